/*
 * Declares a bean contract holding two boolean flags, free and useitem, each with a getter and
 * setter. It serves as RetrieveExp's map value.
 */
package xbean;

import xdb.Bean;

public interface RetrieveActivity extends Bean {

    public RetrieveActivity copy();

    public RetrieveActivity toPoolData();

    public RetrieveActivity toData();

    public RetrieveActivity toBean();

    public RetrieveActivity toDataIf();

    public RetrieveActivity toBeanIf();

    public boolean getFree();

    public boolean getUseitem();

    public void setFree(boolean _v_);

    public void setUseitem(boolean _v_);

}
