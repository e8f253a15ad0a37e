/*
 * Wraps one role's stored battle-pass record: task progress, claimed awards, score and vip stage.
 * getBattlePassRole builds the wrapper, and its constructor first rolls the record into the
 * current season, then clears daily tasks once the reset hour has passed. Event hooks raise task
 * counts, claiming a task adds score, and level awards are claimed against that score and the vip
 * stage. Each change is pushed to the client as a protocol message. Only the writable form changes
 * stored data directly; the read-only form reads with select and never inserts a missing record.
 */
package ares.logic.minigame.battlepass;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.WorldTime;
import ares.logic.game.SBattlepassLevel;
import ares.logic.game.STaskScore;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.robot.RobotManager;
import ares.logic.role.VipChargeInfo;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.BattlePassTaskInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Battlepassrole;

public class BattlePassRole
{
  private final long roleId;

  /**
   * The backing record. It is loaded with get when the wrapper is writable and with select when it
   * is read-only, or is a new blank record if the role has none.
   */
  private xbean.BattlePassRole xBattlePass;

  /**
   * When true, freshDayTask does nothing, and freshActivity hands the season rollover and reward
   * mail to a separate writable procedure.
   */
  private boolean readOnly;

  /**
   * freshActivity must run first. A new season clears the tasks and sets dayfreshtime to 0, and
   * freshDayTask can then treat that stamp as due.
   */
  private BattlePassRole(long roleId, xbean.BattlePassRole xBattlePass, boolean readOnly)
  {
    this.roleId = roleId;
    this.xBattlePass = xBattlePass;
    this.readOnly = readOnly;
    freshActivity();
    freshDayTask();
  }

  public void freshDayTask()
  {
    // Continues only when TimeUtils.canClearAtN reports that the daily clear hour from
    // CLEAR_TIME_HOUR has come since the last stamp.
    if (!TimeUtils.canClearAtN(this.xBattlePass.getDayfreshtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
      return;
    }

    if ((this.readOnly) || (!isOpen())) {
      return;
    }

    this.xBattlePass.setDayfreshtime(WorldTime.getInstance().getTimeInMillis());
    Iterator<Map.Entry<Integer, BattlePassTaskInfo>> it = this.xBattlePass.getTasks().entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<Integer, BattlePassTaskInfo> entry = it.next();
      STaskScore conf = ConfigManager.getInstance().getConf(STaskScore.class).get(entry.getKey());

      // Keeps an entry only if its config exists and it is not a daily task. Entries whose config
      // is missing are removed along with the daily ones.
      if ((conf != null) && (!BattlePassManager.isDayTask(conf.taskType))) {
        continue;
      }

      it.remove();
    }
  }
  
  public void freshActivity()
  {
    // Robot roles keep their stored config id and are never rolled over.
    if (RobotManager.isRobot(this.roleId)) {
      return;
    }

    int currentConfigid = BattlePassManager.currentConfigid();
    // Skips the rollover when the record is already on the current season, or when the zone has no
    // open-time data (-1). A value of 0, meaning no season is running, still differs from a stored
    // id such as 5 and triggers a reset to 0.
    if ((currentConfigid == this.xBattlePass.getConfigid()) || (currentConfigid < 0)) {
      return;
    }

    // A read-only wrapper runs a procedure that loads the writable wrapper, whose constructor
    // performs this same rollover and reward mail on the stored record. The assignments below also
    // apply to this wrapper's record.
    if (this.readOnly)
    {
      Procedure p = new Procedure()
      {
        protected boolean process()
          throws Exception
        {
          BattlePassRole.getBattlePassRole(BattlePassRole.this.roleId, false);
          return true;
        }
      };
      CommonUtil.executeProcedure(p);
    }
    else {
      sendMail();
    }
    this.xBattlePass.setConfigid(currentConfigid);
    this.xBattlePass.getAwards().clear();
    this.xBattlePass.setBattlepassscore(0);
    this.xBattlePass.getTasks().clear();
    this.xBattlePass.setIsvip(1);
    this.xBattlePass.setDayfreshtime(0L);
    if (BattlePassManager.logger.isDebugEnabled())
      BattlePassManager.logger.debug("battlepass活动configid刷新为：" + currentConfigid + " roleid: " + this.roleId);
  }

