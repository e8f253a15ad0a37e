/*
 * Reports that a member's item request has been filled, naming the item and the role. The int item
 * id is written before the long role id, and unmarshal must read them in that same order.
 * Equality, hash and order use both fields.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A member's request for items has been filled.
 */
public class SContributesFinish extends __SContributesFinish__ {
	public static final int PROTOCOL_TYPE = 4400120;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int itemid;
	/**
	 * The role id this message refers to; only its low 32 bits go into the hash.
	 */
	public long roleid;

	public SContributesFinish() {
	}

	public SContributesFinish(int _itemid_, long _roleid_) {
		this.itemid = _itemid_;
		this.roleid = _roleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(itemid);
		_os_.marshal(roleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SContributesFinish) {
			SContributesFinish _o_ = (SContributesFinish) _o1_;
			if (itemid != _o_.itemid)
				return false;
			if (roleid != _o_.roleid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		// Adds the low 32 bits of roleid to itemid, so item 7 with role 100 hashes to 107.
		_h_ += (int) roleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SContributesFinish _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// The item id decides first, and the role id breaks ties through the sign of its
		// difference.
		_c_ = itemid - _o_.itemid;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
