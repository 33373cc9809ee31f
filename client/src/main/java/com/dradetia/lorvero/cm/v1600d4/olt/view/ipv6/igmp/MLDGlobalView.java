/*
 * Reads an OLT's global MLD settings through the CM module's IGMP facade, shows them in a form,
 * validates edits and writes them back. update receives the selected EqNaming and calls
 * refreshThread, which runs getInfo to store the reply in oldInfo and then showInfo on the EDT to
 * fill or disable the form. Apply turns the form into the same oldInfo object through
 * saveTempData, sends it from a SwingWorker, then fetches again. oldInfo and oltNe are shared
 * between worker threads and the EDT, and both fetch and apply pass the oltNe that only update
 * sets.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.MLDGlobalInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MLDGlobalView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4675859482259413484L;

	/**
	 * Last settings fetched for oltNe; saveTempData writes edited values into this same object, so
	 * fields validated before a rejected one keep their new values here until the next fetch
	 * replaces it.
	 */
	private MLDGlobalInfo oldInfo;
	/**
	 * Device whose MLD settings are read and written; assigned only in update.
	 */
	private EqNaming oltNe;
	/**
	 * Looked up once when the view is constructed and reused for every facade call.
	 */
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	private JComboBox statusCombox;
	private JTextField queryIntervalField;
	private JTextField queryMaxResponseDelayField;
	private JTextField robustnessField;
	private JTextField lastListenQueryIntvlField;
	private JTextField lastListenQueryCountField;
	private JTextField generalQueryIntervaField;
	private JTextField querySourceIpField;

	private JRadioButton packetRadEnable;
	private JRadioButton packetRadDisable;
	
	private JButton btnRefresh;
	private JButton btnApply;
	private JLabel queryIntervalLable;
	private JLabel statusLable;
	private JLabel queryMaxResponseDelayLable;
	private JLabel robustnessLable;
	private JLabel lastListenQueryIntvlLable;
	private JLabel lastListenQueryCountLable;
	private JLabel sendGeneralQueryPacketLable;
	private JLabel generalQueryIntervaLable;
	private JLabel querySourceIpLable;

	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored, leaving the current device and form as they
		// are.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refreshThread(true);
		}
	}

	public void refreshThread(final boolean refresh) {

		// Off the EDT (for example from the Refresh worker) the fetch runs inline, so the caller
		// blocks for the facade call and any exception reaches the caller; the redraw is queued
		// to the EDT.
		if (!SwingUtilities.isEventDispatchThread()) {

			getInfo(refresh);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});

		} else {
			// On the EDT the fetch is moved to the client thread service so the UI does not block,
			// and the finally block queues showInfo even if the fetch throws.
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {

					try {
						// Locks on the view so background fetches started from the EDT do not
						// overlap their writes to oldInfo; the inline branch above does not take
						// this lock.
						synchronized (MLDGlobalView.this) {
							getInfo(refresh);
						}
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
	 * Builds a request flagged as global, sends it with oltNe and keeps the reply's global infos;
	 * a null result is later treated by showInfo as no data, and facade exceptions propagate to
	 * the caller.
	 */
	private void getInfo(boolean refresh) {
		IPV6GlobalConfigInfos globalConfig = new IPV6GlobalConfigInfos();
		globalConfig.setGlobal(true);
		
		// The request object is replaced by the facade's reply, which carries the fetched
		// settings.
		globalConfig = module.getOltIgmpFacade().getMLDGlobalConfigInfo(oltNe, globalConfig);
		oldInfo = globalConfig.getGlobalInfos();
	}

	private void showInfo() {

		// With no fetched settings the editable fields are disabled instead of keeping values from
		// an earlier device.
		if (oldInfo == null) {
			setPaneEnabled(false);
		} else {
			fillUI();
		}

	}

	@Override
	public void addListener(Object controller) {

		// Keeps the two radio buttons opposite each other by hand: each change to the enable
		// button forces the disable button to the reverse selection.
		packetRadEnable.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = packetRadEnable.isSelected();
				if (selected) {
					packetRadEnable.setSelected(true);
					packetRadDisable.setSelected(false);

				} else {
					packetRadEnable.setSelected(false);
					packetRadDisable.setSelected(true);
				}
			}
		});

		// Mirror of the listener above, driven by the disable button's state.
		packetRadDisable.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = packetRadDisable.isSelected();
				if (!selected) {
					packetRadEnable.setSelected(true);
					packetRadDisable.setSelected(false);

				} else {
					packetRadEnable.setSelected(false);
					packetRadDisable.setSelected(true);
				}
			}
		});
		
		statusCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Index 1 is the one saveTempData maps to Enable.Enable, and fillUI selects the
				// index equal to the status value, so only that entry unlocks the fields.
				int selected = statusCombox.getSelectedIndex();
				if (selected == 1) {
					setPaneEnabled(true);
				} else {
					setPaneEnabled(false);
				}
			}
		});
		
		
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Without fetched settings there is nothing to edit, so nothing is sent.
				if (oldInfo == null) {
					return;
				}
				// A null result means a field failed validation and a warning was already shown,
				// so nothing is sent.
				MLDGlobalInfo info = saveTempData();
				if(info==null){
					return;
				}
				final IPV6GlobalConfigInfos globalInfo = new IPV6GlobalConfigInfos();
				globalInfo.setGlobal(true);
				globalInfo.setGlobalInfos(info);

				// The window is captured here so done() can show errors over the same window the
				// waiting dialog covers.
				final Window w = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(w);

				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Sends the edited settings with the global flag, then waits one second
						// before done() fetches them again.
						module.getOltIgmpFacade().setMainGlobalConfigInfo(oltNe, globalInfo);
						Thread.sleep(1000);
						return null;
					}

					@Override
					public void done() {
						// get rethrows a failure from doInBackground, which is shown in the error
						// dialog; on success refreshThread runs from done() on the EDT, so the
						// refetch takes the thread service branch, and the waiting dialog closes
						// in every case.
						try {
							get();
							refreshThread(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(w, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};

				worker.execute();
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				final Window w = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(w);
				
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Called from the worker thread, so refreshThread fetches inline and
						// queues the redraw, and facade errors reach get() below.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						// Same error handling as Apply: the facade error from the inline fetch is
						// reported, and the waiting dialog closes whether or not it failed.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(w, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};

				worker.execute();
			}
		});
	}

	/**
	 * When the status index is 1 each field is checked in the order shown, returning null after a
	 * warning at the first empty or out-of-range value; text that is not an integer makes
	 * Integer.parseInt throw NumberFormatException, which is not caught here. Any other index
	 * writes only Disable, leaving the other values as last fetched.
	 */
	private MLDGlobalInfo saveTempData() {
		
		int status = statusCombox.getSelectedIndex();
		if (status==1) {
			oldInfo.setStatus(Enable.Enable);
			
			String queryInterVal = queryIntervalField.getText();
				if(queryInterVal.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(this.getWindow(), "MLDGlobalInfo.queryInterval");
					return null;
				}			
				int interVal = Integer.parseInt(queryInterVal);
				// Accepts 1 to 255, so 125 passes while 0 or 256 shows a warning and stops the
				// save.
				if(interVal<1 || interVal>255){
					DialogUtils.showWarnsDialogValue(getWindow(), interVal);
					return null;
				}
				oldInfo.setQueryInterval(interVal);
			
				
			String quertCount = queryMaxResponseDelayField.getText();
				if(quertCount.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(this.getWindow(), "MLDGlobalInfo.queryMaxResponseDelay");
					return null;
				}			
				int Count = Integer.parseInt(quertCount);
				// Accepts 1 to 3600, matching the hint label beside the field.
				if(Count<1 || Count>3600){
					DialogUtils.showWarnsDialogValue(getWindow(), Count);
					return null;
				}
				oldInfo.setQueryMaxResponseDelay(Count);
			
				
				String queryResponse = robustnessField.getText();
				if(queryResponse.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(this.getWindow(), "MLDGlobalInfo.robustness");
					return null;
				}			
				int response = Integer.parseInt(queryResponse);
				// Accepts 1 to 255; for example 2 passes and 0 is rejected.
				if(response<1 || response>255){
					DialogUtils.showWarnsDialogValue(getWindow(), response);
					return null;
				}
				oldInfo.setRobustness(response);
				
				
				// The radio pair maps straight onto the send-general-query flag, with no
				// validation needed.
				boolean packetEn = packetRadEnable.isSelected();
				if (packetEn) {
					oldInfo.setSendGeneralQueryPacket(Enable.Enable);
				} else {
					oldInfo.setSendGeneralQueryPacket(Enable.Disable);
				}
				
				
				String queryTime = lastListenQueryCountField.getText();
				if(queryTime.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(this.getWindow(), "MLDGlobalInfo.lastListenQueryCount");
					return null;
				}			
				int time = Integer.parseInt(queryTime);
				// Accepts 1 to 7, so 8 is rejected with a warning.
				if(time<1 || time>7){
					DialogUtils.showWarnsDialogValue(getWindow(), time);
					return null;
				}
				oldInfo.setLastListenQueryCount(time);
				
				
				String queryIntvl = lastListenQueryIntvlField.getText();
				if(queryIntvl.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(this.getWindow(), "MLDGlobalInfo.lastListenQueryIntvl");
					return null;
				}			
				int queryInt = Integer.parseInt(queryIntvl);
				if(queryInt<1 || queryInt>255){
					DialogUtils.showWarnsDialogValue(getWindow(), queryInt);
					return null;
				}
				oldInfo.setLastListenQueryIntvl(queryInt);
				
				
				String QueryInter = generalQueryIntervaField.getText();
				if(QueryInter==null || QueryInter.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(this.getWindow(), "MLDGlobalInfo.generalQueryInterva");
					return null;
				}			
				int queryInt1 = Integer.parseInt(QueryInter);
				// The lower bound here is 10, not 1: 9 is rejected and 10 accepted, up to 3600.
				if(queryInt1<10 || queryInt1>3600){
					DialogUtils.showWarnsDialogValue(getWindow(), queryInt1);
					return null;
				}
				oldInfo.setGeneralQueryInterva(queryInt1);		
				
				
				String querySourceIpValue = querySourceIpField.getText();
				if(querySourceIpValue==null || querySourceIpValue.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(this.getWindow(), "MLDGlobalInfo.querySourceIp");
					return null;
				}	
				// The text must pass IpUtils.isIpV6Address; the rejected value is shown in the
				// warning.
				if (!IpUtils.isIpV6Address(querySourceIpValue)) {
					DialogUtils.showWarnsDialogValue(getWindow(), querySourceIpValue);
					return null;
				}
				oldInfo.setQuerySourceIp(querySourceIpValue);				
				
				
		}else{
			oldInfo.setStatus(Enable.Disable);
		}
		// Returns the fetched object itself, so Apply sends oldInfo with the edited values written
		// into it.
		return oldInfo;
	}

	private void fillUI() {
		// The status value is used directly as the combo index and as the enable flag, so value 0
		// disables the fields and any other value enables them.
		int enable = oldInfo.getStatus().getValue();
		statusCombox.setSelectedIndex(enable);
		setPaneEnabled(enable==0 ? false : true);
		
		queryIntervalField.setText(String.valueOf(oldInfo.getQueryInterval()));
		queryMaxResponseDelayField.setText(String.valueOf(oldInfo.getQueryMaxResponseDelay()));
		robustnessField.setText(String.valueOf(oldInfo.getRobustness()));
		
		if (oldInfo.getSendGeneralQueryPacket().equals(Enable.Enable)) {
			packetRadEnable.setSelected(true);
			packetRadDisable.setSelected(false);
		} else {
			packetRadEnable.setSelected(false);
			packetRadDisable.setSelected(true);
		}
		
		lastListenQueryIntvlField.setText(String.valueOf(oldInfo.getLastListenQueryIntvl()));
		lastListenQueryCountField.setText(String.valueOf(oldInfo.getLastListenQueryCount()));
		generalQueryIntervaField.setText(String.valueOf(oldInfo.getGeneralQueryInterva()));
		// String.valueOf writes the text "null" when the reply has no source address.
		querySourceIpField.setText(String.valueOf(oldInfo.getQuerySourceIp()));
	}

	/**
	 * The status combo is left out so the user can always switch the feature back on.
	 */
	private void setPaneEnabled(boolean enable) {
		queryIntervalField.setEnabled(enable);
		queryMaxResponseDelayField.setEnabled(enable);
		robustnessField.setEnabled(enable);
		lastListenQueryIntvlField.setEnabled(enable);
		packetRadEnable.setEnabled(enable);
		packetRadDisable.setEnabled(enable);
		lastListenQueryCountField.setEnabled(enable);
		generalQueryIntervaField.setEnabled(enable);
		querySourceIpField.setEnabled(enable);
	}

	/**
	 * Returns no data; this view saves only through its own Apply button.
	 */
	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// One fill column between 5-pixel margins, and one 330-pixel row between 10-pixel gaps,
		// holding the titled main panel.
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5, -1, 5 },

						{ 10, 330, 10 } });

		setLayout(tableLayout);
		// Controls must exist before the panels are built and before addListener runs, since both
		// use these fields.
		initControl();
		add(CreateMainPanel(), "1,1,f,f");

	}

	protected JComponent CreateMainPanel() {

		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("MLDGlobalInfo.title"));
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 10, -1, 10 },

						{ 5, -1 } });

		panel.setLayout(tableLayout);
		
		panel.add(createNorthPane(), "1,1,f,f");
		return panel;
	}

	private JComponent createNorthPane() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Columns hold the label, the field, the range hint, a spacer, then Apply and Refresh;
		// components go on odd rows 1 to 17, leaving even rows as gaps.
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 10, 200, 150, 71, -1, 80, 5, 80, 5, },

						DradetiaSwingFactory.getTableLayoutRowParam(10) });
		contentPane.setLayout(tableLayout);
		
		contentPane.add(statusLable, "1,1,f,f");
		contentPane.add(statusCombox, "2,1,f,f");
		
		contentPane.add(queryIntervalLable, "1,3,f,f");
		contentPane.add(queryIntervalField, "2,3,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("(1~255s)"), "3,3,f,f");
		
		contentPane.add(queryMaxResponseDelayLable, "1,5,f,f");
		contentPane.add(queryMaxResponseDelayField, "2,5,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("(1~3600s)"), "3,5,f,f");
		
		contentPane.add(robustnessLable, "1,7,f,f");
		contentPane.add(robustnessField, "2,7,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("(1~3)"), "3,7,f,f");
		
		contentPane.add(lastListenQueryCountLable, "1,9,f,f");
		contentPane.add(lastListenQueryCountField, "2,9,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("(1~7)"), "3,9,f,f");
		
		contentPane.add(lastListenQueryIntvlLable, "1,11,f,f");
		contentPane.add(lastListenQueryIntvlField, "2,11,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("(1~255s)"), "3,11,f,f");
		
		JPanel packetRadPane = DradetiaSwingFactory.getPanel();
		LayoutManager packetRadLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 80, 75, },

				{ 25 } });
		packetRadPane.setLayout(packetRadLayout);

		// Disable sits in the left cell and Enable in the right.
		packetRadPane.add(packetRadDisable, "0,0,f,f");
		packetRadPane.add(packetRadEnable, "1,0,f,f");
		contentPane.add(sendGeneralQueryPacketLable, "1,13,f,f");
		contentPane.add(packetRadPane, "2,13,f,f");
		
		contentPane.add(generalQueryIntervaLable, "1,15,f,f");
		contentPane.add(generalQueryIntervaField, "2,15,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("(10~3600s)"), "3,15,f,f");
		
		contentPane.add(querySourceIpLable, "1,17,f,f");
		contentPane.add(querySourceIpField, "2,17,f,f");

		contentPane.add(btnApply, "5,17,f,f");
		contentPane.add(btnRefresh, "7,17,f,f");

		return contentPane;
	}

	
	/**
	 * Creates every label, field, radio button and button as fields; the texts passed in are keys
	 * handed to the factory.
	 */
	private void initControl() {

		queryIntervalLable = DradetiaSwingFactory
				.getLabel("MLDGlobalInfo.queryInterval");
		statusLable =DradetiaSwingFactory.getLabel("MLDGlobalInfo.status");
		queryMaxResponseDelayLable =DradetiaSwingFactory
				.getLabel("MLDGlobalInfo.queryMaxResponseDelay");
		robustnessLable = DradetiaSwingFactory.getLabel("MLDGlobalInfo.robustness");
		lastListenQueryIntvlLable = DradetiaSwingFactory
				.getLabel("MLDGlobalInfo.lastListenQueryIntvl");
		lastListenQueryCountLable = DradetiaSwingFactory
				.getLabel("MLDGlobalInfo.lastListenQueryCount");
		sendGeneralQueryPacketLable = DradetiaSwingFactory
				.getLabel("MLDGlobalInfo.sendGeneralQueryPacket");
		generalQueryIntervaLable = DradetiaSwingFactory
				.getLabel("MLDGlobalInfo.generalQueryInterva");
		querySourceIpLable = DradetiaSwingFactory
				.getLabel("MLDGlobalInfo.querySourceIp");
		

		queryIntervalField = DradetiaSwingFactory.getNumberField("MLDGlobalInfo.queryInterval");
		// The combo is built from the Enable enum, whose index order fillUI and saveTempData rely
		// on.
		statusCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"MLDGlobalInfo.status");
		queryMaxResponseDelayField = DradetiaSwingFactory.getNumberField("MLDGlobalInfo.queryMaxResponseDelay");
		robustnessField = DradetiaSwingFactory.getNumberField("MLDGlobalInfo.robustness");
		lastListenQueryIntvlField = DradetiaSwingFactory.getNumberField("MLDGlobalInfo.lastListenQueryIntvl");
		lastListenQueryCountField = DradetiaSwingFactory.getNumberField("MLDGlobalInfo.lastListenQueryCount");
		generalQueryIntervaField = DradetiaSwingFactory.getNumberField("MLDGlobalInfo.generalQueryInterva");
		querySourceIpField = DradetiaSwingFactory.getStringField("MLDGlobalInfo.querySourceIp");

		packetRadEnable = DradetiaSwingFactory.getRadioButton("DHCPServiceEnable.enable");
		packetRadDisable = DradetiaSwingFactory.getRadioButton("DHCPServiceEnable.disable");
		
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");


	}
	
	/**
	 * Returns a number editor limited to the given range and set editable, typed as a plain text
	 * field.
	 */
	private JTextField getStringField(String nameKey, int minValue,int maxValue) {
		NumberEditor<NumberValidator> stringField = DradetiaSwingFactory
				.getNumberField(nameKey,minValue,maxValue);
		stringField.setEditable(true);
		return stringField;
	}

	/**
	 * No buttons are declared sensitive for this view.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * No tab title is provided here.
	 */
	@Override
	protected String getTabTitle() {
		return null;
	}
	
	
	/**
	 * Returns null while the view is not inside a window, and the waiting and error dialogs
	 * receive that value.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
