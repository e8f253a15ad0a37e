// Stand-in for the GM-tool service interface's RoleDetailBean: a small working replacement written from its
// callers. The money and yuanbao fields are boxed: a value the game does not have stays null.
package com.goldhuman.service.mhsdinterfaces;

public class RoleDetailBean implements java.io.Serializable {
	public int userid;
	public long roleid;
	public String name;
	public int level, shapeid, school;
	public long factionid;
	public String factionname;
	public int hpmax, mpmax, attack, magicattack, seal, defend, magicdef, antiseal, speed, dodge;
	public int cons, iq, str, endu, agi, point;
	public Long bagmoney, platformmoney, platformyuanbao, yuanbaonum, yuanbaobindnum;
	public long curexp;
	public String bagpets, pos, lastonlinetime, lastofflinetime;
}
