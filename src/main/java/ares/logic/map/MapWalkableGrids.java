/*
 * Wraps one scene's xbean record, which maps the key of each handed-out position to the grid key
 * it came from. It draws random positions from the walkable cells loaded by
 * MapWalkableGridManager. getMapWalkableGrids picks select for read-only use or get for writable
 * use. allocateRandomPosesByNum and freeUsedGrid then read or change the usedpos2gridkey map of
 * that bean.
 */
package ares.logic.map;

import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import xbean.Pod;

import xtable.Mapwalkablegrids;

public class MapWalkableGrids {
    
    private long sceneId;
    private xbean.MapWalkableGrids mapGridsBean;
    
    private MapWalkableGrids(long sceneId, xbean.MapWalkableGrids mapGridsBean) {
        this.sceneId = sceneId;
        this.mapGridsBean = mapGridsBean;
    }
    
    /**
     * When no record exists, read-only mode uses a fresh bean that is not stored, while writable
     * mode inserts the new bean under sceneId.
     */
    public static MapWalkableGrids getMapWalkableGrids(long sceneId, boolean readonly) {
        xbean.MapWalkableGrids mapGridsBean = null;
        if(readonly)
            mapGridsBean = Mapwalkablegrids.select(sceneId);
        else
            mapGridsBean = Mapwalkablegrids.get(sceneId);
        if(null == mapGridsBean) {
            if(readonly) {
                mapGridsBean = Pod.newMapWalkableGridsData();
            } else {
                mapGridsBean = Pod.newMapWalkableGrids();
                Mapwalkablegrids.insert(sceneId, mapGridsBean);
            }
        }
        return new MapWalkableGrids(sceneId, mapGridsBean);
    }
    
    List<Position> allocateRandomPosesByNum(int num, boolean forJump) {
        List<Position> posList = new LinkedList<Position>();
        // The scene id is narrowed to int to find the map's grids, which keeps only its low 32
        // bits.
        MapWalkableGridManager.MapGirdData allGrids = MapWalkableGridManager.mapGridDatas.get((int)sceneId);
        if(null == allGrids || allGrids.getGridInfos().size() == 0 || num <= 0)
            return posList;
        List<Long> keyList = new LinkedList<Long>(allGrids.getGridInfos().keySet());
        // Outside jump mode, cells already handed out are excluded.
        if(!forJump)
            keyList.removeAll(mapGridsBean.getUsedpos2gridkey().values());
        // The request is capped at the number of free cells: asking for 10 with 4 free returns 4.
        if(num > keyList.size())
            num = keyList.size();
        // In jump mode keys are never removed, so the same cell can be picked more than once.
        for(int i=0; i<num; i++) {
            long randKey = Misc.getRandom(keyList);
            int posy = allGrids.getGridInfos().get(randKey);
            Position randPos = getRandomPos(randKey, allGrids.getSize(), posy);
            posList.add(randPos);
            if(!forJump) {
                long posKey = MapWalkableGridManager.catInt2Long(randPos.getX(), randPos.getZ());
                mapGridsBean.getUsedpos2gridkey().put(posKey, randKey);
                // randKey boxes to Long, so this removes by value, not by index.
                keyList.remove(randKey);
            }
        }
        return posList;
    }
    
    /**
     * Adds a random offset in [0, gridSize/2) to the cell's packed x and z. Key (1000,2000) with
     * size 500 gives x in [1000,1250) and z in [2000,2250).
     */
    private Position getRandomPos(long gridKey, int gridSize, int y) {
        int[] posx_z = MapWalkableGridManager.breakLong2Int(gridKey);
        int rand_x = Conv.toInt(posx_z[0] + new Random().nextFloat()*gridSize/2);
        int rand_z = Conv.toInt(posx_z[1] + new Random().nextFloat()*gridSize/2);
        return new Position(rand_x, y, rand_z);
    }
    
    /**
     * The key is built from the exact randomized x and z, so the caller must pass the same
     * position it was given. Any result, including an unknown position, returns true.
     */
    boolean freeUsedGrid(Position usedPos) {
        if(mapGridsBean.getUsedpos2gridkey().size() == 0)
            return true;
        long posKey = MapWalkableGridManager.catInt2Long(usedPos.getX(), usedPos.getZ());
        mapGridsBean.getUsedpos2gridkey().remove(posKey);
        return true;
    }
    
}
