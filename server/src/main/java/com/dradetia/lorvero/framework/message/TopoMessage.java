/*
 * Announces a change to one topology element: add, delete, update or move. The element and a code
 * saying which change happened are carried together.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.EnumValue;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;

public class TopoMessage  extends BaseMessage{

	/**
	 * The value and name pairs are fixed and only read back; unlike SystemMessage there is no
	 * lookup from an int.
	 */
	public enum MessageCode implements EnumValue {

		TOPO_ADD_ELEMENT(1, "add topo element"),
		TOPO_DELETE_ELEMENT(2, "delete topo element"),
		TOPO_UPDATE_ELEMENT(3, "udpate topo element"),
		TOPO_MOVE_ELEMENT(4, "move topo element");

		private int value;
		private String name;

		private MessageCode(int value, String name) {
			this.value = value;
			this.name = name;
		}

		public String getName() {
			return name;
		}

		@Override
		public int getValue() {
			return value;
		}
	}

	private static final long serialVersionUID = 3882576875900234925L;

	private MessageCode code;

	private TopoElement topoElement;

	/**
	 * messageSource is taken as a parameter but not stored or passed to the superclass.
	 */
	public TopoMessage(String messageSource, TopoElement topoElement, MessageCode code) {
		this.code = code;
		this.topoElement = topoElement;
	}

	public MessageCode getCode() {
		return code;
	}

	public void setCode(MessageCode code) {
		this.code = code;
	}

	public TopoElement getTopoElement() {
		return topoElement;
	}

	public void setTopoElement(TopoElement topoElement) {
		this.topoElement = topoElement;
	}

	@Override
	public String toString(){
		// Dereferences code and topoElement, so both must be set before this is called.
		return "TopoMessage code:" + code.getName() + "   Topoelement type:" + topoElement.getDeviceType() + "   Topoelement Naming:" + topoElement.getDeviceName() +"   Topoelement:" + topoElement.toString();
	}
}
