/*
 * Handles the end of a role's opening battle. After a loss, if the role is online, it schedules
 * the role's configured first battle again after one second, with running away disabled. On award
 * it records the fought battle id as finished and, if the role is online, sends the next CG id.
 */
package ares.logic.task;

import ares.logic.StateCommon;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.battle.PNewBattle;
import ares.logic.util.CGPlayUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class OpenBattleHandler extends BattleEndHandler {
	
	/**
	 * 玩家id
	 */
	private long roleid;
	
	/**
	 * 战斗id
	 */
	private int fightId;
	
	public OpenBattleHandler(long roleid, int fightId) {
		this.roleid = roleid;
		this.fightId = fightId;
	}
	
	@Override
	protected boolean handleDeath() {
		if (battleBean.getBattleresult() == BattleField.BATTLE_WIN) {
			return true;
		}
		if (!StateCommon.isOnline(roleid)) {
			return true;
		}
		// The battle id is looked up again from config rather than reusing the field.
		final int fightId = OpenCGBattleRole.getInstance(roleid).getBattleId();
		// 延迟一秒执行
		Executor.getInstance().schedule(new Runnable() {
			@Override
			public void run() {
				OpenBattleHandler handler = new OpenBattleHandler(roleid, fightId);
				PNewBattle battle = new PNewBattle(roleid, fightId, handler);
				battle.setCanRunaway(false);
				battle.submit();
			}
		}, 1000, TimeUnit.MILLISECONDS);
		return true;
	}
	
	@Override
	protected boolean handleAward() {
		// 标记战斗结束
		OpenCGBattleRole instance = OpenCGBattleRole.getInstance(roleid);
		List<Integer> finishList = instance.getFinishList();
		// Adding to the list moves getConfId to its next step, so the CG id read below comes from
		// the step after this battle.
		finishList.add(fightId);
		if (!StateCommon.isOnline(roleid)) {
			return true;
		}
		
		// 发送cg播放配置id
		int cgId = instance.getConfId();
		CGPlayUtil.sendStartCGProtocal(roleid, cgId);
		return true;
	}
	
}
