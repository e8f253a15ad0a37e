/*
 * Wraps a single int score as a message: marshal writes it as one int and unmarshal reads it back,
 * with a validator that accepts every value. It also offers equality, hashing and ordering on that
 * score.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPetChestsScore
  extends __SPetChestsScore__
{
  public int petscore;

  protected void process()
  {
  }

  public int getType()
  {
    return PROTOCOL_TYPE;
  }

  public SPetChestsScore()
  {
  }

  public SPetChestsScore(int _petscore_)
  {
    this.petscore = _petscore_;
  }

  public final boolean _validator_()
  {
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_())
      throw new VerifyError("validator failed");
    _os_.marshal(this.petscore);
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.petscore = _os_.unmarshal_int();
    if (!_validator_())
      throw new VerifyError("validator failed");
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof SPetChestsScore)) {
      SPetChestsScore _o_ = (SPetChestsScore)_o1_;
      if (this.petscore != _o_.petscore) return false;
      return true; } return false;
  }

  public int hashCode()
  {
    int _h_ = 0;
    // The hash is the score itself.
    _h_ += this.petscore;
    return _h_;
  }

  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.petscore).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  public int compareTo(SPetChestsScore _o_)
  {
    if (_o_ == this) return 0;
    int _c_ = 0;
    // Orders by the raw difference of scores: 30 against 12 gives 18, 12 against 30 gives -18, and
    // equal scores give 0.
    _c_ = this.petscore - _o_.petscore;
    if (0 != _c_) return _c_;
    return _c_;
  }

  public static final int PROTOCOL_TYPE = 4392447;
}
