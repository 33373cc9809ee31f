/*
 * Dialog for editing one data-dump rule item, with a combo box for the condition and a numeric
 * text field for its value. update hands the observed list to initData, and initializeData fills
 * both editors from the list's first element. collectData reads the editors back into a new item
 * wrapped in a one-element list. The OK button is bound to ApplyDbDataDumpRuleItemAction.
 */
package com.dradetia.lorvero.db.datadump.view;

import com.dradetia.lorvero.db.datadump.action.ApplyDbDataDumpRuleItemAction;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRuleItem;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DbDataDumpRuleItemView extends AbstractValidateView<DbDataDumpRuleItem> {
	private static final long serialVersionUID = -8687717498108317117L;

	private EnumComboBox dataDumpConditionEnumComboBox;

	private JTextField valueTextField;

	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ApplyDbDataDumpRuleItemAction(""));
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// -1 makes the third column fill the remaining width
		double[][] ds = new double[][] { { 10, 100, -1, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(2) };
		// Columns 0 and 3 are 10-wide margins and column 1 is the fixed 100-wide label column. The
		// constraint strings below give column, row and alignment, so labels sit in column 1 and
		// editors in column 2, on rows 1 and 3.
		contentPane.setLayout(DradetiaSwingFactory.getTableLayout(ds));

		JLabel conditionLabel = DradetiaSwingFactory.getLabel(ClientContext.getString("db.dump.conditions"));
		contentPane.add(conditionLabel, "1,1,f,c");

		dataDumpConditionEnumComboBox = DradetiaSwingFactory.getEnumComboBox(DataDumpCondition.class,
				ClientContext.getString("db.dump.conditions"));
		contentPane.add(dataDumpConditionEnumComboBox, "2,1,f,c");

		JLabel conditionValueLabel = DradetiaSwingFactory.getLabel(ClientContext.getString("db.dump.value"));
		contentPane.add(conditionValueLabel, "1,3,f,c");

		valueTextField = DradetiaSwingFactory.getNumberField(ClientContext.getString("db.dump.value"), true);
		contentPane.add(valueTextField, "2,3,f,c");

		return contentPane;
	}

	@Override
	protected String getDescription() {
		return ClientContext.getString("db.dump.set.conditions");
	}

	@Override
	public List<DbDataDumpRuleItem> collectData() {
		DbDataDumpRuleItem dbDataDumpRuleItem = new DbDataDumpRuleItem();
		dbDataDumpRuleItem.setDataDumpCondition((DataDumpCondition) dataDumpConditionEnumComboBox.getSelectedEnumItem());
		// Integer.valueOf throws NumberFormatException when the text is empty or not an integer,
		// for example "12a", so collectData fails instead of returning an item.
		dbDataDumpRuleItem.setValue(Integer.valueOf(valueTextField.getText()));

		// The view works on lists, so the single edited item is returned as a one-element list.
		List<DbDataDumpRuleItem> dbDataDumpRuleItems = new ArrayList<DbDataDumpRuleItem>();
		dbDataDumpRuleItems.add(dbDataDumpRuleItem);
		return dbDataDumpRuleItems;
	}

	@Override
	public JComponent getDefaultFoucs() {
		// Focus starts on OK, so Enter can confirm the dialog without touching the editors.
		return okButton;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("db.dump.conditions");
	}

	@Override
	public void update(Observable o, Object arg) {
		// Unchecked cast: the observed argument must be a List of DbDataDumpRuleItem, or the cast
		// fails at runtime.
		initData((List<DbDataDumpRuleItem>) arg);
	}

	@Override
	protected void initializeData(List<DbDataDumpRuleItem> dbDataDumpRuleItems) {
		// Only the first element is read and any further items are ignored; an empty list throws
		// IndexOutOfBoundsException.
		DbDataDumpRuleItem dbDataDumpRuleItem = dbDataDumpRuleItems.get(0);
		dataDumpConditionEnumComboBox.setSelectedItem(dbDataDumpRuleItem.getDataDumpCondition());
		// Concatenating with "" turns the value into text, for example 30 becomes "30".
		valueTextField.setText(dbDataDumpRuleItem.getValue() + "");
	}
}
