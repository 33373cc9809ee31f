package calralia.table;

import java.util.List;

/** Stand-in for the calralia UI library: a {@link TTableListener} that does nothing. */
public class TTableAdapter implements TTableListener {
	public void rowSelectionChanged(List selectedRows, boolean isAdjusting) {
	}

	public void tableDataChanged(TTableModelEvent event) {
	}
}
