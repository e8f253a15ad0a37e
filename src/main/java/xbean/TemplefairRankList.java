/*
 * Declares a bean holding a list of TemplefairRankRecord entries, reached through getRecords and
 * getRecordsAsData. No setter replaces the list.
 */
package xbean;

import java.util.List;

 public interface TemplefairRankList extends xdb.Bean {
 
 	 @Override
	 public TemplefairRankList copy();
	 @Override
	 public TemplefairRankList toPoolData(); 
	 @Override
	 public TemplefairRankList toData(); 
	 @Override
	 public TemplefairRankList toBean(); 
	 @Override
	 public TemplefairRankList toDataIf(); 
	 @Override
	 public TemplefairRankList toBeanIf(); 
	 
	 public List<TemplefairRankRecord> getRecords(); 
	 
	 public List<TemplefairRankRecord> getRecordsAsData(); 
}
