/*
 * Dialog content for adding one static DHCP binding on an OLT. createContentPane reads the device
 * type and naming from SnBindingConfigView's static getters, sizes the port arrays, and builds
 * text fields for MAC, IP, lease and VLAN plus a grid with one checkbox per port. The checkboxes
 * act as a single-choice group through stateChanged, which records the chosen port in portNum as a
 * 1-based index, or -1 when none is chosen. The OK handler validates the fields in order and
 * builds one SnBindingConfig with the AddStatic action. It sends that on a separate thread, then
 * closes this view and refreshes the parent view set through setSnbindingConfigTableViewInstance.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnBindAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SnBindingConfigItemView extends
		AbstractValidateView<SnBindingConfig> implements ChangeListener {

	/**
	 * Port name labels from getPortListByDevType, indexed in parallel with cboxPort, so the array
	 * needs at least totalPortNumber entries.
	 */
	private JLabel[] lbelPort;
	
	private JCheckBox[] cboxPort;

	private JLabel BindingPortLbel, bindingMacLbel, bindingIpLbel,
			bindingLeaseLbel, bindingvlanLbel, bindingMacLbelRange,
			bindingIpLbelRange, bindingLeaseLbelRange, bindingvlanLbelRange;


	private JTextField bindingMac, bindingIp, bindingLease, bindingVlan;


	
	private DeviceType devType;
	
	private EqNaming naming;
	
	/**
	 * Number of port checkboxes, and also the length of both selection arrays.
	 */
	private int totalPortNumber;
	
	/**
	 * 1-based index of the checked port, or -1 when none is checked; the OK handler refuses to
	 * send while it is -1.
	 */
	int portNum=-1;
	
	/**
	 * Holds 1 at each index whose checkbox has been checked in stateChanged.
	 */
	private int[] tagPortSelected;

	private int[] unTagPortSelected;
	
	/**
	 * Parent view refreshed after a successful send; set via setSnbindingConfigTableViewInstance.
	 */
	private SnBindingConfigView snbindingconfigInstance;

	/**
	 * Same object as this view, so the anonymous listener can reach its window.
	 */
	private SnBindingConfigItemView vlanTItemView = this;

	private static final long serialVersionUID = 7677883608809213293L;
	
	
	
	@Override
	public List<SnBindingConfig> collectData() {
		// Returns no data; the OK listener builds and sends the binding itself instead.
		return null;
	}

	@Override
	public String getTitle() {
		return "SnBindingConfigItemView.Title";
	}

	@Override
	public String getHelpId() {
		return null;
	}


	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**   
	 * @see com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView#createContentPane()
	 */
	@Override
	protected JComponent createContentPane() {
		// Device type and naming must be read first, since the port count below and the labels
		// built in createAddItemPane depend on devType.
		setDevType(SnBindingConfigView.getDevType());
		setNaming(SnBindingConfigView.getNaming());
		
		// When getOltByType returns 1, the count is the link port number plus one; otherwise it is
		// the full port number for the type.
		if(ObjectUtil.getOltByType(devType)==1){
			totalPortNumber = ObjectUtil.getLinkPortNumber(devType)+1;
		}else{
			totalPortNumber = ObjectUtil.getPortNumber(devType);
		}
		
		// Both arrays are sized to match the checkbox array, so a port index from stateChanged
		// always fits.
		tagPortSelected = new int[totalPortNumber];
		unTagPortSelected = new int[totalPortNumber];

		return createAddItemPane();
	}

	/**
	 * Left-pads value with '0' to eight characters and returns strings of eight or more characters
	 * unchanged; for example "1a2b" becomes "00001a2b". value must not be null, since length() is
	 * called on it.
	 */
	private String checkStr(String value) {
		int leng = value.length();

		if (leng < 0) {
			return null;
		}

		if (leng < 8) {
			StringBuilder temp = new StringBuilder();

			for (int i = 0; i < 8 - leng; i++) {
				temp.append('0');
			}

			temp.append(value);
			value = temp.toString();
			return value;
		} else {
			return value;
		}
	}

	/**
	 * Packs the first portNum flags into an int whose highest bit is entry 0. Each entry is ORed
	 * into bit 0 and then shifted, which leaves entry i at bit portNum - i, and the final shift of
	 * 31 - portNum moves it to bit 31 - i. For portNum 4 and {1,0,1,0}, the loop yields 20, and 20
	 * << 27 gives "a0000000". Returns null for a null or empty array; intArray must hold at least
	 * portNum entries.
	 */
	private String intArrayToHexString(int[] intArray,int portNum) {
		String result;
		int intResult;
		if (intArray != null && intArray.length > 0) {
			result = new String();
			intResult = 0;
			for (int i = 0; i < portNum; i++) {
				if (intArray[i] == 1) {
					intResult |= 1;
					intResult <<= 1;
				} else {
					intResult <<= 1;
				}
			}
			//用操作位来判断哪些位数被选中，再左移31-portNum次
			intResult <<= (32 - portNum - 1);

			result = Integer.toHexString(intResult);
			
			return result;
		} else {
			return null;
		}
	}
	
	
	
	/**   
	 * @see com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView#addButtonListener(java.lang.Object)
	 */
	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// 创建相关业务代理以发起请求
				final CmClientModule module = ClientContext
						.getModuleManager().getModule(CmClientModule.class);
				// 所有绑定设备的信息
				List<SnBindingConfig> setSnbindingInfos;
				// 待绑定单个设备的信息
				SnBindingConfig snbindingItem;
				
				// Checks run in a fixed order (MAC, IP, lease, VLAN, then port), and the first
				// failure shows its message and stops the send.
				if("".equalsIgnoreCase(bindingMac.getText())){
					DialogUtils.showInfoDialog(null,
					"SnBindingConfigItemView.macEmptyError");
					return;
				}
				if("".equalsIgnoreCase(bindingIp.getText())){
					DialogUtils.showInfoDialog(null,
					"SnBindingConfigItemView.ipEmptyError");
					return;
				}
				if("".equalsIgnoreCase(bindingLease.getText())){
					DialogUtils.showInfoDialog(null,
					"SnBindingConfigItemView.leaseEmptyError");
					return;
				}
				else if(Integer.parseInt(bindingLease.getText())<60 || Integer.parseInt(bindingLease.getText())>1000000){
					DialogUtils.showInfoDialog(null,
					"SnBindingConfigItemView.leaseInvalidError");
					return;
				}
				
				if("".equalsIgnoreCase(bindingVlan.getText())){
					DialogUtils.showInfoDialog(null,
					"SnBindingConfigItemView.vlanEmptyError");
					return;
				}
				else if(Integer.parseInt(bindingVlan.getText())<1 || Integer.parseInt(bindingVlan.getText())>4095){
					DialogUtils.showInfoDialog(null,
					"SnBindingConfigItemView.vlanInvalidError");
					return;
				}
				

				// A port must be checked; portNum goes back to -1 when the chosen box is
				// unchecked.
				if (portNum == -1) {
					DialogUtils.showWarnDialogCheckNull(getWindow(),
							"SnBindingConfigItemView.bindingPortLbel");
					return;
				}
				
				setSnbindingInfos = new ArrayList<SnBindingConfig>();
				// Dashes in the MAC are turned into colons, so 00-11-22-33-44-55 is sent as
				// 00:11:22:33:44:55.
				String bindingMacstr = bindingMac.getText().replace('-', ':');
				String bindingIpstr = bindingIp.getText();
				int lease = Integer.parseInt(bindingLease.getText());
				int vlanid = Integer.parseInt(bindingVlan.getText());
				snbindingItem = new SnBindingConfig();
				snbindingItem.setSnBindMAC(bindingMacstr);
				snbindingItem.setSnBindIP(bindingIpstr);
				snbindingItem.setSnBindLease(lease);
				snbindingItem.setSnBindVlan(vlanid);
				// The port index sent is the 1-based value set by stateChanged.
				snbindingItem.setSnBindPortIndex(portNum);
				snbindingItem.setSnBindAction(SnBindAction.AddStatic);
				setSnbindingInfos.add(snbindingItem);
				

				final Window window = vlanTItemView.getWindow();

				// The waiting dialog stays open while the worker thread runs, and that thread
				// closes it.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				
				
				// Runs the facade call off the event thread so the UI is not blocked while the
				// device is configured.
				class setSnBindingExecute implements Runnable {
					
					private List<SnBindingConfig> setSnbindingInfos;
					private CmClientModule moduleT;
					private WaitingDialog waitingDialogT;

					setSnBindingExecute(List<SnBindingConfig> infos,CmClientModule m,WaitingDialog w) {
						
						this.setSnbindingInfos = infos;				
						moduleT = m;
						waitingDialogT = w;
						
					}

					@Override
					public void run() {
						try {
							
							// 下发绑定设备（设备MAC地址等）的配置信息
							moduleT.getOltDhcpFacade().setSnBindingConfig(naming,setSnbindingInfos);
							// Reached only when the send did not throw: the enclosing view is
							// closed and the parent table is reloaded, which needs
							// snbindingconfigInstance to have been set.
							dispose();
							snbindingconfigInstance.refresh(true);
							
						} catch (Exception ex) {
							// On failure the waiting dialog is closed before the error message is
							// shown; the finally block closes it again.
							waitingDialogT.closeWaitingDialog();
							DialogUtils.showErrorDialog(getWindow(),
									"VlanTableItemView.cfgerror");
							return;
						} finally {
							waitingDialogT.closeWaitingDialog();
						}

					}
					
				}
				
				setSnBindingExecute setSnbindingExec = new setSnBindingExecute(
						setSnbindingInfos, module,waitingDialog);
				Thread t = new Thread(setSnbindingExec);
				t.start();


			}
		});
		
		// Every port box reports changes to stateChanged; cboxPort must already exist, so this
		// relies on createContentPane having built the pane.
		for (int i = 0; i < cboxPort.length; i++) {
			cboxPort[i].addChangeListener(this);
		}

	}

	/**   
	 * @see com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView#getDescription()
	 */
	@Override
	protected String getDescription() {
		return null;
	}
	

	/**
	 * Builds the binding input fields and the port selection panel.
	 * @return JPanel
	 */
	public JPanel createAddItemPane() {

		JPanel mainPane = DradetiaSwingFactory.getPanel();
		LayoutManager mainPaneLayout = DradetiaSwingFactory.getBorderLayout();
		mainPane.setLayout(mainPaneLayout);

		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		// Outer grid: the field panel goes in the 150-pixel-high row 1, and the port panel in row
		// 3, whose size -1 lets it take the remaining space.
		LayoutManager mainPanelLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 10, -1, 15 },
						{ 5, 150, 5, -1, 10 } });
		mainPanel.setLayout(mainPanelLayout);

		JPanel addItemPane = DradetiaSwingFactory.getPanel();
		LayoutManager addItemPaneLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 10, 200, 150, 150, 15 },
						DradetiaSwingFactory
								.getTableLayoutRowParam(15)
						});

		addItemPane.setLayout(addItemPaneLayout);

		
		BindingPortLbel = DradetiaSwingFactory.getLabel("SnBindingConfigItemView.bindingPortLbel");
		bindingMacLbel = DradetiaSwingFactory.getLabel("SnBindingConfigItemView.bindingMacLbel");
		bindingIpLbel = DradetiaSwingFactory.getLabel("SnBindingConfigItemView.bindingIpLbel");
		bindingLeaseLbel = DradetiaSwingFactory.getLabel("SnBindingConfigItemView.bindingLeaseLbel");
		bindingvlanLbel = DradetiaSwingFactory.getLabel("SnBindingConfigItemView.vlanLbel");
		bindingMacLbelRange = DradetiaSwingFactory.getLabel("SnBindingConfigItemView.bindingMacLbelRange");
		bindingIpLbelRange = DradetiaSwingFactory.getLabel("SnBindingConfigItemView.bindingIpLbelRange");
		bindingLeaseLbelRange = DradetiaSwingFactory.getLabel("SnBindingConfigItemView.bindingLeaseLbelRange");
		bindingvlanLbelRange = DradetiaSwingFactory.getLabel("SnBindingConfigItemView.bindingvlanLbelRange");

		bindingMac = DradetiaSwingFactory.getMacField(
				"SnBindingConfigItemView.bindingMacLbel", true);
		bindingIp = DradetiaSwingFactory.getIpField(
				"SnBindingConfigItemView.bindingIpLbel", true);
		bindingLease = DradetiaSwingFactory.getNumberField(
				"SnBindingConfigItemView.bindingLeaseLbel", true, 60, 1000000);
		bindingVlan = DradetiaSwingFactory.getNumberField(
				"SnBindingConfigItemView.vlanLbel", true, 1, 4095);


		lbelPort = createJlabel(createLbelName());
		
		cboxPort = createJcbox();

		// Each field row holds label, input and range hint in columns 1 to 3; rowNum steps by 2,
		// giving rows 1, 3, 5, 7 and 9.
		int rowNum = 1;
		addItemPane.add(bindingMacLbel, String.format("1,%d,f,c", rowNum));
		addItemPane.add(bindingMac, String.format("2,%d,f,c", rowNum));
		addItemPane.add(bindingMacLbelRange, String.format("3,%d,f,c", rowNum));

		addItemPane.add(bindingIpLbel, String.format("1,%d,f,c", rowNum+=2));
		addItemPane.add(bindingIp, String.format("2,%d,f,c", rowNum));
		addItemPane.add(bindingIpLbelRange, String.format("3,%d,f,c", rowNum));

		addItemPane.add(bindingLeaseLbel, String.format("1,%d,f,c", rowNum+=2));
		addItemPane.add(bindingLease, String.format("2,%d,f,c", rowNum));
		addItemPane.add(bindingLeaseLbelRange, String.format("3,%d,f,c", rowNum));

		addItemPane.add(bindingvlanLbel, String.format("1,%d,f,c", rowNum+=2));
		addItemPane.add(bindingVlan, String.format("2,%d,f,c", rowNum));
		addItemPane.add(bindingvlanLbelRange, String.format("3,%d,f,c", rowNum));
		
		addItemPane.add(BindingPortLbel, String.format("1,%d,f,c", rowNum+=2));
		
		
		JPanel addPortPane = DradetiaSwingFactory.getPanel();
		
		int n=0;
		// Row count passed for the port grid: four ports per row, plus one, so 10 ports give 3.
		n=totalPortNumber/4+1;
		
		// Columns alternate 40-pixel cells with 5-pixel gaps after a 10-pixel margin.
		LayoutManager addPortPaneLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 10, 40, 5, 40, 5, 40, 5, 40, 5, 40, 5, 40, 5, 40, 5, 40, 5, 40, 5, 40, 10 },
						DradetiaSwingFactory
								.getTableLayoutRowParam(n)
						});

		addPortPane.setLayout(addPortPaneLayout);

		int colNums = 1;
		int rowNums = 1;
		// Ports fill the grid four per row. Labels go in columns 1, 5, 9 and 13, with each box two
		// columns to the right, and every fourth port moves down two rows, so port index 4 starts
		// row 3.
		for (int i = 0; i < cboxPort.length; i++) {
			if ((i != 0) && (i % 4 == 0)) {
				colNums = 1;
				rowNums+=2;
			}
			String paramLbel = String.format("%d,%d,f,c", colNums, rowNums);
			String paramCbox = String.format("%d,%d,f,c", colNums+2, rowNums);
			
			// For this OLT kind, any label containing PON is shortened to just PON.
			if(ObjectUtil.getOltByType(devType)==1){
				if(lbelPort[i].getText().contains("PON")){
					lbelPort[i].setText("PON");
				}
			}
			
			addPortPane.add(lbelPort[i], paramLbel);
			addPortPane.add(cboxPort[i], paramCbox);

			colNums+=4;
		}
		
		mainPanel.add(addItemPane, "1,1,f,f");
		
		mainPanel.add(addPortPane, "1,3,f,f");

		JScrollPane scollPane = DradetiaSwingFactory.getScrollPane(mainPanel);
		mainPane.add(scollPane, BorderLayout.CENTER);

		return mainPane;

	}

	private JLabel[] createJlabel(String[] lbelName) {
		JLabel[] lbelArray;
		
		lbelArray = new JLabel[lbelName.length];
		for (int i = 0; i < lbelName.length; i++) {
			lbelArray[i] = DradetiaSwingFactory.getLabel(lbelName[i]);
		}

		return lbelArray;
	}
	
	private String[] createLbelName() {
		return ObjectUtil.getPortListByDevType(devType);
	}

	/**
	 * Creates one checkbox per port, totalPortNumber in all.
	 */
	private JCheckBox[] createJcbox() {
		JCheckBox[] cboxArray = null;
		
			cboxArray = new JCheckBox[totalPortNumber];

		for (int i = 0; i < totalPortNumber; i++) {
			cboxArray[i] = DradetiaSwingFactory.getCheckBox();
		}

		return cboxArray;
	}
	
	 private void setNaming(EqNaming ne)
	 {
	 naming = ne;
	 }

	 private void setDevType(DeviceType type)
	 {
		 devType = type;
	 }

	/**   
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void stateChanged(ChangeEvent e) {

		Object source = e.getSource();

		// The loop finds which box fired; Swing also sends change events for rollover and press,
		// so only the selected state is acted on.
		for (int i = 0; i < cboxPort.length; i++) {
			if (cboxPort[i].equals(source)) {
				// Checking a box unchecks every other one, making the boxes a single choice. Those
				// unchecks fire this method again, but their index is not portNum, so nothing
				// changes. Checking index 2 sets portNum to 3.
				if (cboxPort[i].isSelected()) {
					for (int j = 0; j < cboxPort.length; j++) {
						if (i != j) {
							cboxPort[j].setSelected(false);
						}
					}
					tagPortSelected[i] = 1;
					portNum = i+1;
					
					return;
				} else if (portNum == i+1) {
					// the selected port was unchecked, so no port is chosen
					portNum = -1;
				}
			}
		}

	}

	/**
	 * @see com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView#getValidateViewPreferredSize()
	 */
	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Fixed size requested for the dialog: 580 by 500 pixels.
		return new Dimension(580, 500);
	}
	

	/**
	 * Must be called before a send can finish, since the worker thread refreshes this parent view.
	 */
	public void setSnbindingConfigTableViewInstance(SnBindingConfigView v){
		snbindingconfigInstance = v;
	}


}
