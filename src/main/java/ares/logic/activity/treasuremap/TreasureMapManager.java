/*
 * Static helpers for a treasure-map activity: they read config tables through ConfigManager, make
 * weighted random picks, convert location records, and build event handlers by matching a config's
 * activity string against the three patterns. Normal-item events are built in
 * getNormalEventInstance and run by doNormalEvent. Advanced events are chosen from a TreasureMap's
 * result id in getAdvanceEventHandler and run by doAdvanceEvent. init() must run before
 * genRandomEventIds and getBigTreasureSumWeights, because it fills the shared volatile tailMap and
 * totalSum that they read. Until then, tailMap is null and unboxing totalSum throws a
 * NullPointerException.
 */
package ares.logic.activity.treasuremap;

import ares.logic.EnumerManager;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.treasuremap.advanceEvent.AwardTreasureEvent_Advance;
import ares.logic.activity.treasuremap.advanceEvent.FaoYaoTreasureEvent_Advance;
import ares.logic.activity.treasuremap.advanceEvent.FightTreasureEvent_Advance;
import ares.logic.activity.treasuremap.advanceEvent.ITreasureEvent_Advance;
import ares.logic.activity.treasuremap.normalEvent.AwardTreasureEvent_Normal;
import ares.logic.activity.treasuremap.normalEvent.FightTreasureEvent_Normal;
import ares.logic.activity.treasuremap.normalEvent.ITreasureEvent_Normal;
import ares.logic.activity.treasuremap.state.CanFinalStateHandler;
import ares.logic.activity.treasuremap.state.CanSearchStateHandler;
import ares.logic.activity.treasuremap.state.CanTriggerStateHandler;
import ares.logic.activity.treasuremap.state.IStateHandler;
import ares.logic.activity.treasuremap.state.InitStateHandler;
import ares.logic.game.SBigTreasureMapActivityConfig;
import ares.logic.game.SBigTreasureMapBigAward;
import ares.logic.game.SLvLimitConfig;
import ares.logic.game.SNormalTreasureMapActivityConfig;
import ares.logic.game.SNormalTreasureMapRegionConfig;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.ItemAttr;
import ares.logic.item.TreasureMapItem;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapWalkableGridManager;
import ares.logic.map.Position;
import ares.logic.move.Pos;
import ares.logic.msg.Message;
import ares.logic.specialquest.STreasureMapTaskConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

import xdb.Procedure;

public class TreasureMapManager {
	public static final Logger logger = Logger.getLogger(TreasureMapManager.class);
	/**
	 * Item type id that the bag scans compare with ItemAttr.itemtypeid to pick out treasure-map
	 * items before casting them to TreasureMapItem.
	 */
	public static final int TREASUREMAP_TYPE     = 374; 
	public static final int YUNSHI_MAX			 = 150;
	public static final int NORMAL_MAPTYPE       = 1;    // 普通宝图标识
	public static final int ADVANCE_MAPTYPE      = 2;    // 高级宝图标识		
	public static final int NO_OPERA 			 = 0;
	public static final int SET_OPERA 			 = 1;
	public static final int MULTI_BOXES 		 = 1;
	public static final int ONLY_INDEX 			 = 2;
	public static final int EVENT_NUM 			 = 16;
	/**
	 * Number of distinct tails drawn in genRandomEventIds; a tail's picks go to slot index and
	 * slot index plus this value.
	 */
	public static final int EVENT_PER_LOOP 		 = 8;
	/**
	 * Config key that init leaves out of every tail group and that genRandomEventIds appends as
	 * the last id.
	 */
	public static final int FINAL_EVENTID 		 = 999;
	
    /**
     * Wraps the shared config map read-only, so callers cannot change the loaded config through
     * the returned view.
     */
    public static Map<Integer, SNormalTreasureMapActivityConfig> getNormalTreasureMapData() {
        return Collections.unmodifiableMap(ConfigManager.getInstance().getConf(SNormalTreasureMapActivityConfig.class));
    }

