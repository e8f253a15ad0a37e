/*
 * process fills one ResultItem. It sets the script engine's skill level and main damage, and
 * stamps the operator, type and skill id on the item. Then, for each buff argument, it creates a
 * fresh buff per target and gives continual buffs a round count from their script. Each buff goes
 * through processBuff, and the resulting demos are added to the item.
 */
package ares.logic.skill.battle;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.buff.IBuff;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.skill.BuffArg;
import ares.script.JavaScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

/**
 * A skill of the battle field itself (an environment): it has no caster, so nothing is consumed
 * and nothing can stop it; each of its buffs goes on every fighter its target rule picks.
 */
public class BattleFieldSkill extends BattleSkill
{
	public BattleFieldSkill(BattleInfo battle, int operator, int aim, int skillId, int type, int level)
	{
		super(battle, operator, aim, skillId, type);
		this.skillLevel = level;
	}

	@Override
	public ResultItem process()
	{
		this.item = new ResultItem();
		this.battle.getEngine().setSkillLevel(this.getLevel());
		// Reset before any round or effect script runs, so no script sees a value left over from
		// an earlier operation.
		this.battle.getEngine().setMainDamage(0);
		this.item.execute.attackerid = this.getOperator();
		this.item.execute.operationtype = this.getType();
		this.item.execute.operationid = this.getSkillId();
		for (int index = 0; index < this.skillBuffArgs.length; index++)
		{
			BuffArg buffarg = this.skillBuffArgs[index];
			if (null == buffarg)
				continue;
			List<Fighter> aimfighters = this.getBuffAimFighters(buffarg);
			// All target indexes are gathered first, so every processBuff call sees the full set,
			// not only the targets handled so far.
			List<Integer> aimIds = new ArrayList<Integer>();
			for (Fighter aim : aimfighters)
				aimIds.add(aim.getFighterIndex());
			for (Fighter aim : aimfighters)
			{
				IBuff buff = ares.logic.buff.Module.getInstance().createBuff(buffarg.buffId);
				if (null == buff)
					break;
				if (buff instanceof ContinualBuff)
					((ContinualBuff) buff).setRound(buffarg.roundJs.eval(this.battle.getEngine()).intValue());
				// A new map for each target, so whatever processBuff does with it never reaches
				// buffarg.effectJsMap.
				Map<Integer, JavaScript> effects = new HashMap<Integer, JavaScript>();
				if (null != buffarg.effectJsMap)
					effects.putAll(buffarg.effectJsMap);
				List<DemoResult> demos = this.processBuff(buff, this.battle, null, aim, effects, aimIds);
				// Only the demos of the buff at index mainBuff are flagged as main.
				this.addDemoResults(demos, buffarg.targetType, index == this.mainBuff);
			}
		}
		return this.item;
	}
}
