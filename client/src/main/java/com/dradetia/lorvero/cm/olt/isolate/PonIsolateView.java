/*
 * Validating dialog view listing PON properties in a single scrollable table. The table's
 * isolateAdminState cells can be edited. initializeData refills the table from the model's rows.
 * collectData returns the table's rows, including any edits. The OK button starts
 * ConfigPonIsolateAction, which reads those rows back through the controller.
 */
package com.dradetia.lorvero.cm.olt.isolate;

import com.dradetia.lorvero.cm.renderer.EnableEditor;
import com.dradetia.lorvero.cm.renderer.EnableRenderer;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * <p>File：PonIsolateView.java</p> 
 * <p>Title: PON隔离属性配置视图</p>
 *
 */
public class PonIsolateView extends AbstractValidateView<PonProperty>{

	private static final long serialVersionUID = -226156637431256686L;
	private DradetiaTTable<PonProperty> table;
	
	@Override
	protected void addButtonListener(Object controller) {
		// A new action instance is attached each time this method runs; its constructor argument
		// is used as the action id.
		okButton.addActionListener(new ConfigPonIsolateAction(
				"ConfigPonIsolateAction"));
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Three row sizes and three column sizes, with the table placed in the middle cell (1,1).
		double[][] rowAndCol = { { 5, -1, 5}, { 4, -1, 6} };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(rowAndCol);
		contentPane.setLayout(layout);
		table = DradetiaSwingFactory.getTable(PonProperty.class,new String[]{"neId"} , null);
		TTableColumn col = table.getColumnByName("isolateAdminState");
		// Only isolateAdminState is made editable; it gets a matching editor and renderer, so the
		// cell is shown the same way whether or not it is being edited.
		table.setEditorCells("isolateAdminState");
		col.setCellEditor(new EnableEditor());
		col.setCellRenderer(new EnableRenderer());
		// Target values are rendered with EqNamingRenderer.
		col = table.getColumnByName("target");
		col.setCellRenderer(new EqNamingRenderer());
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,c");
		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "PonIsolateView.desc";
	}

	@Override
	public List<PonProperty> collectData() {
		// Returns every row in the table, whether edited or not.
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "PON Isolate View";
	}

	@Override
	public String getTitle() {
		return "PonIsolateView.title";
	}

	@Override
	protected void initializeData(List<PonProperty> data) {
		okButton.setEnabled(true);
		// The OK button is enabled and old rows are cleared before the empty check, so null or
		// empty data still leaves an empty table with OK enabled.
		table.getTableModel().clearRawData();
		if(CollectionUtils.isEmpty(data)) {
			return;
		}
		table.addRowDatas(data);
	}

}
