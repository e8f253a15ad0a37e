/*
 * Loads each configured map's gamedata/map/<id>/grid.json into a MapGirdData, which keeps the grid
 * cell size and a height for each packed (x,z) key. It also offers scene-level calls that draw
 * random positions through MapWalkableGrids. selectMapRandomPoses only reads and reserves nothing.
 * getMapRandomPoses records each returned position as used in the scene's table record, and
 * freeUsedGrid releases one. A parse failure in init is not caught, so it stops the loading of the
 * remaining maps.
 */
package ares.logic.map;

import ares.logic.main.ConfigManager;
import ares.logic.util.Conv;
import ares.logic.util.StringValidateUtil;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;
import xdb.Transaction;

public class MapWalkableGridManager {
    
    public static final Map<Integer, MapGirdData> mapGridDatas = new HashMap<Integer, MapGirdData>();
    
    public static void init() {
        Map<Integer, MapConfig> mpaConfs = ConfigManager.getInstance().getConf(MapConfig.class);
        for (int mapId : mpaConfs.keySet()) {
            String gridsCfgPath = "gamedata/map/" + mapId + "/grid.json";
            File gridsCfgFile = new File(gridsCfgPath);
            if (!gridsCfgFile.exists())
                continue;
            String jsonStr = StringValidateUtil.getJsonStringFromFile(gridsCfgFile);
            JsonWalkableGridData jsonData = JSON.parseObject(jsonStr, JsonWalkableGridData.class);
            mapGridDatas.put(mapId, new MapGirdData(jsonData));
        }
    }
    
    /**
     * Puts h in the high 32 bits and l in the low 32. The mask stops a negative l from
     * sign-extending over h: h=1, l=-1 gives 0x00000001FFFFFFFF.
     */
    public static long catInt2Long(int h, int l) {
        long l_hight = Long.valueOf(h);
        long l_low = Long.valueOf(l);
        return (l_hight << 32) | (l_low & 4294967295L);
    }
    
    /**
     * Inverse of catInt2Long: breakLong2Int(catInt2Long(h, l)) returns {h, l}, because the cast
     * after the shift keeps the top word and the plain cast keeps the bottom.
     */
    public static int[] breakLong2Int(long value) {
        int[] ret = new int[2];
        ret[0] = (int) (value >> 32);
        ret[1] = (int) value;
        return ret;
    }
    
    /**
     * Read-only lookup with forJump set, so positions can repeat and nothing is recorded as used.
     */
    public static List<Position> selectMapRandomPoses(long sceneId, int num) {
        MapWalkableGrids mapWalkablbeGrids = MapWalkableGrids.getMapWalkableGrids(sceneId, true);
        return mapWalkablbeGrids.allocateRandomPosesByNum(num, true);
    }
    
    /**
     * Takes the writable record, inserting an empty one if absent, and marks each returned
     * position's grid as used until freeUsedGrid releases it.
     */
    public static List<Position> getMapRandomPoses(long sceneId, int num) {
        MapWalkableGrids mapWalkablbeGrids = MapWalkableGrids.getMapWalkableGrids(sceneId, false);
        return mapWalkablbeGrids.allocateRandomPosesByNum(num, false);
    }
    
    public static void freeUsedGrid(final long sceneId, final Position usedPos) {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                return MapWalkableGrids.getMapWalkableGrids(sceneId, false).freeUsedGrid(usedPos);
            }
        };
        // Outside a transaction the release is submitted on its own. Inside one it is handed to
        // pexecuteWhileCommit instead of running in the caller's transaction.
        if(null == Transaction.current()) {
            p.submit();
        } else {
            Procedure.pexecuteWhileCommit(p);
        }
    }
    
    static class MapGirdData {

        private final int size;

        private final Map<Long, Integer> gridInfos = new HashMap<Long, Integer>();

        public MapGirdData(JsonWalkableGridData jsonData) {
            // Cell size is stored in thousandths to match integer positions: 0.5 becomes 500.
            this.size = Conv.toInt(jsonData.getSize() * 1000.0F);
            initData(jsonData);
        }

        void initData(JsonWalkableGridData jsonData) {
            for (JsonWalkableGrid grid : jsonData.getData()) {
                // Keyed by x and z with height y as the value, so two cells with the same x and z
                // keep the last height read.
                Position pos = new Position(grid.getLx(), grid.getY(), grid.getLz());
                long gridKey = catInt2Long(pos.getX(), pos.getZ());
                gridInfos.put(gridKey, pos.getY());
            }
        }

        public int getSize() {
            return size;
        }

        public Map<Long, Integer> getGridInfos() {
            return gridInfos;
        }

    }
}
