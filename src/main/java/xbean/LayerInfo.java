/*
 * Holds two boolean flags, isfirstadopt and isrecommended, each with a getter and setter, plus
 * copy and conversion methods.
 */
package xbean;

import xdb.Bean;

public interface LayerInfo extends Bean {
    LayerInfo copy();

    LayerInfo toPoolData();

    LayerInfo toData();

    LayerInfo toBean();

    LayerInfo toDataIf();

    LayerInfo toBeanIf();

    public boolean getIsfirstadopt();

    public boolean getIsrecommended();

    public void setIsfirstadopt(boolean isfirstadopt);

    public void setIsrecommended(boolean isrecommended);

}
