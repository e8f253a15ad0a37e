/*
 * Declares an xdb Bean with int status, exp and money, each with a getter and setter; copy and
 * every to* conversion return AnswerInfo.
 */
package xbean;

import xdb.Bean;

public interface AnswerInfo extends Bean {
	public AnswerInfo copy();

	public AnswerInfo toPoolData();

	public AnswerInfo toData();

	public AnswerInfo toBean();

	public AnswerInfo toDataIf();

	public AnswerInfo toBeanIf();

	public int getStatus();

	public int getExp();

	public int getMoney();

	public void setStatus(int _v_);

	public void setExp(int _v_);

	public void setMoney(int _v_);

}
