/*
 * Starts and reloads the shop module's managers. init runs each manager's setup, starts two
 * stall-shop threads, and submits Procedures that open the pawn shop, clear auditing logs and
 * refresh territory random shops. It also schedules StallShopTask to repeat. reload reruns only
 * the config-driven initializers and returns a successful ReloadResult unless one of them throws.
 * sendBuySuccMsg builds a purchase notice for a role from the item's attributes.
 */
package ares.logic.shop;

import ares.log.Logger;
import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.magician.begin.MagicianBeginManager;
import ares.logic.faction.STerritoryShop;
import ares.logic.item.ItemAttr;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ReloadResult;
import ares.logic.msg.Message;
import ares.logic.pet.PetFeedManager;
import ares.logic.role.exp.RoleExpManager;
import ares.logic.school.transformrole.TransformRoleManager;
import ares.logic.shop.pawnshop.PawnShop;
import ares.logic.shop.pawnshop.PawnShopManager;
import ares.logic.shop.randomshop.RandomShop;
import ares.logic.shop.scoreshop.ScoreShopManager;
import ares.logic.shop.secretshop.SecretShopManager;
import ares.logic.shop.stallshop.ReqStallShopThread;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.StallShopTask;
import ares.logic.shop.stallshop.StallShopThread;
import ares.logic.shop.stallshop.auditing.AuditingLog;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.XiakeManager;
import ares.logic.xiake.drawxiake.RandomManager;
import ares.logic.yuanbao.soulwheel.SoulWheelManager;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

import xtable.Locks;

public class Module implements ModuleInterface
{

	public static final Logger logger = Logger.getLogger(Module.class);

	public static enum MallBuySource
	{
		NormalMall, LimitMall_LimitBuy, LimitMall_NotLimit, LevelLimitBuy, 
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void init() throws Exception {
		//初始化炫技
		StallShopManager.getInstance().initSkillNameData();

		//初始化幻术活动
		MagicianActivityManager.getInstance().init();
		MagicianBeginManager.getInstance().init();
		PetFeedManager.getInstance().init();
		XiakeManager.getInstance().init();
		RandomManager.getInstance().init();
		PawnShopManager.init();
		// Both stall-shop threads are started only here; reload does not start them again.
		ReqStallShopThread.Start();
		StallShopThread.Start();
		// The pawn shop's server-open step is submitted as its own Procedure instead of running
		// directly in init.
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				PawnShop.getPawnShop(false).onServeOpen();
				return true;
			}
			
		}.submit();
		ScoreShopManager.init();
		//初始化玩法中的种类商店 炫技商店
		StallShopManager.initWaresBuff();
		// 缓存商店列表
		StallShopManager.initCacheDate();
				
		RoleExpManager.getInstance().init();
				
		//清理审核日志
		Procedure p = new Procedure(){

			@Override
			protected boolean process() throws Exception {
				AuditingLog.getAuditingLog(false).clearAuditingLogs();
				return true;
			}
			
		};
		CommonUtil.executeProcedure(p);		
		
		// StallShopTask first runs 1000 ms after init and then every 10000 ms at a fixed rate;
		// reload does not touch this schedule.
		Executor.getInstance().scheduleAtFixedRate(new StallShopTask(), 1000, 10000, TimeUnit.MILLISECONDS); 
		

		
		//变身
		TransformRoleManager.init();
		SoulWheelManager.init();
		
		//秘境商店初始化
		SecretShopManager.init();
		new Procedure() {
			@Override
			protected boolean process() throws Exception
			{
				// Every territory shop id from the STerritoryShop config is locked in RANDOMSHOP
				// before the loop, so all shops are held together for this transaction. Each shop
				// is refreshed only when needReflush reports it is due.
				Collection<Integer> shops = ConfigManager.getInstance().getConf(STerritoryShop.class).keySet();
				lock(Locks.RANDOMSHOP, shops);
				for(int shopid: shops){
					RandomShop shop = RandomShop.getreadomShop(shopid, false);
					if(shop.needReflush())
						shop.refreshShop();
				}
				return true;
			}
		}.submit();
		
	}
	
	//购买成功之后发送消息
	public static void sendBuySuccMsg(long roleId, int itemId, int itemNum) 
	{
		// Item attributes supply the message parameters in the order count, units, name colour,
		// name. They are sent with message id 160660 and the item id through
		// Message.psendMsgNotifyWhileCommit.
		ItemAttr attr = ares.logic.item.Module.getInstance()
				.getItemManager().getAttr(itemId);
		List<String> paras = Message.getStringList(itemNum, attr.units,
				attr.namecolor, attr.name);
		Message.psendMsgNotifyWhileCommit(roleId, 160660, itemId, paras);
	}

	/**
	 * Reruns the config-backed initializers in init's order, except that MagicianActivityManager
	 * gets reload instead of init. The threads, the scheduled task and the submitted Procedures
	 * from init are not repeated.
	 */
	@Override
	public ReloadResult reload() throws Exception
	{
		//初始化炫技
		StallShopManager.getInstance().initSkillNameData();
		
		//初始化幻术活动
		MagicianActivityManager.getInstance().reload();
		MagicianBeginManager.getInstance().init();
		PetFeedManager.getInstance().init();
		XiakeManager.getInstance().init();
		RandomManager.getInstance().init();
		PawnShopManager.init();
		ScoreShopManager.init();
		RoleExpManager.getInstance().init();
		TransformRoleManager.init();
		SoulWheelManager.init();
		SecretShopManager.init();
		return new ReloadResult(true);
	}

}
