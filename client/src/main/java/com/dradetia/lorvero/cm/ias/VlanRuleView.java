/*
 * Edits a list of packet match rules in a dialog: a table of RuleDefine rows above editors for
 * rule type, operator and value. The value editor is a card that follows the chosen type: types
 * 0–1 take a MAC, 2–3 an IP, and the rest a number whose allowed range depends on the type. Add,
 * modify and delete read the editors and change table rows, and collectData returns all rows.
 * createContentPane must run before addButtonListener and initializeData, because those use the
 * components it creates and initializeData uses the actions addButtonListener creates. The model
 * delivers a callback through update, which OK runs before closing.
 */
package com.dradetia.lorvero.cm.ias;

import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.ValidateMessage;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Observable;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class VlanRuleView extends AbstractValidateView<RuleDefine>{
	private static final long serialVersionUID = -2954957707164364958L;
	private DradetiaTTable<RuleDefine> table;
	private JComboBox ruleTypeComboBox;
	private JComboBox operatorComboBox;
	private JButton addButton;
	private JButton deleteButton;
	private JButton modifyButton;
	/**
	 * Card names under which the three value editors are added to cardPane and shown through
	 * cardLayout.
	 */
	private static final String MAC="mac";
	private static final String IP="ip";
	private static final String NUMBER="number";
	private CardLayout cardLayout;
	private JPanel cardPane;
	private JTextField macField;
	private JTextField ipField;
	private NumberEditor<NumberValidator> numberField;
	private TableActionHelper actionHelper;
	private DeleteRuleAction deleteRuleAction;
	private ModifyRuleAction modifyRuleAction;


	@Override
	protected void addButtonListener(Object controller) {
		// Switches the value editor to match the selected type, enables only that field and clears
		// it; for number types it also sets the validator range, so selecting 7 shows the number
		// card with range 0~7.
		ruleTypeComboBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				Object selectedItem = ruleTypeComboBox.getSelectedItem();
				if (selectedItem == null) {
					return;
				}
				// The items are Integers added in initializeData, so toString parses back to the
				// type code. Reading the current selection rather than the event item makes the
				// deselect and select events do the same work.
				Integer intValue = Integer.valueOf(selectedItem.toString());
				// 规则类型 0、1 为MAC值，2、3 为IP值，其余为数值
				if(intValue==0||intValue==1) {
					ipField.setEnabled(false);
					numberField.setEnabled(false);
					macField.setEnabled(true);
					cardLayout.show(cardPane, MAC);
					// Clearing on a type change keeps a value typed for one type from being kept
					// for another.
					macField.setText("");
				} else if(intValue==2 ||intValue== 3) {
					ipField.setEnabled(true);
					numberField.setEnabled(false);
					macField.setEnabled(false);
					cardLayout.show(cardPane, IP);
					ipField.setText("");
				} else {
					ipField.setEnabled(false);
					numberField.setEnabled(true);
					macField.setEnabled(false);
					
					// Type codes 4 to 10 each set their own range string before the number card is
					// shown.
					if (intValue == 4) {
						numberValidator.setRange("0~4085,4090~4094");
					} else if(intValue ==5 ||intValue== 9 ||intValue== 10) {
						numberValidator.setRange("0~65535");
					} else if(intValue ==6 ||intValue== 8) {
						numberValidator.setRange("0~255");
					} else if (intValue == 7) {
						numberValidator.setRange("0~7");
					}
					cardLayout.show(cardPane, NUMBER);
					numberField.setText("");
				}
			}
		});
		
		// Delete and modify use setAction so their enabled state follows the action objects that
		// initializeData disables and actionHelper is given.
		addButton.addActionListener(new AddRuleAction(""));
		deleteRuleAction = new DeleteRuleAction("");
		modifyRuleAction = new ModifyRuleAction("");
		deleteButton.setAction(deleteRuleAction);
		modifyButton.setAction(modifyRuleAction);
		actionHelper.addSensitiveAction(deleteRuleAction);
		actionHelper.addSensitiveAction(modifyRuleAction);
		// Copies the first selected row into the editors, or clears all three value fields when
		// nothing is selected.
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				List<RuleDefine> selectRowDatas = table.getSelectRowDatas();
				if(CollectionUtils.isEmpty(selectRowDatas)) {
					macField.setText("");
					ipField.setText("");
					numberField.setText("");
				} else {
					RuleDefine ruleDefine = selectRowDatas.get(0);
					PacketMatchRule packetMatchRule = ruleDefine.getPacketMatchRule();
					int ruleType = packetMatchRule.getRuleType();
					// setSelectedItem autoboxes the int to an Integer equal to the combo items. If
					// the type changes, the type listener runs and clears the value field, so the
					// value must be written after this call, as the code below does.
					ruleTypeComboBox.setSelectedItem(ruleType);
					operatorComboBox.setSelectedItem(packetMatchRule.getOperator());
					if(ruleType ==0 ||ruleType== 1) {
						macField.setText(packetMatchRule.getRuleValue());
					} else if(ruleType ==2 ||ruleType== 3) {
						ipField.setText(packetMatchRule.getRuleValue());
					} else {
						numberField.setText(packetMatchRule.getRuleValue());
					}
				}
				
			}
		});
	}
	/**
	 * Delete button action, which calls deleteRule.
	 */
	private class DeleteRuleAction extends AbstractDeleteAction {
		
		private static final long serialVersionUID = 4953824872221387448L;

		public DeleteRuleAction(String actionId) {
			super(actionId);
		}
		@Override
		public void execute(ActionEvent e) {
			deleteRule();
		}
	}
	/**
	 * Edit button action, which calls modifyRule.
	 */
	private class ModifyRuleAction extends DradetiaAbstractAction {
		
		private static final long serialVersionUID = 4953824872221387448L;
		
		public ModifyRuleAction(String actionId) {
			super(actionId);
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			modifyRule();
		}
	}
	/**
	 * Add button listener, which calls addRule.
	 */
	private class AddRuleAction extends DradetiaAbstractAction {
		
		private static final long serialVersionUID = 4953824872221387448L;
		
		public AddRuleAction(String actionId) {
			super(actionId);
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			addRule();
		}
	}

	/**
	 * Creates every component the listeners and initializeData use, places them in a table layout,
	 * and returns the panel.
	 */
	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{10,120,
			-1,8,100,10},{4,-1,6,24,4,24,4,24,6}});
		contentPane.setLayout(tableLayout);
		JLabel ruleTypeLabel=DradetiaSwingFactory.getLabel("VlanRuleView.label.ruletype");
		ruleTypeComboBox=DradetiaSwingFactory.getComboBox();
		// Shows the localized name for each Integer type code instead of the number; for example,
		// 3 displays the text for "PacketMatchRule.ruleType.3".
		ruleTypeComboBox.setRenderer(new BasicComboBoxRenderer(){

			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if(value instanceof Integer) {
					Integer intValue=(Integer) value;
				setText(ClientContext.getString("PacketMatchRule.ruleType."+intValue));
				}
				return comp;
			}
		});
		JLabel operatorLabel=DradetiaSwingFactory.getLabel("VlanRuleView.label.operator");
		operatorComboBox=DradetiaSwingFactory.getComboBox();
		operatorComboBox.setRenderer(new BasicComboBoxRenderer(){
			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if(value instanceof Integer) {
					Integer intValue=(Integer) value;
				setText(ClientContext.getString("PacketMatchRule.operator."+intValue));
				}
				return comp;
			}
		});
		JLabel ruleValueLabel=DradetiaSwingFactory.getLabel("VlanRuleView.label.rulevalue");
		cardLayout = DradetiaSwingFactory.getCardLayout();
		cardPane = DradetiaSwingFactory.getPanel(cardLayout);
		macField = DradetiaSwingFactory.getMacField("VlanRuleView.label.rulevalue", true);
		ipField = DradetiaSwingFactory.getIpField("VlanRuleView.label.rulevalue", true);
		// The validator is created before the number field so the field is built with it; the type
		// listener later changes its range through the same instance.
		numberValidator = new RuleNumberValidator();
		numberField = DradetiaSwingFactory.getNumberField("VlanRuleView.label.rulevalue", true,numberValidator);
		cardPane.add(macField,MAC);
		cardPane.add(ipField,IP);
		cardPane.add(numberField,NUMBER);
		// The table builds its columns from the RuleDefine properties packetMatchRule and
		// defineIndex.
		table = DradetiaSwingFactory.getTable(RuleDefine.class, new String[]{"packetMatchRule", "defineIndex"}, null);
		table.setTableHeaderPopupMenuFactory(null);
		actionHelper = new TableActionHelper(table);
		table .addTableListener(actionHelper);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		addButton = DradetiaSwingFactory.getButton('a');
		addButton.setText("common.button.add");
		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("common.button.delete");
		modifyButton = DradetiaSwingFactory.getButton('e');
		modifyButton.setText("common.button.edit");
		contentPane.add(scrollPane, "1,1,4,c");
		contentPane.add(ruleTypeLabel, "1,3,f,c");
		contentPane.add(ruleTypeComboBox, "2,3,f,c");
		contentPane.add(operatorLabel, "1,5,f,c");
		contentPane.add(operatorComboBox, "2,5,f,c");
		contentPane.add(ruleValueLabel, "1,7,f,c");
		contentPane.add(cardPane, "2,7,f,c");
		contentPane.add(modifyButton, "4,3,f,c");
		contentPane.add(addButton, "4,5,f,c");
		contentPane.add(deleteButton, "4,7,f,c");
		return contentPane;
	}
	/**
	 * Checks number-field text: it must be an integer and fall inside the range string last set by
	 * the type listener. Empty text is reported as clean.
	 */
	class RuleNumberValidator extends NumberValidator {
		
		private String rangeValue;
		
		public void setRange(String rangeValue) {
			this.rangeValue = rangeValue;
		}
		
		@Override
		public ValidateMessage validate(String text) {
			
			// Accepts an optional minus sign followed by one or more digits, so "-5" and "007"
			// match while "1.5", "+3" and "" do not.
			String regx = "^-?[0-9]*[0-9][0-9]*$";
			Pattern pattern = Pattern.compile(regx);
			Matcher matcher = pattern.matcher(text);
			boolean matches = matcher.matches();
			// Blank text skips both checks and is returned as clean, so an empty value is not
			// flagged here.
			if (!StringUtils.isEmpty(text)) {
				// The error type and text are set before each check so that returning early hands
				// back a message already filled in.
				validateMessage.setMessageType("error");
				String message = ClientContext.getString("common.validate.numeber.message");
				validateMessage.setMsg(message);
				if (matches == false) {
					return validateMessage;
				}
				// The text holds only digits at this point, but a value too large for a long makes
				// Long.parseLong throw NumberFormatException.
				long tempValue = Long.parseLong(text);
				validateMessage.setMessageType("error");
				String errorMessage = ClientContext.getString("cm.range")+ " "+ rangeValue;
				validateMessage.setMsg(errorMessage);
				if (!SysUtils.validateRangeLong(rangeValue, tempValue)) {
					return validateMessage;
				}
			}
			// On success the shared message object is reset to clean, so an earlier error does not
			// stay on it.
			validateMessage.setMessageType("clean");
			validateMessage.setMsg("");
			return validateMessage;
		}
	}
	@Override
	protected String getDescription() {
		return "VlanRuleView.desc";
	}

	/**
	 * Returns every table row, including rows added in the dialog with random indexes.
	 */
	@Override
	public List<RuleDefine> collectData() {
		return table.getAllDatas();
	}
	
	/**
	 * Builds a new rule from the current editor values and appends it as a row. When the row count
	 * already equals maxRuleCount (4 by default), it shows an error dialog and adds nothing.
	 */
	private void addRule() {
		List<RuleDefine> allDatas = table.getAllDatas();
		if(CollectionUtils.isNotEmpty(allDatas)&&allDatas.size()==maxRuleCount) {
			DialogUtils.showErrorDialog(getWindow(), ClientContext.getString("VlanRuleView.max.add")+" "+maxRuleCount+" "+ClientContext.getString("VlanRuleView.max.item"));
			return;
		}
		RuleDefine ruleDefine = new RuleDefine();
		// A random long becomes the new row's defineIndex, the key modifyRule and deleteRule use
		// to find the row again.
		ruleDefine.setDefineIndex(new Random().nextLong());
		PacketMatchRule packetMatchRule = new PacketMatchRule();
		Object type = ruleTypeComboBox.getSelectedItem();
		// A type and an operator must be selected; a null selection makes toString throw.
		Integer typeValue = Integer.valueOf(type.toString());
		Object operator = operatorComboBox.getSelectedItem();
		Integer operatorValue = Integer.valueOf(operator.toString());
		packetMatchRule.setRuleType(typeValue);
		packetMatchRule.setOperator(operatorValue);
		if(typeValue==0||typeValue==1) {
			String text = macField.getText();
			packetMatchRule.setRuleValue(text);
		} else if(typeValue==2 ||typeValue== 3) {
			String text = ipField.getText();
			packetMatchRule.setRuleValue(text);
		} else {
			String text = numberField.getText();
			packetMatchRule.setRuleValue(text);
		}
		ruleDefine.setPacketMatchRule(packetMatchRule);
		table.addRowData(ruleDefine);
	}
	
	/**
	 * Writes the editor values into the first selected row's rule in place, then asks the table to
	 * refresh the row whose defineIndex matches.
	 */
	private void modifyRule() {
		List<RuleDefine> selectRowDatas = table.getSelectRowDatas();
		if(CollectionUtils.isEmpty(selectRowDatas)) {
			return;
		}
		RuleDefine ruleDefine = selectRowDatas.get(0);
		PacketMatchRule packetMatchRule = ruleDefine.getPacketMatchRule();
		Object type = ruleTypeComboBox.getSelectedItem();
		Integer typeValue = Integer.valueOf(type.toString());
		Object operator = operatorComboBox.getSelectedItem();
		Integer operatorValue = Integer.valueOf(operator.toString());
		packetMatchRule.setRuleType(typeValue);
		packetMatchRule.setOperator(operatorValue);
		// The value comes from the editor matching the type, the same split the type listener uses
		// for showing cards.
		if(typeValue==0||typeValue==1) {
			String text = macField.getText();
			packetMatchRule.setRuleValue(text);
		} else if(typeValue==2 ||typeValue== 3) {
			String text = ipField.getText();
			packetMatchRule.setRuleValue(text);
		} else {
			String text = numberField.getText();
			packetMatchRule.setRuleValue(text);
		}
		ruleDefine.setPacketMatchRule(packetMatchRule);
			table.updateRowDataByUniqueColumn(ruleDefine, "defineIndex");
	}
	
	/**
	 * Removes only the first selected row, found by its defineIndex, even when several rows are
	 * selected.
	 */
	private void deleteRule() {
		List<RuleDefine> selectRowDatas = table.getSelectRowDatas();
		if(CollectionUtils.isEmpty(selectRowDatas)) {
			return;
		}
		RuleDefine ruleDefine = selectRowDatas.get(0);
		table.deleteDataByUniqueColumn(ruleDefine, "defineIndex");
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "Vlan Rule View";
	}

	@Override
	public String getTitle() {
		return "VlanRuleView.title";
	}

	/**
	 * Resets the dialog for a new list. Edit and delete stay disabled until a row is selected, old
	 * rows are dropped before the new ones are added, and the combo boxes are emptied and refilled
	 * with type codes 0–10 and operator codes 0–6, so repeated calls do not duplicate items.
	 */
	@Override
	protected void initializeData(List<RuleDefine> data) {
		deleteRuleAction.setEnabled(false);
		modifyRuleAction.setEnabled(false);
		ruleTypeComboBox.removeAllItems();
		operatorComboBox.removeAllItems();
		okButton.setEnabled(true);
		table.getTableModel().clearRawData();
		if(CollectionUtils.isNotEmpty(data)) {
			table.addRowDatas(data);
		}
		for (int i = 0; i < 11; i++) {
			ruleTypeComboBox.addItem(i);
		}
		
		for (int i = 0; i < 7; i++) {
			operatorComboBox.addItem(i);
		}
	}
	
	/**
	 * Receives the callback the model sends from init and adds an OK listener that runs it and
	 * then closes the dialog.
	 */
	@Override
	public void update(Observable observable, Object arg) {
		if(arg!=null&& arg instanceof ActionListener) {
			final ActionListener actionListener=(ActionListener) arg;
			okButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						actionListener.actionPerformed(e);
						dispose();
					} catch (Exception ex) {
						DialogUtils.showErrorDialog(getWindow(), "规则不能为空，至少有一条规则。");
					}
				}
			});
			okButton.setEnabled(true);
		}
	}
	/**
	 * Upper limit on table rows that addRule checks; setMaxRuleCount changes it.
	 */
	private int maxRuleCount =4;
	private RuleNumberValidator numberValidator;
	public void setMaxRuleCount(int maxRuleCount) {
		this.maxRuleCount = maxRuleCount;
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { addButton };
	}
}
