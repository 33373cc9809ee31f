/*
 * Shows and edits three global on/off switches of one ONU, IGMP, CTC OAM and port isolation, each
 * in an Enable combo box. After update resolves the ONU's PON and authorisation numbers,
 * refreshThread runs the fetch (getInfo with a flag) and showInfo copies the result into the
 * combos. Apply builds a new OnuPriGlobalInfo with the no-argument getInfo, which carries only the
 * switches that differ from the last fetched state. It writes that through setOnuPRIGlobalInfo and
 * then re-reads with the flag false. oldPriSwitchInfo is the shared baseline for both the display
 * and that comparison.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPriSwitchView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;
	private JButton refreshButton;
	private JButton priSwitchButton;
	private EqNaming onuNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqmFacade eqmFacade = module.getEqmFacade();
	private Integer onuNo;
	private int ponNo;
	/**
	 * Last state read from the device. Apply needs it non-null, because the comparison in
	 * getInfo() dereferences it, so a load must have succeeded before apply is pressed.
	 */
	private OnuPriGlobalInfo oldPriSwitchInfo;
	private JLabel igmpLabel;
	private JLabel ctcOAMLabel;
	private JLabel PortIsolateLabel;
	private JComboBox igmpComboBox;
	private JComboBox ctcOAMComboBox;
	private JComboBox PortIsolateComboBox;
	private Thread refreshThread;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			this.refreshThread(true);
		}
	}

	/**
	 * Off the event thread, the fetch runs in the calling thread and the display is queued with
	 * invokeLater. On the event thread, the fetch goes to the client thread pool and the display is
	 * posted back with invokeLater.
	 */
	public void refreshThread(final boolean isRefresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			this.getInfo(isRefresh);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					OnuPriSwitchView.this.showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// Serialises pool fetches on the view's monitor so two loads do not
						// overwrite oldPriSwitchInfo at the same time.
						synchronized (OnuPriSwitchView.this) {
							OnuPriSwitchView.this.getInfo(isRefresh);
						}
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(OnuPriSwitchView.this.getWindow(), e);
						return;
					} finally {
						// Runs in finally, so showInfo is also queued after a failed fetch and
						// redraws the previous state.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								OnuPriSwitchView.this.showInfo();
							}
						});
					}
				}
			});
		}

	}

	private void getInfo(boolean isrefresh) {
		// isrefresh is passed through as given: update and the refresh button pass true, and the
		// reload after apply passes false.
		this.oldPriSwitchInfo = this.module.getOnuPriGlobalFacade().getOnuPRIGlobalInfo(this.onuNe , isrefresh, 0);
	}

	private void showInfo() {

		// When the whole result is null, the combos keep whatever they showed before.
		if (this.oldPriSwitchInfo != null) {
			if (this.oldPriSwitchInfo.getIgmpEnable() != null) {
				this.igmpComboBox.setSelectedItem(this.oldPriSwitchInfo.getIgmpEnable());
				this.igmpComboBox.setEnabled(true);
			} else {
				// A switch the device did not report is cleared and disabled, so it cannot be
				// edited. Its index of -1 then matches the -1 baseline in getInfo(), so apply does
				// not send it.
				this.igmpComboBox.setSelectedItem(null);
				this.igmpComboBox.setEnabled(false);
			}

			if (this.oldPriSwitchInfo.getCtcOAMEnable() != null) {
				this.ctcOAMComboBox.setSelectedItem(this.oldPriSwitchInfo.getCtcOAMEnable());
				this.ctcOAMComboBox.setEnabled(true);
			} else {
				this.ctcOAMComboBox.setSelectedItem(null);
				this.ctcOAMComboBox.setEnabled(false);
			}
			if (this.oldPriSwitchInfo.getPortIsolateEnable() != null) {
				this.PortIsolateComboBox.setSelectedItem(this.oldPriSwitchInfo.getPortIsolateEnable());
				this.PortIsolateComboBox.setEnabled(true);
			} else {
				this.PortIsolateComboBox.setSelectedItem(null);
				this.PortIsolateComboBox.setEnabled(false);
			}
		}
	}

	private OnuPriGlobalInfo getInfo() {
		OnuPriGlobalInfo newPRIInfo = new OnuPriGlobalInfo();
		newPRIInfo.setPriPON(this.ponNo);
		newPRIInfo.setPriONU(this.onuNo);
		// Each change test compares the combo's index with the enum's getValue, so it relies on
		// each Enable item sitting at the index equal to its value. Example: old IGMP value 1 with
		// the combo still at index 1 gives 1 == 1, so IGMP is left unset; moving the combo to
		// index 0 gives 0 != 1, and IGMP is sent.
		int igmp1 = this.igmpComboBox.getSelectedIndex();
		int igmp2 = this.oldPriSwitchInfo.getIgmpEnable() == null ? -1 : this.oldPriSwitchInfo.getIgmpEnable().getValue();
		int oam1 = this.ctcOAMComboBox.getSelectedIndex();
		int oam2 = this.oldPriSwitchInfo.getCtcOAMEnable() == null ? -1 : this.oldPriSwitchInfo.getCtcOAMEnable().getValue();
		int isolate1 = this.PortIsolateComboBox.getSelectedIndex();
		int isolate2 = this.oldPriSwitchInfo.getPortIsolateEnable() == null ? -1 : this.oldPriSwitchInfo.getPortIsolateEnable().getValue();
		// Only changed switches get a value and Action.ADD; unchanged ones keep the initial field
		// values of the new object.
		if (isolate1 != isolate2) {
			newPRIInfo.setPortIsolateEnable((Enable) ((EnumComboBox)this.PortIsolateComboBox).getSelectedEnumItem());
			newPRIInfo.setIsolateAction(Action.ADD);
		}
		if (igmp1 != igmp2) {
			newPRIInfo.setIgmpEnable((Enable) ((EnumComboBox)this.igmpComboBox).getSelectedEnumItem());
			newPRIInfo.setIgmpAction(Action.ADD);
		}
		if (oam1 != oam2) {
			newPRIInfo.setCtcOAMEnable((Enable) ((EnumComboBox)this.ctcOAMComboBox).getSelectedEnumItem());
			newPRIInfo.setCtcOAMAction(Action.ADD);

		}
		newPRIInfo.setNe(this.onuNe);
		newPRIInfo.setIsCatv(0);
		return newPRIInfo;
	}

	@Override
	public void addListener(Object controller) {
		// Apply has no click throttle and writes all the changed switches in one
		// setOnuPRIGlobalInfo call.
		this.priSwitchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = OnuPriSwitchView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// getInfo() reads the three combo boxes here, on the worker thread.
						OnuPriSwitchView.this.module.getOnuPriGlobalFacade().setOnuPRIGlobalInfo(OnuPriSwitchView.this.onuNe, OnuPriSwitchView.this.getInfo());
						return null;
					}

					@Override
					public void done() {
						try {
							// get rethrows any failure of the write, and the state is re-read only
							// on success. done runs on the event thread, so refreshThread(false)
							// hands the fetch to the client pool.
							this.get();
							OnuPriSwitchView.this.refreshThread(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// Runs on success and failure alike, so the waiting dialog always
							// closes.
							OnuPriSwitchView.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		this.refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A 0 from setTimeInterval drops the click before any dialog or fetch.
				int time = ClientUtils.setTimeInterval(3500l);
				if (time == 0) {
					return;
				}
				final Window window = OnuPriSwitchView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// This runs off the event thread, so the fetch runs in this worker and its
						// exception reaches get in done.
						OnuPriSwitchView.this.refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							OnuPriSwitchView.this.refreshUi();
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
	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 10, 130, 5, 45, 10 } });
		this.setLayout(tableLayout);
		// The switch panel fills the cell of the 130-high second row.
		this.add(this.createPriSwitchPanel(), "1,1,f,f");
	}

	private Component createPriSwitchPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 100, 40, 150, -1, 80, 5, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(7) });
		pane.setLayout(allLayout);
		this.igmpLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.igmpEnable");
		this.ctcOAMLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.ctcOAMEnable");
		this.PortIsolateLabel = DradetiaSwingFactory.getLabel("OnuPriGlobalInfo.portIsolateEnable");
		// Each combo lists the Enable constants; showInfo selects the instance returned by the
		// fetch, and getInfo() reads it back with getSelectedEnumItem.
		this.PortIsolateComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriGlobalInfo.portIsolateEnable");
		this.igmpComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriGlobalInfo.igmpEnable");
		this.ctcOAMComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuPriGlobalInfo.ctcOAMEnable");
		pane.add(this.igmpLabel, "1,1,f,c");
		pane.add(this.igmpComboBox, "3,1,f,c");
		pane.add(this.ctcOAMLabel, "1,3,f,c");
		pane.add(this.ctcOAMComboBox, "3,3,f,c");
		pane.add(this.PortIsolateLabel, "1,5,f,c");
		pane.add(this.PortIsolateComboBox, "3,5,f,c");
		this.priSwitchButton = DradetiaSwingFactory.getButton();
		this.priSwitchButton.setText("Action.apply");
		this.refreshButton = DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		// Apply and refresh sit on the row of the port-isolation combo, to its right.
		pane.add(this.priSwitchButton, "5,5,f,c");
		pane.add(this.refreshButton, "7,5,f,c");
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("topo.menu.cm.v1600d4.onuGlobalSwitch"));
		return pane;
	}

	@Override
	public Window getWindow() {
		// Null when the view is not in a window; the waiting and error dialogs use it as their
		// owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

}
