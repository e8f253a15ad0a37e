/*
 * Holds word pools loaded from SSpeedname config and builds random role names from them. init
 * appends each non-null field of every config entry to the matching static list. It must run
 * before genARandomName, and a second call duplicates entries. genARandomName joins a title with a
 * first and second part. It draws from the bName lists when male is true and the gName lists
 * otherwise, skipping any empty list.
 */
package ares.logic.util;

import ares.logic.main.ConfigManager;
import ares.logic.role.SSpeedname;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xdb.util.UniqName;

/**
 * 名字的资料库，import NameRepository.*;后可直接使用gName1，bName2等资料
 */
public class NameRepository
{
	public static List<String> ftitle = new ArrayList<String>();
	public static List<String> bName1 = new ArrayList<String>();
	public static List<String> bName2 = new ArrayList<String>();
	public static List<String> gName1 = new ArrayList<String>();
	public static List<String> gName2 = new ArrayList<String>();

	public static void init()
	{
		Map<Integer, SSpeedname> roleRepositoryMap = ConfigManager.getInstance().getConf(SSpeedname.class);
		for(SSpeedname repository : roleRepositoryMap.values()){
			if(repository.ftitle != null) ftitle.add(repository.ftitle);
			if(repository.bName1 != null) bName1.add(repository.bName1);
			if(repository.bName2 != null) bName2.add(repository.bName2);
			if(repository.gName1 != null) gName1.add(repository.gName1);
			if(repository.gName2 != null) gName2.add(repository.gName2);
		}
	}

	/**
	 * 获取一个随机的名字
	 * @param male
	 * @return
	 */
	public static String genARandomName(boolean male){
		// Up to 100 tries are made, and null is returned when none is accepted.
		for(int i=0;i<100;i++){
			StringBuilder result = new StringBuilder();
			int randomIndex;
			String title = "";
			if(!ftitle.isEmpty()){
				// The index range passed is 0 to size - 1.
				randomIndex = Misc.getRandomBetween(0, ftitle.size() - 1);
				title = ftitle.get(randomIndex);
			}
			String nameFirst = "";
			String nameSecond = "";
			if(male){
				if(!bName1.isEmpty()){
					randomIndex = Misc.getRandomBetween(0, bName1.size() - 1);
					nameFirst = bName1.get(randomIndex);
				}
				if(!bName2.isEmpty()){
					randomIndex = Misc.getRandomBetween(0, bName2.size() - 1);
					nameSecond = bName2.get(randomIndex);
				}
			}else{
				if(!gName1.isEmpty()){
					randomIndex = Misc.getRandomBetween(0, gName1.size() - 1);
					nameFirst = gName1.get(randomIndex);
				}
				if(!gName2.isEmpty()){
					randomIndex = Misc.getRandomBetween(0, gName2.size() - 1);
					nameSecond = gName2.get(randomIndex);
				}
			}
			
			result.append(title).append(nameFirst).append(nameSecond);
			
			// Only a code of 2 from UniqName.exist for the "role" space accepts the candidate, and
			// any other code retries. If all lists are empty, every candidate is the empty string.
			if(UniqName.exist("role", result.toString()) == 2){
				return result.toString();
			}
		}
		
		return null;
	}
}
