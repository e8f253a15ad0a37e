/*
 * Loads the continual, instant and conflict buff configs, resolves for each buff id the
 * constructors of the class that runs it, and indexes continual buffs by the battle operation
 * types they forbid. The instance is looked up by name through ModuleManager, and reload swaps in
 * a new, fully initialised one. Factories build buffs from config or from a stored bean; static
 * helpers check buff types, copy buff results into battle results, and build and send the client
 * change message, deferring sends to commit inside a transaction.
 */
package ares.logic.buff;

import ares.log.Logger;
import ares.logic.battle.DemoBuff;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.instant.InstantBuff;
import ares.logic.buff.instant.InstantBuffConfig;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;
import ares.logic.skill.Result;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;
import xdb.Transaction;

/**
 * buff模块: the buff configs, and making buffs from them. A buff runs in the class its config
 * names (ContinualBuff or InstantBuff when none is named).
 */
public class Module implements ModuleInterface
{
	public static final String MODULE_NAME = "buff";

	public static final Logger logger = Logger.getLogger("BUFF");

	private Map<Integer, ContinualBuffConfig> cbuffConfigs = new HashMap<>();
	private Map<Integer, InstantBuffConfig> ibuffConfigs = new HashMap<>();
	private Map<Integer, BuffConflicts> buffConflicts = new HashMap<>();
	private Map<Integer, Constructor<? extends ContinualBuff>> cbuffByConfig = new HashMap<>();
	private Map<Integer, Constructor<? extends ContinualBuff>> cbuffByBean = new HashMap<>();
	private Map<Integer, Constructor<? extends InstantBuff>> ibuffByConfig = new HashMap<>();
	private Map<Integer, List<Integer>> limitBuffIds = new HashMap<>();

	public static Module getInstance()
	{
		return (Module) ModuleManager.getInstance().getModuleByName(MODULE_NAME);
	}

	@Override
	public void init() throws Exception
	{
		logger.info("buff模块初始化开始");
		// Everything is built in locals and only assigned to the fields after every class and
		// constructor has been resolved, so a failure part way leaves the fields untouched.
		Map<Integer, ContinualBuffConfig> ccfgs = new HashMap<>(ConfigManager.getInstance().getConf(ContinualBuffConfig.class));
		Map<Integer, InstantBuffConfig> icfgs = new HashMap<>(ConfigManager.getInstance().getConf(InstantBuffConfig.class));
		Map<Integer, Constructor<? extends ContinualBuff>> byConfig = new HashMap<>();
		Map<Integer, Constructor<? extends ContinualBuff>> byBean = new HashMap<>();
		Map<Integer, Constructor<? extends InstantBuff>> ibyConfig = new HashMap<>();
		Map<Integer, List<Integer>> limits = new HashMap<>();
		for (ContinualBuffConfig cfg : ccfgs.values())
		{
			Class<? extends ContinualBuff> c = buffClass(cfg.getClassname(), ContinualBuff.class);
			// Each continual class needs public constructors taking a ContinualBuffConfig and an
			// xbean.Buff; a missing one makes getConstructor throw and init fail.
			byConfig.put(cfg.getId(), c.getConstructor(ContinualBuffConfig.class));
			byBean.put(cfg.getId(), c.getConstructor(xbean.Buff.class));
			for (int operType : cfg.getLimitOperTypes())
				limits.computeIfAbsent(operType, k -> new ArrayList<Integer>()).add(cfg.getId());
		}
		for (InstantBuffConfig cfg : icfgs.values())
			ibyConfig.put(cfg.getId(), buffClass(cfg.getClassname(), InstantBuff.class).getConstructor(InstantBuffConfig.class));
		this.cbuffConfigs = ccfgs;
		this.ibuffConfigs = icfgs;
		this.buffConflicts = new HashMap<>(ConfigManager.getInstance().getConf(BuffConflicts.class));
		this.cbuffByConfig = byConfig;
		this.cbuffByBean = byBean;
		this.ibuffByConfig = ibyConfig;
		this.limitBuffIds = limits;
		logger.info("buff模块初始化完成, 持续buff：" + ccfgs.size() + ", 瞬时buff：" + icfgs.size());
	}

