/*
 * Holds an int number and a long last-update time, each with a getter and setter, plus copy and
 * conversions.
 */
package xbean;

import xdb.Bean;

public interface ItemMap extends Bean {
    ItemMap copy();

    ItemMap toPoolData();

    ItemMap toData();

    ItemMap toBean();

    ItemMap toDataIf();

    ItemMap toBeanIf();

    public int getNumber();

    public long getLastupdate();

    public void setNumber(int number);

    public void setLastupdate(long lastupdate);

}
