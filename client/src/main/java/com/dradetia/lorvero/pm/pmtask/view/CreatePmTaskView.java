/*
 * Form for creating PmTasks. The base content pane gets its parameters filled through
 * loadPmParamters, and the OK button also runs a CreatePmTaskAction keyed "pm.pmtask.create".
 * collectData stamps every task the base view returns with the logged-in user as creator.
 */
package com.dradetia.lorvero.pm.pmtask.view;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.pm.pmtask.action.CreatePmTaskAction;

import java.util.List;

import javax.swing.JComponent;

import org.springframework.util.CollectionUtils;

public class CreatePmTaskView extends PmTaskView {

	private static final long serialVersionUID = 5914938141847317737L;
	
	public CreatePmTaskView() {
		super();
	}

	@Override
	protected void addButtonListener(Object controller) {
		super.addButtonListener(controller);
		
		okButton.addActionListener(new CreatePmTaskAction("pm.pmtask.create"));
	}
	
	@Override
	protected JComponent createContentPane() {
		JComponent contentPane = super.createContentPane();
		
		pmParametersAndPmMosSelectedView.loadPmParamters();
		
		return contentPane;
	}

	@Override
	protected String getHeader() {
		return "pm.pmtask.create.view";
	}
	
	@Override
	public List<PmTask> collectData() {
		List<PmTask> pmTasks = super.collectData();
		// A null or empty result from the base view is returned unchanged. Otherwise each task is
		// changed in place and the same list is returned.
		if (CollectionUtils.isEmpty(pmTasks)) {
			return pmTasks;
		}
		for (PmTask pmTask : pmTasks) {
			pmTask.setCreator(ClientContext.getLoginInfo().getUser());
		}
		return pmTasks;
	}
	
	public DeviceType getRootDeviceType() {
		return pmParametersAndPmMosSelectedView.getRootElementDeviceType();
	}

}
