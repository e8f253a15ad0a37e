/*
 * Battle module lifecycle: init loads the configs, then the battle report manager and the arena
 * once; reload redoes only the config step; exit ends the stored battles. initConfigs reads
 * battle, formation, formation effect and environment rows into new local maps and resolves each
 * environment class by name. Only after all of that does it replace the volatile fields, so each
 * map is seen either fully old or fully new.
 */
package ares.logic.battle;

import ares.logic.attr.SRefreshPetData;
import ares.logic.battle.ai.BattleAIManager;
import ares.logic.battle.arena.ArenaManager;
import ares.logic.battle.battlereport.BattleReportManager;
import ares.logic.battle.environment.BattleEnvConfig;
import ares.logic.battle.environment.Environment;
import ares.logic.battle.reply.BattleReplyManager;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.effect.PetImpl;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;
import ares.logic.npc.SHireNpc;
import ares.logic.pet.PetColumn;
import ares.logic.team.SZhenFaeffect;
import ares.logic.util.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;
import xbean.PetInfo;

import xdb.Procedure;
import xdb.TTable;

import xtable.Battle;
import xtable.Roleid2battleid;

/**
 * 战斗模块: the battle configs, formations and environments, the battle AI, the battle reports'
 * activities, the arena ranks, and the battles left at shutdown. A reload rebuilds the configs.
 */
public class Module implements ModuleInterface {
	public static final String MODULE_NAME = "battle";

	private volatile Map<Integer, BattleConfig> battleConfigs = new HashMap<Integer, BattleConfig>();
	/** Keyed formId * 100 + level. */
	private volatile Map<Integer, FormationConfig> formations = new HashMap<Integer, FormationConfig>();
	private volatile Map<Integer, BattleEnvConfig> envConfigs = new HashMap<Integer, BattleEnvConfig>();
	private volatile Map<Integer, Class<? extends Environment>> envClasses = new HashMap<Integer, Class<? extends Environment>>();

	public static Module getInstance() {
		return (Module) ModuleManager.getInstance().getModuleByName(MODULE_NAME);
	}

	@Override
	public void init() throws Exception {
		initConfigs();
		BattleReportManager.getInstance().init();
		// once per start: it appends to the arena robot lists
		ArenaManager.init();
	}

	@SuppressWarnings("unchecked")
	private void initConfigs() throws Exception {
		Map<Integer, BattleConfig> configs = new HashMap<Integer, BattleConfig>();
		for (SBattleInfo conf : ConfigManager.getInstance().getConf(SBattleInfo.class).values()) {
			configs.put(conf.id, new BattleConfig(conf));
		}

		Map<Integer, FormationConfig> forms = new HashMap<Integer, FormationConfig>();
		Map<Integer, SFormationConfig> formConfs = ConfigManager.getInstance().getConf(SFormationConfig.class);
		for (SFormationConfig conf : formConfs.values()) {
			// Every formation first gets a level-0 entry with no slot effects, keyed id * 100:
			// formation 3 goes under 300.
			forms.put(conf.id * 100, newFormation(conf, new ArrayList<String>()));
		}
		for (SZhenFaeffect effect : ConfigManager.getInstance().getConf(SZhenFaeffect.class).values()) {
			SFormationConfig conf = formConfs.get(effect.getZhenfaid());
			if (null == conf) {
				// An effect row naming a missing formation throws, which aborts init or reload
				// before any field is replaced.
				throw new IllegalStateException("SZhenFaeffect " + effect.getId() + ": no formation " + effect.getZhenfaid());
			}
			// Formation 3 level 2 goes under 302. An effect row with level 0 replaces the bare
			// level-0 entry.
			forms.put(conf.id * 100 + effect.getZhenfaLv(), newFormation(conf, effect.getEffect()));
		}

		Map<Integer, BattleEnvConfig> envs = new HashMap<Integer, BattleEnvConfig>();
		Map<Integer, Class<? extends Environment>> classes = new HashMap<Integer, Class<? extends Environment>>();
		for (BattleEnvConfig env : ConfigManager.getInstance().getConf(BattleEnvConfig.class).values()) {
			envs.put(env.getId(), env);
			// A class name that does not load, or is not an Environment subclass, throws here and
			// also leaves the old maps in place.
			classes.put(env.getId(), (Class<? extends Environment>) Class.forName(env.getClassname()).asSubclass(Environment.class));
		}

		battleConfigs = configs;
		formations = forms;
		envConfigs = envs;
		envClasses = classes;
		// AI and reply setup run after the swap, on every load and every reload.
		BattleAIManager.getInstance().initBattleAI();
		BattleReplyManager.init();
	}

