/*
 * Holds a list of ItemBeans and four ints (status, configid, day, price), and converts them to and
 * from an OctetsStream. The stream carries no field tags, so marshal and unmarshal must use the
 * same order: a compact item count, each ItemBean, then the four ints. The no-arg constructor
 * allocates an empty list for unmarshal to append into, while the other constructor keeps the
 * caller's list as given. equals, hashCode and toString cover all five fields.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class ThreeDayFirstChargeBean
  implements Marshal
{
  public LinkedList<ItemBean> itembeans;
  public int status;
  public int configid;
  public int day;
  public int price;
  
  public ThreeDayFirstChargeBean()
  {
    this.itembeans = new LinkedList<>();
  }
  
  public ThreeDayFirstChargeBean(LinkedList<ItemBean> _itembeans_, int _status_, int _configid_, int _day_, int _price_)
  {
    this.itembeans = _itembeans_;
    this.status = _status_;
    this.configid = _configid_;
    this.day = _day_;
    this.price = _price_;
  }
  
  /**
   * Returns false at the first ItemBean whose own check fails; an empty list passes.
   */
  public final boolean _validator_()
  {
    for (ItemBean _v_ : this.itembeans) {
      if (!_v_._validator_()) {
        return false;
      }
    }
    return true;
  }
  
  public OctetsStream marshal(OctetsStream _os_)
  {
    // The count comes first so unmarshal knows how many ItemBeans to read before the ints.
    _os_.compact_uint32(this.itembeans.size());
    for (ItemBean _v_ : this.itembeans) {
      _os_.marshal(_v_);
    }
    _os_.marshal(this.status);
    _os_.marshal(this.configid);
    _os_.marshal(this.day);
    _os_.marshal(this.price);
    return _os_;
  }
  
  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    // Decoded items are appended to the current list, so reusing a bean that already holds items
    // keeps the old ones ahead of the new.
    int _size_ = _os_.uncompact_uint32();
    for (; _size_ > 0; _size_--)
    {
      ItemBean _v_ = new ItemBean();
      _v_.unmarshal(_os_);
      this.itembeans.add(_v_);
    }
    this.status = _os_.unmarshal_int();
    this.configid = _os_.unmarshal_int();
    this.day = _os_.unmarshal_int();
    this.price = _os_.unmarshal_int();
    return _os_;
  }
  
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if ((_o1_ instanceof ThreeDayFirstChargeBean))
    {
      ThreeDayFirstChargeBean _o_ = (ThreeDayFirstChargeBean)_o1_;
      if (!this.itembeans.equals(_o_.itembeans)) {
        return false;
      }
      if (this.status != _o_.status) {
        return false;
      }
      if (this.configid != _o_.configid) {
        return false;
      }
      if (this.day != _o_.day) {
        return false;
      }
      if (this.price != _o_.price) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int _h_ = 0;
    // A plain sum agrees with equals, since equal beans add the same values; overflow simply
    // wraps.
    _h_ += this.itembeans.hashCode();
    _h_ += this.status;
    _h_ += this.configid;
    _h_ += this.day;
    _h_ += this.price;
    return _h_;
  }
  
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.itembeans).append(",");
    _sb_.append(this.status).append(",");
    _sb_.append(this.configid).append(",");
    _sb_.append(this.day).append(",");
    // A comma follows every field, the last included, so status 1, configid 2, day 3 and price 4
    // print as ([..],1,2,3,4,).
    _sb_.append(this.price).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }
}
