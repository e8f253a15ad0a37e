/*
 * Wraps one role's instance-zone records, kept in two tables: the Roleinstancezones row holds
 * refreshable rooms (per-save status and score, refresh time, refresh count) and daily completion
 * counters keyed by zone type, while the Constantinstanzone row holds first-clear flags, CG-seen
 * flags and per-save award claim counts. getInstanceZoneRole loads or creates the row; with
 * readonly set it reads with select and never inserts. Most room reads go through
 * getRoleInstanceZoneBean, which first drops expired rooms of auto-refresh zones and clears the
 * award counts of their difficulty variants. On entry, validWhileEnter compares the role's saved
 * progress with a live zone and either refreshes the role's saves or checks that they can be
 * synced. On completion, distributeSaveAward, change2Completed and openCard advance claim counts
 * and the daily card state.
 */
package ares.logic.instancezone;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.returnaward.ReturnAwardManager;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.fuben.DailyFuben;
import ares.logic.instancezone.conf.InstanceSaveConfig;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.instancezone.daily.DailyZoneManager;
import ares.logic.instancezone.daily.SSendZoneAward;
import ares.logic.instancezone.daily.STodayFubenSchedule;
import ares.logic.item.ItemFromEnum;
import ares.logic.minigame.lazycard.LazyManager;
import ares.logic.minigame.lazycard.LazyRole;
import ares.logic.msg.Message;
import ares.logic.stage.StageConfig;
import ares.logic.stage.StageManager;
import ares.logic.task.PAbandonScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import xbean.ConstantInstanzoneData;
import xbean.ConstantInstanzoneDatas;
import xbean.OneTypeZoneCompleteInfo;
import xbean.Pod;
import xbean.RoleInstanceZone;
import xbean.RoleInstanceZones;
import xbean.RoleSaveInfo;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Constantinstanzone;
import xtable.Roleinstancezones;

/**
 * <ul>
 * <li>功能：定义角色的副本信息
 * </ul>
 */
public class InstanceZonesRole {

    /**
     * Role whose rows this wrapper reads and writes, and the key passed to every
     * getConstInstZoneRole and LazyRole lookup.
     */
    public final long roleId;

    /**
     * Either the stored Roleinstancezones row or, for a readonly wrapper of a role with no row, a
     * new bean that is never inserted.
     */
    public final RoleInstanceZones roleInstZonesBean;

    /**
     * Set when rows were read with select; it is passed on to getConstInstZoneRole and LazyRole so
     * that readonly wrappers never insert rows.
     */
    public final boolean readonly;

    public ConstantInstanzoneDatas constantInstZonesBean;

    /**
     * Reads with select when readonly and with get otherwise. A missing row becomes a new empty
     * bean, which is inserted only when not readonly, so a readonly caller sees empty data for a
     * role that has no row.
     */
    public static InstanceZonesRole getInstanceZoneRole(long roleId, boolean readonly) {
        RoleInstanceZones roleZonesBean = null;
        if (readonly) {
            roleZonesBean = Roleinstancezones.select(roleId);
        } else {
            roleZonesBean = Roleinstancezones.get(roleId);
        }

        if (null == roleZonesBean) {
            roleZonesBean = Pod.newRoleInstanceZones();
            if (!readonly) {
                Roleinstancezones.insert(roleId, roleZonesBean);
            }
        }

        return new InstanceZonesRole(roleId, roleZonesBean, readonly);
    }

    protected InstanceZonesRole(long roleId, RoleInstanceZones roleInstZonesBean, boolean readonly) {
        this.roleId = roleId;
        this.roleInstZonesBean = roleInstZonesBean;
        this.readonly = readonly;

        // 处理奖励的刷新问题
        for (OneTypeZoneCompleteInfo awardBean : this.roleInstZonesBean.getCompletezoneinfos().values()) {
            if (TimeUtils.canClearAtN(awardBean.getLastawardtime()
                    , EnumerManager.getIntegerValue("CLEAR_TIME_HOUR")
                    , false)) {
                awardBean.setLastawardtime(WorldTime.getInstance().getTimeInMillis());
                awardBean.setUsednum(0);
                awardBean.setAwardtype(0);
            }
        }
    }

    /**
     * Same load-or-create pattern as getInstanceZoneRole, applied to the constant table. Its data
     * survives room refreshes, except the award claim counts, which getRoleInstanceZoneBean clears
     * when a room expires.
     */
    public static ConstantInstanzoneDatas getConstInstZoneRole(long roleId, boolean readonly) {
        ConstantInstanzoneDatas constInstanZone = null;
        if (readonly) {
            constInstanZone = Constantinstanzone.select(roleId);
        } else {
            constInstanZone = Constantinstanzone.get(roleId);
        }

        if (null == constInstanZone) {
            constInstanZone = Pod.newConstantInstanzoneDatas();
            if (!readonly) {
                Constantinstanzone.insert(roleId, constInstanZone);
            }
        }
        return constInstanZone;
    }

