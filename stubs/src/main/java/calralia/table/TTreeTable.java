package calralia.table;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.TDataBox;
import calralia.TView;
import calralia.tree.TTree;

/**
 * Stand-in for the calralia UI library (plain Swing): a table whose rows are the rows of a
 * {@link TTree} over a {@link TDataBox}. The column "table.column.tree" shows the tree (indented
 * names; a click there opens or closes an element); the other columns come from an XML file given
 * with {@link #registerElementClassXML}: each {@code <property name="..." displayName="..."
 * editable="true|false"/>} (at any depth) is a column showing the element's client property of
 * that name, or its bean property where it has no such client property.
 */
public class TTreeTable extends TTable implements TView {
	private static final long serialVersionUID = 1L;

	public static final String TREE_COLUMN = "table.column.tree";

	private final TDataBox dataBox;
	private final TTree tree;
	private Class elementClass = Element.class;
	private boolean syncing;

	public TTreeTable(TDataBox dataBox) {
		this.dataBox = dataBox;
		tree = new TTree(dataBox);
		TTableColumn treeColumn = new TTableColumn(TREE_COLUMN, "");
		treeColumn.setSortable(false);
		treeColumn.setCellRenderer(new TreeCellRenderer());
		tableModel.addColumn(treeColumn);
		dataBox.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				scheduleRefresh();
			}
		});
		tree.addTreeExpansionListener(new TreeExpansionListener() {
			public void treeExpanded(TreeExpansionEvent e) {
				refresh();
			}

			public void treeCollapsed(TreeExpansionEvent e) {
				refresh();
			}
		});
		dataBox.getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			public void selectionChanged(DataBoxSelectionEvent e) {
				selectionFromBox();
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int row = rowAtPoint(e.getPoint());
				int column = columnAtPoint(e.getPoint());
				if (row >= 0 && column >= 0 && TREE_COLUMN.equals(getColumnByIndex(column).getName())) {
					TreePath path = tree.getTreePath(elementAt(row));
					if (path != null) {
						if (tree.isExpanded(path)) {
							tree.collapsePath(path);
						} else {
							tree.expandPath(path);
						}
					}
				}
			}
		});
		refresh();
	}

	public TDataBox getDataBox() {
		return dataBox;
	}

	/** The tree that gives the rows (root visibility, sorting, icons). */
	public TTree getTree() {
		return tree;
	}

	/** Only elements of this class become rows. */
	public void setElementClass(Class elementClass) {
		this.elementClass = elementClass;
		refresh();
	}

	/** Adds the columns the XML file at the URL describes for the element class. */
	public void registerElementClassXML(Class elementClass, String url) {
		try {
			InputStream in = new URL(url).openStream();
			try {
				Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
				NodeList properties = document.getElementsByTagName("property");
				for (int i = 0; i < properties.getLength(); i++) {
					org.w3c.dom.Element property = (org.w3c.dom.Element) properties.item(i);
					String name = property.getAttribute("name");
					String displayName = property.getAttribute("displayName");
					TTableColumn column = new TTableColumn(name, displayName.length() > 0 ? displayName : name);
					column.setEditable(Boolean.parseBoolean(property.getAttribute("editable")));
					tableModel.addColumn(column);
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("element class XML " + url + " cannot be read", e);
		}
		this.elementClass = elementClass;
		refresh();
	}

	public Element getElementByRowIndex(int row) {
		if (refreshPending) {
			refresh();
		}
		return elementAt(row);
	}

	private Element elementAt(int row) {
		return (Element) getRowDataByRowIndex(row).get(tableModel.getRawColumnIndexByName(TREE_COLUMN));
	}

	/** Whether the cells of this row may be edited (their columns permitting). */
	protected boolean isEditable(int row) {
		return true;
	}

	public boolean isCellEditable(int row, int column) {
		return isEditable(row) && super.isCellEditable(row, column);
	}

	private boolean refreshPending;

	/** Refreshes once after a run of data box changes. */
	private void scheduleRefresh() {
		if (!refreshPending) {
			refreshPending = true;
			javax.swing.SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (refreshPending) {
						refresh();
					}
				}
			});
		}
	}

	private void refresh() {
		refreshPending = false;
		tree.validateTree();
		List<TTableColumn> columns = tableModel.getColumns();
		syncing = true;
		try {
			tableModel.clearRawData();
			for (int row = 0; row < tree.getRowCount(); row++) {
				Element element = tree.getElementByRowIndex(row);
				if (element == null || !elementClass.isInstance(element)) {
					continue;
				}
				Vector data = new Vector();
				data.add(element);
				for (TTableColumn column : columns.subList(1, columns.size())) {
					data.add(valueOf(element, column.getName()));
				}
				tableModel.addRow(data);
			}
		} finally {
			syncing = false;
		}
		selectionFromBox();
	}

	private static Object valueOf(Element element, String name) {
		Object value = element.getClientProperty(name);
		if (value != null) {
			return value;
		}
		try {
			for (PropertyDescriptor property : java.beans.Introspector.getBeanInfo(element.getClass()).getPropertyDescriptors()) {
				if (property.getName().equals(name) && property.getReadMethod() != null) {
					return property.getReadMethod().invoke(element);
				}
			}
		} catch (Exception e) {
			return null;
		}
		return null;
	}

	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		super.valueChanged(e);
		if (!syncing && dataBox != null && !e.getValueIsAdjusting()) {
			List<Element> selected = new ArrayList<Element>();
			for (int row : getSelectedRows()) {
				selected.add(elementAt(row));
			}
			syncing = true;
			try {
				dataBox.getSelectionModel().setSelection(selected);
			} finally {
				syncing = false;
			}
		}
	}

	private void selectionFromBox() {
		if (syncing) {
			return;
		}
		syncing = true;
		try {
			clearSelection();
			for (int row = 0; row < getRowCount(); row++) {
				if (elementAt(row).isSelected()) {
					addRowSelectionInterval(row, row);
				}
			}
		} finally {
			syncing = false;
		}
	}

	private class TreeCellRenderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			Element element = (Element) value;
			TreePath path = tree.getTreePath(element);
			int depth = path == null ? 0 : path.getPathCount() - (tree.isRootVisible() ? 1 : 2);
			String marker = element.getChildren().isEmpty() ? "   " : tree.isExpanded(path) ? "- " : "+ ";
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < depth; i++) {
				text.append("    ");
			}
			setText(text.append(marker).append(element.getName() == null ? "" : element.getName()).toString());
			return this;
		}
	}
}
