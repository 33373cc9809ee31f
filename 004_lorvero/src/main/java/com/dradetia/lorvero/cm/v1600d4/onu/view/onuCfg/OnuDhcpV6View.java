/*
 * Swing tab that reads, edits and writes the IPv6 DHCP service settings of one ONU: LAN address,
 * static prefix, DHCP mode (off, server or relay) and router advertisement options. update
 * receives the ONU's naming, resolves the OLT, PON port and ONU number, and starts a fetch through
 * one of two facades chosen by oltType; showInfo then copies the fetched OnuPriDHCPServiceIPV6Info
 * into the widgets. Apply and clear build a new info object from the widgets with getCfgFile,
 * which stops at the first invalid field, and send it with action ADD or DELETE from a
 * SwingWorker. The DHCP mode combo box swaps the server and relay sub-panels in and out of the
 * main panel. initGui must run before addListener and update, since both use the widgets it
 * creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceIPV6Info;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.JTextFieldHintListener;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuDhcpV6View extends AbstractTabView<Bo>{
	private static final long serialVersionUID = 8237506582517195334L;
	/**
	 * OLT that owns the ONU, taken from the ONU's uplink port in update; every fetch and write is
	 * addressed to it together with ponNo and onuNo.
	 */
	private EqNaming oltNe; 
	/**
	 * PON port number of the uplink port and the ONU's getAuthNo value, both set in update and
	 * copied into every request that getCfgFile builds.
	 */
	private int ponNo;
	private int onuNo;
	private int onuPort;//基于端口和用户
	private int onuPortNo = 1;//基于端口修改，默认为1
	private JLabel lanIpLabel,prefixModeLabel;
	private JLabel beginIpLabel,endIpLabel,poolTypeLabel,masterDnsLabel,slaveDnsLabel,gatewayLabel,relayIpLabel;
	private JTextField lanIpField = null;
	private JComboBox enableComboBox; 
	private JTextField  leaseField = null;
	private JTextField  beginIpField = null;
	private JTextField  endIpField = null;
	private JComboBox   poolTypeComboBox;
	private JTextField  masterDnsField = null;
	private JTextField  slaveDnsField = null;
	private JTextField  gatewayField = null;
	private JTextField  relayIpField = null;
	
	/**
	 * Supplies both settings facades and the equipment facade that update uses to look up the ONU.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Last settings returned by getInfo. It stays null until a fetch returns data, and showInfo
	 * does nothing while it is null. getCfgFile never reads it, so every write sends a complete
	 * new object built from the form.
	 */
	private OnuPriDHCPServiceIPV6Info oldInfo;
	/**
	 * MainPane holds defaultPanel and raPanel at all times; enablePanel and relayPanel are built
	 * in initGui but attached or detached only by the DHCP mode listener.
	 */
	private JPanel defaultPanel,enablePanel,MainPane;
	private JButton btnRefresh,btnApply,btnClear;
	private JPanel relayPanel;
	/**
	 * True routes getInfo, apply and clear through getGponOnuPriGlobalFacade, false through
	 * getOnuPriGlobalFacade; set it with setOltType before update triggers a fetch.
	 */
	private boolean oltType;
	
	private JCheckBox prefixModeCheckBox;
	private JLabel enableLabel,prefixModeIpLabel;
	private JTextField prefixModeIpField;
	private JLabel prefixlenLabel;
	private NumberEditor<NumberValidator> prefixlenField;
	private JLabel preferenceLabel;
	private NumberEditor<NumberValidator> preferenceField;
	private JLabel validLabel;
	private NumberEditor<NumberValidator> validField;
	private JLabel raEnLabel;
	private JCheckBox raEnCheckBox;
	private JLabel raManageLabel;
	private EnumComboBox raManageComboBox;
	private JLabel raOtherLabel;
	private EnumComboBox raOtherComboBox;
	private JLabel raMaxIntervalLabel;
	private NumberEditor<NumberValidator> raMaxIntervalField;
	private JLabel raMinIntervalLabel;
	private NumberEditor<NumberValidator> raMinIntervalField;
	private JPanel raPanel;
	
	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored, so the view keeps its previous ONU and data.
		if (arg instanceof EqNaming) {
			EqNaming onuNe = (EqNaming) arg;
			// The ONU is looked up from its naming; its uplink port gives the OLT naming and the
			// PON port number, which together with onuNo address the ONU on that OLT.
			Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
			oltNe = onu.getUpLinkPort().getNe(); 
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			refreshThread(true);
		}
	}
	
	/**
	 * On the event dispatch thread, the fetch is handed to the client thread service and showInfo
	 * is posted back with invokeLater from a finally block, so the form is redrawn even when the
	 * fetch throws. Off that thread, both steps run in the caller's thread; this is the branch
	 * taken when the refresh button's SwingWorker calls it from its background thread, and a fetch
	 * exception then propagates to that worker.
	 */
	public void refreshThread(final boolean refresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			showInfo();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (this) {
							getInfo(refresh);
						}
					} catch (Exception e) {
						// A failed fetch is reported against this view's window; because the
						// assignment in getInfo never happened, oldInfo keeps its earlier value
						// and showInfo redraws that.
						DialogUtils.showErrorExpandDialog(getWindow(), e);
					} finally {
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
	 * Replaces oldInfo with the answer of the facade chosen by oltType; if the call throws,
	 * oldInfo keeps its earlier value.
	 */
	private void getInfo(boolean refresh) {
		if (oltType) { 
			oldInfo = module.getGponOnuPriGlobalFacade().getOnuPriDHCPServiceV6Info(oltNe, ponNo, onuNo);
		} else {
			oldInfo = module.getOnuPriGlobalFacade().getOnuPriDHCPServiceV6Info(oltNe, ponNo, onuNo);
		}
	}
	
	/**
	 * Copies oldInfo into the widgets and enables or disables the dependent fields to match.
	 * Example: prefix mode 1 fills and enables the prefix address and length fields; DHCP value 1
	 * fills the server fields and blanks the relay address; value 2 fills the relay address and
	 * blanks most server fields; value 0 blanks the relay address and most server fields.
	 */
	private void showInfo() {
		if (oldInfo == null) {
			return;
		}
		lanIpField.setText(oldInfo.getLanIp());
		prefixModeCheckBox.setSelected(false);
		if (oldInfo.getPrefixMode() == 1) {
			prefixModeCheckBox.setSelected(true);
			prefixModeIpField.setText(oldInfo.getPrefixModeIp());
			prefixlenField.setText(oldInfo.getPrefixlen()+"");
			prefixModeIpField.setEnabled(true);
			prefixlenField.setEnabled(true);
		} else {
			prefixModeIpField.setEnabled(false);
			prefixlenField.setEnabled(false);
		}
		// The enum's numeric value is used directly as the combo index, so DHCPServiceEnable
		// values must line up with the combo's item order. setSelectedIndex fires the combo's
		// action listeners, which is what attaches the server or relay panel once addListener has
		// run.
		int dhcpServer = oldInfo.getDhcpEn().getValue();
		enableComboBox.setSelectedIndex(dhcpServer);
		if (dhcpServer == 1) {
			preferenceField.setText(oldInfo.getPreference() + "");
			validField.setText(oldInfo.getValid() + "");
			beginIpField.setText(oldInfo.getBeginIp());
			endIpField.setText(oldInfo.getEndIp());
			// Sets black text so fetched addresses are drawn in the normal colour whatever colour
			// these fields had before.
			beginIpField.setForeground(Color.BLACK);
			endIpField.setForeground(Color.BLACK);
			// A null pool type leaves the combo on its current item instead of failing on
			// getValue.
			if (oldInfo.getPoolType() != null) {
				poolTypeComboBox.setSelectedIndex(oldInfo.getPoolType().getValue());
			}
			masterDnsField.setText(oldInfo.getMasterDns());
			slaveDnsField.setText(oldInfo.getSlaveDns());
			gatewayField.setText(oldInfo.getGateway());
		} else {
			preferenceField.setText("");
			validField.setText("");
			beginIpField.setText("");
			endIpField.setText("");
			masterDnsField.setText("");
			slaveDnsField.setText("");
		}
		if (dhcpServer == 2) {
			relayIpField.setText(oldInfo.getRelayIp());
		} else {
			relayIpField.setText("");
		}
		raEnCheckBox.setSelected(false);
		// RA follows the same pattern: 1 fills and enables the four RA widgets, any other value
		// only disables them and leaves their previous text in place.
		if (oldInfo.getRaEn() == 1) {
			raEnCheckBox.setSelected(true);
			// Enable values are used as combo indices here, the reverse of Enable.getEnable in
			// getCfgFile.
			raManageComboBox.setSelectedIndex(oldInfo.getRaManage().getValue());
			raOtherComboBox.setSelectedIndex(oldInfo.getRaOther().getValue());
			raMaxIntervalField.setText(oldInfo.getRaMaxInterval()+"");
			raMinIntervalField.setText(oldInfo.getRaMinInterval()+"");
			raManageComboBox.setEnabled(true);
			raOtherComboBox.setEnabled(true);
			raMaxIntervalField.setEnabled(true);
			raMinIntervalField.setEnabled(true);
		}else {
			raManageComboBox.setEnabled(false);
			raOtherComboBox.setEnabled(false);
			raMaxIntervalField.setEnabled(false);
			raMinIntervalField.setEnabled(false);
		}
		updateUI();
	}

	@Override
	public void addListener(Object controller) {
		// Prefix address and length are editable only while static prefix mode is ticked, and
		// getCfgFile reads them only in that state too.
		prefixModeCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				boolean isprefixModeEn = prefixModeCheckBox.isSelected();
				prefixModeIpField.setEnabled(isprefixModeEn);
				prefixlenField.setEnabled(isprefixModeEn);	
			}
		});
		
		// Same coupling for router advertisement: the four RA widgets follow this check box, and
		// getCfgFile reads them only when it is ticked.
		raEnCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				boolean isRaEn = raEnCheckBox.isSelected();
				raManageComboBox.setEnabled(isRaEn);
				raOtherComboBox.setEnabled(isRaEn);	
				raMaxIntervalField.setEnabled(isRaEn);
				raMinIntervalField.setEnabled(isRaEn);
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {
	        @Override
			public void actionPerformed(ActionEvent e) {
	        	// A zero result from ClientUtils.setTimeInterval(3500) ends the click with no
	        	// refresh and no waiting dialog.
	        	int time = ClientUtils.setTimeInterval(3500);
	    		if(time==0){
	    			return;
	    		}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The fetch runs in the worker's background thread, so refreshThread takes its
				// direct branch there. done runs on the dispatch thread, shows any exception that
				// get rethrows, and closes the waiting dialog in all cases.
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws InterruptedException {
						refreshThread(true);
						return null;
					}
	
					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
	        }
	    });
		
		btnClear.addActionListener(new ActionListener() {
	        @Override
			public void actionPerformed(ActionEvent e) {
	        	// Clearing needs a form that passes every check in getCfgFile; the built object is
	        	// then sent with Action.DELETE instead of the ADD that getCfgFile sets.
	        	final OnuPriDHCPServiceIPV6Info addInfo = getCfgFile();
				if (addInfo == null) {
					return;
				}
				addInfo.setAction(Action.DELETE);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() {
						if (oltType) {
							module.getGponOnuPriGlobalFacade().setOnuPriDHCPServiceV6Info(oltNe,addInfo);
						} else {
							module.getOnuPriGlobalFacade().setOnuPriDHCPServiceV6Info(oltNe,addInfo);
						}
						return null;
					}
	
					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
	        }
	    });
		
		btnApply.addActionListener(new ActionListener() {
	        @Override
			public void actionPerformed(ActionEvent e) {
	        	// Sends the whole form as an ADD request; nothing is compared with oldInfo, so
	        	// unchanged values are written again.
	        	final OnuPriDHCPServiceIPV6Info addInfo = getCfgFile();
				if (addInfo == null) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() {
						// The facade call runs off the dispatch thread; any exception it throws
						// reaches done through get and is shown in a dialog, and the form is
						// refreshed either way.
						if (oltType) {
							module.getGponOnuPriGlobalFacade().setOnuPriDHCPServiceV6Info(oltNe,addInfo);
						} else {
							module.getOnuPriGlobalFacade().setOnuPriDHCPServiceV6Info(oltNe,addInfo);
						}
						return null;
					}
	
					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
	        }
	    });
		
		// Index 0 turns DHCP off and shows neither sub-panel, 1 shows the server panel, 2 shows
		// the relay panel; both go into row 3 of MainPane, under the default panel. Each branch
		// removes the other panel first so only one of them occupies that area.
		enableComboBox.addActionListener(new ActionListener() {
	        @Override
			public void actionPerformed(ActionEvent e) {
	        	int enableNum = enableComboBox.getSelectedIndex();
	        	if (enableNum == 0) {
	        		MainPane.remove(enablePanel);
	        		MainPane.remove(relayPanel);
	        	} else if (enableNum == 1) {
	        		MainPane.remove(relayPanel);
	        		MainPane.add(enablePanel, "1,3,2,c");
	        	} else if (enableNum == 2) {
	        		MainPane.remove(enablePanel);
	        		MainPane.add(relayPanel, "1,3,f,t");
	        	}
	        	updateUI();
	        }
	    });
	}
		
	/**
	 * Builds a new request from the widgets, checking them in screen order: LAN address, prefix
	 * settings, DHCP mode and its fields, then RA. The first failing check shows a warning and
	 * returns null, which both buttons treat as cancel. Sections that are switched off are left
	 * unset in the request.
	 */
	protected OnuPriDHCPServiceIPV6Info getCfgFile() {
		OnuPriDHCPServiceIPV6Info info = new OnuPriDHCPServiceIPV6Info();
		info.setNe(oltNe);
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setAction(Action.ADD);
		boolean prefixMode;
		String lanIp,prefixModeIp,prefixlen;
		lanIp = lanIpField.getText();
		prefixMode = prefixModeCheckBox.isSelected();
		prefixModeIp = prefixModeIpField.getText();
		prefixlen = prefixlenField.getText();
		
		// The LAN address is required in every mode and must pass IpUtils.isIpV6Address.
		if (lanIp.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.lanIp");
			return null;
		} else if (!IpUtils.isIpV6Address(lanIp)) {
			DialogUtils.showWarnsDialogValue(getWindow(), lanIp);
			return null;
		} 
		info.setLanIp(lanIp);
		info.setPrefixMode(prefixMode?1:0);
		// Example: with prefix mode ticked, a length of 56 is accepted while 40 or 70 stops the
		// build; unticked, the prefix address and length are not read and prefix mode is sent as
		// 0.
		if(prefixMode) {
			if (prefixModeIp.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.prefixModeIp");
				return null;
			} else if (!IpUtils.isIpV6Address(prefixModeIp)) {
				DialogUtils.showWarnsDialogValue(getWindow(), prefixModeIp);
				return null;
			}
			if (prefixlen.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.prefixlen");
				return null;
			} else {
				// Non-numeric text makes Integer.parseInt throw NumberFormatException, which
				// leaves this method and the click handler that called it.
				int prefixlenVal = Integer.parseInt(prefixlen);
				if (prefixlenVal < 48 || prefixlenVal > 64) {
					DialogUtils.showWarnsDialogValue(getWindow(), prefixlenVal);
					return null;
				} else {
					info.setPrefixlen(prefixlenVal);
					info.setPrefixModeIp(prefixModeIp);
				}
			}
		}
		// The combo index becomes the enum through DHCPServiceEnable.getAction, the reverse of the
		// getValue-to-index step in showInfo.
		int en = enableComboBox.getSelectedIndex();
		info.setDhcpEn(DHCPServiceEnable.getAction(en));
		// Server mode: preference, valid lifetime, start and end address and primary DNS are
		// required; secondary DNS and gateway are set only when filled in.
		if (en == 1) {
			String preference = preferenceField.getText();
			String valid = validField.getText();
			String beginIp = beginIpField.getText();
			String endIp = endIpField.getText();
			int poolType = poolTypeComboBox.getSelectedIndex();
			String masterDns = masterDnsField.getText();
			String slaveDns = slaveDnsField.getText();
			String gateway = gatewayField.getText();
			
			if (preference.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.preference");
				return null;
			} else {
				// Negative values are rejected with a warning that shows the parsed number.
				int preferenceVal = Integer.parseInt(preference);
				if (preferenceVal < 0 || preferenceVal > Long.parseLong("4294967295")) {
					DialogUtils.showWarnsDialogValue(getWindow(), preferenceVal);
					return null;
				}
				info.setPreference(preferenceVal);
			}
			if (valid.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.raValid");
				return null;
			} else {
				int validVal = Integer.parseInt(valid);
				if (validVal < 0 || validVal > Long.parseLong("4294967295")) {
					DialogUtils.showWarnsDialogValue(getWindow(), validVal);
					return null;
				}
				info.setValid(validVal);
			}
			// the hint text shown in an empty field counts as no input
			if (beginIp.isEmpty() || beginIp.equals("HHHH:HHHH:HHHH:HHHH")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.beginIp");
				return null;
			} 
			if (endIp.isEmpty() || endIp.equals("HHHH:HHHH:HHHH:HHHH")) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.endIp");
				return null;
			} 
			info.setBeginIp(beginIp);
			info.setEndIp(endIp);
			// The pool type index is mapped with DHCPServiceType.getAction, matching the getValue
			// index that showInfo selects.
			info.setPoolType(DHCPServiceType.getAction(poolType));
			if (masterDns.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.masterDns");
				return null;
			} else {
				info.setMasterDns(masterDns);
			}
			if (!slaveDns.isEmpty()) {
				info.setSlaveDns(slaveDns);
			}
			if (!gateway.isEmpty()) {
				info.setGateway(gateway);
			}
		} else if (en == 2) {
			String relayIp = relayIpField.getText();
			if (relayIp.isEmpty()) {
				DialogUtils.showWarnsDialogValue(getWindow(), ClientContext.getString("OnuPriDHCPServiceIPV6Info.relayIp"));
				return null;
			} else if (!IpUtils.isIpV6Address(relayIp)) {
				DialogUtils.showWarnsDialogValue(getWindow(), relayIp);
				return null;
			}
			info.setRelayIp(relayIp);
		}
		boolean raEn = raEnCheckBox.isSelected();
		info.setRaEn(raEn?1:0);
		// RA is checked only when ticked, and both intervals must lie between 1 and 1800. Example:
		// max 600 and min 200 pass, while 0 or 1801 in either field stops the build.
		if (raEn) {
			int raManage = raManageComboBox.getSelectedIndex();
			int raOther = raOtherComboBox.getSelectedIndex();
			String raMaxInterval = raMaxIntervalField.getText();
			String raMinInterval = raMinIntervalField.getText();
			
			if (raMaxInterval.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.raMaxInterval");
				return null;
			} else {
				int max = Integer.parseInt(raMaxInterval);
				if (max<1 || max >1800) {
					DialogUtils.showWarnsDialogValue(getWindow(), max);
					return null;
				}
				info.setRaMaxInterval(max);
			}
			if (raMinInterval.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuPriDHCPServiceIPV6Info.raMinInterval");
				return null;
			} else {
				int min = Integer.parseInt(raMinInterval);
				if (min<1 || min >1800) {
					DialogUtils.showWarnsDialogValue(getWindow(), min);
					return null;
				}
				info.setRaMinInterval(min);
			}
			// Combo indices become Enable values with Enable.getEnable, the reverse of the
			// getValue index used in showInfo.
			info.setRaManage(Enable.getEnable(raManage));
			info.setRaOther(Enable.getEnable(raOther));
		}
		return info;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	

	/**
	 * Creates the widgets with init before any panel, since every panel builder adds those fields;
	 * MainPanel then needs defaultPanel and raPanel to exist. enablePanel and relayPanel are
	 * created here but attached later by the DHCP mode listener.
	 */
	@Override
	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
			{ 0, 550, 0 } });
		this.setLayout(tableLayout);
		init();
		defaultPanel = defaultDHCPPanel();
		relayPanel = createRelayPanel();
		enablePanel = enableDHCPPanel();
		raPanel = createRAPanel();
		MainPanel();
		this.add(MainPane, "1,1,f,c");
	}

	/**
	 * Places the default settings in column 1 row 1 (160 high) beside the RA panel in column 3 row
	 * 1, puts the buttons in column 3 row 4 (45 high), and leaves column 1 row 3 (300 high) for
	 * the server or relay panel.
	 */
	private JPanel MainPanel() {
		MainPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, -1, 20, -1 },
				{ 0, 160, 0, 300, 45, 5 } });
		MainPane.setLayout(allLayout);
		MainPane.add(defaultPanel, "1,1,f,c");
		MainPane.add(createBtnPanel(), "3,4,f,f");
		MainPane.add(raPanel, "3,1,3,c");
		MainPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuPriDHCPServiceIPV6Info.dhcpTitle"));
		return MainPane;
	}

	/**
	 * LAN address, prefix mode, prefix address, prefix length with its 48~64 hint, and the DHCP
	 * mode combo, placed on rows 1 to 9 in steps of two.
	 */
	private JPanel defaultDHCPPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 120, 20, 165, 20 },
				DradetiaSwingFactory.getTableLayoutRowParam(5) });
		contentPane.setLayout(allLayout);
		
		contentPane.add(lanIpLabel, "1,1,f,c");
		contentPane.add(lanIpField, "3,1,f,c");

		contentPane.add(prefixModeLabel, "1,3,f,c");
		contentPane.add(prefixModeCheckBox, "3,3,f,c");
		
		contentPane.add(prefixModeIpLabel, "1,5,f,c");
		contentPane.add(prefixModeIpField, "3,5,f,c");
		
		contentPane.add(prefixlenLabel, "1,7,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(100, 100, prefixlenField, DradetiaSwingFactory.getLabel("48~64")), "3,7,f,c");
		
		contentPane.add(enableLabel, "1,9,f,c");
		contentPane.add(enableComboBox, "3,9,f,c");
		
		return contentPane;
	}
	
	/**
	 * Single row holding the relay address; attached only while DHCP mode index 2 is selected.
	 */
	private JPanel createRelayPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 120, 20, 165, 20 },
			{0, 25, 0}});
		contentPane.setLayout(allLayout);
		contentPane.add(relayIpLabel,"1,1,f,f");
		contentPane.add(relayIpField,"3,1,f,f");
		return contentPane;
	}

	/**
	 * Server settings on rows 1 to 15 in steps of two; attached only while DHCP mode index 1 is
	 * selected, and read by getCfgFile only in that mode.
	 */
	private JPanel enableDHCPPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 120, 20, 165, 20 },
				DradetiaSwingFactory.getTableLayoutRowParam(8) });
		contentPane.setLayout(allLayout);
		
		contentPane.add(preferenceLabel, "1,1,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(75, 120, preferenceField, DradetiaSwingFactory.getLabel("0~4294967295")), "3,1,f,c");
		
		contentPane.add(validLabel, "1,3,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(75, 120, validField, DradetiaSwingFactory.getLabel("0~4294967295")), "3,3,f,c");
		
		contentPane.add(beginIpLabel, "1,5,f,c");
		contentPane.add(beginIpField, "3,5,f,c");

		contentPane.add(endIpLabel, "1,7,f,c");
		contentPane.add(endIpField, "3,7,f,c");
		
		contentPane.add(poolTypeLabel, "1,9,f,c");
		contentPane.add(poolTypeComboBox, "3,9,f,c");

		contentPane.add(masterDnsLabel, "1,11,f,c");
		contentPane.add(masterDnsField, "3,11,f,c");
		
		contentPane.add(slaveDnsLabel, "1,13,f,c");
		contentPane.add(slaveDnsField, "3,13,f,c");
		
		contentPane.add(gatewayLabel, "1,15,f,c");
		contentPane.add(gatewayField, "3,15,f,c");
		
		return contentPane;
	}
	
	/**
	 * RA check box, the managed and other flag combos, and the two interval fields, which init
	 * limits to 1 to 1800.
	 */
	private JPanel createRAPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 10, 100, 10, 150, 20 },
				DradetiaSwingFactory.getTableLayoutRowParam(5) });
		contentPane.setLayout(allLayout);	
		
		contentPane.add(raEnLabel, "1,1,f,c");
		contentPane.add(raEnCheckBox, "3,1,f,c");
		
		contentPane.add(raManageLabel, "1,3,f,c");
		contentPane.add(raManageComboBox, "3,3,f,c");
		
		contentPane.add(raOtherLabel, "1,5,f,c");
		contentPane.add(raOtherComboBox, "3,5,f,c");
		
		contentPane.add(raMaxIntervalLabel, "1,7,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(90, 100, raMaxIntervalField, DradetiaSwingFactory.getLabel("0~1800s")), "3,7,f,c");
		
		contentPane.add(raMinIntervalLabel, "1,9,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(90, 100, raMinIntervalField, DradetiaSwingFactory.getLabel("0~1800s")), "3,9,f,c");
		
		return contentPane;

	}	
	
	/**
	 * Creates every label, field, combo box and button; the panel builders, addListener, showInfo
	 * and getCfgFile all dereference these fields.
	 */
	private void init() {
		lanIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.lanIp");
		lanIpField = DradetiaSwingFactory.getStringField("OnuPriDHCPServiceIPV6Info.lanIp",false);
		
		prefixModeLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.prefixMode");
		prefixModeCheckBox = DradetiaSwingFactory.getCheckBox("");
		prefixModeCheckBox.setText("IADIPAddressAssignMode.static");
		prefixModeIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.prefixModeIp");
		prefixModeIpField = DradetiaSwingFactory.getStringField("OnuPriDHCPServiceIPV6Info.prefixModeIp");
		prefixlenLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.prefixlen");
		// Prefix length is limited to 48 to 64 here, the same range getCfgFile checks before
		// sending.
		prefixlenField = DradetiaSwingFactory.getNumberField("OnuPriDHCPServiceIPV6Info.prefixlen",false,48,64);
		
		enableLabel =  DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpEnable");
		enableComboBox = DradetiaSwingFactory.getEnumComboBox(DHCPServiceEnable.class, "");

		
		preferenceLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.preference");
		preferenceField = DradetiaSwingFactory.getNumberField("OnuPriDHCPServiceIPV6Info.preference",false,0,429496729);
		validLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.raValid");
		validField = DradetiaSwingFactory.getNumberField("OnuPriDHCPServiceIPV6Info.raValid",false,0,429496729);
		
		beginIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.beginIp");
		beginIpField = DradetiaSwingFactory.getStringField("OnuPriDHCPServiceIPV6Info.beginIp",false);
		// Both pool address fields show the HHHH:HHHH:HHHH:HHHH hint while empty, which is why
		// getCfgFile treats that exact text as no input.
		beginIpField.addFocusListener(new JTextFieldHintListener(beginIpField,"HHHH:HHHH:HHHH:HHHH"));
		endIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.endIp");
		endIpField = DradetiaSwingFactory.getStringField("OnuPriDHCPServiceIPV6Info.endIp",false);
		endIpField.addFocusListener(new JTextFieldHintListener(endIpField,"HHHH:HHHH:HHHH:HHHH"));
		poolTypeLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpPoolType");
		poolTypeComboBox = DradetiaSwingFactory.getEnumComboBox(DHCPServiceType.class, "");
		masterDnsLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.masterDns");
		masterDnsField = DradetiaSwingFactory.getStringField("OnuPriDHCPServiceIPV6Info.masterDns",false);
		slaveDnsLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.slaveDns");
		slaveDnsField = DradetiaSwingFactory.getStringField("OnuPriDHCPServiceIPV6Info.slaveDns",false);
		gatewayLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceInfo.onuPriDhcpGateway");
		gatewayField = DradetiaSwingFactory.getStringField("OnuPriDHCPServiceInfo.onuPriDhcpGateway", false);
		relayIpLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.relayIp");
		relayIpField = DradetiaSwingFactory.getStringField("OnuPriDHCPServiceIPV6Info.relayIp",false);
		

		raEnLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.raEn");
		raEnCheckBox = DradetiaSwingFactory.getCheckBox("OnuPriDHCPServiceIPV6Info.raEn");
		raEnCheckBox.setText("activeLabel");
		raManageLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.raManage");
		raManageComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		raOtherLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.raOther");
		raOtherComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		raMaxIntervalLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.raMaxInterval");
		// RA intervals are limited to 1 to 1800 here, the same bounds getCfgFile checks.
		raMaxIntervalField = DradetiaSwingFactory.getNumberField("OnuPriDHCPServiceIPV6Info.raMaxInterval",false,1,1800);
		raMinIntervalLabel = DradetiaSwingFactory.getLabel("OnuPriDHCPServiceIPV6Info.raMinInterval");
		raMinIntervalField = DradetiaSwingFactory.getNumberField("OnuPriDHCPServiceIPV6Info.raMinInterval",false,1,1800);
		
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnClear = DradetiaSwingFactory.getButton();
		btnClear.setText("Action.clear");
	}

	/**
	 * Places apply and refresh side by side at the right end of the button row.
	 */
	private Component createBtnPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();

		double[][] ds = { { -1, 80, 20, 80, 5 }, { 5, 30, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);

		panel.setLayout(tableLayout);
		panel.add(btnApply, "1,1,f,c");
		panel.add(btnRefresh, "3,1,f,c");

		return panel;
	}

	/**
	 * Returns the window that contains this tab, or null before the tab is placed in one; it is
	 * the parent of every warning, error and waiting dialog here.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}

	public void setOltType(boolean oltType) {
		this.oltType = oltType;
	}
}
