/*
 * Wraps a list of FriendStatusInfo entries as a network protocol message identified by
 * PROTOCOL_TYPE. marshal writes the entry count as a compact uint32 followed by each entry.
 * unmarshal reads that count, decodes that many entries and appends them to friendstatusinfos. The
 * message is valid only when every entry passes its own _validator_, which is checked before
 * writing and after reading.
 */
package ares.logic.team.fixedteam;

import ares.logic.friends.FriendStatusInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SRefeshFixedTeamStatus extends __SRefeshFixedTeamStatus__ {
	public static final int PROTOCOL_TYPE = 4394470;
	/**
	 * 好友状态信息集合
	 */
	public ArrayList<FriendStatusInfo> friendstatusinfos;

	/**
	 * Starts with an empty list so that unmarshal can append to it directly.
	 */
	public SRefeshFixedTeamStatus() {
		friendstatusinfos = new ArrayList<FriendStatusInfo>();
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show up in this
	 * message.
	 */
	public SRefeshFixedTeamStatus(ArrayList<FriendStatusInfo> _friendstatusinfos_) {
		this.friendstatusinfos = _friendstatusinfos_;
	}

	public final boolean _validator_() {
		for (FriendStatusInfo _v_ : friendstatusinfos)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (_validator_()) {
			_os_.compact_uint32(friendstatusinfos.size());
			for (FriendStatusInfo _v_ : friendstatusinfos)
				_os_.marshal(_v_);
		} else {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are added to whatever the list already holds; e.g. a stream count of 2 adds two
		// entries, and a count of 0 leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FriendStatusInfo _v_ = new FriendStatusInfo();
			_v_.unmarshal(_os_);
			friendstatusinfos.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SRefeshFixedTeamStatus) {
			SRefeshFixedTeamStatus _o_ = (SRefeshFixedTeamStatus) _o1_;
			// ArrayList equality compares element by element in order, so the same entries in a
			// different order are not equal.
			if (!friendstatusinfos.equals(_o_.friendstatusinfos)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += friendstatusinfos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friendstatusinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

}