	public static final int MSG_ACCEPT_TASK_SUC = 160790;     // 成功接取任务
    /**
     * Each pattern is used with matches(), so the whole string must fit. For example,
     * "battle=5,award=7" fits only PatternBattle, while "award=7" fits only PatternAward.
     */
    public static final Pattern PatternBattle = Pattern.compile("battle=(\\d+),award=(\\d+)");
    public static final Pattern PatternAward = Pattern.compile("award=(\\d+)");
    public static final Pattern PatternActivity = Pattern.compile("active=(\\d+)");
    
	public static final Map<StateEnum, IStateHandler> StateHandlerMap;
	static {
		Map<StateEnum, IStateHandler> shrMap = new HashMap<>();
		shrMap.put(StateEnum.Init, new InitStateHandler());
		shrMap.put(StateEnum.CanSearch, new CanSearchStateHandler());
		shrMap.put(StateEnum.CanTrigger, new CanTriggerStateHandler());
		shrMap.put(StateEnum.CanFinal, new CanFinalStateHandler());

		StateHandlerMap = shrMap;
	}
	
	// 按配置id尾数分组的事件id，由init()填充
	private static volatile Map<Integer, List<Integer>> tailMap;
	/**
	 * Sum of prop over the first config met for each tail, not over every config. With keys 101
	 * and 201 (tail 1) and 102 (tail 2), it is the prop of whichever of 101 and 201 the map yields
	 * first, plus the prop of 102.
	 */
	private static volatile Integer totalSum = null;
	
	public static void init() {
		// Builds into locals and only then assigns the volatile fields, so a reader never sees a
		// half-filled tail map.
		Map<Integer, List<Integer>> tempTailMap = 
			new HashMap<>();
		
		Map<Integer, SBigTreasureMapActivityConfig> configMap = 
			ConfigManager.getInstance().getConf(SBigTreasureMapActivityConfig.class);
		
		Iterator<Map.Entry<Integer, SBigTreasureMapActivityConfig>> it = configMap.entrySet().iterator();
		int totalSumTemp = 0;
		while(it.hasNext()){
			Map.Entry<Integer, SBigTreasureMapActivityConfig> entry = it.next();
			
			if(entry.getKey() == FINAL_EVENTID){
				continue;
			}
			
			// Groups ids by their last two digits; for example, 105, 205 and 305 all land in the
			// list for tail 5.
			int tail = entry.getKey() % 100;
			List<Integer> idList = tempTailMap.get(tail);
			if(idList == null){
				idList = new LinkedList<>();
				tempTailMap.put(tail, idList);
				// Adds weight only when a tail's list is first created, which gives one prop per
				// tail.
				totalSumTemp += entry.getValue().prop;
			}
			
			idList.add(entry.getKey());
		}
		
		tailMap = tempTailMap;
		totalSum = totalSumTemp;
	}
	
    /**
     * Bounds are inclusive on both ends, so level 30 passes a config with minlevel 30. The result
     * is a new list and is empty when nothing matches.
     */
    public static Collection<SNormalTreasureMapActivityConfig> getNormalDataFilterByLevel(int level) {
		Collection<SNormalTreasureMapActivityConfig> c = getNormalTreasureMapData().values();
		List<SNormalTreasureMapActivityConfig> retList = new ArrayList<>(c.size());
		Iterator<SNormalTreasureMapActivityConfig> iter = c.iterator();
		while (iter.hasNext()) {
			SNormalTreasureMapActivityConfig config = iter.next();
			if (level >= config.minlevel && level <= config.maxlevel) {
				retList.add(config);
			}
		}
		return retList;
    }
	
    public static SNormalTreasureMapActivityConfig randomGetOneNormalConfig(Collection<SNormalTreasureMapActivityConfig> c) {
		// Copies the configs to an array so that the index returned by Misc.getProbability maps
		// back to the config at the same position.
		SNormalTreasureMapActivityConfig[] configArray = c.toArray(new SNormalTreasureMapActivityConfig[0]);
		int[] rates = new int[configArray.length];
		for (int i = 0; i < configArray.length; i++) {
			rates[i] = configArray[i].weight;
		}
		int pos = Misc.getProbability(rates);
		return configArray[pos];
	}
	
