/*
 * Pairs a RoleIdName with an isshifu byte and writes the nested bean first, then the byte.
 * Validation is passed down to the RoleIdName.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShituShowBean
  implements Marshal
{
  public RoleIdName roleidname;
  public byte isshifu;
  
  public ShituShowBean()
  {
    // The nested bean is created up front because unmarshal fills it in place instead of making a
    // new one.
    this.roleidname = new RoleIdName();
  }
  
  public ShituShowBean(RoleIdName _roleidname_, byte _isshifu_)
  {
    // The given RoleIdName is shared, not copied; equals and hashCode need it to be non-null.
    this.roleidname = _roleidname_;
    this.isshifu = _isshifu_;
  }
  
  public final boolean _validator_()
  {
    if (!this.roleidname._validator_()) {
      return false;
    }
    return true;
  }
  
  public OctetsStream marshal(OctetsStream _os_)
  {
    _os_.marshal(this.roleidname);
    _os_.marshal(this.isshifu);
    return _os_;
  }
  
  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.roleidname.unmarshal(_os_);
    this.isshifu = _os_.unmarshal_byte();
    return _os_;
  }
  
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if ((_o1_ instanceof ShituShowBean))
    {
      ShituShowBean _o_ = (ShituShowBean)_o1_;
      if (!this.roleidname.equals(_o_.roleidname)) {
        return false;
      }
      if (this.isshifu != _o_.isshifu) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int _h_ = 0;
    _h_ += this.roleidname.hashCode();
    // The byte is sign-extended before it is added, so a value of -1 lowers the hash by 1.
    _h_ += this.isshifu;
    return _h_;
  }
  
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.roleidname).append(",");
    _sb_.append(this.isshifu).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
