/*
 * init loads the help present configs, indexes them by platform channel and then by trigger type,
 * and subscribes to the game events that can open a present. On each event, onEvent builds the
 * matching HelpPresent handlers and runs each handler's handleEvent inside an xdb Procedure.
 * Handlers read configs through getHelpPresentsByType, which merges every channel entry that
 * covers the role's own platform and channel. Until initConfig runs, helpPresents is empty and
 * lookups find nothing.
 */
package ares.logic.activity.helppresent;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.event.AddGodpetEvent;
import ares.logic.event.AddZuoqiEvent;
import ares.logic.event.EnterWorldEvent;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.LevelupEvent;
import ares.logic.event.PetQualityEvent;
import ares.logic.event.Poster;
import ares.logic.event.XiaKeAddEvent;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SZhulilibaoopen;
import ares.logic.yuanbao.platform.CommonPlatChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;
import xdb.Transaction;

/**
 * 助力礼包管理
 */
public class HelpPresentManager implements EventHandler {
	
	/**
	 * Eager singleton; the private constructor leaves getInstance as the only way to reach it.
	 */
	private static final HelpPresentManager _this = new HelpPresentManager();
	private HelpPresentManager() {}
	public static HelpPresentManager getInstance() {
		return _this;
	}
	
	/**
	 * Maps platform channel to trigger type to configs; initConfig replaces it whole and
	 * getRoleHelpPresents reads it.
	 */
	private static Map<CommonPlatChannel, Map<Integer, List<SZhulilibaoopen>>> helpPresents = new HashMap<CommonPlatChannel, Map<Integer, List<SZhulilibaoopen>>>();
	// logger
	public static Logger logger = Logger.getLogger(HelpPresentManager.class);
	
	public static Map<CommonPlatChannel, Map<Integer, List<SZhulilibaoopen>>> getHelpPresents() {
		return helpPresents;
	}

	/**
	 * 对助力礼包配置按平台渠道进行分类(只取本服务器可用的配置)
	 * @return Map<CommonPlatChannel, List<SZhulilibaoopen>> 分类完成后的对象  
	 */
	public Map<CommonPlatChannel, List<SZhulilibaoopen>> initPlatChannel() {
		Map<CommonPlatChannel, List<SZhulilibaoopen>> platChannels = new HashMap<CommonPlatChannel, List<SZhulilibaoopen>>();
		
		Map<Integer, SZhulilibaoopen> helpPresentConfs = ConfigManager.getInstance().getConf(SZhulilibaoopen.class);
		
		for (SZhulilibaoopen helpPresentConf : helpPresentConfs.values()) {
			// Configs whose serverid fails checkServerId for this server are left out of every
			// group.
			if (!CommonUtil.checkServerId(helpPresentConf.serverid)) {
				continue;
			}
			
			// Grouping depends on CommonPlatChannel's equals and hashCode; configs with equal
			// roofid and channel share one list.
			CommonPlatChannel platChannel = new CommonPlatChannel(helpPresentConf.getRoofid(), helpPresentConf.getChannel());
			
			List<SZhulilibaoopen> helpPresentList = platChannels.get(platChannel);
			if (null == helpPresentList) {
				helpPresentList = new ArrayList<SZhulilibaoopen>();
				platChannels.put(platChannel, helpPresentList);
			}
			helpPresentList.add(helpPresentConf);
		}
		return platChannels;
	}
	
	public void initConfig() {
		// The index is built in a local map and assigned at the end in one step, so the field
		// never holds a partly filled index.
		Map<CommonPlatChannel, Map<Integer, List<SZhulilibaoopen>>> helpPresentsTemp = new HashMap<CommonPlatChannel, Map<Integer, List<SZhulilibaoopen>>>();
		
		Map<CommonPlatChannel, List<SZhulilibaoopen>> platChannels = initPlatChannel();
		for (Map.Entry<CommonPlatChannel, List<SZhulilibaoopen>> platChannelsEntry : platChannels.entrySet()) {
			Map<Integer, List<SZhulilibaoopen>> typeMap = new HashMap<Integer, List<SZhulilibaoopen>>();
			for (SZhulilibaoopen helpPresentConf : platChannelsEntry.getValue()) {
				// Lookups use HelpPresent.getType, so a config is reached only when its trigger
				// type equals one of the type constants there.
				List<SZhulilibaoopen> helpPresentConfs = typeMap.get(helpPresentConf.getTriggertype());
				if (null == helpPresentConfs) {
					helpPresentConfs = new LinkedList<SZhulilibaoopen>();
					typeMap.put(helpPresentConf.getTriggertype(), helpPresentConfs);
				}
				helpPresentConfs.add(helpPresentConf);
			}
			helpPresentsTemp.put(platChannelsEntry.getKey(), typeMap);
		}
		helpPresents = helpPresentsTemp;
	}

