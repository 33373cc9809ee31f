/*
 * Shows the VoIP profiles of one OLT. A combo box of profiles and a row of buttons sit in the
 * north panel, and the center holds the tab page of the module's VoIP tab page controller for the
 * selected profile. Profiles are loaded through the ONU profile facade, either when update
 * receives an EqNaming or on a refresh, and each load rebuilds the combo box and the id-to-name
 * map. Choosing an item rebuilds profileEdit and the center tab page. Add and modify open a
 * ProfileAddView dialog, while delete and commit send profileEdit to the facade in a SwingWorker
 * and then reload the list. initGui must run before update or addListener, because they use the
 * combo box and buttons it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileTabPageController;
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
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * This class contains the gui and logic of the OLT ONU VoIP profile.
 * 
 */
public class OltOnuVoipProfileView extends AbstractTabView<Bo> implements IProfileView {

	private static final long serialVersionUID = -4231569594146421702L;
	/**
	 * Each item reads "id" or "id_name" (for example "3" or "3_office"), and getProfileId reads
	 * the id back from that text, so the item format and that parser have to change together.
	 */
	private JComboBox profileNameSelectBox;

	private EqNaming oltNe;

	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton btnAdd;
	private JButton btnModify;
	private JButton btnDelete;
	private JButton btnCommit;
	private JButton btnRefresh;
	/**
	 * Kept so the selection listener can remove the old tab page before it adds the new one to the
	 * center.
	 */
	private Component voipTabPanel;
	/**
	 * The profile that modify, delete and commit act on; the selection listener replaces it each
	 * time an item is chosen.
	 */
	private ProfileEdit profileEdit;
	private OltOnuVoipProfileTabPageController voipTabController;
	private DefaultEditor<StringValidator> profileNameField;

	/**
	 * Same object as this, so the inner listener classes can pass the view as the dialog's parent.
	 */
	private OltOnuVoipProfileView voipview = this;
	/**
	 * Set on the event thread before a SwingWorker starts, and read by that worker's background
	 * step.
	 */
	private int currentSelectProfileId = 0;
	private int refreshprofileid = 0;
	private List<ProfileEdit> oldInfos = null;
	/**
	 * Maps each profile id to its name. A null or empty name is stored as well, so a lookup can
	 * give the name field null or an empty string.
	 */
	private Map<Integer, String> profileKey = new HashMap<Integer, String>();

