/*
 * Shows the capability counters of one GPON ONU as a read-only form of disabled text fields. When
 * an observable passes in an ONU's naming, the view asks the module facade for the owning OLT, PON
 * index and ONU index, fetches a CapabilityInfo for them and copies each value into its field.
 * Loading and display are split: refreshData writes the shared info field, refreshUI reads it, and
 * refresh decides whether to run both directly or to load on the client thread service and post
 * the display step back to the EDT. initGui must build the fields and button before refreshUI or
 * addListener run, since both use them directly. The refresh button reruns the load in a
 * SwingWorker behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.CapabilityInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuCapabilityInfoView extends AbstractTabView<Bo>{
	private static final long serialVersionUID = 1L;
	/**
	 * Kept from the last update; it is used only there, to look up the OLT and indexes.
	 */
	private EqNaming onuNe;
	private EqNaming oltNe;
	/**
	 * Both indexes stay 0 until an update supplies them, and keep their previous value when the
	 * map entry has another type.
	 */
	private int onuInx;
	private int ponInx;
	private JTextField TCONT;
	private JTextField GEMport;
	private JTextField totalQueue;
	private JTextField upQueue;
	private JTextField downQueue;
	private JTextField trafficNumber;
	private JTextField trafficOption;
	private JTextField totalUni;
	private JTextField ethUni;
	private JTextField GE10;
	private JTextField GE;
	private JTextField FE;
	private JTextField CES;
	private JTextField potsUni;
	private JTextField videoUni;
	private JTextField wifiUni;
	private JTextField xdslUni;
	private JTextField ipHost;
	private JTextField ipV6Host;
	private JTextField veip;
	private JTextField operationId;
	private JTextField ctcSpc;
	private JTextField cucSpc;
	private JTextField onuType;
	private JTextField txPower;
	/**
	 * Written by refreshData, possibly on a pool thread, and read by refreshUI on whichever thread
	 * runs it. It is never reset, so a failed load leaves the previous result in place.
	 */
	private CapabilityInfo info ;
	/**
	 * Resolved once, when the view is constructed.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JButton btnRefresh;
	/**
	 * The last load submitted from the EDT, kept so that the next EDT refresh can cancel it.
	 */
	Future<?> futureTask = null;
	
	@Override
	public void update(Observable o, Object arg) {
		
		// Any other argument is ignored and nothing is reloaded.
		if(arg instanceof EqNaming){
			onuNe = (EqNaming) arg;
			// The facade returns a map keyed by "oltNe", "onuInx" and "ponInx"; each entry is
			// type-checked before use.
			Map<?,?> map = module.getGponOnuGlobalFacade().getGponOnuOltNe(onuNe);
			if(map.get("oltNe") instanceof EqNaming) {
				oltNe = (EqNaming) map.get("oltNe");
			}
			if(map.get("onuInx") instanceof Integer) {
				onuInx = (Integer) map.get("onuInx");
			}
			// ponInx arrives as a Long and is narrowed with intValue, so a value outside the int
			// range would wrap.
			if(map.get("ponInx") instanceof Long) {
				Long ponNum = (Long) map.get("ponInx");
				ponInx = ponNum.intValue();
			}
			
			// Runs on whichever thread notified the observers, which decides the branch refresh
			// takes.
			refresh();
		}
	}
	public void refresh() {
	// Off the EDT load and show directly; on the EDT load in the background
	if (!SwingUtilities.isEventDispatchThread()) { 
			// Both steps run on the calling thread, so refreshUI sets the Swing fields from that
			// thread. The refresh button's SwingWorker reaches this branch.
			refreshData();
			refreshUI();
		} else { 
			// An earlier load that has not started yet is cancelled, so the latest selection is
			// always the one loaded and shown.
			if (futureTask != null) {
				// cancel(false) does not interrupt a load that is already running. That load still
				// finishes and posts its own refreshUI.
				futureTask.cancel(false);
			}
			// Per the Future contract, isDone is true once cancel has returned, so this check
			// passes whenever a task was cancelled just above.
			if (futureTask == null || futureTask.isDone()) {
				futureTask = ClientUtils.getThreadService().submit(new Runnable() {
					public void run() {
						try { 
							// The class lock lets only one load run at a time across all instances
							// of this view.
							synchronized (OnuCapabilityInfoView.class) {
								refreshData(); 
							}
						} finally { 
							// Posted from finally, so the UI step runs even when the load throws.
							// The exception stays inside the Future and is not reported, and
							// refreshUI then shows the previous info.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									refreshUI();
								}
							});
						}
					}
				});
			}
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		
        // Outer grid: padding of 5 around one stretching cell, then a row of 35 below it.
        LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
                { 5, -1, 5 },
                { 5, -1, 5, 35, 5 } });
        setLayout(allLayout);
        
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager panelLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5, -1, 5},
				{5, -1, 5, 35, 5}});
		panel.setLayout(panelLayout);
		// The titled border wraps both the field grid and the button row.
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("GponOnuCapability.title"));
		add(panel,"1,1,f,f");
		// The fields take the stretching row 1 and the button bar takes the fixed row 3.
		panel.add(contentPane(),"1,1,f,f");
		panel.add(buttonPane(),"1,3,f,f");
	}
	
	private Component contentPane(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 (160 wide) and column 5, and fields go in columns 3 and 7. This
		// gives two label and field pairs on each row, with fixed gaps between them.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{20, 160, 10, -1, 50, -1, 10, -1, 20},
				DradetiaSwingFactory.getTableLayoutRowParam(20)});
		contentPane.setLayout(tableLayout);
		JLabel TCONTLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.tcontLabel");
		// Each field is built with the same key as its label.
		TCONT = getStringTextField("GponOnuCapability.tcontLabel");
		JLabel GEMportLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.gemPortLabel");
		GEMport = getStringTextField("GponOnuCapability.gemPortLabel");
		JLabel TotalqueueLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.totalQueueLabel");
		totalQueue = getStringTextField("GponOnuCapability.totalQueueLabel");
		JLabel upQueueLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.upQueueLabel");
		upQueue = getStringTextField("GponOnuCapability.upQueueLabel");
		JLabel downQueueLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.downQueueLabel");
		downQueue = getStringTextField("GponOnuCapability.downQueueLabel");
		JLabel trafficNumberLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.trafficNumberLabel");
		trafficNumber = getStringTextField("GponOnuCapability.trafficNumberLabel");
		JLabel trafficOptionLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.trafficOptionLabel");
		trafficOption = getStringTextField("GponOnuCapability.trafficOptionLabel");
		JLabel totalUniLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.totalUniLabel");
		totalUni = getStringTextField("GponOnuCapability.totalUniLabel");
		JLabel EthUniLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.EthUniLabel");
		ethUni = getStringTextField("GponOnuCapability.EthUniLabel");
		JLabel GE10Label = DradetiaSwingFactory.getLabel("GponOnuCapability.GE10Label");
		GE10 = getStringTextField("GponOnuCapability.GE10Label");
		JLabel GELabel = DradetiaSwingFactory.getLabel("GponOnuCapability.GELabel");
		GE = getStringTextField("GponOnuCapability.GELabel");
		JLabel FELabel = DradetiaSwingFactory.getLabel("GponOnuCapability.FELabel");
		FE = getStringTextField("GponOnuCapability.FELabel");
		JLabel cesUniLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.cesUniLabel");
		CES = getStringTextField("GponOnuCapability.cesUniLabel");
		JLabel potsUniLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.potsUniLabel");
		potsUni = getStringTextField("GponOnuCapability.potsUniLabel");
		JLabel videoUniLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.videoUniLabel");
		videoUni = getStringTextField("GponOnuCapability.videoUniLabel");
		JLabel wifiUniLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.wifiUniLabel");
		wifiUni = getStringTextField("GponOnuCapability.wifiUniLabel");
		JLabel xdslUniLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.xdslUniLabel");
		xdslUni = getStringTextField("GponOnuCapability.xdslUniLabel");
		JLabel ipHostLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.ipHostLabel");
		ipHost = getStringTextField("GponOnuCapability.ipHostLabel");
		JLabel ipV6HostLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.ipV6HostLabel");
		ipV6Host = getStringTextField("GponOnuCapability.ipV6HostLabel");
		JLabel veipLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.veipLabel");
		veip = getStringTextField("GponOnuCapability.veipLabel");
		JLabel operationIdLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.operationIdLabel");
		operationId = getStringTextField("GponOnuCapability.operationIdLabel");
		JLabel ctcSpcLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.ctcSpcLabel");
		ctcSpc = getStringTextField("GponOnuCapability.ctcSpcLabel");
		JLabel cucSpcLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.cucSpcLabel");
		cucSpc = getStringTextField("GponOnuCapability.cucSpcLabel");
		JLabel onuTypeLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.onuTypeLabel");
		onuType = getStringTextField("GponOnuCapability.onuTypeLabel");
		JLabel txPowerLabel = DradetiaSwingFactory.getLabel("GponOnuCapability.txPowerLabel");
		txPower = getStringTextField("GponOnuCapability.txPowerLabel");
		
		// Components use the odd row indexes 1 to 25. The 25 fields therefore fill 13 rows, and
		// the last row holds only the txPower pair.
		contentPane.add(TCONTLabel,"1,1,f,c");
		contentPane.add(TCONT,"3,1,f,c");
		contentPane.add(GEMportLabel,"5,1,f,c");
		contentPane.add(GEMport,"7,1,f,c");
		contentPane.add(TotalqueueLabel,"1,3,f,c");
		contentPane.add(totalQueue,"3,3,f,c");
		contentPane.add(upQueueLabel,"5,3,f,c");
		contentPane.add(upQueue,"7,3,f,c");
		contentPane.add(downQueueLabel,"1,5,f,c");
		contentPane.add(downQueue,"3,5,f,c");
		contentPane.add(trafficNumberLabel,"5,5,f,c");
		contentPane.add(trafficNumber,"7,5,f,c");
		contentPane.add(trafficOptionLabel,"1,7,f,c");
		contentPane.add(trafficOption,"3,7,f,c");
		contentPane.add(totalUniLabel,"5,7,f,c");
		contentPane.add(totalUni,"7,7,f,c");
		contentPane.add(EthUniLabel,"1,9,f,c");
		contentPane.add(ethUni,"3,9,f,c");
		contentPane.add(GE10Label,"5,9,f,c");
		contentPane.add(GE10,"7,9,f,c");
		contentPane.add(GELabel,"1,11,f,c");
		contentPane.add(GE,"3,11,f,c");
		contentPane.add(FELabel,"5,11,f,c");
		contentPane.add(FE,"7,11,f,c");
		contentPane.add(cesUniLabel,"1,13,f,c");
		contentPane.add(CES,"3,13,f,c");
		contentPane.add(potsUniLabel,"5,13,f,c");
		contentPane.add(potsUni,"7,13,f,c");
		contentPane.add(videoUniLabel,"1,15,f,c");
		contentPane.add(videoUni,"3,15,f,c");
		contentPane.add(wifiUniLabel,"5,15,f,c");
		contentPane.add(wifiUni,"7,15,f,c");
		contentPane.add(xdslUniLabel,"1,17,f,c");
		contentPane.add(xdslUni,"3,17,f,c");
		contentPane.add(ipHostLabel,"5,17,f,c");
		contentPane.add(ipHost,"7,17,f,c");
		contentPane.add(ipV6HostLabel,"1,19,f,c");
		contentPane.add(ipV6Host,"3,19,f,c");
		contentPane.add(veipLabel,"5,19,f,c");
		contentPane.add(veip,"7,19,f,c");
		contentPane.add(operationIdLabel,"1,21,f,c");
		contentPane.add(operationId,"3,21,f,c");
		contentPane.add(ctcSpcLabel,"5,21,f,c");
		contentPane.add(ctcSpc,"7,21,f,c");
		contentPane.add(cucSpcLabel,"1,23,f,c");
		contentPane.add(cucSpc,"3,23,f,c");
		contentPane.add(onuTypeLabel,"5,23,f,c");
		contentPane.add(onuType,"7,23,f,c");
		contentPane.add(txPowerLabel,"1,25,f,c");
		contentPane.add(txPower,"3,25,f,c");
		
		return contentPane;
	}
	private Component buttonPane(){
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// The first column takes the leftover width, which pushes the 90-wide button toward the
		// right, 20 from the edge.
		LayoutManager buttonLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{-1, 90, 20},
				{5, 30, 5}});
		buttonPane.setLayout(buttonLayout);
		btnRefresh = DradetiaSwingFactory.getButton();
		// The text is set as this literal string.
		btnRefresh.setText("Action.refresh");
		buttonPane.add(btnRefresh,"1,1,f,f");

		return buttonPane;
	}
	
	private JTextField getStringTextField(String namekey){
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(namekey);
		// Disabled, so the field only shows values and cannot be edited.
		stringField.setEnabled(false);
		return stringField;
	}
	private void refreshData(){
		// Uses whatever update last stored. Before any update, oltNe is null and both indexes are
		// 0.
		info = module.getGponOnuGlobalFacade().getGponOnuCapability(oltNe, ponInx, onuInx);
	}
	private void refreshUI(){
		// With no info, or an ONU value of -1, nothing is written and every field keeps its
		// previous text.
		if(info !=null&&info.getgOnuCapabilityOnu().intValue()!=-1){
			
			TCONT.setText(String.valueOf(info.getgOnuCapabilityTcontNum()));
			GEMport.setText(String.valueOf(info.getgOnuCapabilityGemNum()));
			totalQueue.setText(String.valueOf(info.getgOnuCapabilityTpqNum()));
			upQueue.setText(String.valueOf(info.getgOnuCapabilityUpqNum()));
			downQueue.setText(String.valueOf(info.getgOnuCapabilityDpqNum()));
			trafficNumber.setText(String.valueOf(info.getgOnuCapabilityTraNum()));
			trafficOption.setText(String.valueOf(info.getgOnuCapabilityOption()));
			totalUni.setText(String.valueOf(info.getgOnuCapabilityTUniNum()));
			ethUni.setText(String.valueOf(info.getgOnuCapabilityEUniNum()));
			GE10.setText(String.valueOf(info.getgOnuCapability10GENum()));
			GE.setText(String.valueOf(info.getgOnuCapabilityGENum()));
			FE.setText(String.valueOf(info.getgOnuCapabilityFENum()));
			CES.setText(String.valueOf(info.getgOnuCapabilityCESNum()));
			potsUni.setText(String.valueOf(info.getgOnuCapabilityPOTSNum()));
			videoUni.setText(String.valueOf(info.getgOnuCapabilityVideoNum()));
			wifiUni.setText(String.valueOf(info.getgOnuCapabilityWifiNum()));
			xdslUni.setText(String.valueOf(info.getgOnuCapabilityXDSLNum()));
			ipHost.setText(String.valueOf(info.getgOnuCapabilityIPHostNum()));
			ipV6Host.setText(String.valueOf(info.getgOnuCapabilityIPv6HostNum()));
			veip.setText(String.valueOf(info.getgOnuCapabilityVeipNum()));
			operationId.setText(String.valueOf(info.getgOnuCapabilityOpId()));
			ctcSpc.setText(String.valueOf(info.getgOnuCapabilityCtcVer()));
			cucSpc.setText(String.valueOf(info.getgOnuCapabilityCucVer()));
			onuType.setText(String.valueOf(info.getgOnuCapabilityOnuType()));
			txPower.setText(String.valueOf(info.getgOnuCapabilityTxControl()));
		}
	}
	@Override
	public void addListener(Object controller) {
		
		btnRefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// A result of 0 drops the click, and no load or dialog starts.
				int isTime = ClientUtils.setTimeInterval(4000L);
				if (isTime == 0) {
					return;
				} else {
					// The window is captured on the EDT before the worker starts, so done can
					// still use it for the error dialog.
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

					new SwingWorker<Void, Void>() {

						@Override
						protected Void doInBackground() throws Exception {
							// Runs on a worker thread, so refresh takes its synchronous branch and
							// the load finishes before done is called.
							refresh();
							return null;
						}

						@Override
						public void done() {
							// get rethrows any failure from doInBackground wrapped in an
							// ExecutionException, and the error dialog shows it.
							try {
								get();
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								refreshUi();
								// Closed in finally, so the waiting dialog goes away on failure
								// too.
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				}

			}
		});
		
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
