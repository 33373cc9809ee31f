/*
 * Provides a Swing tab for editing the CTC sleep and wake power-saving settings of one service
 * profile on one network element. update loads the profile named by an incoming ProfileEdit and
 * fills the four editors. Apply and Delete copy the editors into that same profile object, marking
 * it for commit or removal, and setWindow sends it on a background thread, then reloads it and
 * refills the editors. oltNe, profileId, srvProfile and infos are shared between these steps.
 * Because initGui builds the editors and buttons, it must run before addListener or update, and
 * update must load a profile before either button is used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPwSavParameterView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8050016185544063913L;
	/**
	 * 以下为内管节能参数
	 */
	private NumberEditor<NumberValidator> ctcSleepDurationField;
	private NumberEditor<NumberValidator> ctcWakeDurationField;
	private EnumComboBox ctcSleepFlagField;
	private EnumComboBox ctcSleepModeField;
	protected SrvProfile newSrvProfile;
	private JButton btnApply;
	private JButton btnDelete;

	CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * oltNe and profileId come from the last ProfileEdit seen by update and key every load and
	 * save.
	 */
	private EqNaming oltNe;
	private int profileId;
	/**
	 * The profile being edited, replaced by a freshly loaded copy after each successful save.
	 */
	private SrvProfile srvProfile;
	/**
	 * Single-element list handed to the facade by setWindow's background worker.
	 */
	protected List<SrvProfile> infos;

	@Override
	public void addListener(Object controller) {
		// Needs createBtnPanel to have run, or btnApply is still null here.
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new list is built on each click so the worker sends only the current
				// srvProfile.
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				srvProfile.setSrvProfileNo(profileId);
				// Empty text becomes 0, so "" sends 0 and "30" sends 30. Non-numeric text makes
				// Integer.valueOf throw NumberFormatException, which ends the click before
				// anything is sent.
				String sleepd = ctcSleepDurationField.getText();
				if (sleepd == null || "".equals(sleepd)) {
					srvProfile.setCtcSleepDuration(Integer.valueOf("0"));
				} else {
					srvProfile.setCtcSleepDuration(Integer.valueOf(sleepd));
				}
				String waked = ctcWakeDurationField.getText();
				if (waked == null || "".equals(waked)) {
					srvProfile.setCtcWakeDuration(Integer.valueOf("0"));
				} else {
					srvProfile.setCtcWakeDuration(Integer.valueOf(waked));
				}
				srvProfile.setCtcSleepFlag((OnuSleepFlag) ctcSleepFlagField
						.getSelectedEnumItem());
				srvProfile.setCtcSleepMode((OnuSleepMode) ctcSleepModeField
						.getSelectedEnumItem());
				// COMMIT is the only value that differs from the Delete handler, which sets
				// REMOVE.
				srvProfile.setOnuPwSavAction(CommitRemoveAction.COMMIT);
				srvProfile.setEditCtcPowerSaveParam(true);
				setWindow();
			}
		});
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Copies the same editor values as Apply, so the removal request still carries
				// whatever the editors show.
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				srvProfile.setSrvProfileNo(profileId);
				String sleepd = ctcSleepDurationField.getText();
				if (sleepd == null || "".equals(sleepd)) {
					srvProfile.setCtcSleepDuration(Integer.valueOf("0"));
				} else {
					srvProfile.setCtcSleepDuration(Integer.valueOf(sleepd));
				}
				String waked = ctcWakeDurationField.getText();
				if (waked == null || "".equals(waked)) {
					srvProfile.setCtcWakeDuration(Integer.valueOf("0"));
				} else {
					srvProfile.setCtcWakeDuration(Integer.valueOf(waked));
				}
				srvProfile.setCtcSleepFlag((OnuSleepFlag) ctcSleepFlagField
						.getSelectedEnumItem());
				srvProfile.setCtcSleepMode((OnuSleepMode) ctcSleepModeField
						.getSelectedEnumItem());
				srvProfile.setOnuPwSavAction(CommitRemoveAction.REMOVE);
				srvProfile.setEditCtcPowerSaveParam(true);
				setWindow();
			}
		});
	}

	/**
	 * Shows a waiting dialog, runs the facade call off the event thread, then does the reload and
	 * editor refresh in done, which runs on the event thread.
	 */
	private void setWindow() {
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new javax.swing.SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				return null;
			}

			@Override
			public void done() {
				// get rethrows any failure from setSrvProfile wrapped in an ExecutionException, so
				// a failed save skips the reload and goes straight to the error dialog.
				try {
					get();
					// Reloads by NE and profile number so the editors show what was stored after
					// the save; the third argument is false here but true in update.
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcPowerSaveParam(true);
					srvProfile = module.getOnuProfileFacade()
							.getSrvProfileByProfileId(oltNe, paramSrvProfile,
									false);
					// A negative sleep duration is shown as "0", but a negative wake duration is
					// shown as empty, e.g. -1 gives "0" and "". On the next click the empty wake
					// field is sent back as 0.
					int sleepdt = srvProfile.getCtcSleepDuration();
					if (sleepdt < 0) {
						ctcSleepDurationField.setText("0");
					}
					else
					{
						ctcSleepDurationField.setText(String.valueOf(sleepdt));
					}
					int wakedt = srvProfile.getCtcWakeDuration();
					if (wakedt < 0) {
						ctcWakeDurationField.setText("");
					}
					else
					{
						ctcWakeDurationField.setText(String.valueOf(wakedt));
					}
					ctcSleepFlagField.setSelectedItem(srvProfile
							.getCtcSleepFlag());
					ctcSleepModeField.setSelectedItem(srvProfile
							.getCtcSleepMode());
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
					return;
				} finally {
					// The finally block also runs after the error branch's return, so the waiting
					// dialog is closed on both success and failure.
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}

		}.execute();
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Other argument types are ignored. The load is synchronous on the calling thread, with no
		// waiting dialog.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcPowerSaveParam(true);
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(
					oltNe, paramSrvProfile, true);
			// Uses the same mapping of negative values as the reload after a save.
			int sleepdt = srvProfile.getCtcSleepDuration();
			if (sleepdt < 0) {
				ctcSleepDurationField.setText("0");
			}
			else
			{
				ctcSleepDurationField.setText(String.valueOf(sleepdt));
			}
			int wakedt = srvProfile.getCtcWakeDuration();
			if (wakedt < 0) {
				ctcWakeDurationField.setText("");
			}
			else
			{
				ctcWakeDurationField.setText(String.valueOf(wakedt));
			}
			ctcSleepFlagField.setSelectedItem(srvProfile.getCtcSleepFlag());
			ctcSleepModeField.setSelectedItem(srvProfile.getCtcSleepMode());
		}
	}
	
	@SuppressWarnings("unused")
	private void refresh() {
		final Window window = this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		new javax.swing.SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				newSrvProfile = module.getOnuProfileFacade()
						.getSrvProfileByProfileId(oltNe, srvProfile, true);
				OnuPwSavParameterView.this.update(null, newSrvProfile);
				refreshUi();
				Thread.sleep(300);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}

		}.execute();
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());

		// Places the editor grid in the centre and the button row along the bottom.
		add(createPanel(), "Center");
		add(createBtnPanel(), "South");
	}

	private Component createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The first array gives the column sizes and the second the row sizes. Labels go in column
		// 1 and editors in column 3, on rows 1, 3, 5 and 7, each 25 high with 5-pixel gaps between
		// them.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
		{ 5, -1, 5,-1, 5, 100, 5 },
				{5, 25, 5, 25, 5, 25, 5, 25, 5} });

		panel.setLayout(allLayout);

		JLabel ctcSleepDurationLabel = DradetiaSwingFactory.getLabel("OnuPwSavParameterView.ctcSleepDurationLabel");
		JLabel ctcWakeDurationLabel = DradetiaSwingFactory.getLabel("OnuPwSavParameterView.ctcWakeDurationLabel");
		JLabel ctcSleepFlagLabel = DradetiaSwingFactory.getLabel("OnuPwSavParameterView.ctcSleepFlagLabel");
		JLabel ctcSleepModeLabel = DradetiaSwingFactory.getLabel("OnuPwSavParameterView.ctcSleepModeLabel");
		
		ctcSleepDurationField = DradetiaSwingFactory.getNumberField(null);
		ctcWakeDurationField = DradetiaSwingFactory.getNumberField(null);
		ctcSleepFlagField = DradetiaSwingFactory.getEnumComboBox(OnuSleepFlag.class,
				null);
		ctcSleepModeField = DradetiaSwingFactory.getEnumComboBox(OnuSleepMode.class,
				null);
		
		
		panel.add(ctcSleepDurationLabel, "1,1,f,f");
		panel.add(ctcSleepDurationField, "3,1,f,f");
		
		panel.add(ctcWakeDurationLabel, "1,3,f,f");
		panel.add(ctcWakeDurationField, "3,3,f,f");
		
		panel.add(ctcSleepFlagLabel, "1,5,f,f");
		panel.add(ctcSleepFlagField, "3,5,f,f");
		
		panel.add(ctcSleepModeLabel, "1,7,f,f");
		panel.add(ctcSleepModeField, "3,7,f,f");
		return panel;
	}

	private Component createBtnPanel() {
		// Right-aligned row holding Apply, then Delete.
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnApply = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		panel.add(btnApply);
		panel.add(btnDelete);
		return panel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null until this panel is placed inside a window, and serves as the owner of the
		// waiting and error dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}
}
