/*
 * Lists ONU version entries in a table and lets the user narrow them to one PON port through a
 * combo box. An EqNaming notification stores the naming, fills the combo box on the first call,
 * selects All and reloads. refreshThread fetches the list into oldInfos, and showInfo redraws the
 * table on the event thread. Changing the combo selection reruns showInfo on the cached list
 * without a fetch, while the refresh button fetches again behind a waiting dialog.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUVersion;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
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
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PhotonONUVersionView extends AbstractTabView<PhotonONUVersion> {

	private static final long serialVersionUID = 1L;

	private JButton refreshButton;

	private EqNaming naming;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private DradetiaTTable<PhotonONUVersion> photonONUVersionTable;

	/**
	 * Read only when the combo box is filled on the first EqNaming notification, so it is set
	 * before then.
	 */
	private DeviceType oltType;

	private List<PhotonONUVersion> oldInfos;

	private JComboBox ponCombox;

	/**
	 * False while update refills and resets the combo box, so the selection events this fires do
	 * not run showInfo; it turns true once the reload has been started.
	 */
	private boolean incom;

	/**
	 * True until the first EqNaming notification; the combo box is filled only once, so later
	 * notifications keep the same PON entries.
	 */
	private boolean isPonCombox = true;

	@Override
	public void update(Observable o, final Object arg) {
		if (arg instanceof EqNaming) {
			this.naming = (EqNaming) arg;
			incom = false;
			if (isPonCombox) {
				setPonNoCombox();
			}
			isPonCombox = false;
			// Each new naming resets the filter to All; incom is still false here, so the listener
			// ignores this selection.
			ponCombox.setSelectedIndex(0);
			// When update runs on the EDT, this hands the fetch to the thread service, so incom
			// turns true before the new rows arrive.
			refreshThread(true);
			incom = true;

		}
	}

	public void setPonNoCombox() {
		ponCombox.removeAllItems();
		// Index 0 is All and PON i lands at index i, which showInfo relies on when it compares the
		// selected index with each entry's PON port; a count of 8 gives 9 items.
		int ponNum = ObjectUtil.getPonPortNumber(oltType);
		ponCombox.addItem("All");
		for (int i = 1; i <= ponNum; i++) {
			ponCombox.addItem(new StringBuilder("PON").append(i).toString());
		}
	}

	public void refreshThread(final boolean refresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					showInfo();
				}
			});
			return;
		}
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

	private void getInfo(boolean refresh) {
		// Replaces the cached list on every fetch, even with null.
		oldInfos = module.getPhotonOnuFacade().getPhotonOnuVersion(naming, refresh);
	}

	private void showInfo() {
		// The table is cleared first, so a null list leaves it empty rather than showing stale
		// rows.
		photonONUVersionTable.getTableModel().clearRawData();
		if (oldInfos == null) {
			return;
		}
		int ponIndex = ponCombox.getSelectedIndex();
		// Selecting PON3 gives index 3, and only entries whose getPonPort() is 3 are added; index
		// 0 shows the whole list.
		if (ponIndex != 0) {
			List<PhotonONUVersion> newInfos = new ArrayList<PhotonONUVersion>();
			for (PhotonONUVersion info : oldInfos) {
				int ponNo = info.getPonPort();
				if (ponIndex == ponNo) {
					newInfos.add(info);
				}
			}
			photonONUVersionTable.addRowDatas(newInfos);
		} else {
			photonONUVersionTable.addRowDatas(oldInfos);
		}
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, 70, 5, -1, 5 } });
		setLayout(allLayout);
		add(createTopPanel(), "1,1,f,f");
		add(createTablePanel(), "1,3,f,f");
	}

	private Component createTopPanel() {
		final JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 120, 10, 150, 5 }, { 5, 25, 5 } });
		contentPane.setLayout(allLayout);
		JLabel ponLabel = DradetiaSwingFactory.getLabel("PON");
		ponCombox = DradetiaSwingFactory.getComboBox();
		contentPane.add(ponLabel, "1,1,f,f");
		contentPane.add(ponCombox, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
		return contentPane;
	}

	// -------------------GUI
	// Listener-------------------------------------------------

	@Override
	public void addListener(Object controller) {
		ponCombox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Filtering reuses oldInfos without a fetch, and is skipped while update is
				// changing the selection.
				if (incom)
					showInfo();
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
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

	// -------------------GUI
	// Utilities------------------------------------------------

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	private Component createTablePanel() {
		final JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 80, 5 }, { 5, -1, 5 } });
		contentPane.setLayout(allLayout);
		photonONUVersionTable = DradetiaSwingFactory.getTable(PhotonONUVersion.class, new String[] { "id", "ne", "deviceIndex" }, null);
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 80 }, { 25, 5, 25, 5, 25, 5 } });
		buttonPane.setLayout(buttonLayout);
		buttonPane.add(refreshButton, "0,0,f,f");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(photonONUVersionTable);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotonONUVersion.title"));
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public void refreshUi(Object... objects) {
		super.refreshUi(objects);
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	// -------------------Setters And
	// Getters-------------------------------------------

	public void setOltType(DeviceType deviceType) {
		this.oltType = deviceType;

	}

	public void setNeNaming(final EqNaming neNaming) {
		// Sets the naming used by fetches; update also overwrites it with each EqNaming it
		// receives.
		this.naming = neNaming;
	}

}
