/*
 * Client request for the stored replies of one round of a battle type. After rejecting unknown
 * roles and negative rounds, process runs a procedure that loads the battle type's collection
 * read-only. It then calls sendReplysByRound, which sends that round's entries sorted by watch
 * count. On the wire, battletype and round travel as two ints in that order.
 */
package ares.logic.battle.reply.actreply;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReqRoundReplys extends __CReqRoundReplys__ {
	public static final int PROTOCOL_TYPE = 4393712;
	public int battletype;
	public int round;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Round 0 passes this check; the share request, by contrast, requires a round of at least
		// 1.
		if (roleid < 0 || round < 0)
			return;
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The read-only load means a battle type with no record yields an empty list and
				// creates nothing in the table.
				return ActReply.getReply(battletype, true).sendReplysByRound(roleid, round);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqRoundReplys() {}

	public CReqRoundReplys(int _battletype_, int _round_) {
		battletype = _battletype_;
		round = _round_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// Write order must match the read order in unmarshal.
		_os_.marshal(battletype);
		_os_.marshal(round);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		battletype = _os_.unmarshal_int();
		round = _os_.unmarshal_int();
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
		if (_o1_ instanceof CReqRoundReplys) {
			CReqRoundReplys _o_ = (CReqRoundReplys) _o1_;
			if (battletype != _o_.battletype) {
				return false;
			}
			if (round != _o_.round) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is a plain sum, so (1, 2) and (2, 1) hash alike; equals still tells them apart.
		_h_ += battletype;
		_h_ += round;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battletype).append(",");
		_sb_.append(round).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqRoundReplys _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by battletype first, then round.
		_c_ = battletype - _o_.battletype;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = round - _o_.round;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
