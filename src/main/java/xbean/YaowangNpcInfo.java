/*
 * Declares a Bean type holding a list of Long npc keys, readable plainly or as data, and two
 * settable ints, confid and flag.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface YaowangNpcInfo extends Bean {
	public YaowangNpcInfo copy();

	public YaowangNpcInfo toPoolData();

	public YaowangNpcInfo toData();

	public YaowangNpcInfo toBean();

	public YaowangNpcInfo toDataIf();

	public YaowangNpcInfo toBeanIf();

	public List<Long> getNpckeylist();

	public List<Long> getNpckeylistAsData();

	public int getConfid();

	public int getFlag();

	public void setConfid(int _v_);

	public void setFlag(int _v_);
}
