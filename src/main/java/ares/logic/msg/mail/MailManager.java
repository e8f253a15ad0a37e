/*
 * Manages game mail: it sends configured mails to single roles right away, on the mail thread, or
 * after the current transaction commits, and it schedules auto-send mails aimed at many roles.
 * Auto-send candidates come from postbox configs that match this server and from GM mails stored
 * in a table, merged by id. Candidates that start later are scheduled on the executor, and at
 * reload those whose window is already open are queued on the mail thread. The scheduled futures
 * are kept in one table row so reload can cancel and rebuild them. Whether a role may receive an
 * auto mail depends on a list of conditions, and all of them must pass.
 */
package ares.logic.msg.mail;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.main.Gs;
import ares.logic.message.SPostbox;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.AutoSendMailFutures;
import xbean.AwardInfo;
import xbean.GmMailInfo;
import xbean.GmMailInfos;
import xbean.ParamInfo;
import xbean.Pod;

import xdb.Executor;
import xdb.Procedure;
import xdb.Transaction;

import xtable.Autosendmailfutures;
import xtable.Gmmails;

/**
 * Singleton, obtained through getInstance.
 */
public class MailManager {

	private static final MailManager _this = new MailManager();
    
    /**
     * Key of the single Autosendmailfutures row that holds every scheduled auto-send future.
     */
    private final static int FUTURES_TABLE_ONLY_KEY = 1;

    public final static int PUSHMESSAGE_FUTURE_ONLY_KEY = 2;

    private MailManager() {

    }

    public static MailManager getInstance() {
        return _this;
    }
    
    /**
     * Schedules a delayed task for each auto-send mail whose start time is still ahead, and
     * creates the futures row on first use. When a task fires, it only queues an
     * AutoSendMailToMulRoleTask on the mail thread.
     */
    public void init() {
        Procedure p = new Procedure() {
            
            @Override
            protected boolean process() throws Exception {
                AutoSendMailFutures futures = Autosendmailfutures.get(FUTURES_TABLE_ONLY_KEY);
                if (null == futures) {
                    futures = Pod.newAutoSendMailFutures();
                    Autosendmailfutures.insert(FUTURES_TABLE_ONLY_KEY, futures);
                }
              
                List<SPostbox> needScheduleMails = getNeedScheduleMailConf();
                for (final SPostbox conf : needScheduleMails) {
                    // The delay is the start time minus now, and it is positive here because
                    // getNeedScheduleMailConf keeps only starts after now.
                    ScheduledFuture<?> future = Executor.getInstance().schedule(new Runnable() {
                        @Override
                        public void run() {
                            MailThread.addTask(new AutoSendMailToMulRoleTask(conf));
                        }
                    },  getAutoMailDelayMilSeconds(conf), TimeUnit.MILLISECONDS);
                    futures.getFutures().add(future);
                }
                
                return true;
            }
        };
        // Inside a running transaction, such as the one reload opens, the procedure runs in place
        // with call; otherwise it is submitted on its own.
        if (null == Transaction.current()) {
            p.submit();
        } else {
            p.call();
        }
    }
    
