/*
 * Logs the OAID when the MSA SDK calls a proxy listener built over this handler, reading it
 * reflectively from the supplier object the SDK passes; ReflexTool.getOaid creates that proxy.
 */
package com.ixnovio.tool.reflex;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class OaidInvokeHandler implements InvocationHandler {
    private static final String TAG = "OaidInvokeHandler";
    private final Context context;

   public  OaidInvokeHandler(Context context){
        // Only the application context is kept, whatever context the caller passes.
        this.context = context.getApplicationContext();
    }

    //三个参数会传进来：参数1代表代理类本身，不能对此进行任何操作（不然会死循环），参数2代表接口中的具体方法，参数3代表调用该方法的参数
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Every proxied call is handled alike regardless of method name; a call with fewer than
        // two arguments throws, which is caught and logged, and null is always returned.
        try {
            //取回调中传入的IdSupplier对象
            final Object api = args[1];
            //获得getOAID方法
            final Method getID = api.getClass().getMethod("getOAID");
            //利用反射调用getOAID方法得到OAID返回值
            String oaId = (String) getID.invoke(api);
            Log.d(TAG, "获取oaid:" + oaId);
        } catch (Exception e) {
            Log.d(TAG, "获取oaid失败 in callback :" + (e != null ? e.getMessage() : "未知异常"));
        }
        return null;
    }
}
