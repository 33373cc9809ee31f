/*
 * Shows and edits the DHCP snooping port configuration of one device as a table whose port type,
 * circuit ID, remote ID and rate limit cells are editable. refresh fetches a list for the current
 * naming through the module's OLT DHCP facade. It refills the table on the event thread, dropping
 * the result if the naming has changed since, and keeps the list as oldList. Apply compares
 * oldList with the table's current rows and sends only the rows that changed, then reloads.
 * update, initData, refreshUi and both buttons all end in refresh: some calls come on a new
 * thread, some from a SwingWorker, and some directly on the caller's thread.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnPortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeStringEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

import calralia.table.TTableColumn;

public class DhcpSNPortCfgTableView extends AbstractTabView<DhcpSNPortCfgTableInfo> {

	private static final long serialVersionUID = 7978054205300832029L;
	
	/**
	 * Holds the editable rows; collectData reads them back, unsaved edits included.
	 */
	private DradetiaTTable<DhcpSNPortCfgTableInfo> table;
	
	/**
	 * Registered as a listener on the table when the content pane is built.
	 */
	private TableActionHelper actionHelper;
	
	private JButton saveButton;
	
	private JButton refreshButton;
	
	private EqNaming neNaming;
	
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class); 
	
	private Thread thread;
	
	private Thread refreshThread;

	/**
	 * Baseline for change detection on Apply, replaced each time a fetch result is accepted.
	 */
	private List<DhcpSNPortCfgTableInfo> oldList;
	
	@Override
	public List<DhcpSNPortCfgTableInfo> collectData(){
		return this.table.getAllDatas();
	}
	
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.neNaming = (EqNaming) arg;
			// A device change starts a background fetch; the rows of the previous device stay
			// until it completes.
			refreshDate(true);
		}
	}
	
	/**
	 * Starts a fetch on every call. A result fetched for a device that is no longer current is
	 * dropped.
	 */
	public void refreshDate(final boolean isrefresh){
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
	
	
	private void refresh(boolean from){
		final EqNaming naming = neNaming;
		// Blocking call on the caller's thread; every call in this class passes true for the flag.
		final List<DhcpSNPortCfgTableInfo> list = module.getOltDhcpFacade().getDhcpSNPortCfgTableInfo(naming,from);
		Runnable fill = new Runnable() {
			@Override
			public void run() {
				// Reference comparison: a result for a naming replaced during the fetch never
				// overwrites newer rows.
				if(naming != neNaming){
					return;
				}
				oldList = list;
				// Cleared before the empty check, so a null or empty result leaves an empty table
				// and an empty baseline.
				table.getTableModel().clearRawData();
				if(CollectionUtils.isEmpty(oldList)){
					return;
				}
				table.addRowDatas(oldList);
			}
		};
		// When refresh itself runs on the event thread, the rows are filled at once, so they are
		// in place when refresh returns.
		if(SwingUtilities.isEventDispatchThread()){
			fill.run();
		}else{
			SwingUtilities.invokeLater(fill);
		}
	}
	

	@Override
	public void initData(List<DhcpSNPortCfgTableInfo> data) {
		// The argument is ignored; the rows always come from the device.
		refresh(true);
	}

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{{5,-1,2,85,2},{5,-1,5}});
		this.setLayout(allLayout);
		this.add(createContentPane(), "1,1,f,f");
		this.add(createRightPanel(), "3,1,f,f");
	}
	
	private Component createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{{2,-1,2},{20,30,5,30}});
		buttonPanel.setLayout(tableLayout);
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");	
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");			

		buttonPanel.add(saveButton,     "1,1,f,f");	
		buttonPanel.add(refreshButton,     "1,3,f,f");	
		return buttonPanel;
	}
	
	protected JComponent createContentPane(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][]{{5,-1,5},{5,-1,5}});
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.dhcpsnportcfg"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		table = DradetiaSwingFactory.getTable(DhcpSNPortCfgTableInfo.class, new String[]{"id","ne"}, null);
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);
		// Only these four columns accept edits, so only they can differ from oldList when Apply
		// compares.
		table.setEditorCells("snPortType", "snPortUserCircuitID","snPortUserRemoteID","snPortRateLimit");
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		TTableColumn portColumn = table.getColumnByName("snPortIndex");
		// The renderer asks for the naming at paint time, so the port column follows the current
		// device.
		portColumn.setRenderer(new PortCellRenderer(true, true, true) {
			@Override
			public EqNaming getNaming() {
				return neNaming;
			}
		});
		
		TTableColumn CircuitIDColumn = table.getColumnByName("snPortUserCircuitID");
		// Circuit ID and remote ID share the same 0 and 15 bounds.
		CircuitIDColumn.setCellEditor(new RangeStringEditor(0, 15));
		
		TTableColumn RemoteIDColumn = table.getColumnByName("snPortUserRemoteID");
		RemoteIDColumn.setCellEditor(new RangeStringEditor(0, 15));	
		
		TTableColumn snPortTypeColumn = table.getColumnByName("snPortType");
		TTableColumn snPortRateLimitColumn = table.getColumnByName("snPortRateLimit");
		
	    snPortTypeColumn.setCellRenderer(new EnumComboxTableCellRenderer(SnPortType.class));
	    snPortTypeColumn.setEditable(true);
	    snPortTypeColumn.setCellEditor(new EnumComboBoxTableCellEditor(SnPortType.class));
		RangeIntegerEditor priorityEditor = 
			new RangeIntegerEditor("0~4096");
	    snPortRateLimitColumn.setEditor(priorityEditor);
		
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	public void addListener(Object controller) {
		this.saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Rows differing from the baseline; when none differ the click sends nothing and
				// shows no dialog.
				final List<DhcpSNPortCfgTableInfo> setinfo = ObjectUtil.getChangeList(oldList, collectData());
				if(setinfo.size() == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog dialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Sends only the changed rows, for neNaming as it stands when the worker
						// runs.
						module.getOltDhcpFacade().setDhcpSNPortCfgTableInfo(neNaming,setinfo);		
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// refreshDate reloads from the device in the background, so the table is
							// refetched after Apply whether or not the set failed, discarding unsaved edits.
							dialog.closeWaitingDialog();
							// On success and on failure alike, the worker finishes by closing the
							// dialog and starting a reload.
							refreshDate(true);
						}
					}
				}.execute();
			}
		});
		
		this.refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A result of 0 makes the click do nothing: no dialog and no fetch.
				int time = ClientUtils.setTimeInterval(3500L);
				if(time == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog dialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Fetches in the worker thread and queues the table fill to the event
						// thread.
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// This refreshDate fetches a second time on its own thread, after the
							// background fetch.
							dialog.closeWaitingDialog();
							// On success and on failure, this reload runs on its own thread after
							// the worker's fetch.
							refreshDate(true);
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
	protected String getTabTitle() {
		return "DhcpSNPortCfgTableView.title";
	}
	
	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
		// After the base refresh, a fetch runs on the caller's thread and the table is refilled
		// from it.
		refresh(true);
	}
			
	@Override
	public Window getWindow() {
		// Parent for the waiting and error dialogs; null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}
