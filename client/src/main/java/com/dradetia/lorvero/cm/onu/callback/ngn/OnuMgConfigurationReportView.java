/*
 * Displays an ONU's MG configuration reports as read-only text and fetches them again on demand.
 * initializeData expects the model's two-element list, with an OnuParam at index 0 and a report
 * list at index 1; it keeps the OnuParam and prints each report. The refresh button reuses that
 * OnuParam to fetch the reports on a background SwingWorker and reprints them on the event thread.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuMgConfigurationReport;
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

public class OnuMgConfigurationReportView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = 921693681017599762L;

	private ObjectTextArea<OnuMgConfigurationReport> textArea;

	private JButton refreshButton;

	/**
	 * Set only by initializeData from the first data element; the refresh request sends it as it
	 * is, which is null if it was never set.
	 */
	private OnuParam onuParam;

	@Override
	protected void addButtonListener(Object controller) {
		this.refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// The waiting dialog opens before the worker starts and is closed in done's
				// finally block whether the fetch succeeds or fails.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
				SwingWorker<List<OnuMgConfigurationReport>, Void> worker = new SwingWorker<List<OnuMgConfigurationReport>, Void>(){
					@Override
					protected List<OnuMgConfigurationReport> doInBackground() throws Exception {					
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						return module.getVoipFacade().getOnuMgConfigurationReports(onuParam);
					}
					@Override
					public void done(){
						try{
							List<OnuMgConfigurationReport> list = get();
							// Clears the previous text first so that a refresh replaces the
							// reports rather than appending to them.
							textArea.setText("");
							for(OnuMgConfigurationReport report : list){
								textArea.showObject(report);	
							}
						}catch(Exception ex){
							// get() throws before the text is cleared, so the earlier reports stay
							// on screen while the error dialog is shown.
							DialogUtils.showErrorExpandDialog(getWindow(), ex);
						}finally{
							waitingDialog.closeWaitingDialog();
						}
					}
					
				};
				worker.execute();
			}
		});

	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// -1.0 lets the column/row fill the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { -1.0, 90, 10 },
						{ -1.0, 30 } });
		contentPane.setLayout(tableLayout);
		textArea = new ObjectTextArea<OnuMgConfigurationReport>();
		textArea.setEditable(false);
		// Each of these three report fields gets a DefaultValueRenderer keyed by its own field
		// name.
		textArea.setRenderer("ipMode", new DefaultValueRenderer("ipMode"));
		textArea.setRenderer("keepAlive", new DefaultValueRenderer("keepAlive"));
		textArea.setRenderer("protocolType", new DefaultValueRenderer("protocolType"));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(textArea);
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");
		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");
		return contentPane;
	}

	@Override
	protected String getDescription() {

		return "OnuMgConfigurationReportView.desc";
	}

	@Override
	public List<Object> collectData() {

		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {

		return null;
	}

	@Override
	public String getHelpId() {

		return "Onu Mg Configuration Report View";
	}

	@Override
	public String getTitle() {

		return "OnuMgConfigurationReportView.title";
	}

	@Override
	protected void initializeData(List<Object> data) {
		// Clears the text before anything else, so null or empty data leaves the area blank.
		textArea.setText("");
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		Object object = data.get(0);
		if (object instanceof OnuParam) {
			onuParam = (OnuParam) object;
		}
		// Index 1 is read without a size check, so a non-empty list needs at least two elements;
		// if that element is not a list, the area stays blank.
		object = data.get(1);
		if (object instanceof List<?>) {
			// The unchecked cast relies on the list holding OnuMgConfigurationReport items, which
			// is what the model puts there.
			List<OnuMgConfigurationReport> list = (List<OnuMgConfigurationReport>) object;
			for (OnuMgConfigurationReport onuMgConfigurationReport : list) {
				textArea.showObject(onuMgConfigurationReport);
			}
		} else {
			return;
		}
	}

}
