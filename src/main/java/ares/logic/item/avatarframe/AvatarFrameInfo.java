/*
 * Holds one frame entry: an id plus its deadline in milliseconds, where -1 means it never expires.
 * It can be written to or read from an OctetsStream. AvatarFrameRole builds these from stored
 * frames, and SAvatarFrameInfo carries lists of them.
 */
package ares.logic.item.avatarframe;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * @Desc: 头像框信息
 */
public class AvatarFrameInfo implements Marshal, Comparable<AvatarFrameInfo> {
	public int frameid; 	// 框ID
	public long deadlinetime; 	// 截止日期

	public AvatarFrameInfo() {
	}

	public AvatarFrameInfo(int _frameid_, long _deadlinetime_) {
		this.frameid = _frameid_;
		this.deadlinetime = _deadlinetime_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// The field order, int then long, must match unmarshal, or every field after it is read
		// wrongly.
		_os_.marshal(frameid);
		_os_.marshal(deadlinetime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		frameid = _os_.unmarshal_int();
		deadlinetime = _os_.unmarshal_long();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof AvatarFrameInfo) {
			AvatarFrameInfo _o_ = (AvatarFrameInfo) _o1_;
			if (frameid != _o_.frameid)
				return false;
			if (deadlinetime != _o_.deadlinetime)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += frameid;
		// Only the low 32 bits of the deadline are added, which still gives equal objects equal
		// hashes.
		_h_ += (int) deadlinetime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The text form is "(frameid,deadline,)", e.g. "(5,1000,)", trailing comma included.
		_sb_.append(frameid).append(",");
		_sb_.append(deadlinetime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(AvatarFrameInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Entries order by frame id first and by deadline only when the ids are equal.
		_c_ = frameid - _o_.frameid;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(deadlinetime - _o_.deadlinetime);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
