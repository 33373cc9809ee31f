/*
 * Base equipment tree built on TTree, holding its elements in its own TDataBox, with single
 * selection, a hidden root and Link elements hidden. Children are loaded on demand: the lazy
 * loader records each expanded element's ID and calls the subclass's loadChildren. Subclasses
 * build nodes with copy, which drops user objects rejected by the optional node filter and
 * rebuilds each element by reflection. The selection helpers map tree elements to and from
 * EqNaming values, using the naming's string form as the element ID.
 */
package com.dradetia.lorvero.eqm.component.tree;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import calralia.Element;
import calralia.Link;
import calralia.Port;
import calralia.TDataBox;
import calralia.VisibleFilter;
import calralia.tree.LazyLoader;
import calralia.tree.TTree;

/**
 * <p>设备树形视图
 * 
 */
public abstract class AbstractEqmViewTree extends TTree{
	private static final long serialVersionUID = 8902273475650453205L;

	/** 是否加载 N+1 层模式 */
	private boolean lazy;

	/**
	 * When null, filter() hides nothing. It is consulted only when elements are copied or loaded,
	 * so it must be set before initData or an expand to take effect; elements already in the tree
	 * are not filtered again.
	 */
	private EqmTreeNodeFilter eqmTreeNodeFilter;

	public AbstractEqmViewTree(boolean lazy) {
		this.lazy = lazy;
		initGui();
		initAction();
	}

	private void initGui() {
		TDataBox data = new TDataBox();
		this.setDataBox(data);
		// 单选模式
		this.setTTreeSelectionMode(TTree.SINGLE_SELECTION);
		this.setScrollsOnExpand(true);
		this.setRootVisible(false);
		// Links are hidden so that only the equipment hierarchy is shown in the tree.
		this.addVisibleFilter(new VisibleFilter(){
			@Override
			public boolean isVisible(Element element) {
				return ! (element instanceof Link);
			}
			
		});
	}

	private void initAction() {
	}

	public void setEqmTreeNodeFilter(EqmTreeNodeFilter eqmTreeNodeFilter) {
		this.eqmTreeNodeFilter = eqmTreeNodeFilter;
	}

	/**
	 * 初始化拓扑树
	 */
	public void initData(boolean isSelected, Object ...objects) {
		// Installing a new loader also resets its ID cache. Without that, IDs loaded before the
		// clear would still count as loaded and their children would never be fetched again.
		getDataBox().clear();
		// 只把树的第一层加进去，其他节点等展开的时候再加载
		this.setLazyLoader(new EqmLazyLoader());
	}

	/**
	 * Adds the children of parent to the data box. When selectedByParent is true, a subclass may
	 * copy the parent's selection state to the children; the lazy loader always passes false.
	 */
	public abstract void loadChildren(Element parent, boolean selectedByParent);
	
	public void clearNodeSelection() {
		getDataBox().getSelectionModel().clearSelection();
	}
	
	public void clearNodesSelection(List<EqNaming> nes) {
		for (EqNaming ne : nes) {
			// Looks the element up by the naming's string form, the same ID that loaded equipment
			// elements carry.
			Element element = getDataBox().getElementByID(ne.toString());
			element.setSelected(false);
		}
	}
	
	public void clearParameterSelection(List<String> parameterList) {
		for (String para : parameterList) {
			Element element = getDataBox().getElementByID(para);
			element.setSelected(false);
		}
	}

	/**
	 * lazyCache holds the IDs of elements whose children have already been requested. It is a
	 * list, so each isLoaded check is a linear scan.
	 */
	private class EqmLazyLoader implements LazyLoader {
		private List<Object> lazyCache = new ArrayList<Object>();
		
		EqmLazyLoader() {
		}
		
		public boolean isLeaf(Element element) {
			// 如果是最后一层，则是叶子节点
			return isLeafOfElement(element);
		}

		public boolean isLoaded(Element element) {
			return this.lazyCache.contains(element.getID());
		}

		public void load(Element element) {
			// The ID is recorded before loading, so an element whose load adds no children is not
			// tried again on the next expand.
			this.lazyCache.add(element.getID());
			loadChildren(element, false);
		}
	}
	
	/**
	 * 修改懒加载模式
	 * @param lazy
	 */
	public void setLazy(boolean lazy) {
		// Passing true installs a loader with an empty cache, so elements loaded earlier are
		// loaded again when next expanded. Passing false sets no loader.
		this.lazy = lazy;
		if (lazy) {
			this.setLazyLoader(new EqmLazyLoader());
		} else {
			this.setLazyLoader(null);
		}
	}