	// 按权重随机选取宝图任务配置
	public static STreasureMapTaskConfig getRandomTaskConf() {
		// Two lists kept in step, so weight i belongs to config i.
		List<STreasureMapTaskConfig> confList = new LinkedList<>();
		List<Integer> weightList         = new LinkedList<Integer>();
		for(STreasureMapTaskConfig conf : ConfigManager.getInstance().getConf(STreasureMapTaskConfig.class).values()) {
			confList.add(conf);
			weightList.add(conf.weight);
		}
		int randomIndex = Misc.getProbability(weightList);
		// Misc.getProbability reports no pick as -1, which is passed on to the caller as null.
		if(-1 == randomIndex) {
			return null;
		}
		return confList.get(randomIndex);
	}
	
	// 根据任务id 获取相应的配置
	public static STreasureMapTaskConfig getTaskConfById(int taskId) {
		Map<Integer, STreasureMapTaskConfig> taskConfs = ConfigManager.getInstance().getConf(STreasureMapTaskConfig.class);
		// A config table that was never loaded yields null rather than an exception.
		if(null == taskConfs) {
			return null;
		}
		return taskConfs.get(taskId);
	}
	
	/**
	 * Writes the map id and the x, y and z of mapInfo's position into the given bean, then returns
	 * that same bean.
	 */
	public static xbean.TreasureMapLocationInfo CopyToTreasureMapLocationInfo(xbean.TreasureMapLocationInfo treasureMapLocationInfo, MapInfo mapInfo) {
		treasureMapLocationInfo.setMapid(mapInfo.getMapId());
		treasureMapLocationInfo.setX(mapInfo.getPosition().getX());
		treasureMapLocationInfo.setY(mapInfo.getPosition().getY());
		treasureMapLocationInfo.setZ(mapInfo.getPosition().getZ());
		return treasureMapLocationInfo;
	}
	
	public static TreasureMapLocationInfo transfer(xbean.TreasureMapLocationInfo treasureMapLocationInfo) {
		TreasureMapLocationInfo ret = new TreasureMapLocationInfo();
		// The coordinates go through Position.toProtocolPos, so the client record gets
		// protocol-form values rather than the raw stored ones.
		Position postion = new Position(treasureMapLocationInfo.getX(), treasureMapLocationInfo.getY(), treasureMapLocationInfo.getZ());
		ret.mapid = treasureMapLocationInfo.getMapid();
        Pos pos = postion.toProtocolPos();
		ret.x = pos.x;
		ret.y = pos.y;
		ret.z = pos.z;
		return ret;
	}
	
	public static int calEnumLastTypeValue(TreasureMapEnum tmEnum){
		// Turns a 1-based enum index into a single bit: index 1 gives 1, and index 3 gives 4.
		return 1 << (tmEnum.getIndex() - 1);
	}
	
	private static ITreasureEvent_Normal getNormalEventInstance(long roleId,
            SNormalTreasureMapActivityConfig config) {
        ITreasureEvent_Normal event = null;
        // The battle form is tried first, then the award form. A string that fits neither throws
        // FormatRuntimeException before any message is sent.
        Matcher matcher_Battle = PatternBattle.matcher(config.activity);
        if (matcher_Battle.matches()) {
            int battleId = Integer.parseInt(matcher_Battle.group(1));
            int awardId = Integer.parseInt(matcher_Battle.group(2));
            event = new FightTreasureEvent_Normal(battleId, awardId);
        } else {
            Matcher matcher_Award = PatternAward.matcher(config.activity);
            if ( !matcher_Award.matches()) {
            	throw new FormatRuntimeException("activity 类型不正确:%s", config.activity);
            }
            int awardId = Integer.parseInt(matcher_Award.group(1));
            event = new AwardTreasureEvent_Normal(awardId);
        }
        
        // The notify message goes out when the event is built, before doEvent runs, and only when
        // the config's msgid is nonzero.
        if (config.getMsgid() != 0) {
            Message.sendMsgNotify(roleId, config.getMsgid(), 0, null);
        }
        return event;
    }
	
