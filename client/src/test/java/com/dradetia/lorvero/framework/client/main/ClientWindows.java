/*
 * Gives the client drivers that run inside the client JVM two tools: a recursive search for
 * components of a type, and a polling wait on a condition. Conditions passed to await usually
 * search windows with find or all. await calls them again every 200 ms until one returns a
 * non-null value or two minutes pass.
 */
package com.dradetia.lorvero.framework.client.main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * What the client tests' in-JVM drivers share: finding the client's components in its windows and
 * waiting for a condition.
 */
public final class ClientWindows {

	private ClientWindows() {
	}

	/** The components of a type in every showing window. */
	public static <T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Window window : Window.getWindows()) {
			// Windows that are not showing are skipped, so hidden or disposed dialogs add nothing.
			if (window.isShowing()) {
				found.addAll(find(window, type));
			}
		}
		return found;
	}

	/**
	 * The condition's first non-null result, within two minutes. A condition that meets a list the
	 * client is refilling at that moment (the topology reloads off the event thread) is asked again.
	 */
	public static <T> T await(Callable<T> condition) throws Exception {
		long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2);
		while (System.currentTimeMillis() < end) {
			T result;
			try {
				// The condition runs on the waiting thread, not on the event thread.
				result = condition.call();
			} catch (ConcurrentModificationException e) {
				// Counts a ConcurrentModificationException as no result yet; any other exception
				// ends the wait and reaches the caller.
				result = null;
			}
			if (result != null) {
				return result;
			}
			Thread.sleep(200);
		}
		// After two minutes without a non-null result, the wait fails with an unchecked exception.
		throw new IllegalStateException("timed out");
	}

	/** The component and its descendants of a type. */
	public static <T> List<T> find(Component component, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// The search is depth first with the parent before its children, so get(0) is the first
		// match in component order.
		if (type.isInstance(component)) {
			found.add(type.cast(component));
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				found.addAll(find(child, type));
			}
		}
		return found;
	}
}
