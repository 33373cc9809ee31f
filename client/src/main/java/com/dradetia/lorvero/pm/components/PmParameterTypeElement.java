/*
 * A group node for one parameter type. Its ID is the enum constant name, which PmParameterTree
 * looks up to attach parameter nodes beneath it. Its label is localized from a key made of the
 * enum's simple class name, a dot and the constant name.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.pm.enums.ParameterType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.pm.PmClientModule;

import calralia.BaseElement;

public class PmParameterTypeElement extends BaseElement {
    private static final long serialVersionUID = -7975259529711733951L;

    public PmParameterTypeElement(ParameterType pmParameterType) {
        super(pmParameterType.name());
        this.setName(ClientContext.getString(pmParameterType.getClass().getSimpleName() + "." + pmParameterType.name()));
        setIcon(ClientContext.getModuleManager().getModule(PmClientModule.class).getIconUrl("parameterType.gif")
                .toString());
        setUserObject(pmParameterType);
    }
}
