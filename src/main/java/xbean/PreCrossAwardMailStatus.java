/*
 * Holds flags in two Integer-keyed Boolean maps and one plain boolean; only the boolean has a
 * setter, so map entries are changed through the returned maps.
 */
package xbean;

import java.util.Map;

public interface PreCrossAwardMailStatus extends xdb.Bean {
	public PreCrossAwardMailStatus copy();

	public PreCrossAwardMailStatus toPoolData();

	public PreCrossAwardMailStatus toData();

	public PreCrossAwardMailStatus toBean();

	public PreCrossAwardMailStatus toDataIf();

	public PreCrossAwardMailStatus toBeanIf();

	public Map<Integer, Boolean> getGroupmail();

	public Map<Integer, Boolean> getGroupmailAsData();

	public Map<Integer, Boolean> getSemifinalmail();

	public Map<Integer, Boolean> getSemifinalmailAsData();

	public boolean getFinalmail();

	public void setFinalmail(boolean _v_);
}
