/*
 * Singleton that turns gameplay events into achievement checks. init first builds an index from
 * SchievementGoal config, keyed by event type with each list sorted, and then subscribes this
 * handler to a fixed set of event classes on the Poster. onEvent maps each event to one or more
 * Achievement objects and runs each one's handleEvent in its own Procedure. The Procedure is
 * submitted directly when no transaction is active, or queued to run on commit of the current one.
 * getAchievement(int, long) builds an Achievement from a type code for the login scan, and
 * getAchievementsByType serves the index to Achievement.getAchievements.
 */
package ares.logic.task.achievement;

import ares.logic.event.AddGemToEquip;
import ares.logic.event.AddZuoqiEvent;
import ares.logic.event.BagItemInEvent;
import ares.logic.event.BagItemRemove;
import ares.logic.event.BuyScoreItemEvent;
import ares.logic.event.ChannelMsgEvent;
import ares.logic.event.ColorEvent;
import ares.logic.event.EngageEvent;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.FairyDreamEvent;
import ares.logic.event.FriendEvent;
import ares.logic.event.GemLvUpEvent;
import ares.logic.event.GodEquipQualityEvent;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.PetColumnChange;
import ares.logic.event.PetQualityEvent;
import ares.logic.event.PetStarEvent;
import ares.logic.event.PlayActiveEvent;
import ares.logic.event.Poster;
import ares.logic.event.PutGodEquipEvent;
import ares.logic.event.ShouTudiEvent;
import ares.logic.event.StallYuanbaoEvent;
import ares.logic.event.TudiChuShiEvent;
import ares.logic.event.XiaKeAddEvent;
import ares.logic.event.XiakeBreakEvent;
import ares.logic.event.XiakeStageUpEvent;
import ares.logic.game.SchievementGoal;
import ares.logic.item.EquipQianghuaEvent;
import ares.logic.main.ConfigManager;
import ares.logic.task.TaskCompleteEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;
import xdb.Transaction;

public class AchievementManager implements EventHandler {
	private final static AchievementManager _this = new AchievementManager();

	private AchievementManager() {
	}

	public static AchievementManager getInstance() {
		return _this;
	}

	/**
	 * Shared index from event type to goals. initConfig replaces it as a whole map instead of
	 * changing it in place. Before initConfig runs it is empty, so every lookup yields an empty
	 * list.
	 */
	private static Map<Integer, List<SchievementGoal>> achievements = new HashMap<Integer, List<SchievementGoal>>();

	/**
	 * The index is built before any listener is registered, so the first delivered event already
	 * finds its goals.
	 */
	public void init() {
		initConfig();
		Poster.getPoster().listenEvent(this, TaskCompleteEvent.class);
		Poster.getPoster().listenEvent(this, EquipQianghuaEvent.class);
		Poster.getPoster().listenEvent(this, AddGemToEquip.class);
		Poster.getPoster().listenEvent(this, GemLvUpEvent.class);
		Poster.getPoster().listenEvent(this, AddZuoqiEvent.class);
		Poster.getPoster().listenEvent(this, JoinFactionEvent.class);
		Poster.getPoster().listenEvent(this, ChannelMsgEvent.class);
		Poster.getPoster().listenEvent(this, FriendEvent.class);
		Poster.getPoster().listenEvent(this, PlayActiveEvent.class);
		Poster.getPoster().listenEvent(this, StallYuanbaoEvent.class);
		Poster.getPoster().listenEvent(this, FairyDreamEvent.class);
		Poster.getPoster().listenEvent(this, ShouTudiEvent.class);
		Poster.getPoster().listenEvent(this, XiaKeAddEvent.class);
		Poster.getPoster().listenEvent(this, XiakeBreakEvent.class);
		Poster.getPoster().listenEvent(this, XiakeStageUpEvent.class);
		Poster.getPoster().listenEvent(this, BagItemRemove.class);
		Poster.getPoster().listenEvent(this, PetColumnChange.class);
		Poster.getPoster().listenEvent(this, PetStarEvent.class);
		Poster.getPoster().listenEvent(this, PetQualityEvent.class);
		Poster.getPoster().listenEvent(this, PutGodEquipEvent.class);
		Poster.getPoster().listenEvent(this, GodEquipQualityEvent.class);
		Poster.getPoster().listenEvent(this, BagItemInEvent.class);
		Poster.getPoster().listenEvent(this, EngageEvent.class);
		Poster.getPoster().listenEvent(this, ColorEvent.class);
		Poster.getPoster().listenEvent(this, TudiChuShiEvent.class);
		Poster.getPoster().listenEvent(this, BuyScoreItemEvent.class);
	}

