/*
 * Protocol message of type 4402113 that carries a list of FriendInfo entries. It is written as a
 * compact unsigned count followed by each entry in list order. Every entry must pass its own
 * validator, checked before writing and again after reading, or VerifyError is thrown.
 */
package ares.logic.activity.precross;

import ares.logic.friends.FriendInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SPreCrossAddTeamMembers extends __SPreCrossAddTeamMembers__ {
	public static final int PROTOCOL_TYPE = 4402113;

	public ArrayList<FriendInfo> members;
	
	public SPreCrossAddTeamMembers() {
		members = new ArrayList<FriendInfo>();
	}

	public SPreCrossAddTeamMembers(ArrayList<FriendInfo> _members_) {
		members = _members_;
	}

	public final boolean _validator_() {
		for (FriendInfo _v_ : members)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");
		// The count prefix tells unmarshal how many entries follow; an empty list writes only a
		// zero count.
		_os_.compact_uint32(members.size());
		for (FriendInfo _v_ : members) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decoded entries are appended to the existing list, so if an instance already holds
		// members, those stay in front of the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FriendInfo _v_ = new FriendInfo();
			_v_.unmarshal(_os_);
			members.add(_v_);
		}
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SPreCrossAddTeamMembers) {
			SPreCrossAddTeamMembers _o_ = (SPreCrossAddTeamMembers) _o1_;
			// ArrayList equality compares entries in order, so the same members in a different
			// order are not equal.
			if (!members.equals(_o_.members))
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += members.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(members).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	protected void process() {

	}
}
