/*
 * Shows and edits the QinQ VLAN entries of one OLT as a Swing tab. A form on top builds one entry,
 * a table below lists the entries read through the CM module's OLT VLAN facade, and side buttons
 * delete rows, reload them or copy a selected row back into the form. update() takes the element
 * naming, fills the port and VLAN choices and starts a background reload. The apply, delete and
 * refresh buttons each run their facade call in a SwingWorker behind a waiting dialog, then reload
 * the table. neNaming is shared between the event thread and background threads, and oltType must
 * be set before the GUI is built, since it picks the port editors and whether the mode can change.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.QinqMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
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

import calralia.table.TTableColumn;

/**
 * Tab view over VlanQinQ rows; the table holds the view's data and collectData() returns all of
 * its rows.
 */
public class QinqConfigView extends AbstractTabView<VlanQinQ> {

	/**
	 * 管理端Qinq配置
	 */
	private static final long serialVersionUID = 6179120629807514462L;
	/**
	 * Built in creataPenal(); refresh() replaces its whole contents on each reload.
	 */
	private DradetiaTTable<VlanQinQ> table;
	private TableActionHelper actionHelper;
	private JButton addButton;
	private JButton deleteButton;
	private JButton saveButton;
	private JButton refreshButton;
	/**
	 * Volatile because background threads (refresh threads and SwingWorkers) read it while
	 * update() or setNeNaming() may replace it on another thread.
	 */
	private volatile EqNaming neNaming;
	/**
	 * Last list loaded by refresh(); only written there, under the view's lock.
	 */
	private List<VlanQinQ> oldList = null;
	/**
	 * Looked up once when the view is constructed; every device read and write goes through its
	 * OLT VLAN facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);
	private Thread refreshThread;
	/**
	 * Read while building the GUI and the port list, so it must be set before initGui() and
	 * update() run.
	 */
	private DeviceType oltType;
	
