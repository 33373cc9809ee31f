/*
 * Binds the VoiceOnuNtp business object to its view and model through the framework's generic
 * client controller, passing both classes to the superclass constructor and adding nothing else.
 */
package com.dradetia.lorvero.cm.onu.ntp.controller;

import com.dradetia.lorvero.cm.onu.ntp.model.VoiceOnuNtpModel;
import com.dradetia.lorvero.cm.onu.ntp.view.VoiceOnuNtpView;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceOnuNtp;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class VoiceOnuNtpController extends AbstractClientController<VoiceOnuNtp, VoiceOnuNtpView, VoiceOnuNtpModel> {

   public VoiceOnuNtpController(final Class<VoiceOnuNtpView> viewClass, final Class<VoiceOnuNtpModel> modelClass) {
      super(viewClass, modelClass);
   }

}
