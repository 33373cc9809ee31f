/*
 * Persists the on-screen positions of topology elements through the topology facade.
 * actionPerformed starts a separate thread that checks the first selected object. A DomainView
 * triggers the domain save followed by a reload of the domain data model; anything else is treated
 * as a TopoNode for the physical save. The domain save flattens OLT children into the element list
 * and recurses through splitters and groups via addSymbols. The physical save takes every NodeView
 * in the physical model and then pushes the saved locations back into that model.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.Symbol;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.TopoMapView;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OltNode;
import com.dradetia.lorvero.topo.view.components.SplitterNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.AbstractElement;
import calralia.Element;
import calralia.Group;

/**
 * 保存位置调整后的拓扑
 */
public class SavePositionAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 6795990676760383129L;
	/**
	 * 构造方法
	 * 
	 * @param isMultiple
	 *            是否支持多选
	 * @param actionId
	 *            功能ID
	 * @param selectedObjects
	 *            被选中视图
	 * @param paramObj
	 *            参数对象
	 * @param paramClazz
	 *            参数类型
	 */
	public SavePositionAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The work runs on a new plain thread rather than the event thread, so the facade calls
		// and the reload do not block the interface.
		new Thread() {
			@Override
			public void run() {
				//判断是在域拓扑还是物理拓扑
				if (selectedObjects[0] instanceof DomainView) {
					savePositionInDomainTopo();
					// The reload after saving follows the same rule as the domain refresh: the
					// root default domain reloads with null, any other domain with its ID.
					DomainView domain = (DomainView)selectedObjects[0];
					if (domain.getBoObject().isRootDefaultDomain()) {
						DomainTopoDataModel.getInstance().init(null);
					} else {
						DomainTopoDataModel.getInstance().init(domain.getID().toString());
					}
				} else {
					savePositionInPhysicalTopo();
				}
			}
		}.start();

	}

	/**
	 * 保存域拓扑图中节点位置信息
	 */
	private void savePositionInDomainTopo() {
		// 获取视图
		DomainView domain = (DomainView) selectedObjects[0];
		String id = domain.getID().toString();
		// 获取所有节点
		List<AbstractElement> children = domain.getChildren();

		// Children of each OltNode are appended to the top-level list so that they are also saved
		// as top-level entries.
		List<AbstractElement> oltChildren = new ArrayList<AbstractElement>();
		for (AbstractElement abstractElement : children) {
			if (abstractElement instanceof OltNode) {
				List<AbstractElement> child = abstractElement.getChildren();
				oltChildren.addAll(child);
			}
		}
		children.addAll(oltChildren);
		// 遍历并获取节点位置
		List<AbstractElement> childrenCopy = new ArrayList<AbstractElement>(
				children.size());
		childrenCopy.addAll(children);
		List<Symbol> symbols = new ArrayList<Symbol>();
		TopoFacade topoFacade = ClientContext.getModuleManager()
				.getModule(TopoClientModule.class).getTopoFacade();
		for (AbstractElement element : childrenCopy) {
			Symbol symbol = new Symbol();
			// Every element's user object must be a TopoElement. At this level the symbol carries
			// that ID, the current location and the element's own ID as the parent key.
			symbol.setId(((TopoElement) element.getUserObject()).getId());
			symbol.setPosition(element.getLocation());
			symbol.setParentKey(element.getID().toString());
			symbols.add(symbol);
			// 遍历节点下的子节点
			addSymbols(element, symbol, symbols);
		}
		// The domain save passes 1 as the last argument, where the physical save passes 0.
		topoFacade.savePosition(id, symbols, 1);
	}

	private void addSymbols(AbstractElement element, Symbol symbol,
			List<Symbol> symbols) {
		// Only SplitterNode and Group elements are descended into; for any other element the
		// recursion stops there.
		if (element instanceof SplitterNode || element instanceof Group) {
			List<AbstractElement> children2 = element.getChildren();
			List<AbstractElement> childrenCopy = new ArrayList<AbstractElement>(
					children2.size());
			childrenCopy.addAll(children2);
			for (AbstractElement abstractElement : childrenCopy) {
				symbol = new Symbol();
				symbol.setId(((TopoElement) abstractElement.getUserObject())
						.getId());
				symbol.setPosition(abstractElement.getLocation());
				// Nested entries take their direct parent's ID as the parent key. For example, a
				// node inside a group inside a top-level splitter gives three symbols: the
				// splitter, the group keyed by the splitter, and the node keyed by the group.
				symbol.setParentKey(abstractElement.getParent().getID()
						.toString());
				symbols.add(symbol);
				// 遍历节点下的子节点
				addSymbols(abstractElement, symbol, symbols);
			}
		} else {
			return;
		}
	}

	/**
	 * 保存物理拓扑中网络、节点位置信息
	 */
	private void savePositionInPhysicalTopo() {
		// Any selection that is not a DomainView must be a TopoNode here; its element key
		// identifies the map whose positions are saved.
		TopoNode topoNode = (TopoNode) selectedObjects[0];
		TopoClientModule module = ClientContext.getModuleManager().getModule(
				TopoClientModule.class);
		TopoMapView topoMapView = module.getTopoMapController().getClientView();
		List<Element> elements = topoMapView.getPhysicalModel()
				.getAllElements();
		// With no elements in the physical model, nothing is sent and nothing is reset.
		if (CollectionUtils.isEmpty(elements)) {
			return;
		}
		List<Symbol> symbols = new ArrayList<Symbol>();
		for (Element element : elements) {
			// Only NodeView elements are recorded, and they carry no parent key; other element
			// kinds get no saved position.
			if (element instanceof NodeView) {
				NodeView curNode = (NodeView) element;
				Symbol symbol = new Symbol();
				symbol.setId(curNode.getBoObject().getId());
				symbol.setPosition(element.getLocation());
				symbols.add(symbol);
			}
		}
		TopoFacade topoFacade = module.getTopoFacade();
		topoFacade.savePosition(topoNode.getElementKey(), symbols, 0);
		// The same symbols are pushed back into the physical model after saving, so its stored NE
		// locations match what was sent.
		topoMapView.getPhysicalModel().resetNeLocation(symbols);
	}

}
