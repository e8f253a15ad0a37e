/*
 * Holds card usage data as an xdb.Bean: an account id and a role id, the last use time and use
 * count, an answer string, and two int type codes.
 */
package xbean;

public interface CardInfo extends xdb.Bean {
	public CardInfo copy();
	public CardInfo toPoolData();
	public CardInfo toData();
	public CardInfo toBean();
	public CardInfo toDataIf();
	public CardInfo toBeanIf();

	public int getUserid();
	public long getRoleid();
	public long getUsecardtime();
	public int getUsecount();
	public String getAnswer();
	/**
	 * The answer has both String and Octets accessors, so it can be read or written as text or as
	 * raw bytes.
	 */
	public com.goldhuman.Common.Octets getAnswerOctets();
	public int getParenttype();
	public int getType();
	public void setUserid(int _v_);
	public void setRoleid(long _v_);
	public void setUsecardtime(long _v_);
	public void setUsecount(int _v_);
	public void setAnswer(String _v_);
	public void setAnswerOctets(com.goldhuman.Common.Octets _v_);
	public void setParenttype(int _v_);
	public void setType(int _v_);
}
