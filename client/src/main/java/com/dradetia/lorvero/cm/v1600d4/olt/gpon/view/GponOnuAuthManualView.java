/*
 * Swing tab for manually adding an ONU authorisation to a GPON OLT. update() receives the OLT,
 * fills the PON list and starts a fetch. refreshThread loads the ONU auth status list, and the ONU
 * profile list when a new OLT arrives, through CmClientModule facades, then clears the form on the
 * EDT. The apply button checks the form in getAddOnuInfo and sends the request in a SwingWorker,
 * then refreshes and syncs the OLT. initGui must run before addListener or update, and setOltType
 * before update, because those read the widgets and oltType.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuManualInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class GponOnuAuthManualView extends AbstractTabView<Object> {

    private static final long serialVersionUID = -2984160412536641594L;
    private EqNaming oltNe;
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    private JLabel ponLabel;
    private JLabel onuLabel;
    private JLabel authModeLabel;
    private JLabel onuProfileLabel;
    private JLabel snLabel;
    private JLabel pwLabel;
    private JLabel loidLabel;
    private JComboBox ponCombo;
    private JTextField onuField;
    private JComboBox authModeCombo;
    private JComboBox onuProfileCombo;
    private JTextField snField;
    private JTextField pwField;
    private JTextField loidField;
    private JPanel mainPanel;
    private JButton refreshBtn;
    private JButton applyBtn;
    /**
     * Auth status entries from the last fetch for the selected PON. getAddOnuInfo checks it for
     * duplicates, and the apply handler reads its size.
     */
    private List<OnuAuthStatusInfo> onuList = null;
    /**
     * Gate for the PON combo listener. It stays false while update rebuilds and selects the combo,
     * so those programmatic changes do not trigger their own facade call and refresh.
     */
    boolean isPon = false;
    private DeviceType oltType;
    /**
     * Set when a new OLT arrives so the next getInfo also loads profiles. showInfo clears it after
     * filling the profile combo, so later refreshes keep the combo as it is.
     */
    private boolean isActionOnuProfile;
    private List<OnuProfileCfgInfo> onuProfileList;

    /**
     * Only EqNaming arguments are handled. Index 1 is the first PON after the blank entry. isPon
     * is set back to true only after that selection, and the refresh is started explicitly.
     */
    public void update(Observable o, Object arg) {
	if (arg instanceof EqNaming) {
	    oltNe = (EqNaming) arg;
	    isActionOnuProfile = true;
	    isPon = false;
	    setPonNoCombox();
	    ponCombo.setSelectedIndex(1);
	    isPon = true;
	    refreshThread(true);

	}
    }

    public void refreshThread(final boolean refresh) {

	// Off the EDT, such as inside the refresh button's SwingWorker, the fetch runs in the caller's
	// thread and showInfo is posted to the EDT. On the EDT it moves to the thread service, and the
	// finally block posts showInfo back even when the fetch throws.
	if (!SwingUtilities.isEventDispatchThread()) {
	    getInfo(refresh);
	    SwingUtilities.invokeLater(new Runnable() {
		public void run() {
		    showInfo();
		}
	    });
	} else {
	    ClientUtils.getThreadService().execute(new Runnable() {
		public void run() {
		    try {
			synchronized (this) {
			    getInfo(refresh);
			}
		    } finally {
			/* show refresh data */
			SwingUtilities.invokeLater(new Runnable() {
			    public void run() {
				showInfo();
			    }

			});
		    }
		}
	    });
	}

    }

    /**
     * The combo index is used directly as the PON number: index 0 is the blank entry and index n
     * is "PONn". refresh is passed through to the facade unchanged.
     */
    private void getInfo(boolean refresh) {
	int ponIndex = ponCombo.getSelectedIndex();
	onuList = module.getGponOnuGlobalFacade().getOnuAuthStatusInfo(oltNe, ponIndex, refresh);
	if (isActionOnuProfile) {
	    onuProfileList = module.getOnuProfileFacade().getGponOnuProfile(oltNe);
	}
    }

    private void showInfo() {

	// This leaves the auth mode selection empty, so the SN, password and LOID fields are cleared
	// for the next entry.
	authModeCombo.setSelectedItem(null);

	if (isActionOnuProfile) {
	    onuProfileCombo.removeAllItems();
	    // The blank first entry keeps profile indexes aligned with the PON combo style. Choosing
	    // it sends an empty name, because only a null selection becomes "default" in
	    // getAddOnuInfo.
	    onuProfileCombo.addItem("");
	    for (OnuProfileCfgInfo onuProfileInfo : onuProfileList) {
		onuProfileCombo.addItem(onuProfileInfo.getOnuPNameShow());
	    }
	    isActionOnuProfile = false;
	}

	onuField.setText("");
	snField.setText("");
	pwField.setText("");
	loidField.setText("");
    }

    public void setPonNoCombox() {
	// The PON count is total ports minus link ports. For example, 20 ports with 4 link ports gives
	// entries PON1..PON16 at indexes 1..16.
	int ponIndex = ObjectUtil.getPortNumber(oltType) - ObjectUtil.getLinkPortNumber(oltType);
	ponCombo.removeAllItems();
	ponCombo.addItem("");
	for (int i = 1; i <= ponIndex; i++) {
	    ponCombo.addItem("PON" + i);
	}
    }

    protected JButton[] getSensitiveButtons() {
	return null;
    }

    public void addListener(Object controller) {
	// This reacts only to user changes once isPon is true. It passes the chosen PON index and -1
	// to the ONU port facade, then refetches with refresh=true.
	ponCombo.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		if (isPon) {
		    module.getOnuPortFacade().setOnuPortGlobalView(oltNe, ponCombo.getSelectedIndex(), -1);
		    refreshThread(true);
		}

	    }
	});

	authModeCombo.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// These indexes match the item order added in init: 1 SN, 2 PW, 3 SN + PW, 4 LOID, 5 LOID
		// + PW. Index 0 (blank) or -1 (no selection) disables all three fields.
		int authModeIndex = authModeCombo.getSelectedIndex();
		if (authModeIndex == 1) {
		    setEnable(true, false, false);
		} else if (authModeIndex == 2) {
		    setEnable(false, true, false);
		} else if (authModeIndex == 3) {
		    setEnable(true, true, false);
		} else if (authModeIndex == 4) {
		    setEnable(false, false, true);
		} else if (authModeIndex == 5) {
		    setEnable(false, true, true);
		} else {
		    setEnable(false, false, false);
		}
	    }
	});

	applyBtn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {

		// A null result means a check failed; getAddOnuInfo has already shown any warning.
		final OnuManualInfo addOnuInfo = getAddOnuInfo();

		if (addOnuInfo == null) {
		    return;
		}
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
		    @Override
		    protected Void doInBackground() throws Exception {
			// Runs on the worker thread, so the facade call does not block the EDT.
			module.getGponOnuGlobalFacade().setOnuManual(oltNe, addOnuInfo);
			return null;
		    }

		    @Override
		    public void done() {
			try {
			    get();
			    // done() runs on the EDT, so this refresh is handed to the thread service and
			    // returns before the fetch finishes.
			    refreshThread(false);
			    SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
			    syncFacade.sync(oltNe);
			    // An empty auth status list reinitialises the topology data model with null.
			    if (onuList.size() == 0) {
				DomainTopoDataModel.getInstance().init(null);
			    }
			} catch (Exception e) {
			    DialogUtils.showErrorExpandDialog(window, e);
			} finally {
			    refreshUi();
			    waitingDialog.closeWaitingDialog();
			}
		    }
		};
		worker.execute();

	    }

	});

	refreshBtn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		final Window window = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
		    @Override
		    protected Void doInBackground() throws Exception {
			// Here doInBackground runs off the EDT, so refreshThread fetches synchronously in this
			// thread. The waiting dialog stays open until the fetch finishes or throws.
			refreshThread(true);
			return null;
		    }

		    @Override
		    public void done() {
			try {
			    get();
			} catch (Exception e) {
			    DialogUtils.showErrorExpandDialog(window, e);
			} finally {
			    refreshUi();
			    waitingDialog.closeWaitingDialog();
			}
		    }
		};
		worker.execute();

	    }
	});
    }

    /**
     * Builds an ADD request from the form. It stops at the first failed check and returns null,
     * showing a warning in most cases. The auth mode index is translated for the request: 1 and 2
     * stay the same, 3 (SN + PW) becomes 4, 4 (LOID) becomes 6, and 5 (LOID + PW) becomes 7.
     */
    private OnuManualInfo getAddOnuInfo() {
	OnuManualInfo info = new OnuManualInfo();

	info.setNe(oltNe);
	info.setAction(Action.ADD);

	int ponNo = ponCombo.getSelectedIndex();
	if (ponNo == 0) {
	    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManualInfo.authPon");
	    return null;
	}
	info.setAuthPon(ponNo);

	// A null selection, such as an empty combo before any profiles load, falls back to the name
	// "default".
	if (onuProfileCombo.getSelectedItem() == null) {
	    info.setOnuProfileName("default");
	} else {
	    info.setOnuProfileName(onuProfileCombo.getSelectedItem().toString());
	}

	String onuStr = onuField.getText();
	int mode;
	if (onuStr != null && !onuStr.isEmpty()) {
	    // Non-numeric text makes parseInt throw NumberFormatException out of the apply listener,
	    // so no request is built.
	    int onuIndex = Integer.parseInt(onuStr);
	    if (onuIndex < 1 || onuIndex > 128) {
		DialogUtils.showWarnsDialogValue(getWindow(), onuIndex);
		return null;
	    }
	    // Duplicates are checked only against onuList from the last fetch. For example, if PON 2
	    // already lists ONU 5, entering 5 on PON 2 is refused.
	    for (OnuAuthStatusInfo onuInfo : onuList) {
		if (onuInfo.getAuthPon() == ponNo && onuInfo.getAuthOnu() == onuIndex) {
		    DialogUtils.showWarnDialogCheckAlikeValue(getWindow(), "OnuManualInfo.authOnu", onuIndex);
		    return null;
		}
	    }
	    info.setAuthOnu(onuIndex);
	} else {
	    DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManualInfo.authOnu");
	    return null;
	}
	String loid = loidField.getText();
	String pw = pwField.getText();
	String sn = snField.getText();

	mode = authModeCombo.getSelectedIndex();
	if (mode == 1) {
	    if (sn.isEmpty()) {
		DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManualInfo.addSn");
		return null;
	    }
	    // The SN field is built with a 12-character limit. A value of any other length returns
	    // null without a warning.
	    if (sn.length() != 12) {
		return null;
	    }
	    // Only characters 5 to 12 (indexes 4..11) must pass ObjectUtil.isSixTeenString. The first
	    // four characters are not checked.
	    String snTwo = sn.substring(4, 12);
	    if (!ObjectUtil.isSixTeenString(snTwo)) {
		DialogUtils.showWarnDialog(getWindow(), "OnuManualInfo.checkSn");
		return null;
	    }
	} else if (mode == 2) {
	    if (pw.isEmpty()) {
		DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManualInfo.addPw");
		return null;
	    }
	} else if (mode == 3) {
	    if (sn.isEmpty()) {
		DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManualInfo.addSn");
		return null;
	    }
	    if (sn.length() != 12) {
		return null;
	    }
	    String snTwo = sn.substring(4, 12);
	    if (!ObjectUtil.isSixTeenString(snTwo)) {
		DialogUtils.showWarnDialog(getWindow(), "OnuManualInfo.checkSn");
		return null;
	    }
	    if (pw.isEmpty()) {
		DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManualInfo.addPw");
		return null;
	    }
	    mode = 4;
	} else if (mode == 4) {
	    if (loid.isEmpty()) {
		DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManualInfo.addLoid");
		return null;
	    }
	    mode = 6;
	} else if (mode == 5) {
	    if (pw.isEmpty()) {
		DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManualInfo.addPw");
		return null;
	    }
	    if (loid.isEmpty()) {
		DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuManualInfo.addLoid");
		return null;
	    }
	    mode = 7;
	} else {
	    DialogUtils.showWarnsDialogValue(getWindow(), "OnuManualInfo.authMode");
	    return null;
	}
	// All three texts are sent whatever the mode. Fields for unused modes were emptied by
	// setEnable when the mode was chosen.
	info.setAddSn(sn);
	info.setAddLoid(loid);
	info.setAddPw(pw);
	info.setAuthMode(mode);
	return info;
    }

    /**
     * Disabling a field also clears it, so text typed for an earlier auth mode is never sent.
     */
    private void setEnable(boolean isSn, boolean isPw, boolean isLoid) {

	snField.setEnabled(isSn);
	pwField.setEnabled(isPw);
	loidField.setEnabled(isLoid);

	if (!isSn) {
	    snField.setText("");
	}
	if (!isPw) {
	    pwField.setText("");
	}
	if (!isLoid) {
	    loidField.setText("");
	}
    }

    @Override
    protected void initGui() throws Exception {
	// -1 fills the remaining space
	LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
		{ 5, -1, 5 },
		{ 5, 250, 5 } });
	setLayout(allLayout);

	// init must come first because createMainPenal adds the widgets that init creates.
	init();
	mainPanel = createMainPenal();
	add(mainPanel, "1,1,f,f");
    }

    private JPanel createMainPenal() {

	JPanel panel = DradetiaSwingFactory.getPanel();

	// Labels go in column 1 and inputs in column 3 on odd rows 1 to 13. The apply button sits in
	// column 5 on the last of those rows.
	LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
		{ 20, 100, 10, 150, -1, 80, 10 },
		DradetiaSwingFactory.getTableLayoutRowParam(7) });

	panel.setLayout(allLayout);
	panel.add(ponLabel, "1,1,f,f");
	panel.add(ponCombo, "3,1,f,f");
	panel.add(onuLabel, "1,3,f,f");
	// The ONU field is paired with a "(1-128)" hint that matches the range checked in
	// getAddOnuInfo.
	panel.add(DradetiaSwingFactory.createIPPane(100, 50, onuField, DradetiaSwingFactory.getLabel("(1-128)")), "3,3,f,f");
	panel.add(onuProfileLabel, "1,5,f,f");
	panel.add(onuProfileCombo, "3,5,f,f");
	panel.add(authModeLabel, "1,7,f,f");
	panel.add(authModeCombo, "3,7,f,f");
	panel.add(snLabel, "1,9,f,f");
	panel.add(snField, "3,9,f,f");
	panel.add(pwLabel, "1,11,f,f");
	panel.add(pwField, "3,11,f,f");
	panel.add(loidLabel, "1,13,f,f");
	panel.add(loidField, "3,13,f,f");
	panel.add(applyBtn, "5,13,f,f");

	panel.setBorder(DradetiaSwingFactory.getTitleBorder("OnuManualInfo.manualTitle"));
	return panel;
    }

    private void init() {
	ponLabel = DradetiaSwingFactory.getLabel("OnuManualInfo.authPon");
	onuLabel = DradetiaSwingFactory.getLabel("OnuManualInfo.authOnu");
	snLabel = DradetiaSwingFactory.getLabel("OnuManualInfo.addSn");
	pwLabel = DradetiaSwingFactory.getLabel("OnuManualInfo.addPw");
	loidLabel = DradetiaSwingFactory.getLabel("OnuManualInfo.addLoid");
	authModeLabel = DradetiaSwingFactory.getLabel("OnuManualInfo.authMode");
	onuProfileLabel = DradetiaSwingFactory.getLabel("OnuManualInfo.onuProfileName");

	ponCombo = DradetiaSwingFactory.getComboBox();
	onuField = DradetiaSwingFactory.getStringField("OnuManualInfo.authOnu");
	authModeCombo = DradetiaSwingFactory.getComboBox();
	// The order of these items sets the indexes used by the auth mode listener and by
	// getAddOnuInfo.
	authModeCombo.addItem("");
	authModeCombo.addItem("SN");
	authModeCombo.addItem("PW");
	authModeCombo.addItem("SN + PW");
	authModeCombo.addItem("LOID");
	authModeCombo.addItem("LOID + PW");

	onuProfileCombo = DradetiaSwingFactory.getComboBox();
	// The SN field is limited to exactly 12 characters, matching the length check in
	// getAddOnuInfo.
	snField = DradetiaSwingFactory.getStringLimitField("OnuManualInfo.addSn", false, 12, 12, "A-Z a-z 0-9");
	pwField = DradetiaSwingFactory.getStringField("OnuManualInfo.addPw");
	loidField = DradetiaSwingFactory.getStringField("OnuManualInfo.addLoid");

	applyBtn = DradetiaSwingFactory.getButton();
	applyBtn.setText("Action.apply");

	refreshBtn = DradetiaSwingFactory.getButton();
	refreshBtn.setText("Action.refresh");
    }

    protected String getTabTitle() {
	return null;
    }

    public Window getWindow() {
	return SwingUtilities.getWindowAncestor(this);
    }

    /**
     * Must be set before update, because setPonNoCombox uses it to size the PON list.
     */
    public void setOltType(DeviceType oltType) {
	this.oltType = oltType;
    }

}
