/*
 * Shows alarm log settings for one equipment element in an editable table, and reads and writes
 * them through the module's other-device facade. update and the refresh button call refreshThread,
 * which fetches the list into oldTableInfos with getInfo and then fills the table on the event
 * thread with showInfo. The apply button compares the selected rows with oldTableInfos, prefixes
 * their OIDs unless the device is PTA5102Y, and sends them in a background worker before
 * refreshing. The buttons exist only once initGui has run initControl, so addListener needs
 * initGui to have run first.
 */
package com.dradetia.lorvero.cm.photon.edfa.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class AlarmPHOTONView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;
	
	private DradetiaTTable<AlarmLogInfos> table = null;
	private EqNaming oltNe;
	private JButton refreshButton;
	private JButton saveButton;
	private CmClientModule module= ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton applyButton;
	/**
	 * The list from the last fetch. It is written by getInfo off the event thread, read by
	 * showInfo on it, and used as the baseline for the apply comparison.
	 */
	private List<AlarmLogInfos> oldTableInfos =null;
	/**
	 * Stays null until setDeviceType is called, and null counts as "not PTA5102Y", so OIDs get
	 * prefixed.
	 */
	private DeviceType deviceType;

	@Override
	public void update(Observable o, Object arg) {
		// arg is cast without a check, so an argument that is not an EqNaming throws
		// ClassCastException before any fetch.
		oltNe = (EqNaming)arg;
		refreshThread(true);
	}

	
	
	@Override
	public void addListener(Object controller) {
		applyButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// If the comparison of the selected rows with the last fetched list yields null or
				// nothing, only the select-row prompt is shown and nothing is sent.
				List<AlarmLogInfos> infos = ObjectUtil.getChangeList(oldTableInfos, table.getSelectRowDatas());
				if(infos==null || infos.size()==0){
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				
				// Prefix the OID with its number of sub-identifiers (not for PTA5102Y)
				if(deviceType != DeviceType.PTA5102Y){
					for (AlarmLogInfos info : infos) {
						String oidVal = info.getParameterOID();
						// With a leading dot the first split element is empty, so length-1 counts
						// the sub-identifiers. For example ".1.3.6.1" splits into 5 parts and
						// becomes ".4.1.3.6.1".
						String[] valLen = oidVal.split("\\.");
						info.setParameterOID("."+(valLen.length-1)+oidVal);
					}
				}	
					
				
				final globalAgentInfo info =new globalAgentInfo();
				info.setAlarmPhoton(true);
				info.setAlarmLogInfos(infos);
				final Window window = getWindow();
				final  WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread and uses whatever oltNe holds at that moment.
						module.getOtherDeviceFacade().setGlobalAgentInfos(oltNe,info);
						return null;
					}
					@Override
					 public void done() {
						try{
							get();
							
						}catch(Exception e){
							// The return does not skip the finally block, so a failed send still
							// refreshes and closes the waiting dialog.
							DialogUtils.showErrorDialog(window, "check.setMessage");
							return;
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	
		
		
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final  WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// Here refreshThread runs off the event thread, so it takes the else
						// branch. The fetch happens on this worker, and any exception reaches
						// get() in done.
						refreshThread(true);
						return null;
					}
					@Override
					 public void done() {
						try{
							get();
							
						}catch(Exception e){
							DialogUtils.showErrorDialog(window, "check.getMessage");
							return;
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});
	
		
	}

	
	
	
	
	public void refreshThread(final boolean fromdev) {
		// On the event thread, the fetch runs on the client thread pool and the table is filled
		// later on the event thread. On any other thread, such as the refresh worker, the fetch
		// runs on the calling thread and the fill is posted to the event thread.
		if (SwingUtilities.isEventDispatchThread()){
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo(fromdev);
						}
					}catch (Exception e){
						// The finally block still posts showInfo, so after a failure the table is
						// refilled with whatever oldTableInfos held before.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
						return;
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
			
		}else{
			getInfo(fromdev);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		}	
	}

	
	
	private void getInfo(boolean fromdev) {
		globalAgentInfo info =new globalAgentInfo();
		info.setAlarmPhoton(true);
		// The request carries only the same alarm flag as the apply request. The reply's alarm log
		// list replaces the baseline.
		globalAgentInfo oldGlobalInfo= module.getOtherDeviceFacade().getGlobalAgentInfo(oltNe,info);
		oldTableInfos = oldGlobalInfo.getAlarmLogInfos();
	}

	private void showInfo(){
		// Clearing first keeps each refresh from appending duplicate rows.
		table.getTableModel().clearRawData();
		table.addRowDatas(oldTableInfos);
	}
	


	/**
	 * Only stores the element. Unlike update, it starts no fetch.
	 */
	public void setNaming(EqNaming ne) {
		oltNe = ne;
	}

	@Override
	protected void initGui() throws Exception {
		// The content panel fills cell 1,1, with fixed 5 and 10 pixel margins around it.
		double[][] ds = new double[][]{
				{5,-1,5},{10,-1,5}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout); 
		
		// This must come before creataTablePenal, which places applyButton and refreshButton and
		// would otherwise add nulls.
		initControl();
		add(creataTablePenal(),"1,1,f,f");
		
	}
	
	private JPanel creataTablePenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1,5,80,5}, { 5,-1,5 } });
		contentPane.setLayout(tableLayout);
		table =DradetiaSwingFactory.getTable(AlarmLogInfos.class,new String[]{"id","ne",
				"slotIndex","alarmLogState","parameterOID"},null);
		table.setEditorCells("alarmEnable","alarmLogState","alarmHI","alarmHIHI","alarmLOLO",
				"alarmLO","alarmDeadband");
		// alarmEnable is shown and edited as a checkbox, while the other editable columns use the
		// table's default editors.
		TTableColumn clumn = table.getColumnByName("alarmEnable");
		clumn.setCellRenderer(new CheckCellRenderer());
		clumn.setCellEditor(new CheckBoxCellEditor());
		JPanel tablePane = DradetiaSwingFactory.getPanel();
		// An 80-wide column holds apply in row 0 and refresh in row 2, each 30 high.
		LayoutManager coltableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{80 }, {30,5,30,5 } });
		tablePane.setLayout(coltableLayout);
		tablePane.add(applyButton, "0,0,f,f");
		tablePane.add(refreshButton, "0,2,f,f");

		final JScrollPane scrollPane = new JScrollPane(table);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("AlarmLogInfos.tableTitle"));
		contentPane.add(scrollPane, "1,1,f,f");
		// The button panel sits in the 80-wide column and is aligned to the top.
		contentPane.add(tablePane, "3,1,f,t");
		return contentPane;

	}
	
	private void initControl() {
		refreshButton= DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		
		saveButton= DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		
		applyButton= DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
		
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not yet inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}



	/**
	 * This must be set before apply runs for PTA5102Y OIDs to be sent unprefixed.
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}
	
}
