/*
 * Holds a role's main item bag (bag id 1) together with an inner quest column (bag id 6), so
 * lookups, counts, removals and iteration cover both. Item adds are routed by attribute or item
 * type to the pet affix, pet chip, partner token or stamp bags, and everything else goes to the
 * base column. Most changes post a BagItemChange event through Poster and queue client packets
 * through Procedure. Money changes reject results below zero, cap at Long.MAX_VALUE and write a
 * money log. Fashion items in the bag are folded into one continual buff on the role.
 */
package ares.logic.item;

import ares.log.LogUtil;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.RoleImpl;
import ares.logic.event.BagItemChange;
import ares.logic.event.BagItemInEvent;
import ares.logic.event.BagItemRemove;
import ares.logic.event.MoneyChangeEvent;
import ares.logic.event.Poster;
import ares.logic.item.equip.FashionItem;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.statistics.RoleQuitStatistics;
import ares.logic.util.CommonUtil;
import ares.logic.util.EncodeBase64;
import ares.logic.util.Misc;
import ares.logic.yuanbao.SNoMoney;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.Item;

import xdb.Procedure;

public class Bag extends ItemColumn {

	public Bag(long roleid, boolean readonly) {
		super(roleid, readonly);
	}

	@Override
	public void clear() {
		// Keys are collected through this bag's iterator, which also walks the quest column, so
		// the removal packet lists quest items too; this runs before super.clear() while the items
		// still exist.
		SRemoveItem send = new SRemoveItem();
		send.bagid = getBagid();
		for (BasicItem bi : this) {
			send.itemkeys.add(bi.getKey());
		}
		Procedure.psendWhileCommit(roleid, send);
		super.clear();
	}

	@Override
	public int addItem(int itemid, int num, int numtype, int initflag, ItemFromEnum itemFrom) {
		return this.addItem(itemid, num, numtype, initflag, itemFrom, true);
	}

	/**
	 * Unknown item ids throw instead of returning 0. The target bag is picked by the attr's class,
	 * and each special bag is built fresh on the same role and readonly flag. Its return value is
	 * the count actually added.
	 */
	public int addItem(int itemid, int num, int numtype, int initflag, ItemFromEnum itemFrom, boolean playeffect) {
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		if (attr == null) {
			throw new RuntimeException("物品id=" + itemid + "属性为null");
		}
		int added;
		if (attr instanceof PetAffixAttr) {
			PetAffixBag petAffixBag = new PetAffixBag(roleid, readonly);
			added = petAffixBag.addItem(itemid, num, numtype, initflag, itemFrom);
		} else if (attr instanceof PetChipAttr) {
			PetChipBag petChipBag = new PetChipBag(roleid, readonly);
			added = petChipBag.addItem(itemid, num, numtype, initflag, itemFrom);
		} else if(attr instanceof PartnerTokenAttr){
			XiakeXinwuBag xinwuBag = new XiakeXinwuBag(roleid, readonly);
			added = xinwuBag.addItem(itemid, num, numtype, initflag, itemFrom);
		} 
		else if (attr instanceof SYinjiAttr) {
			XiakeStampBag stampBag = new XiakeStampBag(roleid, readonly);
			added = stampBag.addItem(itemid, num, numtype, initflag, itemFrom);
		} else {
			added = super.addItem(itemid, num, numtype, initflag, itemFrom);
		}
		// The new-item notice uses the real added count, but the BagItemChange below carries the
		// requested num and is dispatched even when added is 0.
		if (added > 0 && playeffect) {
			SNotifyNewItemAdded send = new SNotifyNewItemAdded();
			send.additems.add(new AddItemInfo(itemid, added));
			Procedure.psendWhileCommit(roleid, send);
		}
		Poster.getPoster().dispatchEvent(new BagItemChange(roleid, itemid, num, true));
		return added;
	}

	@Override
	protected boolean moveItemToPage(BasicItem item, int page) {
		// The old bag id is read before the move because the move changes it; the change event is
		// sent only when the item arrived from another bag.
		long oldbagid = item.getBagid();
		if (!super.moveItemToPage(item, page)) {
			psendMsgNotify(NOTENOUGHPOS_MSGID, null);
			return false;
		} else {
			if (oldbagid != this.getBagid()) {
				Poster.getPoster().dispatchEvent(new BagItemChange(roleid, item.getItemid(), item.getNumber(), true));
			}
			return true;
		}
	}

	/**
	 * Counts only a positive result (money actually gained) in RoleQuitStatistics.
	 */
	public long addSysMoney(long money, ItemFromEnum f) {
		long ret = addMoney(money, f);
		if (ret > 0) {
			new RoleQuitStatistics(roleid, false).addMoney(ret);
		}
		return ret;
	}

