/*
 * Runs one role's daily wuxing practice task chain: it loads or creates the stored record, resets
 * it at the daily clear hour, checks eligibility, charges yinpiao for the rounds taken, accepts
 * scenario tasks one round at a time and grants rewards on completion. The shared state is
 * xPractice, where curround counts rounds finished today, leftrounds counts paid rounds still
 * pending, nottoday marks pending rounds carried past a reset, and refreshtime holds the last
 * reset. Callers start a batch with receiveTask, then call completedTask after each task; that
 * call accepts the next round until leftrounds reaches zero.
 */
package ares.logic.task.wuxingpractice;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.PAddExpProc;
import ares.logic.PropRole;
import ares.logic.ServerInfoManager;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.game.SLvMulit;
import ares.logic.game.SWuxingxiulianConfig;
import ares.logic.game.SwuxingxiulianReward;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.PExchangeMoney;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.exp.ServerLevelAddExp;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.SActiveCalenderConfig;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.List;

import xbean.Pod;
import xbean.WuxingPracticeTask;

import xdb.Procedure;

import xtable.Wuxingpracticetask;

/** 针对某一角色的地脉试炼业务处理
 */
public class WuxingPracticeTaskRole {
	
	private final long roleId ;
	private boolean readOnly ;
	/**
	 * In read-only mode, when no row exists, this is a fresh data bean that is never inserted, so
	 * changes to it are not stored.
	 */
	private final WuxingPracticeTask xPractice ;
	public WuxingPracticeTaskRole( long roleId, WuxingPracticeTask xPractice, boolean readOnly ) {
		this.roleId = roleId ;
		this.xPractice = xPractice ;
		this.readOnly = readOnly ;
		// Runs on every construction, read-only instances included, so the daily reset is checked
		// before any other method sees the record.
		this.clearDataEveryDay() ; // 每天清理数据
	}

	public static WuxingPracticeTaskRole getInstance( long roleId, boolean readOnly ) {
		WuxingPracticeTask xPractice = null ;
		// Read-only mode uses select, and writable mode uses get, which inserts a new record for a
		// role that has none.
		if ( readOnly ) {
			xPractice = Wuxingpracticetask.select(roleId) ;
		} else {
			xPractice = Wuxingpracticetask.get(roleId) ;
		}
		if ( xPractice == null ) {
			if ( readOnly ) {
				xPractice = Pod.newWuxingPracticeTaskData() ;
			} else {
				xPractice = Pod.newWuxingPracticeTask() ;
				Wuxingpracticetask.insert(roleId, xPractice) ;
			}
		}
		return new WuxingPracticeTaskRole( roleId, xPractice, readOnly ) ;
	}
	
