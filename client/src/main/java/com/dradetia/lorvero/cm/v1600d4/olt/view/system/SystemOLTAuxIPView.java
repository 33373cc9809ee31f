/*
 * Shows and changes the auxiliary management IP of an OLT. update loads the current address, mask
 * and gateway from the OLT system facade into three IP fields. Apply and Restore both validate the
 * fields through getDatas, tag the single AuxInfo with ADD or DELETE, and pass it to setDatas.
 * setDatas asks for confirmation and sends the setting on a SwingWorker. Once that succeeds, it
 * rewrites the network element's login address so the client keeps reaching the device. setOltType
 * supplies the device type that picks the address used after a DELETE.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SystemOLTAuxIPView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -7181338182566329901L;
	private JTextField auxPortIpField;
	private JTextField auxPortIpMaskField;
	private JTextField gatewayField;
	protected JButton actionButton;
	protected JButton returnButton;
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private JLabel auxIpLabel;
	private JLabel auxIpMaskLabel;
	private JLabel gatewayLabel;
	/**
	 * Read only when a DELETE completes, to choose the fallback login address.
	 */
	private DeviceType oltType;
	
	@Override
	public void update(Observable o, Object arg) {
		this.oltNe = (EqNaming) arg;
		// Fills the fields directly for the newly set device, before returning.
		showAuxInfo();
	}

	@Override
	public void addListener(Object controller) {

		actionButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<AuxInfo> setInfos = getDatas();
				if (setInfos == null || setInfos.isEmpty()) {
					return;
				}
				// getDatas returns a one-element list, so the action is set on that element.
				setInfos.get(0).setAuxIPAction(Action.ADD);
				setDatas(setInfos);
			}
		});
		returnButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Restore goes through the same getDatas, so it also needs all three fields filled
				// and a mask that passes the check.
				final List<AuxInfo> setInfos = getDatas();
				if (setInfos == null || setInfos.isEmpty()) {
					return;
				}
				setInfos.get(0).setAuxIPAction(Action.DELETE);
				setDatas(setInfos);
				
			}
		});
	}

	private void showAuxInfo() {
		// Only the first entry is shown; with an empty list the fields keep their previous values.
		List<AuxInfo> list = module.getOltSystemFacade().getAuxInfo(oltNe, true);
		if(list.size()==0) return;
		AuxInfo info = list.get(0);
		auxPortIpMaskField.setText(info.getAuxIPMask());
		auxPortIpField.setText(info.getAuxIP());
		gatewayField.setText(info.getGateway());
		this.updateUI();
	}

	private void setDatas(final List<AuxInfo> setInfos) {
		Window window = getWindow();
		int yes = DialogUtils.showYesNoOptionDialog(window,"AuxInfo.dialogMess","AuxInfo.dialogTitle");
		// Only a return of 0 (Yes) goes ahead; No or closing the dialog declines.
		if (yes!=0)return;
		// Fetched before the worker starts so done can edit this element's login parameters after
		// the change.
		final NetworkElement networkElement = module.getEqmFacade().getNetworkElement(oltNe);
		 
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOltSystemFacade().setAuxInfo(oltNe, setInfos);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					
					String ipAddress =  setInfos.get(0).getAuxIP();
					
					// after removing the aux IP the device is reached again via its default address
					if( setInfos.get(0).getAuxIPAction()  == Action.DELETE){
					
						// getOltByType of the stored oltType chooses between two fixed addresses,
						// and a result of 1 takes the first.
						if(ObjectUtil.getOltByType( oltType )==1){
							ipAddress = "192.168.8.200";
						}else{
							ipAddress = "192.168.8.100";
						}
					}
					// The changed login parameters are saved together with the element's existing
					// discovery options.
					networkElement.getLoginParam().setIpAddress(ipAddress);
					module.getEqmFacade().updateNeworkElementParam(oltNe, networkElement.getLoginParam(), networkElement.getNeDiscoverOptions());
					
				}catch (Exception ex) {
					waitingDialog.closeWaitingDialog();
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	/**
	 * Builds the one-element list from the three fields. After a warning, it stops at the first
	 * empty field or at a mask that ObjectUtil.getIPMask rejects. The action is left for the
	 * caller to set. Only the mask gets a format check here.
	 */
	private List<AuxInfo> getDatas() {
		List<AuxInfo> setInfos = new ArrayList<AuxInfo>();
		AuxInfo auxitem = new AuxInfo();
		String ip = auxPortIpField.getText();
		String mask = auxPortIpMaskField.getText();
		String gateway = gatewayField.getText();
		if (ip==null||ip.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "AuxInfo.auxip");
			return null;
		}
		if (mask==null||mask.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "AuxInfo.auxipmask");
			return null;
		}
		if (!ObjectUtil.getIPMask(mask)) {
			DialogUtils.showWarnsDialog(getWindow(), "checkPortMask.value", mask);
			return null;
		}
		if (gateway==null || gateway.isEmpty()) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "AuxInfo.gateway");
			return null;
		}				
		auxitem.setAuxIP(ip);
		auxitem.setAuxIPMask(mask);
		auxitem.setGateway(gateway);
		setInfos.add(auxitem);
		return setInfos;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		 double[][] ds = {
		            {5,     //0
		                    -1, //1
		                    5  //2
		            },
		            {5,
		                    140,
		                    10
		            }
		    };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		// initControl must run first, because creataPenal adds the labels, fields and buttons it
		// creates, and addListener needs the buttons too.
		initControl();
		add(creataPenal(), "1,1,f,c");
	}

	protected JPanel creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Same grid as the upload view: labels in column 1, IP panes in column 3, and the two
		// buttons at columns 5 and 7 of row 5.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{
						20,//0
						120, //1
						10,//2
						250,//3
						-1, //4
						80, //5
						5,
						80, //7
						5,
				}, 
				{ 
						10,
						25,
						5,
						25,
						5,
						25,
						10
				}, }
		);
		contentPane.setLayout(tableLayout);
		contentPane.add(auxIpLabel, "1,1,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(200, 50, auxPortIpField, DradetiaSwingFactory.getLabel("x.x.x.x")), "3,1,f,c");						
		contentPane.add(auxIpMaskLabel, "1,3,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(200, 50, auxPortIpMaskField, DradetiaSwingFactory.getLabel("x.x.x.x")), "3,3,f,c");						
		contentPane.add(gatewayLabel, "1,5,f,c");
		contentPane.add(DradetiaSwingFactory.createIPPane(200, 50, gatewayField, DradetiaSwingFactory.getLabel("x.x.x.x")), "3,5,f,c");
		contentPane.add(actionButton, "5,5,f,c");
		contentPane.add(returnButton, "7,5,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("AuxPortCfgView.title"));
		return contentPane;
	}

	private void initControl() {
		auxIpLabel = DradetiaSwingFactory.getLabel("AuxInfo.auxip");
		auxIpMaskLabel = DradetiaSwingFactory.getLabel("AuxInfo.auxipmask");
		gatewayLabel = DradetiaSwingFactory.getLabel("AuxInfo.gateway");
		auxPortIpField = DradetiaSwingFactory.getIpField("AuxInfo.auxip",false);
		auxPortIpMaskField = DradetiaSwingFactory.getIpField("AuxInfo.auxipmask",false);
		gatewayField = DradetiaSwingFactory.getIpField("AuxInfo.gateway",false);
		actionButton = DradetiaSwingFactory.getButton();
		actionButton.setText("Action.apply");
		returnButton = DradetiaSwingFactory.getButton();
		returnButton.setText("Action.restore");
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}


	public void setOltNe(EqNaming oltNe) {
		this.oltNe =oltNe;
	}
	
	public void test(){
		short i = 0;
		i++;
		i++;
	}
	
	public void setOltType(DeviceType oltType) {
		
		this.oltType = oltType;
		
	}			
	
}
