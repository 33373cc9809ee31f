/*
 * Exposes PM data to a database dump as rows of strings. Each delete method removes PmData records
 * through the DAO, chosen by a count or by an age in days against the current time, with "time" as
 * the field name. The returned records are turned into rows that follow the five names from
 * getDataColumns.
 */
package com.dradetia.lorvero.pm.data.datadump;

import com.dradetia.lorvero.db.datadump.DbDataSource;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.pm.dao.PmDataDao;

import java.util.List;

public class PmDataSource implements DbDataSource {

	public String[][] deleteAndReturnDataValuesByLastNum(int lastNum) {

		List<PmData> pmDatas = getPmDataDao().deleteAndReturnDataValuesByLastNum(PmData.class,lastNum,"time");

		return toValues(pmDatas);
	}

	public String[][] deleteAndReturnDataValuesByMaxDay(int maxDay) {

		List<PmData> pmDatas = getPmDataDao().deleteAndReturnDataValuesByMaxDay(PmData.class,System.currentTimeMillis(),maxDay,"time");

		return toValues(pmDatas);
	}

	public int getCurrentDataCount() {
		return getPmDataDao().count();
	}

	public String[] getDataColumns() {
		return new String[]{"target","parameterName","granularity","time","value"};
	}
	
	/**
	 * Deletion by source returns null and deletes nothing.
	 */
	public String[][] deleteAndReturnDataValuesBySource(Object source) {
		return null;
	}

	private String[][] toValues(List<PmData> pmDatas){

		// Cells are filled by position, so this order must match getDataColumns. The row holds the
		// target name, the granularity's enum name, and time and value as decimal strings.
		String[][] values = new String[pmDatas.size()][getDataColumns().length];
		for(int i=0; i<pmDatas.size(); i++){
			values[i][0] = pmDatas.get(i).getTarget().getName();
			values[i][1] = pmDatas.get(i).getParameterName();
			values[i][2] = pmDatas.get(i).getGranularity().name();
			values[i][3] = pmDatas.get(i).getTime()+"";
			values[i][4] = pmDatas.get(i).getValue()+"";
		}
		return values;
	}

	private PmDataDao getPmDataDao(){
		// The DAO is looked up from BizContext on every call.
		return (PmDataDao) BizContext.getBean("pmDataDao");
	}
}
