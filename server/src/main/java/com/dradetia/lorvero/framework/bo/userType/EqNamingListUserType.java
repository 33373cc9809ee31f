/*
 * Writes a naming with toString and reads it back through the EqNaming String constructor, so the
 * two must round-trip for stored lists to reload.
 */
package com.dradetia.lorvero.framework.bo.userType;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class EqNamingListUserType implements ListElementUserType<EqNaming> {

	@Override
	public EqNaming toObject(String name, Class<EqNaming> type) {
		return new EqNaming(name);
	}

	@Override
	public String toString(EqNaming eqNaming, Class<EqNaming> type) {
		return eqNaming.toString();
	}

}
