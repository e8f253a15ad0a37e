/*
 * Event with a role id and an optional yuanbao amount; the one-argument constructor leaves yuanbao
 * at 0, and nothing changes it afterwards.
 */
package ares.logic.event;

/**摆摊收元宝
 *
 */
public class StallYuanbaoEvent implements Event {
	private final long roleid;
	
	private int yuanbao;
	
	public StallYuanbaoEvent(long roleid){
		this.roleid = roleid;
	}
	
	public StallYuanbaoEvent(long roleid, int yuanbao){
		this(roleid);
		
		this.yuanbao = yuanbao;
	}

	@Override
	public long getRoleid() {
		return this.roleid;
	}
	
	public int getYuanbao(){
		return this.yuanbao;
	}

}