  /**
   * Grants the rewards the role earned but never claimed in the season it is leaving, straight
   * into the bag, then sends the award mail template. A configid of 0 means there is no season to
   * settle. A stored isvip of 1 grants ordinary items, and 2 or more grants both ordinary and
   * advanced.
   */
  public void sendMail()
  {
    if (this.xBattlePass.getConfigid() == 0) {
      return;
    }

    int stage = this.xBattlePass.getIsvip();
    TreeMap<Integer, SBattlepassLevel> conf = ConfigManager.getInstance().getConf(SBattlepassLevel.class);
    // Levels are walked in key order and the loop stops at the first unlock exp (the previous
    // level's exp, as in receiveAward) above the score, so exp must rise with level id.
    for (SBattlepassLevel config : conf.values())
    {
      // Level 1 is unlocked by its own exp and level n > 1 by the exp of level n - 1. For example,
      // a score of 500 qualifies level 3 when level 2 needs 400.
      int checkLevel = (config.id - 1) > 0 ? config.id - 1 : config.id;
      SBattlepassLevel checkConf = BattlePassManager.getSBattlepassLevelConf(checkLevel);
      if ((null == checkConf) || (this.xBattlePass.getBattlepassscore() < checkConf.getExp())) {
        break;
      }
      if (stage >= 1) {
        addAwardToBag(config, 1);
      }
      if (stage >= 2) {
        addAwardToBag(config, 2);
      }
    }

    MailManager.getInstance().send(this.roleId, BattlePassConstant.AWARD_MAIL_ID, null);
  }
  
  /**
   * Returns false without granting anything when the slot was already claimed, is empty, or the
   * bag accepted fewer than itemNum. It does not mark the slot claimed; freshActivity clears the
   * award map right after sendMail.
   */
  private boolean addAwardToBag(SBattlepassLevel config, int stage)
  {
    int configId = BattlePassManager.getAwardConfigId(config.id, stage);
    if (checkAwardReceive(configId)) {
      return false;
    }

    int itemId = BattlePassManager.getItemId(config, stage);
    int itemNum = BattlePassManager.getItemNum(config, stage);
    if (!BattlePassManager.checkItem(itemId, itemNum)) {
      return false;
    }

    Bag bag = new Bag(this.roleId, false);
    if (itemNum != bag.addItem(itemId, itemNum, ItemFromEnum.BATTLE_PASS_AWARD_RECEIVE)) {
      return false;
    }
    return true;
  }

  /**
   * Writable access uses get and inserts a new record for a role that has none. Read-only access
   * uses select and falls back to a blank record that is never inserted.
   */
  public static BattlePassRole getBattlePassRole(long roleId, boolean readOnly)
  {
    xbean.BattlePassRole battlePass = null;
    if (readOnly) {
      battlePass = Battlepassrole.select(Long.valueOf(roleId));
    } else {
      battlePass = Battlepassrole.get(Long.valueOf(roleId));
    }

    if (null == battlePass)
    {
      if (readOnly) {
        battlePass = xbean.Pod.newBattlePassRoleData();
      } else {
        battlePass = xbean.Pod.newBattlePassRole();
        Battlepassrole.insert(Long.valueOf(roleId), battlePass);
      }
    }
    return new BattlePassRole(roleId, battlePass, readOnly);
  }

  /**
   * The battle pass is open only when a season is running (config id above 0) and this record has
   * already rolled into it. A record left on an earlier season reads as closed.
   */
  public boolean isOpen()
  {
    int configid = BattlePassManager.currentConfigid();
    if (configid <= 0) {
      if (BattlePassManager.logger.isDebugEnabled()) {
        BattlePassManager.logger.debug("BattlePassManager： 不在活动时间内");
      }
      return false;
    }
    return configid == this.xBattlePass.getConfigid();
  }

