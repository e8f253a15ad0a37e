/*
 * An xdb Bean of two Maps from Integer to Integer, turnattr and turnskill. Neither has a setter;
 * each is reached through a plain getter and an AsData getter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface TurnInfo extends Bean {
	public TurnInfo copy();
	public TurnInfo toPoolData();
	public TurnInfo toData();
	public TurnInfo toBean();
	public TurnInfo toDataIf();
	public TurnInfo toBeanIf();


	// bean properties

	/**
	 * 转生置换的属性
	 * @return value
	 */
	public Map<Integer, Integer> getTurnattr();
	public Map<Integer, Integer> getTurnattrAsData();
	public Map<Integer, Integer> getTurnskill();
	public Map<Integer, Integer> getTurnskillAsData();

}
