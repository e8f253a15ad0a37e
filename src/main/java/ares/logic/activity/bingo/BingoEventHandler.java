/*
 * Routes game events to bingo task checks. init groups the SbingoActivity configs by type and
 * sorts each group, then registers this singleton with Poster for each event class it handles.
 * onEvent maps an event to zero or more AbstractBingo objects through getBingoList and runs each
 * one in its own xdb Procedure. That procedure loads the role's BingoRole, checks
 * BingoManager.isBingoOpen at run time and then calls handleEvent. Bingo subclasses read their
 * configs back through getBingoByType.
 */
package ares.logic.activity.bingo;

import ares.logic.activity.bingo.impl.AnswerBingo;
import ares.logic.activity.bingo.impl.ArenaBingo;
import ares.logic.activity.bingo.impl.ArenaStarBingo;
import ares.logic.activity.bingo.impl.CaiYuanBingo;
import ares.logic.activity.bingo.impl.CangBaoTuBingo;
import ares.logic.activity.bingo.impl.CatchGhostBingo;
import ares.logic.activity.bingo.impl.DianZanBingo;
import ares.logic.activity.bingo.impl.FactionHongbaoBingo;
import ares.logic.activity.bingo.impl.FactionMoneyStealBingo;
import ares.logic.activity.bingo.impl.FactionWeekBingo;
import ares.logic.activity.bingo.impl.FeedFactionAnimalBingo;
import ares.logic.activity.bingo.impl.GiveFlowerBingo;
import ares.logic.activity.bingo.impl.GodEquipBingo;
import ares.logic.activity.bingo.impl.GongdeBingo;
import ares.logic.activity.bingo.impl.InstanceZoneBingo;
import ares.logic.activity.bingo.impl.LuoYangChanBingo;
import ares.logic.activity.bingo.impl.MagicianJoinBingo;
import ares.logic.activity.bingo.impl.NightBingo;
import ares.logic.activity.bingo.impl.NoonBingo;
import ares.logic.activity.bingo.impl.PoTianCuiBingo;
import ares.logic.activity.bingo.impl.PvpWinBingo;
import ares.logic.activity.bingo.impl.QiXiaBreakBingo;
import ares.logic.activity.bingo.impl.QiXiaZhuanBingo;
import ares.logic.activity.bingo.impl.QixingFumoBingo;
import ares.logic.activity.bingo.impl.SchoolTaskBingo;
import ares.logic.activity.bingo.impl.SealMonsterBingo;
import ares.logic.activity.bingo.impl.SpvpFiveBingo;
import ares.logic.activity.bingo.impl.SpvpOneBingo;
import ares.logic.activity.bingo.impl.SpvpThreeBingo;
import ares.logic.activity.bingo.impl.StarMonsterBingo;
import ares.logic.activity.bingo.impl.StarMonsterBoxBingo;
import ares.logic.activity.bingo.impl.TaskChainAssitItemBingo;
import ares.logic.activity.bingo.impl.TaskChainBingo;
import ares.logic.activity.bingo.impl.TreasureHuntBingo;
import ares.logic.activity.bingo.impl.WuWangBingo;
import ares.logic.activity.bingo.impl.YaBiaoBingo;
import ares.logic.activity.bingo.impl.ZhaoMuJuanZhouBingo;
import ares.logic.event.AnswerEvent;
import ares.logic.event.ArenaEvent;
import ares.logic.event.ArenaStarEvent;
import ares.logic.event.BagItemRemove;
import ares.logic.event.CaiYuanEvent;
import ares.logic.event.CampBattleEvent;
import ares.logic.event.DailyEvent;
import ares.logic.event.DailyInstanceEvent;
import ares.logic.event.DianZanEvent;
import ares.logic.event.DrawXiakeEvent;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.FactionBattleEvent;
import ares.logic.event.FactionFeastEvent;
import ares.logic.event.FactionMoneyStealEvent;
import ares.logic.event.FactionRobberEvent;
import ares.logic.event.FactionWeekTaskEvent;
import ares.logic.event.FeedFactionAnimalEvent;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.GiveFlowerEvent;
import ares.logic.event.GodEquipCombineEvent;
import ares.logic.event.GongdeChangeEvent;
import ares.logic.event.GuardsBattleEvent;
import ares.logic.event.HongbaoSendEvent;
import ares.logic.event.MagicianJoinEvent;
import ares.logic.event.Poster;
import ares.logic.event.SPvpEvent;
import ares.logic.event.SchoolCheckPointsEvent;
import ares.logic.event.SealMonsterEvent;
import ares.logic.event.StarMonsterBoxEvent;
import ares.logic.event.StarMonsterEvent;
import ares.logic.event.TaskChainAssistItemEvent;
import ares.logic.event.TaskChainFinishEvent;
import ares.logic.event.XiakeBreakEvent;
import ares.logic.main.ConfigManager;
import ares.logic.yuanbao.SbingoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;
import xdb.Transaction;

