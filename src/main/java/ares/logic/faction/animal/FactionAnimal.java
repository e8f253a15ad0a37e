/*
 * Wraps one faction's FactionAnimalInfo record from the Factionanimal table, keyed by faction key,
 * and every setter writes straight into that record. getFactionAnimal loads or creates the record.
 * createFactionAnimal or gmCreateFactionAnimal fill in the id, size, random characters and exists
 * flag. evolveAnimal draws a new id by weight from the current id's SFactionpetEvolution entries,
 * then clamps the size to that config's scale range. getAnimalTopCharacters picks the strongest
 * compatible characters, and the send and info methods pack id, size, characters and counters into
 * protocol messages.
 */
package ares.logic.faction.animal;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.EvolutionType;
import ares.logic.faction.FactionAnimalInfoMsgTips;
import ares.logic.faction.SFactionpetEvolution;
import ares.logic.faction.SFactionpetNewRandom;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.FactionAnimalInfo;
import xbean.Pod;

import xtable.Factionanimal;
import xtable.Factions;

public class FactionAnimal
{
	private final long factionKey;
	/**
	 * For a readOnly instance with no stored row, this is a fresh Pod.newFactionAnimalInfoData
	 * object that is never inserted into the table.
	 */
	private final FactionAnimalInfo xFactionAnimalInfo;
	
	public FactionAnimal(long factionKey, FactionAnimalInfo xFactionAnimalInfo)
	{
		this.factionKey = factionKey;
		this.xFactionAnimalInfo = xFactionAnimalInfo;
	}
	
	/**
	 * readOnly reads with select, otherwise with get. A missing row gives an uninserted data
	 * object when readOnly, or a new record inserted under the key otherwise, so the result is
	 * never null.
	 */
	public static FactionAnimal getFactionAnimal(long factionKey, boolean readOnly)
	{
		FactionAnimalInfo factionAnimalInfo;
		if(readOnly)
		{
			factionAnimalInfo = Factionanimal.select(Long.valueOf(factionKey));
		}
		else
		{
			factionAnimalInfo = Factionanimal.get(Long.valueOf(factionKey));
		}
		
		if(factionAnimalInfo == null)
		{
			if(readOnly)
			{
				factionAnimalInfo = Pod.newFactionAnimalInfoData();
			}
			else
			{
				factionAnimalInfo = Pod.newFactionAnimalInfo();
				Factionanimal.insert(Long.valueOf(factionKey), factionAnimalInfo);
			}
		}
		
		return new FactionAnimal(factionKey, factionAnimalInfo);
	}
	
	/**
	 * Initialises the animal from FACTIONPET_DEFAULT_ID and FACTIONPET_DEFAULT_VOLUME. Characters
	 * are merged with putAll, so keys already present are overwritten and any others are kept.
	 */
	public void createFactionAnimal()
	{
		int animalId = EnumerManager.getIntegerValue("FACTIONPET_DEFAULT_ID");
		int defaultSize = EnumerManager.getIntegerValue("FACTIONPET_DEFAULT_VOLUME");
		xFactionAnimalInfo.setAnimalid(animalId);
		xFactionAnimalInfo.getCharacter().putAll(getInitCharacter());
		xFactionAnimalInfo.setSize(defaultSize);
		xFactionAnimalInfo.setIsexsit(1);
	}
	
	/**
	 * Builds one random value per SFactionpetNewRandom row, keyed by the row id and drawn between
	 * that row's Min and Max.
	 */
	private Map<Integer, Integer> getInitCharacter()
	{
		Map<Integer, Integer> charaMap = new HashMap<Integer, Integer>();
		Map<Integer, SFactionpetNewRandom> confs = ConfigManager.getInstance().getConf(SFactionpetNewRandom.class);
		for(SFactionpetNewRandom entry : confs.values())
		{
			int charaKey = entry.getId();
			int charaValue = Misc.getRandomBetween(entry.Min, entry.Max);
			charaMap.put(charaKey, charaValue);
		}
		return charaMap;
	}
	
	/**
	 * Sends the whole animal state to one role, including the next evolve time taken from
	 * FactionAnimalManager.
	 */
	public void sendFactionAnimalInfo(long roleId)
	{
		SFactionAnimalInfo send = new SFactionAnimalInfo();
		int npcId = FactionAnimalManager.getAnimalNpcId(getAnimalId());
		send.npcid = npcId;
		send.characters.putAll(getAnimalTopCharacters());
		send.size = xFactionAnimalInfo.getSize();
		send.feedvalue = xFactionAnimalInfo.getFeedvalue();
		send.evolvetimes = getEvolveTimes();
		send.timedata = FactionAnimalManager.getNextEvolveTime();
		CommonUtil.sendProtocol(roleId, send);
	}
	
