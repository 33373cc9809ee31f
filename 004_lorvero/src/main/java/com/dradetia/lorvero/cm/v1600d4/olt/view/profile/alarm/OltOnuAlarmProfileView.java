/*
 * Lets the user view, add, modify, delete and commit the ONU alarm profiles of one OLT in a Swing
 * tab: a top bar holds a combo of profile ids with names, a read-only name field and five buttons,
 * and the center holds a tab-page panel taken from a shared controller. update receives the OLT
 * naming, loads the alarm profile list off the event thread and fills the combo. Choosing an item
 * rebuilds profileEdit and the center panel for that id. Delete and Commit send profileEdit
 * through the ONU profile facade in a SwingWorker and then reload the list through refresh.
 * initGui must run before any data arrives, because showProfileIDInfos writes into the combo, the
 * name field and the profileEdit that initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OltOnuAlarmProfileTabPageController;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab view for managing ONU alarm profiles of an OLT.
 */
public class OltOnuAlarmProfileView extends AbstractTabView<Bo> implements IProfileView {

    private static final long serialVersionUID = -4231569594146421702L;

    /**
     * getProfileId parses the id back out of each item's text, so that text is the only link from
     * a selection to a profile id.
     */
    private JComboBox profileNameSelectBox;
    /**
     * OLT whose profiles are shown, set by update and copied into every ProfileEdit and into the
     * tab-page view.
     */
    private EqNaming oltNe;
    /**
     * Looked up once when the view is constructed; supplies both the profile facade and the
     * tab-page controller.
     */
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    private JButton btnAdd;
    private JButton btnModify;
    private JButton btnDelete;
    private JButton btnCommit;
    private JButton btnRefresh;
    /**
     * Panel currently in the CENTER region, kept so it can be removed before a new one is added.
     */
    private Component TabPanel;
    /**
     * Profile that Modify hands to the dialog and that Delete and Commit send out; rebuilt on
     * every combo selection, and it holds id -1 until the first selection.
     */
    private ProfileEdit profileEdit;
    private OltOnuAlarmProfileTabPageController TabController;

    /**
     * Same object as OltOnuAlarmProfileView.this; the Add handler passes both as the dialog's
     * parent view.
     */
    private OltOnuAlarmProfileView alarmview = this;

    /**
     * Written on the event thread by Delete and Commit before their worker starts, then read
     * inside doInBackground.
     */
    private int currentSelectProfileId = 0;
    /**
     * Id that refresh reselects after reloading; 0 means no reselection.
     */
    private int refreshprofileid = 0;
    private List<ProfileEdit> oldInfos = null;
    /**
     * Maps profile id to its name, which may be null; rebuilt together with the combo so the name
     * field can be filled from an id.
     */
    private Map<Integer, String> profileKey = new HashMap<Integer, String>();
    private DefaultEditor<StringValidator> profileNameField;

