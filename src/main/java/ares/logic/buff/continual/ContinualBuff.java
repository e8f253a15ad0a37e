/*
 * Wraps a stored buff bean together with its config, which is either looked up by the bean's id or
 * passed in. Out of battle the buff attaches and detaches through a BuffAgent. In battle, attach
 * fills the effects from scripts, and onRoundEnd applies the per-round hp and mp changes and
 * counts the rounds down. All getters and setters read and write the bean directly, so whatever
 * holds the bean sees every change.
 */
package ares.logic.buff.continual;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.AbstractBuff;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.Module;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleInfo;
import xbean.Buff;
import xbean.Pod;

/**
 * A buff that stays on its holder: out of battle for a time (ms, 0 or less for no limit), in
 * battle for a number of rounds. Its state is the buff bean it wraps, which the holder's agent
 * stores; the effects (attr id -> value) are added to the holder's attributes while it lasts.
 */
public class ContinualBuff extends AbstractBuff
{
	protected final Buff buffBean;
	protected final ContinualBuffConfig buffConfig;
	protected final int buffId;

	/** a buff from its stored bean */
	public ContinualBuff(Buff buffBean)
	{
		this.buffBean = buffBean;
		this.buffId = buffBean.getId();
		// The config comes from Module by the bean's id, not from the bean itself, so a stored
		// buff picks up the current config.
		this.buffConfig = Module.getInstance().getDefaultCBuffConfig(buffId);
	}

	/** a new buff with the config's defaults */
	public ContinualBuff(ContinualBuffConfig buffConfig)
	{
		this.buffConfig = buffConfig;
		this.buffId = buffConfig.getId();
		this.buffBean = Pod.newBuff();
		buffBean.setId(buffConfig.getId());
		buffBean.setRound(buffConfig.getRound());
		buffBean.setTime(buffConfig.getTime());
		buffBean.setAmount(buffConfig.getInitAmount());
		// The config's effects are copied entry by entry into the bean, so changing this buff's
		// effects leaves the config map alone.
		buffBean.getEffects().putAll(buffConfig.getEffects());
	}

	@Override
	public int getId()
	{
		return buffBean.getId();
	}

	public Buff getBuffBean()
	{
		return buffBean;
	}

	public ContinualBuffConfig getBuffConfig()
	{
		return buffConfig;
	}

	/** attr id -> value, live: changing it changes the buff */
	public Map<Integer, Float> getEffects()
	{
		return buffBean.getEffects();
	}

	public void setEffects(Map<Integer, Float> effects)
	{
		// Clears and then refills the bean's own map, keeping the same map object that getEffects
		// hands out.
		buffBean.getEffects().clear();
		buffBean.getEffects().putAll(effects);
	}

	/** effects kept on the buff but not applied, e.g. for a battle buff made from it later */
	public Map<Integer, Float> getRepositoryeffects()
	{
		return buffBean.getRepositoryeffects();
	}

	public int getRound()
	{
		return buffBean.getRound();
	}

	public void setRound(int round)
	{
		buffBean.setRound(round);
	}

	/** how long the buff lasts from its attach time, ms; 0 or less: no limit */
	public long getTime()
	{
		return buffBean.getTime();
	}

	public void setTime(long time)
	{
		buffBean.setTime(time);
	}

	public long getAttachTime()
	{
		return buffBean.getAttachtime();
	}

	public void setAttachTime(long attachTime)
	{
		buffBean.setAttachtime(attachTime);
	}

	public long getAmount()
	{
		return buffBean.getAmount();
	}

	public void setAmount(long amount)
	{
		buffBean.setAmount(amount);
	}

	@Override
	public ContinualBuff copy()
	{
		// Built by Module from the bean's copy() rather than by a constructor here.
		return Module.getInstance().createContinualBuff(buffBean.copy());
	}

	@Override
	public Result attach(BuffAgent buffAgent)
	{
		return buffAgent.addCBuff(this);
	}

	public Result detach(BuffAgent buffAgent)
	{
		return buffAgent.removeCBuff(getId());
	}

	/** timeout: the buff ends because its time ran out */
	public Result detach(BuffAgent buffAgent, boolean timeout)
	{
		return timeout ? buffAgent.removeTimeoutCBuff(getId()) : buffAgent.removeCBuff(getId());
	}

	/**
	 * In battle the effect scripts give the effect values; the buff then goes on the target,
	 * remembering who put it there and in which round.
	 */
	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter source, Fighter target, BattleSkill skill,
			Map<Integer, JavaScript> scripts, List<Integer> continualRange)
	{
		if (null != scripts)
		{
			for (Map.Entry<Integer, JavaScript> e : scripts.entrySet())
			{
				// A script that gives null leaves that effect as it was.
				Double v = e.getValue().eval(battleInfo.getEngine());
				if (null != v)
					getEffects().put(e.getKey(), v.floatValue());
			}
		}
		// Without a source the stored fighter index stays as it was, and that index is what
		// DecisionBuff aims at.
		if (null != source)
			buffBean.setFighterindex(source.getFighterIndex());
		buffBean.setAddround(battleInfo.getRound());
		DemoResult demo = new DemoResult();
		demo.targetid = target.getFighterIndex();
		Result result = target.getBuffAgent().addCBuff(this);
		// A failed add returns null, not an empty demo, so callers must check for null.
		if (!result.isSuccess())
			return null;
		Module.updateDemoResultFromResult(demo, result, target);
		return demo;
	}

	/**
	 * Called at the end of each battle round. A hot/dot buff changes hp by its effect 61 and mp by
	 * its effect 71 every round; then the buff loses a round and goes when none are left.
	 */
	public DemoResult onRoundEnd(BattleInfo battleInfo, Fighter fighter)
	{
		DemoResult demo = new DemoResult();
		demo.targetid = fighter.getFighterIndex();
		Float hp = getEffects().get(61);
		// intValue truncates toward zero: 12.7 applies 12, while -0.6 becomes 0 and is skipped.
		if (null != hp && hp.intValue() != 0)
		{
			demo.hpchange += fighter.attachHpChange(hp.intValue(), demo);
			// Bit 1 of targetresult marks an hp change and bit 2 an mp change.
			demo.targetresult |= 1;
		}
		Float mp = getEffects().get(71);
		if (null != mp && mp.intValue() != 0)
		{
			demo.mpchange += fighter.attachMpChange(mp.intValue());
			demo.targetresult |= 2;
		}
		// The effect still applies on the round the buff runs out. With round 2, effects apply at
		// two round ends and the buff is removed at the second; a round of 0 or less never counts
		// down.
		if (getRound() > 0)
		{
			setRound(getRound() - 1);
			if (getRound() <= 0)
				Module.updateDemoResultFromResult(demo, fighter.getBuffAgent().removeCBuff(getId()), fighter);
		}
		return demo;
	}
}
