/*
 * Declares a Bean type with a Long-to-Long thumbsup map and a wish text available both as a String
 * and as Octets. It also has settable scalar wish fields and three int status codes declared as
 * constants.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Map;

import xdb.Bean;

public interface WishTree extends Bean {
	public WishTree copy();

	public WishTree toPoolData();

	public WishTree toData();

	public WishTree toBean();

	public WishTree toDataIf();

	public WishTree toBeanIf();

	public Map<Long, Long> getThumbsup();

	public Map<Long, Long> getThumbsupAsData();

	public int getWishitemid();

	public long getWishtime();

	/**
	 * The wish text has two views, getWishstr and getWishstrOctets, and each view has its own
	 * setter.
	 */
	public String getWishstr();

	public Octets getWishstrOctets();

	public int getWishitemstatus();

	/**
	 * 许愿次数
	 */
	public int getWishcount();

	/**
	 * 祝福购买次数
	 */
	public int getBuycount();

	/**
	 * 好友ID
	 */
	public long getFriendid();

	public void setWishitemid(int _v_);

	public void setWishtime(long _v_);

	public void setWishstr(String _v_);

	public void setWishstrOctets(Octets _v_);

	public void setWishitemstatus(int _v_);

	public void setWishcount(int _v_);

	public void setBuycount(int _v_);

	public void setFriendid(long _v_);

	/**
	 * Interface fields are implicitly public static final, so the distinct codes 0, 1 and 2 are
	 * reachable as WishTree.NORMAL, WishTree.BUY and WishTree.RECEIVE.
	 */
	public static final int NORMAL = 0;
	public static final int BUY = 1;
	public static final int RECEIVE = 2;
}
