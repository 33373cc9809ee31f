/*
 * Swing tab for editing the CTC SLA settings of one service profile: enable, mode, queue id, queue
 * weight, guaranteed bandwidth and best-effort bandwidth. update receives a ProfileEdit, records
 * its network element and profile number, fetches the profile through the ONU profile facade and
 * fills the editors. Apply and Delete write the editor values back into that same profile object,
 * tag it with an Add or Remove action, and send it from a SwingWorker while a waiting dialog is
 * shown. After a successful send the profile is read back and the editors are refreshed. initGui
 * must build the components before addListener or update run, since both use them.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSlaMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class onuSlaConfigView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 2846103263888720687L;

	private EnumComboBox	ctcSlaEn;
	private EnumComboBox	ctcSlaMode;
	private NumberEditor<NumberValidator> ctcQueueId;
	private NumberEditor<NumberValidator> ctcQueweight;
	private NumberEditor<NumberValidator> ctcGuaranteedBandwidth;
	private NumberEditor<NumberValidator> ctcBesteffortBandwith;

	private JButton			btnApply;
	private JButton			btnDelete;
	/**
	 * Looked up once when the view is constructed. Both the load in update and the background send
	 * go through its ONU profile facade.
	 */
	CmClientModule	module	= ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Set only by update from the incoming ProfileEdit. Apply and Delete reuse it and profileId,
	 * so both keep their defaults, null and 0, until a ProfileEdit arrives.
	 */
	private EqNaming		oltNe;
	private int				profileId;
	/**
	 * The profile last read from the facade. getParamText writes editor values into this same
	 * object, and done replaces it with a fresh copy after each send.
	 */
	private SrvProfile		srvProfile;
	private JCheckBox		enditEnable;
	/**
	 * Rebuilt on every button press as a one-element list, and handed by doInBackground to
	 * setSrvProfile.
	 */
	protected List<SrvProfile> infos;

	@Override
	public void addListener(Object controller) {
		btnApply.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The reference is added before getParamText runs, but getParamText mutates and
				// returns that same object. The list therefore carries the edited values: a queue
				// id typed as 3 is in the sent profile.
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				srvProfile = getParamText();
				srvProfile.setSrvProfileNo(profileId);
				// The action is the only thing that separates Apply from Delete; both handlers
				// otherwise send an identical profile.
				srvProfile.setCtcSlaAction(ProfileAction.Add);
				setWindow();
			}
		});
		btnDelete.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);	
				srvProfile = getParamText();
				srvProfile.setSrvProfileNo(profileId);
				srvProfile.setCtcSlaAction(ProfileAction.Remove);
				setWindow();
			}
		});
		enditEnable.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Selecting the box switches all six editors on.
				if (enditEnable.isSelected()) {
					ctcSlaEn.setEnabled(true);
					ctcSlaMode.setEnabled(true);
					ctcQueueId.setEnabled(true);
					ctcQueweight.setEnabled(true);
					ctcGuaranteedBandwidth.setEnabled(true);
					ctcBesteffortBandwith.setEnabled(true);
				}
			}
		});
	}

	/**
	 * Copies the editor state into srvProfile in place and returns it. Integer.valueOf throws
	 * NumberFormatException for empty or non-integer text, which leaves the button handler before
	 * setWindow is reached, so nothing is sent.
	 */
	protected SrvProfile getParamText() {
		srvProfile.setCtcSlaEn((Enable) ctcSlaEn.getSelectedEnumItem());
		srvProfile.setCtcSlaMode((OnuSlaMode) ctcSlaMode.getSelectedEnumItem());
		srvProfile.setCtcQueueId(Integer.valueOf(ctcQueueId.getText()));
		srvProfile.setCtcQueweight(Integer.valueOf(ctcQueweight.getText()));
		srvProfile.setCtcGuaranteedBandwidth(Integer
				.valueOf(ctcGuaranteedBandwidth.getText()));
		srvProfile.setCtcBesteffortBandwith(Integer.valueOf(ctcBesteffortBandwith
				.getText()));
		// Flags the profile as carrying CTC SLA edits, the same flag that update and done set on
		// their lookup parameters.
		srvProfile.setEditCtcSla(true);
		return srvProfile;
	}

	/**
	 * Sends infos from a worker thread, so the event thread stays responsive while the waiting
	 * dialog is up. done then runs back on the event dispatch thread.
	 */
	private void setWindow() {
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
		SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread. An exception here is kept by the SwingWorker and
				// rethrown from get in done.
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				return null;
			}

			@Override
			public void done() {
				// get rethrows any failure from doInBackground wrapped in an ExecutionException,
				// so the reload below runs only after a successful send.
				try {
					get();
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditCtcSla(true);
					// Reads the profile back after the write, so the editors show what the facade
					// returns rather than what was typed. The flag passed here is false, whereas
					// update passes true.
					srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(
							oltNe, paramSrvProfile, false);
					ctcSlaEn.setSelectedItem(srvProfile.getCtcSlaEn());
					ctcSlaMode.setSelectedItem(srvProfile.getCtcSlaMode());
					ctcQueueId.setText(String.valueOf(srvProfile.getCtcQueueId()));
					ctcQueweight.setText(String.valueOf(srvProfile.getCtcQueweight()));
					ctcGuaranteedBandwidth.setText(String.valueOf(srvProfile
							.getCtcGuaranteedBandwidth()));
					ctcBesteffortBandwith.setText(String.valueOf(srvProfile
							.getCtcBesteffortBandwith()));
				} catch (Exception exception) {
					// Shows the failure. The return still lets the finally block run.
					DialogUtils.showErrorExpandDialog(window, exception);
					return;
				} finally {
					// Runs on success and failure alike, so the waiting dialog is closed even when
					// the send or the reload throws.
					refreshUi();
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		swingWorker.execute();
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void update(final Observable o, final Object arg) {
		// Observer callback. Any other argument is ignored, and the view keeps its previous
		// element, id and profile.
		if (arg instanceof ProfileEdit) {
			ProfileEdit profileEdit = (ProfileEdit) arg;
			oltNe = profileEdit.getNe();
			profileId = profileEdit.getProfileId();
			SrvProfile paramSrvProfile = new SrvProfile();
			paramSrvProfile.setSrvProfileNo(profileId);
			paramSrvProfile.setNe(oltNe);
			paramSrvProfile.setEditCtcSla(true);
			// This fetch runs on whichever thread delivers the notification, not in a SwingWorker
			// like the send path.
			srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,
					paramSrvProfile, true);
			setParamText(srvProfile);
		}
	}

	/**
	 * A null profile leaves the editors showing whatever they held before.
	 */
	private void setParamText(SrvProfile info) {
		if (info != null) {
			ctcSlaEn.setSelectedItem(info.getCtcSlaEn());
			ctcSlaMode.setSelectedItem(info.getCtcSlaMode());
			ctcQueueId.setText(String.valueOf(info.getCtcQueueId()));
			ctcQueweight.setText(String.valueOf(info.getCtcQueweight()));
			ctcGuaranteedBandwidth.setText(String.valueOf(info
					.getCtcGuaranteedBandwidth()));
			ctcBesteffortBandwith.setText(String.valueOf(info
					.getCtcBesteffortBandwith()));
		}
	}

	// view
	@Override
	protected void initGui() throws Exception {
		// Builds the components that addListener and update dereference, so it has to run before
		// either of them.
		setLayout(new BorderLayout());
		add(createPanel(), BorderLayout.CENTER);
		add(createBtnPanel(), BorderLayout.SOUTH);
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	private Component createPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		// -1 marks a fill column
		LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5, -1, 5, -1, 5, 100, 5 }, // Columns
						{ 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5, 25, 5 } }); // Rows

		// The grid has seven columns and fifteen rows. Even rows and columns are 5-pixel gaps and
		// odd rows are 25 pixels high. Labels sit in column 1 and editors in column 3, both fill
		// columns. Rows 3 to 13 hold the six fields, leaving row 1 and the 100-pixel column 5
		// empty.
		panel.setLayout(allLayout);
		JLabel ctcSlaEnLabel = DradetiaSwingFactory
				.getLabel("onuSlaConfigView.ctcSlaEnLabel");
		JLabel ctcSlaModeLabel = DradetiaSwingFactory
				.getLabel("onuSlaConfigView.ctcSlaModeLabel");
		JLabel ctcQueueIdLabel = DradetiaSwingFactory
				.getLabel("onuSlaConfigView.ctcQueueIdLabel");
		JLabel ctcQueweightLabel = DradetiaSwingFactory
				.getLabel("onuSlaConfigView.ctcQueweightLabel");
		JLabel ctcGuaranteedBandwidthLabel = DradetiaSwingFactory
				.getLabel("onuSlaConfigView.ctcGuaranteedBandwidthLabel");
		JLabel ctcBesteffortBandwithLabel = DradetiaSwingFactory
				.getLabel("onuSlaConfigView.ctcBesteffortBandwithLabel");

		ctcSlaEn = DradetiaSwingFactory.getEnumComboBox(
				Enable.class, "SrvProfile.ctcSlaEn");
		ctcSlaMode = DradetiaSwingFactory.getEnumComboBox(
				OnuSlaMode.class, "SrvProfile.ctcSlaMode");
		ctcQueueId = DradetiaSwingFactory
				.getNumberField("SrvProfile.ctcQueueId");
		ctcQueweight = DradetiaSwingFactory
				.getNumberField("SrvProfile.ctcQueweight");
		ctcGuaranteedBandwidth = DradetiaSwingFactory
				.getNumberField("SrvProfile.ctcGuaranteedBandwidth");
		ctcBesteffortBandwith = DradetiaSwingFactory
				.getNumberField("SrvProfile.ctcBesteffortBandwith");
		enditEnable = DradetiaSwingFactory.getCheckBox();
		// Each constraint gives column, row, then horizontal and vertical alignment. Labels are
		// centred vertically, while editors fill their whole cell.
		panel.add(ctcSlaEnLabel, "1,3,f,c");
		panel.add(ctcSlaEn, "3,3,f,f");
		panel.add(ctcSlaModeLabel, "1,5,f,c");
		panel.add(ctcSlaMode, "3,5,f,f");
		panel.add(ctcQueueIdLabel, "1,7,f,c");
		panel.add(ctcQueueId, "3,7,f,f");
		panel.add(ctcQueweightLabel, "1,9,f,c");
		panel.add(ctcQueweight, "3,9,f,f");
		panel.add(ctcGuaranteedBandwidthLabel, "1,11,f,c");
		panel.add(ctcGuaranteedBandwidth, "3,11,f,f");
		panel.add(ctcBesteffortBandwithLabel, "1,13,f,c");
		panel.add(ctcBesteffortBandwith, "3,13,f,f");
		return panel;
	}

	/**
	 * Right-aligned row holding Apply and then Delete. The buttons are kept in fields because
	 * addListener attaches their handlers later.
	 */
	private Component createBtnPanel() {
		LayoutManager layout = DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnApply = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnDelete.setText("Action.delete");
		panel.add(btnApply);
		panel.add(btnDelete);
		return panel;
	}

	@Override
	public Window getWindow() {
		// The enclosing window anchors the waiting and error dialogs. It is null while the view is
		// not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
