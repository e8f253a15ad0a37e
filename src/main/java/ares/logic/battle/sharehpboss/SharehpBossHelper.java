/*
 * Singleton helper that recognises shared-HP bosses by monster id and applies HP changes to them.
 * processBossHp wraps the change in a PProcessBossHp procedure run through
 * CommonUtil.executeProcedure. That procedure loads the boss for writing and skips it when it is
 * missing or already at 0 HP. Otherwise it applies the change and adds the damage to the battle's
 * total. On the first drop to 0, it stamps the death time and records the battle as the fatal one.
 */
package ares.logic.battle.sharehpboss;

import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class SharehpBossHelper {

    // --------------------------------------------------------------

    private static SharehpBossHelper instance = new SharehpBossHelper();

    // --------------------------------------------------------------
    public static SharehpBossHelper getInstance () {
        return instance;
    }

    /**
     * 判断是否为共享hp boss
     * 
     * @param monsterid
     */
    public boolean isSharehpBoss (int monsterid) {
        // The range is inclusive, so 51000 and 52000 both count.
        if (monsterid >= 51000 && monsterid <= 52000) {
            return true;
        }

        return false;
    }

    public void processBossHp (long roleid, long battleId, long shareKey, int monsterid, int hpv) {
        CommonUtil.executeProcedure(new PProcessBossHp(roleid, battleId, shareKey, hpv));
    }

    // --------------------------------------------------------------

    class PProcessBossHp extends Procedure {
        private long roleid;
        private int hpv;
        private long shareKey;
        private long battleId;

        public PProcessBossHp (long roleid, long battleId, long shareKey, int hpv) {
            this.roleid = roleid;
            this.hpv = hpv;
            this.shareKey = shareKey;
            this.battleId = battleId;

        }

        @Override
        public boolean process () {
            SharehpBoss shareBoss = SharehpBoss.getShareBoss(shareKey, false);
            if (shareBoss == null) {// boss已不存在
                return false;
            }

            // 已经死亡，则略过
            if (shareBoss.getHp() <= 0) {
                return false;
            }

            shareBoss.addHp(hpv);// 改变boss的hp
            // Records -hpv, so hpv -40 adds 40 damage even when hp was only 10 and is clamped to
            // 0.
            shareBoss.setBattledamage(battleId, -hpv);

            if (shareBoss.getHp() == 0) {
                long now = System.currentTimeMillis();
                // Only a battle that reaches 0 while no death time is set becomes the fatal one
                // that ShareBossBattleEndHandler compares against.
                if (0L == shareBoss.getDeadTime()) {
                    shareBoss.setDeadtime(now);
                    shareBoss.setFataldamage(battleId);

                    return true;
                }
            }

            return true;
        }

        public long getRoleId () {
            return roleid;
        }
    }

}
