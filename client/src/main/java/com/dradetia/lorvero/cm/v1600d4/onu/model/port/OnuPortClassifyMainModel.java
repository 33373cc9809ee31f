/*
 * Builds the navigation tree for ONU port classification: one ONU node plus child nodes for its
 * Ethernet, CATV, VoIP and COM ports. init or setSelectedObjects stores the selection.
 * getNavigationNodes then resolves it to a naming, fetches the device's model data through
 * EqmFacade, and builds the ONU node before the port nodes, because each port finds its parent by
 * scanning the list already built. Nodes are also named and checked for initial selection through
 * reflection. Ethernet port keys map to a list holding the classify controller, the ONU key maps
 * to an empty list, and other port keys get no tab-map entry here.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.OnuPortClassifyController;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.Node;

public class OnuPortClassifyMainModel extends DataNavigationModel<OnuPortClassifyInfo> {

	/**
	 * Raw selection passed to init or setSelectedObjects; only its first element is read, in
	 * getSelectNaming.
	 */
	private Object[] selectedObjects;
	/**
	 * Naming of the selected device's network element, recomputed on every getNavigationNodes
	 * call; judgeInitSelectedNode compares each node against it.
	 */
	private EqNaming naming;
	/**
	 * Set at the start of getNavigationNodes; getPortControllers and the helpers' error dialogs
	 * read it, so they rely on that method having set it.
	 */
	private CmClientModule module;

	/**
	 * Marks the node as the initial selection when the string form of its business object's
	 * getDeviceName result equals naming's string form. The method is found by reflection on the
	 * runtime class, so any public no-argument getDeviceName works. A missing method, a null
	 * business object, a null result or a null naming throws, and the exception is shown in a
	 * dialog instead of propagating.
	 */
	private void judgeInitSelectedNode(Node node) {
		Object data = node.getBusinessObject();
		String methodName = "getDeviceName";
		try {
			Method method = data.getClass().getMethod(methodName);
			Object obj = method.invoke(data);
			if (naming.toString().equals(obj.toString())) {
				setInitSelectedNode(node);
			}
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getV1600d4OnuClientModule().getOnuPortClassifyMainController().getClientView(), e);
		}
	}

	/**
	 * Replaces the node's display name with the business object's getEmsName result, found by
	 * reflection as in judgeInitSelectedNode. A null result leaves the name given at construction,
	 * and lookup or call failures go to an error dialog.
	 */
	private void setEmsName(Node node) {
		Object data = node.getBusinessObject();
		String methodName = "getEmsName";
		try {
			Method emsNameMethod = data.getClass().getMethod(methodName);
			Object emsName = emsNameMethod.invoke(data);
			if (emsName != null) {
				node.setName(emsName.toString());
			}
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getV1600d4OnuClientModule().getOnuPortClassifyMainController().getClientView(), e);
		}
	}

	/**
	 * Creates the ONU node from the network element's device name, with a null parent so it sits
	 * at the top of the tree. Its key comes from the element's getDeviceType through
	 * getKeyByMethodName. That key is stored both in the tab map, mapped to the list from
	 * getNeControllers, and as the node's user object.
	 */
	private Node contructOnuNode(List<Element> datas, NeModelData neModelSetting) {
		NetworkElement networkElement = neModelSetting.getNetworkElement();
		Node onuNode = new Node(networkElement.getDeviceName().toString());
		onuNode.setIcon(ResourceUtils.getIconUrl(Onu.class));
		DeviceType oltType = ClientUtils.getParentDeviceType(networkElement.getDeviceName());
		List<AbstractTabController<?, ?, ?>> list = getNeControllers(oltType, networkElement.getDeviceType());
		String key = getKeyByMethodName(networkElement, "getDeviceType");
		this.getTabMap().put(key, list);
		onuNode.setBusinessObject(networkElement);
		onuNode.setUserObject(key);
		onuNode.setParent(null);
		judgeInitSelectedNode(onuNode);
		setEmsName(onuNode);
		datas.add(onuNode);
		return onuNode;

	}

	/**
	 * Returns a new empty list whatever the device types, so the ONU node's key maps to no
	 * controllers.
	 */
	private List<AbstractTabController<?, ?, ?>> getNeControllers(DeviceType oltType, DeviceType onutype) {
		return new ArrayList<>();
	}

	/**
	 * Reduces the first selected object to a network element naming. A tree Element contributes
	 * its user object, and a ClientOnu is used as is. NE nodes, network elements and ClientOnu
	 * then give their own device name, while cards and ports give the NE part of theirs. Any other
	 * type yields null. An empty selection array throws ArrayIndexOutOfBoundsException, which
	 * getNavigationNodes catches.
	 */
	private EqNaming getSelectNaming() {
		Object uo = null;
		if (selectedObjects[0] instanceof Element) {
			Element element = (Element) selectedObjects[0];
			uo = element.getUserObject();
		} else if (selectedObjects[0] instanceof ClientOnu) {
			uo = selectedObjects[0];
		}

		EqNaming naming = null;
		if (uo instanceof NeNode) {
			NeNode olt = (NeNode) uo;
			naming = olt.getDeviceName();
		} else if (uo instanceof Card) {
			Card card = (Card) uo;
			naming = card.getDeviceName().getNe();
		} else if (uo instanceof Port) {
			Port port = (Port) uo;
			naming = port.getDeviceName().getNe();
		} else if (uo instanceof NetworkElement) {
			naming = ((NetworkElement) uo).getDeviceName();
		} else if (uo instanceof ClientOnu) {
			naming = ((ClientOnu) uo).getDeviceName();
		}
		return naming;
	}

	/**
	 * Adds port nodes only when the model data's network element is an Onu. Each port list is
	 * skipped when null or empty, since CollectionUtils.isNotEmpty is false for both. The call
	 * order fixes the node order: Ethernet, CATV, VoIP, then COM.
	 */
	private void contructPortNode(List<Element> datas, NeModelData neModelSetting) {
		NetworkElement ne = neModelSetting.getNetworkElement();
		if (!(ne instanceof Onu)) {
			return;
		}
		Onu onu = (Onu) ne;
		List<EthernetPort> uniPorts = neModelSetting.getEthernetPorts();
		if (CollectionUtils.isNotEmpty(uniPorts)) {
			contructLanPortNode(datas, uniPorts, onu);
		}

		List<CATVPort> catvPorts = neModelSetting.getCATVPorts();
		if (CollectionUtils.isNotEmpty(catvPorts)) {
			contructCatvPortNode(datas, catvPorts, onu);
		}

		List<VoipPort> voipPorts = neModelSetting.getVoipPorts();
		if (CollectionUtils.isNotEmpty(voipPorts)) {
			contructVoipPortNode(datas, voipPorts, onu);
		}

		List<ComPort> comPorts = neModelSetting.getComPorts();
		if (CollectionUtils.isNotEmpty(comPorts)) {
			contructComPortNode(datas, comPorts, onu);
		}

	}

	/**
	 * 
	 * 以太网口
	 * 
	 * @param datas
	 * @param uniPorts
	 * @param onu
	 */
	private void contructLanPortNode(List<Element> datas, List<EthernetPort> uniPorts, Onu onu) {
		// One controller list is built before the loop, and the same instance is put under every
		// Ethernet port key.
		Olt olt = onu.getOlt();
		List<AbstractTabController<?, ?, ?>> list = getPortControllers(olt.getDeviceType(), onu.getDeviceType());
		for (EthernetPort ethernetPort : uniPorts) {
			String key = getKeyByMethodName(ethernetPort, "getPortType");
			calralia.Port port = new calralia.Port(ethernetPort.getDeviceName().toString());
			EqNaming parent = ethernetPort.getDeviceName().getNe();
			// The parent is the already-built element whose ID equals the port's NE naming string.
			// The tab-map entry, business object, user object and parent are set only on a match.
			for (Element element2 : datas) {
				Object id = element2.getID();
				if (!id.equals(parent.toString())) {
					continue;
				}

				this.getTabMap().put(key, list);
				port.setBusinessObject(ethernetPort);
				port.setUserObject(key);
				port.setParent(element2);
				break;
			}
			// The port node is checked and added to datas whether or not a parent was found.
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}

	}

	/**
	 * Same parent lookup as for Ethernet ports, but CATV port keys get no tab-map entry.
	 */
	private void contructCatvPortNode(List<Element> datas, List<CATVPort> catvPorts, Onu onu) {
		for (CATVPort voipPort : catvPorts) {
			String key = getKeyByMethodName(voipPort, "getPortType");
			calralia.Port port = new calralia.Port(voipPort.getDeviceName().toString());
			EqNaming parent = voipPort.getDeviceName().getNe();
			for (Element element2 : datas) {
				Object id = element2.getID();
				if (id.equals(parent.toString())) {
					port.setBusinessObject(voipPort);
					port.setUserObject(key);
					port.setParent(element2);
					break;
				}
			}
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}
	}

	/**
	 * Builds PON port nodes the same way as the other port kinds, with no tab-map entry.
	 */
	private void contructPonPortNode(List<Element> datas, List<PonPort> ponPorts, Onu onu) {
		for (PonPort voipPort : ponPorts) {
			String key = getKeyByMethodName(voipPort, "getPortType");
			calralia.Port port = new calralia.Port(voipPort.getDeviceName().toString());
			EqNaming parent = voipPort.getDeviceName().getNe();
			for (Element element2 : datas) {
				Object id = element2.getID();
				if (id.equals(parent.toString())) {
					port.setBusinessObject(voipPort);
					port.setUserObject(key);
					port.setParent(element2);
					break;
				}
			}
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}
	}

	/**
	 * COM ports follow the CATV pattern: the parent is found by NE naming, and there is no tab-map
	 * entry.
	 */
	private void contructComPortNode(List<Element> datas, List<ComPort> comPorts, Onu onu) {
		for (ComPort voipPort : comPorts) {
			String key = getKeyByMethodName(voipPort, "getPortType");
			calralia.Port port = new calralia.Port(voipPort.getDeviceName().toString());
			EqNaming parent = voipPort.getDeviceName().getNe();
			for (Element element2 : datas) {
				Object id = element2.getID();
				if (id.equals(parent.toString())) {
					port.setBusinessObject(voipPort);
					port.setUserObject(key);
					port.setParent(element2);
					break;
				}
			}
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}
	}

	/**
	 * VoIP ports follow the CATV pattern: the parent is found by NE naming, and there is no
	 * tab-map entry.
	 */
	private void contructVoipPortNode(List<Element> datas, List<VoipPort> voipPorts, Onu onu) {
		for (VoipPort voipPort : voipPorts) {
			String key = getKeyByMethodName(voipPort, "getPortType");
			calralia.Port port = new calralia.Port(voipPort.getDeviceName().toString());
			EqNaming parent = voipPort.getDeviceName().getNe();
			for (Element element2 : datas) {
				Object id = element2.getID();
				if (id.equals(parent.toString())) {
					port.setBusinessObject(voipPort);
					port.setUserObject(key);
					port.setParent(element2);
					break;
				}
			}
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}
	}

	/**
	 * Returns a fresh list holding only the classify controller from getV1600D4ClientModule; the
	 * device types passed in do not change the result.
	 */
	private List<AbstractTabController<?, ?, ?>> getPortControllers(DeviceType oltType, DeviceType onuType) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
		OnuPortClassifyController classifyController = module.getV1600D4ClientModule().getOnuPortClassifyController();
		list.add(classifyController);
		return list;
	}

	@Override
	protected List<Element> getNavigationNodes() {
		// Stays empty if the lookup fails before any node is built, so the tree is then empty.
		List<Element> datas = new ArrayList<>();
		try {
			// module must be set first, because the error dialog below reads it; naming must be set
			// before any node is built, because judgeInitSelectedNode compares against it.
			module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			naming = getSelectNaming();
			EqmFacade eqmFacade = module.getEqmFacade();
			NeModelData neModelSetting = eqmFacade.getNeModelSettingFromDevice(naming);
			// A null model data result builds no nodes at all.
			if (neModelSetting != null) {
				contructOnuNode(datas, neModelSetting);
				contructPortNode(datas, neModelSetting);
			}
		} catch (Exception e) {
			// Any failure, including one inside the node builders, is shown in a dialog, and the
			// nodes built so far are still returned.
			DialogUtils.showErrorExpandDialog(module.getV1600d4OnuClientModule().getOnuPortClassifyMainController().getClientView(), e);
		}
		return datas;
	}

	@Override
	public void init(Object... objects) {
		// Only stores the selection; the tree is built from it later, in getNavigationNodes.
		selectedObjects = objects;
	}

	public void setSelectedObjects(Object[] selectedObjects) {
		this.selectedObjects = selectedObjects;
	}

}
