/*
 * Finds physical links by their aPort and zPort namings. Exact lookups use the BaseDaoSupport
 * property helpers, and prefix lookups use HQL like on an element's name, so all links with an end
 * under that element are found.
 */
package com.dradetia.lorvero.eqm.dao.impl;

import com.dradetia.lorvero.eqm.dao.PhysicalLinkDao;
import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class PhysicalLinkDaoImpl extends BaseDaoSupport<PhysicalLink> implements PhysicalLinkDao {

    private static final long serialVersionUID = 4023665965731722064L;

    @Override
    protected Class<?> getEntityClass() {
        return PhysicalLink.class;
    }

    @Override
    public List<PhysicalLink> getPhysicalLinkByAPort(EqNaming aport) {
        return getEntitiesByOneProperty("aPort", aport);

    }

    @Override
    public List<PhysicalLink> getPhysicalLinkByZPort(EqNaming zport) {
        return getEntitiesByOneProperty("zPort", zport);
    }

    /**
     * Returns links whose aPort name starts with the element's name; links that have the element
     * only as their zPort are not included.
     */
    @Override
    public List<PhysicalLink> getPhysicalLinksOfAPorts(EqNaming ne) {
        Object[] objs = new String[] { ne.toString() + "%" };
        return getHibernateTemplate().find(
            "from " + PhysicalLink.class.getSimpleName() + " physicalLink where physicalLink." + "aPort"
                + " like ? ", objs);
    }

    /**
     * count(*) always yields exactly one row, so get(0) holds the count.
     */
    @Override
    public long getPhysicalLinkCountOfAPorts(EqNaming ne) {
        Object[] objs = new String[] { ne.toString() + "%" };
        List<Long> counts = getHibernateTemplate().find(
            "select count(*) from " + PhysicalLink.class.getSimpleName() + " physicalLink where physicalLink."
                + "aPort" + " like ? ", objs);
        return counts.get(0).longValue();
    }

    @Override
    public List<PhysicalLink> getPhysicalLinks(EqNaming ne1, EqNaming ne2) {
        Object[] objs = new String[] { ne1.toString() + "%", ne2.toString() + "%" };
        return getHibernateTemplate()
            .find("from " + PhysicalLink.class.getSimpleName() + " physicalLink where physicalLink." + "aPort"
                + " like ? and physicalLink." + "zPort" + " like ?", objs);
    }

    @Override
    public PhysicalLink getPhysicalLink(EqNaming aport, EqNaming zport) {
        return getUniqueEntityByPropNames(new String[] { "aPort", "zPort" }, new String[] { aport.toString(), zport.toString() });
    }

    @Override
    public List<PhysicalLink> getAllManualPhysicalLinks() {
        return getEntitiesByOneProperty("isManual", true);
    }

}
