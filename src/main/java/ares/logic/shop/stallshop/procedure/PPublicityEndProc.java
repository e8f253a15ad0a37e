/*
 * Completes a stall listing that someone bought during its publicity period. It checks that the
 * listing still exists and has passed either publicity-end check at curtime. It then picks one
 * booker at random as the buyer, gives that buyer the item, records an auditing entry, removes the
 * listing and unlinks it from the seller. Next it logs both sides of the trade, queues mails, and
 * clears the listing from both caches. Last, it refunds every booker who was not chosen and clears
 * every booker's pre-order, each in its own Procedure. It stops with false at the first failed
 * step.
 */
package ares.logic.shop.stallshop.procedure;

import ares.log.LogDataType;
import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SSaleType;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.shop.stallshop.rolestallwares.RoleStallWares;
import ares.logic.shop.stallshop.transactionlog.TransactionLog;
import ares.logic.shop.stallshop.wares.Wares;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * 公示期商品结束（有人在公示期购买）
 * 
 */
 
  public class PPublicityEndProc extends Procedure {

	/**
	 * Shared with the refund procedures created in process, which log through
	 * PPublicityEndProc.this.logger.
	 */
	private Logger logger = Logger.getLogger(PPublicityEndProc.class);
	private long waresKey;
	/**
	 * Only used to turn into a status text for the final info log.
	 */
	private int type;
	/**
	 * The time passed in by the caller; the publicity checks, the auditing record and the logs all
	 * use it instead of reading the clock.
	 */
	private long curtime;

	public PPublicityEndProc(long waresKey, int type, long curtime) {
		this.waresKey = waresKey;
		this.type = type;
		this.curtime = curtime;
	}

	@Override
	protected boolean process() throws Exception {
		StallWaresColumn col = StallWaresColumn.getStallWaresColumn(false);
		Wares wares = col.getWares(waresKey);
		// The listing may already have been settled by another run, so a missing listing ends the
		// procedure.
		if (!wares.isExist()) {
			return false;
		}
		
		boolean bSucc = false;
		
		// Passing either the first or the second publicity-end check is enough; if neither passes,
		// the debug line records that the listing's state changed before this run reached it.
		if ( wares.checkPublicityFirstEnd( curtime ) )
		{
			bSucc = true;
		}
		else if ( wares.checkPublicitySecondEnd( curtime ))
		{
			bSucc = true;
		}
		
		if ( !bSucc )
		{
			logger.debug("当前线程前，满足玩家购买状态了，当前线程正在执行状态发生变化！");
			return false;
		}
		Auditing auditing = Auditing.getAuditing(false);
		// Filled by getRandomBuyId with the bookers who were not chosen; each of them is refunded
		// in the loop near the end.
		List<Long> needReturnIds = new LinkedList<Long>(); 
		// 随机选择购买者,未选中的购买者加入needReturnIds中
		long buyRoleId = wares.getRandomBuyId( needReturnIds );
		// This is the full listing price, not a unit price, and it is also the amount refunded to
		// each booker who was not chosen; it is final so the anonymous refund procedures can
		// capture it.
		final int price = wares.getBuyWaresPrice();
		// The buyer and the seller go into one set so both role locks are taken in a single lock
		// call; if the buyer is the seller, the set holds one id.
		Set<Long> roldIds = new HashSet<Long>();
		roldIds.add( buyRoleId );
		long sellerId = wares.getSellerId();
		roldIds.add( sellerId );
		// Taken before any change to the buyer's or seller's role data.
		lock(Lockeys.get(Locks.ROLELOCK, roldIds));
		StallShopManager.sendMailAttentSellOrFromSale( wares.getAttentPlayers(), wares.getItemName( wares.getItemId() ) , price, wares.getBuyers() ); // 发送被关注的物品邮件
		
		final SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(wares.getItemId());
		
		if ( saleType == null ) {
			logger.error("Publicity End SSaleType表没有对应物品！ roleId ：" + wares.getSellerId() + " ,itemid ：" + wares.getItemId()  );
			return false; //策划表没有对应ssaletype表
		}
		
		// 计算购买单价
		col.setWaresPriceInfo( wares.getBuyWaresPrice() / wares.getItemNum(), saleType );
		
		// 添加商品
		if (!wares.addWaresToPlayer(buyRoleId, true)) {
			return false;
		}
		
		// 记录购买列表
		long auditingkey =  wares.addAuditing(auditing, buyRoleId, curtime, 1, price );
		// -1 marks a failed auditing write; any other value is the key that later ties together
		// both transaction logs and the buy log.
		if ( -1 == auditingkey ) {
			return false;
		}
		// 删除商品
		if (!wares.removeWares()) {
			return false;
		}
		
		RoleStallWares roleStallWares = RoleStallWares.getRoleStallWares(wares.getSellerId(), false);
		// 断开关联摆摊商品
		roleStallWares.removeStallWares( waresKey );
		// 记录交易信息
		StallShopManager.addTransactionLog(TransactionLog.SELL, wares.getSellerId(), wares.getItemId(), wares.getItemNum(), price, auditingkey, wares.getStarId(),wares.getPerfix(),wares.getLevel(), wares.getGodEquipTurned() );
		StallShopManager.addTransactionLog(TransactionLog.BUY, buyRoleId, wares.getItemId(), wares.getItemNum(), price, auditingkey, wares.getStarId(),wares.getPerfix(),wares.getLevel(), wares.getGodEquipTurned());
		
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		// The seller's mail parameters are item name, price and the buyer's id string, stored
		// under key 3; the buyer's mail below carries only name and price.
		allParams.put(3, Message.getStringList(wares.getItemName( wares.getItemId() ), wares.getBuyWaresPrice(), StallShopManager.getRoleIdString(buyRoleId) ));
		MailManager.getInstance().pSendWhileCommit(wares.getSellerId(), 36, allParams);
		
		Map<Integer, List<String>> allParams1 = new HashMap<Integer, List<String>>();
		allParams1.put(3, Message.getStringList(wares.getItemName( wares.getItemId() ), wares.getBuyWaresPrice()));
		MailManager.getInstance().pSendWhileCommit(buyRoleId, 39, allParams1);
		// 从缓存中删除数据
		CacheWaresManager.getInstance().removeCacheWaresFromAll( StallShopManager.calStallType( saleType.getType() ), wares.getItemId(), wares.getWaresKey());
		CacheWaresManager.getInstance().removeCacheWaresFromPub( StallShopManager.calStallType( saleType.getType() ), wares.getItemId(), wares.getWaresKey() );
	
		LogDataType.CUSTOMIZE_STALLSHOP_BUY.logWhileCommit(0, waresKey, wares.getBuyTime(), LogDataType.CUSTOMIZE_STALLSHOP_BUY.STALLSHOP_BUY_BuyType.publicity, wares.getBuyers(),
				buyRoleId, wares.getSellerId(), wares.getUniqueid(), wares.getItemId(), auditingkey, curtime, wares.isDanagerPrice(), saleType.getType(), wares.getBuyWaresPrice(),wares.getItemNum(),wares.getEnterTime(),
				wares.getGodEquipWaresSkill(),wares.getItemNum(),wares.getUniqueid(),
				Properties.selectSchool(sellerId),Properties.selectSchool(buyRoleId),wares.getGodEquipBaseAttr(),wares.getGodEquipAddAttr(),wares.getPetTalentSkillNames(),wares.getPetLearnSkillNames());
		//遍历预定列表 将不是购买者的发送邮件，将预定列表里面的商品删除
		Map<Integer, List<String>> buyFailParams =  new HashMap<Integer, List<String>>();
		// Built once and shared by every refund procedure in the loop below.
		buyFailParams.put(3, Message.getStringList(wares.getItemName( wares.getItemId() ), wares.getBuyWaresPrice(), StallShopManager.getRoleIdString(buyRoleId)) );
		
		for( final Long rid : needReturnIds )
		{
			Procedure p = new Procedure()
			{
				@Override
				protected boolean process() throws Exception{
					Prop3Role retYuanbaoProp = Prop3Role.getPropRole( rid, false);
					// The refund counts only if addTradingGold returns exactly price; any other
					// result logs an error, returns false and skips the failure mail for that
					// role.
					if ( retYuanbaoProp.addTradingGold( price, ItemFromEnum.TradingGold_Return, false) != price )
					{
						PPublicityEndProc.this.logger.error("没有购买到商品,返还交易金币失败！roleId:" + rid + ",price:" + price  );
						return false;
					}
					MailManager.getInstance().pSendWhileCommit(rid,37, buyFailParams);
					return true ;
				}
			};	
			// Each refund is its own Procedure, so a failed refund for one role does not stop the
			// refunds for the others.
			CommonUtil.executeProcedure(p);	
			
		}

		// Captured as final so the pre-order procedures can use it.
		final int itemId = wares.getItemId(); 
		// Runs over every booker, the chosen buyer included, and removes this listing's pre-order
		// for waresKey and itemId from each of them.
		for ( final Long buyerId : wares.getBuyers())
		{
			Procedure p = new Procedure()
			{
				@Override
				protected boolean process() throws Exception{
					RoleStallWares buyRoleStallWares = RoleStallWares.getRoleStallWares(buyerId, false);
					buyRoleStallWares.removePreOrder( PPublicityEndProc.this.waresKey, itemId);
					return true;
				}
			};	
			CommonUtil.executeProcedure(p);	
		}
	
		logger.info(new StringBuffer().append("公示期商品出售成功-").
					append("BuyerID : " + buyRoleId). 
					append(" ,WaresKey : " + waresKey ).  
					append(" ,WaresType : " + StallWaresColumn.calWaresType(waresKey) ). 
					append(" ,ItemId : " + wares.getItemId() ). 
					append(" ,BuyerIDS : " +wares.getBuyers() ). 
					append(" ,ReturnBuyerIDS : " + needReturnIds  ).
					append(" ,Price : " + wares.getBuyWaresPrice()   ).
					append(" ,EnterTime : " +wares.getEnterTime()   ).
					append(" ,BuyTime : " + wares.getBuyTime() ). 
					append(" ,curTime : " + curtime ). 
					append(" ,publicityStatus : " + StallShopManager.getStatus(type) ). 
					append(" ,BeanInfo : " + wares.getXdbBean().toString() )
				);// 日志
		return true;
	}

	
}
