/*
 * Act that only checks whether a question can be resolved from the "questionsid" library. It
 * returns false when the parameter is absent, when the library is unknown or empty, or when no
 * question is found. It takes the question named by "questionid" if one is given, and a random one
 * otherwise.
 */
package ares.logic.instancezone.act;

import ares.logic.instancezone.InstanceZone;
import ares.logic.npc.QuestionLib;
import ares.logic.npc.QuestionManager;
import ares.logic.task.Squestions;

import java.util.Map;

/**
 * 答题行为，检查答题任务数据
 */
public class QuestionAct extends ServiceAct{

	public QuestionAct(int actId, Map<String, Object> params)
	{
		super(actId, params);
	}

	@Override
	public int getType() 
	{
		return 4;
	}
	
	@Override
	public boolean defaultprocess(InstanceZone t_instzone)
	{
		Object o = this.getParams().get("questionsid");
		if(o==null)
		{
			return false;
		}
		// A non-Integer value here throws ClassCastException.
		Integer questionsId = (Integer)o;
		//根据问题集id获取题目集合
		QuestionLib lib = QuestionManager.getInstance().getQuestionLibs().get(questionsId);
		if(lib==null)
		{
			return false;
		}
		if(lib.questions.isEmpty()==true)
		{
			return false;
		}
		//取指定的题目，未指定则随机一道题
		Object key = this.getParams().get("questionid");
		Squestions question = null;
		if(key!=null)
		{
			question = lib.questions.get(key);
		}
		else
		{
			question = lib.randomQuestion();
		}
		if(question==null)
		{
			return false;
		}
		return true;
	}
}
