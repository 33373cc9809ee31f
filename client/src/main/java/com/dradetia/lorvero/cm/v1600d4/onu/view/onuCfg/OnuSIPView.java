/*
 * Shows and edits the SIP voice parameters and the dial digit map of one ONU inside a navigator
 * tab. An EqNaming delivered through update() selects the ONU, whose PON and auth numbers are read
 * from the equipment facade. refreshThread() then fetches both configurations through the VoIP
 * facade off the event thread, and showInfo() writes them into the form on the event thread. The
 * two Apply buttons read and validate the form into beans, send them in a SwingWorker and then
 * refetch, while the Refresh button refetches directly. The fetched results stay in fields that
 * both the display code and the SIP apply path read.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * The widget fields are assigned only in initGui() and its two pane builders, so addListener(),
 * update() and the show methods rely on it having run first.
 */
public class OnuSIPView extends AbstractTabView<Bo>{
	
	private static final long serialVersionUID = 8237506582517195334L;
	/**光路的信息**/ 
	private EqNaming onuNe;
	/**
	 * PON port number taken from the ONU's uplink port naming in update(). Fetched entries with a
	 * different PON number are not shown, and it is copied into every bean sent back.
	 */
	private int ponNo;
	/**
	 * The ONU's auth number, set in update(). Like ponNo, it is used to match fetched entries and
	 * to fill outgoing beans.
	 */
	private int onuNo;
	private int onuPort;
	/**数字**/
	private int onuPortNo = 1;
	/**主代理服务器**/
	private JTextField sipProxyServIpText;
	private JTextField sipProxyServPortNoText;
	/**备用代理服务器**/
	private JTextField bPsipProxyServIpText ;
	private JTextField bPsipProxyServPortNoText;
	/**注册服务器**/
	private JTextField sipRegServIpText ;
	private JTextField sipRegServPortNoText;
	/**备用注册服务器**/
	private JTextField bPsipRegServIpText ;
	private JTextField bPsipRegServPortNoText ;
	
	/**文本**/
	private JTextField mGPortNo ;
	/**外呼服务器**/
	private JTextField sipOutBoundServIpText;
	private JTextField sipOutBoundServPortNoText;
	/**注册时间间隔**/
	private JTextField regIntervalText ;
	/**心跳使能状态**/
	private JComboBox hbEnText ;
	/**心跳cycle**/
	private JTextField hbCycleText;
	/** 心跳count**/
	private JTextField hbCountText ;
	
	/**拨号**/
	private JLabel digitMapLabel;
	/**数据**/
	private JTextArea digitMap;

	/**按钮**/
	private JButton btnSipApply;
	private JButton btnDigitApply;
	private JButton btnRefresh;
	
	/**模块**/
	private CmClientModule module;
	/**IOnuVoipFacade**/
	private IOnuVoipFacade cmFacade;
	/**Eqm查找**/
	private EqmFacade eqmFacade ; 
	/**List<OnuSipInfo>**/
	private List<OnuSipInfo> oldSipParamInfos;
	/** OnuSipDigitCfg**/
	private OnuSipDigitCfg oldDigitInfo;
	
	/**初始化**/
	public OnuSIPView()
	{
		// The module and both facades are looked up once here, and every later fetch and apply
		// goes through these references.
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		cmFacade = module.getOnuVoipFacade();
		eqmFacade = module.getEqmFacade() ;
	}
	
	/**刷新**/
	@Override
	public void update(Observable o, Object arg){
		
		// Any other notification argument is ignored, which leaves the previous ONU and the form
		// contents in place.
		if(arg instanceof EqNaming){
			
			onuNe    = (EqNaming) arg;
			// The network element for this naming is cast to Onu so that its uplink port and auth
			// number can be read.
			Onu onu  = (Onu) eqmFacade.getNetworkElement(onuNe);
			ponNo    = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo    = onu.getAuthNo();
			// A newly selected ONU is fetched with both flags true, as the Refresh button does,
			// while the two apply handlers pass false.
			refreshThread(true,true);
		}
	}

