/*
 * Holds charge configuration and helper logic through a singleton whose init must run first. init
 * parses the first-charge start time, starts each platform channel and charge sub-manager, and
 * then loads the first-charge mail ids that getFirstChargeAwardMailId reads. Static helpers
 * classify SAddCash entries by kind, check whether cash is open for a role's platform, copy goods
 * lists out of the channel singletons, log cash changes, and return QueryOrderHandler instances
 * cached per platform type in a shared concurrent map. Quick-pay user ids are kept in a plain list
 * owned by the instance.
 */
package ares.logic.yuanbao;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.minigame.battlepass.BattlePassVipPlatChannel;
import ares.logic.msg.Message;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.yuanbao.chargewheel.ChargeWheelManager;
import ares.logic.yuanbao.firstnewcharge.ThreeDayNewChargeManager;
import ares.logic.yuanbao.platform.ChargePlatChannel;
import ares.logic.yuanbao.platform.CommonPlatChannel;
import ares.logic.yuanbao.platform.DailyGiftPlatChannel;
import ares.logic.yuanbao.platform.FashionMallPlatChannel;
import ares.logic.yuanbao.platform.OrnamentPlatChannel;
import ares.logic.yuanbao.platform.VipPlatChannel;
import ares.logic.yuanbao.platform.YiJianZhongQingPlatChannel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

import xdb.Procedure;
import xdb.Transaction;

public class YuanbaoManager {
	public static final int AUTO_BUY_TIMES_ONE_DAY = 96; // 每1天最多自动购买次数
	public static final int AUTO_SELL_TIMES_ONE_DAY = 96; // 每1天最多自动出售次数
	public static final int MAX_NUM = 999999999;  //挂单、交易的最大数量
	/**
	 * initChargeGoodList sets this as epoch milliseconds; it stays 0 until that runs.
	 */
	public static long FIRST_CHARGE_START_TIME = 0; //首次充值开始时间
	public static final Logger logger = Logger.getLogger(YuanbaoManager.class);

	/**
	 * The instance is created when the class loads, but no configuration is loaded until init is
	 * called.
	 */
	private static YuanbaoManager instance = new YuanbaoManager();


	private List<Integer> waitQuickPayUserid = new ArrayList<Integer>(); //正在快速充值的用户userid列表
	private List<Integer> firstChargeAwardMailIds = new LinkedList<Integer>();  //首次充值奖励邮件id列表
	/**
	 * getChargeHandle fills this lazily, so each platform type ends up with one shared handler.
	 */
	public static Map<String,QueryOrderHandler> queryOrderHandlers = new ConcurrentHashMap<String,QueryOrderHandler>();

	public static YuanbaoManager getInstance(){
		return instance;
	}

	/**
	 * 从等待快速充值队列里面删除
	 * @param userid
	 */
	public void removeWaitQuickPayUser(Integer userid){
		// Because the parameter is an Integer, List.remove(Object) is chosen: the first equal
		// element is removed, not an element at that index.
		waitQuickPayUserid.remove(userid);
	}

	public boolean isWaitQuickPay(Integer userid){
		return waitQuickPayUserid.contains(userid);
	}

	public void addWaitQuickPayUserid(Integer userid){
		// The id is added without a duplicate check: adding the same id twice and removing it once
		// leaves it still waiting.
		waitQuickPayUserid.add(userid);
	}

	public List<Integer> getWaitQuickPayUser(){
		// The live list is returned, so changes made by the caller change the manager's state.
		return waitQuickPayUserid;
	}

	public void init() throws Exception {
		// Goods and channels are set up first and mail ids second. An exception from either step
		// propagates out of init.
		initChargeGoodList();

		//初始化首次充值的邮件id列表
		initFirstChargeAwardMailIds();
		
	}
	
	public void initChargeGoodList() throws Exception {
		String str = EnumerManager.getStringValue("FIRST_CHARGE_START_TIME");
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The pattern is parsed in the JVM's default time zone. A missing or malformed value
		// throws and aborts initialization.
		FIRST_CHARGE_START_TIME = sdf.parse(str).getTime();
		
		//初始化平台
		ChargePlatChannel.getInstance().init();
		DailyGiftPlatChannel.getInstance().init();
		YiJianZhongQingPlatChannel.getInstance().init();
		FashionMallPlatChannel.getInstance().init();
		VipPlatChannel.getInstance().init();
		GrowFundManager.init();
		OrnamentPlatChannel.getInstance().init();
		ChargeWheelManager.init();
		ThreeDayChargeManager.init();
		ThreeDayNewChargeManager.init();
		// 初始化时加载战令会员充值配置
		BattlePassVipPlatChannel.getInstance().init();
	}

