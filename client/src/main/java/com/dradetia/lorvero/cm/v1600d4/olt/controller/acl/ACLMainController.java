/*
 * Data-navigation controller over Bo rows for the ACL main view and model. It adds nothing beyond
 * passing both classes to the parent and reporting no tabs.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.ACLMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.ACLMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class ACLMainController extends DataNavigationController<Bo, ACLMainView, ACLMainModel> {

    public ACLMainController(Class<ACLMainView> viewClass, Class<ACLMainModel> modelClass) {
        super(viewClass, modelClass);
    }

    /**
     * Returns null instead of a list of tab controllers, so this class defines no child tabs
     * itself.
     */
    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    }
}
