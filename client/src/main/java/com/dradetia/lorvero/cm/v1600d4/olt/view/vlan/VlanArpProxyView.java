/*
 * Fills a table of VLAN IP entries for one OLT from the list handed to initializeData, and reloads
 * it through the OLT VLAN facade. initializeData has to run before any refresh, because it records
 * the element naming that refresh queries with. The refresh button reads from the device inside a
 * SwingWorker. The save button's worker reloads with refresh(false) once it completes. Each button
 * shows a waiting dialog first and closes it in done, after refreshUi, whether or not an error was
 * reported.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * Dialog view listing the VLAN IP configuration of one OLT. Only the enable column is editable.
 */
public class VlanArpProxyView extends AbstractValidateView<VlanIpConfig> {

    private static final long serialVersionUID = 411211390015361482L;
    private JButton saveButton, addButton, deleteButton, refreshButton;
    private DradetiaTTable<VlanIpConfig> vlanIpTable;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Naming of the element whose entries are listed, copied from the first row passed to
     * initializeData. A null or empty list leaves it unchanged, so it stays null until a non-empty
     * list arrives.
     */
    private EqNaming oltNe;

    @Override
    public List<VlanIpConfig> collectData() {
        // Returns all rows the table currently holds, not only the ones whose vlanEnable cell was
        // edited.
        return vlanIpTable.getAllDatas();
    }

    @Override
    public String getTitle() {
        return "VlanIPConfig.title";
    }

    @Override
    public String getHelpId() {
        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // The table spans columns 1 to 8 in the fill row. Save sits in column 6 and refresh in
        // column 8 of the 30-high bottom row.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                {5, -1, 80, 5, 80, 5, 80, 5, 100, 5}, {4, -1, 30}});
        contentPane.setLayout(tableLayout);
        // The field names in this array are left out of the columns built from VlanIpConfig.
        vlanIpTable = DradetiaSwingFactory.getTable(VlanIpConfig.class, new String[]{"id", "ne", "vlanIPAction", "vlanIP", "vlanIPMask"},
                null);
        TTableColumn hostColumn = vlanIpTable.getColumnByName("ne");
        // vlanEnable is the only editable cell. It is edited and shown as an Enable combo box.
        vlanIpTable.setEditorCells("vlanEnable");
        hostColumn.setCellRenderer(new EqNamingRenderer());
        TTableColumn vlanIdColumn = vlanIpTable.getColumnByName("vlanEnable");
        vlanIdColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
        vlanIdColumn.setCellRenderer(new EnumComboxTableCellRenderer(Enable.class));
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(vlanIpTable);
        // The character passed to getButton is the button's mnemonic key.
        addButton = DradetiaSwingFactory.getButton('a');
        addButton.setText("common.button.add");

        deleteButton = DradetiaSwingFactory.getButton('d');
        deleteButton.setText("common.button.delete");

        saveButton = DradetiaSwingFactory.getButton('s');
        saveButton.setText("common.button.save");

        refreshButton = DradetiaSwingFactory.getButton('r');
        refreshButton.setText("common.button.refresh");
        contentPane.add(scrollPane, "1,1,8,c");
        contentPane.add(saveButton, "6,2,f,c");
        contentPane.add(refreshButton, "8,2,f,c");
        return contentPane;
    }

    @Override
    protected void addButtonListener(Object controller) {
        refreshButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The window is resolved on the event thread before the worker starts. The same
                // window parents both the waiting dialog and any error dialog shown in done.
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Reads from the device off the event thread. done shows any failure and
                        // closes the waiting dialog either way.
                        refresh(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        // SwingWorker's get rethrows a failure from refresh(true) wrapped in an
                        // exception. The return in the catch still runs the finally block.
                        try {
                            get();
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });

        saveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // The background step returns null at once, so get in done returns normally and
                // the click's effect is the reload and refreshUi in done.
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        return null;
                    }

                    @Override
                    public void done() {
                        try {
                            get();
                            // Runs only when get returns without throwing, and reloads without
                            // querying the device.
                            refresh(false);
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                            return;
                        } finally {
                            // refreshUi runs before the dialog closes, including after an error
                            // dialog has been shown.
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
    }

    /**
     * The table is cleared before the query, so a null or empty result leaves it empty. oltNe
     * comes from initializeData.
     */
    public void refresh(boolean fromDevice) {
        vlanIpTable.clearRawData();
        // fromDevice goes to the facade unchanged: the refresh button passes true and the save
        // button passes false.
        List<VlanIpConfig> vlanIpConfigs = module.getOltVlanFacade().getVlanIpConfig(oltNe, fromDevice);
        if (CollectionUtils.isNotEmpty(vlanIpConfigs)) {
            vlanIpTable.addRowDatas(vlanIpConfigs);
        }
    }

    @Override
    protected String getDescription() {
        return "";
    }

    @Override
    protected void initializeData(List<VlanIpConfig> data) {
        // Clearing comes before the empty check, so a null or empty list still removes rows left
        // from earlier data. CollectionUtils.isEmpty counts null as empty.
        vlanIpTable.getTableModel().clearRawData();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        // Only the first row's naming is read, and the other rows' naming is not checked. For a
        // list of three rows, oltNe takes row 0's naming and all three rows are added.
        oltNe = data.get(0).getNe();
        vlanIpTable.addRowDatas(data);
    }

    @Override
    public JButton[] getButtons() {
        // Only the inherited cancelButton goes in the dialog's button bar.
        return new JButton[]{cancelButton};
    }

    @Override
    public JButton getDefaultButton() {
        // saveButton is reported as the default button, although getButtons puts only cancelButton
        // in the button bar.
        return saveButton;
    }
}
