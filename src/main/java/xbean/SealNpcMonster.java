/*
 * Declares an xdb Bean for one record in SealNpcMonsterMap's npcmap. It holds a long npckey, int
 * npcid and mapid, and a name available as a String or as Octets; every field has a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface SealNpcMonster extends Bean {
	public SealNpcMonster copy();
	public SealNpcMonster toPoolData();
	public SealNpcMonster toData();
	public SealNpcMonster toBean();
	public SealNpcMonster toDataIf();
	public SealNpcMonster toBeanIf();
	

	public long getNpckey();
	public int getNpcid();
	public String getName();
	public Octets getNameOctets();
	public int getMapid();

	public void setNpckey(long npckey);
	public void setNpcid(int npcid);
	public void setName(String name);
	public void setNameOctets(Octets name);
	public void setMapid(int mapid);


}
