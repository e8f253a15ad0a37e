/*
 * Enumerates the six player schools, each pairing a numeric id with a display name, and offers
 * lookups over them. getLegalSchools copies every constant into a list, and getSchoolById scans a
 * cached copy of values() for a matching id.
 */
package ares.logic.scene.unit.school;

import java.util.LinkedList;
import java.util.List;

/**
 * 角色职业
 */
public enum RoleSchool
{
	//职业 名字
	XIANGLONG(11,"降龙"),		XINGXUAN(12, "星玄"),			GUIGU(13,"鬼谷"),
	MOZHE(14, "墨者"),			TIANSHU(15, "天书"),			SHENNONG(16, "神农");

	/** 职业ID */
	private final int schoolId;
	/** 职业名字 */
	private final String name;
	
	/**
	 * 得到合法的职业
	 * @return 返回职业列表
	 */
	public static List<RoleSchool> getLegalSchools()
	{
		// A new list is built on each call, so a caller may change it without affecting other
		// callers.
		List<RoleSchool> schools = new LinkedList<>();
		for (RoleSchool roleSchool : RoleSchool.values())
		{
			schools.add(roleSchool);
		}
		return schools;
	}
	
	private RoleSchool(int schoolId, String name)
	{
		this.schoolId = schoolId;
		this.name = name;
	}

	public int getSchoolId()
	{
		return schoolId;
	}

	public String getName()
	{
		return name;
	}
	
	/**
	 * 根据职业ID取得职业，不存在时抛出异常
	 * @param schoolId 职业id
	 * @return 返回职业列表中对应的枚举
	 */
	public static RoleSchool getSchoolById(int schoolId)
	{
		// Scans the cached array, so no lookup clones values(). For example, id 13 returns GUIGU
		// and id 17 throws.
		for(RoleSchool roleSchool : values)
		{
			if(roleSchool.schoolId == schoolId)
				return roleSchool;
		}
		
		throw new RuntimeException("不存在的职业id:" + schoolId);
	}
	
	/** 使用 values 保存 values() 返回值 */
	private static RoleSchool[] values = values();
}
