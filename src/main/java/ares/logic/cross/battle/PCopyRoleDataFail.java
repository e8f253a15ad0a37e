/*
 * Runs when copying role data for a cross battle fails: if the leader still has a cross battle
 * record, that side's state is cleared without notifying the battle server.
 */
package ares.logic.cross.battle;

import xdb.Procedure;

/*
 * 
 * 跨服战斗时和备份roledata失败
 *
 */
public class PCopyRoleDataFail extends Procedure {

    private final boolean isHost;
    private final long leaderId;

    public PCopyRoleDataFail(boolean isHost, long leaderId) {
        this.isHost = isHost;
        this.leaderId = leaderId;
    }

    @Override
    protected boolean process() throws Exception {
    	CrossBattleRole role = CrossBattleRole.getCrossBattleRole(leaderId);
        if (null != role) {
            role.removeBattleState(isHost, false, "数据拷贝失败");
        }
        return true;
    }

}
