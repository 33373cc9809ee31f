/*
 * Builds in-memory NeModelData objects that describe fixed network elements with their card
 * holders, cards, fans, power units and ports, without contacting any device. Each public create
 * method fills a fresh NeModelData from scratch, so calls share no state and can run in any order.
 * The ONU-style builders name every port by a running index on one slot naming. The chassis
 * builders instead name ports by slot and port number under the element naming, and build their
 * objects through the private helpers at the end. Those chassis builders read their line-card type
 * and ports-per-slot count from getCardType and getPonPortNum.
 */
package com.dradetia.lorvero.eqm.facade;

import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Fan;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Power;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServiceState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static factory methods and no fields, and each call returns a new object graph, so a
 * caller can modify what it gets without affecting later calls.
 */
public class NeModelMock {
    /**
     * Counts of zero or less give empty lists for that kind. Ports share one number space on the
     * slot-0 card holder: PON first, then Ethernet, then VoIP, then CATV, then COM.
     */
    public static NeModelData createXtOnu(DeviceType deviceType, CardType cardType, int ponNum,
            int ethernetNum, int catvNum, int voipNum, int comNum) {
        NeModelData neModelData = new NeModelData();

        NetworkElement networkElement = new NetworkElement();
        // Element id 22 is fixed and is passed again below as the slot naming's element id, so the
        // element and the slot names refer to the same element.
        Long neId = new Long(22);
        networkElement.setDeviceName(EqNamingFactory.createNeNaming(neId));
        networkElement.setDeviceType(deviceType);
        networkElement.setIpAddress("192.168.11.222");
        networkElement.setProfileVendor("Dradetia");

        neModelData.setNetworkElement(networkElement);

        CardHolder cardHolder = new CardHolder();
        cardHolder.setInstalledEqType(cardType);
        cardHolder.setExceptedEqType(cardType);

        // Every port built below shares this slot-0 naming and differs only by the index passed to
        // createPortNaming.
        EqNaming naming = EqNamingFactory.createNoRackSlotNaming(22L, 0);
        cardHolder.setDeviceName(naming);
        List<CardHolder> list = new ArrayList<CardHolder>();
        list.add(cardHolder);

        List<PonPort> ponPortList = new ArrayList<PonPort>();
        for (int i = 0; i < ponNum; i++) {
            PonPort ponPort = new PonPort();
            ponPort.setDeviceName(EqNamingFactory.createPortNaming(naming, i));
            ponPortList.add(ponPort);
        }

        neModelData.setPonPorts(ponPortList);

        List<EthernetPort> portList = new ArrayList<EthernetPort>();
        // Indices start at ponNum so Ethernet names follow the PON names without overlap; for
        // example, ponNum 1 and ethernetNum 4 give indices 1 to 4.
        for (int i = ponNum; i < ethernetNum + ponNum; i++) {
            EthernetPort ethernetPort = new EthernetPort();
            ethernetPort.setDeviceName(EqNamingFactory.createPortNaming(naming, i));
            portList.add(ethernetPort);
        }
        List<VoipPort> voipPorts = new ArrayList<VoipPort>();
        // Continuing the example with voipNum 2, the VoIP ports take indices 5 and 6, since the
        // range starts at 4 + 1.
        for (int i = ethernetNum + ponNum; i < ethernetNum + ponNum + voipNum; i++) {
            VoipPort voipPort = new VoipPort();
            voipPort.setDeviceName(EqNamingFactory.createPortNaming(naming, i));
            voipPorts.add(voipPort);
        }
        neModelData.setVoipPorts(voipPorts);
        List<CATVPort> catvPortList = new ArrayList<CATVPort>();
        // Only a catvNum of exactly 1 creates a port. A value of 0, 2 or anything else leaves the
        // CATV list empty and reserves no index.
        if (catvNum == 1) {
            CATVPort catvPort = new CATVPort();
            catvPort.setDeviceName(EqNamingFactory
                    .createPortNaming(naming, ethernetNum + ponNum + voipNum));
            catvPortList.add(catvPort);
        }
        List<ComPort> comPorts = new ArrayList<ComPort>();
        // The CATV port adds one to the offset only when it was created, so COM indices come after
        // it: 4 + 1 + 2 + 1 gives comStart 8, and one COM port gets index 8.
        int comStart = ethernetNum + ponNum + voipNum + (catvNum == 1 ? 1 : 0);
        for (int i = comStart; i < comStart + comNum; i++) {
            ComPort comPort = new ComPort();
            comPort.setDeviceName(EqNamingFactory.createPortNaming(naming, i));
            comPorts.add(comPort);
        }

        // Every kind gets a list, and a kind whose count was zero gets an empty list.
        neModelData.setCATVPorts(catvPortList);
        neModelData.setEthernetPorts(portList);
        neModelData.setCardHolders(list);
        neModelData.setComPorts(comPorts);
        return neModelData;
    }

