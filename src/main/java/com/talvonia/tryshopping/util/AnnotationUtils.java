/*
 * Reads the string value of the ApiCode annotation from a class, or from an object's runtime
 * class, and yields an empty string when that class carries no ApiCode annotation.
 */
package com.talvonia.tryshopping.util;

import com.talvonia.tryshopping.util.constants.ApiCode;

public class AnnotationUtils {

    public static String getApiCodeAnnotationKey(Class className){
        String key = "";
        if(className.isAnnotationPresent(ApiCode.class)){
            ApiCode commandAnnotation = (ApiCode) className.getAnnotation(ApiCode.class);
            key = commandAnnotation.value();
        }
        return key;
    }

    public static String getApiCode(Object obj){
        Class cls = obj.getClass();
        return getApiCodeAnnotationKey(cls);
    }
}
