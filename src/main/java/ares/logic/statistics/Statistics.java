package ares.logic.statistics;

import xdb.Bean;

/**
 * 系统统计因子基类
 */
public abstract class Statistics<T extends Bean> {
	
	// 角色编号
	final long roleid;
	
	// 记录类型是否只读
	final boolean readonly;
	
	// 记录数据
	T statistics;
	
	/**
	 * 构造器
	 * @param roleid 角色编号
	 * @param readonly 记录类型是否只读
	 */
	public Statistics(long roleid, boolean readonly) {
		this.roleid = roleid;
		this.readonly = readonly;
		// This call runs before subclass field initializers, so getStatistics and newStatistics
		// can rely only on roleid and readonly.
		T data = getStatistics();
		if(data == null) {
			newStatistics();
		} else {
			statistics = data;
		}
	}
	
	/**
	 * 获取记录
	 * @return 记录
	 */
	protected abstract T getStatistics();
	
	/**
	 * 新创建记录
	 */
	protected abstract void newStatistics();
	
}