    /**
     * Builds a single holder on slot 1 with one PON port at index 0 and one 10G Ethernet port at
     * index 1; no device type or card type is set.
     */
    public static NeModelData createXt6001() {
        NeModelData neModelData = new NeModelData();

        NetworkElement networkElement = new NetworkElement();
        Long neId = new Long(22);
        networkElement.setDeviceName(EqNamingFactory.createNeNaming(neId));
        networkElement.setIpAddress("192.168.11.222");
        networkElement.setProfileVendor("Dradetia");

        neModelData.setNetworkElement(networkElement);

        CardHolder cardHolder = new CardHolder();

        EqNaming naming = EqNamingFactory.createNoRackSlotNaming(22L, 1);
        cardHolder.setDeviceName(naming);

        List<CardHolder> list = new ArrayList<CardHolder>();
        list.add(cardHolder);

        PonPort ponPort = new PonPort();
        ponPort.setDeviceName(EqNamingFactory.createPortNaming(naming, 0));
        List<PonPort> ponPortList = new ArrayList<PonPort>();
        ponPortList.add(ponPort);

        neModelData.setPonPorts(ponPortList);

        List<EthernetPort> portList = new ArrayList<EthernetPort>();
        EthernetPort ethernetPort = new EthernetPort();
        ethernetPort.setPortType(PortType.Ethernet_10G);
        ethernetPort.setDeviceName(EqNamingFactory.createPortNaming(naming, 1));
        portList.add(ethernetPort);

        neModelData.setEthernetPorts(portList);
        neModelData.setCardHolders(list);
        return neModelData;
    }

    /**
     * Same layout as createXt6001, plus one CATV port at index 2 on the same slot-1 naming.
     */
    public static NeModelData createXt6101() {
        NeModelData neModelData = new NeModelData();

        NetworkElement networkElement = new NetworkElement();
        Long neId = new Long(22);
        networkElement.setDeviceName(EqNamingFactory.createNeNaming(neId));
        networkElement.setIpAddress("192.168.11.222");
        networkElement.setProfileVendor("Dradetia");

        neModelData.setNetworkElement(networkElement);

        CardHolder cardHolder = new CardHolder();

        EqNaming naming = EqNamingFactory.createNoRackSlotNaming(22L, 1);
        cardHolder.setDeviceName(naming);

        List<CardHolder> list = new ArrayList<CardHolder>();
        list.add(cardHolder);

        PonPort ponPort = new PonPort();
        ponPort.setDeviceName(EqNamingFactory.createPortNaming(naming, 0));
        List<PonPort> ponPortList = new ArrayList<PonPort>();
        ponPortList.add(ponPort);

        neModelData.setPonPorts(ponPortList);

        List<EthernetPort> portList = new ArrayList<EthernetPort>();
        EthernetPort ethernetPort = new EthernetPort();
        ethernetPort.setPortType(PortType.Ethernet_10G);
        ethernetPort.setDeviceName(EqNamingFactory.createPortNaming(naming, 1));
        portList.add(ethernetPort);

        List<CATVPort> catvPortList = new ArrayList<CATVPort>();
        CATVPort catvPort = new CATVPort();
        catvPort.setDeviceName(EqNamingFactory.createPortNaming(naming, 2));
        catvPortList.add(catvPort);

        neModelData.setEthernetPorts(portList);
        neModelData.setCardHolders(list);
        neModelData.setCATVPorts(catvPortList);
        return neModelData;
    }

