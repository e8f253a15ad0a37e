/*
 * Wraps one role's stored treasure-map record and drives the large-map run through it.
 * getTreasureMap loads or creates the record, and the constructor looks up the handler for the
 * stored state. setState is the one place in this class that updates both the stored state and
 * that handler, so stateDoLogic runs the handler for the state last set here. initAdvanceInfo
 * fills the event list and moves to CanSearch; randomStep or stepByGm advance along the list to
 * CanTrigger or CanFinal; gainFinalAward pays one of the drawn final awards.
 */
package ares.logic.activity.treasuremap;

import ares.logic.activity.treasuremap.state.IStateHandler;
import ares.logic.game.SBigTreasureMapActivityConfig;
import ares.logic.game.SBigTreasureMapBigAward;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.AdavanceTreasureMapInfo;
import xbean.Pod;
import xbean.TreasureMapInfo;

import xdb.Procedure;

import xtable.Treasuremap;

public class TreasureMap {
	private final long roleId;
	private final TreasureMapInfo treasureMapInfo;
	
	private IStateHandler stateHandler;
	
	private TreasureMap(long roleId, TreasureMapInfo treasureMapInfo) {
		this.roleId = roleId;
		this.treasureMapInfo = treasureMapInfo;
		
		initState();
	}
	
	private void initState() {
		StateEnum state = getState();
		setState(state);
	}
	
	/**
	 * A read-only call uses select and, on a miss, a fresh data object that is never inserted; a
	 * writable call uses get and inserts a new record on a miss, so later changes are kept under
	 * roleId.
	 */
	public static TreasureMap getTreasureMap(long roleId, boolean isReadOnly) {
		TreasureMapInfo treasureMapInfo = null;
		if (isReadOnly) {
			treasureMapInfo = Treasuremap.select(roleId);
		} else {
			treasureMapInfo = Treasuremap.get(roleId);
		}
		
		if (treasureMapInfo == null) {
			if (isReadOnly) {
				treasureMapInfo = Pod.newTreasureMapInfoData();
			} else {
				treasureMapInfo = xbean.Pod.newTreasureMapInfo();
				Treasuremap.insert(roleId, treasureMapInfo);
			}
		}
		
		return new TreasureMap(roleId, treasureMapInfo);
	}
	
	public TreasureMapInfo getTreasureMapInfo() {
		return treasureMapInfo;
	}
	
	// 设置宝藏地图的开启标志
	public void setLastType(TreasureMapEnum tmEnum, int setType) {
		if (tmEnum == TreasureMapEnum.None) {
			throw new FormatRuntimeException("参数不正确");
		}
		
		int lastOperaType = treasureMapInfo.getLastoperatype();
		if (setType == 1) {
			treasureMapInfo.setLastoperatype(lastOperaType | TreasureMapManager.calEnumLastTypeValue(tmEnum));
		} else {
			treasureMapInfo.setLastoperatype(lastOperaType & (~TreasureMapManager.calEnumLastTypeValue(tmEnum)));
		}
	}
	
	// 处理小地图的唯一一个打点
	public boolean isClick(TreasureMapEnum tmEnum) {
		int lastOperaType = treasureMapInfo.getLastoperatype();
		// 判断位上的值为1不
		return (lastOperaType & (1 << (tmEnum.getIndex() - 1))) != 0;
	}
	
	public boolean stateDoLogic() {
		return stateHandler.doLogic(roleId, this);
	}
	
	public void setState(StateEnum state) {
		// The state number is stored first and the handler is then taken from
		// TreasureMapManager.StateHandlerMap; a state with no entry there leaves the handler null.
		treasureMapInfo.getAdvanceinfo().setState(state.getState());
		stateHandler = TreasureMapManager.StateHandlerMap.get(state);
	}
	
	public void clearAdvanceMap() {
		// Both lists and the index are reset, but the stored state is left as it is, so callers
		// set the state themselves.
		treasureMapInfo.getAdvanceinfo().getChooseinfo().clear();
		treasureMapInfo.getAdvanceinfo().getFinalawards().clear();
		treasureMapInfo.getAdvanceinfo().setCurrentindex(0);
	}
	
	public StateEnum getState() {
		return StateEnum.getStateByState(treasureMapInfo.getAdvanceinfo().getState());
	}
	
	public int getResult() {
		List<Integer> list = treasureMapInfo.getAdvanceinfo().getChooseinfoAsData();
		if (list.size() > 0) {
			// currentindex counts the entries already passed, so the last event landed on sits at
			// currentindex-1; with list [a, b, c] and index 2 this returns b. An empty list gives
			// 0.
			return list.get(treasureMapInfo.getAdvanceinfo().getCurrentindex() - 1);
		} else {
			return 0;
		}
	}
	
	// 设定好所有的随机事件
	public boolean initAdvanceInfo() {
		AdavanceTreasureMapInfo advanceInfo = treasureMapInfo.getAdvanceinfo();
		advanceInfo.getChooseinfo().clear();
		// EVENT_NUM fresh random ids replace any earlier list, and the walk restarts from index 0.
		advanceInfo.getChooseinfo().addAll(TreasureMapManager.genRandomEventIds(TreasureMapManager.EVENT_NUM));
		advanceInfo.setCurrentindex(0);
		setState(StateEnum.CanSearch);
		return true;
	}
	
