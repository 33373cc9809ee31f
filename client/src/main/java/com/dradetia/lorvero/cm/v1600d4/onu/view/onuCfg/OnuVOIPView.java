/*
 * Shows and edits the VoIP settings of one ONU as a tab with three blocks: global VoIP values
 * (mode, static IP or PPPoE, VLAN tag, C-VLAN, S-VLAN, priority), IAD commands, and SIP fax/modem
 * options. update resolves the selected element into onuNe, ponNo and onuNo, then refreshThread
 * fetches both info objects into onuVoipInfo and oldFaxInfo through getInfo and draws them with
 * showInfo on the event thread. Writes build a request from the form (getIPCfg or getFaxInfo) on
 * the event thread, send it from a SwingWorker, then re-read through refreshThread. addListener
 * dereferences buttons and combos created in initGui, so initGui has to run before it.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Every fetch and write is addressed through onuNe, ponNo and onuNo, so update must have set them
 * before any button here is used.
 */
public class OnuVOIPView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8237506582517195334L;
	private EqNaming onuNe;
	/**
	 * ponNo and onuNo are filled by update from the ONU's uplink port naming and its auth number,
	 * and are copied into every request built here.
	 */
	private int ponNo,onuNo,onuPort;
	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
	/**
	 * Last fetched global VoIP values; getIPCfg copies its id into each save request, so a fetch
	 * must have filled it first.
	 */
	private OnuVoipInfo onuVoipInfo;
	private JComboBox onuVoipModeCombo, pppoeModeCombo,voipTagFlagCombo;
	private JTextField staticIpAddrField,staticIpMaskField,staticIpGwField,pppoeUsrField,pppoePwField,voipSVlanField,voipPriorityField;
	private JTextField voipCVlanField = null;
	private JLabel onuVoipModeLabel,staticIpAddrLabel,staticIpMaskLabel,staticIpGwLabel,voipTagFlagLabel,voipCVlanLabel,voipSVlanLabel,
					voipPriorityLabel,pppoeModeLabel,pppoeUsrLabel,pppoePwLabel;
	private JButton saveButton,refreshButton;
	private JLabel iadCfgLabel;
	private JButton reregisterBtn,deregisterBtn,resterBtn;
	private JLabel faxStateLabel,faxCfgLabel;
	private JRadioButton faxDisableBox,faxEableBox,faxNeBox,faxAutoBox;
	private JButton applyFaxBtn;
	/**
	 * Looked up when the view is constructed, so the module manager must already hold
	 * CmClientModule at that point.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqmFacade eqmFacade = module.getEqmFacade();
	/**
	 * vlanPanel stays in place; ipPanel and userPanel are swapped into cell 1,3 of voipGlobalPanel
	 * by the mode combo listener.
	 */
	private JPanel ipPanel,userPanel,vlanPanel,voipGlobalPanel;
	/**
	 * Last fetched fax settings; getFaxInfo writes the radio button states into this same object,
	 * which the apply action then sends.
	 */
	private  OnuSipFaxModemInfo oldFaxInfo;
	@Override
	public void update(Observable o, Object arg) {
		// Notifications with any other argument are ignored.
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			// The element is cast to Onu; its uplink port naming gives ponNo and its auth number
			// gives onuNo.
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			// Both blocks are reloaded with both flags true; refreshThread picks the thread path
			// itself, so this works whether the observer runs on the event thread or not.
			refreshThread(true, true);
		}		
	}
	
	
	/**
	 * When called off the event thread (from a SwingWorker), the fetch runs right here on the
	 * caller's thread and the display is queued to the event thread. When called on the event
	 * thread, the fetch goes to the client thread pool and the display is posted back to the event
	 * thread.
	 */
	public void refreshThread(final boolean refreshVoip, 
					final boolean refreshFax) {
		// On this path an exception from getInfo propagates to the caller before showInfo is
		// queued, so the SwingWorker's done step reports it.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refreshVoip, refreshFax);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				
				@Override
				public void run() {
					try {
						// The pool path holds the view's monitor so two pool fetches don't
						// interleave their writes to onuVoipInfo and oldFaxInfo.
						synchronized (OnuVOIPView.this) {
							getInfo(refreshVoip, refreshFax);
						}	
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(getWindow(), e);
					} finally {
						// Queued in finally, so the display is redrawn from whatever the fields
						// hold even after a failed fetch.
						SwingUtilities.invokeLater(new Runnable() {
							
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
	
	/**
	 * The two flags are passed through as the facade's second argument; callers pass true after a
	 * selection or Refresh, and false right after a write.
	 */
	private void getInfo(boolean refreshVoip, boolean refreshFax) {
		onuVoipInfo = module.getOnuVoipFacade().getOnuVoipInfo(
						onuNe, refreshVoip);
		oldFaxInfo = module.getOnuVoipFacade().
						getOnuSipFaxModemInfo(onuNe, refreshFax);
	}
	
	/**
	 * Global values first, then fax radio buttons, then refreshUi.
	 */
	private void showInfo() {
		showVoIPGlobalValue(onuVoipInfo);
		showSIPFaxInfo();
		refreshUi();
	}
	
	@Override
	public void addListener(Object controller) {
		// Reloads both blocks behind a waiting dialog; doInBackground calls refreshThread off the
		// event thread, so the fetch runs on the worker thread and showInfo is queued back.
		onuPortCombox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
					final Window window = getWindow();	 
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>() {
						
						@Override
						protected Void doInBackground() throws Exception {
							refreshThread(true, true);
							return null;
						}
						
						// Runs on the event thread; get rethrows any fetch exception for the error
						// dialog, and refreshUi plus closing the waiting dialog happen in every
						// case.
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
		
		reregisterBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				int option = DialogUtils.showConfirmDialog(getWindow(),
								ClientContext.getString("cm.config.onu.voip.reregister.message"), 
								ClientContext.getString("cm.config.onu.voip.reregister"), 
								JOptionPane.YES_NO_OPTION);
				// Any result other than 0 stops here. A result of 0 sends the command straight away
				// on the event thread.
				if (option != JOptionPane.YES_OPTION) {
					return;
				}
				module.getOnuVoipFacade().setOnuVoipIadReregister(onuNe);
			}
		});

		// Same confirm-then-send pattern as reregister; nothing is fetched afterwards.
		deregisterBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				int option = DialogUtils.showConfirmDialog(getWindow(),
								ClientContext.getString("cm.config.onu.voip.deregister.message"), 
								ClientContext.getString("cm.config.onu.voip.deregister"), 
								JOptionPane.YES_NO_OPTION);
				if (option != JOptionPane.YES_OPTION) {
					return;
				}
				module.getOnuVoipFacade().setOnuVoipIadDeregister(onuNe);
			}
		});
			
		// Same confirm-then-send pattern, sending the reset command.
		resterBtn.addActionListener(new ActionListener() {
					
			@Override
			public void actionPerformed(ActionEvent e) {
				int option = DialogUtils.showConfirmDialog(getWindow(),
								ClientContext.getString("cm.config.onu.voip.reset.message"), 
								ClientContext.getString("cm.config.onu.voip.reset"), 
								JOptionPane.YES_NO_OPTION);
				if (option != JOptionPane.YES_OPTION) {
					return;
				}

				module.getOnuVoipFacade().setOnuVoipIadReset(onuNe);
			}
		});
		
		applyFaxBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The form is read here on the event thread, before the worker starts, since Swing
				// components are read only on that thread.
				oldFaxInfo= getFaxInfo();
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
								.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuVoipFacade()
										.setOnuSipFaxModemInfo(onuNe, oldFaxInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Runs only when the write succeeded; done is on the event thread, so
							// this re-read goes to the thread pool with both flags false.
							refreshThread(false, false);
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
			
		// The Disable/Enable pair is kept exclusive by hand: a click on Disable leaves it selected
		// and Enable cleared, and a click that deselects it selects Enable instead, so exactly one
		// stays on.
		faxDisableBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (faxDisableBox.isSelected()) {
					faxDisableBox.setSelected(true);
					faxEableBox.setSelected(false);
				} else {
					faxDisableBox.setSelected(false);
					faxEableBox.setSelected(true);
				}

			}
		});
		// Mirror of the Disable listener, keyed on faxEableBox.
		faxEableBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (faxEableBox.isSelected()) {
					faxDisableBox.setSelected(false);
					faxEableBox.setSelected(true);
				} else {
					faxDisableBox.setSelected(true);
					faxEableBox.setSelected(false);
				}

			}
		});
		
		// Decides by faxNeBox's state: with Ne selected the click moves the choice to Auto;
		// otherwise the choice goes to Ne and Auto is cleared.
		faxAutoBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (faxNeBox.isSelected()) {
					faxNeBox.setSelected(false);
					faxAutoBox.setSelected(true);
				} else {
					faxNeBox.setSelected(true);
					faxAutoBox.setSelected(false);
				}
			}
		});
		
		// Keeps Ne and Auto exclusive, keyed on faxNeBox: selecting Ne clears Auto, deselecting Ne
		// selects Auto.
		faxNeBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (faxNeBox.isSelected()) {
					faxNeBox.setSelected(true);
					faxAutoBox.setSelected(false);
				} else {
					faxNeBox.setSelected(false);
					faxAutoBox.setSelected(true);
				}
			}
		});
				
		// Index 0 puts the static IP panel and index 2 the PPPoE panel into cell 1,3, matching the
		// values showVoIPGlobalValue fills; index 1 shows neither. Container.add moves an already
		// present child and remove ignores a non-child, so repeated selections are harmless.
		onuVoipModeCombo.addActionListener(new ActionListener() {
					
			@Override
			public void actionPerformed(ActionEvent e) {
				if (onuVoipModeCombo.getSelectedIndex() == 0) {
					voipGlobalPanel.add(ipPanel, "1,3,f,c");
					voipGlobalPanel.remove(userPanel);
				} else if (onuVoipModeCombo.getSelectedIndex() == 1) {
					voipGlobalPanel.remove(ipPanel);
					voipGlobalPanel.remove(userPanel);
				} else {
					voipGlobalPanel.add(userPanel, "1,3,f,c");
					voipGlobalPanel.remove(ipPanel);
				}
				// Called so the swapped panels are laid out and repainted.
				updateUI();
			}
		});

		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A null result means getIPCfg has already shown a warning, so the click ends
				// before any waiting dialog opens.
				final OnuVoipInfo addInfo = getIPCfg();
				if (addInfo == null) {
					return;
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
								.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuVoipFacade()
										.setOnuVoipInfo(onuNe, addInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Same success-only re-read as the fax apply, with both flags false.
							refreshThread(false, false);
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
		
		refreshButton.addActionListener(new ActionListener() {
					
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// A zero result from ClientUtils.setTimeInterval with the argument 3500 ends the
				// click with no refresh.
				int time = ClientUtils.setTimeInterval(3500l);
				if (time == 0) {
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {
							
							@Override
							protected Void doInBackground() throws Exception {
								refreshThread(true, true);
								return null;
							}
							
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
	}
	
	/**
	 * Creates the info object when nothing was fetched yet, stamped with onuNe, onuNo and ponNo.
	 * T38En becomes 0 when Disable is selected and 1 otherwise; control becomes 2 when Auto is
	 * selected and 1 otherwise; the action is always 1. Example: Enable and Ne selected give T38En
	 * 1 and control 1.
	 */
	private OnuSipFaxModemInfo getFaxInfo(){
		if(oldFaxInfo==null)
		{
			oldFaxInfo = new OnuSipFaxModemInfo();
			oldFaxInfo.setNe(onuNe);
			oldFaxInfo.setOnuNo(onuNo);
			oldFaxInfo.setPonNo(ponNo);
			
		}
		oldFaxInfo.setT38En(Enable.getEnable(faxDisableBox.isSelected()?0:1));
		oldFaxInfo.setControl(OnuSipFaxModemControl.getOnuSipFaxModemControl(faxAutoBox.isSelected()?2:1));
		oldFaxInfo.setFaxModemAction(1);
		return oldFaxInfo;
		
	}
	
	
	/**
	 * Inverse of getFaxInfo's mapping; oldFaxInfo and its T38En and control must be non-null.
	 * Values other than 0/1 for T38En or 1/2 for control leave those buttons as they were.
	 */
	private void showSIPFaxInfo(){
		if(oldFaxInfo.getT38En().getValue()==1)
		{
			faxDisableBox.setSelected(false);
			faxEableBox.setSelected(true);
		}
		else if(oldFaxInfo.getT38En().getValue()==0)
		{
			faxDisableBox.setSelected(true);
			faxEableBox.setSelected(false);
		}
		if(oldFaxInfo.getControl().getValue()==1)
		{
			faxNeBox.setSelected(true);
			faxAutoBox.setSelected(false);
		}
		else if(oldFaxInfo.getControl().getValue()==2)
		{
			faxNeBox.setSelected(false);
			faxAutoBox.setSelected(true);
		}		
	}

	private void showVoIPGlobalValue(OnuVoipInfo Info) {
		
		// A null info leaves every field as it was.
		if(Info==null||Info.equals(""))
		{
		}
		else {
			// The value is used directly as the combo index, so it must be a valid index;
			// selecting it fires the mode combo's action listener, which also swaps the IP and
			// PPPoE panels.
			int vlanMode = Info.getOnuVoipMode().getValue();
			onuVoipModeCombo.setSelectedIndex(vlanMode);
			// Mode 0 fills the static IP fields and mode 2 the PPPoE fields; any other mode leaves
			// both sets untouched.
			if (vlanMode == 0) {
				String ip = Info.getStaticIpAddr();
				if (ip == null || ip.isEmpty()) {
					staticIpAddrField.setText("");
				} else {
					staticIpAddrField.setText(ip.equals("0.0.0.0")?"":ip);
				}
				System.out.println("IP:" + ip);

				String ipMask = Info.getStaticIpMask();
				if (ipMask == null || ipMask.isEmpty()) {
					staticIpMaskField.setText("");
				} else {
					staticIpMaskField.setText(ipMask.equals("0.0.0.0")?"":ipMask);
				}
				System.out.println("ipMask:" + ipMask);

				String ipGw = Info.getStaticIpGw();
				if (ipGw == null || ipGw.isEmpty()) {
					staticIpGwField.setText("");
				} else {
					staticIpGwField.setText(ipGw.equals("0.0.0.0")?"":ipGw);
				}
				System.out.println("ipGw:" + ipGw);
			} 
			else if(vlanMode==2){
				int pppoeMode = Info.getPppoeMode().getValue();
				// Out-of-range values fall back to index 0, e.g. 5 selects index 0 while 2 selects
				// index 2.
				if (pppoeMode < 0 || pppoeMode > 2) {
					pppoeModeCombo.setSelectedIndex(0);
				} else {
					pppoeModeCombo.setSelectedIndex(pppoeMode);
				}
				System.out.println("pppoeMode:" + pppoeMode);

				String userName = Info.getPppoeUsr();
				pppoeUsrField.setText(userName);
				System.out.println("userName:" + userName);

				String userPw = Info.getPppoePw();
				pppoePwField.setText(userPw);
			}
			//tag flag
			int voipMode = Info.getVoipTagFlag().getValue();
			// Same fallback to index 0 for a tag flag outside 0..2.
			if (voipMode < 0 || voipMode > 2) {
				voipTagFlagCombo.setSelectedIndex(0);
			} else {
				voipTagFlagCombo.setSelectedIndex(voipMode);
			}
			System.out.println("voipMode:" + voipMode);
			
			int cvlan = Info.getVoipCVlan();
			// Out-of-range VLAN ids show blank, e.g. -1 gives an empty field and 100 gives "100".
			if (cvlan < 0 || cvlan > 4095) {
				voipCVlanField.setText("");
			} else {
				voipCVlanField.setText(cvlan + "");
			}

			int svlan= Info.getVoipSVlan();
			System.out.println("Svlan:" + svlan);
			if (svlan < 0 || svlan > 4095) {
				voipSVlanField.setText("");
			} else {
				voipSVlanField.setText(String.valueOf(svlan));
			}
			
			int voipPri = Info.getVoipPriority();
			System.out.println("voipPri:" + voipPri);
			// Priority is shown only when in 0..7; anything else blanks the field.
			if (voipPri< 0 || voipPri> 7) {
				voipPriorityField.setText("");
			} else {
				voipPriorityField.setText(String.valueOf(voipPri ));
			}
		}

}

	/**
	 * Builds a fresh request from the form and returns null after showing a warning at the first
	 * invalid value. The id comes from onuVoipInfo so the write targets the fetched record. Checks
	 * run in this order: static mask or PPPoE credentials, then C-VLAN 0..4095, S-VLAN 0..4095 and
	 * priority 0..7. Tag flag and PPPoE mode are copied whatever the VoIP mode is.
	 */
	public OnuVoipInfo getIPCfg() {
		OnuVoipInfo addInfo = new OnuVoipInfo();
		addInfo.setId(onuVoipInfo.getId());
		addInfo.setNe(onuNe);
		addInfo.setPonNo(ponNo);
		addInfo.setOnuNo(onuNo);
		addInfo.setStaticIpAction(1);
		
		OnuVoipMode voipMode = (OnuVoipMode) ((EnumComboBox) onuVoipModeCombo)
						.getSelectedEnumItem();
		addInfo.setOnuVoipMode(voipMode);
		// Static mode copies IP, mask and gateway; PPPoE copies user and password; any other mode
		// sets none of these.
		if (voipMode == OnuVoipMode.Static) {
			addInfo.setStaticIpAddr(staticIpAddrField.getText());
			String mask = staticIpMaskField.getText();
			if(!(mask.isEmpty()||mask.equals("0.0.0.0"))){
				if(!ObjectUtil.getIPMask(mask)){
					DialogUtils.showErrorMaskDialog(getWindow(), mask);
					return null;
				}
			}
			addInfo.setStaticIpMask(mask);
			addInfo.setStaticIpGw(staticIpGwField.getText());
		}else if(voipMode == OnuVoipMode.Pppoe){
			String userStr = pppoeUsrField.getText();
			String userPw = pppoePwField.getText();
			// Both PPPoE credentials are required; the first empty one produces the warning and a
			// null result.
			if(userStr.isEmpty()){
				DialogUtils.showWarnDialogCheckNull(getWindow(),
				"OnuVoipInfo.pppoeUsr");
				return null;
			}
			if(userPw.isEmpty()){
				DialogUtils.showWarnDialogCheckNull(getWindow(),
				"OnuVoipInfo.pppoePw");
				return null;
			}
			addInfo.setPppoeUsr(userStr);
			addInfo.setPppoePw(userPw);
		}
		
		VoipVlanMode voipVlanMode = (VoipVlanMode) ((EnumComboBox) voipTagFlagCombo)
						.getSelectedEnumItem();
		addInfo.setVoipTagFlag(voipVlanMode);
		PPPOEMode pppoeMode = (PPPOEMode) ((EnumComboBox) pppoeModeCombo)
						.getSelectedEnumItem();
		addInfo.setPppoeMode(pppoeMode);
		
		String cVlan = voipCVlanField.getText();
		if(cVlan.isEmpty() || cVlan.equals("")) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
			"OnuVoipInfo.voipCVlan");
			return null;
		}
		else 
		{	
			int CVlanValue= Integer.parseInt(cVlan);
			// Example: 5000 triggers the value warning with 5000 and returns null, while 4095 is
			// accepted.
			if(CVlanValue<0|| CVlanValue>4095){
				DialogUtils.showWarnsDialogValue(getWindow(), CVlanValue);
				return null;
			}
			addInfo.setVoipCVlan(CVlanValue);
		}
		
		String sVlan = voipSVlanField.getText();
		if(sVlan.isEmpty() || sVlan.equals("")) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
			"OnuVoipInfo.voipSVlan");
			return null;
		}
		else 
		{
			int sVlanValue=Integer.parseInt(sVlan);
			if(sVlanValue<0|| sVlanValue>4095){
			DialogUtils.showWarnsDialogValue(getWindow(), sVlanValue);
			return null;
			}
			addInfo.setVoipSVlan(sVlanValue);
		}
		
		String priority = voipPriorityField.getText();
		if(priority.isEmpty() || priority.equals("")) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
			"OnuVoipInfo.voipPriority");
			return null;
		}
		else 
		{int priorityValue=Integer.parseInt(priority);
		 // Example: 8 is rejected with a value warning and 7 is accepted.
		 if(priorityValue<0|| priorityValue>7){
				DialogUtils.showWarnsDialogValue(getWindow(), priorityValue);
				return null;
					}
			addInfo.setVoipPriority(priorityValue);
		}
		return addInfo;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * The outer table stacks the global block, IAD block, fax block and a bottom row for the
	 * refresh button. initData runs first because the panel builders add the components it
	 * creates.
	 */
	@Override
	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				 new double[][] {
				 {5 , -1, 5},
				 {5 , 310, 5, 70, 5, 90, 5, 40}
				 });
		setLayout(tableLayout);
		initData();
		add(createVoIPGlobalPanel(), "1,1,f,f");
		add(createIADPanel(), "1,3,f,f");
		add(createFaxPanel(), "1,5,f,f");
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[] [] ds= {{-1, 75, 15},{5, 30, 5}};
		LayoutManager tableLayouts = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayouts);
		// refreshButton is created inside createBtnPanel, so createVoIPGlobalPanel must run before
		// this line.
		panel.add(refreshButton, "1,1,f,f");
		add(panel, "1,7,f,f");
		
		
}
	
	/**
	 * Row 1 holds the VLAN panel and row 2 the mode selector; cell 1,3 is left empty for the panel
	 * the mode combo listener adds, and the save button panel sits at 3,4. ipPanel and userPanel
	 * are built here but not added.
	 */
	private JPanel createVoIPGlobalPanel(){
		JPanel infoPane = DradetiaSwingFactory.getPanel(
				 DradetiaSwingFactory.getBorderLayout());
		 infoPane.setBorder(DradetiaSwingFactory.getTitleBorder(
				 "OnuVoipInfoView.setTabTitle"));
		voipGlobalPanel = DradetiaSwingFactory.getPanel();
		double[] [] ds= {{10,300, 20,-1},{1,120,35,90,40,5,50,80}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		voipGlobalPanel.setLayout(tableLayout);
		infoPane.add(voipGlobalPanel, BorderLayout.CENTER);
		vlanPanel = createVlanPanel();
		ipPanel= createIpPanel();
		userPanel = createUserPanel();
		voipGlobalPanel.add(vlanPanel,"1,1,f,c");
		voipGlobalPanel.add(createModePanel(), "1,2,f,c");
		voipGlobalPanel.add(createBtnPanel(),"3,4,f,f");
		return infoPane;
	}
	
	/**
	 * First row holds the Disable/Enable pair, second row the Ne/Auto pair and the Apply button.
	 * No ButtonGroup is set up here; the listeners in addListener keep each pair exclusive.
	 */
	private Component createFaxPanel() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
						.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder(
						"OnuVoipInfo.FaxTitle"));
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {
						{20, 120, 10, 100, 5, 100, -1, 75,10},
						{ 0, 30, 0,30} };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		infoPane.add(panel, BorderLayout.CENTER);
		faxStateLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.Faxstatue");
		faxCfgLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.FaxModem");
		faxDisableBox = DradetiaSwingFactory.getRadioButton("OnuVoipInfo.Faxdisable");
		faxEableBox = DradetiaSwingFactory.getRadioButton("OnuVoipInfo.Faxenable");
		faxAutoBox = DradetiaSwingFactory.getRadioButton("OnuVoipInfo.Faxauth");
		faxNeBox = DradetiaSwingFactory.getRadioButton("OnuVoipInfo.Faxne");
		panel.add(faxStateLabel, "1,1,f,f");
		panel.add(faxDisableBox, "3,1,f,f");
		panel.add(faxEableBox, "5,1,f,f");
		panel.add(faxCfgLabel, "1,3,f,f");
		panel.add(faxNeBox, "3,3,f,f");
		panel.add(faxAutoBox, "5,3,f,f");
		applyFaxBtn=DradetiaSwingFactory.getButton();
		applyFaxBtn.setText("Action.apply");
		panel.add(applyFaxBtn,"7,3,f,f");
		return infoPane;
	}
	

	/**
	 * One row with the label and the reregister, deregister and reset buttons whose listeners are
	 * set in addListener.
	 */
	private Component createIADPanel() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
						.getBorderLayout());
		infoPane.setBorder(DradetiaSwingFactory.getTitleBorder(
						"OnuVoipInfo.IADTitle"));
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {
						{20,130,10,80,5,80,5,75},
						{5,30,5}};
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		infoPane.add(panel, BorderLayout.CENTER);
		iadCfgLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.setIad");
		reregisterBtn = DradetiaSwingFactory.getButton();
		deregisterBtn = DradetiaSwingFactory.getButton();
		resterBtn = DradetiaSwingFactory.getButton();
		reregisterBtn.setText("OnuVoipInfo.reregister");
		deregisterBtn.setText("OnuVoipInfo.deregister");
		resterBtn.setText("OnuVoipInfo.rester");
		panel.add(iadCfgLabel, "1,1,f,f");
		panel.add(reregisterBtn, "3,1,f,f");
		panel.add(deregisterBtn, "5,1,f,f");
		panel.add(resterBtn, "7,1,f,f");
		return infoPane;
	}
	
	
	/**
	 * Creates both saveButton and refreshButton but adds only saveButton; initGui places
	 * refreshButton in its own bottom row.
	 */
	private JPanel createBtnPanel(){
        JPanel panel=DradetiaSwingFactory.getPanel();
        double[][] ds={{-1,80,10},{5,30,5}};
		LayoutManager tableLayout=DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		saveButton=DradetiaSwingFactory.getButton();
		refreshButton=DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		saveButton.setText("Action.apply");
		panel.add(saveButton,"1,1,f,f");
        return panel;
    }


	//ip address ,ipmask,ipgw,pppoeusr,pppoepw,voipCVlan,voipSVlan,voipPriority
	private void initData() {
		onuVoipModeCombo = DradetiaSwingFactory.getEnumComboBox(OnuVoipMode.class, "OnuVoipInfo.onuVoipMode");
		staticIpAddrField = DradetiaSwingFactory.getIpField("OnuVoipInfo.staticIpAddr");
		staticIpMaskField= DradetiaSwingFactory.getIpField("OnuVoipInfo.staticIpMask");
		staticIpGwField=DradetiaSwingFactory.getIpField("OnuVoipInfo.staticIpGw");
		pppoeModeCombo = DradetiaSwingFactory.getEnumComboBox(PPPOEMode.class, "OnuVoipInfo.pppoeMode");
		pppoeUsrField = new JTextField();
		pppoePwField = DradetiaSwingFactory.getPasswordField();
		voipTagFlagCombo= DradetiaSwingFactory.getEnumComboBox(VoipVlanMode.class, "OnuVoipInfo.voipTagFlag");
		voipCVlanField= DradetiaSwingFactory.getNumberField("OnuVoipInfo.voipCVlan", 0, 4095);
		voipSVlanField= DradetiaSwingFactory.getNumberField("OnuVoipInfo.voipSVlan", 0, 4095);
		voipPriorityField= DradetiaSwingFactory.getNumberField("OnuVoipInfo.voipPriority", 0, 7);
		onuVoipModeLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.onuVoipMode");
		staticIpAddrLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.staticIpAddr");
		staticIpMaskLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.staticIpMask");
		staticIpGwLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.staticIpGw");
		voipTagFlagLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.voipTagFlag");
		voipCVlanLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.voipCVlan");
		voipSVlanLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.voipSVlan");
		voipPriorityLabel=DradetiaSwingFactory.getLabel("OnuVoipInfo.voipPriority");
		pppoeModeLabel= DradetiaSwingFactory.getLabel("OnuVoipInfo.pppoeMode");
		pppoeUsrLabel = DradetiaSwingFactory.getLabel("OnuVoipInfo.pppoeUsr");
		pppoePwLabel= DradetiaSwingFactory.getLabel("OnuVoipInfo.pppoePw");
	}		

	private JPanel createModePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{10, 120, 10, 150, 10}, {5, 25, 5, 25 }};
		LayoutManager tableLayout = DradetiaSwingFactory.
						getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(onuVoipModeLabel, "1,1,f,c");
		panel.add(onuVoipModeCombo, "3,1,f,c");
		return panel;
	}
	
	/**
	 * Three rows of label plus IP field for address, mask and gateway, shown only in static mode.
	 */
	private JPanel createIpPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{10, 120, 10, 150, 10}, 
				   {5, 25, 5, 25, 5, 25 }};
		LayoutManager tableLayout = DradetiaSwingFactory.
						getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(staticIpAddrLabel, "1,1,f,c");	//ip
		panel.add(DradetiaSwingFactory.createIPPane(110, 60, staticIpAddrField, DradetiaSwingFactory.getLabel("x.x.x.x")),"3,1,f,c");
		
		panel.add(staticIpMaskLabel, "1,3,f,c");//mask
		panel.add(DradetiaSwingFactory.createIPPane(110, 60, staticIpMaskField, DradetiaSwingFactory.getLabel("x.x.x.x")),"3,3,f,c");
		
		panel.add(staticIpGwLabel, "1,5,f,c");//gw
		panel.add(DradetiaSwingFactory.createIPPane(110, 60, staticIpGwField, DradetiaSwingFactory.getLabel("x.x.x.x")),"3,5,f,c");
		return panel;
	}
	
	/**
	 * Three rows for PPPoE mode, user and password, shown only for combo index 2.
	 */
	private JPanel createUserPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{10, 120, 10, 150, 10}, 
						   {5, 25, 5, 25, 5, 25 }};
		LayoutManager tableLayout = DradetiaSwingFactory.
						getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(pppoeModeLabel, "1,1,f,c");
		panel.add(pppoeModeCombo, "3,1,f,c");
		
		panel.add(pppoeUsrLabel, "1,3,f,c");
		panel.add(pppoeUsrField, "3,3,f,c");
		
		panel.add(pppoePwLabel, "1,5,f,c");
		panel.add(pppoePwField, "3,5,f,c");
		return panel;
	}
	
	/**
	 * Four rows for tag flag, C-VLAN, S-VLAN and priority, always shown.
	 */
	private JPanel createVlanPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{10, 120, 10, 150, 10}, 
						   {5, 25, 5, 25, 5, 25 , 5 ,25}};
		LayoutManager tableLayout = DradetiaSwingFactory.
						getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		panel.add(voipTagFlagLabel, "1,1,f,c");
		panel.add(voipTagFlagCombo, "3,1,f,c");
		
		panel.add(voipCVlanLabel, "1,3,f,c");//cvlan
		panel.add(DradetiaSwingFactory.createIPPane(100, 60, voipCVlanField, DradetiaSwingFactory.getLabel("0~4095")),"3,3,f,c");
		
		panel.add(voipSVlanLabel, "1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(100, 60, voipSVlanField, DradetiaSwingFactory.getLabel("0~4095")),"3,5,f,c");
		
		panel.add(voipPriorityLabel, "1,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(100, 60, voipPriorityField, DradetiaSwingFactory.getLabel("0~7")),"3,7,f,c");
		return panel;
	}
	
	@Override
	public Window getWindow() {
		// SwingUtilities.getWindowAncestor returns null while the tab is not inside a window, so
		// dialogs opened then get no owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "OnuVoipInfoView.setTabTitle";
	}
	
	/**
	 * Only stores the value.
	 */
	public void setonuPort(int onuPort){
	this.onuPort=onuPort;
	}

}
