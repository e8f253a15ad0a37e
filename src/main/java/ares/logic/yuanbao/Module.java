/*
 * Starts and reloads the yuanbao module by calling the init of each related manager in a fixed
 * sequence, beginning with YuanbaoManager. init runs the full YuanbaoManager init and also submits
 * a PInitHongbaoCache procedure. reload re-reads only the charge goods list from YuanbaoManager
 * and then re-runs the same manager inits. exit does nothing.
 */
package ares.logic.yuanbao;

import ares.logic.activity.onlinerewards.OnlineRewardsManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ReloadResult;
import ares.logic.msg.hongbao.PInitHongbaoCache;
import ares.logic.yuanbao.chargemail.ChargeMailRole;
import ares.logic.yuanbao.grandtotal.GrandTotalManager;
import ares.logic.yuanbao.historychargerebate.HistoryChargeRebateManager;
import ares.logic.yuanbao.nolimitshop.UnLimitShopManager;
import ares.logic.yuanbao.petlimitsell.PetLimitBuyManager;
import ares.logic.yuanbao.platform.ActiveGiftChannel;
import ares.logic.yuanbao.transferreturn.TransferReturnManager;
import ares.logic.yuanbao.winteractivity.WinterActivityManager;

public class Module implements ModuleInterface {
	
	@Override
	public void exit() {
	}

	@Override
	public void init() throws Exception {
		YuanbaoManager.getInstance().init();
		FirstChargeGiftManager.init();
		GrandTotalManager.init();
        // Submitted only at startup; reload does not rebuild this cache.
        new PInitHongbaoCache().submit();
        HistoryChargeRebateManager.getInstance().init();
        ActiveGiftChannel.getInstance().init();
        OnlineRewardsManager.getInstance().init();
        PetLimitBuyManager.init();
        WinterActivityManager.init();
        UnLimitShopManager.getInstance().init();
        ChargeMailRole.init();
        TransferReturnManager.init();
	}

	@Override
	public ReloadResult reload() throws Exception {
		YuanbaoManager.logger.info("yuanbao reload start!");
		// 重载充值商品列表表
		YuanbaoManager.getInstance().initChargeGoodList();
		FirstChargeGiftManager.init();
		GrandTotalManager.init();
		HistoryChargeRebateManager.getInstance().init();
		ActiveGiftChannel.getInstance().init();
		OnlineRewardsManager.getInstance().init();
        PetLimitBuyManager.init();
		WinterActivityManager.init();
		UnLimitShopManager.getInstance().init();
        ChargeMailRole.init();
        TransferReturnManager.init();
		YuanbaoManager.logger.info("yuanbao reload success!");
		// Success is reported whenever no init throws; any exception propagates to the caller
		// instead of producing a failed result.
		return new ReloadResult(true);
	}

}
