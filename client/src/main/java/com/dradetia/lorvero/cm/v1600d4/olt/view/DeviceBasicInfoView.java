/*
 * Shows read-only basic information about one OLT network element in a tab and reloads it on
 * demand. When update receives an EqNaming, or the refresh button or resetData is used,
 * refreshThread runs on a pool thread. It fetches the network element and its base cards through
 * the CM module facades into the fields ne and sbiNewCards, then showInfo copies them into the
 * text fields on the Swing event thread. initGui must run before addListener, because the
 * listeners are attached to buttons that initControlPane creates. collectData writes the shown EMS
 * name and vendor back into any NetworkElement held in boList.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.action.AddEmsToTrapServerAction;
import com.dradetia.lorvero.cm.v1600d4.olt.action.OpenTrapServerInfoListAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ShowVSDetail;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;

import org.apache.commons.collections.CollectionUtils;

public class DeviceBasicInfoView extends AbstractTabView<Bo> {
	private static final long serialVersionUID = -6770561943320005748L;
	private JTextField deviceTypeField;
	private JTextField vendorField;

	protected JTextField emsNameField;
	private JTextField systemHostNameField;
	private JTextField sysFirmVersionField;
	private JTextField sysHardVersionField;
	private JTextField mibSupField;
	private JTextField sysMacField;
	private JTextField sysRunningTimeField;
	private JTextField sysTemperaField;
	private JTextField sysCpuField;
	private JTextField sysMemoryField;
	protected List<Bo> boList;
	protected JButton addTrapServerButton;
	protected JButton settingTrapServerButton;
	/**
	 * Naming of the element to load, set only by update; getInfo passes it to both facade calls,
	 * so a refresh before any update passes null.
	 */
	private EqNaming oltNe;
	private JLabel sysTemperaLabel;
	private JLabel sysCpuLabel;
	private JLabel sysMemoryLabel;
	private JLabel sysFirmVersionLabel;
	private JLabel sysHardVersionLabel;
	private JLabel mibSupLabel;
	private JLabel sysMacLabel;
	private JLabel sysRunningTimeLabel;
	private JLabel sysHostNameLabel;
	private JLabel emsNameLabel;
	private JLabel deviceTypeLabel;
	private JLabel vendorLabel;
	private JButton refreshButton;
	/**
	 * Cards from the last load; showInfo reads only the first element, and only when it is a
	 * V1600D4Card.
	 */
	private List<Card> sbiNewCards;
	/**
	 * Network element from the last load; when it is null, showInfo leaves the device type, EMS
	 * name and vendor fields unchanged.
	 */
	private NetworkElement ne;

	@Override
	public void addListener(Object controller) {
		// All three buttons exist only after initGui has called initControlPane, so calling this
		// first throws NullPointerException.
		addTrapServerButton.addActionListener(new AddEmsToTrapServerAction(""));
		settingTrapServerButton.addActionListener(new OpenTrapServerInfoListAction(""));
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// When ClientUtils.setTimeInterval returns 0 for 3000, the click does nothing: no
				// dialog and no reload.
				int isTime = ClientUtils.setTimeInterval(3000);
				if (isTime == 0) {
					return;
				}
				final Window window = getWindow();
				// The waiting dialog is closed in done() whether or not the background call threw.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						// refreshThread only hands the load to the client thread service and
						// returns, so this step and the waiting dialog end once the load is
						// queued, not when the fields are filled.
						DeviceBasicInfoView.this.refreshThread();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception e) {
							// Any exception from doInBackground surfaces here through get() and is
							// shown in an expandable error dialog over the same window.
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}

		});

	}

	@Override
	protected String getTabTitle() {
		return "cm.config.ne.basic.info.title";
	}

	@Override
	protected void initGui() throws Exception {
		// Rows of 3, 370 and 40; the info pane goes in cell 1,1 and the refresh button pane in
		// cell 1,2.
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] { { 1.0, -1.0, 1.0 },
				{ 3.0, 370.0, 40.0 } });
		// Must run before the two create calls below, which add the labels, fields and buttons it
		// creates; adding a still-null component would fail.
		initControlPane();
		setLayout(layout);
		this.add(createBasicInfoPane(), "1,1,f,f");// 设备基本信息
		this.add(createBasicActionPane(), "1,2,f,f");

	}

	protected Component createBasicInfoPane() {
		JPanel editorPane = DradetiaSwingFactory.getPanel();
		// Labels go in the 120-wide column 1 and fields in column 3, one entry per odd row from 1
		// to 21, for the 11 entries.
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20.0, 120.0, 30.0, -1.0, 20.0 },
				DradetiaSwingFactory.getTableLayoutRowParam(11) });
		editorPane.setLayout(layout);
		editorPane.add(emsNameLabel, "1,1,f,c");
		editorPane.add(emsNameField, "3,1,f,c");
		editorPane.add(deviceTypeLabel, "1,3,f,c");
		editorPane.add(deviceTypeField, "3,3,f,c");
		editorPane.add(sysHostNameLabel, "1,5,f,c");
		editorPane.add(systemHostNameField, "3,5,f,c");
		editorPane.add(sysHardVersionLabel, "1,7,f,c");
		editorPane.add(sysHardVersionField, "3,7,f,c");
		// The field is added before its label here; the cell string, not the add order, decides
		// where each goes.
		editorPane.add(sysFirmVersionField, "3,9,f,c");
		editorPane.add(sysFirmVersionLabel, "1,9,f,c");
		editorPane.add(sysMacLabel, "1,11,f,c");
		editorPane.add(sysMacField, "3,11,f,c");
		editorPane.add(mibSupLabel, "1,13,f,c");
		editorPane.add(mibSupField, "3,13,f,c");
		editorPane.add(sysTemperaLabel, "1,15,f,c");
		editorPane.add(sysTemperaField, "3,15,f,c");
		editorPane.add(sysCpuLabel, "1,17,f,c");
		editorPane.add(sysCpuField, "3,17,f,c");
		editorPane.add(sysMemoryLabel, "1,19,f,c");
		editorPane.add(sysMemoryField, "3,19,f,c");
		editorPane.add(sysRunningTimeLabel, "1,21,f,c");
		editorPane.add(sysRunningTimeField, "3,21,f,c");
		editorPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.config.ne.basic.info.basictitle"));
		return editorPane;
	}

	private void initControlPane() {
		addTrapServerButton = DradetiaSwingFactory.getButton('a');
		addTrapServerButton.setText("cm.config.ne.basic.trapserver.add");
		settingTrapServerButton = DradetiaSwingFactory.getButton('t');
		settingTrapServerButton.setText("cm.config.ne.basic.trapserver.setting");
		emsNameLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.emsname");
		emsNameField = DradetiaSwingFactory.getStringField("cm.config.ne.basic.info.emsname", 0, 63);
		// The EMS name field comes straight from the factory with bounds 0 and 63, then is made
		// read-only like the fields from getStringTextField.
		emsNameField.setEditable(false);
		deviceTypeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.devicetype");
		deviceTypeField = getStringTextField("cm.config.ne.basic.info.devicetype");
		vendorLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.vendor");
		vendorField = getStringTextField("cm.config.ne.basic.info.vendor");
		sysHostNameLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysHostName");
		sysFirmVersionLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysFirmVersion");
		sysHardVersionLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysHardVersion");
		mibSupLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.mibSup");
		sysMacLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysMac");
		sysRunningTimeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysRunningTime");
		sysTemperaLabel = DradetiaSwingFactory.getLabel("V1600D4Card.sysTemperature");
		sysCpuLabel = DradetiaSwingFactory.getLabel("V1600D4Card.sysCpuLoad");
		sysMemoryLabel = DradetiaSwingFactory.getLabel("V1600D4Card.sysMemoryLoad");

		systemHostNameField = getStringTextField("cm.config.ne.basic.info.systemHostNameField");
		sysFirmVersionField = getStringTextField("cm.config.ne.basic.info.sysFirmVersionField");
		sysHardVersionField = getStringTextField("cm.config.ne.basic.info.sysHardVersionField");
		mibSupField = getStringTextField("cm.config.ne.basic.info.mibSupField");
		sysMacField = getStringTextField("cm.config.ne.basic.info.sysMacField");
		sysRunningTimeField = getStringTextField("cm.config.ne.basic.info.sysRunningTimeField");
		sysTemperaField = getStringTextField("V1600D4Card.sysTemperature");
		sysCpuField = getStringTextField("V1600D4Card.sysCpuLoad");
		sysMemoryField = getStringTextField("V1600D4Card.sysMemoryLoad");
		
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
	}

	/**
	 * Wraps the trap setting pane in a titled border-layout panel; placing it at North keeps it at
	 * its preferred height.
	 */
	protected Component createComParamPane() {
		JPanel comParamPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		comParamPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.config.ne.basic.info.com.title"));
		JPanel contentPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		contentPane.add(createTrapSettingPane(), "North");
		comParamPane.add(contentPane, "Center");

		return comParamPane;
	}

	protected Component createTrapSettingPane() {
		JPanel trapSettingPane = DradetiaSwingFactory.getPanel();
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20.0, 150.0, 180.0, 10.0, 180.0, -1.0, 10.0 }, { 10.0, 30.0 } });
		trapSettingPane.setLayout(layout);
		String descKey = "cm.config.ne.basic.trapserver.desc";
		JLabel descLabel = DradetiaSwingFactory.getLabel(descKey);
		Font font = UIManager.getFont("Label.font");
		FontMetrics fontMetrics = descLabel.getFontMetrics(font);
		// Measures the localized text for descKey, not the key itself, in the Label.font from
		// UIManager; for example, text 200 pixels wide gets a preferred size of 210 by one line
		// height.
		int stringWidth = fontMetrics.stringWidth(ClientContext.getString(descKey));
		int height = fontMetrics.getHeight();
		descLabel.setPreferredSize(new Dimension(stringWidth + 10, height));

		trapSettingPane.add(descLabel, "1,1,f,f");
		trapSettingPane.add(addTrapServerButton, "2,1,f,f");
		trapSettingPane.add(settingTrapServerButton, "4,1,f,f");

		return trapSettingPane;
	}

	/**
	 * Every display field except emsNameField is built here, so they are all read-only.
	 */
	private JTextField getStringTextField(String namekey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(namekey);
		stringField.setEditable(false);
		return stringField;
	}

	protected JPanel createBasicActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1.0, 80.0, 10.0 },
				{ 5.0, 30.0, 5.0 } });
		actionPane.setLayout(layout);
		// The refresh button sits in the 80-wide cell 1,1, with 5-high rows above and below.
		actionPane.add(refreshButton, "1,1,f,c");
		return actionPane;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming argument is used; it becomes the element to load and triggers a reload,
		// and any other argument is ignored.
		if (arg instanceof EqNaming) {
			this.oltNe = ((EqNaming) arg);
			refreshThread();
		}
	}

	public void refreshThread() {
		// The load runs off the event thread. The finally block always queues showInfo, even when
		// getInfo throws, so the fields show whatever ne and sbiNewCards hold at that point.
		ClientUtils.getThreadService().execute(new Runnable() {
			@Override
			public void run() {
				try {
					synchronized (this) {
						getInfo();
					}
				} finally {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							showInfo();
						}

					});
				}
			}
		});
	}

	private void getInfo() {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Both results overwrite the fields that showInfo reads; a null from either call makes
		// showInfo skip that group of fields.
		ne = module.getEqmFacade().getNetworkElement(oltNe);
		sbiNewCards = module.getV1600D4EqmFacade().getBaseCard(oltNe, new Card[] { new V1600D4Card() });
	}

	private void showInfo() {
		ShowVSDetail.getDefault();
		if (ne != null) {
			DeviceType deviceType = ne.getDeviceType();
			deviceTypeField.setText(String.valueOf(deviceType));
			emsNameField.setText(ne.getEmsName());
			vendorField.setText(ne.getProfileVendor());
		}
		// An empty or null card list leaves these fields as they were.
		if (!CollectionUtils.isEmpty(sbiNewCards) && sbiNewCards.get(0) instanceof V1600D4Card) {
			V1600D4Card v1600d4card = (V1600D4Card) sbiNewCards.get(0);
			sysFirmVersionField.setText(v1600d4card.getSwVer());
			mibSupField.setText(v1600d4card.getMibSup());
			sysMacField.setText(v1600d4card.getMacAddress());
			sysRunningTimeField.setText(v1600d4card.getSysRunningTime());
			systemHostNameField.setText(v1600d4card.getSysHostName());
			sysHardVersionField.setText(v1600d4card.getHwVer());
			// Units are appended to the raw values: a temperature of 45 shows as 45C and a CPU
			// load of 12 as 12%.
			sysTemperaField.setText(v1600d4card.getSysTemperature() + "C");
			sysCpuField.setText(v1600d4card.getSysCpuLoad() + "%");
			sysMemoryField.setText(v1600d4card.getSysMemoryLoad() + "%");
		}
	}

	@Override
	public List<Bo> collectData() {
		// A new list is returned every time; it is empty when boList is null or empty.
		List<Bo> list = new ArrayList<Bo>();
		if (!CollectionUtils.isEmpty(boList)) {
			// The list holds the same objects as boList, so the changes below also apply to the
			// elements in boList.
			list.addAll(boList);
			for (Bo bo : list) {
				if (bo instanceof NetworkElement) {
					NetworkElement ne = (NetworkElement) bo;
					ne.setDeviceType(ne.getDeviceType());
					// EMS name and vendor are read back from the display fields into each
					// NetworkElement.
					ne.setEmsName(emsNameField.getText());
					ne.setProfileVendor(vendorField.getText());
					ManufactureNeLoginParam loginParam = ne.getLoginParam();
					// An element without login parameters gets a new ManufactureNeLoginParam, so
					// every returned NetworkElement has one set.
					if (loginParam == null) {
						loginParam = new ManufactureNeLoginParam();
						ne.setLoginParam(loginParam);
					}
				}
			}
			return list;
		} else {
			return list;
		}
	}

	public void resetData() {
		// Reloads through the facades via refreshThread instead of restoring a local copy.
		refreshThread();
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[0];
	}

	/**
	 * Returns the first NetworkElement in boList, or null when boList is null, empty or holds
	 * none.
	 */
	protected NetworkElement getNetworkElement() {
		if (CollectionUtils.isEmpty(boList)) {
			return null;
		} else {
			for (Iterator<?> iterator = boList.iterator(); iterator.hasNext();) {
				Bo bo = (Bo) iterator.next();
				if (bo instanceof NetworkElement) {
					return (NetworkElement) bo;
				}
			}

			return null;
		}
	}

	@Override
	public Window getWindow() {
		// Null while the view is not inside a window; the refresh handler uses this window as the
		// parent for its dialogs.
		return SwingUtilities.getWindowAncestor(this);
	}

}