    /**
     * Builds a chassis under element id 4 with one card holder and one card per slot. Slots 1 to 4
     * take getCardType, slot 6 is HUP and slot 7 is SWA; slot 5 gets nothing. A fan sits on slot
     * 23 and a power unit on slot 21.
     */
    public static NeModelData createXt8016() {
        NetworkElement networkElement = new NetworkElement();
        Long neId = new Long(4);
        networkElement.setDeviceName(EqNamingFactory.createNeNaming(neId));
        networkElement.setIpAddress("192.168.11.222");
        networkElement.setProfileVendor("Dradetia");

        List<CardHolder> cardHolders = new ArrayList<CardHolder>();
        for (int i = 1; i < 5; i++) {
            cardHolders.add(createCardHolder(neId, getCardType(), i));
        }
        cardHolders.add(createCardHolder(neId, CardType.HUP, 6));
        cardHolders.add(createCardHolder(neId, CardType.SWA, 7));

        List<Card> cards = new ArrayList<Card>();
        for (int i = 1; i < 5; i++) {
            cards.add(createCard(neId, getCardType(), i));
        }
        cards.add(createCard(neId, CardType.HUP, 6));
        cards.add(createCard(neId, CardType.SWA, 7));

        List<Fan> fans = new ArrayList<Fan>();
        fans.add(createFan(neId, 23));

        List<Power> powers = new ArrayList<Power>();
        powers.add(createPower(neId, 21));

        List<PonPort> ponPorts = new ArrayList<PonPort>();
        // With getPonPortNum returning 4, this gives 4 slots times ports 1 to 4, which is 16 PON
        // ports numbered from 1 rather than 0.
        for (int i = 1; i < 5; i++) {
            for (int j = 1; j < getPonPortNum() + 1; j++) {
                ponPorts.add(createPonPort(neId, i, j));
            }
        }

        List<EthernetPort> ethernetPorts = new ArrayList<EthernetPort>();
        // Four Ethernet ports, 1 to 4, are named on slot 6, the HUP slot.
        for (int j = 1; j < 5; j++) {
            ethernetPorts.add(createEthernetPort(neId, 6, j));
        }

        NeModelData modelData = new NeModelData();
        modelData.setCardHolders(cardHolders);
        modelData.setCards(cards);
        modelData.setPowers(powers);
        modelData.setFans(fans);
        modelData.setPonPorts(ponPorts);
        modelData.setEthernetPorts(ethernetPorts);
        modelData.setNetworkElement(networkElement);
        // VoIP and CATV are given empty lists explicitly; COM ports are not set here.
        modelData.setVoipPorts(new ArrayList<VoipPort>());
        modelData.setCATVPorts(new ArrayList<CATVPort>());

        return modelData;
    }

    /**
     * Card type for every line-card slot in createXt8016 and createXt8040. Changing it changes
     * both chassis layouts but not the fixed HUP and SWA slots.
     */
    public static CardType getCardType() {
        return CardType.SWA;
    }

    /**
     * Ports per line-card slot; the PON loops run j from 1 up to this value inclusive, so a return
     * of 0 gives no PON ports.
     */
    public static int getPonPortNum() {
        return 4;
    }

