/*
 * Navigation window view: a split pane with a filterable tree on the left and, on the right, the
 * pages of the selected node, shown either as a single page or in a tabbed pane. Model
 * notifications arrive through update, which sets the switch flag, copies the tab map and loads
 * the nodes; a tree selection goes through onSelectOne to getControllers and then showTabs. At
 * most one page is active at a time. activate builds the page's view, starts its message listener
 * and loads the node's business object, and deactivate stops that listener before another page is
 * shown, a node is removed or the view is disposed.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.Node;
import calralia.PopupMenuFactory;
import calralia.VisibleFilter;
import calralia.tree.TTree;

/**
 * 导航窗口的View：左侧为导航树(可选的过滤条件)，右侧为选中节点的Tab页。
 * 
 * The model notifies the tab map (node key to tab controllers), then the nodes. Selecting one node
 * shows the tab pages registered under its user object (or the controllers held by the user object
 * itself); the page shown is initialised with the node's business object and listens to messages
 * while it is shown.
 * 
 * @param <T>
 */
public abstract class AbstractNavigationView<T> extends AbstractValidateView<T> {

	private static final long serialVersionUID = 3409722418452153612L;

	private TTree navigationTree;

	private JLabel treeTitleLabel = new JLabel();

	private JPanel tabPanel;

	private JTabbedPane tabbedPane;

	private JComboBox filterComboBox;

	/**
	 * A copy of the model's map, replaced on each Map notification and looked up by a node's user
	 * object, so lookups depend on that object's equals and hashCode. As a ConcurrentHashMap it
	 * rejects null keys and values, so putAll in update throws on either.
	 */
	private Map<Object, List<AbstractTabController<?, ?, ?>>> tabMap = new ConcurrentHashMap<Object, List<AbstractTabController<?, ?, ?>>>();

	/**
	 * The last single node shown; setNodes uses its ID to find the matching node after the tree is
	 * reloaded.
	 */
	private Node selectedNode;

	/**
	 * Kept parallel to the tabs of tabbedPane: tab i of the pane is controller i, which both the
	 * change listener and indexOfTab rely on.
	 */
	private List<AbstractTabController<?, ?, ?>> currentControllers = new ArrayList<AbstractTabController<?, ?, ?>>();

	/**
	 * The page whose message listener is running; null when none is.
	 */
	private AbstractTabController<?, ?, ?> currentTabController;

	/** false时刷新导航树后保留当前节点和Tab页 */
	private boolean switchTab = true;

	/**
	 * The filter now on the tree, kept so the next choice can remove it first.
	 */
	private VisibleFilter currentVisibleFilter;

	/**
	 * 过滤条件，null时没有
	 */
	protected abstract List<AbstractFilter> getFilters();

	/**
	 * 是否显示过滤条件
	 */
	protected boolean showFilter() {
		return true;
	}

	/**
	 * 导航树的右键菜单
	 */
	protected PopupMenuFactory getPopupMenuFactory() {
		return null;
	}

	@Override
	public void constructUi() {
		super.constructUi();
		// Sets the default title key; a subclass may call setTreeTitle again afterwards.
		setTreeTitle("common.navigation.tree.title");
	}