	/**
	 * Sorts characters by value, highest first, then takes up to FACTIONPET_CHARACTER of them. The
	 * first one taken is the highest, and each later one is kept only if checkCharacterRelation
	 * accepts it against that first one. E.g. {1:50, 2:40, 3:30} with limit 2: 1 is taken, 2 is
	 * skipped if incompatible with 1, and 3 fills the second slot.
	 */
	public Map<Integer, Integer> getAnimalTopCharacters()
	{
		Map<Integer, Integer> characterMap = new HashMap<Integer, Integer>();
		Map<Integer, Integer> characters = xFactionAnimalInfo.getCharacter();
		// An animal with no characters yields an empty map.
		if(CommonUtil.isEmpty(characters))
		{
			return characterMap;
		}
		List<Map.Entry<Integer, Integer>> entryList = new ArrayList<Map.Entry<Integer, Integer>>(characters.entrySet());
		Collections.sort(entryList, new Comparator<Map.Entry<Integer, Integer>>(){
			
			@Override
			public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2)
			{
				return o2.getValue().intValue() - o1.getValue().intValue();
			}
			
		});
		
		List<Integer> characterIds = new LinkedList<Integer>();
		int num = 0;
		for(Map.Entry<Integer, Integer> entry : entryList)
		{
			// The limit is read from EnumerManager on every pass. num counts only accepted
			// characters, so a skipped one does not use up a slot.
			if(num >= EnumerManager.getIntegerValue("FACTIONPET_CHARACTER"))
			{
				break;
			}
			int characterId = entry.getKey().intValue();
			if(CommonUtil.isNotEmpty(characterIds))
			{
				int charaId1 = characterIds.get(0).intValue();
				if(!FactionAnimalManager.checkCharacterRelation(charaId1, characterId))
				{
					continue;
				}
			}
			characterIds.add(Integer.valueOf(characterId));
			// The value is read back from the same character map, so it equals the entry's value.
			characterMap.put(characterId, getAnimalCharacter().get(characterId));
			num++;
		}
		
