/*
 * Plain configuration record holding a cost amount and a reward value, both ints defaulting to 0,
 * with a copy constructor and a checkValid hook whose empty body lets any values pass.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class Awards implements ConvMain.Checkable{
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public Awards() {
    }

    /**
     * Copies both int fields from the given instance; a null argument throws NullPointerException.
     */
    public Awards(Awards _o_) {
        this.costmoney = _o_.costmoney;
        this.rewards = _o_.rewards;
    }
    
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
      
    }

	/**
     * 花费
     */
    public int costmoney = 0;

    /**
     * 花费
     */
    public int getCostmoney() {
        return costmoney;
    }

    /**
     * 花费
     */
    public void setCostmoney(int v) {
        costmoney = v;
    }

    /**
     * 奖励物品
     */
    public int rewards = 0;

    /**
     * 奖励物品
     */
    public int getRewards() {
        return rewards;
    }

    /**
     * 奖励物品
     */
    public void setRewards(int v) {
        rewards = v;
    }

    
    
    
    
}
