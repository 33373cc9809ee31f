/*
 * Shows and edits the loop-back settings of the OLT element selected last, with a form for the
 * settings above a table of loop-back entries. Selecting an element through update starts a
 * background refreshDate. That method reads the entries and the current settings off the event
 * thread and posts both to the event thread, dropping results for an element no longer selected.
 * Apply checks the aging time, builds a LookBackInfo from the control indexes and writes it in a
 * SwingWorker, then refreshes on success. The refresh button calls refreshDate directly on its own
 * worker.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LookBackInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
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
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class LookBackView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 411211390015361482l;

	private JButton saveButton;
	private JButton refreshButton;
	private JTextField agingTimeField;
	/**
	 * These three combo boxes are read and written by selection index, so item order is the
	 * encoding sent to the device: range 0 UpLink, 1 PON, 2 ALL; mode is index plus one.
	 */
	private JComboBox statusCombox;
	private JComboBox modeCombox;
	private JComboBox rangeCombox;
	private DradetiaTTable<LookBackInfo> vlanIpTable;

	/**
	 * Looked up once when the view is built; every facade call in this view goes through it.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 * Set only by update; save and refresh read it, and refreshDate compares it by identity to
	 * drop stale results.
	 */
	private EqNaming oltNe;
	private Thread refreshThread;

	// arg类型判断数据类型
	@Override
	public void update(Observable o, Object arg) {

		// Any other update argument is ignored.
		if (arg instanceof EqNaming) {
			this.oltNe = (EqNaming) arg;
			this.refresh(true);
		}

	}

	// 网元选择变化，刷新同开一个线程刷新
	public void refresh(boolean isrefresh) {
		// A new thread starts on every call. refreshDate drops a result read for an element that
		// is no longer current.
		if (this.refreshThread == null) {
			// Each thread runs refreshDate, which is synchronized, so overlapping refreshes run
			// one after another on the view's lock instead of in parallel.
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		} else {
			refreshThread = new Thread(new Runnable() {
				@Override
				public void run() {
					refreshDate(isrefresh);
				}
			});
			refreshThread.start();
		}
	}

	@Override
	protected void initGui() throws Exception {
		// Layout.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },
				{ 5, 160, 5, -1, 5 } });
		this.setLayout(allLayout);

		// The settings panel takes the row sized 160 and the table panel the row below it.
		this.add(this.createContentPane(), "1,1,f,f");
		this.add(this.createTablePanel(), "1,3,f,f");
	}

	private Component createContentPane() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();

		// Layout.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 120, 5, 150, -1, 80, 5 }, { 10, 25, 5, 25, 5, 25,5,25,5 } });
		contentPane.setLayout(allLayout);

		// Contents.
		JLabel statusLabel = DradetiaSwingFactory.getLabel("LookBackInfo.loopbackEn");
		JLabel modeLabel = DradetiaSwingFactory.getLabel("LookBackInfo.loopBackMode");
		JLabel agingLabel = DradetiaSwingFactory.getLabel("LookBackInfo.agingTime");
		JLabel rangeLabel = DradetiaSwingFactory.getLabel("LookBackInfo.range");

		rangeCombox = DradetiaSwingFactory.getComboBox();
		rangeCombox.addItem("UpLink"); //选择的为0
		rangeCombox.addItem("PON");    //选择的为1
		rangeCombox.addItem("ALL");    //选择的为2
		statusCombox = DradetiaSwingFactory.getEnumComboBox(Enable.class, "LookBackInfo.loopbackEn");
		modeCombox = DradetiaSwingFactory.getComboBox();
		modeCombox.addItem("Only-alarm");
		modeCombox.addItem("Manual-recovery");
		modeCombox.addItem("Auto-recovery");
		// The field's 10 to 3600 bounds match the check in the Apply handler and the hint label
		// beside the field.
		agingTimeField = DradetiaSwingFactory.getNumberField("LookBackInfo.agingTime", 10, 3600);

		saveButton = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		contentPane.add(statusLabel, "1,1,f,f");
		contentPane.add(statusCombox, "3,1,f,f");
		contentPane.add(rangeLabel, "1,3,f,f");
		contentPane.add(rangeCombox, "3,3,f,f");
		contentPane.add(modeLabel, "1,5,f,f");
		contentPane.add(modeCombox, "3,5,f,f");
		contentPane.add(agingLabel, "1,7,f,f");
		contentPane.add(DradetiaSwingFactory.createIPPane(80,70, agingTimeField, new JLabel("(10-3600s)")), "3,7,f,f");
		contentPane.add(saveButton, "5,7,f,f");

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("LookBackInfo.lookBackCfg"));

		return contentPane;
	}

	private Component createTablePanel() {

		JPanel contentPane = DradetiaSwingFactory.getPanel();

		// Layout.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5, 80, 5 },
				{ 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		// Contents.
		// 设置需要取消显示的列
		vlanIpTable = DradetiaSwingFactory.getTable(LookBackInfo.class, new String[]{"ne","loopbackEn","isGetInfo","loopBackMode"}, null);

		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		JPanel buttonPane = DradetiaSwingFactory.getPanel();

		LayoutManager buttonyout = DradetiaSwingFactory.getTableLayout(new double[][] { { 80 }, { 25 } });
		buttonPane.setLayout(buttonyout);
		buttonPane.add(refreshButton, "0,0,f,f");

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(vlanIpTable);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(buttonPane, "3,1,f,f");

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("LookBackInfo.lookBackTable"));

		return contentPane;
	}

	@Override
	public void addListener(Object controller) {

		// 保存用户输入的环回配置
		this.saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				LookBackInfo info = new LookBackInfo();
				info.setNe(oltNe);
				// Empty text stops the save with a warning before any parse is tried.
				String agingTime=agingTimeField.getText();
				if(agingTime.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "LookBackInfo.agingTime");
					return;
				}
				int ageValue=Integer.parseInt(agingTime);
				// For example "5" shows a warning for 5 and sends nothing, while "3600" passes.
				if(ageValue<10 || ageValue>3600){
					DialogUtils.showWarnsDialogValue(getWindow(), ageValue);
					return;
				}
				info.setAgingTime(ageValue);
				info.setRange(rangeCombox.getSelectedIndex());
				// The status index goes through Enable.getEnable, and refreshDate reverses it with
				// getValue.
				info.setLoopbackEn(Enable.getEnable(statusCombox.getSelectedIndex()));
				info.setLoopBackMode(modeCombox.getSelectedIndex()+1); // 1：仅告警；2：手动恢复；3：自动恢复
				
				final Window window = getWindow();
				// The waiting dialog opens before the worker starts and closes in done's finally
				// block, whether the write succeeds or fails.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread and uses the element that is current when the
						// worker runs.
						module.getOltVlanFacade().setLookBackInfo(oltNe, info);
						return null;
					}

					@Override
					public void done() {
						// get rethrows any failure from doInBackground, so refresh(false) runs
						// only after a successful write; a failure shows an error dialog instead.
						try {
							get();
							// 成功后刷新
							refresh(false);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});

		this.refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// When the helper returns 0 the click does nothing and no dialog opens.
				int time = ClientUtils.setTimeInterval(3500L);
				if (time == 0) {
					return;
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs directly on the worker rather than through refreshThread; it waits
						// for a refresh started by update to finish first.
						refreshDate(true);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// refreshUi runs whether the read succeeded or failed, before the
							// dialog closes.
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * Replaces all table rows, then syncs the config controls with the stored settings. It reads
	 * off the event thread, both from refresh and from the refresh button, and fills on the event
	 * thread; a result read for an element that is no longer current is dropped.
	 */
	public synchronized void refreshDate(boolean isRefresh) {
		// Snapshot so both reads and both posted updates refer to one element even if update
		// replaces oltNe meanwhile.
		final EqNaming naming = oltNe;
		final List<LookBackInfo> infos = this.module.getOltVlanFacade().getLookBackInfo(naming, isRefresh);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// An identity compare: if update has selected another element since the read, this
				// result is discarded.
				if (naming != oltNe) {
					return;
				}
				// Clearing first makes the rows replace the old ones rather than append to them.
				vlanIpTable.clearRawData();
				// 显示数据
				vlanIpTable.addRowDatas(infos);
			}
		});
		// 读取当前配置并更新配置控件
		final LookBackInfo newInfo = this.module.getOltVlanFacade().setLookBackInfo(naming, null);
		// The settings come from calling setLookBackInfo with a null info and using its return
		// value; a null result leaves the controls unchanged.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (naming != oltNe) {
					return;
				}
				if (newInfo != null) {
					// Mirrors the save path, so the enum value must equal the combo index used
					// there.
					statusCombox.setSelectedIndex(newInfo.getLoopbackEn().getValue());
					rangeCombox.setSelectedIndex(newInfo.getRange());
					// A stored mode below 1 leaves the combo as it was; mode 2, for example,
					// selects index 1, Manual-recovery.
					if (newInfo.getLoopBackMode() >= 1) {
						modeCombox.setSelectedIndex(newInfo.getLoopBackMode() - 1);
					}
					agingTimeField.setText(newInfo.getAgingTime() + "");
				}
			}
		});
	}

	public DradetiaTTable<LookBackInfo> getTable() {
		return this.vlanIpTable;
	}

	@Override
	public JButton getDefaultButton() {
		return this.refreshButton;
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
		// Null while the view is not inside a window; the dialogs above are parented to this.
		return SwingUtilities.getWindowAncestor(this);
	}
}
