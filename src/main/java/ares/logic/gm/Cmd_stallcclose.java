/*
 * GM command that clears the static ConditionManager.GM_OPEN flag, which turns the trading
 * restriction off, and confirms this to the GM.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.condition.ConditionManager;

public class Cmd_stallcclose extends GMCommand {
    
    
    @Override
    boolean exec(String[] args) {
        ConditionManager.GM_OPEN = false;
        sendToGM("交易行限制关闭！");
        return true;
    }
    
    @Override
    String usage() {
        return "//stallcclose";
    }
    
}
