/*
 * Declares one stone entry with a type, a stone id and a wash id. All three are ints with setters.
 */
package xbean;

@SuppressWarnings({"unused","unchecked","constants", "hiding"})
public interface BloodStoneInfo extends xdb.Bean {
    // Type codes 1 and 2 match the stonetype comment, attribute then skill. A stonetype of 0
    // matches neither constant.
    public final static int TYPE_ATTR = 1;
    public final static int TYPE_SKILL = 2;
    @Override
    public BloodStoneInfo copy();

    @Override
    public BloodStoneInfo toPoolData();

    @Override
    public BloodStoneInfo toData();

    @Override
    public BloodStoneInfo toBean();

    @Override
    public BloodStoneInfo toDataIf();

    @Override
    public BloodStoneInfo toBeanIf();

    /**
     * 1是属性2是技能
     *
     */
    public int getStonetype();

    public int getStoneid();

    public int getWashid();

    public void setStonetype(int _v_);

    public void setStoneid(int _v_);

    public void setWashid(int _v_);

}
