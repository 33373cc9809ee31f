/*
 * Tab controller for a list of User rows, tying ActiveUserListView to ActiveUserListModel; it adds
 * nothing to the superclass, and its constructor passes on any DradetiaException from it.
 */
package com.dradetia.lorvero.sm.controller;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;
import com.dradetia.lorvero.sm.model.ActiveUserListModel;
import com.dradetia.lorvero.sm.view.ActiveUserListView;

public class ActiveUserListController extends AbstractTabController<User, ActiveUserListView, ActiveUserListModel> {

    public ActiveUserListController(Class<ActiveUserListView> viewClass, Class<ActiveUserListModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
