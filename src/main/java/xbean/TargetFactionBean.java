/*
 * Declares a bean holding one long value, launchmergetime, with its getter and setter, and with
 * the xdb.Bean copy and conversion methods narrowed to this type.
 */
package xbean;

 public interface TargetFactionBean extends xdb.Bean {
 
 	 @Override
	 public TargetFactionBean copy();
	 @Override
	 public TargetFactionBean toPoolData(); 
	 @Override
	 public TargetFactionBean toData(); 
	 @Override
	 public TargetFactionBean toBean(); 
	 @Override
	 public TargetFactionBean toDataIf(); 
	 @Override
	 public TargetFactionBean toBeanIf(); 
	 
	 public long getLaunchmergetime(); 
	 public void setLaunchmergetime(long _v_); 
}
