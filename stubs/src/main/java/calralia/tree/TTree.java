/*
 * Mirrors a TDataBox as a tree of ElementNodes: rebuild() discards every node and rebuilds from
 * the root elements, skipping elements hidden, filtered out or absent from the box, sorting
 * siblings, and re-expanding rows whose element IDs were expanded or queued by expand(Element). An
 * "elements" property change only marks a rebuild pending, applied later on the event thread or by
 * validateTree. The syncing flag keeps tree and data box selection from echoing each other's
 * updates. In check modes a left click on a checkable row's check box area flips the element's
 * selected flag, across the subtree for CHECK_DESCENDANT_SELECTION.
 */
package calralia.tree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import calralia.CalraLiaUtil;
import calralia.CheckableFilter;
import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.PopupMenuFactory;
import calralia.TDataBox;
import calralia.TView;
import calralia.VisibleFilter;

/**
 * Stand-in for the calralia UI library (plain Swing): a JTree over the elements of a
 * {@link TDataBox}, built from their parent/child relations, with each element's icon and name.
 * In the selection modes {@link #CHECK_SELECTION} and {@link #CHECK_DESCENDANT_SELECTION} the
 * (checkable) elements carry check boxes and checking means selecting in the data box; in the
 * other modes the tree selection and the data box selection follow each other.
 */
public class TTree extends JTree implements TView {
	private static final long serialVersionUID = 1L;

	/** Check boxes; each element is checked on its own. */
	public static final int CHECK_SELECTION = 0;
	public static final int SINGLE_SELECTION = TreeSelectionModel.SINGLE_TREE_SELECTION;
	public static final int CONTIGUOUS_SELECTION = TreeSelectionModel.CONTIGUOUS_TREE_SELECTION;
	/** Check boxes; checking an element checks its descendants too. */
	public static final int CHECK_DESCENDANT_SELECTION = 3;
	public static final int DISCONTIGUOUS_SELECTION = TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION;

	private TDataBox dataBox;
	private final ElementNode root = new ElementNode(this, null);
	private final DefaultTreeModel treeModel = new DefaultTreeModel(root);
	private final Map<Element, ElementNode> nodes = new HashMap<Element, ElementNode>();
	private final List<VisibleFilter> visibleFilters = new ArrayList<VisibleFilter>();
	private Element rootElement;
	private int selectionMode = DISCONTIGUOUS_SELECTION;
	private CheckableFilter checkableFilter;
	private boolean tristate;
	private LazyLoader lazyLoader;
	private Comparator sortComparator;
	private PopupMenuFactory popupMenuFactory;
	private boolean selectableOnRightClick = true;
	private boolean clearSelectionOnMarginClicked = true;
	private boolean iconVisible = true;
	private boolean rebuildPending;
	private final Set<Object> expandLater = new HashSet<Object>();
	private boolean syncing;

