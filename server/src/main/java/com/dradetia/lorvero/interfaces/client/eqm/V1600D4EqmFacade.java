/*
 * Declares a facade with two card operations: one saves any number of BaseCard subtypes, the other
 * returns Card objects for an EqNaming, optionally given Card arguments.
 */
package com.dradetia.lorvero.interfaces.client.eqm;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceBean = "v1600D4EqmFacade", serviceName = "V1600D4EqmFacade")
public interface V1600D4EqmFacade {

    /**
     * The generic varargs parameter lets a caller pass zero cards, several cards or an existing
     * array.
     */
    @FacadeMethod(needLog = false)
    public <T extends BaseCard> void updateBaseCard(T... baseCards);

    @FacadeMethod(needLog = false)
    public List<Card> getBaseCard(EqNaming eqNaming, Card... baseCards);
}
