package calralia.table;

import java.util.EventListener;
import java.util.List;

/**
 * Stand-in for the calralia UI library: told when the selected rows of a table change (with the
 * selected rows' data) and when a cell value is changed.
 */
public interface TTableListener extends EventListener {
	void rowSelectionChanged(List selectedRows, boolean isAdjusting);

	void tableDataChanged(TTableModelEvent event);
}
