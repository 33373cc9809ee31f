/*
 * Provides the equipment-management client interface. Most calls are handed unchanged to an
 * injected EqmService, and sync, device and port queries go to an injected TopoService. A few
 * methods add their own logic. setNetworkElements and configOnuGeneral copy the name or
 * configuration of an ONU onto the peer ONU of its hand-in-hand group, which they find through
 * CmUtils. getAllEqBos and getAllPorts group child objects per network element.
 * configPollParameters stores the poll settings and then restarts or stops two polling jobs
 * fetched from BizContext. Both services are used without null checks, so their setters must run
 * before any delegating call.
 */
package com.dradetia.lorvero.eqm.facade;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.poller.NeConnectionStatusCheckJob;
import com.dradetia.lorvero.eqm.poller.SfuOnuConnectionStatusCheckJob;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.EquipmentLogicObject;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.bo.eqm.stat.CardTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.OltPonOnuStatVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.PortStatusStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.EmsPerformance;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeUserLabelObject;
import com.dradetia.lorvero.framework.bo.eqm.vo.PhysicalLinkVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryResult;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.exception.EqmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.ArrayUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;

public class EqmFacadeImpl implements EqmFacade {

	private static final Logger logger = EqmContext.getLogger();
	/**
	 * Injected through setEqmService; target of nearly every method here, so it must be set before
	 * the facade is used.
	 */
	private EqmService eqmService;
	/**
	 * Injected through setTopoService; only the sync-record and device/port query methods use it.
	 */
	private TopoService topoService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setTopoService(TopoService topoService) {
		this.topoService = topoService;
	}

	@Override
	public void addNetworkElement(ManufactureNeLoginParam loginParam,
			NeDiscoverOptions options, NeType expectedNeType, String domainKey) {
		// Discovery overload taking options and an expected NE type; the other overload takes only
		// a DeviceType, and both pass the domain key through unchanged.
		eqmService.addNetworkElement(loginParam, options, expectedNeType, domainKey);
	}

	@Override
	public void addNetworkElement(ManufactureNeLoginParam loginParam,
								  DeviceType deviceType, String domainKey) {
		eqmService.addNetworkElement(loginParam, deviceType, domainKey);
    }

	@Override
	public void setNetworkElements(NetworkElement... networkElements) {
		// The whole array is stored first, so the per-ONU relation work below runs only after the
		// service already holds the new elements; a null or empty array still reaches the service
		// before the early return.
		eqmService.setNetworkElements(networkElements);
		if(ArrayUtils.isEmpty(networkElements)){
			return;
		}
		//提前存储关系
		for(NetworkElement ne : networkElements){
			// Only ONUs get extra handling; every other network element type is left as stored by
			// the call above.
			if(ne.getDeviceType().getNeType().equals(NeType.onu)){
				Onu onu = (Onu)ne;
				//添加ONU  初始化mac 和 ONU网元间的关联关系  设置Onu名字时初始化关联关系
				try {
					// The OLT name is read only as a probe and its value is discarded: if the
					// lookup throws, for example because getOlt() yields null, the MAC-to-name
					// save below is skipped, the error is only logged, and the loop goes on to the
					// peer step for this same ONU.
					onu.getOlt().getDeviceName();
					eqmService.saveOrUpdateMacAndNameRelation(onu.getMacAddress(), onu.getEmsName());
				} catch (Exception e) {
					EqmContext.getLogger().error(e.getMessage(), e);
				}
				//如果是支持手拉手，则获取对端ONU 并且在获取到对端ONU后设置名字
				Onu peer = null;
				// continue ends work for this ONU only; later elements of the array are still
				// processed.
				if(!CmUtils.isOnuSupportHandinHand(onu)){
					continue;
				}
				// The group is looked up once here as a null check and again in the peer lookup
				// below, so each hand-in-hand ONU costs two group lookups.
				if(CmUtils.getHandinHandGroupByOnu(EqmUtils
						.getOltEqNamingByOnu(onu), onu) == null){
					continue;
				}
				peer = CmUtils.getPeerOnuByMacAndGroup(
						CmUtils.getHandinHandGroupByOnu(EqmUtils
							.getOltEqNamingByOnu(onu), onu), onu);
				// The peer takes this ONU's EMS name and is stored with its own single-element
				// service call; the peer does not get the MAC-to-name save done above for the
				// original ONU.
				if(null != peer){
					peer.setEmsName(onu.getEmsName());
					eqmService.setNetworkElements(peer);
				}
			}
		}
	}