    /**
     * Builds a larger chassis under element id 4: line-card slots 1 to 5 and 10 to 14, SWA on
     * slots 7 and 8, power on slots 21 and 22, and fans on slots 23 to 25.
     */
    public static NeModelData createXt8040() {
        NetworkElement networkElement = new NetworkElement();
        Long neId = new Long(4);
        networkElement.setDeviceName(EqNamingFactory.createNeNaming(neId));
        networkElement.setIpAddress("192.168.11.222");
        networkElement.setProfileVendor("Dradetia");

        List<CardHolder> cardHolders = new ArrayList<CardHolder>();
        for (int i = 1; i < 6; i++) {
            cardHolders.add(createCardHolder(neId, getCardType(), i));
        }

        for (int i = 10; i < 15; i++) {
            cardHolders.add(createCardHolder(neId, getCardType(), i));
        }

        cardHolders.add(createCardHolder(neId, CardType.SWA, 7));
        cardHolders.add(createCardHolder(neId, CardType.SWA, 8));

        List<Card> cards = new ArrayList<Card>();
        for (int i = 1; i < 6; i++) {
            cards.add(createCard(neId, getCardType(), i));
        }
        for (int i = 10; i < 15; i++) {
            cards.add(createCard(neId, getCardType(), i));
        }
        cards.add(createCard(neId, CardType.SWA, 7));
        cards.add(createCard(neId, CardType.SWA, 8));

        List<Power> powers = new ArrayList<Power>();
        powers.add(createPower(neId, 21));
        powers.add(createPower(neId, 22));

        List<Fan> fans = new ArrayList<Fan>();
        fans.add(createFan(neId, 23));
        fans.add(createFan(neId, 24));
        fans.add(createFan(neId, 25));

        List<PonPort> ponPorts = new ArrayList<PonPort>();
        for (int i = 1; i < 6; i++) {
            for (int j = 1; j < getPonPortNum() + 1; j++) {
                ponPorts.add(createPonPort(neId, i, j));
            }
        }
        // Ten line-card slots times 4 ports gives 40 PON ports in all.
        for (int i = 10; i < 15; i++) {
            for (int j = 1; j < getPonPortNum() + 1; j++) {
                ponPorts.add(createPonPort(neId, i, j));
            }
        }

        List<EthernetPort> ethernetPorts = new ArrayList<EthernetPort>();
        // Ethernet ports 1 to 4 are named on slot 6 and again on slot 9, giving 8 ports; neither
        // slot has a card holder or card in the lists above.
        for (int j = 1; j < 5; j++) {
            ethernetPorts.add(createEthernetPort(neId, 6, j));
        }
        for (int j = 1; j < 5; j++) {
            ethernetPorts.add(createEthernetPort(neId, 9, j));
        }
        NeModelData modelData = new NeModelData();
        modelData.setCardHolders(cardHolders);
        modelData.setCards(cards);
        modelData.setPowers(powers);
        modelData.setFans(fans);
        modelData.setPonPorts(ponPorts);
        modelData.setEthernetPorts(ethernetPorts);
        modelData.setNetworkElement(networkElement);
        modelData.setVoipPorts(new ArrayList<VoipPort>());
        modelData.setCATVPorts(new ArrayList<CATVPort>());

        return modelData;
    }

    /**
     * Ports built here are marked IN_SERVICE and are named by slot and port number under the
     * element naming, unlike the single slot naming used in createXtOnu.
     */
    private static EthernetPort createEthernetPort(Long neId, int slotNo, int portNo) {
        EthernetPort ethernetPort = new EthernetPort();
        ethernetPort.setServiceState(ServiceState.IN_SERVICE);
        ethernetPort.setDeviceName(EqNamingFactory.createPortNaming(
                EqNamingFactory.createNeNaming(neId), slotNo, portNo));
        return ethernetPort;
    }

    private static PonPort createPonPort(Long neId, int slotNo, int portNo) {
        PonPort ponPort = new PonPort();
        ponPort.setServiceState(ServiceState.IN_SERVICE);
        ponPort.setDeviceName(EqNamingFactory.createPortNaming(
                EqNamingFactory.createNeNaming(neId), slotNo, portNo));
        return ponPort;
    }

    /**
     * Fans and power units are named by slot in the same way as cards and differ from them only by
     * the card type set here.
     */
    private static Fan createFan(Long neId, int slotNo) {
        Fan fan = new Fan();
        fan.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neId.longValue(), slotNo));
        fan.setCardType(CardType.FAN);
        return fan;
    }

    private static Power createPower(Long neId, int slotNo) {
        Power power = new Power();
        power.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neId.longValue(), slotNo));
        power.setCardType(CardType.PWR);
        return power;
    }

    private static Card createCard(Long neId, CardType cardType, int slotNo) {
        Card card = new Card();
        card.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neId.longValue(), slotNo));
        card.setCardType(cardType);
        return card;
    }

    /**
     * setExceptedEqType and setInstalledEqType receive the same type, so the installed type of
     * each holder always matches the other one.
     */
    private static CardHolder createCardHolder(Long neId, CardType cardType, int slotNo) {
        CardHolder cardHolder = new CardHolder();
        cardHolder.setDeviceName(EqNamingFactory.createNoRackSlotNaming(neId.longValue(), slotNo));
        cardHolder.setExceptedEqType(cardType);
        cardHolder.setInstalledEqType(cardType);
        return cardHolder;
    }
}
