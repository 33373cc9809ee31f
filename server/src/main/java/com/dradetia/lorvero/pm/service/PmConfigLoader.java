/*
 * Read-only catalog contract for performance management, covering parameters, parameter items,
 * collection objects (PmCo) and data adapter types. Its lookups narrow these by collect type,
 * filter object, CO type, NE type, device type and granularity.
 */
package com.dradetia.lorvero.pm.service;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.pm.PmCo;
import com.dradetia.lorvero.framework.bo.pm.PmDataAdapterType;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;

import java.util.List;

public interface PmConfigLoader {
	
	/**
	 * Lifecycle hook; PmConfigLoaderImpl loads all its data when it is constructed and leaves this
	 * method empty.
	 */
	void start();
	
	/**
	 * 获取所有的性能参数
	 * @return
	 */
	List<PmParameter> getAllPmParamters();
	
	/**
	 * 获取指定的性能参数
	 * @return
	 */
	PmParameter getPmParameter(String name);
	
	/**
	 * 获取所有的性能参数项
	 * @return
	 */
	List<PmParameterItem> getAllPmParameterItems();
	
	/**
	 * 根据性能指标数据的采集类型和性能参数的过滤VO对象获取其对应的性能参数
	 * @param collectType
	 * @param pmParameterFilterVo
	 * @return
	 */
	List<PmParameter> getPmParameters(CollectType collectType, PmParameterFilterVo pmParameterFilterVo);
	
	List<PmCo> getAllPmCos();
	
	/**
	 * 根据条件查找指定的性能参数项
	 * @param coType
	 * @param neType
	 * @param topDeviceType
	 * @param parameterName
	 * @param granularity
	 * @param collectType
	 * @return
	 */
	PmParameterItem getPmParameterItem(String coType, NeType neType, DeviceType topDeviceType, String parameterName, Granularity granularity, CollectType collectType);
	
	/**
	 * Looks up a data adapter type by name; PmConfigLoaderImpl returns the first one with an equal
	 * name, or null.
	 */
	PmDataAdapterType getPmDataType(String name);

}
