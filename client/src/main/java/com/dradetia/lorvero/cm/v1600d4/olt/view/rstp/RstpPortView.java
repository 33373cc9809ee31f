/*
 * Shows an editable table of per-port RSTP settings for one network element in a validate dialog,
 * with add, save and refresh buttons in a right-aligned row below. In this class only the refresh
 * button gets a listener. Refresh and initializeData both load synchronously through the OLT RSTP
 * facade for the element set by setNeNaming. collectData returns the rows as currently edited.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class RstpPortView extends AbstractValidateView<RstpPortInfo> {

    private static final long serialVersionUID = 5350906111805515096L;

    @Override
    protected void addButtonListener(Object controller) {
        // The listener fetches on the thread that delivers the click. initializeData ignores its
        // argument and fetches again, so each click makes two facade calls, and the table shows
        // the second result.
        refreshButton.addActionListener(new DradetiaAbstractAction("") {

            @Override
            public void actionPerformed(ActionEvent e) {
                CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                List<RstpPortInfo> profiles = module.getOltRstpFacade().getRstpPortInfo(neNaming,true);
                initializeData(profiles);
                return;
            }
        });
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        contentPane.setLayout(new BorderLayout());
        // The table only exists after this runs, so collectData, getTable and initializeData
        // depend on createContentPane having been called.
        table = DradetiaSwingFactory.getTable(RstpPortInfo.class, new String[] { "id", "ne" }, null);
        actionHelper = new TableActionHelper(table);
        table.addTableListener(actionHelper);

        // These five properties are marked editable. Three of them get check-box cells and two get
        // integer range editors below.
        table.setEditorCells("rstpPortAdminStatus", "rstpPortPrioritySet", "rstpPortCostSet", "rstpPortOperEdgeSet",
                "rstpPortP2PSet");

        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // The lookups use names prefixed with the class name, and each returned column is used
        // directly below. They only work if the table names its columns this way.
        TTableColumn rstpPortAdminStatusColumn = table.getColumnByName("RstpPortInfo.rstpPortAdminStatus");
        TTableColumn rstpPortPrioritySetColumn = table.getColumnByName("RstpPortInfo.rstpPortPrioritySet");
        TTableColumn rstpPortCostSetColumn = table.getColumnByName("RstpPortInfo.rstpPortCostSet");
        TTableColumn rstpPortOperEdgeSetColumn = table.getColumnByName("RstpPortInfo.rstpPortOperEdgeSet");
        TTableColumn rstpPortP2PSetColumn = table.getColumnByName("RstpPortInfo.rstpPortP2PSet");

        rstpPortAdminStatusColumn.setCellRenderer(new CheckCellRenderer());
        rstpPortAdminStatusColumn.setCellEditor(new CheckBoxCellEditor());
        rstpPortOperEdgeSetColumn.setCellRenderer(new CheckCellRenderer());
        rstpPortOperEdgeSetColumn.setCellEditor(new CheckBoxCellEditor());
        rstpPortP2PSetColumn.setCellRenderer(new CheckCellRenderer());
        rstpPortP2PSetColumn.setCellEditor(new CheckBoxCellEditor());

        // Priority accepts 0 to 255, and cost accepts 1 to 200000.
        RangeIntegerEditor priorityEditor = new RangeIntegerEditor("0~255");
        rstpPortPrioritySetColumn.setEditor(priorityEditor);
        RangeIntegerEditor CostSetEditor = new RangeIntegerEditor("1~200000");
        rstpPortCostSetColumn.setEditor(CostSetEditor);

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        contentPane.add(scrollPane, BorderLayout.CENTER);

        JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        addButton = DradetiaSwingFactory.getButton('a');
        addButton.setText("common.button.add");
        saveButton = DradetiaSwingFactory.getButton('s');
        saveButton.setText("QinqView.button.config");
        refreshButton = DradetiaSwingFactory.getButton('R');
        refreshButton.setText("cm.config.port.gepon.notvalidonu.refresh");
        // All three buttons are placed in the bottom row, in add, save, refresh order.
        buttonPanel.add(addButton);
        buttonPanel.add(saveButton);
        buttonPanel.add(refreshButton);
        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "";
    }

    @Override
    public List<RstpPortInfo> collectData() {
        // The result includes any edits the user has made in the table since the last load.
        return table
                .getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "RstpPortInfo View";
    }

    @Override
    public String getTitle() {
        return "RstpPortView.title";
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {
        return new Dimension(750, 550);
    }

    // Always reloads the port list from the device; the given data is not used
    @Override
    protected void initializeData(List<RstpPortInfo> data) {
        // This fetch uses the element from setNeNaming, so setNeNaming must come before any load.
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        List<RstpPortInfo> profiles = module.getOltRstpFacade().getRstpPortInfo(neNaming, true);
        // Old rows are cleared before the emptiness check, so an empty result leaves the table
        // blank instead of keeping stale rows.
        table.getTableModel().clearRawData();
        if (CollectionUtils.isEmpty(profiles)) {
            return;
        }
        table.addRowDatas(profiles);

    }

    private DradetiaTTable<RstpPortInfo> table;

    private TableActionHelper actionHelper;

    private JButton addButton;

    private JButton saveButton;
    private JButton refreshButton;

    /**
     * This is the element queried by every fetch. It is read at fetch time, so changing it affects
     * only later loads.
     */
    private EqNaming neNaming;

    public void setNeNaming(EqNaming neNaming) {
        this.neNaming = neNaming;
    }

    public DradetiaTTable<RstpPortInfo> getTable() {
        return table;
    }

    @Override
    public JButton[] getButtons() {
        // The dialog's own button row holds only the inherited cancel button.
        return new JButton[] { cancelButton };
    }

    @Override
    public JButton getDefaultButton() {
        // The add button is the dialog's default button even though no listener is attached to it
        // in this class.
        return addButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[] {};
    }

    @Override
    public Window getWindow() {
        // This returns null until the view has been added to a window.
        return SwingUtilities.getWindowAncestor(this);
    }

}
