/*
 * Declares a Bean type with six lists of HonourRecord. Three are named tangrecords, suirecords and
 * wuxunrecords, and the other three carry the same names with a backup suffix.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface camprankData extends Bean {
	public camprankData copy();

	public camprankData toPoolData();

	public camprankData toData();

	public camprankData toBean();

	public camprankData toDataIf();

	public camprankData toBeanIf();

	public List<HonourRecord> getTangrecords();

	public List<HonourRecord> getTangrecordsAsData();

	public List<HonourRecord> getSuirecords();

	public List<HonourRecord> getSuirecordsAsData();

	/**
	 * Each backup list has the same element type as its partner, and none of the six lists has a
	 * setter.
	 */
	public List<HonourRecord> getTangrecordsbackup();

	public List<HonourRecord> getTangrecordsbackupAsData();

	public List<HonourRecord> getSuirecordsbackup();

	public List<HonourRecord> getSuirecordsbackupAsData();

	public List<HonourRecord> getWuxunrecords();

	public List<HonourRecord> getWuxunrecordsAsData();

	public List<HonourRecord> getWuxunrecordsbackup();

	public List<HonourRecord> getWuxunrecordsbackupAsData();
}
