/*
 * Shows an ONU port selector and reloads the ONU's identity in the background. update takes the
 * selected EqNaming, looks up the Onu to set ponNo and onuNo, then calls refresh, which runs
 * refreshDate on its own thread. Changing the combo selection goes through a SwingWorker to the
 * same refresh. refreshDate reads the combo, fetches the ONU again, recomputes onuNo and ponNo,
 * and calls refreshUi.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuAlarmView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;
	private EqNaming onuNe;
	private int     ponNo;
	private int     onuNo;
	private int     onuPort;
	private int     onuPortNo = 1;
	private JComboBox onuPortCombox  = DradetiaSwingFactory.getComboBox();
	private CmClientModule  module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);
	private IOnuPortFacade  cmFacade   = module.getOnuPortFacade();
	private EqmFacade       eqmFacade = module.getEqmFacade();
	private Thread refreshThread;
	
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.onuNe = (EqNaming) arg;
			Onu onu = (Onu) eqmFacade.getNetworkElement(this.onuNe);
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			refresh(true, true, true);
		}
	}
	
	public void refresh(final boolean mavVal, final boolean vlanVal,
			final boolean transVal) {
		// While the previous thread is still alive a call starts nothing, so requests that overlap
		// a running refresh are dropped rather than queued.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refreshDate(mavVal, vlanVal, transVal);
				}
			});
			refreshThread.start();
		} else if (!refreshThread.isAlive()) {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refreshDate(mavVal, vlanVal, transVal);
				}
			});
			refreshThread.start();
		}
	}
	
	private void refreshDate(boolean mavVal, boolean vlanVal, boolean transVal) {
		// Turns the zero-based combo index into a port number: index 2 gives port 3, and with no
		// selection getSelectedIndex returns -1, giving 0.
		this.onuPortNo = (this.onuPortCombox.getSelectedIndex() + 1);
		// Only the first ONU in the list is used; an empty list makes get(0) throw, ending the
		// thread without calling refreshUi.
		Onu onu = this.eqmFacade.getOnusByTarget(this.onuNe, true).get(0);
		onuNo = onu.getAuthNo();
		// Parses the single character just before the last one in the uplink port's string form as
		// the PON number; if that character is not a digit, parseInt throws.
		ponNo = Integer.parseInt(onu.getUpLinkPort().toString().substring(
				onu.getUpLinkPort().toString().length() - 2,
				onu.getUpLinkPort().toString().length() - 1));
		refreshUi();
	}
	
	private void selectOnuPort() {
		// Adds one item per port, "Port 1" to "Port n"; while onuPort is still 0 the combo stays
		// empty, so setonuPort has to run before initGui for any ports to show.
		for (int i = 0; i < this.onuPort; i++) {
			this.onuPortCombox.addItem("Port " + (i + 1));
		}
	}
	
	public void addListener(Object controller) {
		this.onuPortCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker() {
					protected Object doInBackground() throws Exception {
						// refresh only starts a thread and returns, so done() can close the dialog
						// and call refreshUi before refreshDate has finished.
						refresh(true, true, true);
						return null;
					}
					
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}
						.execute();
			}
		});
	}
	
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { {
						5.0, -1.0, 5.0 },
						{
								10.0, 80.0, 10.0, 70.0, 10.0, 100.0, 10.0,
								130.0, 10.0, 40.0 } });
		setLayout(tableLayout);
		// The port pane goes in column 1, row 1, which is the 80-high row between the 5-wide
		// margins.
		add(DradetiaSwingFactory.createONUPortPane(this.onuPortCombox), "1,1,f,f");
		selectOnuPort();
	}
	
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
	
	protected String getTabTitle() {
		return "OnuPortIgmpVlanInfo.title";
	}
	
	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}
}
