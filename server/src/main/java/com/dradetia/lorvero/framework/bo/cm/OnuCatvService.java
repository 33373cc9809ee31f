/*
 * Persistent record of one catvState setting tied to an oltNaming, a slotNo and an authNo, keyed
 * by a generated numeric id. Hibernate stores the naming and the Enable value through project user
 * types. Proxies are turned off, so loading an instance returns the real object rather than a lazy
 * proxy.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy = false)
public class OnuCatvService extends Bo {

  private static final long serialVersionUID = -2739339603684763113L;

  /**
   * The id is a primitive long, so a new object reads 0 until Hibernate assigns a value on save,
   * using whatever generator the AUTO strategy picks.
   */
  @Id
  @NotNull
  @GeneratedValue(strategy = GenerationType.AUTO)
  private long id;

  /**
   * Stored through the named EqNamingUserType rather than a default column mapping.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming oltNaming;

  private int slotNo;
  private int authNo;

  /**
   * The enumClassName parameter tells EnumUserType which enum to convert. A new record starts as
   * Enable.Disable until setCatvState changes it.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
      @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
  private Enable catvState = Enable.Disable;

  public int getSlotNo() {
    return slotNo;
  }

  public void setSlotNo(int slotNo) {
    this.slotNo = slotNo;
  }

  public int getAuthNo() {
    return authNo;
  }

  public void setAuthNo(int authNo) {
    this.authNo = authNo;
  }

  public Enable getCatvState() {
    return catvState;
  }

  public void setCatvState(Enable catvState) {
    this.catvState = catvState;
  }

  public EqNaming getOltNaming() {
    return oltNaming;
  }

  public void setOltNaming(EqNaming oltNaming) {
    this.oltNaming = oltNaming;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }
}