    @Override
    public void update(Observable o, Object arg) {
        // Arguments of any other type are ignored.
        if (arg instanceof EqNaming) {
            oltNe = (EqNaming) arg;

            final EqNaming ne = oltNe;
            // The facade call runs on a plain thread so the event thread isn't blocked, and the
            // result goes back through invokeLater because Swing components may only be touched on
            // the event thread.
            Thread updateDataThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<ProfileEdit> infos = module.getOnuProfileFacade().getProfileEdit(ne, OnuProfileType.alarm, true);
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            showProfileIDInfos(infos);
                        }
                    });
                }
            });
            updateDataThread.start();
            // Runs at once, before the list has arrived.
            updateUI();
        }
    }

    /**
     * Calls the facade on the caller's thread, so when refresh runs from a SwingWorker's done it
     * blocks the event thread until the call returns.
     */
    private void getProfileIDInfos() {
        showProfileIDInfos(module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.alarm, true));
    }

    /**
     * Replaces the combo items and the id-to-name map with infos, then fills the name field and
     * profileEdit's name from the selected item. Example: id 5 named "x" shows as "5_x", while id
     * 6 with a null or empty name shows as "6". If infos is empty nothing is selected,
     * getProfileId returns 1, and the name looked up for 1 is null.
     */
    private void showProfileIDInfos(List<ProfileEdit> infos) {
        oldInfos = infos;
        profileNameSelectBox.removeAllItems();
        profileKey.clear();
        for (ProfileEdit info : oldInfos) {
            int profileId = info.getProfileId();
            String profileName = info.getProfileName();
            String profileCombox = info.getProfileId() + "";
            if (profileName != null && !profileName.isEmpty()) {
                profileCombox += "_" + profileName;
            }
            profileNameSelectBox.addItem(profileCombox);
            profileKey.put(profileId, profileName);
        }
        int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());
        profileNameField.setText(profileKey.get(profileId));
        profileEdit.setProfileName(profileKey.get(profileId));
    }

    /**
     * Sets up the first center panel before any profile is chosen: a placeholder profileEdit with
     * id -1, and the shared tab-page view configured and refreshed for id -1. Failures while
     * configuring the view are printed, and the panel is still fetched and added.
     */
    private void initTabPage() {
        profileEdit = new ProfileEdit();
        profileEdit.setNe(oltNe);
        profileEdit.setProfileType(OnuProfileType.alarm);
        profileEdit.setProfileId(-1);

        TabController = module.getV1600D4ClientModule().getOltOnuAlarmProfileTabPageController();
        try {
            ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).setProfileId(-1);
            ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).setOltNe(oltNe);
            ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).initGui();
            ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).refreshSelectTabData(-1);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        TabPanel = ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).getTabPabel();
        add(TabPanel, BorderLayout.CENTER);
        setBackground(new Color(200, 235, 255));
    }

    @Override
    public void addListener(Object controller) {

        // Each selection rebuilds profileEdit and the center panel for the chosen id. Index -1
        // occurs while the combo is empty, for example right after removeAllItems.
        profileNameSelectBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                //if First Enter or ProfileName empty
                if (profileNameSelectBox.getSelectedIndex() == -1) {
                    return;
                }

                // Removing first keeps the container from holding the old panel as an extra child
                // once the new one is added at CENTER.
                if (TabPanel != null) {
                    remove(TabPanel);
                }

                int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());
                // An item whose text parses to -1 disables Modify, Delete and Commit and leaves
                // the center empty.
                if (profileId == -1) {
                    changeBtnStatus(false);
                    updateUI();
                    return;
                } else {
                    changeBtnStatus(true);
                }
                profileNameField.setText((String) profileKey.get(profileId));

                profileEdit = new ProfileEdit();
                profileEdit.setNe(oltNe);
                profileEdit.setProfileType(OnuProfileType.alarm);
                profileEdit.setProfileId(profileId);
                profileEdit.setProfileName(profileKey.get(profileId));
                TabController = module.getV1600D4ClientModule().getOltOnuAlarmProfileTabPageController();
                try {
                    ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).setProfileId(profileId);
                    ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).setOltNe(oltNe);
                    ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).initGui();
                    ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).refreshSelectTabData(profileId);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Unlike initTabPage, this path calls the controller's initData after the view has
                // been set to the selected id.
                TabController.initData();
                TabPanel = ((OltOnuAlarmProfileTabPageView) TabController.getClientView()).getTabPabel();
                add(TabPanel, BorderLayout.CENTER);
                setBackground(new Color(200, 235, 255));
                updateUI();
            }

            // Add and Refresh stay enabled whatever is selected.
            private void changeBtnStatus(boolean flag) {
                btnModify.setEnabled(flag);
                btnDelete.setEnabled(flag);
                btnCommit.setEnabled(flag);
            }
        });
        // Opens the add dialog for a new alarm profile whose id is one above the selected one.
        // With "3_x" selected the dialog gets id 4; with nothing selected getProfileId returns 1,
        // so the dialog gets 2.
        btnAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
                        .getDefaultClientController(ProfileAddView.class);
                ClientContext.getWindowManager().openAsDialog(controller);
                controller.getClientView().setParentView(alarmview);

                ProfileEdit p = new ProfileEdit();

                int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());
                p.setNe(oltNe);
                p.setProfileType(OnuProfileType.alarm);
                p.setProfileId(profileId + 1);
                controller.getClientView().setProfileIsExit(true);
                //ProfieAddView Refresh this
                controller.getClientView().setParentView(OltOnuAlarmProfileView.this);

                controller.initData(p);
            }
        });

        btnModify.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
                        .getDefaultClientController(ProfileAddView.class);
                ClientContext.getWindowManager().openAsDialog(controller);
                // Add passes true here and Modify passes false.
                controller.getClientView().setProfileIsExit(false);
                controller.getClientView().setParentView(OltOnuAlarmProfileView.this);

                // The dialog is filled from profileEdit, which is the profile built for the
                // current combo selection.
                controller.initData(profileEdit);
            }
        });

        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                // The id is read from the combo on the event thread before the confirm dialog, so
                // the worker uses the selection at click time.
                currentSelectProfileId = getProfileId(profileNameSelectBox.getSelectedIndex());
                final int result = DialogUtils.showConfirmDialog(getWindow(), "ProfileEdit.deleteAsk",
                        "ProfileEdit.deleteConfirm",
                        JOptionPane.OK_CANCEL_OPTION);
                // Any other result, such as OK, goes on to the delete.
                if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) {
                    return;
                }

                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {

                        // The same profileEdit is reused; only the action, type and id are
                        // overwritten, so its other fields keep what the last selection set.
                        profileEdit.setProfileAction(2); //delete
                        profileEdit.setProfileType(OnuProfileType.alarm);
                        profileEdit.setProfileId(currentSelectProfileId);

                        module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);

                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // refresh(0) reloads the list without reselecting, because the deleted
                            // id is gone.
                            refresh(0);
                        } catch (Exception e) {
                            // get() rethrows a failure from doInBackground wrapped in an
                            // ExecutionException, which this dialog shows.
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
                            // Because it sits in finally, the UI refresh and the closing of the
                            // waiting dialog happen whether the call succeeded or failed.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        btnCommit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                currentSelectProfileId = getProfileId(profileNameSelectBox.getSelectedIndex());
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Action 3 is sent for Commit, against the id selected at click time.
                        profileEdit.setProfileAction(3);
                        profileEdit.setProfileId(currentSelectProfileId);
                        profileEdit.setProfileType(OnuProfileType.alarm);
                        module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // Reloads the list and reselects the committed profile by the id just
                            // stored in profileEdit.
                            refresh(profileEdit.getProfileId());
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                            // Because it sits in finally, this notice is shown whether or not the
                            // call failed.
                            DialogUtils.showInfoDialog(window, "Parameters immediately applied to the ONU binded the template");
                        }
                    }
                }.execute();
            }
        });
        btnRefresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                refreshProfileID(true);
            }
        });
    }

    /**
     * Reloads the alarm profile list off the event thread and shows it in done, which runs on the
     * event thread. Errors go to an error dialog, and the waiting dialog closes either way.
     */
    public void refreshProfileID(final boolean fromdevice) {
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        new SwingWorker<List<ProfileEdit>, Void>() {
            @Override
            protected List<ProfileEdit> doInBackground() throws Exception {

                return module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.alarm, true);
            }

            @Override
            public void done() {
                try {
                    showProfileIDInfos(get());
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(window, e);
                } finally {
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

    /**
     * Turns a combo index into a profile id by parsing the text before the first underscore:
     * "12_x" gives 12 and "7" gives 7. A negative index, meaning nothing is selected, yields 1.
     */
    private int getProfileId(int index) {
        if (index < 0) {
            return 1;
        }
        // combo items have the form "<id>" or "<id>_<name>"
        String proidAndName = profileNameSelectBox.getItemAt(index).toString();
        // If the text before the first underscore is not an integer, parseInt throws
        // NumberFormatException.
        int proId = Integer.parseInt(proidAndName.split("_")[0]);
        return proId;
    }

    /**
     * ProfileID refresh
     */
    @Override
    public void refresh(int profileId) {
        // A negative id leaves the view unchanged.
        if (profileId < 0) {
            return;
        }
        profileNameSelectBox.removeAllItems();
        refreshprofileid = profileId;
        // Reloads synchronously; refilling the combo leaves its first item selected.
        getProfileIDInfos();
        // The loop does not stop at a match, so if several items carry the id, the last one stays
        // selected. Example: refresh(4) selects the item "4" or "4_<name>".
        if (refreshprofileid != 0) {
            for (int i = 0; i < profileNameSelectBox.getItemCount(); i++) {
                if (getProfileId(i) == refreshprofileid) {
                    profileNameSelectBox.setSelectedIndex(i);
                }
            }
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

    private Component createNorthPanel() {
        // The first array gives column widths and the second row heights. The constraints below
        // are "column,row,..." indices into these arrays, so odd indices hold controls and even
        // ones are gaps. For example, the combo at "3,1" gets the 200 column and the 25 row.
        double size[][] = {
                {20, 120, 2, 200, 5, 80, 2, 80, 2, 80, 2, 80, 2},
                {20, 25, 5, 25, 10}
        };

        JPanel panel = DradetiaSwingFactory.getPanel();
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
        panel.setLayout(allLayout);
        JLabel profileIdLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
        profileNameSelectBox = DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");
        JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileName");

        profileNameField = DradetiaSwingFactory.getStringField("ProfileEdit.profileName");
        // Read-only, because its text always comes from profileKey for the selected id.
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
        // Returns null while the view is not inside a window.
        return SwingUtilities.getWindowAncestor(this);
    }

    public EqNaming getOltNe() {
        return oltNe;
    }

}
