/*
 * Keeps one role's persisted pet-travel record, a TravelInfo row keyed by role id, and runs the
 * pet-travel activity on top of it. getPetTravelRole loads or creates the row, and the constructor
 * applies the daily fortune refresh. Each deployed pet has a TravelPetInfo holding a status (1
 * free, 3 waiting, 2 or 4 travelling), a team type (1 solo, 2 paired), a partner, chests, and two
 * index-aligned lists. The ready states hold a passive event id and its info id. The travel states
 * hold an active event id, its info id and a message id. A set-out fills these lists in order
 * (event ids, then info ids, then message ids from getAward), then schedules the timed status
 * change and travel end. The remaining methods turn this state into client protocols or change it
 * for chests, applications and slots, and write paths go through checkReadOnly.
 */
package ares.logic.activity.pettravel;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.award.Item;
import ares.logic.activity.pettravel.play.ChangeTravelStatus;
import ares.logic.activity.pettravel.play.NotifyTravelEnd;
import ares.logic.friends.FriendRole;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.groceries.Present;
import ares.logic.msg.Message;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.team.SingleCharacterBasic;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.util.XdbUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.ApplyInfo;
import xbean.FactionInfo;
import xbean.PairPetInfo;
import xbean.PeerRecord;
import xbean.Pod;
import xbean.ReadyState;
import xbean.TravelChestInfo;
import xbean.TravelInfo;
import xbean.TravelState;

import xdb.Executor;

import xtable.Factions;
import xtable.Properties;
import xtable.Travelpet;

/**
 * 角色的宠物游历类
 * @desc 记录上阵宠物的游历信息
 *
 */
public class PetTravelRole {
	/**
	 * 角色id
	 */
	private final long roleId;
	/**
	 * 游历信息
	 */
	private final TravelInfo xTravelInfo;
	/**
	 * 只读模式
	 */
	private final boolean readOnly;
	
	/**
	 * @param roleId
	 * @param xTravelInfo
	 * @param readOnly
	 */
	public PetTravelRole(long roleId, TravelInfo xTravelInfo, boolean readOnly) {
		// refreshDataEveryDay runs inside construction, so every later call on the instance
		// already sees the current day's fortune id. The fortune and refresh-time setters do not
		// call checkReadOnly, so this refresh also runs for read-only instances.
		this.roleId = roleId;
		this.xTravelInfo = xTravelInfo;
		this.readOnly = readOnly;
		refreshDataEveryDay();
	}
	
	/**
	 * 获得PetTravelRole
	 * @param roleId	角色id
	 * @param readonly	是否只读
	 * @return {@link PetTravelRole}
	 */
	public static PetTravelRole getPetTravelRole(long roleId, boolean readonly) {
		// The read-only path and the writable path look the row up with different table accessors,
		// select and get.
		TravelInfo xTravelInfo = null;
		if(readonly) {
			xTravelInfo = Travelpet.select(roleId);
		} else {
			xTravelInfo = Travelpet.get(roleId);
		}
		// When no row exists, a read-only caller gets a data object that is never inserted. A
		// writable caller gets a new row inserted under roleId, so its later changes persist.
		if (null == xTravelInfo) {
			if(readonly) {
				xTravelInfo = Pod.newTravelInfoData();
			}
			else {
				xTravelInfo = Pod.newTravelInfo();
				Travelpet.insert(roleId, xTravelInfo);
			}
		}
		return new PetTravelRole(roleId, xTravelInfo, readonly);
	}
	
	// 检查是否只读模式, 是否可修改
	private void checkReadOnly(){
		// Throws instead of returning false, so a guarded write aborts the whole calling
		// operation. Only some setters call this, such as the status, box count, pair, apply-list,
		// chest and event-list writers.
		if (readOnly)
			throw new RuntimeException("不支持只读模式的操作！");
	}
	
	/**
	 * 每日刷新数据
	 */
	public void refreshDataEveryDay()
	{
		//第二天的时候刷新新数据
		if(!(TimeUtils.canClearAtN(xTravelInfo.getRefreshtime(), 
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)))
		{
			// canClearAtN compares the stored refresh time with the configured daily clear hour.
			// Execution continues only when a reset boundary has passed since the last refresh.
			return;
		}
		
		//随机运势id
		randomFortuneId();
		
		// The time is stamped after the roll. If randomFortuneId throws on a bad id, the old time
		// stays and the next construction tries again.
		xTravelInfo.setRefreshtime(WorldTime.getInstance().getTimeInMillis());
	}
	
	/**
	 * 随机事件
	 * @desc 无缓存被动状态随机
	 * @param eventtype	事件类型   1为被动事件  2位缓存事件
	 * @return	事件的随机池中的Id
	 */
	public List<Integer> randomEvent(int eventtype,int openType)
	{
		//被动事件
		if(eventtype == 1)
		return readyRandomEvent(openType);
		else
		{
			//缓存事件
			return setOutRandomEvent(openType);
		}
	}
	
	/**
	 * 待机事件
	 * @desc 无缓存被动状态随机
	 * @param petKey	对应事件的宠物key
	 * @return	事件的随机池中的Id
	 */
	public List<Integer> readyRandomEvent(int petKey)
	{
		//计数器
		int count = 0;
		//记录轮询生成的事件id
		int eventId = 0;
		//随机时查找的起始概率
		int probability = 0;
		//记录结果
		List<Integer> eventIds = new LinkedList<Integer>();
		// Walks the passive event table. Each pass draws an event id from the current starting
		// probability, raises that start by the event's rise value while the total allows it, and
		// stops once terminating event 2 is drawn.
		do
		{
			// A non-positive id means the table has no entry for this start value, and the whole
			// roll is aborted.
			eventId = PetTravelManager.getReadyRandomEventId(probability);
			if (eventId <= 0)
			{
				throw new RuntimeException("不存在的事件id eventId = " + eventId);
			}
			int riseProbability = PetTravelManager.getRiseSetOutProbability(eventId);
			if (riseProbability < 0)
			{
				throw new RuntimeException("错误的概率值 riseProbability = " + riseProbability);
			}
			// The sum is read on every pass and only serves as the upper bound for the starting
			// probability below.
			int probabilitySum = PetTravelManager.getSetOutProbabilitySum();
			if (probabilitySum <= 0)
			{
				throw new RuntimeException("错误的概率和值 probabilitySum = " + probabilitySum);
			}
			// Worked example: start 0, the event rises by 30, sum 100, so the start becomes 30. If
			// the next event rises by 80, 110 exceeds 100 and the start stays 30.
			int risedProbability = probability + riseProbability;
			if (risedProbability <= probabilitySum)
			{
				probability = risedProbability;
			}
			// The id is stored before the cap test, so a naturally drawn 2 is kept as the last
			// element.
			eventIds.add(eventId);
			// The test reads count before incrementing it. It first succeeds on the 52nd pass, so
			// 52 ids plus the appended 2 give 53 entries.
			if (count++ > 50)
			{
				//防止死循环
				eventIds.add(2);
				break;
			}
		}
		//2为终止事件
		while (eventId != 2);
		// In both exit paths the list ends with 2. Callers such as recordTravelData therefore
		// subtract one entry when they turn the length into a duration.
		return eventIds;
	}
	
	/**
	 * 被动事件的InforIds
	 * @param petKey	对应的宠物key
	 * @return 冒险事件的Id列表
	 */
	public List<Integer> readyRandomInforIds(int petKey)
	{
		// Maps each stored passive event id, including the trailing 2, to one info id in the same
		// order. Index i here matches ready state i when addAllReadyInforIds writes the ids back.
		List<Integer> inforIds = new LinkedList<Integer>();
		for(int eventId : getAllReadyRandomEventIds(petKey))
		{
			// Requires addAllReadyRandomEventIds to have run for this pet. Otherwise the loop sees
			// no events and the result is empty.
			int inforId = PetTravelManager.getRandomSetOutIds(eventId);
			if(inforId <= 0)
			{
				throw new RuntimeException("错误的见闻id inforId = " + inforId);
			}
			inforIds.add(inforId);
		}
		return inforIds;
	}
	
