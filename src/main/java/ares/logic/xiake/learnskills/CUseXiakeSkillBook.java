/*
 * Client request to learn a skill from a skill book into one slot of a xiake. It carries the
 * operation type, xiake key, bag item key and slot position, serialized in that order as a byte
 * and then three ints. process() finds the sending role and passes the values to
 * PUseXiaKeSkillBook, which acts only on operation type 1 and consumes the book item named by
 * itemkey.
 */
package ares.logic.xiake.learnskills;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 使用技能书 学习
 */
public class CUseXiakeSkillBook extends __CUseXiakeSkillBook__
{
  public static final int PROTOCOL_TYPE = 4401153;
  public byte operatingtype;
  public int xiakekey;
  public int itemkey;
  public int position;

  protected void process()
  {
    long roleid = Onlines.getInstance().findRoleid(this);
    // Requests from a connection with no online role (id 0 or below) are ignored.
    if (roleid <= 0L) return;
    new PUseXiaKeSkillBook(roleid, this.xiakekey, this.itemkey, this.position, this.operatingtype).submit();
  }

  public int getType()
  {
    return 4401153;
  }

  public CUseXiakeSkillBook()
  {
  }

  public CUseXiakeSkillBook(byte _operatingtype_, int _xiakekey_, int _itemkey_, int _position_) {
    this.operatingtype = _operatingtype_;
    this.xiakekey = _xiakekey_;
    this.itemkey = _itemkey_;
    this.position = _position_;
  }

  /**
   * Always returns true, so marshal and unmarshal never throw VerifyError.
   */
  public final boolean _validator_() {
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_) {
    if (!(_validator_())) {
      throw new VerifyError("validator failed");
    }

    // The write order must mirror unmarshal exactly; on the wire, itemkey sits between xiakekey
    // and position.
    _os_.marshal(this.operatingtype);
    _os_.marshal(this.xiakekey);
    _os_.marshal(this.itemkey);
    _os_.marshal(this.position);
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    // Reads back the same byte-int-int-int sequence that marshal writes.
    this.operatingtype = _os_.unmarshal_byte();
    this.xiakekey = _os_.unmarshal_int();
    this.itemkey = _os_.unmarshal_int();
    this.position = _os_.unmarshal_int();
    if (!(_validator_())) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  public boolean equals(Object _o1_) {
    if (_o1_ == this)
      return true;
    if (_o1_ instanceof CUseXiakeSkillBook) {
      CUseXiakeSkillBook _o_ = (CUseXiakeSkillBook)_o1_;
      if (this.operatingtype != _o_.operatingtype)
        return false;
      if (this.xiakekey != _o_.xiakekey)
        return false;
      if (this.itemkey != _o_.itemkey)
        return false;
      if (this.position != _o_.position)
        return false;
      return true;
    }
    return false;
  }

  public int hashCode() {
    int _h_ = 0;
    // Sum of all four fields; for example, (1, 7, 300, 2) hashes to 310.
    _h_ += this.operatingtype;
    _h_ += this.xiakekey;
    _h_ += this.itemkey;
    _h_ += this.position;
    return _h_;
  }

  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    // Renders as, for example, "(1,7,300,2,)", trailing comma included.
    _sb_.append("(");
    _sb_.append(this.operatingtype).append(",");
    _sb_.append(this.xiakekey).append(",");
    _sb_.append(this.itemkey).append(",");
    _sb_.append(this.position).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Compares lexicographically on operatingtype, xiakekey, itemkey and position; the first
   * non-zero difference decides the result.
   */
  public int compareTo(CUseXiakeSkillBook _o_) {
    if (_o_ == this) return 0;
    int _c_ = 0;
    _c_ = this.operatingtype - _o_.operatingtype;
    if (0 != _c_) return _c_;
    _c_ = this.xiakekey - _o_.xiakekey;
    if (0 != _c_) return _c_;
    _c_ = this.itemkey - _o_.itemkey;
    if (0 != _c_) return _c_;
    _c_ = this.position - _o_.position;
    if (0 != _c_) return _c_;
    return _c_;
  }
}
