/*
 * Lists per-port RSTP status for the current equipment element in a table, with a refresh button
 * beside it. update switches the element when given an EqNaming and starts a plain background
 * thread. The refresh button runs the same load in a SwingWorker behind a waiting dialog and shows
 * any failure. Both paths go through refreshDate, which fetches off the event thread and then
 * replaces the rows on the event thread, but only if neNaming still points at the element it
 * fetched for.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class RstpPortStatusTabView extends AbstractTabView<RstpPortStatusInfo>{
	
	private static final long serialVersionUID = -8093677636303849665L;
	private DradetiaTTable<RstpPortStatusInfo> table;
	private TableActionHelper actionHelper;
	private JButton addButton;
	private JButton saveButton;
	private JButton refreshButton;
	private EqNaming neNaming;
	/**
	 * Holds only the most recently started loader. Earlier threads keep running and are neither
	 * stopped nor joined.
	 */
	private Thread refreshThread;
	
	
	@Override
	public List<RstpPortStatusInfo> collectData() {
		return table.getAllDatas();
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored. An EqNaming switches the element and starts a background
		// load.
		if (arg instanceof EqNaming) {
			neNaming = (EqNaming)arg;
			refresh(false);
		}
	}
	
	// starts a new loading thread on every call
	public void refresh(final boolean isrefresh){
		// A result loaded for an element that is no longer current is dropped.
		if(refreshThread == null){
			// An exception thrown by the fetch ends this thread without any dialog. Only the
			// refresh button path reports failures.
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		}else{
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	@Override
	public String getTitle() {
		return "RstpPortStatusView.title";
	}
	@Override
	public String getHelpId() {
		return "";
	}
	
	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	public void setNeNaming(EqNaming neNaming){
		this.neNaming = neNaming;
	}
	
	public DradetiaTTable<RstpPortStatusInfo> getTable(){
		return table;
	}
	
	/**
	 * Returns the outer pane, with the title separator on top and the padded table in the centre,
	 * not contentPane itself. The table is created here, so collectData, getTable and refreshDate
	 * depend on this having run.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining space
		LayoutManager allLayout =DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5},
				{5,-1,5}
		});
		contentPane.setLayout(allLayout);
		{
			JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
			pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.rstpportstatus"), BorderLayout.NORTH);
			pane.add(contentPane,BorderLayout.CENTER);
			
			table = DradetiaSwingFactory.getTable(RstpPortStatusInfo.class, new String[]{"id", "ne"}, null);
			actionHelper = new TableActionHelper(table);
			table.addTableListener(actionHelper);
			table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
			contentPane.add(scrollPane, "1,1,f,f");
			return pane;
		}
	}
	
	/**
	 * refreshButton is created in createRightPanel, which initGui calls, so initGui must run
	 * before this method.
	 */
	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new DradetiaAbstractAction("") {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The dialog is closed in done's finally block, so it goes away on failure as well
				// as on success.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The fetch runs on this worker thread, so done() follows the queued
						// table update and get() reports fetch failures.
						RstpPortStatusTabView.this.refreshDate(true);
						return null;
					}

					public void done() {
						try {
							// get rethrows a failure from doInBackground wrapped in
							// ExecutionException, and that is what the error dialog shows.
							this.get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}
	
	/**
	 * Runs off the event thread; the rows are replaced on the event thread. Rows are cleared after
	 * the fetch, so a null or empty result leaves the table empty instead of showing old rows.
	 */
	private void refreshDate(boolean isrefresh){
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Captured once, so the event-thread step can tell whether neNaming changed while the
		// fetch was running.
		final EqNaming naming = neNaming;
		final List<RstpPortStatusInfo> profiles = module.getOltRstpFacade().getRstpPortStatusInfo(naming, true);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Compared by reference: setting an equal but distinct EqNaming object also
				// discards this result.
				if(naming != neNaming){
					return;
				}
				// Each finishing load clears the rows before adding its own. Two loads for the
				// same element that finish one after another therefore leave only the later rows,
				// not both sets.
				table.getTableModel().clearRawData();
				if(CollectionUtils.isEmpty(profiles)){
					return;
				}
				table.addRowDatas(profiles);
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception{
		// The table fills column 1 and the button panel takes the 80-wide column 3, with 5-pixel
		// gaps around both.
		LayoutManager allLayout =DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,80,5},
				{5,-1,5}
		});
		this.setLayout(allLayout);
		this.add(createContentPane(),"1,1,f,f");
		this.add(createRightPanel(),  "3,1,f,f");
	}
	
	private Component createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// Only refreshButton is placed, in the 80-wide, 30-high cell below a 20-pixel top gap.
		LayoutManager tableLayout =DradetiaSwingFactory.getTableLayout(new double[][]{
				{0,80,0},
				{20,30}
		});
		buttonPanel.setLayout(tableLayout);
		addButton =DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		saveButton =DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshButton =DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		
		
		buttonPanel.add(refreshButton,"1,1,f,f");
		
		return buttonPanel;
	}

	@Override
	protected String getTabTitle() {
		return "RstpPortStatusView.title";
	}
	
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