	@Override
	public void updateNeworkElementParam(EqNaming ne, ManufactureNeLoginParam loginParam, NeDiscoverOptions options) {
		eqmService.updateNeworkElementParam(ne, loginParam, options);
	}

	@Override
	public void addNetworkElements(NetworkElement... networkElements) {
		eqmService.addNetworkElements(networkElements);
	}

	@Override
	public SimpleNetworkElement getTopSimpleNetworkElement(EqNaming ne) {
		return eqmService.getTopSimpleNetworkElement(ne);
	}

	@Override
	public <T extends EqBo> List<T> getChildren(Class<T> EqBoClass,
			EqNaming... parents) {
		return eqmService.getChildren(EqBoClass, parents);
	}

	@Override
	public NetworkElement getNetworkElement(EqNaming ne) {
		return eqmService.getNetworkElement(ne);
	}

	@Override
	public <T extends NetworkElement> List<T> getNetworkElements(Class<T> neClass) {
		return eqmService.getNetworkElements(neClass);
	}

	@Override
	public <T extends Port> T getPort(EqNaming portNaming, Class<T> portClas) {
		// Ports have no dedicated lookup here; the generic typed getEqBo fetch is used with the
		// caller's port class.
		return eqmService.getEqBo(portNaming, portClas);
	}

	/**
	 * Builds NE to card to ports by fetching every descendant of all requested NEs in a single
	 * getChildren call and then filtering in memory. For each NE it scans all objects for cards
	 * whose naming belongs to that NE, and for each card scans all objects again for ports whose
	 * parent naming equals the card naming. Example: 2 NEs with 3 cards and 20 ports each gives
	 * about 2 × (126 + 6 × 126) comparisons. Ports whose parent is not a card are left out, and an
	 * NE with no cards maps to an empty inner map.
	 */
	@Override
	public Map<EqNaming, Map<Card, List<Port>>> getAllEqBos(List<EqNaming> nes) {
		Map<EqNaming, Map<Card, List<Port>>> all = new HashMap<>();
		// nes must not be null; an empty list passes an empty array and yields an empty result.
		List<EqBo> eqBos = getChildren(EqBo.class,nes.toArray(new EqNaming[0]));
		for(EqNaming neNaming : nes){
			Map<Card, List<Port>> map = new HashMap<>();
			for(EqBo cardEqBo : eqBos){
				if(!(cardEqBo instanceof Card))
					continue;
				if(!cardEqBo.getDeviceName().getNe().equals(neNaming))
					continue;
				Card card = (Card) cardEqBo;
				// The port list is created before the port scan, so a card with no ports still
				// appears with an empty list.
				map.put(card, new ArrayList<Port>());
				for(EqBo portEqBo : eqBos){
					if(!(portEqBo instanceof Port))
						continue;
					if(!portEqBo.getDeviceName().getParent().equals(cardEqBo.getDeviceName()))
						continue;
					map.get(card).add((Port) portEqBo);
				}
			}
			all.put(neNaming, map);
		}
		return all;
	}

	@Override
	public Map<EqNaming, List<Port>> getAllPorts(List<EqNaming> nes) {
		// Issues one getChildren call per NE; a naming repeated in the list overwrites its own
		// key, so each NE appears once.
		Map<EqNaming, List<Port>> map = new HashMap<>();
		for(EqNaming ne : nes){
			List<Port> ports = getChildren(Port.class, ne);
			map.put(ne, ports);
		}
		return map;
	}

	@Override
	public SimpleNetworkElement getSimpleNetworkElement(EqNaming ne) {
		return eqmService.getSimpleNetworkElement(ne);
	}

