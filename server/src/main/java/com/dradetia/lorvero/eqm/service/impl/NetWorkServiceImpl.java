/*
 * Shared base for the equipment adapter services. It holds thin protected wrappers that route
 * element, port, user-binding, topology and alarm operations to four injected collaborators. It
 * also has helpers that turn login parameters and a discovered device type into a network element.
 * The collaborators are set through setters and are dereferenced without null checks, so they must
 * be wired before any call. An add flow chains getDeviceType, constructNetworkElement,
 * saveNetworkElementToDba (optionally creating the topology node) and setMessageToClient. Delete
 * flows combine the delete wrappers.
 */
package com.dradetia.lorvero.eqm.service.impl;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.dao.EqBoDao;
import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.message.NeFoundOutputMessage;
import com.dradetia.lorvero.framework.message.OutputMessage;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltSystemService;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供网络设备的基本操作
 * 
 */
public class NetWorkServiceImpl {

	/**
	 * Network element rows; also backs the user/device binding table and splitter deletion.
	 */
	private NetworkElementDao networkElementDao;

	/**
	 * Generic equipment objects such as ports, cards and other children of an element.
	 */
	private EqBoDao eqBoDao;

	/**
	 * Every topology node, group and link operation goes through this service.
	 */
	private TopoService topoService;

	/**
	 * Used only by getDeviceType to identify a device over SNMP.
	 */
	private IOltSystemService iOltSystemService;

	public void setNetworkElementDao(NetworkElementDao networkElementDao) {
		this.networkElementDao = networkElementDao;
	}

	public void setEqBoDao(EqBoDao eqBoDao) {
		this.eqBoDao = eqBoDao;
	}

	public void setTopoService(TopoService topoService) {
		this.topoService = topoService;
	}

	public void setiOltSystemService(IOltSystemService iOltSystemService) {
		this.iOltSystemService = iOltSystemService;
	}

	/**
	 * The parallel keys and values arrays are passed to the DAO unchanged.
	 */
	protected <T extends NetworkElement> T getNetworkElement(
			String[] keys, Object[] values, Class<T> t) {
		return networkElementDao.getNetworkElement(keys, values, t);
	}

	/**
	 * The lookup always uses the deviceName property, whatever t is. t only fixes the cast target,
	 * so a row of another subclass surfaces as ClassCastException where the caller uses the
	 * result.
	 */
	@SuppressWarnings("unchecked")
	protected <T extends NetworkElement> T getNetworkElement(EqNaming ne, Class<T> t) {
		if (ne == null) {
			throw new NullPointerException();
		}
		return (T) networkElementDao.getUniqueEntityByOneProperty("deviceName", ne);
	}

	/**
	 * Returns the elements matched on their upLinkPort property against ne. deleteOlt uses these
	 * to find the elements attached below an OLT.
	 */
	protected List<NetworkElement> getNetworkElements(EqNaming ne) {
		if (ne == null) {
			throw new NullPointerException();
		}

		return networkElementDao.getEntitiesByOnePropertyLike("upLinkPort", ne);
	}

	/***
	 * 根据用户名获取其网元信息列表
	 * 
	 * @param userName
	 * @return List<UserBindDevice>
	 */
	protected List<UserBindDevice> getNetworkElementAndUser(String userName) {
		return networkElementDao.getNetworkElementAndUser(userName);
	}

	/***
	 * 网元删除时同步删除其在user表中对应信息
	 * 
	 * @param element	网元对象
	 */
	protected void deleteNetworkElementAndUser(NetworkElement element) {
		// Bindings are removed by deviceIp, not by device name, so the element must still carry
		// its IP address.
		networkElementDao.deleteNetworkElementAndUser(
				"deviceIp", element.getIpAddress());
	}

	protected void deleteNetworkElement(NetworkElement element) {
		//非OLT网元先清空登入参数并更新，再删除
		if(!(element instanceof Olt)){
			element.setLoginParam(null);
			networkElementDao.updateEntity(element);
		}
		networkElementDao.deleteEntity(element);
	}

	protected void deleteNetworkElementByUplinkportLike(EqNaming ne) {
		networkElementDao.deleteEntityByPropertyLike("upLinkPort", ne);
	}

	/**
	 * The row is inserted first. The topology node is added under parentKey only when isNotifyTopo
	 * is true, so a DAO failure leaves no topology node behind.
	 */
	protected void saveNetworkElementToDba(NetworkElement networkElement, String parentKey, boolean isNotifyTopo) {
		this.networkElementDao.createNetworkElement(networkElement);
		if (isNotifyTopo) {
			this.saveNetWorkElementToTopo(networkElement, parentKey);
		}
	}

