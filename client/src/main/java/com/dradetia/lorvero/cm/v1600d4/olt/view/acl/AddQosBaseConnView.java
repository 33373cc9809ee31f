/*
 * Builds a dialog that collects one QoS match rule for an OLT ACL, validates it, rejects a rule
 * that duplicates one already present, and submits it through the ACL facade on a background
 * thread. createContentPane calls init to build every field and label, then lays them out in a MAC
 * pane and an IP pane. initializeData reads those fields, so the panes must already exist when it
 * runs. It receives a list whose first element is itself a list of existing rules. The first rule
 * sets the network element, the ACL id and whether the dialog is read-only; the remaining rules
 * feed the duplicate check in the OK handler, which builds its candidate with getInfoCfg.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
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
 *  OLT ACL 下的 基于网络资源的QOS信息添加
 */

public class AddQosBaseConnView extends AbstractValidateView<AclQosBaseFilterCfg> {
	private static final long serialVersionUID = 302371530213265920L;
	
	/**
	 * Network element that the rule is sent to and stamped onto the built config; initializeData
	 * takes it from the first existing rule, and setNe can overwrite it.
	 */
	private EqNaming oltNe = null;
	/**
	 * Input fields are created in init, filled by setExtIPInfo and read back as text in
	 * getInfoCfg.
	 */
	protected JTextField OutPacketPriField;
	protected JTextField QueueField;
	protected JTextField RulePriField;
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
	protected JTextField SrcIPMaskField;
	protected JTextField DstIpField;
	protected JTextField DstMaskField;
	protected JTextField ProtocolField;
	protected JTextField ProtocolMaskField;
	protected JTextField DscpField;
	protected JTextField DscpMaskField;
	protected JTextField SrcPortField;
	protected JTextField SrcPortMaskField;
	protected JTextField DstPortField;
	protected JTextField DstPortMaskField;
	//标签
	protected JLabel idLabel;
	protected JLabel OutPacketPriLabel;
	protected JLabel QueueLabel;
	protected JLabel RulePriLabel;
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
	 * Resolved once, when the dialog object is built; it supplies both the ACL facade used to
	 * submit and the controller whose view is refreshed after a successful submit.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Existing rules minus the first entry, assigned in initializeData; the OK handler calls
	 * size() on it, so initializeData must run before OK is pressed.
	 */
	private List<AclQosBaseFilterCfg> oldInfo=null;
	
	
	public AddQosBaseConnView() {
		super();
	}
	
