/*
 * Declares a bean holding a list of TianjiJuanRankRecord entries, read through getRecords and
 * getRecordsAsData. The list has no setter.
 */
package xbean;

import java.util.List;

 public interface TianjiJuanRankList extends xdb.Bean {
 
 	 @Override
	 public TianjiJuanRankList copy();
	 @Override
	 public TianjiJuanRankList toPoolData(); 
	 @Override
	 public TianjiJuanRankList toData(); 
	 @Override
	 public TianjiJuanRankList toBean(); 
	 @Override
	 public TianjiJuanRankList toDataIf(); 
	 @Override
	 public TianjiJuanRankList toBeanIf(); 
	 
	 public List<TianjiJuanRankRecord> getRecords(); 
	 
	 public List<TianjiJuanRankRecord> getRecordsAsData(); 
}
