package com.dradetia.lorvero.framework.annotation;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * @Exclude annotation is used for marking a field as excluded in some 
 * scenes, optionally only for the given device types. 
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
@Inherited
public @interface Exclude {

	// Empty by default. RUNTIME retention keeps it readable by reflection.
	public DeviceType[] deviceType() default {};

}
