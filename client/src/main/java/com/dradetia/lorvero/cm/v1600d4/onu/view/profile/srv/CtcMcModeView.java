/*
 * Lets the user view and change the CTC multicast mode of one service profile on an OLT. update
 * receives a ProfileEdit, stores its NE and profile number, loads that profile through the ONU
 * profile facade and selects its mode in the combo box. Apply and Delete put the selected mode
 * into the loaded profile, mark it Add or Remove, and hand a one-element list to setWindow.
 * setWindow sends the list in a SwingWorker background thread, then reloads the profile on the
 * event thread and shows its mode again. update must have loaded a profile before either button is
 * used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class CtcMcModeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2846103263888720687L;

	private EnumComboBox ctcMcModeField;

	private JButton btnApply;

	private JButton btnDelete;

	/**
	 * Profile fetched by refresh; the rest of the view works on srvProfile.
	 */
	protected SrvProfile newSrvProfile;

	/**
	 * Looked up once when the view is constructed and reused by every facade call.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	private EqNaming oltNe;

	private int profileId;

	/**
	 * Profile loaded by update and reloaded after each send; both buttons edit this object in
	 * place.
	 */
	private SrvProfile srvProfile;

	/**
	 * List sent to setSrvProfile; each button replaces it with a list holding only srvProfile.
	 */
	protected List<SrvProfile> infos;
	
	private JCheckBox enditEnable;
	
	private OnuIgmpMode currentMode;
	
	private boolean isSet = false;
	
	@Override
	public void addListener(Object controller) {
		this.btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				currentMode = (OnuIgmpMode) ctcMcModeField.getSelectedEnumItem();
				srvProfile.setCtcMcMode(currentMode);
				// Add tells the facade to set the chosen mode on profile profileId; editCtcMc
				// marks the CTC multicast part as the one being changed.
				srvProfile.setCtcMcModeAction(ProfileAction.Add);
				srvProfile.setSrvProfileNo(profileId);
				srvProfile.setEditCtcMc(true);
				setWindow();
			}
		});

		this.btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				currentMode = (OnuIgmpMode) ctcMcModeField.getSelectedEnumItem();
				srvProfile.setCtcMcMode(currentMode);
				// Same fields as Apply, but with the Remove action, so the selected mode is sent
				// along with the removal.
				srvProfile.setCtcMcModeAction(ProfileAction.Remove);
				srvProfile.setSrvProfileNo(profileId);
				srvProfile.setEditCtcMc(true);
				setWindow();
			}
		});
		
		this.enditEnable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Checking the box enables the combo box; unchecking it leaves the combo box as it
				// is.
				if (enditEnable.isSelected()) {
					ctcMcModeField.setEnabled(true);
				}
			}
		});

	}

	private void setWindow() {
		final Window window = CtcMcModeView.this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			protected Void doInBackground() throws Exception {
				// Runs off the event thread while the waiting dialog is shown; any facade failure
				// is rethrown by get() in done().
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					// The reload uses a new query profile carrying only the number, NE and
					// editCtcMc flag, with the last argument false where update passes true.
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcMc(true);
					srvProfile = CtcMcModeView.this.module.getOnuProfileFacade()
							.getSrvProfileByProfileId(oltNe, paramSrvProfile, false);
					ctcMcModeField.setSelectedItem(srvProfile.getCtcMcMode());
					
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				} finally {
					// refreshUi runs and the waiting dialog closes whether the send or the reload
					// failed or not.
					CtcMcModeView.this.refreshUi();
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
		// Other argument types are ignored.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcMc(true);
			// This facade call runs on the caller's thread, not in a worker.
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
			OnuIgmpMode tempMode = srvProfile.getCtcMcMode();
			ctcMcModeField.setSelectedItem(tempMode);
		}
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(new BorderLayout());
		this.add(createPanel(), BorderLayout.CENTER);
		this.add(createBtnPanel(), BorderLayout.SOUTH);
	}

	private Component createPanel() {
		final JPanel panel = DradetiaSwingFactory.getPanel();
		// The label sits in column 2 and the combo box in column 4 of the single 25-high row; the
		// remaining columns are gaps or empty.
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5, 30, -1, 5, -1, 5, 100,
								5 },
						{ 5, 25, 5 }
				});
		panel.setLayout(allLayout);

		final JLabel ctcMcModeLabel = DradetiaSwingFactory
				.getLabel("SrvFecModeView.ctcMcModeLabel");
		ctcMcModeField = DradetiaSwingFactory.getEnumComboBox(OnuIgmpMode.class,
				null);
		enditEnable = DradetiaSwingFactory.getCheckBox();

		panel.add(ctcMcModeLabel, "2,1,f,f");
		panel.add(ctcMcModeField, "4,1,f,f");
		return panel;
	}

	private Component createBtnPanel() {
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
	
	private void refresh() {
		final Window window = CtcMcModeView.this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			protected Void doInBackground() throws Exception {
				// Fetches with the flag true in the background and then waits 300 ms before done()
				// closes the waiting dialog.
				newSrvProfile = module.getOnuProfileFacade()
						.getSrvProfileByProfileId(oltNe, srvProfile, true);
				update(null, newSrvProfile);
				refreshUi();
				Thread.sleep(300);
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
			}
		}.execute();
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
