/*
 * Implements card holder queries as HQL through the Hibernate template from BaseDaoSupport. Name
 * lookups use LIKE prefix matching on the EqNaming string form, so a name matches itself and every
 * name that begins with it. The two statistics methods group all BaseCard rows by one column. They
 * map a null card type or empty version to a fallback bucket and sort with a comparator instance
 * of the result type.
 */
package com.dradetia.lorvero.eqm.dao.impl;

import com.dradetia.lorvero.eqm.dao.CardHolderDao;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.stat.CardTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.stat.VersionStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Card holder dao implementation.
 *
 */
public class CardHolderDaoImpl extends BaseDaoSupport<CardHolder> implements CardHolderDao {

	@Override
    protected Class<?> getEntityClass() {
        return CardHolder.class;
    }

    @Override
    public CardHolder getCardHolder(EqNaming deviceName) {
        // Exact match on deviceName, unlike getCardHolders, which matches by prefix.
        return getUniqueEntityByOneProperty("deviceName", deviceName);
    }

    @Override
    public List<CardHolder> getCardHolders(final EqNaming ne) {
        // Appending % makes this a prefix match. For a name rendered as "NE1" it matches "NE1" and
        // anything starting with it, including "NE10", since LIKE ignores name boundaries. A % or
        // _ inside the name also acts as a wildcard.
        Object[] objs = new String[]{ne.toString() + "%"};
        return getHibernateTemplate().find("from " + CardHolder.class.getSimpleName()
                        + " eqHolder where eqHolder.deviceName like ? ",
                objs);
    }

    @Override
    public List<CardHolder> getProxiedNeCardHoldersByTarget(final EqNaming target) {
        StringBuilder sb = new StringBuilder();
        // The query pairs every card holder with every network element, so one holder can match
        // several elements. distinct keeps each holder once.
        sb.append("select distinct cardHolder  from ");
        sb.append(CardHolder.class.getSimpleName());
        sb.append("  cardHolder, ");
        sb.append(NetworkElement.class.getSimpleName());
        sb.append(" ne where ");
        // Keeps pairs where the holder name or the element's uplink port starts with the target
        // and the element has no login parameters.
        sb.append("( cardHolder.deviceName like ? or ne.upLinkPort like ? ) and ne.loginParam is null");
        // Also requires the holder's name to start with the paired element's name, tying each
        // holder to its own element.
        sb.append(" and cardHolder.deviceName like ne.deviceName||'%'");

        // Both placeholders get the same target prefix, bound in the order they appear in the
        // query.
        return (List<CardHolder>) getHibernateTemplate().find(sb.toString(), new Object[]{
                target + "%", target + "%"
        });
    }


    @Override
    public List<CardTypeStatResultVo> cardTypeStat(final DeviceQueryCondition condition) {
        List<CardTypeStatResultVo> result = new ArrayList<CardTypeStatResultVo>();
        List countList = getHibernateTemplate().find(
                "select cardType,count(*) from BaseCard group by cardType");
        for (Object obj : countList) {
            Object[] items = (Object[]) obj;
            // Null card types are reported as CardType.NONE. Because null and an explicit NONE
            // form separate groups, the result can hold two NONE entries.
            CardType cardType = items[0]==null ? CardType.NONE : (CardType) items[0];
            // HQL count(*) yields a Long. intValue keeps only the low 32 bits if a count exceeds
            // Integer.MAX_VALUE.
            int count = ((Long)items[1]).intValue();
            CardTypeStatResultVo typeStatVo = new CardTypeStatResultVo(cardType, count);
            result.add(typeStatVo);
        }
        // Ordering comes from the compare method of a CardTypeStatResultVo instance used as the
        // comparator.
        Collections.sort(result, new CardTypeStatResultVo());
        return result;
    }

    @Override
    public List<VersionStatResultVo> versionStat(final DeviceQueryCondition condition,
                                                 final int swHwVersion) {
        List<VersionStatResultVo> result = new ArrayList<VersionStatResultVo>();
        List countList = null;
        // 0 groups by software version. Any other value, such as 1 or -1, groups by hardware
        // version.
        if (swHwVersion == 0) {
            countList = getHibernateTemplate().find(
                    "select swVer,count(*) from BaseCard group by swVer");
        } else {
            countList = getHibernateTemplate().find(
                    "select hwVer,count(*) from BaseCard group by hwVer");
        }
        for (Object obj : countList) {
            Object[] items = (Object[]) obj;
            // Null or empty versions are reported as "Other". Since null and "" are separate
            // groups, two "Other" entries can appear.
            String version = StringUtils.isEmpty((String)items[0])?"Other":(String) items[0];
            int count = ((Long)items[1]).intValue();
            VersionStatResultVo onuVersion = new VersionStatResultVo(version, count);
            result.add(onuVersion);
        }
        // Sorted with a VersionStatResultVo instance as the comparator, so the order is whatever
        // its compare defines.
        Collections.sort(result, new VersionStatResultVo());
        return result;
    }

}
