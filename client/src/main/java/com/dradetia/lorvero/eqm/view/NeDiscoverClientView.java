/*
 * Builds and drives the dialog that adds a network element or edits the SNMP login settings of an
 * existing one. The view loads the communication-parameter list from the eqm facade.
 * initializeData then either resets the fields for a new element (null device name) or shows an
 * existing element's device type, IP and communities. collectData writes the chosen type, IP,
 * communities and fixed discovery options into the first element of the
 * NeDiscoverClientController's model. The OK listener sends that element, off the event thread, to
 * addOlt or updateNeworkElementParam. setCheckBox swaps which IP editor fills the shared address
 * cell.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.action.CommunicationParamRemoveAction;
import com.dradetia.lorvero.eqm.controller.CommunicationParamClientController;
import com.dradetia.lorvero.eqm.controller.NeDiscoverClientController;
import com.dradetia.lorvero.eqm.model.CommunicationParamClientModel;
import com.dradetia.lorvero.eqm.model.NeDiscoverClientModel;
import com.dradetia.lorvero.eqm.vo.ClientSnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeDiscoverModel;
import com.dradetia.lorvero.framework.bo.eqm.enums.ProxiedNeDiscoverModel;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * 网元发现（添加网元）的窗口。
 */
public class NeDiscoverClientView extends AbstractValidateView<NetworkElement>
{

	private static final long serialVersionUID = -4197701621790520728L;

	// 窗口组件
	private JComboBox deviceTypeComboBox;

	/**
	 * Items are ClientSnmpCommunicationParam objects; the getters and collectData cast the
	 * selection back to that type.
	 */
	private JComboBox communicationParamComboBox;
	/**
	 * The IPv4 and IPv6 editors share the layout cell "3,5,7,c"; setCheckBox keeps whichever one
	 * matches the ticked box in that cell.
	 */
	private JTextField ipAdressEditor;
	private JCheckBox ipV4CheckBox;
	private JCheckBox ipV6CheckBox;
	private JTextField ipv6AdressEditor;

	/**
	 * Kept as a field so setCheckBox can remove and re-add the IP editors after the panel is
	 * built.
	 */
	private JPanel loginParamPanel;
	
	private JButton newButton;
	private JButton delButton;

	private CmClientModule module;

	public NeDiscoverClientView()
	{
		super();
		// Looked up once here; initCompomentsValue and the update branch of the OK worker both
		// call its eqm facade.
		module= ClientContext.getModuleManager().getModule(CmClientModule.class);
	}

	/**
	 * Runs on each initializeData call and reloads the combo from the server list, so entries
	 * added earlier through addClientSnmpCommunicationParam are replaced.
	 */
	private void initCompomentsValue()
	{
		ipAdressEditor.requestFocus();
		// Cleared first so that repeated initialisation does not duplicate entries.
		communicationParamComboBox.removeAllItems();
		List<SnmpCommunicationParam> snmpCommunications = module.getEqmFacade().getAllSnmpCommunicationParams();
		if (CollectionUtils.isNotEmpty(snmpCommunications))
		{
			for (SnmpCommunicationParam snmpCommunicationParam : snmpCommunications)
			{
				communicationParamComboBox.addItem(new ClientSnmpCommunicationParam(snmpCommunicationParam));
			}
		}

		// The guard matters because JComboBox.setSelectedIndex(0) on an empty combo throws
		// IllegalArgumentException.
		if (communicationParamComboBox.getItemCount() > 0)
		{
			communicationParamComboBox.setSelectedIndex(0);
		}
	}

	/**
	 * Appends and selects the entry, so a newly created parameter is the one collectData reads
	 * next.
	 */
	public void addClientSnmpCommunicationParam(ClientSnmpCommunicationParam clientSnmpCommunicationParam)
	{
		communicationParamComboBox.addItem(clientSnmpCommunicationParam);
		communicationParamComboBox.setSelectedItem(clientSnmpCommunicationParam);
	}

	public ClientSnmpCommunicationParam getSelectedClientSnmpCommunicationParam()
	{
		return ((ClientSnmpCommunicationParam) communicationParamComboBox.getSelectedItem());
	}

