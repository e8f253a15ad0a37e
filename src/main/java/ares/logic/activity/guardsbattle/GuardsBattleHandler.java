/*
 * Handles the end of a guards-battle fight. Each role fighter that can still fight gets a kill
 * counted, an award, activity points, a battle-pass task count and an event. Any other fighter
 * only gets a notice with its kill count. After the loop, one kill is added to the shared battle
 * through GuardsBattle.onBattleWin.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.EnumerManager;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.event.GuardsBattleEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemFromEnum;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.List;

import xbean.Fighter;

public class GuardsBattleHandler extends BattleEndHandler {

	@Override
	protected boolean handleAward() {
		List<Fighter> fighters = this.getAllRoleFighters();
		// With no role fighters, false is returned and the shared battle gets no kill.
		if (CommonUtil.isEmpty(fighters))
			return false;

		for (Fighter fighter : fighters) {
			long roleId = fighter.getUniqueid();
			GuardsBattleRole role = GuardsBattleRole.getGuardsBattleRole(roleId, false);
			// Only fighters that pass canFight get the kill, the award, activity points for 263,
			// battle-pass task 9 and the event.
			if (role.canFight()) {
				// 杀怪数++
				role.addKillNum();
				CommonUtil.sendProtocol(roleId, new SUpdateGuardsBattleInfo((byte) SUpdateGuardsBattleInfo.ROLE_KILL_NUM, role
						.getKillNum()));
				int awardid = EnumerManager.getIntegerValue("TAOYUAN_BATTLE_AWARD");
				AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(roleId, awardid, ItemFromEnum.GUARDS_BATTLE).builder());

				PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
				actrole.addActive(263);
				BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(9);
				Poster.getPoster().dispatchEvent(new GuardsBattleEvent(roleId));
			} else {
				Message.sendMsgNotify(roleId, 170256, Message.getStringList(role.getKillNum()));
			}
		}
		// Adds exactly one shared kill per battle, however many fighters took part; the instance
		// is writable, because onBattleWin refuses to run on a read-only one.
		GuardsBattle guardsBattle = GuardsBattle.getGuardsBattle(false);
		guardsBattle.onBattleWin(1);
		return true;
	}

	@Override
	protected boolean handleDeath() {
		return true;
	}

}