	@Override
	public List<Bo> getSlotInfo(EqNaming cardNaming) {
		// The result has a fixed order: index 0 is the card and index 1 its holder, so callers
		// read them by position.
		Card card = eqmService.getEqBo(cardNaming, Card.class);
		CardHolder cardHolder = eqmService.getCardHolder(cardNaming);
		List<Bo> slotInfo = new ArrayList<>();
		slotInfo.add(card);
		slotInfo.add(cardHolder);
		return slotInfo;
	}

	@Override
	public void removeNetworkElements(NetworkElement... networkElements) {
		eqmService.removeNetworkElements(networkElements);
	}

	@Override
	public void removeOnus(Onu... onus) {
		eqmService.removeOnus(onus);
	}

	@Override
	public String getSource(EqNaming target) {
		// Computed locally from the naming by EqmUtils, without a service call.
		return EqmUtils.getSourceLocationByDeviceName(target);
	}

	@Override
	public void clearSyncRecord() {
		topoService.clearSyncRecord();
	}

	@Override
	public void deleteSyncRecord(List<Long> syncIds) {
		topoService.deleteSyncRecord(syncIds);		
	}

	@Override
	public BatchList<SyncQueryResult> syncQuery(SyncQueryCondition condition) {
		return topoService.querySyncRecord(condition);
	}

	@Override
	public BatchList<DeviceQueryResult> deviceQuery(
			DeviceQueryCondition condition) {
		return topoService.queryNeNode(condition);
	}

	@Override
	public BatchList<PortQueryResult> portQuery(PortQueryCondition condition) {
		return topoService.queryPort(condition);
	}

	@Override
	public List<NetworkElement> getNetworkElements(DeviceType... deviceTypes) {
		return eqmService.getNetworkElements(deviceTypes);
	}

	@Override
	public void startScan(EquipmentScanParameter equipmentScanParameter) {
		eqmService.startScan(equipmentScanParameter);
	}

	@Override
	public void closeScan() {
		eqmService.closeScan();
	}

	@Override
	public NeModelData getNeModelSetting(EqNaming ne) {
		return eqmService.getNeModelSetting(ne);
	}

	@Override
	public NeModelData getNeModelSettingFromDevice(EqNaming ne) {
		return eqmService.getNeModelSettingFromDevice(ne);
	}

	@Override
	public void setPonPorts(EqNaming oltNaming, List<PonPort> ports) {
		eqmService.setPonPorts(oltNaming, ports);
	}

	@Override
	public List<SnmpCommunicationParam> getAllSnmpCommunicationParams() {
		return eqmService.getAllSnmpCommunicationParams();
	}

	@Override
	public void addSnmpCommunicationParam(SnmpCommunicationParam snmpCommunicationParam) {
		eqmService.addSnmpCommunicationParam(snmpCommunicationParam);
	}

	@Override
	public void removeSnmpCommunicationParam(SnmpCommunicationParam snmpCommunicationParam) {
		eqmService.removeSnmpCommunicationParam(snmpCommunicationParam);
	}

	@Override
	public List<Onu> getOnusByTarget(EqNaming target, boolean realLinkState) {
		return eqmService.getOnusByTarget(target, realLinkState);
	}
	
	@Override
	public List<Onu> getOnusByTargetAndLinkState(EqNaming target, boolean linkState){
		return eqmService.getOnusByTargetAndLinkState(target, linkState);
	}
	
	@Override
	public List<Onu> getOnusByTarget(EqNaming target){
		return eqmService.getOnusByTarget(target);
	}

	@Override
	public List<Onu> getOnusByTargetAndDeviceTypes(EqNaming target, DeviceType... deviceTypes) {
		// The interface name says device types; the service method takes the same array as ONU
		// types.
		return eqmService.getOnusByTargetAndOnuTypes(target, deviceTypes);
	}

	@Override
	public List<Onu> getOnusByTarget(EqNaming target, int branchNo, DeviceType... deviceTypes) {
		// A branch number of 0 disables filtering and returns the service result directly.
		if (0 == branchNo){
			return eqmService.getOnusByTargetAndOnuTypes(target, deviceTypes);
		}
		List<Onu> onuList = new ArrayList<Onu>();
		List<Onu> onus = eqmService.getOnusByTargetAndOnuTypes(target, deviceTypes);
		for (Onu onu : onus){
			// Keeps ONUs whose auth number equals the branch. Example: branchNo 3 with ONUs
			// authorised as 1, 3 and 3 returns the last two. A null auth number throws here
			// because intValue() is called on it.
			if (onu.getAuthNo().intValue() == branchNo){
				onuList.add(onu);
			}
		}
		return onuList;
	}

