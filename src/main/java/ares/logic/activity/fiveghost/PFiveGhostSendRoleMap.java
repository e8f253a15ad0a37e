/*
 * Sends a role the current map of each of its teammates. For a role that is in a team and holds a
 * branch task of type 13, it collects each member id the team reports, with that member's current
 * map id, into one SFiveGhostRoleMap and sends it to that role alone.
 */
package ares.logic.activity.fiveghost;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

public class PFiveGhostSendRoleMap extends Procedure {

  private final long roleId;

  public PFiveGhostSendRoleMap(long roleId) {
    super();
    this.roleId = roleId;
  }

  @Override
  protected boolean process() throws Exception {
    Team team = TeamManager.getTeamByRoleId(roleId);
    // Returns false when the role has no team or lacks the task, so nothing is sent in either
    // case.
    if (team == null) {
      return false;
    }

    ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, true);
    ScenarioTask task = taskColumn.getBranchTaskByType(13);
    if (task == null) {
      return false;
    }

    SFiveGhostRoleMap snd = new SFiveGhostRoleMap();
    List<Long> memberIds = team.getAllMemberIds();
    for (long memberid : memberIds) {
      Role role = RoleManager.getInstance().getRoleById(memberid);
      // A member whose Role can't be looked up is left out of the map instead of failing the
      // procedure.
      if (role == null) {
        continue;
      }
      int mapId = role.getMapId();
      snd.rolemap.put(memberid, mapId);
    }
    CommonUtil.sendProtocol(roleId, snd);
    return true;
  }

}
