/*
 * Builds a checkable equipment tree for picking performance-monitoring targets under one or more
 * PmParameterElement roots. Adding a parameter element puts it into the data box and expands it.
 * loadChildren then copies the topology NodeViews whose device type the parameter supports,
 * fetches the ports of an expanded NodeView through EqmFacade, and under an OLT's PON port copies
 * the subordinate OltNode views. The checkable filter walks up to the enclosing parameter root and
 * matches the element's top NE device type and CO type against that parameter's PmCo supporters.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.eqm.component.tree.PhysicalEqmViewTree;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeFilterCondition;
import com.dradetia.lorvero.framework.bo.pm.PmCo;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

import calralia.Card;
import calralia.CheckableFilter;
import calralia.Element;
import calralia.Port;
import calralia.VisibleFilter;

public class PmMoTree extends PhysicalEqmViewTree {
	private static final long serialVersionUID = 5755357438115993976L;

	/**
	 * The lazy flag goes to the superclass first; the comparator and checkable filter are
	 * installed after it.
	 */
	public PmMoTree(boolean lazy) {
		super(lazy);
		initGui();
	}

	private void initGui() {
		// Siblings are ordered by display name with String.compareTo, so the order is
		// case-sensitive.
		setSortComparator(new Comparator<Element>() {
			public int compare(Element mo1, Element mo2) {
				return mo1.getName().compareTo(mo2.getName());
			}
		});

		// Cards under an exit-type top NE, and parameter roots themselves, are never checkable,
		// while elements outside any parameter root always are. Inside a root, an element needs a
		// known top NE device type and a CO type, and some PmCo listed for that top type must
		// match both its own NE type name (ignoring case) and its CO type.
		setCheckableFilter(new CheckableFilter() {
			public boolean isCheckable(Element element) {
				if (element instanceof Card && VSType.isExitType(getTopNeDeviceType(element))) {
					return false;
				}
				if (element instanceof PmParameterElement) {
					return false;
				}
				Element parent = getPmParameterElement(element);
				if (parent == null) {
					return true;
				}
				DeviceType topDeviceType = getTopNeDeviceType(element);
				DeviceType deviceType=getDeviceType(element);
				if(topDeviceType==null) {
					return false;
				}
				String coType=getCoType(element);
				if(coType==null){
					return false;
				}
				PmParameterElement pmParemeterElement = (PmParameterElement) parent;
				// Supporters are keyed by the top NE's type, so for an ONU port under an OLT the
				// list comes from the OLT's entry, while the loop below compares against the ONU's
				// own NE type.
				List<PmCo> supportedPmCos = pmParemeterElement.getPmParameter().getParameterSupporters().get(topDeviceType);
				if(supportedPmCos==null){
					return false;
				}
				for(PmCo pmCo:supportedPmCos){
					if(pmCo.getNeType().equalsIgnoreCase(deviceType.getNeType().name())&&ObjectUtils.equals(pmCo.getCoType(), coType)){
						return true;
					}
				}
				return false;
			}

		});
	}
	public void addPmParameterElement(PmParameterElement pmParameterElement){
		initData(true);
		getDataBox().addElement(pmParameterElement);
		expand(pmParameterElement);
	}
	public void removePmParameterElement(PmParameterElement pmParameterElement){
		getDataBox().removeElementByID(pmParameterElement.getID());
	}
	/**
	 * Recurses upward: a NodeView answers from its TopoNode, and any other element's ID is parsed
	 * as an EqNaming whose NE name is looked up in this tree's data box. A port therefore reports
	 * its NE's device type, or null when that NE is not in the data box.
	 */
	public DeviceType getDeviceType(Element element) {
		if(element instanceof NodeView){
			NodeView nodeView=(NodeView) element;
			TopoNode neNode =(TopoNode) nodeView.getUserObject();
			return neNode.getDeviceType();
		}
		Element parent = getDataBox().getElementByID(new EqNaming(element.getID().toString()).getNe().getName());
		if (parent == null) {
			return null;
		}
		return getDeviceType(parent);
	}
	/**
	 * For a NodeView, the top NE is the owner of the NeNode's uplink port when one is set (for
	 * example the OLT feeding an ONU), otherwise the node's own device. The lookup uses the domain
	 * topology model, not this tree's data box, and yields null when the element is missing there.
	 */
	public DeviceType getTopNeDeviceType(Element element) {
		if(element instanceof NodeView){
			NodeView nodeView=(NodeView) element;
			TopoNode topoNode=nodeView.getBoObject();
			EqNaming topoNe=null;
			if(topoNode instanceof NeNode){
				NeNode neNode=(NeNode) topoNode;
				if(!EqNaming.isNull(neNode.getUpLinkPort())){
					topoNe=neNode.getUpLinkPort().getNe();
				}
			}
			if(topoNe==null){
				topoNe=topoNode.getDeviceName();
			}
			
			Element topNeElement= DomainTopoDataModel.getInstance().getElementByID(topoNe.getName());
			if(topNeElement==null){
				return null;
			}
			return getDeviceType(topNeElement);
		}
		EqNaming eqNaming= new EqNaming(element.getID().toString());
		// A PON port on an MDU gets the same uplink resolution applied to the MDU's topology node,
		// so it reports the type of the MDU's upstream NE.
		if(element.getUserObject() instanceof PonPort){
			if(DeviceType.isMduType(ClientUtils.getDeviceType(eqNaming))){
				EqNaming ne=eqNaming.getNe();
				Element mdu=DomainTopoDataModel.getInstance().getElementByID(ne.getName());
				if(mdu==null){
					return null;
				}
				if(mdu instanceof NodeView){
					NodeView nodeView=(NodeView) mdu;
					TopoNode topoNode=nodeView.getBoObject();
					EqNaming topoNe=null;
					if(topoNode instanceof NeNode){
						NeNode neNode=(NeNode) topoNode;
						if(!EqNaming.isNull(neNode.getUpLinkPort())){
							topoNe=neNode.getUpLinkPort().getNe();
						}
					}
					if(topoNe==null){
						topoNe=topoNode.getDeviceName();
					}
					Element topNeElement= DomainTopoDataModel.getInstance().getElementByID(topoNe.getName());
					if(topNeElement==null){
						return null;
					}
					return getDeviceType(topNeElement);
				}
			}
		}
		// Cards and other ports resolve through the topology element of their NE.
		return getTopNeDeviceType(eqNaming);
	}
	/**
	 * Maps a naming to its NE's element in the domain topology model and recurses on it; returns
	 * null when that NE is absent.
	 */
	public DeviceType getTopNeDeviceType(EqNaming eqNaming){
		EqNaming ne=eqNaming.getNe();
		Element element=DomainTopoDataModel.getInstance().getElementByID(ne.getName());
		if(element==null){
			return null;
		}
		return getTopNeDeviceType(element);
	}
	/**
	 * Group views and unrecognised element kinds return null, which makes them uncheckable under a
	 * parameter root.
	 */
	public String getCoType(Element element){
		if(element instanceof GroupView){
			return null;
		}
		if(element instanceof NodeView){
			NodeView nodeView=(NodeView) element;
			TopoNode neNode =(TopoNode) nodeView.getUserObject();
			return neNode.getCoType();
		}
		if(element instanceof Card ){
			Card card=(Card)element;
			return ((com.dradetia.lorvero.framework.bo.eqm.Card)card.getUserObject()).getCoType();
		}
		if(element instanceof Port ){
			Port port=(Port)element;
			return ((com.dradetia.lorvero.framework.bo.eqm.Port)port.getUserObject()).getCoType();
		}
		return null;
	}
	/**
	 * Handles three cases: a parameter root gets copies of topology nodes, a NodeView gets its
	 * ports, and every other element goes to tempLoadChildren.
	 */
	public void loadChildren(Element element, boolean selectedByParent) {
		if (element instanceof PmParameterElement) {
			PmParameterElement pmParameterElement = (PmParameterElement) element;
			List<Element> rawElements = DomainTopoDataModel.getInstance().getElementsByType(NodeView.class);
			for (Element rawElement : rawElements) {
				NodeView nodeView = (NodeView) rawElement;
				TopoNode neNode = nodeView.getBoObject();
				PmParameter pmParameter = pmParameterElement.getPmParameter();
				DeviceType deviceType = neNode.getDeviceType();
				// Only nodes whose device type is a key of the parameter's supporter map are
				// copied, and a null copy is skipped.
				if (pmParameter.getParameterSupporters().keySet().contains(deviceType)) {
					Element element2 = copy(rawElement);
					if (element2 == null) {
						continue;
					}
					element2.setParent(pmParameterElement);
					
					getDataBox().addElement(element2);
				}
			}
			return;
		}
		if (element instanceof NodeView) {
			List<EqNaming> neNamings = new ArrayList<EqNaming>();
			neNamings.add(new EqNaming(element.getID().toString()));
			EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
			// The facade is queried with a one-naming list; each returned key is matched back to a
			// data-box element by name and skipped if none exists.
			Map<EqNaming, List<com.dradetia.lorvero.framework.bo.eqm.Port>> allports = eqmFacade.getAllPorts(neNamings);
			for (EqNaming namings : allports.keySet()) {
				List<com.dradetia.lorvero.framework.bo.eqm.Port> ports = allports.get(namings);
				//为设备加载端口列表
				Element parentElement = getDataBox().getElementByID(namings.getName());
				if (parentElement == null) {
					continue;
				}
				NeNode node = (NeNode) parentElement.getUserObject();
				node.getDeviceType();
				for (com.dradetia.lorvero.framework.bo.eqm.Port port : ports) {
					// Ports for which filter returns true stay out of the tree.
					if (filter(port)) {
						continue;
					}
					// The UI port's ID is the port's device-name string, so the containsByID check
					// stops a repeated expansion from adding the same port twice.
					Port uiPport = new Port(port.getDeviceName().getName());
					uiPport.setUserObject(port);
					uiPport.setParent(parentElement);
					uiPport.setName(port.getEmsName());
					if(port instanceof PonPort){
						uiPport.setIcon(ResourceUtils.getPonPortIcon());
					}
					else if(port instanceof EthernetPort){
						uiPport.setIcon(ResourceUtils.getPortIcon());
					}
					else{
						uiPport.setIcon(ResourceUtils.getPortIcon());
					}
					if(!getDataBox().containsByID(uiPport.getID())){
						getDataBox().addElement(uiPport);
					}
					uiPport=(Port)getDataBox().getElementByID(uiPport.getID());
				}
			}
			// Once the ports are added, the whole subtree under the NE is opened.
			expandAll(element);
			return;
		}
		tempLoadChildren(element, selectedByParent);
	}
	/**
	 * Non-port elements are never leaves. Under a parameter root whose filter NE type is not onu,
	 * every port is a leaf, so an OLT PON port cannot be opened to its ONUs; in all other cases
	 * the superclass decides.
	 */
	@Override
	protected boolean isLeafOfElement(Element element) {
		if (!(element.getUserObject() instanceof com.dradetia.lorvero.framework.bo.eqm.Port)) {
			return false;
		}
		PmParameterElement pmParameterElement = getPmParameterElement(element);
		if (pmParameterElement != null) {
			NeType neType = pmParameterElement.getPmParameterFilterVo().getNeType();
			boolean notOnu = neType != NeType.onu;
			if ((element.getUserObject() instanceof com.dradetia.lorvero.framework.bo.eqm.Port) && notOnu) {
				return true;
			}
		}
		return super.isLeafOfElement(element);
	}
	/**
	 * Builds the IDs to expand, outermost first, by prepending. For an ONU port the list starts as
	 * [ONU], becomes [OLT, ONU] when isSubordinateNe holds, and then [root, OLT, ONU] after the
	 * first parameter root is added. The IDs come from the topology model but are resolved in this
	 * tree's data box.
	 */
	@Override
	protected void expendElementByChild(EqNaming selectedNode) {
		// 先逐步展开当前节点的父级节点
		EqNaming ne = selectedNode.getNe();
		List<Object> parents = new LinkedList<Object>();
		Element topoElement = DomainTopoDataModel.getInstance().getElementByID(ne.toString());
		if (topoElement == null) {
			return;
		}
		if (!selectedNode.isNe()) {
			if (topoElement.getParent() != null) {
				parents.add(0, topoElement.getID());
			}
		}
		NeNode neNode = (NeNode) topoElement.getUserObject();
		if (isSubordinateNe(selectedNode)) {
			parents.add(0, neNode.getUpLinkPort().getNe().toString());
		}
		List<PmParameterElement> pmParameterElements = getDataBox().getElementsByType(PmParameterElement.class);
		if (CollectionUtils.isNotEmpty(pmParameterElements)) {
			// Only the first parameter root found is used as the starting point.
			PmParameterElement pmParameterElement = pmParameterElements.get(0);
			parents.add(0, pmParameterElement.getID());
		}
		for (Object id : parents) {
			Element element = getDataBox().getElementByID(id);
			expand(element);
		}
	}
	/**
	 * Replaces the current visible filters with one that hides NodeViews failing isFilter. A null
	 * or empty condition list shows everything, and elements that are not NodeViews stay visible.
	 */
	public void setNeFilterConditions(final List<NeFilterCondition> neFilterConditions){
		List<VisibleFilter> visibleFilters=getVisibleFilters();
		for(VisibleFilter visibleFilter:visibleFilters){
			removeVisibleFilter(visibleFilter);
		}

		VisibleFilter visibleFilter=new VisibleFilter() {

			public boolean isVisible(Element element) {
				if(CollectionUtils.isEmpty(neFilterConditions)){
					return true;
				}
				if(element instanceof NodeView){
					NodeView nodeView=(NodeView) element;
					return nodeView.isFilter(neFilterConditions);
				}
				return true;
			}

		};
		addVisibleFilter(visibleFilter);
	}

	/**
	 * Walks parent links upward and returns the first parameter root found, or null when the chain
	 * ends without one.
	 */
	private PmParameterElement getPmParameterElement(Element element) {
		if (element instanceof PmParameterElement) {
			return (PmParameterElement) element;
		}
		Element parent = element;
		do {
			if ((parent=parent.getParent()) == null) {
				return null;
			}
		} while (!(parent instanceof PmParameterElement));
		return (PmParameterElement) parent;
	}

	/**
	 * Only an OLT's PON ports get children here. Copies of the subordinate OLT-node views are
	 * attached as children and added to the data box, and when the tree is not lazy each one is
	 * expanded at once.
	 */
	private void tempLoadChildren(Element element, boolean selectedByParent) {
		EqNaming eqNaming = new EqNaming(element.getID().toString());
		ClientUtils.getDeviceType(eqNaming.getNe());
		if (isPortWithSubordinateNe(element)) {
			List<Element> subordinateNeElements = getSubordinateNes(eqNaming);
			List<Element> b03_204OnuList = new ArrayList<Element>();
			for (Element child : subordinateNeElements) {
				element.addChild(child);
			}
			for (Element e : b03_204OnuList) {
				subordinateNeElements.remove(e);
			}
			getDataBox().addElements(subordinateNeElements);
			if (!isLazy()) {
				for (Element subordinateNeElement : subordinateNeElements) {
					expand(subordinateNeElement);
				}
			}
			return;
		}
	}

	/**
	 * Scans every topology NodeView for those whose uplink port equals the given port naming. It
	 * keeps copies of only the OltNode instances and returns them sorted by name.
	 */
	private List<Element> getSubordinateNes(EqNaming portNaming) {
		List<Element> subordinateNes = new ArrayList<Element>();
		List<NodeView> nodeViews = DomainTopoDataModel.getInstance().getElementsByType(NodeView.class);
		for (NodeView nodeView : nodeViews) {
			NeNode neNode = (NeNode) nodeView.getUserObject();
			neNode.getDeviceType();
			if (ObjectUtils.equals(neNode.getUpLinkPort(), portNaming)) {
				Element element = copy(nodeView);
				if (element == null) {
					continue;
				}
				if (nodeView instanceof OltNode) {
					subordinateNes.add(element);
				}
			}
		}
		// Elements are not comparable: sorted by name, as the tree sorts them.
		Collections.sort(subordinateNes, new Comparator<Element>() {
			public int compare(Element mo1, Element mo2) {
				return mo1.getName().compareTo(mo2.getName());
			}
		});
		return subordinateNes;
	}

	/**
	 * A PON port qualifies when its NE's device type, looked up through TopoUtils, has the NE type
	 * olt.
	 */
	private boolean isPortWithSubordinateNe(Element element) {
		if (!(element.getUserObject() instanceof com.dradetia.lorvero.framework.bo.eqm.Port)) {
			return false;
		}
		// 只有OLT的PON口下挂有下级网元
		if (element.getUserObject() instanceof PonPort) {
			EqNaming portNaming = new EqNaming(element.getID().toString());
			DeviceType deviceType = TopoUtils.getDeviceType(portNaming.getNe());
			if (deviceType.getNeType() == NeType.olt) {
				return true;
			}
			return false;
		}
		return false;
	}

	
}
