/*
 * Shows and edits the per-queue SLA settings of one ONU in a table tab. update must first receive
 * an Onu, which sets the OLT device name plus the port and ONU numbers that every later action
 * uses. Refresh fetches packed records for the whole OLT, keeps the one matching those numbers,
 * and splits its dash-joined lists into one table row per queue. Apply does the reverse: it joins
 * the rows back into one packed record, requires the queue weights to total exactly 100, and sends
 * the record on a SwingWorker. Until an Onu arrives, oltNe is null and both numbers are 0.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSlaMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSlaInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * Receives the selected device through the Observable update callback and builds its GUI in
 * initGui.
 */
public class OnuGlobleConfigSlaView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -3864401516552986080L;
	/**
	 * The names in the first array are the ones later looked up with getColumnByName and given
	 * editors. The packed ListStr properties, the keys and slaAction appear only in the second
	 * array.
	 */
	private DradetiaTTable<OnuSlaInfo> onuslaTable = new DradetiaTTable<OnuSlaInfo>(new String[] { "onuSlaEn", "onuSlaMode", "highPriBoundary", "cycleLength", "numServices", "queueId", "fixPacketSize", "queweight",
			"fixBandwidth", "guaranteedBandwidth", "besterffortBandwith" }, OnuSlaInfo.class, new String[] { "ponNo", "onuNo", "id", "ne", "queueIdListStr", "fixPacketSizeListStr", "queweightListStr",
			"fixBandwidthListStr", "guaranteedBandwidthListStr", "besteffortBandwithListStr", "slaAction" });

	private JButton btnAdd = DradetiaSwingFactory.getButton();
	private JButton btnDelete = DradetiaSwingFactory.getButton();
	private JButton btnReflesh = DradetiaSwingFactory.getButton();
	private JButton btnApplay = DradetiaSwingFactory.getButton();

	/**
	 * Set only by updateData. In this class it is read only when the sample record below is built.
	 */
	private EqNaming onuNe;
	private EqNaming oltNe;
	/**
	 * Port and ONU numbers of the selected ONU. Refresh uses them to pick its record, and apply
	 * writes them into the record it sends.
	 */
	private int globalponNo;
	private int globalonuNo;

	/**
	 * When true, refresh appends a fixed sample record before parsing.
	 */
	private boolean test = false;

	/**
	 * Scratch lists for refresh. Both are emptied at the end of each refresh so rows from one call
	 * do not carry into the next.
	 */
	private List<OnuSlaInfo> slaStrList = new ArrayList<OnuSlaInfo>();
	private List<OnuSlaInfo> slaIntList = new ArrayList<OnuSlaInfo>();

	/**
	 * Each stored record packs its per-queue values as dash-joined strings. This expands every
	 * record whose onuNo equals globalonuNo into one row per queue, so "11-21-31" gives three rows
	 * with queueId 11, 21 and 31. Both onuNo and ponNo are compared. Null arguments add nothing,
	 * and null records are skipped.
	 */
	public void parseStrListToInt(List<OnuSlaInfo> slastrinfos, List<OnuSlaInfo> slaintinfos) {
		if ((null == slastrinfos) || (null == slaintinfos)) {
			return;
		} else {
			String[] queueIdStr = null;
			String[] fixPacSizeStr = null;
			String[] queWeightStr = null;
			String[] fixBWStr = null;
			String[] guaBWStr = null;
			String[] bestFBStr = null;
			for (OnuSlaInfo list : slastrinfos) {
				if(null==list){
					continue;
				}
				if (globalonuNo == list.getOnuNo() && globalponNo == list.getPonNo()) {
					queueIdStr = list.getQueueIdListStr().split("-");
					fixPacSizeStr = list.getFixPacketSizeListStr().split("-");
					queWeightStr = list.getQueweightListStr().split("-");
					fixBWStr = list.getFixBandwidthListStr().split("-");
					guaBWStr = list.getGuaranteedBandwidthListStr().split("-");
					bestFBStr = list.getBesteffortBandwithListStr().split("-");

					// The loop runs once per queue id. Each other packed string must have at least
					// as many dash parts, and every part must be an integer, or Integer.valueOf or
					// the array index throws out of the listener.
					for (int i = 0; i < queueIdStr.length; i++) {
						OnuSlaInfo slaItem = new OnuSlaInfo();
						slaItem.setPonNo(list.getPonNo());
						slaItem.setOnuNo(list.getOnuNo());
						slaItem.setOnuSlaEn(list.getOnuSlaEn());
						slaItem.setOnuSlaMode(list.getOnuSlaMode());
						slaItem.setQueueId(Integer.valueOf(queueIdStr[i]));
						slaItem.setFixPacketSize(Integer.valueOf(fixPacSizeStr[i]));
						slaItem.setQueweight(Integer.valueOf(queWeightStr[i]));
						slaItem.setFixBandwidth(Integer.valueOf(fixBWStr[i]));
						slaItem.setGuaranteedBandwidth(Integer.valueOf(guaBWStr[i]));
						slaItem.setBesterffortBandwith(Integer.valueOf(bestFBStr[i]));
						
						slaintinfos.add(slaItem);
					}
				}
			}
		}
	}

	/**
	 * Counts every row in the table, selected or not. The Add button uses it to enforce its row
	 * limit.
	 */
	public int getRowDataNo() {
		List<OnuSlaInfo> list = onuslaTable.getAllDatas();
		return list.size();
	}

	@Override
	public void addListener(Object controller) {

		// 添加rule
		btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Limits the table to 8 rows, matching the 1~8 range set on the queueId and
				// numServices editors. With 8 rows present, a ninth Add shows the error and adds
				// nothing.
				if (8 <= getRowDataNo()) {
					DialogUtils.showErrorDialog(getWindow(), "cm.config.table.rowcount.max_8");
					return;
				}
				OnuSlaInfo sla = new OnuSlaInfo();
				// The new row is built with the no-argument constructor. Its values are whatever
				// OnuSlaInfo defaults to until the user edits the cells.
				onuslaTable.addRowData(sla);
			}
		});

		btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// With no rows selected the handler returns before touching the model.
				List<OnuSlaInfo> list = onuslaTable.getSelectRowDatas();
				if (CollectionUtils.isEmpty(list)) {
					return;
				}
				onuslaTable.getTableModel().removeSelectedRows();
			}
		});

		// 刷新数据
		btnReflesh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

				// If the fetch throws, the exception is dropped and slaStrList keeps its current
				// contents, normally the empty list left by the last refresh. The table then ends
				// up cleared.
				try {
					slaStrList = module.getOnuGlobalFacade().getOnuSlaInfo(oltNe, true);
				} catch (Exception e1) {
				}

				// The sample uses port 3 and ONU 4 with five queues. It only becomes rows when the
				// selected ONU has exactly those numbers, because parseStrListToInt filters on
				// both.
				if(test){
					OnuSlaInfo sla = new OnuSlaInfo();
					sla.setNe(onuNe);
					sla.setPonNo(3);
					sla.setOnuNo(4);
					sla.setOnuSlaMode(OnuSlaMode.Sp_wrr);
					sla.setOnuSlaEn(Enable.Enable);
					sla.setHighPriBoundary(5);
					sla.setCycleLength(6);
					sla.setNumServices(3);
					sla.setQueueIdListStr("11-21-31-41-51");
					sla.setFixPacketSizeListStr("10-20-30-40-50");
					sla.setQueweightListStr("10-10-20-20-40");
					sla.setFixBandwidthListStr("100-200-300-400-500");
					sla.setGuaranteedBandwidthListStr("110-210-310-410-510");
					sla.setBesteffortBandwithListStr("120-220-320-420-520");
					slaStrList.add(sla);
				}
				// Parse, clear, then add: the table is replaced with only the rows for the current
				// ONU.
				parseStrListToInt(slaStrList, slaIntList);
				onuslaTable.getTableModel().clearRawData();
				onuslaTable.addRowDatas(slaIntList);
				// removeAll of a list on itself empties it. slaIntList must be emptied because
				// parseStrListToInt appends to it, so a second refresh would otherwise show every
				// row twice.
				slaIntList.removeAll(slaIntList);			//清理之前的数据
				slaStrList.removeAll(slaStrList);
			}
		});

		// 应用数据
		btnApplay.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The window and waiting dialog are captured here so done() can use them after the
				// background work ends.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

						// queueIdSum accumulates the queue weights, not the ids.
						int queueIdSum = 0;												//检查队列权值总和

						List<OnuSlaInfo> setInfoList = new ArrayList<OnuSlaInfo>();		//设置值传递列表
						OnuSlaInfo setinfo = new OnuSlaInfo();			//设置值传递

						List<OnuSlaInfo> list = onuslaTable.getAllDatas();						//获取table中输入的值

						String queueIdStr = "";
						String fixPacSizeStr = "";
						String queWeightStr = "";
						String fixBWStr = "";
						String guaBWStr = "";
						String bestFBStr = "";

						// Rows are joined in table order. For example, rows with queue ids 1, 2, 3
						// give "1-2-3", and the first value of each string gets no leading dash
						// because the string is still empty.
						for (OnuSlaInfo templist : list) {

							if("".equals(queueIdStr)){
								queueIdStr = queueIdStr + String.valueOf(templist.getQueueId());
							}else{
								queueIdStr = queueIdStr + "-" + String.valueOf(templist.getQueueId());
							}
							if("".equals(fixPacSizeStr)){
								fixPacSizeStr = fixPacSizeStr + String.valueOf(templist.getFixPacketSize());
							}else{
								fixPacSizeStr = fixPacSizeStr + "-" + String.valueOf(templist.getFixPacketSize());
							}
							if("".equals(queWeightStr)){
								queWeightStr = queWeightStr + String.valueOf(templist.getQueweight());
							}else{
								queWeightStr = queWeightStr + "-" + String.valueOf(templist.getQueweight());
							}
							if("".equals(fixBWStr)){
								fixBWStr = fixBWStr + String.valueOf(templist.getFixBandwidth());
							}else{
								fixBWStr = fixBWStr + "-" + String.valueOf(templist.getFixBandwidth());
							}
							if("".equals(guaBWStr)){
								guaBWStr = guaBWStr + String.valueOf(templist.getGuaranteedBandwidth());
							}else{
								guaBWStr = guaBWStr + "-" + String.valueOf(templist.getGuaranteedBandwidth());
							}
							if("".equals(bestFBStr)){
								bestFBStr = bestFBStr + String.valueOf(templist.getBesterffortBandwith());
							}else{
								bestFBStr = bestFBStr + "-" + String.valueOf(templist.getBesterffortBandwith());
							}
						}

						// With an empty table queWeightStr is "", which splits to one empty part.
						// Integer.valueOf then throws, so the error path below returns before
						// list.get(0) is reached.
						String[] queueWeighstr = queWeightStr.split("-");
						for(int i = 0 ; i < queueWeighstr.length; i++){
							// A weight part that is not an integer shows the same sum error and
							// ends the work without sending anything.
							try{
								queueIdSum = queueIdSum + Integer.valueOf(queueWeighstr[i]);
							}catch (Exception ex){
								DialogUtils.showErrorDialog(getWindow(),"cm.config.table.rowcount.queueWeighsSum");
								return null;
							}
						}

						// Weights must total exactly 100. For example, 30-30-40 passes, while
						// 30-30-30 (90) shows the error and returns null, so done() still runs.
						if(queueIdSum != 100){
							DialogUtils.showErrorDialog(getWindow(),"cm.config.table.rowcount.queueWeighsSum");
							return null;
						}


						// The port and ONU numbers come from the selected ONU. The other scalar
						// settings come from the first row only. Those columns in later
						// rows are ignored.
						setinfo.setPonNo(globalponNo);
						setinfo.setOnuNo(globalonuNo);
						setinfo.setOnuSlaEn(list.get(0).getOnuSlaEn());
						setinfo.setOnuSlaMode(list.get(0).getOnuSlaMode());
						setinfo.setHighPriBoundary(list.get(0).getHighPriBoundary());
						setinfo.setCycleLength(list.get(0).getCycleLength());
						setinfo.setNumServices(list.get(0).getNumServices());
						setinfo.setQueueIdListStr(queueIdStr);
						setinfo.setFixPacketSizeListStr(fixPacSizeStr);
						setinfo.setQueweightListStr(queWeightStr);
						setinfo.setFixBandwidthListStr(fixBWStr);
						setinfo.setGuaranteedBandwidthListStr(guaBWStr);
						setinfo.setBesteffortBandwithListStr(bestFBStr);

						setInfoList.add(setinfo);

						// The whole table goes to the OLT as a single packed record inside a
						// one-element list.
						module.getOnuGlobalFacade().setOnuSlaInfo(oltNe,setInfoList);

						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, wrapped as an
						// ExecutionException, so a failed send is shown in the expandable error
						// dialog.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// The finally block runs on success, on a validation return and on
							// failure alike, so the waiting dialog is always closed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

	}

	/**
	 * Right-aligned strip with the four buttons in add, delete, refresh, apply order. The texts
	 * set here are the same strings for every instance.
	 */
	private Component getSlaBtnPane(){

		LayoutManager  btnlayout =  DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel slabtnpane = DradetiaSwingFactory.getPanel(btnlayout);

		btnAdd.setText("Action.add");
		btnDelete.setText("Action.delete");
		btnReflesh.setText("Action.refresh");
		btnApplay.setText("Action.apply");

		slabtnpane.add(btnAdd);
		slabtnpane.add(btnDelete);
		slabtnpane.add(btnReflesh);
		slabtnpane.add(btnApplay);

		return slabtnpane;
	}

	/**
	 * Wraps the table in a titled, scrolled panel and makes the editable columns use range
	 * editors. Each range string bounds what the user can enter in that column.
	 */
	private Component getSlaContentPane(){

		JPanel slaTablePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		slaTablePane.setBorder(DradetiaSwingFactory.getTitleBorder(""));

		slaTablePane.add(DradetiaSwingFactory.getScrollPane(onuslaTable));

		// With auto-resize off, the fixed widths set below stay as given and the table scrolls
		// horizontally instead of squeezing its columns.
		onuslaTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TTableColumn onuSlaEnColumn = onuslaTable.getColumnByName("onuSlaEn");
		onuSlaEnColumn.setEditable(true);
		onuSlaEnColumn.setCellEditor(new EnumComboBoxTableCellEditor(Enable.class));
		onuSlaEnColumn.setColumnWith(80);

		TTableColumn onuSlaMode = onuslaTable.getColumnByName("onuSlaMode");
		onuSlaMode.setEditable(true);
		onuSlaMode.setCellEditor(new EnumComboBoxTableCellEditor(OnuSlaMode.class));
		onuSlaMode.setColumnWith(80);

		TTableColumn highPriBoundary = onuslaTable.getColumnByName("highPriBoundary");
		highPriBoundary.setEditable(true);
		highPriBoundary.setCellEditor(new RangeIntegerEditor("0~255"));
		highPriBoundary.setColumnWith(80);
		
		// cycleLength is the only editable column given no range editor, so it uses the table's
		// default editor.
		TTableColumn cycleLength = onuslaTable.getColumnByName("cycleLength");
		cycleLength.setEditable(true);
		cycleLength.setColumnWith(90);

		TTableColumn numServices = onuslaTable.getColumnByName("numServices");
		numServices.setEditable(true);
		numServices.setCellEditor(new RangeIntegerEditor("1~8"));
		numServices.setColumnWith(90);

		TTableColumn queueId = onuslaTable.getColumnByName("queueId");
		queueId.setEditable(true);
		queueId.setCellEditor(new RangeIntegerEditor("1~8"));
		queueId.setColumnWith(60);

		TTableColumn fixPacketSize = onuslaTable.getColumnByName("fixPacketSize");
		fixPacketSize.setEditable(true);
		fixPacketSize.setCellEditor(new RangeIntegerEditor("0~1900"));
		fixPacketSize.setColumnWith(100);

		TTableColumn queweight = onuslaTable.getColumnByName("queweight");
		queweight.setEditable(true);
		// The 0~100 weight range lets a single row carry the full weight of 100 that apply
		// requires.
		queweight.setCellEditor(new RangeIntegerEditor("0~100"));
		queweight.setColumnWith(100);

		TTableColumn fixBandwidth = onuslaTable.getColumnByName("fixBandwidth");
		fixBandwidth.setEditable(true);
		fixBandwidth.setCellEditor(new RangeIntegerEditor("0~1024"));
		fixBandwidth.setColumnWith(100);

		TTableColumn guaranteedBandwidth = onuslaTable.getColumnByName("guaranteedBandwidth");
		guaranteedBandwidth.setEditable(true);
		guaranteedBandwidth.setCellEditor(new RangeIntegerEditor("1~1024"));
		guaranteedBandwidth.setColumnWith(140);
		
		TTableColumn besterffortBandwith = onuslaTable.getColumnByName("besterffortBandwith");
		besterffortBandwith.setEditable(true);
		besterffortBandwith.setCellEditor(new RangeIntegerEditor("1~1024"));
		besterffortBandwith.setColumnWith(100);

		return slaTablePane;
	}

	public List<OnuSlaInfo> getSelectedList() {
		return onuslaTable.getSelectRowDatas();
	}

	/**
	 * Arguments that are not an Onu are ignored, so the previous selection stays in effect.
	 */
	private void updateData(Object arg) {
		if (arg instanceof Onu) {
			Onu onu = (Onu) arg;
			onuNe = onu.getDeviceName();
			oltNe = onu.getOlt().getDeviceName();
			// The port number is derived from the ONU's uplink port naming. The ONU number is its
			// authorization number, which parseStrListToInt compares against each record's onuNo.
			globalponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			globalonuNo = onu.getAuthNo();
		}
	}

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}

	/**
	 * Replaces the table contents with the given list. After this call slaIntList is the caller's
	 * own list, so the next refresh appends into it and then empties it.
	 */
	public void updateTable(List<OnuSlaInfo> list){
		onuslaTable.getTableModel().clearRawData();
		this.slaIntList = list;						//保存table数据
		onuslaTable.addRowDatas(list);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		DradetiaSwingFactory.getPanel();

		// A single column with three rows: a 10-unit top gap, the table in row 1 and the 40-unit
		// button strip in row 2.
		LayoutManager  slatablelayout = DradetiaSwingFactory.getTableLayout(new double[][] {{ -1 }, { 10, -1, 40 }});
		this.setLayout(slatablelayout);

		add(getSlaContentPane(),"0,1,f,f");
		add(getSlaBtnPane(), "0,2,f,f");

	}

	@Override
	protected String getTabTitle() {
		return "cm.config.ne.onu.globalconfig.sla";
	}

	/**
	 * Returns null while the tab is not inside a window, and the dialogs opened by this class
	 * receive that value as their parent.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
