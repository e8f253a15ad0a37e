/*
 * Runs a timed team challenge activity from one singleton whose time window and open flag gate the
 * NPC services and the activity panel. The expected call order is preset, then activityStart,
 * which clears the previous rank list, then activityEnd, which clears every recorded team's type-7
 * tasks and per-team progress before titling the top five ranked roles. Joining teams are kept in
 * a single row keyed 1 of one table, and finish times go into a single rank row kept sorted by
 * ascending time. init separately loads task configs into a static list.
 */
package ares.logic.activity.schoolcheckpoints;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.SNpcShare;
import ares.logic.specialquest.SZhuRiTaskConfig;
import ares.logic.task.TeamTaskManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import gnet.link.Onlines;
import gnet.link.Role;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import xbean.Pod;
import xbean.SchoolCheckPointsList;
import xbean.SchoolCheckPointsRoleInfo;
import xbean.SchoolCheckTeam;

import xdb.Procedure;

import xtable.Properties;
import xtable.Schoolcheckpoints;
import xtable.Schoolcheckpointsrank;
import xtable.Schoolcheckpointsteam;

public class SchoolCheckPointsManager
{

  /**
   * 今天<活动>您已经完成次数已达上限，明天再来挑战吧~  
   */
  public final static int MSG_ACTIVITY_START = 160906;
  /**
  今天<活动>要求5人组队参与哦，快快组织队伍去挑战吧~  
   */
  public final static int MSG_TEAM = 160907;
  /**
 组队人数中包含等级未达到要求的玩家，快组织队友挑战吧~  
   */
  public final static int MSG_ROLE_LEVEL = 160908;
  /**
 队伍中有玩家正在战斗或者被占用，稍后再来尝试吧~  
   */
  public final static int MSG_IN_BATTLE = 160909;
  /**
 您已经参加过本次“闯关普通”活动，请不要重复参加。
   */
  public final static int MSG_IN_TEAM = 160910;
  /**
 队伍中有玩家未达到活动的等级要求,快组织新队伍来参加吧~
   */
  public final static int MSG_TEAM_LEVEL = 160911;
  /**
 需要队长才可以参加此活动
   */
  public final static int MSG_LEADER_ACCEPT = 160914;
  /**
 排行第一名的广播通知，参数：角色名、用时（秒）
   */
  public final static int MSG_ACTIVITY_NOTICE = 160918;
  /**
活动已经结束    
   */
  public final static int MSG_ACTIVITY_END = 160922;

  /**
还未到活动开启时间              
   */
  public final static int MSG_ACTIVITY_NOTSTART = 170128;


  /**
   * 活动开始前5分钟下发活动任务,页面上的倒计时时间
   */
  public final static int ACTIVITY_START_MIN = 5;
  /**
 已成功接取“闯关普通”，请与活动NPC进行对话，接取任务吧。
   */
  public final static int MSG_ACCEPT_TASK_SUCC = 161734;

  /**已经参加过“闯关普通”*/
  public final static int MSG_REPEAT_ACCEPT = 161493;

  /**
   * 闯关普通活动排名奖励脚本
   */
  public final static int SCHOOL_POINTS_AWARD_ID = 5254;

  /**
   * SimpleDateFormat keeps parse state, so each thread lazily gets its own instance in parseDate.
   */
  private static ThreadLocal<SimpleDateFormat> simpleDateFormat = new ThreadLocal<SimpleDateFormat>();
  // 活动预告时间
  private long presetTime;
  // 活动开始时间
  private long startTime;
  // 活动结束时间
  private long endTime;

  // 活动是否开启
  private boolean activityOpen;


  @SuppressWarnings("synthetic-access")
  public static SchoolCheckPointsManager getInstance()
  {
    return SingletonHolder.singleton;
  }
  /**
   * The holder class is loaded on the first getInstance call, so the single instance is built
   * lazily by class initialisation.
   */
  static class SingletonHolder
  {
    static SchoolCheckPointsManager singleton = new SchoolCheckPointsManager();
  }

