/*
 * Shows the physical topology as a network canvas with its own vertical toolbar and double-click
 * handling. The constructor gathers fourteen inherited toolbar buttons by name into a new toolbar
 * and docks it on the east edge. It then registers listeners: a background double-click switches
 * the map view to the domain topology, and a node double-click expands or collapses that node's
 * children. The expand call reads currentLayout, which setCurrentLayout can change between clicks,
 * and exitFullScreen docks the toolbar again.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.listener.NeDoubleClickedActionListener;
import com.dradetia.lorvero.topo.view.components.DradetiaNetwork;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;

import org.apache.commons.collections.CollectionUtils;

public class PhysicalTopoView extends DradetiaNetwork
{
	private static final long serialVersionUID = -4957812383820846870L;

	/**
	 * Layout code handed to TopoUtils.expandOrCollapseNode on each expand or collapse; it starts
	 * at 5 and only setCurrentLayout changes it.
	 */
	private int currentLayout = 5;

	private JToolBar toolbar;

	public PhysicalTopoView()
	{
		toolbar = new JToolBar();
		toolbar.setBorderPainted(false);
		toolbar.setBorder(null);

		// Buttons are fetched by name through the inherited lookup and added below in this order,
		// which becomes their top-to-bottom order in the vertical toolbar.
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

		setToolbarLocation();

		addInteractionListener(new NeDoubleClickedActionListener());
		
		// A double-click on empty canvas leaves this view by selecting the domain topology in the
		// client's topo map view.
		addBackgroundDoubleClickedActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				TopoMapView clientView = ClientContext.getModuleManager().getModule(TopoClientModule.class).getTopoMapController().getClientView();
				clientView.setSelectedTopo(TopoMapView.TopoType.domain);
			}
		});

		addMovableFilter(new NeNodeMovableFilter());

		addElementDoubleClickedActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				Object source = e.getSource();
				// 双击线不展开
				if(source instanceof NodeView)
				{
					NodeView node = (NodeView) source;
					TopoNode topoNode = node.getBoObject();
					// Nodes without a business object, the physical model's root NE node, and
					// nodes whose child list is null or empty are left alone; only the rest reach
					// the expand call.
					if(topoNode == null)
					{
						return;
					}
					
					TopoMapView clientView = ClientContext.getModuleManager().getModule(TopoClientModule.class).getTopoMapController().getClientView();

					TopoNode rootNode = clientView.getPhysicalModel().getNeNode();
					if(topoNode.equals(rootNode))
					{
						return;
					}
					
					List children = node.getChildren();
					if(CollectionUtils.isEmpty(children))
					{
						return;
					}

					// Whether node locations are saved is read from the physical model on every
					// click and passed through, so each expand or collapse uses the model's
					// current state.
					boolean saved = clientView.getPhysicalModel().isLocationSaved();
					TopoUtils.expandOrCollapseNode(node, PhysicalTopoView.this, getCurrentLayout(), saved);
				}
			}
		});
	}

	private void setToolbarLocation()
	{
		// Called from the constructor and again after full screen ends; each call sets the
		// inherited toolbar to null and re-adds this toolbar at the east edge.
		setToolbar(null);
		toolbar.setOrientation(JToolBar.VERTICAL);
		add(toolbar, BorderLayout.EAST);
	}

	public int getCurrentLayout()
	{
		return currentLayout;
	}

	public void setCurrentLayout(int currentLayout)
	{
		this.currentLayout = currentLayout;
	}

	@Override
	public void exitFullScreen()
	{
		// The superclass runs first, then the toolbar is docked on the east edge again.
		super.exitFullScreen();
		setToolbarLocation();
	}

}
