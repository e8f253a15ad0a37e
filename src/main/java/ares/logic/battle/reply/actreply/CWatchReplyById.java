/*
 * Client request to watch one stored reply by id. After rejecting offline roles and negative ids,
 * process submits PWatchReply with the role, the reply id, the client-supplied battle type and the
 * fixed source SEVEN_HEAVEN. On the wire, replyid is a long followed by battletype as an int.
 */
package ares.logic.battle.reply.actreply;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/*
 * 加入一个观看者, 分发给他所有战斗内容
 */
public class CWatchReplyById extends __CWatchReplyById__ {
	public static final int PROTOCOL_TYPE = 4393714;
	// 七重天
	public static final int SEVEN_HEAVEN = 1;
	public long replyid;
	public int battletype;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A reply id of 0 is accepted here; only negative ids are rejected.
		if (roleid < 0 || replyid < 0) {
			return;
		}
		// PWatchReply is submitted directly, with no Procedure wrapper in this handler.
		PWatchReply pWatchReply = new PWatchReply(roleid, replyid, battletype, SEVEN_HEAVEN);
		pWatchReply.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CWatchReplyById() {}

	public CWatchReplyById(long _replyid_, int _battletype_) {
		replyid = _replyid_;
		battletype = _battletype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(replyid);
		_os_.marshal(battletype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		replyid = _os_.unmarshal_long();
		battletype = _os_.unmarshal_int();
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
		if (_o1_ instanceof CWatchReplyById) {
			CWatchReplyById _o_ = (CWatchReplyById) _o1_;
			if (replyid != _o_.replyid) {
				return false;
			}
			if (battletype != _o_.battletype) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash sums the low 32 bits of replyid with battletype.
		_h_ += (int) replyid;
		_h_ += battletype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(replyid).append(",");
		_sb_.append(battletype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CWatchReplyById _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by replyid first, then battletype.
		_c_ = Long.signum(replyid - _o_.replyid);
		if (0 != _c_) {
			return _c_;
		}
		_c_ = battletype - _o_.battletype;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
