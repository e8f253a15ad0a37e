/*
 * Indexes the kite configuration loaded from ConfigManager by buff id and by usable scene, and
 * answers which kite buff a role currently has and how long it has left. init must run before the
 * lookups, because they read only the static maps that it fills. Both lookups scan kiteBuffConfig
 * against a fresh BuffRoleImpl view of the role. The remaining time is the buff's remaining amount
 * multiplied by the kite's interval.
 */
package ares.logic.item.kite;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.item.Skite;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 风筝管理
 *
 */

public class KiteManager {
    public static final int KITE_MAIL_CONF_ID = 30;

    //为了获取所有风筝buff 这个map中存储所有buff id 到kite对象的映射
    public static Map<Integer,Skite> kiteBuffConfig = new HashMap<>();      //kite_buff_id ->  Skite

    //存放有效的地图id(使用id当做key) 和 Set<kiteBuffID>
    public static Map<Integer,Set<Integer>> kiteSceneConfig = new HashMap<>();

    public KiteManager(){
    }

    /**
     * Builds both maps in locals and assigns the static fields only at the end, so a reload swaps
     * in complete maps rather than filling the live ones. If two kite entries share a buff id, the
     * later one overwrites the earlier one in kiteBuffConfig.
     */
    public static void init(){
        Map<Integer, Skite> kiteBuffConfigTemp = new HashMap<>();
        Map<Integer,Set<Integer>> kiteSceneConfigTemp = new HashMap<>();

        Map<Integer, Skite> kiteConfigMap = ConfigManager.getInstance().getConf(Skite.class);
        for(Map.Entry<Integer,Skite> entry : kiteConfigMap.entrySet()){
            Skite kite = entry.getValue();
            int buffId = kite.getBuffID();
            int sceneId = kite.getUseScenario();
            kiteBuffConfigTemp.put(buffId,kite);        //存放
            // Groups buff ids by usable scene: a scene with no set yet gets a new one, and a
            // duplicate buff id in the same scene collapses into the set.
            Set<Integer> buffIds = kiteSceneConfigTemp.get(sceneId);
            if (CommonUtil.isEmpty(buffIds)){           //封装
                buffIds = new HashSet<>();
                kiteSceneConfigTemp.put(sceneId,buffIds);
            }
            buffIds.add(buffId);
        }
        kiteBuffConfig = kiteBuffConfigTemp;
        kiteSceneConfig = kiteSceneConfigTemp;
    }


    //还不知道是否使用了指定buff, 就需要获取全部buff 来一一看是否使用了指定buff

    /**
     * 获取角色当前生效的风筝id( 未缓存)
     * @param roleid
     * @return
     */
    public static int getCurRoleKiteBuffId(long roleid){
        //得到角色所有的buff
        BuffRoleImpl rolebuff = new BuffRoleImpl(roleid,true);      //角色对应的全部buff
        // Zero means no kite buff was found; the scan stops at the first configured kite buff the
        // role holds, in HashMap order.
        int buffId = 0;
        //遍历buff表中全部风筝,如果角色拥有这风筝
        for(Map.Entry<Integer, Skite> entry : kiteBuffConfig.entrySet()){
            ContinualBuff buff = rolebuff.getBuff(entry.getKey());
            //如果存在buff//说明生效了
            if(null != buff){
                buffId = entry.getKey();
                break;
            }
        }
        return buffId;
    }

    /**
     * 得到风筝剩余时间
     * @param roleid
     * @return
     */
    public static long getKiteRemainingTime(long roleid){
        // This scans the buffs once here and then builds a second read-only buff view below to
        // fetch the amount.
        int buffId = getCurRoleKiteBuffId(roleid);
        //还没有风筝
        if(0 == buffId){
            return 0L;
        }
        Skite kite = kiteBuffConfig.get(buffId);
        //非法风筝
        if(null == kite){
            throw new RuntimeException("风筝buff表里不存在当前风筝的buff! buffId : " + buffId);
        }
        BuffRoleImpl rolebuff = new BuffRoleImpl(roleid,true);
        ContinualBuff buff = rolebuff.getBuff(buffId);
        //风筝已经执行完成
        if(0L == buff.getAmount()){
            return 0L;
        }
        // Amount counts remaining ticks and interval is in seconds, so the result is in
        // milliseconds; for example, 5 ticks at interval 60 gives 5 * 60000 = 300000.
        long remainTime = buff.getAmount() * (kite.interval * 1000L);
        return remainTime;
    }
}
