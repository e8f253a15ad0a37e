/*
 * Client request to clear the battle order at one index. It applies the same commander check and
 * recipient rules as choosing an order, and relays the index as an SClearBattleOrder. Its wire
 * body is just the index as an int.
 */
package ares.logic.battle.order;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

public class CClearBattleOrder extends __CClearBattleOrder__ {
	public static final int PROTOCOL_TYPE = 4393559;
	public int battleindex;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId<=0) return ;
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.selectTeamByRoleId(roleId);
				// A team member who is not the commander gets nothing sent.
				if(null!= team && false == team.isCommander(roleId)){
					return false;
				}
				
				Set<Long> roleIds = new HashSet<Long>();
				// A commander who is present reaches every normal member. With no team, or when
				// the role is absent, only the sender receives it.
				if(null!= team && false == team.isAbsentMember(roleId)){
					roleIds.addAll(team.getNormalMemberIds());
				}else{
					roleIds.add(roleId);
				}
				
				Onlines.getInstance().send(roleIds,new SClearBattleOrder(battleindex));
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	
	/**
	 * The no-argument form leaves battleindex at 0 until unmarshal fills it.
	 */
	public CClearBattleOrder() {
	}

	public CClearBattleOrder(int _battleindex_) {
		this.battleindex = _battleindex_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(battleindex);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		battleindex = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CClearBattleOrder) {
			CClearBattleOrder _o_ = (CClearBattleOrder) _o1_;
			if (battleindex != _o_.battleindex)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += battleindex;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CClearBattleOrder _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by the difference of the indices; for example, index 2 against 5 gives -3. The
		// next check returns the same value on both branches.
		_c_ = battleindex - _o_.battleindex;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
