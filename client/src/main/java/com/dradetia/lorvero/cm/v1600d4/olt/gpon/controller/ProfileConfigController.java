/*
 * Runs a data-navigation screen over Bo that builds no tab list itself. Instead it looks up tab
 * controllers by key in the client model's tab map and returns the first one stored.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.ProfileConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.ProfileConfigView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ProfileConfigController extends DataNavigationController<Bo, ProfileConfigView,ProfileConfigModel>{

	public ProfileConfigController(Class<ProfileConfigView> viewClass, Class<ProfileConfigModel> modelClass) {
		super(viewClass, modelClass);
	}

    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    };

    public AbstractTabController<?, ?, ?> getCurrentNodeController(String keyName) {
        // A raw List cast widens the entry to wildcard controllers.
        List<AbstractTabController<?, ?, ?>> tabcontrollers = (List) getClientModel().getTabMap().get(keyName);
        // CollectionUtils.isEmpty treats null and an empty list alike, so an unknown key and an
        // empty entry both give null.
        if(CollectionUtils.isEmpty(tabcontrollers)) {
            return null;
        }
        
        // With several controllers under one key, say [A, B], only A is returned.
        return tabcontrollers.get(0);
    }
	
}
