/*
 * Runs the gourmet feast activity and looks up its configuration tables: ingredients, dishes, quiz
 * answers, reward chests and NPC grid positions. activityStart and activityEnd set the shared
 * startTime and endTime window and submit one Procedure per existing faction to reset or close
 * that faction's FactionFeast. isActivityTime checks that window, and the team, faction-join and
 * exp-rain hooks do nothing outside it. init must run once before getRoastAwardId or getGoalId are
 * used, because it fills the two static lists they read and registers for join-faction events.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.exprain.ExpRainManager;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.game.NeedIngredients;
import ares.logic.game.SFeastAnswer;
import ares.logic.game.SFeastFood;
import ares.logic.game.SFeastIngredients;
import ares.logic.game.SFeastchest;
import ares.logic.game.SFeastnpcgrid;
import ares.logic.game.battlelist;
import ares.logic.game.chestaward;
import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.move.Dir;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.script.JsEngineFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.script.ScriptException;

import org.apache.log4j.Logger;

import xdb.Procedure;

import xtable.Factions;
import xtable.Gourmetfeast;
import xtable.Properties;

public class FeastManager implements EventHandler
{
	/**
	 * Shared logger; every config lookup below writes an error here when its table or row is
	 * missing.
	 */
	public static final Logger logger = Logger.getLogger(FeastManager.class);
	
	/**
	 * Single instance; only init and onEvent need an object, and everything else is static.
	 */
	private static final FeastManager feastInstance = new FeastManager();
	
	
	/**
	 * Activity window start in the same milliseconds as WorldTime; 0 means no activity is set.
	 */
	public static long startTime; 
	
	/**
	 * Activity window end; activityEnd treats 0 in either field as nothing to close.
	 */
	public static long endTime; 


	/**
	 * Roast reward ids parsed from COOK_AWARD by initRoastAward and indexed by fire type in
	 * getRoastAwardId. allChestGoals holds the chest goal ids, copied from the SFeastchest key set
	 * by initChestGoalIds.
	 */
	private static List<Integer> roastAawardIds = new ArrayList<Integer>();
	private static List<Integer> allChestGoals = new ArrayList<Integer>();
	
	/**
	 * Returns the eagerly built instance; the field is final, so every caller gets the same
	 * object.
	 */
	static public FeastManager getFeastInstance() {
		return feastInstance;
	}
	
	/**
	 * Refuses to start a second time while the current time is still inside the old window.
	 * Otherwise it stores the new bounds, then submits one Procedure per faction key that still
	 * has a Factions row, and each of those calls init on that faction's FactionFeast.
	 */
	public static void activityStart(long activityStartTime,long activityEndTime)
	{
		if (isActivityTime())
		{
			logger.error("Gourmetfeast is runing, please don't reopening activities!");
			return;
		}
		
		startTime = activityStartTime;
		endTime = activityEndTime;
		for (final Long factionKey : FactionUtil.getAllFactionKeys())
		{
			// Keys whose faction record is gone are skipped, so no FactionFeast is built for them.
			if (null == Factions.selectKey(factionKey))
			{
				continue;
			}
			//待开始活动重置一下
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					FactionFeast.getFactionFeast(factionKey,false).init();
					return true;
				}}.submit();
		}
		
		logger.debug("Gourmetfeast start of activity!");
	}
	
	/**
	 * Ends only a window that was actually set. Both bounds are cleared before the per-faction
	 * over() procedures are submitted, so from then on isActivityTime returns false and the event
	 * and team hooks stop acting.
	 */
	public static void activityEnd()
	{
		if (0 == startTime || 0 == endTime)
		{
			return;
		}
		
		startTime = 0l;
		endTime = 0l;
		
		for (final Long factionKey : FactionUtil.getAllFactionKeys())
		{
			if (null == Factions.selectKey(factionKey))
			{
				continue;
			}
			//活动结束
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					FactionFeast.getFactionFeast(factionKey,false).over();
					return true;
				}}.submit();
		}
	
		
		logger.debug("Gourmetfeast end of activity!");
	}
	
	/**
	 * True when startTime <= now <= endTime, both ends inclusive. With both bounds at 0, any
	 * positive current time exceeds endTime, so the result is false.
	 */
	public static boolean isActivityTime()
	{
		    long nowTime = WorldTime.getInstance().getTimeInMillis();
		    
			if (nowTime < startTime || nowTime > endTime)
			{
				return false;
			}
		
		return true;
	}
	
	/**
	 * initRoastAward must run before getRoastAwardId and initChestGoalIds before either getGoalId,
	 * since those read the static lists built here. After this call, onEvent receives
	 * JoinFactionEvent notifications.
	 */
	public void init()
	{
		initRoastAward();
		initChestGoalIds();
		
		//监听加入帮派
		Poster.getPoster().listenEvent(this, JoinFactionEvent.class);
	}
	/**
	 * Does nothing outside the activity window. Inside it, the work runs in a Procedure that
	 * returns false for any event other than JoinFactionEvent. For a join, the new member gets
	 * their faction's satiety info, their own feast data and an activity status of 1.
	 */
	@Override
	public void onEvent(final Event e) {
		if (!isActivityTime())
		{
			return;
		}
		
		CommonUtil.executeProcedure(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				
				if (!(e instanceof JoinFactionEvent))
				{
					return false;
				}
				
				long roleId = ((JoinFactionEvent)e).getRoleid();

				sendSatietyInfoOnlySelf(roleId);
				
				// The recipient set holds only the joining role, so the feast data goes to that
				// role alone.
				Set<Long> members = new HashSet<Long>();
				members.add(roleId);
				FeastRole.getFeastRole(roleId, true).sendFeastData(members);
				sendActivityStatus(roleId, Conv.toByte(1));

				return true;
			}
	
		});
	}
	
	/**
	 * Wraps the byte flag in an SActivityNotify and sends it to one role; onEvent passes 1 here.
	 */
	public static void sendActivityStatus(long roleId,byte status)
	{
		SActivityNotify activityStatus = new SActivityNotify();
		activityStatus.isactivitytime = status;
		CommonUtil.sendProtocol(roleId, activityStatus);
	}
	
	/**
	 * Looks up the role's faction key and sends that faction's satiety info to the role alone; a
	 * key of 0 or below sends nothing.
	 */
	public static void sendSatietyInfoOnlySelf(long roleId)
	{
		long factionKey = Properties.selectFactionkey(roleId);
			
		Set<Long> members = new HashSet<Long>();
 		members.add(roleId);
			
	 	        
	    if (factionKey > 0)
	 	{
	    	FactionFeast.getFactionFeast(factionKey, true).sendSatietyInfo(members);
		}
	}

	/**
	 * Reads COOK_AWARD, turns full-width semicolons into ASCII ones, splits on ';' and parses each
	 * piece as an int. For example, "101；102;103" becomes [101, 102, 103]. A piece that is not a
	 * number makes parseInt throw before the field is replaced, so the old list stays.
	 */
	public void initRoastAward()
	{
		List<Integer> awardIds = new ArrayList<Integer>();
		String  ids = EnumerManager.getStringValue("COOK_AWARD");
		 //将中文';'转化为英文';'号
		ids = ids.replace("；", ";");
	    List<String> sParams = Arrays.asList(ids.split(";"));
	    for (String id : sParams)
		{
			awardIds.add(Integer.parseInt(id));
		}
	    roastAawardIds = awardIds;
	}
	
	/**
	 * Returns the whole SFeastIngredients table, or null after logging if it is not loaded; all
	 * the ingredient helpers below go through here.
	 */
	public static Map<Integer, SFeastIngredients> getSFeastIngredients()
	{
		Map<Integer, SFeastIngredients> feastConfigs = ConfigManager.getInstance().getConf(SFeastIngredients.class);
		if (null == feastConfigs)
		{
			logger.error("SFeastIngredients configs not exist!");
			return null;
		}

		return feastConfigs;
	}
	
	/**
	 * Returns null, after logging, when the table or the row for feastId is missing, so callers
	 * must check for null.
	 */
	public static SFeastIngredients getFeastConfig(int feastId)
	{
		Map<Integer, SFeastIngredients> feastConfigs = getSFeastIngredients();
		if (null == feastConfigs)
		{
			return null;
		}
		
		SFeastIngredients feastIngredients = feastConfigs.get(feastId);
		if (null == feastIngredients)
		{
			logger.error("SFeastIngredients configs not exist! feastId = "+feastId);
			return null;
		}
		
		return feastIngredients;
	}
	
	/********************************************************************************
	 * @方法名: getFeastIds
	 * @参数:@return
	 * @return: List<Integer>
	 * 功能:     获取所有食材的id
	 *********************************************************************************/	
	public static List<Integer> getFeastIds()
	{
		// Returns a new, modifiable list of every ingredient id, or an empty immutable list when
		// the table is missing.
		Map<Integer, SFeastIngredients> feastConfigs = getSFeastIngredients();
		if (null == feastConfigs)
		{
			return Collections.emptyList();
		}
		
		return new ArrayList<Integer>(feastConfigs.keySet());
		
	}
	
	/********************************************************************************
	 * @方法名: getFeastNpcIds
	 * @参数:@return
	 * @return: List<Integer>
	 * 功能:     获取所有食材对应的Npc的id
	 *********************************************************************************/	
	public static List<Integer> getFeastNpcIds()
	{
		// Collects each ingredient's NPC id once, in the order ingredients are iterated. The
		// contains check keeps an NPC shared by several ingredients from being listed twice.
		List<Integer> feastNpcIds  = new ArrayList<Integer>();
		for (int feastId : getFeastIds())
		{
             SFeastIngredients feastIngredients = getFeastConfig(feastId);
             if (null == feastIngredients)
            {
            	 continue;
            }
             int feastNpcId = feastIngredients.getNpcid();
             if (!feastNpcIds.contains(feastIngredients.getNpcid()))
             {
				feastNpcIds.add(feastNpcId);
			}
             
		}
		
		return feastNpcIds;
		
	}
	
	/********************************************************************************
	 * @方法名: getAllNpcIds
	 * @参数:@return
	 * @return: List<Integer>
	 * 功能:     获取所有需要施放的npcId:包括采集食材的npc；领取任务；厨师；点火
	 *********************************************************************************/	
	public static List<Integer> getAllNpcIds()
	{
		// Takes the list from getFeastNpcIds and appends the task, chef and fire NPC ids read from
		// EnumerManager. These three are added without a contains check.
		List<Integer> allNpcIds= FeastManager.getFeastNpcIds();
		allNpcIds.add(FeastManager.getFeastfulNpcId());//领取任务
		allNpcIds.add(FeastManager.getChefNpcId());//厨师
		allNpcIds.add(FeastManager.getFireNpcId());//点火
		return allNpcIds;
	}
	
	
	/********************************************************************************
	 * @方法名: getVegetableNpcId
	 * @参数:@return
	 * @return: List<Integer>
	 * 功能:     获取蔬菜类食材对应的npcId
	 *********************************************************************************/	
	public static List<Integer> getVegetableNpcId()
	{
		// Same walk as getFeastNpcIds, but keeps only ingredients whose type equals
		// FeastConstance.VEGETABLES, again listing each NPC id once.
		List<Integer> vegetableNpcIds = new ArrayList<Integer>();
		for (int feastId : FeastManager.getFeastIds())
		{
			SFeastIngredients feastIngredients = getFeastConfig(feastId);
			if (null == feastIngredients)
			{
				continue;
			}
			int feastType = feastIngredients.getType();
			int feastNpcId = feastIngredients.getNpcid();
			
			// 类型4为蔬菜
			if (FeastConstance.VEGETABLES == feastType && !vegetableNpcIds.contains(feastNpcId))
			{
				vegetableNpcIds.add(feastNpcId);
			}
		}

		return vegetableNpcIds;
	}
	
	/********************************************************************************
	 * @方法名: getFeastId
	 * @参数:@param foodId
	 * @参数:@param feastType
	 * @参数:@return
	 * @return: int 
	 * 功能:  获取菜中指定类型的食材id
	 *********************************************************************************/	
	public static int getFeastId(int foodId,int feastType)
	{
	   // Walks the dish's ingredient list in order and returns the first ingredient id whose type
	   // matches. It returns -1 when the dish is unknown, when no ingredient matches, or as soon
	   // as an ingredient visited before the match has no config row.
	   List<Integer> feastIds = getFoodNeedFeastIds(foodId);
	   if (null == feastIds)
	{
		return -1;
	}
	   for (int feastId : feastIds)
	{
		SFeastIngredients feastConfig = getFeastConfig(feastId);
		if (null == feastConfig)
		{
			return -1;
		}
		if (feastConfig.getType() == feastType)
		{
			return feastId;
		}
	}

		return -1;
	}
	
	/********************************************************************************
	 * @方法名: getCurrentVegetableNpcId
	 * @参数:@param foodId
	 * @参数:@param feastType
	 * @参数:@return
	 * @return: int
	 * 功能:获取当前食材对应的npc的id
	 *********************************************************************************/	
	public static int getCurrentVegetableNpcId(int foodId, int feastType)
	{
		// Turns getFeastId's -1 into an exception, so callers get a RuntimeException when the dish
		// has no ingredient of the given type. A missing config row after that yields -1 instead.
		int feastId = getFeastId(foodId, feastType);
		if (feastId <= 0)
		{
			throw new RuntimeException("Not exist feastId");
		}
		
		SFeastIngredients feastConfig = getFeastConfig(feastId);
		if (null == feastConfig)
		{
			return -1;
		}
		return feastConfig.getNpcid();
	}
	
	/********************************************************************************
	 * @方法名: getFeastIds
	 * @参数:@param feastType
	 * @参数:@return
	 * @return: List<Integer>
	 * 功能:     获取指定类型的食材id
	 *********************************************************************************/	
	public static List<Integer> getFeastIds(int feastType)
	{		
		// Filters every ingredient id by type and keeps config iteration order; the result is
		// empty when nothing matches or the table is missing.
		List<Integer> feastIds = new ArrayList<Integer>();
		
		for (int feastId : getFeastIds()) 
		{
			SFeastIngredients feastIngredients = getFeastConfig(feastId);
			if (null == feastIngredients)
			{
				continue;
			}
			if (feastIngredients.getType() == feastType)
			{
				feastIds.add(feastId);
			}
		}
		return feastIds;
	}
	
	
	/********************************************************************************
	 * @方法名: getFeastName
	 * @参数:@param feastId
	 * @参数:@return
	 * @return: String
	 * 功能:     获取食材名称
	 *********************************************************************************/	
	public static String getFeastName(int feastId)
	{
		// Returns the ingredient's display string, or null when its config row is missing.
		SFeastIngredients feastConfig = getFeastConfig(feastId);
		if (null == feastConfig)
		{
			return null;
		}
		return feastConfig.getIngredients();
	}
	
	/********************************************************************************
	 * @方法名: getFeastAwardNum
	 * @参数:@param feastId
	 * @参数:@return
	 * @return: int
	 * 功能: 获取产出的数量
	 *********************************************************************************/	
	public static int getFeastAwardNum(int feastId)
	{
		// Amount given when an ingredient is collected: a random value between the row's min and
		// max as computed by Misc.getRandomBetween, or 0 when the row is missing.
		SFeastIngredients feastConfig= getFeastConfig(feastId);
		if (null == feastConfig)
		{
			return 0;
		}
		
		return Misc.getRandomBetween(feastConfig.getMinget(),feastConfig.getMaxget());
	}
	

	/********************************************************************************
	 * @方法名: getFeastBattleInfo
	 * @参数:@param feastId
	 * @参数:@return
	 * @return: battlelist
	 * 功能:   随机获取一个怪
	 *********************************************************************************/	
	public static battlelist getFeastBattleInfo(int feastId)
	{
	      // Builds a weight list in the same order as the row's battle list, so the index
	      // Misc.getProbability returns picks the battle at that position. A missing row or an
	      // out-of-range index gives null.
	      SFeastIngredients  feastConfig = getFeastConfig(feastId);
	      if (null == feastConfig)
		{
			return null;
		}
	      List<Integer> battleInfos = new LinkedList<Integer>();
	      for (battlelist battle : feastConfig.getBattle())
		{
			battleInfos.add(battle.getBattleprobability());
		}
	      int index = Misc.getProbability(battleInfos);
	      if (index < 0 || index >= battleInfos.size())
		{
			return null;
		}
		return feastConfig.getBattle().get(index);
	}
	
	/**
	 * Returns the whole SFeastFood dish table, or null after logging.
	 */
	public static Map<Integer, SFeastFood> getSFeastFood()
	{
		Map<Integer, SFeastFood> foodConfigs = ConfigManager.getInstance().getConf(SFeastFood.class);
		if (null == foodConfigs)
		{
			logger.error("SFeastFood configs not exist!");
			return null;
		}
		
		return foodConfigs;
	}

	/**
	 * Single dish row lookup; logs and returns null when the table or the row is missing.
	 */
	public static SFeastFood getFoodConfig(int foodId)
	{
		Map<Integer, SFeastFood> foodConfigs = getSFeastFood();
		if (null == foodConfigs)
		{
			return null;
		}
		
		SFeastFood feastFood = foodConfigs.get(foodId);
		if (null == feastFood)
		{
			logger.error("SFeastFood configs not exist! foodId = "+foodId);
			return null;
		}
		
		return feastFood;
	}

	/********************************************************************************
	 * @方法名: getFoodSatiety
	 * @参数:@param foodId
	 * @参数:@return
	 * @return: int 
	 * 功能: 获取此食物可以增加的饱食度
	 *********************************************************************************/	
	public static int getFoodSatiety(int foodId)
	{
		// Satiety the dish adds; 0 when the dish is unknown.
		SFeastFood feastFood = getFoodConfig(foodId);
		if (null == feastFood)
		{
			return 0;
		}
		
		return feastFood.getFoodSatiety();
	}
	
	/********************************************************************************
	 * @方法名: getFoodNeedFeastIds
	 * @参数:@param foodId
	 * @参数:@return
	 * @return: List<Integer>
	 * 功能:    获取菜所需的各种食材;
	 *********************************************************************************/	
	public static List<Integer> getFoodNeedFeastIds(int foodId)
	{	
		// Lists ingredient ids in the dish's list order, keeping any repeats. It returns null
		// rather than an empty list for an unknown dish, and getFeastId relies on that null check.
		SFeastFood feastFood = getFoodConfig(foodId);
		if (null == feastFood)
		{
			return null;
		}
		
		List<Integer> feastIds = new ArrayList<Integer>();
		for (NeedIngredients ingredients : feastFood.getIngredientslist())
		{
			feastIds.add(ingredients.getIngredientsid());
		}
		
		return feastIds;
	}

	/********************************************************************************
	 * @方法名: getQuantityByFeastId
	 * @参数:@param foodId
	 * @参数:@param feastId
	 * @参数:@return
	 * @return: int 
	 * 功能: 获取此菜所需的对应feastId的食材有几个
	 *********************************************************************************/	
	public static int getQuantityByFeastId(int foodId,int feastId)
	{   
		 // Returns the quantity of the first entry whose id equals feastId. An id absent from the
		 // recipe, or an unknown dish, gives 0.
		 SFeastFood feastFood = getFoodConfig(foodId);
		if (null == feastFood)
		{
			return 0;
		}
		
		int quantity = 0;
		for (NeedIngredients ingredients : feastFood.getIngredientslist())
		{
			if (ingredients.getIngredientsid() == feastId)
			{
				quantity = ingredients.getQuantity();
				break;
			}
		}
		return quantity;
	}
	
	/**
	 * Id of a randomly drawn dish, or 0 when the draw or the table fails.
	 */
	public static int getFeastFoodId()
	{
		
		SFeastFood feastFood = getFeastFoodInfo();
		if (null == feastFood)
		{
			return 0;
		}
		return feastFood.getId();
	}
	
	
	/********************************************************************************
	 * @方法名: getFeastFoodInfo
	 * @参数:@return
	 * @return: SFeastFood
	 * 功能:     随机获取一道菜
	 *********************************************************************************/	
	public static SFeastFood getFeastFoodInfo()
	{
		// Collects each dish's probability in the map's iteration order and draws an index from
		// those weights. The index is turned into a food id by adding one, so position 0 maps to
		// id 1, position 2 to id 3. The draw therefore expects keys 1..n to come out in that
		// order.
		Map<Integer, SFeastFood> foodConfigs = getSFeastFood();
		if (null == foodConfigs)
		{
			return null;
		}
		
		//由概率抽取菜的结果---依次按照概率抽取
		List<Integer> foodInfos = new LinkedList<Integer>();
		for (Map.Entry<Integer,SFeastFood> food : foodConfigs.entrySet())
		{
			foodInfos.add(food.getValue().getProbability());
		}
		int index = Misc.getProbability(foodInfos);
		if (index < 0 || index >= foodInfos.size())
		{
			return null;
		}
		return foodConfigs.get(index+1);
	}

	
	/**
	 * Returns the whole SFeastAnswer quiz table, or null after logging.
	 */
	public static Map<Integer, SFeastAnswer> getSFeastAnswer()
	{
		Map<Integer, SFeastAnswer> answerConfigs = ConfigManager.getInstance().getConf(SFeastAnswer.class);
		
		if (null == answerConfigs)
		{
			logger.error("SFeastAnswer config not exist!");
			return null;
		}
		return answerConfigs;
	}
	
	/**
	 * Single answer row lookup; logs and returns null when the table or the row is missing.
	 */
	public static SFeastAnswer getAnswerConfig(int answerId)
	{
		Map<Integer, SFeastAnswer> answerConfigs = getSFeastAnswer();
		if (null == answerConfigs)
		{
			return null;
		}
		
		SFeastAnswer feastAnswer = answerConfigs.get(answerId);
		if (null == feastAnswer)
		{
			logger.error("SFeastAnswer config not exist! answerId = "+answerId);
			return null;
		}
		
		return feastAnswer;
	}

	/**
	 * Unlike getFeastIds, this returns null rather than an empty list when the table is missing.
	 */
	public static List<Integer> getFeastAnswers()
	{
		Map<Integer, SFeastAnswer> answerConfigs = getSFeastAnswer();
		if (null == answerConfigs)
		{
			return null;
		}
		
		return new ArrayList<Integer>(answerConfigs.keySet());
	}
	
	/********************************************************************************
	 * @方法名: getQuestionSize
	 * @参数:@return
	 * @return: int
	 * 功能:  获取问题的个数
	 *********************************************************************************/	
	public static int getQuestionSize()
	{
		// Number of quiz rows, taken from the key set size; 0 when the table is missing.
		Map<Integer, SFeastAnswer> answerConfigs = getSFeastAnswer();
		if (null == answerConfigs)
		{
			return 0;
		}
		
		return answerConfigs.keySet().size();
	}
	
	/**
	 * Correct answer stored for the question; 0 when the row is missing.
	 */
	public static int getCorrectAnswer(int answerId)
	{
		SFeastAnswer feastAnswer = getAnswerConfig(answerId);
		if (null == feastAnswer)
		{
			return 0;
		}
		return feastAnswer.getCorrectAnswer();
	}
	
	/**
	 * Fire types are 1-based: type 1 reads the first COOK_AWARD id and type 3 the third. A type of
	 * 0 or one past the list size makes get throw IndexOutOfBoundsException.
	 */
	public static int getRoastAwardId(byte fireType)
	{
		return roastAawardIds.get(fireType-1);
	}
	
	/**
	 * Logs a missing SFeastchest table but still returns the null, so every caller checks for it.
	 */
	public static Map<Integer, SFeastchest> getSFeastchest()
	{
		
		Map<Integer, SFeastchest> chestConfigs = ConfigManager.getInstance().getConf(SFeastchest.class);
		if (null == chestConfigs)
		{
			logger.error("SFeastchest config not exist!");
		}
		
		return chestConfigs;
	}
	
	/**
	 * Chest row for a goal id; logs and returns null when the table or row is missing.
	 */
	public static SFeastchest getSFeastchestInfo(int goalId)
	{
		Map<Integer, SFeastchest> chestConfigs = getSFeastchest();

		if (null == chestConfigs)
		{
			return null;
		}
		SFeastchest feastChest = chestConfigs.get(goalId);
		if (null == feastChest)
		{
			logger.error("SFeastchest config not exist! goalId = "+goalId);
			return null;
		}
		
		return feastChest;
	}
	
	/**
	 * Draws one award from the goal's award list by the weight of each entry, in list order. A
	 * missing goal or an index outside the list gives null.
	 */
	public static chestaward getChestAward(int goalId)
	{
		SFeastchest feastChest = getSFeastchestInfo(goalId);
		
		if (null == feastChest)
		{
			return null;
		}
		
		List<Integer> chestInfo = new ArrayList<Integer>();
		for (chestaward chest : feastChest.getAwardlist())
		{
			chestInfo.add(chest.getProbability());
		}
		
		int index = Misc.getProbability(chestInfo);
		
		if (index < 0 || index >= chestInfo.size())
		{
			return null;
		}
		
		return feastChest.getAwardlist().get(index);
	}
	
	/**
	 * Returns each chest row's goal expression string in values() order, or null when the table is
	 * missing.
	 */
	public static List<String> getFeastchestGoal()
	{
		Map<Integer, SFeastchest> chestConfigs = getSFeastchest();

		if (null == chestConfigs)
		{
			return null;
		}
		List<String> goals = new ArrayList<String>();
		
		for(SFeastchest goal : chestConfigs.values())
		{
			goals.add(goal.getGoal());
		}
		
		return goals;
	}
	
	/********************************************************************************
	 * @方法名: initChestGoalIds
	 * @参数:    
	 * @return: void 
	 * 功能:     初始化目标的id集合
	 *********************************************************************************/	
	public static void initChestGoalIds()
	{
		// Replaces allChestGoals with the chest table's key set. When the table is missing, it
		// returns early and leaves the previous list in place.
		Map<Integer, SFeastchest> chestConfigs = getSFeastchest();

		if (null == chestConfigs)
		{
			return;
		}
		
		allChestGoals = new ArrayList<Integer>(chestConfigs.keySet());
	}
	
	/********************************************************************************
	 * @方法名: getGoalId
	 * @参数:@return
	 * @return: int
	 * 功能:     获取目标的id
	 *********************************************************************************/	
	public static int getGoalId()
	{
		 // Returns the first stored goal id, or 0 when the list is empty. It reads a copy of
		 // allChestGoals, so the field is never changed here.
		 List<Integer> chestGoals = new ArrayList<Integer>(allChestGoals);
		 return chestGoals.size() > 0 ? chestGoals.get(0) : 0; 
	}
	
	/********************************************************************************
	 * @方法名: getGoalId
	 * @参数:@return
	 * @return: int
	 * 功能:     获取帮派目标达到的id
	 *********************************************************************************/	
	public static int getGoalId(long factionKey)
	{
		 // Picks the chest tier whose people count the faction has reached. It assumes chest ids
		 // run 1..size with rising people counts. For counts 10, 20, 30, a faction of 25 gets 2,
		 // 30 gets 3, 35 gets 3 and 5 gets -1. An empty faction always gets 1, and a missing table
		 // gets -1.
		 Map<Integer, SFeastchest> chestConfigs = getSFeastchest();

		if (null == chestConfigs)
		{
			return -1;
		}
		 
		 int factionRoleNum = FactionFeast.getFactionFeast(factionKey,true).getFactionRoleNum();
		 // 帮派人数 为0
		 if (factionRoleNum == 0)
		{
			return 1;
		}
		 
		 // For each tier id from 1 up to size-1: an exact match on the next tier's count returns
		 // that next tier, and a count in [this tier, next tier) returns this tier.
		 for (int id = 1; id < allChestGoals.size(); id++)
		 {
             if (chestConfigs.get(id+1).getPeopleNum() == factionRoleNum)
		{
				return id+1;
			}
             else if (chestConfigs.get(id).getPeopleNum() <= factionRoleNum && chestConfigs.get(id+1).getPeopleNum() > factionRoleNum)
		{
				return id;
			}
		}
		 
		 // Counts at or above the last tier never satisfy the loop's range test, so they are
		 // caught here.
		 int lastId = allChestGoals.size();
		 if (lastId > 0 && chestConfigs.get(lastId).getPeopleNum() <= factionRoleNum)
		 {
			 return lastId;
		 }
		 
		 return -1;
	}
	
	
	/********************************************************************************
	 * @方法名: getFeastGoal
	 * @参数:@param factionKey
	 * @参数:@return
	 * @return: int
	 * 功能:      帮派目标的进度
	 *********************************************************************************/	
	public static int getFeastGoal(long factionKey)
	{
		 // Uses the tier from getGoalId(factionKey), so both the expression and the result change
		 // as the faction's head count crosses chest tiers.
		 int goalId = getGoalId(factionKey);

		if (goalId <= 0)
		{
			return -1;
		}
		
		SFeastchest feastChest = getSFeastchestInfo(goalId);
		
		if (null == feastChest)
		{
			return -1;
		}

		// The goal string is evaluated as an expression, with FactionNum and Time bound as in
		// getNextFeastGoal, and multiplied by the completed count. For example, goal "50" with 3
		// completions gives 150. A goal id of 0 or below, a missing chest config or a goal that
		// fails to evaluate gives -1.
		int completeGoal = FactionFeast.getFactionFeast(factionKey,true).getCompleteGoal();
		
		Map<String, Object> para = new HashMap<String, Object>();
		para.put("FactionNum", FactionFeast.getFactionFeast(factionKey,true).getFactionRoleNum());
		para.put("Time", completeGoal);
		try {
			return Conv.toInt(JsEngineFactory.createParseEngine().ParseStr(feastChest.getGoal(), para).doubleValue())*completeGoal;
		} catch (ScriptException e) {
			return -1;
		}
	}
	
	/********************************************************************************
	 * @方法名: getNextFeastGoal
	 * @参数:@param factionKey
	 * @参数:@param factionRoleNum
	 * @参数:@return
	 * @return: int 
	 * 功能:    公式计算，按照条件获取下一个目标
	 *********************************************************************************/	
	public static int getNextFeastGoal(long factionKey,int factionRoleNum)
	{
		// Unlike getFeastGoal, this always reads the chest row from getGoalId(), the first stored
		// goal id, and uses the caller's head count rather than the faction's. It returns the
		// evaluated expression without multiplying it. A completed count of 0 or below throws. A
		// ScriptException is printed, and the method returns 0.
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		Map<String, Object> para = new HashMap<String, Object>();
		para.put("FactionNum", factionRoleNum);
	    int goalId = FactionFeast.getFactionFeast(factionKey,true).getCompleteGoal();
		if (goalId <= 0)
		{
			throw new RuntimeException("Not existent faction progess!");
		}
		SFeastchest feastChest = getSFeastchestInfo(getGoalId());
	
		if (null == feastChest)
		{
			 return 0;
		}
		
		para.put("Time", goalId);
		
		int goal = 0;
		
		try {
			goal = Conv.toInt(engine.ParseStr(feastChest.getGoal(), para).doubleValue()) ;
		} catch (ScriptException e) {
			e.printStackTrace();
		}
		
		return goal;
	}
	
	/**
	 * Number of chests the goal row sets to appear; 0 when the row is missing.
	 */
	public static int getFreshChestNum(int goalId)
	{
		SFeastchest feastChest = getSFeastchestInfo(goalId);

		if (null == feastChest)
		{
			return 0;
		}
		
		return feastChest.getChestNum();
	}

	/*****************************************************************************
	 * @方法名: isChestNpc
	 * @参数:@return
	 * @return: boolean
	 * 功能:   判断是否是宝箱的npcid
	 * @param npcId:采集宝箱的npc的id
	 *****************************************************************************/	
	public static boolean isChestNpc(int npcId)
	{
		// Compares the NPC against the chest NPC id from EnumerManager.
		return npcId == getChestNpcId();
	}
	/*******************************************************************************
	 * @方法名: isVegetablesNpc
	 * @参数:@return
	 * @return: boolean
	 * 功能:  判断是否是大厨需要的食材----foodId对应的食材所对应的Npcid
	 * @param npcId:采集食材的npc的id
	 *******************************************************************************/	
	public static boolean isVegetablesNpc(int foodId,int feastType,int npcId)
	{
		// True only when npcId is the NPC tied to this dish's ingredient of the given type. Either
		// lookup failing throws instead of returning false, so callers must catch or pre-check.
		int vegetableNpcId = getCurrentVegetableNpcId(foodId,feastType);
		if (vegetableNpcId <= 0)
		{
			throw new RuntimeException("Not exist npcId! npcId = "+npcId);
		}
		
		return vegetableNpcId == npcId;
	
	}

	
	/**
	 * An offline or unknown role counts as outside. The map id compared here is the same one
	 * sendNpcPositionInfo puts in its packet.
	 */
	public static boolean isInFeastMap(long roleId)
	{
        Role role = RoleManager.getInstance().getRoleById(roleId);
        
        if (null == role)
		{
			return false;
		}
        
        return role.getMapId() == 1032;
	}
	
	/**
	 * This overload with no argument returns the SFeastnpcgrid table, not an ingredient row. It
	 * logs when the table is missing and still returns null.
	 */
	public static Map<Integer, SFeastnpcgrid> getFeastConfig()
	{
		Map<Integer, SFeastnpcgrid> feastNpcConfigs = ConfigManager.getInstance().getConf(SFeastnpcgrid.class);
		if (null == feastNpcConfigs)
		{
			logger.error("SFeastnpcgrid config not exist!");
		}
		
		return feastNpcConfigs;
	}
	
	/**
	 * Logs a missing row but returns the null anyway, so callers must check it.
	 */
	public static SFeastnpcgrid getFeastNpc(int npcId)
	{
		   Map<Integer, SFeastnpcgrid>  feastNpcConfigs = getFeastConfig();
		   if (null == feastNpcConfigs)
		{
			return null;
		}
		   SFeastnpcgrid feastNpc = feastNpcConfigs.get(npcId);
		   if (null == feastNpc)
		{
			logger.error("SFeastnpcgrid config not exist! npcId = "+npcId);
		}
		return feastNpc;
	}
	
	/**
	 * Converts the grid row's three coordinates to floats in a new Position; null when the row is
	 * missing.
	 */
	public static Position getPosByNpcId(int npcId)
	{
		SFeastnpcgrid feastNpc = getFeastNpc(npcId);
		if (null == feastNpc)
		{
			return null;
		}
		
		return new Position(Conv.toFloat(feastNpc.getPosx()), Conv.toFloat(feastNpc.getPosy()),
				            Conv.toFloat(feastNpc.getPosz()));
		
	}
	
	
	/******************************************************************************
	 * @方法名: getFixedNpcIds
	 * @参数:@return
	 * @return: List<Integer>
	 * 功能: 获取所有固定的npcId
	 ********************************************************************************/	
	public static List<Integer> getFixedNpcIds()
	{
		// Every NPC id that has a grid row, or null when the table is missing.
		Map<Integer, SFeastnpcgrid>  feastNpcConfigs = getFeastConfig();
		   if (null == feastNpcConfigs)
		{
			return null;
		}
		  return new ArrayList<Integer>(feastNpcConfigs.keySet());
	}
	
	/**************************************************************************
	 * @方法名: sendNpcPositionInfo
	 * @参数:@param roleId
	 * @return: void 
	 * 功能: 发送npc的位置信息
	 ***************************************************************************/	
	public static void sendNpcPositionInfo(long roleId)
	{
		// Builds one SDynamicNpcPath for the feast map holding every grid NPC's position and sends
		// it to one role. A missing grid table makes getNpcPositionInfo throw here.
		SDynamicNpcPath dynamicNpc = new SDynamicNpcPath();
		dynamicNpc.mapid = 1032;
		dynamicNpc.npcposition.putAll(FeastManager.getNpcPositionInfo());
		CommonUtil.sendProtocol(roleId, dynamicNpc);
	}
	
	/**
	 * Maps each grid NPC id to its x, y, z. The coordinates go through a Position first and are
	 * then copied into NpcInfo. A missing table throws, and a row that cannot be read returns null
	 * for the whole result.
	 */
	public static Map<Integer, NpcInfo> getNpcPositionInfo()
	{
		Map<Integer, NpcInfo> npcInfos = new HashMap<Integer, NpcInfo>();
		List<Integer> npcIds = getFixedNpcIds();
		if (null == npcIds)
		{
			throw  new RuntimeException("SFeastnpcgrid not exist npcId!");
		}
		
		for (int npcId : npcIds)
		{
			SFeastnpcgrid feastNpc =  getFeastNpc(npcId);
			   
			   if (null == feastNpc)
			{
				return null;
			}
			   Position  pos = new Position(Conv.toFloat(feastNpc.getPosx()),Conv.toFloat(feastNpc.getPosy()),Conv.toFloat(feastNpc.getPosz()));
			   NpcInfo npcInfo = new NpcInfo();
			   npcInfo.pox = pos.getX();
			   npcInfo.poy  = pos.getY();
			   npcInfo.poz = pos.getZ();
               
			   npcInfos.put(npcId, npcInfo);
		}
		
		return npcInfos;
	}
	
	
	/******************************************************************************
	 * @方法名: getNpcDir
	 * @参数:@param npcId
	 * @参数:@return
	 * @return: Dir 
	 * 功能:   通过npcId获取方向
	 ******************************************************************************/	
	public static Dir getNpcDir(int npcId)
	{
		   // Builds a Dir from the row's two direction values; null when the row is missing.
		   SFeastnpcgrid feastNpc =  getFeastNpc(npcId);
		   if (null == feastNpc)
		{
			return null;
		}
	       
		   return new Dir(Conv.toFloat(feastNpc.getDirx()),Conv.toFloat(feastNpc.getDiry()));
	}
	
	/**************************************************************************
	 * @方法名: exchangeLeaderInfo
	 * @参数:@param oldLeaderId
	 * @参数:@param newLeaderId
	 * @return: void 
	 * 功能:     更换队长后数据的迁移
	 ***************************************************************************/	
	public static void exchangeLeaderInfo(long oldLeaderId,long newLeaderId)
	{	
		// Moves the feast progress record from the old leader to the new leader. The new leader
		// keeps only their own award, chest and submit counters. Those three are read before the
		// new leader's record is removed, because after the remove and insert the record is the
		// old leader's copy. The old leader's food data is then cleared.
		if (!isActivityTime())
		{
			return;
		}
		
		FeastRole newFeastRole = FeastRole.getFeastRole(newLeaderId, false);
		  //保存剩余的点菜次数
		int awardTimes = newFeastRole.getAwardTimes();
	    //剩余撬宝箱的次数
		int chestTimes = newFeastRole.getChestTimes();
	   //提交的食材的总数量
		int submitTimes = newFeastRole.getSubmitTimes();
		
		Gourmetfeast.remove(newLeaderId);
		
		FeastRole oldFeastRole = FeastRole.getFeastRole(oldLeaderId, false);
		
		// The copy() gives the new leader a separate bean, so the old leader's later clearFoodData
		// does not touch it.
		Gourmetfeast.insert(newLeaderId, oldFeastRole.getFeastBean().copy());
		
		FeastRole newFeastRole1 = FeastRole.getFeastRole(newLeaderId, false);
		
		newFeastRole1.setAwardTimes(awardTimes);
		newFeastRole1.setChestTimes(chestTimes);
		newFeastRole1.setSubmitTimes(submitTimes);
		
		oldFeastRole.clearFoodData();
	}
	

	/**
	 * Writes 1 under this activity's key while the window is open and 0 otherwise, overwriting any
	 * earlier value.
	 */
	public static void checkFeastActivity(Map<Integer, Byte> specialactivity)
	{
		specialactivity.put(264, Conv.toByte(isActivityTime() ? 1 : 0));
	}
	
	
	/******************************************************************************
	 * @方法名: notifySimapleClient
	 * @参数:@param roleId
	 * @return: void 
	 * 功能:    通知组队客户端当前具体的信息
	 *******************************************************************************/	
	public static void notifySimapleClient(final long roleId)
	{
		// Sends one role the feast data of the leader whose record they share. For a present team
		// member, that is the team leader, but only when both have a faction key above 0 and the
		// keys are equal; otherwise nothing is sent. A role with no team, or an absent member, is
		// sent its own data.
		if (!isActivityTime())
		{
			return;
		}
		
		Procedure p = new Procedure(){

			@Override
			protected boolean process() throws Exception {
				
				long leaderId = 0l;
				
				Team team = TeamManager.getTeamByRoleId(roleId);
				
				if (null != team && !team.isAbsentMember(roleId))
				{
					leaderId = team.getTeamLeaderId();
					long leaderFactionKey = Properties.selectFactionkey(leaderId);
					if (leaderFactionKey <= 0)
					{
						return false;
					}
					long myFactionKey = Properties.selectFactionkey(roleId);
					if (myFactionKey <= 0)
					{
						return false;
					}
					
					if (leaderFactionKey != myFactionKey)
					{
						return false;
					}
				}
				else 
				{
					leaderId = roleId;
				}

		        Set<Long> members = new HashSet<Long>();
		   		members.add(roleId);
				FeastRole.getFeastRole(leaderId, true).sendFeastData(members);
				
				return true;
			}
			
		};
		CommonUtil.executeProcedure(p);
	}
	
	public static void startExpRain(final long sceneid,final long factionKey)
	{
		if (!isActivityTime())
		{
			return;
		}
		
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The rain starts only if this faction's feast is running, and it lasts until the
				// activity's endTime.
				if (FactionFeast.getFactionFeast(factionKey,true).isActivityStart())
			{
				      Set<Long> sceneId = new HashSet<Long>();
				      sceneId.add(sceneid); 
				      ExpRainManager.createExpRain(1,endTime, sceneId);
			}
             
				return true;
			}
		});
		  
	}
	
	/**
	 * 点火的npcId
	 * @return
	 */
	public static int getFireNpcId()
	{
		// The fire-lighting NPC id, read from EnumerManager on every call rather than cached.
		return EnumerManager.getIntegerValue("FEAST_ACTIVITY_FIRE_NPC_ID");
	}
	

	/**
	 * 领取任务的npcId
	 * @return
	 */
	public static int getFeastfulNpcId()
	{
		// NPC id that hands out the feast task, read from EnumerManager.
		return EnumerManager.getIntegerValue("FEAST_ACTIVITY_GETTASK_NPC_ID");
	}
	
	/**
	 * 厨师的npcId
	 * @return
	 */
	public static int getChefNpcId()
	{
		// Chef NPC id, read from EnumerManager.
		return EnumerManager.getIntegerValue("FEAST_ACTIVITY_COOK_NPC_ID");
	}
	
	/**
	 * 宝箱的npcId
	 * @return
	 */
	public static int getChestNpcId()
	{
		// Chest NPC id that isChestNpc compares against.
		return EnumerManager.getIntegerValue("FEAST_ACTIVITY_CHEST_NPC_ID");
	}
	
	/********************************************************************************
	 * @方法名: onTeamChanged
	 * @参数:@param reason
	 * @参数:@param newRoleId
	 * @参数:@param oldRoleId
	 * @return: void 
	 * 功能: 队伍有关变化时，同步活动数据
	 ********************************************************************************/	
	public static void onTeamChanged(int reason,long newRoleId,long oldRoleId)
	{
		// Syncs feast data after a team change, and only during the activity. Reasons 4 and 9 do
		// nothing. Reason 5 clears the role's food data and resends its view. Reasons 6 and 7 hand
		// progress from oldRoleId to newRoleId. Any other reason just resends. Exceptions,
		// including those thrown from the leader handover, are printed and not passed on.
		if (!isActivityTime())
		{
			return;
		}
		try {
			switch (reason) {
			case 4:
			case 9: 
				break;
			case 5://清空该角色的食材数据并通知客户端
				FeastRole.getFeastRole(newRoleId, false).clearFoodData();
				notifySimapleClient(newRoleId);
				break;
			case 6:
			case 7:
				 exchangeLeaderInfo(oldRoleId,newRoleId);
				 break;
			default:
				 notifySimapleClient(newRoleId);
				break;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
}
