/*
 * Swing tab that lists one OLT's VoIP ONU profiles by id in a combo box and lets the user add,
 * edit, delete, commit and re-read them. An OLT passed to update fills the box. Picking an id
 * rebuilds the ProfileEdit held in profileEdit and swaps in the tab page controller's panel for
 * that id. Delete and commit reuse that ProfileEdit: they stamp it with an action code and the
 * selected id, then send it to the profile facade on a SwingWorker while a waiting dialog shows.
 * initGui must run before addListener, because the listeners attach to the box and buttons that
 * createNorthPanel creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileTabPageController;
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

public class OltOnuVoipProfileView extends AbstractTabView<Bo> implements IProfileView
{

    private static final long serialVersionUID = -4231569594146421702L;

    /**
     * Holds profile ids as Integer items, not names. getProfileId and getProfileName cast items
     * back to Integer, so any other item type would fail those casts.
     */
    private JComboBox profileNameSelectBox;

    // 当前olt配置对象
    private EqNaming oltNe;
    // Cm客户端模块
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    private JButton btnAdd;

    private JButton btnModify;

    private JButton btnDelete;

    private JButton btnCommit;

    private JButton btnRefresh;

    /**
     * Panel taken from the tab page controller and shown in CENTER. It is kept so the selection
     * listener can remove it before adding the next one; otherwise the old panel would stay a
     * child of this view.
     */
    private Component voipTabPanel;

    /**
     * Profile the buttons act on. It is a placeholder with id -1 after initTabPage and is rebuilt
     * on each valid selection. The delete and commit workers overwrite its action code and id
     * before sending it.
     */
    private ProfileEdit profileEdit;

    private OltOnuVoipProfileTabPageController voipTabController;

    /**
     * Alias of this view for the anonymous listeners, where this means the listener. The add
     * dialog receives it as its parent view.
     */
    private OltOnuVoipProfileView voipview = this;

    /**
     * Id read from the selected combo item by delete or commit before their worker starts. The
     * worker later reads it from the background thread.
     */
    private int currentSelectProfileId = 0;

    /**
     * Id that the last refresh call should reselect; 0 means no item is chosen after the reload.
     */
    private int refreshprofileid = 0;

    /**
     * Last fetched profile list, written by refresh and by the refreshProfileID worker, then
     * copied into the combo box.
     */
    private List<ProfileEdit> refreshlists = null;

    /**
     * Only an EqNaming argument is handled. It becomes the current OLT, and the profile list is
     * read with the device flag true on a plain thread, so the facade call stays off the event
     * thread. The box is then refilled through invokeLater, because Swing components are touched
     * only on the event thread.
     */
    @Override
    public void update(Observable o, Object arg)
    {
        if (arg instanceof EqNaming) {
            this.oltNe = (EqNaming) arg;

            Thread updateDataThread = new Thread(new Runnable() {
                public void run() {

                    final List<ProfileEdit> lists = module.getOnuProfileFacade().getProfileEdit(oltNe,
                            OnuProfileType.voip, true);
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // Clearing first keeps ids from an earlier OLT out of the box. While
                            // the box is empty the selected index is -1, which the selection
                            // listener skips.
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
     * Shows an empty tab page before any profile is chosen. The controller's view gets id -1 and
     * the current OLT, is built and loaded with -1, and its panel goes in CENTER. Build errors are
     * only printed, and the panel is still fetched and added afterwards.
     */
    private void initTabPage()
    {
        // add empty tab
        profileEdit = new ProfileEdit();
        profileEdit.setNe(oltNe);
        profileEdit.setProfileType(OnuProfileType.voip);
        profileEdit.setProfileId(-1);
        // OltOnuVoipProfileTabPageController
        voipTabController = module.getV1600D4ClientModule().getOltOnuVoipProfileTabPageController();

        try {
            voipTabController.getClientView().setProfileId(-1);
            voipTabController.getClientView().setOltNe(oltNe);
            voipTabController.getClientView().initGui();
            voipTabController.getClientView().refreshSelectTabData(-1);

        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        voipTabPanel = voipTabController.getClientView().getTabPabel();
        add(voipTabPanel, BorderLayout.CENTER);
        setBackground(new Color(200, 235, 255));
    }

    @Override
    public void addListener(Object controller)
    {
        // Fires when the selected item changes, including when update or refresh refill the box.
        // The old tab panel is always removed first. Id -1 leaves CENTER empty with modify, delete
        // and commit disabled; any other id enables them and loads that profile into the
        // controller's view.
        profileNameSelectBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e)
            {

                if (profileNameSelectBox.getSelectedIndex() == -1) {
                    return;
                }

                if (voipTabPanel != null) {
                    remove(voipTabPanel);
                }
                int profileId = getProfileId(profileNameSelectBox.getSelectedIndex());
                // empty tab
                if (profileId == -1) {
                    // failure to set button status
                    changeBtnStatus(false);
                    updateUI();
                    return;
                }
                // valid profile set button status
                changeBtnStatus(true);

                profileEdit = new ProfileEdit();
                profileEdit.setNe(oltNe);
                profileEdit.setProfileType(OnuProfileType.voip);
                profileEdit.setProfileId(profileId);
                // The name comes from the id alone, so id 5 gives Template:5; it is not read from
                // the device list.
                profileEdit.setProfileName(getProfileName(profileNameSelectBox.getSelectedIndex()));

                // OltOnuVoipProfileTabPageController
                voipTabController = module.getV1600D4ClientModule().getOltOnuVoipProfileTabPageController();

                try {
                    voipTabController.getClientView().setProfileId(profileId);
                    voipTabController.getClientView().setOltNe(oltNe);
                    voipTabController.getClientView().initGui();
                    voipTabController.getClientView().refreshSelectTabData(profileId);

                }
                catch (Exception e1) {
                    e1.printStackTrace();
                }

                voipTabController.initData();
                voipTabPanel = voipTabController.getClientView().getTabPabel();
                add(voipTabPanel, BorderLayout.CENTER);
                setBackground(new Color(200, 235, 255));
                updateUI();
            }

            // Add and refresh are never touched here, because they need no selected profile.
            private void changeBtnStatus(boolean flag)
            {
                btnModify.setEnabled(flag);
                btnDelete.setEnabled(flag);
                btnCommit.setEnabled(flag);
            }
        });

        // add button
        btnAdd.addActionListener(new ActionListener() {
            // Opens the profile add dialog for a new VoIP profile
            public void actionPerformed(ActionEvent e)
            {

                // Create the controls
                DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
                        .getDefaultClientController(ProfileAddView.class);
                // The dialog is opened first, then given this view as parent and a blank profile
                // holding the current OLT and id -1, the same value used for the empty tab.
                ClientContext.getWindowManager().openAsDialog(controller);
                controller.getClientView().setParentView(voipview);
                ProfileEdit profile = new ProfileEdit();
                profile.setNe(oltNe);
                profile.setProfileType(OnuProfileType.voip);
                profile.setProfileId(-1);
                controller.initData(profile);

            }
        });

        // edit button
        btnModify.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e)
            {

                DefaultClientController<ProfileEdit, ProfileAddView, DefaultClientModel<ProfileEdit>> controller = module
                        .getDefaultClientController(ProfileAddView.class);
                ClientContext.getWindowManager().openAsDialog(controller);
                // Passes the profileEdit built on the last valid selection, so the dialog shows
                // that id. Its parent is the ONU VoIP profile controller's view rather than this
                // one.
                controller.initData(profileEdit);

                // 为了让返回父页面view能够刷新
                OnuVoipProfileController parentController = module.getV1600D4ClientModule()
                        .getOnuVoipProfileController();
                controller.getClientView().setParentView(parentController.getClientView());

            }
        });

        // delete button
        btnDelete.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e)
            {

                Window window = getWindow();

                Object selectitem = profileNameSelectBox.getSelectedItem();

                // Only an Integer item counts as a selection. With an empty box getSelectedItem
                // gives null, the instanceof test fails and the warning is shown instead.
                if (selectitem instanceof Integer) {
                    currentSelectProfileId = (Integer) selectitem;
                }
                else {
                    DialogUtils.showWarnDialog(window, "profile id is out of range!!");
                    return;
                }

                // Please ask whether you want to delete the current selection?
                int result = DialogUtils.showConfirmDialog(getWindow(), "ProfileEdit.deleteAsk",
                        "ProfileEdit.deleteConfirm", JOptionPane.OK_CANCEL_OPTION);

                // Any answer other than cancel or closing the dialog goes ahead, so OK deletes.
                if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) {
                    return;
                }

                // The waiting dialog appears only after confirmation, and done closes it in
                // finally whether the delete succeeded or threw.
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    // Operation of the non-GUI thread
                    protected Void doInBackground() throws Exception

                    {
                        // action 2: delete
                        profileEdit.setProfileAction(2);
                        profileEdit.setProfileType(OnuProfileType.voip);
                        profileEdit.setProfileId(currentSelectProfileId);

                        // This call runs on the worker thread, using the id captured from the box
                        // when the button was pressed rather than any id profileEdit held before.
                        module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);

                        return null;
                    }

                    // Method in swing thread
                    @Override
                    public void done()
                    {

                        try {
                            get();
                            // refresh(-1) returns at once, because ids below zero are ignored. The
                            // actual reload is refresh(0) in finally, which refills the box
                            // without reselecting, after success and after an error dialog alike.
                            refresh(-1);

                        }
                        catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        }
                        // Update client view
                        finally {

                            refresh(0);
                            refreshUi();
                            // Close data progress dialog
                            waitingDialog.closeWaitingDialog();
                        }
                    }

                }; // SwingWorker

                worker.execute();

            }
        });

        // commit the button
        btnCommit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {

                Window window = getWindow();

                // The waiting dialog opens before the selection check, so the non-Integer branch
                // must close it before warning.
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                int selectidx = profileNameSelectBox.getSelectedIndex();

                Object selectitem = profileNameSelectBox.getSelectedItem();

                if (selectitem instanceof Integer) {
                    currentSelectProfileId = (Integer) selectitem;
                }
                else {
                    waitingDialog.closeWaitingDialog();
                    DialogUtils.showWarnDialog(window, "profile id is out of range!!");
                    return;
                }

                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                    // Operation of the non-GUI thread
                    protected Void doInBackground() throws Exception
                    {
                        // action 3: commit
                        profileEdit.setProfileAction(3);
                        profileEdit.setProfileId(currentSelectProfileId);
                        profileEdit.setProfileType(OnuProfileType.voip);
                        // Sends action code 3 with the captured id from the worker thread; any
                        // exception surfaces in done through get().
                        module.getOnuProfileFacade().setProfileEdit(profileEdit.getNe(), profileEdit);

                        return null;
                    }

                    // Method in swing thread
                    @Override
                    public void done()
                    {
                        try {
                            get();
                            // On success the list is re-read and the committed id reselected, so
                            // the selection listener brings its tab page back.
                            refresh(profileEdit.getProfileId());

                        }
                        catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        }
                        // Update client view
                        finally {
                            refreshUi();
                            // Close data progress dialog
                            waitingDialog.closeWaitingDialog();

                            // This dialog sits in finally, so it appears after the waiting dialog
                            // closes on success and after the error dialog on failure.
                            DialogUtils
                                    .showInfoDialog(window,
                                            "Parameters immediately applied to the ONU binded the template");
                        }
                    }

                }; // SwingWorker

                worker.execute();

            }
        });

        // refresh button
        btnRefresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                refreshProfileID(true);
            }
        });

    }

    /**
     * Casts the item at index back to Integer. An index outside the box makes getItemAt return
     * null, and unboxing it throws.
     */
    private int getProfileId(int index)
    {
        return (Integer) profileNameSelectBox.getItemAt(index);
    }

    /**
     * Builds the label from the id, so item 12 gives Template:12.
     */
    private String getProfileName(int index)
    {

        int proid = (Integer) profileNameSelectBox.getItemAt(index);
        return new String("Template:" + String.valueOf(proid));
    }

    /**
     * Re-reads the list asynchronously, passing fromdevice to the facade (the refresh button
     * passes true), and refills the box in done on the event thread. Unlike refresh it keeps no
     * selection id. A failed read throws from get() before the box is cleared, so the old items
     * stay and the error is shown.
     */
    public void refreshProfileID(final boolean fromdevice)
    {

        Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            // Operation of the non-GUI thread
            protected Void doInBackground() throws Exception
            {

                final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

                refreshlists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.voip, fromdevice);

                return null;

            }

            @Override
            public void done()
            {

                try {
                    get();

                    // The box exists only after initGui, so a refresh finishing before then skips
                    // the refill.
                    if (profileNameSelectBox != null) {
                        profileNameSelectBox.removeAllItems();

                        for (ProfileEdit info : refreshlists) {
                            profileNameSelectBox.addItem(info.getProfileId());
                        }
                    }

                }
                catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(window, ex);
                }
                // Update client view
                finally {

                    waitingDialog.closeWaitingDialog();
                }
            }

        }; // SwingWorker

        worker.execute();

    }

    /**
     * refresh ui
     * 
     * @param profileId
     */
    @Override
    public void refresh(int profileId)
    {

        // Synchronous counterpart of refreshProfileID, called from the delete and commit done
        // methods on the event thread, so the facade read runs there. Negative ids do nothing. 0
        // reloads the list without choosing an item, and any other id reloads the list and then
        // selects the item holding that id.
        if (profileId < 0) {
            return;
        }

        // The box is cleared before the read, so if the facade call throws it stays empty.
        profileNameSelectBox.removeAllItems();

        refreshprofileid = profileId;

        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

        refreshlists = module.getOnuProfileFacade().getProfileEdit(oltNe, OnuProfileType.voip, true);

        for (ProfileEdit info : refreshlists) {
            profileNameSelectBox.addItem(info.getProfileId());
        }

        if (refreshprofileid == 0) {
            return;
        }
        else {
            // Every index is checked with no break, so if an id appears twice the last match is
            // selected. An id missing from the list leaves the first item selected, as the refill
            // left it.
            for (int i = 0; i < profileNameSelectBox.getItemCount(); i++) {
                if (getProfileId(i) == refreshprofileid) {
                    profileNameSelectBox.setSelectedIndex(i);
                }
            }

        }

    }

    @Override
    protected JButton[] getSensitiveButtons()
    {
        return null;
    }

    /**
     * Builds the top bar before initTabPage, so the empty tab lands in CENTER below it. oltNe is
     * whatever update last stored, or null if update has not run.
     */
    @Override
    protected void initGui() throws Exception
    {
        setLayout(new BorderLayout());
        add(createNorthPanel(), BorderLayout.NORTH);
        initTabPage();
    }

    private Component createNorthPanel()
    {
        JPanel panel = DradetiaSwingFactory.getPanel();
        // Thirteen column sizes and three row sizes. The odd columns hold the label and box (120
        // px each) and the buttons (80 px each), and the even columns are margins or narrow gaps.
        // Row 1 is the 23 px control row between 20 px margins.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
                new double[][] {
                        { 15, 120, 2, 120, 5, 80, 2, 80, 2, 80, 2, 80, 2 },
                        { 20, 23, 20 } });
        panel.setLayout(allLayout);
        JLabel profileNameLabel = DradetiaSwingFactory.getLabel("ProfileEdit.profileId");
        profileNameSelectBox = DradetiaSwingFactory.getComboBox("ProfileEdit.profileId");

        btnAdd = DradetiaSwingFactory.getButton();
        btnAdd.setText("Action.add");

        btnModify = DradetiaSwingFactory.getButton();
        btnModify.setText(("Action.edit"));

        btnDelete = DradetiaSwingFactory.getButton();
        btnDelete.setText(("Action.delete"));

        btnCommit = DradetiaSwingFactory.getButton();
        btnCommit.setText(("Action.commit"));

        btnRefresh = DradetiaSwingFactory.getButton();
        btnRefresh.setText("Action.refresh");

        panel.add(profileNameLabel, "1,1,f,f");
        panel.add(profileNameSelectBox, "3,1,f,f");
        // Cells are placed by column index, not by call order, so left to right the bar reads
        // label, box, refresh, add, delete, commit.
        panel.add(btnAdd, "7,1,f,f");
        panel.add(btnDelete, "9,1,f,f");
        panel.add(btnCommit, "11,1,f,f");
        panel.add(btnRefresh, "5,1,f,f");
        return panel;
    }

    @Override
    protected String getTabTitle()
    {
        return null;
    }

    /**
     * Serves as owner for every dialog here; it returns null while this view is not inside a
     * window.
     */
    @Override
    public Window getWindow()
    {
        return SwingUtilities.getWindowAncestor(this);

    }

    public EqNaming getOltNe()
    {
        return oltNe;
    }

}
