/*
 * Protocol message of type 4402112 that carries a team's member list and a leader id. On the wire
 * it is a compact unsigned member count, then each FriendInfo in order, then the leader id as a
 * long, and unmarshal reads them back the same way. Only the members are validated; leaderid is
 * not checked, and nothing here requires it to match any member.
 */
package ares.logic.activity.precross;

import ares.logic.friends.FriendInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SPreCrossFixedTeamInfo extends __SPreCrossFixedTeamInfo__ {
	public static final int PROTOCOL_TYPE = 4402112;

	public ArrayList<FriendInfo> members;
	public long leaderid;
	
	public SPreCrossFixedTeamInfo() {
		members = new ArrayList<FriendInfo>();
	}

	public SPreCrossFixedTeamInfo(ArrayList<FriendInfo> _members_, long _leaderid_) {
		members = _members_;
		leaderid = _leaderid_;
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
		_os_.compact_uint32(members.size());
		for (FriendInfo _v_ : members) {
			_os_.marshal(_v_);
		}
		// The leader id comes after the last member, so a reader reaches it only after decoding
		// every entry counted in the prefix.
		_os_.marshal(leaderid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FriendInfo _v_ = new FriendInfo();
			_v_.unmarshal(_os_);
			// Entries are appended to whatever the list already holds.
			members.add(_v_);
		}
		leaderid = _os_.unmarshal_long();
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SPreCrossFixedTeamInfo) {
			SPreCrossFixedTeamInfo _o_ = (SPreCrossFixedTeamInfo) _o1_;
			if (!members.equals(_o_.members))
				return false;
			if (leaderid != _o_.leaderid)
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
		// Only the low 32 bits of leaderid are added to the member list's hash.
		_h_ += (int) leaderid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(members).append(",");
		_sb_.append(leaderid).append(",");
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
