/*
 * Shows and edits the private WAN connections of one ONU service profile on the OLT held in oltNe,
 * as a tab with an absolute-layout form. initGui builds the widgets once and then loads the
 * connection list on a background thread into classifyTable and the wanIndex combo. Three actions
 * change the device: Add sends a bridge or route connection at index 0, Apply sends a fully
 * configured connection, and Delete sends one DELETE per selected row. Each action first fills the
 * shared setonuPrivateWanConnInfoList and then hands it to a SwingWorker method that calls the
 * profile facade behind a waiting dialog. After a fixed delay the table is reloaded from the
 * device. setOltNe and setProfileId must be called before these actions, and a negative profileId
 * blocks both loading and Apply.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import static com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory.getButton;
import static com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory.getCheckBox;
import static com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory.getComboBox;
import static com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory.getIpField;
import static com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory.getLabel;
import static com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory.getNumberField;
import static com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory.getPanel;
import static com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory.getScrollPane;
import static com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory.getStringField;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuWanInfoList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;

import calralia.table.TTableColumn;

public class OnuProfileWanView  extends AbstractTabView<Bo> {
	
	private static final long serialVersionUID = -4206033098741953030L;
	//mode
	private JComboBox wanCnnectModeBox;
	/**
	 * Starts wanConnectTypeAdd, which sends a connection whose type is read from wanCnnectModeBox
	 * (0 bridge, 1 route).
	 */
	private JButton connectModeButton;
	/**
	 * Holds the connection indexes of the loaded connections. refreshWanDate adds them as strings
	 * and refreshWanConnectIndex adds them as Integers, so setWanConnectSubmit parses the toString
	 * form of whatever is selected.
	 */
	private JComboBox wanIndex;
	/**
	 * Item 0 is bridge and item 1 is route; modeSelectAction enables or disables the route-only
	 * controls from this index.
	 */
	private JComboBox mode;
	private JComboBox natEnable;
	/**
	 * Items are DHCP, Static, PPPOE at indexes 0, 1, 2; the index picks which sub-panel is shown
	 * and which ConnMode is sent.
	 */
	private JComboBox connectMode;
	
	/**
	 * Last index of the mode combo, written by modeSelectAction.
	 */
	private int currentModeValue=0;
	/**
	 * Last connect mode index, written by both connectModeSelectAction and vlanModeSelectAction
	 * before they place the VLAN row.
	 */
	private int currentConnectModeValue=0;
	//static
	private IpAddressEditor ipAddressField;//IP
	private IpAddressEditor ipNetMaskField;//NET MASK
	private IpAddressEditor gateWayField;//GATEWAY
	private IpAddressEditor masterDnsField;//DNS1
	private IpAddressEditor slaveDnsField;//DNS2
	private JPanel staticPanel;
	//pppoe
	private JComboBox pppoeProxy;//enable
	/**
	 * Item 0 maps to ConnPppoeMode.autoConnect and item 1 to connecWhenPayload in
	 * setWanConnectSubmit.
	 */
	private JComboBox pppoeMode;
	/**
	 * The PPPoE text fields must each be non-blank after trimming, but the untrimmed text is what
	 * gets sent.
	 */
	private JTextField username;
	private JTextField password;
	private JTextField servname;
	private JPanel pppoePanel;
	//vlan mode
	private JLabel vlanmodeLabel;
	private JComboBox vlanMode;
	private JPanel vlanModePanel;
	/**
	 * Set only by the vlanMode listener, so vlanModeSelectAction decides panel visibility from
	 * this value rather than from the combo. It starts at 0, matching the first item, Disable.
	 */
	private int currentVlanModeValue=0;
	//tag
	private JComboBox qinqEnable;//enable
	/**
	 * Tag-mode editors; setWanConnectSubmit casts each value to int and checks VLAN ids 0-4095,
	 * COS 0-7 and TPID 0-65534.
	 */
	private NumberEditor<NumberValidator> vlanIdField;//vlan id
	private NumberEditor<NumberValidator> vlanCosField;//vlan cos
	private NumberEditor<NumberValidator> qinqTpidField;//qinq tpid
	private NumberEditor<NumberValidator> svlanidField;//s vlan id
	private NumberEditor<NumberValidator> svlanCosField;//s vlan cos
	private JPanel tagPanel;
	
	/**
	 * Transparent-mode counterparts of the tag fields, checked against the same ranges but read
	 * only when the VLAN mode is Transparent.
	 */
	private NumberEditor<NumberValidator> tran_vlanIdField;//vlan id
	private NumberEditor<NumberValidator> tran_vlanCosField;//vlan cos
	private NumberEditor<NumberValidator> tran_qinqTpidField;//qinq tpid
	private NumberEditor<NumberValidator> tran_svlanidField;//s vlan id
	private NumberEditor<NumberValidator> tran_svlanCosField;//s vlan cos
	
	/**
	 * Translation VLAN and COS, also only read in Transparent mode, with ranges 0-4095 and 0-7.
	 */
	private NumberEditor<NumberValidator> vlanField;//vlan
	private NumberEditor<NumberValidator> cosField;//cos
	private JComboBox tran_qinqEnable;//enable
	/**
	 * Item 0 sends translation Disable and item 1 sends Enable.
	 */
	private JComboBox translation;//enable
	//transparent
	private JPanel transparentPanel;
	//qos
	private JComboBox qosEnable;
	private JComboBox serviceEnable;
	/**
	 * Eight check boxes: slots 0-3 are LAN1-LAN4 and slots 4-7 are SSID1-SSID4, folded into two
	 * bit masks on Apply.
	 */
	private JCheckBox[] portBinding;
	private JLabel[] portBindingLabel;
	private JPanel qosPanel;
	
	protected SrvProfile newSrvProfile;
	
	private JButton btnApply;

	/**
	 * Number of non-null connections counted by getwaninfo; it sets the rows drawn by
	 * paintwanShowTable and the grid height drawn by myTable.
	 */
	private int wanConuts=0;
	/**
	 * Holds the scroll pane with classifyTable and the delete button. repaintWanShow empties it
	 * and puts a line-drawn table in their place.
	 */
	private JPanel wanShow_Pane;
	private myTable wanShowTablePanel;
	
	private List<OnuPrivateWanConnInfo> getwanInfoList;
	/**
	 * Parallel eight-slot arrays filled by getwaninfo, where slot i describes the i-th non-null
	 * connection returned by the facade.
	 */
	private int[] wanindex;
	private String[] wanmode;
	private String[] connectmode;
	private String[] vlanmode;
	private String[] servicemode;
	private int[] bindlan;
	private int[] bindssid;
	private int[] wifiSsidNameLength;
	private int[] wifiSsidAuthModeLength;
	private int[] wifiSsidContentLength;
	/**
	 * Eight buttons; button k always deletes connection index k+1, whatever row it is drawn on.
	 */
	private JButton[]  wanDeleteButton;
	
	/**
	 * Resolved once when the view object is created, through the client module manager.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqNaming oltNe;
	/**
	 * Profile whose connections are read and written; a negative value makes refreshWanDate return
	 * after clearing and makes Apply warn instead of sending.
	 */
	private int profileId; 
	private SrvProfile srvProfile;
	/**
	 * Profile list sent by setWindow.
	 */
	protected List<SrvProfile> infos;
	/**
	 * Request buffer shared by all actions. Each action replaces it with a new list before calling
	 * a send method, and the send method reads it later on a worker thread.
	 */
	private List<OnuPrivateWanConnInfo> setonuPrivateWanConnInfoList;
	private OnuPrivateWanConnInfo setonuPrivateWanConnInfo;
	private boolean isSet=false;
	private int currentSet;
	/**
	 * Scroll pane returned by createPanel; initGui creates it only while it is still null.
	 */
	private Component srvWanPanel;

	private JPanel mainPane;


	/**
	 * Multi-select table of the loaded connections, one OnuWanInfoList row per connection.
	 */
	private DradetiaTTable<OnuWanInfoList> classifyTable;
	private List<OnuWanInfoList> wanShowList;
	/**
	 * Disabled during each delayed device reload that follows a submit or delete, and enabled
	 * again after it.
	 */
	private JButton deleteApply;
	
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * Returns null until initGui has built the panel.
	 */
	public Component getwanPanel(){
		return srvWanPanel;
	}
	
	/**
	 * Expects wanDeleteButton to hold the eight buttons made by wanShowByLineButtonInit.
	 */
	private void setDeleteEnable(boolean enable){
		for(int i=0;i<8;i++){
			wanDeleteButton[i].setEnabled(enable);
		}
	}
	
	/**
	 * Deletes one connection by index (1-8, from the line-table buttons). The request carries only
	 * service id, index and DELETE action. wanConnectTypeAddSetWindow sends it asynchronously; a
	 * separate thread then waits 2 seconds, rebuilds the line table from the device and re-enables
	 * the buttons. Only that delay orders the reload after the send, not the send completing.
	 */
	private void deleteWanInfo(int wanindex){
		setonuPrivateWanConnInfoList = new ArrayList<OnuPrivateWanConnInfo>();
		setonuPrivateWanConnInfo =  new OnuPrivateWanConnInfo();
		
		setonuPrivateWanConnInfoList.add(setonuPrivateWanConnInfo);
		setonuPrivateWanConnInfo.setSrvId(profileId);
		setonuPrivateWanConnInfo.setPriConnIndex(wanindex);
		setonuPrivateWanConnInfo.setAction(Action.DELETE);
		
		wanConnectTypeAddSetWindow();
		setDeleteEnable(false);
		 new Thread(new Runnable() {
		  	     public void run() {
		  	    	try {
						Thread.sleep(2000);
						repaintWanShow(true);
						setDeleteEnable(true);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
		         }
		       }).start();
	}

	/**
	 * Wires each button to a fixed connection index one higher than its slot, e.g.
	 * wanDeleteButton[4] deletes index 5. paintwanShowTable relies on this when it draws the
	 * button at slot index-1.
	 */
	private void wanDeleteButtonInit(){
		
		wanDeleteButton[0].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteWanInfo(1);
			}
		});
		
		wanDeleteButton[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteWanInfo(2);
			}
		});
		
		wanDeleteButton[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteWanInfo(3);
			}
		});
		
		wanDeleteButton[3].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteWanInfo(4);
			}
		});
		
		wanDeleteButton[4].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteWanInfo(5);
				
			}
		});
		
		wanDeleteButton[5].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteWanInfo(6);
				
			}
		});
		
		wanDeleteButton[6].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteWanInfo(7);
				
			}
		});
		
		wanDeleteButton[7].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				deleteWanInfo(8);
				
			}
		});
	}
	
	/**
	 * Allocates the eight-slot arrays filled by getwaninfo and creates the delete buttons before
	 * their listeners are attached.
	 */
	private void wanShowByLineButtonInit(){
        
		wanindex = new int[8];
		wanmode = new String[8];
		connectmode = new String[8];
		vlanmode = new String[8];
		servicemode = new String[8];
		bindlan = new int[8];
		bindssid = new int[8];
		
		wanDeleteButton = new JButton[8];
		
		for(int i=0;i<8;i++){
			wanDeleteButton[i] = getButton();
		}
		wanDeleteButtonInit();
	}
	  
	/**
	 * Order matters: the arrays come first, then the panel, because refreshWanDate writes into
	 * classifyTable and wanIndex, which only exist once createPanel has run. The load runs on its
	 * own thread so the remote read does not hold up building the tab.
	 */
	@Override
	protected void initGui() throws Exception {
		wanShowByLineButtonInit();
		if(srvWanPanel == null){
			srvWanPanel = createPanel();	
		}	
		Thread  updateDataThread = new Thread(new Runnable(){
			  @Override
		    	public void run() {
					refreshWanDate(true);
			 }
	    });
		//excute thread
		updateDataThread.start();
	}
	
	/**
	 * Bridge disables NAT and connect mode, route enables them. Other indexes cannot occur because
	 * the combo has two items.
	 */
	private void modeSelectAction(){
		currentModeValue = mode.getSelectedIndex();
		 if(currentModeValue==0){//bridge
			 natEnable.setEnabled(false);
			 connectMode.setEnabled(false);
		 }else if(currentModeValue==1){
			 natEnable.setEnabled(true);
			 connectMode.setEnabled(true);
		 }	 
	}
	
	/**
	 * DHCP hides both sub-panels and pulls the VLAN row up to y 260 with the tag and transparent
	 * panels at y 300. Static or PPPoE shows its panel (both sit at y 250, 160 high) and pushes
	 * the row to y 410 with the panels at y 440. The VLAN reflow then places everything below.
	 */
	private void connectModeSelectAction(){
		currentConnectModeValue = connectMode.getSelectedIndex();
		if(currentConnectModeValue==0){
			staticPanel.setVisible(false);
			pppoePanel.setVisible(false);
			vlanmodeLabel.setBounds(30, 260, 200, 20);
		    vlanMode.setBounds(235,260,120, 20);
		    tagPanel.setBounds(15,300,600,180);
		    transparentPanel.setBounds(15,300,600,270);
		}else if(currentConnectModeValue==1){
			staticPanel.setVisible(true);
			pppoePanel.setVisible(false);
			vlanmodeLabel.setBounds(30, 410, 200, 20);
		    vlanMode.setBounds(235,410,120, 20);
		    tagPanel.setBounds(15,440,600,180);
		    transparentPanel.setBounds(15,440,600,270);
		}else if(currentConnectModeValue==2){
			staticPanel.setVisible(false);
			pppoePanel.setVisible(true);
			vlanmodeLabel.setBounds(30, 410, 200, 20);
		    vlanMode.setBounds(235,410,120,20);
		    tagPanel.setBounds(15,440,600,180);
		    transparentPanel.setBounds(15,440,600,270);
		}
		// Needed because the QoS panel and the table pane are positioned relative to the panels
		// just moved.
		vlanModeSelectAction();
	}
	
	/**
	 * Chains the layout downward. Disable puts the QoS panel 30 below the VLAN row, Tag puts it
	 * 190 below the tag panel and Transparent 290 below the transparent panel; the table pane then
	 * goes 150 below the QoS panel. Example: DHCP with Tag puts the tag panel at 300, QoS at 490
	 * and the table pane at 640.
	 */
	private void vlanModeSelectAction(){
		currentConnectModeValue = connectMode.getSelectedIndex();
		if(currentConnectModeValue==0){
			vlanmodeLabel.setBounds(30, 260, 200, 20);
		    vlanMode.setBounds(235,260,120, 20);
		}else{
			vlanmodeLabel.setBounds(30, 410, 200, 20);
		    vlanMode.setBounds(235,410,120, 20);
		}
		
		 if(currentVlanModeValue==0){
			 tagPanel.setVisible(false);
			 transparentPanel.setVisible(false);
			 qosPanel.setBounds(15,(int)vlanMode.getBounds().getY()+30,600,150);
		 }else if(currentVlanModeValue==1){
			 tagPanel.setVisible(true);
			 transparentPanel.setVisible(false);
			 qosPanel.setBounds(15,(int)tagPanel.getBounds().getY()+190,600,150);
		 }else if(currentVlanModeValue==2){
			 tagPanel.setVisible(false);
			 transparentPanel.setVisible(true);
			 qosPanel.setBounds(15,(int)transparentPanel.getBounds().getY()+290,600,150);
		 }
		wanShow_Pane.setBounds(10,(int)qosPanel.getBounds().getY()+150, 850, 400);
	}
	
	/**
	 * Sends an ADD at connection index 0 carrying only the NE, service id and bridged/routed type
	 * from wanCnnectModeBox. The table is reloaded from the device one second later on a separate
	 * thread, independent of when the send finishes.
	 */
	private void wanConnectTypeAdd(){
		setonuPrivateWanConnInfoList = new ArrayList<OnuPrivateWanConnInfo>();
		setonuPrivateWanConnInfo =  new OnuPrivateWanConnInfo();
		setonuPrivateWanConnInfo.setNe(oltNe);
		setonuPrivateWanConnInfo.setSrvId(profileId);
		setonuPrivateWanConnInfo.setAction(Action.ADD);
		setonuPrivateWanConnInfo.setPriConnIndex(0);
		
		int connectMode = wanCnnectModeBox.getSelectedIndex();
		if(connectMode == 0){
			setonuPrivateWanConnInfo.setPriConnTypeCfg(ConnType.Bridged);
		}else if(connectMode == 1){
			setonuPrivateWanConnInfo.setPriConnTypeCfg(ConnType.Routed);
		}
		setonuPrivateWanConnInfoList.add(setonuPrivateWanConnInfo);
		wanConnectTypeAddSetWindow();
		
		 new Thread(new Runnable() {
	  	     public void run() {
	  	    	try {
					Thread.sleep(1000);
					refreshWanDate(true);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
	         }
	       }).start();
	}
	
	/**
	 * Deletes the WAN connections of the rows selected in classifyTable. A null selection and an
	 * empty one get separate warnings and send nothing. Otherwise each row becomes one DELETE
	 * request keyed by its wan index, and wanSetWindow sends the whole list at once.
	 */
	private void deleteWifiSsidInfo(){
		List<OnuWanInfoList> getSeletewanRow = classifyTable.getSelectRowDatas();
		Window window = getWindow();
		if(getSeletewanRow == null){
			DialogUtils.showWarnDialog(window, "you must select one or more row info to delete!");
			return;
		}
		if(getSeletewanRow.size() == 0){
			DialogUtils.showWarnDialog(window, "you must select one or more row info to delete or the classify table is empty!");
			return;
		}
		
		setonuPrivateWanConnInfoList = new ArrayList<OnuPrivateWanConnInfo>();
		
		for(OnuWanInfoList getitem : getSeletewanRow){
			OnuPrivateWanConnInfo delItem = new OnuPrivateWanConnInfo();
			delItem.setNe(oltNe);
			delItem.setSrvId(profileId);
			delItem.setAction(Action.DELETE);
			delItem.setPriConnIndex(getitem.getWanIndex());
			setonuPrivateWanConnInfoList.add(delItem);
		}		
		wanSetWindow();
	
	}
	
	/**
	 * The worker sends the list and then reloads from the cache (false). done() calls get() so a
	 * failure in either step shows in an error dialog. The finally block closes the waiting dialog
	 * and starts the 2-second device reload, so the reload happens on failure too.
	 */
	private void wanSetWindow(){
		Window window = getWindow();
		WaitingDialog waitingDialog = DialogUtils
		        .showWaitingDialog(window);
		        new SwingWorker<Void, Void>() {
		    	@Override
		    	protected Void doInBackground() throws Exception {
		    		module.getOnuProfileFacade().setOnuPrivateWanConnInfo(oltNe, setonuPrivateWanConnInfoList);
		    		refreshWanDate(false);
		    		return null;
		    	}

		    	@Override
		    	public void done() {
		    
		    		try {
		    			get();
		    		} catch (Exception ex) {
		    			DialogUtils.showErrorExpandDialog(window, ex);
		    		} finally {
		    			waitingDialog.closeWaitingDialog();
		    			
		    			new Thread(new Runnable() {
				  	     public void run() {
				  	    	try {
				  	    		deleteApply.setEnabled(false);
				  	    		Thread.sleep(2000);
								refreshWanDate(true);
								deleteApply.setEnabled(true);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
				         }
				       }).start();
		    		}
		    		
		    	}
		    }.execute();
	}
	
	/**
	 * Clears the table, row list and index combo before the profileId check, so a negative profile
	 * leaves them empty. Each connection becomes one row: enum fields are copied by name only when
	 * non-null, and the index is added to the combo as a string. A null or empty result leaves
	 * everything cleared.
	 */
	private void refreshWanDate(boolean fromdevice){
		classifyTable.getTableModel().clearRawData();
		wanShowList = new ArrayList<OnuWanInfoList>();
		wanIndex.removeAllItems();
		if(profileId < 0)
			return;
		getwanInfoList = module.getOnuProfileFacade().getOnuPrivateWanConnInfo(oltNe, profileId, fromdevice);
		if(getwanInfoList!=null && getwanInfoList.size()>0){
			if(getwanInfoList.size()>0){
				for(OnuPrivateWanConnInfo item:getwanInfoList){
					OnuWanInfoList showItem = new OnuWanInfoList();
					showItem.setWanIndex(item.getPriConnIndex());
					if(item.getPriConnTypeCfg()!=null){
						showItem.setWanMode(item.getPriConnTypeCfg().name());
					}
					
					if(item.getPriConnModeCfg()!=null){
						showItem.setConnectMode(item.getPriConnModeCfg().name());
					}
					
					if(item.getPriConnVlanMode()!=null){
						showItem.setVlanMode(item.getPriConnVlanMode().name());
					}
					
					if(item.getPriWanMode()!=null){
						showItem.setServiceMode(item.getPriWanMode().name());
					}
					
					showItem.setBindLan(item.getPriConnBindLan());
					showItem.setBindSsid(item.getPriConnBindSsid());
					wanShowList.add(showItem);
					wanIndex.addItem(item.getPriConnIndex()+"");
				}
			}
			classifyTable.addRowDatas(wanShowList);
		}else{
			return;
		}
		
		
	}
	
	/**
	 * Rereads from the device and keeps only indexes 1 to 8 as Integer items. A null result
	 * returns before clearing, so the combo keeps its previous items.
	 */
	private void refreshWanConnectIndex(){
		List<OnuPrivateWanConnInfo> getwanInfoList = null;
		getwanInfoList = module.getOnuProfileFacade().getOnuPrivateWanConnInfo(oltNe, profileId, true);
		if(getwanInfoList!=null){
			wanIndex.removeAllItems();
			for(OnuPrivateWanConnInfo getitem : getwanInfoList){
				int conindex = getitem.getPriConnIndex();
				if(conindex>0&&conindex<9){
					wanIndex.addItem((new Integer(conindex)));
				}
			}
		}else{
			return;
		}
	}
	
	/**
	 * Only sends and closes the dialog; callers schedule their own reload.
	 */
	private void wanConnectTypeAddSetWindow(){
		Window window = getWindow();
		WaitingDialog waitingDialog = DialogUtils
		        .showWaitingDialog(window);
		        new SwingWorker<Void, Void>() {
		    	@Override
		    	protected Void doInBackground() throws Exception {
		    		module.getOnuProfileFacade().setOnuPrivateWanConnInfo(oltNe, setonuPrivateWanConnInfoList);
		    		
		    		return null;
		    	}

		    	@Override
		    	public void done() {
		    		try {
		    			get();
		    		} catch (Exception ex) {
		    			DialogUtils.showErrorExpandDialog(window, ex);
		    		} finally {
		    			waitingDialog.closeWaitingDialog();
		    		}

		    	}
		    }.execute();
	}
	
	/**
	 * Sends the Apply request, waits 1.5 seconds, reloads from the cache, and after done() starts
	 * the same 2-second device reload as wanSetWindow. The sleep is inside doInBackground, so the
	 * waiting dialog stays up for it.
	 */
	private void setWanConnectSubmitSetWindow(){
		Window window = getWindow();
		WaitingDialog waitingDialog = DialogUtils
		        .showWaitingDialog(window);
		        new SwingWorker<Void, Void>() {
		    	@Override
		    	protected Void doInBackground() throws Exception {
		    		module.getOnuProfileFacade().setOnuPrivateWanConnInfo(oltNe, setonuPrivateWanConnInfoList);
		    		Thread.sleep(1500);
		    		refreshWanDate(false);
		    		return null;
		    	}

		    	@Override
		    	public void done() {
		    
		    		try {
		    			get();
		    		} catch (Exception ex) {
		    			DialogUtils.showErrorExpandDialog(window, ex);
		    		} finally {
		    			waitingDialog.closeWaitingDialog();
		    			 new Thread(new Runnable() {
						  	     public void run() {
						  	    	try {
						  	    		deleteApply.setEnabled(false);
						  	    		Thread.sleep(2000);
										refreshWanDate(true);
										deleteApply.setEnabled(true);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
						         }
						       }).start();
		    		}
		    		
		    	}
		    }.execute();
	}
	
	/**
	 * Turns the form into one ADD request. Every check below shows a warning and returns before
	 * anything is sent, and the half-filled request is replaced by the next action. Fields are set
	 * only for the branch that matches each combo, so a bridged connection carries no NAT, address
	 * or PPPoE values.
	 */
	private void setWanConnectSubmit(){
		Window window = getWindow();
		setonuPrivateWanConnInfoList = new ArrayList<OnuPrivateWanConnInfo>();
		setonuPrivateWanConnInfo =  new OnuPrivateWanConnInfo();
		setonuPrivateWanConnInfo.setNe(oltNe);
		setonuPrivateWanConnInfo.setSrvId(profileId);
		setonuPrivateWanConnInfo.setAction(Action.ADD);
		
		setonuPrivateWanConnInfoList.add(setonuPrivateWanConnInfo);
		
		// The index is the connection index listed in the selected combo item. With nothing
		// selected it is 0; that fails the 1 to 8 range and the index stays unset.
		Object selectedWanIndex = wanIndex.getSelectedItem();
		int connectIndex = selectedWanIndex == null ? 0 : Integer.parseInt(selectedWanIndex.toString().trim());
		if(connectIndex < 9 && connectIndex >0){
			setonuPrivateWanConnInfo.setPriConnIndex(connectIndex);
		}
		
		// Only route (1) reads NAT, connect mode and the static or PPPoE sub-fields.
		int modeindex = mode.getSelectedIndex();
		if(modeindex==1){
			setonuPrivateWanConnInfo.setPriConnTypeCfg(ConnType.Routed);
			int natenable = natEnable.getSelectedIndex();
			if(natenable == 0){
				setonuPrivateWanConnInfo.setPriConnNatEnable(Enable.Disable);
			}else if(natenable == 1){
				setonuPrivateWanConnInfo.setPriConnNatEnable(Enable.Enable);
			}
			
			int connectmode = connectMode.getSelectedIndex();
			if(connectmode == 0){
				setonuPrivateWanConnInfo.setPriConnModeCfg(ConnMode.dhcp);
			}else if(connectmode == 1){
				setonuPrivateWanConnInfo.setPriConnModeCfg(ConnMode.staticS);
				String ip = ipAddressField.getIP();
				String mask = ipNetMaskField.getIP();
				String gateway = gateWayField.getIP();
				String masterdns = masterDnsField.getIP();
				String slaveDns = slaveDnsField.getIP();
				
				if("".equals(ip.trim())){
					DialogUtils.showWarnDialog(window, "static ip  can't be empty ! please input again!");
					return;
				}else if("0.0.0.0".equals(ip.trim())){
					DialogUtils.showWarnDialog(window, "static ip  can't be 0.0.0.0 ! please input again!");
					return;
				}else{
					setonuPrivateWanConnInfo.setPriConnIpAddress(ip);
				}
				
				if("".equals(mask.trim())){
					DialogUtils.showWarnDialog(window, "static ip  mask can't be empty ! please input again!");
					return;
				}else if("0.0.0.0".equals(mask.trim())){
					DialogUtils.showWarnDialog(window, "mask ip  can't be 0.0.0.0 ! please input again!");
					return;
				}else{
					setonuPrivateWanConnInfo.setPriConnIpMask(mask);
				}
				
				if("".equals(gateway.trim())){
					DialogUtils.showWarnDialog(window, "static gate way  can't be empty ! please input again!");
					return;
				}else if("0.0.0.0".equals(gateway.trim())){
					DialogUtils.showWarnDialog(window, "gateway ip  can't be 0.0.0.0 ! please input again!");
					return;
				}else{
					setonuPrivateWanConnInfo.setPriConnGateway(gateway);
				}
				
				if("".equals(masterdns.trim())){
					DialogUtils.showWarnDialog(window, "static master Dns  can't be empty ! please input again!");
					return;
				}else if("0.0.0.0".equals(masterdns.trim())){
					DialogUtils.showWarnDialog(window, "masterdns ip  can't be 0.0.0.0 ! please input again!");
					return;
				}else{
					setonuPrivateWanConnInfo.setPriConnMasterDns(masterdns);
				}
				
				if("".equals(slaveDns.trim())){
					DialogUtils.showWarnDialog(window, "static slave Dns  can't be empty ! please input again!");
					return;
				}else if("0.0.0.0".equals(slaveDns.trim())){
					DialogUtils.showWarnDialog(window, "slaveDns ip  can't be 0.0.0.0 ! please input again!");
					return;
				}else{
					setonuPrivateWanConnInfo.setPriConnSlaveDns(slaveDns);
				}
				
			}else if(connectmode == 2){
				setonuPrivateWanConnInfo.setPriConnModeCfg(ConnMode.pppoe);
				int proxy = pppoeProxy.getSelectedIndex();
				if(proxy == 0){
					setonuPrivateWanConnInfo.setPriConnPppoeProxy(Enable.Disable);
				}else if(proxy == 1){
					setonuPrivateWanConnInfo.setPriConnPppoeProxy(Enable.Enable);
				}
				// This local mode shadows the mode combo field for the rest of the PPPoE branch.
				int mode = pppoeMode.getSelectedIndex();
				if(mode == 0){
					setonuPrivateWanConnInfo.setPriConnPppoeMode(ConnPppoeMode.autoConnect);
				}else if(mode == 1){
					setonuPrivateWanConnInfo.setPriConnPppoeMode(ConnPppoeMode.connecWhenPayload);
				}
				
				String uname = username.getText();
				String passw = password.getText();
				String sname = servname.getText();
				if("".equals(uname.trim())){
					DialogUtils.showWarnDialog(window, "user name can't be empty ! please input again!");
					return;
				}else{
					setonuPrivateWanConnInfo.setPriConnPppoeUsername(uname);
				}
				if("".equals(passw.trim())){
					DialogUtils.showWarnDialog(window, "password  can't be empty ! please input again!");
					return;
				}else{
					setonuPrivateWanConnInfo.setPriConnPppoePassword(passw);
				}
				if("".equals(sname.trim())){
					DialogUtils.showWarnDialog(window, "service name can't be empty ! please input again!");
					return;
				}else{
					setonuPrivateWanConnInfo.setPriConnPppoeSerName(sname);
				}
			}
		}else if(modeindex==0){
			setonuPrivateWanConnInfo.setPriConnTypeCfg(ConnType.Bridged);
		}
		
		// Disable (0) sends no VLAN values, Tag (1) reads the tag panel and Transparent (2) reads
		// the tran_ fields plus the translation fields.
		int vlanmode = vlanMode.getSelectedIndex();
		if(vlanmode == 0){
			setonuPrivateWanConnInfo.setPriConnVlanMode(ConnVlanMode.Disable);
		}else if(vlanmode == 1){
			setonuPrivateWanConnInfo.setPriConnVlanMode(ConnVlanMode.Tag);
			
			// VLAN id and COS are checked together, so an out-of-range id is reported before the
			// COS is looked at.
			int vlanid = (int) vlanIdField.getValue();
			int vlancos = (int) vlanCosField.getValue();
			if(vlanid>4095||vlanid<0){
				DialogUtils.showWarnDialog(window, "VLAN ID is out of range 0-4095 ! please input again!");
				return;
			}else if(vlancos>7||vlancos<0){
				DialogUtils.showWarnDialog(window, "VLAN COS is out of range 0-7 ! please input again!");
				return;
			}else{
				setonuPrivateWanConnInfo.setPriConnVlanId(vlanid);
				setonuPrivateWanConnInfo.setPriConnCos(vlancos);
			
			}
			
			int qinqen = qinqEnable.getSelectedIndex();
			if(qinqen==0){
				setonuPrivateWanConnInfo.setPriConnQinqEnable(Enable.Disable);
			}else if(qinqen==1){
				setonuPrivateWanConnInfo.setPriConnQinqEnable(Enable.Enable);
			}
			int qinqtpid=(int) qinqTpidField.getValue();
			int svlanid=(int) svlanidField.getValue();
			int svlancos=(int) svlanCosField.getValue();
			
			// 0xFFFE is 65534, matching the range label shown next to the field.
			if(qinqtpid<0||qinqtpid>0xFFFE){
				DialogUtils.showWarnDialog(window, "VLAN TPID is out of range 0-65534 ! please input again!");
				return;
			}else{
				setonuPrivateWanConnInfo.setPriConnQinqTpid(qinqtpid);
			}
			
			if(svlanid<0||svlanid>4095){
				DialogUtils.showWarnDialog(window, "SVLAN ID is out of range 0-4095 ! please input again!");
				return;
			}else{
				setonuPrivateWanConnInfo.setPriConnWanSvlan(svlanid);
			}
			
            if(svlancos<0||svlancos>7){
            	DialogUtils.showWarnDialog(window, "SVLAN COS is out of range 0-7 ! please input again!");
				return;
			}else{
				setonuPrivateWanConnInfo.setPriConnSvlanCos(svlancos);
			}
		}else if(vlanmode == 2){
			setonuPrivateWanConnInfo.setPriConnVlanMode(ConnVlanMode.Transparent);
			
		    int vlanid = (int) tran_vlanIdField.getValue();
			int vlancos = (int) tran_vlanCosField.getValue();
			if(vlanid>4095||vlanid<0){
				DialogUtils.showWarnDialog(window, "VLAN ID is out of range 0-4095 ! please input again!");
				return;
			}else if(vlancos>7||vlancos<0){
				DialogUtils.showWarnDialog(window, "VLAN COS is out of range 0-7 ! please input again!");
				return;
			}else{
				setonuPrivateWanConnInfo.setPriConnVlanId(vlanid);
				setonuPrivateWanConnInfo.setPriConnCos(vlancos);
			
			}
			int qinqen = tran_qinqEnable.getSelectedIndex();
			if(qinqen==0){
				setonuPrivateWanConnInfo.setPriConnQinqEnable(Enable.Disable);
			}else if(qinqen==1){
				setonuPrivateWanConnInfo.setPriConnQinqEnable(Enable.Enable);
			}
			int qinqtpid=(int) tran_qinqTpidField.getValue();
			int svlanid=(int) tran_svlanidField.getValue();
			int svlancos=(int) tran_svlanCosField.getValue();
			
			if(qinqtpid<0||qinqtpid>0xFFFE){
				DialogUtils.showWarnDialog(window, "VLAN TPID is out of range 0-65534 ! please input again!");
				return;
			}else{
				setonuPrivateWanConnInfo.setPriConnQinqTpid(qinqtpid);
			}
			
			if(svlanid<0||svlanid>4095){
				DialogUtils.showWarnDialog(window, "SVLAN ID is out of range 0-4095 ! please input again!");
				return;
			}else{
				setonuPrivateWanConnInfo.setPriConnWanSvlan(svlanid);
			}
			
            if(svlancos<0||svlancos>7){
            	DialogUtils.showWarnDialog(window, "SVLAN COS is out of range 0-7 ! please input again!");
				return;
			}else{
				setonuPrivateWanConnInfo.setPriConnSvlanCos(svlancos);
			}
		
		    // Translation values are validated and set before the enable flag, so a bad VLAN or
		    // COS stops the submit even when translation is Disable.
		    int vlan=(int) vlanField.getValue();
	        int cos=(int) cosField.getValue();
	        int transindex = translation.getSelectedIndex();
	        
	        if(vlan<0||vlan>4095){
	        	DialogUtils.showWarnDialog(window, "VLAN  is out of range 0-4095 ! please input again!");
				return;
	        }else{
				setonuPrivateWanConnInfo.setPriConnTranslationVlan(vlan);
			}
	        
	        if(cos<0||cos>7){
	        	DialogUtils.showWarnDialog(window, "COS  is out of range 0-7 ! please input again!");
				return;
	        }else{
				setonuPrivateWanConnInfo.setPriConnTranslationCos(cos);
			}
	        
	        if(transindex == 0){
	        	setonuPrivateWanConnInfo.setPriConnTranslationEnable(Enable.Disable);
	        }else if(transindex == 1){
	        	setonuPrivateWanConnInfo.setPriConnTranslationEnable(Enable.Enable);
	        }
		}
		
		int qosen = qosEnable.getSelectedIndex();
		if(qosen == 0){
			setonuPrivateWanConnInfo.setPriConnQosEnable(Enable.Disable);
		}else if(qosen == 1){
			setonuPrivateWanConnInfo.setPriConnQosEnable(Enable.Enable);
		}
		
		// Indexes follow the serviceEnable item order; item 6, labelled Tr069_Internet_Voip, maps
		// to WanMode.tr069_voip_internet.
		int sermode = serviceEnable.getSelectedIndex();
		if(sermode == 0){
			setonuPrivateWanConnInfo.setPriWanMode(WanMode.internet);
		}else if(sermode == 1){
			setonuPrivateWanConnInfo.setPriWanMode(WanMode.multicast);
		}else if(sermode == 2){
			setonuPrivateWanConnInfo.setPriWanMode(WanMode.tr069);
		}else if(sermode == 3){
			setonuPrivateWanConnInfo.setPriWanMode(WanMode.tr069_internet);
		}else if(sermode == 4){
			setonuPrivateWanConnInfo.setPriWanMode(WanMode.tr069_voip);
		}else if(sermode == 5){
			setonuPrivateWanConnInfo.setPriWanMode(WanMode.voip_internet);
		}else if(sermode == 6){
			setonuPrivateWanConnInfo.setPriWanMode(WanMode.tr069_voip_internet);
		}else if(sermode == 7){
			setonuPrivateWanConnInfo.setPriWanMode(WanMode.other);
		}
		
		// Each checked box adds one bit: LAN1-LAN4 give 1, 2, 4, 8 to lanvalue and SSID1-SSID4
		// give 1, 2, 4, 8 to ssidvalue, using i*2 for slots 1 and 2. Example: LAN1, LAN3 and SSID2
		// checked give lanvalue 1+4=5 and ssidvalue 2.
		int lanvalue=0;
		int ssidvalue=0;
		
		for(int i=0;i<8;i++){
			if(portBinding[i].isSelected()){
			   if(i==0){
				   lanvalue+=1;
			   }else if(i==1||i==2){
				   lanvalue+=(i*2);
			   }else if(i==3){
				   lanvalue+=8;
			   }else if((i-4)==0){
				   ssidvalue+=1;
			   }else if((i-4)==1||(i-4)==2){
				   ssidvalue+=((i-4)*2);
			   }else if((i-4)==3){
				   ssidvalue+=8;
			   }
			}
		}
		setonuPrivateWanConnInfo.setPriConnBindLan(lanvalue);
		setonuPrivateWanConnInfo.setPriConnBindSsid(ssidvalue);
		setWanConnectSubmitSetWindow();
	}
  
	/**
	 * Builds every widget with absolute bounds on mainPane. The static/PPPoE panels share one
	 * position, as do the tag and transparent panels, and the select actions choose which is
	 * visible. The scroll pane is added to this view at CENTER and also returned.
	 */
	private Component createPanel() {
		
	
		
		mainPane = getPanel();
		mainPane.setLayout(null);
		
		wanShowList = new ArrayList<OnuWanInfoList>();
		
		classifyTable = 
					new DradetiaTTable<OnuWanInfoList>(new String[] { "wanIndex", "wanMode", "connectMode","vlanMode", 
							"ServiceMode","bindLan","bindSsid"},
					OnuWanInfoList.class);
		classifyTable.setOpaque(false);
		classifyTable.setBorder(null);
		// Centred, light-blue renderer given to each of the seven named columns; the transparent
		// renderer below is only the table's default for Object cells.
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		r.setHorizontalAlignment(JLabel.CENTER);
		r.setBackground(new Color(200, 235, 255));
		
		JScrollPane scrollPane = getScrollPane();
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setOpaque(false);
		scrollPane.setBorder(null);
		scrollPane.setViewportView(classifyTable);
		classifyTable.setOpaque(false);
		DefaultTableCellRenderer render = new DefaultTableCellRenderer();
	    render.setOpaque(false);
	    classifyTable.setDefaultRenderer(Object.class, render);
		// Position is relative to wanShow_Pane, which receives this scroll pane near the end of
		// this method.
		scrollPane.setBounds(5, 10, 800, 130);
	
		deleteApply = getButton();
		deleteApply.setText("OnuProfile.delete");
		deleteApply.setBounds(5, 150, 80, 25);
		
		deleteApply.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			deleteWifiSsidInfo();
		}
	}); 
	
	    TTableColumn wanIndexColumn = classifyTable.getColumnByName("wanIndex");
        TTableColumn wanModeColumn = classifyTable.getColumnByName("wanMode");
        TTableColumn connectModeColumn = classifyTable.getColumnByName("connectMode");
        TTableColumn vlanModeColumn = classifyTable.getColumnByName("vlanMode");
        TTableColumn ServiceModeColumn = classifyTable.getColumnByName("ServiceMode");
        TTableColumn bindLanColumn = classifyTable.getColumnByName("bindLan");
        TTableColumn bindSsidColumn = classifyTable.getColumnByName("bindSsid");
        
        wanIndexColumn.setColumnWith(110);
        wanModeColumn.setColumnWith(110);
        connectModeColumn.setColumnWith(110);
        vlanModeColumn.setColumnWith(110);
        ServiceModeColumn.setColumnWith(110);
        bindLanColumn.setColumnWith(110);
        bindSsidColumn.setColumnWith(110);
        
        wanIndexColumn.setCellRenderer(r);
        wanModeColumn.setCellRenderer(r);
        connectModeColumn.setCellRenderer(r);
        vlanModeColumn.setCellRenderer(r);
        ServiceModeColumn.setCellRenderer(r);
        bindLanColumn.setCellRenderer(r);
        bindSsidColumn.setCellRenderer(r);
        
		JLabel addwanConnectModeLabel = getLabel("OnuPriWanConnInfo.addWanconnect");
		addwanConnectModeLabel.setBounds(30, 20, 200, 20);
		
		JLabel wanConnectModeLabel = getLabel("OnuPriWanConnInfo.priConnModeCfg");
		wanConnectModeLabel.setBounds(30, 60, 200, 20);
		
		// Item 0 bridge and item 1 route, read by wanConnectTypeAdd.
		wanCnnectModeBox = getComboBox("");
		wanCnnectModeBox.setBounds(235, 60, 120, 20);
		wanCnnectModeBox.addItem("bridge");
		wanCnnectModeBox.addItem("route");
		
		connectModeButton = getButton();
		connectModeButton.setText("Action.add");
		connectModeButton.setBounds(235, 90, 80, 25);
		
		connectModeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				wanConnectTypeAdd();
			}
		});
		
		mainPane.add(addwanConnectModeLabel);
		mainPane.add(wanConnectModeLabel);
		mainPane.add(wanCnnectModeBox);
		mainPane.add(connectModeButton);
		
		JLabel wanConParamLabel = getLabel("OnuWANView.Title");
		wanConParamLabel.setBounds(30, 110, 350, 20);
		mainPane.add(wanConParamLabel);
		//mode
		JLabel wanIndexLabel = getLabel("OnuPriWanConnInfo.priConnIndex");
		JLabel modeLabel = getLabel("OnuPriWanConnInfo.priConnTypeCfg");
		JLabel natEnableLabel = getLabel("OnuPriWanConnInfo.priConnNatEnable");
		JLabel connectModeLabel = getLabel("OnuPriWanConnInfo.priConnModeCfg");
					
		wanIndexLabel.setBounds(30, 140, 200, 20);//index
		modeLabel.setBounds(30, 170, 200, 20);//mode
		natEnableLabel.setBounds(30, 200, 200, 20);//NAT
		connectModeLabel.setBounds(30, 230, 200, 20);//mode
					
		mainPane.add(wanIndexLabel);
		mainPane.add(modeLabel);
		mainPane.add(natEnableLabel);
		mainPane.add(connectModeLabel);
						
		wanIndex = getComboBox("");
		mode = getComboBox("");
		natEnable = getComboBox("");
		connectMode = getComboBox("");
						
		wanIndex.setBounds(235, 140, 120, 20);
		mode.setBounds(235, 170, 120, 20);
		natEnable.setBounds(235, 200, 120, 20);
		connectMode.setBounds(235, 230, 120, 20);	
					
		//mode contents
		mode.addItem("bridge");
		mode.addItem("route");
		mode.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
						modeSelectAction();
				}
			});
		//nat enable
		natEnable.addItem("Disable");
		natEnable.addItem("Enable");
		//connect mode
		connectMode.addItem("DHCP");
		connectMode.addItem("Static");
		connectMode.addItem("PPPOE");
		connectMode.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					connectModeSelectAction();
					
				}
			});
		
		mainPane.add(wanIndex);
		mainPane.add(mode);
		mainPane.add(natEnable);
		mainPane.add(connectMode);
					
		//static
		staticPanel = getPanel();
		staticPanel.setOpaque(false);
		staticPanel.setLayout(null);
		staticPanel.setBounds(15,250,600,160);
		
		JLabel[] staticLabel = new JLabel[5];
		JLabel[] staticRangeLabel = new JLabel[5];
		for(int i=0;i<5;i++){
			staticLabel[i] = getLabel("");
			staticRangeLabel[i] = getLabel("");
			
			staticLabel[i].setBounds(15,5+i*30,200, 20);
			staticRangeLabel[i].setBounds(340, 5+i*30, 100, 20);
			staticRangeLabel[i].setText("x.x.x.x");
			
			staticPanel.add(staticLabel[i]);
			staticPanel.add(staticRangeLabel[i]);
		}
		staticLabel[0].setText("OnuPriWanConnInfo.priConnIpAddress");
		staticLabel[1].setText("OnuPriWanConnInfo.priConnIpMask");
		staticLabel[2].setText("OnuPriWanConnInfo.priConnGateway");
		staticLabel[3].setText("OnuPriWanConnInfo.priConnMasterDns");
		staticLabel[4].setText("OnuPriWanConnInfo.priConnSlaveDns");
		
		ipAddressField = getIpField("", false);//IP
		ipNetMaskField = getIpField("", false);//NET MASK
		gateWayField = getIpField("", false);//GATEWAY
		masterDnsField = getIpField("", false);//DNS1
		slaveDnsField = getIpField("", false);//DNS2
		
		ipAddressField.setBounds(220,5,120, 20);
		ipNetMaskField.setBounds(220, 35, 120, 20);
		gateWayField.setBounds(220, 65, 120, 20);
		masterDnsField.setBounds(220, 95, 120, 20);
		slaveDnsField.setBounds(220, 125, 120, 20);
		
		staticPanel.add(ipAddressField);
		staticPanel.add(ipNetMaskField);
		staticPanel.add(gateWayField);
		staticPanel.add(masterDnsField);
		staticPanel.add(slaveDnsField);
		
		mainPane.add(staticPanel);
		
		//pppoe
				pppoePanel = getPanel();
				pppoePanel.setOpaque(false);
				pppoePanel.setLayout(null);
				pppoePanel.setBounds(15,250,600,160);
				
				JLabel[] pppoeLabel = new JLabel[5];
				for(int i=0;i<5;i++){
					pppoeLabel[i] = getLabel("");
					pppoeLabel[i].setBounds(15,5+i*30,200, 20);
					pppoePanel.add(pppoeLabel[i]);
				}
				pppoeLabel[0].setText("OnuPriWanConnInfo.priConnPppoeProxy");
				pppoeLabel[1].setText("OnuPriWanConnInfo.priConnPppoeMode");
				pppoeLabel[2].setText("OnuPriWanConnInfo.priConnPppoeUsername");
				pppoeLabel[3].setText("OnuPriWanConnInfo.priConnPppoePassword");
				pppoeLabel[4].setText("OnuPriWanConnInfo.priConnPppoeSerName");
				
				pppoeProxy = getComboBox("");
				pppoeMode = getComboBox("");
				username = getStringField("");
				password = getStringField("");
				servname = getStringField("");
				
			    pppoeProxy.setBounds(220, 5, 120, 20);
				pppoeMode.setBounds(220, 35, 120, 20);
				username.setBounds(220, 65, 120, 20);
				password.setBounds(220, 95, 120, 20);
				servname.setBounds(220, 125, 120, 20);
				
				pppoeMode.addItem("Auto Connect");
				pppoeMode.addItem("Flow Connect");
				
				pppoeProxy.addItem("Disable");
				pppoeProxy.addItem("Enable");
				
				pppoePanel.add(pppoeProxy);
				pppoePanel.add(pppoeMode);
				pppoePanel.add(username);
				pppoePanel.add(password);
				pppoePanel.add(servname);
				
				mainPane.add(pppoePanel);
		
				//vlan mode
				vlanModePanel = getPanel();
				vlanModePanel.setLayout(null);
				vlanModePanel.setBounds(0,410,600,200);
				vlanModePanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
				
				vlanmodeLabel = getLabel("");
				
				vlanmodeLabel.setText("OnuPriWanConnInfo.priConnVlanMode");
				vlanmodeLabel.setBounds(30, 5, 200, 20);
				
				vlanMode = getComboBox("");
				vlanMode.setBounds(235, 5, 120, 20);
				
				vlanMode.addItem("Disable");
				vlanMode.addItem("Tag");
				vlanMode.addItem("Transparent");
				
				// Records the new index before reflowing, because vlanModeSelectAction reads
				// currentVlanModeValue rather than the combo.
				vlanMode.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						currentVlanModeValue=vlanMode.getSelectedIndex();
						vlanModeSelectAction();
					}
				});
				
				mainPane.add(vlanmodeLabel);
				mainPane.add(vlanMode);
				
				//tag
				tagPanel = getPanel();
				tagPanel.setOpaque(false);
				tagPanel.setLayout(null);
				tagPanel.setBounds(15,400,600,180);
				
				// Six rows 30 pixels apart; an empty range hint sits beside the QinQ enable combo.
				JLabel[] tagLabel = new JLabel[6];
				JLabel[] tagRangeLabel = new JLabel[6];
				for(int i=0;i<6;i++){
					tagLabel[i] = getLabel("");
					tagRangeLabel[i] = getLabel("");
					
					tagLabel[i].setBounds(15,5+i*30,200, 20);
				    tagRangeLabel[i].setBounds(340, 5+i*30, 100, 20);
				    
				    tagPanel.add(tagLabel[i]);
				    tagPanel.add(tagRangeLabel[i]);
				}
				tagLabel[0].setText("OnuPriWanConnInfo.priConnVlanId");
				tagLabel[1].setText("OnuPriWanConnInfo.priConnCos");
				tagLabel[2].setText("OnuPriWanConnInfo.priConnQinqEnable");
				tagLabel[3].setText("OnuPriWanConnInfo.priConnQinqTpid");
				tagLabel[4].setText("OnuPriWanConnInfo.priConnWanSvlan");
				tagLabel[5].setText("OnuPriWanConnInfo.priConnSvlanCos");
				
				
				tagRangeLabel[0].setText("(0-4095)");
				tagRangeLabel[1].setText("(0-7)");
				tagRangeLabel[2].setText("");
				tagRangeLabel[3].setText("(0-65534)");
				tagRangeLabel[4].setText("(0-4095)");
				tagRangeLabel[5].setText("(0-7)");
				
				qinqEnable = getComboBox("");//enable
				vlanIdField = getNumberField("");//vlan id
				vlanCosField = getNumberField("");//vlan cos
				qinqTpidField = getNumberField("");//qinq tpid
				svlanidField = getNumberField("");//s vlan id
				svlanCosField = getNumberField("");//s vlan cos
				
				qinqEnable.addItem("Disable");
				qinqEnable.addItem("Enable");
				
				// Field positions are set by these bounds, not by the order in which the fields
				// are added to the panel.
				vlanIdField.setBounds(220, 5, 120, 20);
				vlanCosField.setBounds(220, 35, 120, 20);
				qinqEnable.setBounds(220, 65, 120, 20);
				qinqTpidField.setBounds(220, 95, 120, 20);
				svlanidField.setBounds(220, 125, 120, 20);
				svlanCosField.setBounds(220, 155, 120, 20);
				
				tagPanel.add(qinqEnable);
				tagPanel.add(vlanIdField);
				tagPanel.add(vlanCosField);
				tagPanel.add(qinqTpidField);
				tagPanel.add(svlanidField);
				tagPanel.add(svlanCosField);
				
				mainPane.add(tagPanel);
		
		    //transparent
				transparentPanel = getPanel();
				transparentPanel.setOpaque(false);
				transparentPanel.setLayout(null);
				transparentPanel.setBounds(15,400,600,200);
				
				// Nine rows reaching y 245; connectModeSelectAction later resizes this panel to
				// 270 high.
				JLabel[] transparentLabel = new JLabel[9];
				JLabel[] transparentRangeLabel = new JLabel[9];
				for(int i=0;i<9;i++){
					transparentLabel[i] =getLabel("");
					transparentRangeLabel[i] = getLabel("");
					
					transparentLabel[i].setBounds(15,5+i*30,200, 20);
					transparentRangeLabel[i].setBounds(340, 5+i*30, 100, 20);
					
					transparentPanel.add(transparentLabel[i]);
					transparentPanel.add(transparentRangeLabel[i]);
				}
				transparentLabel[0].setText("OnuPriWanConnInfo.priConnVlanId");
				transparentLabel[1].setText("OnuPriWanConnInfo.priConnCos");
				transparentLabel[2].setText("OnuPriWanConnInfo.priConnQinqEnable");
				transparentLabel[3].setText("OnuPriWanConnInfo.priConnQinqTpid");
				transparentLabel[4].setText("OnuPriWanConnInfo.priConnWanSvlan");
				transparentLabel[5].setText("OnuPriWanConnInfo.priConnSvlanCos");
				transparentLabel[6].setText("OnuPriWanConnInfo.priConnTranslationEnable");
				transparentLabel[7].setText("OnuPriWanConnInfo.priConnTranslationVlan");
				transparentLabel[8].setText("OnuPriWanConnInfo.priConnTranslationCos");
				
				
				transparentRangeLabel[0].setText("(0-4095)");
				transparentRangeLabel[1].setText("(0-7)");
				transparentRangeLabel[2].setText("");
				transparentRangeLabel[3].setText("(0-65534)");
				transparentRangeLabel[4].setText("(0-4095)");
				transparentRangeLabel[5].setText("(0-7)");
				transparentRangeLabel[6].setText("");
				transparentRangeLabel[7].setText("(0-4095)");
				transparentRangeLabel[8].setText("(0-7)");
				
				tran_vlanIdField = getNumberField("");//vlan id
				tran_vlanCosField = getNumberField("");//vlan cos
				tran_qinqEnable = getComboBox("");//enable
				tran_qinqTpidField = getNumberField("");//qinq tpid
				tran_svlanidField = getNumberField("");//s vlan id
				tran_svlanCosField = getNumberField("");//s vlan cos
				translation = getComboBox("");//enable
				
				vlanField = getNumberField("");//vlan
				cosField = getNumberField("");//cos
				
				tran_qinqEnable.addItem("Disable");
				tran_qinqEnable.addItem("Enable");
				
				translation.addItem("Disable");
				translation.addItem("Enable");
				
				tran_vlanIdField.setBounds(220, 5, 120, 20);
				tran_vlanCosField.setBounds(220, 35, 120, 20);
				tran_qinqEnable.setBounds(220, 65, 120, 20);
				tran_qinqTpidField.setBounds(220, 95, 120, 20);
				tran_svlanidField.setBounds(220, 125, 120, 20);
				tran_svlanCosField.setBounds(220, 155, 120, 20);
				translation.setBounds(220,185,120,20);
				vlanField.setBounds(220,215, 120, 20);
				cosField.setBounds(220,245,120,20);
				
				transparentPanel.add(tran_vlanIdField);
				transparentPanel.add(tran_vlanCosField);
				transparentPanel.add(tran_qinqEnable);
				transparentPanel.add(tran_qinqTpidField);
				transparentPanel.add(tran_svlanidField);
				transparentPanel.add(tran_svlanCosField);
				transparentPanel.add(translation);
				transparentPanel.add(vlanField);
				transparentPanel.add(cosField);
				
				mainPane.add(transparentPanel);
		
		
				//qos
				qosPanel = getPanel();
				qosPanel.setOpaque(false);
				qosPanel.setLayout(null);
				qosPanel.setBounds(15,450,600,150);
				
				JLabel qosLabel = getLabel("");
				qosLabel.setText("OnuPriWanConnInfo.priConnQosEnable");
				qosLabel.setBounds(15, 5, 200, 20);
				
				qosEnable = getComboBox("");
				qosEnable.setBounds(220, 5, 120, 20);
				qosEnable.addItem("Disable");
				qosEnable.addItem("Enable");
				
				qosPanel.add(qosLabel);
				qosPanel.add(qosEnable);
				
				JLabel serviceEnableLabel  = getLabel("");
				serviceEnableLabel.setText("OnuPriWanConnInfo.priWanMode");
				serviceEnableLabel.setBounds(15, 35, 200, 20);
				
				serviceEnable = getComboBox("");
				serviceEnable.setBounds(220, 35, 120, 20);
				
				serviceEnable.addItem("Internet");
				serviceEnable.addItem("Multicast");
				serviceEnable.addItem("Tr069");
				serviceEnable.addItem("Tr069_Internet");
				serviceEnable.addItem("Tr069_Voip");
				serviceEnable.addItem("Voip_Internet");
				serviceEnable.addItem("Tr069_Internet_Voip");
				serviceEnable.addItem("Other");
				
				qosPanel.add(serviceEnableLabel);
				qosPanel.add(serviceEnable);
				
				JLabel portbindingLabel = getLabel("");
				portbindingLabel.setText("OnuPriWanConnInfo.PortBinding");
				portbindingLabel.setBounds(15,65,200, 20);
				qosPanel.add(portbindingLabel);
				
				portBinding = new JCheckBox[8];
				portBindingLabel = new JLabel[8];
				// Check boxes sit at x 220+k*85 with their labels 30 to the right; LAN1-LAN4 on
				// the row at y 65, SSID1-SSID4 on the row at y 95.
				for(int i=0;i<8;i++){
					portBindingLabel[i] = getLabel("");
					portBinding[i] = getCheckBox();
					if(i<4){
						portBindingLabel[i].setText("Lan"+(i+1));
						portBindingLabel[i].setBounds(250+i*85,65, 50, 20);
						portBinding[i].setBounds(220+i*85, 65, 25, 20);
						portBinding[i].setOpaque(false);
					}else{
						portBindingLabel[i].setText("SSID"+(i+1-4));
						portBindingLabel[i].setBounds(250+(i-4)*85,95, 50, 20);
						portBinding[i].setBounds(220+(i-4)*85, 95, 25, 20);
						portBinding[i].setOpaque(false);
					}
					qosPanel.add(portBindingLabel[i]);
					qosPanel.add(portBinding[i]);
				}
				
				btnApply = getButton();
				btnApply.setText("OnuProfile.apply");
				btnApply.setBounds(220, 125, 80, 25);
				
				btnApply.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// A negative profileId means no profile is loaded, so nothing is built or
						// sent.
						if(profileId < 0){
							DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
							return;
						}else{
							setWanConnectSubmit();
						}
					}
				});
				
				qosPanel.add(btnApply);
				
				mainPane.add(qosPanel);
				//wanshow table pane	
				wanShow_Pane = getPanel();
				wanShow_Pane.setLayout(null);
				
				// Sets the initial enablement and layout from the first items (bridge, DHCP,
				// Disable). With these the QoS panel lands at y 290, and the next statement puts
				// the table pane at 450, 10 lower than vlanModeSelectAction had set.
				modeSelectAction();
				connectModeSelectAction();
				
				wanShow_Pane.setBounds(10,(int)qosPanel.getBounds().getY()+160, 850, 400);
				wanShow_Pane.setOpaque(false);
				wanShow_Pane.add(scrollPane);
				wanShow_Pane.add(deleteApply);
				mainPane.add(wanShow_Pane);
				
				// Fixed preferred size, so the outer scroll pane scrolls over the whole 1300-pixel
				// form.
				mainPane.setPreferredSize(new Dimension(800, 1300));

		JScrollPane mainScrollPane = getScrollPane(mainPane);
		mainScrollPane.getVerticalScrollBar().setUnitIncrement(20);
		add(mainScrollPane, BorderLayout.CENTER);

		return mainScrollPane;
	}
	
	/**
	 * Fills the parallel arrays from the facade, packing non-null entries into consecutive slots
	 * and counting them in wanConuts. Wan mode text is set only for Bridged or Routed, connect
	 * mode is always empty, and service mode is the WanMode name.
	 */
	private void getwaninfo(boolean fromdevice){
		wanConuts=0;
		getwanInfoList = module.getOnuProfileFacade().getOnuPrivateWanConnInfo(oltNe, profileId, fromdevice);
		if(getwanInfoList!=null){
			for (OnuPrivateWanConnInfo item:getwanInfoList){
				if(item!=null){
					wanConuts++;
					int wanindexvalue = item.getPriConnIndex();
					   wanindex[wanConuts-1] = wanindexvalue;
					   ConnType getwanmode = item.getPriConnTypeCfg();
					   if(ConnType.Bridged.equals(getwanmode)){
						   wanmode[wanConuts-1] = new String("bridge");
					   }else if(ConnType.Routed.equals(getwanmode)){
						   wanmode[wanConuts-1] = new String("route");
					   }
					   connectmode[wanConuts-1] = new String("");
					   ConnVlanMode getvlanmode = item.getPriConnVlanMode();
					   if(ConnVlanMode.Disable.equals(getvlanmode)){
						   vlanmode[wanConuts-1] = new String("Disable");
					   }else if(ConnVlanMode.Tag.equals(getvlanmode)){
						   vlanmode[wanConuts-1] = new String("Tag");
					   }else if(ConnVlanMode.Transparent.equals(getvlanmode)){
						   vlanmode[wanConuts-1] = new String("Transparent");
					   }
					   WanMode getservicemode = item.getPriWanMode();
					   String smodename = getservicemode.name();
					   servicemode[wanConuts-1] = new String(smodename);
					   int getbindlan = item.getPriConnBindLan();
					   bindlan[wanConuts-1] = getbindlan;
					   int getbindssid = item.getPriConnBindSsid();
					   bindssid[wanConuts-1] = getbindssid;
				}
			}
		}
	}
	
	/**
	 * Header labels sit at y 45, one 100-wide column per field from x 10. Row i goes at y
	 * 45+(i+1)*30, e.g. the second connection at y 105. The connect-mode column gets a header
	 * only. Each row's button is taken from slot index-1, so connection 3 shows wanDeleteButton[2]
	 * labelled delete2, which deletes index 3.
	 */
	private void paintwanShowTable(){
		//head label
		JLabel head_index_Label = getLabel("");
		JLabel head_wanmode_Label = getLabel("");
		JLabel head_connectmode_Label = getLabel("");
		JLabel head_vlanmode_Label = getLabel("");
		JLabel head_servicemode_Label = getLabel("");
		JLabel head_bindlan_Label = getLabel("");
		JLabel head_bindssid_Label = getLabel("");
		JLabel head_delete_Label = getLabel("");

			head_index_Label.setText("OnuPriWanConnInfo.priConnIndex");
			head_index_Label.setHorizontalAlignment(JLabel.CENTER);
			head_index_Label.setOpaque(false);
			head_index_Label.setBounds(10, 45, 100, 20);
			wanShowTablePanel.add(head_index_Label);
			
			head_wanmode_Label.setText("OnuPriWanConnInfo.priConnTypeCfg");
			head_wanmode_Label.setHorizontalAlignment(JLabel.CENTER);
			head_wanmode_Label.setOpaque(false);
			head_wanmode_Label.setBounds(110, 45, 100, 20);
			wanShowTablePanel.add(head_wanmode_Label);
			
			head_connectmode_Label.setText("OnuPriWanConnInfo.priConnModeCfg");
			head_connectmode_Label.setHorizontalAlignment(JLabel.CENTER);
			head_connectmode_Label.setOpaque(false);
			head_connectmode_Label.setBounds(210, 45, 100, 20);
			wanShowTablePanel.add(head_connectmode_Label);
			
			head_vlanmode_Label.setText("OnuPriWanConnInfo.priConnVlanMode");
			head_vlanmode_Label.setHorizontalAlignment(JLabel.CENTER);
			head_vlanmode_Label.setOpaque(false);
			head_vlanmode_Label.setBounds(310, 45, 100, 20);
			wanShowTablePanel.add(head_vlanmode_Label);
			
			head_servicemode_Label.setText("OnuPriWanConnInfo.priWanMode");
			head_servicemode_Label.setHorizontalAlignment(JLabel.CENTER);
			head_servicemode_Label.setOpaque(false);
			head_servicemode_Label.setBounds(410, 45, 100, 20);
			wanShowTablePanel.add(head_servicemode_Label);
			
			head_bindlan_Label.setText("OnuPriWanConnInfo.priConnBindLan");
			head_bindlan_Label.setHorizontalAlignment(JLabel.CENTER);
			head_bindlan_Label.setOpaque(false);
			head_bindlan_Label.setBounds(510, 45, 100, 20);
			wanShowTablePanel.add(head_bindlan_Label);
			
			head_bindssid_Label.setText("OnuPriWanConnInfo.priConnBindSsid");
			head_bindssid_Label.setHorizontalAlignment(JLabel.CENTER);
			head_bindssid_Label.setOpaque(false);
			head_bindssid_Label.setBounds(610, 45, 100, 20);
			wanShowTablePanel.add(head_bindssid_Label);
			
			head_delete_Label.setText("Operation");
			head_delete_Label.setHorizontalAlignment(JLabel.CENTER);
			head_delete_Label.setOpaque(false);
			head_delete_Label.setBounds(710, 45, 100, 20);
			wanShowTablePanel.add(head_delete_Label);
			
		//body value	
		for(int i=0;i<wanConuts;i++){
			
			int showindex = i+1;
			
			int index = wanindex[i];
			JLabel index_Label = getLabel("");
			index_Label.setText(String.valueOf(index));
			index_Label.setHorizontalAlignment(JLabel.CENTER);
			index_Label.setOpaque(false);
			index_Label.setBounds(10, 45+showindex*30, 100, 20);
			wanShowTablePanel.add(index_Label);
			
			JLabel wanmode_Label = getLabel("");
			wanmode_Label.setText(wanmode[i]);
			wanmode_Label.setHorizontalAlignment(JLabel.CENTER);
			wanmode_Label.setOpaque(false);
			wanmode_Label.setBounds(110, 45+showindex*30, 100, 20);
			wanShowTablePanel.add(wanmode_Label);

		    JLabel vlanmode_Label = getLabel("");
		    vlanmode_Label.setText(vlanmode[i]);
		    vlanmode_Label.setHorizontalAlignment(JLabel.CENTER);
		    vlanmode_Label.setOpaque(false);
		    vlanmode_Label.setBounds(310, 45+showindex*30, 100, 20);
		    wanShowTablePanel.add(vlanmode_Label);
		    
		    JLabel servicemode_Label = getLabel("");
		    servicemode_Label.setText(servicemode[i]);
		    servicemode_Label.setHorizontalAlignment(JLabel.CENTER);
		    servicemode_Label.setOpaque(false);
		    servicemode_Label.setBounds(410, 45+showindex*30, 100, 20);
		    wanShowTablePanel.add(servicemode_Label);
		    
		    JLabel bindlan_Label = getLabel("");
		    bindlan_Label.setText(String.valueOf(bindlan[i]));
		    bindlan_Label.setHorizontalAlignment(JLabel.CENTER);
		    bindlan_Label.setOpaque(false);
		    bindlan_Label.setBounds(510, 45+showindex*30, 100, 20);
		    wanShowTablePanel.add(bindlan_Label);
		    
		    JLabel bindssid_Label = getLabel("");
		    bindssid_Label.setText(String.valueOf(bindssid[i]));
		    bindssid_Label.setHorizontalAlignment(JLabel.CENTER);
		    bindssid_Label.setOpaque(false);
		    bindssid_Label.setBounds(610, 45+showindex*30, 100, 20);
		    wanShowTablePanel.add(bindssid_Label);
		  
		    //delete button
		    wanDeleteButton[index-1].setText("delete"+(index-1));
			wanDeleteButton[index-1].setOpaque(false);
			wanDeleteButton[index-1].setBounds(710, 45+showindex*30, 80, 20);
		    wanShowTablePanel.add(wanDeleteButton[index-1]);
			
		}
		
	}
	
	/**
	 * removeAll also takes out the scroll pane and delete button that createPanel put here, so
	 * after this the pane shows only the line-drawn table. Among the methods shown, only
	 * deleteWanInfo calls this.
	 */
	private void repaintWanShow(boolean fromdevice){		
		wanShow_Pane.removeAll();
		getwaninfo(fromdevice);
		 wanShowTablePanel = new myTable();
		 wanShowTablePanel.setOpaque(false);
		 wanShowTablePanel.setBounds(5, 5, 1100,300);
		 wanShowTablePanel.setLayout(null);
		 
		 paintwanShowTable();
		 wanShow_Pane.add(wanShowTablePanel);
		 wanShow_Pane.repaint();
	}
	
	
	/**
	 * Sends infos as service profiles and, only if that succeeds, rereads this profile from the
	 * cache with editCtcAgetime set. refreshUi and closing the dialog run in finally, so the UI
	 * refreshes after a failure too.
	 */
	private void setWindow() {
		Window window = getWindow();
		WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {

				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					//get the new parameters
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcAgetime(true);
					srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile,false);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}

			}
		}.execute();
	}
	
	class myTable extends JPanel {
		@Override
		public void paint(Graphics g) {
	        super.paint(g);
	        int x1=10;
	        int x2=x1+100;
	        int x3=x2+100;
	        int x4=x3+100;
	        int x5=x4+100;
	        int x6=x5+100;
	        int x7=x6+100;
	        int x8=x7+100;
	        int x9=x8+100;
	        int s_y=40;
	        int e_y=s_y+wanConuts*30+30;
	        g.setColor(new Color(190,190,190));
	        g.drawLine(x1, s_y, x1, e_y);
	        g.drawLine(x2, s_y, x2, e_y);
	        g.drawLine(x3, s_y, x3, e_y);
	        g.drawLine(x4, s_y, x4, e_y);
	        g.drawLine(x5, s_y, x5, e_y);
	        g.drawLine(x6, s_y, x6, e_y);
	        g.drawLine(x7, s_y, x7, e_y);
	        g.drawLine(x8, s_y, x8, e_y);
	        g.drawLine(x9, s_y, x9, e_y);
	        
	        int y1=40;
	        int y2=70;
	        int y3=100;
	        int y4=130;
	        int y5=160;
	        int y6=190;
	        int y7=220;
	        int y8=250;
	        int y9=280;
	        int y10=310;
	        
	        g.drawLine(x1, y1, x9, y1);
	        g.drawLine(x1, y2, x9, y2);
	        
	        if(wanConuts==1){
	        	g.drawLine(x1, y3, x9, y3);
	        }else if(wanConuts==2){
	            g.drawLine(x1, y3, x9, y3);
	            g.drawLine(x1, y4, x9, y4);
	        }else if(wanConuts==3){
	        	g.drawLine(x1, y3, x9, y3);
	            g.drawLine(x1, y4, x9, y4);
	            g.drawLine(x1, y5, x9, y5);
	        }else if(wanConuts==4){
	        	g.drawLine(x1, y3, x9, y3);
	            g.drawLine(x1, y4, x9, y4);
	            g.drawLine(x1, y5, x9, y5);
	            g.drawLine(x1, y6, x9, y6);
	        }else if(wanConuts==5){
	        	g.drawLine(x1, y3, x9, y3);
	            g.drawLine(x1, y4, x9, y4);
	            g.drawLine(x1, y5, x9, y5);
	            g.drawLine(x1, y6, x9, y6);
	            g.drawLine(x1, y7, x9, y7);
	        }else if(wanConuts==6){
	        	g.drawLine(x1, y3, x9, y3);
	            g.drawLine(x1, y4, x9, y4);
	            g.drawLine(x1, y5, x9, y5);
	            g.drawLine(x1, y6, x9, y6);
	            g.drawLine(x1, y7, x9, y7);
	            g.drawLine(x1, y8, x9, y8);
	        }else if(wanConuts==7){
	        	g.drawLine(x1, y3, x9, y3);
	            g.drawLine(x1, y4, x9, y4);
	            g.drawLine(x1, y5, x9, y5);
	            g.drawLine(x1, y6, x9, y6);
	            g.drawLine(x1, y7, x9, y7);
	            g.drawLine(x1, y8, x9, y8);
	            g.drawLine(x1, y9, x9, y9);
	        }else if(wanConuts==8){
	        	g.drawLine(x1, y3, x9, y3);
	            g.drawLine(x1, y4, x9, y4);
	            g.drawLine(x1, y5, x9, y5);
	            g.drawLine(x1, y6, x9, y6);
	            g.drawLine(x1, y7, x9, y7);
	            g.drawLine(x1, y8, x9, y8);
	            g.drawLine(x1, y9, x9, y9);
	            g.drawLine(x1, y10, x9, y10);
	        }
	        
	    }
	}

	@Override
	protected String getTabTitle() {
		return "Global";
	}
	
	 /**
	  * Takes the window from the service profile controller's client view rather than from this
	  * panel, so dialogs are parented to that view's window.
	  */
	 @Override
	    public Window getWindow() {
	        OltOnuSrvProfileController view = module.getV1600D4ClientModule().getOltOnuSrvProfileController();
	        return SwingUtilities.getWindowAncestor(view.getClientView());
	    }
	
	
}
