/*
 * Shows one ONU's optical readings (temperature, voltage, laser bias, TX and RX power) in five
 * read-only fields. update takes the ONU naming from the observed source, asks the GPON ONU facade
 * for its OLT, PON index and ONU index, and calls refresh. refreshData stores the facade's
 * OpticalInfo in the shared info field, and refreshUI copies that field into the text fields, so a
 * fetch must finish before the matching redraw. The refresh button runs the same pair in a
 * SwingWorker behind a waiting dialog. addListener needs btnRefresh, which is created while
 * initGui builds the panel.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OpticalInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class  OnuOpticalInfoView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 1L;

	/**
	 * onuInx, ponInx and oltNe come from the facade map in update and go unchanged into the
	 * optical query; until a map supplies them, onuInx is 0 and ponInx and oltNe are null.
	 */
	private int onuInx;
	private Long ponInx;
	private EqNaming oltNe;
	private EqNaming onuNe;

	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);

	private JTextField Temperature;
	private JTextField PFVoltage;
	private JTextField LaserBias;
	private JTextField txPower;
	private JTextField rxPower;
	/**
	 * Latest reading, written by refreshData on a worker or caller thread and read by refreshUI; a
	 * failed fetch never reaches the assignment, so the previous reading stays.
	 */
	private OpticalInfo info;
	private JButton btnRefresh;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			onuNe = (EqNaming) arg;
			onuNe = (EqNaming) arg;
			Map<?, ?> map = module.getGponOnuGlobalFacade()
					.getGponOnuOltNe(onuNe);
			// Each entry is type-checked before the cast, so a missing or differently typed value
			// keeps the one from the previous selection instead of throwing.
			if (map.get("oltNe") instanceof EqNaming) {
				oltNe = (EqNaming) map.get("oltNe");
			}
			if (map.get("onuInx") instanceof Integer) {
				onuInx = (Integer) map.get("onuInx");
			}
			if (map.get("ponInx") instanceof Long) {
				ponInx = (Long) map.get("ponInx");
			}
			refresh();
		}
	}

	/**
	 * Holds the last fetch submitted from the EDT, so the next EDT call can cancel it or see that
	 * it is still in progress.
	 */
	Future<?> futureTask = null;

	public void refresh() {
		// Off the EDT, data and UI are updated synchronously on the caller's thread.
		if (!SwingUtilities.isEventDispatchThread()) {
				refreshData();
				refreshUI();
		} else {
			// On the EDT, an earlier fetch that has not started yet is cancelled, so the latest
			// selection is always the one fetched and shown.
			if (futureTask != null) {
				futureTask.cancel(false);
			}
			// cancel(false) does not interrupt a fetch that is already running, so isDone stays
			// false, this call submits nothing, and the running fetch updates the fields.
			if (futureTask == null || futureTask.isDone()) {
				futureTask = ClientUtils.getThreadService().submit(
						new Runnable() {
							@Override
							public void run() {
								try {
									// The lock is the class object, so fetches from every instance
									// of this view run one at a time.
									synchronized (OnuOpticalInfoView.class) {
										refreshData();
									}
								} finally {
									// Queued in finally so the fields are redrawn even when the
									// fetch throws; refreshUI then shows whatever info already
									// held.
									SwingUtilities.invokeLater(new Runnable() {
										@Override
										public void run() {
											refreshUI();
										}
									});
								}
							}
						});
			}
		}
	}

	private void refreshData() {
		info = module.getGponOnuGlobalFacade().getGponOnuGlobalOptical(oltNe,
				ponInx, onuInx);
	}

	private void refreshUI() {
		// A missing reply, or one whose ONU index is -1, leaves the fields with their previous
		// text rather than clearing them.
		if (info != null && info.getgOnuOpticalInfoOnuInx() != -1) {
			Temperature.setText(String.valueOf(info.getgOnuOpticalInfoTemp()));
			PFVoltage.setText(String.valueOf(info.getgOnuOpticalInfoVolt()));
			LaserBias.setText(String.valueOf(info.getgOnuOpticalInfoBias()));
			txPower.setText(String.valueOf(info.getgOnuOpticalInfoTxPwr()));
			rxPower.setText(String.valueOf(info.getgOnuOpticalInfoRxPwr()));
		}
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 },
						{ 5, 190, 5 } });
		setLayout(allLayout);
		add(contentPane(), "1,1,f,f");
	}

	private Component contentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("GponOnuOptical.title"));
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 20, 150, 20, 150, -1, 90, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(6) });
		contentPane.setLayout(tableLayout);

		JLabel temperatureLable = DradetiaSwingFactory
				.getLabel("GponOnuOptical.temperature");
		Temperature = getStringTextField("GponOnuOptical.temperature");
		JLabel PFVoltageLable = DradetiaSwingFactory
				.getLabel("GponOnuOptical.PFVoltageLable");
		PFVoltage = getStringTextField("GponOnuOptical.PFVoltageLable");
		JLabel LaserBiasLable = DradetiaSwingFactory
				.getLabel("GponOnuOptical.LaserBiasLable");
		LaserBias = getStringTextField("GponOnuOptical.LaserBiasLable");
		JLabel txPowerLable = DradetiaSwingFactory
				.getLabel("GponOnuOptical.txPowerLable");
		txPower = getStringTextField("GponOnuOptical.txPowerLable");
		JLabel rxPowerLable = DradetiaSwingFactory
				.getLabel("GponOnuOptical.rxPowerLable");
		rxPower = getStringTextField("GponOnuOptical.rxPowerLable");

		contentPane.add(temperatureLable, "1,1,f,c");
		contentPane.add(Temperature, "3,1,f,c");
		contentPane.add(PFVoltageLable, "1,3,f,c");
		contentPane.add(PFVoltage, "3,3,f,c");
		contentPane.add(LaserBiasLable, "1,5,f,c");
		contentPane.add(LaserBias, "3,5,f,c");
		contentPane.add(txPowerLable, "1,7,f,c");
		contentPane.add(txPower, "3,7,f,c");
		contentPane.add(rxPowerLable, "1,9,f,c");
		contentPane.add(rxPower, "3,9,f,c");

		// addListener attaches the click handler to this button, so the panel must be built before
		// it is called.
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		contentPane.add(btnRefresh, "5,9,f,c");
		return contentPane;
	}

	private JTextField getStringTextField(String namekey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory
				.getStringField(namekey);
		// The fields are disabled, so the panel only displays readings and the user cannot edit
		// them.
		stringField.setEnabled(false);
		return stringField;
	}

	@Override
	public void addListener(Object controller) {
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval for a 4000 ms interval ends the
				// click with no fetch and no waiting dialog.
				int isTime = ClientUtils.setTimeInterval(1000 * 4);
				if(isTime == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refreshData();
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from refreshData for the error dialog;
						// finally closes the waiting dialog on both paths.
						try {
							get();
							refreshUI();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
