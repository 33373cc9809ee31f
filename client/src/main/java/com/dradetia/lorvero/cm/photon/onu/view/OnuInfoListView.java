/*
 * Shows the ONUs of one OLT in a table, filtered by PON port, and sends add, reset, delete and
 * re-register commands for them. An EqNaming passed to update selects the OLT, builds the PON list
 * on the first call and reloads. getInfo stores the facade's full list in oldInfos, and showInfo
 * redraws the table from it under the current PON choice. The add button also reads oldInfos to
 * pick the next ONU number. Each command runs setOnuAction in a SwingWorker behind a waiting
 * dialog, with refreshUi and closing the dialog in finally.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.photon.onu.action.POnuAuthAction;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTable;
import calralia.table.TTablePopupMenuFactory;

public class OnuInfoListView extends AbstractTabView<PhotonONUInfo> {
	private static final long serialVersionUID = 1L;
	private JButton refreshButton;
	private JButton resetButton;
	private JButton deleteButton;
	private JButton reRegisterButton;
	private EqNaming naming;
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);
	private DradetiaTTable<PhotonONUInfo> photonLegalOnuTable;
	protected TableActionHelper tableActionHelper;
	/**
	 * Full, unfiltered list from the last fetch. showInfo filters it per PON and the add button
	 * numbers new ONUs from it; it stays null until the first fetch returns.
	 */
	private List<PhotonONUInfo> oldInfos;
	private JLabel ponLabel;
	private JComboBox ponCombox;
	/**
	 * Gate for the PON combo listener. It is false by default and during update, so the combo
	 * events raised while items are added and index 0 is selected do not redraw the table.
	 */
	private boolean incom;
	/**
	 * True until the first EqNaming update, so the PON list is built once; later namings keep the
	 * port count of the oltType in place at that first call.
	 */
	private boolean isPonCombox = true;
	private DeviceType oltType;
	private JLabel macLabel;
	private JTextField macField;
	private JButton addButton;

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.naming = (EqNaming) arg;
			incom = false;
			if (isPonCombox)
				setPonNoCombox();
			isPonCombox = false;
			// Each new OLT starts filtered on All. incom is still false, so this selection fires
			// no redraw, and the reload below draws the table.
			ponCombox.setSelectedIndex(0);
			// On the event thread this call only queues the fetch, so incom turns true while the
			// fetch may still be running.
			refreshThread(true);
			incom = true;
		}
	}

	/**
	 * Off the event thread it fetches and redraws in the caller's thread. On the event thread it
	 * hands the fetch to the client thread service and queues showInfo back with invokeLater, so
	 * the UI is not blocked. Because showInfo sits in finally, a failed fetch still redraws the
	 * table, from the list oldInfos already held.
	 */
	public void refreshThread(final boolean refresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			showInfo();
		} else {

			ClientUtils.getThreadService().execute(new Runnable() {
				public void run() {
					try {
						synchronized (this) {
							getInfo(refresh);

						}

					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {

								showInfo();
							}
						});

					}
				}
			});
		}

	}

	/**
	 * Fills the combo with "All" followed by PON1 to PONn, with n taken from oltType, so combo
	 * index i stands for PON port i. For n = 4 the items are All, PON1, PON2, PON3 and PON4 at
	 * indexes 0 to 4.
	 */
	public void setPonNoCombox() {
		ponCombox.removeAllItems();
		int ponNum = ObjectUtil.getPonPortNumber(oltType);
		String s;
		ponCombox.addItem("All");
		for (int i = 1; i <= ponNum; i++) {
			s = "PON" + i;
			ponCombox.addItem(s);
		}
	}

	/**
	 * Replaces oldInfos with the facade's list for the current naming; the refresh flag is passed
	 * through unchanged.
	 */
	private void getInfo(final boolean refresh) {
		oldInfos = module.getPhotonOnuFacade().getLegalOnu(naming, refresh);
	}

	private void showInfo() {

		// The table is cleared first, so a null or empty list leaves it empty rather than showing
		// the previous rows.
		photonLegalOnuTable.getTableModel().clearRawData();
		if (oldInfos == null || oldInfos.size() == 0) {

			return;
		}
		int ponIndex = ponCombox.getSelectedIndex();

		// index 0 is "All"; otherwise the index equals the PON port number
		if (ponIndex != 0) {
			// With PON2 selected (index 2), only rows whose getPonPort is 2 are kept.
			List<PhotonONUInfo> newInfos = new ArrayList<PhotonONUInfo>();

			for (PhotonONUInfo info : oldInfos) {
				int ponNo = info.getPonPort();
				if (ponIndex == ponNo) {
					newInfos.add(info);
				}
			}
			photonLegalOnuTable.addRowDatas(newInfos);
		} else
			photonLegalOnuTable.addRowDatas(oldInfos);

	}

	@Override
	public void addListener(Object controller) {
		// A fresh menu and fresh actions are built each time the popup opens, bound to the rows
		// selected at that moment. Codes 1 and 2 are passed to POnuAuthAction for the two entries.
		photonLegalOnuTable
				.setTableBodyPopupMenuFactory(new TTablePopupMenuFactory() {
					public JPopupMenu getPopupMenu(TTable table, MouseEvent e) {
						List<PhotonONUInfo> selectInfo = photonLegalOnuTable
								.getSelectRowDatas();

						DradetiaAbstractAction acceptAction = new POnuAuthAction(
								1,
								"Action.activateOnu", selectInfo);
						DradetiaAbstractAction rejectAction = new POnuAuthAction(
								2,
								"Action.deactivateOnu", selectInfo);

						tableActionHelper.addSensitiveAction(acceptAction);
						tableActionHelper.addSensitiveAction(rejectAction);

						JPopupMenu popupMenu = new JPopupMenu();
						popupMenu.add(acceptAction);
						popupMenu.add(rejectAction);
						return popupMenu;
					}
				});
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ponNo = ponCombox.getSelectedIndex();
				// "All" names no single PON.
				if (ponNo == 0) {
					DialogUtils.showWarnsDialogValue(getWindow(), "PON");
					return;
				}
				int onuNo = 1;
				// One pass in list order, and onuNo moves only when an entry matches the current
				// candidate. Example: ids 1, 2, 3 on this PON, listed in that order, give 4.
				// Nothing is counted while no list has been loaded.
				List<PhotonONUInfo> infos = oldInfos == null ? new ArrayList<PhotonONUInfo>() : oldInfos;
				for (PhotonONUInfo info : infos) {
					int ponId = info.getPonPort();
					int onuId = info.getOnuId();
					// Because the scan is a single pass, ids listed as 2 then 1 leave onuNo at 2.
					if (ponId == ponNo && onuId == onuNo)
						onuNo = onuId + 1;
				}
				
				final int deviceId = ObjectUtil.getDeviceIndexByPort(ponNo, onuNo);
				// The device index comes from ObjectUtil using the PON number and the chosen ONU
				// number. The MAC is taken as typed in macField, and action code 0 marks a request
				// from this button.
				final PhotonONUInfo info = new PhotonONUInfo();
				info.setPonPort(ponNo);
				info.setOnuId(onuNo);
				info.setDeviceIndex(deviceId);
				info.setOnuMac(macField.getText());
				info.setAction(0);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOnuFacade().setOnuAction(naming, info);
						return null;
					}

					public void done() {
						try {
							// get() rethrows any exception from doInBackground, wrapped in an
							// ExecutionException, so a failed command skips the reload and sync.
							this.get();
							// Here refreshThread runs on the event thread, so it only queues the
							// reload. The empty check below can therefore still read the list from
							// before this add; when that list is empty, the topology model is
							// re-initialised with null after the sync.
							refreshThread(true);
							SyncFacade syncFacade = FacadeProxyFactory
									.getFacade(SyncFacade.class);
							syncFacade.sync(naming);
							if (oldInfos == null || oldInfos.size() == 0)
								DomainTopoDataModel.getInstance().init(null);
						} catch (Exception ex) {

							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				};
				worker.execute();

			}
		});
		// Redraws from oldInfos without a new fetch, so switching PON only filters the list
		// already loaded.
		ponCombox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (incom)
					showInfo();
			}

		});

		// Only the first selected row is sent, with action code 1. The table is not reloaded
		// afterwards, unlike after add or delete.
		resetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				List<PhotonONUInfo> infos = photonLegalOnuTable
						.getSelectRowDatas(1);
				// An empty selection shows a prompt and sends nothing.
				if (infos.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				final PhotonONUInfo info = infos.get(0);
				info.setAction(1);
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOnuFacade().setOnuAction(naming, info);
						return null;
					}

					public void done() {
						try {
							this.get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				};
				worker.execute();

			}
		});

		// Same flow as reset, with action code 2 and no reload afterwards.
		reRegisterButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				List<PhotonONUInfo> infos = photonLegalOnuTable
						.getSelectRowDatas(1);
				if (infos.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				final PhotonONUInfo info = infos.get(0);
				info.setAction(2);
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOnuFacade().setOnuAction(naming, info);
						return null;
					}

					public void done() {
						try {
							this.get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				};
				worker.execute();

			}
		});
		// Same flow as reset with action code 3, but a successful delete reloads the table through
		// refreshThread.
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				List<PhotonONUInfo> infos = photonLegalOnuTable
						.getSelectRowDatas(1);
				if (infos.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				final PhotonONUInfo info = infos.get(0);
				info.setAction(3);
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOnuFacade().setOnuAction(naming, info);
						return null;
					}

					public void done() {
						try {
							this.get();
							refreshThread(true);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}

					}
				};
				worker.execute();

			}
		});

		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				final Window window = getWindow();

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);

				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The fetch runs here off the event thread and the table is redrawn in
						// done(), so the waiting dialog stays up for the whole reload.
						getInfo(true);
						return null;
					}

					public void done() {
						try {
							this.get();
							// get() rethrows a failed fetch, so showInfo is skipped and the table
							// keeps its rows.
							showInfo();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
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
	protected void initGui() throws Exception {
		// -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, 95, 5, -1, 5 } });
		// Outer grid: 5 px margins, a 95 px top panel in row 1 and the table panel filling row 3.
		setLayout(allLayout);
		// Must run before the two panels are built, because they add the buttons, combo, label and
		// field it creates. addListener in turn uses the table made in createTablePanel.
		initControl();
		add(createTopPanel(), "1,1,f,f");
		add(createTablePanel(), "1,3,f,f");
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	private Component createTopPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		// Label column of 120 px and control column of 150 px. The add button sits on the MAC row
		// in a 100 px column after the filler.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120, 10, 150, -1, 100, 5 },
				{ 5, 25, 5, 25, 5 } });

		contentPane.setLayout(allLayout);

		contentPane.add(ponLabel, "1,1,f,f");
		contentPane.add(ponCombox, "3,1,f,f");
		contentPane.add(macLabel, "1,3,f,f");
		contentPane.add(macField, "3,3,f,f");
		contentPane.add(addButton, "5,3,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("PonONUView.message"));
		return contentPane;
	}

	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		// The table fills column 1; column 3 is an 80 px strip for the command buttons.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 },
				{ 5, -1, 5 } });

		contentPane.setLayout(allLayout);

		// === table
		photonLegalOnuTable = DradetiaSwingFactory
				.getTable(
						PhotonONUInfo.class,
						new String[] { "id", "ne", "deviceIndex", "onuName",
								"onuIpAddress", "onuIpSubnetMask",
								"onuIpGateway", "onuTestDistance",
								"onuAttributeType", "action", "onuType",
								"adminState" }, null);
		// Registered as a table listener; the popup adds its actions to this same helper.
		tableActionHelper = new TableActionHelper(photonLegalOnuTable);
		photonLegalOnuTable.addTableListener(tableActionHelper);
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// One 80 px column of 25 px button rows with 10 px gaps, using rows 0, 2, 4 and 6.
		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 80 }, { 25, 10, 25, 10, 25, 10, 25, 10 } });
		buttonPane.setLayout(buttonyout);
		buttonPane.add(refreshButton, "0,0,f,f");
		buttonPane.add(resetButton, "0,2,f,f");
		buttonPane.add(deleteButton, "0,4,f,f");
		buttonPane.add(reRegisterButton, "0,6,f,f");

		JScrollPane scrollPane = DradetiaSwingFactory
				.getScrollPane(photonLegalOnuTable);

		// === assemble
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuAuthInfoView.title"));

		return contentPane;
	}

	private void initControl() {
		addButton = DradetiaSwingFactory.getButton();
		refreshButton = DradetiaSwingFactory.getButton();
		this.resetButton = DradetiaSwingFactory.getButton();
		this.deleteButton = DradetiaSwingFactory.getButton();
		reRegisterButton = DradetiaSwingFactory.getButton();
		ponLabel = DradetiaSwingFactory.getLabel("PON");
		ponCombox = DradetiaSwingFactory.getComboBox();
		macLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuMac");
		macField = DradetiaSwingFactory.getMacField("PhotonONUInfo.onuMac");
		addButton.setText("Action.newAddOnu");
		this.refreshButton.setText("Action.refresh");
		this.resetButton.setText("Action.reset");
		this.deleteButton.setText("Action.delete");
		this.reRegisterButton.setText("Action.reregister");
	}

	@Override
	protected String getTabTitle() {

		return "";
	}

	@Override
	public Window getWindow() {

		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Sets the OLT used by every facade call without reloading; update sets it too and also
	 * reloads.
	 */
	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;

	}

	/**
	 * Must be set before the first update, since setPonNoCombox sizes the PON list from it only on
	 * that call.
	 */
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

}
