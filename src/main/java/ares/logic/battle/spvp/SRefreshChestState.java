/*
 * Network message telling a role's client that a chest was claimed; openChest fills it with the
 * PvP type, chest type and chest index. marshal writes an int then two bytes, and unmarshal reads
 * them back in the same order, so the two must change together. The validator accepts every value,
 * and process does nothing for this message.
 */
package ares.logic.battle.spvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRefreshChestState extends __SRefreshChestState__ {
	public static final int PROTOCOL_TYPE = 4393614;

	public int pvptype;
	public byte chesttype;
	public byte index;

	protected void process() { }

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRefreshChestState() { }

	public SRefreshChestState(int _pvptype_, byte _chesttype_, byte _index_) {
		this.pvptype = _pvptype_;
		this.chesttype = _chesttype_;
		this.index = _index_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.pvptype);
		_os_.marshal(this.chesttype);
		_os_.marshal(this.index);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.pvptype = _os_.unmarshal_int();
		this.chesttype = _os_.unmarshal_byte();
		this.index = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshChestState) {
			SRefreshChestState _o_ = (SRefreshChestState)_o1_;
			if (this.pvptype != _o_.pvptype) return false;
			if (this.chesttype != _o_.chesttype) return false;
			if (this.index != _o_.index) return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is the plain sum of the three fields, so (1,2,0) and (1,0,2) collide; equals still
	 * tells them apart.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.pvptype;
		_h_ += this.chesttype;
		_h_ += this.index;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.pvptype).append(",");
		_sb_.append(this.chesttype).append(",");
		_sb_.append(this.index).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRefreshChestState _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Compares pvptype, then chesttype, then index, and returns the first nonzero difference.
		_c_ = this.pvptype - _o_.pvptype;
		if (0 != _c_) return _c_;
		_c_ = this.chesttype - _o_.chesttype;
		if (0 != _c_) return _c_;
		_c_ = this.index - _o_.index;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
