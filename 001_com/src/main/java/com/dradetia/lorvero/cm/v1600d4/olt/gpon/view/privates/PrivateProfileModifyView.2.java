package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;

import beautyEye.ch2_tab.BETabbedPaneUI;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.MyTabbedPaneUI;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeListener;

/**
 * 1600d4OLT专有配置文件子模块窗口
 */
@SuppressWarnings("unchecked")
public class PrivateProfileModifyView extends AbstractValidateView<GponPriProfileInfo> implements ChangeListener{
	/*第一面板
	 * WAN面板
	 */
	//选项面板类
	protected JTabbedPane jp;
	//CONNTYPE
	protected JComboBox priConnTypeCfgComboBox;
	//WANMODE
	protected JComboBox priWanModeComboBox;
	//WANNAT
	protected JComboBox priConnModeCfgComboBox;
	//WANINDEX
	protected JComboBox priConnWanIndexComboBox;
	//VLANMODE
	protected JComboBox priConnVlanModeComboBox;
	
	//添加WAN
	private JButton addWanButton;
	//删除WAN
	private JButton wanDeleteButton;
	//刷新WAN
	private JButton wanRefreshButton;
	
	//承载WAN列表
	private DradetiaTTable<OnuPriWanConnInfo> wanTable;
	
	/*
	 * WIFI面板
	 */
	//WIFI开关通道
	private JComboBox switchNoComboBox;
	
	//模式开关
	private JComboBox ApModuleSComboBox;
	
	//国家码
	private JComboBox priWifiContryComboBox;
	
	//无线标准
	private JComboBox priWifiStandardComboBox;
	
	//信道
	private JTextField priWifiChannelNumber;
	
	//功率
	private JTextField priWifiPowerNumber;
	
	//保存无线设置值
	private OnuPriWifiSwichInfo oldWifiSwitchInfo;
	
	/*
	 *	SSID区域
	 */
	//SSID使能
	private JComboBox priWifiSsidEnableSComboBox;
	
	//SSID通道号
	private JComboBox priWifiSsidIdSComboBox;
	
	//加密类型
	private JComboBox priWifiSsidEncryTpeSComboBox;
	
	//认证类型
	private JComboBox priWifiSsidAuthModeComboBox;
	
	//信道Panel
	private JPanel channelPanel;
	
	//信道combox
	private JComboBox channelCombox;
	
	//刷新WIFI
	private JButton wifiRefreshButton;
	
	//应用网络设置
	private JButton wifiSwApplyBtn;
	
	//应用SSID设置
	private JButton wifiSsApplyBtn;
	
	//网络切换时对应禁用隐藏的面板
	private JPanel switchPanel;
	
	/*
	 * DHCP选项框
	 */
	//DHCPENABLE数据框
	private JComboBox enableComboBox;
	
	//DHCP选项Panel
	private JPanel dhcpEnablePanel;
	
	//DHCPpanel
	private JPanel dhcpMainPane;
	
	//DHCPRelayPanel
	private JPanel dhcpRelayPanel;
	
	//刷新
	private JButton dhcpRefresh;
	
	//应用
	private JButton dhcpApply;
	
	/*
	 * SIP选项框
	 */
	//APPLYSIP
	private JButton btnSipApply;
	
	//APPLYDIGIT
	private JButton btnDigitApply;
	
	//REFRESH按钮
	private JButton btnSipRefresh;
	
	//PORTCOMBOX
	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
	
	/*
	 * POTS选项框
	 */
	//APPLY
	private JButton btnUserApply;
	
	private JButton btnSipUser;
	
	private JButton sipUserRefresh;
	/*
	 * Misc选项框
	 */
	//MISCREFRESH
	private JButton btnMiscRefresh;
	//SWITCHAPPLY
	private JButton priSwitchButton;
	//LIMITAPPLY
	private JButton btnLimit;
	//MACAPPLY
	private JButton btnMac;
	
	//当前被管理OLT
	private EqNaming oltNe = null;
	
	//配置文件ID
	private int profileId;
	
	/**
	 * Looked up once, when this view is constructed.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Element i is the connection shown at entry i+1 of priConnWanIndexComboBox.
	 */
	private List<OnuPriWanConnInfo> oldWanInfo;
	