	@Override
	protected JComponent createContentPane() {
		// The tree is created only here, so navigationTree is null until the content pane is
		// built; resetNavigation checks for that.
		navigationTree = DradetiaSwingFactory.getTTree();
		navigationTree.setShowsRootHandles(true);
		navigationTree.setSelectableOnRightClick(true);
		PopupMenuFactory popupMenuFactory = getPopupMenuFactory();
		// Without a factory the tree keeps its own popup setting.
		if (popupMenuFactory != null) {
			navigationTree.setPopupMenuFactory(popupMenuFactory);
		}
		JPanel treePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout(0, 4));
		treePane.setBorder(DradetiaSwingFactory.getEmptyBorder(4, 4, 4, 0));
		JPanel northPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout(0, 4));
		northPane.add(treeTitleLabel, BorderLayout.NORTH);
		// The north area stacks the title, an optional header from the subclass and, when
		// showFilter is true, the filter row.
		Component extra = createTreeHeader();
		if (extra != null) {
			northPane.add(extra, BorderLayout.CENTER);
		}
		if (showFilter()) {
			northPane.add(createFilterPane(), BorderLayout.SOUTH);
		}
		treePane.add(northPane, BorderLayout.NORTH);
		treePane.add(DradetiaSwingFactory.getScrollPane(navigationTree), BorderLayout.CENTER);
		treePane.setMinimumSize(new Dimension(150, 100));

		tabPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());

		JSplitPane splitPane = DradetiaSwingFactory.getSplitPane();
		splitPane.setLeftComponent(treePane);
		splitPane.setRightComponent(tabPanel);
		// The divider starts 220 pixels from the left, and the tree pane's minimum size keeps it
		// at least 150 pixels wide.
		splitPane.setDividerLocation(220);
		splitPane.setContinuousLayout(true);
		splitPane.setOneTouchExpandable(true);
		splitPane.setBorder(null);
		return splitPane;
	}

	/**
	 * 导航树上方的附加组件(子类使用)
	 */
	protected Component createTreeHeader() {
		return null;
	}

	private Component createFilterPane() {
		filterComboBox = DradetiaSwingFactory.getComboBox();
		// Index 0 is plain text, not an AbstractFilter, so choosing it removes any filter and
		// shows every node.
		filterComboBox.addItem(ClientContext.getString("common.navigation.filter.all"));
		List<AbstractFilter> filters = getFilters();
		if (filters != null) {
			for (AbstractFilter filter : filters) {
				filterComboBox.addItem(filter);
			}
		}
		filterComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// A combo box change fires DESELECTED for the old item and SELECTED for the new
				// one; reacting to SELECTED alone applies the filter once.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					applyFilter(filterComboBox.getSelectedItem());
				}
			}
		});
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout(4, 0));
		pane.add(DradetiaSwingFactory.getLabel("common.navigation.filter"), BorderLayout.WEST);
		pane.add(filterComboBox, BorderLayout.CENTER);
		return pane;
	}

	/**
	 * 用过滤条件过滤导航树的节点：显示通过过滤的节点和它们的上级节点
	 */
	private void applyFilter(Object selected) {
		// The previous filter is removed first, so filters never stack.
		if (currentVisibleFilter != null) {
			navigationTree.removeVisibleFilter(currentVisibleFilter);
			currentVisibleFilter = null;
		}
		if (selected instanceof AbstractFilter) {
			final AbstractFilter filter = (AbstractFilter) selected;
			currentVisibleFilter = new VisibleFilter() {
				public boolean isVisible(Element element) {
					return isFiltered(filter, element);
				}
			};
			navigationTree.addVisibleFilter(currentVisibleFilter);
		}
		// The tree is expanded after every change so that matches deep in the tree are visible.
		navigationTree.expandAll();
	}

	/**
	 * A node is visible if it passes the filter itself or any descendant does, so the ancestors of
	 * a match stay visible: a parent that fails, with one passing grandchild, is still shown. The
	 * key text is the user object's toString, or null without a user object, and isFilter decides
	 * whether filter is asked at all.
	 */
	private boolean isFiltered(AbstractFilter filter, Element element) {
		Object key = element.getUserObject();
		String keyText = key == null ? null : key.toString();
		if (filter.isFilter(keyText) && filter.filter(element, keyText)) {
			return true;
		}
		List<?> children = element.getChildren();
		if (children != null) {
			for (Object child : children) {
				if (child instanceof Element && isFiltered(filter, (Element) child)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 设置导航树的标题(资源键)
	 */
	public void setTreeTitle(String title) {
		// A null key clears the label instead of looking up a resource.
		treeTitleLabel.setText(title == null ? "" : ClientContext.getString(title));
	}

	@Override
	protected void addButtonListener(Object controller) {
		// The listener goes on the tree's selection model; a selection that is empty or contains
		// no Node elements does nothing.
		navigationTree.getDataBox().getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			@SuppressWarnings("unchecked")
			public void selectionChanged(DataBoxSelectionEvent event) {
				List<Element> selected = event.getBoxSelectionModel().getAllSelectedElement();
				if (CollectionUtils.isEmpty(selected)) {
					return;
				}
				List<Node> nodes = new ArrayList<Node>();
				for (Element element : selected) {
					if (element instanceof Node) {
						nodes.add((Node) element);
					}
				}
				// A single Node shows its pages; several Nodes go to onSelectMulti.
				if (nodes.size() == 1) {
					onSelectOne(nodes.get(0));
				} else if (nodes.size() > 1) {
					onSelectMulti(nodes);
				}
			}
		});
	}

	/**
	 * 选中多个节点(缺省不处理)
	 */
	protected void onSelectMulti(List<Node> nodes) {
	}

	/**
	 * 选中一个节点：显示它的Tab页
	 */
	protected void onSelectOne(Node node) {
		if (node == null) {
			return;
		}
		// Recorded before showTabs, because showTabs hands this node to every controller and
		// activate loads its business object.
		selectedNode = node;
		showTabs(getControllers(node));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private List<AbstractTabController<?, ?, ?>> getControllers(Node node) {
		// Lookup order: a tabMap entry under the user object comes first, then a user object that
		// is itself a controller, then the controllers inside a user object that is a list. A node
		// without a user object gets no pages. The result is always a new list, so changing it
		// never touches tabMap.
		Object userObject = node.getUserObject();
		List<AbstractTabController<?, ?, ?>> tabs = new ArrayList<AbstractTabController<?, ?, ?>>();
		if (userObject == null) {
			return tabs;
		}
		List<AbstractTabController<?, ?, ?>> mapped = tabMap.get(userObject);
		if (mapped != null) {
			tabs.addAll(mapped);
		} else if (userObject instanceof AbstractTabController) {
			tabs.add((AbstractTabController<?, ?, ?>) userObject);
		} else if (userObject instanceof List) {
			for (Object o : (List) userObject) {
				if (o instanceof AbstractTabController) {
					tabs.add((AbstractTabController<?, ?, ?>) o);
				}
			}
		}
		return tabs;
	}

	private void showTabs(List<AbstractTabController<?, ?, ?>> tabs) {
		// The title key of the page shown before, used to reopen the same tab when switchTab is
		// false.
		String lastTitle = currentTabController == null ? null : currentTabController.getClientView().getTitle();
		// deactivate runs before the components are removed so the old page's listener stops;
		// tabbedPane is set to null so showTabByTitle does nothing until a new pane exists.
		deactivate();
		tabPanel.removeAll();
		tabbedPane = null;
		currentControllers = tabs;
		for (AbstractTabController<?, ?, ?> tab : tabs) {
			// Every controller gets the node, not only the active one, so any page can read it
			// when it is switched to.
			tab.setSelectNode(selectedNode);
		}
		// An empty list leaves the right side blank.
		if (tabs.size() == 1) {
			AbstractTabController<?, ?, ?> tab = tabs.get(0);
			// built before it is placed: a view may put itself into a pane of its own while it builds
			tab.initView();
			tabPanel.add(tab.getClientView(), BorderLayout.CENTER);
			activate(tab);
		} else if (tabs.size() > 1) {
			final JTabbedPane pane = DradetiaSwingFactory.getTabbedPane();
			tabbedPane = pane;
			for (AbstractTabController<?, ?, ?> tab : tabs) {
				tab.initView();
				pane.addTab(getTabText(tab), tab.getClientView());
			}
			// Example: switchTab is false, the previous page was B and the new tabs are A, B, C,
			// so indexOfTab gives 1 and B stays selected; if the title is not found, or switchTab
			// is true, index 0 is used.
			int index = lastTitle == null || switchTab ? -1 : indexOfTab(lastTitle);
			pane.setSelectedIndex(index >= 0 ? index : 0);
			// The initial page is activated directly, because the change listener is added only
			// after the selection is set and does not fire for it.
			activate(tabs.get(pane.getSelectedIndex()));
			pane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					int selected = pane.getSelectedIndex();
					// The range check skips a selected index of -1 and any index beyond the
					// controller list.
					if (selected >= 0 && selected < currentControllers.size()) {
						deactivate();
						activate(currentControllers.get(selected));
					}
				}
			});
			tabPanel.add(pane, BorderLayout.CENTER);
		}
		tabPanel.revalidate();
		tabPanel.repaint();
	}

	private String getTabText(AbstractTabController<?, ?, ?> tab) {
		String title = tab.getClientView().getTitle();
		// A null title gives an empty tab label instead of a resource lookup.
		return title == null ? "" : ClientContext.getString(title);
	}

	/**
	 * Compares raw title keys, not translated text.
	 */
	private int indexOfTab(String title) {
		for (int i = 0; i < currentControllers.size(); i++) {
			if (StringUtils.equals(title, currentControllers.get(i).getClientView().getTitle())) {
				return i;
			}
		}
		return -1;
	}

	private void activate(AbstractTabController<?, ?, ?> tab) {
		currentTabController = tab;
		// initView does nothing after its first call, so activating a page again does not rebuild
		// it.
		tab.initView();
		tab.addMessageListener();
		// The page's model init receives the node's business object, or null when no node is
		// selected.
		tab.initData(selectedNode == null ? null : selectedNode.getBusinessObject());
	}

	private void deactivate() {
		if (currentTabController != null) {
			currentTabController.removeMessageListener();
			currentTabController = null;
		}
	}

	/**
	 * Model通知：Boolean为是否切换Tab页，Map为Tab页Controller，List为全部节点，Node为新增的节点
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void update(Observable o, Object arg) {
		// Dispatch by type: Boolean, Map, List and Node are handled, and anything else is ignored.
		// A Boolean must arrive before the node List to apply to that reload.
		if (arg instanceof Boolean) {
			switchTab = (Boolean) arg;
		} else if (arg instanceof Map) {
			tabMap.clear();
			tabMap.putAll((Map<Object, List<AbstractTabController<?, ?, ?>>>) arg);
		} else if (arg instanceof List) {
			setNodes((List<Element>) arg);
		} else if (arg instanceof Node) {
			addNode((Node) arg);
		}
	}

	private void setNodes(List<Element> nodes) {
		// The ID is read before the tree is cleared, because the old node object is dropped; the
		// reloaded node with the same ID takes its place.
		Object selectedId = selectedNode == null ? null : selectedNode.getID();
		navigationTree.getDataBox().clear();
		navigationTree.getDataBox().addElements(nodes);
		navigationTree.expandAll();
		// When switchTab is true the old page stays on screen and selectedNode still refers to the
		// old node object until the user selects a node.
		if (!switchTab && selectedId != null) {
			Element element = navigationTree.getDataBox().getElementByID(selectedId);
			if (element instanceof Node) {
				selectedNode = (Node) element;
				showTabs(getControllers(selectedNode));
			}
			// Reset only when a node had been selected, so the flag applies to one reload; if
			// nothing was selected, a false flag stays in force for later reloads.
			switchTab = true;
		}
	}

	/**
	 * 在导航树中增加节点
	 */
	public void addNode(Node node) {
		// Adds the node without selecting it or changing the shown page.
		navigationTree.getDataBox().addElement(node);
		navigationTree.expandAll();
	}

	/**
	 * 从导航树中删除ID为nodeId的节点(及其下级节点)
	 */
	public void removeNodeById(Object nodeId) {
		Element element = navigationTree.getDataBox().getElementByID(nodeId);
		if (element == null) {
			return;
		}
		// If the selected node is the one removed or lies below it, its page is stopped and
		// cleared first, so no listener stays active for a node that is gone.
		if (containsNode(element, selectedNode)) {
			deactivate();
			selectedNode = null;
			tabPanel.removeAll();
			tabPanel.revalidate();
			tabPanel.repaint();
		}
		navigationTree.getDataBox().removeElement(element);
	}

	/**
	 * Compares by identity while walking the children recursively; a null target never matches.
	 */
	private boolean containsNode(Element element, Element target) {
		if (element == target) {
			return true;
		}
		List<?> children = element.getChildren();
		if (children != null) {
			for (Object child : children) {
				if (child instanceof Element && containsNode((Element) child, target)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 清除导航树和Tab页
	 */
	public void resetNavigation() {
		deactivate();
		selectedNode = null;
		// A new list instead of clear(), so a list already returned by getCurrentNodeController is
		// left as it was.
		currentControllers = new ArrayList<AbstractTabController<?, ?, ?>>();
		// The null checks allow a call before the content pane has been built.
		if (navigationTree != null) {
			navigationTree.getDataBox().clear();
		}
		if (tabPanel != null) {
			tabPanel.removeAll();
			tabPanel.revalidate();
			tabPanel.repaint();
		}
	}

	/**
	 * 选中ID为nodeId的节点
	 */
	public void navigationByNodeId(Object nodeId) {
		select(navigationTree.getDataBox().getElementByID(nodeId));
	}

	/**
	 * 选中名称为nodeName的节点
	 */
	public void navigationByNodeName(String nodeName) {
		select(navigationTree.getDataBox().getElementByName(nodeName));
	}

	/**
	 * 选中节点(null时不处理)
	 */
	public void selectNode(Node node) {
		// Selecting the shown node again (after a change) shows its pages again.
		if (node != null && node == selectedNode) {
			onSelectOne(node);
			return;
		}
		select(node);
	}

	/**
	 * Setting the tree selection fires the selection listener, which shows the pages; an unknown
	 * ID or name gives null and nothing changes.
	 */
	private void select(Element element) {
		if (element != null) {
			navigationTree.getDataBox().getSelectionModel().setSelection(element);
		}
	}

	/**
	 * 显示标题为title(资源键)的Tab页
	 */
	public void showTabByTitle(String title) {
		if (tabbedPane == null) {
			return;
		}
		// Tries the translated text first, since tabs are labelled with it, then falls back to
		// matching the raw key among the controllers' titles, which works because tab index equals
		// controller index.
		int index = tabbedPane.indexOfTab(ClientContext.getString(title));
		if (index < 0) {
			index = indexOfTab(title);
		}
		if (index >= 0) {
			tabbedPane.setSelectedIndex(index);
		}
	}

	/**
	 * 导航树排序
	 */
	public void setTreeSortComparator(Comparator<Node> comparator) {
		navigationTree.setSortComparator(comparator);
	}

	public TTree getNavigationTree() {
		return navigationTree;
	}

	public Node getSelectedNode() {
		return selectedNode;
	}

	/**
	 * 当前显示的Tab页的Controller
	 */
	public AbstractTabController<?, ?, ?> getCurrentTabController() {
		return currentTabController;
	}

	/**
	 * 当前节点的全部Tab页Controller
	 */
	public List<AbstractTabController<?, ?, ?>> getCurrentNodeController() {
		return currentControllers;
	}

	public Map<Object, List<AbstractTabController<?, ?, ?>>> getTabMap() {
		return tabMap;
	}

	@Override
	public void dispose() {
		// The active page's message listener is stopped before the superclass disposes of the
		// view.
		deactivate();
		super.dispose();
	}
}
