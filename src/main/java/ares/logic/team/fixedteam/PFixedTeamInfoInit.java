/*
 * Runs when a role comes online. If the role belongs to a fixed team that can still be loaded,
 * that team pushes its info to this role; otherwise the procedure fails without sending anything.
 */
package ares.logic.team.fixedteam;

import ares.log.Logger;

import xdb.Procedure;

/**
 * 上线时初始化固定队信息
 */
public class PFixedTeamInfoInit extends Procedure {
    public static Logger logger = Logger.getLogger(PFixedTeamInfoInit.class);

    private final long roleid;

    public PFixedTeamInfoInit(long roleid) {
        this.roleid = roleid;
    }

    @Override
    public boolean process() {
        FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(roleid, true);
        if (!fixedTeamRole.isInFixedTeam()) {
            return false;
        }
        FixedTeam fixedTeam = FixedTeam.getInstance(fixedTeamRole.getFixedTeamid(), true);
        if (fixedTeam == null) {
            return false;
        }
        fixedTeam.initFixedTeamInfoOnLine(roleid);
        return true;
    }
}
