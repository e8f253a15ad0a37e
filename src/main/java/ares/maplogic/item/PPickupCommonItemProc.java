/*
 * Grants one unit of an item to a role as a pickup reward, inside an xdb Procedure. When both
 * SPickupnum config and item attributes exist for the item, it first enforces a level range and a
 * per-day pick limit stored in Rolepickupitems. It then requires a bag that is not full, builds
 * one item and adds it. Any failure returns false.
 */
package ares.maplogic.item;

import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.SPickupnum;
import ares.logic.util.MessageUtil;
import ares.logic.util.TimeUtils;

import java.util.List;
import java.util.Map;

import xbean.ItemMap;
import xbean.PickUpMap;
import xbean.Pod;

import xdb.Procedure;

import xtable.Properties;
import xtable.Rolepickupitems;

public class PPickupCommonItemProc extends Procedure {
	private final long roleId;
	
	private final int itemId;
	
	
	public PPickupCommonItemProc(long roleId, int itemId, int picktype) {
		this.roleId = roleId;
		this.itemId = itemId;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected boolean process() throws Exception {
		if(itemId <= 0){
			return false;
		}
		
		Map<Integer, SPickupnum> map = ConfigManager.getInstance().getConf(SPickupnum.class);
		ItemAttr itemattr = Module.getInstance().getItemManager().getAttr(itemId);
		// Without config or attributes for this item, no level or daily limit applies and the item
		// is still granted.
		if(map != null &&  map.get(itemId) != null && itemattr != null){
			SPickupnum pickNumber = map.get(itemId);
			
			//检查限制等级问题
			int level = Properties.selectLevel(roleId);
			int minlevel = pickNumber.getPickfloor();
			int maxlevel = pickNumber.getPicktop();
			// A bound of zero or less turns off that side of the range.
			if(minlevel > 0 && level < minlevel){
				Message.psendMsgNotify(roleId, 145343, null);
				return false;
			}
			
			if(maxlevel > 0 && level > maxlevel){
				Message.psendMsgNotify(roleId, 145344, null);
				return false;
			}
			
			//检查每日最大摘取次数问题
			int countNumber = pickNumber.getPicknum();
			// Example with a limit of 3: counts of 0 to 2 today step up to 1 to 3. At 3 the pick
			// is refused, and the notice carries the limit and the item name. A count from an
			// earlier day restarts at 1.
			if(countNumber > 0){
				PickUpMap pickUpMap = Rolepickupitems.get(roleId);
				if(pickUpMap == null){
					// Both the role's record and the per-item entry are created on first use.
					pickUpMap = Pod.newPickUpMap();
					Rolepickupitems.insert(roleId, pickUpMap);
				}
				ItemMap itemMapBean = pickUpMap.getPickupitemsmap().get(itemId);
				if(itemMapBean == null){
					itemMapBean = Pod.newItemMap();
					pickUpMap.getPickupitemsmap().put(itemId, itemMapBean);
				}
				
				long cur = System.currentTimeMillis();
				// 如果是同一天
				if(TimeUtils.inTheSameDay(cur, itemMapBean.getLastupdate())){
					int pickUpNumber = itemMapBean.getNumber();
					if(pickUpNumber >= countNumber){
						List<String> paras = MessageUtil.getMsgParaList(countNumber + "", itemattr.getName());
						Message.psendMsgNotifyWhileRollback(roleId, 145170, paras);
						return false;
					}else{
						itemMapBean.setNumber(pickUpNumber + 1);
					}
				}else{
					itemMapBean.setNumber(1);
				}
				
				// The timestamp is refreshed on every allowed pick, so the same-day test always
				// compares against the latest pick.
				itemMapBean.setLastupdate(cur);
			}
		}
		
		Bag bag =  new Bag(roleId, false);
		if(bag.isFull()){
			Message.psendMsgNotifyWhileRollback(roleId, 100012, null);
			return false;
		}
		
		// The quantity is fixed at 1.
		BasicItem basicitem = Module.getInstance().getItemManager().genBasicItem(itemId, 1);
		if(basicitem == null){
			return false;
		}
		if(bag.addItem(basicitem, -1, ItemFromEnum.Pickup_Item) != AddItemResult.SUCC){
			return false;
		}
		
		return true;
	}

}
