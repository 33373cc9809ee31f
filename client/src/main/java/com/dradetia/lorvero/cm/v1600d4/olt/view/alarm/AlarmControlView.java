/*
 * Shows the alarm control rows for the network element last passed to update, lets the user tick
 * four status columns per row, and writes only the changed rows back through the module's OLT
 * alarm facade. Loads run off the event thread, either on a plain thread from initThread or in a
 * SwingWorker from the Refresh button. Each load records the element, fetches its rows, and queues
 * the table refill on the event thread. The rows accepted by the last refill are kept in oldList.
 * When Apply is pressed, getModifyDatas compares the table against oldList, the changed rows are
 * written, and the view reloads.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmControlType;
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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class AlarmControlView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 5066510511777508388L;
    private JButton btnApply;
    private JButton btnRefresh;
    private DradetiaTTable<AlarmControlInfo> alarmControlTable;
    /**
     * Element whose rows are shown; update sets it, and every load and every Apply reads it.
     */
    private EqNaming oltNe;
    /**
     * Rows from the last refill accepted for the current element, replaced as a whole each time.
     * getModifyDatas reads it, so a load must have finished before Apply is used.
     */
    private List<AlarmControlInfo> oldList;
    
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
		// Arguments of any other type are ignored. The element is stored before the thread starts,
		// so the new load takes it as current, and rows still arriving for the previous element
		// are dropped by refresh.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			initThread(true);
		}	
	}

	/**
	 * A load starts on every call; a result loaded for an element that is no longer current is
	 * dropped.
	 */
	public void initThread(final boolean isrefresh) {
		// Both branches build and start a new thread that runs refresh with the given flag. A
		// thread started earlier is neither waited for nor stopped, so two loads can overlap, and
		// the element check in refresh decides which result fills the table.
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
				// The waiting dialog opens on the event thread before the work starts, and done
				// closes it whether the write succeeds or fails.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// The comparison runs on the worker thread, and the rows it returns carry
						// the edit flags it set.
						List<AlarmControlInfo> modifyDatas = getModifyDatas();
						module.getOltAlarmFacade().setAlarmControlInfo(oltNe,modifyDatas);
						return null;
					}
					
					public void done() {
			 			// get rethrows any exception from doInBackground, so a failed write skips
			 			// the reload and shows the error instead. Here refresh runs on the event
			 			// thread, so the facade call blocks it until the rows return, and the
			 			// refill is still queued with invokeLater.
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
						// Loads with fromDevice true, as an element change does. refresh queues
						// the refill itself, so done only reports errors and closes the dialog.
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
	 * The facade call runs on whichever thread calls refresh, and only the table update moves to
	 * the event thread. The element is captured first so the reply can be matched to the request:
	 * if update switches from A to B while A's rows are in flight, A's rows are dropped on arrival
	 * and oldList keeps its value.
	 */
	private void refresh(boolean fromDevice) {
		final EqNaming ne = oltNe;
		final List<AlarmControlInfo> list = module.getOltAlarmFacade().getAlarmControlInfo(ne,fromDevice);
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				if (ne != oltNe) return;
				oldList = list;
				// Clearing first makes the table hold exactly the new list instead of adding it to
				// the previous rows.
				alarmControlTable.getTableModel().clearRawData();
				alarmControlTable.addRowDatas(list);
			}
		});
	}

	/**
	 * Pairs each shown row with the baseline row of the same id, compares the four statuses, and
	 * sets the edit flag for each one that changed. Example: a row whose print and trap statuses
	 * differ from the baseline gets editPrint and editTrap set and is returned once. A row with no
	 * matching id, or with no change, is left out. Flags are only ever set to true here, never
	 * cleared.
	 */
	public List<AlarmControlInfo> getModifyDatas(){
		List<AlarmControlInfo> allDatas = alarmControlTable.getAllDatas();
		List<AlarmControlInfo> modifyList = new ArrayList<>();
		for(AlarmControlInfo info : allDatas) {
			boolean isAdd = false;
			for(AlarmControlInfo oldInfo : oldList) {
				if(info.getId() == oldInfo.getId()) {	//id is equal
					if(info.getAlarmPrintStatus() != oldInfo.getAlarmPrintStatus()) {
						isAdd = true;
						info.setEditPrint(true);
					}
					if(info.getAlarmRecordStatus() != oldInfo.getAlarmRecordStatus()) {
						isAdd = true;
						info.setEditRecord(true);
					}
					if(info.getAlarmTrapStatus() != oldInfo.getAlarmTrapStatus()) {
						isAdd = true;
						info.setEditTrap(true);
					}
					if(info.getAlarmRemoteStatus() != oldInfo.getAlarmRemoteStatus()) {
						isAdd = true;
						info.setEditRemote(true);
					}
					// The first row with a matching id ends the inner search, so any later
					// baseline row with the same id is never compared.
					break;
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
		// The table panel fills column 1 and the button panel takes the 80-wide column 3, with
		// 5-wide gaps on each side and 5-high rows above and below.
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
		pane.add(DradetiaSwingFactory.getTitleSeparator("systemAlarm.alarmtitle"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		alarmControlTable = DradetiaSwingFactory.getTable(AlarmControlInfo.class, 
				new String[]{"id","ne","editPrint","editRecord","editTrap","editRemote"}, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(alarmControlTable);
		// Only the four status columns are made editable. Each one then gets a checkbox editor and
		// renderer, while alarmType shows AlarmControlType values through an enum combo.
		alarmControlTable.setEditorCells("alarmPrintStatus","alarmRecordStatus","alarmTrapStatus","alarmRemoteStatus");
		
		TTableColumn indexColumn = alarmControlTable.getColumnByName("alarmIndex");
		indexColumn.setColumnWith(30);
		TTableColumn typeColumn = alarmControlTable.getColumnByName("alarmType");
		typeColumn.setCellEditor(new EnumComboBoxTableCellEditor(AlarmControlType.class));
		typeColumn.setCellRenderer(new EnumComboxTableCellRenderer(AlarmControlType.class));
		typeColumn.setColumnWith(150);
		
		TTableColumn printColumn = alarmControlTable.getColumnByName("alarmPrintStatus");
		printColumn.setCellEditor(new CheckBoxCellEditor());
		printColumn.setCellRenderer(new CheckCellRenderer());
		
		TTableColumn recordColumn = alarmControlTable.getColumnByName("alarmRecordStatus");
		recordColumn.setCellEditor(new CheckBoxCellEditor());
		recordColumn.setCellRenderer(new CheckCellRenderer());
		
		TTableColumn trapColumn = alarmControlTable.getColumnByName("alarmTrapStatus");
		trapColumn.setCellEditor(new CheckBoxCellEditor());
		trapColumn.setCellRenderer(new CheckCellRenderer());
		
		TTableColumn remoteColumn = alarmControlTable.getColumnByName("alarmRemoteStatus");
		remoteColumn.setCellEditor(new CheckBoxCellEditor());
		remoteColumn.setCellRenderer(new CheckCellRenderer());
		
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
