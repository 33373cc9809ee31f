/*
 * Shows the dynamic LACP settings of one OLT in two tables and writes system priority and per-port
 * changes back through the OLT port facade. An EqNaming passed to update becomes oltNe, and
 * refreshThread loads the facade's list into oldList through getInfo before showInfo fills both
 * tables. The lower table gets every entry, the upper table only entries whose port state is 1,
 * and the priority field takes the first entry's system priority. Save and apply each send a list
 * tagged with an action code (1 for system priority, 2 for selected ports) on a SwingWorker and
 * reload after a successful write. initGui has to run before any data arrives, because showInfo
 * writes into the tables and the field it builds.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLACPInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class DynamicLacpView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 6327398921629081306L;
	private JButton saveButton;
	private JButton applyButton;
	private JButton refreshButton;
	/**
	 * Upper table, holding only the entries whose port state is 1 after each showInfo.
	 */
	private DradetiaTTable<DynamicLACPInfo> channelGroupTable;
	private EqNaming oltNe;
	/**
	 * Last list fetched for oltNe. It is null until the first getInfo, and showInfo reads it, so a
	 * fetch must come first.
	 */
	private List<DynamicLACPInfo> oldList = null;
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	private JComboBox groupIDCombox;
	/**
	 * Lower table, holding every fetched entry; its portPriority and key cells are editable and
	 * its selection feeds the apply button.
	 */
	private DradetiaTTable<DynamicLACPInfo> lacpPortTable;
	private JTextField sysPriorityField;
	private JLabel sysPriorityLabel;
	private JLabel groupIDlabel;
	
	@Override
	public void update(Observable o, Object arg) {
		// Arguments of any other type are ignored, so the view keeps its current OLT and data.
		if(arg instanceof EqNaming){			
			this.oltNe = (EqNaming)arg;
			refreshThread();
		}
	}
	
     /**
      * Off the event thread, the fetch and the table fill run directly on the calling thread. On
      * the event thread, the fetch moves to the client thread service and the fill is queued back
      * to the event thread. A failed fetch skips the fill and shows the exception in an error
      * dialog.
      */
     public void refreshThread() {
    	 
    	if (!SwingUtilities.isEventDispatchThread()) {
    		getInfo();
    		showInfo();
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo();
						}
						// Queued only after a successful fetch, so the tables are drawn from the
						// loaded list.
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

	private void getInfo() {
		// Replaces oldList with the facade's answer for the current oltNe, so oltNe must be set
		// before this runs.
		oldList = module.getOltPortFacade().getPortDynamicInfos(oltNe);
	}

    /**
     * The tables are cleared before rows are added, so repeated refreshes replace rows rather than
     * append them.
     */
    private void showInfo() {
    	lacpPortTable.getTableModel().clearRawData();
		lacpPortTable.addRowDatas(oldList);
        channelGroupTable.getTableModel().clearRawData();
        
        ArrayList<DynamicLACPInfo> newInfos = new ArrayList<DynamicLACPInfo>();
        
        // only ports whose state value is 1 are shown in the channel group table
        for (DynamicLACPInfo info : oldList) {
               // Example: entries with port states 1, 2 and 1 put the first and third in the upper
               // table, while the lower table shows all three.
               int portstate = info.getPortState().getValue();
               if (portstate == 1) {
            	   newInfos.add(info);
               }
		}
        // An empty list leaves the priority field holding whatever text it had before.
        if (oldList.size()>0) {
			sysPriorityField.setText(oldList.get(0).getSysPriority()+"");
		}
        channelGroupTable.addRowDatas(newInfos);
        refreshUi();
    }

	@Override
	public void addListener(Object controller) {
		
		// Apply sends the selected lower-table rows themselves, with any edited port priority and
		// key, to the facade. An empty selection only shows a prompt and sends nothing.
		applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				List<DynamicLACPInfo> modifyDatas = lacpPortTable.getSelectRowDatas();
				final Window window = getWindow();
				if (modifyDatas == null || CollectionUtils.isEmpty(modifyDatas)) {
					DialogUtils.showSelectRowConfirmDialog(window);
				} else {
					for (DynamicLACPInfo info : modifyDatas) {
							// The action code is set on the table's own row objects, so it stays
							// on them until a refresh replaces the rows.
							info.setAction(2);
					}	
					
					final  WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							module.getOltPortFacade().setPortDynamicInfos(oltNe, modifyDatas);
							return null;
						}

						// done runs on the event thread, and get rethrows any failure from the
						// background write. A reload therefore follows only a successful write,
						// while the waiting dialog closes in every case.
						public void done() {
							try {
								get();
								refreshThread();
							} catch (Exception e) {
								DialogUtils.showErrorExpandDialog(window, e);
							} finally {
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				}
			}
		});
		
		
		// Save sends a single new entry that carries only the system priority and action code 1,
		// not any table row.
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<DynamicLACPInfo> modifyDatas = new ArrayList<DynamicLACPInfo>();
				DynamicLACPInfo info = new DynamicLACPInfo();
				String sysPriority =sysPriorityField.getText();
				// An empty field shows a warning and stops before anything is sent.
				if (sysPriority.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "DynamicLACPInfo.sysPriority");
					return;
				}
				int sysInt = Integer.parseInt(sysPriority);
				// The accepted range is 0 to 65535 inclusive, matching the hint next to the field:
				// 65535 is sent, while 70000 only shows a warning.
				if (sysInt<0 || sysInt>65535) {
					DialogUtils.showWarnsDialogValue(window,sysInt);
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
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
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
				// A result of 0 drops the click without fetching or showing the waiting dialog.
				int time = ClientUtils.setTimeInterval(3500);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Only the fetch runs on the worker thread; the tables are filled in done.
						getInfo();
						return null;
					}

					public void done() {
						try {
							get();
							showInfo();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// refreshUi runs whether or not the fetch succeeded, and only then
							// does the waiting dialog close.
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
	protected void initGui() throws Exception {
		
		// -1 marks a column or row that fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 }, 
				{ 5, -1, 5, -1, 5 } });
		setLayout(allLayout);
		initControl();
		this.add(createLeftPanel(), "1,1,f,f");
		this.add(createRightPanel(), "1,3,f,f");
		
	}

	private JPanel createLeftPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The table takes the stretching column, and the 90-pixel column holds the refresh button.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5, -1 ,5,90, 5},
				{ 5, -1,5} });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(contentPane, BorderLayout.CENTER);
		channelGroupTable = DradetiaSwingFactory.getTable(
				DynamicLACPInfo.class,
				new String[] { "id","ne","groupID", "sysPriority", "key", "portPriority","portState"
						, "action"}, null);
		channelGroupTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The port status columns are drawn and edited as check boxes. The port ID column uses
		// port combo editors and renderers that read oltNe each time they are asked, so they
		// follow a later change of OLT.
		TTableColumn actorPortColumn = channelGroupTable.getColumnByName("actorPortStatus");
		actorPortColumn.setCellRenderer(new CheckCellRenderer());
		actorPortColumn.setCellEditor(new CheckBoxCellEditor());
		TTableColumn PortIDColumn = channelGroupTable.getColumnByName("actorPortID");
		PortIDColumn.setCellEditor(new PortComboBoxCellEditor(true, false) {
			
			@Override
			public boolean isAddComboxFirst() {
				return true;
			}

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			
		});
		PortIDColumn.setCellRenderer(new PortComboBoxCellRenderer(true, false) {
			
			@Override
			public boolean isAddComboxFirst() {
				return true;
			}

			@Override
			public EqNaming getNaming() {
				return oltNe;
			}

			
		});
		TTableColumn partnerPortColumn = channelGroupTable.getColumnByName("partnerPortStatus");
		partnerPortColumn.setCellRenderer(new CheckCellRenderer());
		partnerPortColumn.setCellEditor(new CheckBoxCellEditor());
		
		JPanel comboxPane = DradetiaSwingFactory.getPanel();
		LayoutManager comboxLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5,80,5, }, 
						{ 5, 25, 5} });
		comboxPane.setLayout(comboxLayout);	
		
			groupIDCombox.removeAllItems();
			// Fills the group combo box with the numbers 1 through 16.
			for (int i = 1; i <= 16; i++) {
				this.groupIDCombox.addItem(i);
			}			
			comboxPane.add(refreshButton, "1,1,f,f");
		
	
		
		JScrollPane scrollPane = DradetiaSwingFactory
				.getScrollPane(channelGroupTable);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(comboxPane, "3,1,f,f");
		
		// Widths by column index: 0 gets 70, 2 and 4 get 90, 3, 5 and 6 get 110, 8 gets 120, and
		// 1, 7 and 9 fall to 100. The table must therefore have at least ten columns.
		for (int i = 0; i <10; i++) {
			TTableColumn iColumn  = channelGroupTable.getColumnByIndex(i);
			if (i==0) {
				iColumn.setColumnWith(70);
			} else if (i==2) {
				iColumn.setColumnWith(90);
			} else if (i==3) {
				iColumn.setColumnWith(110);
			} else if (i==4) {
				iColumn.setColumnWith(90);
			} else if (i==5) {
				iColumn.setColumnWith(110);
			} else if (i==6) {
				iColumn.setColumnWith(110);
			} else if (i == 8) {
				iColumn.setColumnWith(120);
			} else {
				iColumn.setColumnWith(100);
			}
		}
		
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("DynamicLACPInfo.dynamicTitle"));
		return pane;
	}

	private JPanel createRightPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5, -1,5, 80,5 },
						{ 5, 40, 5, -1,5} });
		contentPane.setLayout(allLayout);
		JPanel pane = DradetiaSwingFactory
				.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(contentPane, BorderLayout.CENTER);
		// Shows four columns, of which portPriority and key are editable. The port ID column gets
		// the same oltNe-bound combo editor and renderer as the upper table.
		lacpPortTable = new DradetiaTTable<DynamicLACPInfo>(new String[]{"actorPortID","sysPriority","portPriority","key"}, DynamicLACPInfo.class);
		lacpPortTable.setEditorCells("portPriority","key");
		TTableColumn PortIDColumn = lacpPortTable.getColumnByName("actorPortID");
		PortIDColumn.setCellEditor(new PortComboBoxCellEditor(true, false) {
			
			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
			
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
			

			
		});
		PortIDColumn.setCellRenderer(new PortComboBoxCellRenderer(true, false) {
			
			@Override
			public boolean isAddComboxFirst() {
				return true;
			}
						
			@Override
			public EqNaming getNaming() {
				return oltNe;
			}
			
		});
		JPanel comboxPane = DradetiaSwingFactory.getPanel();
		// Column widths in this row: label 150, priority field 120, range hint 60, save button 80.
		LayoutManager comboxLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 150, 5, 120, 60, 20, 80, 5}, 
						{ 5, 25, 5} });
		comboxPane.setLayout(comboxLayout);	
		comboxPane.add(sysPriorityLabel, "1,1,f,f");
		comboxPane.add(sysPriorityField, "3,1,f,f");
		comboxPane.add(new JLabel("(0~65535)"), "4,1,f,f");
		comboxPane.add(saveButton, "6,1,f,f");
		
		JPanel applyPane = DradetiaSwingFactory.getPanel();
		LayoutManager applyYout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 0, 80, 0}, 
						{ 5, 25, 5} });
		applyPane.setLayout(applyYout);
		applyPane.add(applyButton, "1,1,f,f");
		
		
		JScrollPane scrollPane = DradetiaSwingFactory
				.getScrollPane(lacpPortTable);
		contentPane.add(comboxPane, "1,1,f,f");
		contentPane.add(scrollPane, "1,3,f,f");
		contentPane.add(applyPane, "3,3,f,f");
		pane.setBorder(DradetiaSwingFactory.getTitleBorder("DynamicLACPInfo.portLacpTitle"));
		return pane;
	}
	
	/**
	 * Creates the controls that the panel builders place. Save and apply both use the
	 * "Action.apply" text key, so their position tells them apart.
	 */
	private void initControl() {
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
		// Dialogs use this as their owner. It is null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	/**
	 * Only stores the OLT; nothing is fetched until refreshThread or update runs.
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

}
