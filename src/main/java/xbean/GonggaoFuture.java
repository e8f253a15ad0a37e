/*
 * Declares an xdb.Bean that stores a java.util.concurrent ScheduledFuture of any result type, read
 * and replaced through getStrattimefuture and setStrattimefuture.
 */
package xbean;

import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface GonggaoFuture extends Bean {
    public GonggaoFuture copy();

    public GonggaoFuture toPoolData();

    public GonggaoFuture toData();

    public GonggaoFuture toBean();

    public GonggaoFuture toDataIf();

    public GonggaoFuture toBeanIf();

    public ScheduledFuture<?> getStrattimefuture();

    public void setStrattimefuture(ScheduledFuture<?> _v_);

}
