/*
 * Castor field handler that declares EnumValue as its field type and passes values through
 * unchanged in both directions, so no conversion happens on get or set; newInstance returns null
 * rather than creating an object.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

import org.exolab.castor.mapping.GeneralizedFieldHandler;

public class JdkEnumFieldHandler extends GeneralizedFieldHandler {

    @Override
    public Object convertUponGet(Object value) {
        return value;
    }

    @Override
    public Object convertUponSet(Object value) {
        return value;
    }

    /**
     * @return 字段类型
     */
    @Override
    public Class getFieldType() {
        return EnumValue.class;
    }

    @Override
    public Object newInstance(Object parent) throws IllegalStateException {
        return null;
    }

}