	private JComboBox portCombox;   //端口
	private JComboBox cVlanCombox;   //cvlan
	private JComboBox sVlanCombox;  //svlan
	private EnumComboBox modeCombox;  //vlan  mode 
	private JTextField cvlanRangField;  //cvlan 数据框
	/**
	 * Kept as a field because the mode listener swaps controls inside its cvlan cell at "3,5".
	 */
	private JPanel panel;   //界面的配置面板
	private JLabel cvlanDesc; //cvlan 描述文字
	
	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument reacts; the choices are refilled on the calling thread, and
		// the reload from the device then runs on a new thread.
		if (arg instanceof EqNaming) {
			this.neNaming = (EqNaming) arg;
			setComboxItem();
			initThread(true);
		}
	}

	/**
	 * Clears and refills the three choice lists for the current neNaming, so it must run after
	 * neNaming is set.
	 */
	private void setComboxItem() {
		portCombox.removeAllItems(); 
		cVlanCombox.removeAllItems();
		sVlanCombox.removeAllItems();
		//获取端口号
		String[] ports = ObjectUtil.getPortListByDevType(oltType);
		// The position in this list becomes the port id in getDatas() (index + 1), and the modify
		// button maps back with id - 1, so the order here sets the numbering; for example, the
		// third item added is port 3.
		for (int i = 0; i < ports.length; i++) {
			//如果是epon 添加全部的端口      
			if (ObjectUtil.getOltByType(oltType) != 0) {
				if(ports[i].contains("GE")){
					portCombox.addItem(ports[i]);
				}
			} else {
				portCombox.addItem(ports[i]);
			}
		}

		//获取配置vlan 
		List<VlanConfigInfo>  vlans = module.getOltVlanFacade().getVlan(neNaming, false);
		// Both lists get the same configured VLAN ids, so either tag can be picked from any
		// configured VLAN.
		for(VlanConfigInfo info : vlans){
			cVlanCombox.addItem(info.getVlanId());
			sVlanCombox.addItem(info.getVlanId());
		}
	}

	/**
	 * Starts a refresh on a new thread. A refresh still running for an earlier element does not
	 * overwrite the table once neNaming has been replaced.
	 */
	private void initThread(final boolean isrefresh) {
		// Each call starts a fresh thread; an earlier thread keeps running and is not stopped, and
		// only the check inside refresh() keeps its result out.
		if (refreshThread == null) {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refresh(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	/**
	 * fromDevice is passed straight to the facade: true from update() and the refresh button,
	 * false after save and delete.
	 */
	private void refresh(boolean fromDevice) {
		// The naming is read once so the slow facade call and the later comparison use the same
		// element.
		EqNaming ne = neNaming;
		List<VlanQinQ> list = this.module.getOltVlanFacade().getVlanQinQ(ne,
				fromDevice);
		// Locking on the view serializes table replacement between the refresh threads and the
		// SwingWorker done() handlers.
		synchronized (this) {
			// A reference comparison: if update() installed another naming during the call, this
			// result belongs to the old element and is dropped.
			if (ne != neNaming) {
				return;
			}
			oldList = list;
			table.getTableModel().clearRawData();
			table.addRowDatas(oldList);
		}
	}

	@Override
	public void addListener(final Object controller) {
		
		//选择了cvlan传递模式
		modeCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Mode values start at 1 while combo indices start at 0, so index 2 gives mode 3.
				int mode = modeCombox.getSelectedIndex() + 1;	
				// Mode 3 takes a typed cvlan range, so the single-VLAN combo is swapped out for
				// the text field and its format hint in the same row.
				if(mode == 3){
					panel.remove(cVlanCombox);
					panel.add(cvlanRangField,"3,5,f,f");
					panel.add(cvlanDesc,"4,5,f,f");
				}else{
					panel.remove(cvlanRangField);
					panel.remove(cvlanDesc);
					panel.add(cVlanCombox,"3,5,f,f");
				}
				// Components were added and removed, so the panel must be laid out and repainted
				// again before the swap shows.
				updateUI();
				refreshUi();
			}
		});
		
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// A zero result means the interval since the last accepted call has not yet
				// passed, so the click is dropped with no dialog.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					// 未超过时间间隔
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// The device read runs off the event thread; done() then runs back on the event
				// thread to report and to clean up.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						refresh(true);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground, which leads to the error
						// dialog; finally still closes the waiting dialog after that early return.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							// 异常 直接返回
							return;
						} finally {
							// 界面相关的恢复
							refreshUi();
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
				// A null result means validation failed and a warning was already shown, so
				// nothing is sent.
				final List<VlanQinQ> datas = getDatas();
				if(datas == null){
					return;
				}
				// 弹出等待对话框
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				// Only the single new entry is sent; the table rows are not sent along with it.
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// 下发数据
						module.getOltVlanFacade().setVlanQinQ(neNaming,
								datas);
						return null;
					}

					@Override
					public void done() {
						// The table is reloaded from the facade without a device read before get()
						// checks the send, so it is reloaded even when the send failed.
						try {
							// 获取最新数据
							refresh(false);
							// 异常的处理
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							// 发生异常直接返回
							return;
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});

		addButton.addActionListener(new ActionListener() {   //修改按钮

			@Override
			public void actionPerformed(ActionEvent e) {
				// Despite its field name, this is the modify button: it only copies the first
				// selected row into the form, and the user then applies it with the save button.
				List<VlanQinQ> selectedInfo = table.getSelectRowDatas(1);
				if (selectedInfo.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				VlanQinQ info = selectedInfo.get(0);
				// Port id 2 selects index 1, the reverse of the +1 in getDatas().
				portCombox.setSelectedIndex(info.getQinqPortId()-1);
				int mode =  info.getQinqModeSelect().getValue();
				// JComboBox fires its action event on this selection, so the mode listener swaps
				// in the matching cvlan control before it is filled below.
				modeCombox.setSelectedIndex(mode-1);
				if(mode == 3){
					//cvlan range
					cvlanRangField.setText(info.getCvlanRang());
				}else{
					cVlanCombox.setSelectedItem(info.getQinqCVlanId());
				}
				
				sVlanCombox.setSelectedItem(info.getQinqSVlanId());
			}
		});

		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// The row count is shown in the confirmation; with no rows selected an empty batch
				// is what gets sent.
				final List<VlanQinQ> selectRowDatas = table.getSelectRowDatas();
				boolean isDelete = DialogUtils.showDeleteDialog(window,
						selectRowDatas.size());
				if (!isDelete) {
					// 不删除 直接返回
					return;
				}
				// 等待对话框
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						List<VlanQinQ> oldRowDatas = new ArrayList<VlanQinQ>();
						
						// The selected row objects themselves are marked DELETE and sent as one
						// batch.
						for (VlanQinQ info : selectRowDatas) {
							info.setQinqAction(Action.DELETE);
							oldRowDatas.add(info);
						}
						
						// 删除的 设备通信
						module.getOltVlanFacade().setVlanQinQ(neNaming,
								oldRowDatas);
						// Rows are removed locally only when the facade call returned without
						// throwing.
						table.getTableModel().removeSelectedRows();
						return null;
					}

					@Override
					public void done() {
						// Same order as save: reload from the cache first, then report any
						// failure.
						try {
							// 重新获取数据
							refresh(false);
							// 这里进行异常处理
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							// 异常 返回 走finally
							return;
						} finally {
							// 界面的状态处理
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();
			}
		});
	}

	/**
	 * Builds a list holding exactly one new ADD entry from the form, or returns null after showing
	 * a warning when a required value is missing or not allowed.
	 */
	private List<VlanQinQ> getDatas() {
		
		List<VlanQinQ> infos = new ArrayList<VlanQinQ>();
		VlanQinQ info = new VlanQinQ();
		// The index is the row count + 1, so with 4 rows the new entry gets index 5.
		info.setQinqIndex(table.getAllDatas().size()+1);
		info.setNe(neNaming);
		info.setQinqAction(Action.ADD);
		
		infos.add(info);
		
		//获取表单数据
		int port = portCombox.getSelectedIndex()+1;
		int mode = modeCombox.getSelectedIndex()+1;
		if (sVlanCombox.getSelectedItem() == null) {
			DialogUtils.showWarnDialogCheckNull(getWindow(), "VlanQinQ.qinqSVlanId");
			return null;
		}
		// Combo items are VLAN ids, so their text parses straight back to an int.
		int sVlan = Integer.parseInt(sVlanCombox.getSelectedItem()
				.toString());
		if(mode == 3){
			//cvlan  透传
			if (ObjectUtil.getOltByType(oltType) == 1) {
				DialogUtils.showWarnDialog(getWindow(), "VlanQinQ.desc");
				return null;
			}else{
				
				String cvlan = cvlanRangField.getText();
				if(cvlan.isEmpty()){
					
					DialogUtils.showWarnDialogCheckNull(getWindow(), "VlanQinQ.qinqCVlanId");
					return null;
				}
				info.setCvlanRang(cvlan);
			}
		}else{
			// In single-VLAN modes the range is also filled with the one id as text, for example
			// 100 becomes "100".
			int cVlan = Integer.parseInt(cVlanCombox.getSelectedItem()
					.toString());
			info.setQinqCVlanId(cVlan);
			info.setCvlanRang(cVlan+"");
		}
		
		info.setQinqPortId(port);
		info.setQinqModeSelect(QinqMode.getQinqMode(mode));
		info.setQinqSVlanId(sVlan);
		
		return infos;
	}

	@Override
	protected void initGui() throws Exception {
		// Two columns and two rows: the form sits in the 150-high top row, with the table and an
		// 80-wide button column below it.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5, -1, 5, 80, 5 },
				{ 5, 150, 5, -1, 5} });
		setLayout(allLayout);
		add(creataTopPenal(),    "1,1,4,f");  
		add(creataPenal(),       "1,3,f,f");
		add(createActionPane(),  "3,3,f,f");
	}

	private Component creataTopPenal() {

		panel = DradetiaSwingFactory.getPanel();
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120, 5, 150, -1, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(5) });
		panel.setLayout(layout);
		
		JLabel portLabel = DradetiaSwingFactory.getLabel("VlanQinQ.qinqPortId");
		JLabel cvlanLabel = DradetiaSwingFactory.getLabel("VlanQinQ.qinqCVlanId");
		JLabel svlanLabel = DradetiaSwingFactory.getLabel("VlanQinQ.qinqSVlanId");
		JLabel modeLabel = DradetiaSwingFactory.getLabel("VlanQinQ.qinqModeSelect");
		
		portCombox = DradetiaSwingFactory.getComboBox();
		cVlanCombox = DradetiaSwingFactory.getComboBox();
		cvlanRangField = DradetiaSwingFactory.getStringField("VlanQinQ.qinqCVlanId");
		cvlanDesc = DradetiaSwingFactory.getLabel("  It must like (10-20).");
		sVlanCombox = DradetiaSwingFactory.getComboBox();
		modeCombox = DradetiaSwingFactory.getEnumComboBox(QinqMode.class, "VlanQinQ.qinqModeSelect");
		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");

		// The mode choice is fixed for the OLT kinds this reports, so the initial selection is the
		// only mode those devices get.
		if(ObjectUtil.getLowOltByType(oltType)){
			modeCombox.setEnabled(false);
		}else{
			modeCombox.setEnabled(true);
		}
		
		panel.add(portLabel,       "1,1,f,f");
		panel.add(portCombox,      "3,1,f,f");
		panel.add(modeLabel,      "1,3,f,f");
		panel.add(modeCombox,      "3,3,f,f");
		panel.add(cvlanLabel,       "1,5,f,f");
		// Row 5 is the cell the mode listener swaps between this combo and the range field plus
		// its hint at column 4.
		panel.add(cVlanCombox,      "3,5,f,f");
		panel.add(svlanLabel,      "1,7,f,f");
		panel.add(sVlanCombox,      "3,7,f,f");
		
		// Apply sits beside the svlan row and sends the form through getDatas().
		panel.add(saveButton,      "5,7,f,f");
		panel.setBorder(DradetiaSwingFactory
				.getTitleBorder("VlanQinQ.title"));
		
		return panel;
	}

	private Component createActionPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 80 }, { 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.modify");
		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		buttonPanel.add(deleteButton, "0,1,f,f");
		buttonPanel.add(refreshButton, "0,3,f,f");
		buttonPanel.add(addButton, "0,5,f,f");
		return buttonPanel;
	}

	private Component creataPenal() {

		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] { { 2, -1, 2 }, { 5, 20, 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		// Both cell editor and renderer below ask for neNaming on each use, so they follow the
		// current element without being rebuilt.
		table = DradetiaSwingFactory.getTable(VlanQinQ.class,
				new String[] {"id", "ne", "qinqAction", "qinqCVlanId"}, null);
		actionHelper = new TableActionHelper(table);
		this.table.addTableListener(actionHelper);
		
		TTableColumn qinqPortIdColumn = table.getColumnByName("qinqPortId");
		//判断 olt是否为epon olt
        boolean isEponOlt=true;
        // A zero kind is treated as EPON, matching the port filter in setComboxItem(); it is
        // decided once, at build time.
        if (ObjectUtil.getOltByType(oltType) != 0) {
        	isEponOlt=false;
        }
		qinqPortIdColumn.setCellEditor(new PortComboBoxCellEditor(true,isEponOlt) {
			@Override
			public EqNaming getNaming() {
				return neNaming;
			}
		});
		qinqPortIdColumn.setCellRenderer(new PortComboBoxCellRenderer(true,isEponOlt) {
			@Override
			public EqNaming getNaming() {
				return neNaming;
			}
		});
		TTableColumn qinqModeSelectColumn = table.getColumnByName("qinqModeSelect");
		qinqModeSelectColumn.setCellRenderer(new EnumComboxTableCellRenderer(QinqMode.class));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(DradetiaSwingFactory
				.getTitleSeparator("VlanQinQ.tableTitle"), "1,1,f,f");
		panel.add(scrollPane, "1,3,f,f");
		return panel;
	}

	@Override
	public List<VlanQinQ> collectData() {
		// Returns the table's current rows, which include any edits made through the port cell
		// editor.
		List<VlanQinQ> profiles = table.getAllDatas();
		return profiles;
	}

	/**
	 * Only stores the naming; unlike update(), it neither refills the choices nor reloads the
	 * table.
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}
	
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

	public DradetiaTTable<VlanQinQ> getTable() {
		return table;
	}

	@Override
	public JButton getDefaultButton() {
		return addButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] {};
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Parent for every dialog in this view; null until the view is placed in a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
