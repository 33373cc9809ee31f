/*
 * Shows the alarm profile ids of one OLT in a combo box, and below it a tab panel built for the
 * selected id by the alarm profile tab page controller. When update receives an EqNaming it stores
 * the OLT and loads the ids on a background thread. Choosing an id rebuilds the tab panel. Add and
 * modify open a ProfileAddView dialog, while delete and commit send the shared profileEdit through
 * the profile facade on a SwingWorker and then reload the list. initGui must run before
 * addListener, because the listeners attach to components that createNorthPanel creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OltOnuAlarmProfileTabPageController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.IProfileView;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.ProfileAddView;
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
import java.awt.Color;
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

public class OltOnuAlarmProfileView extends AbstractTabView<Bo> implements
		IProfileView {

	private static final long serialVersionUID = -4231569594146421702L;

	/**
	 * Items are Integer profile ids, not names, and getProfileId and getProfileName cast them back
	 * to Integer.
	 */
	private JComboBox profileNameSelectBox;

	/**
	 * Set only by update, and passed to every facade call and to the tab page view.
	 */
	private EqNaming oltNe;
	
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private JButton btnAdd;
	private JButton btnModify;
	private JButton btnDelete;
	private JButton btnCommit;
	private JButton btnRefresh;

	/**
	 * Holds the panel now in CENTER, so the selection listener can remove it before adding the
	 * next one.
	 */
	private Component TabPanel;

	/**
	 * Rebuilt on each selection; delete and commit change its action, id and type on a worker
	 * thread before sending it.
	 */
	private ProfileEdit profileEdit;
	private OltOnuAlarmProfileTabPageController TabController;

	/**
	 * Lets the anonymous add listener pass this view, since inside the listener "this" is the
	 * listener.
	 */
	private OltOnuAlarmProfileView alarmview = this;

	/**
	 * Copied from the selected item on the event thread before a worker reads it in
	 * doInBackground.
	 */
	private int currentSelectProfileId = 0;

	/**
	 * Id that refresh reselects after reloading; 0 means no reselection.
	 */
	private int refreshprofileid = 0;
	
	/**
	 * Written in a worker's doInBackground or in refresh, then read to fill the combo box.
	 */
	private List<ProfileEdit> refreshlists = null;

	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored.
		if (arg instanceof EqNaming) {

			oltNe = (EqNaming) arg;
			
			Thread updateDataThread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					// The fetch runs off the event thread; the combo box is changed only inside
					// invokeLater.
					final List<ProfileEdit> lists = module.getOnuProfileFacade()
							.getProfileEdit(oltNe, OnuProfileType.alarm, true);
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							profileNameSelectBox.removeAllItems();
							for (ProfileEdit info : lists) {

								profileNameSelectBox.addItem(info.getProfileId());
							}
						}
					});
				}
			});
			updateDataThread.start();
			// Runs at once, before the background fetch has filled the combo box.
			updateUI();
		}
	}

	/**
	 * Builds a placeholder tab with profile id -1, so the center has content before any id is
	 * chosen.
	 */
	private void initTabPage() {
		profileEdit = new ProfileEdit();
		profileEdit.setNe(oltNe);
		profileEdit.setProfileType(OnuProfileType.srv);
		profileEdit.setProfileId(-1);

		TabController = module
				.getV1600D4ClientModule().getOltOnuAlarmProfileTabPageController();

		// A failure during view setup is only printed, and getTabPabel is still called afterwards.
		try {
			TabController.getClientView()
					.setProfileId(-1);
			TabController.getClientView()
					.setOltNe(oltNe);
			TabController.getClientView()
					.initGui();
			TabController.getClientView()
					.refreshSelectTabData(-1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		TabPanel = TabController
				.getClientView().getTabPabel();

		this.add(TabPanel, BorderLayout.CENTER);
		this.setBackground(new Color(200, 235, 255));
	}

	@Override
	public void addListener(Object controller) {

		profileNameSelectBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The index is -1 while removeAllItems empties the box, so the rebuild is skipped.
				if (profileNameSelectBox.getSelectedIndex() == -1) {
					return;
				}

				// Removing the old panel keeps a single tab panel as a child, because BorderLayout
				// does not drop the previous component from the container.
				if (TabPanel != null) {
					remove(TabPanel);
				}

				int profileId = getProfileId(profileNameSelectBox
						.getSelectedIndex());

				// Id -1 disables modify, delete and commit and leaves the center empty, since the
				// old panel is already removed.
				if (profileId == -1) {
					changeBtnStatus(false);
					updateUI();
					return;
				} else {
					changeBtnStatus(true);
				}

				profileEdit = new ProfileEdit();
				profileEdit.setNe(oltNe);
				profileEdit.setProfileType(OnuProfileType.srv);
				profileEdit.setProfileId(profileId);
				profileEdit
						.setProfileName(getProfileName(profileNameSelectBox
								.getSelectedIndex()));

				TabController = module
						.getV1600D4ClientModule().getOltOnuAlarmProfileTabPageController();

				try {
					TabController
							.getClientView().setProfileId(profileId);
					TabController
							.getClientView().setOltNe(oltNe);
					TabController
							.getClientView().initGui();
					TabController
							.getClientView().refreshSelectTabData(profileId);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// initData runs after the view has its id, OLT and refreshed tab data.
				TabController.initData();

				TabPanel = TabController
						.getClientView().getTabPabel();
				add(TabPanel, BorderLayout.CENTER);
				setBackground(new Color(200, 235, 255));
				updateUI();

			}

			private void changeBtnStatus(boolean flag) {
				btnModify.setEnabled(flag);
				btnDelete.setEnabled(flag);
				btnCommit.setEnabled(flag);
			}
		});

		btnAdd.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// Opens the shared ProfileAddView dialog for a new alarm profile, with id -1, and
				// hands it this view as the parent.
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.getClientView().setParentView(alarmview);
				
				ProfileEdit profile = new ProfileEdit();
				profile.setNe(oltNe);
				profile.setProfileType(OnuProfileType.alarm);
				profile.setProfileId(-1);

				controller.initData(profile);
			}

		});

		btnModify.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// Edits the current profileEdit, but the dialog's parent view is the VoIP profile
				// controller's view.
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.initData(profileEdit);
				
				
				OnuVoipProfileController parentController = module.getV1600D4ClientModule().getOnuVoipProfileController();
				
				controller.getClientView().setParentView(parentController.getClientView());
			}

		});

		btnDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();

				// A null or non-Integer selection, such as an empty box, goes to the warning
				// branch.
				Object selectitem = profileNameSelectBox.getSelectedItem();

				if (selectitem instanceof Integer) {
					currentSelectProfileId = (Integer) selectitem;

					// Cancel or closing the dialog returns before any waiting dialog is shown.
					int result = DialogUtils.showConfirmDialog(getWindow(),
							"ProfileEdit.deleteAsk", "ProfileEdit.deleteConfirm",
							JOptionPane.CANCEL_OPTION);
					if ((result == JOptionPane.CANCEL_OPTION)
							|| (result == JOptionPane.CLOSED_OPTION)) {
						return;
					}

					final WaitingDialog waitingDialog = DialogUtils
							.showWaitingDialog(window);
					SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

						@Override
						protected Void doInBackground() throws Exception {
							// Action code 2 is used here and 3 in commit; the id comes from the
							// field copied on the event thread.
							profileEdit.setProfileAction(2);
							profileEdit.setProfileType(OnuProfileType.alarm);
							profileEdit.setProfileId(currentSelectProfileId);
							
							module.getOnuProfileFacade().setProfileEdit(
									profileEdit.getNe(), profileEdit);

							return null;
						}

						@Override
						public void done() {
							// get() rethrows any exception from doInBackground, so the failure
							// reaches the error dialog.
							try {
								get();
								refresh(-1);
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								
								// Runs on success and failure alike, reloading the ids with no
								// reselection and then refreshing the tab view.
								refresh(0);
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}

					};
					worker.execute();
				} else {
					DialogUtils.showWarnDialog(window,
							"profile id is out of range!!");
				}
			}

		});

		btnCommit.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				// Shown before the selection check, so the else branch has to close it.
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				profileNameSelectBox.getSelectedIndex();

				Object selectitem = profileNameSelectBox.getSelectedItem();

				if (selectitem instanceof Integer) {
					currentSelectProfileId = (Integer) selectitem;
					SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							profileEdit.setProfileAction(3);
							profileEdit.setProfileId(currentSelectProfileId);
							profileEdit.setProfileType(OnuProfileType.alarm);
							module.getOnuProfileFacade().setProfileEdit(
									profileEdit.getNe(), profileEdit);
							return null;
						}

						@Override
						public void done() {
							try {
								get();

								// Reloads the ids and reselects the committed one, which fires the
								// selection listener again.
								refresh(profileEdit.getProfileId());
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								// The info dialog is in finally, so it appears after the waiting
								// dialog closes even when get() failed.
								refreshUi();
								waitingDialog.closeWaitingDialog();
								DialogUtils
										.showInfoDialog(window,
												"Parameters immediately applied to the ONU binded "
														+ "the template");
							}
						}

					};
					worker.execute();
				} else {
					waitingDialog.closeWaitingDialog();
					DialogUtils.showWarnDialog(window,
							"profile id is out of range!!");
				}

			}

		});

		btnRefresh.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				refreshProfileID(true);
			}
		});
	}

	/**
	 * Reloads the ids on a SwingWorker; fromdevice is passed to the facade, and the refresh button
	 * passes true.
	 */
	public void refreshProfileID(final boolean fromdevice) {
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		
		
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			
			@Override
			protected Void doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				
				refreshlists = module.getOnuProfileFacade()
						.getProfileEdit(oltNe, OnuProfileType.alarm, fromdevice);	
				
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					// Guards a call made before initGui has created the combo box.
					if (profileNameSelectBox != null) {
						profileNameSelectBox.removeAllItems();
						for (ProfileEdit info : refreshlists) {
							profileNameSelectBox.addItem(info.getProfileId());
						}
					}
				}catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {					
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
	}

	/**
	 * Unboxes the Integer item; an index with no item gives null and a NullPointerException.
	 */
	private int getProfileId(int index) {
		return (Integer) profileNameSelectBox.getItemAt(index);
	}

	/**
	 * Builds the display name from the id, so id 5 gives "Template:5".
	 */
	private String getProfileName(int index) {
		int proid = (Integer) profileNameSelectBox.getItemAt(index);
		return new String(new StringBuilder("Template:").append(String.valueOf(proid)).toString());
	}

	/**
	 * Fetches on the calling thread; it is called from the workers' done(), which runs on the
	 * event thread.
	 */
	@Override
	public void refresh(int profileId) {

		profileNameSelectBox.removeAllItems();
		refreshprofileid = profileId;
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		refreshlists = module.getOnuProfileFacade()
				.getProfileEdit(oltNe, OnuProfileType.alarm, true);

		for (ProfileEdit info : refreshlists) {
			profileNameSelectBox.addItem(info.getProfileId());
		}
		
		// Each match sets the selection, so the last matching index wins. For example, profileId 7
		// with items [3, 7, 9] selects index 1 and fires the selection listener.
		if (refreshprofileid != 0) {
			for (int i = 0; i < profileNameSelectBox.getItemCount(); i++) {
				if (getProfileId(i) == refreshprofileid) {
					profileNameSelectBox.setSelectedIndex(i);
				}
			}
		} else
			return;
	}

	@Override
	protected JButton[] getSensitiveButtons() {return null;}

	/**
	 * The north panel has to exist first, because initTabPage and addListener use the combo box
	 * and buttons it creates.
	 */
	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		Component northPanel = createNorthPanel();
		this.add(northPanel, BorderLayout.NORTH);
		initTabPage();
	}

	private Component createNorthPanel() {

		JPanel panel = DradetiaSwingFactory.getPanel();

		double gap = 2.0;

		// Columns 1 and 3 hold the label and combo box at 120 pixels, and columns 5, 7, 9 and 11
		// hold the refresh, add, delete and commit buttons at 80 pixels. The others are gaps and
		// margins.
		double[] col = new double[] { 15.0, 120.0, gap, 120.0, 5.0, 80.0, gap,
				80.0, gap, 80.0, gap, 80.0, 2.0 }; // column


		// Only row 1, 23 pixels tall, holds components, between 20-pixel margins.
		double[] row = new double[] { 20.0, 23.0, 20.0 }; // row

		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { col, row });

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

		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");

		// Each constraint reads column, row, then fill both ways.
		panel.add(profileNameLabel, "1,1,f,f");
		panel.add(profileNameSelectBox, "3,1,f,f");

		panel.add(btnRefresh, "5,1,f,f");
		panel.add(btnAdd, "7,1,f,f");
		panel.add(btnDelete, "9,1,f,f");
		panel.add(btnCommit, "11,1,f,f");

		return panel;
	}

	@Override
	protected String getTabTitle() {return null;}

	@Override
	public Window getWindow() {
		// Gives null while the view is not in a window; delete and commit pass this to their
		// dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

	public EqNaming getOltNe() {
		return oltNe;
	}

}
