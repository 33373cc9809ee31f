package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * hand in hand 相关配置接口。
 * 
 * 
 */
public interface HandinHandService {
	
	/**
	 * 获取hand in hand 共享组参数配置
	 * 
	 * @param networkElement 设备名称  
	 * @param updateToDb 是否更新到数据库    
	 * @return
	 */
	public List<HandinHandGroup> getHandinHandGroup(EqNaming networkElement, boolean updateToDb);
	
	/**
	 * 配置hand in hand 共享组参数配置
	 * 
	 * @param networkElement 设备名称
	 * 
	 * @param handinHandGroups    onu tws组
	 * 
	 * @return 设备处理结果（上层一般无须关心），和自带操作onu型的返回一样兼容
	 */
	public List<HandinHandGroup> setHandinHandGroup(EqNaming networkElement,List<HandinHandGroup> handinHandGroups);
	
	/**
	 * 获取hand in hand 共享组切换模式
	 * 
	 * @param networkElement 设备名称  
	 * @param updateToDb 是否更新到数据库    
	 * @return
	 */
	public List<HandinHandSwitchControl> getHandinHandSwitchControl(EqNaming networkElement, boolean updateToDb);
	
	/**
	 * 配置hand in hand 共享组切换模式
	 * 
	 * @param networkElement 设备名称
	 * 
	 * @param handinHandSwitchControls    onu tws组
	 * 
	 * @return 设备处理结果（上层一般无须关心），和自带操作onu型的返回一样兼容
	 */
	public List<HandinHandSwitchControl> setHandinHandSwitchControl(EqNaming networkElement,List<HandinHandSwitchControl> handinHandSwitchControls);
	
	/**
	 * 删除hand in hand 共享组参数配置
	 * 
	 * @param networkElement 设备名称
	 * 
	 * @param handinHandGroups    onu tws组
	 * 
	 * @return 设备处理结果（上层一般无须关心），和自带操作onu型的返回一样兼容
	 */
	public List<HandinHandGroup> deleteHandinHandGroup(EqNaming networkElement,List<HandinHandGroup> handinHandGroups);
	
	/**
	 * 删除hand in hand 共享组切换模式
	 * 
	 * @param networkElement 设备名称
	 * 
	 * @param handinHandSwitchControls    onu tws组
	 * 
	 * @return 设备处理结果（上层一般无须关心），和自带操作onu型的返回一样兼容
	 */
	public List<HandinHandSwitchControl> deleteHandinHandSwitchControl(EqNaming networkElement,List<HandinHandSwitchControl> handinHandSwitchControls);
	
	
}
