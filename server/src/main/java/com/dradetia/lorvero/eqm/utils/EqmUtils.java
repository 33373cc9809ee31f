/*
 * Static helpers for equipment management that resolve EqNaming values into network elements,
 * cards and ports through the EqmService, and derive location strings, PM targets and source
 * namings from them. ONU handling follows one rule: a proxied ONU is reached through its uplink
 * PON port, whose NE is the managing OLT, while a non-proxied ONU stands as its own top device.
 * The class keeps no state, and every helper fetches its service bean from BizContext on each
 * call. The two compare methods diff the stored business objects against freshly read ones for
 * synchronisation.
 */
package com.dradetia.lorvero.eqm.utils;

import com.dradetia.lorvero.cm.service.SnmpBandInfoService;
import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuPortParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.exception.TopoIsChangedException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.framework.util.DradetiaStringUtils;
import com.dradetia.lorvero.framework.util.SyncComparatorFilter;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;

/**
 * Declared abstract with a private constructor, so it cannot be instantiated and cannot be
 * subclassed from outside.
 */
public abstract class EqmUtils {

	private EqmUtils() {

	}

	/**
	 * 是否支持板卡端口组网关系
	 * @param eqNamings
	 * @return 参数为空时返回true，否则返回false
	 */
	public static boolean isSupportHandInHand(EqNaming... eqNamings) {
		// Returns true only when called with no arguments or a null array; any supplied naming
		// makes the result false.
		if(eqNamings != null && eqNamings.length != 0)
			return false;
		return true;
	}

	/**
	 * 通过资源名称获得资源产生源位置
	 * 
	 * @param deviceName
	 */
	public static String getSourceLocationByDeviceName(EqNaming deviceName) {
		SimpleNetworkElement neworkElement = getEqmService()
		        .getSimpleNetworkElement(deviceName.getNe());
		// An unknown NE yields an empty string rather than null, so callers can append the result
		// directly.
		if(neworkElement == null)
			return "";
		StringBuilder sb = new StringBuilder();

		// A proxied ONU has no name of its own, so its prefix is built as OLT IP, a dash, the PON
		// port's simple name, a colon and the branch number.
		if(neworkElement.getDeviceType().getNeType() == NeType.onu
		        && neworkElement.getDeviceType().isProxied()) {
			SimpleNetworkElement oltSimpleNetworkElement = getEqmService()
			        .getSimpleNetworkElement(neworkElement.getUpLinkPort().getNe());
			sb.append(oltSimpleNetworkElement.getIpAddress());
			sb.append("-");
			sb.append(neworkElement.getUpLinkPort().getSimpleName());
			sb.append(":");
			sb.append(DradetiaStringUtils.toString(new Long(neworkElement.getBranchNo()
			        .intValue()), 2));
		} else {
			sb.append(neworkElement.getEmsName());
		}

		// Slot and port parts are appended independently, giving a suffix like "-<slot>/<port>".
		// Each number is formatted by DradetiaStringUtils.toString with 2 as the second argument.
		EqNaming slotNaming = deviceName.getEqNamingByEqObjectType(EqObjectType.slot);
		if(slotNaming != null) {
			sb.append("-");
			sb.append(DradetiaStringUtils.toString(slotNaming.getInstance(), 2));
		}

		EqNaming portNaming = deviceName.getEqNamingByEqObjectType(EqObjectType.port);
		if(portNaming != null) {
			sb.append('/');
			sb.append(DradetiaStringUtils.toString(portNaming.getInstance(), 2));
		}
		return sb.toString();
	}

	public static SourceType getSourceType(EqNaming deviceName) {
		EqBo eqBo = getEqmService().getEqBo(deviceName, EqBo.class);
		if(eqBo == null)
			return null;
		return eqBo.getSourceType();
	}

	public static String getCoType(EqNaming deviceName) {
		NetworkElement ne = getEqmService().getNetworkElement(deviceName.getNe());
		// The NE lookup runs for every naming but is used only when the naming is the NE itself;
		// otherwise the object's own coType is read. "UNKNOWN" covers a lookup that finds nothing.
		if(deviceName.isNe()) {
			if(ne != null)
				return ne.getCoType();
		} else {
			EqBo eqBo = getEqmService().getEqBo(deviceName, EqBo.class);
			if(eqBo != null)
				return eqBo.getCoType();
		}
		return "UNKNOWN";
	}

