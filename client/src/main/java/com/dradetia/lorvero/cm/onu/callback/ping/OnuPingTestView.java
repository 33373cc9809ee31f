/*
 * Dialog for an ONU ping test. The OnuParam is taken from the first element of the data given to
 * initializeData. Pressing start copies the typed destination IP into that OnuParam under the key
 * destIp and hands it to the VoIP facade of the CM client module. Results that arrive through
 * update as OnuPingTestResult objects are shown in a read-only text area. A popup menu on that
 * area only clears the displayed text.
 */
package com.dradetia.lorvero.cm.onu.callback.ping;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPingTestResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.textarea.DefaultValueRenderer;
import com.dradetia.lorvero.framework.client.component.textarea.ObjectTextArea;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.apache.commons.collections.CollectionUtils;

public class OnuPingTestView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = 921693681017599762L;
	/**
	 * Shows OnuPingTestResult objects; the taskStatus property has its own DefaultValueRenderer.
	 */
	private ObjectTextArea<OnuPingTestResult> textArea;
	// 按钮
	private JButton startButton;
	/**
	 * Set only by initializeData; collectData and StartAction both dereference it, so it must be
	 * set before start is pressed.
	 */
	private OnuParam onuParam;
	private IpAddressEditor<IpAddressValidator> ipField;
	/**
	 * Created in addButtonListener, and initializeData calls setEnabled on it, so it must exist
	 * before data is loaded.
	 */
	private StartAction startAction;

	@Override
	protected void addButtonListener(Object controller) {
		startAction = new StartAction();
		startButton.setAction(startAction);
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// -1 fills the remaining space
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, 120, -1, 125, 10 }, { 22, 4, -1, 30 } });
		contentPane.setLayout(tableLayout);
		JLabel label = DradetiaSwingFactory.getLabel("OnuPingTestView.destip");
		ipField = DradetiaSwingFactory.getIpField("OnuPingTestView.destip", true);
		textArea = new ObjectTextArea<>();
		textArea.setEditable(false);
		textArea.setRenderer("taskStatus", new DefaultValueRenderer("taskStatus"));

		// popup navi menu
		JPopupMenu popupMenu = new JPopupMenu();
		popupMenu.add(new ClearMessageAction());
		textArea.setComponentPopupMenu(popupMenu);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(textArea);
		startButton = DradetiaSwingFactory.getButton('s');
		startButton.setText("OnuPingTestView.button");
		contentPane.add(label, "1,0,2,c");
		contentPane.add(ipField, "2,0,3,c");
		contentPane.add(scrollPane, "0,2,3,c");
		contentPane.add(startButton, "3,3,f,c");
		return contentPane;
	}

	class StartAction extends AbstractAction {
		private static final long serialVersionUID = -628157462133540487L;

		@Override
		public void actionPerformed(ActionEvent e) {
			// Any exception from copying the address or from starting the test is shown in an
			// expandable error dialog instead of propagating.
			try {
				// Writes the typed address into onuParam before the same object is sent.
				collectData();
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				module.getVoipFacade().startPingTest(onuParam);
			} catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(getWindow(), ex);
			}
		}
	}

	class ClearMessageAction extends AbstractAction {

		private static final long serialVersionUID = -628157462133540487L;

		public ClearMessageAction() {
			putValue(Action.NAME, ClientContext.getString("common.output.clearmessage"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Clears only the displayed output; onuParam and the entered address are left as they
			// are.
			textArea.setText("");
		}
	}

	@Override
	protected String getDescription() {
		return "OnuPingTestView.desc";
	}

	@Override
	public List<Object> collectData() {
		String text = ipField.getText();
		// The address text is stored exactly as typed. The method returns null because its caller
		// in StartAction uses only this side effect.
		onuParam.addAdditionalInfo("destIp", text);
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "ONU Ping Test View";
	}

	@Override
	public String getTitle() {
		return "OnuPingTestView.title";
	}

	@Override
	protected void initializeData(List<Object> data) {
		// Each load starts with an empty output area and an enabled start action. On null or empty
		// data it stops there, and onuParam keeps whatever value it held before.
		textArea.setText("");
		startAction.setEnabled(true);
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		Object object = data.get(0);
		// A first element of any other type is ignored; the model supplies an OnuParam built from
		// the selected node.
		if (object instanceof OnuParam) {
			onuParam = (OnuParam) object;
		}
	}

	@Override
	public JButton[] getButtons() {
		// Only the inherited cancel button is listed, because the start button is placed in the
		// content pane.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return startButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { startButton };
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only OnuPingTestResult notifications are displayed; any other argument, including null,
		// is ignored.
		if (arg != null && arg instanceof OnuPingTestResult) {
			textArea.showObject((OnuPingTestResult) arg);
		}
	}

}