  /**
   * 记录活动预告、开始、结束时间
   * @param presetTime
   */
  public void preset(long presetTime, long startTime, long endTime)
  {
    this.presetTime = presetTime;
    this.startTime = startTime;
    this.endTime = endTime;

  }
  /**
   * 活动开始，清除上次的排行榜
   */
  public void activityStart()
  {
    // The rank list lives in a single row keyed 1. It is removed only if present, so each run
    // starts empty.
    SchoolCheckPointsList rankList = Schoolcheckpointsrank.select(1);
    if (rankList != null)
    {
      Schoolcheckpointsrank.remove(1);
    }

    activityOpen = true;
  }

  /**
   *  检查是否能接取闯关任务
   * @param roleId
   * @param npcId
   * @return
   */
  public static boolean canAcceptSchoolCheckPointsTask(long roleId, int npcId)
  {

    // 208: 闯关活动ID
    int checkTeam = ActivityOpenLimitUtil.checkTeamRoleNum(roleId, 208);
    Team team = TeamManager.selectTeamByRoleId(roleId);
    // Codes -1 and -3 both get the team-size message and -2 gets the leader-only message. Any
    // other code falls through, and the team is then used for the level check.
    switch (checkTeam)
    {
    case -1:
    case -3:
      Message.sendMsgNotify(roleId, MSG_TEAM, 0, null);
      return false;
    case -2:
      Message.sendMsgNotify(roleId, MSG_LEADER_ACCEPT, 0, null);
      return false;
    default:
      break;
    }
    // 检查组队玩家等级
    int minLevel = ActivityOpenLimitUtil.getOpenLevelById(208);
    // A single normal member below the activity's open level rejects the whole team. The message
    // carries that level as its parameter.
    for (long memRoleId : team.getNormalMemberIds())
    {
      if (minLevel > PropRole.getPropRole(memRoleId, true).getLevel())
      {

        Message.sendMsgNotify(roleId, MSG_ROLE_LEVEL, 0, Message.getStringList(minLevel));
        return false;
      }
    }
    return true;
  }

  /**
   *  添加动态NPC 活动相关服务项：进入、匹配
   * @param curtime  当前时间
   * @param npcId  NPCID
   * @param result NPC服务项列表，用于返回
   * @param roleId 角色ID
   */
  public static void addDynamicServices(long curtime, int npcId, ArrayList<Integer> result, long roleId)
  {
    int serviceNpcId = ActivityOpenLimitUtil.getActivityNpcId(208);
    // Only the activity's configured NPC gets these services; any other NPC leaves result
    // untouched.
    if (npcId != serviceNpcId)
    {
      return;
    }
    //活动不开启服务项不显示
    if (!getInstance().checkOpenActivityPanel(curtime, roleId))
    {
      return;
    }
    //进入
    result.add(ActivityOpenLimitUtil.getActivityEnterService(208));
    //匹配
    result.add(ActivityOpenLimitUtil.getActivityMatchService(208));
  }


  // 是否可以打开活动面板
  public boolean checkOpenActivityPanel(long curTime, long roleId)
  {

    // Opens inside the inclusive window from presetTime to endTime, or whenever the flag is set.
    // For example, with preset 1000 and end 5000, curTime 5000 gives true, while 6000 with the
    // flag off gives false.
    if ((curTime >= this.presetTime && curTime <= this.endTime) || activityOpen)
    {
      return true;
    }
    return false;
  }


  /**
   *  角色等级达到开放等级且活动已开启
   */
  public boolean checkOpenActivity(long curTime, long roleId)
  {
    // Checks the level first and then the flag; the stored times are not consulted here.
    int minLevel = ActivityOpenLimitUtil.getOpenLevelById(208);

    // 检查玩家等级
    if (PropRole.getPropRole(roleId, true).getLevel() < minLevel)
    {
      return false;
    }
    return activityOpen;
  }



  /**
   *   解析 HH:mm:ss 格式的时间，支持全角冒号
   */
  public static long parseDate(String str)
  {
    SimpleDateFormat format = simpleDateFormat.get();
    if (null == format)
    {
      format = new SimpleDateFormat("HH:mm:ss");
      simpleDateFormat.set(format);
    }

    try
    {
      // Full-width colons become ASCII, so a full-width "12：30：00" parses the same as "12:30:00".
      str = str.replace("：", ":");
      // Only a time of day is given, so the result is the milliseconds of that time on the epoch
      // day in the JVM's default time zone. Any parse failure is rethrown unchecked with the input
      // string.
      return format.parse(str).getTime();

    }
    catch (Exception e)
    {
      throw new RuntimeException("时间格式错误：" + str, e);
    }
  }

