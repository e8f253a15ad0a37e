/*
 * Tracks a role's time-limited buffs as a map from buff id to end time in milliseconds. The map is
 * read from the Properties3 table when read-only, or from the role's Prop3Role otherwise. Building
 * an instance also loads buff factors from every SPresentConfig and clears any tracked buff that
 * exists on the role and has expired. Adding a buff records its end time and attaches it through a
 * writable BuffRoleImpl.
 */
package ares.logic.buff;

import ares.logic.Prop3Role;
import ares.logic.WorldTime;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.item.SPresentConfig;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import xtable.Properties3;

/**
 * 角色限时buff管理
 *
 */
public class SpecialActorBuffRole {
	private long roleId;
	private Map<Integer, Long> buffMap;
	private Map<Integer, Integer> confbuffMap;
	
	private SpecialActorBuffRole(long roleid, Map<Integer, Long> buffMap) {
		super();
		this.roleId = roleid;
		this.buffMap = buffMap;
		Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		for (SPresentConfig conf : ConfigManager.getInstance().getConf(SPresentConfig.class).values()) {
			// Configs with a zero buffid or bufffactor are skipped; a repeated buffid keeps the
			// factor of the last config read.
			if (conf.buffid == 0 || conf.bufffactor == 0) {
				continue;
			}
			map.put(conf.buffid, conf.bufffactor);
		}
		this.confbuffMap = map;
		// 遍历副本，清除时会从buffMap中删除
		for (int buffid : new ArrayList<Integer>(buffMap.keySet())) {
			if ((isBuffExist(buffid)) && (isBuffTimeOut(buffid))) {
				clearTimeLimitBuff(buffid);
			}
		}
	}
	
	public static SpecialActorBuffRole getSpecialBuff(long roleId, boolean readOnly) {
		if (readOnly) {
			return new SpecialActorBuffRole(roleId, Properties3.selectTimelimitbuff(roleId));
		} else {
			return new SpecialActorBuffRole(roleId, Prop3Role.getPropRole(roleId, readOnly).getTimeLimitBuff());
		}
	}
	
	public Map<Integer, Integer> getSpecialBuff() {
		return confbuffMap;
	}
	
	/**
	 * 判断buff时间是否超时
	 * @param buffId
	 * @return
	 */
	public boolean isBuffTimeOut(int buffId) {
		long time = buffMap.get(buffId);
		if (time <= 0) { // 为 负数  > 永生buff
			return false;
		}
		return time <= WorldTime.getInstance().getTimeInMillis();
	}
	
	/**
	 * 清除时效限制buff
	 * @param buffId
	 */
	public void clearTimeLimitBuff(int buffId) {
		BuffAgent agent = new BuffRoleImpl(roleId);
		agent.removeCBuff(buffId);
		buffMap.remove(buffId);
	}
	
	/**
	 * 添加buff
	 * @param buffId
	 * @param time
	 */
	public boolean addSpecialActorBuff(int buffId, long time) {
		ContinualBuff cbuff = Module.getInstance().createContinualBuff(buffId);
		long now = WorldTime.getInstance().getTimeInMillis();
		long endtime = 0;
		if (time >= 0) {
			// time is in hours: time 2 gives now + 7,200,000 ms, while a negative time leaves
			// endtime 0, which isBuffTimeOut treats as never expiring.
			endtime = now + time * 3600*1000;
		}
		buffMap.put(buffId, endtime);
		
		BuffAgent role = new BuffRoleImpl(roleId,false);
		return role.addCBuffWithSP(cbuff);
	}
	
	/**
	 * 检查buff列表中是否有buffid
	 * @param buffId
	 * @return
	 */
	public boolean isBuffExist(int buffId) {
		BuffAgent agent = new BuffRoleImpl(roleId);
		return agent.existBuff(buffId);
	}
	
}
