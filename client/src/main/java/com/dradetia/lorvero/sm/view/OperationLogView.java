/*
 * A tab view for searching operation log records and exporting them to a file. It filters by user,
 * result, catalog, operation type, source object and time range, fetches matching records through
 * the SM facade, and shows them in a table with a navigator. initGui fills the combo boxes from
 * facade data, then builds the condition panel and the table panel. addListener attaches to
 * buttons that initConditionPanel creates, so it has to run after initGui. onQuery, and update for
 * batches pushed by an observable, both replace the table rows with a new batch and pass its
 * remaining count to the navigator.
 */
package com.dradetia.lorvero.sm.view;

import com.dradetia.lorvero.eqm.view.TTableDradetiaNavigator;
import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.calendar.JCalendar;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.view.renderer.LogResultTableCellRenderer;
import com.dradetia.lorvero.sm.view.renderer.LogSortTableCellRenderer;
import com.dradetia.lorvero.sm.view.renderer.OperationTypeTableCellRenderer;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import calralia.table.TTableModel;

public class OperationLogView extends AbstractTabView<OperationLog> {

    private static final long serialVersionUID = 8729863372801947929L;

    private SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);

    /**
     * Built from the module field above, so this field must stay declared after it.
     */
    private SmFacade smfacade = module.getSmFacade();

    private DradetiaTTable<OperationLog> operationLogTable;

    private TTableDradetiaNavigator tableNavigator;

    /**
     * The last batch shown, holding the row list and the count the navigator reports as remaining.
     */
    private BatchList<OperationLog> operationlog = null;

    private JButton QueryButton;

    private JButton ExportButton;

    private JComboBox comboBoxLogUsers = DradetiaSwingFactory.getComboBox();

    private JComboBox tfLogResult = DradetiaSwingFactory.getComboBox();

    private JComboBox tfLogSort = DradetiaSwingFactory.getComboBox();

    private JComboBox tfLogType = DradetiaSwingFactory.getComboBox();

    private JComboBox tfLogSource = DradetiaSwingFactory.getComboBox();

    private JCalendar tfLogBeginTime = new JCalendar();

    private JCalendar tfLogEndTime = new JCalendar();

    /**
     * Maps the displayed text of an operation type to its raw type string. When several raw types
     * share one displayed text, the value holds all of them joined with ':'.
     */
    private HashMap<String, String> LogTypeMap = new HashMap<String, String>();

    @Override
    public void addListener(Object controller) {
        QueryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onQuery();
            }
        });
        ExportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onExport();
            }
        });
    }

    /**
     * Exports the current table without the id column. It gives the four coded columns the same
     * renderers the table uses, so the file shows the same text as the screen.
     */
    protected void onExport() {
        String[] notAddFields = new String[] { "id" };
        Map<String, DradetiaTableCellRenderer> renders = new HashMap<String, DradetiaTableCellRenderer>();
        renders.put("logTime", new LongTimeTableCellRenderer());
        renders.put("result", new LogResultTableCellRenderer());
        renders.put("catalog", new LogSortTableCellRenderer());
        renders.put("operationType", new OperationTypeTableCellRenderer());
        ClientUtils.expertTable2File(operationLogTable, OperationLog.class, Arrays.asList(notAddFields),
                renders, getWindow());
    }

    /**
     * Validates the time range, builds a condition from the combo boxes and calendars, and asks
     * the facade for matching logs.
     */
    protected void onQuery() {
        if (!checkValide()) {
            return;
        }
        // If the facade call throws, an error dialog is shown and the method returns before
        // clearing, so the previous rows stay visible.
        try {
            operationlog = smfacade.getOperationLogs(getQueryCondition());
        } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(this, e);
            return;
        }
        // Cleared first so a new query replaces the old rows instead of adding to them.
        operationLogTable.getTableModel().clearRawData();
        operationLogTable.addRowDatas(operationlog.getList());
        tableNavigator.setRemainNumber(operationlog.getNext_n());
    }

    /**
     * Index 0 of every combo box is the "all" entry and adds no filter. Result and catalog send
     * their index minus one as the code, so the order in initQuertyCondition matters: picking the
     * failed entry at index 2 sends result 1.
     */
    private OperationLogCondition getQueryCondition() {
        OperationLogCondition condition = new OperationLogCondition();

        if (comboBoxLogUsers.getSelectedIndex() != 0) {
            String selectUserName = comboBoxLogUsers.getSelectedItem().toString();
            condition.setUserName(selectUserName);
        }
        if (tfLogResult.getSelectedIndex() != 0) {
            condition.setResult(tfLogResult.getSelectedIndex() - 1);
        }
        if (tfLogSort.getSelectedIndex() != 0) {
            condition.setCatalog(tfLogSort.getSelectedIndex() - 1);
        }
        // The source filter is sent as a one-element list holding the displayed text.
        if (tfLogSource.getSelectedIndex() != 0) {
            List<String> objectsList = new ArrayList<String>();
            objectsList.add(tfLogSource.getSelectedItem().toString());
            condition.setObjects(objectsList);
        }
        if (tfLogType.getSelectedIndex() != 0) {
            List<String> typeList = new ArrayList<String>();
            // Looks up by the displayed text, so a merged value such as "B:A" splits into ["B",
            // "A"]. If the text has no entry, an empty type list is still set.
            String enStr = LogTypeMap.get(tfLogType.getSelectedItem().toString());
            if (enStr != null) {
                String[] enParts = enStr.split(":");
                for (String type : enParts) {
                    typeList.add(type);
                }
            }
            condition.setOperationTypes(typeList);
        }
        // Each calendar is optional, and a set date is sent as epoch milliseconds.
        if (tfLogBeginTime.getDate() != null) {
            condition.setStartTime(tfLogBeginTime.getDate().getTime());
        }
        if (tfLogEndTime.getDate() != null) {
            condition.setEndTime(tfLogEndTime.getDate().getTime());
        }
        return condition;
    }

    /**
     * The order of addItem calls fixes the index-to-code mapping that getQueryCondition relies on.
     * Inserting or reordering entries changes the codes sent to the server.
     */
    private void initQuertyCondition() {
        tfLogResult.addItem(ClientContext.getString("sm.operationlog.logresult.LOG_RESULT_ALL"));
        tfLogResult.addItem(ClientContext.getString("sm.operationlog.logresult.LOG_RESULT_SUCCESSED"));
        tfLogResult.addItem(ClientContext.getString("sm.operationlog.logresult.LOG_RESULT_FAILED"));
        tfLogResult.addItem(ClientContext.getString("sm.operationlog.logresult.LOG_RESULT_EXCEPTION"));
        tfLogResult.setSelectedIndex(0);

        tfLogSort.addItem(ClientContext.getString("sm.operationlog.logsort.LOG_CATALOG_ALL"));
        tfLogSort.addItem(ClientContext.getString("sm.operationlog.logsort.LOG_CATALOG_OPERATION"));
        tfLogSort.addItem(ClientContext.getString("sm.operationlog.logsort.LOG_CATALOG_SYS"));
        tfLogSort.addItem(ClientContext.getString("sm.operationlog.logsort.LOG_CATALOG_SECURITY"));
        tfLogSort.setSelectedIndex(0);

        // These three fill their combo boxes with data fetched through the facade while the view
        // is being built.
        initUserCmb();
        initSourceCmb();
        initTypeCmb();
    }
    
    protected String getTabTitle() {
		return "Operation Log";
	}

    @Override
    protected void initGui() throws Exception {
        setLayout(DradetiaSwingFactory.getBorderLayout());
        // Combo boxes are filled before the panels that place them are built.
        initQuertyCondition();
        add(initConditionPanel(), BorderLayout.NORTH);
        add(initLogTablePanel(), BorderLayout.CENTER);
    }

    private JPanel initLogTablePanel() {
        String[] suppressFields = new String[] { "" };
        // These names are kept out of the table's columns along with id.
        String[] notAddFields = new String[] { "id", "LOG_CATALOG_OPERATION", "LOG_CATALOG_SYS", "LOG_CATALOG_SECURITY",
                "LOG_RESULT_SUCCESSED", "LOG_RESULT_FAILED", "LOG_RESULT_EXCEPTION", "MULTI_SOURCE","SOURCE_EMS" };
        operationLogTable = DradetiaSwingFactory.getTable(OperationLog.class, suppressFields, notAddFields);
        operationLogTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // Rows are sorted on logTime with direction -1.
        operationLogTable.getTableModel().sortColumn("logTime", -1);

        // Coded columns get renderers that turn stored values into display text; onExport repeats
        // the same renderer set.
        operationLogTable.getColumnByName("logTime").setCellRenderer(new LongTimeTableCellRenderer());
        operationLogTable.getColumnByName("result").setCellRenderer(new LogResultTableCellRenderer());
        operationLogTable.getColumnByName("catalog").setCellRenderer(new LogSortTableCellRenderer());
        operationLogTable.getColumnByName("operationType").setCellRenderer(new OperationTypeTableCellRenderer());
        operationLogTable.getColumnByName("operationType").setColumnWith(100);
        operationLogTable.getColumnByName("operationSource").setColumnWith(130);
        operationLogTable.getColumnByName("logTime").setColumnWith(120);
        operationLogTable.getColumnByName("result").setColumnWith(65);
        operationLogTable.getColumnByName("userName").setColumnWith(60);
        operationLogTable.getColumnByName("loginIp").setColumnWith(100);
        operationLogTable.getColumnByName("catalog").setColumnWith(65);
        operationLogTable.getColumnByName("description").setColumnWith(120);

        int[] options = new int[] { 20, 30, 50, 100, 0 };
        TTableModel model = operationLogTable.getTableModel();
        // The navigator works on the same table model that onQuery and update fill.
        tableNavigator = new TTableDradetiaNavigator(model, options);
        tableNavigator.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 10));
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(operationLogTable);
        JPanel tablePanel = DradetiaSwingFactory.getPanel();
        tablePanel.setLayout(new BorderLayout());
        tablePanel.add(tableNavigator, BorderLayout.NORTH);
        scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 6, 10));
        tablePanel.add(scrollPane, BorderLayout.CENTER);
        return tablePanel;
    }

    /**
     * 初始化条件查询区
     */
    private JPanel initConditionPanel() {
        // The leading -1.0 column fills the spare width, which pushes the buttons in columns 1 and
        // 3 to the right.
        double[][] buttonLayout = { { -1.0, 80, 4, 80, 4, 90 }, { 25 } };
        double[][] conditionLayout = { { 10, 100, -1.0, 10, 100, -1.0, 10 },
                DradetiaSwingFactory.getTableLayoutRowParam(4) };
        JPanel btnPanel = new JPanel(DradetiaSwingFactory.getTableLayout(buttonLayout));
        QueryButton = DradetiaSwingFactory.getButton();
        QueryButton.setText("sm.operationlog.querybutton");
        ExportButton = DradetiaSwingFactory.getButton();
        ExportButton.setText("sm.operationlog.exportbutton");

        // Constraints read column, row and alignment; the condition panel uses rows 1, 3, 5 and 7
        // for its four lines of fields.
        btnPanel.add(QueryButton, "1,0,f,f");
        btnPanel.add(ExportButton, "3,0,f,f");

        // line 1
        JPanel conditionPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(conditionLayout));
        conditionPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 10, 0));

        JLabel lUsers = DradetiaSwingFactory.getLabel("sm.operationlog.logusers");
        JLabel lResult = DradetiaSwingFactory.getLabel("sm.operationlog.logresult");

        JLabel lBeginTime = DradetiaSwingFactory.getLabel("sm.operationlog.logbegintime");
        JLabel lEndTime = DradetiaSwingFactory.getLabel("sm.operationlog.logendtime");

        JLabel lSort = DradetiaSwingFactory.getLabel("sm.operationlog.logsort");
        JLabel lType = DradetiaSwingFactory.getLabel("sm.operationlog.logtype");

        JLabel lSource = DradetiaSwingFactory.getLabel("sm.operationlog.logsource");

        conditionPanel.add(lUsers, "1,1,f,f");
        conditionPanel.add(comboBoxLogUsers, "2,1,f,f");

        conditionPanel.add(lResult, "4,1,f,f");
        conditionPanel.add(tfLogResult, "5,1,f,f");

        conditionPanel.add(lBeginTime, "1,3,f,f");
        conditionPanel.add(tfLogBeginTime, "2,3,f,f");

        conditionPanel.add(lEndTime, "4,3,f,f");
        conditionPanel.add(tfLogEndTime, "5,3,f,f");

        conditionPanel.add(lSort, "1,5,f,f");
        conditionPanel.add(tfLogSort, "2,5,f,f");

        conditionPanel.add(lType, "4,5,f,f");
        conditionPanel.add(tfLogType, "5,5,f,f");

        conditionPanel.add(lSource, "1,7,f,f");
        conditionPanel.add(tfLogSource, "2,7,f,f");

        // Spans columns 4 to 5, so the button panel takes the label and field space beside the
        // source combo.
        conditionPanel.add(btnPanel, "4,7,5,f");

        return conditionPanel;
    }

    /**
     * 初始化操作对象
     */
    private void initSourceCmb() {
        // Entry 0 is the "all" entry that getQueryCondition skips. The remaining entries are the
        // facade's operation objects, in the order returned.
        List<String> sourceList = smfacade.getAllOperationObject();
        tfLogSource.removeAll();
        tfLogSource.addItem(ClientContext.getString("sm.operationlog.logsource.all"));
        for (String str : sourceList) {
            tfLogSource.addItem(str);
        }
        tfLogSource.setSelectedIndex(0);
    }

    /**
     * 初始化操作类型
     */
    private void initTypeCmb() {
        // Each raw type is shown by its localized text, and types that share a text collapse into
        // one entry. For example, raw A and B both shown as X first store X→A, then X→"B:A".
        List<String> typeList = smfacade.getAllOperationType();
        tfLogType.removeAll();
        tfLogType.addItem(ClientContext.getString("sm.operationlog.logtype.all"));
        for (String str : typeList) {
            String cnStr = ClientContext.getString(str);
            String key = LogTypeMap.get(cnStr);
            if (key == null) {
                tfLogType.addItem(cnStr);
                LogTypeMap.put(cnStr, str);
            } else {
                LogTypeMap.put(cnStr, str + ":" + key);
            }
        }
        tfLogType.setSelectedIndex(0);
    }

    /**
     * 初始化用户下拉框
     */
    private void initUserCmb() {
        // Looks the module up again rather than using the field, with the same result source.
        SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
        // 初始化查询区的用户列表
        comboBoxLogUsers.removeAllItems();
        List<User> users = module.getSmFacade().getUsers();

        comboBoxLogUsers.addItem(ClientContext.getString("sm.operationlog.user.all"));
        for (User user : users) {
            comboBoxLogUsers.addItem(user.getUserName());
        }
        // Index 0 is the "all" entry, so a new view starts with no user filter.
        comboBoxLogUsers.setSelectedIndex(0);
    }

    /**
     * Only rejects when both dates are set and the begin time is not strictly earlier. Equal times
     * are refused, and a missing date always passes.
     */
    public boolean checkValide() {
        if ((tfLogBeginTime.getDate() != null) && (tfLogEndTime.getDate() != null)) {
            if (tfLogBeginTime.getDate().getTime() >= tfLogEndTime.getDate().getTime()) {
                DialogUtils.showInfoDialog(this, ClientContext.getString("sm.operationlog.errortime"));
                return false;

            }
        }
        return true;
    }

    @Override
    public void update(Observable obs, Object obj) {
        // The table is cleared on every call, even when the arguments are then ignored.
        operationLogTable.getTableModel().clearRawData();
        if ((obs != null) && (obj instanceof List)) {
            // Takes the pushed batch as the current one, as onQuery does after a facade call.
            operationlog = (BatchList<OperationLog>) obj;
            operationLogTable.addRowDatas(operationlog.getList());
            tableNavigator.setRemainNumber(operationlog.getNext_n());

        }
    }

    @Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
}
