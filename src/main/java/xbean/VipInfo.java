/*
 * An xdb Bean of three Maps keyed by Integer. vipdetail maps to VipDetail, while freenums and
 * buyvipnums map to Integer.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface VipInfo extends Bean {
	public VipInfo copy();
	public VipInfo toPoolData();
	public VipInfo toData();
	public VipInfo toBean();
	public VipInfo toDataIf();
	public VipInfo toBeanIf();


	// bean properties

	public Map<Integer, VipDetail> getVipdetail();
	/**
	 * No map has a setter; each is reached through a plain getter and an AsData getter.
	 */
	public Map<Integer, VipDetail> getVipdetailAsData();
	public Map<Integer, Integer> getFreenums();
	public Map<Integer, Integer> getFreenumsAsData();
	public Map<Integer, Integer> getBuyvipnums();
	public Map<Integer, Integer> getBuyvipnumsAsData();

}
