/*
 * Teleports a role to a map position after checking the map's config. Non-dynamic maps go straight
 * through Transfer.justGoto. On a dynamic map the role either moves within its current scene,
 * joins its team leader's scene when entering map 1032 after team and faction checks, or is sent
 * to that map's configured return point by outFB.
 */
package ares.logic.task;

import ares.logic.faction.FactionUtil;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;

import java.util.Arrays;

import xbean.FactionInfo;

public class ExecuteReqGoto {

	/**
	 * 玩家自己发的goto 请求处理
	 * 
	 * boolean
	 * @param roleId
	 * @param mapId
	 * @param xpos
	 * @param ypos
	 * @param zpos
	 * @return
	 */
	public static boolean gotoPos(long roleId, int mapId, int xpos , int ypos , int zpos) {	
		// Requests the player sends themselves use goto type 516022.
		return gotoPos(roleId, mapId, xpos, ypos, zpos, 516022);
	}
	
	/**
	 * 指定传送类型的goto处理
	 * 
	 * boolean
	 * @param roleId
	 * @param mapId
	 * @param xpos
	 * @param ypos
	 * @param zpos
	 * @param gotoType
	 * @return
	 */
	public static boolean gotoPos(long roleId, int mapId, int xpos , int ypos , int zpos, int gotoType) {
		// Fails when the role is not known to the RoleManager, when the map has no config, or when
		// allowskipmap is 0.
		Role mapRole = RoleManager.getInstance().getRoleById(roleId);
		if(null == mapRole) {
			return false;
		}
		MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
		if (null == mapConf) {
			return false;
		}
		if (0 == mapConf.allowskipmap) {
			return false;
		}
		//不是动态地图的情况 直接传送
		if (0 == mapConf.dynamic && gotoType == 516023) {
			Transfer.justGoto(roleId, mapId, xpos, ypos, zpos, gotoType);
			return true;
		}
		if (0 == mapConf.dynamic) {
			Transfer.justGoto(roleId, mapId, xpos, ypos, zpos, gotoType);
			return true;
		}
		//跳转地图和当前地图相同的情况 判断3v3
		if (mapId == (int)mapRole.getScene()) {
			if (mapId == 1032) {
				//如果下一个地图是3v3的地图的情况需要做一层的判断
				Team team = TeamManager.selectTeamByRoleId(roleId);
				if (!checkTeamAndFaction(roleId,team)) {
					return false;
				}
			}
			Transfer.justGoto(roleId, mapRole.getScene(), xpos, ypos, zpos, gotoType);
		} else if (mapId == 1032 && mapRole.getMapId() != 1032) {
			// 从其他地图进入3v3 需要有队伍且是队长帮派的成员
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if (!checkTeamAndFaction(roleId,team)) {
				return false;
			}
			// 请求进3v3的队员可能不是队长 需要取队长的地图号 然后传到队长所在的
			Role leaderRole = RoleManager.getInstance().getRoleById(team.getTeamLeaderId());
			if (null == leaderRole) {
				return false;
			}
			Transfer.justGoto(roleId, leaderRole.getScene(), xpos, ypos, zpos, 516028);
		} else {
			// Any other dynamic-map request sends the role to the return point of the requested
			// map, not to the requested coordinates. true is returned even when no move happens.
			outFB(roleId,gotoType,mapConf);
		}
		return true;
	}

	private static void outFB(long roleId, int gotoType, MapConfig mapConf) {
		int reMapId = mapConf.remap;
		// Return coordinates are scaled by 1000 before Conv.toInt, so a rexjPos of 12.5 becomes
		// 12500.
		int posx = Conv.toInt(mapConf.rexjPos * 1000);
		int posy = Conv.toInt(mapConf.reyjPos * 1000);
		int posz = Conv.toInt(mapConf.rezjPos * 1000);
		// A remap of 0 means there is no return map, and the role is not moved.
		if (0 != reMapId) {
			Transfer.justGoto(roleId, reMapId, posx, posy, posz,gotoType);
		}
	}

	/**
	 * 判断身份 隊伍
	 * boolean
	 * @param roleId
	 * @param team
	 * @return
	 */
	private static boolean checkTeamAndFaction(long roleId,Team team) {
		// Passes only when the role has a team, the team leader's faction info exists, and that
		// faction lists the role as a member; a non-member gets a notify carrying the faction
		// name.
		if (team == null) {
			//当前没有队伍 不能到3v3
			return false;
		}
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(team.getTeamLeaderId(),true);
		if (null == factionInfo) {
			return false;
		}
		if (!factionInfo.getMembers().containsKey(roleId)) {
			Message.sendMsgNotify(roleId, 160757,Arrays.asList(factionInfo.getFactionname(),factionInfo.getFactionname()));
			return false;
		}
		
		return true;
	}

}
