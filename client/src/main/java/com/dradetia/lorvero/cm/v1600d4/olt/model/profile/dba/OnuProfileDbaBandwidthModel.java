/*
 * Holds no state and does nothing: the constructor and init are empty, so calling init changes
 * nothing and notifies nobody.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

public class OnuProfileDbaBandwidthModel extends AbstractTabModel<Bo> {


    public OnuProfileDbaBandwidthModel() {


    }

    public void init(Object... para) {


    }

}
