/*
 * Declares PonPortProtect persistence: a list read by a numeric element id, an update, and a read
 * and a delete of single records addressed by OLT id plus port name.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.PonPortProtect;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract PON保护倒换数据库操作接口
**/

public interface PonPortProtectDao extends BaseDao<PonPortProtect>{
	public List<PonPortProtect> getPonPortProtectList(long ne);
	public void updatePonPortProtect(PonPortProtect ponPortProtect);
	public PonPortProtect getPonPortProtectById(Long oltId, String portName);
	public void deletePonPortProtect(Long oltId, String portName);
}
