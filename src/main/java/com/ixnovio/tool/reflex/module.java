/*
 * Sample class that ReflexTool.getField inspects, with fields and methods at several access levels
 * and two private constructors that only reflection can call.
 */
package com.ixnovio.tool.reflex;

import android.util.Log;

public class module{
    private static final String TAG = "module";
    public static final int AA = 11;

    public String str = "bbbbb";
    public float f = 1.0f;
    private String pStr = "aaaaa";
    private double d = 1.0;
    protected long l = 11111;


    private module(){}

    /**
     * Called by getField with "1112" and 11111, replacing both field defaults.
     */
    private module(String str,long l){
        this.str = str;
        this.l = l;
    }

    public void a()
    {
        Log.i(TAG, "a(): ");
    }

    private String getStr(){
        return str;
    }

    protected long getL(){
        return l;
    }

    private void setD(double d){
        this.d=d;
    }

    private double getD(){
        return d;
    }
}
