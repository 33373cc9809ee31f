/*
 * Swing tab that lists the trap servers configured on one network element. From it the user can
 * add a server from a form, add the default trap entry, delete selected servers or reload the
 * list. Data flows from the OLT system facade into oldInfos and then through showInfos() into the
 * table, which also resets the form. update() sets the element and loads at once, while
 * setNaming() only sets it, and initGui() has to create every button before addListener() attaches
 * the listeners. Each button runs its facade call in a SwingWorker behind a waiting dialog, and
 * done() reloads, removes the deleted rows or shows the error.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SysSNMPView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;

	/**
	 * Element that every facade call here targets; it stays null until update() or setNaming()
	 * sets it, and listeners read it at click time.
	 */
	private EqNaming oltNe;
	
	/**
	 * Resolved once at construction; every trap-server load, add and delete goes through its OLT
	 * system facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	private JButton refreshButton;
	private JButton addButton;
	private JButton addDefaultTrapButton;
	private JButton deleteButton;
	private DradetiaTTable<TrapServerInfo> table;
	
	/**
	 * Last list fetched by refresh() or the refresh worker; showInfos() copies it into the table.
	 */
	private List<TrapServerInfo> oldInfos = null;
	
	protected IpAddressEditor<IpAddressValidator> ipField;
	private JTextField portField;
	protected EnumComboBox versionComboBox;
	protected JTextField reportField;
	
	protected TrapServerInfo trapServerInfo;
	
	@Override
	public void update(Observable o, Object arg) {
		// The observer argument has to be an EqNaming, or the cast throws ClassCastException
		// before any load.
		this.oltNe = (EqNaming) arg;
		// Fetches synchronously on the calling thread, with no waiting dialog.
		refresh();
	}
	
	@Override
	public void addListener(Object controller) {
		// Sends only the element to addEmsToTrapServer, reading nothing from the form, then waits
		// three seconds before done() reloads the list.
		this.addDefaultTrapButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().addEmsToTrapServer(oltNe);
						Thread.sleep(3000);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							refresh();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						
					}
				};
				worker.execute();
		}});
		
		this.addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final TrapServerInfo info = new TrapServerInfo();
				final String ipStr = ipField.getText();
				final String portStr = portField.getText();
				// The selected version travels as a string and SnmpVersion.valueOf turns it back
				// into a constant; valueOf matches enum constant names and throws
				// IllegalArgumentException for any other text.
				final String version = versionComboBox.getSelectedEnumItem().toString();
				final String commNameStr = reportField.getText();
				// Checks run in field order and stop at the first failure: empty IP, malformed IP,
				// empty port, port out of range, then empty community.
				if(ipStr.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "TrapServerInfo.ipAddress");
					return;
				}
				if (!IpUtils.isIPAddress(ipStr)) {
					DialogUtils.showWarnsDialogValue(getWindow(), ipStr);
					return;
				}
				if(portStr.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "TrapServerInfo.serverPort");
					return;
				}
				// Integer.parseInt needs digits within int range; 161 passes, while 70000 parses
				// but is rejected by the 1 to 65535 check below, as is 0.
				int port = Integer.parseInt(portStr);
				if (port < 1 || port > 65535) {
					DialogUtils.showWarnsDialogValue(getWindow(), port);
					return;
				}
				info.setServerPort(port);
				if(commNameStr.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "TrapServerInfo.trapCommunity");
					return;
				}
				info.setDeviceName(oltNe);
				info.setIpAddress(ipStr);
				info.setTrapCommunity(commNameStr);
				// The add path marks the record with 1, while the delete listener marks each
				// selected row with 2.
				info.setTrapAction(1);
				info.setTrapVersion(SnmpVersion.valueOf(version));
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// addTrapServer takes the single record, and the one-second pause delays
						// the reload in done().
						module.getOltSystemFacade().addTrapServer(info);
						Thread.sleep(1000);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// The reload runs on the event thread, so the waiting dialog stays up
							// until the fetch returns.
							refresh();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							// Returning here still runs the finally block, so the dialog closes
							// and refreshUi() runs on failure as well.
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						
					}
				};
				worker.execute();
			}});
		this.refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// The fetch runs inside the worker, so a fetch failure reaches the user
						// only through get() in done(); the table is filled there.
						oldInfos = module.getOltSystemFacade().getTrapServerInfoListByNe(oltNe);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							showInfos();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						
					}
				};
				worker.execute();
			}});
		
		this.deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// Selected rows; both a null and an empty result only prompt the user to select a
				// row.
				final List<TrapServerInfo> selectInfos = table.getSelectRowDatas();
				if(selectInfos == null || selectInfos.size() == 0){
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				// The flag is written onto the table's own row objects, and those same instances
				// go to deleteTrapServer.
				for(TrapServerInfo info : selectInfos){
					info.setTrapAction(2);
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// deleteTrapServer receives the element and the flagged rows; only after
						// it succeeds does done() remove them from the table locally.
						module.getOltSystemFacade().deleteTrapServer(oltNe, selectInfos);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							table.getTableModel().removeSelectedRows();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						
					}
				};
				worker.execute();
			}});
	}
	/**
	 * Fetches synchronously and fills the table; update() calls it on the caller's thread, and the
	 * add workers' done() calls it on the event thread.
	 */
	private void refresh() {
		this.oldInfos = module.getOltSystemFacade().getTrapServerInfoListByNe(oltNe);
		showInfos();
	}
	
	private void showInfos() {
		// Clearing first makes each load replace the rows rather than append to them.
		this.table.getTableModel().clearRawData();
		this.table.addRowDatas(oldInfos);
		this.ipField.setText("");
		this.portField.setText("");
		this.reportField.setText("");
		// The form is reset after each load, with the version combo back at index 1.
		this.versionComboBox.setSelectedIndex(1);
		refreshUi();
	}
	
	@Override
	protected void initGui() throws Exception {
		// -1 marks a column or row that fills the remaining space
		double[][] ds = {{5,-1,5},{5,165,5,-1,5}};
		// The form band is 165 pixels high, taller than the community view's 110, to hold four
		// field rows; the table fills the rest.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);
		
		this.add(this.creataPenal(), "1,1,f,c");
		this.add(this.creataTablePenal(), "1,3,f,c");
		
	}
	
	private Component creataTablePenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The table fills the wide column, and the 85-pixel column at its right holds the button
		// stack.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,85,5},
				{0,-1,5}});
		contentPane.setLayout(tableLayout);
		String[] properties = new String[]{
				"ipAddress",
				"serverPort",
				"trapCommunity",
				"trapVersion"
		};
		String[] sortProperties = new String[]{
				"id",
				"deviceName"
		};
		this.table = new DradetiaTTable<TrapServerInfo>(properties, TrapServerInfo.class, sortProperties);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.config.ne.basic.trapserverlist.title"));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		
		JPanel btnPane = DradetiaSwingFactory.getPanel();
		// Three 25-pixel rows stack the default-add, delete and refresh buttons, in that order.
		LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,80,0},
				{5,25,5,25,5,25,5}});
		btnPane.setLayout(btnLayout);
		
		this.deleteButton = DradetiaSwingFactory.getButton();
		this.deleteButton.setText("Action.delete");
		this.refreshButton= DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		this.addDefaultTrapButton= DradetiaSwingFactory.getButton();
		this.addDefaultTrapButton.setText("Action.add");
		btnPane.add(this.addDefaultTrapButton,"1,1,f,f");
		btnPane.add(this.deleteButton,"1,3,f,f");
		btnPane.add(this.refreshButton,"1,5,f,f");
		
		contentPane.add(btnPane,"3,1,f,f");
		
		return contentPane;
	}
	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
				// Rows 1, 3, 5 and 7 hold the IP, port, version and community lines, and the
				// form's add button sits in column 4 of row 7.
				LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
						{10,120,-1,-1,80,5},
						DradetiaSwingFactory.getTableLayoutRowParam(5)});
		contentPane.setLayout(tableLayout);
		
		JLabel ipAddressLabel = DradetiaSwingFactory.getLabel("TrapServerInfo.ipAddress");
		this.ipField = DradetiaSwingFactory.getIpField("TrapServerInfo.ipAddress", false);
		
		JLabel portLabel = DradetiaSwingFactory.getLabel("TrapServerInfo.serverPort");
		// The number field is built with bounds 1 and 65535, the same range the add listener
		// checks after parsing.
		this.portField =DradetiaSwingFactory.getNumberField("TrapServerInfo.serverPort",
				false,1,65535);
		
		JLabel reportViersionLabel = DradetiaSwingFactory.getLabel("TrapServerInfo.trapVersion");
		this.versionComboBox = DradetiaSwingFactory.getEnumComboBox(SnmpVersion.class, "TrapServerInfo.trapVersion");
		
		JLabel reportLabel = DradetiaSwingFactory.getLabel("TrapServerInfo.trapCommunity");
		this.reportField =DradetiaSwingFactory.getStringField("TrapServerInfo.trapCommunity",false,0,32);
		
		this.addButton = DradetiaSwingFactory.getButton();
		this.addButton.setText("Action.add");
		
		contentPane.add(ipAddressLabel , "1,1,f,c");
		contentPane.add(this.ipField , "2,1,f,c");
		
		contentPane.add(portLabel, "1,3,f,c");
		contentPane.add(this.portField, "2,3,f,c");

		contentPane.add(reportViersionLabel , "1,5,f,c");
		contentPane.add(this.versionComboBox , "2,5,f,c");
		
		contentPane.add(reportLabel, "1,7,f,c");
		contentPane.add(this.reportField, "2,7,f,c");

		contentPane.add(this.addButton, "4,7,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("TrapServerInfo.modify.title"));
		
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

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * Sets the target element without loading anything; the list appears only after a refresh or
	 * an update().
	 */
	public void setNaming(EqNaming ne){
		this.oltNe = ne;
	}

	}
