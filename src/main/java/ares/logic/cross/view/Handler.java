/*
 * Base for one kind of remote view: subclasses build the local response, look up cached replies,
 * fill the outgoing SRemoteView and build the view on the serving side, while this class supplies
 * the shared flow. Each instance owns a Cache and request and miss counters. For requests aimed at
 * another server, ViewManager calls request, trySendFromCache, cacheMiss and remoteView in that
 * order, and it calls updateCache once the reply comes back.
 */
package ares.logic.cross.view;

import ares.logic.cross.CrossManager;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.rank.CSRemoteView;
import cross.rsp.rank.SRemoteView;

import gnet.link.Onlines;

import java.util.concurrent.atomic.AtomicInteger;

import xio.Protocol;

/**
 * 远程查看抽象。
 */
public abstract class Handler {
    protected final Cache cache = new Cache();
    private final Statistics statistics = new Statistics();

    /**
     * 根据请求，创建服务器内查看对象
     *
     * @param src 请求对象
     * @return 相应对象
     */
    protected abstract Protocol createLocalProtocol(Protocol src);

    /**
     * 从缓存中查找对应的协议对象
     *
     * @param src 请求对象
     * @return 缓存的相应对象
     */
    protected abstract Protocol findProtocol(Protocol src);

    /**
     * 转换协议对象
     *
     * @param src 待处理的对象
     */
    protected abstract Protocol cast(Protocol src);

    /**
     * 填充远程请求数据
     *
     * @param src 更具条件填充SRemote 请求对象
     */
    protected abstract void fillRemoteView(Protocol src, SRemoteView view);

    public abstract Protocol createViewInfo(SRemoteView rp);

    /**
     * 服务器内查看
     *
     * @param src
     */
    public void localHandler(Protocol src) {
        // Copies the incoming request's context onto the locally built protocol before running it,
        // so the built protocol runs with the requester's context.
        CrossManager.copyProtocolContext(src, createLocalProtocol(src)).run();
    }

    /**
     * 缓存查找，如果找到则返回true，没有找到则返回false
     *
     * @param src
     */
    public boolean trySendFromCache(Protocol src) {
        Protocol snd = findProtocol(src);
        if (null != snd) {
            // The cached reply goes to the role behind the incoming request, not to the viewed
            // role.
            long roleId = Onlines.getInstance().findRoleid(src);
            CommonUtil.sendProtocol(roleId, snd);
            return true;
        }
        return false;
    }

    /**
     * 跨服查看，向跨服发送远程查看请求
     *
     * @param src
     */
    @SuppressWarnings("unchecked")
    public void remoteView(int dstServerId, Protocol src) {
        SRemoteView snd = new SRemoteView();
        snd.reqroleid = Onlines.getInstance().findRoleid(src);
        try {
            fillRemoteView(src, snd);
        } catch (Exception e) {
            CrossManager.logger.error("SRemoteView 远程构造有误" + e.getMessage());
            return;
        }
        CrossClient.getInstance().sendToServer(dstServerId, snd);
    }

    /**
     * 更新缓存
     *
     * @param p
     */
    public void updateCache(CSRemoteView rp, Protocol p) {
        cache.updateCache(rp, p);
    }

    public void clear() {
        cache.clear();
    }

    public void request() {
        statistics.requestTimes.incrementAndGet();
    }

    public void cacheMiss() {
        statistics.cacheMissTimes.incrementAndGet();
    }

    public int requestTimes(){
        return statistics.requestTimes.get();
    }

    public int cacheMissTimes() {
        return statistics.cacheMissTimes.get();
    }

    /**
     * No-op hook. ViewManager calls it on each decoded reply before sending that reply to the
     * requester and caching it.
     */
    public void dealProtocol(Protocol p) {

    }

    private static class Statistics {
        private final AtomicInteger requestTimes = new AtomicInteger();
        private final AtomicInteger cacheMissTimes = new AtomicInteger();
    }
}
