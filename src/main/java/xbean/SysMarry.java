/*
 * Declares a bean with an int counter named curorder and two maps: DivorceInfo values keyed by
 * long and MarryOrderInfo values keyed by int.
 */
package xbean;

import java.util.Map;

 public interface SysMarry extends xdb.Bean {
 
 	 @Override
	 public SysMarry copy();
	 @Override
	 public SysMarry toPoolData(); 
	 @Override
	 public SysMarry toData(); 
	 @Override
	 public SysMarry toBean(); 
	 @Override
	 public SysMarry toDataIf(); 
	 @Override
	 public SysMarry toBeanIf(); 
	 
	 public int getCurorder(); 
	 
	 public Map<Long, DivorceInfo> getDivorceinfos(); 
	 
	 public Map<Long, DivorceInfo> getDivorceinfosAsData(); 
	 
	 public Map<Integer, MarryOrderInfo> getMarryorderinfo(); 
	 
	 public Map<Integer, MarryOrderInfo> getMarryorderinfoAsData(); 
	 /**
	  * Only curorder has a setter; through this interface the two maps are reached only through
	  * the maps their getters return.
	  */
	 public void setCurorder(int _v_); 
}
