/*
 * Loads ONU authentication records for the OLT on the selected tree node and hands them, sorted,
 * to the model's observers. init rebuilds an NE naming from the instance number in the node's
 * NetworkElement device name, checks through EqmFacade that model settings exist for that NE, and
 * only then fetches the records from the ONU auth facade. Failures inside the try are shown in an
 * error dialog on the V1600D4 main window; getMessageClass reports BoEvent as this tab's message
 * class.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.auth;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calralia.Node;

/**
 * 认证信息Model
 */
public class OnuAuthInfoModel extends
    AbstractTabModel<Object> {

  /**
   * 当切换到该Tab页面时，调用该方法加载数据
   */
  @Override
  public void init(Object... param) {
    Node oltTreeNode = getSelectNode();

    // Placeholder only; it is replaced by the facade's list before use.
    List<OnuAuthInfo> onuDatas = new ArrayList<>();
    CmClientModule cmModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
    IOnuAuthFacade oltConfFacade = cmModule.getOnuAuthFacade();
    EqmFacade eqmFacade = cmModule.getEqmFacade();
    NetworkElement olt = (NetworkElement) oltTreeNode.getBusinessObject();
    // The instance number is widened to long and used to create a fresh NE naming, e.g. instance
    // 12 gives createNeNaming(12L).
    Long neId = olt.getDeviceName().getInstance().longValue();
    EqNaming oltNaming = EqNamingFactory.createNeNaming(neId);
    try {
      NeModelData oltIndex = eqmFacade.getNeModelSetting(oltNaming);
      // Without model settings for the NE nothing is fetched and observers are not notified.
      if (oltIndex != null) {
        onuDatas = oltConfFacade.getOnuAuthInfo(oltNaming, false);
        // Sorts in place by OnuAuthInfo's natural ordering, so observers get the records already
        // ordered.
        Collections.sort(onuDatas);
        // 修改时被通知
        setChanged();
        notifyObservers(onuDatas);
      }
    } catch (Exception ex) {
      DialogUtils.showErrorExpandDialog(cmModule.getV1600D4ClientModule().getV1600D4MainController().getClientView()
        .getWindow(), ex);
    }
  }

  /**
   * Retrieves the message class.
   * 
   * @see com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel#getMessageClass()
   */
  @Override
  public Class<? extends BaseMessage> getMessageClass() {
    return BoEvent.class;
  }
}
