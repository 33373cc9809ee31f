/*
 * Query contract for equipment business objects (EqBo) and subtypes such as ports and cards, on
 * top of BaseDao. Several methods take a Class token so one query returns the caller's concrete
 * subtype. Many locate objects by an EqNaming, either the object's own name or a target under
 * which matches are collected. Port queries may be narrowed by DeviceType, and one method returns
 * port status counts for a DeviceQueryCondition.
 */
package com.dradetia.lorvero.eqm.dao;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.stat.PortStatusStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * Device dao.
 *
 */
public interface EqBoDao extends BaseDao<EqBo> {

    <T extends EqBo> List<T> getChildren(final Class<T> clz, EqNaming... parentNames);

    <T extends EqBo> T getEqBo(final EqNaming name, final Class<T> clz);

    <T extends EqBo> T getEqBo(final int id, final Class<T> clz);

    <T extends EqBo> List<T> getEqBo(final EqNaming name, final long categoryCode, Class<T> clazz);

    <T extends Port> List<T> getOnuPorts(final DeviceType deviceType, Class<T> type);

    <T extends EqBo> List<T> getProxiedNeEqBosByTarget(final EqNaming target, final Class<T> clz,
                                                       DeviceType... deviceTypes);

    List<Port> getPortsAndNoPhysicalLinksByTarget(final EqNaming target);

    List<Port> getPortByTarget(final EqNaming target);

    <T extends Port> List<T> getOnuPortsByTarget(final EqNaming target,
                                                 final List<DeviceType> deviceTypeList,
                                                 Class<T> type);

    PortStatusStatResultVo portStatusStat(final DeviceQueryCondition condition);

    /**
     * Raw List whose element type is not declared, so callers must know the row shape the
     * implementation returns.
     */
    List getCardTypeVersion();

    /**
     * Filters cards by network element type, card type and an address string. How addr is matched
     * is up to the implementation.
     */
    List<Card> getCards(final NeType neType, final CardType cardType, final String addr);

}
