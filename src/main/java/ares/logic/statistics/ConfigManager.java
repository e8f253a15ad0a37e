/*
 * Holds a single statistics-side configuration instance, built when the class loads from the main
 * configuration manager; loading fails with NullPointerException if that manager's getInstance
 * returns null.
 */
package ares.logic.statistics;

public class ConfigManager
{
	// 配置管理器实例
	private static ConfigManager instance;
	static 
	{
		instance = new ConfigManager(
			ares.logic.main.ConfigManager.getInstance()
		);
	}
	public static ConfigManager getInstance()
	{
		return instance;
	}
	
	
	/**
	 * 构造器
	 * @param cm ConfigManager
	 */
	@SuppressWarnings("unused")
	private ConfigManager(ares.logic.main.ConfigManager cm)
	{
		if(cm == null) {
			throw new NullPointerException("ConfigManager 尚未初始化");
		}
	}
	
	// 礼品类型最大索引
	private int maxGiftidx;
	
	/**
	 * 获取礼品类型最大索引
	 * @return 礼品类型最大索引
	 */
	public int getMaxGiftidx() {
		return maxGiftidx;
	}
}
