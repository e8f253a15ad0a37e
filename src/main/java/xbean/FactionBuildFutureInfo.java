/*
 * Declares an xdb bean holding a map from Integer to ScheduledFuture. Unlike the other collections
 * here, it has only a single getter and no AsData counterpart.
 */
package xbean;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface FactionBuildFutureInfo extends Bean {
    public FactionBuildFutureInfo copy();

    public FactionBuildFutureInfo toPoolData();

    public FactionBuildFutureInfo toData();

    public FactionBuildFutureInfo toBean();

    public FactionBuildFutureInfo toDataIf();

    public FactionBuildFutureInfo toBeanIf();

    public Map<Integer, ScheduledFuture<?>> getBuildfuturemaps();
}