  /**
   *  1970 年到现在时间按天取余
   * @param time
   * @return
   */
  public static long getTheDayMills(long time)
  {
    long mills = 24 * 60 * 60 * 1000L;
    // For example, 90,000,000 % 86,400,000 = 3,600,000, which is one hour into the day. The
    // remainder is counted from UTC midnight.
    return time % mills;

  }

  /**   活动结束：清除队伍任务，给排行前5名发放奖励
   */
  public boolean activityEnd()
  {
    // 清除任务
    disMissTeamTask();

    //发放奖励
    sendAwardByRank();

    // The flag is cleared only after task cleanup and awards have been queued.
    activityOpen = false;
    return true;
  }


  /**获取所有在线且等级达到开放等级的角色id
   * @return
   */
  public static Set<Long> getStandardRoleIds()
  {

    int minLevel = ActivityOpenLimitUtil.getOpenLevelById(208);
    Set<Long> roleIds = new HashSet<Long>();
    // The online roles are copied before iterating, so later changes to the online set do not
    // affect this loop.
    List<Role> coll = new ArrayList<Role>(Onlines.getInstance().getRoles());
    for (Role r : coll)
    {
      if (PropRole.getPropRole(r.getRoleid(), true).getLevel() >= minLevel)
      {
        roleIds.add(r.getRoleid());
      }
    }
    return roleIds;
  }


  /**
   * 战斗失败
   * @param roleId
   */
  public static void onBattleFail(long roleId)
  {
    // Returns without clearing when the role meets the level and the activity is open. Only
    // otherwise are the team's type-7 tasks cleared.
    if (getInstance().checkOpenActivity(WorldTime.getInstance().getTimeInMillis(), roleId))
    {
      return;
    }

    // 清除队伍的闯关任务（任务类型7）
    Team team = TeamManager.selectTeamByRoleId(roleId);
    if (null == team)
    {
      return;
    }

    TeamTaskManager.getInstance().clearMemeberTaskByType(7, team.getTeamId());
  }

  /**
   * 返回闯关NPC名称作为消息参数
   */
  public static  List<String> messageTips()
  {
    List<String> params = new ArrayList<String>();
    int serviceNpcId = EnumerManager.getIntegerValue("CHUANGGUAN_NPC");
    SNpcShare conf  = ConfigManager.getInstance().getConf(SNpcShare.class).get(serviceNpcId);
    if (conf == null)
    {
      // A missing NPC config for the enum value is treated as fatal rather than returning an empty
      // parameter list.
      throw new RuntimeException("SNpcShare config table exits NpcId : " + serviceNpcId);
    }
    params.add(conf.getName());
    return params;
  }

  /**
   * 组队信息添加到模块中去
   * @param teamId
   */
  public static void addTeam(final long teamId)
  {
    Procedure p = new Procedure()
    {
      @Override
      protected boolean process() throws Exception
      {
        // The row keyed 1 is created on first use, and the contains check keeps each team id in
        // the list at most once.
        SchoolCheckTeam schoolCheckTeam = Schoolcheckpointsteam.get(1);
        if (schoolCheckTeam == null)
        {
          schoolCheckTeam = Pod.newSchoolCheckTeam();
          Schoolcheckpointsteam.insert(1, schoolCheckTeam);
        }
        if (!schoolCheckTeam.getTeamlist().contains(teamId))
        {
          schoolCheckTeam.getTeamlist().add(teamId);
        }
        return true;
      }
    };
    CommonUtil.executeProcedure(p);
  }


  /**
   * 队伍信息从模块中删除
   * @param teamId
   */
  public static void removeTeam(final long teamId)
  {
    Procedure p = new Procedure()
    {
      @Override
      protected boolean process() throws Exception
      {
        SchoolCheckTeam schoolCheckTeam = Schoolcheckpointsteam.get(1);
        if (schoolCheckTeam == null)
        {
          // With no row there is nothing to remove, so the procedure reports failure.
          return false;
        }
        // A long argument cannot narrow to the int index overload, so this boxes to Long and
        // removes by value.
        schoolCheckTeam.getTeamlist().remove(teamId);
        return true;
      }
    };
    CommonUtil.executeProcedure(p);
  }

