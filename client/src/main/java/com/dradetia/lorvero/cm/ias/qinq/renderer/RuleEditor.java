/*
 * Edits a table cell that holds a QinQ profile's packet match rules, showing them as text beside a
 * "..." button. The button looks up the QinQ view's table through the CM client module. For that
 * table's first selected profile, it opens the VLAN rule dialog bound to an add-rule action for
 * the profile. When editing stops, the value handed back is read from the first selected row of
 * the table given at construction, not from the label. The cell therefore receives whatever rules
 * that profile holds at that moment.
 */
package com.dradetia.lorvero.cm.ias.qinq.renderer;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.ias.VlanRuleController;
import com.dradetia.lorvero.cm.ias.VlanRuleModel;
import com.dradetia.lorvero.cm.ias.VlanRuleView;
import com.dradetia.lorvero.cm.ias.qinq.AddRule2QinqAction;
import com.dradetia.lorvero.cm.ias.qinq.QinqController;
import com.dradetia.lorvero.cm.ias.qinq.QinqModel;
import com.dradetia.lorvero.cm.ias.qinq.QinqView;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.collections.CollectionUtils;

public class RuleEditor extends AbstractCellEditor implements TableCellEditor {
	private static final long serialVersionUID = 826816506111505050L;
	private Object value;      //单元格中的值
	private JPanel panel;      //面板
	private JLabel label;      //标签，用于显示字符串的值
	/**
	 * Table whose first selected profile supplies the value returned by getCellEditorValue; the
	 * JTable passed to getTableCellEditorComponent is used only for colours.
	 */
	private DradetiaTTable<QinqProfile> table;
	
	public RuleEditor(DradetiaTTable<QinqProfile> table){
		this.table=table;
		 panel=DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		 panel.setLayout(DradetiaSwingFactory.getBorderLayout());
		 JButton button=DradetiaSwingFactory.getButton();
		 button.setText("...");    //点击按钮 跳出规则列表框
		 button.setPreferredSize(new Dimension(30, 20));
		button.addActionListener(new OpenAddRuleViewAction(""));
		 label = DradetiaSwingFactory.getLabel("");
		 panel.add(button, BorderLayout.EAST);
		 panel.add(label, BorderLayout.CENTER);
		 panel.setOpaque(true);
		 label.setOpaque(false);    //设置成透明，不遮住面板背景
		 button.setOpaque(true);
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		//设置高亮色
		if(isSelected){    
			panel.setBackground(table.getSelectionBackground()); // table.getSelectionBackground()可以获取选中单元格的背景色
			label.setForeground(table.getSelectionForeground());    //选中时的前景色
			} else{
				panel.setBackground(table.getBackground()); //table.getBackground()可以获取没有选中状态时的背景色
				label.setForeground(table.getForeground());    //设置前景色
				}
			if(value==null){
				label.setText("");
			}else{
				// A value that is not a List, or an empty list, leaves the label blank; a list is
				// taken to hold PacketMatchRule objects. For example, one rule with type 1,
				// operator 2 and value 100 shows as the texts for keys PacketMatchRule.ruleType.1
				// and PacketMatchRule.operator.2, then "100; ".
				if(value instanceof List<?>){
						List<PacketMatchRule> list=(List<PacketMatchRule>) value;
						if(!CollectionUtils.isEmpty(list)){
							StringBuffer buffer=new StringBuffer();
							for (PacketMatchRule packetMatchRule : list) {
								int ruleType=packetMatchRule.getRuleType();
								int operator=packetMatchRule.getOperator();
								String ruleValue=packetMatchRule.getRuleValue();
								String ruleTypeString=ClientContext.getString("PacketMatchRule.ruleType."+ruleType);
								String operatorString=ClientContext.getString("PacketMatchRule.operator."+operator);
								buffer.append(ruleTypeString).append(" ").append(operatorString).append(" ").append(ruleValue).append("; ");
						}
						label.setText(buffer.toString());
					}else{
						label.setText("");
					}
				}else{
					label.setText("");
				}
			}
		return panel;
	}
	class OpenAddRuleViewAction extends DradetiaAbstractAction {
		private static final long serialVersionUID = 7084390378276835302L;

		public OpenAddRuleViewAction(String actionId) {
			super(actionId);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			WindowManager windowManager = ClientContext.getWindowManager();
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			QinqController controller = module.getController(QinqModel.class, QinqView.class, QinqController.class);
			VlanRuleController ruleController=module.getController(VlanRuleModel.class, VlanRuleView.class, VlanRuleController.class);
			DradetiaTTable<QinqProfile> table = controller.getClientView().getTable();
			List<QinqProfile> selectRowDatas = table.getSelectRowDatas();
			// With no row selected in the QinQ view, the button does nothing, because there is no
			// profile to hand to the rule dialog.
			if(CollectionUtils.isEmpty(selectRowDatas)){
				return;
			}
			// The dialog is opened first, and then initData gives it the selected profile and the
			// AddRule2QinqAction built for that same profile.
			windowManager.openAsDialog(ruleController);
			QinqProfile qinqProfile = selectRowDatas.get(0);
			ruleController.initData(qinqProfile, new AddRule2QinqAction("AddRule2QinqAction",qinqProfile));
		}
	}

	@Override
	public Object getCellEditorValue() {
		List<QinqProfile> selectRowDatas = table.getSelectRowDatas();
		// Returns null when no row is selected; otherwise it returns the first selected profile's
		// rule list, so with several rows selected only the first counts.
		if(CollectionUtils.isEmpty(selectRowDatas)){
			return null;
		}
		QinqProfile qinqProfile = selectRowDatas.get(0);
		return qinqProfile.getRules();
	}

}
