/*
 * Network message that carries a list of VipChargeInfo entries between the peers of the marshal
 * framework. Marshalling first validates every entry, then writes a compact element count followed
 * by each entry in list order. Unmarshalling reads the count, decodes that many entries and
 * appends them to chargeids, then validates them. Equality, hashing and text output all delegate
 * to the list.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

// 玩家VIP信息刷新消息VIP
public class SVipCharge extends __SVipCharge__ {

	/**
	 * Must stay equal to the value getType returns, since both identify this message.
	 */
	public static final int PROTOCOL_TYPE = 4391058;

	/**
	 * 可升级VIP信息
	 */
	public LinkedList<VipChargeInfo> chargeids;

	protected void process() {
	}

	public int getType() {
		return 4391058;
	}

	public SVipCharge() {
		chargeids = new LinkedList<VipChargeInfo>();
	}

	/**
	 * Keeps the caller's list itself, so later changes the caller makes to that list show up in
	 * this message.
	 */
	public SVipCharge(LinkedList<VipChargeInfo> _chargeids_) {
		this.chargeids = _chargeids_;
	}

	public final boolean _validator_() {
		for (VipChargeInfo _v_ : chargeids)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs before anything is written, so a failing entry throws VerifyError with
		// nothing of this message on the stream.
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(chargeids.size());
		for (VipChargeInfo _v_ : chargeids) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are appended to the current list rather than replacing it, so unmarshalling into
		// an instance that already holds entries keeps the old ones too; a count of 0 adds
		// nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			VipChargeInfo _v_ = new VipChargeInfo();
			_v_.unmarshal(_os_);
			chargeids.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SVipCharge) {
			SVipCharge _r_ = (SVipCharge) _o1_;
			if (!chargeids.equals(_r_.chargeids))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += chargeids.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Output always ends with a comma before the bracket, for example "([a, b],)".
		_sb_.append(chargeids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
