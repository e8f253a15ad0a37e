/*
 * Reads the pet travel configuration tables from ConfigManager and turns them into lookups and
 * random draws for a trip. Every table follows one pattern: a getter fetches the whole map, logs
 * an error and returns null when it is absent, and a by-id getter adds a second logged null for a
 * missing key; scalar helpers then turn either null into -1. The draw methods build on these. A
 * fortune id, weighted by calendar proportion, decides how many incident ids come from that
 * calendar and how many from the rest; the two groups are shuffled together and one return
 * incident is appended. Treasure box prices and pet character pairs are read the same way, and no
 * mutable state is kept, so each call re-reads the current config maps.
 */
package ares.logic.activity.pettravel;

import ares.logic.game.SLingshouTravelCalendar;
import ares.logic.game.SLingshouTravelCharacter;
import ares.logic.game.SLingshouTravelIncidentLibrary;
import ares.logic.game.SLingshouTravelProbability;
import ares.logic.game.SLingshouTravelSetoutLibrary;
import ares.logic.game.SLingshouTravelSetoutProbability;
import ares.logic.game.SLingshouTravelTreasureboxPrice;
import ares.logic.main.ConfigManager;
import ares.logic.pet.Pet;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class PetTravelManager {
	/* 日志业务对象 */
	public static final Logger logger = Logger.getLogger(PetTravelManager.class);
	
	/**
	 * The class has no instance fields and every method is static, so this shared instance carries
	 * no state of its own.
	 */
	public static final PetTravelManager travelInstance = new PetTravelManager();
	
	public static PetTravelManager getTravelInstance(){
		return travelInstance;
	}
	
//  ================================SLingshouTravelSetoutProbability begin--啟程概率==========================================================================	
	public static Map<Integer, SLingshouTravelSetoutProbability> getTravelSetOutProbabilitys() {
		// The map is fetched from ConfigManager on every call and never held in a field here.
		Map<Integer, SLingshouTravelSetoutProbability> travelSetOutConfigs = ConfigManager.getInstance().getConf(SLingshouTravelSetoutProbability.class);
		if (null == travelSetOutConfigs) {
			logger.error("SLingshouTravelSetoutProbability configs not exist!");
			return null;
		}		
		return travelSetOutConfigs;
	}
	
	/**
	 * Returns null for both a missing table and a missing eventId; only the second case is logged
	 * here, since the first is already logged by getTravelSetOutProbabilitys.
	 */
	public static SLingshouTravelSetoutProbability getTravelSetOutProbability(int eventId) {		
		Map<Integer, SLingshouTravelSetoutProbability> travelSetOutConfigs = getTravelSetOutProbabilitys();
		if (null == travelSetOutConfigs) {
			return null;
		}
		
		SLingshouTravelSetoutProbability travelSetOutConfig = travelSetOutConfigs.get(eventId);
		if (null == travelSetOutConfig) {
			logger.error("SLingshouTravelSetoutProbability configs not exist! eventId = " + eventId);
			return null;
		}
		
		return travelSetOutConfig;
	}
	
	/**
	 * Returns 1 or 2 from a two-weight draw. Index 0 holds the remaining weight, probabilitySum -
	 * setOutProbability, and index 1 holds setOutProbability. The index from Misc.getProbability
	 * is shifted up by one. For example, a base of 100 and setOutProbability 30 give weights 70
	 * and 30, and drawing index 1 returns 2. A missing table returns -1. A table that is present
	 * but empty makes the base -1, which throws below.
	 */
	public static int getReadyRandomEventId(int setOutProbability) {
		Map<Integer, SLingshouTravelSetoutProbability> travelSetOutConfigs = getTravelSetOutProbabilitys();
		if (null == travelSetOutConfigs) {
			return -1;
		}
		
		int probabilitySum = getSetOutProbabilitySum();
		if (probabilitySum <= 0) {
			throw new RuntimeException("错误的概率和值 probabilitySum = " +  probabilitySum); 
		}

		List<Integer> probabilitys = new ArrayList<Integer>();
		probabilitys.add(probabilitySum - setOutProbability);
		probabilitys.add(setOutProbability);

		int index = Misc.getProbability(probabilitys);
		// Any index outside 0..1 falls through to -1 instead of being shifted.
		if (index >= 0 && index < probabilitys.size()) {
			return index + 1;
		}
		
		return -1;
	}
	
	/**
	 * Returns getFirstProbability of the first row that the map's value iterator yields, with no
	 * summing, so the base comes from a single row. Returns -1 when the table is missing or has no
	 * rows.
	 */
	public static int getSetOutProbabilitySum() {
		Map<Integer, SLingshouTravelSetoutProbability> travelSetOutConfigs = getTravelSetOutProbabilitys();
		if (null == travelSetOutConfigs) {
			return -1;
		}
		
		for (Iterator<SLingshouTravelSetoutProbability> iterator = travelSetOutConfigs.values().iterator(); iterator.hasNext();) {
			SLingshouTravelSetoutProbability travelConfig = iterator.next();
			// The return inside the loop ends it on the first element, so later rows are never
			// read.
			return travelConfig.getFirstProbability();
		}
		
		return -1;
	}

	/**
	 * Gives the setoutProbability column for eventId, or -1 when the table or the row is missing.
	 */
	public static int getRiseSetOutProbability(int eventId){
		SLingshouTravelSetoutProbability travelConfig = getTravelSetOutProbability(eventId);
		if(null == travelConfig){
			return -1;
		}
		return travelConfig.getSetoutProbability();
	}
	
//  ================================SLingshouTravelProbability begin--返程概率==========================================================================	
	public static Map<Integer, SLingshouTravelProbability> getTravelProbabilitys() {
		Map<Integer, SLingshouTravelProbability> travelConfigs = ConfigManager.getInstance().getConf(SLingshouTravelProbability.class);
		if (null == travelConfigs) {
			logger.error("SLingshouTravelProbability configs not exist!");
			return null;
		}		
		return travelConfigs;
	}
	
	public static SLingshouTravelProbability getTravelProbability(int eventId) {		
		Map<Integer, SLingshouTravelProbability> travelConfigs = getTravelProbabilitys();
		if (null == travelConfigs) {
			return null;
		}
		
		SLingshouTravelProbability travelConfig = travelConfigs.get(eventId);
		if (null == travelConfig) {
			logger.error("SLingshouTravelProbability configs not exist! eventId = " + eventId);
			return null;
		}
		
		return travelConfig;
	}
	
	/**
	 * Mirrors getReadyRandomEventId over the return probability table. The weights are base -
	 * returnProbability then returnProbability, giving 1 or 2. It returns -1 on a missing table or
	 * an out-of-range index, and throws when getProbabilitySum is not positive.
	 */
	public static int getRandomEventId(int returnProbability) {
		Map<Integer, SLingshouTravelProbability> travelConfigs = getTravelProbabilitys();
		if (null == travelConfigs) {
			return -1;
		}
		
		int probabilitySum = getProbabilitySum();
		if (probabilitySum <= 0) {
			throw new RuntimeException("错误的概率和值 probabilitySum = " +  probabilitySum); 
		}

		List<Integer> probabilitys = new ArrayList<Integer>();
		probabilitys.add(probabilitySum - returnProbability);
		probabilitys.add(returnProbability);

		int index = Misc.getProbability(probabilitys);
		if (index >= 0 && index < probabilitys.size()) {
			return index + 1;
		}
		
		return -1;
	}
	
	/**
	 * Like getSetOutProbabilitySum, the base is the firstProbability of the first row iterated, or
	 * -1 for a missing or empty table.
	 */
	public static int getProbabilitySum() {
		Map<Integer, SLingshouTravelProbability> travelConfigs = getTravelProbabilitys();
		if (null == travelConfigs) {
			return -1;
		}
		
		for (Iterator<SLingshouTravelProbability> iterator = travelConfigs.values().iterator(); iterator.hasNext();) {
			SLingshouTravelProbability travelConfig = iterator.next();
			return travelConfig.getFirstProbability();
		}
		
		return -1;
	}

	/**
	 * Gives the returnProbability column for eventId, or -1 when the table or the row is missing.
	 */
	public static int getRiseProbability(int eventId){
		SLingshouTravelProbability travelConfig = getTravelProbability(eventId);
		if(null == travelConfig){
			return -1;
		}
		return travelConfig.getReturnProbability();
	}
	
	
//  ================================SLingshouTravelSetoutLibrary begin==========================================================================	
	public static Map<Integer, SLingshouTravelSetoutLibrary> getSetOutLibraryProbabilitys() {
		Map<Integer, SLingshouTravelSetoutLibrary> setOutLibraryConfigs = ConfigManager.getInstance().getConf(SLingshouTravelSetoutLibrary.class);
		if (null == setOutLibraryConfigs) {
			logger.error("SLingshouTravelSetoutLibrary configs not exist!");
			return null;
		}		
		return setOutLibraryConfigs;
	}
	
	public static SLingshouTravelSetoutLibrary getSetOutLibraryProbability(int eventId) {		
		Map<Integer, SLingshouTravelSetoutLibrary> setOutLibraryConfigs = getSetOutLibraryProbabilitys();
		if (null == setOutLibraryConfigs) {
			return null;
		}
		
		SLingshouTravelSetoutLibrary setOutLibraryConfig = setOutLibraryConfigs .get(eventId);
		if (null == setOutLibraryConfig) {
			logger.error("SLingshouTravelSetoutLibrary configs not exist! eventId = " + eventId);
			return null;
		}
		
		return setOutLibraryConfig;
	}
	
	/**
	 * Collects the ids of setout library rows whose incidentType equals the argument. A missing
	 * table gives the immutable empty list; no match gives an empty ArrayList.
	 */
	public static List<Integer> getAllLibraryBySetOutIncidentType(int incidentType) {
		Map<Integer, SLingshouTravelSetoutLibrary> setOutLibraryConfigs = getSetOutLibraryProbabilitys();
		if (null == setOutLibraryConfigs) {
			return Collections.emptyList();
		}
		
		List<Integer> librarys = new ArrayList<Integer>();
		for (SLingshouTravelSetoutLibrary libraryConfig : setOutLibraryConfigs.values()) {
			if (libraryConfig.getIncidentType() == incidentType) {
				librarys.add(libraryConfig.getId());
			}
		}
		
		return librarys;
	}
	
	/**
	 * Draws a one-element list through Misc.getRandomList and returns its element 0.
	 */
	public static int getRandomSetOutIds(int incidentType){
		List<Integer> calendars = getAllLibraryBySetOutIncidentType(incidentType);
		if(null == calendars){
			return -1;
		}

		return Misc.getRandomList(calendars, 1).get(0);
	}
	
//  ================================SLingshouTravelCalendar begin==========================================================================	
	public static Map<Integer, SLingshouTravelCalendar> getTravelCalendars() {
		Map<Integer, SLingshouTravelCalendar> calendarConfigs = ConfigManager.getInstance().getConf(SLingshouTravelCalendar.class);
		if (null == calendarConfigs) {
			logger.error("SLingshouTravelCalendar configs not exist!");
			return null;
		}		
		return calendarConfigs;
	}
	
	public static SLingshouTravelCalendar getTravelCalendar(int fortuneId) {
		Map<Integer, SLingshouTravelCalendar> calendarConfigs = getTravelCalendars();
		if (null == calendarConfigs) {
			return null;
		}
		
		SLingshouTravelCalendar calendarConfig = calendarConfigs.get(fortuneId);
		if (null == calendarConfig) {
			logger.error("SLingshouTravelCalendar configs not exist! fortuneId = " + fortuneId);
			return null;
		}
		
		return calendarConfig;
	}
	
	/**
	 * Builds one weight per calendar row, in the map's value iteration order, and returns the
	 * drawn index plus one. The result is therefore a 1-based position in that order. For example,
	 * proportions 20, 30, 50 in that order with index 2 drawn give 3. Returns -1 when the table is
	 * missing or the index is out of range.
	 */
	public static int getFortuneId() {
		Map<Integer, SLingshouTravelCalendar> calendarConfigs = getTravelCalendars();
		if (null == calendarConfigs) {
			return -1;
		}

		List<Integer> probabilitys = new ArrayList<Integer>();
		for (SLingshouTravelCalendar calendarConfig : calendarConfigs.values()) {
			probabilitys.add(calendarConfig.getProportion());
		}

		int index = Misc.getProbability(probabilitys);
		if (index >= 0 && index < probabilitys.size()) {
			return index + 1;
		}
		
		return -1;
	}

	/**
	 * Adds up proportion over all rows. An empty table gives 0 and a missing one gives -1;
	 * getPercentage rejects both.
	 */
	public static int getProportionSum() {
		Map<Integer, SLingshouTravelCalendar> calendarConfigs = getTravelCalendars();
		if (null == calendarConfigs) {
			return -1;
		}
		
		int proportionSum = 0;
		for (SLingshouTravelCalendar calendarConfig : calendarConfigs.values()) {
			proportionSum += calendarConfig.getProportion();
		}
		
		return proportionSum;
	}

	/**
	 * Gives the row's proportion, or -1 when the table or the row is missing.
	 */
	public static int getProportionByFortuneId(int fortuneId) {
		SLingshouTravelCalendar calendarConfig = getTravelCalendar(fortuneId);
		if (null == calendarConfig) {
			return -1;
		}
		
		return calendarConfig.getProportion();
	}

	/**
	 * Gives fortuneId's proportion as a share of the total. With proportions 20, 30, 50 and
	 * fortuneId's row holding 30, the result is 30 / 100 = 0.3. Returns -1 when the total is not
	 * positive, the row is missing, or its proportion is not positive.
	 */
	public static float getPercentage(int fortuneId) {
		int proportionSum = getProportionSum();
		if (proportionSum <= 0) {
			return -1;
		}
		
		int proportion = getProportionByFortuneId(fortuneId);
		if (proportion <= 0) {
			return -1;
		}
		
		return Conv.toFloat(proportion)/proportionSum;
	}

	/**
	 * Rounds the fortune share of eventSize up, so the fortune calendar gets at least one slot
	 * whenever eventSize is positive. For example, a share of 0.3 with eventSize 8 gives ceil(2.4)
	 * = 3. Returns -1 whenever getPercentage fails.
	 */
	public static int getFortuneEventNum(int fortuneId, int eventSize) {
		float percentage = getPercentage(fortuneId);
		if (percentage <= 0) {
			return -1;
		}
		
		return Conv.toInt(Math.ceil(percentage * eventSize));
	}


//  ================================SLingshouTravelIncidentLibrary begin==========================================================================	
	public static Map<Integer, SLingshouTravelIncidentLibrary> getTravelLibrarys() {
		Map<Integer, SLingshouTravelIncidentLibrary> libraryConfigs = ConfigManager.getInstance().getConf(SLingshouTravelIncidentLibrary.class);
		if (null == libraryConfigs) {
			logger.error("SLingshouTravelIncidentLibrary configs not exist!");
			return null;
		}		
		return libraryConfigs;
	}
	
	public static SLingshouTravelIncidentLibrary getTravelLibrary(int id) {		
		Map<Integer, SLingshouTravelIncidentLibrary> libraryConfigs = getTravelLibrarys();
		if (null == libraryConfigs) {
			return null;
		}
		
		SLingshouTravelIncidentLibrary libraryConfig = libraryConfigs.get(id);
		if (null == libraryConfig) {
			logger.error("SLingshouTravelIncidentLibrary configs not exist! id = " + id);
			return null;
		}
		
		return libraryConfig;
	}

	/**
	 * Reads the character list at position character - 2, so character 2 maps to index 0 and
	 * character 3 to index 1. A value below 2, or one past the list end, makes List.get throw
	 * IndexOutOfBoundsException. The -1 comes only from a missing row or table.
	 */
	public static int getCharacter(int character, int id){
		SLingshouTravelIncidentLibrary libraryConfig = getTravelLibrary(id);
		if(null == libraryConfig){
			return -1;
		}
		return libraryConfig.getCharacter().get(character - 2);
	}
	
	/**
	 * Returns the row's own character list as getCharacter() gives it, or null when the row is
	 * missing.
	 */
	public static List<Integer> getAllCharacter(int inforId){
		SLingshouTravelIncidentLibrary libraryConfig = getTravelLibrary(inforId);
		if(null == libraryConfig){
			return null;
		}
		return libraryConfig.getCharacter();
	}
	
	/**
	 * Gives the character list's length, or -1 for a missing row.
	 */
	public static int getCharacterSize(int inforId){
		SLingshouTravelIncidentLibrary libraryConfig = getTravelLibrary(inforId);
		if(null == libraryConfig){
			return -1;
		}
		return libraryConfig.getCharacter().size();
	}
	
	/**
	 * Unlike getCharacter, this indexes characterChange with character directly, with no offset of
	 * 2. An index outside the list throws.
	 */
	public static int getCharacterChange(int character, int inforId){
		SLingshouTravelIncidentLibrary libraryConfig = getTravelLibrary(inforId);
		if(null == libraryConfig){
			return -1;
		}
		return libraryConfig.getCharacterChange().get(character);
	}
	
	public static List<Integer> getAllCharacterChange(int inforId){
		SLingshouTravelIncidentLibrary libraryConfig = getTravelLibrary(inforId);
		if(null == libraryConfig){
			return null;
		}
		return libraryConfig.getCharacterChange();
	}
	
	/**
	 * Gives the characterChange list's length, or -1 for a missing row.
	 */
	public static int getCharacterChangeSize(int inforId){
		SLingshouTravelIncidentLibrary libraryConfig = getTravelLibrary(inforId);
		if(null == libraryConfig){
			return -1;
		}
		return libraryConfig.getCharacterChange().size();
	}
	
	/**
	 * Gives the power column, and getReward below gives the reward column. Both return -1 for a
	 * missing row or table.
	 */
	public static int getPower(int inforId){
		SLingshouTravelIncidentLibrary libraryConfig = getTravelLibrary(inforId);
		if(null == libraryConfig){
			return -1;
		}
		return libraryConfig.getPower();
	}
	
	public static int getReward(int inforId){
		SLingshouTravelIncidentLibrary libraryConfig = getTravelLibrary(inforId);
		if(null == libraryConfig){
			return -1;
		}
		return libraryConfig.getReward();
	}
	
	/**
	 * Filters incident library rows by incidentType and keeps the row objects. The calendar and
	 * return helpers below filter this result further. A missing table gives an empty list.
	 */
	public static List<SLingshouTravelIncidentLibrary> getAllLibraryByIncidentType(int incidentType) {
		Map<Integer, SLingshouTravelIncidentLibrary> libraryConfigs = getTravelLibrarys();
		if (null == libraryConfigs) {
			return Collections.emptyList();
		}
		
		List<SLingshouTravelIncidentLibrary> librarys = new ArrayList<SLingshouTravelIncidentLibrary>();
		for (SLingshouTravelIncidentLibrary libraryConfig : libraryConfigs.values()) {
			if (libraryConfig.getIncidentType() == incidentType) {
				librarys.add(libraryConfig);
			}
		}
		
		return librarys;
	}
	
	/**
	 * Collects the ids of rows of this type whose calendar equals calendar. Together with
	 * getRestCalendarFromIncidentType, it splits the type's rows into two disjoint groups that
	 * cover them all.
	 */
	public static List<Integer> getAllCalendarFromIncidentType(int incidentType, int calendar) {
		List<SLingshouTravelIncidentLibrary> librarys = getAllLibraryByIncidentType(incidentType);
		if (null == librarys) {
			return Collections.emptyList();
		}
		
		List<Integer> calendars = new ArrayList<Integer>();
		for (SLingshouTravelIncidentLibrary library : librarys) {
			if (library.getCalendar() == calendar) {
				calendars.add(library.getId());
			}
		}
		
		return calendars;
	}
	
	/**
	 * Collects the complement of getAllCalendarFromIncidentType: ids of rows of this type whose
	 * calendar differs from calendar.
	 */
	public static List<Integer> getRestCalendarFromIncidentType(int incidentType, int calendar) {
		List<SLingshouTravelIncidentLibrary> librarys = getAllLibraryByIncidentType(incidentType);
		if (null == librarys) {
			return Collections.emptyList();
		}
		
		List<Integer> calendars = new ArrayList<Integer>();
		for (SLingshouTravelIncidentLibrary library : librarys) {
			if ( library.getCalendar() == calendar) {
				continue;
			}
			
			calendars.add(library.getId());
		}
		
		return calendars;
	}
	
	
	/**
	 * Collects every id of the type with no calendar filter; getRandomReturnIds calls it with type
	 * 2.
	 */
	public static List<Integer> getReturnFromIncidentType(int incidentType) {
		List<SLingshouTravelIncidentLibrary> librarys = getAllLibraryByIncidentType(incidentType);
		if (null == librarys) {
			return Collections.emptyList();
		}
		
		List<Integer> calendars = new ArrayList<Integer>();
		for (SLingshouTravelIncidentLibrary library : librarys) {
			calendars.add(library.getId());
		}
		
		return calendars;
	}

	
	/**
	 * Fills one side of a trip's random incidents from incident type 1. CONTAIN_CALENDAR draws
	 * fortuneEventNum ids from rows whose calendar equals fortuneId. Any other calendarType draws
	 * eventSize - fortuneEventNum ids from the remaining rows. For example, eventSize 8 and
	 * fortuneEventNum 3 give 3 matching ids here and 5 non-matching ids on the other call.
	 */
	public static List<Integer> getRandomCalendarIds(int fortuneId, int eventSize, int calendarType) {		
		int fortuneEventNum = getFortuneEventNum(fortuneId, eventSize);
		// This catches the -1 failure result, and also any negative count coming from a negative
		// eventSize; both sides then get an empty list.
		if (fortuneEventNum <= -1) {
			return Collections.emptyList();
		}
		
		// Both start as the immutable empty list, which is what the other branch returns when
		// restSize is not positive.
		List<Integer> librarys = Collections.emptyList();
		List<Integer> libraryIds = Collections.emptyList();
		if (calendarType == PetTravelManager.CONTAIN_CALENDAR) {
			librarys = getAllCalendarFromIncidentType(1, fortuneId);
			libraryIds = Misc.getRandomList(librarys, fortuneEventNum);
		} else {
			int restSize = eventSize - fortuneEventNum;
			if (restSize > 0) {
				librarys = getRestCalendarFromIncidentType(1, fortuneId);
				libraryIds = Misc.getRandomList(librarys,restSize);
			}
		}

		return libraryIds;
	}
	
	/**
	 * Draws one id from the incident type 2 rows through Misc.getRandomList, for use as the trip's
	 * return incident.
	 */
	public static List<Integer> getRandomReturnIds(){

		List<Integer> calendars = getReturnFromIncidentType(2);
		if(null == calendars){
			return Collections.emptyList();
		}
		
		return Misc.getRandomList(calendars, 1);
		
	}
	
	/** 获取全部的随机事件列表*/
	public static List<Integer> getAllRandomLibraryIds(int fortuneId, int eventSize){
		// Concatenates the fortune-calendar draw and the other-calendar draw, then shuffles them
		// so the two groups are interleaved. Each getRandomCalendarIds call recomputes
		// fortuneEventNum from the current tables.
		List<Integer> allLibraryIds = new ArrayList<Integer>();
		
		allLibraryIds.addAll(getRandomCalendarIds(fortuneId, eventSize,PetTravelManager.CONTAIN_CALENDAR));
		
		List<Integer> randomCalendarIds = getRandomCalendarIds(fortuneId, eventSize,PetTravelManager.NOCONTAIN_CALENDAR);
		// The second draw is empty when the first already takes every slot, as with a fortune
		// share of 1.0.
		if(!CommonUtil.isEmpty(randomCalendarIds)){
			allLibraryIds.addAll(randomCalendarIds);
		}
		
		// Collections.shuffle needs a mutable list. The draws may be the immutable
		// Collections.emptyList, which is why they are copied into this ArrayList first.
		Collections.shuffle(allLibraryIds);
		return allLibraryIds;
	}
	
	/** 获取一次旅行的全部事件列表*/
	public static List<Integer> getAllLibraryIds(int fortuneId, int eventSize){
		// The return incident is appended after the shuffle, so it sits at the end, after the
		// eventSize-based incidents.
		List<Integer> allLibraryIds = new ArrayList<Integer>();
		
		allLibraryIds.addAll(getAllRandomLibraryIds(fortuneId, eventSize));
		allLibraryIds.addAll(getRandomReturnIds());

		return allLibraryIds;
	}
	
//  ================================SLingshouTravelTreasureboxPrice begin==========================================================================	
	public static Map<Integer, SLingshouTravelTreasureboxPrice> getTravelTreasureBoxPrices() {
		Map<Integer, SLingshouTravelTreasureboxPrice> boxPriceConfigs = ConfigManager.getInstance().getConf(SLingshouTravelTreasureboxPrice.class);
		if (null == boxPriceConfigs) {
			logger.error("SLingshouTravelTreasureboxPrice configs not exist!");
			return null;
		}		
		return boxPriceConfigs;
	}
	
	public static SLingshouTravelTreasureboxPrice getTravelBoxPrice(int rewardId) {		
		Map<Integer, SLingshouTravelTreasureboxPrice> boxPriceConfigs = getTravelTreasureBoxPrices();
		if (null == boxPriceConfigs) {
			return null;
		}
		
		SLingshouTravelTreasureboxPrice boxPriceConfig = boxPriceConfigs.get(rewardId);
		if (null == boxPriceConfig) {
			logger.error("SLingshouTravelTreasureboxPrice configs not exist! rewardId = " + rewardId);
			return null;
		}
		
		return boxPriceConfig;
	}

	/**
	 * Item ids are the treasure box table's keys. The set is the map's key view rather than a
	 * copy, so callers should only read it. Returns null when the table is missing.
	 */
	public static Set<Integer> getAllPetTravelItemIds() {
		Map<Integer, SLingshouTravelTreasureboxPrice> boxPriceConfigs = getTravelTreasureBoxPrices();
		if (null == boxPriceConfigs) {
			return null;
		}

		return boxPriceConfigs.keySet();
	}

	public static boolean isPetTravelItemId(int itemId) {
		// Requires the treasure box table to be present, because getAllPetTravelItemIds then
		// returns null and contains is called on it directly.
		return getAllPetTravelItemIds().contains(itemId);
	}
	
	/**
	 * Gives the currencyType column, and getBoxPrice below gives the price column. Both return -1
	 * for a missing row or table.
	 */
	public static int getBoxPriceType(int rewardId) {
		SLingshouTravelTreasureboxPrice boxPriceConfig = getTravelBoxPrice(rewardId);
		if (null == boxPriceConfig) {
			return -1;
		}

		return boxPriceConfig.getCurrencyType();
	}

	public static int getBoxPrice(int rewardId) {
		SLingshouTravelTreasureboxPrice boxPriceConfig = getTravelBoxPrice(rewardId);
		if (null == boxPriceConfig) {
			return -1;
		}

		return boxPriceConfig.getPrice();
	}

//  ================================SLingshouTravelCharacter begin==========================================================================	
	public static Map<Integer, SLingshouTravelCharacter> getTravelCharacters() {
		Map<Integer, SLingshouTravelCharacter> characterConfigs = ConfigManager.getInstance().getConf(SLingshouTravelCharacter.class);
		if (null == characterConfigs) {
			logger.error("SLingshouTravelCharacter configs not exist!");
			return null;
		}		
		return characterConfigs;
	}
	
	public static SLingshouTravelCharacter getTravelCharacter(int Id) {		
		Map<Integer, SLingshouTravelCharacter> characterConfigs = getTravelCharacters();
		if (null == characterConfigs) {
			return null;
		}
		
		SLingshouTravelCharacter characterConfig = characterConfigs.get(Id);
		if (null == characterConfig) {
			logger.error("SLingshouTravelCharacter configs not exist! Id = " + Id);
			return null;
		}
		
		return characterConfig;
	}
	
	/**
	 * Copies the character table's keys into a new list, so callers get a mutable snapshot. A
	 * missing table gives an empty list.
	 */
	public static List<Integer> getAllCharacterPairIds(){
		Map<Integer, SLingshouTravelCharacter> characterConfigs = getTravelCharacters();
		if (null == characterConfigs) {
			return Collections.emptyList();
		}

		return new ArrayList<Integer>(characterConfigs.keySet());
	}
	
	/**
	 * Selects the branch in getRandomCalendarIds. Only CONTAIN_CALENDAR is compared there, so any
	 * other value behaves like NOCONTAIN_CALENDAR.
	 */
	public static  final int CONTAIN_CALENDAR = 1;
	public static  final int NOCONTAIN_CALENDAR = 2;
	/**
	 * For each character pair id k, reads the pet's character values at 2k and 2k + 1 as the left
	 * and right value. For example, pair id 1 reads characters 2 and 3. The result follows the key
	 * order copied by getAllCharacterPairIds, and a missing table gives an empty list.
	 */
	public static List<CharacterValue> getCharacterValue(Pet pet){
		List<CharacterValue> petcharacter = new ArrayList<CharacterValue>();
		List<Integer> characterIds = getAllCharacterPairIds();
		
		for(int charaterId : characterIds){
			CharacterValue characterValue = new CharacterValue();
			characterValue.id = charaterId;
			characterValue.leftvalue = pet.getCharacter(charaterId * 2);
			characterValue.rightvalue = pet.getCharacter(charaterId * 2 + 1);
			petcharacter.add(characterValue);
		}
		
		return petcharacter;
	}
	
}
