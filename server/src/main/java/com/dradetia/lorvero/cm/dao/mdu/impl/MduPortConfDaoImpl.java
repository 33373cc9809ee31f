/*
 * Loads MDU port configurations for one device by exact device name, unlike the prefix queries
 * used for MDU IP settings.
 */
package com.dradetia.lorvero.cm.dao.mdu.impl;

import com.dradetia.lorvero.cm.dao.mdu.MduPortConfDao;
import com.dradetia.lorvero.framework.bo.cm.mdu.data.MduPortConf;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

/**
 * Is responsible for handling the port config information of MDU
 *
 * @see MduPortConfDao
 */
public class MduPortConfDaoImpl extends BaseDaoSupport<MduPortConf> implements MduPortConfDao {
    @Override
    protected Class<?> getEntityClass() {
        return MduPortConf.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<MduPortConf> getMduPortConfList(EqNaming ne) {

        // Binds the EqNaming object itself, so rows match only that exact device and not devices
        // named under it.
        return (List<MduPortConf>) this.getHibernateTemplate().find("from MduPortConf mduconf where mduconf.deviceName = ?", ne);
    }
}
