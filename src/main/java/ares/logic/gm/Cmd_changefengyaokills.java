/*
 * Sets the kill count stored on one map's seal-monster record from a map id and a count. Both
 * values are parsed in exec before the Procedure is submitted, so a non-numeric argument throws
 * from exec itself.
 */
package ares.logic.gm;

import xbean.SealNpcMonsterMap;

import xdb.Procedure;

import xtable.Sealnpcmonster;

/**
 * 修改封妖任务的刷怪波数
 * 
 */
public class Cmd_changefengyaokills extends GMCommand {
    @Override
    boolean exec(String[] args) {
    	if(args.length<2){
    		sendToGM("参数格式错误："+usage());
    		return false;
    	}
    	final int mapId=Integer.parseInt(args[0]);
    	final int times=Integer.parseInt(args[1]);
    	new Procedure(){
			@Override
			protected boolean process() throws Exception {
				SealNpcMonsterMap map=Sealnpcmonster.get(mapId);
				// A missing map only informs the GM and rolls back. exec still returns true,
				// because it does not wait for the submitted procedure.
				if(null==map){
					sendToGM("没有这张地图");
					return false;
				}
				map.setKills(times);
				return true;
			}	
    	}.submit();
        return true;
    }

    @Override
    String usage() {
        return "地图id  次数";
    }
}
