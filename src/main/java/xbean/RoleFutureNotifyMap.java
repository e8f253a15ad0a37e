/*
 * Declares a bean contract holding a map from integer keys to ScheduledFuture handles. Unlike the
 * other collection getters here, it has no AsData form.
 */
package xbean;

import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface RoleFutureNotifyMap extends Bean {

    public RoleFutureNotifyMap copy();

    public RoleFutureNotifyMap toPoolData();

    public RoleFutureNotifyMap toData();

    public RoleFutureNotifyMap toBean();

    public RoleFutureNotifyMap toDataIf();

    public RoleFutureNotifyMap toBeanIf();

    public java.util.Map<Integer, ScheduledFuture<?>> getNotifymap();

}
