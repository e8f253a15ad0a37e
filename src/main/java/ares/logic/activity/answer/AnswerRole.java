/*
 * Runs one role's daily question activity: a persisted AnswerInfos record holds the drawn question
 * ids, one answer record per reply, claimed extra-reward thresholds and faction-help state.
 * getInstanceAnswerRole loads that record, and the constructor rolls it over to a new day when the
 * reset hour has passed since its start time. Progress is positional: the number of answer records
 * is the index of the next question, so every path appends to answerinfolist in order and treats
 * equal sizes as finished. Faction help is a two-sided exchange: answerHelp stamps the current
 * question and time, and helpers reach provideHelp or sendWhileOpenDlg on the asker's instance,
 * where isTimeOut checks that stamp.
 */
package ares.logic.activity.answer;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.activelist.PlayActiveManager;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.AnswerEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.game.SAnswerExtraPremium;
import ares.logic.game.SAnswerReward;
import ares.logic.game.SXianjianAnswer;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.minigame.lazycard.LazyManager;
import ares.logic.msg.Message;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.AnswerInfo;
import xbean.AnswerInfos;
import xbean.FactionInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Answerinfos;
import xtable.Properties;

/**
 * role答题相关信息
 */
public class AnswerRole {
	/** 正确答案 */
	public static final int	CORRECT = 1;
	/** 错误答案  */
	public static final int	WRONG = 2;
	/** roleid */
	private long					roleid;
	/** answerInfos */
	private AnswerInfos			answerInfos;
	/** 是否只读 */
	private boolean				readonly;
	
	/**
	 * 获取对象
	 * @param roleid
	 * @param readonly
	 * @return
	 */
	public static AnswerRole getInstanceAnswerRole(long roleid, boolean readonly) {
		// The writable path inserts a fresh record when none exists so later setters persist; the
		// read-only path only builds a default and inserts nothing.
		AnswerInfos answerInfos = null;
		if (readonly) {
			answerInfos = Answerinfos.select(roleid);
			if (answerInfos == null) {
				answerInfos = Pod.newAnswerInfosData();
			}
		} else {
			answerInfos = Answerinfos.get(roleid);
			if (answerInfos == null) {
				answerInfos = Pod.newAnswerInfos();
				Answerinfos.insert(roleid, answerInfos);
			}
		}
		return new AnswerRole(roleid, answerInfos, readonly);
	}
	
