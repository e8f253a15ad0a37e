/*
 * Keeps one role's items and money in an xdb row (xbean.Bag) keyed by role id, and implements
 * placing, stacking, splitting, removing, arranging and reporting those items to the client. Each
 * stored Item holds a base number plus a numbermap of counts by number type; getNumber sums them,
 * and doSplit, pileNumber and doPile move counts between items. Adding by id runs addItem →
 * pileCanpile (stack onto existing entries) → processAddItem / addItem2AutoPos → addItem2Pos →
 * doAdd, which takes a fresh key from the row's nextid counter. Removing runs removeItemByKey →
 * moveOut → doDelete, with client messages sent through Procedure.psendWhileCommit and BI logs
 * through logWhileCommit. Many writing methods throw or return early on a readonly column, which
 * works on the toData() form of the row.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.log.LogUtil;
import ares.logic.WorldTime;
import ares.logic.activity.festivalactivity.FestivalActivityRole;
import ares.logic.item.equip.CrystalEquipItem;
import ares.logic.item.groceries.Present;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.RolePropConf;

import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import xbean.Item;
import xbean.Pod;
import xbean.PresentInfo;
import xbean.Properties;

import xdb.Procedure;
import xdb.TField;
import xdb.TTable;
import xdb.Xdb;

/**
 * @描述: row->item<br>
 *        which implements the function that move item out and in<br>
 *        the basis class of bag
 */
public abstract class ItemColumn implements Iterable<BasicItem> {

	/**
	 * 所属角色id
	 */
	protected final long roleid;
	/**
	 * 行的内容
	 */
	protected final xbean.Bag bag;
	/**
	 * 只读
	 */
	protected final boolean readonly;
	/**
	 * 配置
	 */
	protected final BagConfig conf;

	protected static final int DEPOTFULL_MSGID = 140397;

	protected static final int NOTENOUGHPOS_MSGID = 120059;

	/**
	 * 构造
	 * @param roleid
	 *            角色id
	 * @param readonly
	 *            true表示只读的行
	 */
	ItemColumn(long roleid, boolean readonly) {
		this.readonly = readonly;
		this.roleid = roleid;
		// getBagid() is abstract and is called here inside the constructor, so a subclass
		// implementation runs before that subclass's own fields are initialised and must not
		// depend on them.
		conf = Module.getInstance().getItemManager().getBagConfig(getBagid());

		// conf.tablename picks the xdb table for this bag type; a missing table aborts
		// construction with a RuntimeException.
		@SuppressWarnings("unchecked")
		TTable<Long, xbean.Bag> table = (TTable<Long, xbean.Bag>) Xdb
				.getInstance().getTables().getTable(conf.tablename);
		if (table == null)
			throw new RuntimeException("未找到table=" + conf.tablename);

		xbean.Bag mybag = null;
		// The readonly path selects through a TField that returns v.toData(), so the column holds
		// that form instead of the bean that the writable path gets from table.get.
		if (readonly) {
			mybag = table.select(roleid, new TField<xbean.Bag, xbean.Bag>() {
				@Override
				public xbean.Bag get(xbean.Bag v) {
					return v.toData();
				}
			});
		} else
			mybag = table.get(roleid);

		// A role with no row gets a fresh bag at conf.初始容量 capacity; only the writable path
		// inserts it, so a readonly column over a missing row sees an empty bag that is not
		// stored.
		if (mybag == null) {
			if (readonly)
				bag = Pod.newBagData();
			else
				bag = Pod.newBag();
			bag.setCapacity(conf.初始容量);
			if (!readonly)
				table.insert(roleid, bag);
		} else
			bag = mybag;
	}

	/**
	 * 获取存储类型
	 * @return
	 */
	protected abstract int getBagid();

	/**
	 * 以新的key添加物品,不要人工添加null元素
	 * @param xi
	 * @return 物品key
	 */
	protected int doAdd(Item xi, ItemFromEnum itemFrom) {
		// Keys come from incNextId, skipping 0 and any key still present in the map; e.g. nextid 4
		// with key 5 occupied yields key 6. Because ids only grow, the result is never 0, which
		// keeps addItem2Pos's key == 0 failure check apart from real keys.
		int nextid;
		do {
			nextid = incNextId();
			if (nextid == 0)
				nextid = incNextId();
		} while (null != bag.getItems().get(nextid));

		if (xi.getTimeout() > 0) {
		}
		bag.getItems().put(nextid, xi);

		// An item without a unique id gets one from the module generator here; items keep an
		// existing id, and moveOut sets a split piece's id to 0 so that it gets a new one.
		if (xi.getUniqueid() == 0) {
			long uniqueid = Module.getInstance().getItemUniqueIDGenerator()
					.getUniqueID();
			xi.setUniqueid(uniqueid);
			Module.logger.debug("添加物品uid=" + uniqueid);
		}

		// BI LOG
		int logtype = itemFrom.getFromType();
		int addnum = getNumber(xi);
		if (logtype != 0) {
			List<Number> itemStrs = new ArrayList<Number>();
			itemStrs.add(xi.getId());
			itemStrs.add(addnum);
			itemStrs.add(xi.getUniqueid());
			LogUtil.doCreateItemLog(roleid,
					LogUtil.convertIntToString(itemStrs), logtype);
		}
		return nextid;
	}

	/**
	 * 在位置上删除物品
	 * @param key
	 * @return
	 */
	protected Item doDelete(int key, boolean removeuid) {
		// Only the map entry is removed; no client message or log is produced here, so callers
		// send SRemoveItem or queue the key themselves.
		return bag.getItems().remove(key);
	}

	/**
	 * 获取某格子道具的数量
	 * @param item
	 * @return
	 */
	public static int getNumber(Item item) {
		// Total count is the base number plus every numbermap value; e.g. number 3 with numbermap
		// {1:2, 2:5} gives 10.
		int itemnum = item.getNumber();
		for (int num : item.getNumbermap().values()) {
			itemnum += num;
		}
		return itemnum;
	}

	/**
	 * 把pilenum中的数量堆叠进xitem
	 * @param pilenum
	 * @param xitem
	 */
	public static void pileNumber(Map<Integer, Integer> pilenum, Item xitem) {
		// Key 0 in pilenum stands for the base number field, other keys merge into numbermap; e.g.
		// {0:2, 1:3} piled onto number 1, numbermap {1:4} gives number 3, numbermap {1:7}.
		for (Map.Entry<Integer, Integer> e : pilenum.entrySet()) {
			if (e.getKey() == 0) {
				xitem.setNumber(xitem.getNumber() + e.getValue().intValue());
			} else {
				Integer n = xitem.getNumbermap().get(e.getKey());
				if (n == null)
					xitem.getNumbermap().put(e.getKey(), e.getValue());
				else
					xitem.getNumbermap().put(e.getKey(),
							n.intValue() + e.getValue().intValue());
			}
		}
	}

	/**
	 * 将物品移出背包
	 * 
	 * <pre>
	 * 如果传入的num和背包中的实际物品数量一致, 则进行删除
	 * 否则进行拆分
	 * </pre>
	 * @param key
	 *            物品在行中的位置
	 * @param number
	 *            移出物品的数量
	 * @param itemFromEnum
	 *            移出物品标识
	 * @return 返回移出的物品
	 */
	public BasicItem moveOut(int key, int number, ItemFromEnum itemFromEnum) {
		return moveOut(key, number, itemFromEnum, true);
	}

