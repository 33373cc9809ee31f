package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeListener;

public class PrivateProfileModifyView extends AbstractValidateView<GponPriProfileInfo> implements ChangeListener {

	protected JTextField priPONField;
	protected JTextField priONUField;

	// Connection configuration
	protected JTextField priConnIndexField;
	protected JComboBox priConnTypeCfgComboBox;
	protected JComboBox priWanModeComboBox;
	protected JComboBox priConnNatEnableComboBox;
	protected JComboBox priConnModeCfgComboBox;
	protected JTextField priConnIpAddressField;
	protected JTextField priConnIpMaskField;
	protected JTextField priConnGatewayField;
	protected JTextField priConnMasterDnsField;
	protected JTextField priConnSlaveDnsField;
	protected JComboBox priConnPppoeProxyComboBox;
	protected JTextField priConnPppoeUsernameField;
	protected JTextField priConnPppoePasswordField;
	protected JTextField priConnPppoeSerNameField;
	protected JComboBox priConnPppoeModeComboBox;
	
	//WAN VALN configuration
	protected JComboBox priConnWanIndexComboBox;
	protected JTextField priConnVlanIdField; 
	protected JTextField priConnCosField;	
	protected JComboBox priConnVlanModeComboBox;
	protected JComboBox priConnQosEnableComboBox;
	protected JComboBox priConnTranslationEnableComboBox;
	protected JTextField priConnTranslationVlanField;
	protected JTextField priConnTranslationCosField;
	protected JComboBox priConnQinqEnableComboBox;
	protected JTextField priConnQinqTpidField;
	protected JTextField priConnWanSvlanField;
	protected JTextField priConnSvlanCosField;
	// bind port 1 to 8
	private  JCheckBox[] bindLan = new JCheckBox[8];	
    // bind SSID 1 to 8
	private  JCheckBox[] bindSsid = new JCheckBox[8];

	private DradetiaTTable<OnuPriWanConnInfo>wanTable;
		
	
	// Wifi Switch configuration
	private JComboBox switchNoComboBox;
	private JComboBox ApModuleSComboBox;

	// wifi configuration
	private JComboBox priWifiContryComboBox;
	private JComboBox priWifiStandardComboBox;
	//Wifi channel selection
	private JTextField priWifiChannelNumber;
	//Wifi power selection
	private JTextField priWifiPowerNumber;
	//Store the old wifi switch configuration
	private OnuPriWifiSwichInfo oldWifiSwitchInfo;
	// WIFI SSID selection
	private JComboBox priWifiSsidIdSComboBox;
	// Channel selection, used when the WIFI standard value is 5
	private JComboBox channelCombox;

	// dhcp configuration
	//Store the old configuration
	private OnuPriDHCPServiceInfo oldDhcpInfo;
	//sip configuration
	private OnuSipInfo oldSipParamInfos;
	private OnuSipDigitCfg oldDigitInfo;
	
	//pots configuration
	private JComboBox onuPortCombox =DradetiaSwingFactory.getComboBox();
	private OnuSipUserParamInfo  oldSipUserInfo;
	
	//misc configuration
	private GOnuCfgMiscInfo oldMiscInfo;
	

	private EqNaming oltNe = null;
	
	//profile id
	private int profileId;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	
	private List<OnuPriWanConnInfo> oldWanInfo;

