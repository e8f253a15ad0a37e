/*
 * Handles the client's request to accept the daily journey team task at a given npc. process
 * resolves the sender's role and submits PSchoolCheckPointsTaskProc with the npc id and the
 * current world time. The only payload is that npc id, read as one int.
 */
package ares.logic.activity.schoolcheckpoints;

import ares.logic.WorldTime;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Accepts the team task of the daily journey at the npc npcid (PSchoolCheckPointsTaskProc).
 */
public class CAcceptDailyJourneyTask extends __CAcceptDailyJourneyTask__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// The time is taken from WorldTime when the request is handled, not sent by the client, so
		// the procedure works with server time.
		new PSchoolCheckPointsTaskProc(roleid, npcid, WorldTime.getInstance().getTimeInMillis()).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4401712;

	/**
	 * Whatever id the client sends is passed on as is; no range check happens in this class.
	 */
	public int npcid;

	public CAcceptDailyJourneyTask() {
	}

	public CAcceptDailyJourneyTask(int _npcid_) {
		this.npcid = _npcid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(npcid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		npcid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAcceptDailyJourneyTask) {
			CAcceptDailyJourneyTask _o_ = (CAcceptDailyJourneyTask)_o1_;
			if (npcid != _o_.npcid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += npcid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npcid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAcceptDailyJourneyTask _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by npc id; e.g. 10 against 7 gives 3, so 7 comes first.
		_c_ = npcid - _o_.npcid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
