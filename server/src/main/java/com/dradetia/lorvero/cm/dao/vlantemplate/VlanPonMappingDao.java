/*
 * Declares storage access for VlanPonMapping records, adding a query that returns every stored
 * mapping.
 */
package com.dradetia.lorvero.cm.dao.vlantemplate;

import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanPonMapping;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface VlanPonMappingDao extends BaseDao<VlanPonMapping>{
	public List<VlanPonMapping> getAllVlanPonMapping();
}
