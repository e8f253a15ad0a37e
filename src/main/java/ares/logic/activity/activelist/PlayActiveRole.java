/*
 * Keeps one role's daily activity records for the current week: how many times each activity was
 * done per weekday, the activeness points those counts earn, and which activeness chests were
 * opened. Callers get a writable or read-only wrapper from the static factories. Each day-based
 * method then goes through getThisWeekDayDate, which rolls the stored week over and fills in
 * missing weekdays before any count is read or changed. addActive, setActive and
 * setActiveWithoutCheck change a count and pass the change to award, which adds capped activeness
 * and sends the result to the client when the transaction commits. openChest and
 * reSendNotReceiveChestAward both work from the ReceiveChestInfo bitmask, whose set bits mark
 * chests still to be given out.
 */
package ares.logic.activity.activelist;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.catchghost.CatchGhostRole;
import ares.logic.event.PlayActiveEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.MailManager;
import ares.logic.role.gatheringbead.GatheringBead;
import ares.logic.role.gatheringbead.GatheringBeadManager;
import ares.logic.task.SActiveCalenderConfig;
import ares.logic.task.SActiveChestConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.PlayActiveData;
import xbean.PlayActiveDay;
import xbean.Pod;
import xbean.ReceiveChestInfo;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Playactiveroles;
import xtable.Properties;

/**
 * 玩法活跃度RoleData
 * 
 */
public class PlayActiveRole
{
    public static final Logger logger = Logger.getLogger(PlayActiveRole.class);
    // 活跃度ID定义
    public static final int SCHOOL_TASK = 1;

    /**
     * The fillActivityTotalCount and getActivityTotalCount methods below use the literal 4, which
     * is this same activity id.
     */
    public static final int CATCH_GHOST = 4;

    public static final int FAMILY_INSTZONE = 11;

    public static final int TREASUREMAP = 13;

    public static final int DAILY_INSTANCE_1 = 15;

    public static final int DAILY_INSTANCE_2 = 16;

    public static final int DAILY_INSTANCE_3 = 17;

    public static final int SEAL_MONSTER = 18;

    public static final int STAR_MONSTER = 19;

    public static final int ARENA = 20;
    
    public static final int QIXINGFUMOLU = 22;

    public static final int HAPPYKIITE = 23;
    
    public static final int SHUSHANPK = 25;

    public static final int ANSWER = 201;

    public static final int ONE_HERO_ASSEMBLY = 203;

    public static final int THREE_HERO_ASSEMBLY = 204;

    public static final int FIVE_HERO_ASSEMBLY = 205;

    public static final int WORLD_ANSWER = 207;

    public static final int SCHOOL_CHECKPOINTS = 208;

    public static final int CAMPBATTLE = 209;

    public static final int TASKCHAIN = 210;

    public static final int FACTION_ROBBER = 211;

    public static final int FENGYAO_PETMONSTER = 213;

    public static final int FAIRY_DREAM = 215;

    public static final int SUZHOUCITY_DANGER = 217;

    public static final int DAILY_INSTANCE_4 = 218;

    public static final int SEANSONPVP = 220;

    public static final int GAME_SHARE = 223;

    public static final int FACTION_MONEYSTOLEN = 226;

    public static final int YABIAO = 227;
    public static final int Hang_Up = 228;

    public static final int WUXING_PRACTICETASK = 235;

    public static final int FACTION_BATTLE = 267;

    public static final int FIVEGHOST = 260;

    public static final int FACTION_WEEKTASK = 261;

    public static final int CLIMBTOWER = 262;
    public static final int GUARDSBATTLE = 263;
    public static final int GOURMET_FEAST = 264;

    public static final int MAGICIAN = 265;
    
    public static final int ATTACK_CITY = 266;
    public static final int FACTION_EVENT = 268;
    public static final int FACTIONVOICEANSWER = 271;
    
    public static final int RANDOM_BATTLE = 280;
    
    public static final int DAILY_INSTANCE_5 = 281;

    public static final int PAGODA = 282;

    public static final int CITY_CHEST = 284;

    public static final int VISIT_ACTIVE = 285;

    public static final int OLDGOD_MEMORY = 286;
    
    public static final int GOD_FEAST = 287;
    public static final int REWARD_ORDER = 288;
    
    // role实体
    private final long roleId;

