/*
 * Gathers a role's core state in one xdb.Bean: names, appearance, level and experience, combat
 * stats, currencies, scene position, long time fields, nested beans and maps. Scalars come with
 * getter and setter pairs; nested beans and collections have plain and AsData getters only, so
 * their contents change through the returned objects.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;
import java.util.Map;

public interface Properties extends xdb.Bean {
	public Properties copy();

	public Properties toPoolData();

	public Properties toData();

	public Properties toBean();

	public Properties toDataIf();

	public Properties toBeanIf();

	/**
	 * rolename, anonyname, plattypestr, channel and platformuid each have a String getter and an
	 * Octets getter with matching setters, so either form can be read or written.
	 */
	public String getRolename();

	public Octets getRolenameOctets();

	public String getAnonyname();

	public Octets getAnonynameOctets();

	public int getAnonyshape();

	/**
	 * usedname is a List of String with no setter, so entries are appended through the returned
	 * list; the list keeps order and allows duplicates.
	 */
	public List<String> getUsedname();

	public List<String> getUsednameAsData();

	public String getPlattypestr();

	public Octets getPlattypestrOctets();

	public String getChannel();

	public Octets getChannelOctets();

	public int getLevel();

	public int getShape();

	public int getSex();

	/**
	 * exp and allexp are long while level is an int, so the experience fields can hold values
	 * beyond the int range.
	 */
	public long getExp();

	public int getSchool();

	public int getTitle();

	/**
	 * hp, uplimithp, wound, mp and sp are separate ints; no method here keeps hp within uplimithp,
	 * so that bound is up to the callers that set them.
	 */
	public int getHp();

	public int getUplimithp();

	public int getWound();

	public int getMp();

	public int getSp();

	public BasicFightProperties getBfp();

	public BasicFightProperties getBfpAsData();

	public int getPoint();

	/**
	 * smoney is a long while yuanbao and stone are ints, so yuanbao and stone top out at
	 * 2147483647 and smoney does not.
	 */
	public long getSmoney();

	public int getYuanbao();

	public long getAllexp();

	/**
	 * The current position is a long scene id plus int x, y and z; the laststatic fields repeat
	 * that shape as a second, independently set position.
	 */
	public long getSceneid();

	public int getPosx();

	public int getPosy();

	public int getPosz();

	public long getLaststaticsceneid();

	public int getLaststaticposx();

	public int getLaststaticposy();

	public int getLaststaticposz();

	public int getFightpetkey();

	public ShowInfo getShowinfo();

	public ShowInfo getShowinfoAsData();

	/**
	 * syssettings and fightpowers map Integer keys to Integer values, while titles and
	 * formationsmap map Integer keys to TitleInfo and FormBean beans; none of them has a setter.
	 */
	public Map<Integer, Integer> getSyssettings();

	public Map<Integer, Integer> getSyssettingsAsData();

	public Map<Integer, TitleInfo> getTitles();

	public Map<Integer, TitleInfo> getTitlesAsData();

	public int getFirstpetid();

	public int getPetskillpoint();

	/**
	 * defultform is a plain int beside formationsmap; nothing here requires it to be a key of that
	 * map.
	 */
	public int getDefultform();

	public Map<Integer, FormBean> getFormationsmap();

	public Map<Integer, FormBean> getFormationsmapAsData();

	public long getFactionkey();

	public long getCreatefactionkey();

	/**
	 * onlinetime, offlinetime, createtime, sumonlinetime, deletetime, resetenergytime and
	 * transformtime are long fields whose setters accept any value.
	 */
	public long getOnlinetime();

	public long getOfflinetime();

	public int getStone();

	public long getCreatetime();

	public long getSumonlinetime();

	public int getUserid();

	public int getGiverosenum();

	public long getDeletetime();

	public int getLastloginip();

	public String getPlatformuid();

	public Octets getPlatformuidOctets();

	public int getCamptype();

	public int getRolezonghemaxscore();

	public Map<Integer, Integer> getFightpowers();

	public Map<Integer, Integer> getFightpowersAsData();

	public int getRongyu();

	public int getHolidayscore();

	public int getRoleequipmaxscore();

	public int getEnergy();

	public long getResetenergytime();

	public int getZhangongscore();

	public int getHunbi();

	public long getTransformtime();

	/**
	 * aimschool and aimshape are ints separate from school and shape, each set through its own
	 * setter.
	 */
	public int getAimschool();

	public int getAimshape();

	public int getGodwingmaxscore();

	public void setRolename(String _v_);

	public void setRolenameOctets(Octets _v_);

	public void setAnonyname(String _v_);

	public void setAnonynameOctets(Octets _v_);

	public void setAnonyshape(int _v_);

	public void setPlattypestr(String _v_);

	public void setPlattypestrOctets(Octets _v_);

	public void setChannel(String _v_);

	public void setChannelOctets(Octets _v_);

	public void setLevel(int _v_);

	public void setShape(int _v_);

	public void setSex(int _v_);

	public void setExp(long _v_);

	public void setSchool(int _v_);

	public void setTitle(int _v_);

	public void setHp(int _v_);

	public void setUplimithp(int _v_);

	public void setWound(int _v_);

	public void setMp(int _v_);

	public void setSp(int _v_);

	public void setPoint(int _v_);

	public void setSmoney(long _v_);

	public void setYuanbao(int _v_);

	public void setAllexp(long _v_);

	public void setSceneid(long _v_);

	public void setPosx(int _v_);

	public void setPosy(int _v_);

	public void setPosz(int _v_);

	public void setLaststaticsceneid(long _v_);

	public void setLaststaticposx(int _v_);

	public void setLaststaticposy(int _v_);

	public void setLaststaticposz(int _v_);

	public void setFightpetkey(int _v_);

	public void setFirstpetid(int _v_);

	public void setPetskillpoint(int _v_);

	public void setDefultform(int _v_);

	public void setFactionkey(long _v_);

	public void setCreatefactionkey(long _v_);

	public void setOnlinetime(long _v_);

	public void setOfflinetime(long _v_);

	public void setStone(int _v_);

	public void setCreatetime(long _v_);

	public void setSumonlinetime(long _v_);

	public void setUserid(int _v_);

	public void setGiverosenum(int _v_);

	public void setDeletetime(long _v_);

	public void setLastloginip(int _v_);

	public void setPlatformuid(String _v_);

	public void setPlatformuidOctets(Octets _v_);

	public void setCamptype(int _v_);

	public void setRolezonghemaxscore(int _v_);

	public void setRongyu(int _v_);

	public void setHolidayscore(int _v_);

	public void setRoleequipmaxscore(int _v_);

	public void setEnergy(int _v_);

	public void setResetenergytime(long _v_);

	public void setZhangongscore(int _v_);

	public void setHunbi(int _v_);

	public void setTransformtime(long _v_);

	public void setAimschool(int _v_);

	public void setAimshape(int _v_);

	public void setGodwingmaxscore(int _v_);
}
