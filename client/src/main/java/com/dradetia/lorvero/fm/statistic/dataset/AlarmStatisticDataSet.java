/*
 * Accumulates alarm counts keyed by severity names and probable-cause names, and turns them into
 * JFreeChart bar and pie datasets. Callers feed counts through addMapValue, possibly several
 * times, then call init, which rebuilds all four datasets from the accumulated map. The getters
 * return null until init has run. A key counts as a severity when it equals an AlarmSeverity
 * constant name; every other key is treated as a probable cause, and both kinds share one
 * insertion-ordered map.
 */
package com.dradetia.lorvero.fm.statistic.dataset;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.collections.map.ListOrderedMap;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

public class AlarmStatisticDataSet implements Serializable {
	private static final long serialVersionUID = 1100719766778708405L;

	private DefaultCategoryDataset severityBarDataSet;
	private DefaultPieDataset severityPieDataSet;
	private DefaultCategoryDataset probableCauseBarDataSet;
	private DefaultPieDataset probableCausePieDataSet;
	
	/**
	 * Raw ListOrderedMap from key name to Long count; its insertion order can be steered by index,
	 * and getMap exposes this same instance.
	 */
	private ListOrderedMap map = new ListOrderedMap();

	/**
	 * Each call replaces the four datasets with fresh ones, so repeated calls do not pile up chart
	 * values; the map itself is left unchanged.
	 */
	public void init() {
		severityBarDataSet = new DefaultCategoryDataset();
		severityPieDataSet = new DefaultPieDataset();

		probableCauseBarDataSet = new DefaultCategoryDataset();
		probableCausePieDataSet = new DefaultPieDataset();
		

		// Walking AlarmSeverity.values() rather than the map puts severities in enum declaration
		// order and leaves out severities that have no count.
		for (final AlarmSeverity alarmSeverity : AlarmSeverity.values()) {
			final String name = alarmSeverity.name();
			Long count = (Long) map.get(name);
			if (count == null) {
				continue;
			}
			
			// The resource key is the enum's simple name, a dot and the constant name; the
			// resulting label serves as both row and column key, so each bar is its own series.
			final String displayName = ClientContext.getString(AlarmSeverity.class.getSimpleName() + "."
					+ name);
			
			severityBarDataSet.addValue(count, displayName, displayName);
			severityPieDataSet.setValue(displayName, count);
		}
		
		// Order the counted entries by count, highest first
		Map<String, Long> tempMap = map;
		Set<Map.Entry<String, Long>> entrySet = tempMap.entrySet();
		ListOrderedMap listOrderedMap = new ListOrderedMap();
		// Insertion sort: each entry goes before the first already placed entry with a strictly
		// smaller count, or at the end if there is none, so equal counts keep their arrival order.
		// Example: A=5, B=8, C=5 gives A, then B,A, then B,A,C.
		for (Map.Entry<String, Long> entry : entrySet) {
			Long value = entry.getValue();
			String key = entry.getKey();
			if(MapUtils.isEmpty(listOrderedMap)) {
				listOrderedMap.put(key, value);
			}else {
				Set<Map.Entry<String, Long>> entrySet2 = listOrderedMap.entrySet();
				int index = listOrderedMap.size();
				for (Map.Entry<String, Long> entry2 : entrySet2) {
					Object value2 = entry2.getValue();
					// Parsing the value's string form lets the comparison work whatever numeric
					// type is stored.
					long longValue = Long.valueOf(value2.toString());
					if(value > longValue) {
						Object key2 = entry2.getKey();
						index = listOrderedMap.indexOf(key2);
						break;
					}
				}
				listOrderedMap.put(index, key, value);
			}
		}
		
		// The ten most frequent probable causes are shown on their own, the rest are summed up as OTHER
		int i = 0;
		Long otherValue = new Long(0);
		Set<Map.Entry<String, Long>> entrySet2 = listOrderedMap.entrySet();
		for (Map.Entry<String, Long> entry : entrySet2) {
			String key = entry.getKey();
			Long value = entry.getValue();
			if(isSeverity(AlarmSeverity.values(), key)) {
				continue;
			}
			if(i > 9) {
				otherValue = otherValue + value;
			}else {
				final String probableCause = ClientContext.getString(ProbableCause.class.getSimpleName() + "."
						+ key);

				probableCauseBarDataSet.addValue(value, probableCause, probableCause);
				probableCausePieDataSet.setValue(probableCause, value);
			}
			++i;
		}
		if (otherValue.compareTo(new Long(0)) > 0) {
			final String probableCause = ClientContext.getString(ProbableCause.class.getSimpleName() + "."
					+ ProbableCause.OTHER.name());

			probableCauseBarDataSet.addValue(otherValue, probableCause, probableCause);
			probableCausePieDataSet.setValue(probableCause, otherValue);
		}
		
	}



