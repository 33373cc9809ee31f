/*
 * Swing tab that shows and edits the upstream and downstream rate limits of one ONU Ethernet port.
 * An EthernetPort passed to update or updateData supplies the NE and port number, and refresh
 * fetches an OnuPortInfo through the port facade. It keeps that object as the baseline and a clone
 * as the editable copy, then fills the checkboxes and fields from the baseline. Apply copies the
 * fields into the clone on a background worker and sends each direction only when its values or
 * action differ from the baseline, then reloads with fromDevice false; Refresh reloads with
 * fromDevice true. initGui must have run before addListener or any data arrives, because both use
 * the components it creates.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.basic;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.StringUtils;

public class OnuPortFlowControlView extends AbstractTabView<OnuPortInfo> {
	
	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Naming of the selected port; its getNe() is the target of every facade call, so it must be
	 * set before refresh runs.
	 */
	private EqNaming deviceName;
	
	private int onuPortNo;
	
	private JCheckBox upStreamLimitCheckBox;
	
	private NumberEditor<NumberValidator> upLimitCirField;
	
	private NumberEditor<NumberValidator> upLimitCbsField;
	
	private NumberEditor<NumberValidator> upLimitEbsField;
	
	private NumberEditor<NumberValidator> dnLimitCirField;
	
	private JCheckBox dnStreamLimitCheckBox;
	
	private NumberEditor<NumberValidator> dnLimitPirField;
	
	/**
	 * Last loaded values; fillCtcInfo also sets its up and down actions from what was loaded,
	 * giving Apply a baseline action to compare against.
	 */
	private OnuPortInfo oldOnuPortInfo;
	
	/**
	 * Editable clone of the baseline; while it is null, Apply does nothing.
	 */
	private OnuPortInfo newOnuPortInfo;
	
	private JButton configButton;
	
	private JButton refreshButton;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	IOnuPortFacade cmFacade = module.getOnuPortFacade();
	
	EqmFacade eqmFacade = module.getEqmFacade();

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}
	
	/**
	 * Arguments other than an EthernetPort are ignored; for a port, the load runs synchronously on
	 * the calling thread.
	 */
	public void updateData(Object arg) {
		if (arg instanceof EthernetPort){
			EthernetPort port = (EthernetPort) arg;
			deviceName = port.getDeviceName();
			onuPortNo = EqNamingFactory.getPortNoByNaming(deviceName);
			refresh(true);
		}
	}
	/**
	 * A value of zero or less is shown as an empty field, and a direction counts as enabled when
	 * any of its values is positive. Example: downstream CIR 0 and PIR 2048 give an empty CIR
	 * field, PIR "2048", a checked box and action ADD.
	 */
	private void fillCtcInfo() {
		int dnLimitCir = oldOnuPortInfo.getOnuPortDownstreamLimitCir();
		if(dnLimitCir > 0) {
			dnLimitCirField.setText(String.valueOf(dnLimitCir));
		} else {
			dnLimitCirField.setText("");
		}
		
		int dnLimitPir = oldOnuPortInfo.getOnuPortDownstreamLimitPir();
		if(dnLimitPir > 0){
			dnLimitPirField.setText(String.valueOf(dnLimitPir));
		} else {
			dnLimitPirField.setText("");
		}
		
		// Fields are disabled explicitly because setSelected(false) fires no change event when the
		// box is already clear; in the else branch, enabling relies on the checkbox listener.
		if(dnLimitCir <= 0 && dnLimitPir <= 0) {
			dnStreamLimitCheckBox.setSelected(false);
			dnLimitCirField.setEnabled(false);
			dnLimitPirField.setEnabled(false);
			oldOnuPortInfo.setDownLimitAction(Action.DELETE);
		} else {
			dnStreamLimitCheckBox.setSelected(true);
			oldOnuPortInfo.setDownLimitAction(Action.ADD);
		}
		
		int upLimitCbs = oldOnuPortInfo.getOnuPortUpstreamLimitCbs();
		if(upLimitCbs > 0) {
			upLimitCbsField.setText(String.valueOf(upLimitCbs));
		} else {
			upLimitCbsField.setText("");
		}
		
		int upLimitCir = oldOnuPortInfo.getOnuPortUpstreamLimitCir();
		if(upLimitCir > 0) {
			upLimitCirField.setText(String.valueOf(upLimitCir));
		} else {
			upLimitCirField.setText("");
		}
		
		int upLimitEbs = oldOnuPortInfo.getOnuPortUpstreamLimitEbs();
		if(upLimitEbs > 0 ){
			upLimitEbsField.setText(String.valueOf(upLimitEbs));
		} else {
			upLimitEbsField.setText("");
		}
		
		if(upLimitCbs <= 0 && upLimitCir <= 0 && upLimitEbs <= 0) {
			upStreamLimitCheckBox.setSelected(false);
			upLimitCbsField.setEnabled(false);
			upLimitEbsField.setEnabled(false);
			upLimitCirField.setEnabled(false);
			oldOnuPortInfo.setUpLimitAction(Action.DELETE);
		} else {
			upStreamLimitCheckBox.setSelected(true);
			oldOnuPortInfo.setUpLimitAction(Action.ADD);
		}
	}
	@Override
	public void addListener(Object controller) {
		// The waiting dialog opens on the event thread, and the device writes run in the worker so
		// the UI stays responsive.
		configButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						if (newOnuPortInfo == null){
							return null;
						}
						
						// The UI values must be copied into the clone before the comparisons, or
						// unchanged baseline values would be compared.
						saveStreamLimitInfo();
						
						// Upstream is sent only if CBS, CIR, EBS or the action changed; for
						// example, baseline CIR 1000 edited to 2000 triggers setOnuPortUpLimit
						// with the whole clone.
						if(   oldOnuPortInfo.getOnuPortUpstreamLimitCbs() != newOnuPortInfo.getOnuPortUpstreamLimitCbs()
						   || oldOnuPortInfo.getOnuPortUpstreamLimitCir() != newOnuPortInfo.getOnuPortUpstreamLimitCir()
						   || oldOnuPortInfo.getOnuPortUpstreamLimitEbs() != newOnuPortInfo.getOnuPortUpstreamLimitEbs()
						   || oldOnuPortInfo.getUpLimitAction() != newOnuPortInfo.getUpLimitAction()){
							cmFacade.setOnuPortUpLimit(deviceName.getNe(), newOnuPortInfo);
                            // Each sent command is followed by a 200 ms pause before the next
                            // step.
                            Thread.sleep(200);
                        }
						// Downstream is compared and sent independently, so editing only one
						// direction issues only one facade call.
						if(   oldOnuPortInfo.getOnuPortDownstreamLimitCir() != newOnuPortInfo.getOnuPortDownstreamLimitCir()
						   || oldOnuPortInfo.getOnuPortDownstreamLimitPir() != newOnuPortInfo.getOnuPortDownstreamLimitPir()
						   || oldOnuPortInfo.getDownLimitAction() != newOnuPortInfo.getDownLimitAction()){
							cmFacade.setOnuPortDnLimit(deviceName.getNe(), newOnuPortInfo);
                            Thread.sleep(200);						
						}
						
						return null;
					}
					
					// get() rethrows any worker failure, including a bad number in a field, which
					// is then shown in the error dialog. On success the baseline is reloaded so
					// the next Apply compares against the new values. The finally block runs even
					// after the return, so refreshUi and closing the dialog always happen.
					public void done() {
						try {
							get();
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
	                        return;
						} finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
			}
		});
		
		refreshButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// Reads from the device, passing fromDevice true, unlike the reload after
						// Apply.
						refresh(true);
						return null;
					}
					
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
	                        return;
						} finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * On a null result, the method returns before cloning or filling, so the fields keep their
	 * previous contents.
	 */
	private void refresh(boolean fromDevice){			
		oldOnuPortInfo = this.module.getOnuPortFacade().getOnuPortInfo(deviceName.getNe(), onuPortNo, fromDevice, false);
		if(oldOnuPortInfo == null){
			return;
		}
		try {
			// The clone must be a separate object from the baseline; otherwise saveStreamLimitInfo
			// would change both, and Apply would never see a difference.
			newOnuPortInfo = (OnuPortInfo) oldOnuPortInfo.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		
		fillCtcInfo();
	}
	/**
	 * The action follows the checkbox, but the values are copied whether or not it is checked. An
	 * empty field becomes 0, matching how fillCtcInfo shows zero as empty. Text that is not an
	 * integer makes Integer.valueOf throw, and the exception reaches done().
	 */
	private void saveStreamLimitInfo(){
		if (upStreamLimitCheckBox.isSelected()){
			newOnuPortInfo.setUpLimitAction(Action.ADD);
		}else{
			newOnuPortInfo.setUpLimitAction(Action.DELETE);
		}
		
		String upLimitCir = upLimitCirField.getText();
		if(StringUtils.isNotEmpty(upLimitCir)){
			newOnuPortInfo.setOnuPortUpstreamLimitCir(Integer.valueOf(upLimitCir));
		}else{
			newOnuPortInfo.setOnuPortUpstreamLimitCir(0);
		}
		
		String upLimitCbs = upLimitCbsField.getText();
		if(StringUtils.isNotEmpty(upLimitCbs)){
			newOnuPortInfo.setOnuPortUpstreamLimitCbs(Integer.valueOf(upLimitCbs));
		}else{
			newOnuPortInfo.setOnuPortUpstreamLimitCbs(0);
		}
		
		String upLimitEbs = upLimitEbsField.getText();
		if(StringUtils.isNotEmpty(upLimitEbs)){
			newOnuPortInfo.setOnuPortUpstreamLimitEbs(Integer.valueOf(upLimitEbs));
		}else{
			newOnuPortInfo.setOnuPortUpstreamLimitEbs(0);
		}
		
		if (dnStreamLimitCheckBox.isSelected()){
			newOnuPortInfo.setDownLimitAction(Action.ADD);
		}else{
			newOnuPortInfo.setDownLimitAction(Action.DELETE);
		}
		
		String dnLimitCir = dnLimitCirField.getText();
		if(StringUtils.isNotEmpty(dnLimitCir)){
			newOnuPortInfo.setOnuPortDownstreamLimitCir(Integer.valueOf(dnLimitCir));
		}else{
			newOnuPortInfo.setOnuPortDownstreamLimitCir(0);
		}
		
		String dnLimitPir = dnLimitPirField.getText();
		if(StringUtils.isNotEmpty(dnLimitPir)){
			newOnuPortInfo.setOnuPortDownstreamLimitPir(Integer.valueOf(dnLimitPir));
		}else{
			newOnuPortInfo.setOnuPortDownstreamLimitPir(0);
		}
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Only the right pane is added, into cell column 1, row 1, filling that cell.
	 */
	@Override
	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{ 5, -1, 5 },
				{ -3, -1, 6}});
		this.setLayout(tableLayout);
		
		this.add(createRightPane(), "1,1,f,f");
	}
	
	/**
	 * The limit pane occupies row 0 and the button bar row 1; the last row takes the remaining
	 * height.
	 */
	private Component createRightPane(){
		JPanel rightPane = DradetiaSwingFactory.getPanel();
		double[][] ds =new double[][]{
				{ -1 },
				{ 250, 50, -1 }};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightPane.setLayout(tableLayout);
		
		rightPane.add(this.createPortLimitPane(), "0,0,f,c");
		rightPane.add(this.createBtnPane(), "0,1,f,c");
		return rightPane;
	}
	
	/**
	 * A title separator sits above, with the upstream block in the first table row and the
	 * downstream block in the second.
	 */
	private JPanel createPortLimitPane(){
		JPanel limitPane = DradetiaSwingFactory.getPanel();
		JPanel limitContentPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{ -1 },
				{ 120, 80}});
		limitContentPane.add(DradetiaSwingFactory.getTitleSeparator("OnuPortInfo.stramlimit"),BorderLayout.NORTH);
		limitPane.setLayout(tableLayout);
		limitPane.add(this.createLeftStreamLimitPane(), "0,0,f,c");
		limitPane.add(this.createRightStreamLimitPane(), "0,1,f,c");
		limitContentPane.add(limitPane, BorderLayout.CENTER);
		return limitContentPane;
	}
	
	/**
	 * Creates the upstream checkbox and its CIR, CBS and EBS fields; the listener keeps the three
	 * fields enabled exactly when the box is checked.
	 */
	private Component createLeftStreamLimitPane(){
		
		upStreamLimitCheckBox = DradetiaSwingFactory.getCheckBox();
		upStreamLimitCheckBox.setText("OnuPortInfo.upStreamLimitCheckBox");
		upStreamLimitCheckBox.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				// The listener refers to fields assigned further down in this method; it runs only
				// on a later state change, after they exist.
				boolean selected = OnuPortFlowControlView.this.upStreamLimitCheckBox.isSelected();
				upLimitCbsField.setEnabled(selected);
				upLimitEbsField.setEnabled(selected);
				upLimitCirField.setEnabled(selected);
			}
		});
		
		JPanel leftLimitContentPane = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
                { 20, 5, 200, -1 },
                DradetiaSwingFactory.getTableLayoutRowParam(4, 0, 0.0) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		leftLimitContentPane.setLayout(tableLayout);
		
		JLabel upLimitCirLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.upLimitCirLabel");
		// CIR accepts 0 to 1048576, while CBS and EBS below accept 0 to 10240; all of these fit in
		// an int for the later Integer.valueOf.
		upLimitCirField = DradetiaSwingFactory.getLongNumberField("OnuPortInfo.upLimitCirLabel", false, new Long(0), new Long("1048576"));
		
		JLabel upLimitCbsLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.upLimitCbsLabel");
		upLimitCbsField = DradetiaSwingFactory.getLongNumberField("OnuPortInfo.upLimitCbsLabel", false, 0L, 10240L);
		
		JLabel upLimitEbsLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.upLimitEbsLabel");
		upLimitEbsField = DradetiaSwingFactory.getLongNumberField("OnuPortInfo.upLimitEbsLabel", false, 0L, 10240L);
		
		leftLimitContentPane.add(upStreamLimitCheckBox, "1,1,2,c");
		
		leftLimitContentPane.add(upLimitCirLabel, "1,3,2,c");
		leftLimitContentPane.add(upLimitCirField, "3,3,f,c");
		
		leftLimitContentPane.add(upLimitCbsLabel, "1,5,2,c");
		leftLimitContentPane.add(upLimitCbsField, "3,5,f,c");
		
		leftLimitContentPane.add(upLimitEbsLabel, "1,7,2,c");
		leftLimitContentPane.add(upLimitEbsField, "3,7,f,c");
				
		return leftLimitContentPane;
	}
	/**
	 * Creates the downstream checkbox with CIR and PIR fields, both limited to 0 to 1048576; the
	 * listener toggles both fields together.
	 */
	private Component createRightStreamLimitPane(){
		dnStreamLimitCheckBox = DradetiaSwingFactory.getCheckBox();
		dnStreamLimitCheckBox.setText("OnuPortInfo.dnStreamLimitCheckBox");
		dnStreamLimitCheckBox.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = OnuPortFlowControlView.this.dnStreamLimitCheckBox.isSelected();
				dnLimitCirField.setEnabled(selected);
				dnLimitPirField.setEnabled(selected);
			}
		});
		
		JPanel rightLimitContentPane = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
                { 20, 5, 200, -1,5 },
                DradetiaSwingFactory.getTableLayoutRowParam(4, 0, 0.0) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		rightLimitContentPane.setLayout(tableLayout);
		
		JLabel dnLimitCbsLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.dnLimitCbsLabel");
		// This CIR field and its label use the dnLimitCbsLabel key.
		dnLimitCirField = DradetiaSwingFactory.getLongNumberField("OnuPortInfo.dnLimitCbsLabel", false, new Long(0), new Long("1048576"));
		
		JLabel dnLimitPirLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.dnLimitPirLabel");
		dnLimitPirField = DradetiaSwingFactory.getLongNumberField("OnuPortInfo.dnLimitPirLabel", false, new Long(0), new Long("1048576"));
		
		rightLimitContentPane.add(dnStreamLimitCheckBox, "1,1,3,c");
		rightLimitContentPane.add(dnLimitCbsLabel, "1,3,2,c");
		rightLimitContentPane.add(dnLimitCirField, "3,3,f,c");
		rightLimitContentPane.add(dnLimitPirLabel, "1,5,2,c");
		rightLimitContentPane.add(dnLimitPirField, "3,5,f,c");
		
		return rightLimitContentPane;	
	}
	
	/**
	 * Apply and Refresh are right-aligned; their listeners are attached later in addListener, so
	 * these buttons must exist first.
	 */
	private Component createBtnPane(){
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0,5));
		configButton = DradetiaSwingFactory.getButton();
		configButton.setText("Action.apply");
		
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		actionPane.add(configButton);
		actionPane.add(refreshButton);
		return actionPane;
	}

	/**
	 * Resolved from the component hierarchy each time, so it returns null while the tab is not
	 * inside a window.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuportbusiness";
	}
}
