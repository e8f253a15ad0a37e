/*
 * Declares a bean contract pairing two int values, libraryid and readyinforids, each with its own
 * getter and setter.
 */
package xbean;

import xdb.Bean;

public interface ReadyState extends Bean {

    public ReadyState copy();

    public ReadyState toPoolData();

    public ReadyState toData();

    public ReadyState toBean();

    public ReadyState toDataIf();

    public ReadyState toBeanIf();

    public int getLibraryid(); // book表id

    public int getReadyinforids(); // 准备表名的id

    public void setLibraryid(int _v_); // book表id

    public void setReadyinforids(int _v_); // 准备表名的id

}
