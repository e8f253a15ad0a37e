/*
 * Stores one message entry as an xdb.Bean. It holds a long time, a role name and role id, a
 * message type, a rank with a short rankischange value, fight, exp, money and shape numbers, an
 * emroleid and an isnpc flag.
 */
package xbean;

public interface MessageBean extends xdb.Bean {
	public MessageBean copy();
	public MessageBean toPoolData();
	public MessageBean toData();
	public MessageBean toBean();
	public MessageBean toDataIf();
	public MessageBean toBeanIf();

	public long getTime();
	public String getRolename();
	public com.goldhuman.Common.Octets getRolenameOctets();
	public long getRoleid();
	public int getMessagetype();
	public int getRank();
	public short getRankischange();
	public int getFight();
	public int getExp();
	public int getMoney();
	public int getShape();
	public long getEmroleid();
	public boolean getIsnpc();
	public void setTime(long _v_);
	public void setRolename(String _v_);
	public void setRolenameOctets(com.goldhuman.Common.Octets _v_);
	public void setRoleid(long _v_);
	public void setMessagetype(int _v_);
	public void setRank(int _v_);
	/**
	 * rankischange is the only short field here. Java allows no implicit narrowing in method
	 * calls, so passing an int literal or an int variable needs a cast.
	 */
	public void setRankischange(short _v_);
	public void setFight(int _v_);
	public void setExp(int _v_);
	public void setMoney(int _v_);
	public void setShape(int _v_);
	public void setEmroleid(long _v_);
	public void setIsnpc(boolean _v_);
}
