/*
 * Bundles long and int scalar fields, each with a getter and setter, with an Integer-keyed map of
 * PreCrossTeamBetInfo that has only getters, so bet entries are edited through the returned map.
 */
package xbean;

import java.util.Map;

public interface PreCrossFightInfo extends xdb.Bean {
	/**
	 * INITIAL, PREPARING and FIGHTING are the int constants 0, 1 and 2; setFightstatus accepts any
	 * int, so nothing here limits fightstatus to them.
	 */
	public static final int INITIAL			= 0;
	public static final int PREPARING			= 1;
	public static final int FIGHTING			= 2;

	public PreCrossFightInfo copy();

	public PreCrossFightInfo toPoolData();

	public PreCrossFightInfo toData();

	public PreCrossFightInfo toBean();

	public PreCrossFightInfo toDataIf();

	public PreCrossFightInfo toBeanIf();

	public long getMyteamleader();

	public long getStarttime();

	public long getAimteamid();

	public int getFinishnum();

	public int getWinnum();

	public int getFightstatus();

	public long getPreparefuture();

	public Map<Integer, PreCrossTeamBetInfo> getBetinfos();

	public Map<Integer, PreCrossTeamBetInfo> getBetinfosAsData();

	public void setMyteamleader(long _v_);

	public void setStarttime(long _v_);

	public void setAimteamid(long _v_);

	public void setFinishnum(int _v_);

	public void setWinnum(int _v_);

	public void setFightstatus(int _v_);

	public void setPreparefuture(long _v_);
}
