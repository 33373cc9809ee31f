/*
 * Shows the alarm threshold rows for the network element last passed to update, each with four
 * status checkboxes plus an alarm value and a clear value. Changed rows are written back through
 * the module's OLT alarm facade. Loads run on a plain thread from initThread or in a SwingWorker
 * from Refresh. refresh records the element, fetches its rows, and applies the table refill on the
 * event thread, at once if it is already there. Apply first checks the threshold pairs of changed
 * rows on the event thread, then compares and sends them in a worker and reloads. oldList holds
 * the last accepted rows as the baseline for that comparison.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmCtrlThIdType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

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
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.lang.StringUtils;

import calralia.table.TTableColumn;

public class AlarmCtrlThidView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -7287367975730810944L;
    private DradetiaTTable<AlarmControlThIdInfo> alarmControlTable;
    private JButton btnApply;
    private JButton btnRefresh;
    /**
     * Element whose rows are shown; update sets it, and loads and Apply read it.
     */
    private EqNaming oltNe;
    /**
     * Rows from the last refill accepted for the current element; it must be set by a finished
     * load before checkDatas or getModifyDatas runs.
     */
    private List<AlarmControlThIdInfo> oldList;
    /**
     * Looked up once when the view is constructed; every load and every write goes through its OLT
     * alarm facade.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Holds only the most recently started load thread; nothing else reads it.
	 */
	private Thread refreshThread;
	
	@Override
	public void update(Observable o, Object arg) {
		// Arguments of any other type are ignored. The element is stored before the load starts,
		// so rows still arriving for the previous element are dropped by refresh.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			initThread(true);
		}	
	}
	

	public void initThread(final boolean isrefresh) {
		// Both branches start a fresh thread that runs refresh with the given flag. An earlier
		// thread keeps running, and the element check in refresh decides which result reaches the
		// table.
		if(refreshThread==null){
			refreshThread=new Thread(new Runnable() {
				
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}else {
			refreshThread=new Thread(new Runnable() {
				
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}
	}
	
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The check runs on the event thread before the waiting dialog opens, so a
				// rejected row leaves no dialog to close. It finds the changed rows here, and the
				// worker finds them again.
				if(!checkDatas()) return;
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// The changed rows are found again on the worker thread, and the list sent
						// carries the edit flags set by that pass.
						List<AlarmControlThIdInfo> modifyDatas = getModifyDatas();
						module.getOltAlarmFacade().setAlarmCtrlThidInfo(oltNe,modifyDatas);
						return null;
					}
					
					public void done() {
			 			// get rethrows a failure from doInBackground, which skips the reload and
			 			// shows the error. On success, rows are reloaded from the facade with
			 			// fromDevice false.
			 			try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero from setTimeInterval(3500) ends the click with no dialog and no load.
				int time = ClientUtils.setTimeInterval(3500);
				if(time == 0) return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Loads with fromDevice true, as an element change does. done only reports
						// errors and closes the dialog.
						refresh(true);
						return null;
						
					}
					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					};
				}.execute();
			}
		});
	}
	
	/**
	 * The facade call runs on the calling thread. The element is captured first so that a reply
	 * for an element no longer shown is discarded without touching oldList or the table.
	 */
	private void refresh(boolean fromDevice) {
		final EqNaming ne = oltNe;
		final List<AlarmControlThIdInfo> list = module.getOltAlarmFacade().getAlarmCtrlThidInfo(ne,fromDevice);
		Runnable update = new Runnable() {
			@Override
			public void run() {
				if (ne != oltNe) return;
				oldList = list;
				alarmControlTable.getTableModel().clearRawData();
				// The table is filled from oldList, the same list just stored as the baseline.
				alarmControlTable.addRowDatas(oldList);
			}
		};
		// When refresh is called from done, the update runs at once, so the table is refilled
		// before done closes the waiting dialog. On any other thread the update is queued.
		if (SwingUtilities.isEventDispatchThread()) {
			update.run();
		} else {
			SwingUtilities.invokeLater(update);
		}
	}

	/**
	 * Only modified rows are checked, and a row with a null or empty alarm or clear value is
	 * skipped. A type name containing HIGH needs alarm >= clear, so 70 with clear 75 is rejected
	 * while 80 passes. A name containing LOW needs alarm <= clear. A non-numeric value shows an
	 * error dialog and fails the check.
	 */
	private boolean checkDatas() {
		List<AlarmControlThIdInfo> list = getModifyDatas();
		for (AlarmControlThIdInfo info : list) {
			if (info.getAlarmThidClear()==null||info.getAlarmThidClear().isEmpty() 
					||info.getAlarmThidAlarm()==null||info.getAlarmThidAlarm().isEmpty()) {
				continue;
			}
			try {
			// HIGH is tested first, so a type name containing both HIGH and LOW gets only the HIGH
			// rule, and a name containing neither passes with no comparison.
			if (StringUtils.upperCase(info.getAlarmThidType().getName()).contains("HIGH")
					&& Double.parseDouble(info.getAlarmThidAlarm()) < Double
							.parseDouble(info.getAlarmThidClear())) {
				DialogUtils.showErrorDialog(getWindow(), "AlarmControlInfo.checkHighThreShold");
				return false;
			} else if (StringUtils.upperCase(info.getAlarmThidType().getName()).contains("LOW")
					&& Double.parseDouble(info.getAlarmThidAlarm()) > Double
							.parseDouble(info.getAlarmThidClear())) {
				DialogUtils.showErrorDialog(getWindow(), "AlarmControlInfo.checkLowThreShold");
				return false;
			}
			} catch (NumberFormatException ex) {
				DialogUtils.showErrorExpandDialog(getWindow(), ex);
				return false;
			}

		}
		return true;
	}

	/**
	 * Compares each shown row with every baseline row of the same id. A changed status sets its
	 * edit flag, while a changed alarm or clear value marks the row as changed but sets no flag.
	 * Example: a row whose clear value changed and whose statuses did not is returned with its
	 * edit flags as they were. The inner loop does not stop at the first match.
	 */
	public List<AlarmControlThIdInfo> getModifyDatas(){
		List<AlarmControlThIdInfo> allDatas = alarmControlTable.getAllDatas();
		List<AlarmControlThIdInfo> modifyList = new ArrayList<>();
		for(AlarmControlThIdInfo info : allDatas) {
			boolean isAdd = false;
			for(AlarmControlThIdInfo oldInfo : oldList) {
				if(info.getId() == oldInfo.getId()) {	//id is equal
					if(info.getAlarmPrintThidStatus() != oldInfo.getAlarmPrintThidStatus()) {
						isAdd = true;
						info.setEditPrint(true);
					}
					if(info.getAlarmRecordThidStatus() != oldInfo.getAlarmRecordThidStatus()) {
						isAdd = true;
						info.setEditRecord(true);
					}
					if(info.getAlarmTrapThidStatus() != oldInfo.getAlarmTrapThidStatus()) {
						isAdd = true;
						info.setEditTrap(true);
					}
					if(info.getAlarmRemoteThidStatus() != oldInfo.getAlarmRemoteThidStatus()) {
						isAdd = true;
						info.setEditRemote(true);
					}
					if ((info.getAlarmThidAlarm() != oldInfo.getAlarmThidAlarm())
							|| (info.getAlarmThidClear() != oldInfo.getAlarmThidClear())) {
						isAdd = true;
					}
				}
			}	
			if(isAdd) {
				modifyList.add(info);
			}
		}
		
		return modifyList;
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,80,5},	//5 width 
				{5,-1,5}});			//3 height
		this.setLayout(allLayout);
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}
	
	private JPanel createLeftPanel() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{1,-1,1},		//3 width 
				{1,-1,1}});			//3 height
		contentPane.setLayout(allLayout);
		
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("systemAlarm.alarmThresholdtitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		alarmControlTable = new DradetiaTTable<AlarmControlThIdInfo>(AlarmControlThIdInfo.class, 
				new String[]{"id","ne","editPrint","editRecord","editTrap","editRemote"}, null) {
			// Columns 2 to 5 are always editable. Any other column is locked in a row whose values
			// in columns 2 to 5 are all Enable.Disable; otherwise the table's own rule decides.
			// Example: a row with all four set to Disable cannot have its thresholds edited until
			// one of them is changed.
			public boolean isCellEditable(int row, int col) {
				if (!(col == 2 || col == 3 || col == 4 || col == 5)) {
					if((AlarmCtrlThidView.this.alarmControlTable.getValueAt(row, 2)==Enable.Disable) && (AlarmCtrlThidView.this.alarmControlTable.getValueAt(row, 3)==Enable.Disable) 
							&& (AlarmCtrlThidView.this.alarmControlTable.getValueAt(row, 4)==Enable.Disable)&&(AlarmCtrlThidView.this.alarmControlTable.getValueAt(row, 5)==Enable.Disable))
						return false;
					return super.isCellEditable(row, col);
				}

					return true;
			}

		};

		DradetiaSwingFactory.setTableCenter(alarmControlTable);
		// The four statuses plus the alarm and clear values are marked editable; isCellEditable
		// then adds the per-row lock on the columns outside 2 to 5.
		alarmControlTable.setEditorCells("alarmPrintThidStatus","alarmRecordThidStatus","alarmTrapThidStatus","alarmRemoteThidStatus","alarmThidAlarm","alarmThidClear");
		alarmControlTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		
		// The type column shows and edits AlarmCtrlThIdType values through an enum combo; its name
		// is what checkDatas searches for HIGH or LOW.
		TTableColumn typeColumn = alarmControlTable.getColumnByName("alarmThidType");
		typeColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmCtrlThIdType.class));
		typeColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmCtrlThIdType.class));
		typeColumn.setColumnWith(150);
		
		
		TTableColumn printColumn = alarmControlTable.getColumnByName("alarmPrintThidStatus");
		printColumn.setCellRenderer(new CheckCellRenderer());
		printColumn.setCellEditor(new CheckBoxCellEditor());
		
		
		TTableColumn recordColumn = alarmControlTable.getColumnByName("alarmRecordThidStatus");
		recordColumn.setCellRenderer(new CheckCellRenderer());
		recordColumn.setCellEditor(new CheckBoxCellEditor());

		
		TTableColumn trapColumn = alarmControlTable.getColumnByName("alarmTrapThidStatus");
		trapColumn.setCellRenderer(new CheckCellRenderer());
		trapColumn.setCellEditor(new CheckBoxCellEditor());

		TTableColumn remoteColumn = alarmControlTable.getColumnByName("alarmRemoteThidStatus");
		remoteColumn.setCellRenderer(new CheckCellRenderer());
		remoteColumn.setCellEditor(new CheckBoxCellEditor());

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(alarmControlTable);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}
	
	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{0,-1,0},	//3 width 
				{20,30,5,30}});			//4 height
		buttonPanel.setLayout(tableLayout);
		
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		
		// Apply goes in row 1 and Refresh in row 3 of the 20, 30, 5, 30 rows, leaving a 5-high gap
		// between them.
		buttonPanel.add(btnApply, "1,1,f,f");
		buttonPanel.add(btnRefresh, "1,3,f,f");
		
		return buttonPanel;

	}
	
	@Override
	protected String getTabTitle() {
		// 标签页的显示名称
		return null;
	}

	@Override
	public Window getWindow() {
		// Owner of the waiting and error dialogs; it is null while the view is not yet inside a
		// window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
