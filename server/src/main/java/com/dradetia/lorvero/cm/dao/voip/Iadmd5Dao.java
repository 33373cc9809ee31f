/*
 * Declares storage access for IadMd5 records with only the inherited BaseDao operations.
 */
package com.dradetia.lorvero.cm.dao.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.IadMd5;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface Iadmd5Dao extends BaseDao<IadMd5>{
}
