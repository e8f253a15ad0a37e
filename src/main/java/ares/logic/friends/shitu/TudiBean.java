/*
 * Holds one row of data about a role: a shouyestate value, role id, name, level, and the isshowred
 * and online bytes. marshal writes them as int, long, UTF-16LE string, int, byte, byte, and
 * unmarshal reads the same sequence back, so the two orders must stay aligned.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class TudiBean
  implements Marshal
{
  public int shouyestate;
  public long roleid;
  public String rolename;
  public int level;
  public byte isshowred;
  public byte online;
  
  public TudiBean()
  {
    // A non-null default name keeps equals, hashCode and toString from throwing on a fresh
    // instance, because all three call methods on rolename.
    this.rolename = "";
  }
  
  public TudiBean(int _shouyestate_, long _roleid_, String _rolename_, int _level_, byte _isshowred_, byte _online_)
  {
    this.shouyestate = _shouyestate_;
    this.roleid = _roleid_;
    // Callers must pass a non-null name for the same reason.
    this.rolename = _rolename_;
    this.level = _level_;
    this.isshowred = _isshowred_;
    this.online = _online_;
  }
  
  public final boolean _validator_()
  {
    return true;
  }
  
  public OctetsStream marshal(OctetsStream _os_)
  {
    _os_.marshal(this.shouyestate);
    _os_.marshal(this.roleid);
    // The name is encoded as UTF-16LE, matching the charset unmarshal uses to decode it.
    _os_.marshal(this.rolename, "UTF-16LE");
    _os_.marshal(this.level);
    _os_.marshal(this.isshowred);
    _os_.marshal(this.online);
    return _os_;
  }
  
  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.shouyestate = _os_.unmarshal_int();
    this.roleid = _os_.unmarshal_long();
    this.rolename = _os_.unmarshal_String("UTF-16LE");
    this.level = _os_.unmarshal_int();
    this.isshowred = _os_.unmarshal_byte();
    this.online = _os_.unmarshal_byte();
    return _os_;
  }
  
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if ((_o1_ instanceof TudiBean))
    {
      TudiBean _o_ = (TudiBean)_o1_;
      if (this.shouyestate != _o_.shouyestate) {
        return false;
      }
      if (this.roleid != _o_.roleid) {
        return false;
      }
      if (!this.rolename.equals(_o_.rolename)) {
        return false;
      }
      if (this.level != _o_.level) {
        return false;
      }
      if (this.isshowred != _o_.isshowred) {
        return false;
      }
      if (this.online != _o_.online) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int _h_ = 0;
    _h_ += this.shouyestate;
    // Only the low 32 bits of roleid count toward the hash.
    _h_ += (int)this.roleid;
    _h_ += this.rolename.hashCode();
    _h_ += this.level;
    _h_ += this.isshowred;
    _h_ += this.online;
    return _h_;
  }
  
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.shouyestate).append(",");
    _sb_.append(this.roleid).append(",");
    // Prints a T followed by the name's length instead of the name, e.g. a rolename of abc shows
    // as T3.
    _sb_.append("T").append(this.rolename.length()).append(",");
    _sb_.append(this.level).append(",");
    _sb_.append(this.isshowred).append(",");
    _sb_.append(this.online).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
