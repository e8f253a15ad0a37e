/*
 * Pairs a SentHongbao bean with a ReceivedHongbao bean, each reached through a plain getter and an
 * AsData getter; neither has a setter.
 */
package xbean;

import xdb.Bean;

public interface HongbaoRecord extends Bean {
    HongbaoRecord copy();

    HongbaoRecord toPoolData();

    HongbaoRecord toData();

    HongbaoRecord toBean();

    HongbaoRecord toDataIf();

    HongbaoRecord toBeanIf();

    public SentHongbao getSenthongbao();

    public SentHongbao getSenthongbaoAsData();

    public ReceivedHongbao getReceivedhongbao();

    public ReceivedHongbao getReceivedhongbaoAsData();

}
