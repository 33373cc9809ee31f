/*
 * Edits the GPON traffic profiles of one OLT: a form (id, name, SIR, PIR, CBS, PBS) above a table
 * of the profiles loaded through the ONU profile facade. update() receives the selected EqNaming,
 * stores it in the static oltNe and reloads. refreshData fetches the list, drops the first entry
 * whose SIR is -1, proposes max id + 1 as the next id and resets the form on the event thread. The
 * buttons validate the form and send it as ADD, copy a row into the form for editing, check
 * bindings before sending DELETE, send CLEAR, or reload. State shared between these paths is
 * oldList (last fetch), TrafficProfileList (row being edited) and Flag (delete outcome).
 * addListener needs initGui to have run first, since it reads table and the buttons.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableAdapter;

public class TrafficProfileTableView extends AbstractTabView<TrafficProfileCfgInfo> {

	private static final long serialVersionUID = 1L;

	/**
	 * Facade source for every read and write of traffic profiles in this view.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	// 总表格对象
	private DradetiaTTable<TrafficProfileCfgInfo> table;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnModify;
	private JButton btnRefresh;
	private JButton btnCommit;
	
	// 当前选择的OLT的信息
	private static EqNaming oltNe;
	
	private JLabel trafficPIDLabel;
	private JLabel trafficPNameLabel;
	private JLabel trafficSirLabel;
	private JLabel trafficPirLabel;
	private JLabel trafficCbsLabel;
	private JLabel trafficPbsLabel;
	
	private JTextField trafficPID;
	private JTextField trafficPName;
	private JTextField trafficSir;
	private JTextField trafficPir;
	private JTextField trafficCbs;
	private JTextField trafficPbs;
	
	/**
	 * Last fetched profiles minus the SIR -1 entry; apply checks names against it and delete
	 * removes from it, so it must be loaded by refreshData before either is used.
	 */
	private List<TrafficProfileCfgInfo> oldList;
	
	/**
	 * Rows copied into the form by modifyAction; a non-empty list makes apply an edit of that row
	 * rather than a new profile, and refreshData resets it to empty.
	 */
	private List<TrafficProfileCfgInfo> TrafficProfileList=new ArrayList<TrafficProfileCfgInfo>();
	
	
	/**
	 * Last thread started by refresh(); checked so that only one background reload runs at a time.
	 */
	private Thread refreshThread;
	
	private JPanel contentPane;
	/**
	 * Carries the delete outcome from the background step to done(): false means a selected
	 * profile is bound and the table rows must stay; done() sets it back to true.
	 */
	private boolean Flag=true;

	@Override
	public void update(Observable o, Object arg) {	
		// Only EqNaming arguments are handled; the static field makes the chosen OLT common to
		// every instance of this view, and the reload runs on the notifying thread.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refreshData();
		}
	}

	@Override
	protected void initGui() throws Exception {
		// Two cells are filled: the form at column 1 row 1 (220 high) and the table with its
		// buttons at column 1 row 3.
		double rows[] = { 5, 220, 5, -1, 10 };
		double cols[] = { 5, -1, 5 };
		
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { cols, rows });
		this.setLayout(allLayout);
		// 内容
		this.add(contentPane(), "1,1,f,f");
		// 表格及按钮
		this.add(createTablePane(), "1,3,f,f");
	}
	
	/**
	 * @return 内容设置区
	 */
	private JPanel contentPane(){
		// The first array is passed where initGui passes columns, so it holds column widths
		// despite its name: labels go in column 1, fields in column 3, range hints in column 4 and
		// the apply button in column 6.
		double rows[][]={{20, 120, 10,150,300,-1,80,10} ,
				DradetiaSwingFactory.getTableLayoutRowParam(6)};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(rows);
		contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane,1);	
		
		trafficPIDLabel=DradetiaSwingFactory.getLabel("TrafficProfileCfgInfo.trafficPidShow");		
		trafficPID=DradetiaSwingFactory.getNumberField("TrafficProfileCfgInfo.trafficPidShow");
		// The id cannot be typed; refreshData fills it with the next free id and modify with the
		// edited row's id.
		trafficPID.setEnabled(false);
		
		trafficPNameLabel=DradetiaSwingFactory.getLabel("TrafficProfileCfgInfo.trafficPNameShow");
		trafficPName=DradetiaSwingFactory.getStringField("TrafficProfileCfgInfo.trafficPNameShow");
		
		trafficSirLabel=DradetiaSwingFactory.getLabel("TrafficProfileCfgInfo.trafficPSirShow");			
		// These bounds match the hint labels and the range checks in getTrafficProfileCfgInfo: SIR
		// 0..10000000, PIR 64..10000000, CBS and PBS 0..1024.
		trafficSir=DradetiaSwingFactory.getNumberField("TrafficProfileCfgInfo.trafficPSirShow",false,0,10000000);
		
		trafficPirLabel=DradetiaSwingFactory.getLabel("TrafficProfileCfgInfo.trafficPPirShow");			
		trafficPir=DradetiaSwingFactory.getNumberField("TrafficProfileCfgInfo.trafficPPirShow",false,64,10000000);
		
		trafficCbsLabel=DradetiaSwingFactory.getLabel("TrafficProfileCfgInfo.trafficPCbsShow");			
		trafficCbs=DradetiaSwingFactory.getNumberField("TrafficProfileCfgInfo.trafficPCbsShow",false,0,1024);
		
		trafficPbsLabel=DradetiaSwingFactory.getLabel("TrafficProfileCfgInfo.trafficPPbsShow");			
		trafficPbs=DradetiaSwingFactory.getNumberField("TrafficProfileCfgInfo.trafficPPbsShow",false,0,1024);
		
		contentPane.add(trafficPIDLabel, "1,1,f,f");
		contentPane.add(trafficPID, "3,1,f,f");
		contentPane.add(trafficPNameLabel, "1,3,f,f");
		contentPane.add(trafficPName, "3,3,f,f");
		contentPane.add(trafficSirLabel, "1,5,f,f");
		contentPane.add(trafficSir, "3,5,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("0~10000000"), "4,5,f,f");
		contentPane.add(trafficPirLabel, "1,7,f,f");
		contentPane.add(DradetiaSwingFactory.createIPPane(150, 70, trafficPir,DradetiaSwingFactory.getLabel("")), "3,7,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("64~10000000"), "4,7,f,f");
		contentPane.add(trafficCbsLabel, "1,9,f,f");
		contentPane.add(trafficCbs, "3,9,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("pbs.cbs"), "4,9,f,f");
		contentPane.add(trafficPbsLabel, "1,11,f,f");
		contentPane.add(DradetiaSwingFactory.createIPPane(150, 70, trafficPbs,DradetiaSwingFactory.getLabel("")), "3,11,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("0~1024"), "4,11,f,f");
		
		btnAdd=DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.apply");
		contentPane.add(btnAdd, "6,11,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("TrafficProfile.trafficCfg"));
		
		return contentPane;		
	}
	
	/**
	 * @return 支持的表格
	 */
	private JPanel createTablePane() {

		JPanel panel = DradetiaSwingFactory.getPanel();
		
		double rows[] = { 2, -1,	5 };
		double cols[] = { 5, -1,	5, 	80, 10  };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] { cols, rows });
		panel.setLayout(layout);
		table = DradetiaSwingFactory.getTable(TrafficProfileCfgInfo.class, new String[]{"id", "ne", "action"}, null);
		table.setAutoResizeMode(DradetiaTTable.AUTO_RESIZE_ALL_COLUMNS);
		/*鼠标双击响应*/
		table.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
			}

			public void mouseClicked(MouseEvent e) {
				// A double click does the same as the modify button.
				if (e.getClickCount() == 2) {
					modifyAction();
				}

			}
		});
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(tablePane, "1,1,f,f");
		panel.add(createButtonPane(), "3,1,f,f");
		
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("TrafficProfile.tableTitle"));

		return panel;
	}
	
	/**
	 * @return 创建按钮区域
	 */
	private JComponent createButtonPane() {

		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		double cols[] = { 0, 80, 0  };
		double rows[] = { 5, 25, 5, 25, 5, 25, 5, 25 };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] { cols, rows });
		buttonPanel.setLayout(layout);
		btnDelete = DradetiaSwingFactory.getButton();
		btnModify = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();
		btnCommit=DradetiaSwingFactory.getButton();
		
		btnDelete.setText("Action.delete");
		btnModify.setText("Action.modify");
		btnRefresh.setText("Action.refresh");
		btnCommit.setText("Action.commit");
		
		buttonPanel.add(btnDelete, "1,1,f,f");
		buttonPanel.add(btnModify, "1,3,f,f");
		buttonPanel.add(btnRefresh, "1,5,f,f");
		
		
		return buttonPanel;
	}
	
	/**
	 * Loads the selected rows into the form for editing; any selected row with id 0 (the default
	 * profile) aborts with a warning before anything is changed, otherwise each row is tagged with
	 * the current OLT and ADD.
	 */
	private void modifyAction(){
		TrafficProfileCfgInfo ProfileInfo=null;
		TrafficProfileList = table.getSelectRowDatas(1);
		if (TrafficProfileList.isEmpty()) {
			DialogUtils.showSelectRowConfirmDialog(getWindow());
			return;
		}else{
			
			for (Iterator iterator = TrafficProfileList.iterator(); iterator.hasNext();) {
				ProfileInfo=(TrafficProfileCfgInfo)iterator.next();
					if(ProfileInfo.getTrafficPidShow()==0){
						DialogUtils.showWarnDialog(getWindow(), "Default Profile can't be configed");
						return ;
					}else{
						ProfileInfo.setNe(oltNe);
						ProfileInfo.setAction(Action.ADD);	
					}
			}
			// The form is filled in the worker; TrafficProfileList stays set afterwards, which is
			// what makes the next apply reuse this row's id.
			final Window window=getWindow();
			final WaitingDialog waitingDialog=DialogUtils.showWaitingDialog(window);
			new SwingWorker<Void, Void>(){

				@Override
				protected Void doInBackground() throws Exception {
					// With several selected rows each overwrites the fields in turn, so the form
					// ends with the last one; the name is locked so an edit keeps the row's name.
					setTrafficProfileCfgInfo(TrafficProfileList);
					trafficPName.setEnabled(false);
					dispose();
					return null;
				}

				@Override
				public void done() {
					// get() rethrows any exception from doInBackground so it can be shown; the
					// return in catch still runs the finally block that closes the waiting dialog.
					try {
						get();
					} catch (Exception e1) {
						DialogUtils.showErrorExpandDialog(window, e1);
						return;
					}finally{
						refreshUi();
						waitingDialog.closeWaitingDialog();
					}
				}
				
			}.execute();	
		}	
	}
	
	/**
	 * Starts a reload thread only when none exists or the previous one has finished; a call made
	 * while a reload is running is dropped.
	 */
	public void refresh() {
		if(refreshThread!=null)	{
			if(!refreshThread.isAlive()){
				refreshThread=new Thread(new Runnable(){

					@Override
					public void run() {
						refreshData();
					}
					
				});
				refreshThread.start();	
			}
		}
		else{
			refreshThread=new Thread(new Runnable(){

				@Override
				public void run() {
					refreshData();
				}
				
			});
			refreshThread.start();	
		}
		
	}
	
	/**
	 * Fetches the profiles for oltNe, removes only the first entry with SIR -1 from the list, then
	 * takes the highest remaining id; for ids 0, 3 and 7 the form proposes 8, and an empty list
	 * proposes 1.
	 */
	public void refreshData(){
		List<TrafficProfileCfgInfo> tableDatas = table.getAllDatas();
		if(tableDatas.size() == 0){
			oldList = module.getOnuProfileFacade().getGponTrafficProfile(oltNe);
		}
		oldList = module.getOnuProfileFacade().getGponTrafficProfile(oltNe);
		TrafficProfileCfgInfo Info = new TrafficProfileCfgInfo();
		boolean flag = false;
		for(TrafficProfileCfgInfo cfgInfo : oldList){
			// Search stops at the first match, so a second SIR -1 entry would stay in the list.
			if(cfgInfo.getTrafficPSirShow() == -1){
				flag = true;
				Info = cfgInfo;
				break;
			}
		}
		if(flag){
			oldList.remove(Info);
		}
		final List<TrafficProfileCfgInfo> loaded = oldList;
		int maxId=0;
		if(!oldList.isEmpty()){
			for (TrafficProfileCfgInfo allInfo : oldList) {	
				if(maxId < allInfo.getTrafficPidShow()){
					maxId = allInfo.getTrafficPidShow();
				}
			}
		}
		// Computed here, off the event thread, so the Runnable only receives final values.
		final int nextId = maxId + 1;
		// The table and the form are filled on the event thread.
		runOnEdt(new Runnable() {
			public void run() {
		table.getTableModel().clearRawData();
		table.addRowDatas(loaded);
		trafficPID.setText(String.valueOf(nextId));	
		trafficPName.setText("");
		trafficPName.setEnabled(true);
		trafficSir.setText("");
		trafficPir.setText("");
		trafficCbs.setText("");
		trafficPbs.setText("");
		TrafficProfileList=new ArrayList<TrafficProfileCfgInfo>();	
			}
		});
	}

	/**
	 * Runs the task at once on the event thread, otherwise queues it with invokeLater so a
	 * background caller does not wait for the table to be filled.
	 */
	private void runOnEdt(Runnable r) {
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
		} else {
			SwingUtilities.invokeLater(r);
		}
	}
	
	/*添加配置文本框内容*/
	private List<TrafficProfileCfgInfo> getTrafficProfileCfgInfo() {
		
		List<TrafficProfileCfgInfo> addInfo=new ArrayList<TrafficProfileCfgInfo>();
		TrafficProfileCfgInfo info = new TrafficProfileCfgInfo();
	    // Builds the single profile to send from the form, or shows a warning and returns null;
	    // the id field is parsed as is, so non-numeric text throws NumberFormatException instead
	    // of returning null.
	    info.setTrafficPidShow(Integer.parseInt(trafficPID.getText()));
	    info.setTrafficPNameShow(trafficPName.getText());
	    String  Pir;
	    String  Sir;
	    String  Pbs;
	    String  Cbs;
	    Pir=trafficPir.getText();
	    Sir=trafficSir.getText();
		// SIR is required and must be 0..10000000; an out-of-range number is shown in the warning.
		if(Sir!= null&&!Sir.isEmpty()){
			int trafficSirNum=Integer.parseInt(Sir);
			if(trafficSirNum<=10000000&&trafficSirNum>=0){
				info.setTrafficPSirShow(trafficSirNum);
			}else{
				DialogUtils.showWarnsDialogValue(getWindow(), trafficSirNum);
				return null;
			}
		}else{
			DialogUtils.showWarnDialogCheckNull(getWindow(), "TrafficProfileCfgInfo.trafficPSirShow");
			return null;
		}	
		if(Pir!=null&&!Pir.isEmpty()){
			int trafficPirNum=Integer.parseInt(Pir);
			// PIR is required and must be 64..10000000, so 63 is rejected while 64 passes.
			if(trafficPirNum<=10000000&&trafficPirNum>=64){
				info.setTrafficPPirShow(trafficPirNum);
			}else{
				DialogUtils.showWarnsDialogValue(getWindow(), trafficPirNum);
				return null;
			}
		}else{
			DialogUtils.showWarnDialogCheckNull(getWindow(), "TrafficProfileCfgInfo.trafficPPirShow");
			return null;
		}

		// Both values are known to be present here; SIR above PIR is refused, for example SIR 2000
		// with PIR 1000.
		if((Sir!= null&&!Sir.isEmpty()) && (Pir!= null&&!Pir.isEmpty())){
			int trafficSirNum=Integer.parseInt(Sir);
			int trafficPirNum=Integer.parseInt(Pir);
			if(trafficSirNum>trafficPirNum){
				DialogUtils.showWarnDialog(getWindow(), "Pir.sir");
				return null;
			}
		}
		
		Cbs=trafficCbs.getText();
		Pbs=trafficPbs.getText();
		// CBS and PBS are optional: a blank value becomes 1024, a given value must be 0..1024.
		if(Cbs!=null&&!Cbs.isEmpty()){
			int trafficCbsNum=Integer.parseInt(Cbs);
				if(trafficCbsNum<=1024&&trafficCbsNum>=0){
					info.setTrafficPCbsShow(trafficCbsNum);
				}else{
					DialogUtils.showWarnsDialogValue(getWindow(), trafficCbsNum);
					return null;
				}	
		}else{
			info.setTrafficPCbsShow(1024);
		}
		
		if(Pbs!=null&&!Pbs.isEmpty()){
			int trafficPbsNum=Integer.parseInt(Pbs);
			if(trafficPbsNum<=1024&&trafficPbsNum>=0){
				info.setTrafficPPbsShow(trafficPbsNum);
			}else{
				DialogUtils.showWarnsDialogValue(getWindow(), trafficPbsNum);
				return null;
			}
		}else{
			info.setTrafficPPbsShow(1024);
		}
		// Blank defaults are accepted only in pairs: both blank gives 1024/1024, one blank is
		// refused; when both are given CBS may not exceed PBS, so 512/256 fails and 256/512
		// passes.
		if(Cbs!=null&&Pbs!=null){
			if(Cbs.isEmpty()||Pbs.isEmpty()){
				if(!Cbs.isEmpty()||!Pbs.isEmpty()){
					DialogUtils.showWarnDialog(getWindow(), "TrafficProfileCfgInfo.PPbsPCbsShow");
					return null;
				}
			}else{
				int trafficCbsNum=Integer.parseInt(Cbs);
				int trafficPbsNum=Integer.parseInt(Pbs);
				if(trafficCbsNum>trafficPbsNum){
					DialogUtils.showWarnDialog(getWindow(), "Pbs.cbs");
					return null;
				}
			}
		}
		
		// The result is always a one-element list tagged ADD for the current OLT.
		info.setAction(Action.ADD);
		info.setNe(oltNe);
		addInfo.add(info);
		return addInfo;
	}
	
	/**
	 * Copies each non-null profile's six values into the form fields as text.
	 */
	private void setTrafficProfileCfgInfo(List<TrafficProfileCfgInfo> info){
		for (TrafficProfileCfgInfo data : info) {
			if(data!=null&&!data.equals("")){
				trafficPID.setText(String.valueOf(data.getTrafficPidShow()));
				trafficPName.setText(data.getTrafficPNameShow());
				trafficSir.setText(String.valueOf(data.getTrafficPSirShow()));
				trafficPir.setText(String.valueOf(data.getTrafficPPirShow()));
				trafficCbs.setText(String.valueOf(data.getTrafficPCbsShow()));
				trafficPbs.setText(String.valueOf(data.getTrafficPPbsShow()));
			}	
		}
	}
	
	/**
	 * Returns the first new profile only if no profile in the compare list has exactly the same
	 * name (String.equals, case-sensitive); a match shows "Template.exist" and gives null, as does
	 * an empty input.
	 */
	private Object judgeRepeat(List<TrafficProfileCfgInfo> data,List<TrafficProfileCfgInfo> copareTrafficList){
		TrafficProfileCfgInfo addTrafficInfo;
		if(data.size()>0){
			addTrafficInfo=data.get(0);
			for (Iterator iterator = copareTrafficList.iterator();iterator.hasNext();) {
				TrafficProfileCfgInfo trafficInfo = (TrafficProfileCfgInfo) iterator.next();
					if(trafficInfo.getTrafficPNameShow().equals(addTrafficInfo.getTrafficPNameShow())){
						DialogUtils.showWarnDialog(getWindow(), "Template.exist");
						return null;
					}	
			}
			return addTrafficInfo;
		}else{
			return null;
		}
	}
	
	/**
	 * 添加监听器
	 * @param controller
	 */
	public void addListener(Object controller) {
		// 表格选择按钮状态变化
		table.getTableModel().addTableListener(new TTableAdapter() {

			// A single selected id-0 row disables commit, delete and modify; any other selection
			// enables them, and a multi-row selection containing id 0 drops index 0 from the
			// selection, which relies on the default profile sitting in the first table row.
			public void rowSelectionChanged(List list, boolean selected) {
				List<TrafficProfileCfgInfo> dataList=table.getSelectRowDatas();
				if(dataList.size()==1){
					TrafficProfileCfgInfo info=dataList.get(0);
					if(info.getTrafficPidShow()==0){
						btnCommit.setEnabled(false);
						btnDelete.setEnabled(false);
						btnModify.setEnabled(false);
					}else{
						btnCommit.setEnabled(true);
						btnDelete.setEnabled(true);
						btnModify.setEnabled(true);
					}								
				}else{
						btnCommit.setEnabled(true);
						btnDelete.setEnabled(true);
						btnModify.setEnabled(true);
					for(TrafficProfileCfgInfo cfgInfo:dataList){
						if(cfgInfo.getTrafficPidShow()==0){
							table.getSelectionModel().removeIndexInterval(0, 0);
							return;
						}
					}
				}
			}
			});
		
		btnCommit.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Every selected row is tagged CLEAR and sent in one call; done() does not call
				// get(), so a failure of the call is not reported here.
				final List<TrafficProfileCfgInfo> commitDatas = table.getSelectRowDatas();
				if (commitDatas.isEmpty()) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}else{	
					for (TrafficProfileCfgInfo trafficProfileInfo : commitDatas) {
						trafficProfileInfo.setAction(Action.CLEAR);
					}
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils
							.showWaitingDialog(window);
					SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

						protected Void doInBackground() throws Exception {
							module.getOnuProfileFacade().setGponTrafficProfile(oltNe, commitDatas);	
							return null;
						}
						
						// 执行完毕后在事件线程中调用，可以使用get()获得返回的数据
						public void done() {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
					worker.execute();
				}
				
			}
		});
		
		btnModify.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				modifyAction();
			}
		});

		btnAdd.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				final List<TrafficProfileCfgInfo> addInfo=new ArrayList<TrafficProfileCfgInfo>();
				List<TrafficProfileCfgInfo> copareTrafficList=new ArrayList<TrafficProfileCfgInfo>();
				// Copy of the loaded list so rows can be removed for the name check without
				// touching oldList.
				copareTrafficList.addAll(oldList);
				final List<TrafficProfileCfgInfo> data = getTrafficProfileCfgInfo();
				if (data!=null){
					// Edit case: the row's own entry is taken out of the compare list so keeping
					// its name is not a duplicate; its action is cleared for the removal and set
					// back to ADD afterwards.
					if (TrafficProfileList.size()>0) {
						TrafficProfileList.get(0).setAction(null);
						copareTrafficList.removeAll(TrafficProfileList);
						Object obj=judgeRepeat(data, copareTrafficList);
						if(obj==null){
							return;
						}else{
							// The new profile takes the edited row's id, so the ADD is sent for
							// that existing entry.
							data.get(0).setId(TrafficProfileList.get(0).getId());
							addInfo.addAll(data);
							TrafficProfileList.get(0).setAction(Action.ADD);
						}
						
					}else{
						Object obj=judgeRepeat(data, copareTrafficList);
						if(obj==null){
							return;
						}else{
							addInfo.addAll(data);
						}
					}	
				}
				// Nothing is sent when validation or the name check failed, since addInfo then
				// stays empty.
				if(!CollectionUtils.isEmpty(addInfo)&&addInfo!=null){	
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils
							.showWaitingDialog(window);
					SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

						protected Void doInBackground() throws Exception {
							module.getOnuProfileFacade().setGponTrafficProfile(oltNe, addInfo);
							dispose();
							return null;
						}

						public void done() {
							try {
								get();
								// Reload runs here, on the event thread, only after a successful
								// send; it also clears the edit state and unlocks the name field.
								refreshData();
							} catch (Exception e1) {
								DialogUtils.showErrorExpandDialog(window, e1);
								return;
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();
							}

						}
					};
					worker.execute();
				}else{
					return ;
				}
			}
		});
		
		btnDelete.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {

				final List<TrafficProfileCfgInfo> deleteDatas = table.getSelectRowDatas();
				final Window window = getWindow();
				boolean isDelete = DialogUtils
						.showDeleteDialog(getWindow(), deleteDatas.size());
				if (!isDelete) {
					return;
				}		
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					protected Void doInBackground() throws Exception {
						// The facade returns names of selected profiles still bound elsewhere;
						// duplicates are removed through a HashSet, which also drops their order.
						List<String> strList=module.getOnuProfileFacade().getBindTrafficProfile(oltNe, deleteDatas);
						HashSet<String> h = new HashSet<String>(strList);
						strList.clear();
						strList.addAll(h);
						if(!strList.isEmpty()){
							Flag=false;
							waitingDialog.closeWaitingDialog();
							// Builds the warning text, for example names a and b give "a,b "
							// followed by the localized "Profile.used" text.
							String str ="";
							for (String string : strList) {
								str+=string+",";
							}
							str=str.substring(0, str.length()-1);
							str+=" ";
							String textStr=ClientContext.getString("Profile.used");
							DialogUtils.showWarnDialog(getWindow(),str+textStr);
							return null;
						}else{
							// Rows are sent for deletion only when all are still in oldList; they
							// are removed from it first and tagged DELETE.
							if(Flag){
								if(oldList.containsAll(deleteDatas)){
									oldList.removeAll(deleteDatas);
									for (TrafficProfileCfgInfo info : deleteDatas) {
										info.setAction(Action.DELETE);	
									}
									module.getOnuProfileFacade().setGponTrafficProfile(oltNe, deleteDatas);
									return null;
								}
							}
						}
						
						return null;
					}

					public void done() {
						try {
							get();
							// The table rows are removed only when no binding was found; Flag is
							// then reset so the next delete starts from true.
							if(Flag){
								table.getTableModel().removeSelectedRows();
							}
							Flag=true;
						} catch (Exception e1) {
							DialogUtils.showErrorExpandDialog(window, e1);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				//刷新时间间隔
				int isTime = ClientUtils.setTimeInterval(3000L);
				if(isTime == 0)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					
					protected Void doInBackground() throws Exception {
						refreshData();
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception e1) {
							DialogUtils.showErrorExpandDialog(window, e1);
							return;
						}finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}
		});
		
	}
	

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	protected JButton[] getSensitiveButtons()
	{
		return null;
	}
	
	/**
	 * Null while the view is not inside a window, in which case dialogs get no parent.
	 */
	public Window getWindow(){
		return SwingUtilities.getWindowAncestor(this);
	}
}