  /**
   * 活动结束，清除队伍任务和闯关信息
   */
  private static void disMissTeamTask()
  {
    // If the row is missing, an empty one is inserted, so the loop below simply does nothing.
    SchoolCheckTeam schoolCheckTeam = Schoolcheckpointsteam.select(1);
    if (schoolCheckTeam == null)
    {
      schoolCheckTeam = Pod.newSchoolCheckTeam();
      Schoolcheckpointsteam.insert(1, schoolCheckTeam);
    }

    for (final long teamId : schoolCheckTeam.getTeamlist())
    {
      // Each team is cleared in its own procedure, which runs after the current transaction
      // commits.
      Procedure.pexecuteWhileCommit(new Procedure()
      {
        @Override
        protected boolean process() throws Exception
        {
          TeamTaskManager.getInstance().clearMemeberTaskByType(7, teamId);
          if (Schoolcheckpoints.select(teamId) != null)
          {
            Schoolcheckpoints.remove(teamId);
          }
          return true;
        }

      });
    }
  }


  /**
   * 闯关用时记录进入排行榜
   * @param roleId
   * @param roleName
   * @param useTime
   */
  public static void rankChange(long roleId, String roleName, long useTime)
  {
    // get is used rather than select because the list is modified in place below.
    SchoolCheckPointsList schoolCheckPointsList = Schoolcheckpointsrank.get(1);

    // 第一次插值
    if (schoolCheckPointsList == null)
    {
      schoolCheckPointsList = Pod.newSchoolCheckPointsList();
      Schoolcheckpointsrank.insert(1, schoolCheckPointsList);
    }
    List<SchoolCheckPointsRoleInfo> listRecord = schoolCheckPointsList.getRolelist();
    SchoolCheckPointsRoleInfo newRecord = Pod.newSchoolCheckPointsRoleInfo();
    newRecord.setRoleid(roleId);
    newRecord.setRolename(roleName);
    newRecord.setUsetime(useTime);
    tryInsertRecord(10, listRecord, newRecord);

  }

  /**
   * 排名百分比值计算
   * @param roleId
   */
  public static  int rankValue(long roleId)
  {
    // If the rank list is missing, an empty row is inserted and the method returns 0.
    SchoolCheckPointsList schoolCheckPointsList = Schoolcheckpointsrank.select(1);
    // 第一次插值
    if (schoolCheckPointsList == null)
    {
      schoolCheckPointsList = Pod.newSchoolCheckPointsList();
      Schoolcheckpointsrank.insert(1, schoolCheckPointsList);
    }
    int size = schoolCheckPointsList.getRolelist().size();
    // A role not on the list keeps idx = size, which yields 0.
    int idx = size;

    for (int i = 0; i < size; ++i)
    {
      if (schoolCheckPointsList.getRolelist().get(i).getRoleid() == roleId)
      {
        idx = i;
        break;
      }
    }
    if (size == 0)
    {
      return 0;
    }
    // The role's position is turned into a percentage. For example, with size 4, idx 0 gives 100,
    // idx 3 gives 25, and an absent role gives 0. Empty lists have already returned, so the
    // division is safe.
    int value = Conv.toInt((size - idx) * 1.0f / size * 100.0f);
    // 判断范围
    value = value < 0 ? 0 : value;
    return value;
  }

 /**
  * 按用时升序插入记录
  * @param listRecord 排行记录
  * @param newRecord  新记录
  */
  private static void tryInsertRecord(int personNum, List<SchoolCheckPointsRoleInfo> listRecord, SchoolCheckPointsRoleInfo newRecord)
  {

    int rankSize = listRecord.size();
    if (rankSize == 0)
    {
      listRecord.add(newRecord);
      return;
    }

    int myIndex = -1;

    for (int i = 0; i < rankSize; ++i)
    {
      SchoolCheckPointsRoleInfo current = listRecord.get(i);
      if (current.getRoleid() == newRecord.getRoleid())
      {
        myIndex = i;
        break;
      }
    }

    // 如果自己在榜上，新用时不更快则忽略，否则移除旧记录
    if (myIndex != -1)
    {
      SchoolCheckPointsRoleInfo current = listRecord.get(myIndex);
      // An equal or slower time leaves the old record, so ties keep the earlier entry.
      if (current.getUsetime() <= newRecord.getUsetime())
      {
        return;
      }
      else
      {
        listRecord.remove(myIndex);
      }
    }
    if (listRecord.size() == 0)
    {
      listRecord.add(newRecord);
      return;
    }
    // Scans from the end and inserts after the last record whose time is not greater than the new
    // one. For example, [10,20,30] plus 25 becomes [10,20,25,30], and a new 5 reaches i=0 and goes
    // first. The list length is not capped here.
    for (int i = listRecord.size() - 1; i >= 0; --i)
    {
      SchoolCheckPointsRoleInfo befor = listRecord.get(i);
      if (newRecord.getUsetime() >= befor.getUsetime())
      {
        listRecord.add(i + 1, newRecord);
        break;
      }
      else if (i == 0)
      {
        listRecord.add(i, newRecord);
      }
    }
  }