    public static Constant.UseResult doNormalEvent(long roleId, BasicItem bi, SNormalTreasureMapActivityConfig config) {
        ITreasureEvent_Normal event = getNormalEventInstance(roleId, config);
        return event.doEvent(roleId, bi);
	}
	
	public static boolean doAdvanceEvent(long roleId, TreasureMap treasureMap) {
		
		// If the result id has no config, config is null, and getAdvanceEventHandler throws a
		// NullPointerException when it reads the activity.
		int resultId = treasureMap.getResult();
		SBigTreasureMapActivityConfig config = ConfigManager.getInstance()
				.getConf(SBigTreasureMapActivityConfig.class).get(resultId);
		
		ITreasureEvent_Advance handler = getAdvanceEventHandler(roleId, config);
		logger.info(String.format("高级宝图随机handler:%s, result:%d\n", 
				handler.getClass().getSimpleName(), resultId));
		return handler.dealEvent(treasureMap);
	}
    
    public static IMakeRandom getMakeRandom() {
        return new MakeRandom();

    }
    /**
     * Chooses a map from the region config and a random walkable point on it, keeping lastmapid up
     * to date on the bean it is given.
     */
    private static class MakeRandom implements IMakeRandom {

        private Map<Integer, SNormalTreasureMapRegionConfig> getConfig() {
            return ConfigManager.getInstance().getConf(SNormalTreasureMapRegionConfig.class);
        }

        private List<Integer> getMapIds() {
            // Builds a fresh list on each call, so the shuffle and remove below never touch the
            // config itself.
            List<Integer> mapIds = new ArrayList<Integer>();
            for (SNormalTreasureMapRegionConfig config : getConfig().values()) {
                mapIds.add(config.getId());
            }
            return mapIds;
        }
        
        @Override
        public MapInfo makeRandom(xbean.TreasureMapLocationInfo locationInfo, TreasureMapEnum type) {
            
            double ratio=0.0;
            int mapId=0;
            List<Integer> mapIds = getMapIds();
            if (type == TreasureMapEnum.Normal) {
                ratio = EnumerManager.getDoubleValue("TREASUREMAP_CHANGEMAP");
                int random = Misc.getRandomBetween(1, 10);
                // The ratio times ten, truncated, is the threshold for keeping the previous map.
                // With ratio 0.35 the threshold is 3, so a draw of 3 or less reuses lastmapid when
                // one is set; otherwise a random map is chosen.
                if (random <= Double.valueOf(ratio * 10).intValue()) {
                    if (locationInfo.getLastmapid() > 0) {
                        mapId = locationInfo.getLastmapid();
                    } else {
                        Collections.shuffle(mapIds);
                        mapId = mapIds.get(0);
                    }
                } else {
                    if (locationInfo.getLastmapid() > 0){                    
                        // The cast to Object makes this remove the value lastmapid rather than the
                        // element at that index, so the previous map cannot be chosen again.
                        mapIds.remove((Object)locationInfo.getLastmapid());
                    }
                    Collections.shuffle(mapIds);
                    mapId = mapIds.get(0);
                }
                // Stored so that the next call can reuse this map or avoid it.
                locationInfo.setLastmapid(mapId);
                List<Position> positionList = MapWalkableGridManager.selectMapRandomPoses(mapId, 1);
                if (positionList.isEmpty()) {
                	throw new FormatRuntimeException("长度不能为%d, positionList: %s, mapId:%d", 0, positionList.toString(), mapId);
                }
                Position position = positionList.get(0);
                return new MapInfo(mapId, position);
            } else {
            	throw new RuntimeException("只有普通类型的宝图才有地图信息");
            }
        }
    }
    
