/*
 * Shows and edits an ONU's management IP settings (address, mask, gateway, C-VLAN, S-VLAN,
 * priority) and its MAC aging time in a Swing tab. update receives an EqNaming, resolves the Onu,
 * records its PON number and starts a fetch. getInfo stores the fetched object in the shared
 * onuIPInfo field and showInfo copies it into the text fields. The apply, delete and aging
 * handlers build or edit onuIPInfo, send it with setOnuManagementIp in a SwingWorker, then re-read
 * it with refreshThread(false). initGui has to run before addListener and showInfo, because it
 * creates the buttons and fields they use.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuManagementIp;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * <b>Class Name:</b> OnuAdvanceView <br>
 * <b>Description:</b> ONU 高级配置视图<br>
 */
public class OnuAdvanceView extends AbstractTabView<Bo> {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 8237506582517195334L;
	
	/**
	 * Created in createManageIPPanel and createAgePanel; showInfo writes them, and getCfgInfo and
	 * the aging handler read them back.
	 */
	private JTextField mgmtIpField,mgmtIpMaskField,mgmtIpGwField,mgmtIpCVlanField,mgmtIpSVlanField,mgmtIpPriField,macAgingField;
	private JButton  saveButton,agingApplyBtn,deleteButton,refreshButton;
	/**
	 * Shared between the background fetch, showInfo and the button handlers; apply and delete
	 * replace it with the object getCfgInfo builds from the form.
	 */
	private OnuManagementIp onuIPInfo;
    /**
     * Set by update and passed to every facade read and write, so it identifies which ONU the
     * settings belong to.
     */
    private EqNaming onuNe;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqmFacade eqmFacade = module.getEqmFacade();
	private Integer onuNo;
	/**
	 * ponNo is set in update from the uplink port; onuPort is set only through setonuPort and
	 * stays 0 until then. getCfgInfo copies both into the object it builds.
	 */
	private int ponNo,onuPort;
/*============================================================================
| 公用函数
============================================================================ */	
	@Override
	public void update(Observable o, Object arg) {
		// Notifications with any other argument are ignored, so the view keeps showing the
		// previous ONU.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			// The PON number comes from the naming of the ONU's uplink port, not from the ONU's
			// own naming.
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			// Passes true as fromDevice; the refreshes that follow a write pass false instead.
			refreshThread(true);	
		}	
	}
	/**
	 * When called off the event thread, the fetch runs right here on the calling thread and
	 * showInfo is queued with invokeLater. On the event thread, the fetch moves to the client
	 * thread pool so the UI is not blocked.
	 */
	public void refreshThread(final boolean fromDevice){
		if(!SwingUtilities.isEventDispatchThread()){			
				getInfo(fromDevice);	
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						showInfo();
					}
				});
		}else{
		ClientUtils.getThreadService().execute(new Runnable(){
			@Override
			public void run() {
				try {			
					// The lock makes fetches started from the pool run one at a time; the
					// off-event-thread branch above calls getInfo without it.
					synchronized (OnuAdvanceView.this) {
						getInfo(fromDevice);
					}
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(getWindow(), e);
				}finally{
					// Queued in finally so the fields are redrawn after a failed fetch too;
					// showInfo blanks the IP fields when onuIPInfo is null.
					SwingUtilities.invokeLater(new Runnable(){
						@Override
						public void run() {							
							showInfo();							
						}
					});				
				}
			}	
		});
		}
	}

	private void getInfo(boolean fromDevice) {
		// Replaces the shared object as a whole, so a null result makes the next showInfo blank
		// every field.
		onuIPInfo = module.getOnuGlobalFacade().getOnuManagementIp(onuNe,fromDevice);
	}
	public void showInfo() {
		if (onuIPInfo != null && !onuIPInfo.equals("")){
			mgmtIpField.setText(onuIPInfo.getMgmtIp().equals("0.0.0.0")?"" :onuIPInfo.getMgmtIp());
			mgmtIpMaskField.setText(onuIPInfo.getMgmtIpMask().equals("0.0.0.0")?"" :onuIPInfo.getMgmtIpMask());
			mgmtIpGwField.setText(onuIPInfo.getMgmtIpGw().equals("0.0.0.0")?"" :onuIPInfo.getMgmtIpGw());
			mgmtIpSVlanField.setText(onuIPInfo.getMgmtIpSVlan()<=0?"" :String.valueOf(onuIPInfo.getMgmtIpSVlan()));
			mgmtIpCVlanField.setText(onuIPInfo.getMgmtIpCVlan()<=0?"" :String.valueOf(onuIPInfo.getMgmtIpCVlan()));
			mgmtIpPriField.setText(String.valueOf(onuIPInfo.getMgmtIpPri()));
		}else {
			mgmtIpField.setText("");
			mgmtIpMaskField.setText("");
			mgmtIpGwField.setText("");
			mgmtIpSVlanField.setText("");
			mgmtIpCVlanField.setText("");
			mgmtIpPriField.setText("");
		}
		// Set outside the branch above, so a negative age such as -1, or a null object, leaves the
		// field blank.
		macAgingField.setText(onuIPInfo == null || onuIPInfo.getAgeTime()<0?"" :String.valueOf(onuIPInfo.getAgeTime()));
	}	
	
	@Override
	public void addListener(Object controller) {
		// Delete builds the object from the form, marks it DELETE and sends it, all inside the
		// worker.
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Here getCfgInfo runs on the worker thread; the apply handler calls it on
						// the event thread before starting its worker.
						onuIPInfo = getCfgInfo();	
							// Apply and delete pass false to this boolean overload; the aging
							// handler passes true.
							onuIPInfo.setAgeTime(false);
							onuIPInfo.setMgmtIPAction(Action.DELETE);
							module.getOnuGlobalFacade().setOnuManagementIp(onuNe, onuIPInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							// 获取结果
							get();
							// done runs on the event thread, so refreshThread takes its
							// thread-pool branch here.
							refreshThread(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							//隐藏等待框
							refreshUi();														
							waitingDialog.closeWaitingDialog();			
						}
					}
					
				}.execute();		
			}			
		});
		saveButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {								
				// A null result means getCfgInfo has already shown a warning, so nothing is sent
				// and no waiting dialog opens.
				onuIPInfo = getCfgInfo();
				if (onuIPInfo == null)
					return;
					onuIPInfo.setAgeTime(false);
					// Marks the object as an ADD, where the delete handler marks it DELETE.
					onuIPInfo.setMgmtIPAction(Action.ADD);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
							module.getOnuGlobalFacade().setOnuManagementIp(onuNe, onuIPInfo);							
						return null;
					}

					@Override
					public void done() {
						try {
							// 获取结果
							get();
							refreshThread(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							//隐藏等待框
							refreshUi();														
							waitingDialog.closeWaitingDialog();			
						}
					}
					
				}.execute();			
			}
		});				
		agingApplyBtn.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// Edits the existing object in place, so the IP values sent with the new age are
				// whatever onuIPInfo last held, from a fetch or a form build.
				if (onuIPInfo == null)
					return;
				onuIPInfo.setAgeTime(true);
				int macAging = 0;					
				// Empty text gives the null-value warning. Otherwise the age must be between 0 and
				// 65535 inclusive; for example, 70000 gives the value warning and nothing is sent.
				if (!macAgingField.getText().isEmpty() && macAgingField.getText()!=null){
					macAging = Integer.parseInt(macAgingField.getText());				
					if (macAging >= 0 && macAging <= 65535){
						onuIPInfo.setAgeTime(macAging);
						final Window window = getWindow();
						final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
						new SwingWorker<Void, Void>() {
							@Override
							protected Void doInBackground() throws Exception {
								module.getOnuGlobalFacade().setOnuManagementIp(onuNe, onuIPInfo);							
								return null;
							}
							@Override
							public void done() {
								try {
									// 获取结果
									get();
									refreshThread(false);
								} catch (Exception ex) {
									DialogUtils.showErrorExpandDialog(window, ex);
								} finally {
									//隐藏等待框
									refreshUi();														
									waitingDialog.closeWaitingDialog();			
								}
							}
							
						}.execute();
					}
					else {
						DialogUtils.showWarnsDialogValue(getWindow(),macAging);
						return;
					}
				}
				else {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManagementIp.ageTime");
					return;
				}
			}
		});
		refreshButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// A result of 0 from setTimeInterval(3500L) ends the click with no fetch and no
				// waiting dialog.
				int time = ClientUtils.setTimeInterval(3500L);
						if (time == 0) {
							return;
						}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// This runs in doInBackground, off the event thread, so refreshThread
						// takes its synchronous branch; the fetch has finished and the redraw is
						// queued before done() closes the waiting dialog.
						refreshThread(true);						
						return null;
					}
					@Override
					public void done() {
						try {
							// 获取结果
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							//隐藏等待框
							refreshUi();														
							waitingDialog.closeWaitingDialog();			
						}
					}					
				}.execute();		
			}
		});
	}
	public OnuManagementIp getCfgInfo(){
		String val;
		String ipStr= mgmtIpField.getText();
		int vlanId;							
		int pri;
		OnuManagementIp addInfo = new OnuManagementIp();
			addInfo.setMgmtIp(ipStr);
		String mgmtIpMaskFieldstr = mgmtIpMaskField.getText();
		if (mgmtIpMaskFieldstr.isEmpty() || mgmtIpMaskFieldstr.equals("0.0.0.0")){
			addInfo.setMgmtIpMask("0.0.0.0");
		} else {
			if (!ObjectUtil.getIPMask(mgmtIpMaskFieldstr)){
				DialogUtils.showErrorMaskDialog(getWindow(), mgmtIpMaskFieldstr);
				return null;
				}
			addInfo.setMgmtIpMask(mgmtIpMaskFieldstr);
		}
			addInfo.setMgmtIpGw(mgmtIpGwField.getText());
		// The C-VLAN is required and must be 1 to 4095. Only then are the S-VLAN (1 to 4095) and
		// the priority (0 to 7) checked, in that order, and the first failure warns and returns
		// null. For example, C-VLAN 100 with an empty S-VLAN gives the mgmtIpSVlan null warning.
		if(!mgmtIpCVlanField.getText().isEmpty() && mgmtIpCVlanField.getText()!=null){
			vlanId = Integer.parseInt(mgmtIpCVlanField.getText());
			if (vlanId > 0 && vlanId <= 4095){
				addInfo.setMgmtIpCVlan(Integer.parseInt(mgmtIpCVlanField.getText()));
				val = mgmtIpSVlanField.getText();
				if(val.isEmpty() || val==null) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManagementIp.mgmtIpSVlan");
					return null;
				} else {
					int svlanValue = Integer.parseInt(val);
					if (svlanValue <= 0 || svlanValue >4095) {
						DialogUtils.showWarnsDialogValue(getWindow(),val);
						return null;
					} else addInfo.setMgmtIpSVlan(Integer.parseInt(val));
				}
				
				if(mgmtIpPriField.getText().isEmpty()||mgmtIpPriField.getText()==null) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManagementIp.mgmtIpPri");
					return null;
				} else {
					pri = Integer.parseInt(mgmtIpPriField.getText());
					if (pri < 0 || pri > 7){
						DialogUtils.showWarnsDialogValue(getWindow(),mgmtIpPriField.getText());
						return null;
					} else addInfo.setMgmtIpPri(Integer.parseInt(mgmtIpPriField.getText()));
				}
			}
			else{				
				DialogUtils.showWarnsDialogValue(getWindow(),mgmtIpCVlanField.getText());
				return null;
			}
		}else{
			DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManagementIp.mgmtIpCVlan");
			return null;
		}
				// Reached only when every check passed; the ONU number is onuPort from setonuPort,
				// not the onuNo set in update.
				addInfo.setMgmtIpPonNo(ponNo);
				addInfo.setMgmtIpOnuNo(onuPort);
		
		return addInfo;
	}
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	@Override
	protected void initGui() throws Exception {
		// One fill-width column between 5-pixel margins, with rows of 220 for the management IP
		// panel, 70 for the aging panel and 45 for the refresh bar.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout( new double[][] {{5,-1.0,5},{10,220,10,70,10,45}});
		setLayout(tableLayout);
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		double [][] ds={{-1.0,75,10},{5,30,5}};
		LayoutManager actionLayout = DradetiaSwingFactory.getTableLayout( ds);
		actionPane.setLayout(actionLayout);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		actionPane.add(refreshButton,"1,1,f,c");
		add(createManageIPPanel(),		"1,1,f,c");		
		add(createAgePanel(),		"1,3,f,c");		
		add(actionPane,		"1,5,f,f");
	}
	@SuppressWarnings({ "deprecation" })
	private JPanel createManageIPPanel() {
		JPanel infoPanel = DradetiaSwingFactory.getPanel();
		// Eleven rows from getTableLayoutRowParam. Labels sit in column 1, fields in column 3, and
		// the apply button in column 5 beside the priority row.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20 ,100,40 , 150, -1.0, 80,5 }, DradetiaSwingFactory.getTableLayoutRowParam(11)});			
		infoPanel.setLayout(allLayout);
		JLabel mgmtIpLabel = DradetiaSwingFactory.getLabel("OnuManagementIp.mgmtIp"); 
		mgmtIpField = DradetiaSwingFactory.getIpField("OnuManagementIp.mgmtIp");
		JLabel mgmtIpMaskLabel = DradetiaSwingFactory.getLabel("OnuManagementIp.mgmtIpMask"); 
		mgmtIpMaskField = DradetiaSwingFactory.getIpField("OnuManagementIp.mgmtIpMask");
		JLabel mgmtIpGwLabel = DradetiaSwingFactory.getLabel("OnuManagementIp.mgmtIpGw"); 
		mgmtIpGwField = DradetiaSwingFactory.getIpField("OnuManagementIp.mgmtIpGw");
		JLabel mgmtIpCVlanLabel = DradetiaSwingFactory.getLabel("OnuManagementIp.mgmtIpCVlan"); 
		mgmtIpCVlanField = DradetiaSwingFactory.getNumberField("OnuManagementIp.mgmtIpCVlan",1,4095);
		JLabel mgmtIpSVlanLabel = DradetiaSwingFactory.getLabel("OnuManagementIp.mgmtIpSVlan"); 
		mgmtIpSVlanField = DradetiaSwingFactory.getNumberField("OnuManagementIp.mgmtIpSVlan", 1, 4095);
		JLabel mgmtIpPriLabel = DradetiaSwingFactory.getLabel("OnuManagementIp.mgmtIpPri"); 
		mgmtIpPriField = DradetiaSwingFactory.getNumberField("OnuManagementIp.mgmtIpPri", 0,7);

		infoPanel.add(mgmtIpLabel,		"1,1,f,c");		infoPanel.add(mgmtIpField,				"3,1,f,c");
		infoPanel.add(mgmtIpMaskLabel,	"1,3,f,c");		infoPanel.add(mgmtIpMaskField,			"3,3,f,c");
		infoPanel.add(mgmtIpGwLabel,		"1,5,f,c");		infoPanel.add(mgmtIpGwField,			"3,5,f,c");
		// The range labels shown next to these fields match the limits getCfgInfo checks: 1~4095
		// for both VLANs and 0~7 for priority.
		infoPanel.add(mgmtIpCVlanLabel,	"1,7,f,c");		infoPanel.add(DradetiaSwingFactory.createNumPane(mgmtIpCVlanField, DradetiaSwingFactory.getLabel("1~4095")),	"3,7,f,c");
		infoPanel.add(mgmtIpSVlanLabel,	"1,9,f,c");		infoPanel.add(DradetiaSwingFactory.createNumPane(mgmtIpSVlanField, DradetiaSwingFactory.getLabel("1~4095")),	"3,9,f,c");
		infoPanel.add(mgmtIpPriLabel,	"1,11,f,c");	infoPanel.add(DradetiaSwingFactory.createNumPane(mgmtIpPriField, DradetiaSwingFactory.getLabel("0~7")),"3,11,f,c");
		
		saveButton = DradetiaSwingFactory.getButton();		
		saveButton.setText("Action.apply");
		deleteButton = DradetiaSwingFactory.getButton();		
		deleteButton.setText("Action.delete");
		infoPanel.add(saveButton,	"5,11,f,c");
		infoPanel.setBorder(DradetiaSwingFactory.getTitleBorder("OnuManagementIp.ManIPTitle"));		
		return infoPanel;
	}
	private JPanel createAgePanel() {
		JPanel infoPanel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20 ,100,40 , 250, -1.0, 75,5 }, {10,25,10}});			
		infoPanel.setLayout(allLayout);
		JLabel macAgingLabel = DradetiaSwingFactory.getLabel("OnuManagementIp.ageTime");
		// The range given here, 0 to 65535, is the same one the aging handler checks before
		// sending.
		macAgingField = DradetiaSwingFactory.getNumberField("OnuManagementIp.ageTime", false, 0, 65535);
		infoPanel.add(macAgingLabel,		"1,1,f,c");		infoPanel.add(DradetiaSwingFactory.createIPPane(90, 100, macAgingField, DradetiaSwingFactory.getLabel("0~65535(s)")),"3,1,f,c");		
		agingApplyBtn = DradetiaSwingFactory.getButton();
		agingApplyBtn.setText("Action.apply");
		
		infoPanel.add(agingApplyBtn,	"5,1,f,c");
		infoPanel.setBorder(DradetiaSwingFactory.getTitleBorder("OnuManagementIp.ageTimeTitle"));
		return infoPanel;
	}
	@Override
	protected String getTabTitle() {
		return "";
	}
	@Override
	public Window getWindow() {
		// Used as the parent for every dialog; it is null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
	/**
	 * The value is sent as the ONU number by getCfgInfo, so it must be set before apply or delete.
	 */
	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}
}