	/**
	 * 缓存事件
	 * @desc 无缓存被动状态随机
	 * @param petKey	对应事件的宠物key
	 * @return	事件的随机池中的Id
	 */
	public List<Integer> setOutRandomEvent(int petKey)
	{
		//计数器
		int count = 0;
		//记录轮询生成的事件id
		int eventId = 0;
		//随机时查找的起始概率
		int probability = 0;
		//记录结果
		List<Integer> eventIds = new LinkedList<Integer>();
		// Uses the same walk as readyRandomEvent, but with the active event table's draw, rise and
		// sum lookups. It has the same 52-pass cap and the same trailing 2.
		do
		{
			eventId = PetTravelManager.getRandomEventId(probability);
			if (eventId <= 0)
			{
				throw new RuntimeException("不存在的事件id eventId = " + eventId);
			}
			int riseProbability = PetTravelManager.getRiseProbability(eventId);
			if (riseProbability < 0)
			{
				throw new RuntimeException("错误的概率值 riseProbability = " + riseProbability);
			}
			int probabilitySum = PetTravelManager.getProbabilitySum();
			if (probabilitySum <= 0)
			{
				throw new RuntimeException("错误的概率和值 probabilitySum = " + probabilitySum);
			}
			int risedProbability = probability + riseProbability;
			if (risedProbability <= probabilitySum)
			{
				probability = risedProbability;
			}
			eventIds.add(eventId);
			if (count++ > 50)
			{
				//防止死循环
				eventIds.add(2);
				break;
			}
		}
		//2为终止事件
		while (eventId != 2);
		return eventIds;
	}

	
	/**
	 * 主动事件的InforIds
	 * @param petKey	对应的宠物key
	 * @return 主动事件的Id列表
	 */
	public List<Integer> setOutRandomInforIds(int petKey)
	{
		// Requests one info id fewer than the stored active entries, which include the trailing 2,
		// and passes today's fortune id. Example: 3 drawn events plus the 2 give 4 entries, so 3
		// ids are requested.
		return PetTravelManager.getAllLibraryIds(getFortuneId(), getSetOutRandomEventSize(petKey) - 1);
	}
	
	/**
	 * 尝试获得奖励
	 * @param inforId	见闻id
	 * @param mySelf	当事人
	 * @param partner	搭档宠物
	 * @return 见闻消息id
	 */
	public int tryGetAward(int petKey,int inforId,Pet mySelf,Pet partner)
	{
		
		//获得自身宠物的积分
		int mySelfScore = mySelf.getPetInfo().getPetscore();
		//合计积分
		int totalScore = mySelfScore;
		
		//我方宠物的本能值
		List<Integer> mySelfCharacters = new LinkedList<Integer>();
		//合计值
		List<Integer> totalCharacters = new LinkedList<Integer>();
		
		//记录见闻的event  是否获得奖励
		boolean hasEvent = false;

		//记录该见闻的消息id
		int result = 0;
		
		//获得本能适性参数个数
		int denominator = PetTravelManager.getCharacterSize(inforId);
		// Every info id reaching this point needs a character parameter list. Otherwise the whole
		// award pass throws, including for the remaining events.
		if(denominator <= 0)
		{
			throw new RuntimeException("不存在的性格参数列表 roleId = " + roleId 
					+ ", size = " + denominator + ", inforId = " + inforId);
		}
		for(int j = 0; j < denominator; j++)
		{
			// Character values are read from index 2 upward. characterChange writes with the same
			// offset, so parameter j always refers to getCharacter(j + 2).
			mySelfCharacters.add(mySelf.getCharacter(j + 2));
		}
		// The totals start as a copy of this pet's values. In paired mode they are then increased
		// element by element.
		totalCharacters.addAll(mySelfCharacters);
		
		//结伴游玩
		if(getTeamStatus(petKey) == 2)
		{
			//获取partner的积分
			totalScore += partner.getPetInfo().getPetscore();
			// In team mode 2 the partner's score and each character value are added. getAward
			// loads partner only when the team status is 2, so in this mode partner is non-null.
			for(int i = 0; i < denominator;i++)
			{
				totalCharacters.set(i, totalCharacters.get(i) + partner.getCharacter(i + 2));
			}
		}
		
		//获得对应的适性值
		List<Integer> characters = PetTravelManager.getAllCharacter(inforId);
		// The requirement list is indexed up to denominator. It must be at least as long as the
		// parameter count.
		if(null == characters)
		{
			throw new RuntimeException("不存在的性格值");
		}
		//一个全能值 + 本能值 如果有这个能力值存在
		int power = PetTravelManager.getPower(inforId);
		//判断能力是否足够获得奖励或提示信息
		for(int i  = 0;i < denominator;i++)
		{
			//能力判断
			if(totalCharacters.get(i) >= characters.get(i) || totalScore >= power)
			{
				// 掉落处理
				int rewardid = PetTravelManager.getReward(inforId);
				// The enclosing test passes if any single parameter meets its requirement, or if
				// the combined score reaches the power value. Example: requirements [10, 20] and
				// totals [5, 25] pass at index 1. A reward id of 0 or less gives message 1 with no
				// chest.
				if(rewardid > 0)
				{
					//随机道具id
					this.randomItemId(petKey,rewardid,inforId);
				}
				//记录消息id
				result = 1;
				// The break limits each info id to at most one reward roll, even when several
				// parameters qualify.
				hasEvent = true;
				break;
			}
		}
		
		//没有该见闻事件
		if(!hasEvent)
		{
			//记录消息id
			result = 2;
		}
		
		//进行性格修改
		characterChange(inforId,mySelf,petKey);
		
		//返回消息id
		return result;
	}
	
	/**
	 * 随机道具id
	 * @param petKey	宠物key
	 * @param rewardId	掉落表的id
	 * @param inforId	对应见闻id
	 */
	private void randomItemId(int petKey,int rewardId,int inforId)
	{
		//获取掉落物品,
		Map<Integer,AwardItem> awardResult=AwardManager.getInstance().calAllAward(roleId,rewardId, null);
		// Only the award list stored under key 2 is used, and only its first item becomes the
		// chest. The chest is stored as unopened (status 1) with message id 1, matching the result
		// recorded by tryGetAward.
		List<Item> items = awardResult.get(2).getItems();
		int itemId = 0;
		if(null != items)
		{
			//只取第一个道具
			itemId = items.get(0).getItemID();
		}
		else
		{
			// A null item list aborts the award pass for this info id and for the rest of the
			// set-out.
			throw new RuntimeException("没有随机道具奖励");
		}
		//添加见闻记录
		addTravelChestInfo(petKey, itemId,1,inforId,1);
	}
	
	/**
	 * 宠物性格值变化
	 * @param inforId	对应的见闻id
	 * @param pet		宠物
	 * @param petKey	宠物的key
	 */
	public void characterChange(int inforId,Pet pet,int petKey)
	{
		// This runs after every event, whether or not it succeeded. Each info id therefore also
		// needs a change list, or the pass throws.
		int size = PetTravelManager.getCharacterChangeSize(inforId);
		if(size <= 0)
		{
			throw new RuntimeException("不存在的性格修正列表 roleId = " + roleId 
					+ ", changeSize = " + size);
		}
		
		// The values are captured before the loop so that the log entry can show both states.
		String characterBefore = PetTravelManager.getCharacterValue(pet).toString();
		
		//宠物本能值上限
		int characterUp = EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_CHARACTER_VALUE");
		//本能值范围(0 - 上限)
		for(int i = 0; i < size; i++)
		{
			//基础差值
			int basicvalue = PetTravelManager.getCharacterChange(i,inforId);
			//计算后的本能差值
			int result = basicvalue + pet.getCharacter(i+2);
			// Each new value is clamped to the range 0 to the configured cap. Example: cap 100,
			// value 90, delta +15 gives 105, stored as 100. Value 3, delta -5 gives -2, stored as
			// 0.
			if(result <= 0)
			{
				pet.setCharacter(i + 2, 0);
			}
			else if(result >= characterUp)
			{
				pet.setCharacter(i + 2, characterUp);
			}
			else
			{
				pet.setCharacter(i + 2, result);
			}
		}
		
		//记录宠物性格值修改信息
		String characterAfter = PetTravelManager.getCharacterValue(pet).toString();
		// Written through logWhileCommit, so the log entry is tied to the enclosing transaction's
		// commit.
		LogDataType.CUSTOMIZE_PETCHARACTER.logWhileCommit(roleId, pet.getBaseId(), 
				petKey, pet.getUniqueId(), 
				characterBefore, characterAfter);
	}

	/**
	 * 随机运势id
	 */
	public void randomFortuneId()
	{
		//设置的运势Id
		int fortuneId = PetTravelManager.getFortuneId();
		// An id of 0 or less aborts the daily refresh before the fortune id or refresh time
		// change.
		if(fortuneId <= 0)
		{
			throw new RuntimeException("不存在的运势id fortuneId = " + fortuneId);
		}
		
		//记录到数据结构
		setFortuneId(fortuneId);
	}
	
	/**
	 * 检查我的宠物是否可选
	 * @param myPetKey	玩家宠物key
	 * @return 是否可派遣
	 */
	public boolean checkMyCanDispatch(int myPetKey)
	{
		// A key of 0 skips the ownership and deployment checks. sendRoleBasicInfo uses this to
		// test only whether the role has any free pet without pending chests.
		if(myPetKey > 0)
		{
			// Column 1 of PetColumn is the pet column used throughout this class for ownership and
			// pet lookup.
			PetColumn petcol = new PetColumn(roleId, 1, readOnly);
			//检查是不是自己的宠物
			if(!petcol.isHasPet(myPetKey))
			{
				return false;
			}
			//检查宠物是否已经在宠物池中
			if(!isTravelPet(myPetKey))
			{
				return false;
			}
		}
		// hasFreePet accepts status 1 or 3, so a waiting pet also counts as available here.
		if(!hasFreePet())
		{
			Message.sendMsgNotify(roleId, 170671, null);
			return false;
		}
		// A free pet that still holds unopened chests blocks dispatch. The notice goes to this
		// role.
		if(hasNoHandleChestPet())
		{
			Message.sendMsgNotify(roleId, 170675, null);
			return false;
		}
		return true;
	}
	