	private static <T> Class<? extends T> buffClass(String classname, Class<T> base) throws ClassNotFoundException
	{
		// A null or blank class name means the base class itself; otherwise the trimmed name is
		// loaded, and asSubclass throws ClassCastException if it is not a subtype of base.
		if (null == classname || classname.trim().isEmpty())
			return base;
		return Class.forName(classname.trim()).asSubclass(base);
	}

	@Override
	public ReloadResult reload() throws Exception
	{
		try
		{
			// The new instance is initialised on its own; if init throws, the old module stays
			// registered and the failure comes back in the ReloadResult instead of as an
			// exception.
			Module m = new Module();
			m.init();
			ModuleManager.getInstance().putModuleByName(MODULE_NAME, m);
			return new ReloadResult(true);
		}
		catch (Exception e)
		{
			logger.error("buff module reload failed", e);
			return new ReloadResult(false, "buff module reload failed: " + e + " \n");
		}
	}

	@Override
	public void exit()
	{
	}

	public ContinualBuffConfig getDefaultCBuffConfig(int buffId)
	{
		return cbuffConfigs.get(buffId);
	}

	public InstantBuffConfig getInstantBuffConfig(int buffId)
	{
		return ibuffConfigs.get(buffId);
	}

	public BuffConflicts getBuffConflicts(int buffId)
	{
		return buffConflicts.get(buffId);
	}

	/** a new buff of this id with its config's defaults, or null for an unknown id */
	public ContinualBuff createContinualBuff(int buffId)
	{
		Constructor<? extends ContinualBuff> c = cbuffByConfig.get(buffId);
		// Both maps are filled for the same ids in init, so a known constructor always has its
		// config.
		return null == c ? null : newBuff(c, cbuffConfigs.get(buffId));
	}

	/** the buff of a stored bean, or null for an unknown id */
	public ContinualBuff createContinualBuff(xbean.Buff buffBean)
	{
		Constructor<? extends ContinualBuff> c = cbuffByBean.get(buffBean.getId());
		return null == c ? null : newBuff(c, buffBean);
	}

	/** a new buff of this id, continual or instant, or null for an unknown id */
	public IBuff createBuff(int buffId)
	{
		IBuff buff = createContinualBuff(buffId);
		// Continual is tried first, so an id in both config tables gives a continual buff.
		return null != buff ? buff : createInstantBuff(buffId);
	}

	/** the buffs that forbid this battle operation type */
	public List<Integer> getLimitBuffIdsByOperType(int operationType)
	{
		List<Integer> ids = limitBuffIds.get(operationType);
		// Unknown types give an immutable empty list; known ones give the module's own list.
		return null == ids ? Collections.<Integer>emptyList() : ids;
	}

	/**
	 * The rage (nuhuo) buff config of a battle type at a round: the one of the latest round not
	 * after it, or null.
	 */
	public SNuhuoBuff getNuhuoBuffConfig(int battleType, int round)
	{
		SNuhuoBuff found = null;
		for (SNuhuoBuff conf : ConfigManager.getInstance().getConf(SNuhuoBuff.class).values())
			if (conf.battleType == battleType && conf.round <= round && (null == found || conf.round > found.round))
				found = conf;
		return found;
	}

	/** effect id -> value of a rage buff config */
	public Map<Integer, Float> getNuhuoEffects(SNuhuoBuff conf)
	{
		Map<Integer, Float> effects = new HashMap<Integer, Float>();
		if (null != conf.effect)
			for (NuhuoEffect e : conf.effect)
				effects.put(e.effect, (float) e.effectValue);
		return effects;
	}

	/** a new instant buff of this id, or null for an unknown id */
	public InstantBuff createInstantBuff(int buffId)
	{
		Constructor<? extends InstantBuff> c = ibuffByConfig.get(buffId);
		return null == c ? null : newBuff(c, ibuffConfigs.get(buffId));
	}

	private static <T> T newBuff(Constructor<T> c, Object arg)
	{
		try
		{
			// Any reflection failure, including an exception thrown by the buff's constructor,
			// becomes an IllegalStateException naming the class and the argument.
			return c.newInstance(arg);
		}
		catch (Exception e)
		{
			throw new IllegalStateException("cannot make buff " + c.getDeclaringClass().getName() + " of " + arg, e);
		}
	}

