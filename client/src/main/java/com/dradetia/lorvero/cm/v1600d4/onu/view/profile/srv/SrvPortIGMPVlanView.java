/*
 * Lists a service profile's multicast VLAN entries (port and VLAN value) in an editable table and
 * writes changes through the ONU profile facade. update and the Refresh button load the profile
 * for the current network element and profile id, fill the table and reset oldList. Add appends a
 * default local row, Apply sends only rows not already in oldList and then appends what it sent to
 * oldList, and Delete sends the selected rows marked Remove. srvProfile, oltNe, profileId and
 * infos are shared between handlers, so update must run before any button is used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortIGMPVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.ProfilePortComboBoxRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * @description onu srv Profile 的Tab 页面，方便在编辑srv Profile 时展示组播vlan的相关信息;
 */
public class SrvPortIGMPVlanView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 866563348063926928L;

    /**
     * Rows are SrvPortIGMPVlan objects; Apply and Delete mutate and send these same objects.
     */
    private DradetiaTTable<SrvPortIGMPVlan> srvTable;

    private JButton btnAdd;

    private JButton btnDelete;

    private JButton btnrefresh;

    private JButton btnApply;

    /**
     * Set by update and read by every facade call and by the port column's editor and renderer.
     */
    private EqNaming oltNe;

    private int profileId;

    /**
     * Last loaded profile; Apply and Delete reuse it as the request body and replace its multicast
     * VLAN list each time.
     */
    private SrvProfile srvProfile;

    /**
     * Single-element request list, rebuilt by Apply and Delete before each send.
     */
    protected List<SrvProfile> infos;

    private CmClientModule module = ClientContext.getModuleManager().getModule(
            CmClientModule.class);

    /**
     * Entries as last loaded or applied. A table row that matches one of them by VLAN value and port is not
     * resent on Apply.
     */
    private List<SrvPortIGMPVlan> oldList = new ArrayList<>();

    /**
     * 初始化界面的监听事件
     */
    @Override
    public void addListener(Object controller) {
        // Apply sends new rows from a background worker behind a waiting dialog.
        btnApply.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // The add list is computed before srvProfile's list is replaced, since
                        // that list is read back in done.
                        List<SrvPortIGMPVlan> list = getAddDatas();
                        infos = new ArrayList<>();
                        infos.add(srvProfile);
                        srvProfile.setVlanIGMPList(list);
                        srvProfile.setEditctcMcVlan(true);
                        srvProfile.setSrvProfileNo(profileId);
                        module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
                        return null;
                    }

                    @Override
                    public void done() {
                        // Unlike the downstream limit tab, a successful apply does not reload.
                        // The sent rows join oldList, so pressing Apply again does not send them
                        // again.
                        try {
                            get();
                            // srvProfile's list here is exactly what getAddDatas returned, so only
                            // sent rows are appended. Example: oldList holds (port 1, "10"), the
                            // table adds (2, "20"); Apply sends only (2, "20") and oldList then
                            // holds both. An empty apply adds nothing.
                            List<SrvPortIGMPVlan> applied = new ArrayList<>(oldList);
                            applied.addAll(srvProfile.getVlanIGMPList());
                            oldList = applied;
                            // Editable cell count grows with the appended entries.
                            setEditor(oldList);

                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        btnrefresh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // The load runs in the background and returns the profile; table and oldList are
                // only changed in done, on the event thread.
                new SwingWorker<SrvProfile, Void>() {
                    @Override
                    protected SrvProfile doInBackground() throws Exception {
                        SrvProfile paramSrvProfile = new SrvProfile();
                        paramSrvProfile.setSrvProfileNo(profileId);
                        paramSrvProfile.setEditctcMcVlan(true);
                        paramSrvProfile.setNe(oltNe);
                        return module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,
                                paramSrvProfile, true);
                    }

                    @Override
                    public void done() {
                        try {
                            // get() rethrows a failed load, so the error is shown and the table
                            // and oldList stay as they were.
                            srvProfile = get();
                            srvTable.getTableModel().clearRawData();
                            oldList = srvProfile.getVlanIGMPList();
                            srvTable.addRowDatas(oldList);
                            setEditor(oldList);

                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        // Appends a row for port 1 with VLAN value "1", marked Add; it is sent only on Apply, and
        // skipped if oldList already has port 1 with "1".
        btnAdd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                SrvPortIGMPVlan vlanIGMP = new SrvPortIGMPVlan();
                vlanIGMP.setMcVlanEthNo(1);
                vlanIGMP.setCtcMcVlanValue("1");
                vlanIGMP.setSrvProfileNo(profileId);
                vlanIGMP.setCtcMcValnAction(ProfileAction.Add);
                srvTable.addRowData(vlanIGMP);
            }
        });

        // Delete runs on the event thread and sends before touching oldList or the table,
        // returning on failure so both stay unchanged.
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                List<SrvPortIGMPVlan> deleteList = srvTable.getSelectRowDatas();
                if (deleteList.isEmpty()) {
                    DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
                }
                srvProfile.setVlanIGMPList(deleteList);
                srvProfile.setEditctcMcVlan(true);
                srvProfile.setSrvProfileNo(profileId);
                // The action is set on the same objects placed in srvProfile's list, so each
                // selected row is sent as Remove.
                for (SrvPortIGMPVlan loop : deleteList) {
                    loop.setCtcMcValnAction(ProfileAction.Remove);
                }
                try {
                    module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
                } catch (Exception ex) {
                    DialogUtils.showErrorExpandDialog(getWindow(), ex);
                    return;
                }
                // removeAll matches by SrvPortIGMPVlan equality; the table itself drops the
                // selected rows on the next line.
                oldList.removeAll(deleteList);
                // 为表格设置列的编辑器
                setEditor(oldList);
                srvTable.getTableModel().removeSelectedRows();
            }
        });
    }

    /**
     * Marks every table row Add and sets its network element, then returns rows that match no
     * oldList entry by VLAN value and port. Objects.equals makes two null VLAN values count as a
     * match. Example: oldList (1, "10"); rows (1, "10") and (1, "11") return only the second.
     */
    private List<SrvPortIGMPVlan> getAddDatas() {
        List<SrvPortIGMPVlan> allDatas = srvTable.getAllDatas();
        List<SrvPortIGMPVlan> addList = new ArrayList<>();
        for (SrvPortIGMPVlan info : allDatas) {
            info.setCtcMcValnAction(ProfileAction.Add);
            info.setNe(oltNe);
            boolean isAdd = true;
            for (SrvPortIGMPVlan oldInfo : oldList) {
                if (Objects.equals(info.getCtcMcVlanValue(), oldInfo.getCtcMcVlanValue())
                        && info.getMcVlanEthNo() == oldInfo.getMcVlanEthNo()) {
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
     * Same load as the Refresh button, but synchronous and with the flag passed through instead of
     * always true.
     */
    private void refresh(boolean formDevice) {
        SrvProfile paramSrvProfile = new SrvProfile();
        paramSrvProfile.setSrvProfileNo(profileId);
        paramSrvProfile.setEditctcMcVlan(true);
        paramSrvProfile.setNe(oltNe);
        srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile,
                formDevice);
        srvTable.getTableModel().clearRawData();
        oldList = srvProfile.getVlanIGMPList();
        srvTable.addRowDatas(oldList);
        // 为表格设置列的编辑器
        setEditor(oldList);
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    /**
     * Only a ProfileEdit argument is handled: it stores the target element and profile id, then
     * loads with the flag true on the calling thread and refills table and oldList.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            this.oltNe = profileEdit.getNe();
            this.profileId = profileEdit.getProfileId();
            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            paramSrvProfile.setEditctcMcVlan(true);
            paramSrvProfile.setNe(oltNe);
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,
                    paramSrvProfile, true);
            srvTable.getTableModel().clearRawData();
            oldList = srvProfile.getVlanIGMPList();
            srvTable.addRowDatas(oldList);
            // 为表格设置列的编辑器
            setEditor(oldList);
        }
    }

    /**
     * Passes the two data column names and the entry count to setEditorCells; callers pass
     * oldList, so the count follows it after loads, applies and deletes.
     */
    private void setEditor(List<SrvPortIGMPVlan> datas) {
        List<String> stringCells = new ArrayList<>();
        stringCells.add("mcVlanEthNo");
        stringCells.add("ctcMcVlanValue");
        srvTable.setEditorCells(stringCells, datas.size());
    }

    @Override
    protected void initGui() throws Exception {
        setLayout(new BorderLayout());
        add(createPanel(), BorderLayout.CENTER);
    }

    private Component createPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        contentPane.setLayout(new BorderLayout());

        // Third array lists id, ne and srvProfileNo alongside the two visible column names.
        srvTable = new DradetiaTTable<SrvPortIGMPVlan>(new String[] { "mcVlanEthNo",
                "ctcMcVlanValue" }, SrvPortIGMPVlan.class, new String[] { "id", "ne",
                "srvProfileNo" });
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);
        TTableColumn portColumn = srvTable.getColumnByName("mcVlanEthNo");
        // setParam copies the current oltNe and profileId with type "srv", so the port choices
        // follow the latest update; the renderer below uses the same values.
        portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {

            @Override
            protected void setParam() {
                oltNaming = oltNe;
                profileNo = profileId;
                type = "srv";
            }
        });

        portColumn.setCellRenderer(new ProfilePortComboBoxRenderer() {

            @Override
            protected void setParam() {
                oltNaming = oltNe;
                profileNo = profileId;
                type = "srv";
            }

        });

        // Buttons are added in the order Add, Delete, Refresh, Apply, right-aligned by the flow
        // layout argument.
        contentPane.add(scrollPane, BorderLayout.CENTER);
        JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(2));
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        btnAdd = DradetiaSwingFactory.getButton();
        btnDelete = DradetiaSwingFactory.getButton();
        btnrefresh = DradetiaSwingFactory.getButton();
        btnApply = DradetiaSwingFactory.getButton();
        btnrefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
        btnAdd.setText("cm.profile.GeneralProfileView.add");
        btnDelete.setText("Action.delete");
        btnApply.setText("QinqView.button.config");
        buttonPanel.add(btnAdd);
        buttonPanel.add(btnDelete);
        buttonPanel.add(btnrefresh);
        buttonPanel.add(btnApply);

        return contentPane;
    }

    @Override
    protected String getTabTitle() {
        return "";
    }

    /**
     * Returns null until the panel is placed in a window; used as the owner of every dialog here.
     */
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

}
