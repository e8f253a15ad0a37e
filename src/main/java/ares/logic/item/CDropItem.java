/*
 * Carries a request to drop number items from slot key of bag bagid. process resolves the sender's
 * role, turns away bag 3 with a notice, and otherwise hands the fields to PDropItem. The wire form
 * is three ints in the order bagid, key, number. _validator_ requires bagid and key of at least 1
 * when writing and reading.
 */
package ares.logic.item;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CDropItem extends __CDropItem__
{

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Only negative ids stop here; a zero role id goes on to the bag check.
		if (roleid < 0) {
			return;
		}
		// items in bag 3 may not be dropped
		if (bagid == 3) {
			// The role gets a notice, and no procedure is submitted.
			Message.sendMsgNotify(roleid, 142375, null);
			return;
		}
		new PDropItem(roleid, bagid, key, number).submit();
	}

  public static final int PROTOCOL_TYPE = 4391919;
  public int bagid;
  public int key;
  public int number;

  public int getType()
  {
    return 4391919;
  }

  public CDropItem()
  {
    // bagid and key stay 0, so this instance fails _validator_ until they are set.
    this.number = 0;
  }

  public CDropItem(int _bagid_, int _key_, int _number_) {
    this.bagid = _bagid_;
    this.key = _key_;
    this.number = _number_;
  }

  /**
   * number is left unchecked, so a zero or negative count reaches PDropItem.
   */
  public final boolean _validator_()
  {
    if (this.bagid < 1)
      return false;
    if (this.key < 1)
      return false;
    return true;
  }

  public OctetsStream marshal(OctetsStream _os_)
  {
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    _os_.marshal(this.bagid);
    _os_.marshal(this.key);
    _os_.marshal(this.number);
    return _os_;
  }

  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
    this.bagid = _os_.unmarshal_int();
    this.key = _os_.unmarshal_int();
    this.number = _os_.unmarshal_int();
    // Checked after reading, so a rejected message has already advanced the stream.
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof CDropItem)) {
      CDropItem _o_ = (CDropItem)_o1_;
      if (this.bagid != _o_.bagid) return false;
      if (this.key != _o_.key) return false;
      if (this.number != _o_.number) return false;
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    int _h_ = 0;
    // A plain sum: (2,1,4) and (4,1,2) share hash 7 but are not equal.
    _h_ += this.bagid;
    _h_ += this.key;
    _h_ += this.number;
    return _h_;
  }

  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.bagid).append(",");
    _sb_.append(this.key).append(",");
    _sb_.append(this.number).append(",");
    _sb_.append(")");
    return _sb_.toString();
  }

  /**
   * Orders by bagid, then key, then number. (3,2,9) against (3,2,4) reaches number and returns 5.
   */
  public int compareTo(CDropItem _o_) {
    if (_o_ == this) return 0;
    int _c_ = 0;
    _c_ = this.bagid - _o_.bagid;
    if (0 != _c_) return _c_;
    _c_ = this.key - _o_.key;
    if (0 != _c_) return _c_;
    _c_ = this.number - _o_.number;
    if (0 != _c_) return _c_;
    return _c_;
  }
}
