/*
 * Shows one network element's chassis: a black strip of fan, power and card-slot images on top, a
 * grid of read-only detail fields below it and a refresh button at the bottom. setCardNum must be
 * called before constructUi, because the static slot count decides how many columns and images the
 * top strip gets, and that count is shared by every instance. When update receives an EqNaming, or
 * the refresh button is pressed, a SwingWorker fetches the global agent info through the CM module
 * and stores its detail record, card list and power list in fields. Its done step then runs on the
 * Swing event thread and calls setEdfaInfo and setCard to copy those fields into the text fields,
 * slot icons and tooltips, then refreshUi.
 */
package com.dradetia.lorvero.topo.other.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.DateUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

public class PhotonChassisView extends AbstractClientView<Object> {
	private static final long serialVersionUID = -2725267858858645125L;

	/**
	 * Static, so one setCardNum call sets the slot count for every view created afterwards; views
	 * that are already built keep the strip they were built with.
	 */
	private static int cardNum;
	
	private AbstractButton refreshButton;
	/**
	 * Set only by update and then passed to every fetch, so a refresh before any EqNaming arrives
	 * sends a null element.
	 */
	private EqNaming oltNe;
	JPanel cardPane;
	/**
	 * Looked up once, when the instance is created, through the shared client context.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	/**
	 * These three fields are written by doInBackground on a worker thread and read by done on the
	 * event thread; they keep their old values when a fetch throws.
	 */
	EdfaDetailedInfo edfaInfo;
	List<CommDeviceInfos> cardList;
	List<PowerSupplyInfo> powerList;
	
