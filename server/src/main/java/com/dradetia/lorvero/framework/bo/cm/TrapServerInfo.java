/*
 * Persistent trap destination for one device: an ipAddress and serverPort, an SnmpVersion, a
 * trapCommunity, a trapIndex and an integer trapAction, keyed by a generated Long id. The device
 * comes from deviceName, which is stored through EqNamingUserType and returned by the
 * getDeviceName override.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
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
public class TrapServerInfo extends Bo {

  private static final long serialVersionUID = -3779738611276239545L;

  @Id
  @GeneratedValue(strategy = GenerationType.AUTO)
  private Long id;

  /**
   * Validation rejects a record saved without deviceName, although setDeviceName itself accepts
   * null.
   */
  @NotNull
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming deviceName;

  private String trapIndex;

  private String ipAddress;

  /**
   * serverPort starts at 162, and trapAction below starts at 1, so both are non-zero even on a
   * record built without setters.
   */
  private int serverPort = 162;

  /**
   * trapVersion has no Type annotation and no default, so it stays null until setTrapVersion is
   * called.
   */
  private SnmpVersion trapVersion;

  private String trapCommunity;

  private int trapAction = 1;


  public Long getId() {
    return id;
  }


  public void setId(Long id) {
    this.id = id;
  }

  public int getTrapAction() {
    return trapAction;
  }

  public void setTrapAction(int trapAction) {
    this.trapAction = trapAction;
  }


  public void setDeviceName(EqNaming deviceName) {
    this.deviceName = deviceName;
  }


  public String getIpAddress() {
    return ipAddress;
  }


  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }


  public int getServerPort() {
    return serverPort;
  }


  public void setServerPort(int serverPort) {
    this.serverPort = serverPort;
  }


  public SnmpVersion getTrapVersion() {
    return trapVersion;
  }


  public void setTrapVersion(SnmpVersion trapVersion) {
    this.trapVersion = trapVersion;
  }


  public String getTrapCommunity() {
    return trapCommunity;
  }


  public void setTrapCommunity(String trapCommunity) {
    this.trapCommunity = trapCommunity;
  }


  @Override
  public EqNaming getDeviceName() {
    return deviceName;
  }


  public String getTrapIndex() {
    return trapIndex;
  }


  public void setTrapIndex(String trapIndex) {
    this.trapIndex = trapIndex;
  }

}
