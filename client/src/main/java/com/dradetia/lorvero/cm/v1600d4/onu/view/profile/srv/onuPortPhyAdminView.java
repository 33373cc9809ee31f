/*
 * Shows and edits the ONU port admin entries (a port number plus an Enable value) of one service
 * profile on an OLT, and writes changes back through the module's ONU profile facade. update()
 * receives a ProfileEdit, stores the OLT and profile number, loads the profile and fills the
 * table; the four buttons then work on that stored state. oldList holds the entries from the
 * latest load: Apply sends only table rows whose port number is absent from it, while Delete sends
 * the selected rows marked Remove. initGui() has to run before addListener() and update(), because
 * both use the table and buttons it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortPhyAdmin;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.ProfilePortComboBoxRenderer;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

import calralia.table.TTableColumn;

public class onuPortPhyAdminView extends AbstractTabView<Bo> {
    private static final long serialVersionUID = 8675603372250208450L;
    /**
     * Each row is an OnuPortPhyAdmin object; only the adminEthNo and ctcPortAdmin columns are
     * shown.
     */
    private DradetiaTTable<OnuPortPhyAdmin> table;
    /**
     * Request list for Apply, rebuilt on every Apply; it holds srvProfile only when there are new
     * rows to send.
     */
    protected List<SrvProfile> infos;
    protected SrvProfile newSrvProfile;

    private JButton btnAdd;
    private JButton btnRefresh;
    private JButton btnApply;
    private JButton btnDelete;
    /**
     * Looked up once, when the view is constructed.
     */
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private EqNaming oltNe;
    private int profileId;
    private SrvProfile srvProfile;
    /**
     * Starts empty, so an Apply before any load treats every table row as new; each load (update,
     * refresh, Refresh) replaces it with the loaded profile's list.
     */
    private List<OnuPortPhyAdmin> oldList = new ArrayList<OnuPortPhyAdmin>();

    @Override
    public void addListener(Object controller) {
        // Apply: collects the new rows and sends them off the event thread, then reloads the table
        // in done().
        btnApply.addActionListener(new ActionListener() {   //应用操作
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = onuPortPhyAdminView.this.getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        List<OnuPortPhyAdmin> list = getAddDatas();
                        infos = new ArrayList<SrvProfile>();
                        // With nothing new, no request is sent, but done() still reloads the
                        // table.
                        if (CollectionUtils.isEmpty(list)) {
                            return null;
                        }
                        infos.add(srvProfile);
                        // The shared srvProfile carries the request, so its entry list now holds
                        // only the new rows until the reload in done() replaces srvProfile.
                        srvProfile.setOnuPortPhyAdminList(list);
                        srvProfile.setEditCtcPortAdmin(true);
                        srvProfile.setSrvProfileNo(profileId);
                        module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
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
        // Delete runs the device call directly on the event thread, without a waiting dialog.
        btnDelete.addActionListener(new ActionListener() {  //删除操作
            @Override
            public void actionPerformed(ActionEvent e) {
                List<SrvProfile> infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                List<OnuPortPhyAdmin> deleteDatas = table.getSelectRowDatas();
                if (deleteDatas.isEmpty()) {
                    DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
                }
                // Dropping the selected entries from oldList lets a later Apply send a row with
                // one of those port numbers as new again.
                oldList.removeAll(deleteDatas);
                srvProfile.setOnuPortPhyAdminList(deleteDatas);
                srvProfile.setEditCtcPortAdmin(true);
                srvProfile.setSrvProfileNo(profileId);
                // The flags are set on the same objects that were just handed to srvProfile, so
                // the Remove action reaches the request.
                for (OnuPortPhyAdmin item : deleteDatas) {
                    item.setCtcPortAdminAction(ProfileAction.Remove);
                }
                module.getOnuProfileFacade().setSrvProfile(oltNe, infos);

                // Rows leave the table only after the facade call returns; if it throws, the
                // selected rows stay shown.
                table.getTableModel().removeSelectedRows();
            }
        });
        btnAdd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Add only creates a local row with port 1, Disable and action Add; nothing
                // reaches the device until Apply. Two Adds give two port-1 rows, and both pass the
                // oldList check in getAddDatas.
                OnuPortPhyAdmin addItem = new OnuPortPhyAdmin();
                addItem.setCtcPortAdmin(Enable.Disable);
                addItem.setAdminEthNo(1);
                addItem.setSrvProfileNo(profileId);
                addItem.setCtcPortAdminAction(ProfileAction.Add);
                table.addRowData(addItem);
            }
        });
        btnRefresh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = onuPortPhyAdminView.this.getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<SrvProfile, Void>() {

                    @Override
                    protected SrvProfile doInBackground() throws Exception {
                        // Only the device load runs here. The table model is rebuilt in done(),
                        // on the event thread.
                        SrvProfile paramSrvProfile = new SrvProfile();
                        paramSrvProfile.setSrvProfileNo(profileId);
                        paramSrvProfile.setEditCtcPortAdmin(true);
                        paramSrvProfile.setNe(oltNe);
                        return module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
                    }

                    @Override
                    public void done() {
                        try {
                            // The loaded profile becomes the shared srvProfile, and its entry list
                            // becomes both oldList and the table data.
                            srvProfile = get();
                            table.getTableModel().clearRawData();
                            oldList = srvProfile.getOnuPortPhyAdminList();
                            table.addRowDatas(oldList);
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
     * Matches rows against oldList by port number alone. Example: oldList holds ports 1 and 2 and
     * the table holds 1, 2 and 3, so only the port-3 row is returned. Every row, old ones
     * included, is first marked Add and given the OLT, because marking happens before the check.
     */
    private List<OnuPortPhyAdmin> getAddDatas() {
        List<OnuPortPhyAdmin> allDatas = table.getAllDatas();
        List<OnuPortPhyAdmin> addList = new ArrayList<OnuPortPhyAdmin>();
        for (OnuPortPhyAdmin info : allDatas) {
            info.setCtcPortAdminAction(ProfileAction.Add);
            info.setNe(oltNe);
            boolean isAdd = true;
            for (OnuPortPhyAdmin oldInfo : oldList) {
                if (info.getAdminEthNo() == oldInfo.getAdminEthNo()) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                addList.add(info);
            }
        }
        return addList;
    }

    /**
     * Loads on the calling thread; from Apply it runs inside done(), on the event thread, and
     * passes false as the last facade argument, where the other loads pass true.
     */
    private void refresh(boolean formDevice) {
        SrvProfile paramSrvProfile = new SrvProfile();
        paramSrvProfile.setSrvProfileNo(profileId);
        paramSrvProfile.setEditCtcPortAdmin(true);
        paramSrvProfile.setNe(oltNe);
        srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, formDevice);
        table.getTableModel().clearRawData();
        oldList = srvProfile.getOnuPortPhyAdminList();
        table.addRowDatas(oldList);
    }

    public onuPortPhyAdminView() {
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any other notification argument is ignored, leaving the current state and table
        // untouched.
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            oltNe = profileEdit.getNe();
            profileId = profileEdit.getProfileId();
            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            paramSrvProfile.setNe(oltNe);
            paramSrvProfile.setEditCtcPortAdmin(true);
            // The load blocks whichever thread delivers the notification.
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
            table.getTableModel().clearRawData();
            oldList = srvProfile.getOnuPortPhyAdminList();
            table.addRowDatas(oldList);
        }
    }

    /**
     * Makes the two shown columns editable for as many rows as datas holds.
     */
    private void setEditor(List<OnuPortPhyAdmin> datas) {
        List<String> stringCells = new ArrayList<String>();
        stringCells.add("adminEthNo");
        stringCells.add("ctcPortAdmin");
        table.setEditorCells(stringCells, datas.size());
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    @Override
    protected void initGui() throws Exception {
        setLayout(new BorderLayout());
        add(createPanel(), BorderLayout.CENTER);
        add(createBtnPanel(), BorderLayout.SOUTH);
    }

    private Component createPanel() {
        table = new DradetiaTTable<>(new String[]{"adminEthNo", "ctcPortAdmin"}, OnuPortPhyAdmin.class, new String[]{"id", "ne", "srvProfileNo"});
        table.setEditorCells("adminEthNo", "ctcPortAdmin");
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        TTableColumn portColumn = table.getColumnByName("adminEthNo");
        // setParam reads oltNe and profileId when it runs, not when the editor is built, so the
        // port choices follow the latest update().
        portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {

            @Override
            protected void setParam() {
                oltNaming = oltNe;
                profileNo = profileId;
                type = "srv";
            }
        });
        // The renderer takes the same parameters as the editor, so shown and edited port values
        // come from the same source.
        portColumn.setCellRenderer(new ProfilePortComboBoxRenderer() {

            @Override
            protected void setParam() {
                oltNaming = oltNe;
                profileNo = profileId;
                type = "srv";
            }
        });
        TTableColumn ctcPortAdminColumn = table.getColumnByName("ctcPortAdmin");
        // ctcPortAdmin is both edited and drawn as a choice among the Enable values.
        ctcPortAdminColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
        ctcPortAdminColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
        return scrollPane;
    }

    private Component createBtnPanel() {
        LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
        JPanel panel = DradetiaSwingFactory.getPanel(layout);
        btnRefresh = DradetiaSwingFactory.getButton();
        btnAdd = DradetiaSwingFactory.getButton();
        btnApply = DradetiaSwingFactory.getButton();
        btnDelete = DradetiaSwingFactory.getButton();
        // set text
        btnRefresh.setText("Action.refresh");
        btnAdd.setText("Action.add");
        btnApply.setText("Action.apply");
        btnDelete.setText("Action.delete");
        // add
        panel.add(btnAdd);
        panel.add(btnDelete);
        panel.add(btnRefresh);
        panel.add(btnApply);
        return panel;
    }

    @Override
    protected String getTabTitle() {
        return null;
    }

    @Override
    public Window getWindow() {
        // Found on each call, so dialogs attach to the current window; it is null while the view
        // is not inside one.
        return SwingUtilities.getWindowAncestor(this);
    }

}
