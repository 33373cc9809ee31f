/*
 * Builds the list of ONUs and splitters that may be linked beneath a given splitter and publishes
 * it to observers. init resolves the node's TopoDomain and scans every node of that domain's tree.
 * It skips nodes whose link-down flag is set and nodes that isSubNode rejects. For each remaining
 * node it picks a branch based on uplink ports, and each branch adds SplitterLinkNode entries to
 * the list. Observers then receive the list, followed by the current node.
 */
package com.dradetia.lorvero.cm.v1600d4.splitter.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import java.util.ArrayList;
import java.util.List;

public class VsAddSubLinkModel extends AbstractClientModel<Object> {

	@Override
	public void init(Object... objects) {
		if (objects[0] instanceof NeNode) {
			NeNode currentNode = (NeNode) objects[0];
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			TopoFacade topoFacade = module.getTopoFacade();
			String key = getDomainKey(currentNode);
			DomainTopoTree topoTree = module.getTopoFacade().getDomainTopoTree(key);
			List<TopoNode> allNodes = topoTree.getTopoNodes();
			List<SplitterLinkNode> subNodeList = new ArrayList<SplitterLinkNode>();
			for (TopoNode subnode : allNodes) {
				// A node whose link-down flag is set is skipped before any cast or type test.
				if (subnode.getLinkDown()) {
					continue;
				}
				else {
					NeNode newnode = (NeNode) subnode;
					boolean isSubNodeType = isSubNode(newnode, currentNode);
					if (!isSubNodeType) {
						continue;
					}
					NeType neType = newnode.getNeType();
					String displayName = getDisplayName(module, newnode, neType);
					// With no uplink port on the current splitter, every remaining ONU and
					// splitter is offered.
					if (currentNode.getUpLinkPort() == null) {
						newSplitterAddAllSubNodes(module, subNodeList, newnode, displayName);
					}
					else if(newnode.getUpLinkPort() == null){
						splitterAddNewSplitterSubNodes(subNodeList, newnode, displayName);
					}
					else if (newnode.getUpLinkPort().equals(currentNode.getUpLinkPort())) {
						splitterAddUplinkportSubNodes(currentNode, module, topoFacade, subNodeList, newnode, displayName);
					}
				}
			}

			this.setChanged();
			this.notifyObservers(subNodeList);

			this.setChanged();
			// The list goes out before the current node.
			this.notifyObservers(currentNode);
		}
	}

	private void splitterAddUplinkportSubNodes(NeNode currentNode,
			CmClientModule module, TopoFacade topoFacade,
			List<SplitterLinkNode> subNodeList, NeNode newnode,
			String displayName) {
		// ONU entries on this path carry only a name and an id, with no port or uplink.
		if (newnode.getNeType() == NeType.onu) {
			SplitterLinkNode linkNode = new SplitterLinkNode();
			linkNode.setName(displayName);
			linkNode.setId(newnode.getId());
			subNodeList.add(linkNode);
		}
		if (newnode.getNeType() == NeType.splitter) {
			// A splitter found among the current node's ancestors is left out, because linking it
			// below would put it both above and below the current node.
			boolean isSubNode = isParentNode(newnode, currentNode, topoFacade);
			if(!isSubNode){
				splitterAddNewSplitterSubNodes(subNodeList, newnode, displayName);
			}
		}
	}

	/**
	 * splitter拓扑添加新的splitter，关联父节点 
	 * 
	 * @param subNodeList
	 * @param newnode 
	 * @param displayName 
	 */
	private void splitterAddNewSplitterSubNodes(
			List<SplitterLinkNode> subNodeList, NeNode newnode,
			String displayName) {
		SplitterLinkNode linkNode = new SplitterLinkNode();
		// The port naming uses the fixed arguments 1 and 257, unlike the 1 and 0 used for parents.
		EqNaming portDeviceName = EqNamingFactory.createPortNaming(
				newnode.getDeviceName(), Integer.valueOf(1),
	            Integer.valueOf(257));
		linkNode.setPort(portDeviceName);
		linkNode.setName(displayName);
		linkNode.setId(newnode.getId());
		// The uplink is copied only when present, so an unattached splitter keeps none.
		if (newnode.getUpLinkPort() != null) {
			linkNode.setUpLinkPort(newnode.getUpLinkPort());
		}
		subNodeList.add(linkNode);
	}

