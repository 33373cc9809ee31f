/*
 * Builds the navigation tree for the ONU's POTS ports and registers each node's tab controllers.
 * getNavigationNodes fills the shared static map twice, under the config and action root keys. It
 * then creates the two roots with their port children in key order. Finally it clears the map.
 * Controller choice depends on map membership, so registration happens before the clear. onuNe
 * must be set first, since initPortMap uses it both for the VoIP children and for the ONU's port
 * counts.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPotsActionInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPotsInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPotsActionInfoView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPotsInfoView;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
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

public class OnuPriPotsInfoTreeModel extends AbstractTreeInTabModel {

	/**
	 * Required by initPortMap. The network element found under it is cast to Onu.
	 */
	private EqNaming onuNe;

	private Node initNode = null;

	/**
	 * Neither root key contains the other, so each contains filter picks only its own group.
	 */
	private static final String NODE_PRIPORT = "priPotsConfig";

	private static final String NODE_PRIPORTAction = "priPotsActionConfig";

	/**
	 * key=root node name + POTS name,value =voipPort
	 */
	private static Map<String, VoipPort> map = new TreeMap<String, VoipPort>();

	/**
	 * 
	 * @param root
	 *            root node name used as key prefix
	 */
	public void initPortMap(String root) {
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		List<VoipPort> children = cmClientModule.getEqmFacade().getChildren(VoipPort.class, new EqNaming[] { onuNe });

		// The ONU is read only to get its Ethernet port counts.
		Onu onu = (Onu) cmClientModule.getEqmFacade().getNetworkElement(onuNe);
		// POTS ports are numbered after the Ethernet ports
		int ethNum = onu.getGeNum() + onu.getFeNum();
		for (VoipPort voipPort : children) {
			// Example: with 1 GE and 4 FE ports, ethNum is 5, so port number 6 becomes key
			// "priPotsConfigPOTS 1". Duplicate adjusted numbers overwrite earlier entries.
			map.put(root + "POTS " + (voipPort.getPortNo().intValue() - ethNum), voipPort);
		}
	}

	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	@Override
	protected List<Element> getNavigationNodes() {

		// 初始化树节点
		// 首先获取ONU下所有的VoipPort
		initPortMap(NODE_PRIPORT);
		// Two calls give two entries per VoIP port.
		initPortMap(NODE_PRIPORTAction);

		List<Element> datas = new ArrayList<Element>();

		// POTS config 根节点
		Node igmpVlanInfo = newRootNode(datas, NODE_PRIPORT);
		// Root keys are not in the map, so they receive empty controller lists.
		setTabPageController(NODE_PRIPORT);

		for (String key : map.keySet()) {
			if (!key.contains(NODE_PRIPORT))
				continue;
			newSubNode(datas, igmpVlanInfo, key, map.get(key));
			setTabPageController(key);
		}

		// POTS action config 根节点
		Node portIgmpInfo = newRootNode(datas, NODE_PRIPORTAction);
		setTabPageController(NODE_PRIPORTAction);
		for (String key : map.keySet()) {
			if (!key.contains(NODE_PRIPORTAction))
				continue;
			newSubNode(datas, portIgmpInfo, key, map.get(key));

			setTabPageController(key);
		}

		// The static map is shared across instances and is emptied after each build, so the next
		// build reloads the ports.
		map.clear();

		return datas;
	}

	/**
	 * Root display names come from the resource "cm.vs.olt.port.nodes." plus the key. The key
	 * string itself is stored as both business and user object.
	 */
	private Node newRootNode(List<Element> datas, String nodeName) {

		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());

		String nodeDisplayName = ClientContext.getString("cm.vs.olt.port.nodes." + nodeName);

		node.setName(nodeDisplayName);
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	private Node newSubNode(List<Element> datas, Node root, String subNodeName, VoipPort port) {
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getPortIcon());

		String nodeDisplayName = ClientContext.getString(subNodeName).substring(subNodeName.length() - 6, subNodeName.length());

		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		// The VoipPort set here is what OnuPriPotsInfoModel reads back when this node is selected.
		node.setBusinessObject(port);
		node.setParent(root);
		datas.add(node);
		return node;
	}

	private void setTabPageController(String key) {
		List<AbstractTabController<?, ?, ?>> nodeControllers = getNodeController(key);

		getTabMap().put(key, nodeControllers);
	}

	private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {

		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();

		// A port key matches only its own group, so it gets one controller. Both controllers are
		// looked up against OnuPriPotsInfoModel.
		if (map.containsKey(key) && key.contains(NODE_PRIPORT)) {
			OnuPriPotsInfoController priorInfoController = cmClientModule.getController(OnuPriPotsInfoModel.class, OnuPriPotsInfoView.class, OnuPriPotsInfoController.class);
			list.add(priorInfoController);
		}

		if (map.containsKey(key) && key.contains(NODE_PRIPORTAction)) {
			OnuPriPotsActionInfoController priorActionInfoController = cmClientModule.getController(OnuPriPotsInfoModel.class, OnuPriPotsActionInfoView.class, OnuPriPotsActionInfoController.class);
			list.add(priorActionInfoController);
		}

		return list;

	}

	/**
	 * @return the onuNe
	 */
	public EqNaming getOnuNe() {
		return onuNe;
	}

	/**
	 * @param onuNe
	 *            the onuNe to set
	 */
	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}

}
