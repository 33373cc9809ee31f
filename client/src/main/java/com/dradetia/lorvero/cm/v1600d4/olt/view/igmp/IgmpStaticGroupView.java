/*
 * Shows one device element's IGMP static group entries in an editable table, and sends added,
 * changed or deleted entries through the CM module's OLT IGMP facade. An EqNaming arriving through
 * update becomes the current element and starts a background load. refreshDate reads the list,
 * then on the Swing event thread replaces both the table rows and the oldList snapshot, and it
 * drops results for a naming that is no longer current. Apply compares the table with oldList,
 * checks every changed row against the device's IGMP user VLAN entries, and sends the rows only
 * when all of them pass. Delete sends the saved rows among the selection as DELETE, then removes
 * the selected rows from the table.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.VlanComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.VlanComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import info.clearthought.layout.TableLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTable;
import calralia.table.TTableColumn;

/**
 * IGMP静态组
 * 
 */
public class IgmpStaticGroupView extends AbstractTabView<IgmpStaticGroupInfo> {

	private static final long serialVersionUID = -4175195168138974935L;
	private DradetiaTTable<IgmpStaticGroupInfo> table;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnrefresh;
	private JButton btnapplay;
	private EqNaming naming;
	/**
	 * Rows as last loaded. Apply diffs the table against this list, and delete matches the
	 * selection against it. refreshDate replaces it with the facade's returned list, and delete
	 * shrinks it.
	 */
	private List<IgmpStaticGroupInfo> oldList = new ArrayList<IgmpStaticGroupInfo>();
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Rebuilt on each apply. It stays empty unless every changed row passes chkGroupIP, and only a
	 * non-empty list is sent.
	 */
	private List<IgmpStaticGroupInfo> addInfo; //后台传递的List
	/**
	 * Read once while the table is built, to choose the port editor kind. It is also read for a
	 * new row's default port and for the port label in check messages, so a later setOltType does
	 * not change the port column's kind.
	 */
	private DeviceType oltType;
	/**
	 * Holds the most recently started load thread. Starting a new thread does not stop an earlier
	 * one.
	 */
	private Thread refreshThread;

	@Override
	public void update(final Observable o, final Object arg) {
		// Other observable notifications are ignored. refresh(true) asks the facade to read from
		// the device rather than a cached copy.
		if (arg instanceof EqNaming) {
			this.naming = (EqNaming) arg;
			this.refresh(true);
		}
	}
	
