/*
 * Data-access interface for ObjectStorageID records; it declares no methods and takes all its
 * operations from BaseDao.
 */
package com.dradetia.lorvero.framework.dao;

import com.dradetia.lorvero.framework.bo.id.generator.ObjectStorageID;

public interface ObjectStorageIDDao extends BaseDao<ObjectStorageID> {
}
