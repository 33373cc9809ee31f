/*
 * Static helpers for the client side of the configuration module. They copy equipment objects into
 * display objects, format ONU names, MAC strings and source locations, and turn a selected tree
 * node or an equipment naming into arrays of port or ONU indexes. Most lookup helpers fetch the
 * equipment facade from the module manager in ClientContext on every call, so the client modules
 * must be registered first; the class keeps no state between calls. The string MAC check validates
 * the text with MacUtils, converts it to bytes and passes it to the byte-array check.
 */
package com.dradetia.lorvero.cm.util;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DradetiaStringUtils;
import com.dradetia.lorvero.framework.util.MacUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import java.util.List;

import org.springframework.util.Assert;

public class CmUtils {
	/**
	 * Builds a new Port carrying only the device name, port type, user label, admin state, link
	 * state and virtual flag; every other field keeps Port's defaults. Spring's Assert throws
	 * IllegalArgumentException when the port is null.
	 */
	public static Port copyProperties2ClientPort(Port original){
		Assert.notNull(original, "Port is null!");
		Port targetPort = new Port();
		targetPort.setDeviceName(original.getDeviceName());
		targetPort.setPortType(original.getPortType());
		targetPort.setUserLabel(original.getUserLabel());
		targetPort.setAdminState(original.getAdminState());
		targetPort.setLinkState(original.getLinkState());
		targetPort.setVirtual(original.isVirtual());
		return targetPort;
	}
	/**
	 * Turns null into "" so display fields are never null; any other value goes through
	 * String.valueOf, e.g. Integer 3 becomes "3".
	 */
	private static String filterNull(Object o) {
		if (o == null) return "";
		return String.valueOf(o);
	}
	/**
	 * Builds a ClientCard for display. Slot, label and versions come from the card; expected type,
	 * installed type and running status come from the holder. Both arguments must be non-null or
	 * Assert throws.
	 */
	public static ClientCard copyProperties2ClientCard(Card card, CardHolder cardHolder){
		Assert.notNull(card, "Card is null!");
		Assert.notNull(cardHolder, "CardHolder is null!");
		
		ClientCard targetCard = new ClientCard();
		targetCard.setDeviceName(card.getDeviceName());
		targetCard.setSlotNo(card.getSlotNo());
		
		targetCard.setExceptedEqType(filterNull(cardHolder.getExceptedEqType().getDisplayName()));
		// With no installed type, the column shows CardType.NONE's display name instead of being
		// blank.
		if (cardHolder.getInstalledEqType() == null) {
			targetCard.setInstalledEqType(CardType.NONE.getDisplayName());
		}
		else targetCard.setInstalledEqType(filterNull(cardHolder.getInstalledEqType().getDisplayName()));
		// Must run after the installed type is set: an SWA card whose work state is 1 gets "(*)"
		// appended, so a display name "X" becomes "X(*)".
		if (card.getWorkState() == 1 && card.getCardType() == CardType.SWA) {
			targetCard.setInstalledEqType(targetCard.getInstalledEqType() + "(*)");
		}
		targetCard.setUserLabel(card.getUserLabel());
		
		targetCard.setHwSn(filterNull(card.getHwSn()));
		targetCard.setHwVer(filterNull(card.getHwVer()));
		targetCard.setSwVer(filterNull(card.getSwVer()));
		
		// Running status and sampling state are stored as enum constant names, not display names.
		targetCard.setServiceStat(cardHolder.getCardRunningStatus().name());
		targetCard.setSamplingAdminState(card.getPerfGatherEnable().name());
		return targetCard;
	}
	/**
	 * Decodes slot and port from the PON port naming and appends the branch, e.g. slot 3, port 2,
	 * branch 17 gives "ONU 3/2:17"; a null argument gives "".
	 */
	public static String getOnuName(EqNaming ponport, Integer branch){
		if(ponport == null || branch == null){
			return "";
		}else{
			int slot = EqNamingFactory.getSlotNoByNaming(ponport);
			int port = EqNamingFactory.getPortNoByNaming(ponport);
			StringBuilder sb = new StringBuilder("ONU ");
			sb.append(slot).append("/").append(port).append(":").append(branch);
			return sb.toString();
		}
	}
	/**
	 * Accepts exactly 12 characters and joins the pairs with "-", so "001122AABBCC" becomes
	 * "00-11-22-AA-BB-CC"; null or any other length returns null. The characters are not checked
	 * for hex.
	 */
	public static String get17MacString(String macAddr){
		if(macAddr!=null && macAddr.length()==12){
			StringBuilder sb = new StringBuilder();
			for(int i= 0;i<macAddr.length();i+=2){
				sb.append(macAddr.substring(i, i+2)).append("-");
			}
			// Drops the "-" appended after the last pair.
			sb.deleteCharAt(sb.length()-1);
			return sb.toString();
		}else return null;
	}
	/**
	 * 得到被选择的物理节点的端口序号
	 * @param selectNode
	 * @return
	 */
	public static Integer[] getSelectedIndexes(Object selectNode) {
		// An Ethernet or PON port yields a one-element array with its port index. An Onu or
		// OnuNode yields the indexes of every Ethernet port the facade lists for that device,
		// queried with flag false. Any other object yields null.
		Integer[] index = null;
		if(selectNode instanceof EthernetPort){
			index = new Integer[1]; 
			index[0] = ((EthernetPort)selectNode).getPortIndex();
		}else if(selectNode instanceof PonPort){
			index = new Integer[1];
			index[0] = ((PonPort)selectNode).getPortIndex();
		}else if(selectNode instanceof Onu || selectNode instanceof OnuNode ){
			EqNaming deviceName = null;
			if( selectNode instanceof Onu ){
				 deviceName = ((Onu)selectNode).getDeviceName();
			}else{
				// The OnuNode's user object is cast to NeNode to reach the device naming.
				NeNode neNode = (NeNode)((OnuNode)selectNode).getUserObject();
				deviceName = neNode.getDeviceName();
			}
			EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
			List<EthernetPort> ethernetPortByTarget = eqmClientModule.getEqmFacade().getEthernetPortByTarget(deviceName, false);
			// The array is sized from the list, so an empty list gives an empty array, not null.
			index = new Integer[ethernetPortByTarget.size()];
			for(int i=0;i<ethernetPortByTarget.size();i++){
				EthernetPort port = ethernetPortByTarget.get(i);
				index[i] = port.getPortIndex();
			}
			return index;
		}
		return index;
	}
	/**
	 * 得到被选择的物理节点的端口序号
	 * @param selectNode
	 * @return
	 */	public static Integer getSelectedIndex(Object selectNode) {
		// Single-index variant: ports give their port index and an Onu gives its own ONU index. An
		// OnuNode is resolved through the facade by taking the ONU index of the first ONU returned
		// for its device name. Other objects give null.
		Integer index = null;
		if(selectNode instanceof EthernetPort){
			index = ((EthernetPort)selectNode).getPortIndex();
		}else if(selectNode instanceof PonPort){
			index = ((PonPort)selectNode).getPortIndex();
		}else if(selectNode instanceof Onu || selectNode instanceof OnuNode){
			EqNaming deviceName = null;
			if( selectNode instanceof Onu ){
				index = ((Onu)selectNode).getOnuIndex();
			}else{
				NeNode neNode = (NeNode)((OnuNode)selectNode).getUserObject();
				deviceName = neNode.getDeviceName();
				// Unlike getSelectedIndexes, this branch takes the facade from CmClientModule.
				EqmFacade eqmFacade = ClientContext.getModuleManager().getModule(CmClientModule.class).getEqmFacade();
				index = eqmFacade.getOnusByTarget(deviceName, true).get(0).getOnuIndex();
			}
		}
		return index;
	}
	/**
	 * Returns "" when the facade finds no element. A proxied ONU is shown as "<OLT IP>-<uplink
	 * port simple name>:<branch>"; other elements show their EMS name. "-slot" and "/port" are
	 * then appended when the naming has those levels, each formatted by
	 * DradetiaStringUtils.toString with 2.
	 */
	public static String getSourceLocationByDeviceName(EqNaming deviceName) {
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = cmClientModule.getEqmFacade();
		SimpleNetworkElement neworkElement = eqmFacade.getSimpleNetworkElement(deviceName.getNe());
		if(neworkElement == null){
			return "";
		}
		StringBuilder sb = new StringBuilder();
		if(neworkElement.getDeviceType().getNeType() == NeType.onu && neworkElement.getDeviceType().isProxied()){
			// A proxied ONU is located through the element that owns its uplink port, so that
			// element's IP address is used.
			SimpleNetworkElement oltSimpleNetworkElement = eqmFacade.getSimpleNetworkElement(neworkElement.getUpLinkPort().getNe());
			sb.append(oltSimpleNetworkElement.getIpAddress()).append("-").append(neworkElement.getUpLinkPort().getSimpleName());
			sb.append(":");
			// The branch number is narrowed with intValue and then boxed as a Long for formatting.
			sb.append(DradetiaStringUtils.toString(new Long(neworkElement.getBranchNo().intValue()), 2));
		
		}else{
			sb.append(neworkElement.getEmsName());
		}
		EqNaming slotNaming = deviceName.getEqNamingByEqObjectType(EqObjectType.slot);
		if(slotNaming != null){
			sb.append("-");
			sb.append(DradetiaStringUtils.toString(slotNaming.getInstance(), 2));
		}
		EqNaming portNaming = deviceName.getEqNamingByEqObjectType(EqObjectType.port);
		if(portNaming != null){
			sb.append('/');
			sb.append(DradetiaStringUtils.toString(portNaming.getInstance(), 2));
		}
		return sb.toString();
	}
	/**
	 * 获取所有的Olt设备的索引
	 * @param ne
	 * @return
	 */
	public static Integer[] getOltIndex(EqNaming ne){
		// Ignores the naming and returns the same one-element array every time, so every OLT gets
		// the same index.
		Integer[] index = null;
		index = new Integer[1];
		// fixed OLT index (0x01000000)
		index[0] = 16777216;
		return index;
	}
	/**
	 * 获取选择节点下的所有的Sni节点的索引
	 * @param ne
	 * @return
	 */
	public static Integer[] getAllSniIndex(EqNaming ne){
		// Collects the port index of each Ethernet port the facade lists under the naming, queried
		// with flag true, in list order; an empty list gives an empty array.
		Integer[] index = null;
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = cmClientModule.getEqmFacade();
		List<EthernetPort> ethernetPortByTarget = eqmFacade.getEthernetPortByTarget(ne, true);
		index = new Integer[ethernetPortByTarget.size()];
		int i = 0;
		for(EthernetPort port : ethernetPortByTarget){
			index[i] = port.getPortIndex();
			i++;
		}
		return index;
	}
	
