/*
 * Declares the main configuration-management contract, registered with @Facade as cmFacade, for
 * reading and changing settings on network elements. It covers trap servers, SNMP and Ethernet
 * properties, device, card and port commands, ONU authorization, MAC/LOID and white lists, RSTP,
 * PON, trunk, ACL, profiles, batch ONU setup, hand-in-hand groups, MDU and VLAN data. Most calls
 * name their target with an EqNaming, and some reads add a flag named freshData, fresh, fromCache
 * or currentData. Most annotated reads set needLog = false and most annotated writes keep the
 * default, while several methods carry no @FacadeMethod at all.
 */
package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.cm.NeRealTimeProperty;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.PonConfigTransferInfo;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.cm.TerminalUserInfo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPonMove;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.cm.profile.BaseProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataServiceConfigVo;
import com.dradetia.lorvero.framework.bo.cm.rstp.OnuRstpPort;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.cm.timing.olt.OltTimingItem;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.SMSSendingInfos;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanPonMapping;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanUsedInfo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.MacListInfo;
import com.dradetia.lorvero.framework.bo.eqm.MacPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 
 * 配置管理对外提供的业务接口
 *
 */
@Facade(serviceBean = "cmFacade", serviceName = "CmFacade")
public interface CmFacade {

	/************************************ Trap Server ****************************************/

	@FacadeMethod
	long addTrapServer(TrapServerInfo info);

	/**
	 * addTrapServer returns a primitive long, but deletion takes boxed Long varargs, so several
	 * ids can be removed in one call.
	 */
	@FacadeMethod
	void deleteTrapServer(EqNaming eqNaming, Long... serverIds);

