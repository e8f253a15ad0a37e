/*
 * Declares an xdb Bean holding one boolean, status, with a getter and setter; it is the value type
 * of ShuShanPKRoleInfo's gradeawards map.
 */
package xbean;

import xdb.Bean;

public interface ShuShanPKGradeAward extends Bean {
	public ShuShanPKGradeAward copy();
	public ShuShanPKGradeAward toPoolData();
	public ShuShanPKGradeAward toData();
	public ShuShanPKGradeAward toBean();
	public ShuShanPKGradeAward toDataIf();
	public ShuShanPKGradeAward toBeanIf();
	

	public boolean getStatus();

	public void setStatus(boolean status);


}
