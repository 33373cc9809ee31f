/*
 * An editable table of ONU general settings (port isolation, FEC, encryption state and refresh
 * time, protect switch), keyed by PON naming and auth number. constructUi builds the table, a
 * TableActionHelper that listens to it, and a save button. addListener then binds
 * SaveOnuGeneralAction to that button and registers the action with the helper, so it must run
 * after constructUi. update reloads the rows only when it receives a List.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.cm.onu.action.SaveOnuGeneralAction;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.VoipUtils;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.TTableColumn;

/**
 * ONU General 展示界面
*/
public class OnuGeneralListView extends AbstractClientView<OnuGeneralInfo> {
	private static final long serialVersionUID = 7263924840166208612L;

	protected DradetiaTTable<OnuGeneralInfo> table;

	protected JButton applyButton;

	protected TableActionHelper tableActionHelper;

	@Override
	public void addListener(Object controller) {
		// The action object is shared by the button and the table helper, so both refer to one
		// instance.
		SaveOnuGeneralAction saveOnuGeneralAction = new SaveOnuGeneralAction(true, "");
		applyButton.setAction(saveOnuGeneralAction);
		// Registered as a sensitive action with the helper that constructUi attached to the table
		// as a listener.
		tableActionHelper.addSensitiveAction(saveOnuGeneralAction);
	}

	@Override
	public void constructUi() {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		// OnuGeneralInfo is the row type, and each column name must be one of its properties.
		table = new DradetiaTTable<>(new String[] { "ponNaming",
				"authNo",
				"portIsolate",
				"fec",
				"encryptAdminState",
				"encryptRefreshTime",
				"protectSwitch" }, OnuGeneralInfo.class, new String[] { "id" });
		table.setTableBodyPopupMenuFactory(null);
		// The helper is added as a table listener straight away so that it is already receiving
		// table events when addListener registers the save action.
		tableActionHelper = new TableActionHelper(table);
		table.addTableListener(tableActionHelper);
		
		// 按照ponNaming,authNo排序
		table.getTableModel().sortColumn("ponNaming", 1);
		table.getTableModel().sortColumn("authNo", 1);
		//设置renderer
		TTableColumn portColumn = table.getColumnByName("ponNaming");
		portColumn.setCellRenderer(new EqNamingRenderer());
		
		//开关类型均为Enum编辑器
		VoipUtils.setTableColumnEnumEditor(table, Enable.class, "fec", "portIsolate", "encryptAdminState", "protectSwitch");
		
		// encryptRefreshTime gets an integer editor, with its range passed in the string form
		// 1~65534.
		VoipUtils.setTableColumnIntegerEditor(table, new String[]{"encryptRefreshTime"}, new String[]{"1~65534"});
		
		

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		// -1.0 表示填充剩余空间
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { new double[] { -1.0, 10 },
						new double[] { -1.0, 4, 28, 4 } });
		// 主面板
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		// This table layout replaces the border layout the panel was created with.
		mainPane.setLayout(tableLayout);

		// 添加
		mainPane.add(scrollPane, "0,0,f,0");
		// Row 2 is the 28-pixel strip that holds the button pane.
		mainPane.add(createActionPane(), "0,2,f,c");
		add(mainPane, BorderLayout.CENTER);
		setPreferredSize(new Dimension(800, 600));
	}

	protected Component createActionPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel();
		// A fill column pushes the 90-pixel button column to the right edge.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { new double[] { -1.0, 90 },
                new double[] { -1.0 }});
		actionPane.setLayout(tableLayout);
		// applyButton is created here, so addListener would hit a null button if it ran before
		// constructUi.
		applyButton = DradetiaSwingFactory.getButton('s');
		applyButton.setText("cm.config.ne.basic.info.button.save");
		applyButton.setEnabled(true);
		actionPane.add(applyButton, "1,0,f,c");
		return actionPane;
    }

	@Override
	public void update(Observable observable, Object data) {
		// Any value that is not a List, including null, leaves the current rows untouched; a List
		// replaces them all.
		if (data instanceof List) {
            table.getTableModel().clearRawData();
            table.addRowDatas((List<OnuGeneralInfo>) data);
        }
    }

    protected JButton[] getSensitiveButtons() {
        // Returns null; nothing in this view calls it.
        return null;
    }

    @Override
    public List<OnuGeneralInfo> collectData() {
        return null;
    }

    @Override
    public JButton getDefaultButton() {
        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return null;
    }

    @Override
    public String getTitle() {
        return "OnuGeneralListView.title";
    }

    @Override
    public void initData(List<OnuGeneralInfo> boList) {
	}
}