    /**
     * Clears timed-out GM mails, with the same choice between running inline and submitting as
     * init.
     */
    public void initGmMail() {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                GmMail.getGmMail(false).clearTimeOutMail();
                return true;
            }
        };
        if (null == Transaction.current()) {
            p.submit();
        } else {
            p.call();
        }
    }
    
    /**
     * Returns this server's configs, keyed and sorted by id. An empty server ID applies the config
     * to every server. Otherwise the field is split on ASCII or full-width semicolons, so "1；3"
     * becomes ["1", "3"] and matches only when Gs.serverid equals one of the entries.
     */
    private Map<Integer, SPostbox> getSPostboxsByServerId() {
        Map<Integer, SPostbox> result = new TreeMap<Integer, SPostbox>();
        Map<Integer, SPostbox> configs = ConfigManager.getInstance().getConf(SPostbox.class);
        for (SPostbox conf : configs.values()) {
            if (CommonUtil.isEmpty(conf.getServerID())) {
                result.put(conf.getId(), conf);
                continue;
            }
            String serverIds = conf.getServerID().replace("；", ";");
            List<String> serverIdList = Arrays.asList(serverIds.split(";"));
            if (serverIdList.contains(Gs.serverid)) {
                result.put(conf.getId(), conf);
            }
        }
        
        return result;
    }
    
    /**
     * Wraps each stored GM mail as a synthetic SPostbox keyed by the GM mail id. It carries only
     * the time, channel and condition fields that the scheduling and condition checks read.
     */
    private Map<Integer, SPostbox> getSPostboxsByGmMail() {
        Map<Integer, SPostbox> result = new TreeMap<Integer, SPostbox>();
        List<GmMailInfo> gmMailInfoList = MailManager.getInstance().getGmMailInfoList();
        for (GmMailInfo gmMailInfo : gmMailInfoList) {
            SPostbox conf = buildGmSposbox(gmMailInfo);
            result.put(conf.id, conf);
        }
        return result;
    }

    private SPostbox buildGmSposbox(GmMailInfo gmMailInfo) {
        SPostbox conf = new SPostbox();
        conf.id = gmMailInfo.getId();
        conf.StartTime = gmMailInfo.getStartdate();
        conf.EndTime = gmMailInfo.getEnddate();
        conf.ChannelID = gmMailInfo.getChannel();
        conf.Condition = gmMailInfo.getCondition();
        return conf;
    }
    
    /**
     * Splits the role ID field on ASCII or full-width semicolons, and an empty field yields an
     * empty list. A non-empty result is a fixed-size list backed by the split array, so callers
     * cannot add to it.
     */
    public static List<String> getSPostboxsRoleIdList(SPostbox conf) {
        List<String> rolelist = new ArrayList<String>();
        if (CommonUtil.isEmpty(conf.getRoleID())) {
            return rolelist;
        }
        String roleIds = conf.getRoleID().replace("；", ";");
        rolelist = Arrays.asList(roleIds.split(";"));
        return rolelist;
    }

    /**
     * Gives the milliseconds from world time now until the parsed start time. A start one minute
     * ahead gives 60000, and a start that has passed gives a negative number.
     */
    private long getAutoMailDelayMilSeconds(SPostbox conf) {
        return TimeUtils.parseDate(conf.getStartTime()) - WorldTime.getInstance().getTimeInMillis();
    }
    
    /**
     * Cancels every scheduled future, interrupting any that are running, and empties the list.
     * Then init reschedules future starts within this same procedure, and mails whose send window
     * is open now are queued at once. Without the cancel step, each reload would stack duplicate
     * schedules.
     */
    public void reload() {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                AutoSendMailFutures futures = Autosendmailfutures.get(FUTURES_TABLE_ONLY_KEY);
                if (null != futures) {
                    for (ScheduledFuture<?> oldFuture : futures.getFutures()) {
                        oldFuture.cancel(true);
                    }
                    futures.getFutures().clear();
                }
                
                init();
                
                List<SPostbox> curNeedSendMails = getCurTimeCanSendMailConf();
                for (final SPostbox conf : curNeedSendMails) {
                    MailThread.addTask(new AutoSendMailToMulRoleTask(conf));
                }
                return true;
            }
        };
        CommonUtil.executeProcedure(p);
    }
    
    /**
     * Stores a new GM mail and then reloads, so the mail is scheduled or, if its window is already
     * open, queued at once.
     */
    public void gmSendAll(String startTime, String endTime, Map<Integer, List<String>> params, List<AwardInfoBean> awardInfoList, String condition) {
        Map<Integer, ParamInfo> paramInfo = convert2Map(params);
        List<AwardInfo> awardInfo = convert2List(awardInfoList);

        GmMail.getGmMail(false).addNewGmMails(startTime, endTime, awardInfo, paramInfo, condition);
        
        reload();
    }

    /**
     * Copies the beans into table AwardInfo records; null or empty input gives an immutable empty
     * list.
     */
    private List<AwardInfo> convert2List(List<AwardInfoBean> awardInfoBeanList) {
        List<AwardInfo> awardInfoList = new ArrayList<AwardInfo>();
        if (CommonUtil.isEmpty(awardInfoBeanList)) {
            return Collections.emptyList();
        }
        for (AwardInfoBean awardInfoBean : awardInfoBeanList) {
            AwardInfo awardInfo = Pod.newAwardInfo();
            awardInfo.setItemid(awardInfoBean.getItemId());
            awardInfo.setNum(awardInfoBean.getNum());
            awardInfo.setType(awardInfoBean.getType());
            awardInfoList.add(awardInfo);
        }
        
        return awardInfoList;
    }
    
    /**
     * Throws NullPointerException with the id in its message when no config exists, so each send
     * overload that looks up a config fails at once on a bad id.
     */
    public SPostbox getMailConf(int mailId) {
        SPostbox conf = ConfigManager.getInstance().getConf(SPostbox.class).get(mailId);
        if (null == conf) {
            throw new NullPointerException("邮件配置不存在  邮件ID：" + mailId);
        }
        return conf;
    }
    
    /**
     * Sends at once in the caller's context with explicit award items and award id 0.
     */
    public void send(long roleid, int mailConfId, Map<Integer, List<String>> params, List<AwardInfoBean> awardInfoList) {
        MailRole.getMailRole(roleid, false).addMail(buildMailInfo(getMailConf(mailConfId), awardInfoList, params));
    }
    
    /**
     * Delegates with award id 0.
     */
    public void send(long roleid, int mailConfId, Map<Integer, List<String>> params) {
        send(roleid, mailConfId, 0, params);
    }

    public void send(long roleid, int mailConfId, int awardId, Map<Integer, List<String>> params) {
        MailRole.getMailRole(roleid, false).addMail(buildMailInfo(getMailConf(mailConfId), awardId, params));
    }

    /**
     * Defers the send until the current transaction commits; a mail time of 0 is resolved to the
     * world time when the mail info is built.
     */
    public void pSendWhileCommit(long roleid, int mailConfId, int awardId, Map<Integer, List<String>> params) {
        Procedure.pexecuteWhileCommit(new SendWhileCommitMailTask(roleid, mailConfId, 0l, awardId, params));
    }

    /**
     * Queues the send on the mail thread instead of running it in the caller.
     */
    public void asynSend(long roleid, int mailConfId, Map<Integer, List<String>> params) {
        MailThread.addTask(new SendMailTask(roleid, mailConfId, 0l, 0, params));
    }

    public void pSendWhileCommit(long roleid, int mailConfId, Map<Integer, List<String>> params) {
        Procedure.pexecuteWhileCommit(new SendWhileCommitMailTask(roleid, mailConfId, 0l, 0, params));
    }
    
    public void pSendWhileCommit(long roleid, long mailTime, int mailConfId, Map<Integer, List<String>> params) {
        Procedure.pexecuteWhileCommit(new SendWhileCommitMailTask(roleid, mailConfId, mailTime, 0, params));
    }
    
    /**
     * Copies each parameter list into a new ParamInfo under the same key; null params give an
     * empty map.
     */
    public Map<Integer, ParamInfo> convert2Map(Map<Integer, List<String>> params) {
        Map<Integer, ParamInfo> allParams = new HashMap<Integer, ParamInfo>();
        if (null != params) {
            for (Integer key : params.keySet()) {
                ParamInfo paramInfo = Pod.newParamInfo();
                paramInfo.getParamlist().addAll(params.get(key));
                allParams.put(key, paramInfo);
            }
        }
        return allParams;
    }
    
    private MailInfo buildMailInfo(SPostbox conf, int awardId, Map<Integer, List<String>> params) {
        long mailTime = WorldTime.getInstance().getTimeInMillis();
        return new MailInfo(mailTime, conf.getId(), awardId, convert2Map(params), null);
    }

    /**
     * A mail time of 0 is replaced by the current world time.
     */
    public MailInfo buildMailInfo(SPostbox conf, long mailTime, int awardId, Map<Integer, List<String>> params) {
        if (mailTime == 0l) {
            mailTime = WorldTime.getInstance().getTimeInMillis();
        }
        return new MailInfo(mailTime, conf.getId(), awardId, convert2Map(params), null);
    }
    
    private MailInfo buildMailInfo(SPostbox conf, List<AwardInfoBean> awardInfoList, Map<Integer, List<String>> params) {
        long mailTime = WorldTime.getInstance().getTimeInMillis();
        List<AwardInfo> awardInfo = convert2List(awardInfoList);
            
        return new MailInfo(mailTime, conf.getId(), 0, convert2Map(params), awardInfo);
    }
    
    /**
     * Builds a mail for a stored GM mail, dated at its start date if one is set and otherwise now,
     * with the mail's stored parameters and awards.
     */
    public MailInfo buildGmMailInfo(int mailConfId) {
        GmMailInfo gmMailInfo = GmMail.getGmMail(true).getGmMailInfo(mailConfId);
        
        long mailTime = WorldTime.getInstance().getTimeInMillis();
        if (CommonUtil.isNotEmpty(gmMailInfo.getStartdate())) {
            mailTime = TimeUtils.parseDate(gmMailInfo.getStartdate());
        }
        return new MailInfo(mailTime, mailConfId, 0, gmMailInfo.getAllparams(), gmMailInfo.getAwardlist());
    }

    /**
     * Server configs overlaid by GM mails; putAll lets a GM mail replace a config that has the
     * same id.
     */
    public Map<Integer, SPostbox> getAllVariableMailConfs() {
        Map<Integer, SPostbox> configs = getSPostboxsByServerId();
        configs.putAll(getSPostboxsByGmMail());
        return configs;
    }
    
    /**
     * Returns the auto-send mails whose start and end window TimeUtils.isRunning reports as
     * current.
     */
    public List<SPostbox> getCurTimeCanSendMailConf() {
        List<SPostbox> result = new LinkedList<SPostbox>();
        Map<Integer, SPostbox> configs = getAllVariableMailConfs();
        for (SPostbox conf : configs.values()) {
            if (isAutoSendMail(conf) && TimeUtils.isRunning(conf.getStartTime(), conf.getEndTime())) {
                result.add(conf);
            }
        }
        return result;
    }
    
    /**
     * Returns the auto-send mails that start strictly after now; these are the ones init
     * schedules.
     */
    private List<SPostbox> getNeedScheduleMailConf() {
        List<SPostbox> result = new LinkedList<SPostbox>();
        Map<Integer, SPostbox> configs = getAllVariableMailConfs();
        long now = WorldTime.getInstance().getTimeInMillis();
        for (SPostbox conf : configs.values()) {
            if (isAutoSendMail(conf) && TimeUtils.parseDate(conf.getStartTime()) > now) {
                result.add(conf);
            }
        }
        return result;
    }

    /**
     * Every condition must pass, and the first one that fails makes the result false.
     */
    public boolean autoMailCanSendToMe(long roleId, SPostbox conf) {
        PropRole propRole = PropRole.getPropRole(roleId, true);
        List<MailToRoleCondition> conditions = getMailToRoleCondition(propRole, conf);
        for (MailToRoleCondition condition : conditions) {
            if (!condition.check()) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * The received check always applies. Each other condition is added only when its config field
     * is non-empty, so an unset field never restricts recipients.
     */
    public List<MailToRoleCondition> getMailToRoleCondition(PropRole propRole, SPostbox conf) {
        List<MailToRoleCondition> result = new LinkedList<MailToRoleCondition>();
        result.add(new MailReceivedCondition(conf, propRole));
        if (CommonUtil.isNotEmpty(conf.getCondition())) {
            result.add(new RoleCommonCondition(conf, propRole));
        }
        if (CommonUtil.isNotEmpty(conf.getChannelID())) {
            result.add(new RoleChannelCondition(conf, propRole));
        }
        if (CommonUtil.isNotEmpty(conf.getRoleID())) {
            result.add(new RoleIdCondition(conf, propRole));
        }
        if (CommonUtil.isNotEmpty(conf.getLateOfflineTime())) {
            result.add(new RoleLateOfflineCondition(conf, propRole));
        }
        if (CommonUtil.isNotEmpty(conf.getEarlyOfflineTime())) {
            result.add(new RoleEarlyOfflineCondition(conf, propRole));
        }
        return result;
    }
    
    /**
     * A mail counts as auto-send only when both its start and end times are set.
     */
    private boolean isAutoSendMail(SPostbox conf) {
        return CommonUtil.isNotEmpty(conf.getStartTime()) && CommonUtil.isNotEmpty(conf.getEndTime());
    }
    
    /**
     * GM mails live in one row with key 1; a missing row yields an immutable empty list.
     */
    public List<GmMailInfo> getGmMailInfoList() {
        GmMailInfos gmMailInfos = Gmmails.select(1);
        if (null == gmMailInfos) {
            return Collections.emptyList();
        }
        return gmMailInfos.getGmmailinfo();
    }
}
