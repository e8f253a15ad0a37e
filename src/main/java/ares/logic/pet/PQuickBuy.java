/*
 * Prepares the materials for a pet's next star-up so that the bag ends up holding the required
 * count of the star item. It applies the same current-row and next-row star checks as the star-up
 * itself. deleteItem uses up what the bag already holds, then turns the shortfall into an amount
 * of the recipe's source item, repeating down the chain. At the first item with no recipe it buys
 * the shortfall from the pawn shop. The bag and pawn shop fields are set in process before
 * deleteItem runs, and the helpers rely on them.
 */
package ares.logic.pet;

import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SEquipCombin;
import ares.logic.main.ConfigManager;
import ares.logic.shop.pawnshop.PawnShop;
import ares.logic.util.Conv;

import java.util.TreeMap;

import xdb.Procedure;
import xdb.Trace;

/**
 * 快捷购买/快捷合成 宠物升星需要的道具
 */
public class PQuickBuy extends Procedure {

    private long roleId;
    private int petkey;
    private Bag bag;
    private PawnShop pawnShop;

    public PQuickBuy(long roleId, int petkey) {
        this.roleId = roleId;
        this.petkey = petkey;
    }

    @Override
    protected boolean process() throws Exception {
        pawnShop = PawnShop.getPawnShop(false);
        PetColumn petcol = new PetColumn(roleId, 1, false);
        Pet pet = petcol.getPet(petkey);
        if (pet == null) {
            return false;
        }
        int starId = pet.getStarId();

        // 获得升星 需要消耗的道具id 和个数
        SPetstars petStarsConf = ConfigManager.getInstance().getConf(SPetstars.class).get(starId);
        if (null == petStarsConf) {
            throw new RuntimeException("SPetstars is not exist info...StarId:" + starId);
        }

        // 判断是否已达到最大星级
        SPetstars petNextStarsConf = ConfigManager.getInstance().getConf(SPetstars.class).get(starId + 1);
        if (petNextStarsConf == null) { // 不存在下一级宠物星级配置, 即当前宠物已到最大星级
            return false;
        }
        int petNeedLv = petNextStarsConf.getNeedpetlv();
        int petLv = pet.getLevel();
        if (petLv < petNeedLv) {
            return false;
        }
        bag = new Bag(roleId, false);
        NeedItem needItem = new NeedItem(petStarsConf.getNeeditemID(), petStarsConf.getNeeditemnum());
        Trace.debug("快捷购买/合成启灵材料:" + needItem);
        // Failure here usually means the pawn-shop purchase failed; the caller must not commit the
        // partial removals made so far.
        if (!deleteItem(needItem)) {
            Trace.error("快捷购买/合成启灵材料失败 roleid:" + roleId + "  "+ needItem);
            return false;
        }
        // The full required count is added back because deleteItem consumed any copies already
        // owned as well.
        bag.addItem(petStarsConf.getNeeditemID(), petStarsConf.getNeeditemnum(), ItemFromEnum.Item_Combine);
        return true;
    }

    private boolean deleteItem(NeedItem needItem) {
        int num = bag.getItemOwnsNum(needItem.itemid);
        // Example: need 5 of A while owning 2, so 2 are removed and 3 remain. If A is made from 4
        // of B each, the call recurses on 12 B.
        if (num >= needItem.num) {
            bag.removeItemById(needItem.itemid, needItem.num, ItemFromEnum.Combine_Item);
            Trace.debug("扣除启灵材料:" + needItem);
            return true;
        }

        if (num > 0) {
            Trace.debug("扣除部分启灵材料:" + needItem + "  num :" + num);
            bag.removeItemById(needItem.itemid, num,ItemFromEnum.Combine_Item);
            // The NeedItem is mutated, so the shortfall is what gets converted or bought.
            needItem.num -= num;
        }
        NeedItem compoundItem = getCompoundItem(needItem);
        if (compoundItem == null) {
            if (!buyItem(needItem)) {
                return false;
            }
            // After a purchase the same NeedItem is passed down again, so the bought items are
            // removed by the stock branch above.
            compoundItem = needItem;
        }
        return deleteItem(compoundItem);
    }

    private boolean buyItem(NeedItem needItem) {
        // The total cost logged is the unit price times the shortfall.
        int price = pawnShop.getBuyItemPrice(needItem.itemid);
        Trace.debug("自动购买启灵材料:" + needItem + "  消耗银票:" + price * needItem.num);
        return pawnShop.buyPawnShopItems(roleId, needItem.itemid, needItem.num, price, 2);
    }

    // 判断目标道具能否通过合成得到
    private NeedItem getCompoundItem(NeedItem needItem) {
        TreeMap<Integer, SEquipCombin> confs = ConfigManager.getInstance().getConf(SEquipCombin.class);
        SEquipCombin conf = confs.get(needItem.itemid);
        // A destroyid of 0 marks an item without a recipe, which ends the chain and triggers a
        // purchase.
        if (conf.destroyid == 0) {
            return null;
        }
        // The product is formed as a long before conversion, so a large shortfall times the recipe
        // count cannot wrap in int arithmetic.
        int num = Conv.toInt(1L * needItem.num * conf.destroynumber);
        return new NeedItem(conf.destroyid, num);
    }

    class NeedItem {
        int itemid;
        int num;

        public NeedItem(int itemid, int num) {
            this.itemid = itemid;
            this.num = num;
        }

        @Override
        public String toString() {
            // The item name comes from the ItemAttr config, so logging a NeedItem reads config on
            // every call.
            TreeMap<Integer, ItemAttr> confs = ConfigManager.getInstance().getConf(ItemAttr.class);
            return "NeedItem [item=" + confs.get(itemid).name + ", num=" + num + "]";
        }
    }
}
