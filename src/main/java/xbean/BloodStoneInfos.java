/*
 * Declares a bean wrapping a list of BloodStoneInfo entries. The list is readable through a plain
 * or an AsData getter, and no setter replaces it.
 */
package xbean;

public interface BloodStoneInfos extends xdb.Bean {

    @Override
    public BloodStoneInfos copy();

    @Override
    public BloodStoneInfos toPoolData();

    @Override
    public BloodStoneInfos toData();

    @Override
    public BloodStoneInfos toBean();

    @Override
    public BloodStoneInfos toDataIf();

    @Override
    public BloodStoneInfos toBeanIf();

    public java.util.List<BloodStoneInfo> getInfos();

    public java.util.List<BloodStoneInfo> getInfosAsData();

}
