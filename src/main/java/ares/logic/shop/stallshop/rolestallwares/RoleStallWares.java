/*
 * Wraps one role's stall record: the keys of wares the role has listed, a tips timestamp, a watch
 * list and a pre-order list. getRoleStallWares builds the wrapper over either a read-only lookup
 * or a writable record, and the readonly flag then gates every watch, pre-order and tips change.
 * The listed-ware methods ignore that flag. The watch and pre-order lists hold the same entry
 * type. Before a limit check, and before the client view is built, both lists are pruned against
 * the wares cache by deleteNotExistWares.
 */
package ares.logic.shop.stallshop.rolestallwares;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.SSaleType;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.shop.stallshop.SResStallShop;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.cache.CacheBean;
import ares.logic.shop.stallshop.cache.CacheWaresManager;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.AttentWares;
import xbean.Pod;
import xbean.StallWaresIds;

import xtable.Role2stallwares;

/**
 * 该类内记录个人的摆摊物品、关注物品和预订物品
 */
public class RoleStallWares {
	/**
	 * 玩家id
	 */
	private long roleid;
	/**
	 * 是否只读取
	 */
	private boolean readonly;
	/**
	 * StallWaresIds 数据
	 */
	private StallWaresIds xStallWares;

	private RoleStallWares(long roleid, boolean readonly,
			StallWaresIds xStallWares) {
		this.roleid = roleid;
		this.readonly = readonly;
		this.xStallWares = xStallWares;
	}

	/**
	 * Read-only callers use select and, on a miss, get a detached empty data bean that is never
	 * inserted. Writable callers use get and, on a miss, insert a fresh record, so the row exists
	 * for later changes.
	 */
	public static RoleStallWares getRoleStallWares(long roleId, boolean readonly) {
		StallWaresIds xStallWares = null;
		if (readonly) {
			xStallWares = Role2stallwares.select(roleId);
		} else {
			xStallWares = Role2stallwares.get(roleId);
		}
		if (xStallWares == null) {
			if (readonly) {
				xStallWares = Pod.newStallWaresIdsData();
			} else {
				xStallWares = Pod.newStallWaresIds();
				Role2stallwares.insert(roleId, xStallWares);
			}
		}
		return new RoleStallWares(roleId, readonly, xStallWares);
	}

	/**
	 * 获取所有自己的摆摊物品
	 * 
	 * @return
	 */
	public List<Long> getStallWaresList() {
		return xStallWares.getStallwaresidlist();
	}

	/**
	 * 移除物品
	 * 
	 * @param waresKey
	 */
	public void removeStallWares(long waresKey) {
		// The long argument cannot narrow to int, so it is boxed and List.remove(Object) removes
		// by value, not by index.
		xStallWares.getStallwaresidlist().remove(waresKey);
	}

	/**
	 * 添加物品
	 * 
	 * @param waresKey
	 */
	public void addSatllWares(long waresKey) {
		xStallWares.getStallwaresidlist().add(waresKey);
	}

	/**
	 * 设置 tipsnotime 时间, 只读时返回 false
	 * 
	 * @param curtime
	 * 
	 */
	public boolean setTipsNoTime(long curtime) {
		// Returning false tells the caller the timestamp was not stored.
		if (readonly) {
			return false;
		}
		xStallWares.setTipsnotime(curtime);
		return true;
	}

	/**
	 * 获取 tipsnotime 时间
	 * 
	 */
	public long getTipsNoTime() {
		return xStallWares.getTipsnotime();
	}

	/**
	 * 获取所有关注物品存储record
	 * 
	 * @return
	 */
	public List<AttentWares> getAttentWares() {
		return xStallWares.getAttentwares();
	}

	/**
	 * 添加关注
	 * 
	 * @param wareskey
	 * @param itemid
	 */
	public boolean addAttentWares(long wareskey, int itemid, boolean client) {
		if (readonly) {
			return true;
		}
		// The duplicate check comes before pruning, so a key already watched is refused even if
		// its ware has since left the cache.
		for (AttentWares aw : getAttentWares()) {
			if (aw.getWareskey() == wareskey) {
				return false;
			}
		}
		// Stale entries are pruned before the limit check so they do not count toward the cap.
		// With a cap of 10 and 10 entries, 2 of them gone from the cache, the list drops to 8 and
		// the new entry is added.
		deleteNotExistWares(getAttentWares());
		int attentMax = EnumerManager.getIntegerValue("JIAOYIHANG_NOTICE_NUM");
		if (getAttentWares().size() >= attentMax) {
			// The notice is sent only for client-initiated requests; either way the add is
			// refused.
			if (client) {
				Message.psendMsgNotifyWhileRollback(roleid,
						161978,
						Message.getStringList(attentMax));
			}
			return false;
		}
		AttentWares aw = Pod.newAttentWares();
		aw.setWareskey(wareskey);
		aw.setItemid(itemid);
		getAttentWares().add(aw);
		return true;
	}

