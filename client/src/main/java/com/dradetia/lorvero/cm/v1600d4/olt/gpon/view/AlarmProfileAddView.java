/*
 * Builds a form of one text field, one enum combo and six number editors, and turns it into a
 * single GponAPInfo marked ADD. The call order is fixed: initializeData stores the target OLT,
 * setRefreshView names the list to reload, and the Add button's listener reads both. The send runs
 * on a SwingWorker behind a waiting dialog. Whether it succeeds or fails, done closes the waiting
 * dialog and disposes this dialog, so each dialog adds at most one profile.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile.GponAPInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

/**
 * Dialog that creates a GPON alarm profile for one OLT: name, state and the optical (Rx/Tx low
 * and high) and SF/SD thresholds, sent in one request; the alarm profile list is then reloaded.
 */
public class AlarmProfileAddView extends AbstractValidateView<EqNaming> {

	private static final long serialVersionUID = 7167437453066342571L;

	private JTextField alarmProfileName;
	private EnumComboBox alarmPState;
	private NumberEditor<NumberValidator> alarmPRxLow;
	private NumberEditor<NumberValidator> alarmPRxHigh;
	private NumberEditor<NumberValidator> alarmPTxLow;
	private NumberEditor<NumberValidator> alarmPTxHigh;
	private NumberEditor<NumberValidator> alarmPSF;
	private NumberEditor<NumberValidator> alarmPSD;
	private JButton addbutton;

	/**
	 * Set only by initializeData; it is both the request's target and the ne stamped on the
	 * GponAPInfo.
	 */
	private EqNaming oltNe;

	/**
	 * Looked up once when the dialog is created; the listener uses its OnuProfileFacade to send
	 * the profile.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * Must be set through the setter before Add is pressed; it is refreshed after the profile is
	 * sent.
	 */
	private GponAlarmProfileNameView refreshView;

	public void setRefreshView(GponAlarmProfileNameView refreshView) {
		this.refreshView = refreshView;
	}

