/*
 * Lets the user view and change the VLAN settings of one Ethernet port on an ONU. On a naming
 * update it reads a port count from the facade, fills the port combo with that many entries, then
 * loads the selected port's config and shows its VLAN mode, S-VLAN and C-VLAN. The isonuPort flag
 * is cleared while the combo is rebuilt and set again once showInfo has run, so choosing a port
 * reloads only after the first load. Apply checks the one VLAN value the chosen mode uses, sends
 * it with the port and mode, and reloads on success.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PhotonONUEthePortView extends AbstractTabView<PhotonONUEthPortConfigInfo>{
  
	private static final long serialVersionUID = 1L;
	private JButton refreshButton;
	private EqNaming naming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private int deviceIndex;
	/**
	 * Config of the selected port from the last fetch; written by getInfo, read by showInfo on the
	 * event thread.
	 */
	private PhotonONUEthPortConfigInfo oldInfo;
	private JComboBox onuPortConbox;
	private NumberEditor<NumberValidator> cvlanField;
	private NumberEditor<NumberValidator> svlanField;
	private NumberEditor<NumberValidator> priorityField;
	private JComboBox vlanModeConbox;
	private JButton applyButton;
	/**
	 * False from the start of a naming update until showInfo runs; while false, port-combo
	 * selections do not start a reload.
	 */
	private boolean isonuPort;

	@Override
	public void update(Observable observable, Object arg) {
		// The naming itself comes from the field set by setNeNaming, not from the argument, so
		// that setter and setDeviceIndex must be called first.
		if (arg instanceof EqNaming) {
			isonuPort = false;
			// The device index alone is the key here, and the onuPort value of the reply is taken
			// as the number of ports; zero or less leaves the combo empty.
			int onuPortRusult = module.getPhotonOnuFacade().getEthPortConfig(naming,
					deviceIndex+"").getOnuPort();
			
			onuPortConbox.removeAllItems();
			// Entries are named port1 to portN, so combo index i stands for port i+1, the mapping
			// that getInfo and the apply handler rely on.
			for (int i = 1; i <= onuPortRusult; i++) {
				onuPortConbox.addItem("port"+i);
			}
			refreshThread();
		}
	}
	
	public void refreshThread() {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// Serialises fetches started from the event thread on this view's lock;
						// the inline branch does not take it.
						synchronized (PhotonONUEthePortView.this) {
							getInfo();
						}
					} finally {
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
	
	private void getInfo() {
		// With nothing selected the index is -1, giving 0, so port 1 is used instead.
		int onuPort = onuPortConbox.getSelectedIndex() + 1;
		if(onuPort <= 0){
			onuPort = 1;
		}
		// The key is the device index, 0 and the port joined by dots; for device 3 and the second
		// combo entry it is 3.0.2.
		String oid = deviceIndex+".0."+onuPort;
		oldInfo = module.getPhotonOnuFacade().getEthPortConfig(naming, oid);
	}

	private void showInfo() {
		// The mode value is used directly as a combo index, so it needs to be 0 to 3 to match the
		// four entries added in createTopPanel.
		vlanModeConbox.setSelectedIndex(oldInfo.getVlanMode());
		svlanField.setText(oldInfo.getsVlan()+"");
		cvlanField.setText(oldInfo.getUserVlan()+"");
		// Re-arms the port-combo listener only after the first display.
		isonuPort = true;
	}

	@Override
	public void addListener(Object controller) {
		vlanModeConbox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Transparent (0) and Translation (2) use the C-VLAN field, while Tag (1) and
				// Trunk (3) use the S-VLAN field; the apply handler makes the same split.
				int modeIndex = vlanModeConbox.getSelectedIndex();
				if(modeIndex == 0 || modeIndex ==2){
					svlanField.setEnabled(false);
					cvlanField.setEnabled(true);
				}else {
					svlanField.setEnabled(true);
					cvlanField.setEnabled(false);
				}
			}
		});
		onuPortConbox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if(isonuPort)
				refreshThread();
			}
		});
		applyButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The new object carries only the device index, the port, the mode and one VLAN
				// value.
				final PhotonONUEthPortConfigInfo info = new PhotonONUEthPortConfigInfo();
				info.setDeviceIndex(deviceIndex);
				
				// An empty combo gives index -1, so 0 here means the ONU reported no ports.
				int onuport = onuPortConbox.getSelectedIndex() + 1;
				if(onuport == 0){
					DialogUtils.showWarnDialog(window, "check.onuSupport");
					return;
				}
				int vlanMode = vlanModeConbox.getSelectedIndex();
				String svlan = svlanField.getText();
				String userVlan = cvlanField.getText();
				// Only the value for the chosen mode is checked and set; the other field's text is
				// not sent.
				if(vlanMode == 0 || vlanMode ==2){
					if(userVlan.isEmpty()){
						DialogUtils.showWarnDialogCheckNull(window,"PhotonONUEthPortConfigInfo.cvlan");
						return;
					}
					int val = Integer.parseInt(userVlan);
					// Matches the 1 to 4095 bounds given to the number fields and the range hint
					// shown beside them.
					if(val < 1 || val > 4095){
						DialogUtils.showWarnsDialogValue(window, val);
						return;
					}
					info.setUserVlan(val);
				}else{
					if(svlan.isEmpty()){
						DialogUtils.showWarnDialogCheckNull(window,"PhotonONUEthPortConfigInfo.svlan");
						return;
					}
					int val = Integer.parseInt(svlan);
					if(val < 1 || val > 4095){
						DialogUtils.showWarnsDialogValue(window, val);
						return;
					}
					info.setsVlan(val);
				}
				
			    info.setOnuPort(onuport);
			    info.setVlanMode(vlanMode);
			    
			    // Shown only after validation passes, so the warning returns above leave no dialog
			    // to close.
			    final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			    
				new SwingWorker<Void,Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOnuFacade().setEthPortConfig(naming, info);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// done runs on the event thread, so the reload goes to the thread
							// service and updates the fields later.
							refreshThread();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally{
							// Runs even after the return in the catch, so the waiting dialog is
							// always closed.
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
				// A result of 0 from ObjectUtil.setTimeInterval drops this click without showing
				// any dialog.
				int time = ObjectUtil.setTimeInterval(9000L);
				if(time == 0)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// On the worker thread refreshThread fetches inline, so its exceptions
						// reach get() below.
						refreshThread();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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

	@Override
	protected void initGui() throws Exception {
		// Only row 1, 150 pixels high, holds the panel; the fill row below it stays empty.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5},
				{5,150,5,-1,5}});
		setLayout(allLayout);
		add(createTopPanel(),"1,1,f,f");
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	private Component createTopPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels sit in column 1 and controls in column 3 on odd rows 1 to 7; column 4 holds the
		// range hints and the buttons share row 7 in columns 5 and 7.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{20,120,10,-1,-1,80,5,80,5},DradetiaSwingFactory.getTableLayoutRowParam(5)});
		contentPane.setLayout(allLayout);
		JLabel onuPortLabel = DradetiaSwingFactory.getLabel("PhotonONUEthPortConfigInfo.ethernetPort");
		JLabel cvlanLabel = DradetiaSwingFactory.getLabel("PhotonONUEthPortConfigInfo.cvlan");
		JLabel svlanLabel = DradetiaSwingFactory.getLabel("PhotonONUEthPortConfigInfo.svlan");
		JLabel priorityLabel = DradetiaSwingFactory.getLabel("PhotonONUEthPortConfigInfo.onuMgmtPriority");
		JLabel vlanModeLabel = DradetiaSwingFactory.getLabel("OnuPortVlanInfo.vlanMode");
		
		onuPortConbox = DradetiaSwingFactory.getComboBox();
		cvlanField = DradetiaSwingFactory.getNumberField("PhotonONUEthPortConfigInfo.cvlan",1,4095);
		svlanField = DradetiaSwingFactory.getNumberField("PhotonONUEthPortConfigInfo.svlan",1,4095);
		priorityField = DradetiaSwingFactory.getNumberField("PhotonONUEthPortConfigInfo.onuMgmtPriority",0,7);
		vlanModeConbox = DradetiaSwingFactory.getComboBox();
		vlanModeConbox.addItem("Transparent");
		vlanModeConbox.addItem("Tag");
		vlanModeConbox.addItem("Translation");
		vlanModeConbox.addItem("Trunk");
		
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		contentPane.add(onuPortLabel,"1,1,f,f");
		contentPane.add(onuPortConbox,"3,1,f,f");
		
		contentPane.add(vlanModeLabel,"1,3,f,f");
		contentPane.add(vlanModeConbox,"3,3,f,f");
		
		contentPane.add(svlanLabel,"1,5,f,f");
		contentPane.add(svlanField,"3,5,f,f");
		contentPane.add(new JLabel("(1~4095)"),"4,5,f,f");
		
		contentPane.add(cvlanLabel,"1,7,f,f");
		contentPane.add(cvlanField,"3,7,f,f");
		contentPane.add(new JLabel("(1~4095)"),"4,7,f,f");
		contentPane.add(applyButton,"5,7,f,f");
		contentPane.add(refreshButton,"7,7,f,f");
		
	
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotonONUEthPortConfigInfo.cfgTitle"));
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}

	/**
	 * Sets the naming that every fetch and apply passes to the facade.
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;
	}
}
