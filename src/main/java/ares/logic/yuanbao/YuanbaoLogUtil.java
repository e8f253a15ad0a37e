/*
 * Builds key/value maps for currency events (order posting, trades, charges, gains, spending and
 * shop purchases) and passes each to LogManager under a numeric log type. Role fields come from
 * LogUtil.putRoleBasicParams, account fields from the Auuserinfo table and running totals from
 * StatisticUtil. The trade, charge, gain and cost loggers put all their work inside a Procedure
 * registered with pexecuteWhileCommit, so their lookups run only after the current transaction
 * commits. The order logger reads data at once and defers only the final write. The shop logger
 * submits directly when no transaction is active. Every method except the shop logger catches and
 * logs its own exceptions, so a failed log never reaches the caller.
 */
package ares.logic.yuanbao;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.main.ConfigManager;
import ares.logic.statistics.StatisticUtil;

import java.util.HashMap;
import java.util.Map;

import xbean.AUUserInfo;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Auuserinfo;
import xtable.Properties;

public class YuanbaoLogUtil {
	
	/* 货币种类*/
	public static final int YUANBAO = 1; // 真元宝
	public static final int BINDING_YUANBAO = 2; // 元宝
	public static final int MIXED_YUANBAO = 3; // 真元宝和元宝数量一起变更
	
	public static final int CHARGE_TYPE_YUANBAO = 0;
	public static final int CHARGE_TYPE_YUANBAO_TMALL = 1;
	public static final int CHARGE_TYPE_BUYVIP = 2;
	public static final int CHARGE_TYPE_BUYVIP_TMALL = 3;
	public static final int CHARGE_TYPE_YIYUAN = 4;
	
    /**
     * 打印元宝挂单信息
     * 如果是系统单，roleid=100
     * @param roleid
     * @param uniqueid
     * @param buyOrSell
     * @param ybNum
     * @param money
     * @param fee
     */
    public static void doYuanbaoOrderLogWhileCommit( long roleid, long uniqueid, int buyOrSell, int ybNum, long money, long fee ) {
        // Unlike the other loggers this one is not wrapped in a Procedure: putRoleBasicParams
        // reads role data inside the caller's current transaction, and only the write itself is
        // deferred by doLogWhileCommit.
        try {
        	Map<String, Object> paras = new HashMap<String, Object>();
        	if(roleid != 100) {
        		LogUtil.putRoleBasicParams(roleid, paras);
        	}
        	else {
	        	// No role record is read for roleid 100; fixed values fill the role fields
	        	// instead: userid Integer.MAX_VALUE, shapeid 1, and 11 for both school and lev.
	        	paras.put("from", ConfigManager.getGsZoneId());
	    		paras.put("userid", Integer.MAX_VALUE);
	    		paras.put("roleid", roleid);
	            paras.put("shapeid", 1);
	    		paras.put("school", 11);
	    		paras.put("lev", 11);
        	}
    		paras.put("tid", uniqueid);
    		paras.put("tradeflag", buyOrSell);
            paras.put("order_cash",ybNum);
            paras.put("order_money",money);
            paras.put("orderfee_money",fee);
            LogManager.getInstance().doLogWhileCommit(28, paras);
        }
        catch (Exception e) {
        	LogManager.logger.error("\u6253\u5370\u5143\u5b9d\u6302\u5355log\u65f6\u51fa\u9519", e);
        }
    }
    
