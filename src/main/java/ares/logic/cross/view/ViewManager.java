/*
 * Routes view requests for another role's data either to local handling or across servers, and
 * handles both ends of the cross-server exchange. Each typed process overload finds the Handler
 * registered under the request's class name and picks the destination server, usually from the
 * viewed role id. On the serving side, process(SRemoteView) builds the view and returns it in a
 * CSRemoteView. On the requesting side, process(CSRemoteView) decodes it, forwards it to the
 * requester and caches it. Handlers are registered once in the static block and are looked up by
 * class name for requests and by view type number for replies.
 */
package ares.logic.cross.view;

import ares.logic.cross.CCrossGodWingInfo;
import ares.logic.cross.CGetMaxFightXiakeList;
import ares.logic.cross.CGetOtherRoleInfo;
import ares.logic.cross.CGetRoleAcupoints;
import ares.logic.cross.CGetShareColorProject;
import ares.logic.cross.CReqFormationInfo;
import ares.logic.cross.CReqZuoqiRankInfo;
import ares.logic.cross.CRequestMsgItemTips;
import ares.logic.cross.CrossManager;
import ares.logic.cross.activity.crossflowerrank.CGetSharePetList;
import ares.logic.cross.activity.crossflowerrank.COpenAlbum;
import ares.logic.cross.activity.crossflowerrank.CReqCrossFlowerGuardList;
import ares.logic.cross.activity.crossflowerrank.CReqRoleCardInfo;
import ares.logic.cross.activity.crossflowerrank.CRequestCrossRankList;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.rank.CSRemoteView;
import cross.rsp.rank.SRemoteView;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

import xio.Protocol;

/**
 * 远程查看管理器
 */
public class ViewManager {

    public static final Logger logger = Logger.getLogger(ViewManager.class);
    /**
     * Filled only in the static initializer and read afterwards. The key is the request class's
     * full name, so a subclass or an unregistered class gets no handler.
     */
    private static final Map<String, Handler> protocolHandlers = new HashMap<>();

    static {
        protocolHandlers.put(CGetMaxFightXiakeList.class.getName(), new CGetMaxFightXiakeListHandler());
        protocolHandlers.put(CGetOtherRoleInfo.class.getName(), new CGetOtherRoleInfoHandler());
        protocolHandlers.put(CReqFormationInfo.class.getName(), new CReqFormationInfoHandler());
        protocolHandlers.put(CRequestMsgItemTips.class.getName(), new CRequestMsgItemTipsHandler());
        protocolHandlers.put(CReqZuoqiRankInfo.class.getName(), new CReqZuoqiRankInfoHandler());
        protocolHandlers.put(CCrossGodWingInfo.class.getName(), new CCrossGodWingInfoHandler());
        protocolHandlers.put(CRequestCrossRankList.class.getName(), new CRequestCrossRankListHandler());
        protocolHandlers.put(CReqRoleCardInfo.class.getName(), new CReqRoleCardInfoHandler());
        protocolHandlers.put(COpenAlbum.class.getName(), new COpenAlbumHandler());
        protocolHandlers.put(CReqCrossFlowerGuardList.class.getName(), new CReqCrossFlowerGuardListHandler());
        protocolHandlers.put(CGetSharePetList.class.getName(), new CGetSharePetListHandler());
        protocolHandlers.put(CGetRoleAcupoints.class.getName(), new CGetRoleAcupointsHandler());
        protocolHandlers.put(CGetShareColorProject.class.getName(), new CGetShareColorProjectHandler());
    }

    private ViewManager() {
    }

    /**
     * Drops cached replies for every registered handler. The request and miss counters are kept.
     */
    public static void clearCache() {
        for (Handler handler : protocolHandlers.values()) {
            handler.clear();
        }
    }

    public static void process(CGetMaxFightXiakeList p) {
        Handler handler = getHandler(p);
        process(handler, p, CrossManager.calServerId(p.roleid));
    }

    public static void process(CGetShareColorProject p) {
        Handler handler = getHandler(p);
        process(handler, p, CrossManager.calServerId(p.targetroleid));  // 查看请求发到目标角色所在服
    }

