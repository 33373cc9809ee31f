/*
 * Holds a tree of topology nodes with their child subtrees and prunes it to a selected set of
 * network elements. scopeFilter is the entry point: with no selected elements it empties the whole
 * tree, otherwise it passes the tree to findSubTree. findSubTree drops direct children whose
 * device name is not in the set, but keeps splitter children. Pruning changes the children list in
 * place, so the tree is changed rather than copied.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class PhysicalTopoTree implements ScopeFilter, Serializable{

	private static final long serialVersionUID = 1275995534708013960L;
	private TopoNode node;
	private TopoMapLocation topoMapLocation;
	private List<PhysicalTopoTree> children;
	
	public PhysicalTopoTree() {
	}
	
	/**
	 * The children list is kept as given, not copied, so later pruning removes entries from the
	 * caller's list too.
	 */
	public PhysicalTopoTree(TopoNode node, List<PhysicalTopoTree> children) {
		this.node = node;
		this.children = children;
	}

	public TopoNode getNode() {
		return node;
	}

	public void setNode(TopoNode node) {
		this.node = node;
	}

	public TopoMapLocation getTopoMapLocation() {
		return topoMapLocation;
	}

	public void setTopoMapLocation(TopoMapLocation topoMapLocation) {
		this.topoMapLocation = topoMapLocation;
	}

	public List<PhysicalTopoTree> getChildren() {
		return children;
	}

	public void setChildren(List<PhysicalTopoTree> children) {
		this.children = children;
	}

	/**
	 * Returns true in both branches, so the result never depends on the filter outcome; the effect
	 * is the change made to this tree.
	 */
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		if ( CollectionUtils.isEmpty(includedNes) ){
			//没有指定圈定范围，则树为空
			this.node = null;
			this.children = null;
			return true;
		}
		
		// Only this node's direct children are checked; grandchildren under a kept child are left
		// as they are.
		findSubTree(includedNes, this);
		return true;
	}
	
	//去掉直接子节点中不属于圈定范围的子树（分光器节点保留）。
	public static void findSubTree(Set<EqNaming> includedNes, PhysicalTopoTree tree) {
		// A null or empty child list leaves nothing to prune.
		if ( CollectionUtils.isEmpty(tree.children) ){
			return;
		}
		// Removal goes through the iterator so entries can be dropped while the loop is running;
		// the list must support remove.
		Iterator <PhysicalTopoTree> it = tree.children.iterator();
		while(it.hasNext()){
			PhysicalTopoTree subTree = it.next();
			if ( NeType.splitter.equals(subTree.node.getDeviceType().getNeType()) ){
				continue;
			}
			if (!includedNes.contains(subTree.node.getDeviceName())){
				it.remove();
			}
		}
	}
	/**
	 * Returns true, unlike the containers and links here, which return false and are kept or
	 * dropped from their scopeFilter result.
	 */
	public boolean isSelfFilter() {
		return true;
	}

}
