/*
 * Lists a service profile's stream classification rules in a DradetiaTTable and manages them. show
 * replaces srvProfile, lanCount and oldList from each load. Add and Details open
 * AddSrvClassifyView, configured from that state or from the selected rows. Delete marks the
 * selected rules, sends them and reloads in one background task. Every load goes through load, and
 * every display goes through show on the event thread.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.OltOnuSrvProfileController;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.AddSrvClassifyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CtcCfyDelAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortStreamPolicy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.editor.ProfilePortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.ProfilePortComboBoxRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import calralia.table.TTableColumn;

/**
 * Onu 服务模板 QOS (业务流分类)
 * Tab of the service profile page listing the stream classification rules (precedence, queue,
 * priority) of one profile. Set oltNe and profileId before initGui starts the load.
 */
public class OnuProfileQosView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 4702216466153630812L;

	private DradetiaTTable<SrvPortStreamPolicy> srvTable;
	private JButton btnAdd;
	private JButton btnDelete;
	private JButton btnRefresh;
	private JButton btnDetails;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private EqNaming oltNe;
	private int profileId;
	/**
	 * Null until the first show; Add refuses to run while it is null. Delete overwrites its
	 * classify list with the rules being deleted.
	 */
	private SrvProfile srvProfile;
	/**
	 * Copied from the loaded profile and handed to the add dialog.
	 */
	private int lanCount;
	/**
	 * Holds the rules currently displayed; the same list is given to the add dialog through
	 * setListInfo.
	 */
	private List<SrvPortStreamPolicy> oldList = new ArrayList<SrvPortStreamPolicy>();

	private Component srvQosPanel;

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	public Component getQosPanel() {
		return srvQosPanel;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// The panel is built once; every call reloads the rules.
		if (srvQosPanel == null) {
			srvQosPanel = createPanel();
		}
		updateData(true);
	}

	/**
	 * Loads the rules of the profile in the background. A negative profileId skips the load.
	 */
	public void updateData(final boolean fromDevice) {
		if (profileId < 0) {
			return;
		}
		// Unlike the Refresh button, this load shows no waiting dialog; a failure opens an error
		// dialog and leaves the table as it was.
		new SwingWorker<SrvProfile, Void>() {
			@Override
			protected SrvProfile doInBackground() throws Exception {
				return load(fromDevice);
			}

			@Override
			protected void done() {
				try {
					show(get());
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
				}
			}
		}.execute();
	}

	private SrvProfile load(boolean fromDevice) {
		SrvProfile paramSrvProfile = new SrvProfile();
		paramSrvProfile.setSrvProfileNo(profileId);
		paramSrvProfile.setNe(oltNe);
		// The editCtcPrecedence flag is set on the query; it is also set on the profile that
		// Delete sends.
		paramSrvProfile.setEditCtcPrecedence(true);
		return module.getOnuProfileFacade().getSrvProfileByProfileId(oltNe, paramSrvProfile, fromDevice);
	}

	private void show(SrvProfile profile) {
		// A null profile or a null rule list becomes an empty one, so the table is cleared and
		// left empty.
		srvProfile = profile == null ? new SrvProfile() : profile;
		lanCount = srvProfile.getLanCount();
		oldList = srvProfile.getClassifyList();
		if (oldList == null) {
			oldList = new ArrayList<SrvPortStreamPolicy>();
		}
		// The table is cleared first, so each load replaces the rows instead of appending to them.
		srvTable.getTableModel().clearRawData();
		if (!oldList.isEmpty()) {
			srvTable.addRowDatas(oldList);
		}
	}

	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		String[] conditionFields = new String[] { "cfyEthNo", "ctcPrecedence", "ctcQueue", "ctcPri" };
		// Both arrays go to the table constructor, which is given the rule class; cfyEthNo, listed
		// in conditionFields, is looked up by that name just below.
		String[] fields = new String[] { "ne", "srvProfileNo", "id", "ctcDstMacValue", "ctcSrcMacValue",
				"ctcVlanValue", "ctcCosValue", "ctcDstMacEqualSel", "ctcSrcMacEqualSel", "ctcVlanEqualSel",
				"ctcCosEqualSel", "ctcEthTypeEqualSel", "ctcEthTypeValue", "ctcSrcIpEqualSel", "ctcSrcIpValue",
				"ctcDestIpEqualSel", "ctcDestIpValue", "ctcProEqualSel", "ctcProValue", "ctcTosDscpEuqalSel",
				"ctcTosDscpValue", "ctcSrcPortEqualSel", "ctcSrcPortValue", "ctcDestPortEqualSel",
				"ctcDestPortValue" };
		srvTable = new DradetiaTTable<SrvPortStreamPolicy>(conditionFields, SrvPortStreamPolicy.class, fields);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(srvTable);
		TTableColumn portColumn = srvTable.getColumnByName("cfyEthNo");
		// setParam reads the oltNe and profileId fields each time it runs, not values captured
		// here, so later setOltNe and setProfileId calls reach the port combo editor and renderer.
		portColumn.setCellEditor(new ProfilePortComboBoxCellEditor() {
			@Override
			protected void setParam() {
				this.oltNaming = oltNe;
				this.profileNo = profileId;
				this.type = "srv";
			}
		});
		portColumn.setCellRenderer(new ProfilePortComboBoxRenderer() {
			@Override
			protected void setParam() {
				this.oltNaming = oltNe;
				this.profileNo = profileId;
				this.type = "srv";
			}
		});
		contentPane.add(scrollPane, BorderLayout.CENTER);

		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		btnAdd = DradetiaSwingFactory.getButton();
		btnDelete = DradetiaSwingFactory.getButton();
		btnRefresh = DradetiaSwingFactory.getButton();
		btnDetails = DradetiaSwingFactory.getButton();
		btnRefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
		btnAdd.setText("cm.profile.GeneralProfileView.add");
		btnDelete.setText("Action.delete");
		btnDetails.setText("btn.btnDetails");
		buttonPanel.add(btnAdd);
		buttonPanel.add(btnDelete);
		buttonPanel.add(btnRefresh);
		buttonPanel.add(btnDetails);

		btnDetails.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				List<SrvPortStreamPolicy> listClassify = srvTable.getSelectRowDatas(1);
				if (listClassify.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// The dialog is opened before initData, and initData receives the selected rules
				// to display.
				DefaultClientController defaultController = module.getDefaultClientController(AddSrvClassifyView.class);
				ClientContext.getWindowManager().openAsDialog(defaultController);
				defaultController.initData(listClassify);
			}
		});
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<SrvProfile, Void>() {
					@Override
					protected SrvProfile doInBackground() throws Exception {
						// Always reads with true, the same flag initGui passes.
						return load(true);
					}

					@Override
					public void done() {
						try {
							show(get());
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (profileId < 0 || srvProfile == null) {
					DialogUtils.showWarnDialog(getWindow(), "There is no profile id,please create a profile first!");
					return;
				}
				srvProfile.setNe(oltNe);
				// The view is configured with the rules, the profile, the LAN count and the
				// profile number before the dialog is opened and initialised.
				DefaultClientController defaultController = module.getDefaultClientController(AddSrvClassifyView.class);
				AddSrvClassifyView srvView = (AddSrvClassifyView) defaultController.getClientView();
				srvView.setListInfo(oldList);
				srvView.setSrvProfile(srvProfile);
				srvView.setLanCount(lanCount);
				srvView.getSrvProfileNofield().setText(profileId + "");
				ClientContext.getWindowManager().openAsDialog(defaultController);
				defaultController.initData();
			}
		});
		btnDelete.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final List<SrvPortStreamPolicy> listDelete = srvTable.getSelectRowDatas();
				if (listDelete.isEmpty()) {
					DialogUtils.showErrorDialog(getWindow(), "Please.select.a.row");
					return;
				}
				// Each selected rule is marked Delete, and the classify list sent holds only those
				// rules, so rules that were not selected are not sent.
				for (SrvPortStreamPolicy rule : listDelete) {
					rule.setCtcCfyDelAction(CtcCfyDelAction.Delete);
				}
				srvProfile.setClassifyList(listDelete);
				srvProfile.setEditCtcPrecedence(true);
				srvProfile.setSrvProfileNo(profileId);
				srvProfile.setNe(oltNe);
				final List<SrvProfile> infos = new ArrayList<SrvProfile>();
				infos.add(srvProfile);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<SrvProfile, Void>() {
					@Override
					protected SrvProfile doInBackground() throws Exception {
						// The send and the reload (false) run in one background task, so show
						// displays the rules left after the delete. If the send throws, no reload
						// runs.
						module.getOnuProfileFacade().setSrvProfile(oltNe, infos);
						return load(false);
					}

					@Override
					public void done() {
						try {
							show(get());
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		add(contentPane, BorderLayout.CENTER);
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "qos";
	}

	@Override
	public Window getWindow() {
		// Dialogs attach to the service profile page's window, not to this tab's own ancestor;
		// this returns null if that view is not inside a window.
		OltOnuSrvProfileController view = module.getV1600D4ClientModule().getOltOnuSrvProfileController();
		return SwingUtilities.getWindowAncestor(view.getClientView());
	}
}