    public static void sendChooseInfo2Client(long roleId, int flag, TreasureMap treasureMap) {
        // iscantrigger is 1 only in CanTrigger or CanFinal, and the choose list is sent only when
        // flag is 1. The protocol is addressed to treasureMap's own role id and is sent on commit.
        STreasureMapChooseInfo protocal = new STreasureMapChooseInfo();
        protocal.flag = flag;
		protocal.currentindex = treasureMap.getTreasureMapInfo().getAdvanceinfo().getCurrentindex();
        if(treasureMap.getState() == StateEnum.CanTrigger 
        		|| treasureMap.getState() == StateEnum.CanFinal){
            protocal.iscantrigger = 1;
        }
        if (flag == 1) {
            protocal.chooseinfo.addAll(treasureMap.getTreasureMapInfo().getAdvanceinfo().getChooseinfo()); 
        }
        Procedure.psendWhileCommit(treasureMap.getRoleId(), protocal);
    }
    
	public static void sendCompassInfo(int flag, TreasureMap treasureMap) {
		long roleId = treasureMap.getRoleId();
		// Wraps the send in a PSendCompassInfo procedure run through CommonUtil.executeProcedure.
		CommonUtil.executeProcedure(new PSendCompassInfo(roleId, flag));
    }
    
	private static ITreasureEvent_Advance getAdvanceEventHandler(long roleId, SBigTreasureMapActivityConfig config) {
		
		String activity = config.getActivity();
		logger.info(String.format("roleId:%d, activity:%s\n", roleId, activity));
        // The battle form maps to the fight handler and the award form to the award handler. After
        // those, "active=210" maps to FaoYaoTreasureEvent_Advance; any other active id or unknown
        // string throws.
        Matcher matcher = PatternBattle.matcher(activity);
        if (matcher.matches()) {
        	return new FightTreasureEvent_Advance(roleId, config);
        } else {
            matcher = PatternAward.matcher(activity);
            if(matcher.matches()){

            	return new AwardTreasureEvent_Advance(roleId, config);
            }
            
        }
        
        matcher = PatternActivity.matcher(activity);
        if(matcher.matches()){
        	int id = Integer.parseInt(matcher.group(1));
        	
        	if(id == 210){
        		return new FaoYaoTreasureEvent_Advance(roleId, config);
        	}
        }
        
    	throw new FormatRuntimeException("没找到activity:%s的类", activity);
    }
	
	public static int getTreasureMapNumInBagByMapType(long roleId, int maptype) {
		// Sums the stack numbers of every treasure-map item of the given map type, so two stacks
		// of 3 give 6.
		int totalSum = 0;
		Bag bag = new Bag(roleId, false);
		Iterator<BasicItem> iter = bag.iterator();
		while (iter.hasNext()) {
			BasicItem basicItem = iter.next();
			ItemAttr itemAttr = basicItem.getAttr();
			if (itemAttr.itemtypeid != TreasureMapManager.TREASUREMAP_TYPE ) {
				continue;
			}
			// The type-id check above is what makes this cast valid; an item with type 374 that is
			// not a TreasureMapItem would throw ClassCastException.
			TreasureMapItem treasureMapItem = TreasureMapItem.class.cast(basicItem);
			if ( treasureMapItem.getTreasureMapAttr().getMaptype() == maptype ) {
				totalSum += basicItem.getDataItem().getNumber();
			}
		}
		
		return totalSum;
	}
	
	public static BasicItem getTreasureMapInBagByMapType(long roleId, int maptype) {
		// Returns the first matching item in bag iteration order, or null when there is none.
		BasicItem bi = null;
		Bag bag = new Bag(roleId, false);
		Iterator<BasicItem> iter = bag.iterator();
		while (iter.hasNext()) {
			BasicItem basicItem = iter.next();
			ItemAttr itemAttr = basicItem.getAttr();
			if (itemAttr.itemtypeid != TreasureMapManager.TREASUREMAP_TYPE ) {
				continue;
			}
			TreasureMapItem treasureMapItem = TreasureMapItem.class.cast(basicItem);
			if ( treasureMapItem.getTreasureMapAttr().getMaptype() == maptype ) {
				bi = basicItem;
				break;
			}
		}
		
		return bi;
	}
	
