/*
 * GM command that reads the static ConditionManager.GM_OPEN flag, which the stallcopen and
 * stallcclose commands set, and reports whether the restriction is on or off.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.condition.ConditionManager;

public class Cmd_stallcstatus extends GMCommand {
    

    @Override
    boolean exec(String[] args) {
        if(ConditionManager.GM_OPEN){
            sendToGM("交易行限制开启！");
        }else {
            sendToGM("交易行限制关闭！");
        }
        return true;
    }
    
    @Override
    String usage() {
        return "//stallcstatus";
    }

}
