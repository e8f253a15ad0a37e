/*
 * GM command that sets the PvP type from an activity id argument, submits a procedure that ends
 * the race, and reports the chosen type.
 */
package ares.logic.gm;

import ares.logic.battle.spvp.PEndRace;
import ares.logic.battle.spvp.SPvPManager;

public class Cmd_spvpendrace extends GMCommand{

    @Override
    boolean exec(String[] args) {
        if(args.length <= 0){
            sendToGM(usage());
            return false;
        }
        // A non-numeric id throws out of exec before the PvP type is changed.
        int activityId = Integer.parseInt(args[0]);
        SPvPManager.PvPTypeEnum pvpType = SPvPManager.getInstance().setPvPType(activityId);
        new PEndRace(1).submit();
        sendToGM("执行spvpendrace成功. pvptype =" + pvpType.toString() );
        return true;
    }

    @Override
    String usage() {
        return "//spvpendrace activityid";
    }
}
