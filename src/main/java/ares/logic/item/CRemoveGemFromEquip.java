/*
 * Client request to take the gem at gemindex out of the equip item equipitemkey in bag equipbag.
 * process resolves the sending role and hands the work to a PRemoveGemFromEquip procedure;
 * canCross returns true. The wire layout is an int key, a one-byte bag, then an int gem index.
 */
package ares.logic.item;

import ares.logic.item.equip.diamond.PRemoveGemFromEquip;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CRemoveGemFromEquip extends __CRemoveGemFromEquip__
{
	public static final int PROTOCOL_TYPE = 4391945;

	public int equipitemkey;
	public byte equipbag;
	public int gemindex;
	
	protected void process()
	{
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) return;
		// PRemoveGemFromEquip takes gemindex before equipbag, the reverse of the field and wire
		// order.
		new PRemoveGemFromEquip(roleid, equipitemkey, gemindex, equipbag).submit();
	}
	@Override
	public int getType()
	{
		return 4391945;
	}

	@Override
	public boolean canCross()
	{
		return true;
	}
	public CRemoveGemFromEquip() {
	}
	public CRemoveGemFromEquip(
			final int _equipitemkey_, 
			final byte _equipbag_, 
			final int _gemindex_) {
		this.equipitemkey = _equipitemkey_;
		this.equipbag = _equipbag_;
		this.gemindex = _gemindex_;
	}
	/**
	 * Requires an item key of at least 1 and a non-negative gem index; equipbag is not range
	 * checked here. Example: key 0 fails, while key 5 with gem index 0 passes.
	 */
	public final boolean _validator_() {
		if (equipitemkey < 1) return false;
		if (gemindex < 0) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.equipitemkey);
		_os_.marshal(this.equipbag);
		_os_.marshal(this.gemindex);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.equipitemkey = _os_.unmarshal_int();
		this.equipbag = _os_.unmarshal_byte();
		this.gemindex = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRemoveGemFromEquip) {
			CRemoveGemFromEquip _o_ = (CRemoveGemFromEquip)_o1_;
			if (this.equipitemkey != _o_.equipitemkey) return false;
			if (this.equipbag != _o_.equipbag) return false;
			if (this.gemindex != _o_.gemindex) return false;
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.equipitemkey;
		// equipbag is a byte and widens to int in the sum, so a negative byte lowers the hash.
		_h_ += this.equipbag;
		_h_ += this.gemindex;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.equipitemkey).append(",");
		_sb_.append(this.equipbag).append(",");
		_sb_.append(this.gemindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Compares the key, then the bag, then the gem index, and returns the first nonzero
	 * difference.
	 */
	public int compareTo(CRemoveGemFromEquip _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.equipitemkey - _o_.equipitemkey;
		if (0 != _c_) return _c_;
		_c_ = this.equipbag - _o_.equipbag;
		if (0 != _c_) return _c_;
		_c_ = this.gemindex - _o_.gemindex;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
