/*
 * Fetches the device capability of one OLT through the CM facade and passes it to observers. It
 * passes null instead when init gets no arguments or a first argument that is not an EqNaming.
 */
package com.dradetia.lorvero.cm.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

/**
 * The type Device capability model.
 */
public class DeviceCapabilityModel extends AbstractClientModel<DeviceCapability> {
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
    EqNaming oltNaming = (EqNaming) object;
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    CmFacade cmFacade = module.getCmFacade();
    DeviceCapability deviceCapability = cmFacade.getDeviceCapability(oltNaming);
    // Stamps the requested naming onto the returned capability so observers can tell which OLT it
    // belongs to.
    deviceCapability.setDeviceName(oltNaming);
    setChanged();
    notifyObservers(deviceCapability);
  }

  private void clear() {
    setChanged();
    notifyObservers(null);
  }
}
