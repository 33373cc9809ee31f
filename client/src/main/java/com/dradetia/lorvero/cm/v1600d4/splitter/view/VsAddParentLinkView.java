/*
 * Lets the user pick one upstream link node for a network element and submit it as that element's
 * parent link. Observable updates feed both pieces of state: a list of candidate SplitterLinkNode
 * rows fills the table, and an NeNode sets the element being linked. On OK, the single selected
 * row and the stored NeNode go to INetworkFacade.addParentLinks on a SwingWorker thread, with a
 * waiting dialog shown meanwhile. Once the call finishes, success or failure, the view refreshes,
 * closes the waiting dialog, re-initialises the topology model and disposes itself.
 */
package com.dradetia.lorvero.cm.v1600d4.splitter.view;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * Splitter 添加父联级
 */
public class VsAddParentLinkView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = 7741046744355225960L;

	private DradetiaTTable<SplitterLinkNode> parentTable;

	private NeNode neNode;

	/**
	 * Accepts two kinds of argument and ignores anything else. A List is treated as
	 * SplitterLinkNode rows without checking its elements, and an empty or null list leaves the
	 * table unchanged.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof List) {
			List<SplitterLinkNode> list = (List<SplitterLinkNode>) arg;
			if (CollectionUtils.isNotEmpty(list)) {
				parentTable.addRowDatas(list);
			}
		}
		// neNode stays null until an NeNode arrives here, and the OK handler passes whatever is
		// stored to the facade, so this update has to come before the user confirms.
		if (arg instanceof NeNode) {
			this.neNode = (NeNode) arg;
		}
	}

	@Override
	public List<Object> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return "SplitterLinkNode.parenttitle";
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
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Three columns, the outer two 15 wide, and a single row; the table pane goes into the
		// middle column.
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(new double[][] { { 15, -1, 15 }, { -1 } });
		contentPane.setLayout(tableLayout);
		contentPane.add(createLeftPane(), "1,0,f,f");
		return contentPane;
	}

	private JComponent createLeftPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { -1 } });
		contentPane.setLayout(tableLayout);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SplitterLinkNode.parent"));
		// "used" is listed here as an ordinary column; the parent is chosen by row selection, not
		// by that column.
		this.parentTable = new DradetiaTTable<SplitterLinkNode>(SplitterLinkNode.class,
				new String[] { "used", "port", "upLinkPort", "parentKey", "id" }, null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(parentTable);
		contentPane.add(scrollPane, "0,0,f,f");
		return contentPane;
	}

	@Override
	protected void addButtonListener(Object controller) {
		this.okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<SplitterLinkNode> parentDatas = parentTable.getSelectRowDatas();
				// Exactly one row must be selected: no selection, or two or more rows, stops here
				// with an error and nothing is sent.
				if (CollectionUtils.isEmpty(parentDatas) || parentDatas.size() > 1) {
					DialogUtils.showErrorDialog(getWindow(), "Parent Node must be selected");
					return;
				}
				final Window window = getWindow();
				// The waiting dialog stays up until done() closes it in its finally block.
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// Runs off the event thread, so the remote call does not block the UI;
						// get(0) is the single row the check above guarantees.
						final INetworkFacade networkFacade = FacadeProxyFactory.getFacade(INetworkFacade.class);
						networkFacade.addParentLinks(parentDatas.get(0), neNode);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any exception raised in doInBackground, and it is shown
						// in an expandable error dialog.
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							// The finally block still runs after this return, so on failure the
							// view also refreshes, closes the waiting dialog, reloads the topology
							// model and disposes itself.
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
							DomainTopoDataModel.getInstance().init(null);
							dispose();
						}
					}

				}.execute();
			}
		});
	}

	@Override
	protected String getDescription() {
		return "SplitterLinkNode.parentdescription";
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(700, 500);
	}

	/**
	 * Enables the default button when data is initialised; the data list itself is not read.
	 */
	@Override
	protected void initializeData(List<Object> data) {
		getDefaultButton().setEnabled(true);
	}
}
