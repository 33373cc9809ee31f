/*
 * Shows and edits the port statistics rows (port, CTC monitor status, statistic cycle) of one
 * service profile on an OLT. update receives a ProfileEdit, keeps its NE and profile number, loads
 * the profile through the ONU profile facade and fills the table. oldList holds the rows from the
 * last load and is the baseline for both Apply and Delete. Add only inserts local rows. Apply
 * sends rows that differ from oldList on a background worker and then reloads. Delete sends Remove
 * at once for selected loaded rows, and Refresh reloads on a worker.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.ProfilePortComboBoxRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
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

import calralia.table.TTableColumn;

public class SrvOnuPortStatView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 866563348063926928L;

    private DradetiaTTable<PortStatList> srvTable;
    private JButton btnAdd;
    private JButton btnDelete;
    private JButton btnrefresh;
    private JButton btnApply;
    /**
     * Set by update; every facade call is keyed by this NE and profileId, and the port column's
     * editor and renderer read both through setParam.
     */
    private EqNaming oltNe;
    private int profileId;
    private SrvProfile srvProfile;
    /**
     * Single-element wrapper around srvProfile, rebuilt before each setSrvProfile call because the
     * facade takes a list.
     */
    protected List<SrvProfile> infos;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Rows of the last load, taken from the loaded profile; the buttons expect update to have
     * filled it and srvProfile first.
     */
    private List<PortStatList> oldList;

    @Override
    public void addListener(Object controler) {
        // Apply puts only the new or changed rows on srvProfile, with the CTC monitor edit flag
        // and profile number, and sends them off the event thread.
        btnApply.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                        // Example: oldList holds (port 1, Enable, 1) and the table holds that row
                        // plus (port 2, Enable, 1), so only the second row is sent.
                        List<PortStatList> list = getAddDatas();
                        infos = new ArrayList<SrvProfile>();
                        infos.add(srvProfile);
                        srvProfile.setListPortStat(list);
                        srvProfile.setEditCtcMonitor(true);
                        srvProfile.setSrvProfileNo(profileId);
                        module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // Reloads on the event thread with false as the facade flag, where
                            // update and Refresh pass true.
                            refresh(false);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                worker.execute();
            }
        });
        // Refresh runs the same query as update on a worker; done then replaces the table rows and
        // oldList and resets the editable cells.
        btnrefresh.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<SrvProfile, Void> worker = new SwingWorker<SrvProfile, Void>() {

                    @Override
                    protected SrvProfile doInBackground() throws Exception {
                        SrvProfile paramSrvProfile = new SrvProfile();
                        paramSrvProfile.setSrvProfileNo(profileId);
                        paramSrvProfile.setEditCtcMonitor(true);
                        paramSrvProfile.setNe(oltNe);
                        return module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
                    }

                    @Override
                    public void done() {
                        try {
                            srvProfile = get();
                            srvTable.getTableModel().clearRawData();
                            oldList = srvProfile.getListPortStat();
                            srvTable.addRowDatas(oldList);
                            setEditor(oldList);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                };
                worker.execute();
            }
        });
        btnAdd.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // A new row starts at port 1, Enable, cycle 1, with action Add; it lives only in
                // the table until Apply sends it.
                PortStatList portStatlist = new PortStatList();
                portStatlist.setPortStatEthNo(1);
                portStatlist.setCtcMonitorStatus(Enable.Enable);
                portStatlist.setCtcStatCycle(1);
                portStatlist.setSrvProfileNo(profileId);
                portStatlist.setPortStatAction(ProfileAction.Add);
                srvTable.addRowData(portStatlist);
            }
        });
        btnDelete.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                infos = new ArrayList<SrvProfile>();
                infos.add(srvProfile);
                List<PortStatList> listLoop = srvTable.getSelectRowDatas();
                // An empty selection only shows a message; nothing is sent or removed.
                if (listLoop.isEmpty()) {
                    DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
                }
                // Only rows that came from the last load exist on the device, so Remove is sent
                // for the selected rows that are among them. Newly added rows are not sent, yet
                // all selected rows still leave the table.
                listLoop.retainAll(oldList);
                if (!listLoop.isEmpty()) {
                    srvProfile.setListPortStat(listLoop);
                    srvProfile.setEditCtcMonitor(true);
                    srvProfile.setSrvProfileNo(profileId);
                    for (PortStatList loop : listLoop) {
                        loop.setPortStatAction(ProfileAction.Remove);
                    }
                    // This send runs on the event thread, unlike Apply and Refresh. On failure the
                    // method returns before oldList or the table change, so the selected rows
                    // stay.
                    try {
                        module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
                    } catch (Exception ex) {
                        DialogUtils.showErrorExpandDialog(getWindow(), ex);
                        return;
                    }
                    // Dropping the removed rows keeps oldList in step with the device, so a later
                    // Apply compares against what remains, and setEditor gets the new count.
                    oldList.removeAll(listLoop);
                    setEditor(oldList);
                }
                // All selected rows leave the table, including new rows that were never sent.
                srvTable.getTableModel().removeSelectedRows();
            }
        });

    }

    /**
     * Returns the table rows that match no loaded row on all three values. Every row, including
     * unchanged loaded ones, first gets action Add and the NE set before the match test. A loaded
     * row whose cycle was edited from 1 to 5 no longer matches and is sent as Add.
     */
    private List<PortStatList> getAddDatas() {
        List<PortStatList> allDatas = srvTable.getAllDatas();
        List<PortStatList> addList = new ArrayList<>();
        for (PortStatList info : allDatas) {
            info.setPortStatAction(ProfileAction.Add);
            info.setNe(oltNe);
            boolean isAdd = true;
            for (PortStatList oldInfo : oldList) {
                // Status, cycle and port number are compared with ==.
                if (info.getCtcMonitorStatus() == oldInfo.getCtcMonitorStatus() && info.getCtcStatCycle() == oldInfo.getCtcStatCycle()
                        && info.getPortStatEthNo() == oldInfo.getPortStatEthNo()) {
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
     * Same load as update but with the facade flag supplied by the caller; it runs synchronously
     * on the calling thread.
     */
    private void refresh(boolean formDevice) {
        SrvProfile paramSrvProfile = new SrvProfile();
        paramSrvProfile.setSrvProfileNo(profileId);
        paramSrvProfile.setEditCtcMonitor(true);
        paramSrvProfile.setNe(oltNe);
        srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, formDevice);
        srvTable.getTableModel().clearRawData();
        oldList = srvProfile.getListPortStat();
        srvTable.addRowDatas(oldList);
        setEditor(oldList);

    }

    @Override
    protected JButton[] getSensitiveButtons() {
        // No buttons are listed here.
        return null;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only a ProfileEdit argument acts; any other argument is ignored. The load runs
        // synchronously on the thread that calls update.
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            oltNe = profileEdit.getNe();
            profileId = profileEdit.getProfileId();
            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            paramSrvProfile.setEditCtcMonitor(true);
            paramSrvProfile.setNe(oltNe);
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
            srvTable.getTableModel().clearRawData();
            oldList = srvProfile.getListPortStat();
            srvTable.addRowDatas(oldList);
            setEditor(oldList);
        }

    }

    /**
     * Called after each load and after Delete, so the row count handed to setEditorCells tracks
     * oldList, along with the three column names.
     */
    private void setEditor(List<PortStatList> datas) {
        List<String> stringCells = new ArrayList<>();
        stringCells.add("portStatEthNo");
        stringCells.add("ctcMonitorStatus");
        stringCells.add("ctcStatCycle");
        srvTable.setEditorCells(stringCells, datas.size());
    }

    @Override
    protected void initGui() throws Exception {
        this.setLayout(new BorderLayout());
        this.add(this.createPanel(), BorderLayout.CENTER);
    }

    private Component createPanel() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        contentPane.setLayout(new BorderLayout());
        this.srvTable = new DradetiaTTable<PortStatList>(new String[] { "portStatEthNo", "ctcMonitorStatus", "ctcStatCycle" },
                PortStatList.class, new String[] { "id", "ne", "srvProfileNo" });
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.srvTable);
        /* set port editor and renderer */
        TTableColumn portColumn = this.srvTable.getColumnByName("portStatEthNo");
        // The anonymous classes read oltNe and profileId whenever setParam runs, not when the
        // column is built, so they see the values update sets later.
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
        TTableColumn StatColumn = this.srvTable.getColumnByName("ctcStatCycle");
        // Cycle values are edited within the range given as 0~65535.
        StatColumn.setEditor(new RangeIntegerEditor("0~65535"));
        TTableColumn StatEnableColumn = this.srvTable.getColumnByName("ctcMonitorStatus");
        // Monitor status is chosen from and shown with the Enable enum.
        StatEnableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
        StatEnableColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));

        contentPane.add(scrollPane, BorderLayout.CENTER);
        JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        this.btnAdd = DradetiaSwingFactory.getButton();
        this.btnDelete = DradetiaSwingFactory.getButton();
        this.btnrefresh = DradetiaSwingFactory.getButton();
        this.btnApply = DradetiaSwingFactory.getButton();

        this.btnrefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
        this.btnAdd.setText("cm.profile.GeneralProfileView.add");
        this.btnDelete.setText("Action.delete");
        this.btnApply.setText("QinqView.button.config");

        buttonPanel.add(this.btnAdd);
        buttonPanel.add(this.btnDelete);
        buttonPanel.add(this.btnrefresh);
        buttonPanel.add(this.btnApply);

        return contentPane;
    }

    @Override
    protected String getTabTitle() {
        // Empty tab title.
        return "";
    }

    @Override
    public Window getWindow() {
        // Dialog parent for this view; SwingUtilities returns null while the panel has no window
        // ancestor.
        return SwingUtilities.getWindowAncestor(this);
    }

}
