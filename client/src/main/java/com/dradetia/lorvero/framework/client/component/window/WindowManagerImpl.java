/*
 * Hosts each controller's view in a new frame or modal dialog and keeps a map from those windows
 * to their controllers. setUp fills the map, sets lastController and starts message listening; the
 * windowClosed handler reverses these steps. getController resolves through the active window when
 * it is in the map, else through lastController. A view already inside a live mapped window is
 * brought to the front rather than opened again.
 */
package com.dradetia.lorvero.framework.client.component.window;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.ClientController;
import com.dradetia.lorvero.framework.client.component.module.ClientView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.commons.lang.StringUtils;

/**
 * 窗口管理的实现。
 * While a window is open its controller listens for messages; closing the window disposes the
 * view, stops the listening and clears the controller's data.
 */
public class WindowManagerImpl implements WindowManager {

	/**
	 * Holds only windows built by setUp; an entry leaves when its window closes.
	 */
	private Map<Window, ClientController<?, ?, ?>> openWindows = new ConcurrentHashMap<Window, ClientController<?, ?, ?>>();

	/**
	 * Controller of the window opened last, reset to null when that window closes.
	 */
	private ClientController<?, ?, ?> lastController;

	public Window openAsFrame(ClientController<?, ?, ?> controller) {
		return openAsFrame(controller, null);
	}

	public Window openAsFrame(ClientController<?, ?, ?> controller, String title) {
		ClientView<?> view = (ClientView<?>) controller.getClientView();
		Window opened = SwingUtilities.getWindowAncestor((Component) view);
		if (opened != null && opened.isDisplayable() && openWindows.containsKey(opened)) {
			// the view is shown already: bring its window to the front
			opened.toFront();
			return opened;
		}
		JFrame frame = new JFrame(getTitle(view, title));
		// getCurrentOpenWindow compares this name before any title.
		frame.setName(title);
		if (ClientContext.getMainFrame() != null) {
			frame.setIconImages(ClientContext.getMainFrame().getIconImages());
		}
		setUp(frame, controller, view);
		frame.setVisible(true);
		focus(view);
		return frame;
	}

	public Window openAsDialog(ClientController<?, ?, ?> controller) {
		ClientView<?> view = (ClientView<?>) controller.getClientView();
		Window opened = SwingUtilities.getWindowAncestor((Component) view);
		if (opened != null && opened.isDisplayable() && openWindows.containsKey(opened)) {
			opened.toFront();
			return opened;
		}
		Window owner = getOwner();
		final JDialog dialog;
		if (owner instanceof Dialog) {
			dialog = new JDialog((Dialog) owner, getTitle(view, null), true);
		} else {
			dialog = new JDialog((Frame) owner, getTitle(view, null), true);
		}
		setUp(dialog, controller, view);
		final ClientView<?> shownView = view;
		// A modal setVisible blocks, so showing is deferred until the caller has the dialog back
		// and can fill the model. A dialog disposed before then is never shown. The queued focus
		// request is still processed by the modal event loop.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (dialog.isDisplayable()) {
					focus(shownView);
					dialog.setVisible(true);
				}
			}
		});
		return dialog;
	}

	public Window getCurrentOpenWindow(String name) {
		// Scans every window of the application, mapped or not, skipping disposed ones.
		for (Window window : Window.getWindows()) {
			if (!window.isDisplayable()) {
				continue;
			}
			if (StringUtils.equals(name, window.getName())) {
				return window;
			}
			if (window instanceof Frame && StringUtils.equals(name, ((Frame) window).getTitle())) {
				return window;
			}
			if (window instanceof Dialog && StringUtils.equals(name, ((Dialog) window).getTitle())) {
				return window;
			}
		}
		return null;
	}

	public ClientController<?, ?, ?> getController() {
		Window active = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		if (active != null && openWindows.containsKey(active)) {
			return openWindows.get(active);
		}
		return lastController;
	}

	private void setUp(final Window window, final ClientController<?, ?, ?> controller, final ClientView<?> view) {
		RootPaneContainer container = (RootPaneContainer) window;
		container.getContentPane().setLayout(new BorderLayout());
		container.getContentPane().add((Component) view, BorderLayout.CENTER);
		JButton defaultButton = view.getDefaultButton();
		if (defaultButton != null) {
			container.getRootPane().setDefaultButton(defaultButton);
		}
		// DISPOSE_ON_CLOSE is what leads to windowClosed and the cleanup there.
		if (window instanceof JFrame) {
			((JFrame) window).setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		} else {
			((JDialog) window).setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		}
		window.pack();
		window.setLocationRelativeTo(window.getOwner() != null ? window.getOwner() : ClientContext.getMainFrame());
		window.addWindowListener(new WindowAdapter() {
			private boolean closed = false;

			@Override
			public void windowClosing(WindowEvent e) {
				view.dispose();
			}

			@Override
			public void windowClosed(WindowEvent e) {
				// Limits the cleanup to one run even if windowClosed arrives again.
				if (closed) {
					return;
				}
				closed = true;
				openWindows.remove(window);
				if (lastController == controller) {
					lastController = null;
				}
				controller.removeMessageListener();
				controller.clearData();
			}
		});
		openWindows.put(window, controller);
		lastController = controller;
		controller.addMessageListener();
	}

	private void focus(ClientView<?> view) {
		// Without a default component nothing is focused. The request is deferred so it runs after
		// the window is shown.
		final JComponent focus = view.getDefaultFoucs();
		if (focus != null) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					focus.requestFocusInWindow();
				}
			});
		}
	}

	/**
	 * The active window of the client, else the main frame
	 */
	private Window getOwner() {
		Window active = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		// a waiting dialog goes away when its task ends, and the windows it owns with it
		if (active instanceof WaitingDialog) {
			active = active.getOwner();
		}
		if (active instanceof Frame || active instanceof Dialog) {
			return active;
		}
		// When no Frame or Dialog is active, for example a waiting dialog without an owner, the
		// main frame owns the new dialog.
		return ClientContext.getMainFrame();
	}

	/**
	 * The view's title; a view without one shows the window name
	 */
	private String getTitle(ClientView<?> view, String name) {
		String viewTitle = view.getTitle();
		if (StringUtils.isEmpty(viewTitle)) {
			return name == null ? "" : name;
		}
		// The title is a resource key and is translated; an empty one falls back to the name, or
		// "".
		return ClientContext.getString(viewTitle);
	}
}
