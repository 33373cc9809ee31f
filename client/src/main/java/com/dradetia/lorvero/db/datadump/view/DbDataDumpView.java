/*
 * Dialog listing data-dump rules in a table. createContentPane builds the table and sets a
 * renderer, and for most columns an editor, on each named column. update hands the observed rule
 * list to initData, and initializeData replaces the table's rows with it. collectData returns the
 * table's rows for SaveDbDataDumpRulesAction on the OK button, and getDbDataDumpRuleTable gives
 * other classes access to the same table.
 */
package com.dradetia.lorvero.db.datadump.view;

import com.dradetia.lorvero.db.datadump.action.SaveDbDataDumpRulesAction;
import com.dradetia.lorvero.db.datadump.editor.DbDataDumpRuleItemEditor;
import com.dradetia.lorvero.db.datadump.renderer.DbDataDumpRuleItemRenderer;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeStringEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.TimeSelectCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class DbDataDumpView extends AbstractValidateView<DbDataDumpRule> {
	private static final long serialVersionUID = -6450431423364388459L;

	/**
	 * Assigned only in contructDBDataDumpRuleTablePanel, so it stays null until createContentPane
	 * has run; collectData, initializeData and the getter depend on that order.
	 */
	private DradetiaTTable<DbDataDumpRule> dbDataDumpRuleTable;

	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new SaveDbDataDumpRulesAction(""));
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(DradetiaSwingFactory.getBorderLayout());
		contentPane.add(contructDBDataDumpRuleTablePanel(), BorderLayout.CENTER);
		return contentPane;
	}

	private JPanel contructDBDataDumpRuleTablePanel() {
		// The columns are then looked up by name, so each name used below must match a column the
		// factory created for DbDataDumpRule.
		dbDataDumpRuleTable = DradetiaSwingFactory.getTable(DbDataDumpRule.class, new String[]{"endtime"}, new String[] {});

		TTableColumn dataDumpItemColumn = dbDataDumpRuleTable.getColumnByName("dataDumpItem");
		// This column only gets a renderer; it is never made editable here.
		dataDumpItemColumn.setCellRenderer(new EnumCellRenderer());

		TTableColumn dataDumpActionColumn = dbDataDumpRuleTable.getColumnByName("dataDumpAction");
		dataDumpActionColumn.setEditable(true);
		dataDumpActionColumn.setCellRenderer(new EnumCellRenderer());
		// Users pick the action from a combo box listing the DataDumpAction values.
		dataDumpActionColumn.setCellEditor(new EnumComboBoxTableCellEditor(DataDumpAction.class));

		TTableColumn dbDataDumpRuleItemColumn = dbDataDumpRuleTable.getColumnByName("dbDataDumpRuleItem");
		dbDataDumpRuleItemColumn.setCellRenderer(new DbDataDumpRuleItemRenderer());
		dbDataDumpRuleItemColumn.setEditable(true);
		// The renderer shows the rule item as its condition label followed by its value. The
		// editor is given the table itself.
		dbDataDumpRuleItemColumn.setCellEditor(new DbDataDumpRuleItemEditor(dbDataDumpRuleTable));

		TTableColumn enableColumn = dbDataDumpRuleTable.getColumnByName("enable");
		enableColumn.setEditable(true);
		enableColumn.setCellRenderer(new EnumCellRenderer());
		// The enable flag is edited as a choice among the Enable values.
		enableColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));

		TTableColumn starttimeColumn = dbDataDumpRuleTable.getColumnByName("starttime");
		starttimeColumn.setEditable(true);
		starttimeColumn.setRenderer(new LongTimeTableCellRenderer());
		// starttime is shown through LongTimeTableCellRenderer and edited with a time picker.
		starttimeColumn.setCellEditor(new TimeSelectCellEditor());

		TTableColumn fileLocationColumn = dbDataDumpRuleTable.getColumnByName("fileLocation");
		fileLocationColumn.setEditable(true);
		// File locations are edited as strings bounded by the range 0 to 64.
		fileLocationColumn.setCellEditor(new RangeStringEditor(0, 64));

		JPanel dbDataDumpRuleTablePanel = DradetiaSwingFactory.getPanel();
		dbDataDumpRuleTablePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		// The scroll pane lets the rule list grow past the dialog's visible height.
		dbDataDumpRuleTablePanel.add(DradetiaSwingFactory.getScrollPane(dbDataDumpRuleTable), BorderLayout.CENTER);

		return dbDataDumpRuleTablePanel;
	}

	@Override
	protected String getDescription() {
		// Returns the key string itself; no lookup through ClientContext is made here.
		return "cm.db.datadump.des";
	}

	@Override
	public List<DbDataDumpRule> collectData() {
		return dbDataDumpRuleTable.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return okButton;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		// Like the description, this returns the key string itself without a ClientContext lookup.
		return "cm.db.datadump";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Fixed 900 by 600 preferred size, so there is room for all the rule columns.
		return new Dimension(900, 600);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Unchecked cast: the observed argument must be a List of DbDataDumpRule.
		initData((List<DbDataDumpRule>) arg);
	}

	@Override
	public void initializeData(List<DbDataDumpRule> dbDataDumpRules) {
		// Clearing first makes each update replace the rows rather than append to them; a null or
		// empty list leaves the table empty.
		dbDataDumpRuleTable.getTableModel().clearRawData();
		if (CollectionUtils.isNotEmpty(dbDataDumpRules)) {
			dbDataDumpRuleTable.addRowDatas(dbDataDumpRules);
		}
		// OK is enabled after every load, including a load that leaves the table empty.
		okButton.setEnabled(true);
	}

	public DradetiaTTable<DbDataDumpRule> getDbDataDumpRuleTable() {
		return dbDataDumpRuleTable;
	}
}
