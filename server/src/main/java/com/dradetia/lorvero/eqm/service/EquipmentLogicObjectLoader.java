/*
 * Declares lookups of equipment logic objects: by object name alone, by NE type together with
 * object name, or all of them as a list.
 */
package com.dradetia.lorvero.eqm.service;

import com.dradetia.lorvero.framework.bo.eqm.EquipmentLogicObject;
import com.dradetia.lorvero.framework.bo.eqm.NeType;

import java.util.List;

public interface EquipmentLogicObjectLoader {
    EquipmentLogicObject getLogicObjectByObjectName(String logicObjectName);

    EquipmentLogicObject getEquipmentLogicObject(NeType neType, String objectName);

    List<EquipmentLogicObject> getAllEquipmentLogicObjects();
}
