/*
 * Builds the list of splitters that may become the parent of a given splitter and publishes it to
 * observers. init first climbs parent keys from the node up to its enclosing TopoDomain and loads
 * every node of that domain's tree. It keeps the nodes that isParentNode accepts and wraps each
 * one in a SplitterLinkNode that carries a name, port, uplink port, parent key and id. Observers
 * are then notified twice, first with the candidate list and then with the current splitter.
 */
package com.dradetia.lorvero.cm.v1600d4.splitter.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import java.util.ArrayList;
import java.util.List;

public class VsAddParentLinkModel extends AbstractClientModel<Object> {

	@Override
	public void init(Object... objects) {
		// If the argument is not an NeNode, nothing is computed and no observer is notified.
		if (objects[0] instanceof NeNode) {
			NeNode currentSplitterNode = (NeNode) objects[0];
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			TopoFacade topoFacade = module.getTopoFacade();
			String key = getDomainKey(currentSplitterNode);
			DomainTopoTree topoTree = module.getTopoFacade().getDomainTopoTree(key);
			List<TopoNode> allNodes = topoTree.getTopoNodes();
			List<SplitterLinkNode> parentNodeList = new ArrayList<SplitterLinkNode>();
			for (TopoNode pnode : allNodes) {
				// Every node in the domain tree is cast to NeNode, so any other kind of node would
				// throw here.
				NeNode newPnode = (NeNode) pnode;
				boolean isParentNode = this.isParentNode(newPnode, currentSplitterNode, topoFacade);
				if (!isParentNode) {
					continue;
				} else {
					NeType neType = newPnode.getNeType();
					String displayName = getDisplayName(module, newPnode, neType);
					SplitterLinkNode linkNode = new SplitterLinkNode();
					// The port naming is built from the candidate's device name with the fixed
					// arguments 1 and 0.
					EqNaming portDeviceName = EqNamingFactory.createPortNaming(
							newPnode.getDeviceName(), Integer.valueOf(1), Integer.valueOf(0));
					linkNode.setPort(portDeviceName);
					linkNode.setName(displayName);
					linkNode.setUpLinkPort(newPnode.getUpLinkPort());
					linkNode.setParentKey(newPnode.getElementKey());
					linkNode.setId(newPnode.getId());
					parentNodeList.add(linkNode);
				}
			}

			this.setChanged();
			// The list is sent first and the current node second, and observers can tell them
			// apart by type.
			this.notifyObservers(parentNodeList);

			this.setChanged();
			this.notifyObservers(currentSplitterNode);
		}
	}

	private String getDisplayName(CmClientModule module, NeNode newnode,
			NeType neType) {
		// A node without an uplink port gives "Splitter(name)", and a splitter with one gives
		// "OLT(ip)->port->Splitter(name)". Any other case gives an empty string. Every candidate
		// here is a splitter with an uplink port, so the OLT form applies.
		String displayName = "";
		if (newnode.getUpLinkPort() == null) {
			displayName = new StringBuilder("Splitter(")
					.append(newnode.getDisplayName()).append(")").toString();
		}
		else if (neType == NeType.splitter) {
			// The network element behind the uplink port must be an Olt, or the cast throws.
			Olt olt = (Olt) module.getEqmFacade().getNetworkElement(newnode.getUpLinkPort().getNe());
			displayName = new StringBuilder("OLT(")
					.append(olt.getIpAddress()).append(")->")
					.append(newnode.getUpLinkPort().getSimpleName())
					.append("->Splitter(")
					.append(newnode.getDisplayName())
					.append(")").toString();
		}
		return displayName;
	}

	private boolean isParentNode(NeNode newNode, NeNode currentSplitterNode,
			TopoFacade topoFacade) {
		// A candidate must not be the node itself, must be a splitter and must have an uplink
		// port.
		if (newNode.getId().equals(currentSplitterNode.getId())) {
			return false;
		}
		if (newNode.getNeType() != NeType.splitter) {
			return false;
		}
		if(newNode.getUpLinkPort() == null){
			return false;
		}
		// When the current splitter has no uplink port, any uplinked splitter qualifies; otherwise
		// the uplink ports must be equal.
		if (currentSplitterNode.getUpLinkPort() != null
				&& !newNode.getUpLinkPort().equals(currentSplitterNode.getUpLinkPort())) {
			return false;
		}
		// A splitter that already sits below the current node is rejected, since making it the
		// parent would create a loop.
		boolean isSubNode = this.isSubNode(newNode, currentSplitterNode, topoFacade);
		if (isSubNode) {
			return false;
		}
		return true;
	}

	private boolean isSubNode(NeNode newNode, NeNode currentSplitterNode,
			TopoFacade topoFacade) {
		// Searches depth-first through the children found by the current node's element key.
		// Groups are skipped, and non-splitter children are neither matched nor descended into.
		List<TopoElement> topoElements = topoFacade.getTopoElementByParentKey(currentSplitterNode.getElementKey());
		for (TopoElement element : topoElements) {
			if (element instanceof TopoGroup) {
				continue;
			}
			NeNode subNode = (NeNode) element;
			if (subNode.getNeType() != NeType.splitter) {
				continue;
			}
			if (element.getId().equals(newNode.getId())) {
				return true;
			}
			if (isSubNode(newNode, subNode, topoFacade)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Climbs parent keys recursively until it reaches a TopoDomain. For example, for a splitter
	 * under another splitter that sits directly in domain D, it makes two lookups and returns D's
	 * key.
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
