/*
 * Declares a bean that holds one java.util.concurrent.ScheduledFuture handle, read and replaced
 * through getFuture and setFuture.
 */
package xbean;

 public interface TimerFuture extends xdb.Bean {
 
 	 @Override
	 public TimerFuture copy();
	 @Override
	 public TimerFuture toPoolData(); 
	 @Override
	 public TimerFuture toData(); 
	 @Override
	 public TimerFuture toBean(); 
	 @Override
	 public TimerFuture toDataIf(); 
	 @Override
	 public TimerFuture toBeanIf(); 
	 
	 /**
	  * The wildcard type accepts a future of any result type.
	  */
	 public java.util.concurrent.ScheduledFuture<?> getFuture(); 
	 public void setFuture(java.util.concurrent.ScheduledFuture<?> _v_); 
}
