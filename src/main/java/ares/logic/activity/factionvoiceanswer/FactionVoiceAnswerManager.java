/*
 * Keeps the quiz's process-wide state in static fields shared by the timer tasks: the qualifying
 * factions, the remaining question ids, the current question and a flag that gates answer intake.
 * At start, factions are selected and questions drawn. Then, for each question, the next countdown
 * is scheduled, the next id is taken, intake is opened, and intake is closed for scoring. It also
 * reports whether a role's faction takes part.
 */
package ares.logic.activity.factionvoiceanswer;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.ServerPlayOpenManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SFactionQA;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import xbean.FactionMemberInfo;

import xdb.Executor;
import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

/**
 * 公会抢答的全局控制
 *
 */
public class FactionVoiceAnswerManager {

	public static final Logger logger = Logger.getLogger(FactionVoiceAnswerManager.class);
	
	/**
	 * Replaced by the result of Misc.getRandomList in initQuestion. Questions are removed from the
	 * front as they are asked, so its size is the number not yet asked.
	 */
	private static List<Integer> questions = new LinkedList<Integer>();//保存活动的所有题目
	public static Set<Long> factionKeys = new HashSet<Long>();//符合要求的公会
	/**
	 * Id last taken by getQuestionId; isRight checks answers against it.
	 */
	private static int questionId;
	private static volatile boolean canReceive = false;//能否接收公会聊天信息；
	
	public static final int EXTAWARDID = 360;
	public static final int DARENAWARDID = 361;
	/**
	 * Award type codes for PFactionVoiceAnswerAward; EXTAWARDID and DARENAWARDID are the mail ids
	 * it sends for the last two.
	 */
	public static final int JOINAWARD = 1;
	public static final int EXTAWARD = 2;
	public static final int DARENAWARD = 3;
	
	
	
	/**
	 * 活动开始,第2执行的方法，抽取规定数量的随机题
	 */
	public static void initQuestion(){
		questions.clear();
		int num = EnumerManager.<Integer>getIntegerValue("FACTIONQA_NUM");
		Map<Integer, SFactionQA> configs = ConfigManager.getInstance().getConf(SFactionQA.class);//题目的序号是唯一的，作为竞赛表的key更方便
		questions = Misc.getRandomList(configs.keySet(), num);
	}
	
	/**
	 * 获取符合要求的公会,最先执行的方法
	 * @return
	 */
	public static Set<Long> getFactionKeys(){
		factionKeys.clear();
		int limitFactionLevel = EnumerManager.<Integer> getIntegerValue("FACTIONQA_FACTIONLEVEL");
		for(final long factionKey : FactionUtil.getAllFactionKeys()){
			Integer factionLevel = Factions.selectFactionlevel(factionKey);
			// Factions with no stored level, or a level below FACTIONQA_FACTIONLEVEL, are left
			// out.
			if(factionLevel == null || factionLevel < limitFactionLevel){
				continue;
			}
			factionKeys.add(factionKey);
		}
		return factionKeys;
	}
	
	/**
	 *所有成员 第3调度
	 */
	public static Set<Long> getAllMembers(){
		Set<Long> allRole = new HashSet<Long>();
		for(final long factionKey : factionKeys){
			Map<Long, FactionMemberInfo> factionAllMembers = FactionUtil.getFactionAllMembers(factionKey);
			if(factionAllMembers != null){
				allRole.addAll(factionAllMembers.keySet());
			}
		}
		return allRole;
	}
	
	/**
	 * 第4调度，在倒计时结束后，进入下一题的倒计时
	 */
	public static void questionTimer(){
		// Runs before getQuestionId removes the current question, so a size above 1 means at least
		// one more follows. With 3 questions, sizes 3 and 2 each schedule another countdown and
		// size 1 schedules none.
		if(questions.size()>1){
			int cdTime = EnumerManager.<Integer>getIntegerValue("FACTIONQA_CD");//下一题倒计时
			Executor.getInstance().schedule(new PlanFactionVoiceAnswerTimerTask(), cdTime, TimeUnit.MINUTES);
		}
	}
	