	//Store the old SSID configuration
	private OnuPriWifiSsidInfo oldWifiSsidInfo;
	
	
	/**
	 * Refreshes one tab: 0 WAN, 1 WIFI, 2 DHCP, 3 SIP, 4 POTS, 5 misc. Off the event thread, fetch
	 * and display both run on the calling thread. On the event thread, the fetch goes to the
	 * thread pool and display is posted back afterwards.
	 */
	private void selectTabRefreshData(final int tabid){
		if(!SwingUtilities.isEventDispatchThread()){
			getInfo(tabid);
			showInfo(tabid);
		}else{
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo(tabid);
						}

					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
					} finally {
						// Posted from finally, so the tab is redrawn even when the fetch failed,
						// using whatever values the fields already held.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								showInfo(tabid);

							}
						});
					}

				}
			});
		}
	}
	
	/**
	 * Sends one tab's settings for this profile. Edit tabs 1 to 8 map to refresh tabs: 1 to 0, 2
	 * and 3 to 1, 4 to 2, 5 and 6 to 3, 7 to 4, 8 to 5. For example, saving the SSID tab (3)
	 * refreshes the WIFI data (1).
	 */
	private void configTabProfileDatas(int tabId,int action){
		final List<GponPriProfileInfo> infoList = new ArrayList<GponPriProfileInfo>();
		GponPriProfileInfo info = new GponPriProfileInfo();
		info.setTabAction(tabId);
		info.setProfileId(profileId);
		infoList.add(info);
		if (tabId == 1) {
			List<OnuPriWanConnInfo> wanInfos = null;
			// Action 1 takes the WAN entry from the form. Any other action works on the selected
			// table rows and needs the delete confirmation first.
			if (action == 1) {
				wanInfos = getWanCfgInfo();
				// A null result from any form reader aborts before the waiting dialog opens and
				// before anything is sent.
				if (wanInfos == null) {
					return;
				}
			} else {
				wanInfos = wanTable.getSelectRowDatas();
				boolean isDelete = DialogUtils
						.showDeleteDialog(getWindow(), wanInfos.size());
				if (!isDelete) {
					return;
				}
			}
			// Every WAN entry in the request carries the same action.
			for(OnuPriWanConnInfo wanInfo : wanInfos){
				wanInfo.setAction(Action.getAction(action));
			}
			info.setWanLists(wanInfos);
			tabId = 0;
		}else if(tabId == 2){
			OnuPriWifiSwichInfo wifiInfo = getWifiSwCfgInfo();
			if(wifiInfo == null){
				return;
			}
			info.setWifiSwichInfo(wifiInfo);
			tabId = 1;
		}else if(tabId == 3){
			OnuPriWifiSsidInfo wifiInfo = getWifiCfgInfo();
			if(wifiInfo == null){
				return;
			}
			info.setWifiSsidInfo(wifiInfo);
			tabId = 1;
		}else if(tabId == 4){
			OnuPriDHCPServiceInfo dhcpInfo = getDhcpCfgInfo();
			if(dhcpInfo == null){
				return;
			}
			info.setDhcpServiceInfo(dhcpInfo);
			tabId = 2;
		}else if(tabId == 5){
			OnuSipInfo sipInfo = getSipValueInfo();
			if(sipInfo == null){
				return;
			}
			info.setSipInfo(sipInfo);
			tabId = 3;
		}else if(tabId == 6){
			OnuSipDigitCfg digitInfo = getSipDigitInfo();
			if(digitInfo == null){
				return;
			}
			info.setDigitCfgInfo(digitInfo);
			tabId = 3;
		}else if(tabId == 7){
			OnuSipUserParamInfo sipUser = getPotsCfgInfo(action);
			if(sipUser ==null){
				return ;
			}
			info.setOnuSipUserParamInfo(sipUser);
			tabId = 4;
		}else if(tabId == 8){
			GOnuCfgMiscInfo miscINfo = getMiscCfgInfo(action);
			if(miscINfo==null){
				return;
			}
			info.setCfgMiscInfo(miscINfo);
			tabId=5;
		}
		final int tab = tabId;
		
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>(){

			@Override
			protected Void doInBackground() throws Exception {

				// Write, pause, and read-back all run in this one background task, so the waiting
				// dialog stays open until the refreshed data has been fetched.
				module.getOnuProfileFacade().setGponPriProfileInfo(oltNe, infoList);
				Thread.sleep(1000);
				// Called off the event thread, so getInfo and showInfo run right here, one after
				// the other.
				selectTabRefreshData(tab);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}			
		}.execute();

	}
	
	/**
	 * Query types passed to the facade: 1 WAN, 2 WIFI switch, 3 SSID, 4 DHCP, 5 SIP, 6 POTS, 7
	 * misc. The fourth argument is the sub-entry number. Each reader uses element 0 of the reply,
	 * so an empty reply throws.
	 */
	private void getInfo(int tabid) {
		if (tabid == 0) {
			getWanProfileData();
		} else if (tabid == 1) {
			getWifiProfileData();
		} else if (tabid == 2) {
			getDhcpProfileData();
		} else if (tabid == 3) {
			getSipProfileData();
		} else if (tabid == 4) {
			getPotsProfileData();
		} else if (tabid == 5) {
			getMiscProfileData();
		}
	}
	
	/**
	 * Tab 0 has no branch because getWanProfileData already fills the WAN table and index list
	 * itself.
	 */
	private void showInfo(int tabid){
		if(tabid==1){
			showWifiSwitchInfo(oldWifiSwitchInfo);
			showWifiInfo(oldWifiSsidInfo);
		}else if(tabid==2){
			showDhcpInfo();
		}else if(tabid==3){
			showSipParamInfosValue();
			showDigitInfoValue();
		}else if(tabid==4){
			showPotsInfo();	
		}else if(tabid==5){
			showMiscInfo(1);
			showMiscInfo(2);
			showMiscInfo(3);
		}
	}
	
	private void getWanProfileData(){
		List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 1, profileId, 0, true);
		
		oldWanInfo = info.get(0).getWanLists();
		wanTable.clearRawData();
		wanTable.addRowDatas(oldWanInfo);
		// Entry 0 is always "New", and entry i is the i-th loaded connection. showWanInfo selects
		// by connection index, so the two line up only while indexes run 1, 2, 3… in list order.
		priConnWanIndexComboBox.removeAllItems();
		priConnWanIndexComboBox.addItem("New");
		for(OnuPriWanConnInfo wInfo : oldWanInfo){
			priConnWanIndexComboBox.addItem("WAN" + wInfo.getPriConnIndex());
		}
		
	}
	
	private void getWifiProfileData(){
		//Switch ID number
		int wifiSwitchNo = switchNoComboBox.getSelectedIndex();
		// Uses the currently selected switch and SSID positions. With nothing selected, -1 is
		// sent.
		List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 2, profileId, wifiSwitchNo, true);
		
		oldWifiSwitchInfo = info.get(0).getWifiSwichInfo();
		
		//SSID ID number
		int wifiSsidNo = priWifiSsidIdSComboBox.getSelectedIndex();
		List<GponPriProfileInfo> infos= module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 3,profileId, wifiSsidNo, true);
		
		oldWifiSsidInfo = infos.get(0).getWifiSsidInfo();
	}
	
	private void getDhcpProfileData(){
		List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 4, profileId, 0, true);
		
		oldDhcpInfo =  info.get(0).getDhcpServiceInfo();
	}
	
	
	private void getSipProfileData(){
		List<GponPriProfileInfo> info =module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 5, profileId, 0, true);
		
		oldSipParamInfos = info.get(0).getSipInfo();
		oldDigitInfo=info.get(0).getDigitCfgInfo();
	}
	
	private void getPotsProfileData(){
		// POTS ports are numbered from 1, so combo position 0 asks for port 1.
		int potsNo =onuPortCombox.getSelectedIndex()+1;
		List<GponPriProfileInfo> info= module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 6, profileId, potsNo, true);
		
		oldSipUserInfo = info.get(0).getOnuSipUserParamInfo();
	}
	
	private void getMiscProfileData(){
		List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 7, profileId, 0, true);
		
		oldMiscInfo = info.get(0).getCfgMiscInfo();
	}
	
	/**
	 * Fills the WAN form from one connection. The bind values are 8-bit masks with bit i meaning
	 * LAN or SSID i+1.
	 */
	public void showWanInfo(OnuPriWanConnInfo infoS) {
		
		String lans = ObjectUtil.getTenToTwo(infoS.getPriConnBindLan(),8);
		String ssids = ObjectUtil.getTenToTwo(infoS.getPriConnBindSsid(), 8);
		for(int i = 0; i < 8 ; i ++){
			int l= 0;
			int s = 0;
			int lanSub = 8;
			int ssidSub = 8;
			if(!lans.equals("0")){
				// Reads right to left: for "00000101", i=0 reads the last character (checked), i=1
				// reads '0', and i=2 reads '1'. Any value other than "0" must be exactly 8
				// characters, or substring throws.
				l= Integer.parseInt(lans.substring(lanSub-i-1, lanSub-i));
				if(l==0){
					bindLan[i].setSelected(false);
				}else{
					bindLan[i].setSelected(true);
				}
			}else{
				bindLan[i].setSelected(false);
			}
			if(!ssids.equals("0")){
				s= Integer.parseInt(ssids.substring(ssidSub-i-1, ssidSub-i));
				if(s==0){
					bindSsid[i].setSelected(false);
				}else{
					bindSsid[i].setSelected(true);
				}
			}else{
				bindSsid[i].setSelected(false);
			}
		}
		
		priPONField.setText(String.valueOf(infoS.getPriPON()));
		priONUField.setText(String.valueOf(infoS.getPriONU()));
		
		//connection infos.
		priConnIndexField.setText(String.valueOf(infoS.getPriConnIndex())); 
		
		// Relies on the index layout built in getWanProfileData.
		priConnWanIndexComboBox.setSelectedIndex(infoS.getPriConnIndex());
		
		priConnTypeCfgComboBox.setSelectedItem(infoS.getPriConnTypeCfg() == null ? 0 : infoS.getPriConnTypeCfg());
		priWanModeComboBox.setSelectedItem(infoS.getPriWanMode() == null ? 0 : infoS.getPriWanMode());
		priConnNatEnableComboBox.setSelectedItem(infoS.getPriConnNatEnable() == null ? 0 : infoS.getPriConnNatEnable());
		priConnModeCfgComboBox.setSelectedItem(infoS.getPriConnModeCfg() == null ? 0 : infoS.getPriConnModeCfg()); 
		priConnIpAddressField.setText(infoS.getPriConnIpAddress() == null ? "" : infoS.getPriConnIpAddress());
		priConnIpMaskField.setText(infoS.getPriConnIpMask() == null ? "" : infoS.getPriConnIpMask());
		priConnGatewayField.setText(infoS.getPriConnGateway() == null ? "" : infoS.getPriConnGateway()); 
		priConnMasterDnsField.setText(infoS.getPriConnMasterDns() == null ? "" : infoS.getPriConnMasterDns());
		priConnSlaveDnsField.setText(infoS.getPriConnSlaveDns() == null ? "" : infoS.getPriConnSlaveDns());
		priConnPppoeProxyComboBox.setSelectedItem(infoS.getPriConnPppoeProxy() == null ? 0 : infoS.getPriConnPppoeProxy()); 
		priConnPppoeUsernameField.setText(infoS.getPriConnPppoeUsername() == null  ? "" : infoS.getPriConnPppoeUsername()); 
		priConnPppoePasswordField.setText(infoS.getPriConnPppoePassword());
		priConnPppoeSerNameField.setText(infoS.getPriConnPppoeSerName());
		priConnPppoeModeComboBox.setSelectedItem(infoS.getPriConnPppoeMode() == null ? 0 : infoS.getPriConnPppoeMode()); 

		
		ConnVlanMode vlanMode = infoS.getPriConnVlanMode();
		if(vlanMode!=null){
			// The combo order must match ConnVlanMode values, since the value is used as a
			// position.
			priConnVlanModeComboBox.setSelectedIndex(vlanMode.getValue());	
		}else{
			priConnVlanModeComboBox.setSelectedIndex(0);	
		}
		priConnQosEnableComboBox.setSelectedItem(infoS.getPriConnQosEnable() == null ? 0 : infoS.getPriConnQosEnable()); 
		priConnVlanIdField.setText(String.valueOf(infoS.getPriConnVlanId()));
		// A negative CoS, translation VLAN, translation CoS or SVLAN means unset and shows as
		// empty. VLAN ID, TPID and SVLAN CoS are always printed.
		priConnCosField.setText(infoS.getPriConnCos()<0?"":String.valueOf(infoS.getPriConnCos())); 
		priConnTranslationEnableComboBox.setSelectedItem(infoS.getPriConnTranslationEnable() == null ? 0 : infoS.getPriConnTranslationEnable()); 
		priConnTranslationVlanField.setText(infoS.getPriConnTranslationVlan()<0?"":String.valueOf(infoS.getPriConnTranslationVlan()));
		priConnTranslationCosField.setText(infoS.getPriConnTranslationCos()<0?"":String.valueOf(infoS.getPriConnTranslationCos())); 
		priConnQinqEnableComboBox.setSelectedItem(infoS.getPriConnQinqEnable() == null ? 0 : infoS.getPriConnQinqEnable()); 
		priConnQinqTpidField.setText(String.valueOf(infoS.getPriConnQinqTpid()));
		priConnWanSvlanField.setText(infoS.getPriConnWanSvlan()<0?"":String.valueOf(infoS.getPriConnWanSvlan()));
		priConnSvlanCosField.setText(String.valueOf(infoS.getPriConnSvlanCos()));
		// Runs after all fields are filled so visibility follows the loaded modes.
		controlShowAndHide();

	}
	
	/**
	 * Displays the given WIFI switch configuration, or clears the selections when there is none.
	 */
	private void showWifiSwitchInfo(OnuPriWifiSwichInfo info)
	{	
		//Determine whether it's a configured item
		if (info != null)
		{
			
			//Switch number
			  if (info.getPriWifiSwitchNo() >= 0)
			{
			  // A negative switch number leaves the current selection unchanged.
			  switchNoComboBox.setSelectedIndex(info.getPriWifiSwitchNo());
			}
			//Switch Status
		    Enable enable = info.getApModuleS();
		   
			    ApModuleSComboBox.setSelectedItem(enable);
			 
		
		
		// With the module not enabled, country, standard, channel and power keep their previous
		// contents.
		if (enable == Enable.Enable) 
		{		  
				priWifiContryComboBox.setSelectedItem(info.getPriWifiContry());
				priWifiStandardComboBox.setSelectedItem(info.getPriWifiStandard());
				priWifiChannelNumber.setText(String.valueOf(info.getPriWifiChannel()));
				priWifiPowerNumber.setText(String.valueOf(info.getPriWifiPower()));
				// Only standard value 5 uses the channel combo, and the channel number is used
				// directly as its position.
				if (info.getPriWifiStandard().getValue() == 5)
				{  
					channelCombox.setSelectedIndex(info.getPriWifiChannel());
				}
		}
		
		}else {
		           // The switch number is not cleared here, so the next fetch still uses the
		           // selected switch.
		           ApModuleSComboBox.setSelectedItem(null);
				   priWifiContryComboBox.setSelectedItem(null);
				   priWifiStandardComboBox.setSelectedItem(null);
				   channelCombox.setSelectedItem(null);
		           }
		
	}
	

	
	

}
