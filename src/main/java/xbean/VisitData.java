/*
 * An xdb Bean pairing a Set of Integer values, datas, with a long resettime. Only resettime has a
 * setter.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface VisitData extends Bean {
	public VisitData copy();
	public VisitData toPoolData();
	public VisitData toData();
	public VisitData toBean();
	public VisitData toDataIf();
	public VisitData toBeanIf();


	// bean properties

	public Set<Integer> getDatas();
	public Set<Integer> getDatasAsData();
	public long getResettime();

// java bean properties

	void setResettime(long _v_);

}
