/*
 * Shows a service profile's downstream limit entries (port, CIR, PIR) in an editable table and
 * writes changes through the ONU profile facade. update loads the profile for the network element
 * and profile id carried by a ProfileEdit, fills the table and stores the loaded entries in
 * oldList. Add appends a default row locally, Apply sends only rows that match no oldList entry
 * and then reloads, and Delete sends the selected rows marked Delete before removing them from the
 * table. srvProfile, oltNe and profileId are shared by every handler, so update must run before
 * any button is used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DownLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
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
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class SrvPortDownLimitView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = 866563348063926928L;

    /**
     * Rows are DownLimitList objects shown in the three data columns; the same objects are mutated
     * and sent back by Apply and Delete.
     */
    private DradetiaTTable<DownLimitList> srvTable;

    private JButton btnAdd;

    private JButton btnDelete;

    private JButton btnrefresh;

    private JButton btnApply;

    /**
     * Set by update and read by every facade call and by the port column's editor and renderer
     * through setParam.
     */
    private EqNaming oltNe;

    private int profileId;

    /**
     * Profile last returned by the facade; Apply and Delete reuse it as the request body and
     * overwrite its downstream-limit list, so after a Delete it carries the deleted rows until the
     * next load.
     */
    private SrvProfile srvProfile;

    private CmClientModule module = ClientContext.getModuleManager().getModule(
            CmClientModule.class);

    /**
     * Entries as last loaded; getAddDatas compares table rows against it so unchanged rows are not
     * resent.
     */
    private List<DownLimitList> oldList = new ArrayList<>();

    /**
     * 初始化界面的监听事件
     */
    @Override
    public void addListener(Object controller) {
        // Apply sends the new rows in a background worker behind a waiting dialog, then reloads on
        // the event thread with refresh(false).
        btnApply.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        List<DownLimitList> list = getAddDatas();
                        List<SrvProfile> infos = new ArrayList<>();
                        infos.add(srvProfile);
                        srvProfile.setDownLimitlist(list);
                        // The edit flag and profile number are set on the same single-element list
                        // before it is sent.
                        srvProfile.setEditCtcDownLimit(true);
                        srvProfile.setSrvProfileNo(profileId);
                        module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any failure from doInBackground, so a failed send shows
                        // the error and skips the reload; finally closes the waiting dialog in
                        // both cases.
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

        btnrefresh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Loads with the flag true, as update does, while Apply's reload passes
                        // false.
                        refresh(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        // Appends a row with port 1, CIR 1 and PIR 1, marked Add; nothing reaches the device until
        // Apply. If oldList already holds port 1, CIR 1, PIR 1, this row matches it and Apply
        // skips it.
        btnAdd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                DownLimitList downLimit = new DownLimitList();
                downLimit.setDownLimitEthNo(1);
                downLimit.setCtcDownLimitCir(1);
                downLimit.setCtcDownLimitPir(1);
                downLimit.setSrvProfileNo(profileId);
                downLimit.setCtcDownLimitAction(AddDeleteAction.Add);
                srvTable.addRowData(downLimit);
            }
        });

        // Delete runs on the event thread and calls the facade directly.
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                List<SrvProfile> infos = new ArrayList<>();
                infos.add(srvProfile);
                List<DownLimitList> deleteList = srvTable.getSelectRowDatas();
                if (deleteList.isEmpty()) {
                    DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
                    return;
                }
                // oldList is reduced and the editable cell count resized before the request is
                // sent.
                oldList.removeAll(deleteList);
                // 为表格设置列的编辑器
                setEditor(oldList);
                srvProfile.setDownLimitlist(deleteList);
                srvProfile.setEditCtcDownLimit(true);
                srvProfile.setSrvProfileNo(profileId);

                // The action is switched on the same objects placed in srvProfile's list, so the
                // request carries Delete for each selected row.
                for (DownLimitList loop : deleteList) {
                    loop.setCtcDownLimitAction(AddDeleteAction.Delete);
                }

                module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
                // If setSrvProfile throws, this line is not reached and the rows stay in the
                // table.
                srvTable.getTableModel().removeSelectedRows();
            }
        });
    }

    /**
     * Marks every table row Add and sets its network element, then returns only rows whose CIR,
     * port and PIR together match no oldList entry. Example: oldList holds (port 1, CIR 100, PIR
     * 200); rows (1,100,200) and (2,100,200) give just the second. Skipped rows are still mutated.
     */
    private List<DownLimitList> getAddDatas() {
        List<DownLimitList> allDatas = srvTable.getAllDatas();
        List<DownLimitList> addList = new ArrayList<>();
        for (DownLimitList info : allDatas) {
            info.setCtcDownLimitAction(AddDeleteAction.Add);
            info.setNe(oltNe);
            boolean isAdd = true;
            for (DownLimitList oldInfo : oldList) {
                if (info.getCtcDownLimitCir() == oldInfo.getCtcDownLimitCir()
                        && info.getDownLimitEthNo() == oldInfo.getDownLimitEthNo()
                        && info.getCtcDownLimitPir() == oldInfo.getCtcDownLimitPir()) {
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
     * Reloads the profile with the downstream-limit edit flag and replaces both the table contents
     * and oldList with the returned list; the table is cleared first so rows do not accumulate.
     */
    private void refresh(boolean formDevice) {
        SrvProfile paramSrvProfile = new SrvProfile();
        paramSrvProfile.setSrvProfileNo(profileId);
        paramSrvProfile.setEditCtcDownLimit(true);
        paramSrvProfile.setNe(oltNe);
        srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile,
                formDevice);
        srvTable.getTableModel().clearRawData();
        oldList = srvProfile.getDownLimitlist();
        srvTable.addRowDatas(oldList);
        // 为表格设置列的编辑器
        setEditor(oldList);
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    /**
     * Only a ProfileEdit argument is handled; it stores the target element and profile id, then
     * performs the same load as refresh(true) on the calling thread.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof ProfileEdit) {
            ProfileEdit profileEdit = (ProfileEdit) arg;
            this.oltNe = profileEdit.getNe();
            this.profileId = profileEdit.getProfileId();
            SrvProfile paramSrvProfile = new SrvProfile();
            paramSrvProfile.setSrvProfileNo(profileId);
            paramSrvProfile.setEditCtcDownLimit(true);
            paramSrvProfile.setNe(oltNe);
            srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,
                    paramSrvProfile, true);
            srvTable.getTableModel().clearRawData();
            oldList = srvProfile.getDownLimitlist();
            srvTable.addRowDatas(oldList);
            // 为表格设置列的编辑器
            setEditor(oldList);
        }
    }

    /**
     * Passes the three data column names and the entry count to setEditorCells; every caller
     * passes oldList, so the count follows it after each load or delete.
     */
    private void setEditor(List<DownLimitList> datas) {
        List<String> stringCells = new ArrayList<>();
        stringCells.add("downLimitEthNo");
        stringCells.add("ctcDownLimitCir");
        stringCells.add("ctcDownLimitPir");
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

        // Third array lists id, ne and srvProfileNo alongside the three visible column names.
        srvTable = new DradetiaTTable<DownLimitList>(new String[] { "downLimitEthNo",
                "ctcDownLimitCir", "ctcDownLimitPir" }, DownLimitList.class, new String[] { "id",
                "ne", "srvProfileNo" });
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);
        TTableColumn portColumn = srvTable.getColumnByName("downLimitEthNo");
        // setParam copies the current oltNe and profileId with type "srv", so the port choices
        // follow the latest update.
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

        TTableColumn cirColumn = srvTable.getColumnByName("ctcDownLimitCir");
        // CIR and PIR edits are limited to the range 1 to 1048576.
        cirColumn.setEditor(new RangeIntegerEditor("1~1048576"));
        TTableColumn cbsColumn = srvTable.getColumnByName("ctcDownLimitPir");
        cbsColumn.setEditor(new RangeIntegerEditor("1~1048576"));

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
     * Returns null until the panel is placed in a window; used as the owner of all dialogs here.
     */
    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

}
