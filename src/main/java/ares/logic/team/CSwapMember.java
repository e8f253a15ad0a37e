/*
 * Client request by which a team leader swaps two members' places. The transaction checks that the
 * sender leads a team, takes every member's role lock and calls Team.switchTeamMemberWithSP with
 * both indexes as sent. The body is two ints, index1 then index2.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;
import xtable.Locks;

/**
 * The leader swaps the members at places index1 and index2, counted from 1 (Team.switchTeamMemberWithSP).
 */
public class CSwapMember extends __CSwapMember__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.getTeamByRoleId(roleid);
				// A sender who is not a leader, or has no team, aborts here.
				if (team == null || !team.isTeamLeader(roleid))
					return false;
				// The indexes can point at any members, so the lock covers the whole team rather
				// than two looked-up ids.
				lock(Locks.ROLELOCK, team.getAllMemberIds());
				// Any result of switchTeamMemberWithSP is ignored; the procedure commits unless it
				// throws.
				team.switchTeamMemberWithSP(index1, index2);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394246;

	/**
	 * Places are counted from 1. No range check is made here, so both values reach the team as
	 * sent.
	 */
	public int index1;
	public int index2;

	public CSwapMember() {
	}

	public CSwapMember(int _index1_, int _index2_) {
		this.index1 = _index1_;
		this.index2 = _index2_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(index1);
		_os_.marshal(index2);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		index1 = _os_.unmarshal_int();
		index2 = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSwapMember) {
			CSwapMember _o_ = (CSwapMember)_o1_;
			if (index1 != _o_.index1) return false;
			if (index2 != _o_.index2) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += index1;
		_h_ += index2;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(index1).append(",");
		_sb_.append(index2).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by index1, then by index2; equal fields give 0.
	 */
	public int compareTo(CSwapMember _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = index1 - _o_.index1;
		if (0 != _c_) return _c_;
		_c_ = index2 - _o_.index2;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
