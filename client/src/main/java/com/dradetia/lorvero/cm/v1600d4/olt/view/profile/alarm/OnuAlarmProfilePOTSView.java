/*
 * Edits the POTS port failure alarm entry of one ONU alarm profile on an OLT. initGui builds the
 * panel once and then calls updateData, which fetches the profile in a background worker and
 * passes it to refreshData to fill the controls. Pressing apply checks that a profile id exists;
 * alarmPotsSubmit then checks the POTS number and builds a request with a single entry. setWindow
 * sends that request through the module's ONU profile facade, rereads the profile and refreshes
 * the controls. Both the fetch and the submit read oltNe and profileId, so setOltNe and
 * setProfileId are expected to run before initGui.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm.OltOnuAlarmProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsAlarmStatusList;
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

public class OnuAlarmProfilePOTSView extends AbstractTabView<Bo> {

	/** POTS failure alarm editor view **/

	private static final long serialVersionUID = 2088714172671534035L;

	private JCheckBox activeChbox;

	private JRadioButton enableRadio;

	private JRadioButton disableRadio;

	private ButtonGroup bg;

	private NumberEditor<NumberValidator> potsField;

	/**
	 * POTS number last accepted by alarmPotsSubmit, always between 1 and 64 once set.
	 */
	private int currentEthernetId;

	/**
	 * Query object rebuilt before each fetch, carrying the profile number and the NE.
	 */
	private AlarmProfile paramProfile;

	protected AlarmProfile newProfile;

	private JButton btnApply;

	private JButton btnDelete;

	CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	private EqNaming oltNe;

	private int profileId;

	/**
	 * Latest profile read from the facade; refreshData reads its POTS list, so it must be non-null
	 * whenever refreshData runs.
	 */
	private AlarmProfile alarmProfile;

	private AlarmProfile setalarmProfile;

	/**
	 * Holds exactly one profile, setalarmProfile, built by alarmPotsSubmit; setWindow sends this
	 * list as is.
	 */
	protected List<AlarmProfile> infos;

	private boolean isSet = false;

	private int currentSet;

	/**
	 * Scroll pane built on the first initGui call and reused on later calls.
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
	 * Clears every control, then copies each fetched POTS entry into the form: its port number
	 * goes into the field, the active box is ticked, and the radio matching its state is selected.
	 * With several entries each one overwrites the field, so the last entry's port is shown; an
	 * entry whose state is neither Enable nor Disable leaves the radios as they were.
	 */
	private void refreshData() {

		List<PotsAlarmStatusList> potsFailureList = alarmProfile.getPotsAlarmStatusLists();

		potsField.clearInput();

		activeChbox.setSelected(false);

		enableRadio.setSelected(false);

		disableRadio.setSelected(false);

		// Calling setSelected(false) on a radio that belongs to a ButtonGroup does not unselect
		// it, so clearing the group is what actually empties both radios.
		bg.clearSelection();

		// A null list leaves the form blank, showing no POTS alarm entry.
		if (potsFailureList == null)
			return;

		for (PotsAlarmStatusList item : potsFailureList) {

			Enable en = item.getPotsPortFailAlarmEn();

			int potsid = item.getPotsAlarmPotsNo();
			potsField.setText(String.valueOf(potsid));

			activeChbox.setSelected(true);

			if (Enable.Enable.equals(en)) {
				enableRadio.setSelected(true);

			} else if (Enable.Disable.equals(en))
				disableRadio.setSelected(true);

		}

	}

	
	public void updateData() {
		
		// A negative id means no profile exists yet, so no request is made and the form is left as
		// it is.
		if(profileId<0)
			return ;
		paramProfile = new AlarmProfile();
		paramProfile.setAlarmProfileNo(profileId);
		paramProfile.setNe(oltNe);
		paramProfile.setEditPosStatus(true);

		// The fetch runs off the event thread, and done runs on it before any control is touched.
		// done never calls get, so a failed fetch leaves alarmProfile at its previous value, and
		// any exception thrown while refreshing is swallowed.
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

	public Component gettabPanel() {
		return alarmPortPanel;
	}

	/**
	 * Reads the POTS number and stops with a warning if it is outside 1 to 64; for example 0 or 65
	 * stop here, while 64 passes. Otherwise it builds one entry that is Add if the active box is
	 * ticked and Delete if not. The entry carries the chosen enable state, which stays unset if no
	 * radio is selected, together with the port number, and is then handed to setWindow.
	 */
	private void alarmPotsSubmit() {

		Window window = getWindow();
		int ethNo = (int) potsField.getValue();
		if (ethNo < 1 || ethNo > 64) {

			DialogUtils.showWarnDialog(window,
					"POTS Id is out of range 1-64! please input again!");
			return;
		}
		currentEthernetId = ethNo;

		infos = new ArrayList<AlarmProfile>();
		List<PotsAlarmStatusList> alarmPotsList = new ArrayList<PotsAlarmStatusList>();
		setalarmProfile = new AlarmProfile();

		// The profile is added to infos before its fields are set; infos holds the same object, so
		// the later setters still reach what is sent.
		infos.add(setalarmProfile);

		setalarmProfile.setAlarmProfileNo(profileId);

		setalarmProfile.setEditPosStatus(true);

		setalarmProfile.setPotsAlarmStatusLists(alarmPotsList);

		if (activeChbox.isSelected()) {

			PotsAlarmStatusList setItem = new PotsAlarmStatusList();

			if (enableRadio.isSelected()) {

				setItem.setPotsPortFailAlarmEn(Enable.Enable);

			} else if (disableRadio.isSelected())
				setItem.setPotsPortFailAlarmEn(Enable.Disable);

			setItem.setPotsAlarmStatusAction(AddDeleteAction.Add);

			setItem.setPotsAlarmPotsNo(currentEthernetId);

			alarmPotsList.add(setItem);

		} else {

			PotsAlarmStatusList setItem = new PotsAlarmStatusList();

			if (enableRadio.isSelected()) {

				setItem.setPotsPortFailAlarmEn(Enable.Enable);

			} else if (disableRadio.isSelected())
				setItem.setPotsPortFailAlarmEn(Enable.Disable);

			setItem.setPotsAlarmStatusAction(AddDeleteAction.Delete);

			setItem.setPotsAlarmPotsNo(currentEthernetId);

			alarmPotsList.add(setItem);
		}

		setWindow();

	}

	@Override
	protected void initGui() throws Exception {
		// Only the first call builds the panel; every call fetches the data again.
		if (alarmPortPanel == null)
			alarmPortPanel = createPanel();
		
		updateData();
	}

	/**
	 * Places every control at absolute coordinates. The header row (y 10 to 40) and the single
	 * alarm row (y 40 to 70) sit inside the grid that myTable draws, with columns at x 10, 180,
	 * 240 and 600. The scroll pane is added to this view at CENTER and also returned.
	 */
	private Component createPanel() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setLayout(null);

		activeChbox = DradetiaSwingFactory.getCheckBox();
		activeChbox.setBounds(197, 42, 25, 25);
		activeChbox.setOpaque(false);

		enableRadio = new JRadioButton();
		enableRadio.setBounds(250, 45, 25, 25);
		enableRadio.setOpaque(false);

		disableRadio = new JRadioButton();
		disableRadio.setBounds(345, 45, 25, 25);
		disableRadio.setOpaque(false);

		bg = new ButtonGroup();
		bg.add(enableRadio);
		bg.add(disableRadio);

		JLabel alarmtypeLabel = DradetiaSwingFactory.getLabel("");
		JLabel enableLabel = DradetiaSwingFactory.getLabel("");
		JLabel disableLabel = DradetiaSwingFactory.getLabel("");

		alarmtypeLabel.setHorizontalAlignment(JLabel.CENTER);
		alarmtypeLabel.setBounds(10, 40, 170, 30);
		alarmtypeLabel.setOpaque(false);

		enableLabel.setText("DhcpEnable.ENABLE");
		enableLabel.setBounds(280, 45, 60, 20);
		enableLabel.setOpaque(false);

		disableLabel.setText("DhcpEnable.DISABLE");
		disableLabel.setBounds(375, 45, 60, 20);
		disableLabel.setOpaque(false);

		alarmtypeLabel.setText("PotsAlarmStatusList.potsAlarmFailure");
		
		
		JLabel typeLabel = DradetiaSwingFactory.getLabel("");

		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");

		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");

		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(JLabel.CENTER);
		typeLabel.setBounds(10, 10, 170, 30);
		typeLabel.setText("PotsAlarmStatusList.potsAlarmType");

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
		btnApply.setBounds(10, 75, 75, 25);
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Same guard as updateData: with a negative id there is nothing to apply the
				// setting to.
				if(profileId<0){
					
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return ;
				}

				alarmPotsSubmit();

			}

		});

		JLabel ethernetLabel = DradetiaSwingFactory.getLabel("EthernetPortLabel");
		ethernetLabel.setBounds(45, 15, 100, 20);
		potsField = DradetiaSwingFactory.getNumberField("");
		potsField.setBounds(160, 15, 120, 20);

		JLabel ethernetRangeLabel = DradetiaSwingFactory.getLabel("");
		ethernetRangeLabel.setText("1-64");
		ethernetRangeLabel.setBounds(280, 15, 100, 20);

		mainPane.add(ethernetLabel);
		mainPane.add(potsField);
		mainPane.add(ethernetRangeLabel);

		myTable tablePanel = new myTable();
		tablePanel.setBounds(30, 45, 750, 400);
		tablePanel.setLayout(null);
		tablePanel.add(btnApply);
		tablePanel.add(typeLabel);
		tablePanel.add(activeLabel);
		tablePanel.add(contentLabel);

		tablePanel.add(activeChbox);
		tablePanel.add(enableRadio);
		tablePanel.add(disableRadio);

		tablePanel.add(alarmtypeLabel);
		tablePanel.add(enableLabel);
		tablePanel.add(disableLabel);

		tablePanel.setOpaque(false);

		mainPane.add(tablePanel);
		mainPane.setPreferredSize(new Dimension(700, 700));
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		// Scrolls 20 pixels per wheel or arrow step.
		mainScrollPane.getVerticalScrollBar().setUnitIncrement(20);
		add(mainScrollPane, BorderLayout.CENTER);
		return mainScrollPane;
	}

	/**
	 * Shows a waiting dialog and keeps it open until the thread running it is interrupted, then
	 * closes it.
	 */
	private class waitingDialogRun implements Runnable {
		@Override
		public void run() {
			Window window = getWindow();
			WaitingDialog waitingDialog = DialogUtils
					.showWaitingDialog(window);
			while (!Thread.currentThread().isInterrupted()) {
			}
			waitingDialog.closeWaitingDialog();

		}

	}

	/**
	 * Shows the waiting dialog on the event thread before the worker starts. The background step
	 * sends infos and then waits one second before done runs.
	 */
	private void setWindow() {

		Window window = getWindow();

		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);

		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setAlarmProfileInfo(oltNe, infos);
				Thread.sleep(1000);
				return null;
			}

			@Override
			public void done() {

				// get rethrows any failure from the send, which lands in the catch and shows the
				// warning. The finally block closes the dialog on both success and failure.
				try {
					get();

					paramProfile = new AlarmProfile();
					paramProfile.setAlarmProfileNo(profileId);
					paramProfile.setNe(oltNe);
					paramProfile.setEditPortStatus(true);

					// This reread runs inside done, so it executes on the event thread.
					alarmProfile = module.getOnuProfileFacade()
							.getAlarmProfileInfo(oltNe, paramProfile, false);

					refreshData();

				} catch (Exception e) {

					DialogUtils.showWarnDialog(getWindow(),
							"Failed to apply the POTS alarm setting!");
				} finally {

					waitingDialog.closeWaitingDialog();
				}

			}
		}.execute();

	}

	/**
	 * Draws grid lines over its child components; super.paint runs first, so the lines end up on
	 * top. Vertical lines at x 10, 180, 240 and 600 run from y 10 to 70.
	 */
	class myTable extends JPanel {

		@Override
		public void paint(Graphics g) {
			super.paint(g);

			int x1 = 10, x2 = 180, x3 = 240, x4 = 600;
			
			int start_y = 10, end_y = 70;
			
			g.setColor(new Color(190, 190, 190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);

			
			int y2 = 40, y3 = 70;
			// The loop draws horizontal lines at y 10, 40 and 70 from x 10 to 600, framing the
			// header row and the single data row.
			for (int y = 10; y <= 70; y += 30) {
				g.drawLine(x1, y, x4, y);
			}

		}

	}
	
	@Override
	protected String getTabTitle() {
		return "potscount";
	}
	
	/**
	 * Resolves the window from the alarm profile controller's client view, not from this tab, so
	 * dialogs are parented to the window holding that view. SwingUtilities returns null if the
	 * view has no window ancestor.
	 */
	@Override
	public Window getWindow() {
		OltOnuAlarmProfileController view =
		 module.getV1600D4ClientModule().getOltOnuAlarmProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}

}
