/*
 * Persistent per-port setting of rstpPortPriority and portPathCost, keyed by the port's EqNaming,
 * which getDeviceName also returns for Bo callers.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class PortRstp extends Bo {
  private static final long serialVersionUID = 9001295121903123361L;

  @Id
  @Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
  private EqNaming portNaming;

  /**
   * New records start at priority 128 and path cost 1 before any setter runs.
   */
  private int rstpPortPriority = 128;

  private int portPathCost = 1;


  public EqNaming getPortNaming() {
    return portNaming;
  }


  public void setPortNaming(EqNaming portNaming) {
    this.portNaming = portNaming;
  }


  /**
   * The field is an int, so this getter boxes it and never returns null. The setter overload
   * taking Integer unboxes its argument, so passing null throws NullPointerException, while the
   * int overload further down stores the value directly.
   */
  public Integer getRstpPortPriority() {
    return rstpPortPriority;
  }

  public void setRstpPortPriority(Integer rstpPortPriority) {
    this.rstpPortPriority = rstpPortPriority;
  }

  public int getPortPathCost() {
    return portPathCost;
  }

  public void setPortPathCost(int portPathCost) {
    this.portPathCost = portPathCost;
  }

  public void setRstpPortPriority(int rstpPortPriority) {
    this.rstpPortPriority = rstpPortPriority;
  }

  @Override
  public EqNaming getDeviceName() {
    return portNaming;
  }
}
