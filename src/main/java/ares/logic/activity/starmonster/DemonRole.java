/*
 * Keeps per-role daily counters for demon summoning in a DemonItemBean row of the Demonrole table:
 * a summon count for item type 1, a leader award count and a helper award count. getDemonRole
 * loads or creates the row, and the constructor zeroes all three counters once the daily clear
 * check passes. useDemonItem spends one summon count, then picks a random monster and map from the
 * item config and spawns an owned npc, notifying the summoner and team. The battle handler calls
 * awardCountByAwardType and getAwardCountByAwardType to charge and report award counts. Limits
 * come from EnumerManager keys, and types with no case get a limit of 0.
 */
package ares.logic.activity.starmonster;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.ItemAttr;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.DemonConfig;
import ares.logic.npc.DemonItem;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;
import ares.maplogic.npc.NpcOwnerParams;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.DemonItemBean;
import xbean.Pod;

import xtable.Demonrole;
import xtable.Properties;

/**
 * 神魔召唤的类，不关心逻辑相关的，只关注神魔召唤本身的数据
 *
 */
public class DemonRole {
  private final long roleId;
  private DemonItemBean demonBean;

  private DemonRole(long roleId, DemonItemBean demonBean) {
    this.roleId = roleId;
    this.demonBean = demonBean;
    // The reset runs on every construction, so all getters and checks see counters already cleared
    // for the new day. It also restamps lastusedemontime, which no other method here writes.
    int clearHour = EnumerManager.getIntegerValue("CLEAR_TIME_HOUR");
    if (TimeUtils.canClearAtN(demonBean.getLastusedemontime(), clearHour, false)) {
      resetUseDemonCount();
    }
  }

  /**
   * 获取角色的神魔召唤数据
   * 
   * @param roleId
   * @param readOnly
   * @return
   */
  public static DemonRole getDemonRole(long roleId, boolean readOnly) {

    DemonItemBean demonBean;
    if (readOnly) {
      // readOnly uses select and otherwise get. A missing row is inserted into the table only on
      // the writable path.
      demonBean = Demonrole.select(roleId);
    } else {

      demonBean = Demonrole.get(roleId);
    }
    if (null == demonBean) {
      if (readOnly) {

        demonBean = Pod.newDemonItemBeanData();
      } else {
        demonBean = Pod.newDemonItemBean();
        Demonrole.insert(roleId, demonBean);
      }
    }

    return new DemonRole(roleId, demonBean);
  }

  /**
   * 召唤魔神，要先经过使用道具的判断，再召唤创建npc
   * 
   * @param itemId
   * @return 是否召唤成功
   */
  public boolean useDemonItem(int itemId) {
    DemonItem demonItemConfig = ConfigManager.getInstance().getConf(DemonItem.class).get(itemId);
    // When useDemon returns true it has already raised the summon count, so a config error thrown
    // below comes after that increment.
    if (!useDemon(demonItemConfig))
      return false;
    long npcKey = SceneNpcManager.getInstance().getNextId();
    // Picks one entry from the item's monster list using a random index bounded by 0 and size-1.
    int index = Misc.getRandomBetween(0, demonItemConfig.getDemonMonsterID().size() - 1);
    // 随机一个神魔怪物
    DemonConfig monster = demonItemConfig.getDemonMonsterID().get(index);
    if (null == monster || monster.monsterid <= 0 || monster.battleid <= 0) {
      throw new RuntimeException("召唤道具npc配置错误");
    }
    createSecenNpc(demonItemConfig, npcKey, monster.getMonsterid());
    return true;
  }

  /**
   * @param type
   * @param count
   */
  private void setDemonCount(int type, int count) {
    // Only type 1 has a stored count, and other types are silently ignored.
    switch (type) {
      case 1:
        demonBean.setDemoncount(count);
        break;

    }
  }

  private boolean demonCount(int type) {
    int currCount = getDemonCount(type);
    int maxCount = getUseDemonItemsPerDay(type);
    // For any type other than 1, both the current count and the limit are 0, so the check refuses.
    // For type 1 with limit 5 and count 4, the count becomes 5 and this use is allowed.
    if (currCount >= maxCount) {
      return false;
    }
    setDemonCount(type, currCount + 1);
    return true;
  }

  /**
   * @param type
   * @return
   */
  public int getDemonCount(int type) {
    switch (type) {
      case 1:
        return demonBean.getDemoncount();
    }
    return 0;
  }

