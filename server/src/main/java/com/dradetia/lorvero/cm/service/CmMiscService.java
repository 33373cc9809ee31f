package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.cm.NeRealTimeProperty;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.PonConfigTransferInfo;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.SMSSendingInfos;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * 和ONU相关的其他配置接口。
 * 
 * 
 */
public interface CmMiscService {

	/**
	 * 获取网元的传感器、电源、外置输入numbers,实时环境
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @return @see NeRealTimeProperty 或者根据需要支持其他类
	 */
	public NeRealTimeProperty getNeRealTimeProperty(EqNaming networkElement);
	
	/**
	 * 获取 ONU 光功率， 
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param onuName onu设备
	 * 
	 * @return @see OnuOpticalModuleInfo
	 */
	public List<OnuOpticalModuleInfo> getOnuOpticalModuleInfos(EqNaming networkElement,EqNaming onuName);
	
	/**
	 * 获取 ONU 距离，
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param onuName onu设备
	 * 
	 * @return @see OnuAdditionalInfo,依据需求可以返回不同的类，现在先返回OnuAdditionalInfo
	 */
	public List<OnuAdditionalInfo> getOnuAdditionalInfos(EqNaming networkElement, EqNaming onuName);

	/**
	 * 获取设备能力
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @return @see DeviceCapability 或者根据需要支持其他类
	 */
	public DeviceCapability getDeviceCapability(EqNaming networkElement);
	
	/**
	 * 获取设备配置能力
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @return @see BatchConfigureCapability 或者根据需要支持其他类型
	 */
	public List<BatchConfigureCapability> getBatchConfigureCapability(EqNaming networkElement);
	
	/**
	 * 获取onu 电池
	 * 
	 * @param onu onu名称
	 * 
	 * @return @see OnuBattery 或者根据需要支持其他类型
	 */
	public List<OnuBattery> getOnuBatteries(EqNaming onu);
	
	/**
	 * 获取 网元的LinkBackup
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @return @see LinkBackup 或者根据需要支持其他类型
	 */
	public List<LinkBackup> getLinkBackup(EqNaming networkElement);
	
	/**
	 * 配置 网元的LinkBackup
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param linkBackup @see LinkBackup
	 */
	public void configLinkBackup(EqNaming networkElement, List<LinkBackup> linkBackup);
	
	/**
	 * 获取ONU catv 模块工作状态
	 * 
	 * @param onu onu名称
	 * 
	 * @return @see OnuCatvService 或者根据需要支持其他类型
	 */
	public OnuCatvService getOnuCatvState(EqNaming onu);
	
	/**
	 * 配置ONU catv 模块工作状态
	 * 
	 * @param onuCatvService @see OnuCatvService
	 */
	public void configOnuCatvState(OnuCatvService onuCatvService);
	
	/**
	 * 配置ONU fe 端口环回
	 * 
	 * @param onuPortLoopBack @see OnuPortLoopBack
	 */
	public void configOnuFeLookBack(OnuPortLoopBack onuPortLoopBack);
	
	/**
	 * 配置ONU fe 端口自协商
	 * 
	 * @param onuPortAutonegotiate @see OnuPortAutonegotiate
	 */
	public void configOnuFeAutonegotiate(OnuPortAutonegotiate onuPortAutonegotiate);
	
	/**
	 * 获取ONU设备信息 
	 * 
	 * @param onu onu名称
	 * 
	 * @return @see OnuDeviceInformation 或者根据需要支持其他类型
	 */
	public OnuDeviceInformation getOnuDeviceInformation(EqNaming onu);
	
	/**
	 * 获取onuVersion ,目前只支持 G线 onu，
	 * @param onu onu名称
	 * 
	 * @return @see OnuVersionInformation 或者根据需要支持其他类型
	 */
	public List<OnuVersionInformation> getOnuVersionInformations(EqNaming onu);
	
	/**
	 * 获取带宽 ,目前只支持 G线 onu，
	 * @param onuParam    onu参数
	 * 
	 * @param enable
	 * 
	 * @return @see OnuDbaParam 或者根据需要支持其他类型
	 */
	public List<OnuDbaParam> getOnuDbaParams(OnuParam onuParam, boolean enable);
	
	/**
	 * 配置   带宽 ,目前只支持 G线 onu，
	 * @param onuParam    onu参数
	 * 
	 * @param onuDbaParam @see OnuDbaParam 或者根据需要支持其他类型
	 */
	public void configOnuDbaParam(OnuParam onuParam, List<OnuDbaParam> onuDbaParam);
	
	/**
	 * 获取槽位工作状态,目前只支持 G线 olt，
	 * @param olt    olt名称
	 * 
	 * @return @see SlotWorkStateInfo 或者根据需要支持其他类型
	 */
	public List<SlotWorkStateInfo> getSlotWorkStateInfos(EqNaming olt);
	
	/**
	 * Olt 链路检测,目前只支持 G线 olt，
	 * @param olt    olt名称
	 */
	public void checkOltLinkStatus(EqNaming olt);
	
	/**
	 * 强制pon口配置对比,目前只支持 G线 olt，
	 * @param olt    olt名称
	 * 
	 * @param checkInfo PonConfigTransferInfo
	 */
	public void forcePonConfigTransfer(EqNaming olt, List<PonConfigTransferInfo> checkInfo);
	
