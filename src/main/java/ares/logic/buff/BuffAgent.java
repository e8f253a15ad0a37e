/*
 * Keeps one holder's continual buffs in an xbean.BuffAgent. That bean holds the buff beans by id,
 * the timer future ids and the buffs to clear when a battle ends. addCBuff and removeCBuff are the
 * two paths that change them. Each collects the effect changes of every buff it puts on or takes
 * off into one delta map. It applies that delta once to the holder's Role and reports the changed
 * attributes and buffs in a Result. Subclasses supply the Role, the timers, the scene states and
 * the client message.
 */
package ares.logic.buff;

import ares.log.Logger;
import ares.logic.buff.continual.BuffTimer;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.effect.Role;
import ares.logic.skill.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The continual buffs of one holder (role, pet, monster, xiake, zuoqi, or a fighter in battle),
 * kept in the holder's buff container. Adding a buff adds its effects to the holder's attributes
 * and removing it takes them off again; the Result says what changed. The *WithSP methods also
 * tell the holder's client.
 */
public abstract class BuffAgent
{
	public static final Logger logger = Logger.getLogger("BUFF");

	/**
	 * When true, replacing or removing a buff drops its timer entry but does not cancel the
	 * BuffTimer.
	 */
	protected boolean readonly;
	/** 1 role, 2 pet, 3 monster, 4 xiake, 5 zuoqi */
	protected int agentType;
	/**
	 * The backing bean; every lookup and change below reads or writes its buffs, timerfutures and
	 * battleendclear maps.
	 */
	protected xbean.BuffAgent agent;

	/** turns the agent into a detached copy (for battle) and returns it */
	public abstract BuffAgent toData();

	/** whether a buff giving a scene state of this buff id is on the holder */
	public abstract boolean existState(int buffTypeId);

	/** starts the timer that ends a timed buff */
	public abstract void startBuffTimer(ContinualBuff buff);

	public abstract BuffTimer getBuffTimer(int buffId, long time);

	public abstract BuffTimer getBuffTimer(int buffId, long intinalDelay, long period);

	public abstract BuffTimer getBuffTimer(int buffId, long initialDelay, long period, int count);

	/**
	 * sends the buff and attribute changes of the result to the holder's client; false when
	 * nothing was sent
	 */
	public abstract boolean psendSBuffChangeResult(Result result);

	public abstract void addSceneState(ContinualBuffConfig buffcfg);

	public abstract void removeSceneState(ContinualBuffConfig buffcfg);

	protected abstract SBuffChangeResult getSBuffChangeResult(Result result);

	/** the holder's attributes */
	public abstract Role getERole();

	public xbean.BuffAgent getAgent()
	{
		return agent;
	}

	public int getAgentType()
	{
		return agentType;
	}

	public boolean isReadonly()
	{
		return readonly;
	}

	/** buff id -> bean of every buff on the holder */
	public Map<Integer, xbean.Buff> getAllBuffBeans()
	{
		return agent.getBuffs();
	}

	public xbean.Buff getBuffBean(int buffId)
	{
		return agent.getBuffs().get(buffId);
	}

	public boolean existBuffBean(int buffId)
	{
		return agent.getBuffs().containsKey(buffId);
	}

	/**
	 * The check used by conflicts, immunities and overrides below; at this level it is the same as
	 * existBuffBean.
	 */
	public boolean existBuff(int buffId)
	{
		return existBuffBean(buffId);
	}

	/** the buff on the holder, or null; changes to it change the holder's buff */
	public ContinualBuff getBuff(int buffId)
	{
		xbean.Buff bean = agent.getBuffs().get(buffId);
		return null == bean ? null : Module.getInstance().createContinualBuff(bean);
	}

	public List<ContinualBuff> getAllBuffs()
	{
		List<ContinualBuff> buffs = new ArrayList<ContinualBuff>();
		for (xbean.Buff bean : agent.getBuffs().values())
			buffs.add(Module.getInstance().createContinualBuff(bean));
		return buffs;
	}

	/** whether a buff of this type (or of a type under it, e.g. 111 under 11) is on the holder */
	public boolean existBuffByType(int buffType)
	{
		for (int buffId : agent.getBuffs().keySet())
			if (Module.isBuffOfType(buffId, buffType))
				return true;
		return false;
	}

	/** the ids of the holder's buffs that are of one of these types */
	public List<Integer> getExistBuffIdByType(List<Integer> buffTypes)
	{
		List<Integer> ids = new LinkedList<Integer>();
		// Each buff id is tested against the types in list order. The break means a buff that
		// matches several types is listed once.
		for (int buffId : agent.getBuffs().keySet())
			for (int type : buffTypes)
				if (Module.isBuffOfType(buffId, type))
				{
					ids.add(buffId);
					break;
				}
		return ids;
	}

