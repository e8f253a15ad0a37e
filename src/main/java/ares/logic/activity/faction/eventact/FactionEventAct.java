/*
 * Wraps the single persisted record, stored under key 1 in the Factioneventact table, that holds
 * the current faction event's activity id, locked donation item id and accumulated score.
 * getFactionEventAct loads the record read-only with select or writable with get, and creates a
 * default when none exists. The constructor then compares the stored id with
 * FactionEventActManager's running id, so data left from an earlier run is cleared. Procedures in
 * this package use the wrapper to add capped score, to test bag items against the configured
 * donation, and to build the SEventActInfo sent to clients.
 */
package ares.logic.activity.faction.eventact;

import ares.logic.EnumerManager;
import ares.logic.faction.SDonationList;
import ares.logic.item.BasicItem;
import ares.logic.item.GodEquipItem;
import ares.logic.main.ConfigManager;

import xbean.Pod;

import xtable.Factioneventact;

public class FactionEventAct {
	public static final int KEY = 1;
	// 活动id对应
	private xbean.FactionEventAct xEventAct;
	/**
	 * 是否只读
	 */
	private boolean readonly;

	public FactionEventAct(xbean.FactionEventAct xEventAct, boolean readonly) {
		this.xEventAct = xEventAct;
		this.readonly = readonly;
		// Runs for read-only and writable instances alike.
		this.checkReset();
	}

	/**
	 * 防止叠加分数
	 */
	private void checkReset() {
		// A running id of 0 means no event is active, and the stored data is left as it is. When a
		// different event is running, the id is switched and item and score are reset to 0, so the
		// new run starts from zero.
		int runningActId = FactionEventActManager.getRunningActId();
		if (runningActId == 0) {
			return;
		}
		if (xEventAct.getId() != runningActId) {
			xEventAct.setId(runningActId);
			xEventAct.setItem(0);
			xEventAct.setScore(0);
		}
	}

	public static FactionEventAct getFactionEventAct(boolean readonly) {
		xbean.FactionEventAct xEventAct = null;
		if (readonly) {
			xEventAct = Factioneventact.select(KEY);
		} else {
			xEventAct = Factioneventact.get(KEY);
		}
		// Read-only callers get an unsaved default record; writable callers insert a new record
		// under KEY inside the current transaction.
		if (xEventAct == null) {
			if (readonly) {
				xEventAct = Pod.newFactionEventActData();
			} else {
				xEventAct = Pod.newFactionEventAct();
				Factioneventact.insert(KEY, xEventAct);
			}
		}
		return new FactionEventAct(xEventAct, readonly);
	}

	/**
	 * 获取分数
	 * 
	 * @return
	 */
	public int getScore() {
		return xEventAct.getScore();
	}

	/**
	 * 增加分数
	 * 
	 * @param score
	 * @return
	 */
	public int addScore(int score) {
		// Instances loaded read-only reject any score change.
		if (this.readonly) {
			throw new RuntimeException();
		}
		// The score is capped at the FACTIONPVP_ACCELERATE_MAX enum value, and the method returns
		// the actual gain. For example, with max 100, old 90 and score 20, v becomes 110 and is
		// capped to 100; 100 is stored and 10 is returned.
		int max = EnumerManager.getIntegerValue("FACTIONPVP_ACCELERATE_MAX");
		int old = getScore();
		int v = old + score;
		if (v > max) {
			v = max;
		}
		xEventAct.setScore(v);
		return v - old;
	}

	public int getItemId() {
		return xEventAct.getItem();
	}

	/**
	 * 任务锁定的物品id
	 * 
	 * @param itemid
	 */
	public void setItemId(int itemid) {
		xEventAct.setItem(itemid);
	}

	public SEventActInfo getProtocal() {
		SEventActInfo send = new SEventActInfo();
		send.starttime = FactionEventActManager.getStartTime();
		send.endtime = FactionEventActManager.getEndTime();
		int item = xEventAct.getItem();
		SDonationList conf = ConfigManager.getInstance().getConf(SDonationList.class).get(item);
		// When the locked item has no SDonationList entry, for example item 0 before any item is
		// locked, itemid and skillid are left unset.
		if (conf != null) {
			send.itemid = conf.itemid;
			send.skillid = conf.getSkill();
		}
		send.score = xEventAct.getScore();
		return send;
	}

	/**
	 * 判断物品是否是活动物品
	 * 
	 * @param item
	 * @return
	 */
	public boolean isActivityItem(BasicItem item) {
		int needItem = getItemId();
		SDonationList conf = ConfigManager.getInstance().getConf(SDonationList.class).get(needItem);
		// A match needs the configured item id. A GodEquipItem must also carry the configured
		// skill; any other item type matches on id alone.
		if (conf != null && item.getItemid() == conf.itemid) {
			if (item instanceof GodEquipItem) {
				GodEquipItem equip = (GodEquipItem) item;
				if (equip.getSkillId() != conf.skill) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

}