	/**
	 * pon口配置对比,目前只支持 G线 olt，
	 * @param olt    olt名称
	 * 
	 * @param checkInfo PonConfigTransferInfo
	 */
	public void ponConfigTransfer(EqNaming olt, List<PonConfigTransferInfo> checkInfo);
	
	/**
	 * 获取pon口配置对比,目前只支持 G线 olt，
	 * @param olt    olt名称
	 * 
	 */
	public List<PonConfigTransferInfo> getPonConfigTransfer(EqNaming olt);
	
	/**
	 * 获取强制pon口配置对比,目前只支持 G线 olt，
	 * @param olt    olt名称
	 * 
	 */
	public List<PonConfigTransferInfo> getForcePonConfigTransfer(EqNaming olt);
	
	/**
	 * 获取PonUplinkBinds
	 * @param olt    olt名称
	 * 
	 * @return @see PonUplinkBind
	 */
	public List<PonUplinkBind> getPonUplinkBinds(EqNaming olt, boolean updateToDb);
	
	/**
	 * 配置并获取PonUplinkBinds
	 * @param olt    olt名称
	 * 
	 * @param binds  @see PonUplinkBind
	 * 
	 * @return成功：数据库操作之后的实体类列表,失败：null
	 */
	public List<PonUplinkBind> configPonUplinkBinds(EqNaming olt, List<PonUplinkBind> binds);

	/**
	 * 获取MDU设备的用户管理IP配置。
	 * 
	 * @param mduName   MDU设备名称
	 * 
	 * @param currentOnus MDU对应的ONU列表（因为多种目的可能调用本方法，当前ONU列表可传null由下层自行获取）
	 * 
	 * @param updateToDb 是否更新到db中
	 * 
	 * @return @see MduIPConf 或者根据需要支持其他类型
	 */
	public List<MduIPConf> getMduIPConf(EqNaming mduName, List<OnuParam> currentOnus, boolean updateToDb);
	
	/**
	 * 获取MDU设备的用户管理IP配置。
	 * 
	 * @param mduName   MDU设备名称
	 * 
	 * @param updateToDb 是否更新到db
	 * 
	 * @return @see MduIPConf 或者根据需要支持其他类型
	 */
	public List<MduIPConf> getMduIPConf(EqNaming mduName, boolean updateToDb);
	
	/**
	 * 配置获取MDU设备的用户管理IP配置，注意此操作内部使用snmp与设备通讯，可能比较耗时，
	 * 由于掉电等原因，用户可能修改了死IP的地址池，注意内部逻辑
	 * @param mduName   MDU设备名称
	 * 
	 * @param mduIpConfs mduIpConfs 配置的值
	 * 
	 * @return 数据库操作之后的实体类列表
	 */
	public List<MduIPConf> setMduIPConf(EqNaming mduName, List<MduIPConf> mduIpConfs);

	/**
	 * 配置MDU设备snmpVlan，注意此操作内部使用snmp与设备通讯，可能比较耗时，
	 * @param mduName   MDU设备名称
	 * 
	 * @param mduSnmpVlanConfs  mduVlanConfs 配置的值
	 * 
	 * @return 数据库操作之后的实体类列表
	 */
	public List<MduSnmpVlanConf> setMduSnmpVlanConf(EqNaming mduName, List<MduSnmpVlanConf> mduSnmpVlanConfs);
	
	/**
	 * 获取MDU设备snmpVlan，注意此操作内部使用snmp与设备通讯，可能比较耗时，
	 * @param mduName   MDU设备名称
	 * 
	 * @param updateToDb 是否更新到db
	 * 
	 * @return @see MduSnmpVlanConf 或者根据需要支持其他类型
	 */
	public List<MduSnmpVlanConf> getMduSnmpVlanConf(EqNaming mduName, boolean updateToDb);
	
	/**
	 * 配置PonVlan，批量配置pon端口的vlan
	 * 
	 * 
	 * @param olt 诺西设备
	 * 
	 * @param ponVlanConfs   pon 端口vlan的配置信息
	 * 
	 */
	public void setPonVlanConf(EqNaming olt, List<VlanConfOfPon> ponVlanConfs);
	
	/**
	 * 查询PonVlan，批量配置pon端口的vlan
	 * 
	 * 
	 * @param olt 诺西设备
	 * 
	 * @param updateToDb 是否更新到db 	
	 * @return @see VlanConfOfPon 或者根据需要支持其他类型
	 * 
	 */
	public List<VlanConfOfPon> getPonVlanConf(EqNaming olt, boolean updateToDb);
	
	/**
	 * 获取单个onu 光功率， 
	 * 
	 * @param onuName onu设备名称
	 * 
	 * @return @see List<OnuOpticalModuleInfo>
	 */
	public List<OnuOpticalModuleInfo> getSingleOnuOpticalModuleInfos(String onuName);
	
	/**
	 * 获取 单个 ONU rtt值（往返时延)， 
	 * 
	 * @param olt olt设备
	 * @param onu onu列表（网元，包括olt，ont，mdu）
	 * 
	 * @return @see Onu
	 */
	public List<Onu> getOnusRttValue(EqNaming olt, List<Onu> onu);
	
	
	 /**
	  * 设置推送用户信息
	  * @param smsSendingInfos
	  */
	 public void setSMSUserInfo(SMSSendingInfos smsSendingInfos);
	 /**
	  * 获取推送用户信息
	  */
	 public List<SMSSendingInfos> getSMSUserInfos();
	
}