	/** 每天清理数据
	 */
	public void clearDataEveryDay() {
		// Returns early until the CLEAR_TIME_HOUR reset point has passed since refreshtime.
		if( !TimeUtils.canClearAtN(xPractice.getRefreshtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR")   , false) ) {
			return ;
		}
		// 如果当前还有未完成的环数，那么保存，直到完成
		if ( xPractice.getLeftrounds() > 0 ){
			// refreshtime is not moved here, so each later construction passes the check again
			// until the pending rounds are finished; nottoday stops activity points in
			// completedTask.
			xPractice.setNottoday(true) ;
		} // 如果玩家完成了所有的环数,那么清空今日数据
		else {
			// 刷新时间设置为当前时间
			long nowTime = WorldTime.getInstance().getTimeInMillis() ;
			xPractice.setCurround(0) ;
			xPractice.setRefreshtime(nowTime); // 刷新时间
			xPractice.setLeftrounds(0) ;
			xPractice.setNottoday(false) ;
		}
	}
	
	/** 与服务器等级的差距
	 */
	public int getLevelSub() {
		int serverLevel = ServerInfoManager.getInstance().getServerLevel() ;
		int roleLevel = ServerLevelAddExp.calRoleLevel(roleId) ;
		// A positive value means the role is behind the server; for example, server 80 and role 72
		// give 8.
		int levelSub = serverLevel - roleLevel ;
		return levelSub 	;
	}
	
	private boolean receiveTaskCheck() {
		// Key 235 is the same id that completedTask passes to addActive.
		SActiveCalenderConfig activeConfig = ConfigManager.getInstance().getConf(SActiveCalenderConfig.class).get( 235 ) ;
		if ( activeConfig == null ) {
			WuxingPracticeManager.logger.error( "SActiveCalenderConfig ： 五行修炼玩家最低等级限制配置不存在" ) ;
			return false ;
		}
		// 玩家等级
		int roleLevel = ServerLevelAddExp.calRoleLevel(roleId) ;
		// 最低等级要求
		int minLevel = activeConfig.level ;
		if ( roleLevel < minLevel ) {
			Message.sendMsgNotify( roleId, 163461, null);
			return false ;
		}
		// 最高等级要求
		int maxLevel = this.getMaxLevel() ;
		if ( roleLevel > maxLevel ) {
			Message.sendMsgNotify( roleId, 163462, null) ;
			return false ;
		}
		// 可接取的环数  
		int canReceiveRounds = getCanReceiveRounds() ;
		if ( canReceiveRounds <= 0 ) {
			Message.sendMsgNotify( roleId, 163463, null) ;
			return false ;
		}
		// 如果存在未完成的，那么不能接取
		if ( xPractice.getLeftrounds() > 0 ) {
			Message.sendMsgNotify( roleId, 163465, null) ;
			return false ;
		}
		return true ;
	}

	private int getMaxLevel() {
		int serverLevel = ServerInfoManager.getInstance().getServerLevel() ;
		int modifyLevel = EnumerManager.getIntegerValue("WUXINGXIULIAN_LV_XIUZHENG") ;
		int maxLevel = serverLevel - modifyLevel ;
		return maxLevel ;
	}

	/** 获取今天还能接取的环数
	 */
	private int getCanReceiveRounds() {
		int maxRounds = EnumerManager.getIntegerValue("WUXINGXIULIAN_MAX_ROUND") ;
		// For example, a maximum of 20 with curround 7 leaves 13; the result drops to zero or
		// below once the quota is used, and receiveTaskCheck rejects that.
		int canReceiveRounds = maxRounds - xPractice.getCurround() ;
		return canReceiveRounds ;
	}

	/** 显示点击领取任务的弹框
	 */
	public void showReceiveTaskLog( final boolean isOne ){
		// This runs as its own submitted Procedure and changes no record; it only sends the client
		// the cost and experience preview for the rounds it would accept.
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				if( !receiveTaskCheck() ){
					return false;
				}
				
				// 现在可以接取环数
				int receiveRounds = getCanReceiveRounds() ;
				// 实际接取的环数
				int acceptRound = isOne ? 1 : receiveRounds ;
				// 当前等级的五行修炼奖励配置
				SwuxingxiulianReward practiceConfig = WuxingPracticeManager.getPracticeRewardConfig( roleId ) ;
				if ( practiceConfig == null ) {
					WuxingPracticeManager.logger.error( "当前等级段五行修炼奖励配置不存在    roleId = " + roleId ) ;
					return false ;
				}
				
				final SWuxingPracticeInfo practiceInfo = new SWuxingPracticeInfo() ;
				practiceInfo.acceptround  = acceptRound ;
				practiceInfo.consumeyinpiao = practiceConfig.getCost() * acceptRound ;
				
				// 当前等级分段获取经验倍率
				List<SLvMulit> lvMulit = practiceConfig.getLvAndMulti() ;
				final SLvMulit sLvMulit = getSLvMulit( lvMulit ) ;
				if ( sLvMulit == null ) {
					WuxingPracticeManager.logger.error( "当前等级分段五行修炼配置不存在    roleLevel = " + ServerLevelAddExp.calRoleLevel(roleId) ) ;
					return false ;
				}

				practiceInfo.rewardrate = Conv.toFloat( sLvMulit.getMultiply()) ;
				// The product is capped at Integer.MAX_VALUE before it is narrowed; for example,
				// 1000 exp × 1.5 × 13 rounds = 19500.
				long totalExp = Conv.toLong( practiceConfig.getRewardExp() * sLvMulit.getMultiply() * acceptRound );
				if ( totalExp > Integer.MAX_VALUE ) {
					totalExp = Integer.MAX_VALUE ;
				}
				practiceInfo.obtainedexp = Conv.toInt(totalExp) ; // 实际获得的总经验
				
				// 发协议
				CommonUtil.sendProtocol(roleId, practiceInfo) ;
			
				return true ;
			}
		}.submit();
	}
	
	/**
	 * Returns the first entry whose inclusive min..max range holds getLevelSub(), so list order
	 * settles overlaps; returns null when no range matches.
	 */
	private SLvMulit getSLvMulit( List<SLvMulit> lvMulit ) {
		int levelSub = this.getLevelSub() ;
		for ( SLvMulit sLvMulit : lvMulit ) {
			if ( levelSub <= sLvMulit.getLvSectionMax() && levelSub >= sLvMulit.getLvSectionMin() ) {
				return sLvMulit ;
			}
		}
		return null ;
	}
	
	/** 接取并刷新任务
	 * @param isOne ：true ： 单环接取      false : 剩余全部环数接取
	 */
	public boolean receiveTask( boolean isOne ) {
		if ( readOnly ) {
			throw new RuntimeException( "不支持只读模式的操作" ) ;
		}
		// 接取任务检测
		if( !receiveTaskCheck() ){
			return false;
		}
		// 可接取的环数
		int canReceiveRounds = getCanReceiveRounds() ;
		// 实际接取的环数
		int leftRounds = isOne ? 1 : canReceiveRounds ;

		// This must come before delYinpiao, which reads leftrounds to work out the total charge.
		xPractice.setLeftrounds(leftRounds) ;
	
		if ( !delYinpiao() ) {
			return false ;
		}
		
		return sureReceiveTask();
	}
	
	/** 确定接取任务
	 */
	private boolean sureReceiveTask() {
		// 当前环对应配置id
		SWuxingxiulianConfig taskConfig = WuxingPracticeManager.getPracticeTaskConfig( xPractice.getCurround() + 1 ) ;
		if ( taskConfig == null ) {
			WuxingPracticeManager.logger.error( "五行修炼当前环数对应任务配置SWuxingxiulianConfig不存在 \tcurRound = " + ( xPractice.getCurround( ) + 1 ) ) ;
			return false ;
		}
		int taskId = taskConfig.getTaskId() ;
		// 接取任务
		if ( !new PAcceptScenarioTask(roleId, taskId, true ).call() ) {
			WuxingPracticeManager.logger.error( "领取五行修炼任务失败      roleId = " + roleId ) ;
			return false ;
		}
		return true ;
	}

	
	/** 收取银票
	 */
	private boolean delYinpiao() {
		// 当前等级段五行修炼奖励配置
		SwuxingxiulianReward practiceConfig = WuxingPracticeManager.getPracticeRewardConfig( roleId ) ;
		if ( practiceConfig == null ) {
			WuxingPracticeManager.logger.error( "当前等级段五行修炼奖励配置不存在    roleId = " + roleId ) ;
			return false ;
		}
		PropRole role = PropRole.getPropRole(roleId, false);
		// 需要的银票数目
		int consumeStone = practiceConfig.getCost() * xPractice.getLeftrounds()  ;
		// 不足的银票数目，需要用元宝兑换
		int needStone = consumeStone - role.getStone() ;
		if(needStone > 0){
			int needYuanbao = Conv.toInt(Math.ceil(1.0 * needStone / EnumerManager.getIntegerValue("YUANBAOTOYINPIAO")));
			if(!new PExchangeMoney(roleId, Conv.toByte(3), Conv.toByte(2), needYuanbao, false).call()) {
				Module.logger.error("地脉试炼，银票不足时，自动用元宝兑换时失败，roleId=" + roleId + ", needStone=" + needStone + ", needYuanbao=" + needYuanbao);
				return false;
			}
		}
		// 银票不足的话直接返回false
		if ( consumeStone != role.delStone( consumeStone, ItemFromEnum.WuxingPractice_BUY_SILVER ) )  {
			Message.sendMsgNotify( roleId, 162493, null);
			return false;
		}
		
		return true ;
	}
	
	/** 完成任务
	 */
	public boolean completedTask() {
		if ( readOnly ) {
			throw new RuntimeException( "不支持只读模式的操作" ) ;
		}
		// leftrounds drops before the reward is granted, while curround moves only after the
		// reward succeeds.
		xPractice.setLeftrounds( xPractice.getLeftrounds() - 1  ) ;
	
		// 获取任务奖励
		if( !tryGetTaskReward() ){
			WuxingPracticeManager.logger.error("WuxingPracticeTask reward fail !  roleId = " + roleId );
			return false;
		}
		// 当前环数加一
		xPractice.setCurround( xPractice.getCurround() + 1 ) ;
		
		// 完成任务增加活跃度
		if ( !xPractice.getNottoday() ) {
			// Rounds carried over from a previous day add no activity points.
			PlayActiveRole.getPlayActiveRole_False(roleId).addActive(235) ;
		}
		
		// 自动接取下一任务, 如果剩下的轮数大于0
		if ( xPractice.getLeftrounds() > 0 ) {
			return sureReceiveTask() ;
		} else { // 发送协议弹框
			// When the batch is finished but the daily quota remains, the client is asked to
			// continue; for example, a maximum of 20 with curround 1 after a single-round accept
			// offers 19.
			int canReceiveRounds = getCanReceiveRounds() ;
			if ( canReceiveRounds > 0 ) {
				SContinueWuxingPractice continuePractice = new SContinueWuxingPractice() ;
				continuePractice.leftrounds = canReceiveRounds ;
				CommonUtil.sendProtocol(roleId, continuePractice) ;
			}
		}
		return true ;
	}
	
	/** 返回当前已经完成的环数
	 */
	public int getCurOverTaskRound() {
		return xPractice.getCurround() ;
	}

	/** 获取任务奖励，以及增加经验
	 */
	private boolean tryGetTaskReward() {
		// 当前等级段五行修炼奖励配置
		SwuxingxiulianReward practiceConfig = WuxingPracticeManager.getPracticeRewardConfig( roleId ) ;
		if ( practiceConfig == null ) {
			WuxingPracticeManager.logger.error( "当前等级段五行修炼奖励配置不存在   roleId = " + roleId ) ;
			return false ;
		}
		
		// 当前等级分段获取经验倍率
		List<SLvMulit> lvMulit = practiceConfig.getLvAndMulti() ;
		final SLvMulit sLvMulit = getSLvMulit( lvMulit ) ;
		if ( sLvMulit == null ) {
			WuxingPracticeManager.logger.error( "当前等级分段五行修炼配置不存在    roleLevel = " + ServerLevelAddExp.calRoleLevel(roleId) ) ;
			return false ;
		}
		AwardBean builder = AwardBean.newBuilder(roleId, sLvMulit.getAwardID(), ItemFromEnum.WuXing_Award).builder();
		AwardManager.getInstance().distributeAllAward(builder);
		
		// 玩家实际获得的经验
		int addExp = Conv.toInt( practiceConfig.getRewardExp() * sLvMulit.getMultiply() ) ; 
		// 增加经验
		if ( !addTaskGetExp( addExp ) ) return false ;
		
		return true ;
	}

	private boolean addTaskGetExp( final int addExp  ) {
		// 增加经验
		boolean result = new PAddExpProc(roleId, addExp, true, ItemFromEnum.WuxingTask_GetExp, "完成五行修炼任务获得经验", false).call() ;
		if ( !result ) {
			WuxingPracticeManager.logger.error( "WuxingPracticeTask get exp fail！roleId = " + roleId ) ;
			return false ;
		}
		return true ;
	}
	
	/** 上线刷新任务
	 */
	public void tryFreshTask() {
		// On login, the current round's task is accepted again only when rounds are pending and
		// the role does not already hold that task.
		if(xPractice.getLeftrounds() <= 0) {
			return;
		}
		int curRound = getCurOverTaskRound();
		SWuxingxiulianConfig config = WuxingPracticeManager.getPracticeTaskConfig(curRound + 1);
		if(config == null) {
			WuxingPracticeManager.logger.error("WuxingPracticeTaskRole.tryFreshTask 不存在对应的地脉试炼配置! roleId=" + roleId + ", curRound=" + curRound);
			return;
		}
		if(new ScenarioTaskColumn(roleId, readOnly).getTask(config.TaskId) != null) {
			// 有任务就不重新接收
			return;
		}
		if(!new PAcceptScenarioTask(roleId, config.TaskId, true).call()) {
			WuxingPracticeManager.logger.error("WuxingPracticeTaskRole.tryFreshTask 上线刷新地脉任务接取失败! roleId=" + roleId + ", taskId=" + config.TaskId);
			return;
		}
	}
}