	@Override
	public void update(Observable o, Object arg) {
		// Any other argument is ignored, so the current element and the shown data stay unchanged.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			loadInfo();
		}
	}

	@Override
	public void constructUi() {
		initControlPane();
		// The first column takes the width and the second is a 10-pixel margin; the rows are the
		// 170-pixel image strip, a 5-pixel gap, the 160-pixel detail grid and the button row,
		// which takes the remaining height.
		LayoutManager controlLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { -1, 10 }, { 170, 5, 160, -1 } });

		// 布局
		this.setLayout(controlLayout);
		this.add(createNorthPanel(), "0,0,f,f");
		this.add(createSourthPanel(), "0,2,f,f");
		this.add(createBtnPanel(), "0,3,f,f");
	}
	
	/*
	 * 光交-上
	 */
	private JPanel createNorthPanel() {
		cardPane = DradetiaSwingFactory.getPanel();
		cardPane.setBackground(Color.black);
		
		double[][] layoutSizes = null;

		// With 16 slots there is one extra column for a second power supply. For example, cardNum
		// 8 gives 12 columns (margin, fan, power, 8 slots, fan) and cardNum 16 gives 21 columns
		// (margin, fan, 2 power, 16 slots, fan), so the number of slot columns always equals
		// cardNum.
		if (cardNum == 16) {
			layoutSizes = new double[2][cardNum + 5];
		} else
			layoutSizes = new double[2][cardNum + 4];

		// Columns are a 90-pixel left margin, 10-pixel fans at both ends and 35-pixel cells
		// between them. Only the first three row sizes (5, fill, 5) are set, so the remaining row
		// entries stay 0.
		for (int i = 0; i < layoutSizes.length; i++) {
			for (int j = 0; j < layoutSizes[i].length; j++) {
				if (i == 0) {
					if (j == 0) {
						layoutSizes[i][j] = 90;
					} else if (j == 1) {
						layoutSizes[i][j] = 10;
					} else if (j == layoutSizes[i].length - 1) {
						layoutSizes[i][j] = 10;
					} else {
						layoutSizes[i][j] = 35;
					}
				} else if (i == 1) {
					if (j == 0) {
						layoutSizes[1][0] = 5;
					} else if (j == 1) {
						layoutSizes[1][1] = -1;
					} else if (j == 2){
						layoutSizes[1][2] = 5;
					}
				}
			}
		}
		
		LayoutManager cardTableLayout = DradetiaSwingFactory.getTableLayout(layoutSizes);
		cardPane.setLayout(cardTableLayout);
		
		// Every image goes into row 1 and column 0 stays empty as the margin. Labels are added
		// left to right, and setCard later reads them back in this order.
		for (int i = 0; i < layoutSizes.length; i++) {
			for (int j = 0; j < layoutSizes[i].length; j++) {
				if (i ==0) {
					if (j != 0) {
						if (j == 1) {
							// 风扇
							this.initPictureLabel("icon3.png", 9, 150, j + ",1,f,f");
						} else if (j == layoutSizes[i].length - 1) {
							// 风扇
							this.initPictureLabel("icon3.png", 9, 150, j + ",1,f,f");
						} else {
							// Columns 2 and 3 (or only column 2) hold power images; every other
							// middle column starts as an empty slot image.
							if(cardNum==16){
								if (j == 2 || j == 3) {
									this.initPictureLabel("power.png", 34, 150, j + ",1,f,f");
								} else
									this.initPictureLabel("icon1.png", 34, 150, j + ",1,f,f");
							} else  {
								if (j == 2) {
									this.initPictureLabel("power.png", 34, 150, j + ",1,f,f");
								} else
									this.initPictureLabel("icon1.png", 34, 150, j + ",1,f,f");
							}
						}
					}
				}
			}
		}
		return cardPane;
	}
	
	/*
	 * 光交-下
	 */
	private JPanel createSourthPanel() {
		JPanel editorPane = DradetiaSwingFactory.getPanel();
		editorPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 0, 0, 0));

		// Labels sit in columns 1 and 4 and their values in the fill columns 2 and 5, in the odd
		// rows 1 to 9.
		LayoutManager editorTableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 130, -1, 50, 130, -1, 10 },
						DradetiaSwingFactory.getTableLayoutRowParam(6) });

		editorPane.setLayout(editorTableLayout);
		editorPane.add(logicalLabel, "1,1,f,c");
		editorPane.add(logicalField, "2,1,f,c");
		editorPane.add(vendorLabel, "4,1,f,c");
		editorPane.add(vendorField, "5,1,f,c");
		
		editorPane.add(modelLabel, "1,3,f,c");
		editorPane.add(modelField, "2,3,f,c");
		editorPane.add(serialLabel, "4,3,f,c");
		editorPane.add(serialField, "5,3,f,c");
		
		editorPane.add(deviceIdLabel, "1,5,f,c");
		editorPane.add(DeviceIdField, "2,5,f,c");
		editorPane.add(vendorInfoLabel, "4,5,f,c");
		editorPane.add(vendorInfoField, "5,5,f,c");
		
		editorPane.add(commonTimeLabel, "1,7,f,c");
		editorPane.add(commonTimeField, "2,7,f,c");
		editorPane.add(alarmLabel, "4,7,f,c");
		editorPane.add(alarmField, "5,7,f,c");
		
		editorPane.add(networkIpLabel, "1,9,f,c");
		editorPane.add(networkIpField, "2,9,f,c");
		editorPane.add(resetCauseLabel, "4,9,f,c");
		editorPane.add(resetCauseField, "5,9,f,c");

		return editorPane;
	}

	/**
	 * The label's name is set to the image file name, and setCard relies on that name to tell
	 * fans, power and slots apart. The image is scaled to the given size.
	 */
	private void initPictureLabel(String picPath, int width, int height,
			String position) {

		JLabel label = new JLabel();
		label.setName(picPath);
		URL iconUrl = ClientContext.getResourceFactory().getIconUrl(
				"topo", "other/" + picPath);
		ImageIcon icon = new ImageIcon(iconUrl);
		icon.setImage(icon.getImage().getScaledInstance(width, height, Image.SCALE_DEFAULT));
		label.setIcon(icon);
		
		cardPane.add(label, position);
	}
	
	JLabel logicalLabel, vendorLabel, modelLabel, serialLabel, vendorInfoLabel,
					neStatusLabel,commonTimeLabel,craftStatusLabel,deviceIdLabel,alarmLabel;
	JLabel networkIpLabel,resetCauseLabel;
	/**
	 * 创建控制区控件
	 */
	private void initControlPane() {
		// Each label and field gets a key made of the EdfaDetailedInfo prefix and a property name.
		logicalLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"logicalID");
		vendorLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"vendor");
		modelLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"modelNumber");
		serialLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"serialNumber");
		vendorInfoLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"vendorInfo");
		neStatusLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"commonNEStatus");
		commonTimeLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"commonTime");
		craftStatusLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"commonCraftStatus");
		deviceIdLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"commonDeviceId");
		alarmLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"alarmDetectionControl");
		networkIpLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"networkAddress");
		resetCauseLabel = DradetiaSwingFactory.getLabel("EdfaDetailedInfo."+"resetCause");
		
		logicalField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"logicalID");
		vendorField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"vendor");
		modelField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"modelNumber");
		serialField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"serialNumber");
		vendorInfoField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"vendorInfo");
		neStatusField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"commonNEStatus");
		commonTimeField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"commonTime");
		craftStatusField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"commonCraftStatus");
		DeviceIdField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"commonDeviceId");
		alarmField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"alarmDetectionControl");
		networkIpField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"networkAddress");
		resetCauseField = DradetiaSwingFactory.getStringField("EdfaDetailedInfo."+"resetCause");
		
		// Every detail field is read-only; values reach them only through setEdfaInfo.
		logicalField.setEditable(false);
		vendorField.setEditable(false);
		modelField.setEditable(false);
		serialField.setEditable(false);
		vendorInfoField.setEditable(false);
		neStatusField.setEditable(false);
		commonTimeField.setEditable(false);
		craftStatusField.setEditable(false);
		DeviceIdField.setEditable(false);
		alarmField.setEditable(false);
		networkIpField.setEditable(false);
		resetCauseField.setEditable(false);
		
		// addListener uses this button, so constructUi must run before addListener.
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action" + "." + "refresh");
	}

	private JPanel createBtnPanel() {
		// 控制按钮gui
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		// 按钮区布局
		LayoutManager editorTableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { -1, 85, 10 }, { 30 } });

		actionPane.setLayout(editorTableLayout);
		actionPane.add(refreshButton, "1,0,f,c");

		return actionPane;
	}
	
	private JTextField logicalField,vendorField,modelField,serialField,vendorInfoField,
							neStatusField,commonTimeField,craftStatusField,DeviceIdField,alarmField;
	private JTextField networkIpField,resetCauseField;
	
	/**
	 * Returns a string editor for the given key with editing turned off.
	 */
	private JTextField getStringTextField(String namekey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory
				.getStringField(namekey);
		stringField.setEditable(false);
		return stringField;
	}

	@Override
	public void initData(List<Object> boList) {
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The window is captured here so the waiting and error dialogs in done have a
				// parent.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(window);
				
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// This request asks for the detail and common-device data; unlike the one
						// in loadInfo, it does not set the power-supply flag.
						globalAgentInfo info = new globalAgentInfo();
						info.setNe(oltNe);
						info.setDetaile(true);
						info.setCommonDevice(true);
						
						globalAgentInfo globalInfo 
						= module.getOtherDeviceFacade().getGlobalAgentInfo(oltNe,info);
						edfaInfo = globalInfo.getDetailedInfo();
						cardList = globalInfo.getCommonDeviceInfo();
						powerList = globalInfo.getPowerSupplyInfos();
						
						return null;
					}

					@Override
					public void done() {
						// get() is called first, so an exception thrown in doInBackground reaches
						// this catch and is shown before the view is filled.
						try {
							get();
							setEdfaInfo();
							setCard();
						} catch (Exception e) {
							// A fetch or fill failure is shown to the user in an expandable error
							// dialog.
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							// Runs on success and on failure, so the waiting dialog always closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}
	
	private void loadInfo() {
		// Built once, outside the worker, with the detail, common-device and power-supply flags
		// all set.
		final globalAgentInfo info = new globalAgentInfo();
		info.setNe(oltNe);
		info.setDetaile(true);
		info.setCommonDevice(true);
		info.setPowerSupply(true);
		
		new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				
				globalAgentInfo globalInfo
				= module.getOtherDeviceFacade().getGlobalAgentInfo(oltNe,info);
				edfaInfo = globalInfo.getDetailedInfo();
				cardList = globalInfo.getCommonDeviceInfo();
				powerList = globalInfo.getPowerSupplyInfos();
				
				return null;
			}

			@Override
			public void done() {
				// get() is never called here, so a failed fetch is not reported; the fields keep
				// their earlier values and are redrawn from them. Any exception while filling is
				// dropped, and refreshUi still runs.
				try {
					setEdfaInfo();
					setCard();
				} catch (Exception e) {
				} finally {
					refreshUi();
				}
			}
		}.execute();
	}
	
	private void setEdfaInfo() {
		// With no detail record, every field is cleared rather than left showing the previous
		// element.
		if(edfaInfo == null) {
			logicalField.setText("");
			vendorField.setText("");
			modelField.setText("");
			serialField.setText("");
			vendorInfoField.setText("");
			neStatusField.setText("");
			commonTimeField.setText("");
			craftStatusField.setText("");
			DeviceIdField.setText("");
			alarmField.setText("");
			networkIpField.setText("");
			resetCauseField.setText("");
		} else {
			logicalField.setText(edfaInfo.getLogicalID());
			vendorField.setText(edfaInfo.getVendor());
			modelField.setText(edfaInfo.getModelNumber());
			serialField.setText(edfaInfo.getSerialNumber());
			vendorInfoField.setText(edfaInfo.getVendorInfo());
			neStatusField.setText(edfaInfo.getCommonNEStatus());
			// The raw common time is converted to display text by DateUtil before it is shown.
			String runTime = DateUtil.getWellTimeFromMilliSecond(edfaInfo.getCommonTime());
			commonTimeField.setText(runTime);
			// Appending an empty string turns the value into its string form for the text field.
			craftStatusField.setText(edfaInfo.getCommonCraftStatus() + "");
			DeviceIdField.setText(edfaInfo.getCommonDeviceId());
			alarmField.setText(edfaInfo.getAlarmDetectionControl());
			networkIpField.setText(edfaInfo.getNetworkAddress());
			resetCauseField.setText(edfaInfo.getResetCause() + "");
		}
	}
	
	private void setCard() {
		List<JLabel> labels = new ArrayList<JLabel>();
		
		// Returns early when called before the top strip is built.
		if(cardPane == null)
			return;
		
		//初始清除卡、风扇、电源
		Component[] components = cardPane.getComponents();
		for ( Component c : components) {
			if(!(c instanceof JLabel)) {
				continue;
			}
			// Fan images are left as they are, and power images get a fresh tooltip. Every other
			// JLabel counts as a card slot, is reset to the empty-slot image and is collected in
			// left-to-right order.
			String name = c.getName();
			if(name.equals("power.png") || name.equals("icon3.png")) {
				//电源提示信息
				if(c.getName().equals("power.png")){
					String tooltips = "<html>";
					// The tooltip holds one line per power supply with its DC voltage and name;
					// with no list it is just an empty html pair.
					if(powerList!=null) {
						for (PowerSupplyInfo info : powerList) {
							tooltips += ClientContext.getString("PhotonChassisView.dcVoltage")+":"+info.getOtdDCVoltage()+"   "+
										ClientContext.getString("PhotonChassisView.dcName")+":"+info.getOtdDCName()+"<br>";
						}
					}
					tooltips += "</html>";
					((JLabel)c).setToolTipText(tooltips);
				}
			} else {
				//除风扇、电源以外的其他组件（卡）设置为插槽上默认为空
				URL iconUrl = ClientContext.getResourceFactory().getIconUrl(
						"topo", "other/icon1.png");
				ImageIcon icon = new ImageIcon(iconUrl);
				icon.setImage(icon.getImage().getScaledInstance(34, 150, Image.SCALE_DEFAULT));
				((JLabel)c).setIcon(icon);
				
				labels.add((JLabel)c);
			}
		}//end for
		
		// Slots are numbered right to left: label index m maps to slot labels.size() - m. With 8
		// slot labels, index 7 (rightmost) is slot 1 and index 0 (leftmost) is slot 8.
		for(int m=labels.size()-1; m>=0; m--) {
			//根据插槽个数设置能代表卡数图片组个数，再通过index获取到各个图片的组件
			for (CommDeviceInfos cardInfo : cardList) {
				int index = cardInfo.getSlotIndex();
				String devcId = cardInfo.getCommonDeviceId();
				int slot = labels.size() - m ;
				
				// Cards whose slot index falls outside 1..labels.size() match no label and are not
				// shown. If two cards share a slot, the later one in the list sets the icon and
				// tooltip.
				if(index == slot) {
					JLabel label = labels.get(m);
					String tooltip = null;
					String path = "other/icon1.png";
					// A card with no device id keeps the empty-slot image and gets a null tooltip,
					// which removes any earlier tooltip.
					if(devcId != null) {
						tooltip = "<html>";
						tooltip += ClientContext.getString("PhotonChassisView.slot")+":"+cardInfo.getSlotIndex()+"<br>" 
									+ClientContext.getString("PhotonChassisView.modelNumber")+":"+cardInfo.getModelNumber()+"<br>"
									+ClientContext.getString("PhotonChassisView.serNumber")+":"+cardInfo.getSerialNumber()+"<br>"
									+ClientContext.getString("PhotonChassisView.temp")+":"+cardInfo.getDeviceTemp();
							
						tooltip +="</html>";
					}
					//填充卡的图片
					if("oaIdent".equals(devcId)) {
						path = "other/oa.png";
					} else if("optsIdent".equals(devcId)) {
						path = "other/opt.png";
					}else if("otdIdent".equals(devcId)) {
						path = "other/otd.png";
					}
					// The image is chosen from the device id: oaIdent, optsIdent and otdIdent each
					// have their own image, and any other id falls back to the empty-slot image.
					// It is scaled to the 34x150 slot size.
					URL iconUrl = ClientContext.getResourceFactory().getIconUrl(
							"topo", path);
					ImageIcon icon = new ImageIcon(iconUrl);
					icon.setImage(icon.getImage().getScaledInstance(34, 150, Image.SCALE_DEFAULT));
					label.setIcon(icon);
					
					label.setToolTipText(tooltip);
				}
			}
		}//end for(int m = labels.size()...)

	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public List<Object> collectData() {
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		// A fixed 790x600 size, in pixels, for the whole view.
		return new Dimension(790, 600);
	}

	@Override
	public String getHelpId() {
		return null;
	}
	/*
	 * 设置插口数
	 */
	public static void setCardNum(int num) {
		// Must be called before constructUi; createNorthPanel reads this value to size the strip
		// and lay out its images.
		cardNum = num;
	}
}