	/**
	 * A null effect list gives no slot effects. Otherwise each string is parsed into one slot's
	 * attribute map, in list order.
	 */
	private static FormationConfig newFormation(SFormationConfig conf, List<String> slotEffects) {
		List<Map<Integer, Float>> effects = new ArrayList<Map<Integer, Float>>();
		if (null != slotEffects) {
			for (String s : slotEffects) {
				effects.add(Parser.parseEffects(s));
			}
		}
		return new FormationConfig(conf.id, conf.positions, conf.suppress, conf.bigsuppress, conf.suppresseffect, effects);
	}

	@Override
	public ReloadResult reload() throws Exception {
		initConfigs();
		return new ReloadResult(true);
	}

	@Override
	public void exit() {
		serverShutdown();
	}

	public Map<Integer, BattleConfig> getBattleConfigs() {
		return battleConfigs;
	}

	/**
	 * The formation at that level; a level without its own effects stands like level 0. Null for
	 * an unknown formation.
	 */
	public FormationConfig getFormationById(int formId, int level) {
		FormationConfig conf = formations.get(formId * 100 + level);
		// Example: formation 3 at level 5 with no key 305 gets the key 300 entry; if 300 is
		// missing too, the result is null.
		return null != conf ? conf : formations.get(formId * 100);
	}

	public BattleEnvConfig getBattleEnvConfig(int envId) {
		return envConfigs.get(envId);
	}

	public Class<? extends Environment> getEnvclass(int envId) {
		return envClasses.get(envId);
	}

	/**
	 * The hired npc config rows are keyed by the buff the hired npc gives.
	 */
	public SHireNpc getSHireNpcByBuffId(int buffId) {
		return ConfigManager.getInstance().getConf(SHireNpc.class).get(buffId);
	}

	/**
	 * Fills the hp and/or mp of a pet of the role (pet column 1). bri is the role's buff agent
	 * whose reserve pays for it; the caller takes the reserve. Returns whether anything changed.
	 */
	public boolean recoverPet(long roleId, int petKey, BuffRoleImpl bri, boolean hp, boolean mp) {
		// Only pet column 1 is looked up. An unknown petKey returns false without sending
		// anything.
		PetInfo petInfo = new PetColumn(roleId, 1, false).getPetInfo(petKey);
		if (null == petInfo) {
			return false;
		}
		PetImpl pet = new PetImpl(petInfo);
		Map<Integer, Float> changed = new HashMap<Integer, Float>();
		if (hp) {
			// hp is filled whenever it is asked for. mp is filled only when below its maximum, so
			// a pet already at full mp adds nothing for mp.
			changed.putAll(pet.fullHpAndRecoverWound());
		}
		if (mp && pet.getMp() < pet.getMaxMp()) {
			changed.putAll(pet.fullMp());
		}
		if (changed.isEmpty()) {
			return false;
		}
		SRefreshPetData srp = new SRefreshPetData();
		// The refresh carries only the attributes that changed, for the same column and pet key
		// that were read.
		srp.columnid = 1;
		srp.petkey = petKey;
		srp.datas.putAll(changed);
		Procedure.psendWhileCommit(roleId, srp);
		return true;
	}

	public static boolean checkInBattle(long roleId) {
		// A role counts as in battle while it has a row in Roleid2battleid.
		return null != Roleid2battleid.select(roleId);
	}

	/**
	 * Ends, as draws, the battles still going when the server stops.
	 */
	public static void serverShutdown() {
		final List<Long> battleIds = new ArrayList<Long>();
		try {
			Battle.getTable().walk(new TTable.IWalk<Long, BattleInfo>() {
				@Override
				public boolean onRecord(Long k, BattleInfo v) {
					battleIds.add(k);
					return true;
				}
			});
			for (long battleId : battleIds) {
				// get() blocks until that battle's end procedure finishes, so battles end one
				// after another and exit returns only after the last.
				new PBattleEnd(battleId, 0).submit().get();
			}
		} catch (Exception e) {
			// Any exception, whether in the walk or in one battle's end, is logged and stops the
			// loop, so later battles in the list are not ended here.
			BattleField.logger.error("停服时结束战斗出错", e);
		}
	}
}
