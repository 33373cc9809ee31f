/*
 * Builds a port tree for one ONU with a single classify root and one leaf per Ethernet port, and
 * maps each leaf to the port classification tab controller. getNavigationNodes fills the shared
 * static map from the equipment facade using onuNe as parent, creates the nodes, registers
 * controllers while the map still holds the ports, and then clears it. setOnuNe must be called
 * before the tree is built.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port.classify;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.OnuPortClassifyController;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import calralia.Element;
import calralia.Node;

public class OnuPortClassifyTreeModel extends AbstractTreeInTabModel {

	private EqNaming onuNe;
	private Node initNode = null;

	private static final String NODE_CLASSIFY = "classify";

	/**
	 * Static and shared by all instances. Keys are port followed by the number and are ordered as
	 * strings, so port 10 sorts before port 2 and the leaves appear in that order.
	 */
	private static Map<String, EthernetPort> map = new TreeMap<String, EthernetPort>();

	

	public void initPortMap() {
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		List<EthernetPort> ports = module.getEqmFacade().getChildren(
				EthernetPort.class, new EqNaming[] { this.onuNe });
		for (EthernetPort port : ports) {
			// Two ports with the same number leave only the later one in the map.
			map.put("port " + port.getPortNo().intValue(), port);
		}
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	@Override
	protected List<Element> getNavigationNodes() {
		initPortMap();
		List<Element> datas = new ArrayList<Element>();
		// The root's business and user object is the key classify. That key is not in the map, so
		// the root gets an empty controller list.
		Node igmpVlanInfo = newRootNode(datas,
				NODE_CLASSIFY);
		setTabPageController(NODE_CLASSIFY);
		for (String key : map.keySet()) {
			newSubNode(datas, igmpVlanInfo, key, map.get(key));
			setTabPageController(key);
		}
		map.clear();
		return datas;
	}

	private Node newRootNode(List<Element> datas, String nodeName) {
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes."+ nodeName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	private Node newSubNode(List<Element> datas, Node root, String subNodeName, EthernetPort port) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getPortIcon());
		// The leaf label is looked up with the key itself as the resource name, e.g. port 3.
		String nodeDisplayName = ClientContext.getString(subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(port);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		getTabMap().put(key, controllers);
	}

	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<>();
		// Each port key gets the controller returned by the V1600D4 client module; any key checked
		// after map.clear() gets none.
		if (map.containsKey(key)) {
			OnuPortClassifyController controller = module.getV1600D4ClientModule()
					.getOnuPortClassifyController();
			list.add(controller);
		}
		return list;
	}

	public EqNaming getOnuNe() {
		return onuNe;
	}

	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}
}
