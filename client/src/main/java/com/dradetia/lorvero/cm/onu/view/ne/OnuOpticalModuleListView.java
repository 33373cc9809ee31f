/*
 * Shows a read-only, sortable table of ONU optical module readings, one row per
 * OnuOpticalModuleInfo. Each call to update() replaces all rows with the list it receives. The
 * view registers no listeners, collects no data and offers no default button, focus or help id.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.TTableColumn;

public class OnuOpticalModuleListView extends AbstractClientView<OnuOpticalModuleInfo> {

    private static final long serialVersionUID = 5451973906995760966L;

    protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    // 表格
    protected DradetiaTTable<OnuOpticalModuleInfo> table;

    /**
     * 构造用户界面
     */
    @Override
    public void constructUi() {
        // Builds nine columns, each named by a string passed alongside OnuOpticalModuleInfo.class.
        // The trailing comma in the array initializer adds no extra column.
        table =
            new DradetiaTTable<OnuOpticalModuleInfo>(new String[]{"onuPonPort", "authNo", "type", "currentTemperature",
                    "currentVoltage", "currentBias", "currentTxpower", "currentRxpower", "oltRxpower",}, OnuOpticalModuleInfo.class);
        table.getTableModel().sortColumn("onuPonPort", 1);
        table.getTableModel().sortColumn("authNo", 1);
        TTableColumn typeColumn = table.getTableModel().getColumnByName("type");
        // Values in the type column are drawn by EnumCellRenderer instead of the default renderer.
        typeColumn.setCellRenderer(new EnumCellRenderer());
        table.setTableBodyPopupMenuFactory(null);
        JScrollPane pane = DradetiaSwingFactory.getScrollPane(table);
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.add(pane, BorderLayout.CENTER);
        setLayout(DradetiaSwingFactory.getBorderLayout());
        this.add(mainPane, BorderLayout.CENTER);
        // Sets a 900 by 600 preferred size for the window that hosts this view.
        setPreferredSize(new Dimension(900, 600));
    }

    @Override
    public String getTitle() {
        return "OnuOpticalModuleListView.title";
    }

    @Override
    public void update(Observable o, Object arg) {
        // Rows are cleared before the null check, so a null argument leaves an empty table instead
        // of keeping the old rows.
        table.getTableModel().clearRawData();
        if (arg == null) {
            return;
        }
        // The cast is unchecked; a non-List argument throws ClassCastException here.
        table.addRowDatas((List<OnuOpticalModuleInfo>) arg);
    }

    @Override
    public void addListener(Object controller) {

    }

    @Override
    public List<OnuOpticalModuleInfo> collectData() {
        // Returns null because this view edits nothing.
        return null;
    }

    @Override
    public JButton getDefaultButton() {
        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return null;
    }

    @Override
    public void initData(List<OnuOpticalModuleInfo> boList) {

    }

}
