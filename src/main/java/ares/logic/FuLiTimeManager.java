/*
 * Collects the activity time windows of several configuration tables and keeps one shared
 * SFuLiTimes message, sent to one role by send or to every online role by reload when its content
 * changed. init must run before send or reload, since both read the field it sets. Each get method
 * walks one table, turns each row into start and end milliseconds, from absolute dates or from
 * days after server open, and passes them to addInfo. addInfo keeps only windows running now or
 * starting within 14 days, as seconds and without duplicates. isServerOpen limits rows to this
 * server where a table has a server id list.
 */
package ares.logic;

import ares.logic.activity.award.AwardManager;
import ares.logic.main.ConfigManager;
import ares.logic.main.Gs;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SAimAward;
import ares.logic.yuanbao.SChargeConsumeAward;
import ares.logic.yuanbao.SGroupBuyAward;
import ares.logic.yuanbao.SRankAward;
import ares.logic.yuanbao.SShopdail;
import ares.logic.yuanbao.SSingleChargeReward;
import ares.logic.yuanbao.grandtotal.GrandTotalManager;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class FuLiTimeManager {

    /**
     * init builds the message in a local and then assigns it here; volatile makes the new object
     * visible to other threads calling send.
     */
    private static volatile SFuLiTimes send;

    public static void send(long roleid) {
        CommonUtil.sendProtocol(roleid, send);
    }

    public static void init() {
        SFuLiTimes send = new SFuLiTimes();
        FuLiTimeManager.send = send;
    }

    public static void reload() {
        final SFuLiTimes old = FuLiTimeManager.send;
        init();
        // Depends on SFuLiTimes.equals: with unchanged content no role is sent anything.
        if (old.equals(send)) {
            AwardManager.logger.info("reload success, no broadcasting .");
            return;
        }
        // Sends the new message to each role in the online collection at this moment.
        final Collection<Role> roles = Onlines.getInstance().getRoles();
        for (Role role : roles) {
            role.send(send);
        }
        AwardManager.logger.info("reload and broadcasting success !");
    }

    static FuLiTimes getWheel() {
        FuLiTimes fuLiTimes = new FuLiTimes();

        Collection<SShopdail> configs = ConfigManager.getInstance().getConf(SShopdail.class).values();
        for (SShopdail conf : configs) {
            // Takes only acttype 1 rows for this server; getCharge reads the same table for
            // acttype 0.
            if (conf.acttype != 1 || !isServerOpen(conf.getServerid())) {
                continue;
            }
            long start = 0;
            long end = 0;

            // tipstype 1 parses absolute dates, 2 counts from server open; any other value leaves
            // both at 0, which addInfo drops because 0 is neither around now nor in the future.
            if (conf.tipstype == 1) {
                start = TimeUtils.parseDate(conf.starttime);
                end = TimeUtils.parseDate(conf.endtime);
            } else if (conf.tipstype == 2) {
                start = TimeUtils.getTimeFromSeverOpen(conf.StartDay, conf.starttime);
                end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.endtime);
            }
            addInfo(fuLiTimes, start, end);
        }
        return fuLiTimes;
    }

    static FuLiTimes getSingleCharge() {
        FuLiTimes fuLiTimes = new FuLiTimes();

        Collection<SSingleChargeReward> configs = ConfigManager.getInstance().getConf(SSingleChargeReward.class).values();
        for (SSingleChargeReward conf : configs) {
            long start = 0;
            long end = 0;
            // This table has no acttype or server filter; a StartDay of 0 picks absolute dates,
            // anything else server-open offsets.
            if (conf.getStartDay() == 0) {
                start = TimeUtils.parseDate(conf.starttime);
                end = TimeUtils.parseDate(conf.endtime);
            } else {
                start = TimeUtils.getTimeFromSeverOpen(conf.StartDay, conf.starttime);
                end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.endtime);
            }
            addInfo(fuLiTimes, start, end);
        }
        return fuLiTimes;
    }

    static FuLiTimes getGroupBuy() {
        FuLiTimes fuLiTimes = new FuLiTimes();

        // Same rules as getSingleCharge, applied to the group-buy table.
        Collection<SGroupBuyAward> configs = ConfigManager.getInstance().getConf(SGroupBuyAward.class).values();
        for (SGroupBuyAward conf : configs) {
            long start = 0;
            long end = 0;
            if (conf.getStartDay() == 0) {
                start = TimeUtils.parseDate(conf.starttime);
                end = TimeUtils.parseDate(conf.endtime);
            } else {
                start = TimeUtils.getTimeFromSeverOpen(conf.StartDay, conf.starttime);
                end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.endtime);
            }
            addInfo(fuLiTimes, start, end);
        }
        return fuLiTimes;
    }

    static FuLiTimes getCharge() {
        FuLiTimes fuLiTimes = new FuLiTimes();

        Collection<SShopdail> configs = ConfigManager.getInstance().getConf(SShopdail.class).values();
        for (SShopdail conf : configs) {
            if (conf.acttype != 0 || !isServerOpen(conf.getServerid())) {
                continue;
            }
            long start = 0;
            long end = 0;

            if (conf.tipstype == 1) {
                start = TimeUtils.parseDate(conf.starttime);
                end = TimeUtils.parseDate(conf.endtime);
            } else if (conf.tipstype == 2) {
                start = TimeUtils.getTimeFromSeverOpen(conf.StartDay, conf.starttime);
                end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.endtime);
            }
            addInfo(fuLiTimes, start, end);
        }
        return fuLiTimes;
    }

    static FuLiTimes getGrandTotalConsume() {
		FuLiTimes fuLiTimes = new FuLiTimes();
		
        Collection<SChargeConsumeAward> configs = ConfigManager.getInstance().getConf(SChargeConsumeAward.class).values();
        for (SChargeConsumeAward conf : configs) {
            // Adding an empty string turns getServerid() into the String isServerOpen takes; only
            // rows of the consume page type pass.
            if(conf.type != GrandTotalManager.GrandTotalPageType.Consume.type || !isServerOpen(conf.getServerid() + "")){
            	continue;
            }
            long start = 0;
            long end = 0;

            if (conf.tipstype == 1) {
                start = TimeUtils.parseDate(conf.startTime);
                end = TimeUtils.parseDate(conf.endTime);
            } else if (conf.tipstype == 2) {
                start = TimeUtils.getTimeFromSeverOpen(conf.StartDay, conf.startTime);
                end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.endTime);
            }
            addInfo(fuLiTimes, start, end);
        }
        return fuLiTimes;
	}

    static FuLiTimes getGrandTotalCharge() {
		FuLiTimes fuLiTimes = new FuLiTimes();
		
        Collection<SChargeConsumeAward> configs = ConfigManager.getInstance().getConf(SChargeConsumeAward.class).values();
        for (SChargeConsumeAward conf : configs) {
            // Same as getGrandTotalConsume but for rows of the charge page type.
            if(conf.type != GrandTotalManager.GrandTotalPageType.Charge.type || !isServerOpen(conf.getServerid() + "")){
            	continue;
            }
            long start = 0;
            long end = 0;

            if (conf.tipstype == 1) {
                start = TimeUtils.parseDate(conf.startTime);
                end = TimeUtils.parseDate(conf.endTime);
            } else if (conf.tipstype == 2) {
                start = TimeUtils.getTimeFromSeverOpen(conf.StartDay, conf.startTime);
                end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.endTime);
            }
            addInfo(fuLiTimes, start, end);
        }
        return fuLiTimes;
	}

    static FuLiTimes getStageGoal() {
        FuLiTimes fuLiTimes = new FuLiTimes();

        Collection<SAimAward> config = ConfigManager.getInstance()
                .getConf(SAimAward.class).values();
        for (SAimAward conf : config) {
            // Stage and rank goals always count from server open, with no absolute-date option or
            // server filter.
            long start = TimeUtils.getTimeFromSeverOpen(conf.StartDay, conf.StartTime);
            long end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.EndTime);
            addInfo(fuLiTimes, start, end);
        }
        return fuLiTimes;
    }

    static FuLiTimes getRankGoal() {
        FuLiTimes fuLiTimes = new FuLiTimes();
        Collection<SRankAward> config = ConfigManager.getInstance()
                .getConf(SRankAward.class).values();
        for (SRankAward conf : config) {
            long start = TimeUtils.getTimeFromSeverOpen(conf.StartDay, conf.StartTime);
            long end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.EndTime);
            addInfo(fuLiTimes, start, end);
        }
        return fuLiTimes;
    }

    private static boolean in14DaysOpen(long startTime) {
        long now = WorldTime.getInstance().getTimeInMillis();
        // True only for a start strictly in the future and under 14 days away; 14 × 24 × 3600 ×
        // 1000 = 1,209,600,000 ms, which still fits in int.
        return startTime > now && startTime - now < 14 * 24 * 3600 * 1000;
    }

    private static boolean isServerOpen(String serverids) {
        // An empty list or "0" applies the row to every server.
        if (CommonUtil.isEmpty(serverids) || "0".equals(serverids)) {
            return true;
        }

    	// Otherwise the entries split on ';' are matched whole against Gs.serverid, so "3;7" holds
    	// "3" and "7" but no "37".
    	String[] serverIdArr = serverids.split(";");
        List<String> serverIds = Arrays.asList(serverIdArr);
        return serverIds.contains(Gs.serverid);
    }

    private static void addInfo(FuLiTimes fuLiTimes, long start, long end) {
        long now = WorldTime.getInstance().getTimeInMillis();

        // A window running now, both ends inclusive, or starting within 14 days is kept: now+2
        // days to now+5 days passes, while one starting in 20 days does not.
        if (start <= now && now <= end
                || in14DaysOpen(start)) {
            // Milliseconds are divided by 1000 and cast to int, so the stored values are whole
            // seconds with fractions dropped.
            FuLiTime info = new FuLiTime(
                    (int) (start / 1000),
                    (int) (end / 1000));
            // contains uses FuLiTime.equals, so rows with identical start and end add one entry;
            // entries stay in visiting order.
            if (!fuLiTimes.times.contains(info)) {
                fuLiTimes.times.add(info);
            }
        }
    }
}
