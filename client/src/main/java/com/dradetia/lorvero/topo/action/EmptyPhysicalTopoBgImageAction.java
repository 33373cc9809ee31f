/*
 * Clears the background image of the physical topology map and shows the default colour instead.
 * It reuses the constructor of ChangePhysicalTopoBgImageAction but replaces actionPerformed. After
 * the selected node is checked, a SwingWorker sends a domain update with no image and the default
 * colour through the topo facade. Its done() step sets a plain colour background on the physical
 * view only when that update succeeded.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.TopoMapController;
import com.dradetia.lorvero.topo.view.components.DomainView;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.SwingWorker;

import calralia.network.background.ColorBackground;

/**
 * 清空背景图片
 * 
 */
public class EmptyPhysicalTopoBgImageAction extends ChangePhysicalTopoBgImageAction {
	private static final long serialVersionUID = 5843807898513589821L;

	public EmptyPhysicalTopoBgImageAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the first selected object is used, and it must be a TopoNode.
		final TopoNode topoNode = (TopoNode) this.selectedObjects[0];
		final Window window = ClientContext.getMainFrame();
		if (topoNode == null) {
			DialogUtils.showErrorDialog(window, "topo.message.physicalMapBackgroundImageMustHaveNe");
			return;
		}
		SwingWorker<Object, Object> swingWorker = new SwingWorker<Object, Object>() {

			@Override
			protected Object doInBackground() throws Exception {
				TopoClientModule topoModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
				TopoFacade topoFacade = topoModule.getTopoFacade();
				TopoDomain physicalDomain = new TopoDomain();
				physicalDomain.setDisplayName(topoNode.getElementKey());
				// A null image name clears the stored background; the display name is set from the
				// node's element key, as in the parent action.
				physicalDomain.setBgImage(null);
				physicalDomain.setBgColor(DomainView.DEFAULT_BACKGROUND_COLOR);
				topoFacade.updateTopoElement(physicalDomain, 0);
				return null;
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see javax.swing.SwingWorker#done()
			 */
			@Override
			protected void done() {
				// get() rethrows a failure of the background update; the error is shown and the
				// map keeps its current background.
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
					return;
				}
				TopoClientModule topoModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
				TopoMapController topoMapController = topoModule.getTopoMapController();
				// Uses the same default colour that was sent to the server, so the view matches
				// the stored state.
				ColorBackground colorBg = new ColorBackground(DomainView.DEFAULT_BACKGROUND_COLOR);
				topoMapController.getClientView().getPhysicalTopoView().setBackground(colorBg);
			}
		};
		swingWorker.execute();

	}

}
