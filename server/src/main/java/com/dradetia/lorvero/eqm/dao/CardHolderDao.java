/*
 * Query contract for card holders on top of BaseDao. Lookups key on EqNaming device names: one
 * holder by exact name, all holders under a name, and holders of proxied elements under a target.
 * Two methods return grouped counts by version or card type.
 */
package com.dradetia.lorvero.eqm.dao;

import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.stat.CardTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * Card holder dao.
 *
 */
public interface CardHolderDao extends BaseDao<CardHolder> {

    CardHolder getCardHolder(final EqNaming deviceName);

    List<CardHolder> getCardHolders(final EqNaming ne);

    List<CardHolder> getProxiedNeCardHoldersByTarget(final EqNaming target);

    /**
     * In CardHolderDaoImpl, swHwVersion 0 groups by software version and any other value by
     * hardware version.
     */
    List<VersionStatResultVo> versionStat(final DeviceQueryCondition condition,
                                          final int swHwVersion);

    List<CardTypeStatResultVo> cardTypeStat(final DeviceQueryCondition condition);

}