	/**
	 * Only deductions pass: the caller gives a negative amount, so subMoney(-50, f) reaches
	 * addMoney while 0 or any positive value returns 0 and changes nothing.
	 */
	public long subMoney(long money, ItemFromEnum itemFromEnum) {
		if (readonly) {
			return 0;
		}
		if (money >= 0) {
			return 0;
		}
		return addMoney(money, itemFromEnum);
	}

	@Override
	protected long addMoney(long money, ItemFromEnum itemFromEnum) {
		if (readonly) {
			return 0;
		}
		// Caps at Long.MAX_VALUE when the sum would pass it; otherwise it is the plain sum, e.g.
		// 100 held plus -150 gives -50.
		long res = Long.MAX_VALUE - this.getMoney() <= money ? Long.MAX_VALUE : money + this.getMoney();
		// A negative result means the balance can't cover the deduction: the client gets SNoMoney,
		// a line is logged and nothing changes.
		if (res < 0) {
			Procedure.psend(roleid, new SNoMoney());
			Module.logger.info("金钱不足,roleId:" + roleid + "," + "ItemFromEnum:" + itemFromEnum.getFromStr());
			return 0L;
		}
		long ret = super.addMoney(money, itemFromEnum);
		// The event and log follow the base update, and the log records the requested amount, not
		// the returned one.
		Poster.getPoster().dispatchEvent(new MoneyChangeEvent(roleid));
		// 金钱变化log
		LogUtil.doMoneyChangeLog(roleid, money, 0L, EncodeBase64.transform(itemFromEnum.getFromStr().getBytes()),
				itemFromEnum.getFromType());
		return ret;
	}

