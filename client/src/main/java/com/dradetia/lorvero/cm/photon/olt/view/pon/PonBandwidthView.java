/*
 * Shows PON bandwidth rows for the selected network element in a table with a refresh button. An
 * observer update carrying an EqNaming stores it in oltNe and starts a background thread through
 * initThread. The refresh button runs the same load in a SwingWorker behind a waiting dialog. Both
 * paths end in refresh, which fetches the list from the module's photon OLT facade and swaps the
 * table contents on the event thread. The isPonProt flag from setPonProt is forwarded as the
 * refresh argument on both paths, and initGui must build the table and buttons before addListener
 * uses them.
 */
package com.dradetia.lorvero.cm.photon.olt.view.pon;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PonBandwidthInfo;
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
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PonBandwidthView extends AbstractTabView<Bo>{
	private static final long serialVersionUID = -507069994839993948L;
	private DradetiaTTable<PonBandwidthInfo> table;
	private TableActionHelper actionHelper;
	private JButton saveButton;
	private JButton refreshButton;
	/**
	 * Element being shown; written by update and read once at the start of each refresh to spot a
	 * newer selection.
	 */
	private EqNaming oltNe;
	private List<PonBandwidthInfo> oldInfos;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Passed unchanged as the facade's refresh flag by update and by the refresh button; false
	 * until setPonProt is called.
	 */
	private boolean isPonProt;
	/**
	 * Holds only the most recently started loader thread; earlier ones run to their end untracked.
	 */
	private Thread refreshThread;

	/*
	 *  监听
	 */
	@Override
	public void update(Observable o, Object arg) {
		// Notifications with any other argument type are ignored.
		if(arg instanceof EqNaming){
			oltNe = (EqNaming)arg;
			initThread(isPonProt);
		}
		
	}
	
	/**
	 * 初始化线程
	 */
	public void initThread(final boolean isrefresh){

			// Every request starts a new refresh thread. A load that finishes after another
			// element was selected leaves the table untouched.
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
	/*
	 * 监听
	 */
	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A zero result from the 3000 interval check drops the click without loading.
				int isTime= ClientUtils.setTimeInterval(3000);
				if(isTime==0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The load runs off the event thread while the waiting dialog stays open.
				new SwingWorker<Void, Void>(){
					protected Void doInBackground() throws Exception {
						refresh(isPonProt);
						return null;
					};

					public void done() {
						// get rethrows any failure from refresh, which is shown in an error
						// dialog; the finally block still runs after that return, so the UI is
						// refreshed and the dialog closed on success and failure alike.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					};
					
				}.execute();
			}
		});
		
		addComponentListener(new ComponentListener() {
			@Override
			public void componentShown(ComponentEvent e) {
			}
			
			@Override
			public void componentResized(ComponentEvent e) {
				double windowWidth=getWidth();
	
				if(windowWidth<980){//Table大小变为单行后的宽度，设置最小宽度
					// Below 980 the table stops stretching columns and gives columns 2 to 4 a
					// minimum of 125 and columns 5 to 7 a minimum of 110, 705 in all, so narrow
					// widths no longer squeeze them.
					table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					for(int i=2;i<8;i++){
						if(i<=4){
							table.getColumnByIndex(i).setMinWidth(125);
						}
						else{
							table.getColumnByIndex(i).setMinWidth(110);
						}
					}
				}
				else{
					// The minimums set above stay in place when stretching resumes.
					table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
				}
			}

			@Override
			public void componentMoved(ComponentEvent e) {
			}

			@Override
			public void componentHidden(ComponentEvent e) {
			}
		});
	}
	
	/**
	 * 获取PON带宽信息并刷新表格
	 * @param isRefresh
	 */
	private void refresh(boolean isRefresh){
		// Runs on either the thread from initThread or the SwingWorker. The table is cleared and
		// then refilled on the event thread with the newly fetched list, so rows are replaced, not
		// appended.
		EqNaming ne = oltNe;
		// The facade call blocks this thread; if the user selects element B while A loads, oltNe
		// no longer equals ne, so A's list is discarded and B's thread fills the table.
		List<PonBandwidthInfo> infos = module.getPhotonOltFacade().getPonBandwidthInfos(ne,isRefresh);
		if(ne != oltNe){
			return;
		}
		oldInfos = infos;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Clearing before adding makes the table show exactly the fetched rows.
				table.getTableModel().clearRawData();
				table.addRowDatas(infos);
				refreshUi();
			}
		});
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		double[][] allSize = {
				{5, -1, 5, 80, 5},
				{5, -1, 5}
		};
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(allSize);
		setLayout(allLayout);
		// The left panel fills column 1, which takes the remaining width, and the button panel
		// fills the 80-wide column 3.
		add(createLeftPanel(), "1,1,f,f");
		add(createRightPanel(), "3,1,f,f");
	}
	
	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		double[][] size = {
				{5, -1, 5},
				{5, -1, 5}
		};
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(size);
		contentPane.setLayout(allLayout);
		
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("PonBandwidthInfo.title"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);
		
		// Columns are built from PonBandwidthInfo; the four field names go in the argument
		// position where PonPowerView passes the fields it suppresses.
		table = DradetiaSwingFactory.getTable(
				PonBandwidthInfo.class,
				new String[]{"deviceIndex", "ne", "cardIndex", "portType"},
				null);
		actionHelper = new TableActionHelper(table);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}
	
	private JPanel createRightPanel(){
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		double[][] size = {
				{0, -1, 0},
				{20, 30, 5}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
		buttonPanel.setLayout(tableLayout);
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply"); //$NON-NLS-1$
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh"); //$NON-NLS-1$
		// The refresh button fills the 30-high row under a 20-high top gap, across the panel's
		// full width.
		buttonPanel.add(refreshButton, "1,1,f,f");
		return buttonPanel;
	}

	/*
	 * 收集数据 
	 */
	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "PonBandwidthInfo.tabTitle"; //$NON-NLS-1$
	}
	
	@Override
	public Window getWindow() {
		// Null while the view is not inside a window; used as owner of the waiting and error
		// dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	public void setPonProt(boolean isPonProt){
		this.isPonProt = isPonProt;
	}
	
	@Override
	public Dimension getPreferredSize() {
		return super.getPreferredSize();
	}
}
