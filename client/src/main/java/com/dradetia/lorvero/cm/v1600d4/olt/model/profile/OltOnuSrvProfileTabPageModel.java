/*
 * A tab model over Bo objects whose init does nothing, so it keeps no state.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

public class OltOnuSrvProfileTabPageModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
	}

}
