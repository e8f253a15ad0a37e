/*
 * Declares a bean pairing an int fighter id with an xdb.Procedure. BattleInfo.getEndprocedures
 * returns a list of these.
 */
package xbean;

public interface BattleEndProcedure extends xdb.Bean {

    @Override
    public BattleEndProcedure copy();

    @Override
    public BattleEndProcedure toPoolData();

    @Override
    public BattleEndProcedure toData();

    @Override
    public BattleEndProcedure toBean();

    @Override
    public BattleEndProcedure toDataIf();

    @Override
    public BattleEndProcedure toBeanIf();

    public int getFighterid();

    /**
     * This holds a Procedure object rather than plain data, and it is replaced through
     * setEndprocedure.
     */
    public xdb.Procedure getEndprocedure();

    public void setFighterid(int _v_);

    public void setEndprocedure(xdb.Procedure _v_);

}
