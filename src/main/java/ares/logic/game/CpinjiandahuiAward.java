/*
 * Holds one award row as an int id plus four int values, exposed as public fields with getters and
 * setters. Records order by id alone. The Checkable hook is empty, so pinjianType, type and
 * parameter are stored without any check.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CpinjiandahuiAward implements ConvMain.Checkable , Comparable<CpinjiandahuiAward> {
	@Override
	public int compareTo(CpinjiandahuiAward o) {
		// Returns this id minus the other's; equal ids compare as 0.
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CpinjiandahuiAward (){}
	
	/**
	 * Copies all five ints, so the copy is fully independent of arg.
	 */
	public CpinjiandahuiAward(CpinjiandahuiAward arg) {
		this.id = arg.id;
		this.pinjianType = arg.pinjianType;
		this.type = arg.type;
		this.parameter = arg.parameter;
		this.awardid = arg.awardid;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		public int id = 0;
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id=id;
		}
	
		/* Q_INT -- 档类型   */
		public int pinjianType = 0;
		public int getPinjianType() {
			return pinjianType;
		}
		public void setPinjianType(int pinjianType) {
			this.pinjianType=pinjianType;
		}
	
		/* Q_INT -- 类型   */
		public int type = 0;
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type=type;
		}
	
		/* Q_INT -- 参数   */
		public int parameter = 0;
		public int getParameter() {
			return parameter;
		}
		public void setParameter(int parameter) {
			this.parameter=parameter;
		}
	
		/* Q_INT -- 奖励   */
		public int awardid = 0;
		public int getAwardid() {
			return awardid;
		}
		public void setAwardid(int awardid) {
			this.awardid=awardid;
		}
}
