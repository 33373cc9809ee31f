/*
 * Builds the navigation tree for a selected OLT: one node for the network element, then card,
 * PON-port and Ethernet-port nodes. Each node is tied to a list of tab controllers, registered in
 * the tab map under a key derived from the item, and the node carries that key as its user object.
 * The caller must set the selected objects first, because getNavigationNodes resolves the NE
 * naming from them and then fills naming, module, oltType and oltPorts, which the node builders
 * read. Nodes go into one list in order, so the port builders can find their parent among earlier
 * elements by ID. When the build fails, the stack trace is printed and, once the module is known,
 * an error dialog opens; the nodes made so far are still returned.
 */
package com.dradetia.lorvero.cm.photon.olt.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.olt.controller.DeviceBasicInfoController;
import com.dradetia.lorvero.cm.photon.olt.controller.pon.PonBandwidthController;
import com.dradetia.lorvero.cm.photon.olt.controller.pon.PonPowerController;
import com.dradetia.lorvero.cm.photon.olt.mode.pon.PonBandwidthModel;
import com.dradetia.lorvero.cm.photon.olt.mode.pon.PonPowerModel;
import com.dradetia.lorvero.cm.photon.olt.view.DeviceBasicInfoView;
import com.dradetia.lorvero.cm.photon.olt.view.PhotonMainView;
import com.dradetia.lorvero.cm.photon.olt.view.pon.PonBandwidthView;
import com.dradetia.lorvero.cm.photon.olt.view.pon.PonPowerView;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.CardBasicInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.EthernetPortInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.GeponPortInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.CardBasicInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.EthernetPortInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.GeponPortInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.CardBasicInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.EthernetPortInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.PonPortInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.view.components.EthernetPortView;
import com.dradetia.lorvero.topo.view.components.PonPortView;
import com.dradetia.lorvero.topo.view.components.v1600d4.V1600D4Card;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import calralia.Element;
import calralia.Node;

public class PhotonMainModel extends DataNavigationModel<Bo> {

	/**
	 * 选择的节点对象Object[]
	 */
	private volatile Object[] selectedObjects;

	/**
	 * 当前节点的名字
	 */
	private EqNaming naming;

	/**
	 * 客户端模块
	 */
	private CmClientModule module;

	/**
	 * 该设备的类型
	 */
	private DeviceType oltType;

	/**
	 * 此设备端口名称
	 */
	private String[] oltPorts;

	public PhotonMainModel() {
	}

	/**
	 * Does nothing here; all state used by this model is set up in getNavigationNodes.
	 */
	@Override
	public void init(Object... objects) {

	}

	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		try {
			// Must come first, because the NE lookup and every initial-selection check use this
			// naming. If selectedObjects is still null, the exception is caught below, and on a
			// first call module is not yet set, so only a stack trace appears.
			this.naming = this.getSelectNaming();
			this.module = ClientContext.getModuleManager().getModule(
					CmClientModule.class);
			EqmFacade eqmFacade = module.getEqmFacade();
			this.oltType = eqmFacade.getNetworkElement(naming).getDeviceType();
			// 获取端口名字列表
			this.oltPorts = ObjectUtil.getPortListByDevType(oltType);
			// A null model setting leaves the list empty, so an empty tree is returned.
			NeModelData neModelSetting = eqmFacade.getNeModelSetting(naming);
			if (neModelSetting != null) {
				// The NE node is built and added first, so card nodes can take it as their parent
				// and port nodes can find their parent by ID in datas.
				Node oltNode = contructNeNode(datas, neModelSetting);
				oltNode.setSelected(true); // 设置当前选中的节点统计信息 和 设置信息
				// 初始化单板节点
				contructCardNode(datas, neModelSetting, oltNode);
				// 初始化PON端口节点
				contructPonPortNode(datas, neModelSetting);
				// 初始化以太网端口节点
				contructEthernetPortNode(datas, neModelSetting);

			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// module is still null if the failure came before it was looked up, and then no dialog
			// is shown.
			if (module != null) {
				PhotonMainView clientView = module.getV1600D4ClientModule()
						.getPhotonMainController().getClientView();
				DialogUtils.showErrorExpandDialog(
						SwingUtilities.getWindowAncestor(clientView), ex);
			}
		}
		return datas;
	}

	public void setSelectedObjects(Object[] selectedObjects) {
		this.selectedObjects = selectedObjects;
	}

