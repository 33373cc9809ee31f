/*
 * Dialog for editing an ONU's DBA queue thresholds as table rows. The model gives the view its ONU
 * parameter first, and add, save and refresh all use it. Add appends a blank row tagged with the
 * ONU's naming, delete drops selected rows locally, save sends every row to the CM facade and
 * reloads, and refresh reloads from the facade. Facade calls run on a SwingWorker behind a waiting
 * dialog, and results replace the table contents in done().
 */
package com.dradetia.lorvero.cm.onu.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.renderer.NumberInputEditor;
import com.dradetia.lorvero.cm.renderer.StringInputRenderer;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class OnuDbaView extends AbstractValidateView<OnuDbaParam> {
	
	private static final long serialVersionUID = -3923952191684268860L;
	
	private JButton refreshButton;
	private JButton configButton;
	private JButton addButton;
	private JButton deleteButton;
	
	private DradetiaTTable<OnuDbaParam> subTable;
	
	/**
	 * Set by OnuDbaModel.init; it stays null if init got no NeNode, and the add, save and refresh
	 * handlers all read it.
	 */
	private OnuParam onuParam;
	
	/**
	 * Registered as a table listener in createContentPane; the delete action is added to it as a
	 * sensitive action.
	 */
	private TableActionHelper actionHelper;
	private DeleteAction deleteAction;
	
	@Override
	protected void addButtonListener(Object controller) {
		addButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				List<OnuDbaParam> allDatas = subTable.getAllDatas();
				// Adding is blocked once the table holds exactly three rows, so a user can grow it
				// to three at most.
				if(allDatas.size() == 3){
					DialogUtils.showWarnDialog(getWindow() ,"OnuDbaView.recordmax.error");
					return;
				}
				EqNaming onuNaming = onuParam.getOnuNaming();
				// The new row carries only the ONU naming; its thresholds stay unset until edited,
				// and nothing reaches the device until save.
				OnuDbaParam dbaParam = new OnuDbaParam();
				dbaParam.setOnuNaming(onuNaming);
				subTable.addRowData(dbaParam);
			}
		});
		// Delete only removes rows from the table model; the removal takes effect when save posts
		// the remaining rows.
		deleteAction = new DeleteAction("DeleteAction");
		deleteButton.setAction(deleteAction);
		actionHelper.addSensitiveAction(deleteAction);
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
				SwingWorker<List<OnuDbaParam>, Void> swingWorker = new SwingWorker<List<OnuDbaParam>, Void>(){
					@Override
					protected List<OnuDbaParam> doInBackground() throws Exception {
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						return module.getCmFacade().getOnuDbaParams(onuParam, false);
					}
					// get() rethrows any background failure, which is shown in an error dialog; a
					// null result leaves the table as it was.
					public void done() {
						try{
							List<OnuDbaParam> onuDbaParams = get();
							if(onuDbaParams != null){
								subTable.getTableModel().clearRawData();
								subTable.addRowDatas(onuDbaParams);
							}
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(getWindow(), ex);
						}finally{
							// Closed in finally so the waiting dialog goes away on both success
							// and failure.
							waitingDialog.closeWaitingDialog();
						}
					};
				};
				swingWorker.execute();
			}
		});
		configButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
				SwingWorker<List<OnuDbaParam>, Void> swingWorker = new SwingWorker<List<OnuDbaParam>, Void>(){
					@Override
					protected List<OnuDbaParam> doInBackground() throws Exception {
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						List<OnuDbaParam> collectData = collectData();
						// Only a missing list skips the facade call; an empty one is still sent so
						// that removing every row is saved too.
						if(collectData == null)
							return null;
						// Saves first, then re-reads the rows so the table shows what the facade
						// returns after the change.
						module.getCmFacade().configOnuDbaParam(onuParam, collectData);
						return module.getCmFacade().getOnuDbaParams(onuParam, true);
					}
					public void done() {
						try{
							List<OnuDbaParam> onuDbaParams = get();
							if(onuDbaParams != null){
								subTable.getTableModel().clearRawData();
								subTable.addRowDatas(onuDbaParams);
							}
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(getWindow(), ex);
						}finally{
							waitingDialog.closeWaitingDialog();
						}
					};
				};
				swingWorker.execute();
			}
		});
	}
	
	class DeleteAction extends AbstractDeleteAction{
		
		private static final long serialVersionUID = -7430557488626604472L;

		public DeleteAction(String actionId) {
			super(actionId);
		}
		
		@Override
		public void execute(ActionEvent e) {
			// Removes all selected rows from the table model only.
			subTable.getTableModel().removeSelectedRows();
		}
		
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// -1.0 fills the remaining space
		double [][] size = {{5.0, -1.0, 90d, 5.0, 90d, 5.0, 100d, 5.0, 90d, 10d},{-1.0, 30d}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
		contentPane.setLayout(tableLayout);
		
		subTable = DradetiaSwingFactory.getTable(OnuDbaParam.class, new String[]{"id","onuNaming"}, null);
		subTable.setTableHeaderPopupMenuFactory(null);
		subTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JScrollPane subScrollPane = DradetiaSwingFactory.getScrollPane(subTable);
		// These names must match the columns that setColumnDecorator looks up next.
		subTable.setEditorCells("queueThreshold0","queueThreshold1","queueThreshold2","queueThreshold3","queueThreshold4","queueThreshold5","queueThreshold6","queueThreshold7");
		// Must follow table creation, since it looks columns up by name on subTable.
		this.setColumnDecorator();
		actionHelper = new TableActionHelper(subTable);
		subTable.addTableListener(actionHelper);
		
		configButton = DradetiaSwingFactory.getButton('s');
		configButton.setText("common.button.save");
		
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");
		
		addButton = DradetiaSwingFactory.getButton('a');
		addButton.setText("common.button.add");
		
		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("common.button.delete");
		
		contentPane.add(subScrollPane, "1,0,8,c");
		contentPane.add(addButton, "2,1,f,c");
		contentPane.add(deleteButton, "4,1,f,c");
		contentPane.add(configButton, "6,1,f,c");
		contentPane.add(refreshButton, "8,1,f,c");
		return contentPane;
	}
	
	/**
	 * Gives each of the eight threshold columns a string renderer, a number editor built with 0
	 * and 65534, and a width of 85.
	 */
	private void setColumnDecorator(){
		TTableColumn q0 = subTable.getColumnByName("queueThreshold0");
		q0.setCellRenderer(new StringInputRenderer());
		q0.setCellEditor(new NumberInputEditor(0, 65534));
		TTableColumn q1 = subTable.getColumnByName("queueThreshold1");
		q1.setCellRenderer(new StringInputRenderer());
		q1.setCellEditor(new NumberInputEditor(0, 65534));
		TTableColumn q2 = subTable.getColumnByName("queueThreshold2");
		q2.setCellRenderer(new StringInputRenderer());
		q2.setCellEditor(new NumberInputEditor(0, 65534));
		TTableColumn q3 = subTable.getColumnByName("queueThreshold3");
		q3.setCellRenderer(new StringInputRenderer());
		q3.setCellEditor(new NumberInputEditor(0, 65534));
		TTableColumn q4 = subTable.getColumnByName("queueThreshold4");
		q4.setCellRenderer(new StringInputRenderer());
		q4.setCellEditor(new NumberInputEditor(0, 65534));
		TTableColumn q5 = subTable.getColumnByName("queueThreshold5");
		q5.setCellRenderer(new StringInputRenderer());
		q5.setCellEditor(new NumberInputEditor(0, 65534));
		TTableColumn q6 = subTable.getColumnByName("queueThreshold6");
		q6.setCellRenderer(new StringInputRenderer());
		q6.setCellEditor(new NumberInputEditor(0, 65534));
		TTableColumn q7 = subTable.getColumnByName("queueThreshold7");
		q7.setCellRenderer(new StringInputRenderer());
		q7.setCellEditor(new NumberInputEditor(0, 65534));
		q0.setColumnWith(85);
		q1.setColumnWith(85);
		q2.setColumnWith(85);
		q3.setColumnWith(85);
		q4.setColumnWith(85);
		q5.setColumnWith(85);
		q6.setColumnWith(85);
		q7.setColumnWith(85);
	}

	@Override
	protected String getDescription() {
		return "OnuDbaView.desc";
	}

	@Override
	public List<OnuDbaParam> collectData() {
		// Returns the table's current rows, including unsaved additions and edits; the save button
		// sends exactly this list.
		return subTable.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "ONU DBA View";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("OnuDbaView.title");
	}

	@Override
	public JButton[] getButtons() {
		// Only the inherited cancelButton goes in the dialog's button bar; the other four buttons
		// sit inside the content pane.
		return new JButton[]{cancelButton};
	}

	@Override
	public JButton getDefaultButton() {
		// Refresh rather than save is the default, so the default key action reloads instead of
		// writing.
		return refreshButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[0];
	}

	@Override
	protected void initializeData(List<OnuDbaParam> data) {
		// Delete starts disabled after each load. The table is cleared even for null or empty
		// data, which then leaves it with no rows.
		deleteAction.setEnabled(false);
		subTable.getTableModel().clearRawData();
		if(CollectionUtils.isEmpty(data))
			return;
		subTable.addRowDatas(data);
	}

	public void setOnuParam(OnuParam onuParam) {
		this.onuParam = onuParam;
	}
	
	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(700, 550);
	}
}