public class BingoEventHandler implements EventHandler {

	/**
	 * Created eagerly; the private constructor leaves this as the only instance handed out by
	 * getInstance.
	 */
	private static BingoEventHandler instance = new BingoEventHandler();
	public static final int OPEN = 1;
	public static final int CLOSED = 0;
	/**
	 * @return the instance
	 */
	public static BingoEventHandler getInstance() {
		return instance;
	}

	private BingoEventHandler() {
	}

	/**
	 * 按 SbingoActivity 的 type 分组的配置
	 */
	private static Map<Integer, List<SbingoActivity>> bingos = new HashMap<Integer, List<SbingoActivity>>();
	//破天催
	public static final int POTIANCUI = 39073;
	//洛阳产
	public static final int LUOYANGCHAN = 39193; 
	//藏宝图
	public static final int CANGBAOTU = 39015;
	//七侠传
	public static final int QIXIAZHUAN = 38958;
	//武王迷集
	public static final int WUWANGMIJI = 85001;

	/**
	 * 加载配置并注册事件监听
	 */
	public void init() {
		// Configs are loaded before any listener is registered, so an event that arrives right
		// after registration already finds the grouped configs.
		initConfig();
		Poster.getPoster().listenEvent(this, GuardsBattleEvent.class);
		Poster.getPoster().listenEvent(this, CampBattleEvent.class);
		Poster.getPoster().listenEvent(this, DailyEvent.class);
		Poster.getPoster().listenEvent(this, DailyInstanceEvent.class);
		Poster.getPoster().listenEvent(this, FactionRobberEvent.class);
		Poster.getPoster().listenEvent(this, FactionFeastEvent.class);
		Poster.getPoster().listenEvent(this, SchoolCheckPointsEvent.class);
		Poster.getPoster().listenEvent(this, SPvpEvent.class);
		Poster.getPoster().listenEvent(this, GongdeChangeEvent.class);
		Poster.getPoster().listenEvent(this, AnswerEvent.class);//知了问答
		Poster.getPoster().listenEvent(this, CaiYuanEvent.class);
		Poster.getPoster().listenEvent(this, SealMonsterEvent.class);//封印妖兽
		Poster.getPoster().listenEvent(this, ArenaEvent.class);//竞技场
		Poster.getPoster().listenEvent(this, ArenaStarEvent.class);//竞技场升星
		Poster.getPoster().listenEvent(this, FactionWeekTaskEvent.class);//帮派任务
		Poster.getPoster().listenEvent(this, XiakeBreakEvent.class);//突破侠客
		Poster.getPoster().listenEvent(this, GodEquipCombineEvent.class);//神装合成
		Poster.getPoster().listenEvent(this, StarMonsterEvent.class);//打星怪
		Poster.getPoster().listenEvent(this, StarMonsterBoxEvent.class);//打开星怪宝箱
		Poster.getPoster().listenEvent(this, FactionBattleEvent.class);//帮派战
		Poster.getPoster().listenEvent(this, BagItemRemove.class);
		Poster.getPoster().listenEvent(this, TaskChainFinishEvent.class);
		Poster.getPoster().listenEvent(this, TaskChainAssistItemEvent.class);
		Poster.getPoster().listenEvent(this, FinishedCountEvent.class);
		Poster.getPoster().listenEvent(this, HongbaoSendEvent.class);
		Poster.getPoster().listenEvent(this, FactionMoneyStealEvent.class);
		Poster.getPoster().listenEvent(this, GiveFlowerEvent.class);
		Poster.getPoster().listenEvent(this, DianZanEvent.class);
		Poster.getPoster().listenEvent(this, FactionMoneyStealEvent.class);
		Poster.getPoster().listenEvent(this, MagicianJoinEvent.class);
		Poster.getPoster().listenEvent(this, FeedFactionAnimalEvent.class);
		Poster.getPoster().listenEvent(this, DrawXiakeEvent.class); //抽卷轴
	}

