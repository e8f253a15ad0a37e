/*
 * Message carrying one byte, firetype, with three named values 1, 2 and 3; it is encoded as a
 * single byte and compared, hashed and printed by that byte alone.
 */
package ares.logic.activity.gourmetfeast;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CRoastResult extends __CRoastResult__ {
  public static final int PROTOCOL_TYPE = 4402315;
  public static final int FIRE_PERFECT = 1;// 刚刚好
  public static final int FIRE_BURNT = 2;// 焦了
  public static final int FIRE_NOTRIPE = 3;// 不熟
  /**
   * The validator accepts any byte, so values outside the three constants, such as 0 or 7,
   * round-trip unchanged.
   */
  public byte firetype;

  /**
   * The handler is empty, so receiving this message has no effect; CSubmitFood's handler is the
   * one that acts on these values.
   */
  protected void process() {
  }

  @Override
  public int getType() {
    return 4402315;
  }

  public CRoastResult() {
  }

  public CRoastResult(byte _firetype_) {
    firetype = _firetype_;
  }

  public final boolean _validator_() {
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.marshal(firetype);
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    firetype = _os_.unmarshal_byte();
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  @Override
  public boolean equals(Object _o1_) {
    if (_o1_ == this) {
      return true;
    }
    if (_o1_ instanceof CRoastResult) {
      CRoastResult _o_ = (CRoastResult) _o1_;
      if (firetype != _o_.firetype) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int _h_ = 0;
    _h_ += firetype;
    return _h_;
  }

  @Override
  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(firetype).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  public int compareTo(CRoastResult _o_) {
    if (_o_ == this) {
      return 0;
    }
    int _c_ = 0;
    // Bytes are promoted to int before subtracting, so the difference stays within -255..255; 1
    // against 3 gives -2.
    _c_ = firetype - _o_.firetype;
    if (0 != _c_) {
      return _c_;
    }
    return _c_;
  }

}
