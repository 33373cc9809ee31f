/*
 * Swing dialog that adds one MAC filter rule to an OLT ACL, or shows an existing rule read-only.
 * initializeData first receives the device's current rules, takes the last one as the template and
 * keeps the rest in oldInfo. When OK is pressed, getInfoCfg builds a single ADD record from the
 * form and returns null after warning the user if the input is incomplete. That record is compared
 * against oldInfo for duplicates and then sent to the OLT ACL facade on a SwingWorker, after which
 * the MAC-IP client view is refreshed.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class AddMacIPConnView extends AbstractValidateView<AclMacFilterCfg> {

	private static final long serialVersionUID = 302371530213265920L;
	/**
	 * Device the rule is written to; initializeData copies it from the template rule, and setNe
	 * can also set it.
	 */
	private EqNaming oltNe = null;
	protected JTextField idField;
	protected JComboBox modelField;
	protected JTextField SrcMacField;
	protected JTextField SrcMacMaskField;
	protected JTextField DstMacField;
	protected JTextField DstMacMaskField;
	protected JTextField vlanIdField;
	protected JTextField cosField;
	protected JTextField ethTypeField;
	protected JTextField ethTypeMaskField;

	protected JLabel idLabel;
	protected JLabel modelLabel;
	protected JLabel SrcMacLabel;
	protected JLabel SrcMacMaskLabel;
	protected JLabel DstMacLabel;
	protected JLabel DstMacMaskLabel;
	protected JLabel vlanIdLabel;	
	protected JLabel cosLabel;
	protected JLabel ethTypeLabel;
	protected JLabel ethTypeMaskLabel;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Existing rules other than the template, used only for the duplicate check on OK; it stays
	 * null until initializeData receives a nested list.
	 */
	private List<AclMacFilterCfg> oldInfo = null;
	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<AclMacFilterCfg> newAddInfo = getInfoCfg();
				// getInfoCfg returns null after it has already shown its own warning, so the
				// handler just stops here.
				if(CollectionUtils.isEmpty(newAddInfo)){
					return;
				}
				// This assumes initializeData has already filled oldInfo; an empty list skips the
				// duplicate check.
				if(oldInfo.size()>0){
					List<AclMacFilterCfg> newList = new ArrayList<AclMacFilterCfg>();
					newList.addAll(oldInfo);
					// newList is a new list, but it holds the same rule objects as oldInfo, so the
					// setters below act on those stored records.
					for(AclMacFilterCfg aclMacInfo: newList){
						// Each earlier rule gets the new rule's id, filter id and action before
						// the equals test, so those three fields are the same on both sides.
						aclMacInfo.setId(newAddInfo.get(0).getId());
						aclMacInfo.setMacFilterId(newAddInfo.get(0).getMacFilterId());
						aclMacInfo.setMacFilterAction(newAddInfo.get(0).getMacFilterAction());
						// The form always yields strings, even empty ones, for ether type and
						// mask, so a stored rule with both values null is set to empty strings
						// first; otherwise it could not be equal to a form entry where those
						// fields were left blank.
						if(aclMacInfo.getMacFilterEthType() ==null  && aclMacInfo.getMacFilterEthTypeMask() == null){
							aclMacInfo.setMacFilterEthType("");
							aclMacInfo.setMacFilterEthTypeMask("");
						}
						// A match means the rule already exists, so the dialog warns and sends
						// nothing.
						if(aclMacInfo.equals(newAddInfo.get(0))){
							DialogUtils.showWarnDialog(getWindow(), "Repeat.rule");
							return ;
						}
					}
				}
				
				// The window is captured here so done() can still use it as the dialog parent
				// after dispose() has run in the background.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The remote call runs off the event thread. The dialog is disposed only
						// if this call returns without throwing.
						module.getOltAclFacade().setAclMacFilterCfg(oltNe, newAddInfo);
						dispose();
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							module.getV1600d4OnuClientModule().getMacIPController().getClientView().refresh(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							// This return still runs the finally block, so refreshUi and closing
							// the waiting dialog happen on success and on failure alike.
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				};
				swingWorker.execute();
			}
		});
	}

	/**
	 * Checks the form and builds a one-element list holding an ADD rule, or returns null after a
	 * warning. Each source/destination MAC must come with its mask and the mask with its MAC.
	 * Ether type and mask must be given together, and each must be 4 characters long and pass
	 * ObjectUtil.getEthRange.
	 */
	private List<AclMacFilterCfg> getInfoCfg() {
		List<AclMacFilterCfg> addInfo = new ArrayList<AclMacFilterCfg>();
		AclMacFilterCfg info = new AclMacFilterCfg();
		// Counts the eight optional match conditions that are left empty: the two MACs, the two
		// MAC masks, VLAN, CoS, ether type and ether type mask. Each check adds at most one.
		int emptyCount = 0;
		String ethType = ethTypeField.getText();
		String ethTypeMask = ethTypeMaskField.getText();
		
		// This throws NumberFormatException if the id field is blank or not numeric.
		info.setMacFilterId(Integer.parseInt(idField.getText()));
		if(modelField.getSelectedItem() !=null){
			info.setMacFilterMode((StdIpFilterMode)((EnumComboBox) modelField).getSelectedEnumItem());
		}
		
		String srcMac = SrcMacField.getText();
		String  srcMacMask = SrcMacMaskField.getText();
		// The MAC and its mask are checked in both directions, so a MAC without a mask and a mask
		// without a MAC are both refused, each with a warning for the missing field.
		if(!srcMac.isEmpty() && srcMac!= null){
			if(srcMacMask.isEmpty() || srcMacMask == null){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "AclMacFilterCfg.macFilterSrcMacMask");
				return null;
			}else{
				info.setMacFilterSrcMac(srcMac);
			}
		}else{
			emptyCount++;
			info.setMacFilterSrcMac("");
		}
		if(!srcMacMask .isEmpty() && srcMacMask!= null){
			if(srcMac.isEmpty() || srcMac== null){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "AclMacFilterCfg.macFilterSrcMac");
				return null;
			}else{
				info.setMacFilterSrcMacMask(srcMacMask);
			}
		}else{
			emptyCount++;
			info.setMacFilterSrcMacMask("");
		}
		
		String dstMac = DstMacField.getText();
		String  dstMacMask = DstMacMaskField.getText();
		if(!dstMac .isEmpty() && dstMac!= null){
			if(dstMacMask .isEmpty() || dstMacMask == null){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "AclMacFilterCfg.macFilterDstMacMask");
				return null;
			}else{
				info.setMacFilterDstMac(dstMac);
			}	
		}else{
			emptyCount++;
			info.setMacFilterDstMac("");
		}
		if(!dstMacMask.isEmpty() && dstMacMask!= null){
			if(dstMac .isEmpty() || dstMac == null){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "AclMacFilterCfg.macFilterDstMac");
				return null;
			}else{
				info.setMacFilterDstMacMask(dstMacMask);
			}	
		}else{
			emptyCount++;
			info.setMacFilterDstMacMask("");
		}
		// A blank VLAN adds to the count and leaves the VLAN id unset on the new rule.
		if(!vlanIdField.getText().isEmpty()){
			info.setMacFilterVlanId(Integer.parseInt(vlanIdField.getText()));	
		}else{
			emptyCount++;
		}
		String cosValue = cosField.getText();
		if(!cosValue.isEmpty()){
			info.setMacFilterCos(Integer.parseInt(cosValue));
		}else{
			// A blank CoS is stored as -1, which is separate from the valid range 0 to 7.
			info.setMacFilterCos(-1);
			emptyCount++;
		}
	
		// For example, "0800" has length 4 and goes on to the mask check, while "800" fails the
		// length test and shows the MacIPView.error warning.
		if(ethType!= null && !ethType.isEmpty()){
			if (ethType.length() != 4|| !ObjectUtil.getEthRange(ethType)) {
				DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", ClientContext.getString("AclMacFilterCfg.macFilterEthType"));
				return null;
			}else{
				if(ethTypeMask == null|| ethTypeMask .isEmpty() ){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "AclMacFilterCfg.macFilterEthTypeMask");
					return null;
				}
			}
		}else{
			emptyCount++;
		}
		// This repeats the pairing check from the mask side. Only here is the mask's own length
		// and range checked, which is why the ether type branch above only checks that the mask is
		// present.
		if(ethTypeMask!= null && !ethTypeMask .isEmpty()){
			if(ethType== null || ethType .isEmpty() ){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "AclMacFilterCfg.macFilterEthType");
				return null;
			}else{
				if(ethTypeMask.length() !=4 || !ObjectUtil.getEthRange(ethTypeMask)){
					DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", ClientContext.getString("AclMacFilterCfg.macFilterEthTypeMask"));
					return null;
				}
			}	
		}else{
			emptyCount++;
		}
		
		// All eight empty means the rule would match nothing specific. For example, if only the
		// VLAN is filled in, the count is 7 and the rule is accepted.
		if(emptyCount == 8){
			DialogUtils.showWarnsDialog(getWindow(), "set.condition");
			return null;
		}else{
			// Ether type and mask are set only once the rule passes, and they are kept as typed,
			// including empty strings.
			info.setMacFilterEthType(ethType);
			info.setMacFilterEthTypeMask(ethTypeMask);
		}
		info.setNe(oltNe);
		// Action.ADD marks this as a new rule; the OK handler later copies this action onto the
		// earlier rules before comparing.
		info.setMacFilterAction(Action.ADD);
		addInfo.add(info);
		return addInfo;
	}

	@Override
	protected void initializeData(List<AclMacFilterCfg> data) {
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		if(data.get(0) instanceof List){
			oldInfo = (List<AclMacFilterCfg>) data.get(0);
		}
		AclMacFilterCfg info = oldInfo.get(oldInfo.size()-1);
		oltNe = info.getNe();
		// The filter id is never editable here; it always comes from the template rule.
		idField.setEnabled(false);
		// A template with a non-null id is an existing rule, so every field is locked, OK is
		// hidden and the values are shown. Otherwise the form opens blank for a new rule.
		if(info.getId() != null){
			
			modelField.setEnabled(false);
			SrcMacField.setEnabled(false);
			SrcMacMaskField.setEnabled(false);
			DstMacField.setEnabled(false);
			DstMacMaskField.setEnabled(false);
			vlanIdField.setEnabled(false);
			cosField.setEnabled(false);
			ethTypeField.setEnabled(false);
			ethTypeMaskField.setEnabled(false);
			okButton.setVisible(false);
			setExtIPInfo(info, 0);
		}else{
			setExtIPInfo(info, 1);
		}
		oldInfo.remove(info);
	}

	/**
	 * Mode 0 copies all of the rule's fields into the form. Any other mode sets only the filter id
	 * and mode and clears the rest.
	 */
	private void setExtIPInfo(AclMacFilterCfg info, int mode) {
		idField.setText(info.getMacFilterId()+"");
		modelField.setSelectedItem(info.getMacFilterMode() == null?null:info.getMacFilterMode());
		if(mode == 0){
			SrcMacField.setText(info.getMacFilterSrcMac());
			SrcMacMaskField.setText(info.getMacFilterSrcMacMask());
			DstMacField.setText(info.getMacFilterDstMac());
			DstMacMaskField.setText(info.getMacFilterDstMacMask());
			// A VLAN id of 0 is shown as blank, because the field accepts only 1 to 4094.
			if(info.getMacFilterVlanId() !=0){
				vlanIdField.setText(info.getMacFilterVlanId()+"");
			}else{
				vlanIdField.setText("");
			}
			// CoS is shown as stored, so a rule saved without CoS shows -1.
			cosField.setText(info.getMacFilterCos()+"");
			ethTypeField.setText(info.getMacFilterEthType());
			ethTypeMaskField.setText(info.getMacFilterEthTypeMask());
		}else{
			SrcMacField.setText("");
			SrcMacMaskField.setText("");
			DstMacField.setText("");
			DstMacMaskField.setText("");
			vlanIdField.setText("");
			cosField.setText("");
			ethTypeField.setText("");
			ethTypeMaskField.setText("");
		}
		
	}

	@Override
	protected javax.swing.JComponent createContentPane() {
		// The columns are label, field, label, field, with fixed gaps between them. The widgets go
		// into odd rows 1 through 9, with two label/field pairs in each row.
		double paras[][]={{10,100,5,190,10,130,5,190,5},DradetiaSwingFactory.getTableLayoutRowParam(7)};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);	
		JPanel panel =DradetiaSwingFactory.getPanel(layout);
		
		// The fields and labels are created by init, so it must run before any panel.add call
		// below.
		init();
		
		panel.add(idLabel,"1,1,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 70, idField, DradetiaSwingFactory.getLabel("")),"3,1,f,c");
		
		panel.add(modelLabel,"5,1,f,c");
		panel.add(modelField,"7,1,f,c");
		
		panel.add(vlanIdLabel,"1,3,f,c" );
		panel.add(DradetiaSwingFactory.createIPPane(110, 70, vlanIdField, DradetiaSwingFactory.getLabel("1~4094")),"3,3,f,c");
		
		panel.add(cosLabel,"5,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 70, cosField, DradetiaSwingFactory.getLabel("0~7")),"7,3,f,c");
				
		panel.add(SrcMacLabel,"1,5,,f,c" );
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcMacField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),"3,5,f,c");
		
		panel.add(SrcMacMaskLabel,"5,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcMacMaskField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),"7,5,f,c" );
		
		panel.add(DstMacLabel,"1,7,f,c" );
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstMacField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),"3,7,f,c");
		
		panel.add(DstMacMaskLabel,"5,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstMacMaskField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),"7,7,f,c");
		
		panel.add(ethTypeLabel,"1,9,f,c" );
		panel.add(DradetiaSwingFactory.createIPPane(110, 70, ethTypeField, DradetiaSwingFactory.getLabel("xxxx")),"3,9,f,c");
		
		panel.add(ethTypeMaskLabel,"5,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 70, ethTypeMaskField, DradetiaSwingFactory.getLabel("xxxx")),"7,9,,f,c");
		
		return panel;
	}

	/**
	 * Builds each input with its limits: a required numeric id, a VLAN from 1 to 4094, CoS as one
	 * character from 0 to 7, and ether type and mask as exactly four hex characters.
	 */
	private void init() {
		idField = DradetiaSwingFactory.getNumberField("AclMacFilterCfg.macFilterId", true);
		modelField = DradetiaSwingFactory.getEnumComboBox(StdIpFilterMode.class, "AclMacFilterCfg.macFilterMode");
		SrcMacField =  DradetiaSwingFactory.getMacField("AclMacFilterCfg.macFilterSrcMac", false);
		SrcMacMaskField =  DradetiaSwingFactory.getMacField("AclMacFilterCfg.macFilterSrcMacMask", false);
		DstMacField =  DradetiaSwingFactory.getMacField("AclMacFilterCfg.macFilterDstMac", false);
		DstMacMaskField =  DradetiaSwingFactory.getMacField("AclMacFilterCfg.macFilterDstMacMask", false);
		vlanIdField = DradetiaSwingFactory.getNumberField("AclMacFilterCfg.macFilterVlanId", false,1, 4094);
		cosField = DradetiaSwingFactory.getStringLimitField("AclMacFilterCfg.macFilterCos", false, 1,1,"0-7");
		ethTypeField = DradetiaSwingFactory.getStringLimitField("AclMacFilterCfg.macFilterEthType", false,4,4, "A-F a-f 0-9");
		ethTypeMaskField = DradetiaSwingFactory.getStringLimitField("AclMacFilterCfg.macFilterEthTypeMask", false,4,4, "A-F a-f 0-9");
		
		idLabel= DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterId");
		modelLabel = DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterMode");
		SrcMacLabel = DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterSrcMac");
		SrcMacMaskLabel = DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterSrcMacMask");
		DstMacLabel =DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterDstMac");
		DstMacMaskLabel = DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterDstMacMask");
		vlanIdLabel = DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterVlanId");	
		cosLabel = DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterCos");
		ethTypeLabel = DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterEthType");
		ethTypeMaskLabel = DradetiaSwingFactory.getLabel("AclMacFilterCfg.macFilterEthTypeMask");
		
	}

	@Override
	public List<AclMacFilterCfg> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	protected String getHeader() {
		return "AddMacIPConnView.title";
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
		return "AddMacIPConnView.title";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(650, 500);
	}
	
	/**
	 * Sets the device directly. initializeData overwrites it with the template rule's device
	 * whenever it receives data.
	 */
	public void setNe(EqNaming ne){
		this.oltNe = ne;
	}



}
