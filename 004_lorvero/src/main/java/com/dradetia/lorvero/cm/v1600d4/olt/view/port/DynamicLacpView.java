/*
 * Shows dynamic link aggregation (LACP) data for the one network element held in oltNe and lets
 * the user change it. update or refreshThread loads port entries and group entries through the
 * module's port facade into oldList and oldGroupList. showInfo then fills three tables on the
 * event thread: groups whose action value is 2, all LACP ports, and the ports of the group picked
 * in the combo. Save sends a system priority entry with action 1 and apply sends the selected port
 * rows with action 2; each runs the facade call in a SwingWorker and reloads on success.
 * addListener and showInfo use the controls that initGui creates, so initGui has to run first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLACPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * 动态汇聚View.
 */
public class DynamicLacpView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 6327398921629081306L;
	private JButton saveButton, applyButton, refreshButton;
	private DradetiaTTable<DynamicLACPInfo> channelGroupTable, lacpPortTable;
	private DefaultEditor<StringValidator> sysIDField;
	private JTextField sysPriorityField;
	private JComboBox groupIDCombox;
	private JLabel sysPriorityLabel, groupIDlabel, sysIDlabel;
	/**
	 * Port entries from the last fetch; showInfo also takes the system ID and system priority from
	 * the first element.
	 */
	private List<DynamicLACPInfo> oldList = null;
	private EqNaming oltNe;
	/**
	 * Resolved once, when the view is constructed, from the client context's module manager.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<PortChannelGroupInfo> groupTable;
	/**
	 * Group entries from the last fetch, kept whole; the filtering by action value happens only
	 * when showInfo draws them.
	 */
	private List<PortChannelGroupInfo> oldGroupList;
	
	@Override
	public void update(Observable o, Object arg) {
		// Any other notification argument is ignored; an EqNaming becomes the current element and
		// starts a reload for it.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			this.refreshThread();
		}
	}

	/**
	 * 刷新信息的线程.
	 */
	public void refreshThread() {
		// Off the event thread, fetching happens in the caller's thread and drawing is queued on
		// the event thread, which is how the refresh button's worker uses it.
		if (!SwingUtilities.isEventDispatchThread()) {
			this.getInfo();
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			// On the event thread the fetch is handed to the client thread service so the UI stays
			// responsive; if it throws, an error dialog is queued instead of a redraw and the
			// tables keep their previous rows.
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo();
						}
						// Queued only after a successful fetch, so the view is drawn from loaded lists.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								showInfo();
							}
						});
					} catch (final Exception ex) {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								DialogUtils.showErrorExpandDialog(getWindow(), ex);
							}
						});
					}
				}
			});
		}
	}

	/**
	 * 获取最新的动态汇聚信息.
	 */
	private void getInfo() {
		// Ports are fetched before groups, so if the group call throws, oldList already holds the
		// new entries while oldGroupList keeps the previous ones.
		oldList = this.module.getOltPortFacade().getPortDynamicInfos(this.oltNe);
		oldGroupList = this.module.getOltPortFacade().getPortDynamicGroupInfos(this.oltNe);
	}

	private void showInfo() {
		// The combo holds 1 to 16, so index 0 stands for group 1; entries are matched by group ID.
		int grouId = groupIDCombox.getSelectedIndex();
		// Each table is cleared before rows are added, so repeated refreshes or combo changes do
		// not pile up duplicate rows.
		groupTable.getTableModel().clearRawData();
		int groupType = 0;
		for(PortChannelGroupInfo info : oldGroupList){
			// Only entries whose action value is 2 are listed; with an empty group list the table
			// simply stays empty.
			groupType = info.getPortChannelAction().getValue();
			if(groupType == 2) {
				groupTable.addRowData(info);
			}
		}
		lacpPortTable.getTableModel().clearRawData();
		channelGroupTable.getTableModel().clearRawData();
		if (oldList.size() > 0) {
			// Only the first entry's actor port ID decides whether the port table is filled; for
			// example a first entry with ID 0 leaves it empty, while the system ID, priority and
			// group table are still filled from the same list.
			if (oldList.get(0).getActorPortID() > 0) {
				lacpPortTable.addRowDatas(oldList);
			}
			List<DynamicLACPInfo> newInfos = new ArrayList<DynamicLACPInfo>(); 
			// The loop collects the entries of the selected group that have port state 1.
			if(grouId >= 0) {
				int portstate = 0;
				for (DynamicLACPInfo info : oldList) {
					portstate = info.getPortState().getValue();
					if(portstate == 1 && info.getGroupID() == grouId + 1)
						newInfos.add(info);
				}
			}
			sysIDField.setText(oldList.get(0).getSystemID());
			sysPriorityField.setText(oldList.get(0).getSysPriority() + "");
			channelGroupTable.addRowDatas(newInfos);
		}
		// Called once all three tables and both fields are set, so the view is redrawn from a
		// consistent state.
		refreshUi();
	}

	@Override
	public void addListener(Object controller) {
		// Changing the group redraws from the cached lists without going back to the facade.
		groupIDCombox.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				showInfo();
			}
		});
		
		applyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				final List<DynamicLACPInfo> modifyDatas = lacpPortTable.getSelectRowDatas();
				final Window window = getWindow();
				// With no selected rows the user is prompted and the handler returns before any
				// waiting dialog is opened.
				if(modifyDatas != null && !CollectionUtils.isEmpty(modifyDatas)) {
					for(DynamicLACPInfo info : modifyDatas) {
						// The selected row objects are marked in place and sent as they are; the
						// save button marks its entry with 1 instead.
						info.setAction(2);
					}
				}else {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltPortFacade().setPortDynamicInfos(oltNe, modifyDatas);
						return null;
					}

					public void done() {
						// get() rethrows any exception from doInBackground, so the reload only
						// starts after a successful set, and the finally block closes the waiting
						// dialog on both paths.
						try {
							get();
							refreshThread();							
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();
				final List<DynamicLACPInfo> modifyDatas = new ArrayList<DynamicLACPInfo>();
				// A fresh entry carrying only the priority and action 1 is sent; its other fields
				// stay at their defaults.
				DynamicLACPInfo info = new DynamicLACPInfo();
				String sysPriority = sysPriorityField.getText();
				// An empty field warns and stops before parsing.
				if(sysPriority.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "DynamicLACPInfo.sysPriority");
					return;
				}
				int sysInt = Integer.parseInt(sysPriority);
				// The accepted range is 0 to 65535 inclusive; for example 70000 shows a value
				// warning and nothing is sent.
				if(sysInt < 0 || sysInt > 65535) {
					DialogUtils.showWarnsDialogValue(window, sysInt);
					return;
				}
				info.setSysPriority(sysInt);
				info.setAction(1);
				modifyDatas.add(info);
				
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltPortFacade().setPortDynamicInfos(oltNe, modifyDatas);
						return null;
					}

					public void done() {
						try {
							get();
							refreshThread();	
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// A result of 0 from the interval check ends the click with no reload and no
				// waiting dialog.
				int time = ClientUtils.setTimeInterval(3500);
				if(time == 0){
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					
					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread, so refreshThread takes its direct path and
						// queues the drawing ahead of done().
						refreshThread();
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							// Because finally also runs after the catch's return, the UI is
							// redrawn and the dialog closed whether or not the reload failed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
				
				
			}
		});

		this.addComponentListener(new ComponentListener() {
			@Override
			public void componentShown(ComponentEvent e) {
			}

			@Override
			public void componentResized(ComponentEvent e) {
				double windowWidth = getWidth();
				// Below 980 pixels the table switches to mode 0 with fixed column widths; at 980
				// or wider it goes back to mode 4.
				if(windowWidth < 980){
					channelGroupTable.setAutoResizeMode(0);
					// Columns 1, 7 and 9 fall to the else branch and get 100; for example column 8
					// gets 120 and column 3 gets 110.
					for(int i=0; i<10; i++){
						TTableColumn iColumn = channelGroupTable.getColumnByIndex(i);
						if(i == 0){
							iColumn.setColumnWith(70);
						}else if(i == 2){
							iColumn.setColumnWith(90);
						}else if(i == 3){
							iColumn.setColumnWith(110);
						}else if(i == 4){
							iColumn.setColumnWith(90);
						}else if(i == 5){
							iColumn.setColumnWith(110);
						}else if(i == 6){
							iColumn.setColumnWith(110);
						}else if(i == 8){
							iColumn.setColumnWith(120);
						}else{
							iColumn.setColumnWith(100);
						}
					}
				}else{
					channelGroupTable.setAutoResizeMode(4);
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

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Rows 1, 3 and 5 hold the top, center and bottom panels, with the top row fixed at 170
		// and 5-pixel gaps between them.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 5, 170, 5, -1, 5, -1, 5} });
		this.setLayout(allLayout);
		// initControl runs first because the panel builders add the labels, field, combo and
		// refresh button it creates.
		this.initControl();
		this.add(createTopPanel(), "1,1,f,f");
		this.add(createCenterPanel(), "1,3,f,f");
		this.add(createDownPanel(), "1,5,f,f");
	}

	/**
	 * 设置顶部组件.
	 * 
	 * @return JPanel
	 */	
	private JPanel createTopPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			{20, 120, 5, 150, 10, 80, -1 }, //列宽
			{ 25, 25, 5, 25, 5, 100 } });//行高
		contentPane.setLayout(allLayout);
		contentPane.add(DradetiaSwingFactory.getTitleSeparator("DynamicLACPInfo.dynamicTitle"), "0,0,6,f");
		contentPane.add(sysIDlabel, "1,1,f,f");
		contentPane.add(sysIDField, "3,1,f,f");
		contentPane.add(refreshButton, "5,1,f,f");
		// The group table is created here rather than in initControl, so it exists only after the
		// top panel is built.
		groupTable = DradetiaSwingFactory.getTable(PortChannelGroupInfo.class,
				new String[] {"id", "ne", "groupID", "portChannelPortId1", "portChannelPortId2", "portChannelPortId3", "portChannelPortId4", "portChannelAction"}, 
				null);
		groupTable.setAutoResizeMode(4);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(groupTable);
		contentPane.add(DradetiaSwingFactory.getTitleSeparator("DynamicLACPInfo.groupPortTitle"), "0,3,6,f");
		contentPane.add(scrollPane, "0,5,6,f");
		return contentPane;
	}
	
	/**
	 * 设置中间组件.
	 * 
	 * @return JPanel
	 */	
	private JPanel createCenterPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			{ 5, -1, 5 }, 
			{ 5, 40, 5, -1,5 } });
		contentPane.setLayout(allLayout);
		JPanel pane=DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(contentPane, BorderLayout.CENTER);
		// The port ID column gets a renderer tied to the current element, so port IDs are drawn
		// against oltNe.
		channelGroupTable = DradetiaSwingFactory.getTable(DynamicLACPInfo.class,
				new String[] { "id", "ne", "groupID", "sysPriority", "key", "portPriority", "portState", "action", "systemID"},
				null);
		TTableColumn PortIDColumn = channelGroupTable.getColumnByName("actorPortID");
		// getNaming reads the field on each call, so the renderer follows a later change of
		// element without being replaced.
		PortIDColumn.setCellRenderer(new PortComboBoxCellRenderer(true, false) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});
		
		JPanel comboxPane = DradetiaSwingFactory.getPanel();
		LayoutManager comboxLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			{10, 120, 5, 150, -1}, 
			{5, 25, 5} });
		comboxPane.setLayout(comboxLayout);
		// The combo holds the Integers 1 to 16 in order, which showInfo relies on when it adds 1
		// to the selected index.
		groupIDCombox.removeAllItems();
		for(int i = 1; i <= 16; i ++ )
			groupIDCombox.addItem(i);
		comboxPane.add(groupIDlabel, "1,1,f,f");
		comboxPane.add(groupIDCombox, "3,1,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(channelGroupTable);
		contentPane.add(scrollPane, "1,3,f,f");
		contentPane.add(comboxPane, "1,1,f,f");
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("DynamicLACPInfo.channelPortTitle"));
		return pane;
	}

	/**
	 * 设置底部组件.
	 * 
	 * @return JPanel
	 */	
	private JPanel createDownPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 5, -1, 5} });
		contentPane.setLayout(allLayout);
		
		JPanel pane=DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(contentPane, BorderLayout.CENTER);
		// This table is built through its own constructor with five columns, unlike the two tables
		// made by the factory.
		lacpPortTable = new DradetiaTTable<DynamicLACPInfo>(new String[] { "actorPortID", "portState", "sysPriority", "portPriority", "key"},
				DynamicLACPInfo.class);
		TTableColumn PortIDColumn = lacpPortTable.getColumnByName("actorPortID");
		PortIDColumn.setCellRenderer(new PortComboBoxCellRenderer(true, false) {
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
		});
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(lacpPortTable);
		contentPane.add(scrollPane, "1,1,f,f");		
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("DynamicLACPInfo.portLacpTitle"));
		return pane;
	}

	/**
	 * 初始化控件.
	 */	
	private void initControl() {
		sysIDlabel = DradetiaSwingFactory.getLabel("DynamicLACPInfo.systemID");
		sysIDField = DradetiaSwingFactory.getStringField("");
		// The system ID is read-only here and is only filled by showInfo from the first port
		// entry.
		sysIDField.setEditable(false);
		groupIDlabel = DradetiaSwingFactory.getLabel("DynamicLACPInfo.groupID");
		groupIDCombox = DradetiaSwingFactory.getComboBox();
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		sysPriorityLabel = DradetiaSwingFactory.getLabel("DynamicLACPInfo.sysPriority");
		sysPriorityField = DradetiaSwingFactory.getNumberField("DynamicLACPInfo.sysPriority");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
	}
	
	@Override
	protected String getTabTitle() {
		return null;
	}
	
	@Override
	public Window getWindow() {
		// Resolves the enclosing window for dialogs; it is null while the view is not inside a
		// window.
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * 设置olt对象.
	 * @param oltNe
	 */
	public void setOltNe(EqNaming oltNe) {
		// Only stores the element; unlike update it does not start a reload.
		this.oltNe = oltNe;
	}
}
