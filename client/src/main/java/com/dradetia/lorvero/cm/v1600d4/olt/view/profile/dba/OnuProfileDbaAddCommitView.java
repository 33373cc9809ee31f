/*
 * Swing tab that loads one VoIP profile of an OLT, shows its POTS count in a number field with a
 * checkbox, and lets the user send a changed count back. Callers set the NE and profile number
 * before initGui, which builds the panel once and starts updateData; a SwingWorker fetches the
 * profile and then fills the field and checkbox. Apply writes the field value and a COMMIT or
 * REMOVE action into the loaded profile, and setWindow sends it, shows a waiting dialog, then
 * reads the profile again to refresh the display. The shared voipProfile field carries the data
 * between these steps.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.BackgroundPanel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuProfileDbaAddCommitView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2088714172671534035L;

	private NumberEditor<NumberValidator> PotsCountField;
	
	private JCheckBox PotsCountChbox;

	protected VoipProfile newProfile;

	private JButton btnApply;
	private JButton btnDelete;
	/**
	 * Looked up when the view is created; both workers reach the profile facade through it.
	 */
	CmClientModule module = ClientContext.getModuleManager().getModule(
			CmClientModule.class);

	private VoipProfile paramProfile;
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Last profile read from the device. The workers write it and the Apply listener reads it, so
	 * Apply relies on a load having finished. The load's done() never leaves it null.
	 */
	private VoipProfile voipProfile;
	protected List<VoipProfile> infos;
	private boolean isSet = false;
	private int currentSet;

	private Component voipPotsCountPanel;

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

	public void updateData() {
		// Query object for the load: profile number, NE and the POTS edit flag, all taken from the
		// fields set beforehand.
		paramProfile = new VoipProfile();
		paramProfile.setVoipProfileNo(profileId);
		paramProfile.setNe(oltNe);
		paramProfile.setEditPots(true);
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread. The result goes to done() through the field, not
				// through the worker's return value.
				voipProfile = module.getOnuProfileFacade()
						.getVoipProfileByProfileId(oltNe, paramProfile, true);
				return null;
			}

			@Override
			protected void done() {
				try {
					// A null result becomes an empty profile, so the count read below and a later
					// Apply still have an object to work on.
					if (voipProfile == null) {
						voipProfile = new VoipProfile();
					}
					int potscount = voipProfile.getPotsCount();
					// A count of zero or less shows as a blank field with the box cleared, for
					// example 0 gives "" and unchecked, while 4 gives "4" and checked.
					if (potscount <= 0) {
						PotsCountField.setText("");
						PotsCountChbox.setSelected(false);
					}else {
						PotsCountField.setText(String.valueOf(potscount));
						PotsCountChbox.setSelected(true);
					}
				} catch (Exception e) {
				}
			}
		}.execute();
	}

	public Component gettabPanel() {
		return voipPotsCountPanel;
	}

	@Override
	protected void initGui() throws Exception {
		// The panel is built only on the first call. Later calls reuse it but still reload the
		// data.
		if (voipPotsCountPanel == null) {
			voipPotsCountPanel = createPanel();
		}
		// updateData only starts a SwingWorker, so this thread ends almost at once.
		Thread updateDataThread = new Thread(new Runnable() {

			@Override
			public void run() {
				updateData();
			}
		});
		updateDataThread.start();
	}

	private Component createPanel() {
		JPanel mainPane = new BackgroundPanel();
		// Null layout, so every child is placed by setBounds in pixels that line up with the grid
		// drawn by myTable.
		mainPane.setLayout(null);
		PotsCountChbox = DradetiaSwingFactory.getCheckBox();
		PotsCountChbox.setBounds(151, 52, 25, 25);
		PotsCountChbox.setOpaque(false);

		JLabel potsCountRangeLabel = DradetiaSwingFactory
				.getLabel("OnuProfileLanCountView.potsCountRangeLabel");
		potsCountRangeLabel.setBounds(370, 52, 100, 25);
		potsCountRangeLabel.setText("0-255");

		PotsCountField = DradetiaSwingFactory.getNumberField("PotsCountField");
		PotsCountField.setBounds(220, 52, 150, 25);


		
		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");

		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");

		JLabel lancountLabel = DradetiaSwingFactory
				.getLabel("OnuProfileLanCountView.lancountLabel");
		typeLabel.setOpaque(false);
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10, 120, 30);
		
		activeLabel.setOpaque(false);
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(130, 10, 70, 30);
		
		contentLabel.setOpaque(false);
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setBounds(200, 10, 540, 30);
		
		lancountLabel.setOpaque(false);
		lancountLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lancountLabel.setBounds(10, 40, 120, 50);
		
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		btnApply.setBounds(10, 90, 60, 25);
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Each click makes a new list holding only the current profile. setWindow sends
				// this list.
				infos = new ArrayList<>();
				infos.add(voipProfile);
				voipProfile.setVoipProfileNo(profileId);
				String potsCountStr = PotsCountField.getText();
				// An empty field sends nothing and shows no dialog.
				if (potsCountStr == null || "".equals(potsCountStr)) {
					return;
				} else {
					isSet = true;
					currentSet = Integer.valueOf(potsCountStr);
					voipProfile.setPotsCount(currentSet);
					
					// The checkbox only chooses the action. The typed count is stored on the
					// profile either way.
					if(PotsCountChbox.isSelected()){
						voipProfile.setPotsCountAction(CommitRemoveAction.COMMIT);
					}else{
						voipProfile.setPotsCountAction(CommitRemoveAction.REMOVE);
					}
					voipProfile.setEditPots(true);
				}
				setWindow();
			}
		});

		// Child bounds below are relative to this panel, which sits at (30, 15) inside mainPane.
		myTable tablePanel = new myTable();
		tablePanel.setBounds(30, 15, 750, 400);
		tablePanel.setLayout(null);
		tablePanel.add(btnApply);
		tablePanel.add(typeLabel);
		tablePanel.add(activeLabel);
		tablePanel.add(contentLabel);

		tablePanel.add(lancountLabel);
		tablePanel.add(PotsCountField);
		tablePanel.add(potsCountRangeLabel);

		tablePanel.add(PotsCountChbox);
		
		tablePanel.setOpaque(false);
		mainPane.add(tablePanel);
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		// The scroll pane goes into this view. createPanel returns the inner mainPane, which
		// gettabPanel exposes.
		add(mainScrollPane, BorderLayout.CENTER);
		return mainPane;
	}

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

	private void setWindow() {
		Window window = getWindow();
		// Shown on the event thread before the worker starts, and closed in the finally block of
		// done(), so it closes whether the send succeeds or fails.
		WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setVoipProfile(oltNe, infos);
				Thread.sleep(3000);
				return null;
			}

			public void done() {
				try {
					get();
					VoipProfile paramSrvProfile = new VoipProfile();
					paramSrvProfile.setVoipProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditPots(true);
					// The re-read runs inside done(), on the event thread, after the three-second
					// pause in the background step.
					voipProfile = module.getOnuProfileFacade()
							.getVoipProfileByProfileId(oltNe, paramSrvProfile, true);
					int potscount = voipProfile.getPotsCount();
					// Unlike the first load, a non-positive count shows as "0" here rather than a
					// blank field.
					if (potscount <= 0) {
						PotsCountField.setText("0");
						PotsCountChbox.setSelected(false);
					}else{
						PotsCountField.setText(String.valueOf(potscount));
						PotsCountChbox.setSelected(true);
					}
				} catch (Exception e) {
					// Unwraps the ExecutionException from get() to show the underlying message.
					// String.valueOf turns a null message into the text "null".
					Throwable cause = e.getCause() != null ? e.getCause() : e;
					JOptionPane.showMessageDialog(window, String.valueOf(cause.getMessage()), null,
							JOptionPane.ERROR_MESSAGE);
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	



	/**
	 * Draws the table grid. Vertical lines at x 10, 130, 200 and 740 run from y 10 to 90, and
	 * horizontal lines at y 10, 40 and 90 give a header row and one data row. These match the
	 * label bounds set in createPanel.
	 */
	class myTable extends JPanel {
		public void paint(Graphics g) {
			super.paint(g);
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;

			int start_y = 10;
			int end_y = 90;
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);

			int y2 = 40;
			int y3 = 90;
			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y3, x4, y3);
		}
	}

	@Override
	protected String getTabTitle() {
		return "potscount";
	}

	@Override
	public Window getWindow() {
		// SwingUtilities returns null when the view is not yet inside a window, and that null is
		// then passed to the dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

}
