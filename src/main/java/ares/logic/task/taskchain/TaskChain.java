/*
 * Wraps one role's stored task-chain record (xbean.TaskChain) and runs its weekly chain of events:
 * it creates events, completes them, counts finished steps, grants per-step and box rewards,
 * handles patrol item drops, and pushes state to the client. All methods share the same backing
 * bean: eventinfos holds the current events under ids from getNextId, and finishevents keeps
 * copies made when a batch is archived. The constructor checks for a week rollover before anything
 * else. finishOneTime raises the done count, grants rewards and sends notifications. It then
 * either commits the whole chain through finishTaskChainTask or asks TaskChainManager for a new
 * batch of events.
 */
package ares.logic.task.taskchain;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.event.TaskChainFinishEvent;
import ares.logic.item.AwardItemInfo;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemInfo;
import ares.logic.item.SRewardInfos;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.SceneNpcManager;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.TaskTipsOctets;
import ares.logic.specialquest.SBattleTarget;
import ares.logic.specialquest.SEachRoundReward;
import ares.logic.specialquest.SMissionNPCConfig;
import ares.logic.specialquest.SPatrolMap;
import ares.logic.specialquest.STaskChainStype;
import ares.logic.specialquest.STasktypedescribe;
import ares.logic.specialquest.SgivehaiMarket;
import ares.logic.task.Module;
import ares.logic.task.PCommitScenarioTask;
import ares.logic.task.SRefreshTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;
import ares.logic.task.taskchain.conf.TaskChainLibConf;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;
import ares.maplogic.npc.NpcOwnerParams;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.TaskChainEvent;

import xtable.Properties;

public class TaskChain {

	private long roleId;
	private int taskId;
	/**
	 * Backing record; every getter and setter reads or writes through it. getNextId treats
	 * isData() == true as read-only and refuses to allocate ids.
	 */
	private xbean.TaskChain taskChainBean;