	public void initConfig() {
		// Builds into a fresh map so the shared map is never filled in place while readers use it.
		Map<Integer, List<SbingoActivity>> tempBingos = new HashMap<Integer, List<SbingoActivity>>();
		Map<Integer, SbingoActivity> conf = ConfigManager.getInstance().getConf(
				SbingoActivity.class);
		// Groups rows by type; the first row of a type creates that type's list.
		for (SbingoActivity config : conf.values()) {
			List<SbingoActivity> list = tempBingos.get(config.getType());
			if (list == null) {
				list = new LinkedList<SbingoActivity>();
				tempBingos.put(config.getType(), list);
			}
			list.add(config);
		}
		for (Map.Entry<Integer, List<SbingoActivity>> entry : tempBingos.entrySet()) {
			// Sorts each group by SbingoActivity's natural order, which fixes the order in which
			// handleEvent checks configs.
			Collections.sort(entry.getValue());
		}
		// A single reference swap publishes the finished map, replacing the old groups wholesale
		// on reload.
		bingos = tempBingos;
	}

	@Override
	public void onEvent(final Event e) {
		try {
			// Each bingo gets its own Procedure, so one task check failing in process does not
			// stop the others from being created.
			List<AbstractBingo> holidayList = getBingoList(e);
			if (!holidayList.isEmpty()) {
				for (final AbstractBingo bingo : holidayList) {
					Procedure p = new Procedure() {
						@Override
						public boolean process() {
							// The role is looked up inside the procedure, using the role id
							// carried by the event.
							BingoRole bingoRole = BingoRole.getInstance(
									e.getRoleid(), false);
							// 活动未开启时不处理事件
							if (!BingoManager.isBingoOpen()) {
								return false;
							}
							return bingo.handleEvent(bingoRole);
						}
					};
					// With no transaction in progress the procedure is submitted on its own;
					// inside one it is passed to pexecuteWhileCommit instead.
					if (null == Transaction.current()) {
						p.submit();
					} else {
						Procedure.pexecuteWhileCommit(p);
					}
				}
			}
		} catch (Exception exception) {
			// Exceptions are printed and swallowed here, so they do not reach whatever called
			// onEvent.
			exception.printStackTrace();
		}
	}

