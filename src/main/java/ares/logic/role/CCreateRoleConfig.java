package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

/**
 * Config row ordered by id. The string fields are null until set.
 */
public class CCreateRoleConfig implements ConvMain.Checkable ,Comparable<CCreateRoleConfig> {
	
	@Override
	public int compareTo(CCreateRoleConfig o) {
		// Orders by id difference, e.g. ids 5 and 3 give 2, so 5 sorts after 3.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	
	public CCreateRoleConfig(){
		super();
	}
	
	/**
	 * The strings are shared rather than copied. They are immutable, so the copy stays
	 * independent.
	 */
	public CCreateRoleConfig(CCreateRoleConfig arg) {
		super();
		this.id = arg.id;
		this.sex = arg.sex;
		this.schools = arg.schools;
		this.schoolname = arg.schoolname;
		this.rolename = arg.rolename;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {


	}

	// 字段 id
	public int id = 0 ;
	
	// 获取 id 
	public int getId() {
		return this.id ;
	}
	
	// 设置 id 
	public void setId( int v) { 
		this.id = v ;
	}
	

	// 字段 sex
	public int sex = 0 ;
	
	// 获取 sex 
	public int getSex() {
		return this.sex ;
	}
	
	// 设置 sex 
	public void setSex( int v) { 
		this.sex = v ;
	}
	

	// 字段 schools
	public int schools = 0 ;
	
	// 获取 schools 
	public int getSchools() {
		return this.schools ;
	}
	
	// 设置 schools 
	public void setSchools( int v) { 
		this.schools = v ;
	}
	

	// 字段 schoolname
	public String schoolname = null ;
	
	// 获取 schoolname 
	public String getSchoolname() {
		return this.schoolname ;
	}
	
	// 设置 schoolname 
	public void setSchoolname( String v) { 
		this.schoolname = v ;
	}
	

	// 字段 rolename
	public String rolename = null ;
	
	// 获取 rolename 
	public String getRolename() {
		return this.rolename ;
	}
	
	// 设置 rolename 
	public void setRolename( String v) { 
		this.rolename = v ;
	}
	

}
