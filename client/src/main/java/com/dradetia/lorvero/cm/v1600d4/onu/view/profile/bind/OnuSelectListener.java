/*
 * Callback that receives the chosen objects as EqNaming lists keyed by object type, such as FE or
 * ONU.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;
import java.util.Map;

public interface OnuSelectListener {
    public void onSelect(Map<String, List<EqNaming>> curObjs);
}
