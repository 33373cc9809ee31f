/*
 * Static helpers for ONU batch configuration. One forwards a request for batch configuration items
 * to the CM module's facade. The other reduces a map of selected objects, keyed by type, to the
 * single most specific type that has entries. Neither helper keeps any state between calls.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class BatchConfigClientUtils {

    /**
     * Looks up CmClientModule through ClientContext's module manager on every call and passes all
     * four arguments unchanged to the facade. The result, and whether anything is written, are
     * decided by the facade.
     */
    public static List<BatchConfigItem> getOnuBatchConfigs(
        EqNaming oltName,
        String templateTableId,
        Map<String, List<EqNaming>> typeAndNamings,
        boolean isWriteToDb) {
        CmClientModule cmModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        return cmModule.getCmFacade().getOnuBatchConfigs(
            oltName,
            templateTableId,
            typeAndNamings,
            isWriteToDb);
    }
    
    /**
     * Returns a new map with at most one entry, checking keys in the order FE, ONU, PON, CARD,
     * OLT, and the first key whose list is non-empty wins. For example, {"ONU":[a], "PON":[b]}
     * yields {"ONU":[a]}. A null map, or one where every one of these keys is missing or empty,
     * yields an empty map. The list placed in the result is the same list object taken from the
     * input.
     */
    public static Map<String, List<EqNaming>> getActualObjectNamings(Map<String, List<EqNaming>> typeAndNamings) {
        Map<String, List<EqNaming>> filtedNamings = new HashMap<String, List<EqNaming>>();
        if (typeAndNamings == null) {
            return filtedNamings;
        }
        List<EqNaming> onuPortNamings = typeAndNamings.get("FE");
        if (CollectionUtils.isNotEmpty(onuPortNamings)) {
            filtedNamings.put("FE", onuPortNamings);
            return filtedNamings;
        }
        List<EqNaming> onuNamings = typeAndNamings.get("ONU");
        if (CollectionUtils.isNotEmpty(onuNamings)) {
            filtedNamings.put("ONU", onuNamings);
            return filtedNamings;
        }
        List<EqNaming> ponNamings = typeAndNamings.get("PON");
        if (CollectionUtils.isNotEmpty(ponNamings)) {
            filtedNamings.put("PON", ponNamings);
            return filtedNamings;
        }
        List<EqNaming> cardNamings = typeAndNamings.get("CARD");
        if (CollectionUtils.isNotEmpty(cardNamings)) {
            filtedNamings.put("CARD", cardNamings);
            return filtedNamings;
        }
        List<EqNaming> oltingNamings = typeAndNamings.get("OLT");
        if (CollectionUtils.isNotEmpty(oltingNamings)) {
            filtedNamings.put("OLT", oltingNamings);
            return filtedNamings;
        }
        return filtedNamings;
    }

}