	/**
	 * 检查其他角色的宠物是否可选
	 * @param roleId1	其他角色的id
	 * @param myPetKey	玩家宠物key
	 * @return 是否可派遣
	 */
	public boolean checkOtherCanDispatch(long roleId1,int myPetKey)
	{
		// The checks match checkMyCanDispatch and still test this role's pets. The notices, with
		// their own message ids, go to roleId1 instead.
		if(myPetKey > 0)
		{
			PetColumn petcol = new PetColumn(roleId, 1, readOnly);
			//检查是不是自己的宠物
			if(!petcol.isHasPet(myPetKey))
			{
				return false;
			}
			//检查宠物是否已经在宠物池中
			if(!isTravelPet(myPetKey))
			{
				return false;
			}
		}
		if(!hasFreePet())
		{
			Message.sendMsgNotify(roleId1, 170670, null);
			return false;
		}
		if(hasNoHandleChestPet())
		{
			Message.sendMsgNotify(roleId1, 170691, null);
			return false;
		}
		return true;
	}
	
	/**
	 * 发送游历面板信息
	 */
	public void sendTravelPanelInfo()
	{
		// Builds the whole panel in one protocol: deployed pets with statuses, the slot count,
		// active travel data, all chests and the fortune id.
		STravelInfoReturn travelInfo = new STravelInfoReturn();
		travelInfo.petkeys.addAll(getTravelPetInfos());
		//默认开放的两个格子加上已开启的格子数
		travelInfo.openedbox = getOpenedBoxNum() + 2;
		// Only pets that are travelling (status 2 or 4) or still hold unopened chests contribute
		// travel data.
		travelInfo.traveldata.addAll(getAllTravelData());
		travelInfo.chestids.addAll(getAllChestInfos());
		travelInfo.fortuneid = getFortuneId();
		//前端更新面板显示
		CommonUtil.sendProtocol(roleId, travelInfo);
	}
	
	/**
	 * 点击出发时
	 * @param petKey	出发宠物的Key
	 */
	public void rightSetOut(int petKey)
	{
		//记录被动事件
		addAllReadyRandomEventIds(petKey, randomEvent(1, petKey));
		
		//记录主动事件
		addAllRandomEventIds(petKey,randomEvent(2,petKey));
		
		//记录两个事件 组队类型
		recordTravelData(petKey,1,readyRandomInforIds(petKey),setOutRandomInforIds(petKey));
		  
		//获得奖励
		this.getAward(petKey);
	}
	
	/**
	 * 获得我自己的所有宝箱信息
	 * @return 所有宝箱信息
	 */
	private List<ChestInfo> getAllChestInfos()
	{
		List<ChestInfo> chestInfos = new LinkedList<ChestInfo>();
		// Collects chests from every deployed pet, including free ones.
		for(Integer petKey : getTravelPetKeys())
		{
			chestInfos.addAll(getChestInfoByPetKey(petKey));
		}
		return chestInfos;
	}
	
	/**
	 * 获得对应宠物的宝箱信息
	 * @param petKey	宠物key
	 * @return 对应宠物的宝箱信息
	 */
	private List<ChestInfo> getChestInfoByPetKey(int petKey)
	{
		// Each chest entry names this role as inviter and the stored partner as invitee, whether
		// the trip was solo or paired.
		List<ChestInfo> chestInfos = new LinkedList<ChestInfo>();
		for(TravelChestInfo travelChestInfo : getChestInfo(petKey))
		{
			ChestInfo chestInfo = new ChestInfo();
			chestInfo.invitroleid = roleId;
			chestInfo.invitedroleid = getPartnerRoleId(petKey);
			chestInfo.chestid = travelChestInfo.getChestid();
			chestInfo.cheststatus = travelChestInfo.getCheststatus();
			chestInfo.inforid = getChestInforInfo(travelChestInfo.getInforid(), travelChestInfo.getMsgid());
			chestInfo.petkey = petKey;
			// The pet is loaded again for every chest. It must still exist in column 1 for the
			// base id lookup.
			Pet pet = (new PetColumn(roleId, 1, readOnly)).getPet(petKey);
			chestInfo.petid = pet.getBaseId();
			chestInfos.add(chestInfo);
		}
		return chestInfos;
	}
	
	/**
	 * 获得宝箱对应的见闻信息
	 * @param inforId		见闻协议id
	 * @param msgId			消息Id
	 * @return 					对应见闻协议
	 */
	private InforInfo getChestInforInfo(int inforId,int msgId)
	{
		InforInfo infor = new InforInfo();
		infor.inforid = inforId;
		infor.msgid = msgId;
		return infor;
	}
	
	/**
	 * 获得所有游历宠物的信息
	 * @return 所有游历宠物的信息
	 */
	private List<TravelPetInfo> getTravelPetInfos()
	{
		List<TravelPetInfo> travelPetInfos = new LinkedList<TravelPetInfo>();
		for(Integer petKey : getTravelPetKeys())
		{
			TravelPetInfo travelPetInfo = new TravelPetInfo();
			// The stored int status is narrowed to a byte for the protocol.
			travelPetInfo.travelstatus = Conv.toByte(getTravelPetStatus(petKey));
			travelPetInfo.petkey = petKey;
			travelPetInfos.add(travelPetInfo);
		}
		return travelPetInfos;
	}
	
	/**
	 * 设置上阵宠物不需要状态改变
	 * @param petKey		对应的宠物的key
	 */
	public void setTravelPet(int petKey)
	{
		// Replaces any existing entry with a fresh TravelPetInfo, which discards events, chests
		// and pair data. No status is set, so it keeps the fresh object's default.
		xTravelInfo.getTravelpet().put(petKey, Pod.newTravelPetInfo());
	}
	
	/**
	 * 设置上阵宠物
	 * @param operationtype			操作类型
	 * @param petKey					对应的宠物的key      0 转职时，上阵宠物为空
	 * @return 是否成功
	 */
	public boolean setTravelPet(byte operationtype,int petKey)
	{
		// Ownership is checked first for both deploy and withdraw. A key the role does not own
		// fails with no notice.
		PetColumn petcol = new PetColumn(roleId, 1, readOnly);
		//检查是不是自己的宠物
		if(!petcol.isHasPet(petKey))
		{
			return false;
		}
		
		//更新映射
		if(operationtype == 1)
		{
			//已经是游历宠物
			if(isTravelPet(petKey))
			{
				// Deploying an already deployed pet fails. Otherwise it receives a fresh entry
				// with status 1 (free).
				return false;
			}
			
			//添加宠物
			xTravelInfo.getTravelpet().put(petKey, Pod.newTravelPetInfo());
			//更新状态
			setTravelStatus(petKey,1);
		}
		else
		{
			//不是游历宠物
			if(!isTravelPet(petKey))
			{
				// Withdrawing requires the pet to be deployed, free (status 1) and without
				// unopened chests, checked in that order. Each failure after the first sends its
				// own notice.
				return false;
			}
			
			//下阵状态判断
			if(!canDisPatch(petKey))
			{
				Message.sendMsgNotify(roleId, 170683, null);
				return false;
			}
			
			//1.先判断宠物获得宝箱的状态
			if(this.hasNoHandelChest(petKey))
			{
				Message.sendMsgNotify(roleId, 170690, null);
				return false;
			}
			// Removing the key drops all travel state for that pet. The protocol below is sent
			// only after a successful deploy or withdraw.
			xTravelInfo.getTravelpet().remove(petKey);
		}
		
		//发送协议
		CommonUtil.sendProtocol(roleId, new SSetTravelPet(operationtype,petKey));
		
		return true;
	}
	
	/**
	 * 是否是游历宠物
	 * @param petKey		宠物的key
	 * @return 			是否是上阵宠物
	 */
	public boolean isTravelPet(int petKey)
	{
		// getTravelPetKeys returns the persisted map's key set, so membership reflects the latest
		// deploy or withdraw.
		return getTravelPetKeys().contains(petKey);
	}
	
	/**
	 * 开起游历宠物栏
	 * @return 是否成功
	 */
	public boolean openTravelPetBox()
	{
		// The configured limit counts all slots, including the two free default slots. openNum
		// counts only purchased slots.
		int openBoxLimit = EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_COLUMN_NUM");
		//开起的格子数目，在尝试进行开放
		int openNum = getOpenedBoxNum();
		//默认时两个格子开放，只有第三格需要进行钱币开启，
		if(openNum >= 0 && openNum < openBoxLimit - 2)
		{
			int petBoxYuanbao = 0;
			// Only the first purchased slot has a configured price. For openNum above 0 the price
			// stays 0, and the comparison below then expects delYuanbao to return 0.
			if(openNum == 0)
			{
				//第一个需要进行开放的格子需要进行预算
				petBoxYuanbao = EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_COLUMN_PRICE_1");
			}
			//获得我的角色属性
			PropRole propRole = PropRole.getPropRole(roleId, false);
			//扣除元宝,如果成功则开启格子，失败则发送消息
			if(petBoxYuanbao == propRole.delYuanbao(petBoxYuanbao, 0, 0, ItemFromEnum.PETTRAVEL_OPENBOX))
			{
				// Worked example: limit 3 and openNum 0. The price is paid, openNum becomes 1, and
				// the client is told 3 slots are open.
				setOpenedBoxNum(getOpenedBoxNum() + 1);
				//将开启的宠物栏的数目返回
				CommonUtil.sendProtocol(roleId, new SOpenTravelPetBox(getOpenedBoxNum() + 2));
				return true;
			}
			else
			{
				// The deduction returned a different amount than the price, so no slot is opened.
				Message.psendMsgNotify(roleId, 160563, null);
				return false;
			}
		}
		// openNum has already reached limit - 2, so every purchasable slot is open.
		return false;
	}
	
