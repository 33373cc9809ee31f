package calralia.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Stand-in for the calralia UI library (plain Swing): the rows and columns of a {@link TTable}.
 * Each row is held as a Vector ("raw" row): cell 0 is the row's number (counted from 1), cell 1
 * whether the row is checked, then the cells of the columns in the order the columns were added
 * (see {@link #getRawColumnIndexByName}); the JTable sees only the visible columns. Rows can be kept sorted by columns
 * and shown page by page (see {@link TPageNavigator}); methods taking a row index as a JTable
 * does (getValueAt, setValueAt, ...) count rows on the current page, the others (removeRow,
 * insertRow, getRowIndex) count raw rows.
 */
public class TTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	/** Raw cells before the first column's: the row number and the check flag. */
	private static final int PREFIX = 2;

	private final Vector rawData = new Vector();
	private final List<TTableColumn> columns = new ArrayList<TTableColumn>();
	private final List<TTableListener> tableListeners = new ArrayList<TTableListener>();
	private final List<PageListener> pageListeners = new ArrayList<PageListener>();
	/** Sort keys: column name and order (1 ascending, -1 descending), the first key first. */
	private final List<Object[]> sortKeys = new ArrayList<Object[]>();
	private TTable table;
	private int pageRowSize = 0;
	private int currentPageIndex = 1;

	void setTable(TTable table) {
		this.table = table;
	}

	public TTable getTable() {
		return table;
	}

	// ---- columns

	public void addColumn(TTableColumn column) {
		column.model = this;
		columns.add(column);
		fireTableStructureChanged();
	}

	/** Removes every column and every row. */
	public void clearAllColumns() {
		columns.clear();
		rawData.clear();
		sortKeys.clear();
		fireTableStructureChanged();
		firePageChanged();
	}

	/** All columns, the hidden ones too, in raw order. */
	public List<TTableColumn> getColumns() {
		return new ArrayList<TTableColumn>(columns);
	}

	List<TTableColumn> getVisibleColumns() {
		List<TTableColumn> visible = new ArrayList<TTableColumn>();
		for (TTableColumn column : columns) {
			if (column.isVisible()) {
				visible.add(column);
			}
		}
		return visible;
	}

	public TTableColumn getColumnByName(String name) {
		for (TTableColumn column : columns) {
			if (column.getName().equals(name)) {
				return column;
			}
		}
		return null;
	}

	/** The visible column at this model index. */
	public TTableColumn getColumnByIndex(int index) {
		return getVisibleColumns().get(index);
	}

	/** Position of the column's cell in a raw row; -1 for an unknown name. */
	public int getRawColumnIndexByName(String name) {
		for (int i = 0; i < columns.size(); i++) {
			if (columns.get(i).getName().equals(name)) {
				return PREFIX + i;
			}
		}
		return -1;
	}

	public int getColumnCount() {
		return getVisibleColumns().size();
	}

	public String getColumnName(int column) {
		return getColumnByIndex(column).getDisplayName();
	}

	// ---- cells (rows of the current page)

	public int getRowCount() {
		if (pageRowSize <= 0) {
			return rawData.size();
		}
		return Math.max(0, Math.min(pageRowSize, rawData.size() - pageOffset()));
	}

	private int pageOffset() {
		return pageRowSize <= 0 ? 0 : (currentPageIndex - 1) * pageRowSize;
	}

	/** Raw index of a row of the current page. */
	public int getRawRowIndex(int row) {
		return pageOffset() + row;
	}

	/** The data of a row of the current page. */
	public Vector getRowData(int row) {
		return (Vector) rawData.get(getRawRowIndex(row));
	}

	private static Object cell(Vector row, int rawColumn) {
		return rawColumn >= 0 && rawColumn < row.size() ? row.get(rawColumn) : null;
	}

	public Object getValueAt(int row, int column) {
		return cell(getRowData(row), PREFIX + columns.indexOf(getColumnByIndex(column)));
	}

	public void setValueAt(Object value, int row, int column) {
		Vector rowData = getRowData(row);
		TTableColumn tableColumn = getColumnByIndex(column);
		int rawColumn = PREFIX + columns.indexOf(tableColumn);
		while (rowData.size() <= rawColumn) {
			rowData.add(null);
		}
		Object old = rowData.set(rawColumn, value);
		fireTableCellUpdated(row, column);
		TTableModelEvent event = new TTableModelEvent(this, rowData, tableColumn.getName(), old, value);
		for (TTableListener listener : new ArrayList<TTableListener>(tableListeners)) {
			listener.tableDataChanged(event);
		}
	}

	public boolean isCellEditable(int row, int column) {
		return getColumnByIndex(column).isEditable();
	}

	// ---- rows

	/** The rows (each a Vector), all pages, in display order; changes to it are not shown. */
	public Vector getRawData() {
		return rawData;
	}

	/**
	 * Adds a row with these cells (in column order); with sort keys set it goes to its sorted
	 * place, else to the end.
	 */
	public void addRow(Vector cells) {
		Vector row = toRawRow(cells);
		int index = rawData.size();
		if (!sortKeys.isEmpty()) {
			Comparator comparator = rowComparator();
			while (index > 0 && comparator.compare(rawData.get(index - 1), row) > 0) {
				index--;
			}
		}
		rawData.add(index, row);
		rowsChanged();
	}

	public void insertRow(int rawIndex, Vector cells) {
		rawData.add(rawIndex, toRawRow(cells));
		rowsChanged();
	}

	private static Vector toRawRow(Vector cells) {
		Vector row = new Vector(cells.size() + PREFIX);
		row.add(null);
		row.add(Boolean.FALSE);
		row.addAll(cells);
		return row;
	}

	/** Tells the views that the cell of this raw row and raw column changed. */
	public void fireRowClicked(int type, int rawRow, int rawColumn) {
		int row = rawRow - pageOffset();
		if (row >= 0 && row < getRowCount()) {
			fireTableRowsUpdated(row, row);
		}
	}

	/** Tells the views that the raw rows were changed in place; the selected rows stay selected. */
	public void publishData() {
		List selected = getSelectedRows();
		rowsChanged();
		for (Object row : selected) {
			int index = getRowIndex((Vector) row) - pageOffset();
			if (index >= 0 && index < getRowCount()) {
				table.addRowSelectionInterval(index, index);
			}
		}
	}

	public void removeRow(int rawIndex) {
		rawData.remove(rawIndex);
		rowsChanged();
	}

	/** Removes this row (the same Vector object). */
	public void removeRow(Vector row) {
		int index = getRowIndex(row);
		if (index >= 0) {
			removeRow(index);
		}
	}

	/** Raw index of this row (the same Vector object); -1 if not held. */
	public int getRowIndex(Vector row) {
		for (int i = 0; i < rawData.size(); i++) {
			if (rawData.get(i) == row) {
				return i;
			}
		}
		return -1;
	}

	public void clearRawData() {
		rawData.clear();
		currentPageIndex = 1;
		rowsChanged();
	}

	/** The data of the rows selected in the table, in row order. */
	public List getSelectedRows() {
		List result = new ArrayList();
		if (table != null) {
			for (int row : table.getSelectedRows()) {
				result.add(getRowData(row));
			}
		}
		return result;
	}

	public void removeSelectedRows() {
		List selected = getSelectedRows();
		for (Object row : selected) {
			int index = getRowIndex((Vector) row);
			if (index >= 0) {
				rawData.remove(index);
			}
		}
		if (!selected.isEmpty()) {
			rowsChanged();
		}
	}

	/** Rows whose check flag (raw cell 1) is set. */
	public List getAllCheckedRowData() {
		List result = new ArrayList();
		for (Object o : rawData) {
			if (Boolean.TRUE.equals(((Vector) o).get(1))) {
				result.add(o);
			}
		}
		return result;
	}

	private void renumber() {
		for (int i = 0; i < rawData.size(); i++) {
			((Vector) rawData.get(i)).set(0, Integer.valueOf(i + 1));
		}
	}

	private void rowsChanged() {
		renumber();
		int pages = getPageCount();
		if (currentPageIndex > pages) {
			currentPageIndex = Math.max(1, pages);
		}
		fireTableDataChanged();
		firePageChanged();
	}

	// ---- sorting

	/** Sorts by this column alone (order 1 ascending, -1 descending, 0 unsorted); rows added later keep the order. */
	public void sortColumn(String name, int order) {
		sortColumn(name, order, false);
	}

	/** With append true the column becomes the last sort key, after those set before. */
	public void sortColumn(String name, int order, boolean append) {
		if (!append) {
			sortKeys.clear();
		}
		for (int i = 0; i < sortKeys.size(); i++) {
			if (sortKeys.get(i)[0].equals(name)) {
				sortKeys.remove(i);
				break;
			}
		}
		if (order != 0) {
			sortKeys.add(new Object[] { name, Integer.valueOf(order > 0 ? 1 : -1) });
		}
		if (!sortKeys.isEmpty()) {
			Collections.sort(rawData, rowComparator());
			renumber();
		}
		fireTableDataChanged();
	}

	/** Order of the column in the sort keys: 1, -1, or 0 when not sorted by it. */
	public int getSortOrder(String name) {
		for (Object[] key : sortKeys) {
			if (key[0].equals(name)) {
				return ((Integer) key[1]).intValue();
			}
		}
		return 0;
	}

	private Comparator rowComparator() {
		return new Comparator() {
			public int compare(Object a, Object b) {
				for (Object[] key : sortKeys) {
					int raw = getRawColumnIndexByName((String) key[0]);
					if (raw < 0) {
						continue;
					}
					Comparator columnComparator = columns.get(raw - PREFIX).getSortComparator();
					Object x = cell((Vector) a, raw);
					Object y = cell((Vector) b, raw);
					int result = columnComparator != null ? columnComparator.compare(x, y) : compareValues(x, y);
					if (result != 0) {
						return result * ((Integer) key[1]).intValue();
					}
				}
				return 0;
			}
		};
	}

	private static int compareValues(Object x, Object y) {
		if (x == y) {
			return 0;
		}
		if (x == null) {
			return -1;
		}
		if (y == null) {
			return 1;
		}
		if (x instanceof Comparable && x.getClass().isInstance(y)) {
			return ((Comparable) x).compareTo(y);
		}
		return x.toString().compareTo(y.toString());
	}

	// ---- listeners

	public void addTableListener(TTableListener listener) {
		tableListeners.add(listener);
	}

	public void removeTableListener(TTableListener listener) {
		tableListeners.remove(listener);
	}

	void fireRowSelectionChanged(boolean isAdjusting) {
		List selected = getSelectedRows();
		for (TTableListener listener : new ArrayList<TTableListener>(tableListeners)) {
			listener.rowSelectionChanged(selected, isAdjusting);
		}
	}

	// ---- pages

	public void addPageListener(PageListener listener) {
		pageListeners.add(listener);
	}

	public void removePageListener(PageListener listener) {
		pageListeners.remove(listener);
	}

	/** Rows per page; 0 shows all rows on one page. */
	public int getPageRowSize() {
		return pageRowSize;
	}

	public void setPageRowSize(int pageRowSize) {
		this.pageRowSize = Math.max(0, pageRowSize);
		currentPageIndex = 1;
		fireTableDataChanged();
		firePageChanged();
	}

	/** The page shown, counted from 1. */
	public int getCurrentPageIndex() {
		return currentPageIndex;
	}

	public void setCurrentPageIndex(int index) {
		int page = Math.max(1, Math.min(index, getPageCount()));
		if (page != currentPageIndex) {
			currentPageIndex = page;
			fireTableDataChanged();
			firePageChanged();
		}
	}

	public int getPageCount() {
		if (pageRowSize <= 0) {
			return 1;
		}
		return Math.max(1, (rawData.size() + pageRowSize - 1) / pageRowSize);
	}

	public int getTotalRowCount() {
		return rawData.size();
	}

	private void firePageChanged() {
		for (PageListener listener : new ArrayList<PageListener>(pageListeners)) {
			listener.pageChanged();
		}
	}
}
