/*
 * Shows one ONU's service-level bandwidth settings and sends edited upstream and downstream values
 * back through the photon ONU facade. Fetches go through refreshThread, which stores the first
 * returned entry in oldInfo, and showInfo then copies it into the text fields on the event thread.
 * The apply button checks the fields in a fixed order, builds a new PhotonONUSLA, sends it in a
 * SwingWorker and reloads on success. The refresh button reloads inside a SwingWorker behind a
 * waiting dialog. setNeNaming and setDeviceIndex supply the naming and index that every fetch and
 * apply passes to the facade.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUSLA;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class PhotonONUSLAView extends AbstractTabView<PhotonONUSLA> {

	private static final long serialVersionUID = 1L;

	private JButton refreshButton;

	private EqNaming naming;

	/**
	 * Looked up once when the view is constructed; every fetch and apply goes through its photon
	 * ONU facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Passed to getOnuSla when fetching and copied into each PhotonONUSLA built by apply; stays 0
	 * until setDeviceIndex is called.
	 */
	private int deviceIndex;
	private JTextField dsFixedBandwidthField;

	private JTextField ponPortField;

	private JTextField onuIdlField;

	private JTextField dsPeakBandwidthField;

	private JTextField dsCommittedBandwidthField;

	private JTextField usFixedBandwidthField;

	private JTextField usPeakBandwidthField;

	private JTextField usCommittedBandwidthField;

	private JTextField usPriorityField;

	private JButton applyButton;

	/**
	 * Last SLA entry fetched; getInfo writes it on whichever thread runs the fetch and showInfo
	 * reads it on the event thread, and a fetch that returns no entries leaves it unchanged.
	 */
	private PhotonONUSLA oldInfo;

	@Override
	public void update(Observable o, final Object arg) {
		// Only an EqNaming argument triggers a reload; the argument itself is not stored, so the
		// fetch still uses the naming set through setNeNaming.
		if (arg instanceof EqNaming) {
			refreshThread(true);
		}
	}

	/**
	 * Off the EDT, as when called from a SwingWorker's doInBackground, the fetch runs inline on
	 * the calling thread and showInfo is posted with invokeLater. On the EDT, the fetch goes to the thread service and showInfo
	 * is posted back with invokeLater.
	 */
	public void refreshThread(final boolean refresh) {
		// Running inline lets a fetch exception reach the caller, so a SwingWorker caller sees it
		// in get(); in that case invokeLater is never reached and showInfo is not queued.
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
					// Holding the view's monitor keeps two thread-service fetches from running
					// getInfo at once; the finally block still queues showInfo if the fetch
					// throws, which then shows whatever oldInfo held before.
					synchronized (PhotonONUSLAView.this) {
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
		// Asks the facade for this device's SLA entries, forwarding refresh unchanged.
		List<PhotonONUSLA> infos = module.getPhotonOnuFacade().getOnuSla(naming, refresh, deviceIndex);
		// Only the first entry is kept; an empty list leaves oldInfo as it was, so the fields keep
		// showing the previous values.
		if (infos.size() > 0)
			oldInfo = infos.get(0);
	}

	private void showInfo() {
		// nothing loaded yet when the device reported no SLA entry
		if (oldInfo == null) {
			return;
		}
		// Fills the two read-only identity fields and four of the bandwidth fields from the cached
		// entry; fields not set here keep their current text.
		ponPortField.setText(String.valueOf(oldInfo.getPonPort()));
		onuIdlField.setText(String.valueOf(oldInfo.getOnuId()));
		usFixedBandwidthField.setText(String.valueOf(oldInfo.getUsFixedBandwidth()));
		usPeakBandwidthField.setText(String.valueOf(oldInfo.getUsPeakBandwidth()));
		usCommittedBandwidthField.setText(String.valueOf(oldInfo.getUsCommittedBandwidth()));
		dsPeakBandwidthField.setText(String.valueOf(oldInfo.getDsPeakBandwidth()));
	}

	@Override
	protected void initGui() throws Exception {

		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, 230, 5 } });
		setLayout(allLayout);
		add(createContentPane(), "1,1,f,f");

	}

	// -------------------GUI
	// Listener-------------------------------------------------

	@Override
	public void addListener(Object controller) {
		applyButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Resolved before any check so every warning dialog and the waiting dialog share
				// one parent; it is null when the view is not inside a window.
				final Window window = getWindow();
				// A fresh object carries only deviceIndex and the four checked bandwidths; oldInfo
				// is not reused, so other properties keep whatever a new PhotonONUSLA starts with.
				final PhotonONUSLA info = new PhotonONUSLA();
				info.setDeviceIndex(deviceIndex);
				dsFixedBandwidthField.getText();
				String dsPeak = dsPeakBandwidthField.getText();
				dsCommittedBandwidthField.getText();

				String usFix = usFixedBandwidthField.getText();
				String usPeak = usPeakBandwidthField.getText();
				String usCommit = usCommittedBandwidthField.getText();

				usPriorityField.getText();

				// Checks run in this order: upstream fixed, committed, peak, then their ordering,
				// then downstream peak; the first failure shows one warning and returns, so
				// nothing is sent.
				if (usFix.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "PhotonONUSLA.usFixedBandwidth");
					return;
				}
				int usFixedValue = Integer.parseInt(usFix);
				// The accepted range of 1 to 1000000 matches the range label shown beside this
				// field.
				if (usFixedValue < 1 || usFixedValue > 1000000) {
					DialogUtils.showWarnsDialogValue(window, usFixedValue);
					return;
				}
				info.setUsFixedBandwidth(usFixedValue);

				if (usCommit.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "PhotonONUSLA.usCommittedBandwidth");
					return;
				}
				int usCommittedValue = Integer.parseInt(usCommit);
				if (usCommittedValue < 1 || usCommittedValue > 1000000) {
					DialogUtils.showWarnsDialogValue(window, usCommittedValue);
					return;
				}
				info.setUsCommittedBandwidth(usCommittedValue);

				if (usPeak.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "PhotonONUSLA.usPeakBandwidth");
					return;
				}
				int usPeakValue = Integer.parseInt(usPeak);
				// Peak has a floor of 512, so an upstream peak of 400 is reported as an
				// out-of-range value before the ordering check is reached.
				if (usPeakValue < 512 || usPeakValue > 1000000) {
					DialogUtils.showWarnsDialogValue(window, usPeakValue);
					return;
				}
				info.setUsPeakBandwidth(usPeakValue);

				// Requires fixed <= committed <= peak upstream: 100, 200, 512 passes, while 300,
				// 200, 512 fails because fixed exceeds committed; equal values pass.
				if (!(info.getUsFixedBandwidth() <= info.getUsCommittedBandwidth() && info.getUsCommittedBandwidth() <= info.getUsPeakBandwidth())) {
					DialogUtils.showWarnDialog(window, "check.onuSlaDs");
					return;
				}

				if (dsPeak.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(window, "PhotonONUSLA.dsPeakBandwidth");
					return;
				}
				int dsPeakValue = Integer.parseInt(dsPeak);
				if (dsPeakValue < 512 || dsPeakValue > 1000000) {
					DialogUtils.showWarnsDialogValue(window, dsPeakValue);
					return;
				}
				info.setDsPeakBandwidth(dsPeakValue);

				// The waiting dialog appears only after every check passes, and done() closes it
				// whether the send succeeds or fails.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread; an exception thrown here is rethrown by get()
						// in done().
						module.getPhotonOnuFacade().setOnuSlaInfo(naming, info);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// done() runs on the EDT, so this reload is handed to the thread
							// service and the waiting dialog closes without waiting for the new
							// values; it is skipped when the send failed, because get() throws
							// first.
							refreshThread(true);
						} catch (Exception ex) {
							// SwingWorker's get() wraps the facade's failure in an
							// ExecutionException, and that wrapper is what the dialog receives.
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}

				}.execute();

			}
		});

		// refreshThread is called from doInBackground, off the EDT, so the fetch finishes and
		// showInfo is queued before done(). A fetch exception reaches get() and the error dialog.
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

	protected JComponent createContentPane() {

		final JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 150, -1, -1, 80, 5, 80, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(6) });
		contentPane.setLayout(tableLayout);

		JLabel ponPortLabel = DradetiaSwingFactory.getLabel("PhotonONUSLA.ponPort");
		JLabel onuIdlLable = DradetiaSwingFactory.getLabel("PhotonONUSLA.onuId");

		DradetiaSwingFactory.getLabel("PhotonONUSLA.dsFixedBandwidth");
		JLabel dsPeakBandwidthLable = DradetiaSwingFactory.getLabel("PhotonONUSLA.dsPeakBandwidth");
		DradetiaSwingFactory.getLabel("PhotonONUSLA.dsCommittedBandwidth");

		JLabel usFixedBandwidthLable = DradetiaSwingFactory.getLabel("PhotonONUSLA.usFixedBandwidth");
		JLabel usPeakBandwidthLable = DradetiaSwingFactory.getLabel("PhotonONUSLA.usPeakBandwidth");
		JLabel usCommittedBandwidthLable = DradetiaSwingFactory.getLabel("PhotonONUSLA.usCommittedBandwidth");
		DradetiaSwingFactory.getLabel("PhotonONUSLA.usPriority");

		// PON port and ONU id are display-only: they are disabled so they cannot be edited, and
		// apply never reads them.
		ponPortField = new JTextField();
		ponPortField.setEnabled(false);
		onuIdlField = new JTextField();
		onuIdlField.setEnabled(false);
		// Each number field is given the same bounds that apply enforces for it.
		dsFixedBandwidthField = DradetiaSwingFactory.getNumberField("PhotonONUSLA.dsFixedBandwidth", false, 1, 1000000);

		dsPeakBandwidthField = DradetiaSwingFactory.getNumberField("PhotonONUSLA.dsPeakBandwidth", false, 512, 1000000);
		dsCommittedBandwidthField = DradetiaSwingFactory.getNumberField("PhotonONUSLA.dsCommittedBandwidth", false, 1, 1000000);

		usFixedBandwidthField = DradetiaSwingFactory.getNumberField("PhotonONUSLA.usFixedBandwidth", false, 1, 1000000);
		usPeakBandwidthField = DradetiaSwingFactory.getNumberField("PhotonONUSLA.usPeakBandwidth", false, 512, 1000000);
		usCommittedBandwidthField = DradetiaSwingFactory.getNumberField("PhotonONUSLA.usCommittedBandwidth", false, 1, 1000000);
		usPriorityField = DradetiaSwingFactory.getNumberField("PhotonONUSLA.usPriority", false, 0, 7);
		contentPane.add(ponPortLabel, "1,1,f,c");
		contentPane.add(ponPortField, "2,1,f,c");
		contentPane.add(onuIdlLable, "1,3,f,c");
		contentPane.add(onuIdlField, "2,3,f,c");

		contentPane.add(usFixedBandwidthLable, "1,5,f,c");
		contentPane.add(usFixedBandwidthField, "2,5,f,c");
		// Each range hint sits in the column beside its editable field and repeats the bounds
		// apply checks.
		contentPane.add(new JLabel("(1~1000000)"), "3,5,f,c");
		contentPane.add(usCommittedBandwidthLable, "1,7,f,c");
		contentPane.add(usCommittedBandwidthField, "2,7,f,c");
		contentPane.add(new JLabel("(1~1000000)"), "3,7,f,c");
		contentPane.add(usPeakBandwidthLable, "1,9,f,c");
		contentPane.add(usPeakBandwidthField, "2,9,f,c");
		contentPane.add(new JLabel("(512~1000000)"), "3,9,f,c");

		contentPane.add(dsPeakBandwidthLable, "1,11,f,c");
		contentPane.add(dsPeakBandwidthField, "2,11,f,c");
		contentPane.add(new JLabel("(512~1000000)"), "3,11,f,c");

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		applyButton = DradetiaSwingFactory.getButton();
		applyButton.setText("Action.apply");
		// The buttons share row 11 with the downstream peak field, in columns 4 and 6.
		contentPane.add(applyButton, "4,11,f,f");
		contentPane.add(refreshButton, "6,11,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("PhotonONUSLA.title"));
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
		// Returns null when the view has not been added to a window, so dialogs opened from it
		// then have no parent.
		return SwingUtilities.getWindowAncestor(this);
	}

	// -------------------Setters And
	// Getters-------------------------------------------

	public void setDeviceIndex(int deviceIndex) {
		// Read by getInfo and by the apply handler, so it is set before the first refresh.
		this.deviceIndex = deviceIndex;
	}

	public void setNeNaming(final EqNaming neNaming) {
		// The only place this view assigns naming; update does not replace it.
		this.naming = neNaming;
	}

}
