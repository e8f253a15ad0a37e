/*
 * Declares an xdb bean holding three int counts and a long lastusedemontime, plus named int
 * constants.
 */
package xbean;

import xdb.Bean;

public interface DemonItemBean extends Bean {

    /**
     * SHENMO_TYPE and SHENMO_AWARD_TYPE share the value 1, so a comparison on value alone cannot
     * tell them apart.
     */
    public static final int SHENMO_TYPE = 1; // 神魔
    public static final int SHENMO_AWARD_TYPE = 1; // 奖励
    public static final int SHENMO_HELP_AWARD_TYPE = 2; // 协助奖励
    public DemonItemBean copy();
    public DemonItemBean toPoolData();
    public DemonItemBean toData();
    public DemonItemBean toBean();
    public DemonItemBean toDataIf();
    public DemonItemBean toBeanIf();

    public int getDemoncount();
    public int getAwardcount();
    public int getHelpawardcount();
    public long getLastusedemontime();

    public void setDemoncount(int o);
    public void setAwardcount(int o);
    public void setHelpawardcount(int o);
    public void setLastusedemontime(long o);
}