	@Override
	public Onu getOnuByOnuIndex(EqNaming oltEqNaming, int onuIndex) {
		return eqmService.getOnuByOnuIndex(oltEqNaming, onuIndex);
	}

	@Override
	public List<OnuAuthFailure> getOnuAuthFailureListByTarget(EqNaming target) {
		return eqmService.getOnuAuthFailureListByTarget(target);
	}

	@Override
	public List<CardTypeStatResultVo> cardTypeStat(
			DeviceQueryCondition condition) {
		return eqmService.cardTypeStat(condition);
	}

	@Override
	public List<DeviceTypeStatResultVo> deviceTypeStat(
			DeviceQueryCondition condition) {
		return eqmService.deviceTypeStat(condition);
	}

	@Override
	public List<OltPonOnuStatVo> oltPonOnuStat(int oltOrPon) {
		return eqmService.oltPonOnuStat(oltOrPon);
	}

	@Override
	public PortStatusStatResultVo portStatusStat(
			DeviceQueryCondition condition) {
		return eqmService.portStatusStat(condition);
	}

	@Override
	public List<VersionStatResultVo> versionStat(
			DeviceQueryCondition condition, int swHwVersion, int deviceCard) {
		return eqmService.versionStat(condition, swHwVersion, deviceCard);
	}

	@Override
	public List<CardHolder> getSlotHolders(EqNaming oltNaming) {
		return eqmService.getSlotHolders(oltNaming);
	}

	@Override
	public void installCard(CardHolder cardHolder) {
		eqmService.installCard(cardHolder);
	}

	@Override
	public void resetCardType(CardHolder cardHolder) {
		eqmService.resetCardType(cardHolder);

	}

	@Override
	public void deleteCard(EqNaming cardNaming, boolean clear) {
		eqmService.deleteCard(cardNaming, clear);
	}

	@Override
	public <T extends BaseCard> void updateBaseCard(T... cards) {
		// Always passes false as the leading argument to the service, so callers of this facade
		// cannot choose that flag.
		eqmService.updateBaseCard(false, cards);
	}

	@Override
	public void renameMo(MoRenameObject mo) {
		eqmService.renameMo(mo);
	}

	@Override
	public List<NeUserLabelObject> getAllNeUserLabel() {
		return eqmService.getAllNeUserLabel();
	}

	@Override
	public void setNeUserLabel(List<NeUserLabelObject> neLabels) {
		eqmService.setNeUserLabel(neLabels);
	}

	@Override
	public EmsPerformance getEmsPerformance() {
		return eqmService.getEmsPerformance();
	}

	@Override
	public void updateNeLinkStatus(EqNaming neName, ConnectionState linkUp) {
		eqmService.updateNeLinkStatus(neName, linkUp);
	}

	@Override
	public void configAutoConfig(EqNaming ne) {
		eqmService.configAutoConfig(ne);
	}

	@Override
	public List<PhysicalLinkVo> getAllManualPhysicalLinks() {
		return eqmService.getAllManualPhysicalLinks();
	}

	@Override
	public PhysicalLink getPhysicalLink(EqNaming aport, EqNaming zport) {
		return eqmService.getPhysicalLink(aport, zport);
	}

	@Override
	public List<PhysicalLink> getPhysicalLinks(EqNaming aNe, EqNaming zNe) {
		return eqmService.getPhysicalLinks(aNe, zNe);
	}

	@Override
	public void createManualPhysicalLink(PhysicalLink physicalLink) {
		eqmService.createManualPhysicalLink(physicalLink);
	}

	@Override
	public void deleteManualLinks(PhysicalLink... physicalLinks) {
		// Both delete variants map onto removeManualLink overloads: this one takes link objects,
		// the next one a pair of port namings.
		eqmService.removeManualLink(physicalLinks);
	}

