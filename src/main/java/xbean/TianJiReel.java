/*
 * Declares a bean whose only field is an int-keyed map of ReelInfo values. The map is read through
 * getReels and getReelsAsData and has no setter.
 */
package xbean;

import java.util.Map;

 public interface TianJiReel extends xdb.Bean {
 
 	 @Override
	 public TianJiReel copy();
	 @Override
	 public TianJiReel toPoolData(); 
	 @Override
	 public TianJiReel toData(); 
	 @Override
	 public TianJiReel toBean(); 
	 @Override
	 public TianJiReel toDataIf(); 
	 @Override
	 public TianJiReel toBeanIf(); 
	 
	 public Map<Integer, ReelInfo> getReels(); 
	 
	 public Map<Integer, ReelInfo> getReelsAsData(); 
}
