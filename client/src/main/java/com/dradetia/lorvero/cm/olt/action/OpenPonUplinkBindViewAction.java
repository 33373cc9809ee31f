/*
 * Shows which uplink ports each PON port of an OLT is bound to, for the element chosen in a popup
 * menu. A default controller is built from the view class alone and opened as a dialog. The
 * bindings are then fetched from the configuration facade and handed straight to the view,
 * together with the element's naming.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.PonUplinkBindView;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Element;

/**
 * OLT PON口上联绑定查询
 *
 */
public class OpenPonUplinkBindViewAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1081399270402803866L;

	public OpenPonUplinkBindViewAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DefaultClientController<PonUplinkBind, PonUplinkBindView, DefaultClientModel<PonUplinkBind>> controller = module.getDefaultClientController(PonUplinkBindView.class);

		// The first selected object must be a calralia Element holding an NeNode.
		NeNode neNode = (NeNode) ((Element) this.selectedObjects[0]).getUserObject();
		
		EqNaming neNaming = neNode.getNe();
		// The dialog opens before the facade query, and the query runs synchronously inside this
		// handler.
		ClientContext.getWindowManager().openAsDialog(controller);
		
		//Get PON绑定上联口
		List<PonUplinkBind> ponUplinkBinds = module.getCmFacade().getPonUplinkBinds(neNaming, false);
		// The naming is set on the view before the list, and the view's initData is called
		// directly rather than the controller's.
		controller.getClientView().setNeNaming(neNaming);
		controller.getClientView().initData(ponUplinkBinds);
	}

}
