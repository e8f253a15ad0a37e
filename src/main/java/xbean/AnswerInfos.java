/*
 * Declares an xdb Bean that keeps a questionid list, a list of AnswerInfo entries and a hadreward
 * list alongside int and long counters and times. The three lists have getters only, each with an
 * AsData twin. Each of the five scalars (fireeyetimes, starttime, factionhelptimes, helptime,
 * helpquestionid) has a setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface AnswerInfos extends Bean {
	public AnswerInfos copy();

	public AnswerInfos toPoolData();

	public AnswerInfos toData();

	public AnswerInfos toBean();

	public AnswerInfos toDataIf();

	public AnswerInfos toBeanIf();

	public List<Integer> getQuestionidlist();

	public List<Integer> getQuestionidlistAsData();

	public List<AnswerInfo> getAnswerinfolist();

	public List<AnswerInfo> getAnswerinfolistAsData();

	public int getFireeyetimes();

	public long getStarttime();

	public List<Integer> getHadrewardlist();

	public List<Integer> getHadrewardlistAsData();

	public int getFactionhelptimes();

	public long getHelptime();

	public int getHelpquestionid();

	public void setFireeyetimes(int _v_);

	public void setStarttime(long _v_);

	public void setFactionhelptimes(int _v_);

	public void setHelptime(long _v_);

	public void setHelpquestionid(int _v_);

}
