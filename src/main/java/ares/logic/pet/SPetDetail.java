/*
 * Carries one ares.logic.Pet as a message and relies on that pet for validation, decoding,
 * equality and hashing. marshal validates the pet, then passes it to the stream. unmarshal fills
 * the existing pet in place, then validates it.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//宠物详细信息
public class SPetDetail
    extends __SPetDetail__
{
  /**
   * The no-arg constructor creates a fresh Pet so unmarshal has an object to decode into; the
   * other constructor keeps the given pet.
   */
  public ares.logic.Pet petdetail;

  protected void process()
  {
  }

  public int getType()
  {
    return PROTOCOL_TYPE;
  }

  public SPetDetail()
  {
    this.petdetail = new ares.logic.Pet();
  }

  public SPetDetail(ares.logic.Pet _petdetail_)
  {
    this.petdetail = _petdetail_;
  }

  public final boolean _validator_()
  {
    if (!this.petdetail._validator_()) return false;
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_())
      throw new VerifyError("validator failed");
    _os_.marshal(this.petdetail);
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    // Decodes into the current petdetail rather than a new object, so a pet passed to the
    // constructor is overwritten.
    this.petdetail.unmarshal(_os_);
    if (!_validator_())
      throw new VerifyError("validator failed");
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof SPetDetail)) {
      SPetDetail _o_ = (SPetDetail)_o1_;
      if (!this.petdetail.equals(_o_.petdetail)) return false;
      return true; } return false;
  }

  public int hashCode()
  {
    int _h_ = 0;
    _h_ += this.petdetail.hashCode();
    return _h_;
  }

  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.petdetail).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
  
  public static final int PROTOCOL_TYPE = 4392442;
}
