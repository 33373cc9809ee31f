/*
 * Looks up one persisted object of a given class by one named property. It runs an HQL query in a
 * fresh Hibernate session through Spring's template and returns the first match, or null.
 */
package com.dradetia.lorvero.framework.dao.impl;

import com.dradetia.lorvero.framework.dao.BoDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.CacheMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class BoDaoImpl extends HibernateDaoSupport implements BoDao{

    @Override
    public Object getBoById(final String propertyNameOfId, final Object propertyValueOfId, final Class<?> boClass) {
        // A null property name is rejected before any session is opened.
        if (propertyNameOfId == null) {
            throw new IllegalArgumentException(boClass.getSimpleName() + " has not Id property");
        }
        
        // executeWithNewSession opens a separate session instead of joining one bound to the
        // current thread.
        return this.getHibernateTemplate().executeWithNewSession(new HibernateCallback(){

            public Object doInHibernate(Session session)
                    throws HibernateException, SQLException {
                // CacheMode.IGNORE stops this query from reading or writing the second-level
                // cache.
                session.setCacheMode(CacheMode.IGNORE);
                Query query = session.createQuery("from " +  boClass.getSimpleName()  + " as bo where bo." + propertyNameOfId + " = :idValue");
                query.setParameter("idValue", propertyValueOfId);
                List bos = query.list();
                // If several rows match, only the first in the list's order is returned; if none
                // match, the result is null.
                if (bos != null && bos.size() != 0) {
                    return bos.get(0);
                }
                return null;
            }});
    }


}
