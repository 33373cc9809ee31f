package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.bind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.bind.OnuProfileBindModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.BatchConfigClientUtils;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.GeneralBatchConfigController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.OnuProfileBindView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tab controller that adds one bind row per selected ONU. It skips any ONU whose PON port and auth
 * number already match a row in the table.
 */
public class OnuProfileBindController extends
		AbstractTabController<Bo, OnuProfileBindView, OnuProfileBindModel> implements GeneralBatchConfigController {
	/**
	 * Copied into every new row as its NE. If setOltNaming is not called before onSelect, new rows
	 * carry null.
	 */
	private EqNaming oltNaming;
	private List<ProfileBind> addProfileBinds;
	private DradetiaTTable<ProfileBind> table;

	public OnuProfileBindController(Class<OnuProfileBindView> viewClass, Class<OnuProfileBindModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
	
	@Override
	public void onSelect(Map<String, List<EqNaming>> curObjs) {
		// The table is fetched again on every selection, and getAddProfileBinds needs it set here
		// first.
		table = getClientView().getTable();
		Map<String, List<EqNaming>> actualObjectNamings = BatchConfigClientUtils.getActualObjectNamings(curObjs);
		List<EqNaming> onuNes = actualObjectNamings.get("ONU");
		
		List<ProfileBind> addBinds = getAddProfileBinds(onuNes);
		if(addBinds != null && addBinds.size() > 0) {
			table.addRowDatas(addBinds);
		}
	}

	/**
	 * Returns null when no ONU list is given, and an empty list when every ONU already has a row.
	 * Only rows already in the table are checked, not ONUs added in the same call.
	 */
	private List<ProfileBind> getAddProfileBinds(List<EqNaming> onuNes) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<ProfileBind> addProfileBinds = new ArrayList<ProfileBind>();
		List<ProfileBind> datas = table.getAllDatas();
		
		if(onuNes == null)
			return null;
		
		for(EqNaming onuNe : onuNes) {
			Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
			OnuParam onuParam = new OnuParam(onu);
			boolean isAdd = true;
			for(ProfileBind bind : datas){
				int ponNo = bind.getProfileBindPonNo();
				int onuNo = bind.getProfileBindOnuNo();
				if(ponNo == onuParam.getPonPortNo() && onuNo == onuParam.getAuthNo()){
					isAdd = false;
					break;
				}
			}
			if(isAdd){
				ProfileBind profileBind = new ProfileBind();
				profileBind.setProfileBindPonNo(onuParam.getPonPortNo());
				profileBind.setProfileBindOnuNo(onuParam.getAuthNo());
				profileBind.setPonName("PON "+onuParam.getPonPortNo());
				profileBind.setDeviceType(onu.getDeviceType());
				// Example: PON port 2 and auth number 5 give "PON 2" above, and the MAC followed
				// by "+2/5" here.
				profileBind.setOnuDisplayName(onu.getMacAddress()+"+"+onuParam.getPonPortNo()+"/"+onuParam.getAuthNo());
				profileBind.setNe(oltNaming);
				profileBind.setDbaBindNo(-1);
				profileBind.setSrvBindNo(-1);
				profileBind.setVoipBindNo(-1);
				profileBind.setAlarmBindNo(-1);
				addProfileBinds.add(profileBind);
			}
		}
		return addProfileBinds;
	}
	
	@Override
	public EqNaming getOltNaming() {
		return oltNaming;
	}

	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}
}
