/*
 * Wraps one role's stored seven-day record together with the reward config keyed by day. Building
 * an instance moves the activity forward: once the daily clear hour has passed since the recorded
 * time, the next day is opened with its first reward claimable. Once the configured days run out,
 * anything still claimable is mailed. getSevenDayAward checks that a reward is at state 1, adds
 * its items to the bag, marks it 2 and sends the refreshed table. charge unlocks today's extra
 * reward. getSevendayAwardRole loads or creates the record and builds the wrapper.
 */
package ares.logic.activity.sevendayaward;

import ares.log.LogManager;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.game.ExtraSevendaysreward;
import ares.logic.game.SSevendaysreward;
import ares.logic.game.Sevendaysreward;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import xbean.AwardState;
import xbean.Pod;
import xbean.SevenDayAwardInfo;

import xdb.Procedure;

import xtable.Sevendayaward;

public class SevendayAwardRole
{
    private final long roleId;

    /**
     * Config rows keyed by day number; the map's size is taken as the last day of the activity.
     */
    private final TreeMap<Integer,SSevendaysreward> sevendayAwardConfig;

    private final SevenDayAwardInfo xSevenDayAwardInfo;

    /**
     * Id passed to MailManager.send for the mail that carries unclaimed rewards.
     */
    private static final int MAIL_ID = 384;

    public SevendayAwardRole(long roleId, SevenDayAwardInfo sevenDayAwardInfo)
    {
        super();
        this.roleId = roleId;
        sevendayAwardConfig = ConfigManager.getInstance().getConf(SSevendaysreward.class);
        xSevenDayAwardInfo = sevenDayAwardInfo;
        int day = getTodayId();
        // A today id of -1 mails any claimable rewards, empties the per-day map and restarts from
        // day 0, so the next clear opens day 1.
        if(day == -1) {
            sendAwardMail();
            xSevenDayAwardInfo.getSevendayaward().clear();
            day=0;
        }

        long lastOnlineTime=sevenDayAwardInfo.getSevendayonlinetime();
        int clearTimeHour=EnumerManager.getIntegerValue("CLEAR_TIME_HOUR");

        // When a clear is due, the day advances by one. For example, with day 3 stored the
        // constructor opens day 4 with states (1,0), stores todayid 4 and records the current
        // time.
        if(TimeUtils.canClearAtN(lastOnlineTime,clearTimeHour,false)){
            day++;
            // With 7 configured days and day 7 stored, day becomes 8. Unclaimed rewards are mailed
            // and the method returns without updating todayid or the time. Later calls then find
            // nothing at state 1 and send no further mail.
            if(day > sevendayAwardConfig.size()) {
                sendAwardMail();
                return;
            }
            setNewDay(day);
            xSevenDayAwardInfo.setTodayid(day);
            // Recording the time keeps another advance from happening until the next clear hour
            // has passed.
            xSevenDayAwardInfo.setSevendayonlinetime(WorldTime.getInstance().getTimeInMillis());
        }
    }

    /**
     * Collects the items of every first or extra reward still at state 1 into one map, summing
     * repeated item ids. It marks each of those rewards 2 before mailing. If the collected map is
     * empty, no mail is sent.
     */
    public void sendAwardMail() {
        Map<Integer,Integer> awardMap = new HashMap<Integer, Integer>();
        for(Entry<Integer,AwardState> entry:getSevendayAwardRoleMap().entrySet()) {
            if(entry.getValue().getFirststate() == 1) {
                getFirstAwardMap(entry.getKey(), awardMap);
                entry.getValue().setFirststate(2);
            }
            if(entry.getValue().getTwicestate() == 1) {
                getExtraAwardMap(entry.getKey(), awardMap);
                entry.getValue().setTwicestate(2);
            }
        }
        if(CommonUtil.isEmpty(awardMap))
            return ;

        List<AwardInfoBean> awards = new ArrayList<AwardInfoBean>();
        for(Entry<Integer,Integer> entry :awardMap.entrySet()) {
            AwardInfoBean awardInfoBean = new AwardInfoBean();
            awardInfoBean.setItemId(entry.getKey());
            awardInfoBean.setNum(entry.getValue());
            awardInfoBean.setType(1);
            awards.add(awardInfoBean);
        }

        MailManager.getInstance().send(roleId, MAIL_ID,null,awards);
    }

