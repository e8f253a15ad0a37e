/*
 * Declares a bean of five int base fight attributes, each with a getter and a setter. The
 * conversion overrides return BasicFightProperties, so callers keep the concrete type without
 * casting.
 */
package xbean;

public interface BasicFightProperties extends xdb.Bean {

    @Override
    public BasicFightProperties copy();

    @Override
    public BasicFightProperties toPoolData();

    @Override
    public BasicFightProperties toData();

    @Override
    public BasicFightProperties toBean();

    @Override
    public BasicFightProperties toDataIf();

    @Override
    public BasicFightProperties toBeanIf();

    /**
     * 力量
     *
     */
    public int getStr();

    /**
     * 知力
     *
     */
    public int getIq();

    /**
     * 体质
     *
     */
    public int getCons();

    /**
     * 耐力
     *
     */
    public int getEndu();

    /**
     * 敏捷
     *
     */
    public int getAgi();

    /**
     * The setters follow the getters' order. Each takes a plain int, and no range is enforced by
     * this interface.
     */
    public void setStr(int _v_);

    public void setIq(int _v_);

    public void setCons(int _v_);

    public void setEndu(int _v_);

    public void setAgi(int _v_);

}