	/**
	 * 获得见闻对应的奖励
	 * @param petKey  对应的游历宠物的key 
	 */
	public void getAward(int petKey)
	{
		//当事人
		Pet mySelf = (new PetColumn(roleId, 1, readOnly)).getPet(petKey);
		Pet partner = null;
		// The partner pet is loaded from the partner's own role, and only in team mode 2.
		if(getTeamStatus(petKey) == 2)
		{
			partner = (new PetColumn(getPartnerRoleId(petKey), 1, readOnly)).getPet(getPartnerPetKey(petKey));
		}
		//获得所有主动事件的inforId
		List<Integer> inforIds = getAllSetOutInforIds(petKey);
		// One message id is collected for each stored active info id, in the same order.
		// getInforInfos later pairs them by index.
		List<Integer> msgIds = new LinkedList<Integer>();
		for(int inforId : inforIds)
		{
			msgIds.add(tryGetAward(petKey, inforId, mySelf,partner));
		}
		// Message ids are written back by index into the travel states that already hold the
		// matching info ids.
		addAllSetOutMsgIds(petKey, msgIds);
	}
	
	/**
	 * 派遣信息记录
	 * @param petKey					离家出走宠物的key
	 * @param teamtype					组队类型
	 * @param readyInforIds			待机见闻Ids
	 * @param inforIds					主动事件见闻Ids
	 */
	public void recordTravelData(int petKey,int teamtype,List<Integer> readyInforIds,List<Integer> inforIds)
	{
		// Status 4 is written directly on the stored entry, without checkReadOnly. The ready time
		// is the current world time in milliseconds.
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey); 
		xTravelPetInfo.setTravelstatus(4);
		//设置待机时间
		xTravelPetInfo.setReadytime(WorldTime.getInstance().getTimeInMillis());
		//设置组队类型
		xTravelPetInfo.setTeamstatus(teamtype);
		//设置待机见闻Ids
		addAllReadyInforIds(petKey, readyInforIds);
		
		//获得随机事件的数目
		int readySet = EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_SETOUT_TIME");
		//出行时间
		long readyTime = (getReadyRandomEventSize(petKey) - 1) * readySet;
		
		//设置主动事件Ids
		addAllSetOutInforIds(petKey, inforIds);
		
		//获得冒险事件的数目
		int selfSet = EnumerManager.getIntegerValue("LINGSHOU_PROCESS_SETOUT_TIME");
		//出行时间
		long selfTime = (getSetOutRandomEventSize(petKey) - 1) * selfSet;
		
		// Timers are scheduled after the durations are known, so they fire at the same moments
		// getStartTime and getTravelTime report.
		this.timerFuture(xTravelPetInfo, petKey, readyTime,selfTime);
		