    public long getRoleId() {
        return roleId;
    }

    protected RoleInstanceZones getRoleInstZonesBean() {
        return roleInstZonesBean;
    }

    /**
     * 获取角色单人副本的钥匙值
     *
     * @return
     */
    public long getSingleZoneKey() {
        return roleInstZonesBean.getSinglezonekey();
    }

    /**
     * 设置单人副本的钥匙值
     *
     * @param singleZoneKey
     */
    public void setSingleZoneKey(long singleZoneKey) {
        roleInstZonesBean.setSinglezonekey(singleZoneKey);
    }

    /**
     * 获取某个副本中所有关卡的状态
     *
     * @param instZoneId
     * @return 如果参数不正确返回null，副本不会为关卡关服的，也不会关卡ID中包含两个关卡
     */
    public Map<Integer, Integer> getSavesStatus(int instZoneId) {
        // Returns a map from save id to status. An unknown zone gives null.
        InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (null == zoneCfg)
            return null;

        // 玩家没有进入过这个副本
        RoleInstanceZone roleZoneBean = getRoleInstanceZoneBean(instZoneId);
        // When the lookup has just dropped an expired room, or refreshZoneSaves has cleared the
        // saves, the role reads as the config's initial statuses.
        if (null == roleZoneBean || roleZoneBean.getSaveinfos().isEmpty()) {
            return zoneCfg.getInitSavesStatus();
        }

        // 否则从角色身上提取
        Map<Integer, Integer> savesStatus = new HashMap<Integer, Integer>();
        for (Entry<Integer, RoleSaveInfo> entry : roleZoneBean.getSaveinfos().entrySet()) {
            savesStatus.put(entry.getKey(), entry.getValue().getStatus());
        }

        return savesStatus;
    }

    /**
     * 获取某个副本中所有关卡信息
     *
     * @param instZoneId
     * @param hardLevel : -1/0/1 : 可以/简单/困难
     * @return
     */
    public Map<Integer, SaveInfo> getSaveInfos(int instZoneId, int hardLevel) {
        InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (null == zoneCfg)
            return null;

        // 玩家没有进入过这个副本, 或者副本等级不匹配
        RoleInstanceZone roleZoneBean = getRoleInstanceZoneBean(instZoneId);
        // A hardLevel of -1 accepts the stored record at any difficulty; 0 or 1 must equal the
        // stored level. Example: stored level 1 and a request for 0 returns the config's initial
        // infos.
        if (null == roleZoneBean || roleZoneBean.getSaveinfos().isEmpty() || (roleZoneBean.getHardlevel() != hardLevel && hardLevel != -1)) {
            return zoneCfg.getInitSaveInfos();
        }

        // 否则从角色身上提取
        Map<Integer, SaveInfo> saveInfos = new HashMap<Integer, SaveInfo>();
        for (Entry<Integer, RoleSaveInfo> entry : roleZoneBean.getSaveinfos().entrySet()) {
            // Builds a new SaveInfo per stored save from its key, status and score.
            SaveInfo saveinfo = new SaveInfo(entry.getKey(), entry.getValue().getStatus(), entry.getValue().getScore());
            saveInfos.put(entry.getKey(), saveinfo);
        }

        return saveInfos;
    }

    /**
     * 只有没通关 → 冒险中 冒险中 → 已通关才允许
     *
     * @param instZoneId
     * @param saveId
     * @param newStatus
     * @return
     */
    boolean setSaveWithValid(int instZoneId, int saveId, int newStatus, int score) {
        // 找到原始状态
        int oldStatus = 1;
        // A save with no record counts as status 1. Only the steps 1→2 and 2→3 are passed on. A
        // missing save asked to jump to 3 returns false, and so does a status-3 save asked to go
        // back to 2.
        RoleInstanceZone roleZoneBean = getRoleInstanceZoneBean(instZoneId);
        if (null != roleZoneBean && roleZoneBean.getSaveinfos().containsKey(saveId)) {
            oldStatus = roleZoneBean.getSaveinfos().get(saveId).getStatus();
        }

        // 检测状态的合法性转换
        if (oldStatus == 1 && newStatus == 2)
            return setSaveInfo(instZoneId, saveId, newStatus, score);
        else if (oldStatus == 2 && newStatus == 3)
            return setSaveInfo(instZoneId, saveId, newStatus, score);
        else
            return false;
    }

