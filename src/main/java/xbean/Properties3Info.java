/*
 * Collects further per-role values in one xdb.Bean: int scores and counters, long times, booleans,
 * and lists, maps and sets of boxed integers or strings. Scalars have getter and setter pairs;
 * each collection has a plain and an AsData getter but no setter, so entries are changed through
 * the returned collection.
 */
package xbean;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Properties3Info extends xdb.Bean {
	public Properties3Info copy();

	public Properties3Info toPoolData();

	public Properties3Info toData();

	public Properties3Info toBean();

	public Properties3Info toDataIf();

	public Properties3Info toBeanIf();

	public int getBirthday();

	/**
	 * shortcutchat is an ordered List of String that may hold repeats and is edited in place.
	 */
	public List<String> getShortcutchat();

	public List<String> getShortcutchatAsData();

	public int getYesterlastlevel();

	public long getUpdatecleartime();

	public boolean getFirstpet();

	/**
	 * packagelevel and stalls are Integer lists with no setter, so their length is whatever
	 * callers leave in them.
	 */
	public List<Integer> getPackagelevel();

	public List<Integer> getPackagelevelAsData();

	public List<Integer> getStalls();

	public List<Integer> getStallsAsData();

	public boolean getFactionhongbao();

	public int getPetlingqi();

	public int getDailyjubaotimes();

	public long getDailyfirstjubaotime();

	/**
	 * combinedlimititems and downloadawardstate map Integer keys to Integer values; a missing key
	 * yields null from Map.get, not zero.
	 */
	public Map<Integer, Integer> getCombinedlimititems();

	public Map<Integer, Integer> getCombinedlimititemsAsData();

	/**
	 * sex is declared here as well as in Properties; nothing in these interfaces keeps the two
	 * ints in step.
	 */
	public int getSex();

	/**
	 * petbattleconfigids and betcrosspvpteams are Sets, so adding an id already present leaves the
	 * set unchanged.
	 */
	public Set<Integer> getPetbattleconfigids();

	public Set<Integer> getPetbattleconfigidsAsData();

	public int getMonstersoul();

	public boolean getFirstpetcall();

	public long getLastapplyallfactiontime();

	public long getLastsharepetstime();

	/**
	 * firstschool is a boolean flag, while firstschooltime, randomschooltime and
	 * firstroundschooltime are separate long fields with their own setters.
	 */
	public boolean getFirstschool();

	public int getTodaytaskid();

	public long getFirstschooltime();

	public long getRandomschooltime();

	public long getFirstroundschooltime();

	public int getTradinggold();

	public int getIdentificateaward();

	public int getGoldleaf();

	public Map<Integer, Integer> getDownloadawardstate();

	public Map<Integer, Integer> getDownloadawardstateAsData();

	public int getXiakescore();

	public int getOnedrawtimes();

	public int getTendrawtimes();

	public int getFormationcrystalscore();

	public int getLingfubreaks();

	public Set<Long> getBetcrosspvpteams();

	public Set<Long> getBetcrosspvpteamsAsData();

	public int getFengshenscore();

	public int getCurrentpoints();

	public long getExchangepointstime();

	public int getDrawingscore();

	/**
	 * receivexiaketaskitem maps Integer keys to Boolean flags and timelimitbuff maps Integer keys
	 * to Long values; both are changed through the returned maps.
	 */
	public Map<Integer, Boolean> getReceivexiaketaskitem();

	public Map<Integer, Boolean> getReceivexiaketaskitemAsData();

	public int getBellscore();

	public int getLingyiscore();

	public boolean getNewplayerawardstate();

	public int getPetdefendstarscore();

	public int getLightscore();

	public int getZhenyushouscore();

	public Map<Integer, Long> getTimelimitbuff();

	public Map<Integer, Long> getTimelimitbuffAsData();

	public boolean getXiakerank();

	public void setBirthday(int _v_);

	public void setYesterlastlevel(int _v_);

	public void setUpdatecleartime(long _v_);

	public void setFirstpet(boolean _v_);

	public void setFactionhongbao(boolean _v_);

	public void setPetlingqi(int _v_);

	public void setDailyjubaotimes(int _v_);

	public void setDailyfirstjubaotime(long _v_);

	public void setSex(int _v_);

	public void setMonstersoul(int _v_);

	public void setFirstpetcall(boolean _v_);

	public void setLastapplyallfactiontime(long _v_);

	public void setLastsharepetstime(long _v_);

	public void setFirstschool(boolean _v_);

	public void setTodaytaskid(int _v_);

	public void setFirstschooltime(long _v_);

	public void setRandomschooltime(long _v_);

	public void setFirstroundschooltime(long _v_);

	public void setTradinggold(int _v_);

	public void setIdentificateaward(int _v_);

	public void setGoldleaf(int _v_);

	public void setXiakescore(int _v_);

	public void setOnedrawtimes(int _v_);

	public void setTendrawtimes(int _v_);

	public void setFormationcrystalscore(int _v_);

	public void setLingfubreaks(int _v_);

	public void setFengshenscore(int _v_);

	public void setCurrentpoints(int _v_);

	public void setExchangepointstime(long _v_);

	public void setDrawingscore(int _v_);

	public void setBellscore(int _v_);

	public void setLingyiscore(int _v_);

	public void setNewplayerawardstate(boolean _v_);

	public void setPetdefendstarscore(int _v_);

	public void setLightscore(int _v_);

	public void setZhenyushouscore(int _v_);

	public void setXiakerank(boolean _v_);
}
