/*
 * A realtime collection view variant whose navigate view is created on first request with a
 * vertical split and MO_NAVIGATE_PARAMETER mode. Later calls return that same instance.
 */
package com.dradetia.lorvero.pm.realtime.view;

import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.pm.components.PmNavigateView;

public class PmRealtimeCollectMoNavigateParameterView extends PmRealtimeCollectView {

	private static final long serialVersionUID = -5814396754068635580L;

	@Override
	public PmNavigateView getPmNavigateView() {
		if (pmNavigateView == null) {
			pmNavigateView = new PmNavigateView(CollectType.realtime, PmNavigateView.VERTICAL_SPLIT, PmNavigateView.MO_NAVIGATE_PARAMETER);
		}
		return pmNavigateView;
	}
	
}