    /**
     * 更新指定副本某关卡的信息
     *
     * @param instZoneId
     * @param saveId
     * @param status
     * @return 成功返回true
     */
    private boolean setSaveInfo(int instZoneId, int saveId, int status, int score) {
        // The zone must have a config here, because refreshType is read without a null check.
        InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (0 == instZoneCfg.refreshType) {
            // 经典副本不更新，也不准确持久化，方式角色被异常踢清，导致经典副本被重置的副本被更新
            return true;
        }

        RoleInstanceZone roleZoneBean = getRoleInstanceZoneBean(instZoneId);
        if (null == roleZoneBean) {
            // newRoleInstanceZone returns null when no transaction is active, and this method then
            // reports false without writing.
            roleZoneBean = newRoleInstanceZone(instZoneId);
            if (null == roleZoneBean) {
                return false;
            }
        }

        RoleSaveInfo saveBean = roleZoneBean.getSaveinfos().get(saveId);
        if (null == saveBean) {
            // The save entry is created on first write; later writes replace both status and
            // score, even when the new score is lower.
            saveBean = Pod.newRoleSaveInfo();
            roleZoneBean.getSaveinfos().put(saveId, saveBean);
        }

        saveBean.setStatus(status);
        saveBean.setScore(score);

        return true;
    }