	@Override
	public void deleteManualLink(EqNaming aPort, EqNaming zPort) {
		eqmService.removeManualLink(aPort, zPort);
	}

	@Deprecated
	@Override
	public void createPhysicalLink(EqNaming port, EqNaming port2) {
		// Deprecated stub: always throws EqmException with code 3015, so callers must use the
		// manual physical link methods instead.
		throw new EqmException(3015, "method is not implemented");
	}

	@Deprecated
	@Override
	public void deletePhysicalLinks(List<Long> linkIds) {
		throw new EqmException(3015, "method is not implemented");

	}

	@Deprecated
	@Override
	public <T extends NetworkElement> List<T> getNetworkElements(List<String> macAddresses, Class<T> neClass) {
		throw new EqmException(3015, "method is not implemented");
	}

	@Override
	public EquipmentLogicObject getLogicObjectByObjectName(String objectName) {
		return eqmService.getLogicObjectByObjectName(objectName);
	}

	@Override
	public EquipmentLogicObject getEquipmentLogicObject(NeType neType, String objectType) {
		return eqmService.getEquipmentLogicObject(neType, objectType);
	}

	@Override
	public List<EquipmentLogicObject> getAllEquipmentLogicObjects() {
		return eqmService.getAllEquipmentLogicObjects();
	}

	@Override
	public void setPortUserLabel(EqNaming portName, String newUserLabel) {
		eqmService.setPortUserLabel(portName, newUserLabel);
	}

	@Override
	public void setUplinkPortFeInfo(EqNaming oltName, List<EthernetPort> ports) {
		eqmService.setUplinkPortFeInfo(oltName, ports);
	}

	@Override
	public List<EthernetPort> getEthernetPortByTarget(EqNaming target, boolean fromDevice) {
		return eqmService.getEthernetPortByTarget(target, fromDevice);
	}

	@Override
	public void updateNetworkElementToDb(NetworkElement... element) {
		eqmService.updateNetworkElementToDb(element);
	}

	@Override
	public void configOnuGeneral(List<OnuGeneralInfo> infos) throws Exception {
		// Configs are applied as given first. Then each config whose ONU has a hand-in-hand peer
		// is changed in place to address the peer's uplink PON port and auth number, and the
		// changed configs are applied in a second call. Example: three configs, only one ONU with
		// a peer, leads to a second call with that one rewritten config. The caller's
		// OnuGeneralInfo objects are changed by this.
		eqmService.configOnuGeneral(infos);
		Onu peer = null;
		List<OnuGeneralInfo> newconfis = new ArrayList<OnuGeneralInfo>();
		for (OnuGeneralInfo config : infos){
			// The ONU is resolved from the config's original PON naming and auth number, before
			// any rewriting of that config.
			Onu onu = EqmUtils.getOnuByPonAndAuthNo(config.getPonNaming(), config.getAuthNo());
			if (!CmUtils.isOnuSupportHandinHand(onu)){
				continue;
			}
			if (CmUtils.getHandinHandGroupByOnu(EqmUtils
					.getOltEqNamingByOnu(onu), onu) == null){
				continue;
			}
			Onu found = CmUtils.getPeerOnuByMacAndGroup(
					CmUtils.getHandinHandGroupByOnu(EqmUtils
						.getOltEqNamingByOnu(onu), onu), onu);
			if (null == found){
				continue;
			}
			// peer only records that at least one peer was found; its final value decides whether
			// the second configuration call runs.
			peer = found;
			EqNaming  peerPon = peer.getUpLinkPort();
			config.setPonNaming(peerPon);
			config.setAuthNo(peer.getAuthNo());
			newconfis.add(config);
		}
		// When no config has a peer, newconfis is empty and the second service call is skipped.
		if (null != peer){
			eqmService.configOnuGeneral(newconfis);
		}
	}

	@Override
	public <T extends EqBo> T getEqBo(EqNaming deviceName, Class<T> eqBoClass) {
		return eqmService.getEqBo(deviceName, eqBoClass);
	}

	@Override
	public Properties getPollParameters() {
        return eqmService.getPollParameters();
	}

