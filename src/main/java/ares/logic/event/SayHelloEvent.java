/*
 * Immutable greeting event: getRoleid returns myRoleId, while the other role's id and a greet id
 * are kept separately, so getRoleid alone identifies only the greeting side.
 */
package ares.logic.event;

public class SayHelloEvent implements Event {
	private final long myRoleId;
	
	private final long otherRoleId;
	
	private final int greetId;
	
	public SayHelloEvent(long myRoleId,long otherRoleId,int greetId){
		this.myRoleId = myRoleId;
		this.otherRoleId = otherRoleId;
		this.greetId = greetId;
	}

	@Override
	public long getRoleid() {
		return this.myRoleId;
	}

	
	public long getOtherRoleId(){
		return this.otherRoleId;
	}
	
	public int getGreetId(){
		return this.greetId;
	}
}
