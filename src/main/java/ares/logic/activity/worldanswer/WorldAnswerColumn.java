/*
 * Wraps the single Worldanswer row under key 1. The row holds the shuffled question pool with each
 * question's option order, the current question id, the round end time and the roles that answered
 * right. Code that writes must pass false, since only that path creates and inserts the row; the
 * read-only path falls back to a detached empty record.
 */
package ares.logic.activity.worldanswer;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import xbean.AnswerOptions;
import xbean.Pod;
import xbean.WorldAnswerInfo;

import xtable.Worldanswer;

public class WorldAnswerColumn {
	private WorldAnswerInfo xWorldAnswerInfo;
	private WorldAnswerColumn(WorldAnswerInfo xWorldAnswerInfo, boolean readonly) {
		this.xWorldAnswerInfo = xWorldAnswerInfo;
	}
	public static WorldAnswerColumn getWorldAnswerColumn(boolean readonly) {
		WorldAnswerInfo worldAnswerInfo = null;
		if (readonly) {
			worldAnswerInfo = Worldanswer.select(1);
		} else {
			worldAnswerInfo = Worldanswer.get(1);
		}
		if (null == worldAnswerInfo) {
			if (readonly) {
				worldAnswerInfo = Pod.newWorldAnswerInfoData();
			} else {
				worldAnswerInfo = Pod.newWorldAnswerInfo();
				Worldanswer.insert(1, worldAnswerInfo);
			}
		}
		return new WorldAnswerColumn(worldAnswerInfo, readonly);
	}
	
	
	WorldAnswerInfo getWorldAnswerInfo() {
		return this.xWorldAnswerInfo;
	}
	
	/**
	 * Joins the options of every pool entry with that question id; there is usually one such
	 * entry, and the list is empty once the question has been removed.
	 */
	public LinkedList<Integer> getAnswerList(int questionId) {
		LinkedList<Integer> list = new LinkedList<Integer>();
		for (AnswerOptions answer :getAnswers()) {
			if (answer.getQuestionid() == questionId) {
				list.addAll(answer.getOptions());
			}
		}
		
		return list;
	}

	/**
	 * Clears the pool, shuffles all question ids and gives each one an option list from
	 * Misc.getRandomValues(1, listSize, listSize). An exception is printed and leaves whatever was
	 * added before it.
	 */
	public void initWorldAnswer() {
		try {
			getAnswers().clear();
			List<Integer> list = new ArrayList<Integer>();
			list.addAll(WorldAnswerManager.getQuestionIds());
			Misc.randomlizeList(list);

			for (int questionId : list) {
				int listSize = WorldAnswerManager.getAnswerListSize(questionId);
				List<Integer> answers = Misc.getRandomValues(1, listSize, listSize);
				AnswerOptions answerOptions = Pod.newAnswerOptions();
				answerOptions.getOptions().addAll(answers);
				answerOptions.setQuestionid(questionId);
				getAnswers().add(answerOptions);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getWorldAnswerQuestionId() {

		List<AnswerOptions> worldAnswers = getAnswers();

		if (worldAnswers.size() == 0) {
			throw new RuntimeException("题目数量不足，活动数大于题目数");
		}

		// Picks a random pool position between 0 and size - 1. EndWorldAnswerTask removes each
		// asked question, so the pool shrinks every round and this throws once it is empty.
		int random = Misc.getRandomBetween(0, worldAnswers.size() - 1);

		int questionId = worldAnswers.get(random).getQuestionid();

		return questionId;
	}

	public void  removeQuestion(int Id) {
		for (Iterator<AnswerOptions>  iterator  = getAnswers().iterator();iterator.hasNext();) {
			AnswerOptions question = iterator.next();
			if (question.getQuestionid() == Id) {
				iterator.remove();
			}
		}
	}

	private List<AnswerOptions> getAnswers() {
		return this.xWorldAnswerInfo.getAnswers();
	}

	/**
	 * Returns the option value's position in the question's stored order, or -1 when it is absent;
	 * with options [3,1,2], getOptionId(1, q) is 1.
	 */
	int getOptionId(int answerId, int questionId) {
		return getAnswerList(questionId).indexOf(answerId);
	}
	
	public  int getCurQuestionId(){
		return xWorldAnswerInfo.getCurquestionid();
	}
	
	public void  setCurQuestionId(int id){
		xWorldAnswerInfo.setCurquestionid(id);
	}
	
	public  long getThisRoundEndTime(){
		return xWorldAnswerInfo.getThisroundendtime();
	}
	
	public void setThisRoundEndTime(){
		long now = WorldTime.getInstance().getTimeInMillis();
		int answerTime = EnumerManager.getIntegerValue("WORLDQA_GAMETIME");
		int startTime = EnumerManager.getIntegerValue("WORLDQA_LOCKTIME");
		// With WORLDQA_GAMETIME 30 and WORLDQA_LOCKTIME 10, the end time is now + 40000 ms,
		// covering both the lock and the answering phase.
		xWorldAnswerInfo.setThisroundendtime(now+(answerTime+startTime)*1000L);
	}
	
	/**
	 * Callers add to and clear this list directly through the returned reference.
	 */
	public List<Long> getRightList(){
		return xWorldAnswerInfo.getRolelist();
	}

}
