/*
 * Shows and edits the MAC aging time of an OLT network element. When update receives an EqNaming,
 * or the refresh button is pressed, refresh loads the value through the photon OLT facade into the
 * text field. Apply parses the field and checks it against one of two ranges chosen by isLow. It
 * sends the value to the device in a SwingWorker and then reloads it. isLow and the range label
 * are set only in createLeftPanel, during GUI build, so the narrow range applies only if setOltNe
 * was called before that point.
 */
package com.dradetia.lorvero.cm.photon.olt.view.mac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltAgingTimeInformation;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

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

public class PhotonAgingTimeView extends
		AbstractTabView<Bo>  {

	private static final long serialVersionUID = -2376607870236764236L;
	
	private JButton btnApply;
	
	private JButton btnRefresh;
	
	private JTextField agingTimeField;
	
	private JLabel timeNum;
	
	private EqNaming oltNe;
	
	/**
	 * Holds the value from the last load. Apply compares the field with it to skip unchanged
	 * input, and reuses this same object to carry the new value to the device.
	 */
	private OltAgingTimeInformation agingTime;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	
	/**
	 * True when the element's device type is one ObjectUtil.getLowOltByType accepts. It selects
	 * the 45~458 range over 10~1000000 for both the label and the apply check.
	 */
	private boolean isLow = false;

	@Override
	protected void initGui() throws Exception {
		
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { 
						new double[] {5,-1,5},
						new double[] {5,80,5}});
		this.setLayout(allLayout);
		
		add(createMainPanel(), "1,1,f,f");
		
	}
	
	/**
	 * 创建表格面板
	 */
	private JPanel createMainPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { 
						new double[] {10,400,-1,200,5},
						new double[] {5,50,5}});
		panel.setLayout(allLayout);		
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.olt.port.nodes.agingTime"));
		
		panel.add(createLeftPanel(), "1,1,f,f");
		panel.add(createRightPanel(), "3,1,f,f");
		
		return panel;
	}
	
	/**
	 * 创建左边面板
	 */
	private JPanel createLeftPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { 
						new double[] {10,100,10,150,200},
						new double[] {5,25,5}});
		panel.setLayout(allLayout);
		JLabel agingTimeLabel = DradetiaSwingFactory.getLabel("OltAgingTimeInformation.agingTime");
		agingTimeField = new JTextField();
		// This default label stays in place when no element is known at build time, and isLow then
		// keeps its initial false.
		String numTime = "No Age:0,10~1000000s";
		if(oltNe != null){
			NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
			// The device type comes from the NetworkElement looked up through the EQM facade for
			// the current element.
			isLow = ObjectUtil.getLowOltByType(element.getDeviceType());
			if(isLow){
				numTime = "No Age:0,45~458s";
			}else{
				numTime = "No Age:0,10~1000000s";
			}
		}
		timeNum = DradetiaSwingFactory.getLabel(numTime);
		panel.add(agingTimeLabel, "1,1,f,f");
		panel.add(agingTimeField, "3,1,f,f");
		panel.add(timeNum, "4,1,f,f");
		return panel;
	}
	
	/**
	 * 创建右边面板
	 */
	private JPanel createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager buttonLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { 
						new double[] { -1, 75, 5, 75, 5 },
						new double[] { 5, 30, 5 } });
		buttonPanel.setLayout(buttonLayout);
		
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		
		buttonPanel.add(btnApply, "1,1,f,f");
		buttonPanel.add(btnRefresh, "3,1,f,f");
		
		return buttonPanel; 
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {			
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				String agingTimeValue = agingTimeField.getText();
				// For example, after a load of 300, pressing apply with "300" in the field returns
				// here with no dialog and no device call.
				if(agingTime != null && agingTimeValue.equals(String.valueOf(agingTime.getAgingTime()))){
					return;
				}
				if(agingTimeValue.equals("")){
					DialogUtils.showWarnDialogCheckNull(window, "FdbAgingTime.agingTime");
					return;
				}else{
					int aging;
					try {
						// Non-numeric text, or a number too large for an int, shows the range
						// warning for the current isLow instead of applying.
						aging = Integer.valueOf(agingTimeValue);
					} catch (NumberFormatException ex) {
						DialogUtils.showWarnsDialog(window, "RangeIntegerEditor.invalidMessages", isLow ? "45~458s" : "10~1000000s");
						return;
					}
					if(isLow){
						// 0 is always allowed and is shown on the label as "No Age". For example,
						// 40 and 500 are rejected here, while 0, 45 and 458 pass.
						if((aging < 45 || aging > 458) && aging != 0){
							DialogUtils.showWarnsDialog(window, "RangeIntegerEditor.invalidMessages","45~458s");
							return;
						}
					}else{
						// For example, 5 is rejected, while 0, 10 and 1000000 pass.
						if((aging < 10 || aging > 1000000) && aging != 0){
							DialogUtils.showWarnsDialog(window, "RangeIntegerEditor.invalidMessages","10~1000000s");
							return;
						}
					}
					// The new value is written into the loaded object, or a new one when nothing
					// was loaded, and that object is then sent to the device.
					if(agingTime == null){
						agingTime = new OltAgingTimeInformation();
					}
					agingTime.setAgingTime(aging);
				}
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread and sends the object updated above for the
						// element currently held in oltNe.
						module.getPhotonOltFacade().setAgingTime(oltNe, agingTime);
						return null;
					};

					public void done() {
						try {
							get();
							// After a successful set, the value is read back from the device so
							// that the field shows what the device reports. A failure in either
							// the set or the reload goes to the error dialog.
							refresh(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			;}
		});
		
		btnRefresh.addActionListener(new ActionListener() {			
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// Here refresh runs on the worker thread, including its text field update,
						// and any exception it throws reaches done through get().
						refresh(true);
						return null;
					};

					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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
	 * Passes fromDevice through to the facade and stores the result in agingTime for the apply
	 * comparison. A null result leaves agingTime null and shows "0" in the field.
	 */
	private void refresh(boolean fromDevice) {
		this.agingTime = module.getPhotonOltFacade().getAgingTime(oltNe, fromDevice);
		if(agingTime != null){
			agingTimeField.setText(String.valueOf(agingTime.getAgingTime()));
		}else{
			agingTimeField.setText("0");
		}
		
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
	 * Must be called before the GUI is built if the device-type range is to be used; update also
	 * replaces this value later.
	 */
	public void setOltNe(EqNaming oltNe){
		this.oltNe = oltNe;
	}
	
	@Override
	public void update(Observable o, Object arg) {
		if(arg instanceof EqNaming){
			oltNe = (EqNaming)arg;
			// Unlike the buttons, this reload runs on whatever thread delivers the update, with no
			// waiting dialog.
			refresh(true);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

}
