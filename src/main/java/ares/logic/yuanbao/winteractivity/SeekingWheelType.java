/*
 * Runs draws on the winter seeking wheel for one role. Subclasses pick the reward table, the cost
 * item and its counts, and this base class turns the shared SWinterSeeking config into weighted
 * SeekingItem lists. seeking removes the cost from a Bag, then calls randomSeekItem once per
 * consumed item; each call puts one weighted reward into that same bag and credits the role's
 * light score and draw count. A ten-draw then adds one reward from the extra table. Every reward
 * goes into one SSeekingDraw sent to the role, while sendOpenSeeking sends the wheel's reward list
 * and end time for display.
 */
package ares.logic.yuanbao.winteractivity;

import ares.log.Module;
import ares.logic.game.ExtSeekingAwardlist1;
import ares.logic.game.ExtSeekingAwardlist2;
import ares.logic.game.SWinterSeeking;
import ares.logic.game.SeekingAwardlist1;
import ares.logic.game.SeekingAwardlist2;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SeekingWheelType {
	protected final SWinterSeeking conf;
	protected final long roleId;
	/**
	 * Light points credited per successful draw; it is not set here, so it stays 0 unless a
	 * subclass constructor assigns it.
	 */
	protected int Scorenum;
	public SeekingWheelType(SWinterSeeking conf, long roleId) {
		this.conf = conf;
		this.roleId = roleId;
	}
	
	public abstract int getSeekingType();
	
	public abstract List<SeekingItem> getSeekingItems();

	public abstract int getCosumeItemId();
	
	public abstract int getCosumeItemNum();
	
	public abstract int getTenCosumeItemNum();
	
	public abstract List<SeekingItem> getExtraItem();
	
	/**
	 * Builds a new list on each call from the award1 rows, in config order, copying show and level
	 * for display; the extra-table variants below pass 0 for both.
	 */
	protected List<SeekingItem> getSmallItem() {
		List<SeekingItem> list = new ArrayList<SeekingItem>();
		SeekingItem seekingItem;
		for (SeekingAwardlist1 awardList : conf.award1) {
			seekingItem = new SeekingItem(awardList.itemid, awardList.num, awardList.weights, awardList.show, awardList.level);
			list.add(seekingItem);
		}
		return list;
	}
	
	protected List<SeekingItem> getBigItem() {
		List<SeekingItem> list = new ArrayList<SeekingItem>();
		SeekingItem seekingItem;
		for (SeekingAwardlist2 awardList : conf.award2) {
			seekingItem = new SeekingItem(awardList.itemid, awardList.num, awardList.weights, awardList.show, awardList.level);
			list.add(seekingItem);
		}
		return list;
	}
	
	protected List<SeekingItem> getExtraSmallItem() {
		List<SeekingItem> list = new ArrayList<SeekingItem>();
		SeekingItem seekingItem;
		for (ExtSeekingAwardlist1 extItem : conf.extaward1) {
			seekingItem = new SeekingItem(extItem.itemid, extItem.num, extItem.weights, 0, 0);
			list.add(seekingItem);
		}
		return list;		
	}
	
	protected List<SeekingItem> getExtraBigItem() {
		List<SeekingItem> list = new ArrayList<SeekingItem>();
		SeekingItem seekingItem;
		for (ExtSeekingAwardlist2 extItem : conf.extaward2) {
			seekingItem = new SeekingItem(extItem.itemid, extItem.num, extItem.weights, 0, 0);
			list.add(seekingItem);
		}
		return list;		
	}
	
	public void sendOpenSeeking() {
		// Effect, level, id and count are copied for every entry of the subclass's current reward
		// table.
		SOpenSeeking send = new SOpenSeeking();
		for (SeekingItem award : getSeekingItems()) {
			WinterItem item = new WinterItem();
			item.effect = award.specialDisplay;
			item.itemid = award.itemId;
			item.itemnumber = award.itemNum;
			item.level = award.level;
			send.awardlist.add(item);
		}
		send.endtime = TimeUtils.parseDate(conf.endtime);
		send.seektype = getSeekingType();
		CommonUtil.sendProtocol(roleId, send);
	}
	
	/**
	 * Returns false when the bag did not remove exactly the cost count, or when any reward roll
	 * fails; true only once the draw result has been sent.
	 */
	public boolean seeking(int drawtype) {
		Bag bag = new Bag(roleId, false);
		// Only drawtype 10 selects the ten-draw cost; any other value, including 1, uses the
		// single-draw cost.
		int cosumeNum = getCosumeNum(drawtype);
		if (cosumeNum != bag.removeItemById(getCosumeItemId(), cosumeNum, ItemFromEnum.Winter_Seeking_Cost).num) {
			return false;
		}
		SSeekingDraw snd = new SSeekingDraw();
		// The number of rolls equals the consumed item count, not drawtype: with tentimesitem1 =
		// 10 a ten-draw rolls 10 times, and with itemnum1 = 2 a single draw would roll twice.
		for (int i = 0; i < cosumeNum; i++) {
			WinterItem winterAwardItem = randomSeekItem(bag);
			if (winterAwardItem == null) {
				Module.logger.error("SeekingWheelType 冬日活动抽签失败,随机奖励道具为null,roleId=" + roleId);
				return false;
			}
			snd.awardlist.add(winterAwardItem);
		}
		
		// a ten-draw grants one extra reward
		if (drawtype == 10) {
			snd.additionalitem = randomExtraSeekItem(bag);
			if (snd.additionalitem == null) {
				Module.logger.error("SeekingWheelType 冬日活动抽签失败,多随机一个奖励给玩家奖励道具为null,roleId=" + roleId);
				return false;
			}
		}
		snd.drawtype = drawtype;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
	
	/**
	 * Passes each item's weight as the field Misc.getProbability selects by; a null pick returns
	 * null.
	 */
	public WinterItem randomSeekItem(Bag bag) {
		SeekingItem seekingItem = Misc.getProbability(new ArrayList<SeekingItem>(getSeekingItems()), new Misc.GetField<SeekingItem>() {
			@Override
			public int get(SeekingItem t) {
				return t.weight;
			}
		});
		if (null == seekingItem) {
			return null;
		}
		// addItem's return is compared with the requested count, and any shortfall aborts before
		// score, draw count or broadcast are touched.
		if (seekingItem.itemNum != bag.addItem(seekingItem.itemId, seekingItem.itemNum, ItemFromEnum.Winter_Seeking_Award)) {
			Module.logger.error("SeekingWheelType 冬日活动抽签添加道具失败,roleId=" + roleId + ",itemId=" + seekingItem.itemId + ",itemNum=" + seekingItem.itemNum);
			return null;
		}
		// Credits happen only after the reward is in the bag, once per roll: with Scorenum 5, ten
		// successful rolls add 50 light points and 10 draws.
		WinterActivityRole winterActivityRole = WinterActivityRole.getWinterActivityRole(roleId, false);
		winterActivityRole.addLightNum(Scorenum);
		winterActivityRole.addDrawtimes(1);
		WinterActivityManager.sendItemMsg(conf, roleId, seekingItem, getCosumeItemId());
		
		WinterItem awardItem = new WinterItem();
		awardItem.itemid = seekingItem.itemId;
		awardItem.level = seekingItem.level;
		awardItem.effect = seekingItem.specialDisplay;
		awardItem.itemnumber = seekingItem.itemNum;
		return  awardItem;
	}
	
	/**
	 * The bonus reward gives no light points, draw count or broadcast, and only its id and count
	 * are filled, leaving level and effect at their defaults.
	 */
	public WinterItem randomExtraSeekItem(Bag bag) {
		SeekingItem seekingItem = Misc.getProbability(new ArrayList<SeekingItem>(getExtraItem()), new Misc.GetField<SeekingItem>() {
			@Override
			public int get(SeekingItem t) {
				return t.weight;
			}
		});
		if (seekingItem == null) {
			return null;
		}
		if (seekingItem.itemNum != bag.addItem(seekingItem.itemId, seekingItem.itemNum, ItemFromEnum.Winter_TenDraw_Award)) {
			Module.logger.error("SeekingWheelType 冬日活动十连抽赠送道具添加失败,roleId=" + roleId + ",itemId=" + seekingItem.itemId + ",itemNum=" + seekingItem.itemNum);
			return null;
		}
		
		WinterItem awardItem = new WinterItem();
		awardItem.itemid = seekingItem.itemId;
		awardItem.itemnumber = seekingItem.itemNum;
		return awardItem;
	}
	
	/**
	 * Maps a draw type to the item count removed, with the same rule as seeking: 10 means the
	 * ten-draw count, anything else the single count.
	 */
	public int getCosumeNum(int type) {
		if (type == 10) {
			return getTenCosumeItemNum();
		}
		return getCosumeItemNum();
	}
}
