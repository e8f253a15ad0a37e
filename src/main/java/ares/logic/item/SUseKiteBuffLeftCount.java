/*
 * Message holding an item id, an item use count and a remaining buff count, all ints, marshalled
 * and unmarshalled in that order. Its _validator_ always returns true, so neither method throws
 * VerifyError. equals and hashCode use all three fields, and compareTo orders by them in
 * declaration order.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUseKiteBuffLeftCount extends __SUseKiteBuffLeftCount__ {
	public static final int PROTOCOL_TYPE = 4392026;

	public int itemid; // public mutable
	public int itemusecount; // public mutable
	public int leftbuffcount; // public mutable

	 protected void process()
    {
       
    }
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUseKiteBuffLeftCount() {
	}

	public SUseKiteBuffLeftCount(int _itemid_, int _itemusecount_,
			int _leftbuffcount_) {
		this.itemid = _itemid_;
		this.itemusecount = _itemusecount_;
		this.leftbuffcount = _leftbuffcount_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.itemid);
		_os_.marshal(this.itemusecount);
		_os_.marshal(this.leftbuffcount);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.itemid = _os_.unmarshal_int();
		this.itemusecount = _os_.unmarshal_int();
		this.leftbuffcount = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SUseKiteBuffLeftCount) {
			SUseKiteBuffLeftCount _o_ = (SUseKiteBuffLeftCount) _o1_;
			if (this.itemid != _o_.itemid)
				return false;
			if (this.itemusecount != _o_.itemusecount)
				return false;
			if (this.leftbuffcount != _o_.leftbuffcount)
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.itemid;
		_h_ += this.itemusecount;
		// Sum of the three values; for example, (1,2,3) and (3,2,1) both hash to 6, while equals
		// tells them apart.
		_h_ += this.leftbuffcount;
		return _h_;
	}

	@Override
	public String toString() {
		// Each value is followed by a comma, so fields 7, 2 and 3 print as "(7,2,3,)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.itemusecount).append(",");
		_sb_.append(this.leftbuffcount).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Returns the first nonzero difference, taking itemid, then itemusecount, then leftbuffcount.
	 * For example, itemid 4 against 4 with itemusecount 5 against 2 returns 3.
	 */
	public int compareTo(SUseKiteBuffLeftCount _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = this.itemid - _o_.itemid;
		if (0 != _c_)
			return _c_;
		_c_ = this.itemusecount - _o_.itemusecount;
		if (0 != _c_)
			return _c_;
		_c_ = this.leftbuffcount - _o_.leftbuffcount;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
