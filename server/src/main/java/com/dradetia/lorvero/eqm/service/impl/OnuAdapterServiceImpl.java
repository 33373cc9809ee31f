/*
 * Turns ONU data read from an OLT into Onu records and keeps stored equipment, ports, topology
 * groups and splitter links in step with it. Reads pick one of three sources by the value
 * ObjectUtil.getOltByType gives for the OLT's device type, turn each result into OnuAuthInfo, and
 * parse its port string into GE, FE and POTS counts. createOnus stores ONUs per uplink PON port
 * under a splitter group, then derives their ports. updateOnu diffs against the stored copy to
 * patch the topology node and rebuild ports. Deletion removes ports, alarms, element and topology,
 * then prunes an emptied group and possibly its splitter.
 */
package com.dradetia.lorvero.eqm.service.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.eqm.service.ISplitterAdapterService;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.GponOnuStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IGponOnuGlobalService;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuAuthService;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuGlobalService;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonEdfaService;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonOnuService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * Persistence, topology and alarm work goes through the inherited super.* helpers; this class adds
 * the ONU-specific grouping, naming and port layout on top of them.
 */
public class OnuAdapterServiceImpl extends NetWorkServiceImpl implements
		IOnuAdapterService {
	private IOnuAuthService iOnuAuthService;
	private ISplitterAdapterService splitterAdapterService;
	private EqmService eqmService;
	/**
	 * Serves every device lookup taken when getOltByType returns 1.
	 */
	private IGponOnuGlobalService iGponOnuGlobalService;
	/**
	 * Read only in getOnuPortsByOnus, for the GE and FE capability bitmaps.
	 */
	private IOnuGlobalService iOnuGlobalService;

	private IPhotonEdfaService iOtherDeviceService;
	/**
	 * Sole source for getPhotonOnuInfos, which is used when getOltByType returns 4.
	 */
	private IPhotonOnuService iPhotonOnuService;

	public void setiPhotonOnuService(IPhotonOnuService iPhotonOnuService) {
		this.iPhotonOnuService = iPhotonOnuService;
	}

	public void setiOtherDeviceService(IPhotonEdfaService iOtherDeviceService) {
		this.iOtherDeviceService = iOtherDeviceService;
	}

	public void setiGponOnuGlobalService(
			IGponOnuGlobalService iGponOnuGlobalService) {
		this.iGponOnuGlobalService = iGponOnuGlobalService;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setiOnuAuthService(IOnuAuthService iOnuAuthService) {
		this.iOnuAuthService = iOnuAuthService;
	}

	public void setSplitterAdapterService(
			ISplitterAdapterService splitterAdapterService) {
		this.splitterAdapterService = splitterAdapterService;
	}

	public void setiOnuGlobalService(IOnuGlobalService iOnuGlobalService) {
		this.iOnuGlobalService = iOnuGlobalService;
	}

	@Override
	public List<Onu> getOnusFromDevice(EqNaming ne) {
		List<Onu> onus = new ArrayList<Onu>();
		Olt olt = super.getNetworkElement(ne, Olt.class);
		DeviceType oltType = olt.getDeviceType();
		List<OnuAuthInfo> authInfos = new ArrayList<OnuAuthInfo>();
		// The helpers are called with pon 0 and onu 0, and the fallback with 0, to fetch the whole
		// OLT rather than one port.
		if (ObjectUtil.getOltByType(oltType) == 1) {
			authInfos = this.getGponOnuAuthInfos(ne, 0, 0);
		} else if (ObjectUtil.getOltByType(oltType) == 4) {
			authInfos = this.getPhotonOnuInfos(ne, 0, 0);
		} else {
			authInfos = iOnuAuthService.getOnuAuthInfo2(ne, true, 0);

		}
		for (OnuAuthInfo info : authInfos) {
			Onu onu = new Onu();
			// The uplink is always named as card 1 with the PON number, e.g. PON 3 gives port
			// naming (ne, 1, 3).
			EqNaming oltPonPort = EqNamingFactory.createPortNaming(ne,
					Integer.valueOf(1), Integer.valueOf(info
							.getAuthInfoPonNo()));
			onu.setOlt(olt);
			// For type 1 this index is the list position assigned in getGponOnuAuthInfos, for type
			// 4 the device index from the photon service.
			onu.setOnuIndex(info.getId().intValue());
			onu.setIpAddress(olt.getIpAddress());
			onu.setUpLinkPort(oltPonPort);

			onu.setAuthNo(info.getAuthInfoOnuNo());
			onu.setMacAddress(info.getOnuMacAddr());
			onu.setOnuType(info.getOnuTypeShow());
			onu.setOnuDesc(info.getAuthInfoDescription());
			onu.setProfileVendor(VendorType.VS.toString());
			onu.setDeviceType(DeviceType.Onu);
			ConnectionState oneConnState = ConnectionState.getConnectionState(
					info.getLineStatus().getValue());
			onu.setConnectionState(oneConnState);
			// Requires a non-null onu type, since isOamVoipOnu calls equals on it.
			onu.setHasPriPort(isOamVoipOnu(info.getOnuType()));

			String portNumAndType = info.getPortNumAndType();

			if (portNumAndType != null) {
				// The returned map always holds all three keys, so the unboxing below cannot hit a
				// missing entry.
				Map<String, Integer> map = getPortNumAndType(portNumAndType);
				int geNum = map.get("GE");
				int feNum = map.get("FE");
				int potsNum = map.get("POTS");
				onu.setGeNum(geNum);
				onu.setFeNum(feNum);
				onu.setPotsNum(potsNum);
				if (geNum > 0 || feNum > 0)
					onu.setHasEthPort(true);

				if (potsNum > 0)
					onu.setHasVoipPort(true);

			}
			onus.add(onu);
		}
		return onus;
	}

	private List<OnuAuthInfo> getPhotonOnuInfos(EqNaming ne, int ponPort,
			int onuNo) {
		List<OnuAuthInfo> authInfos = new ArrayList();
		List<PhotonONUInfo> onuAuthStatus = iPhotonOnuService.getLegalOnu(ne,
				true);
		if (onuAuthStatus.size() > 0) {
			for (PhotonONUInfo info : onuAuthStatus) {
				OnuAuthInfo onuAuthInfo = new OnuAuthInfo();
				int onuIndex = info.getDeviceIndex();
				onuAuthInfo.setNe(ne);
				onuAuthInfo.setId(Long.valueOf(onuIndex));
				onuAuthInfo.setAuthInfoPonNo(info.getPonPort());
				onuAuthInfo.setAuthInfoOnuNo(info.getOnuId());
				onuAuthInfo.setOnuMacAddr(info.getOnuMac());
				onuAuthInfo.setAuthInfoDescription(info.getDescription());
				String onuLink = info.getRunState();
				// Only the exact string "up" counts as linked (line status 1); anything else gives
				// 0, and a null run state would throw here.
				if (onuLink.equals("up")) {
					onuAuthInfo.setLineStatus(LineStatus.getLineStatus(1));
				} else {
					onuAuthInfo.setLineStatus(LineStatus.getLineStatus(0));
				}
				onuAuthInfo.setOnuType(info.getOnuModel());
				PhotonONUEthPortConfigInfo onuEthPort = iPhotonOnuService
						.getEthPortConfig(ne, onuIndex + "");
				// All photon ports are reported as GE, e.g. 4 ports become "4GE", which
				// getPortNumAndType later reads as geNum 4.
				onuAuthInfo.setPortNumAndType(onuEthPort.getOnuPort() + "GE");
				authInfos.add(onuAuthInfo);
			}
		}
		return authInfos;
	}

	private List<OnuAuthInfo> getGponOnuAuthInfos(EqNaming ne, int ponPort,
			int onuNo) {
		List<OnuAuthStatusInfo> onuAuthStatus = null;
		List<OnuAuthInfo> authInfos = new ArrayList();
		long idIndex = 0;
		onuAuthStatus = iGponOnuGlobalService.getOnuAuthStatusInfo(ne, ponPort,
				onuNo, true);
		if (onuAuthStatus.size() > 0) {
			for (OnuAuthStatusInfo info : onuAuthStatus) {
				OnuAuthInfo onuAuthInfo = new OnuAuthInfo();
				onuAuthInfo.setNe(ne);
				onuAuthInfo.setId(idIndex++);
				onuAuthInfo.setAuthInfoPonNo(info.getAuthPon());
				onuAuthInfo.setAuthInfoOnuNo(info.getAuthOnu());
				onuAuthInfo.setOnuTypeShow(info.getAuthInfo());
				GponOnuStatus onuLink = info.getPhaseStatus();
				// Only GponOnuStatus.Working maps to line status 1; every other phase status maps
				// to 0.
				if (onuLink == GponOnuStatus.Working) {
					onuAuthInfo.setLineStatus(LineStatus.getLineStatus(1));
				} else {
					onuAuthInfo.setLineStatus(LineStatus.getLineStatus(0));
				}
				onuAuthInfo.setOnuType(info.getOnuProfileName());
				authInfos.add(onuAuthInfo);
			}
		}
		return authInfos;
	}

	/**
	 * Use portNumAndType to make map
	 * 
	 * @param portNumAndType
	 * @return
	 */
	static Map<String, Integer> getPortNumAndType(String portNumAndType) {
		// Parses strings such as "4GE+1POTS": '+' is first turned into ',', giving "4GE,1POTS",
		// whose tokens set GE to 4 and POTS to 1 while FE keeps its default 0. Null or empty input
		// returns all three counts as 0.
		if (portNumAndType != null)
			portNumAndType = portNumAndType.replace("+", ",");
		String[] numAndTypes = null;
		Map<String, Integer> map = new HashMap<String, Integer>();
		int geNum = 0;
		int feNum = 0;
		int potsNum = 0;
		map.put("GE", Integer.valueOf(geNum));
		map.put("FE", Integer.valueOf(feNum));
		map.put("POTS", Integer.valueOf(potsNum));
		if ((portNumAndType == null) || (portNumAndType.equals("")))
			return map;

		// A string without a comma, such as "2FE", is handled as one token, giving FE 2.
		if (portNumAndType.contains(",")) {
			numAndTypes = portNumAndType.split(",");

			for (int i = 0; i < numAndTypes.length; i++) {
				String numAndType = numAndTypes[i];
				putPortNum(numAndType, map);
			}
		} else {
			putPortNum(portNumAndType, map);
		}
		return map;
	}

	/**
	 * Takes the digits before the type marker, e.g. "8FE" split on "FE" gives "8"; a later token
	 * of the same type overwrites an earlier one, and non-numeric text before the marker throws
	 * NumberFormatException.
	 */
	private static void putPortNum(String numAndType, Map<String, Integer> map) {
		if (numAndType.contains("GE")) {
			String[] strs = numAndType.split("GE");
			map.put("GE", Integer.valueOf(strs[0]));
		}
		if (numAndType.contains("FE")) {
			String[] strs = numAndType.split("FE");
			map.put("FE", Integer.valueOf(strs[0]));
		}
		if (numAndType.contains("POTS")) {
			String[] strs = numAndType.split("POTS");
			map.put("POTS", Integer.valueOf(strs[0]));
		}
	}

	/**
	 * @param onuType
	 * @return boolean true=VoipOnu
	 */
	public boolean isOamVoipOnu(String onuType) {
		if ((onuType.equals(DeviceType.HG326UE.name()))
				|| (onuType.equals(DeviceType.HG326UEG.name()))
				|| (onuType.equals(DeviceType.HG323UE.name()))
				|| (onuType.equals(DeviceType.HG323EW.name()))
				|| (onuType.equals(DeviceType.HG323UEG.name()))
				|| (onuType.equals(DeviceType.V2801HW.name()))
				|| (onuType.equals(DeviceType.V2800EW.name()))
				|| (onuType.equals(DeviceType.V2801RW.name()))) {
			return true;
		}
		return false;
	}

	@Override
	public Onu getOnuFromDevice(AlarmEvent alarmEvent) {
		Onu onu = new Onu();
		EqNaming ne = alarmEvent.getNe();
		int ponPort = alarmEvent.getPortNo();
		int onuNo = alarmEvent.getOnuNo();
		EqNaming uplinkport = EqNamingFactory.createPortNaming(ne,
				Integer.valueOf(1), Integer.valueOf(ponPort));
		Olt olt = super.getNetworkElement(ne, Olt.class);
		onu.setOlt(olt);
		onu.setIpAddress(olt.getIpAddress());
		onu.setUpLinkPort(uplinkport);
		onu.setAuthNo(onuNo);
		onu.setProfileVendor(VendorType.VS.toString());
		onu.setDeviceType(DeviceType.Onu);

		Map<String, String> map = alarmEvent.getParams();
		for (String key : map.keySet()) {
			if (key.equals("mac")) {
				// Converts a dash-separated MAC to colon form, e.g. "00-1A-2B" becomes "00:1A:2B".
				onu.setMacAddress(map.get(key).replaceAll("-", ":"));
			}
		}
		// For type 4 the device is not queried, so the port counts and the Eth/Voip/Pri flags keep
		// whatever defaults Onu has.
		if (ObjectUtil.getOltByType(olt.getDeviceType()) != 4) {
			String[] onuParams = chkOnuIsFinish(ne, ponPort, onuNo, 1);
			String onuType = onuParams[0];
			String portNumAndType = onuParams[1];

			// The second element (OnuTypeShow) is stored as onu type and parsed for port counts,
			// while the first (OnuType) only feeds isOamVoipOnu.
			onu.setOnuType(portNumAndType);
			onu.setHasPriPort(isOamVoipOnu(onuType));
			Map<String, Integer> portMap = getPortNumAndType(portNumAndType);
			int geNum = portMap.get("GE").intValue();
			int feNum = portMap.get("FE").intValue();
			int potsNum = portMap.get("POTS").intValue();
			onu.setGeNum(geNum);
			onu.setFeNum(feNum);
			onu.setPotsNum(potsNum);
			if (geNum > 0 || feNum > 0)
				onu.setHasEthPort(true);

			if (potsNum > 0) {
				onu.setHasVoipPort(true);
			}
		}

		return onu;
	}

	/**
	 * Returns {OnuType, OnuTypeShow} for one ONU, re-reading while the finish flag is not 1 and
	 * retries remain; with retry 1 as called here that means at most two reads, and the second
	 * result is returned whether or not it is finished.
	 */
	private String[] chkOnuIsFinish(EqNaming ne, int ponPort, int onuNo,
			int retry) {
		String[] onuParams = new String[2];
		Olt olt = super.getNetworkElement(ne, Olt.class);
		DeviceType oltType = olt.getDeviceType();
		OnuAuthInfo authInfo = new OnuAuthInfo();
		if (ObjectUtil.getOltByType(oltType) == 1) {
			List<OnuAuthInfo> onuInfos = this.getGponOnuAuthInfos(ne, ponPort,
					onuNo);
			// When no entry matches the pon and onu numbers, the blank OnuAuthInfo created above
			// is what gets checked and returned.
			for (OnuAuthInfo info : onuInfos) {
				int pon = info.getAuthInfoPonNo();
				int onu = info.getAuthInfoOnuNo();
				if ((pon == ponPort) && (onu == onuNo)) {
					authInfo = info;
					break;
				}
			}
		} else {
			authInfo = iOnuAuthService.getOnuAuthInfo2(ne, ponPort, onuNo, true);
		}
		if ((authInfo.getFinish() != 1)
				&& (retry > 0)) {
			retry--;
			return chkOnuIsFinish(ne, ponPort, onuNo, retry);
		}
		onuParams[0] = authInfo.getOnuType();
		onuParams[1] = authInfo.getOnuTypeShow();
		return onuParams;
	}

	@Override
	public void synOnuInfoToCache(EqNaming ne) {
		Olt olt = super.getNetworkElement(ne, Olt.class);
		DeviceType oltType = olt.getDeviceType();
		if (ObjectUtil.getOltByType(oltType) == 1)
			iGponOnuGlobalService.getOnuAuthStatusInfo(ne, 0, 0, true);
		else
			try {
				iOnuAuthService.getOnuAuthInfo2(ne, true, 0);
				iOnuAuthService.getOnuInfoListByNe(ne, true);
			} catch (Exception e) {
				iOnuAuthService.getOnuAuthInfo(ne, true);
			}
	}

	@Override
	public Onu getOnu(String[] keys, Object[] values) {
		return super.getNetworkElement(keys, values, Onu.class);
	}

	@Override
	public synchronized void createOnus(List<Onu> onuList) {
		if (CollectionUtils.isEmpty(onuList)) {
			return;
		}
		saveOnuToDba(onuList);
		saveOnuPortsToDba(onuList);
	}

	/**
	 * Mutates each Onu (login parameters copied from its OLT and a display name) before saving,
	 * then stores them grouped by uplink PON port.
	 */
	private void saveOnuToDba(List<Onu> onuList) {
		HashMap<EqNaming, List<Onu>> onusGroupByPon = new HashMap<EqNaming, List<Onu>>();
		for (Onu onu : onuList) {
			onu.setLoginParam(onu.getOlt().getLoginParam());
			EqNaming pon = onu.getUpLinkPort();
			String ipAddress = onu.getIpAddress();
			Integer onuId = onu.getAuthNo();
			String onuDesc = onu.getOnuDesc();
			String onuName = "";
			if ((onuDesc != null) && (!onuDesc.isEmpty()))
				onuName = onuDesc;
			else {
				// Default name is the OLT IP, "-01/", the formatted PON instance, ':' and the
				// formatted auth number; updateOnu builds the same pattern.
				onuName = ipAddress + "-01/"
						+ ObjectUtil.getIntNum(pon.getInstance().intValue())
						+ ":" + ObjectUtil.getIntNum(onuId.intValue());
			}
			onu.setEmsName(onuName);
			if (onusGroupByPon.containsKey(pon)) {
				onusGroupByPon.get(pon).add(onu);
			} else {
				ArrayList<Onu> a = new ArrayList<Onu>();
				a.add(onu);
				onusGroupByPon.put(pon, a);
			}
		}
		for (EqNaming pon : onusGroupByPon.keySet()) {
			// Each PON port's splitter supplies the group's parent key and the group name, which
			// is the splitter's EMS name plus "-group".
			Splitter splitter = splitterAdapterService
					.getSplitterBasic(pon);
			String parentKey = splitter.getNe().getName();
			String splitterName = splitter.getEmsName() + "-group";

			if (splitter.getLoginParam() == null) {
				// Without splitter login parameters the PON naming gets the user name "root";
				// otherwise it takes the splitter's user name before the group lookup.
				pon.setUserName("root");
			} else {
				pon.setUserName(splitter.getLoginParam().getUsername());
			}
			TopoGroup group = super.getTopoGroupFromDba(parentKey, splitterName,
					pon);
			String groupKey = group.getElementKey();
			List<Onu> onusInPon = onusGroupByPon.get(pon);
			super.saveNetworkElementToDba(onusInPon, groupKey, true);
			// Links are added from the splitter to every ONU of that PON, after the ONUs
			// themselves are saved under the group key.
			super.addLinkToDba(splitter, onusInPon, 0);
		}
	}

	private void saveOnuPortsToDba(List<Onu> onuList) {
		List<Port> ports = getOnuPortsByOnus(onuList);
		super.savePortsToDba(ports);
	}

	/**
	 * Lays out each ONU's ports as Ethernet 1..fe+ge, then POTS as FXS numbered after them, plus a
	 * PON port at index 0 when any count is non-zero, all on card 1.
	 */
	private List<Port> getOnuPortsByOnus(List<Onu> onuList) {
		List<Port> ports = new ArrayList<Port>();
		for (Onu onu : onuList) {
			int geNum = onu.getGeNum();
			int feNum = onu.getFeNum();
			int potsNum = onu.getPotsNum();
			boolean isGe = true;
			// Only when an ONU has both GE and FE ports is the capability read; the last binary
			// digit of each bitmap decides order, and FE comes first only when the GE bit is not 1
			// and the FE bit is 1.
			if ((geNum != 0) && (feNum != 0)) {
				OnuCap1Info cap1 = iOnuGlobalService.getOnuCap1Info(onu.getNe(), true);
				String geCap = cap1.getGeBitMap();
				String feCap = cap1.getFeBitMap();
				String geByte = ObjectUtil.StrToBinstr(geCap);
				String subGe = geByte
						.substring(geByte.length() - 1, geByte.length());
				String feByte = ObjectUtil.StrToBinstr(feCap);
				String subFe = feByte
						.substring(feByte.length() - 1, feByte.length());
				if ((!subGe.equals("1")) && (subFe.equals("1"))) {
					isGe = false;
				}
			}
			// Example: geNum 1, feNum 3 with GE first gives port 1 at 1000M and ports 2 to 4 at
			// 100M; with FE first ports 1 to 3 are 100M and port 4 is 1000M.
			for (int i = 1; i <= feNum + geNum; i++) {
				EthernetPort port = new EthernetPort();
				port.setDeviceName(EqNamingFactory.createPortNaming(onu.getNe(),
						Integer.valueOf(1), Integer.valueOf(i)));
				ports.add(port);
				if (isGe)
					if (i <= geNum)
						port.setPortType(PortType.Ethernet_1000M);
					else
						port.setPortType(PortType.Ethernet_100M);
				else if (i <= feNum)
					port.setPortType(PortType.Ethernet_100M);
				else {
					port.setPortType(PortType.Ethernet_1000M);
				}
			}
			// Example: with 4 Ethernet ports and potsNum 2, the FXS ports are numbered 5 and 6.
			for (int i = feNum + geNum + 1; i <= potsNum + feNum + geNum; i++) {
				VoipPort port = new VoipPort();
				port.setDeviceName(EqNamingFactory.createPortNaming(onu.getNe(),
						Integer.valueOf(1), Integer.valueOf(i)));
				port.setPortType(PortType.Port_FXS);
				ports.add(port);
			}
			if ((geNum > 0) || (feNum > 0) || (potsNum > 0)) {
				PonPort port = new PonPort();
				port.setDeviceName(EqNamingFactory.createPortNaming(onu.getNe(),
						Integer.valueOf(1), Integer.valueOf(0)));
				port.setPortType(PortType.Pon_ONU);
				ports.add(port);
			}
		}

		return ports;
	}

	@Override
	public void deleteOnu(Onu onu) {
		deleteOnuPort(onu);
		super.deleteAlarm(onu);
		deleteOnuAndTopo(onu);
	}

	@Override
	public void deleteOnus(List<Onu> onuList) {
		if (CollectionUtils.isEmpty(onuList)) {
			return;
		}
		for (Onu onu : onuList)
			deleteOnu(onu);
	}

	private void deleteOnuAndTopo(Onu onu) {
		EqNaming ne = onu.getNe();

		// The network element is deleted before the topology check, so it goes even when no
		// topology node exists for it.
		super.deleteNetworkElement(onu);
		List<TopoElement> elements = new ArrayList();
		TopoElement onuElement = super.getTopoElement("ne", ne);
		if (onuElement == null)
			return;

		String parentKey = onuElement.getParentKey();
		TopoElement linkElement = super.getTopoElement("zPort", ne);

		elements.add(onuElement);
		// an ONU linked at its PON port (e.g. under a splitter) has no link ending at the ONU itself
		if (linkElement != null) {
			elements.add(linkElement);
		}
		super.deleteTopoElements(elements);
		checkAndDeleteGroup(parentKey);
	}

	@Override
	public void checkAndDeleteGroup(String parentKey) {
		// Removes the group once no topology element names it as parent, and then removes its
		// splitter if no topology element starts at the splitter or the OLT reports no ONUs on
		// that PON.
		TopoElement group = super.getTopoElement(parentKey);
		List<TopoElement> onusInGroup = super.getTopoElements("parentKey",
				group.getElementKey());
		if (CollectionUtils.isEmpty(onusInGroup)) {
			super.deleteTopoElement(group);
			EqNaming spliNe = group.getDeviceName();
			Splitter splitter = splitterAdapterService.getSplitterBasic(spliNe);
			List<TopoElement> onusInSplitter = super.getTopoElements("aPort",
					splitter.getNe());
			// For type-4 OLTs getOnuInfoByOltType always returns 0, so an emptied group there
			// always takes its splitter with it.
			int onuResult = getOnuInfoByOltType(spliNe.getNe(), spliNe.getInstance().intValue());
			if ((onusInSplitter.size() == 0) || (onuResult == 0)) {
				NeNode n = new NeNode();
				n.setNe(splitter.getNe());
				n.setDeviceType(splitter.getDeviceType());
				n.setUpLinkPort(splitter.getUpLinkPort());
				splitterAdapterService.deleteSplitter(n);
				super.deleteTopoElementByUplinkportLike(spliNe);
			}
		}
	}

	/**
	 * Counts the ONUs the device reports on one PON: 0 for type 4 without querying, otherwise the
	 * size of the type-specific list.
	 */
	public int getOnuInfoByOltType(EqNaming oltNe, int ponNo) {
		int onuResult = 0;
		Olt olt = super.getNetworkElement(oltNe, Olt.class);
		DeviceType oltType = olt.getDeviceType();
		if (ObjectUtil.getOltByType(oltType) == 1)
			onuResult = iGponOnuGlobalService.getOnuAuthStatusInfo(oltNe,
					ponNo, 0, true).size();
		else if (ObjectUtil.getOltByType(oltType) != 4) {
			onuResult = iOnuAuthService
					.getOnuAuthInfo2(oltNe, true, ponNo).size();
		}
		return onuResult;
	}

	private void deleteOnuPort(Onu onu) {
		List<Port> ports = super.getPorts(onu.getDeviceName());
		super.deletePort(ports);
	}

	/**
	 * Compares the incoming Onu with its stored copy and records each changed field in the
	 * topology node's modified-value map so that only those are updated.
	 */
	public void updateOnu(Onu onu) {
		Onu onuDb = super.getNetworkElement(onu.getDeviceName(),
				Onu.class);
		NeNode topoElement = (NeNode) super.getTopoElement("ne", onu.getNe());
		EqNaming pon = onu.getUpLinkPort();
		String oltIpAddress = onu.getIpAddress();
		Integer onuId = onu.getAuthNo();
		String dbEmsName = onuDb.getEmsName();

		String emsName = onu.getEmsName();

		// A connection-state change flips linkDown and sends a disconnection or a resume event for
		// the ONU, depending on whether the new state is NORMAL_CONNECTED.
		if (onu.getConnectionState() != onuDb.getConnectionState()) {
			topoElement
					.setLinkDown(onu.getConnectionState() != ConnectionState.NORMAL_CONNECTED);

			topoElement.setToModifiedValueMap("linkDown",
					topoElement.getLinkDown());

			FmService fmService = (FmService) BizContext.getBean("fmService");
			if (onu.getConnectionState() == ConnectionState.NORMAL_CONNECTED) {
				fmService.sendInnerEventMessage(onu.getDeviceName(),
						ProbableCause.NE_DISCONNECTION_RESUME, false, "");
			} else {
				fmService.sendInnerEventMessage(onu.getDeviceName(),
						ProbableCause.NE_DISCONNECTION, false, "");
			}

		}

		if (!ObjectUtils.equals(Integer.valueOf(onuDb.getAuthDistance()),
				Integer.valueOf(onu.getAuthDistance()))) {
			topoElement.setAuthDistance(onu.getAuthDistance());

			topoElement.setToModifiedValueMap("authDistance",
					onu.getAuthDistance());
		}

		if (!ObjectUtils.equals(onuDb.getIpAddress(), oltIpAddress)) {
			topoElement.setIpAddr(oltIpAddress);

			topoElement.setToModifiedValueMap("ipAddr", oltIpAddress);
		}

		// On a name change a non-empty stored name is kept as the display name, e.g. stored "A"
		// and new "B" shows "A"; an empty stored name takes the new one, and if both are empty the
		// default IP/PON:ONU pattern is used.
		if (!ObjectUtils.equals(dbEmsName, emsName)) {
			if ((dbEmsName == null) || (dbEmsName.isEmpty())) {
				dbEmsName = emsName;
			}
			if ((dbEmsName == null) || (dbEmsName.isEmpty()))
				dbEmsName = oltIpAddress + "-01/"
						+ ObjectUtil.getIntNum(pon.getInstance().intValue())
						+ ":" + ObjectUtil.getIntNum(onuId.intValue());

			topoElement.setDisplayName(dbEmsName);
			topoElement.setToModifiedValueMap("displayName", dbEmsName);
		}

		// Covers both names empty with no change between them, which the block above skips, so the
		// node still gets a default display name.
		if (((dbEmsName == null) || (dbEmsName.isEmpty()))
				&& ((emsName == null) || emsName.isEmpty())) {
			emsName = oltIpAddress + "-01/"
					+ ObjectUtil.getIntNum(pon.getInstance().intValue()) + ":"
					+ ObjectUtil.getIntNum(onuId.intValue());

			topoElement.setDisplayName(emsName);
			topoElement.setToModifiedValueMap("displayName", emsName);
		}

		if (!ObjectUtils.equals(onuDb.getDeviceType(), onu.getDeviceType())) {
			topoElement.setDeviceType(onu.getDeviceType());

			topoElement.setToModifiedValueMap("deviceType", onu.getDeviceType());
		}

		// The onu type is always written and marked modified, changed or not.
		topoElement.setOnuType(onu.getOnuType());

		topoElement.setToModifiedValueMap("onuType", onu.getOnuType());

		// Any change in the GE, FE or POTS count deletes and regenerates all ports; otherwise
		// ports are regenerated only when the ONU has no Ethernet port children.
		if ((onu.getGeNum() != onuDb.getGeNum())
				|| (onu.getFeNum() != onuDb.getFeNum())
				|| (onu.getPotsNum() != onuDb.getPotsNum())) {
			deleteOnuPort(onu);
			List<Onu> onus = new ArrayList();
			onus.add(onu);
			saveOnuPortsToDba(onus);
		} else {
			EqmService eqmService = (EqmService) BizContext.getBean("eqmService");
			List<EthernetPort> onuEthPort = eqmService.getChildren(
					EthernetPort.class, onu.getNe());
			if (onuEthPort.size() <= 0) {
				List<Onu> onus = new ArrayList();
				onus.add(onu);
				saveOnuPortsToDba(onus);
			}
		}

		// The stored element and the topology node are written last, after ports are settled.
		super.updateNetworkElement(onu);
		super.updateTopoElement(topoElement);
	}

	@Override
	public void updateOnus(List<Onu> onuList) {
		for (Onu onu : onuList)
			updateOnu(onu);
	}

	@Override
	public void savePhotonSplitterToDba(EqNaming oltNe,
			List<CommDeviceInfos> newInfos) {
		HashMap<EqNaming, List<CommDeviceInfos>> onusGroupByPon = new HashMap<EqNaming, List<CommDeviceInfos>>();

		deletePhoTonSplitter(newInfos);
		Olt olt = super.getNetworkElement(oltNe, Olt.class);
		int slotCount = olt.getDeviceType().getEthernetPortCount();
		for (int i = 1; i <= slotCount; i++) {
			boolean isExit = false;
			for (CommDeviceInfos onu : newInfos) {
				EqNaming pon = onu.getUpLinkPort();
				int slotIndex = onu.getSlotIndex();
				if (i == slotIndex) {
					isExit = true;
					if (onusGroupByPon.containsKey(pon)) {
						onusGroupByPon.get(pon).add(onu);
					} else {
						ArrayList<CommDeviceInfos> a = new ArrayList<CommDeviceInfos>();
						a.add(onu);
						onusGroupByPon.put(pon, a);
					}
				}
			}
			if (!isExit) {
				// slots without any device still get a placeholder entry
				EqNaming upLinkPort = EqNamingFactory.createNoRackSlotNaming(
						oltNe, Integer.valueOf(i));
				ArrayList<CommDeviceInfos> a = new ArrayList<CommDeviceInfos>();
				a.add(new CommDeviceInfos());
				onusGroupByPon.put(upLinkPort, a);
			}
		}

		// The TreeSet visits uplink namings in their natural order, which requires EqNaming to be
		// Comparable; the getSplitterBasic results are not kept.
		Set<EqNaming> set = new TreeSet();
		set.addAll(onusGroupByPon.keySet());
		for (EqNaming pon : set) {
			splitterAdapterService.getSplitterBasic(pon);
		}
	}

	@Override
	public void deletePhoTonSplitter(List<CommDeviceInfos> deleteInfos) {
		for (CommDeviceInfos info : deleteInfos) {
			EqNaming upLinkPort = info.getUpLinkPort();
			TopoElement group = super.getTopoElement("upLinkPort", upLinkPort);
			if (group == null)
				continue;
			EqNaming spliNe = group.getDeviceName().getNe();
			NeNode neNode = new NeNode();
			neNode.setNe(spliNe);
			neNode.setDeviceType(group.getDeviceType());
			neNode.setUpLinkPort(upLinkPort);
			splitterAdapterService.deleteSplitter(neNode);
			super.deleteTopoElementByUplinkportLike(spliNe);
		}
	}

	@Override
	public void updatePhoTonSplitter(List<CommDeviceInfos> updateInfos) {
	}

}
