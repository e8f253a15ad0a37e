/*
 * Combines a nested PreCrossAwardMailStatus bean, two Long lists and an int exstatus; only
 * exstatus has a setter, so the nested bean and both lists are changed in place through what their
 * getters return.
 */
package xbean;

import java.util.List;

public interface PreCrossGroupMatch extends xdb.Bean {
	public PreCrossGroupMatch copy();

	public PreCrossGroupMatch toPoolData();

	public PreCrossGroupMatch toData();

	public PreCrossGroupMatch toBean();

	public PreCrossGroupMatch toDataIf();

	public PreCrossGroupMatch toBeanIf();

	public PreCrossAwardMailStatus getAwardmailstatus();

	public PreCrossAwardMailStatus getAwardmailstatusAsData();

	public List<Long> getOnegroup();

	public List<Long> getOnegroupAsData();

	public List<Long> getTwogroup();

	public List<Long> getTwogroupAsData();

	public int getExstatus();

	public void setExstatus(int _v_);
}