	public int removeItemByItemType(int itemType, ItemFromEnum itemFromEnum) {
		try {
			// Zero in either key or id is read as "nothing chosen", so the method returns 0.
			int itemKey = 0;
			int itemId = 0;
			List<Integer> itemIdList = new ArrayList<Integer>();
			List<Integer> itemNumberList = new ArrayList<Integer>();
			List<Integer> itemKeyList = new ArrayList<Integer>();
			for (BasicItem bi : this) {
				ItemAttr attr = bi.getAttr();
				if (null != attr && attr.getItemtypeid() == itemType) {
					itemIdList.add(bi.getItemid());
					itemNumberList.add(bi.getNumber());
					itemKeyList.add(bi.getKey());
				}
			}

			if (itemNumberList.size() > 0) {
				// Misc.getProbability picks an index from the stack counts, and the index is
				// bounds-checked against the parallel lists before use.
				int itemIndex = Misc.getProbability(itemNumberList);
				if (itemIndex < itemKeyList.size()) {
					itemId = itemIdList.get(itemIndex);
					itemKey = itemKeyList.get(itemIndex);
				}
			}
			// Removes a single unit from the chosen stack and returns its item id only when
			// exactly one was removed. Any exception is printed and 0 returned.
			if( itemKey !=0 && itemId != 0) {
				int remove = removeItemByKey(itemKey, 1, itemFromEnum, true);
				return remove==1?itemId:0;
			} 

		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	@Override
	public BasicItem moveOut(int key, int number, ItemFromEnum itemFromEnum, boolean delnotify) {
		BasicItem item = super.moveOut(key, number, itemFromEnum, delnotify);
		if (item == null) {
			// Falls back to the quest column when the main column lacks the key; that column's
			// moveOut sends its own change event.
			item = new QuestItemColumn().moveOut(key, number, itemFromEnum, delnotify);
		} else {
			Poster.getPoster().dispatchEvent(new BagItemChange(roleid, item.getItemid(), item.getNumber(), false));
		}
		return item;
	}

	@Override
	public AddItemResult addItem(BasicItem item, int pos, ItemFromEnum itemFrom) {
		return addItem(item, pos, itemFrom, true);
	}
	
	/**
	 * Owner, bag id and count are saved before the add so the checks after it compare against the
	 * state before the add. A failed add in any target bag returns that bag's result at once. The
	 * new-item notice (with the old count) and a tip refresh go out only when the item came from
	 * another role and playeffect is set. The change event fires on a change of owner or of bag.
	 */
	public AddItemResult addItem(BasicItem item, int pos, ItemFromEnum itemFrom,boolean playeffect) {
		// 先保存这几个值呆会用
		long oldownerid = item.getOwnerid();
		int oldbagid = item.getBagid();
		int oldnumber = item.getNumber();
		// 如果属于单独的背包
		if (item instanceof PetAffixItem) {
			AddItemResult ret = new PetAffixBag(roleid, readonly).addItem(item, pos, itemFrom);
			if (ret != AddItemResult.SUCC) {
				return ret;
			}
		} else if (item instanceof PetChipItem) {
			AddItemResult ret = new PetChipBag(roleid, readonly).addItem(item, pos, itemFrom);
			if (ret != AddItemResult.SUCC) {
				return ret;
			}
		} else if (item instanceof XiakeXinwu) {
			AddItemResult ret = new XiakeXinwuBag(roleid, readonly).addItem(item, pos, itemFrom);
			if (ret != AddItemResult.SUCC) {
				return ret;
			}
		} 
		else if (item instanceof XiakeStampFatherItem) {
			AddItemResult ret = new XiakeStampBag(roleid, readonly).addItem(item, pos, itemFrom);
			if (ret != AddItemResult.SUCC) {
				return ret;
			}
		} else {
			AddItemResult ret = super.addItem(item, pos, itemFrom);
			if (ret != AddItemResult.SUCC) {
				return ret;
			}
		}
		// 通知前端
		if (roleid != oldownerid && playeffect) {
			SNotifyNewItemAdded send = new SNotifyNewItemAdded();
			send.additems.add(new AddItemInfo(item.getItemid(), oldnumber));
			Procedure.psendWhileCommit(roleid, send);
			refreshTips(item.getKey());
		}
		// 包裹变化
		if (roleid != oldownerid || this.getBagid() != oldbagid) {
			// 所有权变化和背包变化时发送此事件
			Poster.getPoster().dispatchEvent(new BagItemChange(roleid, item.getItemid(), item.getNumber(), true));
		}
		return AddItemResult.SUCC;
	}

	@Override
	public boolean moveIn(BasicItem item, int pos, BasicItem dstitem) {
		// Both events are sent only after a successful move.
		if (super.moveIn(item, pos, dstitem)) {
			Poster.getPoster().dispatchEvent(new BagItemChange(roleid, item.getItemid(), item.getNumber(), true));
			Poster.getPoster().dispatchEvent(new BagItemInEvent(roleid, item.getKey(), 1));
			return true;
		} else {
			return false;
		}
	}

	@Override
	public BasicItem getItem(int itemkey) {
		// Quest-column fallback lets callers pass keys from either column.
		BasicItem item = super.getItem(itemkey);
		if (item == null) {
			return new QuestItemColumn().getItem(itemkey);
		} else {
			return item;
		}
	}

	/**
	 * 统计物品的数量 包括背包和任务背包
	 * 
	 * @param itemid
	 * @return
	 */
	public int getBagItemNum(int itemid) {
		// Sums every stack with this id across both columns, since the iterator walks the quest
		// column after the main one; 0 if none.
		int num = 0;
		// 遍历整个背包，累加该物品的数量
		for (BasicItem bi : this) {
			if (bi.getItemid() == itemid) {
				num += bi.getNumber();
			}
		}
		return num;
	}

	@Override
	public int removeItemByKey(int key, int num, ItemFromEnum itemFromEnum, boolean delnotify) {
		// getItem searches both columns, so a key absent from both returns 0 before any event is
		// sent.
		BasicItem bi = getItem(key);
		if (bi == null) {
			return 0;
		}
		int itemid = bi.getItemid();
		int removed = super.removeItemByKey(key, num, itemFromEnum, delnotify);
		// 父类删除不了，再试试任务背包
		if (removed == 0) {
			// A base result of 0 means the key lives in the quest column (or nothing could be
			// removed), so the quest column is tried next.
			removed = new QuestItemColumn().removeItemByKey(key, num, itemFromEnum, delnotify);
		}
		// Events carry the requested num, not removed; combine removals skip BagItemRemove.
		Poster.getPoster().dispatchEvent(new BagItemChange(roleid, itemid, num, false));
		if (itemFromEnum != ItemFromEnum.Combine_Item_Remove) {
			Poster.getPoster().dispatchEvent(new BagItemRemove(roleid, itemid, num, false));
		}

		return removed;
	}

	@Override
	public int getBagid() {
		return 1;
	}

	@Override
	public int countItemNumber(int itemid, int flag) {
		// Counts across both columns, each with the same flag.
		return super.countItemNumber(itemid, flag) + new QuestItemColumn().countItemNumber(itemid, flag);
	}

	/**
	 * 不取摆摊
	 */
	@Override
	public int countItemNumberExceptTradeStall(int itemid) {
		return super.countItemNumberExceptTradeStall(itemid)
				+ new QuestItemColumn().countItemNumberExceptTradeStall(itemid);
	}

	/**
	 * Shares the owning bag's role and readonly flag, and is made anew at each use.
	 */
	public final class QuestItemColumn extends ItemColumn {

		QuestItemColumn() {
			super(Bag.this.roleid, Bag.this.readonly);
		}

		@Override
		protected int incNextId() {
			// Draws keys from the owning bag's counter, so main and quest keys come from one
			// sequence.
			return Bag.this.incNextId();
		}

		@Override
		protected boolean arrange() {
			// Sorting the quest column is refused with an exception.
			throw new RuntimeException("任务包裹栏不允许整理");
		}

		@Override
		public int getBagid() {
			return 6;
		}

		@Override
		public BasicItem moveOut(int key, int number, ItemFromEnum itemFromEnum, boolean delnotify) {
			BasicItem item = super.moveOut(key, number, itemFromEnum, delnotify);
			if (item != null) {
				Poster.getPoster().dispatchEvent(new BagItemChange(roleid, item.getItemid(), item.getNumber(), false));
			}
			return item;
		}

		@Override
		public int addItem(int itemid, int num, int numtype, int initflag, ItemFromEnum itemFrom) {
			// At 20 or more entries, and while the column isn't full, a notice is sent; the add
			// goes ahead either way.
			if (bag.getItems().size() >= 20) {
				if (!this.isFull()) {
					Message.psendMsgNotify(roleid, 143585, null);
				}
			}
			return super.addItem(itemid, num, numtype, initflag, itemFrom);
		}

		@Override
		public AddItemResult addItem(BasicItem item, int p, ItemFromEnum itemFrom) {
			if (bag.getItems().size() >= 20) {
				if (!this.isFull()) {
					Message.psendMsgNotify(roleid, 143585, null);
				}
			}
			return super.addItem(item, p, itemFrom);
		}

	}

	private class BagIterator implements Iterator<BasicItem> {

		private Iterator<Integer> bagiter;
		private Iterator<Integer> questiter;

		public BagIterator() {
			// Main keys are read first, then quest keys; the quest iterator comes from a separate
			// QuestItemColumn instance.
			bagiter = bag.getItems().keySet().iterator();
			questiter = new QuestItemColumn().bag.getItems().keySet().iterator();
		}

		@Override
		public boolean hasNext() {
			return bagiter.hasNext() || questiter.hasNext();
		}

		@Override
		public BasicItem next() {
			if (bagiter.hasNext()) {
				int key = bagiter.next();
				Item item = bag.getItems().get(key);
				// A key with no stored item yields null instead of skipping ahead, so the loops in
				// this class that call methods on each element would meet that null.
				if (item == null) {
					return null;
				}
				return Module.getInstance().getItemManager().toBasicItem(item, roleid, 1, key);
			} else {
				int key = questiter.next();
				Item item = new QuestItemColumn().bag.getItems().get(key);
				if (item == null) {
					return null;
				}
				return Module.getInstance().getItemManager().toBasicItem(item, roleid, 6, key);
			}
		}

		@Override
		public void remove() {
			// Removal through the iterator is refused with an exception.
			throw new RuntimeException("暂时不支持删除");
		}
	}

	@Override
	public Iterator<BasicItem> iterator() {
		return new BagIterator();
	}
	
	/**
	 * 刷新包中时装属性buffer
	 * @return
	 */
	public Result refreshFashionBuff(){
		// Starts as success; if an exception occurs before updateResult, it is printed and this
		// initial result is returned.
		Result result = new Result(true);
		try {
			ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(Module.FASHION_BUFF_ID);
			if (buff == null) {
				throw new NullPointerException("时装珠持续性buff配置有问题 buffId=550622");
			}
			// Effects from every FashionItem are merged into one map through getFashionEffects and
			// then copied into the buff; non-fashion items are skipped.
			Map<Integer,Float> effects = new HashMap<>();
			for (BasicItem bi : this) {
				if(!(bi instanceof FashionItem)){
					continue;
				}
				FashionItem fi = FashionItem.class.cast(bi);
				fi.getFashionEffects(effects);
			}
			buff.getEffects().putAll(effects);
			//设置buffer
			BuffAgent buffRole = new BuffRoleImpl(this.roleid, readonly);
			result.updateResult(buffRole.addCBuff(buff));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Returns false without sending anything if the buff refresh failed. On success it sends the
	 * buff change, fills HP and MP, and sends both values in one SRefreshRoleData.
	 */
	public boolean refreshFashionBuffWithSp(){
		Result result = this.refreshFashionBuff();
		if(!result.isSuccess()){
			return false;
		}
		BuffAgent buffRole = new BuffRoleImpl(this.roleid, readonly);
		buffRole.psendSBuffChangeResult(result);
		RoleImpl role = new RoleImpl(this.roleid, readonly);
		SRefreshRoleData roleData = new SRefreshRoleData();
		roleData.datas.putAll(role.fullHp());
		roleData.datas.putAll(role.fullMp());
		CommonUtil.sendProtocol(this.roleid, roleData);
		return true;
	}
	
}
