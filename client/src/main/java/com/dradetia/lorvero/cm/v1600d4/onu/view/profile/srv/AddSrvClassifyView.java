/*
 * A Swing dialog for adding one classification rule (a SrvPortStreamPolicy) to a service profile,
 * or for showing an existing rule read-only. createContentPane calls init to build every widget
 * and then lays them out in a north pane (profile, port, precedence, priority, queue) and a center
 * pane of eleven optional match fields. initializeData fills the form from a supplied rule and
 * then derives checkbox and enabled state from the field text. Pressing OK runs getClassifyList on
 * a SwingWorker thread; it validates the form, writes the rule into the profile set through
 * setSrvProfile, and sends that profile to the facade for the OLT name. Callers must set the
 * profile, the LAN count and the list of existing rules through the setters before OK is pressed.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.OnuProfileMainController;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv.SrvPortStreamPolicyRuleController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.OnuProfileMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.SrvProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.OnuProfileMainView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CtcCfyDelAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortStreamPolicy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AddSrvClassifyView extends
		AbstractValidateView<SrvPortStreamPolicy>  {

	private static final long serialVersionUID = 302371530213265920L;
	/**
	 * The rule being built; a new instance is created on each OK press inside doInBackground, so
	 * no values carry over from an earlier rejected attempt.
	 */
	private SrvPortStreamPolicy ClassifyInfo;
	/**
	 * Supplied by setSrvProfile and changed in place by getClassifyList, so the caller's object
	 * sees the new classify list even when validation later rejects the form.
	 */
	private SrvProfile srvProfile;
	/**
	 * Upper bound for the port number typed in CfyEthNofield; set through setLanCount.
	 */
	private int lanCount;
	protected JTextField srvProfileNofield;
	protected JTextField CfyEthNofield;
	protected JTextField ctcQueuefield;
	protected JTextField classPrecedencefield;
	protected JTextField classPrifield;
	protected JComboBox dstmacCombo;
	protected JTextField dstMacValuefield;
	protected JComboBox srcmacCombo;
	protected JTextField srcMacValuefield;
	protected JComboBox vlanCombo;
	protected JTextField vlanValuefield;
	protected JComboBox cosCombo;
	protected JTextField cosValuefield;
	protected JComboBox ethTypeCombo;
	protected JTextField ethTypeValuefield;
	protected JComboBox srcIpCombo;
	protected JTextField srcIpValuefield;
	protected JComboBox destIpCombo;
	protected JTextField destIpValuefield;
	protected JComboBox protocolCombo;
	protected JTextField protocolValuefield;
	protected JComboBox tosDscpCombo;
	protected JTextField tosDscpValuefield;
	protected JComboBox destPortCombo;
	protected JTextField destPortValuefield;
	protected JComboBox srcPortCombo;
	protected JTextField srcPortValuefield;
	protected JTextField classDelPrecedenceValuefield;
	JLabel ponNoLable;
	JLabel onuNoLable;
	JLabel ctcQueueLable;
	JLabel classPrecedenceLable;
	JLabel classPriLable;
	JLabel dstMacEqualSelLable;
	JLabel dstMacValueLable;
	JLabel srcMacEqualSelLable;
	JLabel srcMacValueLable;
	JLabel vlanEqualSelLable;
	JLabel vlanValueLable;
	JLabel cosEqualSelLable;
	JLabel cosValueLable;
	JLabel ethTypeEqualSelLable;
	JLabel ethTypeValueLable;
	JLabel srcIpEqualSelLable;
	JLabel srcIpValueLable;
	JLabel destIpEqualSelLable;
	JLabel destIpValueLable;
	JLabel protocolEqualSelLable;
	JLabel protocolValueLable;
	JLabel tosDscpEuqalSelLable;
	JLabel tosDscpValueLable;
	JLabel srcPortEqualSelLable;
	JLabel srcPortValueLable;
	JLabel destPortEqualSelLable;
	JLabel destPortValueLable;
	JLabel classDelPrecedenceLable;
	private JCheckBox  dstMacCheckBox;
	private JCheckBox  srcMacCheckBox;
	private JCheckBox  vlanCheckBox;
	private JCheckBox  cosCheckBox;
	private JCheckBox  ethTypeCheckBox;
	private JCheckBox  srcIpCheckBox;
	private JCheckBox  destIpCheckBox;
	private JCheckBox  protocolCheckBox;
	private JCheckBox  tosDscpCheckBox;
	private JCheckBox  srcPortCheckBox;
	private JCheckBox  destPortCheckBox;
	private CmClientModule module;
	private EqNaming oltNe;
	/**
	 * Existing rules of the profile, used only to reject a duplicate precedence; it must be set
	 * through setListInfo before OK is pressed, since getClassifyList iterates over it.
	 */
	private List<SrvPortStreamPolicy> newListInfo;
	/**
	 * Counts the match fields checked during one getClassifyList call; because it is a field
	 * rather than a local, both exits of the count check reset it to 0.
	 */
	private int result = 0;
	

	/**
	 * Requires init to have run (through createContentPane), because every checkbox dereferenced
	 * below is created there.
	 */
	@Override
	protected void addButtonListener(final Object controlle) {
		// The save work runs off the event thread in a SwingWorker, with a waiting dialog shown
		// first; the window is captured as final so that done can parent the error dialog to it.
		okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// The module is fetched here as well, because the finally block in done
						// reads it to find the rule controller.
						module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						ClassifyInfo = new SrvPortStreamPolicy();
						List<SrvProfile> listSrvProfile = new ArrayList<SrvProfile>();
						// On a validation failure the facade is not called and dispose is skipped,
						// so the dialog stays open for correction.
						if(!getClassifyList(listSrvProfile))
							return null;
						// Only the one profile, whose classify list now holds just the new rule,
						// is sent for oltNe; dispose runs only when this call returns normally,
						// while an exception here propagates to done.
						module.getOnuProfileFacade().setSrvProfile(oltNe, listSrvProfile);
						dispose();
						return null;
					}
					
					// get rethrows any exception from doInBackground, including
					// NumberFormatException from empty numeric fields, so it reaches the error
					// dialog; the finally block still runs after the return in catch, so the rule
					// view refreshes and the waiting dialog closes in every outcome.
					public void done(){
						try{
							get();
						}catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window,e);
							return;
						}finally{
							// The rule list controller is looked up by its model, view and
							// controller classes, and refresh(false) reloads the rule list after
							// each attempt.
							SrvPortStreamPolicyRuleController controller = module.getController(SrvProfileModel.class, SrvPortStreamPolicyRuleView.class,SrvPortStreamPolicyRuleController.class);
							controller.getClientView().refresh(false);
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		// Each of the eleven checkboxes gets the same listener: its equal-type combo and value
		// field are enabled exactly when it is selected, so setSelected calls also change the
		// enabled state.
		dstMacCheckBox.addChangeListener(new ChangeListener() { 

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = dstMacCheckBox.isSelected();
				dstmacCombo.setEnabled(selected);
				dstMacValuefield.setEnabled(selected);
			}
		});
		srcMacCheckBox.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = srcMacCheckBox.isSelected();
				srcmacCombo.setEnabled(selected);
				srcMacValuefield.setEnabled(selected);
				
			}
		});
		vlanCheckBox.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = vlanCheckBox.isSelected();
				vlanCombo.setEnabled(selected);
				vlanValuefield.setEnabled(selected);
				
			}
		});
		cosCheckBox.addChangeListener(new ChangeListener() { 

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = cosCheckBox.isSelected();
				cosCombo.setEnabled(selected);
				cosValuefield.setEnabled(selected);
				
			}
		});
		ethTypeCheckBox.addChangeListener(new ChangeListener() { 

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = ethTypeCheckBox.isSelected();
				ethTypeCombo.setEnabled(selected);
				ethTypeValuefield.setEnabled(selected);
				
			}
		});
		srcIpCheckBox.addChangeListener(new ChangeListener() {  

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = srcIpCheckBox.isSelected();
				srcIpCombo.setEnabled(selected);
				srcIpValuefield.setEnabled(selected);
				
			}
		});
		destIpCheckBox.addChangeListener(new ChangeListener() {  

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = destIpCheckBox.isSelected();
				destIpCombo.setEnabled(selected);
				destIpValuefield.setEnabled(selected);
				
			}
		});
		protocolCheckBox.addChangeListener(new ChangeListener() {  

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = protocolCheckBox.isSelected();
				protocolCombo.setEnabled(selected);
				protocolValuefield.setEnabled(selected);
				
			}
		});
		tosDscpCheckBox.addChangeListener(new ChangeListener() {  

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = tosDscpCheckBox.isSelected();
				tosDscpCombo.setEnabled(selected);
				tosDscpValuefield.setEnabled(selected);
				
			}
		});
		destPortCheckBox.addChangeListener(new ChangeListener() {  

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = destPortCheckBox.isSelected();
				destPortCombo.setEnabled(selected);
				destPortValuefield.setEnabled(selected);
				
			}
		});
		srcPortCheckBox.addChangeListener(new ChangeListener() {  

			@Override
			public void stateChanged(ChangeEvent e) {
				boolean selected = srcPortCheckBox.isSelected();
				srcPortCombo.setEnabled(selected);
				srcPortValuefield.setEnabled(selected);
				
			}
		});
	}