	/**
	 * 初始化角色答题相关信息
	 * @param roleid
	 * @param answerInfos
	 * @param readonly
	 */
	private AnswerRole(long roleid, AnswerInfos answerInfos, boolean readonly) {
		this.roleid = roleid;
		this.answerInfos = answerInfos;
		this.readonly = readonly;
		
		// Order matters: getReward must run before clear, because clear empties both the answer
		// list it counts and the claimed-threshold list it checks, so the previous day's
		// thresholds are paid first and then new questions are drawn.
		if(TimeUtils.canClearAtN(answerInfos.getStarttime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),false)){
			getReward();
			clear(); 
			initQuestion();
		}
		
	}
	
	/** 请求答题对话框 */
	protected boolean getQuestionDlg() {
		// Each gate returns false silently; on success the client receives the full question id
		// list, the summary and the thresholds already claimed.
		if (!isActivityLevel()) {
			return false;
		}
		
		if(!PlayActiveManager.getInstance().isActivityTime(201)) {
			return false;
		}
		
		PropRole propRole = PropRole.getPropRole(roleid, readonly);
		if(!propRole.checkBagAndPetGrid()) return false;
		
		SRepQuestionDlg srq = new SRepQuestionDlg();
		srq.questionlibrarylist.addAll(answerInfos.getQuestionidlist());
		srq.answeredinfo = getSanswerInfo();
		srq.hadrewardlist.addAll(answerInfos.getHadrewardlist());
		CommonUtil.sendProtocol(roleid, srq);
		return true;
	}
	
	/**
	 * 答题 回答
	 * @param selectanswerindex
	 * @return
	 */
	protected boolean answerQuestion(int selectanswerindex) {
		if (!isActivityLevel()) {
			return false;
		}
		
		// Answers reaching the question count means the day is finished; this also keeps
		// getQuestionId from indexing past the question list.
		if (answerInfos.getAnswerinfolist().size() >= answerInfos.getQuestionidlist().size()) { 
			return false;
		}
		
		Map<Integer, SXianjianAnswer> answerMap = ConfigManager.getInstance().getConf(SXianjianAnswer.class);
		// The stored correct answer is compared directly with the client's index, which is 1 to 4
		// per CAnswerQuestion.
		int correctAnswer = answerMap.get(getQuestionId()).getCorrectAnswer();
		
		boolean isRightAnwser = true;
		if(selectanswerindex != correctAnswer){
			isRightAnwser = false;
		}
		
		// The record is appended before the reward lookup, so the list size is this answer's
		// 1-based position: the third answer looks up SAnswerReward key 3. A missing row gives
		// awardid -1, so no award is paid and money and exp stay 0.
		AnswerInfo answerInfo = Pod.newAnswerInfo();
		answerInfos.getAnswerinfolist().add(answerInfo);
		int awardid;
		Map<Integer, SAnswerReward> rewardMap = ConfigManager.getInstance().getConf(SAnswerReward.class);
		SAnswerReward answerReward = rewardMap.get(answerInfos.getAnswerinfolist().size());
		if (isRightAnwser) {
			OpenServiceRole.getInstance(roleid, false).countActivity(TaskEnum.OPEN_SERVICE_ANSWER, 1);
			answerInfo.setStatus(CORRECT);
			awardid = (answerReward == null ? -1 : answerReward.getCorrectID());
		} else {
			answerInfo.setStatus(WRONG);
			awardid = (answerReward == null ? -1 : answerReward.getErrorID());
		}
		
		//清空仙盟求助的时间和题目
		if(answerInfos.getHelpquestionid()!= 0) {
			answerInfos.setHelptime(0);
			answerInfos.setHelpquestionid(0);
		}
		
		int money = 0; 
		long realAddExp = 0;
		if(awardid != -1){
			// Money comes from the award result and exp from its entry keyed 5, if present; both
			// are stored on the answer record so getSanswerInfo can total them.
			Map<Integer, AwardItem> awardResult=AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, awardid, ItemFromEnum.Activity_Answer).builder());
			money = Conv.toInt(AwardManager.getMoneyAward(awardResult));
			if (null!=awardResult.get(5)) {
				realAddExp =awardResult.get(5).getAwardexpbean().getReleaseaddexp();
			}
			answerInfo.setMoney(money);
			answerInfo.setExp(Conv.toInt(realAddExp));
		}
		
		// Notification parameters are money first, then exp, for both the right and the wrong
		// message.
		List<String> msgList = new ArrayList<String>();
		msgList.add(String.valueOf(money));
		msgList.add(String.valueOf(realAddExp));
		if(isRightAnwser) {
			Message.psendMsgNotify(roleid, 160827, msgList);
		}else{
			Message.psendMsgNotify(roleid, 160828, msgList);
		}
		
		// Every answer, right or wrong, fires AnswerEvent and adds activeness for activity 201
		// before the refreshed summary goes to the client.
		Poster.getPoster().dispatchEvent(new AnswerEvent(roleid, isRightAnwser));
		
		PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleid);
		actrole.addActive(201);
		SAnswerQuestion saq = new SAnswerQuestion();
		saq.answeredinfo = getSanswerInfo();
		CommonUtil.sendProtocol(roleid, saq);
		return true;
	}
	
	/**
	 * 仙盟求助
	 * @return
	 */
	protected boolean answerHelp() {
		if (!isActivityLevel()) {
			return false;
		}
		if (answerInfos.getAnswerinfolist().size() >= answerInfos.getQuestionidlist().size()) { 
			return false;
		}
		
		//判断是否在仙盟
		long factionkey = Properties.selectFactionkey(roleid);
		if(factionkey == -1){
			Message.psendMsgNotify(roleid, 161421, null);
			return false;
		}
		
		int questionid = getQuestionId();
		// Help may be asked only once per question; a second request for the same question is
		// refused with a notice.
		if (questionid == answerInfos.getHelpquestionid()) {
			Message.psendMsgNotify(roleid, 161411, null);
			return false;
		}
		
		// One help use is spent, and the question id and current time are stamped for isTimeOut.
		// With no uses left it returns false without notice.
		if(answerInfos.getFactionhelptimes() > 0){
			int helptimes = answerInfos.getFactionhelptimes()- 1;
			answerInfos.setFactionhelptimes(helptimes);
			
			answerInfos.setHelpquestionid(questionid);
			long currTime = WorldTime.getInstance().getTimeInMillis();
			answerInfos.setHelptime(currTime);
			
			Message.psendMsgNotify(roleid, 161410, null);
			
			SQuestionHelpTimes send = new SQuestionHelpTimes();
			send.helptimes = helptimes;
			CommonUtil.sendProtocol(roleid, send);
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Called on the asker's instance with the helper's id. stype 1 marks a submitted answer
	 * (sendWhileOpenDlg uses 0); istimeout 0 means the help has expired and 1 means it is still
	 * valid.
	 */
	public boolean provideHelp(long helperroleid, int questionid, int answerindex) {
		SHelperGetQuestionResult send = new SHelperGetQuestionResult();
		send.answerroleid = roleid;
		send.questionid = questionid;
		send.stype = 1;
		
		if (isTimeOut(questionid)) {
			send.istimeout = 0;
			CommonUtil.sendProtocol(helperroleid, send);
			
			Message.psendMsgNotify(helperroleid, 161412, null);
			return true;
		}
		
		Map<Integer, SXianjianAnswer> answerMap = ConfigManager.getInstance().getConf(SXianjianAnswer.class);
		// answerindex is 1-based while the option list is 0-based: index 1 reads option 0.
		String answerContent = answerMap.get(questionid).getOption().get(answerindex-1);
		
		//推送求助结果给仙盟玩家
		final String helpRoleName = Properties.selectRolename(helperroleid);
		final String answerRoleName = Properties.selectRolename(roleid);
		
		// A missing asker name stops the exchange before any notice or protocol goes out.
		if (CommonUtil.isEmpty(answerRoleName)){
			Module.logger.error("AnswerRole.provideHelp not exist role! roleId:"+roleid);
			return false; 
		}
		//个人提示
		Message.psendMsgNotify(roleid, 161413, Message.getStringList(helpRoleName,answerContent));
		Message.psendMsgNotify(helperroleid, 161415, Message.getStringList(answerRoleName, answerContent));
		
		//发信息回帮助者 
		send.istimeout = 1;
		CommonUtil.sendProtocol(helperroleid, send);
		
		// The faction-wide notice runs in its own procedure after commit and reaches every member
		// key of the asker's faction; a missing faction just skips it.
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				FactionInfo factioninfo = FactionUtil.getFactionInfoById(roleid, true);
				if (factioninfo == null) return false;
				Set<Long> keySet = factioninfo.getMembers().keySet();
				Message.sendMsgNotify(keySet, 161414, 0, Arrays.asList(helpRoleName, answerRoleName, answerContent));
				return true;
			}
		});
		return true;
	}
	
	/**
	 * Help expires after ANSWER_FACTION_TIME seconds, converted to milliseconds, or when the asked
	 * question is no longer the stamped one. With 60 s, a stamp at 10:00:00.000 is expired at
	 * 10:01:00.001. After clear, helptime and helpquestionid are 0, so any request reads as
	 * expired.
	 */
	private boolean isTimeOut(int questionid) {
		//判断时间是否超时
		long factionOutTime = EnumerManager.getIntegerValue("ANSWER_FACTION_TIME")*1000L;
		if((WorldTime.getInstance().getTimeInMillis() - answerInfos.getHelptime() > factionOutTime) || (questionid != answerInfos.getHelpquestionid())){
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the same expiry check when a helper opens the dialog, but always sends the result
	 * protocol and notifies only on expiry.
	 */
	public boolean sendWhileOpenDlg(long helperroleid, int questionid) {
		SHelperGetQuestionResult send = new SHelperGetQuestionResult();
		send.answerroleid = roleid;
		send.questionid = questionid;
		send.stype = 0;
		
		if(isTimeOut(questionid)){
			send.istimeout = 0;
			Message.psendMsgNotify(helperroleid, 161412, null);
		} else {
			send.istimeout = 1;
		}
		CommonUtil.sendProtocol(helperroleid, send);
		return true;
	}
	
	private int getQuestionId() {
		// The next question sits at the index equal to the answers recorded; callers check first
		// that the day is unfinished.
		int questionid = answerInfos.getQuestionidlist().get(answerInfos.getAnswerinfolist().size());
		return questionid;
	}
	
	/**
	 * 领取额外活动奖励
	 * @return
	 */
	protected boolean getExtraReward() {
		// Pays any thresholds newly reached, then sends the whole claimed list so the client can
		// refresh it.
		getReward();
		
		SRefreshExtraReward sre = new SRefreshExtraReward();
		sre.hadrewardlist.addAll(answerInfos.getHadrewardlist());
		CommonUtil.sendProtocol(roleid, sre);
		
		return true;
	}
	
	/**
	 * Extra-reward keys are minimum correct counts. Each key not above the current count and not
	 * yet claimed is paid once and recorded. With keys 5 and 10 and 7 correct, only 5 is paid; 10
	 * is paid once 10 are correct.
	 */
	private void getReward() {
		int correctNum = getCorrectNum();
		Map<Integer, SAnswerExtraPremium> extraPremiumMap = ConfigManager.getInstance().getConf(SAnswerExtraPremium.class);
		for (Integer integer : extraPremiumMap.keySet()) {
			int min = integer;
			if (correctNum >= min) {
				if(!answerInfos.getHadrewardlist().contains(min)){
					AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, extraPremiumMap.get(min).getAwardid(), ItemFromEnum.Activity_Answer).builder());
					answerInfos.getHadrewardlist().add(min);
				}
			}
		}
	}

	private void clear() {
		answerInfos.getQuestionidlist().clear();
		answerInfos.getAnswerinfolist().clear();
		// Resetting the start time to now is what the constructor's reset check measures from next
		// time; help uses are refilled from ANSWER_FACTION_NUM.
		answerInfos.setStarttime(WorldTime.getInstance().getTimeInMillis());
		answerInfos.getHadrewardlist().clear();
		//初始化仙盟求助次数
		answerInfos.setFactionhelptimes(EnumerManager.getIntegerValue("ANSWER_FACTION_NUM"));
		answerInfos.setHelptime(0);
		answerInfos.setHelpquestionid(0);
	}
	
	
	/**
	 * 初始化随机题目
	 */
	private void initQuestion() {
		//初始化
		Map<Integer, List<QuestionInfo>> answerMap = getAnswerMapCopyData();
		// The number of questions per day equals the number of SAnswerReward rows; slot i draws
		// from pool i of the copied map.
		int size = ConfigManager.getInstance().getConf(SAnswerReward.class).size();
		for(int i=0; i<size; i++){
			List<QuestionInfo> questionList = answerMap.get(i);
			List<Integer> prolist = new ArrayList<>();
			for(QuestionInfo qinfo : questionList) {
				prolist.add(qinfo.getProbability());
			}
			// Picks an index into questionList from the parallel list of weights.
			Integer index = Misc.getProbability(prolist);
			int questionId = questionList.get(index).getQuestionId();
			answerInfos.getQuestionidlist().add(questionId);
			
			//删除这题
			for (List<QuestionInfo> list : answerMap.values()) {
				for(QuestionInfo qi : list){
					if(qi.getQuestionId() == questionId){
						list.remove(qi);
						break;
					}
				}
			}
		}
	}
	
	private boolean isActivityLevel() {
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleid, 201)) {
			return false;
		}
		return true;
	}
	
	private AnsweredInfo getSanswerInfo() {
		int answeredNum = 0;
		int correctNum = 0;
		int totalExp = 0; 
		int totalMoney = 0;
		// Walks all answer records for answered, correct, exp and money totals; counts are
		// narrowed to bytes, and fireeyetimes is left at its default.
		if (answerInfos.getAnswerinfolist().size() == 0) {
			answeredNum = 0;
		} else {
			for (AnswerInfo answerInfo : answerInfos.getAnswerinfolist()) {
				answeredNum++;
				if (answerInfo.getStatus() == CORRECT) {
					correctNum++;
				}
				totalMoney += answerInfo.getMoney();
				totalExp += answerInfo.getExp();
			}
		}
		
		AnsweredInfo sansweredInfo = new AnsweredInfo();
		sansweredInfo.totalnum = Conv.toByte(answerInfos.getQuestionidlist().size());
		sansweredInfo.answerednum = Conv.toByte(answeredNum);
		sansweredInfo.correctnum = Conv.toByte(correctNum);
		sansweredInfo.totalexp = totalExp;
		sansweredInfo.totalmoney = totalMoney;
		
		sansweredInfo.helptimes = answerInfos.getFactionhelptimes();
		return sansweredInfo;
	}
	
	private int getCorrectNum() {
		int correctNum = 0;
		if (answerInfos.getAnswerinfolist().size() == 0) {
			correctNum = 0;
		} else {
			// Counts only records marked CORRECT; this count drives the extra-reward thresholds.
			for (AnswerInfo answerInfo : answerInfos.getAnswerinfolist()) {
				if (answerInfo.getStatus() == CORRECT) {
					correctNum++;
				}
			}
		}
		return correctNum;
	}
	
	/**
	 * 获取答题表的深拷贝数据
	 * @return
	 */
	public Map<Integer, List<QuestionInfo>> getAnswerMapCopyData() {
		// Builds fresh pools on each call so initQuestion's removals do not touch the config. A
		// question joins pool i for each nonzero weight at i: weights [0,3,5] put it in pool 1
		// with weight 3 and pool 2 with weight 5.
		Map<Integer, List<QuestionInfo>> map = new HashMap<Integer, List<QuestionInfo>>();
		List<QuestionInfo> list = null;
		Map<Integer, SXianjianAnswer> answerMap = ConfigManager.getInstance().getConf(SXianjianAnswer.class);
		for (Map.Entry<Integer, SXianjianAnswer> entry : answerMap.entrySet()) {
			for (int index = 0; index < entry.getValue().weight.size(); index++) {
				int probability = entry.getValue().weight.get(index);
				if (probability != 0) {
					list = map.get(index);
					if (list == null) {
						list = new LinkedList<QuestionInfo>();
						map.put(index, list);
					}
					list.add(new QuestionInfo(entry.getKey(), probability));
				}
			}
		}
		return map;
	}
	
	/**
	 * 答题转化：未答的题全部按答对处理并发放奖励
	 */
	public void changeAnswer() {
		// An unfinished day is completed: each unanswered slot gets a CORRECT record and the same
		// counter, event and activeness as a right answer, but its award comes from LazyManager's
		// id for 201. Money and exp on these records stay 0.
		if(isAnswerFinish()) {
			return ;
		}
		
		int answerSize = answerInfos.getAnswerinfolist().size();
		int size = answerInfos.getQuestionidlist().size();
		for(int i=0; i<size; i++){
			// Only slots at or past the recorded answers are filled, so this runs size minus
			// answerSize times.
			if(i >= answerSize){
				AnswerInfo answerInfo = Pod.newAnswerInfo();
				answerInfos.getAnswerinfolist().add(answerInfo);
				answerInfo.setStatus(CORRECT);
				OpenServiceRole.getInstance(roleid, false).countActivity(TaskEnum.OPEN_SERVICE_ANSWER, 1);
				Poster.getPoster().dispatchEvent(new AnswerEvent(roleid, true));
				PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleid);
				actrole.addActive(201);
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, LazyManager.getAwardId(201), ItemFromEnum.LAZY_CARD_ANSWER).builder());
			}
		}
		 
		// Every extra reward whose id is unclaimed is paid whatever the correct count, and its id
		// is recorded in the claimed list.
		Map<Integer, SAnswerExtraPremium> extraPremiumMap = ConfigManager.getInstance().getConf(SAnswerExtraPremium.class);
		for(SAnswerExtraPremium value : extraPremiumMap.values()) {
			if(!answerInfos.getHadrewardlist().contains(value.id)){
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, value.getAwardid(), ItemFromEnum.LAZY_CARD_ANSWER_OTHER).builder());
				answerInfos.getHadrewardlist().add(value.id);
			}
		}
		
		SAnswerQuestion saq = new SAnswerQuestion();
		saq.answeredinfo = getSanswerInfo();
		CommonUtil.sendProtocol(roleid, saq);
	}

	public long getRoleid() {
		return roleid;
	}

	public AnswerInfos getAnswerInfos() {
		return answerInfos;
	}

	/**
	 * 是否已完成答题
	 * @return
	 */
	public boolean isAnswerFinish() {
		// Equal sizes mean finished; an empty day with no questions drawn also counts as finished,
		// so changeAnswer then does nothing.
		return answerInfos.getAnswerinfolist().size() == answerInfos.getQuestionidlist().size();
	}

}
