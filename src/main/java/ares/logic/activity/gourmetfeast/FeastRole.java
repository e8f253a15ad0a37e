/*
 * Wraps one role's GourmetFeast record: the daily reset, ingredient counts, the recipe question
 * sequence, and the award, chest, leader and submit counters. getFeastRole loads the record for
 * reading or for writing, and every construction then runs the daily reset and refreshes the
 * questions. Setters guarded by checkReadOnly throw on a read-only wrapper. For that reason
 * PChestAward reads the requester read-only and loads each member writable before changing
 * counters.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.faction.FactionUtil;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FoodAnswerInfo;
import xbean.GourmetFeast;
import xbean.IngredientsInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Gourmetfeast;
import xtable.Properties;

public class FeastRole {

    /** 角色ID */
    private final long roleId;
    /** 记录的帮派盛宴 */
    private final GourmetFeast xGourmetFeast;
    /** 是否只读 */
    private final boolean readOnly;

    public FeastRole(long roleId, GourmetFeast xGourmetFeast, boolean readOnly) {
	this.roleId = roleId;
	this.xGourmetFeast = xGourmetFeast;
	this.readOnly = readOnly;
	// Construction applies the daily reset and then refreshes the question set. Neither step
	// checks readOnly, so both also change a read-only bean.
	clearFeastData();
	refreshAnswerData();
    }
    
    /**
     * The read path uses select and, when no record exists, builds a Pod data bean that is never
     * stored. The write path uses get and inserts a new bean under roleId, so later changes
     * persist.
     */
    public static FeastRole getFeastRole(long roleId, boolean readOnly) {
    	GourmetFeast xGourmetFeast = null;
    	if(readOnly) {
    		xGourmetFeast = Gourmetfeast.select(roleId);
    	}else {
    		xGourmetFeast = Gourmetfeast.get(roleId);
    	}
    	if(null == xGourmetFeast) {
    		if(readOnly) {
    			xGourmetFeast = Pod.newGourmetFeastData();
    		}else {
    			xGourmetFeast = Pod.newGourmetFeast();
    			Gourmetfeast.insert(roleId, xGourmetFeast);
    		}
    	}
    	return new FeastRole(roleId, xGourmetFeast, readOnly);
    }

    private void checkReadOnly() {
	if (readOnly) {
	    throw new RuntimeException("不支持只读模式的操作！");
	}
    }
	
    /**
     * 清除盛宴数据
     */
    public void clearFeastData() {
	// Returns without change unless TimeUtils.canClearAtN allows a reset for the stored freshtime
	// and the CLEAR_TIME_HOUR setting. After clearing, freshtime is stamped with the current world
	// time, and later calls compare against that value.
	if (!TimeUtils.canClearAtN(xGourmetFeast.getFreshtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
	    return;
	}
	xGourmetFeast.setSubmittimes(0);
	xGourmetFeast.setLeaderawardnum(0);
	xGourmetFeast.setAwardtimes(0);
	xGourmetFeast.setChesttimes(0);
	xGourmetFeast.setFoodid(0);
	xGourmetFeast.setCorrectnum(0);
	xGourmetFeast.getIngredients().clear();
	xGourmetFeast.getQuestions().clear();
	xGourmetFeast.getAnswered().clear();
	xGourmetFeast.setFreshtime(WorldTime.getInstance().getTimeInMillis());
    }
    
    // ==========================以下为制作食物相关====================================================
    /**
     * 清除制作食物相关数据
     */
    public void clearFoodData() {
	// Clears only the current recipe state. Submit, award, chest and leader counters and freshtime
	// are kept.
	checkReadOnly();
	xGourmetFeast.setFoodid(0);
	xGourmetFeast.setCorrectnum(0);
	xGourmetFeast.getIngredients().clear();
	xGourmetFeast.getQuestions().clear();
	xGourmetFeast.getAnswered().clear();
    }
    
    /**
     * 是否还能获取做饭奖励
     */
	public boolean canGetAward() {
		// Uses strict less-than. With GET_COOK_TIME set to 3, award counts 0, 1 and 2 allow an
		// award and 3 stops it.
		return getAwardTimes() < EnumerManager.getIntegerValue("GET_COOK_TIME");
	}
	
	/**
	 * 是否还能获取宝箱
	 */
	public boolean canGetChest() {
		return getChestTimes() < EnumerManager.getIntegerValue("GET_CHEST_TIME");
	}
    
    /**
     * 设置菜品信息
     */
    public void setFeastInfos(int feastType, int feastNum) {
	checkReadOnly();
	IngredientsInfo xIngredientsInfo = getIngredientsInfo(feastType);
	// Adds feastNum to the stored count. getIngredientsInfo creates the entry first if the type is
	// absent.
	xIngredientsInfo.setIngredientsnum(xIngredientsInfo.getIngredientsnum() + feastNum);
    }
    
    /**
     * 加入菜谱问题
     */
    public void initQuestion() {
    // A null answer list from FeastManager leaves the question list as it was.
    List<Integer> list = FeastManager.getFeastAnswers();
    if(null == list) {
    	return;
    }
	int num = FeastManager.getQuestionSize();
	if (num <= 0) {
	    throw new RuntimeException("题库没有配置题目");
	}
	// Appends num entries chosen by Misc.getRandomList to the existing list. refreshAnswerData
	// empties that list just before calling here.
	xGourmetFeast.getQuestions().addAll(Misc.getRandomList(list, num));
    }
    
    /**
     * 重置答案信息
     */
    public void refreshAnswerData() {
	// Regenerates when every question has an answer or there are no questions. For example, 5
	// questions with 5 answers clears both lists and draws a new set. 5 questions with 3 answers
	// keeps the current progress.
	if (getAnswered().size() >= getQuestions().size() || CommonUtil.isEmpty(getQuestions())) {
	    xGourmetFeast.getQuestions().clear();
	    xGourmetFeast.getAnswered().clear();
	    initQuestion();
	}
    }
    
    /**
     * 根据当前所在位置，返回下一题问题的题目id
     */
    public int getAnswerId() {
	// The number of answers serves as the index of the next question, so after 2 answers this
	// returns questions[2]. The answered list must be shorter than the question list.
	return getQuestions().get(getAnswered().size());
    }
    
    /**
     * 判断角色及其队伍成员是否满足条件（在盛宴地图、等级、同一帮派）
     */
	public boolean checkCanAccept(long roleId, Set<Long> members) {
		// The caller must belong to a faction. Its key is the reference that every other member
		// must match.
		FactionInfo myFactionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (null == myFactionInfo) {
			return false;
		}
		long factionKey = myFactionInfo.getKey();
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (team != null) {
			// A non-leader is checked alone, and only when its member state is 2. A leader adds
			// the ids from getNormalMemberIds, and a role without a team adds only itself. members
			// is an output set that callers later lock and reward, and it may be partly filled
			// when this returns false.
			if (!team.isTeamLeader(roleId)) {
				if (team.getTeamMemberState(roleId) != 2) {
					return false;
				}
				members.add(roleId);
			} else {
				// 队长是成员
				members.addAll(team.getNormalMemberIds());
			}
		} else {
			members.add(roleId);
		}
		String roleName = "";
		// A member outside the feast map, or without a faction, or in another faction, causes an
		// immediate return of false. Under-level members are only collected, so that all their
		// names go out in one notify.
		for (long memberId : members) {
			if (!FeastManager.isInFeastMap(memberId)) { //首先在准备列表中
				return false;
			}
			// 等级判定
			if (!ActivityOpenLimitUtil.checkOpenLevel(memberId, 264)) {
				roleName += Properties.selectRolename(memberId) + "、";
			}
			if (memberId == roleId) {
				continue;
			}
			// 是同一个帮派
			FactionInfo OtherFactionInfo = FactionUtil.getFactionInfoById(memberId, true);
			if (null == OtherFactionInfo) {
				return false;
			}
			if (factionKey != OtherFactionInfo.getKey()) {
				return false;
			}
		}
		if (!CommonUtil.isEmpty(roleName)) {
			// Removes the trailing separator from the collected names, then sends tip 170450 with
			// the names and the required level, and rejects.
			roleName = roleName.substring(0, roleName.length() - 1);
			Message.sendMsgNotify(roleId, 170450, Message.getStringList(roleName, ActivityOpenLimitUtil.getOpenLevelById(264)));
			return false;
		}
		return true;
	}
	
	
	/**
	 * 获取菜品数据
	 */
	public Map<Integer, Integer> getFeastData(){
		// Returns null when FeastManager has no feast ids. Otherwise it maps each id to its count,
		// and getIngredientsnum inserts an empty IngredientsInfo for any id that is not yet
		// present.
		List<Integer> feastIds = FeastManager.getFeastIds();
		if(null == feastIds) {
			return null;
		}
		Map<Integer, Integer> feastData = new HashMap<>();
		for(Integer feastId : feastIds){
			feastData.put(feastId, getIngredientsnum(feastId));
		}
		return feastData;
	}
	

	/**
	 * 发送菜谱
	 */
	public void sendFeastData(Set<Long> members) {
		SSendTaskData taskData = new SSendTaskData();
		taskData.submittimes = getSubmitTimes();
		taskData.feastid = getFoodId();
		taskData.taskdata.putAll(getFeastData());
		Procedure.psendWhileCommit(members, taskData);
	}
    
    // ==========================以下为xbean相关============================================
    /**
     * 获取角色id
     */
    public long getRoleId() {
	return roleId;
    }
    
    public GourmetFeast getFeastBean() {
	return xGourmetFeast;
    }
    public int getFeastNum(int feastType) {
    	// Reads the ingredient map directly and does not create a missing entry, unlike
    	// getIngredientsnum.
    	return xGourmetFeast.getIngredients().get(feastType).getIngredientsnum();
    }

    /**
     * 设置某种材料的数量
     */
    public void setIngredientsnum(int feastType, int feastNum) {
	checkReadOnly();
	getIngredientsInfo(feastType).setIngredientsnum(feastNum);
    }

    /**
     * 返回某种材料的数量
     */
    public int getIngredientsnum(int feastType) {
	return getIngredientsInfo(feastType).getIngredientsnum();
    }
    
    /**
     * 返回某种材料的xbean
     */
    public IngredientsInfo getIngredientsInfo(int feastType) {
	// Creates and stores a default IngredientsInfo for a missing type, so callers always receive a
	// bean. There is no checkReadOnly here, so read-only wrappers get the entry added too.
	IngredientsInfo xIngredientsInfo = xGourmetFeast.getIngredients().get(feastType);
	if (null == xIngredientsInfo) {
	    xIngredientsInfo = Pod.newIngredientsInfo();
	    xGourmetFeast.getIngredients().put(feastType, xIngredientsInfo);
	}
	return xIngredientsInfo;
    }
    
    /**
     * 返回已放置食材情况
     */
	public Map<Integer, IngredientsInfo> getIngredients() {
		return xGourmetFeast.getIngredients();
	}
    
    /**
     * 设置做饭奖励次数
     */
    public void setAwardTimes(int times) {
	checkReadOnly();
	xGourmetFeast.setAwardtimes(times);
    }
    /**
     * 获取已做饭次数
     */
    public int getAwardTimes() {
    	return xGourmetFeast.getAwardtimes();
    }
    
    /**
     * 设置获取宝箱次数
     */
    public void setChestTimes(int times) {
    	checkReadOnly();
    	xGourmetFeast.setChesttimes(times);
    }
    /**
     * 获取已获取的宝箱次数
     */
    public int getChestTimes() {
    	return xGourmetFeast.getChesttimes();
    }
    /**
     * 设置当前菜谱id，并清除之前的制作食物数据
     */
    public void	setFoodId(int foodId) {
    checkReadOnly();
    clearFoodData();
    xGourmetFeast.setFoodid(foodId);
    }
    /**
     * 获取当前菜谱id
     */
    public int getFoodId() {
    	return xGourmetFeast.getFoodid();
    }
    
    /**
     * 返回食物问题id列表
     */
    public List<Integer> getQuestions(){
	return xGourmetFeast.getQuestions();
    }
    /**
     * 返回问答结果列表
     */
    public List<FoodAnswerInfo> getAnswered(){
	return xGourmetFeast.getAnswered();
    }
    /**
     * 设置正确题目数量
     */
    public void setCorrectNum(int correctNum) {
	checkReadOnly();
	xGourmetFeast.setCorrectnum(correctNum);
    }
    //返回正确题目数量
    public int getCorrectNum() {
	return xGourmetFeast.getCorrectnum();
    }
    /**
     * 设置队长奖励数量
     */
    public void setLeaderAwardNum(int awardNum) {
	// The leader award and submit time setters do not call checkReadOnly, unlike the other
	// setters.
	xGourmetFeast.setLeaderawardnum(awardNum);
    }

    public int getLeaderAwardNum() {
	return xGourmetFeast.getLeaderawardnum();
    }

    public void setSubmitTimes(int times) {
    	xGourmetFeast.setSubmittimes(times);
    }

    public int getSubmitTimes() {
    	return xGourmetFeast.getSubmittimes();
    }
    
    /**
     * Each appended answer moves getAnswerId on by one question, because the size of the answered
     * list is the index.
     */
    public void addFoodAnswerInfo(int answerStatus) {
    	checkReadOnly();
		FoodAnswerInfo xFoodAnswerInfo = Pod.newFoodAnswerInfo();
		xFoodAnswerInfo.setStatus(answerStatus);
		xGourmetFeast.getAnswered().add(xFoodAnswerInfo);
    }
}