	/**
	 * 在splitter拓扑中,splitter没有接入点的时候，添加所有节点
	 * 
	 * @param module
	 * @param subNodeList
	 * @param newnode 
	 * @param displayName 
	 */
	private void newSplitterAddAllSubNodes(CmClientModule module,
			List<SplitterLinkNode> subNodeList, NeNode newnode,
			String displayName) {
		if (newnode.getNeType() == NeType.onu) {
			SplitterLinkNode linkNode = new SplitterLinkNode();
			// The ONU's port is named from its network element with 1 and 0 and then fetched as a
			// PonPort; if the fetch returns null, getDeviceName throws.
			EqNaming onuPortNe = EqNamingFactory.createPortNaming(
					newnode.getNe(), Integer.valueOf(1),
		            Integer.valueOf(0));
			PonPort port = module.getEqmFacade().getPort(onuPortNe, PonPort.class);
			linkNode.setPort(port.getDeviceName());
			linkNode.setName(displayName);
			linkNode.setId(newnode.getId());
			linkNode.setUpLinkPort(newnode.getUpLinkPort());
			subNodeList.add(linkNode);
		}
		if (newnode.getNeType() == NeType.splitter) {
			splitterAddNewSplitterSubNodes(subNodeList, newnode, displayName);
		}
	}

	private String getDisplayName(CmClientModule module, NeNode newnode,
			NeType neType) {
		// An ONU with an uplink port gives, for example, "OLT(ip)->port->ONU" followed by the auth
		// number, "->" and the device type. A splitter gives "OLT(ip)->port->Splitter(name)". A
		// node without an uplink port gives "Splitter(name)", and anything else gives an empty
		// string.
		String displayName = "";
		if (newnode.getUpLinkPort() == null) {
			displayName = new StringBuilder("Splitter(")
					.append(newnode.getDisplayName()).append(")").toString();
		}
		else if (neType == NeType.onu) {
			Olt olt = (Olt) module.getEqmFacade().getNetworkElement(newnode.getUpLinkPort().getNe());
			displayName = new StringBuilder("OLT(")
					.append(olt.getIpAddress()).append(")->")
					.append(newnode.getUpLinkPort().getSimpleName())
					.append("->ONU").append(newnode.getAuthNo()).append("->")
					.append(newnode.getDeviceType()).toString();
		}
		else if (neType == NeType.splitter) {
			Olt olt = (Olt) module.getEqmFacade().getNetworkElement(newnode.getUpLinkPort().getNe());
			displayName = new StringBuilder("OLT(")
					.append(olt.getIpAddress()).append(")->")
					.append(newnode.getUpLinkPort().getSimpleName())
					.append("->Splitter(")
					.append(newnode.getDisplayName()).append(")").toString();
		}
		return displayName;
	}

	private boolean isParentNode(NeNode newNode, NeNode currentNode,
			TopoFacade topoFacade) {
		// Climbs one parent at a time from the current node and returns true when an ancestor has
		// the candidate's id. The id check comes before the stop conditions, so a parent at which
		// the climb stops is still compared first.
		List<String> parentkey = new ArrayList<>();
		parentkey.add(currentNode.getParentKey());
		List<TopoElement> topoElements = topoFacade.getTopoElements(parentkey);
		TopoElement element = topoElements.get(0);
		NeNode parentNode = (NeNode) element;
		if (parentNode.getId().equals(newNode.getId())) {
			return true;
		}
		// The climb ends with false at a parent whose display name contains "Splitter-01/", or at
		// an OLT.
		if (parentNode.getDisplayName().contains("Splitter-01/")) {
			return false;
		}
		if (parentNode.getNeType() == NeType.olt) {
			return false;
		}
		return isParentNode(newNode, parentNode, topoFacade);
	}

	/**
	 * Accepts only ONUs and splitters other than the current node. It also rejects splitters whose
	 * display name contains "Splitter-01/".
	 */
	private boolean isSubNode(NeNode newnode, NeNode currentNode) {
		NeType neType = newnode.getNeType();
		if (neType != NeType.splitter && neType != NeType.onu) {
			return false;
		}
		if (newnode.getId().equals(currentNode.getId())) {
			return false;
		}
		if (newnode.getNeType() == NeType.splitter) {
			if (newnode.getDisplayName().contains("Splitter-01/")) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Climbs parent keys recursively until it reaches a TopoDomain, in the same way as the
	 * parent-link model, and returns that domain's key.
	 */
	private String getDomainKey(NeNode neNode) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		String parentKey = neNode.getParentKey();
		List<String> list = new ArrayList<String>();
		list.add(parentKey);
		TopoElement element = module.getTopoFacade().getTopoElements(list).get(0);
		String domainKey;
		if (!(element instanceof TopoDomain)) {
			domainKey = getDomainKey((NeNode) element);
		}
		else {
			domainKey = element.getElementKey();
		}
		return domainKey;
	}

}
