/*
 * Base for business objects that carry the EqNaming they came from, a SourceType, and a type
 * string.
 */
package com.dradetia.lorvero.framework.bo;

import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public abstract class DetectedBo extends Bo {
	private static final long serialVersionUID = 5932213647152921931L;
	public abstract EqNaming getSource();
	public abstract SourceType getSourceType();
	public abstract String getCoType();
}
