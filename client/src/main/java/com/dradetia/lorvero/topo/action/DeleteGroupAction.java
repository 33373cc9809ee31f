/*
 * Deletes the selected topology groups once none of them has children and the user confirms. The
 * child check runs over every selection on the event thread. The delete runs on a new thread,
 * which gathers the IDs of the GroupView selections and passes them to the topo facade in one
 * call.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.view.components.GroupView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import calralia.AbstractElement;

/**
 * 删除拓扑组
 * 
 */
public class DeleteGroupAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 7456100956691724332L;

	public DeleteGroupAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Unlike domain deletion, only children in the view are checked; no server lookup for
		// devices is made.
		for (Object obj : selectedObjects) {
			AbstractElement domain = (AbstractElement) obj;
			int childCount = domain.getChildren().size();
			if (childCount > 0) {
				// The first group with children stops the action, with its name put before the
				// error text.
				DialogUtils.showErrorDialog(ClientContext.getMainFrame(), domain.getName() + ClientContext.getString("topo.deleteconfirm.notnull"));
				return;
			}
		}
		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), ClientContext.getString("topo.deleteconfirm.message"), ClientContext.getString("topo.deleteconfirm.title"), JOptionPane.YES_NO_OPTION);
		if (option == JOptionPane.YES_OPTION) {
			new Thread() {
				@Override
				public void run() {
					TopoFacade topoFacade = FacadeProxyFactory.getFacade(TopoFacade.class);
					ArrayList<String> containerList = new ArrayList<String>();
					// Selections that are not GroupView are skipped, so only groups end up in the
					// ID list.
					for (Object obj : selectedObjects) {
						if (obj instanceof GroupView) {
							GroupView group = (GroupView) obj;
							containerList.add(group.getID().toString());
						}
					}
					try {
						// One call deletes every collected container; an exception is shown in an
						// expandable error dialog.
						topoFacade.deleteTopoContainer(containerList);
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
					}
				}
			}.start();
		}

	}
}
