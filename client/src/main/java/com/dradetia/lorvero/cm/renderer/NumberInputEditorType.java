/*
 * Abstract NumberInputEditor that always uses the range 1..256, passed from its static fields to
 * the superclass constructor. Subclasses supply the EqNaming of the element being edited.
 * getDeviceType resolves that naming through the module's equipment facade to a NetworkElement and
 * reads its device type.
 */
package com.dradetia.lorvero.cm.renderer;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;

/**
 * 表格里带有数字输入功能的Editor
 */
public abstract class NumberInputEditorType extends NumberInputEditor {

    private static final long serialVersionUID = 512507726016748053L;
    private NumberEditor<NumberValidator> numberField;
    private static int max = 256;
    private static int min = 1;
    private Object value;

    public NumberInputEditorType() {
        // Static fields are used here because instance fields cannot be referenced before super()
        // returns.
        super(min,max);
        init();
    }

    private void init() {
    }

    public abstract EqNaming getNaming();
    
    private DeviceType getDeviceType() {
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        // Makes a facade call on every invocation.
        NetworkElement element = module.getEqmFacade().getNetworkElement(getNaming());
        return element.getDeviceType();
    }
    
}
