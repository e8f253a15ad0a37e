/*
 * Handles a client request for the lineup of a role on the arena ranking, where roleid names that
 * ranked role. process resolves the requester, then in a submitted Procedure finds the ranked
 * entry. It collects partner ids either from the robot config or from the role's stored attribute
 * map and sends them back to the requester in an SRoleLineUp. When no ranked entry is found, the
 * requester gets a notice and a refreshed arena panel instead.
 */
package ares.logic.battle;

import ares.logic.battle.arena.ArenaManager;
import ares.logic.battle.arena.ArenaRank;
import ares.logic.battle.arena.ArenaRoleProp;
import ares.logic.battle.arena.PSendArenaPanelProto;
import ares.logic.game.SArenaRobotConfig;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.ArenaRankFighterInfo;

import xdb.Procedure;

// 请求排行榜角色阵容
public class CGetRoleLineUp extends __CGetRoleLineUp__ {

	public static final int PROTOCOL_TYPE = 4393545;

	public long roleid;

	protected void process() {
		// Copied into a local so the procedure, which runs later, uses the id as it was when the
		// request was processed.
		final long showId = roleid;

		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0l)
			return;
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ArenaRank arenaRank = ArenaRank.getArenaRank(true);
				int showRank = arenaRank.getRank(showId);
				ArenaRankFighterInfo fighter = arenaRank.get(showRank);
				// This branch still returns true, after sending notice 170108 and queuing the
				// panel procedure.
				if (null == fighter) {
					Message.sendMsgNotify(roleId, 170108, null);
					CommonUtil.executeProcedure(new PSendArenaPanelProto(roleId));
					return true;
				}
				
				SRoleLineUp send = new SRoleLineUp();
				send.roleid = showId;
				// 是否机器人
				if (ArenaManager.isRobit(showId)) {
					SArenaRobotConfig conf = ArenaManager.getRobitConf(fighter.getRobitid());
					send.xiakeids.addAll(conf.getPartnerid());
				} else {
					ArenaRoleProp roleProp = ArenaRoleProp.getArenaRoleProp(showId, true);
					send.xiakeids.addAll(roleProp.getXiakefinalattrsmap().keySet());
				}
				
				// 发协议
				CommonUtil.sendProtocol(roleId, send);
				
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4393545;
	}

	public CGetRoleLineUp() {
	}

	public CGetRoleLineUp(long _roleid_) {
		roleid = _roleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads one long, mirroring marshal's single write; the two must stay in the same order
		// and type.
		roleid = _os_.unmarshal_long();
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
		if (_o1_ instanceof CGetRoleLineUp) {
			CGetRoleLineUp _o_ = (CGetRoleLineUp) _o1_;
			if (roleid != _o_.roleid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so roleid 4294967301 hashes to 5.
		_h_ += (int) roleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetRoleLineUp _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
