/*
 * Sends a software upgrade order to one OLT over IPv6. The form takes a TFTP server IPv6 address
 * and a file name, and the apply button wraps them in a SystemUpgradeInfo inside an
 * IPV6GlobalConfigInfos with the update flag set. The target comes from update or setOltNe and is
 * held in oltNe, which must be set before applying. The write runs in a SwingWorker behind a
 * waiting dialog, and nothing is read back from the device afterwards.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * IPV6软件升级
 */
public class SysIPV6UpgradeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2376607870236764236L;
	private JTextField tftpIp;
	private JTextField fileName;
	private JButton btnCommit;

	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	@Override
	public void update(Observable o, Object naming) {
		// Only stores the target; the view shows no device state, so nothing is fetched.
		oltNe = (EqNaming) naming;
	}

	@Override
	public void addListener(Object controller) {
		btnCommit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				String server = tftpIp.getText();
				String fileNames = fileName.getText();
				SystemUpgradeInfo sysUpgrade = new SystemUpgradeInfo();
				// Checks run in order: empty server, then a non-IPv6 server, then an empty file
				// name. Any failure warns and returns before the waiting dialog opens.
				if (server == null || server.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "SysIpv6AuxInfo.auxIPV6");
					return;
				}
				if (!IpUtils.isIpV6Address(server)) {
					DialogUtils.showWarnsDialogValue(window, server);
					return;
				}
				if (fileNames == null || fileNames.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(SysIPV6UpgradeView.this.getWindow(),
							"OltSystemUpgrateView.fileNameLabel");
					return;
				}
				sysUpgrade.setTftpServerIP(server);
				sysUpgrade.setFileName(fileNames);

				IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
				// Only the update flag is set, so the facade acts on the upgrade part of the
				// request and leaves login access alone.
				globalInfos.setUpdate(true);
				globalInfos.setUpgradeInfo(sysUpgrade);

				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread, so a slow device reply keeps only the waiting
						// dialog open and does not freeze the window.
						module.getOltSystemFacade().setSysIpv6Info(oltNe, globalInfos);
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
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// A 5-pixel margin on each side, with the form in a 120-pixel row.
		double[][] ds = new double[][] { { 5, -1, 5 }, { 1, 120, 10 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(creataPenal(), "1,1,f,c");
	}

	protected JPanel creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager contentPaneLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 20, 120, 10, -1, -1, 80, 10 }, { 5, 25, 5, 25, 10 } });
		contentPane.setLayout(contentPaneLayout);
		JLabel tftpIpLabel = DradetiaSwingFactory.getLabel("SysIpv6AuxInfo.auxIPV6");
		JLabel fileNameLabel = DradetiaSwingFactory.getLabel("OltSystemUpgrateView.fileNameLabel");
		tftpIp = DradetiaSwingFactory.getStringField("SysIpv6AuxInfo.auxIPV6", true);
		fileName = DradetiaSwingFactory.getStringField("OltSystemUpgrateView.fileNameLabel", true);
		contentPane.add(tftpIpLabel, "1,1,f,c");
		contentPane.add(tftpIp, "3,1,f,c");
		contentPane.add(fileNameLabel, "1,3,f,c");
		contentPane.add(fileName, "3,3,f,c");
		btnCommit = DradetiaSwingFactory.getButton();
		btnCommit.setText("Action.apply");
		contentPane.add(btnCommit, "5,3,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("DNSParamInfo.IpV6UpdateTitle"));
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
	 * Sets the target without any other effect, like update.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
