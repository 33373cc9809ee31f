/*
 * Shows and edits the VLAN mode, PVID and priority of one ONU Ethernet port, plus the translation,
 * trunk and aggregation rows of that port. The observer callback takes an EthernetPort, works out
 * its PON, ONU and port numbers, and calls refresh, which reads the port's mode, rows and
 * PVID/priority through the port facade into the tables, radio buttons and number fields. Change
 * listeners on the five radio buttons keep one mode selected and add or remove the PVID pane and
 * the mode's table pane. Save and each Apply or Delete button send the matching business objects
 * through the facade in a SwingWorker and then call refresh again. The deviceName, ponNo, onuNo,
 * onuPortNo and portVlanInfo fields are set by updateData and refresh, so those must run before
 * any button is used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.collections.CollectionUtils;

/**
 * ONU以太口VLAN配置页面.
 *
 */
public class OnuPortVlanView extends AbstractTabView<OnuPortVlanInfo> {
	private static final long serialVersionUID = 7093771344947687100L;

	/**
	 * Naming of the port being shown; its getNe() picks the network element for every facade call
	 * in this view, so it stays null until updateData receives an EthernetPort.
	 */
	private EqNaming deviceName;
	/**
	 * PON, ONU and port numbers copied into every object sent to the device; set together in
	 * updateData.
	 */
	private int ponNo;
	private int onuNo;
	private int onuPortNo;
	/**
	 * Mode buttons kept mutually exclusive by their change listeners: selecting one deselects the
	 * other four.
	 */
	private JRadioButton transtationMode;
	private JRadioButton trunkMode;
	private JRadioButton aggregationMode;
	private JRadioButton transparentMode;
	private JRadioButton tagMode;
	/**
	 * Mode name last read from the device, taken from the non-"vlanInfo" key of the refresh map;
	 * empty until the first refresh, so before then Save treats any chosen mode as a change.
	 */
	private String keyMode = "";
	
	private JButton saveButton = DradetiaSwingFactory.getButton();//保存按钮
	
	//各VLAN模式下相关参数实例化
	private JPanel trunkPane;
	/**
	 * Built once in initGui and then added to or removed from cell "1,3" by the mode listeners.
	 */
	private JPanel transtationPane;
	private JPanel aggPane;
	/**
	 * Each sub-view's buttons and table are taken once when this view is built; addListener
	 * attaches the handlers, and the listeners hand the same table back to the sub-view.
	 */
	private OnuPortVlanTranslateView translateView = new OnuPortVlanTranslateView();
	private JButton btnAddTran = translateView.getBtnAddTran();
	private JButton btnDeleteTran = translateView.getBtnDeleteTran();
	private JButton btnRefreshTran = translateView.getBtnRefreshTran();
	private JButton btnApplyTran = translateView.getBtnApplyTran();
	private DradetiaTTable<OnuPortVlanTranslate> tranTable = translateView.getTranTable();
	
	private OnuPortVlanTrunkView trunkView = new OnuPortVlanTrunkView();
	private JButton btnAddTrunk = trunkView.getBtnAddTrunk();
	private JButton btnDeleteTrunk = trunkView.getBtnDeleteTrunk();
	private JButton btnRefreshTrunk = trunkView.getBtnRefreshTrunk();
	private JButton btnApplyTrunk = trunkView.getBtnApplyTrunk();
	private DradetiaTTable<OnuPortVlanTrunk> onutrunkTable = trunkView.getOnuTrunkTable();
	
	private OnuPortVlanAggView aggView = new OnuPortVlanAggView();
	private JButton btnAddAgg = aggView.getBtnAdd();
	private JButton btnDeleteAgg = aggView.getBtnDelete();
	private JButton btnRefreshAgg = aggView.getBtnRefresh();
	private JButton btnApplyAgg = aggView.getBtnApply();
	private DradetiaTTable<OnuPortVlanAgg> onuaggTable = aggView.getOnuAggTable();
	
	/**
	 * Module and facades are looked up when the view is constructed, so the module manager must
	 * already hold a CmClientModule.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	IOnuPortFacade cmFacade = module.getOnuPortFacade();
	EqmFacade eqmFacade = module.getEqmFacade();
	/**
	 * 接入vlan和优先级输入框.
	 */
	private NumberEditor<NumberValidator> pvidField;	
	private NumberEditor<NumberValidator> priField;
	/**
	 * Last PVID and priority read from the device. Save compares the entered values against these
	 * and sends a PVID update only when one of them differs.
	 */
	private int pvidValue;
	private int priValue;
	/**
	 * Panel holding the PVID and priority fields, added at cell "1,1" only while Trunk,
	 * Translation, Aggregation or Tag is selected.
	 */
	private Component pvidPane;
	
