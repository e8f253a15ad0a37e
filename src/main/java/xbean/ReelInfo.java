/*
 * Declares a bean contract pairing two ints, a reel stage and a score, each with its own getter
 * and setter.
 */
package xbean;

import xdb.Bean;

public interface ReelInfo extends Bean {

    public ReelInfo copy();

    public ReelInfo toPoolData();

    public ReelInfo toData();

    public ReelInfo toBean();

    public ReelInfo toDataIf();

    public ReelInfo toBeanIf();

    public int getReelstage(); // 圈号

    public int getScore(); // 圈目标

    public void setReelstage(int _v_); // 圈号

    public void setScore(int _v_); // 圈目标

}
