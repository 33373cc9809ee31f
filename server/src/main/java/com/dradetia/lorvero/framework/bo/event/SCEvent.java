/*
 * State-change event whose parameter map is supplied at construction, unlike the create and delete
 * events.
 */
package com.dradetia.lorvero.framework.bo.event;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.Map;

/* StateChange */
public class SCEvent extends BoEvent {
	private static final long serialVersionUID = 5608426947925287296L;

	public SCEvent(Bo bo, Map<String, String> params) {
		super(bo, params);
	}
}
