/*
 * Shows and edits a service profile's LAN port count as one row of a hand-drawn grid: a check box,
 * a number field and the range text. updateData and the Apply button share srvProfile. Loading
 * replaces it, and Apply fills it with the count and an action, wraps it in infos and hands it to
 * setWindow. setWindow sends it, reads the profile back and redisplays it. Dialogs attach to the
 * service profile page's window, not to this tab.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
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

/**
 * Onu 服务模板 LAN端口个数
 * Tab of the service profile page for the LAN port count of one profile. Set oltNe and profileId
 * before initGui starts the load; a ticked box sends the count with Add, an unticked one Remove.
 */
public class OnuProfileLanCountView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -3795104733921046437L;

	private NumberEditor<NumberValidator> lanCountField;
	private JCheckBox lanCountChbox;
	private JButton btnApply;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Null until the first load finishes; Apply refuses to send while it is null. A failed load
	 * keeps the previous value.
	 */
	private SrvProfile srvProfile;
	/**
	 * Rebuilt on every Apply and read by setWindow's worker, so it always holds exactly the one
	 * profile last applied.
	 */
	protected List<SrvProfile> infos;

	private Component srvLanCountPanel;

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * Returns the inner absolute-layout panel, not the scroll pane that createPanel adds to this
	 * tab.
	 */
	public Component getLanCountPanel() {
		return srvLanCountPanel;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// The panel is built once; every call reloads the data.
		if (srvLanCountPanel == null) {
			srvLanCountPanel = createPanel();
		}
		updateData();
	}

	/**
	 * A negative profileId skips the load. A count of zero or less shows as an empty field with
	 * the box cleared.
	 */
	public void updateData() {
		if (profileId < 0) {
			return;
		}
		// The query carries the profile number, the OLT and the editLan flag; the same three are
		// set again before each send and read-back.
		final SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		paramSrvProfile.setEditLan(true);
		// The field is cleared before the worker starts, so values from the previous profile never
		// show while the load is in flight.
		lanCountField.clearInput();
		lanCountChbox.setSelected(false);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// The third argument is true here and false for the read-back after Apply,
				// matching the fromDevice flag OnuProfileQosView passes to the same call.
				srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
				return null;
			}

			@Override
			protected void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
					return;
				}
				// A null result becomes an empty SrvProfile, so showLanCount and Apply still have
				// an object to work on.
				if (srvProfile == null) {
					srvProfile = new SrvProfile();
				}
				showLanCount();
			}
		}.execute();
	}

	/**
	 * Examples: a count of 4 shows "4" with the box ticked; a count of 0 or -1 shows an empty
	 * field with the box cleared.
	 */
	private void showLanCount() {
		int lanCount = srvProfile.getLanCount();
		if (lanCount > 0) {
			lanCountField.setText(String.valueOf(lanCount));
			lanCountChbox.setSelected(true);
		} else {
			lanCountField.setText("");
			lanCountChbox.setSelected(false);
		}
	}

	private Component createPanel() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// A null layout means every child is placed by its setBounds, and those bounds must line
		// up with the lines drawn by myTable.
		mainPane.setLayout(null);

		lanCountChbox = DradetiaSwingFactory.getCheckBox();
		// The check box sits at x 151, inside the grid's active column (x 130 to 200); the field
		// spans x 220 to 370, and the range label starts where the field ends.
		lanCountChbox.setBounds(151, 52, 25, 25);
		lanCountChbox.setOpaque(false);

		JLabel lanCountRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.potsCountRangeLabel");
		lanCountRangeLabel.setBounds(370, 52, 100, 25);
		lanCountRangeLabel.setText("0-255");

		// Accepts 0 to 255, matching the "0-255" text of the range label.
		lanCountField = DradetiaSwingFactory.getNumberField("lanCountField", false, 0, 255);
		lanCountField.setBounds(220, 52, 150, 25);

		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");
		JLabel lancountLabel = DradetiaSwingFactory.getLabel("OnuProfileLanCountView.lancountLabel");

		typeLabel.setOpaque(true);
		typeLabel.setBackground(new Color(235, 235, 235));
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		typeLabel.setBounds(10, 10, 120, 30);

		activeLabel.setOpaque(true);
		activeLabel.setBackground(new Color(235, 235, 235));
		activeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		activeLabel.setBounds(130, 10, 70, 30);

		contentLabel.setOpaque(true);
		contentLabel.setBackground(new Color(235, 235, 235));
		contentLabel.setHorizontalAlignment(SwingConstants.CENTER);
		contentLabel.setBounds(200, 10, 540, 30);

		lancountLabel.setOpaque(false);
		lancountLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// Spans y 40 to 90, the single data row of the grid, below the 30-pixel header row.
		lancountLabel.setBounds(10, 40, 120, 50);

		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("OnuProfile.apply");
		// Sits at y 95, just under the grid's bottom line at y 90.
		btnApply.setBounds(10, 95, 75, 25);
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (profileId < 0 || srvProfile == null) {
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return;
				}
				String lanCountStr = lanCountField.getText();
				// Ticked with an empty field: Apply does nothing and shows no message. Ticked with
				// "8": the count is 8 with Add. Unticked: the count becomes 0 with Remove,
				// whatever the field holds.
				if (lanCountChbox.isSelected()) {
					if (lanCountStr == null || "".equals(lanCountStr)) {
						return;
					}
					srvProfile.setLanCount(Integer.valueOf(lanCountStr));
					srvProfile.setLanCountAction(ProfileAction.Add);
				} else {
					srvProfile.setLanCount(0);
					srvProfile.setLanCountAction(ProfileAction.Remove);
				}
				// These fields are set again because srvProfile may be the empty placeholder made
				// after a null load.
				srvProfile.setSrvProfileNo(profileId);
				srvProfile.setNe(oltNe);
				srvProfile.setEditLan(true);
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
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
		tablePanel.add(lanCountField);
		tablePanel.add(lanCountRangeLabel);
		tablePanel.add(lanCountChbox);
		tablePanel.setOpaque(false);
		mainPane.add(tablePanel);

		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		add(mainScrollPane, BorderLayout.CENTER);
		return mainPane;
	}

	/**
	 * Sends infos, then reads the count back. The waiting dialog closes in finally.
	 */
	private void setWindow() {
		// The window is captured once, so the error dialog and the waiting dialog both use the
		// same owner.
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				// The worker pauses one second after the send before done reads the profile back.
				Thread.sleep(1000);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					// The read-back runs in done and passes false as the third argument, unlike
					// the initial load.
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditLan(true);
					srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, false);
					if (srvProfile == null) {
						srvProfile = new SrvProfile();
					}
					showLanCount();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					// refreshUi and the closing of the waiting dialog run whether the send or the
					// read-back failed.
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	/**
	 * Grid over the children: columns at x 10/130/200/740, rows at y 10/40/90.
	 */
	class myTable extends JPanel {
		private static final long serialVersionUID = 1L;

		@Override
		public void paint(Graphics g) {
			// The lines are drawn after super.paint, so they lie on top of the child labels and
			// editors.
			super.paint(g);
			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;
			int start_y = 10;
			int end_y = 90;
			g.setColor(new Color(190, 190, 190));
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
		return "lanCount";
	}

	@Override
	public Window getWindow() {
		// Errors and waiting dialogs attach to the service profile page's window. This returns
		// null if that page's view is not inside a window.
		OltOnuSrvProfileController view = module.getV1600D4ClientModule().getOltOnuSrvProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
