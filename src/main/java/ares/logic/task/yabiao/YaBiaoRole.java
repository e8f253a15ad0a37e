/*
 * Wraps one role's escort record from the Yabiaorole table: escort and guard counts, lost carts,
 * cart level, running flag, start time and task id. getYaBiaoRole loads it read-only with select
 * or writable with get. The constructor then runs a daily reset check. While an escort runs,
 * YaBiaoTimeTask is scheduled again and again on the xdb Executor. Each firing submits a Procedure
 * that locks the team, confirms the same run is still active and picks a random event, which
 * either starts a battle or reschedules. The count captured when a timer is built acts as a token,
 * so timers left from an earlier run do nothing once addCount changes it.
 */
package ares.logic.task.yabiao;

import ares.logic.EnumerManager;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.game.SYaBiaoEvent;
import ares.logic.game.SYaBiaoRandom;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import gnet.link.Onlines;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import xbean.Pod;

import xdb.Executor;
import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Yabiaorole;

/**
 * 压镖任务的数据存储操作需要注意,
 * 有多个逻辑同时修改一个roledata造成数据覆盖的问题
 */
public class YaBiaoRole {

	/**
	 * 存储实体
	 */
	private xbean.YaBiaoRole xRole;
	/**
	 * 玩家id
	 */
	private long roleId;
	/**
	 * 是否只读模式,只读模式不允许对数据进行操作
	 */
	private boolean readonly;
	
	/**
	 * 构造
	 * @param roleId
	 * @param xbean
	 * @param readonly
	 */
	private YaBiaoRole(long roleId, xbean.YaBiaoRole xbean, boolean readonly){
		// checkReset runs last because it reads and writes the record, and it runs in read-only
		// mode too.
		this.xRole = xbean;
		this.roleId = roleId;
		this.readonly = readonly;
		checkReset();
	}
	
	/**
	 * 获取压镖任务玩家数据
	 * @param roleId
	 * @param readonly
	 * @return
	 */
	public static YaBiaoRole getYaBiaoRole(long roleId, boolean readonly){
		xbean.YaBiaoRole xRole = null;
		//通过只读模式区分在什么样的事务中
		if(readonly){
			xRole = Yabiaorole.select(roleId);
		}else{
			xRole = Yabiaorole.get(roleId);
		}
		// A missing record gets a fresh object. In read-only mode that object is never stored,
		// while writable mode inserts it so later setters land in the table.
		if(xRole == null){
			if(readonly){
				xRole = Pod.newYaBiaoRoleData();
			}else{
				xRole = Pod.newYaBiaoRole();
				Yabiaorole.insert(roleId, xRole);
			}
		}
		
		return new YaBiaoRole(roleId, xRole, readonly);
	}
	
	/**
	 * 检测重置
	 */
	private void checkReset(){
		//跨零点后,正在执行任务的不能重置
		if(TimeUtils.canClearAtN(xRole.getResettime(), 
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false) && !isRun()){
			// The reset time is stamped to now first, so later loads in the same period skip the
			// reset. Reset clears the escort count, guard count, level and task id, then rolls a
			// new level. It never runs while a run is active.
			xRole.setResettime(WorldTime.getInstance().getTimeInMillis());
			//存储数据清空
			clearCount();
			clearHuBiaoCount();
			xRole.setBiaotype(0);
			setTaskid(0);
			//初始化镖的等级
			initBiaoLevel();
		}
	}
	
	/**
	 * Setting the level to 0 first makes the roll read the config row keyed 0, instead of the row
	 * for the old level.
	 */
	public boolean initBiaoLevel() {
		xRole.setBiaotype(0);
		return randomBiaoLevel();
	}
	
	/**
	 * 重新设置压标等级
	 * @param newLevel 
	 */
	public void setLevel(int newLevel) {
		xRole.setBiaotype(newLevel);
	}
	
	/**
	 * 重新随机一次压镖等级
	 * 随机到比原先小的镖,不进行修改
	 */
	public boolean randomBiaoLevel() {
		// The row for the current level holds the chances for the next level, which is 1 plus the
		// index that Misc.getProbability draws. At level 2, index 0 gives 1, which is lower, so
		// the level stays and the method returns false. Index 2 gives 3, which is stored. An equal
		// level is accepted. A missing row returns false.
		TreeMap<Integer, SYaBiaoRandom> confs = ConfigManager.getInstance().getConf(SYaBiaoRandom.class);
		int oldLevel = xRole.getBiaotype();
		SYaBiaoRandom conf = confs.get(oldLevel);
		if (conf == null) {
			return false;
		}
		int newLevel = 1 + Misc.getProbability(conf.getProbability());
		if (newLevel < oldLevel) {
			return false;
		}
		setLevel(newLevel);
		return true;
	}
	
