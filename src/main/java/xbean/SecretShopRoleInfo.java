/*
 * Declares an xdb Bean with int discount, discountactid and drawtimes, a long cleartime, and a map
 * from Integer to Integer named buynum.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SecretShopRoleInfo extends Bean {
	public SecretShopRoleInfo copy();
	public SecretShopRoleInfo toPoolData();
	public SecretShopRoleInfo toData();
	public SecretShopRoleInfo toBean();
	public SecretShopRoleInfo toDataIf();
	public SecretShopRoleInfo toBeanIf();
	

	public int getDiscount();
	public int getDiscountactid();
	/**
	 * Unlike the scalar fields, buynum has no setter, so this interface offers no way to swap the
	 * map object itself.
	 */
	public Map<Integer, Integer> getBuynum();

	public Map<Integer, Integer> getBuynumAsData();

	public int getDrawtimes();
	public long getCleartime();

	public void setDiscount(int discount);
	public void setDiscountactid(int discountactid);
	public void setDrawtimes(int drawtimes);
	public void setCleartime(long cleartime);


}
