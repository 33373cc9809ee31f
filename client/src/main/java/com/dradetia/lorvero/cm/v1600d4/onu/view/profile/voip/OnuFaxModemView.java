/*
 * Edits the fax and modem settings of one VoIP profile through two combo boxes, T.38 enable and
 * control. A ProfileEdit passed to update records the network element and profile number, loads
 * the profile from the device and shows it with setCombo. Apply and delete copy the combo
 * selections into the loaded VoipProfile, tag it Add or Remove, send it in a one-element list
 * through setVoipProfile and then reload with fromDevice false; refresh reloads from the device.
 * Each of these needs initGui to have built the widgets and a ProfileEdit to have set oltNe,
 * profileId and voipProfile.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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

public class OnuFaxModemView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 866563348063926928L;

	private JComboBox ctcT38EnCombo;

	private JComboBox ctcControlCombo;
	private JButton btnApply;

	private JButton btnDelete;

	private JButton btnrefresh;

	private EqNaming oltNe;

	private int profileId;

	/**
	 * Profile last loaded; getVoipProfile writes the combo selections into this same object, so it
	 * holds both the loaded state and the edits that apply and delete send.
	 */
	private VoipProfile voipProfile;
	
	/**
	 * Rebuilt on each apply or delete as a list holding the single profile being sent.
	 */
	protected List<VoipProfile> infos;

	/**
	 * Looked up once per instance when the view is constructed.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	public OnuFaxModemView() {

	}

	@Override
	public void addListener(Object controller) {
		btnrefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Captured on the event thread before the worker starts; it owns both the waiting
				// dialog and any error dialog.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});

		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The list is filled before getVoipProfile runs, but getVoipProfile
						// changes and returns that same object, so the list element already
						// carries the new selections and the Add action set below.
						infos = new ArrayList<VoipProfile>();
						infos.add(voipProfile);
						voipProfile = getVoipProfile();
						voipProfile.setCtcFaxModemAction(ProfileAction.Add);
						module.getOnuProfileFacade().setVoipProfile(
								oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// get() rethrows a failure from doInBackground, so the reload with
							// fromDevice false runs only after a successful write.
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						infos = new ArrayList<VoipProfile>();
						infos.add(voipProfile);
						voipProfile = getVoipProfile();
						// Same sequence as apply, but the action is Remove, sent along with the
						// current combo selections.
						voipProfile.setCtcFaxModemAction(ProfileAction.Remove);
						module.getOnuProfileFacade().setVoipProfile(
								oltNe, infos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
	}

	/**
	 * Builds the same query as update, with the profile number, the fax-modem edit flag and the
	 * network element; fromDevice is true from the refresh button and false after apply or delete.
	 */
	private void refresh(boolean fromDevice) {
		VoipProfile paramVoipProfile = new VoipProfile();
		paramVoipProfile.setVoipProfileNo(profileId);
		paramVoipProfile.setEditFaxModem(true);
		paramVoipProfile.setNe(oltNe);
		voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(
				oltNe, paramVoipProfile, fromDevice);
		setCombo(voipProfile);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only a ProfileEdit changes anything, and this first load always reads from the device.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			this.oltNe = profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();
			VoipProfile paramVoipProfile = new VoipProfile();
			paramVoipProfile.setVoipProfileNo(profileId);
			paramVoipProfile.setEditFaxModem(true);
			paramVoipProfile.setNe(oltNe);
			voipProfile = module.getOnuProfileFacade()
					.getVoipProfileByProfileId(oltNe, paramVoipProfile, true);
			setCombo(voipProfile);
		}

	}

	/**
	 * Writes into voipProfile in place rather than into a copy, so a profile must have been loaded
	 * before this runs.
	 */
	private VoipProfile getVoipProfile() {
		voipProfile.setCtcT38En((Enable) ((EnumComboBox) ctcT38EnCombo)
				.getSelectedEnumItem());
		voipProfile
				.setCtcControl((OnuSipFaxModemControl) ((EnumComboBox) ctcControlCombo)
						.getSelectedEnumItem());
		voipProfile.setVoipProfileNo(profileId);
		voipProfile.setEditFaxModem(true);
		voipProfile.setNe(oltNe);
		return voipProfile;
	}

	private void setCombo(VoipProfile oldVoipProfile) {
		// A value of -1 makes the box show its first entry, index 0, instead of that constant; any
		// other value is selected directly.
		if (oldVoipProfile.getCtcT38En().getValue() == -1) {
			ctcT38EnCombo.setSelectedIndex(0);
		} else {
			ctcT38EnCombo.setSelectedItem(oldVoipProfile.getCtcT38En());
		}

		if (oldVoipProfile.getCtcControl().getValue() == -1) {
			ctcControlCombo.setSelectedIndex(0);
		} else {
			ctcControlCombo.setSelectedItem(oldVoipProfile.getCtcControl());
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
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 10d, 150d, 10d, -1d, 20d },
				{ 20d, 25d, 15d, 25d, 5d }});
		// Two 25 px rows at rows 1 and 3, 15 px apart, with labels in the 150 px column 1 and
		// combo boxes in the stretching column 3.
		panel.setLayout(allLayout);

		JLabel activePonLabel = DradetiaSwingFactory
				.getLabel("VoipProfile.ctcT38En");

		ctcT38EnCombo = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"VoipProfile.ctcT38En");

		JLabel ctcControlLabel = DradetiaSwingFactory
				.getLabel("VoipProfile.ctcControl");
		ctcControlCombo = DradetiaSwingFactory.getEnumComboBox(
				OnuSipFaxModemControl.class, "VoipProfile.ctcControl");
		panel.add(activePonLabel, "1,1,f,f");
		panel.add(ctcT38EnCombo, "3,1,f,f");

		panel.add(ctcControlLabel, "1,3,f,f");
		panel.add(ctcControlCombo, "3,3,f,f");
		return panel;
	}

	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnApply = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnrefresh = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");
		btnApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		panel.add(btnrefresh);
		panel.add(btnApply);
		return panel;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// OnuFaxModemView.this names the view from any inner class; its nearest window owns the
		// waiting and error dialogs and is null while the view is in no window.
		return SwingUtilities.getWindowAncestor(OnuFaxModemView.this);
	}

}
