/*
 * Carries a group's member list to a client: the leader id, the group id and one FriendInfo per
 * member. On the wire these are the two longs, then a compact count, then each member in turn.
 * Both marshal and unmarshal run _validator_ on every member and throw VerifyError if any fails.
 */
package ares.logic.friends.chatgroup;

import ares.logic.friends.FriendInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/** 请求群组成员信息 */
public class SReqChatGroupMember extends __SReqChatGroupMember__ {
	// protocol type
	public static final int PROTOCOL_TYPE = 4399842;

	public long leaderid;
	public long groupid;
	public LinkedList<FriendInfo> members;

	protected void process() {
	}

	public int getType() {
		return 4399842;
	}

	/**
	 * Starts with an empty list so unmarshal can append to it.
	 */
	public SReqChatGroupMember() {
		members = new LinkedList<ares.logic.friends.FriendInfo>();
	}

	/**
	 * Stores the given list itself; a null list makes _validator_ throw NullPointerException.
	 */
	public SReqChatGroupMember(long _leaderid_, long _groupid_,
			LinkedList<ares.logic.friends.FriendInfo> _members_) {
		this.leaderid = _leaderid_;
		this.groupid = _groupid_;
		this.members = _members_;
	}

	public final boolean _validator_() {
		for (FriendInfo _v_ : members)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.leaderid);
		_os_.marshal(this.groupid);
		// The count goes before the entries; unmarshal reads it to know how many FriendInfo
		// records follow.
		_os_.compact_uint32(members.size());
		for (FriendInfo _v_ : members) {
			_os_.marshal(_v_);
		}

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.leaderid = _os_.unmarshal_long();
		this.groupid = _os_.unmarshal_long();
		// Entries are appended, so unmarshalling twice into one instance keeps the first batch
		// too; a count of 0 leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ares.logic.friends.FriendInfo _v_ = new ares.logic.friends.FriendInfo();
			_v_.unmarshal(_os_);
			members.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SReqChatGroupMember) {
			SReqChatGroupMember _o_ = (SReqChatGroupMember) _o1_;
			if (this.leaderid != _o_.leaderid)
				return false;
			if (this.groupid != _o_.groupid)
				return false;
			if (!this.members.equals(_o_.members))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Each long is narrowed to int by +=, so ids that differ only above the low 32 bits can
		// hash alike.
		_h_ += this.leaderid;
		_h_ += this.groupid;
		_h_ += this.members.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.leaderid).append(",");
		_sb_.append(this.groupid).append(",");
		_sb_.append(this.members).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
