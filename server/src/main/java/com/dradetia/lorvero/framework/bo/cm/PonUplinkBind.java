/*
 * Persistent binding of an uplinkNaming and a ponNaming under a device neNaming, grouped by
 * groupNo and keyed by a generated Long id. All three namings are mapped through EqNamingUserType,
 * and proxies are disabled, so a load yields the real object.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class PonUplinkBind extends Bo {
  private static final long serialVersionUID = -1660791497122864013L;

  /**
   * Null until Hibernate assigns it with the AUTO strategy when the binding is first saved.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Long id;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming neNaming;

  /**
   * A binding created without setGroupNo falls into group 0; the explicit initializer gives the
   * same value the primitive default would.
   */
  private int groupNo = 0;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming uplinkNaming;

  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming ponNaming;

  public Long getId() {
    return id;
  }


  public void setId(Long id) {
    this.id = id;
  }


  public int getGroupNo() {
    return groupNo;
  }

  public void setGroupNo(int groupNo) {
    this.groupNo = groupNo;
  }

  public EqNaming getUplinkNaming() {
    return uplinkNaming;
  }

  public void setUplinkNaming(EqNaming uplinkNaming) {
    this.uplinkNaming = uplinkNaming;
  }

  public EqNaming getPonNaming() {
    return ponNaming;
  }

  public void setPonNaming(EqNaming ponNaming) {
    this.ponNaming = ponNaming;
  }

  public EqNaming getNeNaming() {
    return neNaming;
  }

  public void setNeNaming(EqNaming neNaming) {
    this.neNaming = neNaming;
  }

}
