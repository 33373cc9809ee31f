package calralia.table;

import java.util.Comparator;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Stand-in for the calralia UI library (plain Swing): a column of a {@link TTable}, known by its
 * name (the property of the row's business object it shows) and titled with its display name.
 * A column is editable when set so; when never set, when it has a cell editor.
 */
public class TTableColumn extends TableColumn {
	private static final long serialVersionUID = 1L;

	private final String name;
	private Boolean editable;
	private boolean visible = true;
	private boolean sortable = true;
	private Comparator sortComparator;
	TTableModel model;

	public TTableColumn(String name, String displayName) {
		this.name = name;
		setIdentifier(name);
		setHeaderValue(displayName);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		Object header = getHeaderValue();
		return header == null ? name : header.toString();
	}

	public void setDisplayName(String displayName) {
		setHeaderValue(displayName);
	}

	/** Sets the preferred width (the name is the library's). */
	public void setColumnWith(int width) {
		setPreferredWidth(width);
		setWidth(width);
	}

	public boolean isEditable() {
		return editable != null ? editable.booleanValue() : getCellEditor() != null;
	}

	public void setEditable(boolean editable) {
		this.editable = Boolean.valueOf(editable);
	}

	public void setEditor(TableCellEditor editor) {
		setCellEditor(editor);
	}

	public void setRenderer(TableCellRenderer renderer) {
		setCellRenderer(renderer);
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		if (this.visible != visible) {
			this.visible = visible;
			if (model != null) {
				model.fireTableStructureChanged();
			}
		}
	}

	public boolean isSortable() {
		return sortable;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}

	public Comparator getSortComparator() {
		return sortComparator;
	}

	public void setSortComparator(Comparator sortComparator) {
		this.sortComparator = sortComparator;
	}
}
