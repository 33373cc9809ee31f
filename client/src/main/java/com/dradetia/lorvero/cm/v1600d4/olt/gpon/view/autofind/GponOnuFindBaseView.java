/*
 * Tab that lists the ONUs an OLT has auto-found, for all PONs or for one PON chosen in a combo,
 * and opens the auto-bind profile dialog for the chosen PON. update receives the OLT, builds the
 * PON combo on the first call and selects the first PON. Through the combo's listener, that
 * selection tells the port facade about the choice and refreshes the list. Fetches go through
 * refreshThread, which keeps the facade call off the event thread and repaints the table on it.
 * The latest list is held in a field shared by both threads. setOltType must be called before the
 * first update, since the PON count is derived from the device type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.autofind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoFindBaseInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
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
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * ONU 自动发现基本配置界面
 */
public class GponOnuFindBaseView extends AbstractTabView<Object> {

	private static final long serialVersionUID = 15301472370347282L;

	private JButton saveButton, refreshBut;

	private DradetiaTTable<OnuAutoFindBaseInfo> tableInfo = null;

	private EqNaming oltNe;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private JComboBox ponCombox;

	/**
	 * While false, the PON combo's listener ignores events, so repopulating the combo triggers no
	 * facade calls or fetches.
	 */
	protected boolean incom = false;

	/**
	 * True until the first EqNaming update arrives, so the PON combo is built only once.
	 */
	private boolean isPonCombox = true;

	private DeviceType oltType;

	/**
	 * Latest fetched list; getInfo writes it on a background thread and showInfo reads it on the
	 * event thread.
	 */
	private List<OnuAutoFindBaseInfo> oldOnuAuthMode;

	@Override
	public void update(Observable observable, Object data) {
		// Payloads that are not EqNaming leave the view unchanged.
		if(data instanceof EqNaming){
			this.oltNe = (EqNaming)data;
			incom = false;
			if(isPonCombox){
				setPonNoCombox();
			}
			isPonCombox = false;
			incom = true;
			// Index 1 is the first PON after ALL; with incom now true, this selection runs the
			// combo listener, which fetches that PON's list.
			ponCombox.setSelectedIndex(1);
		}
		
	}

	public void refreshThread(final boolean refresh) {
		// On the event thread, the fetch runs on the thread pool and the table is repainted later
		// on the event thread. Because of the finally block, the repaint happens even if the fetch
		// fails, showing the last list held. Off the event thread, the fetch runs in place and the
		// repaint is queued on the event thread.
		if (SwingUtilities.isEventDispatchThread()) {
			ClientUtils.getThreadService().execute(new Runnable() {

				@Override
				public void run() {
					try {
						synchronized (GponOnuFindBaseView.this) {
							getInfo(refresh);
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
		} else {
			getInfo(refresh);
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					showInfo();
				}
			});
		}
	}

	private void getInfo(boolean refresh) {
		// The combo index is sent as the PON number: 0 for ALL, i for PONi.
		int ponNos = ponCombox.getSelectedIndex();
		oldOnuAuthMode = module.getGponOnuGlobalFacade()
				.getOnuFindBaseInfo(oltNe, ponNos, refresh);
	}

	private void showInfo() {
		// The table is always cleared first, so a null result shows an empty table.
		tableInfo.getTableModel().clearRawData();
		if (oldOnuAuthMode != null) {
			tableInfo.addRowDatas(oldOnuAuthMode);
		}
		refreshUi();
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	public void setPonNoCombox() {
		ponCombox.removeAllItems();
		// Example: a type with 20 ports, 4 of them link ports, gives ALL then PON1 to PON16, so
		// each index i stays aligned with PONi.
		int ponNum = ObjectUtil.getPortNumber(oltType)
				- ObjectUtil.getLinkPortNumber(oltType);
		ponCombox.addItem("ALL");
		for (int i = 1; i <= ponNum; i++)
			ponCombox.addItem(new StringBuilder().append("PON").append(i).toString());
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 },
				{ 5, 70, 5, -1, 5 } });
		setLayout(allLayout);
		// The PON selector spans both columns of the top row; the table and the 80-wide button
		// column share the bottom row.
		add(createPonPenal(), "1,1,3,f");
		add(creataPenal(), "1,3,f,f");
		add(createActionPane(), "3,3,f,f");
	}

	private JPanel createPonPenal() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		double ds[][] = {
				{ 15, 100, 5, 180, 5 },
				{ 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);
		JLabel ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
		ponCombox = DradetiaSwingFactory.getComboBox();

		pane.add(ponLabel, "1,1,f,c");
		pane.add(ponCombox, "3,1,f,c");

		pane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
		return pane;
	}

	private Component creataPenal() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = {
				{ 2, -1, 2 },
				{ 5, 20, 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);

		tableInfo = DradetiaSwingFactory.getTable(OnuAutoFindBaseInfo.class, new String[] {
				"id",
				"ne" }, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(tableInfo);
		panel.add(DradetiaSwingFactory.getTitleSeparator("OnuAutoFindBaseInfo.autoOnuTitle"),
				"1,1,f,f");
		panel.add(scrollPane, "1,3,f,f");
		return panel;
	}

	private Component createActionPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 0, 80, 0 },
				{ 30, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);

		saveButton = DradetiaSwingFactory.getButton();
		refreshBut = DradetiaSwingFactory.getButton();

		saveButton.setText("Action.configAll");
		refreshBut.setText("Action.refresh");

		buttonPanel.add(saveButton, "1,1,f,f");
		buttonPanel.add(refreshBut, "1,3,f,f");
		return buttonPanel;
	}

	@Override
	public void addListener(Object controller) {
		ponCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (incom) {
					// Reports the newly chosen PON to the port facade, then refetches with refresh
					// set to true.
					module.getOnuPortFacade().setOnuPortGlobalView(oltNe,
							ponCombox.getSelectedIndex(), -1);
					refreshThread(true);
				}
			}
		});

		saveButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				// The setters run before initData, so the dialog already holds the OLT and the
				// selected PON index (0 for ALL) when its data is loaded.
				DefaultClientController defaultController = module.getDefaultClientController(GponOnuAutoBindProfileView.class);
				GponOnuAutoBindProfileView linepaView = (GponOnuAutoBindProfileView) defaultController.getClientView();
				linepaView.setOltNe(oltNe);
				linepaView.setPonNO(ponCombox.getSelectedIndex());
				defaultController.initData(null);
				ClientContext.getWindowManager().openAsDialog(defaultController);
			}
		});

		refreshBut.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from the 3500 ms interval check ends the handler with no refresh.
				int isTime = ClientUtils.setTimeInterval(3500L);
				if (isTime == 0)
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				(new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// refreshThread is called off the event thread here, so the fetch runs in
						// place on this worker and the waiting dialog covers it; a fetch failure
						// reaches get() below.
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						// A failure is shown in an error dialog, and the waiting dialog is closed
						// on both paths.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}).execute();
			}
		});
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;

	}

}