/**
 * Builds the new rule from the form and wires it into srvProfile, returning false after showing an
 * error dialog when the port exceeds lanCount, the precedence is already taken, or more than four
 * match fields are checked.
 */
private boolean getClassifyList(List<SrvProfile> listSrvProfile) {
	// The list passed in is filled here and then handed to the facade by doInBackground.
	listSrvProfile.add(srvProfile);
	List<SrvPortStreamPolicy> listClassify = new ArrayList<SrvPortStreamPolicy>();
	listClassify.add(ClassifyInfo);
	// The profile's classify list is replaced by a one-element list holding only the new rule, so
	// the profile sent carries that rule alone.
	srvProfile.setClassifyList(listClassify);
	srvProfile.setEditCtcPrecedence(true);
	srvProfile.setSrvProfileNo(lanCount);
	ClassifyInfo.setNe(oltNe);
	// The profile number comes from the field text; Integer.parseInt throws on empty or
	// non-numeric text, and that exception ends the background task.
	srvProfile.setSrvProfileNo(Integer.parseInt(srvProfileNofield.getText()));
	ClassifyInfo.setSrvProfileNo(Integer.parseInt(srvProfileNofield.getText()));
	int portNo = Integer.parseInt(CfyEthNofield.getText());
	// A port number equal to the LAN count is accepted: with lanCount 4, port 4 passes and port 5
	// shows the error and returns false.
	if(lanCount>=portNo){
		ClassifyInfo.setCfyEthNo(portNo);
	}else{
		DialogUtils.showErrorDialog(getWindow(),"LanCount Number:"+lanCount+" cannot less-than port number"+":"+portNo+"\n"+"please config Lan number");
		return false;
	}
	// The precedence must differ from every existing rule's; with existing precedences 1 and 3,
	// entering 3 is rejected before any match field is read.
	int precede = Integer.parseInt(classPrecedencefield.getText());
	for(SrvPortStreamPolicy prece:newListInfo){
		if(prece.getCtcPrecedence()==precede){
			DialogUtils.showErrorDialog(getWindow(), "AddSrvClassifyView.Precedence");
			return false;
		}
	}
	ClassifyInfo.setCtcQueue(Integer.parseInt(ctcQueuefield.getText()));
	ClassifyInfo.setCtcPrecedence(precede);
	ClassifyInfo.setCtcPri(Integer.parseInt(classPrifield.getText()));
	// The rule is marked with the Add action, which the facade receives with it.
	ClassifyInfo.setCtcCfyDelAction(CtcCfyDelAction.Add);
	// Each match field follows this pattern: its flag is always written from the checkbox, but the
	// equal type and value are written only when checked, so unchecked fields keep the defaults of
	// the new object.
	boolean selected = dstMacCheckBox.isSelected();
	ClassifyInfo.setDstMac(selected);
	if(selected){
		result ++;
		// The combo cast relies on init having created it through getEnumComboBox; the selected
		// enum item is read rather than getSelectedItem.
		ClassifyInfo.setCtcDstMacEqualSel((EqualType)((EnumComboBox) dstmacCombo).getSelectedEnumItem());
		// MAC, Ethernet type and IP values are stored as trimmed text, while VLAN, CoS, protocol,
		// ToS/DSCP and port values are parsed to int.
		ClassifyInfo.setCtcDstMacValue(dstMacValuefield.getText().trim());
	}
	boolean selectSrcmac = srcMacCheckBox.isSelected();
	ClassifyInfo.setSrcMac(selectSrcmac);
	if(selectSrcmac){
		result ++;
		ClassifyInfo.setCtcSrcMacEqualSel((EqualType)((EnumComboBox) srcmacCombo).getSelectedEnumItem());
		ClassifyInfo.setCtcSrcMacValue(srcMacValuefield.getText().trim());
	}
	boolean selectedVlan = vlanCheckBox.isSelected();
	ClassifyInfo.setVlan(selectedVlan);
	if(selectedVlan){
		result ++;
		ClassifyInfo.setCtcVlanEqualSel((EqualType)((EnumComboBox) vlanCombo).getSelectedEnumItem());
		// A checked VLAN box with empty text makes parseInt throw here, which ends the background
		// task and shows the error dialog through done.
		ClassifyInfo.setCtcVlanValue(Integer.parseInt(vlanValuefield.getText().trim()));
	}
	boolean selectedCos = cosCheckBox.isSelected();
	ClassifyInfo.setCos(selectedCos);
	if(selectedCos){
		result ++;
		ClassifyInfo.setCtcCosEqualSel((EqualType)((EnumComboBox) cosCombo).getSelectedEnumItem());
		ClassifyInfo.setCtcCosValue(Integer.parseInt(cosValuefield.getText().trim()));
	}
	boolean selectedEthType = ethTypeCheckBox.isSelected();
	ClassifyInfo.setEthType(selectedEthType);
	if(selectedEthType){
		result ++;
		ClassifyInfo.setCtcEthTypeEqualSel((EqualType)((EnumComboBox) ethTypeCombo).getSelectedEnumItem());
		ClassifyInfo.setCtcEthTypeValue(ethTypeValuefield.getText().trim());
	}
	boolean selectedsrcIp= srcIpCheckBox.isSelected();
	ClassifyInfo.setSrcIp(selectedsrcIp);
	if(selectedsrcIp){
		result ++;
		ClassifyInfo.setCtcSrcIpEqualSel((EqualType)((EnumComboBox) srcIpCombo).getSelectedEnumItem());
		ClassifyInfo.setCtcSrcIpValue(srcIpValuefield.getText().trim());
	}
	boolean selectedDestIp= destIpCheckBox.isSelected();
	ClassifyInfo.setDestIp(selectedDestIp);
	if(selectedDestIp){
		result ++;
		ClassifyInfo.setCtcDestIpEqualSel((EqualType)((EnumComboBox) destIpCombo).getSelectedEnumItem());
		ClassifyInfo.setCtcDestIpValue(destIpValuefield.getText().trim());
	}
	boolean selectedProtocol = protocolCheckBox.isSelected();
	ClassifyInfo.setPro(selectedProtocol);
	if(selectedProtocol){
		result ++;
		ClassifyInfo.setCtcProEqualSel((EqualType)((EnumComboBox) protocolCombo).getSelectedEnumItem());
		ClassifyInfo.setCtcProValue(Integer.parseInt(protocolValuefield.getText().trim()));
	}
	boolean selectedTos = tosDscpCheckBox.isSelected();
	ClassifyInfo.setTosDscp(selectedTos);
	if(selectedTos){
		result ++;
		ClassifyInfo.setCtcTosDscpEuqalSel((EqualType)((EnumComboBox) tosDscpCombo).getSelectedEnumItem());
		ClassifyInfo.setCtcTosDscpValue(Integer.parseInt(tosDscpValuefield.getText().trim()));
	}
	boolean selectedDest = destPortCheckBox.isSelected();
	ClassifyInfo.setDestPort(selectedDest);
	if(selectedDest){
		result ++;
		ClassifyInfo.setCtcDestPortEqualSel((EqualType)((EnumComboBox) destPortCombo).getSelectedEnumItem());
		ClassifyInfo.setCtcDestPortValue(Integer.parseInt(destPortValuefield.getText().trim()));
	}
	boolean selectedSrcport = srcPortCheckBox.isSelected();
	ClassifyInfo.setSrcPort(selectedSrcport);
	if(selectedSrcport){
		result ++;
		ClassifyInfo.setCtcSrcPortEqualSel((EqualType)((EnumComboBox) srcPortCombo).getSelectedEnumItem());
		ClassifyInfo.setCtcSrcPortValue(Integer.parseInt(srcPortValuefield.getText().trim()));
	}
	// reject rules with more than four match fields selected
	if(result>4){
		// For example five checked boxes give result 5 and are rejected here, while four pass; the
		// counter is reset so the next press starts from zero.
		DialogUtils.showErrorDialog(getWindow(), "AddSrvClassifyView.resultSrv");
		result = 0;
		return false;
	}
	// Reset on success as well, because the field outlives this call.
	result = 0;
	return true;
}



