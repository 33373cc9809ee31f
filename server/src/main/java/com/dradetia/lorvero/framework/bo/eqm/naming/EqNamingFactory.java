/*
 * Builds namings by appending "type=instance/" segments to a parent's name, and reads slot and
 * port numbers back by finding the first segment of that type. It has only static methods and
 * holds no state.
 */
package com.dradetia.lorvero.framework.bo.eqm.naming;

/**
 * Builds and reads {@link EqNaming}s: "ne=&lt;id&gt;/", "...slot=&lt;n&gt;/", "...port=&lt;n&gt;/".
 */
public class EqNamingFactory {

	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private EqNamingFactory() {
	}

	private static String segment(EqObjectType type, Number instance) {
		// String concatenation turns a null instance into the text "null", giving for example
		// "slot=null/".
		return type.name() + EqNaming.TYPE_SEPARATOR + instance + EqNaming.SEGMENT_END;
	}

	/** "ne=&lt;neId&gt;/" */
	public static EqNaming createNeNaming(Long neId) {
		return new EqNaming(segment(EqObjectType.ne, neId));
	}

	/** slot naming directly below the NE (no rack or shelf): "ne=&lt;neId&gt;/slot=&lt;slotNo&gt;/" */
	public static EqNaming createNoRackSlotNaming(long neId, int slotNo) {
		// The long neId is boxed for createNeNaming, so (5, 1) yields "ne=5/slot=1/".
		return createNoRackSlotNaming(createNeNaming(neId), slotNo);
	}

	public static EqNaming createNoRackSlotNaming(EqNaming ne, Integer slotNo) {
		// Appends to whatever the given naming holds, without checking that it names an NE.
		return new EqNaming(ne.getName() + segment(EqObjectType.slot, slotNo));
	}

	/** port below a slot naming */
	public static EqNaming createPortNaming(EqNaming slot, Integer portNo) {
		return new EqNaming(slot.getName() + segment(EqObjectType.port, portNo));
	}

	/** port on a slot of an NE: "&lt;ne&gt;slot=&lt;slotNo&gt;/port=&lt;portNo&gt;/" */
	public static EqNaming createPortNaming(EqNaming ne, Integer slotNo, Integer portNo) {
		// Builds the slot naming first and then appends the port: "ne=5/", 1 and 2 give
		// "ne=5/slot=1/port=2/".
		return createPortNaming(createNoRackSlotNaming(ne, slotNo), portNo);
	}

	/** @return the slot number in the naming (of a slot or of anything below one) */
	public static int getSlotNoByNaming(EqNaming naming) {
		return instance(naming, EqObjectType.slot);
	}

	/** @return the port number in the naming (of a port or of anything below one) */
	public static int getPortNoByNaming(EqNaming naming) {
		return instance(naming, EqObjectType.port);
	}

	private static int instance(EqNaming naming, EqObjectType type) {
		EqNaming part = naming.getEqNamingByEqObjectType(type);
		// Throws instead of returning a default when there is no segment of the type or its
		// instance is not a number, for example when asking "ne=5/" for a slot number.
		if (part == null || part.getInstance() == null) {
			throw new IllegalArgumentException("no " + type + " in " + naming);
		}
		// The prefix ends at the matching segment, so getInstance reads that segment's number.
		return part.getInstance().intValue();
	}
}
