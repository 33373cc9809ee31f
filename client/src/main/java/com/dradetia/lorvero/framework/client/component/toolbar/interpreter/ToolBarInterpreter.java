/*
 * Supplies a fully built Swing toolbar, and each implementation decides where its buttons come
 * from.
 */
package com.dradetia.lorvero.framework.client.component.toolbar.interpreter;

import javax.swing.JToolBar;

public interface ToolBarInterpreter {

    public JToolBar getToolBar();
}
