/*
 * Three-int record that marshals yuanbaotype, yuanbaonum and specialshow in that order and
 * unmarshals them in the same order. YiJianZhongQingBean nests it and relies on the no-arg
 * constructor to have one ready before decoding. equals, hashCode and compareTo all use the same
 * three fields.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class YuanbaoBean
  implements Marshal, Comparable<YuanbaoBean>
{
  public int yuanbaotype;
  public int yuanbaonum;
  public int specialshow;
  
  public YuanbaoBean() {}
  
  public YuanbaoBean(int _yuanbaotype_, int _yuanbaonum_, int _specialshow_)
  {
    this.yuanbaotype = _yuanbaotype_;
    this.yuanbaonum = _yuanbaonum_;
    this.specialshow = _specialshow_;
  }
  
  /**
   * None of the fields has a constraint, so every instance validates.
   */
  public final boolean _validator_()
  {
    return true;
  }
  
  public OctetsStream marshal(OctetsStream _os_)
  {
    _os_.marshal(this.yuanbaotype);
    _os_.marshal(this.yuanbaonum);
    _os_.marshal(this.specialshow);
    return _os_;
  }
  
  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.yuanbaotype = _os_.unmarshal_int();
    this.yuanbaonum = _os_.unmarshal_int();
    this.specialshow = _os_.unmarshal_int();
    return _os_;
  }
  
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if ((_o1_ instanceof YuanbaoBean))
    {
      YuanbaoBean _o_ = (YuanbaoBean)_o1_;
      if (this.yuanbaotype != _o_.yuanbaotype) {
        return false;
      }
      if (this.yuanbaonum != _o_.yuanbaonum) {
        return false;
      }
      if (this.specialshow != _o_.specialshow) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int _h_ = 0;
    // A plain sum such as 1+100+0 gives 101; beans with swapped values collide, but equal beans
    // always match.
    _h_ += this.yuanbaotype;
    _h_ += this.yuanbaonum;
    _h_ += this.specialshow;
    return _h_;
  }
  
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.yuanbaotype).append(",");
    _sb_.append(this.yuanbaonum).append(",");
    _sb_.append(this.specialshow).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
  
  /**
   * Fields are compared in order and the first nonzero difference is returned. For example, type 3
   * against type 1 gives 2 without looking at yuanbaonum. The method returns 0 only when all three
   * fields match, which agrees with equals.
   */
  public int compareTo(YuanbaoBean _o_)
  {
    if (_o_ == this) {
      return 0;
    }
    int _c_ = 0;
    _c_ = this.yuanbaotype - _o_.yuanbaotype;
    if (0 != _c_) {
      return _c_;
    }
    _c_ = this.yuanbaonum - _o_.yuanbaonum;
    if (0 != _c_) {
      return _c_;
    }
    _c_ = this.specialshow - _o_.specialshow;
    if (0 != _c_) {
      return _c_;
    }
    return _c_;
  }
}
