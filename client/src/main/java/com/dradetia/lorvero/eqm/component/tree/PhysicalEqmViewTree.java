/*
 * Builds an equipment tree for network elements taken from the topology model. Each NE node is
 * copied into the tree's data box, and its cards and ports are fetched from EqmFacade when the
 * node loads its children. A PON port on an olt NE is not a leaf: loading it attaches copies of
 * the topology nodes whose uplink port matches it, so subordinate NEs nest under their port.
 * Whether cards appear for onu NEs depends on showOnuCard, which only affects nodes loaded after
 * it is set.
 */
package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.SplitterNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

import calralia.Element;

@SuppressWarnings("unchecked")
public class PhysicalEqmViewTree extends AbstractEqmViewTree {

	private static final long serialVersionUID = -8730732977377631913L;

	/**
	 * When false, an onu NE's cards are not added and its ports hang directly from the NE node
	 * instead of from their card.
	 */
	private boolean showOnuCard = true;

	public PhysicalEqmViewTree(boolean lazy) {
		super(lazy);
		initAction();
	}

	public void setShowOnuCard(boolean showOnuCard) {
		this.showOnuCard = showOnuCard;
	}

	private void initAction() {

	}

	@Override
	public void initData(boolean isSelected, Object... objects) {
		super.initData(isSelected, objects);
		for(Object obj : objects) {
			if (!(obj instanceof EqNaming))
				throw new IllegalArgumentException();
			EqNaming node = (EqNaming)obj;
			Element element = DomainTopoDataModel.getInstance().getElementByID(node.getNe().getName());
			element = copy(element);
			if(element == null)
				continue;
			getDataBox().addElement(element);
			expand(element);
			Element selectedNode = getDataBox().getElementByID(node.getName());
			selectedNode.setSelected(isSelected);
			// Outside lazy mode, expanding everything makes every level load its children now, and
			// collapsing afterwards leaves the tree closed.
			if (!isLazy()) {
				expandAll();
				collapseAll();
			}
		}
	}

	@Override
	public void loadChildren(Element element, boolean selectedByParent) {
		EqNaming eqNaming = new EqNaming(element.getID().toString());
		// PON ports on an olt get the subordinate NE copies as their only children, and those
		// copies are expanded at once unless the tree is lazy.
		if(isPortWithSubordinateNe(element)) {
			List<Element> subordinateNeElements = getSubordinateNes(eqNaming);
			for(Element child : subordinateNeElements) {
				element.addChild(child);
			}
			getDataBox().addElements(subordinateNeElements);
			if (!isLazy()) {
				for(Element subordinateNeElement : subordinateNeElements) {
					expand(subordinateNeElement);
				}
			}
			return;
		}

		if(element instanceof NodeView) {
			EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
			NodeView node = (NodeView)element;
			TopoNode neNode = node.getBoObject();
			DeviceType deviceType = neNode.getDeviceType();
			EqNaming neName = neNode.getDeviceName();
			// Cards are shown by default, and for an onu NE the showOnuCard setting decides.
			boolean showCard = true;
			if(NeType.onu.equals(deviceType.getNeType())) {
				showCard = this.showOnuCard;
			}
			if(showCard) {
				List<Card> cards = eqmFacade.getChildren(Card.class, neName);
				// The Card instance serves as the comparator that fixes display order. Cards whose
				// ID is already in the box are skipped, so loading a node again adds no
				// duplicates.
				Collections.sort(cards, new Card());
				for(Card card : cards) {
					if (this.filter(card))
						continue;
					calralia.Card tcard = new calralia.Card(card.getDeviceName().toString());
					if (this.getDataBox().getElementByID(card.getDeviceName().toString()) != null) {
						continue;
					}
					tcard.setUserObject(card);
					tcard.setParent(node);
					tcard.setName(card.getEmsName());
					if (selectedByParent) {
						tcard.setSelected(element.isSelected());
					}
					this.getDataBox().addElement(tcard);
				}
			}
			List<Port> ports = eqmFacade.getChildren(Port.class, neName);
			Collections.sort(ports, new Port());
			// portPos counts every port in sorted order, including ones skipped below, so names
			// from the device type's list stay aligned by position: with ports [A, B, C] and B
			// filtered, C still takes portList[2].
			int ponIndex = 0;
			for(Port port : ports) {
				int portPos = ponIndex ++;
				if(this.filter(port))
					continue;
				if (this.getDataBox().getElementByID(port.getDeviceName().toString()) != null) {
					continue;
				}
				Element portParent = element;
				// With cards shown, a port goes under its parent card. It is dropped if that card
				// was filtered out or never added, which is why cards are added before ports.
				if(showCard) {
					String cardID = port.getDeviceName().getParent().toString();
					if(!this.getDataBox().containsByID(cardID))
						continue;
					calralia.Card tcard = (calralia.Card) this.getDataBox().getElementByID(cardID);
					portParent = tcard;
				}
				calralia.Port tPort = new calralia.Port(port.getDeviceName().toString());
				tPort.setUserObject(port);
				tPort.setParent(portParent);
				String emsName = port.getEmsName();
				// the displayed port name comes from the device type's port list, by position
				String[] portList = ObjectUtil.getPortListByDevType(deviceType);
				// A position past the end of the list keeps the port's EMS name.
				if (portPos < portList.length)
					emsName = portList[portPos];
				tPort.setName(emsName);
				// Selection passes down from the card or NE the port hangs under.
				if(selectedByParent) {
					tPort.setSelected(portParent.isSelected());
				}
				if(port.getPortType() == PortType.Port_CABLE) {
					tPort.setIcon(ResourceUtils.getCablePortIcon());

				}
				this.getDataBox().addElement(tPort);
			}
			this.expand(element);
		}
	}

