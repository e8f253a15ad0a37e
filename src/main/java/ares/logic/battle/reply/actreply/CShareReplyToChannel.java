/*
 * Client request to post a reply link into a chat channel. process drops the request in any of
 * these cases: the role is offline, the role is chat-forbidden by the Forbid check on its user id,
 * login IP and MAC, the channel is not 2, 4 or 5, or the round or reply id is not positive.
 * Otherwise it passes all four fields to PShareReplyToChannel. marshal writes msgtype, battletype,
 * round and replyid in that order, and unmarshal reads them back the same way.
 */
package ares.logic.battle.reply.actreply;

import ares.logic.main.Forbid;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.AUUserInfo;

import xtable.Auuserinfo;
import xtable.Properties;

public class CShareReplyToChannel extends __CShareReplyToChannel__ {
	public static final int PROTOCOL_TYPE = 4393723;
	public int msgtype;
	public int battletype;
	public int round;
	public long replyid;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;

		// Maps the role to its account id and then to that account's login info. If no login info
		// is found, the forbid check is skipped and sharing continues.
		int userId = Properties.selectUserid(roleid);
		AUUserInfo uInfo = Auuserinfo.select(userId);
		if (null != uInfo
				&& Forbid.getForbid(userId, uInfo.getLoginip(), uInfo.getMac(),
						true).chatIsForbid(roleid, true)) {
			return;
		}
		
		// only these chat channels may receive a shared reply
		if (msgtype != 5
				&& msgtype != 4
				&& msgtype != 2) {
			return;
		}

		// Requires round and reply id of at least 1; battletype is not checked and is passed
		// through unchanged.
		if (round <= 0 || replyid <= 0) {
			return;
		}
		
		// The remaining work runs in its own procedure, so this handler only filters the request.
		new PShareReplyToChannel(roleid, msgtype, battletype, round, replyid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CShareReplyToChannel() {}

	public CShareReplyToChannel(int _msgtype_, int _battletype_, int _round_, long _replyid_) {
		msgtype = _msgtype_;
		battletype = _battletype_;
		round = _round_;
		replyid = _replyid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(msgtype);
		_os_.marshal(battletype);
		_os_.marshal(round);
		_os_.marshal(replyid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		msgtype = _os_.unmarshal_int();
		battletype = _os_.unmarshal_int();
		round = _os_.unmarshal_int();
		replyid = _os_.unmarshal_long();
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
		if (_o1_ instanceof CShareReplyToChannel) {
			CShareReplyToChannel _o_ = (CShareReplyToChannel) _o1_;
			if (msgtype != _o_.msgtype) {
				return false;
			}
			if (battletype != _o_.battletype) {
				return false;
			}
			if (round != _o_.round) {
				return false;
			}
			if (replyid != _o_.replyid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += msgtype;
		_h_ += battletype;
		_h_ += round;
		// Only the low 32 bits of replyid enter the hash.
		_h_ += (int) replyid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(msgtype).append(",");
		_sb_.append(battletype).append(",");
		_sb_.append(round).append(",");
		_sb_.append(replyid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CShareReplyToChannel _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Compares fields in wire order: msgtype, battletype, round, then replyid.
		_c_ = msgtype - _o_.msgtype;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = battletype - _o_.battletype;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = round - _o_.round;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = Long.signum(replyid - _o_.replyid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
