/*
 * Static helpers for the cm module: bean lookups through BizContext, ONU authorization, diffing of
 * Bo lists, and labels for ports, profiles and device types. authOnu is the core path. It derives
 * the PON from an auth number, picks a free auth number there, authorizes through OnuAuthService,
 * then reloads the stored ONU from EqmService. getPeerOnuByMacAndGroup uses it to place an ONU on
 * the peer OLT of a hand-in-hand group. The compare overloads fill caller-supplied added, updated
 * and deleted lists instead of returning a result.
 */
package com.dradetia.lorvero.cm;

import com.dradetia.lorvero.cm.service.CmMiscService;
import com.dradetia.lorvero.cm.service.HandinHandService;
import com.dradetia.lorvero.cm.service.OnuAuthService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.framework.util.ComparatorFilter;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuProfileService;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections.CollectionUtils;

public class CmUtils {
	
	public static HandinHandService getHandinHandService(){
		return (HandinHandService)BizContext.getBean("handinHandService");
	}
	
	public static CmMiscService getCmMiscService(){
		return (CmMiscService)BizContext.getBean("cmMiscService");
	}

	public static OnuAuthService getOnuAuthService() {
		return (OnuAuthService) BizContext.getBean("onuAuthService");
	}

	public static boolean isOnuSupportHandinHand(Onu onu) {
		return false;
	}
	
	public static EqmService getEqmService(){
		return (EqmService)BizContext.getBean("eqmService");
	}
	
	// return the standard Onu object in database after auth operation
	// all input params are valid.
	public static Onu authOnu(EqNaming tNe, Onu sOnu, int slotNo) {
		// Only the device type and MAC are copied from the source ONU; the MAC is later the key
		// for finding the stored record.
		Onu peer = new Onu();
		peer.setDeviceType(sOnu.getDeviceType());
		peer.setMacAddress(sOnu.getMacAddress());
		int authNo = sOnu.getAuthNo();
		int ponNo = getPonNobyAuthNo(authNo);
		
		EqNaming pon = EqNamingFactory.createPortNaming(tNe, slotNo, ponNo);
		// The requested auth number is kept if it is still free on this PON and replaced
		// otherwise; getAvailableAuthNo throws if the PON has no free number.
		int avAuthNo = getAvailableAuthNo(pon, authNo);
		
		peer.setAuthNo(avAuthNo);
		peer.setUpLinkPort(pon);
		
		getOnuAuthService().authorizeOnus(tNe, false, Arrays.asList(peer));
		// Authorization does not hand back the stored object, so all ONUs of the target are
		// reloaded and matched by MAC; if none matches, the unsaved peer built here is returned.
		List<Onu> onus = getEqmService().getOnusByTargetAndDeviceTypes(tNe);
		for (Onu o:onus) {
			if (o.getMacAddress().equals(peer.getMacAddress())) {
				return o;
			}
		}
		return peer;
	}
	
	/**
	 * Each PON holds 32 auth numbers counted from 1: authNo 1 to 32 gives PON 1, authNo 33 gives
	 * 32/32+1 = 2, and authNo 65 gives PON 3.
	 */
	private static int getPonNobyAuthNo(int authNo) {
		return (authNo -1) / 32 + 1;
	}
	
	private static int getAvailableAuthNo(EqNaming ne, int authNo) {
		EqNaming[] pons = {ne};
		Map<EqNaming, List<Integer>> authnos = getOnuAuthService().getAvailabelAuthNo(pons);
		List<Integer> ponAuthNos = authnos.get(ne);
		if (null == ponAuthNos || ponAuthNos.size() == 0){
			throw new RuntimeException("PON is full!");
		}
		// Preferring the requested number keeps the ONU at the same position; a request for 5 with
		// free list [3, 5, 9] returns 5, and with [3, 9] it returns 3.
		if (ponAuthNos.contains(new Integer(authNo))) {
			return authNo;
		} else {
			return ponAuthNos.get(0);
		}
	}

	/**
	 * Returns the group whose local slot and PON equal those of the ONU's uplink port, or null
	 * when the NE has no groups or none of them matches.
	 */
	public static HandinHandGroup getHandinHandGroupByOnu(EqNaming ne, Onu onu) {
		List<HandinHandGroup> hihg = getHandinHandService().getHandinHandGroup(ne, false);
		if (null != hihg && hihg.size() != 0) {
			int ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			int slotNo = EqNamingFactory.getSlotNoByNaming(onu.getUpLinkPort());
			for (HandinHandGroup g: hihg) {
				if (g.getLocalSlotNo() == slotNo && g.getLocalPonNo() == ponNo){
					return g;
				}
			}
		}
		return null;
	}

	public static List<HandinHandGroup> getHandinHandGroup(EqNaming ne) {
		return getHandinHandService().getHandinHandGroup(ne, false);
	}

