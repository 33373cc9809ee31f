/*
 * Builds a dialog for one port-based IPv6 ACL filter entry, checks the typed match fields, and
 * sends the entry to the OLT through the module's ACL facade. initializeData takes the NE from the
 * first supplied entry and shows either that entry read-only (when it has an id, with the OK
 * button hidden) or a blank form for a new entry. On OK, getInfoCfg turns the fields into a
 * one-item list, or null after its own warning. A SwingWorker then submits the list off the event
 * thread and refreshes the list view that the module's controller returns. createContentPane calls
 * init before building the panes, because init creates every field and label that the panes place.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.IPv6PortBaseController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6PortBaseModel;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclPortBaseCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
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

/**
 * Form view typed on IPv6AclPortBaseCfg; okButton, getWindow, dispose and refreshUi used below are
 * inherited from the base view.
 */
public class AddPortBaseIPv6ConnView extends AbstractValidateView<IPv6AclPortBaseCfg> {
	private static final long serialVersionUID = 302371530213265920L;
	/**
	 * Target network element, passed to the facade and stamped on each built entry; stays null
	 * until setNe or initializeData sets it.
	 */
	private EqNaming oltNe = null;
	/**
	 * Input fields are created in init, read by getInfoCfg and filled or cleared by
	 * setPortBaseInfo.
	 */
	protected JTextField idField;
	protected JComboBox modelField;
	protected JTextField SrcMacField;
	protected JTextField SrcMacMaskField;
	protected JTextField DstMacField;
	protected JTextField DstMacMaskField;
	protected JTextField vlanField;
	protected JTextField vlanMaskField;
	protected JTextField cosField;
	protected JTextField ethTypeField;
	protected JTextField SrcIpField;
	protected JTextField SrcIPPrefixField;
	protected JTextField DstIpField;
	protected JTextField DstIPPrefixField;
	protected JTextField ProtocolField;
	protected JTextField ProtocolMaskField;
	protected JTextField DscpField;
	protected JTextField DscpMaskField;
	protected JTextField SrcPortField;
	protected JTextField SrcPortMaskField;
	protected JTextField DstPortField;
	protected JTextField DstPortMaskField;
	
	/**
	 * Captions for the fields above, created in init and placed beside their fields by the pane
	 * builders.
	 */
	protected JLabel idLabel;
	protected JLabel modelLabel;
	protected JLabel SrcMacLabel;
	protected JLabel SrcMacMaskLabel;
	protected JLabel DstMacLabel;
	protected JLabel DstMacMaskLabel;
	protected JLabel vlanLabel;
	protected JLabel vlanMaskLabel;
	protected JLabel cosLabel;
	protected JLabel ethTypeLabel;
	protected JLabel SrcIpLabel;
	protected JLabel SrcIPMaskLabel;
	protected JLabel DstIpLabel;
	protected JLabel DstMaskLabel;
	protected JLabel ProtocolLabel;
	protected JLabel ProtocolMaskLabel;
	protected JLabel DscpLabel;
	protected JLabel DscpMaskLabel;
	protected JLabel SrcPortLabel;
	protected JLabel SrcPortMaskLabel;
	protected JLabel DstPortLabel;
	protected JLabel DstPortMaskLabel;
	
	/**
	 * Resolved once per instance from the client context; supplies both the ACL facade used to
	 * submit and the controller whose view is refreshed.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Holds the list taken from the first element of the initializeData argument; its first entry
	 * is removed once shown.
	 */
	private List<IPv6AclPortBaseCfg> oldInfo=null;
	
	@Override
	protected void addButtonListener(Object controlle) {
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// getInfoCfg shows its own warning and returns null on any bad input, and
				// otherwise returns exactly one entry, so an empty result just ends the click with
				// the dialog still open.
				final List<IPv6AclPortBaseCfg> newAddInfo=getInfoCfg();
				if(CollectionUtils.isEmpty(newAddInfo)){
					return;
				}
				final Window window = getWindow();
				// Shown on the event thread before the worker starts and closed in done's finally
				// block, so it goes away on success and on failure alike.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception{
						// Runs on the worker thread; if the facade throws, dispose is skipped and
						// the exception is kept for get() in done, so the form stays open for
						// correction.
						module.getOltAclFacade().setIPv6AclPortBaseFilterCfg(oltNe,newAddInfo);
						dispose();
						return null;
					}
					
