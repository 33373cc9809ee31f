/*
 * Binds the generic base DAO support to ObjectStorageID, so the inherited data access works on
 * that entity class.
 */
package com.dradetia.lorvero.framework.dao.impl;

import com.dradetia.lorvero.framework.bo.id.generator.ObjectStorageID;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.ObjectStorageIDDao;

public class ObjectStorageIDDaoImpl extends BaseDaoSupport<ObjectStorageID> implements ObjectStorageIDDao {

    @Override
    protected Class<?> getEntityClass() {
        return ObjectStorageID.class;
    }

}
