/*
 * Describes one role entry for a camp: the name in String and Octets forms, role id, shape, flag,
 * school, fight power, an open value and a battle id. Each field has a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface ChangeBean extends Bean {
	public ChangeBean copy();

	public ChangeBean toPoolData();

	public ChangeBean toData();

	public ChangeBean toBean();

	public ChangeBean toDataIf();

	public ChangeBean toBeanIf();

	// 玩家名字
	public String getName();

	public Octets getNameOctets();

	// 玩家id
	public long getRoleid();

	// 玩家形象
	public int getShape();

	public int getFlag();

	public int getSchool();

	public int getFightpower();

	// 是否开启该阵营
	public int getIsopen();

	// 对应战斗id
	public int getBattleid();

	public void setName(String _v_);

	public void setNameOctets(Octets _v_);

	public void setRoleid(long _v_);

	public void setShape(int _v_);

	public void setFlag(int _v_);

	public void setSchool(int _v_);

	public void setFightpower(int _v_);

	/**
	 * The open value is an int rather than a boolean, so the setter accepts any int value.
	 */
	public void setIsopen(int _v_);

	public void setBattleid(int _v_);

}
