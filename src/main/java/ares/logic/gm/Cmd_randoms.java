/*
 * GM command that dumps CalcPetAttr.randomData to randomdata.txt in the working directory. After a
 * Calendar toString header, it writes the list under key 0 and its histogram, then every other
 * key's list, each with its own histogram. A histogram counts values per bucket, keyed by the
 * value divided by 100000.
 */
package ares.logic.gm;

import ares.logic.pet.CalcPetAttr;

import java.io.PrintWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cmd_randoms extends GMCommand{

	@Override
	boolean exec(String[] args) {
		PrintWriter fw = null;
		try {
			// PrintWriter(String) creates the file or truncates an existing one.
			fw = new PrintWriter("randomdata.txt");
			fw.write(Calendar.getInstance().toString());
			fw.write("\n");
			if(!CalcPetAttr.randomData.isEmpty()){
				fw.write("CalcPetAttr:\n");
				//save allrandoms
				List<Integer> allRans = CalcPetAttr.randomData.get(0L);
				fw.write("0:");
				fw.write(allRans.toString());
				fw.write("\n");
				// Bucket width: for example, 250000 falls in bucket 2 and 99999 in bucket 0.
				int gap = 100000;
				Map<Integer, Integer> tMap = new HashMap<Integer, Integer>();
				for(Integer ran : allRans){
					Integer key = ran / gap;
					Integer value = null;
					// The first value in a bucket starts its count at 1.
					if((value = tMap.get(key)) == null )
						tMap.put(key, 1);
					else
						tMap.put(key,value + 1);
				}
				fw.write(tMap.toString());
				fw.write("\n");
				
				//save each
				for(Map.Entry<Long, List<Integer>> entry : CalcPetAttr.randomData.entrySet()){
					// Skips key 0, which is already written above.
					if(entry.getKey() != 0){
						fw.write(entry.getKey() + ":");
						fw.write(entry.getValue().toString());
						fw.write("\n");
						Map<Integer, Integer> tMap1 = new HashMap<Integer, Integer>();
						for(Integer ran : entry.getValue()){
							int key = ran / gap;
							Integer value = null;
							if((value = tMap1.get(key)) == null )
								tMap1.put(key, 1);
							else
								tMap1.put(key,value + 1);
						}
						fw.write(tMap1.toString());
						fw.write("\n");
					}
				}
			}
			fw.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			try {
				fw.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
