/*
 * Entry point for the faction companion-animal feature. initOnce starts a daily evolution job and
 * a one-shot shrink job. Each run of either job submits one PFactionAnimalEvolve or
 * PFactionAnimalWeaken procedure per faction key. Both start times come from EnumerManager strings
 * of the form hour:minute, with full-width colons turned into ASCII ones first. The other static
 * methods read the character, evolution, swallow and reward config tables for those procedures,
 * returning null, 0 or false when a table is empty; one more mails members when a faction reaches
 * the unlock level.
 */
package ares.logic.faction.animal;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.pettravel.PetTravelManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SFactionpetCharacter;
import ares.logic.faction.SFactionpetEvolution;
import ares.logic.faction.SFactionpetReward;
import ares.logic.faction.SFactionpetSwallow;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.MailManager;
import ares.logic.pet.Pet;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xbean.FactionMemberInfo;

import xdb.Executor;

/***
 * 帮派伴生兽玩法，入口类
 *
 */
public class FactionAnimalManager {
    public static final Logger logger = Logger.getLogger(FactionAnimalManager.class);
    public static final int SWALLOWRATIO = 100;//吞噬比例
    /**
     * Mail ids handed to MailManager: EVOLVE by PFactionAnimalEvolve, OPEN by
     * openFactionAnimalMail and CANCEL by PCancelAnimalNpc.
     */
    public static final int FACTION_ANIMAL_EVOLVE = 389;//伴生兽进化
    public static final int FACTION_ANIMAL_OPEN = 390;//帮派伴生兽开放
    public static final int FACTION_ANIMAL_CANCEL = 391;//帮派伴生兽取消
    public static final int FEED_ANIMAL_MSG = 163481;//喂养提示
    public static final int EVOLVE_ANIMAL_MSG = 163482;//伴生兽进化通告
    public static final int NO_CREATE_ANIMAL = 0;//开始时不创建伴兽


    /**
     * 帮派伴生兽定时任务
     */
    public static void initOnce() {
        // Every call schedules new tasks, so this must run only once; each timer works out its own
        // first delay from WorldTime.
        evolveTimer();
        weakenTimer();
    }

