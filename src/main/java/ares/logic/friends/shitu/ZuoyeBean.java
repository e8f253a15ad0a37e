/*
 * Records one task entry by configid, completion count and an isfinish byte, marshaled as int,
 * int, byte. compareTo orders by configid, then count, then isfinish. It returns 0 only when all
 * three fields match, so sorting agrees with equals.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ZuoyeBean
  implements Marshal, Comparable<ZuoyeBean>
{
  public int configid;
  public int count;
  public byte isfinish;
  
  /**
   * The no-argument form leaves all fields at 0 until unmarshal fills them.
   */
  public ZuoyeBean() {}
  
  public ZuoyeBean(int _configid_, int _count_, byte _isfinish_)
  {
    this.configid = _configid_;
    this.count = _count_;
    this.isfinish = _isfinish_;
  }
  
  public final boolean _validator_()
  {
    return true;
  }
  
  public OctetsStream marshal(OctetsStream _os_)
  {
    _os_.marshal(this.configid);
    _os_.marshal(this.count);
    _os_.marshal(this.isfinish);
    return _os_;
  }
  
  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.configid = _os_.unmarshal_int();
    this.count = _os_.unmarshal_int();
    this.isfinish = _os_.unmarshal_byte();
    return _os_;
  }
  
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if ((_o1_ instanceof ZuoyeBean))
    {
      ZuoyeBean _o_ = (ZuoyeBean)_o1_;
      if (this.configid != _o_.configid) {
        return false;
      }
      if (this.count != _o_.count) {
        return false;
      }
      if (this.isfinish != _o_.isfinish) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int _h_ = 0;
    _h_ += this.configid;
    _h_ += this.count;
    _h_ += this.isfinish;
    return _h_;
  }
  
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.configid).append(",");
    _sb_.append(this.count).append(",");
    _sb_.append(this.isfinish).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
  
  public int compareTo(ZuoyeBean _o_)
  {
    if (_o_ == this) {
      return 0;
    }
    int _c_ = 0;
    // The int difference orders the values correctly only while it stays within int range; e.g.
    // configid 5 against 3 gives 2, so this entry sorts after the other.
    _c_ = this.configid - _o_.configid;
    if (0 != _c_) {
      return _c_;
    }
    _c_ = this.count - _o_.count;
    if (0 != _c_) {
      return _c_;
    }
    // The bytes widen to int before subtracting, so this step gives a value between -255 and 255
    // and cannot overflow.
    _c_ = this.isfinish - _o_.isfinish;
    if (0 != _c_) {
      return _c_;
    }
    return _c_;
  }
}
