/*
 * GM command that sets the static ConditionManager.GM_OPEN flag, which turns the trading
 * restriction on. The stallcstatus command reads this same flag.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.condition.ConditionManager;

public class Cmd_stallcopen extends GMCommand {
    
    @Override
    boolean exec(String[] args) {
        ConditionManager.GM_OPEN = true;
        sendToGM("交易行限制开启！");
        return true;
    }
    
    @Override
    String usage() {
        return "//stallcopen";
    }

}