	/**
	 * 将数据资源名转换成 PerformanceData管理单元
	 * <p>
	 * 主要用这个实体来存储PerformanceData和TcaData的管理对象相关属性
	 * 
	 * @param deviceName
	 */
	public static PmTarget getPMTarget(EqNaming deviceName) {
		SimpleNetworkElement networkElement = getEqmService().getSimpleNetworkElement(
		        deviceName.getNe());
		if(networkElement == null)
			return null;
		PmTarget pmParget = new PmTarget();
		pmParget.setMo(deviceName);

		// PM data for an ONU is addressed through its OLT. ne, slot, card type and port come from
		// the uplink PON port, and the branch number becomes the auth number.
		if(networkElement.getDeviceType().getNeType() == NeType.onu) {
			EqNaming oltPonPort = networkElement.getUpLinkPort();
			pmParget.setNe(oltPonPort.getNe());

			Card card = getEqmService().getEqBo(oltPonPort.getParent(), Card.class);
			// A missing card or port under the ONU path means the stored topology no longer
			// matches, so error 1622 is raised instead of returning a partial target.
			if(card == null)
				throw new TopoIsChangedException(1622, new String[0]);

			pmParget.setSlotNo(oltPonPort.getParent().getInstance().intValue());
			pmParget.setCardType(card.getCardType());

			Port port = getEqmService().getEqBo(oltPonPort, Port.class);
			if(port == null)
				throw new TopoIsChangedException(1622, new String[0]);

			pmParget.setPortType(port.getPortType());
			pmParget.setPortNo(oltPonPort.getInstance().intValue());
			pmParget.setOnuType(networkElement.getDeviceType());
			pmParget.setAuthNo(networkElement.getBranchNo());
			// The ONU index is only the default object index. When the naming reaches an ONU port,
			// the port index and a card type derived from the ONU device type overwrite it below.
			pmParget.setObjectIndex(getOnu(deviceName.getNe()).getOnuIndex());

			EqNaming onuSlot = deviceName.getEqNamingByEqObjectType(EqObjectType.slot);
			if(onuSlot != null) {
				pmParget.setOnuSlotNo(onuSlot.getInstance().intValue());
			}

			EqNaming onuPortNaming = deviceName.getEqNamingByEqObjectType(EqObjectType.port);
			if(onuPortNaming != null) {
				pmParget.setOnuPortNo(onuPortNaming.getInstance().intValue());

				Port onuPort = getEqmService().getEqBo(onuPortNaming, Port.class);
				if(onuPort == null)
					throw new TopoIsChangedException(1622, new String[0]);

				pmParget.setOnuPortType(onuPort.getPortType());

				pmParget.setObjectIndex(onuPort.getPortIndex());

				// CARD
				pmParget.setCardType(CardType
				        .getCardTypeByOnuType(networkElement.getDeviceType()));

			}
		} else {
			// For an OLT or other top device, the naming's own NE, slot and port are used. A
			// missing card is tolerated here and just leaves the card type unset.
			pmParget.setNe(deviceName.getNe());
			EqNaming slot = deviceName.getEqNamingByEqObjectType(EqObjectType.slot);
			if(slot != null) {
				pmParget.setSlotNo(slot.getInstance().intValue());
				Card card = getEqmService().getEqBo(slot, Card.class);
				if(card != null)
					pmParget.setCardType(card.getCardType());
			}

			EqNaming portNaming = deviceName.getEqNamingByEqObjectType(EqObjectType.port);
			if(portNaming != null) {
				pmParget.setPortNo(portNaming.getInstance().intValue());

				Port port = getEqmService().getEqBo(portNaming, Port.class);
				pmParget.setPortType(port.getPortType());
				pmParget.setObjectIndex(port.getPortIndex());
			}
		}
		return pmParget;
	}

	/**
	 * 获取资源的源拓扑数据资源<br/>
	 * 编号小于等于0时，返回到上一级为止的资源名
	 * 
	 * @param neNaming
	 * @param slotNo
	 * @param portNo
	 * @param authNo
	 * @param uniNo
	 */
	public static EqNaming getSource(EqNaming neNaming, int slotNo, int portNo, int authNo,
	        int uniNo) {
		// Builds the naming level by level and stops at the first number that is zero or negative.
		// For example, slotNo 3 and portNo 0 return the slot-3 naming under the NE.
		EqNaming source = neNaming;

		SimpleNetworkElement topNe = getEqmService().getSimpleNetworkElement(source);
		if(topNe == null)
			return null;

		// 匹配到ne
		if(slotNo <= 0)
			return source;

		source = EqNamingFactory.createNoRackSlotNaming(source, slotNo);
		// 匹配到slot
		if(portNo <= 0)
			return source;

		source = EqNamingFactory.createPortNaming(source, portNo);
		// 匹配到port
		if(authNo <= 0)
			return source;

		NetworkElement ne = null;
		// Only an OLT top element is searched for an ONU by PON port and auth number. For any
		// other type, ne stays null and the method returns null.
		if(topNe.getDeviceType().getNeType() == NeType.olt)
			ne = getEqmService().getOnuByPonPortAndAuthNo(source, authNo);

		if(ne == null)
			return null;

		if(uniNo <= 0)
			return ne.getDeviceName();

		// The UNI naming is created under the ONU's device name, with a fixed 1 passed before
		// uniNo.
		return EqNamingFactory.createPortNaming(ne.getDeviceName(), 1, uniNo);

	}

