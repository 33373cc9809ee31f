/*
 * Tab model with no behaviour: the constructor and init are both empty, so init reads no arguments
 * and sends no notification.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

public class OnuProfileDbaAddCommitModel extends AbstractTabModel<Bo> {


    public OnuProfileDbaAddCommitModel() {


    }

    public void init(Object... para) {

    }

}
