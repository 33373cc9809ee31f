/*
 * Declares the data-access contract for OnuAutoUpgradeTask entities. It adds one lookup by OLT
 * naming to the inherited BaseDao operations.
 */
package com.dradetia.lorvero.cm.service.impl.upgrade.dao;

import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public abstract interface OnuAutoUpgradeTaskDao
  extends BaseDao<OnuAutoUpgradeTask>
{
  public abstract List<OnuAutoUpgradeTask> getOnuAutoUpgradeTaskByNe(EqNaming olt);
}
