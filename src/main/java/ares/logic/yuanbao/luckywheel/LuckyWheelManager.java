/*
 * Static lookups over two config tables. One finds the turntable whose time window is running now.
 * The other finds the per-draw cost keyed by how many positions are already drawn. The broadcast
 * helpers read their message id and item list from the active turntable.
 */
package ares.logic.yuanbao.luckywheel;

import ares.logic.main.ConfigManager;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SnotputbackExtract;
import ares.logic.yuanbao.SnotputbackTurntable;

import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class LuckyWheelManager
{
    public static Logger logger = Logger.getLogger(LuckyWheelManager.class);
    
    /**
     * 获取当前处于活动时间内的转盘配置，没有时返回null
     */
    public static SnotputbackTurntable getSnotputbackTurntable()
    {
        // The TreeMap is walked in ascending id order, so if time windows overlap, the lowest id
        // wins.
        TreeMap<Integer, SnotputbackTurntable> conf = ConfigManager.getInstance().getConf(SnotputbackTurntable.class);
        for (SnotputbackTurntable config : conf.values())
        {
            if (TimeUtils.isRunning(config.starttime, config.endtime))
            {
                return config;
            }
        }
        return null;
    }
    
    /**
     * 按已领取数量获取本次抽取的魂玉消耗，未配置时返回-1
     */
    public static int getCurHunyu(int obtainnum)
    {
        SnotputbackExtract snotputbackExtract = ConfigManager.getInstance()
            .getConf(SnotputbackExtract.class)
            .get(obtainnum);
        if (snotputbackExtract == null)
        {
            return -1;
        }
        return snotputbackExtract.hunyunumber;
    }
    
    /**
     * Expects an active turntable. The msgitemid field is split on semicolons and each part is
     * parsed as an int.
     */
    public static List<Integer> getmsgitems()
    {
        String[] split = getSnotputbackTurntable().getMsgitemid().split(";");
        List<Integer> list = new LinkedList<Integer>();
        for (String str : split)
        {
            list.add(Integer.parseInt(str));
        }
        return list;
    }
    
    public static int getBMsgId()
    {
        return getSnotputbackTurntable().msgid;
    }
}
