/*
 * Marks a type with one string value, kept at runtime so reflection can read it from the class.
 */
package com.talvonia.tryshopping.util.constants;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求接口路径，由 AppConstants.apiCode2RequestUrl 拼在主机地址后
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApiCode {
    String value();
}
