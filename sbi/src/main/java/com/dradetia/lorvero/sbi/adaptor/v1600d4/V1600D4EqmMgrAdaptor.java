/*
 * Declares the operations on one network element's equipment: reading its card holders, cards and
 * ports, adding or deleting it as a managed element, updating a card, pinging it, and reading
 * ethernet and PON port state. Every method except addManagedElement names the element by an
 * EqNaming.
 */
package com.dradetia.lorvero.sbi.adaptor.v1600d4;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.SyncStrategy;

import java.util.List;
import java.util.Map;

public interface V1600D4EqmMgrAdaptor {
    List<CardHolder> getCardHoldersByNe(EqNaming eqNaming, DeviceType deviceType);

    /**
     * Takes a list of slots as Card objects, alongside the element's naming, to build the card
     * list.
     */
    List<Card> getCardListByNe(EqNaming eqNaming, List<Card> slots, DeviceType deviceType);

    /**
     * Needs a card list, such as the one getCardListByNe returns, so cards are fetched before
     * ports.
     */
    List<Port> getPortsByNe(EqNaming eqNaming, List<Card> cardList);

    void deleteManagedElement(EqNaming eqNaming);

    void addManagedElement(NetworkElement networkElement);

    void updateCard2Device(EqNaming eqNaming, V1600D4Card card);

    boolean pingNe(EqNaming eqNaming, DeviceType deviceType);

    List<EthernetPort> getAllEthernetPortByOnu(EqNaming eqNaming, boolean flag, SyncStrategy syncStrategy, OnuParam[] onuParams);

    Port getPonPortLinkState(EqNaming eqNaming, Port port);

    List<Map<String, Integer>> getAllEthernetPortByMib(EqNaming eqNaming);
}
