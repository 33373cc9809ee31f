/*
 * Dialog view that lists the ports of the current OLT as labelled checkboxes and writes the ticked
 * port names, joined with commas, into the ACL port field of every AclEffect it was given.
 * createContentPane reads the OLT from the effect view and works out the port count and label
 * names before building the grid. initializeData then ticks the boxes whose labels appear in the
 * first row's current port string. The OK button passes the collected rows to the effect view and
 * refreshes its table before closing.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.EffectView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PortView extends AbstractValidateView<AclEffect> {

	private static final long serialVersionUID = 1799775362411277724L;
	
	private AclEffect info;

	private JComboBox portType;

	private JLabel[] portLabel; // 端口标签
	
	private JCheckBox[] portCheckBox; // 端口复选框
	
	private JLabel srcPortLabel;						//源端口标签
	
	private EqNaming oltNe = null; // 当前OLT网元信息
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * Holds 1-based positions taken from the device's port-name list; the size of ethList decides
	 * how many leading labels are GE or TE.
	 */
	private List<Integer> ponList;
	
	private List<Integer> ethList;
	
	/**
	 * Number of label and checkbox pairs; it sizes portLabel and portCheckBox and bounds every
	 * loop over them.
	 */
	private int num;
	
    private List<AclEffect> ports;
    
    private DeviceType oltType;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener() {
			
			@SuppressWarnings("unchecked")
			@Override
			public void actionPerformed(ActionEvent e) {
				PortSelectController onuSelectController = module.getController(PortModel.class, PortView.class,
						PortSelectController.class);
				List<AclEffect> collectDataS = collectData();
				if(collectDataS != null){
					DradetiaTTable<AclEffect> table = module.getV1600d4OnuClientModule().getEffectController()
							.getClientView().getTable();
					// Any exception while passing the selection back is shown in an error dialog,
					// and the return skips dispose, so the view stays open.
					try {
						module.getV1600d4OnuClientModule().getEffectController()
								.getClientView().onSelect(collectDataS);
						module.getV1600d4OnuClientModule().getEffectController()
								.getClientView().setPonTable(table);
					} catch(Exception ex){
						DialogUtils.showErrorExpandDialog(onuSelectController.getClientView().getWindow(), ex);
						return;
					}
				} 
				dispose();
			}
		});
	}
	
	//获取Pon和Ety的端口个数
	private void getPort(){
		// The OLT is read from the effect view each time, replacing any value given to setOltNe.
		oltNe = module.getV1600d4OnuClientModule().getEffectController().getClientView().getOltNe();
		// 获得当前OLT下的所有PON端口
		List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class, oltNe);
		// 获得当前OLT下的所有以太网端口
		List<EthernetPort> ethernetPort = module.getEqmFacade().getChildren(EthernetPort.class, oltNe);
		//获取设备型号
		NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
		oltType = element.getDeviceType();
		// 记录端口总数
		if( ObjectUtil.getOltByType(oltType) == 1){
			num = ethernetPort.size() + 1;
		} else {
			num = ponPorts.size() + ethernetPort.size();
		}
		
		// 按端口名称区分以太网端口和PON端口，编号从1开始
		String[] oltPortType = ObjectUtil.getPortListByDevType(oltType);
		for(int i = 0; i< oltPortType.length ; i++){
			// Names containing GE or TE go to ethList and all others to ponList, each as its
			// 1-based position in the name list.
			if(oltPortType[i].contains("GE") || oltPortType[i].contains("TE")){
				ethList.add(i+1);
			} else{
				ponList.add(i+1);
			}
		}
	
	}
	
	/**
	 * 创建主面板
	 * {@inheritDoc}
	 */
	@Override
	protected JComponent createContentPane() {	
		
		// Both lists are created fresh before getPort appends to them, so building the pane again
		// does not add positions twice.
		ponList = new ArrayList<Integer>();
		ethList = new ArrayList<Integer>();
		
		getPort();
		
        srcPortLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.bindPort");
        
        // Labels are filled in two passes, the first ethList.size() entries as Ethernet ports and
        // the rest up to num as PON, which relies on ethList.size() not exceeding num.
        portLabel = new JLabel[num];		// 端口标签
        
        
		// 端口对应的复选框
		portCheckBox = createJcbox();
		
		for(int i = 1 ; i <= ethList.size() ; i++){
			// On a V3500_28X, positions above 24 are labelled TE, so position 25 becomes TE25; all
			// other Ethernet positions are GE plus the number.
			if(oltType == DeviceType.V3500_28X && i > 24){
				portLabel[i-1] = DradetiaSwingFactory.getLabel("TE"+i);
			}else{
				portLabel[i-1] = DradetiaSwingFactory.getLabel("GE"+i);
			}
		}
		for(int i = ethList.size()+1 ; i <= num ; i++){
			// PON labels count from 1 after the Ethernet ones, so with 4 Ethernet ports position 6
			// becomes PON2; a type mapped to 1 gets a single plain "PON" label.
			if( ObjectUtil.getOltByType(oltType) == 1){
				portLabel[i-1] = DradetiaSwingFactory.getLabel("PON");
			} else{
				portLabel[i-1] = DradetiaSwingFactory.getLabel("PON"+(i-ethList.size()));
			}
		}
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(DradetiaSwingFactory.getBorderLayout());
		contentPane.add(createPanel(), BorderLayout.CENTER);

		return contentPane;
	}

	/**
	 * 创建面板
	 */
	private JPanel createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// 创建布局行列参数、TableLayout对象以及设置为布局管理器
		double[][] ds = { 
				{ 5,50,5,50,30,20,50,30,20,50,30,20,50,30,20 }, // column
				DradetiaSwingFactory.getTableLayoutRowParam(15)// row
				};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(srcPortLabel,"1,1,3,c");
		
		int col = 0;
		int row = 3; 
		// Each grid row holds four pairs, with the label at column col and the checkbox at col+1,
		// and col steps through 3, 6, 9 and 12; every fourth port starts a new row two layout rows
		// lower, so index 5 sits at column 6, row 5.
		for(int i=0;i<num;i++){
			if(i>0&&i%4==0){
				col=0;
				row=row+2;
			}
			col=col+3;
			panel.add(portLabel[i],String.format("%d,%d,f,c", col,row));
			panel.add(portCheckBox[i],String.format("%d,%d,f,c", col+1,row));			
		}		
		return panel;
	}

	
	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	public List<AclEffect> collectData() {
		// Builds a string such as "GE1,GE3,PON1,", in label order, with a comma after each ticked
		// port.
		String srcInfo = new String();
		for (int i = 1; i <= num; i++) {// 遍历端口，拼接选中的端口名称
			if (portCheckBox[i - 1].isSelected()) {
				srcInfo += portLabel[i - 1].getText() + ",";
			}
		}
		// When nothing is ticked the rows keep their old port values; otherwise the same string is
		// written into every row.
		if (srcInfo != null && !srcInfo.isEmpty()) {
			for(AclEffect aclEffectInfo : ports){
				aclEffectInfo.setAclPort(srcInfo);	
			}
			
		}

		// Returns the same list given to initializeData, changed in place.
		return ports;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "cm.port.select";
	}

	@Override
	protected void initializeData(List<AclEffect> bind) {
		okButton.setEnabled(true);
		ports = bind;
		// All boxes are cleared first so ticks from an earlier opening do not carry over.
		for(int j=0;j<num;j++){
			portCheckBox[j].setSelected(false);
		}
		
		// Only the first row's port string decides which boxes are ticked, so bind must hold at
		// least one row.
		String srcPort = bind.get(0).getAclPort();
		if (srcPort == null || srcPort.isEmpty()) {
			return;
		} else {
			// String.split drops the trailing empty piece left by the final comma, and names that
			// match no label are ignored.
			String[] port = srcPort.split(",");
			for (int i = 0; i <= port.length - 1; i++) {
				for (int j = 0; j < num; j++) {
					if (portLabel[j].getText().equals(port[i])) {
						portCheckBox[j].setSelected(true);
					}
				}
			}
		}
	}
	
	/*
	 * 创建端口复选框
	 */
	private JCheckBox[] createJcbox() {
		JCheckBox[] cboxArray = null;
		cboxArray = new JCheckBox[num];
		for (int i = 0; i < num; i++) {
			cboxArray[i] = DradetiaSwingFactory.getCheckBox();
		}
		return cboxArray;
	}
	
	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(490,450);
	}
	
	/**
	 * The value set here is replaced by getPort when the content pane is built.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