	/**
	 * Can be rerun to rebuild the index from the current config.
	 */
	public void initConfig() {
		Map<Integer, List<SchievementGoal>> tempMap = new HashMap<Integer, List<SchievementGoal>>();
		Map<Integer, SchievementGoal> configs = ConfigManager.getInstance()
				.getConf(SchievementGoal.class);
		for (SchievementGoal config : configs.values()) {
			// Groups goals by EventType; for example, three goals with EventType 8 end up in one
			// list under key 8.
			List<SchievementGoal> list = tempMap.get(config.EventType);
			if (null == list) {
				list = new LinkedList<SchievementGoal>();
				tempMap.put(config.EventType, list);
			}
			list.add(config);
		}
		for (Map.Entry<Integer, List<SchievementGoal>> entry : tempMap.entrySet()) {
			// Sorts each list by SchievementGoal's natural ordering, which Collections.sort
			// requires the class to provide.
			Collections.sort(entry.getValue());
		}
		// Swapped in only after every list is filled and sorted, so lookups see either the old
		// index or the complete new one.
		achievements = tempMap;
	}

	@Override
	public void onEvent(Event e) {

		try {
			// Events that match no branch give an empty list, so no Procedure is created.
			List<Achievement> list = getAchievement(e);
			for (final Achievement achievement : list) {
				if (null == achievement) {
					continue;
				}
				// Each Achievement gets its own Procedure. A PutGodEquipEvent therefore runs its
				// two checks separately, and each check's result is the Procedure's process
				// result.
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						return achievement.handleEvent();
					}
				};
				// With no current transaction the Procedure is submitted on its own. Inside one,
				// pexecuteWhileCommit defers it until the caller's transaction commits.
				if (null == Transaction.current()) {
					p.submit();
				} else {
					Procedure.pexecuteWhileCommit(p);
				}
			}
		} catch (Exception exception) {

			// An exception here stops the remaining achievements for this event and is only
			// printed.
			exception.printStackTrace();

		}
	}

	/**
	 * Maps an event to its achievement objects. The first matching branch wins, so AddGemToEquip
	 * and GemLvUpEvent share one handler. BagItemInEvent is routed to the god-equipment quality
	 * check. The lingfu inlay, page and full-level types have no branch here and are built only
	 * through the type-code factory.
	 */
	private List<Achievement> getAchievement(Event e) {
		List<Achievement> list = new ArrayList<Achievement>();
		if (e instanceof TaskCompleteEvent) {
			list.add(new TaskAchievement(e));
		} else if (e instanceof EquipQianghuaEvent) {
			list.add(new EquipLvUpAchievement(e));
		} else if (e instanceof AddGemToEquip || e instanceof GemLvUpEvent) {
			list.add(new AddGemAchievement(e));
		} else if (e instanceof AddZuoqiEvent) {
			list.add(new ZuoqiAchievement(e));
		} else if (e instanceof JoinFactionEvent) {
			list.add(new FactionAchievement(e));
		} else if (e instanceof ChannelMsgEvent) {
			list.add(new ChannelMsgAchievement(e));
		} else if (e instanceof FriendEvent) {
			list.add(new FriendAchievement(e));
		} else if (e instanceof PlayActiveEvent) {
			list.add(new ActiveAchievement(e));
		} else if (e instanceof StallYuanbaoEvent) {
			list.add(new StallYuanbaoAchievement(e));
		} else if (e instanceof FairyDreamEvent) {
			list.add(new FairyDreamAchievement(e));
		} else if (e instanceof ShouTudiEvent) {
			list.add(new ShouTudiAchievement(e));
		} else if (e instanceof XiaKeAddEvent) {
			list.add(new XiakeAchievement(e));
		} else if (e instanceof XiakeBreakEvent) {
			list.add(new XiakeBreakAchievement(e));

		} else if (e instanceof XiakeStageUpEvent) {
			list.add(new XiakeStageUpAchievement(e));
		}

		else if (e instanceof BagItemRemove) {
			list.add(new BagItemChangeAchievement(e));
		}

		else if (e instanceof PetColumnChange) {
			list.add(new PetAddAchievement(e));

		} else if (e instanceof PetStarEvent) {
			list.add(new PetStarAchievement(e));

		} else if (e instanceof PetQualityEvent) {
			list.add(new PetQualityAchievement(e));

		} else if (e instanceof PutGodEquipEvent) {
			list.add(new GodEquipPutAchievement(e));
			list.add(new GodEquipTurnAchievement(e));
		} else if (e instanceof GodEquipQualityEvent || e instanceof BagItemInEvent) {
			list.add(new GodEquipQualityAchievement(e));

		}
		else if(e instanceof EngageEvent){
			list.add(new EngageAchievement(e));

		}
		else if(e instanceof ColorEvent){
			list.add(new ColorAchievement(e));

		}
		else if(e instanceof TudiChuShiEvent){
			list.add(new TudiChuShiAchievement(e));

		}
		else if (e instanceof BuyScoreItemEvent) {
			// Any other money type leaves the list empty, so such a purchase triggers nothing.
			BuyScoreItemEvent buyEvent = (BuyScoreItemEvent)e;
			// 24: 灵符货币类型
			if(buyEvent.getMoneyType() == 24) {
				list.add(new LingFuBuyAchievement(e));
			}
		}

		return list;
	}

	/**
	 * Returns null for a code with no branch. The login scan relies on catching the resulting
	 * exception and logging it.
	 */
	public Achievement getAchievement(int type, long roleId) {
		if (type == Achievement.TYPE_FINISH_TASK) {
			return new TaskAchievement(roleId);
		} else if (type == Achievement.TYPE_EQUIP_LVUP) {
			return new EquipLvUpAchievement(roleId);
		} else if (type == Achievement.TYPE_ADDGEM_EQUIP) {
			return new AddGemAchievement(roleId);
		} else if (type == Achievement.TYPE_ZUOQI) {
			return new ZuoqiAchievement(roleId);
		} else if (type == Achievement.TYPE_JOIN_FACTION) {
			return new FactionAchievement(roleId);
		} else if (type == Achievement.TYPE_CHANNEL_MESSAGE) {
			return new ChannelMsgAchievement(roleId);
		} else if (type == Achievement.TYPE_FRIENDS) {
			return new FriendAchievement(roleId);
		} else if (type == Achievement.TYPE_ACTIVITY) {
			return new ActiveAchievement(roleId);
		} else if (type == Achievement.TYPE_MALL_YUANBAO) {
			return new StallYuanbaoAchievement(roleId);
		} else if (type == Achievement.TYPE_FINISH_DREAM) {
			return new FairyDreamAchievement(roleId);
		} else if (type == Achievement.TYPE_TUDI_NUM) {
			return new ShouTudiAchievement(roleId);
		} else if (type == Achievement.TYPE_QIXIA_NUM) {
			return new XiakeAchievement(roleId);
		} else if (type == Achievement.TYPE_QIXIA_BREAK) {
			return new XiakeBreakAchievement(roleId);
		} else if (type == Achievement.TYPE_QIXIA_COLOR) {
			return new XiakeStageUpAchievement(roleId);
		} else if (type == Achievement.TYPE_USE_ITEM) {
			return new BagItemChangeAchievement(roleId);
		} else if (type == Achievement.TYPE_GET_PET) {
			return new PetAddAchievement(roleId);
		} else if (type == Achievement.TYPE_GETPET_STAR) {
			return new PetStarAchievement(roleId);
		} else if (type == Achievement.TYPE_GETPET_QUALITY) {
			return new PetQualityAchievement(roleId);
		} else if (type == Achievement.TYPE_GODEQUIP_PUT) {
			return new GodEquipPutAchievement(roleId);
		} else if (type == Achievement.TYPE_GODEQUIP_QUALITY) {
			return new GodEquipQualityAchievement(roleId);
		} else if (type == Achievement.TYPE_ENGAGE) {
			return new EngageAchievement(roleId);
		} else if (type == Achievement.TYPE_COLOR) {
			return new ColorAchievement(roleId);
		} else if (type == Achievement.TYPE_GODEQUIP_TURN) {
			return new GodEquipTurnAchievement(roleId);
		} else if (type == Achievement.TYPE_TUDI_CHUSHI) {
			return new TudiChuShiAchievement(roleId);
		} else if (type == Achievement.TYPE_LINGFU_INLAY) {
			return new InlayLingFuAchievement(roleId);
		} else if (type == Achievement.TYPE_LINGFU_PAGE_NUM) {
			return new LingFuPagesAchievement(roleId);
		} else if (type == Achievement.TYPE_BUY_LINGFU) {
			return new LingFuBuyAchievement(roleId);
		} else if (type == Achievement.TYPE_LINGFU_FULL_LV) {
			return new LingFuFullLvAchievement(roleId);
		}
		return null;
	}

	/**
	 * Uses role id 0, for callers that only need type-level behaviour such as getType or the goal
	 * list.
	 */
	public Achievement getAchievement(int type) {
		return getAchievement(type, 0);
	}

	/**
	 * Returns the index's own list rather than a copy. An unknown type gets the immutable empty
	 * list.
	 */
	public List<SchievementGoal> getAchievementsByType(int achievementType) {
		List<SchievementGoal> result = achievements.get(achievementType);
		if (null == result) {
			return Collections.emptyList();
		}
		return result;
	}
}
