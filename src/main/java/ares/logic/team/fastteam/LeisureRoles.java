/*
 * Keeps a persistent pool of idle roles, stored as one xbean.LeisureRoles row under key 1, and
 * uses it to invite them into a leader's team. updateLeisureData records a role's school, camp,
 * faction, level and wanted groups, and queues the role once in a role list. inviteLeisureRoles
 * picks matching queued roles through getRoles, stamps each with the leader's team id and pushes
 * an SPushFastTeam to them. agreeEnterTeam accepts only if that stamp still matches, then adds the
 * role to the team inside a locked procedure.
 */
package ares.logic.team.fastteam;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.LeisureRole;
import xbean.Pod;

import xdb.Procedure;

import xtable.Leisureroles;
import xtable.Locks;
import xtable.Properties;
import xtable.Roleid2teamid;

public class LeisureRoles {
	
	private xbean.LeisureRoles xRoles;
	
	private LeisureRoles(xbean.LeisureRoles xRoles){
		this.xRoles = xRoles;
	}
	
	/**
	 * Creates and inserts the shared row on first use, so every later call works on the same pool.
	 */
	public static LeisureRoles getLeisureRoles(){
		xbean.LeisureRoles xRoles = Leisureroles.get(1);
		if(xRoles == null){
			xRoles = Pod.newLeisureRoles();
			Leisureroles.insert(1, xRoles);
		}
		return new LeisureRoles(xRoles);
	}
	
	public void updateLeisureData(PropRole role, List<Integer> groups){
		LeisureRole leisureRole = getRoleInfo(role);
		leisureRole.getGroups().clear();
		leisureRole.getGroups().addAll(groups);
		
		// The inlist flag keeps a role from being queued twice. A role with no groups is not
		// queued, and one whose groups later become empty is dropped lazily by getRoles.
		if(!leisureRole.getInlist() && CommonUtil.isNotEmpty(groups)){
			xRoles.getRolelist().add(role.getRoleId());
			leisureRole.setInlist(true);
		}
	}
	/**
	 * Creates the entry if it is absent and always refreshes its snapshot from the given PropRole,
	 * which canInTeam later compares.
	 */
	private LeisureRole getRoleInfo(PropRole role){
		LeisureRole leisureRole = xRoles.getRolemap().get(role.getRoleId());
		if(leisureRole == null){
			leisureRole = Pod.newLeisureRole();
			xRoles.getRolemap().put(role.getRoleId(), leisureRole);
		}
		leisureRole.setSchool(role.getSchool());
		leisureRole.setCamp(role.getCamp());
		leisureRole.setFactionkey(role.getFactionKey());
		leisureRole.setLevel(role.getLevel());
	
		return leisureRole;
	}
	private LeisureRole getRoleInfo(long roleid){
		return xRoles.getRolemap().get(roleid);
	}
	
	/**
	 * 邀请空闲玩家加入队长的队伍
	 * @param lader
	 * @param group
	 */
	public void inviteLeisureRoles(PropRole lader, int group){
		final long leaderid = lader.getRoleId();
		Long teamid = Roleid2teamid.select(leaderid);
		// Only a leader already in a team can invite.
		if(teamid == null || teamid <= 0){
			return;
		}
		
		LeisureRole leader = getRoleInfo(lader);
		long now = System.currentTimeMillis();
		// Invites from one leader are limited to one every 5000 ms. The timestamp is set only when
		// someone is found, so an empty search starts no cooldown.
		if(now - leader.getLastjointime() < 5000){
			return;
		}
		
		List<Long> roles = getRoles(leaderid, group);
		if(CommonUtil.isEmpty(roles)){
			return;
		}
		
		leader.setLastjointime(now);
		for(long roleid : roles){
			LeisureRole role = getRoleInfo(roleid);
			// The stamped team id marks a pending invite that agreeEnterTeam must match.
			role.setTeamid(teamid);
		}
		
		SPushFastTeam send = new SPushFastTeam(Properties.selectRolename(leaderid), group, teamid);
		CommonUtil.sendProtocol(roles, send);
	}
	
	/**
	 * 玩家同意组队
	 * @param roleid
	 * @param teamid
	 */
	public void agreeEnterTeam(final long roleid, final long teamid){
		LeisureRole role = getRoleInfo(roleid);
		if(role == null || role.getTeamid() != teamid){
			return;
		}
		
		// Because the stamp is cleared before the procedure runs, the invite is spent even if the
		// join below fails, and a second accept returns at the check above.
		role.setTeamid(0L); // 	置空，避免重复加入队伍。
		
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.getTeamByTeamID(teamid);
				if (team == null) {
					Message.sendMsgNotify(roleid, 170809 , null);
					return false;
				}
				final Set<Long> set = new HashSet<>();
				set.addAll(team.getAllMemberIds());
				set.add(roleid);
				// Locks every current member and the joiner together, then rechecks membership and
				// team size under the lock, since both may have changed since the invite.
				lock(Locks.ROLELOCK, set);
				
				Long roleteam = Roleid2teamid.get(roleid);
				if (roleteam != null && roleteam > 0) {
					// 角色已经在队伍里
					return false;
				}
				
				// Five or more members means the team is full.
				if (team.getAllMemberIds().size() > 4) {
					// 队伍已满
					Message.sendMsgNotify(roleid, 145045, null);
					return false;
				}
				return team.addNewMemberWithSP(roleid);
			}
		});
	}
	
	/**
	 * Scans the queue in order and returns at most IDLEPLAYER_AWAKEN_NUM matches. Chosen roles
	 * move to the tail, so with queue [A,B,C,D], a limit of 2 and only B and C matching, the queue
	 * becomes [A,D,B,C] and later searches reach other roles first.
	 */
	private List<Long> getRoles(long leaderid, int group){
		int num = EnumerManager.getIntegerValue("IDLEPLAYER_AWAKEN_NUM");
		List<Long> list = new LinkedList<Long>();
		for(Iterator<Long> it = xRoles.getRolelist().iterator(); it.hasNext(); ){
			long roleid = it.next();
			LeisureRole info = xRoles.getRolemap().get(roleid);
			if(info.getGroups().isEmpty()){
				info.setInlist(false); // 没有分组的玩家移出列表
				it.remove();
				continue;
			}
			if(roleid == leaderid || !info.getGroups().contains(group) || !canInTeam(leaderid, group, info)){
				continue;
			}
			
			it.remove(); // 找过的删除，下次再找人的时候不会出现。
			list.add(roleid);
			if(list.size() >= num){ // 找到一定数量的人即可
				break;
			}
		}
		xRoles.getRolelist().addAll(list); // 找到的人添加到List的后面。
		return list;
	}
	
	
	/**
	 * Relies on the leader's entry existing, which inviteLeisureRoles ensures by calling
	 * getRoleInfo(lader) before getRoles.
	 */
	private boolean canInTeam(long leaderid, int group, LeisureRole member){
		LeisureRole lader = xRoles.getRolemap().get(leaderid);
		//阵营
		if(FastTeamManager.containsCamp(group)){
			if(lader.getCamp() != member.getCamp())
				return false;
		}
		//门派
		if(FastTeamManager.containsFaction(group)){
			if(lader.getFactionkey() != member.getFactionkey())
				return false;
		}
		
		return true;
	}
}
