/*
 * Tracks, in memory, how many shares each open red packet has and which roles have asked for one,
 * so repeat or unknown claims are turned away before any database work. receive sends a notice for
 * unknown packets, lets each role through once, and queues accepted claims on the
 * ReceiveHongbaoThread pool that Start creates; a repeat requester gets the detail view instead.
 * sendHongbao and initHongbaoCache register packets, and receivedHonebao counts one finished claim
 * and drops the packet once the count reaches its total.
 */
package ares.logic.msg.hongbao;

import ares.logic.BlockingThreadPool;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import xdb.Procedure;

public class ReceiveHongbaoThread {
    /**
     * 红包Map
     */
    private static final Map<Long, HongbaoInfo> hongbaos = new ConcurrentHashMap<>();

    /**
     * 领取红包
     */
    public static void receive(final long roleId, final long hongbaokey) {
        // A missing entry means the packet was never registered or was already removed as fully
        // claimed.
        HongbaoInfo hongbaoInfo = hongbaos.get(hongbaokey);
        if (null == hongbaoInfo) {
            Message.sendMsgNotify(roleId, 161375, null);
            return;
        }
        // Only the role's first request reaches the pool; every later request falls through to the
        // detail view.
        if (hongbaoInfo.tryReceive(roleId)) {
            BlockingThreadPool.addElement("ReceiveHongbaoThread", new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    HongbaoRole hongbaoRole = HongbaoRole.getHongbaoRole(roleId, false);
                    return hongbaoRole.receiveHongbao(hongbaokey);
                }
            });
        } else {
            CommonUtil.executeProcedure(new PSendHongbaoDetail(roleId, hongbaokey));
        }
    }

    /**
     * 发送红包
     */
    public static void sendHongbao(long key, int total) {
        // A new packet starts with nothing claimed and an empty set of requesters.
        hongbaos.put(key, new HongbaoInfo(total, 0));
    }

    /**
     * 红包被领取一个，领完后从缓存中移除
     */
    public static void receivedHonebao(long key) {
        HongbaoInfo hongbaoInfo = hongbaos.get(key);
        // The entry is removed on the call that reaches the total; with total 5, the fifth call
        // removes it.
        if (null != hongbaoInfo && hongbaoInfo.addUsedNum()) {
            hongbaos.remove(key);
        }
    }

    /**
     * 启动
     */
    public static void Start() {
        // Created with a thread count of 1, and each queued procedure is submitted from the
        // callback.
        BlockingThreadPool.createThreads("ReceiveHongbaoThread", 1, new BlockingThreadPool.Callbacker<Procedure>() {
            public void callback(Procedure p) {
                p.submit();
            }
        });
    }

    private static final class HongbaoInfo {
        final int total;                          //总数目
        AtomicInteger usedNum = new AtomicInteger();   //已经领取数目
        final Map<Long, Boolean> reqRoleIds = new ConcurrentHashMap<>();  //申请领取的角色id

        private HongbaoInfo(int total, int usedNum) {
            this.total = total;
            this.usedNum.set(usedNum);
        }

        private boolean addUsedNum() {
            int newNum = usedNum.incrementAndGet();
            // Uses >= so that an entry restored with used already at total is removed on its next
            // count.
            return newNum >= total;
        }

        private boolean tryReceive(long roleId) {
            // put returns the earlier value, so only the first request for a roleId sees null and
            // gets true; a second request gets true back and so false here.
            return null == reqRoleIds.put(roleId, true);
        }
    }
    
    /* 服务器重启时，初始化缓存 */
    public static void initHongbaoCache(long hongbaoKey, int totalNum, int usedNum){
    	// Restores the used count from storage, but the requester set starts empty.
    	hongbaos.put(hongbaoKey, new HongbaoInfo(totalNum, usedNum));
    }
}
