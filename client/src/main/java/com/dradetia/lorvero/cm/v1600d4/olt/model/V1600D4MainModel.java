/*
 * Builds the navigation tree for one network element: a root node for the element, a child node
 * for each card, and port nodes hung under whichever existing node's ID matches the port's parent
 * naming. Each node carries its business object and, as user object, a key from getKeyByMethodName
 * that getTabMap maps to the tab controllers shown for that node. setSelectedObjects must be
 * called before getNavigationNodes. getNavigationNodes derives the element naming from the first
 * selected object and stores it, with the client module, in fields the node builders read later.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.CardBasicInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.DeviceBasicInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.EthernetPortInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.GeponPortInfoController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.PonPortTransceiverController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.PortTrafficStatisticsController;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.port.PonTrafficStatisticsController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PonTrafficStatisticsModel;
import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortTrafficStatisticsModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.CardBasicInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.DeviceBasicInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.EthernetPortInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.PonPortInfoView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.PonPortTransceiverView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonTrafficStatisticsView;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortTrafficStatisticsView;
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

public class V1600D4MainModel extends DataNavigationModel<Bo> {
	/**
	 * Set by setSelectedObjects and read only at index 0 by getSelectNaming; volatile so a value
	 * written on one thread is visible to the thread that builds the tree.
	 */
	private volatile Object[] selectedObjects;
	/**
	 * Naming of the element being shown, refreshed on each getNavigationNodes call and compared
	 * against every node's device name in judgeInitSelectedNode.
	 */
	private EqNaming naming;
	/**
	 * Fetched in getNavigationNodes; the controller factories and error handlers below dereference
	 * it, so they rely on that call having run first.
	 */
	private CmClientModule module;

	@Override
	public void init(Object... objects) {
	}

	@Override
	protected List<Element> getNavigationNodes() {
		// Nodes are appended as root, cards, Ethernet ports, then PON ports; the port builders
		// search this list for their parent, so cards must be added before ports.
		List<Element> datas = new ArrayList<Element>();
		NeModelData neModelSetting;
		try {
			naming = getSelectNaming();

			module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			EqmFacade eqmFacade = module.getEqmFacade();
			// One facade call supplies everything the tree is built from: the element itself, its
			// cards and its Ethernet and PON ports.
			neModelSetting = eqmFacade.getNeModelSetting(naming);

			// No model data yields an empty tree rather than an error.
			if (neModelSetting == null) {
				return datas;
			}

			Node oltNode = contructNeNode(datas, neModelSetting);
			oltNode.setSelected(true);

			// procuct card node
			contructCardNode(datas, neModelSetting, oltNode);

			// PortNode
			this.contructEthernetPortNode(datas, neModelSetting);
			this.contructPonPortNode(datas, neModelSetting);

		} catch (Exception e) {
		}
		// Any failure is swallowed, such as a null or empty selection (index 0 of an empty array
		// throws), so callers get whatever nodes were added before it.
		return datas;
	}

	public void setSelectedObjects(Object[] selectedObjects) {
		this.selectedObjects = selectedObjects;
	}

	private EqNaming getSelectNaming() {
		// Assumes at least one selected object and that it is a tree Element; card and port
		// selections are walked up to the owning element's naming, and any other user object type
		// leaves the result null.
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
			NetworkElement ne = (NetworkElement) uo;
			naming = ne.getDeviceName();
		}

		return naming;
	}

	private Node contructNeNode(List<Element> datas, NeModelData neModelSetting) {
		NetworkElement networkElement = neModelSetting.getNetworkElement();
		Node oltNode = new Node(networkElement.getDeviceName().toString());
		oltNode.setIcon(ResourceUtils.getIconUrl(V1600D4Card.class));

		List<AbstractTabController<?, ?, ?>> list = getNeControllers(
				networkElement.getDeviceType());
		String key = getKeyByMethodName(networkElement, "getDeviceType");
		// The same key goes into the tab map and onto the node as user object, which is how a
		// selected node finds its tabs.
		getTabMap().put(key, list);
		oltNode.setBusinessObject(networkElement);
		oltNode.setUserObject(key);
		judgeInitSelectedNode(oltNode);
		setEmsName(oltNode);
		datas.add(oltNode);
		return oltNode;
	}

	/**
	 * Returns the four element-node tabs: basic device info, PON transceiver, and two
	 * traffic-statistics tabs whose views are switched to non-PON and PON mode respectively. The
	 * basic-info controller is created new on each call; the other three are obtained from the
	 * module.
	 */
	protected List<AbstractTabController<?, ?, ?>> getNeControllers(DeviceType type) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
		DeviceBasicInfoController neBasicInfoController = new DeviceBasicInfoController(
				DeviceBasicInfoView.class, DeviceBasicInfoModel.class);
		list.add(neBasicInfoController);

		PonPortTransceiverController ponPortTransceiverController = module.getController(PonPortTransceiverModel.class,
				PonPortTransceiverView.class, PonPortTransceiverController.class);
		list.add(ponPortTransceiverController);

		PortTrafficStatisticsController PortTScontroller = module.getController(PortTrafficStatisticsModel.class,
				PortTrafficStatisticsView.class, PortTrafficStatisticsController.class);
		PortTScontroller.getClientView().setPonProt(false);
		list.add(PortTScontroller);

		PonTrafficStatisticsController ponTScontroller = module.getController(PonTrafficStatisticsModel.class,
				PonTrafficStatisticsView.class, PonTrafficStatisticsController.class);
		ponTScontroller.getClientView().setPonProt(true);
		list.add(ponTScontroller);

		return list;
	}

	/**
	 * Reads getEmsName reflectively, so the same helper serves element and port nodes; a null
	 * result keeps the name the node was built with. Any failure, including a node with no
	 * business object, is shown in an error dialog over the main view's window instead of being
	 * thrown.
	 */
	private void setEmsName(final Node node) {
		Object data = node.getBusinessObject();
		final String methodName = "getEmsName";
		try {
			Method emsNameMethod = data.getClass().getMethod(methodName);
			Object emsName = emsNameMethod.invoke(data);
			if (emsName != null) {
				node.setName(emsName.toString());
			}
		} catch (Exception e) {
			V1600D4MainView clientView = module.getV1600D4ClientModule().getV1600D4MainController()
					.getClientView();
			DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(clientView), e);
		}
	}

	/**
	 * Because getSelectNaming reduces card and port selections to their element's naming, the
	 * match here is always against that element naming, whichever kind of object was selected.
	 * Failures are reported through the same error dialog as setEmsName.
	 */
	private void judgeInitSelectedNode(Node node) {
		Object data = node.getBusinessObject();
		final String methodName = "getDeviceName";
		try {
			Method method = data.getClass().getMethod(methodName);
			Object obj = method.invoke(data);
			if (naming.toString().equals(obj.toString())) {
				this.setInitSelectedNode(node);
			}
		} catch (Exception e) {
			V1600D4MainView clientView = module.getV1600D4ClientModule().getV1600D4MainController()
					.getClientView();
			DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(clientView), e);
		}
	}

	/**
	 * One child node per card under the root, each with a single basic-info tab.
	 */
	private void contructCardNode(List<Element> datas, NeModelData neModelSetting, Node oltNode) {
		List<Card> cards = neModelSetting.getCards();
		for (Card card : cards) {
			List<AbstractTabController<?, ?, ?>> list = getCardControllers(
					neModelSetting.getNetworkElement().getDeviceType(), card);
			calralia.Card cardNode = new calralia.Card(card.getDeviceName().toString());
			String key = getKeyByMethodName(card, "getCardType");
			getTabMap().put(key, list);

			cardNode.setUserObject(key);
			cardNode.setBusinessObject(card);
			cardNode.setParent(oltNode);
			judgeInitSelectedNode(cardNode);
			// An SWA card in work state 1 is marked by a "(*)" suffix after its EMS name.
			if (card.getWorkState() == 1 && card.getCardType() == CardType.SWA) {
				cardNode.setName(card.getEmsName() + "(*)");
			} else {
				cardNode.setName(card.getEmsName());
			}

			try {
				EqmFacade eqmFacade = module.getEqmFacade();
				// The second entry of the slot info is taken as the card holder; when it reports
				// no installed card, the name becomes the EMS name plus the localized not-inserted
				// text, dropping any "(*)" suffix. Failures here are only printed, so the card
				// node is still added.
				List<Bo> boList = eqmFacade.getSlotInfo(card.getDeviceName());
				CardHolder holder = (CardHolder) boList.get(1);
				if (holder.getInstalledEqType() == CardType.NONE) {
					cardNode.setName(
							card.getEmsName() + ClientContext.getString("topo.message.notinserted"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			datas.add(cardNode);
		}
	}

	private List<AbstractTabController<?, ?, ?>> getCardControllers(DeviceType type, Card card) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
		CardBasicInfoController cardBasicInfoController = new CardBasicInfoController(
				CardBasicInfoView.class, CardBasicInfoModel.class);
		list.add(cardBasicInfoController);
		return list;
	}

	/**
	 * Each port is linked to the first node whose ID equals its parent naming string, and only on
	 * that match are its business object, key and tab controllers set. A port with no matching
	 * node is still added, without parent or business object, and the reflective helpers then
	 * raise their error dialog for it.
	 */
	private void contructEthernetPortNode(List<Element> datas, NeModelData neModelSetting) {
		List<EthernetPort> ports = neModelSetting.getEthernetPorts();
		for (EthernetPort ethernetPort : ports) {
			calralia.Port port = new EthernetPortView(ethernetPort);

			EqNaming parent = ethernetPort.getDeviceName().getParent();

			for (Element dataElement : datas) {
				Object id = dataElement.getID();
				if (!id.equals(parent.toString())) {
					continue;
				}
				String key = getKeyByMethodName(ethernetPort, "getPortType");
				List<AbstractTabController<?, ?, ?>> list = getEthernetPortControllers(
						neModelSetting.getNetworkElement().getDeviceType());
				getTabMap().put(key, list);

				port.setBusinessObject(ethernetPort);
				port.setUserObject(key);
				port.setParent(dataElement);
				break;
			}
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}
	}

	private List<AbstractTabController<?, ?, ?>> getEthernetPortControllers(DeviceType type) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
		EthernetPortInfoController ethernetPortInfoController = new EthernetPortInfoController(
				EthernetPortInfoView.class, EthernetPortInfoModel.class);
		list.add(ethernetPortInfoController);
		return list;
	}

	/**
	 * Same parent lookup as for Ethernet ports, with the PON port view and the PON info tab; this
	 * pass runs after the Ethernet pass, so Ethernet port nodes are also among the candidates
	 * searched.
	 */
	private void contructPonPortNode(List<Element> datas, NeModelData neModelSetting) {
		List<PonPort> ponPorts = neModelSetting.getPonPorts();
		for (PonPort ponPort : ponPorts) {
			calralia.Port port = new PonPortView(ponPort);

			EqNaming parent = ponPort.getDeviceName().getParent();

			for (Element dataElement : datas) {
				Object id = dataElement.getID();
				if (!id.equals(parent.toString())) {
					continue;
				}
				String key = getKeyByMethodName(ponPort, "getPortType");
				List<AbstractTabController<?, ?, ?>> list = getPonPortControllers(
						neModelSetting.getNetworkElement().getDeviceType());
				getTabMap().put(key, list);

				port.setBusinessObject(ponPort);
				port.setUserObject(key);
				port.setParent(dataElement);
				break;
			}
			judgeInitSelectedNode(port);
			setEmsName(port);
			datas.add(port);
		}
	}

	private List<AbstractTabController<?, ?, ?>> getPonPortControllers(DeviceType type) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
		GeponPortInfoController geponPortInfoController = new GeponPortInfoController(
				PonPortInfoView.class, GeponPortInfoModel.class);
		list.add(geponPortInfoController);
		return list;
	}
}
