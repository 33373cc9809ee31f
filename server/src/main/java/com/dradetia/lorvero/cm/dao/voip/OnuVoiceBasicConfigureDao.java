/*
 * Declares storage access for OnuVoiceBasicConfigure records, adding to the inherited BaseDao
 * operations a lookup of the records for one target naming.
 */
package com.dradetia.lorvero.cm.dao.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.OnuVoiceBasicConfigure;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface OnuVoiceBasicConfigureDao extends BaseDao<OnuVoiceBasicConfigure>{
	
	public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigureByTarget(EqNaming target);

}