	/**
	 * 获得懒加载模式
	 * @return
	 */
	public boolean isLazy() {
		return lazy;
	}
	
	/**
	 * Returns the selected elements' user objects mapped through getDeviceName. Elements whose
	 * name comes back null are skipped, and a user object without that method raises a
	 * RuntimeException.
	 */
	public List<EqNaming> getSelectedNodes() {
		List<EqNaming> selectedNodes = new ArrayList<EqNaming>();
		List<Element> elements = this.getDataBox().getSelectionModel().getAllSelectedElement();
		for (Element element : elements) {
			EqNaming deviceName = getDeviceName(element.getUserObject());
			if (deviceName == null)
				continue;
			selectedNodes.add(deviceName);
		}
		return selectedNodes;
	}
	
	/**
	 * Replaces the whole selection. A name not yet in the tree makes its ancestors expand, which
	 * loads the missing levels, and the name is then looked up again. A name still missing after
	 * that is skipped without error.
	 */
	public void setSelectNodes(List<EqNaming> selectedNodes) {
		this.getDataBox().getSelectionModel().clearSelection();
		for (EqNaming selectedNode : selectedNodes) {
			Element element = this.getDataBox().getElementByID(selectedNode.toString());
			if (element == null) {
				expendElementByChild(selectedNode);
			}
			element = this.getDataBox().getElementByID(selectedNode.toString());
			if (element == null)
				continue;
			this.getDataBox().getSelectionModel().appendSelection(element);
		}
	}

	/**
	 * 展开指定节点的各级父节点
	 * @param selectedNode
	 */
	protected void expendElementByChild(EqNaming selectedNode) {
		// Builds a root-first list of topology IDs by inserting each one at index 0, then expands
		// them in that order. Example: for a port under NE N in group G of domain D, the list
		// becomes [D, G, N], and each expand loads the next level before it is looked up. When the
		// selected node is the NE itself, N is left out, giving [D, G].
		EqNaming ne = selectedNode.getNe();
		List<Object> parents = new LinkedList<Object>();
		Element topoElement = DomainTopoDataModel.getInstance().getElementByID(ne.toString());
		if (topoElement == null) {
			return;
		}
		if (!selectedNode.isNe()&&topoElement.getParent()!=null) {
			parents.add(0, topoElement.getID());
		}
		while( (topoElement = topoElement.getParent())!= null) {
			parents.add(0, topoElement.getID());
		}
		for (Object id : parents) {
			// Each ID is looked up in this tree's own data box, where it exists only because the
			// previous expand loaded it.
			Element element = this.getDataBox().getElementByID(id);
			this.expand(element);
		}
	}
	
	/**
	 * Returns null when the filter hides the user object. Otherwise it builds a new element of the
	 * same class through a one-argument constructor. That constructor takes TopoNode for NodeView,
	 * TopoDomain for B05Domain user objects, and the user object's exact runtime class in every
	 * other case. A missing constructor or a failed call is rethrown as IllegalArgumentException.
	 */
	protected Element copy(Element element) {
		Object userObject = element.getUserObject();
		// 过滤当前不可见的树节点
		if (filter(userObject)) {
			return null;
		}

		try {
			// 使用 Java 反射的方式进行复制
			Constructor contructor;
			if(element instanceof NodeView) {
				contructor = element.getClass().getConstructor(TopoNode.class);
			} else if(element.getUserObject() instanceof B05Domain) {
				contructor = element.getClass().getConstructor(TopoDomain.class);
			} else {
				contructor = element.getClass().getConstructor(element.getUserObject().getClass());
			}
			element = (Element) contructor.newInstance(element.getUserObject());
		} catch (Exception ex) {
			 throw new IllegalArgumentException(ex);
		}
		return element;
	}
	
	protected boolean filter(Object userObject) {
		if (eqmTreeNodeFilter == null) {
			return false;
		}
		return this.eqmTreeNodeFilter.filter(userObject);
	}
	
	/**
	 * Calls a public no-argument getDeviceName on the object by reflection. Any failure, including
	 * a missing method or a null object, is wrapped in a RuntimeException.
	 */
	protected EqNaming getDeviceName(Object obj) {
		String methodName = "getDeviceName";
		try {
			Method method = obj.getClass().getMethod(methodName);
			return (EqNaming) method.invoke(obj);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	protected boolean isLeafOfElement(Element element) {
		// Only Port elements are leaves; every other element can be expanded until its load turns
		// up no children.
		if (element instanceof Port) {
			return true;
		}
		return false;
	}
}
