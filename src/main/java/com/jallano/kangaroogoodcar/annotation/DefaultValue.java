/*
 * Declares a runtime field annotation with one default per primitive type plus String;
 * DefaultValueInject reads only the int, long, String and boolean members.
 */
package com.jallano.kangaroogoodcar.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p> 功 能: 可以初始化Model中属性的默认值注解
 * <p> 备 注:
 * <p>
 */
@Target({ElementType.FIELD})//可作用于'属性'上
@Retention(RetentionPolicy.RUNTIME)//可被JVM保留
public @interface DefaultValue {
    int intValue() default 0;

    long longValue() default 0L;

    String stringValue() default "";

    boolean booleanValue() default false;

    short shortValue() default 0;

    float floatValue() default 0F;

    double doubleValue() default 0D;

    // The default is the digit character '0', not the zero character code.
    char charValue() default '0';

    byte byteValue() default 0;

}
