/*
 * Shows an ONU's chassis picture above a small info grid (index, EMS name, model, MAC, vendor id,
 * model id, distance) and a refresh button. constructUi creates the fields and the button while it
 * lays them out, so it has to run before addListener. An Onu pushed through update supplies both
 * its own naming, kept for the refresh button, and its uplink port's naming and numbers, which
 * refresh uses to query the ONU detail from the Photon facade. The refresh button sends the stored
 * naming to VsOnuChassisUpdateWorker on a SwingWorker thread and redraws the view afterwards.
 */
package com.dradetia.lorvero.topo.view.vs;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.topo.model.vs.VsChassisTopoModel;
import com.dradetia.lorvero.topo.model.vs.VsOnuChassisUpdateWorker;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

public class VsOnuChassisView extends AbstractClientView<Object> {

	private static final long serialVersionUID = -4557453470132361119L;

	private VsChassisTopoView chassisTopoView;

	private VsChassisTopoModel chassisTopoModel = new VsChassisTopoModel();

	private JTextField onuIndexField;
	private JTextField emsNameField;
	private JTextField onuModelField;
	private JTextField macAddrField;

	private JTextField onuVendorIdField;
	private JTextField onuModelIdField;
	private JTextField distanceField;

	private JButton refreshButton;
	/**
	 * Looked up when the view is constructed, so the module manager must already hold the CM
	 * client module by then; refresh uses it for the detail query.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Set from Onu.getNe() in update; null until then, which is what a refresh click before any
	 * update would pass to the worker.
	 */
	private EqNaming onuNe;

	@Override
	public void initData(List<Object> boList) {

	}

	@Override
	public void constructUi() {

		// A single column; the rows are the picture (0), a 5.0 spacer that gets no component (1),
		// the info grid (2) and the button bar (3).
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { -1.0 }, { 140, 5.0, 130, -1.0 } });
		setLayout(tableLayout);
		chassisTopoView = new VsChassisTopoView();
		chassisTopoView.setDataBox(chassisTopoModel);
		add(chassisTopoView, "0,0,f,f");

		add(createSourthPanel(), "0,2,f,f");
		add(createBtnPanel(), "0,3,f,f");

	}

	/**
	 * Creates each field as it places it, so the fields stay null until constructUi has run; pairs
	 * sit on odd rows 1 to 7, labels in columns 1 and 4 and fields in columns 2 and 5.
	 */
	private JPanel createSourthPanel() {
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 100, -1.0, 50, 100, -1.0, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(9) });
		JPanel infoPanel = DradetiaSwingFactory.getPanel(tableLayout);

		JLabel onuIndexLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.basic.onuindex");
		onuIndexField = getStringTextField("cm.config.onu.ne.basic.onuindex");

		JLabel emsNameLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.basic.emsname");
		// This field skips getStringTextField, so it is not set read-only like the others; its two
		// extra arguments go straight to the factory.
		emsNameField = DradetiaSwingFactory.getStringField("cm.config.onu.ne.basic.emsname", 0, 50);

		infoPanel.add(onuIndexLabel, "1,1,f,c");
		infoPanel.add(onuIndexField, "2,1,f,c");
		infoPanel.add(emsNameLabel, "4,1,f,c");
		infoPanel.add(emsNameField, "5,1,f,c");

		JLabel onuModelLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.basic.onumodel");
		onuModelField = getStringTextField("cm.config.onu.ne.basic.onumodel");

		JLabel macAddrLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.basic.macaddr");
		macAddrField = getStringTextField("cm.config.onu.ne.basic.macaddr");

		infoPanel.add(onuModelLabel, "1,3,f,c");
		infoPanel.add(onuModelField, "2,3,f,c");
		infoPanel.add(macAddrLabel, "4,3,f,c");
		infoPanel.add(macAddrField, "5,3,f,c");

		JLabel onuVendorIdLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.snInfo.onuVendorId");
		onuVendorIdField = getStringTextField("OnuGlobleConfig.snInfo.onuVendorId");

		JLabel onuModelLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.snInfo.onuModel");
		onuModelIdField = getStringTextField("OnuGlobleConfig.snInfo.onuModel");

		infoPanel.add(onuVendorIdLable, "1,5,f,c");
		infoPanel.add(onuVendorIdField, "2,5,f,c");
		infoPanel.add(onuModelLable, "4,5,f,c");
		infoPanel.add(onuModelIdField, "5,5,f,c");

		JLabel distanceLabel = DradetiaSwingFactory.getLabel("cm.config.onu.ne.basic.distance");
		distanceField = getStringTextField("cm.config.onu.ne.basic.distance");

		infoPanel.add(distanceLabel, "1,7,f,c");
		infoPanel.add(distanceField, "2,7,5,c");

		return infoPanel;
	}

	private JPanel createBtnPanel() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		LayoutManager editorTableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { -1.0, 80, 20 }, { 30 } });
		actionPane.setLayout(editorTableLayout);
		// The button is created here rather than with the fields, so addListener depends on
		// constructUi having run.
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		actionPane.add(refreshButton, "1,0,f,f");
		return actionPane;
	}

	private JTextField getStringTextField(String namekey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(namekey);
		stringField.setEditable(false);
		return stringField;
	}

	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Uses the ONU's own naming from update, while refresh queries with the
						// uplink port's naming.
						VsOnuChassisUpdateWorker.viewChassis(onuNe);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}
		});
	}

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

	@Override
	public void update(Observable o, Object arg) {
		// Only Onu arguments are handled; anything else, null included, is ignored.
		if (arg instanceof Onu) {
			Onu onu = (Onu) arg;
			onuNe = onu.getNe();
			refresh(onu);
		}
	}

	/**
	 * 刷新界面参数
	 * 
	 * @param onu
	 */
	private void refresh(Onu onu) {
		// The detail query is keyed by the uplink port's network element plus a device index that
		// ObjectUtil derives from the port instance and the ONU's auth number.
		EqNaming oltNe = onu.getUpLinkPort().getNe();
		Integer onuNo = onu.getAuthNo();
		Integer ponNo = onu.getUpLinkPort().getInstance().intValue();
		int deviceIndex = ObjectUtil.getDeviceIndexByPort(ponNo, onuNo);
		List<PhotonONUInfo> infos = module.getPhotonOnuFacade().getOnuDetail(oltNe, true,
				deviceIndex);

		// String concatenation turns the number into text, so auth number 12 shows as "12" and a
		// null one as "null".
		onuIndexField.setText(onuNo + "");
		emsNameField.setText(onu.getEmsName());

		// When the query returns null, only the index and EMS name change and the other fields
		// keep their previous values; a non-null result must hold at least one entry, because only
		// the first is read.
		if (infos != null) {
			PhotonONUInfo info = infos.get(0);
			macAddrField.setText(info.getOnuMac());
			onuModelField.setText(info.getOnuType());
			// The vendor id shown is the PHOTON constant's text, not a value from the query.
			onuVendorIdField.setText(VendorType.PHOTON.toString());
			onuModelIdField.setText(info.getOnuModel());
			distanceField.setText(info.getOnuTestDistance() + "");
		}

	}

	@SuppressWarnings("unused")
	private String getOnuIndex(Onu onu) {
		return onu.getUpLinkPort().getParent().getInstance() + "/"
				+ onu.getUpLinkPort().getInstance() + ":" + onu.getAuthNo();
	}

	public VsChassisTopoModel getChassisModel() {
		return chassisTopoModel;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(580, 400);
	}

}
