/*
 * Shows an ONU's capability-3 values, IPv6 support and power control, in a read-only panel whose
 * refresh button fetches fresh data. A click hands the work to a SwingWorker: on a background
 * thread it takes the equipment name from the Cap3Controller's model and asks the ONU global
 * facade for the info. Back on the event thread, initializeData stores the first result in
 * cap3Info, and fillUI turns its numeric codes into text. The refresh button is created while the
 * content pane is built, so addButtonListener needs that pane to exist first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.Cap3Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap3Model;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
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

public class Cap3View extends AbstractValidateView<OnuCap3Info> {

	private static final long serialVersionUID = 25252449396048389L;
	private JTextField ipv6SupportField;
	private JTextField powerControlField;
	/**
	 * Holds the first element of the last non-empty list given to initializeData; fillUI reads it,
	 * so fillUI must only run after this is set.
	 */
	private OnuCap3Info cap3Info;
	private JButton refreshButton;

	@Override
	public List<OnuCap3Info> collectData() {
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
		constructUiNoMessagePane();
	}

	@Override
	protected JComponent createContentPane() {
		// The outer table has five-pixel margins and one filling column; its rows are a margin,
		// the info pane filling the height, a 20-pixel gap and a 50-pixel row for the refresh
		// button.
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		// -1 fills the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5, },
						{ 5, -1, 20, 50 } });
		infoPane.setLayout(tableLayout);
		infoPane.add(createNorthPane(), "1,1,f,f");
		infoPane.add(createSouthPane(), "1,3,f,f");
		return infoPane;
	}

	private Component createNorthPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		infoPane.add(DradetiaSwingFactory
				.getTitleSeparator("OnuGlobleConfig.cap3Info.title"),
				BorderLayout.NORTH);
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Columns are a 20-pixel margin, 200 pixels for labels, a filling column for values and a
		// closing margin; labels sit in column 1 and fields in column 2, on rows 1 and 3.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { {
						20,
						200,
						-1,
						20,
						},
				DradetiaSwingFactory.getTableLayoutRowParam(4,0, 0.0) });
		contentPane.setLayout(tableLayout);
		infoPane.add(contentPane, BorderLayout.CENTER);

		JLabel ipv6SupportLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.cap3Info.ipv6Support");
		ipv6SupportField = getStringField("OnuGlobleConfig.cap3Info.ipv6Support");
		// getStringField already turns editing off; these fields only display values.
		ipv6SupportField.setEditable(false);

		JLabel powerControlLable = DradetiaSwingFactory
				.getLabel("OnuGlobleConfig.cap3Info.powerControl");
		powerControlField = getStringField("OnuGlobleConfig.cap3Info.powerControl");
		powerControlField.setEditable(false);

		contentPane.add(ipv6SupportLable, "1,1,f,c");
		contentPane.add(ipv6SupportField, "2,1,f,c");
		contentPane.add(powerControlLable, "1,3,f,c");
		contentPane.add(powerControlField, "2,3,f,c");
		return infoPane;
	}

	private JPanel createSouthPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");
		actionPane.add(refreshButton);
		return actionPane;
	}

	private JTextField getStringField(String nameKey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory
				.getStringField(nameKey);
		stringField.setEditable(false);
		return stringField;
	}

	@Override
	protected void addButtonListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The window is captured before the worker starts, so the waiting dialog and any
				// error dialog attach to the same window.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// doInBackground runs off the event thread and wraps the single fetched result in
				// a list, because initializeData takes a list.
				new SwingWorker<List<OnuCap3Info>, Void>() {
					@Override
					protected List<OnuCap3Info> doInBackground()
							throws Exception {
						CmClientModule module = ClientContext
								.getModuleManager().getModule(
										CmClientModule.class);
						Cap3Controller controller = module.getController(
								Cap3Model.class, Cap3View.class,
								Cap3Controller.class);
						EqNaming onuNe = controller
								.getClientModel().getEqNaming();
						OnuCap3Info cap3 = module.getOnuGlobalFacade()
								.getOnuCap3Info(onuNe,true);
						List<OnuCap3Info> datas = new ArrayList<OnuCap3Info>();
						datas.add(cap3);
						return datas;
					}

					@Override
					public void done() {
						// done runs on the event thread, where get rethrows any failure from
						// doInBackground. The finally block refreshes the UI and closes the
						// waiting dialog on both paths, including after the early return from the
						// catch.
						try {
							List<OnuCap3Info> datas = get();
							initializeData(datas);
						} catch (Exception ex) {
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

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	protected void initializeData(List<OnuCap3Info> datas) {
		// A null or empty list returns here and leaves the previously shown values unchanged.
		if (CollectionUtils.isEmpty(datas)) {
			return;
		}
		this.cap3Info = datas.get(0);
		fillUI();

	}

	private void fillUI() {
		// Code 0 shows "not_support" and 1 shows "support"; any other code leaves ipv6 null, so
		// setText blanks the field.
		String ipv6=null;
		if(cap3Info.getIpv6Support()==0){ //	0=不支持	1=支持
			ipv6="not_support";
		}else if(cap3Info.getIpv6Support()==1){
			ipv6="support";
		}
		ipv6SupportField.setText(ipv6);
		String power=null;
		// Example: a power-control code of 2 shows "support_onu_tx_and_rx"; codes outside 0 to 2
		// blank the field.
		if(cap3Info.getPowerControl()==0){
			power="not_support";
		}else if(cap3Info.getPowerControl()==1){
			power="support_onu_tx";
		}else if(cap3Info.getPowerControl()==2){
			power="support_onu_tx_and_rx";
		}
		powerControlField.setText(power);
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(550, 450);
	}

	@Override
	public JButton[] getButtons() {
		// The dialog offers only the cancel button, which is also its default button.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}

}