    public static void process(CGetRoleAcupoints p) {
        Handler handler = getHandler(p);
        process(handler, p, CrossManager.calServerId(p.roleid));
    }

    public static void process(CReqFormationInfo p) {
        Handler handler = getHandler(p);
        process(handler, p, CrossManager.calServerId(p.roleid));
    }

    public static void process(CGetOtherRoleInfo p) {
        Handler handler = getHandler(p);
        process(handler, p, CrossManager.calServerId(p.roleid));
    }

    public static void process(CGetSharePetList p) {
        Handler handler = getHandler(p);
        // 查看请求发到目标角色所在服
        process(handler, p, CrossManager.calServerId(p.targetroleid));
    }

    public static void process(CRequestCrossRankList p) {
        Handler handler = getHandler(p);
        // Rank lists come from the cross game server rather than from the server of a role.
        process(handler, p, CrossManager.getCrossGsId());
    }

    public static void process(CReqRoleCardInfo cReqRoleCardInfo) {
        Handler handler = getHandler(cReqRoleCardInfo);
        process(handler, cReqRoleCardInfo, CrossManager.calServerId(cReqRoleCardInfo.roleid));
    }

    public static void process(CRequestMsgItemTips p) {
        Handler handler = getHandler(p);
        // The owner of the shown item is read from the nested ShowInfo.
        process(handler, p, CrossManager.calServerId(p.showinfo.roleid));
    }

    public static void process(CReqZuoqiRankInfo p) {
        Handler handler = getHandler(p);
        process(handler, p, CrossManager.calServerId(p.roleid));
    }

    public static void process(COpenAlbum p) {
        Handler handler = getHandler(p);
        process(handler, p, CrossManager.calServerId(p.roleid));
    }

    public static void process(CReqCrossFlowerGuardList p) {
        Handler handler = getHandler(p);
        process(handler, p, CrossManager.calServerId(p.roleid));
    }

    public static void process(CCrossGodWingInfo p) {
        Handler handler = getHandler(p);
        process(handler, p, CrossManager.calServerId(p.roleid));
    }

    private static void process(Handler handler,Protocol p, int dstServerId) {
        // Same-server requests skip both the cache and the counters.
        if(inTheSameServer(dstServerId)) {
            handler.localHandler(p);
        } else {
            // Each cross-server request counts once and only misses count as misses, so the hit
            // count is requestTimes minus cacheMissTimes. For example, 10 requests with 3 misses
            // means 7 were served from cache.
            handler.request();
            if(!handler.trySendFromCache(p)) {
                handler.cacheMiss();
                handler.remoteView(dstServerId, p);
            }
        }
    }

