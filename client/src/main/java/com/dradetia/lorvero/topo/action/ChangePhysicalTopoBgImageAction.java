/*
 * Lets the user pick an image file for the physical topology background, stores the choice on the
 * server and then shows it on the map. actionPerformed runs on the event thread. It checks the
 * selected node and the working directory, opens a file chooser rooted in the topo image folder,
 * and reduces the chosen path to a name relative to that folder. A SwingWorker then sends a domain
 * update through the topo facade in the background. Its done() step, back on the event thread,
 * loads the image by that relative name and sets it as the physical view background, so the map
 * changes only if the server update succeeded.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.TopoMapController;
import com.dradetia.lorvero.topo.view.components.DomainView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.SwingWorker;

import org.apache.commons.lang.StringUtils;

import calralia.network.background.ImageBackground;

/**
 * Popup menu action for a topo node; EmptyPhysicalTopoBgImageAction extends it and replaces
 * actionPerformed.
 */
public class ChangePhysicalTopoBgImageAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -776414261314542306L;

	public ChangePhysicalTopoBgImageAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the first selected object is used, and it must be a TopoNode or the cast throws.
		final TopoNode topoNode = (TopoNode) this.selectedObjects[0];
		final Window window = ClientContext.getMainFrame();
		if (topoNode == null) {
			DialogUtils.showErrorDialog(window, "topo.message.physicalMapBackgroundImageMustHaveNe");
			return;
		}
		final String userDir = ClientUtils.getCurrentDir();
		if (StringUtils.isEmpty(userDir)) {
			DialogUtils.showErrorDialog(window, "topo.message.can not get system property: user.dir");
			return;
		}

		String curDir = userDir;
		// Appends the resource folder only when the working directory is not already it, so /app
		// becomes /app/resource while /app/resource stays as it is.
		if (!curDir.endsWith("resource")) {
			curDir = userDir + File.separator + "resource";
		}

		// Base folder for topo images; the same string is the prefix checked after selection, so
		// both must stay in step.
		String bgImageDir = curDir + File.separator + "META-INF" + File.separator + "images" + File.separator + "topo";
		JFileChooser fileChooser = new JFileChooser(bgImageDir);
		fileChooser.setDialogTitle(ClientContext.getString("filedialog.openWithLockThisDir"));
		int returnVal = fileChooser.showOpenDialog(window);
		if (returnVal != JFileChooser.APPROVE_OPTION) {
			return;
		}

		final String fullPath = fileChooser.getSelectedFile().getPath();
		// only files inside the topo image directory are accepted
		if (!fullPath.startsWith(bgImageDir + File.separator)) {
			return;
		}

		// Strips the folder and its separator, e.g. .../images/topo/sub/a.png gives sub/a.png;
		// this relative name is what the server stores and what is later passed to getIconUrl
		// under "topo".
		final String fileName = fullPath.substring(bgImageDir.length() + 1);
		SwingWorker<Object, Object> swingWorker = new SwingWorker<Object, Object>() {

			@Override
			protected Object doInBackground() throws Exception {
				TopoClientModule topoModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
				TopoFacade topoFacade = topoModule.getTopoFacade();
				// A fresh TopoDomain whose display name is the node's element key carries the
				// default colour and the new image name to the server.
				TopoDomain physicalDomain = new TopoDomain();
				physicalDomain.setDisplayName(topoNode.getElementKey());
				physicalDomain.setBgColor(DomainView.DEFAULT_BACKGROUND_COLOR);
				physicalDomain.setBgImage(fileName);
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
				// get() rethrows any failure from doInBackground; on failure the error is shown
				// and the view is left unchanged.
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
					return;
				}
				TopoClientModule topoModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
				TopoMapController topoMapController = topoModule.getTopoMapController();
				// The view background is set only here, on the event thread, after the server
				// accepted the update.
				URL imageUrl = ClientContext.getResourceFactory().getIconUrl("topo", fileName);
				ImageBackground imageBg = new ImageBackground(imageUrl.toString());
				topoMapController.getClientView().getPhysicalTopoView().setBackground(imageBg);
			}
		};
		swingWorker.execute();
	}

}