  /**
   * Builds the full login snapshot: every task with its progress, total and claim flag; every
   * non-empty award slot with its claimed flag; the vip stage; the season end time; and the charge
   * options whose goodId is not 0.
   */
  public void online()
  {
    SBPInfos snd = new SBPInfos();

    TreeMap<Integer, STaskScore> confs = ConfigManager.getInstance().getConf(STaskScore.class);
    for (STaskScore conf : confs.values())
    {
      TaskInfo taskInfo = new TaskInfo();
      taskInfo.id = conf.id;
      taskInfo.num = getTaskEventNum(conf);
      taskInfo.totalnum = getTaskTotalNum(conf);
      taskInfo.status = getTaskReceive(conf.id);
      snd.task.add(taskInfo);
    }

    TreeMap<Integer, SBattlepassLevel> configs = ConfigManager.getInstance().getConf(SBattlepassLevel.class);
    for (SBattlepassLevel config : configs.values())
    {
      if (BattlePassManager.checkItem(config.ordinaryitemid, config.ordinaryitemnum))
      {
        AwardInfo awardInfo = new AwardInfo();
        awardInfo.level = config.id;
        awardInfo.stage = 1;
        awardInfo.status = (checkAwardReceive(BattlePassManager.getAwardConfigId(config.id, 1)) ? Conv.toByte(1) : Conv.toByte(0));
        snd.award.add(awardInfo);
      }
      if (BattlePassManager.checkItem(config.advanceditemid, config.advanceditemnum))
      {
        AwardInfo awardInfo = new AwardInfo();
        awardInfo.level = config.id;
        awardInfo.stage = 2;
        awardInfo.status = (checkAwardReceive(BattlePassManager.getAwardConfigId(config.id, 2)) ? Conv.toByte(1) : Conv.toByte(0));
        snd.award.add(awardInfo);
      }
    }

    snd.battlepassvip = getBattlePassVip();
    snd.endtime = BattlePassManager.getBPEndTime();

    List<BattlePassVipPlatChannel.VipChargeInfo> vipChargeInfos = BattlePassVipPlatChannel.getInstance().getVipChargeInfos(this.roleId);
    for (BattlePassVipPlatChannel.VipChargeInfo info : vipChargeInfos) {
      if (info.goodId == 0) {
        continue;
      }
      snd.battlepassvipchargeinfo.add(new VipChargeInfo(info.goodId, info.vipId, info.rmbNum));
    }

    CommonUtil.sendProtocol(this.roleId, snd);
  }

  /**
   * Claims one task when its count toward the next claim reaches eventNumDemand and, for a
   * one-time task, it has not been claimed yet. A repeatable task bumps receivenum, which lowers
   * getTaskEventNum by eventNumDemand. For example, 7 events with a demand of 3 allow two claims
   * and leave 1.
   */
  public boolean reciveTask(int taskId)
  {
    STaskScore conf = ConfigManager.getInstance().getConf(STaskScore.class).get(Integer.valueOf(taskId));
    if (null == conf) {
      return false;
    }

    int event = getTaskEventNum(conf);
    if (event < conf.eventNumDemand) {
      return false;
    }

    if (checkTaskReceive(taskId)) {
      return false;
    }

    if (BattlePassManager.isNoLimitNumTask(conf.taskType)) {
      addTaskReceiveNum(taskId);
    } else {
      setTaskReceive(taskId);
    }
    addBattlePassScoreNum(conf.taskScore, ItemFromEnum.BattlePass_Score_Exchange, true);

    // Only the updated task is sent back, so the client refreshes that one row.
    TaskInfo taskInfo = new TaskInfo();
    taskInfo.id = taskId;
    taskInfo.num = getTaskEventNum(conf);
    taskInfo.totalnum = getTaskTotalNum(conf);
    taskInfo.status = getTaskReceive(conf.id);

    SBPTaskInfo send = new SBPTaskInfo();
    send.tasks.add(taskInfo);
    CommonUtil.sendProtocol(this.roleId, send);

    return true;
  }

