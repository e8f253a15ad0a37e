/*
 * Lets a team leader accept every pending applicant at once. Cheap checks run first on a selected
 * team: the sender is leader, fewer than 4 members besides the leader, and at least one applicant.
 * Then one Procedure per applicant is queued on CommonSingleThread. Each procedure loads the team
 * again and repeats the leader, size and still-pending checks before running PAcceptToTeam,
 * because acceptances queued before it may have changed the team. The protocol carries no fields.
 */
package ares.logic.team;

import ares.logic.util.CommonSingleThread;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.Set;

import xdb.Procedure;

/**
 * 同意全部加入
 *
 */
public class CAcceptAllToTeam extends __CAcceptAllToTeam__ {
	public static final int PROTOCOL_TYPE = 4394259;

	@Override
	protected void process() {
		
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) {
			return;
		}
		Team team = TeamManager.selectTeamByRoleId(roleid);
		if (team == null || !team.isTeamLeader(roleid)) {
			return;
		}
		// Counts members other than the leader. A team of 5 gives 4, which stops the request.
		int num = team.getAllMemberIds().size() -1;
		if ( num >= 4 )
			return;
		Set<Long> applierids = team.getTeamInfo().getApplierids().keySet();
		if ( CommonUtil.isEmpty(applierids) )
			return;
		// The procedures run later, one at a time, so their checks see the team as it is then, not
		// this snapshot.
		for (final Long applierid : applierids) {
			Procedure p = new Procedure() {
				
				@Override
				protected boolean process() throws Exception {
					Team team = TeamManager.getTeamByRoleId(roleid);
					if (team == null || !team.isTeamLeader(roleid)) {
						return false;
					}
					// With the leader and 3 others and two applicants, if the first queued
					// acceptance adds a member, the second procedure sees 4 and stops.
					int num = team.getAllMemberIds().size() -1;
					if ( num >= 4 )
						return false;
					if ( !team.getTeamInfo().getApplierids().containsKey(applierid) )
						return false;
					// The leader id passed on equals roleid, since leadership was just checked.
					CommonUtil.executeProcedure(new PAcceptToTeam(team.getTeamLeaderId(), applierid, 1 , true));
					return true;
				}
			};
			CommonSingleThread.add(p);
		}
		
	}

	@Override
	public int getType() {
		return 4394259;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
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
		if (_o1_ instanceof CAcceptAllToTeam) {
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

	public int compareTo(CAcceptAllToTeam _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		return _c_;
	}

}
