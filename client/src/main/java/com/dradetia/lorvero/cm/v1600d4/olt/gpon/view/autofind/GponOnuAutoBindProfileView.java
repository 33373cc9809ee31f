/*
 * Dialog that picks the profiles an OLT's ONU auto-bind configuration uses for one PON, then sends
 * them as a single add request. The caller sets oltNe and the PON number before the data load.
 * initializeData then fills five profile combos from the profile facade and shows the PON number
 * in a label. Choosing in any profile combo enables OK. OK's handler builds the request from the
 * label and the combo selections and sends it on a background worker behind a waiting dialog. The
 * dialog closes only when that send succeeds.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.autofind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileMBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 绑定Profile定义
 */
public class GponOnuAutoBindProfileView extends AbstractValidateView<EqNaming> implements ChangeListener {

	private static final long serialVersionUID = 8032212312800372130L;

	/**
	 * OLT that the profile lists are read from and the configuration is sent to; set through
	 * setOltNe before data is loaded.
	 */
	private EqNaming oltNe;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	/**
	 * PON number shown in ponValueLabel; the request later reads the label's text back, not this
	 * field.
	 */
	private int ponNo;

	private JComboBox onuProfile, lineProfile, srvProfile, alarmProfile, priProfile, authModeCombox;

	private JLabel ponValueLabel;

