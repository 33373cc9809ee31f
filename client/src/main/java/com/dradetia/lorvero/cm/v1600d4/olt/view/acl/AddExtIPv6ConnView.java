/*
 * Dialog for entering one extended IPv6 ACL filter rule for an OLT network element and writing it
 * to the device. createContentPane builds the form through init. initializeData then fills it from
 * the last entry of a passed-in list, either read-only or as a blank form with only id and mode
 * set. The OK listener turns the fields into a one-element list through getInfoCfg, submits it on
 * a SwingWorker and refreshes the IPv6ExtIPView. initializeData and getInfoCfg read fields that
 * exist only after createContentPane has called init, and every submitted rule is bound to oltNe.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.acl.IPv6ExtIPController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6ExtIPModel;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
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

public class AddExtIPv6ConnView extends AbstractValidateView<IPv6AclExtIPFilterCfg> {

	private static final long serialVersionUID = 302371530213265920L;
	
	/**
	 * Network element the rule is written to. It is null until setNe runs or initializeData copies
	 * it from the displayed entry.
	 */
	private EqNaming oltNe = null;
	protected JTextField idField;
	protected JComboBox modelField;
	protected JTextField ProtocolField;
	protected JTextField SrcIpField;
	protected JTextField SrcPrelenField;
	protected JTextField SrcPortField;
	protected JTextField DstIpField;
	protected JTextField DstPrelenField;
	protected JTextField DstPortField;
	protected JTextField DscpField;
	
	protected JLabel idLabel;
	protected JLabel modelLabel;
	protected JLabel ProtocolLabel;
	protected JLabel SrcIpLabel;
	protected JLabel SrcPrelenLabel;
	protected JLabel SrcPortLabel;
	protected JLabel DstIpLabel;
	protected JLabel DstPrelenLabel;
	protected JLabel DstPortLabel;
	protected JLabel DscpLabel;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * List received as the first element of initializeData's data. Its last entry is shown and
	 * then removed, so the list shrinks by one with each call.
	 */
	private List<IPv6AclExtIPFilterCfg> oldInfo = null;
	
	@Override
	protected void addButtonListener(Object controller)
	{
		// getInfoCfg shows its own error or warning dialog before returning null, so a null or
		// empty result simply ends the click with the dialog still open.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e)
			{
				final List<IPv6AclExtIPFilterCfg> newAddInfo = getInfoCfg();
				if ((newAddInfo == null) || (newAddInfo.size() == 0))
					return;
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The facade call runs off the event thread while a waiting dialog is shown.
				// dispose is reached only when setIPv6AclExtIPFilterCfg returns without throwing,
				// so after a failure the dialog stays open and done reports the error.
				new SwingWorker<Void, Void>()
				{
					
					protected Void doInBackground() throws Exception
					{
						module.getOltAclFacade().setIPv6AclExtIPFilterCfg(oltNe, newAddInfo);
						dispose();
						return null;
					}
					
					public void done()
					{
						try{
							get();
							IPv6ExtIPView view = module.getController(IPv6ExtIPModel.class, IPv6ExtIPView.class, IPv6ExtIPController.class).getClientView();
							view.refresh(false);
						}catch (Exception ex){
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							// Runs on success and on failure alike, so the UI is refreshed and the
							// waiting dialog is closed in both cases.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
						
				}.execute();
			}
		});
	}
	
	/**
	 * Builds one filter config from the fields, or returns null after showing a dialog. count
	 * tallies match conditions: protocol, DSCP, a complete source address pair and a complete
	 * destination address pair. Ports do not count, so protocol empty and only a port entered is
	 * rejected by the port check. Protocol "6" with source port "80" and nothing else gives count
	 * 1 and is accepted. Only a source port with no protocol is rejected before the count is
	 * checked.
	 */
	private List<IPv6AclExtIPFilterCfg> getInfoCfg()
	{
		int count = 0;
		List<IPv6AclExtIPFilterCfg> addInfo = new ArrayList<IPv6AclExtIPFilterCfg>();
		IPv6AclExtIPFilterCfg info = new IPv6AclExtIPFilterCfg();
		
		// -1 means "not entered"; setExtIPInfo shows the same value as an empty field.
		int protocol = -1;
		int dstPort = -1;
		int srcPort = -1;
		
		if (!ProtocolField.getText().isEmpty()){
			protocol = Integer.parseInt(ProtocolField.getText());
			info.setExtIpv6FilterProtocol(protocol);
			count++;
		}
		if (!DscpField.getText().isEmpty()){
			info.setExtIpv6FilterDscp(Integer.parseInt(DscpField.getText()));
			count++;
		}

		if (!SrcPortField.getText().isEmpty()){
			srcPort = Integer.parseInt(SrcPortField.getText());
		}
		
		if (!DstPortField.getText().isEmpty()){
			dstPort = Integer.parseInt(DstPortField.getText());
		}
		
		// Ports are accepted only with protocol 6 or 17, the IP protocol numbers of TCP and UDP.
		// Example: protocol empty (-1) and destination port 53 gives an error dialog. With 6 or 17
		// both ports are always set, using -1 for an empty field.
		if (protocol != 6 && protocol != 17){
			if ((dstPort != -1) || (srcPort != -1)){
				DialogUtils.showErrorDialog(getWindow(), "ExtIPView.error");
				return null;
			}
		}else{
			info.setExtIpv6FilterDstPort(dstPort);
			info.setExtIpv6FilterSrcPort(srcPort);
		}
		
		String srcIpv6 = SrcIpField.getText();
		String srcPrelen = SrcPrelenField.getText();
		// Address and prefix length must be filled together or left empty together; one without
		// the other shows an error. The address is checked with ObjectUtil.checkIPv6 before either
		// value is stored.
		if (!srcIpv6.isEmpty() && !srcPrelen.isEmpty()){
			if (!ObjectUtil.checkIPv6(srcIpv6)){
				DialogUtils.showErrorIpv6Dialog(getWindow(), srcIpv6);
				return null;
			}
			
			info.setExtIpv6FilterSrcIpv6(srcIpv6);
			info.setExtIpv6FilterSrcPrefixlen(Integer.parseInt(srcPrelen));
			count++;
		}else if ((srcIpv6.isEmpty() && !srcPrelen.isEmpty())||(srcPrelen.isEmpty() && !srcIpv6.isEmpty())){
			DialogUtils.showErrorDialog(getWindow(), "IPv6AclExtIPFilterCfg.srcPrefixIpv6");
			return null;
		}
		
		String dstIpv6 = DstIpField.getText();
		String dstPrelen = DstPrelenField.getText();
		if (!dstIpv6.isEmpty() && !dstPrelen.isEmpty()){
			if (!ObjectUtil.checkIPv6(dstIpv6)){
				DialogUtils.showErrorIpv6Dialog(getWindow(), dstIpv6);
				return null;
			}
			
			info.setExtIpv6FilterDstIpv6(dstIpv6);
			info.setExtIpv6FilterDstPrefixlen(Integer.parseInt(dstPrelen));
			count++;
		}else if ((dstIpv6.isEmpty() && !dstPrelen.isEmpty())||(dstPrelen.isEmpty() && !dstIpv6.isEmpty())){
			DialogUtils.showErrorDialog(getWindow(), "IPv6AclExtIPFilterCfg.dstPrefixIpv6");
			return null;
		}
		
		// A rule with no condition at all is refused with a warning instead of being sent.
		if (count <= 0) {
			DialogUtils.showWarnsDialog(getWindow(), "set.condition"); //set ext ip filter rule's conditions
			return null;
		}
		info.setNe(oltNe);
		// Integer.parseInt throws on empty or non-numeric text, so this line depends on idField
		// holding a number.
		info.setExtIpv6FilterId(Integer.parseInt(idField.getText()));
		info.setExtIpv6FilterMode((StdIpFilterMode)((EnumComboBox)modelField).getSelectedEnumItem());
		info.setExtIpv6FilterAction(Action.ADD);
		
		addInfo.add(info);
		return addInfo;
	}
	
	/**
	 * Expects data.get(0) to be a list of configs. If it is not, oldInfo keeps its earlier value,
	 * which is null on the first call. An entry with a non-null getId is shown read-only: all
	 * inputs are disabled, OK is hidden and every value is filled in. Otherwise only id and mode
	 * are filled and the other fields are cleared for entry. The id field is disabled in both
	 * cases.
	 */
	protected void initializeData(List<IPv6AclExtIPFilterCfg> data)
	{
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		
		if (data.get(0) instanceof List<?>) {
			oldInfo = (List<IPv6AclExtIPFilterCfg>) data.get(0);
		}
		
		IPv6AclExtIPFilterCfg info = oldInfo.get(oldInfo.size() - 1);
		oltNe = info.getNe();
		idField.setEnabled(false);
		if (info.getId() != null){
			modelField.setEnabled(false);
			SrcIpField.setEnabled(false);
			SrcPrelenField.setEnabled(false);
			DstIpField.setEnabled(false);
			DstPrelenField.setEnabled(false);
			ProtocolField.setEnabled(false);
			SrcPortField.setEnabled(false);
			DstPortField.setEnabled(false);
			DscpField.setEnabled(false);
			okButton.setVisible(false);
			setExtIPInfo(info, 0);
		}else{
			setExtIPInfo(info, 1);
		}
		
		
		// Removes the displayed entry so that a later call shows the entry before it.
		oldInfo.remove(info);
	}
	
	/**
	 * With m 0, copies every value into the fields and shows -1 as empty. Any other m fills only
	 * id and mode and clears the other fields.
	 */
	private void setExtIPInfo(IPv6AclExtIPFilterCfg info, int m)
	{
		idField.setText(String.valueOf(info.getExtIpv6FilterId()));
		modelField.setSelectedItem(info.getExtIpv6FilterMode() == null?null:info.getExtIpv6FilterMode());
		
		if(m == 0){
			if (info.getExtIpv6FilterProtocol() == -1){
				ProtocolField.setText("");
			}else{
				ProtocolField.setText(String.valueOf(info.getExtIpv6FilterProtocol()));
			}

			if (info.getExtIpv6FilterDscp() == -1){
				DscpField.setText("");
			}else{
				DscpField.setText(String.valueOf(info.getExtIpv6FilterDscp()));
			}
			
			if (info.getExtIpv6FilterSrcPort() == -1){
				SrcPortField.setText("");
			}else{
				SrcPortField.setText(String.valueOf(info.getExtIpv6FilterSrcPort()));
			}
			
			if (info.getExtIpv6FilterDstPort() == -1){
				DstPortField.setText("");
			}else{
				DstPortField.setText(String.valueOf(info.getExtIpv6FilterDstPort()));
			}
			
			// A prefix length is shown only when its address is non-empty, so a stored prefix
			// without an address appears blank. This matches getInfoCfg, which requires the two
			// together.
			if (info.getExtIpv6FilterSrcPrefixlen() == -1){
				SrcPrelenField.setText("");
			}else{
				if (!info.getExtIpv6FilterSrcIpv6().equals("")){
					SrcPrelenField.setText(String.valueOf(info.getExtIpv6FilterSrcPrefixlen()));
				}else{
					SrcPrelenField.setText("");
				}
			}
			
			if (info.getExtIpv6FilterDstPrefixlen() == -1){
				DstPrelenField.setText("");
			}else{
				if (!info.getExtIpv6FilterDstIpv6().equals("")){
					DstPrelenField.setText(String.valueOf(info.getExtIpv6FilterDstPrefixlen()));
				}else{
					DstPrelenField.setText("");
				}
			}
			
			SrcIpField.setText(info.getExtIpv6FilterSrcIpv6());
			DstIpField.setText(info.getExtIpv6FilterDstIpv6());
		}else{
			ProtocolField.setText("");
			SrcIpField.setText("");
			SrcPrelenField.setText("");
			SrcPortField.setText("");
			DstIpField.setText("");
			DstPrelenField.setText("");
			DstPortField.setText("");
			DscpField.setText("");
		}
	}
	/**
	 * User should implements this method, so the UI can be created and maintained by user.
	 * @return UI component.
	 */
	protected JComponent createContentPane()
	{
		// Column widths: labels go in columns 1 and 5 and inputs in columns 3 and 7, with the even
		// columns as spacing. Constraints below read "column,row", and content uses odd rows only.
		double paras[][] = { 
				{ 10, 100, 10, 150, 30, 120, 10, 150, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(7) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		
		// Must run before the adds below, because init creates every field and label they place.
		init();
		panel.add(idLabel, "1,1,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, idField , DradetiaSwingFactory.getLabel("")), "3,1,f,c");
		panel.add(modelLabel, "5,1,f,c");
		panel.add(modelField, "7,1,f,c");
		
		panel.add(ProtocolLabel, "1,3,f,c");
		// The hint texts repeat the bounds passed to getNumberField in init: protocol 0–255, DSCP
		// 0–63, ports 0–65535, prefix lengths 0–128.
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, ProtocolField , DradetiaSwingFactory.getLabel("0~255")), "3,3,f,c");
		panel.add(DscpLabel, "5,3,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, DscpField , DradetiaSwingFactory.getLabel("0~63")), "7,3,f,c");
		
		panel.add(SrcPortLabel, "1,5,,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, SrcPortField , DradetiaSwingFactory.getLabel("0~65535")), "3,5,f,c");
		panel.add(DstPortLabel, "5,5,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, DstPortField , DradetiaSwingFactory.getLabel("0~65535")), "7,5,f,c");
		
		panel.add(SrcPrelenLabel, "1,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, SrcPrelenField , DradetiaSwingFactory.getLabel("0~128")), "3,7,f,c");
		panel.add(DstPrelenLabel, "5,7,f,c");
		panel.add(DradetiaSwingFactory.createIPPane(90, 60, DstPrelenField , DradetiaSwingFactory.getLabel("0~128")), "7,7,f,c");
		
		panel.add(SrcIpLabel, "1,9,f,c");
		panel.add(SrcIpField, "3,9,f,c");
		panel.add(DstIpLabel, "5,9,f,c");
		panel.add(DstIpField, "7,9,f,c");
		
		return panel;
	}
	
	private void init()
	{
		idField = DradetiaSwingFactory.getNumberField("IPv6AclExtIPFilterCfg.extIpv6FilterId", true);
		modelField = DradetiaSwingFactory.getEnumComboBox(StdIpFilterMode.class, "IPv6AclExtIPFilterCfg.extIpv6FilterMode");
		// The last two arguments are the lower and upper bounds shown by the hint labels in
		// createContentPane.
		ProtocolField = DradetiaSwingFactory.getNumberField("IPv6AclExtIPFilterCfg.extIpv6FilterProtocol", false, 0, 255);
		SrcIpField = DradetiaSwingFactory.getStringField("IPv6AclExtIPFilterCfg.extIpv6FilterSrcIpv6", false);
		SrcPrelenField = DradetiaSwingFactory.getNumberField("IPv6AclExtIPFilterCfg.extIpv6FilterSrcPrefixlen", false, 0, 128);
		SrcPortField = DradetiaSwingFactory.getNumberField("IPv6AclExtIPFilterCfg.extIpv6FilterSrcPort", false, 0, 65535);
		DstIpField = DradetiaSwingFactory.getStringField("IPv6AclExtIPFilterCfg.extIpv6FilterDstIpv6", false);
		DstPrelenField = DradetiaSwingFactory.getNumberField("IPv6AclExtIPFilterCfg.extIpv6FilterDstPrefixlen", false, 0, 128);
		DstPortField = DradetiaSwingFactory.getNumberField("IPv6AclExtIPFilterCfg.extIpv6FilterDstPort", false, 0, 65535);
		DscpField = DradetiaSwingFactory.getNumberField("IPv6AclExtIPFilterCfg.extIpv6FilterDscp", false, 0, 63);
		
		idLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterId");
		modelLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterMode");
		ProtocolLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterProtocol");
		SrcIpLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterSrcIpv6");
		SrcPrelenLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterSrcPrefixlen");
		SrcPortLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterSrcPort");
		DstIpLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterDstIpv6");
		DstPrelenLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterDstPrefixlen");
		DstPortLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterDstPort");
		DscpLabel = DradetiaSwingFactory.getLabel("IPv6AclExtIPFilterCfg.extIpv6FilterDscp");
	}
	
	protected String getDescription()
	{
		return "";
	}
	
	/**
	 * Return the i18n resource key.
	 * @return Header i18n resource key..
	 */
	protected String getHeader()
	{
		return "AddExtIPConnView.title";
	}
	
	protected String getMessageLogoName()
	{
		return null;
	}
	
	/**
	 * Return the help id.
	 * @return helpId
	 */
	public String getHelpId()
	{
		return null;
	}
	
	/**
	 * Return the i18n resource key.
	 * @return Title i18n resource key.
	 */
	public String getTitle()
	{
		return "AddExtIPConnView.title";
	}
	
	protected Dimension getValidateViewPreferredSize()
	{
		return new Dimension(620, 500);
	}
	
	/**
	 * Return the data collected in UI.
	 * @return Collected data.
	 */
	public List<IPv6AclExtIPFilterCfg> collectData()
	{
		return null;
	}
	
	/**
	 * Return the component which need to initialize the focus to when the view is shown.
	 * @return The component need focused
	 */
	public JComponent getDefaultFoucs()
	{
		return null;
	}

	/**
	 * Lets the caller choose the target element. A later initializeData call replaces it with the
	 * element of the displayed entry.
	 */
	public void setNe(EqNaming ne)
	{
		oltNe = ne;
	}

}
