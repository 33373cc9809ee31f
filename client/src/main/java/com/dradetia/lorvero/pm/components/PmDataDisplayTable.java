/*
 * Shows PmData rows in a table whose columns come from PmData's fields, minus the excluded ones.
 * Each shown column gets a renderer that turns raw values into display text. export writes the
 * table to a file with an equivalent renderer map, so the file matches what is on screen. The
 * parameterName column resolves each value to its PmParameter through the client cache and shows
 * that parameter's localized display name.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.cache.Cache;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.DoubleValueCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.FullEqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

public class PmDataDisplayTable extends DradetiaTTable<PmData> {

	private static final long serialVersionUID = -5339798250201088313L;
	/**
	 * These fields are left out of both the on-screen columns and the export.
	 */
	private static final String [] notAddFields = new String[]{"id","maxValue","minValue","averageValue"};
	
	public PmDataDisplayTable()
	{
		super(PmData.class,null,notAddFields);
	
		initGui();
	}
	private void initGui()
	{   
		this.setTableHeaderPopupMenuFactory(null);
		this.getColumnByName("time").setRenderer(new LongTimeTableCellRenderer()); 
		this.getColumnByName("value").setRenderer(new DoubleValueCellRenderer());
		this.getColumnByName("target").setRenderer(new FullEqNamingRenderer());
		this.getColumnByName("granularity").setRenderer(new EnumCellRenderer());
		this.getColumnByName("parameterName").setRenderer(new PmParameterTableRenderer());
	}
	/**
	 * Renderers here are keyed by the same column names that initGui uses. A column whose renderer
	 * is added there must also be added here, or the file will show raw values.
	 */
	public void export()
	{
		Map<String,DradetiaTableCellRenderer> renders = new HashMap<String,DradetiaTableCellRenderer>();
		renders.put("time", new LongTimeTableCellRenderer());
		renders.put("value", new DoubleValueCellRenderer());
		renders.put("target", new FullEqNamingRenderer());
		renders.put("granularity", new EnumCellRenderer());
		renders.put("parameterName", new PmParameterTableRenderer());
		ClientUtils.expertTable2File(this, PmData.class,
				Arrays.asList(notAddFields),
				renders, 
				SwingUtilities.getWindowAncestor(this));		
	}
	private static class PmParameterTableRenderer extends DradetiaTableCellRenderer
	{

		private static final long serialVersionUID = -7243163011089394948L;

		@Override
		public String getRenderVaule(Object value)
		{
			// The cell value must be non-null and its string form must be a key in the PmParameter
			// cache, because both the value and the lookup result are dereferenced.
			Cache<String,PmParameter> cache = 
				ClientContext.getCacheManager().getCache(PmParameter.class);
			return ClientContext.getString(
					cache.get(value.toString()).getDisplayName());
		}
	}
}