	/** the holder's buff that keeps this buff (or action) id out, or 0 */
	public int checkBuffConflict(int buffId)
	{
		// Ids are tried in the order the conflict config lists them, and the first one present on
		// the holder is returned.
		BuffConflicts conflicts = Module.getInstance().getBuffConflicts(buffId);
		if (null == conflicts)
			return 0;
		for (int id : conflicts.getConflictBuffIds())
			if (existBuff(id))
				return id;
		return 0;
	}

	public boolean canAddBuff(int buffId)
	{
		return 0 == checkBuffConflict(buffId);
	}

	/** false when one of the holder's buffs makes it immune to this buff */
	public boolean canEffectBuff(int buffId)
	{
		// Two sources can make the holder immune: the immune list in the buff's conflict config,
		// and the skill module's special immunities for this buff id. A buff from either one
		// blocks it.
		BuffConflicts conflicts = Module.getInstance().getBuffConflicts(buffId);
		if (null != conflicts)
			for (int id : conflicts.getImmuneBuffIds())
				if (existBuff(id))
					return false;
		ares.logic.skill.Module.SpecilImmuBuff immu = ares.logic.skill.Module.getInstance().getSpecilImmunBuffs(buffId);
		if (null != immu)
			for (int id : immu.getBuffId2Effects().keySet())
				if (existBuff(id))
					return false;
		return true;
	}

	/** the holder's buffs that this buff replaces */
	public List<Integer> getOverridedBuffIds(int buffId)
	{
		List<Integer> ids = new LinkedList<Integer>();
		BuffConflicts conflicts = Module.getInstance().getBuffConflicts(buffId);
		if (null != conflicts)
			for (int id : conflicts.getOverrideBuffIds())
				if (id != buffId && existBuff(id))
					ids.add(id);
		return ids;
	}

	public Result addCBuff(int buffId)
	{
		ContinualBuff buff = Module.getInstance().createContinualBuff(buffId);
		// An id with no buff to create gives a failed Result and leaves the holder unchanged.
		return null == buff ? new Result(false) : addCBuff(buff);
	}

	/** round and time replace the config's when positive */
	public Result addCBuff(int buffId, int round, long time)
	{
		ContinualBuff buff = Module.getInstance().createContinualBuff(buffId);
		if (null == buff)
			return new Result(false);
		// A round or time of 0 or less keeps the value the buff was created with.
		if (round > 0)
			buff.setRound(round);
		if (time > 0)
			buff.setTime(time);
		return addCBuff(buff);
	}

	/**
	 * Puts the buff on the holder, replacing a buff of the same id and the buffs it overrides.
	 * Fails when one of the holder's buffs keeps it out.
	 */
	public Result addCBuff(ContinualBuff buff)
	{
		Result result = new Result(false);
		// Nothing is changed when the buff or its config is missing, or when a conflicting buff is
		// present.
		if (null == buff || null == buff.getBuffConfig() || !canAddBuff(buff.getId()))
			return result;
		int buffId = buff.getId();
		Map<Integer, Float> delta = new HashMap<Integer, Float>();
		// A buff of the same id is taken off first. Its effects are subtracted in the same delta
		// and its timer entry is dropped. Replacing +10 attack with +15 therefore applies a single
		// +5.
		xbean.Buff old = agent.getBuffs().remove(buffId);
		if (null != old)
		{
			addEffects(delta, old.getEffects(), -1);
			Long futureId = agent.getTimerfutures().remove(buffId);
			if (null != futureId && !readonly)
				BuffTimer.cancel(futureId);
		}
		// Each overridden buff is removed through removeCBuff. That applies its own effect change
		// at once, and the outcome is merged into this result.
		for (int id : getOverridedBuffIds(buffId))
			result.updateResult(removeCBuff(id));
		// An attach time already set on the buff is kept; only 0 is replaced with now, which is
		// where the buff's time counts from.
		if (0 == buff.getAttachTime())
			buff.setAttachTime(System.currentTimeMillis());
		xbean.Buff bean = buff.getBuffBean();
		agent.getBuffs().put(buffId, bean);
		addEffects(delta, bean.getEffects(), 1);
		ContinualBuffConfig cfg = buff.getBuffConfig();
		// Only buffs cleared outside battle are recorded; removeBuffsWhileBattleEnd later takes
		// off exactly these.
		if (BuffConstant.CLEAR_TYPE_OUT_BATTLE == cfg.getClearType())
			agent.getBattleendclear().put(buffId, cfg.getClearType());
		if (0 != cfg.getSceneState())
			addSceneState(cfg);
		// The timer starts after the bean is stored, so a timer ending the buff finds it in the
		// map.
		startBuffTimer(buff);
		// The additions and the subtractions above are applied together here, once.
		result.getChangedAttrs().putAll(applyEffects(delta));
		result.setSuccess(true);
		result.addAddedBuff(buff);
		return result;
	}

	/** addCBuff, telling the client; true when the buff was added */
	public boolean addCBuffWithSP(ContinualBuff buff)
	{
		// The client is told only on success; a failed add sends nothing.
		Result result = addCBuff(buff);
		if (result.isSuccess())
			psendSBuffChangeResult(result);
		return result.isSuccess();
	}

