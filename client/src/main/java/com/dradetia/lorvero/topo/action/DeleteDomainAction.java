/*
 * Deletes the selected topology domains after checks and a confirmation. On the event thread, a
 * selection is refused if it has child elements in the view, or if the server reports topo
 * elements whose parent key points at that domain. The first failure shows an error and stops the
 * action. After the user confirms, a new thread collects the IDs of the selected DomainViews and
 * sends them to the server in a single delete call, showing any error it gets.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.components.DomainView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import calralia.AbstractElement;

/**
 * 删除拓扑域
 * 
 */
public class DeleteDomainAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = -1351502384447126926L;

	public DeleteDomainAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Every selection is checked before anything is deleted, so one domain that fails aborts
		// the whole batch.
		for (Object obj : selectedObjects) {
			AbstractElement domain = (AbstractElement) obj;
			// Child elements shown in the view block deletion, and the domain's name is put before
			// the message text.
			int childCount = domain.getChildren().size();
			if (childCount > 0) {
				DialogUtils.showErrorDialog(ClientContext.getMainFrame(), domain.getName() + ClientContext.getString("topo.deleteconfirm.notnull"));
				return;
			}

			TopoClientModule topoClientModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
			TopoDomain topoDomain = (TopoDomain) domain.getUserObject();
			Long domainId = topoDomain.getId();
			// Devices are found by a parent key built from "/domain=" and the domain's numeric ID,
			// e.g. /domain=42; this server call runs on the event thread.
			List<TopoElement> topoDeviceList = topoClientModule.getTopoFacade().getTopoElementByParentKey("/domain=" + domainId);
			if (topoDeviceList.size() > 0) {
				DialogUtils.showErrorDialog(ClientContext.getMainFrame(), "topo.message.deleteDomain");
				return;
			}
		}
		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), ClientContext.getString("topo.deleteconfirm.message"), ClientContext.getString("topo.deleteconfirm.title"), JOptionPane.YES_NO_OPTION);
		// Any answer other than yes, including closing the dialog, leaves everything in place.
		if (option == JOptionPane.YES_OPTION) {
			new Thread() {
				@Override
				public void run() {
					TopoFacade topoFacade = FacadeProxyFactory.getFacade(TopoFacade.class);
					ArrayList<String> containerList = new ArrayList<String>();
					for (Object obj : selectedObjects) {
						// Only DomainView selections are sent, with their view IDs turned into
						// strings for the delete call.
						if (obj instanceof DomainView) {
							DomainView domain = (DomainView) obj;
							containerList.add(domain.getID().toString());
						}
					}
					try {
						topoFacade.deleteTopoContainer(containerList);
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
					}
				}
			}.start();
		}

	}
}
