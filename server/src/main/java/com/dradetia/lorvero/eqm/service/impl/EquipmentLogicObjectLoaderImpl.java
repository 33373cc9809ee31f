/*
 * Loads the equipment logic object entries once, in the constructor, from the XML config named
 * eqm-logicobject under a fixed classpath folder. It then answers lookups by a linear scan of that
 * in-memory list. Both lookups return the first match in list order. They return null when the
 * list is null or empty, or when nothing matches. getAllEquipmentLogicObjects hands back the
 * stored list reference itself.
 */
package com.dradetia.lorvero.eqm.service.impl;

import com.dradetia.lorvero.eqm.service.EquipmentLogicObjectLoader;
import com.dradetia.lorvero.framework.bo.eqm.EquipmentLogicObject;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.xml.ArrayListItems;
import com.dradetia.lorvero.framework.xml.XmlFileReader;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 设备逻辑对象配置加载实现类
 * 
 */
public class EquipmentLogicObjectLoaderImpl implements EquipmentLogicObjectLoader {

	/** 设备逻辑对象配置项 */
	private List<EquipmentLogicObject> equipmentLogicObjects;

	/** 配置文件加载路径 */
	private static final String path = "classpath:resource/META-INF/config/data/eqm/";

	/**
	 * 初始化配置项
	 */
	public EquipmentLogicObjectLoaderImpl() {
		// 获取资源加载对象
		Object xmlConfig = XmlFileReader.getXmlConfig(path, path,
				"eqm-logicobject");

		// The cast is unchecked. If the reader returns some other type, the constructor fails with
		// ClassCastException, so no loader instance is ever created.
		@SuppressWarnings("unchecked")
		// 获取配置项
		ArrayListItems<EquipmentLogicObject> eventCodeItems = (ArrayListItems<EquipmentLogicObject>) xmlConfig;

		// 获取设备逻辑对象配置项
		equipmentLogicObjects = eventCodeItems.getItems();
	}

	/**
	 * 根据网元类型和对象类型 获得设备逻辑对象配置信息
	 * 
	 * @param neType 网元类型
	 * @param objectType 逻辑对象类型
	 * @return 设备逻辑对象
	 */
	@Override
	public EquipmentLogicObject getEquipmentLogicObject(NeType neType,
			String objectType) {
		if (CollectionUtils.isEmpty(equipmentLogicObjects)) {
			return null;
		}

		for (EquipmentLogicObject equipmentLogicObject : equipmentLogicObjects) {
			// The match is an exact, case-sensitive string compare of the entry's neType with the
			// enum constant's name(), plus an exact objectType compare. A null neType argument
			// throws NullPointerException on the first entry scanned.
			if (equipmentLogicObject.getNeType().equals(neType.name())
					&& equipmentLogicObject.getObjectType().equals(objectType)) {
				return equipmentLogicObject;
			}
		}

		return null;
	}

	/**
	 * 根据逻辑对象名称获得设备逻辑对象配置信息
	 * 
	 * @param logicObjectName 逻辑对象名称
	 * @return 设备逻辑对象
	 */
	@Override
	public EquipmentLogicObject getLogicObjectByObjectName(String logicObjectName) {
		if (CollectionUtils.isEmpty(equipmentLogicObjects)) {
			return null;
		}

		for (EquipmentLogicObject equipmentLogicObject : equipmentLogicObjects) {
			// The entry's objectName is the receiver of equals, so a null argument never matches
			// and the method returns null. An entry with a null objectName throws
			// NullPointerException when the scan reaches it.
			if (equipmentLogicObject.getObjectName().equals(logicObjectName)) {
				return equipmentLogicObject;
			}
		}

		return null;
	}

	/**
	 * 获得全部的设备逻辑对象配置信息
	 * 
	 * @return 设备逻辑配置对象集合
	 */
	@Override
	public List<EquipmentLogicObject> getAllEquipmentLogicObjects() {
		return equipmentLogicObjects;
	}
}