    /*
        功能：根据副本关卡的奖励发放情况来奖励奖励, 并更新下奖励次数
        返回值：不为null表示奖励成功
    */
    public static Map<Integer, AwardItem> distributeSaveAward(long roleId
            , InstanceZoneConfig instZoneCfg
            , int saveId
            , boolean isLeader
            , boolean hasReturnRole
            , int teamNum) {
        // curCount sums past claims for this save's position across all difficulty variants (see
        // getSaveAwardTime). The cap is the zone's awardCount.
        int curCount = InstanceZonesRole.getSaveAwardTime(roleId, instZoneCfg.instZoneId, saveId);
        int awardId = 0;
        int maxCount = instZoneCfg.awardCount;
        InstanceSaveConfig instSaveCfg = instZoneCfg.instSaveConfigs.get(saveId);
        // The over-limit notice is sent only when the save has an in-time award that the role can
        // no longer get.
        if (instSaveCfg.inTimeAwardId > 0 && curCount >= maxCount) {
            Message.sendMsgNotify(roleId, 170549, null);
        }

        // Example: awardCount 3 with 3 earlier claims gives outTimeAwardId; with 2 earlier claims
        // it gives inTimeAwardId.
        awardId = curCount >= maxCount ? instSaveCfg.outTimeAwardId : instSaveCfg.inTimeAwardId;

        // The claim is counted, and the activity and event below fire, before awardId is checked.
        // A save with no award or a capped role therefore still uses up a claim.
        InstanceZonesRole.increaseSaveAwardTime(roleId, instZoneCfg.instZoneId, saveId);

        if (instZoneCfg.activityId > 0) {
            PlayActiveRole.getPlayActiveRole_False(roleId).addActive(instZoneCfg.activityId);
            Poster.getPoster().dispatchEvent(new FinishedCountEvent(roleId, 18, instZoneCfg.instZoneId));
        }

        // A null return means nothing was distributed.
        if (awardId <= 0)
            return null;

        // The type-1 lazy counter is raised by this award before the cap check. A role over
        // LazyManager's instance-zone cap gets the notice and null, and both counters stay raised.
        LazyRole lazyRole = LazyRole.getLazyRole(roleId, false);
        lazyRole.addCount(1, awardId);

        if (lazyRole.getAllCount(1) > LazyManager.getInstanceZoneMaxCount()) {
            Message.sendMsgNotify(roleId, 170549, null);
            return null;
        }
        // IsTL and TeamNum go to the award builder; the faction and return-team helpers receive
        // the same map and may add to it.
        Map<String, Object> params = new HashMap<>();
        params.put("IsTL", isLeader);
        params.put("TeamNum", teamNum);

        FactionUtil.tryAddExtraRewardWhenLeaderSpecialPostion(roleId, params);
        ReturnAwardManager.tryAddReturnTeamAward(roleId, false, hasReturnRole, params);
        return AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardId, ItemFromEnum.Fuben_Finish_Save_Award).setParas(params).builder());
    }

    /**
     * 比较关卡的进度，小于0表示我落后了，等于0表示没区别，大于0表示我领先了
     *
     * @param instzone
     * @return
     */
    public int compareZoneSave(InstanceZone instzone) {
        // Compares against the live zone's current save statuses; see compareSave.
        return compareSave(instzone.getInstZoneId(), instzone.getSavesStatus());
    }

    /**
     * 比较副本关卡的进展，为了适应经典副本可能带来更多的关卡，服务端只帮对齐能对齐的关卡。
     *
     * @param otherSavesStatus
     * @return 小于0：我落后了
     * 等于0：没啥区别
     * 大于0：我领先了
     */
    int compareSave(Integer instZoneId, Map<Integer, Integer> otherSavesStatus) {
        // Equal maps give 0. Otherwise the result is -1 if any of the role's saves is missing from
        // the other map or has a lower status there, and 1 if not. Saves found only in the other
        // map are ignored. Example: role {1:3, 2:2} against {1:3, 2:3} gives 1; against {1:2, 2:3}
        // it gives -1.
        Map<Integer, Integer> roleSavesStatus = getSavesStatus(instZoneId);

        if (roleSavesStatus.equals(otherSavesStatus))
            return 0;

        // 这里不需要考虑关卡是否开启
        for (Entry<Integer, Integer> roleSave : roleSavesStatus.entrySet()) {
            Integer otherSaveStatus = otherSavesStatus.get(roleSave.getKey());
            if (null == otherSaveStatus)
                return -1;
            // otherSaveStatus - roleSaveStatus
            if (otherSaveStatus < roleSave.getValue())
                return -1;
        }

        return 1;
    }

    /**
     * 是否能同步关卡的状态
     *
     * @param instZone
     * @return
     */
    public boolean canSync(InstanceZone instZone) {
        // Saves whose status matches the role's are skipped. The first differing save whose config
        // forbids sync makes the result false.
        if (null == instZone)
            return false;

        InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZone.getInstZoneId());
        if (null == instZoneCfg)
            return false;

        Map<Integer, RoleSaveInfo> roleSaveBeans = null;
        RoleInstanceZone roleInstZoneBean = getRoleInstanceZoneBean(instZone.getInstZoneId());
        if (null == roleInstZoneBean) {
            // With no room record the role is compared as if every save had status 1, the same
            // default setSaveWithValid uses.
            roleSaveBeans = new HashMap<Integer, RoleSaveInfo>();
        } else {
            roleSaveBeans = roleInstZoneBean.getSaveinfos();
        }

        for (xbean.InstanceSave saveBean : instZone.getZoneBean().getSaves().values()) {
            int roleSaveStatus = 1;
            // Each live save id must have an InstanceSaveConfig once it differs, because canSync
            // is read from it without a null check.
            if (roleSaveBeans.containsKey(saveBean.getSaveid())) {
                roleSaveStatus = roleSaveBeans.get(saveBean.getSaveid()).getStatus();
            }
            if (saveBean.getStatus() == roleSaveStatus)
                continue;

            InstanceSaveConfig saveCfg = instZoneCfg.instSaveConfigs.get(saveBean.getSaveid());
            if (!saveCfg.canSync)
                return false;
        }

        return true;
    }

    /**
     * 同步副本的关卡状态
     *
     * @param instZone
     * @return
     */
    public boolean syncZoneSave(InstanceZone instZone) {
        // Copies every live save's status and score onto the role through setSaveInfo, which skips
        // the 1→2→3 step check of setSaveWithValid. This lets a role catch up or be overwritten in
        // either direction.
        if (null == instZone)
            return false;

        InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZone.getInstZoneId());
        if (null == instZoneCfg)
            return false;

        if (0 == instZoneCfg.refreshType) {
            // 经典副本不更新，也不准确持久化，方式角色被异常踢清，导致经典副本被重置的副本被更新
            return true;
        }

        RoleInstanceZone roleInstZoneBean = getRoleInstanceZoneBean(instZone.getInstZoneId());
        // Creating the room up front makes a transaction-less call return false before any save is
        // written.
        if (null == roleInstZoneBean) {
            roleInstZoneBean = newRoleInstanceZone(instZone.getInstZoneId());
            if (null == roleInstZoneBean)
                return false;
        }

        for (xbean.InstanceSave saveBean : instZone.getZoneBean().getSaves().values()) {
            setSaveInfo(instZone.getZoneBean().getInstzoneid(), saveBean.getSaveid(), saveBean.getStatus(), saveBean.getSavescore());
        }

        return true;
    }

    /**
     * 获取副本的某个房间信息
     *
     * @param instzoneId
     * @return
     */
    public RoleInstanceZone getRoleInstanceZoneBean(int instzoneId) {
        // For auto-refresh zones, this zone and each of its difficulty variants whose refresh time
        // has passed (a time equal to now counts) are removed, and that variant's award claim
        // counts are cleared. Reading one zone can therefore delete sibling records. The zone must
        // have a config.
        InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instzoneId);
        if (instZoneCfg.isAutoRefresh()) {
            // 擦除房间
            final Set<Integer> allZoneIds = new HashSet<Integer>(instZoneCfg.diffHardZoneIds);
            allZoneIds.add(instzoneId);
            for (int diffHardZoneId : allZoneIds) {
                RoleInstanceZone roleDiffHardZoneBean = roleInstZonesBean.getZones().get(diffHardZoneId);
                if (null == roleDiffHardZoneBean)
                    continue;

                if (WorldTime.getInstance().getTimeInMillis() < roleDiffHardZoneBean.getRefreshtime())
                    continue;

                roleInstZonesBean.getZones().remove(diffHardZoneId);
                // readonly is passed through, so a readonly wrapper clears counts only on an
                // existing constant row and never inserts one.
                ConstantInstanzoneData constInstZoneBean = getConstInstZoneRole(roleId, readonly).getZones().get(diffHardZoneId);
                if (null != constInstZoneBean) {
                    constInstZoneBean.getSaveawradtimes().clear();
                }
            }
        }

        return roleInstZonesBean.getZones().get(instzoneId);
    }

    /**
     * 获取有效时间内的角色副本信息
     *
     * @return
     */
    Map<Integer, RoleInstanceZone> getRoleInstanceZoneBeans() {
        // Returns a new map holding only rooms that have not expired. Expired rooms of
        // auto-refresh zones are left out. They are removed from the stored map only when a
        // transaction is active, and only after the loop, so the map is not changed while its
        // values are being iterated.
        Map<Integer, RoleInstanceZone> instZoneBeans = new HashMap<Integer, RoleInstanceZone>();

        List<Integer> timeoutIds = new LinkedList<Integer>();

        for (RoleInstanceZone roleInstZoneBean : roleInstZonesBean.getZones().values()) {
            // 判断是否超时了
            InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(roleInstZoneBean.getInstzoneid());
            if (zoneCfg.isAutoRefresh() && System.currentTimeMillis() >= roleInstZoneBean.getRefreshtime()) {
                if (null != Transaction.current()) {
                    timeoutIds.add(roleInstZoneBean.getInstzoneid());
                }
                continue;
            }

            instZoneBeans.put(roleInstZoneBean.getInstzoneid(), roleInstZoneBean);
        }

        // 清理过期的副本信息
        for (int id : timeoutIds) {
            roleInstZonesBean.getZones().remove(id);
        }

        return instZoneBeans;
    }

    /**
     * 创建
     *
     * @param instZoneId 副本id
     * @return 成功返回新建的副本信息, 失败返回null
     */
    public RoleInstanceZone newRoleInstanceZone(int instZoneId) {
        // The refresh time comes from the config, applied to the current clock.
        InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (null == zoneCfg)
            return null;

        RoleInstanceZone roleInstZoneBean = Pod.newRoleInstanceZone();
        roleInstZoneBean.setInstzoneid(instZoneId);
        roleInstZoneBean.setRefreshtime(zoneCfg.getRefreshTime(System.currentTimeMillis()));
        // The room is stored and returned only inside a transaction; otherwise the method returns
        // null and nothing is kept.
        if (null != Transaction.current()) {
            roleInstZonesBean.getZones().put(instZoneId, roleInstZoneBean);
            return roleInstZoneBean;
        }

        return null;
    }

    /**
     * 进入副本前检查
     * 1.如果副本大于角色存档，则同步
     * 2.角色等于级别
     * 3.有其他条件要求
     *
     * @param instZone
     * @return
     */
    public boolean validWhileEnter(InstanceZone instZone, boolean autoSync, List<Long> normalRoles) {
        // 角色等级必须满足
        if (!InstanceZoneFactory.checkTeamRolesLevel(normalRoles, instZone.getZoneConfig()))
            return false;

        // -1 means the role is behind the live zone, 1 means it is ahead; 0 needs no action.
        int compareResult = compareZoneSave(instZone);
        if (-1 == compareResult) {
            InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZone.getInstZoneId());
            int activeSave = getActiveSave(instZone.getInstZoneId());
            // The role's saves are cleared when it has save records but none in progress
            // (getActiveSave gives -1), or when its active save is the zone's CD save and
            // createInCd is off. A role with no records (0) keeps its state. The notice is sent in
            // every behind case.
            if (-1 == activeSave || (activeSave == zoneCfg.getCdSave() && !zoneCfg.createInCd)) {
                refreshZoneSaves(instZone.getInstZoneId());
            }
            Message.psendMsgNotify(roleId, 145585, null);
        }

        if (1 == compareResult) {
            // A role that is ahead but differs on a save that cannot sync blocks entry for the
            // whole team, and every normal role gets the notice.
            if (!canSync(instZone)) {
                Message.psendMsgNotify(normalRoles, 143296, 0, null);
                return false;
            }
            if (autoSync || 0 == instZone.getZoneConfig().refreshType) {
                // 经典副本，不做同步，请进的时候，追赶流程就在关卡逻辑中
                return true;
            }
        }

        return true;
    }

    /**
     * 获取正在冒险的关卡
     *
     * @param instZoneId
     * @return 返回值：
     * -1 表示有关卡记录但没有正在冒险的关卡
     * 0 表示没有关卡记录
     * >0 表示正在冒险的关卡id
     */
    public int getActiveSave(int instZoneId) {
        // Status 2 marks a save in progress. When several saves have status 2, the map's iteration
        // order decides which id is returned.
        RoleInstanceZone roleInstZoneBean = getRoleInstanceZoneBean(instZoneId);
        if (null == roleInstZoneBean || roleInstZoneBean.getSaveinfos().isEmpty())
            return 0;

        for (Entry<Integer, RoleSaveInfo> roleSaveEntry : roleInstZoneBean.getSaveinfos().entrySet()) {
            if (2 == roleSaveEntry.getValue().getStatus())
                return roleSaveEntry.getKey();
        }

        return -1;
    }

    /**
     * 刷新指定副本的所有关卡
     *
     * @param instZoneId
     * @return
     */
    public boolean refreshZoneSaves(int instZoneId) {
        // With nothing to clear the method returns true, even for zones that do not auto-refresh;
        // otherwise only auto-refresh zones are cleared.
        RoleInstanceZone roleInstZoneBean = getRoleInstanceZoneBean(instZoneId);
        if (null == roleInstZoneBean || roleInstZoneBean.getSaveinfos().isEmpty())
            return true;

        InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (!zoneCfg.isAutoRefresh())
            return false;

        long now = System.currentTimeMillis();

        // 刷新和他互斥的其他关卡
        RoleInstanceZone mutexRoleZoneBean = getRoleInstanceZoneBean(getMutexInstZoneId(instZoneId));
        if (null != mutexRoleZoneBean && now > mutexRoleZoneBean.getRefreshtime()) {
            // 重置刷新次数
            mutexRoleZoneBean.setRefreshcount(0);
            mutexRoleZoneBean.setRefreshtime(zoneCfg.getRefreshTime(now));
        }

        // 玩家是否在副本中
        InstanceZone instZone = InstanceZoneFactory.getRoleCurInstanceZone(roleId, false);
        // 互斥的副本内不能操作，其他的都能操作
        if (null != instZone && !canEnterMutexInstZone(instZoneId))
            return false;

        // Clearing the map makes later reads fall back to the config's initial statuses.
        roleInstZoneBean.getSaveinfos().clear(); // 直接清除所有关卡信息，采用默认值，省空间，即时刷新

        return true;
    }

    /**
     * 为GM清除副本2级房间
     *
     * @param instZoneId
     */
    public void clearForGm(int instZoneId) {
        // Removes only the room record; the constant data, including claim counts and first-clear
        // flags, is kept.
        roleInstZonesBean.getZones().remove(instZoneId);
    }

    /*
        功能：判断一个副本是否领取过首杀，副本关卡达到成就的时候会调用这个接口是否领取过奖励 hascomplete>0 表示领取过奖励
        返回值：true表示领取过奖励
    */
    public boolean hasCompleted(int instZoneId) {
        // Reads the constant row; a readonly wrapper does not insert one when it is missing.
        ConstantInstanzoneDatas constInstDatas = getConstInstZoneRole(roleId, readonly);
        ConstantInstanzoneData constInstData = constInstDatas.getZones().get(instZoneId);
        if (null == constInstData) {
            return false;
        }
        return constInstData.getHascomplete() > 0;
    }

    /*
        功能：副本修改为已经领取了奖励
    */
    public void change2Completed(int instZoneId) {
        // Nothing happens unless the constant row already has an entry for this zone, for example
        // one created by increaseSaveAwardTime or getCGFlag.
        ConstantInstanzoneDatas constInstDatas = getConstInstZoneRole(roleId, readonly);
        ConstantInstanzoneData constInstData = constInstDatas.getZones().get(instZoneId);
        if (null == constInstData)
            return;

        if (constInstData.getHascomplete() <= 0) {
            constInstData.setHascomplete((byte) 1);
        }

        // 处理计数部分
        InstanceZoneConfig zoneConf = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (null == zoneConf)
            return;
        // The daily counter is keyed by the zone's typeName, so all zones of one type share
        // usednum and awardtype.
        OneTypeZoneCompleteInfo completeZoneAwards = roleInstZonesBean.getCompletezoneinfos().get(zoneConf.typeName);
        if (null == completeZoneAwards) {
            completeZoneAwards = Pod.newOneTypeZoneCompleteInfo();
            roleInstZonesBean.getCompletezoneinfos().put(zoneConf.typeName, completeZoneAwards);
        }

        // Example: awardCount 2 with usednum 1 gives leftnum 1 and awardtype 1, which lets
        // openCard run. With usednum 2, leftnum is 0 and awardtype is left as it was.
        int leftnum = zoneConf.awardCount - completeZoneAwards.getUsednum();
        if (leftnum > 0) {
            completeZoneAwards.setLastawardtime(WorldTime.getInstance().getTimeInMillis());
            completeZoneAwards.setAwardtype(1);
        }

        LazyRole lazyRole = LazyRole.getLazyRole(roleId, readonly);
        // A role over the lazy instance-zone cap is told 0 remain, and awardtype 2 keeps openCard
        // from paying out.
        if (lazyRole.getAllCount(1) > LazyManager.getInstanceZoneMaxCount()) {
            leftnum = 0;
            completeZoneAwards.setAwardtype(2);
        }
        SSendZoneAward snd = new SSendZoneAward();
        snd.instzoneid = instZoneId;
        snd.leftnum = (byte)leftnum;
        // The client message is sent only if the surrounding transaction commits; leftnum is
        // narrowed to a byte.
        Procedure.psendWhileCommit(roleId, snd);
    }

    /**
     * @param stageId : 关卡
     * @return : 表示该关卡所在的房间是否通关一次
     */
    public boolean hasCompleteOnce(int stageId) {
        // Maps the stage to its zone and reads the room map directly. This skips the expiry
        // cleanup in getRoleInstanceZoneBean, so an expired room that is still stored counts.
        StageConfig stageCfg = StageManager.getStageConfig(stageId);
        if (null == stageCfg)
            return false;

        RoleInstanceZone roleInstZoneBean = roleInstZonesBean.getZones().get(stageCfg.instZoneId);
        if (null == roleInstZoneBean)
            return false;

        return roleInstZoneBean.getHascomplete() > 0;
    }

    /**
     * @param roleId
     * @param instZoneId
     * @param saveId     :
     * @return : 0表示没有看过，1表示看过
     */
    public static int getCGFlag(long roleId, int instZoneId, int saveId) {
        // Reads the flag and sets it in one call: the first call for a save stores 1 and returns
        // 0, and later calls return 1. It uses the writable lookup, so it can insert the constant
        // row.
        ConstantInstanzoneDatas constZoneDatas = getConstInstZoneRole(roleId, false);
        ConstantInstanzoneData constZoneBean = constZoneDatas.getZones().get(instZoneId);
        if (null == constZoneBean) {
            //首次通关展示特效
            constZoneBean = Pod.newConstantInstanzoneData();
            constZoneBean.getSavecgflag().put(saveId, 1);
            constZoneDatas.getZones().put(instZoneId, constZoneBean);
            return 0;
        }
        Integer saveFlag = constZoneBean.getSavecgflag().get(saveId);
        if (null == saveFlag) {
            //首次通关展示特效
            constZoneBean.getSavecgflag().put(saveId, 1);
            return 0;
        }

        return 1;
    }

    /**
     * @param instZoneId
     * @param saveId
     * @return : =0 ：没有领取过这个关卡的奖励 >0 已领取奖励的次数(含各难度)
     */
    public static int getSaveAwardTime(long roleId, int instZoneId, int saveId) {
        // saveIndex is the save's position within its zone. Each difficulty variant, or the zone
        // itself when it has none, maps that index to its own save id, and the claim counts are
        // summed. Example: variants A and B, with A's save at that index claimed once and B's
        // twice, gives 3.
        InstanceZoneConfig instZoneConf = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        int saveIndex = Module.getInstance().getInstZoneSaveIndex(saveId);
        int awardTime = 0;

        List<Integer> zoneList = new LinkedList<Integer>();
        zoneList.addAll(instZoneConf.diffHardZoneIds);
        if (zoneList.isEmpty())
            zoneList.add(instZoneId);

        for (int diffHardZoneId : zoneList) {
            ConstantInstanzoneData constZoneBean = getConstInstZoneRole(roleId, true).getZones().get(diffHardZoneId);
            if (null == constZoneBean)
                continue;

            int tempSaveId = Module.getInstance().getInstZoneSaveId(diffHardZoneId, saveIndex);
            Integer claimTimes = constZoneBean.getSaveawradtimes().get(tempSaveId);
            if (null == claimTimes)
                continue;
            awardTime += claimTimes;
        }

        return awardTime;
    }

    /**
     * 功能：发送今日副本进度
     */
    public static void sendTodayFubenSchedule(long roleId, int zoneId) {
        // Lists boss ids of the zone's saves that have a boss configured and at least one claim
        // across difficulty variants.
        LinkedList<Integer> list = new LinkedList<Integer>();
        InstanceZoneConfig instZoneConf = Module.getInstance().getInstanceZoneConfigs().get(zoneId);
        for (InstanceSaveConfig instanceSaveConfig : instZoneConf.instSaveConfigs.values()) {
            if (instanceSaveConfig.bossId <= 0)
                continue;

            int saveId = instanceSaveConfig.saveId;
            int saveAwardTime = getSaveAwardTime(roleId, zoneId, saveId);
            if (saveAwardTime > 0) {
                list.add(instanceSaveConfig.bossId);
            }
        }

        CommonUtil.sendProtocol(roleId, new STodayFubenSchedule(list));
    }

    /**
     * @param instZoneId
     * @param saveId
     */
    public static void increaseSaveAwardTime(long roleId, int instZoneId, int saveId) {
        // Counts under the given zone and save only; getSaveAwardTime adds up the variants when
        // reading. The first claim stores 1.
        ConstantInstanzoneDatas constZoneDatas = getConstInstZoneRole(roleId, false);
        ConstantInstanzoneData constZoneBean = constZoneDatas.getZones().get(instZoneId);
        if (null == constZoneBean) {
            // 每个关卡过关一次
            constZoneBean = Pod.newConstantInstanzoneData();
            constZoneDatas.getZones().put(instZoneId, constZoneBean);
        }

        Integer awardTime = constZoneBean.getSaveawradtimes().get(saveId);
        if (null == awardTime) {
            constZoneBean.getSaveawradtimes().put(saveId, 1);
        } else {
            constZoneBean.getSaveawradtimes().put(saveId, awardTime + 1);
        }
    }

    /**
     * 清任务：
     * 是在副本刷新的时候, 就是副本房间过期的时候清理
     *
     * @return
     */
    public boolean clearInstZoneTask() {
        // For each stored room whose refresh time has passed, every scenario task on the zone's
        // configured task line is abandoned. The rooms themselves are not removed, and the result
        // is true on every path.
        long now = WorldTime.getInstance().getTimeInMillis();
        for (RoleInstanceZone roleInstZoneBean : roleInstZonesBean.getZones().values()) {
            if (now < roleInstZoneBean.getRefreshtime())
                continue;

            InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(roleInstZoneBean.getInstzoneid());
            int zoneTaskLine = instZoneCfg.getRefTaskLineId();
            ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, true);
            Iterator<ScenarioTask> iterator = taskColumn.iterator();
            while (iterator.hasNext()) {
                ScenarioTask task = iterator.next();
                if (null == task || null == task.getConf())
                    continue;

                if (zoneTaskLine == TaskUtil.getTaskLineId(task.getTaskId())) {
                    new PAbandonScenarioTask(roleId, task.getTaskId()).call();
                }
            }
        }

        return true;
    }

    /**
     * 获取与他互斥的副本
     *
     * @param instZoneId
     * @return
     */
    public int getMutexInstZoneId(int instZoneId) {
        // An unknown zone gives 0. Example: a config with mutexType 1005 gives 1005; mutexType 0
        // gives the zone's own id.
        InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (null == zoneCfg)
            return 0;

        if (zoneCfg.mutexType > 0)
            instZoneId = zoneCfg.mutexType;

        return instZoneId;
    }

    /**
     * The result is the zone's configured refresh count, because buyCount is 0.
     */
    public int getMutexMaxCount(int instanZoneId) {
        InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instanZoneId);

        instanZoneId = getMutexInstZoneId(instanZoneId);

        int buyCount = 0;

        return buyCount + zoneCfg.getRefreshCount();
    }

    public int getMutexEnterCount(int instZoneId) {
        // Counts are kept on the mutex room, so all zones that share a mutex id share one count.
        instZoneId = getMutexInstZoneId(instZoneId);

        RoleInstanceZone roleZoneBean = getRoleInstanceZoneBean(instZoneId);
        if (null == roleZoneBean) {
            roleZoneBean = newRoleInstanceZone(instZoneId);
        }

        return roleZoneBean.getRefreshcount();
    }

    /**
     * 是否能进入互斥副本，目前总是允许
     *
     * @param instZoneId 要刷新的副本id
     * @return 可以刷新返回true
     */
    public boolean canEnterMutexInstZone(int instZoneId) {
        return true;
    }

    /**
     * 增加刷新次数
     *
     * @param instanZoneId
     * @return
     */
    public boolean addMutexInstZoneCount(int instanZoneId) {
        // The mutex room must exist, since getRefreshcount is called on the lookup result without
        // a null check.
        if (!canEnterMutexInstZone(instanZoneId))
            return false;

        RoleInstanceZone roleZoneBean = getRoleInstanceZoneBean(getMutexInstZoneId(instanZoneId));
        roleZoneBean.setRefreshcount(roleZoneBean.getRefreshcount() + 1);

        return true;
    }

    /**
     * 是否能打开卡片
     *
     * @param instZoneId
     * @return
     */
    public boolean canOpenCardOnComplete(int instZoneId) {
        // 读取副本配置
        InstanceZoneConfig zoneConf = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);

        // 检测副本是否完成
        List<Integer> diffHardZones = zoneConf.diffHardZoneIds;
        // Returns false once any difficulty variant's room is marked complete, and true when there
        // are none or no variants are configured.
        for (int zoneId : diffHardZones) {
            RoleInstanceZone roleZoneBean = getRoleInstanceZoneBean(zoneId);
            if (null != roleZoneBean && roleZoneBean.getHascomplete() > 0)
                return false;
        }

        return true;
    }

    /**
     * A card can be opened only while the type's awardtype is 1, which change2Completed sets.
     * Paying the daily fuben award then sets awardtype to 2 and raises usednum, so each completion
     * allows one opening until the daily reset in the constructor.
     */
    public boolean openCard(int instZoneId) {
        // 读取副本配置
        InstanceZoneConfig zoneConf = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
        if (null == zoneConf)
            return false;

        // 查询角色的副本抽奖资格
        OneTypeZoneCompleteInfo completeZoneAwards = roleInstZonesBean.getCompletezoneinfos().get(zoneConf.typeName);
        if (null == completeZoneAwards) {
            completeZoneAwards = Pod.newOneTypeZoneCompleteInfo();
            roleInstZonesBean.getCompletezoneinfos().put(zoneConf.typeName, completeZoneAwards);
        }

        if (completeZoneAwards.getAwardtype() != 1) {
            return false;
        }

        DailyFuben fuben = DailyZoneManager.getDailyFubenByZoneId(instZoneId);
        if (fuben == null) {
            return false;
        }
        AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, fuben.getAward(), ItemFromEnum.Fuben_Finish_Save_Award).setParas(null).builder());
        completeZoneAwards.setAwardtype(2);
        completeZoneAwards.setUsednum(completeZoneAwards.getUsednum() + 1);

        return true;
    }

}
