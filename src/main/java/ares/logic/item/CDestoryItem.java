/*
 * Carries a request to destroy number items from slot key of bag bagid. process resolves the
 * sender's role and passes the three fields to PDestoryItem. On the wire they are three ints in
 * the order bagid, key, number. _validator_ runs on both marshal and unmarshal.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CDestoryItem extends __CDestoryItem__ {

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Only negative ids stop here; a zero role id is still passed on.
		if (roleid < 0) {
			return;
		}
		new PDestoryItem(roleid, bagid, key, number).submit();
	}

  public static final int PROTOCOL_TYPE = 4391921;
  public int bagid;
  public int key;
  public int number;

  public int getType()
  {
    return 4391921;
  }

  public CDestoryItem()
  {
    // bagid and key stay 0, so a default instance fails _validator_ until both are set.
    this.number = 0;
  }

  public CDestoryItem(int _bagid_, int _key_, int _number_) {
    this.bagid = _bagid_;
    this.key = _key_;
    this.number = _number_;
  }

  /**
   * Requires bagid and key to be at least 1; number is not checked, so zero or negative counts
   * pass.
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
    // Validation runs after all three ints are read, so a rejected message has already advanced
    // the stream.
    if (!_validator_()) {
      throw new VerifyError("validator failed");
    }
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof CDestoryItem)) {
      CDestoryItem _o_ = (CDestoryItem)_o1_;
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
    // The hash is a plain sum: (1,2,3) and (3,2,1) both give 6.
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
   * Orders by bagid, then key, then number. (1,5,0) against (2,1,0) gives -1 from the bagid
   * difference alone.
   */
  public int compareTo(CDestoryItem _o_) {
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
