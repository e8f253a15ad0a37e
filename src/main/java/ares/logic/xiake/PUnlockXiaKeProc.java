/*
 * Unlocks a special partner for a role. It needs the partner's special unlock config, then
 * resolves the open-type handler for that config's event type and role. Only when the handler
 * reports the condition met does it send SUnlockXiaKe and add the partner with source value 5. A
 * missing config or handler is logged and returns false.
 */
package ares.logic.xiake;

import ares.logic.npc.SpecialPartnerUnlock;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.specialxiake.SpecialXiaKeManager;
import ares.logic.xiake.specialxiake.SpecialXiaKeOpenType;

import xdb.Procedure;

public class PUnlockXiaKeProc extends Procedure {

    private final long roleId;

    private final int xiaKeId;


    public PUnlockXiaKeProc(long roleId, int xiaKeId) {
        this.roleId = roleId;
        this.xiaKeId = xiaKeId;
    }

    @Override
    protected boolean process() throws Exception {
        SpecialPartnerUnlock conf = SpecialXiaKeManager.getInstance().getXiaKeUnlocksByXiaKeId(xiaKeId);
        if (null == conf) {
            SpecialXiaKeManager.logger.error("PUnlockXiaKeProc.SpecialPartnerUnlock table XiaKe is not exist!roleId:"+roleId+",xiaKeId:"+xiaKeId);
            return false;
        }
        SpecialXiaKeOpenType specialXiaKeOpenType = SpecialXiaKeManager.getInstance().getSpecialXiaKeOpenType(conf.eventtype,roleId);
        if (null == specialXiaKeOpenType) {
            SpecialXiaKeManager.logger.error("PUnlockXiaKeProc.SpecialPartnerUnlock eventtype is error!roleId:"+roleId+"xiaKeId:"+xiaKeId+",eventtype:"+conf.eventtype);
            return false;
        }
        if (!specialXiaKeOpenType.unlockConditionOk(conf)) {
            return false;
        }
        // The unlock notice is sent before addXiaKe runs, and the procedure returns whatever
        // addXiaKe returns.
        CommonUtil.sendProtocol(roleId, new SUnlockXiaKe(xiaKeId));
        XiaKeColumn xiakeCol = XiaKeColumn.getXiaKeColumn(roleId, false);
        return xiakeCol.addXiaKe(xiaKeId, 5);
    }
}
