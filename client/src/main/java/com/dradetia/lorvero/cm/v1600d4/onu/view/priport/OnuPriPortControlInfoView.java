/*
 * Shows and edits the private-port mode control of one ONU Ethernet port in a tab. update takes an
 * EthernetPort and resolves the owning ONU's naming, PON port number, authorization number and
 * port number. It then reads the port info with the fixed "Control" type straight from the device
 * and copies it into two PriModeControl combo boxes. The apply button sends a new info built from
 * those boxes on a SwingWorker and then re-reads it, while the refresh button re-reads from the
 * device; both show a waiting dialog meanwhile. initGui must run before update or addListener,
 * since it creates the boxes and buttons they use.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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

public class OnuPriPortControlInfoView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 4703747766790898574L;

	/**
	 * Editable mode control; its selection is what apply sends.
	 */
	private EnumComboBox controlField;
	/**
	 * Mode status, disabled in createPane so it only displays the read value, though apply still
	 * copies its selection into the sent info.
	 */
	private EnumComboBox statusField;

	/**
	 * Port identity set by update and reused by every later read and by getOnuPriPortInfo; it
	 * stays the same until the next EthernetPort arrives.
	 */
	private EqNaming onuNe;
	private int ponNo;
	private int onuNo;
	private int onuPortNo;
	/**
	 * Last info read; fillUI copies from it, so fillUI is only called when it is non-null.
	 */
	private OnuPriPortInfo onuPriPortInfo;
	private JButton applyButton;
	private JButton refreshButton;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Sent as the type argument of each getOnuPriPortInfo call made here.
	 */
	String portTye = "Control";

	/**
	 * Ignores any argument that is not an EthernetPort. The PON number comes from the naming of
	 * the ONU's uplink port, and the ONU number from its authorization number. When the read
	 * returns null, the combo boxes keep their previous selections while onuPriPortInfo becomes
	 * null.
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
			if (this.onuPriPortInfo != null) fillUI();
		}
	}

	/**
	 * Same read as update but with the given fromDevice flag; apply calls it with false once the
	 * write succeeds.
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
				final Window window = OnuPriPortControlInfoView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The facade write runs in doInBackground on a worker thread, and done runs
				// afterwards on the event thread.
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						OnuPriPortInfo info = OnuPriPortControlInfoView.this.getOnuPriPortInfo();
						// Every apply is sent as an Add action.
						info.setPriPortAction(AddDeleteAction.Add);
						OnuPriPortControlInfoView.this.module.getOnuPrivatePortFacade().setOnuPriPortModeControl(
							OnuPriPortControlInfoView.this.onuNe, info);
						return null;
					}

					// get rethrows any failure of the write, so the re-read is skipped and an
					// error dialog is shown; the finally block still refreshes the view and closes
					// the waiting dialog, even after the return.
					public void done() {
						try {
							get();
							OnuPriPortControlInfoView.this.refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							OnuPriPortControlInfoView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		this.refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPriPortControlInfoView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<OnuPriPortInfo, Void>() {
					protected OnuPriPortInfo doInBackground() throws Exception {
						// Reads from the device on the worker thread; done() stores the result,
						// fills the combo boxes, reports errors and cleans up.
						return OnuPriPortControlInfoView.this.module.getOnuPrivatePortFacade().getOnuPriPortInfo(
							OnuPriPortControlInfoView.this.onuNe, OnuPriPortControlInfoView.this.onuPortNo,
							OnuPriPortControlInfoView.this.portTye, true);
					}

					// A successful read replaces onuPriPortInfo even when it is null, but the
					// boxes are filled only for a non-null result.
					public void done() {
						try {
							OnuPriPortControlInfoView.this.onuPriPortInfo = get();
							if (OnuPriPortControlInfoView.this.onuPriPortInfo != null) OnuPriPortControlInfoView.this.fillUI();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							OnuPriPortControlInfoView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * Both boxes select the enum values held in onuPriPortInfo, which must be non-null here.
	 */
	private void fillUI() {
		this.controlField.setSelectedItem(this.onuPriPortInfo.getPriModeControl());
		this.statusField.setSelectedItem(this.onuPriPortInfo.getPriPortModeStatus());
	}

	/**
	 * Builds a fresh info rather than changing onuPriPortInfo, so a failed write leaves the last
	 * read untouched.
	 */
	private OnuPriPortInfo getOnuPriPortInfo() {
		OnuPriPortInfo info = new OnuPriPortInfo();
		info.setNe(this.onuNe);
		info.setOnuNo(this.onuNo);
		info.setPonNo(this.ponNo);
		info.setPortNo(this.onuPortNo);
		info.setPriModeControl((PriModeControl) this.controlField.getSelectedEnumItem());
		info.setPriPortModeStatus((PriModeControl) this.statusField.getSelectedEnumItem());
		return info;
	}

	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Puts the field pane in cell 1,1 and the button pane in cell 1,2, both in the middle column
	 * of a table layout.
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
		mainPane.add(DradetiaSwingFactory.getTitleSeparator("OnuPriPortControlInfo.title"), "North");
		JPanel infoPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			{ 15.0D, 150.0D, -1.0D, 5.0D }, { 15.0D, 20.0D, 15.0D, 20.0D, 15.0D } });
		infoPane.setLayout(tableLayout);
		mainPane.add(infoPane, "Center");
		JLabel controlLabel = DradetiaSwingFactory.getLabel("OnuPriPortInfo.priModeControl");
		// Both boxes list the PriModeControl values, so the status is shown with the same enum as
		// the control.
		this.controlField = DradetiaSwingFactory.getEnumComboBox(PriModeControl.class, "OnuPriPortInfo.priModeControl");
		infoPane.add(controlLabel, "1,1,f,c");
		infoPane.add(this.controlField, "2,1,f,c");
		JLabel statusLabel = DradetiaSwingFactory.getLabel("OnuPriPortInfo.priPortModeStatus");
		this.statusField = DradetiaSwingFactory.getEnumComboBox(PriModeControl.class,
			"OnuPriPortInfo.priPortModeStatus");
		this.statusField.setEnabled(false);
		infoPane.add(statusLabel, "1,3,f,c");
		infoPane.add(this.statusField, "2,3,f,c");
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
