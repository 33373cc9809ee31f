/*
 * A Swing tab that shows and edits the CTC SNMP settings of one service profile: the host, the
 * trap port, the SNMP port and three community names. When update receives a ProfileEdit, it
 * stores the network element and profile number, fetches the profile through the ONU profile
 * facade and fills the fields. Apply and Delete copy the fields back into that same SrvProfile,
 * tag it with an Add or Remove action and pass it to setWindow. setWindow sends the profile in a
 * SwingWorker, then reloads and redisplays it. The fields oltNe, profileId and srvProfile are set
 * by update, so update has to run before either button is used.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class onuSnmpProParamView extends
		AbstractTabView<Bo> {
	private static final long serialVersionUID = 2846103263888720687L;
	private IpAddressEditor<IpAddressValidator> ctcSnmpHost;
	private NumberEditor<NumberValidator> ctcSnmpTrapPort;
	private NumberEditor<NumberValidator> ctcSnmpPort;
	private JTextField ctcCommunityName;
	private JTextField ctcRoCommunityName;
	private JTextField ctcRwCommunityName;
	private JButton btnApply;
	private JButton btnDelete;
	/**
	 * The list handed to setSrvProfile. Each button click rebuilds it with a single element.
	 */
	protected List<SrvProfile> infos;
	protected SrvProfile newSrvProfile;
	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqNaming oltNe;
	private int profileId;
	/**
	 * The profile that was last loaded or edited. getParameterText writes into this object and
	 * returns it instead of building a new one.
	 */
	private SrvProfile srvProfile;
	private JCheckBox enditEnable;
	
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The list is filled before getParameterText runs. It still carries the edited
				// values, because getParameterText changes and returns this same object.
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				srvProfile = getParameterText();
				srvProfile.setSrvProfileNo(profileId);
				// Add together with setEditCtcSnmp(true) marks the CTC SNMP part of the profile as
				// the part to write.
				srvProfile.setCtcSnmpAction(ProfileAction.Add);
				srvProfile.setEditCtcSnmp(true);
				setWindow();
			}
		});
		
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				srvProfile = getParameterText();
				srvProfile.setSrvProfileNo(profileId);
				// These are the same steps as Apply except for the Remove action, so a delete also
				// sends the current field values.
				srvProfile.setCtcSnmpAction(ProfileAction.Remove);
				srvProfile.setEditCtcSnmp(true);
				setWindow();
			}
		});
		
		enditEnable.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Selecting the box enables all six editors. Clearing it runs no branch.
				if(enditEnable.isSelected()){
					ctcSnmpHost.setEnabled(true);
					ctcSnmpTrapPort.setEnabled(true);
					ctcSnmpPort.setEnabled(true);
					ctcCommunityName.setEnabled(true);
					ctcRoCommunityName.setEnabled(true);
					ctcRwCommunityName.setEnabled(true);
				}
				
			}
		});
	}

	/**
	 * Sends infos for oltNe while a waiting dialog is shown, then loads the profile again so the
	 * fields show the stored state.
	 */
	private void setWindow() {
		Window window = getWindow();
		WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// This runs off the event thread. Any exception is kept by the worker and rethrown
				// by get() in done.
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcSnmp(true);
					// The profile is read again with the same query as update, except that the
					// last argument is false here and true there. This read runs on the event
					// thread.
					srvProfile = module.getOnuProfileFacade()
							.getSrvProfileByProfileId(oltNe, paramSrvProfile,
									false);
					setParameterText(srvProfile);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
					return;
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}

		}.execute();
	}


	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Notifications with any other argument type are ignored.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			this.oltNe = profileEdit.getNe();
			this.profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcSnmp(true);
			// A synchronous fetch on the calling thread. The result replaces srvProfile and is
			// shown at once.
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(
					oltNe, paramSrvProfile, true);
			setParameterText(srvProfile);
		}
	}
	
	/**
	 * A null profile leaves every field with its current text.
	 */
	private void setParameterText(SrvProfile info) {
		if (info != null) {		
			ctcSnmpHost.setText(info.getCtcSnmpHost());
			int snmpTrapport=info.getCtcSnmpTrapPort();
			// A negative port means no value. For example, -1 is shown as an empty field instead
			// of "-1".
			if(snmpTrapport<0){
				ctcSnmpTrapPort.setText("");
			}else{
				ctcSnmpTrapPort.setText(String.valueOf(snmpTrapport));
			}
			int snmpport=info.getCtcSnmpPort();
			if(snmpport<0){
				ctcSnmpPort.setText("");
			}else{
				ctcSnmpPort.setText(String.valueOf(snmpport));
			}
			ctcCommunityName.setText(info.getCtcCommunityName());
			ctcRoCommunityName.setText(info.getCtcRoCommunityName());
			ctcRwCommunityName.setText(info.getCtcRwCommunityName());
		}

	}
	
	/**
	 * Each empty or null text field becomes "" for the string settings and -1 for the ports. This
	 * mirrors setParameterText, so an empty port round-trips as -1 and back to empty.
	 */
	private SrvProfile getParameterText() {
		
		String snmphost = ctcSnmpHost.getText();
		if (snmphost != null && !"".equals(snmphost)) {
			srvProfile.setCtcSnmpHost(snmphost);
		}else{
			srvProfile.setCtcSnmpHost("");
		}
		
		String snmpport = ctcSnmpPort.getText();
		if(snmpport != null && !"".equals(snmpport)){
			// Integer.valueOf throws a NumberFormatException for non-digit text or a value outside
			// the int range. The exception leaves the button listener before setWindow is called.
			srvProfile.setCtcSnmpPort(Integer.valueOf(snmpport));
		}else{
			srvProfile.setCtcSnmpPort(-1);
		}
		
		String trapPort=ctcSnmpTrapPort.getText();
		if(trapPort != null && !"".equals(trapPort)){
			srvProfile.setCtcSnmpTrapPort(Integer.valueOf(trapPort));
		}else{
			srvProfile.setCtcSnmpTrapPort(-1);
		}
		
		String cName = ctcCommunityName.getText();
		if (cName != null && !"".equals(cName)) {
			srvProfile.setCtcCommunityName(cName);
		}else{
			srvProfile.setCtcCommunityName("");
		}
		
		String roCName = ctcRoCommunityName.getText();
		if (roCName != null && !"".equals(roCName)) {
			srvProfile.setCtcRoCommunityName(roCName);
		}else{
			srvProfile.setCtcRoCommunityName("");
		}
		
		String rwCNmae = ctcRwCommunityName.getText();
		if (rwCNmae != null && !"".equals(rwCNmae)) {
			srvProfile.setCtcRwCommunityName(rwCNmae);
		}else{
			srvProfile.setCtcRwCommunityName("");
		}
		return srvProfile;
	}
	
	@Override
	protected void initGui() throws Exception {
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
		add(createBtnPanel(),BorderLayout.SOUTH);
	}

	private Component createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// The first array gives column widths and the second gives row heights. Rows of 25
		// alternate with gaps of 5.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, -1, 5,100, 5 },
				{ 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5 } });
		panel.setLayout(allLayout);
		JLabel ctcSnmpHostLabel = DradetiaSwingFactory.getLabel("onuSnmpProParamView.ctcSnmpHostLabel");
		ctcSnmpHost = DradetiaSwingFactory.getIpField("onuSnmpProParamView.ctcSnmpHostLabel", false);
		
		JLabel ctcSnmpTrapPortLabel = DradetiaSwingFactory.getLabel("onuSnmpProParamView.ctcSnmpTrapPortLabel");
		JLabel ctcSnmpPortLabel = DradetiaSwingFactory.getLabel("onuSnmpProParamView.ctcSnmpPortLabel");
		JLabel ctcCommunityNameLabel = DradetiaSwingFactory.getLabel("onuSnmpProParamView.ctcCommunityNameLabel");
		JLabel ctcRoCommunityNameLabel = DradetiaSwingFactory.getLabel("onuSnmpProParamView.ctcRoCommunityNameLabel");
		JLabel ctcRwCommunityNameLabel = DradetiaSwingFactory.getLabel("onuSnmpProParamView.ctcRwCommunityNameLabel");
		ctcSnmpTrapPort=DradetiaSwingFactory.getNumberField("SrvProfile.ctcSnmpTrapPort");
		ctcSnmpPort=DradetiaSwingFactory.getNumberField("SrvProfile.ctcSnmpPort");
		ctcCommunityName = DradetiaSwingFactory.getStringField("SrvProfile.ctcCommunityName");
		ctcRoCommunityName = DradetiaSwingFactory.getStringField("SrvProfile.ctcRoCommunityName");
		ctcRwCommunityName = DradetiaSwingFactory.getStringField("SrvProfile.ctcRwCommunityName");
		
		enditEnable = DradetiaSwingFactory.getCheckBox();
		
		// Labels go in column 1 and editors in column 3, on the odd rows 3 through 13. Row 1 stays
		// empty.
		panel.add(ctcSnmpHostLabel, "1,3,f,c");
		panel.add(ctcSnmpHost, "3,3,f,f");
		panel.add(ctcSnmpTrapPortLabel, "1,5,f,c");
		panel.add(ctcSnmpTrapPort, "3,5,f,f");
		panel.add(ctcSnmpPortLabel, "1,7,f,c");
		panel.add(ctcSnmpPort, "3,7,f,f");
		panel.add(ctcCommunityNameLabel, "1,9,f,c");
		panel.add(ctcCommunityName, "3,9,f,f");
		panel.add(ctcRoCommunityNameLabel, "1,11,f,c");
		panel.add(ctcRoCommunityName, "3,11,f,f");
		panel.add(ctcRwCommunityNameLabel, "1,13,f,c");
		panel.add(ctcRwCommunityName, "3,13,f,f");
		
		return panel;
	}
	
	private Component createBtnPanel() {
		// Right alignment puts Apply and Delete at the right edge of the bottom strip.
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		 btnApply = DradetiaSwingFactory.getButton();
		 btnDelete = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		panel.add(btnApply);
		panel.add(btnDelete);
		return panel;	
	}
	@Override
	protected String getTabTitle() {
		return null;
	}
	
	@Override
	public Window getWindow() {
		// Returns null until the view has been added to a window. That null would then be the
		// owner passed to showWaitingDialog and the error dialog.
		return SwingUtilities.getWindowAncestor(this);
	}
}
