/*
 * Sends the replay list of one stage under message type 4402053. marshal writes the chapter, the
 * stage, a compact count and then each ReplyInfo. unmarshal reads the same sequence into new
 * ReplyInfo objects. Validation passes down through each ReplyInfo to each of its RoleInfo
 * entries, so one invalid role makes the whole message fail.
 */
package ares.logic.activity.fairydream;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 回放列表
 * 
 */
public class SReplyList extends __SReplyList__ {
	public final static int PROTOCOL_TYPE = 4402053;

	public int chapterid;

	public int stageid;

	public LinkedList<ReplyInfo> replys;

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SReplyList() {
		// Only this constructor creates the list. The three-argument one keeps the list it is
		// given.
		replys = new LinkedList<ReplyInfo>();
	}

	public SReplyList(int _chapterid_, int _stageid_, LinkedList<ReplyInfo> _replys_) {
		this.chapterid = _chapterid_;
		this.stageid = _stageid_;
		this.replys = _replys_;
	}

	public final boolean _validator_() {
		// An empty list passes, and the first invalid entry stops the loop.
		for (ReplyInfo _v_ : replys)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(chapterid);
		_os_.marshal(stageid);
		// The count is written before the entries so that unmarshal knows how many ReplyInfo
		// objects to build.
		_os_.compact_uint32(replys.size());
		for (ReplyInfo _v_ : replys) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		chapterid = _os_.unmarshal_int();
		stageid = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ReplyInfo _v_ = new ReplyInfo();
			_v_.unmarshal(_os_);
			replys.add(_v_);
		}
		// Validation runs after all entries are read, so a bad entry is reported only after it has
		// been added to replys.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SReplyList) {
			SReplyList _o_ = (SReplyList) _o1_;
			if (chapterid != _o_.chapterid)
				return false;
			if (stageid != _o_.stageid)
				return false;
			if (!replys.equals(_o_.replys))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += chapterid;
		_h_ += stageid;
		// The stage list's hash is added to the two ids, so an equal id sum with different replays
		// usually hashes differently.
		_h_ += replys.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapterid).append(",");
		_sb_.append(stageid).append(",");
		_sb_.append(replys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
