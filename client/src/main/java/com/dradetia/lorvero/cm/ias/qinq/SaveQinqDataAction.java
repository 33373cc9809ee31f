package com.dradetia.lorvero.cm.ias.qinq;

import com.dradetia.lorvero.cm.AbstractConfigAction;
import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.client.cm.IasFacade;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.IntRange;
import org.apache.commons.lang.math.Range;

/**
 * Validates the edited QinQ profiles and pushes the whole list to the device only if every check
 * passes.
 */
public class SaveQinqDataAction extends AbstractConfigAction {

	private static final long serialVersionUID = 4953824872221387448L;
	/**
	 * Naming and model are kept in fields because invokeConfig and refreshUi use them.
	 */
	private EqNaming naming;
	private List<QinqProfile> model;
	public SaveQinqDataAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		QinqController controller = module.getController(QinqModel.class, QinqView.class, QinqController.class);
		naming = controller.getClientModel().getNaming();
		controller.collectData();
		model = controller.getClientModel().getModel();
		// Profiles already on the device, keyed by id, so renames can be detected.
		List<QinqProfile> existQinqs = module.getIasFacade().getQinqProfiles(naming,false);
		Map<Long, QinqProfile> idProfileMap = SysUtils.getMapByList(existQinqs, "id", Long.class);
		// An empty table saves nothing.
		if(CollectionUtils.isEmpty(model)) return;
		
		//whether the name is same
		Set<String> profileNames=new HashSet<String>();
		//if svlanId equals to 65535 means the serviceProfile is not bound,else is bound and by default which serviceName should be displayed
		boolean isCommited=true;
		for (QinqProfile qinqProfile : model) {
			String profileName = qinqProfile.getProfileName();
			//for modify profile name
			Long id = qinqProfile.getId();
			// A saved profile (id above zero and present on the device) may not change its name;
			// the first such row stops the save.
			QinqProfile tempProfile = idProfileMap.get(id);
			if(id>0L && (tempProfile!=null && !tempProfile.getProfileName().equals(profileName))){
				DialogUtils.showInfoDialogWithOutI18n(controller.getClientView().getWindow(), ClientContext.getString("SaveQinqDataAction.namemodify.error")+":"+profileName);
				isCommited=false;
				break;
			}
			if(StringUtils.isEmpty(profileName)){
				DialogUtils.showErrorDialog(controller.getClientView().getWindow(), "SaveQinqDataAction.null.error");
				isCommited=false;
				break;
			}
			// Names must be unique ignoring case, so "Qa" and "QA" clash.
			for(String pName:profileNames){
				if(pName.equalsIgnoreCase(profileName)){
					DialogUtils.showErrorDialog(controller.getClientView().getWindow(), "SaveQinqDataAction.samename.error");
					isCommited=false;
					break;
				}
			}
			profileNames.add(profileName);
			String serviceName = qinqProfile.getServiceName();
			// Service ranges are fetched again for every row. If no outer-VLAN services exist, no
			// row is checked against them.
			List<ServiceOuterVlan> outVlans = module.getIasFacade().getServiceOuterVlans(naming);
			for (ServiceOuterVlan outVlan : outVlans) {
				// A row with no service must keep svlanId 65535; otherwise the save stops.
				if(StringUtils.isEmpty(serviceName)){
					if(qinqProfile.getSvlanId().intValue()!=65535){
						DialogUtils.showErrorDialog(controller.getClientView().getWindow(), ClientContext.getString("QinqView.title")+" "+profileName+ClientContext.getString("QinqView.noservice"));
						return;
					}
					continue;
				}
				// The svlanId must lie in the named service's range, ends included: for 100-200,
				// 200 passes and 201 fails. A service name that matches no entry is not checked.
				if(outVlan.getTotalServiceName().equals(serviceName)){
					int startVlan = outVlan.getStartVlanId();
					int endVlan = outVlan.getEndVlanId();
					Range intRange=new IntRange(startVlan,endVlan);
					if(!intRange.containsInteger(qinqProfile.getSvlanId())){
						DialogUtils.showErrorDialog(controller.getClientView().getWindow(), ClientContext.getString("QinqView.title")+" "+profileName+" "+ClientContext.getString("QinqView.valnRange")+" "+startVlan+"-"+endVlan+" "+ClientContext.getString("QinqView.svalnInService")+" "+serviceName);
						return;
					}
				}
			}
		}
		if(!isCommited) {
			return;
		}
		try {
			// Errors raised while starting the waiting dialog are shown, not rethrown.
			showWaitingDialog(controller.getClientView().getWindow());
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e);
		}
	}
	@Override
	protected void invokeConfig() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		IasFacade iasFacade = module.getIasFacade();
		// Sends every row in the table, not just the changed ones.
		iasFacade.configQinqProfile(naming,model);
	}
	@Override
	protected void refreshUi() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		QinqController controller = module.getController(QinqModel.class, QinqView.class, QinqController.class);
		// Reloads from the device so the table shows what was stored.
		controller.initData(naming);
	}
}
