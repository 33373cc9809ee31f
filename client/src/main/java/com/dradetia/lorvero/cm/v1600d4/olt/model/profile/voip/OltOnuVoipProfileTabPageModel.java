/*
 * Empty tab model: the constructor and the overriding init both do nothing, so no observer ever
 * hears from it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

public class OltOnuVoipProfileTabPageModel extends AbstractTabModel<Bo> {

    public OltOnuVoipProfileTabPageModel() {

    }

    @Override
    public void init(Object... para) {

    }
}
