/*
 * Cell editor for an ONU ACL rule's match-rule list. The cell shows the rules as one line of text
 * with a "..." button that opens the VLAN rule dialog for the first selected row. The action
 * handed to that dialog turns its rule definitions into PacketMatchRule objects, stores them on
 * the selected OnuAclRule, and updates the table row by its id. getCellEditorValue then reads the
 * rules back from that selected row, so the table receives the row object's list, not the label
 * text.
 */
package com.dradetia.lorvero.cm.onu.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.ias.RuleDefine;
import com.dradetia.lorvero.cm.ias.VlanRuleController;
import com.dradetia.lorvero.cm.ias.VlanRuleModel;
import com.dradetia.lorvero.cm.ias.VlanRuleView;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

public class AclRuleEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 826816506111505050L;

	private Object value;

	private JPanel panel;
	private JLabel label;

	/**
	 * Table this editor is installed on; getCellEditorValue reads its selection.
	 */
	private DradetiaTTable<OnuAclRule> table;

	public AclRuleEditor(DradetiaTTable<OnuAclRule> table) {
		this.table = table;

		panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());

		JButton button = DradetiaSwingFactory.getButton();
		button.setText("..."); //$NON-NLS-1$
		button.setPreferredSize(new Dimension(30, 20));
		button.addActionListener(new OpenAddRuleViewAction("")); //$NON-NLS-1$

		label = DradetiaSwingFactory.getLabel(""); //$NON-NLS-1$

		panel.add(button, BorderLayout.EAST);
		panel.add(label, BorderLayout.CENTER);

		// 设置背景不透明
		panel.setOpaque(true);
		// The label is transparent so the panel's background, set on each edit to the table's
		// selection or normal colour, shows behind the text.
		label.setOpaque(false);
		button.setOpaque(true);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		if (isSelected) {
			panel.setBackground(table.getSelectionBackground());
			label.setForeground(table.getSelectionForeground());
		} else {
			panel.setBackground(table.getBackground());
			label.setForeground(table.getForeground());
		}

		if (value == null) {
			label.setText(""); //$NON-NLS-1$
		} else if (value instanceof List) {
			@SuppressWarnings("unchecked")
			List<PacketMatchRule> list = (List<PacketMatchRule>) value;

			// Each rule becomes "type operator value; ", with type and operator looked up as
			// localized keys. For example, ruleType 2, operator 1 and value 100 give the texts for
			// PacketMatchRule.ruleType.2 and PacketMatchRule.operator.1, followed by "100; ".
			if (!CollectionUtils.isEmpty(list)) {
				StringBuffer buffer = new StringBuffer();
				for (PacketMatchRule packetMatchRule : list) {
					int ruleType = packetMatchRule.getRuleType();
					int operator = packetMatchRule.getOperator();
					String ruleValue = packetMatchRule.getRuleValue();

					String typeStr = ClientContext.getString("PacketMatchRule.ruleType." + ruleType);
					String operatorStr = ClientContext.getString("PacketMatchRule.operator." + operator);

					buffer.append(typeStr).append(" ").append(operatorStr).append(" ").append(ruleValue).append("; ");
				}
				label.setText(buffer.toString());
			} else {
				label.setText(""); //$NON-NLS-1$
			}
		} else {
			label.setText(""); //$NON-NLS-1$
		}

		return panel;
	}

	/**
	 * Button handler that opens the rule dialog and passes it an action that writes the dialog's
	 * rules back to the selected ACL row.
	 */
	class OpenAddRuleViewAction extends DradetiaAbstractAction {

		private static final long serialVersionUID = 7084390378276835302L;

		public OpenAddRuleViewAction(String actionId) {
			super(actionId);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			WindowManager windowManager = ClientContext.getWindowManager();

			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			// Controllers are fetched from the CM module by model, view and controller class, so
			// the ACL table is reached through its controller rather than through the editor's
			// table field.
			OnuAclController controller = module.getController(OnuAclModel.class, OnuAclView.class,
					OnuAclController.class);
			VlanRuleController ruleController = module.getController(VlanRuleModel.class, VlanRuleView.class,
					VlanRuleController.class);
			DradetiaTTable<OnuAclRule> table = controller.getClientView().getTable();

			// 选定行
			List<OnuAclRule> selectRowDatas = table.getSelectRowDatas();
			// With no selected row there is nothing to attach rules to, so the dialog is not
			// opened.
			if (CollectionUtils.isEmpty(selectRowDatas)) {
				return;
			}

			windowManager.openAsDialog(ruleController);

			OnuAclRule aclRule = selectRowDatas.get(0);
			// The dialog is seeded with the first selected ACL rule; the action passed here is
			// handed to the rule controller, which decides when it runs.
			ruleController.initData(aclRule, new DradetiaAbstractAction("add rule 2 onu acl") { //$NON-NLS-1$

				private static final long serialVersionUID = 1L;

				@Override
				public void actionPerformed(ActionEvent e) {

					CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
					OnuAclController controller = module.getController(OnuAclModel.class, OnuAclView.class,
							OnuAclController.class);
					VlanRuleController ruleController = module.getController(VlanRuleModel.class, VlanRuleView.class,
							VlanRuleController.class);
					DradetiaTTable<OnuAclRule> table = controller.getClientView().getTable();

					ruleController.collectData();
					List<RuleDefine> model = ruleController.getClientModel().getModel();

					List<PacketMatchRule> rules = new ArrayList<PacketMatchRule>();
					// An empty or null model gives an empty rule list rather than null.
					if (CollectionUtils.isNotEmpty(model)) {
						for (RuleDefine ruleDefine : model) {
							rules.add(ruleDefine.getPacketMatchRule());
						}
					}

					// The selection is read again when the action runs, so the rules go to
					// whichever row is first selected at that moment; if none is selected, nothing
					// is stored.
					List<OnuAclRule> selectRowDatas = table.getSelectRowDatas();
					if (CollectionUtils.isEmpty(selectRowDatas)) {
						return;
					}

					OnuAclRule aclRule = selectRowDatas.get(0);
					aclRule.setRules(rules);
					// The row is matched by its id column, which is why OnuAclView gives each new
					// row an id.
					table.updateRowDataByUniqueColumn(aclRule, "id");
				}
			});
		}

	}

	@Override
	public Object getCellEditorValue() {
		// Returns the rules of the first selected row, where the dialog's action stored them, or
		// null when nothing is selected.
		List<OnuAclRule> selectRowDatas = table.getSelectRowDatas();
		if (CollectionUtils.isEmpty(selectRowDatas)) {
			return null;
		}
		OnuAclRule onuAclRule = selectRowDatas.get(0);
		return onuAclRule.getRules();
	}

}
