/*
 * Builds a Swing tab that shows and edits the POTS count of one VoIP profile on an OLT. initGui
 * builds the panel and then calls updateData, which reads the profile in the background and fills
 * the number field and checkbox. Apply copies the typed count and the checkbox choice (commit or
 * remove) onto the loaded profile and passes it to setWindow. setWindow sends the profile through
 * the facade, reloads it and refills the fields while a waiting dialog is shown. Both the load and
 * the save read oltNe and profileId, so these are set first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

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

public class OnuProfileVoipAddCommitView extends AbstractTabView<Bo> {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2088714172671534035L;

	/**
	 * Holds the POTS count as text; the label beside it gives the range 0-255.
	 */
	private NumberEditor<NumberValidator> PotsCountField;

	/**
	 * Checked sends the count as COMMIT and unchecked sends it as REMOVE; after a load it is
	 * checked only when the count is positive.
	 */
	private JCheckBox PotsCountChbox;

	/**
	 * Query key built by updateData, carrying profileId, oltNe and the editPots flag.
	 */
	private VoipProfile paramProfile;
	protected VoipProfile newProfile;
	private JButton btnApply;
	private JButton btnDelete;

	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private EqNaming oltNe;
	private int profileId;

	/**
	 * Last profile read from the facade, or an empty one when the read returned null; Apply edits
	 * this same object and sends it.
	 */
	private VoipProfile voipProfile;

	/**
	 * List passed to setVoipProfile; each Apply rebuilds it with voipProfile as its only entry.
	 */
	protected List<VoipProfile> infos;
	private boolean isSet = false;
	private int currentSet;

	/**
	 * Root of the tab, returned by gettabPanel.
	 */
	private Component voipPotsCountPanel;

	/**
	 * 设置ne
	 * 
	 * @param oltNe
	 *            设备id
	 */
	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	/**
	 * 设置Profileid
	 * 
	 * @param profileId
	 */
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	/**
	 * Reads the profile in doInBackground and fills the widgets in done, on the event thread. For
	 * example, a count of 0 or below leaves the field empty and unchecked, while a count of 4
	 * shows "4" and checked.
	 */
	public void updateData() {

		paramProfile = new VoipProfile();
		paramProfile.setVoipProfileNo(profileId);
		paramProfile.setNe(oltNe);
		paramProfile.setEditPots(true);
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramProfile, true);
				return null;
			}

			@Override
			protected void done() {
				try {
					if (voipProfile == null) {
						voipProfile = new VoipProfile();
					}
					int potscount = voipProfile.getPotsCount();
					if (potscount <= 0) {
						PotsCountField.setText("");

						PotsCountChbox.setSelected(false);
					} else {
						PotsCountField.setText(String.valueOf(potscount));

						PotsCountChbox.setSelected(true);
					}
				} catch (Exception ig) {
				}
			}
		}.execute();
	}

	public Component gettabPanel() {
		return voipPotsCountPanel;
	}

	@Override
	protected void initGui() throws Exception {
		// The panel is built before updateData, so the fields exist when done writes to them.
		voipPotsCountPanel = createPanel();

		updateData();
	}

	/**
	 * Uses absolute positions; the label bounds match the grid that myTable draws, with columns at
	 * x 10, 130, 200 and 740 and rows at y 10, 40 and 90.
	 */
	private Component createPanel() {
		JPanel mainPane = new BackgroundPanel();
		mainPane.setLayout(null);

		PotsCountChbox = DradetiaSwingFactory.getCheckBox();
		PotsCountChbox.setBounds(151, 52, 25, 25);
		PotsCountChbox.setOpaque(false);

		JLabel potsCountRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.potsCountRangeLabel");
		potsCountRangeLabel.setBounds(370, 52, 100, 25);
		// Replaces the text the factory looked up for the label key.
		potsCountRangeLabel.setText("0-255");

		PotsCountField = DradetiaSwingFactory.getNumberField("PotsCountField");
		PotsCountField.setBounds(220, 52, 150, 25);

		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");
		JLabel lancountLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.lancountLabel");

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

				infos = new ArrayList<VoipProfile>();
				infos.add(voipProfile);
				voipProfile.setVoipProfileNo(profileId);

				String potsCountStr = PotsCountField.getText();

				// When the field is empty, nothing is set and nothing is sent.
				if (potsCountStr != null && !"".equals(potsCountStr)) {

					// 下发
					isSet = true;
					currentSet = Integer.valueOf(potsCountStr);
					voipProfile.setPotsCount(currentSet);
					// For example, "8" with the box checked sends count 8 with COMMIT, and
					// unchecked sends count 8 with REMOVE.
					if (PotsCountChbox.isSelected()) {
						voipProfile.setPotsCountAction(CommitRemoveAction.COMMIT);
					} else {
						voipProfile.setPotsCountAction(CommitRemoveAction.REMOVE);
					}
					voipProfile.setEditPots(true);

					setWindow();

				}

			}

		});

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

		// The scroll pane is what is added to this view, while the bare panel is returned for
		// gettabPanel.
		add(mainScrollPane, BorderLayout.CENTER);
		return mainPane;
	}

	/**
	 * Shows a waiting dialog and spins until its own thread is interrupted, then closes the
	 * dialog.
	 */
	private class waitingDialogRun implements Runnable {

		@Override
		public void run() {
			Window window = getWindow();

			WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
			while (!Thread.currentThread().isInterrupted()) {

			}

			waitingDialog.closeWaitingDialog();
		}
	}

	/**
	 * The dialog opens on the event thread before the worker starts, so it covers the write, the
	 * 3000 ms pause and the reload in done.
	 */
	private void setWindow() {
		Window window = getWindow();
		WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setVoipProfile(oltNe, infos);

				Thread.sleep(3000);

				return null;
			}

			@Override
			public void done() {
				Exception failure = null;
				try {
					get();

					VoipProfile paramSrvProfile = new VoipProfile();
					paramSrvProfile.setVoipProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditPots(true);
					voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramSrvProfile, true);
					if (voipProfile == null) {
						voipProfile = new VoipProfile();
					}

					int potscount = voipProfile.getPotsCount();
					if (potscount <= 0) {
						// After a save, a count of 0 or below shows "0", whereas updateData leaves
						// the field empty in that case.
						PotsCountField.setText("0");

						PotsCountChbox.setSelected(false);
					} else {
						PotsCountField.setText(String.valueOf(potscount));

						PotsCountChbox.setSelected(true);
					}


				} catch (Exception e) {
					failure = e;
				} finally {
					// Runs whether or not the reload worked; the error message comes after this,
					// once the waiting dialog is closed.
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
				if (failure != null) {
					JOptionPane.showMessageDialog(getWindow(), failure.getMessage(), getTabTitle(),
							JOptionPane.ERROR_MESSAGE);
				}
			}

		}.execute();
	}

	/**
	 * Draws a grid with a header row from y 10 to 40 and one data row from y 40 to 90, split into
	 * the type, active and content columns.
	 */
	class myTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			// The parent paints first, so the lines are drawn on top of the child components.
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
		// Returns the nearest enclosing window, or null while the view is not yet placed in one.
		return SwingUtilities.getWindowAncestor(this);
	}

}