	public boolean addCBuffWithSP(int buffId)
	{
		Result result = addCBuff(buffId);
		if (result.isSuccess())
			psendSBuffChangeResult(result);
		return result.isSuccess();
	}

	/** takes the buff off the holder; fails when it is not there */
	public Result removeCBuff(int buffId)
	{
		xbean.Buff bean = agent.getBuffs().remove(buffId);
		if (null == bean)
			return new Result(false);
		// Effects are subtracted with sign -1, undoing what addCBuff added for this bean.
		Map<Integer, Float> delta = new HashMap<Integer, Float>();
		addEffects(delta, bean.getEffects(), -1);
		Long futureId = agent.getTimerfutures().remove(buffId);
		// a detached copy (battle, read only) leaves the holder's timers running
		if (null != futureId && !readonly)
			BuffTimer.cancel(futureId);
		// The buff is also dropped from the battle-end list, so removeBuffsWhileBattleEnd never
		// meets a buff that is already gone.
		agent.getBattleendclear().remove(buffId);
		// The scene state comes from the default config of this id, not from the removed bean.
		ContinualBuffConfig cfg = Module.getInstance().getDefaultCBuffConfig(buffId);
		if (null != cfg && 0 != cfg.getSceneState())
			removeSceneState(cfg);
		Result result = new Result(true);
		result.getChangedAttrs().putAll(applyEffects(delta));
		result.addDeletedBuff(buffId);
		return result;
	}

	/** removeCBuff, telling the client; true when the buff was there */
	public boolean removeCBuffWithSP(int buffId)
	{
		Result result = removeCBuff(buffId);
		if (result.isSuccess())
			psendSBuffChangeResult(result);
		return result.isSuccess();
	}

	/** removes a buff whose time ran out */
	public Result removeTimeoutCBuff(int buffId)
	{
		// A time-out removal works the same way as any other removal.
		return removeCBuff(buffId);
	}

	public boolean removeTimeoutCBuffWithSP(int buffId)
	{
		Result result = removeTimeoutCBuff(buffId);
		if (result.isSuccess())
			psendSBuffChangeResult(result);
		return result.isSuccess();
	}

	/** removes the buffs to be cleared when a battle ends */
	public Result removeBuffsWhileBattleEnd()
	{
		Result result = new Result(true);
		// The loop runs over a copy of the keys, because removeCBuff deletes from this same map.
		for (int buffId : new ArrayList<Integer>(agent.getBattleendclear().keySet()))
			result.updateResult(removeCBuff(buffId));
		return result;
	}

	/**
	 * Whether a timed buff still lasts at now (ms). A buff without a time limit always does.
	 */
	public static boolean processBuffTime(ContinualBuff buff, long now)
	{
		if (null == buff || buff.getTime() <= 0)
			return true;
		// Example: attached at 1000 with time 5000, the buff lasts while now is below 6000. At
		// 6000 it does not.
		return buff.getAttachTime() + buff.getTime() > now;
	}

	/** what is left of the buff's time, ms: 0 when it is gone or over, -1 without a time limit */
	public long getCBuffTime(int buffId)
	{
		xbean.Buff bean = agent.getBuffs().get(buffId);
		if (null == bean)
			return 0;
		if (bean.getTime() <= 0)
			return -1;
		// Example: attached at 1000 with time 5000, at now 4000 the result is 2000. At 7000 it is
		// 0, not negative.
		return Math.max(0, bean.getAttachtime() + bean.getTime() - System.currentTimeMillis());
	}

	private static void addEffects(Map<Integer, Float> delta, Map<Integer, Float> effects, int sign)
	{
		for (Map.Entry<Integer, Float> e : effects.entrySet())
		{
			Float v = delta.get(e.getKey());
			// Each attribute's signed value is summed into delta. With delta {1:10}, effects {1:4,
			// 2:3} and sign -1, delta becomes {1:6, 2:-3}.
			delta.put(e.getKey(), (null == v ? 0f : v) + sign * e.getValue());
		}
	}

	/** adds the effect changes to the holder's attributes; returns the attributes that changed */
	protected Map<Integer, Float> applyEffects(Map<Integer, Float> delta)
	{
		// Attributes whose changes cancel to exactly 0 are dropped, so replacing a buff with
		// identical effects touches nothing.
		delta.values().removeIf(v -> v == 0f);
		if (delta.isEmpty())
			return new HashMap<Integer, Float>();
		Role erole = getERole();
		// Without a Role, nothing is applied and no attribute is reported as changed.
		if (null == erole)
			return new HashMap<Integer, Float>();
		// The delta is attached first, and the final attributes are recomputed afterwards; the
		// recomputed changes are what the Result reports.
		erole.attachEffects(delta);
		return erole.updateAllFinalAttrs();
	}
}
