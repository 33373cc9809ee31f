/*
 * Shows the alarm rules in a table that allows several selections, with a column of five buttons
 * to its right, and refills the table from observed updates. initGui builds the table panel and
 * the button panel. It must run before addListener, because addListener reads the buttons and the
 * table helper that those builders create. addListener gives each button its action and registers
 * the four actions other than create with the helper that listens to the table. Each update that
 * carries a list replaces the whole table content with that list.
 */
package com.dradetia.lorvero.fm.alarmrule.view;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.action.ActiveRuleAction;
import com.dradetia.lorvero.fm.alarmrule.action.CreateRuleAction;
import com.dradetia.lorvero.fm.alarmrule.action.DeleteRuleAction;
import com.dradetia.lorvero.fm.alarmrule.action.InactiveRuleAction;
import com.dradetia.lorvero.fm.alarmrule.action.ModifyRuleAction;
import com.dradetia.lorvero.fm.alarmrule.view.renderer.AlarmRuleActiveCellRenderer;
import com.dradetia.lorvero.fm.alarmrule.view.renderer.RuleTypeCellRenderer;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * 告警规则表格视图
 * 
 */
public class AlarmRuleListView extends AbstractTabView<Bo> {

    private static final long              serialVersionUID = -7471169516464595464L;

    private FmClientModule                 module           = ClientContext.getModuleManager()
                                                                .getModule(FmClientModule.class);

    /**
     * 规则列表
     */
    private DradetiaTTable<Rule>              ruleListTable;

    /**
     * 数据表格监听器帮助类
     */
    private TableActionHelper              tableActionHelper;

    /**
     * Holds the list from the latest update. It starts empty and is replaced on each update, not
     * merged, and the table rows are rebuilt from it.
     */
    private List<Rule>                      ruleList         = new ArrayList<>();

    /**
     * 创建数据的按钮
     */
    private JButton                        createButton;

    /**
     * 删除按钮
     */
    private JButton                        deleteButton;

    /**
     * 修改按钮
     */
    private JButton                        modifyButton;

    /**
     * 激活按钮
     */
    private JButton                        activeButton;

    /**
     * 失效按钮
     */
    private JButton                        deactiveButton;

    /**
     * {@inheritDoc}
     */
    @Override
    public void addListener(Object controller) {
        CreateRuleAction createRuleAction = new CreateRuleAction("");
        DeleteRuleAction deleteRuleAction = new DeleteRuleAction(true, "");
        ModifyRuleAction modifyRuleAction = new ModifyRuleAction(false, "");
        ActiveRuleAction activeRuleAction = new ActiveRuleAction(true, "");
        InactiveRuleAction inactiveRuleAction = new InactiveRuleAction(true, "");
        // Create is added as a listener instead of being set as the button's Action, so Swing does
        // not reconfigure the button from the action's properties. The "AlarmRule.create" text set
        // in initButtonPanel therefore stays.
        createButton.addActionListener(createRuleAction);
        // With setAction, these four buttons take their enabled state and other properties from
        // their actions.
        deleteButton.setAction(deleteRuleAction);
        modifyButton.setAction(modifyRuleAction);
        activeButton.setAction(activeRuleAction);
        deactiveButton.setAction(inactiveRuleAction);

        // Only these four actions are registered with the helper that listens to table events.
        // createRuleAction is never registered, so nothing here ties it to the table.
        tableActionHelper.addSensitiveAction(deleteRuleAction);
        tableActionHelper.addSensitiveAction(modifyRuleAction);
        tableActionHelper.addSensitiveAction(activeRuleAction);
        tableActionHelper.addSensitiveAction(inactiveRuleAction);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JButton[] getSensitiveButtons() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTabTitle() {
        return "AlarmRule.title";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initGui() throws Exception {
        // With BorderLayout the table sits in the center and takes the spare space, and the button
        // panel goes on the east side.
        setLayout(new BorderLayout());
        add(contructRuleListTablePanel(), BorderLayout.CENTER);
        add(initButtonPanel(), BorderLayout.EAST);
    }

    private JPanel contructRuleListTablePanel() {
        // These two Rule fields are passed as the suppressed fields. notAddFields is an empty
        // array, not null.
        String[] suppressFields = new String[] { "id", "ruleCells" };
        String[] notAddFields = new String[0];
        ruleListTable = new DradetiaTTable<>(Rule.class, suppressFields, notAddFields, false);
        ruleListTable.setTableBodyPopupMenuFactory(null);
        // Multiple interval selection lets several rules, including rows that are not next to each
        // other, be selected at once for one action.
        ruleListTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Custom renderers replace the default display of the enable and ruleType columns.
        ruleListTable.getColumnByName("enable").setCellRenderer(new AlarmRuleActiveCellRenderer());
        ruleListTable.getColumnByName("ruleType").setCellRenderer(new RuleTypeCellRenderer());
        // The helper is created here, not in addListener, because it must exist and be attached to
        // the table before addListener registers actions with it.
        tableActionHelper = new TableActionHelper(ruleListTable);
        ruleListTable.addTableListener(tableActionHelper);

        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(ruleListTable);
        JPanel ruleListTablePanel = DradetiaSwingFactory.getPanel();
        // The layout has one column and two rows: a first row of height 5 above the row that holds
        // the scroll pane at column 0, row 1.
        double[][] ds = { { -1 }, { 5, -1 } };
        ruleListTablePanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
        ruleListTablePanel.add(scrollPane, "0,1,f,f");
        return ruleListTablePanel;
    }

    private JPanel initButtonPanel() {

        // Each button gets a different char from the factory. Only createButton is given text
        // here; the other four are later given Actions in addListener.
        createButton = DradetiaSwingFactory.getButton('C');
        deleteButton = DradetiaSwingFactory.getButton('R');
        modifyButton = DradetiaSwingFactory.getButton('M');
        activeButton = DradetiaSwingFactory.getButton('A');
        deactiveButton = DradetiaSwingFactory.getButton('D');
        createButton.setText("AlarmRule.create");

        JPanel panel = new JPanel(new BorderLayout());
        // There are three columns, with the buttons in the middle one between two columns of width
        // 10. The rows come from getTableLayoutRowParam(5).
        double[][] ds = { { 10, -1, 10 },
                          DradetiaSwingFactory.getTableLayoutRowParam(5) };
        JPanel btnPanel = new JPanel(DradetiaSwingFactory.getTableLayout(ds));
        // The buttons fill the odd rows 1 to 9 of column 1, each centered in its cell.
        btnPanel.add(createButton, "1,1,c,c");
        btnPanel.add(deleteButton, "1,3,c,c");
        btnPanel.add(modifyButton, "1,5,c,c");
        btnPanel.add(activeButton, "1,7,c,c");
        btnPanel.add(deactiveButton, "1,9,c,c");
        // The button grid sits at the east edge of an outer BorderLayout panel, and that panel is
        // itself placed on the east side of the view.
        panel.add(btnPanel, BorderLayout.EAST);
        return panel;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public void update(Observable o, Object arg) {
        // Only a non-null Observable with a List argument is handled; anything else leaves the
        // table as it is. The cast is unchecked, so the elements are not verified as Rule here.
        if (o != null && arg instanceof List) {
            ruleList = (List<Rule>) arg;
            // The old rows are cleared first so the new list replaces them instead of being
            // appended. An empty list leaves the table empty.
            ruleListTable.getTableModel().clearRawData();
            ruleListTable.addRowDatas(ruleList);
        } else {
            return;
        }
    }

}
