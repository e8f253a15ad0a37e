/*
 * Destroys partner token items from bag 12, using a map of item id to count. For each entry it
 * removes exactly that count, grants the token's configured destroy award once per unit, and
 * credits the destroy score per unit to the role's partner score. If a removal or score credit
 * falls short, process returns false. If the running score total is positive at the end, a notice
 * carrying that total is queued for commit.
 */
package ares.logic.xiake;

import ares.logic.Prop3Role;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.PartnerTokenAttr;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class PBreakXiakeXinWu extends Procedure{

    private final long roleId;
    private Map<Integer, Integer> xinwulist;
    /**
     * Running sum of all score computed across the entries; it is used only for the final notice.
     */
    private int totalScore = 0;
    public PBreakXiakeXinWu(long roleId, Map<Integer, Integer> xinwulist) {
        this.roleId = roleId;
        this.xinwulist = xinwulist;
    }

    @Override
    protected boolean process() throws Exception {
        ItemColumn bag = Module.getInstance().getItemColumn(roleId, 12, false);

        Prop3Role prop = Prop3Role.getPropRole(roleId, false);
        for (Map.Entry<Integer, Integer> xinwuInfo : xinwulist.entrySet()) {
            int id = xinwuInfo.getKey();
            int num = xinwuInfo.getValue();
            // Entries with a non-positive id or count are skipped rather than failing the whole
            // request.
            if (id <= 0 || num <= 0) continue;

            int delnum = bag.removeItemById(id, num, ItemFromEnum.xiake_xinwu_cost).num;
            // A partial removal fails the procedure, for example asking for 3 and removing only 2.
            if (delnum != num) return false;

            // A tipsdestroy value of zero or less means this token gives no award.
            int awardId = ConfigManager.getInstance().getConf(PartnerTokenAttr.class).get(id).getTipsdestroy();
            if (awardId > 0 && !sendAward(num, awardId)) return false;

            if (!addXinwuScore(prop, id, num)) return false;
        }
        if (totalScore>0){
            Message.psendMsgNotifyWhileCommit(roleId, 170773, Message.getStringList(totalScore));
        }
        return true;
    }

    private boolean addXinwuScore(Prop3Role prop, int id, int num) {
        // Score is per unit: destroyscore 5 with num 3 gives 15. This is added to totalScore
        // before the credit is checked.
        int score = ConfigManager.getInstance().getConf(PartnerTokenAttr.class).get(id).getDestroyscore() * num;
        totalScore += score;
        if (prop.addXiakeScore(score, ItemFromEnum.HuoBan_Score_breakup, false) != score) return false;
        return true;
    }

    private boolean sendAward(int num, int awardId) {
        List<Integer> awardList = new ArrayList<Integer>();
        // The award id is repeated num times, so distributeAllAward hands out one award per
        // destroyed token.
        for (int i = 0; i < num; i++) {
            awardList.add(awardId);
        }
        AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardList, ItemFromEnum.xieke_xinwu_get).builder());
        return true;
    }


}