	/**
	 * Package-private, so only code in this package creates wrappers. Construction has a side
	 * effect: if the two offset times fall in different weeks, onPassWeek resets counters and
	 * stamps the last-accept time to now, so a second construction in the same week does not reset
	 * again.
	 */
	TaskChain(long roleId, int taskId, xbean.TaskChain taskChainBean) {
		this.roleId = roleId;
		this.taskId = taskId;
		this.taskChainBean = taskChainBean;
		// 与上次接取不在同一周则按跨周处理
		long nowOffsetTime = TimeUtils.getOffSetTime(WorldTime.getInstance().getTimeInMillis(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false);
		long lastAcceptOffsetTime = TimeUtils.getOffSetTime(getLastAccetpTime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false);
		if (!TimeUtils.inTheSameWeek(nowOffsetTime, lastAcceptOffsetTime)) {
			onPassWeek();
		}
	}

	public long getRoleId() {
		return this.roleId;
	}

	public int getTaskId() {
		return this.taskId;
	}

	public xbean.TaskChain getTaskChainBean() {
		return this.taskChainBean;
	}

	/**
	 * 团队任务更新数据
	 */
	public void onPassWeek() {
		// 接取数
		setTotalAwardExp(0);
		setAcceptNum(0);
		setLastAcceptTime(WorldTime.getInstance().getTimeInMillis());
		// 全部环数完成，则清空事件
		if (EnumerManager.getIntegerValue("RENWU_XUNHUAN_NUM") == getDoneNum()) {
			taskChainBean.getEventinfos().clear();
			taskChainBean.getFinishevents().clear();
			setTaskLibId(0);
			// 宝箱已全部领取，则完成环数和领奖数均置为0
			if (TaskChainManager.getMaxBoxNum() == getOpenBoxNum()) {
				setDoneNum(0);
				setOpenBoxNum(0);
				setIsAbandon(false);
			}
		}
		// The column-level record is reset too, opened with the same isData() flag as this bean.
		TaskChainColumn.getTaskChainColumn(this.roleId, this.taskChainBean.isData()).onPassWeek();

	}

	/**
	 * 清除任务数据，恢复到领取前的状态
	 */
	public void clearOnAbandon() {
		clearDynamicNpc();
		setTotalAwardExp(0);
		taskChainBean.getEventinfos().clear();
		taskChainBean.getFinishevents().clear();
		setDoneNum(0);
		setOpenBoxNum(0);
		setIsAbandon(false);
		setTaskLibId(0);
	}

	public boolean getIsabandon() {
		return taskChainBean.getIsabandon();
	}

	/**
	 * 触发单个事件
	 * 
	 * @param taskChainType
	 */
	public void trigger(int taskChainType, TaskChainEvent eventBean) {
		int uniqueId = getNextId();
		eventBean.setTaskchaintype(taskChainType);
		eventBean.setNpcinfoid(getRandomNpcByTaskType(taskChainType));
		eventBean.setDescriptionid(getRandomDescByTaskType(taskChainType));
		getEventInfos().put(uniqueId, eventBean);
	}

	/**
	 * 根据任务类型获取一个配置的NPC
	 * 
	 * @param taskChainType
	 * @return
	 */
	private int getRandomNpcByTaskType(int taskChainType) {
		SMissionNPCConfig conf = ConfigManager.getInstance().getConf(SMissionNPCConfig.class).get(taskChainType);
		if (null == conf || CommonUtil.isEmpty(conf.npc)) {
			return 0;
		}
		int randomIndex = Misc.getRandomBetween(0, conf.npc.size() - 1);
		return conf.npc.get(randomIndex).getId1();
	}

	/**
	 * 根据任务类型获取一个配置的描述语
	 * 
	 * @param taskChainType
	 * @return
	 */
	private int getRandomDescByTaskType(int taskChainType) {
		// Same selection scheme as getRandomNpcByTaskType, applied to the description list.
		STasktypedescribe conf = ConfigManager.getInstance().getConf(STasktypedescribe.class).get(taskChainType);
		if (null == conf || CommonUtil.isEmpty(conf.describe)) {
			return 0;
		}
		int randomIndex = Misc.getRandomBetween(0, conf.describe.size() - 1);
		return conf.describe.get(randomIndex).getId1();
	}

	/**
	 * 获取下一个id
	 * 
	 * @return
	 */
	int getNextId() {
		if (this.taskChainBean.isData()) {
			throw new RuntimeException("TaskChain.getNextId, readonly");
		}
		int nextId = this.taskChainBean.getNextid() + 1;
		if (nextId <= 0) {
			throw new RuntimeException("TaskChain.getNextId, nextId < 0");
		}
		this.taskChainBean.setNextid(nextId);
		return nextId;
	}

	/**
	 * 是否处于进行中状态
	 * 
	 * @param uniqueId
	 * @return
	 */
	public boolean isProcessing(int uniqueId) {
		TaskChainEvent eventBean = getEventInfos().get(uniqueId);
		if (null != eventBean && 1 == eventBean.getStatus()) {
			return true;
		}
		return false;
	}

	/**
	 * 上线处理
	 */
	public void roleOnline() {
		try {
			ScenarioTask taskChainTask = new ScenarioTaskColumn(this.roleId, true)
					.getBranchTaskByType(8);
			if (null != taskChainTask) {
				if (taskChainTask.isProccessing() && taskChainBean.getEventinfos().size() < 3) {
					TaskChainManager.randomTriggerChainEvents(this.roleId, this.taskId);
				} else {
					// 重建事件动态NPC
					recreateDynamicNpc();
					// 通知客户端
					notifyTaskChainAll();
				}
			}
			if (hasNoneOpenedBox()) {
				notifyTaskChainAll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 重建动态NPC
	 */
	public void recreateDynamicNpc() {
		for (int uniqueId : getEventInfos().keySet()) {
			TaskChainEvent eventBean = getEventInfos().get(uniqueId);
			if (1 != eventBean.getTaskchaintype() || !isProcessing(uniqueId)
					|| !isDynamicNpcEvent(eventBean)) {
				continue;
			}
			Npc npc = SceneNpcManager.selectNpcByKey(eventBean.getNpckey());
			int npcOwnerType = 1;
			NpcOwnerParams npcOwnerParams = new NpcOwnerParams();
			npcOwnerParams.roleid = this.roleId;
			if (npc != null && npc.getNpcId() == eventBean.getNpcid()
					&& npc.checkOwner(npcOwnerType, npcOwnerParams)) {
				// 还存在，继续
				continue;
			}
			Position pos = new Position(eventBean.getDstnpcx(), eventBean.getDstnpcy(), eventBean.getDstnpcz());// 位置
			long npcKey = SceneNpcManager.getInstance().getNextId();
			eventBean.setNpckey(npcKey);
			SceneNpcManager.createNpcByPosWhileCommit(npcKey, eventBean.getNpcid(), null, eventBean.getNpcmapid(), 0L,
					pos, 1f, 1f, -1L, npcOwnerType, npcOwnerParams, null);
		}
	}

	/**
	 * 清除动态NPC
	 */
	public void clearDynamicNpc() {
		try {
			for (int uniqueId : getEventInfos().keySet()) {
				TaskChainEvent eventBean = getEventInfos().get(uniqueId);
				if (1 != eventBean.getTaskchaintype() || !isProcessing(uniqueId)
						|| !isDynamicNpcEvent(eventBean)) {
					continue;
				}
				SceneNpcManager.premoveNpcWhileCommit(eventBean.getNpckey());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A missing SBattleTarget config counts as not dynamic.
	 */
	private boolean isDynamicNpcEvent(TaskChainEvent eventBean) {
		SBattleTarget battleConf = ConfigManager.getInstance().getConf(SBattleTarget.class)
				.get(eventBean.getConfigid());
		return null != battleConf && TaskChainManager.isDynamicNpcTask(battleConf.getNPCID());
	}

	/**
	 * 完成一个流程
	 * 
	 * @return
	 */
	public boolean finishOneTime(int uniqueId, long assitRoleId) {
		if (!isProcessing(uniqueId)) {
			return false;
		}
		// Passing the owner's own id as assitRoleId marks a solo completion.
		boolean isAssited = this.roleId != assitRoleId;
		TaskChainEvent eventBean = getEventInfos().get(uniqueId);
		// 典当物任务支持协助
		if (2 == eventBean.getTaskchaintype()) {
			eventBean.setStatus(isAssited ? 3 : 2);
		} else {
			eventBean.setStatus(2);
		}
		// The count is raised before the round config is looked up, so the third completion is
		// rewarded with the round-3 STaskChainStype.
		TaskChainFinishType finishType = increaseDoneNum();
		// With trigger time 0, the patrol end time is just the patrol duration after the epoch, so
		// isPatrolTimeOut is true from now on and no further patrol drops occur for this event.
		eventBean.setTriggertime(0);
		STaskChainStype conf = TaskChainManager.getSTaskChainStypeByRound(getDoneNum());
		// 非协助完成或打怪任务才发奖
		if ((!isAssited || 1 == eventBean.getTaskchaintype()) && null != conf && conf.RewardId > 0) {
			Map<String, Object> params = new HashMap<String, Object>();
			// The reward formula receives the done count as Time. A double-award event also
			// receives the DENGJIE_REWARD_TIMES multiplier.
			params.put("Time", getDoneNum());
			if (eventBean.getDoubleaward()) {
				params.put("awardtimes", EnumerManager.getIntegerValue("DENGJIE_REWARD_TIMES"));
			}
			Map<Integer, AwardItem> awards = AwardManager.getInstance().distributeAllAward(
					AwardBean.newBuilder(this.roleId, conf.RewardId, ItemFromEnum.TaskChain_Onetime)
							.setParas(params).builder());
			// Only the exp actually released, read from the award entry under key 5, is added to
			// the total.
			long realAddExp = 0;
			if (null != awards.get(5)) {
				realAddExp = awards.get(5).getAwardexpbean().getReleaseaddexp();
			}
			if (realAddExp > 0) {
				long newTotalExp = getTotalAwardExp() + realAddExp;
				// Clamped before narrowing to int: 2,147,483,000 plus 1,000 is stored as
				// 2,147,483,647 instead of wrapping negative.
				newTotalExp = newTotalExp > Integer.MAX_VALUE ? Integer.MAX_VALUE : newTotalExp;
				setTotalAwardExp(Conv.toInt(newTotalExp));
				// 保存经验任务的单次经验，以便显示
				if (3 == eventBean.getTaskchaintype()) {
					eventBean.setExpaward(Conv.toInt(realAddExp));
				}
			}
		}
		// 协助完成典当物任务时，设置协助者名
		if (isAssited && 2 == eventBean.getTaskchaintype()) {
			eventBean.setAssitname(PropRole.getPropRole(assitRoleId, true).getName());
		}
		// 移除动态NPC
		if (1 == eventBean.getTaskchaintype()) {
			SBattleTarget battleConf = ConfigManager.getInstance().getConf(SBattleTarget.class)
					.get(eventBean.getConfigid());
			if (TaskChainManager.isDynamicNpcTask(battleConf.getNPCID())) {
				SceneNpcManager.premoveNpcWhileCommit(eventBean.getNpckey());
			}
		}
		// Sends the next step number, done + 1; after 4 completions it sends 5. Nothing is sent
		// when the whole chain is finished.
		switch (finishType) {
		case ALL_TIMES_FINISHED: // 全部结束，不用再通知了
			break;
		default:
			// 通知任务进度刷新
			SRefreshTask send = new SRefreshTask();
			send.taskid = this.taskId;
			send.tasktype = TaskUtil.getTaskType(this.taskId);
			send.taskdatas.put(9, Conv.toLong(getDoneNum() + 1));
			CommonUtil.sendProtocol(this.roleId, send);
			break;
		}
		// 通知事件已完成
		refreshTaskChainStatus(uniqueId);
		// 触发新事件
		boolean ret = true;
		// A small round (every 3) or a normal round (every RENWU_MEILUN_NUM) asks for a new batch.
		// A plain completion adds nothing, because the batch's other events are still open. ret is
		// false when the commit or the new trigger fails.
		switch (finishType) {
		case ALL_TIMES_FINISHED:
			ret = finishTaskChainTask();
			break;
		case SMALL_ROUND_FINISHED:
		case NORMAL_ROUND_FINISHED:
			ret = TaskChainManager.randomTriggerChainEvents(this.roleId, this.taskId);
			break;
		default:
			break;
		}
		// Dispatched on every successful finish, whatever ret holds.
		Poster.getPoster().dispatchEvent(new FinishedCountEvent(roleId, 26, 0));

		return ret;
	}

	/**
	 * 结束整个任务
	 * 
	 * @return
	 */
	public boolean finishTaskChainTask() {
		onFinishSmallRound();
		notifyTaskChainAll();
		if (!new PCommitScenarioTask(this.roleId, this.taskId, true, true).call()) {
			Module.logger.error("TaskChain.finishTaskChainTask FAILED, commit task FAILED, roleId=" + this.roleId
					+ ", taskId=" + this.taskId);
			return false;
		}
		// 增加活跃度
		if (hasAccepted()) {
			PlayActiveRole.getPlayActiveRole_False(roleId).addActive(210);
		}
		BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(13);
		// 大环Num增加
		int finishTaskChainCount = getFinishTaskChainCount();
		finishTaskChainCount++;
		setFinishTaskChainCount(finishTaskChainCount);
		// 分发事件
		Poster.getPoster().dispatchEvent(new TaskChainFinishEvent(roleId));
		return true;
	}

	/**
	 * 开启宝箱
	 * 
	 * @return
	 */
	public boolean openTaskChainBox() {
		long factionKey = Properties.selectFactionkey(this.roleId);
		if (factionKey <= 0) {
			return false;
		}
		// 判断是否能开启
		if (!hasNoneOpenedBox()) {
			return false;
		}
		// 发奖
		setOpenBoxNum(getOpenBoxNum() + 1);
		SEachRoundReward boxConf = ConfigManager.getInstance().getConf(SEachRoundReward.class).get(getOpenBoxNum());
		if (null != boxConf && boxConf.RewardId > 0) {
			int awardId = TaskChainManager.getTaskChainAwardId(boxConf, this.roleId);
			AwardManager.getInstance().distributeAllAward(
					AwardBean.newBuilder(this.roleId, awardId, ItemFromEnum.TaskChain_OpenBox).builder());
			SOpenTaskChainBox send = new SOpenTaskChainBox();
			send.taskid = this.taskId;
			send.awardinfo = getTaskChainAwardInfo();
			CommonUtil.sendProtocol(this.roleId, send);
		} else {
			// 配置缺失，只打日志
			Module.logger.info("WARN: TaskChain Box has no award config, round=" + getOpenBoxNum());
		}
		return true;
	}

	/**
	 * 小环结束
	 */
	public void onFinishSmallRound() {
		for (int uniqueId : this.taskChainBean.getEventinfos().keySet()) {
			TaskChainEvent eventBean = this.taskChainBean.getEventinfos().get(uniqueId);
			this.taskChainBean.getFinishevents().put(uniqueId, eventBean.toBean());
		}
		this.taskChainBean.getEventinfos().clear();
	}

	/**
	 * 获取指定事件id的类型
	 * 
	 * @param uniqueId
	 * @return
	 */
	public int getTaskChainType(int uniqueId) {
		TaskChainEvent eventBean = getEventInfos().get(uniqueId);
		if (null == eventBean) {
			return -1;
		}
		return eventBean.getTaskchaintype();
	}

	/**
	 * 保存拼图
	 * 
	 * @param uniqueId
	 * @param orderList
	 * @return
	 */
	public boolean saveJigsaw(int uniqueId, ArrayList<Integer> orderList) {
		TaskChainEvent eventBean = getEventInfos().get(uniqueId);
		if (null == eventBean) {
			Module.logger.error("TaskChain.processSaveJigsaw ERROR, EventBean is NULL, roleId=" + this.roleId
					+ ", uniqueId=" + uniqueId);
			return false;
		}
		if (eventBean.getTaskchaintype() != 4) {
			Module.logger.error("TaskChain.processSaveJigsaw ERROR, not jigsaw task, roleId=" + this.roleId
					+ ", uniqueId=" + uniqueId);
			return false;
		}
		eventBean.getOrderlist().clear();
		eventBean.getOrderlist().addAll(orderList);
		return true;
	}

	/**
	 * 获取提交典当物的事件唯一Id
	 * 
	 * @param patrolId
	 * @return
	 */
	public int getPawnshopItemUniqId(int patrolId) {
		for (int uniqueId : getEventInfos().keySet()) {
			TaskChainEvent eventBean = getEventInfos().get(uniqueId);
			if (2 != eventBean.getTaskchaintype() || !isProcessing(uniqueId)) {
				continue;
			}
			if (patrolId == eventBean.getPatrolconf()) {
				return uniqueId;
			}
		}
		return 0;
	}

	/**
	 * 是团队任务发的怪物
	 * 
	 * @param npcId
	 * @return
	 */
	public SBattleTarget getKillMonsterConf(int npcId) {
		for (int uniqueId : getEventInfos().keySet()) {
			TaskChainEvent eventBean = getEventInfos().get(uniqueId);
			if (1 != eventBean.getTaskchaintype() || !isProcessing(uniqueId)) {
				continue;
			}
			SBattleTarget conf = ConfigManager.getInstance().getConf(SBattleTarget.class).get(eventBean.getConfigid());
			if (null != conf && npcId == conf.NPCID) {
				return conf;
			}
		}
		return null;
	}

	/**
	 * 根据npckey获取任务怪物配置
	 * 
	 * @param npcKey
	 * @return
	 */
	public SBattleTarget getKillMonsterConfByNpcKey(long npcKey) {
		for (int uniqueId : getEventInfos().keySet()) {
			TaskChainEvent eventBean = getEventInfos().get(uniqueId);
			if (1 != eventBean.getTaskchaintype() || !isProcessing(uniqueId)) {
				continue;
			}
			SBattleTarget conf = ConfigManager.getInstance().getConf(SBattleTarget.class).get(eventBean.getConfigid());
			if (null != conf && npcKey == eventBean.getNpckey()) {
				return conf;
			}
		}
		return null;
	}

	/**
	 * 获取指定npc的事件id
	 * 
	 * @param npcId
	 * @return
	 */
	public int getKillMonsterUniqId(int npcId) {
		for (int uniqueId : getEventInfos().keySet()) {
			TaskChainEvent eventBean = getEventInfos().get(uniqueId);
			if (1 != eventBean.getTaskchaintype() || !isProcessing(uniqueId)) {
				continue;
			}
			SBattleTarget conf = ConfigManager.getInstance().getConf(SBattleTarget.class).get(eventBean.getConfigid());
			if (null != conf && npcId == conf.NPCID) {
				return uniqueId;
			}
		}
		return 0;
	}

	/**
	 * 获取指定npcKey的事件id
	 * 
	 * @param npcKey
	 * @return
	 */
	public int getKillMonsterUniqId(long npcKey) {
		for (int uniqueId : getEventInfos().keySet()) {
			TaskChainEvent eventBean = getEventInfos().get(uniqueId);
			if (1 != eventBean.getTaskchaintype() || !isProcessing(uniqueId)) {
				continue;
			}
			SBattleTarget conf = ConfigManager.getInstance().getConf(SBattleTarget.class).get(eventBean.getConfigid());
			if (null != conf && eventBean.getNpckey() == npcKey) {
				return uniqueId;
			}
		}
		return 0;
	}

	/**
	 * 增加完成数
	 * 
	 * @return
	 */
	public TaskChainFinishType increaseDoneNum() {
		int oldNum = getDoneNum();
		int newNum = oldNum + 1;
		setDoneNum(newNum);
		if (newNum >= EnumerManager.getIntegerValue("RENWU_XUNHUAN_NUM")) {
			return TaskChainFinishType.ALL_TIMES_FINISHED;
		} else if (0 == newNum % EnumerManager.getIntegerValue("RENWU_MEILUN_NUM")) {
			return TaskChainFinishType.NORMAL_ROUND_FINISHED;
		} else if (0 == newNum % 3) {
			return TaskChainFinishType.SMALL_ROUND_FINISHED;
		}
		return TaskChainFinishType.ONE_TIME_FINISHED;
	}

	/**
	 * 设置完成数，超过最大环数则取模
	 * 
	 * @param doneNum
	 */
	public void setDoneNum(int doneNum) {
		int maxDoneNum = EnumerManager.getIntegerValue("RENWU_XUNHUAN_NUM");
		if (doneNum > maxDoneNum) {
			doneNum = doneNum % maxDoneNum;
		}
		this.taskChainBean.setDonenum(doneNum);
	}

	public int getDoneNum() {
		return this.taskChainBean.getDonenum();
	}

	public int getFinishTaskChainCount() {
		return this.taskChainBean.getFinishtaskchaincount();
	}

	public void setFinishTaskChainCount(int finishTaskChainCount) {
		this.taskChainBean.setFinishtaskchaincount(finishTaskChainCount);
	}

	public int getOpenBoxNum() {
		return this.taskChainBean.getOpenboxnum();
	}

	public void setOpenBoxNum(int openBoxNum) {
		this.taskChainBean.setOpenboxnum(openBoxNum);
	}

	public int getTotalAwardExp() {
		return this.taskChainBean.getTotalawardexp();
	}

	public void setTotalAwardExp(int totalExp) {
		this.taskChainBean.setTotalawardexp(totalExp);
	}

	public int getAcceptNum() {
		return this.taskChainBean.getAcceptnum();
	}

	public void setAcceptNum(int acceptNum) {
		this.taskChainBean.setAcceptnum(acceptNum);
	}

	public long getLastAccetpTime() {
		return this.taskChainBean.getLastaccepttime();
	}

	public void setLastAcceptTime(long lastAcceptTime) {
		this.taskChainBean.setLastaccepttime(lastAcceptTime);
	}

	public Map<Integer, TaskChainEvent> getEventInfos() {
		return this.taskChainBean.getEventinfos();
	}

	public boolean hasAccepted() {
		return getAcceptNum() > 0;
	}

	/**
	 * Earned boxes are done / RENWU_MEILUN_NUM with integer division. With 25 done, 10 per round
	 * and 1 opened, 2 are earned, so the result is true.
	 */
	public boolean hasNoneOpenedBox() {
		int canOpenNum = getDoneNum() / EnumerManager.getIntegerValue("RENWU_MEILUN_NUM");
		if (getOpenBoxNum() >= canOpenNum) {
			return false;
		}
		return true;
	}

	/**
	 * 获取宝箱信息
	 * 
	 * @return
	 */
	TaskChainAwardInfo getTaskChainAwardInfo() {
		TaskChainAwardInfo awardInfo = new TaskChainAwardInfo();
		int oneRoundNum = EnumerManager.getIntegerValue("RENWU_MEILUN_NUM");
		awardInfo.finishedtimes = getDoneNum() - getOpenBoxNum() * oneRoundNum;
		if (awardInfo.finishedtimes < 0) {
			// 打个日志，但不能出现负数
			Module.logger.error("TaskChainAwardInfo.finishedtimes < 0");
			awardInfo.finishedtimes = 0;
		}
		awardInfo.openboxnum = Conv.toByte(getOpenBoxNum());
		awardInfo.totalexp = getTotalAwardExp();
		return awardInfo;
	}

	/**
	 * 获取基础信息
	 * 
	 * @param uniqueId
	 * @return
	 */
	TaskChainCommon getTaskChainCommon(int uniqueId) {
		TaskChainCommon commonInfo = new TaskChainCommon();
		TaskChainEvent eventBean = taskChainBean.getEventinfos().get(uniqueId);
		if (null == eventBean) {
			return commonInfo;
		}
		commonInfo.uniqueid = uniqueId;
		commonInfo.status = Conv.toByte(eventBean.getStatus());
		commonInfo.taskchaintype = Conv.toByte(eventBean.getTaskchaintype());
		commonInfo.doubleaward = Conv.toByte(eventBean.getDoubleaward() ? 1 : 0);
		commonInfo.npcinfoid = eventBean.getNpcinfoid();
		commonInfo.descriptionid = eventBean.getDescriptionid();
		// 同一个字段，根据类型有不同的使用含义
		switch (eventBean.getTaskchaintype()) {
		case 1:
			// For kill-monster events the client gets the target's NPC template id, not the config
			// id.
			SBattleTarget conf = ConfigManager.getInstance().getConf(SBattleTarget.class).get(eventBean.getConfigid());
			commonInfo.configid = conf.NPCID;
			break;
		case 2:
			commonInfo.configid = eventBean.getNpcid();
			commonInfo.curvalue = eventBean.getPatrolitemnum();// 巡逻已获得的物品数
			break;
		case 3:
			commonInfo.configid = eventBean.getConfigid();
			if (2 == commonInfo.status) {
				commonInfo.curvalue = eventBean.getExpaward();
			}
			break;
		case 4:
			commonInfo.configid = eventBean.getConfigid();
			break;
		default:
			break;
		}
		return commonInfo;
	}

	/**
	 * 获取各类型任务的详细信息
	 * 
	 * @return
	 */
	List<TaskChainDetailInfo> getTaskChainDetailInfos() {
		List<TaskChainDetailInfo> detailInfos = new LinkedList<TaskChainDetailInfo>();
		for (int uniqueId : taskChainBean.getEventinfos().keySet()) {
			TaskChainEvent eventBean = taskChainBean.getEventinfos().get(uniqueId);
			OctetsStream os = new OctetsStream();
			switch (eventBean.getTaskchaintype()) {
			case 1:
				toKillMonsterData(uniqueId, eventBean).marshal(os);
				break;
			case 2:
				toSubmitPawnshopData(uniqueId, eventBean).marshal(os);
				break;
			case 3:
				toTeachExpData(uniqueId, eventBean).marshal(os);
				break;
			case 4:
				toJigsawPuzzleData(uniqueId, eventBean).marshal(os);
				break;
			default:
				break;
			}
			detailInfos.add(new TaskChainDetailInfo(eventBean.getTaskchaintype(), os));
		}
		return detailInfos;
	}

	/**
	 * 构造打怪信息
	 * 
	 * @param eventInfo
	 * @return
	 */
	private TaskChainKillMonster toKillMonsterData(int uniqueId, TaskChainEvent eventInfo) {
		TaskChainKillMonster detail = new TaskChainKillMonster();
		detail.commoninfo = getTaskChainCommon(uniqueId);
		SBattleTarget monsterConf = ConfigManager.getInstance().getConf(SBattleTarget.class)
				.get(eventInfo.getConfigid());
		if (TaskChainManager.isDynamicNpcTask(monsterConf.getNPCID())) {
			detail.npcid = eventInfo.getNpcid();
			detail.npckey = eventInfo.getNpckey();
			detail.mapid = eventInfo.getNpcmapid();
			detail.posx = eventInfo.getDstnpcx();
			detail.posy = eventInfo.getDstnpcy();
			detail.posz = eventInfo.getDstnpcz();
		} else {
			Npc dstNpc = SceneNpcManager.getInstance().getNpcById(monsterConf.NPCID);
			if (null == dstNpc) {
				Module.logger.error("TaskChain.toKillMonsterData ERROR, dstNpc is NULL. npcid=" + monsterConf.NPCID);
				return detail;
			}
			detail.npcid = dstNpc.getNpcId();
			detail.npckey = dstNpc.getNpcKey();
			detail.mapid = dstNpc.getMapId();
			detail.posx = dstNpc.getPos().getX();
			detail.posy = dstNpc.getPos().getY();
			detail.posz = dstNpc.getPos().getZ();
		}
		return detail;
	}

	/**
	 * 构造典当物信息
	 * 
	 * @param eventInfo
	 * @return
	 */
	private TaskChainPawnshopItem toSubmitPawnshopData(int uniqueId, TaskChainEvent eventInfo) {
		TaskChainPawnshopItem detail = new TaskChainPawnshopItem();
		detail.commoninfo = getTaskChainCommon(uniqueId);

		SgivehaiMarket itemConf = ConfigManager.getInstance().getConf(SgivehaiMarket.class)
				.get(eventInfo.getConfigid());
		if (null == itemConf) {
			Module.logger.error("TaskChain.toSubmitPawnshopData ERROR, dstItem is NO Config. itemid="
					+ eventInfo.getConfigid());
			return detail;
		}
		// 巡逻路线
		SPatrolMap patrolConf = ConfigManager.getInstance().getConf(SPatrolMap.class).get(eventInfo.getPatrolconf());
		if (null == patrolConf) {
			Module.logger.error("TaskChain.toSubmitPawnshopData ERROR, SPatrolMap is NO Config. patrolConfid="
					+ eventInfo.getPatrolconf());
			return detail;
		}
		detail.mapid = patrolConf.MapID;
		// For example, a trigger time of 1,000,000 ms and a patrol time of 300 s give 1,300,000.
		// Once the trigger time is reset to 0 the result is just the duration.
		detail.patrolendtime = eventInfo.getTriggertime()
				+ EnumerManager.getIntegerValue("RENWU_XUNLUO_TIME") * 1000L;
		detail.dstitemid = itemConf.id;
		detail.dstitemnum = Conv.toByte(itemConf.num);

		return detail;
	}

	/**
	 * 构造经验信息
	 * 
	 * @param eventInfo
	 * @return
	 */
	private TaskChainTeachExp toTeachExpData(int uniqueId, TaskChainEvent eventInfo) {
		TaskChainTeachExp detail = new TaskChainTeachExp();
		detail.commoninfo = getTaskChainCommon(uniqueId);
		return detail;
	}

	/**
	 * 构造拼图信息
	 * 
	 * @param eventInfo
	 * @return
	 */
	private TaskChainJigsaw toJigsawPuzzleData(int uniqueId, TaskChainEvent eventInfo) {
		TaskChainJigsaw detail = new TaskChainJigsaw();
		detail.commoninfo = getTaskChainCommon(uniqueId);
		detail.order.addAll(eventInfo.getOrderlist());
		return detail;
	}

	/**
	 * 通知团队任务事件
	 */
	public void notifyTaskChainAll() {
		SNotifyTaskChainAll send = new SNotifyTaskChainAll();
		send.taskid = taskId;
		send.awardinfo = getTaskChainAwardInfo();
		send.taskchaininfos.addAll(getTaskChainDetailInfos());
		send.canacceptnum = hasAccepted() ? Conv.toByte(0) : (byte) 1;
		TaskChainLibConf libConf = TaskChainManager.getTaskChainLibConfById(getTaskLibId());
		if (libConf != null) {
			send.taskmapid = libConf.getMapId();
		}
		// 达到开放等级才通知
		if (ActivityOpenLimitUtil.checkOpenLevel(roleId, 210)) {
			CommonUtil.sendProtocol(this.roleId, send);
		}
	}

	/**
	 * 通知团队任务事件状态更新
	 * 
	 * @param uniqueId
	 */
	public void refreshTaskChainStatus(int uniqueId) {
		SRefreshTaskChainStatus send = new SRefreshTaskChainStatus();
		send.taskid = this.taskId;
		send.awardinfo = getTaskChainAwardInfo();
		send.commoninfo = getTaskChainCommon(uniqueId);
		CommonUtil.sendProtocol(this.roleId, send);
	}

	/**
	 * 巡逻结束
	 * 
	 * @param patrolConf
	 */
	public boolean onPatrolEnd(SPatrolMap patrolConf) {
		if (null == patrolConf) {
			return false;
		}
		// 进行中的事件里没有，到已完成列表中找一下
		int uniqueId = taskChainBean.getPatroluniqueid();
		TaskChainEvent eventBean = getEventInfos().get(uniqueId);
		if (null == eventBean) {
			eventBean = taskChainBean.getFinishevents().get(uniqueId);
			if (null == eventBean) {
				return true;
			}
		}
		// 一定要是送典当物任务
		if (2 != eventBean.getTaskchaintype()) {
			return true;
		}
		// 不在进行中
		if (1 != eventBean.getStatus()) {
			return true;
		}
		// 超时了
		if (isPatrolTimeOut(eventBean.getTriggertime())) {
			return true;
		}
		// Rolls the config's drop probability. On a miss the client is told that nothing dropped
		// this time.
		if (!Misc.isProbability(patrolConf.itemprobability)) {
			// 超时了
			if (isPatrolTimeOut(eventBean.getTriggertime())) {
				return true;
			}
			// 没触发概率，通知前端本次巡逻未获得物品
			SCheckTaskChainPatrolItem send = new SCheckTaskChainPatrolItem(taskId, Conv.toByte(0), patrolConf.MapID);
			CommonUtil.sendProtocol(this.roleId, send);
			return true;
		}
		SgivehaiMarket itemConf = ConfigManager.getInstance().getConf(SgivehaiMarket.class)
				.get(eventBean.getConfigid());
		if (null != itemConf && itemConf.id > 0) {
			// 发物品
			int realAdd = BagUtil.addItem(this.roleId, itemConf.id, itemConf.num, ItemFromEnum.TaskChain_PatrolGet);
			// 物品获得
			AwardManager.sendAddItemMsg(this.roleId, itemConf.id, itemConf.num);
			sendAwardDetail(itemConf);
			// 重置状态
			eventBean.setTriggertime(0);
			eventBean.setPatrolitemnum(eventBean.getPatrolitemnum() + itemConf.num);
			taskChainBean.setPatroluniqueid(0);
			refreshTaskChainStatus(uniqueId);
			// false means fewer items were added to the bag than configured.
			return realAdd == itemConf.num;
		}
		return true;
	}

	/**
	 * Sends one reward entry under key 1 containing the patrol item and its count.
	 */
	private void sendAwardDetail(SgivehaiMarket itemConf) {
		SRewardInfos rewardInfos = new SRewardInfos();
		rewardInfos.from = 13;
		rewardInfos.id = 0;
		rewardInfos.isopen = 1;
		AwardItemInfo awardInfo = new AwardItemInfo();
		awardInfo.items.add(new ItemInfo(itemConf.id, itemConf.num, 0, 0, 0));
		rewardInfos.rewardsmap.put(1, awardInfo);
		CommonUtil.sendProtocol(this.roleId, rewardInfos);
	}

	/**
	 * 巡逻是否超时
	 * 
	 * @param triggerTime
	 * @return
	 */
	private boolean isPatrolTimeOut(long triggerTime) {
		long patrolEndTime = triggerTime
				+ EnumerManager.getIntegerValue("RENWU_XUNLUO_TIME") * 1000L;
		return patrolEndTime <= WorldTime.getInstance().getTimeInMillis();
	}

	public boolean isPatrolTimeOut(TaskChainEvent eventBean) {
		return isPatrolTimeOut(eventBean.getTriggertime());
	}

	/**
	 * Returns the patrolling event only when the patrol id is positive and found among current
	 * events, the event is an in-progress pawnshop event, time remains, and the role is on the
	 * patrol map. In every other case it returns null.
	 */
	public TaskChainEvent getPatrolingTask(Role mapRole) {
		if (null == mapRole) {
			return null;
		}
		if (taskChainBean.getPatroluniqueid() <= 0) {
			return null;
		}
		TaskChainEvent eventBean = getEventInfos().get(taskChainBean.getPatroluniqueid());
		if (eventBean == null) {
			return null;
		}
		if (2 != eventBean.getTaskchaintype()) {
			return null;
		}
		if (1 != eventBean.getStatus()) {
			return null;
		}
		if (isPatrolTimeOut(eventBean.getTriggertime())) {
			return null;
		}
		SPatrolMap patrolConf = ConfigManager.getInstance().getConf(SPatrolMap.class).get(eventBean.getPatrolconf());
		if (mapRole.getMapId() != patrolConf.MapID) {
			return null;
		}
		return eventBean;
	}

	/**
	 * 获取地图信息
	 * 
	 * @return
	 */
	public SPatrolMap getPatrolMap(Role mapRole) {
		TaskChainEvent eventBean = getPatrolingTask(mapRole);
		if (eventBean != null) {
			SPatrolMap patrolConf = ConfigManager.getInstance().getConf(SPatrolMap.class)
					.get(eventBean.getPatrolconf());
			return patrolConf;
		}
		return null;
	}

	/**
	 * 将事件的完成状态填入任务提示
	 * 
	 * @param uniqueId
	 * @param taskTips
	 */
	public void getEventFinishStatus(int uniqueId, TaskTipsOctets taskTips) {
		TaskChainEvent eventBean = getEventInfos().get(uniqueId);
		if (null == eventBean) {
			eventBean = taskChainBean.getFinishevents().get(uniqueId);
		}
		if (null != eventBean) {
			taskTips.taskstatus = eventBean.getStatus();
			taskTips.assitorname = eventBean.getAssitname();
			switch (eventBean.getTaskchaintype()) {
			case 2:
				SgivehaiMarket itemConf = ConfigManager.getInstance().getConf(SgivehaiMarket.class)
						.get(eventBean.getConfigid());
				taskTips.dstitemid = itemConf.id;
				taskTips.dstitemnum = itemConf.num;
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 标记为已发起请求队友，不能再发起第二次
	 * 
	 * @param uniqueId
	 */
	public boolean markAssist(int uniqueId) {
		if (!isProcessing(uniqueId)) {
			return false;
		}
		TaskChainEvent eventBean = getEventInfos().get(uniqueId);
		if (eventBean == null) {
			return false;
		}
		if (eventBean.getTaskchaintype() != 2) {
			return false;
		}
		if (eventBean.getAskedforassit()) {
			return false;
		}
		eventBean.setAskedforassit(true);
		return true;
	}

	public void setIsAbandon(boolean value) {
		taskChainBean.setIsabandon(value);
	}

	public int getPatrolTaskUniqueId() {
		return taskChainBean.getPatroluniqueid();
	}
	/**
	 * A value of 0 means no active patrol, and onPatrolEnd writes 0 after a drop. getPatrolingTask
	 * treats any value <= 0 as none.
	 */
	public void setPatrolTaskUniqueId(int uniqueId){
		taskChainBean.setPatroluniqueid(uniqueId);
	}

	public int getTaskLibId() {
		return taskChainBean.getTasklibid();
	}

	/**
	 * onPassWeek and clearOnAbandon reset this to 0. notifyTaskChainAll resolves it to a map id.
	 */
	public void setTaskLibId(int taskLibId) {
		taskChainBean.setTasklibid(taskLibId);
	}
}
