/*
 * A tree node for one performance parameter. Its ID is the parameter name, which PmParameterTree
 * uses to find it. Its label is the localized display name, and it carries the parameter as its
 * user object. It can also hold the filter condition it was loaded with.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.pm.PmClientModule;

import calralia.Node;

public class PmParameterElement extends Node {
    private static final long serialVersionUID = 2411748560293906729L;
    private final PmParameter pmParameter;
    private final PmParameterFilterVo pmParameterFilterVo;
    /**
     * The icon URL is resolved once, when the class is loaded, so the PM client module must
     * already be registered before the first element is created.
     */
    private static String icon 
            = ClientContext.getModuleManager().getModule(PmClientModule.class).getIconUrl("parameter.gif").toString();
    
    public PmParameterElement(PmParameter pmParameter, PmParameterFilterVo pmParameterFilterVo) {
        // The raw parameter name passed here acts as the element ID; the visible label is replaced
        // just below.
        super(pmParameter.getName());
        this.pmParameter = pmParameter;
        this.pmParameterFilterVo = pmParameterFilterVo;
        this.setName(ClientContext.getString(pmParameter.getDisplayName()));
        setIcon(icon);
        setUserObject(pmParameter);
    }
    
    /**
     * This constructor is used when no filter condition applies, so getPmParameterFilterVo returns
     * null.
     */
    public PmParameterElement(PmParameter pmParameter) {
        this(pmParameter, null);
    }

    public PmParameter getPmParameter() {
        return pmParameter;
    }

    public PmParameterFilterVo getPmParameterFilterVo() {
        return pmParameterFilterVo;
    }
    
}