	/**
	 * freshData is passed next to the naming, as in getSnmpBandInfoListByNe below.
	 */
	@FacadeMethod(needLog = false)
	List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming eqNaming, boolean freshData);

	/**
	 * Takes only the naming and no TrapServerInfo, unlike addTrapServer.
	 */
	@FacadeMethod
	void addEmsToTrapServer(EqNaming eqNaming);

	/************************************ Snmp Band ****************************************/

	@FacadeMethod
	void setSnmpBandInfo(SnmpBandInfo info);

	@FacadeMethod(needLog = false)
	List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming eqNaming, boolean freshData);

	@FacadeMethod(needLog = false)
	EthernetProperty getEthernetPropertyByNe(EqNaming eqNaming);

	/**
	 * Takes no EqNaming, unlike its getter, so the target is known only through the property
	 * argument.
	 */
	@FacadeMethod
	void setEthernetProperty(EthernetProperty property);

	/************************************ 设备命令 ****************************************/
	@FacadeMethod
	void deviceReset(EqNaming eqNaming);

	@FacadeMethod
	void saveRunningConfig(EqNaming eqNaming);

	@FacadeMethod
	void recoverDefaultConfig(EqNaming eqNaming);

	/**
	 * The cards to reset come as a list together with the naming of the element that holds them.
	 */
	@FacadeMethod
	void cardReset(EqNaming eqNaming, List<Card> cardsToReset);

	@FacadeMethod
	void forceSwitch(EqNaming eqNaming);
	
	/**
	 * Same shape as cardReset: a naming plus the list of ports to reset.
	 */
	@FacadeMethod
	void portReset(EqNaming eqNaming,  List<Port> portsToReset);
	
	/************************************ ONU认证	SFU Onu****************************************/
	@FacadeMethod
	void authorizeOnus(EqNaming eqNaming,boolean wideBroadband,List<Onu> onusToOperator);
	
	/**
	 * Unlike the other ONU calls in this group, it takes no wideBroadband flag and returns a list
	 * of EqNaming.
	 */
	@FacadeMethod
	List<EqNaming> unAuthorizeOnus(EqNaming eqNaming, List<Onu> onusToOperator);

	/**
	 * Uses the same argument order as authorizeOnus: naming, then the wideBroadband flag, then the
	 * ONU list.
	 */
	@FacadeMethod
	void sfuOnuReset(EqNaming eqNaming, boolean wideBroadband,List<Onu> onusToOperator);
	
	@FacadeMethod
	void sfuOnuRegister(EqNaming eqNaming, boolean wideBroadband,List<Onu> onusToOperator);

	/************************************ Rstp ****************************************/

	@FacadeMethod(needLog = false)
	RstpProperty getOnuRstpByOnu(EqNaming eqNaming);
	
	/**
	 * Takes only the property object and no separate naming.
	 */
	@FacadeMethod
	void setOnuRstp(RstpProperty property);
	
	@FacadeMethod(needLog = false)
	PortRstp getOnuPortRstpByPort(EqNaming eqNaming);
	
	@FacadeMethod
	void setOnuPortRstp(PortRstp portRstp);
	
	@FacadeMethod(needLog = false)
	List<PortRstp> getPortRstps(EqNaming eqNaming, boolean freshData);

	/**
	 * Takes a naming and a list, whereas setOnuPortRstp takes a single PortRstp.
	 */
	@FacadeMethod
	void setPortRstps(EqNaming eqNaming, List<PortRstp> portRstps);

	/**
	 * Unannotated, while its setter carries an explicit data catalog.
	 */
	List<RstpBridge> getRstpBridges(EqNaming eqNaming);
	
	/**
	 * This is the only method in the contract whose annotation uses DataCatalog.MAP; the others
	 * use MULTIPLE or the default.
	 */
	@FacadeMethod(dataCatalog=DataCatalog.MAP)
	void setRstpBridges(List<RstpBridge> bridges);
	
	/************************************ Onu的Ethernet属性  **********************************/
	@FacadeMethod(needLog = false)
	EthernetProperty getEthernetPropertyByOnu(EqNaming eqNaming);
	
	@FacadeMethod
	void setEthernetPropertyByOnu(EthernetProperty property);

	/************************************ RSTP ****************************************/
	@FacadeMethod(needLog = false)
	RstpProperty getRstpProperty(EqNaming eqNaming);
	
	/**
	 * Unlike setOnuRstp, the naming is passed apart from the RstpProperty.
	 */
	@FacadeMethod
	void configRstpProperty(EqNaming eqNaming, RstpProperty property);
	
	
	/************************************ ntp ****************************************/
	
	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void setTime(List<EqNaming> namingsToOperator,Date date);
	
	/******************************* MAC地址   ****************************/

	// 注意其中的eqNaming不能为空
	@FacadeMethod(needLog = false)
	List<OnuWhiteList> getOnuWhiteList(EqNaming eqNaming, int type);

	// 需要保证macLoidList中所有对象具有相同的父节点
	@FacadeMethod
	List<Long> addOnuMacLoidList(EqNaming eqNaming, List<OnuMacLoid> macLoidList);

	// 需要保证macLoidList中所有对象具有相同的父节点
	@FacadeMethod
	void deleteOnuMacLoidList(EqNaming eqNaming, List<OnuMacLoid> macLoidList);
	
	/**
	 * Unlike getOnuWhiteList, it takes no type selector.
	 */
	@FacadeMethod(needLog = false)
	List<OnuMacLoid> getOnuMacLoidList(EqNaming eqNaming);
	
	@FacadeMethod(needLog = false)
	List<OnuReplace> getOnuReplaceList(EqNaming eqNaming);
	
	/**
	 * Pairs with getOnuReplaceList: a naming plus the full list of replacements.
	 */
	@FacadeMethod
	void setOnuReplaceList(EqNaming eqNaming, List<OnuReplace> onuReplaces);
	
	@FacadeMethod(needLog = false)
	List<OnuAuthFailure> getOnuBlackListByTarget(EqNaming eqNaming);
	
	@FacadeMethod(needLog = false)
	List<OnuAuthMacLoid> getOnuAuthMacLoidListByTarget(EqNaming eqNaming);
	
	/**
	 * authNo is a primitive int, so it cannot be null, and the call returns a list of the same
	 * element type it was given.
	 */
	@FacadeMethod
	List<OnuWhiteList> addOnuWhiteList(EqNaming eqNaming, int authNo, List<OnuWhiteList> onuWhiteLists);

	/**
	 * Takes no EqNaming and uses the MULTIPLE catalog, so the list alone carries the entries to
	 * remove.
	 */
	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void deleteOnuWhiteList(List<OnuWhiteList> onuWhiteLists);
	
	/**
	 * Takes any number of OLT namings and returns a Map keyed by EqNaming, each key mapped to a
	 * list of Integer.
	 */
	@FacadeMethod(needLog = false)
	Map<EqNaming, List<Integer>> getAvailabelAuthNo(EqNaming... oltNamings);
	
	/**
	 * Returns a TerminalUserInfo, the same type it accepts, for both the add case and the update
	 * case.
	 */
	@FacadeMethod
	TerminalUserInfo addOrUpdateTerminalUserInfo(TerminalUserInfo terminalUserInfo);
	
	/**
	 * Looks up by a MAC address string rather than by an EqNaming.
	 */
	@FacadeMethod(needLog = false)
	TerminalUserInfo getTerminalUserInfoByMac(String macAddress);
	
	/******************************* MAC List ****************************/

	@FacadeMethod(needLog = false)
	List<MacListInfo> getMacListInfo(EqNaming... ontNamings);

	/**
	 * MULTIPLE catalog with no separate naming, like the clear call below.
	 */
	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void setMacListProperties(List<MacListInfo> macListInfos);

	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void clearMacList(List<EqNaming> eqNamings);

	/**
	 * macListId is a primitive long, so no null id can be passed.
	 */
	@FacadeMethod(needLog = false)
	List<MacPortInfo> getMacListByEqNaming(long macListId, EqNaming eqNaming);

	/******************************* Auth Properties ****************************/

	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void setOnuAuthProperties(List<OnuAuthProperty> properties);

	@FacadeMethod(needLog = false)
	List<OnuAuthProperty> getOnuAuthProperties(EqNaming eqNaming);

	/***********************************robustness********************************************/
	@FacadeMethod(needLog = false)
	NeRealTimeProperty getNeRealTimeProperty(EqNaming eqNaming);

	/**
	 * Returns void and declares no checked exception, yet carries needLog = false like the reads.
	 */
	@FacadeMethod(needLog = false)
	void checkOltLinkStatus(EqNaming currentEqNaming);

	/**
	 * Needs both the OLT naming and the ONU naming.
	 */
	@FacadeMethod(needLog = false)
	List<OnuOpticalModuleInfo> getOnuOpticalModuleInfos(EqNaming oltNaming, EqNaming onuNaming);

	/*********************************** 实时获取数据 ****************************/
	List<OnuAdditionalInfo> getOnuAdditionalInfos(EqNaming oltNaming, EqNaming onuNaming);

	/********************************* PonProperty ******************************/

	@FacadeMethod(needLog = false)
	List<PonProperty> getPonProperties(EqNaming eqNaming);

	/**
	 * The OLT naming is passed separately from the PonProperty list.
	 */
	@FacadeMethod
	void configPonProperties(EqNaming oltNaming, List<PonProperty> properties);

	/********************************* Trunk ******************************/

	@FacadeMethod(needLog = false)
	List<Trunk> getTrunkListByNe(EqNaming eqNaming);

	@FacadeMethod
	void configTrunks(EqNaming eqNaming, List<Trunk> trunks);

	/********************************* Device Capability ******************************/

	@FacadeMethod(needLog = false)
	DeviceCapability getDeviceCapability(EqNaming oltNaming);

	/********************************* Link Backup ******************************/
	@FacadeMethod(needLog = false)
	List<LinkBackup> getLinkBackup(EqNaming eqNaming);

	@FacadeMethod
	void configLinkBackup(EqNaming eqNaming, List<LinkBackup> backups);

	/********************************* ACL ******************************/

	@FacadeMethod(needLog = false)
	List<OnuAclRule> getOnuAclRules(EqNaming eqNaming);

	/**
	 * Unlike configLinkBackup and configTrunks, it returns a List of Long.
	 */
	@FacadeMethod
	List<Long> configOnuAclRules(EqNaming eqNaming, List<OnuAclRule> rules);

	/********************************* 模板 ******************************/

	@FacadeMethod(needLog = false)
	<T extends BaseProfile> List<T> getProfiles(EqNaming eqNaming, String profileTypeName, Class<T> t, boolean fresh);

	/**
	 * Ids to delete are Integer values; the profile type is given both by name string and by Class
	 * token.
	 */
	@FacadeMethod
	<T extends BaseProfile> void deleteProfiles(EqNaming eqNaming, String profileTypeName, Class<T> t, List<Integer> idsToDelete);

	/**
	 * Parameter order differs from getProfiles, with the Class token last, and the result is a
	 * list of Object arrays whose layout is not fixed by the signature.
	 */
	@FacadeMethod
	<T extends BaseProfile> List<Object[]> configProfiles(EqNaming eqNaming, String profileTypeName, List<T> profiles, Class<T> t);

	/********************************* Onu CATV ******************************/
	@FacadeMethod(needLog = false)
	OnuCatvService getOnuCatvState(EqNaming eqNaming);

	/**
	 * Takes only the OnuCatvService and no naming, unlike its getter.
	 */
	@FacadeMethod
	void configOnuCatvState(OnuCatvService info);
	
	/********************************* ONU Feport loopBack ******************************/
	
	@FacadeMethod
	void configOnuFeLookBack(OnuPortLoopBack loopBack);
	
	/******************************* Onu Autonegotiate********************************/
	@FacadeMethod
	void configOnuFeAutonegotiate(OnuPortAutonegotiate onuPortAutonegotiates);

	/**
	 * Unannotated, like the version and DBA reads that follow.
	 */
	OnuDeviceInformation getOnuDeviceInformation(EqNaming eqNaming);
	
	
	/*************************** vesion information top *****************************/
	List<OnuVersionInformation> getOnuVersionInformations(EqNaming ext1NameToQuery);
	
	/********************************* Onu Dba Params ******************************/
	List<OnuDbaParam> getOnuDbaParams(OnuParam onuParam, boolean fresh);
	
	/**
	 * Takes an OnuParam instead of an EqNaming, matching getOnuDbaParams, and declares throws
	 * Exception.
	 */
	@FacadeMethod
	void configOnuDbaParam(OnuParam param,List<OnuDbaParam> onuDbaParams)throws Exception;

	
	/********************************* Onu batch Config ******************************/
	
	List<BatchConfigItem> getOnuBatchConfigs(EqNaming ext1NameToQuery, String profileTypeName, Map<String, List<EqNaming>> nameTypeAndNames, boolean isRfs);
	
	/**
	 * Returns profile ids as Integer keys mapped to String names.
	 */
	Map<Integer, String> getProfileIdAndName(EqNaming oltNaming, String profileTypeName);
	
	/**
	 * isForce is the last argument, and the call declares throws Exception.
	 */
	@FacadeMethod
	void batchConfigOnu(EqNaming sourceNaming, List<BatchConfigItem> onuBatchConfigItems, boolean isForce) throws Exception;
	
	/**
	 * The ONU names come as a list, and one OnuDataServiceConfigVo is passed with them for the
	 * call.
	 */
	@FacadeMethod
	void addBatchOnuService(EqNaming ext1Naming, List<EqNaming> onuNames, OnuDataServiceConfigVo vo) throws Exception;
	
	@FacadeMethod(needLog = false)
	List<BatchConfigureCapability> getBatchConfigureCapability(EqNaming oltNameToQuery);
	
	/********************************* OLT/ONU battery ******************************/
	@FacadeMethod(needLog = false)
	List<OnuBattery> getOnuBatteries(EqNaming ext2NameToQuery);
	
	//********************************* olt rstpinformation ******************************
	List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming eqNaming);

	/**
	 * MULTIPLE catalog with no separate naming.
	 */
	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void setUpLinkPortRstpInfos(List<UpLinkPortRstpInfo> upLinkPortRstpInfos);

	/********************************* ONU RSTP ******************************/
	@FacadeMethod(needLog = false)
	boolean getOnuRstpState(EqNaming eqNaming);
	
	/**
	 * The only method in the contract that sets needLog = true explicitly; it also declares throws
	 * Exception.
	 */
	@FacadeMethod(needLog = true)
	void configOnuRstpState(EqNaming eqNaming,boolean state)throws Exception;
	
	@FacadeMethod(needLog = false)
	List<RstpBridge> getOnuRstpBridges(EqNaming ext1NameToQuery);
		
	/**
	 * Returns OnuRstpPort entries, while getOnuRstpBridges above returns RstpBridge entries for a
	 * naming.
	 */
	@FacadeMethod(needLog = false)
	List<OnuRstpPort> getOnuRstpPortInfos(EqNaming eqNaming);	
	
	/**
	 * Unannotated read with no freshness flag.
	 */
	List<SlotWorkStateInfo> getSlotWorkStateInfos(EqNaming eqNaming);
	
	/**
	 * Takes only a naming, like forceSwitch.
	 */
	@FacadeMethod
	void forceSwitchToStandby(EqNaming eqNaming);
	
	@FacadeMethod
	void ponConfigTransfer(EqNaming eqNaming,List<PonConfigTransferInfo> ponConfigTransferInfo);
	
	/**
	 * Same parameters as ponConfigTransfer, and is read back through getForcePonConfigTransfer.
	 */
	@FacadeMethod
	void forcePonConfigTransfer(EqNaming eqNaming,List<PonConfigTransferInfo> ponConfigTransferInfos);
	
	List<PonConfigTransferInfo> getPonConfigTransfer(EqNaming eqNaming);
	
	/**
	 * Unannotated counterpart of forcePonConfigTransfer.
	 */
	List<PonConfigTransferInfo> getForcePonConfigTransfer(EqNaming eqNaming);
	
	@FacadeMethod
	void resetBackupUnit(EqNaming eqName);
	
	/********************************* Upstream Ethernet  ******************************/
	
	List<PonUplinkBind> getPonUplinkBinds(EqNaming ext1Naming, boolean fromCache);
	
	/**
	 * Returns a list of PonUplinkBind rather than void.
	 */
	@FacadeMethod
	List<PonUplinkBind>  configPonUplinkBinds(EqNaming ext1Naming,List<PonUplinkBind> upLinks);
	
	/********************************* Hand-in-Hand ******************************/
	
	@FacadeMethod
	List<HandinHandGroup> getHandinHandGroup(EqNaming ext1NameToQuery,boolean currentData);
	
	/**
	 * Returns a list of HandinHandGroup, as do the getter and the delete call.
	 */
	@FacadeMethod
	List<HandinHandGroup> setHandinHandGroup(EqNaming ext1NameToQuery, List<HandinHandGroup> handinHandGroups);
	
	/**
	 * Annotated, while the switch-control delete further down is not.
	 */
	@FacadeMethod
	List<HandinHandGroup> deleteHandinHandGroup(EqNaming ext1NameToQuery,List<HandinHandGroup> handinHandGroups);
	
	List<HandinHandSwitchControl> getHandinHandSwitchControl(EqNaming eqNaming,boolean currentData);
	
	/**
	 * Takes a naming and a list and returns a list of the same type.
	 */
	@FacadeMethod
	List<HandinHandSwitchControl> setHandinHandSwitchControl(EqNaming eqNaming,List<HandinHandSwitchControl> handinHandSwitchControl);
	
	List<HandinHandSwitchControl> deleteHandinHandSwitchControl(EqNaming eqNaming,List<HandinHandSwitchControl> handinHandSwitchControl);
	

	 
	/**
	 * Unannotated, although addBatchOnuService with the same first two parameters is annotated; it
	 * declares throws Exception.
	 */
	void addBatchOnuPortConf(EqNaming ext1Naming, List<EqNaming> onuNames, OnuDataPortConfigVo vo) throws Exception;

	/**
	 * getMduIPConf is overloaded; this form inserts a List of OnuParam between the naming and the
	 * fresh flag.
	 */
	List<MduIPConf> getMduIPConf(EqNaming eqNamingToQuery, List<OnuParam> onuParams, boolean fresh);
	
	@FacadeMethod
	List<MduIPConf> setMduIPConf(EqNaming eqNamingToQuery, List<MduIPConf> childList);

	/**
	 * Two-argument overload that has no OnuParam list.
	 */
	List<MduIPConf> getMduIPConf(EqNaming ext1NameToQuery, boolean fresh);

	/**
	 * Returns a list of the same type it receives.
	 */
	@FacadeMethod
	List<MduSnmpVlanConf> setMduSnmpVlanConf(EqNaming eqNamingToQuery, List<MduSnmpVlanConf> mduConfigs);

	List<MduSnmpVlanConf> getMduSnmpVlanConf(EqNaming ext1NameToQuery, boolean fresh);

	@FacadeMethod
	void setPonVlanConf(EqNaming ext1NameToQuery, List<VlanConfOfPon> vlanConfs);

	/**
	 * Unannotated read taking a naming and the fresh flag.
	 */
	List<VlanConfOfPon> getPonVlanConf(EqNaming ext2NameToQuery, boolean fresh);

	/**
	 * Takes no naming at all, like setVlanTemplate and getVlanUsedInfo.
	 */
	List<VlanPonMapping> getVlanTemplate();

	void setVlanTemplate(List<VlanPonMapping> vlanPonMappings);

	List<VlanUsedInfo> getVlanUsedInfo();

	/**
	 * Takes no argument, and its setter returns a boolean.
	 */
	OltTimingItem getOltTimingItem();

	/**
	 * A config call that is annotated needLog = false and returns boolean, unlike the other
	 * annotated config calls.
	 */
	@FacadeMethod(needLog = false)
	boolean configOltTimingItem(OltTimingItem oltTimingItem);
	
	/**
	 * Looks up by an ONU name string instead of the EqNaming pair that getOnuOpticalModuleInfos
	 * uses.
	 */
	List<OnuOpticalModuleInfo> getSingleOnuOpticalModuleInfos(String onuName);
	
	/**
	 * ONU转PON
	 */
	List<Long> onu_PonMove(EqNaming eqNaming, List<OnuPonMove> ponMoves);
	
	/**
	 * 获取ems配置参数信息
	 */
	public String getGlobalParametersManager(String parameterFlag);
	
    /**
     * 获取语音ONU上报的信息
     */
    void getExportVoiceOnuInfo();
    
    /**
     * 获取ONU的RTT值
     */
    List<Onu> getOnusRttValue(EqNaming eqNaming, List<Onu> oonudata);
    //设置短信用戶信息
    void setSMSUserInfo(SMSSendingInfos sendinfos);
    //获取短信用户信息
    List<SMSSendingInfos> getSMSUserInfos();
}
