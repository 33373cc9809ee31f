/*
 * Empty tab model: neither the constructor nor init does anything, so observers get no
 * notification and the init arguments are ignored.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

public class OltOnuDbaProfileTabPageModel extends AbstractTabModel<Bo> {

    public OltOnuDbaProfileTabPageModel() {

    }

    public void init(Object... para) {

    }

}