	@Override
	protected JComponent createContentPane() {
		// Labels go in column 1 (120 wide) and fields in column 3 (200 wide); the seven rows sit
		// at odd row indices 1 to 13.
		double column[][] = {
				{ 50, 120, 10, 200, -1, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(7) };

		LayoutManager layout = DradetiaSwingFactory.getTableLayout(column);
		JPanel contentPane = DradetiaSwingFactory.getPanel(layout);
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		tablePane.add(contentPane, 1);
		JLabel ponLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.ponIndex");
		ponValueLabel = DradetiaSwingFactory.getLabel("");

		JLabel authModeLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.authMode");
		authModeCombox = DradetiaSwingFactory.getComboBox();
		// Item order matters: getOnuAutoBindCfgInfo turns index 0 into auth mode 1 and any other
		// index into 6.
		authModeCombox.addItem("SN");
		authModeCombox.addItem("LOID");

		JLabel onuProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindOnuProfile");
		onuProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindOnuProfile");
		JLabel lineProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindLineProfile");
		lineProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindLineProfile");

		JLabel srvProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindSrvProfile");
		srvProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindSrvProfile");

		JLabel alarmProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindAlarmProfile");
		alarmProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindAlarmProfile");

		JLabel priProfileLabel = DradetiaSwingFactory.getLabel("OnuAutoBindCfgInfo.gOnuAutoBindPriProfile");
		priProfile = DradetiaSwingFactory.getComboBox("OnuAutoBindCfgInfo.gOnuAutoBindPriProfile");

		// 第一行
		contentPane.add(ponLabel, "1,1,f,f");
		contentPane.add(ponValueLabel, "3,1,f,f");
		// 第二行
		contentPane.add(authModeLabel, "1,3,f,f");
		contentPane.add(authModeCombox, "3,3,f,f");
		// 第三行
		contentPane.add(onuProfileLabel, "1,5,f,f");
		contentPane.add(onuProfile, "3,5,f,f");
		// 第四行
		contentPane.add(lineProfileLabel, "1,7,f,f");
		contentPane.add(lineProfile, "3,7,f,f");
		// 第五行
		contentPane.add(srvProfileLabel, "1,9,f,f");
		contentPane.add(srvProfile, "3,9,f,f");
		// 第六行
		contentPane.add(alarmProfileLabel, "1,11,f,f");
		contentPane.add(alarmProfile, "3,11,f,f");
		// 第七行
		contentPane.add(priProfileLabel, "1,13,f,f");
		contentPane.add(priProfile, "3,13,f,f");
		return contentPane;
	}

	@Override
	protected void addButtonListener(Object controller) {
		// Choosing an entry in any of the five profile combos enables OK; the auth mode combo has
		// no such listener.
		onuProfile.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				GponOnuAutoBindProfileView.this.okButton.setEnabled(true);
			}
		});

		lineProfile.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				GponOnuAutoBindProfileView.this.okButton.setEnabled(true);
			}
		});

		srvProfile.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				GponOnuAutoBindProfileView.this.okButton.setEnabled(true);
			}
		});

		alarmProfile.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				GponOnuAutoBindProfileView.this.okButton.setEnabled(true);
			}
		});

		priProfile.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				GponOnuAutoBindProfileView.this.okButton.setEnabled(true);
			}
		});

		okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				(new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs on the worker thread so the event thread keeps painting the waiting
						// dialog while the facade call blocks.
						module.getGponOnuGlobalFacade().setGponOnuAutoBindCfg(oltNe,
								getOnuAutoBindCfgInfo());
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure from doInBackground, so dispose runs only on
						// success, and a failure leaves the dialog open with the error shown.
						try {
							get();
							dispose();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Runs on both paths, so the waiting dialog is closed whether the send
							// succeeded or failed.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}).execute();

			}
		});
	}

	@Override
	protected void initializeData(List<EqNaming> data) {
		// Loads the profile lists first, then shows ponNo as decimal text, e.g. 3 becomes "3",
		// which getOnuAutoBindCfgInfo parses back.
		initProfileDatas();
		ponValueLabel.setText(new StringBuilder().append(ponNo).toString());
	}

	private void initProfileDatas() {
		List<OnuProfileCfgInfo> onuProfileList = module.getOnuProfileFacade().getGponOnuProfile(
				oltNe);
		// The map carries the line, service, alarm and private profile lists under the keys read
		// below.
		Map<String, List<ProfileMBind>> map = module.getOnuProfileFacade().getGponLSAProfile(oltNe);
		List<ProfileMBind> lineList = map.get("Line");
		List<ProfileMBind> srvList = map.get("Srv");
		List<ProfileMBind> alarmList = map.get("Alarm");
		List<ProfileMBind> priList = map.get("Private");
		// Clearing before filling keeps a reload from duplicating entries.
		onuProfile.removeAllItems();
		lineProfile.removeAllItems();
		srvProfile.removeAllItems();
		alarmProfile.removeAllItems();
		priProfile.removeAllItems();

		// Each combo holds only display names, so the request later carries names, not profile
		// objects.
		for (OnuProfileCfgInfo info : onuProfileList) {
			onuProfile.addItem(info.getOnuPNameShow());
		}
		for (ProfileMBind info : lineList) {
			lineProfile.addItem(info.getLineBindName());
		}
		for (ProfileMBind info : srvList) {
			srvProfile.addItem(info.getSrvBindName());
		}
		for (ProfileMBind info : alarmList) {
			alarmProfile.addItem(info.getAlarmBindName());
		}
		for (ProfileMBind info : priList) {
			priProfile.addItem(info.getPriBindName());
		}
	}

	private List<OnuAutoBindCfgInfo> getOnuAutoBindCfgInfo() {
		List<OnuAutoBindCfgInfo> addInfo = new ArrayList<OnuAutoBindCfgInfo>();
		OnuAutoBindCfgInfo info = new OnuAutoBindCfgInfo();
		// The PON index comes from the label text; if the label's format changes, parseInt throws
		// here, inside the background task, and the error dialog shows it.
		info.setPonIndex(Integer.parseInt(ponValueLabel.getText()));
		// Maps the combo position to the value sent: SN at index 0 gives 1, LOID at index 1 gives
		// 6.
		int authModeInt = authModeCombox.getSelectedIndex();
		if (authModeInt == 0)
			authModeInt = 1;
		else
			authModeInt = 6;
		info.setAuthMode(authModeInt);
		// A combo with nothing selected, such as one whose profile list came back empty, leaves
		// that profile field unset on the request.
		if (onuProfile.getSelectedItem() != null)
			info.setGOnuAutoBindOnuProfile(onuProfile.getSelectedItem().toString());
		if (lineProfile.getSelectedItem() != null)
			info.setGOnuAutoBindLineProfile(lineProfile.getSelectedItem().toString());
		if (srvProfile.getSelectedItem() != null)
			info.setGOnuAutoBindSrvProfile(srvProfile.getSelectedItem().toString());
		if (alarmProfile.getSelectedItem() != null)
			info.setGOnuAutoBindAlarmProfile(alarmProfile.getSelectedItem().toString());
		if (priProfile.getSelectedItem() != null)
			info.setGOnuAutoBindPriProfile(priProfile.getSelectedItem().toString());
		// The list always holds this one entry, marked as an add and tied to oltNe.
		info.setAction(Action.ADD);
		info.setNe(oltNe);

		addInfo.add(info);

		return addInfo;
	}

	@Override
	protected String getDescription() {
		return "OnuAutoFindBaseInfo.bindProfile";
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public List<EqNaming> collectData() {
		return null;
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	/**
	 * Stores the caller's selected index as the PON number; GponOnuFindBaseView passes its PON
	 * combo index, so 0 arrives when ALL is selected.
	 */
	public void setPonNO(int selectedIndex) {
		this.ponNo = selectedIndex;
	}

	@Override
	public String getTitle() {
		return "OnuAutoFindBaseInfo.OnuBindProfielTitle";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(450, 400);
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[] {
				okButton, cancelButton };
	}

}
