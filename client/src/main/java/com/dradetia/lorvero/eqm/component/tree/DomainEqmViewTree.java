/*
 * Equipment tree over the domain topology. initData seeds the first level from the given topology
 * IDs, or from the topology roots. Expanding a non-NE node copies its topology children, while
 * expanding an NE node fetches its cards and ports from the equipment facade. A selection listener
 * also loads children for any selected element that has none yet, so selecting a node fills it in
 * just as expanding does.
 */
package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.util.CollectionUtils;

import calralia.CheckableFilter;
import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.Link;

public class DomainEqmViewTree extends AbstractEqmViewTree {

	private static final long serialVersionUID = -7846964532596570940L;

	/**
	 * The superclass's private initGui runs first during super(lazy); this class's own initGui
	 * then adds checkbox rules and the selection listener.
	 */
	public DomainEqmViewTree(boolean lazy) {
		super(lazy);
		initGui();
	}

	private void initGui() {
		// Groups and domains get no checkbox; every other element can be checked.
		this.setCheckableFilter(new CheckableFilter() {
			@Override
			public boolean isCheckable(Element element) {
				if (element instanceof GroupView)
					return false;
				if (element instanceof DomainView)
					return false;
				return true;
			}
		});

		this.getDataBox().getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			@Override
			public void selectionChanged(DataBoxSelectionEvent se) {
				List<Element> elements = getDataBox().getSelectionModel().getAllSelectedElement();
				if (CollectionUtils.isEmpty(elements))
					return;
				for (Element element : elements) {
					// Elements that already have children are skipped. An element with no children
					// at all is loaded again on every selection change, and the ID checks in
					// loadChildren keep that from adding duplicates.
					if (!CollectionUtils.isEmpty(element.getChildren())) {
						continue;
					}
					loadChildren(element, false);
				}
			}
		});
	}
	
	@Override
	public void initData(boolean isSelected, Object ...objs) {
		super.initData(isSelected, objs);
		List<Element> elements = new ArrayList<Element>();
		if (!ArrayUtils.isEmpty(objs)) {
			for (Object obj : objs) {
				// Each argument is used as an ID in the domain topology model.
				Element element = DomainTopoDataModel.getInstance().getElementByID(obj);
				elements.add(element);
			}
		} else {
			List<Element> rootElements = DomainTopoDataModel.getInstance().getRootElements();
			elements.addAll(rootElements);
		}
		for (Element element : elements) {
			if (element instanceof Link) {
				continue;
			}
			element = copy(element);
			if (element == null) {
				continue;
			}
			this.getDataBox().addElement(element);
		}
		// The first entry of the topology list, not its copy, is expanded.
		if (!elements.isEmpty())
			this.expand(elements.get(0));
	}

	@Override
	public void loadChildren(Element parent, boolean selectedByParent) {
		// Cards are added before ports because each port is attached to the card element whose ID
		// is the port naming's parent. Example: with OltCardVisableFilter, an McCard is hidden, so
		// its ports find no card ID in the box and are skipped too.
		if (parent instanceof NodeView) {
			EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
			NodeView node = (NodeView) parent;
			TopoNode neNode = node.getBoObject();
			EqNaming neName = neNode.getDeviceName();
			List<Card> cards = eqmFacade.getChildren(Card.class, neName);
			for (Card card : cards) {
				if (filter(card))
					continue;
				calralia.Card tcard = new calralia.Card(card.getDeviceName().toString());
				// An ID already in the box is skipped, so loading the same NE again adds nothing
				// twice.
				if (getDataBox().getElementByID(card.getDeviceName().toString()) != null)
					continue;
				tcard.setUserObject(card);
				tcard.setParent(node);
				tcard.setName(card.getEmsName());
				// When asked, cards take the NE's selection state and ports take their card's.
				if (selectedByParent)
					tcard.setSelected(parent.isSelected());
				this.getDataBox().addElement(tcard);
			}
			List<Port> ports = eqmFacade.getChildren(Port.class, neName);
			for (Port port : ports) {
				if (filter(port))
					continue;
				if (getDataBox().getElementByID(port.getDeviceName().toString()) != null)
					continue;
				String cardID = port.getDeviceName().getParent().toString();
				if (!getDataBox().containsByID(cardID))
					continue;
				calralia.Card tcard = (calralia.Card) getDataBox().getElementByID(cardID);
				calralia.Port tPort = new calralia.Port(port.getDeviceName().toString());
				tPort.setUserObject(port);
				tPort.setParent(tcard);
				tPort.setName(port.getEmsName());
				if (selectedByParent)
					tPort.setSelected(tcard.isSelected());
				this.getDataBox().addElement(tPort);
			}

			this.expandAll(parent);
			return;
		}
		// Non-NE nodes mirror the topology model. The element with the same ID supplies the
		// children, and children already present or rejected by the filter are not added again.
		Element topoElement = DomainTopoDataModel.getInstance().getElementByID(parent.getID());
		if (topoElement == null)
			return;
		List<Element> topoChildren = topoElement.getChildren();
		for (Element child : topoChildren) {
			if (getDataBox().containsByID(child.getID()))
				continue;
			Element copyElement = copy(child);
			if (copyElement == null)
				continue;
			parent.addChild(copyElement);
		}
		
		getDataBox().addElements(parent.getChildren());
		this.expand(parent);
	}
}
