/*
 * Builds a single-root navigation tree, "vlan", with one child per Ethernet port under onuNe. Each
 * child is registered with a port VLAN controller. getNavigationNodes fills a static sorted map
 * from the facade, builds the nodes and tab entries from it, then clears it, so onuNe must be set
 * before the tree is built.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.vlan.OnuPortVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan.OnuPortVlanView;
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

public class OnuPortVlanTreeModel extends AbstractTreeInTabModel
{
	private EqNaming onuNe;
	private Node initNode = null;
	private static final String NODE_VLAN = "vlan";
	/**
	 * Static, so all instances share it. Keys are "port " plus the number, sorted as strings, so
	 * "port 10" precedes "port 2".
	 */
	private static Map<String, EthernetPort> map = new TreeMap<String, EthernetPort>();
	
	public void initPortMap()
	{
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		List<EthernetPort> ports = module.getEqmFacade().getChildren(
				EthernetPort.class, onuNe);
		for(EthernetPort port : ports)
		{
			// Port 5 is stored as "port 5". A repeated port number overwrites the earlier entry.
			map.put("port " + port.getPortNo().intValue(), port);
		}
	}
	
	@Override
	public Node getInitSelectedNode() 
	{
		// initNode is never assigned in this class, so this is null.
		return this.initNode;
	}

	@Override
	protected List<Element> getNavigationNodes() 
	{
		initPortMap();
		List<Element> datas = new ArrayList<Element>();
		Node portInfo = this.newRootNode(datas, NODE_VLAN);
		// "vlan" is not a map key, so the root gets an empty controller list.
		setTabPageController(NODE_VLAN);
		for(String key : map.keySet())
		{
			this.newSubNode(datas, portInfo, key, map.get(key));
			setTabPageController(key);
		}
		// The clear must stay after the loop, because getNodeController checks map membership to
		// decide whether to add a controller.
		map.clear();
		return datas;
	}

	private Node newRootNode(List<Element> datas, String nodeName) 
	{
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		// The root's display name comes from "cm.vs.onuport.nodes.vlan".
		String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes." + nodeName);
		node.setName(nodeDisplayName);
		node.setBusinessObject(nodeName);
		node.setUserObject(nodeName);
		datas.add(node);
		return node;
	}

	private Node newSubNode(List<Element> datas, Node root, String subNodeName,
			EthernetPort port) 
	{
		Node node = new Node(subNodeName);
		node.setIcon(ResourceUtils.getPortIcon());
		// The node key itself, such as "port 5", is used as the resource key, and the result is
		// not trimmed, unlike the IGMP tree.
		String nodeDisplayName = ClientContext.getString(subNodeName);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		node.setBusinessObject(port);
		node.setParent(root);
		datas.add(node);
		return node;
	}
	
	private void setTabPageController(String key){
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		this.getTabMap().put(key, controllers);
	}

	private List<AbstractTabController<?, ?, ?>> getNodeController(String key){
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		// Only port keys present in the map get an OnuPortVlanController built from the view and
		// model classes.
		if(map.containsKey(key)){
			OnuPortVlanController controller = new OnuPortVlanController(
					OnuPortVlanView.class, OnuPortVlanModel.class);
			list.add(controller);
		}
		return list;
	}
	
	public EqNaming getOnuNe() 
	{
		return onuNe;
	}

	public void setOnuNe(EqNaming onuNe) 
	{
		this.onuNe = onuNe;
	}

}
