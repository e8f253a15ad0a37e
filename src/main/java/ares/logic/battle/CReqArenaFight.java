/*
 * Client request to challenge another arena player, carrying the opponent id and an isrobit value.
 * On receipt it resolves the sender's online role and submits PArenaFightProc to run the fight.
 * Marshal and unmarshal share one field order, so both must change together.
 */
package ares.logic.battle;

import ares.logic.battle.arena.PArenaFightProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 挑战玩家
 */
public class CReqArenaFight extends __CReqArenaFight__ {

	public static final int PROTOCOL_TYPE = 4393547;

	public long oppentid;
	public int isrobit;

	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		// A negative id means no online role is bound to this connection, so nothing is submitted.
		if (roleId < 0) {
			return;
		}

		// The work is submitted rather than called, so it runs in its own procedure after this
		// handler returns; false is passed as the third argument.
		new PArenaFightProc(roleId, oppentid, false).submit();

	}

	@Override
	public int getType() {
		return 4393547;
	}

	public CReqArenaFight() {
	}

	public CReqArenaFight(long _oppentid_, int _isrobit_) {
		this.oppentid = _oppentid_;
		this.isrobit = _isrobit_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.oppentid);
		_os_.marshal(this.isrobit);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Fields are read first and checked afterwards, whereas marshal checks before writing.
		this.oppentid = _os_.unmarshal_long();
		this.isrobit = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqArenaFight) {
			CReqArenaFight _o_ = (CReqArenaFight)_o1_;
			if (this.oppentid != _o_.oppentid) return false;
			if (this.isrobit != _o_.isrobit) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of oppentid; for oppentid 5 and isrobit 1 the hash
		// is 6.
		_h_ += (int)this.oppentid;
		_h_ += this.isrobit;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.oppentid).append(",");
		_sb_.append(this.isrobit).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqArenaFight _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum turns the long difference into -1, 0 or 1 so that it fits the int result.
		_c_ = Long.signum(this.oppentid - _o_.oppentid);
		if (0 != _c_) return _c_;
		_c_ = this.isrobit - _o_.isrobit;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