    private static void evolveTimer() {
        // FACTIONPET_EVOLVE_TIME is read only here, so later runs repeat 24 hours after the first
        // one even if the config value changes.
        long delay = getAnimalEvolveDelay();//毫秒
        if (delay < 0) {
            logger.error("帮派伴生兽进化定时器启动失败,delay=" + delay);
            return;
        }
        Executor.getInstance().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                for (long factionKey : FactionUtil.getAllFactionKeys()) {
                    CommonUtil.executeProcedure(new PFactionAnimalEvolve(factionKey));
                }
            }
        }, delay, 24 * 60 * 60 * 1000, TimeUnit.MILLISECONDS);
    }

    private static long getAnimalEvolveDelay() {
        long now = WorldTime.getInstance().getTimeInMillis();
        long nextEvolveTime = getNextEvolveTime();
        return nextEvolveTime - now;
    }


    private static void weakenTimer() {
        long delay = getAnimalWeakenDelay();
        if (delay < 0) {
            logger.error("帮派伴生兽体积衰减定时器启动失败,delay=" + delay);
            return;
        }
        // schedule, unlike the scheduleAtFixedRate used for evolution, runs the shrink a single
        // time.
        Executor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                for (long factionKey : FactionUtil.getAllFactionKeys()) {
                    CommonUtil.executeProcedure(new PFactionAnimalWeaken(factionKey));
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }


    /**
     * The target is today's date shifted by FACTIONPET_PURIFY_CYCLE days, at
     * FACTIONPET_PURIFY_TIME. Example: a cycle of 3 and a time of 04:00 read on day D give D+3 at
     * 04:00. A cycle of 0 read after 04:00 gives a negative delay, and weakenTimer then skips
     * scheduling.
     */
    private static long getAnimalWeakenDelay() {
        long now = WorldTime.getInstance().getTimeInMillis();
        int days = EnumerManager.getIntegerValue("FACTIONPET_PURIFY_CYCLE");
        String str = EnumerManager.getStringValue("FACTIONPET_PURIFY_TIME").replace("：", ":");
        long finalTime = TimeUtils.parseDate(TimeUtils.getTodayStr(now + days * 24L * 60 * 60 * 1000) + " " + str);
        return finalTime - now;
    }


    /**
     * Only the hour is compared with the current hour: if the configured hour is still ahead,
     * today's time is used, otherwise tomorrow's. Example: 05:30 checked at 05:10 gives tomorrow
     * at 05:30, since 5 > 5 is false, although today's 05:30 is still 20 minutes away.
     */
    public static long getNextEvolveTime() {
        String str = EnumerManager.getStringValue("FACTIONPET_EVOLVE_TIME").replace("：", ":");
        //配置中的中文冒号已统一为英文冒号
        String[] strings = str.split(":");
        // A non-numeric hour part makes Integer.parseInt throw NumberFormatException out of this
        // method.
        int hour = Integer.parseInt(strings[0]);
        long now = WorldTime.getInstance().getTimeInMillis();
        int hourOfDay = TimeUtils.getHourOfDay(now);
        if (hour > hourOfDay) {
            return TimeUtils.parseDate(TimeUtils.getTodayStr(now) + " " + str);
        }
        return TimeUtils.parseDate(TimeUtils.getTodayStr(now + 24 * 60 * 60 * 1000L) + " " + str);

    }


    public static SFactionpetCharacter getAnimalCharaConf(int charaId) {
        @SuppressWarnings("unchecked") Map<Integer, SFactionpetCharacter> confs = ConfigManager.getInstance().getConf(SFactionpetCharacter.class);
        if (CommonUtil.isEmpty(confs)) {
            logger.error("获取伴生兽性格表时失败,SFactionpetCharacter表为空");
            return null;
        }
        return confs.get(charaId);
    }


    /**
     * @return 根据两个性格的Typeid对比，Typeid相同返回false表示不对立，否则返回true
     */
    public static boolean checkCharacterRelation(int charaId1, int charaId2) {
        @SuppressWarnings("unchecked") Map<Integer, SFactionpetCharacter> confs = ConfigManager.getInstance().getConf(SFactionpetCharacter.class);
        if (CommonUtil.isEmpty(confs)) {
            logger.error("校验帮派伴生兽性格对立失败,SFactionpetCharacter配置表为空");
            return false;
        }
        // Both ids must have rows: a missing one makes confs.get return null, and reading Typeid
        // then throws NullPointerException. An empty table yields false, the same answer as two
        // characters of the same type.
        if (confs.get(charaId1).Typeid == confs.get(charaId2).Typeid) {
            return false;
        }
        return true;
    }


    public static SFactionpetEvolution getAnimalEvolution(int animalId) {
        @SuppressWarnings("unchecked") Map<Integer, SFactionpetEvolution> confs = ConfigManager.getInstance().getConf(SFactionpetEvolution.class);
        if (CommonUtil.isEmpty(confs)) {
            logger.error("获取伴生兽种类变化表时失败,SFactionpetEvolution表为空");
            return null;
        }
        return confs.get(animalId);
    }

    /**
     * 返回伴生兽Pet每对性格中数值较高的那个性格
     */
    public static List<Integer> getPetCharacters(Pet pet) {
        List<Integer> list = new LinkedList<>();
        for (int charaterId : PetTravelManager.getAllCharacterPairIds()) {
            // Pair id p stands for character types 2p and 2p+1, and a tie goes to the even type.
            // Example: pair 3 compares types 6 and 7, and values of 40 and 40 add 6.
            int characterType1 = charaterId * 2;
            int characterType2 = charaterId * 2 + 1;
            if (pet.getCharacter(characterType1) >= pet.getCharacter(characterType2))
                list.add(characterType1);
            else
                list.add(characterType2);
        }
        return list;
    }

    public static SFactionpetSwallow getAnimalSwallow(int petId) {
        @SuppressWarnings("unchecked") Map<Integer, SFactionpetSwallow> confs = ConfigManager.getInstance().getConf(SFactionpetSwallow.class);
        if (CommonUtil.isEmpty(confs)) {
            logger.error("获取伴生兽吞噬作用表失败,SFactionpetSwallow表为空");
            return null;
        }
        return confs.get(petId);
    }

    public static SFactionpetReward getEvolveRewardConf(int feedValue) {
        @SuppressWarnings("unchecked") Map<Integer, SFactionpetReward> confs = ConfigManager.getInstance().getConf(SFactionpetReward.class);
        if (CommonUtil.isEmpty(confs)) return null;
        SFactionpetReward reward = null;
        // Ranges are inclusive at both ends. When ranges overlap, the last matching row in the
        // map's iteration order wins.
        for (SFactionpetReward conf : confs.values()) {
            if ((feedValue <= conf.getMax()) && (feedValue >= conf.getMin())) {
                reward = conf;
            }
        }
        if (reward == null) {
            // With no match, the row keyed by the table size is used, which is the top row only
            // when keys run from 1 to n. Example: five rows and a feed value above every max
            // return row 5; if no key equals 5, the result is null.
            reward = confs.get(confs.size());
        }
        return reward;
    }

    /**
     * 根据伴生兽id取配置表中的帮派伴兽名字
     */
    public static String getFactionAnimalName(int animalId) {
        @SuppressWarnings("unchecked") Map<Integer, SFactionpetEvolution> confs = ConfigManager.getInstance().getConf(SFactionpetEvolution.class);
        if (CommonUtil.isEmpty(confs)) {
            logger.error("获取伴生兽名称失败,SFactionpetEvolution表为空");
            return null;
        }
        SFactionpetEvolution conf = confs.get(animalId);
        if (conf == null) {
            logger.error("获取伴生兽名称时SFactionpetEvolution表中未找到对应信息,confId=" + animalId);
            return null;
        }
        return conf.getName();
    }

    /**
     * 根据伴生兽id取伴生兽model属性
     */
    public static int getAnimalNpcId(int animalId) {
        @SuppressWarnings("unchecked") Map<Integer, SFactionpetEvolution> confs = ConfigManager.getInstance().getConf(SFactionpetEvolution.class);
        if (CommonUtil.isEmpty(confs)) {
            logger.error("获取伴生兽NpcId失败,SFactionpetEvolution表为空");
            // 0 is the failure value callers test: PCreateAnimalNpc checks for 0, and
            // updateAnimalNpc in PFactionAnimalEvolve checks for 0 or less.
            return 0;
        }
        SFactionpetEvolution conf = confs.get(animalId);
        if (conf == null) {
            logger.error("获取伴生兽NpcId时SFactionpetEvolution表中未找到对应信息,confId=" + animalId);
            return 0;
        }
        return conf.getModel();
    }

    /**
     * 判断满足开启等级发邮件通知
     */
    public static void openFactionAnimalMail(long factionKey,long level){
        // The level must match exactly, not merely reach the threshold: a call with any other
        // level, higher or lower, sends nothing.
        if(level !=EnumerManager.getIntegerValue("FACTIONPET_UNLOCK_LEVEL")){
            return;
        }
        Map<Long, FactionMemberInfo> members = FactionUtil.getFactionAllMembers(factionKey);
        for(long roleId:members.keySet()){
            MailManager.getInstance().pSendWhileCommit(roleId, FACTION_ANIMAL_OPEN, null);
        }
    }


}
