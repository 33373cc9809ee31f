/*
 * Shows, in a table, the OnuMacInfo list that the ONU global facade returns for one ONU, with a
 * button to fetch it again. update receives the ONU's EqNaming, resolves the ONU, and stores its
 * OLT, PON port number and auth number. refreshThread then fetches into oldInfos away from the
 * event thread, and showInfo redraws the table on the event thread. The refresh button takes the
 * same path inside a SwingWorker while a waiting dialog is shown. initGui creates refreshButton,
 * so it must run before addListener.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuMacInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * ONU MAC 地址信息视图
 * 
 */
public class OnuMacView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 8237506582517195334L;

	/**
	 * Built in getMainPane and filled only by showInfo, which clears it first.
	 */
	protected DradetiaTTable<OnuMacInfo> table;
	
	private JButton refreshButton;

	// ---------------------------------------模块属性和方法-----------------------------------------------
	private EqNaming onuNe;
	/**
	 * Field initializers run at construction, so CmClientModule must already be registered when
	 * the view is created. eqmFacade relies on module being declared first.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqmFacade eqmFacade = module.getEqmFacade();
    private Integer onuNo;
	private int ponNo;	//pon序号
	private int onuPort;
	private EqNaming oltNe;
	/**
	 * Written by getInfo on a background thread and read by showInfo on the event thread. If a
	 * fetch fails, it keeps the list from the last fetch that succeeded.
	 */
	List<OnuMacInfo> oldInfos;

	@Override
	public void update(Observable o, Object obj) {
		// Any other notification object is ignored and leaves the current table as it is.
		if (obj instanceof EqNaming) {
			onuNe = (EqNaming) obj;
			Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
			// The OLT and PON number both come from the ONU's uplink port, not from onuNe itself.
			oltNe = onu.getUpLinkPort().getNe();
			ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
            // The query identifies the ONU by its auth number.
            onuNo = onu.getAuthNo();
			refreshThread(true);
		}
	}
	
    public void refreshThread(final boolean force) {
        // Off the event thread (as from the refresh button's SwingWorker) the fetch runs on the
        // calling thread and the table fill is queued to the event thread. On the event thread
        // the fetch goes to the thread pool to keep the UI responsive.
        if (!SwingUtilities.isEventDispatchThread()) {
            this.getInfo(force);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    OnuMacView.this.showInfo();
                }
            });
        } else {
            ClientUtils.getThreadService().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Locking on the view keeps overlapping pool fetches, from repeated update
                        // calls, from running getInfo at the same time.
                        synchronized (OnuMacView.this) {
                        	OnuMacView.this.getInfo(force);
                        }
                    } catch (Exception e) {
                        DialogUtils.showErrorExpandDialog(OnuMacView.this.getWindow(), e);
                        return;
                    } finally {
                        // This sits in finally, so showInfo also runs after a failed fetch and
                        // then redisplays the previous oldInfos.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                            	OnuMacView.this.showInfo();
                            }
                        });
                    }
                }
            });
        }
    }

    private void getInfo(boolean force) {
    	// The force flag is not read here. Each call replaces the whole list.
    	oldInfos = module.getOnuGlobalFacade().getOnuMacInfos(oltNe, ponNo, onuNo, 0);
    }
    
	/**
	 * 将信息显示到表格中
	 */
	public void showInfo() {
		// Clearing first makes a refresh replace the rows instead of appending to them. A null
		// result leaves the table empty.
		table.getTableModel().clearRawData();
		if (oldInfos != null) {
			table.addRowDatas(oldInfos);
		}
		refreshUi();
	}

	// ---------------------------------------事件处理-----------------------------------------------

	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result drops the click without showing a dialog or fetching.
				int time = ClientUtils
						.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				final Window window = OnuMacView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// This runs on the worker thread, so refreshThread takes its
						// off-event-thread branch: it fetches here and queues the table fill.
						OnuMacView.this.refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							// get rethrows any fetch failure. In that case showInfo was never
							// queued, so the table keeps its old rows.
							this.get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// Because this is in finally, the waiting dialog closes after both
							// success and error.
							OnuMacView.this.refreshUi();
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
		// -1 表示填充剩余空间
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5, 80, 10 },  // columns
						{ 10, -1, 10 } }); // rows
		// Columns are a 5 px margin, the table column that takes the rest, a 5 px gap, an 80 px
		// action column and a 10 px margin. "1,1,f,f" therefore puts the main pane in the
		// stretching column.
		this.setLayout(tableLayout);

		JPanel actionPane = DradetiaSwingFactory.getPanel();

		// The button gets a 75 px column and a 30 px row below a 20 px top gap, so it stays a
		// fixed size while the spare width goes to column 0.
		double[][] ds = { { -1, 75, 10 }, { 20, 30, 5 } };
		LayoutManager actionLayout = DradetiaSwingFactory.getTableLayout(ds);
		actionPane.setLayout(actionLayout);
		
		// refreshButton is created only here, so addListener would hit a null button if it ran
		// before initGui.
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		actionPane.add(refreshButton, "1,1,f,c");
		
		this.add(getMainPane(),"1,1,f,f");
		this.add(actionPane, "3,1,f,f");
	}

	private Component getMainPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 5, -1, 5 }, // columns
						{ 5, -1, 5 } }); // rows
		contentPane.setLayout(allLayout);

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("OnuMacInfo.onuTitle"),
				BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// 生成表格.屏蔽了不显示的列
		String[] suppressFields = { "id","ne","ponNo","onuPort","learningMacNumber","reportMacNumber","onuMacNum" };
		table = DradetiaSwingFactory.getTable(OnuMacInfo.class, suppressFields,
				new String[] {});
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		// 添加到视图
		this.add(DradetiaSwingFactory.getTitleSeparator("OnuMacInfo.onuTitle"), BorderLayout.NORTH);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	public Window getWindow() {
		// This is null while the view is not in a window. The result is used as the parent for the
		// error and waiting dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	public void setonuPort(int onuPort) {
		this.onuPort = onuPort;
	}
}
