/*
 * A serializable tree of topology domains, where each level holds its container, the nodes and
 * groups shown in it and its child trees, all filled through setters and addChild. As a
 * ScopeFilter it prunes itself in place. scopeFilter chooses the request key over the root domain.
 * For users other than root, scopeTopoFilter keeps only nodes and groups tied to the user's bound
 * devices and then swaps this tree's content for the matching subtree found by findSubTree.
 * userName must be non-null whenever scopeTopoFilter runs.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DomainTopoTree implements ScopeFilter, Serializable{

	private static final long serialVersionUID = -6784718258691448693L;

	private String request;
	private TopoContainer container;
	private List<TopoNode> topoNodes;
	private List<DomainTopoTree> children;
	private Map<String, TopoContainer> topoGroups;
	/**
	 * Starts as an empty list. A null set through the setter is handled the same as empty by
	 * scopeTopoFilter.
	 */
	private List<UserBindDevice> userDeviceList=new ArrayList<UserBindDevice>();
	private String userName;
	private String domainName;
	

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public List<UserBindDevice> getUserDeviceList() {
		return userDeviceList;
	}
	public void setUserDeviceList(List<UserBindDevice> userDeviceList) {
		this.userDeviceList = userDeviceList;
	}

	public TopoContainer getContainer() {
		return container;
	}

	public void setContainer(TopoContainer container) {
		this.container = container;
	}

	public List<TopoNode> getTopoNodes() {
		return topoNodes;
	}

	public void setTopoNodes(List<TopoNode> topoNodes) {
		this.topoNodes = topoNodes;
	}

	public List<DomainTopoTree> getChildren() {
		return children;
	}

	public void setChildren(List<DomainTopoTree> children) {
		this.children = children;
	}
	public Map<String, TopoContainer> getTopoGroups() {
		return topoGroups;
	}

	public void setTopoGroups(Map<String, TopoContainer> topoGroups) {
		this.topoGroups = topoGroups;
	}

	/**
	 * The child list is created on the first add, so getChildren returns null until then.
	 */
	public void addChild(DomainTopoTree tree) {
		if (children == null)
			children = new ArrayList<DomainTopoTree>();
		children.add(tree);
	}

	public String getParentKey() {
		if (container == null)
			return null;
		return container.getParentKey();
	}

	/**
	 * A tree is the default domain only when it has a container whose parent key is null. Without
	 * a container this returns false.
	 */
	public boolean isDefaultDomain() {
		if (container != null && container.getParentKey() == null)
			return true;
		else
			return false;
	}

	public void setRequest(String request) {		
		this.request = request;
		
	}

	public String getRequest() {
		return request;
	}

	
	@Override
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		
		
		if(request==null){
			if(userName!=null){
				// For root with no request, no device filtering happens and the tree is not
				// narrowed. The only change is that OLTs whose parent is not "/domain=1" are
				// dropped, while every other type is kept. For example, an OLT under "/domain=2"
				// is removed and an ONU under "/domain=2" stays. The includedContainers and
				// includedNes arguments are not used.
				if(userName.equals("root")){
					List<TopoNode> topoNodeList = new ArrayList<TopoNode>();
					for (TopoNode info : this.topoNodes) {
						if (DeviceType.isOlt(info.getDeviceType())) {
							if (info.getParentKey().equals("/domain=1")) {
								topoNodeList.add(info);
							}
						} else {
							topoNodeList.add(info);
						}
					}
					this.topoNodes = topoNodeList;
					return true;
				}
			}						
			return scopeTopoFilter(rootDomain);		
		}else{			
			return scopeTopoFilter(request);
		}
	}

	@Override
	public boolean isSelfFilter() {
		return true;
	}

	/**
	 * Searches depth-first, checking this tree's container key before its children in list order,
	 * and returns the first match. A null key or a tree without a container yields the tree
	 * itself, and no match anywhere yields null.
	 */
	public static DomainTopoTree findSubTree(String containerKey,DomainTopoTree tree){
		if (containerKey==null||tree.container==null) {
			return tree;	
		}else{
			if (containerKey.equals(tree.container.getElementKey())){
				return tree;					
			}
			if(tree.children==null)return null;
			for(DomainTopoTree subTree:tree.children){
			//递归查找,把找到的subtree返回到父函数的for流程中进一步判别
				DomainTopoTree result=findSubTree(containerKey, subTree);
				if(result==null)continue;
				return result;
			}			
			return null;
		}
	}
		
	/**
	 * Filtering by bound devices runs only for users other than root. Root goes straight to the
	 * subtree narrowing at the end.
	 */
	private boolean scopeTopoFilter(String refreshDomain){
		if(!userName.equals("root")){
			List<TopoNode> topoNodeList = new ArrayList<TopoNode>();
			Map<String,TopoContainer> topoGroupMap=new HashMap<String,TopoContainer>();
			// The key and value arrays are paired by index k, which relies on keySet and values of
			// the same unchanged map iterating in the same order.
			Object[] keyArr = this.topoGroups.keySet().toArray(); 
			Object[] topoContainerArr = this.topoGroups.values().toArray(); 
			keepFirstEms:
			if(userDeviceList == null || userDeviceList.size()<=0){
				// 未绑定设备的用户只保留第一个ems节点
				for (TopoNode info : this.topoNodes) {
					// The node type is matched by its enum constant name, so "ems" has to equal
					// the name exactly.
					String name = info.getDeviceType().getNeType().name();					
					if(name.equals("ems")){
						topoNodeList.add(info);
						break keepFirstEms;
					}
					
				}
			}else{
				// ems nodes are added only once, whatever the number of bound devices; a node
				// matching several devices is still repeated.
				for(UserBindDevice userDeviceInfo:userDeviceList){
					
					// Groups for every bound device are merged into one map. A group matched by
					// several devices is stored once under its own key.
					for(int k = 0; k < topoContainerArr.length; k++){
						if(topoContainerArr[k] instanceof TopoGroup){
							TopoGroup topoGroup = (TopoGroup) topoContainerArr [k];
							// A group is kept when its uplink port lies on the device.
							if(topoGroup.getUpLinkPort().getNe().getName().equals(userDeviceInfo.getDeviceName().getName())){
								topoGroupMap.put((String)keyArr[k],topoGroup);
							}
						}
					}	
					for(TopoNode info:this.topoNodes){    		 							
						
						String name = info.getDeviceType().getNeType().name();
						
						
						if(name.equals("ems")){
							if(!topoNodeList.contains(info))
							topoNodeList.add(info);							
						}else{
							// A non-ems node belongs to a device when its IP equals the device IP,
							// or when its parent key, as a string, equals the device name. When
							// refreshing "/domain=1", OLTs are also required to sit directly under
							// "/domain=1".
							if(userDeviceInfo.getDeviceIp().equals(info.getIpAddr())||userDeviceInfo.getDeviceName().getName().equals(info.getParentKey().toString())){
								if(refreshDomain.equals("/domain=1")){							
									if (DeviceType.isOlt(info.getDeviceType())) {
										if (info.getParentKey().equals("/domain=1")) {
											topoNodeList.add(info);
										}
									} else {
										topoNodeList.add(info);
									}
								}else{
									topoNodeList.add(info);
								}
								
							}
						}	
					}						
				}
			}
			
			// The old node list and group map are replaced outright, so nodes and groups matched
			// by no bound device are gone from this level.
			this.topoNodes = topoNodeList;
			this.topoGroups = topoGroupMap;

			if(this.children!=null){		
				List<DomainTopoTree> newTopoList=new ArrayList();	
				for(DomainTopoTree topoTree : this.children){
					// Only children whose container user name equals domainName are kept. If
					// domainName is null, every child is dropped.
					String newName=topoTree.getContainer().getUserName(); 		
					if (newName!=null&&newName.equals(domainName)){
						newTopoList.add(topoTree);
					}
				}
				
					this.children=newTopoList;

				if(this.children!=null){		
					if(this.children.size()>0){
						for(DomainTopoTree domainTopoTree : this.children){				
							List<TopoNode> topoNodeListChild = new ArrayList<TopoNode>();
							Map<String,TopoContainer> topoGroupMapChild=new HashMap<String,TopoContainer>();
							Map<String, TopoContainer> topoContainerMap=domainTopoTree.getTopoGroups();
							List<TopoNode>topoNodeDevList=domainTopoTree.getTopoNodes();
							Object[] keyArrChild = topoContainerMap.keySet().toArray();
							Object[] topoContainerArrChild = topoContainerMap.values().toArray();
							// Unlike the top level, children get no ems exception. With no bound
							// devices, each kept child ends up with empty node and group
							// collections.
							if(userDeviceList != null && userDeviceList.size()>0){
								for(UserBindDevice userDeviceInfo:userDeviceList){
									
									for(int k = 0; k < topoContainerArrChild.length; k++){
										if(topoContainerArrChild[k] instanceof TopoGroup){
											TopoGroup topoGroup = (TopoGroup) topoContainerArrChild [k];
											if(topoGroup.getUpLinkPort().getNe().getName().equals(userDeviceInfo.getDeviceName().getName())){
												topoGroupMapChild.put((String)keyArrChild[k],topoGroup);
											}
										}
									}	
									for(TopoNode info:topoNodeDevList){ 												
										if(userDeviceInfo.getDeviceIp().equals(info.getIpAddr())||userDeviceInfo.getDeviceName().getName().equals(info.getParentKey().toString())){
											topoNodeListChild.add(info);
										}																
									}						
								}
							}
			
							domainTopoTree.setTopoGroups(topoGroupMapChild);

							domainTopoTree.setTopoNodes(topoNodeListChild);
									
						}
					}
				}
			}
		}
		
		
		// Last, the tree is narrowed to the subtree for refreshDomain, which must exist, or
		// newTree is null. topoGroups is copied with the other fields.
		DomainTopoTree newTree=findSubTree(refreshDomain,this);
    	
		
		// When the subtree is this tree itself, for example because the key is null or matches
		// this container, there is nothing to copy.
		if (this==newTree)return true;
		// request, userName, domainName and userDeviceList keep the values of the outer tree, and
		// only the displayed content is taken from the subtree.
		this.container=newTree.container;
		this.topoGroups=newTree.topoGroups;
		this.topoNodes=newTree.topoNodes;
		this.children=newTree.children;
		
		return true;	
		
	}



}
