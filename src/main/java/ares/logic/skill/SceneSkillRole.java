/*
 * Works from the role id alone and keeps no other state, building RoleImpl, BuffRoleImpl and
 * SkillRole on it whenever a method needs them. equip and unequip adjust the buffs and effects for
 * one piece of equipment. The WithSP pair wraps that for the client: it merges in the passive
 * skill buffs and sends a single change message. useItem and useItem2Pet apply consumable effects
 * to current values.
 */
package ares.logic.skill;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.effect.PetImpl;
import ares.logic.effect.RoleImpl;
import ares.logic.item.BasicItem;
import ares.logic.item.Effect;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A role out of battle: what its equipment, buffs and used items do to its attributes. The role's
 * attribute effects are those of its buffs plus those of the equipment it wears; changing the
 * equipment puts them right again.
 */
public class SceneSkillRole
{
	private final long roleId;

	public SceneSkillRole(long roleId)
	{
		this.roleId = roleId;
	}

	/**
	 * Adds a piece of equipment's effects and buffs (the attributes must not hold them yet, as on
	 * login after they were cleared).
	 */
	public Result equip(int equipType, Map<Integer, Float> effects, List<ContinualBuffConfig> buffs)
	{
		// Buffs go on first, so the final attributes computed below already include their effects.
		Result result = new Result(true);
		addBuffs(result, buffs);
		RoleImpl erole = new RoleImpl(roleId);
		erole.attachEffects(effects);
		// The final attribute values overwrite any values the buff results put under the same
		// attribute ids.
		result.getChangedAttrs().putAll(erole.updateAllFinalAttrs());
		return result;
	}

	/** takes the equipment of this type out: its buffs go and its effects no longer count */
	public Result unequip(int equipType, List<ContinualBuffConfig> buffs)
	{
		Result result = new Result(true);
		BuffAgent agent = new BuffRoleImpl(roleId);
		// A null list removes no buffs, but the effects are still refreshed.
		if (null != buffs)
			for (ContinualBuffConfig cfg : buffs)
				result.updateResult(agent.removeCBuff(cfg.getId()));
		// Runs after the buffs are removed, so their effects drop out of the sum that
		// refreshEffects builds; every worn item of equipType is left out, not just one.
		result.getChangedAttrs().putAll(refreshEffects(equipType));
		return result;
	}

	/** after the item was put on: its effects, buffs and equipment skills count; the client is told */
	public Result addEquipEffectAndSkillWithSP(EquipItem item)
	{
		Result result = new Result(true);
		Map<Integer, Float> effects = new HashMap<Integer, Float>();
		List<ContinualBuffConfig> buffs = new ArrayList<ContinualBuffConfig>();
		// Only the buffs are used from this call; the item's effects reach the role through
		// refreshEffects, which reads the worn equipment.
		item.getEffectsAndBuffs(roleId, effects, buffs);
		addBuffs(result, buffs);
		// Passing -1 leaves out no equipment unless some item has equip type -1.
		result.getChangedAttrs().putAll(refreshEffects(-1));
		// Merging the passive skill buffs into the same result lets sendChanges tell the client
		// once.
		result.updateResult(new SkillRole(roleId, false).addPassivitySkillBuff());
		sendChanges(result);
		return result;
	}

	/** after the item was taken off: its effects, buffs and equipment skills no longer count */
	public Result removeEquipEffectAndSkillWithSP(EquipItem item)
	{
		Map<Integer, Float> effects = new HashMap<Integer, Float>();
		List<ContinualBuffConfig> buffs = new ArrayList<ContinualBuffConfig>();
		item.getEffectsAndBuffs(roleId, effects, buffs);
		Result result = unequip(item.getEquipType(), buffs);
		// Runs after unequip has refreshed the effects and before the passive skill buffs are
		// added back.
		new SkillRole(roleId, false).removeSpecialSkill(item.getEquipType());
		result.updateResult(new SkillRole(roleId, false).addPassivitySkillBuff());
		sendChanges(result);
		return result;
	}

	/**
	 * Applies an item's effects to the role: 61/71 add hp/mp, 62/72 add a share of the max hp/mp,
	 * 171 adds sp. Returns the changed attributes (a HashMap; empty when nothing changed).
	 */
	public Map<Integer, Float> useItem(List<Effect> effects)
	{
		RoleImpl erole = new RoleImpl(roleId);
		Map<Integer, Float> changed = new HashMap<Integer, Float>();
		// Effects apply in list order and each reads the current value, so two +100 hp effects add
		// 200; the map keeps only the last value per key.
		for (Effect effect : effects)
		{
			switch (effect.effectid)
			{
			case 61:
				// A nonzero return from the setter marks a change. The reported value is read back
				// afterwards, so it is whatever the setter kept. Hp is reported under key 60, mp
				// under 70 and sp under 170.
				if (0 != erole.setHp(erole.getHp() + (int) effect.value))
					changed.put(60, (float) erole.getHp());
				break;
			case 62:
				// The share is truncated to an int: 0.25 of a max hp of 999 adds 249, not 249.75.
				// With hp 400, max hp 1000 and a value of 0.3, this sets hp to 700.
				if (0 != erole.setHp(erole.getHp() + (int) (effect.value * erole.getMaxHp())))
					changed.put(60, (float) erole.getHp());
				break;
			case 71:
				if (0 != erole.setMp(erole.getMp() + (int) effect.value))
					changed.put(70, (float) erole.getMp());
				break;
			case 72:
				if (0 != erole.setMp(erole.getMp() + (int) (effect.value * erole.getMaxMp())))
					changed.put(70, (float) erole.getMp());
				break;
			case 171:
				if (0 != erole.addSp(effect.value))
					changed.put(170, (float) erole.getSp());
				break;
			// Other effect ids change nothing and are not reported.
			default:
				break;
			}
		}
		return changed;
	}