	public static boolean checkOpenCash(long roleId) {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		if (null == pRole) {
			logger.error("PReqCharge FAILED, role properties NULL, roleId=" + roleId);
			return false;
		}
		String platform = pRole.getPlatform();
		String channel = pRole.getChannel();
		CommonPlatChannel myPlat = new CommonPlatChannel(platform, channel);
		boolean flag = false;
		try {
			// The role passes if any SOpenCash row whose platform/channel contains the role's own
			// has opencash 1. An exception while scanning is swallowed and leaves flag false.
			for (SOpenCash sOpenCash : ConfigManager.getInstance().getConf(SOpenCash.class).values()) {
				CommonPlatChannel curPlat = new CommonPlatChannel(sOpenCash.roofid, sOpenCash.channel);
				if (curPlat.contains(myPlat) && (1 == sOpenCash.getOpencash())) {
					flag = true;
					break;
				}
			}
		} catch (Exception e) {
		}
		
		if (!flag) {
			// Only the config-check failure notifies the role. A missing role returns false
			// without a message.
			Message.psendMsgNotify(roleId, 145812, null);
			return false;
		}
		return true;
	}
	
	///////////////////////////// SAddCash 一些判断
	public static boolean isVipItem(SAddCash sAddCash) {
		// The range is inclusive, so kinds 2, 3 and 4 count as VIP items.
		return (2 <= sAddCash.kind) && (sAddCash.kind <= 4);
	}
	
	public static boolean isYuanbao(SAddCash sAddCash) {
		return (sAddCash.kind == 1);
	}
	
	public static boolean isDailyGiftItem(SAddCash sAddCash) {
		// The range is inclusive: kind 20 or 30 is a daily gift, and kind 31 is not.
		return (sAddCash.kind >= 20) && (sAddCash.kind <= 30);
	}
	
	public static boolean isGrowFundItem(SAddCash sAddCash) {
		return (sAddCash.kind == 5);
	}
	public static boolean isYiYuanAwardItem(SAddCash sAddCash) {
		return (sAddCash.kind == 6);
	}
	public static boolean isFashionItem(SAddCash sAddCash) {
		return sAddCash.kind == 7;
	}
	public static boolean isHelpPresentBuy(SAddCash sAddCash) {
		return sAddCash.kind == 11;
	}
	
	public static boolean isOrnamentItem(SAddCash sAddCash) {
		return sAddCash.kind == 12;
	}

	public static boolean isTransformRole(SAddCash sAddCash) {
		return sAddCash.kind == 13;
	}
	
	/**
	 * 战令会员充值项判断
	 * @param sAddCash
	 * @return
	 */
	public static boolean isBattlePassVip(SAddCash sAddCash){
		return  sAddCash.kind == 14;
	}
	
	public static List<GoodInfo> getAllGoodsNolimitGiftAndNoDailyGift(long roleId) {
		List<GoodInfo> result = new LinkedList<GoodInfo>();
		
		List<GoodInfo> platGoods = ChargePlatChannel.getInstance().getChargeGoodList(roleId);
		// An empty list is returned rather than null. The error is suppressed for the robot
		// platform.
		if (CommonUtil.isEmpty(platGoods)) {
			if (!PropRole.getPropRole(roleId, true).getPlatform().equals("robot")){
				logger.error("PReqCharge.getAllGoodsNolimitGiftAndNoDailyGift FAILED, platGoods is Empty, platform=" + PropRole.getPropRole(roleId, true).getPlatform() + ", channel=" + PropRole.getPropRole(roleId, true).getChannel());
			}
			return result;
		}
		
		for (GoodInfo info : platGoods) {
			// Each entry becomes a new GoodInfo built from the same five fields, so the caller
			// does not hold the channel's own objects.
			result.add(new GoodInfo(info.goodid, info.price, info.yuanbao, info.present, info.isdouble));
		}
		return result;
	}

