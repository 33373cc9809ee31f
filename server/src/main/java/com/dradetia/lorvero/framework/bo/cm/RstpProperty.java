/*
 * Persistent per-device setting for rstpEnable, keyed by the device's EqNaming. The key is stored
 * through EqNamingUserType and the Enable value through EnumUserType.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class RstpProperty extends Bo {
  private static final long serialVersionUID = 9001295121903123361L;

  @Id
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming neNaming;

  /**
   * A new record starts as Enable.Enable, so saving one without calling setRstpEnable stores the
   * enabled state.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
      @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
  private Enable rstpEnable = Enable.Enable;

  public Enable getRstpEnable() {
    return rstpEnable;
  }

  public EqNaming getNeNaming() {
    return neNaming;
  }

  public void setNeNaming(EqNaming neNaming) {
    this.neNaming = neNaming;
  }


  public void setRstpEnable(Enable rstpEnable) {
    this.rstpEnable = rstpEnable;
  }

}
