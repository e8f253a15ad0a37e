/*
 * Static lookup for battle-pass configuration. init groups task-score rows by event id and
 * open-time rows by server group id, and assigns both maps only after they are fully built. Until
 * init runs, both maps are empty and every lookup finds nothing. currentConfigid uses the
 * open-time map to pick the running season for this server's zone. The other methods map a level
 * and stage to an award key, item and count, and decode task-type bits.
 */
package ares.logic.minigame.battlepass;

import ares.log.Logger;
import ares.logic.game.SBattlePassOpen;
import ares.logic.game.SBattlepassLevel;
import ares.logic.game.STaskScore;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BattlePassManager
{
  public static final Logger logger = Logger.getLogger(SBattlepassLevel.class);

  public static Map<Integer, List<STaskScore>> tasks = new HashMap<>();

  public static Map<Integer, Map<Integer, SBattlePassOpen>> opentimes = new HashMap<>();
  
  public static void init()
  {
    Map<Integer, List<STaskScore>> temp = new HashMap<>();
    for (STaskScore conf : ConfigManager.getInstance().getConf(STaskScore.class).values())
    {
      List<STaskScore> sTaskScore = temp.get(Integer.valueOf(conf.eventId));
      if (null == sTaskScore)
      {
        sTaskScore = new LinkedList<STaskScore>();
        temp.put(Integer.valueOf(conf.eventId), sTaskScore);
      }
      sTaskScore.add(conf);
    }

    Map<Integer, Map<Integer, SBattlePassOpen>> opentemp = new HashMap<>();
    for (SBattlePassOpen conf : ConfigManager.getInstance().getConf(SBattlePassOpen.class).values())
    {
      // groupid may list several groups separated by ';', for example "3;5", and the same row is
      // filed under each of them. Integer.valueOf throws NumberFormatException on any part that is
      // not a number.
      String[] groups = conf.groupid.split(";");
      for (String groupid : groups)
      {
        Map<Integer, SBattlePassOpen> sOpenTimes = opentemp.get(Integer.valueOf(groupid));
        if (sOpenTimes == null)
        {
          sOpenTimes = new HashMap<>();
          opentemp.put(Integer.valueOf(groupid), sOpenTimes);
        }
        sOpenTimes.put(Integer.valueOf(conf.id), conf);
      }
    }
    tasks = temp;
    opentimes = opentemp;
  }

  /**
   * Returns -1 when the zone has no logic-open-time row or its group has no open-time rows.
   * Returns 0 when rows exist but none is running now. Otherwise it returns the id of the first
   * running row in HashMap iteration order.
   */
  public static int currentConfigid()
  {
    SServerLogicOpenTime sServerLogicOpenTime = ConfigManager.getInstance()
      .getConf(SServerLogicOpenTime.class).get(Integer.valueOf(ConfigManager.getGsZoneId()));
    if (null == sServerLogicOpenTime)
    {
      return -1;
    }
    Map<Integer, SBattlePassOpen> confs = opentimes.get(sServerLogicOpenTime.getGroup());
    if (CommonUtil.isEmpty(confs))
    {
      return -1;
    }
    for (Map.Entry<Integer, SBattlePassOpen> config : confs.entrySet()) {
      if (TimeUtils.isRunning(config.getValue().openTime, config.getValue().closeTime)) {
        return config.getValue().getId();
      }
    }
    return 0;
  }
  /**
   * Returns -1 when no open-time row has the id that currentConfigid returns.
   */
  public static long getBPEndTime(){
    SBattlePassOpen sBattlePassOpen = ConfigManager.getInstance().getConf(SBattlePassOpen.class)
            .get(Integer.valueOf(currentConfigid()));
    if(sBattlePassOpen != null){
      return TimeUtils.parseDate(sBattlePassOpen.getCloseTime());
    }
    return -1L;
  }

  /**
   * Returns null for an event id that no task is tied to.
   */
  public static List<STaskScore> getSTaskScore(int eventId)
  {
    return tasks.get(Integer.valueOf(eventId));
  }
  
  /**
   * Packs level and stage into one key; for example, level 12 with stage 2 gives 122. The key
   * stays unique only while stage is a single digit, and checkStage limits it to 1 or 2.
   */
  public static int getAwardConfigId(int level, int stage)
  {
    return level * 10 + stage;
  }
  
  public static SBattlepassLevel getSBattlepassLevelConf(int level)
  {
    SBattlepassLevel conf = ConfigManager.getInstance().getConf(SBattlepassLevel.class)
      .get(Integer.valueOf(level));
    if (null == conf) {
      logger.error("SBattlepassLevel 不存在对应等级配置 ：" + level);
    }
    return conf;
  }
  
  public static boolean checkStage(int stage)
  {
    return (stage == 1) || (stage == 2);
  }
  
  /**
   * Any stage other than 1 selects the advanced item.
   */
  public static int getItemId(SBattlepassLevel conf, int stage)
  {
    int itemId = 0;
    if (stage == 1) {
      itemId = conf.ordinaryitemid;
    } else {
      itemId = conf.advanceditemid;
    }
    return itemId;
  }
  
  public static int getItemNum(SBattlepassLevel conf, int stage)
  {
    int itemNum = 0;
    if (stage == 1) {
      itemNum = conf.ordinaryitemnum;
    } else {
      itemNum = conf.advanceditemnum;
    }
    return itemNum;
  }
  
  /**
   * An award slot counts only when both its item id and its count are nonzero. online uses this
   * check to leave out empty slots.
   */
  public static boolean checkItem(int itemId, int itemNum)
  {
    return (itemId != 0) && (itemNum != 0);
  }
  
  /**
   * A clear bit 0 marks a daily task, which freshDayTask removes at the daily reset. For example,
   * taskType 2 is daily and taskType 3 is not.
   */
  public static boolean isDayTask(int taskType)
  {
    return (taskType & 0x1) == 0;
  }
  
  /**
   * A clear bit 1 marks a task that can be claimed repeatedly, tracked through receivenum rather
   * than the one-time status flag. For example, taskType 1 is repeatable and taskType 2 is not.
   */
  public static boolean isNoLimitNumTask(int taskType)
  {
    return (taskType & 0x2) == 0;
  }
}
