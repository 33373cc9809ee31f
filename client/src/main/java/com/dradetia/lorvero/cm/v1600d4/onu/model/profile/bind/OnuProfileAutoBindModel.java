/*
 * Loads the auto-binding profile list for the OLT chosen in the ONU profile main controller and
 * publishes it to observers, then publishes that OLT's naming. A failed fetch shows an error
 * dialog and publishes nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.bind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.OnuProfileMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.OnuProfileMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.OnuProfileMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.util.List;

public class OnuProfileAutoBindModel extends AbstractTabModel<Bo> {
	/**
	 * Refreshed on every init from the main controller's client model, and sent to observers as
	 * the second notification.
	 */
	private EqNaming	oltNe;

	@Override
	public void init(Object... args) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuProfileMainController controller = module.getController(OnuProfileMainModel.class,OnuProfileMainView.class, OnuProfileMainController.class);
		oltNe = controller.getClientModel().getOltName();
		List<ProfileAutoBinding> profileAutoBindings = null;
		try {
			// Defaults to true and only a Boolean first argument overrides it, so init() or
			// init("x") fetch with true while init(false) fetches with false.
			boolean isFromDevice = true;
			if(args.length > 0 && args[0] instanceof Boolean){
				isFromDevice = (Boolean) args[0];
			}
			profileAutoBindings = module.getOnuProfileFacade().getProfileAutoBind(oltNe,isFromDevice);
		} catch (Exception e) {
			// The dialog is parented to the main profile window, and the early return skips both
			// notifications.
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e);
			return;
		}
		this.setChanged();
		this.notifyObservers(profileAutoBindings);
		// Each notification gets its own setChanged, so observers receive the binding list first
		// and the OLT naming second.
		this.setChanged();
		this.notifyObservers(oltNe);
	}

}