	private final PropertyChangeListener boxListener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent e) {
			if ("elements".equals(e.getPropertyName())) {
				scheduleRebuild();
			} else if ("element".equals(e.getPropertyName())) {
				ElementNode node = nodes.get(e.getNewValue());
				if (node != null && !rebuildPending) {
					treeModel.nodeChanged(node);
				}
			}
		}
	};

	private final DataBoxSelectionListener boxSelectionListener = new DataBoxSelectionListener() {
		public void selectionChanged(DataBoxSelectionEvent e) {
			if (isCheckMode()) {
				repaint();
			} else {
				selectionFromBox();
			}
		}
	};

	public TTree() {
		this(new TDataBox());
	}

	public TTree(TDataBox dataBox) {
		setModel(treeModel);
		setCellRenderer(new Renderer());
		setShowsRootHandles(true);
		setDataBox(dataBox);
		addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				if (!syncing && !isCheckMode() && TTree.this.dataBox != null) {
					List<Element> selected = new ArrayList<Element>();
					TreePath[] paths = getSelectionPaths();
					if (paths != null) {
						for (TreePath path : paths) {
							Element element = ((ElementNode) path.getLastPathComponent()).getElement();
							if (element != null) {
								selected.add(element);
							}
						}
					}
					syncing = true;
					try {
						TTree.this.dataBox.getSelectionModel().setSelection(selected);
					} finally {
						syncing = false;
					}
				}
			}
		});
		addTreeWillExpandListener(new TreeWillExpandListener() {
			public void treeWillExpand(TreeExpansionEvent e) {
				ElementNode node = (ElementNode) e.getPath().getLastPathComponent();
				Element element = node.getElement();
				if (element != null && lazyLoader != null && !lazyLoader.isLoaded(element)) {
					lazyLoader.load(element);
					// The node stays, so the expansion goes on; the full rebuild follows later.
					node.removeAllChildren();
					addNodes(node, element.getChildren());
					treeModel.nodeStructureChanged(node);
				}
			}

			public void treeWillCollapse(TreeExpansionEvent e) {
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				TreePath path = getPathForLocation(e.getX(), e.getY());
				if (path == null) {
					path = getClosestPathForLocation(e.getX(), e.getY());
					Rectangle bounds = path == null ? null : getPathBounds(path);
					if (bounds == null || e.getY() < bounds.y || e.getY() >= bounds.y + bounds.height) {
						path = null;
					}
				}
				if (path == null && clearSelectionOnMarginClicked && !isCheckMode()) {
					clearSelection();
				}
				if (SwingUtilities.isRightMouseButton(e) && path != null && selectableOnRightClick && !isCheckMode()
						&& !isPathSelected(path)) {
					setSelectionPath(path);
				}
				if (SwingUtilities.isLeftMouseButton(e) && path != null && isCheckMode()) {
					Rectangle bounds = getPathBounds(path);
					Element element = ((ElementNode) path.getLastPathComponent()).getElement();
					if (bounds != null && e.getX() < bounds.x + new JCheckBox().getPreferredSize().width
							&& isCheckable(element)) {
						toggleCheck(element);
					}
				}
				popup(e);
			}

			public void mouseReleased(MouseEvent e) {
				popup(e);
			}
		});
	}

	private void popup(MouseEvent e) {
		if (e.isPopupTrigger() && popupMenuFactory != null && dataBox != null) {
			JPopupMenu menu = popupMenuFactory.getPopupMenu(dataBox.getSelectionModel(), e.getPoint());
			if (menu != null && menu.getComponentCount() > 0) {
				menu.show(this, e.getX(), e.getY());
			}
		}
	}

	// ---- data box

	public TDataBox getDataBox() {
		return dataBox;
	}

	public void setDataBox(TDataBox dataBox) {
		if (this.dataBox != null) {
			this.dataBox.removePropertyChangeListener(boxListener);
			this.dataBox.getSelectionModel().removeDataBoxSelectionListener(boxSelectionListener);
		}
		this.dataBox = dataBox;
		if (dataBox != null) {
			dataBox.addPropertyChangeListener(boxListener);
			dataBox.getSelectionModel().addDataBoxSelectionListener(boxSelectionListener);
		}
		rebuild();
	}

	/** Shows only this element and its descendants (null: all root elements). */
	public void setRootElement(Element rootElement) {
		this.rootElement = rootElement;
		rebuild();
	}

	public Element getRootElement() {
		return rootElement;
	}

	// ---- settings

	public void setTTreeSelectionMode(int mode) {
		selectionMode = mode;
		getSelectionModel().setSelectionMode(isCheckMode() ? TreeSelectionModel.SINGLE_TREE_SELECTION
				: mode == SINGLE_SELECTION || mode == CONTIGUOUS_SELECTION ? mode : DISCONTIGUOUS_SELECTION);
		if (isCheckMode()) {
			syncing = true;
			try {
				clearSelection();
			} finally {
				syncing = false;
			}
		} else {
			selectionFromBox();
		}
		repaint();
	}

	public int getTTreeSelectionMode() {
		return selectionMode;
	}

	boolean isCheckMode() {
		return selectionMode == CHECK_SELECTION || selectionMode == CHECK_DESCENDANT_SELECTION;
	}

	public void setCheckableFilter(CheckableFilter checkableFilter) {
		this.checkableFilter = checkableFilter;
		repaint();
	}

	public void setEnableTristateCheckBox(boolean enable) {
		tristate = enable;
		repaint();
	}

	public void addVisibleFilter(VisibleFilter filter) {
		visibleFilters.add(filter);
		rebuild();
	}

	public void removeVisibleFilter(VisibleFilter filter) {
		visibleFilters.remove(filter);
		rebuild();
	}

	public List getVisibleFilters() {
		return new ArrayList<VisibleFilter>(visibleFilters);
	}

	public LazyLoader getLazyLoader() {
		return lazyLoader;
	}

	public void setLazyLoader(LazyLoader lazyLoader) {
		this.lazyLoader = lazyLoader;
		rebuild();
	}

	/** Orders the children of each element (null: the order they were added in). */
	public void setSortComparator(Comparator comparator) {
		sortComparator = comparator;
		rebuild();
	}

	public void setPopupMenuFactory(PopupMenuFactory factory) {
		popupMenuFactory = factory;
	}

	public void setSelectableOnRightClick(boolean selectable) {
		selectableOnRightClick = selectable;
	}

	public void setClearSelectionOnMarginClicked(boolean clear) {
		clearSelectionOnMarginClicked = clear;
	}

	public void setIconVisible(boolean visible) {
		iconVisible = visible;
		repaint();
	}

	// ---- navigation

	/** The element shown in this row, or null. */
	public Element getElementByRowIndex(int row) {
		validateTree();
		TreePath path = getPathForRow(row);
		return path == null ? null : ((ElementNode) path.getLastPathComponent()).getElement();
	}

	public TreePath getTreePath(Element element) {
		validateTree();
		ElementNode node = nodes.get(element);
		return node == null ? null : new TreePath(node.getPath());
	}

	/** Expands the element so that its children show (an element without children yet: once it has some). */
	public void expand(Element element) {
		TreePath path = getTreePath(element);
		if (path != null) {
			expandPath(path);
			if (!isExpanded(path)) {
				expandLater.add(element.getID());
			}
		}
	}

	/** Expands every element down to this depth (1: the top elements show their children). */
	public void expand(int level) {
		validateTree();
		expandLevel(root, level);
	}

	private void expandLevel(ElementNode node, int level) {
		if (level < 0) {
			return;
		}
		if (node != root || isRootVisible()) {
			expandPath(new TreePath(node.getPath()));
		}
		if (level > 0) {
			for (int i = 0; i < node.getChildCount(); i++) {
				expandLevel((ElementNode) node.getChildAt(i), node == root ? level : level - 1);
			}
		}
	}

	public void expandAll() {
		validateTree();
		expandAll(root);
	}

	public void expandAll(Element element) {
		validateTree();
		ElementNode node = nodes.get(element);
		if (node != null) {
			expandAll(node);
		}
	}

	private void expandAll(ElementNode node) {
		if (lazyLoader == null || node.getElement() == null || lazyLoader.isLoaded(node.getElement())) {
			if (node != root || isRootVisible()) {
				expandPath(new TreePath(node.getPath()));
			}
			for (int i = 0; i < node.getChildCount(); i++) {
				expandAll((ElementNode) node.getChildAt(i));
			}
		}
	}

	public void collapseAll() {
		validateTree();
		for (int row = getRowCount() - 1; row >= (isRootVisible() ? 1 : 0); row--) {
			collapseRow(row);
		}
	}

	/** Expands the element's ancestors and scrolls it into view. */
	public void ensureVisible(Element element) {
		TreePath path = getTreePath(element);
		if (path != null) {
			makeVisible(path);
			scrollPathToVisible(path);
		}
	}

	// ---- building

	private void scheduleRebuild() {
		if (!rebuildPending) {
			rebuildPending = true;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					validateTree();
				}
			});
		}
	}

	/** Applies pending changes of the data box to the tree. */
	public void validateTree() {
		if (rebuildPending) {
			rebuild();
		}
	}

	private boolean isShown(Element element) {
		if (!element.isVisible()) {
			return false;
		}
		for (VisibleFilter filter : visibleFilters) {
			if (!filter.isVisible(element)) {
				return false;
			}
		}
		return true;
	}

	private void rebuild() {
		rebuildPending = false;
		Set<Object> expanded = new HashSet<Object>();
		for (int row = 0; row < getRowCount(); row++) {
			TreePath path = getPathForRow(row);
			Element element = ((ElementNode) path.getLastPathComponent()).getElement();
			if (element != null && isExpanded(path)) {
				expanded.add(element.getID());
			}
		}
		expanded.addAll(expandLater);
		root.removeAllChildren();
		nodes.clear();
		if (dataBox != null) {
			List top = new ArrayList();
			if (rootElement != null && dataBox.contains(rootElement)) {
				top.add(rootElement);
			} else {
				top = dataBox.getRootElements();
			}
			addNodes(root, top);
		}
		syncing = true;
		try {
			treeModel.reload();
			expandPath(new TreePath(root));
			for (int row = 0; row < getRowCount(); row++) {
				TreePath path = getPathForRow(row);
				Element element = ((ElementNode) path.getLastPathComponent()).getElement();
				if (element != null && expanded.contains(element.getID())) {
					expandPath(path);
					if (isExpanded(path)) {
						expandLater.remove(element.getID());
					}
				}
			}
		} finally {
			syncing = false;
		}
		if (!isCheckMode()) {
			selectionFromBox();
		}
	}

	private void addNodes(ElementNode parent, List elements) {
		List shown = new ArrayList();
		for (Object o : elements) {
			Element element = (Element) o;
			if (dataBox.contains(element) && isShown(element)) {
				shown.add(element);
			}
		}
		if (sortComparator != null) {
			Collections.sort(shown, sortComparator);
		}
		for (Object o : shown) {
			Element element = (Element) o;
			ElementNode node = new ElementNode(this, element);
			nodes.put(element, node);
			parent.add(node);
			addNodes(node, element.getChildren());
		}
	}

	private void selectionFromBox() {
		if (syncing || dataBox == null) {
			return;
		}
		List<TreePath> paths = new ArrayList<TreePath>();
		for (Object o : dataBox.getSelectionModel().getAllSelectedElement()) {
			ElementNode node = nodes.get(o);
			if (node != null) {
				paths.add(new TreePath(node.getPath()));
			}
		}
		syncing = true;
		try {
			setSelectionPaths(paths.toArray(new TreePath[paths.size()]));
		} finally {
			syncing = false;
		}
	}

	// ---- check boxes

	boolean isCheckable(Element element) {
		return element != null && (checkableFilter == null || checkableFilter.isCheckable(element));
	}

	private void toggleCheck(Element element) {
		boolean check = !element.isSelected();
		element.setSelected(check);
		if (selectionMode == CHECK_DESCENDANT_SELECTION) {
			ElementNode node = nodes.get(element);
			if (node != null) {
				Enumeration e = node.breadthFirstEnumeration();
				while (e.hasMoreElements()) {
					Element descendant = ((ElementNode) e.nextElement()).getElement();
					if (isCheckable(descendant)) {
						descendant.setSelected(check);
					}
				}
			}
		}
	}

	/** Whether some, but not all, checkable descendants are checked. */
	private boolean isPartlyChecked(ElementNode node) {
		int checked = 0;
		int checkable = 0;
		Enumeration e = node.breadthFirstEnumeration();
		e.nextElement();
		while (e.hasMoreElements()) {
			Element descendant = ((ElementNode) e.nextElement()).getElement();
			if (isCheckable(descendant)) {
				checkable++;
				if (descendant.isSelected()) {
					checked++;
				}
			}
		}
		return checked > 0 && checked < checkable;
	}

	static String labelOf(Element element) {
		if (element == null) {
			return "";
		}
		return element.getName() != null ? element.getName() : String.valueOf(element.getID());
	}

	private class Renderer extends DefaultTreeCellRenderer {
		private static final long serialVersionUID = 1L;

		private final JPanel panel = new JPanel(new BorderLayout());
		private final JCheckBox checkBox = new JCheckBox();

		Renderer() {
			panel.setOpaque(false);
			checkBox.setOpaque(false);
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {
			super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
			Element element = ((ElementNode) value).getElement();
			if (!iconVisible) {
				setIcon(null);
			} else if (element != null && element.getIcon() != null) {
				ImageIcon icon = CalraLiaUtil.getImageIcon(element.getIcon());
				if (icon != null) {
					setIcon(icon);
				}
			}
			if (element != null && element.getToolTipText() != null) {
				setToolTipText(element.getToolTipText());
			}
			if (!isCheckMode() || !isCheckable(element)) {
				return this;
			}
			boolean partly = tristate && isPartlyChecked((ElementNode) value);
			checkBox.setSelected(element.isSelected() || partly);
			checkBox.setForeground(partly ? Color.GRAY : getForeground());
			checkBox.setEnabled(!partly && tree.isEnabled());
			panel.removeAll();
			panel.add(checkBox, BorderLayout.WEST);
			panel.add(this, BorderLayout.CENTER);
			return panel;
		}
	}
}
