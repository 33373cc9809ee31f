/*
 * Opens the detail dialog on a double click in the alarm table, after fetching advice for the
 * first selected alarm. The alarm is picked on the event thread. A SwingWorker then looks up the
 * alarm event template by probable cause in the background, and its done step copies the advice
 * onto the alarm and opens the dialog.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmDetailController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmDetailModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmDetailView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

/**
 * Opens the detail view of the first selected alarm object on a double click,
 * after loading the advice from the matching alarm event template.
 * 
 */
public class OpenAlarmDetailViewMouseDoubleClickAction extends MouseAdapter {

	public OpenAlarmDetailViewMouseDoubleClickAction() {
		super();
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		// Any click count of two or more triggers this, so a triple click also opens the dialog.
		// The event source must be the alarm table, because it is cast to AlarmDisplayTable.
		if (e.getClickCount() >= 2) {
			AlarmDisplayTable alarmDisplayTable = (AlarmDisplayTable) e
					.getSource();

			List<Alarm> alarms = alarmDisplayTable.getSelectRowDatas();
			// Spring's isEmpty treats null as empty, so a null selection also returns early.
			if (CollectionUtils.isEmpty(alarms)) {
				return;
			}

			final Alarm alarm = alarms.get(0);
			new SwingWorker<AlarmEventTemplate, Void>() {

				@Override
				protected AlarmEventTemplate doInBackground() throws Exception {
					FmFacade fmFacade = ClientContext.getFacadeProxyFactory()
							.getFacade(FmFacade.class);
					AlarmEventTemplate alarmEventTemplate = fmFacade
							.getAlarmEventTemplateByEmsProbableCause(alarm
									.getProbableCause());
					return alarmEventTemplate;
				}

				@Override
				public void done() {
					try {
						AlarmEventTemplate alarmEventTemplate = get();
						// With no matching template the alarm keeps its current advice. The advice
						// is set on the same Alarm object read from the table.
						if (alarmEventTemplate != null) {
							alarm.setAdvice(alarmEventTemplate.getAdvice());
						}
						FmClientModule fmClientModule = ClientContext
								.getModuleManager().getModule(
										FmClientModule.class);
						AlarmDetailController alarmDetailController = fmClientModule
								.getController(AlarmDetailModel.class,
										AlarmDetailView.class,
										AlarmDetailController.class);
						WindowManager windowManager = ClientContext
								.getWindowManager();
						windowManager.openAsDialog(alarmDetailController);
						alarmDetailController
								.getClientModel().setModel(Arrays.asList(alarm));
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
					}
				}

			}.execute();
		}
	}

}
