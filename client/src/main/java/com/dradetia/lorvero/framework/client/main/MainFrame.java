/*
 * Builds the main window and can run again to rebuild it, since each step replaces what was there.
 * The topology view is placed above the output panel in a split pane when the topology module
 * supplies a map controller; otherwise the output fills the centre. The close button is routed to
 * SystemExitAction.
 */
package com.dradetia.lorvero.framework.client.main;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.XMenuBarView;
import com.dradetia.lorvero.framework.client.component.toolbar.XToolBarView;
import com.dradetia.lorvero.framework.client.main.action.menu.system.SystemExitAction;
import com.dradetia.lorvero.topo.TopoClientModule;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collections;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

import org.apache.commons.lang.StringUtils;

/**
 * 主窗口：菜单、工具栏、拓扑视图、输出窗口和状态栏。Closing it asks before the client logs out and
 * exits.
 */
public class MainFrame extends JFrame {

	private static final long serialVersionUID = -1429153227357087290L;

	public MainFrame() {
		// The frame stays open until the exit action decides what happens.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * 构建主窗口的界面
	 */
	public void constructUi() {
		getContentPane().removeAll();
		String title = ClientContext.getString("common.mainframe.title");
		String oemName = ClientContext.getResourceFactory().getOemName();
		// A non-empty OEM name prefixes the translated title, separated by a space.
		setTitle(StringUtils.isEmpty(oemName) ? title : oemName + " " + title);
		Icon logo = ClientContext.getResourceFactory().getIcon("framework", "custom/logo.png");
		if (logo instanceof ImageIcon) {
			setIconImages(Collections.<Image> singletonList(((ImageIcon) logo).getImage()));
		}
		setJMenuBar(new XMenuBarView().getMenuBar());

		JPanel contentPane = new JPanel(new BorderLayout());
		contentPane.add(new XToolBarView(), BorderLayout.NORTH);
		JComponent output = ClientContext.getOutputManager().getView();
		TopoClientModule topoModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		if (topoModule != null && topoModule.getTopoMapController() != null) {
			JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
					topoModule.getTopoMapController().getClientView(), output);
			// Weight 1.0 gives all extra height to the topology view, so the output panel keeps
			// its size as the window grows.
			splitPane.setResizeWeight(1.0);
			splitPane.setOneTouchExpandable(true);
			splitPane.setBorder(null);
			contentPane.add(splitPane, BorderLayout.CENTER);
		} else {
			contentPane.add(output, BorderLayout.CENTER);
		}
		contentPane.add(ClientContext.getStatusBarManager().getStatusBarView().getStatusBar(), BorderLayout.SOUTH);
		setContentPane(contentPane);

		// Every window listener is removed, including any added elsewhere, so repeated calls never
		// stack exit handlers.
		for (java.awt.event.WindowListener listener : getWindowListeners()) {
			removeWindowListener(listener);
		}
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				new SystemExitAction("SystemExitAction").actionPerformed(null);
			}
		});
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// The restored size is four fifths of the screen, e.g. 1536 by 864 on a 1920 by 1080
		// screen, centred. The frame then opens maximized.
		setSize(screen.width * 4 / 5, screen.height * 4 / 5);
		setLocationRelativeTo(null);
		setExtendedState(getExtendedState() | MAXIMIZED_BOTH);
	}
}
