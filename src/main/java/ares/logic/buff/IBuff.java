package ares.logic.buff;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

/**
 * A buff can be attached in two ways. Outside battle it goes to an agent and yields a Result. In
 * battle it goes through fighters, skill and scripts and yields a DemoResult.
 */
public interface IBuff
{
	/**
	 * 获取id
	 * @return
	 */
	public int getId();
	/**
	 * 获取拷贝
	 * @return
	 */
	public IBuff copy();
	/**
	 * 添加到某buff代理中
	 * @param buffAgent
	 * @return
	 */
	public Result attach(BuffAgent buffAgent);

	/**
	 * 在战斗中添加
	 * @param battleInfo 战斗信息
	 * @param source 攻击方
	 * @param target 目标方
	 * @param skill 技能
	 */
	public DemoResult attach(BattleInfo battleInfo,Fighter source,Fighter target,BattleSkill skill,Map<Integer, JavaScript> scripts,List<Integer> continualRange);	
}
