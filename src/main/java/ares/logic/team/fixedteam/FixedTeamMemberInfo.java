/*
 * Sort key for choosing a fixed-team successor, pairing a role id with its level and join time.
 * compareTo puts higher levels first and, among equal levels, earlier join times first. main sorts
 * a sample list to show that order.
 */
package ares.logic.team.fixedteam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FixedTeamMemberInfo implements Comparable<FixedTeamMemberInfo>{
	private long rolied;
	private int lv;
	private long jointime;
	
	public FixedTeamMemberInfo(long roleid, int lv, long jointime) {
		this.rolied = roleid;
		this.lv = lv;
		this.jointime = jointime;
	}

	public long getRolied() {
		return rolied;
	}

	public void setRolied(long rolied) {
		this.rolied = rolied;
	}

	public int getLv() {
		return lv;
	}

	public void setLv(int lv) {
		this.lv = lv;
	}

	public long getJointime() {
		return jointime;
	}

	public void setJointime(long jointime) {
		this.jointime = jointime;
	}
	
	@Override
	public int compareTo(FixedTeamMemberInfo o) {
		if(lv != o.getLv())
			return o.getLv() - lv;
		
		if(jointime > o.getJointime())
			return 1;
		else if(jointime < o.getJointime())
			return -1;

		return 0;
	}
	
	public static void main(String[] args) {
		FixedTeamMemberInfo f1 = new FixedTeamMemberInfo(1L, 10, 110000L);
		FixedTeamMemberInfo f2 = new FixedTeamMemberInfo(2L, 11, 110001L);
		FixedTeamMemberInfo f3 = new FixedTeamMemberInfo(2L, 11, 110000L);
		List<FixedTeamMemberInfo> list = new ArrayList<FixedTeamMemberInfo>();
		list.add(f1);
		list.add(f2);
		list.add(f3);
		
		Collections.sort(list);
		
		// Prints role 2 at time 110000, then role 2 at 110001, then role 1 at level 10.
		for (FixedTeamMemberInfo info : list) {
			System.out.println(info.getRolied() +"-->"+info.getLv()+"-->"+info.getJointime());
		}
	}
}
