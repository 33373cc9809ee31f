/*
 * Swing dialog that lists where the selected topology elements may be moved and sends the move to
 * the topology facade. The dialog's update method takes the selected elements, records their IDs
 * and picks a collector from the first element's type. The collectors read the shared
 * DomainTopoDataModel and fill a list of TopoElement targets, which is then turned into views
 * inside a private destination tree on the event thread. When OK is pressed, the chosen tree
 * node's ID and the recorded IDs go to TopoFacade.moveTopoElement. createContentPane must build
 * the tree and its model before update or addButtonListener run, because both use them.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.model.TopoDataModel;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OltNode;
import com.dradetia.lorvero.topo.view.components.OnuNode;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeSelectionModel;

import org.apache.commons.collections.CollectionUtils;

import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.Link;
import calralia.Node;

/**
 * collectData returns null; the result of the dialog is sent from the OK listener instead.
 */
public class MoveNodeView extends AbstractValidateView<TopoElement> {

	private static final long serialVersionUID = 1408006645110557647L;
	private TopoTree destinationTree;
	private TopoDataModel destinationTreeModel;
	/**
	 * IDs of the elements handed to update, rebuilt on each call; used both to keep those elements
	 * out of the target tree and as the payload of the move request.
	 */
	private List<String> selectedIds;
	private List<Object> selectedEqNamings;
	/**
	 * Removes from allDomainView every domain whose parent key equals key, then recurses on each
	 * removed key, so the whole subtree under key is pruned. Example: B under A and C under B; the
	 * call for A removes B, then the call for B removes C. Keys are gathered first and recursed on
	 * only after the iterator loop ends, so the list is not changed during a nested iteration.
	 */
	private void filterList(String key, List<DomainView> allDomainView){
		List<String> list = new ArrayList<String>();
		Iterator<DomainView> iterator = allDomainView.iterator();
		while(iterator.hasNext()){
			DomainView domain = iterator.next();
			String parentKey = domain.getBoObject().getParentKey();
			if(parentKey != null && parentKey.equals(key)){
				list.add(domain.getBoObject().getElementKey());
				iterator.remove();
			}
		}
		for(String string : list){
			filterList(string, allDomainView);
		}
	}
	
	/**
	 * Same pruning as filterList over a mixed element list, but only domains and groups are
	 * matched and removed; OLTs and other nodes stay even when their parent was pruned.
	 */
	private void filterElementList(String key, List<Element> elements){
		List<String> list = new ArrayList<String>();
		Iterator<Element> iterator = elements.iterator();
		while(iterator.hasNext()){
			Element element = iterator.next();
			if(element instanceof DomainView){
				DomainView domain = (DomainView) element;
				String parentKey = domain.getBoObject().getParentKey();
				if(parentKey != null && parentKey.equals(key)){
					list.add(domain.getBoObject().getElementKey());
					iterator.remove();
				}
				continue;
			} else if(element instanceof GroupView){
				GroupView group = (GroupView) element;
				String parentKey = group.getBoObject().getParentKey();
				if(parentKey != null && parentKey.equals(key)){
					list.add(group.getBoObject().getElementKey());
					iterator.remove();
				}
			}
		}
		for(String string : list){
			filterElementList(string, elements);
		}
	}

	@Override
	public String getTitle() {
		return "topo.movenode.title";
	}

	@Override
	public java.util.List<TopoElement> collectData() {
		return null;
	}

	@Override
	public JButton getDefaultButton() {
		return okButton;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "Move Node";
	}

