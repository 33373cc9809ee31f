/*
 * Output message announcing a found network element, stamped with its creation time and fixed type
 * strings.
 */
package com.dradetia.lorvero.framework.message;

public class NeFoundOutputMessage extends OutputMessage {
	private static final long serialVersionUID = -6353023134811989491L;

	public NeFoundOutputMessage(String messageSource) {
		super(messageSource);
		this.setOccuredTime(System.currentTimeMillis());
		this.setType("eqm.ne.find");
		this.setMessageType("operator.message");
	}
}
