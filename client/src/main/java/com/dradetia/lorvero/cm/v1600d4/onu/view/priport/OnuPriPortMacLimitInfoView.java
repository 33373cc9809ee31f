/*
 * Shows and edits the MAC limit of one ONU private port in a tab, using one number field. update
 * takes an EthernetPort, resolves the ONU naming, PON number, authorization number and port
 * number, reads the info with the fixed "MacLimit" type from the device and shows its limit. Apply
 * parses the field and writes the limit on a SwingWorker only if it changed, then re-reads with
 * fromDevice false; refresh re-reads from the device. Each button shows a waiting dialog until its
 * worker finishes, and initGui must run before update or addListener.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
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

public class OnuPriPortMacLimitInfoView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 4703747766790898574L;

	/**
	 * Number field built in createPane with bounds 0 and 65535; getOnuPriPortInfo parses its text.
	 */
	private NumberEditor<NumberValidator> macLimitField;

	private EqNaming onuNe;
	private int ponNo;
	private int onuNo;
	private int onuPortNo;
	/**
	 * Last info read; apply compares the entered limit with it to decide whether to write.
	 */
	private OnuPriPortInfo onuPriPortInfo;
	private JButton applyButton;
	private JButton refreshButton;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Type argument of each getOnuPriPortInfo call made here.
	 */
	String portTye = "MacLimit";

	/**
	 * Only EthernetPort arguments are handled. The PON number comes from the naming of the ONU's
	 * uplink port, and the ONU number from its authorization number.
	 */
	public void update(Observable o, Object arg) {
		if ((arg instanceof EthernetPort)) {
			EthernetPort port = (EthernetPort) arg;
			this.onuNe = port.getDeviceName().getNe();
			Onu onu = (Onu) this.module.getEqmFacade().getNetworkElement(this.onuNe);
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			this.onuPortNo = EqNamingFactory.getPortNoByNaming(port.getDeviceName());
			this.onuPriPortInfo = this.module.getOnuPrivatePortFacade().getOnuPriPortInfo(this.onuNe, this.onuPortNo,
				this.portTye, true);
			// A null result clears the field, while onuPriPortInfo is now null.
			if (this.onuPriPortInfo != null) fillUI();
			else this.macLimitField.setText("");
		}
	}

	/**
	 * Reads with the given flag and runs with false after a successful apply; unlike update, a
	 * null result leaves the field text as it was.
	 */
	private void refresh(boolean fromDevice) {
		this.onuPriPortInfo = this.module.getOnuPrivatePortFacade().getOnuPriPortInfo(this.onuNe, this.onuPortNo,
			this.portTye, fromDevice);
		if (this.onuPriPortInfo != null) fillUI();
	}

	/**
	 * Wires both buttons, which exist only after initGui has built the button pane.
	 */
	public void addListener(Object controller) {
		this.applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPriPortMacLimitInfoView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						OnuPriPortInfo info = OnuPriPortMacLimitInfoView.this.getOnuPriPortInfo();
						// Every write is sent as an Add action.
						info.setPriPortAction(AddDeleteAction.Add);

						// The write happens only when the entered limit differs from the last
						// value read, or when that read returned null.
						if (OnuPriPortMacLimitInfoView.this.onuPriPortInfo == null
							|| OnuPriPortMacLimitInfoView.this.onuPriPortInfo.getPriMacLimit() != info.getPriMacLimit()) {
							OnuPriPortMacLimitInfoView.this.module.getOnuPrivatePortFacade().setOnuPriPortMacLimit(
								OnuPriPortMacLimitInfoView.this.onuNe, info);
						}
						return null;
					}

					// get rethrows a failed parse or write, so the error dialog replaces the
					// re-read, and finally still refreshes and closes the waiting dialog. A
					// skipped write still re-reads: with a stored limit of 100 and 100 entered,
					// nothing is sent but refresh(false) runs.
					public void done() {
						try {
							get();
							OnuPriPortMacLimitInfoView.this.refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							OnuPriPortMacLimitInfoView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		this.refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPriPortMacLimitInfoView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					// Holds the worker's read until done copies it to onuPriPortInfo on the event
					// thread.
					private OnuPriPortInfo readInfo;

					protected Void doInBackground() throws Exception {
						// Reads from the device on the worker thread; done() stores the result,
						// fills the field, reports errors and cleans up.
						this.readInfo = OnuPriPortMacLimitInfoView.this.module.getOnuPrivatePortFacade().getOnuPriPortInfo(
							OnuPriPortMacLimitInfoView.this.onuNe, OnuPriPortMacLimitInfoView.this.onuPortNo,
							OnuPriPortMacLimitInfoView.this.portTye, true);
						return null;
					}

					// Even a null read replaces onuPriPortInfo, which makes the next apply write
					// unconditionally, but only a non-null read updates the field.
					public void done() {
						try {
							get();
							OnuPriPortMacLimitInfoView.this.onuPriPortInfo = this.readInfo;
							if (this.readInfo != null) OnuPriPortMacLimitInfoView.this.fillUI();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							OnuPriPortMacLimitInfoView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * Shows the limit as decimal text, so 256 becomes "256"; needs a non-null onuPriPortInfo.
	 */
	private void fillUI() {
		this.macLimitField
				.setText(new StringBuilder(String.valueOf(this.onuPriPortInfo.getPriMacLimit())).toString());
	}

	/**
	 * Builds a fresh info from the identity fields and the entered limit, leaving onuPriPortInfo
	 * as the baseline for the change check. Text that parseInt cannot read throws
	 * NumberFormatException, which reaches done through get and shows in the error dialog.
	 */
	private OnuPriPortInfo getOnuPriPortInfo() {
		OnuPriPortInfo info = new OnuPriPortInfo();
		info.setNe(this.onuNe);
		info.setOnuNo(this.onuNo);
		info.setPonNo(this.ponNo);
		info.setPortNo(this.onuPortNo);
		// An empty field counts as a limit of 0
		info.setPriMacLimit(
			Integer.parseInt("".equals(this.macLimitField.getText()) ? "0" : this.macLimitField.getText()));
		return info;
	}

	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Puts the field pane in cell 1,1 and the button pane in cell 1,2, both in the middle column
	 * of the table layout.
	 */
	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {5.0D, -1.0D, 5.0D },
			{ -3.0D, -1.0D, 40.0D, 5.0D } });
		setLayout(tableLayout);
		add(createPane(), "1,1,f,f");
		add(createBtnPane(), "1,2,f,f");
	}

	private Component createPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.add(DradetiaSwingFactory.getTitleSeparator("OnuPriPortLimitInfo.title"), "North");
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			{ 15.0D, 150.0D, -1.0D, 5.0D }, { 15.0D, 20.0D, 15.0D } });
		infoPane.setLayout(tableLayout);
		mainPane.add(infoPane, "Center");
		JLabel macLimitLabel = DradetiaSwingFactory.getLabel("OnuPriPortInfo.priMacLimit");
		this.macLimitField = DradetiaSwingFactory
				.getNumberField("OnuPriPortInfo.priMacLimit", 0, 65535);
		infoPane.add(macLimitLabel, "1,1,f,c");
		infoPane.add(this.macLimitField, "2,1,f,c");
		return mainPane;
	}

	private Component createBtnPane() {
		JPanel actionPane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getFlowLayout(2));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		this.applyButton = DradetiaSwingFactory.getButton();
		this.applyButton.setText("Action.apply");
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		actionPane.add(this.applyButton);
		actionPane.add(this.refreshButton);
		return actionPane;
	}

	protected String getTabTitle() {
		return null;
	}

	/**
	 * Returns null while the view is in no window; the result is the parent of the waiting and
	 * error dialogs.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
