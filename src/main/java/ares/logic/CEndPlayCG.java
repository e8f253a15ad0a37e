/*
 * Handles the client's report that a CG has ended. A transaction removes the continual-play-CG
 * buff from the sender's role, broadcasts the role's CG status, and tells OpenCGBattleRole the
 * play has ended. A separate procedure then checks the boss battle. The message has no fields, so
 * it marshals to nothing.
 */
package ares.logic;

import ares.logic.battle.PCheckBossBattleCG;
import ares.logic.buff.BuffConstant;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.task.OpenCGBattleRole;
import ares.logic.util.CGPlayUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * The CG has finished playing: its buff goes, the team learns the role's CG status, the opening
 * animation is marked as played, and a boss battle waiting for its CG starts once every role in it
 * has seen the CG.
 */
public class CEndPlayCG extends __CEndPlayCG__ {

	@Override
	protected void process() {
		// The sender's role comes from the link, not from the message; any roleid of zero or below
		// ends processing with no reply.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The same BuffConstant value is used as the buff to remove and as the play that
				// playEnd is told has ended.
				new BuffRoleImpl(roleid).removeCBuffWithSP(BuffConstant.CONTINUAL_PLAY_CG);
				CGPlayUtil.broadcastMyCGStatus(roleid, 2);
				OpenCGBattleRole.getInstance(roleid).playEnd(BuffConstant.CONTINUAL_PLAY_CG);
				return true;
			}
		}.submit();
		// The boss-battle check is its own procedure, submitted right after the one above rather
		// than called inside it.
		new PCheckBossBattleCG(roleid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4391094;

	public CEndPlayCG() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CEndPlayCG) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * There are no fields, so any two instances compare as 0, which matches equals and hashCode.
	 */
	public int compareTo(CEndPlayCG _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
