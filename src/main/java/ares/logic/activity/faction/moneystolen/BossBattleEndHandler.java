/*
 * Ends one role's battle against the faction's shared-HP boss. It credits the damage this battle
 * dealt to the boss rank and, if this battle dealt the fatal blow, runs the boss-death procedure.
 * It also stamps the role's last boss-battle time and, once the steal activity has closed, moves
 * the role to the exit map before the base handler's own death handling.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.WorldTime;
import ares.logic.battle.sharehpboss.ShareBossBattleEndHandler;
import ares.logic.battle.sharehpboss.SharehpBoss;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Arrays;

public class BossBattleEndHandler extends ShareBossBattleEndHandler {
	private final long roleId;
	private final long bossId;

	public BossBattleEndHandler(long roleId, long bossId) {
		this.roleId = roleId;
		this.bossId = bossId;
	}

	@Override
	public boolean handleDeath() {
		SharehpBoss boss = SharehpBoss.getShareBoss(bossId, false);
		// The boss keeps its damage per battle id; a missing or non-positive entry means nothing
		// is credited and no notice is sent.
		Integer score = boss.getBattledamage().get(getBattle().getBattleid());
		if (score != null && score > 0) {
			CommonUtil.executeProcedure(new PRefreshBossRank(bossId, Arrays.asList(roleId), score));
			Message.sendMsgNotify(roleId, 162652, Message.getStringList(score));
		}
		// Fatal damage holds the id of the killing battle, so only the handler of that battle runs
		// the boss-death procedure.
		if (boss.getFataldamage() == battleBean.getBattleid()) {
			CommonUtil.executeProcedure(new POnBossDead(bossId, roleId));
		}
		FactionMoneyStolenRole.getFactionMoneyStolenRole(roleId, false).setBossBattleTime(WorldTime.getInstance().getTimeInMillis());
		//传出地图
		if(!FactionMoneyStealManager.isOpenFactionSteal()){
			// Uses the exit map's configured position; a missing config entry throws instead of
			// leaving the role in place.
			MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(FactionMoneyStealManager.OUTFACTIONMAPID);
			if(null == conf){
				throw new NullPointerException("窃取战斗失败，跳出地图的mapId = 1000");
			}
			Position p = new Position(Conv.toFloat(conf.getXjPos()), Conv.toFloat(conf.getYjPos()), Conv.toFloat(conf.getZjPos()));
			Transfer.justGotoWhileCommit(roleId, FactionMoneyStealManager.OUTFACTIONMAPID, p.getX(), p.getY(), p.getZ(), 516014);
		}
		// The base handler runs after all the steps above.
		return super.handleDeath();
	}
}