	public static List<GoodInfo> getDailyGifts(long roleId) {
		List<GoodInfo> result = new LinkedList<GoodInfo>();
		List<GoodInfo> platGoods = DailyGiftPlatChannel.getInstance().getChargeGoodList(roleId);
		if (CommonUtil.isEmpty(platGoods)) {
			// Unlike the non-daily list, an empty result is always logged, whatever the platform.
			logger.error("PReqCharge.getDailyGifts FAILED, platGoods is Empty, platform=" + PropRole.getPropRole(roleId, true).getPlatform() + ", channel=" + PropRole.getPropRole(roleId, true).getChannel());
			return result;
		}
		
		for (GoodInfo info : platGoods) {
			result.add(new GoodInfo(info.goodid, info.price, info.yuanbao, info.present, info.isdouble));
		}
		return result;
	}

	public static Map<String,Long> selectRoleYuanbaoStatus(int userid, long roleId){
		Map<String,Long> result = new HashMap<String,Long>();
		PropRole propRole = PropRole.getPropRole(roleId, true);
		result.put("yuanbaonum", (long)propRole.getYuanbao());
		result.put("yuanbaobindnum", (long)propRole.getBindingYuanbao());
		result.put("yuanbaoplatformyuanbao", Conv.toLong(StatisticUtil.getYuanbaoInPlatform(roleId)));
		// Platform money is always reported as 0. The other values come from the role's properties
		// or from StatisticUtil.
		result.put("yuanbaoplatformmoney", 0L);
		result.put("yuanbaoconsumetotalnum", StatisticUtil.getYuanbaoConsumeTotalAmount(roleId));
		result.put("yuanbaobuytotalnum", StatisticUtil.getYuanbaoBuyTotalAmount(roleId));
		return result;
	}

	public static void logCashChange(final long roleid, final int curYuanbao, final int curBYuanbao, 
			int cashYbChange, int cashBybChange, int changeType, int reasonid) {
		try {
			// For roleid 100 the method returns before stats or logging, so the placeholder branch
			// below is not reached.
			if(roleid == 100)
				return;
			Map<String, Object> paras = new HashMap<String, Object>();
	        if(roleid != 100) {
	        	Procedure p = new Procedure() {
					
					@Override
					protected boolean process() throws Exception {
						StatisticUtil.updateYuanbaoNumStats(roleid, curYuanbao);
						StatisticUtil.updateBindingYuanbaoNumStats(roleid, curBYuanbao);
						return true;
					}
				};
				// Inside a transaction the stats update waits for commit; otherwise it runs as its
				// own submitted procedure.
				if(Transaction.current() != null) {
					Procedure.pexecuteWhileCommit(p);
				} else {
					p.submit();
				}
				
	        	LogUtil.putRoleBasicParams(roleid, paras);
	        }
	        else {
	        	paras.put("from", ConfigManager.getGsZoneId());
	    		paras.put("userid", Integer.MAX_VALUE);
	    		paras.put("roleid", roleid);
	            paras.put("shapeid", 1);
	    		paras.put("school", 11);
	    		paras.put("lev", 11);
	        }
	        paras.put("cashchange1", cashYbChange);
	        paras.put("cashchange2", cashBybChange);
	        paras.put("cashchange3", changeType);
	        paras.put("reason", reasonid);
	        LogManager.getInstance().doLogWhileCommit(137, paras);
		}
		catch (Exception e) {
			// Failures are logged at info level and swallowed, so cash changes never fail because
			// of logging.
			logger.info("cash change log error", e);
		}
	}
	
	/**
	 * A cached handler is returned first. An unknown type logs an error and returns null, and
	 * because null is not cached, every later call with that type logs again.
	 */
	public static QueryOrderHandler getChargeHandle(String platType){
		QueryOrderHandler queryOrderHandler = queryOrderHandlers.get(platType);
		if (queryOrderHandler!=null) return queryOrderHandler;
		if (platType.equals("apps")){
			queryOrderHandler = YuanbaoManager.ios();
		}else if (platType.equals("hjad")){
			queryOrderHandler = YuanbaoManager.androidWithServerid();
		}else if(platType.equals("gios")){
			queryOrderHandler = YuanbaoManager.iosWithServerid();
		}else if(platType.equals("apyy")){
			queryOrderHandler = YuanbaoManager.yyWithServerid();
		}else if(platType.equals("lala")){
			queryOrderHandler = YuanbaoManager.lalaWithServerid();
		}else {
			logger.error("can't find queryorderhandler.plattype:"+platType);
		}
		// ConcurrentHashMap 不接受 null 值
		if (queryOrderHandler != null) {
			queryOrderHandlers.put(platType, queryOrderHandler);
		}
		return queryOrderHandler;
	}
	
