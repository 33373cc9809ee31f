/*
 * Fetches the DBA profile list for the OLT currently chosen in the ONU profile main controller and
 * publishes it to observers. The OLT naming is cached so getOltNe can hand it out after init.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.OnuProfileMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.OnuProfileMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.OnuProfileMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.util.List;

public class OnuDbaProfileModel extends AbstractTabModel<Bo> {

	private EqNaming	oltNe;

	@Override
	public void init(Object... args) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuProfileMainController controller = module.getController(OnuProfileMainModel.class,OnuProfileMainView.class, OnuProfileMainController.class);
		oltNe = controller.getClientModel().getOltName();
		List<DbaProfile> dbaProfiles = null;
		try {
			// The second argument is fixed at true here, unlike the auto-binding model, where a
			// Boolean argument picks it.
			dbaProfiles = module.getOnuProfileFacade().getDbaProfile(oltNe, true);
		} catch (Exception e) {
			// On failure the dialog opens on the main profile window and observers are not
			// notified.
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e);
			return;
		}
		this.setChanged();
		this.notifyObservers(dbaProfiles);
	}

	/**
	 * Returns null before the first init, and after a failed fetch still holds the OLT naming read
	 * at the start of that init.
	 */
	public EqNaming getOltNe() {
		return oltNe;
	}
}
