/*
 * Dialog listing topology element categories in a table with an editable show check box per row,
 * plus a select-all check box below. Rows are loaded once from the DomainTopoDataModel singleton
 * when the content pane is built. The select-all box rewrites every row's show state, and
 * collectData returns all rows, edited or not, for ApplyTopoElementHideAction, which the OK button
 * runs.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.action.ApplyTopoElementHideAction;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.model.vo.TopoElementHideVo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import calralia.table.editor.BooleanEditor;
import calralia.table.renderer.BooleanRenderer;

public class SetTopoElementHideView extends AbstractValidateView<TopoElementHideVo>
{
	private static final long serialVersionUID = -1080485243052686616L;

	private DradetiaTTable<TopoElementHideVo> table;

	private JCheckBox checkBox;
	
	private ApplyTopoElementHideAction applyTopoElementHideAction;

	@Override
	protected void addButtonListener(Object controller)
	{
		applyTopoElementHideAction = new ApplyTopoElementHideAction("");
		okButton.setAction(applyTopoElementHideAction);
	}

	@Override
	protected JComponent createContentPane()
	{
		JPanel container = DradetiaSwingFactory.getPanel();
		container.setLayout(DradetiaSwingFactory.getBorderLayout());
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane();
		table = new DradetiaTTable<TopoElementHideVo>(TopoElementHideVo.class);
		// Only the show column accepts edits; the boolean renderer and editor make each of its
		// cells a check box.
		table.setEditorCells("show");
		table.getColumnByName("show").setCellRenderer(new BooleanRenderer());
		table.getColumnByName("show").setCellEditor(new BooleanEditor());
		table.getColumnByName("show").setHeaderRenderer(null);

		List<TopoElementHideVo> list = DomainTopoDataModel.getInstance().getTopoElementHideStatusList();
		// A null list leaves the table empty and only prints a message; an empty list also gives
		// an empty table.
		if(list == null)
		{
			System.out.println("have nothing topo element hide status configuration");
		}
		else
		{
			table.addRowDatas(list);
		}

		tablePane.getViewport().add(table);
		container.add(tablePane, BorderLayout.CENTER);

		JPanel selectAllPane = DradetiaSwingFactory.getPanel();
		selectAllPane.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT));
		checkBox = DradetiaSwingFactory.getCheckBox();
		String selectText = ClientContext.getString("topo.SetTopoElementHideView.select or deselect all");
		checkBox.setText(selectText);
		checkBox.setPreferredSize(new Dimension(400, 20));
		checkBox.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				// 数据list与table中的数据完全相同，因此可以使用如下代码
				List<TopoElementHideVo> allDatas = table.getAllDatas();
				for(TopoElementHideVo vo : allDatas)
				{
					table.updateRowDataByUniqueColumn(new TopoElementHideVo(vo.getElementCategory(), checkBox.isSelected()), "elementCategory");
				}
			}
		});

		selectAllPane.add(checkBox);

		container.add(selectAllPane, BorderLayout.SOUTH);

		return container;
	}

	@Override
	protected String getDescription()
	{
		// The description, help id and title strings are the same ones SetTopoNEHideView returns.
		return "topo.SetTopoElementHideView.description";
	}

	@Override
	public List<TopoElementHideVo> collectData()
	{
		// Returns every row, not only the changed ones, with any edits made in the table.
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs()
	{
		return null;
	}

	@Override
	public String getHelpId()
	{
		return "topo.SetTopoElementHideView";
	}

	@Override
	public String getTitle()
	{
		return "topo.SetTopoElementHideView.title";
	}

	@Override
	protected Dimension getValidateViewPreferredSize()
	{
		return new Dimension(500, 400);
	}
}
