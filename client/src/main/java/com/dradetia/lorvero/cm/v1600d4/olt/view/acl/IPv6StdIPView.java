/*
 * Swing tab that lists the IPv6 standard IP filter entries of one network element (oltNe) and lets
 * the user add, delete, edit and apply them through the module's OLT ACL facade. update stores an
 * incoming EqNaming and starts refresh, which loads the entries on a background worker; refreshUI
 * then refills the table from oldList. oldList holds the last loaded or saved snapshot. Apply
 * sends only the rows that differ from it, after validating address and prefix length. Add appends
 * a local row marked ADD, while delete marks the selected rows DELETE and sends them at once.
 * initGui must build the buttons and table before addListener runs, since the listeners
 * dereference them.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeStringEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class IPv6StdIPView extends AbstractTabView<Object> {

	private static final long serialVersionUID = -507069994839993948L;

	/**
	 * Columns come from the bean properties of IPv6AclStdIPFilterCfg, minus the id, ne and
	 * stdIpv6FilterAction properties excluded in createLeftPanel.
	 */
	private DradetiaTTable<IPv6AclStdIPFilterCfg> ipv6AclTable;
	private TableActionHelper actionHelper;
	private JButton saveButton;
	private JButton refreshButton;
	private JButton addButton;
	private JButton deleteButton;
	/**
	 * Passed to every facade call; it stays null until update or setOltNe supplies it.
	 */
	private EqNaming oltNe;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Baseline for the apply diff; it is replaced after a load, a successful delete and a
	 * successful save.
	 */
	private List<IPv6AclStdIPFilterCfg> oldList = new ArrayList<IPv6AclStdIPFilterCfg>();
	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored, so such a notification neither changes the target nor
		// reloads.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			refresh(true);
		}
	}
	
	/**
	 * The flag goes unchanged to the facade getter. done runs on the event thread, and refreshUI
	 * sits in finally, so after a failed load the table is redrawn from the previous snapshot.
	 */
	public void refresh(final boolean flag){
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>(){

			@Override
			protected Void doInBackground() throws Exception {
				refreshData(flag);
				return null;
			}
			
			@Override
			public void done() {
				try {
					// get rethrows any exception from doInBackground, so the load error reaches
					// the dialog.
					this.get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					refreshUI();
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
		
	}
	/**
	 * Passes the address, prefix length and mode column names with the given row count to
	 * setEditorCells; the ID column is not in this list.
	 */
	private void setEditor(List<IPv6AclStdIPFilterCfg> list){
		List<String> stringCells = new ArrayList<String>();
		stringCells.add("stdIpv6FilterSrcIpv6");
		stringCells.add("stdIpv6FilterSrcPrefixlen");
		stringCells.add("stdIpv6FilterMode");
		ipv6AclTable.setEditorCells(stringCells, list.size());
	}

	@Override
	public void addListener(final Object contrller) {
		
		deleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// These are the table's own row objects, so the DELETE action set below is written
				// onto the displayed rows.
				final List<IPv6AclStdIPFilterCfg> deleteDatas = ipv6AclTable.getSelectRowDatas();	
				final Window window = getWindow();
				boolean isDelete = DialogUtils.showDeleteDialog(window, deleteDatas.size());
				if(!isDelete){
					return;
				}
				setEditor(oldList);
				for (IPv6AclStdIPFilterCfg info:deleteDatas) {
					info.setStdIpv6FilterAction(Action.DELETE);
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltAclFacade().setIPv6AclStdIPFilterCfg(oltNe, deleteDatas);
						return null;
					}
					
					@Override
					public void done() {
						try {
							this.get();
							if (ipv6AclTable != null) {
								// Rows are removed only after the facade call succeeds; on failure
								// they stay in the table still carrying the DELETE flag.
								ipv6AclTable.getTableModel().removeSelectedRows();
								// The snapshot is taken after removal, so a later apply does not
								// diff against the deleted rows.
								oldList = ipv6AclTable.getAllDatas();
							}
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				List<IPv6AclStdIPFilterCfg> allInfo = ipv6AclTable.getAllDatas();
				IPv6AclStdIPFilterCfg ipv6AclInfo = new IPv6AclStdIPFilterCfg();
				// The new ID is one above the largest existing ID: IDs 3, 7 and 5 give 8, and an
				// empty table gives 1.
				int max = 0;
				for(IPv6AclStdIPFilterCfg info:allInfo){
					if(max < info.getStdIpv6FilterId())
						max = info.getStdIpv6FilterId();
				}
				ipv6AclInfo.setStdIpv6FilterId(max+1);
				ipv6AclInfo.setStdIpv6FilterMode(StdIpFilterMode.deny);
				// The empty address is a placeholder that the apply check rejects, so a new row
				// cannot be sent until an address is typed.
				ipv6AclInfo.setStdIpv6FilterSrcIpv6("");
				ipv6AclInfo.setStdIpv6FilterSrcPrefixlen(0);
				ipv6AclInfo.setNe(oltNe);
				ipv6AclInfo.setStdIpv6FilterAction(Action.ADD);
				// The row is only added locally; nothing reaches the device until apply.
				ipv6AclTable.addRowData(ipv6AclInfo);
			}
		});
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// getChangeList compares the snapshot with the current rows; when nothing differs,
				// apply does nothing and shows no dialog.
				final List<IPv6AclStdIPFilterCfg> listInfo = ObjectUtil.getChangeList(oldList, ipv6AclTable.getAllDatas());
				if(listInfo.isEmpty())
					return;
				// Validation stops at the first bad entry and sends nothing: first an empty
				// address, then a malformed one, then an out-of-range prefix.
				for (IPv6AclStdIPFilterCfg info:listInfo) {
					String srcIPv6 = info.getStdIpv6FilterSrcIpv6();
					int srcPrefixlen = info.getStdIpv6FilterSrcPrefixlen();
					
					if(srcIPv6.isEmpty()){
						DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("IPv6AclStdIPFilterCfg.stdIpv6FilterSrcIpv6"));//地址不能为空
						return;
					}
					if(!ObjectUtil.checkIPv6(srcIPv6)){
						DialogUtils.showErrorIpv6Dialog(getWindow(), srcIPv6);//ip地址格式错误！
						return;
					}
					// The inclusive range is 0 to 128, matching the column editor: 64 passes and
					// 129 is rejected.
					if(srcPrefixlen < 0 || srcPrefixlen > 128){
						DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("IPv6AclStdIPFilterCfg.stdIpv6FilterSrcPrefixlen"));//前缀长度范围0~128
						return;
					}
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltAclFacade().setIPv6AclStdIPFilterCfg(oltNe, listInfo);
						return null;
					}
					
					@Override
					public void done() {
						try {
							this.get();
							if (ipv6AclTable != null) {
								// The snapshot advances only on success; after a failure oldList
								// is kept, so the next apply resends the same changes.
								oldList = ipv6AclTable.getAllDatas();
							}
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});
		// Does the same work as refresh(true), always asking the facade with true.
		refreshButton.addActionListener(new DradetiaAbstractAction("") {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						//获取参数
						refreshData(true);
						return null;
					}
					
					@Override
					public void done() {
						try {
							this.get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUI();
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
				
			}
		});
		
	}
	
	private void refreshData(boolean flag){
		// Runs on the worker thread and replaces the snapshot with the facade result.
		this.oldList = module.getOltAclFacade().getIPv6AclStdIPFilterCfg(oltNe, flag);
	}
	
	private void refreshUI(){
		// The rows are cleared first so that reloading does not append duplicates of the previous
		// rows.
		ipv6AclTable.getTableModel().clearRawData();
		ipv6AclTable.addRowDatas(oldList);
		setEditor(oldList);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() {
		// The grid has a fill column for the table and an 80-pixel column for the buttons, each
		// surrounded by 5-pixel margins.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,80,5},
				{5,-1,5}});
		setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5},
				{5,-1,5}});
		contentPane.setLayout(allLayout);
		
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.stdIPv6FilterCfg"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		// The three named properties are excluded from the table columns, so the ID, NE and action
		// values never appear as editable cells.
		ipv6AclTable = DradetiaSwingFactory.getTable(IPv6AclStdIPFilterCfg.class, 
				  new String[]{"id","ne","stdIpv6FilterAction"}, null);
		
		actionHelper = new TableActionHelper(ipv6AclTable);
		ipv6AclTable.addTableListener(actionHelper);
		
		TTableColumn stdIpv6FilterIdColumn = ipv6AclTable.getColumnByName("stdIpv6FilterId");
		// Entries from 0 to 999 are allowed, although the add button may generate a higher ID once
		// the table's largest ID reaches 999.
		stdIpv6FilterIdColumn.setCellEditor(new RangeIntegerEditor("0~999", 0));

		TTableColumn stdIpv6FilterSrcIpColumn = ipv6AclTable.getColumnByName("stdIpv6FilterSrcIpv6");
		// The 39-character limit is the length of a full uncompressed IPv6 text address: eight
		// groups of four hex digits plus seven colons.
		stdIpv6FilterSrcIpColumn.setCellEditor(new RangeStringEditor(1, 39));

		TTableColumn stdIpv6FilterSrcPreColumn = ipv6AclTable.getColumnByName("stdIpv6FilterSrcPrefixlen");
		stdIpv6FilterSrcPreColumn.setCellEditor(new RangeIntegerEditor("0~128",0));

		TTableColumn stdIpv6FilterModeColumn = ipv6AclTable.getColumnByName("stdIpv6FilterMode");
		// The renderer and the editor both use StdIpFilterMode, so the cell shows and offers the
		// same enum values.
		stdIpv6FilterModeColumn.setCellRenderer(new EnumComboxTableCellRenderer(StdIpFilterMode.class));
		stdIpv6FilterModeColumn.setCellEditor(new EnumComboBoxTableCellEditor(StdIpFilterMode.class));
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(ipv6AclTable);
		contentPane.add(scrollPane,"1,1,f,f");
		return pane;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// The buttons occupy the 30-pixel rows 1, 3, 5 and 7 below a 20-pixel top gap, in the
		// order add, delete, apply, refresh.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{0,80},
				{20,30,5,30,5,30,5,30}});
		buttonPanel.setLayout(tableLayout);

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");

		buttonPanel.add(deleteButton, "1,3,f,c");
		buttonPanel.add(addButton, "1,1,f,c");
		buttonPanel.add(saveButton ,"1,5,f,f");
		buttonPanel.add(refreshButton ,"1,7,f,f");
		
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	/**
	 * Unlike update, this only sets the target and does not load anything.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	@Override
	public Window getWindow() {
		// Returns the nearest window ancestor, which is used as the parent of every dialog; it is
		// null while the panel is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
