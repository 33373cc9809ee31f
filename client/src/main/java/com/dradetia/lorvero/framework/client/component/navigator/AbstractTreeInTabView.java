/*
 * Builds a Swing view with a navigation tree on the left and, on the right, the tab controllers
 * bound to the selected tree node. Observable notifications reach update: a List replaces the tree
 * contents, a Node is added and then selected by name, a Map replaces the node-to-controllers
 * mapping, and a Boolean sets the reselect flag. A tree selection (through the listener installed
 * in addButtonListener) or a Map update calls onSelectOne, which rebuilds the right panel.
 * createTreePanel must run before the other methods, since it creates the tree and the right-hand
 * panel they all use.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreeSelectionModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;

import calralia.CheckableFilter;
import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.Node;
import calralia.tree.TTree;

public abstract class AbstractTreeInTabView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 1862586304166959634L;
	
	protected Logger logger = ClientContext.getLogger("framework");

	private TTree inTabTree;
	private JPanel treeTabPanel;

	/**
	 * Keys are node user objects. While this map is empty, the user object itself is taken as a
	 * controller or a list of controllers.
	 */
	private Map<String, List<AbstractTabController<?, ?, ?>>> tabsMap = new ConcurrentHashMap<String, List<AbstractTabController<?, ?, ?>>>();
	/**
	 * When false, the next Map update rebuilds the current node's panel and reselects the tab that
	 * was open before.
	 */
	private boolean swithFlag = true;

	/**
	 * Holds the controller whose message listener is attached; it is detached before another
	 * controller's listener is attached.
	 */
	private AbstractTabController<?, ?, ?> lastSelectedTabController;
	private Node selectedNode;

	/**
	 * Holds the tabbed pane from the latest multi-controller onSelectOne call; single-controller
	 * selections leave it unchanged.
	 */
	private JTabbedPane tp;

	protected Component createTreePanel() {
		// 切割窗口
		JSplitPane jSplitPane = DradetiaSwingFactory.getSplitPane();
		// The scroll pane below occupies column 1, rows 0 through 3, of this grid.
		double[][] table = { { 3, -1 }, { 22, 22, 5, -1, 5 } };

		JPanel treePanel = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getTableLayout(table));

		inTabTree = DradetiaSwingFactory.getTTree();
		inTabTree.setToolTipText(null);
		inTabTree.setSelectableOnRightClick(true);
		inTabTree.setClearSelectionOnMarginClicked(true);

		inTabTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.CONTIGUOUS_TREE_SELECTION);
		inTabTree.setShowsRootHandles(true);
		inTabTree.setEnableTristateCheckBox(true);
		// Returning false for every element means no tree node shows a checkbox.
		inTabTree.setCheckableFilter(new CheckableFilter(){
			@Override
			public boolean isCheckable(Element element) {
				return false;//必须实现此方法。
			}
		});

		JScrollPane scroll = DradetiaSwingFactory.getScrollPane(inTabTree);

		treePanel.setBorder(DradetiaSwingFactory.getEmptyBorder(6, 0, 0, 0));
		
		treePanel.add(scroll, "1,0,1,3");
		
		treePanel.setPreferredSize(new Dimension(170, (AbstractTreeInTabView.this.getHeight() - 35)));
		
		treeTabPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		jSplitPane.add(treePanel, "left");
		jSplitPane.add(treeTabPanel, "right");
		jSplitPane.setDividerLocation(230);
		// With a 200-pixel minimum width on the tree side, the divider cannot be dragged narrower
		// than that.
		jSplitPane.getTopComponent().setMinimumSize(new Dimension(200, 600));
		jSplitPane.setContinuousLayout(true);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setBorder(null);
		return jSplitPane;
	}

	@Override
	public void update(Observable obs, Object obj) {
		// Null notifications are ignored.
		if (obj == null) {
			return;
		}
		if (obj instanceof List) {
			logger.debug("add tree nodes: " + obj);
			inTabTree.getDataBox().clear();
			inTabTree.getDataBox().addElements((List<?>) obj);
			inTabTree.expandAll();
		} else if (obj instanceof Node) {
			Node node = (Node) obj;
			logger.debug("add tree node: " + obj);

			inTabTree.getDataBox().addElement(node);
			inTabTree.expandAll();
			// Selection is queued on the event thread, so it happens after this call returns.
			navigationByNodeName(node.getName());
		} else if (obj instanceof Map) {
			tabsMap.clear();
			
			tabsMap.putAll((Map<? extends String, ? extends List<AbstractTabController<?,?, ?>>>) obj);
			if (!swithFlag) {
				// Captured first because onSelectOne fires the tab change listener, which
				// overwrites lastSelectedTabController.
				AbstractTabController<?, ?, ?> previousTabController = lastSelectedTabController;
				onSelectOne(getSelectedNode());
				if (previousTabController != null) {
					if (tp == null) {
						logger.warn("tp=null");
						return;
					}
					// Tabs are matched by localized title. For example, if the earlier tab's title
					// sits at index 2, index 2 is selected again, and the listener reinitializes
					// that controller.
					int index = tp.indexOfTab(ClientContext
							.getString(previousTabController.getClientView().getTitle()));
					if (index >= 0) {
						tp.setSelectedIndex(index);
					}
					// The flag is reset only when there was a previous controller to restore.
					swithFlag = true;
				}
			}
		} else if (obj instanceof Boolean) {
			swithFlag = (Boolean) obj;
		}
	}

	public void navigationByNodeName(final String nodeName) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// 等待树节点加载完成
				while (inTabTree.getDataBox().size() == 0) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {

					}
				}
				Element node = inTabTree.getDataBox()
						.getElementByName(nodeName);
				// An unknown name falls back to the element in the first row.
				if (node == null) {
					node = inTabTree.getElementByRowIndex(0);
				}
				logger.debug(node.getName() + "");
				// Changing the selection fires the listener from addButtonListener, which rebuilds
				// the right panel.
				inTabTree.getDataBox().getSelectionModel().setSelection(node);
			}
		});
	}

	/**
	 * Shows the controllers for the given node, or for the first root element when node is null.
	 * The chosen node is stored in selectedNode.
	 */
	protected void onSelectOne(Node node) {
		// 当前选取的结点为空，缺省设置选取第一结点
		if (node == null) {
			List<?> rootElements = inTabTree.getDataBox().getRootElements();
			if (CollectionUtils.isNotEmpty(rootElements)) {
				Object object = rootElements.get(0);
				if(object instanceof Node) {
					selectedNode =  (Node) object;
				}
			}
		} else {
			selectedNode = node;
		}
		// The panel is emptied before the early returns below, so a node without a user object
		// leaves the right side blank.
		treeTabPanel.removeAll();
		Object userObject = null;
		if (selectedNode != null) {
			userObject = selectedNode.getUserObject();
		}
		if (userObject == null) {
			return;
		}
		List<AbstractTabController<?, ?, ?>> tabs = new ArrayList<AbstractTabController<?, ?, ?>>();
		if (MapUtils.isEmpty(tabsMap)) {
			if (userObject instanceof List) {
				tabs = (List) userObject;
			} else {				
				tabs.add((AbstractTabController<?, ?, ?>) userObject);
			}
		} else {
			// A user object with no entry in the map yields null, and the empty check below then
			// returns.
			tabs = tabsMap.get(userObject);
		}
		
		if (CollectionUtils.isEmpty(tabs)) {
			return;
		}
		// Two or more controllers get a new tabbed pane on every call. The listener works on a
		// copy of the list.
		if (tabs.size() != 1) {
			tp = DradetiaSwingFactory.getTabbedPane();
			final List<AbstractTabController<?, ?, ?>> tabList = new ArrayList<AbstractTabController<?,?,?>>(tabs);
			tp.addChangeListener(new ChangeListener() {
				
				@Override
				public void stateChanged(ChangeEvent e) {
					Component selectedComponent = tp.getSelectedComponent();
					int indexOfComponent = tp.indexOfComponent(selectedComponent);
					if (indexOfComponent >= 0) {
						// The old controller's listener is detached before the controller of the
						// newly selected tab is matched and initialized.
						if (lastSelectedTabController != null) {
							lastSelectedTabController.removeMessageListener();
						}
						String title = tp.getTitleAt(indexOfComponent);
						for(AbstractTabController<?, ?, ?> abstractTabController : tabList){
							 Object view = abstractTabController.getClientView();
							String tabTitle = ((AbstractTabView<?>) view).getTabTitle();
							if (ClientContext.getString(tabTitle).equals(title)) {
								lastSelectedTabController = abstractTabController;
								abstractTabController.initView(null);
								abstractTabController.addMessageListener();
								abstractTabController.initData(selectedNode.getBusinessObject());
							}
						}
					}
				}
			});
			
			// Adding the first tab selects it and fires the change listener, so the first
			// controller is initialized and loaded here.
			for(AbstractTabController<?, ?, ?> tab : tabs){
				String title = ClientContext.getString(tab.getClientView().getTabTitle());
				tab.setSelectNode(selectedNode);
				tp.add(title, tab.getClientView());
			}
			treeTabPanel.add(tp, BorderLayout.CENTER);
		} else {
			// With one controller there are no tabs. It is initialized, placed directly, given the
			// node, and loaded with the node's business object.
			AbstractTabController<?, ?, ?> abstractTabController = tabs.get(0);
			if (lastSelectedTabController != null) {
				lastSelectedTabController.removeMessageListener();
			}
			lastSelectedTabController = abstractTabController;
			abstractTabController.initView(null);
			treeTabPanel.add(abstractTabController.getClientView(), BorderLayout.CENTER);
			abstractTabController.setSelectNode(selectedNode);
			abstractTabController.addMessageListener();
			abstractTabController.initData(selectedNode.getBusinessObject());
		}
		
		treeTabPanel.updateUI();
		// The panel's parent is the split pane, so validating it lays the split pane out again.
		treeTabPanel.getParent().validate();
	}

	@Override
	protected void addButtonListener(Object controller) {
		// Only selections of exactly one element are handled; empty selections and selections of
		// several elements are ignored.
		inTabTree.getDataBox().getSelectionModel()
				.addDataBoxSelectionListener(new DataBoxSelectionListener() {
					@SuppressWarnings("unchecked")
					@Override
					public void selectionChanged(DataBoxSelectionEvent event) {
						try {
							List<Node> allSelectedElement = event
									.getBoxSelectionModel()
									.getAllSelectedElement();
							if (CollectionUtils.isEmpty(allSelectedElement)) {
								return;
							}
							if (allSelectedElement.size() == 1) {
								Node node = allSelectedElement.get(0);
								selectedNode = node;
								Object userObject = node.getUserObject();
								if (userObject == null) {
									return;
								}

								List<AbstractTabController<?, ?, ?>> tabs = new ArrayList<AbstractTabController<?, ?, ?>>();
								
								if (MapUtils.isEmpty(tabsMap)) {
									if (userObject instanceof List) {
										tabs = (List) userObject;
									} else if (userObject instanceof AbstractTabController) {
										tabs.add((AbstractTabController<?, ?, ?>) userObject);
									} else {
										return;
									}
								} else {
									tabs = tabsMap.get(userObject);
								}

								// Each controller gets the node and a fresh view here, and
								// onSelectOne then repeats those steps for the controllers it
								// shows.
								if (!CollectionUtils.isEmpty(tabs)) {
									for (AbstractTabController<?, ?, ?> tab : tabs) {
										tab.setSelectNode(node);
										tab.initView(null);
									}
								}
								onSelectOne(node);
								
							}
						} catch (Exception e) {
							// Failures are logged at debug level and rethrown unchecked, so they
							// reach the selection model's caller.
							logger.debug(e.getMessage(), e);
							throw new RuntimeException(e);
						}
					}
				});
	}

	public TTree getNavigationTree() {
		return inTabTree;
	}

	/**
	 * Returns null until a node has been chosen by onSelectOne or by the tree listener.
	 */
	public Node getSelectedNode() {
		return selectedNode;
	}

}