	/**
	 * These factories differ only in the boolean flag and OsType they pass. Each call builds a new
	 * handler, and only getChargeHandle caches one.
	 */
	public static QueryOrderHandler android(){
		return new QueryOrderHandler(false,OsType.OS_TYPE_ANDROID);
	}
	
	public static QueryOrderHandler ios(){
		return new QueryOrderHandler(false,OsType.OS_TYPE_IOS_APPSTORE);
	}
	public static QueryOrderHandler yy(){
		return new QueryOrderHandler(false,OsType.OS_TYPE_IOS_PB);
	}
	public static QueryOrderHandler androidWithServerid(){
		return new QueryOrderHandler(true,OsType.OS_TYPE_ANDROID);
	}
	
	public static QueryOrderHandler iosWithServerid(){
		return new QueryOrderHandler(true,OsType.OS_TYPE_IOS_APPSTORE);
	}
	public static QueryOrderHandler yyWithServerid(){
		return new QueryOrderHandler(true,OsType.OS_TYPE_IOS_PB);
	}
	public static QueryOrderHandler lalaWithServerid(){
		return new QueryOrderHandler(true,OsType.OS_TYPE_LALA_IOS);
	}
	
	public static CommonPlatChannel getMyDefaultPlatChannel(long roleId) {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		// The channel is left null, so only the role's platform is set.
		return new CommonPlatChannel(pRole.getPlatform(), null);
	}
	
	public static boolean checkChargeProductStr(SAddCash sAddCash, String productStr) {
		if (null == sAddCash) {
			return false;
		}
		// An empty productStr matches only an entry whose productstr is also empty.
		if (CommonUtil.isEmpty(productStr)) {
			return CommonUtil.isEmpty(sAddCash.productstr);
		}
		
		if (CommonUtil.isEmpty(sAddCash.productstr)) {
			return false;
		}
		
		// For these platforms productstr holds appid=product pairs. For "a=p1;b=p2", a productStr
		// of "p2" matches and "b" does not. Other platforms need an exact match of the whole
		// string.
		if ("gios".equals(sAddCash.roofid) || "apyy".equals(sAddCash.roofid) || "lala".equals(sAddCash.roofid)) {
			// 格式: appid=product;appid=product
			String[] appid2Products=sAddCash.productstr.split(";");
			for(String appid2Product:appid2Products){
				String[] strs=appid2Product.split("=");
				if (productStr.equals(strs[1])) {
					return true;
				}
			}
			return false;			
		} else {
			return productStr.equals(sAddCash.productstr);			
		}
	}
	
	private void initFirstChargeAwardMailIds() {
		String strMailIds = EnumerManager.getStringValue("FITSTCHARGE_AWARD_MAILID");
		// An empty setting stops initialization. Each ';'-separated part is parsed with
		// Integer.parseInt, so a non-numeric part throws, and list order defines which day gets
		// which id.
		if (CommonUtil.isEmpty(strMailIds)) {
			throw new RuntimeException("EnumerManager FITSTCHARGE_AWARD_MAILID is empty!");
		}
		String[] strs = strMailIds.split(";");
		for (String str : strs) {
			this.firstChargeAwardMailIds.add(Integer.parseInt(str));
		}
	}
	
	/**
	 * 获得指定第几天的首充奖励的邮件id
	 * @param dayNum   表示第几天
	 * @return
	 */
	public int getFirstChargeAwardMailId(int dayNum) {
		int mailId = 0;
		//超出配置天数的，都用配表中的最后一份奖励做发放
		if (dayNum >= this.firstChargeAwardMailIds.size()) {
			mailId = this.firstChargeAwardMailIds.get(this.firstChargeAwardMailIds.size() - 1);
		} else {
			mailId = this.firstChargeAwardMailIds.get(dayNum);
		}
		return mailId;
	}
	
	public static boolean isRightGroup(String confGroupId,int myGroupId){
		// An empty string or "0" matches no group. Otherwise the value is a ';' list: "1;3"
		// matches group 3 and not group 2.
		if (CommonUtil.isEmpty(confGroupId) || "0".equals(confGroupId)){
			return false;
		}
		String[] groupIdArr = confGroupId.split(";");
		List<String> groupIds = Arrays.asList(groupIdArr);
		if (!groupIds.contains(String.valueOf(myGroupId))){
			return false;
		}
		return true;
	}
}
