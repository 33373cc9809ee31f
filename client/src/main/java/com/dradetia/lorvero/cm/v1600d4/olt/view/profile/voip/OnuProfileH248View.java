/*
 * Shows and edits the pots count of one VoIP profile on the element and profile number given by
 * setOltNe and setProfileId. It does this in a small table whose grid lines are drawn by hand.
 * initGui builds the panel and then calls updateData, which loads the profile off the event thread
 * and fills the number field and checkbox from it. The apply button copies the field into the
 * loaded profile and marks it for commit or removal by the checkbox; setWindow then sends it,
 * waits, reads the profile back and redraws the controls. The setters must run before initGui,
 * since loading and applying both use oltNe and profileId.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip.OltOnuVoipProfileController;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.BackgroundPanel;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuProfileH248View extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 2088714172671534035L;

	private NumberEditor<NumberValidator> PotsCountField;
	private JCheckBox PotsCountChbox;

	private NumberEditor<NumberValidator> managerPortField;

	private NumberEditor<NumberValidator> mgcPortField;
	private NumberEditor<NumberValidator> backupPortField;
	private NumberEditor<NumberValidator> registerMidField;
	private NumberEditor<NumberValidator> cycleField;
	private NumberEditor<NumberValidator> countField;
	private IpAddressEditor<IpAddressValidator> mgcIp;
	private IpAddressEditor<IpAddressValidator> backupIp;
	private JComboBox registerModeBox;
	private JComboBox heartbeatModeBox;

	private JCheckBox h248parameterChbox;

	private NumberEditor<NumberValidator> numberField;
	private NumberEditor<NumberValidator> prefixField;
	private NumberEditor<NumberValidator> digitbeginField;
	private NumberEditor<NumberValidator> digitendField;
	private NumberEditor<NumberValidator> lengthField;
	private JComboBox ModeBox;
	// 号码分发

	private JCheckBox h248RtpTidChbox;
	// 选择框
	private VoipProfile paramProfile;
	protected VoipProfile newProfile;

	private JButton btnApply;
	private JButton btnDelete;

	CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Profile last loaded or read back from the device; the apply handler edits and resends this
	 * same object, and does nothing while it is null.
	 */
	private VoipProfile voipProfile;
	/**
	 * List handed to setVoipProfile; each apply rebuilds it with the single edited profile.
	 */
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

	/**
	 * The query object carries only the profile number, the element and the pots edit flag; the
	 * facade call runs in doInBackground so the event thread does not wait on the device.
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
					get();
					// A missing profile becomes an empty one, which makes the apply button usable
					// and gives a count of zero below.
					if (voipProfile == null) {
						voipProfile = new VoipProfile();
					}

					// *************pots portcount信息**************/
					int potscount = voipProfile.getPotsCount();
					// A count of zero or less is treated as unset, so the field is blanked and the
					// checkbox cleared; a count of 4 shows "4" with the box checked.
					if (potscount <= 0 ) {
						PotsCountField.setText("");
						PotsCountChbox.setSelected(false);
					} else {
						PotsCountField.setText(String.valueOf(potscount));
						PotsCountChbox.setSelected(true);
					}
				} catch (Exception e) {
					showError(e);
				}
			}
		}.execute();

	}

	/**
	 * Posts the dialog through invokeLater, so callers off the event thread still open it there;
	 * String.valueOf turns a null message into the text "null".
	 */
	private void showError(final Exception e) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JOptionPane.showMessageDialog(getWindow(), String.valueOf(e.getMessage()), getTabTitle(), JOptionPane.ERROR_MESSAGE);
			}
		});
	}

	public Component gettabPanel() {
		return voipPotsCountPanel;
	}

	@Override
	protected void initGui() throws Exception {
		// The panel must exist before updateData runs, because its completion writes into
		// PotsCountField and PotsCountChbox.
		voipPotsCountPanel = createPanel();
		updateData();
	}

	private Component voipPotsCountPanel;

	/**
	 * Places every control by absolute bounds inside myTable so each sits in a cell that
	 * myTable.paint outlines. A scroll pane around the panel is added to this view's center, while
	 * the bare panel is what gettabPanel returns.
	 */
	private Component createPanel() {
		///// 先初始化面板和标签各个属性
		JPanel mainPane = new BackgroundPanel();
		mainPane.setLayout(null);

		PotsCountChbox = DradetiaSwingFactory.getCheckBox();
		PotsCountChbox.setBounds(151, 52, 25, 25);
		PotsCountChbox.setOpaque(false);

		JLabel potsCountRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.potsCountRangeLabel");
		potsCountRangeLabel.setBounds(370, 52, 100, 25);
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
		btnApply.setBounds(10, 95, 75, 25);
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Nothing is sent until updateData has produced a profile.
				if (voipProfile == null) {
					return;
				}
				infos = new ArrayList<VoipProfile>();
				infos.add(voipProfile);
				voipProfile.setVoipProfileNo(profileId);
					String potsCountStr = PotsCountField.getText();
					// An empty field ends the handler with nothing sent. Otherwise the text is
					// parsed, so "12" sets a pots count of 12; a checked box marks it COMMIT and
					// an unchecked one REMOVE.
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
				// setWindow sends infos, so it must run after the list is filled.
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
		mainPane.add(tablePanel);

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
	 * Sends the profiles in infos and then refreshes the controls from the device; the finally
	 * block in done closes the waiting dialog opened here, whether the send succeeded or not.
	 */
	private void setWindow() {
		Window window = getWindow();
		WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setVoipProfile(oltNe, infos);
				// Waits 3000 ms after the send before done reads the profile back.
				Thread.sleep(3000);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					// The read-back runs inside done, on the event thread, with a fresh query
					// built the same way as the one in updateData.
					VoipProfile paramSrvProfile = new VoipProfile();
					paramSrvProfile.setVoipProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditPots(true);
					VoipProfile readBack = module.getOnuProfileFacade().getVoipProfileByProfileId(oltNe, paramSrvProfile, true);
					// A null read-back becomes an exception, so showError reports it together with
					// the profile number.
					if (readBack == null) {
						throw new Exception("VoIP profile " + profileId + " could not be read back");
					}
					voipProfile = readBack;
					int potscount = voipProfile.getPotsCount();
					// Unlike updateData, a count of zero or less is shown as "0" rather than as a
					// blank field.
					if (potscount <= 0) {
						PotsCountField.setText("0");
						PotsCountChbox.setSelected(false);
					} else {
						PotsCountField.setText(String.valueOf(potscount));
						PotsCountChbox.setSelected(true);
					}
				} catch (Exception e) {
					showError(e);
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	/**
	 * Draws the table grid. Vertical lines sit at x 10, 130, 200 and 740 and horizontal ones at y
	 * 10, 40 and 90; they frame the header labels (x 10 to 130, 130 to 200 and 200 to 740, each 30
	 * high) and the 50-high pots row below them.
	 */
	class myTable extends JPanel {
		@Override
        public void paint(Graphics g) {
			// super.paint draws the panel and its children first, so the grid lines land on top of
			// them.
			super.paint(g); // 这一句一定要
			// 表格竖线的 x 坐标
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
	 * Dialogs are parented to the window that holds the VoIP profile controller's view, not to
	 * this tab's own ancestor.
	 */
	@Override
	public Window getWindow() {
		OltOnuVoipProfileController view = module.getV1600D4ClientModule().getOltOnuVoipProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