	//保存旧版SSID
	private OnuPriWifiSsidInfo oldWifiSsidInfo;
	
	
	/**
	 * 增加所有监听器和视图控制器
	 * @param controller
	 */
	@Override
	protected void addButtonListener(Object controller) {
		
		/**
		 * 根据WAN通道监听器动态显示WAN信息
		 */
		priConnWanIndexComboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//获得当前选择的WAN索引值
				int wanIndex = priConnWanIndexComboBox.getSelectedIndex();
				try{
					// Entry 0 of the WAN index list shows an empty connection; entry n shows
					// oldWanInfo element n-1. If that list is missing or too short, the exception
					// is swallowed and the form keeps its previous values.
					if(wanIndex!=0)
						showWanInfo(oldWanInfo.get(wanIndex-1));
					else{
						showWanInfo(new OnuPriWanConnInfo());
					}
				}catch (Exception e1) {
				}
				
				}
			
		});
		/**
		 * 监听connType切换WAN配置面板中显示的项
		 */
		priConnTypeCfgComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Connection type, NAT mode and VLAN mode all run controlShowAndHide, then call
				// updateUI so the layout reflects the fields that were added or removed.
				controlShowAndHide();
				updateUI();
			}
			
		});
		
		priConnModeCfgComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		
		priConnVlanModeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				controlShowAndHide();
				updateUI();
			}
		});
		
		/**
		 * 监听wan模式切换，连接类型不为1时强制切换至INTERNET
		 */
		priWanModeComboBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int connType = priConnTypeCfgComboBox.getSelectedIndex();
				int wanMode = priWanModeComboBox.getSelectedIndex();
				// If the connection type is not entry 1, WAN modes 1 to 6 are replaced by
				// internet. Setting the item fires this listener again, so this only stops because
				// internet's index lies outside 1..6.
				if(connType!=1&&(wanMode>=1&&wanMode<=6)){
					priWanModeComboBox.setSelectedItem(WanMode.internet);
				}
				updateUI();
			}
		});
		
		/**
		 * 添加、删除、刷新按钮事件
		 */
		addWanButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// The first argument is a section code and not a tab index: 1 WAN, 2 WiFi switch,
				// 3 SSID, 4 DHCP, 5 SIP, 6 digit map, 7 POTS user, 8 misc. The second selects the
				// action within the section, for example 1 add and 2 delete here.
				configTabProfileDatas(1, 1);
			}
			
		});
		
		wanDeleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(1, 2);
			}
		});
		
		wanRefreshButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// selectTabRefreshData runs off the event thread, while done() runs on it. get()
				// rethrows a background failure for the error dialog, and finally refreshes the UI
				// and always closes the waiting dialog. The refresh buttons below follow the same
				// pattern with their own tab index.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(0);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
			
		});
		
		/**
		 * 双击WAN表格中的一行时显示该行WAN信息
		 */
		wanTable.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					showWanInfo(wanTable.getSelectRowDatas().get(0));
				}
			}
		});
		
		/**
		 * WIFI界面事件
		 */
		priWifiSsidEnableSComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// SSID enable, encryption type and authentication mode all rebuild the switch
				// panel, because each one changes which fields apply.
				showWifiSwitchPanel();
				
			}
		});
		
		priWifiStandardComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				int stand = priWifiStandardComboBox.getSelectedIndex();
				// Standard entry 5 puts a channel combo box in the cell that otherwise holds the
				// channel panel. The old component is removed first so cell 3,9 holds only one,
				// and updateUI relays it out.
				if(stand ==5){
					switchPanel.remove(channelPanel);
					switchPanel.add(channelCombox, "3,9,f,c");
				}else{
					switchPanel.remove(channelCombox);
					switchPanel.add(channelPanel, "3,9,f,c");
				}
				updateUI();
			}
		});
		
		priWifiSsidEncryTpeSComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				showWifiSwitchPanel();				
			}
		});
		
		priWifiSsidAuthModeComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				showWifiSwitchPanel();
			}
		});
		
		
		
		ApModuleSComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// AP mode entry 0 disables every radio field, including the channel combo box that
				// may not currently be shown. Any other entry enables them all again.
				if(ApModuleSComboBox.getSelectedIndex() == 0){
					priWifiContryComboBox.setEnabled(false);
					priWifiStandardComboBox.setEnabled(false);
					priWifiChannelNumber.setEnabled(false);
					priWifiPowerNumber.setEnabled(false);
					channelCombox.setEnabled(false);
				}else{
					priWifiContryComboBox.setEnabled(true);
					priWifiStandardComboBox.setEnabled(true);
					priWifiChannelNumber.setEnabled(true);
					priWifiPowerNumber.setEnabled(true);
					channelCombox.setEnabled(true);
				}
			}
		});
		
		switchNoComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				int wifiSwitchNo = switchNoComboBox.getSelectedIndex();
				// Loads the chosen switch number synchronously on the event thread. Section code 2
				// matches the network apply button, and the first result is assumed to exist.
				List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 2, profileId, wifiSwitchNo, true);
				oldWifiSwitchInfo = info.get(0).getWifiSwichInfo();
				showWifiSwitchInfo(oldWifiSwitchInfo);
			}
		});
		
		priWifiSsidIdSComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				int wifiSsidNo = priWifiSsidIdSComboBox.getSelectedIndex();
				// Same as the switch load, but with section code 3, matching the SSID apply
				// button, and keyed by the SSID entry index.
				List<GponPriProfileInfo> info = module.getOnuProfileFacade().getGponPriProfileInfo(oltNe, 3, profileId, wifiSsidNo, true);
				oldWifiSsidInfo = info.get(0).getWifiSsidInfo();
				showWifiInfo(oldWifiSsidInfo);
			}
		});
		
		
		wifiSwApplyBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(2, 1);
			}
		});
		
		wifiSsApplyBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(3, 1);
			}
		});
		
		
		wifiRefreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(1);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		/*
		 * 添加DHCP事件
		 */
		dhcpApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(4, 1);
			}
		});
		
		dhcpRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(2);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		/*
		 * 添加SIP事件
		 */
		btnSipApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(5, 1);
			}
		});
		
		btnDigitApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(6, 1);
			}
		});
		
		btnSipRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(3);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		sipUserRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Tab index 4 is the POTS tab, so this button reloads POTS data and not
						// the SIP tab.
						selectTabRefreshData(4);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	
		/*
		 * 添加POTS事件
		 */
		
		btnUserApply.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(7, 1);
			}
		});
		
		btnSipUser.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(7, 2);
			}
		});
		
		/*
		 * 添加MISC事件
		 */
		priSwitchButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(8, 1);
			}
		});
		
		btnLimit.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(8, 2);
			}
		});
		
		btnMac.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				configTabProfileDatas(8, 3);
			}
		});
		
		btnMiscRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						selectTabRefreshData(5);
						return null;
					}
					
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		/*
		 * 添加POTS事件
		 */
		onuPortCombox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Changing the port reloads the POTS tab (index 4) synchronously on the event
				// thread, with no waiting dialog.
				selectTabRefreshData(4);
			}
		});
		
		enableComboBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				int enableNum = enableComboBox.getSelectedIndex();
				// Entry 0 hides both DHCP sub-panels, 1 shows the enable panel and 2 the relay
				// panel. The other panel is always removed first so row 1,3 never holds both.
				if(enableNum==0){
					dhcpMainPane.remove(dhcpEnablePanel);
					dhcpMainPane.remove(dhcpRelayPanel);
				}else if(enableNum == 1){
					dhcpMainPane.remove(dhcpRelayPanel);
					dhcpMainPane.add(dhcpEnablePanel, "1,3,f,c");
				}else if(enableNum == 2){
					dhcpMainPane.remove(dhcpEnablePanel);
					dhcpMainPane.add(dhcpRelayPanel, "1,3,f,t");
				}
				updateUI();
					
			}
		});
		
		/*
		 * 以下为TABPANAL单击事件监听器
		 */
		jp.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				// Reloads whichever tab header contains the click, found by its bounds. Clicking
				// the tab that is already selected still reloads it, and clicks in the content
				// area match no header and do nothing.
				int selectIndex = -1;
				for (int i = 0; i < jp.getTabCount(); i++) {
					Rectangle rect = jp.getBoundsAt(i);
					if (rect.contains(e.getX(), e.getY())) {
						selectIndex = i;
						selectTabRefreshData(selectIndex);
					}
				}
			}
			
		});
		
		/*
		 * TAB划过事件
		 */
		jp.addMouseMotionListener(new MouseMotionListener() {

			@Override
			public void mouseMoved(MouseEvent e) {
				// On every mouse move, the hovered header turns light grey and all other headers
				// are reset to white.
				int selectIndex = -1;
				for (int i = 0; i < jp.getTabCount(); i++) {
					Rectangle rect = jp.getBoundsAt(i);
					if (rect.contains(e.getX(), e.getY())) {
						selectIndex = i;
						jp.setBackgroundAt(selectIndex, new Color(240,240,240));
					} else { // 恢复背景色，因为mouseMove时，角标有可能会变化
						jp.setBackgroundAt(i, Color.white);
					}
				}
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				
			}
		});
		
	}
	
	private JComponent createTabPane() {
		new BETabbedPaneUI();
		jp = new JTabbedPane();
		MyTabbedPaneUI mytabp = new MyTabbedPaneUI();
		mytabp.setSelectedColor(new Color(164, 225, 255));
		jp.setUI(mytabp);
		jp.setOpaque(true);
		JPanel cp1 = wanCreateView();
		JPanel cp2 = wifiCreateView();
		JPanel cp3 = dhcpCreateView();
		JPanel cp4 = sipCreateView();
		JPanel cp5 = potsCreateView();
		JPanel cp6 = miscCreateView();
		// The insertion order fixes tab indices 0 to 5 (WAN, WIFI, DHCP, SIP, POTS, Misc).
		// selectTabRefreshData and the refresh buttons rely on these indices, so reordering tabs
		// changes which data each refresh loads.
		jp.addTab("WAN", cp1);
		jp.addTab("WIFI", cp2);
		jp.addTab("DHCP", cp3);
		jp.addTab("SIP", cp4);
		jp.addTab("POTS", cp5);
		jp.addTab("Misc", cp6);
		return jp;
	}


}
