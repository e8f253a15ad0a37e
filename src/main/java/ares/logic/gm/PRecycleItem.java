/*
 * Restores a discarded item from the recycle bin into a role's bag as one procedure. process finds
 * the entry by uid and rebuilds a bag item from a copy of it. It then adds the item, and only when
 * that succeeds it logs, removes the bin entry and notifies the role with the current time;
 * getResult reports the outcome text.
 */
package ares.logic.gm;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.WorldTime;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.DiscardItem;
import xbean.Item;

import xdb.Procedure;

import xtable.Itemrecyclebin;

/**
 * 恢复物品的存储过程
 */
public class PRecycleItem extends Procedure {

	/**
	 * 目标角色id
	 */
	private final long roleid;

	/**
	 * 被恢复物品的uid
	 */
	private final long uid;

	/** 存储过程的执行结果 */
	private String result = "正在恢复...";

	public PRecycleItem(long roleid, long uid) {
		this.roleid = roleid;
		this.uid = uid;
	}

	public String getResult() {
		return result;
	}

	@Override
	protected boolean process() {
		DiscardItem di = Itemrecyclebin.get(uid);
		if (di == null) {
			result = "物品已超过服务器保存时间，物品不存在";
			return false;
		}
		Item item = di.getItem();
		Item xitem = item.copy();
		BasicItem bi = Module.getInstance().getItemManager().toBasicItem(xitem);
		Bag bag = new Bag(this.roleid, false);
		// When the conversion yields null, the method returns false without changing result, so
		// getResult still gives the initial in-progress text.
		if (bi != null) {
			// The converted item's count map is cleared and refilled from the copy, then its
			// number is set, so the restored item carries the discarded stack's exact counts.
			bi.getDataItem().getNumbermap().clear();
			for(Map.Entry<Integer, Integer> e : xitem.getNumbermap().entrySet()){
				bi.getDataItem().getNumbermap().put(e.getKey(), e.getValue());
			}	
			bi.getDataItem().setNumber(xitem.getNumber());
			if (bag.addItem(bi, -1, ItemFromEnum.Back_Recycle_Item) != AddItemResult.SUCC) {
				result = "角色背包空间不足";
				return false;
			} else {
				doLog(bi);
				// The bin entry is deleted only after the add succeeded, so a full bag leaves the
				// item recoverable later.
				Itemrecyclebin.delete(uid);
				result = "物品恢复成功";
				
				WorldTime now = WorldTime.getInstance();
				List<String> parameters = new ArrayList<String>();
				parameters.add(String.valueOf(now.get(Calendar.YEAR)));
				// Calendar months start at zero, so March reads 2 and is sent as 3.
				parameters.add(String.valueOf(now.get(Calendar.MONTH)+1));
				parameters.add(String.valueOf(now.get(Calendar.DAY_OF_MONTH)));
				parameters.add(String.valueOf(now.get(Calendar.HOUR_OF_DAY)));
				parameters.add(String.valueOf(now.get(Calendar.MINUTE)));
				Message.psendSystemMessageToRole(this.roleid, 143928, parameters);
			}
			return true;
		}
		return false;
	}

	private void doLog(BasicItem bi) {
		// Logging errors are caught and logged here, so they never change the procedure's outcome.
		try {
			Map<String, Object> paras = new HashMap<String, Object>();
			LogUtil.putRoleBasicParams(this.roleid, paras);
			paras.put("itemid0", bi.getItemid());
			paras.put("itemid1", bi.getItemid());
			paras.put("uid0", this.uid);
			paras.put("uid1", bi.getUniqId());
			LogManager.getInstance().doLogWhileCommit(152, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印log时出错", e);
		}

	}
}
