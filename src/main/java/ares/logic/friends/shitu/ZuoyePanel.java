/*
 * Bundles a ShituShowBean, a list of ZuoyeBean entries and an isyanshou byte for transfer. marshal
 * writes the bean, then the entry count as a compact uint32, then each entry, then the byte.
 * unmarshal reads in the same order and builds one ZuoyeBean per counted entry. _validator_ passes
 * only when the nested bean and every entry pass.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class ZuoyePanel
  implements Marshal
{
  public ShituShowBean shitushowbean;
  public LinkedList<ZuoyeBean> zuoyelist;
  public byte isyanshou;
  
  public ZuoyePanel()
  {
    // Both members are created here because unmarshal fills the nested bean in place and appends
    // to the list.
    this.shitushowbean = new ShituShowBean();
    this.zuoyelist = new LinkedList();
  }
  
  public ZuoyePanel(ShituShowBean _shitushowbean_, LinkedList<ZuoyeBean> _zuoyelist_, byte _isyanshou_)
  {
    this.shitushowbean = _shitushowbean_;
    this.zuoyelist = _zuoyelist_;
    this.isyanshou = _isyanshou_;
  }
  
  public final boolean _validator_()
  {
    if (!this.shitushowbean._validator_()) {
      return false;
    }
    // Stops at the first entry that fails.
    for (ZuoyeBean _v_ : this.zuoyelist) {
      if (!_v_._validator_()) {
        return false;
      }
    }
    return true;
  }
  
  public OctetsStream marshal(OctetsStream _os_)
  {
    _os_.marshal(this.shitushowbean);
    _os_.compact_uint32(this.zuoyelist.size());
    for (ZuoyeBean _v_ : this.zuoyelist) {
      _os_.marshal(_v_);
    }
    _os_.marshal(this.isyanshou);
    return _os_;
  }
  
  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.shitushowbean.unmarshal(_os_);
    // Entries are added after any already in zuoyelist, so a fresh instance is expected; a count
    // of 0 adds none.
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--)
    {
      // A new object is needed for each entry, because reusing one would leave every list slot
      // pointing at the last decoded values.
      ZuoyeBean _v_ = new ZuoyeBean();
      _v_.unmarshal(_os_);
      this.zuoyelist.add(_v_);
    }
    this.isyanshou = _os_.unmarshal_byte();
    return _os_;
  }
  
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if ((_o1_ instanceof ZuoyePanel))
    {
      ZuoyePanel _o_ = (ZuoyePanel)_o1_;
      if (!this.shitushowbean.equals(_o_.shitushowbean)) {
        return false;
      }
      if (!this.zuoyelist.equals(_o_.zuoyelist)) {
        return false;
      }
      if (this.isyanshou != _o_.isyanshou) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int _h_ = 0;
    _h_ += this.shitushowbean.hashCode();
    _h_ += this.zuoyelist.hashCode();
    _h_ += this.isyanshou;
    return _h_;
  }
  
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.shitushowbean).append(",");
    _sb_.append(this.zuoyelist).append(",");
    _sb_.append(this.isyanshou).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