	/**
	 * Branches are tested in order and only the first matching event class is used; only the
	 * SPvpEvent branch can add two entries. An event matching no branch, or failing a branch's own
	 * condition, yields an empty list.
	 */
	public List<AbstractBingo> getBingoList(Event e) {
		List<AbstractBingo> list = new ArrayList<AbstractBingo>();
		if (e instanceof DailyEvent) {
			// 修习完成要求
			list.add(new SchoolTaskBingo(e));
		} else if (e instanceof DailyInstanceEvent) {
			// 副本通关要求
			list.add(new InstanceZoneBingo(e));
		} else if (e instanceof GongdeChangeEvent) {
			list.add(new GongdeBingo(e));
		} else if (e instanceof FactionRobberEvent
				|| e instanceof FactionFeastEvent) {
			list.add(new NoonBingo(e));
		} else if (e instanceof AnswerEvent) {
			// 知了问答
			list.add(new AnswerBingo(e));
		} else if (e instanceof CaiYuanEvent) {
			list.add(new CaiYuanBingo(e));
		} else if (e instanceof SealMonsterEvent) {
			// 完成一次封印妖兽
			list.add(new SealMonsterBingo(e));
		} else if (e instanceof ArenaEvent) {
			// 竞技场
			list.add(new ArenaBingo(e));
		} else if(e instanceof ArenaStarEvent){
			//竞技场升星
			list.add(new ArenaStarBingo(e));
		}else if (e instanceof FactionWeekTaskEvent) {
			// 完成一次帮派周任务
			list.add(new FactionWeekBingo(e));
		} else if (e instanceof XiakeBreakEvent) {
			// 完成一次侠客突破
			list.add(new QiXiaBreakBingo(e));
		} else if (e instanceof GodEquipCombineEvent) {
			// 神装合成
			list.add(new GodEquipBingo(e));
		} else if (e instanceof StarMonsterEvent) {
			// 打星怪
			list.add(new StarMonsterBingo(e));
		} else if (e instanceof StarMonsterBoxEvent) {
			// 打开星怪宝箱
			list.add(new StarMonsterBoxBingo(e));
		} else if (e instanceof TaskChainFinishEvent) {
			list.add(new TaskChainBingo(e));
		} else if(e instanceof TaskChainAssistItemEvent) {
			list.add(new TaskChainAssitItemBingo(e));
		} else if (e instanceof HongbaoSendEvent) {
			HongbaoSendEvent hongbaoEvent = (HongbaoSendEvent) e;
			// Only sends on channel 4 count; a send on any other channel adds nothing.
			if(hongbaoEvent.getChannel() == 4){
				list.add(new FactionHongbaoBingo(e));
			}
		} else if(e instanceof FactionMoneyStealEvent){
			list.add(new FactionMoneyStealBingo(e));
		} else if(e instanceof GiveFlowerEvent){
			list.add(new GiveFlowerBingo(e));
		} else if(e instanceof DianZanEvent) {
			list.add(new DianZanBingo(e));
		} else if(e instanceof FactionMoneyStealEvent) {
			list.add(new FactionMoneyStealBingo(e));
		} else if(e instanceof MagicianJoinEvent){
			list.add(new MagicianJoinBingo(e));//请魔术师
		} else if(e instanceof FeedFactionAnimalEvent){
			list.add(new FeedFactionAnimalBingo(e));//喂养帮派神兽
		} else if(e instanceof DrawXiakeEvent) {
			list.add(new ZhaoMuJuanZhouBingo(e));//招募卷轴
		} else if (e instanceof SPvpEvent) {
			SPvpEvent pvpEvent = (SPvpEvent) e;
			// Example: a won SPvpEvent with activity id 204 gives [SpvpThreeBingo, NightBingo]; a
			// lost one, or one with an id other than 203, 204 or 205, gives just [NightBingo].
			if (pvpEvent.getAvtivityid() == 203){
				if (pvpEvent.isIswin())
					list.add(new SpvpOneBingo(e));
			} else if (pvpEvent.getAvtivityid() == 204){
				if (pvpEvent.isIswin())
					list.add(new SpvpThreeBingo(e));
			} else if (pvpEvent.getAvtivityid() == 205){
				if (pvpEvent.isIswin())
					list.add(new SpvpFiveBingo(e));
			}
			list.add(new NightBingo(e));
		} else if (e instanceof CampBattleEvent
				|| e instanceof SchoolCheckPointsEvent 
				|| e instanceof FactionBattleEvent
				|| e instanceof GuardsBattleEvent) {
			list.add(new NightBingo(e));
		} else if (e instanceof FinishedCountEvent) {
			FinishedCountEvent finishedEvent = (FinishedCountEvent) e;
			// Types other than 19, 20, 27, 29 and 36 fall through the switch and leave the list
			// empty.
			switch(finishedEvent.getType()) {
				case 19:
					list.add(new CatchGhostBingo(e));
					break;
				case 29:
					list.add(new PvpWinBingo(e));
					break;
				case 27:
					list.add(new QixingFumoBingo(e));
					break;
				case 36:
					list.add(new YaBiaoBingo(e));
					break;
				case 20:
					list.add(new TreasureHuntBingo(e));
					break;
			}
		} else if(e instanceof BagItemRemove) {
			BagItemRemove itemRemove = (BagItemRemove) e;
			// Item additions are ignored; only removals can count toward a task.
			if(itemRemove.isAdd()){
				return list;
			}
			// Only the five item ids held in the constants above match; removing any other item
			// leaves the list empty.
			switch(itemRemove.getItemid()) {
				case POTIANCUI:
					list.add(new PoTianCuiBingo(e));
					break;
				case LUOYANGCHAN:
					list.add(new LuoYangChanBingo(e));
					break;
				case CANGBAOTU:
					list.add(new CangBaoTuBingo(e));
					break;
				case QIXIAZHUAN:
					list.add(new QiXiaZhuanBingo(e));
					break;
				case WUWANGMIJI:
					list.add(new WuWangBingo(e));
			}
		}
		return list;

	}

	/**
	 * Returns the stored group itself, not a copy; a type with no configs gets an immutable empty
	 * list.
	 */
	public List<SbingoActivity> getBingoByType(int type) {
		List<SbingoActivity> list = bingos.get(type);
		if (list == null) {
			list = Collections.emptyList();
		}
		return list;
	}

	/**
	 * Always reports open; whether a round is running is decided by BingoManager.isBingoOpen
	 * inside each procedure.
	 */
	public boolean isOpen() {
		return true;
	}
	
}
