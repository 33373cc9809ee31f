/*
 * Shows and edits one ONU service profile's per-Ethernet-port settings: pause, loop detection,
 * physical port admin, auto-negotiation, disable-loop, and upstream and downstream rate limits.
 * initGui builds the panel once and then starts updateData. updateData fetches the profile on a
 * SwingWorker, fills the port combo with "All" plus one entry per LAN port, and calls refreshDate
 * to copy the entries for currentEthernetId into the check boxes, radio pairs and number fields.
 * The apply button turns the widget state into one SrvProfile holding a single-entry list per
 * setting for the chosen port, and setWindow sends it and reads the profile back. oltNe and
 * profileId, set through their setters, are read by both the fetch and the send.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DownLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuCtcPauseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuDisableLoopConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortAutoNegConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortPhyAdmin;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvLoopDetect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortUpLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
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
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Tab view whose fields hold both the widgets and the profile objects. srvProfile is the last
 * fetched state that refreshDate shows, and setSrvProfile is the outgoing object reused across
 * apply clicks.
 */
public class OnuProfilePortView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = 2259929338472408392L;
	/**
	 * Request object built by updateData with the profile number, the network element and every
	 * edit flag set; the delayed re-read thread in setWindow also reads this field.
	 */
	private SrvProfile paramSrvProfile;
	private JComboBox ethernetSelectBox;
	/**
	 * Port number whose settings are shown. 255 stands for the "All" entry at combo index 0; other
	 * entries map to their index. It must be mapped the same way in btnApplyAction and in the combo
	 * listener, or the shown data and the sent data refer to different ports.
	 */
	private int currentEthernetId;
	private JRadioButton pauseEnable;
	private JRadioButton pauseDisable;
	private ButtonGroup pausebg;
	private JRadioButton loopdetectEnable;
	private JRadioButton loopdetectDisable;
	private ButtonGroup loopdetectbg;
	private JRadioButton phyControlEnable;
	private JRadioButton phyControlDisable;
	private ButtonGroup phyControlbg;
	private JRadioButton AutonegEnable;
	private JRadioButton AutonegDisable;
	private ButtonGroup Autonegbg;
	private JRadioButton disableLoopEnable;
	private JRadioButton disableLoopDisable;
	private ButtonGroup disableLoopbg;

	/**
	 * Upstream limit inputs for CIR, CBS and EBS; on apply an empty field is sent as 0.
	 */
	private NumberEditor<NumberValidator> upcirField;
	private NumberEditor<NumberValidator> uppbdField;
	private NumberEditor<NumberValidator> upebsField;
	/**
	 * Downstream limit inputs for CIR and PIR; on apply an empty field leaves that value unset on
	 * the outgoing entry.
	 */
	private NumberEditor<NumberValidator> dowmcirField;
	private NumberEditor<NumberValidator> dowmpirField;
	private NumberEditor<NumberValidator> macAgetimeField;//老化

	/**
	 * A checked box sends its setting as Add with the chosen value, and an unchecked one sends
	 * Remove or Delete for the port. refreshDate ticks a box only when the fetched profile has an
	 * entry for currentEthernetId.
	 */
	private JCheckBox pauseChbox;
	private JCheckBox loopdetectChbox;
	private JCheckBox phyControlChbox;
	private JCheckBox AutonegChbox;
	private JCheckBox disableLoopChbox;
	private JCheckBox upStreamChbox;
	private JCheckBox downStreamChbox;

	protected SrvProfile newSrvProfile;
	private JButton btnApply;
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	// 参数
	private EqNaming oltNe;
	private int profileId;

	/**
	 * Last profile read from the facade. updateData replaces null with an empty SrvProfile after a
	 * failed or empty fetch, while refreshDate returns early when it is null.
	 */
	private SrvProfile srvProfile;
	/**
	 * Created on the first apply and reused afterwards. Every list and edit flag is overwritten on
	 * each apply, so nothing from an earlier click is sent again.
	 */
	private SrvProfile setSrvProfile;

	/**
	 * Payload passed to the facade's setSrvProfile; it is rebuilt on each apply and holds only
	 * setSrvProfile.
	 */
	protected List<SrvProfile> infos;
	private boolean isSet = false;
	private int currentSet;
	/**
	 * Built once by initGui, where the null check stops a second call from creating the widgets
	 * again.
	 */
	private Component srvPortPanel;

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}



	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * Builds a fresh info object for each of the seven settings, tagged with the port number. Each
	 * object goes into a one-element list that replaces the matching list in setSrvProfile, and
	 * its action and edit flag follow from the widgets. It then hands infos to setWindow, which
	 * sends it off the event thread.
	 */
	private void btnApplyAction() {
		infos = new ArrayList<SrvProfile>();

		if (setSrvProfile == null) {
			setSrvProfile = new SrvProfile();
		}
		infos.add(setSrvProfile);
		setSrvProfile.setSrvProfileNo(profileId);

		int ethPortIndex = ethernetSelectBox.getSelectedIndex();
		// Stays 0 when nothing is selected (index -1). Examples: index 0 gives 255 and index 2
		// gives port 2.
		int ethPort = 0;
		if (ethPortIndex == 0) {
			ethPort = 255;
		} else if (ethPortIndex > 0) {
			ethPort = ethPortIndex;
		}
		// pause
		OnuCtcPauseInfo pauseinfo = new OnuCtcPauseInfo();
		pauseinfo.setEthNo(ethPort);

		List<OnuCtcPauseInfo> pauselst = new ArrayList<OnuCtcPauseInfo>();
		pauselst.add(pauseinfo);

		setSrvProfile.setCtcPauseInfoList(pauselst);
		// Checked means Add with the selected value. If neither radio button is on, the edit flag
		// is cleared again, though the list still holds the entry with action Add and no value.
		// Unchecked keeps the edit flag true and sends Remove with Disable for this port. The next
		// four settings follow the same pattern.
		if (pauseChbox.isSelected()) {
			setSrvProfile.setEditCtcPause(true);
			pauseinfo.setCtcPauseAction(ProfileAction.Add);
			if (pauseEnable.isSelected()) {
				pauseinfo.setCtcPauseEn(Enable.Enable);
			} else if (pauseDisable.isSelected()) {
				pauseinfo.setCtcPauseEn(Enable.Disable);
			} else {
				setSrvProfile.setEditCtcPause(false);
			}
		} else {
			setSrvProfile.setEditCtcPause(true);
			pauseinfo.setCtcPauseAction(ProfileAction.Remove);
			pauseinfo.setCtcPauseEn(Enable.Disable);
		}
		// loopdetect
		SrvLoopDetect loopdetectinfo = new SrvLoopDetect();
		loopdetectinfo.setLoopEthNo(ethPort);

		List<SrvLoopDetect> loopdetectlst = new ArrayList<SrvLoopDetect>();
		loopdetectlst.add(loopdetectinfo);
		setSrvProfile.setLoopDetectList(loopdetectlst);

		if (loopdetectChbox.isSelected()) {
			setSrvProfile.setEditCtcLoopdetect(true);
			loopdetectinfo.setCtcLoopdetectAction(ProfileAction.Add);
			if (loopdetectEnable.isSelected()) {
				loopdetectinfo.setCtcLoopdetectEn(Enable.Enable);
			} else if (loopdetectDisable.isSelected()) {
				loopdetectinfo.setCtcLoopdetectEn(Enable.Disable);
			} else {
				setSrvProfile.setEditCtcLoopdetect(false);
			}
		} else {
			setSrvProfile.setEditCtcLoopdetect(true);
			loopdetectinfo.setCtcLoopdetectAction(ProfileAction.Remove);
			loopdetectinfo.setCtcLoopdetectEn(Enable.Disable);
		}
		// phyControl
		OnuPortPhyAdmin phyinfo = new OnuPortPhyAdmin();
		phyinfo.setAdminEthNo(ethPort);
		List<OnuPortPhyAdmin> phylst = new ArrayList<OnuPortPhyAdmin>();
		phylst.add(phyinfo);
		setSrvProfile.setOnuPortPhyAdminList(phylst);

		if (phyControlChbox.isSelected()) {
			setSrvProfile.setEditCtcPortAdmin(true);
			phyinfo.setCtcPortAdminAction(ProfileAction.Add);
			if (phyControlEnable.isSelected()) {
				phyinfo.setCtcPortAdmin(Enable.Enable);
			} else if (phyControlDisable.isSelected()) {
				phyinfo.setCtcPortAdmin(Enable.Disable);
			} else {
				setSrvProfile.setEditCtcPortAdmin(false);
			}
		} else {
			setSrvProfile.setEditCtcPortAdmin(true);
			phyinfo.setCtcPortAdminAction(ProfileAction.Remove);
			phyinfo.setCtcPortAdmin(Enable.Disable);
		}
		// autoNeg
		OnuPortAutoNegConfig autoNeginfo = new OnuPortAutoNegConfig();
		autoNeginfo.setAutoNegEthNo(ethPort);
		List<OnuPortAutoNegConfig> autoNeglst = new ArrayList<OnuPortAutoNegConfig>();
		autoNeglst.add(autoNeginfo);
		setSrvProfile.setOnuPortAutoNegConfigList(autoNeglst);
		if (AutonegChbox.isSelected()) {
			setSrvProfile.setEditCtcAutoNeg(true);
			autoNeginfo.setCtcAutoNegAction(ProfileAction.Add);
			if (AutonegEnable.isSelected()) {
				autoNeginfo.setCtcAutoNeg(Enable.Enable);
			} else if (AutonegDisable.isSelected()) {
				autoNeginfo.setCtcAutoNeg(Enable.Disable);
			} else {
				setSrvProfile.setEditCtcAutoNeg(false);
			}
		} else {
			setSrvProfile.setEditCtcAutoNeg(true);
			autoNeginfo.setCtcAutoNegAction(ProfileAction.Remove);
			autoNeginfo.setCtcAutoNeg(Enable.Disable);
		}
		// disableloop
		OnuDisableLoopConfigInfo disableLoopinfo = new OnuDisableLoopConfigInfo();
		disableLoopinfo.setDisLoopEthNo(ethPort);
		List<OnuDisableLoopConfigInfo> disableLooplst = new ArrayList<OnuDisableLoopConfigInfo>();
		disableLooplst.add(disableLoopinfo);
		setSrvProfile.setOnuDisableLoopConfigInfoList(disableLooplst);
		// Same pattern as pause, but this setting takes AddDeleteAction.Add and Delete instead of
		// ProfileAction.
		if (disableLoopChbox.isSelected()) {
			setSrvProfile.setEditDisableLoopEn(true);
			disableLoopinfo.setDisLoopAction(AddDeleteAction.Add);

			if (disableLoopEnable.isSelected()) {
				disableLoopinfo.setDisableLoopEn(Enable.Enable);
			} else if (disableLoopDisable.isSelected()) {
				disableLoopinfo.setDisableLoopEn(Enable.Disable);
			} else {
				setSrvProfile.setEditDisableLoopEn(false);
			}
		} else {
			setSrvProfile.setEditDisableLoopEn(true);
			disableLoopinfo.setDisLoopAction(AddDeleteAction.Delete);
			disableLoopinfo.setDisableLoopEn(Enable.Disable);
		}
		// upStream
		SrvPortUpLimitList upLimitinfo = new SrvPortUpLimitList();
		upLimitinfo.setUpLimitEthNo(ethPort);
		List<SrvPortUpLimitList> upLimitlst = new ArrayList<SrvPortUpLimitList>();
		upLimitlst.add(upLimitinfo);
		setSrvProfile.setUpLimitList(upLimitlst);
		if (upStreamChbox.isSelected()) {
			setSrvProfile.setEditCtcUpLimit(true);
			upLimitinfo.setCtcUpLimitAction(AddDeleteAction.Add);
			// Each rate is parsed from the field text with Integer.valueOf; for example "512" is
			// sent as 512 and an empty field as 0.
			String cir = upcirField.getText();
			if (cir != null && !"".equals(cir)) {
				upLimitinfo.setCtcUpLimitCir(Integer.valueOf(cir));
			} else {
				upLimitinfo.setCtcUpLimitCir(0);
			}
			String cbs = uppbdField.getText();
			if (cbs != null && !"".equals(cbs)) {
				upLimitinfo.setCtcUpLimitCbs(Integer.valueOf(cbs));
			} else {
				upLimitinfo.setCtcUpLimitCbs(0);
			}
			String ebs = upebsField.getText();
			if (ebs != null && !"".equals(ebs)) {
				upLimitinfo.setCtcUpLimitEbs(Integer.valueOf(ebs));
			} else {
				upLimitinfo.setCtcUpLimitEbs(0);
			}
		} else {
			// Unchecked sends Delete for the port with no rate values set.
			setSrvProfile.setEditCtcUpLimit(true);
			upLimitinfo.setCtcUpLimitAction(AddDeleteAction.Delete);
		}
		// downStream
		DownLimitList downLimitinfo = new DownLimitList();
		downLimitinfo.setDownLimitEthNo(ethPort);
		List<DownLimitList> downLimitlst = new ArrayList<DownLimitList>();
		downLimitlst.add(downLimitinfo);
		setSrvProfile.setDownLimitlist(downLimitlst);
		if (downStreamChbox.isSelected()) {
			setSrvProfile.setEditCtcDownLimit(true);
			downLimitinfo.setCtcDownLimitAction(AddDeleteAction.Add);
			// Unlike upstream, an empty downstream field skips the setter, so the entry keeps
			// whatever default DownLimitList holds.
			String dcir = dowmcirField.getText();
			if (dcir != null && !"".equals(dcir)) {
				downLimitinfo.setCtcDownLimitCir(Integer.valueOf(dcir));
			}
			String pir = dowmpirField.getText();
			if (pir != null && !"".equals(pir)) {
				downLimitinfo.setCtcDownLimitPir(Integer.valueOf(pir));
			}
		} else {
			setSrvProfile.setEditCtcDownLimit(true);
			downLimitinfo.setCtcDownLimitAction(AddDeleteAction.Delete);
		}

		// The request is fully built at this point; setWindow shows a waiting dialog and sends
		// infos.
		setWindow();
	}

	/**
	 * Returns null, so this view hands no buttons to the base class.
	 */
	@Override
	protected JButton[] getSensitiveButtons() {

		return null;
	}


	/**
	 * First resets every box, radio group and field, so values from the previously shown port
	 * never remain. It stops there if no profile is loaded. Otherwise it scans each setting list
	 * and applies every entry whose port equals currentEthernetId; if several entries match, the
	 * last one wins. For example, with currentEthernetId 255 only entries stored for port 255 are
	 * shown, not those stored for ports 1, 2 and so on.
	 */
	private void refreshDate() {

		pauseChbox.setSelected(false);
		loopdetectChbox.setSelected(false);
		phyControlChbox.setSelected(false);
		AutonegChbox.setSelected(false);
		disableLoopChbox.setSelected(false);
		upStreamChbox.setSelected(false);
		downStreamChbox.setSelected(false);

		// ButtonGroup.clearSelection leaves both radio buttons off, which apply reads as "no value
		// chosen".
		pausebg.clearSelection();
		loopdetectbg.clearSelection();
		phyControlbg.clearSelection();
		Autonegbg.clearSelection();
		disableLoopbg.clearSelection();

		upcirField.clearInput();
		uppbdField.clearInput();
		upebsField.clearInput();
		dowmcirField.clearInput();
		dowmpirField.clearInput();

		if (srvProfile == null) {
			return;
		}

		List<OnuCtcPauseInfo> pauselst = srvProfile.getCtcPauseInfoList();

		if (pauselst.size() > 0) {
			for (int i = 0; i < pauselst.size(); i++) {
				OnuCtcPauseInfo item = pauselst.get(i);
				if (item.getEthNo() == currentEthernetId) {
					pauseChbox.setSelected(true);
					Enable pauseStatue = item.getCtcPauseEn();
					// Value 0 selects Disable and 1 selects Enable; any other value leaves the
					// pair cleared while the box stays ticked.
					if (pauseStatue.getValue() == 0) {
						pauseDisable.setSelected(true);
					} else if (pauseStatue.getValue() == 1) {
						pauseEnable.setSelected(true);
					}
				}
			}
		}

		List<SrvLoopDetect> loopDetectlst = srvProfile.getLoopDetectList();

		if (loopDetectlst.size() > 0) {
			for (int i = 0; i < loopDetectlst.size(); i++) {
				SrvLoopDetect item = loopDetectlst.get(i);
				if (item.getLoopEthNo() == currentEthernetId) {
					loopdetectChbox.setSelected(true);
					Enable Statue = item.getCtcLoopdetectEn();
					if (Statue.getValue() == 0) {
						loopdetectDisable.setSelected(true);
					} else if (Statue.getValue() == 1) {
						loopdetectEnable.setSelected(true);
					}
				}
			}
		}

		List<OnuPortPhyAdmin> phylst = srvProfile.getOnuPortPhyAdminList();
		if (phylst.size() > 0) {
			for (int i = 0; i < phylst.size(); i++) {
				OnuPortPhyAdmin item = phylst.get(i);
				if (item.getAdminEthNo() == currentEthernetId) {
					phyControlChbox.setSelected(true);
					Enable Statue = item.getCtcPortAdmin();
					if (Statue.getValue() == 0) {
						phyControlDisable.setSelected(true);
					} else if (Statue.getValue() == 1) {
						phyControlEnable.setSelected(true);
					}
				}
			}
		}

		List<OnuPortAutoNegConfig> autoNeglst = srvProfile.getOnuPortAutoNegConfigList();
		if (autoNeglst.size() > 0) {
			for (int i = 0; i < autoNeglst.size(); i++) {
				OnuPortAutoNegConfig item = autoNeglst.get(i);
				if (item.getAutoNegEthNo() == currentEthernetId) {
					AutonegChbox.setSelected(true);
					Enable Statue = item.getCtcAutoNeg();
					if (Statue.getValue() == 0) {
						AutonegDisable.setSelected(true);
					} else if (Statue.getValue() == 1) {
						AutonegEnable.setSelected(true);
					}
				}
			}
		}

		List<OnuDisableLoopConfigInfo> disableLooplst = srvProfile.getOnuDisableLoopConfigInfoList();
		if (disableLooplst.size() > 0) {
			for (int i = 0; i < disableLooplst.size(); i++) {
				OnuDisableLoopConfigInfo item = disableLooplst.get(i);
				if (item.getDisLoopEthNo() == currentEthernetId) {
					disableLoopChbox.setSelected(true);
					Enable Statue = item.getDisableLoopEn();
					if (Statue.getValue() == 0) {
						disableLoopDisable.setSelected(true);
					} else if (Statue.getValue() == 1) {
						disableLoopEnable.setSelected(true);
					}
				}
			}
		}

		List<SrvPortUpLimitList> upLimitlst = srvProfile.getUpLimitList();
		if (upLimitlst.size() > 0) {
			for (int i = 0; i < upLimitlst.size(); i++) {
				SrvPortUpLimitList item = upLimitlst.get(i);

				// Stored rates are written as text, so a stored 0 shows as "0" rather than an
				// empty field.
				if (item.getUpLimitEthNo() == currentEthernetId) {
					upStreamChbox.setSelected(true);
					int cir = item.getCtcUpLimitCir();
					int cbs = item.getCtcUpLimitCbs();
					int ebs = item.getCtcUpLimitEbs();

					upcirField.setText(String.valueOf(cir));
					uppbdField.setText(String.valueOf(cbs));
					upebsField.setText(String.valueOf(ebs));

				}
			}
		}

		List<DownLimitList> dowmLimitlst = srvProfile.getDownLimitlist();
		if (dowmLimitlst.size() > 0) {
			for (int i = 0; i < dowmLimitlst.size(); i++) {
				DownLimitList item = dowmLimitlst.get(i);
				if (item.getDownLimitEthNo() == currentEthernetId) {
					downStreamChbox.setSelected(true);
					int cir = item.getCtcDownLimitCir();
					int pir = item.getCtcDownLimitPir();

					dowmcirField.setText(String.valueOf(cir));
					dowmpirField.setText(String.valueOf(pir));
				}
			}
		}

	}

	/**
	 * A negative profileId means there is no profile: the combo is emptied and the other widgets
	 * keep their current state. Otherwise the fetch runs in doInBackground, and done, which
	 * SwingWorker runs on the event thread, rebuilds the combo and the widgets.
	 */
	public void updateData() {
		if (profileId < 0) {
			ethernetSelectBox.removeAllItems();
			return;
		}
		paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		paramSrvProfile.setEditLan(true);
		paramSrvProfile.setEditCtcPause(true);

		paramSrvProfile.setEditCtcLoopdetect(true);
		paramSrvProfile.setEditCtcPortAdmin(true);
		paramSrvProfile.setEditCtcAutoNeg(true);
		paramSrvProfile.setEditDisableLoopEn(true);
		paramSrvProfile.setEditCtcUpLimit(true);
		paramSrvProfile.setEditCtcDownLimit(true);

		new SwingWorker<Void,Void>(){
			@Override
			protected Void doInBackground() throws Exception {
				srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);

				return null;
			}
			@Override
			protected void done(){
				// get rethrows any failure from doInBackground. On failure srvProfile is cleared,
				// an error dialog is shown, and the view carries on with an empty profile.
				try {
					get();
				} catch (Exception ex) {
					srvProfile = null;
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
				}

				if (srvProfile == null) {
					srvProfile = new SrvProfile();
				}

				// currentEthernetId is reset to 255 because the combo restarts at "All". For
				// example, lancount 4 gives "All", "1" to "4", and indices 0 to 4 map to ports
				// 255, 1, 2, 3 and 4. A negative count leaves the old items and the current port
				// as they were.
				int lancount = srvProfile.getLanCount();
				if (lancount >= 0) {
					currentEthernetId = 255;
					ethernetSelectBox.removeAllItems();
					ethernetSelectBox.addItem("All");
					for (int i = 0; i < lancount; i++) {
						ethernetSelectBox.addItem(String.valueOf(i + 1));
					}
				}

				// Runs even after a failed fetch, so the widgets are reset to match the empty
				// profile.
				refreshDate();
			}
		}.execute();
	}

	/**
	 * Returns the panel built by createPanel, or null before initGui has run.
	 */
	public Component getPortPanel() {
		return srvPortPanel;
	}

	@Override
	protected void initGui() throws Exception {

		if (srvPortPanel == null) {
			srvPortPanel = createPanel();
		}

		// updateData runs on this plain thread only up to starting its own SwingWorker, which then
		// does the fetch.
		Thread updateDataThread = new Thread(new Runnable() {

			@Override
			public void run() {
				updateData();
			}
		});
		updateDataThread.start();

	}

	/**
	 * Uses null layouts, so every component is placed with setBounds. The rows line up with the
	 * myTable grid: five 30-pixel rows from y 30 to 180, upstream from 180 to 270 and downstream
	 * from 270 to 330. mainPane is wrapped in a scroll pane added to this view at CENTER and is
	 * also returned as srvPortPanel.
	 */
	private Component createPanel() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setLayout(null);

		// 标题背景颜色
		Color labelColor = new Color(235, 235, 235);
 		JLabel ethernetLabel = DradetiaSwingFactory.getLabel("EthernetPortLabel");
		ethernetLabel.setBounds(40, 15, 120, 20);

		ethernetSelectBox = DradetiaSwingFactory.getComboBox("EthernetSelect");
		ethernetSelectBox.setBounds(160, 15, 120, 20);

		mainPane.add(ethernetLabel);
		mainPane.add(ethernetSelectBox);
		// Maps the index to a port the same way as btnApplyAction and then redraws. Index -1, as
		// after removeAllItems, leaves currentEthernetId unchanged but still refreshes.
		ethernetSelectBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				int ethPortIndex = ethernetSelectBox.getSelectedIndex();
				if (ethPortIndex == 0) {
					currentEthernetId = 255;
				} else if (ethPortIndex > 0) {
					currentEthernetId = ethPortIndex;
				}

				refreshDate();
			}
		});

		// Each Enable and Disable pair shares a ButtonGroup, so at most one of the two is
		// selected.
		pauseEnable = new JRadioButton("pauseEnable");
		pauseEnable.setBounds(300, 95, 25, 20);
		pauseDisable = new JRadioButton("pauseDisable");
		pauseDisable.setBounds(210, 95, 25, 20);
		pausebg = new ButtonGroup();
		pausebg.add(pauseEnable);
		pausebg.add(pauseDisable);
		pauseEnable.setOpaque(false);
		pauseDisable.setOpaque(false);

		loopdetectEnable = new JRadioButton("loopdetectEnable");
		loopdetectEnable.setBounds(300, 65, 25, 20);
		loopdetectDisable = new JRadioButton("loopdetectDisable");
		loopdetectDisable.setBounds(210, 65, 25, 20);
		loopdetectbg = new ButtonGroup();
		loopdetectbg.add(loopdetectEnable);
		loopdetectbg.add(loopdetectDisable);
		loopdetectEnable.setOpaque(false);
		loopdetectDisable.setOpaque(false);

		phyControlEnable = new JRadioButton("phyControlEnable");
		phyControlEnable.setBounds(300, 35, 25, 20);
		phyControlDisable = new JRadioButton("phyControlDisable");
		phyControlDisable.setBounds(210, 35, 25, 20);
		phyControlbg = new ButtonGroup();
		phyControlbg.add(phyControlEnable);
		phyControlbg.add(phyControlDisable);
		phyControlEnable.setOpaque(false);
		phyControlDisable.setOpaque(false);

		AutonegEnable = new JRadioButton("AutonegEnable");
		AutonegEnable.setBounds(300, 125, 25, 20);
		AutonegDisable = new JRadioButton("AutonegDisable");
		AutonegDisable.setBounds(210, 125, 25, 20);
		Autonegbg = new ButtonGroup();
		Autonegbg.add(AutonegEnable);
		Autonegbg.add(AutonegDisable);
		AutonegEnable.setOpaque(false);
		AutonegDisable.setOpaque(false);

		disableLoopEnable = new JRadioButton("disableLoopEnable");
		disableLoopEnable.setBounds(300, 155, 25, 20);
		disableLoopDisable = new JRadioButton("disableLoopDisable");
		disableLoopDisable.setBounds(210, 155, 25, 20);
		disableLoopbg = new ButtonGroup();
		disableLoopbg.add(disableLoopEnable);
		disableLoopbg.add(disableLoopDisable);
		disableLoopEnable.setOpaque(false);
		disableLoopDisable.setOpaque(false);

		pauseChbox = DradetiaSwingFactory.getCheckBox();
		loopdetectChbox = DradetiaSwingFactory.getCheckBox();
		phyControlChbox = DradetiaSwingFactory.getCheckBox();
		AutonegChbox = DradetiaSwingFactory.getCheckBox();
		disableLoopChbox = DradetiaSwingFactory.getCheckBox();
		upStreamChbox = DradetiaSwingFactory.getCheckBox();
		downStreamChbox = DradetiaSwingFactory.getCheckBox();

		phyControlChbox.setBounds(151, 35, 25, 20);
		loopdetectChbox.setBounds(151, 65, 25, 20);
		pauseChbox.setBounds(151, 95, 25, 20);
		AutonegChbox.setBounds(151, 125, 25, 20);
		disableLoopChbox.setBounds(151, 155, 25, 20);
		upStreamChbox.setBounds(151, 215, 25, 20);
		downStreamChbox.setBounds(151, 290, 25, 20);

		pauseChbox.setOpaque(false);
		loopdetectChbox.setOpaque(false);
		phyControlChbox.setOpaque(false);
		AutonegChbox.setOpaque(false);
		disableLoopChbox.setOpaque(false);
		upStreamChbox.setOpaque(false);
		downStreamChbox.setOpaque(false);

		macAgetimeField = DradetiaSwingFactory.getNumberField("lanCountField");
		macAgetimeField.setBounds(220, 52, 150, 25);

		upcirField = DradetiaSwingFactory.getNumberField("OnuPortInfo.dnLimitPirLabel");
		uppbdField = DradetiaSwingFactory.getNumberField("OnuPortInfo.dnLimitPirLabel");
		upebsField = DradetiaSwingFactory.getNumberField("OnuPortInfo.dnLimitPirLabel");

		dowmcirField = DradetiaSwingFactory.getNumberField("OnuPortInfo.dnLimitCbsLabel");
		dowmpirField = DradetiaSwingFactory.getNumberField("OnuPortInfo.dnLimitPirLabel");

		JLabel typeLabel = DradetiaSwingFactory.getLabel("typeLabel");
		JLabel activeLabel = DradetiaSwingFactory.getLabel("activeLabel");
		JLabel contentLabel = DradetiaSwingFactory.getLabel("contentLabel");

		JLabel pausedisableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.disable");
		JLabel pauseenableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.enable");

		JLabel loopdetectdisableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.disable");
		JLabel loopdetectenableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.enable");

		JLabel phyControldisableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.disable");
		JLabel phyControlenableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.enable");

		JLabel autonegdisableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.disable");
		JLabel autonegenableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.enable");

		JLabel disableLoopdisableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.disable");
		JLabel disableLoopenableLabel = DradetiaSwingFactory.getLabel("OnuProfilePortView.enable");

		JLabel upcir_Label = DradetiaSwingFactory.getLabel("OnuPortInfo.upLimitCirLabel");
		JLabel pbd_Label = DradetiaSwingFactory.getLabel("OnuPortInfo.upLimitCbsLabel");
		JLabel ebs_Label = DradetiaSwingFactory.getLabel("OnuPortInfo.upLimitEbsLabel");

		JLabel upcirrange_Label = DradetiaSwingFactory.getLabel("OnuProfilePortView.upcirrange_Label");
		JLabel pbdrange_Label = DradetiaSwingFactory.getLabel("OnuProfilePortView.pbdrange_Label");
		JLabel ebsrange_Label = DradetiaSwingFactory.getLabel("OnuProfilePortView.ebsrange_Label");

		JLabel dcir_Label = DradetiaSwingFactory.getLabel("OnuPortInfo.dnLimitCbsLabel");
		JLabel pir_Label = DradetiaSwingFactory.getLabel("OnuPortInfo.dnLimitPirLabel");

		JLabel dcirrange_Label = DradetiaSwingFactory.getLabel("OnuProfilePortView.dcirrange_Label");
		JLabel pirrange_Label = DradetiaSwingFactory.getLabel("OnuProfilePortView.pirrange_Label");

		JLabel pauseLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.portEnableCheckBox");
		JLabel loopdetectLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.loopdetectCheckBox");
		JLabel phyControlLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.streamEnableCheckBox");
		JLabel autonegLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.negotiateCheckBox");
		JLabel disableLoopLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.disableLoopEnCheckBox");
		JLabel upStreamLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.upStreamLimitCheckBox");
		JLabel downStreamLabel = DradetiaSwingFactory.getLabel("OnuPortInfo.dnStreamLimitCheckBox");

		// The three header cells fill the row from y 10 to 30 between the grid columns at x 10,
		// 130, 200 and 740, which gives widths 120, 70 and 540.
		typeLabel.setOpaque(true);
		typeLabel.setBackground(labelColor);
		typeLabel.setHorizontalAlignment(JLabel.CENTER);
		typeLabel.setBounds(10, 10, 120, 20);

		activeLabel.setOpaque(true);
		activeLabel.setBackground(labelColor);
		activeLabel.setHorizontalAlignment(JLabel.CENTER);
		activeLabel.setBounds(130, 10, 70, 20);

		contentLabel.setOpaque(true);
		contentLabel.setBackground(labelColor);
		contentLabel.setHorizontalAlignment(JLabel.CENTER);
		contentLabel.setBounds(200, 10, 540, 20);

		pausedisableLabel.setHorizontalAlignment(JLabel.LEFT);
		pausedisableLabel.setBounds(240, 35, 50, 20);

		pauseenableLabel.setHorizontalAlignment(JLabel.LEFT);
		pauseenableLabel.setBounds(340, 35, 50, 20);

		loopdetectdisableLabel.setHorizontalAlignment(JLabel.LEFT);
		loopdetectdisableLabel.setBounds(240, 65, 50, 20);
		loopdetectenableLabel.setHorizontalAlignment(JLabel.LEFT);
		loopdetectenableLabel.setBounds(340, 65, 50, 20);

		phyControldisableLabel.setHorizontalAlignment(JLabel.LEFT);
		phyControldisableLabel.setBounds(240, 95, 50, 20);

		phyControlenableLabel.setHorizontalAlignment(JLabel.LEFT);
		phyControlenableLabel.setBounds(340, 95, 50, 20);

		autonegdisableLabel.setHorizontalAlignment(JLabel.LEFT);
		autonegdisableLabel.setBounds(240, 125, 50, 20);

		autonegenableLabel.setHorizontalAlignment(JLabel.LEFT);
		autonegenableLabel.setBounds(340, 125, 50, 20);

		disableLoopdisableLabel.setHorizontalAlignment(JLabel.LEFT);
		disableLoopdisableLabel.setBounds(240, 155, 50, 20);
		disableLoopenableLabel.setHorizontalAlignment(JLabel.LEFT);
		disableLoopenableLabel.setBounds(340, 155, 50, 20);

		upcir_Label.setHorizontalAlignment(JLabel.LEFT);
		upcir_Label.setBounds(220, 185, 170, 20);
		pbd_Label.setHorizontalAlignment(JLabel.LEFT);
		pbd_Label.setBounds(220, 215, 170, 20);
		ebs_Label.setHorizontalAlignment(JLabel.LEFT);
		ebs_Label.setBounds(220, 245, 170, 20);

		upcirrange_Label.setHorizontalAlignment(JLabel.LEFT);
		upcirrange_Label.setBounds(510, 185, 120, 20);
		pbdrange_Label.setHorizontalAlignment(JLabel.LEFT);
		pbdrange_Label.setBounds(510, 215, 120, 20);
		ebsrange_Label.setHorizontalAlignment(JLabel.LEFT);
		ebsrange_Label.setBounds(510, 245, 120, 20);

		upcirField.setHorizontalAlignment(JLabel.LEFT);
		upcirField.setBounds(390, 185, 120, 20);
		uppbdField.setHorizontalAlignment(JLabel.LEFT);
		uppbdField.setBounds(390, 215, 120, 20);
		upebsField.setHorizontalAlignment(JLabel.LEFT);
		upebsField.setBounds(390, 245, 120, 20);

		dcir_Label.setHorizontalAlignment(JLabel.LEFT);
		dcir_Label.setBounds(220, 275, 170, 20);
		pir_Label.setHorizontalAlignment(JLabel.LEFT);
		pir_Label.setBounds(220, 305, 170, 20);

		dcirrange_Label.setHorizontalAlignment(JLabel.LEFT);
		dcirrange_Label.setBounds(510, 275, 120, 20);
		pirrange_Label.setHorizontalAlignment(JLabel.LEFT);
		pirrange_Label.setBounds(510, 305, 120, 20);

		dowmcirField.setHorizontalAlignment(JLabel.LEFT);
		dowmcirField.setBounds(390, 275, 120, 20);
		dowmpirField.setHorizontalAlignment(JLabel.LEFT);
		dowmpirField.setBounds(390, 305, 120, 20);

		// 标题所在的位置---------------
		pauseLabel.setOpaque(false);
		pauseLabel.setHorizontalAlignment(JLabel.CENTER);
		pauseLabel.setBounds(10, 30, 120, 30);

		loopdetectLabel.setOpaque(false);
		loopdetectLabel.setHorizontalAlignment(JLabel.CENTER);
		loopdetectLabel.setBounds(10, 60, 120, 30);

		phyControlLabel.setOpaque(false);
		phyControlLabel.setHorizontalAlignment(JLabel.CENTER);
		phyControlLabel.setBounds(10, 90, 120, 30);

		autonegLabel.setOpaque(false);
		autonegLabel.setHorizontalAlignment(JLabel.CENTER);
		autonegLabel.setBounds(10, 120, 120, 30);

		disableLoopLabel.setOpaque(false);
		disableLoopLabel.setHorizontalAlignment(JLabel.CENTER);
		disableLoopLabel.setBounds(10, 150, 120, 30);

		upStreamLabel.setOpaque(false);
		upStreamLabel.setHorizontalAlignment(JLabel.CENTER);
		upStreamLabel.setBounds(10, 180, 120, 90);

		downStreamLabel.setOpaque(false);
		downStreamLabel.setHorizontalAlignment(JLabel.CENTER);
		downStreamLabel.setBounds(10, 270, 120, 60);
		// 按钮
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		btnApply.setBounds(10, 335, 60, 25);
		btnApply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// With no profile selected, a warning is shown and nothing is built or sent.
				if (profileId < 0) {
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return;
				}
				btnApplyAction();
			}
		});

		// myTable draws the grid lines over the components added below, which are placed inside
		// its cells.
		JPanel portTable = new myTable();
		portTable.setOpaque(false);
		portTable.setBounds(30, 45, 750, 400);
		portTable.setLayout(null);
		portTable.add(typeLabel);
		portTable.add(activeLabel);
		portTable.add(contentLabel);

		portTable.add(pauseLabel);
		portTable.add(loopdetectLabel);
		portTable.add(phyControlLabel);

		portTable.add(autonegLabel);
		portTable.add(disableLoopLabel);
		portTable.add(upStreamLabel);
		portTable.add(downStreamLabel);

		// CheckBoxs
		portTable.add(pauseChbox);
		portTable.add(loopdetectChbox);
		portTable.add(phyControlChbox);
		portTable.add(AutonegChbox);
		portTable.add(disableLoopChbox);
		portTable.add(upStreamChbox);
		portTable.add(downStreamChbox);


		portTable.add(pausedisableLabel);
		portTable.add(pauseenableLabel);

		portTable.add(loopdetectdisableLabel);
		portTable.add(loopdetectenableLabel);

		portTable.add(phyControldisableLabel);
		portTable.add(phyControlenableLabel);

		portTable.add(autonegdisableLabel);
		portTable.add(autonegenableLabel);

		portTable.add(disableLoopdisableLabel);
		portTable.add(disableLoopenableLabel);

		// radio
		portTable.add(pauseEnable);
		portTable.add(pauseDisable);

		portTable.add(loopdetectEnable);
		portTable.add(loopdetectDisable);

		portTable.add(phyControlEnable);
		portTable.add(phyControlDisable);

		portTable.add(AutonegEnable);
		portTable.add(AutonegDisable);

		portTable.add(disableLoopEnable);
		portTable.add(disableLoopDisable);

		// field
		portTable.add(upcir_Label);
		portTable.add(pbd_Label);
		portTable.add(ebs_Label);
		portTable.add(upcirField);
		portTable.add(uppbdField);
		portTable.add(upebsField);

		portTable.add(upcirrange_Label);
		portTable.add(pbdrange_Label);
		portTable.add(ebsrange_Label);

		portTable.add(dcir_Label);
		portTable.add(pir_Label);
		portTable.add(dowmcirField);
		portTable.add(dowmpirField);

		portTable.add(dcirrange_Label);
		portTable.add(pirrange_Label);

		// button
		portTable.add(btnApply);

		mainPane.add(portTable);

		JScrollPane mainScrollPane = DradetiaSwingFactory.getScrollPane(mainPane);
		this.add(mainScrollPane, BorderLayout.CENTER);
		return mainPane;
	}

	/**
	 * The waiting dialog stays open until done. The background step sends infos and then sleeps 1
	 * s. done re-reads the profile and refreshes the widgets on the event thread, or shows the
	 * error and returns. The finally block runs on every path: it starts a thread that re-reads
	 * the profile again after 2 s, and it closes the dialog.
	 */
	private void setWindow() {
		Window window = getWindow();
		// 弹出等待窗口
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// Sends the list in which btnApplyAction put setSrvProfile.
				module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
				Thread.sleep(1000);
				return null;
			}

			public void done() {
				try{
					get();

					// This request is local to the try block and holds every edit flag, the same
					// as the one updateData builds.
					SrvProfile paramSrvProfile = new SrvProfile();
					paramSrvProfile.setSrvProfileNo(profileId);
					paramSrvProfile.setNe(oltNe);
					paramSrvProfile.setEditLan(true);
					paramSrvProfile.setEditCtcPause(true);

					paramSrvProfile.setEditCtcLoopdetect(true);
					paramSrvProfile.setEditCtcPortAdmin(true);
					paramSrvProfile.setEditCtcAutoNeg(true);
					paramSrvProfile.setEditDisableLoopEn(true);
					paramSrvProfile.setEditCtcUpLimit(true);
					paramSrvProfile.setEditCtcDownLimit(true);
					srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, true);
					refreshDate();
				}
				catch (Exception ex){
					DialogUtils.showErrorExpandDialog(window, ex);
					return;
				}
				finally {
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								Thread.sleep(2000);
								// paramSrvProfile here is the field set by updateData, because the
								// local one in the try block is out of scope in finally. Only
								// InterruptedException is caught, so any other failure of this
								// fetch ends the thread.
								srvProfile = module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe,paramSrvProfile , true);
								refreshDate();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

						}
					}).start();
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
	}

	/**
	 * paint calls super first so the children are drawn, then draws gray lines on top. Four
	 * vertical lines sit at x 10, 130, 200 and 740 from y 10 to 330, and nine horizontal lines run
	 * at y 10, 30, 60, 90, 120, 150, 180, 270 and 330 across x 10 to 740.
	 */
	class myTable extends JPanel {
		@Override
		public void paint(Graphics g) {
			super.paint(g);

			int x1 = 10;
			int x2 = 130;
			int x3 = 200;
			int x4 = 740;

			int start_y = 10;
			int end_y = 330;

			g.setColor(new Color(190, 190, 190));
			g.drawLine(x1, start_y, x1, end_y);
			g.drawLine(x2, start_y, x2, end_y);
			g.drawLine(x3, start_y, x3, end_y);
			g.drawLine(x4, start_y, x4, end_y);

			int y2 = 30;
			int y3 = 60;
			int y4 = 90;
			int y5 = 120;
			int y6 = 150;
			int y7 = 180;
			int y8 = 270;
			int y9 = 330;

			g.drawLine(x1, start_y, x4, start_y);
			g.drawLine(x1, y2, x4, y2);
			g.drawLine(x1, y3, x4, y3);
			g.drawLine(x1, y4, x4, y4);
			g.drawLine(x1, y5, x4, y5);
			g.drawLine(x1, y6, x4, y6);
			g.drawLine(x1, y7, x4, y7);
			g.drawLine(x1, y8, x4, y8);
			g.drawLine(x1, y9, x4, y9);

		}
	}

	@Override
	protected String getTabTitle() {
		return "OnuProfilePortView.titleInfo";
	}

	/**
	 * Finds the window through the controller's client view instead of this panel, so dialogs are
	 * parented to the window holding that view. SwingUtilities.getWindowAncestor returns null
	 * while that view is not inside a window.
	 */
	@Override
	public Window getWindow() {
		OltOnuSrvProfileController view = module.getV1600D4ClientModule()
				.getOltOnuSrvProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
