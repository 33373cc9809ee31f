/*
 * Binds AbstractTabController to the RipKeyChainInfo record type rather than the generic Bo,
 * together with KeyChainView and KeyChainModel.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.KeyChainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.KeyChainView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipKeyChainInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class KeyChainController extends AbstractTabController<RipKeyChainInfo, KeyChainView, KeyChainModel> {

    /**
     * Forwards both classes unchanged; no checked exception is declared.
     */
    public KeyChainController(Class<KeyChainView> viewClass, Class<KeyChainModel> modelClass) {
        super(viewClass, modelClass);
    }

}
