/*
 * Shows performance data records in a two-level tree table: one top-level row per target, with a
 * child row beneath it for each record. The constructor sets the table's look and sorting, then
 * registers an XML column layout for Node and renames its columns. addPmDatas rebuilds the shared
 * data box from batches. The read, delete and export methods work on the child rows through the
 * PmData each one holds as its user object. Export turns every record into five localized strings
 * through an inner interpreter handed to ClientUtils.export.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.cache.Cache;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.DoubleValueCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.ExportInterpreter;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.topo.TopoUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;
import calralia.table.TTreeTable;

public class PmDataDisplayTreeTable extends TTreeTable
{
	private static final long serialVersionUID = -1747755065112870991L;
	// 加载配置文件
	private final String filePath = "META-INF/config/calralia/pmdata.xml";

	/**
	 * initTable runs before initColumn, so table behaviour is set before columns are registered
	 * and renamed.
	 */
	public PmDataDisplayTreeTable(TDataBox dataBox)
	{
		super(dataBox);
		initTable();
		initColumn();
	}

	public void addPmDatas(final List<BatchList<PmData>> batchPmDatas)
	{
		// The box is cleared first, so each call replaces the table's contents rather than
		// appending; a null or empty argument leaves the table empty.
		getDataBox().clear();
		if (CollectionUtils.isEmpty(batchPmDatas)) return;
		for (BatchList<PmData> batchPmData : batchPmDatas)
		{
			// A batch whose list is empty adds nothing, not even a target row.
			if (CollectionUtils.isEmpty(batchPmData.getList())) continue;
			for (PmData pmData : batchPmData.getList())
			{
				// Only the first record seen for a target creates its row, so that row keeps that
				// record's parameterName and granularity and that batch's next_n as "remain". For
				// example, records for target T in batches with next_n 5 and then 3 leave remain
				// at 5.
				if (!getDataBox().containsByID(pmData.getTarget()))
				{
					Node targetNode = new Node(pmData.getTarget());
					targetNode.setName(TopoUtils.getMoFullNameByEqNaming(pmData.getTarget()));
					targetNode.putClientProperty("parameterName", pmData.getParameterName());
					targetNode.putClientProperty("granularity", pmData.getGranularity());
					targetNode.putClientProperty("remain", batchPmData.getNext_n());
					getDataBox().addElement(targetNode);
				}

				// Fetches the target row whether it was just created or already existed.
				Node targetNode = (Node) getDataBox().getElementByID(pmData.getTarget());
				Node pmDataNode = new Node(pmData.getId());
				// The tree column of a data row stays blank; only target rows show the full name.
				pmDataNode.setName("");
				// getAllPmDatas, getSelectedPmDatas and the export read the record back from this
				// user object.
				pmDataNode.setUserObject(pmData);
				pmDataNode.setParent(targetNode);
				getDataBox().addElement(pmDataNode);
				// Stored under the same keys as the time and value column names; data rows carry
				// no parameterName, granularity or remain properties.
				pmDataNode.putClientProperty("time", pmData.getTime());
				pmDataNode.putClientProperty("value", pmData.getValue());
			}
		}
	}

	public List<PmData> getAllPmDatas()
	{
		// Target rows hold no PmData, so the instanceof test keeps only data rows.
		List<Element> selectedPmDataElements = getDataBox().getAllElements();
		List<PmData> pmDatas = new ArrayList<PmData>();
		for (Element element : selectedPmDataElements)
		{
			final Object userObject = element.getUserObject();
			if (userObject instanceof PmData) pmDatas.add((PmData) userObject);
		}
		return pmDatas;
	}

	public List<PmData> getSelectedPmDatas()
	{
		// Selecting only a target row yields an empty list, because its children are not included.
		List<Element> selectedPmDataElements = getDataBox().getSelectionModel().getAllSelectedElement();
		List<PmData> pmDatas = new ArrayList<PmData>();
		for (Element element : selectedPmDataElements)
		{
			final Object userObject = element.getUserObject();
			if (userObject instanceof PmData) pmDatas.add((PmData) userObject);
		}
		return pmDatas;
	}

	public void deletePmDatas(List<PmData> pmDatas)
	{
		// Removes data rows by record id; a target row stays even after all its children are
		// removed.
		for (PmData pmData : pmDatas)
		{
			getDataBox().removeElementByID(pmData.getId());
		}
	}

	public void export()
	{
		// Exports every data row, not just the selected ones, with the enclosing window as the
		// owner.
		ClientUtils.export(SwingUtilities.getWindowAncestor(this), new PmDataExportInterpreter(getAllPmDatas()));
	}

	/**
	 * Builds all rows once, in the constructor; each row's five cells line up with the five
	 * headers from getColumns.
	 */
	private class PmDataExportInterpreter implements ExportInterpreter
	{
		private List<String[]> values = new ArrayList<String[]>();

		public PmDataExportInterpreter(List<PmData> pmDatas)
		{
			for (PmData pmData : pmDatas)
			{
				String[] value = new String[5];
				values.add(value);
				value[0] = TopoUtils.getMoFullNameByEqNaming(pmData.getTarget());
				// The parameter display name comes from the client PmParameter cache, whereas the
				// table's parameterName renderer asks PmFacade.
				Cache<String, PmParameter> cache = ClientContext.getCacheManager().getCache(PmParameter.class);
				value[1] = ClientContext.getString(cache.get(pmData.getParameterName()).getDisplayName());
				// The key is built as "Granularity." followed by the granularity's string form.
				value[2] = ClientContext.getString(Granularity.class.getSimpleName() + "." + pmData.getGranularity());
				value[3] = DateUtil.getLongDate(pmData.getTime());
				// Written as the full double string, with no rounding.
				value[4] = new Double(pmData.getValue()).toString();
			}

		}

		@Override
		public String[] getColumns()
		{
			// These are the same "PmData.<field>" keys that initColumn uses for the table headers.
			String targetColumn = ClientContext.getString(PmData.class.getSimpleName() + "." + "target");
			String parameterNameColumn = ClientContext.getString(PmData.class.getSimpleName() + "." + "parameterName");
			String granularityColumn = ClientContext.getString(PmData.class.getSimpleName() + "." + "granularity");
			String timeColumn = ClientContext.getString(PmData.class.getSimpleName() + "." + "time");
			String valueColumn = ClientContext.getString(PmData.class.getSimpleName() + "." + "value");
			return new String[]
			{ targetColumn, parameterNameColumn, granularityColumn, timeColumn, valueColumn };
		}

		@Override
		public List<String[]> getValues()
		{
			return values;
		}
	}

	private void initTable()
	{
		// 设置表头边框
		JTableHeader header = getTableHeader();
		header.setBorder(BorderFactory.createRaisedBevelBorder());
		// 表格和表头都不需要右键菜单
		setTableBodyPopupMenuFactory(null);
		setTableHeaderPopupMenuFactory(null);
		// 设置表格行高
		setRowHeight(22);
		// 设置少许属性
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		// With the root hidden, target rows show as the top level.
		getTree().setRootVisible(false);
		getTree().setIconVisible(false);
		// 排序，按照ID降序
		getTree().setSortComparator(new Comparator<Node>()
		{
			public int compare(Node o1, Node o2)
			{
				// Descending order of the IDs' string forms, compared as text: "9" sorts ahead of
				// "10" because '9' > '1'.
				return o2.getID().toString().compareTo(o1.getID().toString());
			}

		});
	}

	/**
	 * 初始化列。
	 * 
	 */
	private void initColumn()
	{
		// 设置TTreeTable内部的元素的类型
		setElementClass(Node.class);
		URL url = FileLoader.getUrl(filePath);
		this.registerElementClassXML(Node.class, url.toString());
		// 显示相关信息
		this.getColumnByName("table.column.tree").setDisplayName(
				ClientContext.getString(PmData.class.getSimpleName() + "." + "target"));
		this.getColumnByName("parameterName").setDisplayName(
				ClientContext.getString(PmData.class.getSimpleName() + "." + "parameterName"));
		this.getColumnByName("granularity").setDisplayName(
				ClientContext.getString(PmData.class.getSimpleName() + "." + "granularity"));
		this.getColumnByName("time").setDisplayName(ClientContext.getString(PmData.class.getSimpleName() + "." + "time"));
		this.getColumnByName("value").setDisplayName(ClientContext.getString(PmData.class.getSimpleName() + "." + "value"));
		// Uses a literal key in the same "PmData." form as the other headers.
		this.getColumnByName("remain").setDisplayName(ClientContext.getString("PmData.remain"));
		getColumnByName("time").setRenderer(new LongTimeTableCellRenderer());
		getColumnByName("granularity").setRenderer(new EnumCellRenderer());
		getColumnByName("value").setRenderer(new DoubleValueCellRenderer());
		getColumnByName("parameterName").setRenderer(new DradetiaTableCellRenderer()
		{

			private static final long serialVersionUID = -5466929668547018547L;

			// Called to render each non-null cell, with one PmFacade lookup per call. It takes the
			// first parameter returned and shows its localized display name D and unit U as
			// "D(U)".
			public String getRenderVaule(Object value)
			{
				// Data rows have no parameterName property, so their cell renders empty.
				if (value == null) return "";
				PmFacade pmFacade = FacadeProxyFactory.getFacade(PmFacade.class);
				List<PmParameter> pmParameters = pmFacade.getPmParameters(Arrays.asList(value.toString()));
				PmParameter pmParameter = pmParameters.get(0);
				return ClientContext.getString(pmParameter.getDisplayName()) + "(" + pmParameter.getUnit() + ")";
			}

		});
	}

	// 顶层的目标行不可编辑，其余行按默认规则处理
	@Override
	protected boolean isEditable(int rowIndex)
	{
		Element element = getElementByRowIndex(rowIndex);
		if (element.getParent() == null) return false;
		return super.isEditable(rowIndex);
	}

}