	/**
	 * Starts a background load on every call. A result read for an element that is no longer
	 * current is dropped.
	 */
	public void refresh(final boolean isrefresh) {
		// Either branch starts a fresh thread, so loads can overlap. Overlapping loads are still
		// discarded by the naming check in refreshDate when their element is no longer current.
		if(this.refreshThread == null){
			this.refreshThread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					refreshDate(isrefresh);
					
				}
			});
			this.refreshThread.start();
		}else{
			this.refreshThread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					refreshDate(isrefresh);
					
				}
			});
			this.refreshThread.start();
		}
	}
	
	@Override
	public List<IgmpStaticGroupInfo> collectData() {
		return this.table.getAllDatas();
	}

	@Override
	protected void initGui() throws Exception {
		// Columns are a 5px margin, the table filling the width, a 5px gap, an 80px button column
		// and a 5px margin. The single content row fills the height.
		final LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, TableLayout.FILL, 5, 80, 5 },
				{ 5, TableLayout.FILL, 5 } });
		this.setLayout(allLayout);
		this.add(this.createLeftPanel(), "1,1,f,f");
		this.add(this.createRightPanel(), "3,1,f,f");
	}

	private Component createRightPanel() {
		final JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		// A 20px top gap, then four 30px button rows separated by 5px rows. That is why the
		// buttons use rows 1, 3, 5 and 7.
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 0, 80, 0 },
				{ 20, 30, 5, 30, 5, 30, 5, 30 } });
		buttonPanel.setLayout(tableLayout);
		this.btnAdd = DradetiaSwingFactory.getButton();
		this.btnAdd.setText("Action.add");
		this.btnDelete = DradetiaSwingFactory.getButton();
		this.btnDelete.setText("Action.delete");
		this.btnrefresh = DradetiaSwingFactory.getButton();
		this.btnrefresh.setText("Action.refresh");
		this.btnapplay = DradetiaSwingFactory.getButton();
		this.btnapplay.setText("Action.apply");
		buttonPanel.add(this.btnAdd, "1,1,f,f");
		buttonPanel.add(this.btnDelete, "1,3,f,f");
		buttonPanel.add(this.btnapplay, "1,5,f,f");
		buttonPanel.add(this.btnrefresh, "1,7,f,f");
		return buttonPanel;
	}

	private Component createLeftPanel() {
		final JPanel contentPane = DradetiaSwingFactory.getPanel();

		final LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, TableLayout.FILL, 5 },
				{ 5, TableLayout.FILL, 5 } });
		contentPane.setLayout(allLayout);

		final JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.staticgroup"), BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		// The three property names are handed to the factory with the bean class. The columns
		// fetched by name below must exist in the table it builds.
		this.table = DradetiaSwingFactory.getTable(IgmpStaticGroupInfo.class, new String[] { "id", "ne", "staticGroupAction" }, null);
		this.table.setAutoResizeMode(TTable.AUTO_RESIZE_ALL_COLUMNS);
		this.table.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		final TTableColumn portId = this.table.getColumnByName("staticGroupPortId");
		// Only V3500_28X sets the flag. Editor and renderer both receive it, so shown and edited
		// ports use the same kind.
		boolean ethPortBool = false;
        if(this.oltType == DeviceType.V3500_28X){
            ethPortBool = true;
        }
		portId.setCellEditor(new PortComboBoxCellEditor(ethPortBool, true) {

			@Override
			public EqNaming getNaming() {
				// Read at call time, so the editor follows whichever element update last selected.
				return IgmpStaticGroupView.this.naming;
			}
			
			@Override
            public boolean isAddComboxFirst() {
                return true;
            }
		});

		portId.setCellRenderer(new PortComboBoxCellRenderer(ethPortBool, true) {
			@Override
			public EqNaming getNaming() {
				return IgmpStaticGroupView.this.naming;
			}
			
			@Override
            public boolean isAddComboxFirst() {
                return true;
            }


		});

		final TTableColumn groupIp = this.table.getColumnByName("staticGroupIp");
		groupIp.setEditable(true);
		// Accepts any typed address. Whether it is multicast is checked only on apply, in
		// chkGroupIP.
		groupIp.setCellEditor(new IpAddressTableEditor(false));

		final TTableColumn groupVlan = this.table.getColumnByName("staticGroupVlan");
		groupVlan.setCellEditor(new VlanComboBoxCellEditor() {
			
			@Override
			public EqNaming getNaming() {
				return IgmpStaticGroupView.this.naming;
			}
		});
		groupVlan.setCellRenderer(new VlanComboBoxCellRenderer() {
			
			@Override
			public EqNaming getNaming() {
				return IgmpStaticGroupView.this.naming;
			}
		});

		final JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(this.table);
		contentPane.add(scrollPane, "1,1,f,f");
		return pane;
	}

	@Override
	public void addListener(final Object controller) {
		//应用
		this.btnapplay.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				// The changed entries are whatever ObjectUtil.getChangeList reports between the
				// snapshot and the table's current rows.
				final List<IgmpStaticGroupInfo> listIgmp = ObjectUtil.getChangeList(IgmpStaticGroupView.this.oldList,
						IgmpStaticGroupView.this.table.getAllDatas());
				if ((listIgmp.isEmpty()) || (listIgmp == null)) {
					return;
				}
				IgmpStaticGroupView.this.addInfo = new ArrayList<IgmpStaticGroupInfo>();
				// Read once per apply from the device, on the event thread, before any row is
				// checked.
				final List<IgmpUserVlanInfo> IgmpUserVlan = IgmpStaticGroupView.this.module.getOltIgmpFacade()
						.getIgmpUserVlanInfo(IgmpStaticGroupView.this.naming, true);
				int vlanNum = 0;
				for (final IgmpStaticGroupInfo info : listIgmp) {
					// A port id of 0 ends the whole apply with a warning, so no row is sent. For
					// example, with three changed rows where the second has port 0, nothing is
					// sent, not even the first.
					if (info.getStaticGroupPortId() == 0) {
						DialogUtils.showWarnDialogCheckNull(IgmpStaticGroupView.this.getWindow(), "IgmpStaticGroupInfo.staticGroupPortId");
						return ;
					}else{
					
						// vlanNum counts passing rows. With 3 changed rows of which 2 pass, it
						// reaches 2, never 3, so addInfo stays empty and nothing is sent; each
						// failing row shows its own dialog.
						final boolean chkIgmpVlan = IgmpStaticGroupView.this.chkGroupIP(info,IgmpUserVlan);
						if (chkIgmpVlan) {
							vlanNum++;
						}
						// only send once every changed entry passed the check
						if (vlanNum == listIgmp.size()) {
							IgmpStaticGroupView.this.addInfo.addAll(listIgmp);
						}
					}
					
				}

				if ((IgmpStaticGroupView.this.addInfo != null) && (!IgmpStaticGroupView.this.addInfo.isEmpty())) {
					final Window window = IgmpStaticGroupView.this.getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>() {
						@Override
						protected Void doInBackground() throws Exception {
							IgmpStaticGroupView.this.module.getOltIgmpFacade().setIgmpStaticGroupInfo(IgmpStaticGroupView.this.naming,
									IgmpStaticGroupView.this.addInfo);
							return null;
						}

						@Override
						public void done() {
							try {
								this.get();
								// Runs only when the send succeeded. It reloads with fromDevice
								// false, and the table update is still posted through invokeLater.
								IgmpStaticGroupView.this.refreshDate(false);
							} catch (final Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								IgmpStaticGroupView.this.refreshUi();
								waitingDialog.closeWaitingDialog();
							}
						}
					}.execute();
				}
			}
		});

		//添加
		this.btnAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				final IgmpStaticGroupInfo tempinfo = new IgmpStaticGroupInfo();
				// The default port is one past the link port count for the OLT type. For example,
				// a count of 4 gives port 5. VLAN defaults to 1.
				final int ponNo = ObjectUtil.getLinkPortNumber(IgmpStaticGroupView.this.oltType)+1;
				tempinfo.setStaticGroupAction(Action.ADD);
				tempinfo.setStaticGroupVlan(1);
				tempinfo.setStaticGroupPortId(ponNo);
				tempinfo.setNe(IgmpStaticGroupView.this.naming);
				// Numbered from the current row count, so a table with 3 rows gives the new row
				// item 4.
				tempinfo.setIgmpStaticItem(IgmpStaticGroupView.this.collectData().size() + 1);
				IgmpStaticGroupView.this.table.addRowData(tempinfo);

			}
		});

		//删除
		this.btnDelete.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				final List<IgmpStaticGroupInfo> listIgmp = IgmpStaticGroupView.this.table.getSelectRowDatas();
				// An empty selection only shows a prompt, and no device call is made.
				if ((listIgmp.isEmpty()) || (listIgmp == null)) {
					DialogUtils.showSelectRowConfirmDialog(null);
					return;
				}
				final int isDelete = DialogUtils.showDeleteConfirmDialog(null);
				if (isDelete != JOptionPane.OK_OPTION) {
					return;
				}
				final Window window = IgmpStaticGroupView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Selected rows that were in the loaded snapshot go to the device as
						// DELETE. Unsaved selected rows are only removed from the table.
						final List<IgmpStaticGroupInfo> savedIgmp = new ArrayList<IgmpStaticGroupInfo>(listIgmp);
						// Matching relies on IgmpStaticGroupInfo equality. A newly added row never
						// loaded from the device is not kept here, so it only leaves the table.
						savedIgmp.retainAll(IgmpStaticGroupView.this.oldList);
						if (!savedIgmp.isEmpty()) {
							// The snapshot shrinks before the send, so these rows are gone from
							// oldList even if the send then throws. setEditor is sized from the
							// shrunk list.
							IgmpStaticGroupView.this.oldList.removeAll(savedIgmp);
							IgmpStaticGroupView.this.setEditor(IgmpStaticGroupView.this.oldList);
							for (final IgmpStaticGroupInfo info : savedIgmp) {
								// This changes the same objects that are still table rows until
								// the removal in done.
								info.setStaticGroupAction(Action.DELETE);
							}
							IgmpStaticGroupView.this.module.getOltIgmpFacade().setIgmpStaticGroupInfo(IgmpStaticGroupView.this.naming,
									savedIgmp);
						}
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
							// Runs only on success, and removes whatever rows are selected at the
							// moment done runs.
							IgmpStaticGroupView.this.table.getTableModel().removeSelectedRows();
						} catch (final Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							IgmpStaticGroupView.this.refreshUi();
							waitingDialog.closeWaitingDialog();							
						}
					}
				}.execute();
			}
		});
		
		//刷新
		this.btnrefresh.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = IgmpStaticGroupView.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The device read happens in the worker thread. The table update is posted
						// to the event thread from refreshDate.
						IgmpStaticGroupView.this.refreshDate(true);
						return null;
					}

					@Override
					public void done() {
						try {
							this.get();
						} catch (final Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						}finally{
							IgmpStaticGroupView.this.refreshUi();
							waitingDialog.closeWaitingDialog();						
						}
					}
				}.execute();
			}
		});
		

	}

	/**
	 * Returns true only when the IP is set, is multicast, and some user VLAN entry has the same
	 * port and group VLAN. Each failure shows one info dialog and returns false.
	 */
	private boolean chkGroupIP(IgmpStaticGroupInfo info, List<IgmpUserVlanInfo> IgmpUserVlan) {
		final String groupIP = info.getStaticGroupIp();
		int vlanPort;
		int groupVlan;
		boolean isFalse = false;
		if (groupIP == null) {
			DialogUtils.showInfoDialog(this.getWindow(),"IgmpStaticGroupInfo.checkIpIsNul");
			isFalse = false;
			return isFalse;
		}
		if (!IpUtils.isMulticastAddress(groupIP)) {
			DialogUtils.showInfoDialog(this.getWindow(),ClientContext.getString("ipMask.multicastIp", groupIP));
			isFalse = false;
			return isFalse;
		}
		if((IgmpUserVlan != null)&&(!IgmpUserVlan.isEmpty())){
			for (final IgmpUserVlanInfo userVlan : IgmpUserVlan) {
				vlanPort = userVlan.getUserPortId();
				groupVlan = userVlan.getGroupVlanId();
				// The first entry matching both port and VLAN ends the search. For example, a row
				// with port 3 and VLAN 100 checked against (3,200) then (3,100) matches on the
				// second entry.
				if ((info.getStaticGroupPortId() == vlanPort) && (info.getStaticGroupVlan() == groupVlan)) {
					isFalse = true;
					break;
				}
				isFalse = false;
			}
			if (!isFalse) {
				// The row's port is turned into a number for the message. For V3500_28X, 10 shows
				// as GE10 and 26 as TE26, since numbers above 24 take the TE prefix; other types
				// show PON plus the number.
				final int ponNo = ObjectUtil.getPonByPort(this.oltType, info.getStaticGroupPortId());
				if(this.oltType == DeviceType.V3500_28X){
					String portNo = new StringBuilder("GE").append(ponNo).toString();
					if(ponNo > 24){
						portNo = new StringBuilder("TE").append(ponNo).toString();
					}
					DialogUtils.showInfoDialog(this.getWindow(),
							ClientContext.getString("IgmpStaticGroupInfo.checkPortVlan", portNo, info.getStaticGroupVlan()));
				}else{
					DialogUtils.showInfoDialog(this.getWindow(),
							ClientContext.getString("IgmpStaticGroupInfo.checkPortVlan", new StringBuilder("PON").append(ponNo).toString(), info.getStaticGroupVlan()));
				}
			}
		}else{
			// A null or empty user VLAN list makes every row fail, so apply sends nothing for this
			// element.
			DialogUtils.showInfoDialog(this.getWindow(),"IgmpStaticGroupInfo.checkIsNul");
		}
		return isFalse;
	}

	private void refreshDate(boolean fromDevice) {
		// The naming is captured before the blocking read, so the posted runnable can compare it
		// by reference with the naming current when it runs.
		final EqNaming naming = this.naming;
		final List<IgmpStaticGroupInfo> list = this.module.getOltIgmpFacade().getIgmpStaticGroupInfo(naming, fromDevice);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (naming != IgmpStaticGroupView.this.naming) {
					return;
				}
				// The snapshot becomes the returned list itself. Apply diffs against it and delete
				// removes rows from it.
				IgmpStaticGroupView.this.oldList = list;
				IgmpStaticGroupView.this.table.clearRawData();
				IgmpStaticGroupView.this.table.addRowDatas(IgmpStaticGroupView.this.oldList);
				// Editable cells are sized from the table's row count after the reload.
				IgmpStaticGroupView.this.setEditor(IgmpStaticGroupView.this.collectData());
			}
		});
	}

	/**
	 * Marks the port, IP and VLAN columns editable for the given number of rows. Delete passes the
	 * shrunk snapshot and refreshDate passes the table rows.
	 */
	private void setEditor(final List<IgmpStaticGroupInfo> datas) {
		final List<String> stringCells = new ArrayList<String>();
		stringCells.add("staticGroupPortId");
		stringCells.add("staticGroupIp");
		stringCells.add("staticGroupVlan");
		this.table.setEditorCells(stringCells, datas.size());

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Returns no sensitive buttons.
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Dialog parent for this view. It is null while the panel is in no window.
		return SwingUtilities.getWindowAncestor(this);
	}
	/**
	 * Returns the OLT type that sets port editing, default ports and message labels.
	 */
	public DeviceType getOltType() {
		return this.oltType;
	}

	/**
	 * Only affects the port column when called before the table is built. The default port and
	 * message labels read it on each use.
	 */
	public void setOltType(final DeviceType oltType) {
		this.oltType = oltType;
	}
	
}