	/**
	 * 获得单板或者端口 查询设备基本信息的时候 pojo对象name属性
	 */
	private EqNaming getSelectNaming() {
		// Only the first selected object is read. Each supported user-object type is reduced to an
		// NE-level naming, so picking a card or port still yields its network element; any other
		// type gives null.
		Element element = (Element) selectedObjects[0];
		Object uo = element.getUserObject();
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
		}
		return naming;
	}

	/**
	 * 构造网元节点
	 * 
	 * @param datas
	 * @param neModelSetting
	 * @return
	 */
	private Node contructNeNode(List<Element> datas, NeModelData neModelSetting) {
		NetworkElement networkElement = neModelSetting.getNetworkElement();
		Node oltNode = new Node(networkElement.getDeviceName().toString());
		oltNode.setIcon(ResourceUtils.getIconUrl(V1600D4Card.class));
		// TabController
		List<AbstractTabController<?, ?, ?>> list = getNeControllers(networkElement
				.getDeviceType());
		// The key is derived from the NE through getDeviceType, and the same key is stored on the
		// node, so the node and its tab-map entry match.
		String key = this.getKeyByMethodName(networkElement, "getDeviceType");
		this.getTabMap().put(key, list);
		oltNode.setBusinessObject(networkElement);
		oltNode.setUserObject(key);
		judgeInitSelectedNode(oltNode);
		// Replaces the device-name label with the reported EMS name when one exists.
		setEmsName(oltNode);
		datas.add(oltNode);
		return oltNode;
	}

	/**
	 * 根据网元的类型获得对应的Controller
	 * 
	 * @param type
	 * @return
	 */
	protected List<AbstractTabController<?, ?, ?>> getNeControllers(
			DeviceType type) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();

		/* 设备基本信息的Controller */
		DeviceBasicInfoController neBasicInfoController = new DeviceBasicInfoController(
				DeviceBasicInfoView.class, DeviceBasicInfoModel.class);
		list.add(neBasicInfoController);

		/* PON端口光接口 */
		PonPowerController ponPortTransceiverController = module.getController(
				PonPowerModel.class, PonPowerView.class,
				PonPowerController.class);
		list.add(ponPortTransceiverController);

		/* 带宽 */
		PonBandwidthController bwController = module.getController(
				PonBandwidthModel.class, PonBandwidthView.class,
				PonBandwidthController.class);
		list.add(bwController);
		return list;
	}

	/**
	 * 上报的网元名 替换 系统自己定义的网元名
	 * 
	 * @param node
	 */
	private void setEmsName(Node node) {
		Object data = node.getBusinessObject();
		String methodName = "getEmsName";
		try {
			// Found by reflection, so any business object with a public no-argument getEmsName
			// works. A null result keeps the existing name, and a failure shows a dialog without
			// stopping the build.
			Method emsNameMethod = data.getClass().getMethod(methodName);
			Object emsName = emsNameMethod.invoke(data);
			if (emsName != null) {
				node.setName(emsName.toString());
			}
		} catch (Exception e) {
			PhotonMainView clientView = module.getV1600D4ClientModule()
					.getPhotonMainController().getClientView();
			DialogUtils.showErrorExpandDialog(
					SwingUtilities.getWindowAncestor(clientView), e);
		}
	}

	/**
	 * 判断当前的节点是否是可以 设置为初始化的节点
	 * 
	 * @param node
	 */
	private void judgeInitSelectedNode(Node node) {
		Object data = node.getBusinessObject();
		String methodName = "getDeviceName";
		try {
			Method method = data.getClass().getMethod(methodName);
			Object obj = method.invoke(data);
			// If naming prints the same as the node's device name, the node is offered as the
			// initial selection; a null device name throws and ends in the error dialog.
			if (naming.toString().equals(obj.toString())) {
				this.setInitSelectedNode(node);
			}
		} catch (Exception e) {
			PhotonMainView clientView = module.getV1600D4ClientModule()
					.getPhotonMainController().getClientView();
			DialogUtils.showErrorExpandDialog(
					SwingUtilities.getWindowAncestor(clientView), e);
		}
	}

	private void contructCardNode(List<Element> datas,
			NeModelData neModelSetting, Node oltNode) {
		List<Card> cards = neModelSetting.getCards();
		// One card node per card, each a child of the NE node, with its tab-map key taken from the
		// card type.
		for (Card card : cards) {
			List<AbstractTabController<?, ?, ?>> list = this.getCardControllers(
					neModelSetting.getNetworkElement().getDeviceType(), card);
			calralia.Card cardNode = new calralia.Card(card.getDeviceName()
					.toString());
			String key = this.getKeyByMethodName(card, "getCardType");
			this.getTabMap().put(key, list);
			cardNode.setUserObject(key);
			cardNode.setBusinessObject(card);
			cardNode.setParent(oltNode);
			judgeInitSelectedNode(cardNode);

			// A card in work state 1 of type SWA gets "(*)" appended, so EMS name "A" becomes
			// "A(*)"; every other card shows its plain EMS name.
			if (card.getWorkState() == 1) {
				if (card.getCardType() == CardType.SWA) {
					cardNode.setName(card.getEmsName() + "(*)");
				} else {
					cardNode.setName(card.getEmsName());
				}
			} else {
				cardNode.setName(card.getEmsName());
			}
			
			// 未在位
			try {
				EqmFacade eqmFacade = this.module.getEqmFacade();
				List<Bo> boList = eqmFacade.getSlotInfo(card.getDeviceName());
				// Element 1 of the slot info must be the CardHolder. When it reports no installed
				// card type, the name becomes the EMS name plus the localized not-inserted text,
				// which drops any "(*)" mark.
				CardHolder holder = (CardHolder) boList.get(1);
				if (holder.getInstalledEqType() == CardType.NONE) {
					cardNode.setName(card.getEmsName() + ClientContext.getString("topo.message.notinserted"));
				}
			} catch (Exception e) {
				// Slot lookup failures are only printed, so the card node is still added with the
				// name set above.
				e.printStackTrace();
			}
			datas.add(cardNode);
		}
	}

	private List<AbstractTabController<?, ?, ?>> getCardControllers(
			DeviceType type, Card card) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();

		// A new controller is made on each call, so each card key gets its own instance.
		CardBasicInfoController cardBasicInfoController = new CardBasicInfoController<Bo, CardBasicInfoView, CardBasicInfoModel>(
                CardBasicInfoView.class, CardBasicInfoModel.class);
		list.add(cardBasicInfoController);

        return list;
	}

	private void contructPonPortNode(List<Element> datas, NeModelData neModelSetting) {
		List<PonPort> ponPorts = neModelSetting.getPonPorts();
		for (PonPort ponPort : ponPorts) {
			calralia.Port port = new PonPortView(ponPort);

			EqNaming parent = ponPort.getDeviceName().getParent();
			int portIndex = ponPort.getDeviceName().getInstance().intValue();

			// Instance numbers count from 1, so instance 3 takes oltPorts[2]. An instance of 0 or
			// one above the array length throws, which ends the whole build in the outer catch
			// with only the nodes added so far.
			ponPort.setEmsName(this.oltPorts[portIndex - 1]);
			// Searches the elements added so far for the one whose ID equals the parent naming's
			// string. If none matches, this loop sets no key, business object or parent for the
			// port.
			for (Element element : datas) {
				Object id = element.getID();
				if (id.equals(parent.toString())) {
					String key = this.getKeyByMethodName(ponPort, "getPortType");
					List<AbstractTabController<?, ?, ?>> list = this
							.getPonPortControllers(neModelSetting
									.getNetworkElement().getDeviceType());
					this.getTabMap().put(key, list);
					port.setBusinessObject(ponPort);
					port.setUserObject(key);
					port.setParent(element);
					break;
				}
			}
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}
	}

	private void contructEthernetPortNode(List<Element> datas, NeModelData neModelSetting) {
		List<EthernetPort> ports = neModelSetting.getEthernetPorts();
		for (EthernetPort ethernetPort : ports) {
			calralia.Port port = new EthernetPortView(ethernetPort);

			EqNaming parent = ethernetPort.getDeviceName().getParent();
			int portIndex = ethernetPort.getDeviceName().getInstance().intValue();

			// Uses the same 1-based mapping as PON ports, and indexes the same oltPorts list, so
			// both port kinds draw names from one shared array.
			ethernetPort.setEmsName(this.oltPorts[portIndex - 1]);
			for (Element element : datas) {
				Object id = element.getID();
				if (id.equals(parent.toString())) {
					String key = this.getKeyByMethodName(ethernetPort, "getPortType");
					List<AbstractTabController<?, ?, ?>> list = this
							.getEthernetPortControllers(neModelSetting
									.getNetworkElement().getDeviceType());
					this.getTabMap().put(key, list);
					port.setBusinessObject(ethernetPort);
					port.setUserObject(key);
					port.setParent(element);
					break;
				}
			}
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}
	}

	private List<AbstractTabController<?, ?, ?>> getEthernetPortControllers(DeviceType type){
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();

        // A new controller is made on each call, so each Ethernet port's tab-map entry holds its
        // own instance.
        EthernetPortInfoController ethernetPortInfoController = new EthernetPortInfoController<Bo, EthernetPortInfoView, EthernetPortInfoModel>(
                EthernetPortInfoView.class, EthernetPortInfoModel.class);
        list.add(ethernetPortInfoController);

        return list;
	}

    private List<AbstractTabController<?, ?, ?>> getPonPortControllers(DeviceType type) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();

        // PON ports get the GEPON port info controller, paired with the generic PON port info
        // view.
        GeponPortInfoController geponPortInfoController = new GeponPortInfoController<Bo, PonPortInfoView, GeponPortInfoModel>(
                PonPortInfoView.class, GeponPortInfoModel.class);
        list.add(geponPortInfoController);
		return list;
	}
}
