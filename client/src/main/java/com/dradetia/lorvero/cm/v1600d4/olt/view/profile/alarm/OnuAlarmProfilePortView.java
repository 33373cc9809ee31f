/*
 * Shows and edits the per-Ethernet-port alarm settings of one ONU alarm profile on an OLT, as a
 * tab with a port number field and five alarm rows. initGui builds the panel once and then loads
 * the profile in a SwingWorker, and refreshData copies the loaded port alarm list into the
 * checkboxes and radio pairs. The apply button runs alarmPortSubmit, which turns every row into an
 * add or delete entry for the entered port. setWindow then sends that entry, re-reads the profile
 * and refreshes the rows while a waiting dialog is shown. Callers set the OLT and profile id
 * before the tab is initialised, since both loads and the submit read them.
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
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuAlarmProfilePortView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2088714172671534035L;

	/**
	 * Row controls indexed 0 to 4 in the order auto-negotiation failure, LOS, port failure,
	 * loopback, congestion; refreshData, alarmPortSubmit and createPanel all rely on this same
	 * index order.
	 */
	private JCheckBox[] activeChbox;
	private JRadioButton[] enableRadio;
	private JRadioButton[] disableRadio;
	/**
	 * One group per row, so at most one of that row's enable and disable radios can be selected.
	 */
	private ButtonGroup[] bg;

	private NumberEditor<NumberValidator> portNoField;

	/**
	 * Port number from the last submit that passed the 1 to 79 range check; it is stamped on every
	 * entry built in that submit.
	 */
	private int currentEthernetId;

	private AlarmProfile paramProfile;
	protected AlarmProfile newProfile;

	private JButton btnApply;
	private JButton btnDelete;


	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private EqNaming oltNe; //ONU所在的OLT
	private int profileId;

	/**
	 * Profile returned by the most recent load; written on SwingWorker background threads and read
	 * by refreshData in done() on the event thread.
	 */
	private AlarmProfile alarmProfile;
	private AlarmProfile setalarmProfile;
	protected List<AlarmProfile> infos;
	private boolean isSet=false;
	private int currentSet;
	
	private Component alarmPortPanel;

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	
	protected JButton[] getSensitiveButtons() {
		return null;

	}


	/**
	 * Resets all five rows and the port field, then replays alarmProfile's port alarm list onto
	 * them. Each entry checks the row of its type and selects enable or disable by its status;
	 * entries of other types are ignored. The port field is overwritten per entry, so with several
	 * entries the last entry's port is shown.
	 */
	private void refreshData() {

		List<PortAlarmStatusList> alarmPortList = alarmProfile.getPortAlarmStatusLists();

		portNoField.clearInput();

		for (int i = 0; i < 5; i++) {
			activeChbox[i].setSelected(false);
			enableRadio[i].setSelected(false);
			disableRadio[i].setSelected(false);
			// Needed because calling setSelected(false) on a radio that is selected inside a
			// ButtonGroup leaves it selected; clearing the group is what empties the pair.
			bg[i].clearSelection();
		}

		// A profile with no port list leaves every row cleared and the port field empty.
		if (alarmPortList == null) {
			return;
		}

		for (PortAlarmStatusList portalarmitem : alarmPortList) {


			AlarmPortStatusType type = portalarmitem.getPortAlarmStatusType();

			Enable en = portalarmitem.getPortAlarmStatusEn();

			int portid = portalarmitem.getPortAlarmEthNo();

			portNoField.setText(String.valueOf(portid));


			if (AlarmPortStatusType.ethPortAutoNegFailure.equals(type)) {

				activeChbox[0].setSelected(true);

				if (Enable.Enable.equals(en)) {

					enableRadio[0].setSelected(true);

				} else if (Enable.Disable.equals(en)) {

					disableRadio[0].setSelected(true);

				}

			} else if (AlarmPortStatusType.ethPortLos.equals(type)) {

				activeChbox[1].setSelected(true);

				if (Enable.Enable.equals(en)) {

					enableRadio[1].setSelected(true);

				} else if (Enable.Disable.equals(en)) {

					disableRadio[1].setSelected(true);

				}

			} else if (AlarmPortStatusType.ethPortFailure.equals(type)) {

				activeChbox[2].setSelected(true);

				if (Enable.Enable.equals(en)) {

					enableRadio[2].setSelected(true);

				} else if (Enable.Disable.equals(en)) {

					disableRadio[2].setSelected(true);

				}

			} else if (AlarmPortStatusType.ethPortLoopback.equals(type)) {

				activeChbox[3].setSelected(true);

				if (Enable.Enable.equals(en)) {

					enableRadio[3].setSelected(true);

				} else if (Enable.Disable.equals(en)) {

					disableRadio[3].setSelected(true);

				}

			} else if (AlarmPortStatusType.ethPortCongestion.equals(type)) {

				activeChbox[4].setSelected(true);

				if (Enable.Enable.equals(en)) {

					enableRadio[4].setSelected(true);

				} else if (Enable.Disable.equals(en)) {

					disableRadio[4].setSelected(true);

				}

			}
		}

	}

	/**
	 * A negative profile id means no profile is chosen, so nothing is loaded. Otherwise the query
	 * profile is built here on the event thread, the facade call runs in the background, and
	 * done() refreshes the rows only when a profile came back; an exception in refreshData is
	 * caught inside done().
	 */
	public void updateData() {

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
	
			
				alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramProfile, true);

				return null;
			}
			
			@Override
			protected void done() {
				try {
					if (alarmProfile == null) {
						return;
					}
					refreshData();
				} catch (Exception e) {
				}
			}
		}.execute();
	}

	/**
	 * Returns the scroll pane built by createPanel, or null before initGui has run.
	 */
	public Component gettabPanel() {
		return alarmPortPanel;
	}

	/**
	 * Builds the request from the current rows and hands it to setWindow. Each of the five rows
	 * always yields one entry: checked rows become Add and unchecked rows become Delete, and row i
	 * is sent as type code i + 1. A row whose enable and disable radios are both unselected gets
	 * no enable status.
	 */
	private void alarmPortSubmit() {
		
		Window window = getWindow();

		int ethNo = (int) portNoField.getValue();

		// Bounds are inclusive: 1 and 79 pass, while 0 or 80 show the warning and nothing is sent.
		if (ethNo < 1 || ethNo > 79) {
			DialogUtils.showWarnDialog(window,
				"Port Id is out of range 1-79! please input again!");
				return;
		}

		currentEthernetId = ethNo;
		infos=new ArrayList<AlarmProfile>();
		List<PortAlarmStatusList> alarmPortList = new ArrayList<PortAlarmStatusList>();
		setalarmProfile = new AlarmProfile();
		infos.add(setalarmProfile);
		setalarmProfile.setAlarmProfileNo(profileId);
		setalarmProfile.setEditPortStatus(true);
		setalarmProfile.setPortAlarmStatusLists(alarmPortList);

		PortAlarmStatusList setItem;

		for (int i = 0; i < 5; i++) {

			if (activeChbox[i].isSelected()) {

				setItem = new PortAlarmStatusList();
				
				if (enableRadio[i].isSelected()) {
					setItem.setPortAlarmStatusEn(Enable.Enable);
				} else if (disableRadio[i].isSelected()) {
					setItem.setPortAlarmStatusEn(Enable.Disable);
				}
				setItem.setPortAlarmStatusAction(AddDeleteAction.Add);
				setItem.setPortAlarmStatusType(AlarmPortStatusType.getAlarmPortStatusType(i + 1));
				setItem.setPortAlarmEthNo(currentEthernetId);
				alarmPortList.add(setItem);


			} else {

				setItem = new PortAlarmStatusList();
				
				if (enableRadio[i].isSelected()) {
					setItem.setPortAlarmStatusEn(Enable.Enable);
				} else if (disableRadio[i].isSelected()) {
					setItem.setPortAlarmStatusEn(Enable.Disable);
				}
				setItem.setPortAlarmStatusAction(AddDeleteAction.Delete);
				setItem.setPortAlarmStatusType(AlarmPortStatusType.getAlarmPortStatusType(i + 1));
				setItem.setPortAlarmEthNo(currentEthernetId);
				alarmPortList.add(setItem);

			}

		}
		
		setWindow();
		
	}

	
	/**
	 * The panel is created only on the first call, but the profile is reloaded on every call.
	 */
	protected void initGui() throws Exception {

		if(alarmPortPanel == null) {
			alarmPortPanel = createPanel();
		}
		updateData();

	}

	/**
	 * Lays out the grid with absolute bounds on null layouts. Row i sits at y = 40 + i * 30 inside
	 * the table panel, so row 2, for example, covers y 100 to 130. These coordinates must stay in
	 * step with the lines drawn by myTable. The scroll pane is added to this tab and is also
	 * returned.
	 */
	private Component createPanel() {
		
		JPanel mainPane = DradetiaSwingFactory.getPanel();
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

		JLabel[] alarmtypeLabel = new JLabel[5];
		JLabel[] enableLabel = new JLabel[5];
		JLabel[] disableLabel = new JLabel[5];
		for (int i = 0; i < 5; i++) {
			alarmtypeLabel[i] = DradetiaSwingFactory.getLabel("");
			alarmtypeLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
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
		JLabel lancountLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.lancountLabel");

		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10, 170, 30);

		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235, 235, 235));
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(180, 10, 60, 30);

		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235, 235, 235));
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setBounds(240, 10, 360, 30);

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		btnApply.setBounds(10, 195, 75, 25);

		btnApply.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// Checked when clicked rather than when the button is built, because the profile
				// id may be set after the panel exists.
				if (profileId < 0) {
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return;
				}


				alarmPortSubmit();

			}
		});

		/**
		 * ethernet port configuration
		 */

		JLabel ethernetLabel = DradetiaSwingFactory.getLabel("EthernetPortLabel");
		ethernetLabel.setBounds(45, 15, 100, 20);
		portNoField = DradetiaSwingFactory.getNumberField("");
		
		portNoField.setBounds(160, 15, 120, 20);

		JLabel ethernetRangeLabel = DradetiaSwingFactory.getLabel("");
		ethernetRangeLabel.setText("1-79");
		ethernetRangeLabel.setBounds(280, 15, 100, 20);

		mainPane.add(ethernetLabel);
		mainPane.add(portNoField);
		mainPane.add(ethernetRangeLabel);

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

		mainPane.setPreferredSize(new Dimension(700, 700));
		// The fixed 700 by 700 preferred size lets the scroll pane show scrollbars when the tab is
		// smaller; the unit increment makes each wheel step scroll 20 pixels.
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		mainScrollPane.getVerticalScrollBar().setUnitIncrement(20);

		add(mainScrollPane, BorderLayout.CENTER);
		return mainScrollPane;
	}

	private class waitingDialogRun implements Runnable {
		@Override
		public void run() {
			Window window = getWindow();
			WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			while (!Thread.currentThread().isInterrupted());
			waitingDialog.closeWaitingDialog();
		}
	}


	/**
	 * Shows the waiting dialog on the event thread, then sends infos and re-reads the profile in
	 * the background after a one-second pause. done() calls get() so that a failure in either
	 * facade call reaches the catch and shows the warning. On success it refreshes the rows from
	 * the reloaded profile. The finally block closes the dialog in both cases.
	 */
	private void setWindow() {
		Window window = getWindow();
		WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
	
			
				module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
				Thread.sleep(1000);
				paramProfile = new AlarmProfile();
				paramProfile.setAlarmProfileNo(profileId);
				paramProfile.setNe(oltNe);
				paramProfile.setEditPortStatus(true);
				// This reload runs in the background, while the waiting dialog is still shown.
				alarmProfile = module.getOnuProfileFacade().getAlarmProfileInfo(oltNe, paramProfile, false);
				return null;
			}
			
			@Override
			public void done() {
				try {
					get();
					refreshData();
				} catch (Exception e) {
					DialogUtils.showWarnDialog(getWindow(), "Failed to apply the alarm port settings!");
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}
	
	
	/**
	 * Panel that draws the grid lines behind the alarm rows after its children are painted.
	 */
	class myTable extends JPanel {

		
		public void paint(Graphics g) {

			super.paint(g);
			
			// Vertical borders at x 10, 180, 240 and 600 match the bounds of the type, active and
			// content header labels.
			int x1 = 10;
			int x2 = 180;
			int x3 = 240;
			int x4 = 600;
			int start_y = 10;
			int end_y = 190;

			g.setColor(new Color(190, 190, 190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);

			int y2 = 40;
			int y3 = 90;

			// Draws horizontal lines at y 10, 40, 70, 100, 130, 160 and 190, which gives seven
			// lines, one header row from 10 to 40 and five alarm rows 30 pixels high.
			for (int y = 10; y <= 190; y = y + 30) {
				g.drawLine(x1, y, x4, y);
			}

		}
	}

	@Override
	protected String getTabTitle() {
		return "potscount";
	}
	
	/**
	 * Resolves the window that holds the alarm profile controller's client view; it is used as the
	 * parent of the warning and waiting dialogs.
	 */
	public Window getWindow() {

		OltOnuAlarmProfileController view = module.getV1600D4ClientModule().getOltOnuAlarmProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	
	}

}
