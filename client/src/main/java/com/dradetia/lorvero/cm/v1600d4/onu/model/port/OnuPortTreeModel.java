/*
 * Builds a two-level navigation tree for one port: a root node with four leaf nodes. Each node key
 * is registered in the tab map with the tab controllers that serve it. getNavigationNodes creates
 * the nodes and registers their controllers one after another, and marks the root as the node
 * selected first. setPort should be called before the tree is built, because newSubNode copies the
 * port field into every leaf as its business object; if it is unset, the leaves carry null.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.basic.OnuPortBizController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.igmp.OnuPortIgmpVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.port.vlan.OnuPortVlanController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvMgmtIpController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.basic.OnuPortBizModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.igmp.OnuPortIgmpVlanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.port.vlan.OnuPortVlanModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic.OnuPortFlowControlView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp.OnuPortIgmpVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan.OnuPortVlanView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvMgmtIpView;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabModel;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

public class OnuPortTreeModel extends AbstractTreeInTabModel {
	/**
	 * Port shown by every leaf. It is read only when leaves are created, so a later setPort does
	 * not change leaves already built.
	 */
	private Port port;
	/**
	 * Null until getNavigationNodes runs and then the root node, so getInitSelectedNode returns
	 * null if it is called before the tree is built.
	 */
	private Node initNode = null;
	public static final String NODE_PROFILEROOT = "OnuProfileRoot";
	public static final String NODE_LANCOUNT = "editLan";
	private static final String NODE_ACTIVEPON = "activePon";
	private static final String NODE_HOLDOVER = "holdover";
	private static final String NODE_MGMTIP = "managementIp";
	@Override
	public Node getInitSelectedNode() {
		return initNode;
	}

	@Override
	protected List<Element> getNavigationNodes() {
		List<Element> datas = new ArrayList<Element>();
		// The root's business and user object is its key string, not the port. That key matches
		// none of the checks in getNodeController, so the root's tab list is empty.
		Node devRoot = newRootNode(datas, NODE_PROFILEROOT);
		setTabPageController(NODE_PROFILEROOT);
		initNode = devRoot;
		
		  newSubNode(datas, devRoot, NODE_LANCOUNT);
		  setTabPageController(NODE_LANCOUNT);
		  
		  newSubNode(datas, devRoot, NODE_ACTIVEPON);
		  setTabPageController(NODE_ACTIVEPON);
		  
		  newSubNode(datas, devRoot, NODE_HOLDOVER);
		  setTabPageController(NODE_HOLDOVER);
		  
		  newSubNode(datas, devRoot, NODE_MGMTIP);
		  setTabPageController(NODE_MGMTIP);
		 
		return datas;
	}
	private Node newRootNode(List<Element> datas, String nodeName)
	  {
	    Node node = new Node(nodeName);
	    node.setIcon(ResourceUtils.getRootNodeIcon());
	    // The display name is looked up under the cm.vs.profile.nodes. prefix, e.g. key
	    // OnuProfileRoot reads cm.vs.profile.nodes.OnuProfileRoot.
	    String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes." + nodeName);

	    node.setName(nodeDisplayName);
	    node.setBusinessObject(nodeName);
	    node.setUserObject(nodeName);
	    datas.add(node);
	    return node;
	  }

	  private Node newSubNode(List<Element> datas, Node root, String subNodeName)
	  {
	    Node node = new Node(subNodeName);
	    node.setIcon(ResourceUtils.getLeafNodeIcon());
	    // Leaves use the longer cm.vs.profile.nodes.srv. prefix, so editLan reads
	    // cm.vs.profile.nodes.srv.editLan.
	    String nodeDisplayName = ClientContext.getString("cm.vs.profile.nodes.srv." + subNodeName);
	    node.setName(nodeDisplayName);
	    node.setUserObject(subNodeName);
	    node.setBusinessObject(port);
	    node.setParent(root);
	    datas.add(node);
	    return node;
	  }

	 
	 
	  private void setTabPageController(String key)
	  {
	    // Every key gets a list stored under it, even an empty one, as the root does.
	    List<AbstractTabController<?, ?, ?>> controllers = getNodeController(key);
	    getTabMap().put(key, controllers);
	  }

	  private List<AbstractTabController<?, ?, ?>> getNodeController(String key) {
	    // The key is tested against all four constants and at most one matches, so the list holds
	    // zero or one controller. editLan gets the basic controller with the flow-control view,
	    // activePon the VLAN controller, holdover the IGMP VLAN controller, and managementIp the
	    // management-IP controller on the service profile model.
	    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	    List<AbstractTabController<?,?,?>> list = new ArrayList<>();
	    if (NODE_LANCOUNT.equals(key)) {
	      OnuPortBizController controller = module.getController(OnuPortBizModel.class, 
	        OnuPortFlowControlView.class, 
	        OnuPortBizController.class);
	      list.add(controller);
	    }
	    if (NODE_ACTIVEPON.equals(key)) {
	      OnuPortVlanController controller = module.getController(OnuPortVlanModel.class, 
	        OnuPortVlanView.class, 
	        OnuPortVlanController.class);
	      list.add(controller);
	    }
	    if (NODE_HOLDOVER.equals(key)) {
	      OnuPortIgmpVlanController controller = module.getController(OnuPortIgmpVlanModel.class, 
	        OnuPortIgmpVlanView.class, 
	        OnuPortIgmpVlanController.class);
	      list.add(controller);
	    }
	    if (NODE_MGMTIP.equals(key)) {
		      SrvMgmtIpController controller = module.getController(SrvProfileModel.class, 
		    		  SrvMgmtIpView.class, 
		    		  SrvMgmtIpController.class);
		      list.add(controller);
		    }
	    
	    return list;
	  }

	/**
	 * Affects only leaves built after this call, so it must precede getNavigationNodes.
	 */
	public void setPort(Port port) {
		this.port = port;
	}

}
