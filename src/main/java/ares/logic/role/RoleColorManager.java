/*
 * Builds and serves a lookup of dye cost rows keyed by the pair of body part and dye plan. init
 * reads every SdyeCost from the config manager into a new map and only then replaces the static
 * field, so readers see either the old table or the complete new one. getColorCostConfig wraps its
 * two ints in a Pos2Color key for the lookup.
 */
package ares.logic.role;

import ares.logic.main.ConfigManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 染色方案管理
 */
public class RoleColorManager {
    
    // 使用元组(被染色的部位，染色方案)作为键
    
    private static Map<Pos2Color, SdyeCost> colorCostConfs = new HashMap<>();
    
    public static void init() {
        Map<Integer, SdyeCost> rawDatas = ConfigManager.getInstance().getConf(SdyeCost.class);
        Map<Pos2Color, SdyeCost> tempColorCostConfs = new HashMap<>();
        for (SdyeCost rawConf : rawDatas.values()) {
            Pos2Color key = new Pos2Color(rawConf.location, rawConf.dyePlan);
            // put returns the earlier value for an equal key, so a non-null result means two rows
            // share location and dyePlan; init then throws and the old table stays in place.
            if (null != tempColorCostConfs.put(key, rawConf)) {
                throw new RuntimeException("染色系统的消耗配置中存在重复信息, " + key);
            }
        }
        colorCostConfs = tempColorCostConfs;
    }
    
    /**
     * Returns null when no row matches, including before init has run.
     */
    public static SdyeCost getColorCostConfig(int pos, int color) {
        Pos2Color key = new Pos2Color(pos, color);
        return colorCostConfs.get(key);
    }
    
    
    /**
     * Value key whose equals and hashCode both use pos and color, so two separately built
     * instances with the same numbers find the same map entry.
     */
    public static class Pos2Color {
        private int pos;
        private int color;
        
        public Pos2Color(int pos, int color) {
            this.pos = pos;
            this.color = color;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + color;
            result = prime * result + pos;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            Pos2Color other = (Pos2Color) obj;
            if (color != other.color)
                return false;
            if (pos != other.pos)
                return false;
            return true;
        }

        @Override
        public String toString() {
            return "Pos2Color [pos=" + pos + ", color=" + color + "]";
        }

    }
}
