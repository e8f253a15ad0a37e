/*
 * Registers a procedure to run when a role's battle ends. If the role has no battle, or its battle
 * record is gone, the procedure runs at once inside this one. If the role is not a fighter in that
 * battle, the procedure runs after this one commits. Otherwise it is queued on the battle, tagged
 * with the role's fighter id.
 */
package ares.logic.battle;

import xbean.BattleEndProcedure;
import xbean.BattleInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;

public class PSetBattleEndProcedure extends Procedure
{
    private final long roleId;
    private final Procedure procedure;

    public PSetBattleEndProcedure(long roleId, Procedure procedure)
    {
        this.roleId = roleId;
        this.procedure = procedure;
    }

    @Override
    protected boolean process()
    {
        Long battleId = Roleid2battleid.select(roleId);
        if (battleId == null)
        {
            // 不在战斗中，这时候直接执行结束战斗过程
            procedure.call();
            return true;
        }

        BattleInfo battle = Battle.get(battleId);
        if (battle == null)
        {
            // 战斗已经结束了
            procedure.call();
            return true;
        }

        Integer fighterId = battle.getRoleids().get(roleId);
        if (fighterId == null)
        {
            // 角色不在该战斗的参战列表中，提交后再执行该过程
            pexecuteWhileCommit(procedure);
            return true;
        }

        // The entry pairs the fighter id with the procedure, so the battle's end handling can tell
        // whose procedure it is.
        BattleEndProcedure endp = Pod.newBattleEndProcedure();
        endp.setFighterid(fighterId);
        endp.setEndprocedure(procedure);
        battle.getEndprocedures().add(endp);
        return true;
    }
}
