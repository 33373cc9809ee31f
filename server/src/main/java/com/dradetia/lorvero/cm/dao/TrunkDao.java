/*
 * Declares Trunk lookups: the list for one OLT id, or a single trunk addressed by OLT id and trunk
 * id.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract trunk数据库操作接口
**/

public interface TrunkDao extends BaseDao<Trunk> {
	public List<Trunk> getTrunkList(long oltId);
	public Trunk getTrunkById(Long oltId, Integer trunkId);
}
