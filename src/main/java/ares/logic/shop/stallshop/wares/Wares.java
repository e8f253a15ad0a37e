/*
 * Abstract base for a stall-shop listing that runs the buyer side of a sale in two phases. Every
 * purchase first takes the full price in trading gold from the buyer through checkBuyBegin. During
 * the publicity period the buyer is only added to the pre-order list, which is broadcast, cached
 * and mailed to followers. During the sell period buyWaresHandler gives the goods to the buyer,
 * removes the listing and hands off to buyAfterDeal for auditing, transaction logs, cache removal
 * and mails. cancelJingjia undoes a pre-order and refunds the price, while attentWares and
 * cancelAttentWares maintain the followers map that these mails use.
 */
package ares.logic.shop.stallshop.wares;

import ares.log.LogDataType;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SSaleType;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.shop.stallshop.SAttentWares;
import ares.logic.shop.stallshop.SBuyWares;
import ares.logic.shop.stallshop.SCancelAttentWares;
import ares.logic.shop.stallshop.SFreshAttentWares;
import ares.logic.shop.stallshop.SFreshRoleNum;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.StallWares;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.shop.stallshop.cache.CacheOperator;
import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.shop.stallshop.procedure.PAttentWaresProc;
import ares.logic.shop.stallshop.rolestallwares.RoleStallWares;
import ares.logic.shop.stallshop.transactionlog.TransactionLog;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Octets;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.AttentInfo;
import xbean.Pod;

import xdb.Bean;
import xdb.Procedure;

import xtable.Properties;

/**
 * Subclasses own the stored data and expose it through the abstract accessors and getXdbBean; the
 * god-equip getters and getGodEquipTurned default to empty strings and 0 for wares that have no
 * such fields.
 */
public abstract class Wares
{

	/**
	 * Default answer is "not full"; only a subclass that overrides this can report a full grid.
	 */
	public boolean checkGridIsFull(long roleId)
	{
		return false;
	}
	
