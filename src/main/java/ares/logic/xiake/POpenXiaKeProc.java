/*
 * Buys a partner that has no special unlock entry. It picks the cost option at index openType from
 * the partner's unlock consume config and checks that the partner is not already permanent. It
 * then deducts the currency, adds the partner with source value 4 and sends SOpenXiaKe. Each
 * failed step returns false before any later step runs.
 */
package ares.logic.xiake;

import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.npc.PartnerUnlockConsume;
import ares.logic.npc.SpecialPartnerUnlock;
import ares.logic.npc.UnlockConsume;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.specialxiake.SpecialXiaKeManager;

import xdb.Procedure;

public class POpenXiaKeProc extends Procedure {

    private final long roleId;

    private final int xiaKeId;

    private final int openType;

    public POpenXiaKeProc(long roleId, int xiaKeId, int openType) {
        this.roleId = roleId;
        this.xiaKeId = xiaKeId;
        this.openType = openType;
    }

    @Override
    protected boolean process() throws Exception {
        SpecialPartnerUnlock config = SpecialXiaKeManager.getInstance().getXiaKeUnlocksByXiaKeId(xiaKeId);
        // Partners in the special unlock table are opened by PUnlockXiaKeProc instead. Asking to
        // buy one here is logged as an error and refused.
        if (config != null) {
            XiakeManager.logger.error("POpenXiaKeProc.XiakeId is SpecialPartnerUnlock!玩家作弊roleId："+this.roleId+",xiakeid:"+this.xiaKeId+",opentype:"+this.openType);
            return false;
        }
        UnlockConsume unlockConsume = getUnlockConsume();
        if (null == unlockConsume) {
            return false;
        }
        if (!buyXiaKe(unlockConsume)) {
            return false;
        }
        CommonUtil.sendProtocol(roleId, new SOpenXiaKe());
        return true;
    }

    private boolean buyXiaKe(UnlockConsume unlockConsume) {
        XiaKeColumn xiaKeCol = XiaKeColumn.getXiaKeColumn(roleId, false);
        XiaKe xiaKe = xiaKeCol.getXiaKeById(this.xiaKeId);
        // A partner that exists but is not permanent can still be bought. Only a permanent one
        // blocks the purchase, and this check runs before any money is taken.
        if (null != xiaKe && xiaKe.isForever()){
            XiakeManager.logger.info("POpenXiaKeProc.XiaKe is forever! not buy xiake! xiakeid:" + xiaKeId+",roleId:"+this.roleId);
            return false;
        }
        if (!consumeMoney(unlockConsume)) {
            return false;
        }
        // The currency is taken first; whatever addXiaKe returns becomes the procedure's result.
        return xiaKeCol.addXiaKe(xiaKeId, 4);
    }

    private boolean consumeMoney(UnlockConsume unlockConsume) {
        // currencytype picks the store: 1 is bag money via subMoney, 2 is delStone and 3 is
        // delBindingYuanbao. Any other value is logged and fails.
        switch (unlockConsume.currencytype) {
            case 1: {
                Bag bag = new Bag(roleId, false);
                // subMoney is given a negative amount and must return that same value. For
                // example, quantity 500 passes -500 and must get -500 back; any other return fails
                // the purchase.
                if (-unlockConsume.moneyquantity != bag.subMoney(-unlockConsume.moneyquantity, ItemFromEnum.OpenXiaKe_Cost_Money)) {
                    return false;
                }
                break;
            }
            case 2:
                PropRole propRole = PropRole.getPropRole(roleId, false);
                // The delete calls must report the full quantity removed; a partial amount fails.
                if (unlockConsume.moneyquantity != propRole.delStone(unlockConsume.moneyquantity, ItemFromEnum.OpenXiaKe_Cost_Silver)) {
                    return false;
                }
                break;
            case 3:
                PropRole prop = PropRole.getPropRole(roleId, false);
                if (unlockConsume.moneyquantity != prop.delBindingYuanbao(unlockConsume.moneyquantity, 0, 0, ItemFromEnum.OpenXiaKe_Cost_Gold)) {
                    return false;
                }
                break;
            default:
                XiakeManager.logger.error("POpenXiaKeProc.consumeMoney MoneyTypeEnum is error! moneyType :" + unlockConsume.currencytype);
                return false;
        }
        return true;
    }

    /**
     * Returns the consume entry at index openType, or null with an error log. Null comes back when
     * the partner has no config or openType is negative or past the end; for example, a list of
     * two entries accepts only 0 and 1.
     */
    private UnlockConsume getUnlockConsume() {
        PartnerUnlockConsume conf = ConfigManager.getInstance().getConf(PartnerUnlockConsume.class).get(xiaKeId);
        if (null == conf) {
            XiakeManager.logger.error("POpenXiaKeProc.PartnerUnlockConsume is not exist!xiaKeId:"+xiaKeId);
            return null;
        }
        UnlockConsume unlockConsume =null;
        if (openType >= 0 && conf.consume.size() > openType) {
            unlockConsume = conf.consume.get(openType);
        }
        if(null ==unlockConsume) {
            XiakeManager.logger.error("POpenXiaKeProc.PartnerUnlockConsume's currencytype is error!xiaKeId:"+xiaKeId+",openType:" +openType);
            return null;
        }
        return unlockConsume;
    }
}
