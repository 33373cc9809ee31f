/*
 * Shows, as a Swing tab, the list of unauthenticated-ONU entries that the photon ONU facade
 * returns for one OLT, filtered by PON port. From that list it lets the user add an entry for a
 * MAC on a chosen PON, delete selected rows, or refresh. `update` takes the OLT naming, builds the
 * PON combo once, selects "All" and starts a fetch. The fetch stores the full list in `oldInfos`,
 * and `showInfo` redraws the table from that cache using the combo selection. Writes go through
 * `setOnuAction` inside SwingWorkers behind a waiting dialog. `setOltType` must be called before
 * the first `update`, because the PON count comes from it.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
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

public class OnuAuthWhitelistView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4175195168138974935L;

	/**
	 * Table rows for the current PON filter; `showInfo` clears it and refills it from `oldInfos`.
	 */
	private DradetiaTTable<OnuNoAuthInfo> table;

	private JButton btnrefresh;

	private EqNaming oltNe;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Last unfiltered list from the facade: `showInfo` filters it, add scans it for a free ONU
	 * number and delete prunes it. It is null until the first fetch.
	 */
	private List<OnuNoAuthInfo> oldInfos;

	private DeviceType oltType;

	/**
	 * Index 0 is "Accept" and 1 is "Reject"; add sends index + 1, so 1 or 2.
	 */
	private JComboBox onuAuthModeCombox;

	private JButton applyButton;

	/**
	 * Starts false and is false while `update` resets the PON combo, so the combo listener does
	 * not redraw from a stale cache in that window.
	 */
	private boolean incom;

	/**
	 * True only before the first `update`, so the PON list is built once from whatever `oltType`
	 * was set then.
	 */
	private boolean isPonCombox = true;

	/**
	 * Index 0 is "All" and index n is "PONn", so the selected index is compared directly with each
	 * entry's PON number.
	 */
	private JComboBox ponCombox;

	private JTextField macField;

	private JButton deleteButton;

	@Override
	public void update(Observable o, Object arg) {
		// Other argument types are ignored. `setSelectedIndex(0)` fires the combo listener, which
		// `incom` keeps silent until `refreshThread` has been started.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			incom = false;
			if (isPonCombox) {
				setPonNoCombox();
			}
			isPonCombox = false;
			ponCombox.setSelectedIndex(0);
			refreshThread(true);
			incom = true;
		}
	}

	/**
	 * Off the event thread the fetch runs in line and the redraw is posted to the event thread; on
	 * it, the fetch goes to the thread service and the redraw is posted back to the event thread.
	 * The finally clause redraws the table even when the fetch throws.
	 */
	public void refreshThread(final boolean refresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					showInfo();
				}
			});
		} else {
			ClientUtils.getThreadService().execute(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (this) {
							getInfo(refresh);
						}
					} finally {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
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
	 * If `getPonPortNumber` gives 8, the combo holds "All" plus "PON1" to "PON8", 9 items; zero or
	 * less leaves only "All".
	 */
	public void setPonNoCombox() {
		ponCombox.removeAllItems();
		int ponNum = ObjectUtil.getPonPortNumber(oltType);
		ponCombox.addItem("All");
		for (int i = 1; i <= ponNum; i++) {
			ponCombox.addItem("PON" + i);
		}
	}

	/**
	 * Replaces the cache with the facade result; the callers run it off the event thread.
	 */
	private void getInfo(boolean refresh) {
		oldInfos = module.getPhotonOnuFacade().getOnuAutoFindInfos(oltNe, true);

	}

	/**
	 * With a null cache the table stays empty. For example, index 3 ("PON3") keeps only entries
	 * whose PON number is 3.
	 */
	private void showInfo() {
		table.getTableModel().clearRawData();
		if (oldInfos != null) {
			int ponIndex = ponCombox.getSelectedIndex();
			if (ponIndex == 0) {
				table.addRowDatas(oldInfos);
				return;
			} else {
				List<OnuNoAuthInfo> newInfos = new ArrayList<OnuNoAuthInfo>();
				for (OnuNoAuthInfo info : oldInfos) {
					int ponNo = info.getPonNo();
					if (ponIndex == ponNo) {
						newInfos.add(info);
					}
				}
				table.addRowDatas(newInfos);
			}
		}
	}

	@Override
	public void addListener(Object controller) {
		// Changing the PON only refilters the cached list; it does not fetch again.
		ponCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (incom) {
					showInfo();
				}
			}
		});
		applyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int onuAuthMode = onuAuthModeCombox.getSelectedIndex() + 1;
				int ponNo = ponCombox.getSelectedIndex();
				// An add needs a specific PON, so "All" gets a warning and nothing is sent.
				if(ponNo== 0){
					DialogUtils.showWarnsDialogValue(getWindow(), "PON");
					return;
				}
				// step past the ONU numbers already taken on the selected PON
				int onuNo = 1;
				for (int i = 0; i < oldInfos.size(); i++) {
					OnuNoAuthInfo info = oldInfos.get(i);
					int ponId = info.getPonNo();
					int onuId = info.getOnuNo();
					if (ponId == ponNo && onuId == onuNo) {
						onuNo = onuId + 1;
						// Setting i to -1 restarts the scan, because entries are unordered. For
						// example, if PON 2 holds ONUs 1, 3, 2 in that order: 1 matches → 2,
						// restart; 2 matches → 3, restart; 3 matches → 4, end. The loop ends
						// because each restart raises `onuNo`.
						i = -1;
					}
				}
				// The device index is derived from the PON and ONU numbers by `ObjectUtil`.
				int deviceId = ObjectUtil.getDeviceIndexByPort(ponNo, onuNo);
				final PhotonONUInfo info = new PhotonONUInfo();
				info.setPonPort(ponNo);
				info.setOnuId(onuNo);
				info.setDeviceIndex(deviceId);
				info.setOnuMac(macField.getText());
				// The auth mode value (1 or 2) is carried in the field set by
				// `setOnuTestDistance`.
				info.setOnuTestDistance(onuAuthMode);
				// Action code 0 is used here; delete sends 3 with only the device index set.
				info.setAction(0);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						module.getPhotonOnuFacade().setOnuAction(oltNe, info);
						return null;
					}

					@Override
					public void done() {
						// `get()` rethrows a background failure, which skips the refresh and sync
						// and shows the error. The finally block still runs after the return, so
						// the waiting dialog always closes.
						try {
							get();
							// `done` runs on the event thread, so this refresh hands the fetch to
							// the thread service and returns at once.
							refreshThread(true);
							SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
							syncFacade.sync(oltNe);
							// The refresh above runs on another thread, so this check may still
							// see the list from before the add. An empty list triggers a
							// reinitialisation of the domain topology model.
							if(oldInfos.size()==0){
								DomainTopoDataModel.getInstance().init(null);
							}
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// An empty selection prompts the user and sends nothing.
				final List<OnuNoAuthInfo> infos = table.getSelectRowDatas();
				if (infos.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// Each selected row costs one facade call. A failure stops the loop,
						// leaving earlier deletions applied on the device but the table unchanged.
						for (OnuNoAuthInfo authInfo : infos) {
							PhotonONUInfo info = new PhotonONUInfo();
							info.setDeviceIndex(authInfo.getDeviceIndex());
							info.setAction(3);
							module.getPhotonOnuFacade().setOnuAction(oltNe, info);
						}
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// The table is updated locally instead of refetched, so the cache must
							// be pruned to match.
							table.getTableModel().removeSelectedRows();
							// The selected rows are copies built from the table, so they are matched
							// by device index.
							if (oldInfos != null) {
								for (OnuNoAuthInfo authInfo : infos) {
									// Iterating backwards means removing index i does not shift an
									// element that is still to be checked.
									for (int i = oldInfos.size() - 1; i >= 0; i--) {
										if (oldInfos.get(i).getDeviceIndex() == authInfo.getDeviceIndex()) {
											oldInfos.remove(i);
										}
									}
								}
							}
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		btnrefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// doInBackground runs off the event thread, so refreshThread fetches in
						// line here and posts the redraw, which runs before done().
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						// Since the fetch ran in line, a facade failure surfaces here through
						// `get()`, and the redraw was never posted in that case.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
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
	public List<Bo> collectData() {
		// Nothing is collected from this view.
		return null;
	}

	@Override
	protected void initGui() throws Exception {

		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 10 },
				{ 5, 120, 5, -1, 20 } });
		this.setLayout(allLayout);
		this.add(this.createTopPanel(), "1,1,f,f");
		this.add(this.createLeftPanel(), "1,3,f,f");

	}

	private Component createLeftPanel() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();

		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		// These properties are hidden as columns; `deviceIndex` still stays on each row object and
		// is used by delete.
		String[] ignorePropertys = new String[] { "ne", "action", "authenTime", "deviceIndex" };
		table = DradetiaSwingFactory.getTable(OnuNoAuthInfo.class, ignorePropertys, null);

		btnrefresh = DradetiaSwingFactory.getButton();
		btnrefresh.setText("Action.refresh");

		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");

		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonyout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 80 }, { 25, 5, 25, 5, 25, 5 } });
		buttonPane.setLayout(buttonyout);
		buttonPane.add(deleteButton, "0,0,f,f");
		buttonPane.add(btnrefresh, "0,2,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OnuNoAuthInfo.whitelist"));
		return contentPane;
	}

	private Component createTopPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120, 10, -1, -1, 80, 5 }, { 5, 25, 5, 25, 5, 25, 5 } });
		contentPane.setLayout(allLayout);

		JLabel ponLabel = DradetiaSwingFactory.getLabel("PON");

		JLabel onuAuthModeLabel = DradetiaSwingFactory.getLabel("OnuAuthStatusInfo.authMode");

		JLabel macLabel = DradetiaSwingFactory.getLabel("PhotonONUInfo.onuMac");

		ponCombox = DradetiaSwingFactory.getComboBox();

		// The text is sent unchanged as the ONU MAC when an entry is added.
		macField = DradetiaSwingFactory.getMacField("PhotonONUInfo.onuMac");

		onuAuthModeCombox = DradetiaSwingFactory.getComboBox();
		// The order of these items fixes the mode values sent by add: Accept → 1, Reject → 2.
		onuAuthModeCombox.addItem("Accept");
		onuAuthModeCombox.addItem("Reject");

		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.add");

		contentPane.add(ponLabel, "1,1,f,f");
		contentPane.add(ponCombox, "3,1,f,f");
		contentPane.add(onuAuthModeLabel, "1,3,f,f");
		contentPane.add(onuAuthModeCombox, "3,3,f,f");
		contentPane.add(macLabel, "1,5,f,f");
		contentPane.add(macField, "3,5,f,f");
		contentPane.add(applyButton, "5,5,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
		return contentPane;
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
		// Returns null if the panel is not inside a window; the dialogs then get a null owner.
		return SwingUtilities.getWindowAncestor(this);
	}

	/**
	 * Must be set before the first `update`, because it fixes the number of PON entries in the
	 * combo.
	 */
	public void setOltType(DeviceType oltType) {
		this.oltType = oltType;
	}

	/**
	 * Sets the OLT without fetching; `update` also sets it and then fetches.
	 */
	public void setNeNaming(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
}
