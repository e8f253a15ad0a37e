/*
 * Network message carrying a bag id, an item key and a number. On processing it resolves the
 * sending role and submits a PDestoryItem procedure with those three values. It serializes the
 * three ints in a fixed order and rejects bag ids and keys below 1 on both encode and decode. It
 * also supplies value-based equality, hashing and ordering.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CSplitItem extends __CSplitItem__
{
  public static final int PROTOCOL_TYPE = 787452;
  public int bagid;
  public int key;
  public int number;

  protected void process()
  {
    // A negative role id ends processing with nothing submitted; zero still passes through to the
    // procedure.
    long roleid = Onlines.getInstance().findRoleid(this);
    if (roleid < 0L)
      return;
    new PDestoryItem(roleid, this.bagid, this.key, this.number).submit();
  }

  public int getType()
  {
    return 787452;
  }

  public CSplitItem()
  {
    this.number = 0;
  }

  public CSplitItem(int _bagid_, int _key_, int _number_)
  {
    this.bagid = _bagid_;
    this.key = _key_;
    this.number = _number_;
  }

  /**
   * number is not checked, so zero or negative counts pass. A default-constructed message has
   * bagid and key 0 and fails validation until both are set.
   */
  public final boolean _validator_()
  {
    if (this.bagid < 1) return false;
    if (this.key < 1) return false;
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_())
      throw new VerifyError("validator failed");
    _os_.marshal(this.bagid);
    _os_.marshal(this.key);
    _os_.marshal(this.number);
    return _os_;
  }

  /**
   * Reads the fields in the same order marshal writes them and validates only afterwards. A
   * decoded bagid of 0 therefore raises VerifyError after the fields are already overwritten.
   */
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
    this.bagid = _os_.unmarshal_int();
    this.key = _os_.unmarshal_int();
    this.number = _os_.unmarshal_int();
    if (!_validator_())
      throw new VerifyError("validator failed");
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof CSplitItem)) {
      CSplitItem _o_ = (CSplitItem)_o1_;
      if (this.bagid != _o_.bagid) return false;
      if (this.key != _o_.key) return false;
      if (this.number != _o_.number) return false;
      return true;
    }
    return false;
  }

  /**
   * Plain sum of the fields, so (2,5,1) and (5,2,1) both hash to 8; this stays consistent with
   * equals.
   */
  public int hashCode()
  {
    int _h_ = 0;
    _h_ += this.bagid;
    _h_ += this.key;
    _h_ += this.number;
    return _h_;
  }

  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.bagid).append(",");
    _sb_.append(this.key).append(",");
    _sb_.append(this.number).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  public int compareTo(CSplitItem _o_)
  {
    if (_o_ == this) return 0;
    int _c_ = 0;
    _c_ = this.bagid - _o_.bagid;
    if (0 != _c_) return _c_;
    _c_ = this.key - _o_.key;
    if (0 != _c_) return _c_;
    _c_ = this.number - _o_.number;
    if (0 != _c_) return _c_;
    return _c_;
  }
}
