/*
 * Lets the user tick one or more downstream link nodes and submit them as sub links of a network
 * element. Observable updates supply the candidate rows and the target NeNode, as in the
 * parent-link view. On confirm, the checked rows are gathered from the table's "used" check boxes
 * and checked for a shared uplink port. Only then does INetworkFacade.addSubLinks run on a
 * SwingWorker thread. Once the call finishes, success or failure, the view refreshes, closes its
 * waiting dialog, re-initialises the topology model and disposes itself.
 */
package com.dradetia.lorvero.cm.v1600d4.splitter.view;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.table.CheckBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * Splitter 添加子联级
 */
public class VsAddSubLinkView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = -3771594826864259274L;

	private DradetiaTTable<SplitterLinkNode> subTable;

	private NeNode neNode;

	/**
	 * Only a List or an NeNode has any effect. List elements are assumed to be SplitterLinkNode,
	 * and an empty or null list adds no rows.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof List) {
			List<SplitterLinkNode> subList = (List<SplitterLinkNode>) arg;
			if (CollectionUtils.isNotEmpty(subList)) {
				subTable.addRowDatas(subList);
			}
		}
		// Stays null until an NeNode arrives; the confirm handler passes the stored value to
		// addSubLinks as it is.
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
		return "SplitterLinkNode.subtitle";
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
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SplitterLinkNode.sub"));
		this.subTable = new DradetiaTTable<SplitterLinkNode>(SplitterLinkNode.class,
				new String[] { "port", "upLinkPort", "parentKey", "id" }, null);

		// The "used" column gets a check-box editor and renderer and is made editable, so it can
		// be ticked in place; the confirm handler picks rows by isUsed().
		final TTableColumn usedColumn = subTable.getColumnByName("used");
		usedColumn.setCellEditor(new CheckBoxCellEditor());
		usedColumn.setCellRenderer(new CheckCellRenderer());
		usedColumn.setMaxWidth(150);
		usedColumn.setEditable(true);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(subTable);
		contentPane.add(scrollPane, "0,0,f,f");
		return contentPane;
	}

	@Override
	protected void addButtonListener(Object controller) {
		getDefaultButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final List<SplitterLinkNode> subCheckedDatas = new ArrayList<>();
				// Reads every row, not the table selection, so a row is chosen by its used flag
				// alone.
				List<SplitterLinkNode> subDatas = subTable.getAllDatas();
				for (SplitterLinkNode node : subDatas) {
					if (node.isUsed()) {
						subCheckedDatas.add(node);
					}
				}

				String uplinkport = null;
				// At least one row must be checked; otherwise an error is shown and nothing is
				// sent.
				if (CollectionUtils.isEmpty(subCheckedDatas)) {
					DialogUtils.showErrorDialog(getWindow(), "splitter.selectSub");
					return;
				}
				// Takes the uplink port of the first checked node that has one as the reference
				// value.
				for (SplitterLinkNode node : subCheckedDatas) {
					if (node.getUpLinkPort() != null) {
						uplinkport = node.getUpLinkPort().toString();
						break;
					}
				}
				// all checked nodes with an uplink port must share the same one
				for (SplitterLinkNode node : subCheckedDatas) {
					// Nodes without a port are skipped. For example, ports 3, none, 3 pass with
					// the reference "3", while ports 3 and 5 fail on the second node. If no
					// checked node has a port, the reference stays null but every node is skipped,
					// so the check passes.
					if (node.getUpLinkPort() == null) {
						continue;
					}
					// Ports are compared by their toString() form, not by equals on the port
					// objects.
					if (!uplinkport.equals(node.getUpLinkPort().toString())) {
						DialogUtils.showErrorDialog(getWindow(), "splitter.linkPort");
						return;
					}
				}
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						// The whole checked list goes to the facade in one call, together with the
						// stored NeNode, off the event thread.
						final INetworkFacade networkFacade = FacadeProxyFactory.getFacade(INetworkFacade.class);
						networkFacade.addSubLinks(subCheckedDatas, neNode);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
							// As in the parent view, the finally block still runs after this
							// return, so a failed call also closes the waiting dialog and the
							// view.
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
		return "SplitterLinkNode.subdescription";
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(700, 500);
	}

	/**
	 * Enables the default button on initialisation without reading the data.
	 */
	@Override
	protected void initializeData(List<Object> data) {
		getDefaultButton().setEnabled(true);
	}
}
