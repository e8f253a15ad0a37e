/*
 * Handles one role's mall purchases and mall listings. buy sells ordinary SItemShop goods, and
 * buyLimitTime sells SLimitSell offers, handing limited ones to LimitBuyRole; both finish by
 * running PMallBuy and returning its result. sendMallInfo and sendFashionMallInfo build client
 * protocols from the config tables plus platform fashion charge data. haveRedPos reports whether
 * any visible limited offer still has purchases left. The readOnly flag only affects how
 * LimitBuyRole loads the record in buyLimitTime.
 */
package ares.logic.shop.mall;

import ares.log.Logger;
import ares.logic.item.SItemShop;
import ares.logic.main.ConfigManager;
import ares.logic.shop.Module;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SLimitSell;
import ares.logic.yuanbao.platform.FashionCashRelated;
import ares.logic.yuanbao.platform.FashionMallPlatChannel;
import ares.logic.yuanbao.platform.OrnamentPlatChannel;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MallRole
{
	private final long roleid;
	private final boolean readOnly;
	
	private static final Logger logger = Logger.getLogger(MallRole.class);
	
	private MallRole(long roelid,boolean readOnly)
	{
		this.roleid = roelid;
		this.readOnly = readOnly;
	}
	
	public static MallRole getMallRole(long roleid,boolean readOnly)
	{
		return new MallRole(roleid, readOnly);
	}
	/**
	 * Items with any level bound are refused here and hidden in sendMallInfo, and the money type
	 * must equal the row's moneytype. The success message goes out before PMallBuy runs.
	 */
	public boolean buy(int confid, int num,int moneyType)
	{
		if(num <= 0)
			return false;
		
		SItemShop conf = ConfigManager.getInstance().getConf(SItemShop.class).get(confid);
		if(null == conf)
			return false;
		
		if(isLevelLimitBuy(conf))
			return false;
		
		if(!checkMoneyType(conf,moneyType))
			return false;
		
		Module.sendBuySuccMsg(roleid, confid, num);
		return (new PMallBuy(roleid, moneyType, conf.price,confid,num ,Module.MallBuySource.NormalMall)).call();
	}
	
	public boolean buyLimitTime(int confid,int num,int moneyType)
	{
		if(num <= 0)
			return false;
		
		SLimitSell conf = ConfigManager.getInstance().getConf(SLimitSell.class).get(confid);
		if(null == conf) return false;
		
		if(!checkMoneyType(conf,moneyType))
			return false;
		
		// The window is checked here because LimitBuyRole.buy does not repeat the check.
		if(!LimitBuyRole.isInDate(conf))
			return false;
		
		// Unlike buy, this message carries the item id rather than the config id.
		Module.sendBuySuccMsg(roleid, conf.item, num);
		
		// The server, recharge, VIP and quantity checks apply only on this path; an offer with
		// limit type 0 goes straight to PMallBuy.
		if(isLimitBuy(conf))
		{
			return LimitBuyRole.getLimitBuyRole(roleid,readOnly).buy(conf, num,moneyType);
		}
		else
		{
			return (new PMallBuy(roleid, moneyType, conf.itemprice,conf.item,num, Module.MallBuySource.LimitMall_NotLimit)).call();
		}
	}
	
	public void sendMallInfo()
	{
		
		SGetMallInfo snd = new SGetMallInfo();
		
		// The record is loaded read-only, so listing never inserts one.
		snd.limits = LimitBuyRole.getLimitBuyRole(roleid, true).getAllLimitBuy();
		
		Collection<SItemShop> items = ConfigManager.getInstance().getConf(SItemShop.class).values();
		for(SItemShop conf:items)
		{
			if(isLevelLimitBuy(conf))
				continue;
			
			CommonItem commonItem = new CommonItem(conf.id,conf.id,conf.price, conf.yuanjia,conf.moneytype,(byte)conf.tipstype);
			
			ShopItem shopItem = new ShopItem(commonItem,conf.sortnum);
			
			// Rows whose goodstype is not 1, 2 or 4 are left out of every list.
			if(1 == conf.goodstype)
			{
				snd.hots.add(shopItem);
				continue;
			}
			
			if(2 == conf.goodstype)
			{
				snd.material.add(shopItem);
				continue;
			}
			
			if(4 == conf.goodstype)
			{
				snd.tradinggold.add(shopItem);
				continue;
			}
		}
		
		Map<Integer, SItemShop> sitemShops = ConfigManager.getInstance().getConf(SItemShop.class);
		// This builds the same entries getMailFashion does. Rows missing from SItemShop or not
		// using money type 14 are logged and skipped, and the price comes from the platform charge
		// info rather than the table.
		List<FashionCashRelated.FashionChargeInfo> fashionCashs = FashionMallPlatChannel.getInstance().getFashionChargeInfos(roleid);
		for(FashionCashRelated.FashionChargeInfo conf: fashionCashs)
		{
			SItemShop itemShop = sitemShops.get(conf.getFashionId());
			if(null == itemShop)
			{
				logger.error("SItemShop table is not exist this item! id:" + conf.getFashionId());
				continue;
			}
			
			if(itemShop.moneytype != 14)
			{
				logger.error("SItemShop table this item moneytype is error! id:" + conf.getFashionId() + ",moneytype:" + itemShop.moneytype);
				continue;
			}
			
			CommonItem commonItem = new CommonItem(conf.getFashionId(),conf.getFashionId(),conf.getRmbNum(), itemShop.getYuanjia(),14,(byte)itemShop.tipstype);
			
			FashionItem fashionItem = new FashionItem(commonItem,itemShop.sortnum,conf.getGoodId());
			
			snd.fashions.add(fashionItem);
		}
		
		CommonUtil.sendProtocol(roleid, snd);
	}
	
	private List<FashionItem> getMailFashion(Map<Integer, SItemShop> sitemShops,List<FashionCashRelated.FashionChargeInfo> fashionCashs)
	{
		List<FashionItem> factionItems = new LinkedList<FashionItem>();
		
		for(FashionCashRelated.FashionChargeInfo conf: fashionCashs)
		{
			SItemShop itemShop = sitemShops.get(conf.getFashionId());
			if(null == itemShop)
			{
				logger.error("SItemShop table is not exist this item! id:" + conf.getFashionId());
				continue;
			}
			
			if(itemShop.moneytype != 14)
			{
				logger.error("SItemShop table this item moneytype is error! id:" + conf.getFashionId() + ",moneytype:" + itemShop.moneytype);
				continue;
			}
			
			CommonItem commonItem = new CommonItem(conf.getFashionId(),conf.getFashionId(),conf.getRmbNum(), itemShop.getYuanjia(),14,(byte)itemShop.tipstype);
			
			FashionItem fashionItem = new FashionItem(commonItem,itemShop.sortnum,conf.getGoodId());
			
			factionItems.add(fashionItem);
		}
		return factionItems;
	}
	
	public void sendFashionMallInfo()
	{
		SGetFashionMall snd = new SGetFashionMall();
		
		Map<Integer, SItemShop> sitemShops = ConfigManager.getInstance().getConf(SItemShop.class);

		List<FashionCashRelated.FashionChargeInfo> fashionCashs = FashionMallPlatChannel.getInstance().getFashionChargeInfos(roleid);
		// Fashion and ornament lists come from separate platform channels but go through the same
		// mapping.
		snd.fashions.addAll(getMailFashion(sitemShops,fashionCashs));
		
		List<FashionCashRelated.FashionChargeInfo> ornamentCashs = OrnamentPlatChannel.getInstance().getFashionChargeInfos(roleid);
		snd.ornaments.addAll(getMailFashion(sitemShops,ornamentCashs));
		
		CommonUtil.sendProtocol(roleid, snd);
	}
	
	public boolean haveRedPos()
	{
		List<LimitItem> limits = LimitBuyRole.getLimitBuyRole(roleid, true).getAllLimitBuy();
		for(LimitItem item:limits)
		{
			// Example: canbuy 3 with hadbuy 3 does not count, but hadbuy 2 does.
			if(item.canbuy > item.hadbuy)
			{
				return true;
			}
		}
		
		return false;
	}
	
	private boolean checkMoneyType(SLimitSell conf,int moneyType)
	{
		return conf.buytype == moneyType;
	}
	
	private boolean checkMoneyType(SItemShop conf,int moneyType)
	{
		return conf.moneytype== moneyType;
	}
	
	private boolean isLimitBuy(SLimitSell conf)
	{
		return conf.getLimittype() != LimitBuyRole.NO_LIMIY;
	}
	
	public static boolean isLevelLimitBuy(SItemShop conf)
	{
		// Either bound above 0 marks the row as level-limited; only when both are 0 is it sold and
		// listed here.
		return conf.levelmin > 0 || conf.levelmax > 0 ;
	}
}
