/*
 * GM command that runs a box-selection draw count times and writes each resulting list as one line
 * to a file. Inside the submitted procedure, System.out is pointed at that file and restored in
 * finally, so anything printed to System.out during the run also goes to the file. Each draw uses
 * a fresh ChooseMultiBoxs, which loads the two treasure map configs and picks ids by weight until
 * eight are held.
 */
package ares.logic.gm;

import ares.logic.game.SBigTreasureMapActivityConfig;
import ares.logic.game.SBigTreasureMapAwardPreview;
import ares.logic.main.ConfigManager;
import ares.logic.util.Misc;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class Cmd_treasureadvancedsimulate extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			this.sendToGM(usage());
			return false;
		}
		// A missing or non-numeric count is caught before any procedure is submitted.
		final int count=Integer.parseInt(args[0]);
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				PrintStream ps = System.out;
				File f =new File("d:/aaa.txt");
				if(!f.exists()){
					f.createNewFile();
				}
				PrintStream out = new PrintStream(f);
				System.setOut(out);
				try {
				for(int i=0;i<count;i++){
					// A new instance is needed for each draw: countMap, ids and rates are used up
					// as boxes are picked, and chooseBoxAndSet appends to ids and rates again on
					// every call.
					LinkedList<Integer> ret=new ChooseMultiBoxs().chooseBoxAndSet();
					System.out.println(ret);
				}
				} finally {
					System.setOut(ps);
					out.close();
				}
				
				return true;
			}
		}.submit();
		
		return true ;
	}

	@Override
	String usage() {
		return "//aaaaa 10000";
	}
	
	/**
	 * Draws box ids by weighted random and caps each activity type at the num of its award
	 * preview.
	 */
	private class ChooseMultiBoxs{
	    public static final int BOX_MAXSIZE = 8;//次数
	    private Map<Integer, SBigTreasureMapActivityConfig> configMap;
	    /**
	     * Holds the draws left for each activity type. It is filled using preview ids and read
	     * using activitytype, so the two must share values.
	     */
	    private final Map<Integer, Integer> countMap = new HashMap<>();//id:count
	    /**
	     * ids and rates run in parallel: rates.get(n) is the weight of ids.get(n), and entries are
	     * removed from both together.
	     */
	    private final List<Integer> ids = new ArrayList<>();
	    private final List<Integer> rates = new LinkedList<>();
	    
	    /**
	     * 通过概率随机，选中了宝箱后次数减一，次数为0的时候移除列表，去掉对应的随机id与概率
	     * @param retList
	     */
	    private void randomGetIdAndAdd(List<Integer> retList) {
            // 通过概率选中活动id
            int pos = Misc.getProbability(rates);
            // pos is an index into rates, and so into the same position of ids.
            int id = ids.get(pos);
            SBigTreasureMapActivityConfig config = configMap.get(id);
            int activityType = config.getActivitytype();
            // 获取次数
            int count = countMap.get(activityType);
            retList.add(id);
            // 次数减一
            countMap.put(activityType, --count);
            // 为0的时候列表移除该项
            if (count == 0) {
                // index follows the iterator's position in ids so the matching rates entry can be
                // removed; it is not advanced after a removal because the next element moves into
                // that same position.
                int index = 0;
                for (Iterator<Integer> iter = ids.iterator(); iter.hasNext(); ) {
                    int boxId = iter.next();
                    SBigTreasureMapActivityConfig boxConfig = configMap.get(boxId);
                    if (boxConfig.getActivitytype() == activityType) {
                        iter.remove();
                        rates.remove(index);
                        continue;
                    }
                    index++;
                }
            }
        }
	    
	    public  LinkedList<Integer> chooseBoxAndSet(){
	        
	        // Each call refills countMap from the preview config, so every type's count starts
	        // again at its preview's num.
	        Map<Integer, SBigTreasureMapAwardPreview> previewMap = Collections.unmodifiableMap(ConfigManager.getInstance().getConf(SBigTreasureMapAwardPreview.class)); 
	        for(SBigTreasureMapAwardPreview p:previewMap.values()){
                countMap.put(p.getId(), p.getNum());
            }
	        configMap = Collections.unmodifiableMap(ConfigManager.getInstance().getConf(SBigTreasureMapActivityConfig.class));
	        // Configs with prop 0, or whose activity type has no preview or a preview num of 0,
	        // never enter ids and so can never be drawn.
	        for(SBigTreasureMapActivityConfig s:configMap.values()){
	            if(s.getProp()==0)
	                continue;
	            int activityType = s.getActivitytype();
                SBigTreasureMapAwardPreview p = previewMap.get(activityType);
                if (p == null || p.getNum() == 0)
                    continue;
                ids.add(s.id);
                rates.add(s.prop);
            }
	        
	        LinkedList<Integer> retList = new LinkedList<>();
	        // One draw happens before the loop, and each later draw adds exactly one id while
	        // fewer than BOX_MAXSIZE are held, so the returned list holds exactly eight ids.
	        randomGetIdAndAdd(retList);

	        // 只要列表未满
	        while(retList.size() < BOX_MAXSIZE){
	            // 随机一次宝箱
	            randomGetIdAndAdd(retList);

	        }

	        return retList;
	    }
	}

}
