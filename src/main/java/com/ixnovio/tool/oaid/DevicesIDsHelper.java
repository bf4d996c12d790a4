/*
 * Obtains the device OAID from the MSA identifier SDK entirely through reflection, with no
 * compile-time reference to that SDK's types. The public invoke stores the caller's AppIdsUpdater
 * in a static field, then the private invoke optionally initialises JLibrary, resolves the
 * listener interface under one of three package names, wraps an IdentifyListenerHandler in a
 * dynamic proxy and passes it to MdidSdkHelper.InitSdk. When the SDK calls the proxy's OnSupport,
 * the handler reads getOAID from the supplier and forwards a non-empty result to the stored
 * updater. Because updater is static, a second call replaces the receiver of any callback still
 * pending.
 */
package com.ixnovio.tool.oaid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class DevicesIDsHelper {



    private static final String TAG = "DevicesIDsHelper";
    /**
     * Set by the public invoke before the SDK is initialised, so it is in place when the callback
     * reads it; while null, the OAID is only logged.
     */
    private static AppIdsUpdater updater = null;

    /**
     * Starts at -1 and is overwritten with the InitSdk code each time the reflective call returns;
     * if that call throws, the previous value stays.
     */
    private static int initResult = -1; // OAID获取初始化结果 ==0为正常
    private static int initStatus = 2;


    /**
     * Backs the proxy listener: only an OnSupport call whose first argument is true does any work;
     * every other method, and any failure, yields null.
     */
    public static class IdentifyListenerHandler implements InvocationHandler{

        IdentifyListenerHandler() {
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            try {
                String methodName = method.getName();
                if ("OnSupport".equals(methodName)) {
                    // A null here throws on unboxing; the outer catch logs it, so the callback
                    // does nothing.
                    Boolean isSupport = (Boolean) args[0];
                    if (isSupport){
                        // The supplier interface is tried under three package names in order. If
                        // none is found, the last ClassNotFoundException is logged below.
                        Class clazzIds = null;
                        try {
                            clazzIds = Class.forName("com.bun.miitmdid.supplier.IdSupplier");
                        } catch (ClassNotFoundException e) {
                            try {
                                clazzIds = Class.forName("com.bun.supplier.IdSupplier");
                            } catch (ClassNotFoundException ex) {
                                clazzIds = Class.forName("com.bun.miitmdid.interfaces.IdSupplier");
                            }
                        }
                        // getOAID is looked up on the resolved interface rather than on the
                        // runtime class, then invoked on the supplier object the SDK passed as the
                        // second argument.
                        Method methodOAID = clazzIds.getDeclaredMethod("getOAID");
                        String oaid = (String) methodOAID.invoke(args[1]);
                        // A null or empty OAID is not forwarded, so OnIdsAvalid only ever receives
                        // a non-empty string; OnOtherIdsAvalid is not called anywhere here.
                        if ( updater != null && !TextUtils.isEmpty(oaid) ){
                            updater.OnIdsAvalid(oaid);
                        }

                        Log.e(TAG, "oaid:"+oaid);
                        return null;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "获取oaid失败", e);
            }

            return null;
        }
    }

    /**
     * Receives the OAID from IdentifyListenerHandler once the SDK reports support.
     */
    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid);
        void OnOtherIdsAvalid(@NonNull String oaid, String eguid);
    }


    /**
     * Failures while resolving the listener interface or MdidSdkHelper, or thrown by InitSdk,
     * propagate to the public overload, which logs them.
     */
    private static void invoke(Context cxt) throws Exception  {
        // This step runs InitEntry only while the static classLoader field is still null; any
        // failure, including the class being absent, is swallowed so the steps below still run.
        try {
            Class libClazz = Class.forName("com.bun.miitmdid.core.JLibrary");
            Field field = libClazz.getField("classLoader");
            if (field.get(libClazz) == null) {
                Method initEntry = libClazz.getMethod("InitEntry", Context.class);
                initEntry.invoke(libClazz, cxt);
                Log.e(TAG, "field:"+field);
            }
        } catch (Exception e) {
        }

        // Uses the same three-package fallback as the supplier lookup; if none exists, the final
        // ClassNotFoundException propagates.
        Class idListenerClazz = null;
        try {
            idListenerClazz = Class.forName("com.bun.miitmdid.core.IIdentifierListener");
        } catch (ClassNotFoundException e) {
            try {
                idListenerClazz = Class.forName("com.bun.supplier.IIdentifierListener");
            } catch (ClassNotFoundException ex) {
                idListenerClazz = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
            }
        }

        IdentifyListenerHandler handler = new IdentifyListenerHandler();
        // The proxy is defined in the app's class loader and implements the resolved interface, so
        // the SDK can call it as its own listener type.
        Object listener = Proxy.newProxyInstance(cxt.getClassLoader(), new Class[] {idListenerClazz}, handler);

        Class mdidSdkHelperClazz = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
        Method initSdk =  mdidSdkHelperClazz.getDeclaredMethod("InitSdk", Context.class, boolean.class, idListenerClazz);
        // The static method is invoked with a null receiver and its Integer result is unboxed into
        // initResult.
        initResult = (int) initSdk.invoke(null, cxt, true, listener);

        // A nonzero code only produces a log message; nothing is reported to the updater.
        if (initResult != 0 ) {  // 初始化失败返回信息，获取OAID失败
            String initErrMsg = String.valueOf(initResult);
            // One specific code gets its own message; any other nonzero code gets the generic
            // integration message.
            if (initErrMsg.equals("1008614") ){
                Log.e(TAG, "msa sdk error: " + initErrMsg);
            } else {
                Log.e(TAG, "无法获取OAID,请确保应用正确集成OAID: " + initErrMsg);
            }
        }
    }

    /**
     * Throwable is caught around the work, so errors such as NoClassDefFoundError are logged
     * rather than thrown to the caller; the outer catch covers only the field assignment.
     */
    public static void invoke(Context cxt, AppIdsUpdater updater) {
        try {
            DevicesIDsHelper.updater = updater;
            try {
                invoke(cxt);
            } catch (Throwable e) {
                Log.e(TAG, "getOAID error "+e.getMessage());
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }
}
