/*
 * Edits the ONU low-Vcc alarm of one alarm profile through an enable combo and two numeric
 * threshold fields. update loads the profile from the device and setCombo copies it into the
 * fields. Apply and Delete read the fields into alarmProfile through getProfile. Each sets its own
 * action, Add or Delete, and puts the profile into infos. setWindow then sends infos off the event
 * thread and reloads with fromDevice false. Refresh reloads from the device, and every button
 * relies on the network element and profile number that update records.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuVccLowAlarmView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 866563348063926928L;
	private NumberEditor<NumberValidator> onuVccAlarmThldField;
	private NumberEditor<NumberValidator> onuVccClearThldField;
	private JComboBox onuVccAlarmEnCombo;
	private JButton btnApply;
	private JButton btnDelete;
	private JButton btnrefresh;
	private EqNaming oltNe;
	private int profileId;
	private AlarmProfile alarmProfile;
	/**
	 * Rebuilt on each Apply or Delete click with the single alarmProfile, and read by the worker
	 * in setWindow.
	 */
	protected List<AlarmProfile> infos;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	@Override
	public void addListener(Object controller) {

		this.btnrefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuVccLowAlarmView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						OnuVccLowAlarmView.this.refresh(true);
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};

				}.execute();

			}
		});

		this.btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				OnuVccLowAlarmView.this.infos = new ArrayList<AlarmProfile>();
				// getProfile returns null when a threshold field does not parse. In that case it
				// has already shown the error, so nothing is sent.
				if (getProfile() == null) {
					return;
				}
				OnuVccLowAlarmView.this.infos.add(alarmProfile);
				OnuVccLowAlarmView.this.alarmProfile.setOnuVccAlarmAction(AddDeleteAction.Add);
				OnuVccLowAlarmView.this.alarmProfile.setAlarmProfileNo(OnuVccLowAlarmView.this.profileId);
				OnuVccLowAlarmView.this.alarmProfile.setEditOnuVccLow(true);
				// The alarm threshold must not exceed the clear threshold: 3/2 is rejected, while
				// 2/3 and 2/2 pass. The fields have already been copied into alarmProfile before
				// this check.
				if (OnuVccLowAlarmView.this.infos.get(0).getOnuVccAlarmThld() > infos.get(0).getOnuVccClearThld()) {
					DialogUtils.showErrorDialog(OnuVccLowAlarmView.this.getWindow(), "table.TempAlarm");
					return;
				}
				setWindow();
			}
		});

		this.btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				OnuVccLowAlarmView.this.infos = new ArrayList<AlarmProfile>();
				if (getProfile() == null) {
					return;
				}
				OnuVccLowAlarmView.this.infos.add(alarmProfile);
				// Delete runs no threshold check, but both fields must still hold parseable
				// numbers.
				OnuVccLowAlarmView.this.alarmProfile.setOnuVccAlarmAction(AddDeleteAction.Delete);
				OnuVccLowAlarmView.this.alarmProfile.setAlarmProfileNo(OnuVccLowAlarmView.this.profileId);
				OnuVccLowAlarmView.this.alarmProfile.setEditOnuVccLow(true);
				setWindow();

			}
		});

	}

	/**
	 * Sends infos in the background. After a successful send, done reloads with fromDevice false.
	 * refreshUi and closing the waiting dialog sit in finally, so they run even when the send or
	 * the reload fails.
	 */
	private void setWindow() {
		final Window window = OnuVccLowAlarmView.this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				OnuVccLowAlarmView.this.module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, OnuVccLowAlarmView.this.infos);
				return null;
			}

			public void done() {
				try {
					get();
					OnuVccLowAlarmView.this.refresh(false);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			};

		}.execute();
	}

	/**
	 * Builds a query for the current profile number and network element with the low-Vcc edit flag
	 * set. The result replaces alarmProfile and is copied into the fields.
	 */
	private void refresh(boolean fromDevice) {
		AlarmProfile paramAlarm = new AlarmProfile();
		paramAlarm.setAlarmProfileNo(this.profileId);
		paramAlarm.setEditOnuVccLow(true);
		paramAlarm.setNe(oltNe);
		this.alarmProfile = this.module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarm, fromDevice);
		setCombo(this.alarmProfile);

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only ProfileEdit arguments are handled. The load always passes fromDevice true.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			this.oltNe = profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();
			AlarmProfile paramAlarm = new AlarmProfile();
			paramAlarm.setAlarmProfileNo(this.profileId);
			paramAlarm.setEditOnuVccLow(true);
			paramAlarm.setNe(oltNe);
			this.alarmProfile = this.module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramAlarm, true);
			setCombo(this.alarmProfile);
		}
	}

	/**
	 * Integer.parseInt throws NumberFormatException on empty or non-numeric text, including a
	 * field that setCombo left blank; that error is shown and null is returned.
	 */
	private AlarmProfile getProfile() {
		// The cast holds because createPanel builds the combo through getEnumComboBox. The enable
		// value is stored before parsing, so it is already on alarmProfile when a parse fails.
		this.alarmProfile.setOnuVccAlarmEn((Enable) ((EnumComboBox) this.onuVccAlarmEnCombo).getSelectedEnumItem());
		try {
			this.alarmProfile.setOnuVccAlarmThld(Integer.parseInt(this.onuVccAlarmThldField.getText()));
			this.alarmProfile.setOnuVccClearThld(Integer.parseInt(this.onuVccClearThldField.getText()));
		} catch (NumberFormatException ex) {
			DialogUtils.showErrorExpandDialog(this.getWindow(), ex);
			return null;
		}
		return this.alarmProfile;
	}

	/**
	 * A negative threshold is shown as a blank field, so -1 gives "" and 0 gives "0". getProfile
	 * then refuses a blank field until the user types a number. A null enable clears the combo's
	 * selection.
	 */
	private void setCombo(AlarmProfile oldAlarmProfile) {
		if (oldAlarmProfile.getOnuVccClearThld() < 0) {
			this.onuVccClearThldField.setText("");
		} else {
			this.onuVccClearThldField.setText(oldAlarmProfile.getOnuVccClearThld() + "");
		}
		if (oldAlarmProfile.getOnuVccAlarmThld() < 0) {
			this.onuVccAlarmThldField.setText("");
		} else {
			this.onuVccAlarmThldField.setText(oldAlarmProfile.getOnuVccAlarmThld() + "");
		}
		if (oldAlarmProfile.getOnuVccAlarmEn() == null) {
			this.onuVccAlarmEnCombo.setSelectedItem(null);
		} else {
			this.onuVccAlarmEnCombo.setSelectedItem(oldAlarmProfile.getOnuVccAlarmEn());
		}

	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
		add(createBtnPanel(), BorderLayout.SOUTH);
	}

	private Component createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();

		// The first array gives column sizes and the second row sizes. Constraints such as "1,3"
		// below place labels in the 200-wide column 1 and editors in column 3. Rows 1, 3 and 5 are
		// each 25 high, separated by rows 15 high.
		double all[][] = new double[][] { 
				//col
				{ 10, 200, 30, -1, 5 },
				//row
				{ 20, 25, 15, 25, 15, 25,5 } };

		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(all);
		panel.setLayout(allLayout);

		JLabel activePonLabel = DradetiaSwingFactory.getLabel("AlarmProfile.onuVccAlarmThld");
		this.onuVccAlarmThldField = DradetiaSwingFactory.getNumberField("AlarmProfile.onuVccAlarmThld");
		JLabel clearLabel = DradetiaSwingFactory.getLabel("AlarmProfile.onuVccClearThld");
		this.onuVccClearThldField = DradetiaSwingFactory.getNumberField("AlarmProfile.onuVccClearThld");
		JLabel ctcControlLabel = DradetiaSwingFactory.getLabel("AlarmProfile.onuVccAlarmEn");
		this.onuVccAlarmEnCombo = DradetiaSwingFactory.getEnumComboBox(Enable.class, "AlarmProfile.onuVccAlarmEn");
		panel.add(ctcControlLabel, "1,1,f,f");
		panel.add(this.onuVccAlarmEnCombo, "3,1,f,f");
		panel.add(activePonLabel, "1,3,f,f");
		panel.add(this.onuVccAlarmThldField, "3,3,f,f");
		panel.add(clearLabel, "1,5,f,f");
		panel.add(this.onuVccClearThldField, "3,5,f,f");
		return panel;
	}

	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		this.btnApply = DradetiaSwingFactory.getButton();
		this.btnDelete = DradetiaSwingFactory.getButton();
		this.btnrefresh = DradetiaSwingFactory.getButton();
		this.btnrefresh.setText("Action.refresh");
		this.btnApply.setText("Action.apply");
		this.btnDelete.setText("Action.delete");
		// The buttons show in the order Refresh, Apply, Delete, right-aligned.
		panel.add(this.btnrefresh);
		panel.add(this.btnApply);
		panel.add(this.btnDelete);
		return panel;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Returns the enclosing window, or null while the view is not inside one. This window
		// parents every dialog here.
		return SwingUtilities.getWindowAncestor(this);
	}

}
