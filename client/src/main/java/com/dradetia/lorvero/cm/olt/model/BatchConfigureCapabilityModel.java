/*
 * Loads the batch-configuration capabilities of one OLT through the CM facade and hands the whole
 * list to observers. init expects the OLT naming as its first argument. With no arguments, or a
 * first argument that is not an EqNaming, it notifies observers with null instead so views can
 * clear.
 */
package com.dradetia.lorvero.cm.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.util.List;

/**
 * The type Batch configure capability model.
 */
public class BatchConfigureCapabilityModel extends AbstractClientModel<BatchConfigureCapability> {
  /**
   * Updated only by a successful init; the null and wrong-type paths leave the previous naming in
   * place.
   */
  private EqNaming oltNaming;

  @Override
  public void init(Object... objects) {
    if (objects == null || objects.length == 0) {
      clear();
      return;
    }
    Object object = objects[0];
    if (!(object instanceof EqNaming)) {
      clear();
      return;
    }
    oltNaming = (EqNaming) object;
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    CmFacade cmFacade = module.getCmFacade();
    List<BatchConfigureCapability> deviceCapabilities = cmFacade.getBatchConfigureCapability(oltNaming);
    setChanged();
    notifyObservers(deviceCapabilities);
  }

  private void clear() {
    setChanged();
    notifyObservers(null);
  }

  /**
   * Gets olt naming.
   *
   * @return the olt naming
   */
  public EqNaming getOltNaming() {
    return oltNaming;
  }
}