	public static Port getPort(EqNaming portNaming) {
		return getEqmService().getEqBo(portNaming, Port.class);
	}

	/**
	 * 根据端口类型获得资源资源
	 * 
	 * @param portType
	 */
	public static BatchList<Port> getPortListByPortType(PortType... portType) {
		List<Port> portListByPortType = getEqmService().getPortListByPortType(portType);
		// Wraps the service result in a BatchList, passing 0 as the second constructor argument.
		return new BatchList<Port>(portListByPortType, 0);
	}

	/**
	 * 根据板卡类型获得资源
	 * 
	 * @param cardType
	 */
	public static BatchList<Card> getCardListByCardType(CardType... cardType) {
		List<Card> cardListByPortType = getEqmService().getCardListByCardType(cardType);
		return new BatchList<Card>(cardListByPortType, 0);
	}

	public static OnuPortParam getOnuPortParam(Onu onu, Port port) {
		if(onu == null || port == null)
			throw new NullPointerException();
		// Null arguments fail fast with NullPointerException instead of producing a parameter
		// object with missing parts.
		return new OnuPortParam(new OnuParam(onu), port.getDeviceName(), port.getPortType());
	}

	public static OnuPortParam getOnuPortParam(EqNaming onuNaming, Port port) {
		if(onuNaming == null || port == null)
			throw new NullPointerException();
		// Unlike the Onu overload, a naming whose NE is not found yields an OnuPortParam built
		// around a null OnuParam.
		return new OnuPortParam(getOnuParam(onuNaming), port.getDeviceName(), port
		        .getPortType());
	}

	public static OnuParam getOnuParam(EqNaming onuNaming) {
		if(onuNaming == null)
			throw new NullPointerException();
		SimpleNetworkElement simpleNetworkElement = getEqmService()
		        .getSimpleNetworkElement(onuNaming.getNe());
		if(simpleNetworkElement == null)
			return null;
		// The OnuParam is assembled from the cached simple element: NE naming, uplink PON port,
		// branch number and device type.
		return new OnuParam(simpleNetworkElement.getNe(),
		        simpleNetworkElement.getUpLinkPort(), simpleNetworkElement.getBranchNo(),
		        simpleNetworkElement.getDeviceType());
	}

	public static OnuParam getOnuParam(SimpleNetworkElement onu) {
		if(onu == null)
			throw new NullPointerException();
		return new OnuParam(onu.getNe(), onu.getUpLinkPort(), onu.getBranchNo(),
		        onu.getDeviceType());
	}

	public static long getOltIdByOnu(Onu onu) {
		if(onu == null)
			throw new NullPointerException();
		// A proxied ONU reports the instance of its uplink port's NE, which is the OLT. A
		// non-proxied ONU reports its own instance because it is managed directly.
		if(onu.getDeviceType().isProxied())
			return onu.getUpLinkPort().getNe().getInstance();
		else
			return onu.getDeviceName().getInstance();
	}

	/**
	 * 获取onu对应的olt的naming
	 * @param onu
	 */
	public static EqNaming getOltEqNamingByOnu(Onu onu) {
		if(onu == null)
			throw new NullPointerException();
		if(onu.getDeviceType().isProxied())
			return onu.getUpLinkPort().getNe();
		else
			return onu.getDeviceName();
	}

	public static EqmService getEqmService() {
		// The bean is looked up on every call and cast to its type, so no reference is kept in
		// this class.
		return (EqmService)BizContext.getBean("eqmService");
	}

	public static FmService getFmService() {
		return (FmService)BizContext.getBean("fmService");
	}

	public static TopoService getTopoService() {
		return (TopoService)BizContext.getBean("topoService");
	}

	public static SnmpBandInfoService getSnmpBandInfoService() {
		return (SnmpBandInfoService)BizContext
		        .getBean("snmpBandInfoService");
	}