	/**
	 * 
	 * Update data in this view when a new OLT is passed in.
	 * 
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			// oltNe is assigned before the thread starts because the thread reads it to
			// query the facade.
			Thread updateDataThread = new Thread(new Runnable() {
				public void run() {
					// The facade query runs off the event thread, and invokeLater hands the list
					// back because Swing components may only be changed on the event thread.
					final List<ProfileEdit> infos = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.voip, true);
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							showProfileIDInfos(infos);
						}
					});
				}
			});
			updateDataThread.start();
		}
	}

	/**
	 * 
	 * get profile ID info
	 * 
	 */
	private void getProfileIDInfos() {
		// Queries the facade on the calling thread; refresh calls this from SwingWorker.done, so
		// the event thread waits for the query.
		showProfileIDInfos(module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.voip, true));
	}

	private void showProfileIDInfos(List<ProfileEdit> infos) {
		oldInfos = infos;
		// Adding the first item to an empty JComboBox selects it and fires the action listener, so
		// the tab page is rebuilt for the first profile while this loop runs.
		profileNameSelectBox.removeAllItems();
		profileKey.clear();// remove all item
		for (ProfileEdit info : oldInfos) {
			int profileId = info.getProfileId();
			String profileName = info.getProfileName();
			// Profile 3 named "office" gives the item "3_office"; with a null or empty name the
			// item is just "3".
			String profileCombox = "" + info.getProfileId();
			if (profileName != null && !profileName.isEmpty()) {
				profileCombox = profileCombox + ("_" + profileName);
			}
			profileNameSelectBox.addItem(profileCombox);
			profileKey.put(profileId, profileName);
		}
		// With an empty list the selected index is -1, so getProfileId returns 1 and the map
		// lookup gives null.
		int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());
		profileNameField.setText(profileKey.get(profileId));
		profileEdit.setProfileName(profileKey.get(profileId));
	}

	/**
	 * 
	 * Initialize tab page.
	 * 
	 * 
	 */
	private void initTabPage() {
		profileEdit = new ProfileEdit();
		profileEdit.setNe(oltNe);
		profileEdit.setProfileType(OnuProfileType.voip);
		// An id of -1 marks that no profile is selected yet; the tab page view gets the same value
		// below.
		profileEdit.setProfileId(-1);
		voipTabController = module.getV1600D4ClientModule().getOltOnuVoipProfileTabPageController();
		try {
			voipTabController.getClientView().setProfileId(-1);
			voipTabController.getClientView().setOltNe(oltNe);
			voipTabController.getClientView().initGui();
			voipTabController.getClientView().refreshSelectTabData(-1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		voipTabPanel = voipTabController.getClientView().getTabPabel();
		add(voipTabPanel, BorderLayout.CENTER);
		this.setBackground(new Color(200, 235, 255));
	}

	/**
	 * Add listeners to the profile combobox and the buttons.
	 * 
	 * 
	 */
	public void addListener(Object controller) {
		profileNameSelectBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// removeAllItems can fire this listener while nothing is selected, and this return
				// skips the rebuild in that case.
				if (profileNameSelectBox.getSelectedIndex() == -1) {
					return;
				}
				if (voipTabPanel != null) {
					remove(voipTabPanel);
				}

				// 找到当前选中的profileID
				int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());

				// An item whose id is -1 disables modify, delete and commit and leaves the center
				// empty after the old panel is removed.
				if (profileId == -1) {
					changeBtnStatus(false);
					updateUI();
					return;
				} else {
					changeBtnStatus(true);
				}
				profileNameField.setText(profileKey.get(profileId));
				profileEdit = new ProfileEdit();
				profileEdit.setNe(oltNe);
				profileEdit.setProfileType(OnuProfileType.voip);
				profileEdit.setProfileId(profileId);
				profileEdit.setProfileName(profileKey.get(profileId));
				voipTabController = module.getV1600D4ClientModule().getOltOnuVoipProfileTabPageController();
				try {
					((OltOnuVoipProfileTabPageView) voipTabController.getClientView()).setProfileId(profileId);
					((OltOnuVoipProfileTabPageView) voipTabController.getClientView()).setOltNe(oltNe);
					((OltOnuVoipProfileTabPageView) voipTabController.getClientView()).initGui();
					((OltOnuVoipProfileTabPageView) voipTabController.getClientView()).refreshSelectTabData(profileId);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				// initData runs after the view is set up, so it sees the new profile id and OLT.
				voipTabController.initData();
				voipTabPanel = ((OltOnuVoipProfileTabPageView) voipTabController.getClientView()).getTabPabel();
				add(voipTabPanel, BorderLayout.CENTER);
				setBackground(new Color(200, 235, 255));
				// updateUI redraws the panel after its center component was swapped.
				updateUI();
			}

			/**
			 * 调整按钮状态
			 * 
			 * @param flag
			 */
			private void changeBtnStatus(boolean flag) {
				btnModify.setEnabled(flag);
				btnDelete.setEnabled(flag);
				btnCommit.setEnabled(flag);
			}
		});

		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// window and controller
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);

				controller.getClientView().setParentView(voipview);

				ProfileEdit profile = new ProfileEdit();
				// The id offered for the new profile is the selected id plus one: with "4_x"
				// selected the dialog starts at 5, and with an empty combo box it starts at 1 + 1
				// = 2.
				int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());

				profile.setNe(oltNe);
				profile.setProfileType(OnuProfileType.voip);
				profile.setProfileId(profileId + 1);
				// Add passes true here while modify passes false; both register this view as the
				// dialog's parent.
				controller.getClientView().setProfileIsExit(true);
				controller.getClientView().setParentView(OltOnuVoipProfileView.this);
				controller.initData(profile);
			}
		});

		btnModify.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// window and controller
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);

				controller.getClientView().setProfileIsExit(false);
				controller.getClientView().setParentView(OltOnuVoipProfileView.this);
				controller.initData(profileEdit);

			}

		});

		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// Captured on the event thread before the worker starts, since the background step
				// reads this field.
				currentSelectProfileId = getProfileId(profileNameSelectBox.getSelectedIndex());

				int result = DialogUtils.showConfirmDialog(getWindow(), "ProfileEdit.deleteAsk",
						"ProfileEdit.deleteConfirm", 2);

				// Results 2 and -1 abort the delete; any other result goes on to the facade call.
				if (result == 2 || result == -1) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				(new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The delete sends action 2 together with the selected id, using the
						// current profileEdit.
						profileEdit.setProfileAction(2);
						profileEdit.setProfileType(OnuProfileType.voip);
						profileEdit.setProfileId(currentSelectProfileId);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
						return null;
					}

					public void done() {
						try {
							get();
							// refresh(-1) returns at once, so the list is reloaded only by
							// refresh(0) in the finally block, on success and on failure alike,
							// and no item is reselected.
							refresh(-1);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refresh(0);
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}).execute();
			}

		});
		btnCommit.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				currentSelectProfileId = getProfileId(profileNameSelectBox.getSelectedIndex());

				(new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The commit sends action 3 with the selected id.
						profileEdit.setProfileAction(3);
						profileEdit.setProfileId(currentSelectProfileId);
						profileEdit.setProfileType(OnuProfileType.voip);
						module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
						return null;
					}

					public void done() {
						try {
							get();
							// Reloading with the committed id selects that profile again once the
							// list is rebuilt.
							refresh(profileEdit.getProfileId());
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
							DialogUtils.showInfoDialog(window,
									"Parameters immediately applied to the ONU binded the template");
						}
					}
				}).execute();
			}

		});

		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				refreshProfileID(true);
			}
		});
	}

	/**
	 * Returns 1 when nothing is selected. Otherwise it parses the text before the first
	 * underscore: "12_voice_a" gives 12. Text that does not start with a number makes parseInt
	 * throw.
	 */
	private int getProfileId(int index) {
		if (index < 0) {
			// profile ID和profile名称的默认值 =1
			return 1;
		}
		String proidAndName = profileNameSelectBox.getItemAt(index).toString();
		int proId = Integer.parseInt(proidAndName.split("_")[0]);
		return proId;
	}

	/**
	 * Reloads the list without blocking the event thread, showing a waiting dialog until done()
	 * has refilled the combo box or shown the error.
	 */
	public void refreshProfileID(boolean fromdevice) {
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

		(new SwingWorker<List<ProfileEdit>, Void>() {

			@Override
			protected List<ProfileEdit> doInBackground() throws Exception {

				return module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.voip, true);
			}

			public void done() {
				try {
					showProfileIDInfos(get());
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}).execute();
	}

	@Override
	public void refresh(int profileId) {
		// Negative ids do nothing. Zero reloads the list and keeps whatever item the reload
		// selected. Any other id is looked up after the reload.
		if (profileId < 0) {
			return;
		}
		profileNameSelectBox.removeAllItems();

		refreshprofileid = profileId;
		getProfileIDInfos();
		if (refreshprofileid != 0) {
			// The loop does not stop at a match, so with duplicate ids the last match stays
			// selected. If nothing matches, the selection the reload made is kept.
			for (int i = 0; i < profileNameSelectBox.getItemCount(); i++) {
				if (getProfileId(i) == refreshprofileid) {
					profileNameSelectBox.setSelectedIndex(i);
				}
			}
		} else {
			return;
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createNorthPanel(), BorderLayout.NORTH);
		initTabPage();

	}

	/**
	 * 
	 * Create north panel.
	 * 
	 * 
	 */
	private Component createNorthPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// Column widths: 120 for the labels, 200 for the combo box and name field, and 80 for each
		// button column. The odd columns sit between narrow spacers. Rows 1 and 3 hold the
		// controls.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{
						20, 120, 2, 200, 5, 80, 2, 80, 2, 80,
						2, 80, 2 },
				{
						20, 25, 5, 25, 10 } });
		panel.setLayout(allLayout);
		JLabel profileIdLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
		profileNameSelectBox = DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");
		JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileName");
		profileNameField = DradetiaSwingFactory.getStringField("ProfileEdit.profileName");
		// The name is only shown here; it changes through the add or modify dialog.
		profileNameField.setEditable(false);
		btnAdd = DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.add");
		btnModify = DradetiaSwingFactory.getButton();
		btnModify.setText("Action.modify");
		btnDelete = DradetiaSwingFactory.getButton();
		btnDelete.setText("Action.delete");
		btnCommit = DradetiaSwingFactory.getButton();
		btnCommit.setText("Action.commit");
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		panel.add(profileIdLabel, "1,1,f,f");
		panel.add(profileNameSelectBox, "3,1,f,f");
		panel.add(profileNameLabel, "1,3,f,f");
		panel.add(profileNameField, "3,3,f,f");
		panel.add(btnModify, "5,3,f,f");
		panel.add(btnRefresh, "7,3,f,f");
		panel.add(btnAdd, "5,1,f,f");
		panel.add(btnDelete, "7,1,f,f");
		panel.add(btnCommit, "9,1,f,f");
		return panel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Gives null while this view is not inside a window, and the dialogs started by the
		// buttons use the result as their owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	public EqNaming getOltNe() {
		return oltNe;
	}
}
