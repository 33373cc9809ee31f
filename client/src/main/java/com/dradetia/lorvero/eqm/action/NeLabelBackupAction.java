/*
 * Saves every NE's type, identifier and user label to a text or CSV file. The user picks a target
 * in a save dialog; the chosen filter's extension is added when the name has neither, and
 * overwriting needs confirmation. A waiting dialog then stays up while a background worker fetches
 * all labels from the EQM facade and writes them as comma-separated lines.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeUserLabelObject;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.collections.CollectionUtils;

/**
 * 用户标识符配置信息备份
 * 
 */
public class NeLabelBackupAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -1988081457797490449L;

	public NeLabelBackupAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final Window window = ClientContext.getMainFrame();
		String curDir = ClientUtils.getCurrentDir();
		JFileChooser fileChooser = (curDir == null) ? new JFileChooser() : new JFileChooser(curDir);
		fileChooser.setDialogTitle(ClientContext.getString("filedialog.save"));
		final FileNameExtensionFilter fileFilter1 = new FileNameExtensionFilter("txt", "txt");
		final FileNameExtensionFilter fileFilter2 = new FileNameExtensionFilter("csv", "csv");
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileFilter(fileFilter2);
		// The second setFileFilter call wins, so txt is the selected filter when the dialog opens;
		// both filters remain choosable.
		fileChooser.setFileFilter(fileFilter1);
		int dlgresult = fileChooser.showSaveDialog(window);
		if (dlgresult != JFileChooser.APPROVE_OPTION) {
			return;
		}
		String path = ((fileChooser.getSelectedFile()).getAbsolutePath());
		String formatName = fileChooser.getFileFilter().getDescription();
		// The filter description doubles as the extension. For example, "labels" saved under the
		// csv filter becomes "labels.csv", while "labels.txt" stays as typed even under the csv
		// filter.
		if (!path.toLowerCase().endsWith(".txt") && !path.toLowerCase().endsWith("csv")) {
			path = path + "." + formatName;
		}
		final File file = new File(path);
		if (file.exists()) {
			if (DialogUtils.showConfirmDialog(window, ClientContext.getString("filedialog.fileexist")) != JOptionPane.OK_OPTION) {
				return;
			}
		}
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(false, false, null, window);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
				List<NeUserLabelObject> neLabels = module.getEqmFacade().getAllNeUserLabel();
				try {
					// Write errors are caught and shown here, so they do not reach done() through
					// get(); facade errors from the fetch above do.
					writeFile(file, neLabels);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				}
				return null;
			}

			@Override
			protected void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					// The finally block closes the waiting dialog whether the worker succeeded or
					// failed.
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
	}

	private void writeFile(File file, List<NeUserLabelObject> neLabels) throws IOException {
		// A null or empty label list returns before the file is opened, so no file is created or
		// overwritten.
		if (CollectionUtils.isEmpty(neLabels)) {
			return;
		}
		// FileWriter uses the platform default charset and truncates an existing file. Each line
		// is type, identifier and label joined by commas and ended by CR LF, all built in one
		// buffer and written at once.
		BufferedWriter fileWriter = new BufferedWriter(new FileWriter(file));
		StringBuffer sb = new StringBuffer();
		for (NeUserLabelObject neLabel : neLabels) {
			sb.append(neLabel.getNeType()).append(",");
			sb.append(neLabel.getIdentify()).append(",");
			sb.append(neLabel.getUserLabel()).append("\r\n");
		}
		fileWriter.write(sb.toString());
		fileWriter.flush();
		fileWriter.close();
	}

}