					// Runs on the event thread after the background work; get() rethrows a
					// background failure (wrapped in an ExecutionException), which is then shown
					// in an error dialog instead of refreshing the list.
					public void done() {
						try{
							get();
							// The controller is looked up by its model, view and controller
							// classes; only after a successful submit is its view reloaded so the
							// new entry appears.
							IPv6PortBaseController controller = module.getController(IPv6PortBaseModel.class, IPv6PortBaseView.class, IPv6PortBaseController.class);
							IPv6PortBaseView view = controller.getClientView();
							view.refresh(false);
						}catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						}finally{
							// Runs in every outcome, before the waiting dialog is closed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}
	
	/**
	 * Reads the form into one entry marked for adding, checking fields in a fixed order and
	 * stopping at the first failure with a warning and a null return, so later fields go
	 * unchecked. The counter i counts filled match conditions; value/mask pairs count once, and id
	 * and filter mode never count. Protocol, DSCP and ports not entered keep -1, their masks 0 or
	 * null.
	 */
	private List<IPv6AclPortBaseCfg> getInfoCfg(){
		List<IPv6AclPortBaseCfg> addInfo = new ArrayList<IPv6AclPortBaseCfg>();
		IPv6AclPortBaseCfg info = new IPv6AclPortBaseCfg();
		String ethType = ethTypeField.getText();
		int i = 0;
		int srcPort = -1;
		int dstPort = -1;
		int protocol = -1;
		int dscp = -1;
		int dscpMask = 0;
		int protocolMask = 0;
		String DstPortMask = null;
		String srcPortMask = null;
		// Integer.parseInt throws NumberFormatException for empty or non-numeric text, and nothing
		// in this method catches it.
		info.setPortBasev6AclId(Integer.parseInt(idField.getText()));
		// The mode is set only when a selection exists; otherwise the entry keeps whatever default
		// it was created with.
		if(modelField.getSelectedItem()!=null){
			info.setPortBasev6FltMode((StdIpFilterMode)((EnumComboBox)modelField).getSelectedEnumItem());
		}
		if(!ethType.isEmpty()){
			// Needs exactly four characters and a passing ObjectUtil.getEthRange check; for
			// example, a three-character value such as "abc" fails the length test before the
			// range check runs.
			if(ethType.length()!=4 || !ObjectUtil.getEthRange(ethType)) {
				DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error", ClientContext.getString("IPv6AclPortBaseCfg.portBasev6EthernetType"));
				return null;
			}
			info.setPortBasev6EthernetType(ethType);
			i++;
		}
		// One digit 0-7 is allowed by the field built in init; a filled value counts as one
		// condition.
		if(!cosField.getText().isEmpty()){
			info.setPortBasev6Cos(Integer.parseInt(cosField.getText()));
			i++;
		}
		String srcMac = SrcMacField.getText();
		String srcMacMask = SrcMacMaskField.getText();
		// A MAC and its mask count as one condition only when both are filled; the two blocks
		// below reject either half on its own, e.g. a source MAC with an empty mask warns under
		// the source MAC key and returns null.
		if(!srcMac.isEmpty() && !srcMacMask.isEmpty()){
			i++;
		}
		if(!srcMac.isEmpty() && srcMac!=null){
			if(srcMacMask.isEmpty() || srcMacMask==null){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IPv6AclPortBaseCfg.portBasev6SrcMac");
				return null;
			}
			info.setPortBasev6SrcMac(srcMac);
		}
		if(!srcMacMask.isEmpty() && srcMacMask!=null){
			if(srcMac.isEmpty() || srcMac==null){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IPv6AclPortBaseCfg.portBasev6SrcMacMask");
				return null;
			}
			info.setPortBasev6SrcMacMask(srcMacMask);
		}
		// Same pairing rule as the source MAC: both halves or neither.
		String dstMac = DstMacField.getText();
		String dstMacMask = DstMacMaskField.getText();
		if(!dstMac.isEmpty() && !dstMacMask.isEmpty()){
			i++;
		}
		if(!dstMac.isEmpty() && dstMac!=null){
			if(dstMacMask.isEmpty() || dstMacMask==null){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IPv6AclPortBaseCfg.portBasev6DstMac");
				return null;
			}
			info.setPortBasev6DstMac(dstMac);
		}
		if(!dstMacMask.isEmpty() && dstMacMask!=null){
			if(dstMac.isEmpty() || dstMac==null){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IPv6AclPortBaseCfg.portBasev6DstMacMask");
				return null;
			}
			info.setPortBasev6DstMacMask(dstMacMask);
		}
		// Value and mask are parsed as integers and must be given together; here the warning names
		// the half that is missing.
		String vlan = vlanField.getText();
		String vlanMask = vlanMaskField.getText();
		if(!vlan.isEmpty() && !vlanMask.isEmpty()){
			i++;
		}
		if(vlan!=null && !vlan.isEmpty()){
			if(vlanMask==null || vlanMask.isEmpty()){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IPv6AclPortBaseCfg.portBasev6VlanMask");
				return null;
			}
			info.setPortBasev6Vlan(Integer.parseInt(vlan));
		}
		if(!vlanMask.isEmpty() && vlanMask!=null){
			if(vlan==null || vlan.isEmpty()){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IPv6AclPortBaseCfg.portBasev6Vlan");
				return null;
			}
			info.setPortBasev6VlanMask(Integer.parseInt(vlanMask));
		}
		// The address is optional, but once given it must pass ObjectUtil.checkIPv6 and have a
		// prefix length; a prefix typed without an address is ignored.
		String srcIp = SrcIpField.getText();
		String srcPrefix = SrcIPPrefixField.getText();
		if(!srcIp.isEmpty()){
			if(!ObjectUtil.checkIPv6(srcIp)){
				DialogUtils.showErrorIpv6Dialog(getWindow(), srcIp);
				return null;
			}
			if(srcPrefix==null || srcPrefix.isEmpty()){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IPv6AclPortBaseCfg.portBasev6SrcPrefixlen");
				return null;
			}
			info.setPortBasev6SrcIpv6(srcIp);
			info.setPortBasev6SrcPrefixlen(Integer.parseInt(srcPrefix));
			i++;
		}
		// Same rules as the source address: the address must pass checkIPv6 and needs a prefix
		// length, and a prefix alone is ignored.
		String dstIp = DstIpField.getText();
		String dstPrefix = DstIPPrefixField.getText();
		if(!dstIp.isEmpty()){
			if(!ObjectUtil.checkIPv6(dstIp)){
				DialogUtils.showErrorIpv6Dialog(getWindow(), dstIp);
				return null;
			}
			if(dstPrefix==null || dstPrefix.isEmpty()){
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IPv6AclPortBaseCfg.portBasev6DstPrefixlen");
				return null;
			}
			info.setPortBasev6DstIpv6(dstIp);
			info.setPortBasev6DstPrefixlen(Integer.parseInt(dstPrefix));
			i++;
		}
		// Protocol and mask must both be filled or both empty; when both are empty, protocol stays
		// -1 and mask 0, which the port rule below relies on.
		if(!ProtocolField.getText().isEmpty() && !ProtocolMaskField.getText().isEmpty()){
			protocolMask = Integer.parseInt(ProtocolMaskField.getText());
			protocol = Integer.parseInt(ProtocolField.getText());
			i++;
		}else if((ProtocolField.getText().isEmpty() && !ProtocolMaskField.getText().isEmpty())
				|| (!ProtocolField.getText().isEmpty() && ProtocolMaskField.getText().isEmpty())){
			DialogUtils.showWarnDialog(getWindow(), "Protocol.add");
			return null;
		}
		// Both or neither again; when both are empty, dscp stays -1 and its mask 0.
		if(!DscpField.getText().isEmpty() && !DscpMaskField.getText().isEmpty()){
			dscp = Integer.parseInt(DscpField.getText());
			dscpMask = Integer.parseInt(DscpMaskField.getText());
			i++;
		}else if((DscpField.getText().isEmpty() && !DscpMaskField.getText().isEmpty())
				|| (!DscpField.getText().isEmpty() && DscpMaskField.getText().isEmpty())){
			DialogUtils.showWarnDialog(getWindow(), "DSCP.add");
			return null;
		}
		// The port is parsed as an integer, while its mask stays text and must be exactly four
		// characters that pass getEthRange, the same test used for the Ethernet type.
		if(!SrcPortField.getText().isEmpty() && !SrcPortMaskField.getText().isEmpty()){
			srcPort = Integer.parseInt(SrcPortField.getText());
			srcPortMask=SrcPortMaskField.getText();
			i++;
			if(srcPortMask.length()!=4 || !ObjectUtil.getEthRange(srcPortMask)){
				DialogUtils.showWarnsDialog(getWindow(),"checkPortMask.value",srcPortMask);
				return null;
			}
		}else if((SrcPortField.getText().isEmpty() && !SrcPortMaskField.getText().isEmpty())
				|| (!SrcPortField.getText().isEmpty() && SrcPortMaskField.getText().isEmpty())){
			DialogUtils.showWarnDialog(getWindow(), "SrcPort.add");
			return null;
		}
		// Same rules as the source port, with the error naming DstPort when only one half is
		// filled.
		if(!DstPortField.getText().isEmpty() && !DstPortMaskField.getText().isEmpty()){
			dstPort = Integer.parseInt(DstPortField.getText());
			DstPortMask = DstPortMaskField.getText();
			i++;
			if(DstPortMask.length()!=4 || !ObjectUtil.getEthRange(DstPortMask)){
				DialogUtils.showWarnsDialog(getWindow(),"checkPortMask.value",DstPortMask);
				return null;
			}
		}else if((DstPortField.getText().isEmpty() && !DstPortMaskField.getText().isEmpty())
				|| (!DstPortField.getText().isEmpty() && DstPortMaskField.getText().isEmpty())){
			DialogUtils.showWarnDialog(getWindow(), "DstPort.add");
			return null;
		}
		// Ports are only allowed for TCP (6) and UDP (17), which need a full protocol mask
		if(protocol==6 || protocol==17){
			// For example, protocol 6 with mask 255 passes, while protocol 6 with mask 254 is
			// refused.
			if(protocolMask!=255){
				DialogUtils.showErrorDialog(getWindow(), "ExtIPView.ProtocolMask");
				return null;
			}
		}else{
			// Reached for every other protocol, the unset -1 included, so a port given with no
			// protocol, e.g. source port 80 and an empty protocol field, is refused.
			if(dstPort!=-1 || srcPort!=-1){
				DialogUtils.showErrorDialog(getWindow(), "ExtIPView.error");
				return null;
			}
		}
		// With every match field empty, i is still 0, so an entry holding only id and filter mode
		// is refused with the "set.condition" warning.
		if(i == 0){
			DialogUtils.showWarnsDialog(getWindow(),"set.condition");
			return null;
		}
		// Written whether or not the user filled these fields, so unset ones reach the device as
		// -1, 0 or null; setPortBaseInfo reads -1 back as an empty field.
		info.setPortBasev6Protocol(protocol);
		info.setPortBasev6ProtocolMask(protocolMask);
		info.setPortBasev6TosDscp(dscp);
		info.setPortBasev6TosDscpMask(dscpMask);
		info.setPortBasev6SrcPort(srcPort);
		info.setPortBasev6SrcPortMask(srcPortMask);
		info.setPortBasev6DstPort(dstPort);
		info.setPortBasev6DstPortMask(DstPortMask);
		info.setNe(oltNe);
		info.setPortBasev6Action(Action.ADD);
		addInfo.add(info);
		return addInfo;
	}

	@Override
	protected void initializeData(List<IPv6AclPortBaseCfg> data) {
		// The first element actually carries the list of entries
		oldInfo = (List) data.get(0);
		// Replaces any NE given earlier through setNe.
		oltNe = oldInfo.get(0).getNe();
		// The id is never typed here; in both branches it is copied from the supplied entry by
		// setPortBaseInfo.
		idField.setEnabled(false);
		if(oldInfo.get(0).getId()!=null){
			modelField.setEnabled(false);
			SrcIpField.setEnabled(false);
			SrcIPPrefixField.setEnabled(false);
			DstIpField.setEnabled(false);
			DstIPPrefixField.setEnabled(false);
			ProtocolField.setEnabled(false);
			SrcPortField.setEnabled(false);
			DstPortField.setEnabled(false);
			DscpField.setEnabled(false);
			ProtocolMaskField.setEnabled(false);
			DscpMaskField.setEnabled(false);
			SrcPortMaskField.setEnabled(false);
			DstPortMaskField.setEnabled(false);
			idField.setEnabled(false);
			modelField.setEnabled(false);;
			SrcMacField.setEnabled(false);
			SrcMacMaskField.setEnabled(false);
			DstMacField.setEnabled(false);
			DstMacMaskField.setEnabled(false);
			vlanField.setEnabled(false);
			vlanMaskField.setEnabled(false);
			cosField.setEnabled(false);;
			ethTypeField.setEnabled(false);;
			ethTypeField.setEnabled(false);
			okButton.setVisible(false);
			setPortBaseInfo(oldInfo.get(0),0);
		}else{
			setPortBaseInfo(oldInfo.get(0),1);
		}
		// The cast does not copy, so this removal also shrinks the list that the caller placed in
		// data.
		oldInfo.remove(oldInfo.get(0));
	}
	
	/**
	 * Mode 0 copies every match field from the entry into the form; any other mode clears them.
	 * ACL id and filter mode are copied in both modes.
	 */
	private void setPortBaseInfo(IPv6AclPortBaseCfg info,int mode){
		idField.setText(String.valueOf(info.getPortBasev6AclId()));
		modelField.setSelectedItem(info.getPortBasev6FltMode()==null?null:info.getPortBasev6FltMode());
		if(mode == 0){
			SrcMacField.setText(info.getPortBasev6SrcMac());
			SrcMacMaskField.setText(info.getPortBasev6SrcMacMask());
			DstMacField.setText(info.getPortBasev6DstMac());
			DstMacMaskField.setText(info.getPortBasev6DstMacMask());
			// A stored VLAN of 0 is treated as unset, so both the VLAN and its mask show empty.
			if(info.getPortBasev6Vlan()==0){
				vlanField.setText("");
				vlanMaskField.setText("");
			}else{
				vlanField.setText(String.valueOf(info.getPortBasev6Vlan()));
				vlanMaskField.setText(String.valueOf(info.getPortBasev6VlanMask()));
			}
			// -1 is the unset marker for CoS, shown as an empty field.
			if(info.getPortBasev6Cos()!=-1){
				cosField.setText(String.valueOf(info.getPortBasev6Cos()));
			}else{
				cosField.setText("");
			}
			ethTypeField.setText(info.getPortBasev6EthernetType());
			SrcIpField.setText(info.getPortBasev6SrcIpv6());
			// A prefix length of -1 leaves the field as it was instead of writing text.
			if(info.getPortBasev6SrcPrefixlen()!=-1){
				SrcIPPrefixField.setText(String.valueOf(info.getPortBasev6SrcPrefixlen()));
			}
			DstIpField.setText(info.getPortBasev6DstIpv6());
			if(info.getPortBasev6DstPrefixlen()!=-1){
				DstIPPrefixField.setText(String.valueOf(info.getPortBasev6DstPrefixlen()));
			}
			// For protocol and DSCP, -1 clears both the value and its mask, mirroring how
			// getInfoCfg stores unset pairs.
			if(info.getPortBasev6Protocol()==-1){
				ProtocolField.setText("");
				ProtocolMaskField.setText("");
			}else{
				ProtocolField.setText(String.valueOf(info.getPortBasev6Protocol()));
				ProtocolMaskField.setText(String.valueOf(info.getPortBasev6ProtocolMask()));
			}
			if(info.getPortBasev6TosDscp()==-1){
				DscpField.setText("");
				DscpMaskField.setText("");
			}else{
				DscpField.setText(String.valueOf(info.getPortBasev6TosDscp()));
				DscpMaskField.setText(String.valueOf(info.getPortBasev6TosDscpMask()));
			}
			// For the ports, -1 clears only the port number; the mask text is copied as stored
			// even when the port is unset.
			if(info.getPortBasev6SrcPort()==-1){
				SrcPortField.setText("");
			}else{
				SrcPortField.setText(String.valueOf(info.getPortBasev6SrcPort()));
			}
			SrcPortMaskField.setText(info.getPortBasev6SrcPortMask());
			if(info.getPortBasev6DstPort()==-1){
				DstPortField.setText("");
			}else{
				DstPortField.setText(String.valueOf(info.getPortBasev6DstPort()));
			}
			DstPortMaskField.setText(info.getPortBasev6DstPortMask());
		}else{
			// Blank form for a new entry: all match fields are emptied so getInfoCfg counts none
			// of them until the user types.
			SrcMacField.setText("");
			SrcMacMaskField.setText("");
			DstMacField.setText("");
			DstMacMaskField.setText("");
			vlanField.setText("");
			vlanMaskField.setText("");
			cosField.setText("");
			ethTypeField.setText("");
			SrcIpField.setText("");
			SrcIPPrefixField.setText("");
			DstIpField.setText("");
			DstIPPrefixField.setText("");
			ProtocolField.setText("");
			ProtocolMaskField.setText("");
			DscpField.setText("");
			DscpMaskField.setText("");
			SrcPortField.setText("");
			SrcPortMaskField.setText("");
			DstPortField.setText("");
			DstPortMaskField.setText("");
		}
	}

	@Override
	protected JComponent createContentPane() {
		// Column widths 5, -1, 5 and row heights 1, 160, 1, 200, 2; the two panes go in cells
		// (1,1) and (1,3), the 160 and 200 rows.
		double[][] paras = { { 5.0, -1.0, 5.0 },
							 {1.0, 160.0, 1.0, 200.0, 2.0}};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		init();
		panel.add(createMacPane(), "1,1,,f,c");
		panel.add(createIPPane(),"1,3,f,c");
		return panel;
	}
	
	/**
	 * A grid of label/field pairs in columns 1/3 and 5/7, using odd rows 1 to 9. Each field is
	 * wrapped by createIPPane with a hint label showing the expected format or range.
	 */
	private JComponent createMacPane() {
		double[][] paras = { { 5.0,100.0,5.0,190.0,10.0,130.0,5.0,190.0,5.0 },
				DradetiaSwingFactory.getTableLayoutRowParam(7)};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		panel.add(idLabel, "1,1,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				idField, DradetiaSwingFactory.getLabel("")),
				"3,1,f,c");
		panel.add(modelLabel, "5,1,f,c");
		panel.add(modelField, "7,1,f,c");
		panel.add(ethTypeLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				ethTypeField, DradetiaSwingFactory.getLabel("xxxx")),
				"3,3,,f,c");
		panel.add(cosLabel, "5,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				cosField, DradetiaSwingFactory.getLabel("0~7")),
				"7,3,f,c");
		panel.add(SrcMacLabel, "1,5,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				SrcMacField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),
				"3,5,f,c");
		panel.add(SrcMacMaskLabel, "5,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				SrcMacMaskField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),
				"7,5,f,c");
		panel.add(DstMacLabel, "1,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				DstMacField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),
				"3,7,f,c");
		panel.add(DstMacMaskLabel, "5,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				DstMacMaskField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),
				"7,7,f,c");
		// The hint ranges match the limits given to these fields in init: VLAN 0-4094, mask
		// 0-4095.
		panel.add(vlanLabel, "1,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				vlanField, DradetiaSwingFactory.getLabel("0~4094")),
				"3,9,f,c");
		panel.add(vlanMaskLabel, "5,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				vlanMaskField, DradetiaSwingFactory.getLabel("0~4095")),
				"7,9,f,c");
		return panel;
	}
	
