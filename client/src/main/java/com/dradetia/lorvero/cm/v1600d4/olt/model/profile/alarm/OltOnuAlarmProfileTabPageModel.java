/*
 * Tab model with no behaviour: both the constructor and init are empty, so init ignores its
 * arguments and notifies nobody.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

public class OltOnuAlarmProfileTabPageModel extends AbstractTabModel<Bo> {

    public OltOnuAlarmProfileTabPageModel() {

    }

    public void init(Object... para) {
    }

}
