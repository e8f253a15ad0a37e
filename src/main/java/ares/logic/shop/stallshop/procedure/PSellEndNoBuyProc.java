/*
 * Ends a listing whose sell period passed with no buyer. It gives the item back to the seller,
 * deletes the listing and unlinks it from the seller. It then mails the watchers and the seller
 * and removes the listing from both caches.
 */
package ares.logic.shop.stallshop.procedure;

import ares.logic.item.SSaleType;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.shop.stallshop.rolestallwares.RoleStallWares;
import ares.logic.shop.stallshop.wares.Wares;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import xdb.Procedure;

/**
 * 出售期没有人购买(商品退还卖家，并从商品管理地方移除)
 * 
 */

public class PSellEndNoBuyProc extends Procedure {
	 
	public Logger logger = Logger.getLogger(PSellEndNoBuyProc.class); 
	private long waresKey;
	private int type;
	private long curTime;
	
	public PSellEndNoBuyProc(long waresKey, int type, long curTime) {
		this.waresKey = waresKey;
		this.type = type;
		this.curTime = curTime;
	}

	@Override
	protected boolean process() throws Exception { 
		StallWaresColumn col = StallWaresColumn.getStallWaresColumn(false);
		Wares wares = col.getWares(waresKey);
		if (!wares.isExist()) {
			return false;
		}
		
		// Here the sale-type config is checked before the timing check, so a missing config fails
		// even a listing that is not yet due.
		SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(wares.getItemId());
		
		if ( saleType == null ) {
			logger.error("Sell End No Buy SSaleType表没有对应物品！ sellerId ：" + wares.getSellerId() + " ,itemid ：" + wares.getItemId()  );
			return false; //策划表没有对应ssaletype表
		}
		
		boolean bSucc = false;
		// checkSelEndNoBuy at curTime decides whether the no-buyer end applies; if it fails, the
		// debug line records that the state changed before this run got here.
		if ( wares.checkSelEndNoBuy( curTime ))
		{
			bSucc = true;
		} 

		if ( !bSucc)
		{
			logger.debug("当前线程前，满足玩家返还商品的状态了，当前线程正在执行状态发生变化！");
			return false;
		}
		
		// The item goes back to the seller before the listing is deleted; if the return fails, the
		// listing is kept.
		if (!wares.addWaresToPlayer(wares.getSellerId(), false)) {
			return false;
		}
		if (!wares.removeWares()) {
			return false;
		}
		
		// 发送被关注的物品邮件
		StallShopManager.sendMailAttentSellOrFromSale( wares.getAttentPlayers(), wares.getItemName( wares.getItemId() ) , wares.getBuyWaresPrice(), wares.getBuyers()); 
		
		RoleStallWares.getRoleStallWares(wares.getSellerId(), false).removeStallWares( waresKey );

		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		allParams.put(3, Message.getStringList(wares.getItemName( wares.getItemId() ), wares.getBuyWaresPrice()));
		// The seller's mail carries only the item name and price under key 3.
		MailManager.getInstance().pSendWhileCommit(wares.getSellerId(), 35, allParams);
		// 从缓存中删除数据
		CacheWaresManager.getInstance().removeCacheWaresFromAll( StallShopManager.calStallType( saleType.getType() ), wares.getItemId(),wares.getWaresKey());
		CacheWaresManager.getInstance().removeCacheWaresFromPub( StallShopManager.calStallType( saleType.getType() ), wares.getItemId(), wares.getWaresKey());
		
		logger.info(new StringBuffer().append("出售期商品没有人购买-").
					append("BuyerID : " + wares.getSellerId()). 
					append(" ,WaresKey : " + waresKey ).  
					append(" ,WaresType : " + StallWaresColumn.calWaresType(waresKey) ). 
					append(" ,ItemId : " + wares.getItemId() ). 
					append(" ,BuyerIDS : " +wares.getBuyers() ). 
					append(" ,Price : " + wares.getBuyWaresPrice()   ).
					append(" ,EnterTime : " +wares.getEnterTime()   ).
					append(" ,BuyTime : " + wares.getBuyTime() ). 
					append(" ,curTime : " + curTime ). 
					append(" ,publicityStatus : " + StallShopManager.getStatus(type) ). 
					append(" ,BeanInfo : " + wares.getXdbBean().toString() )
				);// 日志
		 
		return true;
	}
}