  private void createSecenNpc(DemonItem demonConfig, long npcKey, int npcId) {

    NpcOwnerParams npcOwnerParams = new NpcOwnerParams();
    npcOwnerParams.roleid = this.roleId;
    // Converts minutes to milliseconds in long arithmetic; for example, 30 gives 1,800,000.
    long existTime = demonConfig.getExisttime() * 60000L;

    // 先按分号分割，再获取当前随机的地图
    String[] maps = demonConfig.getCallDemonMap().split(";");
    int index = Misc.getRandomBetween(0, (maps.length - 1));
    int mapId = Integer.parseInt(maps[index]);
    // A non-positive map entry such as "0" means the npc spawns on the summoner's current map,
    // read from the online role.
    if (mapId <= 0) {
      Role role = RoleManager.getInstance().getRoleById(roleId);
      mapId = role.getMapId();
    }
    String roleName = Properties.selectRolename(this.roleId);
    Map<Integer, String> otherParas = new HashMap<Integer, String>();
    // Slot 2 of the npc parameters holds the summoner's name followed by the configured
    // appellation text.
    otherParas.put(2, (roleName + EnumerManager.getStringValue("SHENMO_APPELLATION")));
    SceneNpcManager.createNpcByMapWhileCommit(npcKey, npcId, null, mapId,
        0L, existTime, true, 4, npcOwnerParams, otherParas);

    // The set keeps the summoner once, even if the summoner is also among the team's normal
    // members.
    Set<Long> roleids = new HashSet<Long>();
    roleids.add(this.roleId);
    Team team = TeamManager.selectTeamByRoleId(this.roleId);
    if (null != team) {
      roleids.addAll(team.getNormalMemberIds());
    }
    MapConfig config = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
    // 通知队伍成员，有神魔出现
    Message.sendMsgNotify(roleids, 170298, 0, Message.getStringList(config.getMapName()));

  }

  /**
   * 使用道具前检查每日使用次数
   *
   * @param conf 神魔道具配置
   * @return true：可以使用
   */
  private boolean useDemon(DemonItem conf) {

    if (null == conf) {
      return false;
    }
    int itemId = conf.getId();
    
    if (!demonCount(conf.getType())) {
      // On refusal the player is told the item's name with its name color, using the id from the
      // config.
      ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
      Message.psendMsgNotify(roleId, 161384, Message.getStringList(attr.getNamecolor(), attr.getName()));

      return false;
    }
    return true;
  }

  /**
   * 获取召唤神魔道具每日允许的使用次数
   * @return
   */
  private int getUseDemonItemsPerDay(int type) {
    switch (type) {
      case 1:
        return EnumerManager.getIntegerValue("SHENMO_ITEM_USE_LIMIT");
    }
    return 0;
  }

  /**
   * 获取击杀召唤神魔的每日允许的奖励次数(队长和队员区分)
   * @return
   */
  public int getAwardCountPerDay(int type) {
    // Type 1 is the leader limit and type 2 the member limit; any other type gets 0.
    switch (type) {
      case 1:
        return EnumerManager.getIntegerValue("SHENMO_TEAMLEADER_AWARDS_LIMIT");
      case 2:
        return EnumerManager.getIntegerValue("SHENMO_KILL_AWARDS_LIMIT");
    }
    return 0;
  }
  
  /**
   * 重置使用次数
   */
  private void resetUseDemonCount() {
    // Zeroes the summon count and both award counts, and stamps the current world time as the
    // reference for the next clear check.
    long nowTime = WorldTime.getInstance().getTimeInMillis();
    demonBean.setDemoncount(0);
    demonBean.setAwardcount(0);
    demonBean.setHelpawardcount(0);
    demonBean.setLastusedemontime(nowTime);
  }

  /**
   * 获取奖励的次数
   * @return
   */
  public int getAwardCountByAwardType(int awardType) {
    switch (awardType) {
      case 1:
        return demonBean.getAwardcount();
      case 2:
        return demonBean.getHelpawardcount();
    }
    // Returns 999 for unknown types, which against a per-day limit of 0 makes
    // awardCountByAwardType refuse.
    return 999;
  }
  
  /**
   * 根据奖励类型设置对应奖励的次数
   * @return
   */
  private void setAwardCountByAwardType(int awardType, int count) {
    switch (awardType) {
      case 1:
        demonBean.setAwardcount(count);
        return;
      case 2:
        demonBean.setHelpawardcount(count);
        return;
    }
  }
  
  /**
   * 未达到每日上限时，对应奖励类型的次数+1
   * 
   * @return true:完成加次数
   */
  public boolean awardCountByAwardType(int awardType) {
    int currCount = getAwardCountByAwardType(awardType);
    int maxCount = getAwardCountPerDay(awardType);
    // For example, a member count of 2 with limit 3 becomes 3 and returns true. At 3 it returns
    // false and stores nothing.
    if (currCount >= maxCount) {
      return false;
    }
    setAwardCountByAwardType(awardType, currCount + 1);
    return true;
  }

}
