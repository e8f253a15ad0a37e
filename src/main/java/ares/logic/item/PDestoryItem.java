/*
 * Destroys a number of one item at a slot of a role's item column and pays its configured
 * dismantle reward. After the lock check, it removes exactly that count. God equipment then goes
 * to destoryGodEquipItem, which pays from the SGodEquipSplit entry for its level; every other item
 * uses the SEquipCombin entry for its id. There, destroyid either selects a currency or score in
 * the switch or, when it matches no case, is used as an item id added to the same column. setFrom
 * changes the recorded source on that item path and whether a notice is sent.
 */
package ares.logic.item;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.Conv;

import java.util.Arrays;

import xdb.Procedure;

public class PDestoryItem extends Procedure {
    private long roleid = 0;
    private int bagid = 0;
    /**
     * Slot key of the item inside the chosen column.
     */
    private int key = 0;
    /**
     * How many to destroy; the removal must take exactly this many.
     */
    private int number = 0;

    /**
     * Only read on the item-reward path, where null means Destory_Item.
     */
    private ItemFromEnum from;

    public PDestoryItem(long roleid, int bagid, int key, int number) {
        this.roleid = roleid;
        this.bagid = bagid;
        this.key = key;
        this.number = number;
    }

    @Override
    protected boolean process() throws Exception {

        ItemColumn c = Module.getInstance()
                .getItemColumn(roleid, bagid, false);
        if (c == null) {
            return false;
        }
        BasicItem bi = c.getItem(key);
        if (bi == null) {
            return false;
        }
        // Any value other than -1 is treated as locked.
        if (bi.isLocked() != -1) { // 道具锁定
            Message.psendMsgNotify(roleid, BasicItem.ITEM_LOCK_ERROR, null);
            return false;
        }
        // The item is removed before any reward is paid; bi stays in use afterwards for its type,
        // id and bind state.
        int removed = c.removeItemByKey(key, number, ItemFromEnum.Destory_Item,
                true);
        if (removed != number) {
            return false;
        }
        
        if(bi instanceof GodEquipItem) {
            return destoryGodEquipItem(c, (GodEquipItem)bi);
        }

        SEquipCombin conf = ConfigManager.getInstance()
                .getConf(SEquipCombin.class).get(bi.getItemid());
        if (null == conf) {
            return false;
        }
        final Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
        final PropRole propRole = PropRole.getPropRole(roleid, false);

        // The reward is destroynumber per destroyed item, multiplied as a long before conversion
        // to int. Example: destroynumber 5 and number 3 give 15.
        int destroyNumber = Conv
                .toInt(1L * conf.getDestroynumber() * number);
        // Each listed case credits a currency or score instead of an item and needs the full
        // destroyNumber to be credited. These cases return before the positivity check below.
        switch (conf.getDestroyid()) {
        case 1: { // 系统货币
            Bag bag = new Bag(roleid, false);
            if (destroyNumber != bag.addSysMoney(destroyNumber,
                    ItemFromEnum.COPPER_ITEM_DISMANTLING)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        }
        case 2: // 石头
            if (destroyNumber != propRole.addStone(destroyNumber,
                    ItemFromEnum.SILVER_ITEM_DISMANTLING)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 13: // 元宝
            if (destroyNumber != propRole.addYuanbao(destroyNumber,
                    ItemFromEnum.COMMONGOLD_ITEM_DISMANTLING)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 22: // 伙伴积分
            if (destroyNumber != prop3Role.addXiakeScore(destroyNumber,
                    ItemFromEnum.HuoBan_Score_Item_Breakup, true)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 23: // 阵法水晶积分
            if (destroyNumber != prop3Role.addFormationCryScore(
                    destroyNumber, ItemFromEnum.FORMATION_CRYSTAL_SCORE, true)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 24: // 灵符碎片
            if (destroyNumber != prop3Role.addLingfuBreaksNum(
                    destroyNumber, ItemFromEnum.LINGFU_ITEM_DISMANTLING, true)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 26: // 图纸积分
            if (destroyNumber != prop3Role
                    .addDrawingScoreNum(destroyNumber,
                            ItemFromEnum.DRAWING_ITEM_DISMANTLING, true)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 27: // 铃铛积分
            if (destroyNumber != prop3Role
                    .addBellScoreNum(destroyNumber,
                            ItemFromEnum.Bell_ITEM_DISMANTLING, true)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 38: // 光效积分
            if (destroyNumber != prop3Role
                    .addLightScoreNum(destroyNumber,
                            ItemFromEnum.Light_Score_Destory, true)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 39: // 宠物守护星积分
            if (destroyNumber != prop3Role
                    .addPetDefendStarScoreNum(destroyNumber,
                            ItemFromEnum.petdfStar_Score_Destroy, true)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 29: // 灵翼积分
            if (destroyNumber != prop3Role
                    .addLingYiScore(destroyNumber,
                            ItemFromEnum.Lingyi_Score_Destroy, true)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        case 40: // 镇域兽积分
            if (destroyNumber != prop3Role
                    .addZhenYuShouScore(destroyNumber,
                            ItemFromEnum.ZhenYuShou_Score_Destroy, true)) {
                return false;
            }
            Message.psendMsgNotify(roleid,
                    160506, null);
            return true;
        default:
            break;
        }

        if (from == null) {
            from = ItemFromEnum.Destory_Item;
        }
        // A non-positive destroyid or destroynumber means no item reward is configured.
        if (conf.getDestroyid() <= 0 || conf.getDestroynumber() <= 0) {
            return false;
        }
        int result = c.addItem(conf.getDestroyid(), destroyNumber, from, bi.isBind());// 分解后的道具与被分解道具的绑定状态一致
        if (result != destroyNumber) {
            return false;
        }
        // Destruction from Faction_Event_Activity sends no notice; every other source does.
        switch (from) {
        case Faction_Event_Activity:
            break;
        default:
            Message.psendMsgNotify(roleid,
                    160506, null);
            break;
        }

        return true;
    }

    private boolean destoryGodEquipItem(ItemColumn c, GodEquipItem bi){
        // God equipment can only be destroyed one at a time.
        if(this.number != 1) return false;
        
        int totalNum = 0;
        // A turned item also returns the configured count of the HUANHUA_GODEQUIP_ITEMID item,
        // added unbound.
        if(bi.isTurned()){
            int num = c.addItem(EnumerManager.getIntegerValue("HUANHUA_GODEQUIP_ITEMID"), EnumerManager.getIntegerValue("HUANHUA_GODEQUIP_ITEMNUM"), ItemFromEnum.Destory_Item, false);
            if(num != EnumerManager.getIntegerValue("HUANHUA_GODEQUIP_ITEMNUM")){
                return false;
            }
            totalNum += num;
        }
        
        // The split rewards depend only on the item's god-equipment level.
        final int godEquipItemLevel = bi.getGodEquipItemLevel();
        final SGodEquipSplit conf = ConfigManager.getInstance().getConf(SGodEquipSplit.class).get(godEquipItemLevel);
        if(conf == null){
            Module.logger.error("PDestoryItem GodEquipItem conf is null :" + godEquipItemLevel);
            return false;
        }
        
        for (splitResult splitResult : conf.getSplitItem()) {
            // Entries with a non-positive id or count are skipped.
            if(splitResult.itemsid > 0 && splitResult.itemscnt > 0){
                final int result = c.addItem(splitResult.itemsid, splitResult.itemscnt, ItemFromEnum.Destory_Item, false);
                if (result != splitResult.itemscnt){
                    return false;
                }
                // totalNum sums the counts across all reward ids. Example: a turned item granting
                // 5, plus split entries of 3 and 4, reports 12.
                totalNum+=result;
            }
        }
        
        // The notice pairs that total with the name of the HUANHUA_GODEQUIP_ITEMID item, whichever
        // items were actually granted.
        ItemAttr attr = Module.getInstance().getItemManager().getAttr(EnumerManager.getIntegerValue("HUANHUA_GODEQUIP_ITEMID"));
        Message.sendMsgNotify(roleid, 163598, Arrays.asList(String.valueOf(totalNum),String.valueOf(attr.getName())));
        return true;
    }
    
    /**
     * Set before the procedure runs to change the source recorded and the notice behaviour of the
     * item-reward path.
     */
    public void setFrom(ItemFromEnum from) {
        this.from = from;
    }
}
