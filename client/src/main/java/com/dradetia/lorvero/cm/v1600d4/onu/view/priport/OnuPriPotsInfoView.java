/*
 * Shows and edits the POTS parameters of one ONU voice port: input and output gain, two enable
 * switches and the DTMF mode. When update receives a VoipPort, it resolves the ONU and stores its
 * PON number, authorization number and the port's POTS index, then reads the parameters from the
 * device and fills the fields. Apply and delete send the current field values with action 1 or 2
 * in a background worker, then re-read with fromDevice false, while refresh re-reads from the
 * device. The listeners attach to buttons created in initGui, so initGui must run before
 * addListener, and the buttons act on the port stored by the last update.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPriPotsInfoView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 4703747766790898574L;
	
	private NumberEditor<NumberValidator> PtInutGainField;
	private NumberEditor<NumberValidator> PtOutputGainField;
	private EnumComboBox VarField;
	private EnumComboBox EchoCancleField;
	private EnumComboBox PtDtmfModeField;
	private EqNaming onuNe;
	private int ponNo;
	private int onuNo;
	private int onuPortNo;
	private OnuPriPotsparameterInfo onuPriPortInfo;
	private JButton applyButton;
	private JButton refreshButton;
	private JButton deleteButton;
	
	/**
	 * Looked up once when the view is built and shared by every fetch and write below.
	 */
	CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	
	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored, and the stored port identity and fields keep their
		// previous values.
		if(arg instanceof VoipPort){
			VoipPort port = (VoipPort)arg;
			onuNe = port.getDeviceName().getNe();
			// The cast assumes the network element behind the port's NE is an Onu.
			Onu onu = (Onu)module.getEqmFacade().getNetworkElement(onuNe);
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			onuNo = onu.getAuthNo();
			// POTS ports are numbered after the Ethernet ports
			int ethNum = onu.getGeNum()+onu.getFeNum();
			// For example, an ONU with 1 GE and 4 FE ports gives ethNum 5, so port number 7
			// becomes POTS index 2.
			onuPortNo = EqNamingFactory.getPortNoByNaming(port.getDeviceName())-ethNum;
			
			// The first read always asks the device and runs on the calling thread, unlike the
			// button handlers. A null result leaves the fields as they were.
			onuPriPortInfo = module.getOnuPrivatePortFacade().getOnuPriPotsInfo(onuNe,onuPortNo,true);
			if(onuPriPortInfo != null){
				fillUI();
			}
		}
	}
	
	/**
	 * Called from done() after apply or delete, so it runs on the event thread; fromDevice is
	 * passed straight to the facade.
	 */
	private void refresh(boolean fromDevice){
		onuPriPortInfo = module.getOnuPrivatePortFacade().getOnuPriPotsInfo(onuNe,onuPortNo,fromDevice);
		
		if(onuPriPortInfo != null){
			fillUI();
		}
	}
	
	
	@Override
	public void addListener(Object controller) {
		
		applyButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						OnuPriPotsparameterInfo info = getOnuPriPortInfo();
						// Action 1 is sent for apply and 2 for delete; the rest of the payload is
						// built the same way for both.
						info.setAction(1);
						module.getOnuPrivatePortFacade().setOnuPriPotsInfo(onuNe, info);
						return null;
					}

					public void done() {

						// get() rethrows any failure from doInBackground, so a failed write skips
						// the re-read and shows the error instead.
						try {
							get();
							refresh(false);
						} catch (final Exception ex) {

							DialogUtils.showErrorExpandDialog(window, ex);

							// The finally block still runs on this return, so the waiting dialog
							// is closed on both success and failure.
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
		
		// Same flow as apply, differing only in the action code.
		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						OnuPriPotsparameterInfo info = getOnuPriPortInfo();
						info.setAction(2);
						module.getOnuPrivatePortFacade().setOnuPriPotsInfo(onuNe, info);
						return null;
					}

					public void done() {

						try {
							get();
							refresh(false);
						} catch (final Exception ex) {

							DialogUtils.showErrorExpandDialog(window, ex);

							return;
						} finally {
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

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The fetch runs in the worker and done() fills the fields; a failure
						// reaches done() through get().
						onuPriPortInfo = module.getOnuPrivatePortFacade().getOnuPriPotsInfo(onuNe,onuPortNo,true);
						return null;
					}

					public void done() {

						try {
							get();
							// A null result leaves the fields showing their previous values.
							if(onuPriPortInfo != null){
								fillUI();
							}
						} catch (final Exception ex) {

							DialogUtils.showErrorExpandDialog(window, ex);

							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
		
	}
	
	/**
	 * Gains are shown as plain decimal text, and each combo box selects the enum value held in
	 * onuPriPortInfo.
	 */
	private void fillUI(){
		PtInutGainField.setText(onuPriPortInfo.getPtInutGain()+"");
		PtOutputGainField.setText(onuPriPortInfo.getPtOutputGain()+"");
		PtDtmfModeField.setSelectedItem(onuPriPortInfo.getPtDtmfMode());
		VarField.setSelectedItem(onuPriPortInfo.getVar());
		EchoCancleField.setSelectedItem(onuPriPortInfo.getEchoCancle());
	}
	
	/**
	 * Builds a fresh object each time from the identity stored by update and the current field
	 * contents, so nothing typed is saved until a button sends it.
	 */
	private OnuPriPotsparameterInfo getOnuPriPortInfo(){
		OnuPriPotsparameterInfo info = new OnuPriPotsparameterInfo();
		info.setNe(onuNe);
		info.setPriONU(onuNo);
		info.setPriPON(ponNo);
		info.setPriPots(onuPortNo);
		// An empty gain field is sent as 0. Text that parseInt rejects throws inside the worker
		// and reaches done() through get() as an error dialog.
		info.setPtInutGain(Integer.parseInt("".equals(PtInutGainField.getText()) ? "0" : PtInutGainField.getText()));
		info.setPtOutputGain(Integer.parseInt("".equals(PtOutputGainField.getText()) ? "0" : PtOutputGainField.getText()));
		// These casts rely on the combo boxes being built over Enable and PriPotsMode in
		// createPane.
		info.setVar((Enable) VarField.getSelectedEnumItem());
		info.setEchoCancle((Enable) EchoCancleField.getSelectedEnumItem());
		info.setPtDtmfMode((PriPotsMode) PtDtmfModeField.getSelectedEnumItem());
		return info;
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Cell 1,1 holds the parameter pane and cell 1,2 the button row, with 5-pixel columns on
		// either side.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5},{-3,-1,40,6}});
		this.setLayout(tableLayout);
		this.add(createPane(), "1,1,f,f");
		this.add(createBtnPane(), "1,2,f,f");
	}

	private Component createPane(){
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.add(DradetiaSwingFactory.getTitleSeparator("OnuPriPotsparameterInfo.title"),"North");
		
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		// The rows alternate 10-pixel gaps with 30-pixel rows, so the five editors sit in rows 1,
		// 3, 5, 7 and 9, with labels in column 1 and editors in column 2.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{15,150,-1,5},{10,30,10,30,10,30,10,30,10,30,10}});
		infoPane.setLayout(tableLayout);
		mainPane.add(infoPane,"Center");
		
		JLabel controlLabel = DradetiaSwingFactory.getLabel("OnuPriPotsparameterInfo.Var");
		VarField = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriPotsparameterInfo.Var");
		infoPane.add(controlLabel, "1,1,f,c");
		infoPane.add(VarField, "2,1,f,c");
		
		JLabel statusLabel = DradetiaSwingFactory.getLabel("OnuPriPotsparameterInfo.EchoCancle");
		EchoCancleField = DradetiaSwingFactory.getEnumComboBox(Enable.class, "OnuPriPotsparameterInfo.EchoCancle");
		infoPane.add(statusLabel, "1,3,f,c");
		infoPane.add(EchoCancleField, "2,3,f,c");
		
		JLabel macLimitLabel = DradetiaSwingFactory.getLabel("OnuPriPotsparameterInfo.PtInutGain");
		// Both gain editors are limited to the range -32 to 32 by their number validator.
		PtInutGainField = DradetiaSwingFactory.getNumberField("OnuPriPotsparameterInfo.PtInutGain", -32, 32);
		infoPane.add(macLimitLabel, "1,5,f,c");
		infoPane.add(PtInutGainField, "2,5,f,c");
		
		JLabel broadcastLabel = DradetiaSwingFactory.getLabel("OnuPriPotsparameterInfo.PtOutputGain");
		PtOutputGainField = DradetiaSwingFactory.getNumberField("OnuPriPotsparameterInfo.PtOutputGain", -32, 32);
		infoPane.add(broadcastLabel, "1,7,f,c");
		infoPane.add(PtOutputGainField, "2,7,f,c");
		
		JLabel multicastLabel = DradetiaSwingFactory.getLabel("OnuPriPotsparameterInfo.PtDtmfMode");
		PtDtmfModeField = DradetiaSwingFactory.getEnumComboBox(PriPotsMode.class,"OnuPriPotsparameterInfo.PtDtmfMode");
		infoPane.add(multicastLabel, "1,9,f,c");
		infoPane.add(PtDtmfModeField, "2,9,f,c");
		
		return mainPane;
	}
	
	private Component createBtnPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));

		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");

		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		actionPane.add(applyButton);
		actionPane.add(deleteButton);
		actionPane.add(refreshButton);

		return actionPane;
	}
	
	@Override
	protected String getTabTitle() {
		return null;
	}
	
	/**
	 * Used as the owner of the waiting and error dialogs. It is null while the view is not inside
	 * a window.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
