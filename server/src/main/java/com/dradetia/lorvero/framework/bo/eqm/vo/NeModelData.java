/*
 * Bundles a network element with lists of its card holders, cards, power units, fans and five
 * kinds of ports, so one object can carry a whole device's parts to the chassis view. Each list is
 * stored and returned as given, with no copying, ordering or check that its items belong to the
 * element.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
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

import java.util.List;

/**
 * A network element with its slots, cards, power units, fans and ports, as the chassis view
 * shows it.
 */
public class NeModelData extends Bo {

	private static final long serialVersionUID = 8436650853116468713L;

	/**
	 * Can be null; nothing in this class requires the element to be set before or alongside the
	 * lists.
	 */
	private NetworkElement networkElement;
	/**
	 * Every list field starts as null rather than empty, so readers must check before iterating a
	 * list that was never set.
	 */
	private List<CardHolder> cardHolders;
	private List<Card> cards;
	private List<Power> powers;
	private List<Fan> fans;
	/**
	 * Ports are split by kind into five typed lists, so each kind can be read without type checks
	 * on a mixed list.
	 */
	private List<PonPort> ponPorts;
	private List<EthernetPort> ethernetPorts;
	private List<VoipPort> voipPorts;
	private List<CATVPort> catvPorts;
	private List<ComPort> comPorts;

	public NetworkElement getNetworkElement() {
		return networkElement;
	}

	public void setNetworkElement(NetworkElement networkElement) {
		this.networkElement = networkElement;
	}

	public List<CardHolder> getCardHolders() {
		return cardHolders;
	}

	public void setCardHolders(List<CardHolder> cardHolders) {
		this.cardHolders = cardHolders;
	}

	public List<Card> getCards() {
		return cards;
	}

	public void setCards(List<Card> cards) {
		this.cards = cards;
	}

	public List<Power> getPowers() {
		return powers;
	}

	public void setPowers(List<Power> powers) {
		this.powers = powers;
	}

	public List<Fan> getFans() {
		return fans;
	}

	public void setFans(List<Fan> fans) {
		this.fans = fans;
	}

	public List<PonPort> getPonPorts() {
		return ponPorts;
	}

	public void setPonPorts(List<PonPort> ponPorts) {
		this.ponPorts = ponPorts;
	}

	public List<EthernetPort> getEthernetPorts() {
		return ethernetPorts;
	}

	public void setEthernetPorts(List<EthernetPort> ethernetPorts) {
		this.ethernetPorts = ethernetPorts;
	}

	public List<VoipPort> getVoipPorts() {
		return voipPorts;
	}

	public void setVoipPorts(List<VoipPort> voipPorts) {
		this.voipPorts = voipPorts;
	}

	/**
	 * These accessors spell "CATV" in upper case while the field is lower case, so bean tools see
	 * the property as "CATVPorts".
	 */
	public List<CATVPort> getCATVPorts() {
		return catvPorts;
	}

	public void setCATVPorts(List<CATVPort> catvPorts) {
		this.catvPorts = catvPorts;
	}

	public List<ComPort> getComPorts() {
		return comPorts;
	}

	public void setComPorts(List<ComPort> comPorts) {
		this.comPorts = comPorts;
	}
}
