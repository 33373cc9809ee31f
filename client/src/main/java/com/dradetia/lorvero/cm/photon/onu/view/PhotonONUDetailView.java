/*
 * Shows one ONU's details as read-only text fields, with an editable description that can be sent
 * back to the device. A fetch through the module's ONU facade, keyed by the naming and device
 * index set beforehand, stores a list in oldInfos, and setSlaValue copies its first entry into the
 * fields on the event thread. A naming update, the refresh button and a successful apply each lead
 * to refreshThread(true). Both buttons run their work in a SwingWorker behind a waiting dialog,
 * and close that dialog and call refreshUi whether the work succeeds or fails.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PhotonONUDetailView extends AbstractTabView<PhotonONUInfo>{
   
	private static final long serialVersionUID = 1L;
	private JButton refreshButton;
	private EqNaming naming;
	/**
	 * Looked up once when the view is built; every fetch and every apply goes through this
	 * module's ONU facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Selects which ONU the fetch and the apply act on; set it with setDeviceIndex, together with
	 * the naming, before any refresh.
	 */
	private int deviceIndex;
	private JTextField ponPortField;
	private JTextField onuIdField;
	private JTextField onuTypeField;
	private JTextField onuMacField;
	private JTextField runStateField;
	private JTextField adminStateField;
	private JTextField onuModelField;
	private JTextField descriptionField;
	private JTextField onuNameField;
	private JTextField onuIpAddressField;
	private JTextField onuIpSubnetMaskField;
	private JTextField onuIpGatewayField;
	private JTextField onuTestDistanceField;
	private JTextField onuAttributeTypeField;
	/**
	 * Latest fetch result, written by getInfo on whichever thread does the fetch and read by
	 * setSlaValue on the event thread.
	 */
	private List<PhotonONUInfo> oldInfos;
	private JButton applyButton;

	/**
	 * Sets the naming that every fetch and apply passes to the facade; update does not read the
	 * naming from its argument, so this must be called first.
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;
	}

	@Override
	public void update(Observable observable, Object arg) {
		// Only a naming notification triggers a reload; any other argument is ignored.
		if (arg instanceof EqNaming) {
			refreshThread(true);
		}
	}
	
	/**
	 * Off the EDT, the fetch runs inline on the calling thread and the field fill is posted with
	 * invokeLater, so it runs before a SwingWorker's done(). On the EDT, the fetch is handed
	 * to the thread service and the fill is posted back with invokeLater. The finally block means
	 * the fill still runs if the fetch throws, and it then shows whatever oldInfos already held.
	 */
	public void refreshThread(final boolean refresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setSlaValue();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						// Serialises fetches started from the event thread on this view's lock;
						// the inline branch above does not take this lock.
						synchronized (PhotonONUDetailView.this) {
							getInfo(refresh);
						}
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								setSlaValue();
							}
						});
					}
				}
			});
		}
	}
	
	/**
	 * Replaces oldInfos with whatever the facade returns, null included; if the call throws, the
	 * assignment is skipped and the previous list stays.
	 */
	private void getInfo(boolean refresh) {
		oldInfos = module.getPhotonOnuFacade().getOnuDetail(naming,refresh,deviceIndex);
	}

	private void setSlaValue() {
		// A null or empty result leaves every field showing its earlier text rather than clearing
		// it.
		if(oldInfos == null || oldInfos.size() <= 0){
			return;
		}
		// Only the first entry is displayed, even when the facade returns several.
		PhotonONUInfo  photonONUInfo = oldInfos.get(0);
		ponPortField.setText(String.valueOf(photonONUInfo.getPonPort()));
		onuIdField.setText(String.valueOf(photonONUInfo.getOnuId()));
		onuTypeField.setText(String.valueOf(photonONUInfo.getOnuType()));
		onuMacField.setText(String.valueOf(photonONUInfo.getOnuMac()));
		runStateField.setText(String.valueOf(photonONUInfo.getRunState()));
		adminStateField.setText(String.valueOf(photonONUInfo.getAdminState()));
		onuModelField.setText(String.valueOf(photonONUInfo.getOnuModel()));
		descriptionField.setText(String.valueOf(photonONUInfo.getDescription()));
		onuNameField.setText(String.valueOf(photonONUInfo.getOnuName()));
		onuIpAddressField.setText(String.valueOf(photonONUInfo.getOnuIpAddress()));
		onuIpSubnetMaskField.setText(String.valueOf(photonONUInfo.getOnuIpSubnetMask()));
		onuIpGatewayField.setText(String.valueOf(photonONUInfo.getOnuIpGateway()));
		onuTestDistanceField.setText(String.valueOf(photonONUInfo.getOnuTestDistance()));
		onuAttributeTypeField.setText(String.valueOf(photonONUInfo.getOnuAttributeType()));
		
	}

	@Override
	public void addListener(Object controller) {
		// Sends only the edited description, with action code 4 and the current device index, then
		// reloads the details on success.
		applyButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The text is read here on the event thread, before the worker starts, so later
				// typing does not change what is sent.
				final String desc = descriptionField.getText();
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						PhotonONUInfo info = new PhotonONUInfo();
						info.setDeviceIndex(deviceIndex);
						info.setAction(4);
						info.setDescription(desc);
						// Blocks the worker thread; any exception is kept by the SwingWorker and
						// rethrown by get() in done.
						module.getPhotonOnuFacade().setOnuAction(naming, info);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows a failure from doInBackground, so the reload runs only
						// after the facade call succeeded; done runs on the event thread, so
						// refreshThread takes its thread-service branch.
						try {
							get();
							refreshThread(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally{
							// The finally block runs even after the return in the catch, so the
							// waiting dialog is always closed and refreshUi always runs.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// Called from the worker thread, refreshThread takes its inline branch:
						// the fetch blocks here, its exceptions reach get() in done, and the field
						// fill is queued before done.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected void initGui() throws Exception {
		// A single cell with 5-pixel margins on every side holds the content pane.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 }, { 5, -2, 5 } });
		setLayout(allLayout);
		add(createContentPane(),"1,1,f,f");
	}

	private Component createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		
		// Labels go in column 1 and values in column 2 on odd rows 1 to 27; the two buttons share
		// row 27 with the last field, in columns 4 and 6.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{20,150,-1,-1,80,5,80,5},DradetiaSwingFactory.getTableLayoutRowParam(15)});
		contentPane.setLayout(tableLayout);
		JLabel ponPortLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.ponPort");
		JLabel onuIdLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuId");
		JLabel onuTypeLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuType");
		JLabel onuMacLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuMac");
		JLabel runStateLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.runState");
		JLabel adminStateLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.adminState");
		JLabel onuModelLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuModel");
		JLabel descriptionLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.description");
		JLabel onuNameLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuName");
		JLabel onuIpAddressLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuIpAddress");
		JLabel onuIpSubnetMaskLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuIpSubnetMask");
		JLabel onuIpGatewayLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuIpGateway");
		JLabel onuTestDistanceLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuTestDistance");
		JLabel onuAttributeTypeLable = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuAttributeType");
		
		ponPortField = new JTextField();
		onuIdField = new JTextField();
		onuTypeField = new JTextField();
		onuMacField = new JTextField();
		runStateField = new JTextField();
		adminStateField = new JTextField();
		onuModelField = new JTextField();
		descriptionField = new JTextField();
		onuNameField = new JTextField();
		onuIpAddressField = new JTextField();
		onuIpSubnetMaskField = new JTextField();
		onuIpGatewayField = new JTextField();
		onuTestDistanceField = new JTextField();
		onuAttributeTypeField = new JTextField();
		// Every field except descriptionField is disabled, since the description is the only value
		// the apply button sends.
		ponPortField.setEnabled(false);
		onuIdField.setEnabled(false);
		onuTypeField.setEnabled(false);
		onuMacField.setEnabled(false);
		runStateField.setEnabled(false);
		adminStateField.setEnabled(false);
		onuModelField.setEnabled(false);
		onuNameField.setEnabled(false);
		onuIpAddressField.setEnabled(false);
		onuIpSubnetMaskField.setEnabled(false);
		onuIpGatewayField.setEnabled(false);
		onuTestDistanceField.setEnabled(false);
		onuAttributeTypeField.setEnabled(false);
		contentPane.add(ponPortLabel,"1,1,f,c");
		contentPane.add(onuIdLabel,"1,3,f,c");
		contentPane.add(onuTypeLable,"1,5,f,c");
		contentPane.add(onuMacLable,"1,7,f,c");
		contentPane.add(runStateLable,"1,9,f,c");
		contentPane.add(adminStateLable,"1,11,f,c");
		contentPane.add(onuModelLable,"1,13,f,c");
		contentPane.add(descriptionLable,"1,15,f,c");
		contentPane.add(onuNameLable,"1,17,f,c");
		contentPane.add(onuIpAddressLable,"1,19,f,c");
		contentPane.add(onuIpSubnetMaskLable,"1,21,f,c");
		contentPane.add(onuIpGatewayLable,"1,23,f,c");
		contentPane.add(onuTestDistanceLable,"1,25,f,c");
		contentPane.add(onuAttributeTypeLable,"1,27,f,c");
		
		contentPane.add(ponPortField,"2,1,f,c");
		contentPane.add(onuIdField,"2,3,f,c");
		contentPane.add(onuTypeField,"2,5,f,c");
		contentPane.add(onuMacField,"2,7,f,c");
		contentPane.add(runStateField,"2,9,f,c");
		contentPane.add(adminStateField,"2,11,f,c");
		contentPane.add(onuModelField,"2,13,f,c");
		contentPane.add(descriptionField,"2,15,f,c");
		contentPane.add(onuNameField,"2,17,f,c");
		contentPane.add(onuIpAddressField,"2,19,f,c");
		contentPane.add(onuIpSubnetMaskField,"2,21,f,c");
		contentPane.add(onuIpGatewayField,"2,23,f,c");
		contentPane.add(onuTestDistanceField,"2,25,f,c");
		contentPane.add(onuAttributeTypeField,"2,27,f,c");
		
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("dhcp.refresh");
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
		contentPane.add(applyButton,"4,27,f,f");
		contentPane.add(refreshButton,"6,27,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotonONUDetail.title"));
		return contentPane;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window; the result is used as the parent of
		// the waiting and error dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}

}
