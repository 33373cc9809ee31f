package com.dradetia.lorvero.framework.bo.eqm.enums;

/**
 * 匹配类型枚举类.
 *
 */
public enum NeFilterMatchType {

    /** 相等匹配. */
    Equals,

    /** 模糊匹配. */
    Like;
}
