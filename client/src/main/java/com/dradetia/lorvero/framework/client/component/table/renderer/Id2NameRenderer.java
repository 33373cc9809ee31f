/*
 * Table cell renderer that shows an id as its name from a map, or as the id's own text when the id
 * is not a key.
 */
package com.dradetia.lorvero.framework.client.component.table.renderer;

import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.util.Collections;
import java.util.Map;

/**
 * 编号显示为对应的名称，没有对应名称时显示编号本身
 */
public class Id2NameRenderer extends DradetiaTableCellRenderer {

	private static final long serialVersionUID = -5019180823931545432L;

	private Map<?, String> id2NameMap = Collections.emptyMap();

	public void setId2NameMap(Map<?, String> id2NameMap) {
		// The map is held by reference; null becomes an empty map, so every id shows as itself.
		this.id2NameMap = id2NameMap == null ? Collections.<Object, String> emptyMap() : id2NameMap;
	}

	@Override
	public String getRenderVaule(Object value) {
		// With the map {1: "GE"}, the value 1 shows "GE" and 2 shows "2". containsKey is used so
		// an id missing from the map falls back to toString.
		if (id2NameMap.containsKey(value)) {
			return id2NameMap.get(value);
		}
		return super.getRenderVaule(value);
	}
}
