/*
 * Holds the id of the last battle as a long, plus three int counts named illegalnum, continuenum
 * and beloggednum, each with a getter and a setter.
 */
package xbean;

import xdb.Bean;

public interface IllegalBattleInfo extends Bean {
    IllegalBattleInfo copy();

    IllegalBattleInfo toPoolData();

    IllegalBattleInfo toData();

    IllegalBattleInfo toBean();

    IllegalBattleInfo toDataIf();

    IllegalBattleInfo toBeanIf();

    public long getLastbattleid();

    public int getIllegalnum();

    public int getContinuenum();

    public int getBeloggednum();

    public void setLastbattleid(long lastbattleid);

    public void setIllegalnum(int illegalnum);

    public void setContinuenum(int continuenum);

    public void setBeloggednum(int beloggednum);

}
