/*
 * Moves the OLT configuration file between the device and a TFTP server. update or setOltNe
 * supplies the device, and the form collects a server address and a file name. The upload and
 * download buttons each hand a ConfigFileDownloadUpload built by getDatas to the OLT system facade
 * on a SwingWorker. getDatas also adds the server to the device's trap server list when it is
 * missing. initGui must build the controls before addListener wires them, and oltNe must be set
 * before a button press, since getDatas and both workers pass it to the facades.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.client.util.SystemUtils;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SystemFileUploadView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -7181338182566329901L;
	private JTextField ftpServerField;
	private JTextField fileNameField;
	protected JButton upButton;
	protected JButton downButton;
	/**
	 * The device that transfers and trap lookups act on; update and setOltNe replace it.
	 */
	private EqNaming oltNe;
	List<Integer> info = new ArrayList<Integer>();
	/**
	 * Declared above cmFacade and eqmFacade because their initialisers read it, and Java runs
	 * field initialisers in textual order.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	IOnuAuthFacade cmFacade = module.getOnuAuthFacade();
	EqmFacade eqmFacade = module.getEqmFacade();
	private JCheckBox tftpCheckBox;

	

	@Override
	public void update(Observable o, Object arg) {
		// An arg that is not an EqNaming throws ClassCastException here.
		this.oltNe = (EqNaming) arg;
	}

	@Override
	public void addListener(Object controller) {

		tftpCheckBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
					// Only a checked box starts the TFTP helper; clearing the box calls nothing.
					boolean isTrue = tftpCheckBox.isSelected();
					if(isTrue ){
						SystemUtils.RuningTftp();
					}
								
			}
		});
		downButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// getDatas has already shown its own warning when it returns null, so the listener
				// just stops.
				final ConfigFileDownloadUpload param = getDatas();
				if (param == null) {
					return;
				}
				if (param.getCfgFileName() == null || param.getCfgFileName().isEmpty())return;
				
				if (param.getTftpServerIPAddr() == null || param.getTftpServerIPAddr().isEmpty())return;
				final Window window = getWindow();
				// The waiting dialog opens on the event thread before the worker starts, and only
				// done closes it.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						
						// The action is set on the shared param just before the facade call,
						// because getDatas leaves it unset.
						param.setCfgFileAction(ConfigFileAction.download);
						String alarmFile = module.getOltSystemFacade().uploadDownloadCfgFile(oltNe, param);
						
						// The reply string decides the path. Null or empty gives a warning naming
						// the download action. Text containing "success" leads to the restart
						// prompt, with the reply as its content. Any other text is shown as
						// information.
						if (alarmFile==null||alarmFile.isEmpty()||alarmFile.equals("")){
							DialogUtils.showWarnsDialog(getWindow(), "0x1047fffc.message",ClientContext.getString("Action.downLoad"));
						}else if(alarmFile.contains("success")){
							
							int option = DialogUtils.showConfirmDialog(window, "topo.menu.restartdevice.message", alarmFile, JOptionPane.YES_NO_OPTION);
							if (option == JOptionPane.YES_OPTION) {
								// On Yes the device is restarted and the view disposed; on No
								// nothing further is sent.
								module.getOltSystemFacade().deviceRestart(oltNe);
								dispose();
							}	
						}else{
							DialogUtils.showInfoDialog(getWindow(), alarmFile);	
						}
						return null;
					}

					@Override
					public void done() {
						// get() rethrows a failure from doInBackground wrapped in
						// ExecutionException, so facade errors reach the error dialog, and the
						// finally block closes the waiting dialog in every case.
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
		});
		
		upButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Upload relies on getDatas alone to reject an empty address or file name, while
				// download checks both again.
				final ConfigFileDownloadUpload param = getDatas();
				
				if (param== null) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						 param.setCfgFileAction(ConfigFileAction.upload);
						 String alarmFile = module.getOltSystemFacade().uploadDownloadCfgFile(oltNe, param);
						 // Same reply handling as download but with no restart offer: any
						 // non-empty reply is shown as it is.
						 if (alarmFile==null||alarmFile.isEmpty()||alarmFile.equals("")){
								DialogUtils.showWarnsDialog(getWindow(), "0x1047fffc.message",ClientContext.getString("Action.upLoad"));
							}else{
							 	DialogUtils.showInfoDialog(getWindow(), alarmFile);	
							}							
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
		});
	}
	

	/**
	 * Reads the form into a ConfigFileDownloadUpload. At the first failed check (empty server,
	 * malformed address, empty file name) it shows a warning and returns null. On success it has
	 * also read the device's trap server list, and possibly added to it, before returning.
	 */
	public ConfigFileDownloadUpload getDatas() {
		String server = ftpServerField.getText();
		String fileName = fileNameField.getText();
		ConfigFileDownloadUpload downloadUpload = new ConfigFileDownloadUpload();
		if (server ==null || server.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "upgrade.ftpServerField.text");
			return null;
		}
		String[] serverIP =server.replace(".", ",").split(",", -1);
		for (int i = 0; i < 4; i++) {
		String ip =	i < serverIP.length ? serverIP[i] : null;
			if (ip ==null || ip.isEmpty()){
				DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error",server);
				return null;
			}
		}
		
		if (fileName ==null || fileName.isEmpty()){
			DialogUtils.showWarnDialogCheckNull(getWindow(), "upgrade.fileNameComboBox.text");
			return null;
		}
		downloadUpload.setTftpServerIPAddr(server);
		downloadUpload.setCfgFileName(fileName);
		
		// register the file server as a trap receiver of the OLT if it is not one yet
		boolean isTrapServer  = false;
		
		// The match below is an exact string comparison with the address as typed.
		List<TrapServerInfo> trapServer = module.getCmFacade().getTrapServerInfoListByNe(oltNe, true);
		
		for (TrapServerInfo trapInfo : trapServer) {
			if (trapInfo.getIpAddress().equals(server)) {
				isTrapServer = true;
				break;
			}
		}
		
		// New entries use community "public" and SNMP v2c, and the entry is added before either
		// transfer is started.
		if (!isTrapServer) {
			TrapServerInfo trapInfo = new TrapServerInfo();
			trapInfo.setIpAddress(server);
			trapInfo.setDeviceName(oltNe);
			trapInfo.setTrapCommunity("public");
			trapInfo.setTrapVersion(SnmpVersion.V2C);
			module.getCmFacade().addTrapServer(trapInfo);
		}
		
		return downloadUpload;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		 // The outer grid has margin columns on both sides of column 1, and the configuration
		 // panel is placed in cell 1,1.
		 double[][] ds = {
		            {5,     //0
		                    -1, //1
		                    5  //2
		            },
		            {5,
		                    140,
		                    10
		            }
		    };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);	
		add(creataPenal(), "1,1,f,c");
	}

	protected JPanel creataPenal() {
		
		JPanel pane = DradetiaSwingFactory.getPanel();
		// In the add calls below, column 1 holds labels, column 3 inputs, and columns 5 and 7 the
		// two buttons. Rows 1, 3 and 5 hold the TFTP, server and file-name lines, and the even
		// indexes are spacing.
		double[][] ds = { 
				{ 
						20,//0
						120, //1
						10,//2
						250,//3
						-1, //4
						80, //5
						5,
						80, //7
						5,
				}, 
				{ 
						10,
						25,
						5,
						25,
						5,
						25,
						10
				}, };
			LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
			pane.setLayout(tableLayout);	
			JLabel ftpServerLabel = DradetiaSwingFactory.getLabel("upgrade.ftpServerField.text");
			ftpServerField = DradetiaSwingFactory.getIpField("upgrade.ftpServerField.text",true);
			JLabel fileNameLabel= DradetiaSwingFactory.getLabel("upgrade.fileNameComboBox.text");
			fileNameField = DradetiaSwingFactory.getStringField("upgrade.fileNameComboBox.text",true);
			JLabel tftpLabel = DradetiaSwingFactory.getLabel("OltSystemUpgrateView.tftpLabel");
			tftpCheckBox = DradetiaSwingFactory.getCheckBox("OltSystemUpgrateView.tftpLabel");				 				 					
			pane.add(tftpLabel, "1,1,f,f");
			pane.add(tftpCheckBox, "3,1,f,f");
			pane.add(ftpServerLabel, "1,3,f,c");
			pane.add(DradetiaSwingFactory.createIPPane(200, 50, ftpServerField, DradetiaSwingFactory.getLabel("x.x.x.x")), "3,3,f,c");							
			pane.add(fileNameLabel, "1,5,f,c");
			pane.add(fileNameField, "3,5,f,c");
			this.upButton= DradetiaSwingFactory.getButton();
			upButton.setText("Action.upLoad");
			this.downButton= DradetiaSwingFactory.getButton();
			downButton.setText("Action.downLoad");
			
			pane.add(upButton, "5,5,f,c");
			pane.add(downButton, "7,5,f,c");
			pane.setBorder(DradetiaSwingFactory.getTitleBorder("CfgFile.title"));
		
		return pane;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}


	public void setOltNe(EqNaming oltNe) {
		this.oltNe =oltNe;
	}			
	
}