	/**
	 * Clears only the map id and coordinates; lastmapid is kept, so MakeRandom still knows the
	 * previous map.
	 */
	public static void resetTreasureMapLocationInfo(xbean.TreasureMapLocationInfo locationInfo) {
		locationInfo.setMapid(0);
		locationInfo.setX(0);
		locationInfo.setY(0);
		locationInfo.setZ(0);
	}

	public static boolean isNormalMapType(TreasureMapItem treasureMapItem) {
		return treasureMapItem.getTreasureMapAttr().getMaptype() == TreasureMapManager.NORMAL_MAPTYPE;
	}
	
	// 判断是否可以接取高级宝图任务
	public static boolean treasureMapTeamJudge(long roleId, int mapType) {
		// 不在队伍，或者在队伍中但是队长，或者处于暂离状态 --- 可以接取
		Team team = TeamManager.getTeamByRoleId(roleId);
		// Any other team member gets message 170269 and is refused.
		if (team == null || team.isAbsentMember(roleId) || team.isTeamLeader(roleId)) {
			return true;
		} else {
			Message.psendMsgNotifyWhileRollback(roleId, 170269, null);
			return false;
		}
	}
	
	public static int getLevelLimit() {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(13);
		// A missing config row gives -1 instead of throwing.
		return conf == null ? -1 : conf.Lvlimit;
	}
	public static int getNormalLevelLimit() {
		return EnumerManager.getIntegerValue("TREASUREMAP_ITEMLEVEL");
	}	
	
	public static int getAdvanceLevelLimit() {
		return EnumerManager.getIntegerValue("ADVANCE_TREASUREMAP_ITEMLEVEL");
	}
	
	public static int getDailyMax() {
		return ActivityOpenLimitUtil.getOnePeriodSysNum(13);
	}
	
	public static List<Integer> genRandomEventIds(int eventNum){
		
		// Each drawn tail gives two ids: the first goes to slot index and the second to slot index
		// plus 8. With eventNum 16, eight tails fill all 16 slots, and the list ends with 999,
		// making 17 entries. Any slots beyond 16 stay 0.
		List<Integer> tailList = Misc.getRandomList(tailMap.keySet(), EVENT_PER_LOOP);
		int idArr[] = new int[eventNum];
		int index = 0;
		for(int tail : tailList){
			List<Integer> eventList = tailMap.get(tail);
			List<Integer> randomEventList = Misc.getRandomList(eventList, eventNum / EVENT_PER_LOOP);
			idArr[index] = randomEventList.get(0);
			idArr[EVENT_PER_LOOP + index] = randomEventList.get(1);						
			++index;
		}
		
		List<Integer> resultList = new LinkedList<>();
		for(int i : idArr){
			resultList.add(i);
		}
		resultList.add(FINAL_EVENTID); // ensure has 999
		return resultList;
	}
	
	public static List<Integer> genFinalRandomAward(){
		Map<Integer, SBigTreasureMapBigAward> confMap = ConfigManager.getInstance().getConf(SBigTreasureMapBigAward.class);
		// Parallel arrays, so a chosen weight index maps straight back to its award id.
		int ids[] = new int[confMap.size()];
		int weight[] = new int[confMap.size()]; 
		Iterator<Map.Entry<Integer, SBigTreasureMapBigAward>> it = confMap.entrySet().iterator();
		int index = 0;
		while(it.hasNext()){
			Map.Entry<Integer, SBigTreasureMapBigAward> entry = it.next();
			ids[index] = entry.getKey();
			weight[index] = entry.getValue().getProp();
			++index;
		}
		
		// Asks Misc.getProbabilityNoRepeat for 4 indexes over the weights and turns each one back
		// into its config id.
		int indexs[] = Misc.getProbabilityNoRepeat(weight, 4);
		List<Integer> list = new LinkedList<>();
		for(int i : indexs){
			list.add(ids[i]);
		}
		return list;
	}
	
	public static int getBigTreasureSumWeights(){
		// Unboxes the value set by init(); calling this before init throws a NullPointerException.
		return totalSum;
	}
}
