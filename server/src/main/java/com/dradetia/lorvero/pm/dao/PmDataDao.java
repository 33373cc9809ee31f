/*
 * Data access for PmData records on top of BaseDao: a condition query returning a BatchList,
 * varargs saving, and deletion overloads taking an EqNaming, explicit records, a count, or lists
 * of namings, granularities and table names with start and end bounds.
 */
package com.dradetia.lorvero.pm.dao;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmDataQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.List;

public interface PmDataDao extends BaseDao<PmData> {

	BatchList<PmData> getPmDatas(PmDataQueryCondition condition);

	void deletePmDatas(EqNaming naming);

	void deletePmDatas(List<EqNaming> namings, List<Granularity> granularitys,
			List<String> sqlTableNames, Long start, Long end);

	void deletePmDatas(List<PmData> pmDatas);

	void savePmDatas(PmData... pmDatas);

	List<PmData> deletePmDatas(int number);

}