	/**
	 * Wires the OK button: build and validate the candidate rule, compare it against existing
	 * rules, then submit it in a SwingWorker while a waiting dialog is shown.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// getInfoCfg returns null after showing any validation warning, or a one-element
				// list; CollectionUtils.isEmpty treats null as empty, so a rejected form stops
				// here with nothing sent.
				final List<AclQosBaseFilterCfg> newAddInfo = getInfoCfg();
				
				if(CollectionUtils.isEmpty(newAddInfo)) return;
				
				// Each existing rule gets its id cleared and its ACL id and action copied from the
				// candidate, so equals compares only the match fields. For example, an existing
				// rule with ACL id 3 is compared as if it had the candidate's ACL id 5. addAll
				// copies references, so these setters change the objects held in oldInfo itself.
				if(oldInfo.size()>0) {
					List<AclQosBaseFilterCfg> newList = new ArrayList<>();
					newList.addAll(oldInfo);
					
					for(AclQosBaseFilterCfg qosBaseInfo:newList) {
						qosBaseInfo.setId(null);
						qosBaseInfo.setQosBaseAclId(newAddInfo.get(0).getQosBaseAclId());
						qosBaseInfo.setQosBaseAction(newAddInfo.get(0).getQosBaseAction());
						if(qosBaseInfo.equals(newAddInfo.get(0))) {
							// Returning here comes before the waiting dialog appears, so a
							// duplicate is never sent to the facade.
							DialogUtils.showWarnDialog(getWindow(), "Repeat.rule");
							return;
						}
					}
				}
				
				// The window is captured now because done uses it for the error dialog after the
				// background step may already have disposed this view.
				final Window window = getWindow();
				// 显示操作等待窗口
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The facade call runs off the event thread; done runs back on the event thread,
				// where refreshing views and showing dialogs belong.
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						
						// Sends the single-rule list for oltNe; any exception thrown here is held
						// by the worker and rethrown from get in done.
						module.getOltAclFacade().setAclQosBaseFilterCfg(oltNe,newAddInfo);
						// Dispose is reached only if the facade call returned normally, so on
						// failure the dialog stays open and keeps the user's input.
						AddQosBaseConnView.this.dispose();
						return null;
					}
					public void done() {
						try {
							get();
							module.getV1600d4OnuClientModule().getQosBaseController().getClientView().refresh(true);
							
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// The UI refresh and the closing of the waiting dialog sit in finally,
							// so they run after both success and failure.
							AddQosBaseConnView.this.refreshUi();
							// 关闭操作等待窗口
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
	}

	/**
	 * Reads every field, checks that value and mask pairs are both filled or both empty, and
	 * counts how many match conditions were given. It returns null as soon as any warning is
	 * shown; otherwise it returns one config marked Action.ADD.
	 */
	private List<AclQosBaseFilterCfg> getInfoCfg() {
		List<AclQosBaseFilterCfg> addInfo = new ArrayList<>();
		AclQosBaseFilterCfg info = new AclQosBaseFilterCfg();
		int i = 0;//检查是否输入了参数提示必须输入参数
		// -1 marks protocol, DSCP and ports as unset, and setExtIPInfo tests for the same -1 when
		// showing a stored rule; masks start at 0 or null.
		int srcPort = -1;
		int dstPort = -1;
		int protocol = -1;
		int dscp = -1;
		int dscpMask = 0;
		int protocolMask = 0;
		String DstPortMask = null;
		String srcPortMask = null;
		
		// Every pair follows the same three cases: both filled means parse and count one
		// condition, exactly one filled means warn and return null, and both empty leaves the
		// sentinel in place.
		if(ProtocolField.getText().isEmpty() == false && ProtocolMaskField.getText().isEmpty() == false) {
			protocol = Integer.parseInt(ProtocolField.getText());
			protocolMask = Integer.parseInt(ProtocolMaskField.getText());
			i++;
		}else if((ProtocolField.getText().isEmpty() == true && ProtocolMaskField.getText().isEmpty() == false) 
				|| (ProtocolField.getText().isEmpty() == false && ProtocolMaskField.getText().isEmpty() == true)) {
			DialogUtils.showWarnDialog(getWindow(), "Protocol.add");
			return null;
		}
		
		if(DstPortField.getText().isEmpty() == false && DstPortMaskField.getText().isEmpty() == false) {
			DstPortMask = DstPortMaskField.getText();
			dstPort = Integer.parseInt(DstPortField.getText());
			i++;
			// A port mask must be exactly 4 characters and pass ObjectUtil.getEthRange, the same
			// test applied to the ether type. A 3-character mask such as "fff" fails on length
			// before getEthRange is called.
			if (DstPortMask.length() !=4 || ObjectUtil.getEthRange(DstPortMask)==false) {
				DialogUtils.showWarnsDialog(getWindow(), "checkPortMask.value",DstPortMask);
				return null;
			}
		}else if((DstPortField.getText().isEmpty() == true && DstPortMaskField.getText().isEmpty() == false)||
				(DstPortField.getText().isEmpty() == false && DstPortMaskField.getText().isEmpty() == true)) {
			DialogUtils.showWarnDialog(getWindow(), "DstPort.add");
			return null;
		}
		
		if(SrcPortField.getText().isEmpty() == false && SrcPortMaskField.getText().isEmpty() == false) {
			srcPort = Integer.parseInt(SrcPortField.getText());
			srcPortMask = SrcPortMaskField.getText();
			i++;
			
			if (srcPortMask.length() !=4 || ObjectUtil.getEthRange(srcPortMask)==false) {
				DialogUtils.showWarnsDialog(getWindow(), "checkPortMask.value",srcPortMask);
				return null;
			}
		}else if((SrcPortField.getText().isEmpty() == true && SrcPortMaskField.getText().isEmpty() == false) 
				|| (SrcPortField.getText().isEmpty() == false && SrcPortMaskField.getText().isEmpty() == true)) {
			DialogUtils.showWarnDialog(getWindow(), "SrcPort.add");
			return null;
		}
		
		if(DscpField.getText().isEmpty() == false && DscpMaskField.getText().isEmpty() == false) {
			dscp = Integer.parseInt(DscpField.getText());
			dscpMask = Integer.parseInt(DscpMaskField.getText());
			i++;
		}else if((DscpField.getText().isEmpty() == true && DscpMaskField.getText().isEmpty() == false) ||
					(DscpField.getText().isEmpty() == false && DscpMaskField.getText().isEmpty() == true)) {
			DialogUtils.showWarnDialog(getWindow(), "DSCP.add");
			return null;
		}
		
		// The ether type is read here but validated further down, after the id and priority
		// fields.
		String ethType = ethTypeField.getText();
		
		// The ACL id is always parsed and never counted as a condition; idField is disabled and
		// filled by setExtIPInfo, and Integer.parseInt throws on empty text.
		info.setQosBaseAclId(Integer.parseInt(idField.getText()));
		
		// Out-packet priority, queue and rule priority are optional, are not counted in i, and are
		// left unset on the config when empty.
		if(OutPacketPriField.getText().isEmpty() == false) {
			info.setQosBaseOutPacketPri(Integer.parseInt(OutPacketPriField.getText()));
		}
		
		if(QueueField.getText().isEmpty() == false) {
			info.setQosBaseHwTransQueue(Integer.parseInt(QueueField.getText()));
		}
		
		if(RulePriField.getText().isEmpty() ==false) {
			info.setQosBaseRulePri(Integer.parseInt(RulePriField.getText()));
		}
		
		// A non-empty ether type must be 4 characters and pass getEthRange, or the warning names
		// the ether type field; a valid value counts as one condition.
		if(ethType.isEmpty() == false) {
			if (ethType.length() !=4 || ObjectUtil.getEthRange(ethType) ==false) {
				DialogUtils.showWarnsDialog(getWindow(), "MacIPView.error",ClientContext.getString("AclQosBaseFilterCfg.qosEthernetType"));
				return null;
			}
			info.setQosEthernetType(ethType);
			i++;
		}
		
		// COS is a single field without a mask and counts on its own.
		if(cosField.getText().isEmpty() == false) {
			info.setQosBaseCos(Integer.parseInt(cosField.getText()));
			i++;
		}
		
		String srcMac = SrcMacField.getText();
		String srcMacMask = SrcMacMaskField.getText();
		
		// A MAC address and its mask count as one condition only when both are filled; the two
		// blocks below reject one-sided input and name the missing field in the warning.
		if((srcMac.isEmpty() == false && srcMacMask.isEmpty() == false)) {
			i++;
		}
		
		// This block handles an address given without a mask, and the next handles a mask given
		// without an address, so past them both are set or both are empty.
		if (srcMac.isEmpty() == false && srcMac != null ) {//easy mix macMask
			if (srcMacMask.isEmpty() == true || srcMacMask == null) {
				DialogUtils.showWarnDialogCheckNull(getWindow(),"AclQosBaseFilterCfg.qosBaseSrcMacMask");
				return null;
			}
			info.setQosBaseSrcMac(srcMac);
		}
		
		if (srcMacMask.isEmpty() == false && srcMacMask != null) { //easy mix macMask
			if (srcMac.isEmpty() == true || srcMac == null) {
				DialogUtils.showWarnDialogCheckNull(getWindow(),"AclQosBaseFilterCfg.qosBaseSrcMac");
				return null;
			}
			info.setQosBaseSrcMacMask(srcMacMask);
		}
		
		String dstMac = DstMacField.getText();
		String dstMacMask = DstMacMaskField.getText();
		
		if(dstMac.isEmpty() == false && dstMacMask.isEmpty() == false) {		
			i++;
		}
		
		if (dstMac.isEmpty() == false && dstMac != null) {
			if (dstMacMask.isEmpty() == true || dstMacMask == null) {
				DialogUtils.showWarnDialogCheckNull(getWindow(),"AclQosBaseFilterCfg.qosBaseDstMacMask");
				return null;
			}
			info.setQosBaseDstMac(dstMac);
		}
		
		if (dstMacMask.isEmpty() == false && dstMacMask != null) {
			if (dstMac.isEmpty() == true || dstMac == null) {
				DialogUtils.showWarnDialogCheckNull(getWindow(),"AclQosBaseFilterCfg.qosBaseDstMac");
				return null;
			}
			info.setQosBaseDstMacMask(dstMacMask);
		}
		
		// VLAN follows the same pairing as the MAC fields, but both values are parsed to int
		// before they are stored.
		String vlan = vlanField.getText();
		String vlanMask = vlanMaskField.getText();
		
		if (vlan.isEmpty() == false && vlanMask.isEmpty() == false) {
			i++;
		}
		
		if (vlan.isEmpty() == false && vlan != null) {
			if (vlanMask.isEmpty() == true ||vlanMask == null) {
				DialogUtils.showWarnDialogCheckNull(getWindow(),"AclQosBaseFilterCfg.qosBaseVlanMask");
				return null;
			}
			info.setQosBaseVlan(Integer.parseInt(vlan));
		}
		
		if (vlanMask.isEmpty() == false && vlanMask != null) {
			if (vlan.isEmpty() == true || vlan ==null) {
				DialogUtils.showWarnDialogCheckNull(getWindow(),"AclQosBaseFilterCfg.qosBaseVlan");
				return null;
			}
			info.setQosBaseVlanMask(Integer.parseInt(vlanMask));
		}
		String srcIp = SrcIpField.getText();
		String srcMask = SrcIPMaskField.getText();
		
		if (srcIp.isEmpty()== false && !srcIp.equals("0.0.0.0")) {
			if(ObjectUtil.getIPMask(srcMask)==false) {
				DialogUtils.showErrorMaskDialog(getWindow(), srcMask);
				return null;
			}
			info.setQosBaseSrcIp(srcIp);
			info.setQosBaseSrcIpMask(srcMask);
			i++;
		}
		
		String dstIp = DstIpField.getText();
		String dstMask = DstMaskField.getText();
		
		if (dstIp.isEmpty()== false && !dstIp.equals("0.0.0.0")) {
			if(ObjectUtil.getIPMask(dstMask)==false) {
				DialogUtils.showErrorMaskDialog(getWindow(), dstMask);
				return null;
			}
			info.setQosBaseDstIp(dstIp);
			info.setQosBaseDstIpMask(dstMask);
			i++;
		}
		
		// Ports are accepted only for these two protocol numbers. For example, protocol 6 with
		// mask 255 and destination port 80 with mask "ffff" passes, while protocol 6 with mask 254
		// is rejected.
		if(protocol == 6 || protocol == 17) {//协议代码为 6 ， 17 时候 端口可以输入
			if(protocolMask !=255) {//使用tcp udp 协议时候mask必须为255
				DialogUtils.showErrorDialog(getWindow(), "ExtIPView.ProtocolMask");
				return null;
			}
			// srcPort differs from -1 only when the source-port block above accepted a 4-character
			// mask, so these checks hold here as well.
			if (srcPort !=-1) {
				if (srcPortMask == null || srcPortMask.isEmpty() == true) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),"AclQosBaseFilterCfg.qosBaseSrcPortMask");
					return null;
				}
				if (srcPortMask.length() !=4 || ObjectUtil.getEthRange(srcPortMask)==false) {
					DialogUtils.showWarnsDialog(getWindow(), "checkPortMask.value",srcPortMask);
					return null;
				}
			}
		}else if(dstPort !=-1 || srcPort != -1) {//输入了端口而运输的协议却又不是TCP UDP
			DialogUtils.showErrorDialog(getWindow(), "ExtIPView.error");
			return null;
		}
		
		// The count is checked only after every field check, so a form that sets only priorities
		// and queue still gets the set.condition warning.
		if(i == 0) {
			DialogUtils.showWarnsDialog(getWindow(), "set.condition");
			return null;
		}
		
		// The unset sentinels are written as they are: -1 for protocol, DSCP and ports, 0 for
		// their masks, and null for empty port masks.
		info.setQosBaseProtocol(protocol);
		info.setQosBaseProtocolMask(protocolMask);
		info.setQosBaseTosDscp(dscp);
		info.setQosBaseTosDscpMask(dscpMask);
		info.setQosBaseSrcPort(srcPort);
		info.setQosBaseSrcPortMask(srcPortMask);
		info.setQosBaseDstPort(dstPort);
		info.setQosBaseDstPortMask(DstPortMask);
		info.setNe(oltNe);
		// The OK handler copies this action onto each existing rule before calling equals, so
		// action never decides a mismatch.
		info.setQosBaseAction(Action.ADD);
		
		addInfo.add(info);
		
		return addInfo;
	}

	/**
	 * The first data element is itself the list of existing rules, reached through a raw cast; an
	 * empty inner list makes get(0) throw. A first rule with a non-null id opens read-only mode:
	 * all fields are disabled, OK is hidden, and its values are shown. A null id opens add mode
	 * with default values.
	 */
	@Override
	protected void initializeData(List<AclQosBaseFilterCfg> data) {
		oldInfo=(List) data.get(0);
		oltNe=oldInfo.get(0).getNe();
		
		// The ACL id stays fixed in both modes because it comes from the first rule and is parsed
		// back in getInfoCfg.
		idField.setEnabled(false);;
		
		if(oldInfo.get(0).getId()!=null){
			OutPacketPriField.setEnabled(false);
			QueueField.setEnabled(false);
			RulePriField.setEnabled(false);
			SrcIpField.setEnabled(false);
			SrcIPMaskField.setEnabled(false);
			DstIpField.setEnabled(false);
			DstMaskField.setEnabled(false);
			ProtocolField.setEnabled(false);
			SrcPortField.setEnabled(false);
			DstPortField.setEnabled(false);
			DscpField.setEnabled(false);
			idField.setEnabled(false);
			ProtocolMaskField.setEnabled(false);
			DscpMaskField.setEnabled(false);
			SrcPortMaskField.setEnabled(false);
			DstPortMaskField.setEnabled(false);
			SrcMacField.setEnabled(false);
			SrcMacMaskField.setEnabled(false);
			DstMacField.setEnabled(false);
			DstMacMaskField.setEnabled(false);
			vlanField.setEnabled(false);
			vlanMaskField.setEnabled(false);
			cosField.setEnabled(false);
			ethTypeField.setEnabled(false);
			ethTypeField.setEnabled(false);
			okButton.setVisible(false);
			setExtIPInfo(oldInfo.get(0),0);			
		}else {
			setExtIPInfo(oldInfo.get(0),1);
		}
		// Removed only after setExtIPInfo has read it, so oldInfo keeps just the other rules for
		// the OK handler's duplicate check; in read-only mode the hidden OK button means that
		// check is not reached.
		oldInfo.remove(oldInfo.get(0));
		
	}
	
	/**
	 * Mode 0 copies a stored rule into the fields and turns its unset markers back into empty
	 * text: a VLAN of 0 and a COS, protocol, DSCP or port of -1. Any other mode clears the match
	 * fields and sets out-packet priority 0, queue 0 and rule priority 1, values inside the 0~8,
	 * 0~7 and 1~12 hints. Int values become text by concatenation with an empty string.
	 */
	private void setExtIPInfo(AclQosBaseFilterCfg info,int mode) {
		idField.setText(info.getQosBaseAclId()+"");
		if(mode ==0) {
			OutPacketPriField.setText(info.getQosBaseOutPacketPri()+"");
			QueueField.setText(info.getQosBaseHwTransQueue()+"");
			RulePriField.setText(info.getQosBaseRulePri()+"");
			
			SrcMacField.setText(info.getQosBaseSrcMac());
			SrcMacMaskField.setText(info.getQosBaseSrcMacMask());
			DstMacField.setText(info.getQosBaseDstMac());
			DstMacMaskField.setText(info.getQosBaseDstMacMask());
			// A VLAN of 0 is shown as empty, together with its mask, since the VLAN field accepts
			// only 1~4094.
			if(info.getQosBaseVlan() != 0) {
				vlanField.setText(info.getQosBaseVlan()+"");
				vlanMaskField.setText(info.getQosBaseVlanMask()+"");
			}else {
				vlanField.setText("");
				vlanMaskField.setText("");
			}
			
			if(info.getQosBaseCos() != -1) {
				cosField.setText(info.getQosBaseCos()+"");
			}else {
				cosField.setText("");
			}
			ethTypeField.setText(info.getQosEthernetType());
			
			SrcIpField.setText(info.getQosBaseSrcIp());
			SrcIPMaskField.setText(info.getQosBaseSrcIpMask());
			DstIpField.setText(info.getQosBaseDstIp());
			DstMaskField.setText(info.getQosBaseDstIpMask());
			
			// An unset protocol also blanks its mask, even though the stored mask would be 0; the
			// DSCP and port blocks below do the same.
			if(info.getQosBaseProtocol() != -1) {
				ProtocolField.setText(info.getQosBaseProtocol()+"");
				ProtocolMaskField.setText(info.getQosBaseProtocolMask()+"");
			}else {
				ProtocolField.setText("");
				ProtocolMaskField.setText("");
			}
			
			if(info.getQosBaseTosDscp() != -1) {
				DscpField.setText(info.getQosBaseTosDscp()+"");
				DscpMaskField.setText(info.getQosBaseTosDscpMask()+"");
			}else {
				DscpField.setText("");
				DscpMaskField.setText("");
			}
			
			if(info.getQosBaseSrcPort() != -1) {
				SrcPortField.setText(info.getQosBaseSrcPort()+"");
				SrcPortMaskField.setText(info.getQosBaseSrcPortMask()+"");
			}else {
				SrcPortField.setText("");
				SrcPortMaskField.setText("");
			}
			
			if(info.getQosBaseDstPort() != -1) {
				DstPortField.setText(info.getQosBaseDstPort()+"");
				DstPortMaskField.setText(info.getQosBaseDstPortMask()+"");
			}else {
				DstPortField.setText("");
				DstPortMaskField.setText("");
			}
		}else {
			OutPacketPriField.setText("0");
			QueueField.setText("0");
			RulePriField.setText("1");
			
			SrcMacField.setText("");
			SrcMacMaskField.setText("");
			DstMacField.setText("");
			DstMacMaskField.setText("");
			
			vlanField.setText("");
			vlanMaskField.setText("");
			cosField.setText("");
			ethTypeField.setText("");
			
			SrcIpField.setText("");
			SrcIPMaskField.setText("");
			DstIpField.setText("");
			DstMaskField.setText("");
			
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
	public List<AclQosBaseFilterCfg> collectData() {
		return null;
	}
	
	/**
	 * The outer table has one column that fills the width between 5-pixel margins and two rows,
	 * 190 and 200 pixels high, for the MAC pane and the IP pane. init runs first because both
	 * panes add the fields and labels it creates.
	 */
	@Override
	protected JComponent createContentPane() {
		// -1: 填充剩余宽度
		double paras[][] = {
				{ 5, -1, 5 },
				{ 2, 190, 1,200, 2 } };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		
		this.init();
		
		panel.add(createMacPane(), "1,1,,f,c");
		panel.add(createIPPane(),"1,3,f,c");
		
		return panel;
	}
	
	/**
	 * Label and field columns alternate, with the left pair in columns 1 and 3 and the right pair
	 * in 5 and 7; rows 1 to 11 in steps of 2 hold the entries. Each field is wrapped with a hint
	 * label whose range matches the limit given to that field in init.
	 */
	private JComponent createMacPane() {
		double paras[][] = {
			{ 5, 100,  5, 190, 10, 130, 5, 190, 5 },
			DradetiaSwingFactory.getTableLayoutRowParam(7) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		
		panel.add(idLabel,"1,1,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, idField, DradetiaSwingFactory.getLabel("")),"3,1,f,c");
		
		panel.add(OutPacketPriLabel,"5,1,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, OutPacketPriField, DradetiaSwingFactory.getLabel("0~8")),"7,1,f,c");
		
		panel.add(QueueLabel,"1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, QueueField, DradetiaSwingFactory.getLabel("0~7")),"3,3,,f,c");
		
		panel.add(RulePriLabel,"5,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, RulePriField, DradetiaSwingFactory.getLabel("1~12")),"7,3,f,c");
		
		panel.add(ethTypeLabel,"1,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, ethTypeField, DradetiaSwingFactory.getLabel("xxxx")),"3,5,,f,c");
				
		panel.add(cosLabel,"5,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, cosField, DradetiaSwingFactory.getLabel("0~7")),"7,5,f,c");
		
		panel.add(SrcMacLabel,"1,7,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcMacField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),"3,7,f,c");
		
		panel.add(SrcMacMaskLabel,"5,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcMacMaskField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),"7,7,f,c");
		
		panel.add(DstMacLabel,"1,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstMacField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),"3,9,f,c");
		
		panel.add(DstMacMaskLabel,"5,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstMacMaskField, DradetiaSwingFactory.getLabel("xx:xx:xx:xx:xx:xx")),"7,9,f,c");
		
		panel.add(vlanLabel,"1,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, vlanField, DradetiaSwingFactory.getLabel("1~4094")),"3,11,f,c");
		
		panel.add(vlanMaskLabel,"5,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, vlanMaskField, DradetiaSwingFactory.getLabel("0~4095")),"7,11,f,c");
				
		return panel;
	}
	
	/**
	 * Same grid as the MAC pane, but the four IP address fields are created 150 wide instead of
	 * 110.
	 */
	public Component createIPPane() {
		double paras[][] = {
				{ 5, 100, 5, 190, 10, 130, 5, 190, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(7) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		
		panel.add(SrcIpLabel,"1,1,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(150, 80, SrcIpField, DradetiaSwingFactory.getLabel("x.x.x.x")),"3,1,f,c");	
		
		panel.add(SrcIPMaskLabel,"5,1,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(150, 80, SrcIPMaskField, DradetiaSwingFactory.getLabel("x.x.x.x")),"7,1,f,c");	
		
		panel.add(DstIpLabel,"1,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(150, 80, DstIpField, DradetiaSwingFactory.getLabel("x.x.x.x")),"3,3,,f,c");	
		
		panel.add(DstMaskLabel,"5,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(150, 80, DstMaskField, DradetiaSwingFactory.getLabel("x.x.x.x")),"7,3,f,c");	
		
		panel.add(ProtocolLabel,"1,5,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, ProtocolField, DradetiaSwingFactory.getLabel("0~255")),"3,5,f,c");	
		
		panel.add(ProtocolMaskLabel,"5,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, ProtocolMaskField, DradetiaSwingFactory.getLabel("0~255")),"7,5,f,c");	
		
		panel.add(DscpLabel,"1,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, DscpField, DradetiaSwingFactory.getLabel("0~255")),"3,7,f,c");	
		
		panel.add(DscpMaskLabel,"5,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, DscpMaskField, DradetiaSwingFactory.getLabel("0~255")),"7,7,f,c");	
		
		panel.add(SrcPortLabel,"1,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcPortField, DradetiaSwingFactory.getLabel("0~65535")),"3,9,f,c");	
		
		panel.add(SrcPortMaskLabel,"5,9,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, SrcPortMaskField, DradetiaSwingFactory.getLabel("xxxx")),"7,9,,f,c");	
		
		panel.add(DstPortLabel,"1,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstPortField, DradetiaSwingFactory.getLabel("0~65535")),"3,11,f,c");	
		
		panel.add(DstPortMaskLabel,"5,11,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(110, 80, DstPortMaskField, DradetiaSwingFactory.getLabel("xxxx")),"7,11,,f,c");	
		
		return panel;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "";
	}

	/**
	 * Header and title return the same key string.
	 */
	@Override
	protected String getHeader() {
		return "AddQosBaseConnView.title";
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
		return "AddQosBaseConnView.title";
	}
	
	/**
	 * Creates every field with the input limit of its factory method: for example RulePriField
	 * accepts 1 to 12, and the port masks and ether type accept exactly 4 characters from "A-F a-f
	 * 0-9". Each label uses the same key as its field. It must run before the panes are built and
	 * before initializeData touches the fields.
	 */
	private void init() {
		idField = DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseAclId", true);
		OutPacketPriField= DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseOutPacketPri", true,0,8);
		QueueField= DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseHwTransQueue", true,0,7);
		RulePriField= DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseRulePri", true,1,12);
		SrcMacField= DradetiaSwingFactory.getMacField("AclQosBaseFilterCfg.qosBaseSrcMac");//xx:xx:xx:xx:xx:xx
		SrcMacMaskField= DradetiaSwingFactory.getMacField("AclQosBaseFilterCfg.qosBaseSrcMacMask");
		
		DstMacField= DradetiaSwingFactory.getMacField("AclQosBaseFilterCfg.qosBaseDstMac");
		DstMacMaskField= DradetiaSwingFactory.getMacField("AclQosBaseFilterCfg.qosBaseDstMacMask");
		vlanField= DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseVlan", false,1,4094);
		vlanMaskField= DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseVlanMask", false,0,4095);
		cosField= DradetiaSwingFactory.getStringLimitField("AclQosBaseFilterCfg.qosBaseCos", false, 1, 1, "0-7");
		ethTypeField= DradetiaSwingFactory.getStringLimitField("AclQosBaseFilterCfg.qosEthernetType", false, 4, 4, "A-F a-f 0-9");
		
		SrcIpField= DradetiaSwingFactory.getIpField("AclQosBaseFilterCfg.qosBaseSrcIp");
		SrcIPMaskField= DradetiaSwingFactory.getIpField("AclQosBaseFilterCfg.qosBaseSrcIpMask");
		DstIpField = DradetiaSwingFactory.getIpField("AclQosBaseFilterCfg.qosBaseDstIp");
		DstMaskField = DradetiaSwingFactory.getIpField("AclQosBaseFilterCfg.qosBaseDstIpMask");
		ProtocolField = DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseProtocol", 0, 255);
		ProtocolMaskField = DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseProtocolMask", 0, 255);
		DscpField = DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseTosDscp", 0, 255);
		DscpMaskField = DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseTosDscpMask", 0, 255);
		SrcPortField = DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseSrcPort", 0, 65535);
		SrcPortMaskField = DradetiaSwingFactory.getStringLimitField("AclQosBaseFilterCfg.qosBaseSrcPortMask", false, 4, 4, "A-F a-f 0-9");
		DstPortField = DradetiaSwingFactory.getNumberField("AclQosBaseFilterCfg.qosBaseDstPort", 0, 65535);
		DstPortMaskField = DradetiaSwingFactory.getStringLimitField("AclQosBaseFilterCfg.qosBaseDstPortMask", false, 4, 4, "A-F a-f 0-9");
		
		idLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseAclId");
		OutPacketPriLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseOutPacketPri");
		QueueLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseHwTransQueue");
		RulePriLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseRulePri");
		SrcMacLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseSrcMac");
		SrcMacMaskLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseSrcMacMask");
		DstMacLabel= DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseDstMac");
		DstMacMaskLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseDstMacMask");
		vlanLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseVlan");
		vlanMaskLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseVlanMask");
		cosLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseCos");
		ethTypeLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosEthernetType");
		
		SrcIpLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseSrcIp");
		SrcIPMaskLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseSrcIpMask");
		DstIpLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseDstIp");
		DstMaskLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseDstIpMask");
		ProtocolLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseProtocol");
		ProtocolMaskLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseProtocolMask");
		DscpLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseTosDscp");
		DscpMaskLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseTosDscpMask");
		SrcPortLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseSrcPort");
		SrcPortMaskLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseSrcPortMask");
		DstPortLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseDstPort");
		DstPortMaskLabel = DradetiaSwingFactory.getLabel("AclQosBaseFilterCfg.qosBaseDstPortMask");
	}
	
	@Override
	protected Dimension getValidateViewPreferredSize() {
		// A fixed preferred size of 650 by 560, which covers the two outer rows of 190 and 200
		// pixels.
		return new Dimension(650, 560);
	}

	/**
	 * initializeData also assigns oltNe from the first rule, so whichever of the two runs last
	 * decides the target network element.
	 */
	public void setNe(EqNaming oltNe) {
		this.oltNe=oltNe;		
	}
}
