/*
 * Client request asking to forget the learned skill in one slot of a xiake. It carries an
 * operation type, a xiake key and a slot position, which are written and read in that fixed order:
 * byte, int, int. On receipt, process() finds the sending role and passes the three values to
 * PForgetXiaKeSkillProc, which acts only when the operation type is 2.
 */
package ares.logic.xiake.learnskills;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 遗忘侠客技能
 */
public class CFrogetXiakeSkill extends __CFrogetXiakeSkill__
{
  public static final int PROTOCOL_TYPE = 4401155;
  public byte operatingtype;
  public int xiakekey;
  public int position;

  protected void process()
  {
    long roleid = Onlines.getInstance().findRoleid(this);
    // A non-positive id means the connection has no online role, so the request is dropped without
    // any reply.
    if (roleid <= 0L) return;
    new PForgetXiaKeSkillProc(roleid, this.xiakekey, this.position, this.operatingtype).submit();
  }

  public int getType()
  {
    return 4401155;
  }

  public CFrogetXiakeSkill()
  {
  }

  public CFrogetXiakeSkill(byte _operatingtype_, int _xiakekey_, int _position_) {
    this.operatingtype = _operatingtype_;
    this.xiakekey = _xiakekey_;
    this.position = _position_;
  }

  /**
   * Always returns true, so the VerifyError branches in marshal and unmarshal cannot fire.
   */
  public final boolean _validator_() {
    return true;
  }

  /**
   * The field order here must match unmarshal exactly: one byte, then two ints.
   */
  public OctetsStream marshal(OctetsStream _os_) {
    if (!(_validator_())) {
      throw new VerifyError("validator failed");
    }

    _os_.marshal(this.operatingtype);
    _os_.marshal(this.xiakekey);
    _os_.marshal(this.position);
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.operatingtype = _os_.unmarshal_byte();
    this.xiakekey = _os_.unmarshal_int();
    this.position = _os_.unmarshal_int();
    if (!(_validator_())) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  public boolean equals(Object _o1_) {
    if (_o1_ == this)
      return true;
    if (_o1_ instanceof CFrogetXiakeSkill) {
      CFrogetXiakeSkill _o_ = (CFrogetXiakeSkill)_o1_;
      if (this.operatingtype != _o_.operatingtype)
        return false;
      if (this.xiakekey != _o_.xiakekey)
        return false;
      if (this.position != _o_.position)
        return false;
      return true;
    }
    return false;
  }

  public int hashCode() {
    int _h_ = 0;
    // Plain sum of the fields, so (1, 5, 0) and (1, 0, 5) both hash to 6.
    _h_ += this.operatingtype;
    _h_ += this.xiakekey;
    _h_ += this.position;
    return _h_;
  }

  public String toString() {
    StringBuilder _sb_ = new StringBuilder();
    // Renders as, for example, "(2,10,1,)", with a comma after the last field as well.
    _sb_.append("(");
    _sb_.append(this.operatingtype).append(",");
    _sb_.append(this.xiakekey).append(",");
    _sb_.append(this.position).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Orders by operatingtype, then xiakekey, then position, and returns the first non-zero
   * difference.
   */
  public int compareTo(CFrogetXiakeSkill _o_) {
    if (_o_ == this) return 0;
    int _c_ = 0;
    _c_ = this.operatingtype - _o_.operatingtype;
    if (0 != _c_) return _c_;
    _c_ = this.xiakekey - _o_.xiakekey;
    if (0 != _c_) return _c_;
    _c_ = this.position - _o_.position;
    if (0 != _c_) return _c_;
    return _c_;
  }
}
