/*
 * Declares a bean holding an int card id and a list of xio.Protocol objects. Only the card id has
 * a setter, so the list is edited in place.
 */
package xbean;

public interface BagCard extends xdb.Bean {

    @Override
    public BagCard copy();

    @Override
    public BagCard toPoolData();

    @Override
    public BagCard toData();

    @Override
    public BagCard toBean();

    @Override
    public BagCard toDataIf();

    @Override
    public BagCard toBeanIf();

    public int getCardid();

    public java.util.List<xio.Protocol> getTosend();

    public void setCardid(int _v_);

}
