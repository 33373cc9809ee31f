/*
 * Builds the main window's JMenuBar from menu definitions under "menu/main/" through
 * MenuInterpreterImpl. Nine named menus are requested, and each one is added in a fixed order only
 * when the interpreter returns it. The class is not a Swing component itself, and callers take the
 * finished bar from getMenuBar.
 */
package com.dradetia.lorvero.framework.client.component.menu;

import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreter;
import com.dradetia.lorvero.framework.client.component.menu.interpreter.MenuInterpreterImpl;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.Box;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class XMenuBarView {
    private static final long serialVersionUID = -2392624466165056116L;
    private JMenuBar menuBar;

    public XMenuBarView() {
        constructMenuBar();
    }

    private void constructMenuBar() {
        menuBar = new JMenuBar();
        // Minimum width is the screen width less 10, with zero minimum height. A 1920 px screen,
        // for example, gives a 1910x0 minimum.
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		menuBar.setMinimumSize(new Dimension(size.width-10, 0));
		// Every menu name below is resolved against this base path.
		MenuInterpreter interpreter = new MenuInterpreterImpl("menu/main/");

		JMenu systemMenu = interpreter.getMenu("common.mainframe.menu.system");
    	JMenu deviceMenu = interpreter.getMenu("common.mainframe.menu.device");
    	JMenu businessMenu = interpreter.getMenu("common.mainframe.menu.business");
    	JMenu fmMenu = interpreter.getMenu("common.mainframe.menu.fm");
    	JMenu pmMenu = interpreter.getMenu("common.mainframe.menu.pm");
    	JMenu maintenanceMenu = interpreter.getMenu("common.mainframe.menu.maintenance");
    	JMenu securityMenu = interpreter.getMenu("common.mainframe.menu.security");
        JMenu helpMenu = interpreter.getMenu("common.mainframe.menu.help");
        
        JMenu sampleMenu = interpreter.getMenu("sample.main.menu");

        // A menu the interpreter returns as null is skipped, and the remaining menus close up in
        // the same relative order.
        if (systemMenu != null)
        	menuBar.add(systemMenu);
        if (deviceMenu != null)
        	menuBar.add(deviceMenu);
        if (businessMenu != null)
        	menuBar.add(businessMenu);
        if (fmMenu != null)
        	menuBar.add(fmMenu);
        if (pmMenu != null)
        	menuBar.add(pmMenu);
        if (maintenanceMenu != null)
        	menuBar.add(maintenanceMenu);
        if (securityMenu != null)
        	menuBar.add(securityMenu);
        if (helpMenu != null)
        	menuBar.add(helpMenu);
        if (sampleMenu != null)
        	menuBar.add(sampleMenu);

        // JMenuBar lays out its items with a horizontal BoxLayout, so this trailing glue takes up
        // the spare width and keeps the menus packed to the left.
        menuBar.add(Box.createHorizontalGlue());
    }

    public JMenuBar getMenuBar() {
        return menuBar;
    }
}
