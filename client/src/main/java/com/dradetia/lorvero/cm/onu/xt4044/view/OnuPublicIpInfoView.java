/*
 * Shows the public IP settings of one ONU in a table with a refresh button. initializeData stores
 * the NeNode given as the first data element and runs query, and the refresh button runs query
 * again for the same node. query shows a waiting dialog and fetches the rows on a SwingWorker
 * background thread through the CM module's com facade. On completion it refills the table or
 * reports the error, and it always closes the dialog. collectData returns null, so the view hands
 * nothing back.
 */
package com.dradetia.lorvero.cm.onu.xt4044.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.xt4044.OnuPublicIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * ONU公网IP信息查询视图
 */
public class OnuPublicIpInfoView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = 3772353762295812302L;

	/**
	 * Built in createContentPane; initializeData and query both use it, so the content pane must
	 * be created first.
	 */
	private DradetiaTTable<OnuPublicIpInfo> table;
	private JButton refreshButton;
	// 当前关联的neNode
	private NeNode neNode;

	@Override
	protected void addButtonListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				query();
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		// 创建顶级容器
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		// 使用百分比容器来进行顶级容器布局
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1d, 90d, 10d }, { -1, 30d } });
		// Columns -1, 90, 10 and rows -1, 30: the -1 entries take the remaining space, so the
		// table grows while the refresh button sits in the 90 by 30 cell with a 10-pixel gap on
		// its right.
		contentPane.setLayout(tableLayout);

		// 创建表格
		table = DradetiaSwingFactory.getTable(OnuPublicIpInfo.class, new String[] {}, null);
		table.setTableHeaderPopupMenuFactory(null);
		// With auto-resize off, the 100-pixel column widths set below are kept, and the scroll
		// pane scrolls sideways instead of shrinking columns.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TTableColumn ipAddrColumn = table.getColumnByName("ipAddr");
		ipAddrColumn.setColumnWith(100);
		TTableColumn ipMaskColumn = table.getColumnByName("ipMask");
		ipMaskColumn.setColumnWith(100);
		TTableColumn gatewayColumn = table.getColumnByName("gateway");
		gatewayColumn.setColumnWith(100);
		TTableColumn ipAddrTypeColumn = table.getColumnByName("ipAddrType");
		ipAddrTypeColumn.setColumnWith(100);
		ipAddrTypeColumn.setCellRenderer(new DradetiaTableCellRenderer() {

			private static final long serialVersionUID = -637580937847157937L;

			@Override
			public String getRenderVaule(Object value) {
				if(value != null) {
					int type = Integer.parseInt(value.toString());
					if(type == 0) {
						return ClientContext.getString("OnuPublicIpInfoView.table.iptype");
					}
				}
				return "";
			}
			
		});
		TTableColumn masterDnsColumn = table.getColumnByName("masterDns");
		masterDnsColumn.setColumnWith(100);
		TTableColumn slaveDnsColumn = table.getColumnByName("slaveDns");
		slaveDnsColumn.setColumnWith(100);

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		// 按钮
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");

		contentPane.add(scrollPane, "0,0,2,c");
		contentPane.add(refreshButton, "1,1,f,c");

		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "OnuPublicIpInfoView.desc";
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
		return "ONU Public IP Information View";
	}

	@Override
	public String getTitle() {
		return ClientContext.getString("OnuPublicIpInfoView.title");
	}

	@Override
	public JButton[] getButtons() {
		// Only the cancel button appears in the button row; refresh lives in the content pane but
		// is returned as the default button.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return refreshButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[0];
	}

	@Override
	protected void initializeData(List<Object> data) {
		// The table is cleared first, so rows from an earlier node disappear even when data is
		// empty or its first element is not a NeNode.
		table.getTableModel().clearRawData();
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		Object object = data.get(0);
		if (object instanceof NeNode) {
			neNode = (NeNode) object;
			query();
		}
	}

	public void query() {
		// The waiting dialog opens on the calling thread before the worker starts and is closed in
		// done's finally block, on success or failure.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(getWindow());
		new SwingWorker<List<OnuPublicIpInfo>, Void>() {
			@Override
			protected List<OnuPublicIpInfo> doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				// Without a node nothing is fetched; the null result makes done clear the table.
				if (neNode == null) {
					return null;
				}
				EqNaming deviceName = neNode.getDeviceName();
				// Queries the NE that owns the parent of the node's uplink port, naming the ONU by
				// its device name; a null reply becomes an empty list, so done refills rather than
				// clears.
				List<OnuPublicIpInfo> onuPublicIpInfos = module.getComFacade().getOnuPublicIpInfos(neNode.getUpLinkPort().getParent().getNe(), deviceName);
				if (onuPublicIpInfos != null) {
					return onuPublicIpInfos;
				}
				return new ArrayList<>();
			}

			@Override
			public void done() {
				try {
					// get rethrows any exception from doInBackground wrapped in
					// ExecutionException, and that exception is shown in the error dialog.
					List<OnuPublicIpInfo> list = get();
					if (list != null) {
						table.getTableModel().clearRawData();
						table.addRowDatas(list);
					} else {
						table.clearRawData();
					}
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(getWindow(), ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(650, 500);
	}
}