	/**
	 * 添加网元时自动向user-device表中插入用户名、网元类型、IP和网元名
	 * @param networkElement 网元对象
	 * @param userName 用户名，为空时使用root
	 */
	protected void saveNetworkElementAndUser(NetworkElement networkElement, String userName){
		UserBindDevice userDevice = new UserBindDevice();
		userDevice.setUserName(userName);
		// The stored device type is the name of the NeType behind the element's DeviceType. A null
		// device type throws NullPointerException before anything is written.
		userDevice.setDeviceType(networkElement.getDeviceType().getNeType().name());
		userDevice.setDeviceIp(networkElement.getIpAddress());
		userDevice.setDeviceName(networkElement.getDeviceName());
		// A null userName falls back to root, overriding the value set above. An empty string is
		// kept as given.
		if (userName == null){
			userDevice.setUserName("root");
		}
		this.networkElementDao.createNetworkElementAndUser(userDevice);

	}

	protected boolean isNetworkElementExisted(String ipAddress) {
		List<NetworkElement> nes = networkElementDao.getNetworkElement(ipAddress);
		// True when the DAO returns one or more rows for the IP.
		return nes.size() > 0;
	}

	protected void updateNetworkElement(NetworkElement networkElement) {
		networkElementDao.updateEntity(networkElement);
	}

	protected <T extends Port> void savePortsToDba(List<T> ports) {

		// The copy is needed because List<T> is not assignable to List<EqBo> under Java generics.
		// All ports then go in one batch save.
		List<EqBo> ps = new ArrayList<EqBo>();
		for (EqBo port : ports) {
			ps.add(port);
		}
		eqBoDao.saveBatch(ps);
	}

	protected List<Port> getPorts(EqNaming ne) {
		return eqBoDao.getChildren(Port.class, ne);
	}

	protected <T extends EqBo> List<T> getChildren(Class<T> EqBoClass, EqNaming... parents) {

		return eqBoDao.getChildren(EqBoClass, parents);
	}

	protected void deleteEqBo(List<EqBo> entities) {
		this.eqBoDao.deleteAllEntities(entities);
	}

	protected void deletePort(EqNaming ne) {
		eqBoDao.deleteEntityByPropertyLike("deviceName", ne);
	}

	protected void deletePort(List<Port> ports) {

		// Copied into a List<EqBo> for the same generic-typing reason, then deleted in one call.
		List<EqBo> eqBos = new ArrayList<EqBo>();
		eqBos.addAll(ports);
		eqBoDao.deleteAllEntities(eqBos);
	}

	protected DeviceType getDeviceType(ManufactureNeLoginParam loginParam) {

		SnmpProtocalLoginParam snmpLoginParams = null;
		// Any login parameter that is not SNMP is replaced by a new SNMP parameter with the same
		// IP and the communities public and private. The port and otherDevice values then come
		// from that new object.
		if (loginParam instanceof SnmpProtocalLoginParam) {
			snmpLoginParams = (SnmpProtocalLoginParam) loginParam;
		} else {
			snmpLoginParams = new SnmpProtocalLoginParam(loginParam.getIpAddress(), "public", "private");
		}
		String ip = snmpLoginParams.getIpAddress();
		Integer snmpPort = snmpLoginParams.getSnmpPort();
		String community = snmpLoginParams.getReadCommunity();
		int otherType = snmpLoginParams.getOtherDevice();
		// Only the read community is passed to the device-type query.
		return iOltSystemService.getDeviceType(
				ip, snmpPort, community, otherType);
	}

	protected void setMessageToClient(NetworkElement networkElement) {

		OutputMessage outputMessage = contructNetworkElementFoundOutputMessage(
				networkElement);
		// The found-element message goes out on the topology channel.
		EqmContext.getMessageService()
				.sendTopoMessage(outputMessage);
	}

	protected OutputMessage contructNetworkElementFoundOutputMessage(
			NetworkElement networkElement) {

		OutputMessage outputMessage = new NeFoundOutputMessage(
				networkElement.getDeviceName().getName());
		// Requires a login parameter on the element. constructNetworkElement sets one only when
		// options is non-null.
		outputMessage.setSource(networkElement.getLoginParam()
				.getIpAddress());
		// Status is failure only for DeviceType.UNKNOWN; any recognised type reports success.
		if (networkElement.getDeviceType() == DeviceType.UNKNOWN) {
			outputMessage.setStatus("failure");
		} else {
			outputMessage.setStatus("success");
		}
		return outputMessage;
	}

