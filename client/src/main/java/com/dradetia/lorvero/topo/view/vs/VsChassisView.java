/*
 * Shows a device chassis picture above a read-only grid of system details (names, versions, MAC,
 * CPU and memory load, running time) and a refresh button. constructUi must run first:
 * initControlPane builds the labels, fields and button, and only then do the panel builders place
 * them. Observers push an EqNaming through update, which stores it in oltNe and fills the fields
 * at once from the network element and its first V1600D4 base card. The refresh button hands the
 * same oltNe to VsChassisUpdateWorker on a SwingWorker thread, then on the event thread reports
 * any failure, calls refreshUi and closes the waiting dialog.
 */
package com.dradetia.lorvero.topo.view.vs;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.model.vs.VsChassisTopoModel;
import com.dradetia.lorvero.topo.model.vs.VsChassisUpdateWorker;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

public class VsChassisView extends AbstractClientView<Object> {

	private static final long serialVersionUID = 6500143888289243751L;

	/**
	 * Created in constructUi; draws whatever chassisTopoModel holds.
	 */
	private VsChassisTopoView chassisTopoView;

	/**
	 * Created with the view and handed to chassisTopoView in constructUi; getChassisModel returns
	 * this same instance, so whatever callers put into it appears in the picture.
	 */
	private VsChassisTopoModel chassisTopoModel = new VsChassisTopoModel();

	private JTextField emsNameField;
	private JTextField deviceTypeField;
	private JTextField vendorField;
	private JTextField systemHostNameField;
	private JTextField systemContactField;
	private JTextField systemLocationField;
	private JTextField sysFirmVersionField;
	private JTextField sysHardVersionField;
	private JTextField mibSupField;
	private JTextField sysMacField;
	private JTextField sysRunningTimeField;

	private AbstractButton refreshButton;
	/**
	 * Naming of the device being shown; null until update receives an EqNaming, so a refresh click
	 * before that passes null to the update worker.
	 */
	private EqNaming oltNe;

	private JLabel emsNameLabel;
	private JLabel deviceTypeLabel;
	private JLabel vendorLabel;
	private JLabel sysHostNameLabel;
	private JLabel sysFirmVersionLabel;
	private JLabel sysHardVersionLabel;
	private JLabel mibSupLabel;
	private JLabel sysMacLabel;
	private JLabel sysRunningTimeLabel;
	private JLabel sysTemperaLabel;

	private Object getLabel;

	private JLabel sysCpuLabel;
	private JLabel sysMemoryLabel;

	private JTextField sysTemperaField;

	private JTextField sysCpuField;
	private JTextField sysMemoryField;

	/**
	 * Data reaches this view through update, so this hook does nothing.
	 */
	@Override
	public void initData(List<Object> boList) {

	}