	/**
	 * 取出下一题的题号，没有题目时返回-1
	 * @return
	 */
	public static int getQuestionId(){
		if(CommonUtil.isEmpty(questions)){
			return -1;
		}
		Integer removeQuestionId = questions.remove(0);
		if(removeQuestionId == null){
			return -1;
		}
		questionId = removeQuestionId;
		return questionId;
	}
	
	/**
	 * 获取当前第几题
	 * @return
	 */
	public static int getQuestionNum(){
		int questionSum = EnumerManager.<Integer>getIntegerValue("FACTIONQA_NUM");
		// Called after getQuestionId, so with FACTIONQA_NUM 5 and 4 questions left, the result is
		// 1, the question being asked.
		return questionSum - questions.size();
	}

	/**
	 * 6调度,开启接收消息
	 */
	public static void startReceive(){
		canReceive = true;
	}
	
	/**
	 * 接收消息 6调度
	 * @param senderId
	 * @param voice
	 */
	public static void receiveMsg(final long senderId, final String voice){
		if(!canReceive){
			return;
		}
		// The answer is stored in the sender's own faction record. A sender with no faction or a
		// negative key makes the procedure return false, and nothing is stored.
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Long factionKey = Properties.selectFactionkey(senderId);
				if(factionKey == null || factionKey < 0){
					return false;
				}
				FactionVoiceAnswer factionAnswer = FactionVoiceAnswer.getFactionVoiceAnswer(factionKey, false);
				factionAnswer.receiveMsg(senderId, voice);
				return true;
			}
		});
	}
	
	/**
	 * 最后关闭接收消息 6调度
	 */
	public static void stopReceive(){
		canReceive = false;
	}
	
	/**
	 * 判断答案是否正确 6调度
	 * @param voice
	 * @return
	 */
	public static boolean isRight(String voice){
		SFactionQA sFactionQA = ConfigManager.getInstance().getConf(SFactionQA.class).get(questionId);
		if(sFactionQA == null){
			logger.error("判断答案异常:"+"没有在策划表中找到题目!");
			return false;
		}
		ArrayList<String> answerList = sFactionQA.getAnswerList();
		if(CommonUtil.isEmpty(answerList)){
			logger.error("判断答案异常:"+"策划表答案数据为空!");
			return false;
		}
		for(String string : answerList){
			// Substring match: a message counts if it contains any configured answer, so with
			// answer "cat" the message "a black cat" is right.
			if(voice.indexOf(string) > -1){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 剩余的题目
	 * @return
	 */
	public static List<Integer> getQuestions(){
		return questions;
	}
	
	/**
	 * 判断公会语音抢答活动是否开启
	 * @param roleId
	 * @param specialactivity
	 */
	public static void checkFactionVoiceAnswer(long roleId, Map<Integer, Byte> specialactivity){
		try {
			// Entry 271 becomes 0 when ServerPlayOpenManager.isOpen(6) is false, when the role has
			// no faction, or when the faction is below the level limit, and 1 otherwise. If an
			// exception is thrown, its stack trace is printed and the entry may stay unset.
			if(!ServerPlayOpenManager.isOpen(6)){
				specialactivity.put(271, Conv.toByte(0));
				return;
			}
			Long factionKey = Properties.selectFactionkey(roleId);
			Integer factionLevel = Factions.selectFactionlevel(factionKey);
			if(factionKey == null || factionKey < 0 || factionLevel == null){
				specialactivity.put(271, Conv.toByte(0));
				return;
			}
			if(factionLevel < EnumerManager.<Integer>getIntegerValue("FACTIONQA_FACTIONLEVEL")){
				specialactivity.put(271, Conv.toByte(0));
				return;
			}
			specialactivity.put(271, Conv.toByte(1));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 公会是否开了语音抢答
	 * @param senderId
	 * @return
	 */
	public static boolean isOpen(long senderId){
		// An empty faction set means no round is running.
		if(factionKeys.size() == 0){//说明活动没开，不过没想到什么手段能使他提前进入，以防万一
			return false;
		}
		Long factionKey = Properties.selectFactionkey(senderId);
		if(factionKey == null || factionKey < 0){
			return false;
		}
		if(factionKeys.contains(factionKey)){
			return true;
		}
		return false;
	}
	
	/**
	 * 清除公会id和问题数据
	 */
	public static void clearData(){
		factionKeys.clear();
		questions.clear();
	}
}
