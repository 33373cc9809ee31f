/*
 * Serves the configuration-management facade by forwarding most calls unchanged to injected
 * services and facades, whose references are set through setters and stay null until then. A group
 * of write calls first applies the change to the local device: ONU authorization, auth properties,
 * DBA, batch ONU and FE port configuration, and ONU RSTP state. When hand-in-hand is supported and
 * a group matches, it then resolves the partner ONU on the peer OLT and replays the change there,
 * copying referenced profiles to the peer OLT first. It also keeps the OLT timed-save settings in
 * a classpath properties file and writes ONU data as CSV into the running directory.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.service.AclService;
import com.dradetia.lorvero.cm.service.CmMiscService;
import com.dradetia.lorvero.cm.service.EqMaintainService;
import com.dradetia.lorvero.cm.service.HandinHandService;
import com.dradetia.lorvero.cm.service.MacListInfoService;
import com.dradetia.lorvero.cm.service.OnuAuthService;
import com.dradetia.lorvero.cm.service.PortPropertyService;
import com.dradetia.lorvero.cm.service.ProfileService;
import com.dradetia.lorvero.cm.service.RstpService;
import com.dradetia.lorvero.cm.service.SnmpBandInfoService;
import com.dradetia.lorvero.cm.service.TerminalUserService;
import com.dradetia.lorvero.cm.service.TrunkService;
import com.dradetia.lorvero.cm.service.vlantemplate.VlanTemplateService;
import com.dradetia.lorvero.eqm.poller.timing.OltTimingSaveConfigManager;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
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
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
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
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortAttributeProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigBind;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataServiceConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuPortSpeedLimitProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.ServiceModelProfile;
import com.dradetia.lorvero.framework.bo.cm.rstp.OnuRstpPort;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.cm.timing.olt.OltTimingItem;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.SMSSendingInfos;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanPonMapping;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanUsedInfo;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.MacListInfo;
import com.dradetia.lorvero.framework.bo.eqm.MacPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.launch.global.GlobalParametersManager;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.client.cm.AlarmThresholdFacade;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.cm.ComFacade;
import com.dradetia.lorvero.interfaces.client.cm.IasFacade;
import com.dradetia.lorvero.interfaces.client.cm.MacFacade;
import com.dradetia.lorvero.interfaces.client.cm.PerfSwitchStateFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.sync.service.SyncService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.ResourceUtils;

/**
 * Keeps no state of its own besides collaborator references. Hand-in-hand mirroring reads the
 * groups again from the device on each call rather than caching them.
 */
public class CmFacadeImpl implements CmFacade {
	/**
	 * Each collaborator field is filled only by its setter below and is never created here, so
	 * wiring must finish before any method that delegates to it is called.
	 */
	private EqMaintainService eqMaintainService;

	private SnmpBandInfoService snmpBandInfoService;

	private OnuAuthService onuAuthService;

	private CmMiscService cmMiscService;

	private PortPropertyService portPropertyService;

	private RstpService rstpService;

	private TrunkService trunkService;

	private TerminalUserService terminalUserService;
	
	
	private MacListInfoService macListInfoService;
	
	private AclService aclService;
	
	private ProfileService profileService;
	
	private HandinHandService handinHandService; 
	
	private EqmFacade eqmFacade;
	
	private PerfSwitchStateFacade perfSwitchStateFacade;
	
	private IasFacade iasFacade;
	
	private AlarmThresholdFacade alarmThresholdFacade;
	
	private MessageService messageService;

	private VlanTemplateService vlanTemplateService;
	
	private MacFacade macFacade;
	
	private ComFacade comFacade;
	