		return characterMap;
	} 
	
	/**
	 * Returns false and changes nothing when no evolution target is drawn. On success the count is
	 * incremented only after the draw, because randomEvolveAnimal unlocks entries using the old
	 * count.
	 */
	public boolean evolveAnimal()
	{
		int animalId = this.xFactionAnimalInfo.getAnimalid();
		int newId = randomEvolveAnimal(animalId);
		if(newId <= 0)
		{
			return false;
		}
		this.xFactionAnimalInfo.setAnimalid(newId);
		this.xFactionAnimalInfo.setEvolvetimes(getEvolveTimes()+1);
		long curTime = WorldTime.getInstance().getTimeInMillis();
		this.xFactionAnimalInfo.setLastevolvetime(curTime);
		// The weight bonuses are cleared once they have been used in a successful draw.
		this.xFactionAnimalInfo.getAddweight().clear();
		// The size is clamped to the new id's scale range, not the old one's.
		dealMaxSizeLimit(newId);
		return true;
	}
	
	/**
	 * Clamps the stored size into the Minscale..Maxscale range of animalId's config; e.g. size 120
	 * with a max of 100 becomes 100. A missing config is logged and the size is left unchanged.
	 */
	private void dealMaxSizeLimit(int animalId)
	{
		SFactionpetEvolution conf = FactionAnimalManager.getAnimalEvolution(animalId);
		if(null == conf)
		{
			FactionAnimalManager.logger.error("帮派伴生兽进化时获取SFactionpetEvolution表中对应信息失败,confId=" + animalId);
			return;
		}
		if(getAnimalSize() > conf.getMaxscale())
		{
			xFactionAnimalInfo.setSize(conf.getMaxscale());
		}
		else if(getAnimalSize() < conf.getMinscale())
		{
			xFactionAnimalInfo.setSize(conf.getMinscale());
		}
	}
	
	/**
	 * Returns 0 when the config for the current id is missing or when no entry is unlocked yet.
	 */
	private int randomEvolveAnimal(int animalId)
	{
		SFactionpetEvolution evolutionConf = FactionAnimalManager.getAnimalEvolution(animalId);
		if(evolutionConf == null)
		{
			FactionAnimalManager.logger.error("未找到对应伴生兽种类变化表SFactionpetEvolution信息,factionKey=" + factionKey + ",confId=" + animalId);
			return 0;
		}
		int evolveTimes = getEvolveTimes();
		List<Integer> idList = new LinkedList<Integer>();
		List<Integer> weightList = new LinkedList<Integer>();
		for(EvolutionType entry : evolutionConf.getEvolution())
		{
			// An entry becomes eligible only once evolveTimes reaches its times; e.g. times 2
			// needs at least two earlier evolutions.
			if(evolveTimes < entry.getTimes())
			{
				continue;
			}
			int anId = entry.getPetid();
			idList.add(Integer.valueOf(anId));
			// idList and weightList stay parallel. A pet id's bonus from the addweight map is
			// added to its base weight, e.g. base 60 plus bonus 10 gives 70.
			Integer addValue = getAddWeight().get(anId);
			if(addValue != null)
			{
				weightList.add(Integer.valueOf(entry.getWeights() + addValue.intValue()));
			}
			else
			{
				weightList.add(Integer.valueOf(entry.getWeights()));
			}
		}
		
		if(idList.isEmpty())
		{
			return 0;
		}
		// getProbability returns an index into weightList, and that index picks the matching id
		// from idList.
		int index = Misc.getProbability(weightList);
		return idList.get(index).intValue();
	}
	
	/**
	 * Adds addValue to an existing character value. charaId must already be in the map: a missing
	 * key gives null, and unboxing it throws NullPointerException.
	 */
	public void changeAnimalCharacter( int charaId, int addValue)
	{
		int newValue = getAnimalCharacter().get(charaId).intValue() + addValue;
		if(newValue > Integer.MAX_VALUE)
		{
			newValue = Integer.MAX_VALUE;
		}
		getAnimalCharacter().put(charaId, newValue);
	}
	
	/**
	 * Builds the scene message that CreateAnimalNpc sends to the roles in the faction's scene.
	 */
	public SAnimalNpcInfo getAnimalNpcInfo( int npcId, long npcKey)
	{
		SAnimalNpcInfo send = new SAnimalNpcInfo();
		send.npcid = npcId;
		send.npckey = npcKey;
		send.size = getAnimalSize();
		send.characters.putAll(getAnimalTopCharacters());
		return send;
	}
	
	/**
	 * 获取伴生兽相关信息
	 */
	public FactionAnimalInfoMsgTips getAnimalNpcInfo()
	{
		FactionAnimalInfoMsgTips info = new FactionAnimalInfoMsgTips();
		info.evolvetimes = getEvolveTimes();
		info.characters.putAll(getAnimalTopCharacters());
		info.size = getAnimalSize();
		// The faction name is read from the Factions table by faction key.
		info.factionname = Factions.selectFactionname(factionKey);
		info.npcid = FactionAnimalManager.getAnimalNpcId(getAnimalId());
		return info;
	}
	
	public Map<Integer, Integer> getAnimalCharacter()
	{
		return xFactionAnimalInfo.getCharacter();
	}
	
	public int getEvolveTimes()
	{
		return xFactionAnimalInfo.getEvolvetimes();
	}
	
	public int getAnimalSize()
	{
		return xFactionAnimalInfo.getSize();
	}
	
	/**
	 * Clamps value into the given config's scale range before storing it; evolutionConf must not
	 * be null.
	 */
	public void changeAnimalSize(int value, SFactionpetEvolution evolutionConf)
	{
		if(value > evolutionConf.getMaxscale())
		{
			value = evolutionConf.getMaxscale();
		}
		else if(value < evolutionConf.getMinscale())
		{
			value = evolutionConf.getMinscale();
		}
		xFactionAnimalInfo.setSize(value);
	}
	
	public int getAnimalId()
	{
		return xFactionAnimalInfo.getAnimalid();
	}
	
	public void setAnimalId(int animalId)
	{
		xFactionAnimalInfo.setAnimalid(animalId);
	}
	
	/**
	 * Feed value and feed score accumulate separately, and only the score has a reset method.
	 */
	public void addAnimalFeedValue(int addValue)
	{
		xFactionAnimalInfo.setFeedvalue(getAnimalFeedValue() + addValue);
	}
	
	public int getAnimalFeedValue()
	{
		return xFactionAnimalInfo.getFeedvalue();
	}
	
	public void addAnimalFeedScore(int addValue)
	{
		xFactionAnimalInfo.setFeedscore(getAnimalFeedScore() + addValue);
	}
	
	public int getAnimalFeedScore()
	{
		return xFactionAnimalInfo.getFeedscore();
	}
	
	public void clearAnimalFeedScore()
	{
		xFactionAnimalInfo.setFeedscore(0);
	}
	
	/**
	 * 伴生兽是否存在
	 * @return 1=存在   0=不存在
	 */
	public int isExsit()
	{
		return xFactionAnimalInfo.getIsexsit();
	}
	
	/**
	 * Per-pet-id weight bonuses read by randomEvolveAnimal; evolveAnimal empties this map after
	 * each successful evolution.
	 */
	public Map<Integer, Integer> getAddWeight()
	{
		return xFactionAnimalInfo.getAddweight();
	}
	
	/**
	 * Does the same as createFactionAnimal but uses the caller's animalId instead of
	 * FACTIONPET_DEFAULT_ID.
	 */
	public void gmCreateFactionAnimal(int animalId)
	{
		int defaultSize = EnumerManager.getIntegerValue("FACTIONPET_DEFAULT_VOLUME");
		xFactionAnimalInfo.setAnimalid(animalId);
		xFactionAnimalInfo.getCharacter().putAll(getInitCharacter());
		xFactionAnimalInfo.setSize(defaultSize);
		xFactionAnimalInfo.setIsexsit(1);
	}
}
