/*
 * Answers a friend request concerning friendid. Process resolves the sender, logs and rejects a
 * non-positive friendid, and answers a self-request with a notice. Otherwise it submits
 * PFollowFriend when isagree equals AGREE, or PIgnoreOther for any other byte. The wire form is
 * isagree as a byte then friendid as a long, read back in that order.
 */
package ares.logic.friends;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 确认添加好友
 *
 */
public class CSureAddFriend extends __CSureAddFriend__ {
	public static final int PROTOCOL_TYPE = 4399422;
	/**
	 * REFUSE is never tested. Process treats every isagree other than AGREE, for example 2, as a
	 * refusal.
	 */
	public static final int REFUSE = 0;
	public static final int AGREE = 1;

	public byte isagree;
	public long friendid;

	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		
		if (friendid <= 0) {
			FriendsManager.logger.error("CSureAddFriend.friendid is error! friendid:"+friendid);
			return;
		}
		
		if (roleId == friendid) {//添加自己为好友时，算是一中屏蔽手段
			Message.sendMsgNotify(roleId, 162276, null);
			return;
		}
		// Only a positive id different from the requester's reaches PFollowFriend or PIgnoreOther.
		if (isagree == AGREE) {
			new PFollowFriend(roleId, friendid).submit();
		} else {
			new PIgnoreOther(roleId, friendid).submit();
		}
	}

	@Override
	public int getType() {
		return 4399422;
	}

	public CSureAddFriend() {}

	public CSureAddFriend(byte _isagree_, long _friendid_) {
		isagree = _isagree_;
		friendid = _friendid_;
	}

	public final boolean _validator_() {
		// Only friendid is checked here. isagree may hold any byte.
		if (friendid < 0L) {
			return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(isagree);
		_os_.marshal(friendid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		isagree = _os_.unmarshal_byte();
		friendid = _os_.unmarshal_long();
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
		if (_o1_ instanceof CSureAddFriend) {
			CSureAddFriend _o_ = (CSureAddFriend) _o1_;
			if (isagree != _o_.isagree) {
				return false;
			}
			if (friendid != _o_.friendid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += isagree;
		// Only the low 32 bits of friendid are added to isagree.
		_h_ += (int) friendid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isagree).append(",");
		_sb_.append(friendid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSureAddFriend _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// isagree is compared first, e.g. 0 against 1 gives -1 whatever the ids. friendid only
		// decides ties, by sign.
		_c_ = isagree - _o_.isagree;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = Long.signum(friendid - _o_.friendid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