	// 这个原地掷骰子的
	public boolean randomStep() {
		AdavanceTreasureMapInfo advanceInfo = treasureMapInfo.getAdvanceinfo();
		List<Integer> eventList = advanceInfo.getChooseinfo();
		int curIndex = advanceInfo.getCurrentindex();
		
		int leftNum = eventList.size() - curIndex;
		if (leftNum <= 0) {
			return false;
		}
		
		// At most the next 8 events are candidates: with 20 events and index 15, leftNum is 5 and
		// weights gets 5 slots for entries 15 to 19.
		int[] weights = new int[leftNum > 8 ? 8 : leftNum];
		for (int i=0; i<weights.length; ++i) {
			int eventId = eventList.get(curIndex + i);
			// Ordinary events weigh their configured prop. If the final event falls inside the
			// window, it gets what is left of getBigTreasureSumWeights after the earlier slots, at
			// least 0, and the break leaves any later slots at 0; with a total of 100 and earlier
			// weights 30 and 40, the final event gets 30.
			if (eventId != TreasureMapManager.FINAL_EVENTID) {
				SBigTreasureMapActivityConfig conf = ConfigManager.getInstance()
						.getConf(SBigTreasureMapActivityConfig.class).get(eventId);
				weights[i] = conf.prop;
			} else {
				int curSumWei = 0;
				for (int weight : weights) {
					curSumWei += weight;
				}
				
				int leftWeight = TreasureMapManager.getBigTreasureSumWeights() - curSumWei;
				weights[i] = leftWeight > 0 ? leftWeight : 0; // 需要加上一个纠错 避免上面一直没有随到终点事件
				break;
			}
		}
		
		// result is used as an offset into the window, and currentindex becomes one past the
		// chosen event, so events skipped inside the window are not landed on later.
		int result = Misc.getProbability(weights);
		int chooseEventId = eventList.get(curIndex + result);
		advanceInfo.setCurrentindex(curIndex + result + 1);
		// Landing on the final event redraws the final-award list, switches to CanFinal and sends
		// compass info with 2; any other event moves to CanTrigger.
		if (chooseEventId == TreasureMapManager.FINAL_EVENTID) {
			advanceInfo.getFinalawards().clear(); // 避免gm加上这个清空
			advanceInfo.getFinalawards().addAll(TreasureMapManager.genFinalRandomAward());
			setState(StateEnum.CanFinal);
			TreasureMapManager.sendCompassInfo(2, this);
		} else {
			setState(StateEnum.CanTrigger);
		}
		
		return true;
	}

	// gm调用
	public boolean stepByGm(int step) {
		AdavanceTreasureMapInfo advanceInfo = treasureMapInfo.getAdvanceinfo();
		List<Integer> eventList = advanceInfo.getChooseinfo();
		int curIndex = advanceInfo.getCurrentindex();
		
		int leftNum = eventList.size() - curIndex;
		if (leftNum <= 0) {
			return false;
		}
		
		// The given step is used directly as the offset from curIndex, with no 8-slot window and
		// no weights; step 0 lands on the next event.
		int result = step;
		int chooseEventId = eventList.get(curIndex + result);
		advanceInfo.setCurrentindex(curIndex + result + 1);
		if (chooseEventId == TreasureMapManager.FINAL_EVENTID) {
			advanceInfo.getFinalawards().clear(); // 避免gm加上这个清空
			advanceInfo.getFinalawards().addAll(TreasureMapManager.genFinalRandomAward());
			setState(StateEnum.CanFinal);
			TreasureMapManager.sendCompassInfo(2, this);
		} else {
			setState(StateEnum.CanTrigger);
		}
		
		return true;
	}
	
	// 获得了终点奖励
	public boolean gainFinalAward() {
		AdavanceTreasureMapInfo advanceInfo = treasureMapInfo.getAdvanceinfo();
		List<Integer> awardList = advanceInfo.getFinalawards();
		
		// Weights follow awardList order, so the drawn index points back to the same entry of
		// awardList.
		int[] weight = new int[awardList.size()];
		{
			int index = 0;
			for (Integer awardId : awardList) {
				SBigTreasureMapBigAward awardConf = ConfigManager.getInstance()
						.getConf(SBigTreasureMapBigAward.class).get(awardId);
				weight[index++] = awardConf.prop;
			}
		}
		int index = Misc.getProbability(weight);
		
		// 先给终点奖励
		int awardId = awardList.get(index);
		SBigTreasureMapBigAward awardConf = ConfigManager.getInstance()
				.getConf(SBigTreasureMapBigAward.class).get(awardId);
		
		Bag bag = new Bag(roleId, false);
		// If addItem's return differs from itemnum, the method returns false before any notice is
		// sent.
		if (bag.addItem(awardConf.getItemid(), awardConf.getItemnum(), ItemFromEnum.Activity_Advance_Treasure_Map_Final) != awardConf.itemnum) {
			return false;
		}
		
		{
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					// The notice goes to the role and, when the role leads a team, to its normal
					// members as well; the Set keeps roleId from appearing twice. It is sent from
					// a separate Procedure passed to CommonUtil.executeProcedure.
					Team team = TeamManager.getTeamByRoleId(roleId);
					Set<Long> sendRole = new HashSet<>();
					sendRole.add(roleId);
					if (team != null && team.isTeamLeader(roleId)) {
						sendRole.addAll(team.getNormalMemberIds());
					}
					
					SGainFinalAward snd = new SGainFinalAward();
					snd.awardid = awardId;
					
					CommonUtil.sendProtocol(sendRole, snd);
					
					return true;
				}
			};
			CommonUtil.executeProcedure(p);
		}
		
		return true;
	}

	public long getRoleId() {
		return roleId;
	}
}
