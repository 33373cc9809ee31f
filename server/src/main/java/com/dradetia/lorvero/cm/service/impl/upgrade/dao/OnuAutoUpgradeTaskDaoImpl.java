/*
 * Implements the OnuAutoUpgradeTask lookup on the inherited Hibernate support class.
 * getEntityClass binds that class to the entity, and the lookup runs an HQL LIKE query on
 * cardName.
 */
package com.dradetia.lorvero.cm.service.impl.upgrade.dao;

import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class OnuAutoUpgradeTaskDaoImpl
  extends BaseDaoSupport<OnuAutoUpgradeTask>
  implements OnuAutoUpgradeTaskDao
{
  protected Class<?> getEntityClass()
  {
    return OnuAutoUpgradeTask.class;
  }
  
  /**
   * The suppression is needed because HibernateTemplate.find returns a raw List.
   */
  @SuppressWarnings("unchecked")
public List<OnuAutoUpgradeTask> getOnuAutoUpgradeTaskByNe(EqNaming olt)
  {
    // The pattern is the naming string followed by '%' and '/'. A cardName matches when it starts
    // with that string and ends with '/', with any characters between.
    return getHibernateTemplate().find("from OnuAutoUpgradeTask task where task.cardName like ? ", new String[] { olt.toString() + '%' + '/' });
  }
}
