/*
 * Wraps one faction's feast record in the Factionsatiety table, keyed by faction key, and runs the
 * feast's lifecycle on that record. getFactionFeast opens the record either as a read-only
 * snapshot or as a writable row that is created if it is absent, and each mutator that calls
 * checkReadOnly refuses to work on the read-only form. init resets the record, spawns the feast
 * NPCs and notifies members; over clears the activity flag, removes the NPCs recorded in the box
 * and all-NPC sets, and announces the end.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.faction.FactionUtil;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Map;
import java.util.Set;

import xbean.DynamicMapInfo;
import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.FeastFactionInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Factions;
import xtable.Factionsatiety;

public class FactionFeast {

  private final long factionKey;
  private final FeastFactionInfo xFeastFaction;
  /**
   * When true, the record came from select instead of get, and checkReadOnly rejects writes.
   */
  private final boolean readOnly;

  public FactionFeast(long factionKey, FeastFactionInfo xFeastFaction, boolean readOnly) {
    this.factionKey = factionKey;
    this.xFeastFaction = xFeastFaction;
    this.readOnly = readOnly;
  }

  /**
   * Read-only mode uses select and, for a missing row, a detached data object that is never
   * inserted; write mode uses get and inserts a fresh record for a missing row, so calling this
   * with false creates the row as a side effect.
   */
  public static FactionFeast getFactionFeast(long factionKey, boolean readOnly) {
    FeastFactionInfo xFeastFaction = null;
    if (readOnly) {
      xFeastFaction = Factionsatiety.select(factionKey);
    }
    else {
      xFeastFaction = Factionsatiety.get(factionKey);
    }
    if (null == xFeastFaction) {
      if (readOnly) {
        xFeastFaction = Pod.newFeastFactionInfoData();
      }
      else {
        xFeastFaction = Pod.newFeastFactionInfo();
        Factionsatiety.insert(factionKey, xFeastFaction);
      }
    }

    return new FactionFeast(factionKey, xFeastFaction, readOnly);
  }

  private void checkReadOnly() {
    if (readOnly) {
      throw new RuntimeException("不支持只读模式的操作！");
    }
  }

  public void init() {
    checkReadOnly();
    // Each start resets satiety to 0 and the completed goal to 1, and it empties both NPC key sets
    // left from the previous run.
    xFeastFaction.setTotalsatiety(0);
    xFeastFaction.setCompletegoal(1);
    xFeastFaction.getBoxnpcs().clear();
    xFeastFaction.getAllnpcs().clear();
    xFeastFaction.setFeastactivity(true);
    xFeastFaction.setFactionrolenum(0);
    // 创建活动的所有NPC
    for (int feastNpcId : FeastManager.getAllNpcIds()) {
      CommonUtil.executeProcedure(new PCreateAllNpc(feastNpcId, factionKey));
    }
    sendActivityStatus(1);
    DynamicMapInfo dynamicMapInfo = FactionUtil.isFactionMapAlive(factionKey);
    // The experience rain starts only when the faction's map instance exists and has a positive
    // map id.
    if (null != dynamicMapInfo && dynamicMapInfo.getFactionmap() > 0) {
      FeastManager.startExpRain(dynamicMapInfo.getFactionmap(), factionKey);
    }
    recordFactionRoleNum();
    sendSatietyInfo(getFactionMembers());
  }

  public void over() {
    checkReadOnly();
    xFeastFaction.setFeastactivity(false);
    // 清理宝箱npc
    for (long npcKey : getBoxNpcs()) {
      SceneNpcManager.premoveNpcWhileCommit(npcKey);
    }
    // 清理活动的其他npc
    for (long npcKey : getAllNpcs()) {
      SceneNpcManager.premoveNpcWhileCommit(npcKey);
    }
    // 发送活动结束消息
    sendActivityStatus(2);
    Message.psendFamilyMsgNotify(factionKey, 170568, null);
  }

  private void sendActivityStatus(final int status) {
    // The status is sent from a separate procedure that reads the member list by select; init
    // sends 1 and over sends 2.
    CommonUtil.executeProcedure(new Procedure() {

      @Override
      protected boolean process() throws Exception {
        Map<Long, FactionMemberInfo> members = Factions.selectMembers(factionKey);
        if (null == members) {
          return false;
        }
        for (long memberId : members.keySet()) {
          FeastManager.sendActivityStatus(memberId, Conv.toByte(status));
        }
        return true;
      }
    });
  }

  /**
   * 记录帮派在线人数
   */
  public void recordFactionRoleNum() {
    checkReadOnly();
    FactionInfo factionInfo = Factions.select(factionKey);
    if (null == factionInfo) {
      FeastManager.logger.error("Not existen faction! factionKey = " + factionKey);
    }
    int factionRoleNum = FactionUtil.getFactionOnlineNum(factionInfo);
    xFeastFaction.setFactionrolenum(factionRoleNum);
  }

  public void sendSatietyInfo(Set<Long> members) {
    SFactionSatiety sFactionSatiety = new SFactionSatiety();
    // 帮派已经解散
    if (null == Factions.selectKey(factionKey)) {
      return;
    }
    sFactionSatiety.cursatiety = getTotalSatiety();
    int nextSatiety = FeastManager.getFeastGoal(factionKey);
    // A negative goal from FeastManager.getFeastGoal is treated as a missing goal entry and aborts
    // the call with an exception.
    if (nextSatiety < 0) {
      throw new RuntimeException("不存在的帮派进度饱食度");
    }
    sFactionSatiety.satietygoal = nextSatiety;
    // One SFactionSatiety instance is handed to psendWhileCommit for all of the given member ids.
    Procedure.psendWhileCommit(members, sFactionSatiety);

  }

  public Set<Long> getFactionMembers() {
    // Returns the key set of the selected member map, or null when the faction has no member map.
    Map<Long, FactionMemberInfo> members = Factions.selectMembers(factionKey);
    if (null == members) {
      return null;
    }
    return members.keySet();
  }

  public void setTotalSatiety(int totalSatiety) {
    checkReadOnly();
    xFeastFaction.setTotalsatiety(totalSatiety);
  }

  public int getTotalSatiety() {
    return xFeastFaction.getTotalsatiety();
  }

  public void setCompleteGoal(int goal) {
    checkReadOnly();
    xFeastFaction.setCompletegoal(goal);
  }

  public int getCompleteGoal() {
    return xFeastFaction.getCompletegoal();
  }

  public void addBoxNpcs(long npcKey) {
    checkReadOnly();
    xFeastFaction.getBoxnpcs().add(npcKey);
  }

  public void delBoxNpcs(long npcKey) {
    checkReadOnly();
    xFeastFaction.getBoxnpcs().remove(npcKey);
  }

  public int getBoxNpcSize() {
    return xFeastFaction.getBoxnpcs().size();
  }

  public Set<Long> getBoxNpcs() {
    return xFeastFaction.getBoxnpcs();
  }

  public void addAllNpcKey(long npcKey) {
    checkReadOnly();
    xFeastFaction.getAllnpcs().add(npcKey);
  }

  public Set<Long> getAllNpcs() {
    return xFeastFaction.getAllnpcs();
  }

  public void setFeastactivity(boolean isStart) {
    xFeastFaction.setFeastactivity(isStart);
  }

  public boolean isActivityStart() {
    return xFeastFaction.getFeastactivity();
  }

  public void setFactionRoleNum(int roleNum) {
    xFeastFaction.setFactionrolenum(roleNum);
  }

  public int getFactionRoleNum() {
    return xFeastFaction.getFactionrolenum();
  }

}