  /**
   * Checks, in this order: a valid stage, an existing level config, not yet claimed, a score that
   * reaches the unlock exp, a stage not above the vip stage, a non-empty slot, and a bag that
   * takes the full count. Only then is the slot marked claimed. For example, stage 2 with isvip 1
   * is refused.
   */
  public boolean receiveAward(int level, int stage)
  {
    if (!BattlePassManager.checkStage(stage)) {
      return false;
    }
    int configId = BattlePassManager.getAwardConfigId(level, stage);
    SBattlepassLevel conf = BattlePassManager.getSBattlepassLevelConf(level);
    if (null == conf) {
      return false;
    }
    if (checkAwardReceive(configId)) {
      return false;
    }

    int checkLevel = (level - 1) > 0 ? level - 1 : level;
    SBattlepassLevel checkConf = BattlePassManager.getSBattlepassLevelConf(checkLevel);
    if (null == checkConf) {
      return false;
    }

    if (this.xBattlePass.getBattlepassscore() < checkConf.getExp()) {
      return false;
    }

    if (stage > getBattlePassVip()) {
      return false;
    }

    int itemId = BattlePassManager.getItemId(conf, stage);
    int itemNum = BattlePassManager.getItemNum(conf, stage);
    if (!BattlePassManager.checkItem(itemId, itemNum)) {
      return false;
    }

    Bag bag = new Bag(this.roleId, false);
    if (itemNum != bag.addItem(itemId, itemNum, ItemFromEnum.BATTLE_PASS_AWARD_RECEIVE)) {
      return false;
    }
    setAwardReceive(configId);

    SBPAwardInfo send = new SBPAwardInfo();
    send.award.level = level;
    send.award.stage = Conv.toByte(stage);
    send.award.status = Conv.toByte(1);
    CommonUtil.sendProtocol(this.roleId, send);
    return true;
  }

  /**
   * Each time an event fires, every task tied to that event id gains one count, and a task's
   * record is created on its first count. Nothing is counted while the battle pass is closed.
   */
  public void addTaskEventNum(int eventId)
  {
    if (!isOpen()) {
      return;
    }
    List<STaskScore> sTaskScores = BattlePassManager.getSTaskScore(eventId);
    if (CommonUtil.isEmpty(sTaskScores))
    {
      BattlePassManager.logger.error("BattlePassRole addTaskEventNum is empty! eventId : " + eventId);
      return;
    }

    SBPTaskInfo send = new SBPTaskInfo();
    for (STaskScore sTaskScore : sTaskScores)
    {
      BattlePassTaskInfo task = this.xBattlePass.getTasks().get(Integer.valueOf(sTaskScore.id));
      if (null == task)
      {
        task = xbean.Pod.newBattlePassTaskInfo();
        this.xBattlePass.getTasks().put(Integer.valueOf(sTaskScore.id), task);
      }
      task.setNum(task.getNum() + 1);

      TaskInfo taskInfo = new TaskInfo();
      taskInfo.id = sTaskScore.id;
      taskInfo.num = getTaskEventNum(sTaskScore);
      taskInfo.totalnum = getTaskTotalNum(sTaskScore);
      taskInfo.status = getTaskReceive(sTaskScore.id);
      send.tasks.add(taskInfo);
    }
    CommonUtil.sendProtocol(this.roleId, send);
  }
  
  public int getTaskEventNum(STaskScore conf)
  {
    BattlePassTaskInfo task = this.xBattlePass.getTasks().get(Integer.valueOf(conf.id));
    if (null == task) {
      return 0;
    }
    // Gives the count toward the next claim: total events minus those used by earlier claims. For
    // one-time tasks receivenum stays 0, so this is the raw count.
    return task.getNum() - task.getReceivenum() * conf.eventNumDemand;
  }

