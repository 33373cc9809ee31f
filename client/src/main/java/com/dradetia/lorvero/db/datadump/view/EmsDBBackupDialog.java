/*
 * Backs up and restores the database through DbDataDumpFacade, and sets an hourly automatic
 * backup, all in one modal dialog. Building the GUI ends with loadBackupFiles, which fetches an
 * array from the server: its last element is the backup directory and the rest are file names for
 * the restore list. Backup and restore each run the remote calls in a SwingWorker while controls
 * are disabled and a waiting dialog shows, and done() re-enables them on the event thread. Restore
 * also clears the alarm table, re-creates permission groups and reinitialises the topology model.
 * initData fills the auto-backup controls from an AutoBackupDbItem, collectData reads them back,
 * and the apply button sends the result.
 */
package com.dradetia.lorvero.db.datadump.view;

import com.dradetia.lorvero.framework.bo.db.datadump.AutoBackupDbItem;
import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.db.DbDataDumpFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.lang.time.DateFormatUtils;

/**
 * Modal dialog owned by the client's main frame, so the main window is blocked while it is open.
 */
public class EmsDBBackupDialog extends JDialog {

	/**
	 * Resolved once per dialog instance; tipBackup serves both as the error text for an empty file
	 * name and as the prefix of the backup path label.
	 */
	String tipBackup = ClientContext.getString("db.file.name");
	String tipTiming = ClientContext.getString("db.tipTiming"); 
	String tipTimingDes = ClientContext.getString("db.tipTiming.des"); 

	private JTextField backupFileJField;
	/**
	 * Holds only backup file names, never the directory entry; whether a row is selected decides
	 * whether the restore button is enabled.
	 */
	private JList restoreFilesJList;

	private JButton backupJButton;
	private JButton restoreJButton;
	private JLabel tipJLabel;
	private JLabel waitingJLabel;

	/**
	 * Its selected state gates the hour combo, both through its action listener and in initData.
	 */
	JCheckBox backupEnableCheckBox;

	// 自动备份
	private JButton autoBackupJButton;

	/**
	 * Items are the strings "0" to "23", so values are set and read as strings and parsed back to
	 * int in collectData.
	 */
	private JComboBox timeJComboBox;

	/**
	 * initGUI sets the 530x540 size before the window is centred.
	 */
	public EmsDBBackupDialog() {
		super(ClientContext.getMainFrame(), true);
		this.initGUI();
		DialogUtils.centerWindow(this);
	}

	/**
	 * Null and objects of any other type are ignored. The hour is turned into a string to match
	 * the combo items, so a time of 7 selects "7".
	 */
	public void initData(Object object) {
		if (object == null) {
			return;
		}
		if (object instanceof AutoBackupDbItem) {
			AutoBackupDbItem item = (AutoBackupDbItem) object;
			this.timeJComboBox.setSelectedItem("" + item.getTime());
			if (item.isEnable()) {
				this.backupEnableCheckBox.setSelected(true);
			} else {
				this.backupEnableCheckBox.setSelected(false);
				// setSelected does not fire an ActionEvent, so the checkbox listener will not run
				// here and the combo has to be disabled directly; the enabled branch leaves the
				// combo's enabled state unchanged.
				this.timeJComboBox.setEnabled(false);
			}
		}
	}

	@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
	private void initGUI() {
		this.setTitle(ClientContext.getString("db.backup.restore"));
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(530, 540));

		JPanel mainJPanel = new JPanel(new BorderLayout(0, 5));
		mainJPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		this.add(mainJPanel, BorderLayout.CENTER);

