/*
 * Tab that sends an ONU image load request to one OLT, using an image name and a server IP. update
 * stores the OLT. The apply button runs checkData, which validates the two fields, makes sure the
 * IP is registered as a trap server for that OLT and fills a reused GponOnuBatchUpgrade. A
 * SwingWorker then issues the request and reads back an alarm string off the event thread, and the
 * result or error is shown once the waiting dialog closes. Ticking the TFTP check box calls
 * SystemUtils.RuningTftp.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.client.util.SystemUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class GponOnuUpgradeUpLoadView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2987774472215385759L;

	private DradetiaTTable<GponOnuBatchUpgrade> onuTable;
	
	private AbstractButton applyButton;
	private EqNaming oltNe; 
	
	private JTextField imageField;
	private JTextField ipField;
	
	private AbstractButton refreshButton;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	
	private FmFacade fmFacade = module.getFmFacade();
	
	/**
	 * upgradeinfo 旧值
	 */
	private GponOnuBatchUpgrade oldInfo =  new GponOnuBatchUpgrade();
	private JCheckBox tftpCheckBox;
	
	
	
	@Override
	public void update(Observable o, Object arg) {
		
		// oltNe must arrive here before apply is pressed, since checkData and the worker both use
		// it.
		if (arg instanceof EqNaming){
			oltNe = (EqNaming) arg;
			
			
	
		}

		
		
	}

	@Override
	public void addListener(final Object controller) {
		
		this.tftpCheckBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only ticking calls SystemUtils.RuningTftp; clearing the box calls nothing.
				boolean isTrue = tftpCheckBox.isSelected();
				//开启TFTP
				if (isTrue) {
					SystemUtils.RuningTftp();
				}
				
			}
		});
		
		this.applyButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				// checkData has already shown its own error dialog when it returns null, so the
				// click just ends.
				final GponOnuBatchUpgrade addInfo = checkData();
				if (addInfo == null) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// The facade call and the alarm lookup run in doInBackground, off the event
				// thread, while the waiting dialog stays open until done.
				new SwingWorker<String, Void>() {

					@Override
					protected String doInBackground() throws Exception {
						module.getGponOnuGlobalFacade().setOrgetOnuUpgradeLoadFile(oltNe, addInfo);
						// The time from getAckAlarmAndOldTime is passed as the first argument of
						// getAlarm, whose returned string becomes the info dialog text.
						long oldTime = ObjectUtil.getAckAlarmAndOldTime(oltNe,
								0, fmFacade);
						return ObjectUtil.getAlarm(oldTime, 0L, oltNe, 120000L,
								3000L,
								2, "",
								fmFacade);
					}

					@Override
					public void done() {
						String alarmFile;
						try {
							// get rethrows anything doInBackground threw, wrapped in an
							// ExecutionException, which lands in the catch below.
							alarmFile = get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// The finally block runs on both paths, including the return after the
							// error dialog, so the UI is refreshed and the waiting dialog closed
							// before the info dialog appears.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						DialogUtils.showInfoDialog(window, alarmFile);

					}
				}.execute();
				
			
				
				
				
				
				
				
			}
		});
	}
	
	
	private GponOnuBatchUpgrade checkData() {
		String name = imageField.getText();
		String ip   = ipField.getText();
		
		// Fields are checked in order, name before IP; the first empty one shows its error and
		// aborts the apply.
		if (name == null || name.equals("")||name.isEmpty()) {
			DialogUtils.showErrorDialog(getWindow(), "OnuBatchUpgrade.nameDialog");
			return null;
		}
		
		if (ip == null||ip.equals("")) {
			DialogUtils.showErrorDialog(getWindow(), "OnuBatchUpgrade.serverIpDialog");
			return null;
		}
		
		//判断此ip是否在TrapServer中存在，不存在就添加并绑定此olt。
	    boolean isTrapServer = false;
		// This lookup and any addTrapServer call run on the event thread, before the worker
		// starts.
		List<TrapServerInfo> trapServer = module.getCmFacade().getTrapServerInfoListByNe(oltNe, true);
		for (TrapServerInfo trapInfo : trapServer) {
			if (trapInfo.getIpAddress().equals(ip)) {
				isTrapServer = true;
				break;
			}
		}
		// An IP not yet listed for this OLT is added with community "public" and SNMP V2C.
		if (!isTrapServer) {
			TrapServerInfo trapInfo = new TrapServerInfo();
			trapInfo.setIpAddress(ip);
			trapInfo.setDeviceName(oltNe);
			trapInfo.setTrapCommunity("public");
			trapInfo.setTrapVersion(SnmpVersion.V2C);
			module.getCmFacade().addTrapServer(trapInfo);
		}
		
		
		
		// The same oldInfo instance is filled and returned on every apply; only these three values
		// are set here.
		this.oldInfo.setImageName(name);
		this.oldInfo.setServerIp(ip);	
		oldInfo.setUpgradeLoadFile(true);
		return oldInfo;
	}

	public List<GponOnuBatchUpgrade> getSelectOnuList(){
		return onuTable.getAllDatas();
	}
	
	
	@Override
	protected String getTabTitle() {

		return "cm.vs.olt.onuupgrade.title";
	}

	@Override
	protected void initGui() throws Exception {

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{10,-1.0,10},{10,130,10}});
		setLayout(tableLayout);
		add(createLeftNorthPane(), "1,1,f,f");
	}

	private JComponent createLeftNorthPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Three 25-pixel rows hold the TFTP check box, the image name and the server IP, and apply
		// sits beside the IP field.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{20,120,10,-1.0,-1.0,80,10},{5,25,5,25,5,25,5}});
		contentPane.setLayout(tableLayout);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuBatchUpgrade.fieldTitle"));
		
		JLabel imageLabel = DradetiaSwingFactory.getLabel("OnuBatchUpgrade.imageName");
		imageField = DradetiaSwingFactory.getStringField("OnuBatchUpgrade.imageName", true);
		
		JLabel ipLabel = DradetiaSwingFactory.getLabel("OnuBatchUpgrade.serverIp");
		ipField = DradetiaSwingFactory.getIpField("OnuBatchUpgrade.serverIp", true);
		
		JLabel tftpLabel = DradetiaSwingFactory.getLabel("OltSystemUpgrateView.tftpLabel");
		tftpCheckBox = DradetiaSwingFactory.getCheckBox("OltSystemUpgrateView.tftpLabel");
		
		
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
		
		contentPane.add(tftpLabel, "1,1,f,f");
		contentPane.add(tftpCheckBox, "3,1,f,f");
		
		contentPane.add(imageLabel, "1,3,f,f");
		contentPane.add(imageField, "3,3,f,f");
		
		contentPane.add(ipLabel, "1,5,f,f");
		contentPane.add(ipField, "3,5,f,f");
		
		contentPane.add(applyButton, "5,5,f,f");
		
		return contentPane;
	}

	@Override
	public Window getWindow() {
		
		// Dialogs use the window that contains this tab; SwingUtilities returns null if the tab is
		// not in a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
	
		return null;
	}
	
	

}