	/**
	 * Setter for injection. Like every setter in this block, it stores the reference as given,
	 * with no null check, and replaces any earlier one.
	 */
	public void setVlanTemplateService(VlanTemplateService vlanTemplateService) {
		this.vlanTemplateService = vlanTemplateService;
	}

	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}

	public void setAlarmThresholdFacade(AlarmThresholdFacade alarmThresholdFacade) {
		this.alarmThresholdFacade = alarmThresholdFacade;
	}

	public void setPerfSwitchStateFacade(
			PerfSwitchStateFacade perfSwitchStateFacade) {
		this.perfSwitchStateFacade = perfSwitchStateFacade;
	}
	public void setIasFacade(IasFacade iasFacade) {
		this.iasFacade = iasFacade;
	}

	public void setMacFacade(MacFacade macFacade) {
		this.macFacade = macFacade;
	}

	public void setComFacade(ComFacade comFacade) {
		this.comFacade = comFacade;
	}

	public void setEqmFacade(EqmFacade eqmFacade) {
		this.eqmFacade = eqmFacade;
	}

	public void setHandinHandService(HandinHandService handinHandService) {
		this.handinHandService = handinHandService;
	}

	public void setAclService(AclService aclService) {
		this.aclService = aclService;
	}

	public void setProfileService(ProfileService profileService) {
		this.profileService = profileService;
	}

	public void setMacListInfoService(MacListInfoService macListInfoService) {
		this.macListInfoService = macListInfoService;
	}

	public void setTerminalUserService(TerminalUserService terminalUserService) {
		this.terminalUserService = terminalUserService;
	}

	public void setRstpService(RstpService rstpService) {
		this.rstpService = rstpService;
	}

	public void setPortPropertyService(PortPropertyService portPropertyService) {
		this.portPropertyService = portPropertyService;
	}

	public void setCmMiscService(CmMiscService cmMiscService) {
		this.cmMiscService = cmMiscService;
	}

	public void setSnmpBandInfoService(SnmpBandInfoService snmpBandInfoService) {
		this.snmpBandInfoService = snmpBandInfoService;
	}

	public void setEqMaintainService(EqMaintainService eqMaintainService) {
		this.eqMaintainService = eqMaintainService;

	}

	public void setTrunkService(TrunkService trunkService) {
		this.trunkService = trunkService;
	}

	public void setOnuAuthService(OnuAuthService onuAuthService) {
		this.onuAuthService = onuAuthService;
	}

	/**
	 * Trap-server and SNMP band calls go to snmpBandInfoService unchanged. The long returned here
	 * is whatever that service returns for the new entry.
	 */
	public long addTrapServer(TrapServerInfo trapServerInfo) {
		return snmpBandInfoService.addTrapServer(trapServerInfo);
	}
	
	public void deleteTrapServer(EqNaming ne, Long... ids){
		snmpBandInfoService.deleteTrapServer(ne, ids);
	}
	public void addEmsToTrapServer(EqNaming ne){
		snmpBandInfoService.addEmsToTrapServer(ne);
	}
	/**
	 * fromDevice is passed through untouched. Whether data comes from the device or from stored
	 * data is decided inside the service.
	 */
	public List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming ne, boolean fromDevice){
		return snmpBandInfoService.getSnmpBandInfoListByNe(ne, fromDevice);
	}
	
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming ne, boolean fromDevice){
		return snmpBandInfoService.getTrapServerInfoListByNe(ne, fromDevice);
	}
	
	public void setSnmpBandInfo(SnmpBandInfo info){
		snmpBandInfoService.setSnmpBandInfo(info);
	}

	/**
	 * Authorizes through onuAuthService first, so the local authorization stands even when the
	 * hand-in-hand steps below return early or their peer lookups fail.
	 */
	public void authorizeOnus(EqNaming ne, boolean autoStyle, List<Onu> onus) {
		onuAuthService.authorizeOnus(ne, autoStyle, onus);
		// This check takes the NE, unlike the no-argument variant used by the other mirroring
		// methods. An unsupported NE ends the call right after local authorization.
		if(!EqmUtils.isSupportHandInHand(ne)){
			return;
		}
		// Groups are read with fromDevice true, so each call queries the device. A null or empty
		// result means nothing is paired, and the method returns.
		List<HandinHandGroup> group = this.getHandinHandGroup(ne, true);
		if(null==group||group.size()==0){
			return;
		}
		// Collects ONUs that support hand-in-hand and whose uplink matches a group's local slot
		// and PON. The PON is the uplink port instance and the slot is its parent's instance.
		// Example: a group with local slot 3 and PON 2 matches an ONU on port 2 of card 3. An ONU
		// matching two groups is added twice.
		List<Onu> neerAuth = new ArrayList<Onu>();
		for(Onu o: onus){
			if (!CmUtils.isOnuSupportHandinHand(o)) {
				continue;
			}
			for(HandinHandGroup g : group){
				if(g.getLocalSlotNo() == o.getUpLinkPort().getParent()
						.getInstance()&&
						g.getLocalPonNo()==o.getUpLinkPort().getInstance()
						){
					neerAuth.add(o);
				}
			}
		}
		
		// The collected list only gates this pass. Once it is non-empty, every ONU in onus is
		// matched against the groups again, without the support check, and the peer ONU is looked
		// up by MAC for each match. An exception from one lookup is printed and swallowed, so the
		// remaining ONUs are still processed.
		if(null!=neerAuth&&neerAuth.size()!=0){
			for(Onu o: onus){
				for(HandinHandGroup g : group){
					if(g.getLocalSlotNo() == o.getUpLinkPort().getParent()
							.getInstance()&&
							g.getLocalPonNo()==o.getUpLinkPort().getInstance()
							){
						try{
							CmUtils.getPeerOnuByMacAndGroup(g, o);
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				
			}
		}
	}

	/**
	 * The Ethernet and PON property calls in this block go straight to portPropertyService.
	 */
	public EthernetProperty getEthernetPropertyByNe(EqNaming ne) {
		return portPropertyService.getEthernetPropertyByNe(ne);
	}

	public List<PonProperty> getPonProperties(EqNaming ne) {

		return portPropertyService.getPonProperties(ne);
	}

	public void setEthernetProperty(EthernetProperty ethernetProperty) {
		portPropertyService.setEthernetProperty(ethernetProperty);
	}

	public void configPonProperties(EqNaming ne,
			List<PonProperty> ponProperties) {
		portPropertyService.configPonProperties(ne, ponProperties);
	}

	/**
	 * Card, port and device resets, default restore and config save are forwarded to
	 * eqMaintainService with no checks here; their effect on the device is decided there.
	 */
	public void cardReset(EqNaming ne, List<Card> cards) {
		eqMaintainService.cardReset(ne, cards);
	}

	public void deviceReset(EqNaming ne) {
		eqMaintainService.deviceReset(ne);

	}

	public void portReset(EqNaming ne, List<Port> ports) {
		eqMaintainService.portReset(ne, ports);

	}

	public void recoverDefaultConfig(EqNaming ne) {
		eqMaintainService.recoverDefaultConfig(ne);

	}

	public void saveRunningConfig(EqNaming ne) {
		eqMaintainService.saveRunningConfig(ne);

	}
	public void resetOperation(EqNaming ne, int index) {
		eqMaintainService.resetOperation(ne, index);
	}
	public void forceSwitch(EqNaming olt){
		eqMaintainService.forceSwitch(olt);
	}
	public void sfuOnuRegister(EqNaming ne, boolean legalOnu, List<Onu> onus){
		eqMaintainService.sfuOnuRegister(ne, legalOnu,onus);
	}
	public void sfuOnuReset(EqNaming ne, boolean legalOnu, List<Onu> onus){
		eqMaintainService.sfuOnuReset(ne, legalOnu,onus);

	}

	/**
	 * Unauthorizes through onuAuthService, then deletes the terminal user records keyed by each
	 * ONU's MAC, one call per ONU. Every return hands back the list produced by onuAuthService,
	 * whatever the hand-in-hand steps below do.
	 */
	public List<EqNaming> unAuthorizeOnus(EqNaming ne,List<Onu> onus) {
		List<EqNaming> eqnamingList = onuAuthService.unAuthorizeOnus(ne, onus);
		for(Onu o : onus){
			terminalUserService.deleteTerminalUserInfoByMac(o.getMacAddress());
		}
		// Hand-in-hand support is checked with the no-argument variant here, while authorizeOnus
		// checks the given NE.
		if(!EqmUtils.isSupportHandInHand()){
			return eqnamingList;
		}
		List<HandinHandGroup> group = this.getHandinHandGroup(ne, true);
		if(null==group||group.size()==0){
			return eqnamingList;
		}
		// Same matching as in authorizeOnus: ONUs that support hand-in-hand and sit on a group's
		// local slot and PON are collected. A non-empty collection opens the per-group pass below,
		// whose exceptions are printed and not rethrown.
		List<Onu> needUnAuth = new ArrayList<Onu>();
		for(Onu o: onus){
			if (!CmUtils.isOnuSupportHandinHand(o)) {
				continue;
			}
			for(HandinHandGroup g : group){
				if(g.getLocalSlotNo() == o.getUpLinkPort().getParent()
						.getInstance()&&
						g.getLocalPonNo()==o.getUpLinkPort().getInstance()
						){
					needUnAuth.add(o);
				}
			}
		}
		
		if(null!=needUnAuth&&needUnAuth.size()!=0){
			for(Onu o: onus){
				for(HandinHandGroup g : group){
					if(g.getLocalSlotNo() == o.getUpLinkPort().getParent()
							.getInstance()&&
							g.getLocalPonNo()==o.getUpLinkPort().getInstance()
							){
						try{
							List<Onu> peerNeedUnAuth = new ArrayList<Onu>();
							EqNaming peerOlt = EqmUtils.getOltByIpAddress(g.getPeerIp());
							EqNaming peerSlot = EqNamingFactory.createNoRackSlotNaming(peerOlt, Integer.valueOf(g.getPeerSlotNo()));
							if(CollectionUtils.isNotEmpty(peerNeedUnAuth)){
								unAuthorizeOnus(peerOlt, peerNeedUnAuth);
							}
						}catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		return eqnamingList;
	}

	public RstpProperty getOnuRstpByOnu(EqNaming onuNaming) {
		return rstpService.getOnuRstpByOnu(onuNaming);
	}

	public PortRstp getOnuPortRstpByPort(EqNaming portNaming) {
		return rstpService.getOnuPortRstpByPort(portNaming);

	}

	public void setOnuRstp(RstpProperty onuRstp) {
		rstpService.setOnuRstp(onuRstp);
	}

	public void setOnuPortRstp(PortRstp portRstp) {
		rstpService.setOnuPortRstp(portRstp);
	}
	
	public List<PortRstp> getPortRstps(EqNaming olt, boolean fromDevice){
		return rstpService.getPortRstps(olt, fromDevice);
	}
	
	public void setPortRstps(EqNaming olt, List<PortRstp> portRstps){
		rstpService.setPortRstps(olt, portRstps);
	}
	/**
	 * Reads through the same service method used for NE-level Ethernet properties, passing the ONU
	 * naming. Only the setter below has an ONU-specific service method.
	 */
	public EthernetProperty getEthernetPropertyByOnu(EqNaming onuNaming) {
		return portPropertyService.getEthernetPropertyByNe(onuNaming);
	}
	public void setEthernetPropertyByOnu(
			EthernetProperty ethernetProperty) {
		portPropertyService.setOnuEthernetProperty(ethernetProperty);
	}
	public RstpProperty getRstpProperty(EqNaming ne){
		return rstpService.getRstpProperty(ne);
	}
	public void configRstpProperty(EqNaming ne, RstpProperty property){
		rstpService.configRstpProperty(ne, property);
	}

	public List<Trunk> getTrunkListByNe(EqNaming ne) {
		return trunkService.getTrunkListByNe(ne);
	}
	
	/**
	 * One call sets the given date on each listed network element through eqMaintainService.
	 */
	public void setTime(List<EqNaming> networkelements, Date date){
		eqMaintainService.setTime(networkelements, date);
	}

	public List<OnuWhiteList> getOnuWhiteList(EqNaming oltNaming,int type) {
		return onuAuthService.getOnuWhiteList(oltNaming,type);
	}

	public List<OnuWhiteList> addOnuWhiteList(EqNaming ne,int type,
			List<OnuWhiteList> onuWhiteList) {
		return onuAuthService.addOnuWhiteList(ne,type,onuWhiteList);
	}

	public void deleteOnuWhiteList(List<OnuWhiteList> onuWhiteLists) {
		onuAuthService.deleteOnuWhiteList(onuWhiteLists);

	}

	public List<OnuMacLoid> getOnuMacLoidList(EqNaming oltNaming) {
		return onuAuthService.getOnuMacLoidList(oltNaming);
	}
	
	

	public List<Long> addOnuMacLoidList(EqNaming oltNaming,
			List<OnuMacLoid> macloids) {
		return onuAuthService.addOnuMacLoidList(oltNaming,macloids);
	}

	public void deleteOnuMacLoidList(EqNaming oltNaming,
			List<OnuMacLoid> macloids) {
		onuAuthService.deleteOnuMacLoidList(oltNaming,macloids);
	}

	public List<OnuReplace> getOnuReplaceList(EqNaming ne) {
		return onuAuthService.getOnuReplaceList(ne);
	}
	
	public void setOnuReplaceList(EqNaming ne,List<OnuReplace> replaces){
		onuAuthService.setOnuReplaceList(ne,replaces);
	}

	public List<OnuAuthFailure> getOnuBlackListByTarget(EqNaming target) {
		return onuAuthService.getOnuBlackListByTarget(target);
	}
	
	public List<OnuAuthMacLoid> getOnuAuthMacLoidListByTarget(EqNaming target){
		return onuAuthService .getOnuAuthMacLoidListByTarget(target);
	}

	public Map<EqNaming, List<Integer>> getAvailabelAuthNo(EqNaming... eqNamings) {
		return onuAuthService.getAvailabelAuthNo(eqNamings);
	}

	public TerminalUserInfo addOrUpdateTerminalUserInfo(
			TerminalUserInfo terminalUserInfo) {

		return terminalUserService.addOrUpdateTerminalUserInfo(terminalUserInfo);
	}

	/**
	 * The service can return several records for one MAC. Only the first is returned, and null is
	 * returned when the list is null or empty.
	 */
	public TerminalUserInfo getTerminalUserInfoByMac(String mac) {
		List<TerminalUserInfo> user = terminalUserService
				.getTerminalUserInfoByMacAddress(mac);
		if (user == null || user.size() == 0)
			return null;
		else
			return user.get(0);
	}
	
	
	public List<MacListInfo> getMacListInfo(EqNaming... neName){
		return macListInfoService.getMacListInfo(neName);
	}
	
	public void setMacListProperties(List<MacListInfo> macInfos){
		macListInfoService.setMacListProperties(macInfos);
	}
	
	public void clearMacList(List<EqNaming> neNames){
		macListInfoService.clearMacList(neNames);
	}
	
	public List<MacPortInfo> getMacListByEqNaming(long neid, EqNaming naming){
		return macListInfoService.getMacListByEqNaming(neid, naming);
	}

	/**
	 * Applies the properties locally first, then mirrors auth mode and strategy onto the peer OLT
	 * when hand-in-hand is supported and groups exist.
	 */
	public void setOnuAuthProperties(List<OnuAuthProperty> onuAuthProperties) {
		onuAuthService.setOnuAuthProperties(onuAuthProperties);
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		// Only the first property's NE is used to look up the groups. The list must not be empty,
		// since get(0) throws otherwise, and entries for other NEs are matched against this NE's
		// groups.
		EqNaming neNaming = onuAuthProperties.get(0).getAuthNaming().getNe();
		List<HandinHandGroup> group = this.getHandinHandGroup(neNaming, true);
		if(null==group||group.size()==0){
			return;
		}
		// For each local property, the peer OLT's auth property list is fetched with matching
		// slots updated. Only peer entries whose auth naming instance is 1, 2, 3 or 4 are sent
		// back through onuAuthService. Example: peer entries with instances 1, 2 and 7 lead to a
		// call with the entries for 1 and 2.
		for(OnuAuthProperty pro : onuAuthProperties){
			List<OnuAuthProperty> downtoNE = new ArrayList<OnuAuthProperty>();;
			List<OnuAuthProperty> peer = this.getPeerOnuAuthProperty(group,pro);
			List<OnuAuthProperty> list = new ArrayList();
			list.addAll(onuAuthProperties);
			
			List<Integer> ponList = SysUtils.newArrayList(1,2,3,4);
			for(OnuAuthProperty pp : peer){
				if(ponList.contains(pp.getAuthNaming().getInstance())){
					downtoNE.add(pp);
				}
			}
			if(null!=downtoNE&&downtoNE.size()!=0){
				onuAuthService.setOnuAuthProperties(downtoNE);
			}
		}
	}
	
	/**
	 * Builds the peer OLT's updated auth properties for one local property. The peer IP comes from
	 * the first group, and groups naming another peer IP are skipped, so only one peer OLT is
	 * handled. The peer list is read when first needed and returned whole, unchanged entries
	 * included; it stays null when group is empty.
	 */
	private List<OnuAuthProperty> getPeerOnuAuthProperty(
			List<HandinHandGroup> group, OnuAuthProperty localOnuAuthProperty){
		// The local property's auth naming instance is compared with each group's local slot
		// number.
		int slot = localOnuAuthProperty.getAuthNaming().getInstance();
		String peerIP = null;
		EqNaming ne = null;
		List<Integer> slots = new ArrayList<Integer>();
		List<OnuAuthProperty> oldauth = null;
		for(HandinHandGroup g: group){
			if(peerIP == null){
				peerIP = g.getPeerIp();
			}else{
				if(!peerIP.equals(g.getPeerIp())){
				continue;
				}
			}
			ne = EqmUtils.getOltByIpAddress(peerIP);
			if(oldauth == null){
				oldauth = onuAuthService.getOnuAuthProperties(ne);
			}
			// For a group on the same local slot, the peer entry whose auth naming equals the
			// no-rack slot naming of the group's peer slot receives the local auth mode and
			// strategy. Example: local slot 3 paired with peer slot 5 copies the mode onto the
			// peer entry for slot 5.
			if(g.getLocalSlotNo()==slot){
				EqNaming slotNO =  EqNamingFactory.createNoRackSlotNaming(ne, Integer.valueOf(g.getPeerSlotNo()));
				// slots records the local slot, which is the same for every matching group. So
				// only the first group matching this slot updates the peer list, and later ones
				// are skipped.
				if(slots.contains(new Integer(slot))){
					continue;
				}else{
					slots.add(new Integer(slot));
				}
				for(OnuAuthProperty ll : oldauth){
					if(ll.getAuthNaming().equals(slotNO)){
						ll.setAuthMode(localOnuAuthProperty.getAuthMode());
						ll.setOnuAuthStrategy(localOnuAuthProperty.getOnuAuthStrategy());
					}
				}
			}
		}
		return oldauth;
	}
	
	

	public List<OnuAuthProperty> getOnuAuthProperties(EqNaming authNaming) {
		return onuAuthService.getOnuAuthProperties(authNaming);
	}

	public NeRealTimeProperty getNeRealTimeProperty(EqNaming neNaming) {
		return cmMiscService.getNeRealTimeProperty(neNaming);
	}

	public void checkOltLinkStatus(EqNaming neNaming) {
		cmMiscService.checkOltLinkStatus(neNaming);

	}

	public List<OnuOpticalModuleInfo> getOnuOpticalModuleInfos(EqNaming ne,EqNaming naming) {
		return cmMiscService.getOnuOpticalModuleInfos(ne,naming);
	}

	public List<OnuAdditionalInfo> getOnuAdditionalInfos(EqNaming ne,EqNaming naming) {
		return cmMiscService.getOnuAdditionalInfos(ne,naming);
	}

	public DeviceCapability getDeviceCapability(EqNaming oltNaming) {
		return cmMiscService.getDeviceCapability(oltNaming);

	}

	public List<BatchConfigureCapability> getBatchConfigureCapability(
			EqNaming oltNaming) {
		return cmMiscService.getBatchConfigureCapability(oltNaming);
	}

	public List<OnuBattery> getOnuBatteries(EqNaming eponCardNaming) {
		return cmMiscService.getOnuBatteries(eponCardNaming);

	}

	public List<LinkBackup> getLinkBackup(EqNaming neNaming) {
		return cmMiscService.getLinkBackup(neNaming);
	}

	public void configTrunks(EqNaming ne, List<Trunk> trunks) {
		trunkService.configTrunks(ne, trunks);
	}

	public void configLinkBackup(EqNaming ne, List<LinkBackup> linkBackups) {
		cmMiscService.configLinkBackup(ne, linkBackups);
	}

	public List<OnuAclRule> getOnuAclRules(EqNaming olt) {
		return aclService.getOnuAclRules(olt);
	}

	/**
	 * The service receives a fixed true flag here, so facade callers cannot choose its value. The
	 * returned ids come from the service.
	 */
	public List<Long> configOnuAclRules(EqNaming olt, List<OnuAclRule> rules) {
		return aclService.configOnuAclRules(olt, true, rules);
	}

	/**
	 * Forwards with the same fixed true flag and returns the service's Object[] rows. The
	 * mirroring code below calls this to copy single profiles to a peer OLT.
	 */
	public <T extends BaseProfile> List<Object[]> configProfiles(EqNaming olt,
			String profileType, List<T> profiles,Class<T> clazz){
		return profileService.configProfiles(olt, profileType, profiles, clazz, true);
	}

	public <T extends BaseProfile> void deleteProfiles(EqNaming olt,
			String profileType,Class<T> clazz, List<Integer> profileIds) {
		profileService.deleteProfiles(olt, profileType, clazz, profileIds);
	}

	/**
	 * The sync flag is forwarded as given. Every mirroring path in this class passes true when
	 * reading profiles to copy.
	 */
	public <T extends BaseProfile> List<T> getProfiles(EqNaming olt, String profileType,Class<T> clazz,boolean sync) {
		return profileService.getProfiles(olt, profileType,clazz, sync);
	}

	public void configOnuCatvState(OnuCatvService service) {
		cmMiscService.configOnuCatvState(service);

	}

	public OnuCatvService getOnuCatvState(EqNaming onuName) {
		return cmMiscService.getOnuCatvState(onuName);
	}

	public void configOnuFeAutonegotiate(
			OnuPortAutonegotiate onuPortAutonegotiate) {
		cmMiscService.configOnuFeAutonegotiate(onuPortAutonegotiate);

	}

	public void configOnuFeLookBack(OnuPortLoopBack onuPortLoopBack) {
		cmMiscService.configOnuFeLookBack(onuPortLoopBack);

	}

	public OnuDeviceInformation getOnuDeviceInformation(EqNaming onuNaming) {
		return cmMiscService.getOnuDeviceInformation(onuNaming);
	}

	public List<OnuVersionInformation> getOnuVersionInformations(
			EqNaming target) {
		return cmMiscService.getOnuVersionInformations(target);
	}

	/**
	 * Configures DBA on the given ONU, then, under hand-in-hand, repeats the same parameters on
	 * its peer ONU.
	 */
	public void configOnuDbaParam(OnuParam onuParam,
			List<OnuDbaParam> onuDbaParams) throws Exception {
		cmMiscService.configOnuDbaParam(onuParam, onuDbaParams);
		
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		// Groups are looked up for the NE of the ONU's uplink port. If none exist, the peer step
		// is skipped.
		Onu onu = EqmUtils.getOnu(onuParam.getOnuNaming());
		List<HandinHandGroup> group = this.getHandinHandGroup(onu.getUpLinkPort().getNe(), true);
		if(null==group||group.size()==0){
			return;
		}
		List<OnuDbaParam> ds = new ArrayList<OnuDbaParam>();
		Onu peer = null;
		// The support and group check depends only on the ONU, not on the parameter, so either
		// every parameter is redirected or none is. Each redirected parameter has its ONU naming
		// overwritten with the peer's device name, which changes the caller's objects. This is why
		// the local call above must run first.
		for(OnuDbaParam o : onuDbaParams){
			if (CmUtils.isOnuSupportHandinHand(onu)
					&& CmUtils.getHandinHandGroupByOnu(
							EqmUtils.getOltEqNamingByOnu(onu), onu) != null) {
			peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils
					.getHandinHandGroupByOnu(EqmUtils
							.getOltEqNamingByOnu(onu), onu), onu); 
			o.setOnuNaming(peer.getDeviceName());
			ds.add(o);
			}
		}
		// The peer call runs only when a peer was found, and one OnuParam built from that peer is
		// used for all collected parameters.
		if(peer!=null&&ds.size()!=0){
			cmMiscService.configOnuDbaParam(new OnuParam(peer), ds);
		}
	}

	public List<OnuDbaParam> getOnuDbaParams(OnuParam onuParam, boolean isDb) {
		return cmMiscService.getOnuDbaParams(onuParam, isDb);
	}

	/**
	 * Applies the items locally first, because the loop below rewrites each redirected item to
	 * point at the peer ONU and reuses the same objects for the peer call.
	 */
	public void batchConfigOnu(EqNaming oltName,
			List<BatchConfigItem> configItems, boolean isDelete) throws Exception{
		profileService.batchConfigOnu(oltName, configItems, isDelete);
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		List<BatchConfigItem> ds = new ArrayList<BatchConfigItem>();
		Onu peer = null;
		for(BatchConfigItem o : configItems){
			// Each item's ONU is resolved from its OnuParam. Items whose ONU supports hand-in-hand
			// and belongs to a group get the peer's OnuParam and are collected.
			Onu onu = EqmUtils.getOnu(o.getOnuParam().getOnuNaming());
			if (CmUtils.isOnuSupportHandinHand(onu)
					&& CmUtils.getHandinHandGroupByOnu(
							EqmUtils.getOltEqNamingByOnu(onu), onu) != null) {
			peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils
					.getHandinHandGroupByOnu(EqmUtils
							.getOltEqNamingByOnu(onu), onu), onu);
			o.setOnuParam(new OnuParam(peer));
			ds.add(o);
			if(o instanceof OnuDataPortConfigVo){
				List<OnuDataPortConfigBind> binds = ((OnuDataPortConfigVo)o).getBinds();
				// Before the peer configuration, profiles referenced by port binds are copied to
				// the peer OLT. Code 1 selects OnuPortSpeedLimitProfile and code 2 selects
				// OnuDataPortAttributeProfile; binds whose code or id is 65535 are skipped. The
				// profile with the bound id is read from the local OLT and configured on the
				// peer's OLT, first match only. Example: a bind with code 1 and id 4 copies
				// speed-limit profile 4.
				for(OnuDataPortConfigBind bind : binds){
					if(bind.getPrifileCode()==65535||bind.getProfileId()==65535){
						continue;
					}
					if(bind.getPrifileCode()==1){
						String profileType = "OnuPortSpeedLimitProfile";
						// The profile class is loaded by name from the profile package. A
						// ClassNotFoundException leaves the method through its throws clause.
						Class clz = Class.forName("com.dradetia.lorvero.framework.bo.cm.profile."+ profileType);
						List<OnuPortSpeedLimitProfile> service = this.getProfiles(EqmUtils.getOltEqNamingByOnu(onu), profileType, clz, true);
						for(OnuPortSpeedLimitProfile  ser : service){
							if(ser.getProfileId()==bind.getProfileId()){
								this.configProfiles(EqmUtils.getOltEqNamingByOnu(peer), profileType, Arrays.asList(ser), clz);
								break;
							}
						}
					}
					if(bind.getPrifileCode()==2){						
						String profileType = "OnuDataPortAttributeProfile";
						Class clz = Class.forName("com.dradetia.lorvero.framework.bo.cm.profile."+ profileType);
						List<OnuDataPortAttributeProfile> service = this.getProfiles(EqmUtils.getOltEqNamingByOnu(onu), profileType, clz, true);
						for(OnuDataPortAttributeProfile  ser : service){
							if(ser.getProfileId()==bind.getProfileId()){
								this.configProfiles(EqmUtils.getOltEqNamingByOnu(peer), profileType, Arrays.asList(ser), clz);
								break;
							}
						}
					}
				}
			}
			if(o instanceof OnuDataServiceConfigVo){
				List<OnuDataPortConfigBind> binds = ((OnuDataServiceConfigVo)o).getBinds();
				// Service binds are handled the same way, except that only code 3 is acted on,
				// copying the bound ServiceModelProfile.
				for(OnuDataPortConfigBind bind : binds){
					if(bind.getPrifileCode()==65535||bind.getProfileId()==65535){
						continue;
					}
					if(bind.getPrifileCode()==3){
						String profileType = "ServiceModelProfile";
						Class clz = Class.forName("com.dradetia.lorvero.framework.bo.cm.profile."+ profileType);
						List<ServiceModelProfile> service = this.getProfiles(EqmUtils.getOltEqNamingByOnu(onu), profileType, clz, true);
						for(ServiceModelProfile  ser : service){
							if(ser.getProfileId()==bind.getProfileId()){
								this.configProfiles(EqmUtils.getOltEqNamingByOnu(peer), profileType, Arrays.asList(ser), clz);
								break;
							}
						}
					}
				}
			}
			}
		}
		// All collected items go to the OLT of the last peer resolved in the loop, in one batch
		// call that carries the caller's isDelete flag.
		if(peer!=null&&ds.size()!=0){
			profileService.batchConfigOnu(EqmUtils.getOltEqNamingByOnu(peer), ds, isDelete);
		}
	}

	/**
	 * Configures the FE ports locally, then, under hand-in-hand, builds the matching port namings
	 * on each peer ONU and applies the same configuration object there.
	 */
	public void addBatchOnuPortConf(EqNaming olt,
			List<EqNaming> selectedFe, OnuDataPortConfigVo onuDataPortConfigVo) throws Exception{
		profileService.addBatchOnuPortConf(olt, selectedFe, onuDataPortConfigVo);
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		List<EqNaming> peerOnuFePorts = new ArrayList<EqNaming>();;
		for(EqNaming onuPortNaming : selectedFe){
			EqNaming onuNaming = onuPortNaming.getNe();
			Onu onu = EqmUtils.getOnu(onuNaming);
			if (CmUtils.isOnuSupportHandinHand(onu)
					&& CmUtils.getHandinHandGroupByOnu(
							EqmUtils.getOltEqNamingByOnu(onu), onu) != null) {
			Onu peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu), onu);
			// The peer port keeps the local slot and port numbers but sits under the peer ONU's
			// device name. Example: port 1 on slot 2 of the local ONU maps to port 1 on slot 2 of
			// its peer.
			EqNaming peerSlotNaming = EqNamingFactory.createNoRackSlotNaming(peer.getDeviceName(), onuPortNaming.getParent().getInstance());
			EqNaming peerFePort = EqNamingFactory.createPortNaming(peerSlotNaming, onuPortNaming.getInstance());
			peerOnuFePorts.add(peerFePort);
			}
		}
		if(peerOnuFePorts.size()!=0){
			// Bound profiles are read from the OLT of the first selected port's ONU uplink and
			// written to the OLT of the first peer port's ONU uplink. The codes, the 65535 skip
			// rule and the first-match copy are the same as in batchConfigOnu.
			List<OnuDataPortConfigBind> binds = onuDataPortConfigVo.getBinds();
			for(OnuDataPortConfigBind bind : binds){
				if(bind.getPrifileCode()==65535||bind.getProfileId()==65535){
					continue;
				}
				if(bind.getPrifileCode()==1){
					String profileType = "OnuPortSpeedLimitProfile";
					Class clz = Class.forName("com.dradetia.lorvero.framework.bo.cm.profile."+ profileType);
					List<OnuPortSpeedLimitProfile> service = this.getProfiles(EqmUtils.getOnu(selectedFe.get(0).getNe()).getUpLinkPort().getNe(), profileType, clz, true);
					for(OnuPortSpeedLimitProfile  ser : service){
						if(ser.getProfileId()==bind.getProfileId()){
							this.configProfiles(EqmUtils.getOnu(peerOnuFePorts.get(0).getNe()).getUpLinkPort().getNe(), profileType, Arrays.asList(ser), clz);
							break;
						}
					}
				}
				if(bind.getPrifileCode()==2){						
					String profileType = "OnuDataPortAttributeProfile";
					Class clz = Class.forName("com.dradetia.lorvero.framework.bo.cm.profile."+ profileType);
					List<OnuDataPortAttributeProfile> service = this.getProfiles(EqmUtils.getOnu(selectedFe.get(0).getNe()).getUpLinkPort().getNe(), profileType, clz, true);
					for(OnuDataPortAttributeProfile  ser : service){
						if(ser.getProfileId()==bind.getProfileId()){
							this.configProfiles(EqmUtils.getOnu(peerOnuFePorts.get(0).getNe()).getUpLinkPort().getNe(), profileType, Arrays.asList(ser), clz);
							break;
						}
					}
				}
			}
			
			// Every peer port is configured on the OLT derived from the first peer port, reusing
			// onuDataPortConfigVo unchanged.
			profileService.addBatchOnuPortConf(EqmUtils.getOnu(peerOnuFePorts.get(0).getNe()).getUpLinkPort().getNe(), peerOnuFePorts, onuDataPortConfigVo);
		}
	}

	/**
	 * Service counterpart of addBatchOnuPortConf. Peer FE ports are derived the same way, only
	 * ServiceModelProfile binds (code 3) are copied, and the same config is applied on the OLT of
	 * the first peer port.
	 */
	public void addBatchOnuService(EqNaming oltName,
			List<EqNaming> onuFePorts, OnuDataServiceConfigVo config) throws Exception{
		profileService.addBatchOnuService(oltName, onuFePorts, config);

		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		List<EqNaming> peerOnuFePorts = new ArrayList<EqNaming>();;
		for(EqNaming onuPortNaming : onuFePorts){
			EqNaming onuNaming = onuPortNaming.getNe();
			Onu onu = EqmUtils.getOnu(onuNaming);
			if (CmUtils.isOnuSupportHandinHand(onu)
					&& CmUtils.getHandinHandGroupByOnu(
							EqmUtils.getOltEqNamingByOnu(onu), onu) != null) {
			Onu peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu), onu);
			EqNaming peerSlotNaming = EqNamingFactory.createNoRackSlotNaming(peer.getDeviceName(), onuPortNaming.getParent().getInstance());
			EqNaming peerFePort = EqNamingFactory.createPortNaming(peerSlotNaming, onuPortNaming.getInstance());
			peerOnuFePorts.add(peerFePort);
			}
		}
		if(peerOnuFePorts.size()!=0){
			List<OnuDataPortConfigBind> binds = config.getBinds();
			for(OnuDataPortConfigBind bind : binds){
				if(bind.getPrifileCode()==65535||bind.getProfileId()==65535){
					continue;
				}
				if(bind.getPrifileCode()==3){
					String profileType = "ServiceModelProfile";
					Class clz = Class.forName("com.dradetia.lorvero.framework.bo.cm.profile."+ profileType);
					List<ServiceModelProfile> service = this.getProfiles(EqmUtils.getOnu(onuFePorts.get(0).getNe()).getUpLinkPort().getNe(), profileType, clz, true);
					for(ServiceModelProfile  ser : service){
						if(ser.getProfileId()==bind.getProfileId()){
							this.configProfiles(EqmUtils.getOnu(peerOnuFePorts.get(0).getNe()).getUpLinkPort().getNe(), profileType, Arrays.asList(ser), clz);
							break;
						}
					}
				}
			}
			profileService.addBatchOnuService(EqmUtils.getOnu(peerOnuFePorts.get(0).getNe()).getUpLinkPort().getNe(), peerOnuFePorts, config);
		}
	}

	public List<BatchConfigItem> getOnuBatchConfigs(EqNaming oltName,
			String configType, Map<String, List<EqNaming>> typeAndNamings, boolean isDb) {
		return profileService.getOnuBatchConfigs(oltName, configType, typeAndNamings, isDb)
				;
	}
	
	public Map<Integer, String> getProfileIdAndName(EqNaming oltName,String profileType){
		return profileService.getProfileIdAndName(oltName, profileType);
		
	}
	public List<RstpBridge> getRstpBridges(EqNaming olt){
		return rstpService.getRstpBridges(olt);
	}
	public void setRstpBridges(List<RstpBridge> rstpBridges){
		rstpService.setRstpBridges(rstpBridges);
	}
	
	public List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming olt){
		return rstpService.getUpLinkPortRstpInfos(olt);
	}
	
	public void setUpLinkPortRstpInfos(List<UpLinkPortRstpInfo> upLinkPortRstpInfos){
		rstpService.setUpLinkPortRstpInfos(upLinkPortRstpInfos);
	}
	
	/**
	 * Sets the RSTP state locally, then, under hand-in-hand, sets the same state on the peer ONU
	 * found by MAC through its group. An ONU without group support gets only the local change.
	 */
	public void configOnuRstpState(EqNaming onuNaming, boolean state) throws Exception{
		rstpService.configOnuRstpState(onuNaming, state);
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		Onu onu = EqmUtils.getOnu(onuNaming);
		if (CmUtils.isOnuSupportHandinHand(onu)
				&& CmUtils.getHandinHandGroupByOnu(
						EqmUtils.getOltEqNamingByOnu(onu), onu) != null) {
			Onu peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu), onu);
			rstpService.configOnuRstpState(peer.getDeviceName(), state);
		}
	}
	
	public List<RstpBridge> getOnuRstpBridges(EqNaming onuNaming){
		return rstpService.getOnuRstpBridges(onuNaming);
	}
	
	public List<OnuRstpPort> getOnuRstpPortInfos(EqNaming onuNaming){
		return rstpService.getOnuRstpPortInfos(onuNaming);
	}
	
	public boolean getOnuRstpState(EqNaming onuNaming){
		return rstpService.getOnuRstpState(onuNaming);
	}
	
	public List<SlotWorkStateInfo> getSlotWorkStateInfos(EqNaming neNaming){
		return cmMiscService.getSlotWorkStateInfos(neNaming);
	}

	public void forceSwitchToStandby(EqNaming onuNaming){
		eqMaintainService.forceSwitchToStandby(onuNaming);
	}

	public void resetBackupUnit(EqNaming ne){
		eqMaintainService.resetBackupUnit(ne);
	}
	public void forcePonConfigTransfer(EqNaming ne, List<PonConfigTransferInfo> ponConfigTransferInfos){
		cmMiscService.forcePonConfigTransfer(ne, ponConfigTransferInfos);
	}

	public void ponConfigTransfer(EqNaming ne, List<PonConfigTransferInfo> ponConfigTransferInfos){
		cmMiscService.ponConfigTransfer(ne, ponConfigTransferInfos);
	}
	
	public List<PonConfigTransferInfo> getForcePonConfigTransfer(EqNaming ne){
		return cmMiscService.getForcePonConfigTransfer(ne);
	}
	
	public List<PonConfigTransferInfo> getPonConfigTransfer(EqNaming ne){
		return cmMiscService.getPonConfigTransfer(ne);
	}
	
	public List<PonUplinkBind> getPonUplinkBinds(EqNaming ne, boolean fromDevice){
		return cmMiscService.getPonUplinkBinds(ne, fromDevice);
	}
	
	public List<PonUplinkBind> configPonUplinkBinds(EqNaming ne,List<PonUplinkBind> binds){
		return cmMiscService.configPonUplinkBinds(ne, binds);
	}

	/**
	 * Every hand-in-hand mirroring path in this class calls this with fromDevice true.
	 */
	public List<HandinHandGroup> getHandinHandGroup(EqNaming olt,
			boolean fromDevice) {
		return handinHandService.getHandinHandGroup(olt, fromDevice);
	}

	/**
	 * The service call runs before protectConfig. If a peer OLT cannot be resolved, the
	 * RuntimeException is thrown after the groups were already passed to the service, and the
	 * caller never receives the service result.
	 */
	public List<HandinHandGroup> setHandinHandGroup(EqNaming olt,
			List<HandinHandGroup> gs) {
		List<HandinHandGroup> rs = handinHandService.setHandinHandGroup(olt, gs);
		protectConfig(olt, gs);
		return rs;
	}

	public List<HandinHandGroup> deleteHandinHandGroup(EqNaming olt,
			List<HandinHandGroup> gs) {
		return handinHandService.deleteHandinHandGroup(olt, gs);
	}

	public List<HandinHandSwitchControl> getHandinHandSwitchControl(
			EqNaming ne, boolean fromDevice) {
		return handinHandService.getHandinHandSwitchControl(ne, fromDevice);
	}

	public List<HandinHandSwitchControl> setHandinHandSwitchControl(
			EqNaming ne, List<HandinHandSwitchControl> cs) {
		return handinHandService.setHandinHandSwitchControl(ne, cs);
	}

	public List<HandinHandSwitchControl> deleteHandinHandSwitchControl(
			EqNaming ne, List<HandinHandSwitchControl> cs) {
		return handinHandService.deleteHandinHandSwitchControl(ne, cs);
	}
	/**
	 * Resolves each group's peer IP to a known OLT, in list order, and throws RuntimeException
	 * with the message Peer_OLT_is_not_existed at the first one that does not resolve. It also
	 * builds slot and port namings for both ends from the group's numbers.
	 */
	private void protectConfig(EqNaming ne, List<HandinHandGroup> cs){
		for(HandinHandGroup c : cs){
			EqNaming olt  = EqmUtils.getOltByIpAddress(c.getPeerIp());
			if(olt==null){
				throw new RuntimeException("Peer_OLT_is_not_existed");
			}
			EqNaming slot = EqNamingFactory.createNoRackSlotNaming(ne, Integer.valueOf(c.getLocalSlotNo()));
			EqNamingFactory.createPortNaming(slot, Integer.valueOf(c.getLocalPonNo()));
			EqNaming peerSlot = EqNamingFactory.createNoRackSlotNaming(olt, Integer.valueOf(c.getPeerSlotNo()));
			EqNamingFactory.createPortNaming(peerSlot, Integer.valueOf(c.getPeerPonNo()));
		}
	}
	
	/**
	 * Creates and authorizes a copy of sOnu on OLT tNe with the same device type and MAC, placed
	 * on slot slotNo and on the PON derived from the source auth number. The auth number is kept
	 * when it is free there; otherwise the first free one is used.
	 */
	private Onu authOnu(EqNaming tNe, Onu sOnu, int slotNo){
		
		Onu peer = new Onu();
		peer.setDeviceType(sOnu.getDeviceType());
		peer.setMacAddress(sOnu.getMacAddress());
		int authNo = sOnu.getAuthNo();
		int ponNo = getPonNobyAuthNo(authNo);
		EqNaming pon = EqNamingFactory.createPortNaming(tNe, Integer.valueOf(slotNo), Integer.valueOf(ponNo));
		int avAuthNo = getAvailableAuthNo(pon, authNo);
		peer.setAuthNo(avAuthNo);
		peer.setUpLinkPort(pon);
		// authorizeOnus is called with autoStyle false and may itself run the hand-in-hand steps
		// for tNe. The ONUs then read at the chosen auth number are searched for the same MAC;
		// when none matches, the unsaved template object is returned.
		authorizeOnus(tNe, false, Arrays.asList(peer));
		List<Onu> onus = eqmFacade.getOnusByTarget(tNe, avAuthNo);
		for(Onu o : onus){
			if(o.getMacAddress().equals(peer.getMacAddress())){
				return o;
			}
		}
		return peer;
		
	}
	
	
	// 32 auth numbers per PON, both counted from 1
	private int getPonNobyAuthNo(int authNo){
		// Example: auth numbers 1 to 32 give PON 1, 33 gives (32/32)+1 = 2, 64 gives 63/32+1 = 2
		// and 65 gives 3, since the integer division truncates.
		return (authNo-1)/32 + 1;
	}
	
	/**
	 * Asks the service for free auth numbers on one PON. A missing entry or an empty list throws
	 * RuntimeException with PON is full!. Otherwise the requested number is returned when it is
	 * free, else the first number in the service's list. Example: requesting 40 from free numbers
	 * [12, 40] gives 40, and from [12, 13] gives 12.
	 */
	private int getAvailableAuthNo(EqNaming ne, int authNo){
		EqNaming[] pons = {ne};
		Map<EqNaming, List<Integer>> authnos = this.getAvailabelAuthNo(pons);
		List<Integer> ponAuthNos = authnos.get(ne);
		if(null==ponAuthNos||ponAuthNos.size()==0){
			throw new RuntimeException("PON is full!");
		}
		if(ponAuthNos.contains(new Integer(authNo))){
			return authNo;
		}
		return ponAuthNos.get(0);
	}
	
	
	/**
	 * Copies one ONU's configuration in a fixed sequence of independent steps, each in its own try
	 * block. A failure is logged with a fixed message and the next step still runs, so a partial
	 * copy is possible and no exception from these steps reaches the caller.
	 */
	private void CopyONUConfiguration(Onu sOnu, Onu tOnu) throws Exception{
		EqNaming source = sOnu.getDeviceName();
		EqNaming target = tOnu.getDeviceName();
		EqNaming sNe =  sOnu.getUpLinkPort().getNe();
		EqNaming tNe =  tOnu.getUpLinkPort().getNe();
		// syncService is fetched from the application context by bean name on each call.
		SyncService syncService = (SyncService) BizContext.getBean("syncService");
		// Blocks the calling thread, rechecking every 10 seconds, until no synchronization task
		// runs for the target ONU. There is no time limit, and an interrupt ends the method with
		// InterruptedException.
		while(syncService.isRunningSyncTasks(target)){
			Thread.sleep(10000);
		}
		try {
			List<PerfSwitchState> state = this.perfSwitchStateFacade.getProxiedNePerfSwitchStatesByTarget(source, false);
			this.perfSwitchStateFacade.setPeerProxiedNePerfSwitchStates(state);
		} catch (Exception e) {
			CmContext.getLogger().error("性能采集开关设置失败：");
		}
		try {
			List<OnuFePortBiz> conf = iasFacade.getOnuFePortBiz(source, true);
			iasFacade.configOnuFePortBiz(sNe, conf);
		} catch (Exception e) {
			CmContext.getLogger().error("Ias 端口业务配置失败：");
		}
		try {
			List<ONUPortMacLearningLimit> limits = macFacade.getONUPortMacLearningLimits(source, true);
			macFacade.setONUPortMacLearningLimits(limits);
		} catch (Exception e) {
			CmContext.getLogger().error("ONU端口MAC学习限制配置失败：");
		}
		try {
			List<ComIpConfig> ipconfig = comFacade.getComIpConfig(sNe, source, true);
			comFacade.configComIpConfig(sNe, ipconfig);
			ComModuleConfig moduleConfig = comFacade.getComModuleConfig(sNe, source, true);
			comFacade.configComModuleConfig(sNe, moduleConfig);
			List<ComPortConfig> comPortConfig = comFacade.getComPortConfig(sNe, source, true);
			comFacade.configComPortConfig(sNe, comPortConfig);
			List<ComVlanConfig> vlanConfig = comFacade.getComVlanConfig(sNe, source, true);
			comFacade.configComVlanConfig(sNe, vlanConfig);
			List<ConnectModeConfig> models = comFacade.getConnectModeConfigs(source, true);
			comFacade.setConnectModeConfigs(source, models);
		} catch (Exception e) {
			CmContext.getLogger().error("R485/232配置失败：");
		}
		try {
			boolean rstpState = this.getOnuRstpState(source);
			this.configOnuRstpState(target, rstpState);
		} catch (Exception e) {
			CmContext.getLogger().error("RSTP使能配置失败：");
		}
		
		
 		// The source ONU's general info object is given the source's auth number and uplink PON
 		// before it is configured, so that object is modified in place.
 		try {
			OnuGeneralInfo info = sOnu.getOnuGeneralInfo();
			info.setAuthNo(sOnu.getAuthNo());
			info.setPonNaming(sOnu.getUpLinkPort());
			eqmFacade.configOnuGeneral(Arrays.asList(info));
		} catch (Exception e) {
			CmContext.getLogger().error("ONU属性配置失败：");
		}
 		// DBA parameters are read with isDb true and go through this.configOnuDbaParam, which also
 		// replays them on the hand-in-hand peer when one is found.
 		try {
			OnuParam param = new OnuParam(sOnu);
			List<OnuDbaParam> dbas = this.getOnuDbaParams(param, true);
			this.configOnuDbaParam(param, dbas);
		} catch (Exception e) {
			CmContext.getLogger().error("DBA配置失败：");
			e.printStackTrace();
		}
 		try {
 			// Auth properties of the source NE are filtered to auth naming instances 1 to 4 and
 			// passed to setOnuAuthProperties, which also mirrors them to the peer OLT. Nothing is
 			// sent when none qualify.
 			List<OnuAuthProperty> OnuAuthPropertyList = this.getOnuAuthProperties(sNe);
 			List<OnuAuthProperty> newAuthPropertyList = new ArrayList<OnuAuthProperty>();
			if(null!=OnuAuthPropertyList&&OnuAuthPropertyList.size()!=0){
				List<Integer> ponList = SysUtils.newArrayList(1,2,3,4);
				for(OnuAuthProperty pro : OnuAuthPropertyList){
					if(ponList.contains(pro.getAuthNaming().getInstance())){
						newAuthPropertyList.add(pro);
					}
				}
				if(newAuthPropertyList.size()!=0){
					this.setOnuAuthProperties(newAuthPropertyList);
				}
			}
 			
 		} catch (Exception e) {
 			CmContext.getLogger().error("ONU授权配置失败：");
 		}
 		try {
 			List<OpticalDetectSwitchState> state = this.perfSwitchStateFacade.getOpticalDetectSwitchStatesByTarget(source, false);
 			this.perfSwitchStateFacade.setOpticalDetectSwitchStates(state);
		} catch (Exception e) {
			CmContext.getLogger().error("光功率开关设置失败：");
		}
 		// FE thresholds are written only when the read list has entries, unlike the optical module
 		// thresholds below, which are forwarded as read.
 		try {
 			List<OnuFeAlarmThreshold> feAlarmThreshold = alarmThresholdFacade.getOnuFeAlarmThresholds(source, true);
 			if(null!=feAlarmThreshold&&feAlarmThreshold.size()!=0){
 				this.alarmThresholdFacade.setOnuFeAlarmThresholds(feAlarmThreshold);
 			}
		} catch (Exception e) {
			CmContext.getLogger().error("ONU FE门限设置失败：");
		}
 		try {
 			List<OnuOptmoduleAlarmThreshold> optAlarmThreshold = alarmThresholdFacade.getOnuOpmoduleAlarmThresholds(sNe, false);
 			this.alarmThresholdFacade.setOnuOptmoduleAlarmThresholds(optAlarmThreshold);
		} catch (Exception e) {
			CmContext.getLogger().error("ONU 光模块门限设置失败：");
		}
 		// Port and then service batch configurations are read for the source ONU with isDb false,
 		// after CmUtils.getActualObjectNamings converts the ONU map. Each set goes through
 		// batchConfigOnu, whose hand-in-hand step redirects the items to the peer ONU.
 		try {
 			Map<String, List<EqNaming>> list = new HashMap<String, List<EqNaming>>();
 			list.put("ONU", Arrays.asList(source));
			List<BatchConfigItem> onuBatchConfigs = this.getOnuBatchConfigs(sNe, "OnuDataPortConfigVo", CmUtils.getActualObjectNamings(list), false);
			this.batchConfigOnu(sNe, onuBatchConfigs, false);
			List<BatchConfigItem> onuServiceConfigs = this.getOnuBatchConfigs(sNe, "OnuDataServiceConfigVo", CmUtils.getActualObjectNamings(list), false);
			this.batchConfigOnu(sNe, onuServiceConfigs, false);			 
		} catch (Exception e) {
			CmContext.getLogger().error("ONU 批量设置失败：");
		}
	}

	/**
	 * MDU IP, MDU SNMP VLAN and PON VLAN settings are forwarded to cmMiscService unchanged, with
	 * fromDevice passed as given.
	 */
	public List<MduIPConf> getMduIPConf(EqNaming ne, List<OnuParam> onus,
			boolean fromDevice) {
		return cmMiscService.getMduIPConf(ne,onus,fromDevice);
	}

	public List<MduIPConf> getMduIPConf(EqNaming ne, boolean fromDevice) {
		return cmMiscService.getMduIPConf(ne, fromDevice);
	}

	public List<MduIPConf> setMduIPConf(EqNaming ne, List<MduIPConf> data) {
		return cmMiscService.setMduIPConf(ne,data);
	}

	public List<MduSnmpVlanConf> setMduSnmpVlanConf(EqNaming ne,
			List<MduSnmpVlanConf> data) {
		return cmMiscService.setMduSnmpVlanConf(ne, data);
	}

	public List<MduSnmpVlanConf> getMduSnmpVlanConf(EqNaming ne,
			boolean fromDevice) {
		return cmMiscService.getMduSnmpVlanConf(ne, fromDevice);
	}

	public void setPonVlanConf(EqNaming neNaming,
			List<VlanConfOfPon> collectData) {
		cmMiscService.setPonVlanConf(neNaming, collectData);
	}

	public List<VlanConfOfPon> getPonVlanConf(EqNaming neNaming,
			boolean fromDevice) {
		return cmMiscService.getPonVlanConf(neNaming, fromDevice);
	}
	/**
	 * VLAN template calls take no NE and go straight to vlanTemplateService.
	 */
	public List<VlanPonMapping> getVlanTemplate(){
		return vlanTemplateService.getVlanTemplate();
	}
	public void setVlanTemplate(List<VlanPonMapping> templates){
		vlanTemplateService.setVlanTemplate(templates);
	}
	public List<VlanUsedInfo> getVlanUsedInfo(){
		return vlanTemplateService.getVlanUsedInfo();
	}

	
	
	/**
	 * Loads the timed-save settings fresh from the classpath file on each call. An IOException
	 * while loading is printed, and the Properties loaded so far, possibly empty, are returned.
	 */
	public Properties getOltTimingItemParameters() {
		String path = "classpath:resource/META-INF/config/autobackupdb.properties";
		InputStream inputStream = FileLoader.getInputStream(path);
		Properties properties = new Properties();
		try {
			properties.load(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}

	/**
	 * Loads the current settings, overwrites enable and hour with their decimal text, and stores
	 * all keys back to the same classpath location. ResourceUtils.getFile needs that resource to
	 * exist as a file on disk, and any failure, that one included, is rethrown as
	 * RuntimeException. Properties.store does not keep the comments of the original file.
	 */
	public void configOltTimingItemParameter(OltTimingItem item) {
		Properties properties = getOltTimingItemParameters();
		properties.setProperty("OLT_TIMING_SAVE_ENABLE", item.getEnable() + "");
		properties.setProperty("OLT_TIMING_SAVE_HOUR", item.getHour() + "");
		String path = "classpath:resource/META-INF/config/autobackupdb.properties";
		File file;
		try {
			file = ResourceUtils.getFile(path);
			FileOutputStream fos = new FileOutputStream(file);
			properties.store(fos, null);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Writes the settings first, then destroys and restarts the OltTimingSaveConfigManager
	 * singleton so it runs with the new values. Returns true whenever no exception is thrown.
	 */
	public boolean configOltTimingItem(OltTimingItem item) {
		configOltTimingItemParameter(item);
		OltTimingSaveConfigManager.getInstance().destroy();
		OltTimingSaveConfigManager.getInstance().start();
		return true;
	}
	
    /**
     * A missing key makes get return null and toString throw, and non-numeric text makes parseInt
     * throw; either failure is logged and the item is returned as filled so far. A missing hour
     * key leaves both fields unset, while a non-numeric hour still leaves enable set. Example: ' 1
     * ' and ' 3 ' trim to enable 1 and hour 3.
     */
    public OltTimingItem getOltTimingItem() {
		OltTimingItem item = new OltTimingItem();
		try {
			Properties properties = getOltTimingItemParameters();
			String sHour = properties.get("OLT_TIMING_SAVE_HOUR").toString()
					.trim();
			String sEnable = properties.get("OLT_TIMING_SAVE_ENABLE")
					.toString().trim();
			item.setEnable(Integer.parseInt(sEnable));
			item.setHour(Integer.parseInt(sHour));
		} catch (Exception e) {
			CmContext.getLogger().error(e.getMessage(), e);
		}
		return item;
	}
    @Override
	public List<OnuOpticalModuleInfo> getSingleOnuOpticalModuleInfos(String macAddr){
		return cmMiscService.getSingleOnuOpticalModuleInfos(macAddr);
	}
    @Override
    public List<Long> onu_PonMove(EqNaming target,List<OnuPonMove> data){
    	return onuAuthService.onu_PonMove(target,data);
    }
	/**
	 * Returns the trimmed value, or an empty string when the key is missing, so callers never
	 * receive null from this method.
	 */
	@Override
	public String getGlobalParametersManager(String key) {
		String property = GlobalParametersManager.getInstance().getProperty(key);
		if (property != null) {
			return property.trim();
		}else 
			return "";
	}

	/**
	 * Builds CSV text in memory and writes it to OnuInfo_ plus a yyyyMMddHHmmss timestamp and .csv
	 * in the running directory. Every header and value is followed by ', ' and lines end with
	 * CRLF, so each line carries a trailing separator. A null value leaves its cell empty.
	 */
	public void export(String[] columns, List<String[]> values) {
		String LINE = "\r\n";
		String SPT = ", ";
		StringBuilder sb = new StringBuilder();

		for (String column : columns) {
			sb.append(column);
			sb.append(SPT);
		}
		sb.append(LINE);
		// The file name has one-second resolution, so two exports in the same second write the
		// same file and the later one replaces the earlier.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = df.format(new Date()); 
		String path = BizContext.getRunningCurDir()
				+ File.separator + "OnuInfo_" + date + ".csv"; 
		File file = new File(path);

		for (String[] row : values) {
			for (String value : row) {
				if (value != null) {
					String result = value.toString();
					// Values containing a newline, tab or comma are cleaned: newlines and tabs are
					// removed and commas become spaces, since replaceAll treats these three
					// characters literally. Example: 'a,b' followed by a tab and 'c' becomes 'a
					// bc'.
					if (result.contains("\n") || result.contains("\t")
							|| result.contains(",")) {
						result = result.replaceAll("\n", "");
						result = result.replaceAll("\t", "");
						result = result.replaceAll(",", " ");
					}
					sb.append(result);
				}
				sb.append(SPT);
			}
			sb.append(LINE);
		}

		try {
			if (sb == null) {
				return;
			}
			// FileWriter uses the platform default charset. A write error is printed and
			// swallowed, so the caller gets no sign of failure.
			BufferedWriter fileWriter = new BufferedWriter(new FileWriter(file));
			fileWriter.write(sb.toString());
			fileWriter.flush();
			fileWriter.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Exports the ONUs with voice (POTS) ports, one row each, through export into the OnuInfo_ CSV
	 * file of the running directory.
	 */
	@Override
	public void getExportVoiceOnuInfo() {
		String[] columns = { "OLT", "PON", "ONU", "Name", "MAC", "Type", "POTS" };
		List<String[]> rows = new ArrayList<String[]>();
		// Every ONU network element known to the eqm service is scanned, and only those reporting
		// a VoIP port produce a row, in the order the service returns them. Numeric fields become
		// text through String.valueOf.
		for (Onu onu : EqmUtils.getEqmService().getNetworkElements(Onu.class)) {
			if (onu.isHasVoipPort()) {
				rows.add(new String[] { onu.getIpAddress(), onu.getUpLinkPort().getSimpleName(), String.valueOf(onu.getAuthNo()),
						onu.getEmsName(), onu.getMacAddress(), onu.getOnuType(), String.valueOf(onu.getPotsNum()) });
			}
		}
		export(columns, rows);
	}
	
	/**
	 * Round-trip-time and SMS user info calls are forwarded to cmMiscService without further
	 * handling.
	 */
	public List<Onu> getOnusRttValue(EqNaming ne, List<Onu> onuList) {
		return cmMiscService.getOnusRttValue(ne,onuList);
	}
	@Override
	public void setSMSUserInfo(SMSSendingInfos info) {
		cmMiscService.setSMSUserInfo(info);
	}

	@Override
	public List<SMSSendingInfos> getSMSUserInfos() {
		return cmMiscService.getSMSUserInfos();
	}


	
}
