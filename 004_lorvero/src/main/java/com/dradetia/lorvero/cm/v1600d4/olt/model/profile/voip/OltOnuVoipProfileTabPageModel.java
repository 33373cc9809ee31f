/*
 * Tab page model whose init does nothing, so initialising it loads and notifies nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

public class OltOnuVoipProfileTabPageModel extends AbstractTabModel<Bo> {

    @Override
    public void init(Object... objects) {
    }
}
