/*
 * Stores SNMP communication parameters through BaseDao and adds a call that lists all of them.
 */
package com.dradetia.lorvero.eqm.dao;

import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * SNMP Communication Param dao.
 *
 */
public interface SnmpCommunicationParamDao extends BaseDao<SnmpCommunicationParam> {

    List<SnmpCommunicationParam> getAllSnmpCommunicationParams();

}
