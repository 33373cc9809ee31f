/*
 * Swing tab that starts a firmware upgrade of an OLT from a TFTP server. initGui builds the panel,
 * and addListener then hooks up the TFTP check box and the commit button. Commit runs getDatas,
 * which validates the IP and file name and makes sure the IP is registered as a trap server. A
 * SwingWorker then asks the facade to upgrade and acts on the returned text. On a success marker
 * the user is offered a device restart; other text, or no text, is reported in a dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.client.util.SystemUtils;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * 功能：系统管理-升级
 */
public class SystemUpgradeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2376607870236764236L;
	private JTextField tftpIp;
	private JTextField fileName;
	private JButton btnCommit;
	/**
	 * Target device. It is set by update or setOltNe and read by getDatas and the upgrade worker.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JCheckBox tftpCheckBox;

	public SystemUpgradeView() {

	}

	@Override
	public void update(Observable o, Object arg) {
		// The argument is cast without a type check, so observers must pass an EqNaming or null.
		this.oltNe = (EqNaming) arg;
	}

	@Override
	public void addListener(Object controller) {
		
		tftpCheckBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only selecting the box starts the local TFTP service through SystemUtils;
				// clearing it calls nothing.
				boolean isTrue = tftpCheckBox.isSelected();
				if(isTrue)
					{
						SystemUtils.RuningTftp();
					}
			}
		});
		
		btnCommit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final SystemUpgradeInfo info = getDatas();

				// getDatas has already shown a warning when it returns null, so nothing more is
				// done here.
				if(info == null)
					return;

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						
						// The device type is looked up on each upgrade and passed to systemUpgrade
						// together with the form data.
						DeviceType deviceType = module.getEqmFacade().getNetworkElement(oltNe).getDeviceType();
						String alarmFile = module.getOltSystemFacade().systemUpgrade(oltNe,info,deviceType);
						
						// The facade's reply text picks the branch. Text containing
						// VS_UPGRADE_FILE_SUCCESS leads to the restart prompt, any other non-empty
						// text is shown as information, and null or empty text gives the upgrade
						// warning.
						if(alarmFile!= null && !alarmFile.isEmpty() && !alarmFile.equals("")){
							if(alarmFile.contains("VS_UPGRADE_FILE_SUCCESS"))
							{
								int option = DialogUtils.showConfirmDialog(window, "topo.menu.restartdevice.message", alarmFile, JOptionPane.YES_NO_OPTION);
								if(option == JOptionPane.YES_OPTION)
								{
									// The view is disposed only after the restart request returns
									// without throwing.
									module.getOltSystemFacade().deviceRestart(SystemUpgradeView.this.oltNe);
									
									dispose();
								}
							}
							else
								DialogUtils.showInfoDialog(getWindow(), alarmFile); 
						}
						else
							DialogUtils.showWarnsDialog(getWindow(), "0x1047fffc.message",ClientContext.getString("cm.vs.olt.port.nodes.upgrade"));
						
						return null;
					}

					   @Override
					    public void done() {
					        // get() rethrows any exception from the upgrade or restart calls into
					        // the error dialog, and the waiting dialog closes in every case.
					        try {
					            get();
					        } catch (Exception e) {
					            DialogUtils.showErrorExpandDialog(window, e);
					        }finally{
								waitingDialog.closeWaitingDialog();
							}
					    }					
				}.execute();
			}
		});
	}

	
	/**
	 * Returns the filled SystemUpgradeInfo, or null after showing a warning when the IP or file
	 * name is missing or malformed. Checks run in order: IP present, IP octets, then file name.
	 * Only after all of them pass does it call the facade to look up and register the trap server.
	 */
	public  SystemUpgradeInfo getDatas(){
		String server = tftpIp.getText();
		String fileNames = fileName.getText();
		SystemUpgradeInfo sysUpgrade = new SystemUpgradeInfo();
		
		if (server == null || server.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"OltSystemUpgrateView.tftpIpLabel");
			return null;
		}
		
		String[] serverIP = server.replace(".", ",").split(",");		
		
		// the first four octets must be present
		for (int i = 0; i < 4; i++) {
			String ip = i < serverIP.length ? serverIP[i] : null;
			if(ip==null||ip.isEmpty()){
				DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error",server);
				return null;
			}
		}
		
		if (fileNames == null || fileNames.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(),
					"OltSystemUpgrateView.fileNameLabel");
			return null;
		}
		sysUpgrade.setTftpServerIP(server);
		sysUpgrade.setFileName(fileNames);
		
		boolean isTrapServer = false;
		List<TrapServerInfo> trapServer = module.getCmFacade().getTrapServerInfoListByNe(oltNe, true);
		for(TrapServerInfo trapInfo:trapServer){
			if(trapInfo.getIpAddress().equals(server))
			{
				isTrapServer = true;
				break;
			}
		}
		// With no match, the TFTP IP is added as a trap server with community public and SNMP v2c
		// before the upgrade starts.
		if(!isTrapServer)
		{
			TrapServerInfo trapInfo = new TrapServerInfo();
			trapInfo.setIpAddress(server);
			trapInfo.setDeviceName(oltNe);
			trapInfo.setTrapCommunity("public");
			trapInfo.setTrapVersion(SnmpVersion.V2C);
			module.getCmFacade().addTrapServer(trapInfo);
		}
			
		return sysUpgrade; 
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		double sizes[][] = { { 5, -1, 5 },
				{ 1, 150, 10 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(sizes);
		setLayout(tableLayout);
		add(creataPenal(), "1,1,f,c");

	}

	protected JPanel creataPenal() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Column 3 holds the inputs, and column 5 holds the commit button, which shares row 5 with
		// the file name field.
		double sizes[][] = { { 20, 120, 10, -1, -1,80,10 },
				{ 5, 25, 5, 25, 5,25,5 } };
		LayoutManager contentPaneLayout = DradetiaSwingFactory
				.getTableLayout(sizes);

		contentPane.setLayout(contentPaneLayout);
		
		JLabel tftpLabel = DradetiaSwingFactory.getLabel("OltSystemUpgrateView.tftpLabel");
		JLabel tftpIpLabel = DradetiaSwingFactory
				.getLabel("OltSystemUpgrateView.tftpIpLabel");
		JLabel fileNameLabel = DradetiaSwingFactory
				.getLabel("OltSystemUpgrateView.fileNameLabel");

		tftpIp = DradetiaSwingFactory.getIpField(
				"OltSystemUpgrateView.tftpIpLabel", true);
		fileName = DradetiaSwingFactory.getStringField(
				"OltSystemUpgrateView.tftpIpLabel", true);
		
		tftpCheckBox = DradetiaSwingFactory.getCheckBox("OltSystemUpgrateView.tftpLabel");
		
		contentPane.add(tftpLabel, "1,1,f,c");
		contentPane.add(tftpCheckBox, "3,1,f,c");
		contentPane.add(tftpIpLabel, "1,3,f,c");
		final int leastWidth = 200;
		final int TARGET_COMPONENT_WIDTH = 50;
		JComponent IPPane = DradetiaSwingFactory.createIPPane(leastWidth,
				TARGET_COMPONENT_WIDTH, tftpIp,
				DradetiaSwingFactory.getLabel("x.x.x.x"));
		contentPane.add(IPPane, "3,3,f,c");
		contentPane.add(fileNameLabel, "1,5,f,c");
		contentPane.add(fileName, "3,5,f,c");
		
		btnCommit = DradetiaSwingFactory.getButton();
		btnCommit.setText("OltSystemUpgrateView.commit");
		contentPane.add(btnCommit, "5,5,f,c");
	
		contentPane
				.setBorder(DradetiaSwingFactory
						.getTitleBorder("cm.vs.olt.port.nodes.upgrade"));

		return contentPane;
	}


	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Sets the device directly, without going through an update notification.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;

	}
}
