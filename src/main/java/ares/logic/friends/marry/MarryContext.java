/*
 * A singleton that holds the running weddings (fields) and the feasts that follow them. A single
 * MarryThread drains queued commands and ticks every field about every 30 ms while any field
 * exists. startMarry adds a field and wakes the thread. stopMarry moves the field to the feast
 * list, passes the context's sweet and rob NPC maps to the field, runs the field's end logic and
 * broadcasts the feast. Both lists are guarded by this object's monitor, which the thread also
 * waits on when idle. init must run to start the thread.
 */
package ares.logic.friends.marry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import xdb.ThreadHelper;

/**
 * 结婚上下文信息
 */
public class MarryContext {

    /**
     * Weddings still in ceremony. While this list is non-empty, MarryThread keeps ticking.
     */
    private final List<MarryField> marryFields = new ArrayList<>();
    /**
     * Feasts of ended weddings. Timed-out feasts stay here until the next startMarry purges them,
     * and every lookup skips them.
     */
    private final List<MarryFeast> marryFeasts = new ArrayList<>();
    private final MarryThread marryThread ;

    /**
     * NPC keys from ended weddings, filled by stopMarry. The lookups below use them when no field
     * is given.
     */
    private final Map<Long, Long> lastHappySweetNpcs = new ConcurrentHashMap<>();
    private final Map<Long, Long> lastRobNpcs = new ConcurrentHashMap<>();

    private MarryContext() {
        marryThread = new MarryThread("MarryThread", this);
    }

    private static final MarryContext instance = new MarryContext();

    public static MarryContext getInstance() {
        return instance;
    }

    public void init() {
        marryThread.start();
    }

    /**
     * 开始结婚
     */
    public void startMarry(long leaderId, long mateId) {
        MarryField marryField = new MarryField(leaderId, mateId, marryThread);
        synchronized (this) {
            /**首先清除已超时的婚宴**/
            Iterator<MarryFeast> it = marryFeasts.iterator();
            while (it.hasNext()) {
                MarryFeast old = it.next();
                if (old.timeout()) {
                    it.remove();
                }
            }
            /**新建结婚场**/
            marryFields.add(marryField);
            // Wakes MarryThread if it is waiting on this monitor in its idle branch.
            notifyAll();
        }
        MarryManager.logger.info("结婚线程开始运行，roleId:" + leaderId + " mateId:"+mateId);
    }

    /**
     * 结束结婚
     */
    public void stopMarry(MarryField field, String trigger) {
        MarryFeast marryFeast = new MarryFeast(field);
        synchronized (this) {
            // Only the first end call for a field moves it to a feast. Later calls, for example
            // from both the client and the server timeout, log and return.
            if (!this.marryFields.contains(field)) {
                MarryManager.logger.error("[异常日志]已经结束的婚礼尝试再次结束,trigger:" + trigger);
                return;
            }
            marryFields.remove(field);
            marryFeasts.add(marryFeast);
        }
        // Runs outside the lock. The field has already left the list, so tick no longer sees it.
        field.copyHappySweetNpcs(lastHappySweetNpcs);
        field.copyRobNpcs(lastRobNpcs);
        /**处理结婚结束后相关逻辑*/
        field.marryEnd();
        marryFeast.broadcastFeastStart();
        MarryManager.logger.info("婚礼结束,trigger：" + trigger);
    }

    /**
     * 查找结婚场
     */
    public synchronized MarryField getFieldByRole(long roleId) {
        for (MarryField marryField : marryFields) {
            if (marryField.inThis(roleId)) {
                return marryField;
            }
        }
        return null;
    }

    /**
     * 查找婚宴
     */
    public synchronized MarryFeast getFeastByRoleId(long roleId) {
        for (MarryFeast marryFeast : marryFeasts) {
            if (!marryFeast.timeout() && marryFeast.inThis(roleId)) {
                return marryFeast;
            }
        }
        return null;
    }

