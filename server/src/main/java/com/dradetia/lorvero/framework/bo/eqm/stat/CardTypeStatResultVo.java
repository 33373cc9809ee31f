/*
 * Pairs a card type with its count for statistics and doubles as its own Comparator, so any
 * instance can be passed to a sort to order a list of such results.
 */
package com.dradetia.lorvero.framework.bo.eqm.stat;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;

import java.util.Comparator;

/**
 * Number of cards of one card type. As a Comparator it puts the most frequent type first.
 */
public class CardTypeStatResultVo extends Bo implements Comparator<CardTypeStatResultVo> {

	private static final long serialVersionUID = 4113265093052146790L;

	private CardType type;

	private int number;

	public CardTypeStatResultVo() {
	}

	public CardTypeStatResultVo(CardType type, int number) {
		this.type = type;
		this.number = number;
	}

	public CardType getType() {
		return type;
	}

	public void setType(CardType type) {
		this.type = type;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public int compare(CardTypeStatResultVo o1, CardTypeStatResultVo o2) {
		// Subtracts the first count from the second to sort in descending order: counts 3 and 7
		// give 7 - 3 = 4, which puts the 7 first. Equal counts return 0.
		return o2.number - o1.number;
	}
}
