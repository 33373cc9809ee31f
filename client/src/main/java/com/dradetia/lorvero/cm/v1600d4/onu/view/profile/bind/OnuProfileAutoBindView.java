/*
 * Tab panel that lists profile auto-binding entries in a table, with add, edit and delete buttons.
 * The observable model pushes data through update: a List replaces the table rows, and an EqNaming
 * sets the OLT that add and delete use. Add and edit open the AddProfileAutoBindView dialog,
 * passing either the OLT or the first selected row. Delete sends a Delete action for the first
 * selected row on a background worker, then re-initialises the controller's client model. initGui
 * must run before addListener, because the buttons that the listeners attach to are created there.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.bind.OnuProfileAutoBindController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.bind.OnuProfileAutoBindModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuProfileAutoBindView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 1654379306581649497L;

    private DradetiaTTable<ProfileAutoBinding> profileAutoBindTable;

    private JButton btnAdd;

    /**
     * OLT naming last received through update. It is null until the model sends one, and it is
     * passed as-is to the add dialog and the delete call.
     */
    private EqNaming oltNe;

    private JButton btnDelete;

    private JButton btnEdit;
    

    public OnuProfileAutoBindView() {
        super();
    }

    /**
     * The two type checks are independent, so a value that is neither a List nor an EqNaming is
     * ignored. The list cast is unchecked, and its elements are assumed to be ProfileAutoBinding.
     * Clearing the rows first makes the table show only the latest list instead of accumulating
     * rows.
     */
    public void update(Observable obj, Object value) {
        if (value instanceof List) {
            List<ProfileAutoBinding> binds = (List<ProfileAutoBinding>) value;
            profileAutoBindTable.getTableModel().clearRawData();
            profileAutoBindTable.addRowDatas(binds);
        }
        if (value instanceof EqNaming) {
            this.oltNe = (EqNaming) value;
        }
    }

    public void addListener(Object obj) {
        btnAdd.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                CmClientModule module = ClientContext.getModuleManager().getModule(
                        CmClientModule.class);
                DefaultClientController defaultController = module
                        .getDefaultClientController(AddProfileAutoBindView.class);
                // The dialog is opened first, and its model is then set to a one-element list
                // holding the current OLT naming.
                ClientContext.getWindowManager().openAsDialog(defaultController);
                defaultController.getClientModel().setModel(SysUtils.newArrayList(OnuProfileAutoBindView.this.oltNe));
            }
        });

        btnEdit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Edit does nothing when no row is selected. With several rows selected, only the
                // first is passed to the dialog.
                if (profileAutoBindTable.getSelectedCount() == 0) {
                    return;
                }
                CmClientModule module = ClientContext.getModuleManager().getModule(
                        CmClientModule.class);
                DefaultClientController defaultController = module
                        .getDefaultClientController(AddProfileAutoBindView.class);
                ClientContext.getWindowManager().openAsDialog(defaultController);
                defaultController.getClientModel().setModel(
                        SysUtils.newArrayList(OnuProfileAutoBindView.this.getSelectRows()));
            }
        });

        btnDelete.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (profileAutoBindTable.getSelectedCount() == 0) {
                    return;
                }
                // The window and waiting dialog are captured as finals so that done, which runs on
                // the event thread, can use them.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                new SwingWorker<Void, Void>() {

                    // Runs off the event thread. It changes the selected row object itself,
                    // setting its action to Delete, before sending it along with the OLT naming.
                    protected Void doInBackground() throws Exception {
                        CmClientModule module = ClientContext.getModuleManager().getModule(
                                CmClientModule.class);
                        ProfileAutoBinding info = getSelectRows();
                        info.setAutoBindAction(AddDeleteAction.Delete);
                        module.getOnuProfileFacade().setProfileAutoBind(oltNe, info);
                        return null;
                    }

                    // get rethrows any failure from doInBackground, and that failure goes to the
                    // error dialog. The finally block closes the waiting dialog on both success
                    // and failure.
                    public void done() {
                        try {
                            get();
                            CmClientModule module = ClientContext.getModuleManager().getModule(
                                    CmClientModule.class);
                            OnuProfileAutoBindController controller = module.getController(
                                    OnuProfileAutoBindModel.class,
                                    OnuProfileAutoBindView.class,
                                    OnuProfileAutoBindController.class);
                            // After a successful delete, reloads through the controller's client
                            // model with init(false).
                            controller.getClientModel().init(false);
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
     * Returns the first selected row. Callers check getSelectedCount first, because get(0) on an
     * empty selection would throw.
     */
    private ProfileAutoBinding getSelectRows() {
        List<ProfileAutoBinding> datas = profileAutoBindTable.getSelectRowDatas();
        return datas.get(0);
    }

    protected JButton[] getSensitiveButtons() {
        return null;
    }

    protected void initGui() throws Exception {
        setLayout(new BorderLayout());

        JPanel panel = createRightPanel();
        add(panel, BorderLayout.CENTER);
    }

    private JPanel createRightPanel() {
        JPanel panel = DradetiaSwingFactory.getPanel();
        // Column 1 (-1) holds the table and column 3, which is 120 wide, holds the buttons, with
        // gaps of 5 around them. The "1,1" and "3,1" constraints place the table and the button
        // panel in those cells.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
            {5, -1, 5, 120, 5}, {5, -1, 5}});
        panel.setLayout(allLayout);

        JScrollPane scrollPanel = DradetiaSwingFactory.getScrollPane();

        profileAutoBindTable = DradetiaSwingFactory.getTable(ProfileAutoBinding.class, new String[] {"id",
                "dbaProfileNo", "srvProfileNo", "ne", "voipProfileNo", "alarmProfileNo", "autoBindAction", "edit"},
                null);
        scrollPanel.getViewport().add(profileAutoBindTable);
        panel.add(scrollPanel, "1,1,f,f");

        JPanel buttonPanel = DradetiaSwingFactory.getPanel();
        // Rows come from getTableLayoutRowParam(5), and the three buttons are placed in rows 1, 5
        // and 9 of that spec.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5},
            DradetiaSwingFactory.getTableLayoutRowParam(5)});
        buttonPanel.setLayout(tableLayout);
        btnAdd = DradetiaSwingFactory.getButton();
        btnAdd.setText("Action.add");
        buttonPanel.add(btnAdd, "1,1,f,f");
        btnEdit = DradetiaSwingFactory.getButton();
        btnEdit.setText("Action.edit");
        buttonPanel.add(btnEdit, "1,5,f,f");
        btnDelete = DradetiaSwingFactory.getButton();
        btnDelete.setText("Action.delete");
        buttonPanel.add(btnDelete, "1,9,f,f");
        panel.add(buttonPanel, "3,1,f,f");
        return panel;
    }

    /**
     * Returns null when the panel is not yet inside a window. The delete path passes this window
     * to the waiting dialog and the error dialog.
     */
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

    protected String getTabTitle() {
        return null;
    }
}
