/*
 * Swing tab showing basic data for one network element: device type, EMS name and vendor from the
 * element, and host name, versions, MAC, MIB support, CPU, memory and running time from its first
 * base card. An EqNaming received through update, or a refresh click, runs getInfo off the event
 * thread to load the element and its cards into ne and sbiNewCards. showInfo then copies them into
 * the read-only fields on the event thread. initGui has to run before addListener or update, since
 * the buttons and fields those use are created there. collectData writes the EMS name and vendor
 * field texts back into the stored business objects.
 */
package com.dradetia.lorvero.cm.photon.olt.view;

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

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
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

	/**
	 * Business objects edited by this tab; read by collectData and getNetworkElement, which return
	 * an empty list or null when it is null or empty.
	 */
	protected List<Bo> boList;

	protected JButton addTrapServerButton;
	protected JButton settingTrapServerButton;

	/**
	 * Naming of the element on display, set by update and passed to both facade lookups in
	 * getInfo.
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
	 * Base cards loaded by getInfo; showInfo reads only the first one, and only when it is a
	 * V1600D4Card.
	 */
	private List<Card> sbiNewCards;
	/**
	 * Element loaded by getInfo; showInfo does nothing at all while this is still null.
	 */
	private NetworkElement ne;
	@Override
	public void addListener(Object controller) {
		addTrapServerButton.addActionListener(new AddEmsToTrapServerAction(""));
		settingTrapServerButton.addActionListener(new OpenTrapServerInfoListAction(""));
		// Refresh uses a SwingWorker: getInfo runs in doInBackground, and done, which runs on the
		// event thread, shows the result while a waiting dialog covers the window.
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// ignore clicks that come within 3 seconds of the previous one
				int isTime = ClientUtils.setTimeInterval(3000L);
				if (isTime == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						getInfo();
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							showInfo();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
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
		// -1 makes a column or row fill the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 1, -1, 1 },
						{ 3, 370, 40 }});

		// Must come before the panes are built, because they add the labels, fields and buttons
		// created here, and adding a null component to a container throws.
		initControlPane();
		setLayout(tableLayout);

		// Constraints read column, row, horizontal alignment, vertical alignment; f fills the cell
		// and c centres in it.
		add(createBasicInfoPane(), "1,1,f,f");
		add(createBasicActionPane(), "1,2,f,f");
	}

	protected Component createBasicInfoPane() {
		JPanel editorPane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 and fields in column 3; components sit on odd rows 1 through 19,
		// leaving the even rows between them.
		LayoutManager editorTableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 120, 30, -1, 20 },
				DradetiaSwingFactory.getTableLayoutRowParam(11) });
		editorPane.setLayout(editorTableLayout);

		editorPane.add(emsNameLabel, "1,1,f,c");
		editorPane.add(emsNameField, "3,1,f,c");
		
		editorPane.add(deviceTypeLabel, "1,3,f,c");
		editorPane.add(deviceTypeField, "3,3,f,c");

		editorPane.add(sysHostNameLabel, "1,5,f,c");
		editorPane.add(systemHostNameField, "3,5,f,c");
		
		editorPane.add(sysHardVersionLabel, "1,7,f,c");
		editorPane.add(sysHardVersionField, "3,7,f,c");
		
		// Adding the field before its label changes nothing, since the position comes from the
		// constraint and not from the order.
		editorPane.add(sysFirmVersionField, "3,9,f,c");
		editorPane.add(sysFirmVersionLabel, "1,9,f,c");
		
		editorPane.add(sysMacLabel, "1,11,f,c");
		editorPane.add(sysMacField, "3,11,f,c");
		
		editorPane.add(mibSupLabel, "1,13,f,c");
		editorPane.add(mibSupField, "3,13,f,c");
		

		editorPane.add(sysCpuLabel, "1,15,f,c");
		editorPane.add(sysCpuField, "3,15,f,c");
		
		editorPane.add(sysMemoryLabel, "1,17,f,c");
		editorPane.add(sysMemoryField, "3,17,f,c");
		

		editorPane.add(sysRunningTimeLabel, "1,19,f,c");
		editorPane.add(sysRunningTimeField, "3,19,f,c");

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
		emsNameField.setEditable(false);
		

		deviceTypeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.devicetype");
		// getStringTextField makes each field read-only, so every value on this tab is for display
		// only.
		deviceTypeField = getStringTextField("cm.config.ne.basic.info.devicetype");

		vendorLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.vendor");
		vendorField = getStringTextField("cm.config.ne.basic.info.vendor");

		sysHostNameLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysHostName");
		sysFirmVersionLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysFirmVersion");

		sysHardVersionLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysHardVersion");
		

		mibSupLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.mibSup");
		sysMacLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysMac");
		
		sysRunningTimeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysRunningTime");
		// Temperature, CPU and memory use V1600D4Card keys, matching the card getters that
		// showInfo reads their values from.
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

	protected Component createComParamPane() {
		JPanel comParamPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		comParamPane.setBorder(DradetiaSwingFactory.getTitleBorder("cm.config.ne.basic.info.com.title"));

		JPanel contentPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		contentPane.add(createTrapSettingPane(), BorderLayout.NORTH);

		comParamPane.add(contentPane, BorderLayout.CENTER);
		return comParamPane;
	}

	/**
	 * Puts a description label in column 1 and the add and setting buttons in columns 2 and 4,
	 * with a 10-pixel column between them.
	 */
	protected Component createTrapSettingPane() {
		JPanel trapSettingPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 20, 150, 180, 10, 180, -1, 10 }, { 10, 30 } });
		trapSettingPane.setLayout(tableLayout);

		String descKey = "cm.config.ne.basic.trapserver.desc";
		JLabel descLabel = DradetiaSwingFactory.getLabel(descKey);
		// size the label to fit its translated text
		Font font = UIManager.getFont("Label.font");
		FontMetrics fm = descLabel.getFontMetrics(font);
		int width = fm.stringWidth(ClientContext.getString(descKey));
		int height = fm.getHeight();
		// Width is measured on the translated string from ClientContext.getString, not on the key,
		// plus 10 pixels; height is one line of the label font.
		descLabel.setPreferredSize(new Dimension(width + 10, height));

		trapSettingPane.add(descLabel, "1,1,f,f");
		trapSettingPane.add(addTrapServerButton, "2,1,f,f");
		trapSettingPane.add(settingTrapServerButton, "4,1,f,f");

		return trapSettingPane;
	}

	/**
	 * Builds a read-only string editor for the given name key; used for every field except the EMS
	 * name field.
	 */
	private JTextField getStringTextField(String namekey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(namekey);
		stringField.setEditable(false);
		return stringField;
	}

	protected JPanel createBasicActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { -1, 80, 10 }, { 5, 30, 5 } });
		actionPane.setLayout(tableLayout);

		actionPane.add(refreshButton, "1,1,f,c");

		return actionPane;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only an EqNaming starts a reload; any other notification argument is ignored.
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;
			refreshThread();
		}
	}

	public void refreshThread() {
		// Loading runs on a pool thread. showInfo is posted to the event dispatch thread, since
		// Swing components must be changed there. A load error is shown, and the finally block
		// still queues showInfo, which skips a device that was never loaded.
		ClientUtils.getThreadService().execute(new Runnable() {

			@Override
			public void run() {
				try {
					synchronized (this) {
						getInfo();
					}
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(getWindow(), e);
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

	/**
	 * Runs off the event thread and fetches the element and its base cards, storing both for
	 * showInfo. A new V1600D4Card is passed to getBaseCard, and showInfo uses the first returned
	 * card only when it is of that type.
	 */
	private void getInfo() {
		CmClientModule moduleManager = ClientContext.getModuleManager().getModule(CmClientModule.class);
		ne = moduleManager.getEqmFacade().getNetworkElement(oltNe);
		Card card = new V1600D4Card();
		sbiNewCards = moduleManager.getV1600D4EqmFacade().getBaseCard(oltNe, card);
	}

	/**
	 * Writes Swing fields, so it is called on the event thread: from done in the refresh worker,
	 * or through invokeLater in refreshThread.
	 */
	private void showInfo() {
		if (ne == null) {
			return;
		}
		 ShowVSDetail.getDefault();
		 DeviceType deviceType = ne.getDeviceType();
		 deviceTypeField.setText(deviceType.toString());
		
		 emsNameField.setText(ne.getEmsName());
		 vendorField.setText(ne.getProfileVendor());
		// Card fields are filled only when the list has a V1600D4Card first; otherwise they keep
		// whatever they showed before.
		if (!CollectionUtils.isEmpty(sbiNewCards) && sbiNewCards.get(0) instanceof V1600D4Card) {
			V1600D4Card v1600d4Card = (V1600D4Card)sbiNewCards.get(0);
			sysFirmVersionField.setText(v1600d4Card.getSwVer());
			mibSupField.setText(v1600d4Card.getMibSup());
			sysMacField.setText(v1600d4Card.getMacAddress());
			sysRunningTimeField.setText(v1600d4Card.getSysRunningTime());
			systemHostNameField.setText(v1600d4Card.getSysHostName());
			sysHardVersionField.setText(v1600d4Card.getHwVer());
			// Readings get a unit suffix appended; a CPU load of 37, for example, shows as 37%.
			sysTemperaField.setText(String.valueOf(v1600d4Card.getSysTemperature()) + "C");
			sysCpuField.setText(String.valueOf(v1600d4Card.getSysCpuLoad()) + "%");
			sysMemoryField.setText(String.valueOf(v1600d4Card.getSysMemoryLoad()) + "%");
		}	

	}

	@Override
	public List<Bo> collectData() {
		// The new list holds the same objects as boList, so the changes below also change the
		// stored objects; a null or empty boList gives an empty list.
		List<Bo> list = new ArrayList<Bo>();
		if (!CollectionUtils.isEmpty(boList)) {
			list.addAll(boList);

			for (Bo bo : list) {
				if (bo instanceof NetworkElement) {
					NetworkElement ne = (NetworkElement) bo;
					ne.setDeviceType(ne.getDeviceType());
					ne.setEmsName(emsNameField.getText());
					ne.setProfileVendor(vendorField.getText());
					ManufactureNeLoginParam loginParam = ne.getLoginParam();
					// Each network element returned ends up with a login parameter object, a fresh
					// one when it had none.
					if (loginParam == null) {
						loginParam = new ManufactureNeLoginParam();
						ne.setLoginParam(loginParam);
					}
				}
			}
			return list;
		}

		return list;
	}

	/**
	 * Reset reloads from the device for the current oltNe rather than restoring earlier field
	 * values.
	 */
	public void resetData() {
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
		if (!CollectionUtils.isEmpty(boList)) {
			for (Bo bo : boList) {
				if (bo instanceof NetworkElement) {
					return (NetworkElement) bo;
				}
			}
		}

		return null;
	}

	/**
	 * Parent used for dialogs; SwingUtilities returns null while this panel is not inside a
	 * window.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
	
	
}