	public static boolean isContinualBuff(int buffId)
	{
		return null != getInstance().getDefaultCBuffConfig(buffId);
	}

	/** whether the buff's type is this type or under it (111 is under 11 and under 1) */
	public static boolean isBuffOfType(int buffId, int buffType)
	{
		ContinualBuffConfig cfg = getInstance().getDefaultCBuffConfig(buffId);
		if (null == cfg || buffType <= 0)
			return false;
		// Drops the last digit each step: type 1234 checked against 12 tries 1234, 123, 12 and
		// matches. A buff type of 0 or below never enters the loop.
		for (int t = cfg.getBuffType(); t > 0; t /= 10)
			if (t == buffType)
				return true;
		return false;
	}

	/** whether the role has a buff giving the scene state of this buff id */
	public static boolean existState(long roleId, int buffTypeId)
	{
		// A read-only agent is used so the check never inserts a buffroles row.
		return new BuffRoleImpl(roleId, true).existState(buffTypeId);
	}

	/**
	 * Shows a buff result in a battle result: added buffs with their rounds, removed ones with
	 * round -1. The changed attributes go to the fighter's round result.
	 */
	public static void updateDemoResultFromResult(DemoResult demoResult, Result result, Fighter fighter)
	{
		updateDemoResultFromResult(demoResult, result, fighter, false);
	}

	/** showAttrs: the changed attributes are also shown in this battle result at once */
	public static void updateDemoResultFromResult(DemoResult demoResult, Result result, Fighter fighter, boolean showAttrs)
	{
		if (null == result)
			return;
		// Deleted buffs are listed before added ones, with -1 in place of a count.
		for (int buffId : result.getDeletedBuffs())
			demoResult.demobuffs.add(new DemoBuff(fighter.getFighterIndex(), buffId, 0, -1));
		for (Buff buff : result.getAddedBuffMap().values())
			demoResult.demobuffs.add(new DemoBuff(fighter.getFighterIndex(), buff.id, 0, buff.count));
		if (showAttrs)
			demoResult.demoattrs.putAll(result.getChangedAttrs());
		// The fighter gets a result holding only the changed attributes and the same success flag,
		// not the buff lists.
		fighter.updateRoundBuffResult(attrsOnly(result));
	}

	/** as updateDemoResultFromResult, for the buffs changed by the action itself */
	public static void updateResultItemFromResult(ResultItem item, Result result, Fighter fighter)
	{
		if (null == result)
			return;
		for (int buffId : result.getDeletedBuffs())
			item.execute.demobuffs.add(new DemoBuff(fighter.getFighterIndex(), buffId, 0, -1));
		for (Buff buff : result.getAddedBuffMap().values())
			item.execute.demobuffs.add(new DemoBuff(fighter.getFighterIndex(), buff.id, 0, buff.count));
		fighter.updateRoundBuffResult(attrsOnly(result));
	}

	private static Result attrsOnly(Result result)
	{
		Result attrs = new Result(result.isSuccess());
		attrs.getChangedAttrs().putAll(result.getChangedAttrs());
		return attrs;
	}

	/** sends to the role now, or when the running transaction commits */
	static void psend(long roleId, xio.Protocol p)
	{
		// Outside a transaction the message goes out at once through Onlines; inside one it is
		// handed to psendWhileCommit.
		if (null == Transaction.current())
			gnet.link.Onlines.getInstance().send(roleId, p);
		else
			Procedure.psendWhileCommit(roleId, p);
	}

	/** the client message of a result's buff changes (remaining time ms, -1 without a limit) */
	static SBuffChangeResult toSBuffChangeResult(BuffAgent agent, long id, Result result)
	{
		// Null when nothing was added or deleted, so an attribute-only result sends no buff
		// message.
		if (result.getAddedBuffMap().isEmpty() && result.getDeletedBuffs().isEmpty())
			return null;
		SBuffChangeResult send = new SBuffChangeResult();
		send.agenttype = agent.getAgentType();
		send.id = id;
		for (int buffId : result.getAddedBuffMap().keySet())
			send.addedbuffs.put(buffId, agent.getCBuffTime(buffId));
		send.deletedbuffs.addAll(result.getDeletedBuffs());
		return send;
	}
}
