/*
 * Shows topology elements as a tree whose deeper levels are filled on demand. A NodeView gets its
 * cards and ports from EqmFacade, and any other element gets copies of its topology children. A
 * selection listener triggers that loading for each selected element that has no children yet, so
 * initData only seeds the top level.
 */
package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.util.CollectionUtils;

import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.Link;

@SuppressWarnings("unchecked")
public class TopoNeTree extends AbstractEqmViewTree {

	public TopoNeTree(boolean lazy) {
		super(lazy);
		this.initGui();
	}

	private void initGui() {
		// Loading from here passes false for selectedByParent, so new children never take the
		// selected state of the element that was selected.
		this.getDataBox().getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {

			@Override
			public void selectionChanged(DataBoxSelectionEvent se) {
				List<Element> elements = TopoNeTree.this.getDataBox().getSelectionModel().getAllSelectedElement();
				if (CollectionUtils.isEmpty(elements))
					return;
				for (Element element : elements) {
					// An element that already has children is not loaded again.
					if (!CollectionUtils.isEmpty(element.getChildren()))
						continue;
					TopoNeTree.this.loadChildren(element, false);
				}
			}
		});
	}

	@Override
	public void initData(boolean isSelected, Object... objs) {
		super.initData(isSelected, objs);
		List<Element> elements = new ArrayList<Element>();
		// Objects are looked up as IDs in the topology model; with none given, the model's root
		// elements are used instead.
		if (!ArrayUtils.isEmpty(objs)) {
			for (Object obj : objs) {
				Element element = DomainTopoDataModel.getInstance().getElementByID(obj);
				elements.add(element);
			}
		} else {
			List<Element> rootElements = DomainTopoDataModel.getInstance().getRootElements();
			elements.addAll(rootElements);
		}

		for (Element element : elements) {
			if (element instanceof Link)
				continue;
			// The tree holds copies, as DomainEqmViewTree does: an element stays in the topology's box.
			element = copy(element);
			if (element == null)
				continue;
			this.getDataBox().addElement(element);
		}
		// Only the first element in the list is expanded.
		if (!elements.isEmpty())
			this.expand(elements.get(0));
	}

	@Override
	public void loadChildren(Element parent, boolean selectedByParent) {
		// Cards come in facade order, unsorted. Ports always sit under their card, so a port whose
		// card was filtered or is absent is dropped. IDs already in the box are skipped, which
		// keeps repeated loads from duplicating nodes.
		if (parent instanceof NodeView) {
			EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
			NodeView node = (NodeView) parent;
			TopoNode neNode = node.getBoObject();
			EqNaming neName = neNode.getDeviceName();
			List<Card> cards = eqmFacade.getChildren(Card.class, neName);
			for (Card card : cards) {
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
					tcard.setSelected(parent.isSelected());
				}
				this.getDataBox().addElement(tcard);
			}
			List<Port> ports = eqmFacade.getChildren(Port.class, neName);
			for (Port port : ports) {
				if (this.filter(port)) {
					continue;
				}
				if (this.getDataBox().getElementByID(port.getDeviceName().toString()) != null) {
					continue;
				}
				String cardID = port.getDeviceName().getParent().toString();
				if (!this.getDataBox().containsByID(cardID))
					continue;
				calralia.Card tcard = (calralia.Card) this.getDataBox().getElementByID(cardID);
				calralia.Port tPort = new calralia.Port(port.getDeviceName().toString());
				tPort.setUserObject(port);
				tPort.setParent(tcard);
				tPort.setName(port.getEmsName());
				if (selectedByParent) {
					tPort.setSelected(tcard.isSelected());
				}
				this.getDataBox().addElement(tPort);
			}
			// expandAll opens the whole new subtree, not only the NE level.
			this.expandAll(parent);
		} else {
			// For other elements, the topology model's element with the same ID supplies the
			// children. Only those not yet in the box are copied and attached, and the box then
			// receives all of the parent's children.
			Element topoElement = DomainTopoDataModel.getInstance().getElementByID(parent.getID());
			if (topoElement == null)
				return;
			List<Element> topoChildren = topoElement.getChildren();
			for (Element child : topoChildren) {
				if (this.getDataBox().containsByID(child.getID()))
					continue;
				Element copyElement = copy(child);
				if (copyElement == null)
					continue;
				parent.addChild(copyElement);
			}
			this.getDataBox().addElements(parent.getChildren());
			this.expand(parent);
		}
	}
}
