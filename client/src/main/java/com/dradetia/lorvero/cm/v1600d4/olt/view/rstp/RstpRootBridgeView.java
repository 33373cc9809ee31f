/*
 * Shows the RSTP root bridge values for one network element in seven read-only fields inside a
 * validate-style view. initializeData and the refresh button follow the same path: they ask the
 * facade for the root bridge info of naming with true as the second argument, then format each
 * value into its field. In that formatting, negative numbers become "0" and a null or empty MAC
 * becomes a single space. Both setNeNaming and setNaming write the one naming field, and it must
 * be set before either path runs. The fields exist only after createContentPane, so that must run
 * before data is written.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.MacAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.MacAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * RSTP桥信息界面
 */
public class RstpRootBridgeView extends AbstractValidateView<RstpRootBridgeInfo> {

	private static final long serialVersionUID = -3182998642820888881L;

	/**
	 * These fields are all created in createContentPane and made non-editable, so the user can
	 * read them but not change them.
	 */
	private NumberEditor<NumberValidator> pathCostToRootBridgeField;
	private NumberEditor<NumberValidator> rootPortField;
	private NumberEditor<NumberValidator> rootMaxAgeField;

	private NumberEditor<NumberValidator> rootBridgePriorityField;
	private MacAddressEditor<MacAddressValidator> rootBridgeMacField;
	private NumberEditor<NumberValidator> rootHelloTimeField;
	private NumberEditor<NumberValidator> rootForwardDelayField;

	private JButton btnEdit;
	private JButton btnRefresh;
	
	/**
	 * Element whose root bridge info every query asks for. setNeNaming and setNaming both assign
	 * it.
	 */
	private EqNaming naming;

	public void setNeNaming(EqNaming neNaming) {
		this.naming = neNaming;
	}
	
	@Override
	public List<RstpRootBridgeInfo> collectData() {

		return null;
	}

