/*
 * GM command that destroys a role's instance zones: its personal zone and, if it leads a team, the
 * team's zone. exec resolves the target, which is the GM with no argument, the one id given, or a
 * rejection for more arguments. It then submits one procedure that runs the personal step first
 * and the team step second. Each step reports its own outcome, so a miss in one does not stop the
 * other.
 */
package ares.logic.gm;

import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.InstanceZoneFactory;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class Cmd_delzone extends GMCommand {

	@Override
	boolean exec(String[] args) {
		
		final long roleId; 
		if (args.length == 0) {
			roleId = this.getGmroleid();
		} else if (args.length == 1) {
			roleId = Long.valueOf(args[0]);
		} else {
			return false;
		}
		
		Procedure procedure = new Procedure() {
			@Override
			protected boolean process() {
				// Both steps always run in this order, and the procedure returns true whatever
				// either step found.
				destroySingleZone();
				destroyTeamZone();
				
				return true;
			}
			
			void destroySingleZone() {
				InstanceZone instzone = InstanceZoneFactory.getInstanceZoneByRoleId(roleId, false);
				if (instzone == null) {
					sendToGM("角色 " + roleId + " 当前不存在副本");
					return;
				}
				
				// The boolean returned by destroy(true) only chooses between the success and
				// failure messages; nothing else depends on it.
				boolean destroyed = instzone.destroy(true);
				if (destroyed) {
					sendToGM("角色 " + roleId + " 的个人副本 " + instzone.getInstZoneId() + " 摧毁成功");
				} else {
					sendToGM("角色 " + roleId + " 的个人副本 " + instzone.getInstZoneId() + " 摧毁失败");
				}
			}
			
			void destroyTeamZone() {
				Team team = TeamManager.getTeamByRoleId(roleId);
				if (team == null) {
					sendToGM("角色 " + roleId + " 没有队伍");
					return;
				}
				
				// Only the team leader triggers destruction of the team zone; for any other member
				// only a message is sent.
				if (team.getTeamLeaderId() != roleId) {
					sendToGM("角色 " + roleId + " 不是队长");
					return;
				}
				
				InstanceZone instzone = InstanceZoneFactory.getInstanceZoneByTeam(team, false);
				if (instzone == null) {
					sendToGM("角色 " + roleId + " 的队伍当前不存在副本");
					return;
				}
				
				boolean destroyed = instzone.destroy(true);
				if (destroyed) {
					sendToGM("角色 " + roleId + " 的小队副本 " + instzone.getInstZoneId() + " 摧毁成功");
				} else {
					sendToGM("角色 " + roleId + " 的小队副本 " + instzone.getInstZoneId() + " 摧毁失败");
				}
			}
		};
		
		procedure.submit();

		return true;
	}

	@Override
	String usage() {
		return "//destroyzone [roleid可选，不填默认为摧毁自己和自己队伍的所有副本] 注意：摧毁队伍副本时，此人必须为队长";
	}

}