		// 备份面板
		JPanel backupJPanel = new JPanel(new BorderLayout(0, 5));
		backupJPanel.setSize(0, 0);
		backupJPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), ClientContext.getString("db.backup")),
				BorderFactory.createEmptyBorder(0, 5, 5, 5)));

		// 系统自动设置的路径
		this.tipJLabel = new JLabel();
		// Zero preferred width lets BorderLayout stretch the label, while the fixed 20 px height
		// keeps the row stable while the label is still empty before loadBackupFiles fills it.
		this.tipJLabel.setPreferredSize(new Dimension(0, 20));
		backupJPanel.add(this.tipJLabel, BorderLayout.NORTH);

		JPanel tmpJPanel = new JPanel(new BorderLayout(10, 0));
		tmpJPanel.setPreferredSize(new Dimension(0, 25));

		this.backupFileJField = new JTextField();
		// Each focus gain replaces whatever the user typed with a fresh name stamped to the
		// minute, so two focuses within the same minute give the same name.
		this.backupFileJField.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				EmsDBBackupDialog.this.backupFileJField.setText(null);
				EmsDBBackupDialog.this.backupFileJField.setText("db_backup_" + DateFormatUtils.format(new Date(), "yyyyMMddHHmm") + ".sql");
			}
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		this.backupJButton = new JButton(ClientContext.getString("db.backup"));
		this.backupJButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String file = EmsDBBackupDialog.this.backupFileJField.getText();
				// Rejects empty and whitespace-only names. Any answer to the confirmation other
				// than OK, including closing it, cancels the backup.
				if (file.trim().length() == 0) {
					DialogUtils.showErrorDialog(EmsDBBackupDialog.this, EmsDBBackupDialog.this.tipBackup);
					return;
				} 
				if (DialogUtils.showConfirmDialog(EmsDBBackupDialog.this, "besurenotanyoperation_ems") != JOptionPane.OK_OPTION) {
					return;
				}
				EmsDBBackupDialog.this.backupAction(file);
			}
		});

		tmpJPanel.add(this.backupFileJField, BorderLayout.CENTER);
		tmpJPanel.add(this.backupJButton, BorderLayout.EAST);

		backupJPanel.add(tmpJPanel, BorderLayout.SOUTH);
		mainJPanel.add(backupJPanel, BorderLayout.NORTH);

		// 恢复面板
		JPanel restoreJPanel = new JPanel(new BorderLayout(0, 5));
		restoreJPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), ClientContext.getString("db.restore")),
				BorderFactory.createEmptyBorder(0, 5, 5, 5)));
		JLabel tipJLabel = new JLabel(ClientContext.getString("db.file.select"));
		tipJLabel.setPreferredSize(new Dimension(0, 20));
		restoreJPanel.add(tipJLabel, BorderLayout.NORTH);

		JPanel restoreTmpJPanel = new JPanel(new BorderLayout(10, 0));
		// Starts empty; loadBackupFiles later swaps in a whole new model instead of editing this
		// one.
		this.restoreFilesJList = new JList(new DefaultListModel());
		this.restoreFilesJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.restoreFilesJList.addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				// Skips the intermediate events fired while a selection is still being dragged; an
				// index of -1 means nothing is selected.
				if (e.getValueIsAdjusting()) {
					return;
				}
				EmsDBBackupDialog.this.restoreJButton.setEnabled(EmsDBBackupDialog.this.restoreFilesJList.getSelectedIndex() != -1);
			}
		});
		JScrollPane restoreFilesScrollPane = new JScrollPane(this.restoreFilesJList);

		JPanel btnJPanel = new JPanel(new BorderLayout());
		this.restoreJButton = new JButton(ClientContext.getString("db.restore"));
		// Starts disabled because the list has no selection yet.
		this.restoreJButton.setEnabled(false);
		this.restoreJButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Single selection means this is the one chosen name; the button is only enabled
				// while a row is selected.
				String file = (String) EmsDBBackupDialog.this.restoreFilesJList.getSelectedValue();
				EmsDBBackupDialog.this.restoreAction(file);
			}
		});
		btnJPanel.add(this.restoreJButton, BorderLayout.NORTH);
		restoreTmpJPanel.add(restoreFilesScrollPane, BorderLayout.CENTER);
		restoreTmpJPanel.add(btnJPanel, BorderLayout.EAST);
		restoreJPanel.add(restoreTmpJPanel, BorderLayout.CENTER);
		mainJPanel.add(restoreJPanel, BorderLayout.CENTER);

		// 定时备份配置面板
		mainJPanel.add(getAutoBackupDBPane(), BorderLayout.SOUTH);

		// Asynchronous: the path label and file list fill in after the dialog may already be
		// visible.
		this.loadBackupFiles();

	}

	/**
	 * The enabled flag and hour are sent together even when the combo is disabled, e.g. unchecked
	 * with "3" selected gives enable=false, time=3.
	 */
	public AutoBackupDbItem collectData() {
		boolean enable = this.backupEnableCheckBox.isSelected();
		String sTime = this.timeJComboBox.getSelectedItem().toString();

		AutoBackupDbItem item = new AutoBackupDbItem();
		item.setEnable(enable);
		item.setTime(Integer.parseInt(sTime));
		return item;
	}

	@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
	private JComponent getAutoBackupDBPane() {
		JPanel infoPane = new JPanel(new BorderLayout(0, 0));
		infoPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), this.tipTiming),
				BorderFactory.createEmptyBorder(0, 5, 5, 5)));

		JLabel tipJLabel = new JLabel(this.tipTimingDes);
		tipJLabel.setPreferredSize(new Dimension(0, 20));
		infoPane.add(tipJLabel, BorderLayout.NORTH);

		JPanel autoBackupPane = DradetiaSwingFactory.getPanel();
		// -1: the last column fills the remaining width
		double[][] layoutSize = { { 5, 85, 50, 5, 100, 60, 50, 75, -1 }, { 5, 25, 5 } };

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(layoutSize);
		autoBackupPane.setLayout(tableLayout);
		infoPane.add(autoBackupPane, BorderLayout.CENTER);

		JLabel backupEnableLabel = DradetiaSwingFactory.getLabel("db.tipTiming.enable");
		this.backupEnableCheckBox = DradetiaSwingFactory.getCheckBox(true);

		// Fires only on user clicks, keeping the hour combo editable exactly while auto-backup is
		// checked.
		this.backupEnableCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				JCheckBox box = (JCheckBox) e.getSource();
				if (box.isSelected()) {
					EmsDBBackupDialog.this.timeJComboBox.setEnabled(true);
				} else {
					EmsDBBackupDialog.this.timeJComboBox.setEnabled(false);
				}
			}
		});

		JLabel timeLabel = DradetiaSwingFactory.getLabel("db.tipTiming.hour");
		this.timeJComboBox = DradetiaSwingFactory.getComboBox("timeJComboBox");
		this.timeJComboBox.setPreferredSize(new Dimension(80, 22));
		for (int i = 0; i < 24; i++) {
			this.timeJComboBox.addItem("" + i);
		}

		this.autoBackupJButton = DradetiaSwingFactory.getButton();
		this.autoBackupJButton.setText(ClientContext.getString("Action.apply"));
		this.autoBackupJButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Runs the remote call on the event thread rather than in a worker; if it throws,
				// the exception leaves the listener and the success message is not shown.
				final AutoBackupDbItem item = collectData();
				DbDataDumpFacade dbDataDumpFacade = FacadeProxyFactory.getFacade(DbDataDumpFacade.class);
				dbDataDumpFacade.configAutoBackuDb(item);
				DialogUtils.showInfoDialog(EmsDBBackupDialog.this, "CatvMonitorControl.setSuccess");
			}
		});

		autoBackupPane.add(backupEnableLabel, "1,1,f,c");
		autoBackupPane.add(this.backupEnableCheckBox, "2,1,f,c");
		autoBackupPane.add(timeLabel, "4,1,f,c");
		autoBackupPane.add(this.timeJComboBox, "5,1,f,c");
		autoBackupPane.add(this.autoBackupJButton, "7,1,f,f");

		return infoPane;
	}
 
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	protected void backupAction(final String file) {
		EmsDBBackupDialog.this.setEnabled(true);
		this.restoreJButton.setEnabled(false);
		this.backupJButton.setEnabled(false);
		this.restoreFilesJList.setEnabled(false);
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(this);
		new SwingWorker<Object, Void>() {
			@Override
			protected Object doInBackground() throws Exception {
				DbDataDumpFacade dbDataDumpFacade = FacadeProxyFactory.getFacade(DbDataDumpFacade.class);
				dbDataDumpFacade.backupDB(file);
				return true;
			}

			@Override
			public void done() {
				try {
					Object success = get();
					if (success != null) {
						// Reloads the list so the newly written backup file appears.
						EmsDBBackupDialog.this.loadBackupFiles();
					}
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(EmsDBBackupDialog.this), e);
				} finally {
					// Runs on success and failure alike; restore is re-enabled only if a row is
					// still selected.
					EmsDBBackupDialog.this.restoreJButton.setEnabled(EmsDBBackupDialog.this.restoreFilesJList.getSelectedIndex() != -1);
					EmsDBBackupDialog.this.backupJButton.setEnabled(true);
					EmsDBBackupDialog.this.restoreFilesJList.setEnabled(true);
					EmsDBBackupDialog.this.setEnabled(true);
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
	protected void restoreAction(final String file) {
		EmsDBBackupDialog.this.setEnabled(false);
		this.restoreJButton.setEnabled(false);
		this.backupJButton.setEnabled(false);
		this.restoreFilesJList.setEnabled(false);
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(this);
		new SwingWorker<Object, Void>() {
			@Override
			protected Object doInBackground() throws Exception {
				DbDataDumpFacade dbDataDumpFacade = FacadeProxyFactory.getFacade(DbDataDumpFacade.class);
				dbDataDumpFacade.restoreDB(file);

				FmFacade fmFacade = FacadeProxyFactory.getFacade(FmFacade.class);
				fmFacade.deleteAlarmTableFromDb();

				SmFacade smFacade = FacadeProxyFactory.getFacade(SmFacade.class);
				List<PermissionGroupEntry> allPermissionGroups = smFacade.getAllPermissionGroupEntry();
				smFacade.createPermissionGroup(allPermissionGroups);
				return null;
			}

			@Override
			public void done() {
				try {
					get();
					EmsDBBackupDialog.this.restoreJButton.setEnabled(EmsDBBackupDialog.this.restoreFilesJList.getSelectedIndex() != -1);
					EmsDBBackupDialog.this.backupJButton.setEnabled(true);
					EmsDBBackupDialog.this.restoreFilesJList.setEnabled(true);
					EmsDBBackupDialog.this.setEnabled(true);
					waitingDialog.closeWaitingDialog();
					DialogUtils.showInfoDialogWithOutI18n(EmsDBBackupDialog.this, ClientContext.getString("db.restore.success"));
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(EmsDBBackupDialog.this), e);
				} finally {
					// Reinitialises the topology model after every restore attempt, whether it
					// succeeded or failed.
					DomainTopoDataModel.getInstance().init(null);
					EmsDBBackupDialog.this.restoreJButton.setEnabled(EmsDBBackupDialog.this.restoreFilesJList.getSelectedIndex() != -1);
					EmsDBBackupDialog.this.backupJButton.setEnabled(true);
					EmsDBBackupDialog.this.restoreFilesJList.setEnabled(true);
					EmsDBBackupDialog.this.setEnabled(true);
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
	private void loadBackupFiles() {
		new SwingWorker<Object, Void>() {
			protected Object doInBackground() throws Exception {
				DbDataDumpFacade dbDataDumpFacade = FacadeProxyFactory.getFacade(DbDataDumpFacade.class);
				return dbDataDumpFacade.getBackupFiles();
			}

			public void done() {
				try {
					String[] files = (String[]) get();
					if (files == null || files.length == 0) {
						return;
					}
					// the last entry is the backup directory, the others are backup files
					EmsDBBackupDialog.this.tipJLabel.setText(EmsDBBackupDialog.this.tipBackup + ClientContext.getString("db.backup.file.path") + ":" + files[(files.length - 1)]);

					EmsDBBackupDialog.this.tipJLabel.setToolTipText(files[(files.length - 1)].toString());

					DefaultListModel model = new DefaultListModel();
					model.clear();
					// Stops one short of the end so the trailing directory entry stays out of the
					// list.
					for (int i = 0; i < files.length - 1; i++) {
						model.addElement(files[i]);
					}
					// Replacing the model clears the selection, so the listener disables restore
					// until a file is picked again.
					EmsDBBackupDialog.this.restoreFilesJList.setModel(model);
				} catch (Exception e) {
					// Fetch errors arrive here from get() and are shown relative to the dialog's
					// window.
					DialogUtils.showErrorExpandDialog(SwingUtilities.getWindowAncestor(EmsDBBackupDialog.this), e);
				}
			}
		}.execute();
	}
}
