/*
 * Persistent per-target setting holding an Enable value for isolateAdminState, keyed directly by
 * the target EqNaming rather than by a generated number. getDeviceName is overridden to return
 * that same target, so code working through the Bo type sees the key as the device name. neId is
 * kept alongside as a separate Long.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy = false)
public class PonProperty extends Bo {

  private static final long serialVersionUID = 8131003420037277384L;

  @Exclude
  private Long neId;

  /**
   * The key itself is converted by EqNamingUserType, and no generator is present, so the caller
   * must set target before saving. Two records for the same target naming share one identity.
   */
  @Id
  @NotNull
  @Exclude
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming target;

  /**
   * isolateAdminState has no default, unlike the other Enable fields here, and stays null until
   * set.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
      @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
  private Enable isolateAdminState;

  public Long getNeId() {
    return neId;
  }

  public void setNeId(Long neId) {
    this.neId = neId;
  }

  public Enable getIsolateAdminState() {
    return isolateAdminState;
  }

  public void setIsolateAdminState(Enable isolateAdminState) {
    this.isolateAdminState = isolateAdminState;
  }

  public EqNaming getTarget() {
    return target;
  }

  public void setTarget(EqNaming target) {
    this.target = target;
  }

  @Override
  public EqNaming getDeviceName() {
    return target;
  }

}
