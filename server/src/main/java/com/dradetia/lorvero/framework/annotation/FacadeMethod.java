/*
 * Runtime-retained annotation for methods that describes how a facade call is handled. It says
 * where the source data sits and what kind it is, the shapes of the argument and return value, and
 * whether the call is logged and scope-filtered.
 */
package com.dradetia.lorvero.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface FacadeMethod {
	/**
	 * 原始数据来源的位置
	 */
	int sourceLocation() default 0;

	/**
	 * 原始数据来源的类型
	 */
	SourceType sourceType() default SourceType.NAME;

	/**
	 * 参数的结构
	 */
	DataCatalog dataCatalog() default DataCatalog.SINGLE;

	/**
	 * 返回值的结构
	 */
	DataCatalog returnDataCatalog() default DataCatalog.VOID;
	
	/**
	 * 系统日志，在系统中该方法调用是否需要被记录
	 */
	boolean needLog() default true;
	
	/**
	 * 是否滤除不在范围内的返回数据
	 */
	boolean scopeFilter() default false;

}
