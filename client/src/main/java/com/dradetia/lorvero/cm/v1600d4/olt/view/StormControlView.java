/*
 * Edits the storm-control settings of one OLT: a PID, plus an enable flag and a speed for each of
 * broadcast, multicast and unknown traffic. Refresh and apply each run their facade call in a
 * SwingWorker behind a waiting dialog. Both then copy the resulting configuration into the form on
 * the event thread. The info field is the working object both paths share: update, refresh and
 * apply replace it, and getInfo writes the form into it before it is sent. The target device comes
 * from setOltNe, so that must be called before either button is used.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

/**
 * Validate-style view whose OK and cancel buttons are hidden. Its own refresh and apply buttons
 * drive all device traffic.
 */
public class StormControlView extends AbstractValidateView<StormControlCfg> {
	
	
	private static final long serialVersionUID = -3736758615068176635L;
	private EqNaming oltNe;
	private NumberEditor<NumberValidator> pidNumber;
	private JComboBox unknownCombo;
	private NumberEditor<NumberValidator> unknowncastSpeedNumber;
	private JComboBox broadCombo;
	private NumberEditor<NumberValidator> broadcastSpeedNumber;
	private JComboBox multiCombo;
	private NumberEditor<NumberValidator> multicastSpeedNumber;
	private JLabel pidLable;
	private JLabel broadcastSpeedLable;
	private JLabel broadLable;
	private JLabel multiLable;
	private JLabel multicastSpeedLable;
	private JLabel unknowncastSpeedLable;
	private JLabel unknownLable;
	private JButton applyButton;
	private JButton refreshButton;
	/**
	 * Current configuration. getInfo changes this instance in place, so it must already be set by
	 * update or refresh before apply is pressed.
	 */
	private StormControlCfg info;
	private CmClientModule module = ClientContext
	.getModuleManager().getModule(CmClientModule.class);

	

