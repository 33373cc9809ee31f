/*
 * Shows an optical power list for the PON ports of one OLT in a table, filtered by a PON selector.
 * A device arrives through update, which fills the selector once, resets it to All and calls
 * refreshThread. refreshThread fetches the list through the module's photon ONU facade into
 * oldInfos and posts showInfo to the event thread, which copies either all rows or those of the
 * chosen port into the table. The selector's listener and the refresh button reuse that same path.
 * The incom flag keeps the selector from redrawing while update is running.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.onu.PonPowerList;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PONONUOpticalpowerlistView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 1L;

	private JButton refreshButton;
	/**
	 * Device passed to the facade on every fetch; set by update or setNeNaming.
	 */
	private EqNaming oltNe;
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	/**
	 * Last fetched list, written by getInfo on whichever thread fetches and read by showInfo on
	 * the event thread. Filtering never changes it, so switching ports needs no new fetch.
	 */
	private List<PonPowerList> oldInfos;
	@SuppressWarnings("unchecked")
	private DradetiaTTable<PonPowerList> table;
	/**
	 * False while update resets the selector, so the action event fired by setSelectedIndex(0)
	 * does not run showInfo against the previous device's rows; true again once update is done.
	 */
	private boolean incom;
	/**
	 * Cleared after the first update, so the selector is filled only once and keeps the port count
	 * of the oltType seen at that time.
	 */
	private boolean isPonCombox=true;
	private JComboBox ponCombox;
	/**
	 * Set by setOltType and read by setPonNoCombox during the first update to size the port list.
	 */
	private DeviceType oltType;
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			incom = false;
			if(isPonCombox){
				setPonNoCombox();
			}
			isPonCombox=false;
			// Goes back to All for every new device. ponCombox is created in createTopPanel, so
			// initGui has to have run before the first update.
			ponCombox.setSelectedIndex(0);
			refreshThread(true); //$NON-NLS-1$
			incom = true;
		}
	}
	/**
	 * Rebuilds the selector as All at index 0 followed by PON1 to PONn, so each item's index
	 * equals its port number: with four ports, index 3 is PON3. showInfo relies on that match.
	 */
	public void setPonNoCombox() {
		ponCombox.removeAllItems();
		int ponNum=ObjectUtil.getPonPortNumber(oltType);
		ponCombox.addItem("All");
		for (int i = 1; i <= ponNum; i++) {
			ponCombox.addItem("PON"+i);
			
		}
	}
	/**
	 * Off the EDT (for example inside a SwingWorker), the fetch runs in the calling thread and the
	 * display is posted to the EDT with invokeLater.
	 * On the EDT, the fetch moves to the pool and the display is posted back with invokeLater. The
	 * finally clause makes the table repaint even if the fetch throws; oldInfos then still holds
	 * the previous result.
	 */
	public void refreshThread(final boolean b) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(b);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo(b);
						}
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								showInfo();
							}

						});
					}
				}
			});
		}
	}
	/**
	 * Blocking call that replaces oldInfos with the facade's answer for oltNe; the flag is passed
	 * straight through, and both callers pass true.
	 */
	private void getInfo(boolean fromDevice) {

		oldInfos = module.getPhotonOnuFacade().getPonPowerList(oltNe, fromDevice);
	}
	/**
	 * Clears the table first, so a null or empty result leaves it empty. Index 0 (All) shows every
	 * row; any other index keeps only rows whose PON id equals it, for example index 2 keeps rows
	 * with PON id 2 and drops the rest.
	 */
	@SuppressWarnings("unchecked")
	private void showInfo() {
		table.getTableModel().clearRawData();
		if (oldInfos == null || oldInfos.size() == 0) {
			return;
		}
		int ponIndex=ponCombox.getSelectedIndex();
		if(ponIndex!=0){
			List<PonPowerList> newInfos=new ArrayList<PonPowerList>();
			for (PonPowerList info : oldInfos) {
				int ponNo = info.getPonId();
				if (ponIndex == ponNo) {
					newInfos.add(info);
				}
			}
			table.addRowDatas(newInfos);
			return;
		}
		table.addRowDatas(oldInfos);
	}
	@Override
	protected void initGui() throws Exception {
		double[][] layout = { { 5, -1, 10 },
				{ 5, 70, 5, -1, 20 } };
		LayoutManager all_layout = DradetiaSwingFactory.getTableLayout(layout);
		setLayout(all_layout);
		// 继续添加组件
		add(createTopPanel(), "1,1,f,f");
		add(createTablePanel(), "1,3,f,f");
	}

	private Component createTopPanel() {

		JPanel parent = DradetiaSwingFactory.getPanel();
		LayoutManager all_layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120, 10, 150, 5},
				{ 5, 25, 5} });
		parent.setLayout(all_layout);
		JLabel ponLabel = DradetiaSwingFactory.getLabel("PON");
		ponCombox = DradetiaSwingFactory.getComboBox();
		parent.add(ponLabel, "1,1,f,f");
		parent.add(ponCombox, "3,1,f,f");
		parent.setBorder(DradetiaSwingFactory
				.getTitleBorder("PonONUView.message"));
		return parent;
	}

	@Override
	public void addListener(Object controller) {
		ponCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only redraws from the held list; picking a port never fetches again.
				if (incom) {
					showInfo();
				}
			}
		});
		// The worker calls refreshThread from a background thread, so the fetch runs there and
		// showInfo is posted to the EDT. done() runs on the EDT, reports any failure and always closes the waiting
		// dialog.
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();// 获取视图所在窗口
				final WaitingDialog waitDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							// 为了唤出异常
							get();

						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);

						} finally {
							refreshUi();
							waitDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();

			}
		});

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@SuppressWarnings("unchecked")
	private Component createTablePanel() {
		JPanel parent = DradetiaSwingFactory.getPanel();
		LayoutManager all_layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 },
				{ 5, -1, 5 } });
		parent.setLayout(all_layout);
		table = DradetiaSwingFactory.getTable(PonPowerList.class,
				new String[] { "ne", "id", "deviceIndex" }, null);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh"); //$NON-NLS-1$
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager buttonlayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 80 }, { 25, 5, 25, 5, 25, 5 } });
		buttonPanel.setLayout(buttonlayout);
		// 将按钮添加到按钮Panel
		buttonPanel.add(refreshButton, "0,0,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		parent.add(scrollPane, "1,1,f,f");
		parent.add(buttonPanel, "3,1,f,f");
		parent.setBorder(DradetiaSwingFactory.getTitleBorder("powerList.addTitle")); //$NON-NLS-1$
		return parent;
	}

	@Override
	protected String getTabTitle() {
		return ""; //$NON-NLS-1$
	}
	/**
	 * Delegates unchanged to the base class; the refresh worker's done() calls it with no
	 * arguments after the fetch finishes.
	 */
	@Override
	public void refreshUi(Object... data) {
		super.refreshUi(data);
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
	/**
	 * Sets the device without fetching; only update also resets the selector and loads data.
	 */
	public void setNeNaming(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}
}
