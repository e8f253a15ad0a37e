/*
 * Drives periodic kite experience for every registered role from one scheduled singleton. Roles
 * enter kiters through addKiter while their kite buff exists and leave through removeKiter or
 * leaveKiteMap, which also remove the scene buff. Each run computes how many intervals each role
 * has due, moves that role's clock forward, and submits one PKiteAddExp batch with the counts per
 * role id. kiters is a ConcurrentHashMap because registration and the timer run can touch it at
 * the same time.
 */
package ares.logic.item.kite;

import ares.logic.WorldTime;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.item.PKiteAddExp;
import ares.logic.item.SUseKiteBuffLeftCount;
import ares.logic.item.Skite;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import xdb.Xdb;

//通知客户端时间
public class KiteTask implements Runnable {
    //变量应为单例 各自独立运行
    private static KiteTask instance = new KiteTask();
    public static KiteTask getInstance(){
        return instance;
    }

    //通知客户端的时间设置
    private static final int[] intervals = {3};
    /**
     * Picks one entry of intervals as the period in seconds; fixed once at class load.
     */
    private static final int checkInterval=  intervals[Misc.getRandomBetween(0,intervals.length-1)];

    /**
     * Maps role id to its kite config and next-due clock; only roles whose kite buff existed at
     * registration are here.
     */
    private static final Map<Long, KiterInfo> kiters = new ConcurrentHashMap<>();

    @Override
    public void run() {
        long now = WorldTime.getInstance().getTimeInMillis();
        Map<Long, Integer> updateKiter = new HashMap<>();
        for (Map.Entry<Long, KiterInfo> kiter : kiters.entrySet()) {
            // A negative value means the clock was already advanced past now, so the role is
            // skipped this run.
            long losetime = now - kiter.getValue().lastUpdateTime;
            long interval = kiter.getValue().kiteConf.getInterval() * 1000L;
            if (losetime > 0L) {
                // Rounds up by one so the current partial interval is paid now. For example,
                // 130000 ms late at interval 60000 gives 130000 / 60000 + 1 = 3.
                int count = (int) (losetime / interval) + 1;
                updateKiter.put(kiter.getKey(), count);
                // Moves the clock to the end of the last paid interval, which can be in the
                // future; in the example above it becomes now + 50000.
                kiter.getValue().lastUpdateTime += count * interval;
            }
        }
        updateExp(updateKiter);
    }

    //任务启动
    public void start(){
        // The first run comes one period after start, and runs then repeat at that fixed rate.
        Xdb.executor().scheduleAtFixedRate(this, checkInterval, checkInterval, TimeUnit.SECONDS);
    }

    private final class KiterInfo {
        private long lastUpdateTime;
        private Skite kiteConf;

        KiterInfo(long lastUpdateTime, Skite kiteConf) {
            this.lastUpdateTime = lastUpdateTime;
            this.kiteConf = kiteConf;
        }
    }

    public void updateExp(Map<Long, Integer> toUpdate){     //定时提交加经验
        if (!toUpdate.isEmpty()){
            // The batch is submitted only when at least one role is due.
            new PKiteAddExp(toUpdate).submit();
        }
    }


    public void addKiter(long roleId, Skite kite) {
        //给角色加上sceneBuff
        BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
        int buffId = kite.getBuffID();
        ContinualBuff buff = buffRoleImpl.getBuff(buffId);
        if (null != buff) {
            //第一次注册被动
            if (kiters.get(roleId) == null) {
                // Registration happens only once, so repeat calls keep the original clock; the
                // config is looked up by buff id rather than taken from the kite argument.
                kiters.put(roleId, new KiterInfo(WorldTime.getInstance().getTimeInMillis(),KiteManager.kiteBuffConfig.get(buffId)));
            }
            //通知客户端
            SUseKiteBuffLeftCount send = new SUseKiteBuffLeftCount();
            // Every call with a live buff re-sends the remaining count and re-adds the scene buff,
            // even when the role is already registered.
            KiteRole kiteRole = KiteRole.getKiteRole(roleId, true);
            send.itemid = KiteManager.kiteBuffConfig.get(buffId).getId();
            send.itemusecount = kiteRole.getUseKiteCount();
            send.leftbuffcount = (int)buff.getAmount();
            CommonUtil.sendProtocol(roleId, send);
            buffRoleImpl.addCBuffWithSP(kite.getSceneBUFF());
        }
    }


    public void removeKiter(long roleId, Skite kite) {
        // The scene buff is removed only when the role was registered; nothing happens for an
        // unregistered role.
        if (null != KiteTask.kiters.remove(roleId)) {
            BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
            //移除角色的sceneBuff
            buffRoleImpl.removeCBuffWithSP(kite.getSceneBUFF());
        }
    }

    public void leaveKiteMap(long roleId, Skite kite) {
        if (null != KiteTask.kiters.remove(roleId)) {
            BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
            buffRoleImpl.removeCBuffWithSP(kite.getSceneBUFF());    //移除场景buff
            // Unlike removeKiter, this also sends notice 161094 to the role.
            Message.psendMsgNotify(roleId,  161094,   null);      //经验风筝离开了地图，停止
        }
    }
}