	/**
	 * The buttons are created in initGlobalDatas, called from createContentPane, so listeners can
	 * only be attached after the content pane exists.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		applyButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Reading the form runs inside doInBackground, so a NumberFormatException
						// from an empty or non-numeric field comes out of get() in done and is
						// shown in the error dialog.
						info = getInfo();
						module.getOltStormFacade().setStormControlCfg(oltNe, info);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// After a successful apply, the configuration is read back from the
							// device and shown. This runs on the event thread, inside done.
							info = module.getOltStormFacade().getStormControlCfg(oltNe, false);
							setGlobalDatas(info);
						} catch (Exception error) {
							DialogUtils.showErrorExpandDialog(window, error);
							// The return does not skip the finally, so refreshUi runs and the
							// waiting dialog closes on success and on failure alike.
							return;
						}
						finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
				
			}
		});
		
		refreshButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Unlike the read after apply, this read is called with true and runs on
						// the worker thread. The form is filled later, in done.
						info = module.getOltStormFacade().getStormControlCfg(oltNe, true);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							setGlobalDatas(info);
						} catch (Exception error) {
							DialogUtils.showErrorExpandDialog(window, error);
							return;
						}
						finally{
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
	 * Each speed is parsed with Integer.parseInt. Each enable flag is taken from the combo's
	 * selected index through Enable.getEnable, so the combo order must line up with the values
	 * getEnable accepts.
	 */
	protected StormControlCfg getInfo() {
		int pid = Integer.parseInt(pidNumber.getText());
		info.setStormCtrPid(pid);
		info.setBroadcastSpeed(Integer.parseInt(broadcastSpeedNumber.getText()));
		info.setBroadcastStormCtrEn(Enable.getEnable(broadCombo.getSelectedIndex()));
		info.setUnknownSpeed(Integer.parseInt(unknowncastSpeedNumber.getText()));
		info.setUnknownStormCtrEn(Enable.getEnable(unknownCombo.getSelectedIndex()));
		info.setMulticastSpeed(Integer.parseInt(multicastSpeedNumber.getText()));
		info.setMulticastStormCtrEn(Enable.getEnable(multiCombo.getSelectedIndex()));
		// The network element is set on the object from oltNe, so the saved configuration names
		// the device it was sent to.
		info.setNe(oltNe);
		return info;
	}


	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof StormControlCfg) {
			info = (StormControlCfg) arg;
			setGlobalDatas(info);
		}
		// The OK and cancel buttons are hidden on every update call, even when the argument is not
		// a StormControlCfg.
		this.okButton.hide();
		this.cancelButton.hide();
		
	}

	private void setGlobalDatas(StormControlCfg info) {
		// A null configuration leaves every field as it was.
		if (info != null) {
			long pidValue = info.getStormCtrPid() ;
			pidNumber.setText(pidValue+"");
			broadcastSpeedNumber.setText(info.getBroadcastSpeed()+"");
			multicastSpeedNumber.setText(info.getMulticastSpeed()+"");
			unknowncastSpeedNumber.setText(info.getUnknownSpeed()+"");
			// Each flag is turned into its Enable through getValue and Enable.getEnable, and that
			// constant is selected in the combo.
			broadCombo.setSelectedItem(Enable.getEnable(info.getBroadcastStormCtrEn().getValue()));
			multiCombo.setSelectedItem(Enable.getEnable(info.getMulticastStormCtrEn().getValue()));
			unknownCombo.setSelectedItem(Enable.getEnable(info.getUnknownStormCtrEn().getValue()));
			
		}
	}


	@Override
	public List<StormControlCfg> collectData() {
		return null;
	}


	@Override
	public String getTitle() {
		return "StormControlView.title";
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
	protected JComponent createContentPane() {
		JPanel proxyPane = DradetiaSwingFactory.getPanel();
		LayoutManager proxyLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 10,130,20,-1.0,10 },
						{ 5,30,5,30,5,30,5,30,5,30, 5,30,5,30,5 ,200,5}});
		proxyPane.setLayout(proxyLayout);
		// The components must be created before the add calls below use them.
		initGlobalDatas();
		proxyPane.add(pidLable, "1,1,f,c");
		proxyPane.add(pidNumber, "3,1,f,c");
		proxyPane.add(broadLable, "1,3,f,c");
		proxyPane.add(broadCombo, "3,3,f,c");
		proxyPane.add(broadcastSpeedLable, "1,5,f,c");
		proxyPane.add(broadcastSpeedNumber, "3,5,f,c");
		proxyPane.add(multiLable, "1,7,f,c");
		proxyPane.add(multiCombo, "3,7,f,c");
		proxyPane.add(multicastSpeedLable, "1,9,f,c");
		proxyPane.add(multicastSpeedNumber, "3,9,f,c");
		proxyPane.add(unknownLable, "1,11,f,c");
		proxyPane.add(unknownCombo, "3,11,f,c");
		proxyPane.add(unknowncastSpeedLable, "1,13,f,c");
		proxyPane.add(unknowncastSpeedNumber, "3,13,f,c");
		// The button panel uses a trailing flow layout, so refresh and apply line up at its end
		// edge, in that order.
		proxyPane.add(createBtnPanel(), "3,15,f,c");
		return proxyPane;
	}


	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory
		.getFlowLayout(FlowLayout.TRAILING);
		JPanel panel = DradetiaSwingFactory
		.getPanel(layout);
		panel.add(refreshButton);
		panel.add(applyButton);
		return panel;
	}
	
	private void initGlobalDatas() {
		// Unlike the three speed fields, the PID field is created with the extra arguments 1 and
		// 24.
		pidNumber = DradetiaSwingFactory.getNumberField("StormControlCfg.stormCtrPid", 1, 24);
		unknowncastSpeedNumber = DradetiaSwingFactory.getNumberField("StormControlCfg.unknownSpeed");
		broadcastSpeedNumber = DradetiaSwingFactory.getNumberField("StormControlCfg.broadcastSpeed");
		multicastSpeedNumber = DradetiaSwingFactory.getNumberField("StormControlCfg.multicastSpeed");
		unknownCombo = DradetiaSwingFactory.getEnumComboBox(Enable.class, "StormControlCfg.unknownStormCtrEn");
		broadCombo = DradetiaSwingFactory.getEnumComboBox(Enable.class, "StormControlCfg.broadcastStormCtrEn");
		multiCombo = DradetiaSwingFactory.getEnumComboBox(Enable.class, "StormControlCfg.multicastStormCtrEn");
		pidLable = DradetiaSwingFactory.getLabel("StormControlCfg.stormCtrPid");
		multicastSpeedLable = DradetiaSwingFactory.getLabel("StormControlCfg.multicastSpeed");
		multiLable = DradetiaSwingFactory.getLabel("StormControlCfg.multicastStormCtrEn");
		broadLable = DradetiaSwingFactory.getLabel("StormControlCfg.broadcastStormCtrEn");
		broadcastSpeedLable = DradetiaSwingFactory.getLabel("StormControlCfg.broadcastSpeed");
		unknowncastSpeedLable = DradetiaSwingFactory.getLabel("StormControlCfg.unknownSpeed");
		unknownLable = DradetiaSwingFactory.getLabel("StormControlCfg.unknownStormCtrEn");
		applyButton = DradetiaSwingFactory.getButton();
		refreshButton= DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		applyButton.setText("Action.apply");
	}

	

	@Override
	protected String getDescription() {
		return null;
	}

	public EqNaming getOltNe() {
		return oltNe;
	}

	/**
	 * Sets the device that getInfo, apply and refresh use. It must be set before either button is
	 * pressed.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