/**
 * Derives each match row's checkbox from its value text: a non-empty value checks the box,
 * otherwise the combo and value field are disabled. Only the destination MAC test trims the text
 * and accepts "0"; every other row also treats the text "0" as unset, so a stored numeric value of
 * 0 shows as unchecked, e.g. a VLAN value of 0 becomes a disabled row.
 */
private void setDefaultEnabled() {
	if(!dstMacValuefield.getText().trim().isEmpty()){
		// Checked rows are not enabled here; they keep their current enabled state or are enabled
		// by the checkbox listener if it is already attached.
		dstMacCheckBox.setSelected(true);
	}else{
		dstmacCombo.setEnabled(false);
		dstMacValuefield.setEnabled(false);
		} 
	if(!srcMacValuefield.getText().isEmpty()&&
			!srcMacValuefield.getText().equals("0")&&
			!srcMacValuefield.getText().equals("")){
		srcMacCheckBox.setSelected(true);
	}else{
		srcmacCombo.setEnabled(false);
		srcMacValuefield.setEnabled(false);
	}
	if(!vlanValuefield.getText().isEmpty()&&
		    !vlanValuefield.getText().equals("0")&&
			!vlanValuefield.getText().equals("")){
		vlanCheckBox.setSelected(true);
	}else{
		vlanCombo.setEnabled(false);
		vlanValuefield.setEnabled(false);
	}
	if( !cosValuefield.getText().isEmpty()&&
			!cosValuefield.getText().equals("0")&&
			!cosValuefield.getText().equals("")){
		cosCheckBox.setSelected(true);
	}else{
		cosCombo.setEnabled(false);
		cosValuefield.setEnabled(false);
	}
	if( !ethTypeValuefield.getText().isEmpty()&&
			!ethTypeValuefield.getText().equals("0")&&
			!ethTypeValuefield.getText().equals("")){
		ethTypeCheckBox.setSelected(true);
	}else{
		ethTypeCombo.setEnabled(false);
		ethTypeValuefield.setEnabled(false);
	}
	if( !srcIpValuefield.getText().isEmpty()&&
			!srcIpValuefield.getText().equals("0")&&
			!srcIpValuefield.getText().equals("")){
		srcIpCheckBox.setSelected(true);
	}else{
		srcIpCombo.setEnabled(false);
		srcIpValuefield.setEnabled(false);
	}
	if( !destIpValuefield.getText().isEmpty()&&
			!destIpValuefield.getText().equals("0")&&
			!destIpValuefield.getText().equals("")){
		destIpCheckBox.setSelected(true);
	}else{
		destIpCombo.setEnabled(false);
		destIpValuefield.setEnabled(false);
	}
	if( !protocolValuefield.getText().isEmpty()&&
			!protocolValuefield.getText().equals("0")&&
			!protocolValuefield.getText().equals("")){
		protocolCheckBox.setSelected(true);
	}else{
		protocolCombo.setEnabled(false);
		protocolValuefield.setEnabled(false);
	}
	if( !tosDscpValuefield.getText().isEmpty()&&
			!tosDscpValuefield.getText().equals("0")&&
			!tosDscpValuefield.getText().equals("")){
		tosDscpCheckBox.setSelected(true);
	}else{
		tosDscpCombo.setEnabled(false);
		tosDscpValuefield.setEnabled(false);
	}
	if( !destPortValuefield.getText().isEmpty()&&
			!destPortValuefield.getText().equals("0")&&
			!destPortValuefield.getText().equals("")){
		destPortCheckBox.setSelected(true);
	}else{
		destPortCombo.setEnabled(false);
		destPortValuefield.setEnabled(false);
	}
	if( !srcPortValuefield.getText().isEmpty()&&
			!srcPortValuefield.getText().equals("0")&&
			!srcPortValuefield.getText().equals("")){
		srcPortCheckBox.setSelected(true);
	}else{
		srcPortCombo.setEnabled(false);
		srcPortValuefield.setEnabled(false);
	}
}

