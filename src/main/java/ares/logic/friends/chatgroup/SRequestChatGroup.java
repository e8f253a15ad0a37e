/*
 * Sends a role all its chat groups together with the ids of the groups it has shielded. On the
 * wire each list is a compact count followed by its entries, groups first and shielded ids second.
 * unmarshal reads them back in that order and appends to the lists. Only the GroupData entries go
 * through _validator_, and a failure throws VerifyError.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/** 从服务器请求加载所有的群组 */
public class SRequestChatGroup extends __SRequestChatGroup__ {
	// protocol type
	public static final int PROTOCOL_TYPE = 4399834;

	public LinkedList<GroupData> groups;
	/**
	 * Boxed group ids; marshal unboxes each with longValue(), so a null element throws
	 * NullPointerException.
	 */
	public LinkedList<Long> shieldgroups;

	protected void process() {
	}

	public int getType() {
		return 4399834;
	}

	public SRequestChatGroup() {
		groups = new LinkedList<ares.logic.friends.chatgroup.GroupData>();
		shieldgroups = new LinkedList<Long>();
	}

	public SRequestChatGroup(
			LinkedList<ares.logic.friends.chatgroup.GroupData> _groups_,
			LinkedList<Long> _shieldgroups_) {
		this.groups = _groups_;
		this.shieldgroups = _shieldgroups_;
	}

	/**
	 * Checks each GroupData only; shieldgroups has no per-entry rule.
	 */
	public final boolean _validator_() {
		for (GroupData _v_ : groups)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(groups.size());
		for (GroupData _v_ : groups) {
			_os_.marshal(_v_);
		}
		// The shielded-id count comes right after the last group, so a reader must consume every
		// group first.
		_os_.compact_uint32(shieldgroups.size());
		for (Long _v_ : shieldgroups) {
			_os_.marshal(_v_.longValue());
		}

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to whatever the lists already hold; an instance from the no-argument constructor
		// starts with both empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ares.logic.friends.chatgroup.GroupData _v_ = new ares.logic.friends.chatgroup.GroupData();
			_v_.unmarshal(_os_);
			groups.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = 0;
			_v_ = _os_.unmarshal_long();
			shieldgroups.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRequestChatGroup) {
			SRequestChatGroup _o_ = (SRequestChatGroup) _o1_;
			if (!this.groups.equals(_o_.groups))
				return false;
			if (!this.shieldgroups.equals(_o_.shieldgroups))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.groups.hashCode();
		_h_ += this.shieldgroups.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.groups).append(",");
		_sb_.append(this.shieldgroups).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
