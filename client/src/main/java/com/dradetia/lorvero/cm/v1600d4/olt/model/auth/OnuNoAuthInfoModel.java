/*
 * Tab model for ONUs without authentication info: init takes the NE naming directly from the
 * selected node's NetworkElement device name and notifies observers with it, showing any exception
 * from the notification on the V1600D4 main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.auth;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * 没有认证信息Model
 */
public class OnuNoAuthInfoModel extends
    AbstractTabModel<Object> {

  /**
   * 当切换到该Tab页面时，调用该方法加载数据
   */
  @Override
  public void init(Object... param) {
    Node oltTreeNode = getSelectNode();
    NetworkElement olt = (NetworkElement) oltTreeNode.getBusinessObject();
    // Unlike OnuAuthInfoModel, this uses the device name's NE naming as is instead of rebuilding
    // one from the instance number.
    EqNaming oltNaming = olt.getDeviceName().getNe();
    CmClientModule cmModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
    try {
      // 修改时被通知
      setChanged();
      notifyObservers(oltNaming);
    } catch (Exception ex) {
      DialogUtils.showErrorExpandDialog(cmModule.getV1600D4ClientModule().getV1600D4MainController().getClientView()
        .getWindow(), ex);
    }
  }
}
