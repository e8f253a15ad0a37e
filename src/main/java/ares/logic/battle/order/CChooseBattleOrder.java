/*
 * Client request to select a battle order by index and name. The server relays both unchanged as
 * an SChooseBattleOrder. It goes to the team when the sender is its commander, and to the sender
 * alone when the sender has no team. The name is not validated here.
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

public class CChooseBattleOrder extends __CChooseBattleOrder__ {
	public static final int PROTOCOL_TYPE = 4393557;
	public int battleindex;
	public String ordername;
	
	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId<=0) return ;
		// The team lookup and the send run inside a submitted xdb Procedure.
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.selectTeamByRoleId(roleId);
				// A team member who is not the commander gets nothing sent.
				if(null!= team && false == team.isCommander(roleId)){
					return false;
				}
				
				Set<Long> roleIds = new HashSet<Long>();
				// A commander who is present reaches every normal member id. With no team, or when
				// the role is absent, only the sender receives it.
				if(null!= team && false == team.isAbsentMember(roleId)){
					roleIds.addAll(team.getNormalMemberIds());
				}else{
					roleIds.add(roleId);
				}
				
				Onlines.getInstance().send(roleIds, new SChooseBattleOrder(battleindex,ordername));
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

	
	public CChooseBattleOrder() {
		ordername = "";
	}

	public CChooseBattleOrder(int _battleindex_, String _ordername_) {
		this.battleindex = _battleindex_;
		this.ordername = _ordername_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The field order must match unmarshal: the index as an int, then the name in UTF-16LE.
		_os_.marshal(battleindex);
		_os_.marshal(ordername, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		battleindex = _os_.unmarshal_int();
		ordername = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CChooseBattleOrder) {
			CChooseBattleOrder _o_ = (CChooseBattleOrder) _o1_;
			if (battleindex != _o_.battleindex)
				return false;
			if (!ordername.equals(_o_.ordername))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the plain sum of the index and the name's hash.
		_h_ += battleindex;
		_h_ += ordername.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleindex).append(",");
		_sb_.append("T").append(ordername.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