    /**
     * 打印元宝交易信息
     * 如果是系统单，roleid=100
     * @param buyerid
     * @param sellerid
     * @param uniqueid
     * @param remainNum
     * @param dealnum
     * @param money
     */
    public static void doYuanbaoTradeLogWhileCommit(final long buyerid, final long sellerid, final long uniqueid, final int remainNum, final int dealnum, final long money) {
    	// The whole body is deferred until commit and writes two records of log type 29, one per
    	// side. Both records share tid, volume, deal_cash and deal_money and differ only in
    	// tradeflag and in the cash totals.
    	Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				try{
					Map<String, Object> buyerparas = new HashMap<String, Object>();
			        if(buyerid != 100) {
			        	LogUtil.putRoleBasicParams(buyerid, buyerparas);
			        }
			        else {
				        buyerparas.put("from", ConfigManager.getGsZoneId());
			    		buyerparas.put("userid", Integer.MAX_VALUE);
			    		buyerparas.put("roleid", buyerid);
			            buyerparas.put("shapeid", 1);
			            buyerparas.put("school", 11);
			            buyerparas.put("lev", 11);
			        }
			        
			        buyerparas.put("tid", uniqueid);
			        buyerparas.put("volume", remainNum);
			        buyerparas.put("tradeflag", 2);	// 点买
			        buyerparas.put("deal_cash", dealnum);
			        buyerparas.put("deal_money", money);
			        // A real buyer gets lifetime buy and sell totals from StatisticUtil. For
			        // roleid 100 only this deal counts: with dealnum 50 the record holds cash_buy
			        // 50 and cash_sell 0.
			        if(buyerid != 100) {
				        buyerparas.put("cash_buy",StatisticUtil.getYuanbaoBuyTotalAmount(buyerid));
				        buyerparas.put("cash_sell",StatisticUtil.getYuanbaoSellTotalAmount(buyerid));
			        }
			        else {
			        	buyerparas.put("cash_buy",dealnum);
			        	buyerparas.put("cash_sell",0);
			        }
				        
			        LogManager.getInstance().doLogWhileCommit(29, buyerparas);
			        
			        
			        /*
			         * seller日志
			         */
			        Map<String, Object> sellerparas = new HashMap<String, Object>();
			        if(sellerid != 100) {
			        	LogUtil.putRoleBasicParams(sellerid, sellerparas);
			        }
			        else {
			        	sellerparas.put("from", ConfigManager.getGsZoneId());
			        	sellerparas.put("userid", Integer.MAX_VALUE);
			        	sellerparas.put("roleid", sellerid);
			        	sellerparas.put("shapeid", 1);
			        	sellerparas.put("school", 11);
			        	sellerparas.put("lev", 11);
			        }
			        
			        sellerparas.put("tid", uniqueid);
			        sellerparas.put("volume", remainNum);
			        sellerparas.put("tradeflag", 1);	// 点卖
			        sellerparas.put("deal_cash", dealnum);
			        sellerparas.put("deal_money", money);
			        if(sellerid != 100) {
				        sellerparas.put("cash_buy",StatisticUtil.getYuanbaoBuyTotalAmount(sellerid));
				        sellerparas.put("cash_sell",StatisticUtil.getYuanbaoSellTotalAmount(sellerid));
			        }
			        else {
			        	sellerparas.put("cash_buy",0);
			        	sellerparas.put("cash_sell",dealnum);
			        }
			        LogManager.getInstance().doLogWhileCommit(29, sellerparas);
				} catch(Exception e){
					LogManager.logger.error("\u6253\u5370\u5143\u5b9d\u4ea4\u6613log\u65f6\u51fa\u9519", e);
				}
				
		        // True is returned even after a caught error, so the deferred procedure always
		        // reports success.
		        return true;
			}
    	});
    }
    
    /**
     * 充值日志表
     * hint为5时平台记为tmall
     * @param userid
     * @param roleid
     * @param sn
     * @param newNum
     * @param chongzhiValue 
     */
    public static void doChargeLogWhileCommit( final int userid, final long roleid, final long oldSn, final String sn, final int newNum,final int chongzhiValue
    		, final String platsn,final String gamesn, final int rmb, final int hint ) {
    	Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				try{
					// The account is read after commit. The account name is read separately
					// through selectUsername, while mac, os and platform come from the selected
					// record.
					AUUserInfo auUserInfo = Auuserinfo.select(userid);
					Map<String, Object> paras = new HashMap<String, Object>();
			        paras.put("from", ConfigManager.getGsZoneId());
			        paras.put("account",Auuserinfo.selectUsername(userid));
			        paras.put("userid",userid);
			        paras.put("mac", auUserInfo.getMac());
			        paras.put("os", auUserInfo.getOs());
			        paras.put("roleid", roleid);
			        paras.put("lev", Properties.selectLevel(roleid));
			        paras.put("totalcash", StatisticUtil.getChargeTotalRmb(roleid));
			        paras.put("cash", rmb);
			        paras.put("yuanbao", chongzhiValue);
			        
			        paras.put("id1",platsn);
			        paras.put("id2",gamesn);
			        // Only hint 5 is kept: it is stored as an int and forces the platform to
			        // "tmall". Any other value, such as 3, stores an empty string and the
			        // account's own platform, so that hint value is lost.
			        if(hint == 5){
			        	paras.put("hint", hint);
			        	paras.put("platform", "tmall");
			        } else {
			        	paras.put("hint", "");
			        	paras.put("platform", auUserInfo.getPlatform());
			        }
			        
			        LogManager.getInstance().doLogWhileCommit(181, paras);
				} catch(Exception e){
					LogManager.logger.error("\u6253\u5370\u5143\u5b9d\u5145\u503clog\u65f6\u51fa\u9519", e);
				}
				
		        return true;
			}
    	});
    }
    
    /**
     * 增加元宝
     * @param userid
     * @param roleid
     * @param reason
     * @param yuanbao
     * @param isYuanbao  1==真元宝 0 == 非真元宝
     */
    public static void doYuanbaoAddLogWhileCommit( final int userid, final long roleid, final int reason, final int yuanbao,final int isYuanbao) {
    	Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				try{
					AUUserInfo auUserInfo = Auuserinfo.select(userid);
					Map<String, Object> paras = new HashMap<String, Object>();
			        LogUtil.putRoleBasicParams(roleid, paras);
			        
					paras.put("account", auUserInfo.getUsername());
					paras.put("platform", auUserInfo.getPlatform());
					paras.put("mac", auUserInfo.getMac());
			        paras.put("os", auUserInfo.getOs());
					paras.put("totalcash", StatisticUtil.getChargeTotalRmb(roleid));
					paras.put("typeinfo", reason);
					// isYuanbao decides which column gets the amount. With yuanbao 30, an
					// isYuanbao of 1 logs yuanbao 30 and yuanbao1 0; any other value, such as 0 or
					// 2, logs yuanbao 0 and yuanbao1 30.
					if(1 == isYuanbao){
						paras.put("yuanbao", yuanbao);
						paras.put("yuanbao1", 0);
					}else{
						paras.put("yuanbao", 0);
						paras.put("yuanbao1", yuanbao);
					}
					// reason is recorded twice: as the int typeinfo and as its string form in
					// hint.
					paras.put("hint", ""+reason);
	
			        LogManager.getInstance().doLogWhileCommit(182, paras);
				} catch(Exception e){
					LogManager.logger.error("\u6253\u5370\u5143\u5b9d\u589e\u52a0log\u65f6\u51fa\u9519", e);
				}
				
		        return true;
			}
    	});
    }
    
    /**
     * 消耗元宝日志表
     * @param typeinfo 操作类型
     * @param yuanbao 操作元宝数量
     * @param bindingYuanbao 操作元宝数量
     * @param isYuanbao  1==真元宝 0 == 非真元宝
     * @param reason 操作原因
     */
    public static void doYuanbaoCostLogWhileCommit( final int userid, final long roleid, final int typeinfo, final int yuanbao,
    							 final int bindingYuanbao,final int isYuanbao, final int reason) {
    	// Both amounts are logged exactly as passed, under log type 183. Unlike the gain log,
    	// isYuanbao goes into hint, reason into costtype, and the separate typeinfo argument into
    	// typeinfo.
    	Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				try{
					AUUserInfo auUserInfo = Auuserinfo.select(userid);
					Map<String, Object> paras = new HashMap<String, Object>();
			        LogUtil.putRoleBasicParams(roleid, paras);
			        
					paras.put("account", auUserInfo.getUsername());
					paras.put("platform", auUserInfo.getPlatform());
					paras.put("mac", auUserInfo.getMac());
					paras.put("os", auUserInfo.getOs());
					paras.put("totalcash", StatisticUtil.getChargeTotalRmb(roleid));
					paras.put("typeinfo", typeinfo);
					paras.put("yuanbao", yuanbao);
					paras.put("yuanbao1", bindingYuanbao);
					paras.put("hint", isYuanbao);
					paras.put("costtype", reason);
	
			        LogManager.getInstance().doLogWhileCommit(183, paras);
				} catch(Exception e){
					LogManager.logger.error("\u6253\u5370\u5143\u5b9dcost log\u65f6\u51fa\u9519", e);
				}
				
		        return true;
			}
    	});
    }
    
    
    /**
     * 商城元宝交换(进出)log
     * @param roleid
     * @param itemid 物品id
     * @param itemnum 物品数量
     * @param yuanbao
     * @param bindingYuanbao
     * @param consumeType
     */
    public static void doShopTradeLogWhileCommit(final long roleid, final int itemid, final int itemnum, final int yuanbao, final int bindingYuanbao, final int consumeType) {
		// This body has no try/catch, so a failed lookup propagates out of the procedure instead
		// of being logged here.
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Map<String, Object> paras = new HashMap<String, Object>();
				LogUtil.putRoleBasicParams(roleid, paras);
				paras.put("itemid",itemid);
				paras.put("itemnum",itemnum);
				paras.put("uid",0);
				paras.put("cash_need1",yuanbao);
				paras.put("cash_need2",bindingYuanbao);
				paras.put("cash_need3",consumeType);
				// userid is not a parameter here, so it is looked up from the role's properties
				// before the account record is read.
				Integer userid = Properties.selectUserid(roleid);
				AUUserInfo auUserInfo = Auuserinfo.select(userid);
				paras.put("account", auUserInfo.getUsername());
				paras.put("platform", auUserInfo.getPlatform());
				paras.put("mac", auUserInfo.getMac());
				paras.put("os", auUserInfo.getOs());
		        LogManager.getInstance().doLogWhileCommit(13, paras);
				return true;
			}
    	};
    	
    	// With no active transaction, submit runs the procedure on its own. Inside a transaction,
    	// the record is written only once that transaction commits.
    	if(null == Transaction.current()){
    		// 不在事务内时直接提交
    		p.submit();
    	}else{
    		Procedure.pexecuteWhileCommit(p);
    	}
    }
}
