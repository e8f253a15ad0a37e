/*
 * Message holding an item id, a long remaining time and a remaining battle count, written and read
 * in that order as int, long and int. Its _validator_ always returns true, so the VerifyError
 * branches in marshal and unmarshal are never taken. Besides equals, hashCode and toString it
 * offers compareTo, which orders field by field.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUseAnonyBuffLeftCount extends __SUseAnonyBuffLeftCount__ {
	public static final int PROTOCOL_TYPE = 4392062;

	public int itemid; // public mutable
	public long lefttime; // public mutable
	public int leftbattlecount; // public mutable

	 protected void process()
    {
       
    }
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUseAnonyBuffLeftCount() {
	}

	public SUseAnonyBuffLeftCount(int _itemid_, long _lefttime_,
			int _leftbattlecount_) {
		this.itemid = _itemid_;
		this.lefttime = _lefttime_;
		this.leftbattlecount = _leftbattlecount_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.itemid);
		_os_.marshal(this.lefttime);
		_os_.marshal(this.leftbattlecount);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.itemid = _os_.unmarshal_int();
		this.lefttime = _os_.unmarshal_long();
		this.leftbattlecount = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SUseAnonyBuffLeftCount) {
			SUseAnonyBuffLeftCount _o_ = (SUseAnonyBuffLeftCount) _o1_;
			if (this.itemid != _o_.itemid)
				return false;
			if (this.lefttime != _o_.lefttime)
				return false;
			if (this.leftbattlecount != _o_.leftbattlecount)
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.itemid;
		// Only the low 32 bits of lefttime enter the hash; for example, a lefttime of 4294967297
		// adds 1, the same as a lefttime of 1.
		_h_ += (int) this.lefttime;
		_h_ += this.leftbattlecount;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.lefttime).append(",");
		_sb_.append(this.leftbattlecount).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by itemid, then lefttime, then leftbattlecount, and returns at the first field that
	 * differs. The long difference is reduced with Long.signum so it fits an int; for example,
	 * lefttime 100 against 40 returns 1.
	 */
	public int compareTo(SUseAnonyBuffLeftCount _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = this.itemid - _o_.itemid;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(this.lefttime - _o_.lefttime);
		if (0 != _c_)
			return _c_;
		_c_ = this.leftbattlecount - _o_.leftbattlecount;
		if (0 != _c_)
			return _c_;
		// Reached only when all three fields match, so _c_ is 0 here.
		return _c_;
	}
}
