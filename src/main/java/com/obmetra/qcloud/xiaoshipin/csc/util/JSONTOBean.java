/*
 * Turns a JSON string into an object of the given class with Gson, through one shared instance
 * that is created on first use.
 */
package com.obmetra.qcloud.xiaoshipin.csc.util;

import com.google.gson.Gson;

public class JSONTOBean {

    private static  JSONTOBean Instance;

    /** 封装json数据 转换成 Bean类型 */
    public Object JSONTOBean(String jsonStr, Class cls){
        // A new Gson is built on every call, and the caller must cast the Object result to the
        // class it passed.
        return new Gson().fromJson(jsonStr, cls);
    }

    public static JSONTOBean getInstance(){
        if(Instance == null){
            Instance = new JSONTOBean();
        }
        return Instance;
    }
}
