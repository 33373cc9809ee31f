/*
 * Shows and edits the RSTP bridge settings of one equipment element, held in naming, through the
 * OLT RSTP facade of CmClientModule. createContentPane builds the form and creates both buttons,
 * so addButtonListener must run after it. initializeData fills the form from a supplied
 * RstpBridgeInfo, or fetches one when none is given. Refresh fetches again with the same display
 * rules. Edit reads the editable fields into a new RstpBridgeInfo and sends it, so naming must be
 * set before any fetch or edit.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.MacAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.MacAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class RstpBridgeView extends  AbstractValidateView<RstpBridgeInfo>{


	private static final long serialVersionUID = 8764146840291869895L;
	
	/**
	 * Holds Enable values: refresh and initializeData select the fetched Enable item, while edit
	 * converts the selected index back with Enable.getEnable.
	 */
	private JComboBox RstpEnable;
	private NumberEditor<NumberValidator> maxAgeField;
	private NumberEditor<NumberValidator> bridgePriorityField;
	private MacAddressEditor<MacAddressValidator> bridgeMacField;
	private NumberEditor<NumberValidator> helloTimeField;
	private NumberEditor<NumberValidator> forwardDelayField;
	private JButton btnEdit;
	private JButton btnRefresh;
	
	
	/**
	 * Target element for every facade call here. setNeNaming and setNaming both write this same
	 * field.
	 */
	private EqNaming naming;
	public void setNeNaming(EqNaming neNaming){
		this.naming=neNaming;
	}
	
	@Override
	public List<RstpBridgeInfo> collectData() {
		return null;
	}
	
	@Override
	public String getTitle() {
		return "RstpBridgeView.title";
	}
	
	@Override
	public String getHelpId() {
		return null;
	}
	
	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}
	
	@Override
	protected JComponent createContentPane() {
		// The main grid has one filling column and two rows: 200 pixels for the fields and 60 for
		// the buttons.
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining space
		LayoutManager mainlayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{-1},
				{200,60}
		});
		mainPane.setLayout(mainlayout);
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in the 120-wide column 1 and editors in the filling column 2, between padding
		// columns of 20 and 15. The fields sit on odd rows 3 through 13.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{20, 120, -1, 15},
				DradetiaSwingFactory.getTableLayoutRowParam(9)
		});
		contentPane.setLayout(tableLayout);
		
		JLabel RstpLable = DradetiaSwingFactory.getLabel("RstpBridgeView.RstpLable");
		RstpEnable = DradetiaSwingFactory.getEnumComboBox(Enable.class, "");
		
		JLabel maxAgeLable = DradetiaSwingFactory.getLabel("RstpBridgeView.maxAgeLable");
		maxAgeField = DradetiaSwingFactory.getNumberField("");

		JLabel bridgePriorityLable = DradetiaSwingFactory.getLabel("RstpBridgeView.bridgePriorityLable");
		bridgePriorityField = DradetiaSwingFactory.getNumberField("");
		
		JLabel bridgeMacLable = DradetiaSwingFactory.getLabel("RstpBridgeView.bridgeMacLable");
		bridgeMacField = (MacAddressEditor<MacAddressValidator>) DradetiaSwingFactory.getMacField("");
		
		JLabel helloTimeLable = DradetiaSwingFactory.getLabel("RstpBridgeView.helloTimeLable");
		helloTimeField = DradetiaSwingFactory.getNumberField("");
		
		JLabel forwardDelayLable = DradetiaSwingFactory.getLabel("RstpBridgeView.forwardDelayLable");
		forwardDelayField = DradetiaSwingFactory.getNumberField("");
		
		
		contentPane.add(RstpLable,  "1,3,f,c");
		contentPane.add(RstpEnable, "2,3,f,c");
		contentPane.add(maxAgeLable,  "1,5,f,c");
		contentPane.add(maxAgeField, "2,5,f,c");
		contentPane.add(bridgePriorityLable,  "1,7,f,c");
		contentPane.add(bridgePriorityField, "2,7,f,c");
		contentPane.add(bridgeMacLable,  "1,9,f,c");
		contentPane.add(bridgeMacField, "2,9,f,c");
		// The MAC is display-only: refresh and initializeData write it, but the edit handler never
		// reads it back into the request.
		bridgeMacField.setEditable(false);
		contentPane.add(helloTimeLable,"1,11,f,c");
		contentPane.add(helloTimeField,"2,11,f,c");
		contentPane.add(forwardDelayLable,"1,13,f,c");
		contentPane.add(forwardDelayField,"2,13,f,c");
		
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		buttonPane.setLayout(buttonLayout);
		// Both buttons exist only after this point, so addButtonListener would throw
		// NullPointerException if it ran before createContentPane.
		btnEdit = DradetiaSwingFactory.getButton('e');
		btnEdit.setText("RstpBridgeView.edit");
		btnRefresh = DradetiaSwingFactory.getButton('r');
		btnRefresh.setText("RstpBridgeView.ref");
		
		buttonPane.add(btnEdit);
		buttonPane.add(btnRefresh);
		
		mainPane.add(contentPane, "0,0,f,c");
		mainPane.add(buttonPane, "0,1,f,c");
		
		

		return mainPane;
	}
	
	@Override
	protected void addButtonListener(Object controller) {
		btnEdit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext
						.getModuleManager().getModule(
								CmClientModule.class);
				// Starts from a fresh RstpBridgeInfo, so the bridge MAC is never set on what gets
				// sent.
				RstpBridgeInfo item = new RstpBridgeInfo();
				Enable rstpEn = Enable
						.getEnable(RstpEnable.getSelectedIndex());
				item.setRstpEn(rstpEn);
				String maxAgeStr = maxAgeField.getText();
				// A null or empty field sends 0, for example a blank max age gives setMaxAge(0).
				// Text that Integer.parseInt rejects, such as "20s", throws NumberFormatException
				// here, and no request is sent.
				int maxAge = 0;
				if(maxAgeStr!=null&&!"".equals(maxAgeStr)){
					maxAge = Integer.parseInt(maxAgeStr);
				}
				item.setMaxAge(maxAge);
				
				String bridgePriorityStr = bridgePriorityField.getText();
				int bridgePriority = 0;
				if(bridgePriorityStr!=null&&!"".equals(bridgePriorityStr)){
					bridgePriority = Integer.parseInt(bridgePriorityStr);
				}
				item.setBridgePriority(bridgePriority);
				
				String helloTimeStr = helloTimeField.getText();
				int helloTime = 0;
				if(helloTimeStr!=null&&!"".equals(helloTimeStr)){
					helloTime = Integer.parseInt(helloTimeStr);
				}
				item.setHelloTime(helloTime);
				
				String forwardDelayStr = forwardDelayField.getText();
				int forwardDelay = 0;
				if(forwardDelayStr!=null&&!"".equals(forwardDelayStr)){
					forwardDelay = Integer.parseInt(forwardDelayStr);
				}
				item.setForwardDelay(forwardDelay);

				// Sends the whole item for naming. The form is not reloaded afterwards, so it
				// keeps the typed values until refresh.
				module.getOltRstpFacade().setRstpBridgeInfo(naming, item);
			}
		});

		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				// Fetches with true and runs inside the click handler, on the Swing event thread.
				// A null result would throw NullPointerException at getMaxAge.
				RstpBridgeInfo info = module.getOltRstpFacade().getRstpBridgeInfo(naming, true);
				int maxAge = info.getMaxAge();
				int bridgepri = info.getBridgePriority();
				String macAddr = info.getBridgeMac();
				int helloTime = info.getHelloTime();
				int forwardDelay = info.getForwardDelay();
				Enable rstp = info.getRstpEn();
				RstpEnable.setSelectedItem(rstp);
				
				// Negative readings are shown as "0", for example maxAge -1 displays 0, so a later
				// edit sends 0 for that field.
				if (maxAge < 0) {
					maxAgeField.setText("0");
				} else {
					maxAgeField.setText(String.valueOf(maxAge));
				}
				if (bridgepri < 0) {
					bridgePriorityField.setText("0");
				} else {
					bridgePriorityField.setText(String.valueOf(bridgepri));
				}
				// A null or empty MAC is shown as a single space instead of empty text.
				if(null==macAddr||"".equals(macAddr)){
					bridgeMacField.setText(" ");
				}else{
					bridgeMacField.setText(macAddr);
				}
				if (helloTime < 0) {
					helloTimeField.setText("0");
				} else {
					helloTimeField.setText(String.valueOf(helloTime));
				}
				if(forwardDelay<0){
					forwardDelayField.setText("0");
				}else{
					forwardDelayField.setText(String.valueOf(forwardDelay));
				}
			}

		});
	}
	
	@Override
	protected String getDescription() {
		return null;
	}
	
	public void setNaming(EqNaming ne){
		naming = ne;
	}
	
	/**
	 * Uses only the first element of a non-empty list and ignores the rest. For a null or empty
	 * list it fetches from the facade for naming instead. Both branches apply the same
	 * negative-to-"0" and blank-MAC rules as refresh.
	 */
	@Override
	protected void initializeData(List<RstpBridgeInfo> data) {
		if(data!=null && !data.isEmpty()){
			RstpBridgeInfo info = data.get(0);
			int maxAge = info.getMaxAge();
			int bridgepri = info.getBridgePriority();
			String macAddr = info.getBridgeMac();
			int helloTime = info.getHelloTime();
			int forwardDelay = info.getForwardDelay();
			Enable rstp = info.getRstpEn();
			RstpEnable.setSelectedItem(rstp);
			
			if (maxAge < 0) {
				maxAgeField.setText("0");
			} else {
				maxAgeField.setText(String.valueOf(maxAge));
			}
			if (bridgepri < 0) {
				bridgePriorityField.setText("0");
			} else {
				bridgePriorityField.setText(String.valueOf(bridgepri));
			}
			// The non-short-circuit | evaluates both sides, and "".equals(null) is false, so a
			// null MAC still takes this branch through the null test.
			if(null==macAddr|"".equals(macAddr)){
				bridgeMacField.setText(" ");
			}else{
				bridgeMacField.setText(macAddr);
			}
			if (helloTime < 0) {
				helloTimeField.setText("0");
			} else {
				helloTimeField.setText(String.valueOf(helloTime));
			}
			if(forwardDelay<0){
				forwardDelayField.setText("0");
			}else{
				forwardDelayField.setText(String.valueOf(forwardDelay));
			}
		}else{
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			// naming is passed straight to the facade here, so it must be set before this view is
			// initialised without data.
			RstpBridgeInfo info = module.getOltRstpFacade().getRstpBridgeInfo(naming, true);
			int maxAge = info.getMaxAge();
			int bridgepri = info.getBridgePriority();
			String macAddr = info.getBridgeMac();
			int helloTime = info.getHelloTime();
			int forwardDelay = info.getForwardDelay();
			Enable rstp = info.getRstpEn();
			RstpEnable.setSelectedItem(rstp);
			
			if (maxAge < 0) {
				maxAgeField.setText("0");
			} else {
				maxAgeField.setText(String.valueOf(maxAge));
			}
			if (bridgepri < 0) {
				bridgePriorityField.setText("0");
			} else {
				bridgePriorityField.setText(String.valueOf(bridgepri));
			}
			if(null==macAddr|"".equals(macAddr)){
				bridgeMacField.setText(" ");
			}else{
				bridgeMacField.setText(macAddr);
			}
			if (helloTime < 0) {
				helloTimeField.setText("0");
			} else {
				helloTimeField.setText(String.valueOf(helloTime));
			}
			if(forwardDelay<0){
				forwardDelayField.setText("0");
			}else{
				forwardDelayField.setText(String.valueOf(forwardDelay));
			}
		}
	}
	
	@Override
	public Window getWindow() {
		// Returns null while the view is not placed in a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
