/*
 * A message with one int, chesttake, written and read as a plain int. The validator accepts any
 * value, so the VerifyError checks in marshal and unmarshal never fire. Equality, hashing and
 * ordering use chesttake alone.
 */
package ares.logic.activity.activelist;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SDrawGiftBox extends __SDrawGiftBox__ {
  public static final int PROTOCOL_TYPE = 4401466;

  protected void process() {
  }

  @Override
  public int getType() {
    return PROTOCOL_TYPE;
  }

  public int chesttake; 

  public SDrawGiftBox() {
  }

  public SDrawGiftBox(int _chesttake_) {
    this.chesttake = _chesttake_;
  }

  public final boolean _validator_() {
    return true;
  }

  @Override
  public OctetsStream marshal(OctetsStream _os_) {
    if (!_validator_()) throw new VerifyError("validator failed");
    _os_.marshal(chesttake);
    return _os_;
  }

  @Override
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
    // Read as a fixed int to mirror the single marshal call, so the stream must hold exactly this
    // field at this position.
    chesttake = _os_.unmarshal_int();
    if (!_validator_()) throw new VerifyError("validator failed");
    return _os_;
  }

  @Override
  public boolean equals(Object _o1_) {
    if (_o1_ == this) return true;
    if (_o1_ instanceof SDrawGiftBox) {
      SDrawGiftBox _o_ = (SDrawGiftBox)_o1_;
      if (chesttake != _o_.chesttake) return false;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int _h_ = 0;
    _h_ += chesttake;
    return _h_;
  }

  @Override
  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(chesttake).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  public int compareTo(SDrawGiftBox _o_) {
    if (_o_ == this) return 0;
    int _c_ = 0;
    // Ordering is by difference, e.g. 5 against 3 gives 2, so the caller sees a positive result.
    _c_ = chesttake - _o_.chesttake;
    if (0 != _c_) return _c_;
    return _c_;
  }
}
