/*
 * Shows ONU port loopback rows in a table inside a dialog, lets the user edit only the portNo
 * column, and sends one row to the CM facade after a yes/no prompt. createContentPane builds the
 * table and the Save button. addButtonListener and initializeData both depend on those two
 * objects. initializeData clears the table, fills it with the rows it is given, and installs a
 * portNo editor built from the device name of the controller's NeNode. On Save, the listener reads
 * the rows back through collectData and passes the first one to configOnuFeLookBack.
 */
package com.dradetia.lorvero.cm.onu.control;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;

public class OnuPortLoopBackView extends AbstractValidateView<OnuPortLoopBack> {
    private static final long serialVersionUID = -4816834366719767293L;

    /**
     * Created in createContentPane. initializeData refills it, and collectData reads its rows
     * back.
     */
    private DradetiaTTable<OnuPortLoopBack> table;
    /**
     * Assigned in createContentPane. addButtonListener dereferences it, so that method depends on
     * the content pane having been built first.
     */
    private JButton configButton;

    @Override
    protected void addButtonListener(Object controller) {
        configButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Nothing is sent unless the answer is YES_OPTION. Any other answer ends the
                // handler with the table untouched.
                int yesOrNo = DialogUtils.showYesNoOptionDialog(getWindow(),
                        "OnuPortLoopBackView.config.warning", "Warning");
                if (yesOrNo == JOptionPane.YES_OPTION) {
                    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
                    // Only the first collected row is passed on. With rows A and B in the table,
                    // only A reaches configOnuFeLookBack.
                    List<OnuPortLoopBack> collectData = collectData();
                    // 如果没有数据，不进行后续处理
                    if (CollectionUtils.isEmpty(collectData)) {
                        return;
                    }
                    // 配置ONU FE端口环回
                    module.getCmFacade().configOnuFeLookBack(collectData.get(0));
                }

            }
        });
    }

    @Override
    protected JComponent createContentPane() {
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        // 定义一个全包围的layout
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { -1.0, 100, 10 }, // Columns
                { -1.0, 30 } }); // Rows
        contentPane.setLayout(tableLayout);

        /* 定义表格组件 */
        table = DradetiaSwingFactory.getTable(OnuPortLoopBack.class, new String[] { "oltNaming", "oltPonPort" }, null);
        // 将“端口号”列该为编辑单元，其余列即变为非编辑单元（只读）
        table.setEditorCells("portNo");
        // 表格窗体去除表头的右键菜单（即客制化列显示）
        table.setTableHeaderPopupMenuFactory(null);
        // 所有列均分当前宽度
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // portNo加上特殊的Renderer，当值不是整数时，显示空字符串
        table.getColumnByName("portNo").setCellRenderer(new DradetiaTableCellRenderer() {
            private static final long serialVersionUID = -1601887659415368894L;

            @Override
            public String getRenderVaule(Object value) {
                // An Integer shows as its decimal text, so 3 becomes "3". Null, or a value of any
                // other type, shows as an empty cell.
                if (value instanceof Integer) {
                    return value + "";
                } else {
                    return "";
                }

            }
        });

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
        configButton = DradetiaSwingFactory.getButton('s');
        configButton.setText("common.button.Save");

        // The scroll pane is placed from cell 0,0 across the top row. The Save button sits at
        // column 1 of the second row, the column sized 100, in the row sized 30.
        contentPane.add(scrollPane, "0,0,2,c");
        contentPane.add(configButton, "1,1,f,c");
        return contentPane;
    }

    @Override
    protected String getDescription() {
        return "OnuPortLoopBackView.desc";
    }

    @Override
    public List<OnuPortLoopBack> collectData() {
        // Returns whatever rows the table holds when called, and the Save listener relies on this.
        return table.getAllDatas();
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "Onu Port Loop Back View";
    }

    @Override
    public String getTitle() {
        return "OnuPortLoopBackView.title";
    }

    @Override
    protected void initializeData(List<OnuPortLoopBack> data) {
        // Clearing first makes a repeated call replace the rows instead of appending to them. With
        // null or empty data the table stays empty and the portNo editor is left as it was.
        table.getTableModel().clearRawData();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        table.addRowDatas(data);
        // 为portNo列动态配置编辑器（因为取值依赖设备名）
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // The controller is looked up by its model, view and controller classes. Its client model
        // must already hold a NeNode here, or getDeviceName cannot be reached.
        OnuPortLoopBackController controller = module.getController(OnuPortLoopBackModel.class,
                OnuPortLoopBackView.class, OnuPortLoopBackController.class);
        table.getColumnByName("portNo").setCellEditor(
                new OnuFeEditor(controller.getClientModel().getNeNode().getDeviceName()));

    }

    @Override
    public JButton[] getButtons() {
        // Only the inherited cancelButton is listed here. The Save button is exposed through
        // getDefaultButton instead.
        return new JButton[] { cancelButton };
    }

    @Override
    public JButton getDefaultButton() {
        return configButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        // An empty array, so no button is marked as sensitive.
        return new JButton[0];
    }
}