	/**
	 * Callers must pass a non-empty List of Element; a null argument returns with nothing changed,
	 * while an empty list or a non-list object reaches elements.get(0) and throws.
	 */
	@Override
	public void update(Observable obs, Object obj) {
		if(obj == null){
			return;
		}
		selectedIds = new ArrayList<String>();
		List<Element> elements = null;
		selectedEqNamings = new ArrayList<Object>();
		if(obj instanceof List){
			elements = (List<Element>) obj;
		} else {
			elements = new ArrayList<Element>();
		}
		Iterator iterator = elements.iterator();
		while(iterator.hasNext()){
			Element element = (Element) iterator.next();
			selectedIds.add(element.getID().toString());
		}
		
		// Only the first element's type chooses the collector, so a mixed selection is handled as
		// if every element were of that type.
		final Element firstElement = elements.get(0);
		final List<TopoElement> data = new ArrayList<TopoElement>();
		// The collectors remove entries from this list through its iterator while they work out
		// which domains remain valid targets.
		List<DomainView> allDomainView = DomainTopoDataModel.getInstance().getAllElementsByType(DomainView.class);
	
		// Domain goes to updateDomain, group to updateGroup, OnuNode to updateDeviceNode, and any
		// other type, such as an OLT, to updateNode.
		if(firstElement instanceof DomainView){
			this.updateDomain(data, allDomainView, elements);
		} else if(firstElement instanceof GroupView){
			this.updateGroup(data, allDomainView, elements);
		} else if(firstElement instanceof OnuNode){
			this.updateDeviceNode(data, allDomainView, elements);
		} else  {
			this.updateNode(data, allDomainView, elements);
		}
		
		// The destination tree model is filled on the event dispatch thread, after the collectors
		// have finished.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for(TopoElement topoElement : data){
					Element node = null;
					// DOMAIN, GROUP and NODE records become DomainView, GroupView and OltNode; any
					// other type becomes a bare Node that carries only the element key.
					if(ElementType.DOMAIN.equals(topoElement.getElementType())){
						TopoDomain topoDomain = (TopoDomain) topoElement;
						node = new DomainView(topoDomain);
					} else if(ElementType.GROUP.equals(topoElement.getElementType())){
						TopoGroup topoGroup = (TopoGroup) topoElement;
						node = new GroupView(topoGroup);
					} else if(ElementType.NODE.equals(topoElement.getElementType())){
						TopoNode topoNode = (TopoNode) topoElement;
						node = new OltNode(topoNode);
					} else {
						node = new Node(topoElement.getElementKey());
					}
					// A selected element is never offered as its own destination.
					if(!selectedIds.contains(node.getID().toString())){
						destinationTreeModel.addElement(node);
					}
					
				}
			
