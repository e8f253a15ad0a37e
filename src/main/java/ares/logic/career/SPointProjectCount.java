/*
 * Protocol message holding one int count, written and read as a single int on an OctetsStream.
 * equals, hashCode, toString and compareTo all depend on that field alone. _validator_ always
 * passes, so marshal and unmarshal never throw VerifyError here.
 */
package ares.logic.career;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPointProjectCount extends __SPointProjectCount__ {
  public static final int PROTOCOL_TYPE = 4392222;

  public int pointprocount;

protected void process()
  {
  }

  public int getType()
  {
    // Returns the same value as PROTOCOL_TYPE.
    return 4392222;
  }

  public SPointProjectCount()
  {
  }

  public SPointProjectCount(int _pointprocount_)
  {
    pointprocount = _pointprocount_;
  }

  public final boolean _validator_()
  {
    boolean _ret_ = true;
    return _ret_;
  }

  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.marshal(pointprocount);
    return _os_;
  }

public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
    // Overwrites the count in place, so a reused instance keeps nothing from the previous read.
    pointprocount = _os_.unmarshal_int();
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof SPointProjectCount)) {
      SPointProjectCount _o_ = (SPointProjectCount)_o1_;
      if (pointprocount != _o_.pointprocount) return false;
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    int _h_ = 0;
    // The hash is the count itself, so a count of 7 hashes to 7.
    _h_ += pointprocount;
    return _h_;
  }

  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(pointprocount).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

public int compareTo(SPointProjectCount _o_)
  {
    if (_o_ == this) return 0;
    int _c_ = 0;
    // Orders by count through subtraction: a count of 5 against a count of 3 gives 2, which sorts
    // the first one after the second.
    _c_ = pointprocount - _o_.pointprocount;
    if (0 != _c_) return _c_;
    return _c_;
  }
}
