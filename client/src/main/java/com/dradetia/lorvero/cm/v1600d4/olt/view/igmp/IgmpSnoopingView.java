/*
 * Shows and edits an OLT's IGMP snooping settings in a Swing tab. An Observable notification
 * carrying an EqNaming selects the OLT and starts refreshThread. That method loads an IgmpConfig
 * through the module's IGMP facade off the event thread, then fills the form on the event thread.
 * The loaded igmpConfig is the state every path shares: fillUI reads it, saveTempData validates
 * the form and writes into that same object, and Apply sends it back through the facade before
 * reloading. addListener needs initGui to have run first, because the components it wires are
 * created there.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class IgmpSnoopingView extends AbstractTabView<IgmpConfig> {

	private static final long serialVersionUID = -4675859482259413484L;
	
	/**
	 * IGMP配置数据
	 */
	private IgmpConfig igmpConfig;
	/**
	 * Olt
	 */
	private EqNaming oltNe;
	/**
	 * 模块
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * IGMP监听使能
	 */
	private JCheckBox igmpSnoopingEnCheck;
	/**
	 * IGMP查询包发送个数
	 */
	private JTextField igmpQueryCountField;
	/**
	 * IGMP查询间隔
	 */
	private JTextField igmpQueryInterValField;
	/**
	 * IGMP查询响应
	 */
	private JTextField igmpQueryResponseField;
	/**
	 * IGMP查询包老化时间
	 */
	private JTextField igmpQueryTimeField;
	
	/**
	 * IGMP查询源IP
	 */
	private JTextField igmpSourceipField;
	/**
	 * IGMP查询包使能
	 */
	private JRadioButton igmpQueryPacketRadEnable;
	/**
	 * IGMP查询包禁用
	 */
	private JRadioButton igmpQueryPacketRadDisable;
	
	/**
	 * 刷新按钮
	 */
	private JButton btnRefresh;
	
	/**
	 * 应用按钮
	 */
	private JButton btnApply;
	/**
	 * 刷新线程
	 */
	private Thread refreshThread;
	
	
	/**
	 * Any other argument type is ignored; a new EqNaming replaces the current OLT and forces a
	 * reload with refresh set to true.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			refreshThread(true);
		}
	}
	
	
	/**
	 * Picks the thread by caller. Off the event thread it loads in the caller's own thread, so the
	 * caller blocks until the load ends, then queues showInfo. On the event thread it hands the
	 * load to the client's thread service so the UI does not freeze, and queues showInfo in a
	 * finally block so showInfo still runs when the load throws.
	 */
	public void refreshThread(final boolean refresh) {
		if (!SwingUtilities.isEventDispatchThread()) {
			getInfo(refresh);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showInfo();
				}
			});
		} 
		else {
			ClientUtils.getThreadService().execute(new Runnable() {
				
				@Override
				public void run() {
					try {
						// Loads started from the event thread run one at a time, locked on this
						// view; the branch above does not take this lock.
						synchronized (IgmpSnoopingView.this) {	
							getInfo(refresh);
						}
					} finally {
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
	
	private void getInfo(boolean refresh) {

		// Replaces the shared config outright. The refresh flag goes to the facade unchanged: true
		// from update and Refresh, false after Apply.
		igmpConfig = module.getOltIgmpFacade().getIgmpConfig(oltNe, refresh);
		
	}

	private void showInfo() {
		// With no config the fields are disabled but keep whatever text they last showed, and the
		// check box is left as it was.
		if (igmpConfig == null) {
			setPaneEnabled(false);
		}else {
			fillUI();
		}
	}
	
	private void fillUI() {
		
		
		// Any non-zero value of the snooping enable counts as on, and the editable fields follow
		// it.
		boolean enable = igmpConfig.getIgmpSnoopingEn().getValue()!=0 ;
		igmpSnoopingEnCheck.setSelected(enable);
		setPaneEnabled(enable);
		igmpQueryCountField.setText(new StringBuilder().append(igmpConfig.getIgmpQueryCount()).toString());
		igmpQueryInterValField.setText(new StringBuilder().append(igmpConfig.getIgmpQueryInterVal()).toString());
		igmpQueryResponseField.setText(new StringBuilder().append(igmpConfig.getIgmpQueryResponse()).toString());
		// Only Enable.Enable selects the enable button; any other value selects disable, so
		// exactly one of the pair ends up selected.
		if(igmpConfig.getIgmpQueryPacket().equals(Enable.Enable)){
			igmpQueryPacketRadEnable.setSelected(true);
			igmpQueryPacketRadDisable.setSelected(false);
		}else{
			igmpQueryPacketRadEnable.setSelected(false);
			igmpQueryPacketRadDisable.setSelected(true);
		}
		igmpQueryTimeField.setText(new StringBuilder().append(igmpConfig.getIgmpQueryTime()).toString());
		igmpSourceipField.setText(new StringBuilder().append(igmpConfig.getIgmpSourceip()).toString());
	}
	
	
	/**
	 * The snooping check box itself is never disabled here, so the user can always switch snooping
	 * back on; Apply and Refresh are left untouched too.
	 */
	private void setPaneEnabled(boolean isEnabled) {
		igmpQueryCountField.setEnabled(isEnabled);
		igmpQueryInterValField.setEnabled(isEnabled);
		igmpQueryResponseField.setEnabled(isEnabled);
		igmpQueryTimeField.setEnabled(isEnabled);
		igmpQueryPacketRadEnable.setEnabled(isEnabled);
		igmpQueryPacketRadDisable.setEnabled(isEnabled);
		igmpSourceipField.setEnabled(isEnabled);
	}
	
	
	

	/**
	 * This view supplies no list; edits are gathered by saveTempData for the Apply button.
	 */
	@Override
	public List<IgmpConfig> collectData() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		// A three by three grid of margins; the main panel goes into the middle cell, column 1 and
		// row 1.
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{5, -1, 5}, // COLUMNS
				{10, 250, 10}, // ROWS
		});
		this.setLayout(layout);
		this.add(CreateMainPanel(), "1,1,f,f");
	}
	
	protected JComponent CreateMainPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("IgmpConfig.title"));

		final LayoutManager mainLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{10, -1, 10}, // COLUMNS
				{5, -1}, // ROWS
		});
		panel.setLayout(mainLayout);
		panel.add(createNorthPane(), "1,1,f,f");
		return panel;
	}
	
	
	
	/**
	 * Creates and assigns every input component, so addListener, fillUI and setPaneEnabled all
	 * depend on this having run. Labels sit in column 1 and inputs in column 2 on odd rows 1 to
	 * 13, leaving the even rows between them empty. Apply and Refresh share row 13 with the source
	 * IP, in columns 4 and 6.
	 */
	private JComponent createNorthPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{10, 200, 210, -1, 80, 5, 80, 5}, // COLUMNS
				DradetiaSwingFactory.getTableLayoutRowParam(13), // ROWS
		});
		contentPane.setLayout(layout);
		JLabel igmpSnoopingEnLable = DradetiaSwingFactory.getLabel("IgmpConfig.igmpSnoopingEn");
		igmpSnoopingEnCheck = DradetiaSwingFactory.getCheckBox("IgmpConfig.igmpSnoopingEn");
		JLabel igmpQueryCountLable = DradetiaSwingFactory.getLabel("IgmpConfig.igmpQueryCount");
		// These bounds match the ranges saveTempData checks again on Apply and the hint labels
		// beside each field; query time alone starts at 10.
		igmpQueryCountField = getStringField("IgmpConfig.igmpQueryCount",1,255);
		JLabel igmpQueryInterValLable = DradetiaSwingFactory.getLabel("IgmpConfig.igmpQueryInterVal");
		igmpQueryInterValField = getStringField("IgmpConfig.igmpQueryInterVal",1,255);
		JLabel igmpQueryResponseLable = DradetiaSwingFactory.getLabel("IgmpConfig.igmpQueryResponse");
		igmpQueryResponseField = getStringField("IgmpConfig.igmpQueryResponse",1,255);
		JLabel igmpQueryPacketLable = DradetiaSwingFactory.getLabel("IgmpConfig.igmpQueryPacket");
		JLabel igmpQueryTimeLable = DradetiaSwingFactory.getLabel("IgmpConfig.igmpQueryTime");
		igmpQueryTimeField = getStringField("IgmpConfig.igmpQueryTime",10,255);
		JLabel igmpSourceipLable = DradetiaSwingFactory.getLabel("IgmpConfig.igmpSourceip");
		igmpSourceipField = DradetiaSwingFactory.getIpField("IgmpConfig.igmpQueryTime");
		
		
		contentPane.add(igmpSnoopingEnLable,"1,1,f,f");
		contentPane.add(igmpSnoopingEnCheck,"2,1,f,f");
		contentPane.add(igmpQueryInterValLable,"1,3,f,f");
		contentPane.add(DradetiaSwingFactory.createIPPane(150, 50, igmpQueryInterValField, DradetiaSwingFactory.getLabel("1~255s")),"2,3,f,f");
		contentPane.add(igmpQueryCountLable,"1,5,f,f");
		contentPane.add(DradetiaSwingFactory.createIPPane(150, 50, igmpQueryCountField, DradetiaSwingFactory.getLabel("1~255")),"2,5,f,f");
		contentPane.add(igmpQueryResponseLable,"1,7,f,f");
		contentPane.add(DradetiaSwingFactory.createIPPane(150, 50, igmpQueryResponseField, DradetiaSwingFactory.getLabel("1~255s")),"2,7,f,f");
		igmpQueryPacketRadEnable = DradetiaSwingFactory.getRadioButton("DHCPServiceEnable.enable");
		igmpQueryPacketRadDisable = DradetiaSwingFactory.getRadioButton("DHCPServiceEnable.disable");
		JPanel packetRadPane = DradetiaSwingFactory.getPanel();
		LayoutManager packetRadLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{80, 75}, // COLUMNS
				{25}, // ROWS
		});
		packetRadPane.setLayout(packetRadLayout);
		packetRadPane.add(igmpQueryPacketRadDisable, "0,0,f,f");
		packetRadPane.add(igmpQueryPacketRadEnable, "1,0,f,f");
		contentPane.add(igmpQueryPacketLable,"1,9,f,f");
		contentPane.add(packetRadPane,"2,9,f,f");
		contentPane.add(igmpQueryTimeLable,"1,11,f,f");
		contentPane.add(DradetiaSwingFactory.createIPPane(150, 50, igmpQueryTimeField, DradetiaSwingFactory.getLabel("10~255s")),"2,11,f,f");
		
		
		contentPane.add(igmpSourceipLable,"1,13,f,f");
		contentPane.add(DradetiaSwingFactory.createIPPane(150, 50, igmpSourceipField, DradetiaSwingFactory.getLabel("x.x.x.x")),"2,13,f,f");
		btnRefresh = DradetiaSwingFactory.getButton();
		btnRefresh.setText("Action.refresh");
		btnApply = DradetiaSwingFactory.getButton();
		btnApply.setText("Action.apply");
		contentPane.add(btnApply, "4,13,f,f");
		contentPane.add(btnRefresh, "6,13,f,f");
		
		return contentPane;
	}
	
	
	/**
	 * Returns the factory's number editor, bounded by min and max, typed as a plain JTextField so
	 * callers read it with getText.
	 */
	private JTextField getStringField(String name,int min,int max) {
		NumberEditor<NumberValidator> field = DradetiaSwingFactory.getNumberField(name,min, max);
		field.setEditable(true);
		return field;
	}

	@Override
	public void addListener(final Object controller) {
		
		// These two listeners keep the radio pair exclusive. A ChangeListener also fires on
		// rollover and press, but setSelected with an unchanged value fires nothing, so the
		// re-entrant calls settle.
		igmpQueryPacketRadEnable.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				boolean enSelected = igmpQueryPacketRadEnable.isSelected();
				if (enSelected) {
					igmpQueryPacketRadEnable.setSelected(true);
					igmpQueryPacketRadDisable.setSelected(false);
				} else {
					igmpQueryPacketRadEnable.setSelected(false);
					igmpQueryPacketRadDisable.setSelected(true);
				}
			}
		});
		
		igmpQueryPacketRadDisable.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				boolean enSelected = igmpQueryPacketRadDisable.isSelected();
				// Unselecting disable forces enable on, so while both listeners are attached one
				// of the pair stays selected.
				if (!enSelected) {
					igmpQueryPacketRadEnable.setSelected(true);
					igmpQueryPacketRadDisable.setSelected(false);
				} else {
					igmpQueryPacketRadEnable.setSelected(false);
					igmpQueryPacketRadDisable.setSelected(true);
				}
			}
		});
		
		// Only whether the fields can be edited changes; their values stay, and saveTempData
		// ignores them while snooping is off.
		igmpSnoopingEnCheck.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				boolean isSelected = igmpSnoopingEnCheck.isSelected();
				if (isSelected) {
					setPaneEnabled(true);
				} else {
					setPaneEnabled(false);
				}
			}
		});
		
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Null means no config is loaded, or a field failed validation and a warning was already shown. Otherwise
				// this is the same igmpConfig object, edited in place.
				final IgmpConfig info = saveTempData();
				if(info == null ) {
					return;
				}
				
				// The waiting dialog opens before the worker starts and closes in done's finally
				// block, so it closes whether the write succeeds or throws.
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						// The target is the NE stored in the config, not oltNe.
						module.getOltIgmpFacade().setIgmpConfig(igmpConfig.getNe(), igmpConfig);
						return null;
					};

					// Runs on the event thread. get rethrows any failure from setIgmpConfig, which
					// skips the reload and shows the error. On success the reload passes refresh
					// as false and, being on the event thread, runs on the thread service.
					public void done() {
						try {
							get();
							refreshThread(false);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				
				// doInBackground runs off the event thread, so refreshThread takes its synchronous
				// branch. The load completes inside the worker, which keeps the waiting dialog up
				// until it ends, and showInfo is queued afterwards.
				new SwingWorker<Void, Void>() {
					protected Void doInBackground() throws Exception {
						refreshThread(true);
						return null;
					};
					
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
				}.execute();
			}
			
		});
		
		
		
	}
	

	/**
	 * 保存IGMP的信息
	 */
	private IgmpConfig saveTempData() {
		// Validates in form order and stops at the first bad field with a warning. Setters run as
		// each field passes, so on a rejected Apply the fields checked before the failing one are
		// already stored in igmpConfig.
		boolean snoopingEn  = igmpSnoopingEnCheck.isSelected();
		String   text = null;
		int value = 0;
		// With nothing loaded there is nothing to edit, and Apply then does nothing.
		if (igmpConfig == null) {
			return null;
		}
		// When snooping is off only the enable flag changes; the other settings keep their loaded
		// values and are sent back as they were.
		if(snoopingEn)
		{
			igmpConfig.setIgmpSnoopingEn(Enable.Enable);
			text = igmpQueryInterValField.getText();
			if (text.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IgmpConfig.igmpQueryInterVal");
				return null;
			}
			// Empty text is caught above, and the range is then checked here: for example 0 or 300
			// shows the value warning and aborts the Apply, while 255 passes.
			value = Integer.parseInt(text);
			if(value < 1 || value >255)
			{
				DialogUtils.showWarnsDialogValue(getWindow(), value);
				return null;
			}
			igmpConfig.setIgmpQueryInterVal(value);
			
			
			text = igmpQueryCountField.getText();
			if (text.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IgmpConfig.igmpQueryCount");
				return null;
			}
			value = Integer.parseInt(text);
			if(value < 1 || value > 255)
			{
				DialogUtils.showWarnsDialogValue(getWindow(), value);
				return null;
			}
			igmpConfig.setIgmpQueryCount(value);
			
			text = igmpQueryResponseField.getText();
			if (text.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IgmpConfig.igmpQueryResponse");
				return null;
			}
			value = Integer.parseInt(text);
			if(value < 1 || value >255)
			{
				DialogUtils.showWarnsDialogValue(getWindow(), value);
				return null;
			}
			igmpConfig.setIgmpQueryResponse(value);
			
			
			// The radio pair needs no validation, since the listeners keep one of them selected.
			boolean packetEn = igmpQueryPacketRadEnable.isSelected();
			if (packetEn) {
				igmpConfig.setIgmpQueryPacket(Enable.Enable);
			}else {
				igmpConfig.setIgmpQueryPacket(Enable.Disable);
			}
			
			text = igmpQueryTimeField.getText();
			if (text.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IgmpConfig.igmpQueryTime");
				return null;
			}
			// Query time has a lower bound of 10, so 9 is rejected while 10 passes.
			value = Integer.parseInt(text);
			if(value < 10 || value >255)
			{
				DialogUtils.showWarnsDialogValue(getWindow(), value);
				return null;
			}
			igmpConfig.setIgmpQueryTime(value);
			text = igmpSourceipField.getText();
			if (text==null ||text.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "IgmpConfig.igmpSourceip");
				return null;
			}
			// 源IP不能是组播地址(224~239)
			int igmpSourceIP = Integer.parseInt( text.replace(".", ",").split(",")[0] );
			if (igmpSourceIP >= 224 && igmpSourceIP <= 239) {
				DialogUtils.showInfoDialog(getWindow(), "IgmpConfig.igmpSoureIpReg");
				return null;
			}
			// The text is stored as typed; only its first octet has been checked.
			igmpConfig.setIgmpSourceip(text);
		}else
		{
			igmpConfig.setIgmpSnoopingEn(Enable.Disable);
		}
		// Returns the same shared instance, not a copy, and Apply then sends it.
		return igmpConfig;
	}
	

	

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// Null while the view is not inside a window; the dialogs opened by Apply, Refresh and
		// validation take their parent from here.
		return SwingUtilities.getWindowAncestor(this);
	}

}
