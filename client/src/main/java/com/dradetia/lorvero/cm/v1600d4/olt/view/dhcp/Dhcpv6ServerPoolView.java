/*
 * Shows the DHCPv6 server pools of one OLT network element in a table and lets the user add, edit
 * and delete them through a form above it. An EqNaming passed to update selects the element, and
 * every later facade call uses it. Each load runs the facade's getDhcpv6ServerPoolInfo in a
 * SwingWorker into dhcpv6List, then refreshUI copies that list into the table on the event thread.
 * Apply runs collectData to build a single ADD entry, which carries the index of the pool loaded
 * by Edit if there is one. Delete sends the selected rows marked DELETE. initGui must run before
 * addListener, because the listeners attach to buttons that initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class Dhcpv6ServerPoolView extends AbstractTabView<Dhcpv6ServerPoolInfo> {

	private static final long serialVersionUID = 411211390015361482L;
	private JButton saveButton;
	private JButton refreshButton;
	private JButton editButton;
	private JButton deleteButton;
	private JTextField poolNameField;
	private JTextField startIpv6Field;
	private JTextField startIpv6PrefixField;
	private JTextField endIpv6Field;
	private JTextField endIpv6PrefixField;
	private JTextField validLifeTimeField;
	private JTextField PreferredLifeTimeField;
	private JTextField dnsServer1Field;
	private JTextField dnsServer2Field;
	private JTextField dnsServer3Field;
	private JTextField domainName1Field;
	private JTextField domainName2Field;
	private JTextField domainName3Field;
	/**
	 * Last list fetched by refreshData. It is written on a worker thread and read by refreshUI in
	 * done, and it stays null until the first fetch.
	 */
	private List<Dhcpv6ServerPoolInfo> dhcpv6List;
	/**
	 * Pool loaded into the form by Edit. While it is non-null, collectData copies its index into
	 * the entry it sends. It is cleared after a save call returns, and also when that same pool is
	 * deleted.
	 */
	private Dhcpv6ServerPoolInfo updataInfo;
	private DradetiaTTable<Dhcpv6ServerPoolInfo> table;
	/**
	 * Resolved once when the view is built; every load, save and delete goes through its OLT DHCP
	 * facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Target element, set only by update. Each facade call in this class passes it.
	 */
	private EqNaming oltNe;
	/**
	 * Optional refresh-time input. It is read by collectData and filled by setServerPoolInfo.
	 */
	private DefaultEditor<StringValidator> refresfTimeField;
	
	@Override
	public void update(final Observable o, final Object arg) {
		// Notifications whose argument is not an EqNaming are ignored. Selecting an element
		// triggers a load with fromDevice true.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refresh(true);
		}
	}
	
	/**
	 * isrefresh is passed to refreshData as fromDevice. The waiting dialog opens before the worker
	 * starts and is closed in finally, so it also closes when the load fails.
	 */
	public void refresh(final boolean isrefresh){
		final Window window = this.getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>(){
			protected Void doInBackground() throws Exception {
				refreshData(isrefresh);
				return null;
			}
			
			public void done(){
				try {
					get();
					refreshUI();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
	@Override
	protected void initGui() throws Exception {
		// Margins of 5 pixels surround a fill column; the form row is fixed at 280 pixels and the
		// table row takes the remaining height (-1).
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, 280, 5, -1, 5 } });
		this.setLayout(allLayout);
		this.add(createContentPane(), "1,1,f,f");
		this.add(createTablePanel(), "1,3,f,f");
	}
	private Component createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 and inputs in columns 3, 5 and 7. The fill column 8 pushes the
		// 80-pixel column 9, which holds the Apply button, to the right edge. The form uses the
		// odd rows 1 to 15.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120, 5, 120, 5, 120, 5, 120, -1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(8) });
		contentPane.setLayout(allLayout);
		
		JLabel poolNameLabel = DradetiaSwingFactory.getLabel("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolname");
		JLabel startIpv6Label = DradetiaSwingFactory.getLabel("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolStartIpv6");
		JLabel endIpv6Label = DradetiaSwingFactory.getLabel("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolEndIPv6");
		JLabel validLifeTimeLabel = DradetiaSwingFactory.getLabel("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolPfxValidTime");
		JLabel PreferredLifeTimeLabel = DradetiaSwingFactory.getLabel("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolPfxPreferredTime");
		JLabel refresfTimeLabel = DradetiaSwingFactory.getLabel("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolInfRefresfTime");
		JLabel dnsServerLabel = DradetiaSwingFactory.getLabel("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolDNS");
		JLabel domainNameLabel = DradetiaSwingFactory.getLabel("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolDomain");

		JLabel line1Label = DradetiaSwingFactory.getLabel("/");
		JLabel line2Label = DradetiaSwingFactory.getLabel("/");
		
		// These hints show the lifetime range that collectData enforces, 60 to 4294967295 seconds,
		// the largest unsigned 32-bit value.
		JLabel number1Label = DradetiaSwingFactory.getLabel("(60-4294967295)s");
		JLabel number2Label = DradetiaSwingFactory.getLabel("(60-4294967295)s");
		
		poolNameField = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolname");
		startIpv6Field = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolStartIpv6");
		// The prefix fields are number fields bounded 0 to 128, the same range collectData checks
		// again before building "address/prefix".
		startIpv6PrefixField = DradetiaSwingFactory.getNumberField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolStartIpv6", false, 0, 128);
		endIpv6Field = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolEndIPv6");
		endIpv6PrefixField = DradetiaSwingFactory.getNumberField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolEndIPv6", false, 0, 128);
		validLifeTimeField = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolPfxValidTime");
		PreferredLifeTimeField = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolPfxPreferredTime");
		refresfTimeField = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolInfRefresfTime");
		dnsServer1Field = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolDNS");
		dnsServer2Field = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolDNS");
		dnsServer3Field = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolDNS");
		domainName1Field = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolDomain");
		domainName2Field = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolDomain");
		domainName3Field = DradetiaSwingFactory.getStringField("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolDomain");
		
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		
		contentPane.add(poolNameLabel,"1,1,f,f");
		contentPane.add(poolNameField,"3,1,f,f");
		
		contentPane.add(startIpv6Label,"1,3,f,f");
		contentPane.add(startIpv6Field,"3,3,f,f");
		// The "/" labels sit between address and prefix, matching the "address/prefix" text that
		// collectData joins and setServerPoolInfo splits.
		contentPane.add(line1Label,"4,3,f,f");
		contentPane.add(startIpv6PrefixField,"5,3,f,f");
		
		contentPane.add(endIpv6Label,"1,5,f,f");
		contentPane.add(endIpv6Field,"3,5,f,f");
		contentPane.add(line2Label,"4,5,f,f");
		contentPane.add(endIpv6PrefixField,"5,5,f,f");
		
		contentPane.add(validLifeTimeLabel,"1,7,f,f");
		contentPane.add(validLifeTimeField,"3,7,f,f");
		contentPane.add(number1Label,"5,7,f,f");
		
		contentPane.add(PreferredLifeTimeLabel,"1,9,f,f");
		contentPane.add(PreferredLifeTimeField,"3,9,f,f");
		contentPane.add(number2Label,"5,9,f,f");
		
		contentPane.add(refresfTimeLabel,"1,11,f,f");
		contentPane.add(refresfTimeField,"3,11,f,f");
		// The refresh-time hint is 600 up to 2147483647 seconds, the largest signed 32-bit value,
		// the same bounds collectData checks.
		contentPane.add(new JLabel("(600-2147483647)s"),"5,11,f,f");
		
		contentPane.add(dnsServerLabel,"1,13,f,f");
		// The three DNS inputs share one row. Their order matters, because collectData reads the
		// second only when the first is filled, and the third only when the second is.
		contentPane.add(dnsServer1Field,"3,13,f,f");
		contentPane.add(dnsServer2Field,"5,13,f,f");
		contentPane.add(dnsServer3Field,"7,13,f,f");
	
		contentPane.add(domainNameLabel,"1,15,f,f");
		contentPane.add(domainName1Field,"3,15,f,f");
		contentPane.add(domainName2Field,"5,15,f,f");
		contentPane.add(domainName3Field,"7,15,f,f");
		
		contentPane.add(saveButton, "9,15,f,f");	
	
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolConfig"));
		return contentPane;
	}
	
	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 },
				{ 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		// Pool table bound to Dhcpv6ServerPoolInfo, given four property names. Its selected rows
		// feed both Edit and Delete.
		this.table = DradetiaSwingFactory.getTable(Dhcpv6ServerPoolInfo.class, new String[] { "id", "ne", "dhcpv6ServerPoolIndex", "dhcpv6ServerPoolAction" }, null);
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		this.editButton = DradetiaSwingFactory.getButton();
		this.editButton.setText("common.button.edit");
		this.deleteButton = DradetiaSwingFactory.getButton();
		this.deleteButton.setText("Action.delete");

		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// One 80-pixel column holding three 25-pixel button rows separated by 5-pixel gaps.
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 80 }, { 25, 5, 25, 5, 25 } });
		buttonPane.setLayout(buttonyout);
		buttonPane.add(this.refreshButton, "0,0,f,f");
		buttonPane.add(this.editButton, "0,2,f,f");
		buttonPane.add(this.deleteButton, "0,4,f,f");
		
		JScrollPane scrollPane = DradetiaSwingFactory
				.getScrollPane(this.table);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Dhcpv6ServerPoolInfo.dhcpv6ServerPoolTable"));
		return contentPane;
	}
	@Override
	public void addListener(Object controller) {
		this.saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<Dhcpv6ServerPoolInfo> list = collectData();
				// collectData has already shown a warning when it returns null, so nothing is
				// sent. The list then holds exactly one entry.
				if (list==null||list.size()==0) {
					return;
				}
				final Window window = Dhcpv6ServerPoolView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>(){
					protected Void doInBackground() throws Exception {
						// The set call runs before the reload, so the table shows the state after
						// the change. Clearing updataInfo here means the next Apply creates a new
						// pool instead of updating this one.
						module.getOltDhcpFacade().setDhcpv6ServerPoolInfo(oltNe, list);
						refreshData(false);
						updataInfo = null;
						return null;
					}
					
					public void done(){
						try {
							get();
							refreshUI();
							// The form is emptied and the pool name is re-enabled, undoing what
							// Edit disabled. This happens only when the save succeeded.
							clearTextField();
							poolNameField.setEnabled(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		this.refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from setTimeInterval stops the button from doing anything. Any
				// other result reloads with fromDevice true.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				} else {
					final Window window = Dhcpv6ServerPoolView.this.getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					
					new SwingWorker<Void, Void>(){
						protected Void doInBackground() throws Exception {
							refreshData(true);
							return null;
						}
						
						public void done(){
							try {
								get();
								refreshUI();
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				}
			}
		});
		this.deleteButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				final Window window = Dhcpv6ServerPoolView.this.getWindow();
				final List<Dhcpv6ServerPoolInfo> deleteDatas = Dhcpv6ServerPoolView.this.table
						.getSelectRowDatas();
				// An empty selection shows the select-row prompt. After the user confirms, each
				// selected row object has its action set to DELETE in place, and those same
				// objects are then sent.
				if (deleteDatas.isEmpty() || deleteDatas == null) {
					DialogUtils.showSelectRowConfirmDialog(window);
				} else {
					int isDelete = DialogUtils.showAckConfirmDialog(window);
					if (isDelete != JOptionPane.OK_OPTION) {
						return;
					}
					for(Dhcpv6ServerPoolInfo info:deleteDatas) {
						info.setDhcpv6ServerPoolAction(Action.DELETE);
						// If a pool being deleted is the one loaded in the form, it is no longer
						// held as the loaded pool and the form is reset. Otherwise a later apply
						// would carry the deleted pool's index through collectData.
						if(updataInfo!=null && info.getDhcpv6ServerPoolname().equals(updataInfo.getDhcpv6ServerPoolname())) {
							if(updataInfo!=null) {
								updataInfo = null;
							}
							clearTextField();
							poolNameField.setEnabled(true);
						}
					}
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					
					new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							// The deletion is sent and the list is then reloaded with fromDevice
							// false, as after a save.
							module.getOltDhcpFacade().setDhcpv6ServerPoolInfo(oltNe, deleteDatas);
							refreshData(false);
							return null;
						}
						
						@Override
						public void done(){
							try {
								get();
								refreshUI();
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				}
			}
		});
		this.editButton.addActionListener(new ActionListener(){
			/**
			 * Loads the first selected pool into the form for editing.
			 */
			public void actionPerformed(ActionEvent e) {
				final Window window = Dhcpv6ServerPoolView.this.getWindow();
				List<Dhcpv6ServerPoolInfo> selectDatas = Dhcpv6ServerPoolView.this.table
				.getSelectRowDatas();
				// Only the first selected row is loaded. An empty selection gets the same prompt
				// as Delete.
				Dhcpv6ServerPoolInfo info = selectDatas.isEmpty() ? null : selectDatas.get(0);
				if(info == null) {
					DialogUtils.showSelectRowConfirmDialog(window);
				} else {
					Dhcpv6ServerPoolView.this.setServerPoolInfo(info);
				}
			}
		});
	}
	
	/**
	 * Blocking facade call. Every caller runs it in doInBackground, off the event thread.
	 * fromDevice is true on element change, in refresh on an element change, and for the Refresh
	 * button; it is false after a save or delete.
	 */
	public void refreshData(boolean fromDevice) {
		dhcpv6List = module.getOltDhcpFacade().getDhcpv6ServerPoolInfo(oltNe,fromDevice);
	}
	
	public void refreshUI(){
		// Existing rows are cleared first so a reload does not duplicate them. A null list leaves
		// the table empty.
		this.table.getTableModel().clearRawData();
		if (dhcpv6List != null) {
			this.table.addRowDatas(dhcpv6List);
		}
	}

	@Override
	public List<Dhcpv6ServerPoolInfo> collectData() {
		List<Dhcpv6ServerPoolInfo> list = new ArrayList<Dhcpv6ServerPoolInfo>();
		Dhcpv6ServerPoolInfo info = new Dhcpv6ServerPoolInfo();
		list.add(info);
		
		String poolName = poolNameField.getText();
		if(!poolName.equals("")){
			info.setDhcpv6ServerPoolname(poolName);
		}else{
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "Dhcpv6ServerPoolInfo.dhcpv6ServerPoolname");
			return null;
		}
		
		String startIpv6 = startIpv6Field.getText();
		String startIpv6Prefix = startIpv6PrefixField.getText();
		if(startIpv6.equals("")){
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "Dhcpv6ServerPoolInfo.dhcpv6ServerPoolStartIpv6");
			return null;
		}else if(!ObjectUtil.checkIPv6(startIpv6)) {
			DialogUtils.showErrorIpv6Dialog(this.getWindow(), startIpv6);
			return null;
		}else{
			if(startIpv6Prefix.equals("")){
				DialogUtils.showWarnDialogCheckNull(this.getWindow(), "Dhcpv6ServerPoolInfo.dhcpv6ServerPoolStartPrefix");
				return null;
			}
			
			// The prefix text comes from a number field; the range test below repeats its 0 to 128
			// bounds before the value is stored.
			Integer startPrefix =Integer.parseInt(startIpv6Prefix);
			if(startPrefix<0 || startPrefix>128){
				DialogUtils.showWarnsDialogValue(this.getWindow(), startPrefix);
				return null;
			}else{
				info.setDhcpv6ServerPoolStartIpv6(startIpv6+"/"+startIpv6Prefix);
			}
		}

		String endIpv6 = endIpv6Field.getText();
		String endIpv6Prefix = endIpv6PrefixField.getText();
		if(endIpv6.equals("")){
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "Dhcpv6ServerPoolInfo.dhcpv6ServerPoolEndIPv6");
			return null;
		}else if(!ObjectUtil.checkIPv6(endIpv6)) {
			DialogUtils.showErrorIpv6Dialog(this.getWindow(), endIpv6);
			return null;
		}else{
			if(endIpv6Prefix.equals("")){
				DialogUtils.showWarnDialogCheckNull(this.getWindow(), "Dhcpv6ServerPoolInfo.dhcpv6ServerPoolEndPrefix");
				return null;
			}
			
			Integer endPrefix =Integer.parseInt(endIpv6Prefix);
			if(endPrefix<0 || endPrefix>128){
				DialogUtils.showWarnsDialogValue(this.getWindow(), endPrefix);
				return null;
			}else{
				info.setDhcpv6ServerPoolEndIPv6(endIpv6+"/"+endIpv6Prefix);
			}
		}
		
		String validTime = validLifeTimeField.getText();
		if(validTime.equals("")){
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "Dhcpv6ServerPoolInfo.dhcpv6ServerPoolPfxValidTime");
			return null;
		}else if(!isLong(validTime) || Long.parseLong(validTime)<60 || Long.parseLong(validTime)>4294967295L){
			DialogUtils.showWarnsDialogValue(this.getWindow(), validTime);
			return null;
		}else{
			info.setDhcpv6ServerPoolPfxValidTime(validTime);
		}
		
		String preferredTime = PreferredLifeTimeField.getText();
		if(preferredTime.equals("")){
			DialogUtils.showWarnDialogCheckNull(this.getWindow(), "Dhcpv6ServerPoolInfo.dhcpv6ServerPoolPfxPreferredTime");
			return null;
		}else if(!isLong(preferredTime) || Long.parseLong(preferredTime)<60 || Long.parseLong(preferredTime)>4294967295L){
			DialogUtils.showWarnsDialogValue(this.getWindow(), preferredTime);
			return null;
		}else{
			info.setDhcpv6ServerPoolPfxPreferredTime(preferredTime);
		}

		// Both times are known to be valid numbers by this point. Preferred may equal valid but
		// not exceed it: valid 3600 with preferred 7200 is rejected, while 3600 with 3600 passes.
		if(Long.parseLong(preferredTime)> Long.parseLong(validTime)){
			DialogUtils.showWarnDialog(this.getWindow(), "Dhcpv6ServerPoolInfo.validPreferredTime");
			return null;
		}
		
		String refreshTime = refresfTimeField.getText();
		// Refresh time is optional. Empty text skips the range test and is stored as an empty
		// string; non-empty text must parse and fall in 600 to 2147483647.
		if((!refreshTime.equals(""))&& (!isLong(refreshTime) || Long.parseLong(refreshTime)<600 || Long.parseLong(refreshTime)>2147483647L)){
			DialogUtils.showWarnsDialogValue(this.getWindow(),refreshTime);
			return null;
		}else{
			info.setDhcpv6ServerPoolInfRefresfTime(refreshTime);
		}
		
		// Up to three DNS servers and domains are joined with "|"
		String dnsServer1 = dnsServer1Field.getText();
		String dnsServer2 = dnsServer2Field.getText();
		String dnsServer3 = dnsServer3Field.getText();
		StringBuffer dnsServer = new StringBuffer();
		// Collection stops at the first empty input. With "a", "", "c" only "a" is stored and the
		// third input is never checked. An empty first input stores an empty string.
		if(!dnsServer1.equals("")){
			if(!ObjectUtil.checkIPv6(dnsServer1)) {
				DialogUtils.showErrorIpv6Dialog(this.getWindow(), dnsServer1);
				return null;
			} 
			dnsServer.append(dnsServer1);
			if(!dnsServer2.equals("")){
				if(!ObjectUtil.checkIPv6(dnsServer2)) {
					DialogUtils.showErrorIpv6Dialog(this.getWindow(), dnsServer2);
					return null;
				}
				dnsServer.append("|");
				dnsServer.append(dnsServer2);
				if(!dnsServer3.equals("")){
					if(!ObjectUtil.checkIPv6(dnsServer3)) {
						DialogUtils.showErrorIpv6Dialog(this.getWindow(), dnsServer3);
						return null;
					}
					dnsServer.append("|");
					dnsServer.append(dnsServer3);
				}
			}
		}
		info.setDhcpv6ServerPoolDNS(dnsServer.toString());
		
		String domainName1 = domainName1Field.getText();
		String domainName2 = domainName2Field.getText();
		String domainName3 = domainName3Field.getText();
		StringBuffer domainName = new StringBuffer();
		// Domains use the same stop-at-first-empty joining as DNS, but their content is not
		// validated.
		if(!domainName1.equals("")){
			domainName.append(domainName1);
			if(!domainName2.equals("")){
				domainName.append("|");
				domainName.append(domainName2);
				if(!domainName3.equals("")){
					domainName.append("|");
					domainName.append(domainName3);
				}
			}
		}
		info.setDhcpv6ServerPoolDomain(domainName.toString());
		// Reusing the loaded pool's index makes the ADD entry refer to that existing pool. Without
		// a loaded pool no index is set.
		if(updataInfo!=null) {
			info.setDhcpv6ServerPoolIndex(updataInfo.getDhcpv6ServerPoolIndex());
		}
		// ADD is used both for a new pool and for an edited one; only the index tells them apart.
		info.setDhcpv6ServerPoolAction(Action.ADD);
		return list;
	}
	
	/**
	 * Fills the form from a table row and locks the pool name while it is loaded. Addresses are
	 * split at "/" into address and prefix. DNS and domain text without "|" goes whole into the
	 * first input; "a|b" fills the first two inputs and clears the third, and three parts fill all
	 * three.
	 */
	public void setServerPoolInfo(Dhcpv6ServerPoolInfo info) {
		
		updataInfo = info;
		poolNameField.setText(info.getDhcpv6ServerPoolname());
		poolNameField.setEnabled(false);
		
		String startIpv6[] = info.getDhcpv6ServerPoolStartIpv6().split("/");
		startIpv6Field.setText(startIpv6[0]);
		startIpv6PrefixField.setText(startIpv6[1]);
		
		String endIpv6[] = info.getDhcpv6ServerPoolEndIPv6().split("/");
		endIpv6Field.setText(endIpv6[0]);
		endIpv6PrefixField.setText(endIpv6[1]);
		
		validLifeTimeField.setText(info.getDhcpv6ServerPoolPfxValidTime());
		PreferredLifeTimeField.setText(info.getDhcpv6ServerPoolPfxPreferredTime());
		refresfTimeField.setText(info.getDhcpv6ServerPoolInfRefresfTime());
		
		String dns = info.getDhcpv6ServerPoolDNS();
		if(dns.contains("|")) {
			String[] dnsArray = dns.split("\\|");
			int len = dnsArray.length;
			if(len==2) {
				dnsServer1Field.setText(dnsArray[0]);
				dnsServer2Field.setText(dnsArray[1]);
				dnsServer3Field.setText(null);
			} else if(len==3) {
				dnsServer1Field.setText(dnsArray[0]);
				dnsServer2Field.setText(dnsArray[1]);
				dnsServer3Field.setText(dnsArray[2]);
			}
		} else {
			dnsServer1Field.setText(dns);
			dnsServer2Field.setText(null);
			dnsServer3Field.setText(null);
		}
		
		String domain = info.getDhcpv6ServerPoolDomain();
		if(domain.contains("|")) {
			String[] domainArray = domain.split("\\|");
			int len = domainArray.length;
			if(len==2) {
				domainName1Field.setText(domainArray[0]);
				domainName2Field.setText(domainArray[1]);
				domainName3Field.setText(null);
			} else if(len==3) {
				domainName1Field.setText(domainArray[0]);
				domainName2Field.setText(domainArray[1]);
				domainName3Field.setText(domainArray[2]);
			}
		} else {
			domainName1Field.setText(domain);
			domainName2Field.setText(null);
			domainName3Field.setText(null);
		}
	}
	
	/**
	 * Empties the form inputs. Both callers re-enable the pool name afterwards with
	 * setEnabled(true), because setServerPoolInfo disabled it.
	 */
	public void clearTextField() {
		poolNameField.setText(null);
		poolNameField.setEditable(true);
		startIpv6Field.setText(null);
		startIpv6PrefixField.setText(null);
		endIpv6Field.setText(null);
		endIpv6PrefixField.setText(null);
		validLifeTimeField.setText(null);
		PreferredLifeTimeField.setText(null);
		dnsServer1Field.setText(null);
		dnsServer2Field.setText(null);
		dnsServer3Field.setText(null);
		domainName1Field.setText(null);
		domainName2Field.setText(null);
		domainName3Field.setText(null);
	}
	
	/**
	 * Returns true only when the whole text parses as a signed 64-bit number. It guards the
	 * parseLong range checks in collectData.
	 */
	private static boolean isLong(String text) {
		try {
			Long.parseLong(text);
			return true;
		} catch (NumberFormatException ex) {
			return false;
		}
	}
	
	public DradetiaTTable<Dhcpv6ServerPoolInfo> getTable(){
		return table;
	}
	@Override
	public JButton getDefaultButton() {
		// Refresh serves as the tab's default button.
		return refreshButton;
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
		return SwingUtilities.getWindowAncestor(this);
	}
}
