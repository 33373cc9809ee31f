/*
 * Swing tab for picking, viewing and changing the VoIP ONU profiles of one OLT network element.
 * update receives the element and fills the profile combo box, and addListener wires that box and
 * the add, modify, delete and commit buttons. Choosing an entry builds a ProfileEdit that the
 * modify, delete and commit handlers share, and shows that profile's tree panel in the center.
 * Delete and commit send the ProfileEdit through the profile facade on a SwingWorker, then reload
 * the list with refresh. initGui must run before update or addListener, because it creates the
 * combo box and buttons they use.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileTreeController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.IProfileView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.ProfileAddView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.ProfileID;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuVoipProfileView extends AbstractTabView<Bo> implements IProfileView{
	private static final long serialVersionUID = -8721267241728862281L;
	private JComboBox profileNameSelectBox;
	private EqNaming oltNe;
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton btnAdd, btnModify, btnDelete, btnCommit;
	/**
	 * Tree panel now in the CENTER slot, kept so the next selection can remove it before adding a
	 * new one.
	 */
	private Component treePanel;
	/**
	 * Profile of the current selection, rebuilt on every real selection and read by the modify,
	 * delete and commit handlers; null until a profile is first chosen.
	 */
	private ProfileEdit profileEdit;
	private OnuVoipProfileTreeController voipTreeController;

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument acts; it becomes the element that every later facade call and
		// new ProfileEdit uses.
		if (arg instanceof EqNaming) {
			profileNameSelectBox.removeAllItems();
			oltNe = (EqNaming) arg;

			List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.voip, true);
			// Placeholder at index 0, so real profiles start at index 1 and getProfileId can map
			// index 0 to -1.
			profileNameSelectBox.addItem(new String(
			"Frist, please choose a template number"));
			for (ProfileEdit info : lists) {
				profileNameSelectBox.addItem(new ProfileID(info
						.getProfileId(), info.getProfileName()));
			}
			updateUI();
		}
	}

	@Override
	public void addListener(final Object controller) {
		
		profileNameSelectBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int index = profileNameSelectBox.getSelectedIndex();

				// Index is -1 while the box is empty, as when update or refresh clears it.
				if (index == -1)
					return;

				// The old tree is removed first, so choosing the placeholder leaves the center
				// empty.
				if (treePanel != null)
					OnuVoipProfileView.this.remove(treePanel);

				int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());
				
				// the placeholder entry at index 0 has no profile
				if (profileId == -1) {
					// Modify, delete and commit need a chosen profile; add stays enabled.
					changeBtnStatus(false);
					updateUI();
					return;
				}
				changeBtnStatus(true);
				
				profileEdit = new ProfileEdit();
				profileEdit.setNe(oltNe);
				profileEdit.setProfileType(OnuProfileType.voip);
				profileEdit.setProfileId(profileId);
				profileEdit.setProfileName(getProfileName(profileNameSelectBox
						.getSelectedIndex()));

				// The tree view is built, then given this profile, then initData loads it; an
				// exception here is only printed and the panel is still fetched and shown.
				voipTreeController = module.getV1600D4ClientModule().getOnuVoipProfileTreeController();
				try {
					voipTreeController.getClientView().initGui();
					voipTreeController.getClientModel().setProfileEdit(profileEdit);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				voipTreeController.initData();
				treePanel = voipTreeController.getClientView().getTreePanel();

				OnuVoipProfileView.this.add(treePanel, BorderLayout.CENTER);
				voipTreeController.getClientView()
				.addButtonListener(new Object());

				updateUI();
			}
			
			private void changeBtnStatus(boolean flag) {
				btnModify.setEnabled(flag);
				btnDelete.setEnabled(flag);
				btnCommit.setEnabled(flag);
			}
			
		});

		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = 
							module.getDefaultClientController(ProfileAddView.class);
				
				ClientContext.getWindowManager().openAsDialog(controller);
				// Add seeds the dialog with an empty profile on the current element, with id -1,
				// the value this class uses for no profile.
				ProfileEdit profile = new ProfileEdit();
				profile.setNe(oltNe);
				profile.setProfileType(OnuProfileType.voip);
				profile.setProfileId(-1);
				
				controller.initData(profile);
				
				OnuVoipProfileController parentController = module.getV1600D4ClientModule().getOnuVoipProfileController();
				// The dialog's view is linked to the view of the module's VoIP profile controller.
				controller.getClientView().setParentView(parentController.getClientView());
				
			}
		});
		
		btnModify.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = 
							module.getDefaultClientController(ProfileAddView.class);
				
				ClientContext.getWindowManager().openAsDialog(controller);
				// Modify passes the shared profileEdit object itself rather than a copy, so the
				// dialog works on the same instance this tab holds.
				controller.initData(profileEdit);
				
				OnuVoipProfileController parentController = module.getV1600D4ClientModule().getOnuVoipProfileController();
				controller.getClientView().setParentView(parentController.getClientView());
			}
		});

		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int result = DialogUtils.showConfirmDialog(getWindow(), 
						"ProfileEdit.deleteAsk",
						"ProfileEdit.deleteConfirm", JOptionPane.WARNING_MESSAGE);
				// Any other answer goes on to delete.
				if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION)
					return;
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				// The facade call runs off the event thread while the waiting dialog shows; done
				// runs back on the event thread.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Delete and commit differ only in this action code and in which id
						// refresh reselects afterwards.
						profileEdit.setProfileAction(2);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
							// refresh(-1) selects the placeholder, since getProfileId(0) returns
							// -1, so no profile stays shown.
							refresh(-1);
						} catch (Exception ex) {
							// On failure the error is shown and the list is not reloaded, but the
							// finally block still refreshes and closes the waiting dialog.
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});

		btnCommit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						profileEdit.setProfileAction(3);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
							// Reselecting the committed id fires the combo listener, which
							// rebuilds the tree for that profile.
							refresh(profileEdit.getProfileId());
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						// Reached only when the commit succeeded: the catch above returns.
						DialogUtils.showInfoDialog(window, "Parameters immediately applied to the ONU binded the template");
					}
				}.execute();
				
			}
		});
	}

	/**
	 * Index 0 holds a String, not a ProfileID, so it is answered before the cast.
	 */
	private int getProfileId(int index) {
		if (index == 0) {
			return -1;
		}
		ProfileID profileID = (ProfileID) profileNameSelectBox.getItemAt(index);
		return profileID.getProfileId();
	}
	
	/**
	 * No placeholder guard here; the combo listener calls it only after getProfileId has ruled out
	 * index 0.
	 */
	private String getProfileName(int index) {
		ProfileID profileID = (ProfileID) profileNameSelectBox.getItemAt(index);
		return profileID.getProfileName();
	}

	@Override
	public void refresh(int profileId) {
		profileNameSelectBox.removeAllItems();
		// The facade call here passes false, where update passes true.
		List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.voip, false);
		profileNameSelectBox.addItem(new String(
				"Frist, please choose a profile number"));
		for (ProfileEdit info : lists) {
			profileNameSelectBox.addItem(new ProfileID(info
					.getProfileId(), info.getProfileName()));
		}
		
		// Every index is checked and the last match wins. For example, with items placeholder, 3
		// and 5, refresh(5) selects index 2; with no match, the selection stays where refilling
		// the box left it.
		for (int i = 0; i < profileNameSelectBox.getItemCount(); i++) {
			if (getProfileId(i) == profileId) {
				profileNameSelectBox.setSelectedIndex(i);
			}
		}
		updateUI();
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		// No buttons are handed to the base class.
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createNorthPanel(), BorderLayout.NORTH);
	}

	private Component createNorthPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining width
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, 120, 5, -1, 5, 80, 5, 80, 5, 80, 5, 80, 5},
				{ 5, 25, 10, 5}
				});
		panel.setLayout(allLayout);

		JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
		profileNameSelectBox = DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");
		
		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		btnModify = DradetiaSwingFactory.getButton();
		btnModify.setText("Action.edit");
		btnDelete = DradetiaSwingFactory.getButton();
		btnDelete.setText("Action.delete");
		btnCommit = DradetiaSwingFactory.getButton();
		btnCommit.setText("Action.commit");
		
		// Constraints read column, row, then fill on both axes; the controls sit in the odd
		// columns of row 1.
		panel.add(profileNameLabel, "1,1,f,f"); //$NON-NLS-1$
		panel.add(profileNameSelectBox, "3,1,f,f"); //$NON-NLS-1$
		panel.add(btnAdd, "5,1,f,f"); //$NON-NLS-1$
		panel.add(btnModify, "7,1,f,f"); //$NON-NLS-1$
		panel.add(btnDelete, "9,1,f,f"); //$NON-NLS-1$
		panel.add(btnCommit, "11,1,f,f"); //$NON-NLS-1$
		// The separator spans columns 0 to 11 of row 2 and is centered vertically.
		panel.add(
				DradetiaSwingFactory.getTitleSeparator(""), "0,2,11,c"); //$NON-NLS-1$

		return panel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null while this tab is not inside a window, so dialogs opened from the handlers
		// rely on the tab being shown.
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * @return the oltNe
	 */
	public EqNaming getOltNe() {
		return oltNe;
	}
}
