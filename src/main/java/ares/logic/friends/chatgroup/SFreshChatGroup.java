/*
 * Carries a chat-group change notice: an operation code, the affected group's data, and the
 * operator's id plus two names. marshal and unmarshal write and read the fields in one fixed
 * order, and both check the group through _validator_, throwing VerifyError on failure. equals,
 * hashCode and toString cover all five fields.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/** 刷新群组*/
public class SFreshChatGroup extends __SFreshChatGroup__ {
	// protocol type
	public static final int PROTOCOL_TYPE = 4399838;

        /* 创建讨论组*/
	public static final int DISCUSSION_CREATE = 1;
        /* 解散讨论组*/
    public static final int DISCUSSION_DISMISS = 2;
    /* 退出讨论组*/
    public static final int DISCUSSION_QUIT = 3;
    /* 群组改名*/
    public static final int DISCUSSION_RENAME = 4;
    /* 邀请好友加入讨论组*/
    public static final int DISCUSSION_INVITATION = 5;
    /* 将好友踢出讨论组*/
    public static final int DISCUSSION_KICK = 6;

	/**
	 * Sent as a single byte, so any operation code must fit in -128..127.
	 */
	public byte operatetype;
	public GroupData group;
	public long operaterroldid;
	public String operatername;
	public String operateredname;

	protected void process() {
	}

	public int getType() {
		return 4399838;
	}

	/**
	 * Gives group and both names non-null defaults so unmarshal, equals, hashCode and toString can
	 * dereference them.
	 */
	public SFreshChatGroup() {
		group = new GroupData();
		operatername = "";
		operateredname = "";
	}

	/**
	 * Keeps the given references as they are; a null group makes _validator_, and so marshal,
	 * throw NullPointerException.
	 */
	public SFreshChatGroup(byte _operatetype_, GroupData _group_,
			long _operaterroldid_, String _operatername_, String _operateredname_) {
		this.operatetype = _operatetype_;
		this.group = _group_;
		this.operaterroldid = _operaterroldid_;
		this.operatername = _operatername_;
		this.operateredname = _operateredname_;
	}

	/**
	 * Only the nested group is checked; the id and the two names are never validated.
	 */
	public final boolean _validator_() {
		if (!group._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.operatetype);
		_os_.marshal(this.group);
		_os_.marshal(this.operaterroldid);
		// Both names are written as UTF-16LE, and unmarshal must read them back with the same
		// charset.
		_os_.marshal(this.operatername, "UTF-16LE");
		_os_.marshal(this.operateredname, "UTF-16LE");

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.operatetype = _os_.unmarshal_byte();
		// Reads into the existing group object instead of creating one, so group must not be null
		// here.
		group.unmarshal(_os_);
		this.operaterroldid = _os_.unmarshal_long();
		this.operatername = _os_.unmarshal_String("UTF-16LE");
		this.operateredname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SFreshChatGroup) {
			SFreshChatGroup _o_ = (SFreshChatGroup) _o1_;
			if (this.operatetype != _o_.operatetype)
				return false;
			if (!this.group.equals(_o_.group))
				return false;
			if (this.operaterroldid != _o_.operaterroldid)
				return false;
			if (!this.operatername.equals(_o_.operatername))
				return false;
			if (!this.operateredname.equals(_o_.operateredname))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.operatetype;
		_h_ += this.group.hashCode();
		// += narrows the long sum back to int, keeping only its low 32 bits.
		_h_ += this.operaterroldid;
		_h_ += this.operatername.hashCode();
		_h_ += this.operateredname.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.operatetype).append(",");
		_sb_.append(this.group).append(",");
		_sb_.append(this.operaterroldid).append(",");
		// Names appear only as T plus their length: a five-character name prints as T5, so the
		// text itself is not printed.
		_sb_.append("T").append(this.operatername.length()).append(",");
		_sb_.append("T").append(this.operateredname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
