/*
 * Shows a domain topology network with a custom vertical toolbar docked on the east side, holding
 * a chosen subset of the inherited toolbar buttons. The constructor builds that toolbar, then
 * rewires domain navigation: a background double-click with no open subnetwork enters the root
 * domain, Zoom Back stops at the root domain, and entering a domain resets its view point and may
 * auto-lay it out the first time. The root domain ID is read from the client session and shared by
 * these handlers, and every layout run through doLayout records its type in currentLayout.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.listener.NeDoubleClickedActionListener;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.DradetiaNetwork;
import com.dradetia.lorvero.topo.view.components.NodeHandleStrategy;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;

import calralia.Element;
import calralia.TSubNetwork;

public class DomainTopoView extends DradetiaNetwork {

	private static final long serialVersionUID = -8283648662671473821L;

	private String rootDomain;

	/**
	 * Layout type last applied through doLayout; 5 is also the type used for first-entry auto
	 * layout.
	 */
	private int currentLayout = 5;

	/**
	 * Kept as a field because disableDefaultDomainExpand replaces this button's listeners after
	 * the toolbar is built.
	 */
	private AbstractButton zoomBackButton;

	private JToolBar toolbar = new JToolBar();

	public DomainTopoView() {
		AbstractButton selectionButton = this.getToolbarButtonByName("Selection");
		AbstractButton lazyMoveButton = this.getToolbarButtonByName("LazyMove");
		AbstractButton magnifiereButton = this.getToolbarButtonByName("Magnifier");
		AbstractButton panButton = this.getToolbarButtonByName("Pan");
		AbstractButton zoomOutButton = this.getToolbarButtonByName("ZoomOut");
		AbstractButton zoomInButton = this.getToolbarButtonByName("ZoomIn");
		// Must be assigned before disableDefaultDomainExpand runs below, which dereferences this
		// field.
		this.zoomBackButton = this.getToolbarButtonByName("ZoomBack");
		AbstractButton zoom2OverViewBackButton = this.getToolbarButtonByName("ZoomToOverview");
		AbstractButton zoom2RectangleButton = this.getToolbarButtonByName("ZoomToRectangle");
		AbstractButton zoomResetButton = this.getToolbarButtonByName("ZoomReset");
		AbstractButton overviewButton = this.getToolbarButtonByName("Overview");
		AbstractButton fullScreenButton = this.getToolbarButtonByName("FullScreen");
		AbstractButton exportImageButton = this.getToolbarButtonByName("ExportImage");
		AbstractButton exportSvgButton = this.getToolbarButtonByName("ExportSVG");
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
		this.setToolbarLocation();
		this.disableDefaultDomainExpand();
		this.addInteractionListener(new NeDoubleClickedActionListener());
		// Read after the listeners are registered; they only use it when events fire later.
		rootDomain = ClientContext.getClientSession().getRootDomain();
		this.addMovableFilter(new NeNodeMovableFilter());

	}

	private void setToolbarLocation() {
		// Null clears the inherited toolbar placement so only this class's vertical toolbar, added
		// on the east edge, is shown.
		this.setToolbar(null);
		toolbar.setOrientation(JToolBar.VERTICAL);
		this.add(toolbar, BorderLayout.EAST);
	}

	public void setCurrentLayout(int currentLayout) {
		this.currentLayout = currentLayout;
	}

	public int getCurrentLayout() {
		return this.currentLayout;
	}

	private void disableDefaultDomainExpand() {
		addBackgroundDoubleClickedActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				TSubNetwork currentSubNetwork = getCurrentSubNetwork();
				if (currentSubNetwork == null) {
					Element defaultDomain = getDataBox().getElementByID(rootDomain);
					if (defaultDomain != null) {
						setCurrentSubNetwork((DomainView) defaultDomain);
					}
				}
			}
		});
		// All existing Zoom Back listeners are removed so the replacement below is the only action
		// the button runs.
		for (final ActionListener listener : this.zoomBackButton.getActionListeners()) {
			this.zoomBackButton.removeActionListener(listener);
		}
		this.zoomBackButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				TSubNetwork currentSubNetwork = getCurrentSubNetwork();
				Element element = getDataBox().getElementByID(rootDomain);
				// Already at the root domain element, so there is nothing to zoom back to and
				// zoomBack is skipped.
				if (currentSubNetwork != null && element != null && currentSubNetwork.equals(element)) {
					return;
				}
				zoomBack();
			}
		});
		this.addPropertyChangeListener("currentSubNetwork", new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getNewValue() != null) {
					DomainView domain = (DomainView) evt.getNewValue();
					domain.setViewPoint(new Point(0, 0));
					// The flag is cleared before layout so a domain is auto-laid out at most once,
					// and only when no positions were saved for it.
					if (!domain.isPositionSaved() && domain.isFirstEntered()) {
						ClientContext.getModuleManager().getModule(TopoClientModule.class).getLogger().debug("layout domain :" + domain.getName());
						domain.setFirstEntered(false);
						if (NodeHandleStrategy.isAutoLayoutAtFirstEnter(domain)) {
							doLayout(5, false);
						}
					}
				}
			}
		});

	}

	@Override
	public boolean doLayout(int type, boolean animated) {
		// Records the type before delegating, so getCurrentLayout reflects the last requested
		// layout even if the layout returns false.
		currentLayout = type;
		return super.doLayout(type, animated);

	}

	public String getRootDomain() {
		return this.rootDomain;
	}

	@Override
	public void exitFullScreen() {
		super.exitFullScreen();
		// Re-docks the custom toolbar after the base class restores the normal view.
		this.setToolbarLocation();
	}
}
