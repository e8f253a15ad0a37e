/*
 * Immutable event for an apprentice finishing training: getRoleid returns masteid, and the
 * apprentice's id is read through getTudiRoleid.
 */
package ares.logic.event;

/**徒弟出师
 *
 */
public class TudiChuShiEvent implements Event {
	private final long masteid;
	
	private final long tudiRoleid;
	
	public TudiChuShiEvent(long masteid,long tudiRoleid){
		this.masteid = masteid;
		this.tudiRoleid = tudiRoleid;
	}

	@Override
	public long getRoleid() {
		return this.masteid;
	}
	
	public long getTudiRoleid(){
		return this.tudiRoleid;
	}

}
