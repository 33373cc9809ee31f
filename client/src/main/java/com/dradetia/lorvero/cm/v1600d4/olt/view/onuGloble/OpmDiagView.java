/*
 * Shows a read-only optical module diagnostics panel for one ONU, with five text fields and a
 * refresh button. Pressing refresh opens a waiting dialog and fetches the diagnostics on a
 * background SwingWorker through the module's controller and facade. Back on the event thread, the
 * single result goes through initializeData to fillUI. The fields and the button are assigned by
 * createNorthPane and createSouthPane, which createContentPane calls, so fillUI and the refresh
 * listener depend on that construction having run first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.OpmDiagController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.OpmDiagModel;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class OpmDiagView extends AbstractValidateView<OnuOpmDiagInfo> {

	private static final long serialVersionUID = 9188679155136772824L;
	private JTextField temperatureField;
	private JTextField supplyVoltageField;
	private JTextField txBiasField;
	private JTextField txPowerField;
	private JTextField rxPowerField;
	
	/**
	 * Holds the last fetched diagnostics; it is set only by initializeData and read only by
	 * fillUI.
	 */
	private OnuOpmDiagInfo opmDiagInfo;
	@Override
	protected void addButtonListener(Object controller) {
		// Needs refreshButton to have been assigned by createSouthPane already, or this call
		// dereferences null.
		refreshButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The dialog is shown before the worker starts and is closed in done's finally
				// block, so it goes away on both success and failure.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// 异步执行长时间操作
				SwingWorker<List<OnuOpmDiagInfo>, Void> worker = new SwingWorker<List<OnuOpmDiagInfo>, Void>() {

					@Override
					protected List<OnuOpmDiagInfo> doInBackground() throws Exception {
						// This runs off the event thread, so it only reads model state and calls
						// the facade. The ONU naming comes from the controller's client model, and
						// the facade is queried with it.
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						OpmDiagController controller = module.getController(OpmDiagModel.class, OpmDiagView.class, OpmDiagController.class);
						EqNaming onuNe = controller.getClientModel().getEqNaming();
						OnuOpmDiagInfo diagInfo = module.getOnuGlobalFacade().getOnuOpmDiagInfo(onuNe, true);
						// The single result is wrapped in a one-element list to fit
						// initializeData's list parameter.
						List<OnuOpmDiagInfo> datas = new ArrayList<>();
						datas.add(diagInfo);
						return datas;
					}

					@Override
					public void done() {
						List<OnuOpmDiagInfo> datas;
						try {
							// If doInBackground threw, get rethrows the failure wrapped in an
							// ExecutionException; the catch then shows it in an error dialog
							// instead of filling the fields.
							datas = get();
							initializeData(datas);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// Runs after both the success path and the early return in the catch,
							// so the UI is always refreshed and the waiting dialog always closed.
							refreshUi();
							// 关闭进度条
							waitingDialog.closeWaitingDialog();
						}

					}
				};

				worker.execute();
			}
		});
	
	}
	@Override
	protected String getDescription() {
		return null;
	}
	@Override
	protected void initializeData(List<OnuOpmDiagInfo> datas) {
		// A null or empty list leaves the fields showing their previous values; when there are
		// several entries, only the first is used.
		if (CollectionUtils.isEmpty(datas)) {
			return;
		}
		opmDiagInfo = datas.get(0);
		fillUI();
	}
	/**
	 * Copies the five diagnostic strings into their fields, so opmDiagInfo must be non-null and
	 * the fields already created.
	 */
	private void fillUI() {
		temperatureField.setText(opmDiagInfo.getTemperature());
		supplyVoltageField.setText(opmDiagInfo.getSupplyVoltage());
		txBiasField.setText(opmDiagInfo.getTxBias());
		txPowerField.setText(opmDiagInfo.getTxPower());
		rxPowerField.setText(opmDiagInfo.getRxPower());
	}
	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(550, 450);
	}

	@Override
	public JButton[] getButtons() {
		// Only cancel is offered as a dialog button, because refresh sits inside the content
		// pane's button bar.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}
	@Override
	public List<OnuOpmDiagInfo> collectData() {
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
	public JComponent getDefaultFoucs() {
		return null;
	}
	@Override
	public void constructUi() {
		this.constructUiNoMessagePane();
	}
	@Override
	protected JComponent createContentPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		// Columns 0 and 2 and rows 0, 2 and 3 have fixed sizes around the -1 entries. The north
		// pane goes in cell 1,1 and the button bar in cell 1,3, which leaves row 2 as a spacer.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			new double[] {5, -1, 5}, // Columns
			new double[] {5,   -1, 20,  50} // rows
		});
		infoPane.setLayout(tableLayout);
		infoPane.add(createNorthPane(), "1,1,f,f");
		infoPane.add(createSouthPane(), "1,3,f,f");
		return infoPane;
	}
	
	private JComponent createNorthPane() {
		// 表单输入
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuGlobleConfig.opmDiagInfo.title"), "North");
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in the 150-wide column 1 and fields in column 2. Components are placed on rows
		// 1, 3, 5, 7 and 9 only.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				new double[] {20, 150, -1, 20}, // Columns
				DradetiaSwingFactory.getTableLayoutRowParam(10, 0, 0)});
		
		contentPane.setLayout(tableLayout);
		infoPane.add(contentPane, BorderLayout.CENTER);
		JLabel temperatureLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.opmDiagInfo.temperature");
		this.temperatureField = getStringField("OnuGlobleConfig.opmDiagInfo.temperature");
		temperatureField.setEditable(false);
		JLabel supplyVoltageLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.opmDiagInfo.supplyVoltage");
		this.supplyVoltageField = getStringField("OnuGlobleConfig.opmDiagInfo.supplyVoltage");
		supplyVoltageField.setEditable(false);
		JLabel txBiasLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.opmDiagInfo.txBias");
		this.txBiasField = getStringField("OnuGlobleConfig.opmDiagInfo.txBias");
		txBiasField.setEditable(false);
		JLabel txPowerLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.opmDiagInfo.txPower");
		this.txPowerField = getStringField("OnuGlobleConfig.opmDiagInfo.txPower");
		txPowerField.setEditable(false);
		JLabel rxPowerLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.opmDiagInfo.rxPower");
		this.rxPowerField = getStringField("OnuGlobleConfig.opmDiagInfo.rxPower");
		rxPowerField.setEditable(false);
		contentPane.add(temperatureLable, "1,1,f,c");
		contentPane.add(temperatureField, "2,1,f,c");
		contentPane.add(supplyVoltageLable, "1,3,f,c");
		contentPane.add(supplyVoltageField, "2,3,f,c");
		contentPane.add(txBiasLable, "1,5,f,c");
		contentPane.add(txBiasField, "2,5,f,c");
		contentPane.add(txPowerLable, "1,7,f,c");
		contentPane.add(txPowerField, "2,7,f,c");
		contentPane.add(rxPowerLable, "1,9,f,c");
		contentPane.add(rxPowerField, "2,9,f,c");
		return infoPane;
	}
	private JPanel createSouthPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		// Assigns the field that addButtonListener attaches the refresh action to.
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");
		actionPane.add(refreshButton);
		return actionPane;
	}
	/**
	 * The DefaultEditor returned by the factory is used directly as a JTextField and made
	 * non-editable before it is handed back.
	 */
	private JTextField getStringField(String nameKey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEditable(false);
		return stringField;
	}
	/**
	 * Although it is declared here, this field is assigned in createSouthPane and is used by the
	 * listener in addButtonListener.
	 */
	private JButton refreshButton;
}
