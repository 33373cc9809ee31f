/*
 * Shows and edits the settings of one Ethernet port on a GPON ONU: the port, its speed, admin
 * state and loop detection. When the ONU is selected, update works out its PON, ONU and OLT
 * numbers. It then sizes the port list from the ONU's bound profile and fetches the selected
 * port's record into oldInfo. showInfo copies that record into the widgets. Apply writes the
 * widget values back into the same oldInfo object and sends it to the OLT. oldInfo is therefore
 * the state shared by fetch, display and apply.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuCfgPortView extends AbstractTabView<Bo> {
	
	private static final long serialVersionUID = 1L;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Per instance, so each open tab keeps its own selected ONU and OLT naming.
	 */
	private EqNaming onuNe, oltNe;
	private JComboBox onuPortCombox;
	private JComboBox speedCombox;
	private JCheckBox adminCheckBox;
	private JCheckBox loopCheckBox;
	private JButton btnRefresh;
	/**
	 * PON number taken from the ONU's uplink port, and ONU number taken from its auth number; both
	 * address the port query and the profile binding.
	 */
	private int ponNo,onuNo; 
	/**
	 * Count of LAN entries offered in the port combo; it falls back to 1 when no bound profile is
	 * found.
	 */
	private int onuEthPort = 1;
	List<GOnuCfgPortVlanInfo> addInfoList;
	GOnuCfgPortVlanInfo addInfo;
	private JButton btnApply;
	private List<OnuProfileCfgInfo> onuProfile = null;
	
	/**
	 * Port record from the last fetch; Apply edits this same object in place and sends it.
	 */
	private GOnuCfgPortInfo oldInfo;
	
	public void update(Observable o,Object arg) {
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming)arg;
			// The network element for an EqNaming passed here is expected to be an Onu; the cast
			// fails otherwise.
			Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();	
			Map<String,Object> neMap = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
			// With no map, oltNe keeps its previous value.
			if (neMap != null) {
				oltNe=(EqNaming)neMap.get("oltNe");
			}
			// The port combo is rebuilt for this ONU's profile before its selected port is fetched.
			onuProfile = null;
			onuEthPort = 1;
			getBindOnuProfile();
			refreshThread(true);
		}
	}
	
	/**
	 * Off the event thread (for example inside the Refresh worker), the fetch runs inline and
	 * showInfo is queued with invokeLater. On the event thread, the fetch goes to the thread pool
	 * and showInfo is posted back to the event thread.
	 */
	public void refreshThread(final boolean b) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		}else{
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// Locks on the view so that fetches started from the pool run one at a
						// time against the shared oldInfo.
						synchronized (OnuCfgPortView.this) {
							getInfo(b);
						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(
							OnuCfgPortView.this.getWindow(), e);
					}finally{
						// Queued in finally, so the display step runs even after a failed fetch;
						// showInfo then returns early if no record exists.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								showInfo();
							}
						});
					}
				}
			});
		}
	}
	
	private void getInfo(boolean b) {
		// The combo is 0-based and device ports are 1-based: index 0 ("Lan1") queries port 1.
		int onuPortIndex = onuPortCombox.getSelectedIndex() + 1;
		oldInfo = module.getGponOnuGlobalFacade().getGponOnuPortInfo(oltNe,ponNo,onuNo,onuPortIndex);
	}

	private void showInfo() {
		// Until a fetch succeeds there is nothing to show, so the widgets keep their current
		// values.
		if (oldInfo == null) {
			return;
		}
		// On the device, 0 means enabled and any other value means disabled; Apply writes the
		// reverse mapping.
		if (oldInfo.getAdminStauts()==0){
			adminCheckBox.setSelected(true);
		}else{
			adminCheckBox.setSelected(false);
		}
		if (oldInfo.getLoopDetect()==0){
			loopCheckBox.setSelected(true);
		}else{
			loopCheckBox.setSelected(false);
		}
		
		int onuPortNo = oldInfo.getOnuPortIndex()-1;
		onuPortCombox.setSelectedIndex(onuPortNo);
		// Speed codes start at 1 and follow the combo's item order: 1 selects "auto" and 6 selects
		// "full-1000".
		speedCombox.setSelectedIndex(oldInfo.getPortSpeed()-1);
		refreshUi();
	}
	
	private void getBindOnuProfile() {
		// The profile lookup runs whenever update has cleared onuProfile. Otherwise the combo is
		// rebuilt from the cached onuEthPort.
		if (onuProfile == null) {
			onuProfile = module.getOnuProfileFacade().getGponOnuProfile(oltNe);
			List<ProfileManualBindCfgInfo> oldList = module.getOnuProfileFacade()
			.getGponProfileMBind(oltNe,ponNo);
			String profileName ="";
			for ( ProfileManualBindCfgInfo bindProfile : oldList ) {
				// Takes the first binding whose PON and ONU match this ONU.
				if ( bindProfile.getProfileBindShowPon()== ponNo && bindProfile.getProfileBindShowOnu() == onuNo) {
					profileName = bindProfile.getProfileBindShowOPN();
					break;
				}
			}
			// Looks up the bound profile by name to learn its Ethernet port count; if nothing
			// matches, onuEthPort stays 1.
			for ( OnuProfileCfgInfo info : onuProfile ) {
				String proName = info.getOnuPNameShow();
				if (profileName.equals(proName)) {
					onuEthPort = info.getOnuPMaxEthShow();
					break;
				}
			}
		}
		// Rebuilt on every call, so the entries always match onuEthPort. For example, a profile
		// with 4 ports gives Lan1 to Lan4.
		onuPortCombox.removeAllItems();
		for ( int i = 1; i <=onuEthPort;i++ ) {
			onuPortCombox.addItem("Lan"+i);
		}
	}

	protected void initGui() throws Exception {
		//ONU信息面板母面板
		LayoutManager allLayout = DradetiaSwingFactory.
		getTableLayout(new double[][]{{5,-1,5},{5,-1,10}});
		setLayout(allLayout);
		// The content panel fills cell 1,1, the middle cell of the three-by-three grid.
		add(contentPane(),"1,1,f,f");
	}

	private JPanel contentPane() {
		double[][] paras = { { 20, 120, 5, 150, -1 ,170 ,10},
				DradetiaSwingFactory.getTableLayoutRowParam(9)};
		
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane =  DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane,1);

		JLabel onuPortLabel = DradetiaSwingFactory
				.getLabel("GOnuCfgPortInfo.onuPortIndex");
		JLabel speedLabel = DradetiaSwingFactory
				.getLabel("GOnuCfgPortInfo.portSpeed");
		DradetiaSwingFactory
				.getLabel("GOnuCfgPortInfo.adminStauts");
		DradetiaSwingFactory
				.getLabel("GOnuCfgPortInfo.loopDetect");

		onuPortCombox = DradetiaSwingFactory.getComboBox();
		speedCombox = DradetiaSwingFactory.getComboBox();
		// The item order here defines the speed codes: Apply sends index + 1 and showInfo selects
		// code − 1. Reordering these items would change the values sent to the device.
		speedCombox.addItem("auto");
		speedCombox.addItem("half-10");
		speedCombox.addItem("full-10");
		speedCombox.addItem("half-100");
		speedCombox.addItem("full-100");
		speedCombox.addItem("full-1000");

		adminCheckBox = DradetiaSwingFactory.getCheckBox();
		loopCheckBox = DradetiaSwingFactory.getCheckBox();
		adminCheckBox.setText("GOnuCfgPortInfo.adminStauts");
		loopCheckBox.setText("GOnuCfgPortInfo.loopDetect");
		
		// 添加
		contentPane.add(onuPortLabel, "1,1,f,f");
		contentPane.add(onuPortCombox, "3,1,f,f");
		contentPane.add(speedLabel, "1,3,f,f");
		contentPane.add(speedCombox, "3,3,f,f");
		contentPane.add(adminCheckBox, "1,5,f,f");
		contentPane.add(loopCheckBox, "3,5,f,f");
		contentPane.add(createButtonPane(), "5,5,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("GOnuCfgPortInfo.title"));
		return contentPane;
	}

	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Apply goes in column 1 and Refresh in column 3, with column 2 between them.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{0,80,5,80,0},{0,25,0}});
		buttonPanel.setLayout(tableLayout);
		btnApply = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();		
		btnApply.setText("Action.apply");
		btnRefresh.setText("Action.refresh");
		
		buttonPanel.add(btnApply, "1,1,f,f");
		buttonPanel.add(btnRefresh,"3,1,f,f");
		
		return buttonPanel;
	}
	
	@Override
	public void addListener(Object controller) {

		onuPortCombox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Runs on the event thread, so choosing a port fetches that port's record
				// synchronously and shows it.
				getInfo(true);
				showInfo();
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// When this returns 0, the click is ignored.
				int isTime = ClientUtils.setTimeInterval(3000);
				if (isTime == 0)
					return;
				final Window window = OnuCfgPortView.this.getWindow();
				final WaitingDialog waitingDialog =
						DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread, so refreshThread fetches inline and queues
						// showInfo with invokeLater.
						refreshThread(true);
						return null;
					}
	
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
						
		});
		
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int isTime = ClientUtils.setTimeInterval(3000);
				if (isTime == 0)
					return;
				// Both values are converted from 0-based combo indexes to the 1-based codes used
				// by the device.
				int onuPortEth = onuPortCombox.getSelectedIndex() + 1;
				int speed = speedCombox.getSelectedIndex() + 1;
				// A checked box is sent as 0, matching the way showInfo reads the record. oldInfo
				// must already hold a fetched record here.
				if (adminCheckBox.isSelected()) {
					oldInfo.setAdminStauts(0);
				} else {
					oldInfo.setAdminStauts(1);
				}
				if (loopCheckBox.isSelected()){
					oldInfo.setLoopDetect(0);
				}else{
					oldInfo.setLoopDetect(1);
				}
				oldInfo.setOnuPortIndex(onuPortEth);
				oldInfo.setPortSpeed(speed);
				// The record is sent with action set to 1.
				oldInfo.setAction(1);
				
				final Window window = OnuCfgPortView.this.getWindow();
				final WaitingDialog waitingDialog =
						DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Sends the edited record to the OLT named by oltNe. The view is not
						// reloaded afterwards.
						module.getGponOnuGlobalFacade().setGponOnuPortInfo(oltNe,oldInfo);
						return null;
					}
	
					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	
	

}
