/*
 * Discards part of one item stack from a role's item column. It first checks that the item exists,
 * is unlocked and is marked droppable, then sends a notice with the stack's details. When the item
 * is a treasure map, it also sends the map's location protocol and, for a normal map, first resets
 * the stored location.
 */
package ares.logic.item;

import ares.logic.activity.treasuremap.SSendTreasureMapLocationInfo;
import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapEnum;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import xbean.TreasureMapInfo;

import xdb.Procedure;

public class PDropItem extends Procedure {
    private long roleid = 0;
    private int bagid = 0;
    private int key = 0;
    private int number = 0;

    /**
     * Leaves roleid, bagid, key and number at 0.
     */
    public PDropItem() {

    }

    public PDropItem(long roleid, int bagid, int key, int number) {
        this.roleid = roleid;
        this.bagid = bagid;
        this.key = key;
        this.number = number;
    }

    @Override
    protected boolean process() {
        ItemColumn c = Module.getInstance()
                .getItemColumn(roleid, bagid, false);
        if (c == null) {
            return false;
        }
        BasicItem bi = c.getItem(key);
        // Queued before the checks, so it comes with each false return below; its name ties it to
        // rollback.
        Message.psendMsgNotifyWhileRollback(roleid, 141127, null);
        if (bi == null) {
            return false;
        }
        if (bi.isLocked() != -1) { // 道具锁定
            Message.psendMsgNotify(roleid, BasicItem.ITEM_LOCK_ERROR, null);
            return false;
        }
        // A tipsdrop of 0 marks the item as not droppable.
        if (bi.attr.tipsdrop == 0) {
            return false;
        }
        BasicItem item = c.getItem(key);
        if(item == null){
            return false;
        }
        // Count, units and name are read before removal; the notice reports the stack's count as
        // read here, not the number removed.
        Integer itemnum = item.getNumber();
        String units = item.getAttr().units;
        String itemname = item.getAttr().name;
        int removed = c.removeItemByKey(key, number, ItemFromEnum.Drop_Item,
                true);
        // Any nonzero removal counts as success, even if fewer than number were removed.
        if (removed != 0) {
            List<String> parameters = new ArrayList<String>();
            parameters.add(itemnum.toString());
            parameters.add(units);
            parameters.add(itemname);
            Message.psendMsgNotify(roleid, 160505,
                    parameters);
            // Items of type 374 are cast to TreasureMapItem, so only that type reaches the map
            // handling.
            if(item.attr.itemtypeid == 374){ // 藏宝图类型
                TreasureMapItem treasureMapItem = (TreasureMapItem)item;
                TreasureMap treasureMap = TreasureMap.getTreasureMap(roleid, false);
                TreasureMapInfo treasureMapInfo = treasureMap.getTreasureMapInfo();
                SSendTreasureMapLocationInfo protocal = new SSendTreasureMapLocationInfo();
                protocal.opera = 0;
                
                if (TreasureMapManager.isNormalMapType(treasureMapItem)) {//如果是普通藏宝图
                    treasureMap.setLastType(TreasureMapEnum.Normal, 0);
                    TreasureMapManager.resetTreasureMapLocationInfo(treasureMapInfo.getLocationinfo()); //重置藏宝图的位置信息
                    // flag is set to 1 only for a normal map; other map types send the protocol
                    // without setting it.
                    protocal.flag = 1;
                }
                CommonUtil.sendProtocol(roleid, protocal);
            }
            return true;
        }
        return false;
    }
}
