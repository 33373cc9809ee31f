/*
 * Dialog view that lists an ONU's ACL rules in an editable table, where the user can add rows (at
 * most four), delete selected rows, and edit each row's action and match rules. Save stamps every
 * row with the model's device naming, passes the full list to the CM facade's configOnuAclRules,
 * then reloads the rules into the table. createContentPane builds the table and the buttons, so it
 * must run before addButtonListener attaches the listeners to them.
 */
package com.dradetia.lorvero.cm.onu.acl;

import com.dradetia.lorvero.cm.AbstractConfigAction;
import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.ias.qinq.renderer.RuleRenderer;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class OnuAclView extends AbstractValidateView<OnuAclRule> {
	private static final long serialVersionUID = 6179120629807514462L;

	private DradetiaTTable<OnuAclRule> table;
	private TableActionHelper actionHelper;

	private JButton addButton;
	private JButton deleteButton;
	private JButton saveButton;

	private DeleteAclAction deleteAclAction;

	@Override
	protected void addButtonListener(Object controller) {
		saveButton.addActionListener(new AbstractConfigAction("config onu acl") { //$NON-NLS-1$

			private static final long serialVersionUID = 1955739867399255672L;

			// These fields are filled in actionPerformed and read by invokeConfig and refreshUi,
			// so those two must run after it.
			private List<OnuAclRule> allDatas;
			private EqNaming naming;

			public void actionPerformed(ActionEvent e) {

				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				OnuAclController controller = module.getController(OnuAclModel.class, OnuAclView.class,
						OnuAclController.class);

				// collectData also forces any action other than 0 or 1 to 0 before the rows are
				// sent.
				allDatas = OnuAclView.this.collectData();
				naming = controller.getClientModel().getNaming();

				if (CollectionUtils.isNotEmpty(allDatas)) {
					for (OnuAclRule onuAclRule : allDatas) {
						onuAclRule.setDeviceName(naming);
					}
				}

				try {
					// An exception from showWaitingDialog is shown in an expandable error dialog
					// rather than propagated.
					showWaitingDialog(controller.getClientView().getWindow());
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
				}
			}

			@Override
			protected void invokeConfig() {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

				module.getCmFacade().configOnuAclRules(naming, allDatas);
			}

			@Override
			protected void refreshUi() {
				// 重新查询ACL信息
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				// The table is cleared and refilled from a fresh query, so it shows what the
				// facade returns after the save rather than the edited rows.
				List<OnuAclRule> onuAclRules = module.getCmFacade().getOnuAclRules(naming);

				table.getTableModel().clearRawData();
				table.addRowDatas(onuAclRules);
			}

		});
		
		addButton.addActionListener(new DradetiaAbstractAction("add onu acl"){ //$NON-NLS-1$

			private static final long serialVersionUID = 1955739867399255672L;

			public void actionPerformed(ActionEvent e) {
				List<OnuAclRule> allDatas = table.getAllDatas();
				// The limit is four rows: with four or more already present, an error is shown and
				// no row is added.
				if(CollectionUtils.isNotEmpty(allDatas) && allDatas.size() >= 4){
					DialogUtils.showErrorDialog(OnuAclView.this.getWindow(), "OnuAclView.max4"); //$NON-NLS-1$
					return ;
				}
				
				OnuAclRule data = new OnuAclRule();
				// A random id gives the new row a value in the id column, which AclRuleEditor uses
				// to find and update the row.
				data.setId(new Random().nextInt());
				table.addRowData(data);
			}
			
		});
		
		deleteAclAction = new DeleteAclAction("DeleteAclAction"); //$NON-NLS-1$

		// The delete action is registered as a sensitive action with actionHelper, which listens
		// to the table; initializeData starts it disabled.
		deleteButton.setAction(deleteAclAction);
		actionHelper.addSensitiveAction(deleteAclAction);
	}

	class DeleteAclAction extends AbstractDeleteAction {

		private static final long serialVersionUID = 4953824872221387448L;

		public DeleteAclAction(String actionId) {
			super(actionId);
		}

		@Override
		public void execute(ActionEvent e) {
			// This only removes rows from the table; removed rows are simply absent from the list
			// Save sends.
			table.getTableModel().removeSelectedRows();
		}
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The first array holds the column sizes and the second the row sizes; the three buttons
		// sit in row 2, in columns 2, 4 and 6, whose widths are 80, 80 and 100.
		double[][] sizes = { { 5, -1, 80, 5, 80, 5, 100, 5 }, { 4, -1, 30 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(sizes);
		contentPane.setLayout(tableLayout);

		String[] attrs = new String[] { "id", "deviceName", "ruleInDb" }; //$NON-NLS-1$
		String[] columnNames = null;

		table = DradetiaSwingFactory.getTable(OnuAclRule.class, attrs, columnNames);

		// Device names are EqNaming objects, so this column gets an EqNaming renderer.
		TTableColumn hostColumn = table.getColumnByName("deviceName");
		hostColumn.setCellRenderer(new EqNamingRenderer());

		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);

		// 可编辑列
		table.setEditorCells("action", "rules"); //$NON-NLS-1$

		// 关闭列宽自动调整
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Action
		TTableColumn actionColumn = table.getColumnByName("action"); //$NON-NLS-1$
		// The editor maps between the stored integer action and the discard and forward labels.
		actionColumn.setCellEditor(new AclActionEditor());
		actionColumn.setCellRenderer(new AclActionRenderer());
		actionColumn.setMinWidth(140);

		// Rules
		TTableColumn rulesColumn = table.getColumnByName("rules"); //$NON-NLS-1$
		// The rules editor receives this table so it can read the selected row's rules when
		// editing stops.
		rulesColumn.setCellEditor(new AclRuleEditor(table));
		rulesColumn.setCellRenderer(new RuleRenderer());
		rulesColumn.setMinWidth(600);

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		// 添加按钮
		addButton = DradetiaSwingFactory.getButton('a');
		addButton.setText("common.button.add"); //$NON-NLS-1$

		// 删除按钮
		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("common.button.delete"); //$NON-NLS-1$

		// 保存按钮
		saveButton = DradetiaSwingFactory.getButton('s');
		saveButton.setText("common.button.save"); //$NON-NLS-1$

		contentPane.add(scrollPane, "1,1,6,c"); //$NON-NLS-1$
		contentPane.add(addButton, "2,2,f,c"); //$NON-NLS-1$
		contentPane.add(deleteButton, "4,2,f,c"); //$NON-NLS-1$
		contentPane.add(saveButton, "6,2,f,c"); //$NON-NLS-1$

		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "OnuAclView.desc"; //$NON-NLS-1$
	}

	@Override
	public List<OnuAclRule> collectData() {
		List<OnuAclRule> acls = table.getAllDatas();
		if (CollectionUtils.isNotEmpty(acls)) {
			for (OnuAclRule onuAclRule : acls) {
				// Any action other than 0 or 1 is set to 0, which matches the discard value
				// AclActionEditor produces.
				if (onuAclRule.getAction() != 0 && onuAclRule.getAction() != 1) {
					onuAclRule.setAction(0);
				}
			}

			return acls;
		}
		return acls;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "ONU ACL View";
	}

	@Override
	public String getTitle() {
		return "OnuAclView.title"; //$NON-NLS-1$
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(750, 550);
	}

	@Override
	protected void initializeData(List<OnuAclRule> data) {
		// Delete starts disabled on each load, and the table is cleared even when the new data is
		// empty, so an earlier device's rows never remain.
		deleteAclAction.setEnabled(false);
		saveButton.setEnabled(true);

		table.getTableModel().clearRawData();

		if (CollectionUtils.isEmpty(data)) {
			return;
		}

		table.addRowDatas(data);
	}

	public DradetiaTTable<OnuAclRule> getTable() {
		return table;
	}

	@Override
	public JButton[] getButtons() {
		// Only the inherited cancel button goes in the dialog's button bar; add, delete and save
		// sit inside the content pane.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return addButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { saveButton };
	}

}
