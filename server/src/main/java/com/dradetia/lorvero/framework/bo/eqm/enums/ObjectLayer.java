/*
 * Tags each layer with an integer code and the TcaObjectType values that belong to it.
 * getObjectLayer maps a source type back to its layer by scanning every constant in declaration
 * order, and the first layer whose array holds the type wins.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums.TcaObjectType;

public enum ObjectLayer implements EnumValue{
    OfficePort(2, new TcaObjectType[]{TcaObjectType.PON_1G, TcaObjectType.PON_10G, TcaObjectType.GE,TcaObjectType.GE_10}),  //局向
    OnuPort(4, new TcaObjectType[]{TcaObjectType.ONU_PON, TcaObjectType.ONU_FE, TcaObjectType.ONU_GE, TcaObjectType.ONU_PON_10G}),    //ONU
    /**
     * Any passes no source types, so its array is empty and getObjectLayer never returns it.
     */
    Any(65535),
    OfficeSlot(1, new TcaObjectType[]{TcaObjectType.EP8, TcaObjectType.XP4A, TcaObjectType.XP4B}),        //槽位
    ;

    private int value;
    private TcaObjectType[] sourceTypes;

    ObjectLayer(int value, TcaObjectType... sourceTypes) {
        this.value = value;
        this.sourceTypes = sourceTypes;
    }

    @Override
    public int getValue() {
        return value;
    }

    public TcaObjectType[] getSourceTypes() {
        return sourceTypes;
    }

    /**获取该源对应的应有层
     */
    public static ObjectLayer getObjectLayer(TcaObjectType sourceType) {
        for (ObjectLayer objectLayer : ObjectLayer.values()) {
            for (TcaObjectType type : objectLayer.getSourceTypes()) {
                if (type == sourceType) {
                    return objectLayer;
                }
            }
        }
        // Reached for null or for any type that no constant lists.
        return null;
    }
}
