/*
 * Client model for VoiceOnuNtp data, whose init ignores all arguments and loads nothing.
 */
package com.dradetia.lorvero.cm.onu.ntp.model;

import com.dradetia.lorvero.framework.bo.cm.onu.VoiceOnuNtp;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class VoiceOnuNtpModel extends AbstractClientModel<VoiceOnuNtp> {

   @Override
   public void init(final Object... objects){

   }

}
