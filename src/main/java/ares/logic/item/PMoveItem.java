/*
 * Moves a whole item stack between a role's bag and depot: bagid 2 moves a depot item to the bag,
 * and bagid 1 moves a bag item to a chosen depot page. Both directions first pass the
 * faction-event gate in checkCanUseDepot. Each then takes the full count out of the source,
 * inserts it into the target, refreshes tips and sends a success or failure notice.
 */
package ares.logic.item;

import ares.logic.activity.faction.eventact.FactionEventAct;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.msg.Message;

import xdb.Procedure;

public class PMoveItem extends Procedure {

    private long roleid;
    private int bagid;
    private int key;
    private int page;

    public PMoveItem(long roleid, int bagid, int key, int page) {
        super();
        this.roleid = roleid;
        this.bagid = bagid;
        this.key = key;
        this.page = page;
    }

    @Override
    protected boolean process() throws Exception {
        BasicItem depotItem = null;
        BasicItem bagItem = null;
        boolean change = false;
        if(!checkCanUseDepot()){
        	 return false;
        }
        Bag bag = new Bag(roleid, false);
        Depot depot = new Depot(roleid, false);
        if (bagid == 2) { // 仓库物品移动到背包
            depotItem = depot.getItem(key);
            if (depotItem == null) {
                return false;
            }
            // The full stack count is taken out, so this procedure never moves part of a stack.
            depotItem = depot.moveOut(key, depotItem.getNumber(), ItemFromEnum.Move_Item_ToBag);
            if (depotItem == null) {
                return false;
            }
            change = bag.moveIn(depotItem, -1);
            if (change) {
                // keyinbag is read after moveIn, so the tips refresh uses the item's key in the
                // bag.
                bag.refreshTips(depotItem.keyinbag);
                Message.sendMsgNotify(roleid, 160940, null);
                return true;
            } else {
                Message.sendMsgNotify(roleid, 160941, null);
                return false;
            }
        } else if (bagid == 1) { // 背包物品移动到仓库
            // Valid pages run from 1 to getTotalPage inclusive.
            if (page < 1 || page > depot.getTotalPage()) {
                return false;
            }
            bagItem = bag.getItem(this.key);
            if (bagItem == null) {
                return false;
            }
            // Items whose storage attribute is 0 cannot be stored, and the role gets a notice.
            if (bagItem.getAttr().getStorage() == 0) {
                Message.sendMsgNotify(roleid, 160942, null);
                return false;
            }
            bagItem = bag.moveOut(key, bagItem.getNumber(), ItemFromEnum.Move_Item_ToCangku);
            if (bagItem == null) {
                return false;
            }
            change = depot.moveItemToPage(bagItem, page);
            if (change) {
                depot.refreshTips(bagItem.keyinbag);
                Message.sendMsgNotify(roleid, 160938, null);
                return true;
            } else {
                Message.sendMsgNotify(roleid, 160939, null);
                return false;
            }
        }
        // Any other bagid changes nothing yet returns true.
        return true;
    }

  //当前是否可以使用仓库
  	public boolean checkCanUseDepot() {
          //当前时间没在活动中
          if (!FactionEventActManager.isRunTime()) {
              // Depot use is blocked only when the event is running, the role is in its map and
              // the event's held item id is positive.
              return true;
          }
          
          //没在活动地图中
          if (!FactionEventActManager.isInActMap(this.roleid)) {
          	return true;
          }
         
          //目前没有夺宝手持道具
          if (FactionEventAct.getFactionEventAct(false).getItemId() <= 0) {
              return true;
          }
          
          //提示当前不能使用仓库
          Message.sendMsgNotify(this.roleid, 163470, null);
          return false;
      }
    
}
