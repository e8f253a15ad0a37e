/*
 * Declares an xdb Bean grouping SealNpcMonster records in a map keyed by Long, alongside an int
 * mapid, a long cratetime and an int kills count. Only the map lacks a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SealNpcMonsterMap extends Bean {
	public SealNpcMonsterMap copy();
	public SealNpcMonsterMap toPoolData();
	public SealNpcMonsterMap toData();
	public SealNpcMonsterMap toBean();
	public SealNpcMonsterMap toDataIf();
	public SealNpcMonsterMap toBeanIf();
	

	public int getMapid();
	public long getCratetime();
	public int getKills();
	public Map<Long, SealNpcMonster> getNpcmap();

	public Map<Long, SealNpcMonster> getNpcmapAsData();

	public void setMapid(int mapid);
	public void setCratetime(long cratetime);
	public void setKills(int kills);


}
