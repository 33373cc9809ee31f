package com.dradetia.lorvero.cm.ias.qinq;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.BatchConfigClientUtils;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataServiceConfigVo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.IasFacade;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;

/**
 * Deletes the selected QinQ profiles on the device, then removes them from the table.
 */
public class DeleteQinqAction extends AbstractDeleteAction {

	private static final long serialVersionUID = 4953824872221387448L;

	public DeleteQinqAction(String id) {
		super(id);

	}

	public void execute(ActionEvent actionevent) {

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		QinqController controller = module.getController(QinqModel.class, QinqView.class, QinqController.class);
		DradetiaTTable<QinqProfile> table = controller.getClientView().getTable();
		List<QinqProfile> selectRowDatas = table.getSelectRowDatas();
		if(CollectionUtils.isEmpty(selectRowDatas)){
			DialogUtils.showInfoDialog(controller.getClientView().getWindow(), "DeleteQinqAction.withoutSelectrow");
			return;
		}
		// If any ONU data-service config names any selected profile, the whole deletion stops and
		// nothing is deleted.
		if(checkQinqProfileIsRef(controller.getClientModel().getNaming(),selectRowDatas)){
			  DialogUtils.showConfirmDialog(controller.getClientView(),"topo.menu.savedeviceinfo.message.delete_referenced_row_first","topo.menu.savedeviceinfo.thisrowhasbeenreferenced", JOptionPane.YES_OPTION);
			  return;
		}
		List<Long> ids=new ArrayList<Long>();
		for (QinqProfile qinqProfile : selectRowDatas) {
			ids.add(qinqProfile.getId());
		}
		// The device delete runs first; on failure the error is shown and the rows stay in the
		// table.
		try {
			IasFacade iasFacade = module.getIasFacade();
			iasFacade.deleteQinqProfile(controller.getClientModel().getNaming(),selectRowDatas);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), e);
			return;
		}
			table.deleteDataByUniqueColumn(selectRowDatas, "id");
	}

	/**
	 * Returns true as soon as any ONU data-service config on this OLT names one of the profiles.
	 * Names compare case-sensitively, unlike the duplicate check on save. Every returned item is
	 * cast to OnuDataServiceConfigVo.
	 */
	private boolean checkQinqProfileIsRef(EqNaming naming,List<QinqProfile> profiles) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		Map<String, List<EqNaming>> olt=new HashMap<String, List<EqNaming>>();
		olt.put("OLT", Arrays.asList(new EqNaming[]{naming}));
		//获取所有配置OnuDataService的onu
		List<BatchConfigItem> onuBatchConfigs = BatchConfigClientUtils.getOnuBatchConfigs(naming, "OnuDataServiceConfigVo",olt,false);
		// Configs are fetched once for all profiles; with none, no profile can be referenced.
		for (QinqProfile qinqProfile : profiles) {
			if(CollectionUtils.isEmpty(onuBatchConfigs)) return false;
			for (BatchConfigItem onuDataServiceConfigVo : onuBatchConfigs) {
				 if(qinqProfile.getProfileName().equals(((OnuDataServiceConfigVo)onuDataServiceConfigVo).getQinqProfileName()))
				 return true;
			}
		}
		return false;
	}
}
