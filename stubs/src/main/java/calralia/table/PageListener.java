package calralia.table;

import java.util.EventListener;

/** Stand-in for the calralia UI library: told when a paged table model shows another page. */
public interface PageListener extends EventListener {
	void pageChanged();
}
