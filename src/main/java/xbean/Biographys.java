/*
 * Declares a bean holding the current read as an int and a list of int task ids. Only curread has
 * a setter, so the list changes in place.
 */
package xbean;

public interface Biographys extends xdb.Bean {

    @Override
    public Biographys copy();

    @Override
    public Biographys toPoolData();

    @Override
    public Biographys toData();

    @Override
    public Biographys toBean();

    @Override
    public Biographys toDataIf();

    @Override
    public Biographys toBeanIf();

    /**
     * 当前阅读
     *
     */
    public int getCurread();

    /**
     * 全部阅读
     *
     */
    public java.util.List<Integer> getTaskids();

    /**
     * 全部阅读
     *
     */
    public java.util.List<Integer> getTaskidsAsData();

    public void setCurread(int _v_);

}
