/*
 * Holds a flat physical topology, meaning its nodes, the directed links between their ids and a
 * map location. getPhysicalTopoTree turns these lists into a tree rooted at the first node. As a
 * ScopeFilter, scopeFilter removes in place every non-splitter node missing from the included NEs,
 * along with each link touching a removed node.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class PhysicalTopoData implements ScopeFilter, Serializable {

	private static final long serialVersionUID = -310474878594819580L;
	private List<TopoLink> topoLinks;
	private List<TopoNode> neNodes;	
	private TopoMapLocation topoMapLocation;
	
	public List<TopoLink> getTopoLinks() {
		return topoLinks;
	}
	
	public void setTopoLinks(List<TopoLink> topoLinks) {
		this.topoLinks = topoLinks;
	}
	
	public List<TopoNode> getNeNodes() {
		return neNodes;
	}
	
	public void setNeNodes(List<TopoNode> neNodes) {
		this.neNodes = neNodes;
	}
	
	
	public TopoMapLocation getTopoMapLocation() {
		return topoMapLocation;
	}


	public void setTopoMapLocation(TopoMapLocation topoMapLocation) {
		this.topoMapLocation = topoMapLocation;
	}


	public PhysicalTopoTree getPhysicalTopoTree() {
		if(CollectionUtils.isEmpty(neNodes)){
			return null;
		}
		// The first list entry becomes the root whatever the links say, and the map location is
		// attached only to the root tree.
		TopoNode rootNode = neNodes.get(0);
		
		List<PhysicalTopoTree> rootChildren = new ArrayList<PhysicalTopoTree>();
		PhysicalTopoTree rootTree = new  PhysicalTopoTree(rootNode, rootChildren);
		rootTree.setTopoMapLocation(topoMapLocation);
		if(CollectionUtils.isEmpty(topoLinks)){			
			return rootTree;
		}
		Map<Long, PhysicalTopoTree> treesByNodeId = new HashMap<Long, PhysicalTopoTree>();
		Map<Long, TopoNode> nodeMap = new HashMap<Long, TopoNode>();
		for(TopoNode node :neNodes){
			nodeMap.put(node.getId(), node);
		}
		
		// Registering the root first makes links from the root id attach to rootTree and not to a
		// new tree.
		treesByNodeId.put(rootNode.getId(), rootTree);
		
		for(TopoLink link : topoLinks){
			Long nodeId = link.getSrcNodeId();
			TopoNode srcNode = nodeMap.get(nodeId);
			// Links whose source id is not among the nodes are skipped. A destination id that is
			// not among the nodes still gets a tree wrapping a null node.
			if(srcNode == null){
				continue;
			}
			// There is one tree per node id, reused across links, so a node reached by several
			// links is shared by each parent. Trees not reachable from the root are built but left
			// out of the result. For example, with root A and links A→B and C→D, only B hangs
			// under A.
			PhysicalTopoTree srcTree = treesByNodeId.get(nodeId);
			if(srcTree == null){
				srcTree = new  PhysicalTopoTree(srcNode, new ArrayList<PhysicalTopoTree>());	
				treesByNodeId.put(nodeId, srcTree);
			}
			Long dstNodeId = link.getDstNodeId();
			PhysicalTopoTree dstTree = treesByNodeId.get(dstNodeId);
			if(dstTree == null){
				TopoNode dstNode = nodeMap.get(dstNodeId);
				List<PhysicalTopoTree> dstChildren = new ArrayList<PhysicalTopoTree>();
				dstTree = new  PhysicalTopoTree(dstNode,dstChildren);
				treesByNodeId.put(dstNodeId, dstTree);
			}
			srcTree.getChildren().add(dstTree);
		}
		return rootTree;
	}


	@Override
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		// rootDomain and includedContainers are not used. A null node list or an empty NE set
		// means nothing is filtered.
		if (this.neNodes == null) 
			return true;

		// 当传入的供选选择的ne为空时，返回true，表明不需要过滤
		if (CollectionUtils.isEmpty(includedNes))
			return true;
		
		// Ids are collected during node removal so that the link pass can drop links whose source
		// or destination was removed. The link pass runs only if at least one node was removed.
		Set<Long> removedNodeIds = new HashSet<Long>();
		for (Iterator<TopoNode> it = neNodes.iterator(); it.hasNext();) {
			TopoNode node = it.next();
			// Splitters are kept whether or not they are in includedNes.
			if (NeType.splitter.equals(node.getDeviceType().getNeType()))
				continue;
			
			if (!includedNes.contains(node.getDeviceName())) {
				removedNodeIds.add(node.getId());
				it.remove();
			}
		}
		
		if (this.topoLinks != null && !removedNodeIds.isEmpty()) {
			for (Iterator<TopoLink> it = topoLinks.iterator(); it.hasNext();) {
				TopoLink link = it.next();
				if (removedNodeIds.contains(link.getSrcNodeId())
						|| removedNodeIds.contains(link.getDstNodeId()))
					it.remove();
			}
		}
		
		return true;
	}

	@Override
	public boolean isSelfFilter() {
		return true;
	}
}