	//查询到的PortVlan信息，PVID和优先级
	private OnuPortVlanInfo portVlanInfo;
	
	/**
	 * Observer callback; forwards the notification argument to updateData.
	 */
	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}
	
	/**
	 * Only an EthernetPort argument does anything: the ONU is looked up from the port's network
	 * element, the PON number comes from the ONU's uplink port naming and the ONU number from its
	 * auth number, then the port is read from the device.
	 */
	public void updateData(Object arg) {
		if(arg instanceof EthernetPort){
			EthernetPort port = (EthernetPort) arg;
			deviceName = port.getDeviceName();
			Onu onu = (Onu)(eqmFacade.getNetworkElement(deviceName.getNe()));
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			onuPortNo = EqNamingFactory.getPortNoByNaming(deviceName);
			refresh(true);
		}
	}
	
	/**
	 * Empties all three tables before reading, so rows of a mode that is no longer active do not
	 * survive a read. The fromDevice flag is passed through to the facade unchanged.
	 */
	@SuppressWarnings("rawtypes")
	private void refresh(boolean fromDevice){
		//刷新所有表格
		tranTable.clearRawData();
		onutrunkTable.clearRawData();
		onuaggTable.clearRawData();
		// The raw list type lets each branch below cast the list to the row type of its mode.
		Map<String, List> map = cmFacade.getOnuPortVlanModelList(deviceName.getNe(), onuPortNo, fromDevice);
		// The map holds the rows under "vlanInfo" and the mode's name as the other key, in either
		// order, so only the mode's key sets keyMode and the mode buttons.
		for(String key:map.keySet()){
			if(!key.equals("vlanInfo")){
				this.keyMode = key;
				// Transparent and Tag are not cleared here; setting any of the other buttons makes
				// its listener deselect them.
				transtationMode.setSelected(false);
				trunkMode.setSelected(false);
				aggregationMode.setSelected(false);
			}
			
			if(key.equals("Translation")){
				List<OnuPortVlanTranslate> list = map.get(key);
				tranTable.addRowDatas(list);
				transtationMode.setSelected(true);
			}
			if(key.equals("Trunk")){
				List<OnuPortVlanTrunk> list = map.get(key);
				onutrunkTable.addRowDatas(list);
				trunkMode.setSelected(true);
			}
			if(key.equals("Aggregation")){
				List<OnuPortVlanAgg> list = map.get(key);
				onuaggTable.addRowDatas(list);
				aggregationMode.setSelected(true);
			}
			if(key.equals("Transparent")){
				transparentMode.setSelected(true);
			}
			if(key.equals("Tag")){
				tagMode.setSelected(true);
			}
			if(key.equals("vlanInfo")){
				// Only the first element of the "vlanInfo" list is used; it is kept so Save can
				// change and resend the same object.
				portVlanInfo = (OnuPortVlanInfo) (map.get(key).get(0));
				pvidValue = portVlanInfo.getPortPvidValue();
				// The mode's listener may have run first and shown the PVID of the last read.
				pvidField.setText(String.valueOf(pvidValue));
				priValue = portVlanInfo.getPortPriValue();
				priField.setText(String.valueOf(priValue));
			}
		}
	}
	
	/**
	 * Returns the rows of the table that matches the selected mode, checked in the order Trunk,
	 * Translation, Aggregation; with Transparent, Tag or no mode selected it returns null.
	 */
	@Override
	public List collectData() {
		boolean trunkselected = trunkMode.isSelected();
		boolean transelected  = transtationMode.isSelected();
		boolean aggSelected = aggregationMode.isSelected();
		
		if(trunkselected ==true){
			return onutrunkTable.getAllDatas();
		}else if(transelected==true){
			return tranTable.getAllDatas();
		}else if(aggSelected==true){
			return onuaggTable.getAllDatas();
		}else{
			return null;
		}
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * The controller argument is not used; every handler works on this view's own fields.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void addListener(Object controller) {
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPortVlanView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						OnuPortVlanMode mode = null;
						 boolean trunkselected = trunkMode.isSelected();
						 boolean transelected = transtationMode.isSelected();
						 boolean aggSelected = aggregationMode.isSelected();
						 boolean parentselected = transparentMode.isSelected();
						 boolean tagSelected = tagMode.isSelected();
						 
						 // Defaults used when Transparent is selected or a field is left empty:
						 // PVID 1, priority 0.
						 int pvid = 1;
						 int pri = 0;
						 if(parentselected == false){
						 pvid = pvidField.getText().equals("")?1:Integer.parseInt(pvidField.getText());
						 pri = priField.getText().equals("")?0:Integer.parseInt(priField.getText());
						 }
						
						// The checks do not stop at the first match, so if several buttons were
						// selected the last one checked wins, with Tag last.
						if(trunkselected == true){
							mode = OnuPortVlanMode.Trunk;
						}
						if(transelected == true){
							mode = OnuPortVlanMode.Translation;
						}
						if(aggSelected == true){
							mode = OnuPortVlanMode.Aggregation;
						}
						if(parentselected ==true){
							mode = OnuPortVlanMode.Transparent;
						}
						if(tagSelected ==true){
							mode = OnuPortVlanMode.Tag;
						}
						
						// Writes into the object read by the last refresh, so Save needs a
						// completed refresh that returned a "vlanInfo" entry.
						portVlanInfo.setPonNo(ponNo);
						portVlanInfo.setOnuNo(onuNo);
						portVlanInfo.setOnuPortNo(onuPortNo);
						portVlanInfo.setVlanMode(mode);
						portVlanInfo.setPortPvidValue(pvid);
						portVlanInfo.setPortPriValue(pri);
							
						// The mode is sent only when it differs from the one last read; the VLAN
						// string is cleared first so the mode change does not carry old VLAN data.
						if(!keyMode.equals(mode.name())){
							portVlanInfo.setOnuVlanPortVlan("");//先置空
							cmFacade.setOnuPortVlanMode(deviceName.getNe(), portVlanInfo);
						}
						// For example, read PVID 100 and priority 0 in Trunk mode; the user picks
						// Tag and types 200: the mode is sent, the thread waits 2000 ms, then the
						// PVID is sent. If only the PVID changed, it is sent with no wait.
						if(pvidValue!=pvid || priValue !=pri){
							//对pvid进行设置应答,如果模式与之前的一样就不用等待了，需要等待2s
							if(!keyMode.equals(mode.name())){
								Thread.sleep(2000L);
							}
							cmFacade.setOnuPortPVID(deviceName.getNe(), portVlanInfo);
						}
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
							refresh(false);
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		// Shows the trunk table only when Trunk is also the mode last read from the device, so
		// choosing a new mode shows just the PVID pane until Save and the re-read make it the
		// current mode.
		trunkMode.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				boolean selected = trunkMode.isSelected();
				if(selected){
					transtationMode.setSelected(false);
					aggregationMode.setSelected(false);
					transparentMode.setSelected(false);
					tagMode.setSelected(false);
					if(keyMode.equals("Trunk")){
					OnuPortVlanView.this.add(trunkPane, "1,3,f,f");
					trunkView.setOnuTrunkTable(onutrunkTable);
					}
					
					//添加1，1,f,f表格的接入vlan和优先级
					OnuPortVlanView.this.add(pvidPane, "1,1,f,f");
					// Resets the field to the last read PVID, so any value typed before switching
					// modes is dropped.
					pvidField.setText(new StringBuilder(String.valueOf(pvidValue)).toString());
					
				}else{
					// Deselecting runs when another mode is chosen, since that mode's listener
					// clears this button; removing a pane that is not present leaves the layout
					// unchanged.
					OnuPortVlanView.this.remove(trunkPane);
					OnuPortVlanView.this.remove(pvidPane);
				}
				OnuPortVlanView.this.updateUI();
			}
		});
		
		transtationMode.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				boolean selected = transtationMode.isSelected();
				if(selected){
					trunkMode.setSelected(false);
					aggregationMode.setSelected(false);
					transparentMode.setSelected(false);
					tagMode.setSelected(false);
					if(keyMode.equals("Translation")){
					OnuPortVlanView.this.add(transtationPane, "1,3,f,f");
					translateView.setTranTable(tranTable);
					}
					
					//添加1，1,f,f表格的接入vlan和优先级
					OnuPortVlanView.this.add(pvidPane, "1,1,f,f");
					pvidField.setText(new StringBuilder(String.valueOf(pvidValue)).toString());
				}else{
					OnuPortVlanView.this.remove(transtationPane);
					OnuPortVlanView.this.remove(pvidPane);
				}
				OnuPortVlanView.this.updateUI();
			}
		});
		
		aggregationMode.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				boolean selected = aggregationMode.isSelected();
				if(selected){
					trunkMode.setSelected(false);
					transtationMode.setSelected(false);
					transparentMode.setSelected(false);
					tagMode.setSelected(false);
					if(keyMode.equals("Aggregation")){
					OnuPortVlanView.this.add(aggPane, "1,3,f,f");
					aggView.setOnuAggTable(onuaggTable);
					}
					
					//添加1，1,f,f表格的接入vlan和优先级
					OnuPortVlanView.this.add(pvidPane, "1,1,f,f");
					pvidField.setText(new StringBuilder(String.valueOf(pvidValue)).toString());
					
				}else{
					OnuPortVlanView.this.remove(aggPane);
					OnuPortVlanView.this.remove(pvidPane);
				}
				OnuPortVlanView.this.updateUI();
			}
		});
		
		// Transparent shows neither pane; the panes of the previous mode go away through that
		// mode's own listener when it is deselected here.
		transparentMode.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				boolean selected = transparentMode.isSelected();
				if(selected){
					trunkMode.setSelected(false);
					transtationMode.setSelected(false);
					aggregationMode.setSelected(false);
					tagMode.setSelected(false);
				}
				OnuPortVlanView.this.updateUI();
			}
		});
		
		// Tag shows only the PVID pane, with no table.
		tagMode.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				boolean selected = tagMode.isSelected();
				if(selected){
					trunkMode.setSelected(false);
					transtationMode.setSelected(false);
					aggregationMode.setSelected(false);
					transparentMode.setSelected(false);
					OnuPortVlanView.this.add(pvidPane, "1,1,f,f");
					pvidField.setText(new StringBuilder(String.valueOf(pvidValue)).toString());
				}else{
					OnuPortVlanView.this.remove(pvidPane);
				}
				OnuPortVlanView.this.updateUI();
			}
		});
		
		
		// Adds a local row with VLANs 1 and 1 and action Add; nothing reaches the device until
		// Apply.
		btnAddTran.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuPortVlanTranslate translate = new OnuPortVlanTranslate();
				translate.setNe(deviceName);
				translate.setPonNo(ponNo);
				translate.setOnuNo(onuNo);
				translate.setOnuPortNo(onuPortNo);
				translate.setTranslateOldVlan(1);
				translate.setTranslateNewVlan(1);
				translate.setTranslateAction(OnuPortVlanAction.Add);
				tranTable.addRowData(translate);
			}
		});
		
		// Sends every row of the translation table, all marked Add, then re-reads with fromDevice
		// false.
		btnApplyTran.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPortVlanView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						List<OnuPortVlanTranslate> list = collectData();
						for(OnuPortVlanTranslate tran:list){
							tran.setTranslateAction(OnuPortVlanAction.Add);
						}
						module.getOnuPortFacade().setOnuPortVlanTranslate(deviceName.getNe(), list);
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
							refresh(false);
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		// Runs on the event thread without a waiting dialog: selected rows are marked Delete and
		// sent, removed from the table, then the port is read again from the device.
		btnDeleteTran.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				List<OnuPortVlanTranslate> list = tranTable.getSelectRowDatas();
				if(CollectionUtils.isEmpty(list)) {
					return;
				}
				
				for(OnuPortVlanTranslate trans:list){
					trans.setTranslateAction(OnuPortVlanAction.Delete);
				}
				if(!CollectionUtils.isEmpty(list)) {
					module.getOnuPortFacade().setOnuPortVlanTranslate(deviceName.getNe(), list);
				}
				tranTable.getTableModel().removeSelectedRows();
				refresh(true);
			}
		});
		// Reads from the device in the background, then reads again with fromDevice false once the
		// worker ends.
		btnRefreshTran.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPortVlanView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
							refresh(false);
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});
		
		
		// Adds a local trunk row with item 1 and VID 1; Apply renumbers the items before sending.
		btnAddTrunk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuPortVlanTrunk trunk = new OnuPortVlanTrunk();				
				trunk.setNe(deviceName);
				trunk.setPonNo(ponNo);
				trunk.setOnuNo(onuNo);
				trunk.setOnuPortNo(onuPortNo);
				trunk.setVlanTrunkItem(1);
				trunk.setTrunkPortVid(1);
				trunk.setTrunkPortVidAction(OnuPortVlanAction.Add);
				onutrunkTable.addRowData(trunk);
			}
		});
		
		
		// An empty table sends nothing. Items are renumbered in table order, so three rows become
		// items 1, 2 and 3, each marked Add.
		btnApplyTrunk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPortVlanView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						List<OnuPortVlanTrunk> list = collectData();
						if(list.isEmpty()) return null;
						for(int i=0;i<list.size();i++){
							list.get(i).setVlanTrunkItem(i+1);
							list.get(i).setTrunkPortVidAction(OnuPortVlanAction.Add);
						}
						module.getOnuPortFacade().setOnuPortVlanTrunk(deviceName.getNe(), list);
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
							refresh(false);
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});
		
		// Same steps as the translation delete, but run in a SwingWorker; the table is re-read
		// from the device only after the send succeeds.
		btnDeleteTrunk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPortVlanView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						List<OnuPortVlanTrunk> list = onutrunkTable.getSelectRowDatas();
						if(CollectionUtils.isEmpty(list)) {
							return null;
						}
						for(OnuPortVlanTrunk trunk:list){
							trunk.setTrunkPortVidAction(OnuPortVlanAction.Delete);
						}
						if(!CollectionUtils.isEmpty(list)) {
							module.getOnuPortFacade().setOnuPortVlanTrunk(deviceName.getNe(), list);
						}
						onutrunkTable.getTableModel().removeSelectedRows();	
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
							refresh(true);
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
				
			}
		});
		// Unlike the translation refresh, there is no second read in done.
		btnRefreshTrunk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPortVlanView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);				
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});
		
		
		// Adds a local aggregation row marked Add with only the port's identifiers filled in.
		btnAddAgg.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnuPortVlanAgg agg = new OnuPortVlanAgg();
				agg.setOnuDeviceName(deviceName);
				agg.setPonNo(ponNo);
				agg.setOnuNo(onuNo);
				agg.setOnuPortNo(onuPortNo);
				agg.setAggAction(OnuPortVlanAction.Add);
				onuaggTable.addRowData(agg);
			}
		});
		
		// An empty table sends nothing; otherwise all rows are sent marked Add and the port is
		// read again from the device.
		btnApplyAgg.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPortVlanView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						List<OnuPortVlanAgg> list = collectData();
						if(list.isEmpty()) return null;
						for(OnuPortVlanAgg agg:list){
							agg.setAggAction(OnuPortVlanAction.Add);
						}
						cmFacade.setOnuPortVlanAgg(deviceName.getNe(), list);
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
							refresh(true);
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});
		
		// Selected rows are marked Delete and sent, removed from the table, then the port is read
		// again from the device.
		btnDeleteAgg.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPortVlanView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						List<OnuPortVlanAgg> list = onuaggTable.getSelectRowDatas();
						if(CollectionUtils.isEmpty(list)) {
							return null;
						}
						for(OnuPortVlanAgg agg:list){
							agg.setAggAction(OnuPortVlanAction.Delete);
						}
						if(!CollectionUtils.isEmpty(list)) {
							cmFacade.setOnuPortVlanAgg(deviceName.getNe(), list);
						}
						onuaggTable.getTableModel().removeSelectedRows();
						return null;
					}
					
					@Override
					public void done(){
						try{
							get();
							refresh(true);
						}catch(Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});
		// Reads from the device directly on the event thread, without a waiting dialog.
		btnRefreshAgg.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				refresh(true);
			}
		});
	}
	
	// 初始化GUI
	@Override
	protected void initGui() throws Exception {
		// -1表示填充剩余空间
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
				{ 5, -1, 5 },				
				{ -3, 30, 50, -1 }
				});
		// Row 0 holds the mode buttons, row 1 the PVID pane, row 2 the Save button, and row 3 the
		// table of the mode; rows 1 and 3 are filled by the mode listeners.
		this.setLayout(tableLayout);
		this.add(createNorthContentPane(), "1,0,f,f");		
		this.add(createSouthContentPane(), "1,2,f,f");
		
		// These panes are built once here and only added or removed afterwards, so their fields
		// and tables keep their state between mode switches.
		pvidPane = createCenterContentPane();
		trunkPane = trunkView.createTrunkPane();
		transtationPane = translateView.createTranstationPane();
		aggPane = aggView.createAggPane();
	}
	
	/**
	 * Builds the row of five mode buttons, one per column between the 20-pixel margins.
	 */
	private Component createNorthContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{
				{20, -1, -1, -1, -1, -1, 20 },				
				DradetiaSwingFactory.getTableLayoutRowParam(1)});
		contentPane.setLayout(tableLayout);
		
		JLabel trunkLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.OnuPortVlanMode.Trunk");
		trunkMode = getRadioButton("OnuPortVlanInfo.OnuPortVlanMode.Trunk");
		JLabel translationLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.OnuPortVlanMode.Translation");
		transtationMode = getRadioButton("OnuPortVlanInfo.OnuPortVlanMode.Translation");
		JLabel aggregationLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.OnuPortVlanMode.Aggregation");
		aggregationMode = getRadioButton("OnuPortVlanInfo.OnuPortVlanMode.Aggregation");
		JLabel transparentLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.OnuPortVlanMode.Transparent");
		transparentMode = getRadioButton("OnuPortVlanInfo.OnuPortVlanMode.Transparent");
		JLabel tagLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.OnuPortVlanMode.Tag");
		tagMode = getRadioButton("OnuPortVlanInfo.OnuPortVlanMode.Tag");
		
		// Columns 1 to 5 hold Transparent, Tag, Trunk, Translation and Aggregation in that order.
		contentPane.add(transparentLabel.add(transparentMode), "1,1,f,c");
		contentPane.add(tagLabel.add(tagMode), "2,1,f,c");
		contentPane.add(trunkLabel.add(trunkMode), "3,1,f,c");
		contentPane.add(translationLabel.add(transtationMode), "4,1,f,c");
		contentPane.add(aggregationLabel.add(aggregationMode), "5,1,f,c");
	    
		return contentPane;
	}
	
	/**
	 * Builds the pane that sets pvidField and priField, so it must run before any listener or
	 * refresh writes to those fields.
	 */
	private Component createCenterContentPane(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{
				{20, 80, -1, 20, 80, -1, 20 },				
				DradetiaSwingFactory.getTableLayoutRowParam(1)});
		contentPane.setLayout(tableLayout);

		
		//设置接入vlan和优先级
		JLabel pvidLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.portPvidValue");
		// The editors limit the PVID to 1–4095 and the priority to 0–7.
		pvidField = DradetiaSwingFactory.getNumberField("OnuPortVlanInfo.portPvidValue",1, 4095);	
		JLabel priLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.portPriValue");
		priField = DradetiaSwingFactory.getNumberField("OnuPortVlanInfo.portPriValue",0, 7);
		contentPane.add(pvidLabel, "1,1,f,c");
		contentPane.add(pvidField, "2,1,f,c");
		contentPane.add(priLabel, "4,1,f,c");
		contentPane.add(priField, "5,1,f,c");
		return contentPane;
	}
	
	/**
	 * 创建南边内容面板.
	 * @return 南边内容面板.
	 */
	private Component createSouthContentPane() {
		// Builds the pane with the Save button and a title separator below it.
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{
						{20, -1, 80, 20 },				
						DradetiaSwingFactory.getTableLayoutRowParam(2)}
		);
		contentPane.setLayout(tableLayout);
		
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		
		saveButton.setText(ClientContext.getString("cm.config.ne.basic.info.button.save"));
		actionPane.add(saveButton);
		contentPane.add(saveButton, "2,1,f,f");
		
		contentPane.add(DradetiaSwingFactory.getTitleSeparator(""), "0,3,2,c");
		
		return contentPane;
	}
	
	/**
	 * Returns a factory radio button that is explicitly enabled.
	 */
	private JRadioButton getRadioButton(String nameKey){
		JRadioButton radioButton = DradetiaSwingFactory.getRadioButton(nameKey);
		radioButton.setEnabled(true);
		return radioButton;
	}
	
	/**
	 * Returns a resource key, not display text.
	 */
	@Override
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuportvlan";
	}
	
	/**
	 * Returns the window that holds this view, used as the parent of the waiting and error
	 * dialogs; Swing returns null while the view is in no window.
	 */
	@Override
	public Window getWindow(){
		return SwingUtilities.getWindowAncestor(OnuPortVlanView.this);
	}
	
}