		// A read-only pet column is enough here because the pet is only read for the log fields.
		Pet pet = (new PetColumn(roleId, 1, true)).getPet(petKey);
		//记录日志
		LogDataType.CUSTOMIZE_PETTRAVEL.logWhileCommit(roleId, 
				pet.getBaseId(), petKey, pet.getUniqueId(), 
				String.valueOf(teamtype),getPartnerRoleId(petKey),getReadyTime(petKey),getTravelTime(petKey),
				getAllChestIds(petKey).toString());
	}
	
	/**
	 * 时间景观注册
	 * @param xTravelPetInfo				宠物的游历信息
	 * @param petKey						宠物的key
	 * @param readyTime					待机时间
	 * @param selfTime						主动拾取时间
	 */
	private void timerFuture(xbean.TravelPetInfo xTravelPetInfo,int petKey,long readyTime,long selfTime)
	{
		// Both tasks are scheduled in seconds from now. The status change fires when the ready
		// span ends, and the travel-end notice fires after both spans.
		ScheduledFuture<?> schedule = Executor.getInstance().schedule(
				new ChangeTravelStatus(roleId, petKey), readyTime, TimeUnit.SECONDS);
		xTravelPetInfo.setStatusfuture(XdbUtil.addScheduleTask(schedule));
		
		schedule = Executor.getInstance().schedule(
				new NotifyTravelEnd(roleId, petKey), readyTime+selfTime, TimeUnit.SECONDS);
		// Both handles are stored into the same statusfuture field, so it ends up holding the
		// travel-end task's handle.
		xTravelPetInfo.setStatusfuture(XdbUtil.addScheduleTask(schedule));
	}
	
	/**
	 * 发送玩家基本信息
	 * @param memberType		成员类型
	 */
	public void sendRoleBasicInfo(byte memberType)
	{
		// Passing 0 checks only the role's pool of pets. A failing check has already sent its own
		// notice.
		if(!checkMyCanDispatch(0))
		{
			return;
		}
		//邀请玩家
		SInvitingPlayers playersInfo = new SInvitingPlayers();
		playersInfo.membertype = memberType;
		//组队对象id列表
		Collection<Long> roleIds = null;
		// memberType 0 lists friends and 1 lists faction members. Any other value leaves roleIds
		// null, which getPlayersInfo turns into an empty list.
		if(memberType == 0)
		{
			roleIds = getMyFriendMembers();
		}
		else if(memberType == 1)
		{
			roleIds = getMyFactionMembers();
		}
		// Only candidates that are online are sent. The order is whatever the helper's sort
		// produced.
		playersInfo.members.addAll(getPlayersInfo(roleIds));
		CommonUtil.sendProtocol(roleId, playersInfo);
	}
	
	
	
	/**
	 * 获得好友信息
	 * @return 			返回好友id列表
	 */
	private Collection<Long> getMyFriendMembers()
	{
		List<RoleInfo> members = new LinkedList<RoleInfo>();
		// Friends are read through a read-only FriendRole. The friend level fills the friendship
		// slot of RoleInfo.
		FriendRole friendRole = FriendRole.getFriendRole(roleId, true);
		for(long memberId : friendRole.myFriends())
		{
			int level = friendRole.getFriendLevel(memberId);
			//为方便排序统一使用RoleInfo,不必去管firndship与factionvalue属性
			members.add(new RoleInfo(memberId,
					0, level, 1));
		}
		// Sorting uses RoleInfo's natural ordering. The ids are then copied out in that order.
		Collections.sort(members);
		List<Long> memberIds = new LinkedList<Long>();
		for(RoleInfo memberInfo : members)
		{
			memberIds.add(memberInfo.getRoleId());
		}
		return memberIds;
	}
	
	/**
	 * 获得军团信息
	 * @return 			返回军团成员信息
	 */
	private Collection<Long> getMyFactionMembers()
	{
		long factionKey = Properties.selectFactionkey(roleId);
		FactionInfo factionInfo = Factions.select(factionKey);
		// A role without a faction, or with a missing faction row, yields null instead of an empty
		// list.
		if(null == factionInfo)
		{
			return null;
		}
		List<RoleInfo> members = new LinkedList<RoleInfo>();
		for(long memberId : factionInfo.getMembers().keySet())
		{
			// The role itself is skipped, so it never appears as its own candidate.
			if(memberId == roleId)
			{
				continue;
			}
			int roleLevel = Properties.selectLevel(memberId);
			//为方便排序统一使用RoleInfo,不必去管firndship与factionvalue属性
			members.add(new RoleInfo(memberId, 
					roleLevel, 0, 2));
		}
		Collections.sort(members);
		List<Long> memberIds = new LinkedList<Long>();
		for(RoleInfo memberInfo : members)
		{
			memberIds.add(memberInfo.getRoleId());
		}
		return memberIds;
	}
	
	/**
	 * 获得在线的邀请成员
	 * @param roleIds	角色ids
	 * @return 		在线成员的基本信息
	 */
	private List<SingleCharacterBasic> getPlayersInfo(Collection<Long> roleIds)
	{
		List<SingleCharacterBasic> basicInfo = new LinkedList<SingleCharacterBasic>();
		// A null collection from getMyFactionMembers gives an empty list.
		if(null == roleIds)
		{
			return basicInfo;
		}
		for(long roleId : roleIds)
		{
			// Inside this loop roleId is the loop variable, which hides the field, so each check
			// and build applies to the candidate.
			if(StateCommon.legalOnlineState(roleId))
			{
				basicInfo.add(buildRoleInfo(roleId));
			}
		}
		return basicInfo;
	}
	
	/**
	 * 获得玩家信息
	 * @param roleId  角色roleId
	 * @return 对应信息
	 */
	private SingleCharacterBasic buildRoleInfo(long roleId)
	{
		SingleCharacterBasic info = new SingleCharacterBasic();
		// Camp, school and shape are narrowed with Conv to the protocol's byte and short fields.
		info.camp = Conv.toByte(Properties.selectCamptype(roleId));
		info.level = Conv.toShort(Properties.selectLevel(roleId));
		info.name = Properties.selectRolename(roleId);
		info.roleid = roleId;
		info.school = Conv.toByte(Properties.selectSchool(roleId));
		info.shape = Conv.toShort(Properties.selectShape(roleId));
		return info;
	}
	
	/**
	 * 检查是否有未打开的宝箱
	 * @param petKey	宠物key
	 * @return 是否有未读宝箱
	 */
	public boolean hasNoHandelChest(int petKey)
	{
		for(TravelChestInfo travelChestInfo : getChestInfo(petKey))
		{
			// Status 1 marks an unopened chest. Opened chests are set to 0 in handleChestStatus.
			if(travelChestInfo.getCheststatus() == 1)
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 构建游历双方
	 * @param roleId1		角色id
	 * @param roleId2		角色id2
	 * @return 				{@link STravelMatch}协议
	 */
	public STravelMatch buildTravelMatch(long roleId1,long roleId2)
	{
		STravelMatch travelMatch = new STravelMatch();
		// Both sides' ready state and paired pet come from PairRole. The offered pet keys always
		// come from this instance's role.
		travelMatch.invitinfo = getRoleMatchData(roleId1);
		travelMatch.invitedinfo = getRoleMatchData(roleId2);
		travelMatch.petkeys.addAll(getMatchPetKeys());
		return travelMatch;
	}
	
	/**
	 * 获得角色匹配信息
	 * @param roleId2  	角色id2
	 * @return 				{@link MatchData}协议
	 */
	private MatchData getRoleMatchData(long roleId2)
	{
		MatchData matchData = new MatchData();
		// PairRole is opened read-only. A pair pet key of 0 or less leaves petinfo unset.
		PairRole pairRole = PairRole.getPairRole(roleId2, true);
		matchData.readystatus = Conv.toByte(pairRole.getReadyStatus());
		int petKey = pairRole.getPairPetKey();
		if(petKey > 0)
		{
			Pet pet = (new PetColumn(roleId2, 1, true)).getPet(petKey);
			matchData.petinfo = pet.getProtocolSimplePet();
		}
		matchData.roleinfo = getPlaysData(roleId2);
		return matchData;
	}

	/**
	 * 派遣成功
	 * @param petKey							邀请的宠物key
	 * @param readyInforIds					待机信息Id列表
	 * @param setOutInforIds					主动事件Id列表
	 */
	public void dispatchSuccess(int petKey,List<Integer> readyInforIds,List<Integer> setOutInforIds)
	{
		//设置派遣信息(游历信息)
		recordTravelData(petKey,2,readyInforIds,setOutInforIds);
		
		//获得奖励
		this.getAward(petKey);
		
		//构建SDispatchSuccess协议
		CommonUtil.sendProtocol(roleId, new SDispatchSuccess(getTravelData(petKey)));
	}
	
	/**
	 * 获得申请列表信息
	 * @return 		申请列表信息
	 */
	public List<DispatchData> getApplyListInfo()
	{
		List<DispatchData> dispatchDatas = new LinkedList<DispatchData>();
		for(long applyRoleId : getApplyRoleIds())
		{
			// Each applicant's stored pet key is looked up again by id. The set being iterated
			// holds the same ids, so each lookup finds a record.
			dispatchDatas.add(getDispatchData(applyRoleId, getApplyPetKey(applyRoleId)));
		}
		return dispatchDatas;
	}
	
	
	/**
	 * 返回单个申请角色信息
	 * @param applyRoleId		角色id
	 * @param applyPetKey		宠物key
	 * @return 				{@link DispatchData}协议
	 */
	public DispatchData getDispatchData(long applyRoleId,int applyPetKey)
	{
		DispatchData dispatchData = new DispatchData();
		dispatchData.roleid = applyRoleId;
		dispatchData.rolename = Properties.selectRolename(applyRoleId);
		dispatchData.shapid = Properties.selectShape(applyRoleId);
		dispatchData.schoolid = Properties.selectSchool(applyRoleId);
		dispatchData.rolelevel = Properties.selectLevel(applyRoleId);
		
		dispatchData.petkey = applyPetKey;
		// The applicant's pet is read read-only from its owner's column. It must still exist,
		// because its fields are read directly.
		Pet pet = (new PetColumn(applyRoleId, 1, true)).getPet(applyPetKey);
		dispatchData.petid = pet.getBaseId();
		dispatchData.petname = pet.getName();
		dispatchData.petlevel = pet.getLevel();
		dispatchData.petscore = pet.getPetInfo().getPetscore();
		dispatchData.petcharacter.addAll(PetTravelManager.getCharacterValue(pet));
		return dispatchData;
	}
	
	/**
	 * 获得玩家基本数据
	 * @param roleId		角色
	 * @return 	{@link PlaysData}协议
	 */
	private PlaysData getPlaysData(long roleId)
	{
		PlaysData playsData = new PlaysData();
		playsData.roleid = roleId;
		playsData.name = Properties.selectRolename(roleId);
		playsData.level = Properties.selectLevel(roleId);
		playsData.shapid = Properties.selectShape(roleId);
		playsData.schoolid = Properties.selectSchool(roleId);
		return playsData;
	}
	
	/**
	 * 开始游历
	 * @param petKey		对应的宠物的key
	 */
	public void startTravel(int petKey)
	{
		//开始游历,记录游历
		CommonUtil.sendProtocol(roleId, new SStartTravel(getTravelData(petKey)));
	}
	
	/**
	 * Builds travel data from a stored peer record instead of live state. Unlike getTravelData it
	 * fills no info ids and no ready info ids.
	 */
	private TravelData getPeerTravelData(
			int teamtype,long myRoleId,int myPetKey,
			long aRoleId,int aPetKey,
			long readyTime,long startDate,long travelTime,int boxNum)
	{
		TravelData travelData = new TravelData();
		travelData.dispatchtype = Conv.toByte(teamtype);
		travelData.invitdata = getDispatchData(myRoleId, myPetKey);
		// The invitee data is filled only when the team type narrows to 2. A solo record leaves it
		// unset.
		if(Conv.toByte(teamtype) == 2)
		{
			travelData.inviteddata = getDispatchData(aRoleId, aPetKey);
		}
		travelData.readytime = readyTime;
		travelData.startdate = startDate;
		travelData.traveltime = travelTime;
		travelData.chestnum = boxNum;
		return travelData;
	}
	
	/**
	 * 构建宠物的游历数据
	 * @param petKey		宠物key
	 * @return 			{@link TravelData}协议
	 */
	public TravelData getTravelData(int petKey)
	{
		// The start date and end time are computed from the stored ready time and the lengths of
		// both event lists. The chest count includes opened chests.
		TravelData travelData = new TravelData();
		
		int teamtype = getTeamStatus(petKey);
		travelData.dispatchtype = Conv.toByte(teamtype);
		travelData.invitdata = getDispatchData(roleId, petKey);
		if(teamtype == 2)
		{
			long partnerRoleId = getPartnerRoleId(petKey);
			travelData.inviteddata = getDispatchData(partnerRoleId, getPartnerPetKey(petKey));
		}
		travelData.startdate = getStartTime(petKey);
		travelData.traveltime = getTravelTime(petKey);
		travelData.chestnum = getChestNum(petKey);
		travelData.inforids.addAll(getInforInfos(petKey));
		
		travelData.readytime = getReadyTime(petKey);
		travelData.readyinforids.addAll(getAllReadyInforIds(petKey));
		
		return travelData;
	}
	
	/**
	 * 获得所有的InforIds
	 * @param petKey		宠物key
	 * @return 			{@link InforInfo}协议列表
	 */
	private List<InforInfo> getInforInfos(int petKey)
	{
		List<InforInfo> infors = new LinkedList<InforInfo>();
		// The info and message lists are rebuilt on each pass and paired at the same index. Both
		// have one entry per travel state, so they stay the same length.
		for(int i = 0;i < getSetOutInforSize(petKey); i++)
		{
			InforInfo info = new InforInfo();
			info.inforid = getAllSetOutInforIds(petKey).get(i);
			info.msgid = getAllSetOutMsgIds(petKey).get(i);
			infors.add(info);
		}
		return infors;
	}
	
	/**
	 * 获得所有游历的宠物信息
	 * @return	所有上阵宠物信息
	 */
	private List<TravelData> getAllTravelData()
	{
		List<TravelData> travelDatas = new LinkedList<TravelData>();
		for(Integer petKey : getSetOutPetKeys())
		{
			int petStatus = getTravelPetStatus(petKey);
			// getSetOutPetKeys already drops waiting pets and free pets without chests. This
			// filter keeps status 2 or 4, or pets with unopened chests.
			if(petStatus != 2 && petStatus != 4 
					&& !hasNoHandelChest(petKey))
			{
				continue;
			}
			//处于游历状态或者有未处理的宝箱
			travelDatas.add(getTravelData(petKey));
		}
		return travelDatas;
	}
	
	/**
	 * 获得所有同邻居游历的宠物信息
	 * @return	所有上阵宠物信息
	 */
	public List<TravelData> getAllPeerTravelData()
	{
		List<TravelData> travelDatas = new LinkedList<TravelData>();
		// Peer records come from PeerRecordRole, opened with this instance's read-only flag.
		for(PeerRecord xPeerRecord : PeerRecordRole.getPeerRecordRole(roleId,readOnly).getPeerRecords())
		{
			travelDatas.add(getPeerTravelData(xPeerRecord.getTeamstatus(),
					xPeerRecord.getMyroleid(), xPeerRecord.getMypetkey(), 
					xPeerRecord.getOtherroleid(), xPeerRecord.getOtherpetkey(), 
					xPeerRecord.getReadytime(), xPeerRecord.getStarttime(), 
					xPeerRecord.getTraveltime(), xPeerRecord.getChestnum()));
		}
		return travelDatas;
	}
	
	/**
	 * 游历接受请求后结束
	 * @param petKey							宠物key
	 */
	public void travelEnd(int petKey)
	{
		STravelEnd travelEnd = new STravelEnd();
		travelEnd.petkey = petKey;
		// All chests of the pet are sent, opened or not. The chest list is read before anything
		// could reset the entry.
		travelEnd.chestids.addAll(getChestInfoByPetKey(petKey));
		CommonUtil.sendProtocol(roleId, travelEnd);
	}
	
	/**
	 * 打开宝箱
	 * @param petKey				宠物key
	 * @param chestId			宝箱id
	 * @return 					是否成功
	 */
	public boolean openTravelChest(int petKey,int chestId)
	{
		//2.判断宝箱是否需要处理
		if(getFirstUnhandleChestId(petKey) != chestId)
		{
			// Chests must be opened in stored order. Example: chests A (opened), B and C (both
			// status 1), so only B is accepted.
			return false;
		}
		//3.本地处理宝箱
		if(!handleChestStatus(petKey,chestId))
		{
			// The chest is marked opened here. When it was the last one, the pet's entry is reset
			// before the item is used.
			return false;
		}
		
		//4.使用道具
		BasicItem bi = Module.getInstance().getItemManager().genBasicItem(chestId, 1, 0);
		if (null == bi)
			return false;
		Constant.UseResult result =
				new Present.UsePresentHandler().onUse(roleId, bi, 1);
		if (result == Constant.UseResult.FAIL)
			return false;
		
		//5.协议发送
		CommonUtil.sendProtocol(roleId, new SOpenTravelChest(chestId, petKey));
		
		// The protocol is sent only after the item use did not report FAIL.
		return true;
	}
	
	/**
	 * 处理宝箱状态
	 * @param petKey			宠物key
	 * @param chestId			宝箱id
	 * @return 				是否成功
	 */
	public boolean handleChestStatus(int petKey,int chestId)
	{
		//处理宝箱状态值
		if(getFirstUnhandleChestId(petKey) != chestId)
		{
			// The check is repeated because this method is public and also called from giveChest.
			// A mismatch is logged and nothing changes.
			PetTravelManager.logger.error("错误的宝箱id petKey = " 
					+ petKey + ", chestId" + chestId);
			return false;
		}
		
		//赋值本地操作
		for(TravelChestInfo xTravelChestInfo : getChestInfo(petKey))
		{
			// Only the first entry with this id that is still unopened is flipped. An already
			// opened chest with the same id is skipped.
			if(xTravelChestInfo.getChestid() == chestId
					&& xTravelChestInfo.getCheststatus() == 1)
			{
				//设置为已经打开的状态
				xTravelChestInfo.setCheststatus(0);
				break;
			}
		}
		//再次判断宝箱状态
		if(!hasNoHandelChest(petKey))
		{
			//重新回归free状态
			xTravelInfo.getTravelpet().put(petKey, Pod.newTravelPetInfo());
			// Once no unopened chest remains, the pet's entry is replaced by a fresh one. This
			// clears events, chests and partner, and the pet is set free with status 1.
			setTravelStatus(petKey,1);
		}
		return true;
	}
	
	/**
	 * 获取第一个需要处理的chestId
	 * @param petKey		宠物key
	 * @return 			第一个需要处理的chestId
	 */
	private int getFirstUnhandleChestId(int petKey)
	{
		//先判断出处理的宝箱id
		for(TravelChestInfo travelChestInfo : getChestInfo(petKey))
		{
			// Entries are scanned in stored order, so the earliest unopened chest wins.
			if(travelChestInfo.getCheststatus() == 1)
			{
				return travelChestInfo.getChestid();
			}
		}
		// -1 is returned when every chest is opened or the pet has none.
		return -1;
	}
	
	/**
	 * 赠送宝箱
	 * @param petKey				宠物key
	 * @param giveRoleId		赠送的roleId
	 * @param chestId			宝箱id
	 * @return 					是否成功
	 */
	public boolean giveChest(int petKey,long giveRoleId,int chestId)
	{
		//1.判断宝箱是否可以赠送
		if(getFirstUnhandleChestId(petKey) != chestId)
		{
			// Giving follows the same order rule as opening: only the earliest unopened chest
			// qualifies.
			return false;
		}
		//2.判断是否结伴游玩,若独辟蹊径，无法赠送宝箱
		if(getTeamStatus(petKey) != 2)
		{
			// A solo pet (team status 1) cannot give chests away.
			return false;
		}
		//3.判断赠送目标是否为同伴
		if(getPartnerRoleId(petKey) != giveRoleId)
		{
			// The target must be the recorded partner of this pet's trip.
			return false;
		}
		//4.本地处理宝箱
		if(!handleChestStatus(petKey,chestId))
		{
			// The chest is marked handled before the mail is sent, so it cannot be both given and
			// opened.
			return false;
		}
		
		//5.道具赠送
		List<AwardInfoBean> awards = new LinkedList<AwardInfoBean>();
		AwardInfoBean award = new AwardInfoBean();
		award.setItemId(chestId);
		award.setNum(1);
		award.setType(1);
		// Type 1 and count 1 send exactly the chest item.
		awards.add(award);
		//6.放入邮箱
		Map<Integer,List<String>> allParams = new HashMap<Integer,List<String>>();
		// Parameter slot 3 of mail template 300 carries the giver's role name.
		allParams.put(3, Arrays.asList(Properties.selectRolename(roleId)));
		MailManager.getInstance().send(giveRoleId, 
				300, allParams, awards );
		
		//7.协议发送
		CommonUtil.sendProtocol(roleId, new SGiveAwayChest(chestId, petKey));
		
		return true;
		
	}
	
	
	//===========================TravelInfo结构操作=================//
	/**
	 * 游历宠物信息
	 * @param petKey	宠物key
	 * @return 	{@link xbean.TravelPetInfo}
	 */
	public xbean.TravelPetInfo getTravelPetInfo(int petKey)
	{
		xbean.TravelPetInfo xTravelPetInfo = xTravelInfo.getTravelpet().get(petKey);
		if(null == xTravelPetInfo)
		{
			// Nearly every per-pet accessor in this class goes through here. Any of them therefore
			// throws for a key that is not deployed.
			throw new RuntimeException("没有上阵的宠物 petKey = " + petKey );
		}
		return xTravelPetInfo;
	}
	
	/**
	 * 设置宠物的游历状态
	 * @param petKey			宠物key 
	 * @param status			状态
	 */
	public void setTravelStatus(int petKey,int status)
	{
		// The status is written on the stored entry, so it persists for a writable instance.
		checkReadOnly();
		getTravelPetInfo(petKey).setTravelstatus(status);
	}
	/**
	 * 获得流浪状态
	 * @param petKey			宠物key
	 * @return 宠物的状态
	 */
	public int getTravelPetStatus(int petKey)
	{
		return getTravelPetInfo(petKey).getTravelstatus();
	}
	
	/**
	 * 自由闲置宠物
	 * @return 	闲置宠物Keys
	 */
	private List<Integer> freePets()
	{
		List<Integer> freePets = new LinkedList<Integer>();
		for(Integer petKey : getTravelPetKeys())
		{
			// Only status 1 counts as free here. Waiting pets (status 3) are excluded.
			if(getTravelPetInfo(petKey).getTravelstatus() == 1)
			{
				freePets.add(petKey);
			}
		}
		return freePets;
	}
	
	/**
	 * 闲置宠物中是否还有没有打开宝箱的宠物
	 * @return 	是否有宠物的宝箱需要打开
	 */
	public boolean hasNoHandleChestPet()
	{
		//闲置宠物中有没有未读宝箱
		for(Integer petKey : freePets())
		{
			// Only free pets are checked. Travelling pets with chests do not block dispatch.
			if(hasNoHandelChest(petKey))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 是否有闲置宠物
	 * @return	是否有闲置宠物
	 */
	public boolean hasFreePet()
	{
		//上阵宠物种是否有闲置宠物，或者待机的宠物，（等待开始派遣）
		for(Integer petKey : getTravelPetKeys())
		{
			// Waiting pets (status 3) count, so a pet that has accepted a pairing but not yet left
			// keeps the role dispatchable.
			int travelStatus = getTravelPetInfo(petKey).getTravelstatus();
			if(travelStatus == 1
					|| travelStatus == 3)
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 获得所有游历宠物key
	 * @return	返回所有宠物key的set集合
	 */
	public Set<Integer> getTravelPetKeys()
	{
		// This is the key view of the persisted map. Deploy and withdraw calls change it directly.
		return xTravelInfo.getTravelpet().keySet();
	}
	
	/**
	 * 获得所有未游历完成的宠物key
	 * @return	返回所有宠物key的set集合
	 */
	public Set<Integer> getSetOutPetKeys()
	{
		Set<Integer> petKeys = new HashSet<Integer>();
		for(Integer petKey : getTravelPetKeys())
		{
			// Status 3 is always excluded. Status 1 is included only with unopened chests.
			// Statuses 2 and 4 are always included.
			int petStatus = getTravelPetStatus(petKey);
			if((petStatus != 1 || hasNoHandelChest(petKey)) 
					&& petStatus != 3)
			{
				petKeys.add(petKey);
			}
		}
		return petKeys;
	}
	
	/**
	 * 当前宠物可否派遣
	 * @param petKey		宠物key
	 * @return 			是否可派遣
	 */
	public boolean canDisPatch(int petKey)
	{
		// Only a free pet (status 1) can be withdrawn or matched.
		return 1 == getTravelPetStatus(petKey);
	}
	
	/**
	 * 返回匹配的宠物Keys
	 * @return 	可匹配的宠物key集合
	 */
	public Set<Integer> getMatchPetKeys()
	{
		Set<Integer> petKeys = new HashSet<Integer>();
		for(Integer petKey : getTravelPetKeys())
		{
			// Offers only free pets without pending chests for pairing.
			if(getTravelPetStatus(petKey) == 1 
					&& !hasNoHandelChest(petKey))
			{
				petKeys.add(petKey);
			}
		}
		return petKeys;
	}
	
	/**
	 * 所有处于游历状态宠物的Keys
	 * @return 		所有travelkey
	 */
	public Set<Integer> getAllTravelPetKeys()
	{
		Set<Integer> petKeys = new HashSet<Integer>();
		for(Integer petKey : getTravelPetKeys())
		{
			// Status 2 and 4 are the two travelling states.
			int petstatus = getTravelPetStatus(petKey);
			if(petstatus == 2
					|| petstatus == 4)
			{
				petKeys.add(petKey);
			}
		}
		return petKeys;
	}

	/**
	 * 设置开启列表的数目
	 * @param openedBoxNum		开启的格子数
	 */
	public void setOpenedBoxNum(int openedBoxNum)
	{
		// Stores only the purchased count. Callers add 2 for the default slots when reporting to
		// the client.
		checkReadOnly();
		xTravelInfo.setOpenedboxnum(openedBoxNum);
	}
	
	/**
	 * 获得开启列表的数目
	 * @return 开启的格子数
	 */
	public int getOpenedBoxNum()
	{
		return xTravelInfo.getOpenedboxnum();
	}
	
	//=============Chestinfo=================================/
	/**
	 * 获取宝箱信息
	 * @param petKey		宠物key
	 * @return 			宝箱信息列表
	 */
	public List<TravelChestInfo> getChestInfo(int petKey)
	{
		// Returns the stored list itself. addChestInfo appends to it, and handleChestStatus
		// changes its entries in place.
		return getTravelPetInfo(petKey).getChestinfo();
	}
	
	/**
	 * 获取所有宝箱id
	 * @param petKey		宠物key
	 * @return 			所有宝箱id列表
	 */
	public List<Integer> getAllChestIds(int petKey)
	{
		// Includes every chest in stored order, opened or not. The list is used for the travel
		// log.
		List<Integer> chestIds = new LinkedList<Integer>();
		for(TravelChestInfo xTravelChestInfo : getChestInfo(petKey))
		{
			chestIds.add(xTravelChestInfo.getChestid());
		}
		return chestIds;
	}
	
	/**
	 * Builds a chest record and stores it through addChestInfo, so it is subject to the read-only
	 * check.
	 */
	public void addTravelChestInfo(int petKey,int chestid,int cheststatus,int inforid,int msgid)
	{
		TravelChestInfo xTravelChestInfo = Pod.newTravelChestInfo();
		xTravelChestInfo.setChestid(chestid);
		xTravelChestInfo.setCheststatus(cheststatus);
		xTravelChestInfo.setInforid(inforid);
		xTravelChestInfo.setMsgid(msgid);
		
		this.addChestInfo(petKey, xTravelChestInfo);
	}
	
	/**
	 * 设置搭档宠物信息
	 * @param petKey				宠物key
	 * @param partnerRoleId		合作玩家roleId
	 * @param partnerPetKey		合作宠物key
	 */
	public void setPairPetInfo(int petKey,long partnerRoleId,int partnerPetKey)
	{
		checkReadOnly();
		// Writes through the object returned by getPairPetInfo.
		PairPetInfo xPairPetInfo = getPairPetInfo(petKey);
		xPairPetInfo.setPartnerroleid(partnerRoleId);
		xPairPetInfo.setPartnerpetkey(partnerPetKey);
	}
	
	/**
	 * 获得搭档宠物的结构数据
	 * @param petKey			宠物的key
	 * @return 		{@link PairPetInfo}
	 */
	public PairPetInfo getPairPetInfo(int petKey)
	{
		PairPetInfo xPairPetInfo = getTravelPetInfo(petKey).getPairpetinfo();
		if(null == xPairPetInfo)
		{
			// When no pair info is stored, a new unattached object is returned. Getters then read
			// its default values.
			xPairPetInfo = Pod.newPairPetInfo();
		}
		return xPairPetInfo;
	}
	
	/**
	 * 获得搭档角色的Id
	 * @param petKey			宠物key
	 * @return 		合作roleId
	 */
	public long getPartnerRoleId(int petKey)
	{
		// Solo trips return the stored or default pair role id. Callers gate on team status 2
		// before using it as a real partner.
		return getPairPetInfo(petKey).getPartnerroleid();
	}
	
	/**
	 * 获得搭档角色的宠物key
	 * @return 		合作宠物的key
	 */
	public int getPartnerPetKey(int petKey)
	{
		return getPairPetInfo(petKey).getPartnerpetkey();
	}
	
	/**
	 * 设置运势id
	 * @param fortuneId		运势id
	 */
	public void setFortuneId(int fortuneId)
	{
		// No read-only check is made here, which lets the daily refresh run on read-only
		// instances.
		xTravelInfo.setFortuneid(fortuneId);
	}
	
	/**
	 * 获取运势id
	 * @return 获取运势id
	 */
	public int getFortuneId()
	{
		return xTravelInfo.getFortuneid();
	}
	
	/**
	 * 匹配申请roleIds
	 * @return 申请的roleId集合
	 */
	public Set<Long> getApplyRoleIds()
	{
		// The map is keyed by applicant role id, so each applicant has at most one pending
		// application.
		return xTravelInfo.getApplyroleids().keySet();
	}
	
	/**
	 * 添加申请记录
	 * @param applyRoleId
	 * @param petKey
	 */
	public void addApplyRole(long applyRoleId,int petKey)
	{
		checkReadOnly();
		ApplyInfo xApplyInfo = Pod.newApplyInfo();
		xApplyInfo.setApplypetkey(petKey);
		xApplyInfo.setApplytime(WorldTime.getInstance().getTimeInMillis());
		// A repeated application from the same role replaces the earlier pet key and time.
		xTravelInfo.getApplyroleids().put(applyRoleId, xApplyInfo);
	}
	
	/**
	 * 移出申请列表的纪录
	 * @param applyRoleId			申请列表的roleId
	 */
	public void delApplyRole(long applyRoleId)
	{
		checkReadOnly();
		xTravelInfo.getApplyroleids().remove(applyRoleId);
	}
	
	/**
	 * 获得申请的宠物key
	 * @param applyRoleId			邀请的roleId
	 * @return 		申请的宠物key
	 */
	public int getApplyPetKey(long applyRoleId)
	{
		// The applicant must be present, for example per hadApply. A missing id makes get return
		// null before the pet key is read.
		return xTravelInfo.getApplyroleids().get(applyRoleId).getApplypetkey();
	}
	
	/**
	 * 获取帖子邀请时间
	 * @param applyRoleId
	 * @return 
	 */
	public long getApplyTime(long applyRoleId)
	{
		return xTravelInfo.getApplyroleids().get(applyRoleId).getApplytime();
	}
	
	/**
	 * 是否存在申请记录
	 * @param applyRoleId		角色id
	 * @return 是否申请过
	 */
	public boolean hadApply(long applyRoleId)
	{
		return getApplyRoleIds().contains(applyRoleId);
	}
	
	/**
	 * 清空申请列表
	 */
	public void clearApplyRole()
	{
		checkReadOnly();
		xTravelInfo.getApplyroleids().clear();
	}
	
	/**
	 * 获得待机开始时间
	 * @param petKey		宠物key
	 * @return 待机开始时间
	 */
	public long getReadyTime(int petKey)
	{
		return getTravelPetInfo(petKey).getReadytime();
	}
	
	/**
	 * 添加宝箱信息
	 * @param xTravelChestInfo	宝箱Info
	 */
	public void addChestInfo(int petKey,TravelChestInfo xTravelChestInfo)
	{
		checkReadOnly();
		getTravelPetInfo(petKey).getChestinfo().add(xTravelChestInfo);
	}
	
	/**
	 * 获得宝箱的数目
	 * @param petKey								宠物的key
	 * @return chestNum宝箱的数目
	 */
	public int getChestNum(int petKey)
	{
		return getTravelPetInfo(petKey).getChestinfo().size();
	}
	
	/**
	 * 获得组队状态
	 * @param petKey			宠物key
	 * @return 是否组队类型    1为独辟蹊径  2为团队游历
	 */
	public int getTeamStatus(int petKey)
	{
		return getTravelPetInfo(petKey).getTeamstatus();
	}
	
	/**
	 * 获得出发日期
	 * @param petKey		宠物的key
	 * @return 出发日期
	 */
	public long getStartTime(int petKey)
	{
		//获得随机事件的数目
		int readyTimeInterval = EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_SETOUT_TIME");
		//出行时间
		long readyTime = (getReadyRandomEventSize(petKey) - 1) * readyTimeInterval;
		// The ready span is stored in seconds and converted to milliseconds. Example: ready time
		// T, 4 ready entries and interval 60 give T + 180000.
		return getTravelPetInfo(petKey).getReadytime()+ readyTime * 1000;
	}
	/**
	 * 获得游历结束时间
	 * @param petKey			宠物的key
	 * @return 	游历结束时间
	 */
	public long getTravelTime(int petKey)
	{
	       //获得随机事件的数目
	        int selfSet = EnumerManager.getIntegerValue("LINGSHOU_PROCESS_SETOUT_TIME");
	       //出行时间
			long selfTime = (getSetOutRandomEventSize(petKey) - 1) * selfSet;
			// Adds the active span to the start date. Example: 5 travel states and interval 120
			// give start + 480000.
			return this.getStartTime(petKey) + selfTime * 1000;
	}
	
	/**
	 * 待机事件长度
	 * @return 待机事件长度
	 */
	public int getReadyRandomEventSize(int petKey)
	{
		// The count includes the trailing terminating event, which is why the duration formulas
		// subtract one.
		return getTravelPetInfo(petKey).getReadystate().size();
	}
	
	/**
	 * 添加所有的被动事件Ids(包含终止事件)
	 * @param eventIds  被动事件Ids,包含终止事件
	 */
	public void addAllReadyRandomEventIds(int petKey,List<Integer> eventIds)
	{
		// Appends without clearing. The pet's entry is expected to be fresh from deploy or a chest
		// reset.
		checkReadOnly();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		for(int eventId : eventIds)
		{
			// Each passive event id becomes one ReadyState. Its info id is filled later at the
			// same index.
			ReadyState xReadyState = Pod.newReadyState();
			xReadyState.setLibraryid(eventId);
			xTravelPetInfo.getReadystate().add(xReadyState);
		}
	}
	
	/**
	 * 获得待机事件待机时间列表(包含终止时间)
	 * @param petKey		宠物的key
	 * @return 所有的被动事件Ids,包含终止事件
	 */
	public List<Integer> getAllReadyRandomEventIds(int petKey)
	{
		List<Integer> eventIds = new LinkedList<Integer>();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		for(ReadyState xReadyState : xTravelPetInfo.getReadystate())
		{
			eventIds.add(xReadyState.getLibraryid());
		}
		return eventIds;
	}
	
	/**
	 * 添加所有的被动事件Ids(见闻的id)
	 * @param inforIds  被动事件对应Ids,包含终止事件见闻Id
	 */
	public void addAllReadyInforIds(int petKey,List<Integer> inforIds)
	{
		checkReadOnly();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		// Writes info id i into ready state i. The list must not be longer than the stored states.
		for(int i = 0 ;i < inforIds.size();i++)
		{
			xTravelPetInfo.getReadystate().get(i).setReadyinforids(inforIds.get(i));
		}
	}
	
	/**
	 * 获得待机事件对应见闻Ids(包含终止事件的见闻id)
	 * @param petKey		宠物的key
	 * @return 所有的被动事件对应见闻Ids,包含终止事件的见闻id
	 */
	public List<Integer> getAllReadyInforIds(int petKey)
	{
		List<Integer> inforIds = new LinkedList<Integer>();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		for(ReadyState xReadyState : xTravelPetInfo.getReadystate())
		{
			inforIds.add(xReadyState.getReadyinforids());
		}
		return inforIds;
	}
	
	/**
	 * 添加所有主动事件Ids	
	 * @param eventIds  事件Ids,包含终止事件
	 */
	public void addAllRandomEventIds(int petKey,List<Integer> eventIds)
	{
		// Each active event id is stored in the probabilitys field of a new TravelState.
		checkReadOnly();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		for(int eventId : eventIds)
		{
			TravelState xTravelState = Pod.newTravelState();
			xTravelState.setProbabilitys(eventId);
			xTravelPetInfo.getTravelstate().add(xTravelState);
		}
	}
	
	/**
	 * 获得主动事件Ids
	 * @param petKey		宠物的key
	 * @return 所有的事件Ids,包含终止事件
	 */
	public List<Integer> getAllTravelRandomEventIds(int petKey)
	{
		List<Integer> eventIds = new LinkedList<Integer>();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		// Reads the active event ids back from the probabilitys field, in stored order.
		for(TravelState xTravelState : xTravelPetInfo.getTravelstate())
		{
			eventIds.add(xTravelState.getProbabilitys());
		}
		return eventIds;
	}
	
	/**
	 * 游历事件长度
	 * @return 游历事件长度
	 */
	public int getSetOutRandomEventSize(int petKey)
	{
		// The count includes the trailing 2. setOutRandomInforIds and the time formulas subtract
		// one.
		return getTravelPetInfo(petKey).getTravelstate().size();
	}
	
	/**
	 * 添加所有主动事件InforIds
	 * @param inforIds  事件Ids,包含终止事件对应的inforIds
	 */
	public void addAllSetOutInforIds(int petKey,List<Integer> inforIds)
	{
		checkReadOnly();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		for(int i = 0; i < inforIds.size();i++)
		{
			// A zero info id is logged with a stack trace for diagnosis but is still stored.
			if(inforIds.get(i) == 0)
			{
				PetTravelManager.logger.error("addAllSetOutInforIds" + inforIds,new Exception());
			}
			// When the list is shorter than the stored states, the trailing states keep their
			// previous info id.
			xTravelPetInfo.getTravelstate().get(i).setSetoutinforids(inforIds.get(i));
		}
	}
	
	/**
	 * 获得主动事件该的InforIds
	 * @param petKey		宠物的key
	 * @return InforIds
	 */
	public List<Integer> getAllSetOutInforIds(int petKey)
	{
		// Returns one info id per travel state, including the final state's.
		List<Integer> inforIds = new LinkedList<Integer>();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		for(TravelState xTravelState : xTravelPetInfo.getTravelstate())
		{
			inforIds.add(xTravelState.getSetoutinforids());
		}
		return inforIds;
	}
	
	/**
	 * 获得游历见闻的数目
	 * @return 游历见闻数目
	 */
	public int getSetOutInforSize(int petKey)
	{
		// Same count as getSetOutRandomEventSize. getInforInfos uses it as its loop bound.
		return getTravelPetInfo(petKey).getTravelstate().size();
	}
	
	/**
	 * 添加见闻对应msgId
	 * @param petKey		宠物的key
	 * @param msgIds		对应的游历msgIds
	 */
	public void addAllSetOutMsgIds(int petKey,List<Integer> msgIds)
	{
		checkReadOnly();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		for(int i = 0;i < msgIds.size();i++)
		{
			// Writes message id i into travel state i, matching the order used in getAward.
			xTravelPetInfo.getTravelstate().get(i).setSetoutmsgids(msgIds.get(i));
		}
	}
	
	/**
	 * 获得见闻对应msgId
	 * @param petKey		宠物的key
	 * @return 对应的游历msgIds
	 */
	public List<Integer> getAllSetOutMsgIds(int petKey)
	{
		// Returns one message id per travel state, so getInforInfos can pair it with the info id
		// at the same index.
		List<Integer> msgIds = new LinkedList<Integer>();
		xbean.TravelPetInfo xTravelPetInfo = getTravelPetInfo(petKey);
		for(TravelState xTravelState : xTravelPetInfo.getTravelstate())
		{
			msgIds.add(xTravelState.getSetoutmsgids());
		}
		return msgIds;
	}
	
}
