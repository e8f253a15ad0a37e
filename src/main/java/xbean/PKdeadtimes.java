/*
 * Holds an int times counter and a long starttime as an xdb.Bean, each with a getter and a setter.
 */
package xbean;

public interface PKdeadtimes extends xdb.Bean {
	public PKdeadtimes copy();
	public PKdeadtimes toPoolData();
	public PKdeadtimes toData();
	public PKdeadtimes toBean();
	public PKdeadtimes toDataIf();
	public PKdeadtimes toBeanIf();

	public int getTimes();
	public long getStarttime();
	public void setTimes(int _v_);
	public void setStarttime(long _v_);
}