	@Override
	public List<EqNaming> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return "Alarm Profile Add";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return alarmProfileName;
	}

	@Override
	protected JComponent createContentPane() {
		// Column widths are 10, 130, 5, 160 and -1. Labels go in column 1 and editors in column 3,
		// so columns 0 and 2 act as gaps. Rows 1 to 17 use odd indexes only.
		double[][] paras = { { 10, 130, 5, 160, -1 }, DradetiaSwingFactory.getTableLayoutRowParam(10) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);

		// Each widget is created here and kept in a field, so addButtonListener must run after
		// createContentPane or the listener would read null fields.
		alarmProfileName = DradetiaSwingFactory.getStringField("");
		alarmPState = DradetiaSwingFactory.getEnumComboBox(Enable.class, "GponAPInfo.alarmPState");
		// All six thresholds share the bounds -65535 to 65535, which the NumberValidator of each
		// editor enforces.
		alarmPRxLow = DradetiaSwingFactory.getNumberField("GponAPInfo.alarmPRxLow", -65535, 65535);
		alarmPRxHigh = DradetiaSwingFactory.getNumberField("GponAPInfo.alarmPRxHigh", -65535, 65535);
		alarmPTxLow = DradetiaSwingFactory.getNumberField("GponAPInfo.alarmPTxLow", -65535, 65535);
		alarmPTxHigh = DradetiaSwingFactory.getNumberField("GponAPInfo.alarmPTxHigh", -65535, 65535);
		alarmPSF = DradetiaSwingFactory.getNumberField("GponAPInfo.alarmPSF", -65535, 65535);
		alarmPSD = DradetiaSwingFactory.getNumberField("GponAPInfo.alarmPSD", -65535, 65535);
		addbutton = DradetiaSwingFactory.getButton();
		addbutton.setText("Add");

		contentPane.add(DradetiaSwingFactory.getLabel("Alarm Profile Name"), "1,1,f,f");
		contentPane.add(alarmProfileName, "3,1,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("GponAPInfo.alarmPState"), "1,3,f,f");
		contentPane.add(alarmPState, "3,3,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("GponAPInfo.alarmPRxLow"), "1,5,f,f");
		contentPane.add(alarmPRxLow, "3,5,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("GponAPInfo.alarmPRxHigh"), "1,7,f,f");
		contentPane.add(alarmPRxHigh, "3,7,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("GponAPInfo.alarmPTxLow"), "1,9,f,f");
		contentPane.add(alarmPTxLow, "3,9,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("GponAPInfo.alarmPTxHigh"), "1,11,f,f");
		contentPane.add(alarmPTxHigh, "3,11,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("GponAPInfo.alarmPSF"), "1,13,f,f");
		contentPane.add(alarmPSF, "3,13,f,f");
		contentPane.add(DradetiaSwingFactory.getLabel("GponAPInfo.alarmPSD"), "1,15,f,f");
		contentPane.add(alarmPSD, "3,15,f,f");
		contentPane.add(addbutton, "3,17,f,f");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("Add Alarm Profile"));
		return contentPane;
	}

	/**
	 * Turns blank input into 0 rather than failing. For example "" or "   " gives 0 and " -12 "
	 * gives -12, while "1.5" throws NumberFormatException, which the Add listener catches.
	 */
	private static int intValue(JTextField field) {
		String text = field.getText();
		return text == null || text.trim().isEmpty() ? 0 : Integer.parseInt(text.trim());
	}

	@Override
	protected void addButtonListener(Object controller) {
		// The Add button lives inside the content pane, not in getButtons, so this listener is the
		// only way to send the profile.
		addbutton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				String name = alarmProfileName.getText();
				// Only a null or zero-length name is refused, and the dialog stays open so the
				// user can correct it.
				if (name == null || name.isEmpty()) {
					DialogUtils.showWarnDialog(getWindow(), "Profile Name can't be empty");
					return;
				}
				GponAPInfo info = new GponAPInfo();
				info.setNe(oltNe);
				info.setAlarmPName(name);
				// If the combo has no selection, the state falls back to Enable.Enable, so the
				// request never carries a null state.
				Enable state = (Enable) alarmPState.getSelectedEnumItem();
				info.setAlarmPState(state == null ? Enable.Enable : state);
				// The six fields are parsed in order. The first one that fails aborts the whole
				// add before anything is sent, and the thresholds set before it are discarded with
				// the unsent info.
				try {
					info.setAlarmPRxLow(intValue(alarmPRxLow));
					info.setAlarmPRxHigh(intValue(alarmPRxHigh));
					info.setAlarmPTxLow(intValue(alarmPTxLow));
					info.setAlarmPTxHigh(intValue(alarmPTxHigh));
					info.setAlarmPSF(intValue(alarmPSF));
					info.setAlarmPSD(intValue(alarmPSD));
				} catch (NumberFormatException e) {
					DialogUtils.showWarnsDialogValue(getWindow(), e.getMessage());
					return;
				}
				// The facade takes a list even though this dialog always sends exactly one entry.
				info.setAction(Action.ADD);
				final List<GponAPInfo> infoList = new ArrayList<GponAPInfo>();
				infoList.add(info);
				final Window window = getWindow();
				// The window is captured before the worker starts, so done reports errors and
				// closes dialogs on that same window.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// The list reload runs in the same background task, after the send, so it
						// shows the new profile; if setGponAP throws, the refresh is skipped.
						module.getOnuProfileFacade().setGponAP(oltNe, infoList);
						if (refreshView != null) {
							refreshView.refresh(true);
						}
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception from doInBackground, wrapped, and it is
						// shown in the expandable error dialog.
						try {
							get();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Closing and disposing happen in finally, so a failed send also
							// closes the dialog and the user must reopen it to retry.
							waitingDialog.closeWaitingDialog();
							dispose();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected void initializeData(List<EqNaming> data) {
		// The first element carries the list of OLT namings; only the first OLT is used.
		@SuppressWarnings({ "unchecked", "rawtypes" })
		List<EqNaming> oltNeList = (List) data.get(0);
		// Precondition: data and its first element must both be non-empty lists, or get(0) throws
		// and oltNe stays null.
		oltNe = oltNeList.get(0);
	}

	@Override
	protected String getDescription() {
		return "you can create profile by input profile name";
	}

	@Override
	public JButton getDefaultButton() {
		// No default button is offered; the framework's cancelButton is the only footer button.
		return null;
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[] { cancelButton };
	}
}
