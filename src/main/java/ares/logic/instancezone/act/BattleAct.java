/*
 * Act that starts a battle on the battle map given by the "battleid" parameter, for the acting
 * role, with the zone's battle-end handler.
 */
package ares.logic.instancezone.act;

import ares.logic.battle.PNewBattle;
import ares.logic.instancezone.InstanceZone;

import java.util.Map;

import xdb.Procedure;
import xdb.Transaction;

public class BattleAct extends ServiceAct
{
	public int	battleId;	// 战斗地图表id

	public BattleAct(int actId, Map<String, Object> params)
	{
		super(actId, params);
		// A missing "battleid" unboxes null and throws NullPointerException while the act is being
		// built.
		battleId = (Integer) params.get("battleid");
	}

	@Override
	public int getType()
	{
		return 5;
	}

	@Override
	public boolean defaultprocess(InstanceZone t_instzone)
	{
		PNewBattle pnewbattle = new PNewBattle(roleId, battleId, t_instzone.getBattleEndHandler());
		pnewbattle.setMonsterNpckey(getNpckey());
		// Inside a transaction the battle is deferred until commit, so a rollback never starts it;
		// outside one it is submitted at once.
		if (Transaction.current() != null) // 是否已经在事务中了
			Procedure.pexecuteWhileCommit(pnewbattle);
		else
			pnewbattle.submit();
		return true;
	}

}
