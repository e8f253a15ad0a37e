/*
 * Client request to like a stored battle reply. process resolves the sender's role, then runs a
 * procedure that adds the role id to the reply's like set. On the first like, the procedure
 * creates the like record, but only after BattleReply confirms the reply exists. marshal and
 * unmarshal carry only the reply id.
 */
package ares.logic.battle.reply.actreply;

import ares.logic.battle.reply.BattleReply;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.Pod;
import xbean.ReplyLike;

import xdb.Procedure;

import xtable.Replylikes;

public class CLike extends __CLike__ {
	public static final int PROTOCOL_TYPE = 4393724;
	public long replyid;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means no online role is bound to this connection, so the request is
		// dropped.
		if (roleid < 0) {
			return;
		}
		
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				ReplyLike replyLike = Replylikes.get(replyid);
				if (replyLike == null) {
					//检查此战报id是否存在
					if(null==BattleReply.getBattleReply(replyid, false)){
						// Returning false fails the procedure, so no like record is created for an
						// unknown reply id.
						return false;
					}
					replyLike = Pod.newReplyLike();
					Replylikes.insert(replyid, replyLike);
				}
				
				replyLike.getRoles().add(roleid);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CLike() {}
	
	public CLike(long _replyid_) {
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
		_os_.marshal(replyid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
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
		if (_o1_ instanceof CLike) {
			CLike _o_ = (CLike) _o1_;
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
		// The hash keeps only the low 32 bits of replyid.
		_h_ += (int) replyid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(replyid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CLike _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Ordering uses replyid alone, matching equals.
		_c_ = Long.signum(replyid - _o_.replyid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
