/*
 * Grants a buff to one role as a separate procedure. It builds a fresh buff from the buff id,
 * fills in the computed effect values, and adds it through the role's buff agent. Roles whose
 * on/off state is missing or below 2 are skipped.
 */
package ares.logic.faction.shop;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.faction.FactionUtil;

import java.util.Map;

import xdb.Procedure;

import xtable.Roleonoffstate;

public class PAddBuff2Member extends Procedure {
	private final long roleId;
	private final int buffId;
	private final Map<Integer, Float> effects;
	private final long time;

	public PAddBuff2Member(long roleId, int buffId, Map<Integer, Float> effects) {
		// A time of -1 keeps the template's own duration.
		this(roleId, buffId, effects, -1);
	}

	public PAddBuff2Member(long roleId, int buffId,
			Map<Integer, Float> effects, long time) {
		this.roleId = roleId;
		this.buffId = buffId;
		this.effects = effects;
		this.time = time;
	}

	@Override
	public boolean process() {

		Integer state = Roleonoffstate.select(roleId);
		if (null == state)
			return false;

		// 角色不在线时不添加
		if (state < 2)
			return false;

		ContinualBuff buff = createFightBuff(effects);
		BuffAgent buffAgent = new BuffRoleImpl(roleId, false);
		if (time > 0) {
			buff.setTime(time);
		}
		buffAgent.addCBuffWithSP(buff);

		return true;
	}

	private ContinualBuff createFightBuff(Map<Integer, Float> effects) {
		ContinualBuff buff = Module.getInstance().createContinualBuff(buffId);
		for (Map.Entry<Integer, Float> entry : effects.entrySet()) {
			int effectType = entry.getKey();
			// Effect types that FactionUtil marks as award buffs go into the buff's effects map;
			// all others go into its repository effects.
			if (FactionUtil.isAwardBuff(effectType)) {
				buff.getEffects().put(effectType, entry.getValue());
			} else {
				buff.getRepositoryeffects().put(effectType, entry.getValue());
			}
		}

		return buff;
	}
}
