package com.dradetia.lorvero.cm.dao.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.data.QosSpWrr;
import com.dradetia.lorvero.framework.dao.BaseDao;

/**
 * QosSpWrrDao interface
 * 
 */
public interface QosSpWrrDao extends BaseDao<QosSpWrr> {

}
