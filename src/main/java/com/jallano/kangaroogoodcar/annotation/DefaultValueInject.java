/*
 * Fills model fields from their DefaultValue annotations by reflection: for each annotated field
 * it picks the annotation member matching the field's type and writes it into the instance.
 */
package com.jallano.kangaroogoodcar.annotation;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.lang.reflect.Field;

/**
 * <p> 功 能: 通过注解初始化Model中属性值的类
 * <p> 备 注:
 * <p>
 */
public class DefaultValueInject {
    public static void injectValue(BaseModel o){
        // Only fields declared on the concrete runtime class are scanned, so annotated fields in
        // any superclass between it and BaseModel are never filled.
        Class c = o.getClass();
        //通过反射获取实体bean中的内容
        Field[] fields = c.getDeclaredFields();
        for (Field field : fields) {

            DefaultValue defaultValue = field.getAnnotation(DefaultValue.class);

            if (defaultValue != null) {
                int interId = defaultValue.intValue();
                long longId = defaultValue.longValue();
                String stringId = defaultValue.stringValue();
                boolean booleanId = defaultValue.booleanValue();
                try {
                    field.setAccessible(true);
                    // Matching is by exact boxed type, so primitive int, long or boolean fields
                    // and any other type stay untouched.
                    if (field.getType() == Integer.class) {
                        field.set(o, interId);
                    } else if (field.getType() == Long.class) {
                        field.set(o, longId);
                    } else if (field.getType() == String.class) {
                        field.set(o, stringId);
                    } else if (field.getType() == Boolean.class) {
                        field.set(o, booleanId);
                    }
                } catch (IllegalAccessException e) {
                    // A failed write is only printed; the loop goes on with the next field.
                    e.printStackTrace();
                }
            }

        }
    }
}
