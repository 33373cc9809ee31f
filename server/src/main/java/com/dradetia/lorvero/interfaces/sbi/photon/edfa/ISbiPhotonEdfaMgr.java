package com.dradetia.lorvero.interfaces.sbi.photon.edfa;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * @ClassName: ISbiPhotonEdfaMgr
 * @Description: EDFA
 */
@Facade(serviceBean="sbiOtherDeviceApiImplAop",serviceName="sbiOtherDeviceApi", module="sbi")
public interface ISbiPhotonEdfaMgr {

	/**
	 * @Title: getEdfaDetaileInfo   
	 * @Description: 光信号参数、部件参数、SM卡参数
	 */
	public EdfaDetailedInfo getEdfaDetaileInfo(EqNaming naming);

	/**
	 * @Title: setSnmpAgentInfo   
	 * @Description: 设置snmp信息
	 */
	public void setSnmpAgentInfo(EqNaming naming,SnmpAgentInfo snmpAgentInfo);
	
	/**
	 * @Title: getSnmpAgentInfo   
	 * @Description: 获取snmp信息
	 */
	public SnmpAgentInfo getSnmpAgentInfo(EqNaming naming);
	
	/**
	 * @Title: getSnmpAgentTableInfo   
	 * @Description: 获取snmpTable信息
	 */
	public List<SnmpAgentTableInfo> getSnmpAgentTableInfo(EqNaming naming);
	
	/**
	 * @Title: setSnmpAgentTableInfos   
	 * @Description: 设置snmpTable信息
	 */
	public void setSnmpAgentTableInfos(EqNaming naming,List<SnmpAgentTableInfo> snmpAgentTableInfos);
	
	/**
	 * @Title: getPowerSupplyInfos   
	 * @Description: 获取电源信息
	 */
	public List<PowerSupplyInfo> getPowerSupplyInfos(EqNaming naming,boolean query);
	
	/**
	 * @Title: getGlobalAgentInfo   
	 * @Description: 获取设备全局表
	 */
	public globalAgentInfo getGlobalAgentInfo(EqNaming naming,globalAgentInfo globalAgentInfo);
	
	/**
	 * @Title: setGlobalAgentInfos   
	 * @Description: 设置设备全局表
	 */
	public void setGlobalAgentInfos(EqNaming naming,globalAgentInfo globalAgentInfo);
	
	/**
	 * @Title: getPhoTonDeviceResults   
	 * @Description: 根据设备父子节点信息查询设备下的电源信息
	 */
	public List<CommDeviceInfos> getPhoTonDeviceResults(EqNaming naming);
}
