/*
 * Models a battlefield environment that runs configured battle-field skills on attach, on each
 * processing pass and on detach. Instances are built by reflection from the subclass registered
 * for an id, using that id's BattleEnvConfig. The only state kept between calls is the environment
 * id stored on BattleInfo: attach writes getType() and detach writes 0. processEnvironment and
 * changeEnvironment rebuild a fresh instance from that stored id on every call.
 */
package ares.logic.battle.environment;

import ares.logic.battle.BattleConfig;
import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Module;
import ares.logic.battle.ResultItem;
import ares.logic.skill.battle.BattleFieldSkill;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.timer.GameTimeTask;

import java.util.Iterator;

import xbean.BattleInfo;

/**
 * 战场环境类
 */
@SuppressWarnings("unchecked")
public class Environment {
	private final int envId;
	private final BattleEnvConfig cfg;
	
	public Environment(BattleEnvConfig cfg) {
		this.envId = cfg.getId();
		this.cfg = cfg;
	}
	
	public int getType() {
		return envId;
	}
	
	public int getId() {
		return envId;
	}
	
	public BattleEnvConfig getConfig() {
		return cfg;
	}
	
	/**
	 * 环境生效时调用
	 * @param battle
	 */
	public ResultItem attach(BattleInfo battle, boolean changeByWeather) {
		// Stores getType(), not the config id; subclasses return a fixed number, and later lookups
		// rebuild the environment from this value, so it must resolve through getEnvironment.
		battle.setEnvironment(this.getType());
		// Records 0 when chosen by weather and 1 otherwise; changeEnvironment passes false, so a
		// swapped-in environment records 1.
		battle.setEnvchangefrom(changeByWeather?0:1);
		int skillId = cfg.getAttachSkillId();
		if(skillId <= 0) return null;
		return processSkill(battle, skillId);
	}
	
	/**
	 * 环境卸载时调用
	 * @param battle
	 */
	public ResultItem detach(BattleInfo battle) {
		battle.setEnvironment(0);
		int skillId = cfg.getDetachSkillId();
		if(skillId <= 0) return null;
		return processSkill(battle, skillId);
	}
	
	/**
	 * 每次循环打斗如果处于生效状态时处理环境
	 * @param battle
	 */
	public ResultItem process(BattleInfo battle) {
		int skillId = cfg.getProcessSkillId();
		if(skillId <= 0) return null;
		return processSkill(battle, skillId);
	}

	/**
	 * 处理战场技能
	 */
	protected ResultItem processSkill(BattleInfo battle, int skillId) {
		BattleSkill battleskill = new BattleFieldSkill(battle, 0, 0,
				skillId, 0, 1);
		try {
			ResultItem item = battleskill.process();
			if (item == null) {
				return null;
			}
			// A non-null result is stamped with operationtype 16 and operationid 15; an exception
			// from the skill is logged and becomes null.
			item.execute.operationtype = 16;
			item.execute.operationid = 15;
			return item;
		} catch (Exception e) {
			BattleField.logger.error("战场环境ProcessSkill错误，SkillId = "+skillId, e);
		}
		return null;
	}
	
	/**
	 * 根据envId创建环境实例
	 * @param envId
	 * @return 创建错误返回 null
	 */
	public static Environment getEnvironment(int envId) {
		try {
			BattleEnvConfig envConfig = Module.getInstance().getBattleEnvConfig(envId);
			if(envConfig == null) {
				return null;
			}
			Class <? extends Environment> cls = Module.getInstance().getEnvclass(envId);
			if(cls == null) {
				return null;
			}
			// The registered class needs a public constructor taking a BattleEnvConfig; if it has
			// none, the error is logged and null is returned.
			Environment env = cls.getConstructor(BattleEnvConfig.class).
					newInstance(envConfig);
			return env;
		} catch (Exception e) {
			BattleField.logger.error("战场环境newInstance出错。", e);
		}
		return null;
	}

	public static void attachEnvironmentWhileBattleStart(BattleInfo battle, BattleConfig cfg) {
		Environment env = null;
		boolean changebyweather = false;
		// An explicit environment in the battle config wins; with no config or a value of 0 or
		// less, the weather-based choice is used.
		if(cfg != null && cfg.environment > 0) {
			env = Environment.getEnvironment(cfg.environment);
			changebyweather = false;
		} else {
			env = Environment.getEnvironmentByWeather(battle);
			changebyweather = true;
		}
		if(env == null) return;
		env.attach(battle, changebyweather);
	}
	/**
	 * 根据天气获取环境
	 */
	public static Environment getEnvironmentByWeather(BattleInfo battle) {
		Environment env = null;
		if(GameTimeTask.isDay()) {
			env = getEnvironment(1001);
		} else {
			env = getEnvironment(1002);
		}
		
		long randomrid = -1;
		Iterator iterator = battle.getRoleids().keySet().iterator();
		if(iterator.hasNext()) {
			long rid = (Long)iterator.next();
			randomrid = rid;
		}
		if(randomrid <= 0) {
			return env;
		}
		
		return env;
	}
	
	/**
	 * 执行该战场的环境
	 * @param battle
	 * @return 环境处理结果，没有结果返回 null
	 */
	public static ResultItem processEnvironment(BattleInfo battle) {
		// Returns null when the stored id is 0 or unknown; only a non-null result is followed by
		// recomputing the battle result through checkBattleEnd.
		Environment e = Environment.getEnvironment(battle.getEnvironment());
		if(e == null) {
			return null;
		}
		ResultItem item = e.process(battle);
		if(item != null) {
			battle.setBattleresult(BattleField.checkBattleEnd(battle));
		}
		return item;
	}

	public static ResultItem changeEnvironment(BattleInfo battle,
			ResultItem item) {
		// Only results with operationtype 17 trigger a swap, and their operationid names the
		// target environment; if either environment is unknown, operationid is reset to the
		// current one and nothing changes.
		if(item.execute.operationtype == 17) {
			try {
				Environment oldenv = Environment.getEnvironment(battle.getEnvironment());
				Environment env = Environment.getEnvironment(item.execute.operationid);
				if(oldenv == null || env == null) {
					item.execute.operationid = battle.getEnvironment();
					return null;
				}
				// Detach runs before attach, so the stored id ends up as the new environment's
				// type.
				ResultItem oldenvitem = oldenv.detach(battle);
				ResultItem envitem = env.attach(battle, false);
				if(envitem == null) {
					if(oldenvitem != null) {
						return oldenvitem;
					}
					return null;
				}
				if(oldenvitem != null) {
					// A demo with a nonzero targetresult is appended as is, and a demo with a zero
					// targetresult and no buffs is dropped. Any other demo has its buffs merged
					// into the new demo for the same target, or is appended if there is none. For
					// example, an old demo for target 5 with two buffs joins the new target 5
					// demo.
					for(DemoResult demo : oldenvitem.resultlist) {
						if(demo.targetresult != 0) {
							envitem.resultlist.add(demo);
							continue;
						}
						if(demo.demobuffs.size() == 0) {
							continue;
						}
						boolean isadd = true;
						for(DemoResult existDemo :envitem.resultlist) {
							if(existDemo.targetid == demo.targetid) {
								existDemo.demobuffs.addAll(demo.demobuffs);
								isadd = false;
								break;
							}
						}
						if(isadd) {
							envitem.resultlist.add(demo);
						}
					}
				}
				return envitem;
			} catch (Exception e) {
				BattleField.logger.error("战场环境变化时出错：", e);
			}
		}
		return null;
	}
}
