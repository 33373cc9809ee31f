/*
 * Card DAO built on BaseDaoSupport. Its only addition is naming Card as the entity class the
 * generic operations work on.
 */
package com.dradetia.lorvero.eqm.dao.impl;

import com.dradetia.lorvero.eqm.dao.CardDao;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

/**
 * Card dao implementation.
 *
 */
public class CardDaoImpl extends BaseDaoSupport<Card> implements CardDao{

	@Override
    protected Class<?> getEntityClass() {
        return Card.class;
    }

}
