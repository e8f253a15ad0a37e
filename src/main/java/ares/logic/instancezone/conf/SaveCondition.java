/*
 * Describes one save change and matches trigger conditions against it. A sub-save condition
 * carries a script in which each sub-save id is replaced by its completion flag before a shared
 * Nashorn engine evaluates it.
 */
package ares.logic.instancezone.conf;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

/**
 * 存档变化: what just happened to a save (activated, completed, or one of its sub-saves changed).
 * Trigger conditions of the configs are matched against it.
 */
public class SaveCondition
{
	public static final int CHANGE_TYPE_ACTIVE = 1;
	public static final int CHANGE_TYPE_COMPLETE = 2;
	public static final int CHANGE_TYPE_SUBSAVES = 3;

	/**
	 * Matches each run of digits in a script, that is, each sub-save id.
	 */
	private static final Pattern ID = Pattern.compile("\\d+");
	/**
	 * One engine is shared by all instances and is created lazily inside the synchronized eval, so
	 * evaluations run one at a time.
	 */
	private static ScriptEngine engine;

	public final int saveId;
	public final int changeType;
	/** sub-save id -> completed, for CHANGE_TYPE_SUBSAVES */
	private Map<Integer, Boolean> subSaves = new HashMap<Integer, Boolean>();

	public SaveCondition(int saveId, int changeType)
	{
		this.saveId = saveId;
		this.changeType = changeType;
	}

	/**
	 * Replaces the whole map; ids left out count as not complete.
	 */
	public void setSubSaves(Map<Integer, Boolean> subSaves)
	{
		this.subSaves = subSaves;
	}

	/**
	 * Same save and change type; a sub-save condition also needs its script true, where each
	 * sub-save id stands for whether that sub-save is complete, e.g. "2010301&&(2010302||2010303)".
	 */
	public boolean trigger(TriggerCondition cond)
	{
		if (cond.saveId != saveId || cond.type != changeType)
			return false;
		// Other change types, and sub-save conditions without a script, match on save id and type
		// alone.
		if (CHANGE_TYPE_SUBSAVES != changeType || null == cond.conditionJs || cond.conditionJs.isEmpty())
			return true;
		Matcher m = ID.matcher(cond.conditionJs);
		StringBuffer js = new StringBuffer();
		// For example, with only 2010301 complete, "2010301&&(2010302||2010303)" becomes
		// "true&&(false||false)" and evaluates to false.
		while (m.find())
			m.appendReplacement(js, String.valueOf(Boolean.TRUE.equals(subSaves.get(Integer.valueOf(m.group())))));
		m.appendTail(js);
		try
		{
			// Only a Boolean true counts; any other result, or a script error, which is logged,
			// gives false.
			return Boolean.TRUE.equals(eval(js.toString()));
		}
		catch (Exception e)
		{
			ares.logic.instancezone.Module.logger.error("SaveCondition script error: " + cond.conditionJs, e);
			return false;
		}
	}

	private static synchronized Object eval(String js) throws Exception
	{
		if (null == engine)
			engine = new ScriptEngineManager().getEngineByName("nashorn");
		return engine.eval(js);
	}

	@Override
	public String toString()
	{
		return "(saveId=" + saveId + ", changeType=" + changeType + ", subSaves=" + subSaves + ")";
	}
}
