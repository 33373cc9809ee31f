/*
 * Drives the fault-management query screen by filling its view with three kinds of data: the
 * view's EmTree, the list of users offered as alarm operators, and the saved query conditions of a
 * chosen type. The data comes from two remote facades. Each facade is looked up again, on every
 * call, from the module registered as "fm" rather than held in a field.
 */
package com.dradetia.lorvero.fm.query.controller;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.model.FmQueryModel;
import com.dradetia.lorvero.fm.query.view.FmQueryView;
import com.dradetia.lorvero.framework.bo.fm.AbstractQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.QueryConditionType;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;

import java.util.List;

public class FmQueryController
        extends AbstractClientController<AbstractQueryCondition, FmQueryView, FmQueryModel> {

    public FmQueryController(Class<FmQueryView> clientView, Class<FmQueryModel> clientModel) {
        super(clientView, clientModel);
    }

    @Override
    public boolean initData(Object... args) {
        // The tree is loaded before the operators, and the method returns true whatever either
        // step fetches.
        getClientView().getEmTree().initData(true, args);
        initOperators();
        return true;
    }

    private void initOperators() {
        List<User> users = getSmFacade().getUsers();
        getClientView().setAlarmOperators(users);
    }

    public void initQueryConditionList(QueryConditionType type) {
        List<AbstractQueryCondition> conditonList =
                getFmFacade().getQueryConditions(type, AbstractQueryCondition.class);
        getClientView().setQueryConditions(conditonList);
    }

    private SmFacade getSmFacade() {
        // The cast assumes the module registered under "fm" is an FmClientModule; any other module
        // type throws ClassCastException here.
        FmClientModule module = (FmClientModule) ClientContext.getModuleManager().getModule("fm");
        return module.getSmFacade();
    }

    private FmFacade getFmFacade() {
        FmClientModule module = (FmClientModule) ClientContext.getModuleManager().getModule("fm");
        return module.getFmFacade();
    }

}