	/**
	 * Returns null without a group. Otherwise it resolves the peer OLT from the group's peer IP,
	 * throws CmException if no OLT has that IP, and authorizes the ONU on the peer slot.
	 */
	public static Onu getPeerOnuByMacAndGroup(HandinHandGroup g, Onu s) {
		if (g != null) {
			EqNaming olt = EqmUtils.getOltByIpAddress(g.getPeerIp());
			if (olt == null) {
				throw new CmException(5099);
			}
			return authOnu(olt, s, g.getPeerSlotNo());
		} else {
			return null;
		}
	}
	/*
	 * 给定eqNaming的集合，确定展示的实际对象，如果存在FE、ONU、PON、CARD、OLT，那么按照顺序有且只有一种对象被展示
	 */
	public static Map<String, List<EqNaming>> getActualObjectNamings(Map<String, List<EqNaming>> sources) {
		// Checks run from FE to ONU, PON, CARD and OLT and stop at the first non-empty list, so
		// the result holds at most one entry. With both ONU and PON filled, only ONU is returned.
		// A null or all-empty input yields an empty map.
		Map<String, List<EqNaming>> filtedObjects = new HashMap<String, List<EqNaming>>();
		if (sources == null) {
			return filtedObjects;
		}
		List<EqNaming> onuPorts = sources.get("FE");
		if (CollectionUtils.isNotEmpty(onuPorts)) {
			filtedObjects.put("FE", onuPorts);
			return filtedObjects;
		}
		List<EqNaming> onus = sources.get("ONU");
		if (CollectionUtils.isNotEmpty(onus)) {
			filtedObjects.put("ONU", onus);
			return filtedObjects;
		}
		List<EqNaming> pons = sources.get("PON");
		if (CollectionUtils.isNotEmpty(pons)) {
			filtedObjects.put("PON", pons);
			return filtedObjects;
		}
		List<EqNaming> cards = sources.get("CARD");
		if (CollectionUtils.isNotEmpty(cards)) {
			filtedObjects.put("CARD", cards);
			return filtedObjects;
		}
		List<EqNaming> olts = sources.get("OLT");
		if (CollectionUtils.isNotEmpty(olts)) {
			filtedObjects.put("OLT", olts);
			return filtedObjects;
		}
		return filtedObjects;
	}
	/*
	 * 根据onu的EqNaming，通过创建ONU工具类，查询在数据库中存在的ONU
	 */
	public static Onu getOnubyEqNaming(EqNaming o) {
		return EqmUtils.getOnu(o);
	}
	/***
	 * check the usage is active or not.
	 */
	public static Enable checkIsOpenOrClose(Long begin,Long end){
		// A missing bound means disabled; otherwise the result is enabled only while the current
		// time lies in [begin, end). For begin 100 and end 200, time 150 gives Enable and time 200
		// gives Disable.
		if(begin==null||end==null){
			return Enable.Disable;
		}
		Long curr = System.currentTimeMillis();
		if(begin<=curr&&end>curr){
			return Enable.Enable;
		}
		if(begin<=curr&&end>=curr){
			return Enable.Disable;
		}
		return Enable.Disable;
	}
	/*
	 * 检验是否是APP V2版本
	 */
	public static boolean isAppV2(String version) {
		if (version.startsWith("R2.")) {
			return true;
		} else {
			return false;
		}
	}
	/*
	 * 检验是否是APP V3版本
	 */
	public static boolean isAppV3(String version) {
		if (version.startsWith("R3.")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Each new Bo is matched to at most one old Bo by the comparator. On a match whose properties
	 * differ under the top NE's device type, the new values are copied into the old object, which
	 * goes to updatedBos. For old [A, B] and new [A', C], where A' differs from A, the result is
	 * updated [A], added [C], deleted [B].
	 */
	public static <T extends Bo> void compare(List<T> oldBos, List<T> newBos, List<T> addedBos, List<T> updatedBos, List<T> deletedBos, Comparator<T> comparator, EqNaming topoNe) {
		SimpleNetworkElement ne = getEqmService().getTopSimpleNetworkElement(topoNe);
		// The copy lets matched old Bos be removed, so they cannot match twice and the leftovers
		// become the deletions, while the caller's list stays unchanged.
		List<T> copyOldBos = new CopyOnWriteArrayList<T>(oldBos);
		for(T newBo : newBos){
			boolean flag = false;
			for(T oldBo : copyOldBos){
				if(comparator.compare(newBo, oldBo) == 0){
					boolean isDifferent = BoUtils.isDifferent(oldBo, newBo, ne.getDeviceType());
					if(isDifferent){
						BoUtils.copyProperities(oldBo, newBo, ne.getDeviceType());
						updatedBos.add(oldBo);
					}
					flag = true;
					copyOldBos.remove(oldBo);
	                break;
				}
			}
			if(!flag)
				addedBos.add(newBo);
			flag = false;
		}
		deletedBos.addAll(copyOldBos);
	}

	/**
	 * Works like the overload above, but the filter limits which properties are compared and
	 * copied; a null filter falls back to that overload.
	 */
	public static <T extends Bo> void compare(List<T> oldBos, List<T> newBos, List<T> addedBos, List<T> updatedBos, List<T> deletedBos, Comparator<T> comparator, ComparatorFilter filter, EqNaming topoNe){
		SimpleNetworkElement ne = getEqmService().getTopSimpleNetworkElement(topoNe);
		if(filter == null){
			compare(oldBos, newBos, addedBos, updatedBos, deletedBos, comparator, topoNe);
			return;
		}
		List<T> copyOldBos = new CopyOnWriteArrayList<T>(oldBos);
		for(T newBo : newBos){
			boolean flag = false;
			for(int i = 0; i < copyOldBos.size(); i++){
				T oldBo = copyOldBos.get(i);
				if(comparator.compare(newBo, oldBo) == 0){
					boolean isDifferent = BoUtils.isDifferent(oldBo, newBo, filter, ne.getDeviceType());
					if(isDifferent){
						BoUtils.copyProperities(oldBo, newBo, filter, ne.getDeviceType());
						updatedBos.add(oldBo);
					}
					flag = true;
					copyOldBos.remove(i);
	                break;
				}
			}
			if(!flag)
				addedBos.add(newBo);
			flag = false;
		}
		deletedBos.addAll(copyOldBos);
	}
	

	/**
	 * Looks the port up on slot 1 and labels the first match: "GE n" for 1000M Ethernet, "FE n"
	 * for 100M, an empty string for other Ethernet speeds, "PON n" for PON ports, and the bare
	 * number otherwise.
	 */
	public static String getPortType(EqNaming ne, int portNo) {
		EqNaming portName = EqNamingFactory.createPortNaming(ne, 1, portNo);
		
		List<Port> ports = getEqmService().getPortByTarget(portName);
		Port port = ports.get(0);
		if(port instanceof EthernetPort){
			EthernetPort ethernetPort =(EthernetPort) port;
			PortSpeed speed = ethernetPort.getSpeed();
			String value = "";
			if(speed.equals(PortSpeed.PORT1000M)){
				value = "GE " + portNo;
			}else if(speed.equals(PortSpeed.PORT100M)){
				value = "FE " + portNo;
			}
			return value;
		}
		if(port instanceof PonPort){
			return "PON " +portNo;
		}
		return portNo+"";
	}
	

	/**
	 * Maps port numbers to the same labels that getPortType uses. PON ports are written last, so
	 * their label wins when an Ethernet port and a PON port share a number.
	 */
	public static Map<Integer, String> getPortTypeByNe(EqNaming ne){
		List<EthernetPort> ethernetPorts = getEqmService().getChildren(EthernetPort.class, ne);
		List<PonPort> ponPorts = getEqmService().getChildren(PonPort.class, ne);
		Map<Integer, String> map = new HashMap<Integer, String>();
		for(EthernetPort port : ethernetPorts){
			int portNo = Integer.parseInt(port.getPortNo().toString());
			PortSpeed speed = port.getSpeed();
			String value = "";
			if(speed.equals(PortSpeed.PORT1000M)){
				value = "GE " + portNo;
			}else if(speed.equals(PortSpeed.PORT100M)){
				value = "FE " + portNo;
			}
			map.put(portNo, value);
		}
		for(PonPort port : ponPorts){
			int portNo = Integer.parseInt(port.getPortNo().toString());
			map.put(portNo, "PON "+portNo);
		}
		return map;
	}
	
	public static String getProfileName(EqNaming ne, int profileNo, OnuProfileType onuProfileType){
		// Profile number 0 means no profile and returns an empty string without querying the
		// service.
		if(profileNo == 0){
			return "";
		}
		IOnuProfileService onuProfileService = (IOnuProfileService) BizContext.getBean("ionuProfileService");
		List<ProfileEdit> infos = onuProfileService.getProfileEdit(ne, onuProfileType, false);
		// Both id and type must match; if no profile matches, the number itself is returned as
		// text, such as "7".
		for(ProfileEdit info : infos){
			if(info.getProfileId() == profileNo && info.getProfileType() == onuProfileType){
				return info.getProfileName();
			}
		}
		return profileNo+"";
	}
	
	public static DeviceType getDeviceTypeByPonAndOnu(EqNaming ne , int ponNo, int onuNo){
		// onuNo serves as the auth number within the PON on slot 1.
		EqNaming ponNaming = EqNamingFactory.createPortNaming(ne, 1, ponNo);
		Onu onu = EqmUtils.getOnuByPonAndAuthNo(ponNaming, onuNo);
		return onu.getDeviceType();
	}
	
}
