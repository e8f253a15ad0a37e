/*
 * Runs the sign-up and screening session. On server open it either schedules the sign-up-end timer
 * or, once the end is under a second away, runs the sign-up-end procedure right away. It also
 * starts an hourly broadcast that stops itself at endTime. Roles who have signed up have their NPC
 * services adjusted.
 */
package ares.logic.activity.precross.config;

import ares.logic.WorldTime;
import ares.logic.activity.precross.PPreCrossOnSignupEnd;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.precross.PreCrossRole;
import ares.logic.activity.precross.timer.PreCrossTimer;
import ares.logic.game.SServerCivilWarConfig;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

/**
 * 报名、筛选阶段
 *
 */
public class SignupSessionConfig extends AbSessionConfig {

    public SignupSessionConfig(int preCrossConfigId, SServerCivilWarConfig sessionConf) {
        super(preCrossConfigId, sessionConf);
    }

    @Override
    public String getName() {
        return "报名、筛选阶段";
    }

	/**
	 * Written by broadcastPerHour and read inside the repeating task, so that the task can cancel
	 * itself.
	 */
	private Future<?> signupFuture;//报名整点广播timer

    @Override
    protected void onServerOpen() {
        long serverOpenTime = WorldTime.getInstance().getTimeInMillis();

        long delay = endTime - serverOpenTime;
        // A remaining time of one second or less, including a negative one, is treated as already
        // ended.
        if(delay > 1000){
            // 启动报名结束定时器
            Executor.getInstance().schedule(new PreCrossTimer(PreCrossTimer.PreCrossTimerEnum.Pre_Cross_Signup_End), delay, TimeUnit.MILLISECONDS);
        }else{
            // 报名结束时间已过，直接执行报名结束处理
            CommonUtil.executeProcedure(new PPreCrossOnSignupEnd());
        }
        
        //整点广播任务
        broadcastPerHour(serverOpenTime);
    }

    //每个整点播放3遍广播
    private void broadcastPerHour(long serverOpenTime){
    	// Broadcasting begins at the later of the session start and the server-open time.
    	long broadcastStartTime = startTime;
    	if(serverOpenTime > startTime){
    		broadcastStartTime = serverOpenTime;
    	}
    	//在最近的一个整点开始广播
    	Calendar nextHourDate = Calendar.getInstance();
    	// This rounds up to the next whole hour: a start at 10:25:30.000 gives 11:00:00.000.
    	nextHourDate.setTimeInMillis(broadcastStartTime);
    	nextHourDate.add(Calendar.HOUR_OF_DAY, 1);
    	nextHourDate.set(Calendar.MINUTE, 0);
    	nextHourDate.set(Calendar.SECOND, 0);
    	// The delay is measured from the server-open time. If startTime is still in the future,
    	// the delay also covers the wait until that first hour.
    	long delay = nextHourDate.getTimeInMillis() - serverOpenTime;
    	if(delay <= 0){
    		delay = 1000;
    	}
    	signupFuture = Executor.getInstance().scheduleAtFixedRate(new Runnable(){
    		public void run(){
    			long now = WorldTime.getInstance().getTimeInMillis();
    			// The repeating task cancels itself on its first run at or after endTime, so no
    			// broadcast goes out after sign-up ends.
    			if(now >= endTime){
    		        if (null != signupFuture && !signupFuture.isCancelled()) {
    		        	signupFuture.cancel(false);
    		        }
    		        return;
    			}
    			int msgId = 162259;
    			// Each hourly run sends message 162259 three times.
    			Message.broadcastMsgNotify(msgId, 0, null);
    			Message.broadcastMsgNotify(msgId, 0, null);
    			Message.broadcastMsgNotify(msgId, 0, null);
    		}
    	}, delay, 60*60*1000, TimeUnit.MILLISECONDS);
    }

    @Override
    public int getIndex() {
        return PreCrossConfig.SESSION_SIGN_UP;
    }

    /**
     * 有额外的服务
     */
    @Override
    public List<Integer> getDynamicNpcServices(long roleId) {
        List<Integer> result = super.getDynamicNpcServices(roleId);

        // 已经报名过的，需要去掉报名相关的动态npc服务
        PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(roleId, true);
        // PreCrossRole.getPreCrossRole is called with true and its result is used without a null
        // check. Roles that have not signed up keep the base list unchanged.
        if(pCrossRole.hasSignUp()){
            // Removal is by value: Integer.valueOf selects remove(Object), not remove(int index).
            result.remove(Integer.valueOf(4207));

            // 队长且参赛方式为2时，需要开启邀请角色的入口
            if(pCrossRole.isLeader() && PreCrossManager.getInstance().getCurPreCrossJoinType() == 2){
                result.add(Integer.valueOf(4208));
            }
        }

        return result;
    }
}
