/*
 * Singleton that lists the battle-pass VIP goods a role can buy as charge options. checkType
 * supplies the AbCashRelated filter hook through YuanbaoManager. getVipChargeInfos joins each good
 * from getChargeGoodList with its SAddCash config row and reads that row's privilege card id as
 * the VIP id.
 */
package ares.logic.minigame.battlepass;

import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.GoodInfo;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.platform.AbCashRelated;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BattlePassVipPlatChannel extends AbCashRelated {
    /**
     * Created once at class load; the private constructor keeps this the sole instance.
     */
    private static BattlePassVipPlatChannel instance = new BattlePassVipPlatChannel();

    private BattlePassVipPlatChannel() {

    }

    public static BattlePassVipPlatChannel getInstance() {
        return instance;
    }

    @Override
    protected boolean checkType(SAddCash sAddCash) {
        return YuanbaoManager.isBattlePassVip(sAddCash);
    }

    public List<VipChargeInfo> getVipChargeInfos(long roleId) {
        List<VipChargeInfo> retList = new LinkedList<>();
        Map<Integer, SAddCash> sAddCashConfs = ConfigManager.getInstance().getConf(SAddCash.class);
        for(GoodInfo goodInfo : getChargeGoodList(roleId)) {
            int goodId = goodInfo.goodid;
            SAddCash sAddCash = sAddCashConfs.get(goodId);
            // Goods with no config row or a blank privilege card id are skipped without a report.
            if (null == sAddCash || CommonUtil.isEmpty(sAddCash.getPrivilegecardId())) {
                continue;
            }
            try {
                // A non-numeric privilege card id makes Integer.valueOf throw; the trace is
                // printed, only that good is dropped, and the rest of the list is kept.
                retList.add(new VipChargeInfo(goodId, goodInfo.price, Integer.valueOf(sAddCash.getPrivilegecardId())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return retList;
    }

    public class VipChargeInfo {
        public int goodId;
        public int rmbNum;
        public int vipId;

        public VipChargeInfo(int goodId, int rmbNum, int vipId) {
            this.goodId = goodId;
            this.rmbNum = rmbNum;
            this.vipId = vipId;
        }
    }
}