	/**
	 * 获取选择的Onu节点，组成一个索引数组
	 * @param ne
	 * @return
	 */
	public static Integer[] getOnuIndexByOnuEqNaming(EqNaming ne){
		// Returns a one-element array with the ONU's index, or null when the facade finds no Onu
		// for the naming.
		EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		Onu eqBo = eqmClientModule.getEqmFacade().getEqBo(ne, Onu.class);
		if(eqBo == null){
			return null;
		}
		Integer[] index = new Integer[1];
		index[0] = eqBo.getOnuIndex();
		return index;
	}
	/**
	 * 获取Olt节点所属的设备类型
	 * @param ne
	 * @return
	 */
	public static DeviceType getOltDeviceTypeByOltEqNaming(EqNaming ne){
		// Reads the device type of the network element the facade returns for the naming.
		EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		NetworkElement networkElement = eqmClientModule.getEqmFacade().getNetworkElement(ne);
		return networkElement.getDeviceType();
	}
	/**
	 * 获取Pon节点下的Onu的索引
	 * @param ne
	 * @param onuLinkState
	 * @return
	 */
	public static Integer[] getOnuIndexByPonEqNamingAndOnuLinkState(EqNaming ne,boolean onuLinkState){
		EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		List<Onu> onusByTarget = eqmClientModule.getEqmFacade().getOnusByTargetAndLinkState(ne, onuLinkState);
		// Returns null, not an empty array, when no ONUs match, so callers must handle null;
		// otherwise the array holds ONU indexes in list order, filtered by link state.
		if(onusByTarget==null || onusByTarget.isEmpty()){
			return null;
		}
		Integer[] index = new Integer[onusByTarget.size()];
		int i =0;
		for(Onu onu : onusByTarget){
			index[i] = onu.getOnuIndex();
			i++;
		}
		return index;
	}
	/**
	 * 获取Pon节点下的Onu的索引，没有linkstate限制
	 * @param ne
	 * @return
	 */
	public static Integer[] getOnuIndexByPonEqNaming(EqNaming ne){
		EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		List<Onu> onusByTarget = eqmClientModule.getEqmFacade().getOnusByTarget(ne);
		// Same as the link-state variant but without the filter; it also returns null for an empty
		// result.
		if(onusByTarget==null || onusByTarget.isEmpty()){
			return null;
		}
		Integer[] index = new Integer[onusByTarget.size()];
		int i =0;
		for(Onu onu : onusByTarget){
			index[i] = onu.getOnuIndex();
			i++;
		}
		return index;
	}
	