	/**
	 * 发送压标任务信息
	 */
	public void sendSYaBiaoTaskInfo(){
		Onlines.getInstance().send(roleId, new SYaBiaoTaskInfo(xRole.getBiaotype(), getCount()));
	}
	
	/**
	 * 检测任务完成次数
	 * @return false 如果超过
	 */
	public boolean checkCount(){
		// Example with YABIAO_TIME 3: count 2 gives true, count 3 gives false.
		return getCount() < EnumerManager.getIntegerValue("YABIAO_TIME");
	}
	
	/**
	 * 增加压镖次数
	 * 只读模式不允许修改相关数据
	 */
	public void addCount(){
		// Only the two add methods check readonly. The other setters write in either mode.
		if(readonly){
			throw new RuntimeException("不支持只读模式的操作");
		}
		xRole.setCount(getCount() + 1);
	}
	
	/**
	 * 清空压镖次数
	 */
	public void clearCount(){
		xRole.setCount(0);
	}
	
	/**
	 * 压镖次数
	 * @return
	 */
	public int getCount(){
		return xRole.getCount();
	}
	
	/**
	 * 上线操作
	 * @param roleId
	 */
	public static void online(final long roleId){
		//直接使用事务提交,目前看不会出现嵌套的问题
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				// Loads the record writable inside its own procedure, run at once with call(). A
				// running escort gets its level's buff again. A missing config row makes process
				// return false.
				YaBiaoRole yaBiaoRole = getYaBiaoRole(roleId, false);
				//上下线检测镖车,增加buff
				if(yaBiaoRole.isRun()){
					SYaBiaoRandom conf = ConfigManager.getInstance().getConf(SYaBiaoRandom.class).get(yaBiaoRole.getLevel());
					if(conf == null){
						return false;
					}
					yaBiaoRole.addBuff(conf.getBuffID());
				}
				return true;
			}
		}.call();
	}
	
	/**
	 * 增加buff
	 * @param buffId
	 * @return
	 */
	public boolean addBuff(int buffId){
		BuffRoleImpl buffrole = new BuffRoleImpl(roleId);
		return buffrole.addCBuff(buffId).isSuccess();
	}
	
	/**
	 * 检测护镖次数
	 * @return
	 */
	public boolean checkHuBiaoCount(){
		return getHuBiaoCount() < EnumerManager.getIntegerValue("HUBIAO_TIME");
	}
	
	/**
	 * 清除护镖次数
	 */
	public void clearHuBiaoCount(){
		xRole.setHubiaocount(0);
	}
	
	/**
	 * 增加护镖次数
	 */
	public void addHuBiaoCount(){
		if(readonly){
			throw new RuntimeException("不支持只读模式的操作");
		}
		xRole.setHubiaocount(getHuBiaoCount() + 1);
	}
	
	/**
	 * 获取护镖次数
	 * @return
	 */
	public int getHuBiaoCount(){
		return xRole.getHubiaocount();
	}
	
	/**
	 * 任务接取设置变更
	 * @param isRun true代表接取任务 false 代表放弃任务
	 */
	public void setTaskState(boolean isRun){
		// The running flag also blocks the daily reset in checkReset and controls whether
		// YaBiaoTimeTask does anything.
		xRole.setIsrun(isRun);
	}
	
	/**
	 * 压镖任务是否正在执行
	 * @return
	 */
	public boolean isRun(){
		return xRole.getIsrun();
	}
	
	/**
	 * 获取镖物品类型
	 * @return
	 */
	public int getLevel(){
		return xRole.getBiaotype();
	}
	
	/**
	 * 创建随机事件定时器 
	 */
	public void createTimeTask(){
		// The current count becomes the task's token, compared with the count when the task fires.
		createTimeTask(new YaBiaoTimeTask(getCount()));
	}
	
	/**
	 * 创建任务定时器
	 * @param task
	 */
	public void createTimeTask(YaBiaoTimeTask task){
		if(YaBiaoManager.logger.isDebugEnabled()){
			YaBiaoManager.logger.debug("创建押镖事件定时器 :" + roleId);
		}
		// The delay in milliseconds comes from YaBiaoManager, the same for every reschedule.
		long eventTime = YaBiaoManager.getInstance().getEventTime();
		Executor.getInstance().schedule(task, eventTime, TimeUnit.MILLISECONDS);
	}
	
	public void addFailedCount() {
		xRole.setLostcount(getFailedCount() + 1);
	}
	
	public int getFailedCount() {
		return xRole.getLostcount();
	}
	
	/**
	 * 清空运镖失败的镖车数量(放弃或者重置时候执行)
	 */
	public void clearLostCount(){
		xRole.setLostcount(0);
	}
	
	/**
	 * 定时执行的任务
	 */
	class YaBiaoTimeTask implements Runnable{

		//任务第几次执行完成的
		private int count;
		
		/**
		 * count is the escort count when the timer was created. A later addCount makes this task
		 * stale.
		 */
		public YaBiaoTimeTask(int count) {
			this.count = count;
		}
		
		@Override
		public void run() {
			// Each firing submits a new procedure instead of doing the work on the executor
			// thread.
			new Procedure() {
				
				@Override
				protected boolean process() throws Exception {
					/*
					 * 锁住队伍，只是压标的时候用到，所有只添加标签
					 */
					Team team = TeamManager.getTeamByRoleId(roleId);
					// For a role in a team, every member's role lock is taken before the record is
					// read. A role with no team skips this.
					if ( team !=null )
						Lockeys.lock(Locks.ROLELOCK, team.getAllMemberIds());
					YaBiaoRole yabiaoRole = getYaBiaoRole(roleId, false);
					// If the run has ended or the count moved, for example a timer made at count 1
					// after addCount raised it to 2, the task returns false and is not
					// rescheduled, so the chain stops.
					if(yabiaoRole.isRun() && yabiaoRole.getCount() == YaBiaoTimeTask.this.count){
						// Past the time limit the chain also stops with no reschedule.
						if(!isRunTime()){
							return false;
						}
						//检测是否在线
						if(!StateCommon.isOnline(roleId)){
							// An offline role gets the same task object again, keeping its token,
							// so events resume once the role is online.
							yabiaoRole.createTimeTask(YaBiaoTimeTask.this);
							return false;
						}
						//随机事件 
						SYaBiaoEvent conf = YaBiaoManager.getInstance().randomEvent(yabiaoRole.getLevel());
						// A failed event roll is logged and retried after the next delay.
						if (conf == null) {
							YaBiaoManager.logger.error("押镖,随机事件失败 :" + roleId +" level:"+yabiaoRole.getLevel());
							yabiaoRole.createTimeTask(YaBiaoTimeTask.this);
							return false;
						}
						// A nonzero battle id starts a yabiao-type battle with a handler that
						// carries the event id. Only a failed start reschedules here.
						if(conf.getBattleid() != 0){
							PNewBattle p = new PNewBattle(roleId, conf.getBattleid(), 
									new PYaBiaoBattleHandler(roleId, conf.id));
							//押镖战斗boss类型
							p.setBattleType(BattleType.BATTLE_YABIAO);
							boolean suc = p.call();
							if(!suc){
								yabiaoRole.createTimeTask(YaBiaoTimeTask.this);
							}
						}else{
							// Events with no battle reschedule at once and show their success tip
							// only when it is nonzero.
							yabiaoRole.createTimeTask(YaBiaoTimeTask.this);
							if (conf.Successtips != 0 ) {
								Message.sendMsgNotify(roleId, conf.getSuccesstips(), null);
							}
						}
						return true;
					}
					return false;
				}
			}.submit();
		}
		
	}
	
	/**
	 * 是否处于有效的时间
	 * @return
	 */
	private boolean isRunTime(){
		// Deadline is the start time plus timeLimit minutes. Start 1,000,000 ms with limit 30
		// gives 1,000,000 + 1,800,000 = 2,800,000, and the run is valid while now is below that.
		SYaBiaoRandom conf = ConfigManager.getInstance().getConf(SYaBiaoRandom.class).get(getLevel());
		long deadLine = getBeginTime() + 1000L * 60 * conf.getTimeLimit();
		return WorldTime.getInstance().getTimeInMillis() < deadLine;
	}
	
	/**
	 * 设置开始运镖时间
	 * @param beginTime
	 */
	public void setBeginTime(long beginTime){
		xRole.setBigintime(beginTime);
	}
	
	/**
	 * 获取开始运镖时间
	 * @return
	 */
	public long getBeginTime(){
		return xRole.getBigintime();
	}
	
	/**
	 * 检测是否满足护镖活动
	 * @return true 代表失败 false 代表成功
	 */
	public boolean IsFullHuBiao(){
		//镖车是否拥有特定buff编号
		return new BuffRoleImpl(roleId).getBuff(506024) != null;
	}
	
	/**
	 * 获取压标的任务id
	 * @return
	 */
	public int getTaskid() {
		return xRole.getTaskid();
	}
	
	/**
	 * 设置压标的任务id
	 * @param taskId
	 */
	public void setTaskid(int taskId) {
		xRole.setTaskid(taskId);
	}
}
