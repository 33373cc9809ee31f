/*
 * Edits the per-Ethernet-port alarm settings of one ONU alarm profile on an OLT. The tab shows
 * five alarm-type rows, each with an active check box and an enable/disable radio pair. initGui
 * builds the panel once and calls updateData, which fetches the profile on a SwingWorker and hands
 * it to refreshData to set the widgets. The apply button runs alarmPortSubmit, which checks the
 * port number, turns every row into an add or delete entry and passes the list to setWindow; that
 * sends it in the background, then refetches the profile and redraws the rows. setOltNe and
 * setProfileId must be called before initGui, since every fetch and submit reads both fields.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OltOnuAlarmProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatusType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortAlarmStatusList;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuAlarmProfilePortView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2088714172671534035L;
	/**
	 * Five rows indexed 0 to 4; row i is sent as alarm type code i+1 in alarmPortSubmit and is
	 * matched in the same order in refreshData.
	 */
	private JCheckBox activeChbox[];
	private JRadioButton enableRadio[];
	private JRadioButton disableRadio[];
	/**
	 * bg[i] holds enableRadio[i] and disableRadio[i], so at most one of each pair can be selected,
	 * while both may be clear.
	 */
	private ButtonGroup bg[];
	private NumberEditor<NumberValidator> portNoField;
	/**
	 * Port number accepted by the last submit and stamped on every entry sent with it.
	 */
	private int currentEthernetId;
	/**
	 * Query object for a fetch, rebuilt before each one with the current profile number and OLT.
	 */
	private AlarmProfile paramProfile;
	protected AlarmProfile newProfile;
	private JButton btnApply;
	private JButton btnDelete;
	CmClientModule module = (CmClientModule) ClientContext
			.getModuleManager().getModule(CmClientModule.class);

	private EqNaming oltNe;
	private int profileId;
	/**
	 * Profile as last read from the device; refreshData draws the rows from it.
	 */
	private AlarmProfile alarmProfile;
	/**
	 * Sole element of infos, rebuilt on each submit.
	 */
	private AlarmProfile setalarmProfile;
	/** 设置告警配置向数据表插入的数据 */

	protected List<AlarmProfile> infos;

	private boolean isSet = false;
	private int currentSet;
	/**
	 * Scroll pane built once by initGui and returned by gettabPanel.
	 */
	private Component alarmPortPanel;

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Clears the port field and all five rows, then walks the fetched status entries: each entry
	 * writes its port into the field and ticks the row of its type. The field holds one number, so
	 * with entries for ports 3 (LOS) and 5 (loopback) it shows 5 while rows 1 and 3 are both
	 * ticked. An entry of a type outside the five still overwrites the field.
	 */
	private void refreshData() {

		List<PortAlarmStatusList> alarmPortList = alarmProfile
				.getPortAlarmStatusLists();
		portNoField.clearInput();
		for (int i = 0; i < 5; i++) {
			activeChbox[i].setSelected(false);
			enableRadio[i].setSelected(false);
			disableRadio[i].setSelected(false);
			bg[i].clearSelection();
		}
		// With no status list, the view stays fully cleared.
		if (alarmPortList == null) {
			return;
		}

		for (PortAlarmStatusList portalarmitem : alarmPortList) {
			AlarmPortStatusType type = portalarmitem.getPortAlarmStatusType();
			// A status that is neither ENABLE nor DISABLE ticks the row's box but leaves both
			// radios clear.
			Enable en = portalarmitem.getPortAlarmStatusEn();
			int portid = portalarmitem.getPortAlarmEthNo();
			portNoField.setText(String.valueOf(portid));
			if (AlarmPortStatusType.ethPortAutoNegFailure.equals(type)) {
				activeChbox[0].setSelected(true);
				if (Enable.ENABLE.equals(en)) {
					enableRadio[0].setSelected(true);
				} else if (Enable.DISABLE.equals(en)) {
					disableRadio[0].setSelected(true);
				}
			} else if (AlarmPortStatusType.ethPortLos.equals(type)) {
				activeChbox[1].setSelected(true);
				if (Enable.ENABLE.equals(en)) {
					enableRadio[1].setSelected(true);
				} else if (Enable.DISABLE.equals(en)) {
					disableRadio[1].setSelected(true);
				}
			} else if (AlarmPortStatusType.ethPortFailure.equals(type)) {
				activeChbox[2].setSelected(true);
				if (Enable.ENABLE.equals(en)) {
					enableRadio[2].setSelected(true);
				} else if (Enable.DISABLE.equals(en)) {
					disableRadio[2].setSelected(true);
				}

			} else if (AlarmPortStatusType.ethPortLoopback.equals(type)) {
				activeChbox[3].setSelected(true);
				if (Enable.ENABLE.equals(en)) {
					enableRadio[3].setSelected(true);
				} else if (Enable.DISABLE.equals(en)) {
					disableRadio[3].setSelected(true);
				}
			} else if (AlarmPortStatusType.ethPortCongestion.equals(type)) {
				activeChbox[4].setSelected(true);
				if (Enable.ENABLE.equals(en)) {
					enableRadio[4].setSelected(true);
				} else if (Enable.DISABLE.equals(en)) {
					disableRadio[4].setSelected(true);
				}
			}

		}

	}

	public void updateData() {
		// A negative id means no profile is chosen; nothing is fetched and the widgets keep their
		// current state.
		if (profileId < 0) {
			return;
		}
		paramProfile = new AlarmProfile();
		paramProfile.setAlarmProfileNo(profileId);
		paramProfile.setNe(oltNe);
		paramProfile.setEditPortStatus(true);
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// The fetch runs off the event thread; done then reads the field on the event
				// thread after it completes.
				alarmProfile = module.getOnuProfileFacade()
						.getAlarmProfileInfo(oltNe, paramProfile, true);
				return null;
			}

			@Override
			protected void done() {
				try {
					// A null result leaves the previously shown rows untouched.
					if (alarmProfile == null) {
						return;
					}
					refreshData();
				} catch (Exception e) {
				}
			}

		}.execute();

	}

	public Component gettabPanel() {
		return alarmPortPanel;
	}

	private void alarmPortSubmit() {
		Window window = getWindow();
		// Accepts 1 to 79 inclusive; 80 or 0 shows a warning and nothing is sent or stored.
		int ethNo = (int) portNoField.getValue();
		if (ethNo < 1 || ethNo > 79) {
			DialogUtils.showWarnDialog(window,
					"Port Id is out of range 1-79! please input again!");
			return;
		}
		currentEthernetId = ethNo;
		// Replaced on every submit, so a send only carries the current screen state.
		infos = new ArrayList<AlarmProfile>();
		List<PortAlarmStatusList> alarmPortList = new ArrayList<PortAlarmStatusList>();
		setalarmProfile = new AlarmProfile();
		infos.add(setalarmProfile);
		setalarmProfile.setAlarmProfileNo(profileId);
		setalarmProfile.setEditPortStatus(true);
		setalarmProfile.setPortAlarmStatusLists(alarmPortList);
		// checked alarm types are sent as additions, unchecked ones as deletions
		for (int i = 0; i < 5; i++) {
			// Every row yields one entry, so five are always sent. Example: row 2 ticked with
			// disable gives Add, DISABLE, type code 3 and the entered port; an unticked row gives
			// Delete but still carries its radio choice, and with neither radio set its status
			// stays unset.
			PortAlarmStatusList setItem;
			if (activeChbox[i].isSelected()) {
				setItem = new PortAlarmStatusList();
				if (enableRadio[i].isSelected()) {
					setItem.setPortAlarmStatusEn(Enable.ENABLE);
				} else if (disableRadio[i].isSelected()) {
					setItem.setPortAlarmStatusEn(Enable.DISABLE);
				}

				setItem.setPortAlarmStatusAction(AddDeleteAction.Add);
				setItem.setPortAlarmStatusType(AlarmPortStatusType
						.getAlarmPortStatusType(i + 1));
				setItem.setPortAlarmEthNo(currentEthernetId);
				alarmPortList.add(setItem);
			} else {
				setItem = new PortAlarmStatusList();
				if (enableRadio[i].isSelected()) {
					setItem.setPortAlarmStatusEn(Enable.ENABLE);
				} else if (disableRadio[i].isSelected()) {
					setItem.setPortAlarmStatusEn(Enable.DISABLE);
				}

				setItem.setPortAlarmStatusAction(AddDeleteAction.Delete);
				setItem.setPortAlarmStatusType(AlarmPortStatusType
						.getAlarmPortStatusType(i + 1));
				setItem.setPortAlarmEthNo(currentEthernetId);
				alarmPortList.add(setItem);
			}
		}
		setWindow();
	}

	@Override
	protected void initGui() throws Exception {

		// Built only on the first call so repeated initGui calls do not add a second scroll pane;
		// the data is refetched every time.
		if (alarmPortPanel == null) {
			alarmPortPanel = createPanel();
		}
		updateData();
	}

	private Component createPanel() {

		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// Null layout: every component is placed by setBounds, rows 30 pixels apart, e.g. row 2's
		// check box at y=102 and its radios at y=105.
		mainPane.setLayout(null);

		activeChbox = new JCheckBox[5];
		enableRadio = new JRadioButton[5];
		disableRadio = new JRadioButton[5];
		bg = new ButtonGroup[5];
		for (int i = 0; i < 5; i++) {
			activeChbox[i] = DradetiaSwingFactory.getCheckBox();
			activeChbox[i].setBounds(197, 42 + i * 30, 25, 25);
			activeChbox[i].setOpaque(false);
			enableRadio[i] = new JRadioButton();
			enableRadio[i].setBounds(250, 45 + i * 30, 25, 25);
			enableRadio[i].setOpaque(false);
			disableRadio[i] = new JRadioButton();
			disableRadio[i].setBounds(345, 45 + i * 30, 25, 25);
			disableRadio[i].setOpaque(false);
			bg[i] = new ButtonGroup();
			bg[i].add(enableRadio[i]);
			bg[i].add(disableRadio[i]);
		}

		JLabel alarmtypeLabel[] = new JLabel[5];
		JLabel enableLabel[] = new JLabel[5];
		JLabel disableLabel[] = new JLabel[5];
		for (int i = 0; i < 5; i++) {
			alarmtypeLabel[i] = DradetiaSwingFactory.getLabel("");
			alarmtypeLabel[i].setHorizontalAlignment(JLabel.CENTER);
			alarmtypeLabel[i].setBounds(10, 40 + i * 30, 170, 30);
			alarmtypeLabel[i].setOpaque(false);
			enableLabel[i] = DradetiaSwingFactory.getLabel("");
			enableLabel[i].setText("DhcpEnable.ENABLE");
			enableLabel[i].setBounds(280, 45 + i * 30, 60, 20);
			enableLabel[i].setOpaque(false);
			disableLabel[i] = DradetiaSwingFactory.getLabel("");
			disableLabel[i].setText("DhcpEnable.DISABLE");
			disableLabel[i].setBounds(375, 45 + i * 30, 60, 20);
			disableLabel[i].setOpaque(false);
		}

		alarmtypeLabel[0].setText("AlarmPortStatusType.ethPortAutoNegFailure");
		alarmtypeLabel[1].setText("AlarmPortStatusType.ethPortLos");
		alarmtypeLabel[2].setText("AlarmPortStatusType.ethPortFailure");
		alarmtypeLabel[3].setText("AlarmPortStatusType.ethPortLoopback");
		alarmtypeLabel[4].setText("AlarmPortStatusType.ethPortCongestion");

		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");
		JLabel lancountLabel = DradetiaSwingFactory
				.getLabel("OnuProfileLanCountView.lancountLabel");

		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(JLabel.CENTER);
		typeLabel.setBounds(10, 10, 170, 30);
		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235, 235, 235));
		activeLabel.setHorizontalAlignment(JLabel.CENTER);
		activeLabel.setBounds(180, 10, 60, 30);
		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235, 235, 235));
		contentLabel.setHorizontalAlignment(JLabel.CENTER);
		contentLabel.setBounds(240, 10, 360, 30);

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		btnApply.setBounds(10, 195, 75, 25);
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Same guard as updateData: a negative id stops the submit with a warning.
				if (profileId < 0) {
					DialogUtils
							.showWarnDialog(getWindow(),
									"There is no profile id,please create a profile first!");
					return;
				} else {
					alarmPortSubmit();
				}
			}
		});

		JLabel ethernetLabel = DradetiaSwingFactory
				.getLabel("EthernetPortLabel");
		ethernetLabel.setBounds(45, 15, 100, 20);
		portNoField = DradetiaSwingFactory.getNumberField("");
		portNoField.setBounds(160, 15, 120, 20);

		JLabel ethernetRangeLabel = DradetiaSwingFactory.getLabel("");
		ethernetRangeLabel.setText("1-79");
		ethernetRangeLabel.setBounds(280, 15, 100, 20);

		mainPane.add(ethernetLabel);
		mainPane.add(portNoField);
		mainPane.add(ethernetRangeLabel);

		// Holds the header, the five rows and the apply button; its paint adds the grid lines.
		myTable table = new myTable();
		table.setBounds(30, 45, 750, 400);
		table.setLayout(null);

		table.add(btnApply);

		table.add(typeLabel);
		table.add(activeLabel);
		table.add(contentLabel);
		table.add(lancountLabel);

		for (int i = 0; i < 5; i++) {
			table.add(activeChbox[i]);
			table.add(enableRadio[i]);
			table.add(disableRadio[i]);
			table.add(alarmtypeLabel[i]);
			table.add(enableLabel[i]);
			table.add(disableLabel[i]);
		}

		table.setOpaque(false);
		mainPane.add(table);
		// Preferred size larger than the content area lets the scroll pane scroll.
		mainPane.setPreferredSize(new Dimension(700, 700));

		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		mainScrollPane.getVerticalScrollBar().setUnitIncrement(20);
		// Added to this view's centre and also returned so initGui can store it.
		this.add(mainScrollPane, BorderLayout.CENTER);

		return mainScrollPane;
	}

	/**
	 * Shows a waiting dialog on the view's window and keeps it open until the thread running it is
	 * interrupted, then closes it.
	 */
	private class waitingDialogRun implements Runnable {
		public waitingDialogRun() {

		}

		public void run() {
			Window window = OnuAlarmProfilePortView.this.getWindow();
			WaitingDialog waitingDialog = DialogUtils
					.showWaitingDialog(window);
			while (!Thread.currentThread().isInterrupted()) {
			}
			waitingDialog.closeWaitingDialog();
		}
	}

	/**
	 * Opens the waiting dialog on the event thread, sends infos on a SwingWorker, then refetches
	 * and redraws in done. The refetch passes false as the third argument where updateData passes
	 * true.
	 */
	private void setWindow() {
		Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
				// Holds the worker one second after the send returns, which keeps the waiting
				// dialog up and delays the refetch by that much.
				Thread.sleep(1000);
				return null;
			}

			public void done() {
				try {
					get();
					paramProfile = new AlarmProfile();
					paramProfile.setAlarmProfileNo(profileId);
					paramProfile.setNe(oltNe);
					paramProfile.setEditPortStatus(true);
					alarmProfile = module.getOnuProfileFacade()
							.getAlarmProfileInfo(oltNe, paramProfile, false);
					refreshData();
				} catch (Exception e) {
					DialogUtils.showWarnDialog(getWindow(),
							"Failed to apply port alarm settings!");
				} finally {
					// The dialog is closed whether the send and refetch succeed or fail.
					waitingDialog.closeWaitingDialog();
				}

			}
		}.execute();
	}

	/**
	 * Draws the grid after the children, so the lines sit on top: vertical borders at x 10, 180,
	 * 240 and 600 from y 10 to 190, and horizontal lines every 30 pixels from y 10 to 190, seven
	 * in all, framing the header band and the five rows.
	 */
	class myTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10;
			int x2 = 180;
			int x3 = 240;
			int x4 = 600;
			int y1 = 10;
			int y2 = 40;
			int y3 = 90;
			int start_y = 10;
			int end_y = 190;
			g.setColor(new Color(190, 190, 190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);
			for (int y = y1; y <= 190; y += 30) {
				g.drawLine(x1, y, x4, y);
			}
		}
	}

	@Override
	protected String getTabTitle() {
		return "potscount";
	}

	@Override
	public Window getWindow() {
		// Every dialog in this class is parented to the window holding the controller's client
		// view, found from the module, not to this tab's own ancestor.
		OltOnuAlarmProfileController view = module.getV1600D4ClientModule()
				.getOltOnuAlarmProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