	/**
	 * 移除关注
	 * 
	 * @param wareskey
	 * @param itemid
	 */
	public void removeAttentWares(long wareskey, int itemid) {
		if (readonly) {
			return;
		}
		// The break right after removing is required, because continuing the for-each over the
		// modified list would throw ConcurrentModificationException.
		for (AttentWares aw : getAttentWares()) {
			if (aw.getWareskey() == wareskey) {
				getAttentWares().remove(aw);
				break;
			}
		}
		// 顺手处理这个list
		deleteNotExistWares(getAttentWares());
	}

	// 用于客户端显示 wares 当前不存在/已经下架的物品时, 删除该物体的关注或者预订
	// 删除缓存中没有的物品数据
	public void deleteNotExistWares(List<AttentWares> wares) {
		if (readonly) {
			return;
		}
		List<AttentWares> delAttentWares = new LinkedList<AttentWares>();
		for (AttentWares aw : wares) {
			// 判断物品id是否存在
			SSaleType saleType = ConfigManager.getInstance().getConf(
					SSaleType.class).get(aw.getItemid());
			if (null == saleType) {
				StallShopManager.logger
						.error("Delete Not Exist Wares SSaleType not exist! itemid:"
								+ aw.getItemid());
				continue;
			}
			CacheBean cacheBean = CacheWaresManager.getInstance().getCacheBean(
					StallShopManager.calStallType(saleType.getType()),
					aw.getItemid(), aw.getWareskey());
			if (null == cacheBean) {
				// 缓存上不存在则删除
				delAttentWares.add(aw);
			}
		}
		if (delAttentWares.size() > 0) {
			wares.removeAll(delAttentWares);
		}
	}

	/**
	 * 获取所有预订物品存储record
	 * 
	 * @return
	 */
	public List<AttentWares> getPreOrders() {
		return xStallWares.getPreorders();
	}

	/**
	 * 添加预订
	 * 
	 * @param wareskey
	 * @param itemid
	 */
	public boolean addPreOrder(long wareskey, int itemid) {
		if (readonly) {
			return true;
		}
		for (AttentWares aw : getPreOrders()) {
			if (aw.getWareskey() == wareskey) {
				return false;
			}
		}
		// Like addAttentWares, but the limit comes from a separate setting, and a full list is
		// refused with no notice to the client.
		deleteNotExistWares(getPreOrders());
		int preOrderMax = EnumerManager
				.getIntegerValue("JIAOYIHANG_BUY_NOTICE_NUM");
		if (getPreOrders().size() >= preOrderMax) {
			return false;
		}
		AttentWares aw = Pod.newAttentWares();
		aw.setWareskey(wareskey);
		aw.setItemid(itemid);
		getPreOrders().add(aw);
		return true;
	}

	/**
	 * 移除预约
	 * 
	 * @param wareskey
	 * @param itemid
	 */
	public void removePreOrder(long wareskey, int itemid) {
		if (readonly) {
			return;
		}
		for (AttentWares aw : getPreOrders()) {
			if (aw.getWareskey() == wareskey) {
				getPreOrders().remove(aw);
				break;
			}
		}
		// 顺手处理这个list
		deleteNotExistWares(getPreOrders());
	}

	/**
	 * 获取玩家关注和预订的物品协议
	 * 
	 * @param stalltype
	 * @return
	 */
	public SResStallShop getRoleAttentWaresProto(byte stalltype) {
		// Read-only instances return null, so callers must hold a writable wrapper to build this
		// protocol.
		if (readonly) {
			return null;
		}
		deleteNotExistWares(getAttentWares());
		deleteNotExistWares(getPreOrders());
		long now = WorldTime.getInstance().getTimeInMillis();
		// The set merges pre-orders and watched entries into one pass, so a ware can be sent once
		// when both lists hold an entry the set treats as equal.
		Set<AttentWares> wares = new HashSet<AttentWares>();
		wares.addAll(getPreOrders());
		wares.addAll(getAttentWares());
		SResStallShop snd = StallShopManager.createResStallShop(
				0, stalltype);
		for (AttentWares aw : wares) {
			// 判断物品id是否存在
			SSaleType saleType = ConfigManager.getInstance().getConf(
					SSaleType.class).get(aw.getItemid());
			if (null == saleType) {
				StallShopManager.logger
						.error("getRoleAttentWaresProto SSaleType not exist! itemid:"
								+ aw.getItemid());
				continue;
			}
			CacheBean cacheBean = CacheWaresManager.getInstance().getCacheBean(
					StallShopManager.calStallType(saleType.getType()),
					aw.getItemid(), aw.getWareskey());
			if (null == cacheBean) {
				// 如果缓存上不存在，则不需要发送数据到 client 端
			} else {
				// Each cached ware is rendered with the current time and this role id; entries
				// already pruned or without config add nothing.
				snd.wareslist.add(cacheBean.createStallWares(now, roleid));
			}
		}
		return snd;
	}
}