	/**
	 * Trading gold is taken in checkBuyBegin before either phase is checked, so any later false
	 * return comes after the deduction.
	 */
	public boolean buyWares(long buyerId, long curTime, SSaleType saleType) throws MarshalException
	{
		if(!checkBuyBegin(buyerId))
		{
			return false;
		}
		
		// Publicity branch: the purchase is only a pre-order and nothing is handed over yet.
		if(StallShopManager.checkIsPublicity(curTime, getEnterTime(), getBuyTime()))//公示期
		{
			// Only the first pre-order sets the buy time, so later buyers do not move the
			// publicity end that is derived from enter time and buy time.
			if(getBuyers().size() <= 0)
			{
				setBuyTime(curTime);
			}
			
			// A role may pre-order the same ware only once; a repeat is answered with notify
			// 161214.
			if(getBuyers().contains(buyerId))
			{
				Message.sendMsgNotify(buyerId, 161214, null);
				
				return false;
			}
			
			getBuyers().add(buyerId);
			
			// Followers are mailed only when the list grows from empty to one buyer, not on every
			// further pre-order.
			if(getBuyers().size() == 1)
			{
				//给关注的玩家发送邮件
				StallShopManager.sendMailAttentPreOrder(getAttentPlayers(), getPreOrderTime(), 
						getItemName(getItemId()), getBuyWaresPrice(), getBuyers(), curTime);
			}
			
			
			// The end time is recomputed from the buy time now stored, and the buyer count is
			// broadcast to every client once the procedure commits.
			long overduetime = StallShopManager.calHasBuyPublicityEndTime(getEnterTime(), getBuyTime());
			// 通知客户端有多少人竞拍
			Procedure.pbroadcastWhileCommit(new SFreshRoleNum("" + getWaresKey(), getBuyers().size(), overduetime), 0);
			
			// 记录自己预订了哪些商品
			RoleStallWares roleStallWares = RoleStallWares.getRoleStallWares(buyerId, false);
			// The buyer's own record keeps the pre-order, and a separate procedure also makes the
			// buyer follow the ware.
			roleStallWares.addPreOrder(getWaresKey(), getItemId());
			//同时玩家也关注这个商品
			CommonUtil.executeProcedure(new PAttentWaresProc(buyerId, getWaresKey(), 
					getItemId(), false));
			
			// In this phase the remaining count sent back is 0 because no items change hands.
			Procedure.psendWhileCommit(buyerId, new SBuyWares(""+getWaresKey(), Conv.toByte(1), 0));
			
			//刷新缓存
			CacheWaresManager.getInstance().setCacheBeanBuyTime(
					StallShopManager.calStallType(saleType.getType()), getItemId(), getWaresKey(), curTime);
			CacheWaresManager.getInstance().setCacheBeanBuyers(
					StallShopManager.calStallType(saleType.getType()), getItemId(), 
					 getWaresKey(), getBuyers(),CacheOperator.Operator.BUY);
			
			Message.psendMsgNotifyWhileCommit(buyerId, 161234);
			
			StallWaresColumn.logger.info(new StringBuffer()
					.append("\u8d2d\u4e70\u5546\u54c1 \u516c\u793a\u671f\u8d2d\u4e70-")
					.append("BuyerID : " + buyerId)
					.append(" ,WaresKey : " + getWaresKey())
					.append(" ,WaresType : " + StallWaresColumn.calWaresType(getWaresKey()))
					.append(" ,ItemId : " + getItemId())
					.append(" ,BuyerIDS : " + getBuyers())
					.append(" ,Price : " + getBuyWaresPrice())
					.append(" ,EnterTime : " + getEnterTime())
					.append(" ,BuyTime : " + getBuyTime())
					.append(" ,curTime : " + curTime));
			
			return true;
		}
		else 
		{
			// Outside both publicity and sell periods the purchase is refused without a message.
			if(!StallShopManager.checkIsSell(curTime, getEnterTime(), getBuyTime()))
			{
				//出现这种情况，不正常
				return false;
			}
			if(!buyWaresHandler(buyerId, curTime, saleType))
			{
				return false;
			}
			
			return true;
		}
	}
	
	
	/**
	 * Rejects a seller buying their own ware, then deducts the full listing price.
	 */
	protected boolean checkBuyBegin(long buyerId)
	{
		if(buyerId == getSellerId())
		{
			//购买者与出售者ID相同
			Message.sendMsgNotify(buyerId, 161186, null);
			
			return false;
		}
		
		
		int price = getBuyWaresPrice();
		
		if(!delBuyerTradingGold(buyerId, price))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Forwards with delStallWares true; note that price and newuniqueid swap positions between
	 * this overload and the full one.
	 */
	protected boolean buyAfterDeal(long buyerId, long curTime, SSaleType saleType, int buyItemNum, int oldItemNum, int price, long newuniqueid) throws MarshalException
	{
		return buyAfterDeal(buyerId, curTime, saleType, buyItemNum, oldItemNum, newuniqueid, price, true);
	}
	
	protected boolean buyAfterDeal(long buyerId, long curTime, SSaleType saleType, 
			int buyItemNum, int oldItemNum, long newuniqueid, int price, boolean delStallWares) throws MarshalException
	{
		StallWaresColumn stallWaresColumn = StallWaresColumn.getStallWaresColumn(false);
	
		//添加事务记录
		Auditing auditing = Auditing.getAuditing(false);
		// Buy type 2 is passed to the subclass auditing; a key of -1 stops the deal before any
		// log, cache or mail step.
		long auditingkey =
			addAuditing(auditing, buyerId, curTime, 2, price);
		
		if(-1 == auditingkey)
		{
			return false;
		}
		
		// Unit price uses integer division, e.g. price 100 for 3 items records 33; a buyItemNum of
		// 0 would throw ArithmeticException.
		stallWaresColumn.setWaresPriceInfo(price /buyItemNum, saleType);
		
		//添加到事务表中,添加为新的事物记录
		StallShopManager.addTransactionLog(
				TransactionLog.SELL, getSellerId(), getItemId(), buyItemNum, price, auditingkey
				, getStarId(), getPerfix(), getLevel(), getGodEquipTurned());
		// The sell and buy transaction entries share one auditing key, which ties both sides of
		// the deal together.
		StallShopManager.addTransactionLog(
				TransactionLog.BUY, buyerId, getItemId(), buyItemNum, price, auditingkey
				, getStarId(), getPerfix(), getLevel(), getGodEquipTurned());
		 
		// The ware is dropped from both the full cache and the publicity cache, since either may
		// still list it.
		CacheWaresManager.getInstance().removeCacheWaresFromAll(
				StallShopManager.calStallType(saleType.getType()), getItemId(), getWaresKey());
		CacheWaresManager.getInstance().removeCacheWaresFromPub(
				StallShopManager.calStallType(saleType.getType()), getItemId(), getWaresKey());
		
		// Third field is the count left on the stall: a full purchase with oldItemNum equal to
		// buyItemNum gives 0.
		Procedure.psendWhileCommit(buyerId, new SBuyWares(""+getWaresKey(), Conv.toByte(1), oldItemNum - buyItemNum));

		//给卖家发邮件
		Map<Integer, List<String>> allParams =  new HashMap<Integer, List<String>>();
		// Mail template 36 reads parameter group 3 as item name, price and the buyer's id string.
		allParams.put(3, Message.getStringList(getItemName(getItemId()), price, StallShopManager.getRoleIdString(buyerId)));
		MailManager.getInstance().pSendWhileCommit(getSellerId(), 36, allParams);
		
		//批量邮件
		if(!delStallWares)
		{
			StallShopManager.sendMailAttentSellOrFromSale(216,getAttentPlayers(), 
					getItemName(getItemId()), getBuyWaresPrice(), getBuyers());
		}
		else
		{
			//通知关注玩家
			StallShopManager.sendMailAttentSellOrFromSale(getAttentPlayers(), 
					getItemName(getItemId()), getBuyWaresPrice(), getBuyers());
			// 删除
			RoleStallWares.getRoleStallWares(getSellerId(), false).removeStallWares(getWaresKey());
			
			StallShopManager.freshPanel(buyerId, getItemId(),Conv.toByte(1));
		}
		
		StallWaresColumn.logger.info(new StringBuffer()
				.append("\u8d2d\u4e70\u5546\u54c1 \u51fa\u552e\u671f\u671f\u8d2d\u4e70-")
				.append("BuyerID : " + buyerId)
				.append(" ,WaresKey : " + getWaresKey())
				.append(" ,WaresType : " + StallWaresColumn.calWaresType(getWaresKey()))
				.append(" ,ItemId : " + getItemId())
				.append(" ,BuyerIDS : " + getBuyers())
				.append(" ,Price : " + getBuyWaresPrice())
				.append(" ,EnterTime : " + getEnterTime())
				.append(" ,BuyTime : " + getBuyTime())
				.append(" ,curTime : " + curTime)
				.append(" ,buyItemNum : " + buyItemNum)
				.append(" ,subItemNum : " + getItemNum()));
						
		Message.psendMsgNotifyWhileCommit(buyerId, 161246);
		
		// Records pre-order buyers, both parties' schools, old and new unique ids and pet or
		// god-equip details so the deal can be traced later.
		LogDataType.CUSTOMIZE_STALLSHOP_BUY.logWhileCommit(0L, getWaresKey(), curTime, 
				LogDataType.CUSTOMIZE_STALLSHOP_BUY.STALLSHOP_BUY_BuyType.sell,
				getBuyers(), buyerId, getSellerId(), getUniqueid(), getItemId(), 
				auditingkey, curTime, isDanagerPrice(), saleType.getType(), 
				getBuyWaresPrice(), buyItemNum, getEnterTime(), 
				getGodEquipWaresSkill(), oldItemNum, newuniqueid,
				Properties.selectSchool(getSellerId()), Properties.selectSchool(buyerId),
				getGodEquipBaseAttr(), getGodEquipAddAttr(),getPetTalentSkillNames(),getPetLearnSkillNames());
		
		return true;
	}
	
	/**
	 * Sell-period purchase of the whole stack: the goods go to the buyer first, and a full bag
	 * stops the deal with notify 144949 before the listing is touched.
	 */
	protected boolean buyWaresHandler(long buyerId, long curTime, SSaleType saleType) throws MarshalException
	{
		// 一定要先添加物品到包裹
		if(!addWaresToPlayer(buyerId, true))
		{
			Message.sendMsgNotify(buyerId, 144949, null);
			
			return false;
		}
		
		// Listing is removed only after the goods were added, so a failed add never leaves the
		// ware gone.
		if(!removeWares())
		{
			return false;
		}
		
		// Current item count is passed as both bought and old count, so the remaining count
		// reported is 0.
		if(!buyAfterDeal(buyerId, curTime, saleType, getItemNum(), getItemNum(), getBuyWaresPrice(), getUniqueid()))
		{
			return false;
		}
		
		return true;
	}
	
	
	/*
	 * 检测公示第一时间到了
	 */
	public boolean checkPublicityFirstEnd(long curTime)
	{
		// Phase checks delegate entirely to StallShopManager, using this ware's enter time and buy
		// time.
		return StallShopManager.checkBuyAtFrontPubEnd(curTime, getEnterTime(), getBuyTime());
	}
	
	/*
	 * 检查公示期第二时间到了
	 */
	public boolean checkPublicitySecondEnd(long curTime)
	{
		return StallShopManager.checkBuyAtBehindPubEnd(curTime, getEnterTime(), getBuyTime());
	}
	
	
	/*
	 * 检查出售期结束且无人购买
	 */
	public boolean checkSelEndNoBuy(long curTime)
	{
		return StallShopManager.checkSellEndNoBuy(curTime, getEnterTime(), getBuyTime());
	}
	
	/**
	 * Requires at least one pre-order buyer because of get(0).
	 */
	public long getRandomBuyId(List<Long> needReturnIds)
	{
		List<Long> randomRoleIds = new LinkedList<Long>();
		randomRoleIds.addAll(getBuyers());
		//第一个预订者多放一次再挑
		randomRoleIds.add(getBuyers().get(0));
		Collections.shuffle(randomRoleIds);		
		
		int random =  Misc.getRandomBetween(0, randomRoleIds.size() - 1);
		long randomId = randomRoleIds.get(random);
		
		
		//为返还拍卖资金做准备
		needReturnIds.addAll(getBuyers());
		// randomId is boxed to Long, so this calls remove(Object) and drops one matching entry
		// instead of removing by index.
		needReturnIds.remove(randomId);
	
		return randomId;
	}
	
	public abstract int getBuyWaresPrice();
	
	public abstract boolean addWaresToPlayer(long roleId, boolean isBian);
	
	public abstract long getSellerId();
	
	/**
	 * Taking the ware off sale is blocked only while the publicity period already has a pre-order.
	 */
	public boolean checkCanFromSale(long curTime)
	{
		// 公示期有人竞拍时不能下架
		return !(StallShopManager.checkPublicityHasBuy(curTime, getEnterTime(), getBuyTime()));
	}

	/*
	 * 添加事务
	 */
	public abstract long addAuditing( Auditing auditing, long roleId, long time, int buyType, int price) throws MarshalException;
	
	public abstract int getItemId();
	
	public abstract int getItemNum();

	public abstract Octets getItemOctets();
	
	public abstract int getStarId();
	
	
	public abstract int getPerfix();
	public abstract int getLevel();
	
	
	/*
	 * 上架
	 */
	public abstract boolean groundingWares(int place, byte type, long waresKey, int showPrice, int itemNum, long worldTime, SSaleType saleType) throws MarshalException;
	
	public abstract long getEnterTime();
	
	public abstract long getBuyTime();
	
	public abstract void setBuyTime(long time);
	
	public abstract List<Long> getBuyers();
	
	public abstract boolean isExist();
	
	public abstract StallWares getStallWares(long buyerId, long waresKey);
	
	public abstract String getItemName(int itemId);
	
	public abstract boolean removeWares();
	
	public abstract Bean getXdbBean();
	
	public abstract long getWaresKey();
	
	public boolean checkSelfJingjia(long roleid)
	{
		boolean bJingjia = getBuyers().contains(roleid);
		return bJingjia;
	}
	
	
	/**
	 * Undoes one role's pre-order: updates the list, refunds the price, updates the role's record
	 * and cache, and tells the client.
	 */
	public  boolean cancelJingjia(long roleid)
	{
		SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(getItemId());
		if (saleType == null)
		{
			StallWaresColumn.logger.error("Cancel Jingjia SSaleType\u8868\u6ca1\u6709\u5bf9\u5e94\u7269\u54c1\uff01 roleId \uff1a" + roleid + " ,itemid \uff1a" +getItemId());
			return false;
		}
		
		// 0 商品从预订列表中清除roleid 异常情况 直接返回false
		boolean bRemoveSucc = getBuyers().remove(roleid);
		if (!bRemoveSucc)
		{
			StallWaresColumn.logger.error("\u53d6\u6d88\u9884\u8ba2\u9884\u8ba2\u5217\u8868\u4e0d\u5b58\u5728\u53d6\u6d88\u73a9\u5bb6\u7684id\uff1a" +roleid + " ,wareskey: " + getWaresKey());
			return false;
		}
		
		long now = ares.logic.WorldTime.getInstance().getTimeInMillis();
		// 如果预订列表被清空 则预订时间设置为当前时间
		if (getBuyers().size() == 0)
		{
			// Pre-order time restarts at the current world time once nobody is left.
			setPreOrderTime(now);
		}
		
		// 1 退还交易金
		PropRole pRole = PropRole.getPropRole(roleid, false);
		if ( null == pRole )
		{
			StallWaresColumn.logger.error("\u53d6\u6d88\u9884\u8ba2\u7684\u73a9\u5bb6\u5728PropRole\u4e2d\u4e0d\u5b58\u5728 roleid:" +roleid);
			return false;
		}
		
		Prop3Role prop3 = Prop3Role.getPropRole(roleid, false);
		
		int price = getBuyWaresPrice();

		// Refunds exactly the listing price; any other amount returned counts as failure.
		if ( price != prop3.addTradingGold(price, ItemFromEnum.TradingGold_CancalJingjia, false))
		{
			return false;
		}

		// 2 从自己的预订记录中删除
		RoleStallWares roleStallWares = RoleStallWares.getRoleStallWares(roleid, false);
		roleStallWares.removePreOrder(getWaresKey(), getItemId());
		 
		// 3 刷新缓存
		if ( getBuyers().size() == 0)
		{
			setBuyTime(0);
			CacheWaresManager.getInstance().setCacheBeanBuyTime(
					StallShopManager.calStallType(saleType.getType()), getItemId(), getWaresKey(), 0);
		}
		
		CacheWaresManager.getInstance().setCacheBeanBuyers(
					StallShopManager.calStallType(saleType.getType()), getItemId(), getWaresKey(), getBuyers(), CacheOperator.Operator.CANCEL_BUY);
		
		//通知客户端 剩余的竞拍人数和公示期结束时间
		
		long overduetime = 0;
		// With buy time 0 the end is derived from enter time alone; otherwise it uses the first
		// pre-order time.
		if (getBuyTime() == 0)
		{
			overduetime =  StallShopManager.calNoBuyPublicityEndTime(getEnterTime());
		}
		else
		{
			overduetime =  StallShopManager.calHasBuyPublicityEndTime(getEnterTime(), getBuyTime());
		}		
		// Only the cancelling role receives the new count here, unlike buyWares, which broadcasts
		// it.
		CommonUtil.sendProtocol(roleid, new SFreshRoleNum("" + getWaresKey(), getBuyers().size(), overduetime));	
		
		return true;
	}
	
	/**
	 * Missing sale-type config throws instead of returning false.
	 */
	public boolean isSellDurning()
	{
		SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(getItemId());
		if (saleType == null)
		{
			throw new RuntimeException("SellDurning SSaleType\u8868\u6ca1\u6709\u5bf9\u5e94\u7269\u54c1!itemid \uff1a" +getItemId());
		}
		
		// A fast-sell flag of 1 counts as always in the sell period, skipping the time check.
		if ( saleType.getFastSell()== 1)
		{
			return true;
		}
		
		return StallShopManager.checkIsSell(ares.logic.WorldTime.getInstance().getTimeInMillis(), getEnterTime(), getBuyTime());
	}

	public abstract String getPetTalentSkillNames();
	public abstract String getPetLearnSkillNames();

	
	public abstract void addCacheWaresToPub(byte stallType);
	
	public abstract void addCacheWaresToAll(byte stallType);
	
	public abstract long getUniqueid();
	
	/**
	 * 根据老的物品ID和uniqueid取得物品ID
	 */
	public abstract int getItemId(int oldItemId, long uniqueid);
	
	public abstract Map<Long, AttentInfo> getAttentPlayers();
	
	public byte getGodEquipTurned()
	{
		return 0;
	}
	
	public abstract boolean isDanagerPrice();
	
	public abstract void setIsDanagerPrice();

	protected abstract long getPreOrderTime();
	
	protected abstract void setPreOrderTime(long time);
	
	public String getGodEquipWaresSkill()
	{
		return "";
	}
	
	public String getGodEquipBaseAttr()
	{
		return "";
	}
	
	public String getGodEquipAddAttr()
	{
		return "";
	}
	
	/**
	 * Following is refused for the seller, for items whose config does not allow notice, and for a
	 * role that already follows.
	 */
	public boolean attentWares(long roleid, long wareskey, long time)
	{
		if ( roleid == getSellerId())
		{
			//提示  #Message.161.824#
			Message.psendMsgNotifyWhileRollback(roleid, 161824, null);
			return false;
		}
		
		int itemid = getItemId();
		SSaleType saleType = ConfigManager.getInstance().getConf(SSaleType.class).get(itemid);
		if ( null == saleType )
		{
			StallWaresColumn.logger.error("attentwares operation SSaleType table is not exist this item! itemid:" + itemid);
			return false;
		}

		if ( saleType.allownotice != 1 )
		{
			StallWaresColumn.logger.error("attentwares operation this item is not allow attent! itemid:" + itemid);
			return false;
		}

		//如果没有这个关注的角色，就添加关注
		Map<Long, AttentInfo> attentPlayers  = getAttentPlayers();
		AttentInfo attent = attentPlayers.get(roleid);
		if ( null != attent)
		{
			StallWaresColumn.logger.error("attentwares operation has this role! roleid:"+roleid+",wareskey:"+wareskey+",itemid:"+itemid);
			return false;
		}
		
		// Each follower is stored with the time it started following, keyed by role id.
		attent = Pod.newAttentInfo();
		attent.setAttenttime(time);
		attentPlayers.put(roleid, attent);
		
		// 缓存中添加关注角色
		CacheWaresManager.getInstance().addCacheBeanAttentPlayers(
				StallShopManager.calStallType(saleType.getType())
				, itemid, wareskey, roleid);
		//  通知客户端关注成功
		CommonUtil.sendProtocol(roleid, new SAttentWares(Long.toString(wareskey)));
		//发给所有人关注数量
		Procedure.pbroadcastWhileCommit(new SFreshAttentWares(Long.toString(wareskey), attentPlayers.size()), 0);
		return true;
	}
	
	/**
	 * Unlike attentWares there is no allownotice or seller check; only a missing config or a role
	 * that is not following is rejected.
	 */
	public boolean cancelAttentWares(long roleid, long wareskey, long time)
	{
		int itemid = getItemId();
		SSaleType saleType = ConfigManager.getInstance().getConf(SSaleType.class).get(itemid);
		if ( null == saleType )
		{
			StallWaresColumn.logger.error("cancelattentwares operation SSaleType table is not exist this item! itemid:" + itemid);
			return false;
		}

		Map<Long, AttentInfo> attentPlayers  = getAttentPlayers();
		AttentInfo attent = attentPlayers.get(roleid);
		if ( null == attent)
		{
			StallWaresColumn.logger.error("cancelattentwares operation not have this role! roleid:"+roleid+",wareskey:"+wareskey+",itemid:"+itemid);
			return false;
		}
		
		attentPlayers.remove(roleid);
		
		// 缓存中删除关注角色
		CacheWaresManager.getInstance().removeCacheBeanAttentPlayers(
				StallShopManager.calStallType(saleType.getType())
				, itemid, wareskey, roleid);
		//  通知客户端取消关注成功
		CommonUtil.sendProtocol(roleid, new SCancelAttentWares(Long.toString(wareskey)));
		//发给所有人关注数量
		Procedure.pbroadcastWhileCommit(new SFreshAttentWares(Long.toString(wareskey), attentPlayers.size()), 0);
		return true;
	}
	
	/**
	 * Deduction counts as done only when the full price is taken; a partial amount returns false.
	 */
	protected boolean delBuyerTradingGold(long buyerId, int price)
	{
		Prop3Role prop = Prop3Role.getPropRole(buyerId, false);
		
		//扣取交易金失败
		if(prop.delTradingGold(price, ItemFromEnum.TradingGold_Buy) != price)
		{
			return false;
		}
		
		return true;
	}
}
