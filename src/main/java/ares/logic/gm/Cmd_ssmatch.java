/*
 * GM command that maps a numeric argument to a ShuShanPK type and submits a procedure that adds
 * the GM's own role to that type's match list.
 */
package ares.logic.gm;

import ares.logic.cross.activity.shushanpk.PJoinMatchList;
import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;

public class Cmd_ssmatch extends GMCommand{

    @Override
    boolean exec(String[] args) {
        if(args.length != 1){
            // A wrong argument count and an unknown type both send the usage text and return
            // sendToGM's result; a non-numeric argument throws instead.
            return sendToGM(usage());
        }

        ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByType(Integer.parseInt(args[0]));
        if(pkTypeEnum == ShuShanPKTypeEnum.Null){
            return sendToGM(usage());
        }

        new PJoinMatchList(getGmroleid(),pkTypeEnum).submit();
        return true;
    }

    @Override
    String usage() {
        return "//ssmatch 1-单人  2-五人 3-双人";
    }
}
