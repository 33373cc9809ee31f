/*
 * Shows and edits the DHCP server settings of one network element, identified by an EqNaming, as a
 * tab view. When update receives a naming, it fills the VLAN combo and calls refreshThread, which
 * fetches the settings into oldInfo and then fills the form on the event thread through showInfo.
 * The commit button runs commit(), which checks the form and writes its values back into that same
 * oldInfo object; a SwingWorker then sends oldInfo through the DHCP facade and reads it back.
 * oldInfo is the shared state: showDHCPServceInfo reads it and commit mutates it, so a fetch has
 * to run before either one.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class DhcpServerConfView extends AbstractTabView<DhcpServerConfInfo>{

	private static final long serialVersionUID = 3442832438323453163L;
	/**
	 * Shows the state last read from the device; createContentPane disables it, so the user only
	 * edits dhcpControlField.
	 */
	private JComboBox dhcpCurrentStateField;
	
	private JTextField dhcpStartIPField;
	
	private JTextField dhcpEndIPField;
	
	private JTextField dhcpSubNetMaskField;
	
	private JTextField dhcpGateWayField;
	
	private JTextField dhcpDNS1Field;
	
	private JTextField dhcpDNS2Field;
	
	private JTextField dhcpDNS3Field;
	
	private JTextField dhcpWinsField;
	
	/**
	 * Bounded to 60..864000 when built in createContentPane, the same range that commit enforces
	 * when the server is enabled.
	 */
	private NumberEditor<NumberValidator> dhcpLeaseTimeField;
	
	/**
	 * Holds the VLAN ids loaded in update; commit parses the selected item's text back to an int.
	 */
	private JComboBox dhcpInterfaceVlanField;
	
	/**
	 * Its selected index drives field enabling in addListener, and commit maps index + 1 to a
	 * DhcpEnable.
	 */
	private JComboBox dhcpControlField;
	
	private JButton btnCommit;
	private JButton btnRefresh;
	
	/**
	 * Set through setNeNaming or update, and passed to every facade call, so a fetch or commit
	 * uses whichever element was set last.
	 */
	private EqNaming naming;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Holds the last fetched configuration; commit overwrites its fields in place and the same
	 * object is sent to the device. It stays null until getInfo first runs.
	 */
	private DhcpServerConfInfo oldInfo;

	public DhcpServerConfView() {}
	
	public void setNeNaming(EqNaming neNaming){
		naming = neNaming;
	}
	@Override
	public void update(Observable o, Object arg) {
		// Other notification arguments are ignored, so only a new element reloads the form.
		if (arg instanceof EqNaming) {
			naming = (EqNaming)arg;
			List<VlanConfigInfo> vlanInfos = module.getOltVlanFacade().getVlan(naming, false);
			
			// Clearing first keeps repeated updates from piling duplicate VLAN ids into the combo.
			dhcpInterfaceVlanField.removeAllItems();
			for (VlanConfigInfo info : vlanInfos) {
				dhcpInterfaceVlanField.addItem(info.getVlanId());
			}
			// true is passed on to getInfo as its fromDevice flag.
			refreshThread(true);
		} 
	}
	
	/**
	 * Off the event thread, the fetch runs on the calling thread and the display is posted with
	 * invokeLater. On the event thread, the fetch goes to the shared pool and the display is
	 * posted back with invokeLater.
	 */
	public void refreshThread(final boolean readRefresh){
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(readRefresh);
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
						synchronized (this) {
							getInfo(readRefresh);
						}
					} finally{
						// Posted from finally, so the form is redrawn even when the fetch throws;
						// it then shows whatever oldInfo held before.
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
	 * Keeps only the first entry of the returned list; an empty list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	private void getInfo(boolean fromDevice){
		List<DhcpServerConfInfo> infos = module.getOltDhcpFacade().getDhcpServerConfInfo(naming, fromDevice);
		this.oldInfo = infos.get(0);	
	}
	
	/**
	 * Touches Swing components, so refreshThread always posts it with invokeLater.
	 */
	private void showInfo(){
		showDHCPServceInfo();
		refreshUi();
	}
	
	
	@Override
	protected void initGui() throws Exception {
		// Places the content pane in cell 1,1, the middle of a 5-pixel margin frame, with a fixed
		// row height of 370.
		final double[][] allLayout = {
				{ 5, -1, 5 },
				{ 5, 370, 5 }};
		setLayout(DradetiaSwingFactory.getTableLayout(allLayout));
		add(createContentPane(), "1,1,f,f");
			
	}

	@Override
	public void addListener(Object controller) {
		dhcpControlField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The second entry, index 1, greys out all ten editable fields. Any other index
				// enables them again. dhcpCurrentStateField is not touched and stays disabled.
				int enableNum = dhcpControlField.getSelectedIndex();
				if(enableNum == 1){
					dhcpStartIPField.setEnabled(false);
					dhcpEndIPField.setEnabled(false);
					dhcpSubNetMaskField.setEnabled(false);
					dhcpGateWayField.setEnabled(false);
					dhcpDNS1Field.setEnabled(false);
					dhcpDNS2Field.setEnabled(false);
					dhcpDNS3Field.setEnabled(false);
					dhcpWinsField.setEnabled(false);
					dhcpLeaseTimeField.setEnabled(false);
					dhcpInterfaceVlanField.setEnabled(false);
				} else {
					dhcpStartIPField.setEnabled(true);
					dhcpEndIPField.setEnabled(true);
					dhcpSubNetMaskField.setEnabled(true);
					dhcpGateWayField.setEnabled(true);
					dhcpDNS1Field.setEnabled(true);
					dhcpDNS2Field.setEnabled(true);
					dhcpDNS3Field.setEnabled(true);
					dhcpWinsField.setEnabled(true);
					dhcpLeaseTimeField.setEnabled(true);
					dhcpInterfaceVlanField.setEnabled(true);
				}
				
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Taken before the worker starts, so the waiting dialog and any error dialog
				// belong to this tab's window.
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The worker thread is not the event thread, so refreshThread fetches
						// right here and only posts the display. The dialog therefore stays open
						// for the whole fetch, and a fetch exception reaches get() in done.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any background failure. The finally block runs even on
						// the early return, so the UI is refreshed and the waiting dialog is
						// closed in every case.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		btnCommit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A false result means a warning was already shown and nothing is sent; the dialog
				// is not opened.
				if(!commit()){
					return ;
				}
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Sends oldInfo as commit() left it, meaning the fetched object with the
						// form values written in.
						module.getOltDhcpFacade().setDhcpServerConfInfo(naming, oldInfo);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// done() runs on the event thread, so this re-read takes the pool
							// branch of refreshThread. It finishes after the waiting dialog
							// closes, and its errors are not caught here.
							refreshThread(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});
	} 
	
	private void showDHCPServceInfo() {
		DhcpEnable dhcpCurrentState = oldInfo.getDhcpCurrentState();
		String dhcpStartIP = oldInfo.getDhcpStartIP();
		String dhcpEndIP = oldInfo.getDhcpEndIP();
		String dhcpSubNetMask = oldInfo.getDhcpSubNetMask();
		String dhcpGateWay = oldInfo.getDhcpGateWay();
		String dhcpDNS1 = oldInfo.getDhcpDNS1();
		String dhcpDNS2 = oldInfo.getDhcpDNS2();
		String dhcpDNS3 = oldInfo.getDhcpDNS3();
		String dhcpWins = oldInfo.getDhcpWins();
		int dhcpLeaseTime = oldInfo.getDhcpLeaseTime();
		int dhcpInterfaceVlan = oldInfo.getDhcpInterfaceVlan();

		// Both combos get the device state, so the editable control starts from what the device
		// reports.
		dhcpCurrentStateField.setSelectedItem(dhcpCurrentState);
		dhcpControlField.setSelectedItem(dhcpCurrentState);
		// A null or empty value is shown as a single space, and commit reads that space back
		// unless the user edits the field.
		if (dhcpStartIP != null && !"".equals(dhcpStartIP)) {
			dhcpStartIPField.setText(dhcpStartIP);
		}else{
			dhcpStartIPField.setText(" ");
		}
		if (dhcpEndIP != null && !"".equals(dhcpEndIP)) {
			dhcpEndIPField.setText(dhcpEndIP);
		}else{
			dhcpEndIPField.setText(" ");
		}
		if (dhcpSubNetMask != null && !"".equals(dhcpSubNetMask)) {
			dhcpSubNetMaskField.setText(dhcpSubNetMask);
		}else{
			dhcpSubNetMaskField.setText(" ");
		}
		if (dhcpGateWay != null && !"".equals(dhcpGateWay)) {
			dhcpGateWayField.setText(dhcpGateWay);
		}else{
			dhcpGateWayField.setText(" ");
		}
		if (dhcpDNS1 != null && !"".equals(dhcpDNS1)) {
			dhcpDNS1Field.setText(dhcpDNS1);
		}else{
			dhcpDNS1Field.setText(" ");
		}
		if (dhcpDNS2 != null && !"".equals(dhcpDNS2)) {
			dhcpDNS2Field.setText(dhcpDNS2);
		}else{
			dhcpDNS2Field.setText(" ");
		} 
		if (dhcpDNS3 != null && !"".equals(dhcpDNS3)) {
			dhcpDNS3Field.setText(dhcpDNS3);
		}else{
			dhcpDNS3Field.setText(" ");
		} 
		if (dhcpWins != null && !"".equals(dhcpWins)) {
			dhcpWinsField.setText(dhcpWins);
		}else{
			dhcpWinsField.setText(" ");
		} 
		// A negative lease time is shown as 0.
		if (dhcpLeaseTime < 0 ) {
			dhcpLeaseTimeField.setText("0");
		}else{
			dhcpLeaseTimeField.setText(String.valueOf(dhcpLeaseTime));
		}
		// A negative VLAN selects the first combo entry; on an empty combo, setSelectedIndex(0)
		// throws IllegalArgumentException.
		if (dhcpInterfaceVlan <0 ) {
			dhcpInterfaceVlanField.setSelectedIndex(0);
		}else{
			dhcpInterfaceVlanField.setSelectedItem(dhcpInterfaceVlan);
		}
		
	} 
	
	
	/**
	 * Returns false after showing a warning when a check fails, and leaves oldInfo untouched in
	 * that case; on true, every form value has been copied into oldInfo.
	 */
	private boolean  commit() {
		String dhcpStartIP = dhcpStartIPField.getText();
		String dhcpEndIP = dhcpEndIPField.getText();
		String dhcpSubNetMask = dhcpSubNetMaskField.getText();
		String dhcpGateWay = dhcpGateWayField.getText();
		String dhcpDNS1 = dhcpDNS1Field.getText();
		String dhcpDNS2 = dhcpDNS2Field.getText();
		String dhcpDNS3 = dhcpDNS3Field.getText();
		String dhcpWins = dhcpWinsField.getText();

		// Empty text counts as 0, which fails the range check below when the server is enabled.
		// Text that is not a number makes Integer.valueOf throw NumberFormatException.
		String dhcpLeaseTime = dhcpLeaseTimeField.getText();
		int dhcpLeaseTimeno =0 ;
		if (dhcpLeaseTime != null && !"".equals(dhcpLeaseTime)) {
			dhcpLeaseTimeno =Integer.valueOf(dhcpLeaseTime);
		}else{
			dhcpLeaseTimeno = 0;
		}
		// The selected VLAN goes through its string form; for example, the item 100 becomes "100"
		// and then 100.
		String dhcpInterfaceVlan = dhcpInterfaceVlanField.getSelectedItem().toString();
		int dhcpInterfaceVlanno = 0;
		if (dhcpInterfaceVlan != null && !"".equals(dhcpInterfaceVlan)) {
			dhcpInterfaceVlanno =  Integer.valueOf(dhcpInterfaceVlan);
		}else{
			dhcpInterfaceVlanno = 0;
		}
		// Combo indexes start at 0 while the enum lookup starts at 1, so the first entry maps to
		// getEnable(1) and the second to getEnable(2).
		int index = dhcpControlField.getSelectedIndex()+1;
		DhcpEnable dhcpControl = DhcpEnable.getEnable(index);
		// The checks below run only when enabling; for any other action the form values are stored
		// without checks.
		if(dhcpControl == DhcpEnable.ENABLE){
			// This runs synchronously on the event thread inside the button handler. The chosen
			// VLAN must appear in the IP config list; for example, VLAN 100 passes only if some
			// entry has id 100.
			List<VlanIpConfig> vlanIP = module.getOltVlanFacade().getVlanIpConfig(naming, true);
			boolean isVlanIP = false;
			for (VlanIpConfig info : vlanIP) {
				if(info.getVlanId() == dhcpInterfaceVlanno){
					isVlanIP = true;
					break;
				}
			}
			if(!isVlanIP){
				DialogUtils.showWarnsDialog(getWindow(), "DhcpServer.checkVlanIP",dhcpInterfaceVlanno);
				return false;
			}
			// Checked only when both ends are filled. A positive IpUtils.compare result, meaning
			// the start is after the end, rejects the range.
			if(dhcpStartIP !=null && !dhcpStartIP.equals("") && dhcpEndIP != null && !dhcpEndIP.equals("")){
				int ipNum = IpUtils.compare(dhcpStartIP, dhcpEndIP);
				if(ipNum>0){
					DialogUtils.showWarnDialog(getWindow(), "DhcpServerConfView.chkstartAndendIP");
					return false;
				}
			}
			if(!dhcpSubNetMask.isEmpty()&& !dhcpSubNetMask.equals("0.0.0.0")){
				if (!ObjectUtil.getIPMask(dhcpSubNetMask)) {
					DialogUtils.showErrorMaskDialog(getWindow(), dhcpSubNetMask);
					return false;
				}
			}
			// Both bounds are inclusive: 60 and 864000 (ten days in seconds) pass, while 59 and
			// 864001 fail.
			if(dhcpLeaseTimeno<60 || dhcpLeaseTimeno>864000){
				DialogUtils.showWarnsDialogValue(getWindow(),dhcpLeaseTimeno);
				return false;
			}
		}	
		
		// oldInfo is written only after every check passes. Fields not set here keep their fetched
		// values when the object is sent.
		oldInfo.setDhcpStartIP(dhcpStartIP);
		oldInfo.setDhcpEndIP(dhcpEndIP);
		oldInfo.setDhcpSubNetMask(dhcpSubNetMask);
		oldInfo.setDhcpGateWay(dhcpGateWay);
		oldInfo.setDhcpDNS1(dhcpDNS1);
		oldInfo.setDhcpDNS2(dhcpDNS2);
		oldInfo.setDhcpDNS3(dhcpDNS3);
		oldInfo.setDhcpWins(dhcpWins);
		oldInfo.setDhcpLeaseTime(dhcpLeaseTimeno);
		oldInfo.setDhcpInterfaceVlan(dhcpInterfaceVlanno);
		oldInfo.setDhcpControl(dhcpControl);
		oldInfo.setDhcpCommit(CommitAction.COMMIT);
		
		return true;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Returns null, so the view declares no sensitive buttons.
		return null;
	}

	
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels sit in column 1 and inputs in column 2 on odd rows 1 to 21. The two 80-wide
		// columns 4 and 6 hold the buttons on row 21.
		final double[][] spec = {
				{ 20.00, 145, 180, -1, 80, 10, 80, 10},
				DradetiaSwingFactory.getTableLayoutRowParam(22)};
		contentPane.setLayout(DradetiaSwingFactory.getTableLayout(spec));
		final JLabel dhcpCurrentStateLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpCurrentStateLable");
		dhcpCurrentStateField = DradetiaSwingFactory.getEnumComboBox(DhcpEnable.class,"DhcpServerConfView.dhcpCurrentStateLable");
		// Display only; only dhcpControlField is meant to change the state.
		dhcpCurrentStateField.setEnabled(false);
		final JLabel dhcpControlLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpControlLable");
		dhcpControlField = DradetiaSwingFactory.getEnumComboBox(DhcpEnable.class,"DhcpServerConfView.dhcpControlLable");
		final JLabel dhcpInterfaceVlanLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpInterfaceVlanLable");
		dhcpInterfaceVlanField = DradetiaSwingFactory.getComboBox("DhcpServerConfView.dhcpInterfaceVlanLable", true);
		final JLabel dhcpStartIPLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpStartIPLable");
		dhcpStartIPField= DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpStartIPLable", false);
		final JLabel dhcpEndIPLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpEndIPLable");
		dhcpEndIPField=DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpEndIPLable", false);
		final JLabel dhcpSubNetMaskLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpSubNetMaskLable");
		dhcpSubNetMaskField= DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpSubNetMaskLable", false);
		final JLabel dhcpGateWayLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpGateWayLable");
		dhcpGateWayField= DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpGateWayLable", false);
		final JLabel dhcpDNS1Lable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpDNS1Lable");
		dhcpDNS1Field= DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpDNS1Lable", false);
		final JLabel dhcpDNS2Lable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpDNS2Lable");
		dhcpDNS2Field= DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpDNS2Lable", false);
		final JLabel dhcpDNS3Lable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpDNS3Lable");
		dhcpDNS3Field= DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpDNS3Lable", false);
		final JLabel dhcpWinsLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpWinsLable");
		dhcpWinsField= DradetiaSwingFactory.getIpField("DhcpServerConfView.dhcpWinsLable", false);
		final JLabel dhcpLeaseTimelLable = DradetiaSwingFactory.getLabel("DhcpServerConfView.dhcpLeaseTimelLable");
		// Same 60..864000 bounds as the lease check in commit.
		dhcpLeaseTimeField = DradetiaSwingFactory.getNumberField("DhcpServerConfView.dhcpLeaseTimelLable",60,864000);
		
		contentPane.add(dhcpControlLable, "1,1,f,c");
		contentPane.add(dhcpControlField, "2,1,f,c");
		contentPane.add(dhcpInterfaceVlanLable, "1,3,f,c");
		contentPane.add(dhcpInterfaceVlanField, "2,3,f,c");
		contentPane.add(dhcpStartIPLable, "1,5,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(145, 50, dhcpStartIPField,DradetiaSwingFactory.getLabel("x.x.x.x")),"2,5,f,c");
		contentPane.add(dhcpEndIPLable, "1,7,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(145, 50,dhcpEndIPField,DradetiaSwingFactory.getLabel("x.x.x.x")),"2,7,f,c");
		contentPane.add(dhcpSubNetMaskLable, "1,9,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(145, 50,dhcpSubNetMaskField,DradetiaSwingFactory.getLabel("x.x.x.x")),"2,9,f,c");
		contentPane.add(dhcpGateWayLable, "1,11,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(145, 50,dhcpGateWayField,DradetiaSwingFactory.getLabel("x.x.x.x")),"2,11,f,c");
		contentPane.add(dhcpDNS1Lable, "1,13,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(145, 50, dhcpDNS1Field,DradetiaSwingFactory.getLabel("x.x.x.x")),"2,13,f,c");
		contentPane.add(dhcpDNS2Lable, "1,15,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(145, 50,dhcpDNS2Field,DradetiaSwingFactory.getLabel("x.x.x.x")),"2,15,f,c");
		contentPane.add(dhcpDNS3Lable, "1,17,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(145, 50,dhcpDNS3Field,DradetiaSwingFactory.getLabel("x.x.x.x")),"2,17,f,c");
		contentPane.add(dhcpWinsLable, "1,19,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(145, 50,dhcpWinsField,DradetiaSwingFactory.getLabel("x.x.x.x")),"2,19,f,c");
		contentPane.add(dhcpLeaseTimelLable, "1,21,f,c");
		// The lease field gets a narrower pane than the IP fields, with a label showing the
		// accepted range.
		contentPane.add(DradetiaSwingFactory.createIPPane(105, 80,dhcpLeaseTimeField,DradetiaSwingFactory.getLabel("60~864000s")),"2,21,f,c");

		btnCommit = DradetiaSwingFactory.getButton();
		btnCommit.setText("dhcp.commit");
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("dhcp.refresh");
		contentPane.add(btnCommit, "4,21,f,f");
		contentPane.add(btnRefresh, "6,21,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.dhcpserverconfig"));
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "DhcpServerConfView.title";
	}
	
	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
	}
	@Override
	public Window getWindow() {
		// Returns null while the view is not yet inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