	/**
	 * 判断是否为广播报文或者组播报文
	 * @param mac 以16进制或者"-"连接的串
	 * @return
	 */
	public static boolean checkBCastAndMCast(String mac){
		/**
		 * 判断报文是否有效
		 */
		if(MacUtils.isValidMac(mac)){//如果为合法地址，则再判断是否为组播地址
			// Only text that MacUtils accepts is converted; invalid text returns false without
			// reaching the byte check.
			byte[] macAddress = ByteUtil.getBytesByMac(mac);
			return CmUtils.checkBCastAndMCast(macAddress);
		}
		return false;
	}
	public static boolean checkBCastAndMCast(byte[] mac){
		// toBinaryString sign-extends a negative byte to 32 bits, but the last character is still
		// the lowest bit of the first octet. So 0x01 gives "1" and true, while 0x02 gives "10" and
		// continues to the broadcast check.
		byte firstMac = mac[0];
		String binaryFirstMac = Integer.toBinaryString(firstMac);
		if(binaryFirstMac.endsWith("1")){//如果mac的最后一位是1，表明为组播地址
			return  true;
		}
		String sBcastMac = "ff-ff-ff-ff-ff-ff";
		// Builds the all-ff broadcast address bytes to compare against the input.
		byte[] bcastMac = ByteUtil.getBytesByMac(sBcastMac);
		if(mac.equals(bcastMac)){//如果为广播地址
			return  true;
		}
		return false;
	}
    
