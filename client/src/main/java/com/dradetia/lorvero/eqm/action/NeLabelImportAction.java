/*
 * Imports network-element user labels from a comma-separated text file that the user picks, then
 * sends them to the equipment facade. The action opens a file chooser and parses the file on the
 * calling thread through readFile. It stops without a message if no valid rows were found, and
 * shows any read error in a dialog. The parsed list is kept in the neLabels field so the
 * background worker can pass it to setNeUserLabel. The worker's done step then writes a success or
 * failure line to the operation output.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeUserLabelObject;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class NeLabelImportAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -1988081457797490449L;

	/**
	 * Set by actionPerformed before the worker starts and read by doInBackground; each run of the
	 * action replaces it.
	 */
	List<NeUserLabelObject> neLabels;

	public NeLabelImportAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final Window window = ClientContext.getMainFrame();
		String curDir = ClientUtils.getCurrentDir();
		// When no current directory is known, the chooser opens in its own default directory.
		JFileChooser fileChooser = curDir == null ? new JFileChooser() : new JFileChooser(curDir);
		fileChooser.setDialogTitle(ClientContext.getString("filedialog.open"));

		if (fileChooser.showOpenDialog(window) != JFileChooser.APPROVE_OPTION) {
			return;
		}

		String path = fileChooser.getSelectedFile().getAbsolutePath();
		try {
			neLabels = readFile(path);
			// An empty file, or one whose every line is rejected, yields an empty list, so nothing
			// is sent and no message is shown.
			if (CollectionUtils.isEmpty(neLabels)) {
				return;
			}
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(window, ex);
			return;
		}

		final EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		SwingWorker invoke = new SwingWorker() {

			@Override
			protected Object doInBackground() throws Exception {
				module.getEqmFacade().setNeUserLabel(neLabels);
				return null;
			}

			protected void done() {
				try {
					// get rethrows any exception from doInBackground, so the failure branch
					// reports its message after the localized prefix instead of the finished
					// message.
					this.get();
				} catch (Exception ex) {
					String prefix = ClientContext.getString("eqm.ne.label import exception");
					ClientContext.getOutputManager().addOperationMessage(prefix + ex.getMessage());
					return;
				}
				ClientContext.getOutputManager().addOperationMessage(ClientContext.getString("eqm.ne.label import finished"));
			}

		};
		invoke.execute();

	}

	/**
	 * Returns one label object per accepted line, in file order, with the first constructor
	 * argument left null. Example: "a,b,c" gives fields a, b and c, while "a,b" or "a,b,c,d" is
	 * dropped. Since split drops trailing empty strings, "a,b," yields two fields and is dropped
	 * too. Only the whole line is trimmed, not each field.
	 */
	private List<NeUserLabelObject> readFile(String filePath) throws Exception {
		List<NeUserLabelObject> neLabels = new ArrayList<>();
		BufferedReader br = null;

		br = new BufferedReader(new FileReader(filePath));

		try {
			String line = br.readLine();
			while (line != null) {
				line = line.trim();
				String[] fields = line.split(",");
				// lines without exactly three fields are skipped
				if (fields == null || fields.length != 3) {
					line = br.readLine();
					continue;
				}

				NeUserLabelObject neLabel = new NeUserLabelObject(null, fields[0], fields[1], fields[2]);
				neLabels.add(neLabel);
				line = br.readLine();
			}
		} finally {
			// The reader is closed whether parsing succeeds or throws; a failure opening the file
			// is thrown before this try block.
			br.close();
		}

		return neLabels;
	}

}