	/**Refresh**/
	public void refreshThread(final boolean sipParam,final boolean digit){

		// Off the event thread, for example inside the refresh button's SwingWorker, the fetch runs
		// inline and the display is queued. That way the worker's done() runs only after the data
		// has loaded and been shown.
		if(!SwingUtilities.isEventDispatchThread()){
			getInfo(sipParam,digit);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
			return ;
		}

		// On the event thread the fetch is handed to the shared thread service. The lock on the
		// view stops two such fetches from writing the cached fields at the same time.
		ClientUtils.getThreadService().execute(new Runnable() {

			public void run() {
				try {
					synchronized (OnuSIPView.this) {
						getInfo(sipParam,digit);
					}
				} catch (Exception e) {
					// If the first facade call fails, neither cached field changes. If only the
					// second fails, the SIP list has already been replaced.
					DialogUtils.showErrorExpandDialog(getWindow(), e);
				}finally{
					// showInfo() is queued even after a failure, so the form is redrawn from
					// whatever the cached fields then hold.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							showInfo();
						}
					});
				}
			}
		});
	}
	
	/**获取数据**/
	private void getInfo(boolean sipParam,boolean digit) {

		// Each call replaces its field outright. A null result is treated by the show methods as
		// nothing to display.
		oldSipParamInfos = cmFacade.getOnuSipInfo(onuNe,sipParam);
		oldDigitInfo  = cmFacade.getOnuSipDigitInfo(onuNe,digit);
	}

	private void showInfo(){

		// This must run on the event thread because it writes Swing components, and both paths in
		// refreshThread() queue it with invokeLater.
		showSipParamInfosValue();
		showDigitInfoValue();
		refreshUi();
	}
	
	/** 显示拨号规则数据**/
	private void showDigitInfoValue(){
	    
		// The area is cleared before the checks, so a missing or mismatched result leaves it empty
		// rather than showing the previous ONU's map.
		digitMap.setText("");
		if(oldDigitInfo == null) return ;
		// A result for another PON or ONU is ignored, for example one fetched before the selection
		// changed.
		if(oldDigitInfo.getPonNo() != ponNo || oldDigitInfo.getOnuNo() != onuNo) return ;

		// The literal text digitMap is displayed as an empty area.
		digitMap.setText (oldDigitInfo.getDigitMap().equals("digitMap")? "":oldDigitInfo.getDigitMap());//拨号规则 
	}
	
	/**显示SIP数据**/
	private void showSipParamInfosValue (){
		// Like the digit map, the SIP text fields are cleared first. If no entry matches this
		// ONU, they stay empty; if several match, the last one wins.
		for(JTextField field : new JTextField[]{sipProxyServIpText, sipProxyServPortNoText, bPsipProxyServIpText,
				bPsipProxyServPortNoText, sipRegServIpText, sipRegServPortNoText, bPsipRegServIpText, bPsipRegServPortNoText,
				mGPortNo, sipOutBoundServIpText, sipOutBoundServPortNoText, regIntervalText, hbCycleText, hbCountText}){
			field.setText("");
		}
		if(oldSipParamInfos == null) return ;
		for(OnuSipInfo info : oldSipParamInfos){
			if(info.getPonNo() != ponNo || info.getOnuNo()!= onuNo) continue;
			if("".equals(info)) continue;
			
			String servIP = info.getProxyServIp();
			String backServIP = info.getBakProxyServIp();
			String regServIP = info.getRegServIp();
			String backRegServIP = info.getBakRegServIp();
			String outBoundServIP = info.getOutBoundServIp();
			if(servIP == null ||servIP.isEmpty()) {
			    sipProxyServIpText.setText("");
			}else{
				sipProxyServIpText.setText(servIP.equals("0.0.0.0")?"":servIP);        //服务器地址
			}
			if(backServIP == null || backServIP.isEmpty()){
			    bPsipProxyServIpText.setText("");
			}else{
   			    bPsipProxyServIpText.setText(backServIP.equals("0.0.0.0")?"":backServIP);   //备用服务器地址
			}
			if (regServIP == null || regServIP.isEmpty()){
			    sipRegServIpText.setText("");
			}else{
				sipRegServIpText.setText(regServIP.equals("0.0.0.0")?"":regServIP);    //注册服务器地址
			}
			if(backRegServIP == null || backRegServIP.isEmpty()) {
			    bPsipRegServIpText.setText("");
			}else{
				bPsipRegServIpText.setText(backRegServIP.equals("0.0.0.0")?"":backRegServIP);//备份注册服务器地址
			}
			if(outBoundServIP == null || outBoundServIP.isEmpty()){
			    sipOutBoundServIpText.setText("");
			}else{
				sipOutBoundServIpText.setText(outBoundServIP.equals("0.0.0.0")?"":outBoundServIP);//外呼服务器地址
			}

			// Ports outside 1 to 65535 are shown blank, which is the same range the number fields
			// and getSipValueInfo() accept. For example, 5060 is shown as is, while 0 (sent for a
			// blank optional port) or 70000 gives an empty field.
			int servPort = info.getProxyServPortNo();        
			if(servPort<1 || servPort>65535){
			    sipProxyServPortNoText.setText("");
			}else{
			    sipProxyServPortNoText.setText(String.valueOf(servPort));            //服务器端口
			}
			int bpservPort = info.getBakProxyServPortNo();	 
			if(bpservPort<1 || bpservPort >65535){
			    bPsipProxyServPortNoText.setText("");
			}else{
				bPsipProxyServPortNoText.setText(String.valueOf(bpservPort));       //备份服务器端口
			}
			int regServPort = info.getRegServPortNo();       
			if(regServPort<1 || regServPort>65535){
			    sipRegServPortNoText.setText("");
			}else{
				sipRegServPortNoText.setText(String.valueOf(regServPort));          //注册服务器端口
			}
			int bpRegServPort = info.getBakRegServPortNo();  
			if(bpRegServPort<1 || bpRegServPort>65535){
			    bPsipRegServPortNoText.setText("");
			}else{
				bPsipRegServPortNoText.setText(String.valueOf(bpRegServPort));      //备份注册服务器端口
			}
			int mgPort = info.getMgPortNo();  
			if(mgPort<1 || mgPort>65535){
			    mGPortNo.setText("");
			}else{
				mGPortNo.setText(String.valueOf(mgPort));                           //文本端口
			}
			int outBoundServPort = info.getOutBoundServPortNo(); 
			if(outBoundServPort<1 || outBoundServPort>65535){
				sipOutBoundServPortNoText.setText("");
			}else{
				sipOutBoundServPortNoText.setText(String.valueOf(outBoundServPort));    //外呼服务器端口
			}
			// The registration interval uses its own wider range of 1 to 10000000, matching the
			// field built in createSIPParamPane().
			int interval = info.getRegInterVal();                
			if(interval<1 || interval>10000000){
			    regIntervalText.setText("");
			}else{
				regIntervalText.setText(String.valueOf(interval));                      //注册时间间隔
			}
			// A heartbeat value of 0 selects Enable.Enable, and any other value selects
			// Enable.Disable. setSelectedItem fires the combo's action event, so once
			// addListener() has run, the cycle and count fields are enabled or disabled to match.
			int hben = info.getHbeartEn().getValue();            
			if(hben == 0){
			    hbEnText.setSelectedItem(Enable.Enable);                                 //心跳使能
			}else{
				hbEnText.setSelectedItem(Enable.Disable);
			}
			// Cycle and count are filled whatever the enable state is, and each is blank when
			// outside 1 to 65535.
			int cycle = info.getHbeatCycle();                    
			if(cycle<1 || cycle>65535){
			    hbCycleText.setText("");                                                 //心跳循环
			}else{
  			    hbCycleText.setText(String.valueOf(cycle));
			}
			int count = info.getHbeatCount();  	                 
			if(count<1 || count>65535){                                      //心跳次数
			    hbCountText.setText("");
			}else{
				hbCountText.setText(String.valueOf(count));
			}
		}
	}

	/**listener**/
	@Override
	public void addListener(Object controller){
		
		/**心跳使能切换时启用/禁用心跳cycle和count**/
		hbEnText.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Index 0 greys out cycle and count. getSipValueInfo() also skips reading them at
				// index 0, so disabled fields are never validated.
				if(hbEnText.getSelectedIndex() == 0)
				{
					hbCycleText.setEnabled(false);
					hbCountText.setEnabled(false);
				}
				else{
					hbCycleText.setEnabled(true);
					hbCountText.setEnabled(true);
				}
			};
		});
		
		/**拨号apply**/
	    btnDigitApply.addActionListener(new ActionListener() {
	        
	        public void actionPerformed(ActionEvent e) {
	            
	            // getDigitInfo() returns null for an empty map or after its length warning. The
	            // click then ends without a waiting dialog or a request.
	            final OnuSipDigitCfg newInfo = getDigitInfo();
	            if(newInfo == null) return;
	            final Window window = getWindow();
				// The waiting dialog opens before the worker starts and is closed in the finally
				// block of done() on every path.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
	            
	            new SwingWorker<Void, Void>(){
	                
	                protected Void doInBackground() throws Exception {
	                    // The facade call runs on the SwingWorker thread. Any exception it throws
	                    // is kept and rethrown by get() in done().
	                    cmFacade.setOnuSipDigitCfg(onuNe,newInfo);
	                    return null;
	                }
	                
	                public void done() {
	                    try {
	                        get();
	                        // done() runs on the event thread, so this refetch goes to the thread
	                        // service and returns at once. The waiting dialog therefore closes
	                        // before the new data is shown.
	                        refreshThread(false,false);
	                    }catch(Exception ex){
	                    	// get() wraps a facade failure in an ExecutionException, which is
	                    	// shown here, and no refetch takes place.
	                    	DialogUtils.showErrorExpandDialog(window, ex);
	                    }finally{
	                        refreshUi();
	        				waitingDialog.closeWaitingDialog();
	                    }
	                }
	            }.execute();
	        }
	    });
		
	    /**SIP_Apply**/
		btnSipApply.addActionListener(new ActionListener() {
			
		    public void actionPerformed(ActionEvent e) {
		        
			    /**获取SIP配置的数据**/
				final List<OnuSipInfo> onuSipInfo = getSipValueInfo();
				// getSipValueInfo() has already shown a warning whenever it returns null, so the
				// click simply ends and nothing is sent.
				if(onuSipInfo == null || onuSipInfo.isEmpty()) return;
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>(){
					protected Void doInBackground() throws Exception {
						// The list holds the single bean built from the form, carrying the id of
						// the first fetched entry when there was one.
						cmFacade.setOnuSipInfo(onuNe, onuSipInfo);
						return null;
					}
					
					public void done() {
						try {
							get();
							// As with the digit map, this refetch is asynchronous, uses false for
							// both flags and does not hold the waiting dialog open.
							refreshThread(false,false);
						}catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window,ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		/**refresh**/
		btnRefresh.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				// A zero result from ClientUtils.setTimeInterval(3500L) ends the click without
				// refreshing and without opening a dialog.
				int time = ClientUtils.setTimeInterval(3500L);
				if(time == 0) return;
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					
					protected Void doInBackground() throws Exception {
						// doInBackground() runs off the event thread, so refreshThread() takes its
						// inline branch. The fetch completes here, and any facade exception
						// reaches get() in done().
						refreshThread(true,true);
						return null;
					}
					
					public void done() {
						try {
							get();
						}catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window,ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// No buttons are reported to the base class through this hook.
		return null;
	}
	
	/**获取拨号规则的数据**/
	private OnuSipDigitCfg getDigitInfo(){
	    
	    // The bean is filled with the ONU naming, the PON and ONU numbers and action code 1 before
	    // the text is checked.
	    OnuSipDigitCfg info = new OnuSipDigitCfg();

		info.setNe(onuNe);
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setSipDigitAction(1);
		
		String digitMapStr = digitMap.getText();//拨号规则
		// An empty area is not sent, and null is returned without any warning.
		if(digitMapStr == null || "".equals(digitMapStr))return null;
		int len = digitMapStr.length();
		// Maps longer than 1024 characters are rejected with a warning that names the digit map
		// label. For example, 1025 characters returns null, while exactly 1024 is accepted.
		if(len >1024){
		    DialogUtils.showWarnsDialogValue(getWindow(),"‘"+ClientContext.getString("OnuSipDigitCfgView.digitMapLabel")+"’");
		    return null;
		}else{
		    info.setDigitMap(digitMapStr);
		}
	    return info;
	}
	
	/**获取SIP参数配置的数据**/
	public List<OnuSipInfo> getSipValueInfo() {
		
		// Validation runs field by field in form order and stops at the first bad value, showing
		// one warning and returning null. The caller then sends nothing.
		List<OnuSipInfo> addInfo = new ArrayList<OnuSipInfo>();
		
		OnuSipInfo info = new OnuSipInfo();

		/**主代理服务器(地址&端口)**/
		String proxySIP = sipProxyServIpText.getText();
		if(proxySIP == null || "".equals(proxySIP)){
			info.setProxyServIp("0.0.0.0");
		}else{
			info.setProxyServIp(proxySIP);
		}
		String proxyPN = sipProxyServPortNoText.getText();   
		// A blank optional port is sent as 0, and a filled port must be 1 to 65535. For example,
		// 70000 shows a warning with that number and returns null. Non-numeric text makes
		// Integer.parseInt throw NumberFormatException out of this method.
		if(proxyPN == null || "".equals(proxyPN)){ 
			info.setProxyServPortNo(0);
		}else{
			int proxyPNInt = Integer.parseInt(proxyPN);
			if (proxyPNInt < 1  || proxyPNInt >65535){
				DialogUtils.showWarnsDialogValue(getWindow(), proxyPNInt);
				return null;
			}
			info.setProxyServPortNo(proxyPNInt);
		}
		/**备用代理服务器(地址&端口)**/
		String BakproxySIP = bPsipProxyServIpText.getText();
		if(BakproxySIP == null || "".equals(BakproxySIP)){
			info.setBakProxyServIp("0.0.0.0");
		}else{
			info.setBakProxyServIp(BakproxySIP);
		}
		String BakproxyPN = bPsipProxyServPortNoText.getText();
		if(BakproxyPN == null || "".equals(BakproxyPN)){
			info.setBakProxyServPortNo(0);
		}else{
			int BakproxyPNInt = Integer.parseInt(BakproxyPN);
			if(BakproxyPNInt < 1 || BakproxyPNInt > 65535){
				DialogUtils.showWarnsDialogValue(getWindow(), BakproxyPNInt);
				return null;
			}
			info.setBakProxyServPortNo(Integer.parseInt(BakproxyPN));
		}
		/***注册服务器(地址&端口)***/
		String regServIp = sipRegServIpText.getText();
		if(regServIp == null || "".equals(regServIp)){
			info.setRegServIp("0.0.0.0");
		}else{
			info.setRegServIp(regServIp);
		}
		String regServPort = sipRegServPortNoText.getText();
		if(regServPort == null || "".equals(regServPort)){
			info.setRegServPortNo(0);
		}else{
			int regServPortInt = Integer.parseInt(regServPort);
			if(regServPortInt < 1  || regServPortInt > 65535) {
				DialogUtils.showWarnsDialogValue(getWindow(), regServPortInt);
				return null;
			}
			info.setRegServPortNo(Integer.parseInt(regServPort));
		}
		/***备用注册服务器(地址&端口)***/
		String BakRrgServIp = bPsipRegServIpText.getText();
		if(BakRrgServIp == null || "".equals(BakRrgServIp)){
			info.setBakRegServIp("0.0.0.0");
		}else{
			info.setBakRegServIp(BakRrgServIp);
		}
		String BakRrgServPort = bPsipRegServPortNoText.getText();
		if(BakRrgServPort == null || "".equals(BakRrgServPort)){
			info.setBakRegServPortNo(0);
		}else{
			int BakRrgServPortInt = Integer.parseInt(BakRrgServPort);
			if(BakRrgServPortInt < 1  || BakRrgServPortInt > 65535) {
				DialogUtils.showWarnsDialogValue(getWindow(), BakRrgServPortInt);
				return null;
			}
			info.setBakRegServPortNo(Integer.parseInt(BakRrgServPort));
		}
		/***文本端口号***/
		String mgPort = mGPortNo.getText(); 
		// Unlike the server ports, the MG port is mandatory, so a blank field gives a
		// missing-value warning keyed by its label.
		if(mgPort == null || "".equals(mgPort)){
			DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.mGPortNoLabel");
			return null;
		}else{
		    int mgPortInt = Integer.parseInt(mgPort);
		    if(mgPortInt <1 || mgPortInt>65535){
		        DialogUtils.showWarnsDialogValue(getWindow(), mgPortInt);
		        return null;
		    }
			info.setMgPortNo(mgPortInt);
		}

		/***外呼服务器(地址&端口)***/
		String outBoundServIp = sipOutBoundServIpText.getText();
		if(outBoundServIp == null || "".equals(outBoundServIp)){
			info.setOutBoundServIp("0.0.0.0");
		}else{
			info.setOutBoundServIp(outBoundServIp);
		}
		String outBoundServPort = sipOutBoundServPortNoText.getText();
		if(outBoundServPort == null || "".equals(outBoundServPort)){
			info.setOutBoundServPortNo(0);
		}else{
			int outBoundServPortInt = Integer.parseInt(outBoundServPort);
			if(outBoundServPortInt<1 || outBoundServPortInt>65535){
				DialogUtils.showWarnsDialogValue(getWindow(), outBoundServPortInt);
				return null;
			}
			info.setOutBoundServPortNo(outBoundServPortInt);
		}
		/***注册时间间隔***/
			String regInterval = regIntervalText.getText(); 
		// The registration interval is mandatory too, and its upper bound is 10000000 rather than
		// 65535.
		if(regInterval == null || "".equals(regInterval)){
			DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.regIntervalLabel");
			return null;
		}else{
		    int regIntervalInt = Integer.parseInt(regInterval);
		    if(regIntervalInt<1 || regIntervalInt >10000000){
		        DialogUtils.showWarnsDialogValue(getWindow(), regIntervalInt);
		        return null;
		    }
		    info.setRegInterVal(regIntervalInt);
		}
		/***心跳使能;心跳循环;心跳次数***/
		int hbEn = hbEnText.getSelectedIndex(); 	
		// Index 0 sends SipEnable value 1 and leaves cycle and count unset on the bean. Any other
		// index sends value 0 and requires both fields to be within 1 to 65535.
		if(hbEn == 0)
		{
			info.setHbeartEn(SipEnable.getSipEnable(1));

		}else{
			info.setHbeartEn(SipEnable.getSipEnable(0));

			String hbeatCycle = hbCycleText.getText();
			if(hbeatCycle == null || "".equals(hbeatCycle)){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.hbCycleLabel");
				return null;
			}else{
			    int hbeatCycleInt = Integer.parseInt(hbeatCycle);
			    if(hbeatCycleInt<1 || hbeatCycleInt>65535){
			        DialogUtils.showWarnsDialogValue(getWindow(), hbeatCycleInt);
			        return null;
			    }else{
				info.setHbeatCycle(Integer.parseInt(hbeatCycle));
			    }
			}
			String hbeatCount = hbCountText.getText(); 			
			if(hbeatCount == null || "".equals(hbeatCount)){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "SipParamCfgView.hbCountLabel");
				return null;
			}else{
			    int hbeatCountInt = Integer.parseInt(hbeatCount);
			    if(hbeatCountInt < 1 || hbeatCountInt > 65535){
			        DialogUtils.showWarnsDialogValue(getWindow(), hbeatCountInt);
			        return null;
			    }else{
				info.setHbeatCount(hbeatCountInt);
			    }
			}
		}

		// The ONU identity comes from update(), not from the form, and is set after all validation
		// has passed.
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setNe(onuNe);
		// This reuses the id of the first fetched entry. With no entry loaded the id stays unset.
		if(oldSipParamInfos != null && !oldSipParamInfos.isEmpty()){
			info.setId(oldSipParamInfos.get(0).getId());
		}
		// The single bean is always marked Action.ADD, even when it reuses an existing id.
		info.setSipParamAction(Action.ADD);
		addInfo.add(info);
		return addInfo;
	}

	@Override
	protected void initGui() throws Exception {
		
		setLayout(DradetiaSwingFactory.getBorderLayout());
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		
		/*
		 * |---------------------------------|
		 * |-----------SIP_Pane--------------|
		 * |---------------------------------|
		 * |---------Digit_Map---------------|
		 * |---------------------------------|
		 * |-----------Refresh---------------|
		 */
		
		double[][] layout1 = {{5,-1f,5},{5, 330, 5,180, 5,40}};
		// Column 1 fills the width between 5-pixel margins. Rows 1, 3 and 5 hold the SIP pane, the
		// digit pane and the refresh bar at heights 330, 180 and 40, with 5-pixel gaps between
		// them.
		LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(layout1);
		mainPane.setLayout(mainLayout);
		mainPane.add(createSIPParamPane(),"1,1,f,c");
		mainPane.add(createDigitPane(),   "1,3,f,c");
		
		/**Refresh**/
		JPanel panel = DradetiaSwingFactory.getPanel();
		 // The refresh bar pushes its 80-pixel button to the right, using a filling first column
		 // and a 10-pixel right margin.
		 double[][] ds = {{-1, 80,10},{5,30,5}};
		 LayoutManager tableLayouts = DradetiaSwingFactory.getTableLayout(ds);
		 panel.setLayout(tableLayouts);
		 btnRefresh = DradetiaSwingFactory.getButton();
		 btnRefresh.setText("Action.refresh");
		 panel.add(btnRefresh,"1,1,f,f");
		 mainPane.add(panel,"1,5,f,f");
		
		// The whole form is wrapped in a scroll pane, so it stays reachable when the tab is
		// smaller than the fixed row heights.
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		add(mainScrollPane,"Center");
	}
	
	
	/**SIP_Param**/
	private JPanel createSIPParamPane(){
		
		/*
		 * |------------------------------------------------------------------------------------|
		 * |  文本端口号  |  *******          |
		 * |------------------------------------------------------------------------------------|
		 * |  主代理服务器    | *******(地址)  |  ******(端口)             |
		 * |------------------------------------------------------------------------------------|
		 * |  备用代理服务器  |**.**.**.**(地址)|  ****(端口)               |
		 * |------------------------------------------------------------------------------------|
		 * |  注册服务器      |**.**.**.**(地址)|   ****(端口)              |
		 * |------------------------------------------------------------------------------------|
		 * |  备份注册服务器    |**.**.**.**(地址)|   ****(端口)               |
		 * |------------------------------------------------------------------------------------|
		 * |  外呼服务器      | **.**.**.**(地址) |   *****(端口)              |
		 * |------------------------------------------------------------------------------------|
		 * |  注册时间间隔    | *******          |                        |
		 * |------------------------------------------------------------------------------------|
		 * |  心跳使能       |      保持心跳/不保持心跳|                        |
		 * |------------------------------------------------------------------------------------|
		 * |  心跳cycle     |   *********        |                        |
		 * |------------------------------------------------------------------------------------|
		 * |  心跳count     |   ********         |  Apply                  |
		 * |------------------------------------------------------------------------------------|
		 */
		JPanel sipPane = DradetiaSwingFactory.getPanel();
		// Labels sit in column 1, addresses or single values in column 3, ports in column 5 and
		// the Apply button in column 7, while column 6 fills the remaining width. Content uses the
		// odd rows 1 to 19.
		double[][] layout2 = {{20, 200,10,150,0,150,-1,80,10},DradetiaSwingFactory.getTableLayoutRowParam(25)};
		LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(layout2);
		sipPane .setLayout(obLayout);
	
		JLabel mGPortNoLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.mGPortNoLabel");
		// Each number field gets the same bounds that getSipValueInfo() checks again before
		// sending and that the display code uses to blank values, so all three places must change
		// together.
		mGPortNo = DradetiaSwingFactory.getNumberField("OnuSipInfo.mgPortNo", false, 1, 65535);
		
		JLabel proxyServIpLabel = DradetiaSwingFactory.getLabel("OnuSIPView.ProxyServIpAndPortLabel");
		sipProxyServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.proxyServIp",false);
		sipProxyServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.proxyServPortNo",false, 1, 65535);
		
		JLabel backupProxyServIpLabel  = DradetiaSwingFactory.getLabel("OnuSIPView.backupProxyServIpAndPortLabel");
		bPsipProxyServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.bakProxyServIp",false);
		bPsipProxyServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.bakProxyServPortNo",false, 1, 65535);
		
		JLabel registerServIpLabel = DradetiaSwingFactory.getLabel("OnuSIPView.RegServIpAndPortLabel");
		sipRegServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.regServIp",false);
		sipRegServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.regServPortNo",false, 1, 65535);
		
		JLabel backupRegisterServIpLabel = DradetiaSwingFactory.getLabel("OnuSIPView.backupRegServIpAndPortLabel");
		bPsipRegServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.bakRegServIp",false);
		bPsipRegServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.bakRegServPortNo",false, 1, 65535);
	
		JLabel outBoundServIpLabel = DradetiaSwingFactory.getLabel("OnuSIPView.OutBoundServIpAndPortLabel");
		sipOutBoundServIpText = DradetiaSwingFactory.getIpField("OnuSipInfo.outBoundServIp",false);
		sipOutBoundServPortNoText = DradetiaSwingFactory.getNumberField("OnuSipInfo.outBoundServPortNo",false, 1, 65535);
		
		JLabel regIntervalLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.regIntervalLabel");
		regIntervalText = DradetiaSwingFactory.getNumberField("OnuSipInfo.regInterVal",false, 1, 10000000);
		
		JLabel hbEnLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.hbEnLabel");
		// The combo box lists the Enable constants. Its index order decides which choice disables
		// cycle and count in addListener() and getSipValueInfo().
		hbEnText = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuSipInfo.hbeartEn");
		
		JLabel hbCycleLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.hbCycleLabel");
		hbCycleText = DradetiaSwingFactory.getNumberField("OnuSipInfo.hbeatCycle",false, 1, 65535);
		
		JLabel hbCountLabel = DradetiaSwingFactory.getLabel("SipParamCfgView.hbCountLabel");
		hbCountText = DradetiaSwingFactory.getNumberField("OnuSipInfo.hbeatCount",false, 1, 65535);
		
		/**Layout**/
		sipPane.add(mGPortNoLabel,"1, 1, f, c");
		sipPane.add(DradetiaSwingFactory.createNumPane(mGPortNo,DradetiaSwingFactory.getLabel("1~65535")),"3, 1, f, c");
		
		sipPane.add(proxyServIpLabel,"1, 3, f, c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110,60,sipProxyServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),"3, 3, f, c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipProxyServPortNoText,DradetiaSwingFactory.getLabel("1~65535")),"5, 3, f, c");
		
		sipPane.add(backupProxyServIpLabel,"1, 5, f, c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110,60,bPsipProxyServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),"3, 5, f, c");
		sipPane.add(DradetiaSwingFactory.createNumPane(bPsipProxyServPortNoText,DradetiaSwingFactory.getLabel("1~65535")),"5, 5, f, c");
		
		sipPane.add(registerServIpLabel,"1, 7, f, c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110,60,sipRegServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),"3, 7, f, c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipRegServPortNoText,DradetiaSwingFactory.getLabel("1~65535")),"5, 7, f, c");
		
		sipPane.add(backupRegisterServIpLabel,"1, 9, f, c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110,60,bPsipRegServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),"3, 9, f, c");
		sipPane.add(DradetiaSwingFactory.createNumPane(bPsipRegServPortNoText,DradetiaSwingFactory.getLabel("1~65535")),"5, 9, f, c");
		
		sipPane.add(outBoundServIpLabel,"1, 11, f, c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110,60,sipOutBoundServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),"3, 11, f, c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipOutBoundServPortNoText,DradetiaSwingFactory.getLabel("1~65535")),"5, 11, f, c");
    
		sipPane.add(regIntervalLabel,"1, 13, f, c");
		// The interval field is placed with createIPPane using different width arguments, paired
		// with its own range hint.
		sipPane.add(DradetiaSwingFactory.createIPPane(70,90,regIntervalText, DradetiaSwingFactory.getLabel("1~10000000")),"3, 13, f, c");
		
		sipPane.add(hbEnLabel,"1, 15, f, c");
		sipPane.add(hbEnText,"3, 15, f, c");
		
		sipPane.add(hbCycleLabel,"1, 17, f, c");
		sipPane.add(DradetiaSwingFactory.createNumPane(hbCycleText, DradetiaSwingFactory.getLabel("1~65535")),"3, 17, f, c");
		
		sipPane.add(hbCountLabel,"1, 19, f, c");
		sipPane.add(DradetiaSwingFactory.createNumPane(hbCountText, DradetiaSwingFactory.getLabel("1~65535")),"3, 19, f, c");
	
		btnSipApply = DradetiaSwingFactory.getButton();
		btnSipApply.setText("Action.apply");
		sipPane.add(btnSipApply,"7, 19, f, c");
		
		sipPane.setBorder(DradetiaSwingFactory.getTitleBorder("SipParamCfgView.Title"));
		return sipPane;
	}

	/**Digit_Map**/
	private JPanel createDigitPane(){

		/*
		 * |------------------------------------------------------------------------------------|
		 * |  拨号规则      |                    |  Apply       |
		 * |------------------------------------------------------------------------------------|
		 */
		JPanel digitPane = DradetiaSwingFactory.getPanel();
		// The digit area gets a 400-pixel column and a 150-pixel row, and its Apply button sits
		// bottom-aligned in column 5.
		double[][] layout3 = {{20, 120,10,400,-1,80,5},{2, 150, 2}};
		LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(layout3);
		digitPane.setLayout(obLayout);
		digitMapLabel = DradetiaSwingFactory.getLabel("OnuSipDigitCfgView.digitMapLabel");    
		// The 100 rows and 250 columns only set the preferred size inside the scroll pane. The
		// 1024-character limit is enforced in getDigitInfo(), not here.
		digitMap	= new JTextArea(100,250);
		JScrollPane scroPane = DradetiaSwingFactory.getScrollPane(digitMap);
		
		digitPane.add(digitMapLabel,"1, 1, f, c");
		digitPane.add(scroPane,"3, 1, f, c");
	
		
		JPanel panel = DradetiaSwingFactory.getPanel();
		 double[][] ds = {{-1, 80,10},{5,30,5}};
		 LayoutManager tableLayouts = DradetiaSwingFactory.getTableLayout(ds);
		 panel.setLayout(tableLayouts);
		 btnDigitApply = DradetiaSwingFactory.getButton();
		 btnDigitApply.setText("Action.apply");
		 panel.add(btnDigitApply,"1,1,f,f");
		 digitPane.add(panel,"5,1,f,b");
		
		digitPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuSipDigitCfgView.Title"));
		return digitPane;
	}
	
	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window. Every dialog opened by this class
		// uses this value as its parent.
		return SwingUtilities.getWindowAncestor(this);
	}
	@Override
	protected String getTabTitle() {
		// Returns a key, the same one used for the SIP pane's border title.
		return "SipParamCfgView.Title";
	}
	public void setonuPort(int onuPort){
		this.onuPort = onuPort;
	}
}
