/*
 * Swing view for querying one ONU's optical module data by MAC address: a titled strip with a MAC
 * field and query button sits above a table of OnuOpticalModuleInfo rows. constructUi builds both
 * parts and must run before addListener, collectMacAddr or update, since those use the fields it
 * assigns. The query button runs QuerySingleOnuOpticalModuleAction, which reads collectMacAddr and
 * passes its results to the model. update clears the table and adds the rows it is given.
 */
package com.dradetia.lorvero.cm.onu.optical.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.optical.action.QuerySingleOnuOpticalModuleAction;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import calralia.table.TTableColumn;

/**
 * 
 *   查询单个onu光模块信息
 *        
 */
public class QuerySingleOnuOpticalModuleView extends AbstractClientView<OnuOpticalModuleInfo> {

    private static final long serialVersionUID = 5451973906995760966L;
    protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    /**
     * Assigned in getOnuOpticalModuleTableJPanel, so it stays null until constructUi has run.
     */
    protected DradetiaTTable<OnuOpticalModuleInfo> table;
    private String tipOnuMac = "QuerySingleOnuOpticalModuleView.input";
    private JTextField onuMacAddrJtextField = null;
    private JButton queryJButton = null;

    /**
     * Builds the query strip. The column widths place the label in column 1 (85 px), the MAC field
     * in column 2 (120 px) and the button in column 4 (80 px), with columns 0 and 3 as 15 px and 5
     * px gaps.
     */
    public JComponent getQueryOnuJpanel() {
        // 用于包裹所有的部分
        JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        infoPane.add(DradetiaSwingFactory.getTitleSeparator(tipOnuMac), BorderLayout.NORTH);
        JPanel autoBackupPane = DradetiaSwingFactory.getPanel();
        // -1 fills the remaining width
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
                new double[][] {{15, 85, 120, 5, 80, -1}, DradetiaSwingFactory.getTableLayoutRowParam(1, 5)});
        autoBackupPane.setLayout(tableLayout);
        infoPane.add(autoBackupPane, BorderLayout.CENTER);
        JLabel onuMacAddrJLabel = DradetiaSwingFactory.getLabel("Onu MAC:");
        onuMacAddrJtextField = DradetiaSwingFactory.getMacField("onuMacAddrJtextField", true);
        queryJButton = new JButton();
        queryJButton.setText(ClientContext.getString("MacManageView.query"));
        autoBackupPane.add(onuMacAddrJLabel, "1,1,f,c");
        autoBackupPane.add(onuMacAddrJtextField, "2,1,f,c");
        autoBackupPane.add(queryJButton, "4,1,f,c");
        infoPane.setPreferredSize(new Dimension(900, 60));
        return infoPane;
    }

    public JComponent getOnuOpticalModuleTableJPanel() {
        // Column names are OnuOpticalModuleInfo property names, and their order is the display
        // order; unlike the per-slot table, this one also shows oltIp and slotNo.
        table = new DradetiaTTable<OnuOpticalModuleInfo>(new String[] {"oltIp", "slotNo", "onuPonPort", "authNo", "type",
                "currentTemperature", "currentVoltage", "currentBias", "currentTxpower", "currentRxpower", "oltRxpower"},
                OnuOpticalModuleInfo.class);
        table.getTableModel().sortColumn("onuPonPort", 1);
        table.getTableModel().sortColumn("authNo", 1);
        TTableColumn typeColumn = table.getTableModel().getColumnByName("type");
        typeColumn.setCellRenderer(new EnumCellRenderer());
        table.setTableBodyPopupMenuFactory(null);
        return DradetiaSwingFactory.getScrollPane(table);
    }

    @Override
    public void constructUi() {
        JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
        mainPane.add(getQueryOnuJpanel(), BorderLayout.NORTH);
        mainPane.add(getOnuOpticalModuleTableJPanel(), BorderLayout.CENTER);
        setLayout(DradetiaSwingFactory.getBorderLayout());
        add(mainPane, BorderLayout.CENTER);
        setPreferredSize(new Dimension(900, 600));
    }

    @Override
    public String getTitle() {
        return "OnuOpticalModuleListView.title";
    }

    @Override
    public void update(Observable o, Object arg) {
        // Clearing comes before the null check, so update with null empties the table; a non-null
        // argument that is not a List fails at the cast below.
        table.getTableModel().clearRawData();
        if (arg == null) {
            return;
        }
        table.addRowDatas((List<OnuOpticalModuleInfo>)arg);
    }

    @Override
    public void addListener(Object controller) {
        // Each call registers another listener, so a second call would run the query twice per
        // click. The controller argument is not passed on, because the action looks up its
        // controller itself.
        queryJButton.addActionListener(new QuerySingleOnuOpticalModuleAction("QuerySingleOnuOpticalModuleView.queryJButton"));
    }

    public String collectMacAddr() {
        // Throws NullPointerException if constructUi has not yet created the field; a blank entry
        // yields an empty string.
        return onuMacAddrJtextField.getText().trim();
    }

    @Override
    public List<OnuOpticalModuleInfo> collectData() {
        // Returns null; rows reach this view only through update, and initData below is empty.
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
