/*
 * Method-level annotation kept at runtime. It holds a sourceLocation (0 by default) with its
 * SourceType (NAME), DataCatalog values for input and return (SINGLE and VOID), and the needLog
 * and scopeFilter flags.
 */
package com.dradetia.lorvero.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface FacadeMethod {

    int sourceLocation() default 0;

    SourceType sourceType() default SourceType.NAME;

    DataCatalog dataCatalog() default DataCatalog.SINGLE;

    DataCatalog returnDataCatalog() default DataCatalog.VOID;

    boolean needLog() default true;
    
    boolean scopeFilter() default false;

}