	/**
	 * 将物品移出背包
	 * 
	 * <pre>
	 * 如果传入的num和背包中的实际物品数量一致, 则进行删除
	 * 否则进行拆分
	 * </pre>
	 * @param key
	 *            物品在行中的位置
	 * @param number
	 *            移出物品的数量
	 * @param itemFromEnum
	 *            移出物品标识
	 * @param delnotify
	 *            删除通知 true表示立即通知 false保存在bag的removekeys
	 * @return 返回移出的物品
	 */
	public BasicItem moveOut(int key, int number, ItemFromEnum itemFromEnum,
			boolean delnotify) {
		if (readonly)
			throw new RuntimeException("不支持只读模式的操作");

		Item xi = bag.getItems().get(key);

		// A missing key, or a number larger than the stack, returns null and changes nothing.
		if (xi == null)
			return null;

		final int itemnum = getNumber(xi);

		if (number > itemnum)
			return null;

		Item removed;
		// Passing -1 or the exact count deletes the whole entry. delnotify chooses between sending
		// SRemoveItem now and queuing the key in removedkeys for one batched message, which
		// removeItemsByKey uses.
		if (number == -1 || number == itemnum) {
			removed = doDelete(key, false);
			if (delnotify) {
				// notify item remove
				SRemoveItem send = new SRemoveItem();
				send.bagid = getBagid();
				send.itemkeys.add(key);
				Procedure.psendWhileCommit(roleid, send);
			} else {
				bag.getRemovedkeys().add(key);
			}
		} else {
			// Partial removal copies the item first, then doSplit takes number units off the live
			// item, starting with the highest numbertype key, and returns the amounts taken.
			removed = xi.copy();
			// 此处物品删除和创建 都不需要 BI LOG
			Map<Integer, Integer> splitnum = doSplit(xi, number);

			// A split that leaves the live stack at zero or below throws instead of leaving an
			// empty entry in the bag.
			if (getNumber(xi) <= 0) {
				throw new RuntimeException("物品数量有错误");
			}
			// The client receives the remaining count of the stack that stays under the same key.
			SModItemNum send = new SModItemNum();
			send.bagid = getBagid();
			send.curnum = getNumber(xi);
			send.itemkey = key;
			Procedure.psendWhileCommit(roleid, send);

			// The copy's counts are cleared and rebuilt from the split amounts only; e.g. a stack
			// of 10 split by 4 keeps 6 here and yields a copy of 4, and uniqueid 0 makes doAdd
			// assign a new id if the piece is stored again.
			removed.setNumber(0);
			removed.getNumbermap().clear();
			pileNumber(splitnum, removed);
			removed.setUniqueid(0);
		}

		Module.logger.debug("拿出物品:" + itemFromEnum.getFromStr());
		// BI LOG
		int itemId = xi.getId();
		// xi still refers to the removed or reduced bean, so its id is valid for logging after the
		// delete.
		LogDataType.INNER_CONSUMER_ITEM.logWhileCommit(roleid,
				String.valueOf(itemId), number, itemFromEnum);

		doBILogDelItem(itemId, number, itemFromEnum, isBind(xi));

		// dataItem to item
		BasicItem item = Module.getInstance().getItemManager()
				.toBasicItem(removed, roleid, getBagid(), key);
		// 重新计算时装属性
		if (this instanceof Bag
				&& Module.getInstance().isFashion(removed.getId())) {
			CommonUtil.executeProcedure(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					return new Bag(roleid, readonly).refreshFashionBuffWithSp();
				}
			});
		}
		return item;
	}

	/**
	 * 移入物品
	 * <pre>
	 * 有物品占用,则进行堆叠
	 * 无则直接放到位置
	 * </pre>
	 * @param item
	 *            移入的物品
	 * @param pos
	 *            位置
	 * @param dstitem
	 *            目标物品
	 * @return
	 */
	protected boolean moveIn(BasicItem item, int pos, BasicItem dstitem) {
		if (readonly)
			throw new RuntimeException("不支持只读模式的操作");

		// pos -1 means automatic placement, with stacking and an SAddItem message.
		if (pos == -1)
			return addItem2AutoPos(item, true, ItemFromEnum.Move_From_Other_Bag);

		// Stacking happens only when the caller passes a dstitem whose position equals pos;
		// otherwise the item is stored as its own entry at pos through addItem2Pos.
		if (dstitem != null && dstitem.getPosition() == pos) {
			// 堆叠
			pileItem(dstitem, item.dataItem.getNumber(),
					item.dataItem.getNumbermap(), ItemFromEnum.Move_From_Other_Bag);
			return true;
		} else
			return addItem2Pos(item, pos, ItemFromEnum.Move_From_Other_Bag);
	}

	/**
	 * 物品堆叠
	 * @param item
	 *            源物品
	 * @param pos
	 *            移动到位置
	 * @return
	 */
	public final boolean moveIn(BasicItem item, int pos) {
		// With no destination item this overload stacks only when pos is -1.
		return moveIn(item, pos, null);
	}

	/**
	 * 物品堆叠
	 * @param srcitem
	 *            源物品
	 * @param dstitem
	 *            添加到的物品
	 * @param num
	 *            添加的数量 -1表示全部添加
	 */
	static void doPile(Item srcitem, Item dstitem, int num) {
		// num -1 moves everything: the source's numbermap and its base number (under key 0) are
		// copied out and the source is zeroed. Any other num goes through doSplit, which favours
		// the higher numbertype keys.
		Map<Integer, Integer> heapnum;
		if (num != -1) {
			// The assert runs only when assertions are enabled, so callers must keep num within
			// the source count themselves.
			assert getNumber(srcitem) >= num;
			heapnum = doSplit(srcitem, num);
		} else {
			heapnum = new HashMap<Integer, Integer>();
			heapnum.putAll(srcitem.getNumbermap());

			if (srcitem.getNumber() != 0) {
				heapnum.put(0, srcitem.getNumber());
				srcitem.setNumber(0);
			}

			srcitem.getNumbermap().clear();
		}
		pileNumber(heapnum, dstitem);
	}

	/**
	 * 根据物品id获取自己所拥有的数量
	 * @param itemid
	 *            物品id
	 * @return
	 */
	public int getItemOwnsNum(int itemid) {
		// Ownership is counted over the role's Bag even when this column is another type, so the
		// maxown limits in both addItem overloads apply to the Bag's contents.
		int num = 0;
		Bag bag;
		if (this instanceof Bag)
			bag = (Bag) this;
		else
			bag = new Bag(roleid, readonly);
		for (BasicItem bi : bag)
			if (bi.getItemid() == itemid)
				num += bi.getNumber();
		return num;
	}

	/**
	 * 在行中添加itemid,不产生绑定物品
	 * @param itemid
	 *            生成id
	 * @param num
	 *            生成数量
	 * @return 实际添加的数量
	 */
	public int addItem(int itemid, int num, ItemFromEnum itemFrom) {
		// Numbertype 0 and initflag 0 mean the base number and no added flag bits.
		return addItem(itemid, num, 0, 0, itemFrom);
	}

	/**
	 * 
	 * @param itemid
	 *            生成id
	 * @param num
	 *            生成数量
	 * @param isBind
	 *            true added item is bind
	 * @return 实际添加的数量
	 */
	public int addItem(int itemid, int num, ItemFromEnum itemFrom, boolean isBind) {
		// isBind maps to initflag 1, the bit that isBind(Item) tests.
		return addItem(itemid, num, 0, isBind ? 1 : 0, itemFrom);
	}

	/**
	 * Stacks up to min(num, maxadd) units of itemid onto existing entries and returns how many
	 * were stacked. A negative maxadd stacks nothing because added (0) already reaches it.
	 */
	private int pileCanpile(int itemid, final int num, int numbertype,
			int initflag, int maxadd, ItemFromEnum itemFrom) {
		int added = 0;
		for (BasicItem bi : this) {
			if (added >= maxadd)
				return added;
			// initflag -1 accepts each entry's own init flag; otherwise the entry's flags must
			// equal initflag exactly, so entries with extra flag bits are passed over.
			int flag = initflag == -1 ? bi.getInitFlag() : initflag;
			if (bi.getItemid() == itemid && bi.getFlags() == flag
					&& checkItemStallTimeEnd(bi.getDataItem())) {
				// Room is the max stack minus the current count; e.g. max 99, entry holding 95,
				// num 10, maxadd 8 gives room 4, so pilenum is 4 and the next entry can take at
				// most 4 more.
				int maxpile = bi.getAttr().最大堆叠数量 - bi.getNumber();
				if (maxpile <= 0)
					continue;
				maxpile = Math.min(maxpile, num - added);
				int pilenum = Math.min(maxadd - added, maxpile);
				// Numbertype 0 adds to the base number, and any other type is added as a numbermap
				// entry under that key.
				if (numbertype == 0) {
					pileItem(bi, pilenum, null, itemFrom);
				} else {
					Map<Integer, Integer> numbermap = new HashMap<Integer, Integer>();
					numbermap.put(numbertype, pilenum);
					pileItem(bi, 0, numbermap, itemFrom);
				}
				added += pilenum;
			}
		}
		return added;
	}

	/**
	 * 在行中添加itemid
	 * @param itemid
	 *            生成id
	 * @param num
	 *            生成数量
	 * @param numtype
	 *            道具的类型
	 * @param initflag
	 *            绑定标识
	 * @return 实际添加的数量
	 */
	int addItem(int itemid, int num, int numtype, int initflag,
			ItemFromEnum itemFrom) {
		// Readonly, zero or negative num, or an itemid with no ItemAttr all add nothing and return
		// 0.
		if (readonly || num <= 0)
			return 0;

		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		if (attr == null)
			return 0;

		// BI LOG
		LogDataType.INNER_GET_ITEM.logWhileCommit(roleid,
				String.valueOf(itemid), num, itemFrom);

		doBILogAddItem(itemid, num, itemFrom, (initflag & 1) == 1);

		// maxown 0 means no limit; otherwise the allowance is maxown minus what the Bag already
		// holds, e.g. maxown 20 while holding 15 gives 5.
		int maxown = Module.getInstance().getMaxOwn(roleid, itemid);

		int maxcanadd = Integer.MAX_VALUE;
		if (maxown != 0)
			maxcanadd = maxown - getItemOwnsNum(itemid);

		// pile
		int pileed = pileCanpile(itemid, num, numtype, initflag, maxcanadd,
				itemFrom);
		// leftnum is what still needs new entries after stacking; the allowance shrinks by the
		// amount stacked.
		int leftnum = num - pileed;

		maxcanadd -= pileed;
		while (leftnum > 0) {
			// Once the allowance is used up, message 142752 goes out with the item's namecolor and
			// name, and the count added so far is returned. E.g. num 10 with allowance 5 and
			// nothing stacked adds one stack of 5 and returns 5.
			if (maxcanadd <= 0) {
				List<String> parameters = new ArrayList<String>();
				parameters.add(attr.namecolor);
				parameters.add(attr.name);
				psendMsgNotify(142752, parameters);
				return num - leftnum;
			}
			// Each new stack holds at most the max stack size, the remaining count and the
			// remaining allowance.
			int gennum = Math.min(attr.最大堆叠数量, leftnum);
			gennum = Math.min(gennum, maxcanadd);
			BasicItem bi = Module
					.getInstance()
					.getItemManager()
					.genBasicItem(itemid, gennum, numtype);
			// If generation or placement fails (e.g. no free slot), the partial count is returned
			// and stacks already added stay in the bag.
			if (bi == null)
				return num - leftnum;
			// initflag bits are ORed onto whatever flags the generated item already carries.
			if (initflag != 0)
				bi.setFlag(bi.getFlags() | initflag);

			// New stacks always use automatic placement, and each one that is placed is passed to
			// toTimeLimitPresent.
			if (!processAddItem(bi, -1, itemFrom))
				return num - leftnum;
			else
				toTimeLimitPresent(bi);

			leftnum -= gennum;
			maxcanadd -= gennum;
		}
		return num;
	}

	/**
	 * 记录有期限的礼包
	 * @param bi
	 */
	private void toTimeLimitPresent(BasicItem bi) {
		try {
			// Only Present items are handled. Sex and shape from the role's Properties select the
			// present config.
			if (bi instanceof Present) {
				Properties prop = xtable.Properties.select(roleid);
				int sex = prop.getSex();
				int shape = RolePropConf.getShapeidByXshapeid(prop.getShape());
				final ItemManager im = Module.getInstance().getItemManager();
				ItemManagerImp.Present conf = im.getPresent(bi.getItemid(), sex, shape);
				// A config with day count 0 and a time value that is null, empty or "0" is not
				// time limited, and so is a missing config; all others are recorded.
				if (null == conf
						|| (0 == conf.getDaynumb() && (null == conf
								.getTimenum()
								|| "".equals(conf.getTimenum()) || "0"
								.equals(conf.getTimenum())))) {
					// 非有限制 礼包
				} else {
					// 有限制的礼包
					xbean.Present xPresent = xtable.Present.get(roleid);
					// The role's Present row is created when absent, and a PresentInfo keyed by
					// the item's unique id is added with the current world time only when none
					// exists yet, so an existing creation time is kept.
					if (null == xPresent) {
						xPresent = Pod.newPresent();
						xtable.Present.insert(roleid, xPresent);
					}
					PresentInfo xPresentInfo = xPresent.getPresentrole().get(
							bi.getUniqId());
					if (null == xPresentInfo) {
						xPresentInfo = Pod.newPresentInfo();
						xPresentInfo.setCreatetime(WorldTime.getInstance()
								.getTimeInMillis());
						xPresent.getPresentrole().put(bi.getUniqId(),
								xPresentInfo);
					}
				}
				// Tips are refreshed for every Present item, whether or not it is time limited.
				refreshTips(bi.getKey());
			}
		} catch (final Exception e) {

		}
	}

	public static String getBagname(int bagtype) {
		// Maps bag type numbers to display names; 2 and any other unlisted value fall to the
		// default.
		switch (bagtype) {
			case 0:
				return "Null包裹";
			case 1:
				return "包裹";
			case 3:
				return "装备";
			case 4:
				return "回购栏";
			case 5:
				return "临时包裹";
			case 6:
				return "任务";
			default:
				return "异常包裹";
		}
	}

	/**
	 * 根据数量从高往低拆分
	 * @param xitem
	 * @param num
	 * @return
	 */
	public static Map<Integer, Integer> doSplit(Item xitem, int num) {
		// Takes num units from numbermap key 2 first, then key 1, then the base number; keys above
		// 2 are not consulted. E.g. numbermap {2:3, 1:5}, number 4, num 6 removes key 2, leaves
		// key 1 at 2 and returns {2:3, 1:3}.
		Map<Integer, Integer> ret = new HashMap<Integer, Integer>();
		int leftnum = num;
		for (int curflag = 2; curflag > 0 && leftnum > 0; curflag--) {
			Integer n = xitem.getNumbermap().get(curflag);
			if (n == null)
				continue;
			if (leftnum >= n.intValue()) {
				xitem.getNumbermap().remove(curflag);
				ret.put(curflag, n);
				leftnum -= n.intValue();
			} else {
				ret.put(curflag, leftnum);
				xitem.getNumbermap().put(curflag, n.intValue() - leftnum);
				leftnum = 0;
			}
		}
		// Whatever is left comes out of the base number and is recorded under key 0, so callers
		// must keep num within getNumber(xitem).
		if (leftnum > 0) {
			xitem.setNumber(xitem.getNumber() - leftnum);
			ret.put(0, leftnum);
		}
		return ret;
	}

	/**
	 * 以自动寻找空余格子塞入物品,并自动进行堆叠
	 * @param bi
	 * @param sendAddItemProtocol
	 *            是否发送添加物品协议
	 * @return true 表示成功,false表示失败(已满)
	 */
	private boolean addItem2AutoPos(BasicItem bi, boolean sendAddItemProtocol,
			ItemFromEnum itemFrom) {
		// 自动进行堆叠
		if (conf.可否堆叠 == 1)
			pileCanpile(bi, itemFrom);

		// If stacking used up the whole count, no new entry is created and the result is true;
		// otherwise the rest goes to the lowest free position.
		if (bi.getNumber() > 0) {
			List<Integer> freeposes = getFreepos();
			if (freeposes.isEmpty())
				return false;
			if (!addItem2Pos(bi, freeposes.get(0), sendAddItemProtocol,
					itemFrom))
				return false;
		}
		return true;
	}

	private boolean processAddItem(BasicItem item, int pos,
			ItemFromEnum itemFrom) {

		// With an explicit pos, an empty slot takes the whole item. An occupied slot accepts it
		// only if canPile holds and the entire count fits, so no partial stacking happens here.
		if (pos == -1)
			return addItem2AutoPos(item, true, itemFrom);

		BasicItem dstitem = getItemByPos(pos);
		if (dstitem == null) {
			if (!addItem2Pos(item, pos, itemFrom))
				return false;
		} else {
			if (!canPile(item.dataItem, dstitem.dataItem, 0))
				return false;
			int maxpilenum = dstitem.getAttr().最大堆叠数量 - dstitem.getNumber();
			if (maxpilenum < item.getNumber())
				return false;
			// The destination keeps the smaller of the two stall times before the counts are
			// piled.
			setDstStallTime(item.getDataItem(), dstitem.getDataItem());
			// 堆叠
			pileItem(dstitem, item.getDataItem().getNumber(), item
					.getDataItem().getNumbermap(), itemFrom);
		}
		return true;
	}

	/**
	 * 添加物品到指定位置
	 * @param bi
	 *            物品
	 * @param pos
	 *            位置
	 * @return
	 */
	private boolean addItem2Pos(BasicItem bi, int pos, ItemFromEnum itemFrom) {
		return addItem2Pos(bi, pos, true, itemFrom);
	}

	/**
	 * 添加物品到指定位置
	 * @param bi
	 *            物品
	 * @param pos
	 *            位置
	 * @param sendProcotol
	 *            是否发送添加物品协议
	 * @return
	 */
	private boolean addItem2Pos(BasicItem bi, int pos, boolean sendProcotol,
			ItemFromEnum itemFrom) {
		// pos is bounded by getCapacity() (500 in this class), not by the bag's limit capacity;
		// callers supply a free pos from getFreepos, getFirstFreePos or getItemByPos.
		if (pos < 0 || pos >= getCapacity())
			return false;

		// The position is set before doAdd so that the stored bean carries it.
		bi.getDataItem().setPosition(pos);
		int key = doAdd(bi.getDataItem(), itemFrom);

		if (key == 0)
			return false;

		// The old owner is read before reassigning. Owner 0 means the item was never owned, so
		// onInsert runs only for new items, and SAddItem marks isnew 0 only when the item already
		// belonged to this role.
		long oldOwner = bi.getOwnerid();
		bi.setKey(key);
		bi.setOwnerid(roleid);
		bi.setBagid(getBagid());

		if (oldOwner == 0) {
			bi.onInsert();
		}

		// 创造者id与名字
		if (bi instanceof GodEquipItem) {
			GodEquipItem cast = GodEquipItem.class.cast(bi);
			cast.setCreateRoleIdAndName();
		}

		// 重新计算时装属性
		if (this instanceof Bag
				&& Module.getInstance().isFashion(bi.getItemid())) {
			CommonUtil.executeProcedure(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					return new Bag(roleid, readonly).refreshFashionBuffWithSp();
				}
			});
		}

		// Each placement also passes the item id to the role's festival activity data.
		FestivalActivityRole.getFestivalActivityRole(roleid, readonly)
				.addFestivalItem(bi.getItemid());

		// Callers batching their own messages, such as addItems, pass false so that no per-item
		// SAddItem or tips message is sent.
		if (sendProcotol) {
			// notify client
			SAddItem send = new SAddItem();
			send.bagid = getBagid();
			send.data.add(xitem2ProtocolItem(bi.dataItem, key,
					roleid == oldOwner ? 0 : 1));
			send.fromtype = itemFrom.getFromType();
			Procedure.psendWhileCommit(roleid, send);

			if (bi instanceof IAddItemRefreshTips) {
				refreshTips(bi.getKey());
			}
		}
		return true;
	}

	/**
	 * 物品堆叠
	 * @param dstitem
	 *            目标物品
	 * @param num
	 *            移入数量
	 * @param nummap
	 *            类型numbermap
	 */
	protected void pileItem(BasicItem dstitem, int num,
			Map<Integer, Integer> nummap, ItemFromEnum itemFrom) {
		// The asserts expect dstitem to be a view of this bag and role; they run only with
		// assertions enabled.
		assert dstitem.getBagid() == getBagid();
		assert dstitem.getOwnerid() == roleid;
		// The base number and each nummap entry are added to the destination, and addnum sums
		// them; a null nummap changes only the base number.
		dstitem.dataItem.setNumber(dstitem.dataItem.getNumber() + num);
		int addnum = num;

		if (nummap != null)
			for (Map.Entry<Integer, Integer> e : nummap.entrySet()) {
				Integer oldnum = dstitem.dataItem.getNumbermap().get(
						e.getKey());
				if (oldnum == null)
					dstitem.dataItem.getNumbermap().put(e.getKey(),
							e.getValue());
				else
					dstitem.dataItem.getNumbermap().put(e.getKey(),
							e.getValue() + oldnum);
				addnum += e.getValue().intValue();
			}
		// When nothing is added, neither the log nor SModItemNum is sent; otherwise the client
		// gets the destination's new total.
		if (addnum != 0) {
			// BI LOG
			int logtype = itemFrom.getFromType();
			if (logtype != 0) {
				Item xi = dstitem.dataItem;

				List<Number> itemStrs = new ArrayList<Number>();
				itemStrs.add(xi.getId());
				itemStrs.add(addnum);
				itemStrs.add(xi.getUniqueid());
				LogUtil.doCreateItemLog(roleid,
						LogUtil.convertIntToString(itemStrs), logtype);
			}

			SModItemNum modnum = new SModItemNum();
			modnum.bagid = getBagid();
			modnum.curnum = dstitem.getNumber();
			modnum.itemkey = dstitem.getKey();
			modnum.fromtype = itemFrom.getFromType();
			Procedure.psendWhileCommit(roleid, modnum);
		}
	}

	/**
	 * 执行堆叠操作
	 * @param bi
	 */
	private void pileCanpile(BasicItem bi, ItemFromEnum itemFrom) {
		// Stacks across every position from 0 to getCapacity() - 1.
		pileCanpile(bi, 0, getCapacity() - 1, itemFrom);
	}

	/**
	 * 执行堆叠操作
	 */
	private void pileCanpile(BasicItem bi, int minpos, int maxpos,
			ItemFromEnum itemFrom) {
		int maxheap = bi.getAttr().最大堆叠数量;

		// A max stack of 1 or less means the item type does not stack.
		if (maxheap <= 1)
			return;

		// The source key is saved because bi.setKey is moved to each destination in turn, and the
		// final delete must use the original key.
		final int srckey = bi.getKey();
		// Entries in range are visited in map order, each taking min(remaining, room) units; e.g.
		// max 20, source 15, entries holding 18 and 10 take 2 and 10, leaving 3.
		for (Map.Entry<Integer, Item> xitem : bag.getItems().entrySet()) {
			if (xitem.getValue().getPosition() < minpos
					|| xitem.getValue().getPosition() > maxpos
					|| !canPile(bi.getDataItem(), xitem.getValue(), 0))
				continue;
			int heapnum = Math.min(bi.getNumber(), maxheap
					- getNumber(xitem.getValue()));
			if (heapnum <= 0)
				continue;
			setDstStallTime(bi.getDataItem(), xitem.getValue());
			doPile(bi.getDataItem(), xitem.getValue(), heapnum);
			bi.setKey(xitem.getKey());
			{
				SModItemNum send = new SModItemNum();
				send.bagid = getBagid();
				send.curnum = getNumber(xitem.getValue());
				send.itemkey = xitem.getKey();
				send.fromtype = itemFrom.getFromType();
				Procedure.psendWhileCommit(roleid, send);
			}
			if (bi.getNumber() <= 0)
				break;
		}
		// A fully used source is deleted and SRemoveItem sent only when it already lives in this
		// bag for this role; a source from elsewhere is left to its caller.
		if (bi.getNumber() <= 0 && bi.getBagid() == getBagid()
				&& bi.getOwnerid() == roleid) {
			doDelete(srckey, true);
			SRemoveItem send = new SRemoveItem();
			send.bagid = bi.getBagid();
			send.itemkeys.add(srckey);
			Procedure.psendWhileCommit(roleid, send);
		}
	}

	/**
	 * 物品数量变化通知
	 * @param item
	 */
	public void sendItemChange(BasicItem item) {
		// Sends the item's full current state as SAddItem with isnew 0.
		SAddItem addprotocol = new SAddItem();
		addprotocol.bagid = getBagid();
		addprotocol.data.add(xitem2ProtocolItem(item.getDataItem(),
				item.getKey(), 0));
		Procedure.psendWhileCommit(roleid, addprotocol);
	}

	/**
	 * 添加物品列表
	 * <p>
	 * 物品会进行自动堆叠
	 * @param items
	 *            物品列表
	 * @return true 表示全部添加成功,false表示有部份或全部未添加成功
	 */
	public boolean addItems(List<BasicItem> items, ItemFromEnum itemFrom,
			String reason) {
		// Items are placed in list order. The first one that does not fit returns false at once,
		// before either batched message is sent, while earlier items stay placed.
		SAddItem addprotocol = new SAddItem();
		addprotocol.bagid = getBagid();
		SItemsTips snd = new SItemsTips();
		BagItemTip bagMap = new BagItemTip();
		snd.itemstips.put(getBagid(), bagMap);
		for (BasicItem item : items) {

			// BI LOG
			int addnum = item.getNumber();
			LogDataType.INNER_GET_ITEM.logWhileCommit(roleid,
					String.valueOf(item.getItemid()), addnum, itemFrom);

			doBILogAddItem(item.getItemid(), addnum, itemFrom,
					isBind(item.getDataItem()));

			// Placement passes false, so the additions are collected into the single SAddItem
			// below.
			if (!addItem2AutoPos(item, false, itemFrom))
				return false;

			// An item that was fully stacked onto existing entries has count 0 and is left out;
			// the SModItemNum messages from stacking already reported it.
			if (item.getNumber() > 0)
				addprotocol.data.add(xitem2ProtocolItem(item.dataItem,
						item.getKey(), 1));

			// Tips are collected only for GodEquipItem entries that have tips, into one SItemsTips
			// keyed by this bag id.
			if (item instanceof GodEquipItem) {
				Octets tips = item.getTips();
				if (null == tips) {
					continue;
				}
				ItemTip itemTip = new ItemTip();
				itemTip.tips = tips;
				itemTip.itemkey = item.getKey();
				bagMap.itemstips.put(item.getKey(), itemTip);
			}
		}

		Procedure.psendWhileCommit(roleid, addprotocol);

		Procedure.psendWhileCommit(roleid, snd);

		return true;
	}

	/**
	 * 移入物品
	 * @param item
	 *            物品
	 * @param p
	 *            包中位置
	 * @return 返回枚举值
	 */
	public AddItemResult addItem(BasicItem item, int p, ItemFromEnum itemFrom) {
		// BI LOG
		int itemId = item.getItemid();
		int num = item.getNumber();
		LogDataType.INNER_GET_ITEM.logWhileCommit(roleid,
				String.valueOf(itemId), num, itemFrom);

		doBILogAddItem(itemId, num, itemFrom, isBind(item.getDataItem()));

		// Unlike addItem by id, this adds the whole item or nothing: when the held count plus the
		// item's count exceeds a nonzero maxown, message 142752 goes out and MAX_OWN_NUM is
		// returned.
		int hasnum = getItemOwnsNum(item.getItemid());
		int maxown = Module.getInstance().getMaxOwn(roleid, item.getItemid());

		if (maxown == 0 || (hasnum + item.getNumber() <= maxown)) {
			// An item owned by another role is refused when bound, or else when timed out.
			if (item.getOwnerid() != 0 && item.getOwnerid() != roleid) {
				if (item.isBind())
					return AddItemResult.BIND_ITEM;
				else if (item.isTimeout())
					return AddItemResult.TIMEOUT_CANNOT_TRADE;
			}

			// A failed placement reports FULL, including the case of an occupied slot that cannot
			// take the whole stack.
			if (!processAddItem(item, p, itemFrom))
				return AddItemResult.FULL;
			else {
				StringBuilder sb = new StringBuilder();
				sb.append("添加物品,理由:").append(itemFrom.getFromStr());
				Module.logger.debug(sb.toString());
				return AddItemResult.SUCC;
			}
		} else {
			List<String> parameters = new ArrayList<String>();
			parameters.add(item.getAttr().namecolor);
			parameters.add(item.getAttr().name);
			psendMsgNotify(142752, parameters);
			return AddItemResult.MAX_OWN_NUM;
		}
	}

	/**
	 * num is the total removed, and bindNum the part of it taken from bound stacks.
	 */
	public class RemoveResult {
		public int num;
		public boolean hasBind;
		public int bindNum;
	}

	public RemoveResult removeItemById(int itemid, int num, ItemFromEnum itemFromEnum) {
		return removeItemById(itemid, num, itemFromEnum, false, 0);
	}

	public RemoveResult removeItemById(int itemid, int num, ItemFromEnum itemFromEnum,
			boolean isLock) {
		return removeItemById(itemid, num, itemFromEnum, isLock, 0);
	}

	/**
	 * Bound stacks sort first, then ascending count within the same bind state.
	 */
	public static final Comparator<BasicItem> Bind_Number = new Comparator<BasicItem>() {
		@Override
		public int compare(BasicItem o1, BasicItem o2) {
			if (o1.isBind() == o2.isBind()) {
				return o1.getNumber() - o2.getNumber();
			}
			return o1.isBind() ? -1 : 1;
		}
	};

	/**
	 * Bound stacks sort first, then descending stall time within the same bind state.
	 */
	public static final Comparator<BasicItem> Bind_Stalltime = new Comparator<BasicItem>() {
		@Override
		public int compare(BasicItem o1, BasicItem o2) {

			if (o1.isBind() == o2.isBind()) {
				return (int) (o2.getDataItem().getStalltime() - o1
						.getDataItem().getStalltime());
			}
			return o1.isBind() ? -1 : 1;

		}
	};

	/**
	 * Unbound stacks sort first, then ascending count within the same bind state.
	 */
	public static final Comparator<BasicItem> Unbind_Number = new Comparator<BasicItem>() {
		@Override
		public int compare(BasicItem o1, BasicItem o2) {
			if (o1.isBind() == o2.isBind()) {
				return o1.getNumber() - o2.getNumber();
			}
			return o1.isBind() ? 1 : -1;
		}
	};

	/**
	 * Unbound stacks sort first, then descending stall time within the same bind state.
	 */
	public static final Comparator<BasicItem> Unbind_Stalltime = new Comparator<BasicItem>() {
		@Override
		public int compare(BasicItem o1, BasicItem o2) {
			if (o1.isBind() == o2.isBind()) {
				return (int) (o2.getDataItem().getStalltime() - o1
						.getDataItem().getStalltime());
			}
			return o1.isBind() ? 1 : -1;
		}
	};

	/**
	 * 以id进行删除物品
	 * @param itemId
	 * @param num
	 * @param isLock
	 *            true表示如果加锁则不删除
	 * @param isBind
	 *            1表示不删除绑定物品
	 * @return 返回删除结果
	 */
	public RemoveResult removeItemById(int itemId, int num,
			final ItemFromEnum itemFromEnum, boolean isLock, int isBind) {

		Comparator<BasicItem> comparator_number = null;

		Comparator<BasicItem> comparator_stalltime = null;
		// Combine_Item_Remove consumes unbound stacks before bound ones; every other source
		// consumes bound stacks first.
		switch (itemFromEnum) {
			case Combine_Item_Remove:
				comparator_number = Unbind_Number;
				comparator_stalltime = Unbind_Stalltime;
				break;
			default:
				comparator_number = Bind_Number;
				comparator_stalltime = Bind_Stalltime;
				break;
		}
		RemoveResult result = new RemoveResult();
		if (readonly || num <= 0)
			return result;
		boolean b = false;
		// Only isBind 1 excludes bound stacks; any other value excludes none.
		if (isBind == 1) {
			b = true;
		}
		List<BasicItem> delList = new ArrayList<BasicItem>();
		for (final BasicItem item : this) {
			if (item == null) {
				continue;
			}
			if (item.getItemid() == itemId) {
				// With isLock true, stacks that isLocking reports as locked are left alone.
				if (isLock && isLocking(item))
					continue;
				if (isBind != 0) {
					if (b) {
						if (isBind(item.getDataItem()))
							continue;
					}
				}
				delList.add(item);
				continue;
			}
		}
		// For combine removal, stacks with a stall time are used first (latest stall time first),
		// then stacks without one by count.
		if (itemFromEnum == ItemFromEnum.Combine_Item_Remove) { // 组合消耗时消耗时间排序
			List<BasicItem> ordList = new ArrayList<BasicItem>();
			List<BasicItem> cdList = new ArrayList<BasicItem>();
			for (BasicItem item : delList) {
				if (item.getDataItem().getStalltime() == 0) {
					ordList.add(item);
				} else {
					cdList.add(item);
				}
			}
			Collections.sort(cdList, comparator_stalltime);
			Collections.sort(ordList, comparator_number);
			delList.clear();
			delList.addAll(cdList);
			delList.addAll(ordList);
		} else {
			Collections.sort(delList, comparator_number);
		}
		// Amounts are planned before anything is removed, smallest stacks first under the count
		// order; e.g. num 7 over stacks of 3 and 5 plans 3 then 4.
		int leftNum = num;
		Map<Integer, Integer> removeKeys = new HashMap<Integer, Integer>();
		for (BasicItem item : delList) {
			if (leftNum <= 0)
				break;
			final int moveNum = Math.min(leftNum, item.getNumber());
			leftNum -= moveNum;
			removeKeys.put(item.getKey(), moveNum);
			if (item.isBind()) {
				result.hasBind = true;
				result.bindNum += moveNum;
			}
		}
		// Removal follows the HashMap's order, but the per-key amounts are already fixed, so the
		// order does not change the totals.
		for (Map.Entry<Integer, Integer> removeKey : removeKeys.entrySet()) {
			removeItemByKey(removeKey.getKey(), removeKey.getValue(),
					itemFromEnum, true);
		}
		Module.logger.debug("删除物品id=" + itemId + ", 数量为" + (num - leftNum) + ": "
				+ num);
		// result.num is the planned amount, e.g. 5 when 5 of a requested 8 were available.
		result.num = num - leftNum;
		return result;
	}

	/**
	 * 删除背包里属性绑定的物品
	 * @param itemid
	 * @param num
	 * @return 返回实际删除的数量
	 */
	public int removeBindingItemById(int itemid, int num,
			ItemFromEnum itemFromEnum) {
		// Removes only bound, unlocked stacks of itemid, in iteration order without sorting, and
		// returns the count planned.
		if (readonly)
			return 0;

		if (num <= 0)
			return 0;
		int leftnum = num;

		Map<Integer, Integer> removekeys = new HashMap<Integer, Integer>();

		for (final BasicItem item : this) {
			if (leftnum <= 0)
				break;
			if (item == null) {
				continue;
			}
			if (item.getItemid() == itemid) {
				if (!isLocking(item) && isBind(item.getDataItem())) {
					final int movenum = Math.min(leftnum, item.getNumber());
					leftnum -= movenum;
					removekeys.put(item.getKey(), movenum);
				}
			}
		}

		for (Map.Entry<Integer, Integer> removekey : removekeys.entrySet()) {
			removeItemByKey(removekey.getKey(), removekey.getValue(),
					itemFromEnum, true);
		}
		Module.logger.debug("删除物品id=" + itemid + ", 数量为" + (num - leftnum) + ": "
				+ num);
		return num - leftnum;
	}

	private boolean isLocking(BasicItem item) {
		// isLocked is -1 for unlocked and 0 for locked with no end; any other value is an end time
		// in milliseconds compared with System.currentTimeMillis(), not WorldTime.
		if (item.isLocked() == -1)
			return false; // 没加锁

		if (item.isLocked() == 0)
			return true; // 无限期加锁

		if (System.currentTimeMillis() < item.isLocked())
			return true; // 限期加锁，在期限之内算是加锁
		return false;
	}

	/**
	 * 以位置进行删除物品
	 * @param pos
	 *            位置
	 * @param num
	 * @param itemFromEnum
	 * @return 返回实际删除的数量
	 */
	public int removeItemByPos(int pos, int num, ItemFromEnum itemFromEnum) {
		if (readonly)
			return 0;
		Module.logger.debug("删除物品pos=" + pos + ", 数量为" + num + ": " + num);
		// Only the first entry found at pos is removed, and the result is the count
		// removeItemByKey reports.
		for (BasicItem item : this) {
			if (item.dataItem.getPosition() != pos)
				continue;

			final int removed = removeItemByKey(item.getKey(), num,
					itemFromEnum, true);

			return removed;
		}
		return 0;
	}

	/**
	 * @param key
	 * @param num
	 * @return 返回实际删除的数量
	 */
	public int removeItemByKey(int key, int num, final ItemFromEnum itemFromEnum) {
		return removeItemByKey(key, num, itemFromEnum, true);
	}

	/**
	 * 根据批量的itemkey删除物品
	 * @param itemkeys
	 * @param itemFromEnum
	 * @return
	 */
	public List<BasicItem> removeItemsByKey(List<Integer> itemkeys,
			final ItemFromEnum itemFromEnum) {
		// Each key is removed whole with delnotify false, so the keys gather in bag.removedkeys
		// and go out in one SRemoveItem. Views are taken before removal, and keys that are missing
		// or not removed are skipped.
		List<BasicItem> removedItems = new LinkedList<BasicItem>();

		SRemoveItem snd = new SRemoveItem();
		snd.bagid = getBagid();
		for (int itemkey : itemkeys) {
			BasicItem item = getItem(itemkey);
			if (item == null) {
				continue;
			}
			if (removeItemByKey(itemkey, -1, itemFromEnum, false) == 0) {
				continue;
			}
			removedItems.add(item);
		}
		// Keys left in removedkeys by earlier moveOut calls with delnotify false are sent here
		// too, and the list is then cleared.
		snd.itemkeys.addAll(bag.getRemovedkeys());
		Procedure.psendWhileCommit(roleid, snd);
		bag.getRemovedkeys().clear();
		return removedItems;

	}

	private void sendUseItemEffect(int itemId) {
	}

	/**
	 * remove完全部数量可以直接移除物品
	 * @param key
	 * @param num
	 *            -1表示全部
	 * @return
	 */
	public int removeItemByKey(int key, int num,
			final ItemFromEnum itemFromEnum, boolean delnotify) {
		// num -1 removes the whole stack. The result is the count removed, and 0 when the key is
		// missing or num is larger than the stack.
		if (readonly)
			throw new RuntimeException("不支持只读模式的操作");

		BasicItem bi = moveOut(key, num, itemFromEnum, delnotify);
		if (bi == null) {
			return 0;
		}

		// BI LOG
		List<Number> itemStrs = new ArrayList<Number>();
		itemStrs.add(bi.getItemid());
		final int itemnum = bi.getNumber();
		itemStrs.add(itemnum);
		itemStrs.add(bi.dataItem.getUniqueid());
		// onDelete runs on the removed view, which for a partial removal is the split copy, not
		// the stack that stays.
		bi.onDelete();
		LogUtil.doCosumeItemLog(roleid, LogUtil.convertIntToString(itemStrs),
				itemFromEnum.getFromType());

		sendUseItemEffect(bi.getItemid());

		Module.logger.debug("删除物品key=" + key + ", 数量为" + num + ": " + num);
		return bi.getNumber();
	}

	protected boolean isBind(Item xi) {
		// Bit 1 of flags is the bind bit.
		return (xi.getFlags() & 1) == 1;
	}

	/**
	 * 获取某页第一个空位置
	 * @param page
	 *            页码
	 * @return 返回位置 返回-1表示没有位置
	 */
	private int getFirstFreePos(int page) {

		if (isFull())
			return -1;

		// Pages hold 25 slots each: page 1 covers 0–24, page 2 covers 25–49.
		int startpos = (page - 1) * 25;
		int endpos = page * 25 - 1;

		// Picks the lowest free slot inside the page, or -1 when the page has none.
		int fpos = Integer.MAX_VALUE;
		for (int pos : getFreepos())
			if (pos >= startpos && pos <= endpos)
				if (fpos > pos)
					fpos = pos;

		if (fpos == Integer.MAX_VALUE)
			return -1;

		return fpos;
	}

	/**
	 * 自动找到空缺格子进行物品堆叠,然后移过去
	 * @param item
	 * @return
	 */
	protected boolean moveItemToPage(BasicItem item, int page) {
		// 查找可以堆叠的进行堆叠
		if (conf.可否堆叠 == 1) {
			// Stacking is limited to entries inside the target page.
			int startpos = (page - 1) * 25;
			int endpos = page * 25 - 1;
			pileCanpile(item, startpos, endpos, ItemFromEnum.Item_Pipled);
		}

		if (item.getNumber() > 0) {
			int xpos = getFirstFreePos(page);
			if (xpos == -1)
				return false;

			// A remainder is placed in the page's first free slot with source type Other.
			if (!addItem2Pos(item, xpos, ItemFromEnum.Other))
				return false;
		}
		return true;
	}

	/**
	 * Walks the item map's key set directly and builds a new BasicItem per entry, so the map must
	 * not gain or lose keys during a walk. clear and removeItemById collect keys or items first
	 * for this reason.
	 */
	private class BagIterator implements Iterator<BasicItem> {
		private final Iterator<Integer> iter;

		public BagIterator() {
			iter = bag.getItems().keySet().iterator();
		}

		@Override
		public boolean hasNext() {
			return iter.hasNext();
		}

		@Override
		public BasicItem next() {
			int key = iter.next().intValue();
			Item xi = bag.getItems().get(key);

			// A key with a null value yields a null element, which is why several loops check for
			// null.
			if (xi == null)
				return null;

			return Module
					.getInstance()
					.getItemManager()
					.toBasicItem(xi, roleid, getBagid(),
							key);
		}

		@Override
		public void remove() {
			throw new RuntimeException("暂时不支持删除");
		}
	}

	@Override
	public Iterator<BasicItem> iterator() {
		return new BagIterator();
	}

	/**
	 * 添加标志
	 * @param key
	 * @param flag
	 * @return
	 */
	public boolean addFlag(int key, int flag, int bagid) {
		if (readonly)
			return false;

		Item xi = bag.getItems().get(key);
		if (xi == null)
			return true;

		xi.setFlags(xi.getFlags() | flag);
		return false;
	}

	/**
	 * 移除标志
	 * @param key
	 * @return
	 */
	public boolean removeFlag(int key, int flag, int bagid) {
		if (readonly)
			return false;

		Item xi = bag.getItems().get(key);
		if (xi == null)
			return true;
		xi.setFlags(xi.getFlags() & ~flag);
		return true;
	}

	/*
	 * 移除背包中所有物品的flag标志, flag 可以是1 2 4 8 ..
	 */
	public boolean removeAllItemFlag(int flag) {
		if (readonly)
			return false;
		// Clears the given bits on every item, e.g. flag 5 clears bits 1 and 4.
		Iterator<Integer> iter = bag.getItems().keySet().iterator();
		while (iter.hasNext()) {
			Item xi = bag.getItems().get(iter.next());
			if (xi == null)
				return false;
			xi.setFlags(xi.getFlags() & ~flag);
		}
		return true;
	}

	/**
	 * 整理
	 */
	protected int sort() {
		// Assigns positions 0, 1, 2… in ItemComparator order and returns how many items changed
		// position.
		if (readonly)
			return 0;

		int count = 0;
		final SortedSet<BasicItem> myitems = new TreeSet<BasicItem>(
				new ItemComparator());
		// Items whose bag id is 6 are not renumbered and keep their positions.
		for (BasicItem item : this)
			// 6为任务包裹
			if (item.getBagid() != 6)
				myitems.add(item);

		int pos = 0;
		for (BasicItem i : myitems) {
			if (i.getPosition() != pos) {
				i.getDataItem().setPosition(pos);
				count++;
			}
			pos++;
		}
		return count;
	}

	/**
	 * 是否达到限制容量
	 * @return true表示满,false表示未满
	 */
	public boolean overLimited() {
		// Compares against the stored, expandable capacity, not the fixed value from getCapacity.
		return size() >= getLimitCapacity();
	}

	/**
	 * 获取限制容量
	 * @return
	 */
	public int getLimitCapacity() {
		// The limit capacity starts at conf.初始容量 and grows through addLimitCapacity, while
		// getCapacity bounds positions and the free-slot search.
		return bag.getCapacity();
	}

	/**
	 * 获取容量
	 * @return
	 */
	public int getCapacity() {
		// Positions run from 0 to 499 in this class.
		return 500;
	}

	/**
	 * 增加容量(限制容量)
	 * @param size
	 * @return
	 */
	public int addLimitCapacity(int size) {
		// A readonly column leaves the capacity unchanged and just returns it.
		if (!readonly)
			bag.setCapacity(bag.getCapacity() + size);
		return bag.getCapacity();
	}

	/**
	 * 格子是否已满
	 * @return true表示满了,false表示没满
	 */
	public boolean gridIsFull() {
		// Same test as overLimited: against the stored capacity, whereas isFull uses getCapacity.
		return size() >= bag.getCapacity();
	}

	/**
	 * 物品总容量已满
	 * @return true表示满了
	 */
	public boolean isFull() {
		return size() >= getCapacity();
	}

	/**
	 * 获取行的物品数目
	 * @return
	 */
	public int size() {
		return bag.getItems().size();
	}

	/**
	 * 是否为空
	 * @return
	 */
	public boolean isEmpty() {
		return bag.getItems().size() == 0;
	}

	/**
	 * 获剩余容量
	 * @return
	 */
	public int getRemainSize() {
		// Remaining slots are counted against getCapacity, not the stored limit capacity.
		return getCapacity() - size();
	}

	/**
	 * 
	 * @param srcitem
	 * @param dstitem
	 * @param ignore
	 *            0只比较绑定位, 否则忽略ignore中的标志位后比较flags
	 * @return
	 */
	public static boolean canPile(Item srcitem, Item dstitem, int ignore) {
		// Stacking requires the same id and timeout, extid 0 on both, and compatible stall times.
		// ignore 0 compares only bit 1; otherwise flags are compared with the ignore bits forced
		// on, e.g. ignore 2 lets flags 3 and 1 stack.
		if (dstitem == null || srcitem == null)
			return false;
		if (srcitem.getId() == dstitem.getId()
				&& srcitem.getTimeout() == dstitem.getTimeout()
				&& srcitem.getExtid() == 0 && dstitem.getExtid() == 0) {
			if (!canPileByPile(srcitem, dstitem))
				return false;

			return ignore == 0 ? (srcitem.getFlags() & 1) == (dstitem
					.getFlags() & 1) : (srcitem.getFlags() | ignore) == (dstitem
					.getFlags() | ignore);
		}
		return false;
	}

	/**
	 * Increments the stored counter; going past Integer.MAX_VALUE wraps negative and throws
	 * instead of reusing keys.
	 */
	protected int incNextId() {
		int id = bag.getNextid() + 1;
		if (id < 0)
			throw new RuntimeException("生成key出错");
		bag.setNextid(id);
		return id;
	}

	private BasicItem toBasicItem(Item item, int key) {
		return Module.getInstance().getItemManager()
				.toBasicItem(item, roleid, getBagid(), key);
	}

	/**
	 * 根据key得到物品
	 * @param key
	 *            位置key
	 * @return
	 */
	public BasicItem getItem(int key) {
		// Looks up by key, not by position; getItemByPos scans by position.
		Item item = bag.getItems().get(key);
		if (item == null)
			return null;
		return toBasicItem(item, key);
	}

	/**
	 * 根据位置获取物品
	 * @param pos
	 *            位置
	 * @return 找不到返回null
	 */
	public BasicItem getItemByPos(int pos) {
		Map.Entry<Integer, Item> item = getXitemByPos(pos);
		if (item == null)
			return null;
		return toBasicItem(item.getValue(), item.getKey());
	}

	/**
	 * 根据位置获取物品
	 * @param pos
	 *            位置
	 * @return 找不到返回null
	 */
	private Map.Entry<Integer, Item> getXitemByPos(int pos) {
		// Linear scan, returning the first entry at pos, or null for a negative pos.
		if (pos < 0)
			return null;
		for (Map.Entry<Integer, Item> item : bag.getItems().entrySet())
			if (item.getValue().getPosition() == pos)
				return item;
		return null;
	}

	/**
	 * 获取空位
	 * @return
	 */
	public ArrayList<Integer> getFreepos() {
		// Lists 0 to capacity-1, then removes each occupied position; the (Integer) cast makes
		// remove work by value rather than by index.
		ArrayList<Integer> frees = new ArrayList<Integer>();

		for (int i = 0; i < getCapacity(); i++)
			frees.add(i);

		for (Item xi : bag.getItems().values())
			frees.remove((Integer) xi.getPosition());
		Collections.sort(frees);
		return frees;
	}

	/**
	 * 位置是否空闲
	 * @param pos
	 * @return
	 */
	public boolean isPosFree(int pos) {
		// Out-of-range positions count as not free.
		if (pos < 0 || pos >= getCapacity())
			return false;
		for (Item item : bag.getItems().values())
			if (item.getPosition() == pos)
				return false;
		return true;
	}

	/**
	 * 统计某类型道具的数量
	 * @param itemid
	 *            ii类型id
	 * @param flag
	 *            排除flag,若道具拥有flag bit 则不统计 0不排除
	 * @return
	 */
	public int countItemNumber(int itemid, int flag) {
		// Items with any of the flag bits set are excluded, and flag 0 counts everything; -1 means
		// the item map is null.
		int count = 0;
		Map<Integer, Item> items = bag.getItems();
		if (null == items)
			return -1;
		for (Item e : items.values()) {
			if (itemid == e.getId() && (e.getFlags() & flag) == 0) {
				count += ItemColumn.getNumber(e);
			}
		}
		return count;
	}

	/**
	 * 统计某类型道具的数量(排除用于交易的数量)
	 * @param itemid
	 * @return
	 */
	public int countItemNumberExceptTradeStall(int itemid) {
		int count = 0;
		// Only bag id 1 filters: items with flag bit 4, or with any lock value other than -1
		// (expired locks included), are not counted. Other bags count every unit.
		if (this.getBagid() != 1) {
			count = countItemNumber(itemid, 0);
		} else {
			Map<Integer, Item> items = bag.getItems();
			if (null == items)
				count = -1;
			else {
				Iterator<Integer> iter = items.keySet().iterator();
				while (iter.hasNext()) {
					int itemkey = iter.next();
					BasicItem basicitem = getItem(itemkey);
					Item e = items.get(itemkey);
					if (itemid == basicitem.getItemid()
							&& (basicitem.getFlags() & 4) == 0
							&& basicitem.isLocked() == -1) {// 判断该道具是否没有排除用于交易的属性
						count += ItemColumn.getNumber(e);
					}
				}
			}
		}
		return count;
	}

	/**
	 * 收集符合条件的道具key(排除用于交易的道具)
	 * @param itemid
	 * @return
	 */
	public List<Integer> countItemNumberExceptTradeStall(int itemid, int bind,
			List<Integer> keys) {
		// bind must be 0 or 1 and is compared with each item's bit 1. Matching keys are appended
		// to the caller's list, which is returned.
		if (this.getBagid() != 1) {
			Map<Integer, Item> items = bag.getItems();
			if (null == items)
				return keys;
			for (Map.Entry<Integer, Item> e : items.entrySet()) {
				if (itemid == e.getValue().getId()
						&& (e.getValue().getFlags() & 1) == bind) {
					keys.add(e.getKey());
				}
			}
		} else {
			// For bag id 1, stacks with flag bit 4 or any lock are also skipped, as in the
			// counting overload.
			Map<Integer, Item> items = bag.getItems();
			if (null == items)
				return keys;
			Iterator<Map.Entry<Integer, Item>> iter = items.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<Integer, Item> entry = iter.next();
				int itemkey = entry.getKey();
				BasicItem basicitem = getItem(itemkey);
				if (itemid == basicitem.getItemid()
						&& (basicitem.getFlags() & 4) == 0
						&& basicitem.isLocked() == -1
						&& ((entry.getValue().getFlags() & 1) == bind)) {
					keys.add(entry.getKey());
				}
			}
		}

		return keys;
	}

	// //////////////////////////////////////////////////////金钱操作/////////////////////

	/**
	 * 加金钱
	 * @param money
	 *            加的金钱数
	 * @return 返回实际增加的金钱数,如果失败返回0
	 */
	protected long addMoney(long money, ItemFromEnum itemFromEnum) {
		if (readonly)
			return 0;

		// The sum saturates at Long.MAX_VALUE instead of overflowing. A negative money that would
		// drop the balance below zero returns 0 with nothing changed.
		final long res = Long.MAX_VALUE - getMoney() <= money ? Long.MAX_VALUE
				: money + getMoney();
		if (res < 0)
			return 0;
		else if (res > conf.可容纳的金钱上限) {
			Message.psendMsgNotifyWhileCommit(roleid, 160542, null);
			return 0;
		}
		long oldvalue = bag.getMoney();
		bag.setMoney(res);

		notifyMoney(money);

		// BI LOG
		long realadd = res - oldvalue;
		if (money < 0) {
			LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid,
					(int) money,
					LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.money,
					itemFromEnum,
					LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Consume,
					(int) res);
			LogDataType.CUSTOMIZE_CURRENCY_REDUCE.logWhileCommit(roleid,
					(int) money, 1, oldvalue, res, itemFromEnum.getFromStr());
		} else {
			LogDataType.INNER_GET_CONSUME_CURRENCY.logWhileCommit(roleid,
					(int) money,
					LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.money,
					itemFromEnum,
					LogDataType.INNER_GET_CONSUME_CURRENCY.IsGain.Get,
					(int) res);
			LogDataType.CUSTOMIZE_CURRENCY_INCREASE.logWhileCommit(roleid,
					(int) money, 1, oldvalue, res, itemFromEnum.getFromStr());
		}
		return realadd;
	}

	/**
	 * 获取当前余额
	 */
	public long getMoney() {
		return bag.getMoney();
	}

	/**
	 * 获取最大金钱数
	 */
	public long getMaxMoney() {
		return conf.可容纳的金钱上限;
	}

	public void clear() {
		// Keys are collected first so that the map is not changed during the walk, and onDelete
		// runs on each item before it is removed.
		List<Integer> keys = new ArrayList<Integer>();
		for (BasicItem bi : this) {
			keys.add(bi.getKey());
			bi.onDelete();
		}
		for (int key : keys)
			doDelete(key, true);
	}

	private Map<Integer, Integer> collectItemInfo() {
		// Sums the total count per item id; arrange compares these totals before and after to
		// check that nothing was lost.
		Map<Integer, Integer> iteminfo = new HashMap<Integer, Integer>();
		for (Item item : bag.getItems().values()) {
			Integer num = iteminfo.get(item.getId());
			if (num == null)
				iteminfo.put(item.getId(), getNumber(item));
			else
				iteminfo.put(item.getId(), getNumber(item) + num.intValue());
		}
		return iteminfo;
	}

	/**
	 * 整理
	 * @return
	 */
	protected boolean arrange() {
		if (readonly)
			return false;

		// Snapshot of per-id totals, checked again after stacking and sorting.
		Map<Integer, Integer> backup = collectItemInfo();

		Set<Integer> toRemove = new TreeSet<Integer>();
		Set<Integer> toIngore = new TreeSet<Integer>();
		// Each entry that is not full pulls units from every other stackable entry until it
		// reaches the max stack. Emptied sources are marked for removal, and filled targets are
		// skipped afterwards.
		for (Map.Entry<Integer, Item> item : bag.getItems().entrySet()) {
			if (toIngore.contains(item.getKey()) || toRemove.contains(item.getKey()))
				continue;

			final ItemAttr attr = Module.getInstance().getItemManager()
					.getAttr(item.getValue().getId());

			if (getNumber(item.getValue()) >= attr.最大堆叠数量) {
				toIngore.add(item.getKey());
				continue;
			}

			for (Map.Entry<Integer, Item> item2 : bag.getItems().entrySet()) {
				if (toIngore.contains(item2.getKey()) || toRemove.contains(item2.getKey()))
					continue;

				if (item2.getKey() == item.getKey())
					continue;

				if (canPile(item2.getValue(), item.getValue(), 0)) {
					// E.g. max 20, target holding 14, source holding 9: 6 move, and the source
					// keeps 3.
					int pilednumber = Math.min(attr.最大堆叠数量
							- getNumber(item.getValue()), getNumber(item2
							.getValue()));
					if (pilednumber > 0) {
						setDstStallTime(item2.getValue(), item.getValue());
						doPile(item2.getValue(), item.getValue(), pilednumber);
					}
					if (getNumber(item2.getValue()) == 0)
						toRemove.add(item2.getKey());
					if (getNumber(item.getValue()) == attr.最大堆叠数量) {
						toIngore.add(item.getKey());
						break;
					}
				}
			}
		}

		// Deletion waits until the scan ends so that the map is not changed while it is being
		// walked. No SRemoveItem is sent, because the client receives the whole bag afterwards.
		for (Integer key : toRemove) {
			Item xitem = bag.getItems().get(key);
			if (xitem != null)
				doDelete(key, true);
		}

		// 整理
		sort();

		Map<Integer, Integer> after = collectItemInfo();
		// A change in any per-id total logs an error and returns false without sending bag info.
		if (after.size() != backup.size()) {
			Module.logger.error("整理包裹发生错误");
			return false;
		}

		for (Map.Entry<Integer, Integer> item : after.entrySet())
			if (backup.get(item.getKey()) == null
					|| backup.get(item.getKey()).intValue() != item.getValue().intValue()) {
				Module.logger.error("整理包裹发生错误");
				return false;
			}

		// 通知客户端
		SGetBagInfo res = new SGetBagInfo();
		res.bagid = getBagid();
		res.baginfo = getBagInfo();

		Procedure.psendWhileCommit(roleid, res);
		return true;
	}

	/**
	 * xtableItem转化为协议Item
	 * @param dstItem
	 *            待转的xitem
	 * @param key
	 *            定位key
	 * @param isnew
	 *            是否新物品
	 * @return 协议Item
	 */
	protected ares.logic.Item xitem2ProtocolItem(Item dstItem, int key, int isnew) {
		// The count is sent as the getNumber total, the stall time as computed by
		// BasicItem.calItemStallTime, and tips only for CrystalEquipItem.
		ares.logic.Item ki = new ares.logic.Item();
		ki.flags = dstItem.getFlags();
		ki.id = dstItem.getId();
		ki.number = getNumber(dstItem);
		ki.position = dstItem.getPosition();
		ki.key = key;
		ki.stalltime = BasicItem.calItemStallTime(dstItem.getStalltime(),
				dstItem.getId());
		ki.isnew = Conv.toByte(isnew);
		BasicItem basicItem = toBasicItem(dstItem, key);
		if (null != basicItem && basicItem instanceof CrystalEquipItem) {
			ki.tips = basicItem.getTips();
		}
		return ki;
	}

	/**
	 * 金钱通知
	 */
	protected void notifyMoney(long money) {
		// Sends the resulting balance, not the amount changed.
		SRefreshMoney refmoney = new SRefreshMoney();
		refmoney.bagid = Conv.toByte(getBagid());
		refmoney.money = bag.getMoney();
		Procedure.psendWhileCommit(roleid, refmoney);
	}

	protected void psendMsgNotify(int msgId, List<String> parameters) {
		// Sent through Message.psendMsgNotify, unlike addMoney's psendMsgNotifyWhileCommit.
		Message.psendMsgNotify(this.roleid, msgId, parameters);
	}

	/**
	 * 获取行全部信息
	 * @return
	 */
	protected ares.logic.Bag getBagInfo() {
		// Entries labelled with another bag id are skipped, and capacity reports the stored limit
		// capacity.
		ares.logic.Bag ret = new ares.logic.Bag();
		for (BasicItem bi : this) {
			if (bi == null)
				continue;
			if (bi.getBagid() != getBagid())
				continue;
			ret.items.add(xitem2ProtocolItem(bi.getDataItem(), bi.getKey(), 0));
		}
		ret.capacity = getLimitCapacity();
		ret.money = bag.getMoney();
		return ret;
	}

	/**
	 * 获取道具的日志
	 */
	public String getItemLogsByKeys(List<Integer> itemkeys) {
		// Missing keys are skipped, and the logs are joined with no separator.
		StringBuilder sb = new StringBuilder();
		for (int itemkey : itemkeys) {
			BasicItem item = getItem(itemkey);
			if (item == null) {
				continue;
			}
			sb.append(item.getItemLog());
		}
		return sb.toString();
	}

	/**
	 * 获取物品列表的日志
	 * @param items
	 * @return
	 */
	public static String getItemLogs(List<BasicItem> items) {
		StringBuilder sb = new StringBuilder();
		for (BasicItem item : items) {
			if (item == null) {
				continue;
			}
			sb.append(item.getItemLog());
		}
		return sb.toString();
	}

	/**
	 * 加锁
	 * @param key
	 *            指定物品
	 * @param locktime
	 *            锁定时间
	 */
	public boolean lockItemWithSP(int key, int locktime) {
		if (readonly)
			return false;

		return false;
	}

	/**
	 * 解锁
	 * @param key
	 *            指定物品
	 */
	public boolean unlockItemWithSP(int key) {
		if (readonly)
			return false;
		return false;
	}

	/**
	 * 刷新物品tips
	 * @return
	 */
	public boolean refreshTips(int itemkey) {
		// Returns false when the key is missing or the item has no tips; the message goes through
		// CommonUtil.sendProtocol rather than Procedure.psendWhileCommit.
		BasicItem item = getItem(itemkey);
		if (item == null) {
			return false;
		}
		Octets tips = item.getTips();
		if (tips == null) {
			return false;
		}
		SItemTips snd = new SItemTips();
		snd.bagid = getBagid();
		snd.itemkey = itemkey;
		snd.tips = tips;
		CommonUtil.sendProtocol(roleid, snd);
		return true;
	}

	// //////////////辅助接口///////////////
	public void setDstStallTime(Item srcItem, Item dstItem) {
		// The destination keeps the smaller stall time; e.g. 500 against 300 becomes 300.
		if (dstItem.getStalltime() > srcItem.getStalltime())
			dstItem.setStalltime(srcItem.getStalltime());
	}

	public List<BasicItem> getItemColumnBasicItems(int itemid) {
		// Returns new views for every entry with the given item id, in iteration order.
		List<BasicItem> basicItems = new ArrayList<BasicItem>();
		for (BasicItem bi : this) {
			if (bi.getItemid() == itemid) {
				basicItems.add(bi);
			}
		}
		return basicItems;
	}

	/**
	 * 
	 * @param srcitem
	 * @param dstitem
	 * @return 是否可以叠加
	 */
	private static boolean canPileByPile(Item srcitem, Item dstitem) {
		// Stacks are allowed only when both items have ended their stall time or both are still in
		// it. In the second case, BasicItem.checkItemCanPile must also accept the two stall times.
		long curTime = WorldTime.getInstance().getTimeInMillis();
		boolean bSrcStallTimeEnd = BasicItem.checkItemStallTimeEnd(
				srcitem.getId(), curTime, srcitem.getStalltime());
		boolean bDstStallTimeEnd = BasicItem.checkItemStallTimeEnd(
				dstitem.getId(), curTime, dstitem.getStalltime());
		if (!bSrcStallTimeEnd && bDstStallTimeEnd || bSrcStallTimeEnd
				&& !bDstStallTimeEnd)
			return false;
		// 都处于cd中或者都已经结束cd
		if (!bSrcStallTimeEnd && !bDstStallTimeEnd) {
			if (!BasicItem.checkItemCanPile(srcitem.getStalltime(),
					dstitem.getStalltime()))
				return false;
		}
		return true;
	}

	/**
	 * 
	 * @param item
	 * @return 是否结束cd
	 */
	private boolean checkItemStallTimeEnd(Item item) {
		// Uses world time, unlike isLocking, which reads the system clock.
		long curTime = WorldTime.getInstance().getTimeInMillis();
		if (BasicItem.checkItemStallTimeEnd(item.getId(), curTime,
				item.getStalltime()))
			return true;
		return false;
	}

	private void doBILogAddItem(int itemId, int itemNum,
			ItemFromEnum itemFrom, boolean isBind) {
		// Logs the resulting total as this column's current count plus itemNum; the callers invoke
		// it before the add happens. A missing attr logs an error and skips the record.
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
		if (null == attr) {
			Module.logger
					.error("ItemColumn.doBILogAddItem item is not exist at ItemAttr! roleId:"
							+ roleid + ",itemId:" + itemId);
			return;
		}
		int oldNum = countItemNumber(itemId, 0);
		LogDataType.CUSTOMIZE_ADD_ITEM.logWhileCommit(roleid, itemId, itemNum,
				oldNum + itemNum, attr.getItemtypeid(), itemFrom, isBind);
	}

	private void doBILogDelItem(int itemId, int itemNum,
			ItemFromEnum itemFrom, boolean isBind) {
		// Logs itemNum and this column's current count minus itemNum, along with the item type id;
		// a missing attr logs an error and skips the record.
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
		if (null == attr) {
			Module.logger
					.error("ItemColumn.doBILogDelItem item is not exist at ItemAttr! roleId:"
							+ roleid + ",itemId:" + itemId);
			return;
		}
		int oldNum = countItemNumber(itemId, 0);
		LogDataType.CUSTOMIZE_DEL_ITEM.logWhileCommit(roleid, itemId, itemNum,
				oldNum - itemNum, attr.getItemtypeid(), itemFrom, isBind);
	}
}