    public static SevendayAwardRole getSevendayAwardRole(long roleId, boolean readOnly)
    {
        SevenDayAwardInfo sevenDayAwardInfo;
        // Read-only loads use select and, when no record exists, a detached new object that is not
        // inserted. Writable loads use get and insert a fresh record.
        if (readOnly)
            sevenDayAwardInfo = Sevendayaward.select(roleId);
        else
            sevenDayAwardInfo = Sevendayaward.get(roleId);
        if (null == sevenDayAwardInfo)
        {
            if (readOnly)
                sevenDayAwardInfo = Pod.newSevenDayAwardInfoData();
            else {
                sevenDayAwardInfo = Pod.newSevenDayAwardInfo();
                Sevendayaward.insert(roleId, sevenDayAwardInfo);
            }
        }
        return new SevendayAwardRole(roleId,sevenDayAwardInfo);
    }

    public Map<Integer, AwardState> getSevendayAwardRoleMap()
    {
        return xSevenDayAwardInfo.getSevendayaward();
    }

    private void setNewDay(int day)
    {
        // A newly opened day has its first reward claimable and its extra reward locked (0) until
        // charge unlocks it.
        AwardState awardState=Pod.newAwardState();
        awardState.setFirststate(1);
        awardState.setTwicestate(0);
        getSevendayAwardRoleMap().put(day, awardState);
    }

    public boolean online()
    {
        sendSevendayAwardInfoMsg();
        return true;
    }

    public int getTodayId()
    {
        return xSevenDayAwardInfo.getTodayid();
    }

    /**
     * 发送连续登录信息给客户端
     */
    public void sendSevendayAwardInfoMsg()
    {
        LinkedList<SevendayAwardInfo> sevendayAwardInfoList= new LinkedList<SevendayAwardInfo>();
        // The list follows the map's iteration order, one row per opened day.
        for(Entry<Integer,AwardState> entry:getSevendayAwardRoleMap().entrySet())
        {
            SevendayAwardInfo info = new SevendayAwardInfo();
            info.day = entry.getKey();
            info.firststate = entry.getValue().getFirststate();
            info.twicestate = entry.getValue().getTwicestate();
            sevendayAwardInfoList.add(info);
        }
        // The message is handed to Procedure.psendWhileCommit together with the current today id.
        Procedure.psendWhileCommit(roleId, new SSevendayAwardInfo(sevendayAwardInfoList,getTodayId()));
    }

    /**
     * 领取七日奖励
     *
     * @param day
     * @param id
     * @return
     */
    public boolean getSevenDayAward(int day, int id)
    {
        if(!checkAwardState(day, id))
        {
            return false;
        }

        // Items are added before the flag changes, so if adding fails the reward stays at state 1
        // and can be claimed again.
        if(!sendAward(day, id))
        {
            return false;
        }

        //修改领取标志
        AwardState awardState = getSevendayAwardRoleMap().get(day);
        // Only ids 1 and 2 get here, because checkAwardState rejects every other id.
        if(id == CReqGetSevenDayAward.FIRST_AWARD)
        {
            awardState.setFirststate(2);
        }else if(id == CReqGetSevenDayAward.TWICE_AWARD)
        {
            awardState.setTwicestate(2);
        }

        sendSevendayAwardInfoMsg();
        return true;
    }

    /**
     * 验证领取的是否是开启的状态
     *
     * @param day
     * @param id
     * @return
     */
    private boolean checkAwardState(int day, int id)
    {
        // A day that has not been opened has no entry, so the claim is refused.
        AwardState awardState = getAwardState(day);
        if(null == awardState)
        {
            return false;
        }
        // For example, a day at states (1,0) lets id 1 pass, but id 2 fails until charge sets the
        // extra state to 1.
        if(id == CReqGetSevenDayAward.FIRST_AWARD && awardState.getFirststate() == 1)
        {
            return true;
        }
        else if(id == CReqGetSevenDayAward.TWICE_AWARD && awardState.getTwicestate() == 1)
        {
            return true;
        }
        return false;
    }

