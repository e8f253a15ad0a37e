/*
 * Grants the game-share reward up to a weekly cap. A counter and a last-award time on the role's
 * Properties2Role record decide whether another reward is allowed, and both are updated after each
 * grant.
 */
package ares.logic.activity;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.TimeUtils;

import xdb.Procedure;

public class PGameShare extends Procedure {

    private long roleId;

    public PGameShare(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        Properties2Role properties2 = Properties2Role.getPropRole(roleId, false);
        // 不在一个星期内
        if (TimeUtils.checkPassWeek(properties2.getLastshareawardtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),
                false)) {
            // The counter restarts when the last award fell before the current week, measured from
            // the CLEAR_TIME_HOUR reset hour. This runs before the cap check so a new week is not
            // refused on last week's count.
            properties2.setGameShareAward(0);
        }
        // With GAME_SHARE_REWARD_NUM at 3, counts 0, 1 and 2 are rewarded and become 1, 2 and 3;
        // at 3 the call returns false and grants nothing.
        if (properties2.getGameShareAward() >= EnumerManager.getIntegerValue("GAME_SHARE_REWARD_NUM")) {
            return false;
        }
        AwardManager.getInstance().distributeAllAward(
                AwardBean.newBuilder(roleId, EnumerManager.getIntegerValue("GAME_SHARE_REWARD"), ItemFromEnum.Share_Game_Award)
                        .builder());
        PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
        actrole.addActive(223);
        properties2.setGameShareAward(properties2.getGameShareAward() + 1);
        // The timestamp is set only on a grant, so the week window is always measured from the
        // latest reward.
        properties2.setLastshareawardtime(WorldTime.getInstance().getTimeInMillis());
        return true;
    }

}
