/*
 * Serializes a record made of two long times, a limit type and count, a nested YuanbaoBean and a
 * list of ItemBeans. These are followed by photo, consumenum, two byte flags, chargeid and
 * leftcount. marshal writes them in declaration order, with the list sent as a compact count and
 * then each item, and unmarshal reads them back in exactly that order. The byte flags must stay
 * one byte on both sides. The no-arg constructor prebuilds the nested bean and list because
 * unmarshal fills both in place.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class YiJianZhongQingBean
  implements Marshal
{
  public long endtime;
  public long nextstarttime;
  public int limittype;
  public int limitcount;
  public YuanbaoBean yuanbao;
  public LinkedList<ItemBean> items;
  public int photo;
  public int consumenum;
  public byte canbuy;
  public byte isshowred;
  public int chargeid;
  public int leftcount;
  
  public YiJianZhongQingBean()
  {
    // unmarshal calls yuanbao.unmarshal without creating the bean, so it must already exist. The
    // all-args constructor needs a non-null yuanbao and items, because marshal, _validator_,
    // equals and hashCode dereference both.
    this.yuanbao = new YuanbaoBean();
    this.items = new LinkedList<>();
  }
  
  public YiJianZhongQingBean(long _endtime_, long _nextstarttime_, int _limittype_, int _limitcount_, YuanbaoBean _yuanbao_, LinkedList<ItemBean> _items_, int _photo_, int _consumenum_, byte _canbuy_, byte _isshowred_, int _chargeid_, int _leftcount_)
  {
    this.endtime = _endtime_;
    this.nextstarttime = _nextstarttime_;
    this.limittype = _limittype_;
    this.limitcount = _limitcount_;
    this.yuanbao = _yuanbao_;
    this.items = _items_;
    this.photo = _photo_;
    this.consumenum = _consumenum_;
    this.canbuy = _canbuy_;
    this.isshowred = _isshowred_;
    this.chargeid = _chargeid_;
    this.leftcount = _leftcount_;
  }
  
  /**
   * Fails if the nested YuanbaoBean fails or any item fails. YuanbaoBean._validator_ always
   * returns true, so only the items can make this return false.
   */
  public final boolean _validator_()
  {
    if (!this.yuanbao._validator_()) {
      return false;
    }
    for (ItemBean _v_ : this.items) {
      if (!_v_._validator_()) {
        return false;
      }
    }
    return true;
  }
  
  public OctetsStream marshal(OctetsStream _os_)
  {
    _os_.marshal(this.endtime);
    _os_.marshal(this.nextstarttime);
    _os_.marshal(this.limittype);
    _os_.marshal(this.limitcount);
    _os_.marshal(this.yuanbao);
    // The list length goes out as a compact unsigned count ahead of the items, which tells
    // unmarshal how many ItemBeans follow.
    _os_.compact_uint32(this.items.size());
    for (ItemBean _v_ : this.items) {
      _os_.marshal(_v_);
    }
    _os_.marshal(this.photo);
    _os_.marshal(this.consumenum);
    // canbuy and isshowred are bytes, so each takes one byte and must be read with unmarshal_byte.
    _os_.marshal(this.canbuy);
    _os_.marshal(this.isshowred);
    _os_.marshal(this.chargeid);
    _os_.marshal(this.leftcount);
    return _os_;
  }
  
  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    this.endtime = _os_.unmarshal_long();
    this.nextstarttime = _os_.unmarshal_long();
    this.limittype = _os_.unmarshal_int();
    this.limitcount = _os_.unmarshal_int();
    this.yuanbao.unmarshal(_os_);
    // Items are appended to the existing list, so a reused bean keeps any earlier items in front
    // of the decoded ones.
    int _size_ = _os_.uncompact_uint32();
    for (; _size_ > 0; _size_--)
    {
      ItemBean _v_ = new ItemBean();
      _v_.unmarshal(_os_);
      this.items.add(_v_);
    }
    this.photo = _os_.unmarshal_int();
    this.consumenum = _os_.unmarshal_int();
    this.canbuy = _os_.unmarshal_byte();
    this.isshowred = _os_.unmarshal_byte();
    this.chargeid = _os_.unmarshal_int();
    this.leftcount = _os_.unmarshal_int();
    return _os_;
  }
  
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if ((_o1_ instanceof YiJianZhongQingBean))
    {
      YiJianZhongQingBean _o_ = (YiJianZhongQingBean)_o1_;
      if (this.endtime != _o_.endtime) {
        return false;
      }
      if (this.nextstarttime != _o_.nextstarttime) {
        return false;
      }
      if (this.limittype != _o_.limittype) {
        return false;
      }
      if (this.limitcount != _o_.limitcount) {
        return false;
      }
      if (!this.yuanbao.equals(_o_.yuanbao)) {
        return false;
      }
      if (!this.items.equals(_o_.items)) {
        return false;
      }
      if (this.photo != _o_.photo) {
        return false;
      }
      if (this.consumenum != _o_.consumenum) {
        return false;
      }
      if (this.canbuy != _o_.canbuy) {
        return false;
      }
      if (this.isshowred != _o_.isshowred) {
        return false;
      }
      if (this.chargeid != _o_.chargeid) {
        return false;
      }
      if (this.leftcount != _o_.leftcount) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int _h_ = 0;
    // The casts keep only the low 32 bits of each long; for example, endtime 0x100000005 adds 5.
    // Equal beans still hash equally because equals compares the full longs.
    _h_ += (int)this.endtime;
    _h_ += (int)this.nextstarttime;
    _h_ += this.limittype;
    _h_ += this.limitcount;
    _h_ += this.yuanbao.hashCode();
    _h_ += this.items.hashCode();
    _h_ += this.photo;
    _h_ += this.consumenum;
    // Byte flags add as signed values, so a flag of -1 lowers the sum by one.
    _h_ += this.canbuy;
    _h_ += this.isshowred;
    _h_ += this.chargeid;
    _h_ += this.leftcount;
    return _h_;
  }
  
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.endtime).append(",");
    _sb_.append(this.nextstarttime).append(",");
    _sb_.append(this.limittype).append(",");
    _sb_.append(this.limitcount).append(",");
    _sb_.append(this.yuanbao).append(",");
    _sb_.append(this.items).append(",");
    _sb_.append(this.photo).append(",");
    _sb_.append(this.consumenum).append(",");
    _sb_.append(this.canbuy).append(",");
    _sb_.append(this.isshowred).append(",");
    _sb_.append(this.chargeid).append(",");
    // Every field, the last included, is followed by a comma before the closing parenthesis.
    _sb_.append(this.leftcount).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
