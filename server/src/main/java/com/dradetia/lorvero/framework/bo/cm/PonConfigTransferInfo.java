/*
 * Serializable carrier for a configuration transfer on one device ne, from a srcSlotNo and
 * srcPonNo pair to a dstSlotNo and dstPonNo pair. It has no persistence mapping, so callers fill
 * both sides before handing it on.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;

public class PonConfigTransferInfo implements Serializable {

  private static final long serialVersionUID = -2565544545147979121L;

  private EqNaming ne;
  /**
   * All four numbers are primitives that default to 0, so an unset side cannot be told apart from
   * slot or port 0.
   */
  private int srcSlotNo;
  private int srcPonNo;
  private int dstSlotNo;
  private int dstPonNo;

  public EqNaming getNe() {
    return ne;
  }

  public void setNe(EqNaming ne) {
    this.ne = ne;
  }

  public int getSrcSlotNo() {
    return srcSlotNo;
  }

  public void setSrcSlotNo(int srcSlotNo) {
    this.srcSlotNo = srcSlotNo;
  }

  public int getSrcPonNo() {
    return srcPonNo;
  }

  public void setSrcPonNo(int srcPonNo) {
    this.srcPonNo = srcPonNo;
  }

  public int getDstSlotNo() {
    return dstSlotNo;
  }

  public void setDstSlotNo(int dstSlotNo) {
    this.dstSlotNo = dstSlotNo;
  }

  public int getDstPonNo() {
    return dstPonNo;
  }

  public void setDstPonNo(int dstPonNo) {
    this.dstPonNo = dstPonNo;
  }
}