    /**
     * The role's stored record. It holds this week's days, last week's days, the stored week
     * number and the chest bookkeeping. Every method reads or changes this one bean.
     */
    private final xbean.PlayActiveRole xrole;

    /**
     * When true, new day and data beans come from the Pod ...Data factories and are not added to
     * the table. The write methods addActive, setActive, setActiveWithoutCheck and award log an
     * error and return early.
     */
    private final boolean readonly;

    public static PlayActiveRole getPlayActiveRole_False(long roleId)
    {
        return getPlayActiveRole(roleId, false);
    }

    public static PlayActiveRole getPlayActiveRole_True(long roleId)
    {
        return getPlayActiveRole(roleId, true);
    }

    /**
     * The writable path uses get and, when the role has no record, adds a fresh bean to
     * Playactiveroles. The read-only path uses select and, when the record is missing, builds a
     * bean that is never stored, so a read-only wrapper never creates table rows.
     */
    private static PlayActiveRole getPlayActiveRole(long roleId, boolean readonly)
    {
        xbean.PlayActiveRole xrole = null;
        if (!readonly)
        {
            xrole = Playactiveroles.get(roleId);
        }
        else
        {
            xrole = Playactiveroles.select(roleId);
        }
        if (xrole == null)
        {
            if (readonly)
            {
                xrole = Pod.newPlayActiveRoleData();
            }
            else
            {
                xrole = Pod.newPlayActiveRole();
            }
            if (!readonly)
            {
                Playactiveroles.add(roleId, xrole);
            }
        }
        return new PlayActiveRole(roleId, xrole, readonly);
    }

    private PlayActiveRole(long roleId, xbean.PlayActiveRole xrole, boolean readonly)
    {
        this.roleId = roleId;
        this.xrole = xrole;
        this.readonly = readonly;
    }

    public long getRoleId()
    {
        return roleId;
    }

    public xbean.PlayActiveRole getXBean()
    {
        return xrole;
    }

    /**
     * 获取最近一次的活跃度
     * 
     * @param weekdata
     * @return
     */
    public PlayActiveDay getLatestDayData(Map<Integer, PlayActiveDay> weekdata)
    {
        // Scans from weekday 7 down to 1 and returns the highest-numbered day present. Example:
        // with keys {1, 3} it returns day 3. It returns null when no key 1..7 exists.
        for (int i = 7; i > 0; i--)
        {
            PlayActiveDay daydata = weekdata.get(i);
            if (daydata != null)
            {
                return daydata;
            }
        }
        return null;
    }

