package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Trunks are read under a root naming and configured as a list for one target.
 */
public interface TrunkService {
	/**
	 * 获取Trunk列表(暂不支持BoardNaming做根节点的查询)
	 * @param rootNaming
	 * @return List<Trunk>
	 */
	List<Trunk> getTrunkListByNe(EqNaming rootNaming);

	/**
	 * 配置Trunk参数
	 * @param target
	 * @param trunks
	 * @return void
	 */
	void configTrunks(EqNaming target, List<Trunk> trunks);
	
}
