package com.dradetia.lorvero.eqm.dao;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.dao.BaseDao;

/**
 * Card dao.
 *
 */
public interface CardDao extends BaseDao<Card> {
}
