/*
 * Shows one check box per port of the OLT in the port mirror view, so that mirror source ports can
 * be ticked and stored as a comma-separated string. createContentPane must run first: it reads the
 * device type, sets num and builds the labels and boxes that the other methods index.
 * initializeData ticks the boxes named in the first record's string, and collectData rebuilds that
 * string for the OK button.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port.seletePon;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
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

public class PortView extends AbstractValidateView<PortMirrorInfo>{

	private static final long serialVersionUID = 1799775362411277724L;
	private PortMirrorInfo info;
	private JComboBox portType;
	private JLabel[] portLabel;
	private JCheckBox[] portCheckBox;
	private JLabel srcPortLabel;
	private EqNaming oltNe = null;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private List<Integer> ponList;
	private List<Integer> ethList;
	private int num;
	private List<PortMirrorInfo> ports;
	private DeviceType oltType;
	
	@Override
    protected void addButtonListener(final Object controller) {
    	// Hands the records straight to the port mirror view rather than through the controller's
    	// listeners; on an exception the error is shown and return skips dispose, so the dialog
    	// stays open.
    	okButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				PortSelectController onuSelectController = module.getController(  
				        PortModel.class, PortView.class, PortSelectController.class);
				List<PortMirrorInfo> collectDataS = collectData();
				if (collectDataS != null) {
					DradetiaTTable<PortMirrorInfo> table = module.getV1600d4OnuClientModule().getPortMirrcontroller().getClientView().getTable();
					try {
						module.getV1600d4OnuClientModule().getPortMirrcontroller().getClientView()
								.onSelect(collectDataS);
						module.getV1600d4OnuClientModule().getPortMirrcontroller().getClientView()
								.setPonTable(table);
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
		// Overwrites any value given through setOltNe with the OLT shown in the port mirror view.
		oltNe = module.getV1600d4OnuClientModule().getPortMirrcontroller().getClientView().getOltNe();
		NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
		oltType = element.getDeviceType();
		// When getOltByType returns 1 the count is the link port number plus one, otherwise the
		// plain port number.
		if(ObjectUtil.getOltByType(oltType) ==1)
			num = ObjectUtil.getLinkPortNumber(oltType)+1;
		else
			num = ObjectUtil.getPortNumber(oltType);
		String[] oltPortType = ObjectUtil.getPortListByDevType(oltType);
		// Names containing GE or TE count as Ethernet and all others as PON, stored as 1-based
		// positions; GE1, GE2, PON1 give ethList [1, 2] and ponList [3].
		for(int i = 0; i< oltPortType.length;i++){
			if(!(oltPortType[i].contains("GE") ||oltPortType[i].contains("TE")) ){
				ponList.add(i+1);
			}else{
				ethList.add(i+1);
			}
		}
	}

	@Override
	protected JComponent createContentPane() {
		// Recreated on each build, and before getPort because it appends to them.
		ponList = new ArrayList<Integer>();
		ethList = new ArrayList<Integer>();
		getPort();
        srcPortLabel = DradetiaSwingFactory.getLabel("PortMirrorInfo.SelectSrcPort");
        portLabel = new JLabel[num];

        portCheckBox = createJcbox();
        
        // Ethernet labels come first, with GE up to 24 and TE after; 26 Ethernet ports give GE1 to
        // GE24, TE25 and TE26.
        for(int i = 1; i <= ethList.size(); i++){
        	if(i > 24)
        		portLabel[i-1] = DradetiaSwingFactory.getLabel("TE" + (i));
        	else
        		portLabel[i-1] = DradetiaSwingFactory.getLabel("GE" + (i));
        }
        
        // PON labels fill the remaining slots and restart at 1; with 4 Ethernet ports and num 8
        // they are PON1 to PON4.
        for(int i = ethList.size()+1; i<= num; i++){
        	portLabel[i-1] = DradetiaSwingFactory.getLabel("PON" + (i-ethList.size()));
        }
        
        
        
        JPanel contentPane = DradetiaSwingFactory.getPanel();
        contentPane.setLayout(DradetiaSwingFactory.getBorderLayout());
        contentPane.add(createPanel(), BorderLayout.CENTER);
	    return contentPane;
	}
	
	private JPanel createPanel(){
    	JPanel panel = DradetiaSwingFactory.getPanel();

		double[][] ds = {
				{ 5,50, 5, 50, 30,20,50,30,20,50,30,20,50,30,20 },
				DradetiaSwingFactory.getTableLayoutRowParam(15) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		panel.add(srcPortLabel, "1,1,3,c");
		int col=0,row = 3;
		// Four ports per grid row, with labels in columns 3, 6, 9 and 12 and each box one column
		// to the right; every fifth port moves down two rows, so index 4 lands at column 3, row 5.
		for(int i=0;i<num;i++){
		    if(i>0&&i%4==0){
		        col=0;
		        row += 2;
		    }
			col += 3;
			// Label text is also what collectData writes and initializeData matches, so a label
			// renamed to PON here is stored as PON.
			if(ObjectUtil.getOltByType(oltType) ==1&&portLabel[i].getText().contains("PON1"))
				portLabel[i].setText("PON");
			panel.add(portLabel[i],String.format("%d,%d,f,c",col,row));
			panel.add(portCheckBox[i],String.format("%d,%d,f,c",col+1,row));
		}
		return panel;
    }

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	public List<PortMirrorInfo> collectData() {
		String srcInfo = new String();
		// Ticked labels are joined in index order, each followed by a comma: GE1 and PON2 give
		// "GE1,PON2,", and split in initializeData drops the trailing empty piece.
		for(int i = 1; i <= num ; i++){
			if(portCheckBox[i-1].isSelected())
				srcInfo += portLabel[i-1].getText() + ",";
		}
		// With nothing ticked, the first record keeps its previous source port string.
		if(srcInfo !=null && !srcInfo.isEmpty()){
			ports.get(0).setMirrorSrcPort(srcInfo);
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
	protected void initializeData(List<PortMirrorInfo> bind) {
		okButton.setEnabled(true);
		ports = bind;
		// All boxes are cleared first so that ticks from an earlier opening do not carry over;
		// names are then matched exactly against label text.
		for(int j=0;j<num;j++){
			portCheckBox[j].setSelected(false);
		}
		String srcPort = bind.get(0).getMirrorSrcPort();
		if(srcPort!=null && !srcPort.isEmpty()){
			String[] port = srcPort.split(",");
			for(int i = 0; i <= port.length -1 ; i++){
				for(int j=0;j<num;j++){
					if(portLabel[j].getText().equals(port[i])){
						portCheckBox[j].setSelected(true);
					}
				}
			}
		}
	}
	
	private JCheckBox[] createJcbox(){
		JCheckBox[] cboxArray = null;
		cboxArray = new JCheckBox[num];
		for (int i = 0; i < num; i++){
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
