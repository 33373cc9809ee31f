package calralia.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumnModel;

/**
 * Stand-in for the calralia UI library (plain Swing): a JTable over a {@link TTableModel}. Its
 * columns are the model's visible {@link TTableColumn}s; a click on a header sorts by that column;
 * the header and body show the popup menus of their factories (by default the header menu hides
 * and shows columns, the body has none); the table listeners hear of row selection changes.
 */
public class TTable extends JTable {
	private static final long serialVersionUID = 1L;

	protected TTableModel tableModel;
	private TTablePopupMenuFactory headerPopupMenuFactory = new ColumnsPopupMenuFactory();
	private TTablePopupMenuFactory bodyPopupMenuFactory;
	private boolean selectableOnRightClick;
	private boolean localSortable = true;

	public TTable() {
		this(new TTableModel());
	}

	public TTable(TTableModel model) {
		super(model);
		tableModel = model;
		tableModel.setTable(this);
		setAutoCreateColumnsFromModel(false);
		updateColumns();
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e) && selectableOnRightClick) {
					int row = rowAtPoint(e.getPoint());
					if (row >= 0 && !isRowSelected(row)) {
						setRowSelectionInterval(row, row);
					}
				}
				popup(e, bodyPopupMenuFactory);
			}

			public void mouseReleased(MouseEvent e) {
				popup(e, bodyPopupMenuFactory);
			}
		});
		getTableHeader().addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				popup(e, headerPopupMenuFactory);
			}

			public void mouseReleased(MouseEvent e) {
				popup(e, headerPopupMenuFactory);
			}

			public void mouseClicked(MouseEvent e) {
				if (SwingUtilities.isLeftMouseButton(e) && localSortable) {
					int column = columnAtPoint(e.getPoint());
					if (column >= 0 && getColumnByIndex(column).isSortable()) {
						String name = getColumnByIndex(column).getName();
						tableModel.sortColumn(name, tableModel.getSortOrder(name) == 1 ? -1 : 1);
					}
				}
			}
		});
	}

	private void popup(MouseEvent e, TTablePopupMenuFactory factory) {
		if (e.isPopupTrigger() && factory != null) {
			JPopupMenu menu = factory.getPopupMenu(this, e);
			if (menu != null && menu.getComponentCount() > 0) {
				menu.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	/** Rebuilds the column model from the model's visible columns when they change. */
	public void tableChanged(TableModelEvent e) {
		if (e != null && e.getFirstRow() == TableModelEvent.HEADER_ROW && tableModel != null) {
			updateColumns();
		}
		super.tableChanged(e);
	}

	private void updateColumns() {
		TableColumnModel columnModel = getColumnModel();
		while (columnModel.getColumnCount() > 0) {
			columnModel.removeColumn(columnModel.getColumn(0));
		}
		int index = 0;
		for (TTableColumn column : tableModel.getVisibleColumns()) {
			column.setModelIndex(index++);
			columnModel.addColumn(column);
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);
		if (tableModel != null) {
			tableModel.fireRowSelectionChanged(e.getValueIsAdjusting());
		}
	}

	public TTableModel getTableModel() {
		return tableModel;
	}

	public TTableColumn getColumnByName(String name) {
		return tableModel.getColumnByName(name);
	}

	/** The column shown at this view index. */
	public TTableColumn getColumnByIndex(int index) {
		return (TTableColumn) getColumnModel().getColumn(index);
	}

	/** The data of the row shown at this index. */
	public Vector getRowDataByRowIndex(int row) {
		return tableModel.getRowData(convertRowIndexToModel(row));
	}

	public int getSelectedCount() {
		return getSelectedRowCount();
	}

	public void addTableListener(TTableListener listener) {
		tableModel.addTableListener(listener);
	}

	public void removeTableListener(TTableListener listener) {
		tableModel.removeTableListener(listener);
	}

	public void setTableHeaderPopupMenuFactory(TTablePopupMenuFactory factory) {
		headerPopupMenuFactory = factory;
	}

	public void setTableBodyPopupMenuFactory(TTablePopupMenuFactory factory) {
		bodyPopupMenuFactory = factory;
	}

	/** Whether a right click first selects the row under the mouse. */
	public void setSelectableOnRightClick(boolean selectable) {
		selectableOnRightClick = selectable;
	}

	/** Whether a click on a column header sorts by it. */
	public void setLocalSortable(boolean sortable) {
		localSortable = sortable;
	}

	/** The default header menu: one check box per column to hide or show it. */
	private static class ColumnsPopupMenuFactory implements TTablePopupMenuFactory {
		public JPopupMenu getPopupMenu(TTable table, MouseEvent event) {
			JPopupMenu menu = new JPopupMenu();
			for (final TTableColumn column : table.getTableModel().getColumns()) {
				final JCheckBoxMenuItem item = new JCheckBoxMenuItem(column.getDisplayName(), column.isVisible());
				item.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						column.setVisible(item.isSelected());
					}
				});
				menu.add(item);
			}
			return menu;
		}
	}
}
