/*
 * Shows and edits the ONU automatic-learn settings of one OLT as a Swing tab: a top panel with a
 * default ONU profile and plug-and-play choice, a table of learn rows, and Apply/Refresh buttons.
 * When update receives an EqNaming, the OLT is stored and refreshThread runs; getInfo fetches the
 * rows and profile lists through the module facades off the event thread, and showInfo rebuilds
 * the combo editors and reloads the table on it. Apply stamps the top-panel choices onto every
 * row, keeps only the rows that differ from oldList, and sends them in the background. Fields
 * oltNe, oldList and profileLists are written by the fetch thread and read on the event thread.
 * showInfo and the listeners use the table, combo boxes and buttons, so initGui must have built
 * them first.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoMaticLearnCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileMBind;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.StringComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

public class OnuAuroLearnView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 1L;

	/**
	 * Resolved once per view when it is constructed; it supplies both the auto-learn facade and
	 * the profile facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private DradetiaTTable<OnuAutoMaticLearnCfgInfo> table;
	private TableActionHelper actionHelper;

	/**
	 * The OLT that every facade call targets; it is set only in update and stays null until the
	 * first EqNaming arrives.
	 */
	private EqNaming oltNe;
	
	private JButton btnApply;
	private JButton btnRefresh;
	
	/**
	 * The rows from the last fetch; showInfo loads them into the table, and Apply compares the
	 * edited rows against them to find changes.
	 */
	private List<OnuAutoMaticLearnCfgInfo> oldList;
	
	
	private JComboBox onuProfileComboBox;
	private JComboBox defPlugAndPlayComboBox;
	
	/**
	 * The pending fetch started from the event thread; a new one is submitted only when this is
	 * null or done, so refresh requests made while a fetch is running are dropped.
	 */
	Future<?> futureTask = null;
	
	/**
	 * Keyed by "Onu", "Line", "Srv", "Alarm", "Private" and "Format", which initComboBoxData
	 * reads.
	 */
	private Map<String,List<ProfileMBind>> profileLists;
	
	@Override
	public void update(Observable o, Object arg) {
		// Arguments of any other type are ignored and leave the current OLT and table unchanged.
		if(arg instanceof EqNaming){
			oltNe=(EqNaming)arg;
			refreshThread(true);
		}
	}
	
	public void refreshThread(boolean refresh){
		// Off the event thread the fetch runs on the caller's thread, and the caller blocks until
		// showInfo has finished, so exceptions from getInfo reach the caller directly.
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						showInfo();
					}
				});
			} catch (InterruptedException e) {
				// Restores the interrupt flag so the caller can see it; showInfo may not have run.
				Thread.currentThread().interrupt();
			} catch (InvocationTargetException e) {
				// Unwraps what showInfo threw and rethrows it unchecked to the blocked caller.
				throw new RuntimeException(e.getCause());
			}
		} else {
			if (futureTask == null || futureTask.isDone()) {
				futureTask = ClientUtils.getThreadService().submit(new Runnable() {

					public void run() {
						// Locks on the class, not the instance, so fetches are serialized across
						// every open view.
						synchronized (OnuAuroLearnView.class) {
							try {
								getInfo(refresh);
							} catch (final Exception e) {
								// Errors are shown through invokeLater because dialogs must be
								// opened on the event thread.
								SwingUtilities.invokeLater(new Runnable() {

									public void run() {
										DialogUtils.showErrorExpandDialog(getWindow(), e);
									}

								});
							} finally {
								// Runs after success or failure; it is queued after any error
								// dialog, so that dialog opens first.
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										showInfo();
									}
								});
							}
						}
					}

				});
			}
		}
	}
	
	private void getInfo(boolean refresh) {
		// Both lists are replaced in full on each call, so a later Apply compares against this
		// fetch.
		oldList = module.getGponOnuGlobalFacade().getGponOnuGlobalAutoLearn(oltNe);
		profileLists=module.getOnuProfileFacade().getGponLSAProfile(oltNe);
	}

	private void showInfo() {
		// Editors are rebuilt before the rows are loaded so that the profile columns offer the
		// current profile names.
		initComboBoxData();
		// Cleared first so that repeated refreshes replace rows rather than append them.
		table.getTableModel().clearRawData();
		table.addRowDatas(oldList);
		refreshUi();
	}
	
	/**
	 * Gives each of the five profile columns a new combo editor whose items are "N/A" followed by
	 * that kind's binding names; for example, a "Line" list holding bindings A and B gives
	 * lineProfile the items N/A, A, B. The top ONU combo gets the "Onu" names without "N/A". All
	 * six keys must be present in profileLists, because a null list makes its loop throw.
	 */
	private void initComboBoxData() {
		TTableColumn lineColumn=table.getColumnByName("lineProfile");
		TTableColumn srvColumn=table.getColumnByName("srvProfile");
		TTableColumn alarmColumn=table.getColumnByName("alarmProfile");
		TTableColumn priColumn=table.getColumnByName("priProfile");
		TTableColumn formatColumn=table.getColumnByName("formatProfile");
		List<String> lineItemInfos=new ArrayList<String>();
		List<String> srvItemInfos=new ArrayList<String>();
		List<String> alarmItemInfos=new ArrayList<String>();
		List<String> priItemInfos=new ArrayList<String>();
		List<String> formatItemInfos=new ArrayList<String>();
		lineItemInfos.add("N/A");
		srvItemInfos.add("N/A");
		alarmItemInfos.add("N/A");
		priItemInfos.add("N/A");
		formatItemInfos.add("N/A");
		StringComboBoxTableCellEditor strSelect1 = new StringComboBoxTableCellEditor();
		StringComboBoxTableCellEditor strSelect2 = new StringComboBoxTableCellEditor();
		StringComboBoxTableCellEditor strSelect3 = new StringComboBoxTableCellEditor();
		StringComboBoxTableCellEditor strSelect4 = new StringComboBoxTableCellEditor();
		StringComboBoxTableCellEditor strSelect5 = new StringComboBoxTableCellEditor();
		List<ProfileMBind> onus=profileLists.get("Onu");
		List<ProfileMBind> lines=profileLists.get("Line");
		List<ProfileMBind> srvs=profileLists.get("Srv");
		List<ProfileMBind> alarms=profileLists.get("Alarm");
		List<ProfileMBind> pris=profileLists.get("Private");
		List<ProfileMBind> formats=profileLists.get("Format");
		// Emptied first so that repeated refreshes do not duplicate items.
		onuProfileComboBox.removeAllItems();
		for (ProfileMBind info : onus) {
			onuProfileComboBox.addItem(info.getOnuBindName());
		}
		for (ProfileMBind info : lines) {
			lineItemInfos.add(info.getLineBindName());
		}
		for (ProfileMBind info : srvs) {
			srvItemInfos.add(info.getSrvBindName());
		}
		for (ProfileMBind info : alarms) {
			alarmItemInfos.add(info.getAlarmBindName());
		}
		for (ProfileMBind info : pris) {
			priItemInfos.add(info.getPriBindName());
		}
		for (ProfileMBind info : formats) {
			formatItemInfos.add(info.getFormatBindName());
		}
		strSelect1.setItemInfos(lineItemInfos);
		lineColumn.setCellEditor(strSelect1);
		strSelect2.setItemInfos(srvItemInfos);
		srvColumn.setCellEditor(strSelect2);
		strSelect3.setItemInfos(alarmItemInfos);
		alarmColumn.setCellEditor(strSelect3);
		strSelect4.setItemInfos(priItemInfos);
		priColumn.setCellEditor(strSelect4);
		strSelect5.setItemInfos(formatItemInfos);
		formatColumn.setCellEditor(strSelect5);
	}
	
	@Override
	protected void initGui() throws Exception {
		// TableLayout sizes: columns are a 5 margin, a fill column, an 80-wide button column and
		// 10; rows are 10, a 90-high top panel, a fill row and 5; -1 means fill.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 80, 10 }, 
				{ 10, 90, -1, 5 } });
		setLayout(allLayout);
		
		// The top panel spans both the table column and the button column.
		add(createUpPanel(),"1,1,2,f");
		add(createLeftPanel(), "1,2,f,f");
		add(createRightPanel(), "2,2,f,f");
		
	}
	
	private JPanel createUpPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 30, 120, 5, 150, 5 }, 
				{ 5, 25, 5, 25, 5 } });
		panel.setLayout(allLayout);
		JLabel onuProfileLabel = DradetiaSwingFactory.getLabel("OnuProfile.tableTitle");
		JLabel defPlugLabel = DradetiaSwingFactory.getLabel("OnuAutoMaticLearnCfgInfo.defPlugAndPlay");
	    onuProfileComboBox = DradetiaSwingFactory.getComboBox("OnuProfile.tableTitle");
	    defPlugAndPlayComboBox = DradetiaSwingFactory.getEnumComboBox(Enable.class,"OnuAutoMaticLearnCfgInfo.defPlugAndPlay");

		panel.add(onuProfileLabel, "1,1,f,f");
		panel.add(onuProfileComboBox, "3,1,f,f");
		
		panel.add(defPlugLabel, "1,3,f,f");
		panel.add(defPlugAndPlayComboBox, "3,3,f,f");
		
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("gOnuAutoLearn.title"));
		return panel;
	}
	
	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		table = DradetiaSwingFactory.getTable(OnuAutoMaticLearnCfgInfo.class, new String[] { "id", "ne","defaultProfile","defPlugAndPlay"}, null);
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);
		/* 设置table的单元格控件 */
		table.setEditorCells("learnSta", "defaultProfile", "lineProfile", "srvProfile", "alarmProfile", "priProfile", "plugAndPlay","formatProfile");

		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		
		// learnSta and plugAndPlay are both drawn and edited as check boxes rather than as text.
		TTableColumn enableColumn = table.getColumnByName("learnSta");
		enableColumn.setCellRenderer(new CheckCellRenderer());
		enableColumn.setCellEditor(new CheckBoxCellEditor());
		
		TTableColumn playColumn = table.getColumnByName("plugAndPlay");
		playColumn.setCellRenderer(new CheckCellRenderer());
		playColumn.setCellEditor(new CheckBoxCellEditor());
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		contentPane.add(scrollPane, "1,1,f,f");
		return contentPane;
	}

	private JPanel createRightPanel() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();

		// One 80-wide column: a 20 top gap, then 30-high slots separated by 5-high gaps; Apply
		// goes in slot row 1 and Refresh in row 3.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { 
			{ 80 },
			{ 20, 30, 5, 30, 5, 30, 5, 30 } });

		buttonPanel.setLayout(tableLayout);
		
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
        
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		
		buttonPanel.add(btnApply, "0,1,f,f");
		buttonPanel.add(btnRefresh, "0,3,f,f");
		return buttonPanel;
	}

	
	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The selected ONU profile overwrites defaultProfile on every row only when one is
				// selected, while defPlugAndPlay is always taken from the enum combo's selected
				// index through Enable.getEnable.
				List<OnuAutoMaticLearnCfgInfo> tableNewData = table.getAllDatas();
				Object onuItem = onuProfileComboBox.getSelectedItem();
				String onuName = onuItem == null ? null : onuItem.toString();
				int defPulgIndex=defPlugAndPlayComboBox.getSelectedIndex();
				for (OnuAutoMaticLearnCfgInfo info : tableNewData) {
					if (onuName != null)
						info.setDefaultProfile(onuName);
					info.setDefPlugAndPlay(Enable.getEnable(defPulgIndex));
				}
				// Only rows that getChangeList reports as differing from oldList are sent; when
				// none differ, no request is made and no waiting dialog appears.
				final List<OnuAutoMaticLearnCfgInfo> Datas=ObjectUtil.getChangeList(oldList, tableNewData);
				if(Datas.isEmpty())
					return;
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// The send runs off the event thread; done runs back on it to report the result.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getGponOnuGlobalFacade().setGponOnuGlobalAutoLearn(oltNe, Datas);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from doInBackground, and that failure is then
						// shown in the dialog.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// oldList is not refetched after Apply, so it still holds the rows
							// from the previous fetch until Refresh or update runs.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// When this returns 0 the click does nothing, which limits repeated refreshes.
				int isTime=ClientUtils.setTimeInterval(3500L);
				if(isTime==0)
					return ;
			
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void,Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						// This runs on the worker thread, so refreshThread takes its blocking
						// branch; the waiting dialog closes only after the table has been
						// reloaded, and fetch errors reach done through get.
						refreshThread(true);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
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
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Used as the parent of the error and waiting dialogs; it is null while the view is not
		// inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
