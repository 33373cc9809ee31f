/*
 * Carries the inputs for simulating an alarm: the equipment naming of the source and the probable
 * cause. Both are fixed at construction, since the class offers getters only.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;

/**
 * 模拟告警参数类
 * 
 */
public class SimulateObjectVo extends Bo {
  
  private static final long serialVersionUID = -1049245690980790396L;
  
  private EqNaming source;
  
  private ProbableCause probabCause;
  
  public SimulateObjectVo(EqNaming source, ProbableCause probabCause) {
    this.source = source;
    this.probabCause = probabCause;
  }

  public EqNaming getSource() {
    return source;
  }
  
  public ProbableCause getProbabCause() {
    return probabCause;
  }

}
