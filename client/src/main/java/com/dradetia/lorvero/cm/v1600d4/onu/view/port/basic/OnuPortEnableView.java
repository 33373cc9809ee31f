/*
 * Shows and edits six on/off settings of one ONU Ethernet port: admin state, auto-negotiation,
 * negotiation restart, flow control, loop detection and loop disable. An observed EthernetPort
 * sets the device naming and port number and triggers a read. Each read keeps the result in
 * oldOnuPortInfo, clones it into newOnuPortInfo and ticks the boxes. Apply copies the boxes into
 * the clone and sends one facade call for each setting that differs from the read copy. It also
 * sends the two action flags when they are ticked, then reads again. Both buttons run their work
 * on a SwingWorker behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPortEnableView extends AbstractTabView<OnuPortInfo>{

	private static final long serialVersionUID = 8237506582517195334L;
	
	/**
	 * Naming of the port from the last EthernetPort; its getNe() selects the network element for
	 * every facade call.
	 */
	private EqNaming deviceName;
	/**
	 * Derived from deviceName by EqNamingFactory and passed with the element to each info read.
	 */
	private int onuPortNo;

	private JCheckBox portEnableCheckBox;
	private JCheckBox negotiateCheckBox;
	private JCheckBox negotiateRstCheckBox;
	private JCheckBox streamEnableCheckBox;
	private JCheckBox loopdetectCheckBox;
	private JCheckBox disableLoopEnCheckBox;

	/**
	 * oldOnuPortInfo is the last read as returned, and newOnuPortInfo is its clone that apply
	 * edits; comparing the two decides which settings are sent.
	 */
	private OnuPortInfo oldOnuPortInfo;
	private OnuPortInfo newOnuPortInfo;
	
	private JButton configButton;
	private JButton refreshButton;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Field initialisers run in declaration order, so module must stay above these lines or they
	 * would see null.
	 */
	IOnuPortFacade cmFacade = module.getOnuPortFacade();
	EqmFacade eqmFacade = module.getEqmFacade();
    

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}

	/**
	 * Public so callers can push a port without going through Observable; any argument other than
	 * an EthernetPort leaves the view as it is.
	 */
	public void updateData(Object arg) {
		if(arg instanceof EthernetPort){
			EthernetPort port = (EthernetPort)arg;                                                                                                                                                       
			deviceName = port.getDeviceName();
			onuPortNo = EqNamingFactory.getPortNoByNaming(deviceName);
			// Passes true as fromDevice, as the refresh button does; the read after a successful
			// apply passes false.
			refresh(true);
		}
	}
	
	private void fillUI(){
		// Only the value 1 ticks the enable box; 0 or any other number leaves it clear, and
		// saveTempData writes back only 1 or 0.
		int adminState = oldOnuPortInfo.getOnuPortAdminVal();
		if(adminState==1)
			portEnableCheckBox.setSelected(true);
		else
			portEnableCheckBox.setSelected(false);
		
		// The read must supply non-null Enable values for these three fields, since equals is
		// called on each.
		Enable autoNeg = oldOnuPortInfo.getOnuPortAutoNegVal();
		if(autoNeg.equals(Enable.Enable)){
			negotiateCheckBox.setSelected(true);
		}else
			negotiateCheckBox.setSelected(false);
		
		Enable flowControlState = oldOnuPortInfo.getOnuPortFcVal();
		if(flowControlState.equals(Enable.Enable)){
			streamEnableCheckBox.setSelected(true);
		}else
			streamEnableCheckBox.setSelected(false);
		// The restart and loop-disable boxes are not set from the read, so they keep whatever the
		// user last ticked across reads.
		Enable loopdetectState = oldOnuPortInfo.getPortLoopdetectVal();
		if(loopdetectState.equals(Enable.Enable)){
			loopdetectCheckBox.setSelected(true);
		}else
			loopdetectCheckBox.setSelected(false);
	}
	
	@Override
	public void addListener(Object controller) {
		configButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Taken on the event dispatch thread before the worker starts; it parents both the
				// waiting dialog and any error dialog.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// newOnuPortInfo is null when the last read failed, so nothing is sent;
						// done still re-reads and closes the dialog.
						if(newOnuPortInfo==null)
							return null;
						// Box states are copied into the clone first, so each comparison below
						// weighs the user's choices against the values last read.
						saveTempData();
						// For example, a read admin of 1 with the enable box cleared gives a new
						// admin of 0. If the other three compared fields match and both action
						// boxes are clear, only setOnuPortAdmin goes out. Each call sent is
						// followed by a 200 ms pause before the next.
						if(oldOnuPortInfo.getOnuPortAdminVal()!=newOnuPortInfo.getOnuPortAdminVal()){
							cmFacade.setOnuPortAdmin(deviceName.getNe(), newOnuPortInfo);
							Thread.sleep(200);
						}
						if(oldOnuPortInfo.getOnuPortAutoNegVal()!=newOnuPortInfo.getOnuPortAutoNegVal()){
							cmFacade.setOnuPortAutoNeg(deviceName.getNe(), newOnuPortInfo);
							Thread.sleep(200);
						}
						if(oldOnuPortInfo.getOnuPortFcVal()!=newOnuPortInfo.getOnuPortFcVal()){
							cmFacade.setOnuPortFc(deviceName.getNe(), newOnuPortInfo);
							Thread.sleep(200);
						}
						if(oldOnuPortInfo.getPortLoopdetectVal()!=newOnuPortInfo.getPortLoopdetectVal()){
							cmFacade.setOnuPortLoopDetect(deviceName.getNe(), newOnuPortInfo);
							Thread.sleep(200);
						}
						// Restart and loop disable are compared with nothing: they are sent on
						// every apply while ticked, acting as commands rather than stored state.
						if(newOnuPortInfo.getPortAutoNegRestart().equals(Enable.Enable)){
							cmFacade.setOnuPortAutoNegRst(deviceName.getNe(), newOnuPortInfo);
							Thread.sleep(200);
						}
						if(newOnuPortInfo.getPortDisableLoopEn().equals(Enable.Enable)){
							cmFacade.setOnuPortDisLoop(deviceName.getNe(), newOnuPortInfo);
							Thread.sleep(200);
						}
						return null;
					}
					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, so a failed set skips
						// the re-read and shows the error instead.
						try {
							get();
							// Re-reads after a successful apply, here with fromDevice false, which
							// resets both copies and the boxes.
							refresh(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// finally runs on success and on failure, so refreshUi and the closing
							// of the dialog happen on every path.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// Reads with fromDevice true; any exception surfaces through get() in done
						// as an error dialog.
						refresh(true);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}
	
	private void refresh(boolean fromDevice){
		// A null result leaves the checkboxes as they were and clears newOnuPortInfo, so apply
		// sends nothing until a read succeeds.
		oldOnuPortInfo = module.getOnuPortFacade().getOnuPortInfo(deviceName.getNe(), onuPortNo, fromDevice, true);
		if(oldOnuPortInfo==null){
			newOnuPortInfo = null;
			return;
		}
		try {
			// The clone gives apply its own copy to edit, while oldOnuPortInfo keeps the read
			// values to compare against.
			newOnuPortInfo = (OnuPortInfo) oldOnuPortInfo.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		fillUI();
	}
	
	/**
	 * Each box maps to Enable.Enable or Enable.Disable, and the admin box to 1 or 0. It is called
	 * only while newOnuPortInfo is non-null, as in the apply worker.
	 */
	private void saveTempData(){
		boolean selected = portEnableCheckBox.isSelected();
		if(selected){
			newOnuPortInfo.setOnuPortAdminVal(1);
		}else{
			newOnuPortInfo.setOnuPortAdminVal(0);
		}
		boolean negotiateSelected = negotiateCheckBox.isSelected();
		if(negotiateSelected){
			newOnuPortInfo.setOnuPortAutoNegVal(Enable.Enable);
		}else{
			newOnuPortInfo.setOnuPortAutoNegVal(Enable.Disable);
		}
		boolean negotiateRstSelected = negotiateRstCheckBox.isSelected();
		if(negotiateRstSelected){
			newOnuPortInfo.setPortAutoNegRestart(Enable.Enable);
		}else{
			newOnuPortInfo.setPortAutoNegRestart(Enable.Disable);
		}
		boolean streamSelected = streamEnableCheckBox.isSelected();
		if(streamSelected){
			newOnuPortInfo.setOnuPortFcVal(Enable.Enable);
		}else{
			newOnuPortInfo.setOnuPortFcVal(Enable.Disable);
		}

		boolean loopdetectSelected = loopdetectCheckBox.isSelected();
		if(loopdetectSelected){
			newOnuPortInfo.setPortLoopdetectVal(Enable.Enable);
		}else{
			newOnuPortInfo.setPortLoopdetectVal(Enable.Disable);
		}

		boolean disableLoopEnSelected = disableLoopEnCheckBox.isSelected();
		if(disableLoopEnSelected){
			newOnuPortInfo.setPortDisableLoopEn(Enable.Enable);
		}else{
			newOnuPortInfo.setPortDisableLoopEn(Enable.Disable);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// -1 为填充剩余空间
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{
						{5,-1,5},
						{-3,-1,6}
				}
				);
		setLayout(tableLayout);
		add(createRightPane(), "1,1,f,f");
	}
	
	private Component createRightPane(){
		JPanel rightPane = DradetiaSwingFactory.getPanel();
		// One fill column; rows of 40, 90 and 90 hold the info, settings and button panes, and the
		// trailing 40 and fill rows stay empty.
		double[][] ds = {
		        {-1},
		        {40,90,90,40,-1}};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightPane.setLayout(tableLayout);
		rightPane.add(createPortInfoPane(), "0,0,f,c");
		rightPane.add(createPortStreamPane(), "0,1,f,c");
		rightPane.add(createBtnPane(), "0,2,f,c");
		return rightPane;
	}
	
	private Component createPortInfoPane(){
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuPortInfo.portinfo"), BorderLayout.NORTH);
		
		JPanel infoContentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{
						{20,15,125,0.5,10,115,0.5,5},
						DradetiaSwingFactory.getTableLayoutRowParam(1, 0,0.0)
				}
				);
		infoContentPane.setLayout(tableLayout);
		infoPane.add(infoContentPane, BorderLayout.CENTER);
		
		// The checkbox is created here, so initGui must run before fillUI, saveTempData or
		// addListener touch it.
		portEnableCheckBox = DradetiaSwingFactory.getCheckBox();
		portEnableCheckBox.setText("OnuPortInfo.portEnableCheckBox");
		infoContentPane.add(portEnableCheckBox, "1,1,3,c");
		return infoPane;
	}
	
	private Component createPortStreamPane(){
		JPanel streamPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		JPanel streamContentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{
						{20,15,150,0.5,15,115,0.5,5},
						DradetiaSwingFactory.getTableLayoutRowParam(3, 0,0.0)
				}
				);
		streamContentPane.setLayout(tableLayout);
		streamPane.add(streamContentPane, BorderLayout.CENTER);
		
		// All five setting boxes are created here; the restart and loop-disable boxes share rows 1
		// and 5 with negotiation and loop detection.
		negotiateCheckBox = DradetiaSwingFactory.getCheckBox();
		negotiateCheckBox.setText("OnuPortInfo.negotiateCheckBox");
		negotiateRstCheckBox = DradetiaSwingFactory.getCheckBox();
		negotiateRstCheckBox.setText("OnuPortInfo.negotiateRstCheckBox");
		streamEnableCheckBox = DradetiaSwingFactory.getCheckBox();
		streamEnableCheckBox.setText("OnuPortInfo.streamEnableCheckBox");
		loopdetectCheckBox = DradetiaSwingFactory.getCheckBox();
		loopdetectCheckBox.setText("OnuPortInfo.loopdetectCheckBox");
		disableLoopEnCheckBox = DradetiaSwingFactory.getCheckBox();
		disableLoopEnCheckBox.setText("OnuPortInfo.disableLoopEnCheckBox");
		streamContentPane.add(negotiateCheckBox, "1,1,2,c");
		streamContentPane.add(negotiateRstCheckBox, "3,1,5,f");
		streamContentPane.add(streamEnableCheckBox, "1,3,2,c");
		streamContentPane.add(loopdetectCheckBox, "1,5,2,c");
		streamContentPane.add(disableLoopEnCheckBox, "3,5,5,f");
		return streamPane;
	}
	
	private Component createBtnPane(){
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,5));
	    // The buttons exist only after initGui, so addListener must be called after it or
	    // configButton is null.
	    this.configButton = DradetiaSwingFactory.getButton();
	    this.configButton.setText("Action.apply");
	    this.refreshButton = DradetiaSwingFactory.getButton();
	    this.refreshButton.setText("Action.refresh");
	    actionPane.add(configButton);
	    actionPane.add(refreshButton);
	    return actionPane;
	}
	
	@Override
    public Window getWindow()
    {
        // Returns null while the view is not inside a window; the result parents the waiting and
        // error dialogs.
        return SwingUtilities.getWindowAncestor(this);
    }

	@Override
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuportbusiness";
	}

}