  /**
   * 活动是否开启
   */
  public boolean isActivityOpen()
  {
    return activityOpen;
  }

  /**
   * 设置活动状态
   */
  public void setActivityOpen(boolean activityOpen)
  {
    this.activityOpen = activityOpen;
  }

  /**
   * 发送面板信息
   */
  public boolean sendPanelData(long roleId, int npcId, long curTime)
  {
    if (!canAcceptSchoolCheckPointsTask(roleId, npcId))
    {
      return false;
    }
    // The countdown to the start is clamped to 0 once the start time has passed.
    long restTime = (this.startTime - curTime) > 0 ? (this.startTime - curTime) : 0;
    SGetPanelInfo panelInfo = new SGetPanelInfo();
    panelInfo.resttime = restTime;
    CommonUtil.sendProtocol(roleId, panelInfo);
    return true;
  }


  /**
   * 发送奖励
   */
  public static void sendAwardByRank()
  {
    SchoolCheckPointsList schoolCheckPointsList = Schoolcheckpointsrank.select(1);
    if (schoolCheckPointsList == null)
    {
      return;
    }
    // Counts entries so only the first five, the fastest since the list is ascending, are given
    // the title. Each grant is deferred until after commit.
    int roleNum = 1;
    int titleId = EnumerManager.getIntegerValue("CHUANGGUAN_TITLE");
    for (SchoolCheckPointsRoleInfo schoolCheck : schoolCheckPointsList.getRolelist())
    {
      if (roleNum > 5)
      {
        break;
      }
      Procedure.pexecuteWhileCommit(new PAddSchoolCheckPointsTitleProc(schoolCheck.getRoleid(), titleId));
      roleNum++;
    }

    if (schoolCheckPointsList.getRolelist().isEmpty())
    {
      return;
    }
    // Index 0 is the fastest time.
    SchoolCheckPointsRoleInfo numOneRoleInfo = schoolCheckPointsList.getRolelist().get(0);
    String msgNotice = Properties.selectRolename(numOneRoleInfo.getRoleid());
    // Milliseconds become whole seconds, so 95,400 gives 95.
    int useTime = Conv.toInt(numOneRoleInfo.getUsetime() / 1000);
    // There is no broadcast when the name is empty or the time is under one second.
    if (CommonUtil.isEmpty(msgNotice) || useTime <= 0)
    {
      return;
    }
    Message.broadcastMsgNotify(MSG_ACTIVITY_NOTICE, 0, Message.getStringList(msgNotice, useTime + ""));
  }

  public static List<SZhuRiTaskConfig> getZhuRiTaskConfigs()
  {
    // Returns the shared list itself rather than a copy.
    return ZhuriTaskConfigs;
  }

  private static List<SZhuRiTaskConfig> ZhuriTaskConfigs = new ArrayList<SZhuRiTaskConfig>();
  public void init()
  {
    TreeMap<Integer, SZhuRiTaskConfig> configs = ConfigManager.getInstance().getConf(SZhuRiTaskConfig.class);
    if (null == configs)
    {
      throw new RuntimeException("SZhuRiTaskConfig not exist!");
    }
    // The list is filled completely before the static field is pointed at it.
    List<SZhuRiTaskConfig> taskConfigs = new ArrayList<SZhuRiTaskConfig>();
    taskConfigs.addAll(configs.values());
    ZhuriTaskConfigs = taskConfigs;
  }

}
