/*
 * Runtime-retained annotation for fields that holds a list of device types.
 */
package com.dradetia.lorvero.framework.annotation;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 使用这个注解的参数，在将Java对象转换为SNMP时
 * deviceType不在注释中的设备类型时，忽略掉该字段
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Inherited
public @interface Exclude {
	/**
	 * Defaults to an empty array, so an annotated field that gives no types lists none.
	 */
	DeviceType[] deviceType() default {};
}