	/**
	 * Exact, case-sensitive name comparison against each given constant.
	 */
	private boolean isSeverity(AlarmSeverity[] values, String key) {
		for (AlarmSeverity alarmSeverity : values) {
			if(alarmSeverity.name().equals(key)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Merges a map of name to Integer counts into the accumulated map: an existing key gets old
	 * plus new count, a new key gets its own count, and both are stored as Long. For each key,
	 * every entry of a snapshot is visited; where that entry's count is below the new value the
	 * key is put at that entry's index, otherwise it is put without an index.
	 */
	public void addMapValue(Map map) {
		Map<String,Integer> tempMap = map;
		Set<String> tempkeySet = tempMap.keySet();
		for (String key : tempkeySet) {
			Integer value = tempMap.get(key);
			if(this.map.containsKey(key)) {
				Object count = this.map.get(key);
				// Both counts go through Integer.parseInt, so a stored count above
				// Integer.MAX_VALUE throws NumberFormatException here.
				int total = Integer.parseInt(count.toString()) + Integer.parseInt(value.toString());
				// Snapshot copy, so the loop can iterate keys while this.map is being written with
				// put.
				ListOrderedMap tempMap2 = new ListOrderedMap();
				tempMap2.putAll(this.map);
				Set keySet = tempMap2.keySet();
				for (Object object : keySet) {
					Object valueObj = tempMap2.get(object);
					if(Integer.parseInt(valueObj.toString()) < total) {
						int index = tempMap2.indexOf(object);
						this.map.put(index, key, new Long(total));
					}else {
						this.map.put(key, new Long(total));
					}
				}
			}else {
				// The first key into an empty map is stored directly, as there is nothing to order
				// it against.
				if(MapUtils.isEmpty(this.map)) {
					this.map.put(key, new Long(value));
					continue;
				}
				ListOrderedMap tempMap2 = new ListOrderedMap();
				tempMap2.putAll(this.map);
				Set keySet = tempMap2.keySet();
				for (Object object : keySet) {
					Object valueObj = tempMap2.get(object);
					if(Integer.parseInt(valueObj.toString()) < value) {
						int index = tempMap2.indexOf(object);
						this.map.put(index, key, new Long(value));
					}else {
						this.map.put(key, new Long(value));
					}
				}
			}
		}
		
	}



	public DefaultCategoryDataset getSeverityBarDataSet() {
		return severityBarDataSet;
	}

	public DefaultPieDataset getSeverityPieDataSet() {
		return severityPieDataSet;
	}

	public DefaultCategoryDataset getProbableCauseBarDataSet() {
		return probableCauseBarDataSet;
	}

	public DefaultPieDataset getProbableCausePieDataSet() {
		return probableCausePieDataSet;
	}



	/**
	 * Returns the live accumulation map, typed as a generic Map although it is the raw
	 * ListOrderedMap.
	 */
	public Map<String, Long> getMap() {
		return map;
	}
	
}
