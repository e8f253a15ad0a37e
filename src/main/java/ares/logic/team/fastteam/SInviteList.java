/*
 * Carries the roles a team leader may invite, of the kind listtype names, between server and
 * client. marshal writes listtype, then a compact count, then each SingleCharacterBasic in list
 * order. unmarshal reads the same fields back in that order and appends them to roles. Both
 * directions run _validator_, which checks every entry, and throw VerifyError if any entry fails.
 */
package ares.logic.team.fastteam;

import ares.logic.team.SingleCharacterBasic;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.LinkedList;

/**
 * Roles a leader may invite: listtype 1 friends, 2 faction members.
 */
public class SInviteList extends __SInviteList__ {
	public static final int PROTOCOL_TYPE = 4394422;

	public int listtype;
	public LinkedList<SingleCharacterBasic> roles;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SInviteList() {
		roles = new LinkedList<SingleCharacterBasic>();
	}

	/**
	 * The given list is kept by reference, not copied, and must not be null: _validator_, marshal,
	 * equals and hashCode all iterate or call it.
	 */
	public SInviteList(int _listtype_, LinkedList<SingleCharacterBasic> _roles_) {
		this.listtype = _listtype_;
		this.roles = _roles_;
	}

	public final boolean _validator_() {
		for (SingleCharacterBasic _v_ : roles)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(listtype);
		// The count goes first so the reader knows how many records follow; e.g. three roles write
		// 3, then three records.
		_os_.compact_uint32(roles.size());
		for (SingleCharacterBasic _v_ : roles) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// unmarshal appends to roles rather than replacing it, so it expects the empty list the
		// no-argument constructor creates; reading into a filled instance keeps the old entries in
		// front.
		listtype = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			SingleCharacterBasic _v_ = new SingleCharacterBasic();
			_v_.unmarshal(_os_);
			roles.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SInviteList) {
			SInviteList _o_ = (SInviteList)_o1_;
			if (listtype != _o_.listtype) return false;
			if (!roles.equals(_o_.roles)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += listtype;
		_h_ += roles.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(listtype).append(",");
		_sb_.append(roles).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