	/**
	 * 根据名称获取Onu
	 * @param onuNaming
	 */
	public static Onu getOnu(EqNaming onuNaming) {
		NetworkElement ne = getEqmService().getNetworkElement(onuNaming.getNe());
		// The instanceof test also turns a null lookup result into a null return.
		if(ne instanceof Onu == false)
			return null;

		return (Onu)ne;
	}

	/**
	 * 根据PON口和认证编号获取ONU
	 * @param ponNaming
	 * @param auth
	 */
	public static Onu getOnuByPonAndAuthNo(EqNaming ponNaming, int auth) {
		// The lookup is keyed on the PON port's parent naming, the slot, together with the auth
		// number, not on the port itself.
		NetworkElement ne = getEqmService().getOnuBySlotAndAuthNo(ponNaming.getParent(),
		        auth);
		if(ne instanceof Onu == false)
			return null;

		return (Onu)ne;
	}

	public static NetworkElement getManageOltByOnu(Onu onu) {

		// A missing uplink port returns null even for a non-proxied ONU. Otherwise a non-proxied
		// ONU returns itself as its own managing device.
		if(onu == null || onu.getUpLinkPort() == null)
			return null;

		if(onu.getDeviceType().isProxied() == false) {// 不是转纳管
			return onu;
		} else {
			return getEqmService().getNetworkElement(onu.getUpLinkPort().getNe());
		}
	}

	public static NetworkElement getNoProxiedDeviceByNaming(EqNaming naming) {

		NetworkElement networkElement = getEqmService().getNetworkElement(naming.getNe());
		DeviceType type = networkElement.getDeviceType();
		if(type.isProxied()) {
			return getEqmService().getNetworkElement(
					networkElement.getUpLinkPort().getNe());
		} else {
			return networkElement;
		}
	}

	/**
	 * 根据设备NAME获取设备类型。
	 * 
	 * @param eqName
	 */
	public static DeviceType getDeviceTypeByEqName(EqNaming eqName) {

		SimpleNetworkElement ne = getEqmService().getSimpleNetworkElement(eqName.getNe());

		if(ne != null) {
			return ne.getDeviceType();
		} else {
			return null;
		}
	}

	/**
	 * 根据IP查询该设备Naming。
	 * 
	 * @param ip
	 */
	public static EqNaming getOltByIpAddress(String ip) {

		// Scans every OLT in order and returns the first match, checking the management IP before
		// the SNMP band addresses. It returns null when nothing matches.
		List<Olt> olts = getEqmService().getNetworkElements(Olt.class);
		for(Olt o : olts) {
			if(o.getIpAddress().equals(ip)) {
				return o.getDeviceName();
			}
			// A failure reading one OLT's band info is logged and the scan moves on to the next
			// OLT.
			try {
				List<SnmpBandInfo> infos = getSnmpBandInfoService().getSnmpBandInfoListByNe(
				        o.getDeviceName(), false);
				if(CollectionUtils.isNotEmpty(infos)) {
					for(SnmpBandInfo info : infos) {
						if(info.getSnmpIpAddress().equals(ip))
							return o.getDeviceName();
					}
				}
			} catch(Exception e) {
				EqmContext.getLogger().error(e.getMessage(), e);
			}
		}
		return null;
	}

	/**
	 * 用来进行数据同步的比较
	 * <p>
	 * 从设备读取到EMS缺失的数据放到addedBos中，EMS与网管数据不同的，拷贝到oldBos数据中并放到updatedBos中，
	 * EMS存在而网管从设备读取未不存在的数据放到deletedBos中
	 */

	public static <T extends Bo> void compare(List<T> oldBos, List<T> newBos,
	        List<T> addedBos, List<T> updatedBos, List<T> deletedBos,
	        Comparator<T> comparator, EqNaming topoNe) {

		SimpleNetworkElement ne = getEqmService().getTopSimpleNetworkElement(topoNe);

		// Matched old objects are removed while this list is being iterated. The
		// CopyOnWriteArrayList's snapshot iterators allow that, and the caller's oldBos list keeps
		// all its elements.
		List<T> copyOldBos = new CopyOnWriteArrayList<T>(oldBos);

		for(T newBo : newBos) {
			boolean flag = false;

			for(T oldBo : copyOldBos) {
				// Each new object pairs with the first remaining old object that the comparator
				// reports as equal. Because the match is then removed, two equal new objects
				// cannot both claim one old object, and the extra one is treated as added.
				if(comparator.compare(newBo, oldBo) == 0) {
					boolean isDifferent = BoUtils.isDifferent(oldBo, newBo, ne
					        .getDeviceType());
					if(isDifferent) {
						// The old instance is updated in place from the new one, using the top
						// element's device type, and that old instance is what goes into
						// updatedBos.
						BoUtils.copyProperities(oldBo, newBo, ne.getDeviceType());
						updatedBos.add(oldBo);
					}
					flag = true;
					copyOldBos.remove(oldBo);
					break;
				}
			}

			// EMS缺少数据，即设备上存在的而网管缺失的数据
			if(!flag) {
				// The output lists are only appended to, never cleared. For example, old [A,B,C]
				// and new [B',D], where B' matches B and differs, give updated [B], added [D] and
				// deleted [A,C].
				addedBos.add(newBo);
			}

			flag = false;
		}

		// EMS存在而网管未不存在的数据放到deleteList中
		deletedBos.addAll(copyOldBos);

	}

