/*
 * Shows the ports of the OLT picked in the IPv6 effect view as label and checkbox pairs, four per
 * row, and writes the checked port names into the aclPort of the rows being edited.
 * createContentPane must run before initializeData, because getPort sets num and the label and
 * checkbox arrays are sized from it. initializeData ticks the boxes named in the first row's port
 * string. The OK button sends the edited rows back to the IPv6 effect view.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.selectPonIPv6;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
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

public class PortView extends AbstractValidateView<IPv6AclEffect> {
	
	private static final long serialVersionUID = 1799775362411277724L;

	private AclEffect	info;
	
	private JComboBox portType;//端口类型选择
	private JLabel[] portLabel;//端口名称
	private JCheckBox[] portCheckBox;//端口选项
	private JLabel srcPortLabel;//端口选择lable

	/**
	 * Overwritten by getPort with the OLT chosen in the IPv6 effect view.
	 */
	private EqNaming oltNe = null;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * 1-based positions in the device's port type list, split into PON and Ethernet entries;
	 * ethList.size() fixes how many labels are named GE or TE.
	 */
	private List<Integer>	ponList;
	private List<Integer>	ethList;
	/**
	 * Number of label and checkbox pairs; every port loop and array here is bounded by it.
	 */
	private int num;
	
	
	/**
	 * Rows given to initializeData; collectData edits these same objects and returns them.
	 */
	private List<IPv6AclEffect> ports;
	
	private DeviceType oltType;


	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				PortSelectController onuSelectController =  module.getController(PortModel.class,PortView.class, PortSelectController.class);
				List<IPv6AclEffect> collectDataS = collectData();

				if (collectDataS != null) {
					DradetiaTTable<IPv6AclEffect> table = module.getV1600d4OnuClientModule().getIPv6EffectController().getClientView()
							.getTable();
					try {
						// The effect view gets the edited rows, then its own table; if either call
						// throws, an error dialog shows and this dialog stays open.
						module.getV1600d4OnuClientModule().getIPv6EffectController().getClientView().onSelect(collectDataS);
						module.getV1600d4OnuClientModule().getIPv6EffectController().getClientView().setPonTable(table);
					} catch (Exception ex) {
						DialogUtils.showErrorExpandDialog(onuSelectController.getClientView().getWindow(), ex);
						return;
					}
				}
				dispose();
			}
		});
	}

	private void getPort(){
		oltNe = module.getV1600d4OnuClientModule().getIPv6EffectController().getClientView().getOltNe();
		List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class, new EqNaming[]{oltNe});
		List<EthernetPort> ethernetPort = module.getEqmFacade().getChildren(EthernetPort.class, new EqNaming[]{oltNe});
		
		NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
		oltType = element.getDeviceType();
		// When getOltByType returns 1, every Ethernet port shows plus one shared PON entry;
		// otherwise each PON and Ethernet port gets its own pair, so 4 PON and 8 Ethernet ports
		// give 12.
		if(ObjectUtil.getOltByType(oltType)==1){
			num=ethernetPort.size()+1;
		}else{
			num=ponPorts.size()+ethernetPort.size();
		}
		
		String[] oltPortType = ObjectUtil.getPortListByDevType(oltType);
		
		for (int i = 0; i < oltPortType.length; i++) {
			// Any port type name containing "GE" or "TE" counts as Ethernet; all others count as
			// PON.
			if(oltPortType[i].contains("GE") || oltPortType[i].contains("TE")){
				ethList.add(i+1);
			}else{
				ponList.add(i+1);
			}
		}
	} 
	
	@Override
	protected JComponent createContentPane() {
		ponList = new ArrayList<Integer>();
		ethList= new ArrayList<Integer>();
		
		getPort();
		srcPortLabel = DradetiaSwingFactory.getLabel("AclPortBaseFilterCfg.bindPort");
		portLabel = new JLabel[num];
		portCheckBox = createJcbox();

		for (int i=1; i <= ethList.size(); i++) {
			// On a V3500_28X, Ethernet positions above 24 are labelled TE, so position 25 reads
			// "TE25".
			if(oltType == DeviceType.V3500_28X && i>24) {
				portLabel[i - 1] = DradetiaSwingFactory.getLabel("TE" + i);
			}else {
				portLabel[i - 1] = DradetiaSwingFactory.getLabel("GE" + i);
			}
		}
		// The remaining pairs are PON ports numbered from 1, so with 8 Ethernet labels and num 12
		// they read PON1 to PON4; type 1 uses plain "PON".
		for (int i=ethList.size()+1; i <= num; i++) {
			if(ObjectUtil.getOltByType(oltType)==1){
				portLabel[i - 1] = DradetiaSwingFactory.getLabel("PON");
			}else{
				portLabel[i - 1] = DradetiaSwingFactory.getLabel("PON" + (i - ethList.size()));
			}
		}

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(DradetiaSwingFactory.getBorderLayout());

		contentPane.add(createPanel(), BorderLayout.CENTER);

		return contentPane;
	}

	private JPanel createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {{5, 50, 5, 50, 30, 20, 50, 30, 20, 50, 30, 20, 50, 30, 20},
		DradetiaSwingFactory.getTableLayoutRowParam(15)
		};

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(srcPortLabel, "1,1,3,c");
		
		int col=0;
		int row=3;
		// Every fourth pair starts a new layout row two rows down, and col steps 3, 6, 9, 12
		// across; pair 4 lands at column 3, row 5.
		for (int i = 0; i < num; i++) {
			if((i>0)&&((i%4)==0)){
				col=0;row=row+2;
			}
			col=col+3;
			panel.add(portLabel[i], String.format("%d,%d,f,c", col,row));
			panel.add(portCheckBox[i], String.format("%d,%d,f,c", col+1,row));
		}
		
		return panel;
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	public List<IPv6AclEffect> collectData() {
		String srcInfo = new String();
		for(int i=1;i<=num;i++){
			if(portCheckBox[i-1].isSelected()){
				// Checked names are joined with a trailing comma, such as "GE1,PON2,".
				srcInfo += portLabel[i-1].getText()+",";
			}
		}
		
		// With no box checked the rows keep their previous aclPort.
		if(srcInfo!=null&&!srcInfo.isEmpty()){
			for (IPv6AclEffect aclEffectInfo : ports) {
				aclEffectInfo.setAclPort(srcInfo);
			}
		}
		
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
	protected void initializeData(List<IPv6AclEffect> bind) {
		if(okButton != null) {
			okButton.setEnabled(true);
		}
		this.ports=bind;
		// Clears every box first so ticks from an earlier opening do not carry over; bind must
		// hold at least one row, since only the first row's port string is read.
		for(int j=0;j<num;j++){
			portCheckBox[j].setSelected(false);
		}
		String srcPort = bind.get(0).getAclPort();
		if(srcPort!=null&&!srcPort.isEmpty()){
			// split drops the trailing empty piece, so "GE1,PON2," yields GE1 and PON2, each
			// ticked where a label's text matches exactly.
			String[] port = srcPort.split(",");
			for(int i=0;i<=port.length-1;i++){
				for(int j=0;j<num;j++){
					if(portLabel[j].getText().equals(port[i])){
						portCheckBox[j].setSelected(true);
					}
				}
			}
		}
	}
	
	
	private JCheckBox[] createJcbox() {
		JCheckBox[] cboxArray = null;
		cboxArray = new JCheckBox[num];
		for (int i = 0; i < num; ++i) {
			cboxArray[i] = DradetiaSwingFactory.getCheckBox();
		}
		return cboxArray;
	}
	
	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(490, 450);
	}
	
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
