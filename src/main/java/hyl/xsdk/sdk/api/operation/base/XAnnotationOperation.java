/*
 * Type annotation that carries the path appended after the domain. Runtime retention lets it be
 * read by reflection from a request class.
 */
package hyl.xsdk.sdk.api.operation.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求类的注解：接口地址（接在域名之后）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XAnnotationOperation {
    String url();
}
