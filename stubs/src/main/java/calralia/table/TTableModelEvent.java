package calralia.table;

import java.util.EventObject;
import java.util.Vector;

/** Stand-in for the calralia UI library: a cell of a table got a new value. */
public class TTableModelEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private final Vector rowData;
	private final String columnName;
	private final Object oldValue;
	private final Object newValue;

	public TTableModelEvent(TTableModel source, Vector rowData, String columnName, Object oldValue, Object newValue) {
		super(source);
		this.rowData = rowData;
		this.columnName = columnName;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	/** The whole row, in raw column order. */
	public Vector getRowData() {
		return rowData;
	}

	public String getColumnName() {
		return columnName;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public Object getNewValue() {
		return newValue;
	}
}