	/**
	 * Same grid as the MAC pane, holding IPv6 addresses with prefix lengths, protocol, DSCP and
	 * ports with their masks in odd rows 1 to 11.
	 */
	public Component createIPPane() {
		double[][] paras = { { 5.0,100.0,5.0,190.0,10.0,130.0,5.0,190.0,5.0 },
							 DradetiaSwingFactory.getTableLayoutRowParam(7)};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		panel.add(SrcIpLabel, "1,1,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				SrcIpField, DradetiaSwingFactory.getLabel("::")),
				"3,1,f,c");
		panel.add(SrcIPMaskLabel, "5,1,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				SrcIPPrefixField, DradetiaSwingFactory.getLabel("0~128")),
				"7,1,f,c");
		panel.add(DstIpLabel, "1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				DstIpField, DradetiaSwingFactory.getLabel("::")),
				"3,3,f,c");
		panel.add(DstMaskLabel, "5,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				DstIPPrefixField, DradetiaSwingFactory.getLabel("0~128")),
				"7,3,f,c");
		panel.add(ProtocolLabel, "1,5,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				ProtocolField, DradetiaSwingFactory.getLabel("0~255")),
				"3,5,f,c");
		panel.add(ProtocolMaskLabel, "5,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				ProtocolMaskField, DradetiaSwingFactory.getLabel("0~255")),
				"7,5,f,c");
		panel.add(DscpLabel, "1,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				DscpField, DradetiaSwingFactory.getLabel("0~255")),
				"3,7,f,c");
		panel.add(DscpMaskLabel, "5,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				DscpMaskField, DradetiaSwingFactory.getLabel("0~255")),
				"7,7,f,c");
		panel.add(SrcPortLabel, "1,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				SrcPortField, DradetiaSwingFactory.getLabel("0~65535")),
				"3,9,f,c");
		panel.add(SrcPortMaskLabel, "5,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				SrcPortMaskField, DradetiaSwingFactory.getLabel("xxxx")),
				"7,9,,f,c");
		panel.add(DstPortLabel, "1,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				DstPortField, DradetiaSwingFactory.getLabel("0~65535")),
				"3,11,f,c");
		panel.add(DstPortMaskLabel, "5,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80,
				DstPortMaskField, DradetiaSwingFactory.getLabel("xxxx")),
				"7,11,,f,c");
		return panel;
	}

	@SuppressWarnings("rawtypes")
	private void init() {
		idField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6AclId", true);
		modelField = DradetiaSwingFactory.getEnumComboBox(StdIpFilterMode.class, "IPv6AclPortBaseCfg.portBasev6FltMode");
		SrcMacField = DradetiaSwingFactory.getMacField("IPv6AclPortBaseCfg.portBasev6SrcMac");
		SrcMacMaskField = DradetiaSwingFactory.getMacField("IPv6AclPortBaseCfg.portBasev6SrcMacMask");
		DstMacField = DradetiaSwingFactory.getMacField("IPv6AclPortBaseCfg.portBasev6DstMac");
		DstMacMaskField = DradetiaSwingFactory.getMacField("IPv6AclPortBaseCfg.portBasev6DstMacMask");
		vlanField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6Vlan",false,0,4094);
		vlanMaskField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6VlanMask",false,0,4095);
		cosField = DradetiaSwingFactory.getStringLimitField("IPv6AclPortBaseCfg.portBasev6Cos",false,1,1,"0-7");
		ethTypeField  = DradetiaSwingFactory.getStringLimitField("IPv6AclPortBaseCfg.portBasev6EthernetType",false,4,4,"A-F a-f 0-9");
		SrcIpField = DradetiaSwingFactory.getStringField("IPv6AclPortBaseCfg.portBasev6SrcIpv6");
		SrcIPPrefixField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6SrcPrefixlen",false,0,128);
		DstIpField = DradetiaSwingFactory.getStringField("IPv6AclPortBaseCfg.portBasev6DstIpv6");
		DstIPPrefixField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6DstPrefixlen",false,0,128);
		ProtocolField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6Protocol",0,255);;
		ProtocolMaskField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6ProtocolMask",0,255);
		DscpField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6TosDscp",0,255);
		DscpMaskField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6TosDscpMask",0,255);
		SrcPortField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6SrcPort",0,65535);
		SrcPortMaskField = DradetiaSwingFactory.getStringLimitField("IPv6AclPortBaseCfg.portBasev6SrcPortMask",false,4,4,"A-F a-f 0-9");
		DstPortField = DradetiaSwingFactory.getNumberField("IPv6AclPortBaseCfg.portBasev6DstPort",0,65535);
		DstPortMaskField = DradetiaSwingFactory.getStringLimitField("IPv6AclPortBaseCfg.portBasev6DstPortMask",false,4,4,"A-F a-f 0-9");
		idLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6AclId");
		modelLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6FltMode");
		SrcMacLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6SrcMac");
		SrcMacMaskLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6SrcMacMask");
		DstMacLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6DstMac");
		DstMacMaskLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6DstMacMask");
		vlanLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6Vlan");
		vlanMaskLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6VlanMask");
		cosLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6Cos");
		ethTypeLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6EthernetType");
		SrcIpLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6SrcIpv6");
		SrcIPMaskLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6SrcPrefixlen");
		DstIpLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6DstIpv6");
		DstMaskLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6DstPrefixlen");;
		ProtocolLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6Protocol");
		ProtocolMaskLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6ProtocolMask");
		DscpLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6TosDscp");
		DscpMaskLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6TosDscpMask");
		SrcPortLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6SrcPort");
		SrcPortMaskLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6SrcPortMask");
		DstPortLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6DstPort");
		DstPortMaskLabel = DradetiaSwingFactory.getLabel("IPv6AclPortBaseCfg.portBasev6DstPortMask");
	}

	@Override
	public List<IPv6AclPortBaseCfg> collectData() {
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
		return "AddPortBaseConnView.title";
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
		return "AddPortBaseConnView.title";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(650, 560);
	}
	
	/**
	 * Sets the target NE directly; a later initializeData replaces it with the first entry's NE.
	 */
	public void setNe(EqNaming ne){
		this.oltNe=ne;
	}
}