/**
 * Finds the OLT name through the profile main controller, switches to read-only display when data
 * is non-empty, and then syncs the match-field checkboxes.
 */
@Override
	protected void initializeData(List<SrvPortStreamPolicy> data) {
	module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	OnuProfileMainController controller = module.getController(
			OnuProfileMainModel.class, OnuProfileMainView.class,
			OnuProfileMainController.class);
		oltNe = controller.getClientModel().getOltName();
		if(!data.isEmpty()){
			// The first element of data is cast to a raw List, so it must itself be a list of
			// rules; any other element type fails here with ClassCastException.
			List<SrvPortStreamPolicy> infos = (List) data.get(0);
			// With the OK button hidden and the header fields locked, this mode only displays a
			// rule.
			okButton.hide();
			CfyEthNofield.setEditable(false);
			classPrecedencefield.setEditable(false);
			classPrifield.setEditable(false);
			ctcQueuefield.setEditable(false);
			setInfo(infos);
	
		}
		// This runs after setInfo, so it sets checkbox and enabled state from the text of the
		// rule shown, or in add mode from whatever text the fields hold.
		setDefaultEnabled();
		// The profile number is not editable in either mode, so getClassifyList parses whatever
		// text was placed in the field, either by setInfo or through getSrvProfileNofield.
		srvProfileNofield.setEditable(false);
		
	}

	/**
	 * Copies rule values into the fields; each element overwrites the previous one, so with
	 * several rules the last one is what stays shown.
	 */
	private void setInfo(List<SrvPortStreamPolicy> infos) {
		for(SrvPortStreamPolicy info:infos){
			srvProfileNofield.setText(info.getSrvProfileNo()+"");
			CfyEthNofield.setText(info.getCfyEthNo()+"");
			classPrecedencefield.setText(info.getCtcPrecedence()+"");
			classPrifield.setText(info.getCtcPri()+"");
			ctcQueuefield.setText(info.getCtcQueue()+"");
			
			// A null equal type leaves the combo at its current selection; otherwise the stored
			// value is mapped back to an EqualType constant through getEqualType.
			if(info.getCtcDstMacEqualSel()!=null)
				dstmacCombo.setSelectedItem(EqualType.getEqualType(info.getCtcDstMacEqualSel().getValue()));
			// MAC text has colons replaced by hyphens for the MAC field, so aa:bb:cc:dd:ee:ff is
			// shown as aa-bb-cc-dd-ee-ff; the stored MAC value must be non-null for replace to
			// run.
			dstMacValuefield.setText(info.getCtcDstMacValue().replace(":", "-"));
			if(info.getCtcSrcMacEqualSel()!=null)
				srcmacCombo.setSelectedItem(EqualType.getEqualType(info.getCtcSrcMacEqualSel().getValue()));
			srcMacValuefield.setText(info.getCtcSrcMacValue().replace(":", "-"));
			if(info.getCtcVlanEqualSel()!=null)
				vlanCombo.setSelectedItem(EqualType.getEqualType(info.getCtcVlanEqualSel().getValue()));
			// Numeric values are written with +"" so 0 becomes the text "0", which
			// setDefaultEnabled later treats as unset.
			vlanValuefield.setText(info.getCtcVlanValue()+"");
			if(info.getCtcCosEqualSel()!=null)
				cosCombo.setSelectedItem(EqualType.getEqualType(info.getCtcCosEqualSel().getValue()));
			cosValuefield.setText(info.getCtcCosValue()+"");
			if(info.getCtcEthTypeEqualSel()!=null)
				ethTypeCombo.setSelectedItem(EqualType.getEqualType(info.getCtcEthTypeEqualSel().getValue()));
			ethTypeValuefield.setText(info.getCtcEthTypeValue());
			if(info.getCtcSrcIpEqualSel()!=null)
				srcIpCombo.setSelectedItem(EqualType.getEqualType(info.getCtcSrcIpEqualSel().getValue()));
			srcIpValuefield.setText(info.getCtcSrcIpValue());
			if(info.getCtcDestIpEqualSel()!=null)
				destIpCombo.setSelectedItem(EqualType.getEqualType(info.getCtcDestIpEqualSel().getValue()));
			destIpValuefield.setText(info.getCtcDestIpValue());
			if(info.getCtcProEqualSel()!=null)
				protocolCombo.setSelectedItem(EqualType.getEqualType(info.getCtcProEqualSel().getValue()));
			protocolValuefield.setText(info.getCtcProValue()+"");
			if(info.getCtcTosDscpEuqalSel()!=null)
				tosDscpCombo.setSelectedItem(EqualType.getEqualType(info.getCtcTosDscpEuqalSel().getValue()));
			tosDscpValuefield.setText(info.getCtcTosDscpValue()+"");
			if(info.getCtcSrcPortEqualSel()!=null)
				srcPortCombo.setSelectedItem(EqualType.getEqualType(info.getCtcSrcPortEqualSel().getValue()));
			srcPortValuefield.setText(info.getCtcSrcPortValue()+"");
			if(info.getCtcDestPortEqualSel()!=null)
				destPortCombo.setSelectedItem(EqualType.getEqualType(info.getCtcDestPortEqualSel().getValue()));
			destPortValuefield.setText(info.getCtcDestPortValue()+"");
		}
		
	}

	/**
	 * Places the north pane in a fixed-height row above the center pane, between 10-pixel margins.
	 */
	@Override
	protected JComponent createContentPane() {
		 double size[][] = {
			      {10, -1, 10},
			      {10, 100, -1,10}};
		 LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);

		     JPanel panel = DradetiaSwingFactory.getPanel(layout);
		     // init must run before the two panes are built, because both add the widgets it
		     // creates.
		     init();
		     panel.add(createNorthPane(), "1,1,f,f");
		     panel.add(createCenterPane(), "1,2,f,f");
		     return panel;
	}

	/**
	 * Header fields use constraints of the form column,row,fill,center: labels sit in columns 3
	 * and 6, fields in columns 4 and 7, and the rows are 1 for profile and port, 3 for precedence
	 * and priority, 5 for queue.
	 */
	private JComponent createNorthPane() {
		double size[][] = {
		         {10,20,10,120,150,-1,160,150,10},
		        DradetiaSwingFactory.getTableLayoutRowParam(3)};
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);

        JPanel panel = DradetiaSwingFactory.getPanel(layout);

        panel.add(onuNoLable,  "6,1,f,c");
        panel.add(CfyEthNofield,  "7,1,f,c");

        panel.add(ponNoLable,    "3,1,f,c");
        panel.add(srvProfileNofield,     "4,1,f,c");

        panel.add(ctcQueueLable,  "3,5,f,c");
        panel.add(ctcQueuefield,  "4,5,f,c");

        panel.add(classPrecedenceLable,  "3,3,f,c");
        panel.add(classPrecedencefield,  "4,3,f,c");

        panel.add(classPriLable,  "6,3,f,c");
        panel.add(classPrifield,  "7,3,f,c");

        return panel;
  }

	/**
	 * Lays the eleven match rows on odd rows 1 to 21, each with its checkbox in column 1,
	 * equal-type label and combo in columns 3 and 4, and value label and field in columns 6 and 7,
	 * matching the north pane's column widths.
	 */
	public Component createCenterPane() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double size[][] = {
				{10,20,10,120,150,-1,160,150,10},
		        DradetiaSwingFactory.getTableLayoutRowParam(11,0,0)};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
		panel.setLayout(tableLayout);
		panel.add(dstMacCheckBox,	    "1,1,,f,c");
		panel.add(dstMacEqualSelLable,		"3,1,f,c");
		panel.add(dstmacCombo,	        "4,1,f,c");
		panel.add(dstMacValueLable,			"6,1,f,c");
		panel.add(dstMacValuefield,		"7,1,f,c");

		panel.add(srcMacCheckBox,		"1,3,,f,c");
		panel.add(srcMacEqualSelLable,		"3,3,f,c");
		panel.add(srcmacCombo,	"4,3,f,c");
		panel.add(srcMacValueLable,            "6,3,f,c");
		panel.add(srcMacValuefield,         "7,3,f,c");

		panel.add(vlanCheckBox,	    "1,5,,f,c");
		panel.add(vlanEqualSelLable,	"3,5,f,c");
		panel.add(vlanCombo,    "4,5,f,c");
		panel.add(vlanValueLable,		"6,5,f,c");
		panel.add(vlanValuefield,			"7,5,f,c");
		
		panel.add(cosCheckBox,		    "1,7,,f,c");
		panel.add(cosEqualSelLable,		"3,7,f,c");
		panel.add(cosCombo,	"4,7,f,c");
		panel.add(cosValueLable,              		"6,7,f,c");
		panel.add(cosValuefield,                         "7,7,f,c");
		
		panel.add(ethTypeCheckBox,	    "1,9,,f,c");
		panel.add(ethTypeEqualSelLable,	"3,9,f,c");
		panel.add(ethTypeCombo,	"4,9,f,c");
		panel.add(ethTypeValueLable,		"6,9,f,c");
		panel.add(ethTypeValuefield,			"7,9,f,c");
		
		panel.add(srcIpCheckBox,            "1,11,,f,c");
		panel.add(srcIpEqualSelLable,		"3,11,f,c");
		panel.add(srcIpCombo,          "4,11,f,c");
		panel.add(srcIpValueLable,		"6,11,f,c");
		panel.add(srcIpValuefield,               "7,11,f,c");

		panel.add(destIpCheckBox,            "1,13,,f,c");
		panel.add(destIpEqualSelLable,    "3,13,f,c");
		panel.add(destIpCombo,     "4,13,f,c");
		panel.add(destIpValueLable,               "6,13,f,c");
		panel.add(destIpValuefield,                "7,13,f,c");
		
		panel.add(protocolCheckBox,         "1,15,,f,c");
		panel.add(protocolEqualSelLable,    "3,15,f,c");
		panel.add(protocolCombo,           "4,15,f,c");
		panel.add(protocolValueLable,		"6,15,f,c");
		panel.add(protocolValuefield,			"7,15,f,c");
		
		panel.add(tosDscpCheckBox,             "1,17,,f,c");
		panel.add(tosDscpEuqalSelLable, 	   "3,17,f,c");
		panel.add(tosDscpCombo,        "4,17,f,c");
		panel.add(tosDscpValueLable,	"6,17,f,c");
		panel.add(tosDscpValuefield,                  "7,17,f,c");

		panel.add(srcPortCheckBox,           "1,19,,f,c");
		panel.add(srcPortEqualSelLable,	  "3,19,f,c");
		panel.add(srcPortCombo, "4,19,f,c");
		panel.add(srcPortValueLable,       "6,19,f,c");
		panel.add(srcPortValuefield,   "7,19,f,c");

		panel.add(destPortCheckBox,		    "1,21,,f,c");
		panel.add(destPortEqualSelLable,	"3,21,f,c");
		panel.add(destPortCombo,	"4,21,f,c");
		panel.add(destPortValueLable,            "6,21,f,c");
		panel.add(destPortValuefield,         "7,21,f,c");
		return panel;
	}
	private void init() {
		// Numeric fields get their bounds here: profile number and precedence 1 to 8, port 1 to
		// 65535, queue and priority 0 to 7.
		srvProfileNofield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.srvProfileNo", true, 1, 8);
		CfyEthNofield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.cfyEthNo", true, 1, 65535);
		classPrecedencefield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.ctcPrecedence", true, 1, 8);
		ctcQueuefield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.ctcQueue", true, 0, 7);
		classPrifield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.ctcPri", true, 0, 7);
		// Every equal-type combo is built over EqualType by getEnumComboBox, which getClassifyList
		// relies on when it casts to EnumComboBox.
		dstmacCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.dstMacEqualSel");
		srcmacCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.srcMacEqualSel");
		srcIpCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.srcIpEqualSel");
		destIpCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.destIpEqualSel");
		dstMacValuefield = DradetiaSwingFactory.getMacField("SrvPortStreamPolicy.ctcDstMacValue");
		srcMacValuefield = DradetiaSwingFactory.getMacField("SrvPortStreamPolicy.ctcSrcMacValue");
		srcIpValuefield = DradetiaSwingFactory.getIpField("SrvPortStreamPolicy.ctcSrcIpValue");
		destIpValuefield = DradetiaSwingFactory.getIpField("SrvPortStreamPolicy.ctcDestIpValue");
		vlanCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.vlanEqualSel");
		// Match-field bounds: VLAN 0 to 4094, CoS 0 to 7, protocol and ToS/DSCP 0 to 255, ports 0
		// to 65535.
		vlanValuefield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.ctcVlanValue", false, 0, 4094);
		cosCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.cosEqualSel");
		cosValuefield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.ctcCosValue", false, 0, 7);
		ethTypeCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.ethTypeEqualSel");
		// The Ethernet type value is a plain text field with no numeric bound, and its text is
		// stored unparsed.
		ethTypeValuefield = new JTextField();
		protocolCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.protocolEqualSel");
		protocolValuefield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.ctcProValue", false, 0, 255);
		tosDscpCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.tosDscpEuqalSel");
		tosDscpValuefield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.ctcTosDscpValue", false, 0, 255);
		destPortCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.destPortEqualSel");
		destPortValuefield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.ctcDestPortValue", false,0, 65535);
		srcPortCombo = DradetiaSwingFactory.getEnumComboBox(EqualType.class,"OnuPortClassifyInfo.srcPortEqualSel");
		srcPortValuefield = DradetiaSwingFactory.getNumberField("SrvPortStreamPolicy.ctcSrcPortValue", false, 0, 65535);
		classDelPrecedenceValuefield = new JTextField();
		ponNoLable =  DradetiaSwingFactory.getLabel("SrvPortStreamPolicy.srvProfileNo");
		onuNoLable =  DradetiaSwingFactory.getLabel("SrvPortStreamPolicy.cfyEthNo");
		classPrecedenceLable =  DradetiaSwingFactory.getLabel("SrvPortStreamPolicy.ctcPrecedence");
		ctcQueueLable = DradetiaSwingFactory.getLabel("SrvPortStreamPolicy.ctcQueue");
		classPriLable = DradetiaSwingFactory.getLabel("SrvPortStreamPolicy.ctcPri");
		dstMacEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.dstMacEqualSel");
		dstMacValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.dstMacValue");
		srcMacEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcMacEqualSel");
		srcMacValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcMacValue");
		vlanEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.vlanEqualSel");
		vlanValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.vlanValue");
		cosEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.cosEqualSel");
		cosValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.cosValue");
		ethTypeEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.ethTypeEqualSel");
		ethTypeValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.ethTypeValue");
		srcIpEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcIpEqualSel");
		srcIpValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcIpValue");
		destIpEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.destIpEqualSel");
		destIpValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.destIpValue");
		protocolEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.protocolEqualSel");
		protocolValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.protocolValue");
		tosDscpEuqalSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.tosDscpEuqalSel");
		tosDscpValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.tosDscpValue");
		srcPortEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcPortEqualSel");
		srcPortValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.srcPortValue");
		destPortEqualSelLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.destPortEqualSel");
		destPortValueLable = DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.destPortValue");
		classDelPrecedenceLable =  DradetiaSwingFactory.getLabel("OnuPortClassifyInfo.classDelPrecedence");
		// Checkboxes start unselected; setDefaultEnabled selects them from the loaded text.
		dstMacCheckBox = DradetiaSwingFactory.getCheckBox();
		srcMacCheckBox =  DradetiaSwingFactory.getCheckBox();
		vlanCheckBox =  DradetiaSwingFactory.getCheckBox();
		cosCheckBox =  DradetiaSwingFactory.getCheckBox();
		ethTypeCheckBox =  DradetiaSwingFactory.getCheckBox();
		srcIpCheckBox =  DradetiaSwingFactory.getCheckBox();
		destIpCheckBox =  DradetiaSwingFactory.getCheckBox();
		protocolCheckBox =  DradetiaSwingFactory.getCheckBox();
		tosDscpCheckBox =  DradetiaSwingFactory.getCheckBox();
		srcPortCheckBox =  DradetiaSwingFactory.getCheckBox();
		destPortCheckBox =  DradetiaSwingFactory.getCheckBox();
	}

	/**
	 * Returns null; the rule is built by getClassifyList from the OK listener instead.
	 */
	@Override
	public List<SrvPortStreamPolicy> collectData() {
		return null;
	}

	/**
	 * Initial focus goes to the profile-number field.
	 */
	@Override
	public JComponent getDefaultFoucs() {
		return srvProfileNofield;
	}

	@Override
	protected String getDescription() {
		return "";
	}

	/**
	 * Header and title are returned as resource keys.
	 */
	@Override
	protected String getHeader() {
		return "cm.vs.profile.nodes.srv.PortStreamPolicyRule";
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "classify.title";
	}
	/**
	 * Fixed preferred size of 700 by 550 pixels for the dialog content.
	 */
	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(700,550);
	}

	/**
	 * Stores the caller's list itself; it is read only for the precedence duplicate check.
	 */
	public void setListInfo(List<SrvPortStreamPolicy> listinfo) {
		this.newListInfo = listinfo;
		
	}

	/**
	 * Sets the bound that the typed port number may not exceed.
	 */
	public void setLanCount(int lanCount) {
		this.lanCount = lanCount;
	}

	/**
	 * Exposes the profile-number field so its text can be set from outside, since the field is
	 * never editable here.
	 */
	public JTextField getSrvProfileNofield() {
		return srvProfileNofield;
	}

	/**
	 * The profile given here is changed in place and sent to the facade when OK succeeds.
	 */
	public void setSrvProfile(SrvProfile srvProfile) {
		this.srvProfile = srvProfile;
	}
	

}
