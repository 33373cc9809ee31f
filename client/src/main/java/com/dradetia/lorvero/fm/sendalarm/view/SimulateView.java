/*
 * Builds the alarm simulation dialog: a split pane with a single-selection physical equipment tree
 * on the left and a checkable ProbableCause list on the right, above a row with a send-count field
 * and the send button. collectData pairs every selected tree naming with every checked cause to
 * produce SimulateObjectVo items. addButtonListener binds the send button to a SendAction for the
 * controller. domainEqmViewTree is only created in createContentPane, so that method has to run
 * before addButtonListener or getEmTree is used.
 */
package com.dradetia.lorvero.fm.sendalarm.view;

import com.dradetia.lorvero.eqm.component.tree.AbstractEqmViewTree;
import com.dradetia.lorvero.eqm.component.tree.EqmTreeNodeFilter;
import com.dradetia.lorvero.eqm.component.tree.PhysicalEqmViewTree;
import com.dradetia.lorvero.fm.sendalarm.action.SendAction;
import com.dradetia.lorvero.fm.sendalarm.controller.SimulateController;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.SimulateObjectVo;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

import calralia.CheckableFilter;
import calralia.Element;
import calralia.Node;
import calralia.list.TList;
import calralia.tree.TTree;

public class SimulateView extends AbstractValidateView<SimulateObjectVo> {
	private static final long serialVersionUID = -6590228493533815232L;

	private final JTextField sendCountTextField = DradetiaSwingFactory.getNumberField("fm.send.count", true, 1, 10000);

	private final JButton sendBtn = DradetiaSwingFactory.getButton('S');

	private AbstractEqmViewTree domainEqmViewTree;

	private final TList probableCauseList = new TList();

	@SuppressWarnings("unchecked")
	@Override
	public List<SimulateObjectVo> collectData() {
		// The result is the cross product, source first: one source and three checked causes give
		// three items, and nothing selected on either side gives an empty list.
		List<EqNaming> sources = domainEqmViewTree.getSelectedNodes();
		List<ProbableCauseNode> probableCauseNodes = probableCauseList.getDataBox().getSelectionModel().getAllSelectedElement();
		List<SimulateObjectVo> simulateObjectVos = new ArrayList<SimulateObjectVo>();
		for (EqNaming source : sources) {
			for (ProbableCauseNode probableCauseNode : probableCauseNodes) {
				// The cast holds because each ProbableCauseNode stores its ProbableCause as the
				// user object.
				SimulateObjectVo simulateObjectVo = new SimulateObjectVo(source, (ProbableCause) probableCauseNode.getUserObject());
				simulateObjectVos.add(simulateObjectVo);
			}
		}
		return simulateObjectVos;
	}

	@Override
	public JButton getDefaultButton() {
		return sendBtn;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return sendBtn;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "AlarmEvent.title";
	}

	@Override
	public void update(Observable o, Object arg) {
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(750, 650);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { sendBtn };
	}

	private void initProbableCauseList() {
		// Check selection plus a filter that answers true for every element lets every cause be
		// ticked.
		probableCauseList.setTListSelectionMode(TList.CHECK_SELECTION);
		probableCauseList.setCheckableFilter(new CheckableFilter() {
			public boolean isCheckable(Element element) {
				return true;
			}
		});
		// Every ProbableCause except OTHER is listed, in declaration order.
		for (ProbableCause probableCause : ProbableCause.values()) {
			if (probableCause != ProbableCause.OTHER) {
				probableCauseList.getDataBox().addElement(new ProbableCauseNode(probableCause));
			}
		}
	}

	private class ProbableCauseNode extends Node {
		private static final long serialVersionUID = 2626153801016918707L;

		public ProbableCauseNode(ProbableCause probableCause) {
			super(probableCause);
			// The label comes from a resource key made of the enum's simple class name, a dot and
			// the value's string form.
			setName(ClientContext.getString(ProbableCause.class.getSimpleName() + "." + probableCause));
			setUserObject(probableCause);
			setIcon(ClientContext.getResourceFactory().getIconUrl("framework", "alert-16.png").toString());
		}
	}

	@Override
	protected void addButtonListener(Object controller) {
		final SimulateController simulateController = (SimulateController) controller;
		sendBtn.addActionListener(new SendAction("", simulateController));
		domainEqmViewTree.setEqmTreeNodeFilter(new EqmTreeNodeFilter() {
			public boolean filter(Object userObject) {
				return false;
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPanel = DradetiaSwingFactory.getPanel();
		contentPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		JSplitPane splitPane = DradetiaSwingFactory.getSplitPane();
		contentPanel.add(splitPane, BorderLayout.CENTER);

		domainEqmViewTree = new PhysicalEqmViewTree(true);
		domainEqmViewTree.initData(true);
		domainEqmViewTree.setRootVisible(false);
		domainEqmViewTree.setTTreeSelectionMode(TTree.SINGLE_SELECTION);
		splitPane.setLeftComponent(DradetiaSwingFactory.getScrollPane(domainEqmViewTree));

		initProbableCauseList();
		splitPane.setRightComponent(DradetiaSwingFactory.getScrollPane(probableCauseList));

		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		// Column and row indices count from zero. Constraint 1,1 puts the label in the 120 column,
		// 3,1 puts the count field in the -1 column and 5,1 puts the button in the 90 column, all
		// in the 25 high middle row.
		btnPanel.setLayout(DradetiaSwingFactory.getTableLayout(new double[][] { { 20, 120, 10, -1, 10, 90, 10 }, { 5, 25, 5 } }));
		contentPanel.add(btnPanel, BorderLayout.SOUTH);

		JLabel sendCountLabel = DradetiaSwingFactory.getLabel("AlarmEvent.sendNumber");
		btnPanel.add(sendCountLabel, "1,1,f,c");
		// Starts at 1, the same count SendAction uses when it finds no NumberEditor.
		sendCountTextField.setText("1");
		btnPanel.add(sendCountTextField, "3,1,f,c");
		
		sendBtn.setText("AlarmEvent.send");
		// SendAction reads the count by scanning the button's parent, so the count field must stay
		// in the same panel as this button.
		btnPanel.add(sendBtn, "5,1,f,c");
		return contentPanel;
	}

	@Override
	protected String getDescription() {
		return "";
	}

	public AbstractEqmViewTree getEmTree() {
		// Null until createContentPane has run.
		return domainEqmViewTree;
	}
}