	@Override
	public void constructUi() {
		// Four rows: chassis picture in row 0, a 5.0 spacer in row 1 that gets no component, the
		// detail grid in row 2 and the button bar in row 3; column 1, 10 wide, holds nothing and
		// acts as a right margin.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ -1.0, 10.0 },
				{ 170, 5.0, 200, -1.0 } });
		setLayout(tableLayout);
		chassisTopoView = new VsChassisTopoView();
		chassisTopoView.setDataBox(chassisTopoModel);
		// Must come before the two panel builders, because they add the labels, fields and
		// refreshButton created here, and adding a null component would throw.
		initControlPane();
		add(chassisTopoView, "0,0,f,f");
		add(createSourthPanel(), "0,2,f,f");
		add(createBtnPanel(), "0,3,f,f");
	}

	/**
	 * Two label/field pairs per row, labels in columns 1 and 4 (130 wide) and fields in columns 2
	 * and 5, on odd rows 1 to 11; columns 0, 3 and 6 and the even rows get no component and serve
	 * as spacing.
	 */
	private JPanel createSourthPanel() {
		JPanel editorPane = DradetiaSwingFactory.getPanel();
		editorPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));
		LayoutManager editorTableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 130, -1.0, 50, 130, -1.0, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(6) });

		editorPane.setLayout(editorTableLayout);

		editorPane.add(emsNameLabel, "1,1,f,c");
		editorPane.add(emsNameField, "2,1,f,c");
		editorPane.add(deviceTypeLabel, "4,1,f,c");
		editorPane.add(deviceTypeField, "5,1,f,c");

		editorPane.add(vendorLabel, "1,3,f,c");
		editorPane.add(vendorField, "2,3,f,c");
		editorPane.add(sysHostNameLabel, "4,3,f,c");
		editorPane.add(systemHostNameField, "5,3,f,c");

		// On this row the hardware version lands on the left and the firmware version on the right
		// even though they are added in the opposite order, because position comes from the
		// constraint string, not from add order.
		editorPane.add(sysFirmVersionLabel, "4,5,f,c");
		editorPane.add(sysFirmVersionField, "5,5,f,c");
		editorPane.add(sysHardVersionLabel, "1,5,f,c");
		editorPane.add(sysHardVersionField, "2,5,f,c");

		editorPane.add(mibSupLabel, "1,7,f,c");
		editorPane.add(mibSupField, "2,7,f,c");
		editorPane.add(sysMacLabel, "4,7,f,c");
		editorPane.add(sysMacField, "5,7,f,c");

		editorPane.add(sysCpuLabel, "1,9,f,c");
		editorPane.add(sysCpuField, "2,9,f,c");
		editorPane.add(sysMemoryLabel, "4,9,f,c");
		editorPane.add(sysMemoryField, "5,9,f,c");

		editorPane.add(sysRunningTimeLabel, "1,11,f,c");
		editorPane.add(sysRunningTimeField, "2,11,5,c");

		return editorPane;
	}

	/**
	 * Creates the labels, the fields and the refresh button before anything is laid out, so
	 * createSourthPanel and createBtnPanel only place existing components.
	 */
	private void initControlPane() {
		emsNameLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.emsname");
		emsNameField = getStringTextField("cm.config.ne.basic.info.emsname");

		deviceTypeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.devicetype");
		deviceTypeField = getStringTextField("cm.config.ne.basic.info.devicetype");

		vendorLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.vendor");
		vendorField = getStringTextField("cm.config.ne.basic.info.vendor");

		sysHostNameLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysHostName");
		DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysContact");
		DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysLocation");
		sysFirmVersionLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysFirmVersion");

		sysHardVersionLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysHardVersion");
		mibSupLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.mibSup");
		sysMacLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysMac");
		sysRunningTimeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysRunningTime");

		sysTemperaLabel = DradetiaSwingFactory.getLabel("V1600D4Card.sysTemperature");

		sysCpuLabel = DradetiaSwingFactory.getLabel("V1600D4Card.sysCpuLoad");
		sysMemoryLabel = DradetiaSwingFactory.getLabel("V1600D4Card.sysMemoryLoad");

		systemHostNameField = getStringTextField("cm.config.ne.basic.info.systemHostNameField");
		systemContactField = getStringTextField("cm.config.ne.basic.info.systemContactField");
		systemLocationField = getStringTextField("cm.config.ne.basic.info.systemLocationField");
		sysFirmVersionField = getStringTextField("cm.config.ne.basic.info.sysFirmVersionField");
		sysHardVersionField = getStringTextField("cm.config.ne.basic.info.sysHardVersionField");
		mibSupField = getStringTextField("cm.config.ne.basic.info.mibSupField");
		sysMacField = getStringTextField("cm.config.ne.basic.info.sysMacField");
		sysRunningTimeField = getStringTextField("cm.config.ne.basic.info.sysRunningTimeField");

		sysTemperaField = getStringTextField("V1600D4Card.sysTemperature");

		sysCpuField = getStringTextField("V1600D4Card.sysCpuLoad");
		sysMemoryField = getStringTextField("V1600D4Card.sysMemoryLoad");
		// 刷新按钮
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

	}

	/**
	 * One-row bar whose button sits in the 85-wide column 1, between a -1.0 column on the left and
	 * a 10-wide margin on the right.
	 */
	private JPanel createBtnPanel() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		LayoutManager editorTableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { -1.0, 85, 10 }, { 30 } });
		actionPane.setLayout(editorTableLayout);
		actionPane.add(refreshButton, "1,0,f,c");
		return actionPane;
	}

	/**
	 * Every detail field in this view comes from here and is set non-editable, so the grid only
	 * displays values.
	 */
	private JTextField getStringTextField(String namekey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(namekey);
		stringField.setEditable(false);
		return stringField;
	}

	/**
	 * Wires the refresh button, so it relies on constructUi having already created refreshButton.
	 */
	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The waiting dialog opens on the event thread before the worker starts and is
				// closed only in done().
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread so the UI stays responsive during the chassis
						// update; it reads oltNe as left by the last update call.
						VsChassisUpdateWorker.viewChassis(oltNe);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Sits in finally so the view is redrawn and the waiting dialog closed
							// even when the update failed; outside finally an error would leave
							// the dialog open.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}
		});
	}

	/**
	 * Fills the fields from two lookups on the CM client module: the network element gives the EMS
	 * name, vendor and device type, and the first V1600D4 base card gives the rest. It runs on the
	 * caller's thread, and the card list must hold at least one entry, since get(0) on an empty
	 * list throws.
	 */
	private void showInfo() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
		List<Card> sbiNewCards = module.getV1600D4EqmFacade().getBaseCard(oltNe, new V1600D4Card());
		V1600D4Card v1600d4card = (V1600D4Card) sbiNewCards.get(0);

		emsNameField.setText(element.getEmsName());
		vendorField.setText(element.getProfileVendor());
		systemContactField.setText(v1600d4card.getSysContact());
		systemLocationField.setText(v1600d4card.getSysLocation());
		sysFirmVersionField.setText(v1600d4card.getSwVer());
		mibSupField.setText(v1600d4card.getMibSup());
		sysMacField.setText(v1600d4card.getMacAddress());
		sysRunningTimeField.setText(v1600d4card.getSysRunningTime());

		DeviceType deviceType = element.getDeviceType();
		deviceTypeField.setText(deviceType.toString());

		systemHostNameField.setText(v1600d4card.getSysHostName());
		sysHardVersionField.setText(v1600d4card.getHwVer());

		sysTemperaField.setText(v1600d4card.getSysTemperature() + "C");

		// Both loads are held as double, so the text always has a decimal part: a load of 12 shows
		// as "12.0%" and 37.5 as "37.5%".
		double cpu = v1600d4card.getSysCpuLoad();
		double memory = v1600d4card.getSysMemoryLoad();
		sysCpuField.setText(cpu + "%");
		sysMemoryField.setText(memory + "%");

	}

	/**
	 * The view only displays data, so this and the hooks below return null.
	 */
	@Override
	public List<Object> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * Reacts only to an EqNaming argument; anything else, null included, is ignored. The stored
	 * naming is also what the refresh button later sends to the update worker.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			showInfo();
		}
	}

	public VsChassisTopoModel getChassisModel() {
		return chassisTopoModel;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(790, 600);
	}

}