    /**
     * Returns the leader of the first active field, otherwise the leader of the first feast that
     * has not timed out, otherwise 0.
     */
    public synchronized long getMarringRoleId() {
        Iterator<MarryField> iterator = marryFields.iterator();
        if (iterator.hasNext()) {
            MarryField marryField = iterator.next();
            return marryField.getLeader();
        }
        for (MarryFeast marryFeast : marryFeasts) {
            if (!marryFeast.timeout()) {
                return marryFeast.getLeader();
            }
        }
        return 0;
    }

    public synchronized boolean fieldInUse() {
        return !marryFields.isEmpty();
    }

    public synchronized boolean feastInUse() {
        for (MarryFeast marryFeast : marryFeasts) {
            if (!marryFeast.timeout()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 定时间操作
     */
    private void tick() {
        /**首先复制marryFields中所有的结婚信息，防止在遍历过程中，有新的结婚信息添加进去，造成异常*/
        List<MarryField> mfs = new LinkedList<>();
        synchronized (this) {
            mfs.addAll(marryFields);
        }
        for (MarryField marryField : mfs) {
            // A failing field is printed and skipped so the other fields still tick.
            try {
                marryField.tick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null field means the wedding has ended, so the check falls back to the keys kept in the
     * context.
     */
    public boolean haveThisSweet(MarryField field, long npcKey) {
        if (null != field) {
            return field.haveThisSweet(npcKey);
        }
        return lastHappySweetNpcs.containsKey(npcKey);
    }

    public void removeSweetNpc(MarryField field, long npcKey) {
        if (null != field) {
            field.removeSweetNpc(npcKey);
        } else {
            this.lastHappySweetNpcs.remove(npcKey);
        }
    }


    public boolean haveThisRobNpc(MarryField field, long npcKey) {
        if (null != field) {
            return field.haveThisRobNpc(npcKey);
        }
        return lastRobNpcs.containsKey(npcKey);
    }

    public void removeRobNpc(MarryField field, long npcKey) {
        if (null != field) {
            field.removeRobNpc(npcKey);
        } else {
            this.lastRobNpcs.remove(npcKey);
        }
    }


    /**********************
     * 结婚进行线程
     */
    public static class MarryThread extends ThreadHelper {

        /**
         * Target tick length in ms. A tick that took 12 ms sleeps 18 ms; one that took 30 ms or
         * more starts the next tick at once.
         */
        private final static int TICK_TIMEMIL = 30;

        private final MarryContext marryContext;

        private final BlockingQueue<MarryCmd> cmds = new LinkedBlockingQueue<>();

        public MarryThread(String name, MarryContext marryContext) {
            super(name);
            this.marryContext = marryContext;
        }

        @Override
        public void run() {
            while (true) {
                try {
                    while (marryContext.fieldInUse()) {
                        long startTime = System.currentTimeMillis();
                        List<MarryCmd> _cmds = new LinkedList<>();
                        // drainTo takes everything queued so far. A command added during the tick
                        // waits for the next tick.
                        cmds.drainTo(_cmds);
                        for (MarryCmd cmd : _cmds) {
                            try {
                                cmd.exe();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            marryContext.tick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        long exeTime = System.currentTimeMillis() - startTime;
                        if (exeTime < TICK_TIMEMIL) {
                            TimeUnit.MILLISECONDS.sleep(TICK_TIMEMIL - exeTime);
                        }
                    }
                    //清理旧数据
                    this.cmds.clear();
                    synchronized (marryContext) {
                        // 持锁再次检查，避免错过startMarry的通知
                        if (!marryContext.fieldInUse()) {
                            MarryManager.logger.info("结婚线程进入等待...");
                            // wait releases the monitor. When startMarry's notifyAll wakes the
                            // thread, the outer loop checks fieldInUse again.
                            marryContext.wait();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public boolean addCmd(MarryCmd cmd) {
            // The queue is an unbounded LinkedBlockingQueue, so add always returns true.
            return cmds.add(cmd);
        }
    }

}
