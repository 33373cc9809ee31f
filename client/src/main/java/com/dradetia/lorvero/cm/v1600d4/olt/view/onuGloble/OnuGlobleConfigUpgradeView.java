/*
 * Shows an upgrade form for a single ONU and sends an upgrade request when the apply button is
 * pressed. update records the ONU's naming, PON number and ONU number in three cached request
 * objects. On apply, the listener copies the form's file name, TFTP server and upgrade choice into
 * those same objects, then passes all three to the ONU global facade under fixed keys. The cached
 * objects persist between clicks, so each request carries the most recently selected ONU plus the
 * current form values.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.upgrade.CtcUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OnuGlobleConfigUpgradeView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -4270029537590455444L;
	/**
	 * Naming of the ONU last received through update; used as the target of onuUpgrade and stamped
	 * on all three cached objects.
	 */
	private EqNaming onuNe;
	// hook
	private AbstractButton btnApply = DradetiaSwingFactory.getButton();

	// field
	private JTextField filenameField;
	private JTextField tftpServerField;
	private EnumComboBox cfgField;

	// cache
	private CtcUpgradeCfg ctcUpgradeCfg = new CtcUpgradeCfg();
	private TftpDownloadFile downloadFile = new TftpDownloadFile();
	/**
	 * The three cached objects are created once and reused for every apply, so each click
	 * overwrites the previous values rather than starting fresh.
	 */
	private UpgradeLoadOnuImg loadOnuImg = new UpgradeLoadOnuImg();

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}

	/**
	 * Only an Onu argument changes state; any other argument leaves the cached objects and onuNe
	 * as they were. The PON number comes from the ONU's uplink port naming and the ONU number from
	 * its auth number.
	 */
	private void updateData(Object arg) {
		if (arg instanceof Onu) {
			Onu onu = (Onu) arg;
			onuNe = onu.getDeviceName();
			int ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			int onuNo = onu.getAuthNo();
			ctcUpgradeCfg.setNe(onuNe);
			ctcUpgradeCfg.setUpgradePonNo(ponNo);
			ctcUpgradeCfg.setUpgradeOnuNo(onuNo);
			downloadFile.setNe(onuNe);
			loadOnuImg.setNe(onuNe);
		}
	}

	@Override
	public void addListener(Object controller) {
		// btnApply is built at field initialization, so this listener can be attached whether or
		// not initGui has run yet.
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				IOnuGlobalFacade cmFacade = module.getOnuGlobalFacade();
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("ctcUpgradeCfg", ctcUpgradeCfg);
				map.put("downloadFile", downloadFile);
				map.put("loadOnuImg", loadOnuImg);
				// The map stores references to the cached objects, so filling them after the put
				// calls still sends the current form values.
				saveTempData();
				cmFacade.onuUpgrade(onuNe, map);
			}
		});

	}

	/**
	 * Reads the three form fields into the cached objects. The file name goes both to the download
	 * object and to the image-load object, so both steps use the same name.
	 */
	private void saveTempData() {
		String filename = filenameField.getText();
		String tftpServer = tftpServerField.getText();
		String cfg = cfgField.getSelectedEnumItem().toString();
		// The selected item's toString must equal a CtcUpgrade constant name; otherwise valueOf
		// throws IllegalArgumentException and the apply click never reaches onuUpgrade.
		ctcUpgradeCfg.setCtcUpgrade(CtcUpgrade.valueOf(cfg));
		downloadFile.setFilename(filename);
		downloadFile.setTftpServer(tftpServer);
		loadOnuImg.setFilenameSet(filename);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		// Returns no buttons, so this tab declares no sensitive buttons to the base view.
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 200 } });
		this.setLayout(tableLayout);
		// The form goes in cell 1,1 and the button bar in cell 1,2, the row sized 200.
		add(createContentPane(), "1,1,f,f");
		add(createBtnPane(), "1,2,f,f");
	}

	private Component createContentPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuGlobleConfig.Upgrade.title"), BorderLayout.NORTH);
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 200, -1, 20 }, DradetiaSwingFactory.getTableLayoutRowParam(3, 0, 0) });
		contentPane.setLayout(tableLayout);
		infoPane.add(contentPane, BorderLayout.CENTER);

		JLabel filenameLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.Upgrade.filename");
		filenameField = getStringField("OnuGlobleConfig.Upgrade.filename");
		// getStringField in this class returns a read-only editor, so this call turns editing back
		// on for the file name.
		filenameField.setEditable(true);
		contentPane.add(filenameLable, "1,1,f,f");
		contentPane.add(filenameField, "2,1,f,f");

		JLabel tftpServerLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.Upgrade.tftpServer");
		tftpServerField = DradetiaSwingFactory.getIpField("OnuGlobleConfig.Upgrade.tftpServer");
		tftpServerField.setEditable(true);
		contentPane.add(tftpServerLable, "1,3,f,f");
		contentPane.add(tftpServerField, "2,3,f,f");

		JLabel cfgLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.Upgrade.cfg");
		// Offers the CtcUpgrade constants; whatever is selected here is what saveTempData turns
		// back into a CtcUpgrade.
		cfgField = DradetiaSwingFactory.getEnumComboBox(CtcUpgrade.class, "OnuGlobleConfig.onuCfg.cfg");
		cfgField.setEnabled(true);
		contentPane.add(cfgLable, "1,5,f,f");
		// Labels and fields occupy the odd rows 1, 3 and 5 of the table layout; the even rows are
		// left empty between them.
		contentPane.add(cfgField, "2,5,f,f");

		return infoPane;
	}

	private Component createBtnPane() {
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnApply.setText("OnuGlobleConfig.Upgrade.upgradeStart");
		panel.add(btnApply);
		return panel;
	}

	/**
	 * Wraps the factory's string editor and makes it read-only; callers that need input must set
	 * it editable again.
	 */
	private JTextField getStringField(String nameKey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEditable(false);
		return stringField;
	}

	@Override
	protected String getTabTitle() {
		return "OnuGlobleConfig.Upgrade";
	}

}
