/*
 * Implements the V1600D4EqmFacade client interface by handing card updates to EqmService and card
 * queries to SbiEqmMgr, with no logic of its own.
 */
package com.dradetia.lorvero.eqm.facade;

import com.dradetia.lorvero.eqm.EqmContext;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ArrayUtils;
import com.dradetia.lorvero.interfaces.client.eqm.V1600D4EqmFacade;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.List;

import org.slf4j.Logger;

public class V1600D4EqmFacadeImpl implements V1600D4EqmFacade {

    private static final Logger logger = EqmContext.getLogger();

    private EqmService eqmService;

    private TopoService topoService;

    private SbiEqmMgr sbiEqmMgr;

    /**
     * Collaborators are set through these setters after construction. eqmService must be set
     * before updateBaseCard and sbiEqmMgr before getBaseCard, or those calls throw
     * NullPointerException.
     */
    public void setSbiEqmMgr(SbiEqmMgr sbiEqmMgr) {
        this.sbiEqmMgr = sbiEqmMgr;
    }

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    public void setTopoService(TopoService topoService) {
        this.topoService = topoService;
    }

    @Override
    public <T extends BaseCard> void updateBaseCard(T... cards) {
        // Passes the cards on unchanged, with a fixed true as the first argument.
        eqmService.updateBaseCard(true, cards);
    }

    @Override
    public  List<Card> getBaseCard(EqNaming ne, Card... cards) {
        // ArrayUtils turns the varargs cards into a list, and the result comes straight from
        // getOltCardsByNe for the given element naming.
        return sbiEqmMgr.getOltCardsByNe(ne,  ArrayUtils.arraysToList(cards));
    }

}
