/*
 * Carries a tip-panel message as a protocol: a message id, a panel type, an ordered list of string
 * parameters and a role id. marshal writes the four fields in that fixed order and unmarshal reads
 * them back in the same order, so the two must change together. equals, hashCode and toString
 * cover the same four fields.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SShituTipPanelMsg
  extends __SShituTipPanelMsg__
{
  public static final int PROTOCOL_TYPE = 4399528;
  public int msgid;
  public int paneltype;
  public LinkedList<String> paras;
  public long roleid;
  
  protected void process() {}
  
  public int getType()
  {
    // Returns the same value as PROTOCOL_TYPE, so the two must be kept equal.
    return 4399528;
  }
  
  public SShituTipPanelMsg()
  {
    // Starts with an empty list because unmarshal appends to paras rather than replacing it.
    this.paras = new LinkedList();
  }
  
  public SShituTipPanelMsg(int _msgid_, int _paneltype_, LinkedList<String> _paras_, long _roleid_)
  {
    this.msgid = _msgid_;
    this.paneltype = _paneltype_;
    // Keeps the caller's list object itself, so later changes to that list show up in this
    // message.
    this.paras = _paras_;
    this.roleid = _roleid_;
  }
  
  public final boolean _validator_()
  {
    return true;
  }
  
  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.marshal(this.msgid);
    _os_.marshal(this.paneltype);
    // The element count goes before the strings so the reader knows how many UTF-16LE strings
    // follow; an empty list writes just the count 0.
    _os_.compact_uint32(this.paras.size());
    for (String _v_ : this.paras) {
      _os_.marshal(_v_, "UTF-16LE");
    }
    _os_.marshal(this.roleid);
    return _os_;
  }
  
  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.msgid = _os_.unmarshal_int();
    this.paneltype = _os_.unmarshal_int();
    // Decoded strings are appended to whatever paras already holds, so unmarshal expects a freshly
    // constructed instance.
    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--)
    {
      String _v_ = _os_.unmarshal_String("UTF-16LE");
      this.paras.add(_v_);
    }
    this.roleid = _os_.unmarshal_long();
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }
  
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if ((_o1_ instanceof SShituTipPanelMsg))
    {
      SShituTipPanelMsg _o_ = (SShituTipPanelMsg)_o1_;
      if (this.msgid != _o_.msgid) {
        return false;
      }
      if (this.paneltype != _o_.paneltype) {
        return false;
      }
      if (!this.paras.equals(_o_.paras)) {
        return false;
      }
      if (this.roleid != _o_.roleid) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int _h_ = 0;
    _h_ += this.msgid;
    _h_ += this.paneltype;
    _h_ += this.paras.hashCode();
    // The cast keeps only the low 32 bits of roleid, e.g. 0x100000005L adds 5.
    _h_ += (int)this.roleid;
    return _h_;
  }
  
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.msgid).append(",");
    _sb_.append(this.paneltype).append(",");
    _sb_.append(this.paras).append(",");
    _sb_.append(this.roleid).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
