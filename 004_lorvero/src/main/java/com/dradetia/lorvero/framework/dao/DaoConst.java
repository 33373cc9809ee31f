package com.dradetia.lorvero.framework.dao;

/**
 * Dao层常量约定.
 */
public class DaoConst {
    /**
     * 最大单次查询行数.
     */
    public static final int MAX_ROW_SINGLE_QUERY = 10000;
}