  /**
   * Only repeatable tasks report a running total; one-time tasks report 0.
   */
  public int getTaskTotalNum(STaskScore conf)
  {
    BattlePassTaskInfo task = this.xBattlePass.getTasks().get(Integer.valueOf(conf.id));
    if ((null != task) && (BattlePassManager.isNoLimitNumTask(conf.taskType))) {
      return task.getNum();
    }
    return 0;
  }
  
  /**
   * Only one-time tasks set this flag, so repeatable tasks always read as unclaimed here.
   */
  public boolean checkTaskReceive(int taskId)
  {
    BattlePassTaskInfo task = this.xBattlePass.getTasks().get(Integer.valueOf(taskId));
    if (null == task) {
      return false;
    }
    return task.getStatus();
  }
  


  /**
   * Assumes the task record exists. reciveTask calls this only after the event count has reached
   * eventNumDemand.
   */
  public void addTaskReceiveNum(int taskId)
  {
    BattlePassTaskInfo battlePassTaskInfo = this.xBattlePass.getTasks().get(Integer.valueOf(taskId));
    battlePassTaskInfo.setReceivenum(battlePassTaskInfo.getReceivenum() + 1);
  }

  /**
   * Keys come from getAwardConfigId, and an absent key means the award is not claimed.
   */
  public boolean checkAwardReceive(int configId)
  {
    Boolean status = this.xBattlePass.getAwards().get(Integer.valueOf(configId));
    if (null == status) {
      status = Boolean.valueOf(false);
    }
    return status.booleanValue();
  }

  public void setAwardReceive(int configId)
  {
    this.xBattlePass.getAwards().put(Integer.valueOf(configId), Boolean.valueOf(true));
  }

  public int getTaskReceive(int taskId)
  {
    return checkTaskReceive(taskId) ? 1 : 0;
  }

  public void setTaskReceive(int taskId)
  {
    BattlePassTaskInfo task = this.xBattlePass.getTasks().get(Integer.valueOf(taskId));
    if (task == null) {
      return;
    }
    task.setStatus(true);
  }

  /**
   * Returns the amount added, or 0 when num is not positive or the battle pass is not open. The
   * sum is computed as a long and narrowed by Conv.toInt. The client is then sent the new total,
   * and the gain and the before and after values are logged through logWhileCommit.
   */
  public int addBattlePassScoreNum(int num, ItemFromEnum itemFromEnum, boolean showMsg)
  {
    if (num <= 0) {
      return 0;
    }
    if (!isOpen()) {
      return 0;
    }
    int oldValue = getBattlePassScore();

    int result = 0;
    try {
      result = Conv.toInt(oldValue + num * 1L);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (showMsg) {
      Message.sendMsgNotify(this.roleId, 163776, Message.getStringList(Integer.valueOf(num)));
    }
    setBattlePassScore(result);
    Prop3Role prop = Prop3Role.getPropRole(this.roleId, false);
    prop.sendCoinChangeResult(result, 41);
    
    LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(this.roleId, num, LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.battlepassScore, itemFromEnum, LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get, result);
    LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(this.roleId, num, 41, oldValue, getBattlePassScore(), itemFromEnum.getFromStr());
    return num;
  }

  public int getBattlePassScore()
  {
    return this.xBattlePass.getBattlepassscore();
  }

  public void setBattlePassScore(int result)
  {
    this.xBattlePass.setBattlepassscore(result);
  }

  /**
   * isvip holds the stage the role may claim up to. freshActivity resets it to 1 each season, and
   * receiveAward and sendMail allow stage 2 only when it is 2 or more.
   */
  public int getBattlePassVip()
  {
    return this.xBattlePass.getIsvip();
  }

  public void setBattlePassVip(int vip)
  {
    this.xBattlePass.setIsvip(vip);
  }
}
