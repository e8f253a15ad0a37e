/*
 * After a fight during the event, each losing role drops at most one unit of the locked donation
 * item, and the dropped units are handed to the winners. A loser loses the item from the bag, gets
 * message 163474 and has the map buff refreshed. Each chosen winner receives a copy with number 1,
 * gains ACT_BUFF and gets messages 160504 and 163473. The transaction returns false when nothing
 * was dropped.
 */
package ares.logic.activity.faction.eventact;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.SDonationList;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xbean.Item;

import xdb.Procedure;

import xtable.Locks;

public class PPKDropItem extends Procedure {
	// 胜利方
	private List<Long> wins;
	// 失败方
	private List<Long> losts;

	public PPKDropItem(List<Long> wins, List<Long> losts) {
		this.wins = wins;
		this.losts = losts;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FactionEventActManager.isRunTime()) {
			return false;
		}
		FactionEventAct act = FactionEventAct.getFactionEventAct(false);
		int itemId = act.getItemId();
		if (itemId <= 0) {
			return false;
		}
		SDonationList conf = ConfigManager.getInstance().getConf(SDonationList.class).get(itemId);
		List<Long> allroles = new ArrayList<>();
		allroles.addAll(wins);
		allroles.addAll(losts);
		// Every involved role is locked before any bag is touched. Run time is then checked again,
		// because the activity may have stopped while the locks were being acquired.
		lock(Locks.ROLELOCK, allroles);
		if (!FactionEventActManager.isRunTime()) {
			return false;
		}
		List<BasicItem> drows = new ArrayList<BasicItem>();
		for (Long lost : losts) {
			Bag bag = new Bag(lost, false);
			List<BasicItem> items = bag.getItemColumnBasicItems(conf.itemid);
			Iterator<BasicItem> it = items.iterator();
			while (it.hasNext()) {
				BasicItem item = it.next();
				if (act.isActivityItem(item)) {
					bag.moveOut(item.getKey(), 1, ItemFromEnum.Camp_Battle);
					drows.add(item);
					ItemAttr attr = Module.getInstance().getItemManager().getAttr(item.getItemid());
					// 信息
					Message.psendMsgNotifyWhileCommit(lost, 163474, Message.getStringList(attr.name));
					// 删除Buff
					new BuffRoleImpl(lost).removeCBuffWithSP(FactionEventActManager.ACT_BUFF);
					// 加一次buff
					new PAddBuff(lost).call();
					// Stops at the first matching item, so each loser drops exactly one unit even
					// when several match.
					break;
				}
			}
		}
		if (CommonUtil.isEmpty(drows)) {
			return false;
		} 
		// Winners are drawn at random without repeats until each has received one drop, and then
		// the pool is refilled. For example, 2 winners and 3 drops give two distinct winners for
		// the first two, then either of them for the third.
		List<Long> awardroles = new ArrayList<>(wins);
		for (BasicItem basicItem : drows) {
			if (CommonUtil.isEmpty(awardroles)) {
				awardroles.addAll(wins);
			}
			Long win = Misc.getRandom(awardroles);
			awardroles.remove(win);
			Bag bag = new Bag(win, false);
			ItemManagerImp im = (ItemManagerImp) Module.getInstance().getItemManager();
			// The copy is rebuilt from the dropped item's data with number forced to 1, matching
			// the single unit moved out of the loser's bag.
			Item bean = basicItem.getDataItem().toBean();
			bean.setNumber(1);
			AddItemResult result = bag.addItem(im.toBasicItem(bean), -1, ItemFromEnum.Camp_Battle);
			// If adding fails, this winner gets no buff or messages, and the unit is not offered
			// to another winner.
			if (result == AddItemResult.SUCC) {
				new BuffRoleImpl(win).addCBuffWithSP(FactionEventActManager.ACT_BUFF);
				ItemAttr attr = Module.getInstance().getItemManager().getAttr(basicItem.getItemid());
				List<String> paras = new ArrayList<>();
				paras.add(attr.getNamecolor());
				paras.add(attr.getName());
				paras.add(String.valueOf(1));
				paras.add(attr.getUnits());
				Message.psendMsgNotifyWhileCommit(win, 160504, basicItem.getItemid(), paras);
				Message.psendMsgNotifyWhileCommit(win, 163473, Message.getStringList(attr.name));
			}
		}
		return true;
		
	}

}
