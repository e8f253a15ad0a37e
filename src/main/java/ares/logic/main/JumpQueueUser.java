package ares.logic.main;

/**
 * Config row holding only an id. Rows are ordered by id, and checkValid accepts every row.
 */
public class JumpQueueUser implements mytools.ConvMain.Checkable, Comparable<JumpQueueUser> {

	@Override public int compareTo(JumpQueueUser o) { return id-o.id; }
	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	public JumpQueueUser(){}
	public JumpQueueUser(JumpQueueUser arg){
		this.id = arg.id;

	}
	@Override public void checkValid(java.util.Map<String, java.util.Map<Integer, ? extends Object>> objs) {  }
	public int id=  0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}
}
