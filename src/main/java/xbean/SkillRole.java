/*
 * Gathers skill state as an xdb.Bean. It has Integer-keyed maps for skill bases, acupoints and
 * their times, selected acupoints, other skills, skill sequence and last used time, plus
 * AssistSkill and AcupointScheme maps. It also holds a SpecialSkill list, a lastdegradetime and
 * the current acupointscheme.
 */
package xbean;

public interface SkillRole extends xdb.Bean {
	public SkillRole copy();
	public SkillRole toPoolData();
	public SkillRole toData();
	public SkillRole toBean();
	public SkillRole toDataIf();
	public SkillRole toBeanIf();

	public java.util.Map<Integer, Integer> getSkillbases();
	public java.util.Map<Integer, Integer> getSkillbasesAsData();
	public java.util.Map<Integer, Integer> getAcupoints();
	public java.util.Map<Integer, Integer> getAcupointsAsData();
	/**
	 * acupointstime and lastusedtime map to Long values, unlike the Integer-valued maps around
	 * them.
	 */
	public java.util.Map<Integer, Long> getAcupointstime();
	public java.util.Map<Integer, Long> getAcupointstimeAsData();
	public java.util.Map<Integer, Integer> getSelectacupoints();
	public java.util.Map<Integer, Integer> getSelectacupointsAsData();
	public long getLastdegradetime();
	public java.util.Map<Integer, AssistSkill> getAssistskills();
	public java.util.Map<Integer, AssistSkill> getAssistskillsAsData();
	public java.util.List<SpecialSkill> getSpecialskills();
	public java.util.List<SpecialSkill> getSpecialskillsAsData();
	public java.util.Map<Integer, Integer> getOtherskills();
	public java.util.Map<Integer, Integer> getOtherskillsAsData();
	public java.util.Map<Integer, Integer> getSkillsequence();
	public java.util.Map<Integer, Integer> getSkillsequenceAsData();
	public java.util.Map<Integer, Long> getLastusedtime();
	public java.util.Map<Integer, Long> getLastusedtimeAsData();
	/**
	 * acupointscheme is a single int with a setter, kept apart from the acupointschemes map. None
	 * of the collections here has a setter, so they change through their returned instances.
	 */
	public int getAcupointscheme();
	public java.util.Map<Integer, AcupointScheme> getAcupointschemes();
	public java.util.Map<Integer, AcupointScheme> getAcupointschemesAsData();
	public void setLastdegradetime(long _v_);
	public void setAcupointscheme(int _v_);
}
