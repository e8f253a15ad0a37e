/*
 * GM command that takes one step count and submits a Procedure for the GM's own role. The
 * procedure requires the treasure map to be in CanSearch state, removes the configured cost of the
 * configured item from the bag, advances the map by the given steps and then calls
 * TreasureMapManager.sendCompassInfo. Any failed check stops the procedure before the later steps
 * run.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.activity.treasuremap.StateEnum;
import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

/**
 * @ClassName Cmd_tmstep
 * @Description 消耗高级宝图道具，按指定步数推进寻宝
 */
public class Cmd_tmstep extends GMCommand{
    @Override
    boolean exec(String[] args){
        
        if(args.length!=1){
            return sendToGM(usage());
        }
        
        // A non-numeric argument makes parseInt throw here, before any procedure is submitted.
        final int step=Integer.parseInt(args[0]);
        final long roleId=this.getGmroleid();
        new Procedure() {
            
            @Override
            protected boolean process() throws Exception {
                TreasureMap treasureMap = TreasureMap.getTreasureMap(roleId, false);
                if(treasureMap.getState()!=StateEnum.CanSearch){
                    sendToGM("\u8bf7\u5148\u9886\u53d6\u5956\u52b1\u6216\u6218\u6597");
                    return false;
                }
                
                Bag bag =new Bag(roleId, false);
                // A cost of zero or less aborts the procedure with an exception instead of a false
                // return.
                int costNum = EnumerManager.getIntegerValue("ADVANCE_TREASUREMAP_ITEM_COST");
                if (costNum <= 0) {
                    throw new RuntimeException("\u9ad8\u7ea7\u5b9d\u56fe\u9053\u5177\u6d88\u8017\u914d\u7f6e\u9519\u8bef");
                }
                int itemId = EnumerManager.getIntegerValue("ADVANCE_TREASUREMAP_ITEMID");
                // The removed count must equal costNum exactly: holding 1 item against a cost of 2
                // makes the procedure return false, and the map is not advanced.
                if (costNum != bag.removeItemById(itemId, costNum, ItemFromEnum.Advance_Treasure).num) {
                    return false;
                }
                // stepByGm is given step minus one, so an argument of 3 passes 2.
                if(!treasureMap.stepByGm(step-1)){
                    return false;
                }
                TreasureMapManager.sendCompassInfo(2, treasureMap);
                
                return true;
            }
        }.submit();
        
        // This value is returned without waiting for the submitted procedure and does not reflect
        // its result.
        return false;
    }

    @Override
    String usage(){
        return "//tmstep [\u6b65\u6570]";
    }

}