	/** as useItem, for one of the role's pets */
	public Map<Integer, Float> useItem2Pet(int petKey, int itemId, List<Effect> effects)
	{
		PetImpl pet = new PetImpl(roleId, petKey);
		Map<Integer, Float> changed = new HashMap<Integer, Float>();
		for (Effect effect : effects)
		{
			switch (effect.effectid)
			{
			case 61:
				if (0 != pet.setHp(pet.getHp() + (int) effect.value))
					changed.put(60, (float) pet.getHp());
				break;
			case 62:
				if (0 != pet.setHp(pet.getHp() + (int) (effect.value * pet.getMaxHp())))
					changed.put(60, (float) pet.getHp());
				break;
			case 71:
				if (0 != pet.setMp(pet.getMp() + (int) effect.value))
					changed.put(70, (float) pet.getMp());
				break;
			case 72:
				if (0 != pet.setMp(pet.getMp() + (int) (effect.value * pet.getMaxMp())))
					changed.put(70, (float) pet.getMp());
				break;
			default:
				break;
			}
		}
		return changed;
	}

	private void addBuffs(Result result, List<ContinualBuffConfig> buffs)
	{
		if (null == buffs)
			return;
		BuffAgent agent = new BuffRoleImpl(roleId);
		for (ContinualBuffConfig cfg : buffs)
		{
			ContinualBuff buff = Module.getInstance().createContinualBuff(cfg.getId());
			// Ids that Module cannot create are skipped without an error.
			if (null != buff)
				result.updateResult(agent.addCBuff(buff));
		}
	}

	/**
	 * Puts the role's attribute effects right: its buffs' effects plus those of the equipment it
	 * wears, leaving out the equipment of excludeType. Returns the changed attributes.
	 */
	private Map<Integer, Float> refreshEffects(int excludeType)
	{
		Map<Integer, Float> total = new HashMap<Integer, Float>();
		// The first part of the sum adds every buff's effects per attribute id, through add.
		for (xbean.Buff buff : new BuffRoleImpl(roleId).getAllBuffBeans().values())
			add(total, buff.getEffects());
		for (BasicItem item : new Equip(roleId, true))
		{
			// Items that are not EquipItem are ignored. Each counted item's buffs go into a
			// throwaway list, since only effects are summed here.
			if (item instanceof EquipItem && ((EquipItem) item).getEquipType() != excludeType)
			{
				Map<Integer, Float> effects = new HashMap<Integer, Float>();
				((EquipItem) item).getEffectsAndBuffs(roleId, effects, new ArrayList<ContinualBuffConfig>());
				add(total, effects);
			}
		}
		RoleImpl erole = new RoleImpl(roleId);
		Map<Integer, Float> current = xtable.Erole.get(roleId).getEffects();
		Map<Integer, Float> delta = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> e : total.entrySet())
		{
			Float old = current.get(e.getKey());
			// The difference between the wanted and the stored value. For example, total {10:5}
			// with current {10:3, 20:2} gives 2 for key 10 here and -2 for key 20 in the loop
			// below.
			float d = e.getValue() - (null == old ? 0f : old);
			if (0f != d)
				delta.put(e.getKey(), d);
		}
		// Effects that are stored but no longer wanted are cancelled by their negative.
		for (Map.Entry<Integer, Float> e : current.entrySet())
			if (!total.containsKey(e.getKey()) && 0f != e.getValue())
				delta.put(e.getKey(), -e.getValue());
		// With nothing to change, returns an empty map without recomputing the final attributes.
		if (delta.isEmpty())
			return new HashMap<Integer, Float>();
		erole.attachEffects(delta);
		return erole.updateAllFinalAttrs();
	}

	private static void add(Map<Integer, Float> total, Map<Integer, Float> effects)
	{
		for (Map.Entry<Integer, Float> e : effects.entrySet())
		{
			Float v = total.get(e.getKey());
			// Missing keys start from 0, so the same attribute coming from two sources adds up.
			total.put(e.getKey(), (null == v ? 0f : v) + e.getValue());
		}
	}

	/** the buff and attribute changes go to the client */
	private void sendChanges(Result result)
	{
		new BuffRoleImpl(roleId).psendSBuffChangeResult(result);
	}
}
