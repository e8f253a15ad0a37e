/*
 * Declares a bean contract holding one list of integers named usedbuffs, reached through a getter
 * and an AsData getter, with no setter.
 */
package xbean;

import xdb.Bean;

public interface RelationBuffs extends Bean {

    public RelationBuffs copy();

    public RelationBuffs toPoolData();

    public RelationBuffs toData();

    public RelationBuffs toBean();

    public RelationBuffs toDataIf();

    public RelationBuffs toBeanIf();

    public java.util.List<Integer> getUsedbuffs();

    public java.util.List<Integer> getUsedbuffsAsData();

}
