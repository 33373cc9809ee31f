/*
 * Carries one performance-data query from the client: a map from each performance parameter to the
 * managed objects its data comes from, plus one granularity and one start and end time.
 * getPmDataQueryConditions flattens that map into one PmDataQueryCondition per parameter and
 * object pair, and every condition gets the same granularity and time range. The constructor and
 * setter keep the given map itself rather than a copy, so later changes to it show up the next
 * time the conditions are built.
 */
package com.dradetia.lorvero.pm.pmqueryresult.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmDataQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClientPmDataQueryConditionVo extends Bo {

	private static final long serialVersionUID = -1694141700668078630L;
	
	/**
	 * 性能参数和性能数据产生的网元
	 */
	private Map<PmParameter,List<EqNaming>> pmParametersAndMos;
	
	private Granularity granularity;
	
	/**
	 * Both bounds are boxed and are copied unchanged, including null, into each built condition.
	 */
	private Long starttime;
	
	private Long endtime;
	
	public ClientPmDataQueryConditionVo(Map<PmParameter,List<EqNaming>> pmParametersAndMos, Granularity granularity, Long starttime, Long endtime){
		this.pmParametersAndMos = pmParametersAndMos;
		this.granularity = granularity;
		this.starttime = starttime;
		this.endtime = endtime;
	}

	public Map<PmParameter, List<EqNaming>> getPmParametersAndMos() {
		return pmParametersAndMos;
	}

	public void setPmParametersAndMos(
			Map<PmParameter, List<EqNaming>> pmParametersAndMos) {
		this.pmParametersAndMos = pmParametersAndMos;
	}

	public Granularity getGranularity() {
		return granularity;
	}

	public void setGranularity(Granularity granularity) {
		this.granularity = granularity;
	}

	public Long getStarttime() {
		return starttime;
	}

	public void setStarttime(Long starttime) {
		this.starttime = starttime;
	}

	public Long getEndtime() {
		return endtime;
	}

	public void setEndtime(Long endtime) {
		this.endtime = endtime;
	}
	
	/**
	 * 计算查询性能参数数据的条件集合
	 * @return
	 */
	public List<PmDataQueryCondition> getPmDataQueryConditions(){
		// Walks the keys in the map's iteration order, and each key's list in list order. For
		// example {A: [m1, m2], B: [m3]} yields three conditions: A/m1, A/m2 and B/m3. Each
		// condition holds only the parameter's name, not the PmParameter. An empty map gives an
		// empty list.
		List<PmDataQueryCondition> pmDataQueryConditions = new ArrayList<PmDataQueryCondition>();
		for(PmParameter pmParameter : getPmParametersAndMos().keySet()){
			for(EqNaming source : getPmParametersAndMos().get(pmParameter)){
				PmDataQueryCondition pmDataQueryCondition = new PmDataQueryCondition();
				pmDataQueryCondition.setEndtime(endtime);
				pmDataQueryCondition.setStarttime(starttime);
				pmDataQueryCondition.setParameterName(pmParameter.getName());
				pmDataQueryCondition.setGranularity(granularity);
				pmDataQueryCondition.setTarget(source);
				pmDataQueryConditions.add(pmDataQueryCondition);
			}
		}
		return pmDataQueryConditions;
	}
}
