/*
 * Pairs a long time with a MarshalRoseRecord; time has a setter, while the record is read through
 * two getters.
 */
package xbean;

public interface RoseListRecord extends xdb.Bean {
    public RoseListRecord copy();

    public RoseListRecord toPoolData();

    public RoseListRecord toData();

    public RoseListRecord toBean();

    public RoseListRecord toDataIf();

    public RoseListRecord toBeanIf();

    public long getTime();

    public MarshalRoseRecord getMarshaldata();

    public MarshalRoseRecord getMarshaldataAsData();

    public void setTime(long _v_);

}