	public void init() {
		initConfig();
		
		// Registers for six event classes, and getHelpPresent has a branch for each of them.
		Poster.getPoster().listenEvent(this, LevelupEvent.class);
		Poster.getPoster().listenEvent(this, PetQualityEvent.class);
		Poster.getPoster().listenEvent(this, XiaKeAddEvent.class);
		Poster.getPoster().listenEvent(this, AddZuoqiEvent.class);
		Poster.getPoster().listenEvent(this, AddGodpetEvent.class);
		Poster.getPoster().listenEvent(this, EnterWorldEvent.class);
	}

	@Override
	public void onEvent(Event e) {
		try {
			List<HelpPresent> helpPresentList = getHelpPresent(e);
			for (final HelpPresent helpPresent : helpPresentList) {
				if (null == helpPresent) {
					continue;
				}
				
				// is the root logic or not
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						return helpPresent.handleEvent();
					}
				};
				// With no current transaction, the procedure is submitted on its own; otherwise it
				// is handed to Procedure.pexecuteWhileCommit.
				if (null == Transaction.current()) {
					p.submit();
				} else {
					Procedure.pexecuteWhileCommit(p);
				}
			}
		} catch (Exception exception) {
			// Any exception while building or scheduling the handlers is printed and swallowed, so
			// it does not reach the event poster.
			exception.printStackTrace();
		}
	}
	
	private List<HelpPresent> getHelpPresent(Event e) {
		List<HelpPresent> helpPresentList = new ArrayList<HelpPresent>();

		if (e instanceof LevelupEvent) {
			// A level-up feeds two handlers, one for the level itself and one for level ranges.
			// Each other event maps to one handler, and an event type not listed here yields an
			// empty list.
			helpPresentList.add(new LevelUpHelpPresent(e));
			helpPresentList.add(new LevelRangeHelpPresent(e));
		} else if (e instanceof PetQualityEvent) {
			helpPresentList.add(new PetQualityHelpPresent(e));
		} else if (e instanceof XiaKeAddEvent) {
			helpPresentList.add(new XiakeAddHelpPresent(e));
		} else if (e instanceof AddZuoqiEvent) {
			helpPresentList.add(new ZuoqiAddHelpPresent(e));
		} else if (e instanceof AddGodpetEvent) {
			helpPresentList.add(new GodpetAddHelpPresent(e));
		} else if (e instanceof EnterWorldEvent) {
			helpPresentList.add(new LoginHelpPresent(e));
		}

		return helpPresentList;
	}

	/**
	 * 玩家的角色 所适用的助力礼包配置(按触发类型分类)
	 * @param roleId 玩家的角色
	 * @return Map<Integer, List<SZhulilibaoopen>> 所适用的助力礼包配置
	 */
	public Map<Integer, List<SZhulilibaoopen>> getRoleHelpPresents(long roleId) {
		Map<Integer, List<SZhulilibaoopen>> helpPresentMap = new HashMap<Integer, List<SZhulilibaoopen>>();
		
		PropRole propRole = PropRole.getPropRole(roleId, true);
		CommonPlatChannel myPlatChannel = new CommonPlatChannel(propRole.getPlatform(), propRole.getChannel());
		
		for (Map.Entry<CommonPlatChannel, Map<Integer, List<SZhulilibaoopen>>> helpPresentsEntry : helpPresents.entrySet()) {
			CommonPlatChannel confPlatChannel = helpPresentsEntry.getKey();

			// Every configured channel that generalContains the role's channel adds its type map.
			// When two such channels share a trigger type, putAll keeps the list from whichever
			// entry is iterated later, and HashMap iteration order is not fixed.
			if (confPlatChannel.generalContains(myPlatChannel)) {
				helpPresentMap.putAll(helpPresentsEntry.getValue());
			}
		}
		return helpPresentMap;
	}
	
	public List<SZhulilibaoopen> getHelpPresentsByType(long roleId, int type) {
		Map<Integer, List<SZhulilibaoopen>> roleHelpPresents = getRoleHelpPresents(roleId);
		// Returns null when no matching channel has configs of this type; HelpPresent.handleEvent
		// checks for that case.
		return roleHelpPresents.get(type);
	}
}
