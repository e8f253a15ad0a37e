/*
 * Reapplies a role's active wine buffs. For each wine id stored on the role's sworn record, it
 * builds the configured continual buff and works out how long it has left. It then either drops
 * the expired wine entry or adds the buff with that remaining time. createBuff is shared, and when
 * display is requested it also attaches configured property bonuses.
 */
package ares.logic.friends.sworn;

import ares.logic.WorldTime;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.game.WineBuffConfig;
import ares.logic.util.Conv;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

public class PAddWineBuffPrefix extends Procedure{
	private final long memberId;
	
	public PAddWineBuffPrefix(long memberId) {
		this.memberId = memberId;
	}

	@Override
	protected boolean process() throws Exception {
		SwornRole swornRole = SwornRole.getSwornInstance(memberId, false);
		BuffAgent agent = new BuffRoleImpl(memberId,false);
		// The loop runs over a copy, so it does not depend on removeWineInfo changing the stored
		// wine ids during iteration.
		Set<Integer> wineIds = new HashSet<Integer>(swornRole.getWineIds());

		for (int wineId : wineIds) {
			ContinualBuff buff = createBuff(wineId,false);
			long buffTime = SwornManager.getBuffTimeByWineId(wineId);
			if(buffTime <= 0) throw new RuntimeException("buff时间配置错误 buffTime = " + buffTime);
			// The start time is in milliseconds and the configured duration in seconds. For
			// example, a start of 1,000,000 ms, buffTime 600 and now 1,300,000 ms give 1,000,000 +
			// 600,000 - 1,300,000 = 300,000 ms left.
			long restTime = (swornRole.getContinueTime(wineId) + buffTime*1000) - WorldTime.getInstance().getTimeInMillis();
			if(restTime <= 0) {//到期了
				swornRole.removeWineInfo(wineId);
			}else {
				buff.setTime(restTime);
				agent.addCBuffWithSP(buff);
			}
		}
		return true;
	}
	
	/**
	 * 创建buff
	 * @param wineId 酒id
	 * @param needDisplay 是否需要添加显示层
	 * @return 创建的持续性buff
	 */
	public static ContinualBuff createBuff(int wineId, boolean needDisplay) {
		int buffId = SwornManager.getBuffIdByWineId(wineId);
		if(buffId <= 0) throw new RuntimeException("错误的buffid配置 buffId = " + buffId);
		ContinualBuff buff = Module.getInstance().createContinualBuff(buffId);
		if(buff == null){
			throw new NullPointerException("持续性buff配置有问题  = buffId " + buffId);
		}
		// Without display, the buff keeps only its configured effects. With display, each
		// WineBuffConfig entry puts its property key and float bonus into the effects map,
		// replacing any value already stored under that key.
		if(!needDisplay) return buff;
		List<WineBuffConfig> prefixs = SwornManager.getPoint(wineId);
		if(null == prefixs) throw new RuntimeException("错误的属性配置");
		for (WineBuffConfig prefix : prefixs) 
			buff.getEffects().put(prefix.getBuffproperty(), Conv.toFloat(prefix.getBuffaddition()));
		return buff;
	}
}