	@Override
	protected void expendElementByChild(EqNaming selectedNode) {
		EqNaming ne = selectedNode.getNe();
		List<Object> parents = new LinkedList<Object>();
		Element topoElement = DomainTopoDataModel.getInstance().getElementByID(ne.toString());
		if(topoElement == null)
			return;
		if(!selectedNode.isNe()) {
			if(topoElement.getParent() != null)
				parents.add(0, topoElement.getID());
		}
		NeNode neNode = (NeNode) topoElement.getUserObject();
		if(isSubordinateNe(selectedNode)){
			parents.add(0,neNode.getUpLinkPort().getNe().toString());
		}

		for(Object id : parents) {
			Element element = this.getDataBox().getElementByID(id);
			expand(element);
		}
	}

	/**
	 * True exactly when the device type of the naming's NE is onu.
	 */
	protected boolean isSubordinateNe(EqNaming ne) {
		DeviceType deviceType = TopoUtils.getDeviceType(ne);
		if(deviceType.getNeType() == NeType.onu)
			return true;
		return false;
	}

	/**
	 * Only a PonPort user object qualifies, and only when its NE's device type is olt.
	 */
	private boolean isPortWithSubordinateNe(Element element) {
		if(!(element.getUserObject() instanceof Port)) {
			return false;
		}
		if(!(element.getUserObject() instanceof PonPort)) {
			return false;
		}
		EqNaming portNaming = new EqNaming(element.getID().toString());
		DeviceType deviceType = TopoUtils.getDeviceType(portNaming.getNe());
		if(deviceType.getNeType() == NeType.olt)
			return true;
		return false;
	}

	private List<Element> getSubordinateNes(EqNaming portNaming) {
		// Turns the port's instance into a PON number for its device type and builds a port naming
		// from the NE, 1 and that number. It then scans every topology NodeView for an uplink port
		// equal to it; ObjectUtils.equals lets nodes with no uplink port fail to match without
		// error. Matches are copied, and null copies and SplitterNode copies are left out.
		List<Element> subordinateNes = new ArrayList<>();
		List<NodeView> nodeViews = DomainTopoDataModel.getInstance().getElementsByType(NodeView.class);
		DeviceType type = TopoUtils.getDeviceType(portNaming.getNe());
		int portEnd = portNaming.getInstance();
		int portNo = ObjectUtil.getPonByPort(type, portEnd);
		EqNaming portNamings = EqNamingFactory.createPortNaming(
				portNaming.getNe(), 1, portNo);
		for(NodeView nodeView : nodeViews) {
			NeNode neNode = (NeNode)nodeView.getUserObject();
			String macAddr = neNode.getMacAddr();
			EqNaming portName = neNode.getUpLinkPort();
			if(ObjectUtils.equals(portName, portNamings)) {
				Element element = copy(nodeView);
				if(element == null || element instanceof SplitterNode)
					continue;
				subordinateNes.add(element);
			}
		}
		return subordinateNes;
	}

	@Override
	protected boolean isLeafOfElement(Element element) {	
		// Non-port elements are never leaves, and ports are leaves unless they hold subordinate
		// NEs.
		if(!(element.getUserObject() instanceof Port)) {
			return false;
		}
		return  !this.isPortWithSubordinateNe(element);
	}
}