	/**
	 * Matching goes through the combo model's equals lookup; an entry that is not present leaves
	 * the list unchanged.
	 */
	public void removeSnmpCommunicationParam(ClientSnmpCommunicationParam clientSnmpCommunicationParam)
	{
		communicationParamComboBox.removeItem(clientSnmpCommunicationParam);
	}

	@Override
	protected JComponent createContentPane()
	{
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		// Item order is significant: index 0 is EDFA and index 1 is OLT. initializeData maps
		// PHOTON_OLT to 1, and collectData stores the selected index through setOtherDevice.
		deviceTypeComboBox = DradetiaSwingFactory.getComboBox();
		deviceTypeComboBox.addItem("EDFA");
		deviceTypeComboBox.addItem("OLT");

		// The IPv4 editor comes from an IP field and the IPv6 one from a plain string field;
		// collectData checks each one with IpUtils.
		ipAdressEditor = DradetiaSwingFactory.getIpField("eqm.text.IpAddress", true);
		ipv6AdressEditor = DradetiaSwingFactory.getStringField("eqm.text.IpAddress", true);
		communicationParamComboBox = DradetiaSwingFactory.getComboBox();
		communicationParamComboBox.setEditable(false);

		newButton=DradetiaSwingFactory.getButton();
		delButton=DradetiaSwingFactory.getButton();

		// 登录参数面板
		loginParamPanel = DradetiaSwingFactory.getPanel();
		loginParamPanel.setBorder(DradetiaSwingFactory.getTitleBorder("eqm.login.parameter"));
		// By the constraints used below, column 1 holds labels, column 3 (spanning to 7) holds
		// inputs, and columns 5 and 7 hold the new and delete buttons; columns 2, 4 and 6 are
		// gaps.
		double[][] ds = { { 20, 120, 5, -1, 5, 80, 5, 80, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(5) };
		loginParamPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		
		// ipV4和ipV6 复选框
		JPanel ipPanel = DradetiaSwingFactory.getPanel();
		// One 25-high row with two 80-wide columns, at indices 1 and 3, for the IPv4 and IPv6
		// boxes.
		double[][] ipDs = { { 0, 80, 5, 80, 10 }, { 0, 25,0 } };
		ipPanel.setLayout(DradetiaSwingFactory.getTableLayout(ipDs));
		
		ipV4CheckBox = DradetiaSwingFactory.getCheckBox();
		ipV4CheckBox.setText("IPV4");
		ipV6CheckBox = DradetiaSwingFactory.getCheckBox();
		ipV6CheckBox.setText("IPV6");
		ipPanel.add(ipV4CheckBox, "1,1,f,f");
		ipPanel.add(ipV6CheckBox, "3,1,f,f");

		loginParamPanel.add(DradetiaSwingFactory.getLabel("eqm.text.type"), "1,1,f,f");
		loginParamPanel.add(deviceTypeComboBox, "3,1,7,f");
		loginParamPanel.add(DradetiaSwingFactory.getLabel("eqm.text.IpAccessMode"), "1,3,f,f");
		loginParamPanel.add(ipPanel, "3,3,7,f");
		loginParamPanel.add(DradetiaSwingFactory.getLabel("eqm.text.IpAddress"), "1,5,f,f");
		loginParamPanel.add(ipAdressEditor, "3,5,7,c");
		loginParamPanel.add(DradetiaSwingFactory.getLabel("eqm.communication.parameter"), "1,7,f,f");
		loginParamPanel.add(communicationParamComboBox, "3,7,7,c");
		newButton.setText("eqm.button.new");
		loginParamPanel.add(newButton, "5,9,f,c");
		delButton.setText("eqm.button.del");
		loginParamPanel.add(delButton, "7,9,f,c");

		mainPanel.add(loginParamPanel, BorderLayout.CENTER);

		return mainPanel;
	}

	/**
	 * Edits the element already held by the NeDiscoverClientController model instead of building a
	 * new one, so changes land on that shared object. Returns an empty list when the model is
	 * empty, null after showing a dialog when validation fails, and otherwise a one-element
	 * fixed-size list; the OK listener treats null as a silent abort.
	 */
	@Override
	public List<NetworkElement> collectData()
	{
		EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		NeDiscoverClientController neDiscoverClientController = eqmClientModule.getController(NeDiscoverClientModel.class, NeDiscoverClientView.class, NeDiscoverClientController.class);
		  if(CollectionUtils.isEmpty(neDiscoverClientController.getClientModel().getModel())){
		      return new ArrayList<NetworkElement>();
		  }
       NetworkElement networkElement=neDiscoverClientController.getClientModel().getModel().get(0);
        
		// Without a selected communication parameter, the user sees the login-parameter error and
		// nothing is collected.
		ClientSnmpCommunicationParam snmpParam=(ClientSnmpCommunicationParam)communicationParamComboBox.getSelectedItem();
		if (snmpParam == null) {
			DialogUtils.showErrorDialog(getWindow(), ClientContext.getString("eqm.loginparameter.need"));
			return null;
		}
		//使用Snmp协议进行登录时参数的设置
		if(networkElement.getLoginParam()==null){
			networkElement.setLoginParam(new SnmpProtocalLoginParam());
		}
		
		ManufactureNeLoginParam manufactureNeLoginParam=networkElement.getLoginParam();
		SnmpProtocalLoginParam loginParam=null;
		// A login parameter that is not SNMP is replaced by a new SNMP one that keeps only its IP.
		// Its default "public"/"private" communities are overwritten straight after from the
		// selected combo entry.
		if(manufactureNeLoginParam instanceof SnmpProtocalLoginParam){
			loginParam = (SnmpProtocalLoginParam)manufactureNeLoginParam;
		}else{
			loginParam = new SnmpProtocalLoginParam(manufactureNeLoginParam.getIpAddress(),"public","private");
			networkElement.setLoginParam(loginParam);
		}
	    // Read community, write community and port all come from the selected combo entry.
	    loginParam.setReadCommunity(snmpParam.getSnmpCommunicationParam().getCommunity());
	    loginParam.setWriteCommunity(snmpParam.getSnmpCommunicationParam().getWriteCommunity());
	    loginParam.setSnmpPort(snmpParam.getSnmpCommunicationParam().getPort());
	    
        //设置登录用户
	    loginParam.setUsername(ClientContext.getLoginInfo().getUser());
	    
		// IPv4 takes precedence when both boxes are ticked. A failed format check shows a warning
		// with the typed text and returns null. With neither box ticked, no check runs and the
		// address stays empty.
		String ipAddress ="";
		if(ipV4CheckBox.isSelected()){
			ipAddress = ipAdressEditor.getText();
			//这里判断:判断你写的Ip合不合理
			if (!IpUtils.isIPAddress(ipAddress)) {
				DialogUtils.showWarnsDialogValue(getWindow(), ipAddress);
				return null;
			}
		}else if(ipV6CheckBox.isSelected()){
			ipAddress = ipv6AdressEditor.getText();
			//这里判断:判断你写的Ip合不合理
			if (!IpUtils.isIpV6Address(ipAddress)) {
				DialogUtils.showWarnsDialogValue(getWindow(), ipAddress);
				return null;
			}
		}
		
		// The device type goes in as the combo index, 0 for EDFA and 1 for OLT.
		networkElement.getLoginParam().setIpAddress(ipAddress);	
		networkElement.getLoginParam().setOtherDevice(deviceTypeComboBox.getSelectedIndex());
		
		if (networkElement.getNeDiscoverOptions() == null) {
			networkElement.setNeDiscoverOptions(new NeDiscoverOptions());
		}
		
		// These discovery options are forced on every collect, overwriting any values the element
		// already carried: auto-poll, service and proxied-NE-list discovery, auto-poll of proxied
		// NEs, and proxied-NE service discovery.
		NeDiscoverOptions options = networkElement.getNeDiscoverOptions();
		options.setIsAutoPolled(true);
		options.setNeDiscoverModel(NeDiscoverModel.ServiceAndProxiedNeList);
		options.setAutoPollProxiedNe(true);
		options.setProxiedNeDiscoverModel(ProxiedNeDiscoverModel.ProxiedNeService);
		networkElement.setNeDiscoverOptions(options);
		
        return Arrays.asList(networkElement);
	}

	/**
	 * boList must be non-empty, because only its first element is read. A null device name means a
	 * new element; any other value is treated as an edit of an existing one.
	 */
	@Override
	public void initializeData(List<NetworkElement> boList)
	{
		initCompomentsValue();
		okButton.setEnabled(true);
		NetworkElement networkElement = boList.get(0);
		
		if(networkElement.getDeviceName()==null){
			setCheckBox(0);
			ipAdressEditor.setText("");
			// Default selection for a new element: with three or more parameters the third is
			// chosen, with one or two the first, and with none the selection is cleared through
			// index -1.
			if (communicationParamComboBox.getItemCount() > 2)
			{
				communicationParamComboBox.setSelectedIndex(2);
			}
			else if(communicationParamComboBox.getItemCount() > 0 && communicationParamComboBox.getItemCount() <= 2){
				communicationParamComboBox.setSelectedIndex(0);
			}
			else
			{
				communicationParamComboBox.setSelectedIndex(-1);
			}
			return ;
		}
		
		// The element's device type must be non-null here. PHOTON_OLT maps to index 1 (OLT) and
		// every other vendor to 0 (EDFA). The combo is disabled so the type cannot change during
		// an edit.
		VendorType vendorType =networkElement.getDeviceType().getVendor();
		int deviInt=0;
		if(vendorType==VendorType.PHOTON_OLT){
			deviInt=1;
		}else{
			deviInt=0;
		}
		deviceTypeComboBox.setEnabled(false);
		deviceTypeComboBox.setSelectedIndex(deviInt);
		
		if (networkElement.getLoginParam() != null)
		{	
			// The IP family is locked while editing. An address that matches neither format leaves
			// both boxes and editors as they were.
			ipV4CheckBox.setEnabled(false);
			ipV6CheckBox.setEnabled(false);
			// 网元IP
			String ipAddress =networkElement.getLoginParam().getIpAddress();
			if(IpUtils.isIPAddress(ipAddress)){
				setCheckBox(0);
				ipAdressEditor.setText(ipAddress);
			}else if(IpUtils.isIpV6Address(ipAddress)){
				setCheckBox(1);
				ipv6AdressEditor.setText(ipAddress);
            }
			
			if(networkElement.getLoginParam() == null){
				networkElement.setLoginParam(new SnmpProtocalLoginParam());
			}
			ManufactureNeLoginParam manufactureNeLoginParam=networkElement.getLoginParam();
			SnmpProtocalLoginParam loginparam = null;
			//snmp类型选择
			if(manufactureNeLoginParam instanceof SnmpProtocalLoginParam){
				loginparam = 	(SnmpProtocalLoginParam)manufactureNeLoginParam;
			}else{
				// Unlike collectData, this temporary SNMP parameter is used only to build the
				// combo entry and is not stored back on the element.
				loginparam = new SnmpProtocalLoginParam(manufactureNeLoginParam.getIpAddress(),"public","private");
			}
		
			// Builds a combo entry from the element's stored communities and port. It is added
			// only when no equal entry exists, then selected, so the current settings show without
			// duplicates.
			ClientSnmpCommunicationParam clientSnmpCommunicationParam = new ClientSnmpCommunicationParam(loginparam.getReadCommunity(), loginparam.getWriteCommunity(), loginparam.getSnmpPort());
			
			// Assumes the factory's combo uses a DefaultComboBoxModel; any other model type would
			// make this cast throw ClassCastException.
			DefaultComboBoxModel defaultComboBoxModel = (DefaultComboBoxModel) communicationParamComboBox.getModel();
			if (defaultComboBoxModel.getIndexOf(clientSnmpCommunicationParam) < 0)
			{
				communicationParamComboBox.addItem(clientSnmpCommunicationParam);
			}
			communicationParamComboBox.setSelectedItem(clientSnmpCommunicationParam);
		}
	}

	@Override
	protected void addButtonListener(Object controller)
	{
		//IPV4复选按钮添加监听
		ipV4CheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				// Both boxes route through setCheckBox, so clicking a ticked box keeps it ticked
				// and the pair behaves like radio buttons.
				setCheckBox(0);
			}
		});
		ipV6CheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				setCheckBox(1);
			}
		});
				
		//添加新的通信参数
		newButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				WindowManager windowManager = ClientContext.getWindowManager();
				EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
				CommunicationParamClientController controller = eqmClientModule.getController(CommunicationParamClientModel.class, CommunicationParamView.class,
						CommunicationParamClientController.class);
				// After openAsDialog returns, the communication-parameter controller's model is
				// reset to an empty list.
				windowManager.openAsDialog(controller);
				//进入下一个动作前清空
				controller.getClientModel().setModel(new ArrayList());
				}
		});	
		// collectData runs on the event thread; only the facade call goes to the SwingWorker, with
		// a waiting dialog shown until done() runs.
		okButton.addActionListener(new  ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event) {
			    final Window window = getWindow();
				final List<NetworkElement> datas = collectData();
				if (datas == null) {
					return;
				}
				final NetworkElement networkElement = datas.get(0);
				if(networkElement.getLoginParam() == null){
					DialogUtils.showErrorDialog(window, ClientContext.getString("eqm.loginparameter.need"));
					return ;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						INetworkFacade networkFacade = FacadeProxyFactory.getFacade(INetworkFacade.class);
						// The same null-device-name test as initializeData decides between adding
						// through addOlt (with the element's domain key) and updating the element
						// found by its device name.
						if(networkElement.getDeviceName()==null){
							networkFacade.addOlt(networkElement.getLoginParam(), networkElement.getNeDiscoverOptions(), null, networkElement.getDomainKey());
						}else{
							module.getEqmFacade().updateNeworkElementParam(
									networkElement.getDeviceName(),
									networkElement.getLoginParam(),
									networkElement.getNeDiscoverOptions());
						}
						// Only reached when the facade call returns normally, so a failed add or
						// update leaves this window open.
						dispose();
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground wrapped in an exception,
						// which turns it into the "check.addOltIp" error dialog; the finally block
						// closes the waiting dialog in every case.
						try {
							get();
						} catch (Exception ex) {
							waitingDialog.closeWaitingDialog();
							DialogUtils.showErrorDialog(window,"check.addOltIp");
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				swingWorker.execute();
			}	
		});
		
		//删除通信参数
		delButton.addActionListener(new CommunicationParamRemoveAction(""));
		
	}

	/**
	 * Zero selects IPv4; any other value selects IPv6. The other editor is removed and the chosen
	 * one is added at the same cell; removing a non-child does nothing, and re-adding a present
	 * child does not duplicate it.
	 */
	private void setCheckBox(int checkEnable){
		if(checkEnable==0){
			ipV4CheckBox.setSelected(true);
			ipV6CheckBox.setSelected(false);
			loginParamPanel.remove(ipv6AdressEditor);
			loginParamPanel.add(ipAdressEditor, "3,5,7,c");
		}else{
			ipV6CheckBox.setSelected(true);
			ipV4CheckBox.setSelected(false);
			loginParamPanel.remove(ipAdressEditor);
			loginParamPanel.add(ipv6AdressEditor, "3,5,7,c");
		}
		updateUI();//刷新页面显示
	}
	/**
	 * Observer callback: a non-null argument is taken as a list of network elements and passed to
	 * initData, while a null argument is ignored.
	 */
	@Override
	public void update(Observable o, Object arg)
	{
		if( arg != null) 
			initData((List<NetworkElement>)arg);
	}

	/**
	 * Toggles the communication-parameter combo and its new and delete buttons together; the IP
	 * and device-type inputs are not affected.
	 */
	public void setParameterEnable(boolean enable)
	{
		communicationParamComboBox.setEnabled(enable);
		newButton.setEnabled(enable);
		delButton.setEnabled(enable);
	}

	@Override
	public Window getWindow()
	{
		// Returns null until the view has been placed inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected Dimension getValidateViewPreferredSize()
	{
		return new Dimension(530, 400);
	}


	@Override
	public JComponent getDefaultFoucs()
	{
		// Focus goes to the IPv4 editor even when the IPv6 editor is the one showing.
		return ipAdressEditor;
	}

	@Override
	public String getHelpId()
	{
		return "NE DISCOVER";
	}

	@Override
	public String getTitle()
	{
		return "eqm.discover.ne";
	}

	@Override
	protected String getHeader()
	{
		return "eqm.nediscover.title";
	}

	@Override
	protected String getDescription()
	{
		return "eqm.nediscover.des";
	}

	public void setIpAddressEditorEnable(boolean enable)
	{
		// Changes only the IPv4 editor; the IPv6 editor stays editable.
		ipAdressEditor.setEditable(enable);
	}

}