    /**
     * Builds one line per handler: the class name, "-> Miss:" with its count, then "Request:" with
     * its count. There is no separator between the miss count and "Request:", and line order
     * follows the HashMap.
     */
    public static String gmCacheInfo() {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, Handler>> it = protocolHandlers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Handler> entry = it.next();
            Handler handler = entry.getValue();
            sb.append(entry.getKey())
                    .append("-> Miss:")
                    .append(handler.cacheMissTimes())
                    .append("Request:")
                    .append(handler.requestTimes())
                    .append("\n");
        }
        return sb.toString();
    }

    /**
     * 远程查看，跨服端处理类
     *
     * @param rp
     */
    @SuppressWarnings("unchecked")
    public static void process(SRemoteView rp) {
        //远程查看的信息
        int srcServerId = Integer.valueOf(rp.getContext().toString());
        // An unknown view type throws from getHandler before anything is sent back.
        Protocol p = getHandler(rp.viewtype).createViewInfo(rp);
        if (null != p) {
            //拷贝一个协议会原服务器
            CSRemoteView snd = new CSRemoteView();
            // The response travels as marshalled bytes plus its type number, which the requesting
            // side uses to rebuild it in process(CSRemoteView).
            snd.msgoctets = p.marshal(new OctetsStream());
            snd.msgtype = p.getType();
            // Echoing otherkey, roleid and viewtype lets the requesting side file the reply in the
            // right cache slot, and reqroleid names who receives it.
            snd.otherkey = rp.otherkey;
            snd.reqroleid = rp.reqroleid;
            snd.roleid = rp.roleid;
            snd.viewtype = rp.viewtype;
            CrossClient.getInstance().sendToServer(srcServerId, snd);
        } else {
            // A null view sends nothing back, so the requester gets no reply for this request.
            logger.error("ViewManager,SRemoteView: NULL " + rp);
        }
    }

    /**
     * 远程查看，非跨服端处理类
     *
     * @param rp
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public static void process(CSRemoteView rp) throws Exception {

        // The message type picks the decoder stub registered with the online coder, which gives an
        // empty instance of the right protocol class to unmarshal into.
        Protocol.Stub stub = ((Protocol.Coder) Onlines.getInstance().getCoder()).getStub(rp.msgtype);
        Protocol p = stub.newInstance();
        p.unmarshal(new OctetsStream(rp.msgoctets));

        // The hook runs before sending, and the same object is both sent and cached, so any change
        // it makes reaches the requester and the cache alike.
        getHandler(rp.viewtype).dealProtocol(p);

        //发送给请求者
        CommonUtil.sendProtocol(rp.reqroleid, p);
        //存入返回结果
        getHandler(rp.viewtype).updateCache(rp, p);
    }

    /**
     * 根据协议对象，找出对应的协议处理器，此处反向查找
     *
     * @param p
     * @return
     */
    private static Handler getHandler(Protocol p) {
        Handler handler = protocolHandlers.get(p.getClass().getName());
        // An unregistered class throws a RuntimeException, which reaches the caller of the process
        // overload.
        if (null == handler) {
            throw new RuntimeException("没有对应的协议处理器, Class:" + p.getClass().getName());
        }
        return handler;
    }

    /**
     * 查看类型找出对应的协议处理器，此处正向查找
     *
     * @param viewType
     * @return
     */
    private static Handler getHandler(int viewType) {
        // Forward lookup from view type number. Types 2, 6 and 8 share one handler, matching the
        // three keyed maps in Cache, while 3, 14, 15 and any other unlisted value throw.
        switch (viewType) {
            case 1:
                return protocolHandlers.get(CGetOtherRoleInfo.class.getName());
            case 2:
            case 6:
            case 8:
                return protocolHandlers.get(CRequestMsgItemTips.class.getName());
            case 4:
                return protocolHandlers.get(CReqFormationInfo.class.getName());
            case 5:
                return protocolHandlers.get(CGetMaxFightXiakeList.class.getName());
            case 7:
                return protocolHandlers.get(CReqZuoqiRankInfo.class.getName());
            case 9:
                return protocolHandlers.get(CCrossGodWingInfo.class.getName());
            case 10:
                return protocolHandlers.get(CRequestCrossRankList.class.getName());
            case 11:
                return protocolHandlers.get(CReqRoleCardInfo.class.getName());
            case 12:
                return protocolHandlers.get(COpenAlbum.class.getName());
            case 13:
                return protocolHandlers.get(CReqCrossFlowerGuardList.class.getName());
            case 16:
                return protocolHandlers.get(CGetSharePetList.class.getName());
            case 17:
                return protocolHandlers.get(CGetShareColorProject.class.getName());
            case 18:
                return protocolHandlers.get(CGetRoleAcupoints.class.getName());
            default:
                throw new RuntimeException("没有对应的查看类型处理器:" + viewType);
        }
    }

    private static boolean inTheSameServer(int serverId) {
        // Zero never counts as the same server, so a destination of 0 goes down the remote path.
        // With a zone id of 5, destination 5 is handled locally.
        return 0 != serverId && serverId == ConfigManager.getGsZoneId();
    }

    /**
     * 提供给GM调用
     *
     * @param viewType 查看协议类型
     */
    public static Handler getHandlerToGm(int viewType) {
        // Uses the same view-type lookup, so an unknown type throws here too.
        return getHandler(viewType);
    }


}
