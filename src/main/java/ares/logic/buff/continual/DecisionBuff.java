/*
 * Adds getDecision to ContinualBuff, building the decision from the buff's config and its bean.
 */
package ares.logic.buff.continual;

import xbean.Buff;
import xbean.Decision;
import xbean.Pod;

/**
 * A buff that takes over its holder's battle decision: while it lasts the holder does the
 * config's decision type, aimed at the fighter that put the buff on it.
 */
public class DecisionBuff extends ContinualBuff
{
	public DecisionBuff(Buff buffBean)
	{
		super(buffBean);
	}

	public DecisionBuff(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}

	public Decision getDecision()
	{
		// Makes a new bean on each call; the aim is the fighter index saved when a source attached
		// the buff in battle.
		Decision decision = Pod.newDecision();
		decision.setOperatetype(buffConfig.getDecisionType());
		decision.setAim(buffBean.getFighterindex());
		return decision;
	}
}
