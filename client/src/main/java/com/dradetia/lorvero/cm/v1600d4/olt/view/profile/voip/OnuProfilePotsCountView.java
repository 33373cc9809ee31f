/*
 * Shows and edits the pots count of one VoIP profile on the element and profile number given by
 * setOltNe and setProfileId, inside a table with hand-drawn grid lines. initGui builds the panel
 * once and calls updateData, which clears the controls and fills them from a profile loaded off
 * the event thread. The apply button copies the field into the profile and marks it COMMIT or
 * REMOVE by the checkbox. setWindow then sends it, waits, reads it back and redraws the controls,
 * and warns the user if any of these steps fails. A negative profileId stops both loading and
 * applying.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileController;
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
import java.awt.Color;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuProfilePotsCountView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 2088714172671534035L;

	private NumberEditor<NumberValidator> PotsCountField;
	private JCheckBox PotsCountChbox;

	private VoipProfile paramProfile;
	protected VoipProfile newProfile;

	private JButton btnApply;
	private JButton btnDelete;

	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqNaming oltNe;
	private int profileId;
	private VoipProfile voipProfile;
	protected List<VoipProfile> infos;
	private boolean isSet = false;
	private int currentSet;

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
		// A negative profile id means no profile exists yet, so nothing is loaded.
		if(profileId <0){
			return;
		}
		paramProfile = new VoipProfile();
		paramProfile.setVoipProfileNo(profileId);
		paramProfile.setNe(oltNe);
		paramProfile.setEditPots(true);
		// Clearing first keeps the previous profile's values from showing if this load fails or
		// finds no count.
		PotsCountField.clearInput();
		PotsCountChbox.setSelected(false);
		
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramProfile, true);
				return null;
			}

			@Override
			protected void done() {
				// done does not call get(), so an exception from the load is dropped; voipProfile
				// then keeps its earlier value, or becomes an empty profile here if it was null.
				try {
					if (voipProfile == null) {
						voipProfile = new VoipProfile();
					}

					// *************pots portcount信息**************/
					int potscount = voipProfile.getPotsCount();
					// Only a positive count fills the controls, so 8 shows "8" with the box
					// checked; zero or less leaves the cleared field and unchecked box.
					if (potscount > 0) {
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
		// The panel is built only on the first call, so later initGui calls reload data without
		// adding a second scroll pane.
		if (voipPotsCountPanel == null) {
			voipPotsCountPanel = createPanel();
		}
		updateData();
	}

	private Component voipPotsCountPanel;

	private Component createPanel() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setLayout(null);

		// borderPane, 800 by 160, holds the table inside the main panel.
		JPanel borderPane = DradetiaSwingFactory.getPanel();
		borderPane.setLayout(null);
		borderPane.setBounds(0, 0, 800, 160);
		
		PotsCountChbox = DradetiaSwingFactory.getCheckBox();
		PotsCountChbox.setBounds(151, 52, 25, 25);
		PotsCountChbox.setOpaque(false);

		JLabel potsCountRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.potsCountRangeLabel");
		potsCountRangeLabel.setBounds(370, 52, 100, 25);
		potsCountRangeLabel.setText("0-255");

		// The field is created with the arguments 0 and 255, the same range shown by the label
		// beside it.
		PotsCountField = DradetiaSwingFactory.getNumberField("PotsCountField",false,0,255);
		PotsCountField.setBounds(220, 52, 150, 25);

		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");
		JLabel lancountLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.lancountLabel");
		
		// The header labels are opaque with a light gray fill so they stand out as a header row
		// inside the grid lines.
		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235,235,235));
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10, 120, 30);

		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235,235,235));
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(130, 10, 70, 30);

		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235,235,235));
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setBounds(200, 10, 540, 30);

		lancountLabel.setOpaque(false);
		lancountLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lancountLabel.setBounds(10, 40, 120, 50);

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		btnApply.setBounds(10, 95, 75, 25);
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Applying needs an existing profile number; a negative one gets a warning and no
				// request is sent.
				if(profileId < 0){
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return;
				}
				// With no loaded profile a blank one is used, so apply still works when the load
				// failed or has not finished.
				if (voipProfile == null) {
					voipProfile = new VoipProfile();
				}
				infos = new ArrayList<VoipProfile>();
				infos.add(voipProfile);
				voipProfile.setVoipProfileNo(profileId);
					String potsCountStr = PotsCountField.getText();
					// An empty field sends nothing. Otherwise "3", for example, sets a pots count
					// of 3, marked COMMIT if the box is checked and REMOVE if not.
					if (potsCountStr != null && !"".equals(potsCountStr)) {
						isSet = true;
						currentSet = Integer.valueOf(potsCountStr);
						voipProfile.setPotsCount(currentSet);
						if (PotsCountChbox.isSelected()) {
							voipProfile.setPotsCountAction(CommitRemoveAction.COMMIT);
						} else {
							voipProfile.setPotsCountAction(CommitRemoveAction.REMOVE);
						}
						voipProfile.setEditPots(true);
					} else {
						return;
					}
				setWindow();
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
		borderPane.add(tablePanel);
		mainPane.add(borderPane);
		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		add(mainScrollPane, BorderLayout.CENTER);

		return mainPane;
	}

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
	 * Sends infos, waits 1000 ms, then reads the profile back on the event thread and redraws the
	 * controls; the finally block closes the waiting dialog on every path.
	 */
	private void setWindow() {
		Window window = getWindow();
		WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setVoipProfile(oltNe, infos);
				Thread.sleep(1000);
				return null;
			}

			@Override
			public void done() {
				boolean failed = false;
				try {
					get();
					VoipProfile paramSrvProfile = new VoipProfile();
					paramSrvProfile.setVoipProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditPots(true);
					// A null read-back fails at getPotsCount and is caught, so it produces the
					// same warning as a failed send.
					voipProfile = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramSrvProfile, false);
					int potscount = voipProfile.getPotsCount();
					// A count of zero or less is shown as "0" with the box cleared.
					if (potscount <= 0) {
						PotsCountField.setText("0");
						PotsCountChbox.setSelected(false);
					} else {
						PotsCountField.setText(String.valueOf(potscount));
						PotsCountChbox.setSelected(true);
					}
				} catch (Exception e) {
					failed = true;
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
				// The warning comes after the finally block, so the waiting dialog is already
				// closed when the warning opens.
				if (failed) {
					DialogUtils.showWarnDialog(getWindow(), "Failed to set the pots count!");
				}
			}
		}.execute();
	}

	/**
	 * Outlines the cells the labels occupy, with columns at x 10, 130, 200 and 740 and rows at y
	 * 10, 40 and 90. The lines are drawn in gray after super.paint, so they lie over the children.
	 */
	class myTable extends JPanel {
		@Override
        public void paint(Graphics g) {
			super.paint(g); // 这一句一定要
			// 表格竖线的 x 坐标
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;
			int start_y = 10;
			int end_y = 90;
			g.setColor(new Color(190,190,190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);

			// 表格横线的 y 坐标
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
	
	/**
	 * Dialogs are parented to the window that holds the VoIP profile controller's view.
	 */
	@Override
	public Window getWindow() {
		OltOnuVoipProfileController view = module.getV1600D4ClientModule().getOltOnuVoipProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
