package com.dradetia.lorvero.cm.dao.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.data.QosWrr;
import com.dradetia.lorvero.framework.dao.BaseDao;

/**
 * QosWrrDao interface
 * 
 */
public interface QosWrrDao extends BaseDao<QosWrr> {

}