	@Override
	public void configPollParameters(Properties properties) {
		// Parameters are stored first, and only then are the polling jobs restarted or stopped, so
		// a restarted job starts after the new settings are saved. The jobs are fetched as beans
		// by name and cast, so both beans must exist with these types.
		eqmService.configPollParameters(properties);
		NeConnectionStatusCheckJob neConnectionStatusCheckJob = (NeConnectionStatusCheckJob) BizContext.getBean("neConnectionStatusCheckJob");
		SfuOnuConnectionStatusCheckJob sfuOnuConnectionStatusCheckJob = (SfuOnuConnectionStatusCheckJob) BizContext.getBean("sfuOnuConnectionStatusCheckJob");
		String nePollingSwitchStr = properties.getProperty("NePollingSwitch");

		// A switch value equal to true, ignoring case, stops and then starts the job, so a running
		// job is restarted. A missing value or any other text, such as "yes", only stops it.
		// Example: "TRUE" restarts the job.
		if(nePollingSwitchStr!=null&&nePollingSwitchStr.equalsIgnoreCase("true")){
			neConnectionStatusCheckJob.stop();
			neConnectionStatusCheckJob.start();
		}else{
			neConnectionStatusCheckJob.stop();
		}

		String onuPollingSwitchStr = properties.getProperty("OnuPollingSwitch");
		// The ONU switch is handled separately from the NE switch with the same rule, so each job
		// can be on or off on its own.
		if(onuPollingSwitchStr!=null&&onuPollingSwitchStr.equalsIgnoreCase("true")){
			sfuOnuConnectionStatusCheckJob.stop();
			sfuOnuConnectionStatusCheckJob.start();
		}else{
			sfuOnuConnectionStatusCheckJob.stop();
		}



	}

	@Override
	public boolean pingNe(EqNaming olt) {
		return eqmService.pingNe(olt);
	}


	@Override
	public boolean isNetworkElementExisted(String ipAddress) {
		return eqmService.isNetworkElementExisted(ipAddress);
	}



	@Override
	public boolean isRepeatEmsName(EqNaming ne, EqNaming cnuNe, String newEmsName) {
		// Passes both the NE naming and the second naming with the proposed name; the duplicate
		// test is left entirely to the service.
		return eqmService.isRepeatEmsName(ne, cnuNe, newEmsName);
	}

	@Override
	public List<NeNode> getNeNodeByEqNaming(EqNaming ne) {
		return eqmService.getNeNodeByEqNaming(ne);
	}

	@Override
	public void addSplitter(NetworkElement networkElement, boolean isNotifyTopo) {
		// The flag that decides whether topology is notified is passed through unchanged.
		eqmService.addSplitter(networkElement,isNotifyTopo);
	}

	@Override
	public void deleteSplitter(NeNode splitterNode) {
		eqmService.deleteSplitter(splitterNode);
	}

	@Override
	public void createParentLinks(SplitterLinkNode parentNode, NeNode neNode) {
		// Parent and sub splitter links are created by separate service calls: one parent node per
		// call here, a list of sub nodes in createSubLinks below.
		eqmService.createParentLinks(parentNode,neNode);
	}

	@Override
	public void createSubLinks(List<SplitterLinkNode> subNods, NeNode neNode) {
		eqmService.createSubLinks(subNods,neNode);
	}

	@Override
	public void backupOnuName() {
		eqmService.backupOnuName();
	}

	@Override
	public Onu getOnuByMac(String macAddress) {
		// The lookup is done only by the service, using the MAC address string exactly as given.
		return eqmService.getOnuByMac(macAddress);
	}

	@Override
	public Port getPonPortLinkState(EqNaming oltNe, Port port) {
		return eqmService.getPonPortLinkState(oltNe, port);
	}

	public List<BaseCard> getAllBaseCard() {
		return eqmService.getAllBaseCard();
	}

	@Override
	public void setUserBindDevices(List<UserBindDevice> infos) {
		eqmService.setUserBindDevices(infos);
	}

	@Override
	public List<UserBindDevice> getAllUserBindDevice() {
		return eqmService.getAllUserBindDevice();
	}

}
