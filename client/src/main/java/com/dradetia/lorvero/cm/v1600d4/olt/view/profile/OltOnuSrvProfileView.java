/*
 * A Swing tab view for service-type ONU profiles on an OLT. A combo box lists profile ids, and
 * buttons add, edit, delete, commit and refresh them. update receives the OLT naming object and
 * loads the id list. Choosing an id rebuilds the centre panel from the tab page controller the
 * module supplies. Delete and commit send the shared profileEdit, tagged with an action code,
 * through the profile facade on a SwingWorker and then reload the list. initGui must run before
 * addListener, because it creates the combo box and buttons that the listeners are attached to.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileTabPageController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip.OnuVoipProfileTreeController;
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
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OltOnuSrvProfileView extends
		AbstractTabView<Bo> implements IProfileView{

	private static final long serialVersionUID = -4231569594146421702L;
	/**
	 * Holds Integer profile ids, as added from ProfileEdit.getProfileId, which getProfileId and
	 * getProfileName later cast back.
	 */
	private JComboBox profileNameSelectBox;
	/**
	 * Set only by update, and passed to every facade call and to each ProfileEdit built here.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	private JButton btnAdd;
	private JButton btnModify;
	private JButton btnDelete;
	private JButton btnCommit;
	private JButton btnRefresh;
	private Component srvTabPanel;
	/**
	 * The ProfileEdit for the current selection; delete and commit overwrite its action code, type
	 * and id before sending it.
	 */
	private ProfileEdit profileEdit;
	@SuppressWarnings("unused")
	private OnuVoipProfileTreeController voipTreeController;
	private OltOnuSrvProfileTabPageController srvTabController;
	/**
	 * Copied from the combo box's selected item just before a delete or commit worker starts, so
	 * the background code sends that id.
	 */
	private int currentSelectProfileId = 0;
	/**
	 * Passed to the add dialog as its parent view.
	 */
	private OltOnuSrvProfileView srvView = this;
	private JTabbedPane TabPane;
	private Component selectedTab;
	private int refreshprofileid = 0;;
	/**
	 * Last list loaded by refreshProfileID or refresh.
	 */
	private List<ProfileEdit> refreshlists = null;

	@Override
	public void update(Observable o, Object arg) {
		// Only EqNaming arguments are acted on; any other notification is ignored.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			// The facade call runs on a plain thread so the event thread is not blocked; the combo
			// box is only changed inside invokeLater.
			Thread updateDataThread = new Thread(new Runnable() {
				public void run() {
					final List<ProfileEdit> lists = module
							.getOnuProfileFacade().getProfileEdit(oltNe,
									OnuProfileType.srv, true);
					SwingUtilities.invokeLater(new Runnable() {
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
		}
	}

	/**
	 * Builds a placeholder ProfileEdit with id -1 and asks the shared tab page view to build
	 * itself for that id. Exceptions there are printed and not rethrown, so the panel is still
	 * fetched and placed in the centre.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void initTabPage() {
		profileEdit = new ProfileEdit();
		profileEdit.setNe(oltNe);
		profileEdit.setProfileType(OnuProfileType.srv);
		profileEdit.setProfileId(-1);
		srvTabController = module.getV1600D4ClientModule()
				.getOltOnuSrvProfileTabPageController();
		try {
			srvTabController.getClientView().setProfileId(-1);
			srvTabController.getClientView().setOltNe(oltNe);
			srvTabController.getClientView().initGui();
			srvTabController.getClientView().refreshSelectTabData(-1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		srvTabPanel = srvTabController.getClientView().getTabPabel();
		add(srvTabPanel, BorderLayout.CENTER);
		setBackground(new Color(200, 235, 255));
	}

	public void addListener(Object controller) {
		
		profileNameSelectBox.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				// The index is -1 while the list is being cleared during a reload, so nothing is
				// rebuilt then.
				if(profileNameSelectBox.getSelectedIndex() == -1) 
				{
					return;
				}
				// Detaches the previous tab panel so that only the newly built one stays in the
				// container.
				if(srvTabPanel!=null)
					OltOnuSrvProfileView.this.remove(srvTabPanel);
				int profileId = getProfileId(profileNameSelectBox
						.getSelectedIndex());
				// An item of -1 disables modify, delete and commit and leaves the centre empty.
				if(profileId  == -1)
				{
					changeBtnStatus(false);
					OltOnuSrvProfileView.this.updateUI();
					return;
				}
				changeBtnStatus(true);
				// A fresh ProfileEdit is created per selection, and the edit, delete and commit
				// handlers use it.
				profileEdit = new ProfileEdit();
				profileEdit.setNe(oltNe);
				profileEdit.setProfileType(OnuProfileType.srv);
				profileEdit.setProfileId(profileId);
				profileEdit.setProfileName(getProfileName(profileNameSelectBox
						.getSelectedIndex()));
				// The same initialisation sequence as initTabPage (id, OLT, initGui, then
				// refreshSelectTabData), here using the selected id.
				srvTabController = module
						.getV1600D4ClientModule()
						.getOltOnuSrvProfileTabPageController();
				try {
					srvTabController
							.getClientView().setProfileId(profileId);
					srvTabController
							.getClientView().setOltNe(oltNe);
					srvTabController
							.getClientView().initGui();
					srvTabController
							.getClientView()
							.refreshSelectTabData(profileId);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				srvTabPanel = srvTabController
						.getClientView().getTabPabel();
				add(srvTabPanel, BorderLayout.CENTER);
				setBackground(new Color(200, 235, 255));
			}

			private void changeBtnStatus(boolean flag) {
				btnModify.setEnabled(flag);
				btnDelete.setEnabled(flag);
				btnCommit.setEnabled(flag);
			}
		});

		// Opens the add dialog with a blank profile whose id is -1, and gives it this view as its
		// parent.
		btnAdd.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);

				ClientContext.getWindowManager().openAsDialog(controller);
				controller.getClientView().setParentView(
						OltOnuSrvProfileView.this.srvView);
				ProfileEdit profile = new ProfileEdit();
				profile.setNe(oltNe);
				profile.setProfileType(OnuProfileType.srv);
				profile.setProfileId(-1);
				controller.initData(profile);
			}

		});

		// Hands the current profileEdit object itself to the edit dialog, whose parent is the VoIP
		// profile controller's view.
		btnModify.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
						.getDefaultClientController(ProfileAddView.class);
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.initData(profileEdit);
				OnuVoipProfileController parentController = module.getV1600D4ClientModule().getOnuVoipProfileController();
				controller.getClientView()
				.setParentView(parentController.getClientView());
			}

		});

		btnDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				int index = profileNameSelectBox.getSelectedIndex();
				Object selectitem = profileNameSelectBox.getSelectedItem();
				// Only Integer items are deleted; anything else, including no selection, shows the
				// out-of-range warning.
				if (selectitem instanceof Integer) {
					currentSelectProfileId = (Integer) selectitem;

					int result = DialogUtils.showConfirmDialog(getWindow(),
							"ProfileEdit.deleteAsk",
							"ProfileEdit.deleteConfirm",
							JOptionPane.OK_CANCEL_OPTION);
					// Cancel or closing the dialog stops here, before the waiting dialog is shown.
					if(result==JOptionPane.CANCEL_OPTION ||result==JOptionPane.CLOSED_OPTION)return;
						final WaitingDialog waitingDialog = DialogUtils
							.showWaitingDialog(window);
	
					new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							// Action code 2 is sent for delete, on the shared profileEdit with the
							// id captured at 205.
							profileEdit.setProfileAction(2);
							profileEdit.setProfileType(OnuProfileType.srv);
							profileEdit.setProfileId(currentSelectProfileId);
							module.getOnuProfileFacade().setProfileEdit(
									profileEdit.getNe(), profileEdit);
							return null;
						}

						// get() rethrows any failure from doInBackground into the catch.
						// refresh(-1) returns at once because of its guard, so the list reload
						// comes from refresh(0) in finally, which runs on success and failure
						// alike.
						protected void done() {
							try {
								get();
								// 成功
								refresh(-1);
							} catch (Exception e) {
								DialogUtils
										.showErrorExpandDialog(window, e);
							} finally {
								refresh(0);
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				} else {
					DialogUtils.showWarnDialog(window,
							"profile id is out of range!!");
				}

			}
		});

		btnCommit.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The waiting dialog opens before the selection is checked, which is why the else
				// branch closes it.
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				Object selectitem = profileNameSelectBox.getSelectedItem();
				if (selectitem instanceof Integer) {
					currentSelectProfileId = (Integer) selectitem;
					new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							// Action code 3 is sent for commit.
							profileEdit.setProfileAction(3);
							profileEdit.setProfileId(currentSelectProfileId);
							profileEdit.setProfileType(OnuProfileType.srv);
							module.getOnuProfileFacade().setProfileEdit(
									profileEdit.getNe(), profileEdit);
							return null;
						}

						// On success, refresh is given the committed id, which is non-negative, so
						// the list is reloaded; closing the waiting dialog and the info message
						// sit in finally.
						protected void done() {
							try {
								get();
								// 成功
								refresh(profileEdit.getProfileId());
							} catch (Exception e) {
								DialogUtils
										.showErrorExpandDialog(window, e);
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
								DialogUtils.showInfoDialog(window, "Parameters immediately applied to the ONU binded the template");
							}
						}
					}.execute();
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
	 * Casts directly; a non-Integer item would throw ClassCastException.
	 */
	private int getProfileId(int index) {
		return (Integer) profileNameSelectBox.getItemAt(index);
	}

	/**
	 * Builds a display name from the id, e.g. id 5 gives "Template:5".
	 */
	private String getProfileName(int index) {
		int proid = (Integer) profileNameSelectBox.getItemAt(index);
		return new String("Template:" + String.valueOf(proid));
	}
	
	/**
	 * Reloads the id list, passing fromdevice through to the facade. A waiting dialog is shown,
	 * errors appear in an expandable dialog, and finally always closes it.
	 */
	public void refreshProfileID( boolean fromdevice)
	{
		final Window window = this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		new SwingWorker<List<ProfileEdit>, Void>() {
			@Override
			protected List<ProfileEdit> doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				return module
						.getOnuProfileFacade().getProfileEdit(oltNe,
								OnuProfileType.srv, fromdevice);
			}

			protected void done() {
				try {
					refreshlists = get();
					// 成功
					if(profileNameSelectBox!=null )
					{
						profileNameSelectBox.removeAllItems();
						for (ProfileEdit info : refreshlists) {
							profileNameSelectBox.addItem(info.getProfileId());
						}
					}
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
		
	}

	/**
	 * A negative id returns without doing anything; any other value reloads the list with
	 * fromdevice true. The id value is otherwise ignored. Unlike refreshProfileID, there is no
	 * waiting dialog and failures are swallowed.
	 */
	public void refresh(final int profileId) {
		if(profileId<0) return;
		new SwingWorker<List<ProfileEdit>, Void>() {
			@Override
			protected List<ProfileEdit> doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				return module
						.getOnuProfileFacade().getProfileEdit(oltNe,
								OnuProfileType.srv, true);
			}

			protected void done() {
				try {
					refreshlists = get();
					// 成功
					if(profileNameSelectBox!=null )
					{
						profileNameSelectBox.removeAllItems();
						for (ProfileEdit info : refreshlists) {
							profileNameSelectBox.addItem(info.getProfileId());
						}
					}
				} catch (Exception e) {
				}
			}
		}.execute();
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
	 * Lays out a single row of controls. The table layout has thirteen columns, with spacer
	 * columns between widgets, and three rows, with row 1 (23 pixels) holding the controls.
	 */
	private Component createNorthPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 15, 120, 2, 120, 5, 80, 2, 80, 2, 80, 2, 80, 2},
				{ 20, 23, 20} });
		panel.setLayout(allLayout);

		JLabel profileNameLabel = DradetiaSwingFactory
				.getLabel("ProfileEdit.profileId");
		profileNameSelectBox = DradetiaSwingFactory
				.getComboBox("ProfileEdit.profileId");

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
		// Constraint "c,r,f,f" places a widget at column c and row r, filling the cell. The label
		// and combo box take the 120-pixel columns 1 and 3, and the buttons take the 80-pixel
		// columns 5 to 11.
		panel.add(profileNameLabel, "1,1,f,f");
		panel.add(profileNameSelectBox, "3,1,f,f");
		panel.add(btnAdd, "7,1,f,f");
		panel.add(btnDelete, "9,1,f,f");
		panel.add(btnCommit, "11,1,f,f");
		panel.add(btnRefresh, "5,1,f,f");
		return panel;
	}
	
	

	@Override
	protected String getTabTitle() {
		return null;
	}
	
	/**
	 * Returns null while this view is not inside a window; the dialogs opened here receive that
	 * value as their owner.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public EqNaming getOltNe() {
		return oltNe;
	}

}
