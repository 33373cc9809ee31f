/*
 * Builds the chassis drawing panel on the shared network component, with a chassis-specific popup
 * menu and a reduced toolbar. The constructor takes the buttons it wants from the base component's
 * own toolbar by name. It then drops that default toolbar and places a new toolbar at the top of
 * the panel. Which tools the user sees, and in what order, depends only on the names picked here
 * and the order of the add calls.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.topo.menu.ChassisTopoPopupMenuFactory;
import com.dradetia.lorvero.topo.view.components.DradetiaNetwork;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;

public class ChassisTopoView extends DradetiaNetwork {

	private static final long serialVersionUID = 7070872270729180566L;
	
	public ChassisTopoView(){
		super();
		// The popup menu factory is bound to this view, so right-click menus act on the chassis
		// drawing rather than on the tree.
		setPopupMenuFactory(new ChassisTopoPopupMenuFactory(this));
		JToolBar toolbar=new JToolBar();
        toolbar.setBorderPainted(false);
        toolbar.setBorder(null);
        // Each lookup uses the base component's internal button name; a name added here must match
        // one that the base toolbar provides.
        AbstractButton selectionButton = getToolbarButtonByName("Selection");
        AbstractButton lazyMoveButton = getToolbarButtonByName("LazyMove");
		AbstractButton magnifiereButton = getToolbarButtonByName("Magnifier");
        AbstractButton panButton = getToolbarButtonByName("Pan");
        
        AbstractButton zoomOutButton = getToolbarButtonByName("ZoomOut");
        AbstractButton zoomInButton = getToolbarButtonByName("ZoomIn");
        AbstractButton zoomBackButton = getToolbarButtonByName("ZoomBack");
        AbstractButton zoom2OverViewBackButton = getToolbarButtonByName("ZoomToOverview");
        AbstractButton zoom2RectangleButton = getToolbarButtonByName("ZoomToRectangle");
        
        AbstractButton zoomResetButton = getToolbarButtonByName("ZoomReset");
        
        AbstractButton overviewButton = getToolbarButtonByName("Overview");
        AbstractButton fullScreenButton = getToolbarButtonByName("FullScreen");
        
        AbstractButton exportImageButton = getToolbarButtonByName("ExportImage");
        AbstractButton exportSvgButton = getToolbarButtonByName("ExportSVG");
        
        // The buttons appear in the new toolbar in exactly this add order.
        toolbar.add(selectionButton);
        toolbar.add(lazyMoveButton);
        toolbar.add(magnifiereButton);
        toolbar.add(panButton);
        toolbar.add(zoomOutButton);
        toolbar.add(zoomInButton);
        toolbar.add(zoomBackButton);
        toolbar.add(zoom2OverViewBackButton);
        toolbar.add(zoom2RectangleButton);
        toolbar.add(zoomResetButton);
        toolbar.add(overviewButton);
        toolbar.add(fullScreenButton);
        toolbar.add(exportImageButton);
        toolbar.add(exportSvgButton);
        // Removing the default toolbar first keeps only one toolbar on screen, and the custom one
        // is then placed at BorderLayout.NORTH of this panel.
        setToolbar(null);
        add(toolbar,BorderLayout.NORTH);
	}
}