    /**
     * Sample run: first octet 0x02 has its lowest bit clear, so the multicast test fails before
     * the broadcast comparison.
     */
    public static void main (String[] args) {
    	byte[] mac = new byte[]{0x02,0x11,0x11,0x11,0x11,0x11};
		System.out.println(checkBCastAndMCast(mac));
	}
	/**
	 * 
	 * @param olt 需要操作的Olt节点
	 * @param slot 需要查询的单板
	 * @param authNo 需要查询的认证索引
	 * @return 返回authno是否MDU业务设备
	 */
	public static boolean isMduBySlotAndAuthNo(EqNaming olt,int slot,int authNo) {
		EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		// Both the slot and the PON levels are built with createNoRackSlotNaming, each nested
		// under the previous naming.
		EqNaming slotNaming = EqNamingFactory.createNoRackSlotNaming(olt, slot);
		// Maps the auth number to a PON port with 32 auth numbers per port: 1 to 32 give port 1,
		// and 33 gives (33-1)/32+1 = 2.
		EqNaming ponNaming = EqNamingFactory.createNoRackSlotNaming(slotNaming, (authNo-1)/32+1);
		List<Onu> onus = eqmClientModule.getEqmFacade().getOnusByTarget(ponNaming);
		// True only if some ONU on that PON port has exactly this auth number; getAuthNo is
		// unboxed with intValue.
		for (Onu o : onus) {
			if (o.getAuthNo().intValue() == authNo) return true;
		}
		return false;
	}
	/**
	 * Maps the listed ONU device types to readable labels, e.g. FE4_2POTS becomes "4FE+2POTS"; any
	 * type not listed falls back to its enum constant name.
	 */
	public static String getOnuType(DeviceType deviceType){
		String onutype = deviceType.name();
		switch (deviceType){
			case GE4:onutype ="4GE";break;
		    case FE4:onutype ="4FE";break;
		    case GE1:onutype ="1GE";break;
		    case FE8:onutype ="8FE";break;
		    case FE4_2POTS:onutype ="4FE+2POTS";break;
		    case GE4_2POTS:onutype ="4GE+2POTS";break;
		    case FE2_1POTS:onutype ="2FE+1POTS";break;
		    case GE1_1FE_1POTS:onutype ="1GE+1FE+1POTS";break;
		    case GE2_1POTS:onutype ="2GE+1POTS";break;
		    case FE24:onutype ="24FE";break;
		    case FE24_24POTS:onutype ="24FE+24POTS";break;
		    case FE1:onutype ="1FE";break;
		    case GE2:onutype ="2GE";break;
		    case FE5_2POTS:onutype ="5FE+2POTS";break;
		    default:break;
		}
		return onutype;
	 }
}