    /**
     * 获取奖励信息
     *
     * @param day
     * @return
     */
    private AwardState getAwardState(int day)
    {
        return getSevendayAwardRoleMap().get(day);
    }

    /**
     * 根据天数和Key获取奖励奖励信息
     *
     * @param day
     * @param id
     * @return
     */
    private Map<Integer,Integer> getAwardMap(int day, int id)
    {
        Map<Integer,Integer> awardMap = new HashMap<Integer, Integer>();

        // The literals 1 and 2 match FIRST_AWARD and TWICE_AWARD; any other id yields an empty
        // map, which sendAward treats as failure.
        if(id == 1)
        {
            getFirstAwardMap(day, awardMap);
        }else if(id == 2)
        {
            getExtraAwardMap(day, awardMap);
        }

        return awardMap;
    }

    /**
     * 添加额外奖
     *
     * @param day
     * @param awardMap
     */
    private void getExtraAwardMap(int day,Map<Integer,Integer> awardMap)
    {
        // A day with no config row would make get return null and throw a NullPointerException
        // here.
        ArrayList<ExtraSevendaysreward> rewardlist = sevendayAwardConfig.get(day).getExtrarewardlist();
        for(ExtraSevendaysreward extraRewardlist : rewardlist) {
            addMap(extraRewardlist.getItemid(), extraRewardlist.getItemnum(), awardMap);
        }
    }

    /**
     * 添加第一次奖励
     *
     * @param day
     * @param awardMap
     */
    private void getFirstAwardMap(int day,Map<Integer,Integer> awardMap)
    {
        //第一次
        ArrayList<Sevendaysreward> rewardlist = sevendayAwardConfig.get(day).getRewardlist();
        for(Sevendaysreward sevendaysreward : rewardlist) {
            addMap(sevendaysreward.getItemid(), sevendaysreward.getItemnum(), awardMap);
        }
    }

    /**
     * 向Map添加奖项
     *
     * @param itemId
     * @param itemNum
     * @param awardMap
     */
    private void addMap(int itemId, int itemNum, Map<Integer, Integer> awardMap)
    {
        // Entries with item id 0 or count 0 are skipped. Repeated ids are summed, so item 5 with
        // count 2 and item 5 with count 3 give 5 → 5.
        if (itemId == 0 || itemNum == 0) return;
        Integer oldItemNum = awardMap.get(itemId);
        if(oldItemNum != null)
        {
            awardMap.put(itemId, oldItemNum+itemNum);
        }else{
            awardMap.put(itemId, itemNum);
        }
    }

    /**
     * 发送奖励
     *
     * @param day
     * @param id
     * @return
     */
    private boolean sendAward(int day, int id)
    {
        Bag bag = new Bag(roleId, false);
        Map<Integer, Integer> awardMap = getAwardMap(day, id);
        if (CommonUtil.isEmpty(awardMap))
        {
            LogManager.logger.error("SevendayAwardRole取到的奖励为空，day:" + day + ",id:" + id);
            return false;
        }
        for(Entry<Integer, Integer> entry : awardMap.entrySet())
        {
            // addItem's returned count must equal the requested count; the loop stops with false
            // at the first entry where it differs.
            if(bag.addItem(entry.getKey(), entry.getValue(), ItemFromEnum.SEVEN_DAY_AWARD) != entry.getValue())
            {
                return false;
            }
        }

        return true;
    }

    /**
     * 充值
     *
     */
    public void charge()
    {
        try{
            int todayId=getTodayId();
            // A today id of -1 means there is no open day to unlock.
            if(todayId==-1)
                return;

            // If today has no entry, for example before any day is opened, this yields null, and
            // the resulting exception is caught and printed below.
            AwardState awardState=getSevendayAwardRoleMap().get(todayId);
            // Only a locked extra reward becomes claimable; a state of 1 or 2 is left as it is, so
            // repeated charges never reopen a claimed reward.
            if(awardState.getTwicestate()==SevendayAwardInfoEnum.CAN_NOT_AWARD)
               awardState.setTwicestate(SevendayAwardInfoEnum.CAN_AWARD);

            sendSevendayAwardInfoMsg();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
