/*
 * Battle-end handler for a summoned demon npc. On death it raises the npc's beaten count and
 * clears its in-battle flag. On victory it goes through every winner who did not run away and
 * charges one per-day award count, by leader or member type. Only winners still under their cap
 * get the activity and star-monster events, the item's award and, for configured monsters, a
 * recorded kill and a pet unlock. The npc is removed at commit after the loop, however many
 * winners were paid.
 */
package ares.logic.activity.starmonster;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BasicEndHandler;
import ares.logic.event.PlayActiveEvent;
import ares.logic.event.Poster;
import ares.logic.event.StarMonsterEvent;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.DemonConfig;
import ares.logic.npc.DemonItem;
import ares.logic.pet.PetUnlockManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 星魔战斗结束处理
 **/
public class DemonMonsterBattleHandler extends BasicEndHandler {
  /** npc的key */
  private long npckey;
  /** npcid */
  private int npcid;
  /** 神魔道具配置 */
  private DemonItem itemConf;
  /** 神魔怪物属性配置 */
  private DemonConfig monsterConf;
  /** 召唤神魔的角色id */
  private long belongrole;
  
  /**
   * belongrole is compared with each winner to set the summoner flag in the award parameters.
   */
  public DemonMonsterBattleHandler(long npckey, int npcid, DemonItem itemConf, DemonConfig monsterConf, long belongrole)
  {
    super();
    this.npckey = npckey;
    this.npcid = npcid;
    this.itemConf = itemConf;
    this.monsterConf = monsterConf;
    this.belongrole = belongrole;
  }

  @Override
  public boolean handleDeath() {
    // The npc status is reset before the base death handling runs.
    resetBattleStatus();
    return super.handleDeath();
  }
  

  private void resetBattleStatus() {
    Npc npc = SceneNpcManager.getNpcByKey(npckey);
    // The npc may already be gone, and then nothing is updated.
    if (null != npc) {
      int beatedNum = npc.getNpcinfo().getBeatednum();
      npc.getNpcinfo().setBeatednum(beatedNum + 1);
      npc.setInBattle(0);
    }
  }

  /**
   * 处理奖励
   * 
   * @return
   */
  @Override
  protected boolean handleAward()
  {
    List<Long> fighters = getWinRolesHasNotRunaway();
    // The first winner's team is used for everyone, so the winner list must not be empty and that
    // role must have a team, because team is dereferenced for each fighter.
    Team team = TeamManager.getTeamByRoleId(fighters.get(0));
    for (Long fighterId : fighters) {
      int isLeader = (team.getTeamLeaderId() == fighterId) ? 1 : 0;
      DemonRole demonRole = DemonRole.getDemonRole(fighterId, false);
      // 先进行奖励次数的判断，如果奖励次数到了，则不再给出奖励，只发送次数已满的提示
      int itemType = itemConf.getType();
      // Only item type 1 maps to a counted award type: 1 for the leader, 2 for a member. Any other
      // type keeps -1, for which DemonRole reports a count of 999 against a limit of 0, so the
      // fighter only gets the full notice and is skipped.
      int awardType = -1;
      int fullNotify = 170297;
      if (itemType == 1) {
        awardType = 2;
        if (isLeader == 1) {
          awardType = 1;
          fullNotify = 170296;
        }
      }
      if (!demonRole.awardCountByAwardType(awardType))
      {
        // 该发提示
        Message.psendMsgNotify(fighterId, fullNotify, 0, Message.getStringList(demonRole.getAwardCountPerDay(awardType)));
        continue;
      } else {
        // 奖励次数已累加，派发活跃度和星魔事件
        Poster.getPoster().dispatchEvent(new PlayActiveEvent(fighterId, 19));
        Poster.getPoster().dispatchEvent(new StarMonsterEvent(fighterId));
        // Equality means this kill used the last allowed award, for example a limit of 3 reached
        // as the count goes from 2 to 3. The full notice is then sent even though this reward was
        // granted.
        if (demonRole.getAwardCountByAwardType(awardType) == demonRole.getAwardCountPerDay(awardType)) {
          Message.psendMsgNotify(fighterId, fullNotify, 0, Message.getStringList(demonRole.getAwardCountPerDay(awardType)));
        }
      }

      Map<String, Object> params = new HashMap<String, Object>();
      // IsTL and shenmozhaohuan are 1/0 flags for the award rules: whether the fighter leads the
      // first winner's team, and whether the fighter summoned this demon.
      params.put("IsTL", isLeader);
      params.put("shenmozhaohuan", belongrole == fighterId ? 1 : 0);

      // 活动内道具奖励， 玩家获得神魔道具后召唤神魔，同时在同一个队伍里的玩家，击杀神魔都能获得奖励（不包括逃跑的）
      Map<Integer, AwardItem> awardMap = AwardManager.getInstance().distributeAllAward(
          AwardBean.newBuilder(fighterId, itemConf.getAwardid(), ItemFromEnum.Demon_Monster_Award)
              .setParas(params).builder());
      // 通知客户端
      AwardManager.sendRewardsAllNotifyMsg(8, awardMap, fighterId, npcid, 1);

      // 有星魔ID的击杀之后记录神魔击杀
      if (monsterConf.getShenmoid() > 0)
      {
        // Only monsters configured with a positive shenmoid reach this point. The kill record and
        // the pet unlock both use the writable row.
        BeatStarMonsterRole starMonsterRole = BeatStarMonsterRole.getBeatStarMonsterRole(fighterId, false);
        // 记录击杀的神魔
        starMonsterRole.setStarMonster(monsterConf.getShenmoid());
        PetUnlockManager.unlock_神魔.unlock(fighterId, monsterConf.getBattleid());
      }
    }

    // 以下是清除npc等常规操作
    SceneNpcManager.premoveNpcWhileCommit(npckey);
    return true;
  }

}
