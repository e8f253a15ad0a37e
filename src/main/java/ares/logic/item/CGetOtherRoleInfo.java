/*
 * Handles a request to view another player. process resolves the requesting role and, inside a
 * Procedure, calls createInfo to build an SGetOtherRoleInfo snapshot of the target: name, level,
 * faction, team, bag contents with item tips, summed fight power, battle state, used names and a
 * cross-server flag. The snapshot is sent to the requester. When the request comes through the
 * steal view and the target allows it, the target also gets a notice naming the viewer. createInfo
 * is static and public, so the same snapshot can be built without this request.
 */
package ares.logic.item;

import ares.logic.Item;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.SystemSettingConfig;
import ares.logic.faction.FactionUtil;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.Role;
import ares.logic.msg.Message;
import ares.logic.role.RoleColorProject;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Roleid2battleid;
import xtable.Roleid2teamid;
import xtable.Watcherid2battleid;

/**
 * 
 * 查看其他玩家的信息
 * 
 */
public class CGetOtherRoleInfo extends __CGetOtherRoleInfo__ {
	
	public static final int PROTOCOL_TYPE = 4391946;
	
	/**
	 * When watch_type equals this value, the watched role may be told who looked.
	 */
	public static final int WATCH_OTHER_STEAL = 1;//通过偷窃系统查看他人
	
	public byte iscross;
	public long roleid;
	public int watch_type;
	
	/**
	 * Returns null when no PropRole exists for roleid, and the caller then sends nothing.
	 */
	static public SGetOtherRoleInfo createInfo(final long roleid, boolean isCross) {
		PropRole watchRole = PropRole.getPropRole(roleid, true);
		if(watchRole == null)
			return null;
		// Bag column 3 supplies both baginfo and the per-item tips below.
		ItemColumn bag = Module.getInstance().getItemColumn(roleid, 3,
				true);
		final SGetOtherRoleInfo res = new SGetOtherRoleInfo();
		res.roleid = roleid;
		res.rolename = watchRole.getName();
		res.level = watchRole.getLevel();
		res.shape = watchRole.getShape();
		res.camp = watchRole.getCamp();
		// 发送角色主题配色信息
		RoleColorProject roleColorProject = RoleColorProject.getRoleColorProject(roleid, true);
		res.colorproject = RoleColorProject.structConv(roleColorProject.getCurrentColorProject());
		
		// Faction key and name are set only when faction info is found; otherwise they keep their
		// defaults.
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, true);
		if (factionInfo != null) {
			res.factionkey = watchRole.getFactionKey();
			res.factionname = factionInfo.getFactionname();
		}
		//团队信息		
		Long teamId = null;
		teamId = Roleid2teamid.select(roleid);
		// Team fields are set only when the role maps to a team id and that team still exists;
		// teamcount counts all member ids.
		if(teamId != null){
			Team team = TeamManager.selectTeamByTeamID(teamId);
			if(team != null){
				res.teamid = teamId;
				res.teamleaderid = team.getTeamLeaderId();
				res.teamcount = team.getAllMemberIds().size();
			}				
		}
		res.school = watchRole.getSchool();
		res.baginfo = bag.getBagInfo();
		Map<Integer, Integer> fightPowers = watchRole.getProperties()
				.getFightpowers();
		// The total is the sum of every fight-power entry, e.g. {1:300, 2:450} gives 750.
		int total = 0;
		for (int score : fightPowers.values()) {
			total += score;
		}
		
		res.totalscore = total;
		
		byte seceneState = 0;	//正常

		// The watcher table is checked first, so a role in both tables reports 2 rather than 1.
		if (Watcherid2battleid.select(roleid) != null) {
			// roleId是观战者
			seceneState = 2;
		} else if (Roleid2battleid.select(roleid) != null) {
			// roleId是战斗中
			seceneState = 1;
		} 
		res.battlestate = seceneState;
		Role.getPlayerComponents(res.roleid, res.components);

		// Tips are keyed by item key, and keys the bag no longer returns are skipped instead of
		// failing.
		for (Item item : res.baginfo.items) {
			BasicItem bitem = bag.getItem(item.key);
			if (bitem == null) {
				continue;
			}
			res.tips.put(item.key, bitem.getTips());
		}
		res.usednamelist.addAll(watchRole.getUsedNameList());
		//跨服标志
		if(isCross){
			res.iscross = 1;
		}
		return res;
	}
	
	@Override
	protected void process() {
		final long thisroleid = Onlines.getInstance().findRoleid(this);
		if (thisroleid < 0) {
			return;
		}
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				// A null snapshot makes the Procedure return false, so neither the reply nor the
				// notice is sent.
				SGetOtherRoleInfo res = createInfo(CGetOtherRoleInfo.this.roleid, CGetOtherRoleInfo.this.iscross == 1);
				if(null == res){
					return false;
				}
				Onlines.getInstance().send(thisroleid, res);
				//判断表情开关，是否被别人窥探状态
				int sysState = SystemSettingConfig.checkRoleSetting(CGetOtherRoleInfo.this.roleid, 14);
				if (CGetOtherRoleInfo.this.watch_type == WATCH_OTHER_STEAL
						&& StateCommon.legalOnlineState(CGetOtherRoleInfo.this.roleid)
						&& sysState == 1 && thisroleid != CGetOtherRoleInfo.this.roleid) {
					AnonyRole proRole = AnonyRole.getAnonyRole(thisroleid, true);
					List<String> msg = new ArrayList<String>();
					// The viewer's name is fetched through AnonyRole with the same numeric id that
					// is sent as the message id.
					msg.add(proRole.getRoleName(160626));
					Message.sendMsgNotify(CGetOtherRoleInfo.this.roleid, 160626, msg);
				}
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

	public CGetOtherRoleInfo() {
	}

	public CGetOtherRoleInfo(byte _iscross_, long _roleid_, int _watch_type_) {
		this.iscross = _iscross_;
		this.roleid = _roleid_;
		this.watch_type = _watch_type_;
	}

	public final boolean _validator_() {
		// A roleid below 1 fails both marshal and unmarshal with VerifyError, so such a request
		// never reaches process.
		if (this.roleid < 1) {
			return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.marshal(this.iscross);
		os.marshal(this.roleid);
		os.marshal(this.watch_type);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		this.iscross = os.unmarshal_byte();
		this.roleid = os.unmarshal_long();
		this.watch_type = os.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof CGetOtherRoleInfo) {
			CGetOtherRoleInfo other = (CGetOtherRoleInfo) obj;
			if (this.iscross != other.iscross) {
				return false;
			}
			if (this.roleid != other.roleid) {
				return false;
			}
			if (this.watch_type != other.watch_type) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 0;
		h += this.iscross;
		// Only the low 32 bits of roleid reach the hash.
		h += (int) this.roleid;
		h += this.watch_type;
		return h;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(this.iscross).append(",");
		sb.append(this.roleid).append(",");
		sb.append(this.watch_type).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(CGetOtherRoleInfo other) {
		if (other == this) {
			return 0;
		}
		int c = 0;
		c = this.iscross - other.iscross;
		if (0 != c) {
			return c;
		}
		// Long.signum keeps the sign of the long difference instead of casting it to int.
		c = Long.signum(this.roleid - other.roleid);
		if (0 != c) {
			return c;
		}
		c = this.watch_type - other.watch_type;
		if (0 != c) {
			return c;
		}
		return c;
	}
}
