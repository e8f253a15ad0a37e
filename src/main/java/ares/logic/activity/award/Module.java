/*
 * Module lifecycle hook for the award package and the many activity, mail, chat and cross-server
 * managers it starts. init initializes each manager, starts the chat, hongbao and common worker
 * threads, then schedules ClearAwardItemLimit to run every hour on the hour. reload re-reads
 * configuration for a subset of those managers and reports success or failure through
 * ReloadResult. exit does nothing.
 */
package ares.logic.activity.award;

import ares.logic.ServerPlayOpenManager;
import ares.logic.activity.activelist.PlayActiveManager;
import ares.logic.activity.attackcity.AttackCityManager;
import ares.logic.activity.bingo.BingoEventHandler;
import ares.logic.activity.catchghost.CatchGhostManager;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.activity.fiveghost.FiveGhostManager;
import ares.logic.activity.gourmetfeast.FeastManager;
import ares.logic.activity.hangup.HangUpManager;
import ares.logic.activity.helppresent.HelpPresentManager;
import ares.logic.activity.pagoda.PagodaManager;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.returnaward.ReturnAwardManager;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ReloadResult;
import ares.logic.minigame.roll.RollAwardManager;
import ares.logic.msg.LiveChatThread;
import ares.logic.msg.WorldChatThread;
import ares.logic.msg.checker.MsgChecker;
import ares.logic.msg.checker.MsgLogger;
import ares.logic.msg.hongbao.ReceiveHongbaoThread;
import ares.logic.msg.mail.MailManager;
import ares.logic.pet.PetManager;
import ares.logic.util.CommonSingleThread;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class Module implements ModuleInterface {

	@Override
	public void exit() {
	}

	@Override
	public void init() throws Exception {
		PetManager.getInstance().init();
		AwardManager.getInstance().init();
		RollAwardManager.getInstance().init();
		ReturnAwardManager.getInstance().init();
		MailManager.getInstance().init();
		MailManager.getInstance().initGmMail();
		WorldChatThread.Start();
		ReceiveHongbaoThread.Start();
		LiveChatThread.Start();
		MsgChecker.getInstance().init();
		MsgLogger.getInstance().init();
		AwardManager.logger.info("MsgChecker and MsgLogger started");
		CommonSingleThread.start();
		PreCrossManager.getInstance().init();
		CrossPvpManager.init();
		ShuShanPKManager.init();
		BingoEventHandler.getInstance().init();
		HelpPresentManager.getInstance().init();
		FeastManager.getFeastInstance().init();
		FactionMoneyStealManager.getInstance().init();
		PagodaManager.getInstance().init();
		PlayActiveManager.getInstance().init();
		SchoolCheckPointsManager.getInstance().init();
		FiveGhostManager.getInstance().init();
		CatchGhostManager.init();
		AwardManager.logger.info("CatchGhostManager started");
		TreasureMapManager.init();
		HangUpManager.getInstance().init();
		AttackCityManager.init();
		// 每整点清理一次奖励物品限制
		Calendar cal = Calendar.getInstance();
		long now = cal.getTimeInMillis();
		cal.add(Calendar.HOUR_OF_DAY, 1);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		long mtill = cal.getTimeInMillis();
		long delay = mtill - now;
		// After the first run, the fixed 3600000 ms period repeats the task once per hour.
		Executor.getInstance().scheduleAtFixedRate(new ClearAwardItemLimit(), delay, 3600000L, TimeUnit.MILLISECONDS);
	}

	@Override
	public ReloadResult reload() throws Exception {
		// Threads and the hourly task are started only in init, so reload does not start them
		// again; several managers are re-read by calling init instead of a reload method.
		try {
			PetManager.getInstance().init();
			RollAwardManager.getInstance().init();
			AwardManager.getInstance().reload();
			MailManager.getInstance().reload();
			ServerPlayOpenManager.reload();
			PreCrossManager.getInstance().reload();
			CrossPvpManager.reload();
			ShuShanPKManager.reload();
			BingoEventHandler.getInstance().initConfig();
			HelpPresentManager.getInstance().initConfig();
			SchoolCheckPointsManager.getInstance().init();
			FiveGhostManager.getInstance().init();
			TreasureMapManager.init();
			HangUpManager.getInstance().init();
			AttackCityManager.init();
			return new ReloadResult(true);
		} catch (Exception e) {
			e.printStackTrace();
			AwardManager.logger.error(e);
			return new ReloadResult(false, "reload award failed"); 
		}
	}

}
