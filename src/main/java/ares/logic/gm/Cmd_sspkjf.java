/*
 * GM command that reads or raises a role's ELO score for one ShuShanPK type. exec checks the
 * arguments, defaults the score change to 0 and the target to the GM's own role, then submits a
 * procedure that loads the role's record and reports or changes the score. Replies come from
 * inside the procedure, after exec has already returned true.
 */
package ares.logic.gm;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKRole;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;

import xdb.Procedure;

public class Cmd_sspkjf extends GMCommand{

    @Override
    boolean exec(String[] args) {
        if(args.length < 2){
            sendToGM("参数错误。" + usage());
            return false;
        }
        // The operation is not checked here, so an unknown op is only rejected inside the
        // procedure.
        String op = args[0];
        int pktype = Integer.valueOf(args[1]);
        final ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByType(pktype);
        if(pkTypeEnum == ShuShanPKTypeEnum.Null){
            sendToGM("参数错误。" + usage());
            return false;
        }
        int addScore = 0;
        if(args.length > 2){
            addScore = Integer.valueOf(args[2]);
        }
        long roleId = getGmroleid();
        if(args.length > 3){
            roleId = Long.valueOf(args[3]);
        }
        // addScore and roleId are reassigned above, so the anonymous procedure needs these final
        // copies to capture them.
        final int finalAddScore = addScore;
        final long finalRoleId = roleId;
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(finalRoleId,pkTypeEnum,false);
                if(op.equals("get")){
                    sendToGM("当前pk类型 = " + pkTypeEnum + ", score = " + pkRole.getELOScore());
                }else if(op.equals("add")){
                    int oldScore = pkRole.getELOScore();
                    // There is no bound on the result: a score of 1000 with addscore -200 becomes
                    // 800, and a negative total is stored as it is.
                    pkRole.setELOScore(oldScore + finalAddScore);
                    sendToGM("当前pk类型 = " + pkTypeEnum + ", oldscore = " + oldScore + ", nowscore = " +
                            pkRole.getELOScore());
                }else{
                    sendToGM("不支持的操作。" + usage());
                    return false;
                }
                return true;
            }
        }.submit();
        return true;
    }

    @Override
    String usage() {
        return "//sspkjf [get pktype]/[add pktype addscore [roleid]]  pktype(1-单人、2-五人、3-双人)";
    }
}
