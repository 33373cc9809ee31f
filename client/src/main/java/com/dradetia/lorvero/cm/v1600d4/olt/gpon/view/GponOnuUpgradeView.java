/*
 * Shows a tab for batch-upgrading ONUs under one OLT, with a table of ONU upgrade rows, a table of
 * upgrade progress, and buttons to select ONUs, start, stop and refresh. Every query keys off the
 * OLT naming stored by update(), so update() must run before the buttons can do useful work.
 * Device data comes through the CM module's GPON global facade. Button work runs in SwingWorkers
 * behind a waiting dialog, while update() and refresh() call the facade on the calling thread.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.GponOnuUpgradeOnusController;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuUpgradeOnusModel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade.OnuUpManuMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class GponOnuUpgradeView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 2987774472215385759L;
	private DradetiaTTable<GponOnuBatchUpgrade> onuTable;
    private AbstractButton selectButton;
    private DradetiaTTable<GponOnuBatchUpgradeStatus> statusTable;
    private AbstractButton applyButton;
    private AbstractButton stopButton;
    /**
     * OLT whose ONUs are listed and the target of every facade call; it stays null until update()
     * receives an EqNaming.
     */
    private EqNaming oltNe;
    private AbstractButton refreshButton;
    /**
     * Looked up once when the view is built; supplies both the facade and the controller opened by
     * the select button.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Holds the list most recently loaded into the ONU table, replaced on each reload.
     */
    private List<GponOnuBatchUpgrade> oldOnuSelectInfo;
    /**
     * Request object reused for load-file queries; its onuUpOnuImg value is also copied into every
     * row's imageName by ShowTableDates().
     */
    private GponOnuBatchUpgrade oldInfo = new GponOnuBatchUpgrade();
    /**
     * Load-file entries from the last setTableColumnCombox() call, one per image choice in the
     * combo editor.
     */
    private List<GponOnuBatchUpgrade> oldList;

    @Override
    public void update(Observable o, Object arg) {
        // Other notifications are ignored; for an EqNaming the status and ONU tables are reloaded
        // first and the image choices rebuilt after, all on the caller's thread.
        if (arg instanceof EqNaming) {
            this.oltNe = (EqNaming) arg;
            refreshStatus();
            setTableColumnCombox();
        }
    }

    public void setTableColumnCombox() {
        // The flag is cleared before the call so the facade receives it as false; the returned
        // list, not oldInfo, supplies the choices.
        oldInfo.setUpgradeLoadFile(false);
        oldList = module.getGponOnuGlobalFacade().setOrgetOnuUpgradeLoadFile(oltNe, oldInfo);
            //用于设置表中的下拉列表框
            String[] columnValue = new String[oldList.size()];
            int i = 0;
            // Copies each entry's onuUpOnuImg into the array in list order, e.g. two entries with
            // images a and b give a combo offering a then b.
            for (GponOnuBatchUpgrade info : oldList) {
                columnValue[i] = info.getOnuUpOnuImg();
                i++;
            }
            // The new combo editor replaces whatever the column used before, so choices come only
            // from the latest list; the value picked fills the column that checkData() later
            // requires to be non-empty.
            TTableColumn portColumn = onuTable.getColumnByName("onuUpManuImg");
            portColumn.setEditable(true);
            JComboBox<String> cbx = new JComboBox<>(columnValue);
            TableCellEditor tce = new DefaultCellEditor(cbx);
            portColumn.setCellEditor(tce);
    }

    @Override
    public void addListener(Object controller) {

        selectButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Passes the rows currently in the ONU table to the selection dialog's
                        // model and loads it for the same OLT before opening it; the dialog gets
                        // this view as its parent view only after it is opened.
                        GponOnuUpgradeOnusController controller = module.getController(GponOnuUpgradeOnusModel.class, GponOnuUpgradeOnusView.class, GponOnuUpgradeOnusController.class);
                        controller.getClientModel().setBatchUpgradeOnuLists(onuTable.getAllDatas());
                        controller.initData(oltNe);
                        ClientContext.getWindowManager().openAsDialog(controller);
                        controller.getClientView().setParentView(GponOnuUpgradeView.this);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any exception from doInBackground so it can be shown; the
                        // finally block still refreshes the view and closes the waiting dialog
                        // even after the return in catch.
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            GponOnuUpgradeView.this.refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        applyButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // checkData() has already shown a message when it returns null, so the click
                // simply ends here.
                List<GponOnuBatchUpgrade> addInfo = checkData();
                if (addInfo == null) {
                    return;
                }
                // Every row returned by checkData() is flagged ADD, not only rows the user
                // changed, and the whole list is sent in one call.
                for (GponOnuBatchUpgrade info : addInfo) {
                    info.setOnuUpManuAction(Action.ADD);
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        module.getGponOnuGlobalFacade().setOnuBatchUgprade(oltNe, addInfo);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // Progress is reloaded only after a successful send; this also
                            // re-reads the ONU selection with fromDevice true, replacing the table
                            // rows.
                            refreshStatus();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            GponOnuUpgradeView.this.refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        stopButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                List<GponOnuBatchUpgrade> addInfo = checkData();
                if (addInfo == null) {
                    return;
                }
                for (GponOnuBatchUpgrade info : addInfo) {
                    // Same flow as start, except every row is flagged DELETE before the list is
                    // sent.
                    info.setOnuUpManuAction(Action.DELETE);
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {

                        module.getGponOnuGlobalFacade().setOnuBatchUgprade(oltNe, addInfo);
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // On success both tables are reloaded synchronously here on the event
                            // thread, so the waiting dialog stays up until the reload ends.
                            refreshStatus();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            GponOnuUpgradeView.this.refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A zero result drops the click before any waiting dialog opens or any facade call
                // is made.
                int isTime = ClientUtils.setTimeInterval(3500);
                if (isTime == 0) {
                    return;
                }
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // The lists are fetched here; the tables are filled on the event thread
                        // before done() runs.
                        final List<GponOnuBatchUpgradeStatus> lists = module.getGponOnuGlobalFacade().getGponOnuBatchUpgradeStatus(oltNe);
                        // Passes true, the same value refresh(true) passes as fromDevice after
                        // start and stop.
                        final List<GponOnuBatchUpgrade> onuLists = module.getGponOnuGlobalFacade().getOnuBatchUpgradeSelect(oltNe, true);
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                statusTable.getTableModel().clearRawData();
                                statusTable.addRowDatas(lists);
                                // Status rows and ONU rows are swapped together in one
                                // event-thread task, and the fetched ONU list becomes
                                // oldOnuSelectInfo.
                                oldOnuSelectInfo = onuLists;
                                ShowTableDates(onuLists);
                            }
                        });
                        return null;
                    }
                    @Override
                    public void done() {
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            GponOnuUpgradeView.this.refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
    }
    /**
     * Reads progress for the current OLT on the calling thread, then reloads the ONU rows with
     * fromDevice true; a facade exception propagates to the caller, which in the button workers is
     * caught in done().
     */
    private void refreshStatus() {
        List<GponOnuBatchUpgradeStatus> lists = module.getGponOnuGlobalFacade().getGponOnuBatchUpgradeStatus(oltNe);
        statusTable.getTableModel().clearRawData();
        statusTable.addRowDatas(lists);
        refresh(true);
    }

    /**
     * The fetched list replaces oldOnuSelectInfo before it is displayed, so the field always
     * matches the last reload.
     */
    public void refresh(boolean fromDevice) {
        oldOnuSelectInfo = module.getGponOnuGlobalFacade().getOnuBatchUpgradeSelect(oltNe, fromDevice);
        ShowTableDates(oldOnuSelectInfo);
    }

    /**
     * Clears the table first, then stamps each row with oldInfo's onuUpOnuImg as imageName and
     * resets its mode to mix, replacing any mode picked in the editor; a null list skips the loop
     * but is still passed to addRowDatas.
     */
    public void ShowTableDates(List<GponOnuBatchUpgrade> TableInfo) {
        onuTable.getTableModel().clearRawData();
        if (TableInfo != null) {
            for (GponOnuBatchUpgrade info : TableInfo) {
                info.setImageName(oldInfo.getOnuUpOnuImg());
                info.setOnuUpManuMode(OnuUpManuMode.mix);
            }
        }
        onuTable.addRowDatas(TableInfo);
        refreshUi();
    }

    /**
     * Checks the whole table: an empty table, or any row whose onuUpManuImg is null or empty,
     * shows a dialog and yields null, and the first bad row ends the check. Otherwise the list
     * from getAllDatas() is returned for the caller to flag and send.
     */
    private List<GponOnuBatchUpgrade> checkData() {
        List<GponOnuBatchUpgrade> allInfo = onuTable.getAllDatas();
        if (CollectionUtils.isEmpty(allInfo)) {
            DialogUtils.showErrorDialog(getWindow(), "OnuBatchUpgrade.pleaseOnu");
            return null;
        }
        for (GponOnuBatchUpgrade info : allInfo) {
            if (info.getOnuUpManuImg() == null || info.getOnuUpManuImg().isEmpty()) {
                DialogUtils.showWarnDialogCheckNull(getWindow(), "GponOnuBatchUpgrade.onuUpManuImg");
                return null;
            }
        }
        return allInfo;

    }

    /**
     * Returns the rows exactly as getAllDatas() gives them, with none of the checks that
     * checkData() applies.
     */
    public List<GponOnuBatchUpgrade> getSelectOnuList() {
        return onuTable.getAllDatas();
    }

    @Override
    protected String getTabTitle() {
        return "cm.vs.olt.onuupgrade.title";
    }

    @Override
    protected void initGui() throws Exception {
        // Cell strings name column then row; the three panes share column 1 in rows 1, 3 and 5,
        // with rows 0, 2 and 4 as fixed gaps and row 5 fixed at 45 for the refresh button.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{10, -1, 15}, {10, -1, 10, -1, 5, 45}});
        setLayout(tableLayout);
        add(createLeftSouthPane(), "1,1,f,f");
        add(createRigthPane(), "1,3,f,f");
        add(createStatusBtnPane(), "1,5,f,f");
    }

    private JComponent createLeftSouthPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{-1, 110},
                {-1}});
        contentPane.setLayout(tableLayout);
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuBatchUpgrade.upgradeCfg"));
        onuTable = DradetiaSwingFactory.getTable(GponOnuBatchUpgrade.class, new String[]{
                "ne"
                , "imageName"
                , "serverIp"
                , "upgradeLoadFile"
                , "onuUpOnuImg"
                , "onuUpManuAction"
        }, null);
        // The mode column shows and edits OnuUpManuMode values through enum combo boxes, though
        // each reload in ShowTableDates() sets it back to mix.
        TTableColumn modeColumn = onuTable.getColumnByName("onuUpManuMode");
        modeColumn.setCellRenderer(new EnumComboxTableCellRenderer(OnuUpManuMode.class));
        modeColumn.setEditor(new EnumComboBoxTableCellEditor(OnuUpManuMode.class));
        modeColumn.setEditable(true);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(onuTable);
        contentPane.add(scrollPane, "0,0,f,f");
        contentPane.add(createOnuBtnPane(), "1,0,f,f");
        return contentPane;
    }

    private JComponent createOnuBtnPane() {
        JPanel pane = DradetiaSwingFactory.getPanel();
        // Select and the hint sit at the top and start and stop at the bottom, with the flexible
        // row between them taking the spare height.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5},
                {5, 25, 5, 25, -1, 25, 5, 25, 5}});
        pane.setLayout(tableLayout);
        selectButton = DradetiaSwingFactory.getButton();
        selectButton.setText("Action.select");
        applyButton = DradetiaSwingFactory.getButton();
        applyButton.setText("Action.start");
        stopButton = DradetiaSwingFactory.getButton();
        stopButton.setText("Action.stop");
        pane.add(selectButton, "1,1,f,f");
        String tipsText = ClientContext.getString("cm.profile.GeneralBatchConfigView.firstSelectObject");
        // HTML markup makes the label show the localized hint in red underlined text.
        JLabel tips = DradetiaSwingFactory.getLabel("<html><font color='red'><u>" + tipsText + "</u></font></html>");
        pane.add(tips, "1,3,f,f");
        pane.add(applyButton, "1,5,f,f");
        pane.add(stopButton, "1,7,f,f");
        return pane;
    }

    private JComponent createRigthPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5, -1, 5},
                {5, -1, 5}});
        contentPane.setLayout(tableLayout);
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuBatchUpgrade.OnuProgress"));
        // Progress table for GponOnuBatchUpgradeStatus rows, filled only by refreshStatus() and
        // the refresh button.
        statusTable = DradetiaSwingFactory.getTable(GponOnuBatchUpgradeStatus.class, new String[]{"indexGpon"}, null);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(statusTable);
        contentPane.add(scrollPane, "1,1,f,f");
        return contentPane;
    }

    private JComponent createStatusBtnPane() {
        JPanel buttonPane = DradetiaSwingFactory.getPanel();
        double[][] ds = {
                {-1, 80, 5},
                {0, 30, 5},};
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
        buttonPane.setLayout(tableLayout);
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        buttonPane.add(refreshButton, "1,1,f,c");
        return buttonPane;
    }

    @Override
    public Window getWindow() {
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }
}
