/*
 * A tab that lists the classify entries of one ONU Ethernet port in a table, with buttons to add,
 * delete, refresh and show details. update takes the selected EthernetPort and resolves its ONU to
 * get the PON, authorisation and port numbers, then loads the entries. These fields then feed the
 * add dialog and every later load or delete. addListener wires the buttons and initGui builds the
 * table and button panel. Delete and Refresh call the facade on a SwingWorker behind a waiting
 * dialog, while update and refresh call it on the caller's thread.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.addclassify.OpenAddPortClassIfyView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPortClassifyView extends AbstractTabView<OnuPortClassifyInfo> {
	private static final long serialVersionUID = 7263924840166208612L;
	/**
	 * The first array lists four column properties and the second a longer list of
	 * OnuPortClassifyInfo properties; both go to the table together with the row class.
	 */
	private DradetiaTTable<OnuPortClassifyInfo> macTable = new DradetiaTTable<OnuPortClassifyInfo>(new String[] { "classifyItem", "classPri", "classQueue", "classPrecedence" }, OnuPortClassifyInfo.class,
			new String[] { "ne", "id", "dstMacValue", "srcMacValue", "vlanValue", "cosValue", "ethTypeValue", "srcIpValue", "destIpValue", "protocolValue", "tosDscpValue", "srcPortValue", "destPortValue", "dstMacEqualSel",
			"srcMacEqualSel", "vlanEqualSel", "cosEqualSel", "ethTypeEqualSel", "srcIpEqualSel", "destIpEqualSel", "protocolEqualSel", "tosDscpEuqalSel", "srcPortEqualSel", "destPortEqualSel", "ponNo", "onuNo", "onuPortNo" });

	private JButton btnAddMac = DradetiaSwingFactory.getButton('A');
	private JButton btnDeleteMac = DradetiaSwingFactory.getButton('D');
	private JButton btnRefresh = DradetiaSwingFactory.getButton('f');
	private JButton btnDetails = DradetiaSwingFactory.getButton('s');
	/**
	 * Last loaded entries; this is handed to the add dialog as the existing list and is replaced
	 * on every load.
	 */
	private List<OnuPortClassifyInfo> macList;
	private TableActionHelper tableActionHelper;
	private EqNaming onuNe;
	/**
	 * Looked up at construction and reassigned by the Details and Add handlers; update and both
	 * background tasks read this field.
	 */
	protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * PON number taken from the naming of the ONU's uplink port; it is zero until update runs.
	 */
	private int ponNo;
	/**
	 * A boxed Integer, so before any update it is null and the add dialog shows the text "null".
	 */
	private Integer onuNo;
	/**
	 * Port number on the ONU, set from the port naming or through setOnuPortNo; every load uses
	 * it.
	 */
	private int onuPortNo;

	public OnuPortClassifyView() {

	}

	public DradetiaTTable<OnuPortClassifyInfo> getTable() {
		return macTable;
	}

	public void update(final Observable o, final Object arg) {
		// Only an EthernetPort loads data; any other argument adds a null row and repaints.
		if (arg instanceof EthernetPort) {
					EthernetPort port = (EthernetPort) arg;
					onuNe = port.getDeviceName().getNe();
					EqmFacade eqmFacade = module.getEqmFacade();
					// The cast expects the element named by the port's device name to be an Onu.
					Onu onu = (Onu) eqmFacade.getNetworkElement(onuNe);
					ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
					onuNo = onu.getAuthNo();
					onuPortNo = EqNamingFactory.getPortNoByNaming(port.getDeviceName());
					// Rows are cleared before the new list is added so that entries of the
					// previous port do not remain; this load passes fromDevice as true.
					macTable.getTableModel().clearRawData();
					macList = module.getOnuPortFacade().getOnuPortClassifyInfo(onuNe, onuPortNo, true);
					macTable.addRowDatas(macList);
		} else {
			macTable.addRowData(null);
			updateUI();
		}

	}

	public void addListener(final Object controller) {
		btnDetails.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The module is looked up again and stored in the shared field, so later
				// background calls use this instance.
				module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				DefaultClientController controller = module.getDefaultClientController(OpenAddPortClassIfyView.class);
				List<OnuPortClassifyInfo> selectInfo = macTable.getSelectRowDatas(1);
				// When the selection read with argument 1 is empty, an error dialog is shown and
				// no details dialog opens.
				if (selectInfo.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}

				ClientContext.getWindowManager().openAsDialog(controller);
				controller.initData(selectInfo);

			}
		});
		btnAddMac.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				DefaultClientController controller = module.getDefaultClientController(OpenAddPortClassIfyView.class);
				// The add dialog is filled with this port's numbers, the current entry list and
				// the element before it opens; for example, after update with PON 3, ONU 12 and
				// port 2, its fields show 3, 12 and 2.
				OpenAddPortClassIfyView clientView = ((OpenAddPortClassIfyView) controller.getClientView());
				clientView.getPonNofield().setText(String.valueOf(ponNo));
				clientView.getOnuNofield().setText(onuNo + "");
				// 同onuPort端口对应
				clientView.getOnuPortNofield().setText(String.valueOf(onuPortNo));
				clientView.setClassifyList(macList);
				clientView.setNe(onuNe);
				ClientContext.getWindowManager().openAsDialog(controller);
				controller.initData();
			}
		});

		// The device call runs off the event thread. Every selected entry is marked Delete and sent in
		// one call for onuNe, then the rows are removed locally.
		DradetiaAbstractAction deleteAction = new DradetiaAbstractAction(true) {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final List<OnuPortClassifyInfo> listTran = macTable.getSelectRowDatas();
				if (listTran.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Each number and the precedence are set to their own current values, so
						// only the Delete action changes each entry.
						for (OnuPortClassifyInfo info : listTran) {
							info.setPonNo(info.getPonNo());
							info.setOnuNo(info.getOnuNo());
							info.setOnuPortNo(info.getOnuPortNo());
							info.setClassPrecedence(info.getClassPrecedence());
							info.setAction(OnuPortClassifyAction.Delete);
						}
						module.getOnuPortFacade().setOnuClassifyInfo(onuNe, listTran);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							macTable.getTableModel().removeSelectedRows();
							// After the local removal, the list is reloaded on the event thread
							// with fromDevice as false, and the table contents are replaced.
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		};

		btnDeleteMac.setAction(deleteAction);
		// The delete action is attached through setAction so that the same object can be
		// registered with the helper that listens to the table.
		tableActionHelper = new TableActionHelper(macTable);
		macTable.addTableListener(tableActionHelper);
		tableActionHelper.addSensitiveAction(deleteAction);

		// Refresh loads in the background with fromDevice set to true and fills the table when done.
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<List<OnuPortClassifyInfo>, Void>() {
					@Override
					protected List<OnuPortClassifyInfo> doInBackground() throws Exception {
						return module.getOnuPortFacade().getOnuPortClassifyInfo(onuNe, onuPortNo, true);
					}

					@Override
					public void done() {
						try {
							// On success both the stored list and the table are replaced, so later
							// Add dialogs receive the fresh list.
							macList = get();
							macTable.clearRawData();
							macTable.addRowDatas(macList);
							updateUI();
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
	 * Reloads on the calling thread and passes fromDevice on to the facade; the local module
	 * variable hides the field here.
	 */
	public void refresh(boolean fromDevice) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		macList = module.getOnuPortFacade().getOnuPortClassifyInfo(onuNe, onuPortNo, fromDevice);
		macTable.clearRawData();
		macTable.addRowDatas(macList);
		updateUI();
		refreshUi();
	}

	/**
	 * Returns a panel with the table in a scroll pane at the center and the buttons right-aligned
	 * along the bottom in the order Add, Delete, Refresh, Details.
	 */
	protected JComponent createContentPane() {
		JPanel titledPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		titledPane.setBorder(DradetiaSwingFactory.getTitleBorder("com.dradetia.lorvero.cm.OnuPortClassifyTable"));
		titledPane.add(DradetiaSwingFactory.getScrollPane(macTable));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(macTable);
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(scrollPane, BorderLayout.CENTER);
		
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		btnDetails.setText("btn.btnDetails");
		btnRefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
		btnDeleteMac.setText("cm.config.ne.onuAuth.whiteList.delete");
		btnAddMac.setText("cm.config.ne.onuAuth.whiteList.add");
		buttonPanel.add(btnAddMac);
		buttonPanel.add(btnDeleteMac);
		buttonPanel.add(btnRefresh);
		buttonPanel.add(btnDetails);

		return contentPane;
	}

	/**
	 * Returns every row in the table, not only the selected ones.
	 */
	public List<OnuPortClassifyInfo> collectData() {
		return macTable.getAllDatas();
	}

	public JComponent getDefaultFoucs() {
		return null;
	}

	public String getHelpId() {
		return "com.dradetia.lorvero.cm.description";
	}

	public Dimension getPreferredSize() {
		return new Dimension(780, 550);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] {};
	}

	public JButton getDefaultButton() {
		return btnRefresh;
	}

	/**
	 * @param table
	 *            the macTable to set
	 */
	public void setTable(DradetiaTTable<OnuPortClassifyInfo> table) {
		// Only the field changes: the content pane and table helper built earlier keep the
		// previous table, while the button handlers read the field and so use the new one.
		this.macTable = table;
	}

	/**
	 * @return the selected rows
	 */
	public List<OnuPortClassifyInfo> getSelectedList() {
		return macTable.getSelectRowDatas();
	}

	@Override
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{5,-1,5},{5,-1}});
		setLayout(tableLayout);
		// Columns are 5, fill, 5 and rows are 5, fill, so the content pane in cell 1,1 is inset by
		// 5 on the left, right and top and is stretched both ways by "f,f".
		add(createContentPane(), "1,1,f,f");
	}

	@Override
	protected String getTabTitle() {
		return "com.dradetia.lorvero.cm.OnuPortClassifyTitle";
	}

	@Override
	public Window getWindow() {
		// Returns null while the tab is not inside a window; the dialogs above use this as their
		// parent.
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * @param onuPortNo the onuPortNo to set
	 */
	public void setOnuPortNo(int onuPortNo) {
		// Sets the port used by later loads and leaves ponNo and onuNo unchanged.
		this.onuPortNo = onuPortNo;
	}

	public void setOnuNe(EqNaming onuNe) {
		// Sets the element used by loads and deletes; the next EthernetPort update overwrites it.
		this.onuNe = onuNe;
	}

}
