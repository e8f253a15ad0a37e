/*
 * Entry point of the task module, looked up by name through ModuleManager. init() loads the task
 * configs into TaskManager, attaches one shared handler to every event type in TASK_EVENTS, and
 * then starts achievements, team tasks, wuxing practice, open-service handling and task chains, in
 * that order. The handler passes each event to a ScenarioTaskColumn built for the event's role.
 * The public helpers let other modules list acceptable tasks, react to scene entry, allow
 * gathering only for tasks in progress, and turn the use of a task item into a position check sent
 * through GsClient.
 */
package ares.logic.task;

import ares.log.Logger;
import ares.logic.GsClient;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.Poster;
import ares.logic.item.Constant;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;
import ares.logic.map.Position;
import ares.logic.npc.SGatherConfig;
import ares.logic.task.achievement.AchievementManager;
import ares.logic.task.openservice.OpenServiceEventHandler;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.task.wuxingpractice.WuxingPracticeManager;
import ares.logic.util.CommonUtil;

import ares.maplogic.task.GScenarioTaskUseItemVerifyPos;

/**
 * 任务模块: loads the task configs, hands role events to the role's scenario tasks and answers the
 * other modules' task questions.
 */
public class Module implements ModuleInterface
{
	public static final String MODULE_NAME = "task";

	public static final Logger logger = Logger.getLogger(Module.class);

	/** the events the scenario tasks react to */
	@SuppressWarnings("unchecked")
	private static final Class<? extends Event>[] TASK_EVENTS = new Class[] { ares.logic.event.AnswerEvent.class,
			ares.logic.event.BattleEndEvent.class, ares.logic.event.CompletStageEvent.class, ares.logic.event.CreateRoleEvent.class,
			ares.logic.event.DailyEvent.class, ares.logic.event.DailyInstanceEvent.class, ares.logic.event.EnterMapEvent.class,
			ares.logic.event.EnterPetLuckEvent.class, ares.logic.event.EquipItemEvent.class, ares.logic.item.EquipQianghuaEvent.class,
			ares.logic.event.ExchangeWujueEquipEvent.class, ares.logic.event.FactionFlowerEvent.class,
			ares.logic.event.FactionWeekTaskEvent.class, ares.logic.event.FinishedCountEvent.class,
			ares.logic.event.FirstPetCallEvent.class, ares.logic.event.GetMasterEvent.class, ares.logic.event.JoinCampEvent.class,
			ares.logic.event.JoinFactionEvent.class, ares.logic.event.LevelupEvent.class, ares.logic.event.MoneyChangeEvent.class,
			ares.logic.event.PatrolBattleEndEvent.class, ares.logic.event.PetStarEvent.class, ares.logic.event.PetUnlockWinEvent.class,
			ares.logic.event.RefineEquipEvent.class, ares.logic.event.ReleaseApprenticeInfoEvent.class,
			ares.logic.event.ReleaseInfoEvent.class, ares.logic.event.SayHelloEvent.class, ares.logic.event.SetFightPetEvent.class,
			ares.logic.event.SetProtectPasswordEvent.class, ares.logic.event.SportsEvent.class, TaskCompleteEvent.class,
			TaskLineCompleteEvent.class, ares.logic.event.UpgradeEvent.class, ares.logic.event.WinUndeadChallangeEvent.class };

	/** one handler for the whole server, so a reload does not register it twice */
	private static final EventHandler TASK_EVENT_HANDLER = new EventHandler()
	{
		@Override
		public void onEvent(Event e)
		{
			// A fresh column is built from the event's role id on every event, so the handler
			// itself keeps no per-role state.
			new ScenarioTaskColumn(e.getRoleid(), false).onEvent(e);
		}
	};

	public static Module getInstance()
	{
		return (Module) ModuleManager.getInstance().getModuleByName(MODULE_NAME);
	}

