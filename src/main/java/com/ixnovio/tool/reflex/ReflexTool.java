/*
 * Collects reflection helpers: a walkthrough of reading fields, calling private constructors and
 * invoking methods on the sample module class; an OAID lookup that registers an OaidInvokeHandler
 * proxy with the MSA SDK and maps its init codes to messages; and generic static and instance
 * method invokers. Each method catches its checked reflection exceptions and prints the stack
 * trace instead of throwing, so callers see failure only as a missing effect or, for invokeMethod,
 * a null result.
 */
package com.ixnovio.tool.reflex;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ReflexTool {

    private static final String TAG = "ReflexTool";

    /**
     * Public str is found with getField, which returns only public members, while the others come
     * from getDeclaredField; l is protected but readable without setAccessible because ReflexTool
     * shares module's package, whereas private d needs setAccessible.
     */
    public static void getField(){
        try {
            Class<?> module = Class.forName("com.ixnovio.tool.reflex.module");
            Field AA = module.getDeclaredField("AA");
            AA.setAccessible(true);
            Field str = module.getField("str");
            Field d = module.getDeclaredField("d");
            Field l = module.getDeclaredField("l");
            d.setAccessible(true);


            // getDeclaredFields returns every field module declares whatever its access, while
            // getFields returns only public ones, including inherited public fields.
            Field[] declaredFields = module.getDeclaredFields();
            Field[] fields = module.getFields();

            Constructor<?> declaredConstructor = module.getDeclaredConstructor();
            declaredConstructor.setAccessible(true);
            // The no-arg constructor is private, so setAccessible is required first; AA is static,
            // so its get ignores the instance and yields 11, and d reads 1.0.
            Object o = declaredConstructor.newInstance();

            Log.i(TAG, "AA: " + AA.get(o) + ",d:" + d.get(o));

            Constructor<?> declaredConstructor2 = module.getDeclaredConstructor(String.class, long.class);
            declaredConstructor2.setAccessible(true);
            // The two-argument constructor replaces both defaults, so the next log shows l: 11111
            // and str: 1112.
            Object o2 = declaredConstructor2.newInstance("1112",11111L);

            Log.i(TAG, "l: " + l.get(o2) + ",str: " + str.get(o2));

            // a is public, so it is invoked without setAccessible.
            Method method = module.getDeclaredMethod("a");
            method.invoke(o2);

            // getL is protected but callable from this package; here it returns 11111, unboxed
            // from Long.
            Method getL = module.getDeclaredMethod("getL");
            long long1 = (long) getL.invoke(o2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 OAID
     * @param context
     */
    public static  void getOaid(Context context){
        // The SDK receives the application context, while the toasts below use the context as
        // passed.
        Context appContext = context.getApplicationContext();
        try {
            // Only the interfaces package name is tried, unlike DevicesIDsHelper's three-way
            // fallback; if the class is absent, the catch prints the trace and nothing is shown.
            Class<?> identifyListenerClass = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");

            // The proxy is defined in the interface's own class loader.
            Object identifierListener = Proxy.newProxyInstance(identifyListenerClass.getClassLoader(),
                    new Class[]{identifyListenerClass},
                    new OaidInvokeHandler(context));
            //获取com.bun.miitmdid.core.MdidSdkHelper这个类
            Class<?> clazz = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            //找到InitSdk方法
            Method method = clazz.getMethod("InitSdk", Context.class,boolean.class, identifyListenerClass);
            //开始利用反射初始化InitSdk
            int errCode = (int) method.invoke(null, appContext,true, identifierListener);
            // Codes are read from the loaded SDK's ErrorCode constants at run time, so the
            // comparisons follow whatever values that SDK defines; a code matching none of the
            // five branches shows nothing.
            Class<?> errorCodeClass = Class.forName("com.bun.miitmdid.core.ErrorCode");
            if (errCode == (int) errorCodeClass.getField("INIT_ERROR_DEVICE_NOSUPPORT").get(null)) {
                Log.e(TAG, "不支持的设备");
                // Showing a Toast requires a thread with a Looper; on any other thread the
                // exception lands in the catch below.
                Toast.makeText(context, "不支持的设备", Toast.LENGTH_SHORT).show();
            } else if (errCode == (int) errorCodeClass.getField("INIT_ERROR_LOAD_CONFIGFILE").get(null)) {
                Log.e(TAG, "加载配置文件出错");
                Toast.makeText(context, "加载配置文件出错", Toast.LENGTH_SHORT).show();
            } else if (errCode == (int) errorCodeClass.getField("INIT_ERROR_MANUFACTURER_NOSUPPORT").get(null)) {
                Log.e(TAG, "不支持的设备厂商");
                Toast.makeText(context, "不支持的设备厂商", Toast.LENGTH_SHORT).show();
            } else if (errCode == (int) errorCodeClass.getField("INIT_ERROR_RESULT_DELAY").get(null)) {
                // This code means the result will arrive later through the proxy listener, not
                // that init failed.
                Log.e(TAG, "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程!!!");
                Toast.makeText(context, "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程!!!", Toast.LENGTH_SHORT).show();

            } else if (errCode == (int) errorCodeClass.getField("INIT_HELPER_CALL_ERROR").get(null)) {
                Log.e(TAG, "反射调用出错");
                Toast.makeText(context, "反射调用出错", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 调用静态方法
     * @param className
     * @param methodName
     */
    public static void invokeStatic(String className,String methodName){
        // Only a no-argument method declared directly on the class is found, never an inherited
        // one, and setAccessible lets private ones run; an exception from the target arrives
        // wrapped in InvocationTargetException and is only printed.
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
            Method method = clazz.getDeclaredMethod(methodName);
            method.setAccessible(true);
            method.invoke(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用静态方法
     * @param className
     * @param methodName
     * @param para
     * @param parm
     */
    public static void invokeStatic(String className,String methodName,Class[] para,Object[] parm){
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
            // para must match the declared parameter types exactly, with primitives given as
            // int.class and the like; if parm does not fit them, the IllegalArgumentException is
            // not caught and escapes to the caller.
            Method method = clazz.getDeclaredMethod(methodName,para);
            method.setAccessible(true);
            method.invoke(null,parm);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a fresh instance through the class's no-argument constructor and invokes
     * the method on it, so no state carries between calls. For module, whose no-arg constructor is
     * private, Class.newInstance throws IllegalAccessException and null is returned; callers
     * cannot tell that apart from a method that returned null.
     */
    public static  <T> T invokeMethod(String className,String methodName,Class[] parameterTypes,Object[] parameters){
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
            //根据方法名和参数类型获得方法对象
            Method method = clazz.getDeclaredMethod(
                    methodName, parameterTypes);
            //允许访问私有成员
            method.setAccessible(true);
            //第一个参数：被调用方法的对象
            //第二个参数：要传递的参数
            //返回值：所调用方法的返回值。
            Object result = method.invoke(clazz.newInstance(), parameters);
            // The cast to T is unchecked; a wrong T fails only at the caller's assignment, with
            // ClassCastException.
            return (T) result;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

}
