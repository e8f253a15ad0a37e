/*
 * Holds one stat bonus as a property type code and an amount, both public ints defaulting to 0,
 * with no id or ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Lingmaiproperties implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Lingmaiproperties (){}
	
	public Lingmaiproperties(Lingmaiproperties arg) {
		this.propertytype = arg.propertytype;
		this.propertynum = arg.propertynum;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 属性类型   */
		public int propertytype = 0;
		/**
		 * propertytype is an unchecked int; which codes are valid is decided wherever it is read.
		 */
		public int getPropertytype() {
			return propertytype;
		}
		public void setPropertytype(int propertytype) {
			this.propertytype=propertytype;
		}
	
		/* Q_INT -- 提升属性值   */
		public int propertynum = 0;
		public int getPropertynum() {
			return propertynum;
		}
		public void setPropertynum(int propertynum) {
			this.propertynum=propertynum;
		}
}
