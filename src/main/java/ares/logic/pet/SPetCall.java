/*
 * Carries the outcome of a call as a message: a one-byte call type plus an ordered list of
 * PetCallAward entries. marshal validates every award, then writes the byte, a compact count and
 * each award in list order. unmarshal reads them back in that order and validates afterwards.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

//召唤结果
public class SPetCall
    extends __SPetCall__
{
  public byte calltype;
  /**
   * The no-arg constructor starts with an empty list; the two-argument one keeps the caller's list
   * reference.
   */
  public LinkedList<PetCallAward> awards;

  protected void process()
  {
  }

  public int getType()
  {
    return PROTOCOL_TYPE;
  }

  public SPetCall()
  {
    this.awards = new LinkedList<PetCallAward>();
  }

  public SPetCall(byte _calltype_, LinkedList<PetCallAward> _awards_)
  {
    this.calltype = _calltype_;
    this.awards = _awards_;
  }

  public final boolean _validator_()
  {
    // Fails as soon as any award's own validator fails; an empty list passes.
    for (PetCallAward _v_ : this.awards) 
    {
      if (!_v_._validator_()) 
        return false;
    }
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_())
      throw new VerifyError("validator failed");
    _os_.marshal(this.calltype);
    _os_.compact_uint32(this.awards.size());
    for (PetCallAward _v_ : this.awards) 
    {
      _os_.marshal(_v_);
    }
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.calltype = _os_.unmarshal_byte();
    // Decoded awards are appended after any already in the list, so reusing an instance
    // accumulates entries.
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; 
      _size_--) {
      PetCallAward _v_ = new PetCallAward();
      _v_.unmarshal(_os_);
      this.awards.add(_v_);
    }
    if (!_validator_())
      throw new VerifyError("validator failed");
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof SPetCall)) {
      SPetCall _o_ = (SPetCall)_o1_;
      if (this.calltype != _o_.calltype) return false;
      if (!this.awards.equals(_o_.awards)) return false;
      return true; } return false;
  }

  public int hashCode()
  {
    int _h_ = 0;
    // calltype is a byte and is sign-extended when added, so a byte of -1 contributes -1.
    _h_ += this.calltype;
    _h_ += this.awards.hashCode();
    return _h_;
  }

  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.calltype).append(",");
    _sb_.append(this.awards).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  public static final int PROTOCOL_TYPE = 4392479;
}
