/*
 * A singleton that holds the special-buff configs and answers queries about them by phase. init
 * must run before any query, because every lookup reads specialBuffs. Queries keep the configs
 * whose type equals the phase and sort them by descending priority. They can also keep only
 * configs whose rate roll succeeds.
 */
package ares.logic.battle.passivetrigger;

import ares.logic.battle.Fighter;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SSpecialBuffConfig;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

public class PassiveTriggerConfig
{
	private static final PassiveTriggerConfig instance= new PassiveTriggerConfig();

	private PassiveTriggerConfig()
	{
	}

	public static PassiveTriggerConfig getInstance()
	{
		return instance;
	}

	private Map<Integer, SSpecialBuffConfig> specialBuffs;

	/**
	 * Loads the map of special-buff configs from ConfigManager.
	 */
	public void init()
	{
		specialBuffs = ConfigManager.getInstance().getConf(SSpecialBuffConfig.class);
	}

	public List<SSpecialBuffConfig> getSPBuffByCondition(int phase)
	{
		List<SSpecialBuffConfig> buffs = new ArrayList<SSpecialBuffConfig>();
		for (SSpecialBuffConfig value : specialBuffs.values())
		{
			if (value.type == phase)
			{
				buffs.add(value);
			}
		}

		return buffs;
	}

	public List<SSpecialBuffConfig> getSPBuffByPriority(int phase)
	{
		List<SSpecialBuffConfig> buffs = getSPBuffByCondition(phase);

		// Higher priority comes first. Collections.sort is stable, so ties keep the order in which
		// the map's values were iterated.
		Collections.sort(buffs, new Comparator<SSpecialBuffConfig>()
		{

			public int compare(SSpecialBuffConfig config1, SSpecialBuffConfig config2)
			{
				if (config1.priority == config2.priority)
				{
					return 0;
				}
				else if ( config1.priority > config2.priority )
				{
					return -1;
				}
				else
				{
					return 1;
				}
			}
		});

		return buffs;
	}

	public List<Integer> getSPBuffIdsByPriority(int phase)
	{
		List<SSpecialBuffConfig> buffs = this.getSPBuffByPriority(phase);
		List<Integer> buffIds = new ArrayList<Integer>();
		for (SSpecialBuffConfig config : buffs)
		{
			buffIds.add(config.getId());
		}

		return buffIds;
	}

	/**
	 * Each config is rolled on its own in priority order, so any subset of configs can come back,
	 * including none.
	 */
	public List<Integer>  getSPBuffIdsByProbability(BattleInfo battle , Fighter aimfighter , int phase )
	{
		List<SSpecialBuffConfig> priorityBuffs = this.getSPBuffByPriority(phase);
		List<Integer> buffs = new ArrayList<>();
		for (SSpecialBuffConfig config : priorityBuffs)
		{
			if (Misc.isProbability(config.getRate()))
			{
				buffs.add(config.getId());
			}
		}

		return buffs;
	}

	public String getEffectStr(int buffId)
	{
		// Returns null for a buff id that has no config.
		SSpecialBuffConfig config = specialBuffs.get(buffId);
		if (config == null)
		{
			return null;
		}

		return config.getEffect();
	}

	public SSpecialBuffConfig getSpecialBuffConfig(int buffId)
	{
		return specialBuffs.get(buffId);
	}
}
