/*
 * Persistent record that links a ponPortIndex naming to a ponPortBackId naming on the device given
 * by neId. It also holds a ponPortPortectName and an integer ponPortStatus. The Long id is
 * generated by Hibernate, and proxies are off, so loads return real instances.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
@Proxy(lazy = false)
public class PonPortProtect extends Bo {

  private static final long serialVersionUID = 3681018191801908911L;

  /**
   * The boxed id stays null until Hibernate generates it on save, so a null id marks an object
   * that has not been stored yet.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  @Exclude
  private Long id;

  /**
   * Both neId and ponPortPortectName carry the validator's NotNull, so validation rejects a record
   * saved with either one left null.
   */
  @NotNull
  @Exclude
  private Long neId;

  @NotNull
  @Exclude
  private String ponPortPortectName;

  /**
   * Both port namings go through EqNamingUserType, while ponPortStatus below is a nullable Integer
   * with no default.
   */
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming ponPortIndex;
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming ponPortBackId;
  private Integer ponPortStatus;


  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getNeId() {
    return neId;
  }

  public void setNeId(Long neId) {
    this.neId = neId;
  }

  public void setPonPortIndex(EqNaming ponPortIndex) {
    this.ponPortIndex = ponPortIndex;
  }

  public EqNaming getPonPortIndex() {
    return ponPortIndex;
  }

  public void setPonPortBackId(EqNaming ponPortBackId) {
    this.ponPortBackId = ponPortBackId;
  }

  public EqNaming getPonPortBackId() {
    return ponPortBackId;
  }

  public void setPonPortStatus(Integer ponPortStatus) {
    this.ponPortStatus = ponPortStatus;
  }

  public Integer getPonPortStatus() {
    return ponPortStatus;
  }

  public void setPonPortPortectName(String ponPortPortectName) {
    this.ponPortPortectName = ponPortPortectName;
  }

  public String getPonPortPortectName() {
    return ponPortPortectName;
  }

}
