/*
 * Declares an xdb Bean holding a list of ScheduledFuture handles; unlike the other list getters
 * here it has no AsData form, and there is no setter.
 */
package xbean;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface AutoSendMailFutures extends Bean {
	public AutoSendMailFutures copy();

	public AutoSendMailFutures toPoolData();

	public AutoSendMailFutures toData();

	public AutoSendMailFutures toBean();

	public AutoSendMailFutures toDataIf();

	public AutoSendMailFutures toBeanIf();

	public List<ScheduledFuture<?>> getFutures();

}
