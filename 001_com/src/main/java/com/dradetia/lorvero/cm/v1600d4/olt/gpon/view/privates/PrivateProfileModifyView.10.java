package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PrivateProfileModifyView extends
		AbstractValidateView<GponPriProfileInfo> implements ChangeListener {
	/* SIP参数配置 */
	private JTextField sipProxyServIpText;
	private JTextField sipProxyServPortNoText;
	private JTextField bPsipProxyServIpText;
	private JTextField bPsipProxyServPortNoText;
	private JTextField sipRegServIpText;
	private JTextField sipRegServPortNoText;
	private JTextField bPsipRegServIpText;
	private JTextField bPsipRegServPortNoText;
	private JTextField mGPortNo;
	private JTextField sipOutBoundServIpText;
	private JTextField sipOutBoundServPortNoText;
	private JTextField regIntervalText;
	private JLabel digitMapLabel;
	private JTextArea digitMap;
	private JButton btnSipApply;
	private JButton btnDigitApply;

	/* SIP用户参数配置 */
	private JComboBox userStatusField;
	private JTextField userAccountField;
	private JTextField userNameField;
	private JTextField userPasswordField;
	private JButton btnUserApply;

	/* VOIP参数配置 */
	private JButton btnSipUser;
	private EnumComboBox paramVarField;
	private EnumComboBox echoCancleField;
	private NumberEditor<NumberValidator> inputField;
	private NumberEditor<NumberValidator> outPutField;
	private EnumComboBox codecModeField;

	private JButton priSwitchButton;

	private JCheckBox catvComboBox;

	private JCheckBox saveComboBox;

	private JCheckBox restoreComboBox;

	private JCheckBox igmpComboBox;

	private JCheckBox stpComboBox;

	private JCheckBox portIsoComboBox;

	private NumberEditor<NumberValidator> upsLimitField;

	private NumberEditor<NumberValidator> downLimitField;

	private JButton btnLimit;
	private NumberEditor<NumberValidator> macAgingField;
	private NumberEditor<NumberValidator> ponMacField;
	private NumberEditor<NumberValidator> lanMacField;

	private JButton btnMac;

	/**
	 * 私有定义-增补SIP Option
	 * */
	// SIP
	private JPanel createSIPParamPane() {
		JPanel sipPane = DradetiaSwingFactory.getPanel();
		// Read the layout columns by index: 1 holds labels, 3 the IP field, 5 the port field and 7
		// the apply button. Even indices are fixed gaps, and column 4 is width 0, so the port sits
		// right after the IP. Components are placed only on odd indices, in
		// "column,row,horizontal,vertical" constraints.
		final LayoutManager obLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 20, 200, 10, 150, 0, 150, -1, 80, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(25) });
		// The rows created here must reach index 13, because the registration interval and the
		// apply button sit on row 13.
		sipPane.setLayout(obLayout);
		// 行1
		JLabel mGPortNoLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.mGPortNoLabel");
		// Ports accept 1 to 65535, the full TCP/UDP port range without 0. The "1~65535" hint
		// labels are separate literals, so changing a range means changing its label too.
		mGPortNo = DradetiaSwingFactory.getNumberField("OnuSipInfo.mgPortNo",
				false, 1, 65535);

		// 行2
		JLabel proxyServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.ProxyServIpAndPortLabel");
		sipProxyServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.proxyServIp", false);
		sipProxyServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.proxyServPortNo", false, 1, 65535);
		// 3
		JLabel backupProxyServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.backupProxyServIpAndPortLabel");
		bPsipProxyServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.bakProxyServIp", false);
		bPsipProxyServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.bakProxyServPortNo", false, 1, 65535);
		// 4
		JLabel registerServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.RegServIpAndPortLabel");
		sipRegServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.regServIp", false);
		sipRegServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.regServPortNo", false, 1, 65535);
		// 5
		JLabel backupRegisterServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.backupRegServIpAndPortLabel");
		bPsipRegServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.bakRegServIp", false);
		bPsipRegServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.bakRegServPortNo", false, 1, 65535);
		// 6
		JLabel outBoundServIpLabel = DradetiaSwingFactory
				.getLabel("OnuSIPView.OutBoundServIpAndPortLabel");
		sipOutBoundServIpText = DradetiaSwingFactory.getIpField(
				"OnuSipInfo.outBoundServIp", false);
		sipOutBoundServPortNoText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.outBoundServPortNo", false, 1, 65535);
		// 7
		JLabel regIntervalLabel = DradetiaSwingFactory
				.getLabel("SipParamCfgView.regIntervalLabel");
		// The interval accepts 1 to 10000000. The hint label added with it repeats these bounds as
		// its own literal.
		regIntervalText = DradetiaSwingFactory.getNumberField(
				"OnuSipInfo.regInterVal", false, 1, 10000000);

		sipPane.add(mGPortNoLabel, "1,1,f,c");
		sipPane.add(
				DradetiaSwingFactory.createNumPane(mGPortNo,
						DradetiaSwingFactory.getLabel("1~65535")), "3,1,f,c");
		sipPane.add(proxyServIpLabel, "1,3,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60,
				sipProxyServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,3,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipProxyServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,3,f,c");
		sipPane.add(backupProxyServIpLabel, "1,5,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60,
				bPsipProxyServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,5,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(
				bPsipProxyServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,5,f,c");
		sipPane.add(registerServIpLabel, "1,7,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60, sipRegServIpText,
				DradetiaSwingFactory.getLabel("x.x.x.x")), "3,7,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipRegServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,7,f,c");
		sipPane.add(backupRegisterServIpLabel, "1,9,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60,
				bPsipRegServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,9,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(bPsipRegServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,9,f,c");
		sipPane.add(outBoundServIpLabel, "1,11,f,c");
		sipPane.add(DradetiaSwingFactory.createIPPane(110, 60,
				sipOutBoundServIpText, DradetiaSwingFactory.getLabel("x.x.x.x")),
				"3,11,f,c");
		sipPane.add(DradetiaSwingFactory.createNumPane(sipOutBoundServPortNoText,
				DradetiaSwingFactory.getLabel("1~65535")), "5,11,f,c");

		sipPane.add(regIntervalLabel, "1,13,f,c");
		sipPane.add(
				DradetiaSwingFactory.createIPPane(70, 90, regIntervalText,
						DradetiaSwingFactory.getLabel("1~10000000")), "3,13,f,c");
		btnSipApply = DradetiaSwingFactory.getButton();
		btnSipApply.setText("Action.apply");
		sipPane.add(btnSipApply, "7,13,f,c");
		sipPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("SipParamCfgView.Title"));
		return sipPane;
	}

	private JPanel createDigitPane() {
		JPanel digitPane = DradetiaSwingFactory.getPanel();
		final LayoutManager obLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 120, 10, 400, -1, 80, 5 },
						{ 2, 150, 2 } });
		digitPane.setLayout(obLayout);

		digitMapLabel = DradetiaSwingFactory
				.getLabel("OnuSipDigitCfgView.digitMapLabel");
		// The arguments are rows then columns, which gives a preferred size far larger than the
		// 400 by 150 cell. The scroll pane around it is what keeps the area usable.
		digitMap = new JTextArea(100, 250);
		final JScrollPane scroPane = DradetiaSwingFactory.getScrollPane(digitMap);
		digitPane.add(digitMapLabel, "1,1,f,c");
		digitPane.add(scroPane, "3,1,f,c");

		JPanel panel = DradetiaSwingFactory.getPanel();
		// This inner grid gives the button a 30-pixel-high row with 5-pixel margins, next to a
		// stretching column.
		double[][] ds = { { -1, 80, 10 }, { 5, 30, 5 } };
		LayoutManager tableLayouts = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayouts);

		btnDigitApply = DradetiaSwingFactory.getButton();
		btnDigitApply.setText("Action.apply");
		panel.add(btnDigitApply, "1,1,f,f");
		digitPane.add(panel, "5,1,f,b");
		// 设置标题
		digitPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuSipDigitCfgView.Title"));

		return digitPane;
	}

	private Component createVoIPPoTSPane() {
		final JPanel infoPane = DradetiaSwingFactory.getPanel();
		final LayoutManager obLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 130, 10, 150, -1, 80, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(5) });
		infoPane.setLayout(obLayout);

		JLabel paramVarLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.paramVar");
		paramVarField = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuSipUserParamInfo.paramVar");
		JLabel echoCancleLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.echoCancle");
		echoCancleField = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuSipUserParamInfo.echoCancle");

		JLabel inputLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.Input");
		// The validator bounds for input and output are -32 and 32. The "(-31~32)" hint labels
		// added below are separate literals and do not follow these bounds.
		inputField = DradetiaSwingFactory.getNumberField(
				"OnuSipUserParamInfo.Input", -32, 32);

		JLabel outPutLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.outPut");
		outPutField = DradetiaSwingFactory.getNumberField(
				"OnuSipUserParamInfo.outPut", -32, 32);
		JLabel dtmfmodeLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.dtmfmode");
		// This combo holds the DtmfMode selection and sits on the dtmfmode row, whatever its field
		// name suggests.
		codecModeField = DradetiaSwingFactory.getEnumComboBox(DtmfMode.class,
				"OnuSipUserParamInfo.dtmfmode");

		infoPane.add(paramVarLabel, "1,1,f,c");
		infoPane.add(paramVarField, "3,1,f,c");
		infoPane.add(echoCancleLabel, "1,3,f,c");
		infoPane.add(echoCancleField, "3,3,f,c");

		infoPane.add(inputLabel, "1,5,f,c");
		infoPane.add(
				DradetiaSwingFactory.createNumPane(inputField, new JLabel(
						"(-31~32)")), "3,5,f,c");
		infoPane.add(outPutLabel, "1,7,f,c");
		infoPane.add(
				DradetiaSwingFactory.createNumPane(outPutField, new JLabel(
						"(-31~32)")), "3,7,f,c");
		infoPane.add(dtmfmodeLabel, "1,9,f,c");
		infoPane.add(codecModeField, "3,9,f,c");

		// Unlike the other panels, this apply button is not created in this method. It is only
		// placed here, on the last used row (9).
		infoPane.add(btnSipUser, "5,9,f,c");
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuVoipPotsInfo.title"));
		return infoPane;
	}

	private Component createSIPUserPane() {
		final JPanel infoPane = DradetiaSwingFactory.getPanel();
		final LayoutManager obLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 130, 10, 150, -1, 80, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(5) });
		infoPane.setLayout(obLayout);
		JLabel userStatusLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.userStatus");
		userStatusField = DradetiaSwingFactory.getEnumComboBox(Enable.class,
				"OnuSipUserParamInfo.userStatus");
		JLabel userAccountLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.sipUserAccount");
		userAccountField = DradetiaSwingFactory
				.getStringField("OnuSipUserParamInfo.sipUserAccount");
		JLabel userNameLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.sipUserName");
		userNameField = DradetiaSwingFactory
				.getStringField("OnuSipUserParamInfo.sipUserName");
		JLabel userPasswordLabel = DradetiaSwingFactory
				.getLabel("OnuSipUserParamInfo.sipUserPw");
		userPasswordField = DradetiaSwingFactory
				.getStringField("OnuSipUserParamInfo.sipUserPw");
		infoPane.add(userStatusLabel, "1,1,f,c");
		infoPane.add(userStatusField, "3,1,f,c");
		infoPane.add(userAccountLabel, "1,3,f,c");
		infoPane.add(userAccountField, "3,3,f,c");
		infoPane.add(userNameLabel, "1,5,f,c");
		infoPane.add(userNameField, "3,5,f,c");
		infoPane.add(userPasswordLabel, "1,7,f,c");
		infoPane.add(userPasswordField, "3,7,f,c");
		btnUserApply = DradetiaSwingFactory.getButton();
		btnUserApply.setText("Action.apply");
		infoPane.add(btnUserApply, "5,7,f,c");
		infoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("OnuSipUserParamInfo.title"));
		return infoPane;
	}

	/**
	 * 私有定义-下发私有信息设置
	 * */
	private Component createMiscPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		final LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 120, 5, 100, -1, 80, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(5) });
		pane.setLayout(allLayout);
		JLabel saveLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.saveCfg");
		// The save and restore check boxes are created and kept in fields. Only the catv, igmp,
		// stp and port-isolation rows are laid out, on rows 1 to 7, with the apply button on row
		// 7.
		saveComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.saveCfg");
		JLabel restoreLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.restoreCfg");
		restoreComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.restoreCfg");
		JLabel catvLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.catvEnable");
		catvComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.catvEnable");

		JLabel igmpLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.igmpEnable");
		igmpComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.igmpEnable");
		JLabel stpLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.stpEnable");
		stpComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.stpEnable");

		JLabel portIsoLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.portIsoEnable");
		portIsoComboBox = DradetiaSwingFactory
				.getCheckBox("createPriSwitchPanel.portIsoEnable");

		pane.add(catvLabel, "1,1,f,c");
		pane.add(catvComboBox, "3,1,f,c");
		pane.add(igmpLabel, "1,3,f,c");
		pane.add(igmpComboBox, "3,3,f,c");
		pane.add(stpLabel, "1,5,f,c");
		pane.add(stpComboBox, "3,5,f,c");
		pane.add(portIsoLabel, "1,7,f,c");
		pane.add(portIsoComboBox, "3,7,f,c");

		priSwitchButton = DradetiaSwingFactory.getButton();
		priSwitchButton.setText("Action.apply");
		pane.add(priSwitchButton, "5,7,f,c");
		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.miscTitle"));
		return pane;
	}

	private Component createLimitPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		final LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 120, 5, 160, -1, 80, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(4) });
		pane.setLayout(allLayout);
		JLabel upsLimitLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.upsLimit");
		// This overload takes the range as a "min~max" string rather than two numbers. The
		// upstream limit accepts 1 to 124000 and the downstream limit 1 to 2488000. The hint
		// labels repeat these strings, so both must change together.
		upsLimitField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.upsLimit", false, "1~124000");
		JLabel downLimitLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.downLimit");
		downLimitField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.downLimit", false, "1~2488000");

		btnLimit = DradetiaSwingFactory.getButton();
		btnLimit.setText("Action.apply");

		pane.add(upsLimitLabel, "1,1,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, upsLimitField,
						new JLabel("(1~124000)")), "3,1,f,f");
		pane.add(downLimitLabel, "1,3,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, downLimitField,
						new JLabel("(1~2488000)")), "3,3,f,f");
		pane.add(btnLimit, "5,3,f,f");
		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.limitTitle"));
		return pane;
	}

	private Component createMacPanel() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		final LayoutManager allLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 20, 120, 5, 160, -1, 80, 5 },
						DradetiaSwingFactory.getTableLayoutRowParam(4) });
		pane.setLayout(allLayout);
		JLabel macAgingLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.macAgingTime");
		// Unlike the other number fields, these three accept 0 as their lower bound. The aging
		// time goes up to 45575 and both MAC limits up to 65535.
		macAgingField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.macAgingTime", false, "0~45575");
		JLabel ponMacLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.ponMacLimit");
		ponMacField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.ponMacLimit", false, "0~65535");
		JLabel lanMacLabel = DradetiaSwingFactory
				.getLabel("createPriSwitchPanel.lanMacLimit");
		lanMacField = DradetiaSwingFactory.getNumberField(
				"createPriSwitchPanel.lanMacLimit", false, "0~65535");

		btnMac = DradetiaSwingFactory.getButton();
		btnMac.setText("Action.apply");

		pane.add(macAgingLabel, "1,1,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, macAgingField,
						new JLabel("(0~45575)")), "3,1,f,f");
		pane.add(ponMacLabel, "1,3,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, ponMacField,
						new JLabel("(0~65535)")), "3,3,f,f");
		pane.add(lanMacLabel, "1,5,f,f");
		pane.add(
				DradetiaSwingFactory.createIPPane(80, 80, lanMacField,
						new JLabel("(0~65535)")), "3,5,f,f");
		// The apply button shares row 5 with the last field, matching how the other panels put
		// their button on the final used row.
		pane.add(btnMac, "5,5,f,f");
		pane.setBorder(DradetiaSwingFactory
				.getTitleBorder("createPriSwitchPanel.macTitle"));
		return pane;
	}

	/**
	 * Cancel is both the default button and the only dialog-level button. Each panel submits
	 * through its own apply button instead of a shared OK.
	 */
	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[] { cancelButton };
	}

	@Override
	public List<GponPriProfileInfo> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getTitle() {

		return "GponSPInfo.priProfileCfgTitle";
	}

	@Override
	protected JComponent createContentPane() {
		initControl();
		return createTabPane();
	}

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// The size is fixed at 900 by 650. Any panel that grows must still fit, or rely on the tab
		// pane built in createContentPane.
		Dimension dimension = new Dimension(900, 650);
		return dimension;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	/**
	 * This is required by ChangeListener and has an empty body, so change events reaching this
	 * view have no effect.
	 */
	@Override
	public void stateChanged(ChangeEvent e) {

	}
}
