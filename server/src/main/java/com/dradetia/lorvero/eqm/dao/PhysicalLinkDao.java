/*
 * Queries physical links between ports, addressed by the EqNaming of the A-end and Z-end ports.
 * Lookups exist for either end alone, for both ends as a list or a single link, as a count, and
 * for links listed as manual.
 */
package com.dradetia.lorvero.eqm.dao;

import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * Physical link dao.
 *
 */
public interface PhysicalLinkDao extends BaseDao<PhysicalLink> {

    List<PhysicalLink> getPhysicalLinkByAPort(final EqNaming aPort);

    List<PhysicalLink> getPhysicalLinkByZPort(final EqNaming zPort);

    List<PhysicalLink> getPhysicalLinksOfAPorts(final EqNaming portName);

    long getPhysicalLinkCountOfAPorts(final EqNaming portName);

    List<PhysicalLink> getPhysicalLinks(final EqNaming aPort, final EqNaming zPort);

    /**
     * Single-result form of getPhysicalLinks for the same A and Z pair.
     */
    PhysicalLink getPhysicalLink(final EqNaming aPort, final EqNaming zPort);

    List<PhysicalLink> getAllManualPhysicalLinks();

}
