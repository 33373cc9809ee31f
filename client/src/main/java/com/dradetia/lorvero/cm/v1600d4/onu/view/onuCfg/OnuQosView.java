/*
 * Shows the per-port classification (QoS) rules of one ONU in a table and lets the user add, view,
 * delete and reload them. update takes the ONU naming, derives its PON and authorization numbers,
 * and refills the port combo with as many entries as setonuPort supplied. A port change or Refresh
 * fetches rules off the event thread through refreshDate, which drops stale results and otherwise
 * stores the list and port number that the Add dialog later reads. Delete marks the selected rows
 * with the Delete action and sends them through the port facade on a SwingWorker. addListener uses
 * the buttons created by initGui, so initGui must run first.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.addclassify.OpenAddPortClassIfyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuQosView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Naming of the bound ONU, set only in update; refreshDate compares it by reference to drop
	 * results fetched for a previous ONU.
	 */
	private EqNaming onuNe;
	/**
	 * Number of ports offered in the combo; it stays 0 until setonuPort is called, which leaves
	 * the combo empty.
	 */
	private int onuPort;
	/**
	 * Derived from the ONU's uplink port naming; it is passed to the facade and shown in the Add
	 * dialog.
	 */
	private int ponNo;
	private int onuNo;
	/**
	 * 1-based port whose rules are displayed; it changes only when a refresh result is accepted,
	 * so Add uses the port of the shown table rather than a pending combo choice.
	 */
	private int onuPortNo = 1;
	private JComboBox onuPortCombox = DradetiaSwingFactory.getComboBox();
	
	private DradetiaTTable<OnuPortClassifyInfo> macTable;
	
	private JButton btnAddMac;

	private JButton btnDelete;

	private JButton btnRefresh;
	
	private JButton btnDetails;
	
	/**
	 * Last accepted rule list; it is null until the first refresh lands and is handed to the Add
	 * dialog as is.
	 */
	private List<OnuPortClassifyInfo> oldQosInfo;

	/**
	 * Resolved at construction; the Details and Add listeners reassign it with the same lookup.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	IOnuPortFacade cmFacade = module.getOnuPortFacade();
	
	EqmFacade eqmFacade = module.getEqmFacade();
	/**
	 * Holds only the latest refresh thread; earlier ones keep running to completion.
	 */
	private Thread refreshThread;
	
	/**
	 * 绑定数据的方法
	 */
	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored and the previously bound ONU stays in place.
		if (arg instanceof EqNaming) {
			this.onuNe = (EqNaming) arg;
			// The cast assumes the element behind this naming is an Onu; any other type throws
			// ClassCastException here.
			Onu onu = (Onu) module.getEqmFacade().getNetworkElement(onuNe);
			this.ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			this.onuNo = onu.getAuthNo();
			this.selectOnuPort();
		} 
	}

	/**
	 * Starts a background refresh on every call. A result fetched for an ONU or port that is no
	 * longer selected is dropped.
	 */
	public void refresh(final boolean isrefresh) {
		// A new thread starts in either case, so overlapping calls fetch concurrently and the
		// stale check in refreshDate decides which result reaches the table.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {

				public void run() {
					refreshDate(isrefresh);
				}

			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {

				public void run() {
					refreshDate(isrefresh);
				}

			});
			refreshThread.start();
		}
	}
	
	/**
	 * Runs off the event thread. It refills the table for the port selected in the combo box and
	 * keeps the fetched list for the Add dialog; both are replaced on the event thread.
	 */
	public void refreshDate(boolean fromDevice) {
		// Combo index is 0-based while ports are 1-based: selecting "Port 3" gives index 2 and
		// portNo 3; an empty combo gives index -1 and portNo 0.
		final int portNo = onuPortCombox.getSelectedIndex() + 1;
		// Snapshot so the later check can tell whether the ONU changed while this fetch ran.
		final EqNaming ne = onuNe;
		// The global view is set for this ONU and port before the classify list is read.
		cmFacade.setOnuPortGlobalView(ne, ponNo, onuNo, portNo);
		final List<OnuPortClassifyInfo> list = cmFacade.getOnuPortClassifyInfo(ne, portNo,true);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Example: the user moves from Port 1 to Port 2 while the Port 1 fetch runs;
				// portNo 1 differs from the new 2, so this result is discarded.
				if (ne != onuNe || portNo != onuPortCombox.getSelectedIndex() + 1) {
					return;
				}
				onuPortNo = portNo;
				oldQosInfo = list;
				// Clearing first makes the table mirror exactly the accepted list.
				macTable.getTableModel().clearRawData();
				macTable.addRowDatas(oldQosInfo);
			}
		});
	}
	
	/**
	 * Labels run "Port 1" to "Port n", so each label's number equals its index plus one, matching
	 * refreshDate.
	 */
	private void selectOnuPort() {
		onuPortCombox.removeAllItems();
		for (int i=0;i<onuPort;i++) {
			onuPortCombox.addItem("Port "+(i + 1));
		}
	}
	
	@Override
	public void addListener(Object controller) {
		btnDetails.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    module = ClientContext.getModuleManager().getModule(
			    CmClientModule.class);
		    DefaultClientController controller = module
			    .getDefaultClientController(OpenAddPortClassIfyView.class);
		    List<OnuPortClassifyInfo> selectInfo  = macTable.getSelectRowDatas(1);
		    // Details needs at least one selected row; otherwise an error dialog is shown and
		    // nothing opens.
		    if (selectInfo.isEmpty()) {
			DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
			return;
		    }		   
		    // The dialog is opened before initData receives the selected rows.
		    ClientContext.getWindowManager().openAsDialog(controller);
		    controller.initData(selectInfo);
		}
	    });
		btnAddMac.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				module = ClientContext.getModuleManager().getModule(
						CmClientModule.class);
				DefaultClientController controller = module
						.getDefaultClientController(OpenAddPortClassIfyView.class);
				// The Add dialog is filled from the last accepted refresh: PON, ONU, displayed
				// port and its current rule list.
				OpenAddPortClassIfyView clientView = (OpenAddPortClassIfyView) controller
						.getClientView();
				clientView.getPonNofield().setText(ponNo+"");
				clientView.getOnuNofield().setText(onuNo+"");
				clientView.getOnuPortNofield().setText(onuPortNo+"");
				clientView.setClassifyList(oldQosInfo);
				clientView.setNe(onuNe);
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.initData();

			}
		});
		btnDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				final List<OnuPortClassifyInfo> ListTran = macTable.getSelectRowDatas();
				final Window window = getWindow();
				// The confirmation shows how many rows are selected; declining ends the click
				// before any request.
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), ListTran.size());
				if (!isDelete) {
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						for (OnuPortClassifyInfo info : ListTran) {
							info.setPonNo(info.getPonNo());
							info.setOnuNo(info.getOnuNo());
							info.setOnuPortNo(info.getOnuPortNo());
							info.setClassPrecedence(info.getClassPrecedence());
							// Each selected rule is marked for deletion, then the whole list goes
							// to the device in one call for the bound ONU.
							info.setAction(OnuPortClassifyAction.Delete);
						}
						module.getOnuPortFacade().setOnuClassifyInfo(onuNe, ListTran);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Rows leave the table only when get() reports success; on failure the
							// error is shown, and in both cases the UI is refreshed and the
							// waiting dialog closed.
							macTable.getTableModel().removeSelectedRows();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		btnRefresh.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// A zero result from ClientUtils.setTimeInterval(3500) ends the click without
				// fetching.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The fetch runs on the worker thread, but refreshDate queues the table
						// update with invokeLater, so the rows may change after done closes the
						// waiting dialog.
						refreshDate(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				worker.execute();
			}
		});
		onuPortCombox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Each combo action starts a background refresh for the newly selected port.
				refresh(true);
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Column 1 sits between two 5-unit margins; the port selector takes the 65-unit row 1 and
		// the content pane row 3.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5.0D, -1D, 5.0D },{ 5.0D, 65.0D, 5.0D, -1D } });
		setLayout(tableLayout);
		add(DradetiaSwingFactory.createONUPortPane(onuPortCombox), "1,1,f,f");
		add(createContentPane(), "1,3,f,f");
	}
	
	protected JComponent createContentPane(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The table goes in column 1 and the button column in the 80-unit column 3.
		LayoutManager verticalFlowLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 2.0D, -1D, 5.0D, 80D, 5.0D },{ 5.0D, -1D, 5.0D } });
		contentPane.setLayout(verticalFlowLayout);
		contentPane.add(createTablePane(), "1,1,f,f");
		contentPane.add(createRightPanel(), "3,1,f,f");
		return contentPane;
	}
	
	protected JComponent createTablePane(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager verticalFlowLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 2.0D, -1D, 2.0D },{ 2.0D, -1D, 2.0D } });
		contentPane.setLayout(verticalFlowLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("onuPortQOS.Title"),BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
        
		// visible columns, then the hidden property names
		macTable = new DradetiaTTable<OnuPortClassifyInfo>(new String[] { "classifyItem","classPrecedence","classPri","classQueue" }, OnuPortClassifyInfo.class, new String[] { 
			"ne","id","dstMacValue","srcMacValue","vlanValue","cosValue","ethTypeValue","srcIpValue","destIpValue","protocolValue","tosDscpValue","srcPortValue","destPortValue","dstMacEqualSel","srcMacEqualSel","vlanEqualSel","cosEqualSel","ethTypeEqualSel","srcIpEqualSel","destIpEqualSel","protocolEqualSel","tosDscpEuqalSel","srcPortEqualSel","destPortEqualSel","ponNo","onuNo","onuPortNo" });
		
		JScrollPane scrollPane = DradetiaSwingFactory
				.getScrollPane(macTable);
		contentPane.add(scrollPane, "1,1,f,f");
		// The outer pane with the title separator is returned, not the inner panel that holds the
		// table.
		return pane;
	}
	
	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
						{ 0, -1D, 0 },
						{ 20,30,5,30,5,30,5,30 } });
		buttonPanel.setLayout(tableLayout);
		this.btnRefresh = DradetiaSwingFactory.getButton();
		this.btnDelete = DradetiaSwingFactory.getButton();
		this.btnAddMac = DradetiaSwingFactory.getButton();
		this.btnDetails = DradetiaSwingFactory.getButton();
		btnDetails.setText("btn.btnDetails");
		btnRefresh.setText("Action.refresh");
		btnDelete.setText("Action.delete");
		btnAddMac.setText("Action.add");
		
		buttonPanel.add(btnAddMac, "1,1,f,f");
		buttonPanel.add(btnDelete, "1,3,f,f");
		buttonPanel.add(btnDetails, "1,5,f,f");
		buttonPanel.add(btnRefresh, "1,7,f,f");
		return buttonPanel;
	}
	
	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "topo.menu.cm.v1600d4.onuportbusiness";
	}

	/**
	 * Must be called before update binds an ONU, because update builds the combo from this count.
	 */
	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}


}