	@Override
	public void init() throws Exception
	{
		logger.info("task模块初始化开始");
		// TaskManager is loaded before listening starts and before the sub-managers start; an
		// exception at any step stops init() and goes to the caller.
		TaskManager.getInstance().init(ConfigManager.getInstance());
		for (Class<? extends Event> type : TASK_EVENTS)
			Poster.getPoster().listenEvent(TASK_EVENT_HANDLER, type);
		AchievementManager.getInstance().init();
		TeamTaskManager.getInstance().init();
		WuxingPracticeManager.getInstance().init();
		OpenServiceEventHandler.getInstance().init();
		TaskChainManager.init();
		logger.info("TaskChainManager started");
		logger.info("task模块初始化完成, 任务数：" + TaskManager.getInstance().taskConfMap.size());
	}

	@Override
	public ReloadResult reload() throws Exception
	{
		// A reload builds and fully initialises a new Module before it is put into ModuleManager
		// under the same name, so a failing init() throws while the old instance is still
		// registered.
		Module m = new Module();
		m.init();
		ModuleManager.getInstance().putModuleByName(MODULE_NAME, m);
		return new ReloadResult(true);
	}

	@Override
	public void exit()
	{
	}

	/** 发送可接任务列表 */
	public void sendAllCanAcceptTask(long roleId)
	{
		SRequestTaskCanAccept send = new SRequestTaskCanAccept();
		// The reply's tasks collection is filled in place from the role's column, then the reply
		// is sent to that role.
		new ScenarioTaskColumn(roleId, true).getCanAcceptTasks(send.tasks);
		CommonUtil.sendProtocol(roleId, send);
	}

	/** 角色进入场景后的任务处理 */
	public void afterEnterScene(long roleId)
	{
		// Scene-entry work is handed to the PRoleOnline procedure instead of being done inline.
		new PRoleOnline(roleId).submit();
	}

	/** drops the task lines the role can no longer accept and sends the acceptable list again */
	public void clearAfterSendScenarioTask(long roleId)
	{
		new ScenarioTaskColumn(roleId, false).refreshPostTaskLine(0);
	}

	/** 采集物只给身上有其任务（进行中）的角色采集 */
	public boolean checkGather(long roleId, SGatherConfig gatherConf)
	{
		ScenarioTaskColumn column = new ScenarioTaskColumn(roleId, true);
		// One listed task in progress is enough; a config with an empty task list always refuses
		// the gather.
		for (int taskId : gatherConf.tasks)
		{
			ScenarioTask task = column.getTask(taskId);
			if (null != task && task.isProccessing())
				return true;
		}
		return false;
	}

	/**
	 * 使用任务道具: a task in progress that is done by using this item has the scene check the
	 * role's position first; the item stays locked until the task is committed.
	 */
	public Constant.UseResult onUseTaskItem(long roleId, int itemId)
	{
		// Only the first matching task is handled: it must have a config, be in progress, target
		// this item and have execution type 2 for its trigger type.
		for (ScenarioTask task : new ScenarioTaskColumn(roleId, true))
		{
			TaskConf conf = task.getConf();
			if (null == conf || !task.isProccessing() || conf.triggerConf.targetId != itemId
					|| 2 != TaskUtil.getTaskExeType(conf.triggerConf.taskTriggerType))
				continue;
			GScenarioTaskUseItemVerifyPos send = new GScenarioTaskUseItemVerifyPos();
			send.roleid = roleId;
			send.mapid = conf.triggerConf.mapId;
			// destPosStr is split on commas and its first three parts are parsed as x, y and z, so
			// "10.5,0,-3" gives 10.5, 0 and -3; when it is empty the dest fields keep their
			// default values.
			if (CommonUtil.isNotEmpty(conf.triggerConf.destPosStr))
			{
				String[] posStrs = conf.triggerConf.destPosStr.split(",");
				Position pos = new Position(Float.valueOf(posStrs[0]), Float.valueOf(posStrs[1]), Float.valueOf(posStrs[2]));
				send.dest_x = pos.getX();
				send.dest_y = pos.getY();
				send.dest_z = pos.getZ();
			}
			send.scenariotaskid = task.getTaskId();
			send.useitemid = itemId;
			GsClient.pSendWhileCommit(send);
			// AWAIT tells the caller that the outcome depends on the position check sent above;
			// FAIL below means no task in progress uses this item.
			return Constant.UseResult.AWAIT;
		}
		return Constant.UseResult.FAIL;
	}
}
