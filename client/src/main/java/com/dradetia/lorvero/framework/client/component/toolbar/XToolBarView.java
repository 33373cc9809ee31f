/*
 * Builds the main toolbar strip. The centre holds a JToolBar that ToolBarInterpreterImpl reads
 * from configuration, and the line end holds a SearchBar inside a flow panel. The toolbar is set
 * to be non-floatable, borderless, marginless and transparent, with rollover enabled, so the
 * opaque background of this panel shows behind its buttons.
 */
package com.dradetia.lorvero.framework.client.component.toolbar;

import com.dradetia.lorvero.framework.client.component.toolbar.interpreter.ToolBarInterpreter;
import com.dradetia.lorvero.framework.client.component.toolbar.interpreter.ToolBarInterpreterImpl;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JToolBar;

public class XToolBarView extends JPanel {

    private static final long serialVersionUID = -6665939208439152077L;

    private JToolBar          toolBar;

    private SearchBar         searchBar;

    public XToolBarView() {
        constructToolBar();
        setOpaque(true);
    }

    private void constructToolBar() {
        ToolBarInterpreter interpreter = new ToolBarInterpreterImpl();
        BorderLayout borderLayout = DradetiaSwingFactory.getBorderLayout();
        // A zero vertical gap keeps the toolbar and the search panel flush with the top and bottom
        // edges.
        borderLayout.setVgap(0);
        setLayout(borderLayout);

        toolBar = interpreter.getToolBar();

        // Prevents the toolbar from being dragged out of this BorderLayout into its own window.
        toolBar.setFloatable(false);
        // remove toolbar border
        toolBar.setBorderPainted(false);
        // remove toolbar margin
        toolBar.setMargin(new Insets(0, 0, 0, 0));
        toolBar.setRollover(true);
        toolBar.setOpaque(false);
        add(toolBar, BorderLayout.CENTER);

        FlowLayout flowLayout = DradetiaSwingFactory.getFlowLayout();
        JPanel rightPane = DradetiaSwingFactory.getPanel(flowLayout);
        // LINE_END follows component orientation: the right edge for left-to-right locales and the
        // left edge for right-to-left ones.
        add(rightPane, BorderLayout.LINE_END);

        searchBar = new SearchBar();
        // Transparent, so the background of the right panel shows through behind the field and the
        // button.
        searchBar.setOpaque(false);
        rightPane.add(searchBar);
    }
}
