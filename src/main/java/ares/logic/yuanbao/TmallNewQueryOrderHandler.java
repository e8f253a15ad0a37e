/*
 * Order-query handler preset to OS_TYPE_TMALL_NEW with addServerid set to false.
 */
package ares.logic.yuanbao;

public class TmallNewQueryOrderHandler extends QueryOrderHandler {
  
	public TmallNewQueryOrderHandler() {
		this(false, OsType.OS_TYPE_TMALL_NEW);
	}
	
	public TmallNewQueryOrderHandler(boolean addServerid, OsType osType) {
		super(addServerid, osType);
	}
	
}
