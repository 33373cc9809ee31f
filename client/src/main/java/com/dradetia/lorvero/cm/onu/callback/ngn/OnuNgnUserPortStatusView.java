/*
 * Displays the NGN user port status records of one ONU in a read-only text area, and lets the user
 * reload them. initializeData stores the OnuParam from the first data entry and prints the status
 * list from the second. The refresh button later reuses that stored OnuParam to fetch a new list
 * through the CM module's VoIP facade on a SwingWorker thread. Because the onuParam field is
 * shared by both paths, initializeData must run before a refresh can target an ONU.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.textarea.DefaultValueRenderer;
import com.dradetia.lorvero.framework.client.component.textarea.ObjectTextArea;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class OnuNgnUserPortStatusView extends
		AbstractValidateView<Object> {

	private static final long serialVersionUID = 921693681017599762L;
	
	private ObjectTextArea<OnuNgnUserPortStatus> textArea;
	private JButton refreshButton;
	
	/**
	 * Set only by initializeData and read by the background refresh; it keeps its earlier value,
	 * or null, when the first data entry is not an OnuParam.
	 */
	private OnuParam onuParam;

	@Override
	public List<Object> collectData() {
		return null;
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// -1.0 fills the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { -1.0, 90, 10 },
						{ -1.0, 30, } });
		// Columns are fill, 90 and 10 pixels, and rows are fill and 30 pixels; in a 600-pixel-wide
		// pane the text gets 500 pixels, the button 90, and a 10-pixel gap stays at the right
		// edge.
		contentPane.setLayout(tableLayout);
		
		textArea = new ObjectTextArea<>();
		textArea.setEditable(false);
		textArea.setRenderer("portStatus", new DefaultValueRenderer("portStatus"));
		textArea.setRenderer("iadPortServiceState", new DefaultValueRenderer("iadPortServiceState"));
		textArea.setRenderer("iadPortCodecMode", new DefaultValueRenderer("iadPortCodecMode"));
		textArea.setRenderer("echoCancel", new DefaultValueRenderer("echoCancel"));
		textArea.setRenderer("reversedPolarity", new DefaultValueRenderer("reversedPolarity"));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(textArea);
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");

		contentPane.add(scrollPane, "0,0,2,c");
		// The button sits in the 90-pixel column of the 30-pixel bottom row, stretched to the
		// column width and centred vertically.
		contentPane.add(refreshButton, "1,1,f,c");
		return contentPane;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected void addButtonListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				// The waiting dialog opens on the event thread before the worker starts, and it is
				// closed in done's finally block whether the fetch succeeds or fails.
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(getWindow());
				SwingWorker<List<OnuNgnUserPortStatus>, Void> swingWorker = new SwingWorker<List<OnuNgnUserPortStatus>, Void>() {
					@Override
					protected List<OnuNgnUserPortStatus> doInBackground()
							throws Exception {
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						// This runs off the event thread, so the remote call does not block the
						// UI, and it uses whatever onuParam initializeData stored last.
						return module.getVoipFacade().getOnuNgnUserPortStatus(onuParam);
					}

					@Override
					public void done() {
						try {
							// get() returns the list from doInBackground or rethrows its failure
							// wrapped in an ExecutionException, which the catch below shows as an
							// error dialog.
							List<OnuNgnUserPortStatus> list = get();
							// Clearing first makes a refresh replace the previous output instead
							// of appending to it.
							textArea.setText("");
							for (OnuNgnUserPortStatus onuNgnUserPortStatus : list) {
								textArea.showObject(onuNgnUserPortStatus);
							}
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(getWindow(), ex);
						} finally {
							waitingDialog.closeWaitingDialog();
						}
					}
				};
				swingWorker.execute();
				
			}
		});
	}

	@Override
	protected String getDescription() {
		return "OnuNgnUserPortStatusView.desc";
	}

	@Override
	public String getHelpId() {
		return "Onu Ngn User Port Status View";
	}

	@Override
	public String getTitle() {
		return "OnuNgnUserPortStatusView.title";
	}

	@Override
	protected void initializeData(List<Object> data) {
		// Clearing happens before the empty check, so null or empty data leaves a blank area and
		// keeps any previously stored onuParam.
		textArea.setText("");
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		Object object = data.get(0);
		if (object instanceof OnuParam) {
			this.onuParam = (OnuParam) object;
		}
		
		// A non-empty list must hold at least two entries, the OnuParam and the status list, or
		// get(1) throws IndexOutOfBoundsException.
		Object object2 = data.get(1);
		if (object2 instanceof List<?>) {
			List<OnuNgnUserPortStatus> list = (List<OnuNgnUserPortStatus>) object2;
			for (OnuNgnUserPortStatus onuNgnUserPortStatus : list) {
				textArea.showObject(onuNgnUserPortStatus);
			}
		}
	}

}
