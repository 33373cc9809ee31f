/*
 * Builds a navigation tree for one ONU's Ethernet ports with two branches, IGMP VLAN and port
 * IGMP, and records which tab controllers each node opens. getNavigationNodes fills a static
 * sorted map twice, once per branch prefix, from the ports under onuNe. It then walks the map once
 * per branch to add child nodes and store each node key's controllers in the tab map, and clears
 * the map last. onuNe must be set before the tree is built.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp.OnuPortIgmpVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp.OnumcVlanTagStripController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp.OnuPortIgmpVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp.OnumcVlanTagStripView;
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

public class OnuPortIgmpTreeModel extends AbstractTreeInTabModel
{
	private EqNaming onuNe;
	private Node initNode = null;
	private static final String NODE_IGMPVLAN = "igmpvlan";
	private static final String NODE_PORTIGMP = "portigmp";
	/**
	 * Static, so every instance shares it. Keys are prefix plus "port " plus the port number, and
	 * TreeMap orders them as strings, so "port 10" sorts before "port 2".
	 */
	private static Map<String, EthernetPort> map = new TreeMap<String, EthernetPort>();
	
	/**
	 * Fetches the Ethernet ports that are children of onuNe and stores each under a key such as
	 * "igmpvlanport 3" for root "igmpvlan" and port 3. A second port with the same number replaces
	 * the first.
	 */
	public void initPortMap(String root)
	{
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		List<EthernetPort> ports = module.getEqmFacade().getChildren(
				EthernetPort.class, onuNe);
		for(EthernetPort port : ports)
		{
			map.put(root + "port " + port.getPortNo().intValue(), port);
		}
	}
	
	/**
	 * No code in this class assigns initNode, so this returns null.
	 */
	@Override
	public Node getInitSelectedNode() 
	{
		return this.initNode;
	}

	@Override
	protected List<Element> getNavigationNodes() 
	{
		// Both prefixes are loaded before any node is built, so each loop below filters the shared
		// map by its prefix. "igmpvlanport 3" contains only "igmpvlan" and "portigmpport 3"
		// contains only "portigmp", so no port lands under the wrong root.
		initPortMap(NODE_IGMPVLAN);
		initPortMap(NODE_PORTIGMP);
		List<Element> datas = new ArrayList<Element>();
		Node igmpVlanInfo = this.newRootNode(datas, NODE_IGMPVLAN);
		// Root keys are never in the map, so each root gets an empty controller list.
		setTabPageController(NODE_IGMPVLAN);
		for(String key : map.keySet())
		{
			if(key.contains(NODE_IGMPVLAN))
			{
				this.newSubNode(datas, igmpVlanInfo, key, map.get(key));
				setTabPageController(key);
			}
		}
		Node portIgmpInfo = this.newRootNode(datas, NODE_PORTIGMP);
		setTabPageController(NODE_PORTIGMP);
		for(String key : map.keySet())
		{
			if(key.contains(NODE_PORTIGMP))
			{
				this.newSubNode(datas, portIgmpInfo, key, map.get(key));
				setTabPageController(key);
			}
		}
		// Clearing must come after every setTabPageController call, because getNodeController adds
		// a controller only while its key is still in the map.
		map.clear();
		return datas;
	}

	private Node newRootNode(List<Element> datas, String nodeName) 
	{
		Node node = new Node(nodeName);
		node.setIcon(ResourceUtils.getRootNodeIcon());
		// For the igmpvlan root this looks up "cm.vs.onuport.nodes.igmp.igmpvlan".
		String nodeDisplayName = ClientContext.getString("cm.vs.onuport.nodes.igmp." + nodeName);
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
		// drop the 8-character root prefix ("igmpvlan" / "portigmp")
		String nodeDisplayName = ClientContext.getString(subNodeName).substring(8);
		node.setName(nodeDisplayName);
		node.setUserObject(subNodeName);
		// The port is stored as the business object, which the tab models read back when they
		// init.
		node.setBusinessObject(port);
		node.setParent(root);
		datas.add(node);
		return node;
	}
	
	private void setTabPageController(String key)
	{
		List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
		this.getTabMap().put(key, controllers);
	}

	private List<AbstractTabController<?, ?, ?>> getNodeController(String key)
	{
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		// Keys with the igmpvlan prefix get the IGMP VLAN controller and keys with portigmp get
		// the tag strip controller. Each controller is built from view and model classes rather
		// than instances.
		if(map.containsKey(key) && key.contains(NODE_IGMPVLAN))
		{
			OnuPortIgmpVlanController controller = new OnuPortIgmpVlanController(
					OnuPortIgmpVlanView.class, OnuPortIgmpVlanModel.class);
			list.add(controller);
		}
		if(map.containsKey(key) && key.contains(NODE_PORTIGMP))
		{
			OnumcVlanTagStripController tagStripController = new OnumcVlanTagStripController(
					OnumcVlanTagStripView.class, OnumcVlanTagStripModel.class);
			list.add(tagStripController);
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