	protected NetworkElement constructNetworkElement(
			ManufactureNeLoginParam loginParam, NeDiscoverOptions options,
			DeviceType deviceType, NeType expectedNeType) {

		NetworkElement networkElement = null;

		// A null device type yields a plain NetworkElement marked UNKNOWN. Otherwise the NeType of
		// the device type creates the matching subclass, which addOlt relies on when it casts to
		// Olt.
		if (deviceType == null) {
			networkElement = new NetworkElement();
			networkElement.setDeviceType(DeviceType.UNKNOWN);
		} else {
			networkElement = deviceType.getNeType().newInstance();
			networkElement.setDeviceType(deviceType);
		}

		// This mutates the caller's login parameter by clearing its id, even when options is null
		// and the parameter is not attached.
		loginParam.setId(null);
		if (options != null) {
			networkElement.setLoginParam(loginParam);
		}
		// Options are stored even when null.
		networkElement.setNeDiscoverOptions(options);
		return networkElement;
	}

	protected void saveNetworkElementToDba(
			List<? extends NetworkElement> elements, String parentKey, boolean isNotifyTopo) {
		// Each element is saved with the same parent key and flag, in list order. A failure stops
		// the loop, and the earlier elements stay saved.
		for (NetworkElement element : elements) {
			saveNetworkElementToDba(element, parentKey, isNotifyTopo);
		}
	}

	protected	void saveNetWorkElementToTopo(
			NetworkElement networkElement, String parentKey) {
		topoService.addNetworkElement(networkElement, parentKey);
	}

	protected	void addLinkToDba(
			NetworkElement parentElement, NetworkElement subElement, int type) {
		topoService.addLinkToDba(parentElement, subElement, type);
	}

	/**
	 * Add links from the parent element to each sub element
	 * 
	 * @param parentElement
	 * @param subElements
	 * @param type
	 */
	protected void addLinkToDba(
			NetworkElement parentElement, List<? extends NetworkElement> subElements, int type) {
		topoService.addLinkToDba(parentElement, subElements, type);
	}

	protected	void addLinkToDba(
			EqNaming parentNe, EqNaming subNe, EqNaming uplinkport, int type) {
		topoService.addLinkToDba(parentNe, subNe, uplinkport, type);
	}

	protected TopoGroup getTopoGroupFromDba(
			String parentkey, String displayName, EqNaming upLinkPort) {
		return topoService.getTopoGroupFromDba(parentkey, displayName, upLinkPort);
	}

	public TopoGroup getTopoGroup(String parentkey) {
		return topoService.getTopoGroup(parentkey);
	}

	protected void deleteTopoElementByUplinkportLike(EqNaming ne) {
		// Topology elements matched on upLinkPort against ne are collected first, then removed in
		// one call.
		List<TopoElement> elements = topoService.getTopoElementsByOnuPropertyLike("upLinkPort", ne);
		topoService.deleteTopoElements(elements);
	}

	protected TopoNode getTopoNode(EqNaming ne) {
		return topoService.getTopoNodeByNe(ne);
	}

	protected TopoElement getTopoElement(String column, Object value) {
		return topoService.getTopoElementByOneProperty(column, value);
	}

	protected TopoElement getTopoElement(String elementKey) {
		return topoService.getTopoElementBykey(elementKey);
	}

	protected List<TopoElement> getTopoElements(String column, Object value) {
		return topoService.getTopoElementsByOnuProperty(column, value);
	}

	protected void deleteTopoElement(TopoElement element) {
		topoService.deleteTopoElement(element);
	}

	protected void deleteTopoElements(List<TopoElement> elements) {
		topoService.deleteTopoElements(elements);

	}

	protected void updateTopoElement(TopoElement topoElement) {
		topoService.updateVsTopoElement(topoElement);
	}

	/**
	 * get location from uplinkport
	 * 
	 * @param uplinkport
	 * @return String, port number padded with a leading zero to at least two digits
	 */
	protected String getLocation(EqNaming uplinkport) {
		// Pads to two digits. For example, port 3 gives "03" and port 12 gives "12"; numbers of
		// three or more digits are returned as is.
		int port = EqNamingFactory.getPortNoByNaming(uplinkport);
		if (port < 10) {
			return "0" + port;
		}
		return port + "";
	}

	protected void deleteAlarm(NetworkElement networkElement) {
		EqNaming ne = networkElement.getNe();
		// Alarms are deleted before events in one try block. If deleteAlarms throws, the events
		// are left in place and the exception is discarded.
		try {
			FmUtils.getFmService().deleteAlarms(ne);
			FmUtils.getFmService().deleteEvents(ne);
		}catch(Exception e){
			// failures while deleting alarms and events are ignored
		}
	}

	/***
	 *  根据spliNe删除分光器
	 */
	public void deleteSplitterByNe(EqNaming spliNe){
		networkElementDao.deleteSplitterByNe(spliNe);
	}

}