				// Parents are linked in a second pass so every view exists before the lookup,
				// whatever the order of data; an element whose parent key is not in the
				// destination model stays at the top level.
				for(TopoElement topoElement : data){
					if(topoElement == null){
						continue;
					}
					Element parentElement = destinationTreeModel.getElementByID(topoElement.getParentKey());
					if(parentElement != null){
						Element element = destinationTreeModel.getElementByID(topoElement.getElementKey());
						if(element != null){
							element.setParent(parentElement);
						}
					}
				}
				destinationTree.expandAll();
			}
		});		
		
	}
	
	/**
	 * 收集选中域图元可移动到的目标
	 * 
	 * @param data
	 * @param allDomainView
	 * @param elements
	 */
	private void updateDomain(List<TopoElement>  data, List<DomainView> allDomainView, List<Element> elements){
		// A domain holding an ONU whose uplink device lies outside it gets its targets from
		// updateDeviceDomain; the general rules below run only when that returns false.
		if(updateDeviceDomain(data, elements)){
			return;
		}
		//判断选中域的数据结构是否是B05Domain数据结构
		for(Element selectedElement : elements){
		    // A B05Domain selection also gets device groups as targets, and then still goes
		    // through the domain pruning below.
		    if(selectedElement.getUserObject() instanceof B05Domain){
				updateB05Domian(data, allDomainView, elements);
			}
			// The model object is fetched again from the shared model by ID and cast to
			// TopoDomain, so every selected element must map to a TopoDomain there.
			Object source = DomainTopoDataModel.getInstance().getElementByID(selectedElement.getID().toString()).getUserObject();
			TopoDomain domain = (TopoDomain) source;
			// Drops the selected domain itself and then, through filterList, all its descendants,
			// so a domain can never be moved into itself or its own subtree.
			buildsViewLoop:for(Iterator<DomainView> iter = allDomainView.iterator(); iter.hasNext();){
				if(iter.next().getID().toString().equals(domain.getElementKey())){
					iter.remove();
					break buildsViewLoop;
				}
			}
			filterList(selectedElement.getID().toString(),allDomainView);
		}
		// B05Domain views are never offered as targets here.
		for(DomainView domainView: allDomainView){
			if(domainView.getUserObject() instanceof B05Domain){
				continue;
			}
			data.add(domainView.getBoObject());
		}
	}
	
	/**
	 * 收集选中设备组图元可移动到的目标
	 * 
	 * @param data
	 * @param allDomainView
	 * @param elements
	 */
	private void updateGroup(List<TopoElement>  data, List<DomainView> allDomainView, List<Element> elements) {
		// A group containing an ONU anywhere in its subtree is limited to the domains around that
		// ONU's uplink device; any other group may go to every non-B05 domain.
		if(updateDeviceGroup(data, elements)) {
			return;
		}
		for(DomainView domainView: allDomainView){
			if(domainView.getUserObject() instanceof B05Domain){
				continue;
			}
			data.add(domainView.getBoObject());
		}
	}
	
	/**
	 * For each link end, starts at its parent domain, or at its grandparent domain when the parent
	 * is a group, and walks up through filter. The returned list may hold the same domain more
	 * than once, and it is empty when there are no link ends.
	 */
	private List<DomainView> filterGroupView(String topRegionId, List<Element> allEndElement){
		List<DomainView> filterGroup = new ArrayList<DomainView>();
		if(CollectionUtils.isNotEmpty(allEndElement)){
			for(Element element : allEndElement){
				Element parent = element.getParent();
				if(parent instanceof DomainView){
					filter(filterGroup,topRegionId,(DomainView)parent);
				} else if(parent instanceof GroupView){
					Element grandfather = parent.getParent();
					if(grandfather instanceof DomainView){
						filter(filterGroup,topRegionId,(DomainView)grandfather);
					}
				}
			}
			return filterGroup;
		} else {
			return filterGroup;
		}
	}
	
	/**
	 * Adds the domain and its domain ancestors, stopping before topRegionId or at the first parent
	 * that is not a DomainView; if topRegionId is never met the walk runs to the topmost domain.
	 */
	private void filter(List<DomainView> filterGroup,String topRegionId,DomainView element){
		if(!element.getID().toString().equals(topRegionId)){
			filterGroup.add(element);
			Element domain= element.getParent();
			if(domain instanceof DomainView){
				filter(filterGroup,topRegionId,(DomainView)domain);
			}
		}
	}
	
	/**
	 * 收集选中节点图元可移动到的目标
	 * 
	 * @param data
	 * @param allDomainView
	 * @param elements
	 */
	private void updateNode(List<TopoElement> data, List<DomainView> allDomainView, List<Element> elements) {
		 //获取所有的设备组
		List<GroupView> allGroupView = DomainTopoDataModel.getInstance().getAllElementsByType(GroupView.class);
		// Like the other collectors, only the first selected element is examined.
		Element element = elements.get(0);
		if(element instanceof OltNode || element instanceof OltNode){
			// Each LinkView contributes the endpoint that is not this node.
			List<Element> allEndElement = new ArrayList<Element>();
			if(element instanceof NodeView){
				NodeView nodeView = (NodeView) element;
				List<Element> linkList   = nodeView.getAllLinks();
				if(linkList != null){
					for(Element elementLink : linkList){
						if(elementLink instanceof LinkView){
							LinkView link = (LinkView) elementLink;
							Node from = link.getFrom();
							Node to = link.getTo();
							if(from.getID().equals(element.getID())){
								allEndElement.add(to);
							} else {
								allEndElement.add(from);
							}
						}
					}
				}
			}
			
			filterGroupView(element.getParent().getID().toString(), allEndElement);
		}
		
		// The node's parent key from the shared model identifies its current group, which is
		// removed from the group targets.
		Object source = DomainTopoDataModel.getInstance().getElementByID(element.getID().toString()).getUserObject();
		for(Iterator<GroupView> iterator = allGroupView.iterator(); iterator.hasNext();){
			GroupView group = iterator.next();
			if(((TopoElement)source).getParentKey().equals(group.getBoObject().getElementKey())){
				iterator.remove();
			} else {
				// A group that sits directly under a B05Domain is never a target.
				if(group.getParent().getUserObject() instanceof B05Domain){
					iterator.remove();
				}
			}
		}
		
		// Device groups are offered only to NeNode devices whose DeviceType reports proxied; every
		// node still gets all non-B05 domains below.
		if(source instanceof NeNode){
			NeNode node = (NeNode) source;
			DeviceType type = node.getDeviceType();
			if(type.isProxied()){//代理设备可移入设备组
				for(GroupView groupView : allGroupView){
					((List) data).add(groupView.getBoObject());
				}
			}
		}
		
		for(DomainView domainView: allDomainView){
			if(domainView.getUserObject() instanceof B05Domain){
				continue;
			}
			data.add(domainView.getBoObject());
		}
		
	}
	
	/**
	 * 选中设备组下含终端设备时，收集其上联设备所在域及其子域
	 * 
	 * @param data
	 * @param elements
	 */
	private boolean updateDeviceGroup(List<TopoElement> data, List<Element> elements) {
		// Returns true only when an OnuNode is found among the descendants of the first selected
		// group, reached through domains and groups; only the first ONU found is used.
		boolean isAdd = false;
	    Element selectElement = elements.get(0);
	    List<Element> list = this.getChildrens(selectElement, null);
	    Element terminalElement = null;
	    for(Element tempElement : list){
	    	if(tempElement instanceof OnuNode){
	    		terminalElement = tempElement;
	    		isAdd = true;
	    		break;
	    	}
	    }
	    
	    if(terminalElement == null){
	    	return isAdd;
	    }
	
	    Object terminalObject = terminalElement.getUserObject();
		Element deviceDomain = null;
		if(terminalObject instanceof NeNode){
			NeNode neNode = (NeNode) terminalObject;
			// The uplink port's NE naming gives the device's simple name, which is the element ID
			// used for the lookup in the shared model.
			EqNaming eqNaming = neNode.getUpLinkPort().getNe();
			Element deviceElement = DomainTopoDataModel.getInstance().getElementByID(eqNaming.getSimpleName());
			deviceDomain = deviceElement.getParent();
		} 
		// The uplink device's own domain is a target, followed by each non-B05 domain beneath it.
		if(deviceDomain instanceof DomainView){
			DomainView domainView = (DomainView) deviceDomain;
			data.add(domainView.getBoObject());
		}
	
		List<Element> allNe = this.getChildrens(deviceDomain, null);
		for(Element element : allNe){
			if(element instanceof DomainView){
				DomainView domainView = (DomainView) element;
				if(domainView.getUserObject() instanceof B05Domain){
					continue;
				}
				data.add(domainView.getBoObject());
			
			}
	    }
	   return isAdd;
	}
	
	/**
	 * For a selected domain, checks each OltNode against the domain's agent links and takes it out
	 * of elements through the iterator whenever a link has neither endpoint equal to that OLT; the
	 * printed lines only echo IDs and classes to standard output.
	 */
	private void filterElementList2(Element selectElement,List<Element> elements){
		if(selectElement instanceof DomainView){
			System.out.println(selectElement.getID().toString());
			Iterator<Element> iterator = elements.iterator();
			while(iterator.hasNext()) {
				Element element = iterator.next();
				if(element instanceof OltNode) {
					DomainView domainView = (DomainView) selectElement;
					List<Link> linkList = domainView.getAllAgentLinks();
					if(CollectionUtils.isNotEmpty(linkList)) {
						for(Link link : linkList){
							Node from = link.getFrom();
							Node to = link.getTo();
							boolean isRemove = true;
							if(from.getID().toString().equals(element.getID().toString())) {
								isRemove = false;
							}
							if(to.getID().toString().equals(element.getID().toString())) {
								isRemove = false;
							}
							if(isRemove) {
								iterator.remove();
							}
							
						}
						System.out.println(element.getID().toString());
					}
				}		
				System.out.println("class = " + element.getClass() + " id = " + element.getID().toString());
			}
		}
	}
	
	/**
	 * 选中域下含上联设备在域外的终端设备时，收集上联设备所在域下的目标
	 * 
	 * @param data
	 * @param elements
	 */
	private boolean updateDeviceDomain(List<TopoElement> data, List<Element> elements) {
		// Returns true only when it has placed the targets itself; false tells updateDomain to
		// apply its general domain rules.
		boolean isAdd = false;
		Element selectElement = elements.get(0);
		List<Element> list = getChildrens(selectElement, null);
		//收集上联设备不在选中域内的终端设备，并记录其上联设备的父图元
		List<Element> parentList = new ArrayList<Element>();
		List<Element> tempList = new ArrayList<Element>();
		// isChildern fills parentList with the uplink device's parent for each ONU whose uplink
		// device is not under the selected domain, and those ONUs go to tempList.
		for(Element tempElement : list){
			if(tempElement instanceof OnuNode) {
				if(!this.isChildern(selectElement, tempElement, parentList)) {
					tempList.add(tempElement);
				}	
			}
		}
		
		Element deviceDomain = null;
		for(Element element : tempList){
			// isAdd is reset for each ONU, so only the last ONU in tempList decides. It becomes
			// true when some recorded uplink parent sits below that ONU's uplink domain.
			isAdd = false;
			Object terminalObject = element.getUserObject();
			if(terminalObject instanceof NeNode){
			 	NeNode neNode = (NeNode) terminalObject;
				EqNaming eqNaming = neNode.getUpLinkPort().getNe();
				Element deviceElement = DomainTopoDataModel.getInstance().getElementByID(eqNaming.getSimpleName());
				deviceDomain = deviceElement.getParent();
				List<Element> childrenNe = getDomainChildrens(deviceDomain, null);
				for(Element element2 : childrenNe) {
					if(parentList.contains(element2)) {
						isAdd = true;
						break;
					}
				}
			}
		}
		// Example: domain D holds ONU u whose uplink OLT o lives in domain E outside D. parentList
		// is then [E], and E's descendants do not include E itself, so isAdd stays false and E
		// with its sub-domains become the targets.
		if(isAdd) {
			return false;
		}
		
		isAdd = true;
		// With no outside ONUs deviceDomain stays null and the general domain rules apply.
		if(deviceDomain == null){
			return false;
		}
		if(deviceDomain instanceof DomainView){
			DomainView domainView = (DomainView) deviceDomain;
			data.add(domainView.getBoObject());
		}
		List<Element> allNe = this.getDomainChildrens(deviceDomain, null);
		// Removes the selected domain's own sub-domains and groups from the candidates so it
		// cannot be moved beneath itself.
		filterElementList(selectElement.getID().toString(), allNe);
		for(Element element : allNe){
			if(element instanceof DomainView){
				DomainView domainView = (DomainView) element;
				if(domainView.getUserObject() instanceof B05Domain){
					continue;
				}
				if(selectElement.getID().toString().equals(domainView.getID().toString())) {
					continue;
				}
				data.add(domainView.getBoObject());
			} else if(element instanceof GroupView){
				GroupView groupView = (GroupView) element;
				// Groups are added only for a B05Domain selection, and OLTs only when the
				// selection is not a DomainView.
				if(selectElement.getUserObject() instanceof B05Domain){
					((List) data).add(groupView.getBoObject());
				}
			} else if(element instanceof OltNode){
				OltNode oltNode = (OltNode) element;
				if(!(selectElement instanceof DomainView)) {
					data.add(oltNode.getBoObject());
				}
			}
	    }
		
		return isAdd;
	}
	
	/**
	 * Returns true when the uplink device is a direct child of selectDomain or of any domain,
	 * group or OLT beneath it. Otherwise it records the device's parent in parentList and returns
	 * false. A non-NeNode returns false and records nothing.
	 */
	private boolean isChildern(Element selectDomain, Element terminalElement, List<Element> parentList) {
		Object terminalObject = terminalElement.getUserObject();
		if(terminalObject instanceof NeNode){
		 	NeNode neNode = (NeNode) terminalObject;
			EqNaming eqNaming = neNode.getUpLinkPort().getNe();
			Element deviceElement = DomainTopoDataModel.getInstance().getElementByID(eqNaming.getSimpleName());
			Element parentElement = null;
			if(selectDomain.getChildrenByID(deviceElement.getID()) != null) {
				parentElement = selectDomain;
			}
			List<Element> childrenNe = getDomainChildrens(selectDomain, null);
			for(Element element : childrenNe) {
				if(element.getChildrenByID(deviceElement.getID()) != null) {
					parentElement = element;
					break;
				}
			}
			if(parentElement != null) {
				return true;
			}
			parentList.add(deviceElement.getParent());
			return false;
		}
		return false;
		
	}
	private void updateDeviceNode(List<TopoElement> data, List<DomainView> allDomainView, List<Element> elements) {
		// Targets for an ONU are built around its uplink device: that device's parent domain and
		// everything beneath it. A non-NeNode source or a device with no parent yields no targets.
		Element selectElement = elements.get(0);
		Object source = DomainTopoDataModel.getInstance().getElementByID(selectElement.getID().toString()).getUserObject();
		EqNaming eqNaming = null;
		if(source instanceof NeNode) {
			NeNode neNode = (NeNode) source;
			eqNaming = neNode.getUpLinkPort().getNe();
			Element deviceElement = DomainTopoDataModel.getInstance().getElementByID(eqNaming.getSimpleName());
			Element deviceDomain = deviceElement.getParent();
			
			if(deviceDomain == null){
				return;
			}
			if(deviceDomain instanceof DomainView){
				DomainView domainView = (DomainView) deviceDomain;
				data.add(domainView.getBoObject());
			}
			
			// getChildrens does not descend into OLTs, so the groups under the uplink OLT are
			// collected separately below.
			List<Element> allNe = this.getChildrens(deviceDomain, null);
			for(Element element : allNe){
				if(element instanceof DomainView){
					DomainView domainView = (DomainView) element;
					if(domainView.getUserObject() instanceof B05Domain){
						continue;
					}
					data.add(domainView.getBoObject());
				} else if(element instanceof GroupView){
					GroupView group = (GroupView) element;
					// The ONU's current parent group and groups directly under a B05Domain are
					// skipped.
					if(((TopoElement)source).getParentKey().equals(group.getBoObject().getElementKey())){
						continue;
					} else {
						if(group.getParent().getUserObject() instanceof B05Domain){
							continue;
						}
						((List) data).add(group.getBoObject());
					}
				} else if(element instanceof OltNode){
					OltNode olt = (OltNode) element;
					data.add(olt.getBoObject());	
					// Only the OLT whose ID equals the string form of the uplink naming has its
					// child groups offered.
					if(olt.getID().toString().equals(eqNaming.toString())){
						List<Element> list = this.getChildrens(olt, null);
						for(Element element2 : list){
							if(element2  instanceof  GroupView){
								GroupView group = (GroupView) element2;
								if(((TopoElement)source).getParentKey().equals(group.getBoObject().getElementKey())){
									continue;
								} else {
									if(group.getParent() != null  && group.getParent().getUserObject() instanceof B05Domain){
										continue;
									}
									((List) data).add(group.getBoObject());
								}
							}
						}
					}	
				}
			}
		}
	}
	
	
	
	//查询子孙节点
	private List<Element> getChildrens(Element element,List<Element>  allNe){
		// Depth-first walk that appends all children of a level before descending, and descends
		// only into domains and groups. The start element itself is not included, and a null list
		// starts a new one.
		if(allNe == null) {
			allNe = new ArrayList<Element>();
		}
		List<Element> childrenNe = element.getChildren();
		allNe.addAll(childrenNe);
		for(Element element2 : childrenNe) {
			if(element2 instanceof DomainView) {
				this.getChildrens(element2, allNe);
			} else if(element2 instanceof  GroupView){
				 this.getChildrens(element2, allNe);
			}
		}
		return allNe;
	}
	
	//查询选中域下的所有子域、设备组和OLT
	private List<Element> getDomainChildrens(Element selectDomain,List<Element>  allNe){
		// Keeps only domains, groups and OLTs, adding each before its own subtree. A group
		// directly under a B05Domain is skipped together with everything beneath it.
		if(allNe == null) {
			allNe = new ArrayList<Element>();
		}
		List<Element> childrenNe = selectDomain.getChildren();
		for(Element element2 : childrenNe) {
			if(element2 instanceof DomainView) {
				allNe.add(element2);
				this.getDomainChildrens(element2, allNe);
			} else if(element2 instanceof  GroupView){
				if(element2.getParent().getUserObject() instanceof B05Domain){
					continue;
				}
				allNe.add(element2);
				 this.getDomainChildrens(element2, allNe);
			} else if(element2 instanceof OltNode) {
				allNe.add(element2);
				this.getDomainChildrens(element2, allNe);
			}
		}
		return allNe;
	}
	
	
	/**
	 * 选中b05域时收集可移入的设备组
	 * 
	 * @param data
	 * @param allDomainView
	 * @param elements
	 */
	private void updateB05Domian(List<TopoElement>  data, List<DomainView> allDomainView, List<Element> elements){
		// Always reads the first selected element. Groups are added only when its model object is
		// a B05Domain, excluding its parent group and groups under any B05Domain.
		List<GroupView> allGroupView = DomainTopoDataModel.getInstance().getAllElementsByType(GroupView.class);
		Element element = elements.get(0);
		Object source = DomainTopoDataModel.getInstance().getElementByID(element.getID().toString()).getUserObject();
		
		for(Iterator<GroupView> iterator = allGroupView.iterator(); iterator.hasNext();){
			GroupView group = iterator.next();
			if(((TopoElement)source).getParentKey().equals(group.getBoObject().getElementKey())){
				iterator.remove();
			} else {
				if(group.getParent().getUserObject() instanceof B05Domain){
					iterator.remove();
				}
			}
		}
		
		if(source instanceof B05Domain){
			for(GroupView groupView : allGroupView){
				((List) data).add(groupView.getBoObject());
			}
			return;
		}
	}

	@Override
	protected JComponent createContentPane() {
		JPanel content = DradetiaSwingFactory.getPanel();
		
		content.setLayout(DradetiaSwingFactory.getBorderLayout());
		
		// Single selection makes the OK action act on exactly one destination.
		destinationTree = new TopoTree();
		destinationTree.setRootVisible(false);
		destinationTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// A private TopoDataModel, so filling the dialog's tree leaves the shared
		// DomainTopoDataModel untouched.
		destinationTreeModel = new TopoDataModel();
		destinationTree.setDataBox(destinationTreeModel);
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(destinationTree);
		scrollPane.setBorder(null);
		destinationTree.setBorder(DradetiaSwingFactory.getEmptyBorder(5,5,5,5));
		
		content.add(scrollPane,BorderLayout.CENTER);
		content.setPreferredSize(new Dimension(450,350));
		return content;
	}

	@Override
	protected String getDescription() {
		return "topo.MoveNodeView.description";
	}

	@Override
	protected void addButtonListener(Object controller) {
		this.okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The dialog is closed first, then the destination is read from the last selected
				// element; OK is enabled only while that element is non-null.
				MoveNodeView.this.dispose();
				final String id = destinationTree.getDataBox().getSelectionModel().lastElement().getID().toString();
				// The Thread serves only as a Runnable: invokeLater runs its run method on the
				// event dispatch thread, not on a new thread.
				SwingUtilities.invokeLater(new Thread() {
					@Override
					public void run() {
						TopoFacade topoFacade = FacadeProxyFactory.getFacade(TopoFacade.class);
						try {
							// All recorded IDs are moved in one call to the chosen destination ID.
							topoFacade.moveTopoElement(selectedIds, id);
							for(String name : selectedIds){
								Element element=DomainTopoDataModel.getInstance().getElementByID(name);
								if(element instanceof NodeView){
									// This return ends the whole run, so any later IDs are not
									// examined once one node is already under the destination.
									if(element.getParent().getID().toString().equals(id)) return;
									NodeView view= (NodeView) element;
									TopoNode topoNode=view.getBoObject();
									if(!topoNode.getDeviceType().isProxied()){
										List<Link> linkList = view.getAllLinks();
										List<String> selectedList = new ArrayList<String>();
										if(linkList != null){
											// For each link, the parent ID of the far end is
											// taken. If that parent is a B05Domain, its parent key
											// is used instead; if it is a plain TopoDomain, the
											// far node's own ID is used. Duplicates are skipped.
											for(Link link : linkList){
												Node from = link.getFrom();
												String groupId = null;
												if(from.getID().toString().equals(name)){
													groupId = link.getTo().getParent().getID().toString();
												} else {
													groupId = from.getParent().getID().toString();
												}
												Element e = DomainTopoDataModel.getInstance().getElementByID(groupId);
												if(e instanceof DomainView){
													Object obj = e.getUserObject();
													if(obj instanceof B05Domain){
														groupId = ((B05Domain) obj).getParentKey();
													} else if(obj instanceof TopoDomain){
														groupId = link.getTo().getID().toString();
													}
												}
												if(groupId != null && !selectedList.contains(groupId)){
													selectedList.add(groupId);
												}
											}
										}
											if(!selectedList.contains(id)){
												
											}
									}
								}
							}
						} catch (Exception e1) {
							// Any exception from the facade call or the follow-up checks is shown
							// in an expandable error dialog.
							DialogUtils.showErrorExpandDialog(getWindow(), e1);
						}
					}
				});
				
				
			}
		});
		
		// OK is enabled or disabled from the destination selection on every change; its state
		// before the first change is not set here.
		this.destinationTreeModel.getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			
			public void selectionChanged(DataBoxSelectionEvent e) {
				if(destinationTree.getDataBox().getSelectionModel().lastElement() == null){
					MoveNodeView.this.okButton.setEnabled(false);
				} else {
					MoveNodeView.this.okButton.setEnabled(true);
				}
				
			}
		});
	}

	@Override
	protected String getHeader() {
		return null;
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

}
