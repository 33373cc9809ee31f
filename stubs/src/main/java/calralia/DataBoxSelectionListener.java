package calralia;

import java.util.EventListener;

/** Stand-in for the calralia UI library: told when the selection of a data box changes. */
public interface DataBoxSelectionListener extends EventListener {
	void selectionChanged(DataBoxSelectionEvent event);
}
