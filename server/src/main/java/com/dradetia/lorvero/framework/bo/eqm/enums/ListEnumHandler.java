/*
 * Castor field handler that turns a comma-separated text value into a List of DeviceType on set
 * and passes values back unchanged on get.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.mapping.GeneralizedFieldHandler;

public class ListEnumHandler extends GeneralizedFieldHandler {

    public Object convertUponGet(Object value) {
        return value;
    }

    // 将逗号分隔的设备类型名称转换为设备类型列表
    public Object convertUponSet(Object value) {
        // Each piece must be an exact constant identifier such as V1600D2, not a display name, and
        // carry no surrounding spaces; otherwise valueOf throws IllegalArgumentException.
        String[] array = value.toString().split(",");
        List<DeviceType> list = new ArrayList<DeviceType>();
        for (String s : array) {
            list.add(DeviceType.valueOf(s));
        }
        return list;
    }

    @Override
    public Class getFieldType() {
        return List.class;
    }

}