	/**
	 * 用来进行数据同步的比较，filter为空时按不带过滤器的方式比较
	 * <p>
	 * 从设备读取到EMS缺失的数据放到addedBos中，EMS与网管数据不同的，拷贝到oldBos数据中并放到updatedBos中，
	 * EMS存在而网管从设备读取未不存在的数据放到deletedBos中
	 */

	public static <T extends Bo> void compare(List<T> oldBos, List<T> newBos,
	        List<T> addedBos, List<T> updatedBos, List<T> deletedBos,
	        Comparator<T> comparator, SyncComparatorFilter filter, EqNaming topoNe) {

		SimpleNetworkElement ne = getEqmService().getTopSimpleNetworkElement(topoNe);

		// A null filter delegates to the unfiltered overload, which repeats the top-element lookup
		// itself.
		if(filter == null) {
			compare(oldBos, newBos, addedBos, updatedBos, deletedBos, comparator, topoNe);
			return;
		}

		List<T> copyOldBos = new CopyOnWriteArrayList<T>(oldBos);

		for(T newBo : newBos) {
			boolean flag = false;

			for(T oldBo : copyOldBos) {
				if(comparator.compare(newBo, oldBo) == 0) {
					// Same matching as the unfiltered version, but the difference check and the
					// property copy both go through the filter.
					boolean isDifferent = BoUtils.isDifferent(oldBo, newBo, filter, ne
					        .getDeviceType());
					if(isDifferent) {
						BoUtils.copyProperities(oldBo, newBo, filter, ne.getDeviceType());
						updatedBos.add(oldBo);
					}
					flag = true;
					copyOldBos.remove(oldBo);
					break;
				}
			}

			// EMS缺少数据，即设备上存在的而网管缺失的数据
			if(!flag) {
				addedBos.add(newBo);
			}

			flag = false;
		}

		// EMS存在而网管未不存在的数据放到deleteList中
		deletedBos.addAll(copyOldBos);

	}

	/**
	 * 根据Olt的名字获取Olt的ip
	 * @param ne
	 */
	public static String getOltIpByOltNe(EqNaming ne) {
		NetworkElement networkElement = getEqmService().getNetworkElement(ne);
		return networkElement.getIpAddress();
	}

	/**
	 * 根据PON口获取该PON下的所有下联设备
	 * @param upLinkPortNe
	 */
	public static List<NetworkElement> getNetworkElementListByUpLinkPort(
			EqNaming upLinkPortNe) {

		return getEqmService().getNetworkElementListByUpLinkPort(upLinkPortNe);
	}

	public static boolean isMac(String mac) {
		// Null and the all-zero address are rejected before the pattern is applied.
		if(mac != null && !mac.equals("00-00-00-00-00-00")) {
			// Accepts exactly six hex pairs of either case joined by dashes, such as
			// "0A-1b-2C-3d-4E-5f". Colon-separated forms do not match.
			String regex = "^([0-9A-Fa-f]{2})(-[0-9A-Fa-f]{2}){5}$";
			return startCheck(regex, mac);
		}
		return false;
	}

	public static boolean startCheck(String reg, String string) {
		boolean tem = false;
		Pattern pattern = Pattern.compile(reg);
		// matches() requires the whole string to fit the pattern, not just a prefix. The pattern
		// is compiled anew on every call.
		Matcher matcher = pattern.matcher(string);
		tem = matcher.matches();
		return tem;
	}

	/**
	 * 根据PON口和MAC查询该PON口下的ONU
	 * @param uplinkport
	 * @param onuMac
	 */
	public static EqNaming getOnuNe(EqNaming uplinkport, String onuMac) {

		// The ONU is searched only among those under the given uplink port, and the result is its
		// device naming or null when none has that MAC.
		Onu onu = getEqmService().getOnuByMac(uplinkport, onuMac);
		if(onu != null) {
			return onu.getDeviceName();
		}
		return null;
	}
}