    /**
     * 获取本周活动
     * 
     * @return
     */
    public Map<Integer, PlayActiveDay> getThisWeekDayDate()
    {
        // Reads the current week number and weekday, both shifted by the configured
        // CLEAR_TIME_HOUR.
        int curweek = TimeUtils.getCurrentWeekByConfig(EnumerManager
                .getIntegerValue("CLEAR_TIME_HOUR"));
        int todayweekday = getWeekday(EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
        boolean overweek = false;
        // 构建之前的数据,如果配置则直接复制
        PlayActiveDay latestday = getLatestDayData(xrole.getActivedays());
        if (xrole.getWeek() != curweek)
        {
            xrole.setWeek(curweek);
            // 保存上周的数据
            for (Integer key : xrole.getActivedays().keySet())
            {
                PlayActiveDay activeday = xrole.getActivedays().get(key);
                xrole.getLastweekactivedays().put(key, activeday.copy());
            }
            // 清除老的数据
            xrole.getActivedays().clear();
            overweek = true;
        }
        // Fills every missing day from 1 up to today. Example: today is 3 and only day 1 exists,
        // so days 2 and 3 are created, each seeded from day 1.
        for (int i = 1; i <= todayweekday; i++)
        {
            if (!xrole.getActivedays().containsKey(i))
            {
                xrole.getActivedays().put(i, createDayByLatest(i, latestday, overweek));
            }
        }
        return xrole.getActivedays();
    }

    /**
     * Resets the pending-chest record: activity becomes 0 and one bit per configured chest is set.
     * Example: 3 chests give 0b111 = 7. openChest clears a bit when that chest is opened.
     */
    private void initReceiveChestInfo(long now)
    {
        ReceiveChestInfo receiveChestInfo = xrole.getReceivechestinfo();
        if (logger.isDebugEnabled())
        {
            logger.debug("receiveChestInfo:" + receiveChestInfo);
        }
        receiveChestInfo.setActivity(0);
        int chest = 0;
        for (int i = 1; i <= PlayActiveManager.getInstance().chestcfgs.size(); i++)
        {
            chest |= 1 << (i - 1);
        }
        receiveChestInfo.setChest(chest);
        receiveChestInfo.setLasttime(now);
    }

    /**
     * A new day copies only some activity counts from the latest day. Ids in countclearIds are
     * always copied. Ids in weekclearIds are copied only inside the same week. All other ids start
     * with no entry. Activeness and chest bits are not copied.
     */
    private PlayActiveDay createDayByLatest(int weekday, PlayActiveDay latest, boolean overweek)
    {
        PlayActiveDay daydata = null;
        if (readonly)
        {
            daydata = Pod.newPlayActiveDayData();
        }
        else
        {
            daydata = Pod.newPlayActiveDay();
        }
        daydata.setWeekday(weekday);
        if (latest == null)
        {
            return daydata;
        }
        // 配置数据
        for (PlayActiveData data : latest.getActives().values())
        {
            if (PlayActiveManager.getInstance().countclearIds.contains(data.getId())
                    || (PlayActiveManager.getInstance().weekclearIds.contains(data.getId()) && !overweek))
            {
                PlayActiveData newdata = data.copy();
                daydata.getActives().put(data.getId(), newdata);
            }
        }
        return daydata;
    }

    /**
     * 取得今天的日常游戏活动数据
     * @return
     */
    public PlayActiveDay getToday()
    {
        // getThisWeekDayDate creates today's entry if needed, so the lookup below finds a day
        // whenever the weekday is in 1..todayweekday.
        int weekday = getWeekday(EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
        Map<Integer, PlayActiveDay> thisWeek = getThisWeekDayDate();
        PlayActiveDay today = thisWeek.get(weekday);
        return today;
    }

    /**
     * 获得当前是星期几
     * 
     * @return
     */
    public static int getWeekday(int configTime)
    {
        // TimeUtils gives 0 for one weekday; it is mapped to 7 so weekdays run 1..7 and can be
        // used as day-map keys.
        int currentDay = TimeUtils.getWeekDayByConfig(configTime);
        if (currentDay == 0)
            currentDay = 7;
        return currentDay;
    }

    /**
     * 添加一次活动的次数
     * 
     * @param activeId
     * @return 返回现次数
     */
    public int addActive(int activeId)
    {
        // Returns -1 both when read-only and when the id has no PlayActiveConfig, so callers
        // cannot tell these two cases apart from the return value.
        if (readonly)
        {
            PlayActiveManager.logger.error("Readonly时，不能调用addActive");
            return -1;
        }
        PlayActiveConfig activecfg = PlayActiveManager.getInstance().cfgs.get(activeId);
        if (activecfg == null)
        {
            return -1;
        }

        PlayActiveDay today = getToday();

        PlayActiveData data = today.getActives().get(activeId);
        if (data == null)
        {
            data = Pod.newPlayActiveData();
            today.getActives().put(activeId, data);
            data.setId(activeId);
            data.setCount(0);
        }

        // The event is sent before the limit check, so it still fires when the count is already at
        // totaltimes and does not grow.
        Poster.getPoster().dispatchEvent(new PlayActiveEvent(roleId, activeId));

        SActiveCalenderConfig activeConfig = ConfigManager.getInstance().getConf(SActiveCalenderConfig.class).get(activeId);
        // A totaltimes of zero or less means no daily limit. Example: with totaltimes 3 and count
        // 3, the method returns 3 unchanged and gives no award.
        if ((activeConfig.totaltimes > 0) && (data.getCount() >= activeConfig.totaltimes))
        {
            return data.getCount();
        }
        
        int originCount = data.getCount();
        data.setCount(originCount + 1);
        // award is given the old and new counts so it can price exactly one extra completion.
        // Afterwards a PSendActiveData procedure is run for the role.
        award(activeId, originCount, data.getCount(), today);
        CommonUtil.executeProcedure(new PSendActiveData(roleId));
        return data.getCount();
    }

    /**
     * Returns false for an unknown id or a reached limit, otherwise true. It may add a zero-count
     * entry to today's map, and it does not check readonly.
     */
    public boolean checkCount(int activeId)
    {
        PlayActiveConfig activecfg = PlayActiveManager.getInstance().cfgs.get(activeId);
        if (activecfg == null)
        {
            return false;
        }
        PlayActiveDay today = getToday();
        PlayActiveData data = today.getActives().get(activeId);
        if (data == null)
        {
            data = Pod.newPlayActiveData();
            today.getActives().put(activeId, data);
            data.setId(activeId);
            data.setCount(0);
        }
        SActiveCalenderConfig activeConfig = ConfigManager.getInstance().getConf(SActiveCalenderConfig.class).get(activeId);
        if ((activeConfig.totaltimes > 0) && (data.getCount() >= activeConfig.totaltimes))
        {
            return false;
        }
        return true;
    }

    /**
     * Sets the count to any value without checking totaltimes. award treats a lower count as a
     * difference of 0, so lowering a count never takes activeness back. No client refresh is sent
     * here beyond what award sends.
     */
    public boolean setActive(int activeId, int count)
    {
        if (readonly)
        {
            PlayActiveManager.logger.error("Readonly时，不能调用setActive");
            return false;
        }
        if (!PlayActiveManager.getInstance().cfgs.containsKey(activeId))
        {
            return false;
        }
        PlayActiveDay today = getToday();
        PlayActiveData data = today.getActives().get(activeId);
        if (data == null)
        {
            data = Pod.newPlayActiveData();
            data.setId(activeId);
            today.getActives().put(activeId, data);
        }
        int originCount = data.getCount();
        data.setCount(count);
        award(activeId, originCount, data.getCount(), today);
        return true;
    }

    public void setActiveWithoutCheck(int activeId, int count)
    {
        if (readonly)
        {
            PlayActiveManager.logger.error("Readonly时，不能调用setActiveWithoutCheck");
            return;
        }
        if (!PlayActiveManager.getInstance().cfgs.containsKey(activeId))
        {
            return;
        }
        PlayActiveDay today = getToday();
        PlayActiveData data = today.getActives().get(activeId);
        if (data == null)
        {
            data = Pod.newPlayActiveData();
            data.setId(activeId);
            today.getActives().put(activeId, data);
        }
        // Only raises a count; equal or lower values are ignored.
        if (count <= data.getCount())
        {
            return;
        }
        data.setCount(count);
        // The award is priced from a count of zero, not from the previous count. Example: per 10,
        // max 100, count moved 2 to 5 gives an award of 50.
        award(activeId, 0, data.getCount(), today);
    }

    private void award(int activeId, int originCount, int curcount, PlayActiveDay today)
    {
        if (readonly)
        {
            PlayActiveManager.logger.error("Readonly时，不能调用award");
            return;
        }
        PlayActiveConfig cfg = PlayActiveManager.getInstance().getPlayActiveConfig(activeId);
        // A negative difference becomes zero. The cap is then applied to the activeness the old
        // count had already earned.
        int countDiff = curcount - originCount;
        if (countDiff < 0)
        {
            countDiff = 0;
        }
        int award = cfg.getPerAddActive() * countDiff;
        int max = cfg.getMaxAddActive();
        // Example: per 10, max 30, counts 2 to 5. The raw award is 30 and originActive is 20, and
        // 20+30 > 30, so the award is trimmed to 10. If originActive were 30 or more the award
        // would be 0.
        int originActive = cfg.getPerAddActive() * originCount;
        if (originActive >= max)
        {
            award = 0;
        }
        else if (originActive + award > max)
        {
            award = max - originActive;
        }
        if (award > 0)
        {
            // Today's activeness grows, and the total is mirrored into ReceiveChestInfo.activity
            // so reSendNotReceiveChestAward can later test chest thresholds against it.
            today.setActiveness(today.getActiveness() + award);
            ReceiveChestInfo receivechestinfo = xrole.getReceivechestinfo();
            receivechestinfo.setActivity(today.getActiveness());
            
            // 日常游戏获得活跃度后, 同时给角色增加战魂值
            int addNum = GatheringBeadManager.calcActivenessToWarSpirit(award);
            // The same award is turned into war spirit through GatheringBeadManager. It is added
            // with the readonly flag, which is false whenever this point is reached.
            GatheringBead.getGatheringBead(roleId, readonly).addWarSpirit(addNum, ItemFromEnum.Activeness_To_WarSpirit, true);
            SActivityInfo sActivityInfo = new SActivityInfo();
            sActivityInfo.activityinfo.activevalue = today.getActiveness();
            sActivityInfo.activityinfo.chesttake = today.getChest();
            // The client update is queued to go out only when the surrounding transaction commits.
            Procedure.psendWhileCommit(roleId, sActivityInfo);
            if (PlayActiveManager.logger.isDebugEnabled())
                PlayActiveManager.logger.debug("给予（" + roleId + "）活跃度奖励。ActiveId=" + activeId + ";curcount="
                        + curcount + ";award=" + award);
            Map<String, Object> param = new HashMap<String, Object>();
            LogUtil.putRoleBasicParams(roleId, param);
            param.put("hint", activeId);
            param.put("add", award);
            param.put("total", today.getActiveness());
            // Logs the activity id, the amount added and the new daily total under log id 161,
            // also only when the transaction commits.
            LogManager.getInstance().doLogWhileCommit(161, param);
        }
    }

    /**
     * 获取当天的活跃度
     * 
     * @return
     */
    public int getActiveness()
    {
        // Unlike getToday, this builds no days. It returns 0 when the stored week is out of date
        // or today has no entry, so it has no side effects.
        int todayweekday = getWeekday(EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
        if (!isExist(todayweekday))
        {
            return 0;
        }
        PlayActiveDay todaydata = xrole.getActivedays().get(todayweekday);
        if (todaydata == null)
        {
            return 0;
        }
        return todaydata.getActiveness();
    }

    /**
     * 返回宝箱奖励状态
     * 
     * @return
     */
    public int getChestState()
    {
        // Returns today's opened-chest bitmask, or 0 when the week is out of date or today is
        // missing. It creates nothing.
        int todayweekday = getWeekday(EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
        if (!isExist(todayweekday))
        {
            return 0;
        }
        PlayActiveDay todaydata = xrole.getActivedays().get(todayweekday);
        if (todaydata == null)
        {
            return 0;
        }
        return todaydata.getChest();
    }

    /**
     * 发送指定星期几的活动次数数据
     * 
     * @param weekday
     */
    public void sendDataByWeekDay(long now, int weekday, Map<Integer, Byte> speciallogic, Map<Integer, Byte> specialactivity)
    {
        // getThisWeekDayDate is called first so the week rollover and day filling happen before
        // the chosen day is read. A weekday later than today has no entry and sends nothing.
        Map<Integer, PlayActiveDay> thisWeek = getThisWeekDayDate();
        PlayActiveDay daydata = thisWeek.get(weekday);
        sendDayData(daydata, speciallogic, specialactivity);
    }

    /**
     * 发送每日的日常数据
     * 
     * @param daydata
     */
    private void sendDayData(PlayActiveDay daydata, Map<Integer, Byte> speciallogic, Map<Integer, Byte> specialactivity)
    {
        // A null day sends nothing.
        if (daydata == null)
        {
            return;
        }

        SRefreshActivityListFinishTimes snd = new SRefreshActivityListFinishTimes();
        for (PlayActiveData data : daydata.getActives().values())
        {
            ActivityCountInfo countInfo = new ActivityCountInfo();
            countInfo.finishedcount = data.getCount();
            snd.activities.put(data.getId(), countInfo);
        }

        /**
         * 获取额外的配置信息
         */
        if (!speciallogic.isEmpty())
        {
            snd.speciallogic.putAll(speciallogic);
        }

        /**
         * 客户端提示信息
         */
        if (!specialactivity.isEmpty())
        {
            snd.specialactivity.putAll(specialactivity);
        }

        // 其他额外信息
        snd.activevalue = daydata.getActiveness();
        snd.chesttake = daydata.getChest();

        fillActivityTotalCount(snd);
        // Inside a transaction the message waits for commit. Outside one, it goes straight to the
        // role's online link.
        if (Transaction.current() != null)
        {
            Procedure.psendWhileCommit(roleId, snd);
        }
        else
        {
            Onlines.getInstance().send(roleId, snd);
        }
    }

    /**
     * Makes sure the message always has an entry for activity 4, even when the role has no count
     * for it, and sets its total from getActivityTotalCount. Any exception is printed and
     * swallowed so the message is still sent.
     */
    private void fillActivityTotalCount(SRefreshActivityListFinishTimes snd)
    {
        try
        {
            ActivityCountInfo countInfo = snd.activities.get(4);
            if (null == countInfo)
            {
                countInfo = new ActivityCountInfo();
                snd.activities.put(4, countInfo);
            }
            countInfo.totalcount = getActivityTotalCount(4);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only activity 4 has a total, read through a read-only CatchGhostRole as the catches left.
     * Every other id gives 0.
     */
    public int getActivityTotalCount(int actId)
    {
        switch (actId)
        {
        case 4:
        {
            return CatchGhostRole.getCatchGhost(roleId, true).getLeftCatchNum();
        }
        default:
            return 0;
        }
    }

    /**
     * Compares against today's weekday, using the same CLEAR_TIME_HOUR shift as the rest of the
     * class.
     */
    public static boolean isToday(int weekday)
    {
        int today = PlayActiveRole.getWeekday(EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
        if (today == weekday)
        {
            return true;
        }

        return false;
    }

    /**
     * 检查某天的数据是否存在
     * 
     * @param weekday
     * @return
     */
    public boolean isExist(int weekday)
    {
        int curweek = TimeUtils.getCurrentWeekByConfig(EnumerManager
                .getIntegerValue("CLEAR_TIME_HOUR"));
        // Days stored under an older week count as absent even if the map still has the key,
        // because the rollover only happens in getThisWeekDayDate.
        if (xrole.getWeek() != curweek)
        {
            return false;
        }
        return xrole.getActivedays().containsKey(weekday);
    }

    /**
     * index is 1-based. Its chest bit is 1 << (index-1), cast to a byte, so index 3 gives 4. The
     * chest is refused when there is no config, when the bit is already set, or when today's
     * activeness is below the chest's threshold.
     */
    public boolean openChest(int index)
    {
        SActiveChestConfig chestcfg = PlayActiveManager.getInstance().chestcfgs.get(index);
        if (chestcfg == null)
        {
            return false;
        }
        byte b = (byte) (1 << (index - 1));

        PlayActiveDay todaydata = getToday();
        if (todaydata == null)
        {
            return false;
        }
        if ((b & todaydata.getChest()) != 0)
        {
            // 已经领取了宝箱
            return false;
        }
        if (todaydata.getActiveness() < chestcfg.activeness)
        {
            // 活跃度不足
            return false;
        }
        // Marks the chest as opened for today and clears its pending bit, so
        // reSendNotReceiveChestAward will not mail it again.
        todaydata.setChest(todaydata.getChest() | b);
        ReceiveChestInfo receivechestinfo = xrole.getReceivechestinfo();
        receivechestinfo.setChest(receivechestinfo.getChest() & (~b));

        int awardid = 0;
        // A level up to rolelevel1 gets awardid1 and a level of rolelevel2 or more gets awardid2.
        // A level strictly between the two leaves awardid at 0.
        int rolelevel = Properties.selectLevel(roleId);
        if (rolelevel <= chestcfg.rolelevel1)
        {
            awardid = chestcfg.awardid1;
        }
        else if (rolelevel >= chestcfg.rolelevel2)
        {
            awardid = chestcfg.awardid2;
        }
        // 发放奖励
        AwardManager.getInstance().distributeAllAward(
                AwardBean.newBuilder(roleId, awardid, ItemFromEnum.Activity_Active_Chest).builder());
        // 开宝箱机制
        List<String> sactive = new ArrayList<String>();
        List<String> paraList = new ArrayList<String>();
        paraList.add(join(sactive, ","));
        
        Map<String, Object> param = new HashMap<String, Object>();
        LogUtil.putRoleBasicParams(roleId, param);
        param.put("reward", awardid);
        LogManager.getInstance().doLogWhileCommit(162, param);
        // The client gets the updated chest bitmask once the transaction commits.
        SDrawGiftBox snd = new SDrawGiftBox();
        snd.chesttake = todaydata.getChest();
        Procedure.psendWhileCommit(roleId, snd);
        return true;
    }

    // general method
    public static String join(Collection<String> s, String delimiter)
    {
        if (s == null || s.isEmpty())
            return "";
        Iterator<String> iter = s.iterator();
        StringBuilder builder = new StringBuilder(iter.next());
        while (iter.hasNext())
        {
            builder.append(delimiter).append(iter.next());
        }
        return builder.toString();
    }

    /**
     * Weekday 7 is read from last week's days and every other weekday from this week's. This does
     * not go through getThisWeekDayDate, so no rollover happens. A missing day gives a new bean
     * that is not stored in either map.
     */
    public PlayActiveDay getActiveDay(int weekday)
    {
        PlayActiveDay playActiveDay;
        if (weekday == 7)
        {
            playActiveDay = xrole.getLastweekactivedays().get(weekday);
        }
        else
        {
            playActiveDay = xrole.getActivedays().get(weekday);
        }
        if (null == playActiveDay)
        {
            if (readonly)
            {
                playActiveDay = Pod.newPlayActiveDayData();
            }
            else
            {
                playActiveDay = Pod.newPlayActiveDay();
            }
            playActiveDay.setWeekday(weekday);
        }
        return playActiveDay;
    }

    /**
     * 补发未领取的活跃度奖励
     */
    public void reSendNotReceiveChestAward()
    {
        ReceiveChestInfo receiveChestInfo = xrole.getReceivechestinfo();
        long now = WorldTime.getInstance().getTimeInMillis();
        long lastTime = receiveChestInfo.getLasttime();
        
        // Does something only when the last reset happened on a different configured day or week.
        // Rewards are then mailed from the activity total and bitmask saved for that earlier day.
        if(isDiffDay(now, lastTime))
        {
            logger.debug("enter isDiffDay(now, lastTime)");
            
            int chest = receiveChestInfo.getChest();
            int activity = receiveChestInfo.getActivity();

            int rolelevel = Properties.selectLevel(roleId);
            for (int index = 1; index <= PlayActiveManager.getInstance().chestcfgs.size(); index++)
            {
                SActiveChestConfig chestcfg = PlayActiveManager.getInstance().chestcfgs.get(index);
                if (chestcfg != null)
                {
                    // Example: activity 60, thresholds 20/50/80 and mask 0b101. Chest 1 is mailed.
                    // Chest 2 is skipped because its bit is clear, meaning it was opened. Chest 3
                    // is skipped because 60 is below 80.
                    if (activity < chestcfg.activeness)
                        continue;
                    // Chests with no award id for either level band are skipped.
                    if (chestcfg.getAwardid1() == 0 && chestcfg.getAwardid2() == 0)
                        continue;
                    // 领取过了需要看下个
                    if (0 == (1 << (index - 1) & chest))
                        continue;
                    int awardid = 0;
                    // This uses the same level bands as openChest. A level between the two bands
                    // leaves awardid at 0, and the mail is still sent.
                    if (rolelevel <= chestcfg.getRolelevel1())
                    {
                        if (chestcfg.getAwardid1() > 0)
                        {
                            awardid = chestcfg.getAwardid1();
                        }
                    }
                    else if (rolelevel >= chestcfg.getRolelevel2())
                    {
                        if (chestcfg.getAwardid2() > 0)
                        {
                            awardid = chestcfg.getAwardid2();
                        }
                    }
                    
                    Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
                    // The mail's parameter list under key 3 holds the chest threshold as text.
                    allParams.put(3, Arrays.asList(String.valueOf(chestcfg.activeness)));
                    if (logger.isDebugEnabled())
                    {
                        logger.debug(String.format("发送了未领取的活跃度奖励,roleid:%d, awardid:%d", roleId, awardid));
                    }
                    MailManager.getInstance().send(roleId, 2, awardid, allParams);
                }
            }
            
            // Resets activity, marks every chest as pending again and stores now, so the next call
            // mails nothing until the day changes again.
            initReceiveChestInfo(now);
        }
    }

    /**
     * 判断是跨天还是跨周
     * @param now
     * @param lastTime
     * @return true 代表跨天或跨周了
     */
    private boolean isDiffDay(long now, long lastTime)
    {
        // The weekday check alone misses the same weekday in a different week. The week numbers
        // compared below cover that case.
        int day1 = TimeUtils.getWeekDayByConfig(now, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
        int day2 = TimeUtils.getWeekDayByConfig(lastTime, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
        if(day1 != day2)
            return true;
        int week1 = TimeUtils.getCurrentWeekByConfig(now, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
        int week2 = TimeUtils.getCurrentWeekByConfig(lastTime, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
        if(week1 != week2)
            return true;
        
        return false;
    }

    public int getTodayFinishedNum(int activityId)
    {
        // getToday fills in today's entry first. An activity with no entry counts as 0
        // completions.
        PlayActiveDay dayData = getToday();
        if (null == dayData)
        {
            return 0;
        }
        PlayActiveData activityData = dayData.getActives().get(activityId);
        if (null == activityData)
        {
            return 0;
        }
        return activityData.getCount();
    }

}