	@Override
	public String getTitle() {
		return "RstpRootBridgeView.title";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected JComponent createContentPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		// One column with two rows: 250 for the field grid and 60 for the button row.
		LayoutManager mainlayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { 
						{ -1.0},
						{ 250, 60 } });
		mainPane.setLayout(mainlayout);
		
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Labels go in column 1 and fields in column 2, placed on odd rows 3 to 15. Columns 0 and
		// 3 are fixed margins of 20 and 15.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 20, 180, -1.0 , 15 },
				DradetiaSwingFactory.getTableLayoutRowParam(11) });
		contentPane.setLayout(tableLayout);

		JLabel pathCostToRootBridgeLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.pathCostToRootBridgeLable");
		pathCostToRootBridgeField = DradetiaSwingFactory.getNumberField("");
		pathCostToRootBridgeField.setEditable(false);
		
		JLabel rootPortLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.rootPortLable");
		rootPortField = DradetiaSwingFactory.getNumberField("");
		rootPortField.setEditable(false);

		JLabel maxAgeLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.maxAgeLable");
		rootMaxAgeField = DradetiaSwingFactory.getNumberField("");
		rootMaxAgeField.setEditable(false);

		JLabel bridgePriorityLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.bridgePriorityLable");
		rootBridgePriorityField = DradetiaSwingFactory.getNumberField("");
		rootBridgePriorityField.setEditable(false);

		JLabel bridgeMacLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.bridgeMacLable");
		rootBridgeMacField = (MacAddressEditor) DradetiaSwingFactory.getMacField("");
		rootBridgeMacField.setEditable(false);

		JLabel helloTimeLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.helloTimeLable");
		rootHelloTimeField = DradetiaSwingFactory.getNumberField("");
		rootHelloTimeField.setEditable(false);

		JLabel forwardDelayLable = DradetiaSwingFactory
				.getLabel("RstpRootBridgeView.forwardDelayLable");
		rootForwardDelayField = DradetiaSwingFactory.getNumberField("");
		rootForwardDelayField.setEditable(false);

		contentPane.add(pathCostToRootBridgeLable, "1,3,f,c");
		contentPane.add(pathCostToRootBridgeField, "2,3,f,c");
		contentPane.add(rootPortLable, "1,5,f,c");
		contentPane.add(rootPortField, "2,5,f,c");
		contentPane.add(maxAgeLable, "1,7,f,c");
		contentPane.add(rootMaxAgeField, "2,7,f,c");
		contentPane.add(bridgePriorityLable, "1,9,f,c");
		contentPane.add(rootBridgePriorityField, "2,9,f,c");
		contentPane.add(bridgeMacLable, "1,11,f,c");
		
		contentPane.add(rootBridgeMacField, "2,11,f,c");
		rootBridgeMacField.setEditable(false);
		
		contentPane.add(helloTimeLable, "1,13,f,c");
		contentPane.add(rootHelloTimeField, "2,13,f,c");
		contentPane.add(forwardDelayLable, "1,15,f,c");
		contentPane.add(rootForwardDelayField, "2,15,f,c");
		
		// The button row is right-aligned, so the refresh button sits at the right edge.
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		buttonPane.setLayout(buttonLayout);
		btnEdit = DradetiaSwingFactory.getButton('e');
		btnEdit.setText("RstpBridgeView.edit");
		btnRefresh = DradetiaSwingFactory.getButton('r');
		btnRefresh.setText("RstpBridgeView.ref");
		buttonPane.add(btnRefresh);
		mainPane.add(contentPane, "0,0,f,c");
		mainPane.add(buttonPane, "0,1,f,c");
		return mainPane;
	}

	@Override
	protected void addButtonListener(Object controller) {
		
		// The handler runs on the event thread, and the facade call blocks the window until it
		// returns. Unlike the tab view, it adds no "s" unit to the time fields.
		btnRefresh.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				RstpRootBridgeInfo info = module.getOltRstpFacade().getRstpRootBridgeInfo(naming, true);
				
				int pathCost = info.getPathCostToRootBridge();
				int port = info.getRootPort();
				int maxAge = info.getRootBridgeMaxAge();
				int bridgepri = info.getRootBridgePriority();
				String macAddr = info.getRootBridgeMac();
				int helloTime = info.getRootBridgeHelloTime();
				int forwardDelay = info.getRootBridgeForwardDelay();
				
				// A negative value shows as "0". For example, port -1 shows "0" and port 3 shows
				// "3".
				if (pathCost < 0) {
					pathCostToRootBridgeField.setText("0");
				} else {
					pathCostToRootBridgeField.setText(String.valueOf(pathCost));
				}
				if (port < 0) {
					rootPortField.setText("0");
				} else {
					rootPortField.setText(String.valueOf(port));
				}
				if (maxAge < 0) {
					rootMaxAgeField.setText("0");
				} else {
					rootMaxAgeField.setText(String.valueOf(maxAge));
				}
				if (bridgepri < 0) {
					rootBridgePriorityField.setText("0");
				} else {
					rootBridgePriorityField.setText(String.valueOf(bridgepri));
				}
				// A null or empty MAC shows a single space rather than a blank field.
				if (macAddr == null | "".equals(macAddr)) {
					rootBridgeMacField.setText(" ");
				} else {
					rootBridgeMacField.setText(macAddr);
				}
				if (helloTime < 0) {
					rootHelloTimeField.setText("0");
				} else {
					rootHelloTimeField.setText(String.valueOf(helloTime));
				}
				if (forwardDelay < 0) {
					rootForwardDelayField.setText("0");
				} else {
					rootForwardDelayField.setText(String.valueOf(forwardDelay));
				}
		
		}});
		
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView#getDescription()
	 */
	@Override
	protected String getDescription() {
		return null;
	}

	public void setNaming(EqNaming ne) {
		this.naming = ne;
	}
	
	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView#initializeData(java.util.List)
	 */
	@Override
	protected void initializeData(List<RstpRootBridgeInfo> data) {
		// Both branches run the same query with naming and true and write the same fields. The
		// contents of data therefore never change what is shown.
		if (data == null | "".equals(data)) {
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			// The query result is read field by field with no null check, so the facade must
			// return a record.
			RstpRootBridgeInfo info = module.getOltRstpFacade().getRstpRootBridgeInfo(naming, true);
			
			int pathCost = info.getPathCostToRootBridge();
			int port = info.getRootPort();
			int maxAge = info.getRootBridgeMaxAge();
			int bridgepri = info.getRootBridgePriority();
			String macAddr = info.getRootBridgeMac();
			int helloTime = info.getRootBridgeHelloTime();
			int forwardDelay = info.getRootBridgeForwardDelay();
			if (pathCost < 0) {
				pathCostToRootBridgeField.setText("0");
			} else {
				pathCostToRootBridgeField.setText(String.valueOf(pathCost));
			}
			if (port < 0) {
				rootPortField.setText("0");
			} else {
				rootPortField.setText(String.valueOf(port));
			}
			if (maxAge < 0) {
				rootMaxAgeField.setText("0");
			} else {
				rootMaxAgeField.setText(String.valueOf(maxAge));
			}
			if (bridgepri < 0) {
				rootBridgePriorityField.setText("0");
			} else {
				rootBridgePriorityField.setText(String.valueOf(bridgepri));
			}
			if (macAddr == null | "".equals(macAddr)) {
				rootBridgeMacField.setText(" ");
			} else {
				rootBridgeMacField.setText(macAddr);
			}
			if (helloTime < 0) {
				rootHelloTimeField.setText("0");
			} else {
				rootHelloTimeField.setText(String.valueOf(helloTime));
			}
			if (forwardDelay < 0) {
				rootForwardDelayField.setText("0");
			} else {
				rootForwardDelayField.setText(String.valueOf(forwardDelay));
			}
		} else {
			// Repeats the same query and formatting as the branch above.
			CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
			RstpRootBridgeInfo info = module.getOltRstpFacade().getRstpRootBridgeInfo(naming, true);
			
			int pathCost = info.getPathCostToRootBridge();
			int port = info.getRootPort();
			int maxAge = info.getRootBridgeMaxAge();
			int bridgepri = info.getRootBridgePriority();
			String macAddr = info.getRootBridgeMac();
			int helloTime = info.getRootBridgeHelloTime();
			int forwardDelay = info.getRootBridgeForwardDelay();
			if (pathCost < 0) {
				pathCostToRootBridgeField.setText("0");
			} else {
				pathCostToRootBridgeField.setText(String.valueOf(pathCost));
			}
			if (port < 0) {
				rootPortField.setText("0");
			} else {
				rootPortField.setText(String.valueOf(port));
			}
			if (maxAge < 0) {
				rootMaxAgeField.setText("0");
			} else {
				rootMaxAgeField.setText(String.valueOf(maxAge));
			}
			if (bridgepri < 0) {
				rootBridgePriorityField.setText("0");
			} else {
				rootBridgePriorityField.setText(String.valueOf(bridgepri));
			}
			if (macAddr == null | "".equals(macAddr)) {
				rootBridgeMacField.setText(" ");
			} else {
				rootBridgeMacField.setText(macAddr);
			}
			if (helloTime < 0) {
				rootHelloTimeField.setText("0");
			} else {
				rootHelloTimeField.setText(String.valueOf(helloTime));
			}
			if (forwardDelay < 0) {
				rootForwardDelayField.setText("0");
			} else {
				rootForwardDelayField.setText(String.valueOf(forwardDelay));
			}
		}
	}

	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}
}
