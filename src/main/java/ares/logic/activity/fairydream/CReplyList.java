/*
 * Client request for the recorded replays of a stage. process finds the sender's role, then runs a
 * procedure that reads the stage's reply record through FairyDreamReply and converts it to
 * ReplyInfo entries. It sends them back in an SReplyList that echoes the requested chapter and
 * stage ids. The wire format and equality use only the two ints, chapterid then stageid.
 */
package ares.logic.activity.fairydream;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReplyList extends __CReplyList__ {// 请求关卡回放列表
	public static final int PROTOCOL_TYPE = 4402052;
	public int chapterid;
	public int stageid;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		// The lookup and send run inside a submitted procedure, so they happen after process
		// returns. The reply record is keyed by stageid alone, and chapterid is only echoed back.
		// A stage with no record yields an empty list, because read-only lookups insert nothing.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SReplyList send = new SReplyList();
				send.chapterid = chapterid;
				send.stageid = stageid;
				FairyDreamReply fairyDreamReply = FairyDreamReply.getFairyDreamReply(stageid, true);
				send.replys.addAll(fairyDreamReply.getReplyProtocol());
				CommonUtil.sendProtocol(roleid, send);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4402052;
	}

	public CReplyList() {
	}

	public CReplyList(int _chapterid_, int _stageid_) {
		chapterid = _chapterid_;
		stageid = _stageid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(chapterid);
		_os_.marshal(stageid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		chapterid = _os_.unmarshal_int();
		stageid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReplyList) {
			CReplyList _o_ = (CReplyList) _o1_;
			if (chapterid != _o_.chapterid)
				return false;
			if (stageid != _o_.stageid)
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
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapterid).append(",");
		_sb_.append(stageid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by chapter id, then by stage id, and returns the difference: (1,9) against (2,1)
	 * gives -1.
	 */
	public int compareTo(CReplyList _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = chapterid - _o_.chapterid;
		if (0 != _c_)
			return _c_;
		_c_ = stageid - _o_.stageid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
