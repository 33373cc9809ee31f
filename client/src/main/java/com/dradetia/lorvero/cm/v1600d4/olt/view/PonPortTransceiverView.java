/*
 * Shows the optical transceiver readings of an OLT's PON ports in a read-only table, with a
 * refresh button beside it. The observer update stores the selected OLT and reloads on a plain
 * thread. The button reloads through a SwingWorker behind a waiting dialog. Both paths go through
 * refresh, which fetches off the event thread and hands the list to the event thread to refill the
 * table. The oltNe field is shared by every loader, so a late result can be checked against the
 * current selection before it is shown.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab view whose table rows come from the OLT port facade for whichever network element was last
 * received in update.
 */
public class PonPortTransceiverView extends AbstractTabView<Object> {
	
	private static final long serialVersionUID = 2987774472215385759L;
	/**
	 * Created in initGui. Its model is cleared and refilled on the event thread by refresh.
	 */
	protected DradetiaTTable<PonPortTransceiver> table;
	protected JButton refreshButton;
	protected TableActionHelper tableActionHelper;
	private EqNaming oltNe;
	/**
	 * Module lookup runs once, at construction, through the global client context.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Set to the last list written into the table.
	 */
	private List<PonPortTransceiver> oldInfo;
	/**
	 * Only the latest thread is kept. Earlier ones are not stopped and may still finish, which is
	 * why refresh compares the network element before showing its result.
	 */
	private Thread refreshThread;

	public DradetiaTTable<PonPortTransceiver> getTable() {
		return table;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Any other kind of argument is ignored, so the table keeps its current rows.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			initThread(true);
		}
		
	}
	
	/**
	 * Starts a background reload on every call; a result loaded for an OLT that is no longer
	 * current is dropped.
	 */
	public void initThread(final boolean isrefresh){
		if(refreshThread == null){
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}else{
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}
   } 

	@Override
	public void addListener(Object controller) {
		// Attaching the listener needs refreshButton, which createActionPane builds during
		// initGui.
		refreshButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// When ClientUtils.setTimeInterval(3000L) returns 0, the click is dropped before
				// any dialog or worker is started.
				int isTime = ClientUtils.setTimeInterval(3000L);
				if (isTime == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// Fetching in doInBackground keeps the facade call off the event thread while the
				// waiting dialog is shown.
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}
					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, which here is a
						// failure inside refresh. The error dialog shows it. The return in the
						// catch still lets the finally close the waiting dialog.
						try {
							get();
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


	@Override
	protected String getTabTitle() {
		return "PonPortTransceiverView.title";
	}
	
	

	private void refresh(boolean isRefresh) {
		// oltNe is copied to a local before the slow facade call, so the request and the later
		// staleness check refer to the same element.
		final EqNaming ne = oltNe;
		final List<PonPortTransceiver> list = module.getOltPortFacade().getPonPortTransceiverInfoListByNe(ne,true);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// This is a reference comparison. If update stored a different EqNaming instance
				// in the meantime, this list is dropped, even when it names the same device.
				if (ne != oltNe) return;
				oldInfo = list;
				// The rows are cleared before the new list is added, so a refill replaces the
				// table contents and never appends to them.
				table.getTableModel().clearRawData();
				table.addRowDatas(list);
			}
		});
	}

	@Override
	protected void initGui() throws Exception {
		setLayout(DradetiaSwingFactory.getBorderLayout());
        String[] suppressFields = new String[] {
    		"id",
    		"ne",
    		"rxPower",
        };
        table = DradetiaSwingFactory.getTable(PonPortTransceiver.class, suppressFields, new String[0]);
        tableActionHelper = new TableActionHelper(table);
	    table.addTableListener(tableActionHelper);
        
       
        add(DradetiaSwingFactory.getTitleSeparator("PonPortTransceiverView.title"),BorderLayout.NORTH);
        JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		// Columns are a 4 px margin, the table filling the remaining width (-1.0), a 90 px action
		// column and a 5 px margin. The rows are 5 px, fill and 6 px, so the table and the button
		// column share row 1.
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 4, -1.0, 90, 5 },
						{ 5,-1.0,6 } });
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.setLayout(tableLayout);
		mainPane.add(scrollPane, "1,1,f,f");
		mainPane.add(createActionPane(), "2,1,f,f");
		add(mainPane, BorderLayout.CENTER);
	}

	protected Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1.0, 5 }, { 0, 30, 5} });
		pane.setLayout(tableLayout);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("topo.menu.refresh");
		pane.add(refreshButton, "1,1,f,f");
		return pane;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}
