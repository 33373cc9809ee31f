/*
 * Enum of the four shapes a facade method's parameters or return value can take.
 */
package com.dradetia.lorvero.framework.annotation;

/**
 * Facade参数类型
 */
public enum DataCatalog {
    VOID, SINGLE, MULTIPLE, MAP
}
